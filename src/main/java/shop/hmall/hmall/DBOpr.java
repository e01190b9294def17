package shop.hmall.hmall;

import android.content.Context;

import net.tsz.afinal.FinalDb;

public class DBOpr {

    private FinalDb db;

    private String PAR_ID_USERID="PAR_ID_USERID";
    private String PAR_ID_TERMID="PAR_ID_TERMID";
    private String PAR_ID_USERNAME="PAR_ID_USERNAME";
    private String PAR_ID_EMAIL="PAR_ID_EMAIL";
    private String PAR_ID_PWD="PAR_ID_PWD";
    private String PAR_ID_COUNTRY="PAR_ID_COUNTRY";
    private String PAR_ID_LANG="PAR_ID_LANG";
    private String PAR_ID_RUNTIME="PAR_ID_RUNTIME";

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

    private void SetSysParamInfoById(String sId,String sValue) {
        dbSysParams sysParams = (dbSysParams)db.findById(sId,dbSysParams.class);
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


    private String GetSysParamInfoById(String sId) {
        dbSysParams sysParams=(dbSysParams) db.findById(sId,dbSysParams.class);
        if (sysParams != null)
            return sysParams.getParvarlue();
        else
            return "";
    }

}
