/*
 * Carries the data a task notification needs: action, node, task, opinion, agent and delegator,
 * template variables and recipient users. Only vars is initialised, so addVars can be chained at
 * once, while identitys and the user fields stay null until set.
 */
package com.branovik.bpm.api.event;

import com.branovik.bpm.api.constant.ActionType;
import com.branovik.uc.api.model.IUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务通知的数据：动作、节点、任务、意见、代理人，以及模板变量和接收人
 */
public class NotifyTaskModel {
	protected ActionType actionType;
	protected String nodeId;
	protected String nodeName;
	protected String subject;
	protected String taskId;
	protected String opinion;
	/** 代理人 */
	protected IUser agent;
	/** 委托人 */
	protected IUser delegator;
	/** 模板变量 */
	protected Map<String, Object> vars = new HashMap<>();
	/** 接收人 */
	protected List<IUser> identitys;

	/**
	 * 有代理人时为代理的任务
	 */
	public boolean isAgent() {
		// Decided by agent alone, so a delegator set without an agent still gives false.
		return agent != null;
	}

	/**
	 * Returns this so that calls chain, e.g. model.addVars("a", 1).addVars("b", 2). A repeated key
	 * overwrites the earlier value.
	 */
	public NotifyTaskModel addVars(String key, Object value) {
		vars.put(key, value);
		return this;
	}

	public ActionType getActionType() {
		return actionType;
	}

	public void setActionType(ActionType actionType) {
		this.actionType = actionType;
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getOpinion() {
		return opinion;
	}

	public void setOpinion(String opinion) {
		this.opinion = opinion;
	}

	public IUser getAgent() {
		return agent;
	}

	public void setAgent(IUser agent) {
		this.agent = agent;
	}

	public IUser getDelegator() {
		return delegator;
	}

	public void setDelegator(IUser delegator) {
		this.delegator = delegator;
	}

	/**
	 * Returns the live map rather than a copy, so changes made through it show up in the model.
	 * There is no setter.
	 */
	public Map<String, Object> getVars() {
		return vars;
	}

	public List<IUser> getIdentitys() {
		return identitys;
	}

	public void setIdentitys(List<IUser> identitys) {
		this.identitys = identitys;
	}
}
