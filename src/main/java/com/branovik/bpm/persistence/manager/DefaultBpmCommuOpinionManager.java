/*
 * Service contract over DefaultBpmCommuOpinion records that mirrors the mapper: an entity update
 * plus a map-driven lookup and update.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.Manager;
import com.branovik.bpm.persistence.model.DefaultBpmCommuOpinion;

import java.util.List;
import java.util.Map;

public interface DefaultBpmCommuOpinionManager extends Manager<String, DefaultBpmCommuOpinion> {

	void updateOpinion(DefaultBpmCommuOpinion bpmCommuOpinion);
	List<Map<String, String>> getbyid(Map<String, Object> map);
	void updateAuditor(Map<String, Object> map);
}
