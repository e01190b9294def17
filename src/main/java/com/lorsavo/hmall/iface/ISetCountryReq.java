package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class ISetCountryReq extends HeadReq {
    public String country;
    public String province;
}
