package com.mivorio.dev585136.app546897;

import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;

/**
 * Starts the activity chosen in the action bar's navigation list. Choosing the current one starts
 * nothing.
 */
final class NavigationCallback implements ActionBar.OnNavigationListener, ClassNameProvider {
	private final Context context;
	private final int currentIndex;
	private final Website350759 activity;

	NavigationCallback(Context context, int currentIndex, Website350759 activity, ActionBar actionBar) {
		this.context = context;
		this.currentIndex = currentIndex;
		this.activity = activity;
	}

	@Override
	public String[] getClassNamesArray(Context context) {
		return context.getResources().getStringArray(R.array.activity_000_classes);
	} //endMethod getClassNamesArray

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		if (itemPosition != currentIndex) {
			// Entries are relative to the package, as in Website350759.onCreate.
			String className = context.getPackageName() + "." + getClassNamesArray(context)[itemPosition];
			ActivityLauncher.launchActivity(activity, new Intent().setClassName(context, className));
		}
		return true;
	} //endMethod onNavigationItemSelected
}
