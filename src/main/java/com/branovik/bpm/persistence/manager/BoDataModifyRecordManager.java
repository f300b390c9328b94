package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.model.BoDataModifyRecord;

import java.util.List;
import java.util.Map;

/**
 * Manager for business-data change records. The map keys a caller must supply are listed on
 * handleBoDateModify, and both write methods may throw.
 */
public interface BoDataModifyRecordManager   extends BaseManager<BoDataModifyRecord>{
	
	/**
	 * 处理业务数据变化的业务记录
	 * @param map {key:业务key,id:数据id,oldData:原数据,newData:新数据}
	 */
	void handleBoDateModify(Map<String, Object> map) throws Exception ;
	
	/**
	 * 查看详情
	 * @param refId 流程实例id或者任务id
	 * @return
	 */
	List<BoDataModifyRecord> getListByRefId(String refId);

	/**
	 * 检查该任务节点是否要展示数据变化
	 * @param taskId
	 */
	boolean checkShowModifyRecordByInstId(String taskId);

	/**
	 * 批量插入处理业务数据变化的业务记录
	 * @param list
	 */
	void batchHandleBoDateModify(List<Map<String, Object>> list) throws Exception;
}
