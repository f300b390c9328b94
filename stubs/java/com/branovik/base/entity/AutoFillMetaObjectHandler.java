package com.branovik.base.entity;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.branovik.uc.api.impl.util.ContextUtil;

import java.util.Date;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the framework's filler of the {@link AutoFillModel} audit fields: the current user and time,
 * on insert where not already set, and on every update.
 */
@Component
public class AutoFillMetaObjectHandler implements MetaObjectHandler {
	@Override
	public void insertFill(MetaObject metaObject) {
		this.strictInsertFill(metaObject, "createBy", ContextUtil::getCurrentUserId, String.class);
		this.strictInsertFill(metaObject, "createTime", Date::new, Date.class);
		this.strictInsertFill(metaObject, "updateBy", ContextUtil::getCurrentUserId, String.class);
		this.strictInsertFill(metaObject, "updateTime", Date::new, Date.class);
	}

	@Override
	public void updateFill(MetaObject metaObject) {
		this.setFieldValByName("updateBy", ContextUtil.getCurrentUserId(), metaObject);
		this.setFieldValByName("updateTime", new Date(), metaObject);
	}
}
