/*
 * Mapper contract for BpmPartnerRuleLog that adds nothing to the inherited MyBatisDao operations.
 */
package com.branovik.bpm.persistence.dao;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.bpm.persistence.model.BpmPartnerRuleLog;

public interface BpmPartnerRuleLogDao extends MyBatisDao<String, BpmPartnerRuleLog> {


}
