/*
 * Removes the mandate border while a field has focus. When a text field loses focus blank, it gets
 * a red line border as thick as the one seen when focus arrived.
 */
package com.qualara.java_client.ui.dialogs.base.utilities;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.border.LineBorder;
import javax.swing.text.JTextComponent;

class MyFocusListener implements FocusListener {

	private JComponent field;
	/**
	 * Stays 0 until a LineBorder is seen, and addBorder turns 0 into thickness 1; a compound
	 * border leaves the last value in place.
	 */
	private int oldThickness;
	MyFocusListener(JComponent field) {
		this.field = field;
	}
	
	public void focusGained(FocusEvent fe) {
		if(field.getBorder() instanceof LineBorder) {
			LineBorder oldBorder = (LineBorder) field.getBorder();
	    	oldThickness = oldBorder.getThickness();
		}
		MandatoryFieldsUtil.removeBorder(field);
	}

	public void focusLost(FocusEvent fe) {
		if (field instanceof JTextComponent) {
			JTextComponent textComponent = (JTextComponent)field;
			if (textComponent.getText().trim().isEmpty()) {
				MandatoryFieldsUtil.addBorder(field, oldThickness);
			}
		}
	}

}
