/*
 * Defines one boolean completion check evaluated against a delegate execution.
 */
package com.branovik.bpm.api.service;

import com.branovik.bpm.api.model.delegate.BpmDelegateExecution;

/** 
 * <pre> 
 * 描述：并行会签实现接口
 *      条件表达式为：isComplete(execution)
 * </pre> 
 */
public interface SignComplete {
	
		/**
		 * Declared to throw Exception, so callers must handle or propagate any checked failure.
		 */
		boolean isComplete(BpmDelegateExecution execution)throws Exception;
}
