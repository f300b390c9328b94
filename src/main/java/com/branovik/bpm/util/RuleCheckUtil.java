/*
 * Decides whether the user may output a process instance's files or template data. For the "bo"
 * source it loads the instance's business objects, puts them into the BPM context and evaluates
 * the auth JSON as a user condition against a session built from them. For any other source it
 * reads the template's data source and first main SQL, restricts it to the instance ID and to the
 * filter SQL built from the auth JSON, and grants access only if that query returns rows.
 * getFilterSql builds the filter clause in the dialect of the template's data source.
 */
package com.branovik.bpm.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.datasource.DatabaseContext;
import com.branovik.base.exception.BaseException;
import com.branovik.base.manager.CommonManager;
import com.branovik.base.util.AppUtil;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.FilterJsonStructUtil;
import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.api.context.BpmContextUtil;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;
import com.branovik.bpm.api.service.BoDataService;
import com.branovik.bpm.persistence.manager.BpmProcessInstanceManager;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.plugin.task.userassign.UserConditionCheck;
import com.branovik.bpm.plugin.task.userassign.plugin.UserAssignPlugin;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.annotation.Resource;

/**
 * 
 * 根据关联模型or表单分类 处理对表单的文件及模板数据输出权限检测
 *
 */
public class RuleCheckUtil {
	
	@Resource
	BoDataService boDataService;	
	@Resource
	BpmProcessInstanceManager bpmProcessInstanceManager;
	
	
	/**
     * bo需验证文件权限的情况，返回检测结果
     * @param instId 流程实例ID
     * @param template 模板
     * @param from "bo"||"templ"
     * @param authJson bo验证条件json
     * @return boolean true有权限，false无权限
     */
	//如果来自BO则进行BO权限验证
	public static boolean validateFileAuth(String instId, Map<String, Object> template, String from, String authJson) throws Exception {
		// Only the exact string "bo" takes the condition-check path; any other value, including
		// null, is treated as a template without a linked form.
		if("bo".equals(from)) {
			//已关联bo类自定义表单验证
			BoDataService boDataService = AppUtil.getBean(BoDataService.class);
			BpmProcessInstanceManager bpmProcessInstanceManager = AppUtil.getBean(BpmProcessInstanceManager.class);
			DefaultBpmProcessInstance proInstance = bpmProcessInstanceManager.get(instId);
			List<ObjectNode> boDatas = boDataService.getDataByInst(proInstance);
			// The BO data is stored in the context and read back as a map, so the variables used
			// below come from the context's keyed view rather than from the raw list.
			BpmContextUtil.setBoToContext(boDatas);
			Map<String,ObjectNode> boMap = BpmContextUtil.getBoFromContext();
			Map<String, Object> variables = new HashMap<>();
			for (Iterator<Entry<String, ObjectNode>> it = boMap.entrySet().iterator(); it.hasNext();) {
	            Entry<String, ObjectNode> entry = it.next();
	            variables.put(entry.getKey(), entry.getValue());
	        }
			UserConditionCheck checkBean = AppUtil.getBean(UserConditionCheck.class);
			UserAssignPlugin plugin=AppUtil.getBean(UserAssignPlugin.class);
			// The session carries the BO map as its variables; check receives the auth JSON and an
			// empty second argument, and its answer is returned directly.
			BpmUserCalcPluginSession session=plugin.getBpmPluginSessionFactory().buildBpmUserCalcPluginSession(variables);
			return checkBean.check(authJson,"", session);
		} else {
			//未关联表单
			DatabaseContext databaseContext = AppUtil.getBean(DatabaseContext.class);
			CommonManager commonManager = AppUtil.getBean(CommonManager.class);
			// The template must hold "dataSource" and "mainSqlList"; a missing key fails here on
			// toString.
			String dsName = template.get("dataSource").toString();
			ArrayNode mainSqlArray = (ArrayNode) JsonUtil.toJsonNode(template.get("mainSqlList").toString());
			// With no main SQL entries the check is skipped and the method falls through to return
			// true.
			if (BeanUtils.isNotEmpty(mainSqlArray) && mainSqlArray.size() > 0) {
				
				// Only the first main SQL entry is used; later entries are ignored.
				String mainSql = mainSqlArray.get(0).get("mainSql").asText();
				String mainInstIdField = mainSqlArray.get(0).get("mainInstId").asText();
				//组成filterSql
				String filterSql = getFilterSql(authJson, dsName);
				// 转义单引号，防止实例ID拼入SQL时被注入
				String safeInstId = instId == null ? null : instId.replace("'", "''");
				// The check is case-insensitive but needs spaces on both sides, so "select * from
				// t" becomes "select * from t WHERE f = 'x'", while a WHERE preceded by a line
				// break is not detected.
				if(mainSql.toLowerCase().contains(" where ")){
					mainSql += " AND " +mainInstIdField+" = '"+safeInstId+"'";
				} else {
					mainSql += " WHERE "+mainInstIdField+" = '"+safeInstId+"'";
				}
				// The filter clause is always joined with AND, which relies on the instance-ID
				// condition added just above.
				String showSql = mainSql +" AND "+ filterSql;	
				Map<String,Object> queryFilter = new HashMap<>();
				// The query runs against the template's own data source, and any failure there is
				// rethrown as a BaseException.
				List<Map<String,Object>> list = (List<Map<String, Object>>) databaseContext.switchDS(dsName,  () -> {
					return commonManager.query(showSql, queryFilter);
				}
				, (e) -> {
					throw new BaseException(e.getMessage(),e);
				}
			);
				// No matching row means the instance fails the filter, so access is denied.
				if(BeanUtils.isEmpty(list)) {
					return false;
				}
			}
		}
		return true;
	}
	
	
	/**
	 * Parses the auth JSON, reads its "condition" value and turns it into SQL for the database
	 * type registered under dsName.
	 */
	private static String getFilterSql(String filterField, String dsName) throws IOException {

		JsonNode node = JsonUtil.toJsonNode(filterField);
		String sql = "";
		DatabaseContext databaseContext = AppUtil.getBean(DatabaseContext.class);
		String dbType = databaseContext.getDbTypeByAlias(dsName);
		// For Oracle the condition string is parsed as an array and serialized again before SQL
		// generation; every other type passes the condition string as is.
		if("oracle".equals(dbType)){
			String condition =  JsonUtil.getString(node, "condition");
			ArrayNode array = (ArrayNode)JsonUtil.toJsonNode(condition);
			sql = FilterJsonStructUtil.getSql(JsonUtil.toJson(array), dbType);
		}else {
			sql = FilterJsonStructUtil.getSql(JsonUtil.getString(node, "condition"), dbType);
		}
		return sql;

	}

}
