/*
 * Converts workflow data into portal objects: buildMsgInstance decodes a FlowMessage's Base64
 * content, parses the JSON into an UpdateFlowsVo and copies it into a PortalInstance, while
 * convert2PortalTask copies a PortalTaskVo field by field into a PortalTask. Both methods are
 * static and keep no state between calls.
 */
package com.branovik.bpm.todo.util;

import com.branovik.base.jms.FlowMessage;
import com.branovik.base.util.Base64;
import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.todo.vo.PortalInstance;
import com.branovik.bpm.todo.vo.PortalTask;
import com.branovik.bpm.todo.vo.PortalTaskVo;
import com.branovik.bpm.todo.vo.UpdateFlowsVo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FlowMessageConvertUtil {
	private static final Logger logger = LoggerFactory.getLogger(FlowMessageConvertUtil.class);
	
	public static PortalInstance buildMsgInstance(FlowMessage flowMessage) throws  Exception{
		String content =flowMessage.getContent();
		// Decoding must come before parsing because the JSON is what was Base64-encoded; a failure
		// in either step leaves through the declared Exception.
		content = Base64.getFromBase64(content);
		UpdateFlowsVo vo =JsonUtil.toBean(content,UpdateFlowsVo.class);
		PortalInstance portalInstance = new PortalInstance();
		portalInstance.setInstanceId(vo.getInstanceId());
		portalInstance.setMobileTaskUrl(vo.getMobileTaskUrl());
		portalInstance.setDraftUrl(vo.getDraftUrl());
		// processStatus and flowStatus are both set from the same flowStatus value.
		portalInstance.setProcessStatus(vo.getFlowStatus());
		portalInstance.setPcTaskUrl(vo.getPcTaskUrl());
		portalInstance.setFlowStartDate(vo.getFlowStartDate());
		portalInstance.setFlowStatus(vo.getFlowStatus());
		portalInstance.setFlowStatusName(vo.getFlowStatusName());
		portalInstance.setSystemCode(vo.getSystemCode());
		// intValue() unboxes the operator type, so a message without one fails here with a
		// NullPointerException.
		portalInstance.setOperatorType(vo.getOperatorType().intValue());//新增编辑删除的操作
		portalInstance.setTitle(vo.getTitle());
		portalInstance.setOwerAccount(vo.getOwerAccount());
		portalInstance.setOwerName(vo.getOwerName());
		portalInstance.setProcessName(vo.getProcessName());
		// The starter's department name becomes orgName, and procDefId below becomes
		// instanceDefId.
		portalInstance.setOrgName(vo.getStarterOrgName());
		portalInstance.setFlowType(vo.getFlowType());
		portalInstance.setFlowTypeName(vo.getFlowTypeName());
		portalInstance.setSupportMobile(vo.getSupportMobile());
		portalInstance.setInstanceDefId(vo.getProcDefId());
		return portalInstance;
	}
	
	public static PortalTask convert2PortalTask(PortalTaskVo vo) {
		PortalTask task = new PortalTask();
		task.setTaskId(vo.getTaskId());
		task.setInstId(vo.getInstId());
		task.setSubject(vo.getSubject());
		task.setTodoType(vo.getTodoType());
		task.setTaskArriveDate(vo.getTaskArriveDate());
		task.setTaskApproveName(vo.getTaskApproveName());
		task.setTaskApproveId(vo.getTaskApproveId());
		// Field names differ between the two types here and at currentStep: taskApproveAccount
		// becomes approveAccount and nodeName becomes currentStep.
		task.setApproveAccount(vo.getTaskApproveAccount());
		task.setMobileTaskUrl(vo.getMobileTaskUrl());
		task.setPcTaskUrl(vo.getPcTaskUrl());
		task.setCurrentStep(vo.getNodeName());
		return task;
	}
}
