package com.branovik.bpm.api.service;

import com.branovik.bpm.api.model.delegate.BpmDelegateTask;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;

import java.util.List;

/**
 * 人员为空值处理服务接口
 *
 */
public interface NodeEmptyUserService {
	/**
	 * Policy keys for a node whose assignee list comes out empty. Only turn and assign yield
	 * identities; jump leaves the list null so the flow moves to another node.
	 */
	String POLICY_TURN="turn";
	String POLICY_ASSIGN="assign";
	String POLICY_JUMP="jump";
	
	/**
	 * 处理没有找到人员时的分配策略<br>
	 * <pre>
	 * 	根据当前策略配置。返回相应的 用户人员。
	 * 	仅返回某个人的情况。
	 * 	1.转交到下个节点经办人员。则返回到此类人员。
	 * 	2.指派到某个人员。很明显，仅最某个人员。
	 * 	如果以上都不是，则仅返回null的，或指定了跳转之类的则当前输人为null.如当前节点人员为空值，后续走跳向其他节点。
	 * </pre>
	 * @param bpmNodeDef
	 * @return
	 */
	List<BpmIdentity> handleByBpmNodeDef(BpmNodeDef bpmNodeDef,BpmDelegateTask task);
	
	/**
	 * 跳转。
	 * <pre>
	 * 为确保程序解耦。新加入跳转方法。
	 * 此方法不做跳过处理。跳过是自动完成会用到。
	 * </pre>
	 * @param task
	 */
	void doTaskJump(BpmDelegateTask task);
}
