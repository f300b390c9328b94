/*
 * Decides who handles a task when its node resolves to no users, following the node's
 * emptyUserPolicy. Under the turn policy, handleByBpmNodeDef runs the target node's user plugins.
 * Under the assign policy, it loads the configured users. Under the jump policy, doTaskJump
 * completes a still-unassigned task straight to the target node. The single property
 * emptyUserTarget is read as user ids by the assign policy and as a node id by getTargetNode.
 */
package com.branovik.bpm.engine.task;

import com.branovik.base.feign.UCFeignService;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.cmd.ActionCmd;
import com.branovik.bpm.api.context.ContextThreadUtil;
import com.branovik.bpm.api.helper.identity.UserQueryPluginHelper;
import com.branovik.bpm.api.model.delegate.BpmDelegateTask;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.model.process.def.NodeProperties;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;
import com.branovik.bpm.api.service.BpmDefinitionAccessor;
import com.branovik.bpm.api.service.NodeEmptyUserService;
import com.branovik.bpm.model.identity.DefaultBpmIdentity;
import com.branovik.bpm.natapi.task.NatTaskService;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 人员为空值处理：按节点属性 emptyUserPolicy 的策略（转交、指派、跳转）处理。
 */
@Service
public class NodeEmptyUserServiceImpl implements NodeEmptyUserService {
	@Resource
	BpmDefinitionAccessor bpmDefinitionAccessor;
	@Resource
	UserQueryPluginHelper userQueryPluginHelper;
	@Resource
	UCFeignService ucFeignService;
	@Resource
	NatTaskService natTaskService;

	@Override
	public List<BpmIdentity> handleByBpmNodeDef(BpmNodeDef bpmNodeDef, BpmDelegateTask task) {
		NodeProperties properties = bpmNodeDef.getLocalProperties();
		if (POLICY_TURN.equals(properties.getEmptyUserPolicy())) {
			// 转交到后续节点的经办人员
			ActionCmd cmd = ContextThreadUtil.getActionCmd();
			// Outside an action command on this thread, plugins get an empty variable map instead
			// of null.
			Map<String, Object> variables = cmd == null ? new HashMap<>() : cmd.getVariables();
			return userQueryPluginHelper.query(getTargetNode(bpmNodeDef, task).getBpmPluginContexts(), variables, "user");
		}
		if (POLICY_ASSIGN.equals(properties.getEmptyUserPolicy())) {
			// 指派到配置的人员
			List<BpmIdentity> identities = new ArrayList<>();
			// Jackson path() yields a missing node for absent fields, so a user without id or
			// fullname gets an empty string, not null.
			for (JsonNode user : ucFeignService.getUserByIds(properties.getEmptyUserTarget())) {
				identities.add(new DefaultBpmIdentity(user.path("id").asText(), user.path("fullname").asText(), "user"));
			}
			return identities;
		}
		// Other policies, including jump, return null rather than an empty list.
		return null;
	}

	@Override
	public void doTaskJump(BpmDelegateTask task) {
		// Jumping applies only when no executors were resolved.
		if (BeanUtils.isNotEmpty(task.getExecutors())) {
			return;
		}
		BpmNodeDef bpmNodeDef = bpmDefinitionAccessor.getBpmNodeDef(task.getProcDefId(), task.getNodeId());
		if (POLICY_JUMP.equals(bpmNodeDef.getLocalProperties().getEmptyUserPolicy())) {
			natTaskService.completeTask(task.getId(), getTargetNode(bpmNodeDef, task).getNodeId());
		}
	}

	/**
	 * 策略目标节点：配置的节点，未配置时为后续节点
	 */
	private BpmNodeDef getTargetNode(BpmNodeDef bpmNodeDef, BpmDelegateTask task) {
		String target = bpmNodeDef.getLocalProperties().getEmptyUserTarget();
		if (StringUtil.isEmpty(target)) {
			// With no configured target, the first outgoing node is used. This expects the node to
			// have at least one outgoing node.
			return bpmNodeDef.getOutcomeNodes().get(0);
		}
		return bpmDefinitionAccessor.getBpmNodeDef(task.getProcDefId(), target);
	}
}
