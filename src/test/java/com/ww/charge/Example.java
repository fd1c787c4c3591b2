/*
 * Runs the UC and Umeng helpers end to end under Robolectric with no assertions. It prints what
 * the game would see: login states from the observer, charge reports from this Listener, and SDK
 * log output through ShadowLog.
 */
package com.ww.charge;

import android.app.Activity;

import com.mas.wawapak.party3.*;
import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.sdkHelp.*;
import com.ww.platform.utils.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Example implements ChargeUtils.Listener {
	@Test
	public void run() {
		// Routes android.util.Log output, including the SDK classes' messages, to standard out.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		// Must come before exit, which the tests expect to finish this activity.
		PhoneTool.setActivity(activity);
		ThirdPartLoginManager.getInstance().addObserver((o, state) -> System.out.println("game: " + state));
		// Without a listener, forwarding charge reports through ChargeUtils would throw
		// NullPointerException during charge.
		ChargeUtils.listener = this;
		UcNewInterface uc = new UcSdkNewHelper();
		uc.init(activity);
		// The 600 fen should be logged as amount=6.00. The data string holds the order id, account
		// id and sign, comma-separated, in that order.
		uc.charge(activity, new ChargeFastMenuInfoEntity(600, "c6", "gold", "http://localhost/n"), "order,account,sign");
		uc.JiaoSeJY(activity, "u");
		// exit finishes the activity and the tests expect later SDK calls to report nothing, so it
		// comes last among the UC calls.
		uc.exit();
		UmengAndroidInterface umeng = new UmengAndroidHelper();
		umeng.initApp(activity);
		umeng.onResume();
		umeng.sendUmengEvent("start");
		umeng.sendUmengEventWithString("level", "3");
		umeng.sendUmengEventWithJson("buy", "{\"gold\":6}");
		umeng.sendUmengErrorReport("oops");
		umeng.onPause();
	}

	public void chargeReportState(String report) { System.out.println("game: " + report); }
	public void payState2Cpp(int state, int payType, String msg) { System.out.println("game: " + state + " " + payType + " " + msg); }
}
