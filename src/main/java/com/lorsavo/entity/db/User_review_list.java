/*
 * Keeps per-user review counters: a total count, a review count and the time of the last review.
 * It also holds operator, update and creation times, in public fields with plain accessors.
 */
package com.lorsavo.entity.db;

import java.util.Date;

public class User_review_list {
    // fields
    public String signin;
    public int    total_num;
    /**
     * Nothing here ties review_num to total_num or increments either. Both start at 0 and change
     * only through setters or direct field writes.
     */
    public int    review_num;
    /**
     * Null until set, so callers reading it must handle null.
     */
    public Date   last_reviewtime;
    public String updateopr;
    public Date   updatetime;
    public Date   createtime;

    // getters / setters
    public String getSignin() {
        return signin;
    }
    public void setSignin(String signin) {
        this.signin = signin;
    }
    public int getTotal_num() {
        return total_num;
    }
    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }
    public int getReview_num() {
        return review_num;
    }
    public void setReview_num(int review_num) {
        this.review_num = review_num;
    }
    public Date getLast_reviewtime() {
        return last_reviewtime;
    }
    public void setLast_reviewtime(Date last_reviewtime) {
        this.last_reviewtime = last_reviewtime;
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
