package com.branovik.base.manager;

import com.baomidou.mybatisplus.extension.service.IService;

import java.io.Serializable;

/**
 * Stand-in for the framework's BaseManager: MyBatis-Plus IService plus get/create/update.
 */
public interface BaseManager<T> extends IService<T> {
	T get(Serializable id);

	void create(T entity);

	void update(T entity);
}
