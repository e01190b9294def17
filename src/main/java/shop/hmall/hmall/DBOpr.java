/*
 * Stores user and app settings as string key-value rows of dbSysParams in a FinalDb database,
 * keyed by the PAR_ID_ strings. Each public getter and setter pair fixes one key and passes it to
 * GetSysParamInfoById or SetSysParamInfoById, which do the lookup and the insert-or-update.
 * Reading a key that was never written returns "", so callers cannot tell a missing value from an
 * empty one.
 */
package shop.hmall.hmall;

import android.content.Context;

import net.tsz.afinal.FinalDb;

public class DBOpr {

    /**
     * Opened once in the constructor; every accessor goes through it.
     */
    private FinalDb db;

    /**
     * Each key string equals its field name and serves as the row id. If one is renamed, values
     * saved under the old string are no longer found, and reads return "".
     */
    private String PAR_ID_USERID="PAR_ID_USERID";
    private String PAR_ID_TERMID="PAR_ID_TERMID";
    private String PAR_ID_USERNAME="PAR_ID_USERNAME";
    private String PAR_ID_EMAIL="PAR_ID_EMAIL";
    private String PAR_ID_PWD="PAR_ID_PWD";
    private String PAR_ID_COUNTRY="PAR_ID_COUNTRY";
    private String PAR_ID_LANG="PAR_ID_LANG";
    private String PAR_ID_RUNTIME="PAR_ID_RUNTIME";
    private String PAR_ID_ALIPAYFLAG="PAR_ID_ALIPAYFLAG";
    private String PAR_ID_LISTMODE="PAR_ID_LISTMODE";
    private String PAR_ID_SEARCHHISTORY="PAR_ID_SEARCHHISTORY";
    private String PAR_ID_PROVINCE="PAR_ID_PROVINCE";
    private String PAR_ID_POSTALCODE="PAR_ID_POSTALCODE";
    private String PAR_ID_SIGNINTYPE="PAR_ID_SIGNINTYPE";
    private String PAR_ID_SIGNINID="PAR_ID_SIGNINID";

    public DBOpr(Context context) {
        db = FinalDb.create(context);
    }

    public String getUSERID(){
        return GetSysParamInfoById(PAR_ID_USERID);
    }
    public void setUSERID(String sValue){
        SetSysParamInfoById(PAR_ID_USERID,sValue);
    }

    public String getTERMID(){
        return GetSysParamInfoById(PAR_ID_TERMID);
    }
    public void setTERMID(String sValue){
        SetSysParamInfoById(PAR_ID_TERMID,sValue);
    }

    public String getUSERNAME(){
        return GetSysParamInfoById(PAR_ID_USERNAME);
    }
    public void setUSERNAME(String sValue){
        SetSysParamInfoById(PAR_ID_USERNAME,sValue);
    }

    public String getEMAIL(){
        return GetSysParamInfoById(PAR_ID_EMAIL);
    }
    public void setEMAIL(String sValue){
        SetSysParamInfoById(PAR_ID_EMAIL,sValue);
    }

    public String getPWD(){
        return GetSysParamInfoById(PAR_ID_PWD);
    }
    public void setPWD(String sValue){
        SetSysParamInfoById(PAR_ID_PWD,sValue);
    }

    public String getCOUNTRY(){
        return GetSysParamInfoById(PAR_ID_COUNTRY);
    }
    public void setCOUNRY(String sValue){
        SetSysParamInfoById(PAR_ID_COUNTRY,sValue);
    }

    public String getLANG(){
        return GetSysParamInfoById(PAR_ID_LANG);
    }
    public void setLANG(String sValue){
        SetSysParamInfoById(PAR_ID_LANG,sValue);
    }

    public String getRUNTIME(){
        return GetSysParamInfoById(PAR_ID_RUNTIME);
    }
    public void setRUNTIME(String strTime){
        SetSysParamInfoById(PAR_ID_RUNTIME,strTime);
    }

    // AliPay notice: "" not asked yet, "1" agreed, "2" not now
    public String getAliPayFlag(){
        return GetSysParamInfoById(PAR_ID_ALIPAYFLAG);
    }
    public void setAliPayFlag(String sValue){
        SetSysParamInfoById(PAR_ID_ALIPAYFLAG,sValue);
    }

    public String getLISTMODE(){
        return GetSysParamInfoById(PAR_ID_LISTMODE);
    }
    public void SetLISTMODE(String sValue){
        SetSysParamInfoById(PAR_ID_LISTMODE,sValue);
    }

    public String getSEARCHHISTORY(){
        return GetSysParamInfoById(PAR_ID_SEARCHHISTORY);
    }
    public void SetSEARCHHISTORY(String sValue){
        SetSysParamInfoById(PAR_ID_SEARCHHISTORY,sValue);
    }

    public String getPROVINCE(){
        return GetSysParamInfoById(PAR_ID_PROVINCE);
    }
    public void setPROVINCE(String sValue){
        SetSysParamInfoById(PAR_ID_PROVINCE,sValue);
    }

    public String getPOSTALCODE(){
        return GetSysParamInfoById(PAR_ID_POSTALCODE);
    }
    public void setPOSTALCODE(String sValue){
        SetSysParamInfoById(PAR_ID_POSTALCODE,sValue);
    }

    public String getSIGNINTYPE(){
        return GetSysParamInfoById(PAR_ID_SIGNINTYPE);
    }
    public void setSIGNINTYPE(String sValue){
        SetSysParamInfoById(PAR_ID_SIGNINTYPE,sValue);
    }

    public String getSIGNINID(){
        return GetSysParamInfoById(PAR_ID_SIGNINID);
    }
    public void setSIGNINID(String sValue){
        SetSysParamInfoById(PAR_ID_SIGNINID,sValue);
    }

    /**
     * Insert-or-update: looks the key up first, saves a new row if it is absent, and otherwise
     * overwrites the value. Repeated calls with one key leave a single row holding the latest
     * value.
     */
    private void SetSysParamInfoById(String sId,String sValue) {
        dbSysParams sysParams = db.findById(sId,dbSysParams.class);
        if (sysParams==null) {
            sysParams= new dbSysParams();
            sysParams.setParid(sId);
            sysParams.setParvarlue(sValue);
            db.save(sysParams);
        } else {
            sysParams.setParvarlue(sValue);
            db.update(sysParams);
        }
    }


    /**
     * A missing row gives "". For example, getAliPayFlag before any setAliPayFlag call returns "",
     * which the flag comment above reads as not asked yet.
     */
    private String GetSysParamInfoById(String sId) {
        dbSysParams sysParams=db.findById(sId,dbSysParams.class);
        if (sysParams != null)
            return sysParams.getParvarlue();
        else
            return "";
    }

}
