package com.branovik.bpm.chart;

import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.List;
import java.util.Map;

/**
 * Chart definition. getQuerySql builds the SQL from the dimension, precision and quota settings;
 * getSeries turns the resulting rows into one chart series for each legend entry.
 */
public interface IChart {
	
	/**
	 * 返回查询SQL
	 * @param dimension
	 * @param quotas
	 * @param desc
	 * @return
	 */
	String getQuerySql(String dimension,String precisionType,String precision,String precisionValue, String precisionEnd,String quotas, String quotasType,String desc);
	
	/**
	 * 描述
	 * @return
	 */
	String  getDesc();
	
	/**
	 * 返回图例
	 * @return
	 */
	List<String> getLegend();
	
	
	/**
	 * 返回行json
	 * @return
	 */
	ArrayNode getSeries(List<String> legends,List<Map<String,Object>> rows ,Map<String,String> resultMap ) throws Exception;
	
}
