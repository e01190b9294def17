/*
 * Request naming one FileId together with a list of lStlmtBatchId strings.
 */
package com.lorsavo.iface.conman;

import java.util.List;

public class ConManMultiPayStlmtBatchReq extends ConManHeadReq {
    public String FileId;
    public List<String> lStlmtBatchId;
}
