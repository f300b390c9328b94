package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.TaskTurnAssign;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 传阅任务执行人数据接口。
 *
 */
public interface TaskTurnAssignDao extends BaseMapper<TaskTurnAssign> {

    /**
     * 根据传阅任务id获取传阅任务执行人。
     * @param taskTurnId 传阅任务id。
     * @param isAsc 是否升序。
     * @return 传阅任务执行人。
     */
    List<TaskTurnAssign> getByTaskTurnId(@Param("taskTurnId") String taskTurnId, @Param("isAsc") boolean isAsc);

    /**
     * 获取某个传阅任务下的最新执行人。
     * @param id 传阅任务id。
     * @param isAsc 是否升序。
     * @return 任务执行人。
     */
    List<TaskTurnAssign>getLastTaskAssign(@Param("taskTurnId") String id, @Param("isAsc") boolean isAsc);
}
