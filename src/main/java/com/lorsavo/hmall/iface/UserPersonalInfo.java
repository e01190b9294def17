/*
 * Holds a user's personal profile: nickname, gender id, raw and formatted birthday, shopping
 * preference ids and two completion and permission flags. The getters read the public fields, and
 * getFirstShoppingPrefID picks the first preference.
 */
package com.lorsavo.hmall.iface;

import java.util.List;

public class UserPersonalInfo
{
    public String nick_name;   //昵称
    public String gender_id;
    public String birthday;    //生日
    public String birthday_format;   //已经格式化的生日
    public List<Integer> shopping_pref_ids;    //购物偏好
    public boolean is_personal_info_completed;    //是否填完完整的个人信息
    public boolean allow_reset_birthday;      //是否允许修改生日

    public String getNick_name()
    {
        return nick_name;
    }

    public String getGender_id()
    {
        return gender_id;
    }

    public String getBirthday()
    {
        return birthday;
    }

    public String getBirthday_format()
    {
        return birthday_format;
    }

    public List<Integer> getShopping_pref_ids()
    {
        return shopping_pref_ids;
    }

    public boolean isIs_personal_info_completed()
    {
        return is_personal_info_completed;
    }

    public boolean isAllow_reset_birthday()
    {
        return allow_reset_birthday;
    }

    /**
     * Returns the first id in shopping_pref_ids, or -1 when the list is null or empty; for
     * example, the list [3, 7] gives 3.
     */
    public int getFirstShoppingPrefID()
    {
        // Checking for null before isEmpty keeps an unset list from throwing.
        if (shopping_pref_ids != null && !shopping_pref_ids.isEmpty())
        {
            return shopping_pref_ids.get(0);
        }
        return -1;
    }
}
