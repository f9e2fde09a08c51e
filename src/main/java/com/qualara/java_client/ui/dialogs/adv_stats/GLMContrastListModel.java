package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;

public class GLMContrastListModel extends CustomVarListModel {
	
	/**
	 * Sole constuctor
	 * 
	 * @param formatter
	 *            the formatter to use in this model
	 */
	public GLMContrastListModel (SpssVarFormatter formatter) {
		super(formatter);
	}
	
	/** 
	 * Adds the variable to the list and stores its extra info in the
	 * formatter's var map.
	 * @param variable element to be added
	 * @param strInfo  extra info shown after the variable name
	 * @return the result of the base class addElement
	 */
	public boolean addElement( ISpssVariable variable, String strInfo ) {
		// The text is stored before the element is added, so it is already there when the new row
		// is rendered.
		mVarFormatter.getVarMap().put(variable.getId().asInt(), strInfo);
		return super.addElement (variable);
	}
	
	public void setElementPropertyAt( ISpssVariable info, String name )
        {
			// The text is stored in parentheses. The row is then redrawn so the list shows the new
			// text at once.
			mVarFormatter.getVarMap().put(info.getId().asInt(), "(" +name +")");
			int index = findElementIndex (info);
            fireContentsChanged ( info, index, index );
	    }
    public void fireContentsChanged(Object source, int index0, int index1) {
	    super.fireContentsChanged(source, index0, index1);
	}
    	
}
