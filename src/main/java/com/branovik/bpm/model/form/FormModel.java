package com.branovik.bpm.model.form;

import com.branovik.bpm.persistence.model.BpmWatermark;

/**
 * <pre>
 * 描述：流程绑定表单Model对象
 * </pre>
 */
public interface FormModel extends Form{
	/**
	 * Values for getTokenAuth, matching the 0 and 1 of BpmUrlForm.NO and YES.
	 */
	public static final Short TOKEN_AUTH_NO=0;
	public static final Short TOKEN_AUTH_YES=1;
	/**
	 * 取得表单ID
	 * @return
	 */
	public abstract String getFormId();

	/**
	 * 設置表單的ID
	 * @param formId
	 */
	public abstract void setFormId(String formId);

	/**
	 * 取得表單key
	 * @return
	 */
	public abstract String getFormKey();

	/**
	 * 設置表單Key
	 * @param formKey
	 */
	public abstract void setFormKey(String formKey);

	/**
	 * 取得表單html
	 * @return
	 */
	public abstract String getFormHtml();

	/**
	 * 設置表單Html
	 * @param formHtml
	 */
	public abstract void setFormHtml(String formHtml);

	/**
	 * Token flag as Short; TOKEN_AUTH_NO and TOKEN_AUTH_YES above are the expected values, and it
	 * may be null when unset.
	 */
	public abstract Short getTokenAuth();

	public abstract void setTokenAuth(Short tokenAuth);

	/**
	 * 取得表單JS
	 * @return
	 */
	public abstract String getDiyJs();

	/**
	 * 設置表單JS
	 * @param diyJs
	 */
	public abstract void setDiyJs(String diyJs);
	
	/**
	 * 取得表單CSS
	 * @return
	 */
	public abstract String getFormCss();

	/**
	 * 設置表單CSS
	 * @param formCss
	 */
	public abstract void setFormCss(String formCss);
	
	
	/**
	 * Redeclared from Form so implementations of this model must supply the watermark setter.
	 */
	@Override
	public abstract void setWater(BpmWatermark water);
	
	/**
	 * Redeclared from Form alongside setWater; the watermark may be absent, so callers should
	 * allow for null.
	 */
	@Override
	public abstract BpmWatermark getWater();
	

}
