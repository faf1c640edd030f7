/*
 * OkHttp interceptor that passes the network response through unchanged, except that its body is
 * wrapped in ProgressResponseBody so that reading the body reports progress to the listener. It
 * copies every field of the original response and rebuilds the Response through its constructor
 * with the new body.
 */
package app.logo;

import java.io.IOException;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.Exchange;

/**
 * 下载进度拦截器
 */
public final class ProgressInterceptor implements Interceptor {

    public final DownloadUtils.ProgressListener listener;

    @Override
    public final Response intercept(Chain chain) throws IOException {
        DownloadUtils.ProgressListener progressListener = this.listener;
        // proceed runs the rest of the chain first; only the later reading of the body is tracked,
        // not the request or the headers.
        Response originalResponse = chain.proceed(chain.request());
        Request request = originalResponse.request();
        Protocol protocol = originalResponse.protocol();
        int code = originalResponse.code();
        String message = originalResponse.message();
        Handshake handshake = originalResponse.handshake();
        Headers.Builder headers = originalResponse.headers().newBuilder();
        Response networkResponse = originalResponse.networkResponse();
        Response cacheResponse = originalResponse.cacheResponse();
        Response priorResponse = originalResponse.priorResponse();
        long sentRequestAtMillis = originalResponse.sentRequestAtMillis();
        long receivedResponseAtMillis = originalResponse.receivedResponseAtMillis();
        Exchange exchange = originalResponse.exchange();
        DownloadUtils.ProgressResponseBody body = new DownloadUtils.ProgressResponseBody(originalResponse.body(), progressListener);
        // These checks guard the direct constructor call below; a failing check throws
        // IllegalStateException.
        if (code < 0) {
            throw new IllegalStateException("code < 0: " + code);
        }
        if (request == null) {
            throw new IllegalStateException("request == null");
        }
        if (protocol == null) {
            throw new IllegalStateException("protocol == null");
        }
        if (message == null) {
            throw new IllegalStateException("message == null");
        }
        // The original exchange is passed on unchanged, so the rebuilt response stays tied to the
        // same connection.
        return new Response(request, protocol, message, code, handshake, headers.build(), body, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
    }

    public ProgressInterceptor(DownloadUtils.ProgressListener listener) {
        this.listener = listener;
    }
}
