/*
 * Service contract for BpmOaFjmlsl file rows, including a lookup by an owning id and a type
 * string.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.BpmOaFjmlsl;

import java.util.List;

public interface BpmOaFjmlslManager extends BaseManager<BpmOaFjmlsl> {
    BpmOaFjmlsl getDetail(String id);


    void createOrUpdate(BpmOaFjmlsl bpmOaFjmlsl);

    List<BpmOaFjmlsl> getByDefId(String id,String type);
}
