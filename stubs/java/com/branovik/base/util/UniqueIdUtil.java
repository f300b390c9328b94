package com.branovik.base.util;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;

/**
 * Stand-in for the framework's id generator.
 */
public class UniqueIdUtil {
	public static String getSuid() {
		return IdWorker.getIdStr();
	}
}
