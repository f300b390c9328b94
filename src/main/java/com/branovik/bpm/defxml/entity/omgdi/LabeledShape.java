/*
 * An abstract JAXB base that adds nothing to Shape and maps fields directly. Its XmlSeeAlso makes
 * JAXB also know BPMNShape whenever this type is bound.
 */
package com.branovik.bpm.defxml.entity.omgdi;

import com.branovik.bpm.defxml.entity.bpmndi.BPMNShape;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LabeledShape")
@XmlSeeAlso({BPMNShape.class})
public abstract class LabeledShape
    extends Shape
{


}
