/*
 * Drives every UmengAndroidInterface call once, in session order. It checks that the helper turns
 * on encryption and forwards each call to MobclickAgent, by joining that tag's log lines with
 * commas and comparing the result to one expected string.
 */
package com.ww.charge.sdkHelp;

import static org.junit.Assert.*;

import com.mas.wawapak.party3.UmengAndroidInterface;
import com.umeng.analytics.AnalyticsConfig;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UmengAndroidHelperTest {
	@Test
	public void sessionEventsAndErrors() {
		UmengAndroidInterface umeng = new UmengAndroidHelper();
		umeng.initApp(RuntimeEnvironment.getApplication());
		umeng.onResume();
		umeng.sendUmengEvent("k1");
		umeng.sendUmengEventWithString("k2", "label");
		umeng.sendUmengEventWithJson("k3", "{\"a\":1}");
		// Malformed JSON must not throw; the helper must still send the event, with an empty map.
		umeng.sendUmengEventWithJson("k4", "bad");
		umeng.sendUmengErrorReport("boom");
		umeng.onPause();
		assertTrue(AnalyticsConfig.encrypt);
		// The JSON {"a":1} for k3 must arrive as a string map printed as {a=1}, so the helper
		// converts JSON objects into maps before sending.
		assertEquals("session start,event k1,event k2 label,event k3 {a=1},event k4 {},error boom,session end",
				ShadowLog.getLogsForTag("MobclickAgent").stream().map(l -> l.msg).collect(Collectors.joining(",")));
	}
}
