/*
 * Request that adds no fields to HeadReq, so only the header is sent.
 */
package com.lorsavo.hmall.iface.userreview;

import com.lorsavo.iface.HeadReq;

public class IUserReviewReq extends HeadReq {	
}
