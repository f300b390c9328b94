/*
 * Extends Form with a previous handler and a post handler, each read and written as a string.
 */
package com.branovik.bpm.api.model.process.nodedef.ext.extmodel;

import com.branovik.bpm.model.form.Form;

public interface FormExt  extends Form{
	
	public String getPrevHandler();
	
	public void setPrevHandler(String prevHandler);

	
	public String getPostHandler();
	
	public void setPostHandler(String postHandler);
	
}
