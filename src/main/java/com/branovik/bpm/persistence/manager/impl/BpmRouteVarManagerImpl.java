/*
 * Spring service for route variables that allows one record per definition key and variable key
 * before saving. It also serves a single variable as JSON for editing. Both operations run the
 * same two-column equality query.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.persistence.dao.BpmRouteVarDao;
import com.branovik.bpm.persistence.manager.BpmRouteVarManager;
import com.branovik.bpm.persistence.model.BpmRouteVar;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * BpmRouteVar  服务实现类
 */
@Service
public class BpmRouteVarManagerImpl extends BaseManagerImpl<BpmRouteVarDao, BpmRouteVar> implements BpmRouteVarManager {

    @Override
    public BpmRouteVar getDetail(String id) {
        return this.get(id);
    }

    @Transactional
    public void createOrUpdate(BpmRouteVar bpmRouteVar) throws Exception{
        //唯一校验
        LambdaQueryWrapper<BpmRouteVar> queryWrapper=new LambdaQueryWrapper<>();
        queryWrapper.eq(BpmRouteVar::getDefKey,bpmRouteVar.getDefKey());
        queryWrapper.eq(BpmRouteVar::getVarKey,bpmRouteVar.getVarKey());
        // Passing false to getOne makes MyBatis-Plus return the first match instead of throwing
        // when several rows match.
        BpmRouteVar old = getOne(queryWrapper,false);
        //唯一性校验
        if(BeanUtils.isNotEmpty(old)  && !Objects.equals(bpmRouteVar.getId(),old.getId())){
            throw new Exception("变量Key必须唯一！");
        }
        saveOrUpdate(bpmRouteVar);
    }

    @Override
    public Map<String, Object> defVarEdit(String defKey,String varKey) throws Exception{
        LambdaQueryWrapper<BpmRouteVar> queryWrapper=new LambdaQueryWrapper<>();
        queryWrapper.eq(BpmRouteVar::getDefKey,defKey);
        queryWrapper.eq(BpmRouteVar::getVarKey,varKey);
        BpmRouteVar bpmRouteVar=getOne(queryWrapper,false);
        Map<String, Object> obj = new HashMap<>();
        // The map always holds the key bpmVariableDef, with null when no variable matches.
        obj.put("bpmVariableDef", BeanUtils.isEmpty(bpmRouteVar)?null:JsonUtil.toJsonNode(bpmRouteVar));
        return obj;
    }
}
