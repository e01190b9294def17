/*
 * Forms the top of a page tree: an Mpage row with its channels, each of which holds its own items
 * in MPageChannelInfo.
 */
package com.lorsavo.hmall.iface.marketing.mpage;

import com.lorsavo.entity.db.Mpage;

import java.util.List;

public class MpageInfo {

    // results
    public Mpage mpage;
    public List<MPageChannelInfo> l_channel;

    // getters
    public Mpage getMpage() {
        return mpage;
    }
    
    public List<MPageChannelInfo> getL_channel() {
        return l_channel;
    }
}
