/*
 * Response wrapper holding a list of Terminals records in l_term.
 */
package com.lorsavo.hmall.iface.userman;

import com.lorsavo.entity.db.Terminals;

import java.util.List;

public class IUserManTermsRsp {
	public List<Terminals> l_term;
}
