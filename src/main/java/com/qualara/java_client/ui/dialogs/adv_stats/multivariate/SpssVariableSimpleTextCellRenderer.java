package com.qualara.java_client.ui.dialogs.adv_stats.multivariate;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Description :			A class to render the variables in a simple text way
 *						
 */
public abstract class SpssVariableSimpleTextCellRenderer extends DefaultListCellRenderer {

	
	public SpssVariableSimpleTextCellRenderer(){
		super();
	}
	
	/**
	 * Returns a component to represent the list item.
	 * 
	 * @param list
	 *            the list
	 * @param value
	 *            the item in the list that has to be attributed
	 * @param index
	 *            the index of the item in the list
	 * @param isSelected
	 *            selection status
	 * @param cellHasFocus
	 *            focus status
	 * @return the component that will be used to represent the item
	 */
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus){
		
		// The superclass sets colours, font and border first; only the text and opacity are
		// overridden below.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		
		// Only variables get the custom view text
		if (value instanceof ISpssVariable){
			
			ISpssVariable variable = (ISpssVariable) value;	
			
			setText(getViewText (variable));
			setOpaque(true);
			
		}
		
		return (this);
	}
		
	/**
	 * Sets the text of this component to the specified text. If the text is null or empty, defer to the superclass.
	 * @param text
	 */
	public void setText(String text)
	{
		// Bidi preparation runs only when ComponentState.isBtdRtlOrLtr() is true and the text is
		// non-empty; null or empty text always goes straight to the superclass.
		if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
		{
			super.setText(ComponentState.prepareStringForBidiRendering(text));
		}
		else
		{
			super.setText(text);
		}
	}

	/**
	 * May be overridden to display the variable label differently in terms	of the preference label/name/both
	 */
	protected abstract String getViewText(ISpssVariable variable);

}
