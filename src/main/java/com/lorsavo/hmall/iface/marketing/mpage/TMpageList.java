/*
 * Lists the available Mpage rows together with default_id. The id is kept separately from the list
 * and is not checked against it here.
 */
package com.lorsavo.hmall.iface.marketing.mpage;

import com.lorsavo.entity.db.Mpage;

import java.util.List;

public class TMpageList {
    
    // result
    public List<Mpage> l_mpage;
    public String default_id;
    
    // getters
    public List<Mpage> getL_mpage() {
        return l_mpage;
    }
    
    public String getDefault_id() {
        return default_id;
    }
}
