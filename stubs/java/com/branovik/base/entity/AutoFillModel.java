package com.branovik.base.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import java.util.Date;

/**
 * Stand-in for the framework's model base with audit fields filled automatically
 * (by {@link AutoFillMetaObjectHandler} on insert and update).
 */
public abstract class AutoFillModel<T> extends BaseModel<T> {
	private static final long serialVersionUID = 1L;

	@TableField(value = "CREATE_BY_", fill = FieldFill.INSERT)
	protected String createBy;

	@TableField(value = "CREATE_TIME_", fill = FieldFill.INSERT)
	protected Date createTime;

	@TableField(value = "UPDATE_BY_", fill = FieldFill.INSERT_UPDATE)
	protected String updateBy;

	@TableField(value = "UPDATE_TIME_", fill = FieldFill.INSERT_UPDATE)
	protected Date updateTime;

	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
