/*
 * Bundles the task-finish command with the execution delegate, plus the inherited engine and
 * organization service, so an execution action plugin can read both from one object. The fields
 * are plain mutable references with no validation; any value never set reads back as null, and
 * later setter calls overwrite earlier ones.
 */
package com.branovik.bpm.plugin.core.session;

import com.branovik.bpm.api.cmd.TaskFinishCmd;
import com.branovik.bpm.api.model.delegate.BpmDelegateExecution;
import com.branovik.bpm.api.plugin.core.session.ExecutionActionPluginSession;

public class DefaultExecutionActionPluginSession extends AbstractBpmPluginSession implements ExecutionActionPluginSession{
	/**
	 * 完成任务命令
	 */
	private TaskFinishCmd taskFinishCmd;
	/**
	 * 委托执行对象
	 */
	private BpmDelegateExecution bpmDelegateExecution;
	
	
	@Override
	public TaskFinishCmd getTaskFinishCmd() {
		return taskFinishCmd;
	}
	public void setTaskFinishCmd(TaskFinishCmd taskFinishCmd) {
		this.taskFinishCmd = taskFinishCmd;
	}
	
	
	@Override
	public BpmDelegateExecution getBpmDelegateExecution() {
		return bpmDelegateExecution;
	}
	public void setBpmDelegateExecution(BpmDelegateExecution bpmDelegateExecution) {
		this.bpmDelegateExecution = bpmDelegateExecution;
	}

}
