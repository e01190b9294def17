/*
 * Single-batch request: one stlmt_batch_id plus a description string.
 */
package com.lorsavo.iface.conman;

public class ConManPayStlmtBatchReq extends ConManHeadReq {
	public String stlmt_batch_id;
	public String description;
}
