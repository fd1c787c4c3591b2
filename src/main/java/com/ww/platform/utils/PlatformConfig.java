/*
 * Global slot for the login MID; a test expects the UC helper's init to set it to the uc_gameId
 * string resource.
 */
package com.ww.platform.utils;

public class PlatformConfig {
	public static String loginMID;

	public static void setLoginMID(String mid) { loginMID = mid; }
}
