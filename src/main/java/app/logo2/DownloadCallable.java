/*
 * Callable that either makes sure a font file is present, or makes sure a card template is
 * downloaded, unpacked and loaded into a CardViewModel. The mode picks the branch, and target and
 * argument are cast to different types per mode. Callers must therefore pair them correctly: a
 * path and a URL string for modes 0 and 1, or a CardViewModel and a Card for any other mode.
 */
package app.logo2;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.briroria.renrezo.entity.api.Card;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.viewmodel.CardViewModel;

import app.logo.DownloadUtils;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class DownloadCallable implements Callable {
    public final int mode;
    public final Object target;
    public final Object argument;

    public DownloadCallable(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.mode) {
            // Modes 0 and 1 behave the same. An existing file at the path counts as success
            // without a network call; otherwise the result is whatever downloadFile reports.
            case 0: {
                String fontFilePath = (String) this.target;
                String fontFileUrl = (String) this.argument;
                Boolean result;
                if (FileUtils.isFileExists(fontFilePath)) {
                    result = Boolean.TRUE;
                } else {
                    result = DownloadUtils.downloadFile(fontFileUrl, fontFilePath);
                }
                return result;
            }
            case 1: {
                String fontFilePath = (String) this.target;
                String fontFileUrl = (String) this.argument;
                return FileUtils.isFileExists(fontFilePath)
                        ? Boolean.TRUE
                        : Boolean.valueOf(DownloadUtils.downloadFile(fontFileUrl, fontFilePath));
            }
            default: {
                CardViewModel viewModel = (CardViewModel) this.target;
                Card card = (Card) this.argument;
                Boolean result;
                // Without a blob URL there is nothing to fetch: the result is false and the card
                // config is not loaded.
                if (TextUtils.isEmpty(card.getFileBlobUrl())) {
                    result = Boolean.FALSE;
                } else if (!TextUtils.isEmpty(card.getZipDownloadSaveLocalPath())
                        && FileUtils.isFileExists(card.getZipDownloadSaveLocalPath())) {
                    // Already downloaded and unpacked
                    card.getZipDownloadSaveLocalPath();
                    viewModel.loadTemplateConfig(card);
                    result = Boolean.TRUE;
                } else {
                    String templateDir = CardViewModel.CARD_TEMPLATE_DIR;
                    // Each version unpacks into its own folder. For example, id 12 version 3
                    // downloads to CARD_TEMPLATE_DIR + "12_3.zip" and unpacks to "12_3", so a
                    // version changed by the card sync never reuses old files.
                    String downloadSaveDir = templateDir + card.getId() + "_" + card.getVersion();
                    String downloadSaveLocalPath = downloadSaveDir + ".zip";
                    // The template directory has to exist before the zip is written into it.
                    FileUtils.createOrExistsDir(templateDir);
                    if (!DownloadUtils.downloadFile(card.getFileBlobUrl(), downloadSaveLocalPath)) {
                        // A failed download returns false before the card or the database is
                        // touched.
                        return Boolean.FALSE;
                    }
                    card.getId();
                    ZipUtils.unzipFile(downloadSaveLocalPath, downloadSaveDir);
                    // Only the unpacked folder is kept, and its path, not the zip path, becomes
                    // the card's saved location.
                    FileUtils.delete(downloadSaveLocalPath);
                    card.setZipDownloadSaveLocalPath(downloadSaveDir);
                    // Saved before loading its config so that the next call takes the
                    // already-downloaded branch.
                    AppDataBase.getInstance().cardDao().update(card);
                    viewModel.loadTemplateConfig(card);
                    result = Boolean.TRUE;
                }
                return result;
            }
        }
    }
}
