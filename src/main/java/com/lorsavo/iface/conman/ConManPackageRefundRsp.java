/*
 * Refund reply returning an id together with a list of txn id strings.
 */
package com.lorsavo.iface.conman;

import java.util.List;

public class ConManPackageRefundRsp extends ConManHeadRsp {
    public String id;
    public List<String> l_txn_id;
}
