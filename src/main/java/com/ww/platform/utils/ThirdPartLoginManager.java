/*
 * Process-wide Observable that broadcasts login success or failure. Each observer receives the
 * LoginState as the notifyObservers argument.
 */
package com.ww.platform.utils;

import java.util.Observable;

public class ThirdPartLoginManager extends Observable {
	public enum LoginState { LoginSuccess, LoginFailed }

	private static final ThirdPartLoginManager instance = new ThirdPartLoginManager();

	public static ThirdPartLoginManager getInstance() { return instance; }

	public void notifyLogonState(LoginState state) {
		// Without setChanged first, notifyObservers would send nothing.
		setChanged();
		notifyObservers(state);
	}
}
