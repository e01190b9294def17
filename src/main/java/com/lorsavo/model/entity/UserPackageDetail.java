/*
 * Holds one package's user, product details, receipt, contact, address, package count and
 * sequence, transactions and shipments. TotalWeight and TotalVolume walk every TxnProductDetail
 * under each OrderProductDetail and scale the per-unit figures by txn_quantity, and
 * TotalVolumeType turns the volume into a box label.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Package_shipment;
import com.lorsavo.entity.db.Sale_receipt_info;
import com.lorsavo.entity.db.User;
import com.lorsavo.hmall.iface.entity.OrderProductDetail;
import com.lorsavo.hmall.iface.entity.TxnProductDetail;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Locale;

public class UserPackageDetail {
	public User                    user;
	public List<OrderProductDetail> lOrderProductDetail;
	public Sale_receipt_info       saleReceiptInfo;
	public ShippingInfoContact     shippingInfoContact;
	public ShippingInfoAddress     shippingInfoAddress;
	public int                     package_total;
	public int                     package_sequence;
	public List <TxnInfo>          lTxnInfo;
	public List <Package_shipment> lPackageShipment;
	
	/**
	 * lOrderProductDetail and each l_txn_product must be non-null, and an empty list gives zero.
	 * Each line is rounded to three decimals before it is summed; Locale.ROOT keeps the dot that
	 * BigDecimal parsing needs. A weight of 0.25 with quantity 3 adds 0.750.
	 */
	public BigDecimal TotalWeight(){
		BigDecimal total = BigDecimal.ZERO;
		for (OrderProductDetail op: lOrderProductDetail){
			for (TxnProductDetail td: op.l_txn_product){
				total = total.add(new BigDecimal(String.format(Locale.ROOT, "%.3f", td.inventory_product.weight * td.txn_quantity) ));
			} // end of for
		}
		
		return total;
	}
	/**
	 * BigInteger keeps the product from overflowing: sizes 10, 20 and 30 with quantity 2 add
	 * 12000.
	 */
	public BigInteger TotalVolume(){
		BigInteger total = BigInteger.ZERO;
		for (OrderProductDetail op: lOrderProductDetail){
			for (TxnProductDetail td: op.l_txn_product){
				BigInteger length = new BigInteger("" + td.inventory_product.length);
				BigInteger width  = new BigInteger("" + td.inventory_product.width);
				BigInteger height = new BigInteger("" + td.inventory_product.height);
				BigInteger quantity = new BigInteger("" + td.txn_quantity);
				
				total = total.add(length.multiply(width).multiply(height).multiply(quantity));
			} // end of for
		}
		
		return total;
	}
	
	public String TotalVolumeType(){
		String sType = "";
		BigInteger total = TotalVolume();
		// Limits: up to 16200000 gives S, up to 39744000 gives M, and up to 58880000 gives L. An
		// empty package gives 0 and so S.
		if (total.compareTo(new BigInteger("16200000")) <= 0){
		 sType ="S";
		}else if (total.compareTo(new BigInteger("39744000")) <= 0){
		 sType = "M";
		}else if (total.compareTo(new BigInteger("58880000")) <= 0){      // Large: 92 * 32 * 20
		 sType = "L";
		}else {
		 // larger than one large box: number of large boxes needed
		 int factor = total.subtract(BigInteger.ONE).divide(new BigInteger("58880000")).intValue();
		 if (factor > 0){
			 factor++;
		     sType = "L" + factor;
		 }else{
			 sType = "XL";
		 }
		}
		
		return sType;
	}
}
