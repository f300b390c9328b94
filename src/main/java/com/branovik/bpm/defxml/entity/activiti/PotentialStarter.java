/*
 * Maps the tPotentialStarter schema type, in the Activiti namespace, adding nothing to what
 * HumanPerformer binds.
 */
package com.branovik.bpm.defxml.entity.activiti;

import com.branovik.bpm.defxml.entity.HumanPerformer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes fields directly, not getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tPotentialStarter")
public class PotentialStarter extends HumanPerformer {}
