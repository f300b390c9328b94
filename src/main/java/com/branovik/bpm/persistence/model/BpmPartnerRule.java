/*
 * Describes a partner rule that ties a process, named by flowKey and flowName, to a job group and
 * a set of organisations held as raw JSON, with an on/off status, an edit reason and optional node
 * scoping. The class stores values only; no field is parsed or validated here, and nodeType and
 * nodeId start with non-null defaults while the other reference fields start as null.
 */
package com.branovik.bpm.persistence.model;

import com.branovik.base.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import org.apache.commons.lang.builder.ToStringBuilder;

@ApiModel(value="BpmPartnerRule", description= "bpm_partner_rule")
public class BpmPartnerRule extends BaseModel<String>{

	private static final long serialVersionUID = 1L;
	@ApiModelProperty(value="主键")
	protected String id;
	@ApiModelProperty(value="流程Key")
	protected String flowKey;
	@ApiModelProperty(value="流程名称")
	protected String flowName;
	@ApiModelProperty(value="岗位组id")
	protected String jobId;
	@ApiModelProperty(value="岗位组名称")
	protected String jobName;
	/**
	 * Stored as an unparsed JSON string; the annotation documents an array of objects, each with
	 * an id, a name, a dotted organisation path and a stageLevel number.
	 */
	@ApiModelProperty(value="组织json 格式 ：[{\"id\":\"10020000\",\"name\":\"江苏区域集团\",\"path\":\"00000000.00000001.10020000\",\"stageLevel\":2}]")
	protected String orgJson;
	/**
	 * A primitive char, so an object that was never given a status holds the char with code zero,
	 * which matches neither documented value, '0' disabled or '1' enabled; compare against char
	 * literals, not the strings "0" and "1".
	 */
	@ApiModelProperty(value="状态 0,不启用 1，启用")
	protected char status;
	@ApiModelProperty(value="更新时间")
	protected LocalDateTime updateTime;
	@ApiModelProperty(value="创建时间")
	protected LocalDateTime createTime;
	@ApiModelProperty(value="说明")
	protected String explain;
	@ApiModelProperty(value="创建人名称")
	protected String createName;
	@ApiModelProperty(value="修改原因")
	protected String upReason;
	@ApiModelProperty(value="修改合作方规则主键")
	protected String upReasonId;
	
	public String getUpReasonId() {
		return upReasonId;
	}
	public void setUpReasonId(String upReasonId) {
		this.upReasonId = upReasonId;
	}
	/**
	 * Defaults to "allCheck", which the annotation ties to all node types being selected, so a new
	 * rule never has null here unless a caller sets null.
	 */
	@ApiModelProperty(value="节点类型,默认全选")
	protected String nodeType="allCheck";
	public String getNodeType() {
		return nodeType;
	}
	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}
	public String getNodeId() {
		return nodeId;
	}
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
	/**
	 * Starts non-null, so callers testing whether a node was chosen need an emptiness check and
	 * not only a null check.
	 */
	@ApiModelProperty(value="节点id")
	protected String nodeId="";
	public String getUpReason() {
		return upReason;
	}
	public void setUpReason(String upReason) {
		this.upReason = upReason;
	}
	public String getExplain() {
		return explain;
	}
	public void setExplain(String explain) {
		this.explain = explain;
	}
	public String getCreateName() {
		return createName;
	}
	public void setCreateName(String createName) {
		this.createName = createName;
	}
	@Override
	public void setId(String id) 
	{
		this.id = id;
	}
	@Override
	public String getId() 
	{
		return id;
	}
	public void setFlowKey(String flowKey) 
	{
		this.flowKey = flowKey;
	}
	
	public String getFlowKey() 
	{
		return flowKey;
	}
	public void setFlowName(String flowName) 
	{
		this.flowName = flowName;
	}
	
	public String getFlowName() 
	{
		return flowName;
	}
	public void setJobId(String jobId) 
	{
		this.jobId = jobId;
	}
	
	public String getJobId() 
	{
		return jobId;
	}
	public void setJobName(String jobName) 
	{
		this.jobName = jobName;
	}
	
	public String getJobName() 
	{
		return jobName;
	}
	public void setOrgJson(String orgJson) 
	{
		this.orgJson = orgJson;
	}
	
	public String getOrgJson() 
	{
		return orgJson;
	}
	public void setStatus(char status) 
	{
		this.status = status;
	}
	
	public char getStatus() 
	{
		return status;
	}

	/**
	 * Prints ten fields in a fixed order; nodeType, explain, createName, upReason and upReasonId
	 * are not appended, so they never show in log output built from this method.
	 */
	@Override
	public String toString() {
	    return new ToStringBuilder(this)
			.append("id", id)
			.append("flowKey", flowKey)
			.append("flowName", flowName)
			.append("jobId", jobId)
			.append("jobName", jobName)
			.append("nodeId", nodeId)
			.append("orgJson", orgJson)
			.append("status", status)
			.append("updateTime", updateTime)
			.append("createTime", createTime)
			.toString();
	}

}
