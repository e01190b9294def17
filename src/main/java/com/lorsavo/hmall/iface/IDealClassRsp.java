/*
 * Response carrying the DealClass list in field l_class.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.hmall.iface.entity.DealClass;

import java.util.List;

public class IDealClassRsp {
	public List<DealClass> l_class;
}
