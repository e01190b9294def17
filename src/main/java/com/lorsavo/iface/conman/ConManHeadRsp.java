/*
 * Common base for every conman response type below; it adds no fields to HeadRsp.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.iface.HeadRsp;

public class ConManHeadRsp extends HeadRsp {
}
