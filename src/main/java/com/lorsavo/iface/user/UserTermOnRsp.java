/*
 * Response carrying a sTermId string, a GeneralInfo object, a ParameterInfo list and an unread
 * count.
 */
package com.lorsavo.iface.user;

import com.lorsavo.model.entity.GeneralInfo;
import com.lorsavo.model.entity.ParameterInfo;

import java.util.List;

public class UserTermOnRsp extends UserHeadRsp
{
	public String sTermId;
	public GeneralInfo generalInfo;
	public List<ParameterInfo> lParameter;
	public int iUnReadSuperShow;
}
