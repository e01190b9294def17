/*
 * Holds a header and a footer photo, each as a JSON string encoding a PhotoEntity, plus an end
 * time string and a show time count. The ID getters decode the matching string with Gson on each
 * call and return only the photo id.
 */
package shop.hmall.hmall.entity.mpage;

import com.google.gson.Gson;

import shop.hmall.hmall.entity.PhotoEntity;

//"mContentParams": "{\"photo\":\"{\\\"id\\\":\\\"22056650a1e5f7b3a5fa872a9051600db8c059513de71a013cae5b6c2c3478a8\\\",\\\"h\\\":90,\\\"w\\\":750}\",\"photo_footer\":\"{\\\"id\\\":\\\"8d6986c0bccc413b8b1bec92398638dac97af4f38ee6e07ae013ebfa6e60abe4\\\",\\\"h\\\":640,\\\"w\\\":720}\",
//"end_time": <timestamp>,
//"show_time": 5
public class HeaderFooterPhotoEntity {
    public String photo;
    public String photo_footer;

    public String end_time;
    public int show_time;

    public String getPhoto() {
        return photo;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getShow_time() {
        return show_time;
    }

    /**
     * A null or empty photo makes Gson return null, and malformed JSON throws and is caught; both
     * cases give an empty string. Example: photo {"id":"a1","h":90,"w":750} yields "a1".
     */
    public String getHeaderPhotoID() {
        try {
            PhotoEntity sp = new Gson().fromJson(photo, PhotoEntity.class);
            if (sp != null)
                return sp.getId();
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Same rule as the header: absence or any parse failure yields an empty string, never null.
     */
    public String getFooterPhotoID() {
        try {
            PhotoEntity sp = new Gson().fromJson(photo_footer, PhotoEntity.class);
            if (sp != null)
                return sp.getId();
        } catch (Exception e) {
        }
        return "";
    }
}
