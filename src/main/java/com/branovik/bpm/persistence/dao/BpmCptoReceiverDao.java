/*
 * MyBatis-Plus mapper for BpmCptoReceiver that adds one lookup.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmCptoReceiver;

import org.apache.ibatis.annotations.Param;

public interface BpmCptoReceiverDao extends BaseMapper<BpmCptoReceiver> {

	/**
	 * Matches on both ids, bound as copToId and receiverId, and returns a single object rather
	 * than a list.
	 */
	BpmCptoReceiver getByCopyToId(@Param("copToId") String copToId, @Param("receiverId") String receiverId);

}
