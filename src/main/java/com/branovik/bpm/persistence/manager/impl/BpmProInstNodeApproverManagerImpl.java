/*
 * Keeps one row per process instance, whose JSON text holds a list of node users, each with a node
 * id and its executors. saveNodeApporver loads or creates that row, merges the incoming node users
 * into it through compareNodeUsers, and saves it. getNodeApporver returns the stored list, and
 * getBpmIdentities turns the executors of one node into user identities. All three find the row by
 * instance id alone.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.fasterxml.jackson.core.type.TypeReference;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.model.identity.DefaultBpmIdentity;
import com.branovik.bpm.params.NodeApproverVO;
import com.branovik.bpm.params.NodeUser;
import com.branovik.bpm.persistence.dao.BpmProInstNodeApproverDao;
import com.branovik.bpm.persistence.manager.BpmProInstNodeApproverManager;
import com.branovik.bpm.persistence.model.BpmProInstNodeApprover;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BpmProInstNodeApproverManagerImpl extends BaseManagerImpl<BpmProInstNodeApproverDao, BpmProInstNodeApprover> implements BpmProInstNodeApproverManager{

    Logger logger= LoggerFactory.getLogger(BpmProInstNodeApproverManagerImpl.class);

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveNodeApporver(NodeApproverVO nodeApproverVO) throws IOException {
        // MyBatis-Plus getOne(wrapper) throws when more than one row matches. A row is created
        // here only when none is found, so repeated saves for one instance update the same row.
        LambdaQueryWrapper<BpmProInstNodeApprover> wrapper = Wrappers.<BpmProInstNodeApprover>lambdaQuery()
                .eq(BpmProInstNodeApprover::getInstId,nodeApproverVO.getInstId());
        BpmProInstNodeApprover bpmProInstNodeApprover = getOne(wrapper);

        if(BeanUtils.isEmpty(bpmProInstNodeApprover)){
            // A new row starts as an empty JSON array so compareNodeUsers can parse it the same
            // way as a stored one.
            bpmProInstNodeApprover=new BpmProInstNodeApprover();
            bpmProInstNodeApprover.setInstId(nodeApproverVO.getInstId());
            // 初始化审批人数  为空列表[]
            bpmProInstNodeApprover.setNodeApprover("[]");
        }

        compareNodeUsers(nodeApproverVO,bpmProInstNodeApprover);

        saveOrUpdate(bpmProInstNodeApprover);
    }

    /**
     * Merges by node id. Stored entries are keyed in a map, each incoming entry replaces the one
     * with its node id or is added, and entries for other nodes are kept. Example: stored [A, B]
     * and incoming [B', C] give A, B' and C, in the map's order rather than input order. Duplicate
     * node ids in the stored JSON make Collectors.toMap throw IllegalStateException, and several
     * incoming entries for one node leave the last.
     */
    private void compareNodeUsers(NodeApproverVO nodeApproverVO, BpmProInstNodeApprover bpmProInstNodeApprover) throws IOException {
        List<NodeUser> nodeUsers = JsonUtil.toBean(bpmProInstNodeApprover.getNodeApprover(), new TypeReference<List<NodeUser>>() {});

        List<NodeUser> newNodeUsers = nodeApproverVO.getNodeUsers();
        Map<String, NodeUser> nodeUsersMap = nodeUsers.stream().collect(Collectors.toMap(NodeUser::getNodeId, Function.identity()));

        // 如果指定了节点审批人,则覆盖
        for (NodeUser newNodeUser : newNodeUsers) {
            nodeUsersMap.put(newNodeUser.getNodeId(), newNodeUser);
        }

        // The merged list is only set on the entity; saveNodeApporver persists it afterwards.
        bpmProInstNodeApprover.setNodeApprover(JsonUtil.toJsonString(new ArrayList<>(nodeUsersMap.values())));
    }

    @Override
    public NodeApproverVO getNodeApporver(String instId) {
        LambdaQueryWrapper<BpmProInstNodeApprover> wrapper = Wrappers.<BpmProInstNodeApprover>lambdaQuery()
                .eq(BpmProInstNodeApprover::getInstId, instId);
        BpmProInstNodeApprover bpmProInstNodeApprover = getOne(wrapper);
        // Returns null when the instance has no row, so callers must check before reading node
        // users.
        if(BeanUtils.isNotEmpty(bpmProInstNodeApprover)){
            NodeApproverVO nodeApproverVO=new NodeApproverVO();
            nodeApproverVO.setInstId(bpmProInstNodeApprover.getInstId());
            nodeApproverVO.setNodeUsers(JsonUtil.toList(bpmProInstNodeApprover.getNodeApprover(), NodeUser.class));
            return nodeApproverVO;
        }
        return null;
    }

    @Override
    public List<BpmIdentity> getBpmIdentities(String instId, String nodeId) {
        // A missing row is read as an empty array. An unknown node id, or any failure in the
        // lookup or parsing, is logged and yields an empty list instead of an exception.
        try {
            LambdaQueryWrapper<BpmProInstNodeApprover> wrapper = Wrappers.<BpmProInstNodeApprover>lambdaQuery()
                    .eq(BpmProInstNodeApprover::getInstId, instId);

            BpmProInstNodeApprover bpmProInstNodeApprover = getOne(wrapper);

            String json = Optional.ofNullable(bpmProInstNodeApprover)
                    .map(BpmProInstNodeApprover::getNodeApprover)
                    .orElse("[]");

            List<NodeUser> nodeUsers = JsonUtil.toList(json, NodeUser.class);

            List<BpmIdentity> result=new ArrayList<>();

            for (NodeUser nodeUser : nodeUsers) {
                // Only the first entry with this node id is used, and each of its executors
                // becomes an identity of type user with the executor's id and name.
                if(nodeUser.getNodeId().equals(nodeId)){
                    nodeUser.getExecutors().forEach(executor -> {
                        DefaultBpmIdentity defaultBpmIdentity=new DefaultBpmIdentity();
                        defaultBpmIdentity.setType("user");
                        defaultBpmIdentity.setName(executor.getName());
                        defaultBpmIdentity.setId(executor.getId());
                        result.add(defaultBpmIdentity);
                    });
                    return result;
                }
            }
        } catch (Exception e) {
            logger.error("获取节点审批人失败",e);
        }
        return Collections.emptyList();
    }
}
