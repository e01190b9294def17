package com.lorsavo.hmall.iface.presale;

import com.lorsavo.iface.HeadReq;

// 新建新的预售

public class IAddPresaleReq extends HeadReq {
}
