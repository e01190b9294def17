package com.lorsavo.iface.deal;

public class DealSearchListReq extends DealHeadReq {
	
	public String sKeyword;
	public String sMerchantType;
	public int iTypeLevel;
	public double dLatitude;// use default location when 0.0
	public double dLongitude;
	public int iSearchDistance;// # of miles, optional
	public int iStart;// for page no more than 10 records. when 0, returns most recent 5 deals and 3 merchants
	
	public boolean bAllDeal;
	public boolean bLikeDeal;
	
}
