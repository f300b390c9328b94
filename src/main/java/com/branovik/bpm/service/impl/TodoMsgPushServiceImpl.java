package com.branovik.bpm.service.impl;

import com.branovik.base.util.AppUtil;
import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.service.TodoMsgPushService;
import com.branovik.sdk.feign.properties.EipSdkProperty;
import com.branovik.sdk.feign.service.EipTodoSdkService;
import com.branovik.vo.CopyDoneVo;
import com.branovik.vo.CopyVo;
import com.branovik.vo.DeleteTaskVo;
import com.branovik.vo.FlowInstanceVo;
import com.branovik.vo.LockOrUnLockVo;
import com.branovik.vo.TaskDoneVo;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class TodoMsgPushServiceImpl implements TodoMsgPushService {
	private static final Log logger = LogFactory.getLog(FlowMessageServiceImpl.class);

	@Override
	public void handlerFlowJmsMessage(String msgStr,String type,String tenantCode) {
		// The client is built before the type is checked, so unknown types still create one.
		EipTodoSdkService eipTodoSdkService=getEipTodoSdkService(tenantCode);
		// A null type throws NullPointerException here, outside any catch block.
		switch (type) {
		case "inst_new":
			try {
				eipTodoSdkService.startFlow(JsonUtil.toBean(msgStr,FlowInstanceVo.class));
			} catch (Exception e) {
				logger.error("发起流程失败{}",e);
			}
			break;
		// task_create and inst_update both send the instance as an update.
		case "task_create":
		case "inst_update":
			try {
				eipTodoSdkService.updateFlow(JsonUtil.toBean(msgStr,FlowInstanceVo.class));
			} catch (Exception e) {
				logger.error("流程更新失败{}",e);
			}
			break;
		case "task_remove":
			try {
				eipTodoSdkService.deleteTask(JsonUtil.toBean(msgStr,DeleteTaskVo.class));
			} catch (Exception e) {
				logger.error("任务删除失败{}",e);
			}
			break;
		case "task_2_done":
			try {
				eipTodoSdkService.taskToDone(JsonUtil.toBean(msgStr,TaskDoneVo.class));
			} catch (Exception e) {
				logger.error("待办转已办失败{}",e);
			}
			break;
		case "copy_new":
			try {
				eipTodoSdkService.addCopy(JsonUtil.toBean(msgStr,CopyVo.class));
			} catch (Exception e) {
				logger.error("新增抄送失败{}",e);
			}
			break;
		case "copy_handle":
			try {
				eipTodoSdkService.doneCopy(JsonUtil.toBean(msgStr,CopyDoneVo.class));
			} catch (Exception e) {
				logger.error("处理抄送失败{}",e);
			}
			break;
		case "lockOrUnLock":
			try {
				eipTodoSdkService.lockOrUnLockTask(JsonUtil.toBean(msgStr,LockOrUnLockVo.class));
			} catch (Exception e) {
				logger.error("任务锁定失败{}",e);
			}
			break;

		// Unrecognized types are ignored without logging.
		default:
			break;
		}
	}
	
	private EipTodoSdkService getEipTodoSdkService(String tenantCode) {
		EipSdkProperty bean = AppUtil.getBean(EipSdkProperty.class);
		EipSdkProperty sdkProperty=null;
		try {
			// 复制一份配置，避免修改共享的bean
			sdkProperty=JsonUtil.toBean(JsonUtil.toJson(bean), EipSdkProperty.class);
		} catch (Exception e) {
			// If serializing or parsing fails, the client falls back to the shared bean itself.
			sdkProperty=bean;
		}
		return new EipTodoSdkService(sdkProperty);
	}
	
}
