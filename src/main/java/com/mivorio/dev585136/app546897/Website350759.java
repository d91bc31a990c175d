/*
 * Shows one web page in a WebView under an ActionBarSherlock action bar. onCreate finds this
 * class's position in the activity_000_classes array and uses that index to install list
 * navigation over activity_000_titles. It then configures the WebView and loads an asset page
 * named by an intent extra, the saved state, or a URL from a string resource. onCreate, onStart,
 * onResume, onPause, onStop and onDestroy each notify LifecycleHooks, and onPause and onResume
 * also pause and resume the WebView and cookie syncing. The options menu offers reload, Up
 * navigation and an About dialog, and a static HomeUpState shares one Up-class lookup among all
 * instances.
 */
package com.mivorio.dev585136.app546897;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.text.Html;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website350759 extends SherlockActivity {
	/**
	 * Static, so once any instance's onCreate sets resolved, every later instance reuses homeAsUp
	 * without calling ActionBarUtils.getUpClass again.
	 */
	private static HomeUpState sharedState = new HomeUpState();

    /**
     * Position of this class in activity_000_classes. It is -1 both before the lookup in onCreate
     * and when no entry matches, and in that case list navigation is not installed.
     */
    int activityIndex = -1;
    private int pendingIndex = -1;

	/**
	 * Assigned in onCreate from R.id.webView1. onKeyDown and onSaveInstanceState use it without a
	 * null check, unlike invokeWebViewMethod and the refresh handler.
	 */
	WebView webView;
	/**
	 * geolocationEnabled gates setGeolocationEnabled in onCreate. showProgressOnMenu makes
	 * onCreateOptionsMenu show the progress view as soon as the refresh item exists.
	 */
	boolean geolocationEnabled = false, unusedFlag = false, showProgressOnMenu = false;
   /**
    * Drives four settings together in onCreate: built-in zoom controls, zoom support, overview
    * mode and wide viewport.
    */
   private boolean zoomEnabled = true;
	/** Calls a no-argument WebView method by name, if the platform has it. */
	private void invokeWebViewMethod(String name) {
	    // Does nothing while webView is unset. Lookup and access failures, and any exception
	    // thrown inside the called method, are caught and dropped so the calling lifecycle method
	    // carries on.
	    if (webView != null)
	    	try { WebView.class.getMethod(name).invoke(webView); } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {}
	}

    /**
     * Found in onCreateOptionsMenu and null until the menu is built, which is why both progress
     * helpers check it first.
     */
    private MenuItem refreshItem;

    /**
     * Replaces the refresh item with an indeterminate progress view. Calls made before the menu
     * exists have no effect.
     */
    protected final void showProgress() {
        if (refreshItem != null)
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }

    /**
     * Clearing the action view puts back the refresh item's normal appearance.
     */
    protected final void hideProgress() {
        if (refreshItem != null)
            refreshItem.setActionView(null);
    }

    @Override
    public void onBackPressed() {
        // The hook runs before the default back handling, which may finish this activity.
        LifecycleHooks.onBackPressed(this);
        super.onBackPressed();
    }
    
    @Override	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website350759);

        // A new instance always starts at -1, so the lookup runs on every creation, including
        // recreation after a configuration change.
        if (activityIndex == -1) {
            String[] classNames = getResources().getStringArray(R.array.activity_000_classes);

            String name = getClass().getName();
            // Array entries are relative to the package. For example, "Website350759" matches
            // "com.mivorio.dev585136.app546897.Website350759".
            String prefix = getPackageName() + ".";

            int idx = -1;
            // Linear scan where the first match wins. With entries Main, Website350759,
            // Website350759, idx becomes 1; with no match it stays -1.
            for (int i = 0, n = classNames.length; i < n; i++) {
                if (name.equals(prefix + classNames[i])) {
                    idx = i;
                    break;
                }
            }
            activityIndex = idx;
        }

        // May be null when the theme provides no action bar, so all action bar setup below is
        // guarded.
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            HomeUpState state = sharedState;
            // Resolved at most once. homeAsUp is true when ActionBarUtils can name a class to go
            // up to.
            if (!state.resolved) {
                state.homeAsUp = ActionBarUtils.getUpClass(this) != null;
                state.resolved = true;
            }
            boolean homeUp = state.homeAsUp;

            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowCustomEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(false);
            // Of the three consecutive calls, only this last one stays in effect, so the Up arrow
            // shows exactly when homeUp is true.
            actionBar.setDisplayHomeAsUpEnabled(homeUp);
            // The title is hidden; when list navigation is installed below, the spinner shows the
            // titles instead.
            actionBar.setDisplayShowTitleEnabled(false);
        }

        int currentIndex = activityIndex;

        // The same index selects this activity in both arrays, so activity_000_titles must list
        // its entries in the same order as activity_000_classes.
        if (currentIndex >= 0) {
            if (actionBar != null) {
                Context themedContext = actionBar.getThemedContext();
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                        themedContext, R.array.activity_000_titles,
                        R.layout.sherlock_spinner_dropdown_item);
                // Both the closed spinner and its dropdown rows use the Sherlock dropdown item
                // layout.
                adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
                actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
                actionBar.setListNavigationCallbacks(adapter,
                        new NavigationCallback(themedContext, currentIndex,
                                this, actionBar));
            }
        }

        // Must run before onPause and onResume call CookieSyncManager.getInstance(), which throws
        // IllegalStateException if no instance was created.
        CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new ChromeClient(this));
		// Geolocation is switched on only when the flag is set; otherwise the platform default
		// stays.
		if(geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new WebClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Built from the package name: for com.mivorio.dev585136.app546897 the path is
		// /data/data/com.mivorio.dev585136.app546897/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// setPluginState exists from API level 8 (Froyo), so older platforms skip it.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new DownloadHandler(this));
		
		// getStringExtra returns null when the extra is absent. Both null and an empty string fall
		// back to the saved state or the default URL.
		String navPage = "";
		Intent intent = getIntent();
		if (intent != null)
			navPage = intent.getStringExtra("com.mivorio.dev585136.app546897.NAVIGATION_PAGE");
		if ((navPage == null) || (navPage.equals(""))) {
			// Saved state wins over the resource URL, so after recreation the previous page and
			// its history come back instead of a fresh load.
			if (savedInstanceState != null)
				webView.restoreState(savedInstanceState);
			else {
				String url = getString(R.string.Website350759_webview_content);
				webView.loadUrl(url);
		    } //endif savedInstanceState
		} else {
			String dir = "file:///android_asset/";
			String url = dir + "Website350759" + navPage;
			webView.loadUrl(url);
		} //endif navPage
		// The hooks are initialized and notified only after the WebView is configured and its
		// first load has been requested.
		LifecycleHooks.init();
		LifecycleHooks.onCreate(this);
	} //endMethod onCreate

	/**
	 * Id 0 is the About dialog shown from the about menu item; other ids go to the superclass. The
	 * platform calls this only the first time an id is shown and reuses that dialog afterwards.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch(id) {
		case 0:
			dialog = createAboutDialog();
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		} //endSwitch
		return dialog;
	} //endMethod onCreateDialog
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		// No id is prepared here, so the About dialog keeps the content it was first built with.
		switch(id) {
		default:
			super.onPrepareDialog(id, dialog);
			break;
		} //endSwitch
	} //endMethod onPrepareDialog
	
	private Dialog createAboutDialog () {
		// The title is a resource template filled with the app name. The themed context below both
		// inflates the content and builds the dialog, so both take the AboutDialog style.
		String title = getString(R.string.about_dialog_title, getString(R.string.app_name));
		
		Context context = new ContextThemeWrapper(this, R.style.AboutDialog);
		View content = View.inflate(context, R.layout.about_dialog,	null);
		
		TextView appVersion = content.findViewById(R.id.app_version);
		// Each optional view is looked up and null-checked, so the about_dialog layout may leave
		// any of them out. The version name comes from AppInfo and is empty when the package
		// lookup fails, and Html.fromHtml lets markup in the template render.
		if (appVersion != null)
			appVersion.setText(Html.fromHtml(getString(R.string.about_dialog_app_version, AppInfo.getVersionName(this))));
		
		TextView developer = content.findViewById(R.id.app_developer);
		if (developer != null) {
			// The developer credit is forced visible, while the branding views below are set to
			// GONE and take no space.
			developer.setText(Html.fromHtml(getString(R.string.about_dialog_developed_by, "<b>sampledev</b>")));
			developer.setVisibility(View.VISIBLE);
		} //endif developer
		
		TextView buildVersion = content.findViewById(R.id.build_version);
		if (buildVersion != null)
			buildVersion.setText(getString(R.string.about_dialog_build_version, "4.6.2/336"));
		
		TextView copyright = content.findViewById(R.id.copyright);
		if (copyright != null)
			copyright.setText(getString(R.string.about_dialog_copyright, "2016"));
		
		View separator = content.findViewById(R.id.about_separator);
		if (separator != null)
			separator.setVisibility(View.VISIBLE);
		
		View mivorio = content.findViewById(R.id.about_mivorio);
		if (mivorio != null)
			mivorio.setVisibility(View.GONE);
		
		View logo = content.findViewById(R.id.mivorio_logo);
		if (logo != null)
			logo.setVisibility(View.GONE);
	    
	    View banner = content.findViewById(R.id.mivorio_banner);
	    if (banner != null)
			banner.setVisibility(View.GONE);
		
		TextView customText = content.findViewById(R.id.custom_text);
		if (customText != null)
			customText.setVisibility(View.GONE);
		
		Tracker.getInstance();
		View notice = content.findViewById(R.id.analytics_notice);
		if (notice != null)
			notice.setVisibility(View.GONE);
		
		// The OK button has no listener, so pressing it only dismisses the dialog.
		AlertDialog dialog = new AlertDialog.Builder(context)
			.setTitle(title)
			.setView(content)
			.setPositiveButton(android.R.string.ok, null)
			.setIcon(R.drawable.ic_launcher_icon)
			.create();
		return dialog;
	} //endMethod createAboutDialog
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();

        // Both menus are inflated into the same Menu, web view items first, so the refresh lookup
        // below sees items from either file.
        inflater.inflate(R.menu.webview_options_menu, menu);
        
        inflater.inflate(R.menu.default_options_menu, menu);
        // Captured only after inflation because the item does not exist before it; showProgress
        // and hideProgress depend on it.
        refreshItem = menu.findItem(R.id.refresh);

        if (showProgressOnMenu)
            showProgress();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
	protected void onDestroy() {
        LifecycleHooks.onDestroy(this);
		super.onDestroy();
	} //endMethod onDestroy
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// With web history, the back key steps back in the page and is consumed. Otherwise
			// control falls through into default, because the break sits inside the if, and the
			// superclass handles back.
			if (webView.canGoBack()) {
				webView.goBack();
				handled = true;
				break;
			} //endif canGoBack
		default:
			handled = super.onKeyDown(keyCode, event);
		} //endSwitch
		return handled;
	} //endMethod onKeyDown
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
		switch (item.getItemId()) {
        // Reload is reported as handled even when webView is null.
        case R.id.refresh:
            if (webView != null)
                webView.reload();
            handled = true;
            break;
		default:
            // Items other than refresh are matched here; anything left unhandled is offered to the
            // superclass at the end.
            switch (item.getItemId()) {
            case android.R.id.home:
                {
                    // Null when no parent activity is declared for this activity; nothing is
                    // launched then, and the home item is not handled here.
                    Intent upIntent = NavUtils.getParentActivityIntent(this);
                    boolean goingUp = false;
                    // When ActionBarUtils says the declared parent must be resolved at run time,
                    // the target class comes from getUpClass instead. A null result logs a warning
                    // and cancels Up.
                    if (upIntent != null && ActionBarUtils.needsUpClass(upIntent.getComponent().getClassName())) {
                        Class<?> upClass = ActionBarUtils.getUpClass(this);
                        if (upClass == null) {
                            upIntent = null;
                            Log.w("ActionBarUtils", "No valid parent -- getUpClass() returned null.");
                        }
                        else {
                            upIntent = new Intent(Intent.ACTION_MAIN).setClassName(this, upClass.getName());
                        }
                    }
                    if (upIntent != null) {
                        // Marks the launched parent as reached through Up.
                        upIntent.putExtra("HomeAsUp", true);
                        // True when this activity runs in another app's task; a fresh back stack
                        // holding the parent chain is then built and started.
                        if (NavUtils.shouldUpRecreateTask(this, upIntent))
                            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
                        else {
                            boolean parentIsLauncher = false;
                            // Example: with a parent of Dashboard_000 and allowsDashboardUp()
                            // false, parentIsLauncher is set and nothing is launched. goingUp
                            // still becomes true, so the item counts as handled.
                            if ("com.mivorio.dev585136.app546897.Dashboard_000".equals(upIntent.getComponent().getClassName())) {
                                if (!ActionBarUtils.allowsDashboardUp())
                                    parentIsLauncher = true;
                            } //endif parentIsLauncher
                            if (!parentIsLauncher) {
                                // CLEAR_TOP finishes the activities above an existing parent
                                // instance in the task. Launching through ActivityLauncher also
                                // runs the start hook.
                                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                upIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ActivityLauncher.launchActivity(this, upIntent);
                            } //endif !parentIsLauncher
                        } //endif shouldUpRecreateTask
                        goingUp = true;
                    } //endif upIntent
                    handled = goingUp;
                }
                    break;
                case R.id.about:
                    showDialog(0);
                    handled = true;
                    break;
                default:
                    handled = false;
            }
            // Short-circuit: the superclass sees the item only when the nested switch did not
            // handle it.
            handled = handled || super.onOptionsItemSelected(item);
            break;
		} //endSwitch
        return handled;
	} //endMethod onOptionsItemSelected
	
	@Override
	protected void onPause() {
        // onResume mirrors this order. The hook runs first here and last there, and the WebView
        // and cookie sync are paused after the superclass here and resumed after it there.
        LifecycleHooks.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	} //endMethod onPause

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
        LifecycleHooks.onResume(this);
	} //endMethod onResume

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The superclass saves open dialogs and view state; the WebView's state is added, and
		// onCreate restores it when no page extra is present.
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	} //endMethod onSaveInstanceState

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after the hook. Reselecting the list entry on every start keeps the spinner on this
        // activity, and it is skipped when the class was not found.
        LifecycleHooks.onStart(this);

        ActionBar actionBar = getSupportActionBar();
        int currentIndex = activityIndex;

        if ((actionBar != null) && (currentIndex >= 0))
            actionBar.setSelectedNavigationItem(currentIndex);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unlike onPause and onDestroy, the hook runs after the superclass here.
        LifecycleHooks.onStop(this);
    }
} //endClass Website350759
