/*
 * Response carrying a list of OperatorMenuInfo entries.
 */
package com.lorsavo.iface.webman;

import com.lorsavo.model.entity.OperatorMenuInfo;

import java.util.List;

public class WebManGetMenuInfoRsp extends WebManHeadRsp
{
	public List<OperatorMenuInfo> lOperatorMenuInfo;
}
