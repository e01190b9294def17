/*
 * Describes one promotion code in a reward, with a times count and an append flag, read through
 * getters.
 */
package com.lorsavo.hmall.iface.mevent;

public class IMEventRewardPromotion {

	public String code;
	public int times;
	public boolean append;
	
	public String getCode() {
		return code;
	}
	public int getTimes() {
		return times;
	}
	public boolean isAppend() {
		return append;
	}
}
