package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

/**
 * An editable combo box of numbers (such as font sizes) whose editor only takes decimal numbers.
 */
public class FloatComboBox extends JComboBox {

	private static final long serialVersionUID = 1L;

	public FloatComboBox() {
		this(new String[0]);
	}

	public FloatComboBox(String[] items) {
		super(items);
		setEditable(true);
		setDocument(true);
	}

	/** Gives the editor a number document; wantBeep: rejected keys beep. */
	public void setDocument(boolean wantBeep) {
		// A new document starts empty, so the editor's text is saved and put back.
		Component c = getEditor().getEditorComponent();
		if (c instanceof JTextComponent) {
			String text = ((JTextComponent) c).getText();
			((JTextComponent) c).setDocument(new FloatDocument(wantBeep));
			((JTextComponent) c).setText(text);
		}
	}

	/** The text in the editor (what the user typed or picked). */
	public String getText() {
		Component c = getEditor().getEditorComponent();
		if (c instanceof JTextComponent) {
			return ((JTextComponent) c).getText();
		}
		// An editor that is no text component falls back to the selected item; null gives "".
		Object o = getSelectedItem();
		return o == null ? "" : o.toString();
	}

	/** Selects the item with this text, or puts the text in the editor when no item has it. */
	public void setSelectedString(String value) {
		// The value goes through addLocale before it is compared, so it is matched against the
		// items' shown form.
		String v = value == null ? "" : UIToolResUtil.addLocale(value);
		for (int i = 0; i < getItemCount(); i++) {
			if (String.valueOf(getItemAt(i)).equals(v)) {
				setSelectedIndex(i);
				return;
			}
		}
		// No item matched; on an editable combo this puts the text in the editor.
		setSelectedItem(v);
	}
}
