/*
 * Builds the charge-result record from either kind of purchase menu, so code reporting a payment
 * need not know which menu the player bought from.
 */
package com.mas.wawapak.sdk.util;

import com.ww.charge.entity.ChargeFastMenuInfoEntity;
import com.ww.charge.entity.ChargeMenuInfoEntity;
import com.ww.charge.entity.ChargeRequestLXMoneyEntity;

public class SdkUtil {
	public static ChargeRequestLXMoneyEntity genChargeRequestLXMoneyEntity(String orderId, Object menu, String info, int state, String result) {
		if (menu instanceof ChargeMenuInfoEntity) {
			ChargeMenuInfoEntity m = (ChargeMenuInfoEntity) menu;
			// For the list menu, price and command come from the entries at the selected index;
			// for example, selItem 1 with money [1, 650] and commands [c1, c2] gives 650 and c2.
			return new ChargeRequestLXMoneyEntity(orderId, m.getMoney().get(m.getSelItem()), m.getChargeCmd().get(m.getSelItem()), info, state, result);
		}
		// Any menu that is not a list menu is cast to the fast menu, so any other type throws
		// ClassCastException, and null fails with NullPointerException at getMoneyFen.
		ChargeFastMenuInfoEntity m = (ChargeFastMenuInfoEntity) menu;
		return new ChargeRequestLXMoneyEntity(orderId, m.getMoneyFen(), m.getCommand(), info, state, result);
	}
}
