/*
 * Mutable holder of public request fields with no constructor or methods, so every String and the
 * Date start null and the two doubles start at 0.0 until a caller assigns them.
 */
package com.lorsavo.entity;

import java.util.Date;

public class RequestInfo {
    public String sAppType;
    public String sAppVer;
    public String sTermType;
    public String sTermId;
    public String sTermVer;
    public String sLang;
    public double dLatitude;
    public double dLongitude;
    public String sNetType;
    public Date tTermTime;
    public String sSignIn;
    public String sFirebaseAppId;
    public String sCountry;
    public String sProvince;
    public String sPostCode;
    public String sApiKey;
    public String sSourceType;
    public String sRootId;
    public String sSubRootId;
    public String sItemId;
    public String sContentId;
    public String sTargetType;
    public String sTargetId;
}
