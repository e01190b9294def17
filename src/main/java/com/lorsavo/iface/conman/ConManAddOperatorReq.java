/*
 * ConMan request that carries one Con_operator record to add.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Con_operator;

public class ConManAddOperatorReq extends ConManHeadReq {

	public Con_operator conOperator;
}
