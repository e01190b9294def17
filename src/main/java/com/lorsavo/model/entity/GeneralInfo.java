/*
 * Settings sent as one object: latest app versions and URLs, a Stripe key string, a feedback
 * email, an int start tab, min and max deal-remain values and an int iRedeemInCAPP.
 */
package com.lorsavo.model.entity;

public class GeneralInfo {
	public String				sAppUserLastVer;
	public String				sAppBizLastVer;
	
	public String				sAppUserURL;
	public String				sAppBizURL;
	
	public String				sStripePK;
	
	public String				sFeedbackEmail;
	
	public int					iStartTab;
	
	public int					iMinDealRemain;
	public int					iMaxDealRemain;
	
	public int					iRedeemInCAPP;
}
