/*
 * Layout settings for a scrolling row: interval and line_item, a radius, an item width percentage,
 * a photo JSON string and four margins. Unlike ParametersEntity, paddings and spacings here are
 * plain ints, so only the four margins need parsing. The margin getters turn the stored Object
 * into a MarginEntity with Gson through its toString, on every call.
 */
package shop.hmall.hmall.entity.mpage;

import com.google.gson.Gson;

public class ScrollParametersEntity {

    public int interval;//图片之间的间距
    public int line_item;//显示图片个数
    public float radius;
    public double itemWidthPercentage;
    public String photo;//photo":"{\"id\":\"6ff18cf7e410bf500600276212d47d0721b3513d2ef00c5567aa2ac2faf8ddb6\",\"h\":480,\"w\":360}"
    public Object left;// "margin": 10,"color": {"color": "0x00df0" }
    public Object top;
    public Object right;
    public Object bottom;
    /**
     * Plain ints, so an absent value reads as zero, whereas ParametersEntity returns null for
     * absent paddings.
     */
    public int leftPadding;
    public int rightPadding;

    public int vSpace;
    public int hSpace;
    public int groupId;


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

    public int getLeftPadding() {
        return leftPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public int getvSpace() {
        return vSpace;
    }

    public int gethSpace() {
        return hSpace;
    }

    public String getPhoto() {
        return photo;
    }

    public int getGroupId() {
        return groupId;
    }

    public double getItemWidthPercentage() {
        return itemWidthPercentage;
    }

    /**
     * Returns null when the margin is absent or when parsing throws; callers see the two cases
     * alike.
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
     * Same rule for the left margin.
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
     * Same rule for the top margin.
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
     * Same rule for the bottom margin.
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

}
