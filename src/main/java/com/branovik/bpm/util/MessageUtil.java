/*
 * Sends templated task notices through the JMS producer. send turns the comma-separated notify
 * type into message types and the model's users into receivers. It returns early when either is
 * empty.
 */
package com.branovik.bpm.util;

import com.branovik.base.jms.JmsActor;
import com.branovik.base.jms.JmsProducer;
import com.branovik.base.jms.Notice;
import com.branovik.base.jms.NoticeMessageType;
import com.branovik.base.util.AppUtil;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.event.NotifyTaskModel;
import com.branovik.uc.api.impl.util.ContextUtil;
import com.branovik.uc.api.model.IUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息工具类
 */
public class MessageUtil {

	/**
	 * 通知类型（逗号分隔的消息类型key）转为消息类型，不认识的key忽略。
	 */
	public static NoticeMessageType[] parseNotifyType(String notifyType) {
		List<NoticeMessageType> types = new ArrayList<>();
		if (StringUtil.isNotEmpty(notifyType)) {
			// Each key is trimmed and compared with every message type, so two known keys joined
			// by ", " give two types, and a repeated key adds its type twice; null or empty input
			// gives an empty array.
			for (String key : notifyType.split(",")) {
				for (NoticeMessageType type : NoticeMessageType.values()) {
					if (type.key().equals(key.trim())) {
						types.add(type);
					}
				}
			}
		}
		return types.toArray(new NoticeMessageType[0]);
	}

	/**
	 * 用户转为消息接收者
	 */
	public static List<JmsActor> parseJmsActor(List<IUser> users) {
		List<JmsActor> actors = new ArrayList<>();
		for (IUser user : users) {
			// Only id, account, name, email and mobile are carried over, the last three fields are
			// empty strings, and a null user list throws.
			actors.add(new JmsActor(user.getUserId(), user.getAccount(), user.getFullname(), user.getEmail(), user.getMobile(), "", "", ""));
		}
		return actors;
	}

	/**
	 * 以模板发送任务消息给模型中的接收人；没有接收人或通知类型时不发送。
	 *
	 * @param model 任务通知数据，其变量为模板变量
	 * @param notifyType 通知类型
	 * @param templateKey 模板key
	 */
	public static void send(NotifyTaskModel model, String notifyType, String templateKey) {
		NoticeMessageType[] messageTypes = parseNotifyType(notifyType);
		if (BeanUtils.isEmpty(model.getIdentitys()) || messageTypes.length == 0) {
			return;
		}
		IUser sender = ContextUtil.getCurrentUser();
		Notice notice = new Notice();
		notice.setTemplateKey(templateKey);
		notice.setUseTemplate(true);
		notice.setMessageTypes(messageTypes);
		// With no logged-in user the notice goes out without a sender account.
		notice.setSender(BeanUtils.isNotEmpty(sender) ? sender.getAccount() : null);
		// The variables are copied into a new map, so adding or removing model variables
		// afterwards does not change the notice's map.
		notice.setVars(new HashMap<>(model.getVars()));
		notice.setReceiver(parseJmsActor(model.getIdentitys()));
		AppUtil.getBean(JmsProducer.class).sendToQueue(notice);
	}
}
