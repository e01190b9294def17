/*
 * Holds three settings as public fields: an onsale_flag, an int locking_timeout and a double
 * stlmt_percentage. The accessors store values unchanged, so no unit, range or scale is enforced;
 * unset values read as 0 or 0.0.
 */
package com.lorsavo.entity.db;

public class Sale_cntl_info {

    public int getOnsale_flag() { return onsale_flag; }
    public void setOnsale_flag(int onsale_flag) { this.onsale_flag = onsale_flag; }
    public int onsale_flag;

    public int getLocking_timeout() { return locking_timeout; }
    public void setLocking_timeout(int locking_timeout) { this.locking_timeout = locking_timeout; }
    public int locking_timeout;

    public double getStlmt_percentage() { return stlmt_percentage; }
    public void setStlmt_percentage(double stlmt_percentage) { this.stlmt_percentage = stlmt_percentage; }
    public double stlmt_percentage;

}
