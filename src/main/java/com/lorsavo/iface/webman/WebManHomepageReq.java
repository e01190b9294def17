/*
 * Homepage request carrying a version string and an in-app flag string.
 */
package com.lorsavo.iface.webman;

public class WebManHomepageReq extends WebManHeadReq
{
  public String sVersion; // 当前Country下该版本没有更新则不返回
  public String sInApp;   // 如果有新的Version，InApp为Y，则只返回InApp页面的内容
}
