package com.lorsavo.iface.webman;

import com.lorsavo.iface.HeadRsp;

// 服务器返回消息体
public class WebManHeadRsp extends HeadRsp
{

}
