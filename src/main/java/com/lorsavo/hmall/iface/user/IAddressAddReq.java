/*
 * Request extending HeadReq that carries one User_address plus localcheck and presale values. The
 * setters only assign, so the address reference is stored as given.
 */
package com.lorsavo.hmall.iface.user;

import com.lorsavo.entity.db.User_address;
import com.lorsavo.iface.HeadReq;

public class IAddressAddReq extends HeadReq {

    public User_address user_address;
    public void setUser_address(User_address user_address) { this.user_address = user_address; }

    public boolean localcheck;
    public void setLocalcheck(boolean localcheck) { this.localcheck = localcheck; }

    /**
     * presale is an int, so it reads as 0 when never set.
     */
    public int presale;
    public void setPresale(int presale) { this.presale = presale; }

}
