/*
 * Persists system call log records by giving the inherited base manager its SysCallLogDao; all of
 * its operations come from that base class.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.manager.impl.AbstractManagerImpl;
import com.branovik.bpm.persistence.dao.SysCallLogDao;
import com.branovik.bpm.persistence.manager.SysCallLogManager;
import com.branovik.bpm.persistence.model.SysCallLog;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("sysCallLogManager")
public class SysCallLogManagerImpl extends AbstractManagerImpl<String, SysCallLog> implements SysCallLogManager {

	@Resource
	SysCallLogDao sysCallLogDao;

	@Override
	protected MyBatisDao<String, SysCallLog> getDao() {
		return sysCallLogDao;
	}
}
