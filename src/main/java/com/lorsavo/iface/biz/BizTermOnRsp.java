/*
 * Response that returns an sTermId string, a list of ParameterInfo entries and a GeneralInfo
 * object.
 */
package com.lorsavo.iface.biz;

import com.lorsavo.model.entity.GeneralInfo;
import com.lorsavo.model.entity.ParameterInfo;

import java.util.List;

public class BizTermOnRsp extends BizHeadRsp {

	public String sTermId;
	public List<ParameterInfo> lParameter;
	public GeneralInfo generalInfo;
}
