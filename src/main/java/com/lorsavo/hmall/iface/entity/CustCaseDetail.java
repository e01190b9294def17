/*
 * One message of a customer case chat: its content (the text, or the URL of a video, photo or
 * file), type (0 text, 1 video, 2 photo, 3 file), who sent it (1 the service assistant, any other
 * value the user) and when.
 */
package com.lorsavo.hmall.iface.entity;

import java.util.Date;

public class CustCaseDetail {
    private String content;
    private int type;
    private int senderFlag;
    private Date createtime;

    public String getContent() {
        return this.content;
    }

    public int getType() {
        return this.type;
    }

    public int getSenderFlag() {
        return this.senderFlag;
    }

    public Date getCreatetime() {
        return this.createtime;
    }
}
