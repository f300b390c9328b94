/*
 * Declares a message-sending contract taking a type, destinations, a body and an sms id; it may
 * throw IOException.
 */
package com.branovik.bpm.service;

import com.branovik.bpm.model.messageCenter.ResultObject;

import java.io.IOException;

import org.springframework.stereotype.Service;

@Service
public interface MessageCenterService {

    ResultObject sendMessage(String msgType,String destinations, String msg,String smsId) throws IOException;
}
