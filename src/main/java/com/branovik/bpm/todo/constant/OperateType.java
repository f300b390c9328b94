/*
 * Defines six operation codes, each pairing a fixed integer key with a Chinese label; fromKey
 * turns an incoming integer back into its constant and throws when none matches.
 */
package com.branovik.bpm.todo.constant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum OperateType {

    START_FLOW(1, "发起流程"), UPDATE_FLOW(2, "更新流程"), DEL_PENDING(3, "删除待办"), PENDING_TO_DEAl(4, "待办转已办"), ADD_COPYTO(5, "新增抄送"),DEAL_COPYTO(6,"处理抄送");

    // 日志记录器
    private static final Logger logger = LoggerFactory.getLogger(OperateType.class);

    // 类型编号
    private Integer key = 0;
    // 类型名称
    private String value = "";

    private OperateType(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getStringKey() {
        return String.valueOf(key);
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

    /**
     * Yields the label, not the constant name, so START_FLOW prints as 发起流程.
     */
    public String toString() {
        return String.valueOf(this.value);
    }

    /**
     * Scans values() in declaration order and compares with equals, so a null key matches nothing
     * and ends in the warning and IllegalArgumentException; key 4 gives PENDING_TO_DEAl, key 7
     * throws.
     */
    public static OperateType fromKey(Integer key) {
        for (OperateType c : OperateType.values()) {
            if (c.getKey().equals(key)) {
                return c;
            }
        }
        logger.warn("通过key:" + key + "获取对象失败");
        throw new IllegalArgumentException("" + key);

    }

}
