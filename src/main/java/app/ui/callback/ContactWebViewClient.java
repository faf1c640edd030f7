/*
 * Makes the contact dialog's WebView open clicked links itself instead of handing them to another
 * app.
 */
package app.ui.callback;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.briroria.renrezo.view.dialog.ContactUsDialog;

/**
 * Keeps the support chat's links inside the dialog's WebView.
 */
public class ContactWebViewClient extends WebViewClient {
	public final ContactUsDialog dialog;

	public ContactWebViewClient(ContactUsDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		view.loadUrl(request.getUrl().toString());
		// Returning true marks the navigation as handled, since loadUrl above already began it.
		return true;
	}
}
