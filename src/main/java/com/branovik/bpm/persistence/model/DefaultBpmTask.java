package com.branovik.bpm.persistence.model;

import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.model.process.task.BpmTask;

import java.util.List;

/**
 * 流程任务
 */
public class DefaultBpmTask implements BpmTask {
	private static final long serialVersionUID = 1L;
	protected String nodeId;
	protected String procDefId;
	protected String procInstId;
	protected List<BpmIdentity> identityList;

	@Override
	public String getNodeId() {
		return nodeId;
	}
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
	@Override
	public String getProcDefId() {
		return procDefId;
	}
	public void setProcDefId(String procDefId) {
		this.procDefId = procDefId;
	}
	@Override
	public String getProcInstId() {
		return procInstId;
	}
	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}
	@Override
	public List<BpmIdentity> getIdentityList() {
		return identityList;
	}
	public void setIdentityList(List<BpmIdentity> identityList) {
		this.identityList = identityList;
	}
}
