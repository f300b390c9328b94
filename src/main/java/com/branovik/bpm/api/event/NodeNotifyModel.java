/*
 * Adds the node-level details to the task notification data: the action command, process instance,
 * event moment, triggering button, message content and JMS recipients. It has only getters and
 * setters, and every field declared here starts null, so readers must allow for absent values.
 */
package com.branovik.bpm.api.event;

import com.branovik.base.jms.JmsActor;
import com.branovik.bpm.api.cmd.ActionCmd;
import com.branovik.bpm.api.constant.EventType;

import java.util.List;

/**
 * 节点通知的数据。它也是任务通知的数据：任务创建时，同一个对象作为 TaskNotifyEvent 的来源。
 */
public class NodeNotifyModel extends NotifyTaskModel {
	/**
	 * Command of the action that raised the event, through which its business data, variables and
	 * transit values can be reached.
	 */
	protected ActionCmd actionCmd;
	protected String procInstId;
	/** 事件时机 */
	protected EventType moment;
	/** 触发事件的按钮别名 */
	protected String btnName;
	protected String content;
	/** 消息接收者 */
	protected List<JmsActor> jmsActors;

	public ActionCmd getActionCmd() {
		return actionCmd;
	}

	public void setActionCmd(ActionCmd actionCmd) {
		this.actionCmd = actionCmd;
	}

	public String getProcInstId() {
		return procInstId;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public EventType getMoment() {
		return moment;
	}

	public void setMoment(EventType moment) {
		this.moment = moment;
	}

	public String getBtnName() {
		return btnName;
	}

	public void setBtnName(String btnName) {
		this.btnName = btnName;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<JmsActor> getJmsActors() {
		return jmsActors;
	}

	public void setJmsActors(List<JmsActor> jmsActors) {
		this.jmsActors = jmsActors;
	}
}
