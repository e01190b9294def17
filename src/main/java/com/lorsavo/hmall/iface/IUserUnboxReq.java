/*
 * Request that extends HeadReq with a receipt_id and a free-text content string, each set through
 * its own setter.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IUserUnboxReq extends HeadReq
{
    public String receipt_id;
    public String content;

    public void setReceipt_id(String receipt_id)
    {
        this.receipt_id = receipt_id;
    }

    public void setContent(String content)
    {
        this.content = content;
    }
}
