package com.mivorio.dev585136.app546897;

import android.app.Activity;

/**
 * Static hooks that the activities call at each step of their lifecycle. AdState follows init,
 * pause, resume and destroy; the other hooks have nothing to do in this app.
 */
public final class LifecycleHooks {
	static void init() {
		AdState.init();
	} //endMethod init

	static void onCreate(Activity activity) {
	} //endMethod onCreate

	static void onStart(Activity activity) {
	} //endMethod onStart

	static void onResume(Activity activity) {
		AdState.resumeAll();
	} //endMethod onResume

	static void onPause(Activity activity) {
		AdState.pauseAll();
	} //endMethod onPause

	static void onStop(Activity activity) {
	} //endMethod onStop

	static void onDestroy(Activity activity) {
		AdState.clearAll();
	} //endMethod onDestroy

	static void onBackPressed(Activity activity) {
	} //endMethod onBackPressed

	static void beforeStartActivity() {
	} //endMethod beforeStartActivity
}
