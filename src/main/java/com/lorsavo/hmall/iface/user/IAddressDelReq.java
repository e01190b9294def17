/*
 * Request extending HeadReq that names an address by int id, with the same localcheck and presale
 * fields as the add request.
 */
package com.lorsavo.hmall.iface.user;

import com.lorsavo.iface.HeadReq;

public class IAddressDelReq extends HeadReq {

	/**
	 * id defaults to 0 when never set.
	 */
	public int id;
	public void setId(int id) { this.id = id; }

    public boolean localcheck;
    public void setLocalcheck(boolean localcheck) { this.localcheck = localcheck; }

    public int presale;
    public void setPresale(int presale) { this.presale = presale; }

}
