/*
 * MyBatis-Plus mapper for BpmDefAuthorize rows. It keeps the CRUD methods inherited from
 * BaseMapper and adds one paged query that returns detail DTOs instead of entities.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.branovik.bpm.persistence.model.BpmDefAuthorize;
import com.branovik.bpm.persistence.model.dto.BpmDefAuthorizeDetailDTO;

import org.apache.ibatis.annotations.Param;

public interface BpmDefAuthorizeDao extends BaseMapper<BpmDefAuthorize> {
    /**
     * The wrapper is bound as parameter ew so the mapped SQL can read its conditions; the page
     * supplies paging and comes back typed as detail DTOs.
     */
    IPage<BpmDefAuthorizeDetailDTO> getAuthDetailPage(IPage<BpmDefAuthorize> page, @Param("ew") Wrapper<BpmDefAuthorize> wrapper);
}
