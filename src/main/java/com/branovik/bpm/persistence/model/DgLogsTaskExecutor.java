/*
 * Persistent record of one change to a task's executor, mapped by MyBatis-Plus to the
 * dg_logs_task_executor table, by Jackson to camel-case JSON names, and described for Swagger.
 * Each field names its column, mostly lower case with a trailing underscore, while the creator
 * column is upper case as CREATEOR_. Deletion is logical through isDelete, and pkVal exposes id as
 * the key for the inherited record methods.
 */
package com.branovik.bpm.persistence.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.base.entity.AutoFillModel;
import com.branovik.base.typehandle.StringConvert2IntHandler;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value="DgLogsTaskExecutor对象", description="任务执行人变更日志")
@TableName("dg_logs_task_executor")
public class DgLogsTaskExecutor extends AutoFillModel<DgLogsTaskExecutor> {
    /**
     * Serial version is fixed at 1, so serialized instances stay compatible across rebuilds while
     * the fields remain compatible.
     */
    private static final long serialVersionUID=1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates an id on insert only when this field is null;
     * importXml assigns its own id before the batch insert.
     */
    @ApiModelProperty(value = "主键")
    @TableId(value = "id_", type = IdType.ASSIGN_ID)
    @JsonProperty("id")
    private String id;

    @ApiModelProperty(value = "流程id")
    @TableField("def_id_")
    @JsonProperty("defId")
    private String defId;

    @ApiModelProperty(value = "流程名称")
    @TableField("def_name_")
    @JsonProperty("defName")
    private String defName;

    @ApiModelProperty(value = "流程实例id")
    @TableField("proc_inst_id_")
    @JsonProperty("procInstId")
    private String procInstId;

    @ApiModelProperty(value = "流程标题")
    @TableField("proc_inst_subject_")
    @JsonProperty("procInstSubject")
    private String procInstSubject;

    @ApiModelProperty(value = "任务id")
    @TableField("task_id_")
    @JsonProperty("taskId")
    private String taskId;

    @ApiModelProperty(value = "任务名称")
    @TableField("task_name_")
    @JsonProperty("taskName")
    private String taskName;

    @ApiModelProperty(value = "变更内容 如 原来的处理人为： 新的处理人为：")
    @TableField("content_")
    @JsonProperty("content")
    private String content;

    /**
     * The column is upper case CREATEOR_ and the JSON name is createor, unlike the lower-case
     * pattern of the other columns; clients must send createor as written.
     */
    @ApiModelProperty(value = "创建者名称")
    @TableField("CREATEOR_")
    @JsonProperty("createor")
    private String createor;

    @TableLogic
    @TableField(value = "IS_DELE_" , typeHandler = StringConvert2IntHandler.class )
    @ApiModelProperty(name = "isDelete", notes = "是否已删除 0：未删除 1：已删除（新增、更新数据时不需要传入）")
    protected String isDelete="0";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDefId() {
        return defId;
    }

    public void setDefId(String defId) {
        this.defId = defId;
    }

    public String getDefName() {
        return defName;
    }

    public void setDefName(String defName) {
        this.defName = defName;
    }

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getProcInstSubject() {
        return procInstSubject;
    }

    public void setProcInstSubject(String procInstSubject) {
        this.procInstSubject = procInstSubject;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateor() {
        return createor;
    }

    public void setCreateor(String createor) {
        this.createor = createor;
    }

    public String getIsDelete() {
        return isDelete;
    }
    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Supplies id as the primary key for the inherited record methods.
     */
    @Override
    protected Serializable pkVal() {
      return id;
    }

    @Override
    public String toString() {
        // Lists every mapped field except isDelete.
        return "DgLogsTaskExecutor{" +
                "id=" + id +
                    ", defId=" + defId +
                    ", defName=" + defName +
                    ", procInstId=" + procInstId +
                    ", procInstSubject=" + procInstSubject +
                    ", taskId=" + taskId +
                    ", taskName=" + taskName +
                    ", content=" + content +
                    ", createor=" + createor +
            "}";
    }
}
