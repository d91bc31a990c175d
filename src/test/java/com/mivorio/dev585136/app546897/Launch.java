/*
 * Finds the app's launcher activity through the package manager, starts it under Robolectric and
 * walks its view tree, printing the URL the WebView last loaded and each entry of the navigation
 * list. If the package declares no launcher activity, resolveActivity returns null and the run
 * stops at the next dereference.
 */
package com.mivorio.dev585136.app546897;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does, under Robolectric, and prints what its screen holds. Run it
 * as the README says; an optional -DNAVIGATION_PAGE=/page.html is handed to the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		ActivityInfo info = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
		// The extra's key is the resolved package name plus ".NAVIGATION_PAGE"; with no property
		// set, the extra is stored with a null value.
		intent.setClassName(info.packageName, info.name).putExtra(info.packageName + ".NAVIGATION_PAGE", System.getProperty("NAVIGATION_PAGE"));
		// setup() takes the activity through create, start, resume and visible, so the WebView and
		// action bar exist before printing; asSubclass fails if the resolved class is no Activity.
		Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// Depth-first walk in child order: a WebView or Spinner is printed and not descended into,
		// other ViewGroups are recursed, and plain views print nothing.
		if (view instanceof WebView)
			System.out.println("WebView loads: " + shadowOf((WebView) view).getLastLoadedUrl());
		else if (view instanceof Spinner)
			for (int i = 0; i < ((Spinner) view).getCount(); i++)
				System.out.println("Navigation list: " + ((Spinner) view).getItemAtPosition(i) + (i == ((Spinner) view).getSelectedItemPosition() ? " (selected)" : ""));
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
