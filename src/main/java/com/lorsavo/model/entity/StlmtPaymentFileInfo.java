/*
 * Holds the values for a Stlmt payment file: FileID, OriginatorID, ShortName, Account, CPACode,
 * and iDayPlus as an int.
 */
package com.lorsavo.model.entity;

public class StlmtPaymentFileInfo {
	public String FileID;
	public String OriginatorID;
	public String ShortName;
	public String Account;
	public String CPACode;
	public int iDayPlus;
}
