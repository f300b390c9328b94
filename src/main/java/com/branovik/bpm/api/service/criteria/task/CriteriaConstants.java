package com.branovik.bpm.api.service.criteria.task;

/**
 * 流程任务基本查询常量
 */
public class CriteriaConstants {

	/**
	 * 我的
	 */
	public final static String MINE = "self";

	/**
	 * 代理我的。
	 */
	public final static String AGENT = "agent";
	
	/**
	 * 我代理的。
	 */
	public final static String AGENTED_TO = "agented_to"; 
	
	/**
	 *	抄送给我的。
	 */
	public final static String COPY_TO = "copy_to";
}
