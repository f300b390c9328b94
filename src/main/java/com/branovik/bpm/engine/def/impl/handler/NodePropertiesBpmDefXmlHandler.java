/*
 * Writes one node's property settings into the stored BPMN XML of a process definition.
 * saveNodeProperties parses the definition's XML and adds a propers container under the node's
 * extension element when none exists. It then renders the properties as an ext:item element with
 * getPropXml, passes that item and two XPaths to DefXmlHandlerUtil.handXmlDom, and stores the
 * edited XML through updateXml. Items under one node are told apart by their parentDefKey
 * attribute.
 */
package com.branovik.bpm.engine.def.impl.handler;

import com.branovik.base.util.Dom4jUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.model.process.def.BpmDefinition;
import com.branovik.bpm.api.model.process.def.NodeProperties;
import com.branovik.bpm.engine.def.AbstractBpmDefXmlHandler;
import com.branovik.bpm.engine.def.DefXmlHandlerUtil;

import org.apache.commons.lang.StringEscapeUtils;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 描述：节点属性 xml处理类
 */
@Service
public class NodePropertiesBpmDefXmlHandler extends AbstractBpmDefXmlHandler<NodeProperties>{

	private Logger logger=LoggerFactory.getLogger(NodePropertiesBpmDefXmlHandler.class);
	
	/**
	 * Always logs a warning and then throws a RuntimeException carrying the same message.
	 */
	@Override
	protected String getXml(String defId, String nodeId, NodeProperties properties) {
		logger.warn("该方法已经过时！");
		throw new RuntimeException("该方法已经过时！");
	}

	/**
	 * 保存节点属性
	 * @param defId BPMN定义ID
	 * @param nodeId 节点定义Key
	 * @param properties 节点属性
	 * @param parentFlowKey 父流程定义key
	 * @throws Exception
	 */
	public void saveNodeProperties(String defId, String nodeId, NodeProperties properties,String parentFlowKey) throws Exception {
		BpmDefinition bpmDef = bpmDefinitionManager.getById(defId);
		String defXml = bpmDef.getBpmnXml();
		Document rootDoc = Dom4jUtil.loadXml(defXml);
		Element root = rootDoc.getRootElement();
		// A null or empty key becomes "local_", so every save without a parent flow uses one fixed
		// item key.
		if(StringUtil.isEmpty(parentFlowKey)){
			parentFlowKey="local_";
		}
		// The item is written with the key it is looked up by, so a second save replaces it.
		properties.setParentDefKey(parentFlowKey);
		String xml=getPropXml(properties);
		// Matches an ext element of any local name whose bpmnElement equals nodeId; for nodeId
		// "userTask1" this is //ext:*[@bpmnElement='userTask1']/ext:propers.
		String xPath="//ext:*[@bpmnElement='" + nodeId + "']/ext:propers";
		String xParentPath="//ext:*[@bpmnElement='" + nodeId + "']";
		Node el =root.selectSingleNode(xPath);
		Element elParent=(Element)root.selectSingleNode(xParentPath);
		//不存在propers元素，则添加
		if(el==null){
			// The snippet declares the ext prefix itself because it is parsed as a separate
			// document before its root is moved under the node element.
			String propxml="<ext:propers xmlns:ext=\"http://www.bpm-vendor.example/bpm\" />";
			Document doc = Dom4jUtil.loadXml(propxml);
			elParent.add(doc.getRootElement());
		}
		// For nodeId "userTask1" and the default key this is
		// //ext:*[@bpmnElement='userTask1']/ext:propers/ext:item[@parentDefKey='local_'].
		String xPathItem=xPath+"/ext:item[@parentDefKey='"+parentFlowKey+"']";
		DefXmlHandlerUtil.handXmlDom(root, xml, xPath, xPathItem);
		// root.asXML() serializes the whole edited definition, and that full text replaces the
		// stored BPMN XML.
		updateXml(defId, root.asXML());
	}


	private String getPropXml(NodeProperties properties) {
		// Text values are XML-escaped, so quotes or angle brackets in them stay inside their attribute.
		String xml="<ext:item xmlns:ext=\"%s\"  allowExecutorEmpty=\"%s\" backMode=\"%s\"   backNode=\"%s\"  backUserMode=\"%s\"  jumpType=\"%s\" notifyType=\"%s\" parentDefKey=\"%s\" postHandler=\"%s\" prevHandler=\"%s\" skipExecutorEmpty=\"%s\" dateType=\"%s\" dueTime=\"%s\" urlFormSave=\"%s\" urlFormEdit=\"%s\" urlFormPrint=\"%s\" urlFormValid=\"%s\" urlProCheck=\"%s\" proCanRevoke=\"%s\" bnsParameters=\"%s\" signNodeType=\"%s\" handNodePathScript=\"%s\" popWin=\"%s\" reDerive=\"%s\" nodeAlias=\"%s\" />";
		// Arguments fill the template in order, so each attribute's position in the string must
		// match its argument. A null text property is written as the text "null", because
		// escapeXml returns null and %s prints null that way.
		xml=String.format(xml,"http://www.bpm-vendor.example/bpm", properties.isAllowExecutorEmpty(), StringEscapeUtils.escapeXml(properties.getBackMode()),StringEscapeUtils.escapeXml(properties.getBackNode()),
				StringEscapeUtils.escapeXml(properties.getBackUserMode()),StringEscapeUtils.escapeXml(properties.getJumpType()),StringEscapeUtils.escapeXml(properties.getNotifyType()),StringEscapeUtils.escapeXml(properties.getParentDefKey()),
				StringEscapeUtils.escapeXml(properties.getPostHandler()), StringEscapeUtils.escapeXml(properties.getPrevHandler()), properties.isSkipExecutorEmpty(), StringEscapeUtils.escapeXml(properties.getDateType()), 
				properties.getDueTime(),properties.isUrlFormSave(),properties.isUrlFormEdit(), properties.isUrlFormPrint(),
				properties.isUrlFormValid(), properties.isUrlProCheck(),properties.isProCanRevoke(), StringEscapeUtils.escapeXml(properties.getBnsParameters()), 
				StringEscapeUtils.escapeXml(properties.getSignNodeType()),StringEscapeUtils.escapeXml(properties.getHandNodePathScript()), properties.isPopWin(), properties.isReDerive(),
				StringEscapeUtils.escapeXml(properties.getNodeAlias()));
		return xml;
	}
}
