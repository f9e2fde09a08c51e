package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarFormatter;

import java.awt.Component;

import javax.swing.JList;

/**
 * Renders the "represents" target lists of the legacy chart dialogs: a variable with a statistic
 * in the formatter's map shows as the statistic text followed by the variable, e.g. "MEAN(salary)";
 * a variable the map does not hold yet (while it is being moved in) shows as its plain name, since
 * GraphsVarFormatter cannot format it.
 */
public class LegacyVarListCellRenderer extends CustomVarListCellRenderer {

	private static final long serialVersionUID = 1L;

	private final GraphsVarFormatter mGraphsFormatter;

	public LegacyVarListCellRenderer(GraphsVarFormatter formatter) {
		super(formatter);
		mGraphsFormatter = formatter;
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		if (value instanceof ISpssVariable && mGraphsFormatter != null
				&& !mGraphsFormatter.getVarMap().containsKey(((ISpssVariable) value).getId().asInt())) {
			Component comp = super.getListCellRendererComponent(list, ((ISpssVariable) value).getName(), index,
					isSelected, cellHasFocus);
			setIcon(mGraphsFormatter.getShowIcons() && mGraphsFormatter.getVarList() != null
					? mGraphsFormatter.getVarList().getIcon((ISpssVariable) value)
					: null);
			return comp;
		}
		return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	}
}
