/*
 * Keeps a history of when a gateway was enabled for a given type and reference. createEnableLog
 * opens a new record stamped with the current user and a start time. It then closes the earlier
 * records returned for the same type and gear by giving each an end time.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.manager.impl.AbstractManagerImpl;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.UniqueIdUtil;
import com.branovik.bpm.persistence.dao.BpmGearEnableLogDao;
import com.branovik.bpm.persistence.manager.BpmGearEnableLogManager;
import com.branovik.bpm.persistence.model.BpmGearEnableLog;
import com.branovik.uc.api.impl.util.ContextUtil;
import com.branovik.uc.api.model.IUser;

import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 网关启用记录
 */
@Service("bpmGearEnableLogManager")
public class BpmGearEnableLogManagerImpl extends AbstractManagerImpl<String, BpmGearEnableLog>  implements BpmGearEnableLogManager
{

	@Resource
	BpmGearEnableLogDao bpmGearEnableLogDao;

	
	@Override
	protected MyBatisDao<String, BpmGearEnableLog> getDao() {
		return bpmGearEnableLogDao;
	}



	@Override
	public void removeByRefId(String type,String refId) {
		bpmGearEnableLogDao.removeByRefId(type, refId);		
	}

	@Override
	public void createEnableLog(String type, String gearId, String refId, String refName) {
		// A current user must be present, because its full name is written as creator here and as
		// updator on the records being closed.
		IUser user = ContextUtil.getCurrentUser();
		BpmGearEnableLog bpmGearEnableLog = new BpmGearEnableLog();
		String id = UniqueIdUtil.getSuid();
		bpmGearEnableLog.setId(id);
		bpmGearEnableLog.setType(type);
		bpmGearEnableLog.setGearId(gearId);
		bpmGearEnableLog.setRefId(refId);
		bpmGearEnableLog.setRefName(refName);
		bpmGearEnableLog.setCreator(user.getFullname());
		bpmGearEnableLog.setStartTime(LocalDateTime.now());
		bpmGearEnableLogDao.create(bpmGearEnableLog);
		// This query runs after the insert, so the new row may be in the list. The id check keeps
		// the new row open while every other row gets an end time.
		List<BpmGearEnableLog> oldList = bpmGearEnableLogDao.getEndByGearId(type,gearId);
		if(BeanUtils.isNotEmpty(oldList)) {
			for (BpmGearEnableLog e : oldList) {
				if(!id.equals(e.getId())){
					// Each end time comes from its own call to now, so it can differ slightly from
					// the new record's start time.
					e.setEndTime(LocalDateTime.now());
					e.setUpdator(user.getFullname());
					bpmGearEnableLogDao.update(e);
				}
				
			}
		}
	}


	@Override
	public List<BpmGearEnableLog> getEndByGearId(String type,String gearId) {
		return bpmGearEnableLogDao.getEndByGearId(type,gearId);	
	}
}
