package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.DefaultBpmCheckOpinion;

import java.util.List;

/**
 * 流程审批意见
 */
public interface BpmCheckOpinionManager extends BaseManager<DefaultBpmCheckOpinion> {
	/**
	 * 获取实例某节点的审批意见，按完成时间排序
	 *
	 * @param instId
	 * @param nodeId
	 * @return
	 */
	List<DefaultBpmCheckOpinion> getByInstNodeId(String instId, String nodeId);
}
