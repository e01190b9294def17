/*
 * Response carrying a list of operator records, built on ConManHeadRsp.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Con_operator;

import java.util.List;

public class ConManUpdOperatorRsp extends ConManHeadRsp {
	public List<Con_operator> lConOperator;
}
