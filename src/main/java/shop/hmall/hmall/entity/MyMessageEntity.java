/*
 * One message of the older message list (adapter/MyMessageAdapter): its title, text, kind ("user" or "sys",
 * a system notice), time, and the link it opens (link type and argument). Filled from the message JSON.
 */
package shop.hmall.hmall.entity;

public class MyMessageEntity {
    private String title;
    private String message;
    private String type;
    private String createtime;
    private String linktype;
    private String linkargu;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getLinktype() {
        return linktype;
    }

    public String getLinkargu() {
        return linkargu;
    }
}
