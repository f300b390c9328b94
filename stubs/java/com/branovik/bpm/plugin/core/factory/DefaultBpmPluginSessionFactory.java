package com.branovik.bpm.plugin.core.factory;

import com.branovik.bpm.api.plugin.core.factory.BpmPluginSessionFactory;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the workflow engine's plugin session factory: a user calculation session over the
 * variables it is given.
 */
@Component
public class DefaultBpmPluginSessionFactory implements BpmPluginSessionFactory {
	@Override
	public BpmUserCalcPluginSession buildBpmUserCalcPluginSession(Map<String, Object> variables) {
		return () -> variables;
	}
}
