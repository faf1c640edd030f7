package app.async;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.briroria.renrezo.entity.api.Banner;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.viewmodel.BannerViewModel;

import java.io.IOException;
import java.util.concurrent.Callable;

import app.logo.DownloadUtils;

/**
 * Makes a banner's zip content available on disk. Returns TRUE once loadTemplateConfig has been called,
 * and FALSE only when the banner has no blob URL.
 */
public final class BannerDownloadTask implements Callable {
    public final BannerViewModel viewModel;
    public final Banner banner;

    public BannerDownloadTask(BannerViewModel viewModel, Banner banner) {
        this.viewModel = viewModel;
        this.banner = banner;
    }

    @Override
    public final Object call() throws IOException {
        final BannerViewModel viewModel = this.viewModel;
        final Banner banner = this.banner;
        Boolean result;
        // With no URL there is nothing to fetch, and loadTemplateConfig is not called.
        if (TextUtils.isEmpty(banner.getFileBlobUrl())) {
            result = Boolean.FALSE;
        } else if (!TextUtils.isEmpty(banner.getZipDownloadSaveLocalPath())
                && FileUtils.isFileExists(banner.getZipDownloadSaveLocalPath())) {
            // Already downloaded and unpacked
            banner.getZipDownloadSaveLocalPath();
            viewModel.loadTemplateConfig(banner);
            result = Boolean.TRUE;
        } else {
            String dir = BannerViewModel.BANNER_TEMPLATE_DIR;
            // The folder name joins id and version. For example, id 12 and version 3 give
            // BANNER_TEMPLATE_DIR + "12_3", so each version unpacks to its own folder.
            String unzipPath = dir + banner.getId() + "_" + banner.getVersion();
            String zipPath = unzipPath + ".zip";
            FileUtils.createOrExistsDir(dir);
            DownloadUtils.downloadFile(banner.getFileBlobUrl(), zipPath);
            banner.getId();
            ZipUtils.unzipFile(zipPath, unzipPath);
            // The zip is deleted only after unpacking. If download or unzip throws, the exception
            // leaves call() and no path is saved.
            FileUtils.delete(zipPath);
            banner.setZipDownloadSaveLocalPath(unzipPath);
            // Storing the path lets the cached branch above skip the download next time.
            AppDataBase.getInstance().bannerDao().update(banner);
            viewModel.loadTemplateConfig(banner);
            result = Boolean.TRUE;
        }
        return result;
    }
}
