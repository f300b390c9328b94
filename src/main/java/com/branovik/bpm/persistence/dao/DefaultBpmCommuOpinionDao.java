/*
 * Mapper contract for DefaultBpmCommuOpinion records keyed by String, adding an entity update and
 * two statements driven by caller-built maps.
 */
package com.branovik.bpm.persistence.dao;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.bpm.persistence.model.DefaultBpmCommuOpinion;

import java.util.List;
import java.util.Map;

public interface DefaultBpmCommuOpinionDao extends MyBatisDao<String, DefaultBpmCommuOpinion> {

	void updateOpinion(DefaultBpmCommuOpinion opinion);
	List<Map<String, String>> getbyid(Map<String, Object> map);
	void updateAuditor(Map<String, Object> map);
}
