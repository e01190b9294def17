/*
 * Request pairing an int type_id with a list of deal id strings.
 */
package com.lorsavo.iface.conman;

import java.util.List;

public class ConManSaveDealListByTypeReq extends ConManHeadReq {
    public int type_id;
    public List<String> l_deal_id;
}
