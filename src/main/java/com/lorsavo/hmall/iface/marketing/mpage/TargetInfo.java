/*
 * Target description pairing a TargetType with string content and a title.
 */
package com.lorsavo.hmall.iface.marketing.mpage;

import shop.hmall.hmall.enums.TargetType;

public class TargetInfo {
    public TargetType type;
    public String content;
    public String title;
}
