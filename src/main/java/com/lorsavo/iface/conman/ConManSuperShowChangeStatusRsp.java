/*
 * Reply returning one SuperShowTitle in superShowTitle.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.model.entity.SuperShowTitle;

public class ConManSuperShowChangeStatusRsp extends ConManHeadRsp {
    public SuperShowTitle superShowTitle;
}
