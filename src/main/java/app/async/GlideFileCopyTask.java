/*
 * Copies the image that Glide loads for imageUrl to targetPath and returns FileUtils.copy's
 * Boolean. submit().get() blocks, so call must run on a background thread.
 */
package app.async;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class GlideFileCopyTask implements Callable {
    public final Context context;
    public final String imageUrl;
    public final String targetPath;

    public GlideFileCopyTask(Context context, String imageUrl, String targetPath) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.targetPath = targetPath;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        final Context context = this.context;
        final String imageUrl = this.imageUrl;
        final String targetPath = this.targetPath;
        File sourceFile = null;
        // A null context, or an Activity that is destroyed or finishing, skips Glide. sourceFile
        // then stays null when it is handed to the copy.
        if (context == null ? false : !((context instanceof Activity) && ((((Activity) context).isDestroyed() || ((Activity) context).isFinishing())))) {
            com.bumptech.glide.RequestBuilder<File> request = com.bumptech.glide.Glide.with(context).asFile().load(imageUrl);
            // Blocking request for the cached file at its original size
            com.bumptech.glide.request.FutureTarget<File> target = request.submit();
            try {
                // get() waits for the load. If it throws, the exception leaves call after the
                // finally block.
                sourceFile = (File) target.get();
            } finally {
                // Clearing in finally releases the request target even when get() throws.
                com.bumptech.glide.Glide.with(context).clear(target);
            }
        }
        return FileUtils.copy(sourceFile, new File(targetPath));
    }
}
