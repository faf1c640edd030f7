/*
 * Finishes an element pack download. It unpacks the zip into unzipDir and records the paths of the
 * unpacked files on the pack. It then starts a LogoAsyncTask for the pack, publishes the pack,
 * removes the zip and resets the download progress in ElementPackViewModel.
 */
package app.async;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.viewmodel.ElementPackViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.logo2.ImagePacks;
import app.logo2.LogoAsyncTask;

public final class ElementPackUnzipAction implements s5.a_2 {
    public final ElementPackViewModel viewModel;
    public final String zipPath;
    public final String unzipDir;
    public final LogoImagePack pack;

    public ElementPackUnzipAction(ElementPackViewModel viewModel, String zipPath, String unzipDir, LogoImagePack pack) {
        this.viewModel = viewModel;
        this.zipPath = zipPath;
        this.unzipDir = unzipDir;
        this.pack = pack;
    }

    @Override
    public final void run() throws IOException {
        final ElementPackViewModel viewModel = this.viewModel;
        final String zipPath = this.zipPath;
        final String unzipDir = this.unzipDir;
        final LogoImagePack pack = this.pack;
        // If unzipping throws, run stops here. Nothing is posted and the zip stays on disk.
        ZipUtils.unzipFile(zipPath, unzipDir);
        List<File> files = FileUtils.listFilesInDir(unzipDir);
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        // The pack keeps absolute paths in the order the directory listing returns them.
        pack.setPackSaveLocalPath(paths);
        LogoImagePack current = ImagePacks.current;
        LogoAsyncTask task = new LogoAsyncTask(pack, 0);
        // Run the task asynchronously without waiting for it
        new y5.a_2(task).g(m6.a_2.c).d();
        // The pack is posted before the zip is deleted and before the finished flag, so observers
        // of downloadedPack see it first.
        viewModel.downloadedPack.postValue(pack);
        FileUtils.delete(zipPath);
        viewModel.getDownloadFinished().postValue(Boolean.TRUE);
        // Progress goes back to 0 once the download is finished.
        viewModel.progress.postValue(0);
    }
}
