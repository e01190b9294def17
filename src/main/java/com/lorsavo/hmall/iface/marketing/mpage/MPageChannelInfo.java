/*
 * Pairs one Mpage_channel row with the MPageItemInfo entries shown in it; MpageInfo holds a list
 * of these to form a page.
 */
package com.lorsavo.hmall.iface.marketing.mpage;

import com.lorsavo.entity.db.Mpage_channel;

import java.util.List;

public class MPageChannelInfo {

    // results
    public Mpage_channel channel;
    public List<MPageItemInfo> l_item;

    // getters
    public Mpage_channel getChannel() {
        return channel;
    }
    
    public List<MPageItemInfo> getL_item() {
        return l_item;
    }
}
