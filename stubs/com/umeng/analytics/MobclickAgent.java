// Stand-in for Umeng analytics: writes sessions, events and error reports to android.util.Log instead of sending them.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
	/**
	 * Does nothing in this stub, unlike Umeng, where it turns on the SDK's debug logging.
	 */
	public static void setDebugMode(boolean d) { }
	public static void openActivityDurationTrack(boolean t) { }
	public static void onResume(Context c) { log("session start"); }
	public static void onPause(Context c) { log("session end"); }
	public static void onEvent(Context c, String key) { log("event " + key); }
	public static void onEvent(Context c, String key, String label) { log("event " + key + " " + label); }
	public static void onEvent(Context c, String key, Map<String, String> map) { log("event " + key + " " + map); }
	public static void reportError(Context c, String error) { log("error " + error); }
	private static void log(String msg) { Log.i("MobclickAgent", msg); }
}
