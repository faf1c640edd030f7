/*
 * Counting wrapper around a response body's source. Each read adds its bytes to a running total
 * and emits a Progress with that total, the content length and a done flag through the emitter of
 * the body's listener.
 */
package app.logo;

import java.io.IOException;

import app.logo2.EmitterProgressListener;

import io.reactivex.rxjava3.core.ObservableEmitter;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * 下载进度源
 */
public class ProgressSource extends ForwardingSource {

    public final DownloadUtils.ProgressResponseBody progressBody;

    public long totalBytesRead = 0L;

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // End of stream returns -1, which adds 0, so the total stays at the final byte count, and
        // that last read is the one reported as done.
        long total = totalBytesRead += bytesRead != -1L ? bytesRead : 0L;
        DownloadUtils.ProgressResponseBody body = progressBody;
        DownloadUtils.ProgressListener listener = body.progressListener;
        // This can be -1 when the server sends no length.
        long contentLength = body.responseBody.contentLength();
        boolean done = bytesRead == -1L;
        // The listener must be an EmitterProgressListener or this cast throws; onNext runs on
        // whatever thread reads the body.
        ObservableEmitter emitter = ((EmitterProgressListener) listener).emitter;
        DownloadUtils.Progress progress = new DownloadUtils.Progress();
        progress.bytesRead = total;
        progress.contentLength = contentLength;
        progress.done = done;
        emitter.onNext(progress);

        return bytesRead;
    }

    public ProgressSource(DownloadUtils.ProgressResponseBody progressBody, Source source) {
        super(source);
        this.progressBody = progressBody;
    }
}
