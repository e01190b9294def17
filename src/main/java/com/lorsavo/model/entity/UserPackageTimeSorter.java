/*
 * Orders UserPackage objects by createtime with the earliest first, and both createtime values
 * must be non-null.
 */
package com.lorsavo.model.entity;

import java.util.Comparator;

public class UserPackageTimeSorter implements Comparator<UserPackage>{
	@Override
	public int compare(UserPackage pkg1, UserPackage pkg2) {
		 if (pkg1.createtime.before(pkg2.createtime)){
			 return -1;
		 }else if (pkg1.createtime.after(pkg2.createtime)){
			 return 1;
		 }else {
			 return 0;
		 }
	}
}
