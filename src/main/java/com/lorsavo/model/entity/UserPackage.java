/*
 * Groups a user's TxnInfo list with a creation time, and UserPackageTimeSorter orders packages by
 * that time.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.User;

import java.util.Date;
import java.util.List;

public class UserPackage {
 public User           user;
 public List<TxnInfo>  lTxnInfo;
 public Date           createtime;
}
