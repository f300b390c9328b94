/*
 * Enumerates the change operations, each with a numeric key and a display label; toString returns
 * the label and fromKey maps a key back to its constant.
 */
package com.branovik.bpm.model.oa;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum OperateType {

  // 变更的详细操作类型
	START_FLOW(1,"发起流程"),
	UPDATE_FLOW(2,"更新流程"),
    DEL_PENDING(3,"删除待办"),
	PENDING_TO_DEAl(4,"待办转已办"),
	ADD_COPYTO(5,"新增抄送"),
	DEAL_COPYTO(6,"处理抄送");

	private static final Logger logger = LoggerFactory.getLogger(OperateType.class);
	private Integer key = 0;
	private String value = "";

	OperateType(Integer key ,String value) {
		this.key = key;
		this.value = value;
	}

	public Integer getKey() {
		return key;
	}
	
	public String getStringKey() {
		return String.valueOf(this.key);
	}

	protected void setKey(Integer key) {
		this.key = key;
	}
	
	public String getValue() {
		return value;
	}

	protected void setValue(String value) {
		this.value = value;
	}
	
	@Override
	public String toString() {
		return String.valueOf(this.value);
	}
	
	/**
	 * Scans values() in declaration order and returns the first match, so fromKey(4) gives
	 * PENDING_TO_DEAl; an unmatched key, such as 7 or null, is logged at warn level and raises
	 * IllegalArgumentException.
	 */
	public static OperateType fromKey(Integer key) {
		for (OperateType c : OperateType.values()) {
			if (c.getKey() == key) {
				return c;
			}
		}
		logger.warn("通过key:"+key+"获取对象失败");
		throw new IllegalArgumentException(String.valueOf(key));
	}
}
