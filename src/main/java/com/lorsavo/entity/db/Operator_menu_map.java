/*
 * Maps a signin string to an int menu_id as one public, unchecked pair with plain accessors.
 */
package com.lorsavo.entity.db;

public class Operator_menu_map {

    public String getSignin() { return signin; }
    public void setSignin(String signin) { this.signin = signin; }
    public String signin;

    public int getMenu_id() { return menu_id; }
    public void setMenu_id(int menu_id) { this.menu_id = menu_id; }
    public int menu_id;

}
