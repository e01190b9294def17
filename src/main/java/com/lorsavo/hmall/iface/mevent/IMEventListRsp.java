/*
 * One page of MEventInfo entries, with a count, the start offset and a more-remaining flag.
 */
package com.lorsavo.hmall.iface.mevent;

import java.util.List;

public class IMEventListRsp {
	public List<MEventInfo> l_mevent_info;
	public int count;
	public int start;
	public boolean more;
}
