/*
 * putData first calls auth, which posts the configured account and password to the auth URL and
 * returns an access token. It then wraps the parameter's business data into a request and posts it
 * to the push URL with that token. Both replies are parsed as JSON: MsgId "0" means success, and
 * Msg carries the error text. auth throws WorkFlowException on failure, but putData catches every
 * exception and returns a false CommonResult instead, so callers never see one. A new token is
 * requested on every call, with no caching.
 */
package com.branovik.bpm.service.impl;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.exception.WorkFlowException;
import com.branovik.base.model.CommonResult;
import com.branovik.base.util.FluentUtil;
import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.model.param.FlowMsgParam;
import com.branovik.bpm.service.KayangwebapiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class KayangwebapiServiceImpl implements KayangwebapiService {
    private static Logger logger = LoggerFactory.getLogger(KayangwebapiServiceImpl.class);

    /**
     * Each setting falls back to the default after the colon when the property is absent.
     */
    @Value("${flow.kayang.acc:Admin}")
    private String acc;

    @Value("${flow.kayang.pwd:PASSWORD_PLACEHOLDER}")
    private String pwd;

    @Value("${flow.kayang.authUrl:http://hr.customer.example:8080/kyapi/kayangwebapi/data/startsession}")
    private String authUrl;

    @Value("${flow.kayang.pushUrl:http://hr.customer.example:8080/kyapi/kayangwebapi/data/putdata}")
    private String pushUrl;

    @Override
    public CommonResult<Boolean> putData(FlowMsgParam param) {
        try {
            // 验证获取token
            String token = auth();

            ObjectNode params = JsonUtil.getMapper().createObjectNode();
            ObjectNode bizdata = JsonUtil.getMapper().createObjectNode();
            ArrayNode bizdataArray = JsonUtil.getMapper().createArrayNode();
            ArrayNode bodyNode = JsonUtil.getMapper().createArrayNode();
            // The business data becomes a one-element JSON array, and body stores that array's
            // string form, so body is text holding JSON such as "[{...}]" rather than a nested
            // node.
            bodyNode.add(JsonUtil.toJsonNode(param.getBoData()));
            bizdata.put("apitype", param.getFlowKey());
            bizdata.put("body", bodyNode.toString());
            bizdataArray.add(bizdata);

            params.put("funcid", "9");
            params.set("bizdata", bizdataArray);
            params.put("accesstoken", token);

            String result = FluentUtil.post(pushUrl, "", params);
            JsonNode resultNode = JsonUtil.toJsonNode(result);
            // If the reply lacks MsgId, get returns null and asText throws, which the catch below
            // turns into a failure result.
            if ("0".equals(resultNode.get("MsgId").asText())) {
                return new CommonResult<>(true, "推送成功！");
            } else {
                logger.error("推送失败：" + resultNode.get("Msg").asText());
                return new CommonResult<>(false, "推送失败：" + resultNode.get("Msg").asText());
            }
        } catch (Exception e) {
            logger.error("推送失败：" + e.getMessage());
            return new CommonResult<>(false, "推送失败：" + e.getMessage());
        }
    }

    /**
     * @Description:验证嘉扬用户，获取accesstoken
     * @Title auth
     * @Return java.lang.String
     */
    private String auth() {
        ObjectNode params = JsonUtil.getMapper().createObjectNode();
        params.put("acc", acc);
        params.put("pwd", pwd);
        try {
            String result = FluentUtil.post(authUrl, "", params);
            JsonNode resultNode = JsonUtil.toJsonNode(result);
            if (!"0".equals(resultNode.get("MsgId").asText())) {
                logger.error("嘉扬推送，获取认证失败：" + resultNode.get("Msg").asText());
                throw new WorkFlowException("嘉扬推送，获取认证失败：" + resultNode.get("Msg").asText());
            }
            // On success the token is read from the reply's Result field.
            return resultNode.get("Result").asText();
        } catch (Exception e) {
            // This also catches the WorkFlowException thrown above, so that failure is logged
            // twice and its message gains the prefix a second time.
            logger.error("嘉扬推送，获取认证失败：" + e.getMessage());
            throw new WorkFlowException("嘉扬推送，获取认证失败：" + e.getMessage());
        }
    }

}
