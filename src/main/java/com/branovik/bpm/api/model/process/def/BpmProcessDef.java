package com.branovik.bpm.api.model.process.def;

import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;

import java.io.Serializable;
import java.util.List;

/**
 * T ties the extension type to this definition, and getParentProcessDef keeps the same T.
 */
public interface BpmProcessDef<T extends BpmProcessDefExt> extends Serializable{
	/**
	 * 流程定义key
	 * @return
	 */
	public String getDefKey();
	
	/**
	 * 流程名称
	 * @return
	 */
	public String getName(); 
	
	/**
	 * 流程定义id
	 * @return
	 */
	public String getProcessDefinitionId();
	
	/**
	 * 节点定义集合
	 * @return
	 */
	public List<BpmNodeDef> getBpmnNodeDefs();
	
	/**
	 * 流程定义扩展信息
	 * @return
	 */
	public T getProcessDefExt();

    /**
     * 返回父流程的流程定义 
     * @Title：getParentProcessDef
     * @return
     */
	public BpmProcessDef<T> getParentProcessDef();
	
	
	/**
	 * 获取开始节点
	 * @return
	 */
	public BpmNodeDef getStartEvent();

	/**
	 * 获取开始节点的出口节点
	 * @return
	 */
	public List<BpmNodeDef> getStartNodes();

	/**
	 * 获取所有的结束事件
	 * @return
	 */
	public List<BpmNodeDef> getEndEvents();
}
