package com.branovik.bpm.api.service;

import java.util.Map;
import java.util.Set;

/**
 * 流程审批意见
 */
public interface BpmOpinionService {
	/**
	 * 取得实例各节点的历史审批人
	 * @param instId 实例id
	 * @param withSubInst 是否包含子流程实例
	 * @return 节点id到审批人id的集合
	 */
	Map<String, Set<String>> getHisAuditorByInstId(String instId, boolean withSubInst);
}
