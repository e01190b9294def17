/*
 * Holds a video's URL, preview frame and thumbnail; only the thumbnail has a setter, and the rest
 * are read through getters.
 */
package shop.hmall.hmall.entity;

//视频对象：
public class HMVideoEntity {
    public String url;
    public int preview_frame;
    public String thumb;

    public String getUrl() {
        return url;
    }

    public int getPreview_frame() {
        return preview_frame;
    }

    //获取视频的预览图
    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
