package com.branovik.base.template.impl;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the framework's FreeMarker engine: renders a template text with the given variables.
 */
@Component
public class FreeMarkerEngine {
	private final Configuration configuration = new Configuration(Configuration.VERSION_2_3_31);

	public String parseByStringTemplate(String template, Map<String, Object> vars) throws IOException, TemplateException {
		StringWriter writer = new StringWriter();
		new Template("template", template, configuration).process(vars, writer);
		return writer.toString();
	}

	public String parseByTemplate(String template, Map<String, Object> vars) throws IOException, TemplateException {
		return parseByStringTemplate(template, vars);
	}
}
