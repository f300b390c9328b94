/*
 * Abstract base for sign action handlers with a shared static helper for back actions. The helper
 * reads the node and opinion statuses from the command through BpmUtil and returns a SignResult
 * built from them.
 */
package com.branovik.bpm.engine.execution.sign.handler;

import com.branovik.bpm.api.cmd.TaskFinishCmd;
import com.branovik.bpm.api.constant.NodeStatus;
import com.branovik.bpm.api.constant.OpinionStatus;
import com.branovik.bpm.api.plugin.core.execution.sign.SignActionHandler;
import com.branovik.bpm.api.plugin.core.execution.sign.SignResult;
import com.branovik.bpm.util.BpmUtil;

public abstract class AbstractSignActionHandler implements SignActionHandler{

	/**
	 * 获取backSgignResult
	 * @param cmd
	 * @param defaultOpinionStatus
	 * @param defailtNodeStatus
	 * @return
	 */
	public static SignResult getBackSignResult(TaskFinishCmd cmd,OpinionStatus defaultOpinionStatus,NodeStatus defailtNodeStatus){
		NodeStatus nodeStatus=	BpmUtil.getBackNodeStatus(cmd);
		OpinionStatus opinionStatus=BpmUtil.getBackOpinionStatus(cmd);
		
		// Each status falls back on its own, so a command that yields a node status but no opinion
		// status keeps its node status and gets defaultOpinionStatus.
		return new SignResult(false,(nodeStatus ==null)? defailtNodeStatus : nodeStatus, (opinionStatus==null)? defaultOpinionStatus : opinionStatus);
	}
}
