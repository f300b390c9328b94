package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.base.model.CommonResult;
import com.branovik.bpm.persistence.model.TaskFollow;

/**
 * <pre>
 * 功能说明：流程跟踪
 * </pre>
 */
public interface TaskFollowManager extends BaseManager<TaskFollow>{

    /**
     * 保存任务跟踪
     *
     * @param taskFollow
     * @return
     */
    public CommonResult<String> saveTaskFollow(TaskFollow taskFollow);

    /**
     * 获取已被跟踪的节点id集合
     *
     * @param instId
     * @return
     */
    public CommonResult<String> getFollowedNode(String instId);
}
