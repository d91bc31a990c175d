package com.mivorio.dev585136.app546897;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands each download to the system as an ACTION_VIEW intent with the URL and its mime type.
 */
final class DownloadHandler implements DownloadListener {
	private final Website350759 activity;

	DownloadHandler(Website350759 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(url), mimetype);
		ActivityLauncher.launchActivity(activity, intent);
	} //endMethod onDownloadStart
}
