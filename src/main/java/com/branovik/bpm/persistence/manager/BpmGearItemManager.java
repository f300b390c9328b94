package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.Manager;
import com.branovik.base.model.CommonResult;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;
import com.branovik.bpm.persistence.model.BpmGearItem;

import java.util.List;
import java.util.Map;

import org.springframework.web.multipart.MultipartFile;

/**
 * Service layer for gear items. It adds updating, import and path building on top of the DAO.
 */
public interface BpmGearItemManager extends Manager<String, BpmGearItem> {

	void removeByVersionId(String versionId);

	List<BpmGearItem> getByVersionId(String versionId);

	List<BpmGearItem> getMainByGearId(String gearId);
	
	/**
	 * 处理更新
	 * @param item 编辑好的步骤
	 * @param gearId  档位ID
	 * @param version 档位版本
	 */
	void updateItem(BpmGearItem item, String gearId, String version);

	/**
	 * 根据从上而下顺序更新sequence
	 * @param items  步骤列表
	 * @param gearId  档位ID
	 * @param version 档位版本
	 */
	void updateList(List<BpmGearItem> items, String gearId, String version);

	/**
	 * Imports items from an uploaded file into the given version. The outcome is reported through
	 * a CommonResult.
	 */
	CommonResult<String> importItems(MultipartFile file, String gearId, String versionId);

	/**
	 * 整理步骤链条
	 */
	String getOutComePath(Map<String, BpmNodeDef> nodeMap, BpmNodeDef nextNode, String nodePathDesc);
	
}
