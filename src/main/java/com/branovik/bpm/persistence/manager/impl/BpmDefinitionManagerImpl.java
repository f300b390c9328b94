/*
 * Finds the main version of a definition by key: the row whose defKey matches and whose isMain is
 * "Y". MyBatis-Plus getOne returns null when no row matches and throws when several do.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.bpm.persistence.dao.BpmDefinitionDao;
import com.branovik.bpm.persistence.manager.BpmDefinitionManager;
import com.branovik.bpm.persistence.model.DefaultBpmDefinition;

import org.springframework.stereotype.Service;

/**
 * 流程定义 处理实现类
 */
@Service
public class BpmDefinitionManagerImpl extends BaseManagerImpl<BpmDefinitionDao, DefaultBpmDefinition> implements BpmDefinitionManager {

	@Override
	public DefaultBpmDefinition getMainByDefKey(String defKey) {
		return getOne(Wrappers.<DefaultBpmDefinition>lambdaQuery().eq(DefaultBpmDefinition::getDefKey, defKey)
				.eq(DefaultBpmDefinition::getIsMain, "Y"));
	}
}
