package com.mivorio.dev585136.app546897;

import android.app.Activity;
import android.support.v4.app.NavUtils;

final class ActionBarUtils {
	/**
	 * This app has no dashboard, so Up never goes back to one.
	 */
	private static final boolean dashboardUp = false;

	/**
	 * The parent that the manifest declares for the activity, or null when none is declared or it
	 * cannot be loaded.
	 */
	static Class<?> getUpClass(Activity activity) {
		String name = NavUtils.getParentActivityName(activity);
		if (name == null)
			return null;
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			return null;
		}
	} //endMethod getUpClass

	/**
	 * True when the parent named is no class that can be loaded, so getUpClass's answer must stand in.
	 */
	static boolean needsUpClass(String className) {
		try {
			Class.forName(className);
			return false;
		} catch (ClassNotFoundException e) {
			return true;
		}
	} //endMethod needsUpClass

	static boolean allowsDashboardUp() {
		return dashboardUp;
	} //endMethod allowsDashboardUp
}
