/*
 * Represents one unified to-do entry in three forms at once: a record in table mc_task_integrate,
 * a set of XML attributes, and a documented API model. Each property is mapped to an
 * underscore-suffixed column for MyBatis-Plus, an XML attribute of the same name for JAXB, and a
 * Swagger description. The class only holds state, and its getters and setters pass values through
 * without checks. The @NotBlank rules on fromSys, sysName, procDefKey and title therefore apply
 * only when a Bean Validation validator runs on the object. SendTaskMsgVo carries lists of these
 * records in its mcTaskIntegrate field.
 */
package com.branovik.bpm.jms.vo;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

@TableName("mc_task_integrate")
@ApiModel(value="McTaskIntegrate", description="mc_task_integrate")
public class McTaskIntegrate extends BaseModel<McTaskIntegrate>  {

	private static final long serialVersionUID = 1L;
	

	/**
	 * 主键ID
	 */
	@XmlTransient
	@TableId(value = "ID_")
	@ApiModelProperty(value = "主键")
	protected String id;
	
	/**
	 * 来源系统ID
	 */
	@XmlAttribute(name = "fromSys")
	@TableField(value = "FROM_SYS_")
	@ApiModelProperty(value = "来源系统ID")
	@NotBlank
	protected String fromSys;
	
	/**
	 * 系统名称
	 */
	@XmlAttribute(name = "sysName")
	@TableField(value = "SYS_NAME_")
	@ApiModelProperty(value = "系统名称")
	@NotBlank
	protected String sysName;
	
	/**
	 * 流程key
	 */
	@XmlAttribute(name = "procDefKey")
	@TableField(value = "PROC_DEF_KEY_")
	@ApiModelProperty(value = "流程key")
	@NotBlank
	protected String procDefKey;
	
	/**
	 * 待办标题
	 */
	@XmlAttribute(name = "title")
	@TableField(value = "TITLE_")
	@ApiModelProperty(value = "待办标题")
	@NotBlank
	protected String title;

	
	/**
	 * 流程编号
	 */
	@XmlAttribute(name = "processId")
	@TableField(value = "PROCESS_ID_")
	@ApiModelProperty(value = "流程编号")
	protected String processId;
	
	/**
	 * 流程名称
	 */
	@XmlAttribute(name = "processName")
	@TableField(value = "PROCESS_NAME_")
	@ApiModelProperty(value = "流程名称")
	protected String processName;
	
	
	/**
	 * 发起人ID
	 */
	@XmlAttribute(name = "startUserId")
	@TableField(value = "START_USER_ID_")
	@ApiModelProperty(value = "发起人ID")
	protected String startUserId;

	/**
	 * 发起人
	 */
	@XmlAttribute(name = "startUserName")
	@TableField(value = "START_USER_NAME_")
	@ApiModelProperty(value = "发起人")
	protected String startUserName;
	
	/**
	 * 发起组织ID
	 */
	@XmlAttribute(name = "startOrgId")
	@TableField(value = "START_ORG_ID_")
	@ApiModelProperty(value = "发起组织ID")
	protected String startOrgId;
	
	/**
	 * 发起组织
	 */
	@XmlAttribute(name = "startOrgName")
	@TableField(value = "START_ORG_NAME_")
	@ApiModelProperty(value = "发起组织")
	protected String startOrgName;
	
	
	/**
	 * 任务编号
	 */
	@XmlAttribute(name = "taskId")
	@TableField(value = "TASK_ID_")
	@ApiModelProperty(value = "任务编号")
	protected String taskId;


	/**
	 * 任务节点名称
	 */
	@XmlAttribute(name = "taskName")
	@TableField(value = "TASK_NAME_")
	@ApiModelProperty(value = "任务节点名称")
	protected String taskName;


	/**
	 * 待办地址
	 */
	@XmlAttribute(name = "taskUrl")
	@TableField(value = "TASK_URL_")
	@ApiModelProperty(value = "待办地址")
	protected String taskUrl;


	/**
	 * 已办地址
	 */
	@XmlAttribute(name = "finishUrl")
	@TableField(value = "FINISH_URL_")
	@ApiModelProperty(value = "已办地址")
	protected String finishUrl;
	
	/**
	 * 待办类型 user：用户任务，sign：会签任务 , copyto: 抄送任务 
	 */
	@XmlAttribute(name = "taskType")
	@TableField(value = "TASK_TYPE_")
	@ApiModelProperty(value = "待办类型 user：用户任务，sign：会签任务 , copyto: 抄送任务")
	protected String taskType;
	
	/**
	 * 任务用户账号
	 */
	@XmlAttribute(name = "taskUsers")
	@TableField(value = "TASK_USERS_")
	@ApiModelProperty(value = "任务用户账号 用户列表，逗号分隔，形如 admin,zhangsan")
	protected String taskUsers;

	/**
	 * 截止时间
	 */
	@XmlAttribute(name = "endTime")
	@TableField(value = "END_TIME_")
	@ApiModelProperty(value = "截止时间")
	protected LocalDateTime endTime;
	
	/**
	 * 紧急程度：低中高
	 */
	@XmlAttribute(name = "emergemcyLevel")
	@TableField(value = "EMERGEMCY_LEVEL_")
	@ApiModelProperty(value = "低中高")
	protected String emergemcyLevel;
	
	/**
	 * 流程状态
	 */
	@XmlAttribute(name = "processStatus")
	@TableField(value = "PROCESS_STATUS_")
	@ApiModelProperty(value = "流程状态 1=运行中、2=结束等")
	protected Integer processStatus;
	
	/**
	 * 待办状态
	 */
	@XmlAttribute(name = "taskStatus")
	@TableField(value = "TASK_STATUS_")
	@ApiModelProperty(value = "待办状态 1=待办、2=已办等")
	protected Integer taskStatus;
	
	/**
	 * 创建时间
	 */
	@XmlAttribute(name = "createTime")
	@TableField(value = "CREATE_TIME_")
	@ApiModelProperty(value = "待办创建时间")
	protected LocalDateTime createTime;
	
	/**
	 * 更新时间
	 */
	@XmlAttribute(name = "updateTime")
	@TableField(value = "UPDATE_TIME_")
	@ApiModelProperty(value = "待办更新时间")
	protected LocalDateTime updateTime;
	
	/**
	 * 该记录是否已经被删除,0未删，1已删
	 */
	@XmlAttribute(name = "isDele")
	@TableField(value = "IS_DELE_")
	@ApiModelProperty(value = "是否删除 0未删，1已删")
	protected Short isDele=0;
	
	/**
	 * After construction every field is null except isDele, which the field initializer sets to 0.
	 * JAXB needs a no-argument constructor to create instances while unmarshalling.
	 */
	public McTaskIntegrate() {
	}
	
	public void setId(String id){
		this.id = id;
	}
	
	/**
	 * 返回 主键
	 * @return
	 */
	public String getId() {
		return this.id;
	}
	
	public void setFromSys(String fromSys){
		this.fromSys = fromSys;
	}
	
	/**
	 * 返回 来源系统id
	 * @return
	 */
	public String getFromSys() {
		return this.fromSys;
	}
	
	public void setSysName(String sysName){
		this.sysName = sysName;
	}
	
	/**
	 * 返回 系统名称
	 * @return
	 */
	public String getSysName() {
		return this.sysName;
	}
	
	public void setTitle(String title){
		this.title = title;
	}
	

	
	/**
	 * 返回 流程key
	 * @return
	 */
	public String getProcDefKey() {
		return procDefKey;
	}

	public void setProcDefKey(String procDefKey) {
		this.procDefKey = procDefKey;
	}

	/**
	 * 返回 待办标题
	 * @return
	 */
	public String getTitle() {
		return this.title;
	}
	
	public void setProcessId(String processId){
		this.processId = processId;
	}
	
	/**
	 * 返回 流程编号
	 * @return
	 */
	public String getProcessId() {
		return this.processId;
	}
	
	public void setProcessName(String processName){
		this.processName = processName;
	}
	
	/**
	 * 返回 流程名称
	 * @return
	 */
	public String getProcessName() {
		return this.processName;
	}
	
	public void setStartUserId(String startUserId){
		this.startUserId = startUserId;
	}
	
	/**
	 * 返回 发起人ID
	 * @return
	 */
	public String getStartUserId() {
		return this.startUserId;
	}
	
	public void setStartUserName(String startUserName){
		this.startUserName = startUserName;
	}
	
	/**
	 * 返回 发起人
	 * @return
	 */
	public String getStartUserName() {
		return this.startUserName;
	}
	
	public void setStartOrgId(String startOrgId){
		this.startOrgId = startOrgId;
	}
	
	/**
	 * 返回 发起人所在组织编号
	 * @return
	 */
	public String getStartOrgId() {
		return this.startOrgId;
	}
	
	public void setStartOrgName(String startOrgName){
		this.startOrgName = startOrgName;
	}
	
	/**
	 * 返回 发起人所在组织
	 * @return
	 */
	public String getStartOrgName() {
		return this.startOrgName;
	}
	
	public void setTaskId(String taskId){
		this.taskId = taskId;
	}
	
	/**
	 * 返回 任务编号
	 * @return
	 */
	public String getTaskId() {
		return this.taskId;
	}
	
	public void setTaskName(String taskName){
		this.taskName = taskName;
	}
	
	/**
	 * 返回 任务节点名称
	 * @return
	 */
	public String getTaskName() {
		return this.taskName;
	}
	
	public void setTaskUrl(String taskUrl){
		this.taskUrl = taskUrl;
	}
	
	/**
	 * 返回 待办地址
	 * @return
	 */
	public String getTaskUrl() {
		return this.taskUrl;
	}
	
	public void setFinishUrl(String finishUrl){
		this.finishUrl = finishUrl;
	}
	
	/**
	 * 返回 已办地址
	 * @return
	 */
	public String getFinishUrl() {
		return this.finishUrl;
	}
	
	/**
	 * The value is stored as given. Nothing here limits it to the codes user, sign and copyto, so
	 * any other string is kept unchanged.
	 */
	public void setTaskType(String taskType){
		this.taskType = taskType;
	}
	
	/**
	 * 返回 待办类型 user：用户任务，sign：会签任务 , copyto: 抄送任务 
	 * @return
	 */
	public String getTaskType() {
		return this.taskType;
	}
	
	/**
	 * Several accounts share one string column, so callers join them with commas before calling
	 * this and split the value from getTaskUsers on commas. For example, accounts admin and u1 are
	 * stored as "admin,u1".
	 */
	public void setTaskUsers(String taskUsers){
		this.taskUsers = taskUsers;
	}
	
	/**
	 * 返回 任务用户账号
	 * @return
	 */
	public String getTaskUsers() {
		return this.taskUsers;
	}
	
	/**
	 * LocalDateTime carries no zone or offset, so the deadline means the same instant to reader
	 * and writer only if both assume the same zone.
	 */
	public void setEndTime(LocalDateTime endTime){
		this.endTime = endTime;
	}
	
	/**
	 * 返回 截止日期
	 * @return
	 */
	public LocalDateTime getEndTime() {
		return this.endTime;
	}
	
	public void setEmergemcyLevel(String emergemcyLevel){
		this.emergemcyLevel = emergemcyLevel;
	}
	
	/**
	 * 返回 待办紧急度
	 * @return
	 */
	public String getEmergemcyLevel() {
		return this.emergemcyLevel;
	}
	
	/**
	 * The boxed Integer lets an unset status stay null. Unboxing getProcessStatus() into an int
	 * without a null check throws NullPointerException.
	 */
	public void setProcessStatus(Integer processStatus){
		this.processStatus = processStatus;
	}
	
	/**
	 * 返回 流程状态 1=运行中、2=结束等
	 * @return
	 */
	public Integer getProcessStatus() {
		return this.processStatus;
	}
	
	/**
	 * Nothing in this class ties taskStatus to processStatus; each is set independently. Compare
	 * values with equals, because == on two Integer objects compares references.
	 */
	public void setTaskStatus(Integer taskStatus){
		this.taskStatus = taskStatus;
	}
	
	/**
	 * 返回 待办状态 1=待办、2=已办等
	 * @return
	 */
	public Integer getTaskStatus() {
		return this.taskStatus;
	}
	
	/**
	 * createTime and updateTime are ordinary fields. This class fills neither one, so they hold
	 * whatever the caller sets.
	 */
	public void setCreateTime(LocalDateTime createTime){
		this.createTime = createTime;
	}
	
	/**
	 * 返回 待办创建时间
	 * @return
	 */
	public LocalDateTime getCreateTime() {
		return this.createTime;
	}
	
	public void setUpdateTime(LocalDateTime updateTime){
		this.updateTime = updateTime;
	}
	
	/**
	 * 返回 待办更新时间
	 * @return
	 */
	public LocalDateTime getUpdateTime() {
		return this.updateTime;
	}
	
	/**
	 * Passing null here replaces the initial 0 with null, which is neither of the two documented
	 * flag values.
	 */
	public void setIsDele(Short isDele){
		this.isDele = isDele;
	}
	
	/**
	 * 返回 该记录是否已经被删除,0未删，1已删
	 * @return
	 */
	public Short getIsDele() {
		return this.isDele;
	}
	
	

	/**
	 * ToStringBuilder's default style produces McTaskIntegrate@hash[id=...,fromSys=...] and prints
	 * null fields as <null>. The pairs follow the append order below, not the order in which the
	 * fields are declared.
	 */
	@Override
	public String toString()
	{
	    return new ToStringBuilder(this)
	    		.append("id",this.id)
	    		.append("fromSys",this.fromSys)
	    		.append("sysName",this.sysName)
	    		.append("title",this.title)
	    		.append("processId",this.processId)
	    		.append("processName",this.processName)
	    		.append("startUserId",this.startUserId)
	    		.append("startUserName",this.startUserName)
	    		.append("startOrgId",this.startOrgId)
	    		.append("startOrgName",this.startOrgName)
	    		.append("taskId",this.taskId)
	    		.append("taskName",this.taskName)
	    		.append("taskUrl",this.taskUrl)
	    		.append("finishUrl",this.finishUrl)
	    		.append("taskType",this.taskType)
	    		.append("taskUsers",this.taskUsers)
	    		.append("endTime",this.endTime)
	    		.append("emergemcyLevel",this.emergemcyLevel)
	    		.append("processStatus",this.processStatus)
	    		.append("taskStatus",this.taskStatus)
	    		.append("createTime",this.createTime)
	    		.append("updateTime",this.updateTime)
	    		.append("isDele",this.isDele)
	    		
			.toString();
	}

}
