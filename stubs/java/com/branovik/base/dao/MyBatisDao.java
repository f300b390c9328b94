package com.branovik.base.dao;

import java.io.Serializable;

/**
 * Stand-in for the framework's MyBatisDao: a plain MyBatis mapper whose statements
 * (create, get, update, remove) each DAO's mapper XML declares.
 */
public interface MyBatisDao<PK extends Serializable, T> {
	void create(T entity);

	void update(T entity);

	T get(PK id);

	void remove(PK id);
}
