/*
 * Describes one shipment request: the user's email and signin, the package id, BigDecimal
 * coverage, service flags and a service code, and a contact and address for both target and
 * sender. Parcels come either singly or as a list, and ShipmentDetail inherits every field
 * declared here.
 */
package com.lorsavo.model.entity;

import java.math.BigDecimal;
import java.util.List;

public class ShippingInfo {
    public String user_email;
    public String user_signin;
    public String package_id;
    public BigDecimal coverage;
    public boolean Signature;
    public boolean express;
    public boolean expedited;
    public boolean export_flag;
    public boolean pickup_flag; 
    
    public String service_code;
    public ShippingInfoContact target;
    public ShippingInfoAddress target_address;
    public ShippingInfoContact sender;
    public ShippingInfoAddress sender_address;
    
    public ShippingInfoParcel parcel;
    public List<ShippingInfoParcel> l_parcel;
}
