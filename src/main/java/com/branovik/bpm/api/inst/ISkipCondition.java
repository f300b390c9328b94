package com.branovik.bpm.api.inst;

import com.branovik.bpm.api.model.process.task.BpmTask;
import com.branovik.bpm.persistence.model.DefaultBpmTask;

/**
 * <pre>
 * 描述：跳过节点的条件
 * </pre>
 */
public interface ISkipCondition {
	
	/**
	 * 返回跳过节点类型
	 * @return
	 */
	public String getType();
	
	
	/**
	 * 返回跳过类型名称
	 * @return
	 */
	public String getTitle();

	/**
	 * 判断当前任务是否可以被跳过
	 * @param task 当前任务
	 * @return 判断是否可以跳过
	 * @Title：canSkip
	 */
	public boolean canSkip(BpmTask task);
	
	/**
	 * 校验失败的意见
	 * @param defaultTask
	 * @return
	 */
	public default String getOpinion(DefaultBpmTask defaultTask) {
		// Implementations that don't override this return an empty opinion, so a caller can't tell
		// an empty opinion from none.
		return "";
	}
	
}
