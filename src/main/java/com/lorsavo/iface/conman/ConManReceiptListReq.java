/*
 * Receipt list filter carrying string criteria, int codes and iStart; by Java defaults, an int
 * field left unset stays 0 and an unset string stays null.
 */
package com.lorsavo.iface.conman;

public class ConManReceiptListReq extends ConManHeadReq {
    public String user_email;
    public String receipt_id;
    public String tag;
    public String batch_tag;
    public String country;
    public String province;
    public String localdeliver_group;
    public int deal_seq_id;
    public int status;
    public int payment_type;
    public int deliver_type;
    public int market_type;
    public int package_flag;
    public String currency;
    public int iStart;
    public int zone;
}
