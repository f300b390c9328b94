/*
 * Service contract for BpmOaFjml catalogs, which tie a list of BpmOaFjmlsl file rows to an owning
 * record id and a type string.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.BpmOaFjml;
import com.branovik.bpm.persistence.model.BpmOaFjmlsl;

import java.util.List;

public interface BpmOaFjmlManager extends BaseManager<BpmOaFjml> {
    BpmOaFjml getDetail(String id);

    void createOrUpdate(BpmOaFjml bpmOaFjml);

    void createMainDoc(String docId, List<BpmOaFjmlsl> files,String type);

    void removeCatalog(String id);
}
