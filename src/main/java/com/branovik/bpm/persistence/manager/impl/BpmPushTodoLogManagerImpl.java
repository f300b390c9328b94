/*
 * Re-sends logged to-do pushes and keeps their state in the log rows. Each resend goes through the
 * private reinvoke, which counts a try, sends the log by message queue or hands its content to the
 * push service, and marks the row done. reinvokeBatch and reinvokeBatchByRange run it over many
 * rows through delayReinvoke, which pauses between sends and records failures instead of stopping
 * the batch.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.exception.WorkFlowException;
import com.branovik.base.jms.JmsTodoProducer;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.model.CommonResult;
import com.branovik.base.query.Direction;
import com.branovik.base.query.FieldRelation;
import com.branovik.base.query.FieldSort;
import com.branovik.base.query.PageBean;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryFilter;
import com.branovik.base.query.QueryOP;
import com.branovik.base.util.AppUtil;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.TenantUtil;
import com.branovik.base.util.time.TimeUtil;
import com.branovik.bpm.persistence.dao.BpmPushTodoLogDao;
import com.branovik.bpm.persistence.manager.BpmPushTodoLogManager;
import com.branovik.bpm.persistence.model.BpmPushTodoLog;
import com.branovik.bpm.service.TodoMsgPushService;
import com.branovik.sdk.feign.properties.EipSdkProperty;
import com.branovik.sdk.feign.service.EipTodoSdkService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BpmPushTodoLogManagerImpl extends BaseManagerImpl<BpmPushTodoLogDao, BpmPushTodoLog> implements BpmPushTodoLogManager {

    @Resource
    private JmsTodoProducer defaultJmsTodoProducer;

    @Resource
    TodoMsgPushService todoMsgPushService;

    /**
     * WorkFlowException escapes the private reinvoke, which declares no checked exceptions, so it
     * is unchecked and Spring's default rule rolls this transaction back; the caller then gets the
     * exception, not the success result.
     */
    @Override
    @Transactional
    public CommonResult<String> reinvoke(String id) throws Exception {
        BpmPushTodoLog bpmPushTodoLog=get(id);
        reinvoke(bpmPushTodoLog);
        return new CommonResult("调用成功");
    }

    /**
     * The push type is matched ignoring case, and a type other than mq or rest sends nothing yet
     * still reaches the status update. Status 1 and the update are reached only when no exception
     * is thrown.
     */
    private void reinvoke(BpmPushTodoLog bpmPushTodoLog){
        bpmPushTodoLog.setTryTime(bpmPushTodoLog.getTryTime() + 1);
        try {
            if ("mq".equalsIgnoreCase(bpmPushTodoLog.getPushType())) {
                defaultJmsTodoProducer.sendToTodoTopic(bpmPushTodoLog,bpmPushTodoLog.getTodoTopic());
            } else if ("rest".equalsIgnoreCase(bpmPushTodoLog.getPushType())) {
                // The rest path passes the current thread's tenant id, so the push runs under the
                // caller's tenant.
                String tenantId=TenantUtil.getCurrentTenantId();
                todoMsgPushService.handlerFlowJmsMessage(bpmPushTodoLog.getContent(),bpmPushTodoLog.getType(),tenantId);
            }
        } catch (WorkFlowException e) {
            // The message is only set on the entity; the rethrown exception skips the update
            // below, and the caller decides whether to save it.
            bpmPushTodoLog.setException(e.getMessage());
            throw new WorkFlowException(e.getMessage());
        }
        bpmPushTodoLog.setStatus(1);
        update(bpmPushTodoLog);
    }


    /**
     * Builds the SDK service on a copy of the shared property bean made by a JSON round trip, so
     * the service does not hold the shared bean object; if the round trip fails, the shared bean
     * itself is used.
     */
    private EipTodoSdkService getEipTodoSdkService(String tenantCode) {
        EipSdkProperty bean = AppUtil.getBean(EipSdkProperty.class);
        EipSdkProperty sdkProperty = null;
        try {
            sdkProperty = JsonUtil.toBean(JsonUtil.toJson(bean), EipSdkProperty.class);
        } catch (Exception e) {
            sdkProperty = bean;
        }
        return new EipTodoSdkService (sdkProperty);
    }

    @Override
    public void revoke(String id) throws Exception {
    }

    @Override
    @Transactional
    public void signSuccess(String id) {
        baseMapper.signSuccess(id);
    }

    /**
     * Runs the two mapper statements in order; if the first throws, the second does not run.
     */
    @Override
    public CommonResult<String> migratingData() {
        baseMapper.createHi();
        baseMapper.removeBeforeMarch();
        return CommonResult.ok();
    }

    /**
     * Refuses an empty condition list, so a batch always carries at least one filter. Otherwise it
     * loads the matches oldest logTime first and resends them one by one. Example: 5 rows with 2
     * failures report success 3 and failure 2.
     */
    @Override
    public CommonResult<String> reinvokeBatch(QueryFilter queryFilter) {
        if(BeanUtils.isEmpty(queryFilter.getQuerys())){
            return new CommonResult(false,"查询条件不能为空！");
        }
        queryFilter.getPageBean().setShowTotal(false);
        queryFilter.getPageBean().setPageSize(-1);
        queryFilter.setSorter(new ArrayList<>(Arrays.asList(new FieldSort("logTime", Direction.ASC))));
        PageList<BpmPushTodoLog> pageList = query(queryFilter);

        int failCount=0;
        if(BeanUtils.isNotEmpty(pageList) && BeanUtils.isNotEmpty(pageList.getRows())){
            for(BpmPushTodoLog item : pageList.getRows()){
                boolean result=delayReinvoke(item);
                if(!result){
                    failCount+=1;
                }
            }
        }
        return new CommonResult(String.format("重调完成，执行成功：%s条；失败：%s；",pageList.getRows().size()-failCount,failCount));
    }

    private boolean delayReinvoke(BpmPushTodoLog log){
        boolean result=true;
        try {
            // Each log waits one second before its resend, so a batch of n logs takes at least n
            // seconds.
            int delaySecend=1000;
            Thread.sleep(delaySecend);
            // reinvoke adds the one try of this attempt, on success and failure alike.
            reinvoke(log);
            log.setStatus(1);
        } catch (Exception e) {
            // On failure the message is stored and the batch continues; an interrupt is kept on
            // the thread, so the sleeps of the remaining logs end at once.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            log.setException(e.getMessage());
            result=false;
        }
        // The row is written on both paths, so a failure's message and its raised try count are
        // kept even though the private reinvoke saves nothing when it throws.
        update(log);
        return result;
    }

    @Override
    public  CommonResult<String> reinvokeBatchByRange(String startTime,String endTime){
        // Selects rows whose logTime lies between the two parsed times and whose status is 0, that
        // is, not set to 1 by a successful resend. These filters also pass the non-empty check in
        // reinvokeBatch.
        QueryFilter queryFilter=QueryFilter.build().withPage(new PageBean(1,-1,false));
        List<LocalDateTime> dateList=new ArrayList<>();
        dateList.add(TimeUtil.convertString(startTime));
        dateList.add(TimeUtil.convertString(endTime));
        queryFilter.addFilter("logTime", dateList, QueryOP.BETWEEN, FieldRelation.AND,"logTime");
        queryFilter.addFilter("status", "0", QueryOP.EQUAL);
        return reinvokeBatch(queryFilter);
    }

}
