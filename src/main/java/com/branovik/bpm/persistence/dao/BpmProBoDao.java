/*
 * Mapper for BpmProBo rows, with reads and deletes keyed either by a map of process parameters or
 * by a single boCode.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmProBo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface BpmProBoDao extends BaseMapper<BpmProBo> {
    /**
     * The map's keys must match the parameter names the mapped SQL reads, for this method and for
     * getByProcess.
     */
    void removeByProcess(Map<String, Object> params);

    void removeByBoCode(@Param("boCode") String boCode);

    List<BpmProBo> getByProcess(Map<String, Object> params);

    List<BpmProBo> getByBoCode(@Param("boCode") String boCode);
}
