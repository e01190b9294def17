package com.lorsavo.entity.db;

import java.util.Date;

public class User_total {
	public String signin;
	public String country;
    public int  message_num;
    public int  new_message_num;
    public int  order_num;
    public int  wish_num;
    public String updateopr;
    public Date updatetime;
    public Date createtime;
    
	/**
	 * @return the signin
	 */
	public String getSignin() {
		return signin;
	}
	/**
	 * @param signin the signin to set
	 */
	public void setSignin(String signin) {
		this.signin = signin;
	}
	/**
	 * @return the country
	 */
	public String getCountry() {
		return country;
	}
	/**
	 * @param country the country to set
	 */
	public void setCountry(String country) {
		this.country = country;
	}
	/**
	 * @return the message_num
	 */
	public int getMessage_num() {
		return message_num;
	}
	/**
	 * @param message_num the message_num to set
	 */
	public void setMessage_num(int message_num) {
		this.message_num = message_num;
	}
	/**
	 * @return the new_message_num
	 */
	public int getNew_message_num() {
		return new_message_num;
	}
	/**
	 * @param new_message_num the new_message_num to set
	 */
	public void setNew_message_num(int new_message_num) {
		this.new_message_num = new_message_num;
	}
	/**
	 * @return the order_num
	 */
	public int getOrder_num() {
		return order_num;
	}
	/**
	 * @param order_num the order_num to set
	 */
	public void setOrder_num(int order_num) {
		this.order_num = order_num;
	}
	/**
	 * @return the wish_num
	 */
	public int getWish_num() {
		return wish_num;
	}
	/**
	 * @param wish_num the wish_num to set
	 */
	public void setWish_num(int wish_num) {
		this.wish_num = wish_num;
	}
	/**
	 * @return the updateopr
	 */
	public String getUpdateopr() {
		return updateopr;
	}
	/**
	 * @param updateopr the updateopr to set
	 */
	public void setUpdateopr(String updateopr) {
		this.updateopr = updateopr;
	}
	/**
	 * @return the updatetime
	 */
	public Date getUpdatetime() {
		return updatetime;
	}
	/**
	 * @param updatetime the updatetime to set
	 */
	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}
	/**
	 * @return the createtime
	 */
	public Date getCreatetime() {
		return createtime;
	}
	/**
	 * @param createtime the createtime to set
	 */
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
    
}
