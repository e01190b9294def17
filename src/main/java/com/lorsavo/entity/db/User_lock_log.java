/*
 * Records one lock event for a user and terminal: a lock type, a lock mode, a reason memo, the
 * operator, and update and creation times. All are public fields mirrored by plain getters and
 * setters.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class User_lock_log {
    // Fields
    public String log_id;
    public String signin;
    public String term_id;
    public int    lock_type;                   // 'var', not used by now (user manual button control)
    /**
     * Nothing limits the mode to 0, 1 or 2, so any other int is stored as given. An unset mode
     * reads 0, which the listed codes treat as light.
     */
    public int    lock_mode;                   // '0/1/2, light/medium/heavy'
    /**
     * Free text. It is null until set, and no length or content check happens in this class.
     */
    public String memo;                        // 'reason for locking'
    public String updateopr;
    public Date   updatetime;
    public Date   createtime;

    // Setters / Getters
    public String getLog_id() {
        return log_id;
    }
    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }
    public String getSignin() {
        return signin;
    }
    public void setSignin(String signin) {
        this.signin = signin;
    }
    public String getTerm_id() {
        return term_id;
    }
    public void setTerm_id(String term_id) {
        this.term_id = term_id;
    }
    public int getLock_type() {
        return lock_type;
    }
    public void setLock_type(int lock_type) {
        this.lock_type = lock_type;
    }
    public int getLock_mode() {
        return lock_mode;
    }
    public void setLock_mode(int lock_mode) {
        this.lock_mode = lock_mode;
    }
    public String getMemo() {
        return memo;
    }
    public void setMemo(String memo) {
        this.memo = memo;
    }
    public String getUpdateopr() {
        return updateopr;
    }
    public void setUpdateopr(String updateopr) {
        this.updateopr = updateopr;
    }
    public Date getUpdatetime() {
        return updatetime;
    }
    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }
    public Date getCreatetime() {
        return createtime;
    }
    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }
}
