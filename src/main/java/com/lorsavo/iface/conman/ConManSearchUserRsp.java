/*
 * Reply with User records in l_user, plus start, count and more fields.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.User;

import java.util.List;

public class ConManSearchUserRsp extends ConManHeadRsp {
    public List<User> l_user;
    public boolean more;
    public int start;
    public int count;
}
