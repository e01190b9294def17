/*
 * Response carrying a single boolean show flag, with no HeadRsp header object.
 */
package com.lorsavo.hmall.iface.userreview;

public class IUserReviewRsp  {
	public boolean show;
}
