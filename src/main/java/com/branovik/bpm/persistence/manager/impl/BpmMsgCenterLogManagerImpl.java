/*
 * Stores and updates message-center send logs. It can resend a logged message, mark a message as
 * signed, and write a new log entry for a send attempt.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.manager.impl.AbstractManagerImpl;
import com.branovik.base.util.AppUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.base.util.UniqueIdUtil;
import com.branovik.bpm.model.messageCenter.ResultObject;
import com.branovik.bpm.persistence.dao.BpmMsgCenterLogDao;
import com.branovik.bpm.persistence.manager.BpmMsgCenterLogManager;
import com.branovik.bpm.persistence.model.BpmMsgCenterLog;
import com.branovik.bpm.service.MessageCenterService;

import java.time.LocalDateTime;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
* <pre> 
* 描述： 消息中心消息日志处理实现类
* </pre>
*/
@Service("bpmMsgCenterLogManager")
public class BpmMsgCenterLogManagerImpl extends AbstractManagerImpl<String, BpmMsgCenterLog>  implements BpmMsgCenterLogManager{
	@Resource
	BpmMsgCenterLogDao bpmMsgCenterLogDao;
	
	
	@Override
	protected MyBatisDao<String, BpmMsgCenterLog> getDao() {
		return bpmMsgCenterLogDao;
	}

	@Override
	public void reinvoke(String id) throws Exception {
		// Resends the stored type, target, content and smsId through MessageCenterService, which
		// is looked up from the application context on each call.
		BpmMsgCenterLog bpmMsgCenterLog = this.get(id);
 		MessageCenterService messageCenterService =  AppUtil.getBean(MessageCenterService.class);
		ResultObject result=messageCenterService.sendMessage(bpmMsgCenterLog.getType(), bpmMsgCenterLog.getTarget(), bpmMsgCenterLog.getContent(), bpmMsgCenterLog.getSmsId());
		// The try count grows on every resend, but the status is set to 1 only when the return
		// code is 0.
		bpmMsgCenterLog.setTryTime(bpmMsgCenterLog.getTryTime()+1);
		if(result.getRetCode()==0){
			bpmMsgCenterLog.setStatus(1);
		}
		// The returned message replaces the stored exception text even on success.
		bpmMsgCenterLog.setException(result.getRetMsg());
		this.update(bpmMsgCenterLog);

	}
	@Override
	public void revoke(String id) throws Exception {

	}
	/**
	 * 消息签收
	 */
	@Override
	public void signSuccess(String id) {
		bpmMsgCenterLogDao.signSuccess(id);
	}
	
	/** 
	* <pre>  
	* 构建描述：写入日志
	* </pre>  
	*/
	@Override
	public void buildLog(String type, String subject, String content, int status,
						 String exception, String target, String targetNames, String smsId, String proInstId, String taskId, String ownerId, String ownerName){
		// A new log always starts with a try count of 1, which reinvoke then increases.
		int time=1;
		BpmMsgCenterLog log = new BpmMsgCenterLog();
		log.setId(UniqueIdUtil.getSuid());
		log.setType(type);
		log.setLogTime(LocalDateTime.now());
		log.setContent(content);
		log.setTitle(subject);
		log.setTryTime(time);
		log.setTarget(target);
		log.setTargetNames(targetNames);
		log.setSmsId(smsId);
		// An empty exception text is not set on the log.
		if(StringUtil.isNotEmpty(exception)){
			log.setException(exception);
		}
		log.setStatus(status);
		log.setProcInstId(proInstId);
		log.setTaskId(taskId);
		log.setOwnerId(ownerId);
		log.setOwnerName(ownerName);
		bpmMsgCenterLogDao.create(log);
	}





}
