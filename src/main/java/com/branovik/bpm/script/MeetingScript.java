/*
 * Groovy script bean whose one step forwards a meeting application's status change to the portal
 * service through its Feign client.
 */
package com.branovik.bpm.script;

import com.branovik.base.feign.PortalFeignService;
import com.branovik.base.groovy.IScript;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class MeetingScript implements IScript {
	@Resource
	PortalFeignService  portalFeignService;
	/**
	 * 修改会议申请状态
	 * @param instId
	 * @param status
	 * @param busData
	 */
	public void updateMeetingApplyStatus(String instId, String status,String busData) {
		// All three arguments are passed on unchanged; any remote failure reaches the script
		// caller.
		portalFeignService.updateMeetingApplyStatus(instId, status, busData);
	}
}
