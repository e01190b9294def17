/*
 * Maps page modes to the integer codes 0 to 5 and back. The static block fills a code-to-constant
 * map once at class load. For an unknown code, get returns null while getName returns "UNKNOWN".
 */
package com.lorsavo.hmall.iface.marketing.mpage;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MPageType {
    // 页面模式：0-Banner,1-显示专题+Banner图片标题,2-显示商品 + Banner图片标题/Channel文字内容其他备注
    BANNER(0),
    THEME(1),
    DEAL(2),
    VIDEO(3),
    TEXT(4),
    GRID(5);

    private static final Map<Integer, MPageType> lookup = new HashMap<Integer, MPageType>();

    static {
        for (MPageType s : EnumSet.allOf(MPageType.class))
            lookup.put(s.getType(), s);
    }

    private final int type;

    MPageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static MPageType get(int type) {
        return lookup.get(type);
    }

    public static String getName(int type) {
        Object obj = lookup.get(type);
        if(obj == null) {
            return "UNKNOWN";
        } else {
            // Looks the code up a second time; it yields the same constant as obj, so it is
            // non-null here.
            MPageType pageType = lookup.get(type);
            return pageType.name();
        }
    }
}
