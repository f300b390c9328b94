/*
 * Reads and writes desensitization settings, mainly by finding the single setting that matches a
 * type plus optional form, flow, node, parent flow and data keys. The lookup builds a paged
 * QueryFilter, runs the inherited query and turns the outcome into a CommonResult rather than
 * throwing.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.model.CommonResult;
import com.branovik.base.query.PageBean;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryFilter;
import com.branovik.base.query.QueryOP;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.params.DesensiSettingsParam;
import com.branovik.bpm.persistence.dao.BpmDesensiSettingsDao;
import com.branovik.bpm.persistence.manager.BpmDesensiSettingsManager;
import com.branovik.bpm.persistence.model.BpmDesensiSettings;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BpmDesensiSettingsManagerImpl extends BaseManagerImpl<BpmDesensiSettingsDao, BpmDesensiSettings> implements BpmDesensiSettingsManager {

    @Override
    public BpmDesensiSettings getDetail(String id) {
        return get(id);
    }

    @Override
    @Transactional
    public void createOrUpdate(BpmDesensiSettings entity) {
        this.saveOrUpdate(entity);
    }

    @Override
    public CommonResult<BpmDesensiSettings> getDesensiSettings(DesensiSettingsParam desensiSettingsParam) {
        // Only the first page of ten rows is read, which is enough to tell one match from several;
        // with more than ten matches, the count reported below stops at ten.
        QueryFilter<BpmDesensiSettings> queryFilter = QueryFilter.build()
                .withPage(new PageBean(1, 10));
        // A missing type returns a failure result before any query runs.
        if(BeanUtils.isEmpty(desensiSettingsParam.getType())) return new CommonResult<>(false,"脱敏类型参数不能为空");
        queryFilter.addFilter("type", Integer.valueOf(desensiSettingsParam.getType()), QueryOP.EQUAL);
        // Each optional key must match exactly when it is given; otherwise the column must be
        // null. For example, a formKey with all other keys empty matches only rows whose flowKey,
        // nodeId, parentFlowKey and dataKey are all null.
        if(StringUtil.isNotEmpty(desensiSettingsParam.getFormKey())) queryFilter.addFilter("formKey", desensiSettingsParam.getFormKey(), QueryOP.EQUAL);
        else queryFilter.addFilter("formKey", null, QueryOP.IS_NULL);
        if(StringUtil.isNotEmpty(desensiSettingsParam.getFlowKey())) queryFilter.addFilter("flowKey", desensiSettingsParam.getFlowKey(), QueryOP.EQUAL);
        else queryFilter.addFilter("flowKey", null, QueryOP.IS_NULL);
        if(StringUtil.isNotEmpty(desensiSettingsParam.getNodeId()))  queryFilter.addFilter("nodeId", desensiSettingsParam.getNodeId(), QueryOP.EQUAL);
        else queryFilter.addFilter("nodeId", null, QueryOP.IS_NULL);
        if(StringUtil.isNotEmpty(desensiSettingsParam.getParentflowKey())) queryFilter.addFilter("parentFlowKey", desensiSettingsParam.getParentflowKey(), QueryOP.EQUAL);
        else queryFilter.addFilter("parentFlowKey", null, QueryOP.IS_NULL);
        if(StringUtil.isNotEmpty(desensiSettingsParam.getDataKey())) queryFilter.addFilter("dataKey", desensiSettingsParam.getDataKey(), QueryOP.EQUAL);
        else queryFilter.addFilter("dataKey", null, QueryOP.IS_NULL);
        PageList<BpmDesensiSettings> pagedata = query(queryFilter);
        // One row succeeds and returns that row, several rows fail with their count in the
        // message, and no rows succeed with no data.
        if(BeanUtils.isNotEmpty(pagedata) && BeanUtils.isNotEmpty(pagedata.getRows()))
        {
            if(pagedata.getRows().size()==1)
            {
                return new CommonResult<>(true,"获取成功", pagedata.getRows().get(0));
            } else {
                return new CommonResult<>(false, String.format("根据传入条件查询结果不唯一，存在%d条记录",pagedata.getRows().size()));
            }
        }
        else {
            return new CommonResult<>(true,null);
        }
    }
}
