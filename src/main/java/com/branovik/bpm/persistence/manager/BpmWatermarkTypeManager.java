package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.base.model.CommonResult;
import com.branovik.bpm.persistence.model.BpmWatermarkType;

import java.util.List;

/**
 * 水印设计Manager
 */
public interface BpmWatermarkTypeManager extends BaseManager<BpmWatermarkType>{

    /**
     * 批量插入或更新
     * @param are
     */
    void batchAdd(List<BpmWatermarkType> are, int col);

    /**
     * 判断关联关系是否存在
     * @param listSubmission
     * @return
     */
    CommonResult<String> isExist(List<BpmWatermarkType> listSubmission);
}
