/*
 * Request extending HeadReq that picks an address by int id, alongside the shared localcheck and
 * presale fields.
 */
package com.lorsavo.hmall.iface.user;

import com.lorsavo.iface.HeadReq;

public class IAddressSetDefaultReq extends HeadReq {

	/**
	 * id reads 0 unless set.
	 */
	public int id;
	public void setId(int id) { this.id = id; }

    public boolean localcheck;
    public void setLocalcheck(boolean localcheck) { this.localcheck = localcheck; }

    public int presale;
    public void setPresale(int presale) { this.presale = presale; }

}
