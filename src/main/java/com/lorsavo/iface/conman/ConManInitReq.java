package com.lorsavo.iface.conman;

public class ConManInitReq extends ConManHeadReq {
    //no any param
}
