/*
 * Picks the Chinese or the English text for a region selection according to the app-wide language.
 */
package shop.hmall.hmall.entity;

import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.MultiLanguageUtils;

public class RegionSelectEntity {

    String en;
    String zh;

    public String getRegionSelect() {
        // zh is chosen for any GlobalVar.User_Language whose language is Chinese, whatever its
        // country or script; any other value, including null, yields en.
        if (MultiLanguageUtils.isChinese(GlobalVar.User_Language))
            return zh;
        else
            return en;
    }
}
