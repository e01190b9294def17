/*
 * Empty HeadRsp subclass, so Biz responses inherit the tHead ResponseInfo header.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.iface.HeadRsp;

public class BizHeadRsp extends HeadRsp {
}
