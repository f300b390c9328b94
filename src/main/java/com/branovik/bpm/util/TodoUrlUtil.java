package com.branovik.bpm.util;

import com.branovik.base.util.AppUtil;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.EncryptUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.uc.api.model.IUser;
import com.branovik.uc.api.service.IUserService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TodoUrlUtil {
    private static final Logger logger = LoggerFactory.getLogger(TodoUrlUtil.class);


    /**
     * 获取表单地址
     *
     * @param iframeUrl 业务表单地址
     * @param taskId    任务ID
     */
    public static String getIframeUrl(String iframeUrl, String taskId) {
        String url = iframeUrl;
        String appendString = "?";
        String invoke = "&";
        String action = "taskId";
        if (StringUtil.isNotEmpty(iframeUrl)) {
            // For example, form/edit with t1 gives form/edit?taskId=t1, and form/edit?a=1 gives
            // form/edit?a=1&taskId=t1; a null or empty address is returned as is.
            String mark = iframeUrl.contains(appendString) ? invoke + action + "=" + taskId : appendString + action + "=" + taskId;
            url = iframeUrl + mark;
        }
        return url;
    }

    /**
     * 根据类型获取移动端地址
     *
     * @param oaMobileUrl   oa移动端跟地址
     * @param type          流程类型 待办或已办
     * @param taskStatus    任务状态
     * @param instId        流程实例ID
     * @param taskId        任务ID
     * @param commuId       沟通表ID
     * @param userId        linkman用户ID
     * @return
     */
    public static String getMobileUrl(String oaMobileUrl, String type, String taskStatus, String instId, String taskId, String commuId, String userId) {

        IUserService userService = AppUtil.getBean(IUserService.class);
        String url = oaMobileUrl;

        // Type is matched case-sensitively and status case-insensitively. Any other type leaves
        // the bare base URL, which still gets the token.
        if ("pendding".equals(type)) {

            /*********************************待办流程***********************************************/
            if ("commu".equalsIgnoreCase(taskStatus) || "forward".equalsIgnoreCase(taskStatus) || "copyto".equalsIgnoreCase(taskStatus) || "follow".equalsIgnoreCase(taskStatus)) {
                //oa端移动端地址
                url += "getProcessRun.html?oaType=pendding&taskId=" + taskId + "&proInstId=" + instId+"&commuId="+commuId;
            } else {
                //oa端移动端地址
                url +="task.html?oaType=pendding&taskId=" + taskId + "&proInstId=" + instId;
            }
        } else if ("handled".equals(type)) {
            url += "getProcessRun.html?oaType=handled&taskId=" + taskId + "&proInstId=" + instId;
        }

        // If the user is not found, no token is added. A lookup failure is logged with its message
        // only, and the URL is returned as built.
        try {
            IUser user = userService.getUserById(userId);
            if (BeanUtils.isNotEmpty(user)) {
                url = getMobileUrl(url, user.getAccount());
            }
        } catch (Exception e) {
            logger.error(String.format("生成移动端token失败，未获取到id为【%s】人员信息：%s", userId, e.getMessage()));
        }

        return url;
    }

    /**
     * 获取移动端token
     *
     * @param baseUrl
     * @param account
     * @return
     */
    public static String getMobileUrl(String baseUrl, String account) {
        String url = "";
        //生成移动端请求参数
        if (StringUtil.isNotEmpty(account)) {
            // If encryption fails, the error is logged and the URL comes back without a token.
            try {
                // For example, x?a=1 becomes x?a=1&token= followed by the encrypted account, while
                // x becomes x?token= followed by it.
                if (baseUrl.contains("?")) {
                    baseUrl = baseUrl + "&" + "token=" + EncryptUtil.encrypt(account);
                } else {
                    baseUrl = baseUrl + "?" + "token=" + EncryptUtil.encrypt(account);
                }
            } catch (Exception e) {
                logger.error("生成移动端token失败：", e);
            }
        }
        // url is always empty here, so baseUrl is what is returned.
        return baseUrl + url;
    }

}
