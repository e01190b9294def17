/*
 * Wraps a TMpageList, which is a list of Mpage rows with a default id, as its single response
 * field.
 */
package com.lorsavo.hmall.iface.marketing.mpage;

public class IMarketingMpageListRsp {
    
    // result
    public TMpageList mpageList;
    
    // getters
    public TMpageList getMpageList() {
        return mpageList;
    }
}
