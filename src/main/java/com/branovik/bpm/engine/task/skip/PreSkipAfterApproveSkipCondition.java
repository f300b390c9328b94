/*
 * Decides whether a newly reached task can be skipped automatically under the
 * pre-skip-after-approve rule. canSkip reads the ActionCmd bound to the current thread, checks the
 * node's local setting, and requires the task to have exactly one identity of type user.
 * suportSkip then runs PreviewProcessService from the task's node with the submitted form data.
 * The task is skippable only when the action is agree and some other node on the previewed path
 * has a single executor who is that same user.
 */
package com.branovik.bpm.engine.task.skip;

import com.branovik.base.exception.BaseException;
import com.branovik.base.util.AppUtil;
import com.branovik.base.util.Base64;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.cmd.ActionCmd;
import com.branovik.bpm.api.constant.TaskActionType;
import com.branovik.bpm.api.context.ContextThreadUtil;
import com.branovik.bpm.api.inst.ISkipCondition;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.model.process.def.NodeProperties;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;
import com.branovik.bpm.api.model.process.task.BpmTask;
import com.branovik.bpm.api.service.BpmDefinitionAccessor;
import com.branovik.bpm.params.PreviewProcessVo;
import com.branovik.bpm.persistence.manager.PreviewProcessService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * 前跳后审跳过条件
 *
 */
@Service
public class PreSkipAfterApproveSkipCondition implements ISkipCondition {

	@Override
	public boolean canSkip(BpmTask task)  {
		try {
			Map<String,Object> transitVars = ContextThreadUtil.getActionCmd().getTransitVars();
			String preTaskNodeId = task.getNodeId();
			// When the action carries a previous task under "bpmTask_", the skip setting is read
			// from that task's node instead of the current task's node.
			if(transitVars.containsKey("bpmTask_")) {
				// 存在前一任务时取其节点id
				BpmTask bpmTask = (BpmTask)transitVars.get("bpmTask_");
				preTaskNodeId = bpmTask.getNodeId();
			}
			BpmNodeDef bpmNodeDef =  AppUtil.getBean(BpmDefinitionAccessor.class).getBpmNodeDef(task.getProcDefId(), preTaskNodeId);
			NodeProperties localProperties = bpmNodeDef.getLocalProperties();
			// The rule is opt-in per node; without the flag the task is never skipped.
			if(!localProperties.isPreSkipAfterApprovePreview()) {
				return false;
			}
			List<BpmIdentity> identityList = task.getIdentityList();
			// Zero identities, or more than one, rule out skipping, so only a task with one
			// assignee can match a later node.
			if(BeanUtils.isEmpty(identityList) || identityList.size()>1) {
				return false;
			}
			BpmIdentity identity = identityList.get(0);
			String userId = identity.getId();
			// 只支持人员
			if(!"user".equals(identity.getType())) {
				return false;
			}
			return suportSkip(task, userId);
		}catch (Exception e) {
			// Any exception raised by the lookups or the preview is rethrown wrapped in
			// BaseException rather than treated as "cannot skip".
			throw new BaseException("前跳后审异常",e);
		}

	}

	/**
	 * 当前步骤是否支持自动跳过
	 * @param task
	 * @param userId
	 */
	private boolean suportSkip(BpmTask task, String userId) throws Exception {
		ActionCmd actionCmd = ContextThreadUtil.getActionCmd();
		// Only an agree action can trigger the skip; every other action name returns false before
		// any preview is run.
		if(!TaskActionType.AGREE.getKey().equals(actionCmd.getActionName())) {
			return false;
		}
		PreviewProcessVo previewProcessVo = new PreviewProcessVo();
		// 预览分支用到的参数：流程实例id、施加流程当前所处结点id、主表数据base64
		previewProcessVo.setInstId(task.getProcInstId());
		previewProcessVo.setNodeId(task.getNodeId());
		String busData = actionCmd.getBusData();
		if(StringUtil.isNotEmpty(busData)) {
			// The form data is passed base64-encoded; when busData is empty, no form data is set
			// on the preview request.
			previewProcessVo.setFormData(Base64.getBase64(busData));
		}
		Map<String, Object> resultMap = AppUtil.getBean(PreviewProcessService.class).previewProcess(previewProcessVo);
		// 执行到后续节点，进行前跳后审判断
		 List<Map<String,Object>> pathList = (List<Map<String, Object>>) resultMap.get("pathList");
		// Drops path entries for the task's own node, so the current step is never matched against
		// itself.
		List<Map<String, Object>> afterNodeExecutor = pathList.stream().filter(pathNode->{
			// 过滤出自己节点的下一节点
			return !task.getNodeId().equals(pathNode.get("nodeId"));
		}).collect(Collectors.toList());
		List<Map<String, Object>> existNode = afterNodeExecutor.stream().filter(pathNode -> {
			// 只支持一个节点只有一个人处理(部门、角色等情况会有多个)
			List<Map<String, Object>> excutors = new ArrayList<>();
			if(pathNode.get("excutorList") instanceof ArrayList) {
				excutors = (List<Map<String, Object>>) pathNode.get("excutorList");
			}
			// A node may list executors in excutorList, in excutor, or in both, and they are
			// merged before counting.
			if(pathNode.containsKey("excutor") && pathNode.get("excutor") instanceof HashMap) {
				excutors.add((Map<String, Object>) pathNode.get("excutor"));
			}
			// More than one executor, as with a department or role, excludes the node. For
			// example, a node with executors u1 and u2 is skipped over even when the user is u1.
			if(excutors.size()>1) {
				return false;
			}
			List<Map<String, Object>> existExcutor = excutors.stream().filter(excutor -> {
				// Ids are compared as strings, so a numeric id 7 matches userId "7".
				return userId.equals(String.valueOf(excutor.get("id")));
			}).collect(Collectors.toList());
			return BeanUtils.isNotEmpty(existExcutor);
		}).collect(Collectors.toList());
		// True when at least one later node matches; for instance, a path [A (current), B with
		// excutor u1] returns true for user u1.
		return BeanUtils.isNotEmpty(existNode);
	}

	@Override
	public String getTitle() {
		return "前跳后审";
	}

	@Override
	public String getType() {
		return "preSkipAfterApprove";
	}

}
