/*
 * Empty base type that deal requests here extend; it adds nothing to HeadReq.
 */
package com.lorsavo.iface.deal;

import com.lorsavo.iface.HeadReq;

public class DealHeadReq extends HeadReq {

}
