/*
 * MyBatis-Plus mapper offering only inherited CRUD for BpmTaskUrgent records.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmTaskUrgent;

public interface BpmTaskUrgentDao   extends BaseMapper<BpmTaskUrgent> {
}
