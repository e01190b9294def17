/*
 * Request naming a page id and giving an in-app platform string.
 */
package com.lorsavo.iface.webman;

public class WebManSubpageReq extends WebManHeadReq
{
  public String sPageId; // 没有该内容则不返回
  public String sInApp; // An（IOS），and（Android）
}
