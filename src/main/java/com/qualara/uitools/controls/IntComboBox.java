package com.qualara.uitools.controls;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

/**
 * An editable combo box of whole numbers within a range (for example confidence levels 90, 95,
 * 99 out of 0..100); typing is limited to digits.
 */
public class IntComboBox extends JComboBox {

	private static final long serialVersionUID = 1L;
	private final int mMin;
	private final int mMax;

	public IntComboBox(String[] items, int min, int max, boolean editable) {
		super(items);
		mMin = min;
		mMax = max;
		setEditable(editable);
		// Only a text editor gets the digit document; its text is saved and restored because a new
		// document starts empty.
		Component c = getEditor().getEditorComponent();
		if (c instanceof JTextComponent) {
			IntDocument doc = new IntDocument(true);
			// A minus can be typed only when the range reaches below zero.
			doc.setAllowNegative(min < 0);
			String text = ((JTextComponent) c).getText();
			((JTextComponent) c).setDocument(doc);
			((JTextComponent) c).setText(text);
		}
	}

	/** The number shown, or Integer.MIN_VALUE when it is empty or out of range. */
	public int getIntValue() {
		// An editable box reads the editor, which holds typed text not yet selected.
		Object o = isEditable() ? getEditor().getItem() : getSelectedItem();
		try {
			int v = Integer.parseInt(String.valueOf(o).trim());
			// Integer.MIN_VALUE marks "no value", so it cannot be reported as a valid value even
			// when the range includes it.
			return v >= mMin && v <= mMax ? v : Integer.MIN_VALUE;
		} catch (NumberFormatException e) {
			return Integer.MIN_VALUE;
		}
	}

	public boolean isInRange() {
		return getIntValue() != Integer.MIN_VALUE;
	}
}
