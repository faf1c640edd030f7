/*
 * Declares the Room database over fifteen entity classes and hands out one shared instance.
 * getInstance builds it on first use, with double-checked locking, against the application
 * context. Callers then reach the tables through the abstract DAO getters that Room implements.
 * Schema version 8 with destructive fallback means an upgrade without a matching migration wipes
 * the stored tables instead of failing.
 */
package com.briroria.renrezo.repo.dao;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.entity.api.Banner;
import com.briroria.renrezo.entity.api.BingImageValue;
import com.briroria.renrezo.entity.api.Card;
import com.briroria.renrezo.entity.api.LogoBuyHistory;
import com.briroria.renrezo.entity.api.LogoCategory;
import com.briroria.renrezo.entity.api.LogoCollection;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.entity.api.LogoIndustry;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.Poster;
import com.briroria.renrezo.entity.api.PosterCategory;
import com.briroria.renrezo.entity.dao.AutoLogoCollectMine;
import com.briroria.renrezo.entity.dao.HotTemplate;
import com.briroria.renrezo.entity.dao.LogoMine;

import app.dao.AutoLogoCollectMineDao;
import app.dao.BannerDao;
import app.dao.CardDao;
import app.dao.HotTemplateDao;
import app.dao.LogoBuyHistoryDao;
import app.dao.LogoCollectionDao;
import app.dao.LogoFontDao;
import app.dao.LogoImagePackDao;
import app.dao.LogoIndustryDao;
import app.dao.LogoMineDao;
import app.dao.LogoTemplateDao;
import app.dao.PosterCategoryDao;
import app.dao.PosterDao;

/**
 * The app's Room database; AppDataBase_Impl is its generated implementation.
 */
@Database(entities = {LogoCategory.class, LogoTemplate.class, HotTemplate.class, LogoFont.class,
        LogoCollection.class, LogoBuyHistory.class, LogoMine.class, AutoLogoCollectMine.class,
        LogoImagePack.class, BingImageValue.class, LogoIndustry.class, Banner.class, Card.class,
        PosterCategory.class, Poster.class}, version = 8, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    // The database file name, under the app's databases directory. Changing it opens a new, empty
    // database.
    private static final String DB_NAME = "renrezo_logo.db";
    // volatile, so a thread that skips the lock in getInstance still sees a fully built instance.
    private static volatile AppDataBase instance;

    public static AppDataBase getInstance() {
        if (instance == null) {
            synchronized (AppDataBase.class) {
                // Checked again inside the lock because another thread may have built the database
                // while this one waited.
                if (instance == null) {
                    // BaseApplication.instance must be set before the first call. Any change to an
                    // entity's columns needs a higher version number, or Room will not open the
                    // existing file. With destructive fallback, going from 8 to 9 without a
                    // Migration drops and recreates every table and loses the saved rows.
                    instance = Room.databaseBuilder(BaseApplication.instance, AppDataBase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract LogoTemplateDao logoTemplateDao();

    public abstract HotTemplateDao hotTemplateDao();

    public abstract LogoFontDao logoFontDao();

    public abstract LogoBuyHistoryDao logoBuyHistoryDao();

    public abstract LogoCollectionDao logoCollectionDao();

    public abstract LogoMineDao logoMineDao();

    public abstract AutoLogoCollectMineDao autoLogoCollectMineDao();

    public abstract LogoImagePackDao logoImagePackDao();

    public abstract LogoIndustryDao logoIndustryDao();

    public abstract BannerDao bannerDao();

    public abstract CardDao cardDao();

    public abstract PosterCategoryDao posterCategoryDao();

    public abstract PosterDao posterDao();
}
