/*
 * Callable shared by the logo and poster template screens. One constructor takes untyped fields,
 * and kind decides what they are cast to when call runs. Both branches follow the same steps. They
 * skip the download when there is no URL and reuse an unpacked folder that still exists. Otherwise
 * they download, unpack, delete the zip, save the folder path on the item and in its DAO, and then
 * load the template config.
 */
package app.async;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.Poster;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;
import com.briroria.renrezo.viewmodel.PosterCategoryViewModel;

import java.io.IOException;
import java.util.concurrent.Callable;

import app.logo.DownloadUtils;

/**
 * Makes a template zip available on disk. Kind 0 handles a LogoTemplate for LogoCategoryViewModel,
 * and any other kind a Poster for PosterCategoryViewModel. Returns TRUE after loadTemplateConfig, and
 * FALSE with no blob URL or when the download fails.
 */
public final class LogoTemplateDownloadTask implements Callable {
    /**
     * With 0, model must be a LogoCategoryViewModel and argument a LogoTemplate. With any other
     * value they must be a PosterCategoryViewModel and a Poster, or call throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Stored as Object, so a type mismatch shows up only when call runs, not at construction.
     */
    public final Object model;
    public final Object argument;

    public LogoTemplateDownloadTask(BaseViewModel model, Object argument, int kind) {
        this.kind = kind;
        this.model = model;
        this.argument = argument;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                final LogoCategoryViewModel viewModel = (LogoCategoryViewModel) this.model;
                final LogoTemplate template = (LogoTemplate) this.argument;
                Boolean result;
                // With no URL there is nothing to fetch, and loadTemplateConfig is not called.
                if (TextUtils.isEmpty(template.getFileBlobUrl())) {
                    result = Boolean.FALSE;
                } else if (!TextUtils.isEmpty(template.getZipDownloadSaveLocalPath())
                        && FileUtils.isFileExists(template.getZipDownloadSaveLocalPath())) {
                    // Already downloaded and unpacked
                    template.getZipDownloadSaveLocalPath();
                    viewModel.loadTemplateConfig(template);
                    result = Boolean.TRUE;
                } else {
                    String dir = LogoCategoryViewModel.LOGO_TEMPLATE_DIR;
                    // For example, id 7 and version 2 give LOGO_TEMPLATE_DIR + "7_2" and the zip
                    // "7_2.zip". A new version gets its own folder, so the check above does not
                    // reuse the older one.
                    String unzipPath = dir + template.getId() + "_" + template.getVersion();
                    String zipPath = unzipPath + ".zip";
                    // The directory is created first, so the zip written by the download has a
                    // parent folder.
                    FileUtils.createOrExistsDir(dir);
                    if (!DownloadUtils.downloadFile(template.getFileBlobUrl(), zipPath)) {
                        // A failed download returns before unzipping, so the item and the DAO keep
                        // their old path.
                        return Boolean.FALSE;
                    }
                    // If unzip throws, the exception leaves call(). The zip is then not deleted
                    // and no path is saved.
                    ZipUtils.unzipFile(zipPath, unzipPath);
                    FileUtils.delete(zipPath);
                    // The path is set on the item and then persisted. The reuse check above reads
                    // this path on the next call.
                    template.setZipDownloadSaveLocalPath(unzipPath);
                    AppDataBase.getInstance().logoTemplateDao().update(template);
                    // loadTemplateConfig runs only after the path is set, in every branch that
                    // returns TRUE.
                    viewModel.loadTemplateConfig(template);
                    result = Boolean.TRUE;
                }
                return result;
            }
            default: {
                final PosterCategoryViewModel viewModel2 = (PosterCategoryViewModel) this.model;
                final Poster template2 = (Poster) this.argument;
                Boolean result;
                // Same steps as kind 0, but with POSTER_TEMPLATE_DIR and posterDao().updatePoster.
                if (TextUtils.isEmpty(template2.getFileBlobUrl())) {
                    result = Boolean.FALSE;
                } else if (!TextUtils.isEmpty(template2.getZipDownloadSaveLocalPath())
                        && FileUtils.isFileExists(template2.getZipDownloadSaveLocalPath())) {
                    // Already downloaded and unpacked
                    template2.getZipDownloadSaveLocalPath();
                    viewModel2.loadTemplateConfig(template2);
                    result = Boolean.TRUE;
                } else {
                    String dir = PosterCategoryViewModel.POSTER_TEMPLATE_DIR;
                    String unzipPath = dir + template2.getId() + "_" + template2.getVersion();
                    String zipPath = unzipPath + ".zip";
                    FileUtils.createOrExistsDir(dir);
                    if (!DownloadUtils.downloadFile(template2.getFileBlobUrl(), zipPath)) {
                        return Boolean.FALSE;
                    }
                    ZipUtils.unzipFile(zipPath, unzipPath);
                    FileUtils.delete(zipPath);
                    template2.setZipDownloadSaveLocalPath(unzipPath);
                    AppDataBase.getInstance().posterDao().updatePoster(template2);
                    viewModel2.loadTemplateConfig(template2);
                    result = Boolean.TRUE;
                }
                return result;
            }
        }
    }
}
