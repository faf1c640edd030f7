/*
 * Writes a saved logo in the shape the editor's save produces: a new cache folder with a blank
 * JPEG thumbnail, a template config serialized to JSON, and a LogoMine row inserted for the given
 * user. rows reads back that user's rows. Both methods block on the io scheduler, so their results
 * are ready when they return.
 */
package com.briroria.renrezo.view.activity;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.repo.dao.AppDataBase;

import java.util.ArrayList;
import java.util.List;

import app.logo.TemplateManager;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** A logo saved to My logos the way the editor's save writes it: a folder with a thumbnail, and a row. */
public final class SavedLogos {

    private SavedLogos() {
    }

    /** Saves a logo of the first synced template for the stored user. */
    public static LogoMine save(Long userId, boolean canExport) {
        // Needs at least one synced template of version "new", because get(0) throws on an empty
        // list.
        List<LogoTemplate> templates = AppDataBase.getInstance().logoTemplateDao().findByVersionOrdered("new")
                .subscribeOn(Schedulers.io()).blockingGet();
        LogoTemplate template = templates.get(0);
        String logoDir = TemplateManager.createRandomCacheDir();
        // The file name is appended straight onto logoDir with no separator added between them.
        String thumb = logoDir + "thumb_" + System.currentTimeMillis() + ".jpg";
        // A blank 120 by 120 bitmap is enough for a thumbnail that only has to exist as a file.
        ImageUtils.save(Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888), thumb, Bitmap.CompressFormat.JPEG, true);

        TemplateConfig config = new TemplateConfig();
        TemplateConfig.Basic basic = new TemplateConfig.Basic();
        // The config describes a 1000 by 1000 canvas with a single background colour and no images
        // or texts.
        basic.setWidth(1000);
        basic.setHeight(1000);
        TemplateConfig.Background background = TemplateConfig.Background.getTransparent();
        background.setType(1);
        background.setColor("#3366CC");
        basic.setBackground(background);
        config.setBasic(basic);
        config.setImage(new ArrayList<>());
        config.setText(new ArrayList<>());
        config.setLogoDir(logoDir);

        LogoMine mine = LogoMine.builder().userId(userId).templateId(template.getId()).logoDir(logoDir)
                .templateConfig(GsonUtils.toJson(config)).thumbImage(thumb).createTime(System.currentTimeMillis())
                .logoType(template.getLogoType()).versionType("new").mineType("logo").canExport(canExport).build();
        // The insert runs on the io scheduler and blocks. The id it returns is set on the row, so
        // callers can refer to the logo by id.
        mine.setId(Single.fromCallable(() -> AppDataBase.getInstance().logoMineDao().insertMine(mine))
                .subscribeOn(Schedulers.io()).blockingGet());
        return mine;
    }

    public static List<LogoMine> rows(Long userId) {
        // Blocks until the user's rows are read. An empty list means nothing is saved for that
        // user.
        return AppDataBase.getInstance().logoMineDao().getMinesByUserId(userId).subscribeOn(Schedulers.io()).blockingGet();
    }
}
