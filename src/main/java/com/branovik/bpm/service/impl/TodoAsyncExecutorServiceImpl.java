/*
 * Runs the task manager's pending-task page query and count query on the executor named
 * asyncExecutor; each call returns at once with a future that completes when its query finishes.
 */
package com.branovik.bpm.service.impl;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.branovik.bpm.persistence.manager.BpmTaskManager;
import com.branovik.bpm.persistence.model.DefaultBpmTask;
import com.branovik.bpm.service.TodoAsyncExecutorService;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Resource;

import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class TodoAsyncExecutorServiceImpl implements TodoAsyncExecutorService {
	@Resource
	private BpmTaskManager bpmTaskManager;
	
	/**
	 * 异步获取查询获取待办任务数据
	 * 
	 * @param page          分页插件
	 * @param params        过滤条件
	 * @param queryWrapper  构造条件
	 * @param orderByFileds 排序过滤条件
	 */
	@Override
	@Async("asyncExecutor")
	public CompletableFuture<IPage<DefaultBpmTask>> getTodoListDataFast(IPage<DefaultBpmTask> page,
			final Map<String, String> params, Wrapper<DefaultBpmTask> queryWrapper, List<String> orderByFileds)  {
		// Inside the async thread the query runs synchronously and its page is wrapped in an
		// already-completed future, which Spring links to the future the caller holds; only calls
		// through the Spring proxy run off the caller's thread.
		return CompletableFuture.completedFuture(bpmTaskManager.getTodoListDataFast(page, params, queryWrapper, orderByFileds));
	}
	
	/**
	 * 异步获取待办任务总数
	 * 
	 * @param map          过滤条件
	 * @param countWrapper 构造条件
	 */
	@Override
	@Async("asyncExecutor")
	public CompletableFuture<Long> getCountTodoListFast(final Map<String, String> map, Wrapper<DefaultBpmTask> countWrapper) {
		// Same pattern, for the total count.
		return CompletableFuture.completedFuture(bpmTaskManager.getCountTodoListFast(map, countWrapper));
	}
	
}
