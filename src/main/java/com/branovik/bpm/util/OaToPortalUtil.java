package com.branovik.bpm.util;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.util.AppUtil;
import com.branovik.base.util.Base64;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.EncryptUtil;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.cmd.ActionCmd;
import com.branovik.bpm.api.constant.ProcessInstanceStatus;
import com.branovik.bpm.api.context.ContextThreadUtil;
import com.branovik.bpm.api.model.form.FormType;
import com.branovik.bpm.api.model.process.def.BpmDefExtProperties;
import com.branovik.bpm.api.model.process.def.BpmProcessDef;
import com.branovik.bpm.api.model.process.def.BpmProcessDefExt;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeForm;
import com.branovik.bpm.api.service.BpmDefinitionAccessor;
import com.branovik.bpm.api.service.BpmFormService;
import com.branovik.bpm.engine.form.BpmFormFactory;
import com.branovik.bpm.model.form.Form;
import com.branovik.bpm.model.form.FormCategory;
import com.branovik.bpm.model.oa.ITodoFlow;
import com.branovik.bpm.persistence.manager.BpmProcessInstanceManager;
import com.branovik.bpm.persistence.manager.BpmTaskManager;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.persistence.model.DefaultBpmTask;
import com.branovik.uc.api.impl.util.ContextUtil;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OaToPortalUtil {
	private static final Logger logger = LoggerFactory.getLogger(OaToPortalUtil.class);
	private static final String PC ="pc";
	private static final String QUESTION_MARK = "?";


	/**
	 * 设置pc地址
	 * @param pcUrl 流程中心地址
	 * @param type 流程类型
	 * @param taskStatus 流程任务状态
	 * @param instId 流程实例
	 * @param taskId 任务ID
	 * @return
	 */
	public static String getPcTaskUrl(String pcUrl,String type,String taskStatus,String instId,String taskId) throws Exception{
		String url = "";
		// A switch on a String throws NullPointerException when type is null, and the inner switch
		// does the same for a null taskStatus when type is task.
		switch (type) {
			case "task":
				switch (taskStatus) {
					case "assign":
						// The assign, normal and unlisted statuses all build the same route, e.g.
						// taskId t1 and instId i1 give
						// matter/approvalForm?taskId=t1&instId=i1&isGetApprovalBtn=true.
						url =  String.format("matter/approvalForm?taskId=%s&instId=%s&isGetApprovalBtn=true", taskId, instId);
						break;
					case "transformed":
						/*沟通反馈*/
						url = "inquiryAndFeedback";
						break;
					// backtostart and revoker_to_start both lead to rejectInitiate with no ids
					// attached.
					case "backtostart":
						url = "rejectInitiate";
						break;
					case "back":
						url = "userApproval";
						break;
					case "awaiting_feedback":
						url = "communiaationAndFeedback";
						break;
					case "revoker_to_start":
						url = "rejectInitiate";
						break;
					case "normal":
						url =  String.format("matter/approvalForm?taskId=%s&instId=%s&isGetApprovalBtn=true", taskId, instId);
						break;
					default:
						url = String.format("matter/approvalForm?taskId=%s&instId=%s&isGetApprovalBtn=true", taskId, instId);
						break;
				}
				break;
			case "inqu":
				url = "inquiryAndFeedback";
				break;
			case "copyto":
				// The task id is passed as readId, with isRead=0 for copyto and from=received with
				// isRead=1 for copyto_read.
				url = String.format("matter/approvalForm?readId=%s&instId=%s&from=circulate&receivedStatus=COPYTO&isRead=0", taskId, instId);
				break;
			case "copyto_read":
				url = String.format("matter/approvalForm?readId=%s&instId=%s&from=received&receivedStatus=COPYTO&isRead=1", taskId, instId);
				break;
			case "copyto_reply":
				url = "copyToAndFeedback";
				break;
			// commu falls through to forward, so both get the same route.
			case "commu":
			case "forward":
				url = "communiaationAndFeedback";
				break;
			default:
				// Both branches build the same approvalForm route, so every unlisted type, assign
				// included, gets the task link.
				if("assign".equals(type)) {
					url = String.format("matter/approvalForm?taskId=%s&instId=%s&isGetApprovalBtn=true", taskId, instId);
				}
				else {
					/*待办*/
					url = String.format("matter/approvalForm?taskId=%s&instId=%s&isGetApprovalBtn=true", taskId, instId);
				}
				break;
		}
		// No separator is inserted, so pcUrl must already end with the slash that the relative
		// routes need.
		return pcUrl+url;
	}


	/**
	 *  获取formurl
	 * @param iframeUrl 业务表单地址
	 * @param isMobile 是否移动端
	 * @return
	 */
	private static String getIframeUrl(String iframeUrl, boolean isMobile) {
		// A null or empty iframeUrl is passed through unchanged, apart from the mobile token step.
		String url = iframeUrl;
		String appendString = "?";
		String invoke = "&";
		String mark = "action";
		String action = mark+"=modify";
		// For example, form/edit becomes form/edit?action=modify, and form/edit?id=1 becomes
		// form/edit?id=1&action=modify.
		if(StringUtil.isNotEmpty(iframeUrl)) {
			//判断是否已存在?
			if(iframeUrl.contains(appendString)) {
				//已存在，追加&action=modify
				url = iframeUrl+invoke+action;
			}else {
				//不存在,追加?action=modify
				url = iframeUrl+appendString+action;
			}
		}
		if(isMobile) {
			// The token comes from the context's current user, not from any parameter of this
			// method.
			url = OaToPortalUtil.getMobileUril(url, ContextUtil.getCurrentUser().getAccount());
		}
		return 	url;
	}


	/**
	 * 获取移动端token
	 * @param baseUrl
	 * @param account
	 * @return
	 */
	private static String getMobileUril(String baseUrl,String account) {
		// url stays empty, so the result is baseUrl with or without the token.
		String url = "";
		//生成移动端请求参数
		if(StringUtil.isNotEmpty(account)) {
			// If encryption throws, the error is logged and baseUrl is returned without a token;
			// an empty account also leaves it untouched.
			try {
				//判断是否已存在?
				if(baseUrl.contains(QUESTION_MARK)) {
					//已存在，追加&token=
					baseUrl = baseUrl+"&"+"token="+EncryptUtil.encrypt(account);
				}else {
					//不存在,追加?token=
					baseUrl = baseUrl+"?"+"token="+EncryptUtil.encrypt(account);
				}
			} catch (Exception e) {
				logger.error("生成移动端地址时出现异常：",e);
			}
		}
		return 	baseUrl + url;
	}


	/**
	 *  获取formurl
	 * @param type 类型 pc或移动端
	 * @param mobUrl 移动端地址
	 * @param status 已办实例状态
	 * @param defId 流程defId
	 * @param instId 流程实例Id
	 * @param taskId 任务Id
	 * @return
	 */
	public static String getInstanceUrl(String type ,String mobUrl,String status, String defId, String instId, String taskId) throws Exception {
		// The node carries defId and proInstId, plus a taskId added by later branches; only the
		// rejectInitiate branch serializes it.
		ObjectNode node = JsonUtil.getMapper().createObjectNode();
		node.put("defId", defId);
		node.put("proInstId", instId);
		String url = "";
		BpmProcessInstanceManager bpmProcessInstanceManager = AppUtil.getBean(BpmProcessInstanceManager.class);
		// instance may be null; both draft branches check for that.
		DefaultBpmProcessInstance instance = bpmProcessInstanceManager.get(instId);
		// Any type other than pc is handled as mobile.
		if(PC.equals(type)) {
			if(ProcessInstanceStatus.STATUS_DRAFT.getKey().equals(status)){
				//草稿
				url = mobUrl + "drafting/draft/" + instId;
				if(BeanUtils.isNotEmpty(instId) && BeanUtils.isNotEmpty(instance)
						&& StringUtil.isNotEmpty(instance.getBizKey())
						&& StringUtil.isNotEmpty(instance.getSysCode()))
				{
					BpmFormService pcFormService = BpmFormFactory.getFormService(FormType.PC);
					BpmNodeForm nodeForm = pcFormService.getByDraft(instance);
					if(BeanUtils.isNotEmpty(nodeForm)){
						Form form = nodeForm.getForm();
						if(BeanUtils.isNotEmpty(form)){
							// For a FRAME-category form, the form value is used as the page
							// address and gets action=modify without a mobile token.
							boolean flag = FormCategory.FRAME.value().equalsIgnoreCase(form.getType().value());
							if(flag){
								//获取业务表单地址
								url = getIframeUrl(form.getFormValue(),false);
							}
						}
					}
				}
			}
			else if(ProcessInstanceStatus.STATUS_REVOKE_TOSTART.getKey().equals(status)
					|| ProcessInstanceStatus.STATUS_BACK_TOSTART.getKey().equals(status))
			{
				//驳回撤回
				BpmTaskManager bpmTaskManager = AppUtil.getBean(BpmTaskManager.class);
				// Only the first task returned for the instance is used; when there are none, the
				// JSON carries no taskId.
				List<DefaultBpmTask> list = bpmTaskManager.getByInstId(instId);
				if(BeanUtils.isNotEmpty(list)){
					node.put("taskId", list.get(0).getId());
				}
				// The JSON with defId, proInstId and possibly taskId is Base64 encoded into one
				// path segment.
				url = mobUrl + "rejectInitiate/" + Base64.getBase64(JsonUtil.toJson(node));
			}
			else{
				node.put("taskId", taskId);
				//查看
				url = mobUrl + "matter/approvalForm?instId=" + instId + "&isReadonly=true&type=done&doneTaskId=" + taskId;
			}
		}else{
			//移动端
			url = mobUrl + "getProcessRun.html?taskId=" + taskId + "&proInstId=" + instId;
			//草稿
			if(ProcessInstanceStatus.STATUS_DRAFT.getKey().equals(status)){
				// The accessor is fetched by bean name. If it or the instance is empty, the
				// default getProcessRun.html link stays.
				BpmDefinitionAccessor bpmDefinitionAccessor = (BpmDefinitionAccessor) AppUtil.getBean("bpmDefinitionAccessor");
				if (BeanUtils.isNotEmpty(bpmDefinitionAccessor) && BeanUtils.isNotEmpty(instance)) {
					BpmProcessDef<BpmProcessDefExt> procDef= bpmDefinitionAccessor.getBpmProcessDef(instance.getProcDefId());
					if (BeanUtils.isNotEmpty(procDef)) {
						// The process definition's extension properties decide whether mobile
						// start is supported; if not, the default link stays.
						BpmDefExtProperties prop = procDef.getProcessDefExt().getExtProperties();
						//支持移动端发起
						if(prop.isSupStartByMobile()){
							//判断是否为业务表单
							BpmFormService moblieFormService = BpmFormFactory.getFormService(FormType.MOBILE);
							BpmNodeForm nodeForm = moblieFormService.getByDraft(instance);
							if(BeanUtils.isNotEmpty(nodeForm)){
								Form form = nodeForm.getForm();
								if(BeanUtils.isNotEmpty(form)){
									boolean flag = FormCategory.FRAME.value().equalsIgnoreCase(form.getType().value());
									if(flag){
										// On mobile the frame form link also gets the token, e.g.
										// f?action=modify&token= followed by the encrypted
										// account.
										url = getIframeUrl(form.getFormValue(),true);
									}
								}
							}
						}
					}
				}
			}
		}

		return url;
	}

	/**
	 * 修改systemCode。
	 * 如果流程变量值中带有systemCode，则使用该变量值替换现在值
	 * @param flow
	 */
	public static void modifySystemCode(ITodoFlow flow){
		// The flow keeps its code unless the thread's new variables hold a non-empty systemCode. A
		// non-String value there makes the cast throw ClassCastException.
		if(BeanUtils.isNotEmpty(ContextThreadUtil.getNewVars("systemCode"))){
			logger.info(String.format("modifySystemCode，SYSTEM_CODE值为：%s", ContextThreadUtil.getNewVars("systemCode")));
			flow.setSystemCode((String) ContextThreadUtil.getNewVars("systemCode"));
		}
	}

	/**
	 * 启动流程时，将extendAttr字段的值放到对应表的拓展字段
	 * @param actionCmd
	 * @param obj
	 */
	public static void SetExtendAttr(ActionCmd actionCmd,Object obj){
		// A missing command or missing extendAttr leaves obj unchanged.
		if(BeanUtils.isEmpty(actionCmd)){
			return;
		}
		Object object = actionCmd.getTransitVars("extendAttr");
		if (BeanUtils.isEmpty(object)) { return; }
		// The transit value must be a Map; any other type throws ClassCastException.
		Map<String, Object> map = (Map<String, Object>) actionCmd.getTransitVars("extendAttr");
		// Only prop1 through prop9 are read; empty entries are skipped, so the matching fields on
		// obj keep their current values.
		for (int i = 1; i < 10; i++) {
			String key = "prop" + i;
			object = map.get(key);
			if (BeanUtils.isEmpty(object)) {
				continue;
			}
			// Each value is converted to a string before being set, so obj's propN properties
			// receive text.
			BeanUtils.setProperty(obj, key, BeanUtils.ObjectToString(object));
		}

	}

	/**
	 * 将拓展字段值赋值给目标对象
	 * @param source
	 * @param target
	 */
	public static void copyExtendAttr(Object source,Object target){
		// Covers prop1 to prop9 on source, skipping empty values, and sets each as a string on
		// target.
		for (int i = 1; i < 10; i++) {
			String key = "prop" + i;
			Object value = new Object();
			try {
				// A read or set failure is printed, then rethrown wrapped in RuntimeException.
				value = BeanUtils.getValue(source, key);
				if (BeanUtils.isEmpty(value)) {
					continue;
				}
				BeanUtils.setProperty(target,key,BeanUtils.ObjectToString(value));
			} catch (Exception e) {
				e.printStackTrace();
				// Any failure stops the copy. Properties already set on target stay set.
				throw new RuntimeException(e);
			}
		}
	}
}
