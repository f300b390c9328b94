/*
 * Registers an ITaskTransService bean whose delete push by instance id does nothing, for any
 * arguments including nulls.
 */
package com.branovik.bpm.service.impl;

import com.branovik.bpm.service.ITaskTransService;
import com.branovik.bpm.todo.vo.PortalTaskVo;

import org.springframework.stereotype.Service;

@Service
public class TaskTransServiceImplEmpty implements ITaskTransService {
	
	@Override
	public void toPushDeleteByInstId(String instanceId, String fromSysKey, PortalTaskVo portalTaskVo) {
		//空实现
	}
}
