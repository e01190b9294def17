/*
 * Comm response head that adds no fields to HeadRsp.
 */
package com.lorsavo.iface.comm;

import com.lorsavo.iface.HeadRsp;

public class CommHeadRsp extends HeadRsp {

}
