/*
 * Spring service that stores gear items (sequence code, name, rule script and description, grouped
 * by version) and writes a gear edit log row for each change it makes. Single updates log through
 * addEditReason. Batch updates and Excel import first make empty and null script and description
 * equal to "", then skip unchanged items, and write the changed items and their logs in two batch
 * calls. The import reads the first sheet and matches rows to stored items of one version by
 * sequence code. getOutComePath is separate: it builds a readable path text by following each
 * node's first outgoing node.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.manager.impl.AbstractManagerImpl;
import com.branovik.base.model.CommonResult;
import com.branovik.base.util.AuthenticationUtil;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.StringUtil;
import com.branovik.base.util.UniqueIdUtil;
import com.branovik.bpm.api.constant.NodeType;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;
import com.branovik.bpm.api.model.process.nodedef.ext.extmodel.UserAssignRule;
import com.branovik.bpm.api.plugin.core.context.BpmPluginContext;
import com.branovik.bpm.api.plugin.core.context.UserCalcPluginContext;
import com.branovik.bpm.api.plugin.core.context.UserQueryPluginContext;
import com.branovik.bpm.persistence.dao.BpmGearEditLogDao;
import com.branovik.bpm.persistence.dao.BpmGearItemDao;
import com.branovik.bpm.persistence.dao.BpmGearVersionDao;
import com.branovik.bpm.persistence.manager.BpmGearEditLogManager;
import com.branovik.bpm.persistence.manager.BpmGearItemManager;
import com.branovik.bpm.persistence.model.BpmGearEditLog;
import com.branovik.bpm.persistence.model.BpmGearItem;
import com.branovik.bpm.persistence.model.BpmGearVersion;
import com.branovik.bpm.plugin.execution.message.def.HtmlSetting;
import com.branovik.bpm.plugin.execution.message.def.MessagePluginDef;
import com.branovik.bpm.plugin.task.userassign.def.UserAssignPluginDef;
import com.branovik.bpm.plugin.usercalc.levelType.context.LevelTypePluginContext;
import com.branovik.bpm.plugin.usercalc.levelType.def.LevelTypePluginDef;
import com.branovik.bpm.plugin.usercalc.levelTypeOrg.context.LevelTypeOrgPluginContext;
import com.branovik.bpm.plugin.usercalc.levelTypeOrg.def.LevelTypeOrgPluginDef;
import com.branovik.uc.api.impl.util.ContextUtil;
import com.branovik.uc.api.model.IUser;

import java.io.InputStream;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service("bpmGearItemManager")
public class BpmGearItemManagerImpl extends AbstractManagerImpl<String, BpmGearItem> implements BpmGearItemManager {
	@Resource
	BpmGearItemDao bpmGearItemDao;
	@Resource
	BpmGearVersionDao bpmGearVersionDao;


	/**
	 * The manager is used to create a single log in addEditReason, while the DAO below inserts the
	 * batch logs.
	 */
	@Resource
	BpmGearEditLogManager bpmGearEditLogManager;
	@Resource
	BpmGearEditLogDao bpmGearEditLogDao;

	/**
	 * Returns the item DAO to the base class, which provides the get and update calls used in this
	 * class.
	 */
	@Override
	protected MyBatisDao<String, BpmGearItem> getDao() {
		return bpmGearItemDao;
	}

	@Override
	public void removeByVersionId(final String versionId) {
		bpmGearItemDao.removeByVersionId(versionId);
	}

	@Override
	public List<BpmGearItem> getByVersionId(String versionId) {
		return bpmGearItemDao.getByVersionId(versionId);
	}

	@Override
	public void updateItem(BpmGearItem item, String reason, String files) {
		// The stored item is read before the update so that its rule script can be logged as the
		// before value.
		BpmGearItem oldItem = bpmGearItemDao.get(item.getId());
		// Unlike updateList, this path writes a log even when the script is unchanged.
		this.update(item);
		//添加变更记录
		addEditReason(reason,files,item.getVersionId(),item.getId(),item.getSequenceName(),oldItem.getRuleScript(),item.getRuleScript());
	}
	@Override
	public void updateList(List<BpmGearItem> gearItems,String reason,String files) {
		// A null or empty list does nothing. The current user is read once and stamped on every
		// log of this batch.
		if (BeanUtils.isNotEmpty(gearItems)) {
			IUser user = ContextUtil.getCurrentUser();
			List<BpmGearItem> updateList = new ArrayList<>();
			List<BpmGearEditLog> logs = new ArrayList<>();
			for (BpmGearItem nitem : gearItems) {
				BpmGearItem oitem = this.get(nitem.getId());

				// Null and empty values both become "", so a stored null script and a submitted
				// empty one count as equal and write nothing.
				String oldScript = StringUtil.isNotEmpty(oitem.getRuleScript())?oitem.getRuleScript():"";
				String newScript = StringUtil.isNotEmpty(nitem.getRuleScript())?nitem.getRuleScript():"";
				String oldDesc = StringUtil.isNotEmpty(oitem.getDesc())?oitem.getDesc():"";
				String newDesc = StringUtil.isNotEmpty(nitem.getDesc())?nitem.getDesc():"";
				// An item is skipped only when both script and description are unchanged. A change
				// to the description alone is still logged, with equal before and after scripts.
				if (newScript.equals(oldScript) && oldDesc.equals(newDesc)) {
					continue;
				}
				// The submitted object is written, not the stored one, so all of its fields reach
				// the update.
				updateList.add(nitem);
				//设置日志
				BpmGearEditLog log = new BpmGearEditLog();
				// The id is set here because the logs are inserted by the batch DAO call.
				log.setId(UniqueIdUtil.getSuid());
				log.setItemId(oitem.getId());
				log.setType("gearItem");
				log.setVersionId(nitem.getVersionId());
				log.setSequenceName(oitem.getSequenceName());
				log.setBeforeScript(oldScript);
				log.setAfterScript(newScript);
				log.setReason(reason);
				log.setFiles(files);
				log.setCreateBy(user.getUserId());
				log.setCreator(user.getFullname());
				log.setCreateTime(LocalDateTime.now());
				// Only the batch paths set the creator's main org. addEditReason leaves it unset.
				log.setCreateOrgId(AuthenticationUtil.getCurrentUserMainOrgId());
				logs.add(log);
			}
			// Items and logs are added in step, so both lists have the same length and are written
			// only when at least one item changed.
			if (BeanUtils.isNotEmpty(updateList)) {
				bpmGearItemDao.updateBatch(updateList);
				bpmGearEditLogDao.insertBatch(logs);
			}
		}

	}



	/**
	 * When itemId is empty, the log holds only version, reason and files, without item or script
	 * fields.
	 */
	private void addEditReason(String reason, String files, String versionId, String itemId,String sequenceName,String beforeScript, String afterScript){
		BpmGearEditLog log = new BpmGearEditLog();
		log.setVersionId(versionId);
		log.setReason(reason);
		log.setFiles(files);
		log.setType("gearItem");
		if(StringUtil.isNotEmpty(itemId)) {
			log.setItemId(itemId);
			log.setSequenceName(sequenceName);
			log.setBeforeScript(beforeScript);
			log.setAfterScript(afterScript);
		}
		IUser user = ContextUtil.getCurrentUser();
		log.setCreator(user.getFullname());
		log.setCreateBy(user.getUserId());
		log.setCreateTime(LocalDateTime.now());
		bpmGearEditLogManager.create(log);
	}

	@Override
	public List<BpmGearItem> getMainByGearId(String gearId) {
		// Uses the gear's enabled version and throws when there is none.
		BpmGearVersion version = bpmGearVersionDao.getEnableVersion(gearId);
		if (BeanUtils.isEmpty(version)) {
			throw new RuntimeException("组织档位下未配置可用的档位版本，请完善配置！");
		}
		return bpmGearItemDao.getByVersionId(version.getId());
	}

	@Override
	public CommonResult<String> importItems(MultipartFile file, String gearId, String versionId) {
		// This check throws, while every later failure returns a false result.
		if (StringUtil.isEmpty(gearId) && StringUtil.isEmpty(versionId)) {
			throw new RuntimeException("请传入需要导入到的组织档位id或具体档位版本id！");
		}
		if (file == null || file.isEmpty()) {
			return new CommonResult<>(false, "导入文件为空！");
		}
		String fileName = file.getOriginalFilename();
		// The extension is taken from the last dot, so "plan.v2.xlsx" gives ".xlsx" and is
		// accepted whatever its case. A name with no dot gives "" and is rejected.
		int dotIndex = fileName == null ? -1 : fileName.lastIndexOf(".");
		String fileExt = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
		if (!fileExt.toUpperCase().equals(".XLS") && !fileExt.toUpperCase().equals(".XLSX")) {
			return new CommonResult<>(false, "上传文件不是excel类型！");
		}
		try{
			List<BpmGearItem> itemList = new ArrayList<>();

			// 判断excel的版本
			Boolean isExcel2003 = true;
			// ".XLS" is read with HSSF and ".XLSX" with XSSF.
			if (fileExt.toUpperCase().equals(".XLSX")) {
				isExcel2003 = false;
			}
			Workbook wb = null;
			InputStream in = file.getInputStream();
			try {
				if (isExcel2003) {
					wb = new HSSFWorkbook(in);
				} else {
					wb = new XSSFWorkbook(in);
				}

				// Only the first sheet is read. Row 0 must be a header: each trimmed header text
				// maps to its column index, and if a header repeats, the later column wins.
				Sheet sheet = wb.getSheetAt(0);
				Map<String, Integer> headMap = new HashMap<>();
				for (int i = 0; i < sheet.getRow(0).getLastCellNum(); i++) {
					Row row = sheet.getRow(0);
					headMap.put(row.getCell(i).getStringCellValue().trim(), i);
				}
				int begin = sheet.getFirstRowNum();
				int end = sheet.getLastRowNum();
				// Data starts one row after the first row. Missing rows are skipped, and a missing
				// column or cell leaves that field null.
				for (int i = begin + 1; i <= end; i++) {
					Row row = sheet.getRow(i);
					if (BeanUtils.isEmpty(row)) {
						continue;
					}
					BpmGearItem item = new BpmGearItem();
					String sequenceCode = "";
					if (headMap.get("档位编码") != null && row.getCell(headMap.get("档位编码")) != null) {
						// The cell is forced to string type so that a numeric code cell such as
						// 1001 reads as the text "1001".
						row.getCell(headMap.get("档位编码")).setCellType(Cell.CELL_TYPE_STRING);
						sequenceCode = row.getCell(headMap.get("档位编码")).getStringCellValue().trim();
						item.setSequenceCode(sequenceCode);
					}
					String sequenceName = "";
					if (headMap.get("档位名称") != null && row.getCell(headMap.get("档位名称")) != null) {
						row.getCell(headMap.get("档位名称")).setCellType(Cell.CELL_TYPE_STRING);
						sequenceName = row.getCell(headMap.get("档位名称")).getStringCellValue().trim();
						item.setSequenceName(sequenceName);
					}
					String ruleScript = "";
					if (headMap.get("档位") != null && row.getCell(headMap.get("档位")) != null) {
						row.getCell(headMap.get("档位")).setCellType(Cell.CELL_TYPE_STRING);
						ruleScript = row.getCell(headMap.get("档位")).getStringCellValue().trim();
						item.setRuleScript(ruleScript);
					}
					String desc = "";
					if (headMap.get("描述") != null && row.getCell(headMap.get("描述")) != null) {
						row.getCell(headMap.get("描述")).setCellType(Cell.CELL_TYPE_STRING);
						desc = row.getCell(headMap.get("描述")).getStringCellValue().trim();
						// A description cell holding the text "null" is stored as empty.
						item.setDesc("null".equals(desc)?"":desc);
					}
					itemList.add(item);
				}
			} finally {
				// The workbook and its stream are closed whether the rows read or fail.
				if (wb != null) {
					wb.close();
				}
				in.close();
			}
			List<BpmGearItem> oldItems = new ArrayList<>();
			// A given versionId takes precedence over gearId.
			if (StringUtil.isNotEmpty(versionId)) {
				oldItems = this.getByVersionId(versionId);
			} else {
				oldItems = this.getMainByGearId(gearId);
			}
			if (BeanUtils.isEmpty(oldItems)) {
				return new CommonResult<>(false, "导入失败，未获取到原档位明细数据！");
			}
			if (StringUtil.isEmpty(versionId)) {
				// With only gearId given, the version for the logs comes from the first stored
				// item of the enabled version.
				versionId = oldItems.get(0).getVersionId();
			}
			Map<String, BpmGearItem> oldMap = new HashMap<>();
			for (BpmGearItem bpmGearItem : oldItems) {
				// Stored items are keyed by sequence code. If two share a code, the later one
				// wins.
				oldMap.put(bpmGearItem.getSequenceCode(), bpmGearItem);
			}
			List<BpmGearItem> updateList = new ArrayList<>();
			List<BpmGearEditLog> logs = new ArrayList<>();
			IUser user = ContextUtil.getCurrentUser();
			for (BpmGearItem nitem : itemList) {
				// One unknown code ends the import with a failure before anything is written,
				// because the batch writes happen after this loop.
				if (!oldMap.containsKey(nitem.getSequenceCode())) {
					return new CommonResult<>(false, "导入失败，档位编码：" + nitem.getSequenceCode() + "在原有数据中不存在，请确认导入数据是否正确！");
				}
				BpmGearItem oitem = oldMap.get(nitem.getSequenceCode());
				String oldScript = StringUtil.isNotEmpty(oitem.getRuleScript())?oitem.getRuleScript():"";
				String newScript = StringUtil.isNotEmpty(nitem.getRuleScript())?nitem.getRuleScript():"";
				String oldDesc = StringUtil.isNotEmpty(oitem.getDesc())?oitem.getDesc():"";
				String newDesc = StringUtil.isNotEmpty(nitem.getDesc())?nitem.getDesc():"";
				if (newScript.equals(oldScript) && oldDesc.equals(newDesc)) {
					continue;
				}
				BpmGearEditLog log = new BpmGearEditLog();
				// The reason is fixed for imports. A description change appends the new
				// description to it.
				log.setReason("Excel导入修改");
				if (!newScript.equals(oldScript)) {
					// Only the changed fields are copied onto the stored item, and the stored item
					// is what gets updated. Other columns, such as the name, are not applied.
					oitem.setRuleScript(newScript);
				}
				if (!oldDesc.equals(newDesc)) {
					oitem.setDesc(newDesc);
					log.setReason(log.getReason()+"（修改描述为："+newDesc+"）");
				}
				updateList.add(oitem);
				//设置日志

				log.setId(UniqueIdUtil.getSuid());
				log.setItemId(oitem.getId());
				log.setType("gearItem");
				log.setVersionId(versionId);
				log.setSequenceName(oitem.getSequenceName());
				log.setBeforeScript(oldScript);
				log.setAfterScript(newScript);
				log.setCreateBy(user.getUserId());
				log.setCreator(user.getFullname());
				log.setCreateTime(LocalDateTime.now());
				log.setCreateOrgId(AuthenticationUtil.getCurrentUserMainOrgId());
				logs.add(log);
			}
			if (BeanUtils.isNotEmpty(updateList)) {
				bpmGearItemDao.updateBatch(updateList);
				bpmGearEditLogDao.insertBatch(logs);
			}
		}catch (Exception e){
			// Any exception in the try block, including the missing-version error from
			// getMainByGearId or an unreadable workbook, becomes a false result with its message.
			return new CommonResult<>(false, "导入失败："+e.getMessage());
		}
		return new CommonResult<>("导入成功！");
	}

	/**
	 * Recurses along the first outgoing node and builds the text in nodePathDesc. For example,
	 * "Submit" (no rules) then "Approve" (rule job "Manager") then End gives "Submit->
	 * Approve（Manager）".
	 */
	@Override
	public String getOutComePath(Map<String, BpmNodeDef> nodeMap, BpmNodeDef nextNode, String nodePathDesc){
		//遇到排他网关时，返回空路径
		if (NodeType.EXCLUSIVEGATEWAY.equals(nextNode.getType())) {
			// Reaching an exclusive gateway discards everything built so far and returns an empty
			// path.
			return "";
		}
		//结束流程时，跳出递归
		if (NodeType.END.equals(nextNode.getType())) {
			// The end node's own name is not added.
			return nodePathDesc;
		}
		if (StringUtil.isNotEmpty(nodePathDesc)) {
			nodePathDesc = nodePathDesc + "-> ";
		}
		nodePathDesc = nodePathDesc + nextNode.getName();
		if (NodeType.USERTASK.equals(nextNode.getType()) || NodeType.SIGNTASK.equals(nextNode.getType()) || NodeType.SERVICETASK.equals(nextNode.getType())) {
			List<BpmPluginContext> bpmPluginContexts = nextNode.getBpmPluginContexts();
			List<UserAssignRule> ruleList = new ArrayList<>();
			// For a service task, the first plugin context is cast to a message plugin, and its
			// HTML setting supplies the rules.
			if(NodeType.SERVICETASK.equals(nextNode.getType())){
				if(bpmPluginContexts.size()>0){
					MessagePluginDef bpmPluginDef = (MessagePluginDef)bpmPluginContexts.get(0).getBpmPluginDef();
					HtmlSetting htmlSetting = bpmPluginDef.getHtmlSetting();
					ruleList = htmlSetting.getRuleList();
				}
			}else {
				// For user and sign tasks, only user query contexts contribute rules, and their
				// rule lists are merged in order.
				for (BpmPluginContext pluginContext : bpmPluginContexts) {
					if (!(pluginContext instanceof UserQueryPluginContext)) {
						continue;
					}
					UserAssignPluginDef assignPluginDef = (UserAssignPluginDef) pluginContext.getBpmPluginDef();
					if (BeanUtils.isNotEmpty(assignPluginDef.getRuleList())) {
						ruleList.addAll(assignPluginDef.getRuleList());
					}
				}
			}
			if(BeanUtils.isNotEmpty(ruleList)){
				String userDesc = "";
				//开始解析人员配置成文字描述
				for (UserAssignRule userAssignRule : ruleList) {
					// Rules are joined with "," and the contexts within one rule with "，".
					if (StringUtil.isNotEmpty(userDesc)) {
						userDesc = userDesc + ",";
					}
					List<UserCalcPluginContext> userRules = userAssignRule.getCalcPluginContextList();
					if(BeanUtils.isNotEmpty(userRules)){
						StringBuilder contextStr = new StringBuilder();
						for(UserCalcPluginContext context : userRules){
							if(contextStr.length()>0){
								contextStr.append("，");
							}
							// Both level type contexts show their job name. Any other context
							// shows its description.
							if(context instanceof LevelTypePluginContext){
								LevelTypePluginDef levelTypeDef = (LevelTypePluginDef)context.getBpmPluginDef();
								contextStr.append(levelTypeDef.getJobName());
							}else if(context instanceof LevelTypeOrgPluginContext){
								LevelTypeOrgPluginDef levelTypeOrgDef = (LevelTypeOrgPluginDef)context.getBpmPluginDef();
								contextStr.append(levelTypeOrgDef.getJobName());
							}else {
								contextStr.append(context.getDescription());
							}
						}
						userDesc = userDesc + contextStr.toString();
					}
				}
				// The user text is appended to the node name in full-width parentheses.
				nodePathDesc = nodePathDesc + "（"+userDesc+"）";
			}
		}
		if (BeanUtils.isNotEmpty(nextNode.getOutcomeNodes())) {
			// Only the first outgoing node is followed, so any other branches are not included in
			// the text.
			return getOutComePath(nodeMap, nextNode.getOutcomeNodes().get(0), nodePathDesc);
		}
		return nodePathDesc;
	}
}
