/*
 * A link target as the server sends it in JSON, e.g. {"type":"Deal","content":"123","title":"..."}:
 * the kind of screen, what it shows (a deal id, page id, keyword, URL...) and a title. A type name
 * that TargetType does not know parses to null.
 */
package shop.hmall.hmall.entity;

import shop.hmall.hmall.enums.TargetType;

public class TargetEntity {
    public TargetType type;
    public String content;
    public String title;

    public TargetType getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
