package app.logo;

import java.io.IOException;

import download.EmitterProgressListener;
import x7.a0_2;

/**
 * 下载进度源
 */
public class ProgressSource extends x7.k_2 {

    public final DownloadUtils.ProgressResponseBody progressBody;

    public long totalBytesRead = 0L;

    @Override
    public long read(x7.e_2 sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // A -1 end-of-stream adds 0. For example, reads of 8192, 8192 and then -1 give totals
        // 8192, 16384 and 16384.
        long total = totalBytesRead += bytesRead != -1L ? bytesRead : 0L;
        DownloadUtils.ProgressResponseBody body = progressBody;
        DownloadUtils.ProgressListener listener = body.progressListener;
        long contentLength = body.responseBody.contentLength();
        boolean done = bytesRead == -1L;
        // The listener must be an EmitterProgressListener, or this cast throws ClassCastException.
        p5.q_2 emitter = (p5.q_2) ((EmitterProgressListener) listener).emitter;
        DownloadUtils.Progress progress = new DownloadUtils.Progress();
        progress.bytesRead = total;
        progress.contentLength = contentLength;
        progress.done = done;
        ((c6.a0_2.a_2) emitter).onNext(progress);

        return bytesRead;
    }

    public ProgressSource(DownloadUtils.ProgressResponseBody progressBody, a0_2 source) {
        super(source);
        this.progressBody = progressBody;
    }
}
