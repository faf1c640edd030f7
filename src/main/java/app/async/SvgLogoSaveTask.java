/*
 * Saves an edited SVG logo as a new LogoMine row in a fresh directory. call() copies every file
 * from the view model's logo directory into a new cache directory, writes a compressed JPEG
 * thumbnail there, points the view model's template config at the new directory, inserts the
 * record and writes back its id. It then removes an auto_logo template from the template table,
 * starts export and pack downloads, and returns the record. The view model's templateConfig is
 * changed in place, so later users of it see the new directory.
 */
package app.async;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.viewmodel.SvgLordeNexViewModel;

import app.beldania.util.GsonHelper;
import app.logo.TemplateManager;
import app.logo2.LogoTaskRunner;
import app.dao.LogoMineDao;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class SvgLogoSaveTask implements Callable {

    public final SvgLordeNexViewModel viewModel;
    public final LogoTemplate template;
    public final Bitmap bitmap;
    public final boolean canExport;

    public SvgLogoSaveTask(SvgLordeNexViewModel viewModel, LogoTemplate template, Bitmap bitmap, boolean canExport) {
        this.viewModel = viewModel;
        this.template = template;
        this.bitmap = bitmap;
        this.canExport = canExport;
    }

    @Override
    public final Object call() {
        SvgLordeNexViewModel viewModel = this.viewModel;
        LogoTemplate template = this.template;
        Bitmap bitmap = this.bitmap;
        boolean canExport = this.canExport;
        LogoMine mine;

        GsonHelper.toJson(viewModel.templateConfig);
        GsonHelper.toJson(template);

        // 复制Logo图层文件到缓存路径
        String logoDir = viewModel.logoDir;
        String cacheDir = TemplateManager.createRandomCacheDir();
        // Starts true and turns false if the source directory already holds a file with the thumb_
        // prefix, the naming used for thumbnails below; e.g. layer files plus thumb_123.jpg give
        // false.
        boolean isFirstSave = true;
        List<File> filesInDir = FileUtils.listFilesInDir(logoDir);
        for (File file : filesInDir) {
            // The target path is plain concatenation, so cacheDir must end with a separator for
            // copies to land inside it.
            File target = new File(cacheDir + file.getName());
            file.getAbsolutePath();
            target.getAbsolutePath();
            FileUtils.copy(file, target);
            // The check runs on the source files only, and the new thumbnail is written later into
            // cacheDir, so it never counts.
            if (file.getName().startsWith("thumb_")) {
                isFirstSave = false;
            }
        }

        Date currentTime = new Date();
        // 用户登录信息
        String userJson = SPUtils.getInstance().getString("login_user");
        Long userId = null;
        if (!StringUtils.isEmpty(userJson)) {
            UserLogo user = GsonUtils.fromJson(userJson, UserLogo.class);
            user.getId();
            userId = user.getId();
        }

        // 缩略图信息
        String thumbPath = cacheDir + "thumb_" + currentTime.getTime() + ".jpg";
        // Compresses to at most 102400 bytes; recycling is enabled, so the caller's bitmap must
        // not be reused after call().
        byte[] bitmapBytes = ImageUtils.compressByQuality(bitmap,
                100 * 1024L, true);
        Bitmap softBmp = ImageUtils.getBitmap(bitmapBytes, 0);
        ImageUtils.save(softBmp, thumbPath, Bitmap.CompressFormat.JPEG, true);

        // 生成LogoMine配置
        LogoMineDao mineDao = AppDataBase.getInstance().logoMineDao();
        // Must run before serialising, so the stored config JSON points at cacheDir; it also
        // changes the view model's config object.
        viewModel.templateConfig.setLogoDir(cacheDir);
        String configJson = GsonHelper.toJson(viewModel.templateConfig);
        LogoMine logoMine = new LogoMine();
        logoMine.setUserId(userId);
        logoMine.setTemplateId(template != null ? template.getId() : null);
        logoMine.setLogoDir(cacheDir);
        logoMine.setTemplateConfig(configJson);
        logoMine.setThumbImage(thumbPath);
        logoMine.setCreateTime(currentTime.getTime());
        logoMine.setLogoTemplate(template);
        logoMine.setLogoType(template == null ? "user" : template.getLogoType());
        logoMine.setVersionType("new");
        logoMine.setMineType("logo");
        logoMine.setCanExport(canExport);
        logoMine.setFirstSave(isFirstSave);
        // insertMine's return value becomes the record id, so the returned object matches the
        // stored row.
        logoMine.setId(mineDao.insertMine(logoMine));
        mine = logoMine;

        // An auto_logo template is deleted from the template table once saved here; null templates
        // and other logo types are kept.
        if (template != null && "auto_logo".equals(template.getLogoType())) {
            AppDataBase.getInstance().logoTemplateDao().deleteAll(Collections.singletonList(template));
        }

        // Export runs after the insert, so the record it receives already carries its id.
        LogoTaskRunner.exportLogo(mine);

        LogoTaskRunner.downloadElements(viewModel.elementPacks, "logo_jun_logo_save_element");
        LogoTaskRunner.downloadBackground(viewModel.backgroundPack, "logo_jun_logo_save_background");

        return mine;
    }
}
