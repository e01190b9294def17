/*
 * Response that returns the package_id together with a Sale_receipt_info record.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Sale_receipt_info;

public class ConManCancelPackageRsp extends ConManHeadRsp {

	public String package_id;
	public Sale_receipt_info saleReceiptInfo;
}
