/*
 * Returns one MpageInfo along with two paging values: whether more data follows, and a count.
 */
package com.lorsavo.hmall.iface.marketing.mpage;

// 服务器向客户端返回
public class IMarketingPageMpageInfoRsp {

    // results
    public MpageInfo mpageInfo;
    public boolean more;
    public int count;

    // getters
    public MpageInfo getMpageInfo() {
        return mpageInfo;
    }

    public boolean isMore() {
        return more;
    }

    public int getCount() {
        return count;
    }
}
