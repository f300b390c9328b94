package com.branovik.bpm.api.model.identity;

import java.util.List;

/**
 * getGroupNo and getSN are kept apart, so conditions can be grouped and also ordered within a
 * group.
 */
public interface BpmUserCondition {
	/**
	 * 获取流程定义ID
	 * @return
	 */
	public String getProcDefId();
	/**
	 * 获取节点ID
	 * @return
	 */
	public String getNodeId();
	/**
	 * 获取名称
	 * @return
	 */
	public String getConditionName();
	/**
	 * 获取Groovy脚本
	 * @return
	 */
	public String getCondition();
	/**
	 * 获取权限信息顺序
	 * @return
	 */
	public Long getSN();
	/**
	 * 获取权限信息组号
	 * @return
	 */
	public Integer getGroupNo();
	
	/**
	 * 获取人员计算方式
	 * @return
	 */
	public Integer getType();
	
	/**
	 * 获取身份信息列表
	 * @return
	 */
	public List<BpmIdentity> getBpmIdentityList();
}
