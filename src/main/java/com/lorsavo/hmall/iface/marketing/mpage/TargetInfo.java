package com.lorsavo.hmall.iface.marketing.mpage;

public class TargetInfo {
    public TargetType type;
    public String content;
    public String title;
}
