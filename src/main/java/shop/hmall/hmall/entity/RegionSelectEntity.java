/*
 * Picks the Chinese or the English text for a region selection according to the app-wide language.
 */
package shop.hmall.hmall.entity;

import java.util.Locale;

import shop.hmall.hmall.utility.GlobalVar;

public class RegionSelectEntity {

    String en;
    String zh;

    public String getRegionSelect() {
        // Because == compares references, zh is chosen only when GlobalVar.User_Language is one of
        // these two Locale constants itself; any other value, including null, yields en.
        if (GlobalVar.User_Language == Locale.SIMPLIFIED_CHINESE || GlobalVar.User_Language == Locale.TRADITIONAL_CHINESE)
            return zh;
        else
            return en;
    }
}
