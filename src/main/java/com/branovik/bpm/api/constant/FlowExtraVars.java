/*
 * Keeps a static list of flow extension variables, filled once at class load, and exposes it as
 * the raw list, as its names, and as a JSON tree node whose children are the serialized entries.
 */
package com.branovik.bpm.api.constant;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.exception.BaseException;
import com.branovik.base.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 流程扩展变量数据
 */
public class FlowExtraVars {

    /**
     * Shared mutable list; getDefaultVal returns it directly, so changes there reach every other
     * method.
     */
    private static final List<ExtraVar> defaultVal = new ArrayList<>();

    static {
        defaultVal.add(new ExtraVar("nodeExecutorVarImpl.getVal()", "节点执行人", "nodeExecutorVarImpl"));
    }

    /**
     * 扩展变量
     */
    public static class ExtraVar {

        private String name;
        private String desc;
        private String beanName;

        public ExtraVar(String name, String desc, String beanName) {
            this.name = name;
            this.desc = desc;
            this.beanName = beanName;
        }


        public String getBeanName() {
            return beanName;
        }

        public void setBeanName(String beanName) {
            this.beanName = beanName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * 获取流程扩展变量树数据
     *
     * @return
     */
    public static ObjectNode getExtraVarTreeNode() {
        ObjectNode objectNode = JsonUtil.getMapper().createObjectNode();
        try {
            // Any serialization failure is rethrown as a BaseException, dropping the original
            // cause.
            JsonNode node = JsonUtil.toJsonNode(defaultVal);
            objectNode.set("children", node);
        } catch (Exception e) {
            throw new BaseException("获取流程扩展变量失败");
        }
        // Root fields are set only after children succeed, so a failure returns no partial node.
        objectNode.put("desc", "扩展变量");
        objectNode.put("id", "99");
        objectNode.put("name", "扩展变量");
        return objectNode;
    }

    public static List<ExtraVar> getDefaultVal() {
        return defaultVal;
    }

    /**
     * Builds a new list of names in insertion order; the single default entry yields one element.
     */
    public static List<String> getVarKeys(){
        List<String> keys = new ArrayList<>();
        for (ExtraVar extraVar : defaultVal) {
            keys.add(extraVar.getName());
        }
        return keys;
    }
}
