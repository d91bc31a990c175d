package com.mivorio.dev585136.app546897;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with the activity's geolocationEnabled, without remembering
 * the answer.
 */
final class ChromeClient extends WebChromeClient {
	private final Website350759 activity;

	ChromeClient(Website350759 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, activity.geolocationEnabled, false);
	} //endMethod onGeolocationPermissionsShowPrompt
}
