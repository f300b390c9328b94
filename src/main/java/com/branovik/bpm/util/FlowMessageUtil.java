/*
 * Converts workflow status strings into the statuses the portal expects, and picks a bracketed
 * subject prefix from a task type and status. Both are static lookups with no state of their own;
 * the prefix lookup also reads the current thread's action command.
 */
package com.branovik.bpm.util;

import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.cmd.ActionCmd;
import com.branovik.bpm.api.context.ContextThreadUtil;

public class FlowMessageUtil {
	/**
	 * 获取流程状态，转换平台所需状态
	 * @param statu bpm状态
	 * @return 平台状态
	 */
	public static String getPortalInstanceStatus(String statu){
		// Values with no case are returned unchanged, e.g. 'suspend' stays 'suspend', while
		// 'backToStart' becomes 'approving' and 'end' becomes 'complete'; matching is
		// case-sensitive, and a null argument makes the switch throw NullPointerException.
		String status = statu;
		switch (statu) {
			case "running":
			case "back":
			case "BACK":
			case "add_sign_trans":
			case "backToStart":
				status = "approving";
				break;
			case "draft":
				status = "draft";
				break;
			case "end":
				status = "complete";
				break;
			case "revokeToStart":
				status = "revoke";
				break;
			case "manualend":
				status = "delete";
				break;
			case "resume":
				status = "resume";
				break;
			default:
				break;
		}
		return status;
	}

	/**
	 * 获任务类型到抬头设置
	 * @param type 任务类型 commu沟通 task任务 forward转发 follow 跟踪 copyto抄送
	 * @param status 任务状态 back、backtostart驳回 deliverto交办 transforming、transformed征询 useraddsign加签
	 * @return 标题前缀
	 */
	public static String getSubjectPre(String type, String status){
		if(StringUtil.isNotEmpty(status)) status = status.toLowerCase();
		String pre = "";
		ActionCmd finsActionCmd = ContextThreadUtil.getActionCmd();
		if(BeanUtils.isNotEmpty(finsActionCmd)&&BeanUtils.isNotEmpty(finsActionCmd.getTransitVars("IsDoneUnused"))){
			return  pre;
		}
		// This is the same table as BpmToPortalUtil.getSubjectPre, except that the add-sign status
		// is 'useraddsign', so a status of 'addsign' gets no prefix here.
		switch (type) {
			case "task":
				switch (status) {
					case "back":
						pre = "【驳回】";
						break;
					case "backtostart":
						pre = "【驳回】";
						break;
					case "deliverto":
						pre = "【交办】";
						break;
					case "transforming":
						pre = "【征询】";
						break;
					case "transformed":
						pre = "【征询】";
						break;
					case "useraddsign":
						pre = "【加签】";
						break;
				}
				break;
			case "commu":
				pre = "【沟通】";
				break;
			case "forward":
				pre = "【转发】";
				break;
			case "copyto":
				pre = "【抄送】";
				break;
			case "follow":
				pre = "【跟踪】";
				break;
		}
		return pre;
	}


}
