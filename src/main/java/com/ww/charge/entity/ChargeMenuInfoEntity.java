/*
 * A purchase list held as parallel lists that share one index, plus the index of the entry the
 * player picked.
 */
package com.ww.charge.entity;

import java.util.List;

public class ChargeMenuInfoEntity {
	/**
	 * money, chargeCmd, name and menuData must line up by index; the lists are stored as given,
	 * without copying, and their lengths are never checked.
	 */
	private List<Integer> money;
	private List<String> chargeCmd, name, menuData;
	/**
	 * Index into every list; SdkUtil reads money and chargeCmd at it, so it must be below both
	 * sizes or the get calls throw IndexOutOfBoundsException.
	 */
	private int selItem;

	public ChargeMenuInfoEntity(List<Integer> money, List<String> chargeCmd, List<String> name, List<String> menuData, int selItem) {
		this.money = money;
		this.chargeCmd = chargeCmd;
		this.name = name;
		this.menuData = menuData;
		this.selItem = selItem;
	}

	public List<Integer> getMoney() { return money; }
	public List<String> getChargeCmd() { return chargeCmd; }
	public List<String> getName() { return name; }
	public List<String> getMenuData() { return menuData; }
	public int getSelItem() { return selItem; }
}
