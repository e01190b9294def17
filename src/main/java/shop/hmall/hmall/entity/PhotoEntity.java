/*
 * Describes a stored photo by id and pixel size and derives scaled display sizes from its aspect
 * ratio.
 */
package shop.hmall.hmall.entity;

public class PhotoEntity {
    public String id;

    public int h;
    public int w;


    public String getId() {
        return id;
    }

    public int getH() {
        return h;
    }


    public int getW() {
        return w;
    }

    /**
     * Height over width in double; for h=480, w=360 this is 1.333, and a zero width gives infinity
     * or NaN instead of throwing.
     */
    public double getRatio() {
        return ((double) h) / w;
    }

    public double getVRation() {
        return ((double) w) / h;
    }


    public int getResizeWidth(double currDen) {
        return (int) Math.ceil(w / currDen);
    }

    /**
     * Uses no photo field; it only scales frameWidth by scale and rounds up.
     */
    public int getNewWidth(double frameWidth, double scale) {
        return (int) Math.ceil(frameWidth * scale);
    }

    public int getNewHeight(double d) {
        // Works out to d*h/w rounded down, the height that keeps the aspect ratio at width d.
        return (int) Math.floor(d / getVRation());
    }
    public int getNewRatioHeight(double frameWidth,double scale) {
        return (int) Math.floor(frameWidth*scale / getVRation());
    }

    /**
     * 根据高度 计算实际宽度
     */
    public int getNewRatioWidth(int v) {
        // Works out to v*w/h rounded up: v=90 with h=480, w=360 gives 90/1.333 = 67.5, so 68.
        return (int) Math.ceil(v / getRatio());
    }
}
