/*
 * Maps one row of document exchange send records to a table through MyBatis-Plus and to JSON
 * through Jackson, holding one receiving unit per row. Each row points back to the send main table
 * through baseId and to a detail through mainDocId. It keeps status, handler and timing data for
 * that unit. The class holds no logic beyond getters, setters, the key value and toString.
 */
package com.branovik.bpm.persistence.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel(value="BpmDocSendDepart对象", description="公文交换发送部门 ")
public class BpmDocSendDepart extends BaseModel<BpmDocSendDepart> {

    private static final long serialVersionUID=1L;

    /**
     * ASSIGN_ID lets MyBatis-Plus generate the id on insert when it is null; as with every
     * JsonProperty here, the JSON key equals the field name.
     */
    @ApiModelProperty(value = "主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @JsonProperty("id")
    private String id;

    /**
     * Kept as free text; this class enforces no allowed values.
     */
    @ApiModelProperty(value = "交换状态")
    @TableField("STATUS_")
    @JsonProperty("status")
    private String status;

    /**
     * The id and name pairs, applyOrgId with applyOrg and handlerId with handler, are separate
     * columns, and this class does not keep them in step.
     */
    @ApiModelProperty(value = "接受单位ID")
    @TableField("APPLY_ORG_ID_")
    @JsonProperty("applyOrgId")
    private String applyOrgId;

    @ApiModelProperty(value = "接受单位")
    @TableField("APPLY_ORG_")
    @JsonProperty("applyOrg")
    private String applyOrg;

    @ApiModelProperty(value = "处理人ID")
    @TableField("HANDLER_ID_")
    @JsonProperty("handlerId")
    private String handlerId;

    @ApiModelProperty(value = "处理人")
    @TableField("HANDLER_")
    @JsonProperty("handler")
    private String handler;

    /**
     * LocalDateTime carries no zone, so arriveTime and handlerTime hold whatever local time the
     * writer used.
     */
    @ApiModelProperty(value = "送达时间")
    @TableField("ARRIVE_TIME_")
    @JsonProperty("arriveTime")
    private LocalDateTime arriveTime;

    /**
     * A separate column from arriveTime; nothing here orders or checks the two times against each
     * other.
     */
    @ApiModelProperty(value = "处理时间")
    @TableField("HANDLER_TIME_")
    @JsonProperty("handlerTime")
    private LocalDateTime handlerTime;

    @ApiModelProperty(value = "联系方式")
    @TableField("CONTACT_WAY_")
    @JsonProperty("contactWay")
    private String contactWay;

    /**
     * Described as the id of the send main table; BpmDocDetails.baseId uses the same column name.
     */
    @ApiModelProperty(value = "发文主表ID")
    @TableField("BASE_ID_")
    @JsonProperty("baseId")
    private String baseId;


    /**
     * Described as the detail table's id, whereas BpmDocDetails describes its MAIN_DOC_ID_ column
     * as a main text file id.
     */
    @ApiModelProperty(value = "发文详情表ID")
    @TableField("MAIN_DOC_ID_")
    @JsonProperty("mainDocId")
    private String mainDocId;

    /**
     * Audit columns without the trailing underscore, unlike the other columns here.
     */
    @ApiModelProperty(value = "创建人")
    @TableField("CREATED_BY")
    @JsonProperty("createdBy")
    private String createdBy;

    @ApiModelProperty(value = "创建时间")
    @TableField("CREATED_TIME")
    @JsonProperty("createdTime")
    private LocalDateTime createdTime;

    @ApiModelProperty(value = "更新人")
    @TableField("UPDATED_BY")
    @JsonProperty("updatedBy")
    private String updatedBy;

    @ApiModelProperty(value = "更新时间")
    @TableField("UPDATED_TIME")
    @JsonProperty("updatedTime")
    private LocalDateTime updatedTime;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getApplyOrgId() {
        return applyOrgId;
    }

    public void setApplyOrgId(String applyOrgId) {
        this.applyOrgId = applyOrgId;
    }
    public String getApplyOrg() {
        return applyOrg;
    }

    public void setApplyOrg(String applyOrg) {
        this.applyOrg = applyOrg;
    }
    public String getHandlerId() {
        return handlerId;
    }

    public void setHandlerId(String handlerId) {
        this.handlerId = handlerId;
    }
    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }
    public LocalDateTime getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(LocalDateTime arriveTime) {
        this.arriveTime = arriveTime;
    }
    public LocalDateTime getHandlerTime() {
        return handlerTime;
    }

    public void setHandlerTime(LocalDateTime handlerTime) {
        this.handlerTime = handlerTime;
    }
    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }
    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }
    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }
    public LocalDateTime getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(LocalDateTime createdTime) {
        this.createdTime = createdTime;
    }
    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
    public LocalDateTime getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(LocalDateTime updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getMainDocId() {
        return mainDocId;
    }

    public void setMainDocId(String mainDocId) {
        this.mainDocId = mainDocId;
    }

    /**
     * Returns id as the primary key value for the record-level methods inherited from the base
     * model.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Prints every column field except mainDocId.
     */
    @Override
    public String toString() {
        return "BpmDocSendDepart{" +
        "id=" + id +
        ", status=" + status +
        ", applyOrgId=" + applyOrgId +
        ", applyOrg=" + applyOrg +
        ", handlerId=" + handlerId +
        ", handler=" + handler +
        ", arriveTime=" + arriveTime +
        ", handlerTime=" + handlerTime +
        ", contactWay=" + contactWay +
        ", baseId=" + baseId +
        ", createdBy=" + createdBy +
        ", createdTime=" + createdTime +
        ", updatedBy=" + updatedBy +
        ", updatedTime=" + updatedTime +
        "}";
    }
}
