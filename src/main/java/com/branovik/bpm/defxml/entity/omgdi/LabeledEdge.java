/*
 * An abstract JAXB base that adds nothing to Edge and maps fields directly. Its XmlSeeAlso makes
 * JAXB also know BPMNEdge whenever this type is bound.
 */
package com.branovik.bpm.defxml.entity.omgdi;

import com.branovik.bpm.defxml.entity.bpmndi.BPMNEdge;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LabeledEdge")
@XmlSeeAlso({BPMNEdge.class})
public abstract class LabeledEdge
    extends Edge
{


}
