/*
 * Describes one configured REST call: target URL, description, header, invoke mode, call time,
 * parameter template, call nodes, config type and API alias, followed by error handling (the stop
 * flag and success status code) and an optional compensation call with its own URL, header and
 * parameter template. JAXB binds the fields directly: params, outPutScript and parentDefKey are
 * attributes, and every other field is a child element written in propOrder order. Every field is
 * a String or a wrapper type, so any value left out of the XML stays null, and callers must check
 * before unboxing the Integer flags.
 */
package com.branovik.bpm.plugin.execution.globalRestful.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With propOrder set, JAXB expects every element field to be listed there, so a new element field
 * must also be added to the list or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"url", "desc", "header", "invokeMode", "callTime", "parameterTemplate",
                                 "callNodes", "configType", "apiAlias", "stop", "statusCode", "compensation",
                                 "compensationUrl", "compensationHeader", "compensationParameterTemplate" })
@XmlRootElement(name = "globalRestFul")
public class GlobalRestFul {
    
    protected String url;
    protected String desc;
    protected String header;
    // Integer rather than int, so an absent element reads as null rather than 0.
    protected Integer invokeMode;
    protected String callTime;
	/**以客户端app后台开发为例，从客户端返回的JSON数据中解析某个字段放到方法体中调用。${params.phone}*/
	protected String parameterTemplate;
	// Kept as one string as read from XML; any splitting into separate nodes happens outside this
	// class.
	protected String callNodes;
	// Also an Integer, so null means the element was absent; no default is applied here.
	protected Integer configType;
    protected String apiAlias;
    // Attributes are read from the globalRestFul start tag and so are left out of propOrder; a
    // missing one stays null.
    @XmlAttribute(name = "params")
    protected String params;
    @XmlAttribute(name = "outPutScript")
    protected String outPutScript;
    @XmlAttribute(name = "parentDefKey")
    protected String parentDefKey;
    /**错误是否中断 1/0*/
    protected Integer stop;
    /**成功状态码*/
	protected String statusCode;
    /**错误时是否需要补偿(冲正)*/
	protected Integer compensation;
	// These three mirror url, header and parameterTemplate; nothing in this class ties their
	// presence to the compensation flag.
	protected String compensationUrl;
	protected String compensationHeader;
	protected String compensationParameterTemplate;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public GlobalRestFul() {
        super();
    }

    public String getApiAlias() {
        return apiAlias;
    }

    public void setConfigType(Integer configType) {
        this.configType = configType;
    }

    public Integer getConfigType() {
        return configType;
    }

    public void setApiAlias(String apiAlias) {
        this.apiAlias = apiAlias;
    }

    public String getParameterTemplate() {
        return parameterTemplate;
    }

    public void setParameterTemplate(String parameterTemplate) {
        this.parameterTemplate = parameterTemplate;
    }

    public String getUrl() {
        return url;
    }
    
    public void setUrl(String value) {
        this.url = value;
    }
    
    public String getDesc() {
        return desc;
    }

    public void setDesc(String value) {
        this.desc = value;
    }
    
    public String getHeader() {
        return header;
    }

    public void setHeader(String value) {
        this.header = value;
    }

    // Returns null when the XML gave no invokeMode, so unboxing it directly can throw.
    public Integer getInvokeMode() {
		return invokeMode;
	}


	public void setInvokeMode(Integer invokeMode) {
		this.invokeMode = invokeMode;
	}


	public String getCallTime() {
        return callTime;
    }
    
    public void setCallTime(String value) {
        this.callTime = value;
    }

    public String getCallNodes() {
        return callNodes;
    }


    public void setCallNodes(String callNodes) {
        this.callNodes = callNodes;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
    
    public String getOutPutScript() {
        return outPutScript;
    }

    public void setOutPutScript(String outPutScript) {
        this.outPutScript = outPutScript;
    }

    public String getParentDefKey() {
        return parentDefKey;
    }

    public void setParentDefKey(String parentDefKey) {
        this.parentDefKey = parentDefKey;
    }


    public void setStop(Integer stop) {
        this.stop = stop;
    }

    // Stored exactly as read; this class does not check that the value is 1 or 0.
    public Integer getStop() {
        return stop;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setCompensation(Integer compensation) {
        this.compensation = compensation;
    }

    // May be null when the element is absent, which callers should treat as unset rather than as
    // 0.
    public Integer getCompensation() {
        return compensation;
    }


    public void setCompensationUrl(String compensationUrl) {
        this.compensationUrl = compensationUrl;
    }

    public String getCompensationUrl() {
        return compensationUrl;
    }

    public void setCompensationHeader(String compensationHeader) {
        this.compensationHeader = compensationHeader;
    }

    public String getCompensationHeader() {
        return compensationHeader;
    }

    public void setCompensationParameterTemplate(String compensationParameterTemplate) {
        this.compensationParameterTemplate = compensationParameterTemplate;
    }

    // Returned as stored; any placeholder substitution is done by the caller, not here.
    public String getCompensationParameterTemplate() {
        return compensationParameterTemplate;
    }
}
