/*
 * Deal search filter with string ids, int codes, Date bounds, boolean flags and iStart.
 */
package com.lorsavo.iface.conman;

import java.util.Date;

public class ConManSearchDealReq extends ConManHeadReq {
    public String deal_seq_id;
    public String merchant_id;
    public int category;
    public String keyword;
    public int package_flag;
    public int status;
    public String currency;
    public int iStart;
    /**
     * Unlike the other int fields, which default to 0, this one is -1 when left unset.
     */
    public int currency_status = -1;
    public boolean onsale_flag;
    public String mc_signin;
    public Date start_date;
    public Date end_date;
    public boolean n_per_user;
    public boolean n_per_txn;
    public int feature_flag;
}
