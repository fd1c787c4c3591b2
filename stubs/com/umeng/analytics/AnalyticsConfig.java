// Stand-in for Umeng analytics: keeps the encryption switch.
package com.umeng.analytics;

public class AnalyticsConfig {
	public static boolean encrypt;

	public static void enableEncrypt(boolean e) { encrypt = e; }
}
