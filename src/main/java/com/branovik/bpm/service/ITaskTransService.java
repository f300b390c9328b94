package com.branovik.bpm.service;

import com.branovik.bpm.todo.vo.PortalTaskVo;

/** 
 * <pre>
 * 任务转换接口
 * </pre>
 *
 */
public interface ITaskTransService {
	/**
	 * 通过流程实例id批量推送删除待办
	 * @param instanceId	流程实例id
	 * @param fromSysKey	来源系统标识
	 * @param portalTaskVo	二开自定义Vo
	 */
	void toPushDeleteByInstId(String instanceId, String fromSysKey, PortalTaskVo portalTaskVo);

}
