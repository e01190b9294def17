/*
 * Reply carrying the opening hours as Merchant_openhour entities.
 */
package com.lorsavo.iface.user;

import com.lorsavo.entity.db.Merchant_openhour;

import java.util.List;

public class UserGetMerchantOpenHourRsp extends UserHeadRsp
{
    public List<Merchant_openhour> lOpenHour;
}
