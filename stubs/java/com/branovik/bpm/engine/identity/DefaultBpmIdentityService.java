package com.branovik.bpm.engine.identity;

import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.model.process.task.BpmTask;
import com.branovik.bpm.api.service.BpmIdentityService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the workflow engine's task candidate service: a task's candidates are the identities the
 * engine gave the task when it created it.
 */
@Service
public class DefaultBpmIdentityService implements BpmIdentityService {

	@Override
	public List<BpmIdentity> queryListByBpmTask(BpmTask task) {
		return task.getIdentityList() == null ? new ArrayList<>() : new ArrayList<>(task.getIdentityList());
	}
}
