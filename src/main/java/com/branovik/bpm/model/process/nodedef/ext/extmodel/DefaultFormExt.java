/*
 * Adds a pre handler and a post handler string to the inherited form model, kept as plain fields
 * behind the FormExt getters and setters.
 */
package com.branovik.bpm.model.process.nodedef.ext.extmodel;

import com.branovik.bpm.api.model.process.nodedef.ext.extmodel.FormExt;
import com.branovik.bpm.model.form.DefaultForm;

public class DefaultFormExt extends DefaultForm implements FormExt {
	private static final long serialVersionUID = 1L;
	/**
	 * Both handler fields stay null until set, and the setters store any value without checks.
	 */
	private String prevHandler;
	private String postHandler;
	@Override
	public String getPrevHandler() {
		return prevHandler;
	}
	@Override
	public void setPrevHandler(String prevHandler) {
		this.prevHandler = prevHandler;
	}
	@Override
	public String getPostHandler() {
		return postHandler;
	}
	@Override
	public void setPostHandler(String postHandler) {
		this.postHandler = postHandler;
	}
}
