/*
 * Per-node settings bean covering executor handling, back routing, handlers, due time, URL form
 * switches and message configuration. BpmNodeDef holds one as the node's local properties plus a
 * list with one entry per parent flow, so a node can carry several instances. Every boolean
 * defaults to false, dueTime to 0 and every string to null, so an unset option reads as off or
 * absent.
 */
package com.branovik.bpm.api.model.process.def;

import java.io.Serializable;

/**
 * 节点属性
 */
public class NodeProperties implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 允许执行人为空 */
	protected boolean allowExecutorEmpty;
	/** 驳回方式 */
	protected String backMode;
	/** 驳回节点 */
	protected String backNode;
	/** 驳回人员方式 */
	protected String backUserMode;
	/** 跳转类型 */
	protected String jumpType;
	/** 通知类型 */
	protected String notifyType;
	/** 父流程定义key */
	protected String parentDefKey;
	/** 后置处理器 */
	protected String postHandler;
	/** 前置处理器 */
	protected String prevHandler;
	/** 执行人为空时跳过 */
	protected boolean skipExecutorEmpty;
	/** 日期类型 */
	protected String dateType;
	/** 办理期限 */
	protected int dueTime;
	/** url表单保存 */
	protected boolean urlFormSave;
	/** url表单编辑 */
	protected boolean urlFormEdit;
	/** url表单打印 */
	protected boolean urlFormPrint;
	/** url表单校验 */
	protected boolean urlFormValid;
	/** url流程检查 */
	protected boolean urlProCheck;
	/** 流程可撤回 */
	protected boolean proCanRevoke;
	/** 业务参数 */
	protected String bnsParameters;
	/** 会签节点类型 */
	protected String signNodeType;
	/** 节点路径脚本 */
	protected String handNodePathScript;
	/** 弹窗 */
	protected boolean popWin;
	/** 重新推演 */
	protected boolean reDerive;
	/** 节点别名 */
	protected String nodeAlias;
	/** 前跳后审：审批路径后续节点为同一人时跳过 */
	protected boolean preSkipAfterApprovePreview;
	/** 执行人为空时的策略：turn 转交后续节点经办人，assign 指派人员，jump 跳转 */
	protected String emptyUserPolicy;
	/** 策略目标：assign 为指派的用户id（逗号分隔），turn、jump 为节点id（为空取后续节点） */
	protected String emptyUserTarget;
	/** 消息配置，Base64编码的JSON */
	protected String msgConfig;

	public boolean isAllowExecutorEmpty() {
		return allowExecutorEmpty;
	}

	public void setAllowExecutorEmpty(boolean allowExecutorEmpty) {
		this.allowExecutorEmpty = allowExecutorEmpty;
	}

	/**
	 * backMode, backNode and backUserMode are independent strings, and nothing here checks one
	 * against the others.
	 */
	public String getBackMode() {
		return backMode;
	}

	public void setBackMode(String backMode) {
		this.backMode = backMode;
	}

	public String getBackNode() {
		return backNode;
	}

	public void setBackNode(String backNode) {
		this.backNode = backNode;
	}

	public String getBackUserMode() {
		return backUserMode;
	}

	public void setBackUserMode(String backUserMode) {
		this.backUserMode = backUserMode;
	}

	public String getJumpType() {
		return jumpType;
	}

	public void setJumpType(String jumpType) {
		this.jumpType = jumpType;
	}

	public String getNotifyType() {
		return notifyType;
	}

	public void setNotifyType(String notifyType) {
		this.notifyType = notifyType;
	}

	public String getParentDefKey() {
		return parentDefKey;
	}

	public void setParentDefKey(String parentDefKey) {
		this.parentDefKey = parentDefKey;
	}

	public String getPostHandler() {
		return postHandler;
	}

	public void setPostHandler(String postHandler) {
		this.postHandler = postHandler;
	}

	public String getPrevHandler() {
		return prevHandler;
	}

	public void setPrevHandler(String prevHandler) {
		this.prevHandler = prevHandler;
	}

	/**
	 * Defaults to false and is stored separately from allowExecutorEmpty; nothing here keeps the
	 * two flags consistent.
	 */
	public boolean isSkipExecutorEmpty() {
		return skipExecutorEmpty;
	}

	public void setSkipExecutorEmpty(boolean skipExecutorEmpty) {
		this.skipExecutorEmpty = skipExecutorEmpty;
	}

	public String getDateType() {
		return dateType;
	}

	public void setDateType(String dateType) {
		this.dateType = dateType;
	}

	/**
	 * dueTime is a primitive int, so 0 is returned when no due time was set, and that cannot be
	 * told apart from an explicit zero.
	 */
	public int getDueTime() {
		return dueTime;
	}

	public void setDueTime(int dueTime) {
		this.dueTime = dueTime;
	}

	/**
	 * Each url* flag is an independent boolean that defaults to false.
	 */
	public boolean isUrlFormSave() {
		return urlFormSave;
	}

	public void setUrlFormSave(boolean urlFormSave) {
		this.urlFormSave = urlFormSave;
	}

	public boolean isUrlFormEdit() {
		return urlFormEdit;
	}

	public void setUrlFormEdit(boolean urlFormEdit) {
		this.urlFormEdit = urlFormEdit;
	}

	public boolean isUrlFormPrint() {
		return urlFormPrint;
	}

	public void setUrlFormPrint(boolean urlFormPrint) {
		this.urlFormPrint = urlFormPrint;
	}

	public boolean isUrlFormValid() {
		return urlFormValid;
	}

	public void setUrlFormValid(boolean urlFormValid) {
		this.urlFormValid = urlFormValid;
	}

	public boolean isUrlProCheck() {
		return urlProCheck;
	}

	public void setUrlProCheck(boolean urlProCheck) {
		this.urlProCheck = urlProCheck;
	}

	/**
	 * Defaults to false, so revoking stays off unless a definition sets it.
	 */
	public boolean isProCanRevoke() {
		return proCanRevoke;
	}

	public void setProCanRevoke(boolean proCanRevoke) {
		this.proCanRevoke = proCanRevoke;
	}

	public String getBnsParameters() {
		return bnsParameters;
	}

	public void setBnsParameters(String bnsParameters) {
		this.bnsParameters = bnsParameters;
	}

	/**
	 * A free string. SignNodeDef keeps its own isParallel flag, separate from this value.
	 */
	public String getSignNodeType() {
		return signNodeType;
	}

	public void setSignNodeType(String signNodeType) {
		this.signNodeType = signNodeType;
	}

	/**
	 * The script text is stored as given; nothing here compiles or checks it.
	 */
	public String getHandNodePathScript() {
		return handNodePathScript;
	}

	public void setHandNodePathScript(String handNodePathScript) {
		this.handNodePathScript = handNodePathScript;
	}

	public boolean isPopWin() {
		return popWin;
	}

	public void setPopWin(boolean popWin) {
		this.popWin = popWin;
	}

	public boolean isReDerive() {
		return reDerive;
	}

	public void setReDerive(boolean reDerive) {
		this.reDerive = reDerive;
	}

	public String getNodeAlias() {
		return nodeAlias;
	}

	public void setNodeAlias(String nodeAlias) {
		this.nodeAlias = nodeAlias;
	}

	/**
	 * Defaults to false, so skipping when the later nodes have the same person is off unless a
	 * definition turns it on.
	 */
	public boolean isPreSkipAfterApprovePreview() {
		return preSkipAfterApprovePreview;
	}

	public void setPreSkipAfterApprovePreview(boolean preSkipAfterApprovePreview) {
		this.preSkipAfterApprovePreview = preSkipAfterApprovePreview;
	}

	/**
	 * A plain string: the setter accepts any value, including null or words other than turn,
	 * assign and jump.
	 */
	public String getEmptyUserPolicy() {
		return emptyUserPolicy;
	}

	public void setEmptyUserPolicy(String emptyUserPolicy) {
		this.emptyUserPolicy = emptyUserPolicy;
	}

	/**
	 * Read according to emptyUserPolicy. For assign it is a comma-separated list of user ids such
	 * as "u1,u2"; for turn or jump it is a node id, and empty means the following node.
	 */
	public String getEmptyUserTarget() {
		return emptyUserTarget;
	}

	public void setEmptyUserTarget(String emptyUserTarget) {
		this.emptyUserTarget = emptyUserTarget;
	}

	/**
	 * Returns the encoded text, which must be Base64-decoded before the JSON can be parsed. Null
	 * means the node has no configuration of its own.
	 */
	public String getMsgConfig() {
		return msgConfig;
	}

	public void setMsgConfig(String msgConfig) {
		this.msgConfig = msgConfig;
	}
}
