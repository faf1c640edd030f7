package app.logo2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Mode 0: unpacks the zip file into the target directory (an existing directory counts as done);
 * the result is whether the directory now holds the files.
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
        return ZipUtils.unzipFile(zipFile, targetDir) != null;
    }
}
