/*
 * Reads this app's version name from the package manager. Returns an empty string when the package
 * lookup throws NameNotFoundException.
 */
package com.mivorio.dev585136.app546897;

import android.content.Context;
import android.content.pm.PackageManager;

final class AppInfo {
	static String getVersionName(Context context){
	    String versionName = "";
	    try{
	        versionName=context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionName;
	    } catch(PackageManager.NameNotFoundException e) {
	    	// the version name stays empty
	    }
	    return versionName;
	}
	
}
