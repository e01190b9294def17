/*
 * Transaction search filter combining string ids, a keyword, int codes, a Date range, a double
 * min_pkgamount and an iStart position.
 */
package com.lorsavo.iface.conman;

import java.util.Date;

public class ConManSearchTxnReq extends ConManHeadReq {
    public String txn_seq_id;
    public String deal_seq_id;
    public int status;
    public String merchant_id;
    public String stlmt_batch_id;
    public String keyword;
    public String mc_signin;
    //iStart
    public int iStart;
    //start_date
    public Date start_date;
    //end_date
    public Date end_date;
    //user_email
    public String user_email;
    //deal_type
    public int deal_type;
    //deliver_type
    public int deliver_type;
    //min pkg amount
    public double min_pkgamount;
    //inapp
    public int inapp;
    /**
     * Also an int filter; like the other int fields, it is 0 when not set.
     */
    public int feature_flag;
}
