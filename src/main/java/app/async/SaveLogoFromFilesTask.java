/*
 * Saves a logo as a new LogoMine row in a new folder. It copies every file of logoDir into a fresh
 * cache folder and writes a new thumbnail there. It points the view model's template config at
 * that folder, inserts the row, then starts export and element downloads. firstSave records
 * whether the source folder held no thumbnail before.
 */
package app.async;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.CategoryInfo;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;

import java.io.File;
import java.util.Date;
import java.util.concurrent.Callable;

import app.dao.LogoMineDao;
import app.beldania.util.GsonHelper;
import app.logo.TemplateManager;
import app.logo2.LogoTaskRunner;

public final class SaveLogoFromFilesTask implements Callable {
    public final BeldaNiaViewModel viewModel;
    public final String logoDir;
    public final Bitmap bitmap;
    public final Long templateId;
    public final String mineType;
    public final boolean canExport;
    public final String thumbnailUrl;
    public final CategoryInfo categoryInfo;

    public SaveLogoFromFilesTask(BeldaNiaViewModel viewModel, String logoDir, Bitmap bitmap, Long templateId, String mineType, boolean canExport, String thumbnailUrl, CategoryInfo categoryInfo) {
        this.viewModel = viewModel;
        this.logoDir = logoDir;
        this.bitmap = bitmap;
        this.templateId = templateId;
        this.mineType = mineType;
        this.canExport = canExport;
        this.thumbnailUrl = thumbnailUrl;
        this.categoryInfo = categoryInfo;
    }

    @Override
    public final Object call() {
        final BeldaNiaViewModel viewModel = this.viewModel;
        final String logoDir = this.logoDir;
        final Bitmap bitmap = this.bitmap;
        final Long templateId = this.templateId;
        final String mineType = this.mineType;
        final boolean canExport = this.canExport;
        final String thumbnailUrl = this.thumbnailUrl;
        final CategoryInfo categoryInfo = this.categoryInfo;
        // Each call gets its own folder, so the files in logoDir are left as they were.
        String newDir = TemplateManager.createRandomCacheDir();
        // This stays true for an empty folder or one with no "thumb_" file. A file such as
        // "thumb_5.jpg" sets it to false.
        boolean firstSave = true;
        for (File file : FileUtils.listFilesInDir(logoDir)) {
            // Plain concatenation, so newDir must end with a separator.
            File target = new File(newDir + file.getName());
            file.getAbsolutePath();
            target.getAbsolutePath();
            FileUtils.copy(file, target);
            // An existing thumbnail means the logo has been saved before
            if (file.getName().startsWith("thumb_")) {
                firstSave = false;
            }
        }
        Date date = new Date();
        // Same lookup as in SaveLogoElementTask. An empty "login_user" value leaves userId null.
        String userJson = SPUtils.getInstance().getString("login_user");
        Long userId;
        if (!StringUtils.isEmpty(userJson)) {
            UserLogo user = GsonUtils.fromJson(userJson, UserLogo.class);
            user.getId();
            userId = user.getId();
        } else {
            userId = null;
        }
        // The file name uses the save time, so 123456 ms gives newDir + "thumb_123456.jpg".
        String thumbPath = newDir + "thumb_" + date.getTime() + ".jpg";
        // compressByQuality returns JPEG bytes within the given byte limit, which getBitmap
        // decodes from offset 0 before they are saved.
        ImageUtils.save(ImageUtils.getBitmap(ImageUtils.compressByQuality(bitmap, 102400L, true), 0), thumbPath,
                Bitmap.CompressFormat.JPEG, true);
        LogoMineDao dao = AppDataBase.getInstance().logoMineDao();
        // This changes the view model's shared config before it is serialized. The stored JSON and
        // any later edits then use the new folder.
        viewModel.templateConfig.setLogoDir(newDir);
        String config = GsonHelper.toJson(viewModel.templateConfig);
        LogoMine mine = new LogoMine();
        mine.setUserId(userId);
        // A null templateId stays null; otherwise it is stored as its decimal string, so 42L
        // becomes "42".
        mine.setTemplateId(templateId == null ? null : String.valueOf(templateId));
        mine.setLogoDir(newDir);
        mine.setTemplateConfig(config);
        mine.setThumbImage(thumbPath);
        mine.setCreateTime(date.getTime());
        mine.setMineType(mineType);
        mine.setVersionType("new");
        mine.setCanExport(canExport);
        // The attached LogoTemplate carries only the thumbnail URL and category info.
        LogoTemplate template = new LogoTemplate();
        template.setThumbnailMedium(thumbnailUrl);
        template.setCategoryInfo(categoryInfo);
        mine.setLogoTemplate(template);
        mine.setFirstSave(firstSave);
        // The value insertMine returns becomes the id, so the returned object and the export refer
        // to the inserted row.
        mine.setId(dao.insertMine(mine));
        // Export and element downloads start only after the row has been inserted.
        LogoTaskRunner.exportLogo(mine);
        LogoTaskRunner.downloadElements(viewModel.elementPacks, "logo_jun_logo_save_element");
        return mine;
    }
}
