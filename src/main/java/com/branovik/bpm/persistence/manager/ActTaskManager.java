package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.api.model.process.inst.BpmProcessInstance;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;
import com.branovik.bpm.persistence.model.ActExecution;
import com.branovik.bpm.persistence.model.ActTask;

import java.util.List;

import org.activiti.engine.impl.persistence.entity.TaskEntity;

public interface ActTaskManager extends BaseManager<ActTask> {


	/**创建任务
	 * @param nodeId
	 * @param executionId
	 * @return
	 */
	ActTask createTask(String nodeId,String executionId);

	/**
	 * 创建任务
	 * @param ae
	 * @param processInstance
	 * @param node
	 * @return
	 */
	ActTask createTask(ActExecution ae, BpmProcessInstance processInstance, BpmNodeDef node);

	/**获取正在运行的任务
	 * @param instId
	 * @return
	 */
	List<ActTask> getByInstId(String instId);

	/**通过executionId删除act_ru_task表
	 * @param executionIds
	 */
	void removeByExecutionId(List<String> executionIds);

    /**
     * Returns Activiti TaskEntity objects rather than ActTask for the given execution ids.
     */
    List<TaskEntity> getTaskIdsByExecutionIds(List<String> ids);
    
    String getExecutionIdByTaskId(String taskId);
    
    /**
     * The return type is a boxed Boolean, so unboxing it directly throws if an implementation
     * returns null.
     */
    Boolean taskExists(String taskId);
	
}
