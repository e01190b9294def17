/*
 * Response body wrapping a single MpageInfo value.
 */
package com.lorsavo.hmall.iface.marketing.mpage;

public class IMarketingMpageInfoRsp {
    public MpageInfo mpageInfo;
}
