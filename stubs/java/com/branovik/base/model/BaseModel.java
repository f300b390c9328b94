package com.branovik.base.model;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * Stand-in for the framework's id-typed model base, with the audit fields.
 */
public abstract class BaseModel<PK extends Serializable> implements Serializable {
	private static final long serialVersionUID = 1L;
	protected String createBy;
	protected LocalDateTime createTime;
	protected String createOrgId;
	protected String updateBy;
	protected LocalDateTime updateTime;

	public abstract void setId(PK id);

	public abstract PK getId();

	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}

	public String getCreateOrgId() {
		return createOrgId;
	}

	public void setCreateOrgId(String createOrgId) {
		this.createOrgId = createOrgId;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public LocalDateTime getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(LocalDateTime updateTime) {
		this.updateTime = updateTime;
	}
}
