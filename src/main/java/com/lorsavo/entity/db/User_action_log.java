package com.lorsavo.entity.db;

import java.util.Date;

public class User_action_log {
    // Fields
    public String log_id;                  //UALYYMMDDHHMMSS
    public String term_id;                 //{"title": "Client ID", "type": "string",  "pattern": "WKC-TERM-YYMMDDHHMMSS(ccnn)", "message": "Client ID(WKC-TERM-+创建时间+2字节号码) cannot be blank."}
    public String signin;                  //{"title": "User email", "type": "string", "format": "ccyymmdd-number"}
    public String country;                 // market
    public int    action_code;             // 1 - home, 2 - dashbard, 21 - dashboard to deal, 31 - deal, 34 - deal to integrated.
                                            // 9xx - deal to product.
    public String object;                  // can be deal_id for action_code = 2, or product_id for action_code = 31/34/9xx
    public double longitude;               // DOUBLE 经度longitude（正直为东,负值为西）有效范围：-180----180
    public double latitude;                // DOUBLE 纬度latitude（正值为北,负值为南）有效范围：-90-----90
    public Date   createtime;

    // Setter / Getter
    public String getLog_id() {
        return log_id;
    }
    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getTerm_id() {
        return term_id;
    }
    public void setTerm_id(String term_id) {
        this.term_id = term_id;
    }
    public String getSignin() {
        return signin;
    }

    public void setSignin(String signin) {
        this.signin = signin;
    }
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
    public int getAction_code() {
        return action_code;
    }
    public void setAction_code(int action_code) {
        this.action_code = action_code;
    }
    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
    public Date getCreatetime() {
        return createtime;
    }
    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }
}
