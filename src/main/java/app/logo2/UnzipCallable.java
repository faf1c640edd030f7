package app.logo2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;

import java.io.IOException;
import java.util.concurrent.Callable;

import app.logo.DownloadUtils;

/**
 * Mode 0: fetches the zip at its URL and unpacks it beside the target path (the font file the zip
 * holds; an existing file or filled directory counts as done); the result is whether that worked.
 */
public final class UnzipCallable implements Callable<Boolean> {
    public final String targetDir;
    public final String zipFile;
    public final int mode;

    public UnzipCallable(String targetDir, String zipFile, int mode) {
        this.targetDir = targetDir;
        this.zipFile = zipFile;
        this.mode = mode;
    }

    @Override
    public Boolean call() throws IOException {
        if (FileUtils.isFileExists(targetDir) && !FileUtils.isDir(targetDir)) {
            return Boolean.TRUE;
        }
        if (FileUtils.isDir(targetDir) && FileUtils.listFilesInDir(targetDir).size() > 0) {
            return Boolean.TRUE;
        }
        String zipPath = targetDir + ".zip";
        if (!DownloadUtils.downloadFile(zipFile, zipPath)) {
            return Boolean.FALSE;
        }
        boolean unzipped = ZipUtils.unzipFile(zipPath, FileUtils.getDirName(targetDir)) != null;
        FileUtils.delete(zipPath);
        return unzipped;
    }
}
