package com.branovik.bpm.api.model.component;

import java.time.LocalDateTime;
import java.util.Map;

/**
 * 支持三种消息通知机制如下：
 * 	1.内部消息发送
 * 	2.外部邮件发送
 * 	3.第三方消息推送服务
 * 
 *
 */
public interface BpmMessage {
	
	/**
	 * 消息id
	 * @return
	 */
	public String getMessageId();

    /**
     * 消息标题
     * @return
     */
	public String getSubject();

    /**
     * 消息内容
     * @return
     */
	public String getContent();

    /**
     * 消息模板
     * @return
     */
	public String getMsgTemplate();
	
	/**
	 * 获取消息模板Model
	 * @return
	 */
	public Map<String, Object> getMsgModel();
	
	/**
	 * 发送人id
	 * @return
	 */
	public String getSenderId();

    /**
     * 接收人id集合
     * @return
     */
	public String[] getReceiverIds();

    /**
     * 消息类型
     * @return
     */
	public String getMsgType();
	
	/**
	 * 消息状态
	 * @return
	 */
	public String getStatus();
	
	/**
	 * 发送时间
	 * @return
	 */
	public LocalDateTime getSendTime();
	
}
