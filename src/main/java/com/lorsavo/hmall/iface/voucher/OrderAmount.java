/*
 * Holds the figures of one order: money as BigDecimal, points as int, currency data, fee, deal and
 * product lists, shipping and tax data, and flags. It computes nothing itself. Every field is
 * public and written by callers, and each getter returns the stored value or reference unchanged.
 * Voucher results are grouped in a nested VoucherAmountInfo.
 */
package com.lorsavo.hmall.iface.voucher;

import com.lorsavo.entity.db.Inventory_products;
import com.lorsavo.entity.db.Ship_policy;
import com.lorsavo.hmall.iface.entity.DealInfo;
import com.lorsavo.hmall.iface.entity.OrderDealTxnInfo;
import com.lorsavo.hmall.iface.entity.OrderFeeAmount;
import com.lorsavo.hmall.iface.entity.OrderProductInfo;
import com.lorsavo.taxjar.api.TaxRate;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class OrderAmount {
	/**
	 * BigDecimal keeps money values exact; any scale or rounding is whatever the caller chose.
	 */
	public BigDecimal amount;
	public BigDecimal getAmount() { return amount; }
	
	public List<OrderFeeAmount> l_fee_amount;
	public List<OrderFeeAmount> getL_fee_amount() { return l_fee_amount; }
	
	public BigDecimal promotion_save;
	public BigDecimal getPromotion_save() { return promotion_save; }
	
	public VoucherAmountInfo voucher_amount;
	public VoucherAmountInfo getVoucher_amount() { return voucher_amount; }

    public BigDecimal sub_total;
    public BigDecimal getSub_total() { return sub_total; }

    /**
     * Tax is kept as country and province parts plus tax_amount, and nothing here forces
     * tax_amount to equal their sum.
     */
    public BigDecimal tax_country_amount;
    public BigDecimal tax_province_amount;
    public BigDecimal tax_amount;
    public BigDecimal getTax_country_amount() { return tax_country_amount; }
    public BigDecimal getTax_province_amount() { return tax_province_amount; }
    public BigDecimal getTax_amount() { return tax_amount; }

    /**
     * This money field and the int point_redeem below are separate values, so changing one never
     * updates the other.
     */
    public BigDecimal point_redeem_amount;
    public BigDecimal getPoint_redeem_amount() { return point_redeem_amount; }

    public BigDecimal shipping_amount;
    public BigDecimal getShipping_amount() { return shipping_amount; }

    public BigDecimal tax_shipping_amount;
    public BigDecimal getTax_shipping_amount() { return tax_shipping_amount; }

    /**
     * total is stored, not derived, so it goes stale if a caller changes sub_total,
     * shipping_amount or a tax field afterward.
     */
    public BigDecimal total;
    public BigDecimal getTotal() { return total; }

    public BigDecimal point_rate;
    public BigDecimal getPoint_rate() { return point_rate; }

    public BigDecimal total_save;
    public BigDecimal getTotal_save() { return total_save; }

    public String promotion_code;
    public String getPromotion_code() { return promotion_code; }

    /**
     * Int counts default to 0 while BigDecimal, String and List fields default to null, so readers
     * must null-check amounts a caller may not have filled.
     */
    public int total_quantity;
    public int getTotal_quantity() { return total_quantity; }
    public int total_point;
    public int getTotal_point() { return total_point; }

    public int point_redeem;
    public int getPoint_redeem() { return point_redeem; }
    public int point_balance;
    public int getPoint_balance() { return point_balance; }
    public int point_earn;
    public int getPoint_earn() { return point_earn; }

    public int max_point_redeem;
    public int getMax_point_redeem() { return max_point_redeem; }

    public String currency_code;
    public String getCurrency_code() { return currency_code; }

    public String currency_sign;
    public String getCurrency_sign() { return currency_sign; }

    /**
     * stlmt_currency and stlmt_rate sit beside currency_code, and no conversion between them
     * happens in this class.
     */
    public String stlmt_currency;
    public String getStlmt_currency() { return stlmt_currency; }

    public BigDecimal stlmt_rate;
    public BigDecimal getStlmt_rate() { return stlmt_rate; }

    public List<OrderDealTxnInfo> l_dealtxn_info;
    public List<OrderDealTxnInfo> getL_dealtxn_info() { return l_dealtxn_info; }

    public List<OrderProductInfo> l_product_info;
    public List<OrderProductInfo> getL_product_info() { return l_product_info; }

    public boolean promoted;
    public boolean isPromoted() { return promoted; }

    public String message;
    public String getMessage() { return message; }

    public String point_redeem_message;
    public String getPoint_redeem_message() { return point_redeem_message; }

    public String carrier_message;
    public String getCarrier_message() { return carrier_message; }

    /**
     * package_flag is a plain int with no values defined in this class.
     */
    public int package_flag;
    public int getPackage_flag() {return package_flag;}

    /**
     * tax_rate holds a TaxRate object from the taxjar api package.
     */
    public TaxRate tax_rate;
    public TaxRate getTax_rate() { return tax_rate; }

    public boolean local_flag;
    public boolean isLocal_flag() {return local_flag;}

    public boolean fresh_flag;
    public boolean isFresh_flag() {return fresh_flag;}

    public int deliver_id;
    public int getDeliver_id() { return deliver_id; }

    public List<Inventory_products> l_inventory_products;
    public List<Inventory_products> getL_inventory_products() { return l_inventory_products; }

    public Ship_policy ship_policy;
    public Ship_policy getShip_policy() { return ship_policy; }

    /**
     * proceed is false by default, so a caller must set it explicitly.
     */
    public boolean proceed;
    public boolean isProceed() { return proceed; }


    /**
     * The getter returns the live map, so changes made through it alter this object's state.
     */
    public Map<String, DealInfo> deal_info_map;
    public Map<String, DealInfo> getDeal_info_map() { return deal_info_map; }


}
