package com.qualara.java_client.ui.dialogs.base.data.merge_files.add_variables;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

// This is for ListCellRenderers that need to get a string from an IspssVariable object and simply display
// that text.
public abstract class SpssVariableSimpleTextCellRenderer extends DefaultListCellRenderer {
	
	public SpssVariableSimpleTextCellRenderer() {
		super();
	}
	
	public Component getListCellRendererComponent (JList list, Object val, int index, 
            boolean isSelected, boolean cellHasFocus) {
		// The super call is still made for every value so selection colours and focus borders are
		// applied before the text is replaced.
		super.getListCellRendererComponent(list, val, index, isSelected, cellHasFocus);
		if (val instanceof ISpssVariable) {
			ISpssVariable variable = (ISpssVariable) val;			
			setText(getViewText(variable));
			setOpaque(true);
		}
		return this;
	}
	
	// Prepares non-empty text for bidirectional rendering when a bidi text direction is active
	public void setText(String text) {
		// Null and empty text skip the bidi preparation and go straight to the default setText.
		if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0) {
			String newText = ComponentState.prepareStringForBidiRendering(text);
			super.setText(newText);
		} else {
			super.setText(text);
		}
	}

    protected abstract String getViewText (ISpssVariable var);

}
