/*
 * Renders list cells by letting the standard label renderer run first, then replacing the text of
 * ISpssVariable entries with the subclass's getViewText. The setText and setToolTipText overrides
 * pass every string through ComponentState bidi preparation.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.linear_reg;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public abstract class LinearListCellRenderer extends DefaultListCellRenderer
{
	@Override
	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus)
	{
		// The base call already sets text through the overridden setText, so non-variable values
		// still get bidi preparation.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		if (value instanceof ISpssVariable)
		{
			ISpssVariable var = (ISpssVariable) value;
			String txt = getViewText(var);
			setText(txt);
			
			setOpaque( true );
		}
		return this;
	}
	
	/*
	return the text shown for a variable
*/
	abstract protected String getViewText(ISpssVariable var);
	


    @Override
	public void setText(final String text) {
    	// In the isBtdRtlOrLtr mode, non-empty text without '(' or '=' uses
    	// prepareStringForBidiRendering and other text uses prepareTextForBidiDisplay; otherwise
    	// only text with a bidi letter is prepared.
    	if (ComponentState.isBtdRtlOrLtr() && (text != null) && (text.length()>0) )  {
    		// Text containing '(' or '=' is prepared as general bidi text
    		if ( (text.indexOf('(') == -1) && (text.indexOf('=') == -1) ) {
    			super.setText( ComponentState.prepareStringForBidiRendering( text ));
    		}
    		else {
    			super.setText( ComponentState.prepareTextForBidiDisplay(text));
    		}
    	}
    	else {
    		// Handle bidi letters in LTR
    		if (ComponentState.containsBidiLetter(text)) {
    			super.setText(ComponentState.prepareTextForBidiDisplay(text));
    		} else {
        		super.setText( text );
    		}
    	}
    }
    
    @Override
	public void setToolTipText(String text) {
    	if (ComponentState.isBtdRtlOrLtr() && (text != null) && (text.length()>0))
    		super.setToolTipText( ComponentState.prepareStringForBidiRendering(text));
    	else
    		super.setToolTipText( text );
    }


}
