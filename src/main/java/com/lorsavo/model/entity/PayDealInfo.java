/*
 * Deal summary with a quantity, double amount, tax and total, and its Sale_txn_item list.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Sale_txn_item;

import java.util.List;

public class PayDealInfo  {
  public String deal_id;
  public String memo;
  public int quantity;
  public double amount;
  public double tax;
  public double total;
  
  public List<Sale_txn_item> lSaleTxnItem;
}
