/*
 * Offers the base-class CRUD operations for rule log records through their MyBatis DAO, with no
 * logic of its own.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.manager.impl.AbstractManagerImpl;
import com.branovik.bpm.persistence.dao.BpmPartnerRuleLogDao;
import com.branovik.bpm.persistence.manager.BpmPartnerRuleLogManager;
import com.branovik.bpm.persistence.model.BpmPartnerRuleLog;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
* <pre> 
* 描述：规则日志 处理实现类
* </pre>
*/
@Service("bpmPartnerRuleLogManager")
public class BpmPartnerRuleLogManagerImpl extends AbstractManagerImpl<String, BpmPartnerRuleLog>  implements BpmPartnerRuleLogManager{
	@Resource
	BpmPartnerRuleLogDao bpmPartnerRuleLogDao;
	@Override
	protected MyBatisDao<String, BpmPartnerRuleLog> getDao() {
		return bpmPartnerRuleLogDao;
	}
}
