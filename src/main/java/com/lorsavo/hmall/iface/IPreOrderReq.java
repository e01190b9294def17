/*
 * Pre-order request carrying shipping, payment and discount choices on top of the HeadReq fields;
 * preferred_carrier defaults to -1 unless set.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.AddressInfo;
import com.lorsavo.iface.HeadReq;

public class IPreOrderReq extends HeadReq {

    public int package_flag;
    public String memo;
    public AddressInfo address;
    public int preferred_carrier = -1;
    public int payment_type;
    public int deliver_id;
    public int point_redeem;
    public String promotion_code;
}
