/*
 * Holds integer wallet counters for promotions and vouchers as public fields with getters. An
 * unset count reads as zero because an int field defaults to 0.
 */
package com.lorsavo.hmall.iface.wallet;

public class WalletTotalInfo {
    public int promotion_num;

    public int promotion_new;

    public int voucher_claim_num;

    public int voucher_num;

    public int voucher_new;


    public int getPromotion_num() {
        return promotion_num;
    }


    public int getPromotion_new() {
        return promotion_new;
    }

    public int getVoucher_claim_num() {
        return voucher_claim_num;
    }


    public int getVoucher_num() {
        return voucher_num;
    }


    public int getVoucher_new() {
        return voucher_new;
    }
}
