package com.branovik.bpm.plugin.core.factory;

import com.branovik.bpm.api.plugin.core.factory.BpmPluginSessionFactory;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;
import com.branovik.bpm.plugin.core.session.DefaultBpmUserCalcPluginSession;
import com.branovik.uc.api.service.IOrgService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the workflow engine's plugin session factory: a user-calculation session over the
 * process variables it is given, carrying the org service.
 */
@Component
public class DefaultBpmPluginSessionFactory implements BpmPluginSessionFactory {
	@Resource
	IOrgService orgService;

	@Override
	public BpmUserCalcPluginSession buildBpmUserCalcPluginSession(Map<String, Object> variables) {
		DefaultBpmUserCalcPluginSession session = new DefaultBpmUserCalcPluginSession();
		session.setVariables(variables);
		session.setOrgEngine(orgService);
		return session;
	}
}
