/*
 * Re-saves a logo that already has a database row. call() compresses the given bitmap into a JPEG
 * thumbnail inside the view model's own logo directory, then overwrites the LogoMine row whose id
 * is viewModel.logoId with the current template config, template and owner. After the update it
 * starts export of the record and downloads of the element packs and background pack held by the
 * view model, then returns the record. It copies no files and inserts no row, in contrast to
 * SvgLogoSaveTask.
 */
package app.async;

import android.graphics.Bitmap;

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
import app.logo2.LogoTaskRunner;
import app.dao.LogoMineDao;

import java.util.Date;
import java.util.concurrent.Callable;

public final class LogoSaveTask implements Callable {

    public final SvgLordeNexViewModel viewModel;
    public final Bitmap bitmap;
    public final LogoTemplate template;
    public final boolean canExport;

    public LogoSaveTask(SvgLordeNexViewModel viewModel, Bitmap bitmap, LogoTemplate template, boolean canExport) {
        this.viewModel = viewModel;
        this.bitmap = bitmap;
        this.template = template;
        this.canExport = canExport;
    }

    @Override
    public final Object call() {
        SvgLordeNexViewModel viewModel = this.viewModel;
        Bitmap bitmap = this.bitmap;
        LogoTemplate template = this.template;
        boolean canExport = this.canExport;
        LogoMine mine;

        Date currentTime = new Date();

        // 用户登录信息
        Long userId = null;
        String userJson = SPUtils.getInstance().getString("login_user");
        if (!StringUtils.isEmpty(userJson)) {
            UserLogo user = GsonUtils.fromJson(userJson, UserLogo.class);
            user.getId();
            userId = user.getId();
        }

        // 缩略图信息
        String thumbPath = viewModel.logoDir + "thumb_" + currentTime.getTime() + ".jpg";
        // Compresses to at most 100 * 1024 = 102400 bytes; with recycle set to true, the caller's
        // bitmap must not be reused after call().
        byte[] bitmapBytes = ImageUtils.compressByQuality(bitmap,
                100 * 1024L, true);
        Bitmap softBmp = ImageUtils.getBitmap(bitmapBytes, 0);
        // The thumbnail lands in the existing logo directory, named by the same timestamp that
        // becomes createTime.
        ImageUtils.save(softBmp, thumbPath, Bitmap.CompressFormat.JPEG, true);

        // update db
        String configJson = GsonHelper.toJson(viewModel.templateConfig);
        LogoMineDao mineDao = AppDataBase.getInstance().logoMineDao();
        LogoMine logoMine = new LogoMine();
        // The id taken from the view model selects which existing row updateMine overwrites.
        logoMine.setId(viewModel.logoId);
        logoMine.setUserId(userId);
        // A null template stores no templateId and gives the logo type "user".
        logoMine.setTemplateId(template != null ? template.getId() : null);
        logoMine.setLogoDir(viewModel.logoDir);
        logoMine.setTemplateConfig(GsonHelper.toJson(viewModel.templateConfig));
        logoMine.setThumbImage(thumbPath);
        logoMine.setCreateTime(currentTime.getTime());
        logoMine.setLogoTemplate(template);
        logoMine.setLogoType(template == null ? "user" : template.getLogoType());
        logoMine.setVersionType("new");
        logoMine.setMineType("logo");
        logoMine.setCanExport(canExport);
        mineDao.updateMine(logoMine);
        mine = logoMine;
        GsonHelper.toJson(logoMine);

        // Export runs only after the row is written, and receives the same record that call()
        // returns.
        LogoTaskRunner.exportLogo(mine);

        // The string arguments are tags passed to the runner along with the packs.
        LogoTaskRunner.downloadElements(viewModel.elementPacks, "logo_jun_logo_save_element");
        LogoTaskRunner.downloadBackground(viewModel.backgroundPack, "logo_jun_logo_save_background");

        return mine;
    }
}
