/*
 * Request carrying a list of MallDealClass objects to save.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.hmall.iface.entity.MallDealClass;

import java.util.List;

public class ConManSaveDealClassListReq extends ConManHeadReq {
    public List<MallDealClass> l_mall_deal_class;
}
