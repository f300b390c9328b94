/*
 * MyBatis-Plus mapper for DgLogsTaskExecutor rows, with generic CRUD plus one time-window
 * statement.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.DgLogsTaskExecutor;

import java.time.LocalDateTime;

import org.apache.ibatis.annotations.Param;

public interface DgLogsTaskExecutorDao extends BaseMapper<DgLogsTaskExecutor> {

    /**
     * Both bounds reach the SQL under the names startTime and endTime.
     */
    void restore(@Param("startTime") LocalDateTime startTime, @Param("endTime") LocalDateTime endTime);
}
