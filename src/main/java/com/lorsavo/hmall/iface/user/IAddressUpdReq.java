/*
 * Update request shaped like the add request, but with bare public fields and no setters, so
 * callers assign them directly.
 */
package com.lorsavo.hmall.iface.user;

import com.lorsavo.entity.db.User_address;
import com.lorsavo.iface.HeadReq;

public class IAddressUpdReq extends HeadReq {

    public User_address user_address;
    public boolean localcheck;
    public int presale;
}
