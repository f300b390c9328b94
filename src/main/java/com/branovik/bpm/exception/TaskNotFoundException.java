/*
 * BaseException tagged with ResponseErrorEnums.TASK_NOT_FOUND. Its fixed message says the task may
 * already have been handled and points the user to the done list.
 */
package com.branovik.bpm.exception;

import com.branovik.base.enums.ResponseErrorEnums;
import com.branovik.base.exception.BaseException;

public class TaskNotFoundException extends BaseException {
	private static final long serialVersionUID = -677697411072424596L;
	private static final String TASK_NOT_FOUND_MSG = "任务不存在，可能已经被处理了，请到[我的已办]查看";
	public TaskNotFoundException(String taskId) {
		// With an id, the message is prefixed with it; for example, "t1" yields "ID为[t1]的"
		// followed by the fixed text.
		super(ResponseErrorEnums.TASK_NOT_FOUND, String.format("ID为[%s]的%s",taskId,TASK_NOT_FOUND_MSG));
	}

	public TaskNotFoundException() {
		super(ResponseErrorEnums.TASK_NOT_FOUND, TASK_NOT_FOUND_MSG);
	}
}
