package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.MerchantStlmtAmount;

/**
 * Request carrying one MerchantStlmtAmount in stlmtAmount, with no other fields.
 */
public class ConManStlmtTxnListReq extends ConManHeadReq {
    public MerchantStlmtAmount stlmtAmount;
}
