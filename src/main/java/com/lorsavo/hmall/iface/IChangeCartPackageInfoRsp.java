/*
 * A response carrying the cart package detail after the quantity change.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.UserCartPackageDetail;

public class IChangeCartPackageInfoRsp {
	public UserCartPackageDetail cart_package_detail;

	public UserCartPackageDetail getCart_package_detail() {
		return cart_package_detail;
	}
	
}
