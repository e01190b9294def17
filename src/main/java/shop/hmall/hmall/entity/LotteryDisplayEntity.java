/*
 * Read-only display settings made of texts, sharing settings, rule and award HTML, scratch
 * settings and a set of image fields. Each image field holds a serialized photo string, and its
 * getter turns it into a PhotoEntity through App.JSON2Photo on every call, so nothing is cached
 * and repeated calls parse again. Text and number fields are returned as stored, with only Java's
 * null, false and zero as defaults.
 */
package shop.hmall.hmall.entity;

import shop.hmall.hmall.app.App;

public class LotteryDisplayEntity {
    public String title_text;
    public boolean can_share;
    public String share_text;
    public String share_url;

    public String home_top_image;
    public String home_bottom_image;
    public String before_scratch_image;
    public String scratch_image;
    public String after_scratch_image;
    public String winner_title_image;
    public String winner_frame_image;
    public String rule_background_image;
    public String view_rule_image;
    public String remain_chance_text;
    /**
     * Kept as raw HTML text; nothing in this class parses or alters it.
     */
    public String rule_text_html_content;
    public String award_text;
    public String award_text_html;
    public String view_rule;

    /**
     * Both scratch values are returned as stored; no range is enforced here.
     */
    public int scratch_thickness;
    public int scratch_percentage;
    public double winner_refresh_time;

    public String getTitle_text() {
        return title_text;
    }

    public boolean isCan_share() {
        return can_share;
    }

    public String getShare_text() {
        return share_text;
    }

    public String getShare_url() {
        return share_url;
    }

    /**
     * Null and empty strings both return null, so JSON2Photo only ever sees non-empty input; every
     * image getter below follows this same rule.
     */
    public PhotoEntity getHomeTopImage() {
        if (home_top_image != null && !home_top_image.isEmpty()) {
            return App.JSON2Photo(home_top_image);
        } else
            return null;
    }

    public PhotoEntity getHomeBottomImage() {
        if (home_bottom_image != null && !home_bottom_image.isEmpty()) {
            return App.JSON2Photo(home_bottom_image);
        } else
            return null;
    }

    public PhotoEntity getBeforeScratchImage() {
        if (before_scratch_image != null && !before_scratch_image.isEmpty()) {
            return App.JSON2Photo(before_scratch_image);
        } else
            return null;
    }

    /**
     * Uses the same null-or-empty guard as the other image getters and parses anew on each call.
     */
    public PhotoEntity getScratchImage() {
        if (scratch_image != null && !scratch_image.isEmpty()) {
            return App.JSON2Photo(scratch_image);
        } else
            return null;
    }

    public PhotoEntity getAfterScratchImage() {
        if (after_scratch_image != null && !after_scratch_image.isEmpty()) {
            return App.JSON2Photo(after_scratch_image);
        } else
            return null;
    }

    public PhotoEntity getWinnerTitleImage() {
        if (winner_title_image != null && !winner_title_image.isEmpty()) {
            return App.JSON2Photo(winner_title_image);
        } else
            return null;
    }

    public PhotoEntity getWinnerFrameImage() {
        if (winner_frame_image != null && !winner_frame_image.isEmpty()) {
            return App.JSON2Photo(winner_frame_image);
        } else
            return null;
    }

    public PhotoEntity getRuleBackgroundImage() {
        if (rule_background_image != null && !rule_background_image.isEmpty()) {
            return App.JSON2Photo(rule_background_image);
        } else
            return null;
    }

    /**
     * The last image getter; like the others, it never stores the parsed PhotoEntity back into the
     * class.
     */
    public PhotoEntity getViewRuleImage() {
        if (view_rule_image != null && !view_rule_image.isEmpty()) {
            return App.JSON2Photo(view_rule_image);
        } else
            return null;
    }

    public String getRemain_chance_text() {
        return remain_chance_text;
    }

    public String getRule_text_html_content() {
        return rule_text_html_content;
    }

    public String getAward_text() {
        return award_text;
    }

    public String getAward_text_html() {
        return award_text_html;
    }

    public String getView_rule() {
        return view_rule;
    }

    public int getScratch_thickness() {
        return scratch_thickness;
    }

    public int getScratch_percentage() {
        return scratch_percentage;
    }

    public double getWinner_refresh_time() {
        return winner_refresh_time;
    }
}
