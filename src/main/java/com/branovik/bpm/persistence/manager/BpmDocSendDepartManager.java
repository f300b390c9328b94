/*
 * Service contract for BpmDocSendDepart rows, adding a lookup of every row that shares one baseId.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.BpmDocSendDepart;

import java.util.List;

public interface BpmDocSendDepartManager extends BaseManager<BpmDocSendDepart> {
    List<BpmDocSendDepart> getByBaseId(String baseId);
}
