/*
 * Serializable pair of a permission level and a permission code, both plain strings with no
 * checks; it is the element type of PortalNews's permission list.
 */
package com.branovik.bpm.model.oa;

import java.io.Serializable;

/**
 * 权限信息传输实体
 *
 */
public class PortalPermission implements Serializable{
	
	private static final long serialVersionUID = 2196432461921825855L;
	private String permissionLevel;
	private String permissionCode;
	public String getPermissionLevel() {
		return permissionLevel;
	}
	public void setPermissionLevel(String permissionLevel) {
		this.permissionLevel = permissionLevel;
	}
	public String getPermissionCode() {
		return permissionCode;
	}
	public void setPermissionCode(String permissionCode) {
		this.permissionCode = permissionCode;
	}
}
