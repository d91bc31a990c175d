/*
 * Notifies LifecycleHooks before every activity start, then starts the intent from the given
 * activity.
 */
package com.mivorio.dev585136.app546897;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher {
	public static void launchActivity(Activity activity, Intent intent) {
        LifecycleHooks.beforeStartActivity();
		activity.startActivity(intent);
	} //endMethod launchActivity
}
