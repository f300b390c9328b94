package com.branovik.base.manager.impl;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.branovik.base.manager.BaseManager;

import java.io.Serializable;

/**
 * Stand-in for the framework's BaseManagerImpl, on MyBatis-Plus ServiceImpl.
 */
public class BaseManagerImpl<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> implements BaseManager<T> {
	@Override
	public T get(Serializable id) {
		return getById(id);
	}

	@Override
	public void create(T entity) {
		save(entity);
	}

	@Override
	public void update(T entity) {
		updateById(entity);
	}
}
