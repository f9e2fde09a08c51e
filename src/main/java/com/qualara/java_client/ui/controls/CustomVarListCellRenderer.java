package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * Renders the variables of a target list with the text its formatter makes (for example
 * "income(1 5)" for a variable with a defined range) and, when the formatter says so, the
 * variable's type icon. Selection colours follow VarlistCellRenderer: the list's selection colours
 * while it has the focus, light grey otherwise.
 */
public class CustomVarListCellRenderer extends JLabel implements ListCellRenderer {

	private static final long serialVersionUID = 1L;
	private final ISpssVarFormatter mFormatter;

	/** Without a formatter a variable shows its name. */
	public CustomVarListCellRenderer() {
		this(null);
	}

	public CustomVarListCellRenderer(ISpssVarFormatter formatter) {
		mFormatter = formatter;
		setOpaque(true);
	}

	public ISpssVarFormatter getFormatter() {
		return mFormatter;
	}

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		// One label is reused for every cell, so text, icon, colours, font and border are all set
		// again on each call.
		if (value instanceof ISpssVariable) {
			ISpssVariable var = (ISpssVariable) value;
			String text = mFormatter != null ? mFormatter.getDisplayText(var) : null;
			// When there is no formatter, or it returns null, the variable's name is shown.
			setText(text != null ? text : var.getName());
			TargetVariableList varList = mFormatter != null ? mFormatter.getVarList() : null;
			// An icon is shown only when the formatter has a variable list and asks for icons.
			setIcon(varList != null && mFormatter.getShowIcons() ? varList.getIcon(var) : null);
		} else {
			// A null value shows as empty text.
			setText(value != null ? value.toString() : "");
			setIcon(null);
		}
		if (list.isEnabled()) {
			setOpaque(true);
			if (isSelected) {
				if (list.hasFocus()) {
					setBackground(list.getSelectionBackground());
					setForeground(list.getSelectionForeground());
				} else {
					setBackground(Color.lightGray);
					setForeground(Color.black);
				}
			} else {
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}
		} else {
			// A disabled list's cells are not opaque, so the list's own background shows through.
			setOpaque(false);
		}
		setEnabled(list.isEnabled());
		setFont(list.getFont());
		setBorder(cellHasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : BorderFactory.createEmptyBorder(1, 1, 1, 1));
		return this;
	}
}
