/*
 * Static store for the third-party login's user id, password and login type. exitSuccess finishes
 * PhoneTool's activity and throws NullPointerException if no activity was set.
 */
package com.ww.platform.utils;

public class ThirdPartLoginUtils {
	public static String userID;
	public static String userPwd;
	public static int loginType;

	public static void setUserID(String id) { userID = id; }
	public static void setUserPwd(String pwd) { userPwd = pwd; }
	public static void setLoginType(int type) { loginType = type; }
	public static void exitSuccess() { PhoneTool.getActivity().finish(); }
}
