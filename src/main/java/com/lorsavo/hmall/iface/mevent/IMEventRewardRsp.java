/*
 * Wraps a single IMEventRewardInfo as the response to a reward request.
 */
package com.lorsavo.hmall.iface.mevent;

public class IMEventRewardRsp {

	public IMEventRewardInfo reward;

	public IMEventRewardInfo getReward() {
		return reward;
	}
	
}
