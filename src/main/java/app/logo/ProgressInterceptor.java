package app.logo;

import java.io.IOException;

import l7.d0_2;
import l7.y_2;
import l7.z_2;

/**
 * 下载进度拦截器
 */
public final class ProgressInterceptor implements l7.u {

    public final DownloadUtils.ProgressListener listener;

    /**
     * Passes the request on, then rebuilds the response with its body wrapped in
     * ProgressResponseBody. Reading the body then reports progress to the listener.
     */
    @Override
    public final d0_2 a(l7.u.a_2 chain) throws IOException {
        DownloadUtils.ProgressListener progressListener = this.listener;
        q7.f_2 realChain = (q7.f_2) chain;
        d0_2 originalResponse = realChain.b(realChain.f);
        z_2 request = originalResponse.a_5;
        y_2 protocol = originalResponse.b;
        int code = originalResponse.d;
        String message = originalResponse.c;
        l7.r_2 handshake = originalResponse.e;
        // Status, headers, handshake, linked responses, timestamps and exchange are carried over
        // unchanged. Only the body differs.
        l7.s_2.a_2 headers = originalResponse.f.c();
        d0_2 networkResponse = originalResponse.h_4;
        d0_2 cacheResponse = originalResponse.i;
        d0_2 priorResponse = originalResponse.j;
        long sentRequestAtMillis = originalResponse.k;
        long receivedResponseAtMillis = originalResponse.l;
        p7.c_2 exchange = originalResponse.m;
        DownloadUtils.ProgressResponseBody body = new DownloadUtils.ProgressResponseBody(originalResponse.g, progressListener);
        // The rebuilt response must have code >= 0 and a non-null request, protocol and message;
        // otherwise this throws before construction.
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
        return new d0_2(request, protocol, message, code, handshake, headers.c(), body, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
    }

    public ProgressInterceptor(DownloadUtils.ProgressListener listener) {
        this.listener = listener;
    }
}
