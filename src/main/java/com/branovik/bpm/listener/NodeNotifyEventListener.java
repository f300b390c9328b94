/*
 * Handles a node notification event for one process instance. It picks a message configuration
 * from the clicked button, then the node, then the process definition, and stops early whenever a
 * required piece is missing. When the configuration covers the event's moment, it fills template
 * variables from instance fields and business data, renders the subject and body, and gathers
 * receivers from assignment plugins, past auditors, the starter, listed users and a user variable.
 * It then queues a notice through the JMS producer, and sends separate SMS and mail notices to
 * external contacts. The NodeNotifyModel is shared state for all steps: setVars fills its vars,
 * parseHtmlContent reads them, and sendMsg adds sender fields to them.
 */
package com.branovik.bpm.listener;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.branovik.base.feign.FormFeignService;
import com.branovik.base.groovy.GroovyScriptEngine;
import com.branovik.base.jms.JmsActor;
import com.branovik.base.jms.JmsProducer;
import com.branovik.base.jms.Notice;
import com.branovik.base.jms.NoticeMessageType;
import com.branovik.base.model.HtJsonNodeFactory;
import com.branovik.base.template.impl.FreeMarkerEngine;
import com.branovik.base.util.AppUtil;
import com.branovik.base.util.Base64;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.cmd.ActionCmd;
import com.branovik.bpm.api.cmd.BaseActionCmd;
import com.branovik.bpm.api.constant.EventType;
import com.branovik.bpm.api.event.NodeNotifyEvent;
import com.branovik.bpm.api.event.NodeNotifyModel;
import com.branovik.bpm.api.event.TaskNotifyEvent;
import com.branovik.bpm.api.helper.identity.BpmIdentityExtractService;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.model.process.def.BpmDefExtProperties;
import com.branovik.bpm.api.model.process.def.BpmDefinition;
import com.branovik.bpm.api.model.process.def.BpmProcessDef;
import com.branovik.bpm.api.model.process.def.BpmProcessDefExt;
import com.branovik.bpm.api.model.process.def.NodeProperties;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;
import com.branovik.bpm.api.model.process.nodedef.ext.extmodel.Button;
import com.branovik.bpm.api.plugin.core.context.BpmPluginContext;
import com.branovik.bpm.api.plugin.core.factory.BpmPluginSessionFactory;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;
import com.branovik.bpm.api.service.BoDataService;
import com.branovik.bpm.api.service.BpmDefinitionAccessor;
import com.branovik.bpm.api.service.BpmOpinionService;
import com.branovik.bpm.persistence.manager.BpmProcessInstanceManager;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.plugin.task.userassign.def.UserAssignPluginDef;
import com.branovik.bpm.plugin.task.userassign.plugin.UserQueryPlugin;
import com.branovik.bpm.plugin.usercalc.cuserrel.def.ExecutorVar;
import com.branovik.bpm.plugin.usercalc.cusers.def.CusersPluginDef;
import com.branovik.bpm.plugin.usercalc.cusers.runtime.CusersPlugin;
import com.branovik.bpm.util.BoDataUtil;
import com.branovik.bpm.util.BpmUtil;
import com.branovik.bpm.util.MessageUtil;
import com.branovik.bpm.util.PortalDataUtil;
import com.branovik.uc.api.impl.util.ContextUtil;
import com.branovik.uc.api.model.IUser;
import com.branovik.uc.api.service.IUserService;

import java.io.IOException;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationListener;
import org.springframework.core.Ordered;
import org.springframework.stereotype.Service;

/**
 * <pre>
 * 节点执行动作事件监听器
 * </pre>
 */
@Service
public class NodeNotifyEventListener implements ApplicationListener<NodeNotifyEvent>, Ordered {

    /**
     * Supplies the node definition for the instance's process definition id; a null result stops
     * the handling.
     */
    @Resource
    BpmDefinitionAccessor bpmDefinitionAccessor;

    /**
     * Used only to expand ${...} placeholders in the mobile and email fields of external contacts.
     */
    @Resource
    FreeMarkerEngine freeMarkerEngine;

    /**
     * Loads the instance by id when the command does not already carry one in its transit vars.
     */
    @Resource
    BpmProcessInstanceManager instanceManager;

    @Resource
    BoDataService boDataService;

    /**
     * Supplies, per node id, the ids of users who handled that node in this instance; it is used
     * by the hisNode receiver option.
     */
    @Resource
    BpmOpinionService bpmOpinionService;

    /**
     * Resolves the collected user ids into user objects in a single lookup.
     */
    @Resource
    IUserService userService;

    @Resource
    FormFeignService formFeignService;

    private static final Logger logger = LoggerFactory.getLogger(NodeNotifyEventListener.class);

    /**
     * Matches brace tokens non-greedily, so "{a:b} and {c:d}" gives two matches, "a:b" and "c:d",
     * rather than one spanning both. DOTALL lets a token cross line breaks.
     */
    private static final Pattern REGEX = Pattern.compile("\\{(.*?)}", Pattern.CASE_INSENSITIVE | Pattern.DOTALL | Pattern.UNICODE_CASE);


    /**
     * <pre>
     *  获取节点配置好的配置信息
     *  加载消息主题和内容，根据不同的规则进行解析.
     *  只有在主题和内容都存在的情况下才会进行获取消息接收者..
     *
     *  @param nodeNotifyEvent
     * </pre>
     */
    @Override
    public void onApplicationEvent(NodeNotifyEvent nodeNotifyEvent) {
        // The event source is cast directly to the model, and the model is changed in place by
        // every later step.
        NodeNotifyModel model = ((NodeNotifyModel) nodeNotifyEvent.getSource());
        try {
            // A missing command is replaced by an empty one so later transit-var and busData calls
            // have an object. It is stored back because getReceiver reads the command from the
            // model.
            ActionCmd cmd = Optional.ofNullable(model.getActionCmd()).orElse(new BaseActionCmd());
            model.setActionCmd(cmd);

            // 获取bpm实例
            DefaultBpmProcessInstance instance;
            // An instance already in transit vars is reused. Otherwise it is loaded by the transit
            // "instanceId_" when that is set, or else by the model's procInstId.
            if (BeanUtils.isEmpty(cmd.getTransitVars("processInstance"))) {
                instance = instanceManager.get(BeanUtils.isNotEmpty(cmd.getTransitVars("instanceId_")) ? (String) cmd.getTransitVars("instanceId_") : model.getProcInstId());
                // Kept on the command, where the task notification listener reads it.
                cmd.addTransitVars("processInstance", instance);
            } else {
                instance = (DefaultBpmProcessInstance) cmd.getTransitVars("processInstance");
            }
            //查询出节点数据
            Object[] aryObj = BpmUtil.getDefProperties(instance, model.getNodeId());
            // The array positions are fixed as node properties, process definition, definition,
            // and these casts rely on that order.
            NodeProperties properties = (NodeProperties) aryObj[0];
            BpmProcessDef procDef = (BpmProcessDef) aryObj[1];
            BpmDefinition bpmDefinition = (BpmDefinition) aryObj[2];
            BpmNodeDef bpmNodeDef = bpmDefinitionAccessor.getBpmNodeDef(instance.getProcDefId(), model.getNodeId());
            // procDef is still available here, so the warning can name the process whose node
            // could not be found.
            if (bpmNodeDef == null) {
                logger.warn("处理流程：{}({})在节点{}上的通知事件时因为获取不到流程定义数据中止了通知事件的处理。", procDef.getName(), procDef.getDefKey(), model.getNodeId());
                return;
            }
            // The node name and instance id are set on the model now because setVars and
            // getReceiver (the hisNode lookup) read them from it.
            model.setNodeName(bpmNodeDef.getName());
            model.setProcInstId(instance.getId());
            BpmProcessDefExt ext = procDef.getProcessDefExt();
            BpmDefExtProperties prop = ext.getExtProperties();
            // The notify type is a string of type keys. Later it is searched for the SMS and MAIL
            // keys and parsed into message types by MessageUtil.
            String notifyType = BpmUtil.getNotifyType(instance, model.getNodeId());
            if (StringUtil.isEmpty(notifyType)) {
                //如果通知方式为空，则不进行通知
                return;
            }
            String msgConfig = "";
            //检测到当前通知事件的时机使用当前的事件
            EventType moment = model.getMoment();
            // For a button event only that button's config counts. A button without one ends the
            // handling, so node and definition configs are never used, and the TaskNotifyEvent
            // below is not published either.
            if (StringUtil.isNotEmpty(model.getBtnName())) {
                List<Button> buttons = bpmNodeDef.getButtons();
                for (Button button : buttons) {
                    if (button.getAlias().equals(model.getBtnName())) {
                        msgConfig = button.getMsgConfig();
                        break;
                    }
                }
                if (StringUtil.isEmpty(msgConfig)) {
                    //如果按钮中不存在通知配置则默认不进行通知。
                    return;
                }
            }
            // The fallback order is the button, then the node properties, then the definition's
            // extended properties.
            if (StringUtil.isEmpty(msgConfig)) {
                //获取节点的配置
                msgConfig = properties.getMsgConfig();
            }
            if (StringUtil.isEmpty(msgConfig)) {
                msgConfig = prop.getMsgConfig();
            }
            // The task event is published before the empty-config check, so task notification
            // listeners still run for task creation when no message config exists.
            if (BeanUtils.isNotEmpty(moment) && moment.getKey().equals(EventType.TASK_CREATE_EVENT.getKey())) {
                TaskNotifyEvent ev = new TaskNotifyEvent(model);
                AppUtil.publishEvent(ev);
            }
            if (StringUtil.isEmpty(msgConfig)) {
                return;
            }
            // The config is stored as Base64-encoded JSON and is decoded to an object node here.
            ObjectNode configObj = (ObjectNode) JsonUtil.toJsonNode(Base64.getFromBase64(msgConfig));

            // The configured "moment" is tested with contains, so any substring match passes. A
            // null event moment skips this filter entirely.
            if (BeanUtils.isNotEmpty(moment)) {
                if (!JsonUtil.getString(configObj, "moment").contains(moment.getKey())) {
                    return;
                }
            }
            //如果接收者是空的也不要通知
            if(BeanUtils.isEmpty(configObj.get("receivers"))){
                return;
            }
            //加载主题内容
            String subject = JsonUtil.getString(configObj, "subject", "");
            if (StringUtil.isEmpty(subject)) {
                return;
            }
            //获取业务数据和组装模板
            ObjectNode data = null;
            // Business data from the command takes precedence over stored data. It is also stored
            // as the transit var bo_inst_, which getReceiver merges into the plugin variables.
            String busData = cmd.getBusData();
            if (StringUtil.isNotEmpty(busData)) {
                //命令中携带的业务数据
                data = (ObjectNode) JsonUtil.toJsonNode(busData);
                //添加为 bo_inst_
                cmd.addTransitVars("bo_inst_", BoDataUtil.getMap((ObjectNode) JsonUtil.toJsonNode(busData)));
            } else {
                // Without command data, the instance's stored business objects are merged into one
                // node. When there are none, data stays null and setVars adds only instance
                // fields.
                List<ObjectNode> boDatas = boDataService.getDataByInst(instance);
                if (BeanUtils.isNotEmpty(boDatas)) {
                    data = BoDataUtil.hanlerData(instance, "", boDatas);
                }
            }
            // 设置替换的变量
            setVars(model, instance, data);
            // The subject is rendered only now, after setVars, so it can use instance fields and
            // top-level business fields.
            model.setSubject(parseHtmlContent(subject, model.getVars()));
            String plain = JsonUtil.getString(configObj, "plain", "");
            // The html body wins, plain is the fallback, and if both are empty nothing is sent,
            // not even to internal receivers.
            String html = StringUtil.isNotEmpty(JsonUtil.getString(configObj, "html")) ? JsonUtil.getString(configObj, "html") : plain;
            if (StringUtil.isEmpty(html)) {
                return;
            }
            model.setContent(parseHtmlContent(html, model.getVars()));
            ObjectNode receivers = ((ObjectNode) configObj.get("receivers"));
            List<JmsActor> recievers = this.getReceiver(model, receivers, bpmNodeDef);
            // Internal receivers get one notice with the full notify type. The model's actor list
            // is overwritten later for the external sends.
            if (BeanUtils.isNotEmpty(recievers)) {
                //整合通知类型消息
                model.setJmsActors(recievers);
                sendMsg(model, notifyType);
            }

            // The external stage runs only when the type includes the SMS or MAIL key and
            // externalUser is set. For example, a type with neither key returns here even if
            // external contacts are configured.
            if ((notifyType.indexOf(NoticeMessageType.SMS.key()) < 0 && notifyType.indexOf(NoticeMessageType.MAIL.key()) < 0) || BeanUtils.isEmpty(receivers.get("externalUser"))) {
                return;
            }
            List<JmsActor> smsRecievers = new ArrayList<JmsActor>();
            List<JmsActor> mailRecievers = new ArrayList<JmsActor>();
            ArrayNode outArray = (ArrayNode) receivers.get("externalUser");
            // The variable map is built lazily, at most once, and only when some contact holds a
            // placeholder.
            Map<String, Object> varMap = null;
            for (JsonNode json : outArray) {
                String name = JsonUtil.getString(json, "name");
                String mobile = JsonUtil.getString(json, "mobile");
                // The pattern allows exactly one ${path} placeholder, optionally wrapped by word
                // characters, so "${user.mobile}" is expanded. A value with two placeholders or
                // with punctuation around one is kept literally.
                if (null != mobile && mobile.matches("\\w*\\$\\{[\\w.]+\\}\\w*")) {
                    if (null == varMap) {
                        varMap = handleVarMap(cmd);
                    }
                    mobile = freeMarkerEngine.parseByTemplate(mobile, varMap);
                }
                String email = JsonUtil.getString(json, "email");
                if (null != email && email.matches("\\w*\\$\\{[\\w.]+\\}\\w*")) {
                    if (null == varMap) {
                        varMap = handleVarMap(cmd);
                    }
                    email = freeMarkerEngine.parseByTemplate(email, varMap);
                }
                // One contact can yield both an SMS actor and a mail actor. In the constructor the
                // name is the third argument, the email the fourth and the mobile the fifth.
                if (notifyType.contains(NoticeMessageType.SMS.key()) && StringUtil.isNotEmpty(mobile)) {
                    smsRecievers.add(new JmsActor("", "", name, "", mobile, "", "", ""));
                }
                if (notifyType.contains(NoticeMessageType.MAIL.key()) && StringUtil.isNotEmpty(email)) {
                    mailRecievers.add(new JmsActor("", "", name, email, "", "", "", ""));
                }
            }
            // SMS and mail go out as separate notices, each with a single type, and both reuse the
            // rendered subject and content and the vars left by earlier sends.
            if (!smsRecievers.isEmpty()) {
                model.setJmsActors(smsRecievers);
                sendMsg(model, NoticeMessageType.SMS.key());
            }
            if (!mailRecievers.isEmpty()) {
                model.setJmsActors(mailRecievers);
                sendMsg(model, NoticeMessageType.MAIL.key());
            }
        } catch (Exception e) {
            // Any failure is logged and rethrown unchecked, so it reaches the code that published
            // the event.
            logger.error("发送消息失败", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 合并业务数据和流程变量，用于解析外部用户联系方式中的模板变量。
     *
     * @param cmd
     * @return
     */
    private Map<String, Object> handleVarMap(ActionCmd cmd) {
        // Business data fields go in first and command variables are put over them, so with
        // busData {"m":"1"} and variable m="2" the map holds m="2". If busData fails to parse,
        // only the variables remain.
        String boJson = cmd.getBusData();
        Map<String, Object> varMap = new HashMap<>();
        if (StringUtil.isNotEmpty(boJson)) {
            try {
                Map<String, Object> map = JsonUtil.toMap(boJson);
                for (String s : map.keySet()) {
                    varMap.put(s, map.get(s));
                }
            } catch (IOException e) {

            }
        }
        Map<String, Object> variables = cmd.getVariables();
        for (String key : variables.keySet()) {
            varMap.put(key, variables.get(key));
        }
        return varMap;
    }


    /**
     *  通过conf信息获取用户，conf内容如下
     *
     *  {
     *       "curAuditor":true, //是否包含当前节点用户分配插件的人员
     *       "curCopyTo":true, //是否包含传阅用户分配插件的人员
     *       "sysUser":{
     *           "userId":"1,2", // 用户ID，逗号分隔
     *       },
     *       "var": { //人员变量
     *           "name":"变量名", //变量名
     *       },
     *       "hisNode": "1",//曾经节点
     *       "startor": true ,// 是否启动者
     *  }
     *
     *
     * @param model
     * @param conf
     * @param bpmNodeDef
     * @return
     */
    private List<JmsActor> getReceiver(NodeNotifyModel model,ObjectNode conf,BpmNodeDef bpmNodeDef) throws Exception{
        // Model vars, then command variables, then transit vars are merged, so on a shared key the
        // transit value wins.
        Map<String, Object> variables=new HashMap<>();
        variables.putAll(model.getVars());
        variables.putAll(model.getActionCmd().getVariables());
        variables.putAll(model.getActionCmd().getTransitVars());
        // 获取接收者里面的所有用户信息
        BpmPluginSessionFactory bpmPluginSessionFactory= AppUtil.getBean(BpmPluginSessionFactory.class);
        BpmIdentityExtractService bpmIdentityExtractService= AppUtil.getBean(BpmIdentityExtractService.class);
        // This one session is shared by the assignment plugins and the user-variable plugin below.
        BpmUserCalcPluginSession userCalcPluginSession= bpmPluginSessionFactory.buildBpmUserCalcPluginSession(variables);
        // 通过节点的数据和配置的插件中获取到的人员信息进行赋值
        UserQueryPlugin userQueryPlugin=AppUtil.getBean(UserQueryPlugin.class);
        List<IUser> iUsers=new ArrayList<>();
        // Because && binds tighter than ||, a context qualifies either by the copy-to plugin title
        // with curCopyTo set or by the user-assignment plugin title with curAuditor set.
        for(BpmPluginContext bpmPluginContext: bpmNodeDef.getBpmPluginContexts()){
            if ("传阅用户分配插件".equals(bpmPluginContext.getTitle()) && JsonUtil.getBoolean(conf, "curCopyTo", false) || "用户分配插件".equals(bpmPluginContext.getTitle()) && JsonUtil.getBoolean(conf, "curAuditor", false)) {
                UserAssignPluginDef userAssignPluginDef = (UserAssignPluginDef)bpmPluginContext.getBpmPluginDef();
                List<BpmIdentity> bpmIdentities= userQueryPlugin.execute(userCalcPluginSession,userAssignPluginDef);
                iUsers.addAll(bpmIdentityExtractService.extractUser(bpmIdentities));
            }
        }

        // The ids go into a set, so an id given by several options (hisNode, startor, sysUser) is
        // looked up once.
        Set<String> userIds=new HashSet<>();
        if(StringUtil.isNotEmpty(JsonUtil.getString(conf, "hisNode", ""))){
            // The hisNode value is used as a node id key into the node-to-auditors map built from
            // the instance's opinions.
            Map<String, Set<String>> auditorSet= bpmOpinionService.getHisAuditorByInstId(model.getProcInstId(),false);
            if(BeanUtils.isNotEmpty(auditorSet) && auditorSet.containsKey(conf.get("hisNode").asText())){
                userIds.addAll(auditorSet.get(conf.get("hisNode").asText()));
            }
        }
        if(JsonUtil.getBoolean(conf, "startor", false)){
            // creatorId was put into vars by setVars from the instance's createBy.
            userIds.add((String)model.getVars().get("creatorId"));
        }
        if(conf.hasNonNull("sysUser") && BeanUtils.isNotEmpty(conf.get("sysUser").get("userId"))){
            // The list is split on commas, so "1,,2" gives an empty id, which the removeIf below
            // drops.
            userIds.addAll(Arrays.asList(conf.get("sysUser").get("userId").asText().split(",")));

        }
        // 清空id是空字符串 的数据
        userIds.removeIf(String::isEmpty);
        if(BeanUtils.isNotEmpty(userIds)){
            List<IUser> users=userService.getUserByIds(StringUtil.join(userIds));
            if(BeanUtils.isNotEmpty(users)){
                iUsers.addAll(users);
            }
        }
        // For the var option, a cusers plugin definition with source "var" resolves users from the
        // named variable using the same session.
        if(conf.hasNonNull("var") && BeanUtils.isNotEmpty(conf.get("var").get("name"))){
            CusersPluginDef pluginDef=new CusersPluginDef();
            pluginDef.setSource("var");
            ExecutorVar var=JsonUtil.toBean(conf.get("var"),ExecutorVar.class);
            pluginDef.setExecutorVar(var);
            CusersPlugin cusersPlugin=AppUtil.getBean(CusersPlugin.class);
            List<BpmIdentity> bpmIdentities= cusersPlugin.execute(userCalcPluginSession,pluginDef);
            iUsers.addAll(bpmIdentityExtractService.extractUser(bpmIdentities));
        }
        //根据用户id去重
        List<IUser> unique = iUsers.stream().collect(
                Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(IUser::getUserId))), ArrayList::new)
        );
        return MessageUtil.parseJmsActor(unique);
    }


    private void sendMsg(NodeNotifyModel model, String notifyType)throws Exception{
        // The notify type string is turned into the message type array the notice carries.
        NoticeMessageType[] messageTypes= MessageUtil.parseNotifyType(notifyType);
        List<JmsActor> recieverAccounts=model.getJmsActors();
        // With no current user, vars get a fixed display name and the id "-1", and the notice
        // sender is null.
        IUser sender=ContextUtil.getCurrentUser();
        Map<String, Object> vars=model.getVars();
        // vars is the model's own map, so these entries remain for later sendMsg calls on the same
        // model.
        vars.put("sender",BeanUtils.isNotEmpty(sender)?sender.getFullname():"系统执行人");
        vars.put("senderId",BeanUtils.isNotEmpty(sender)?sender.getUserId() :"-1");
        // receiver is set only for a single recipient. With more than one, any value set by an
        // earlier call on this model stays.
        if(recieverAccounts.size() == 1){
            vars.put("receiver",recieverAccounts.get(0).getAccount());
        }
        Notice notice=new Notice();
        notice.setSubject(model.getSubject());
        notice.setContent(model.getContent());
        // The subject and content are already rendered, so template processing is turned off.
        notice.setUseTemplate(false);
        notice.setBatchSend(false);
        notice.setMessageTypes(messageTypes);
        notice.setSender(BeanUtils.isNotEmpty(sender) ? sender.getAccount() : null);
        notice.setVars(vars);
        notice.setReceiver(recieverAccounts);
        JmsProducer jmsProducer=AppUtil.getBean(JmsProducer.class);
        jmsProducer.sendToQueue(notice);

    }

    /**
     * Fixed instance fields go in first and business fields after them, so a business field named,
     * for example, "nodeName" replaces the node name.
     */
    private void setVars(NodeNotifyModel model, DefaultBpmProcessInstance defaultBpmProcessInstance, ObjectNode data) {
        String baseUrl = PortalDataUtil.getPropertyByAlias("baseUrl");
        // Formats the instance creation time to the second on a 24-hour clock.
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // taskSubject takes the model's subject as the caller set it, because the rendered subject
        // is stored only after setVars returns.
        model.addVars("baseUrl", baseUrl)
                .addVars("taskSubject", model.getSubject())
                .addVars("taskId", model.getTaskId())
                .addVars("cause", model.getOpinion())
                .addVars("nodeName", model.getNodeName())
                .addVars("agent", BeanUtils.isEmpty(model.getAgent()) ? "" : model.getAgent().getFullname())
                .addVars("instSubject", defaultBpmProcessInstance.getSubject())
                .addVars("instId", defaultBpmProcessInstance.getId())
                .addVars("bpmName", defaultBpmProcessInstance.getProcDefName())
                .addVars("date", defaultBpmProcessInstance.getCreateTime().format(dateTimeFormatter))
                .addVars("creator", defaultBpmProcessInstance.getCreator())
                .addVars("creatorId", defaultBpmProcessInstance.getCreateBy());
        // Only top-level fields are added. Text values become strings and other values are wrapped
        // as object nodes so templates can navigate into them.
        if (data != null) {
            Iterator<Map.Entry<String, JsonNode>> iterator = data.fields();
            while (iterator.hasNext()) {
                Map.Entry<String, JsonNode> next = iterator.next();
                if (next.getValue() instanceof TextNode) {
                    model.addVars(next.getKey(), next.getValue().asText());
                } else {
                    model.addVars(next.getKey(), HtJsonNodeFactory.build().htObjectNode((ObjectNode) next.getValue()));
                }
            }
        }
    }

    /**
     * 解析主题的内容。
     *
     * @param titleRule
     * @param map
     * @return
     */
    private String parseHtmlContent(String titleRule, Map<String, Object> map) {
        // An empty rule gives an empty string, never null.
        if (StringUtils.isEmpty(titleRule)) {
            return "";
        }
        GroovyScriptEngine scriptEngine = AppUtil.getBean(GroovyScriptEngine.class);
        // The matcher scans the original text, so values substituted into titleRule are never
        // parsed again.
        Matcher matcher = REGEX.matcher(titleRule);
        while (matcher.find()) {
            String rule = matcher.group(1);
            String[] aryRule = rule.split(":");
            // A token without a colon, such as "{abc}", is left in the text unchanged.
            if (aryRule.length == 1) {
                continue;
            }
            // The variable name is the second segment, so "{a:b:c}" looks up "b".
            String name = aryRule[1];
            if (map.containsKey(name)) {
                // String.replace changes every occurrence of the token, so a token repeated in the
                // text is filled everywhere at once.
                titleRule = titleRule.replace(matcher.group(0), BeanUtils.ObjectToString(map.get(name)));
            } else {
                String defaultValue = "";
                try {
                    // With no matching variable, the text after "label:" runs as a Groovy script
                    // with the map as bindings. If the script fails, the token is replaced by an
                    // empty string.
                    String script = rule.replace(aryRule[0] + ":", "");
                    defaultValue = scriptEngine.executeString(script, map);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                titleRule = titleRule.replace(matcher.group(0), defaultValue);
            }
        }
        return titleRule;
    }

    @Override
    public int getOrder() {
        // Spring runs ordered listeners in ascending order, so this one comes after any ordered
        // listeners with a lower value.
        return 1;
    }

}
