package com.lorsavo.hmall.iface.marketing.mpage;

import java.util.Date;

/**
 * Response holding one update timestamp as a java.util.Date.
 */
public class IMarketingMpageUpdatetimeRsp {
    public Date updatetime;
}
