/*
 * Request that adds no fields to those it inherits from ConManHeadReq.
 */
package com.lorsavo.iface.conman;

public class ConManGetStlmtPaymentFileReq extends ConManHeadReq {

}
