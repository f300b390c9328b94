/*
 * Service contract for ActHiTaskInst that adds nothing beyond the inherited BaseManager
 * operations.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.ActHiTaskInst;

public interface ActHiTaskInstManager extends BaseManager<ActHiTaskInst>{
	
}
