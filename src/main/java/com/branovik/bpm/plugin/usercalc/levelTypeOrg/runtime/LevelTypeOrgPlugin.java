/*
 * Finds candidate users for a workflow node by asking the user center for people with a given org
 * type, level and job inside an org. It also handles closed posts and replacement posts.
 * queryByPluginDef first works out the starter, the org id and, for user and sign tasks, whether
 * the current node is the final-approval node. The org id comes from a Groovy script run over
 * process and business data, or else from the instance's creating org. For a closed post it
 * returns a skip-marker identity or searches the replacement org and job. An empty level-3 result
 * retries with a replacement post. createApplyLog records each close or replace decision.
 */
package com.branovik.bpm.plugin.usercalc.levelTypeOrg.runtime;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.exception.BaseException;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.groovy.GroovyScriptEngine;
import com.branovik.base.model.CommonResult;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.cmd.ActionCmd;
import com.branovik.bpm.api.constant.NodeType;
import com.branovik.bpm.api.context.BpmContextUtil;
import com.branovik.bpm.api.context.ContextThreadUtil;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;
import com.branovik.bpm.api.service.BoDataService;
import com.branovik.bpm.model.identity.DefaultBpmIdentity;
import com.branovik.bpm.persistence.manager.BpmPostApplyLogManager;
import com.branovik.bpm.persistence.manager.BpmProcessInstanceManager;
import com.branovik.bpm.persistence.model.BpmPostApplyLog;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.plugin.core.runtime.AbstractUserCalcPlugin;
import com.branovik.bpm.plugin.usercalc.levelTypeOrg.def.LevelTypeOrgPluginDef;
import com.branovik.bpm.util.BoDataUtil;
import com.branovik.bpm.util.PortalDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *指定 部门、公司内 标准岗位级别、岗位的候选人  插件实现类
 */
public class LevelTypeOrgPlugin extends AbstractUserCalcPlugin {
	
	private Logger logger=LoggerFactory.getLogger(LevelTypeOrgPlugin.class);
	
	@Resource
	UCFeignService ucFeignService;
	@Resource
	GroovyScriptEngine groovyScriptEngine;
	@Resource
	BoDataService boDataService;
	@Resource
	BpmProcessInstanceManager bpmProcessInstanceManager;
	@Resource
	BpmPostApplyLogManager bpmPostApplyLogManager;
	
	/* 
	 * 根据插件对应的扩展信息，计算当前的执行信息。<br/> 
	 */
	@Override
	public List<BpmIdentity> queryByPluginDef(BpmUserCalcPluginSession pluginSession,
			BpmPluginDef pluginDef) {
		LevelTypeOrgPluginDef def=(LevelTypeOrgPluginDef)pluginDef;
		// Integer.valueOf runs before the try block, so a null or non-numeric type or level throws
		// NumberFormatException to the caller.
		Integer type = Integer.valueOf(def.getType());
		Integer level = Integer.valueOf(def.getLevel());
		//指定岗位
		String jobCode= def.getJobCode();
		//指定部门
		String orgCode= def.getOrgCode();
		
		List<BpmIdentity> bpmIdentities=new ArrayList<>();
		
		//流程变量
        Map<String,Object> map = pluginSession.getVariables();
        // These locals are filled inside the try block and read after it. If the block stops
        // early, they keep these empty or false defaults.
        String orgId="";
        //发起人
        String userId="";
        // 终审节点ID
        String endNodeId = "";
        // 当前节点ID
        String currentNodeId = "";
        String currentNodeName="";
        boolean isEndNode=false;
        boolean isInPostClose=false;
        String defId="";
        String instId="";
		try {
			DefaultBpmProcessInstance processInstance=null;
			// If the processInstance variable is absent, processInstance stays null and the next
			// line throws. The catch only logs this, because isInPostClose is still false, and the
			// lookup then runs with empty orgId and userId.
			if(map.containsKey("processInstance")&&BeanUtils.isNotEmpty(map.get("processInstance"))) {
				processInstance=(DefaultBpmProcessInstance)map.get("processInstance");
			}
			defId=processInstance.getProcDefId();
			instId=processInstance.getId();
			
			if(map.containsKey("startUser")&&BeanUtils.isNotEmpty(map.get("startUser"))) {
				userId=map.get("startUser").toString();
			}
			// orgCode holds a Groovy script and not a plain code; the script's string result
			// becomes the org id.
			if (StringUtil.isNotEmpty(orgCode)) {
				Map<String, Object> variables = pluginSession.getVariables();
				
				Map<String, ObjectNode> boMap = BpmContextUtil.getBoFromContext();
				//这边获取值
				ActionCmd actionCmd = ContextThreadUtil.getActionCmd();
				// With no action command on the current thread, business data is rebuilt from the
				// instanceId_ variable. Only entries with non-empty data are kept, keyed by their
				// boDefAlias.
				if(BeanUtils.isEmpty(actionCmd)) {
					//异步这边获取不到，变更
					String instanceId = (String)variables.get("instanceId_");
					DefaultBpmProcessInstance bpmProcessInstance=bpmProcessInstanceManager.get(instanceId);
					//查询到业务对象
					List<ObjectNode> boDatas = boDataService.getDataByInst(bpmProcessInstance);
					boMap = new HashMap<>();
					for (ObjectNode data : boDatas) {
						if(BeanUtils.isNotEmpty(data.get("data"))) {
							ObjectNode json = BoDataUtil.toJSON(data, true);
							String boAlias = data.get("boDefAlias").asText();
							boMap.put(boAlias, json);
						}
					}
				}
				if (BeanUtils.isNotEmpty(boMap)) {
					// Each business-object alias becomes a script variable and overrides any
					// variable with the same name.
					variables.putAll(boMap);
				}
				// Single quotes become double quotes before the script runs, so 'abc' becomes
				// "abc".
				orgCode = orgCode.replaceAll("'", "\"");
				orgId=groovyScriptEngine.executeString(orgCode, variables);
			}else if(StringUtil.isNotEmpty(processInstance.getCreateOrgId())) {
				orgId=processInstance.getCreateOrgId();
			}
			
			// Node type, final node, current node and node name are read from thread-scoped values
			// keyed by the instance id. A null node type throws here, before isInPostClose is set,
			// and is only logged.
			Object currentNodeTypeObj = ContextThreadUtil.getNewVars("currentNodeType_" + processInstance.getId());
			if(currentNodeTypeObj.toString().equals(NodeType.USERTASK.getKey())||currentNodeTypeObj.toString().equals(NodeType.SIGNTASK.getKey())) {
				
				// Set before the id checks, so any failure below reaches the catch as a
				// BaseException.
				isInPostClose=true;
				Object endNodeIdObj = ContextThreadUtil.getNewVars("endNode_" + processInstance.getId());
				if (BeanUtils.isNotEmpty(endNodeIdObj)) {
					endNodeId = String.valueOf(endNodeIdObj);
				} else {
					throw new RuntimeException("指定部门级别类型策略计算中未获取到终审节点id");
				}
				// 获取当前节点id
				Object currentNodeIdObj = ContextThreadUtil.getNewVars("currentNode_" + processInstance.getId());
				if (BeanUtils.isNotEmpty(currentNodeIdObj)) {
					currentNodeId = String.valueOf(currentNodeIdObj);
				} else {
					throw new RuntimeException("指定部门级别类型策略计算中未获取到当前节点id");
				}
				// 获取当前节点名称
				currentNodeName = ContextThreadUtil.getNewVars("currentNodeName_" + processInstance.getId()).toString();
				/**
				 * 判断当前节点是否为终审节点
				 */
				if(endNodeId.equals(currentNodeId)) {
					isEndNode=true;
				}
			}
		} catch (Exception e) {
			// Once the post close check has started, a missing end node id, current node id or
			// node name fails the calculation instead of skipping the node.
			if(isInPostClose) {
				throw new BaseException(e.getMessage(), e);
			}
			logger.error("查询执行人出现异常：",e);
		}
		List<ObjectNode> list=new ArrayList<ObjectNode>();
		if(isInPostClose) {
			// The closed-post lookup uses the original jobCode. If the state is false or the value
			// is empty, the normal lookup runs with the original job.
			CommonResult<ObjectNode> result = ucFeignService.getPostCloseById(orgId,jobCode);
			ObjectNode postCloseObj=result.getValue();
			if(result.getState()&&BeanUtils.isNotEmpty(postCloseObj)) {
				/**
				 * 如果当前节点不是终审节点，那么记录日志并跳过
				 */
				if(!isEndNode) {
					DefaultBpmIdentity bpmIdentity = new DefaultBpmIdentity();
					bpmIdentity.setId("0");
					bpmIdentity.setCode("post_close_skip");
					bpmIdentity.setName("岗位关闭跳过标示");
					bpmIdentity.setType("user");
					bpmIdentities.add(bpmIdentity);
					createApplyLog(defId, instId,"close",1,currentNodeId,currentNodeName,null,jobCode,"",orgId,"","岗位关闭");
					return bpmIdentities;
				}
				/**
				 * 当前节点 为终审节点时，获取替换id并计算执行人
				 */
				String repOrgId=BeanUtils.isNotEmpty(postCloseObj.get("repOrgId"))?postCloseObj.get("repOrgId").asText():"";
				String repJobCode=BeanUtils.isNotEmpty(postCloseObj.get("repJobCode"))?postCloseObj.get("repJobCode").asText():"";
				ObjectNode orgNode=ucFeignService.getOrgByIdOrCode(repOrgId);
				if(BeanUtils.isNotEmpty(orgNode)&&orgNode.has("stageLevel")) {
					// The replacement org's stageLevel and stage override level and type; when
					// either is absent, the original value stays.
					level=orgNode.get("stageLevel").asInt();
				}
				if(BeanUtils.isNotEmpty(orgNode)&&orgNode.has("stage")) {
					type=orgNode.get("stage").asInt();
				}
				// If both replacement values are set, a lookup runs. If only one is set, the log
				// gets status 0 and list stays empty. If neither is set, nothing is logged. In the
				// last two cases the level-3 fallback below may still apply.
				if(StringUtil.isNotEmpty(repOrgId)&&StringUtil.isNotEmpty(repJobCode)) {
					
					list = ucFeignService.getByTypeLevel(userId, type, level, repJobCode, repOrgId);
					createApplyLog(defId, instId,"close",1,currentNodeId, currentNodeName, list, jobCode, repJobCode ,orgId,repOrgId,"终审节点岗位关闭");
				}else if(StringUtil.isNotEmpty(repOrgId)||StringUtil.isNotEmpty(repJobCode)) {
					createApplyLog(defId, instId,"close",0,currentNodeId, currentNodeName, null, jobCode, repJobCode, orgId,repOrgId,"终审节点岗位关闭，替换岗位编码或组织id不存在。");
				}
			}else {
				list = ucFeignService.getByTypeLevel(userId, type, level, jobCode, orgId);
			}
			
		}else {
			list = ucFeignService.getByTypeLevel(userId, type, level, jobCode, orgId);
		}
		// 替换岗位首席专员
		boolean postReplaceColse=false;//替代岗位是否关闭
		// Runs only on an empty result at level 3, and level may already have been replaced by the
		// org's stageLevel.
		if(BeanUtils.isEmpty(list)&&level==3) {
			CommonResult<ObjectNode> postReplaceResult=ucFeignService.getPostReplaceByrepJobCode(orgId, jobCode);
			if(BeanUtils.isNotEmpty(postReplaceResult)&&BeanUtils.isNotEmpty(postReplaceResult.getValue())) {
				//替换岗位不为空时
				ObjectNode postReplaceObj=postReplaceResult.getValue();
				String repJobCode=BeanUtils.isNotEmpty(postReplaceObj.get("jobCode"))?postReplaceObj.get("jobCode").asText():"";
				// A replacement job switches the lookup to that job at level 2. If the replacement
				// job code is empty, the lookup repeats with the same job and level.
				if(StringUtil.isNotEmpty(repJobCode)) {
					jobCode=repJobCode;
					level=2;
				}
				list = ucFeignService.getByTypeLevel(userId, type, level, jobCode, orgId);
				// On non-final nodes, a candidate whose account matches a region job holder marks
				// the replacement as closed. break leaves only the inner loop.
				if(!isEndNode) {
					//获取大区岗位人
					String regionJobCode=PortalDataUtil.getPropertyByAlias("regionJobCode");// 大区任职人
					List<ObjectNode> regionList = ucFeignService.getByStartInJob(userId, regionJobCode);
					for(ObjectNode userNode:list) {
						for(ObjectNode regionNode:regionList) {
							if(userNode.get("account").textValue().equals(regionNode.get("account").textValue())) {
								postReplaceColse=true;
								break;
							}
						}
					}
				}
				// A closed replacement gives the same skip marker, logged as "replace" together
				// with the matched candidates.
				if(postReplaceColse) {
					DefaultBpmIdentity bpmIdentity = new DefaultBpmIdentity();
					bpmIdentity.setId("0");
					bpmIdentity.setCode("post_close_skip");
					bpmIdentity.setName("岗位关闭跳过标示");
					bpmIdentity.setType("user");
					bpmIdentities.add(bpmIdentity);
					createApplyLog(defId, instId,"replace",1,currentNodeId,currentNodeName,list,jobCode,"",orgId,"","岗位关闭");
					return bpmIdentities;
				}else {
					// Logs the definition's original job as old and the replacement job as new.
					createApplyLog(defId, instId,"replace",1,currentNodeId,currentNodeName,list,def.getJobCode(),jobCode,orgId,"","替代兼岗");
				}
			}
		}
		// Each user node becomes a user identity built from its id, account and fullname.
		if(BeanUtils.isNotEmpty(list)) {
			for (ObjectNode node : list) {
				DefaultBpmIdentity bpmIdentity = new DefaultBpmIdentity();
				bpmIdentity.setId(node.get("id").asText());
				bpmIdentity.setCode(node.get("account").asText());
				bpmIdentity.setName(node.get("fullname").asText());
				bpmIdentity.setType("user");
				bpmIdentities.add(bpmIdentity);
			}
		}
		return bpmIdentities;
	}
	/**
	 * Saves one post log record. userList is the candidates as JSON, or "" when there are none,
	 * and org ids are stored only for type "close". Errors are logged and not rethrown, so a
	 * failed log does not change the candidate result.
	 */
	private void createApplyLog(String defId,String instId,String type,int status,String nodeId,String nodeName,List<ObjectNode> list,String oldJobCode,String newJobCode,String oldOrgId,String newOrgId,String desc) {
		try {
			BpmPostApplyLog applyLog=new BpmPostApplyLog();
			applyLog.setType(type);
			applyLog.setStatus(status);
			applyLog.setProcDefId(defId);
			applyLog.setProcInstId(instId);
			applyLog.setNodeId(nodeId);
			applyLog.setNodeName(nodeName);
			applyLog.setUserList(BeanUtils.isNotEmpty(list)?JsonUtil.toJson(list):"");
			applyLog.setOldJobCode(oldJobCode);
			applyLog.setNewJobCode(newJobCode);
			if("close".equals(type)) {
				applyLog.setOldOrgId(oldOrgId);
				applyLog.setNewOrgId(newOrgId);
			}
			applyLog.setDesc(desc);
			bpmPostApplyLogManager.create(applyLog);
		}catch(Exception e) {
			log.error("记录岗位关闭应用日志失败："+e.getMessage());
		}
		
	}
	/**
	 * Static logger used by createApplyLog; it is separate from the instance logger used in
	 * queryByPluginDef.
	 */
	private static Logger log=LoggerFactory.getLogger(LevelTypeOrgPlugin.class);
}
