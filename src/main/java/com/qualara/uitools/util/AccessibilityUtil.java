package com.qualara.uitools.util;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextField;

/**
 * Ties controls to their labels for screen readers and keyboard users: the label names the control,
 * the label's mnemonic (the key's "_KEY" entry) moves the focus to it.
 */
public class AccessibilityUtil {

	/**
	 * The name comes from the bundle entry when there is one, else from the label text; with
	 * neither, the component keeps the accessible name it had.
	 */
	public static void makeComponentAccessible(JComponent comp, JLabel label, String key, ResourceBundle rb) {
		String name = key != null && rb != null && rb.containsKey(key) ? UIToolResUtil.getString(rb, key)
				: (label != null ? label.getText() : null);
		if (label != null) {
			label.setLabelFor(comp);
			// The "_KEY" entry is read only when the bundle holds it, so a missing entry never
			// throws.
			if (key != null && rb != null && rb.containsKey(key + "_KEY")) {
				Object m = rb.getObject(key + "_KEY");
				// Only an Integer that is a letter or digit code becomes the mnemonic; any other
				// value is ignored.
				if (m instanceof Integer && Character.isLetterOrDigit((Integer) m)) {
					label.setDisplayedMnemonic((Integer) m);
				}
			}
		}
		if (name != null) {
			// Label and bundle texts may be HTML; the tags are removed so the name is read as
			// plain words.
			comp.getAccessibleContext().setAccessibleName(stripHtml(name));
		}
	}

	/** For an editable combo the editor field is what takes the focus, so it gets the name too. */
	public static void makeEditableComboAccessible(JComboBox combo, JLabel label, String key, ResourceBundle rb) {
		makeComponentAccessible(combo, label, key, rb);
		Component ed = combo.getEditor().getEditorComponent();
		if (ed instanceof JComponent) {
			((JComponent) ed).getAccessibleContext().setAccessibleName(combo.getAccessibleContext().getAccessibleName());
		}
	}

	/** For a spinner the label leads to the spinner's text field. */
	public static void makeSpinnerAccessible(JSpinner spinner, JLabel label, String key, ResourceBundle rb) {
		makeComponentAccessible(spinner, label, key, rb);
		Component ed = spinner.getEditor();
		JTextField field = ed instanceof JTextField ? (JTextField) ed
				: ed instanceof JSpinner.DefaultEditor ? ((JSpinner.DefaultEditor) ed).getTextField() : null;
		if (field != null) {
			if (label != null) {
				label.setLabelFor(field);
			}
			field.getAccessibleContext().setAccessibleName(spinner.getAccessibleContext().getAccessibleName());
		}
	}

	public static void setAccessibleText(JComponent comp, String text) {
		comp.getAccessibleContext().setAccessibleName(stripHtml(text));
	}

	public static void setAccessibleDescription(JComponent comp, String text) {
		comp.getAccessibleContext().setAccessibleDescription(stripHtml(text));
	}

	private static String stripHtml(String s) {
		// Example: " <b>File</b> name " becomes "File name".
		return s == null ? null : s.replaceAll("<[^>]*>", "").trim();
	}

	private AccessibilityUtil() {
	}
}
