/*
 * Receipt-creation response that returns one UserPackageDetail object.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.UserPackageDetail;

public class ConManCreateReceiptRsp extends ConManHeadRsp {
	
	public UserPackageDetail userPackageDetail;
}
