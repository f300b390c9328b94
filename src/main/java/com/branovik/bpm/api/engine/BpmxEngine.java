package com.branovik.bpm.api.engine;

/**
 * 流程引擎的门面，由插件会话携带给插件；人员计算插件不用它。
 */
public interface BpmxEngine {
}
