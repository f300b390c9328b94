package com.branovik.bpm.defxml.entity.ext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 移动端节点表单配置。
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mobileForm")
public class MobileForm
    extends Form
{



}
