package com.branovik.bpm.natapi.task;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the workflow engine's task runtime service. It keeps each task it is told to complete
 * with the node the flow is sent to, in {@link #getCompletedTasks()}, and answers a task's variables from
 * those its caller sets for the task.
 */
@Component
public class NatTaskService {
	private final Map<String, String> completedTasks = new LinkedHashMap<>();
	private final Map<String, Map<String, Object>> variables = new LinkedHashMap<>();

	/**
	 * 完成任务并跳转到指定节点
	 */
	public void completeTask(String taskId, String destination) {
		completedTasks.put(taskId, destination);
	}

	/** Completed task id to the node it was sent to. */
	public Map<String, String> getCompletedTasks() {
		return completedTasks;
	}

	public void setVariables(String taskId, Map<String, Object> vars) {
		variables.put(taskId, vars);
	}

	/**
	 * 获取任务的变量
	 */
	public Map<String, Object> getVariables(String taskId) {
		return new HashMap<>(variables.getOrDefault(taskId, new HashMap<>()));
	}
}
