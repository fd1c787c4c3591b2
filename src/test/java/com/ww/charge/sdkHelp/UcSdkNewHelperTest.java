/*
 * Checks the UC helper against UCGameSdk. Each test drives helper calls, then compares what the
 * game would observe. Login states from ThirdPartLoginManager and both ChargeUtils callbacks land
 * in one list, got, in arrival order, so the assertions check order as well as content. fire skips
 * the SDK and hands an event straight to the helper's receiver, for events the SDK never sends
 * itself.
 */
package com.ww.charge.sdkHelp;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;

import cn.uc.gamesdk.even.Subscribe;

import com.ww.charge.R;
import com.ww.charge.entity.*;
import com.ww.platform.utils.*;
import com.ww.platform.utils.ThirdPartLoginManager.LoginState;

import java.lang.reflect.Method;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UcSdkNewHelperTest implements ChargeUtils.Listener {
	Activity activity = Robolectric.buildActivity(Activity.class).get();
	UcSdkNewHelper uc = new UcSdkNewHelper();
	List<Object> got = new ArrayList<>();

	@Before
	public void setUp() {
		PhoneTool.setActivity(activity);
		// isInit is static, so each test resets it; otherwise one test's init would carry into the
		// next test's login check.
		UcSdkNewHelper.isInit = false;
		// The manager is a process singleton, so observers added by earlier tests stay attached;
		// each one appends only to its own test's list, which leaves this got unaffected.
		ThirdPartLoginManager.getInstance().addObserver((o, state) -> got.add(state));
		ChargeUtils.listener = this;
	}

	void fire(int event, Object arg) throws Exception {
		for (Method m : uc.receiver.getClass().getDeclaredMethods())
			if (m.getAnnotation(Subscribe.class).event() == event) {
				m.setAccessible(true);
				m.invoke(uc.receiver, arg);
			}
	}

	/**
	 * Searches every captured log message, from any tag, for the substring.
	 */
	boolean logged(String text) {
		return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
	}

	@Test
	public void initLogsIn() {
		uc.init(activity);
		// init alone must produce exactly one LoginSuccess, with no separate login call.
		assertEquals(asList(LoginState.LoginSuccess), got);
		assertNull(ThirdPartLoginUtils.userID);
		assertNotNull(ThirdPartLoginUtils.userPwd);
		assertEquals(81, ThirdPartLoginUtils.loginType);
		assertEquals(activity.getString(R.string.uc_gameId), PlatformConfig.loginMID);
	}

	@Test
	public void loginOnlyAfterInitAndFailure() throws Exception {
		// isInit was reset, so login must neither report nor reach the SDK, which would throw
		// AliNotInitException when not initialized.
		uc.login(activity);
		assertTrue(got.isEmpty());
		// Event 5 with a message must be treated as a login failure.
		fire(5, "denied");
		assertEquals(asList(LoginState.LoginFailed), got);
	}

	@Test
	public void chargeListMenuUnpaid() {
		uc.init(activity);
		// selItem 1 picks the second entry of each list: 650 fen, command c2 and notify URL u2.
		uc.charge(activity, new ChargeMenuInfoEntity(asList(1, 650), asList("c1", "c2"), asList("n1", "n2"), asList("u1", "u2"), 1), "o,a,s");
		// 650 fen becomes amount=6.50, and "o,a,s" splits into cpOrderId, accountId and sign. The
		// bracketed text is the HashMap toString of SDKParams, so its key order depends on hashing
		// and may change if keys are added.
		assertTrue(logged("pay {sign=s, accountId=a, notifyUrl=u2, signType=MD5, amount=6.50, cpOrderId=o}"));
		// UCGameSdk answers pay with event 8, which the helper must report as unpaid. That gives a
		// JSON record with state 24 and result FAILED, then payState2Cpp(1, 109, FAILED), both
		// after the LoginSuccess from init.
		assertEquals(asList(LoginState.LoginSuccess, "{\"orderId\":\"o\",\"money\":650,\"command\":\"c2\",\"info\":\"\",\"state\":24,\"result\":\"FAILED\"}", "1,109,FAILED"), got);
	}

	@Test
	public void chargeFastMenuPaidByTest() throws Exception {
		uc.init(activity);
		// Cleared first so that the later assertTrue shows the success path set it.
		ChargeUtils.chargeState(false);
		uc.charge(activity, new ChargeFastMenuInfoEntity(5, "f", "fast", "u"), "o2,a,s");
		// 5 fen is formatted with two decimals as 0.05.
		assertTrue(logged("amount=0.05"));
		// Drops init's LoginSuccess and the failed-pay reports so that only the success reports
		// remain.
		got.clear();
		// Event 7 with a null argument must count as paid: state 29 and SUCCESS in the record,
		// then payState2Cpp(0, 109, SUCCESS).
		fire(7, null);
		assertEquals(asList("{\"orderId\":\"o2\",\"money\":5,\"command\":\"f\",\"info\":\"\",\"state\":29,\"result\":\"SUCCESS\"}", "0,109,SUCCESS"), got);
		assertTrue(ChargeUtils.chargeState);
	}

	@Test
	public void exitFinishesAndUnregisters() {
		uc.init(activity);
		uc.exit();
		// exit must finish the activity registered in PhoneTool.
		assertTrue(activity.isFinishing());
		// A login after exit must report nothing, so got keeps only init's LoginSuccess.
		uc.login(activity);
		assertEquals(1, got.size());
	}

	@Test
	public void roleDataSubmitted() {
		uc.init(activity);
		uc.JiaoSeJY(activity, "u");
		// Read from the SDK's log of the submitted params; only the roleId value is checked.
		assertTrue(logged("roleId=xx_sxx"));
	}

	/**
	 * Both callbacks append to the same list as the login states, so their relative order is
	 * asserted too. payState2Cpp entries read state,payType,msg.
	 */
	public void chargeReportState(String report) { got.add(report); }

	public void payState2Cpp(int state, int payType, String msg) { got.add(state + "," + payType + "," + msg); }
}
