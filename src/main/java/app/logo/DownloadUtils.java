/*
 * Downloads a URL synchronously into a cache file named by the URL's SHA-1, then copies that file
 * to the destination. It also holds the Progress value type and a ResponseBody wrapper that routes
 * reads through ProgressSource. ProgressInterceptor builds that wrapper, and ProgressSource emits
 * a Progress for each read, so a listener can follow bytes as they arrive.
 */
package app.logo;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.IOException;

import app.network.client.HttpClientProvider;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public class DownloadUtils {

    /**
     * 同步下载文件到目标路径，已下载过的文件直接从缓存目录中复制
     *
     * @param url  下载连接
     * @param dest 目标文件路径
     * @return true 下载成功
     */
    public static boolean downloadFile(String url, String dest) {
        String cacheDir = PathUtils.getInternalAppCachePath() + "/download/";
        FileUtils.createOrExistsDir(cacheDir);
        // The same URL always maps to the same cache file, so a later call copies the cached file
        // without touching the network, even if the remote content has changed.
        String cacheFile = cacheDir + EncryptUtils.encryptSHA1ToString(url);
        if (!FileUtils.isFileExists(cacheFile)) {
            OkHttpClient httpClient = HttpClientProvider.getClient();
            Request.Builder downloadRequestBuilder = new Request.Builder();
            downloadRequestBuilder.url(url);
            Request downloadRequest = downloadRequestBuilder.build();
            byte[] data;
            try {
                Response response = httpClient.newCall(downloadRequest).execute();
                // A failed status closes the response and caches nothing.
                if (!response.isSuccessful()) {
                    response.close();
                    return false;
                }
                // The whole body is read into memory before it is written.
                data = response.body().bytes();
                // A failed write deletes the partial file, so a later call does not mistake it for
                // a finished download.
                if (!FileIOUtils.writeFileFromBytesByChannel(cacheFile, data, true)) {
                    FileUtils.delete(cacheFile);
                    return false;
                }
            } catch (IOException e) {
                // Network errors return false and leave no cache file.
                return false;
            }
        }
        // A failed copy returns false but keeps the cache file for the next attempt.
        if (!FileUtils.copy(cacheFile, dest)) {
            return false;
        }

        return true;
    }

    //下载进度
    public static class Progress {
        public long bytesRead;
        public long contentLength;
        public boolean done;

        @Override
        public String toString() {
            return "NetworkUtils.Progress(bytesRead=" + this.bytesRead + ", contentLength=" + this.contentLength + ", done=" + this.done + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Progress)) {
                return false;
            } else {
                Progress other = (Progress)o;

                if (this.bytesRead != other.bytesRead) return false;
                if (this.contentLength != other.contentLength) return false;
                if (this.done != other.done) return false;
                return true;
            }
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;

            int result = 1;
            long $bytesRead = this.bytesRead;
            // Each long is folded to an int by XOR-ing its high and low 32 bits, and the boolean
            // adds 79 or 97.
            result = result * PRIME + (int)($bytesRead >>> 32 ^ $bytesRead);

            long $contentLength = this.contentLength;
            result = result * PRIME + (int)($contentLength >>> 32 ^ $contentLength);

            result = result * PRIME + (this.done ? 79 : 97);

            return result;
        }
    }

    /**
     * ProgressSource casts the listener to EmitterProgressListener, so only that type works here.
     */
    public interface ProgressListener {
    }

    //带下载进度的响应体
    public static class ProgressResponseBody extends ResponseBody {
        public BufferedSource bufferedSource;
        public final ResponseBody responseBody;
        public final DownloadUtils.ProgressListener progressListener;

        public ProgressResponseBody(ResponseBody responseBody, DownloadUtils.ProgressListener progressListener) {
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Override
        public long contentLength() {
            return this.responseBody.contentLength();
        }

        @Override
        public MediaType contentType() {
            return this.responseBody.contentType();
        }

        @Override
        public BufferedSource source() {
            // The wrapped source is created once and reused, so all reads count into a single
            // ProgressSource total.
            if (this.bufferedSource == null) {
                BufferedSource source = this.responseBody.source();
                this.bufferedSource = Okio.buffer(new ProgressSource(this, source));
            }

            return this.bufferedSource;
        }
    }
}
