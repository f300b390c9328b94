/*
 * Evaluates display conditions against the rows of a sub-table given as a JSON array.
 * subFieldContain is true when at least one row matches and subFieldNotContain when no row does,
 * though both return false when the input is not an array or is empty. subRowCalc chooses the
 * string, number or date comparator by data type, and the ordered operators are resolved by
 * getSubRowCalcResult from the sign of a compareTo result. Operator codes arrive as strings and
 * are matched against the constants below.
 */
package com.branovik.bpm.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;

import java.math.BigDecimal;

/**
 * 子表计算工具类
 *
 */
public class SubCalcUtils {
	
	/**
	 * An operator code other than these constants makes every comparator throw
	 * IllegalArgumentException once a row is evaluated.
	 */
	private static final String OP_EQUALS="1";
	
	private static final String OP_NOT_EQUALS="2";
	
	private static final String OP_GREAT_THAN="3";
	
	private static final String OP_LESS_THAN="4";
	
	private static final String OP_GREAT_EQUALS="7";
	
	private static final String OP_LESS_EQUALS="8";
	
	private static final String OP_CONTAINS="9";
	
	private static final String OP_ISNULL="11";
	
	private static final String OP_NOTNULL="12";

	/**
	 * 被包含判断
	 * @param subArray 子表数据
	 * @param field 子表字段
	 * @param op 运算符
	 * @param value 值
	 * @param dataType 数据类型
	 * @return 是否显示表单
	 */
	public static boolean subFieldContain(JsonNode subArray,String field,String op,Object value,String dataType) {
		// A null or non-array input yields false.
		if(!(subArray instanceof ArrayNode)) {
			return false;
		}
		ArrayNode arrayNode = (ArrayNode)subArray;
		// An empty table gives false here, so subFieldNotContain also reports false for a
		// sub-table with no rows.
		if(arrayNode.isEmpty()) {
			return false;
		}
		for (JsonNode node : arrayNode) {
			// Each element must be a JSON object; any other element throws ClassCastException.
			ObjectNode row =(ObjectNode)node;
			boolean rowResult = subRowCalc(row, field, op, value, dataType);
			if(rowResult) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 不被包含判断
	 * @param subArray
	 * @param field
	 * @param op
	 * @param value
	 * @param dataType
	 * @return
	 */
	public static boolean subFieldNotContain(JsonNode subArray,String field,String op,Object value,String dataType) {
		if(!(subArray instanceof ArrayNode)) {
			return false;
		}
		ArrayNode arrayNode = (ArrayNode)subArray;
		if(arrayNode.isEmpty()) {
			return false;
		}
		for (JsonNode node : arrayNode) {
			ObjectNode row =(ObjectNode)node;
			boolean rowResult = subRowCalc(row, field, op, value, dataType);
			if(rowResult) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 对子表中的每一行执行计算，
	 * @param row 行
	 * @param field 字段
	 * @param op 运算符
	 * @param value 值
	 * @param dataType 字符串 数字 日期
	 * @return
	 */
	private static boolean subRowCalc(ObjectNode row,String field,String op,Object value,String dataType) {
		// An empty value is replaced per type: "" for string and date, BigDecimal.ZERO for number,
		// so a number row with a null value is compared with 0. A null dataType fails in the
		// switch.
		switch (dataType) {
		case "string":
			return subRowStringCalc(row, field, op,BeanUtils.isEmpty(value)?"":value.toString());
		case "number":
			return subRowNumberCalc(row, field, op, BeanUtils.isEmpty(value)?BigDecimal.ZERO:value);
		case "date":
			return subRowDateCalc(row, field, op, BeanUtils.isEmpty(value)?"":value.toString());
		default:
			throw new IllegalArgumentException("unknown date type");
		}
	}

	/**
	 * 根据字段值和指定日期比较大小来判断是否显示封装的函数
	 * @param row 
	 * @param field 日期字段
	 * @param op 运算符
	 * @param value 指定日期
	 * @return 是否显示
	 */
	private static boolean subRowDateCalc(ObjectNode row, String field, String op, String value) {
		// A missing field reads as an empty string, which ISNULL treats as empty.
		String dateValue = JsonUtil.getString(row, field,"");
		if(OP_ISNULL.equals(op)) {
			return BeanUtils.isEmpty(dateValue);
		}
		if(OP_NOTNULL.equals(op)) {
			return BeanUtils.isNotEmpty(dateValue);
		}
		if(OP_CONTAINS.equals(op)) {
			
			return subRowDateRegionCalc(dateValue,value);
		}
		// Dates are compared as text, so ordering is correct only when both sides use the same
		// fixed-width format; otherwise "9" sorts after "10".
		int diff = dateValue.compareTo(value);
		return getSubRowCalcResult(diff, op);
     }
	
	/**
	 * 比较字段值是否处于指定字符串之间，指定字符串之间用","隔开
	 * @param dateValue 字段值
	 * @param dateRegion 指定字符串
	 * @return
	 */
	private static boolean subRowDateRegionCalc(String dateValue, String dateRegion) {
		if(StringUtil.isEmpty(dateRegion)||StringUtil.isEmpty(dateValue)) {
			return false;
		}
		// The region "a,b" is inclusive at both ends, and an empty region or field value has
		// already returned false before the split.
		String[] split = dateRegion.split(",");
		if(2!=split.length) {
			throw new IllegalArgumentException("illegal date argument, the date region must contains one comma");
		}
		return dateValue.compareTo(split[0])>=0 && dateValue.compareTo(split[1])<=0;
	}

	/**
	 * 比较数字字段值和指定数值的大小来决定是否显示的辅助方法
	 * 将数值类型的value转换为BigDecimal，用BigDecimal的比较逻辑输出，不支持的类型将抛异常
	 * @param value 前端输入的值
	 * @param op 运算符
	 * @param field 指定字段
	 * @param row 数据库中读出的值（Json格式）
	 * @return
	 */
	private static boolean subRowNumberCalc(ObjectNode row, String field, String op, Object value) {
		// fieldNode is null when the row lacks the field, which ISNULL counts as empty.
		JsonNode fieldNode = row.get(field);
		if(OP_ISNULL.equals(op)) {
			return BeanUtils.isEmpty(fieldNode);
		}
		if(OP_NOTNULL.equals(op)) {
			return BeanUtils.isNotEmpty(fieldNode);
		}
		BigDecimal decimalValue;
		// A Float or other type, or a String used with any operator except CONTAINS, ends in the
		// "unknown value type" exception. A BigDecimal with CONTAINS reaches getSubRowCalcResult
		// and throws there.
		if(value instanceof BigDecimal) {
			decimalValue = (BigDecimal) value;
		} else if(value instanceof Integer) {
			decimalValue = BigDecimal.valueOf((Integer)value);
		} else if(value instanceof Long) {
			decimalValue = BigDecimal.valueOf((Long)value);
		} else if(value instanceof Double) {
			decimalValue = BigDecimal.valueOf((Double) value);
		} else if(value instanceof String&& OP_CONTAINS.equals(op)) {
			return calcNumberContains(value.toString(), row.get(field));
		} else {
			throw new IllegalArgumentException("unknown value type");
		}
		
		// Text values are parsed through asDouble, so non-numeric text compares as 0.
		if(fieldNode instanceof TextNode) {
			int diff = BigDecimal.valueOf(fieldNode.asDouble()).compareTo(decimalValue);
			return getSubRowCalcResult(diff, op);
		}
		BigDecimal curValue;
		try {
			// A missing field makes this call fail, and the fallback then compares the row as
			// zero.
			curValue = fieldNode.decimalValue();
		} catch(Exception err) {
			curValue = BigDecimal.ZERO;
		}
		// BigDecimal.compareTo ignores scale, so a field of 2.0 equals a value of 2.
		int diff = curValue.compareTo(decimalValue);
		return getSubRowCalcResult(diff, op);
	}

	/**
	 * 根据差值和比较运算符类型决定子表计算的比较结果
	 * @param diff 两值的差
	 * @param op 运算符
	 * @return 是否显示
	 */
	private static boolean getSubRowCalcResult(int diff,String op) {
		// diff is the field value compared with the given value, so a field of 5 against 3 with op
		// "3" (greater than) gives diff > 0 and true.
		boolean b;
		switch (op) {
				case OP_NOT_EQUALS:
					b = diff != 0;
					break;
				case OP_EQUALS:
					b = diff == 0;
					break;
				case OP_GREAT_THAN:
					b = diff > 0;
					break;
				case OP_GREAT_EQUALS:
					b = diff >= 0;
					break;
				case OP_LESS_THAN:
					b = diff < 0;
					break;
				case OP_LESS_EQUALS:
					b = diff <= 0;
					break;
				default:
					throw new IllegalArgumentException("unknown operation type");

		}
		return b;
	}
	/**
	 * 判断字段值是否等于逗号分隔的数值之一
	 * @param valueStr 逗号分隔的数值
	 * @param node 字段值
	 * @return 是否显示
	 */
	private static boolean calcNumberContains(String valueStr,JsonNode node) {
		// For example, "1, 2.5" matches a field of 2.50, since each candidate is trimmed and
		// compared ignoring scale.
		String[] split = valueStr.split(",");
		BigDecimal curValue;
		try {
			curValue = node.isTextual() ? BigDecimal.valueOf(node.asDouble()) : node.decimalValue();
		} catch(Exception error) {
			curValue = BigDecimal.ZERO;
		}
		for(String numberStr : split) {
			// A non-numeric candidate throws NumberFormatException rather than being skipped.
			BigDecimal decimal = new BigDecimal(numberStr.trim());//按数值解析
			if(curValue.compareTo(decimal)==0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 根据字段值和指定字符串比较来判断是否显示表单的辅助方法
	 * @param row 数据库读出的表单字段值（Json格式）
	 * @param field 判断依据字段
	 * @param op 运算符
	 * @param value 与field对应的子表中的同一字段的某行字段值比较的字符串
	 * @return
	 */
	private static boolean subRowStringCalc(ObjectNode row, String field, String op, String value) {
		// Comparison is exact and case-sensitive, and a missing field reads as "".
		String fieldValue = JsonUtil.getString(row, field,"");
		switch (op) {
		
			case OP_NOT_EQUALS:
				return !fieldValue.equals(value);
			case OP_EQUALS:
				return fieldValue.equals(value);
			case OP_CONTAINS:
				// Candidates are not trimmed, so "a, b" does not match "b". An empty value splits
				// into one empty candidate, which matches an empty field.
				String[] split = value.split(",");//逗号分隔的候选值
				for(String s : split) {
					if(fieldValue.equals(s)) {
						return true;
					}
				}
				return false;
			case OP_ISNULL:
				return StringUtil.isEmpty(fieldValue);
			case OP_NOTNULL:
				return StringUtil.isNotEmpty(fieldValue);
			default:
				throw new IllegalArgumentException("unknown operation type");
		}
	}

}
