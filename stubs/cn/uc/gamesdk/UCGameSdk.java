// Stand-in for the UC game SDK, a sign-in and billing service: answers each call at once through the receiver; pay is never paid.
package cn.uc.gamesdk;

import android.app.Activity;
import android.util.Log;

import cn.uc.gamesdk.even.*;
import cn.uc.gamesdk.exception.*;
import cn.uc.gamesdk.open.OrderInfo;
import cn.uc.gamesdk.param.SDKParams;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.UUID;

public class UCGameSdk {
	private static final UCGameSdk sdk = new UCGameSdk();
	private SDKEventReceiver receiver;
	private boolean inited;

	public static UCGameSdk defaultSdk() { return sdk; }
	public void registerSDKEventReceiver(SDKEventReceiver r) { receiver = r; }
	public void unregisterSDKEventReceiver(SDKEventReceiver r) { if (receiver == r) receiver = null; }

	public void initSdk(Activity a, SDKParams p) throws AliLackActivityException {
		if (a == null) throw new AliLackActivityException();
		inited = p.get("gameParams") != null;
		fire(inited ? 1 : 2, "no gameParams");
	}

	public void login(Activity a, SDKParams p) throws AliLackActivityException, AliNotInitException {
		answer(a, 4, UUID.randomUUID().toString());
	}

	public void pay(Activity a, SDKParams p) throws AliLackActivityException, AliNotInitException {
		Log.i("UCGameSdk", "pay " + p);
		answer(a, 8, new OrderInfo());
	}

	public void exit(Activity a, SDKParams p) throws AliLackActivityException, AliNotInitException {
		answer(a, 15, "exit");
	}

	public void submitRoleData(Activity a, SDKParams p) throws AliNotInitException, AliLackActivityException {
		answer(a, 0, null);
		Log.i("UCGameSdk", "submitRoleData " + p);
	}

	private void answer(Activity a, int event, Object arg) throws AliLackActivityException, AliNotInitException {
		if (!inited) throw new AliNotInitException();
		if (a == null) throw new AliLackActivityException();
		fire(event, arg);
	}

	private void fire(int event, Object arg) {
		SDKEventReceiver r = receiver;
		if (r != null) for (Method m : r.getClass().getDeclaredMethods()) {
			Subscribe s = m.getAnnotation(Subscribe.class);
			if (s != null && s.event() == event) try {
				m.setAccessible(true);
				m.invoke(r, Arrays.copyOf(new Object[] { arg }, m.getParameterCount()));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
