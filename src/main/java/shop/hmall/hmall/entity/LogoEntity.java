/*
 * Carries a group of badge, card and page entries, each typed Object so it accepts whatever value
 * the source supplies; only the my-page background has an accessor.
 */
package shop.hmall.hmall.entity;

public class LogoEntity {

 public Object vip_detail_page_badge_en_disabled;
    public Object vip_detail_page_badge_en_enabled;
    public Object vip_detail_page_badge_zh_disabled;
    public Object vip_detail_page_badge_zh_enabled;
    public Object vip_detail_page_card_dimension;
    public Object vip_detail_page_card_en_achieved;
    public Object vip_detail_page_card_en_locked;
    public Object vip_detail_page_card_zh_achieved;
    public Object vip_detail_page_card_zh_locked;
    public Object vip_my_page_background;
    public Object vip_my_page_icon;

    /**
     * Returns the stored value's string form, or an empty string when it is absent, so callers
     * never get null.
     */
    public String getBackground() {
        if (vip_my_page_background != null)
            return vip_my_page_background.toString();
        else
            return "";
    }
}
