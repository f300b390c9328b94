/*
 * Stores communication opinions, filling any creation fields the caller left blank before the DAO
 * insert. When an auditor is set, the user-center service supplies that auditor's organization id
 * and path. The other methods pass their arguments straight to the DAO for updates and map-based
 * queries.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.manager.impl.AbstractManagerImpl;
import com.branovik.base.util.AuthenticationUtil;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.StringUtil;
import com.branovik.base.util.UniqueIdUtil;
import com.branovik.bpm.persistence.dao.DefaultBpmCommuOpinionDao;
import com.branovik.bpm.persistence.manager.DefaultBpmCommuOpinionManager;
import com.branovik.bpm.persistence.model.DefaultBpmCommuOpinion;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("defaultBpmCommuOpinionManager")
public class DefaultBpmCommuOpinionManagerImpl extends AbstractManagerImpl<String, DefaultBpmCommuOpinion>implements DefaultBpmCommuOpinionManager {

	@Resource
	DefaultBpmCommuOpinionDao defaultBpmCommuOpinionDao;
	
	@Resource
	UCFeignService ucFeignService;

	@Override
	protected MyBatisDao<String, DefaultBpmCommuOpinion> getDao() {
		return defaultBpmCommuOpinionDao;
	}

	/**
	 * Fields the caller already set are kept. A missing id gets a new generated id, a missing
	 * create time gets the current time, and a missing creator and creator organization come from
	 * the logged-in user.
	 */
	@Override
	public void create(DefaultBpmCommuOpinion opinion) {
		if(BeanUtils.isEmpty(opinion.getId())){
			opinion.setId(UniqueIdUtil.getSuid());
		}
		if(opinion.getCreateTime()==null){
			opinion.setCreateTime(LocalDateTime.now());
		}
		if(StringUtil.isEmpty(opinion.getCreateBy())){
			opinion.setCreateBy(AuthenticationUtil.getCurrentUserId());
		}
		if(StringUtil.isEmpty(opinion.getCreateOrgId())){
			opinion.setCreateOrgId(AuthenticationUtil.getCurrentUserMainOrgId());
		}
		// If the auditor lookup returns an empty map, orgId and orgPath stay as the caller set
		// them.
		if(StringUtil.isNotEmpty(opinion.getAuditor())) {
			Map<String,String> map = ucFeignService.getOidanduid(opinion.getAuditor());
			if(BeanUtils.isNotEmpty(map)) {
				opinion.setOrgId(map.get("orgId"));
				opinion.setOrgPath(map.get("orgPath"));
			}
		}
		defaultBpmCommuOpinionDao.create(opinion);
	}
	
	@Override
	public void updateOpinion(DefaultBpmCommuOpinion defaultbpmcommuopinion) {
		defaultBpmCommuOpinionDao.updateOpinion(defaultbpmcommuopinion);
		
	}
	
	@Override
	public List<Map<String,String>> getbyid(Map<String,Object> map){			
		return defaultBpmCommuOpinionDao.getbyid(map);
	}
	
	@Override
	public void updateAuditor(Map<String,Object> map){			
		defaultBpmCommuOpinionDao.updateAuditor(map);
	}

}
