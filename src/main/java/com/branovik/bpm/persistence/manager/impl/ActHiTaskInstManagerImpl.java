/*
 * Spring service for ActHiTaskInst records that adds no operations of its own; everything comes
 * from the inherited BaseManagerImpl methods.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.bpm.persistence.dao.ActHiTaskInstDao;
import com.branovik.bpm.persistence.manager.ActHiTaskInstManager;
import com.branovik.bpm.persistence.model.ActHiTaskInst;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name so that other beans can inject it by that name.
 */
@Service("actHiTaskInstManager")
public class ActHiTaskInstManagerImpl extends BaseManagerImpl<ActHiTaskInstDao,ActHiTaskInst> implements ActHiTaskInstManager {

    @Resource
    ActHiTaskInstDao actHiTaskInstDao;

}
