/*
 * UserPackage list plus shipping_deal_id and a boxed Double amount that may be null.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.UserPackage;

import java.util.List;

public class ConManSearchUserPkgRsp extends ConManHeadRsp {
    public List<UserPackage> lUserPackage;
    public String shipping_deal_id;
    public Double shipping_eligible_amount;
}
