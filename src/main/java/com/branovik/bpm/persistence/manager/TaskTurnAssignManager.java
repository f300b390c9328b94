package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.TaskTurnAssign;

import java.util.List;

/**
 * <pre>
 * 功能说明：转办任务
 * </pre>
 */
public interface TaskTurnAssignManager extends BaseManager<TaskTurnAssign>{

    /**
     * 根据TurnId获取转办任务信息
     * 
     * @param taskTurnId
     * @return
     */
    List<TaskTurnAssign> getByTaskTurnId(String taskTurnId);

    /**
     * 根据taskTurnId获取最后的转办任务
     * @param taskTurnId
     * @return
     */
    TaskTurnAssign getLastTaskTurn(String taskTurnId);

    /**
     * 根据taskTurnId获取转办任务集合,flag为true时获取已经办理过的任务，反之则获取未办理的任务
     * @param taskTurnId
     * @param flag
     * @return
     */
    List<TaskTurnAssign> getByTaskTurnId(String taskTurnId,boolean flag);
}
