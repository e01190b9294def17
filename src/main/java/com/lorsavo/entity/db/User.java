/*
 * One user account: sign-in id, terminal id, email and the verification flags, a string of '0'
 * and '1' where the first character tells whether the email is verified and the second whether
 * the phone is.
 */
package com.lorsavo.entity.db;

public class User {
	public String signin;
	public String term_id;
	public String email;
	public String verification;

	public String getSignin() {
		return signin;
	}
	public String getTerm_id() {
		return term_id;
	}
	public String getEmail() {
		return email;
	}
	public boolean isVerification() {
		return verification != null && verification.length() > 0 && verification.charAt(0) == '1';
	}
	public boolean isPhoneVerification() {
		return verification != null && verification.length() > 1 && verification.charAt(1) == '1';
	}
}
