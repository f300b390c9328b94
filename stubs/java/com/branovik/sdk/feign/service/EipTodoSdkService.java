package com.branovik.sdk.feign.service;

import com.branovik.sdk.feign.properties.EipSdkProperty;
import com.branovik.vo.CopyDoneVo;
import com.branovik.vo.CopyVo;
import com.branovik.vo.DeleteTaskVo;
import com.branovik.vo.FlowInstanceVo;
import com.branovik.vo.LockOrUnLockVo;
import com.branovik.vo.TaskDoneVo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the EIP to-do SDK client and the to-do system behind it. Clients are built per message,
 * so they share one store, as they would share the server: every request received in order (the SDK
 * method name and its request), the instances, the open tasks, the done tasks and the open copy entries.
 */
public class EipTodoSdkService {
	private static final List<Object[]> RECEIVED = new CopyOnWriteArrayList<>();
	private static final Map<String, FlowInstanceVo> INSTANCES = new ConcurrentHashMap<>();
	private static final Map<String, FlowInstanceVo> OPEN_TASKS = new ConcurrentHashMap<>();
	private static final Map<String, TaskDoneVo> DONE_TASKS = new ConcurrentHashMap<>();
	private static final Map<String, CopyVo> COPIES = new ConcurrentHashMap<>();

	private final EipSdkProperty property;

	public EipTodoSdkService(EipSdkProperty property) {
		this.property = property;
	}

	public void startFlow(FlowInstanceVo vo) {
		receive("startFlow", vo);
		INSTANCES.put(vo.getInstanceId(), vo);
	}

	/** An update carrying a taskId opens that task on its instance; any other updates the instance. */
	public void updateFlow(FlowInstanceVo vo) {
		receive("updateFlow", vo);
		if (vo.getTaskId() != null && !vo.getTaskId().isEmpty()) {
			OPEN_TASKS.put(vo.getTaskId(), vo);
		} else {
			INSTANCES.put(vo.getInstanceId(), vo);
		}
	}

	/** Removes the listed open tasks and copy entries. */
	public void deleteTask(DeleteTaskVo vo) {
		receive("deleteTask", vo);
		if (vo.getTaskIdList() != null) {
			for (String id : vo.getTaskIdList().split(",")) {
				OPEN_TASKS.remove(id);
				COPIES.remove(id);
			}
		}
	}

	public void taskToDone(TaskDoneVo vo) {
		receive("taskToDone", vo);
		OPEN_TASKS.remove(vo.getTaskId());
		DONE_TASKS.put(vo.getTaskId(), vo);
	}

	public void addCopy(CopyVo vo) {
		receive("addCopy", vo);
		COPIES.put(vo.getCallyId(), vo);
	}

	public void doneCopy(CopyDoneVo vo) {
		receive("doneCopy", vo);
		COPIES.remove(vo.getCallyId());
	}

	public void lockOrUnLockTask(LockOrUnLockVo vo) {
		receive("lockOrUnLockTask", vo);
	}

	private void receive(String method, Object vo) {
		RECEIVED.add(new Object[] { method, vo, property == null ? null : property.getTenantCode() });
	}

	/** Each entry: SDK method name, request, tenant code of the client. */
	public static List<Object[]> getReceived() {
		return RECEIVED;
	}

	public static Map<String, FlowInstanceVo> getInstances() {
		return INSTANCES;
	}

	public static Map<String, FlowInstanceVo> getOpenTasks() {
		return OPEN_TASKS;
	}

	public static Map<String, TaskDoneVo> getDoneTasks() {
		return DONE_TASKS;
	}

	public static Map<String, CopyVo> getCopies() {
		return COPIES;
	}
}
