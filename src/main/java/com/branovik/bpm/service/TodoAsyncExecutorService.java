/*
 * Contract for fetching a page of pending tasks and their total count as futures, so each query
 * can finish apart from the caller's thread.
 */
package com.branovik.bpm.service;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.branovik.bpm.persistence.model.DefaultBpmTask;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public interface TodoAsyncExecutorService {
	
	CompletableFuture<IPage<DefaultBpmTask>> getTodoListDataFast(IPage<DefaultBpmTask> page, final Map<String, String> params, Wrapper<DefaultBpmTask> queryWrapper, List<String> orderByFileds);
	
	/**
	 * Completes with the number of tasks matching the count wrapper and filter map.
	 */
	CompletableFuture<Long> getCountTodoListFast(final Map<String, String> params, Wrapper<DefaultBpmTask> countWrapper);
}
