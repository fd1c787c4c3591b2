/*
 * Analytics calls a game forwards: app setup, session resume and pause, named events with optional
 * string or JSON detail, and error reports.
 */
package com.mas.wawapak.party3;

import android.content.Context;

public interface UmengAndroidInterface {
	void initApp(Context context);
	void onResume();
	void onPause();
	void sendUmengEvent(String eventKey);
	void sendUmengEventWithString(String eventKey, String eventInfo);
	void sendUmengErrorReport(String errorString);
	void sendUmengEventWithJson(String eventKey, String jsonInfo);
}
