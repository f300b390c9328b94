/*
 * Records which branch of a rule gateway a process instance took. log reads the instance's gear
 * id, gear version and sequence code, and loads the matching gear setting and gear item. It copies
 * their names, node and rule script into a new apply-log row. It then tries to describe the route
 * onward from the branch's target node by walking the process definition's node graph. Removal and
 * lookup by instance or by definition are direct DAO calls.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.manager.impl.AbstractManagerImpl;
import com.branovik.base.util.StringUtil;
import com.branovik.base.util.UniqueIdUtil;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;
import com.branovik.bpm.api.service.BpmDefinitionAccessor;
import com.branovik.bpm.persistence.dao.BpmGearApplyLogDao;
import com.branovik.bpm.persistence.dao.BpmGearItemDao;
import com.branovik.bpm.persistence.dao.BpmGearSettingDao;
import com.branovik.bpm.persistence.manager.BpmGearApplyLogManager;
import com.branovik.bpm.persistence.manager.BpmGearItemManager;
import com.branovik.bpm.persistence.manager.BpmProcessInstanceManager;
import com.branovik.bpm.persistence.model.BpmGearApplyLog;
import com.branovik.bpm.persistence.model.BpmGearItem;
import com.branovik.bpm.persistence.model.BpmGearSetting;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 规则网关应用记录
 */
@Service("bpmGearApplyLogManager")
public class BpmGearApplyLogManagerImpl extends AbstractManagerImpl<String, BpmGearApplyLog>  implements BpmGearApplyLogManager
{
	private Logger logger = LoggerFactory.getLogger(BpmGearApplyLogManagerImpl.class);
	@Resource
	BpmGearApplyLogDao bpmGearApplyLogDao;
	@Resource
	BpmProcessInstanceManager bpmProcessInstanceManager;
	@Resource
	BpmGearSettingDao bpmGearSettingDao;
	@Resource
	BpmGearItemDao bpmGearItemDao;
	@Resource
	BpmDefinitionAccessor  bpmDefinitionAccessor;
	@Resource
	BpmGearItemManager bpmGearItemManager;

	
	@Override
	protected MyBatisDao<String, BpmGearApplyLog> getDao() {
		return bpmGearApplyLogDao;
	}

	@Override
	public void removeByInstId(String instId) {
		bpmGearApplyLogDao.removeByInstId(instId);		
	}
	
	@Override
	public void removeByDefId(String defId) {
		bpmGearApplyLogDao.removeByDefId(defId);		
	}
	@Override
	public List<BpmGearApplyLog> getByInstId(String instId) {
		return bpmGearApplyLogDao.getByInstId(instId);		
	}

	
	@Override
	public void log(String instId) {
		// The outer handler catches any exception from the steps below, such as a missing
		// instance, setting or item. It logs the message and creates no row, so the caller does
		// not see the failure.
		try {
			DefaultBpmProcessInstance instance = bpmProcessInstanceManager.get(instId);
			BpmGearSetting setting = bpmGearSettingDao.get(instance.getGearId());
			// The item is matched on gear id, the version turned into text with String.valueOf,
			// and the sequence code. This gives the branch definition for the version the instance
			// actually ran with.
			BpmGearItem item = bpmGearItemDao.getByGearIdAndSequenceCode(instance.getGearId(), String.valueOf(instance.getGearVersion()), instance.getSequenceCode());
			BpmGearApplyLog bpmGearApplyLog = new  BpmGearApplyLog();
			bpmGearApplyLog.setId(UniqueIdUtil.getSuid());
			bpmGearApplyLog.setProcDefId(instance.getProcDefId());
			bpmGearApplyLog.setProcInstId(instId);
			bpmGearApplyLog.setVersion(instance.getGearVersion());
			
			bpmGearApplyLog.setGearId(instance.getGearId());
			bpmGearApplyLog.setSequenceCode(instance.getSequenceCode());
			
			bpmGearApplyLog.setGearName(setting.getName());
			bpmGearApplyLog.setNodeId(setting.getNodeId());
			bpmGearApplyLog.setNodeName(setting.getNodeName());
			
			
			bpmGearApplyLog.setSequenceName(item.getSequenceName());
			bpmGearApplyLog.setRuleScript(item.getRuleScript());
			// The target node name is stored first as a fallback, and it stays as the path if the
			// graph walk below throws.
			bpmGearApplyLog.setSequencePath(item.getToNodeName());
			try {
				List<BpmNodeDef> allNode = bpmDefinitionAccessor.getAllNodeDef(setting.getProcDefId());
	
				// Nodes are keyed by node id so the walk can follow links by id. A later node with
				// the same id replaces an earlier one.
				Map<String,BpmNodeDef> nodeMap = new HashMap<String,BpmNodeDef>();
				for (BpmNodeDef bpmNodeDef : allNode) {
					nodeMap.put(bpmNodeDef.getNodeId(), bpmNodeDef);
				}
				//从分支指向的节点开始解析路径
				
					String nodePathDesc = bpmGearItemManager.getOutComePath(nodeMap, nodeMap.get(item.getToNodeId()), "");
					// When the walk gives an empty description, the path is set to a fixed message
					// saying a branch gateway was found and the path was not parsed.
					if(StringUtil.isEmpty(nodePathDesc)){
						bpmGearApplyLog.setSequencePath("路径中存在分支网关，不作解析！（珍珠链解析失败，可能是存在分支网关）");
					}else{
						bpmGearApplyLog.setSequencePath(nodePathDesc);
					}
			} catch (Exception e) {
				// A failed walk is only logged, and the row is still created with the node name
				// set above.
				logger.error(item.getToNodeName()+"（珍珠链解析失败，可能是存在分支网关）");
			}
						
			create(bpmGearApplyLog);
		} catch (Exception e) {
			logger.error("记录规则网关应用日志失败："+e.getMessage());
		}
		
	}



}
