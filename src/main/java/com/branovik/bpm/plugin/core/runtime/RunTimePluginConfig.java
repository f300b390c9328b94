package com.branovik.bpm.plugin.core.runtime;

import com.branovik.bpm.api.plugin.core.runtime.RunTimePlugin;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.ComponentScan.Filter;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;

/**
 * 运行时插件不带注解：把插件包下的每个运行时插件类注册为 bean，引擎按插件上下文的 getPluginClass 取用。
 */
@Configuration
@ComponentScan(basePackages = "com.branovik.bpm.plugin", useDefaultFilters = false,
		includeFilters = @Filter(type = FilterType.ASSIGNABLE_TYPE, classes = RunTimePlugin.class))
public class RunTimePluginConfig {
}
