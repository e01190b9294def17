package com.lorsavo.iface.webman;

import com.lorsavo.iface.HeadReq;

// Client请求消息体
public class WebManHeadReq extends HeadReq
{
  
}
