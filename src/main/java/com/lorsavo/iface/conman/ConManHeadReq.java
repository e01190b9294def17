/*
 * ConMan request head that adds no fields to HeadReq.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.iface.HeadReq;

public class ConManHeadReq extends HeadReq {
	
}
