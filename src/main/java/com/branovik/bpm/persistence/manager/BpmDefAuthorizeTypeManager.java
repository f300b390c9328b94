/*
 * Extends BaseManager for BpmDefAuthorizeType with a delete by authorize id and a listing driven
 * by a parameter map.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.BpmDefAuthorizeType;

import java.util.List;
import java.util.Map;

public interface BpmDefAuthorizeTypeManager   extends BaseManager<BpmDefAuthorizeType> {
	void delByAuthorizeId(String authorizeId);

	List<BpmDefAuthorizeType> getAll(Map<String, Object> inParams);
}
