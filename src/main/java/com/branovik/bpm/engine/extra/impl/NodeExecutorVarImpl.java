/*
 * Supplies the value of the "nodeExecutor" variable as a comma-separated list of
 * "fullname(account)" entries for the task in the current thread's action command. It reads the
 * task from the command's transit variables and finds that task's node definition. For a sign-task
 * node it lists the distinct auditors of the recorded opinions other than the current user, looked
 * up through UCFeignService, and then appends the current user. For any other node type it gives
 * only the current user. No task, a failed definition lookup, no matching node or no opinions all
 * yield an empty string.
 */
package com.branovik.bpm.engine.extra.impl;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.util.AppUtil;
import com.branovik.base.util.BeanUtils;
import com.branovik.bpm.api.cmd.ActionCmd;
import com.branovik.bpm.api.constant.NodeType;
import com.branovik.bpm.api.context.ContextThreadUtil;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;
import com.branovik.bpm.api.service.BpmDefinitionAccessor;
import com.branovik.bpm.engine.extra.IFlowExtVarHandler;
import com.branovik.bpm.persistence.manager.BpmCheckOpinionManager;
import com.branovik.bpm.persistence.model.DefaultBpmCheckOpinion;
import com.branovik.bpm.persistence.model.DefaultBpmTask;
import com.branovik.uc.api.impl.util.ContextUtil;
import com.branovik.uc.api.model.IUser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component("nodeExecutorVarImpl")
public class NodeExecutorVarImpl implements IFlowExtVarHandler {
	@Resource
	BpmDefinitionAccessor bpmDefinitionAccessor;
	@Resource
	BpmCheckOpinionManager bpmCheckOpinionManager;
	@Override
	public Object getVal() {
		ActionCmd cmd = ContextThreadUtil.getActionCmd();
		// The task is stored under the transit key "bpmTask_"; without it the method falls through
		// to the empty result.
		Object taskObj=cmd.getTransitVars("bpmTask_");
		if(null!=taskObj) {
			DefaultBpmTask bpmTask=(DefaultBpmTask)taskObj;
			List<BpmNodeDef> allNodeDef;
			try {
				allNodeDef = bpmDefinitionAccessor.getAllNodeDef(bpmTask.getProcDefId());
			} catch (Exception e) {
				// A failed node-definition lookup is treated as "no value" rather than passed on
				// to the caller.
				return "";
			}
			for (BpmNodeDef bpmNodeDef : allNodeDef) {
				if(bpmNodeDef.getNodeId().equals(bpmTask.getNodeId())) {
					if(bpmNodeDef.getType().equals(NodeType.SIGNTASK)) {
						// 会签节点：列出已审批的其他人员，再加上当前用户
						List<DefaultBpmCheckOpinion> opinions = bpmCheckOpinionManager.getByInstNodeId(bpmTask.getProcInstId(),bpmTask.getNodeId());
						// With no opinions at all, even the current user is left out.
						if(BeanUtils.isEmpty(opinions)) {
							return "";
						}
						IUser currentUser = ContextUtil.getCurrentUser();
						String curUserId = ContextUtil.getCurrentUserId();
						Set<String> userIds=new HashSet<String>();
						for (int i=0;i<opinions.size();i++ ) {
							// The set drops repeated and null auditors and leaves out the current
							// user, who is appended last so they appear exactly once. For example,
							// auditors u1, u2, u1 and the current user give u1 and u2 in set
							// order, followed by the current user.
							if(null!=opinions.get(i).getAuditor()&&!Objects.equals(curUserId,opinions.get(i).getAuditor())) {
								userIds.add(opinions.get(i).getAuditor());
							}
						}
						List<String> nameAccounts=new ArrayList<String>();
						if(BeanUtils.isNotEmpty(userIds)) {
							UCFeignService ucFeignService = AppUtil.getBean(UCFeignService.class);
							// All collected ids are sent in one request as a comma-joined string.
							ArrayNode userByIds = ucFeignService.getUserByIds(String.join(",",userIds));
							for (JsonNode user : userByIds) {
								String account = user.get("account").asText();
								String fullname = user.get("fullname").asText();
								nameAccounts.add(String.format("%s(%s)", fullname,account));
							}
						}
						if(null!=currentUser) {
							nameAccounts.add(String.format("%s(%s)", currentUser.getFullname(),currentUser.getAccount()));
						}
						return String.join(",", nameAccounts);
					}else {
						// Non-sign nodes report only whoever is acting now, with no opinion
						// lookup.
						IUser currentUser = ContextUtil.getCurrentUser();
						if(currentUser!=null) {
							return String.format("%s(%s)", currentUser.getFullname(),currentUser.getAccount());
						}
						return "";
					}
				}
			}
		}
		// Reached when there is no task in the command or no node definition matches the task's
		// node id.
		return "";
	}

	@Override
	public String getKey() {
		// The name under which this handler's value is exposed.
		return "nodeExecutor";
	}

}
