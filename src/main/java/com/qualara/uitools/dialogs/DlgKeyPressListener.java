package com.qualara.uitools.dialogs;

import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JRootPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

/**
 * The usual Enter handling of a dialog: Enter clicks a focused button; elsewhere it clicks the
 * default button, unless the focus is in a multi-line text, a table or an open combo popup, and
 * only when the focused field's contents pass its check.
 */
public class DlgKeyPressListener implements IDlgKeyPressListener {

	/**
	 * Enter that was already consumed, for example by a button click, is skipped so nothing gets
	 * clicked twice.
	 */
	public void dialogKeyEvent(KeyEvent ke) {
		if (ke.getKeyCode() != KeyEvent.VK_ENTER || ke.isConsumed()) {
			return;
		}
		Object src = ke.getSource();
		// Enter on a focused button clicks that button, never the default one. A disabled button
		// swallows Enter without clicking anything.
		if (src instanceof AbstractButton) {
			AbstractButton b = (AbstractButton) src;
			if (b.isEnabled()) {
				b.doClick();
				ke.consume();
			}
			return;
		}
		if (!(src instanceof Component)) {
			return;
		}
		Component c = (Component) src;
		// Here Enter belongs to the component itself (a new line, or a table move). A parent
		// JTable means the component is a cell editor.
		if (c instanceof JTextArea || c instanceof JTextPane || c instanceof JTable || c.getParent() instanceof JTable) {
			return;
		}
		// With the popup open, Enter picks the list item instead.
		if (c instanceof JComboBox && ((JComboBox<?>) c).isPopupVisible()) {
			return;
		}
		boolean ok = true;
		if (c instanceof IntTextField) {
			ok = ((IntTextField) c).checkRange();
		} else if (c instanceof FloatTextField) {
			ok = ((FloatTextField) c).checkRange();
		} else if (c instanceof ContextEnabledTextField) {
			ok = ((ContextEnabledTextField) c).validateContents();
		}
		// If the field check fails, the event is not consumed and the default button is not
		// clicked.
		JButton def = getDefaultButton(c);
		if (ok && def != null && def.isEnabled()) {
			def.doClick();
			ke.consume();
		}
	}

	/** The default button of the window (root pane) the component is in; null when there is none. */
	protected JButton getDefaultButton(Component c) {
		// The button is looked up at the time of the key press, so it follows changes to the
		// default button.
		JRootPane root = c == null ? null : SwingUtilities.getRootPane(c);
		return root != null ? root.getDefaultButton() : null;
	}
}
