/*
 * Paged message list with count, start, a more flag, the UserMessage page and a check_time Date;
 * every field except start has a getter.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.UserMessage;

import java.util.Date;
import java.util.List;

public class IUserMessageListRsp {
	public int count;
	public int start;
	public boolean more;
	public List<UserMessage> l_message;
	public Date check_time;

	public int getCount() {
		return count;
	}
	public boolean isMore() {
		return more;
	}
	public List<UserMessage> getL_message() {
		return l_message;
	}
	public Date getCheck_time() {
		return check_time;
	}
}
