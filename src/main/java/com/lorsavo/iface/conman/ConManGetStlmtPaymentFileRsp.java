/*
 * Response that returns one StlmtPaymentFileInfo object.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.StlmtPaymentFileInfo;

public class ConManGetStlmtPaymentFileRsp extends ConManHeadRsp {

	public StlmtPaymentFileInfo stlmtPaymentFileInfo;
}
