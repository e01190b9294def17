/*
 * Empty HeadReq subclass that serves as the common parent of the Biz request classes.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.iface.HeadReq;

public class BizHeadReq extends HeadReq {
}
