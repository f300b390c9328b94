package com.branovik.bpm.api.model.component;

/**
 *流程日志开启配置
 * 
 *
 */
public interface BpmLogConfig{
}
