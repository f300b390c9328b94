/*
 * Decides whether a partner rule applies to a flow, job group and organization, and bulk-imports
 * partner rules from Excel workbooks. The check looks up the organization through the user-center
 * Feign service, queries the DAO for rules on that organization and, for one organization type,
 * falls back to its parent. The import reads each sheet's header row into a name-to-column map and
 * then reads each data row through getCellValue. Each valid row becomes two records: a new rule
 * and a second copy that points back to it as its change reason.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.manager.impl.AbstractManagerImpl;
import com.branovik.base.model.CommonResult;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.base.util.UniqueIdUtil;
import com.branovik.bpm.persistence.dao.BpmPartnerRuleDao;
import com.branovik.bpm.persistence.manager.BpmPartnerRuleManager;
import com.branovik.bpm.persistence.model.BpmPartnerRule;
import com.branovik.uc.api.impl.util.ContextUtil;
import com.branovik.uc.api.model.IUser;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service("partnerRuleManager")
public class BpmPartnerRuleManagerImpl extends AbstractManagerImpl<String, BpmPartnerRule> implements BpmPartnerRuleManager{

	@Resource
	BpmPartnerRuleDao partnerRuleDao;
	@Resource
	UCFeignService uCFeignService;

	@Override
	protected MyBatisDao<String, BpmPartnerRule> getDao() {
		return partnerRuleDao;
	}

	/**
	 * Returns true only when the DAO finds at least one rule. A null or empty flowKey, jobId or
	 * orgId gives false without any lookup, while nodeId is passed through unchecked.
	 */
	@Override
	public boolean isPartnerRule(String flowKey, String jobId, String orgId, String nodeId) {
		// 参数校验
		if(StringUtil.isEmpty(flowKey) || StringUtil.isEmpty(jobId) || StringUtil.isEmpty(orgId)) {
			return false;
		}
		try {
			// The parent fallback runs only when the lookup returns a non-empty node whose "path"
			// is non-blank and whose "hrOrgTypeId" text is exactly "32". Any other result,
			// including a null node, goes to the plain single-organization query below.
			ObjectNode objNode = uCFeignService.getOrgByIdOrCode(orgId);
			/*
			    * 先查找当前组织的合作方规则
			    * 如果没有找到，且上一级组织是项目，则查找该项目的合作方规则
			    * 都没有找到则配置不存在
			*/
		 
			// 1、组织类型为32时，先查当前组织，再查上一级项目
			if(BeanUtils.isNotEmpty(objNode) && objNode.has("path") && StringUtil.isNotEmpty(objNode.get("path").asText()) && objNode.has("hrOrgTypeId") && "32".equals(objNode.get("hrOrgTypeId").asText())) {
				
				// 查找当前组织合作方规则
				List<BpmPartnerRule> PartnerRuleList = partnerRuleDao.isPartnerRule(flowKey, jobId, orgId, nodeId);
				if(BeanUtils.isNotEmpty(PartnerRuleList)) {
					return true;
				}
				
				// 查找当前组织对应的项目的合作方规则
				String[] paths = objNode.get("path").asText().split("\\.");
				// 至少两级说明有上级，取倒数第二位作为项目id
				if(paths.length >= 2) {
					// 获取数组中最后第二位的元素
					String projectOrgId = paths[paths.length - 2];
					// The parent is the second-to-last segment of the dot-separated path, e.g.
					// path "a.b.c" splits to three parts and gives projectOrgId "b".
					ObjectNode pojectObj = uCFeignService.getOrgByIdOrCode(projectOrgId);
					// The parent's rules are queried only if its own "hrOrgTypeId" is "31"; any
					// other parent type gives false without a second DAO call.
					if(BeanUtils.isNotEmpty(pojectObj) && pojectObj.has("hrOrgTypeId") && "31".equals(pojectObj.get("hrOrgTypeId").asText())) {
						// 如果上级是项目则继续查找项目合作方规则
						List<BpmPartnerRule> pojectPartnerRuleList = partnerRuleDao.isPartnerRule(flowKey, jobId, projectOrgId, nodeId);
						if(BeanUtils.isNotEmpty(pojectPartnerRuleList)) {
							return true;
						}else {
							return false;
						}
					}else {
						return false;
					}
				}else {
					return false;
				}
			}else {
				// 2、其他情况直接查找当前组织的合作方规则
				List<BpmPartnerRule> PartnerRuleList = partnerRuleDao.isPartnerRule(flowKey, jobId, orgId, nodeId);
				if(BeanUtils.isNotEmpty(PartnerRuleList)) {
						return true;
				}else {
						return false;
				}
			}
		} catch (Exception e) {
			// Any exception, such as a failed Feign call or a DAO error, is reported as "no rule"
			// rather than passed on.
			return false;
		}
	}
	
	/**
	 * 导入excel批量新增合作方规则
	 * @param files
	 * @param defKey
	 * @return
	 * @throws IOException
	 */
	@Override
	public CommonResult<String> importPartnerRule(List<MultipartFile> files, String defKey) throws IOException {
		// Each file is checked and imported in turn, and the first bad file or row throws a
		// RuntimeException, so later files are not read.
		for (MultipartFile file : files) {
			Boolean result = true;
			String console = "";
	        if (file == null || file.isEmpty()) {
	            result = false;
	            console = "文件为空！";
				throw new RuntimeException(console);
	        }

	         // The extension is taken from the last dot, so "a.b.xlsx" gives ".xlsx"; a name without
	         // a dot keeps the whole name and is rejected below.
	         String fileExt = file.getOriginalFilename().substring(Math.max(0, file.getOriginalFilename().lastIndexOf(".")));

	        // The extension check ignores case, so ".Xlsx" and ".XLS" are both accepted.
	        if (!fileExt.toUpperCase().equals(".XLS") && !fileExt.toUpperCase().equals(".XLSX")) {
	           result = false;
	           console = "上传文件不是excel类型！";
			   throw new RuntimeException(console);
	        }

	        // ".xls" files are read with the HSSF (binary) reader and ".xlsx" files with the XSSF
	        // (XML) reader.
	        Boolean isExcel2003 = true;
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
	            // The current user supplies createBy and createName for every record made by this
	            // import.
	            IUser currentUser = ContextUtil.getCurrentUser();
	            currentUser.getUserId();
	            String reg = "^[A-Za-z0-9_.]+$";
	            String reg1 = "^[A-Za-z0-9-]+$";
	            for (int j = 0; j < wb.getNumberOfSheets(); j++) {

	                Sheet sheet = wb.getSheetAt(j);
	                // A sheet with one physical row or fewer holds at most a header and is
	                // skipped.
	                if (sheet.getPhysicalNumberOfRows() > 1) {
	                    Map<String, Integer> headMap = new HashMap<>();
	                    // Row 0 maps each trimmed header text to its column index; if two headers
	                    // share a name, the later column wins.
	                    for (int i = 0; i < sheet.getRow(0).getLastCellNum(); i++) {		//表头标识
	                        Row row = sheet.getRow(0);
	                        headMap.put(row.getCell(i).getStringCellValue().trim(), i);
	                    }
	                    // The last row number bounds the rows, and a blank row between them is skipped.
	                    for (int i = 1; i <= sheet.getLastRowNum(); i++) {
	                        Row row = sheet.getRow(i);
	                        if (row == null) {
	                            continue;
	                        }
	                        // Flow code, flow name, job group name, job group code and
	                        // organization code may be at most 164 characters; note, status and
	                        // creation time may be at most 4512.
	                        String flowKey=getCellValue(row, headMap, "流程编码", j, i, 164);
	                        // When defKey is given, every row's flow code must equal it, so one
	                        // import cannot add rules for another flow.
	                        if(StringUtil.isNotEmpty(defKey) && !defKey.equals(flowKey)) {
	                        	 throw new RuntimeException("Excel表格第"+(j+1)+"个工作簿第"+(i+1)+"行【流程key】有误！");
	                        }
	                        String flowName=getCellValue(row, headMap, "流程名称", j, i, 164);
	                        String jobName=getCellValue(row, headMap, "岗位组名称", j, i, 164);
	                        String jobId=getCellValue(row, headMap, "岗位组编码", j, i, 164);
	                        String orgId=getCellValue(row, headMap, "组织编码", j, i, 164);
	                        String explain=getCellValue(row, headMap, "说明", j, i, 4512);
	                        String status=getCellValue(row, headMap, "状态", j, i, 4512);
	                        String createTime=getCellValue(row, headMap, "创建时间", j, i, 4512);
	                        // An empty flow code stops the import, which makes the following
	                        // non-empty check always true.
	                        if(StringUtil.isEmpty(flowKey)){
	        					throw new RuntimeException("Excel表格第"+(j+1)+"个工作簿第"+(i+1)+"行【流程编码】必填！");
	        				}
	                    
	                        if(StringUtil.isNotEmpty(flowKey)){
	        						BpmPartnerRule partnerRule=new BpmPartnerRule();
	        						partnerRule.setId(UniqueIdUtil.getSuid());
	        						partnerRule.setFlowKey(flowKey);
	        						partnerRule.setFlowName(flowName);
	        						partnerRule.setJobName(jobName);
	        						partnerRule.setJobId(jobId);
	    						
	        						partnerRule.setCreateBy(currentUser.getUserId());
	        						partnerRule.setCreateName(currentUser.getFullname());
	        						partnerRule.setNodeType("allCheck");
	    						
	        						// Only the exact text "有效" gives status '1'; any other value,
	        						// including an empty cell, gives '0'.
	        						partnerRule.setStatus(status.equals("有效")?'1':'0');	//合作方规则1表示有效，0表示失效
	        						// An empty note or the literal text "null" leaves the note
	        						// unset.
	        						if(StringUtil.isNotEmpty(explain) &&!"null".equals(explain)) {
	        							partnerRule.setExplain(explain);	
	        						}
	        						DateTimeFormatter df=DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	        						// The creation time must match "yyyy-MM-dd HH:mm:ss" exactly,
	        						// e.g. "2020-01-02 03:04:05"; an empty or differently shaped
	        						// value makes parse throw and ends the import.
	        						LocalDateTime ldt=LocalDateTime.parse(createTime, df);
	        							partnerRule.setCreateTime(ldt);
	        							partnerRule.setUpdateTime(ldt);
	        						// The organization named by the row's organization code is
	        						// fetched and stored as JSON on the rule.
	        						ObjectNode objectNode = uCFeignService.getOrgByIdOrCode(orgId);
	        						partnerRule.setOrgJson(JsonUtil.toJson(objectNode));
	        						// The first create stores the rule under the new id generated
	        						// above.
	        						create(partnerRule);
	        						partnerRule.setUpReason("导入新增合作方规则");
	        						partnerRule.setUpReasonId(partnerRule.getId());
	        						// The same object is stored again as a second record whose
	        						// upReasonId holds the first record's id; its id is cleared
	        						// before the second create.
	        						partnerRule.setId(null);
	        						create(partnerRule);
	        				}
	                        }
	                    }
	                }
	        } finally {
	            // The workbook and its stream are closed whether the file imports or fails.
	            if (wb != null) {
	                wb.close();
	            }
	            in.close();
	        }
	        }
	        // Success is reported only after every file has been imported without an exception.
	        return new CommonResult(true,"导入合作方规则成功！");
	 }

	/**
	 * Reads the cell under the header named key as trimmed text, with j as the 0-based sheet index
	 * and i as the 0-based row index used in error messages. An absent cell gives "" and a value
	 * longer than maxLength throws.
	 */
	public String getCellValue(Row row, Map<String, Integer> headMap, String key  ,int j,int i,int maxLength) {
		String val="";
		// Sheet numbers in messages are 1-based, so the first sheet is reported as 1.
		j = j+1;
		boolean required = true;
		if(key.equals("导入合作方规则说明")) {
			required = false;
		}
		try {
			// A column missing from the header row throws, naming the column.
			if(headMap.get(key)==null){
				//非必须必填 选项表格没有可不导入
				if(required) {
					throw new RuntimeException("Excel表格第"+j+"个工作簿第缺少必填的列【"+key+"】");
				}
			}else {
				
			  		if(row.getCell(headMap.get(key))==null){
			  			val="";
			  		}else {
			  			
			  			if(row.getCell(headMap.get(key))!=null) {
				  			 // A date cell is first written as text in the creation time pattern, e.g.
				  			 // "2020-01-02 03:04:05", as its number would not parse as a time.
				  			 if(row.getCell(headMap.get(key)).getCellType()==Cell.CELL_TYPE_NUMERIC && DateUtil.isCellDateFormatted(row.getCell(headMap.get(key)))) {
				  				 row.getCell(headMap.get(key)).setCellValue(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(row.getCell(headMap.get(key)).getDateCellValue()));
				  			 }
				  			 // Forcing the cell to string type lets numeric cells, such as a job
				  			 // code typed as a number, be read as text; this changes the cell in
				  			 // the in-memory workbook.
				  			 row.getCell(headMap.get(key)).setCellType(Cell.CELL_TYPE_STRING);
				  		}
			  			val=row.getCell(headMap.get(key)).getStringCellValue().trim();
			  			if(BeanUtils.isEmpty(val)){
			  				val="";
			  			}
			  		}
			}
			
			  // The length check counts Java characters, so an empty value always passes.
			  if(val.length()>maxLength) {
				  throw new RuntimeException("Excel表格第"+j+"个工作簿第"+(i+1)+"行【"+ key +"】长度过长,最大长度"+maxLength+"！");
			  }
		} catch (Exception e) {
			// Every failure is rethrown as a RuntimeException carrying only the original message,
			// so callers see the row and column text built above.
			throw new RuntimeException(e.getMessage());
		}
		return val;
	}
	
}
