/*
 * Bundles an event's info row with its lists of limitation rows and reward rows. The event update
 * request and the event update response both carry it in this form.
 */
package com.lorsavo.hmall.iface.mevent;

import com.lorsavo.entity.db.Mevent_info;
import com.lorsavo.entity.db.Mevent_limitation;
import com.lorsavo.entity.db.Mevent_reward;

import java.util.List;

public class MEventInfo {
	public Mevent_info mevent_info;
	public List<Mevent_limitation> l_limitation;
	public List<Mevent_reward> l_reward;
}
