/*
 * Response that carries a single TrackingInfo in track_info, read back through its getter.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.TrackingInfo;

public class ITrackingInfoRsp
{
    public TrackingInfo track_info;

    public TrackingInfo getTrack_info()
    {
        return track_info;
    }
}
