/*
 * Operations a game calls on a sign-in and billing helper: setup, login, paying for a menu item,
 * exit and submitting role data.
 */
package com.mas.wawapak.party3;

import android.app.Activity;

public interface UcNewInterface {
	void init(Activity activity);
	void login(Activity activity);
	void charge(Activity activity, Object menu, String data);
	void exit();
	void JiaoSeJY(Activity activity, String userid);
}
