package com.branovik.bpm.persistence.dao;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.bpm.persistence.model.BpmPartnerRule;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Persistence for BpmPartnerRule records.
 */
public interface BpmPartnerRuleDao extends MyBatisDao<String, BpmPartnerRule> {

	/**
	 * 判断是否是伙伴规则。<br>
	 * @param jobId 岗位ID。
	 * @param orgId 人的组织ID
	 * @param flowKey 流程定义Key
	 * @param nodeId 流程节点ID
	 */
	List<BpmPartnerRule> isPartnerRule(@Param("flowKey") String flowKey, @Param("jobId") String jobId,
			@Param("orgId") String orgId, @Param("nodeId") String nodeId);

}
