/*
 * Service contract for BpmExchangeEnclosure rows, adding a lookup of all rows under one parent
 * baseId.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.BpmExchangeEnclosure;

import java.util.List;

public interface BpmExchangeEnclosureManager extends BaseManager<BpmExchangeEnclosure> {
    List<BpmExchangeEnclosure> getByBaseId(String id);
}
