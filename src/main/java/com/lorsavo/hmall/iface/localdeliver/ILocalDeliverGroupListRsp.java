/*
 * Response body carrying a list of local delivery area group rows.
 */
package com.lorsavo.hmall.iface.localdeliver;

import com.lorsavo.entity.db.Localdeliver_area_group;

import java.util.List;

public class ILocalDeliverGroupListRsp {
    public List<Localdeliver_area_group> l_group;
}
