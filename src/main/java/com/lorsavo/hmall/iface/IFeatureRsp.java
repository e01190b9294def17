/*
 * Response that wraps one Homepage object in field homepage.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.Homepage;

public class IFeatureRsp {
	public Homepage homepage;
}
