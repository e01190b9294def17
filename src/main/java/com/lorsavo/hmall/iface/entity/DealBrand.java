/*
 * Brand record carrying an id plus Chinese and English display names. One method chooses between
 * the two names using the app's language resource.
 */
package com.lorsavo.hmall.iface.entity;

import android.content.Context;

import shop.hmall.hmall.R;

public class DealBrand {
    public String id;
    public String display_name_zh;
    public String display_name_en;

    public DealBrand() {
    }

    public String getId() {
        return this.id;
    }

    public String getDisplay_name_zh() {
        return this.display_name_zh;
    }

    public String getDisplay_name_en() {
        return this.display_name_en;
    }

    /**
     * Only an exact, case-sensitive "en" selects display_name_en. Any other code, including "EN",
     * yields display_name_zh, and a null name is returned as it is.
     */
    public String getDisplayName(Context context) {
        return !context.getString(R.string.language_code).equals("en") ? this.display_name_zh : this.display_name_en;
    }
}
