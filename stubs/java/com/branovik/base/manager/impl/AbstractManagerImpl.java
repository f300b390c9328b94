package com.branovik.base.manager.impl;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.manager.Manager;
import com.branovik.base.model.BaseModel;
import com.branovik.base.util.StringUtil;
import com.branovik.base.util.UniqueIdUtil;

import java.io.Serializable;

/**
 * Stand-in for the framework's AbstractManagerImpl: each operation hands on to getDao();
 * create fills an empty id.
 */
public abstract class AbstractManagerImpl<PK extends Serializable, T> implements Manager<PK, T> {
	protected abstract MyBatisDao<PK, T> getDao();

	@Override
	@SuppressWarnings("unchecked")
	public void create(T entity) {
		if (entity instanceof BaseModel) {
			BaseModel<String> model = (BaseModel<String>) entity;
			if (StringUtil.isEmpty(model.getId())) {
				model.setId(UniqueIdUtil.getSuid());
			}
		}
		getDao().create(entity);
	}

	@Override
	public void update(T entity) {
		getDao().update(entity);
	}

	@Override
	public T get(PK id) {
		return getDao().get(id);
	}

	@Override
	public void remove(PK id) {
		getDao().remove(id);
	}
}
