/*
 * Returns one page of task urgent records filtered by approver, with node names translated for
 * locales other than Simplified Chinese. The approver condition in the incoming filter gets two
 * extra LIKE conditions, the query runs through the inherited query method, and each returned row
 * then has its task loaded to build a message key. When the filter has no approver condition, no
 * query runs and the method returns null.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.exception.BaseException;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryField;
import com.branovik.base.query.QueryFilter;
import com.branovik.base.query.QueryOP;
import com.branovik.base.util.BeanUtils;
import com.branovik.bpm.persistence.dao.BpmTaskUrgentDao;
import com.branovik.bpm.persistence.manager.BpmProcessInstanceManager;
import com.branovik.bpm.persistence.manager.BpmTaskManager;
import com.branovik.bpm.persistence.manager.BpmTaskUrgentManager;
import com.branovik.bpm.persistence.model.BpmTaskUrgent;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.persistence.model.DefaultBpmTask;
import com.branovik.i18n.util.I18nUtil;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Service;

@Service("bpmTaskUrgentManager")
public class BpmTaskUrgentManagerImpl extends BaseManagerImpl<BpmTaskUrgentDao, BpmTaskUrgent> implements BpmTaskUrgentManager {

	
	@Resource
	BpmProcessInstanceManager bpmProcessInstanceManager;
	
	@Resource
	BpmTaskManager bpmTaskManager;
	
	
	
	/**
	 * The property match is case-insensitive and only the first approver field is copied; both new
	 * conditions are added to the caller's own filter list, so the filter passed in is changed by
	 * this call.
	 */
	@Override
	public PageList<BpmTaskUrgent> getUrgrntById(QueryFilter queryFilter) {
		//根据审批人查询
		List<QueryField> appointeeQueryField = queryFilter.getQuerys().stream().filter(r->"appointee_id_".equals(r.getProperty().toLowerCase())).collect(Collectors.toList());
		
		if(CollectionUtils.isNotEmpty(appointeeQueryField)) {
			try {
				QueryField queryField1 = new QueryField();
				BeanUtils.copyNotNullProperties(queryField1,appointeeQueryField.get(0));
				queryField1.setOperation(QueryOP.LIKE);
				// Example: an approver value u1 gives u1, here and ,u1 in the second copy; the
				// original approver field is not removed and stays in the filter.
				queryField1.setValue(queryField1.getValue()+",");
				
				QueryField queryField2 = new QueryField();
				BeanUtils.copyNotNullProperties(queryField2,appointeeQueryField.get(0));
				queryField2.setOperation(QueryOP.LIKE);
				queryField2.setValue(","+queryField2.getValue());
				
				queryFilter.getQuerys().add(queryField1);
				queryFilter.getQuerys().add(queryField2);
				PageList<BpmTaskUrgent> list = query(queryFilter);
				//国际化部分
				Locale locale = LocaleContextHolder.getLocale();
				if(!Locale.SIMPLIFIED_CHINESE.equals(locale)) {
					String instId=null;
					List<QueryField> querys = queryFilter.getQuerys();
					for (QueryField q : querys) {
						String property = q.getProperty();
						// The match is exact and case-sensitive on "INST_ID_"; if no such field
						// exists, instId stays null and each task's own definition key is used.
						if("INST_ID_".equals(property)) {
							instId=q.getValue().toString();
							break;
						}
					}
					// One instance lookup serves every row: when the filter names an instance, its
					// definition key replaces each task's own key in the message key.
					DefaultBpmProcessInstance defaultBpmProcessInstance = instId==null?null:bpmProcessInstanceManager.get(instId);
					String procDefKey = defaultBpmProcessInstance==null?null:defaultBpmProcessInstance.getProcDefKey();
					for (BpmTaskUrgent bpmTaskUrgent : list.getRows()) {
						String taskId = bpmTaskUrgent.getTaskId();
						DefaultBpmTask defaultBpmTask = bpmTaskManager.get(taskId);
						// Example: definition key leave and node userTask1 give
						// flow.leave.userTask1; the node name changes only when the lookup returns
						// something other than the key itself.
						String key ="flow."+(procDefKey==null?defaultBpmTask.getProcDefKey():procDefKey)+"."+defaultBpmTask.getNodeId();
						String mes = I18nUtil.getMessage(key, locale);
						if(!key.equals(mes)) {
							bpmTaskUrgent.setNodeName(mes);
						}
					}
					return list;
				}else {
					return list;
				}
			} catch (Exception e) {
				// Any failure in the query, the lookups or the translation is rethrown wrapped in
				// BaseException.
				throw new BaseException(e);
			}
		}
		return null;
	}

}
