/*
 * Manages the versions of a gear record and keeps their dependent rows in step: gear items, enable
 * logs and edit logs. Creating a version logs it and then builds its items from the process
 * definition JSON. Items come from the outgoing links of the node named in the gear's setting.
 * Copying gives a new draft the next version number and clones another version's items, while
 * enabling moves the enable status to one version and logs it. Removal deletes a version, or all
 * of a gear's versions, together with their items and logs.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.exception.WorkFlowException;
import com.branovik.base.manager.impl.AbstractManagerImpl;
import com.branovik.base.model.CommonResult;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.base.util.UniqueIdUtil;
import com.branovik.bpm.persistence.dao.BpmGearItemDao;
import com.branovik.bpm.persistence.dao.BpmGearVersionDao;
import com.branovik.bpm.persistence.manager.BpmDefinitionManager;
import com.branovik.bpm.persistence.manager.BpmGearEditLogManager;
import com.branovik.bpm.persistence.manager.BpmGearEnableLogManager;
import com.branovik.bpm.persistence.manager.BpmGearItemManager;
import com.branovik.bpm.persistence.manager.BpmGearSettingManager;
import com.branovik.bpm.persistence.manager.BpmGearVersionManager;
import com.branovik.bpm.persistence.model.BpmGearItem;
import com.branovik.bpm.persistence.model.BpmGearSetting;
import com.branovik.bpm.persistence.model.BpmGearVersion;
import com.branovik.bpm.persistence.model.DefaultBpmDefinition;
import com.branovik.uc.api.impl.util.ContextUtil;
import com.branovik.uc.api.model.IUser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
* 
* <pre> 
* 描述：规则网关版本 处理实现类
* </pre>
*/
@Service("bpmGearVersionManager")
public class BpmGearVersionManagerImpl extends AbstractManagerImpl<String, BpmGearVersion>  implements BpmGearVersionManager{
	@Resource
	BpmGearVersionDao bpmGearVersionDao;
	@Resource
	BpmGearItemManager bpmGearItemManager;
	@Resource
	BpmGearSettingManager bpmGearSettingManager;
	@Resource
	BpmDefinitionManager bpmDefinitionManager;
	@Resource
	BpmGearItemDao bpmGearItemDao;
	@Resource
	BpmGearEnableLogManager bpmGearEnableLogManager;
	@Resource
	BpmGearEditLogManager  bpmGearEditLogManager;
	@Override
	protected MyBatisDao<String, BpmGearVersion> getDao() {
		return bpmGearVersionDao;
	}

	@Override
	public void createVersion(BpmGearVersion vesion) {
		// The version is persisted first so that its id exists before the enable log and the gear
		// items refer to it; the setting is looked up by the gear id and supplies the process
		// definition id and node id.
		create(vesion);
		// 创建日志
        bpmGearEnableLogManager.createEnableLog("version",vesion.getGearId(),vesion.getId(),vesion.getName());
		BpmGearSetting setting= bpmGearSettingManager.get(vesion.getGearId());
        try{
             // 初始化版本档位明细
			 initGearItems(vesion.getId(), setting.getProcDefId(), setting.getNodeId());
        }catch (Exception e){
            // Any failure while building items, including the WorkFlowException for an unnamed
            // link, reaches the caller as a RuntimeException whose message is prefixed.
            throw new RuntimeException("初始化版本档位失败："+e.getMessage());
        }
	}
	
	/**
	* 
	* <pre>
	*  描述 设置规则网关的规则和节点
	* </pre>
	 * @throws IOException 
	*/
	private void initGearItems(String versionId, String defId, String nodeId) throws IOException{
	    // 获取流程定义
        DefaultBpmDefinition def = bpmDefinitionManager.getById(defId);
        JsonNode defJson=JsonUtil.toJsonNode(def.getDefJson());
        // When the definition has no childShapes, no items are built and no error is raised.
        if(BeanUtils.isNotEmpty(defJson.get("childShapes"))){
            ArrayNode outgoingJson = JsonUtil.getMapper().createArrayNode();
            ArrayNode nodesJson= (ArrayNode)defJson.get("childShapes");
            Map<String,JsonNode> nodeMap=new HashMap<>();
            // One pass both indexes every shape by resourceId and picks the outgoing array of the
            // shape whose overrideid equals nodeId; if several shapes match, the last one wins.
            for(JsonNode nodeJson:nodesJson){
                if(BeanUtils.isNotEmpty(nodeJson.get("resourceId"))){
                    nodeMap.put(nodeJson.get("resourceId").asText(), nodeJson);
                }
                if(BeanUtils.isNotEmpty(nodeJson.get("properties"))
                        && BeanUtils.isNotEmpty(nodeJson.get("properties").get("overrideid"))
                        && nodeId.equals(nodeJson.get("properties").get("overrideid").asText())){
                    outgoingJson=(ArrayNode)nodeJson.get("outgoing");
                }
            }
            // Example: a matched node with outgoing links L1 and L2 yields two items, each with
            // the link's overrideid and name as sequence code and name, and the link target's
            // overrideid and name as to-node.
            if(BeanUtils.isNotEmpty(outgoingJson)){
                List<BpmGearItem> list = new ArrayList<>();
                for (JsonNode jsonNode: outgoingJson) {
                    JsonNode itemNode= nodeMap.get(jsonNode.get("resourceId").asText());
                    ArrayNode outgoingNode= (ArrayNode)itemNode.get("outgoing");
                    // Only the first target of each link is used to fill the to-node fields.
                    JsonNode toNode= nodeMap.get(outgoingNode.get(0).get("resourceId").asText());
                    // A link without an overrideid aborts the whole build before anything is
                    // inserted, because items are only collected in the list at this point.
                    if(BeanUtils.isEmpty(itemNode.get("properties").get("overrideid")) || StringUtil.isEmpty(itemNode.get("properties").get("overrideid").asText())) {
                        throw new WorkFlowException("规则网关连线需重新设置规则连线名称！");
                    }
                    BpmGearItem gearItem=new BpmGearItem();
                    gearItem.setId(UniqueIdUtil.getSuid());
                    gearItem.setVersionId(versionId);
                    gearItem.setSequenceCode(itemNode.get("properties").get("overrideid").asText());
                    gearItem.setSequenceName(itemNode.get("properties").get("name").asText());
                    gearItem.setToNodeId(toNode.get("properties").get("overrideid").asText());
                    gearItem.setToNodeName(toNode.get("properties").get("name").asText());
                    list.add(gearItem);
                }
                // All items are written in a single batch, and only after every link has passed
                // the check.
                bpmGearItemDao.insertBatch(list);
            }else{
				// Reached when no shape matched nodeId or the matched shape had an empty outgoing
				// list.
				throw new RuntimeException("未找到规则网关的珍珠链！");
			}
        }
    }

	/**
	 * 删除版下的档位明细、发布日志、编辑日志
	 * @param  id
	 */
	@Override
	public void remove(String id) {
		// Deletes the version row, then its items, its enable logs under the "version" type, and
		// its edit logs.
		super.remove(id);
		bpmGearItemManager.removeByVersionId(id);
		bpmGearEnableLogManager.removeByRefId("version",id);
		bpmGearEditLogManager.removeByVersionId(id);
	}

	/**
	 * 删除版下的档位版本、档位明细、编辑日志、发布日志
	 * @param  gearId
	 */
	@Override
	public void removeByGearId(String gearId) {
		// Each version's children are removed one by one before the versions are deleted in bulk
		// by gear id.
		List<BpmGearVersion> versions =bpmGearVersionDao.getByGearId(gearId);
		if(BeanUtils.isNotEmpty(versions)){
			for (BpmGearVersion version:versions) {
				bpmGearEnableLogManager.removeByRefId("version",version.getId());
				bpmGearItemManager.removeByVersionId(version.getId());
				bpmGearEditLogManager.removeByVersionId(version.getId());
			}
		}
		bpmGearVersionDao.removeByGearId(gearId);
	}

	/**
	 * 获取启用版本
	 * @param  gearId
	 */
	@Override
	public BpmGearVersion getEnableVersion(String gearId) {
		return bpmGearVersionDao.getEnableVersion(gearId);
	}

	/**
	 * 按版本复制新的版本信息
	 * @param
	 */
	@Override
	public CommonResult<String> copyVersion(BpmGearVersion version,String versionId) {
		//  查询是否存在最大版本
		int nversion=1;
		// The new number is the highest existing version plus one, or 1 when the gear has none;
		// for example, a maximum of 3 gives 4.
		BpmGearVersion maxVersion=bpmGearVersionDao.getMaxVersion(version.getGearId());
		if(BeanUtils.isNotEmpty(maxVersion)){
			nversion= maxVersion.getVersion() + 1;
		}
		version.setVersion(nversion);
		IUser user = ContextUtil.getCurrentUser();
		version.setCreateBy(user.getUserId());
		version.setCreator(user.getFullname());
		// 新版本为草稿状态
		version.setStatus("draft");
		// The draft is created before the items are copied, so version.getId() is available for
		// the copies.
		create(version);

		// 复制档位明细的内容给新版本
		List<BpmGearItem> items= bpmGearItemDao.getByVersionId(versionId);
		if(BeanUtils.isNotEmpty(items)){
			for (BpmGearItem bpmGearItem : items) {
				// The source rows are reused as new records by giving each one a fresh id and the
				// new version id; the stored source items are not updated here.
				bpmGearItem.setId(UniqueIdUtil.getSuid());
				bpmGearItem.setVersionId(version.getId());
			}
			bpmGearItemDao.insertBatch(items);
		}else {
			// Thrown after the new version has already been created, when the source version has
			// no items.
			throw new RuntimeException("复制失败！该版本下没有档位明细数据。");
		}
		return new CommonResult(true,"复制创建新版本成功！");
	}

	/**
	 * 启用
	 */
    @Override
	public CommonResult<String> toEnable(String id) {
		BpmGearVersion version = get(id);
		// A missing id gives a failure result, while an already enabled version gives success
		// without any change or log.
		if(BeanUtils.isEmpty(version)){
    		return new CommonResult(false, "版本id："+id+"不存在！");
		}
    	if("enable".equals(version.getStatus())){
    		return new CommonResult(true, "此版本已经是主版本！");
    	}
    	IUser user = ContextUtil.getCurrentUser();
		// The gear's versions are disabled before this version is set to "enable"; reversing the
		// order would let the disable clear the new status.
		bpmGearVersionDao.disableStatusByGearId(version.getGearId());
    	version.setStatus("enable");
    	version.setUpdateBy(user.getUserId());
        version.setUpdator(user.getFullname());
        update(version);
        // 添加启用日志
        bpmGearEnableLogManager.createEnableLog("version",version.getGearId(),version.getId(),version.getName());
    	return new CommonResult(true, "设为主版本成功！");
	}

	/**
	 * 获取所有版本
	 */
	@Override
	public List<BpmGearVersion> getByGearId(String gearId) {
		return bpmGearVersionDao.getByGearId(gearId);
	}

	@Override
	public List<BpmGearVersion> getByGearIdAndName(String gearId, String name, String id) {
		return bpmGearVersionDao.getByGearIdAndName(gearId, name, id);
	}
}
