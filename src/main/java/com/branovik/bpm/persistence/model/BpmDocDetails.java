/*
 * Maps one detail row of document exchange to a table through MyBatis-Plus and to JSON through
 * Jackson, with Swagger descriptions for the API docs. The column fields have plain getters and
 * setters. The two lists marked exist = false are not columns; they only carry related departments
 * and enclosures alongside the row in memory.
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
import java.util.ArrayList;
import java.util.List;

@ApiModel(value="BpmDocDetails对象", description="公文交换公文明细 ")
public class BpmDocDetails extends BaseModel<BpmDocDetails> {

    private static final long serialVersionUID=1L;

    @ApiModelProperty(value = "主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @JsonProperty("id")
    private String id;

    /**
     * Described as the main text's file id; mainDoc below is described as the main text.
     */
    @ApiModelProperty(value = "正文文件ID")
    @TableField("MAIN_DOC_ID_")
    @JsonProperty("mainDocId")
    private String mainDocId;

    @ApiModelProperty(value = "正文")
    @TableField("MAIN_DOC_")
    @JsonProperty("mainDoc")
    private String mainDoc;

    /**
     * Described as main-table data; BpmDocSendDepart has a field on the same column name,
     * BASE_ID_.
     */
    @ApiModelProperty(value = "主表数据")
    @TableField("BASE_ID_")
    @JsonProperty("baseId")
    private String baseId;

    /**
     * These audit columns lack the trailing underscore the other column names use, so any raw SQL
     * must spell them as they stand.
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

    /**
     * Starts as an empty list, so getDepartments is non-null until a setter passes null; the
     * mapper neither reads nor writes it.
     */
    @TableField(exist = false)
    private List<BpmDocSendDepart> departments = new ArrayList<BpmDocSendDepart>();

    /**
     * Same as departments: not a column, and empty until filled.
     */
    @TableField(exist = false)
    private List<BpmExchangeEnclosure> enclosures = new ArrayList<BpmExchangeEnclosure>();


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getMainDocId() {
        return mainDocId;
    }

    public void setMainDocId(String mainDocId) {
        this.mainDocId = mainDocId;
    }
    public String getMainDoc() {
        return mainDoc;
    }

    public void setMainDoc(String mainDoc) {
        this.mainDoc = mainDoc;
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

    public List<BpmDocSendDepart> getDepartments() {
        return departments;
    }

    public void setDepartments(List<BpmDocSendDepart> departments) {
        this.departments = departments;
    }
    public List<BpmExchangeEnclosure> getEnclosures() {
        return enclosures;
    }

    public void setEnclosures(List<BpmExchangeEnclosure> enclosures) {
        this.enclosures = enclosures;
    }

    /**
     * Supplies id as the primary key value for the record-level methods inherited from the base
     * model.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Lists only the column fields; departments and enclosures are left out.
     */
    @Override
    public String toString() {
        return "BpmDocDetails{" +
        "id=" + id +
        ", mainDocId=" + mainDocId +
        ", mainDoc=" + mainDoc +
        ", baseId=" + baseId +
        ", createdBy=" + createdBy +
        ", createdTime=" + createdTime +
        ", updatedBy=" + updatedBy +
        ", updatedTime=" + updatedTime +
        "}";
    }
}
