/*
 * Wraps task executor log records for JAXB XML binding. addTaskExecutorLog puts each
 * DgLogsTaskExecutor into its own TaskExecutorLogXml holder and appends it to a list. The list
 * marshals as repeated TaskExecutorLogXml elements under a TaskExecutorLogXmlList root. With field
 * access, the private fields decide the XML shape, not the getters.
 */
package com.branovik.bpm.persistence.model.params.xml;

import com.branovik.bpm.persistence.model.DgLogsTaskExecutor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name ="TaskExecutorLogXmlList")
@XmlAccessorType(XmlAccessType.FIELD)
public class TaskExecutorLogXmlList {
	/**
	 * The list starts empty rather than null, so addTaskExecutorLog works on a fresh instance; the
	 * setter replaces the whole list.
	 */
	@XmlElements( value = { @XmlElement(name ="TaskExecutorLogXml", type = TaskExecutorLogXml.class )})
	private List<TaskExecutorLogXml> taskExecutorLogXml = new ArrayList<TaskExecutorLogXml>();

	public void addTaskExecutorLog(DgLogsTaskExecutor bpmTaskLog){
		TaskExecutorLogXml taskExecutorLogXml = new TaskExecutorLogXml();
		taskExecutorLogXml.setDgLogsTaskExecutor(bpmTaskLog);
		this.taskExecutorLogXml.add(taskExecutorLogXml);
	}
	
	@XmlRootElement(name ="TaskExecutorLogXml")
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class TaskExecutorLogXml {
		
		/**
		 * Each holder carries exactly one log, written as a taskExecutorLog child element.
		 */
		@XmlElement(name ="taskExecutorLog",type = DgLogsTaskExecutor.class)
		private DgLogsTaskExecutor dgLogsTaskExecutor;
				
		public DgLogsTaskExecutor getDgLogsTaskExecutor() {
			return dgLogsTaskExecutor;
		}

		public void setDgLogsTaskExecutor(DgLogsTaskExecutor bpmTaskLog) {
			this.dgLogsTaskExecutor = bpmTaskLog;
		}
	}

	public List<TaskExecutorLogXml> getTaskExecutorLogXml() {
		return taskExecutorLogXml;
	}

	public void setTaskExecutorLogXml(List<TaskExecutorLogXml> taskExecutorLogXml) {
		this.taskExecutorLogXml = taskExecutorLogXml;
	}
}
