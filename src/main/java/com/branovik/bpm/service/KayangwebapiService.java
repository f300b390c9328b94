/*
 * Contract for pushing a flow's business data to a remote web API.
 */
package com.branovik.bpm.service;

import com.branovik.base.model.CommonResult;
import com.branovik.bpm.model.param.FlowMsgParam;

public interface KayangwebapiService {
    CommonResult<Boolean> putData(FlowMsgParam flowMsgParam);
}
