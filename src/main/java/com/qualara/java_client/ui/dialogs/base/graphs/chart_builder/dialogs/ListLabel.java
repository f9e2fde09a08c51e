package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * This class is used both as a list item in the style combo boxes, holding
 * the value associated with the item, and as the cell renderer that draws
 * those items.
 */
public class ListLabel extends JLabel implements ListCellRenderer
{
	/** Border used when drawing a cell that does not have the focus. */
    private static Border	sNoFocusBorder = new EmptyBorder(1,1,1,1);

    /** The symbol type for this item. */
    private IPropEnum.SymbolType		mSymbolType = null;
    
    /** The interval style for this item. */
    private IPropEnum.IntervalStyle   mIntervalStyle = null;

    /** The interpolation type for this item. */
    private IPropEnum.InterpolationType   mInterpolationType = null;
    
    /** The interpolation location for this item. */
    private IPropEnum.InterpolationLocation   mInterpolationLocation = null;
    
    /**
     * Creates a list label for an item in the interpolation location list. 
     * @param   location    The location associated with the list item.
     * @param   text        The text of the list item.
     * @param   icon        The icon of the list item.
     * @param   horzAlign   The horizontal alignment of the list item. 
     */
    public ListLabel(IPropEnum.InterpolationLocation location, String text, Icon icon, int horzAlign)
    {
         super(text, icon, horzAlign);
         mInterpolationLocation = location;
         setOpaque(true);
    }
    
    /**
     * Creates a list label for an item in the interpolation type list. 
     * @param   newType             The interpolation type associated with the list item.
     * @param   label               The text of the list item.
     * @param   image               The icon of the list item.
     * @param   horizontalAlignment The horizontal alignment of the list item. 
     */
    public ListLabel(IPropEnum.InterpolationType newType, String label, Icon image, int horizontalAlignment)
    {
         super(label, image, horizontalAlignment);
         mInterpolationType  = newType;
         setOpaque(true);
    }
    /**
     * Creates a list label for an item in the interval style list.
     */
    public ListLabel(IPropEnum.IntervalStyle style, String label, Icon image, int horizontalAlignment)
    {
         super(label, image, horizontalAlignment);
         mIntervalStyle  = style;
         setOpaque(true);
    }

    /**
     * Creates a list label for an item in the marker symbol list.
     */
    public ListLabel(IPropEnum.SymbolType type, String text, Icon icon, int horzAlign)
    {
         super(text, icon, horzAlign);
         mSymbolType = type;
         setOpaque(true);
    }
    
    public IPropEnum.IntervalStyle getIntervalStyle(){return mIntervalStyle;}
    
    public IPropEnum.InterpolationType getInterpolationType(){return mInterpolationType;}
    
    public IPropEnum.InterpolationLocation getInterpolationLocation(){return mInterpolationLocation;}
    
    public IPropEnum.SymbolType getSymbolType()
    {
        return mSymbolType;
    }

    /**
     * One shared instance is reused for every cell: it is restyled here and returned, so nothing
     * may keep a reference to the returned component across calls.
     */
    public Component getListCellRendererComponent(JList list, Object object, int param, boolean isSelected, boolean cellHasFocus)
    {
        // Returns null for anything that is not a ListLabel.
        if ( object == null || !( object instanceof ListLabel ) )
            return null;

        ListLabel label = (ListLabel) object;
       
        if (isSelected)
        {
            // Colours come from the list so the combo popup matches the current look and feel.
            setBackground(list.getSelectionBackground());
            setForeground(list.getSelectionForeground());
        }
        else
        {
            setBackground(list.getBackground());
            setForeground(list.getForeground());
        }

        setEnabled(list.isEnabled());
        setFont(list.getFont());
        setText(label.getText());
        setIcon(label.getIcon());

        Border border = null;
        // The look-and-feel focus borders are used when the cell has focus; otherwise a 1-pixel
        // empty border keeps the text aligned with focused cells.
        if (cellHasFocus)
        {
            if (isSelected)
                border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
            else
                border = UIManager.getBorder("List.focusCellHighlightBorder");
        }
        else
            border = sNoFocusBorder;
            
        setBorder(border);
        
        return this;
    }
    
    // Override the setText() method to invoke the prepareStringForBidiRendering function only if the display is Bidi enabled.
    public void setText(String str)
    {
    	if(ComponentState.isBtdRtlOrLtr())
    	{
    		if(str!= null && str.length() > 0)
    			super.setText(ComponentState.prepareStringForBidiRendering(str));
    		else
    			super.setText(str);
    	}
    	else
    		super.setText(str);
    }
    
}
