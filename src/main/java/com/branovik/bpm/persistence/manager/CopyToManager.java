package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.base.query.QueryFilter;
import com.branovik.bpm.persistence.model.CopyTo;

import java.util.List;

/**
 * Manager for CopyTo records: deleting by instance and listing items copied to or by a user.
 */
public interface CopyToManager extends BaseManager<CopyTo> {	
    
    /**
     * 按流程删除
     * @param instIds
     */
    public void delByInstList(List<String> instIds);

    /**
     * 获取抄送给我的
     * @param userId
     * @return
     */
    public List<CopyTo> getReceiverCopyTo(String userId, QueryFilter queryFilter);

    /**
     * 获取我抄送的
     * @param userId
     * @param queryFilter
     * @return
     */
    public List<CopyTo> getMyCopyTo(String userId, QueryFilter queryFilter);

    /**
     * 表单权限-- 读转执行
     * @param id
     * @param transferUserId
     * @param transferId
     * @param transferName
     * @throws Exception
     */
    public void transToMore(String id, List<String> transferUserId,String transferId,String transferName,String ownerId,String ownerName,String instId,String nodeId,String nodeName,String taskId) throws Exception;

}
