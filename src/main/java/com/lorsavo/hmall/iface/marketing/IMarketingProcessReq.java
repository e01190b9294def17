/*
 * Request carrying the shared header fields plus one integer type code.
 */
package com.lorsavo.hmall.iface.marketing;

import com.lorsavo.iface.HeadReq;

public class IMarketingProcessReq extends HeadReq {
    public int type;
}
