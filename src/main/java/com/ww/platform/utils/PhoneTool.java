/*
 * Holds the current Activity for static access. setActivity must run before
 * ThirdPartLoginUtils.exitSuccess, which finishes that activity.
 */
package com.ww.platform.utils;

import android.app.Activity;

public class PhoneTool {
	public static String pullupInfo;
	private static Activity activity;

	public static void setActivity(Activity a) { activity = a; }
	public static Activity getActivity() { return activity; }
}
