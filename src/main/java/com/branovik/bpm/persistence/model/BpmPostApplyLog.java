/*
 * Records one application of a job-group close or substitute-post rule to a process instance:
 * which process definition and instance were touched, the old and new job group codes and
 * organisation ids, the node affected, whether it succeeded and the users it produced. The type
 * field is named by the two constants declared here, and all other fields are plain stored values
 * with no checks.
 */
package com.branovik.bpm.persistence.model;

import com.branovik.base.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 岗位关闭、替代兼岗应用日志表 实体
 *
 */
@ApiModel(value="BpmPostApplyLog", description="岗位关闭、替代兼岗应用日志表")
public class BpmPostApplyLog extends BaseModel<String>{
	private static final long serialVersionUID = 1L;
	/**
	 * 生效范围类型，任务关闭
	 */
	public static final String TYPE_CLOSE = "close";
	/**
	 * 生效范围类型，人员替代
	 */
	public static final String TYPE_REPLACE = "replace";

	@ApiModelProperty(value="主键")
	protected String id;
	/**
	 * The TYPE_CLOSE and TYPE_REPLACE constants above name the values for this field; the setter
	 * accepts any string, so compare with those constants rather than repeating the literals.
	 */
	@ApiModelProperty(value="操作类型")
	protected String type;
	@ApiModelProperty(value="流程定义id")
	protected String procDefId;
	@ApiModelProperty(value="实例id")
	protected String procInstId;
	@ApiModelProperty(value="旧岗位组编码")
	protected String oldJobCode;
	@ApiModelProperty(value="新岗位组编码")
	protected String newJobCode;
	@ApiModelProperty(value="旧组织id")
	protected String oldOrgId;
	@ApiModelProperty(value="新组织id")
	protected String newOrgId;
	@ApiModelProperty(value="节点id")
	protected String nodeId;
	@ApiModelProperty(value="节点名称")
	protected String nodeName;
	/**
	 * Boxed Integer: the annotation gives 1 for success and 0 for failure, and a log row built
	 * without calling setStatus leaves it null, which is neither.
	 */
	@ApiModelProperty(value="1：成功，0：失败")
	protected Integer status;
	/**
	 * The resulting users are kept as one String, not a list, so any joining and splitting of
	 * names happens outside this class.
	 */
	@ApiModelProperty(value="应用后得到的人员")
	protected String userList;
	@ApiModelProperty(value="说明")
	protected String desc;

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
	public void setType(String type) 
	{
		this.type = type;
	}
	
	public String getType() 
	{
		return type;
	}
	public void setProcDefId(String procDefId) 
	{
		this.procDefId = procDefId;
	}
	
	public String getProcDefId() 
	{
		return procDefId;
	}
	public void setProcInstId(String procInstId) 
	{
		this.procInstId = procInstId;
	}
	
	public String getProcInstId() 
	{
		return procInstId;
	}
	public void setOldJobCode(String oldJobCode) 
	{
		this.oldJobCode = oldJobCode;
	}
	
	public String getOldJobCode() 
	{
		return oldJobCode;
	}
	public void setNewJobCode(String newJobCode) 
	{
		this.newJobCode = newJobCode;
	}
	
	public String getNewJobCode() 
	{
		return newJobCode;
	}
	public void setOldOrgId(String oldOrgId) 
	{
		this.oldOrgId = oldOrgId;
	}
	
	public String getOldOrgId() 
	{
		return oldOrgId;
	}
	public void setNewOrgId(String newOrgId) 
	{
		this.newOrgId = newOrgId;
	}
	
	public String getNewOrgId() 
	{
		return newOrgId;
	}
	public void setNodeId(String nodeId) 
	{
		this.nodeId = nodeId;
	}
	
	public String getNodeId() 
	{
		return nodeId;
	}
	public void setNodeName(String nodeName) 
	{
		this.nodeName = nodeName;
	}
	
	public String getNodeName() 
	{
		return nodeName;
	}
	public void setStatus(Integer status) 
	{
		this.status = status;
	}
	
	public Integer getStatus() 
	{
		return status;
	}
	public void setUserList(String userList) 
	{
		this.userList = userList;
	}
	
	public String getUserList() 
	{
		return userList;
	}
	public void setDesc(String desc) 
	{
		this.desc = desc;
	}
	
	public String getDesc() 
	{
		return desc;
	}

	/**
	 * createTime is not declared in this class, so the value appended here is the field inherited
	 * through the superclass chain; it is the only inherited field printed alongside the thirteen
	 * declared instance fields.
	 */
	@Override
	public String toString() {
	    return new ToStringBuilder(this)
			.append("id", id)
			.append("type", type)
			.append("procDefId", procDefId)
			.append("procInstId", procInstId)
			.append("oldJobCode", oldJobCode)
			.append("newJobCode", newJobCode)
			.append("oldOrgId", oldOrgId)
			.append("newOrgId", newOrgId)
			.append("nodeId", nodeId)
			.append("nodeName", nodeName)
			.append("status", status)
			.append("userList", userList)
			.append("desc", desc)
			.append("createTime", createTime)
			.toString();
	}

}
