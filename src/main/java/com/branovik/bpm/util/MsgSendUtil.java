/*
 * Delivers a Notice through the message SDK, sending one JmsMessage per requested message type. It
 * first resolves the current tenant's code and display name. It then gathers four parallel lists
 * of user ids, emails, mobiles and names, taken either from the notice's actors or from a lookup
 * of its account names. Finally it picks the list that fits each channel as that message's
 * recipients.
 */
package com.branovik.bpm.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.datasource.DatabaseContext;
import com.branovik.base.exception.RequiredException;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.jms.JmsActor;
import com.branovik.base.jms.Notice;
import com.branovik.base.jms.NoticeMessageType;
import com.branovik.base.model.CommonResult;
import com.branovik.base.util.AppUtil;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.base.util.TenantUtil;
import com.branovik.sdk.feign.properties.EipSdkProperty;
import com.branovik.sdk.feign.service.EipMessageSdkService;
import com.branovik.vo.JmsMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MsgSendUtil {

	private static final Logger logger = LoggerFactory.getLogger(MsgSendUtil.class);

	public static void sendMsg(Notice notice) {
		DatabaseContext databaseContext = AppUtil.getBean(DatabaseContext.class);
		UCFeignService ucFeignService = AppUtil.getBean(UCFeignService.class);
		String tenantCode = TenantUtil.getTenantCode(null);
		// The SDK client is built from the raw tenant code before a platform code is replaced by
		// BPM below, so the client only carries a tenant code for non-platform tenants.
		EipMessageSdkService eipMessageSdkService = getEipMessageSdkService(tenantCode);
		String tenantName = "本平台";
		if (TenantUtil.isPlatform(tenantCode)) {
			tenantCode = "BPM";
		}
		else {
			CommonResult<ObjectNode> result = null;
			try {
				// A copy is needed because tenantCode is reassigned in this method, and the lambda
				// may only capture an effectively final variable.
				String finalTenantCode = tenantCode;
				result = databaseContext.switchDS("master", () -> ucFeignService.getTenantByCode(finalTenantCode));
			} catch (Exception e) {
				// A failed lookup is only logged, and the name then stays at the platform default.
				logger.error("获取租户{}失败：{}", tenantCode, e);
			}
			if (result != null) {
				ObjectNode tenantNode = result.getValue();
				tenantName = JsonUtil.getString(tenantNode, "name");
			}
		}
		NoticeMessageType[] messageTypes = notice.getMessageTypes();
		// An empty type array is rejected before any user lookup is made.
		if (messageTypes.length == 0) {
			throw new RequiredException("The 'messageTypes' in 'Notice' is required.");
		}
		List<JmsActor> receiver = notice.getReceiver();
		//用户ID
		List<String> userIds = new ArrayList<>();
		//用户邮箱
		List<String> emails = new ArrayList<>();
		//用户手机号
		List<String> mobiles = new ArrayList<>();
		//用户名称
		List<String> names = new ArrayList<>();
		// Account names are looked up only when no actors were given; entry i of each list then
		// describes the same user.
		if (BeanUtils.isEmpty(receiver) && BeanUtils.isNotEmpty(notice.getReceivers())) {
			ArrayNode users = ucFeignService.getUserByAccounts(StringUtils.join(notice.getReceivers(), ","));
			if (BeanUtils.isNotEmpty(users)) {
				// Replacing receiver with an empty list keeps the actor loop below from adding
				// anything after a successful account lookup.
				receiver = new ArrayList<>();
				for (JsonNode userNode : users) {
					String userId = JsonUtil.getString(userNode, "userId");
					userIds.add(userId);
					String email = JsonUtil.getString(userNode, "email");
					emails.add(email);
					String mobile = JsonUtil.getString(userNode, "mobile");
					mobiles.add(mobile);
					String fullname = JsonUtil.getString(userNode, "fullname");
					names.add(fullname);
				}
			}
		}
		if (receiver != null) {
			for (int i = 0; i < receiver.size(); i++) {
				JmsActor jmsActor = receiver.get(i);
				userIds.add(jmsActor.getId());
				emails.add(jmsActor.getEmail());
				mobiles.add(jmsActor.getMobile());
				names.add(jmsActor.getName());
			}
		}
		// If neither source produced a user, the call fails.
		if (userIds.isEmpty()) {
			throw new RequiredException("The 'receivers' in 'Notice' is required.");
		}
		String templateKey = notice.getTemplateKey();
		Map<String, Object> vars = notice.getVars();
		String subject = notice.getSubject();
		String content = notice.getContent();
		for (NoticeMessageType type : messageTypes) {
			JmsMessage jmsMessage = new JmsMessage();
			jmsMessage.setNotifyType(type.key());
			jmsMessage.setMsgType(notice.getMsgType());
			jmsMessage.setContentType("text");
			jmsMessage.setTemplateKey(templateKey);
			jmsMessage.setVars(vars);
			jmsMessage.setTitle(subject);
			jmsMessage.setContent(content);
			if ((Objects.equals(notice.getMsgType(), "todo")) && (NoticeMessageType.INNER.key().equals(type.key()))) {
				if (StringUtil.isNotEmpty(notice.getTodoLogId())) {
					jmsMessage.setLogId(notice.getTodoLogId());
				}
			}

			List<String> recievers = new ArrayList<>();
			// Inner messages go to user ids, mail to emails and SMS to mobiles. The two chat
			// channels go to ids that the UC service maps from the user ids, and any other type
			// keeps an empty recipient list.
			if (type.key().equals(NoticeMessageType.INNER.key())) {
				jmsMessage.setLogId(notice.getTodoLogId());
				recievers = new ArrayList<>(userIds);
			} else if (type.key().equals(NoticeMessageType.MAIL.key())) {
				recievers = new ArrayList<>(emails);
			} else if (type.key().equals(NoticeMessageType.SMS.key())) {
				recievers = new ArrayList<>(mobiles);
			} else if (type.key().equals(NoticeMessageType.WXENTERPRISE.key())) {
				//企业微信
				recievers = ucFeignService.getWxWorkIdsByUserIds(userIds);
			} else if (type.key().equals(NoticeMessageType.DINGTALK.key())) {
				//钉钉
				recievers = ucFeignService.getDingtalkIdsByUserIds(userIds);
			}


			// Recipients and names are joined with a vertical bar, so user ids u1 and u2 become
			// u1|u2; the names are joined for every channel.
			jmsMessage.setRecievers(String.join("|", recievers));
			jmsMessage.setRecieverNames(String.join("|", names));
			jmsMessage.setPcUrl(notice.getPcUrl());
			jmsMessage.setSysName(tenantName);
			jmsMessage.setSysCode(tenantCode);
			jmsMessage.setMobileUrl(notice.getMobileUrl());
			// Without a template key the no-template call is used, otherwise sendMsg.
			if (StringUtil.isEmpty(templateKey)) {
				eipMessageSdkService.sendMsgNoTemplate(jmsMessage);
			} else {
				eipMessageSdkService.sendMsg(jmsMessage);
			}
		}
	}

	// 复制SDK配置并在非平台租户下设置当前租户编码
	private static EipMessageSdkService getEipMessageSdkService(String tenantCode) {
		EipSdkProperty bean = AppUtil.getBean(EipSdkProperty.class);
		EipSdkProperty sdkProperty = null;
		try {
			// The JSON round trip makes a separate copy, so setting the tenant code does not
			// change the shared configuration bean.
			sdkProperty = JsonUtil.toBean(JsonUtil.toJson(bean), EipSdkProperty.class);
			if (!TenantUtil.isPlatform(tenantCode)) {
				sdkProperty.setTenantCode(tenantCode);
			}
		} catch (Exception ignored) {
			// If copying fails, the shared bean is used unchanged and no tenant code is set on it.
			sdkProperty = bean;
		}
		return new EipMessageSdkService(sdkProperty);
	}
}
