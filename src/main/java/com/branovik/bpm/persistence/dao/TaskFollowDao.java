/*
 * MyBatis-Plus mapper offering only the inherited CRUD operations for TaskFollow records.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.TaskFollow;

public interface TaskFollowDao   extends BaseMapper<TaskFollow> {
}
