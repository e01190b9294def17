package com.lorsavo.model.entity;

import java.util.Date;

public class UserCheckInfo {
	public Date showCheckTime;
	public Date messageCheckTime;
	public Date favCheckTime;
	
	public int iFavourite;  // favorite number
	public int iUpdatedFavourite; 
	public int iMessage;  // message number
	public int iShow;      // purchased wish number
	
	public int iAllNewNum; // new wish number
	public int iNewShow;
	public int iNewMessage;
}
