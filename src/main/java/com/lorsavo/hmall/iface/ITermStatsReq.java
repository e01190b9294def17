/*
 * Request that extends HeadReq with two booleans saying whether notification and location are
 * turned on. Both stay false until their setters run.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class ITermStatsReq extends HeadReq
{
    public boolean notification_on;
    public boolean location_on;

    public void setNotification_on(boolean notification_on)
    {
        this.notification_on = notification_on;
    }

    public void setLocation_on(boolean location_on)
    {
        this.location_on = location_on;
    }
}
