/*
 * Holds layout settings for a page block: a photo JSON string, four margins, two paddings, two
 * spacings, a ranking flag and color, plus interval, item count, radius and x. The nested settings
 * are kept as plain Object because the source may send them as JSON strings, as nested objects or
 * as null, as the sample above shows. Typed getters turn them into MarginEntity, PaddingEntity,
 * SpacingEntity or ColorEntity on demand by calling toString on the stored value and parsing that
 * with Gson. Nothing is cached, so each typed call parses again and returns a new object or null.
 */
package shop.hmall.hmall.entity.mpage;

import com.google.gson.Gson;

/*
"photo": "{\"id\":\"6ff18cf7e410bf500600276212d47d0721b3513d2ef00c5567aa2ac2faf8ddb6\",\"h\":480,\"w\":360}",
"left":"{\"margin\":0,\"color\":{\"color\":0}}",
"top":null,
"interval":0,
"line_item":3,
"radius":0,
"x":0.5233094941832623}

 "left": null,
    "right": {
        "margin": 10,
        "color": {
        "color": "0x00df0"
    }
    },
    "top": {
        "margin": 10,
                "color": {
        "color": "0x00df0"
    }
    },
    "bottom": {
        "margin": 10,
                "color": {
        "color": "0x00df0"
    }
    },
    "leftPadding": null,
    "rightPadding": {
        "padding": 0
    },
    "vSpace": {
        "space": 0
    },
    "hSpace": {
        "space": 0
    },
    "hide_indicator": true,
    "ranking": true,
    "ranking_color": {
        "color": 4278190335
    },
*/
public class ParametersEntity {
    /**
     * A JSON string of a PhotoEntity, returned raw by getPhoto; nothing in this class parses it.
     */
    public String photo;
    public Object left;
    public Object top;
    public Object right;
    public Object bottom;

    public Object leftPadding;
    public Object rightPadding;

    public Object vSpace;
    public Object hSpace;
    public boolean hide_indicator;
    public boolean ranking;
    public Object ranking_color;

    public int interval;
    public int line_item;
    public float radius;
    public double x;

    public int getInterval() {
        return interval;
    }

    public int getLine_item() {
        return line_item;
    }

    public float getRadius() {
        return radius;
    }

    public Object getLeft() {
        return left;
    }

    public Object getRight() {
        return right;
    }

    public Object getTop() {
        return top;
    }

    public Object getBottom() {
        return bottom;
    }

    public Object getLeftPadding() {
        return leftPadding;
    }

    public Object getRightPadding() {
        return rightPadding;
    }

    public Object getvSpace() {
        return vSpace;
    }

    public Object gethSpace() {
        return hSpace;
    }

    public boolean isHideIndicator() {
        return hide_indicator;
    }

    public boolean isRanking() {
        return ranking;
    }

    public Object getRanking_color() {
        return ranking_color;
    }

    public String getPhoto() {
        return photo;
    }

    public double getX() {
        return x;
    }

    /**
     * Returns null both when the field is absent and when parsing throws, so callers must handle
     * null and cannot tell the two cases apart. For a stored string {"margin":10,...} the result's
     * getMargin() is 10.
     */
    public MarginEntity getMarginRight() {
        if (getRight() != null) {
            try {
                return new Gson().fromJson(getRight().toString(), MarginEntity.class);
            } catch (Exception e) {
                return null;
            }
        } else
            return null;
    }

    /**
     * Same null-on-absence-or-failure rule as getMarginRight, applied to the left field.
     */
    public MarginEntity getMarginLeft() {
        if (getLeft() != null) {
            try {
                return new Gson().fromJson(getLeft().toString(), MarginEntity.class);
            } catch (Exception e) {
                return null;
            }
        } else
            return null;
    }

    /**
     * Same rule again for the top field.
     */
    public MarginEntity getMarginTop() {
        if (getTop() != null) {
            try {
                return new Gson().fromJson(getTop().toString(), MarginEntity.class);
            } catch (Exception e) {
                return null;
            }
        } else
            return null;
    }

    /**
     * Same rule again for the bottom field.
     */
    public MarginEntity getMarginBottom() {
        if (getBottom() != null) {
            try {
                return new Gson().fromJson(getBottom().toString(), MarginEntity.class);
            } catch (Exception e) {
                return null;
            }
        } else
            return null;
    }

    /**
     * Parses rightPadding into a PaddingEntity; a value without a padding key leaves padding at
     * zero rather than failing.
     */
    public PaddingEntity getPaddingRightEntity() {
        if (getRightPadding() != null) {
            try {
                return new Gson().fromJson(getRightPadding().toString(), PaddingEntity.class);
            } catch (Exception e) {
                return null;
            }
        } else
            return null;
    }

    /**
     * Left-side counterpart of getPaddingRightEntity with the same null rules.
     */
    public PaddingEntity getPaddingLefEntity() {
        if (getLeftPadding() != null) {
            try {
                return new Gson().fromJson(getLeftPadding().toString(), PaddingEntity.class);
            } catch (Exception e) {
                return null;
            }
        } else
            return null;
    }

    /**
     * Parses vSpace into a SpacingEntity; a missing space key gives zero.
     */
    public SpacingEntity getVSpaceEntity() {
        if (getvSpace() != null) {
            try {
                return new Gson().fromJson(getvSpace().toString(), SpacingEntity.class);
            } catch (Exception e) {
                return null;
            }
        } else
            return null;
    }

    /**
     * Horizontal counterpart of getVSpaceEntity with the same rules.
     */
    public SpacingEntity getHSpaceEntity() {
        if (gethSpace() != null) {
            try {
                return new Gson().fromJson(gethSpace().toString(), SpacingEntity.class);
            } catch (Exception e) {
                return null;
            }
        } else
            return null;
    }

    /**
     * Parses ranking_color into a ColorEntity, or returns null when it is absent or unparsable;
     * the ranking flag itself is not checked here.
     */
    public ColorEntity getRankColor() {
        if (getRanking_color() != null) {
            try {
                return new Gson().fromJson(getRanking_color().toString(), ColorEntity.class);
            } catch (Exception e) {
                return null;
            }
        } else
            return null;
    }

}
