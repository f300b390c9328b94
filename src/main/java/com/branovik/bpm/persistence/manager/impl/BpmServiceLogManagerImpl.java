/*
 * Records a notification log for service-task nodes of a process instance. checkAndSave loads the
 * process definition and checks whether the given node is a service task in it. If it is, any
 * earlier log for the same instance and node is deleted and a new one is inserted.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.branovik.base.annotation.AsyncThreadClean;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.util.UniqueIdUtil;
import com.branovik.bpm.api.constant.NodeType;
import com.branovik.bpm.api.model.process.def.BpmProcessDef;
import com.branovik.bpm.api.model.process.def.BpmProcessDefExt;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;
import com.branovik.bpm.api.service.BpmDefinitionAccessor;
import com.branovik.bpm.persistence.dao.BpmServiceLogDao;
import com.branovik.bpm.persistence.manager.BpmServiceLogManager;
import com.branovik.bpm.persistence.model.BpmServiceLog;

import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

/**
 * 服务节点日志Manager接口实现类
 */
@Service
public class BpmServiceLogManagerImpl extends BaseManagerImpl<BpmServiceLogDao, BpmServiceLog> implements BpmServiceLogManager {

    @Resource
    BpmDefinitionAccessor bpmDefinitionAccessor;

    /**
     * 校验是否是服务节点，是则保存通知日志{@link BpmServiceLog}
     * @param subject 流程标题
     * @param defId 流程定义id
     * @param instId 流程实例id
     * @param nodeId 节点id
     * @param status 通知状态
     * @throws Exception
     */
    @Override
    @Async("asyncExecutor")
    @AsyncThreadClean
    public void checkAndSave(String subject, String defId, String instId, String nodeId, int status) throws Exception {
        // Runs on the asyncExecutor pool, so the caller returns at once and an exception thrown
        // here does not reach it; Spring passes it to the async uncaught-exception handler
        // instead.
        BpmProcessDef<BpmProcessDefExt> bpmProcessDef = bpmDefinitionAccessor.getBpmProcessDef(defId);
        List<BpmNodeDef> bpmnNodeDefs = bpmProcessDef.getBpmnNodeDefs();
        for (BpmNodeDef bpmnNodeDef : bpmnNodeDefs) {
            // A node id that is not a service task in this definition writes nothing.
            if(NodeType.SERVICETASK.equals(bpmnNodeDef.getType()) && bpmnNodeDef.getNodeId().equals(nodeId)){
                //先删，后插
                baseMapper.delete(new LambdaQueryWrapper<BpmServiceLog>().eq(BpmServiceLog::getProcInstId, instId)
                        .eq(BpmServiceLog::getNodeId, nodeId));
                // Because the delete comes first, repeated calls for the same instance and node
                // replace the stored status rather than add rows; each new log gets a fresh id and
                // the current time.
                BpmServiceLog bpmServiceLog = new BpmServiceLog( UniqueIdUtil.getSuid(), subject,defId, instId, nodeId, status);
                bpmServiceLog.setCreateTime(LocalDateTime.now());
                super.save(bpmServiceLog);
            }
        }
    }
}
