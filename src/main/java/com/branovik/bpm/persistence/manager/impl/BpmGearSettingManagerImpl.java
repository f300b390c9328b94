/*
 * Keeps gear settings for process definitions, along with their versions, items and authorisation
 * rows, and picks the rules used at runtime. Listing pages the settings through an authorisation
 * query that is narrowed by the current user's posts and jobs when the user is not an admin.
 * Creating or copying a setting also creates an enabled version 1, and removal also removes its
 * auths and versions. getGearOutgoingRuleMap walks an organisation path up to find a setting, then
 * returns target-node rules from its enabled version. copyMainByFlowDeploy parses a newly deployed
 * definition and clones settings, versions, items and auths onto it, carrying rules over by
 * sequence code.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.github.pagehelper.PageHelper;
import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.manager.impl.AbstractManagerImpl;
import com.branovik.base.model.CommonResult;
import com.branovik.base.query.PageBean;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryFilter;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.base.util.UniqueIdUtil;
import com.branovik.bpm.persistence.dao.BpmGearAuthDao;
import com.branovik.bpm.persistence.dao.BpmGearItemDao;
import com.branovik.bpm.persistence.dao.BpmGearSettingDao;
import com.branovik.bpm.persistence.dao.BpmGearVersionDao;
import com.branovik.bpm.persistence.manager.BpmDefinitionManager;
import com.branovik.bpm.persistence.manager.BpmGearApplyLogManager;
import com.branovik.bpm.persistence.manager.BpmGearEnableLogManager;
import com.branovik.bpm.persistence.manager.BpmGearItemManager;
import com.branovik.bpm.persistence.manager.BpmGearSettingManager;
import com.branovik.bpm.persistence.manager.BpmGearVersionManager;
import com.branovik.bpm.persistence.manager.CurrentUserService;
import com.branovik.bpm.persistence.model.BpmGearAuth;
import com.branovik.bpm.persistence.model.BpmGearEnableLog;
import com.branovik.bpm.persistence.model.BpmGearItem;
import com.branovik.bpm.persistence.model.BpmGearSetting;
import com.branovik.bpm.persistence.model.BpmGearVersion;
import com.branovik.bpm.persistence.model.DefaultBpmDefinition;
import com.branovik.uc.api.impl.util.ContextUtil;
import com.branovik.uc.api.model.IUser;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("bpmGearSettingManager")
public class BpmGearSettingManagerImpl extends AbstractManagerImpl<String, BpmGearSetting> implements BpmGearSettingManager {

	@Resource
	BpmGearSettingDao bpmGearSettingDao;
	
	@Resource
	BpmGearVersionManager bpmGearVersionManager;
	
	@Resource
	BpmGearVersionDao bpmGearVersionDao;
	
	@Resource
    BpmGearItemManager bpmGearItemManager;
	
	@Resource
    BpmGearItemDao bpmGearItemDao;
	
	@Resource
	BpmGearAuthDao bpmGearAuthDao;
	
	@Resource
	CurrentUserService currentUserService;
	
	@Resource
	UCFeignService ucFeignService;
	
	@Resource
	BpmDefinitionManager bpmDefinitionManager;
	

	@Resource
    BpmGearEnableLogManager bpmGearEnableLogManager;
	
	@Resource
	BpmGearApplyLogManager bpmGearApplyLogManager;
	
	@Override
	protected MyBatisDao<String, BpmGearSetting> getDao(){
		return this.bpmGearSettingDao;
	}

	@Override
	public PageList<BpmGearSetting> listJson(QueryFilter queryFilter, boolean isAdmin) throws IOException {
		// Admin rights come either from the current user or from the caller's flag; the query
		// receives them as 1 or 0 under isAdmin.
		IUser curUser = ContextUtil.getCurrentUser();
		boolean admin = curUser.isAdmin()||isAdmin;
		queryFilter.addParams("isAdmin", admin?1:0);
		// Non-admins add their user id and, when present, the "pos" and "job" sets from the user
		// right map as posList and jobList parameters for queryByAuth.
		if(!admin) {
			queryFilter.addParams("userId", curUser.getUserId());
			// 当前用户岗位和岗位角色
			Map<String, Set<String>> userRightMap = currentUserService.getUserRightMap();
		    if(BeanUtils.isNotEmpty(userRightMap)&&BeanUtils.isNotEmpty(userRightMap.get("pos"))){
		    	List<String> postList = new ArrayList<String>(userRightMap.get("pos"));
		    	if(BeanUtils.isNotEmpty(postList)){
					queryFilter.addParams("posList", postList);
		    	}
		    }
		    if(BeanUtils.isNotEmpty(userRightMap)&&BeanUtils.isNotEmpty(userRightMap.get("job"))){
		    	List<String> jobList = new ArrayList<String>(userRightMap.get("job"));
		    	if(BeanUtils.isNotEmpty(jobList)){
					queryFilter.addParams("jobList", jobList);
		    	}
		    }
		}
		queryFilter.setClazz(BpmGearSetting.class);
		PageBean pageBean = queryFilter.getPageBean();
		// Without a page bean everything is returned as page 1 of Integer.MAX_VALUE rows, with the
		// count query turned off.
		if(BeanUtils.isEmpty(pageBean)){
			PageHelper.startPage(1,Integer.MAX_VALUE,false);
		}else{
			PageHelper.startPage(pageBean.getPage(),pageBean.getPageSize(), pageBean.showTotal());
		}
		// PageHelper paginates the next query run on this thread, so startPage has to come
		// directly before queryByAuth.
		List<BpmGearSetting> list = this.bpmGearSettingDao.queryByAuth(queryFilter.getParams()); 
		
		return new PageList<BpmGearSetting>(list);

	}

	@Override
	public void createGear(BpmGearSetting gearSetting) {
		// The version is linked through gearSetting.getId() read after create, so the setting must
		// be created first.
		this.create(gearSetting);
		
		BpmGearVersion gearVersion = new BpmGearVersion();
		gearVersion.setGearId(gearSetting.getId());
		gearVersion.setName(gearSetting.getName());
		gearVersion.setStatus("enable");
		gearVersion.setCreator(gearSetting.getCreator());
		// Each new setting starts with one enabled version numbered 1 that takes the setting's
		// name and creator.
		gearVersion.setVersion(1);
		this.bpmGearVersionManager.createVersion(gearVersion);

	}
	
	@Override
	public void remove(String id) {
	    //删除设置信息、授权人员
		super.remove(id);
		this.bpmGearAuthDao.removeByGearId(id);
		//删除版本信息
	    this.bpmGearVersionManager.removeByGearId(id);
	    
	}

	@Override
	public List<BpmGearSetting> getByDefIdName(String defId, String name, String id) {
		return this.bpmGearSettingDao.getByDefIdName(defId,name,id);
	}

	@Override
	public List<BpmGearSetting> getByDefIdOrgId(String defId, String orgId, String id) {
		return this.bpmGearSettingDao.getByDefIdOrgId(defId,orgId,id);
	}

	/**
	 * Builds a new setting with an enabled version 1, as createGear does, then copies the items of
	 * the enabled version of the setting with id copyId into it. The new setting and version are
	 * written before the source is checked, so the two exceptions below are raised after those
	 * writes.
	 */
	@Override
	public CommonResult<String> copyGear(BpmGearSetting gearSetting, String copyId) {
		this.create(gearSetting);
		//创建默认主版本
		BpmGearVersion gearVersion = new BpmGearVersion();
		gearVersion.setGearId(gearSetting.getId());
		gearVersion.setName(gearSetting.getName());
		gearVersion.setStatus("enable");
		gearVersion.setCreator(gearSetting.getCreator());
		gearVersion.setVersion(1);
		bpmGearVersionManager.create(gearVersion);
		
		BpmGearVersion copyVersion = bpmGearVersionManager.getEnableVersion(copyId);
		if (BeanUtils.isNotEmpty(copyVersion)) {
			List<BpmGearItem> copyItems = bpmGearItemManager.getByVersionId(copyVersion.getId());
			if(BeanUtils.isNotEmpty(copyItems)) {
				for(BpmGearItem bpmGearItem:copyItems) {
					// The fetched source items are changed in place: each gets a fresh id and is
					// moved to the new version before the batch insert.
					bpmGearItem.setId(UniqueIdUtil.getSuid());
					bpmGearItem.setVersionId(gearVersion.getId());
				}
				bpmGearItemDao.insertBatch(copyItems);
				return new CommonResult<String>(true,"复制成功！");
			}else{
				throw new RuntimeException("复制失败！该组织档位下没有档位明细数据。");
			}
		}else{
			throw new RuntimeException("复制失败！该组织档位下没有主版本数据。");
		}
	}

	@Override
	public List<BpmGearSetting> getSameOrgSetting(List<String> orgIds, String defId, String settingId) {
		return bpmGearSettingDao.getSameOrgSetting(orgIds, defId, settingId);
	}

	@Override
	public BpmGearSetting getDefaultSetting(String defId) {
		return bpmGearSettingDao.getDefaultSetting(defId);
	}

	@Override
	public List<BpmGearSetting> getUserScopeByOrgPath(List<String> pathList, String defId) {
		return this.bpmGearSettingDao.getUserScopeByOrgPath(pathList,defId);
	}

	@Override
	public Map<String, Map<String, String>> getGearOutgoingRuleMap(String defId, String createOrgId) {
		// Returns three maps: "info" with gearId, versionId, nodeId and version; "toNodeMap" from
		// target node id to sequence code; and "ruleScript" from target node id to rule script.
		Map<String, Map<String, String>> rtnMap = null;

		Map<String, String> infoMap = new HashMap<String, String>();
		Map<String, String> outgoingRuleMap = null;
		Map<String, String> toNodeMap = null;
		
		String applyGearId = "";
		String nodeId = "";
		// An empty createOrgId skips both lookups, so applyGearId stays empty and the method
		// throws below.
		if(StringUtil.isNotEmpty(createOrgId)) {
			ObjectNode orgNode = ucFeignService.getOrgByIdOrCode(createOrgId);	
			if(BeanUtils.isNotEmpty(orgNode)) {
				String orgPath = orgNode.get("path").asText();
                // The org path is split on dots and reversed so that the nearest org is tried
                // first; for path "a.b.c" the order is c, b, a. The first level that has any
                // matching setting wins, and the first setting in its list is used.
                String[] paths = orgPath.split("\\.");
                List<String> pathList = Arrays.asList(paths);
                Collections.reverse(pathList);
                //逐级向上找组织 
                for (String path : pathList) {
                	List<String> newPathList = new ArrayList<String>();
                	newPathList.add(path);
                	
                	List<BpmGearSetting> gears = getUserScopeByOrgPath(newPathList,defId);
                	if(BeanUtils.isNotEmpty(gears)) {
                		applyGearId = gears.get(0).getId();
                		nodeId = gears.get(0).getNodeId();
                		break;
                	}
                }
			}
			// The default setting is only a fallback when it has no orgId. It is also tried when
			// the org lookup returned nothing.
			if(StringUtil.isEmpty(applyGearId)) {
				BpmGearSetting gearSetting = getDefaultSetting(defId);
				if(BeanUtils.isNotEmpty(gearSetting)) {
					if(StringUtil.isEmpty(gearSetting.getOrgId())) {
						applyGearId = gearSetting.getId();
						nodeId = gearSetting.getNodeId();
					}
				}
			}
		}
		
		if(StringUtil.isEmpty(applyGearId)) {
			throw new RuntimeException("未获取到组织应用范围，请确定组织档位是否配置正确！");
		}else {
			// The chosen setting must have an enabled version with at least one item; otherwise a
			// RuntimeException stops the resolution.
			BpmGearVersion gearVersion = bpmGearVersionManager.getEnableVersion(applyGearId);
			if(BeanUtils.isEmpty(gearVersion)) {
				throw new RuntimeException("组织档位下未配置可用的档位版本，请完善配置！");
			}
			infoMap.put("gearId", applyGearId);
			infoMap.put("versionId", gearVersion.getId());
			infoMap.put("nodeId", nodeId);
			infoMap.put("version", String.valueOf(gearVersion.getVersion()));
			
			List<BpmGearItem> gearItemList = bpmGearItemManager.getByVersionId(gearVersion.getId());
			if(BeanUtils.isEmpty(gearItemList)) {
				throw new RuntimeException("组织应用范围内主版本未找到档位配置信息，请确定组织档位是否配置正确！");
			}
			outgoingRuleMap = new HashMap<String, String>();
			toNodeMap = new HashMap<String, String>();
			// Items are keyed by target node id, so two items with the same target leave only the
			// later one. An empty rule script is stored as "false".
			for (BpmGearItem bpmGearItem : gearItemList) {
				outgoingRuleMap.put(bpmGearItem.getToNodeId(), 
						StringUtil.isNotEmpty(bpmGearItem.getRuleScript())?bpmGearItem.getRuleScript():"false");
				toNodeMap.put(bpmGearItem.getToNodeId(), bpmGearItem.getSequenceCode());
			}
		}
		rtnMap = new HashMap<String, Map<String, String>>();
		rtnMap.put("info", infoMap);
		rtnMap.put("toNodeMap", toNodeMap);
		rtnMap.put("ruleScript", outgoingRuleMap);
		
		return rtnMap;
	}

	
	@Override
	public CommonResult<String> copyMainByFlowDeploy(String oldDefId,
			String newDefId) throws Exception {

		// Parsing the new definition comes first; it throws if the definition has shapes but no
		// gear gateway.
		Map<String, Object> analysisMap = analysisGearItems(newDefId);
		List<BpmGearSetting> oldList = this.bpmGearSettingDao.getByDefId(oldDefId);
		
		// Copying happens only when the first old setting's nodeId equals the gateway overrideid
		// found in the new definition. Otherwise nothing is written, yet success is still
		// returned.
		if(BeanUtils.isNotEmpty(oldList)&&oldList.get(0).getNodeId().equals(analysisMap.get("gearNodeId"))){
			List<BpmGearItem> newDefGearItemList =  (List<BpmGearItem>) analysisMap.get("itemList");
			List<BpmGearSetting> newList = new ArrayList<BpmGearSetting>();
			List<BpmGearAuth> newAuthList = new ArrayList<BpmGearAuth>();
		    for (BpmGearSetting oldSetting : oldList) {
		    	// Each clone gets a new id and the new definition id, and its versions and items
		    	// are copied before the setting itself is batch-inserted below.
		    	BpmGearSetting newSetting =BpmGearSetting.clone(oldSetting);
		    	newSetting.setId(UniqueIdUtil.getSuid());
		    	newSetting.setProcDefId(newDefId);
		    	//复制版本和档位数据
		    	copyGearForFlow(newSetting,oldSetting.getId(),newDefGearItemList);
		    	newList.add(newSetting);
		    	List<BpmGearAuth> oldAuths = bpmGearAuthDao.getByGearId(oldSetting.getId());
		    	if(BeanUtils.isNotEmpty(oldAuths)) {
		    		for (BpmGearAuth oldAuth : oldAuths) {
		    			BpmGearAuth newAuth = BpmGearAuth.clone(oldAuth);
		    			newAuth.setId(UniqueIdUtil.getSuid());
		    			newAuth.setDefId(oldSetting.getProcDefId());
		    			newAuth.setGearId(newSetting.getId());
		    			newAuthList.add(newAuth);
					}
		    	}
			}
		    // Auth rows are inserted only when there are any, while the settings batch insert
		    // always runs once oldList is non-empty.
		    if(BeanUtils.isNotEmpty(newAuthList)) {
		    	bpmGearAuthDao.insertBatch(newAuthList);
		    }
		    bpmGearSettingDao.insertBatch(newList);
		}
		return new CommonResult<String>(true,"复制成功！");
	}
	
	/**
	 * Clones every version of the setting with id copyId onto the new setting with fresh ids. Each
	 * version's items are rebuilt from the new definition's items, merged with that version's old
	 * rules. A version without old items gets no items, and no versions means nothing is written.
	 */
	private CommonResult<String> copyGearForFlow(BpmGearSetting gearSetting, String copyId,
			List<BpmGearItem> newDefGearItemList) throws Exception {
		
		List<BpmGearVersion> oldVserins = bpmGearVersionManager.getByGearId(copyId);
		if(BeanUtils.isNotEmpty(oldVserins)) {
			List<BpmGearVersion> newList = new ArrayList<BpmGearVersion>();
			List<BpmGearItem> newItemList = new ArrayList<BpmGearItem>();
			for (BpmGearVersion oldVersion : oldVserins) {
				BpmGearVersion newVersion =BpmGearVersion.clone(oldVersion);
				newVersion.setId(UniqueIdUtil.getSuid());
				newVersion.setGearId(gearSetting.getId());
				newList.add(newVersion);
				List<BpmGearItem> copyItems = bpmGearItemManager.getByVersionId(oldVersion.getId());
				if(BeanUtils.isNotEmpty(copyItems)) {
					// getNewItemList works on copies, so the newDefGearItemList shared by every
					// version keeps empty rules for the codes a version lacks.
					List<BpmGearItem> newItems = getNewItemList(newDefGearItemList,copyItems);
					for (BpmGearItem item : newItems) {
						BpmGearItem newItem =BpmGearItem.clone(item);
						newItem.setId(UniqueIdUtil.getSuid());
						newItem.setVersionId(newVersion.getId());
						newItemList.add(newItem);
					}
				}
			}
			// Items are batch-inserted before the versions they point to.
			bpmGearItemDao.insertBatch(newItemList);
			bpmGearVersionDao.insertBatch(newList);
		}
		return new CommonResult<String>(true,"复制成功！");
	}

	/**
	 * Scans the definition's childShapes JSON. It returns "gearNodeId", the overrideid of the gear
	 * gateway, and "itemList", with one unsaved item per outgoing flow of that gateway. Without
	 * childShapes it returns an empty map.
	 */
	private Map<String, Object> analysisGearItems(String defId) throws IOException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		DefaultBpmDefinition def = bpmDefinitionManager.getById(defId);
		JsonNode defJson = JsonUtil.toJsonNode(def.getDefJson());
		if(BeanUtils.isNotEmpty(defJson.get("childShapes"))){
			ArrayNode outgoingJson =JsonUtil.getMapper().createArrayNode();
			ArrayNode nodesJson = (ArrayNode) defJson.get("childShapes");
			Map<String, JsonNode> nodeMap = new HashMap<String, JsonNode>();
			for (JsonNode nodeJson : nodesJson) {
				// Every shape with a resourceId is indexed so that outgoing references, which
				// carry only resource ids, can be resolved later.
				if(BeanUtils.isNotEmpty(nodeJson.get("resourceId"))) {
					nodeMap.put(nodeJson.get("resourceId").asText(), nodeJson);
				}	
				// Only the first XORGateway whose properties.type is "Gear" is taken; the size
				// check skips later ones once outgoing flows are set.
				if(outgoingJson.size()<1&&BeanUtils.isNotEmpty(nodeJson.get("stencil"))
						&&BeanUtils.isNotEmpty(nodeJson.get("stencil").get("id"))                         
						&&"XORGateway".equals(nodeJson.get("stencil").get("id").asText())
						&&BeanUtils.isNotEmpty(nodeJson.get("properties"))
						&&BeanUtils.isNotEmpty(nodeJson.get("properties").get("type"))
						&&"Gear".equals(nodeJson.get("properties").get("type").asText())) {
					map.put("gearNodeId", nodeJson.get("properties").get("overrideid").asText());
					outgoingJson = (ArrayNode) nodeJson.get("outgoing");
				}	
			}
			// No gateway, or a gateway without outgoing flows, leaves outgoingJson empty and leads
			// to the exception below.
			if(BeanUtils.isNotEmpty(outgoingJson)) {
				List<BpmGearItem> list = new ArrayList<BpmGearItem>();
				for (JsonNode jsonNode : outgoingJson) {
					// Each gateway outgoing entry names a sequence-flow shape. Its overrideid and
					// name become the item's sequence code and name.
					JsonNode itemNode = nodeMap.get(jsonNode.get("resourceId").asText());
					ArrayNode outgoingNode = (ArrayNode) itemNode.get("outgoing");
					//下一节点
					JsonNode toNode = nodeMap.get(outgoingNode.get(0).get("resourceId").asText());
					BpmGearItem gearItem = new BpmGearItem();
					gearItem.setSequenceCode(itemNode.get("properties").get("overrideid").asText());
					gearItem.setSequenceName(itemNode.get("properties").get("name").asText());
					gearItem.setToNodeId(toNode.get("properties").get("overrideid").asText());
					gearItem.setToNodeName(toNode.get("properties").get("name").asText());
					list.add(gearItem);
				}
				map.put("itemList",list);
			}else{
				throw new RuntimeException("未找到规则网关的珍珠链！");
			}
		}
		return map;
	}

	/**
	 * Returns the items of the new definition, in its order, carrying over rule script, rule JSON,
	 * rule text and description from old items that have the same sequence code. Old items whose
	 * sequence code no longer exists are dropped; new codes keep empty rules. The passed items are
	 * left as they are and copies of them are returned.
	 */
	private List<BpmGearItem> getNewItemList(List<BpmGearItem> itemList, List<BpmGearItem> oldList) {
		List<BpmGearItem> newList = new ArrayList<BpmGearItem>();
		Map<String, BpmGearItem> oldItemMap = new HashMap<String, BpmGearItem>();
		for (BpmGearItem bpmGearItem : oldList) {
			// If old items share a sequence code, the later one's rules are the ones carried over.
			oldItemMap.put(bpmGearItem.getSequenceCode(), bpmGearItem);
		}
		for (BpmGearItem defItem : itemList) {
			// Cloning keeps the definition items untouched, so the caller can reuse them for every
			// version.
			BpmGearItem bpmGearItem = BpmGearItem.clone(defItem);
			if(oldItemMap.containsKey(bpmGearItem.getSequenceCode())) {
				BpmGearItem oldItem = oldItemMap.get(bpmGearItem.getSequenceCode());
				//规则关联信息
				bpmGearItem.setRuleScript(oldItem.getRuleScript());
				bpmGearItem.setRuleJson(oldItem.getRuleJson());
				bpmGearItem.setRuleText(oldItem.getRuleText());
				bpmGearItem.setDesc(oldItem.getDesc());
				newList.add(bpmGearItem);
			}else{
				newList.add(bpmGearItem);
			}
		}
		return newList;
	}

	@Override
	public void removeByDefId(String defId) {
		// Each setting of the definition goes through remove so that its auths and versions go
		// too. Apply logs for defId are removed even when there are no settings.
		List<BpmGearSetting> defGearList = bpmGearSettingDao.getByDefId(defId);
		if(BeanUtils.isNotEmpty(defGearList)){
			for (BpmGearSetting bpmGearSetting : defGearList) {
				remove(bpmGearSetting.getId());
			}
		}
		this.bpmGearApplyLogManager.removeByDefId(defId);
	}

	@Override
	public void removeByDefKey(String defKey) {
		// Apply logs are removed only for the definition ids of settings found by key, once per
		// setting.
		List<BpmGearSetting> defGearList = bpmGearSettingDao.getByDefKey(defKey);
		if(BeanUtils.isNotEmpty(defGearList)){
			for (BpmGearSetting bpmGearSetting : defGearList) {
				remove(bpmGearSetting.getId());
				this.bpmGearApplyLogManager.removeByDefId(bpmGearSetting.getProcDefId());
			}
		}
	}
	
	@Override
	public void updateSetting(BpmGearSetting setting) {
		// The stored row is read before the update so that the status comparison uses the old
		// value. A move from disable to draft touches no log.
		BpmGearSetting oldSetting = this.bpmGearSettingDao.get(setting.getId());
		super.update(setting);
		String oldStatus=oldSetting.getStatus();
		String nowStatus=setting.getStatus();
		if (!oldStatus.equals(nowStatus)){
			IUser curUser=ContextUtil.getCurrentUser();
			// Going from draft or disable to enable starts an enable log; leaving enable closes the
			// open logs with the current time and user.
			if(("draft".equals(oldStatus)||"disable".equals(oldStatus))&&"enable".equals(nowStatus)){
				bpmGearEnableLogManager.createEnableLog("gear", setting.getId(),setting.getId(),setting.getName());
			}else if("enable".equals(oldStatus)){
				// Every log the enable-log manager returns for this gear is given the current time
				// as end time and the user's full name as updator.
				List<BpmGearEnableLog> logs=bpmGearEnableLogManager.getEndByGearId("gear", setting.getId());
				if(BeanUtils.isNotEmpty(logs)){
					for (BpmGearEnableLog bpmGearEnableLog : logs) {
						bpmGearEnableLog.setEndTime(LocalDateTime.now());
						bpmGearEnableLog.setUpdator(curUser.getFullname());
						bpmGearEnableLogManager.update(bpmGearEnableLog);
					}
				}
			}
		}
	}
	
	@Override
	public String getGearNodeIdByDefId(String defId) {
		// Returns the nodeId of the first setting with status enable, in DAO order, or null if
		// there is none.
		List<BpmGearSetting> defGearList = bpmGearSettingDao.getByDefId(defId);
		if(BeanUtils.isNotEmpty(defGearList)){
			for (BpmGearSetting bpmGearSetting : defGearList) {
				if("enable".equals(bpmGearSetting.getStatus())) {
					return bpmGearSetting.getNodeId();
				}
			}
		}
		return null;
	}
	
}
