package com.branovik.uc.api.model;

/**
 * Stand-in for the user center's user model.
 */
public class User implements IUser {
	private String userId;
	private String account;
	private String fullname;
	private String email;
	private String mobile;
	private boolean admin;

	public User() {
	}

	public User(String userId, String account, String fullname) {
		this.userId = userId;
		this.account = account;
		this.fullname = fullname;
	}

	@Override
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	@Override
	public String getFullname() {
		return fullname;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	@Override
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Override
	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	@Override
	public boolean isAdmin() {
		return admin;
	}

	public void setAdmin(boolean admin) {
		this.admin = admin;
	}
}
