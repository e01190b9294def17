/*
 * Request carrying one operator record, built on ConManHeadReq.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Con_operator;

public class ConManUpdOperatorReq extends ConManHeadReq {
	public Con_operator conOperator;
}
