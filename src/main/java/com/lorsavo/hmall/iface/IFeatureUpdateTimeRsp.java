/*
 * Response that carries a single updatetime Date and no other data.
 */
package com.lorsavo.hmall.iface;

import java.util.Date;

public class IFeatureUpdateTimeRsp {
	public Date updatetime;
}
