/*
 * Service contract for BpmDefAct records, read and deleted by authorize id, filtered through a
 * string map with a handle and user id, or listed by parameter map.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.BpmDefAct;

import java.util.List;
import java.util.Map;

public interface BpmDefActManager   extends BaseManager<BpmDefAct> {
	List<BpmDefAct> getByAuthorizeId(String authorizeId);
	public void delByAuthorizeId(String authorizeId);
	public List<BpmDefAct> getActRightByUserMap(Map<String, String> defActMap, String handle, String userId);
	List<BpmDefAct> getAll(Map<String, Object> inParams);
}
