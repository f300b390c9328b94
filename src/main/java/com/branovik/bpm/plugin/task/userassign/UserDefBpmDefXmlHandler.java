package com.branovik.bpm.plugin.task.userassign;

/**
 * 人员分配 xml处理类。So far only its name is used, as the logger category of the node properties handler.
 */
public class UserDefBpmDefXmlHandler {
}
