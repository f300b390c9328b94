/*
 * Carries the data for completing a task, adding to the base action command the users notified on
 * withdrawal.
 */
package com.branovik.bpm.engine.task.cmd;

import com.branovik.bpm.api.cmd.BaseActionCmd;
import com.branovik.uc.api.model.IUser;

import java.util.List;

/**
 * 完成任务的命令
 */
public class DefaultTaskFinishCmd extends BaseActionCmd {
	/** 撤回时通知的用户 */
	private List<IUser> userListNotice;

	public List<IUser> getUserListNotice() {
		return userListNotice;
	}

	public void setUserListNotice(List<IUser> userListNotice) {
		this.userListNotice = userListNotice;
	}
}
