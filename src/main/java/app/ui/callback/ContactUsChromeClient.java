/*
 * Lets a web page inside ContactUsDialog pick an image: WebView file-chooser requests launch a
 * system image picker from the dialog. The WebView callback is parked on the dialog until the
 * picker's result arrives.
 */
package app.ui.callback;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.briroria.renrezo.view.dialog.ContactUsDialog;

public class ContactUsChromeClient extends WebChromeClient {
	public final ContactUsDialog dialog;

	public ContactUsChromeClient(ContactUsDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
	}

	/**
	 * 进度发生变化
	 */
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
	}

	@Override
	public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
			WebChromeClient.FileChooserParams fileChooserParams) {
		// Only one chooser request is kept, so an older callback is answered with null first,
		// which ends that earlier request with no file chosen.
		if (dialog.filePathCallback != null) {
			dialog.filePathCallback.onReceiveValue(null);
		}
		dialog.filePathCallback = filePathCallback;

		filePathCallback.toString();
		Intent selectionIntent = new Intent();
		selectionIntent.setAction(Intent.ACTION_PICK);
		selectionIntent.setType("image/*");
		dialog.startActivityForResult(selectionIntent, 1);
		// Returning true tells WebView the app will call filePathCallback itself, so the dialog
		// must later deliver a result or null.
		return true;
	}
}
