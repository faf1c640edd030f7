package com.briroria.renrezo.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.callbacks.TaggedRunnable;

/**
 * A WebView for agreement pages; the page calls finished() through the "agreement" JavaScript
 * object, and the callback is told on the main thread.
 */
public class ServiceAgreementWebView extends WebView {

    public interface Callback {
        void onFinished();
    }

    public Callback callback;

    public static final class AgreementCallback {
        public final ServiceAgreementWebView outer;

        public AgreementCallback(ServiceAgreementWebView outer) {
            this.outer = outer;
        }

        @JavascriptInterface
        public void finished() {
            if (outer.callback != null) {
                outer.post(new TaggedRunnable(this, 2));
            }
        }
    }

    public ServiceAgreementWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new AgreementCallback(this), "agreement");
    }
}
