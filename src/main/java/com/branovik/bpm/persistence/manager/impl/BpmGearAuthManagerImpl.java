/*
 * Manages the gateway management-rights entries stored under a gear id. saveList replaces the
 * whole set for a gateway in one call.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.manager.impl.AbstractManagerImpl;
import com.branovik.base.model.CommonResult;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.UniqueIdUtil;
import com.branovik.bpm.persistence.dao.BpmGearAuthDao;
import com.branovik.bpm.persistence.manager.BpmGearAuthManager;
import com.branovik.bpm.persistence.model.BpmGearAuth;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 网关管理权限
 */
@Service("bpmGearAuthManager")
public class BpmGearAuthManagerImpl extends AbstractManagerImpl<String, BpmGearAuth>  implements BpmGearAuthManager
{

	@Resource
	BpmGearAuthDao bpmGearAuthDao;

	
	@Override
	protected MyBatisDao<String, BpmGearAuth> getDao() {
		return bpmGearAuthDao;
	}


	@Override
	public void removeByGearId(String gearId) {
		bpmGearAuthDao.removeByGearId(gearId);		
	}
	@Override
	public List<BpmGearAuth> getByGearId(String gearId) {
		return bpmGearAuthDao.getByGearId(gearId);	
	}
	
	@Override
	public CommonResult<String> saveList(List<BpmGearAuth> authList, String gearId) {
		// Old rows are deleted first, so a null or empty list just clears the gateway's rights.
		// Otherwise each entry gets a fresh id and all of them go in one batch insert.
		removeByGearId(gearId);
		if(BeanUtils.isNotEmpty(authList)) {
			for (BpmGearAuth bpmGearAuth : authList) {
				bpmGearAuth.setId(UniqueIdUtil.getSuid());
			}
			bpmGearAuthDao.insertBatch(authList);
		}
		// This is the only return, so success is reported whenever no exception has been thrown.
		return new CommonResult<String>(true,"管理权限设置成功！");
	}
}
