package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.Manager;
import com.branovik.bpm.persistence.model.SysCallLog;

/**
 * 对象功能:业务系统调用流程日志 Manager类
 */
public interface SysCallLogManager extends Manager<String, SysCallLog> {

}
