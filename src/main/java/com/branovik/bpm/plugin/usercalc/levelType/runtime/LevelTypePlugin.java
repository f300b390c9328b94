/*
 * Resolves the approvers for a workflow node from the process starter, the stage type and level,
 * and the job code in the plugin definition, by querying the user center service. Node context
 * comes from the session variables and from thread-scoped values keyed by the process instance id.
 * For user and countersign tasks it first checks whether the job is closed in the starter's
 * organization. If it is, it either returns a single skip marker or, on the final review node,
 * looks up a replacement job and organization. When a level 3 lookup finds nobody, a merged or
 * replacement job is tried at level 2. Each close or replace outcome goes to the post apply log
 * through createApplyLog, whose failures are only logged.
 */
package com.branovik.bpm.plugin.usercalc.levelType.runtime;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.exception.BaseException;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.model.CommonResult;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.constant.NodeType;
import com.branovik.bpm.api.context.ContextThreadUtil;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;
import com.branovik.bpm.model.identity.DefaultBpmIdentity;
import com.branovik.bpm.persistence.manager.BpmPostApplyLogManager;
import com.branovik.bpm.persistence.model.BpmPostApplyLog;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.plugin.core.runtime.AbstractUserCalcPlugin;
import com.branovik.bpm.plugin.usercalc.levelType.def.LevelTypePluginDef;
import com.branovik.bpm.util.PortalDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 指定部门级级别类型插件策略运行时代码
 */
public class LevelTypePlugin extends AbstractUserCalcPlugin{
	
	private Logger logger = LoggerFactory.getLogger(LevelTypePlugin.class);
	
	/**
	 * Injected by the container; supplies the post close, post replacement and user lookups used
	 * below.
	 */
	@Resource
	UCFeignService ucFeignService;
	
	@Resource
	BpmPostApplyLogManager bpmPostApplyLogManager;
	
	private static Logger log = LoggerFactory.getLogger(LevelTypePlugin.class);
	
	@Override
	public List<BpmIdentity> queryByPluginDef(
			BpmUserCalcPluginSession pluginSession,BpmPluginDef pluginDef) {
		LevelTypePluginDef levelTypePluginDef = (LevelTypePluginDef) pluginDef;
		// Both values are parsed outside the try block, so a null or non-numeric type or level
		// propagates as a NumberFormatException.
		Integer type = Integer.valueOf(levelTypePluginDef.getType()); //阶段
		Integer level = Integer.valueOf(levelTypePluginDef.getLevel()); //级别
		String jobCode = levelTypePluginDef.getJobCode();
		
		List<BpmIdentity> bpmIdentities = new ArrayList<BpmIdentity>();
		//取的发起人
		Map<String,Object> map=pluginSession.getVariables();
		// Without a non-empty startUser variable nothing is looked up and an empty list is
		// returned.
		if(map.containsKey("startUser")&&BeanUtils.isNotEmpty(map.get("startUser"))){
			String userId = map.get("startUser").toString();
			
			String orgId = "";
			String endNodeId = "";
			String currentNodeId = "";																									
			String currentNodeName = "";
			boolean isEndNode = false;
			
			boolean isInPostClose = false;//是否是发起人部门下的终审节点
			String defId = "";
			String instId = "";
			// A failure before the post close check starts is only logged, and the plain lookup
			// runs. Once it has started, a missing end node id, current node id or node name
			// fails the calculation, so a node is never skipped on a guess.
			try{
				if(map.containsKey("processInstance")&&BeanUtils.isNotEmpty(map.get("processInstance"))){
					DefaultBpmProcessInstance processInstance = (DefaultBpmProcessInstance) map.get("processInstance");
					// orgId stays an empty string when the instance has no creating organization,
					// and that empty value is passed to every later lookup.
					if(StringUtil.isNotEmpty(processInstance.getCreateOrgId())){
						orgId = processInstance.getCreateOrgId(); //发起人组织id
					}
					defId = processInstance.getProcDefId();
					instId = processInstance.getId();
					//取当前节点类型，仅用户任务或会签任务时校验岗位关闭
					Object currentNodeTypeObj = ContextThreadUtil.getNewVars("currentNodeType_" + processInstance.getId());
					// If no node type is stored, toString throws before isInPostClose is set, so
					// the error is only logged and the plain lookup runs.
					if(currentNodeTypeObj.toString().equals(NodeType.USERTASK.getKey()) || 
							currentNodeTypeObj.toString().equals(NodeType.SIGNTASK.getKey())) {
						//终审节点  
						isInPostClose = true;
						Object endNodeIdObj = ContextThreadUtil.getNewVars("endNode_" + processInstance.getId());
						if(BeanUtils.isNotEmpty(endNodeIdObj)) {
							endNodeId = String.valueOf(endNodeIdObj);
						} else {
							throw new RuntimeException("指定部门级别类型策略计算中未获取到终审节点id");
						}
						Object currentNodeIdObj = ContextThreadUtil.getNewVars("currentNode_" + processInstance.getId());
						if(BeanUtils.isNotEmpty(currentNodeIdObj)) {
							currentNodeId = String.valueOf(currentNodeIdObj);
						} else {
							throw new RuntimeException("指定部门级别类型策略计算中未获取到当前节点id");
						}
						currentNodeName = ContextThreadUtil.getNewVars("currentNodeName_" + processInstance.getId()).toString();
						
						// isEndNode is true only when the current node is the final review node;
						// every later branch depends on it.
						if(endNodeId.equals(currentNodeId)) {
							isEndNode = true;
						}
					}
				}
			}catch (Exception e) {
				if(isInPostClose) {
					throw new BaseException(e.getMessage(), e);
				}
				logger.error("插件查询数据，由具体类进行实现时出现异常：",e);
			}
			List<ObjectNode> list = new ArrayList<ObjectNode>();
			//校验岗位是否关闭
			if(isInPostClose) {
				// The closed-post check is keyed by the starter's organization and the job code
				// from the definition.
				CommonResult<ObjectNode> result = ucFeignService.getPostCloseById(orgId, jobCode);
				ObjectNode postCloseObj = result.getValue();
				// The post counts as closed only when the call succeeds and returns a non-empty
				// record; otherwise the plain lookup runs.
				if(result.getState() && BeanUtils.isNotEmpty(postCloseObj)) {
					//岗位已关闭
					//如果不是终审节点
					if(!isEndNode) {
						// Instead of real users, only a placeholder identity with code
						// post_close_skip is returned, and the close is logged with status 1.
						DefaultBpmIdentity bpmIdentity = new DefaultBpmIdentity();
						bpmIdentity.setId("0"); 
						bpmIdentity.setCode("post_close_skip");
						bpmIdentity.setName("岗位关闭跳过标示");
						bpmIdentity.setType("user");
						bpmIdentities.add(bpmIdentity);

						createApplyLog(defId, instId,"close",1, currentNodeId, currentNodeName, null, jobCode,"", orgId, "","岗位关闭");
						
						return bpmIdentities;
					} else {
						// Missing replacement fields become empty strings, which later select the
						// status 0 log branch.
						String repOrgId = BeanUtils.isNotEmpty(postCloseObj.get("repOrgId")) ? postCloseObj.get("repOrgId").asText() : "";
						String repJobCode = BeanUtils.isNotEmpty(postCloseObj.get("repJobCode")) ? postCloseObj.get("repJobCode").asText() : ""; 
						
						// Each override applies only when its field is present on the replacement
						// organization, so type and level can change independently.
						ObjectNode orgNode = ucFeignService.getOrgByIdOrCode(repOrgId);
						if(BeanUtils.isNotEmpty(orgNode) && orgNode.has("stageLevel")) { //替换岗位部门的阶级别
							level = orgNode.get("stageLevel").asInt();
						}
						if(BeanUtils.isNotEmpty(orgNode) && orgNode.has("stage")) { //替换岗位部门的阶段
							type = orgNode.get("stage").asInt();
						}
						
						// Both replacement values are needed. Otherwise the entry is logged with
						// status 0 and the list stays empty, which can then reach the level 3
						// fallback with the overridden level.
						if(StringUtil.isNotEmpty(repOrgId) && StringUtil.isNotEmpty(repJobCode)) {
							list = ucFeignService.getByTypeLevel(userId, type, level, repJobCode, repOrgId);
							
							//岗位关闭，替换岗位
							createApplyLog(defId, instId,"close",1,currentNodeId, currentNodeName, list, jobCode,repJobCode, orgId, repOrgId,"终审节点岗位关闭");
						} else {
							createApplyLog(defId, instId,"close",0,currentNodeId, currentNodeName, null, jobCode,repJobCode, orgId, repOrgId,"终审节点岗位关闭，替换岗位编码或组织id不存在。");
						}
					}
				} else {
					list = ucFeignService.getByTypeLevel(userId, type, level, jobCode, orgId);
				}
			} else {
				list = ucFeignService.getByTypeLevel(userId, type, level, jobCode, orgId);
			}
			
			boolean postReplaceColse = false;
			//指定三级部门并且按部门和职务计算未能取到相关部门和职务人员、或者按职务计算未能取到相关职务人员时
			//如果无人力源，判断合并情况或岗位替换
			if(BeanUtils.isEmpty(list) && level == 3) {
				CommonResult<ObjectNode> postReplaceResult = ucFeignService.getPostReplaceByrepJobCode(orgId, jobCode);
				if(BeanUtils.isNotEmpty(postReplaceResult) && BeanUtils.isNotEmpty(postReplaceResult.getValue())) {
					//岗位合并或替换
					ObjectNode postReplaceObj = postReplaceResult.getValue();
					String repJobCode = BeanUtils.isNotEmpty(postReplaceObj.get("jobCode")) ? postReplaceObj.get("jobCode").asText() : "";
					if(StringUtil.isNotEmpty(repJobCode)) {
						jobCode = repJobCode;
						level = 2;
					}
					list = ucFeignService.getByTypeLevel(userId, type, level, jobCode, orgId);
					//模糊匹配是否中心区域负责人，如果是需要跳过
					if(!isEndNode) {
						String regionJobCode = PortalDataUtil.getPropertyByAlias("regionJobCode"); //中心区域负责人岗位
						List<ObjectNode> regionList = ucFeignService.getByStartInJob(userId, regionJobCode);
							
						for(ObjectNode userNode : list) {
							for(ObjectNode regionNode : regionList) {
								// The break leaves only the inner loop, but once set the flag
								// stays true, so one shared account is enough to skip.
								if(userNode.get("account").textValue().equals(regionNode.get("account").textValue())) {
									postReplaceColse = true;
									break;
								}
							}
						}
					}
					if(postReplaceColse) {
						DefaultBpmIdentity bpmIdentity = new DefaultBpmIdentity();
						bpmIdentity.setId("0"); 
						bpmIdentity.setCode("post_close_skip");
						bpmIdentity.setName("岗位关闭跳过标示");
						bpmIdentity.setType("user");
						bpmIdentities.add(bpmIdentity);
						
						createApplyLog(defId, instId,"replace",1,currentNodeId, currentNodeName, list, jobCode,"",orgId, "","岗位关闭");
						return bpmIdentities;
					} else {
						//岗位替代兼岗
						createApplyLog(defId, instId,"replace",1,currentNodeId, currentNodeName, list, levelTypePluginDef.getJobCode(),jobCode,  orgId, "","替代兼岗");
					}
					
				}
			}
			// Each user node is expected to carry id, account and fullname; a missing field gives
			// a null node, and asText on it throws.
			if(BeanUtils.isNotEmpty(list)){
				for(ObjectNode node: list){
					DefaultBpmIdentity bpmIdentity = new DefaultBpmIdentity();
					bpmIdentity.setId(node.get("id").asText()); //用户id
					bpmIdentity.setCode(node.get("account").asText()); //用户账号
					bpmIdentity.setName(node.get("fullname").asText()); //用户名字
					bpmIdentity.setType("user");
					bpmIdentities.add(bpmIdentity);
				}
			}
		}
		return bpmIdentities;
	}
	
	/**
	 * 创建岗位关闭应用日志
	 */
	private void createApplyLog(String defId, String instId, String type,int status, String nodeId, String nodeName, List<ObjectNode> list,
			String oldJobCode, String newJobCode, String oldOrgId, String newOrgId,String desc){
		// Every exception is caught and only its message logged, so a failed log write never stops
		// the user calculation.
		try {
			BpmPostApplyLog applyLog = new BpmPostApplyLog();
			applyLog.setType(type);
			applyLog.setStatus(status);
			applyLog.setProcDefId(defId);
			applyLog.setProcInstId(instId);
			applyLog.setNodeId(nodeId);
			applyLog.setNodeName(nodeName);
			// The user list is stored as JSON text, or as an empty string when there are no users.
			applyLog.setUserList(BeanUtils.isNotEmpty(list) ? JsonUtil.toJson(list) : "");
			applyLog.setOldJobCode(oldJobCode);
			applyLog.setNewJobCode(newJobCode);
			// Organization ids are stored only for close entries; replace entries leave them
			// unset.
			if("close".equals(type)) {
				applyLog.setOldOrgId(oldOrgId);
				applyLog.setNewOrgId(newOrgId);
			}
			applyLog.setDesc(desc);
			bpmPostApplyLogManager.create(applyLog);
		} catch (Exception e) {
			log.error("记录岗位关闭应用日志失败：" + e.getMessage());
		}
	}
}
