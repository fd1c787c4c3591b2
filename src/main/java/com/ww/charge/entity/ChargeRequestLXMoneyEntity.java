/*
 * Immutable record of one charge attempt's outcome, holding the order id, amount, command, extra
 * info, numeric state and result text, which ChargeUtils turns into JSON.
 */
package com.ww.charge.entity;

public class ChargeRequestLXMoneyEntity {
	public final String orderId, command, info, result;
	public final int money, state;

	public ChargeRequestLXMoneyEntity(String orderId, int money, String command, String info, int state, String result) {
		this.orderId = orderId;
		this.money = money;
		this.command = command;
		this.info = info;
		this.state = state;
		this.result = result;
	}
}
