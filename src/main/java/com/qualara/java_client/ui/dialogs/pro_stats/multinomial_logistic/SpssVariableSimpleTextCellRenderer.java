package com.qualara.java_client.ui.dialogs.pro_stats.multinomial_logistic;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Cell renderer base class for a list of variables; delegating getting the
 * text of the variable to subclasses.
 */
public abstract class SpssVariableSimpleTextCellRenderer extends DefaultListCellRenderer
{
    @Override
	public Component getListCellRendererComponent(JList list, Object value,
												  int index,
												  boolean isSelected,
												  boolean cellHasFocus)
	{
		// The superclass call sets colors, font and focus border for the cell. Only the text is
		// then replaced.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

		// A value that is not a variable keeps the default toString text.
		if (value instanceof ISpssVariable)
		{
			setText(getViewText((ISpssVariable)value));
			setOpaque(true);
		}
        return this;
	}

    /**
     * Gets the view text for this variable
     * @param variable the variable in question
     * @return the view text for this variable
     */
    protected abstract String getViewText(ISpssVariable variable);
}
