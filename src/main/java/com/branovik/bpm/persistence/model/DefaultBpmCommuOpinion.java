/*
 * Represents one approval opinion recorded against a task of a process instance: who was qualified
 * to approve, who acted, what they wrote, the resulting status, timing, attachments and the
 * actor's organisation, post and duty. Values are set by callers through plain accessors and
 * nothing here derives one field from another, so durMs, status and the qualification strings are
 * stored exactly as given. Two constructors exist, an empty one and one for the id, opinion text
 * and attachments, and toString dumps most fields for logs.
 */
package com.branovik.bpm.persistence.model;

import com.branovik.base.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <pre>
 * 描述：流程审批意见 实体
 * </pre>
 */

@ApiModel(value="DefaultBpmCommuOpinion", description="流程审批意见")
public class DefaultBpmCommuOpinion extends BaseModel<String>
{
	/**
	 * serialVersionUID 
	 */
	private static final long serialVersionUID = 1L;
	@ApiModelProperty(value="意见ID")
	protected String id;
	@ApiModelProperty(value="流程定义ID")
	protected String procDefId;
	/**
	 * Per the annotation, the parent instance id; it is set independently of procInstId and stays
	 * null when no parent is given.
	 */
	@ApiModelProperty(value="父流程实例ID")
	protected String supInstId;
	@ApiModelProperty(value="流程实例ID")
	protected String procInstId;
	@ApiModelProperty(value="任务ID")
	protected String taskId;
	@ApiModelProperty(value="任务定义Key")
	protected String taskKey;
	@ApiModelProperty(value="任务名称")
	protected String taskName;
	@ApiModelProperty(value="任务令牌")
	protected String token;
	/**
	 * The ids of users qualified to approve, held as a single String; qualfiedNames carries the
	 * matching names in a separate String, and nothing here keeps the two aligned or defines a
	 * separator.
	 */
	@ApiModelProperty(value="有审批资格用户ID串")
	protected String qualfieds;
	@ApiModelProperty(value="有审批资格用户名称串")
	protected String qualfiedNames;
	@ApiModelProperty(value="执行人ID")
	protected String auditor;
	@ApiModelProperty(value="执行人名")
	protected String auditorName;
	@ApiModelProperty(value="审批意见")
	protected String opinion;
	/**
	 * Status codes are free text; the annotation lists start, awaiting_check, agree, against,
	 * return, abandon and retrieve, and since the setter accepts any string, comparisons must
	 * match those spellings exactly, case included.
	 */
	@ApiModelProperty(value="审批状态。start=发起流程；awaiting_check=待审批；agree=同意；against=反对；return=驳回；abandon=弃权；retrieve=追回")
	protected String status;
	@ApiModelProperty(value="表单定义ID")
	protected String formDefId;
	@ApiModelProperty(value="表单名")
	protected String formName;
	/**
	 * The execution start time; together with completeTime it bounds the task, but durMs is not
	 * computed from the two timestamps anywhere in this class.
	 */
	@ApiModelProperty(value="执行开始时间")
	protected LocalDateTime createTime;
	@ApiModelProperty(value="任务分配用户时间")
	protected LocalDateTime assignTime;
	@ApiModelProperty(value="结束时间")
	protected LocalDateTime completeTime;
	/**
	 * Duration in milliseconds as a boxed Long, stored as given rather than derived; a task that
	 * ran 2.5 seconds is written as 2500, and an unset value stays null.
	 */
	@ApiModelProperty(value="持续时间(ms)")
	protected Long durMs;
	@ApiModelProperty(value="附件")
	protected String files;
	/**
	 * A Short flag, while isDone below is a String, so these two yes/no fields need different
	 * comparisons; the annotation gives no codes for either.
	 */
	@ApiModelProperty(value="是否干预")
	protected Short interpose;
	@ApiModelProperty(value="组织id")
	protected String orgId;
	@ApiModelProperty(value="ORG_PATH_")
	protected String orgPath;
	@ApiModelProperty(value="是否已办")
	protected String isDone;
	@ApiModelProperty(value="任务通知接收人表id")
	protected String bpmCommuId;
	/**
	 * The annotation says that for the process starter the post code should come first from the
	 * start parameters; this class only stores the value, so that preference is applied by whoever
	 * calls setPostCode, together with setPostName.
	 */
	@ApiModelProperty(value="主岗位编码，如果是发起人则优先取启动参数中的编码和对应名称")
	protected String postCode;
	@ApiModelProperty(value="主岗位名称 ")
	protected String postName;
	@ApiModelProperty(value="职务编码")
	protected String dutyCode;
	@ApiModelProperty(value="职务名称 ")
	protected String dutyName;
	@ApiModelProperty(value="操作设备类型")
	protected String equipmentType;
	
	
	public String getBpmCommuId() {
		return bpmCommuId;
	}
	public void setBpmCommuId(String bpmCommuId) {
		this.bpmCommuId = bpmCommuId;
	}
	public String getEquipmentType() {
		return equipmentType;
	}
	public void setEquipmentType(String equipmentType) {
		this.equipmentType = equipmentType;
	}
	@Override
	public void setId(String id){
		this.id = id;
	}
	@Override
	public String getId(){
		return this.id;
	}
	public void setProcDefId(String procDefId) 
	{
		this.procDefId = procDefId;
	}
	
	public String getProcDefId() 
	{
		return procDefId;
	}
	public void setSupInstId(String supInstId) 
	{
		this.supInstId = supInstId;
	}
	
	public String getSupInstId() 
	{
		return supInstId;
	}
	public void setProcInstId(String procInstId) 
	{
		this.procInstId = procInstId;
	}
	
	public String getProcInstId() 
	{
		return procInstId;
	}
	public void setTaskId(String taskId) 
	{
		this.taskId = taskId;
	}
	
	public String getTaskId() 
	{
		return taskId;
	}
	public void setTaskKey(String taskKey) 
	{
		this.taskKey = taskKey;
	}
	
	public String getTaskKey() 
	{
		return taskKey;
	}
	public void setTaskName(String taskName) 
	{
		this.taskName = taskName;
	}
	
	public String getTaskName() 
	{
		return taskName;
	}
	public void setToken(String token) 
	{
		this.token = token;
	}
	
	public String getToken() 
	{
		return token;
	}
	public void setQualfieds(String qualfieds) 
	{
		this.qualfieds = qualfieds;
	}
	
	public String getQualfieds() 
	{
		return qualfieds;
	}
	public void setQualfiedNames(String qualfiedNames) 
	{
		this.qualfiedNames = qualfiedNames;
	}
	
	public String getQualfiedNames() 
	{
		return qualfiedNames;
	}
	public void setAuditor(String auditor) 
	{
		this.auditor = auditor;
	}
	
	public String getAuditor() 
	{
		return auditor;
	}
	public void setAuditorName(String auditorName) 
	{
		this.auditorName = auditorName;
	}
	
	public String getAuditorName() 
	{
		return auditorName;
	}
	public void setOpinion(String opinion) 
	{
		this.opinion = opinion;
	}
	
	public String getOpinion() 
	{
		return opinion;
	}
	public void setStatus(String status) 
	{
		this.status = status;
	}
	
	public String getStatus() 
	{
		return status;
	}
	public void setFormDefId(String formDefId) 
	{
		this.formDefId = formDefId;
	}
	
	public String getFormDefId() 
	{
		return formDefId;
	}
	public void setFormName(String formName) 
	{
		this.formName = formName;
	}
	
	public String getFormName() 
	{
		return formName;
	}
	public void setAssignTime(LocalDateTime assignTime) 
	{
		this.assignTime = assignTime;
	}
	
	public LocalDateTime getAssignTime() 
	{
		return assignTime;
	}
	public void setCompleteTime(LocalDateTime completeTime) 
	{
		this.completeTime = completeTime;
	}
	
	public LocalDateTime getCompleteTime() 
	{
		return completeTime;
	}
	public void setDurMs(Long durMs) 
	{
		this.durMs = durMs;
	}
	
	public Long getDurMs() 
	{
		return durMs;
	}
	public void setFiles(String files) 
	{
		this.files = files;
	}
	
	public String getFiles() 
	{
		return files;
	}
	public void setInterpose(Short interpose) 
	{
		this.interpose = interpose;
	}
	
	public Short getInterpose() 
	{
		return interpose;
	}
	public void setOrgId(String orgId) 
	{
		this.orgId = orgId;
	}
	
	public String getOrgId() 
	{
		return orgId;
	}
	public void setOrgPath(String orgPath) 
	{
		this.orgPath = orgPath;
	}
	
	public String getOrgPath() 
	{
		return orgPath;
	}
	public void setIsDone(String isDone) 
	{
		this.isDone = isDone;
	}
	
	/**
	 * Leaves every field null; because the three-argument constructor below is declared, this
	 * no-argument form must be written out for new DefaultBpmCommuOpinion() to compile.
	 */
	public DefaultBpmCommuOpinion() {
		super();
	}
	
	/**
	 * Fills only id, opinion and files, for example new DefaultBpmCommuOpinion(id, text, files);
	 * every other field, status and procInstId included, stays null until set.
	 */
	public DefaultBpmCommuOpinion(String id, String opinion, String files) {
		super();
		this.id = id;
		this.opinion = opinion;
		this.files = files;
	}
	
	public String getPostCode() {
		return postCode;
	}
	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}
	public String getPostName() {
		return postName;
	}
	public void setPostName(String postName) {
		this.postName = postName;
	}
	public String getDutyCode() {
		return dutyCode;
	}
	public void setDutyCode(String dutyCode) {
		this.dutyCode = dutyCode;
	}
	public String getDutyName() {
		return dutyName;
	}
	public void setDutyName(String dutyName) {
		this.dutyName = dutyName;
	}
	public String getIsDone() 
	{
		return isDone;
	}

	/**
	 * Prints twenty-nine fields in a fixed order; bpmCommuId and equipmentType are the only
	 * declared instance fields left out, so they never appear in log output from this method.
	 */
	@Override
	public String toString() {
	    return new ToStringBuilder(this)
			.append("id", id)
			.append("procDefId", procDefId)
			.append("supInstId", supInstId)
			.append("procInstId", procInstId)
			.append("taskId", taskId)
			.append("taskKey", taskKey)
			.append("taskName", taskName)
			.append("token", token)
			.append("qualfieds", qualfieds)
			.append("qualfiedNames", qualfiedNames)
			.append("auditor", auditor)
			.append("auditorName", auditorName)
			.append("opinion", opinion)
			.append("status", status)
			.append("formDefId", formDefId)
			.append("formName", formName)
			.append("createTime", createTime)
			.append("assignTime", assignTime)
			.append("completeTime", completeTime)
			.append("durMs", durMs)
			.append("files", files)
			.append("interpose", interpose)
			.append("orgId", orgId)
			.append("orgPath", orgPath)
			.append("isDone", isDone)
			.append("postCode", postCode)
			.append("postName", postName)
			.append("dutyCode", dutyCode)
			.append("dutyName", dutyName)
			.toString();
	}
	

}
