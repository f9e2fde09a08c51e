package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VariableList;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Plain renderer for the optimal scaling sub dialog lists. A variable is shown with its type icon
 * and its name (or "label [name]" when the list shows labels), without the scaling/weight/range
 * decorations the main dialog lists append. Any other value is shown through toString().
 */
public class SimpleListCellRenderer extends DefaultListCellRenderer {

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		// The super call sets colors, font and border. For values that are not variables, it also
		// sets the toString text, which is kept.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		if (value instanceof ISpssVariable) {
			ISpssVariable var = (ISpssVariable) value;
			String name = var.getName();
			String label = var.getLabel();
			boolean showLabels = false;
			if (list instanceof VariableList) {
				VariableList varList = (VariableList) list;
				showLabels = varList.getShowVarLabels();
				// Outside a VariableList no icon is set and labels are never shown.
				setIcon(varList.getShowIcon() ? varList.getIcon(var) : null);
			}
			// A null or empty label falls back to the name. Label "Age" and name "v1" give "Age
			// [v1]".
			if (showLabels && label != null && label.length() > 0) {
				setText(label + " [" + name + "]");
			} else {
				setText(name);
			}
		}
		return this;
	}
}
