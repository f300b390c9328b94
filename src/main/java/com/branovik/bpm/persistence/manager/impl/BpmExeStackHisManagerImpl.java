/*
 * Restores the execution stack entries of a process instance from history. his2StackByInstId loads
 * the instance's history rows, copies each into a new BpmExeStack and saves them all in one batch
 * through BpmExeStackManager.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.exception.BaseException;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.util.BeanUtils;
import com.branovik.bpm.persistence.dao.BpmExeStackHisDao;
import com.branovik.bpm.persistence.manager.BpmExeStackHisManager;
import com.branovik.bpm.persistence.manager.BpmExeStackManager;
import com.branovik.bpm.persistence.model.BpmExeStack;
import com.branovik.bpm.persistence.model.BpmExeStackHis;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("bpmExeStackHisManager")
public class BpmExeStackHisManagerImpl extends BaseManagerImpl<BpmExeStackHisDao, BpmExeStackHis> implements BpmExeStackHisManager {

    @Resource
    BpmExeStackManager bpmExeStackManager;

    @Override
    public void his2StackByInstId(String instId) {
        List<BpmExeStackHis> bpmExeStackHisList = baseMapper.getStackByInstId(instId);
        // With no history rows nothing is saved, so no empty batch is sent.
        if(BeanUtils.isNotEmpty(bpmExeStackHisList)){
            bpmExeStackManager.saveBatch(conver2Stack(bpmExeStackHisList));
        }
    }

    private List<BpmExeStack> conver2Stack(List<BpmExeStackHis> bpmExeStackHisList){
        List<BpmExeStack> bpmExeStackList = new ArrayList<>();
        bpmExeStackHisList.forEach(bpmExeStackHis -> {
            try {
                BpmExeStack bpmExeStack = new BpmExeStack();
                // Only non-null properties are copied from the history row onto the fresh stack
                // object, so fields the history row lacks keep their defaults. The target comes
                // first in the argument order.
                BeanUtils.copyNotNullProperties(bpmExeStack,bpmExeStackHis);
                bpmExeStackList.add(bpmExeStack);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                // Either reflection failure stops the whole conversion, so no rows are saved for
                // the instance.
                throw new BaseException("复制对象为BpmExeStack异常",e);
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                throw new BaseException("复制对象为BpmExeStack异常",e);
            }
        });
        return bpmExeStackList;
    }
}
