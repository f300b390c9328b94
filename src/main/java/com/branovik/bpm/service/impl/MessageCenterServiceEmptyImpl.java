/*
 * Provides a message sender that does nothing.
 */
package com.branovik.bpm.service.impl;

import com.branovik.bpm.model.messageCenter.ResultObject;
import com.branovik.bpm.service.MessageCenterService;

public class MessageCenterServiceEmptyImpl implements MessageCenterService {

    @Override
    public ResultObject sendMessage(String msgType,String destinations, String msg,String smsId)  {
        // Nothing is sent, and callers receive null instead of a ResultObject.
        return null;
    }
}
