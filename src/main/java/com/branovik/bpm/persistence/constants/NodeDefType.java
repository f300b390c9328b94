package com.branovik.bpm.persistence.constants;

/**
 * Kinds of node in a process definition; Unknown covers every kind not listed.
 */
public enum NodeDefType {
	//用户任务节点
	UserTask,
	//系统任务节点
	ServiceTask,
	//脚本任务节点
	ScriptTask,
	//发送任务节点
	SendTask,
	//纯手工任务节点
	ManualTask,
	//接收任务节点
	ReceiveTask,
	//签收任务节点
	SignTask,
	
	//特殊节点
	//开始节点
	StartEvent,
	//结束节点
	EndEvent,
	
	//子流程节点
	SubProcess,
	//调用子流程节点
	CallActivity,
	//未知节点
	Unknown
}
