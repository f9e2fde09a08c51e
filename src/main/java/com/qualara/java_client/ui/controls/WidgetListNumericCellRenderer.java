/*
 * Draws each list entry as a label, with the value's text localized and, in a bidi mode, prepared
 * for bidi display by the overridden setText. Selected cells use the list's selection colors only
 * while the list has focus; otherwise they use light gray with black text. A disabled list gets a
 * non-opaque label. The focused cell gets the look-and-feel focus border, and every other cell
 * gets a 1-pixel empty border.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class WidgetListNumericCellRenderer extends JLabel implements ListCellRenderer
{
	/**
	 * Takes the same space as a 1-pixel focus border, so the text stays in place when focus moves
	 * between cells.
	 */
	protected Border mNoFocusBorder = new EmptyBorder(1,1,1,1);
    
	@Override
    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus)
    {
				
        setText(UIToolResUtil.addLocale(value.toString()));
        
        
        if (list.isEnabled()) 
        {
            setOpaque(true);
            if (isSelected) 
            {
				if (list.hasFocus())
				{
					setBackground(list.getSelectionBackground());
					setForeground(list.getSelectionForeground());
				}
				else
				{
					setBackground(Color.lightGray);
					setForeground(Color.black);
				}
            } 
            else 
            {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }
        } 
        else 
        {
            setOpaque(false);
        }
        setEnabled(list.isEnabled());
        setFont(list.getFont());
        
        Border border = null;
        if (cellHasFocus && list.isEnabled()) 
        {
            if (isSelected) 
            {
                border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
            }
            // Used when the cell is not selected, or when the look-and-feel defines no
            // selected-cell focus border.
            if (border == null) 
            {
                border = UIManager.getBorder("List.focusCellHighlightBorder");
            }
        } 
        else 
        {
            border = mNoFocusBorder;       
        }
        setBorder(border);

        return this;
    }
	
	/**
	 * Every setText call, including the one in the renderer, passes through here; null or empty
	 * text is passed on unchanged.
	 */
	@Override
	public void setText(String text)
	{
		if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0) 
		{
			text = ComponentState.prepareStringForBidiRendering(text);
		}
		super.setText(text);
	}
}
