/*
 * Request that adds one notify_id string to the fields inherited from HeadReq.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class INotifyIdReq extends HeadReq
{
    public String notify_id;

    public void setNotify_id(String notify_id)
    {
        this.notify_id = notify_id;
    }
}
