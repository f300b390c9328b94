/*
 * Works out the approval path that a process instance would follow from a given or start node, and
 * who would execute each node, without advancing the process. previewProcess prepares the data: it
 * may move a draft instance onto the main definition, loads business data into the BPM contexts
 * and builds a variable map with start-user and org details, which it places in a thread-local.
 * calcNextNode then walks the outgoing transitions recursively, choosing gateway branches through
 * evaluate and Groovy scripts, and adds one map per non-gateway node. Each node then gets its
 * executor list, the user service completes the list, and the thread contexts are cleared in a
 * finally block.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.exception.WorkFlowException;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.groovy.GroovyScriptEngine;
import com.branovik.base.model.HtJsonNodeFactory;
import com.branovik.base.model.HtObjectNode;
import com.branovik.base.util.AppUtil;
import com.branovik.base.util.Base64;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.cmd.ActionCmd;
import com.branovik.bpm.api.constant.NodeType;
import com.branovik.bpm.api.constant.ProcessInstanceStatus;
import com.branovik.bpm.api.context.BpmContextUtil;
import com.branovik.bpm.api.context.ContextThreadUtil;
import com.branovik.bpm.api.helper.identity.UserQueryPluginHelper;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.model.process.def.NodeProperties;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;
import com.branovik.bpm.api.model.process.nodedef.ext.SignNodeDef;
import com.branovik.bpm.api.plugin.core.context.BpmPluginContext;
import com.branovik.bpm.api.plugin.core.factory.BpmPluginSessionFactory;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;
import com.branovik.bpm.api.service.BoDataService;
import com.branovik.bpm.api.service.BpmDefinitionAccessor;
import com.branovik.bpm.exception.ApproveTaskException;
import com.branovik.bpm.exception.BusinessException;
import com.branovik.bpm.params.PreviewProcessVo;
import com.branovik.bpm.persistence.manager.BpmDefinitionManager;
import com.branovik.bpm.persistence.manager.BpmProcessInstanceManager;
import com.branovik.bpm.persistence.manager.PreviewProcessService;
import com.branovik.bpm.persistence.model.DefaultBpmDefinition;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.plugin.core.util.UserAssignRuleQueryHelper;
import com.branovik.bpm.plugin.execution.message.def.HtmlSetting;
import com.branovik.bpm.plugin.execution.message.def.MessagePluginDef;
import com.branovik.bpm.util.BoDataUtil;
import com.branovik.uc.api.impl.util.ContextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PreviewProcessServiceImpl implements PreviewProcessService {
	
	private static Logger logger=LoggerFactory.getLogger(PreviewProcessServiceImpl.class);
	
	@Resource
	BpmProcessInstanceManager bpmProcessInstanceManager;
	@Resource
	BpmDefinitionManager bpmDefinitionManager;
	@Resource
	BoDataService boDataService;
	@Resource
	BpmDefinitionAccessor bpmDefinitionAccessor;
	@Resource
	UCFeignService ucFeignService;
	
	/**
	 * The result holds the instance status under proInststatus and the node list under pathList;
	 * each entry carries nodeName, nodeId, nodeType, canSkip, emptySkip, extraProp for sign tasks,
	 * and excutorList once executors are found.
	 */
	@Override
	public Map<String, Object> previewProcess(PreviewProcessVo previewProcessVo) throws Exception{
		Map<String,Object> returnData=new HashMap<>();
		DefaultBpmProcessInstance 	processInstance=null;
		List<Map<String,Object>> result = new ArrayList<Map<String,Object>>();
		String gearNodeId = null;
		StringBuilder toNodeId = new StringBuilder();
		List<BpmNodeDef> allNodeDef=null; 
		processInstance = bpmProcessInstanceManager.get(previewProcessVo.getInstId());

		// A draft instance is moved onto the main definition for its key when its stored
		// definition id differs from that definition's id, and it is saved before the walk, so the
		// node lookups below use the updated definition id.
		if (ProcessInstanceStatus.STATUS_DRAFT.getKey().equals(processInstance.getStatus())) {
			DefaultBpmDefinition def = bpmDefinitionManager.getMainByDefKey(processInstance.getProcDefKey());
			//防止自增版本id返回空指针
			if(BeanUtils.isNotEmpty(def)) {
				//只更新最新版本的流程定义
			if (!processInstance.getProcDefId().equals(def.getId())) {
				processInstance.setProcDefId(def.getDefId());
				processInstance.setTypeId(def.getTypeId());
				processInstance.setProcDefKey(def.getDefKey());
				processInstance.setBpmnDefId(def.getBpmnDefId());
				processInstance.setProcDefName(def.getName());
				processInstance.setSupportMobile(def.getSupportMobile());
				bpmProcessInstanceManager.update(processInstance);
			}
		}
		}

		// Business data comes from the submitted form when present, otherwise from the stored
		// instance; evaluate reads the thread-context copy when it runs branch conditions.
		List<ObjectNode> boDatas=getFormDataObjectNodes(previewProcessVo.getFormData(),processInstance);
		BpmContextUtil.setBoToContext(boDatas);
		BpmContextUtil.setBoToThreadContext(boDatas);
		try {
			//获取开始节点
			String startNodeId=getPreviewProcessStartNodeId(previewProcessVo.getNodeId(),processInstance);
			allNodeDef=bpmDefinitionAccessor.getAllNodeDef(processInstance.getProcDefId());
		
			Map<String,Object> variables=new HashMap<>();

			// The current action command's variables are reused when it has any; otherwise a new
			// map is started, and the keys below go into whichever map is used.
			ActionCmd cmd = ContextThreadUtil.getActionCmd();
			if(BeanUtils.isNotEmpty(cmd)&&BeanUtils.isNotEmpty(cmd.getVariables())) {
				variables = cmd.getVariables();
			}
		
			// The start user is the instance creator, or the current user when no creator is
			// stored; the org values come from the user service for that user and the instance's
			// creating org.
			String startUserID=StringUtil.isEmpty(processInstance.getCreateBy())?ContextUtil.getCurrentUserId():processInstance.getCreateBy();
			variables.put("businessKey_", processInstance.getBizKey());
			variables.put("processDefId_", processInstance.getProcDefId());
			variables.put("flowKey_", processInstance.getProcDefKey());
			variables.put("subject_", processInstance.getSubject());
			variables.put("instanceId_", processInstance.getId());
			variables.put("processInstance", processInstance);
			variables.put("startUser", startUserID);
			JsonNode jsonNode = ucFeignService.getMainOrgByUserIdAndCurOrgId(startUserID,processInstance.getCreateOrgId());
			variables.put("startUserOrgId", JsonUtil.getStrByPath(jsonNode, "startUserOrgId"));	
			variables.put("startUserOrgCode", JsonUtil.getStrByPath(jsonNode, "startUserOrgCode"));
			variables.put("startUserOrgName", JsonUtil.getStrByPath(jsonNode, "startUserOrgName"));	
			variables.put("not_request_uc", "true");	
			variables.put("processInstance", processInstance);
			// Setting this thread-local lets the user-calculation plugins read the start-user and org
			// variables; it is cleared at the end, also when a step fails.
			ContextThreadUtil.setCmdDataThreadLocal(variables);
		
			List<String> exclusiveGatewayId = new ArrayList<>();
			List<String> exclusiveGatewayName = new ArrayList<>();
		
			calcNextNode(allNodeDef, startNodeId, result, boDatas,variables,gearNodeId,toNodeId,exclusiveGatewayId,exclusiveGatewayName);
		
			//获取终审节点Id
			if(result.size()>2){
				String endNodeId;
				try{
					endNodeId=getEndNodeId(result);	
					if(StringUtil.isEmpty(endNodeId)){
						throw new RuntimeException("未获取到终审节点！");
					}	
					ContextThreadUtil.setNewVars("endNode_"+processInstance.getId(), endNodeId);
				}
				catch (Exception e) {
					throw new RuntimeException("获取终审节点失败："+e.getMessage());
				}
			}
		
			// The last entry is skipped when the walk ends on the end node, which has no executors;
			// a walk that stops on a task keeps that task.
			boolean endsOnEnd=!result.isEmpty()&&NodeType.END.getKey().equals(result.get(result.size()-1).get("nodeType"));
			for(int i=0;i<result.size()-(endsOnEnd?1:0);i++){
			
				Map<String, Object> nodeMap = result.get(i);
				// A failure while resolving one node's executors is only logged, so that node is
				// returned without an excutorList entry.
				try {
					//找到当前节点信息
					BpmNodeDef bpmNodeDef = null;
					for (BpmNodeDef nodeDef : allNodeDef) {
						if(nodeDef.getNodeId().equals(nodeMap.get("nodeId").toString())){
							bpmNodeDef = nodeDef;
							break;
						}
					}
				
					if(bpmNodeDef!=null){
						//env
						ContextThreadUtil.setNewVars("currentNode_"+processInstance.getId(),bpmNodeDef.getNodeId());
						ContextThreadUtil.setNewVars("currentNodeName_"+processInstance.getId(), bpmNodeDef.getName());
						ContextThreadUtil.setNewVars("currentNodeType_"+processInstance.getId(), bpmNodeDef.getType().getKey());
						UserQueryPluginHelper userQueryPluginHelper = AppUtil.getBean(UserQueryPluginHelper.class);
					

						//获取执行的插件列表
						List<BpmPluginContext> bpmPluginContexts = bpmNodeDef.getBpmPluginContexts();
						List<BpmIdentity> bpmIdentities = null;
						// A service task takes its recipients from the rule list in the HTML
						// setting of its first plugin, which is cast to MessagePluginDef; a
						// service task with no plugins keeps a null executor list.
						if(NodeType.SERVICETASK.equals(bpmNodeDef.getType())) {
							if(bpmPluginContexts.size()>0) {
								MessagePluginDef bpmPluginDef=(MessagePluginDef)bpmPluginContexts.get(0).getBpmPluginDef();
								HtmlSetting htmlSetting = bpmPluginDef.getHtmlSetting();
								//构建Session
								BpmPluginSessionFactory bpmPluginSessionFactory = AppUtil.getBean(BpmPluginSessionFactory.class);
								BpmUserCalcPluginSession bpmUserCalcPluginSession = bpmPluginSessionFactory.buildBpmUserCalcPluginSession(variables);
								bpmIdentities = UserAssignRuleQueryHelper.queryExtract(htmlSetting.getRuleList(), bpmUserCalcPluginSession);
							}
						}else{
							//输入
							variables.put("nodeId", bpmNodeDef.getNodeId());
							variables.put("nodeName", bpmNodeDef.getName());
							bpmIdentities = userQueryPluginHelper.query(bpmPluginContexts,variables, "user");
						}
						if(NodeType.USERTASK.equals(bpmNodeDef.getType())){
					
						}else if(NodeType.SIGNTASK.equals(bpmNodeDef.getType())){
						
						}
						//输出结果
						nodeMap.put("excutorList", bpmIdentities);
					}
			
				} catch (Exception e) {
					logger.error("获取审批路径时出现异常："+e.getMessage(),e);
				}
			}
		
			UCFeignService ucFeignService=AppUtil.getBean(UCFeignService.class);
			if(BeanUtils.isNotEmpty(result)) {
				result= ucFeignService.calculateNodeUsers(result);
			}
			returnData.put("proInststatus", processInstance.getStatus());
			returnData.put("pathList", result);
			return returnData;
		} finally {
			// The thread contexts are cleared also when an exception propagates from the steps above.
			BpmContextUtil.clearBoInThreadContext();
			ContextThreadUtil.clearCmdDataThreadLocal();
		}
	}

	
	/**
	 * Non-empty form data is Base64-decoded and converted into business object nodes; empty form
	 * data falls back to the business data stored for the instance.
	 */
	private List<ObjectNode> getFormDataObjectNodes(String formData,DefaultBpmProcessInstance processInstance) throws Exception{
		if(StringUtil.isNotEmpty(formData)){	
			String formDataDecode=Base64.getFromBase64(formData);
			return BoDataUtil.converFormData(formDataDecode);
		}
		
		return boDataService.getDataByInst(processInstance);
	}
	
	
	/**
	 * A non-empty nodeId from the caller is used as the start as given; otherwise the first start
	 * node of the definition is used, and a failure reading start nodes is logged and rethrown as
	 * ApproveTaskException.
	 */
	private String getPreviewProcessStartNodeId(String nodeId,DefaultBpmProcessInstance processInstance){
		if(StringUtil.isNotEmpty(nodeId)){
			return nodeId;
		}
		
		BpmNodeDef startNode=null;
		try {
			List<BpmNodeDef> startNodes = bpmDefinitionAccessor.getStartNodes(processInstance.getProcDefId());
			if(BeanUtils.isNotEmpty(startNodes)){
				startNode=startNodes.get(0);
			}
		} catch (Exception e) {
			logger.error("获取开始节点失败",e);
			throw new ApproveTaskException("获取开始节点失败");
		}
		
		return startNode.getNodeId();
	}

	
	/**
	 * Depth-first walk along one outgoing branch per node until a node has no outgoing node, no
	 * condition matches, or a visited node comes up again. Only the first definition whose id
	 * matches nodeId is handled before returning; an unknown id adds nothing and ends the walk.
	 */
	private void calcNextNode(List<BpmNodeDef> allNodeDef,String nodeId,List<Map<String,Object>> result, List<ObjectNode> boDatas,Map<String,Object>vars,String gearNodeId,StringBuilder toNodeId,List<String> exclusiveGatewayId,List<String> exclusiveGatewayName){
		if(StringUtil.isEmpty(nodeId)){
			return;
		}	
		// A node already on the path is not walked again, so a loop back to an earlier node ends
		// the walk there instead of recursing without end.
		for(Map<String,Object> pathNode:result){
			if(nodeId.equals(pathNode.get("nodeId"))){
				return;
			}
		}
		
		for(BpmNodeDef bpmNodeDef:allNodeDef){
			if(!nodeId.equals(bpmNodeDef.getNodeId())){
				continue;
			}
			try {
				//网关不用显示
				if(!NodeType.EXCLUSIVEGATEWAY.getKey().equals(bpmNodeDef.getType().getKey())){
					//获取节点名
					Map<String,Object> map=new HashMap<String, Object>();
					map.put("nodeName", bpmNodeDef.getName());
					if(NodeType.END.getKey().equals(bpmNodeDef.getType().getKey())){
						map.put("nodeName", "结束");
					}
					if(NodeType.SIGNTASK.getKey().equals(bpmNodeDef.getType().getKey())){
						//会签节点多加一个串并行属性
						SignNodeDef signNodeDef = (SignNodeDef) bpmNodeDef;
						String extraProp="";
						if(signNodeDef.isParallel()){
							extraProp="parallel";
						}else{
							extraProp="sequential";
						}
						
						map.put("extraProp", extraProp);
					}
					map.put("nodeId", bpmNodeDef.getNodeId());
					//节点类型，前端样式用。
					map.put("nodeType", bpmNodeDef.getType().getKey());
				
					// Both flags default to true and are read from the first node properties entry
					// when the node has any; canSkip mirrors the pop-window flag.
					boolean canSkip = true;
	    			boolean emptySkip = true;
	    			List<NodeProperties> nodeProperties = bpmNodeDef.getNodeProperties();
	    			if(BeanUtils.isNotEmpty(nodeProperties)) {
	    				NodeProperties nodeProperties2 = nodeProperties.get(0);
	    				emptySkip = nodeProperties2.isSkipExecutorEmpty();
	    				canSkip = nodeProperties2.isPopWin();
	    			}
					map.put("canSkip", canSkip);
					map.put("emptySkip", emptySkip);
					
					result.add(map);
				}
				if(NodeType.EXCLUSIVEGATEWAY.getKey().equals(bpmNodeDef.getType().getKey())) {
					if(bpmNodeDef.getNodeId().equals(gearNodeId)) {
						exclusiveGatewayId.add(nodeId);
						exclusiveGatewayName.add(bpmNodeDef.getName());
					}
				}
				List<BpmNodeDef> outcomeNodes=bpmNodeDef.getOutcomeNodes();
				
				// Clearing nodeId means a node with no outgoing node recurses with an empty id,
				// which ends the walk.
				nodeId="";
				// With several outgoing nodes and no conditions the first one is taken; with
				// conditions evaluate picks the target, and an empty result ends the walk after
				// this node.
				if(outcomeNodes.size()>1){//网关
					if(StringUtil.isNotEmpty(gearNodeId) && bpmNodeDef.getNodeId().equals(gearNodeId)) {
						//跳转网关时单独处理
						Map<String,String> conditions=null;
						if(BeanUtils.isEmpty(conditions)){
							nodeId=outcomeNodes.get(0).getNodeId();
						}
						else{
							nodeId=evaluate(conditions,boDatas,vars);
						}
						toNodeId.append(nodeId);
					}else {
						Map<String,String> conditions=bpmNodeDef.getConditions();
						if(BeanUtils.isEmpty(conditions)){
							nodeId=outcomeNodes.get(0).getNodeId();
						}
						else{
							nodeId=evaluate(conditions,boDatas,vars);
						}
					}
					
				}else if(outcomeNodes.size()==1){
					nodeId=outcomeNodes.get(0).getNodeId();
				}
				 calcNextNode(allNodeDef,nodeId, result, boDatas,vars,gearNodeId,toNodeId,exclusiveGatewayId,exclusiveGatewayName);
				 
			} catch (Exception e) {
				// An exception at this node or from the recursive call is logged and rethrown as
				// WorkFlowException, which ends the preview.
				logger.error("审批路径推演异常，请检查表单数据或联系IT管理员。",e);
				throw new WorkFlowException("审批路径推演异常，请检查表单数据或联系IT管理员。",e);
			}
			
			 return;
		}
	}
	
	/**
	 * Returns the id of the last user or sign task on the path, or an empty string when there is
	 * none; for start, userTask1, signTask2, end it returns signTask2.
	 */
	private String getEndNodeId(List<Map<String,Object>> result){
		for(int i=result.size()-1;i>-1;i--){
			Map<String, Object> node=result.get(i);
			String nodeType=node.get("nodeType").toString();
			if(nodeType.equals(NodeType.USERTASK.getKey())|| nodeType.equals(NodeType.SIGNTASK.getKey())){
				return node.get("nodeId").toString();
			}
		}
		return "";
	}
	
	/**
	 * A non-empty vars map is used directly as the script context, so the wrapped business objects
	 * are added into the caller's variables; each is wrapped as an HtObjectNode under its own key.
	 */
	private String evaluate(Map<String,String> conditions,List<ObjectNode> boDatas, Map<String,Object> vars){
		Map<String,Object> maps = new HashMap<String,Object>();
		if(BeanUtils.isNotEmpty(vars)){
			maps = vars;
		}		
		Map<String,ObjectNode> boMap=BpmContextUtil.getBoFromThreadContext();
		if(BeanUtils.isNotEmpty(boMap)){		
			Map<String,HtObjectNode> newMap=new HashMap<String,HtObjectNode>();
			for(Iterator<Map.Entry<String, ObjectNode>> it=boMap.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry<String, ObjectNode> next = it.next();
               
                newMap.put(next.getKey(),HtJsonNodeFactory.build().htObjectNode(next.getValue()));
            }
			maps.putAll(newMap);
		}
		GroovyScriptEngine engine=AppUtil.getBean(GroovyScriptEngine.class);
		Set<Map.Entry<String,String>> entrySet=conditions.entrySet();
		
		//返回结果
		for(Map.Entry<String,String> entry:entrySet){
			String nodeId=entry.getKey();
			String script=replaceSpecialChar(entry.getValue());
			try{
				if(StringUtil.isEmpty(script)){
					return nodeId;
				}
				
				boolean flag=engine.executeBoolean(script, maps);
				if(!flag){
					continue;
				}
				
				return nodeId;
				
			} catch(BusinessException ex){
				logger.error("条件脚本解析异常！请联系IT报事。",ex);
				throw new ApproveTaskException(ex.getMessage());
			} 
			catch (Exception ex) {
				logger.error("条件脚本解析异常！请联系IT报事。",ex);
				StringBuilder message= new StringBuilder("条件脚本解析异常！请联系IT报事。");
				message.append("<br/><br/>节点："+nodeId );
				message.append("<br/><br/>脚本："+script );
				message.append("<br/><br/>流程变量："+maps.toString());
				throw new ApproveTaskException(message.toString());
			   
			}
		}
		return "";
		
	}
	
	/**
	 * Trims the script and, when it starts with ${, drops those two characters and the last one;
	 * for example ${amount>100} becomes amount>100.
	 */
	private String replaceSpecialChar(String str){
		if(StringUtil.isEmpty(str)){
			return "";
		}	
		str=str.trim();
		
		if(str.startsWith("${")){
			return str.substring(2,str.length()-1);
		}
		
		return str;
		
	}

}
