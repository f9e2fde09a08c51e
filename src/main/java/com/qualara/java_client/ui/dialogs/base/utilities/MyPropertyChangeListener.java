/*
 * Reacts to changes of the enabled property: disabling restores the default border captured at
 * construction, and enabling reruns MandatoryFieldsUtil.validateField.
 */
package com.qualara.java_client.ui.dialogs.base.utilities;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.border.Border;

class MyPropertyChangeListener implements PropertyChangeListener {

	private JComponent field;
	private Border DEFAULT_BORDER;
	
	MyPropertyChangeListener(JComponent field, Border DEFAULT_BORDER) {
		this.DEFAULT_BORDER = DEFAULT_BORDER;
		this.field = field;
	}
	
	public void propertyChange(PropertyChangeEvent pce) {
		// The new value is cast to Boolean, so this listener suits only a boolean property such as
		// enabled.
		if(!((Boolean)pce.getNewValue()))
			field.setBorder(DEFAULT_BORDER);
		else
			MandatoryFieldsUtil.validateField(field);
	}

}
