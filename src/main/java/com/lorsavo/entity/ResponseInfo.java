/*
 * Public fields for an error code, two messages and a double, unvalidated.
 */
package com.lorsavo.entity;

public class ResponseInfo {
    public String sErrCode;
    public String sErrMessage;
    public String sExtMessage;
    public double dPoint;
}
