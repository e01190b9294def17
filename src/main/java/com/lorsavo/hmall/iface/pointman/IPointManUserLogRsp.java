/*
 * Paged list of user point log entries with start, count and a more flag.
 */
package com.lorsavo.hmall.iface.pointman;

import java.util.List;

public class IPointManUserLogRsp {
	public int start;
	public int count;
	public boolean more;
	
	public List<UserPointLog> l_user_point;
}
