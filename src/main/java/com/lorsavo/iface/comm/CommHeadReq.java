/*
 * Comm request head that adds no fields to HeadReq.
 */
package com.lorsavo.iface.comm;

import com.lorsavo.iface.HeadReq;

public class CommHeadReq extends HeadReq {

}
