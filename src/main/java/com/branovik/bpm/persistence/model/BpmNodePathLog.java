/*
 * Carries one row of the node path change log: a single node on the deduced path of a process
 * instance, keyed by instance id plus node id and placed by nodeOrder. Every field is set and read
 * through plain accessors with no checks, so coded values such as state, isAddNode and skip hold
 * exactly what callers pass. The id accessors override BaseModel so generic persistence code can
 * handle the row by its String key, and toString prints every field for logs.
 */
package com.branovik.bpm.persistence.model;

import com.branovik.base.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <pre>
 * 描述：新增BPM_NODE_PATH_LOG（推演路径变更记录表） 实体
 * </pre>
 */
@ApiModel(value="BpmNodePathLog", description="新增BPM_NODE_PATH_LOG（推演路径变更记录表）")
public class BpmNodePathLog extends BaseModel<String>{

	/**
	 * serialVersionUID 
	 */
	private static final long serialVersionUID = 1L;
	@ApiModelProperty(value="主键id")
	protected String id;
	@ApiModelProperty(value="流水号")
	protected String serialNo;
	@ApiModelProperty(value="流程实例id")
	protected String instId;
	/**
	 * Boxed, so it is null until set; code that unboxes it for sorting or arithmetic throws
	 * NullPointerException on a row that has no order.
	 */
	@ApiModelProperty(value="节点序号")
	protected Integer nodeOrder;
	@ApiModelProperty(value="节点名称")
	protected String nodeName;
	@ApiModelProperty(value="节点id")
	protected String nodeId;
	@ApiModelProperty(value="节点处理人")
	protected String excutor;
	/**
	 * Held as a String, so the documented 0/1 flag must be compared as text, for example
	 * "1".equals(isAddNode), unlike skip below, which carries the same 0/1 meaning as a Short.
	 */
	@ApiModelProperty(value="是否加签节点（0，否。1，是）")
	protected String isAddNode;
	@ApiModelProperty(value="节点类型")
	protected String nodeType;
	/**
	 * Status codes are text, not numbers: the annotation documents "1" waiting, "2" in approval
	 * and "3" approved, and nothing here rejects other values.
	 */
	@ApiModelProperty(value="节点状态(3.已审批，2.审批中，1.待审批)")
	protected String state;
	/**
	 * Per the annotation, "1" returns along the original path after a rejection is handled and "2"
	 * follows the flow diagram; the setter accepts any string.
	 */
	@ApiModelProperty(value="驳回任务处理之后返回类型。（1，原路返回，2，按流程图）")
	protected String backType;
	@ApiModelProperty(value="EXTRA_PROP_")
	protected String extraProp;
	@ApiModelProperty(value="节点别名")
	protected String nodeAlias;
	@ApiModelProperty(value="是否跳过：0（否），1（是）")
	protected Short skip;
	/**
	 * Kept as a String; the annotation describes it as a date and time code, and nothing in this
	 * class formats or parses it.
	 */
	@ApiModelProperty(value="路径编码（日期时分秒）")
	protected String pathCode;


	/**
	 * Overrides the BaseModel key accessor; the String type argument on the class fixes the key
	 * type.
	 */
	@Override
	public void setId(String id){
		this.id = id;
	}
	@Override
	public String getId(){
		return this.id;
	}	
	
	public void setSerialNo(String serialNo) 
	{
		this.serialNo = serialNo;
	}
	
	public String getSerialNo() 
	{
		return serialNo;
	}
	
	public void setInstId(String instId) 
	{
		this.instId = instId;
	}
	
	public String getInstId() 
	{
		return instId;
	}
	
	public void setNodeOrder(Integer nodeOrder) 
	{
		this.nodeOrder = nodeOrder;
	}
	
	public Integer getNodeOrder() 
	{
		return nodeOrder;
	}
	
	public void setNodeName(String nodeName) 
	{
		this.nodeName = nodeName;
	}
	
	public String getNodeName() 
	{
		return nodeName;
	}
	
	public void setNodeId(String nodeId) 
	{
		this.nodeId = nodeId;
	}
	
	public String getNodeId() 
	{
		return nodeId;
	}
	
	public void setExcutor(String excutor) 
	{
		this.excutor = excutor;
	}
	
	public String getExcutor() 
	{
		return excutor;
	}
	
	public void setIsAddNode(String isAddNode) 
	{
		this.isAddNode = isAddNode;
	}
	
	public String getIsAddNode() 
	{
		return isAddNode;
	}
	
	public void setNodeType(String nodeType) 
	{
		this.nodeType = nodeType;
	}
	
	public String getNodeType() 
	{
		return nodeType;
	}
	
	public void setState(String state) 
	{
		this.state = state;
	}
	
	public String getState() 
	{
		return state;
	}
	
	public void setBackType(String backType) 
	{
		this.backType = backType;
	}
	
	public String getBackType() 
	{
		return backType;
	}
	
	public void setExtraProp(String extraProp) 
	{
		this.extraProp = extraProp;
	}
	
	public String getExtraProp() 
	{
		return extraProp;
	}
	
	public void setNodeAlias(String nodeAlias) 
	{
		this.nodeAlias = nodeAlias;
	}
	
	public String getNodeAlias() 
	{
		return nodeAlias;
	}
	
	public void setSkip(Short skip) 
	{
		this.skip = skip;
	}
	
	public Short getSkip() 
	{
		return skip;
	}
	
	public void setPathCode(String pathCode) 
	{
		this.pathCode = pathCode;
	}
	
	public String getPathCode() 
	{
		return pathCode;
	}



    /**
     * Appends all fifteen declared instance fields in declaration order using ToStringBuilder's
     * default style, which prints null fields as <null>.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("serialNo", serialNo)
                .append("instId", instId)
                .append("nodeOrder", nodeOrder)
                .append("nodeName", nodeName)
                .append("nodeId", nodeId)
                .append("excutor", excutor)
                .append("isAddNode", isAddNode)
                .append("nodeType", nodeType)
                .append("state", state)
                .append("backType", backType)
                .append("extraProp", extraProp)
                .append("nodeAlias", nodeAlias)
                .append("skip", skip)
                .append("pathCode", pathCode)
                .toString();
    }

}
