/*
 * Reply returning MallDealClass objects in l_all_mall_deal_class, a separate list from the
 * request's.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.hmall.iface.entity.MallDealClass;

import java.util.List;

public class ConManSaveDealClassListRsp extends ConManHeadRsp {
    public List<MallDealClass> l_all_mall_deal_class;
}
