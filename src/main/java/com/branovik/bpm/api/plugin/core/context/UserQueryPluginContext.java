package com.branovik.bpm.api.plugin.core.context;

/**
 * 节点人员查询插件上下文，其定义为人员分配规则
 */
public interface UserQueryPluginContext extends BpmPluginContext {
	/**
	 * 查询的人员类型：user 审批人
	 */
	String getUserQueryType();
}
