/*
 * Service contract for the BpmExchangeDoc record together with its detail rows and file catalogs,
 * including moving the record between the received and notReceived states.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.base.model.CommonResult;
import com.branovik.bpm.persistence.model.BpmExchangeDoc;

public interface BpmExchangeDocManager extends BaseManager<BpmExchangeDoc> {


    CommonResult<String> receive(BpmExchangeDoc bpmExchangeDoc);

    void createOrUpdate(BpmExchangeDoc bpmExchangeDoc);

    BpmExchangeDoc getDoc(String id);

    CommonResult<String> cancelReceive(BpmExchangeDoc bpmExchangeDoc);

    void removeAll(String id);

    CommonResult<String> send(BpmExchangeDoc bpmExchangeDoc);
}
