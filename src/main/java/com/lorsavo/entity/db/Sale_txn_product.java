package com.lorsavo.entity.db;

import java.util.Date;

public class Sale_txn_product {
    // Fields
    public String txn_id;               //{"title": "Transacjon num", "type": "string", "format": "ccyymmdd-number"}
    public String product_id;           //{"title": "Pro Item ID", "type": "string", "pattern": "PDBYYYYMMDDHHMMSS(九位流水号)", "message": "Pro Item ID(PDB+创建时间+9位流水号) cannot be blank."}
    public String receipt_id;           //{"title": "Rcp ID", "type": "string", "pattern": "RCPYYYYMMDDHHMMSS(九位流水号)", "message": "RCP ID(RCP+创建时间+9位流水号)."}
    public String deal_id;              //{"title": "Deal ID", "type": "string", "pattern": "DEAYYYYMMDDHHMMSS(九位流水号)", "message": "deal ID(DEA+创建时间+9位流水号) cannot be blank."}
    public int    txn_quantity;
    public int    quantity;             //deal goods quantity
    public String currency_code;        //item cost currency code
    public double amount;               //per item natural currency value of goods
    public double tax_country;
    public double tax_province;
    public int    stlmt_tag;            //1=Yes / 0=No
    public int    status;               //transaction status
    public String updateopr;
    public Date   updatetime;
    public Date   createtime;

    // getter / setters
    public String getTxn_id() {
        return txn_id;
    }
    public void setTxn_id(String txn_id) {
        this.txn_id = txn_id;
    }
    public String getProduct_id() {
        return product_id;
    }
    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
    public String getReceipt_id() {
        return receipt_id;
    }
    public void setReceipt_id(String receipt_id) {
        this.receipt_id = receipt_id;
    }
    public String getDeal_id() {
        return deal_id;
    }
    public void setDeal_id(String deal_id) {
        this.deal_id = deal_id;
    }
    public int getTxn_quantity() {
        return txn_quantity;
    }
    public void setTxn_quantity(int txn_quantity) {
        this.txn_quantity = txn_quantity;
    }
    public int getQuantity() {
        return quantity;
    }
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
    public String getCurrency_code() {
        return currency_code;
    }
    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }
    public double getAmount() {
        return amount;
    }
    public void setAmount(double amount) {
        this.amount = amount;
    }
    public double getTax_country() {
        return tax_country;
    }
    public void setTax_country(double tax_country) {
        this.tax_country = tax_country;
    }
    public double getTax_province() {
        return tax_province;
    }
    public void setTax_province(double tax_province) {
        this.tax_province = tax_province;
    }
    public int getStlmt_tag() {
        return stlmt_tag;
    }
    public void setStlmt_tag(int stlmt_tag) {
        this.stlmt_tag = stlmt_tag;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public String getUpdateopr() {
        return updateopr;
    }
    public void setUpdateopr(String updateopr) {
        this.updateopr = updateopr;
    }
    public Date getUpdatetime() {
        return updatetime;
    }
    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }
    public Date getCreatetime() {
        return createtime;
    }
    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }
}
