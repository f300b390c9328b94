/*
 * Service contract for BpmDocDetails rows, which are grouped under one parent through baseId and
 * are saved, read and deleted by that key.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.BpmDocDetails;

import java.util.List;

public interface BpmDocDetailsManager extends BaseManager<BpmDocDetails> {

    void createBatch(List<BpmDocDetails> detailsList);

    void removeByBaseId(String baseId);

    List<BpmDocDetails> getByBaseId(String baseId);
}
