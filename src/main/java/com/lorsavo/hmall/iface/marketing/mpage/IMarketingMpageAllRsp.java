/*
 * One page of Mpage rows, with a count, the start offset and a flag telling whether more remain.
 */
package com.lorsavo.hmall.iface.marketing.mpage;

import com.lorsavo.entity.db.Mpage;

import java.util.List;

public class IMarketingMpageAllRsp {
	 public List<Mpage> l_mpage;
	 public int count;
	 public int start;
	 public boolean more;	
}
