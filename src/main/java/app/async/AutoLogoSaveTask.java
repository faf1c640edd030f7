/*
 * Saves an automatically generated logo as a new collected-logo record. call() renders the
 * template with its texts into a directory sized to the screen width, copies every file from that
 * directory into a fresh cache directory, writes a compressed JPEG thumbnail there, and inserts an
 * AutoLogoCollectMine row that points at the cache directory. The row keeps the current template
 * config as JSON, next to a LogoTemplate JSON built from the original config. The new database id
 * is written back onto the record before it is returned.
 */
package app.async;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.LogoAuto;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.AutoLogoCollectMine;
import com.briroria.renrezo.repo.dao.AppDataBase;

import app.dao.AutoLogoCollectMineDao;
import app.beldania.util.GsonHelper;
import app.logo.TemplateManager;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class AutoLogoSaveTask implements Callable {
    public final LogoAuto logo;
    public final Context context;
    /**
     * Copied unchanged into the saved record's canExport flag.
     */
    public final boolean canExport;

    public AutoLogoSaveTask(LogoAuto logo, Context context, boolean canExport) {
        this.logo = logo;
        this.context = context;
        this.canExport = canExport;
    }

    @Override
    public final Object call() {
        AutoLogoCollectMine logoMine;
        final LogoAuto logo = this.logo;
        Context context = this.context;
        boolean canExport = this.canExport;
        TemplateConfig templateConfig = logo.getTemplateConfig();
        String originalLogoDir = logo.getTemplateConfig().getLogoDir();
        // The screen width in pixels is the render width passed to copyTemplateWithTexts, so the
        // rendered layer files are sized to the current display width.
        int logoWidth = context.getResources().getDisplayMetrics().widthPixels;
        String logoDir = TemplateManager.copyTemplateWithTexts(templateConfig,
                originalLogoDir, logoWidth, null, null);

        String cacheDir = TemplateManager.createRandomCacheDir();
        List<File> logoFiles = FileUtils.listFilesInDir(logoDir);
        for (File logoFile : logoFiles) {
            // The target path is plain string concatenation, so cacheDir must end with a separator
            // or the copies land beside the directory instead of inside it.
            File target = new File(cacheDir + logoFile.getName());
            logoFile.getAbsolutePath();
            target.getAbsolutePath();
            FileUtils.copy(logoFile, target);
            logoFile.getName().startsWith("thumb_");
        }

        Bitmap thumb = ImageUtils.getBitmap(logo.getThumbImage());

        // A missing or empty login_user preference leaves userId null, so the record is stored
        // without an owner id.
        String userJson = SPUtils.getInstance().getString("login_user");
        Long userId = null;
        if (!StringUtils.isEmpty(userJson)) {
            UserLogo user = GsonUtils.fromJson(userJson, UserLogo.class);
            user.getId();
            userId = user.getId();
        }
        Date date = new Date();
        // One timestamp names the thumbnail and also becomes createTime, e.g. 1000 gives
        // thumb_1000.jpg with createTime 1000.
        String thumbPath = cacheDir + "thumb_" + date.getTime() + ".jpg";
        // Compresses to at most 100 * 1024 = 102400 bytes; the true flag lets the library recycle
        // the source bitmap, so thumb must not be used after this call.
        byte[] bitmapBytes = ImageUtils.compressByQuality(thumb,
                100 * 1024L, true);
        Bitmap softBmp = ImageUtils.getBitmap(bitmapBytes, 0);
        ImageUtils.save(softBmp, thumbPath, Bitmap.CompressFormat.JPEG, true);

        AutoLogoCollectMineDao dao = AppDataBase.getInstance().autoLogoCollectMineDao();
        TemplateConfig config = logo.getTemplateConfig();
        String templateConfigJson = GsonHelper.toJson(config);
        LogoTemplate template = new LogoTemplate();
        template.setProductCode(config.getProductCode());
        template.setPriceOriginal(config.getPriceOriginal());
        template.setPriceDiscount(config.getPriceDiscount());
        template.setIsBuy(false);
        template.setLogoType("auto_logo");
        template.setId(config.getAutoLogoId());
        template.setVersionType("new");
        // The template carries the original config parsed from its JSON, while the record's
        // templateConfig below holds the current config object serialised above.
        template.setTemplateConfig(GsonUtils.fromJson(logo.getOriginalLogoTemplateConfig(), TemplateConfig.class));
        template.toString();

        AutoLogoCollectMine mine = new AutoLogoCollectMine();
        mine.setUserId(userId);
        mine.setLogoDir(cacheDir);
        mine.setTemplateId(template.getId());
        mine.setTemplateConfig(templateConfigJson);
        mine.setThumbImage(thumbPath);
        mine.setCreateTime(date.getTime());
        mine.setLogoTemplateJson(GsonHelper.toJson(template));
        mine.setLogoType(template.getLogoType());
        mine.setVersionType("new");
        mine.setMineType("logo");
        mine.setCanExport(canExport);
        // firstSave is always true here because each call creates a new record in a new cache
        // directory.
        mine.setFirstSave(true);
        // insert returns the new row id, which is set on the record so the caller gets an object
        // matching the stored row.
        mine.setId(dao.insert(mine));
        mine.toString();
        logoMine = mine;
        return logoMine;
    }
}
