/*
 * Serializable carrier for one process event: flow key, instance id, event type code, business
 * key, system code, free-form parameters and backHandMode, with a millisecond timestamp. The
 * six-argument constructor stamps the creation time and sets every field but bnsParameters, which
 * only its setter fills. The no-argument constructor leaves every field at its default.
 */
package com.branovik.bpm.persistence.model;

import java.io.Serializable;

public class BnsMessage implements Serializable{

    /**
     * A fixed serialVersionUID keeps previously serialized messages readable after recompiles, as
     * long as field changes stay compatible.
     */
    private static final long serialVersionUID = 1133836646515965344L;

    /**
     * 时间戳（毫秒）
     */
    protected long timestamp;

    /**
     * 流程定义key
     */
    protected String flowKey;

    /**
     * 流程实例id
     */
    protected String instanceId;

    /**
     * 事件类型
     */
    protected int eventType;

    /**
     * 业务主键
     */
    protected String businesskey;

    /**
     * 系统编号
     */
    protected String sysCode;

    /**
     * 参数设置
     */
    protected String bnsParameters;
    /**
     * 回办方式
     */
    protected String backHandMode;



    /**
     * Leaves timestamp and eventType at 0 and every String null until setters run.
     */
    public BnsMessage(){

    }

    /**
     * 包含了流程定义key、实例ID、事件类型、业务主键值、系统编码、回办方式的构造函数
     * @param flowKey
     * @param instanceId
     * @param eventType
     * @param businesskey
     * @param sysCode
     * @param backHandMode
     */
    public BnsMessage(String flowKey, String instanceId, int eventType, String businesskey, String sysCode, String backHandMode){
        // The timestamp comes from System.currentTimeMillis at construction and is not supplied by
        // the caller; setTimestamp can overwrite it later.
        this.timestamp = System.currentTimeMillis();
        this.flowKey = flowKey;
        this.instanceId = instanceId;
        this.eventType = eventType;
        this.businesskey = businesskey;
        this.sysCode = sysCode;
        this.backHandMode= backHandMode;
    }


    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getFlowKey() {
        return flowKey;
    }

    public void setFlowKey(String flowKey) {
        this.flowKey = flowKey;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getBusinesskey() {
        return businesskey;
    }

    public void setBusinesskey(String businesskey) {
        this.businesskey = businesskey;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }


    public String getBnsParameters() {
        return bnsParameters;
    }
    /**
     * bnsParameters is set only here; no constructor takes it.
     */
    public void setBnsParameters(String bnsParameters) {
        this.bnsParameters = bnsParameters;
    }

    public String getBackHandMode() {
        return backHandMode;
    }

    public void setBackHandMode(String backHandMode) {
        this.backHandMode = backHandMode;
    }
}
