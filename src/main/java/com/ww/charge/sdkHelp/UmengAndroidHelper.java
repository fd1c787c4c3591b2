/*
 * Forwards analytics calls to Umeng's MobclickAgent through one static Context. initApp must run
 * first to set that Context and the encryption, debug and page-tracking options. The event methods
 * send a bare key, a key with a string, or a key with attributes parsed from a flat JSON object.
 */
package com.ww.charge.sdkHelp;

import android.content.Context;

import com.mas.wawapak.party3.UmengAndroidInterface;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UmengAndroidHelper implements UmengAndroidInterface
{
	/**
	 * Static, so every instance shares the Context from the most recent initApp; until that call
	 * it is null.
	 */
	private static Context	mContext	= null;

	@Override
	public void initApp(Context context)
	{
		mContext = context;
		// 是否打开日志加密功能
		AnalyticsConfig.enableEncrypt(true);
		// 是否在控制台输出错误日志
		MobclickAgent.setDebugMode(false);
		// 设置自动页面采集开关
		MobclickAgent.openActivityDurationTrack(false);

	}

	@Override
	public void onResume()
	{
		MobclickAgent.onResume(mContext);
	}

	@Override
	public void onPause()
	{
		MobclickAgent.onPause(mContext);
	}

	@Override
	public void sendUmengEvent(String eventKey)
	{
		System.out.println("sendUmengEvent eventKey:" + eventKey);
		MobclickAgent.onEvent(mContext, eventKey);
	}

	@Override
	public void sendUmengEventWithString(String eventKey, String eventInfo)
	{
		MobclickAgent.onEvent(mContext, eventKey, eventInfo);
	}

	@Override
	public void sendUmengErrorReport(String errorString)
	{
		MobclickAgent.reportError(mContext, errorString);

	}

	@Override
	public void sendUmengEventWithJson(String eventKey, String jsonInfo)
	{
		Map<String, String> map = new HashMap<String, String>();
		try
		{
			map = getMapFromJsonObjStr(jsonInfo);
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		MobclickAgent.onEvent(mContext, eventKey, map);
	}

	public Map<String, String> getMapFromJsonObjStr(String jsonObjStr) throws JSONException
	{ // 传入参数为json串
		JSONObject jsonObject = new JSONObject(jsonObjStr);
		// 最外层解析
		Map<String, String> map = new HashMap<String, String>();
		// Only top-level keys are read, and nested values become their JSON text, e.g.
		// {"a":1,"b":{"c":2}} gives a="1" and b="{\"c\":2}".
		for (Iterator<String> iter = jsonObject.keys(); iter.hasNext();)
		{
			String key = iter.next();
			map.put(key, jsonObject.get(key).toString());
		}
		return map;
	}
}
