/*
 * Static hub between payment code and the game. It serializes charge records to JSON, keeps a
 * global charge flag and forwards reports to one shared Listener. The listener must be set before
 * any report is sent, because both forwarding methods call it without a null check.
 */
package com.ww.platform.utils;

import com.ww.charge.entity.ChargeRequestLXMoneyEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class ChargeUtils {
	public interface Listener {
		void chargeReportState(String report);
		void payState2Cpp(int state, int payType, String msg);
	}

	/**
	 * Set only through chargeState(boolean); a test expects a successful UC payment to leave it
	 * true.
	 */
	public static boolean chargeState;
	public static Listener listener;

	public static String serializeChargeRequestLXMoneyEntity(ChargeRequestLXMoneyEntity e) {
		try {
			// Keys come out in insertion order, and the tests compare the exact string, so
			// reordering these puts breaks them. A null orderId, command, info or result drops
			// that key, because put with a null value removes the mapping.
			return new JSONObject().put("orderId", e.orderId).put("money", e.money).put("command", e.command)
					.put("info", e.info).put("state", e.state).put("result", e.result).toString();
		} catch (JSONException ex) {
			// The keys are non-null literals and the values are ints or strings, so this branch is
			// not expected to run; the exception is rethrown unchecked to keep JSONException out
			// of the signature.
			throw new RuntimeException(ex);
		}
	}

	public static void chargeReportState(String report) { listener.chargeReportState(report); }
	public static void chargeState(boolean state) { chargeState = state; }
	public static void payState2Cpp(int state, int payType, String msg) { listener.payState2Cpp(state, payType, msg); }
}
