/*
 * Saves an edited logo over an existing LogoMine row, keyed by the given id. It reads the
 * logged-in user from preferences and writes a JPEG thumbnail into logoDir. It then serializes the
 * view model's template config, updates the row and hands the record to LogoTaskRunner for export
 * and element downloads. The LogoMine it built is returned.
 */
package app.async;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;

import java.util.Date;
import java.util.concurrent.Callable;

import app.dao.LogoMineDao;
import app.beldania.util.GsonHelper;
import app.logo2.LogoTaskRunner;

public final class SaveLogoElementTask implements Callable {
    public final BeldaNiaViewModel viewModel;
    public final String logoDir;
    public final Bitmap bitmap;
    public final Long id;
    public final Long templateId;
    public final String mineType;
    public final boolean canExport;

    public SaveLogoElementTask(BeldaNiaViewModel viewModel, String logoDir, Bitmap bitmap, Long id, Long templateId, String mineType, boolean canExport) {
        this.viewModel = viewModel;
        this.logoDir = logoDir;
        this.bitmap = bitmap;
        this.id = id;
        this.templateId = templateId;
        this.mineType = mineType;
        this.canExport = canExport;
    }

    @Override
    public final Object call() {
        final BeldaNiaViewModel viewModel = this.viewModel;
        final String logoDir = this.logoDir;
        final Bitmap bitmap = this.bitmap;
        final Long id = this.id;
        final Long templateId = this.templateId;
        final String mineType = this.mineType;
        final boolean canExport = this.canExport;
        Date date = new Date();
        // This reads the user JSON that the login consumers store under "login_user". An empty
        // value leaves userId null.
        String userJson = SPUtils.getInstance().getString("login_user");
        boolean empty = StringUtils.isEmpty(userJson);
        Long userId;
        if (!empty) {
            UserLogo user = GsonUtils.fromJson(userJson, UserLogo.class);
            user.getId();
            userId = user.getId();
        } else {
            userId = null;
        }
        // The name is plain concatenation, so logoDir must end with a separator. A time of 123456
        // ms gives logoDir + "thumb_123456.jpg".
        String thumbPath = logoDir + "thumb_" + date.getTime() + ".jpg";
        // compressByQuality returns JPEG bytes within the given byte limit, and getBitmap decodes
        // them from offset 0. The true flags ask the library to recycle the bitmaps it is given.
        ImageUtils.save(ImageUtils.getBitmap(ImageUtils.compressByQuality(bitmap, 102400L, true), 0), thumbPath,
                Bitmap.CompressFormat.JPEG, true);
        GsonHelper.toJson(viewModel.templateConfig);
        LogoMineDao dao = AppDataBase.getInstance().logoMineDao();
        LogoMine mine = new LogoMine();
        // Setting the given id makes updateMine target the existing row. SaveLogoFromFilesTask
        // instead inserts a new row.
        mine.setId(id);
        mine.setUserId(userId);
        // A null templateId stays null; otherwise it is stored as its decimal string, so 42L
        // becomes "42".
        mine.setTemplateId(templateId != null ? String.valueOf(templateId) : null);
        mine.setLogoDir(logoDir);
        // The config is captured as JSON at this moment, so later edits in the view model do not
        // change the stored row.
        mine.setTemplateConfig(GsonHelper.toJson(viewModel.templateConfig));
        mine.setThumbImage(thumbPath);
        mine.setCreateTime(date.getTime());
        mine.setMineType(mineType);
        mine.setVersionType("new");
        mine.setCanExport(canExport);
        // The row is written before export and element downloads start.
        dao.updateMine(mine);
        GsonHelper.toJson(mine);
        LogoTaskRunner.exportLogo(mine);
        LogoTaskRunner.downloadElements(viewModel.elementPacks, "logo_jun_logo_save_element");
        return mine;
    }
}
