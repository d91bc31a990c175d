package com.mivorio.dev585136.app546897;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links in the WebView and shows progress on the refresh item while a page loads.
 */
final class WebClient extends WebViewClient {
	private final Website350759 activity;

	WebClient(Website350759 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.showProgressOnMenu = true;
		activity.showProgress();
	} //endMethod onPageStarted

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.showProgressOnMenu = false;
		activity.hideProgress();
	} //endMethod onPageFinished
}
