package com.branovik.bpm.persistence.dao;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.bpm.persistence.model.SysCallLog;

/**
 * 对象功能:业务系统调用流程日志 Dao类
 */
public interface SysCallLogDao extends MyBatisDao<String, SysCallLog> {
	
}
