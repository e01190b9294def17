/*
 * Request that extends HeadReq with a gender_id kept as a string rather than a number.
 */
package com.lorsavo.hmall.iface;

import com.lorsavo.iface.HeadReq;

public class IUserPersonalInfoGenderReq extends HeadReq
{
    public String gender_id;

    public void setGender_id(String gender_id)
    {
        this.gender_id = gender_id;
    }
}
