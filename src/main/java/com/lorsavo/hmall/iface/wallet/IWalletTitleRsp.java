/*
 * Carries two MarketTitle values, one for the wallet title and one for voucher redemption, as
 * public fields with getters.
 */
package com.lorsavo.hmall.iface.wallet;

import com.lorsavo.hmall.iface.entity.MarketTitle;

public class IWalletTitleRsp {

    public MarketTitle wallet_title;
    public MarketTitle voucher_redeem;

    public MarketTitle getWallet_title() {
        return wallet_title;
    }

    public MarketTitle getVoucher_redeem() {
        return voucher_redeem;
    }

}
