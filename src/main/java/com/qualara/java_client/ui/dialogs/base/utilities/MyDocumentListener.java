/*
 * Keeps a mandatory text field's border current: each text insertion or removal calls
 * MandatoryFieldsUtil.validateField on the field.
 */
package com.qualara.java_client.ui.dialogs.base.utilities;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class MyDocumentListener implements DocumentListener {

	
	private JComponent field;
	
	MyDocumentListener(JComponent field) {
		this.field = field;
	}
        
    public void insertUpdate(DocumentEvent de) {
    	MandatoryFieldsUtil.validateField(field);
    }
    
    public void removeUpdate(DocumentEvent de) {
    	MandatoryFieldsUtil.validateField(field);
    }

    /**
     * Attribute-only changes leave the text as it is, so no revalidation is done.
     */
    public void changedUpdate(DocumentEvent de) {
    }	
}
