package com.branovik.bpm.util;

import com.branovik.base.feign.PortalFeignService;
import com.branovik.base.util.AppUtil;

/**
 * 门户数据工具类
 */
public class PortalDataUtil {

	/**
	 * 按别名取得门户的系统属性
	 */
	public static String getPropertyByAlias(String alias) {
		return AppUtil.getBean(PortalFeignService.class).getPropertyByAlias(alias);
	}
}
