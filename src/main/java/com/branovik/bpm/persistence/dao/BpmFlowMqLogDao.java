/*
 * Mapper for BpmFlowMqLog rows, with three custom statements beyond the inherited BaseMapper CRUD
 * methods.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmFlowMqLog;

public interface BpmFlowMqLogDao extends BaseMapper<BpmFlowMqLog> {
    void signSuccess(String id);

    void createHi();

    void removeBeforeMarch();
}
