/*
 * Persists and reads the node paths recorded for process instances. logNodePaht turns a JSON array
 * into path records, stamps them all with one code built from the current time, and inserts them
 * as a batch.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.manager.impl.AbstractManagerImpl;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.time.DateUtil;
import com.branovik.bpm.persistence.dao.BpmNodePathLogDao;
import com.branovik.bpm.persistence.manager.BpmNodePathLogManager;
import com.branovik.bpm.persistence.model.BpmNodePathLog;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
* 
* <pre> 
* 描述：节点路径记录 处理实现类
*
* </pre>
*/
@Service("bpmNodePathLogManager")
public class BpmNodePathLogManagerImpl extends AbstractManagerImpl<String, BpmNodePathLog>  implements BpmNodePathLogManager{
	private Logger logger= LoggerFactory.getLogger(BpmNodePathLogManagerImpl.class);
	@Resource
	BpmNodePathLogDao bpmNodePathLogDao;
	@Override
	protected MyBatisDao<String, BpmNodePathLog> getDao() {
		return bpmNodePathLogDao;
	}

	@Override
	public void removeByInstId(String instId) {
		bpmNodePathLogDao.removeByInstId(instId);
	}

	@Override
	public List<BpmNodePathLog> getByInstId(String instId) {
		return bpmNodePathLogDao.getByInstId(instId);
	}

	/**
	 * 批量插入路径
	 * @param list
	 */
	@Override
	public void insertBatch(List<BpmNodePathLog> list) {
		bpmNodePathLogDao.insertBatch(list);
	}

	@Override
	public void logNodePaht(JsonNode list) {
	    try{
            // Every row of one call shares this second-resolution code, which groups them as one
            // path; two calls within the same second get the same code.
            String timeCode=DateUtil.getCurrentTime("yyyyMMddHHmmss");
            // The JsonNode is serialized and then read back as a typed list of BpmNodePathLog.
            List<BpmNodePathLog> paths= JsonUtil.toBean(JsonUtil.toJson(list),new TypeReference<List<BpmNodePathLog>>(){});
            for (BpmNodePathLog bpmNodePathLog : paths) {
                bpmNodePathLog.setPathCode(timeCode);
            }
            bpmNodePathLogDao.insertBatch(paths);
        }catch (Exception e){
	        // Failures are logged and swallowed, so a path that cannot be recorded never
	        // interrupts the caller, and none of that call's rows are inserted by this method.
	        logger.error("记录路径日志失败："+e.getMessage());
        }
	}
}
