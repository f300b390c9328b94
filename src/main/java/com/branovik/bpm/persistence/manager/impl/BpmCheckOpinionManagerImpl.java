/*
 * Reads the check opinions of one node in one process instance. The query matches procInstId and
 * taskKey, so a node's opinions are found by its key. Results are sorted by completeTime
 * ascending, oldest first, and no match gives an empty list.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.bpm.persistence.dao.BpmCheckOpinionDao;
import com.branovik.bpm.persistence.manager.BpmCheckOpinionManager;
import com.branovik.bpm.persistence.model.DefaultBpmCheckOpinion;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 流程审批意见
 */
@Service
public class BpmCheckOpinionManagerImpl extends BaseManagerImpl<BpmCheckOpinionDao, DefaultBpmCheckOpinion> implements BpmCheckOpinionManager {

	@Override
	public List<DefaultBpmCheckOpinion> getByInstNodeId(String instId, String nodeId) {
		return list(Wrappers.<DefaultBpmCheckOpinion>lambdaQuery().eq(DefaultBpmCheckOpinion::getProcInstId, instId)
				.eq(DefaultBpmCheckOpinion::getTaskKey, nodeId).orderByAsc(DefaultBpmCheckOpinion::getCompleteTime));
	}
}
