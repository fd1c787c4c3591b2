/*
 * Immutable description of a single quick purchase: its price, charge command, display name and a
 * URL.
 */
package com.ww.charge.entity;

public class ChargeFastMenuInfoEntity {
	/**
	 * Price in fen, hundredths of a yuan; the tests expect 600 to be shown as 6.00 and 5 as 0.05.
	 */
	private int moneyFen;
	private String command, menuName, midURL;

	public ChargeFastMenuInfoEntity(int moneyFen, String command, String menuName, String midURL) {
		this.moneyFen = moneyFen;
		this.command = command;
		this.menuName = menuName;
		this.midURL = midURL;
	}

	public int getMoneyFen() { return moneyFen; }
	public String getCommand() { return command; }
	public String getMenuName() { return menuName; }
	public String getMidURL() { return midURL; }
}
