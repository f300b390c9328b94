package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.Manager;
import com.branovik.base.model.CommonResult;
import com.branovik.bpm.persistence.model.BpmPartnerRule;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * 对象功能:伙伴岗位表 Manager类
 */
public interface BpmPartnerRuleManager extends Manager<String, BpmPartnerRule> {
	
	/**
	 * Reduces the DAO's list of matching rules to a yes or no answer.
	 */
	boolean isPartnerRule(String flowKey, String jobId, String orgId, String nodeId);

	/**
	 * Accepts several uploaded files for one flow key and can throw any Exception.
	 */
	CommonResult<String> importPartnerRule(List<MultipartFile> files, String defKey) throws Exception;

}
