/*
 * Exercises Website350759 under Robolectric: each test starts it through start(), which keeps the
 * controller for saving and recreating, then checks what the WebView loads, history restore, back
 * handling, refresh progress, downloads, the geolocation answer, list navigation, Up, the about
 * dialog and ActionBarUtils.needsUpClass. find() looks only at views that are shown.
 */
package com.mivorio.dev585136.app546897;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {
	/**
	 * Replaced on every start call, so after a second start it drives the newer activity.
	 */
	private ActivityController<Website350759> controller;

	/**
	 * setup() runs through resume and visible, so the menu and action bar exist before any
	 * assertion.
	 */
	private Website350759 start(Intent intent) {
		controller = Robolectric.buildActivity(Website350759.class, intent).setup();
		return controller.get();
	}

	private Website350759 start() {
		// No component or extras are given; buildActivity supplies the component, and without a
		// page extra the start page is loaded.
		return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
	}

	/**
	 * Returns the first match in depth-first child order; isShown() also fails when any ancestor
	 * is hidden, which is what lets the refresh test see the progress bar disappear.
	 */
	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view) && view.isShown())
			return type.cast(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null)
					return found;
			}
		return null;
	}

	@Test
	public void startLoadsStartPage() {
		Website350759 activity = start();
		assertEquals(activity.getString(R.string.Website350759_webview_content), shadowOf(activity.webView).getLastLoadedUrl());
		assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
		assertTrue(activity.webView.getSettings().getDomStorageEnabled());
	}

	@Test
	public void navigationPageLoadsBundledPage() {
		// Same key form that Launch builds: package name plus ".NAVIGATION_PAGE".
		String extra = "com.mivorio.dev585136.app546897.NAVIGATION_PAGE";
		Website350759 activity = start(new Intent().putExtra(extra, "/help.html"));
		// "/help.html" is appended to the bundled asset folder; an empty value falls back to
		// index.html.
		assertEquals("file:///android_asset/Website350759/help.html", shadowOf(activity.webView).getLastLoadedUrl());
		activity = start(new Intent().putExtra(extra, ""));
		assertEquals("file:///android_asset/Website350759/index.html", shadowOf(activity.webView).getLastLoadedUrl());
	}

	@Test
	public void recreateRestoresState() {
		start();
		// The entry goes into the shadow's history, which is what the saved state must carry
		// across recreation.
		shadowOf(controller.get().webView).pushEntryToHistory("file:///android_asset/Website350759/help.html");
		Bundle saved = new Bundle();
		controller.saveInstanceState(saved);
		assertNotNull(saved.getBundle("android:viewHierarchyState"));
		// recreate() builds a new activity from saved state, so controller.get() is read again
		// rather than reusing the old WebView.
		controller.recreate();
		ShadowWebView webView = shadowOf(controller.get().webView);
		assertEquals("file:///android_asset/Website350759/help.html", webView.getLastLoadedUrl());
	}

	@Test
	public void backGoesBackThenFinishes() {
		Website350759 activity = start();
		shadowOf(activity.webView).pushEntryToHistory("file:///android_asset/Website350759/index.html");
		shadowOf(activity.webView).pushEntryToHistory("file:///android_asset/Website350759/help.html");
		// With two history entries, the first press calls goBack once and keeps the activity;
		// after that there is nothing earlier, so the second press finishes it.
		pressBack(activity);
		assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
		assertFalse(activity.isFinishing());
		pressBack(activity);
		assertTrue(activity.isFinishing());
	}

	private static void pressBack(Website350759 activity) {
		// Down and up are both sent, as a real press would be, so handling on either action is
		// reached.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void refreshReloadsAndShowsProgressWhileLoading() {
		Website350759 activity = start();
		// clickMenuItem returns whether the activity reported the item as handled.
		assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
		assertEquals(1, shadowOf(activity.webView).getReloadInvocations());
		View decor = activity.getWindow().getDecorView();
		// WebClient's callbacks are called directly; onPageStarted sets showProgressOnMenu, so a
		// shown ProgressBar must appear until onPageFinished clears it.
		shadowOf(activity.webView).getWebViewClient().onPageStarted(activity.webView, "file:///android_asset/Website350759/index.html", null);
		assertNotNull(find(decor, ProgressBar.class));
		shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, "file:///android_asset/Website350759/index.html");
		assertNull(find(decor, ProgressBar.class));
	}

	@Test
	public void downloadIsHandedToTheSystem() {
		Website350759 activity = start();
		// Agent, disposition and length are arbitrary; only URL and mime type reach the intent.
		shadowOf(activity.webView).getDownloadListener().onDownloadStart("https://example.org/a.pdf", "agent", "", "application/pdf", 10);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.org/a.pdf", intent.getDataString());
		assertEquals("application/pdf", intent.getType());
	}

	@Test
	public void geolocationPromptIsRefused() {
		Website350759 activity = start();
		// Both start true, so the assertions pass only if the callback wrote false for allow and
		// for retain.
		boolean[] answer = {true, true};
		shadowOf(activity.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org",
				(origin, allow, retain) -> { answer[0] = allow; answer[1] = retain; });
		assertFalse(answer[0]);
		assertFalse(answer[1]);
	}

	@Test
	public void listNavigationShowsTitlesAndSelectsThisActivity() {
		Website350759 activity = start();
		assertEquals(com.actionbarsherlock.app.ActionBar.NAVIGATION_MODE_LIST, activity.getSupportActionBar().getNavigationMode());
		Spinner spinner = find(activity.getWindow().getDecorView(), Spinner.class);
		String[] titles = activity.getResources().getStringArray(R.array.activity_000_titles);
		assertEquals(titles.length, spinner.getCount());
		for (int i = 0; i < titles.length; i++)
			assertEquals(titles[i], spinner.getItemAtPosition(i).toString());
		// Position 0 is this activity, so selecting it again must start nothing, per
		// NavigationCallback's currentIndex check.
		assertEquals(0, spinner.getSelectedItemPosition());
		spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 0, 0);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void upIsPassedOnWithoutParent() {
		Website350759 activity = start();
		// No parent is declared, so masking the display options with DISPLAY_HOME_AS_UP gives 0.
		assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & com.actionbarsherlock.app.ActionBar.DISPLAY_HOME_AS_UP);
		// A false result means the home item was passed on unhandled, and no activity is started.
		assertFalse(shadowOf(activity).clickMenuItem(android.R.id.home));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aboutDialogShowsAppDetails() {
		Website350759 activity = start();
		assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("About Website", shadowOf(dialog).getTitle().toString());
		assertEquals(R.drawable.ic_launcher_icon, shadowOf(dialog).getIconId());
		assertEquals("Version 1.0", text(dialog, R.id.app_version));
		assertEquals("Developed by sampledev", text(dialog, R.id.app_developer));
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.app_developer).getVisibility());
		assertEquals("Build 4.6.2/336", text(dialog, R.id.build_version));
		assertEquals("Copyright 2016", text(dialog, R.id.copyright));
		// Each of these views must be GONE in this build of the dialog.
		for (int id : new int[] {R.id.about_mivorio, R.id.mivorio_logo, R.id.mivorio_banner, R.id.custom_text, R.id.analytics_notice})
			assertEquals(View.GONE, dialog.findViewById(id).getVisibility());
	}

	/**
	 * Assumes the id names a TextView in the dialog; any other view type throws
	 * ClassCastException.
	 */
	private static String text(AlertDialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void needsUpClassOnlyForUnknownClasses() {
		// needsUpClass is true only when Class.forName cannot load the name, as for the second,
		// absent class.
		assertFalse(ActionBarUtils.needsUpClass(Website350759.class.getName()));
		assertTrue(ActionBarUtils.needsUpClass("com.mivorio.dev585136.app546897.Missing"));
	}
}
