/*
 * Reply holding a list of Sale_deal_info records in l_deal_info.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.Sale_deal_info;

import java.util.List;

public class ConManSaleDealInfoListRsp extends ConManHeadRsp {
    public List<Sale_deal_info> l_deal_info;
}
