/*
 * Reply carrying a list of AllShowResponseInfo entries, the same shape as
 * UserDelResponseNGShowRsp.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.AllShowResponseInfo;

import java.util.List;

public class UserLikeNGShowRsp extends UserHeadRsp
{
    public List<AllShowResponseInfo>    lAllShowResponseInfo;
}
