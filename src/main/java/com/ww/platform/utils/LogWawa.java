/*
 * Writes info messages to the Android log under the fixed tag LogWawa.
 */
package com.ww.platform.utils;

import android.util.Log;

public class LogWawa {
	public static void i(String msg) { Log.i("LogWawa", msg); }
}
