/*
 * Request naming one package by package_id, on top of HeadReq fields.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IPackageShipReq extends HeadReq {
	public String package_id; // 商品大ID
}
