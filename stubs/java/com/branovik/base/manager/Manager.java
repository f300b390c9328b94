package com.branovik.base.manager;

import java.io.Serializable;

/**
 * Stand-in for the framework's Manager: CRUD over a MyBatisDao.
 */
public interface Manager<PK extends Serializable, T> {
	void create(T entity);

	void update(T entity);

	T get(PK id);

	void remove(PK id);
}
