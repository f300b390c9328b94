/*
 * Sends notification messages when a TaskNotifyEvent is published. onApplicationEvent resolves the
 * node's notify type from the process instance in the thread's ActionCmd and stops when none is
 * configured. It then fills template variables on the NotifyTaskModel, such as portal URLs and
 * task and instance data, and converts collection and identity values to JSON nodes. Next it picks
 * a message template by action type and hands the model to MessageUtil. For a delegated approval,
 * handAgent sends one message to the agent and one to the delegator, resetting the model's
 * receivers between the two sends. Any failure is logged, not rethrown.
 */
package com.branovik.bpm.listener;

import com.branovik.base.context.BaseContext;
import com.branovik.base.exception.BaseException;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.cmd.ActionCmd;
import com.branovik.bpm.api.constant.ActionType;
import com.branovik.bpm.api.context.ContextThreadUtil;
import com.branovik.bpm.api.event.NotifyTaskModel;
import com.branovik.bpm.api.event.TaskNotifyEvent;
import com.branovik.bpm.api.model.process.inst.BpmProcessInstance;
import com.branovik.bpm.engine.task.cmd.DefaultTaskFinishCmd;
import com.branovik.bpm.model.identity.DefaultBpmIdentity;
import com.branovik.bpm.persistence.manager.DefaultBpmDefinitionAccessor;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.util.BpmUtil;
import com.branovik.bpm.util.MessageUtil;
import com.branovik.bpm.util.PortalDataUtil;
import com.branovik.uc.api.model.IUser;
import com.branovik.uc.api.service.IUserService;

import java.io.IOException;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.core.Ordered;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 任务通知
 *
 */
@Service
public class TaskNotifyEventListener implements ApplicationListener<TaskNotifyEvent>, Ordered {
    private final static Log logger = LogFactory.getLog(TaskNotifyEventListener.class);

    @Resource
    IUserService userServiceImpl;

    @Autowired
    DefaultBpmDefinitionAccessor defaultBpmDefinitionAccessor;

    @Resource
    BaseContext baseContext;

    @Override
    public int getOrder() {
        // Spring runs listeners with lower order values first; this listener uses 1.
        return 1;
    }

    @Override
    public void onApplicationEvent(TaskNotifyEvent ev) {

        NotifyTaskModel model = (NotifyTaskModel) ev.getSource();
        ActionType actionType = model.getActionType();
        ActionCmd taskCmd = ContextThreadUtil.getActionCmd();
        String notifyType = null;

        try {
            // The notify type depends on the process instance stored in the "processInstance"
            // transit variable and on the task's node; an empty result means the node is set not
            // to send messages.
            notifyType = BpmUtil.getNotifyType((BpmProcessInstance) taskCmd.getTransitVars("processInstance"), model.getNodeId());
            // 如果环节消息设置不通知则不发送消息
            if (StringUtil.isEmpty(notifyType)) {
                return;
            }
            baseContext.getCurrentTenantId();
            // baseUrl is read under the temporary tenant "-1", while the three base URLs below are
            // read under whatever tenant context is current.
            String baseUrl = getPropertyByTempTenant("baseUrl");

            String front = PortalDataUtil.getPropertyByAlias("frontBaseUrl");
            String manage = PortalDataUtil.getPropertyByAlias("manageBaseUrl");
            String mobile = PortalDataUtil.getPropertyByAlias("mobileBaseUrl");

            // agent falls back to an empty string when there is no agent, and taskSubject and
            // instSubject both take the model's subject.
            model.addVars("baseUrl", baseUrl).addVars("taskSubject", model.getSubject())
                    .addVars("taskId", model.getTaskId())
                    .addVars("cause", model.getOpinion())
                    .addVars("nodeName", model.getNodeName())
                    .addVars("agent", BeanUtils.isEmpty(model.getAgent()) ? "" : model.getAgent()
                            .getFullname())
                    .addVars("instSubject", model.getSubject())
                    .addVars("instId", taskCmd.getInstId())
                    .addVars("frontBaseUrl", front)
                    .addVars("manageBaseUrl", manage)
                    .addVars("mobileBaseUrl", mobile);

            DefaultBpmProcessInstance defaultBpmProcessInstance =
                    (DefaultBpmProcessInstance) taskCmd.getTransitVars().get("processInstance");
            // Without a process instance, bpmName, date and creator stay unset for the templates.
            if (BeanUtils.isNotEmpty(defaultBpmProcessInstance)) {
                DateTimeFormatter dateTimeFormatter =
                        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                model.addVars("bpmName", defaultBpmProcessInstance.getProcDefName())
                        .addVars("date",
                                defaultBpmProcessInstance.getCreateTime().format(dateTimeFormatter))
                        .addVars("creator", defaultBpmProcessInstance.getCreator());
                // The trigger node id and action key are added only for instances that carry a
                // system code.
                if (StringUtil.isNotEmpty(defaultBpmProcessInstance.getSysCode())) {
                    model.addVars("sysCode", defaultBpmProcessInstance.getSysCode());
                    model.addVars("TRIG_NODE_ID_", model.getNodeId());
                    model.addVars("ACTION_TYPE_", model.getActionType().getKey());
                }
            }

            // mode里面的vars特殊处理
            handleModeVars(model);

            if (ActionType.APPROVE.equals(model.getActionType())) {
                // A delegated approval goes through handAgent; otherwise one approval message goes
                // to the model's existing receivers.
                if (model.isAgent()) {
                    handAgent(model, notifyType);
                } else {
                    MessageUtil.send(model, notifyType, "bpmnApproval");
                }
            } else if (ActionType.BACK.equals(actionType) || ActionType.BACK_TO_START.equals(
                    actionType)) {
                MessageUtil.send(model, notifyType, "bpmnBack");
            } else if (ActionType.RECOVER.equals(actionType)) {
                if (taskCmd instanceof DefaultTaskFinishCmd) {
                    DefaultTaskFinishCmd taskfinishCmd = (DefaultTaskFinishCmd) taskCmd;
                    // For a recover done through DefaultTaskFinishCmd, a non-empty notice list
                    // replaces the model's receivers; otherwise the receivers stay as they were.
                    if (!CollectionUtils.isEmpty(taskfinishCmd.getUserListNotice())) {
                        model.setIdentitys(taskfinishCmd.getUserListNotice());
                    }
                }
                MessageUtil.send(model, notifyType, "bpmnRecover");
            } else {
                // Every remaining action type is also sent with the bpmnRecover template.
                MessageUtil.send(model, notifyType, "bpmnRecover");
            }

        } catch (Exception e) {
            // Errors are swallowed here, so the publisher of the event never sees a notification
            // failure.
            e.printStackTrace();
            logger.error(e);
        }
    }

    /**
     * Reads a portal property while the temporary tenant is "-1". The finally block resets the
     * temporary tenant to the current tenant id even when the read fails, and a failure is
     * rethrown as BaseException.
     */
    private String getPropertyByTempTenant(String key) {
        String currentTenantId = baseContext.getCurrentTenantId();
        try {
            baseContext.setTempTenantId("-1");
            return PortalDataUtil.getPropertyByAlias(key);
        } catch (Exception e) {
            throw new BaseException(e);
        } finally {
            baseContext.setTempTenantId(currentTenantId);
        }
    }

    /**
     * Rewrites the model's variables in place so that templates receive JSON nodes instead of Java
     * objects.
     */
    private void handleModeVars(NotifyTaskModel model) {
        Map<String, Object> vars = model.getVars();
        // assignee is converted whatever its type; if conversion fails, the original value is kept
        // and only an info line is logged.
        if (vars.containsKey("assignee") && BeanUtils.isNotEmpty(vars.getOrDefault("assignee", null))) {
            try {
                vars.put("assignee", JsonUtil.toJsonNode(vars.get("assignee")));
            } catch (Exception e) {
                logger.info("assignee转换失败：" + e);
            }
        }
        // entry.setValue only replaces values and does not change the map's structure, so
        // rewriting entries during iteration is allowed.
        for (Map.Entry<String, Object> entry : vars.entrySet()) {
            if (BeanUtils.isNotEmpty(entry.getValue()) && (entry.getValue() instanceof Collection
                    || entry.getValue() instanceof DefaultBpmIdentity)) {
                try {
                    entry.setValue(JsonUtil.toJsonNode(entry.getValue()));
                } catch (IOException e) {
                    logger.error(e);
                }
            }
        }
    }

    /**
     * Both agent and delegator are dereferenced before the try, so a missing one fails outside it
     * and is caught by onApplicationEvent's handler.
     */
    private void handAgent(NotifyTaskModel model, String notifyType) {
        IUser agent = model.getAgent();
        IUser delegateUser = model.getDelegator();
        model.addVars("delegate", delegateUser.getFullname());
        // Overwrites the agent variable set earlier with the same agent's full name.
        model.addVars("agent", agent.getFullname());
        List<IUser> agentReceivers = new ArrayList<IUser>();
        agentReceivers.add(agent);
        model.setIdentitys(agentReceivers);
        try {
            // The agent is notified first; if that send fails, the delegator message is not sent.
            MessageUtil.send(model, notifyType, "bpmnAgent");
            List<IUser> delegateReceivers = new ArrayList<IUser>();
            delegateReceivers.add(delegateUser);
            model.setIdentitys(delegateReceivers);
            MessageUtil.send(model, notifyType, "bpmnDelegate");
        } catch (Exception e) {
            logger.error(e);
        }
    }

}
