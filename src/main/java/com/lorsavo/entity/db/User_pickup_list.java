/*
 * Holds one pickup entry: a user signin with deliver, inventory and status ints, as public fields
 * with plain accessors.
 */
package com.lorsavo.entity.db;

public class User_pickup_list {
    // fields
    public String signin;
    public int    deliver_id;
    public int    inventory_id;
    /**
     * No status codes appear here. Like the id fields, it defaults to 0 when never set.
     */
    public int    status;

    // getters / setters
    public String getSignin() {
        return signin;
    }
    public void setSignin(String signin) {
        this.signin = signin;
    }
    public int getDeliver_id() {
        return deliver_id;
    }
    public void setDeliver_id(int deliver_id) {
        this.deliver_id = deliver_id;
    }
    public int getInventory_id() {
        return inventory_id;
    }
    public void setInventory_id(int inventory_id) {
        this.inventory_id = inventory_id;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
}
