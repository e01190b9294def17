package com.lorsavo.model.entity;

import java.math.BigDecimal;

public class ShippingInfoParcel {
	public BigDecimal weight;           // KG
	public BigDecimal length;           //  CM
	public BigDecimal width;            //  CM
	public BigDecimal height;           // CM 
	public BigDecimal boxweight;  // KG
	public int signature = -1;         // 0:  Not Require signature , 1: require signature, -1: defaults
	public boolean    check_weight;     // false: send label at the first time,  true: check weight first
	public boolean    expedited = false;         // false: Priority, true: Expedited
}
