package com.obvezo.ui.swing.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.swing.UIUtilities;
import com.obvezo.ui.swing.control.color_picker.DropButton;
import com.obvezo.ui.swing.control.color_picker.DropButtonEx;
import com.obvezo.ui.swing.control.color_picker.FillButtonDrawer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * This control provides a single value pick for a color.
 * 
 */
@Copyright
public class ColorPickerButtonControl extends AbstractSingleSwingControl implements ActionListener
{

// private fields
    private DropButton mColorDropButton;
    
// Constructor
    /**
     * Constructor
     */
    public ColorPickerButtonControl(boolean showLabel,
                                    boolean labelOption,
                                    boolean labelAbove,
                                    ValueDescriptor propertyDescriptor,
                                    String resourceKey,
                                    SwingResourceProvider resourceProvider,
                                    ControlManager controlManager,
                                    List<Object> buttons)
    {
        // The label width is always 1 for this control.
        super(showLabel, labelOption, labelAbove, 1, propertyDescriptor, resourceKey, resourceProvider, controlManager);

        
        // Basic setup
        propertyDescriptor.getDefaultValue();
        
// HERE IS THE COLOR PICKER
        FillButtonDrawer drawer = new FillButtonDrawer();
        mColorDropButton = new DropButtonEx(drawer, resourceProvider.getSystemResourceProvider());
        
        // size of the control
        Dimension size = new Dimension(70,35);
        // The preferred size is fixed at 70 by 35 pixels whatever the label or locale.
        mColorDropButton.setPreferredSize(size);
        
        // set the colors into the button
        setTextColors();

        
// COMPONENTS AND LABEL
        // add the control to the layout
        setLayoutComponents(new JComponent[] { mColorDropButton });
        
        // when the label is not shown with the control, 
        // provide access to the button through a standard accessible labelfor
        if (!showLabel && resourceKey != null && resourceKey.length() > 0)
        {
            // The label is created only for its setLabelFor link, so accessibility tools can name
            // the button; it is never added to the layout.
            JLabel localeCheckBoxLabel = UIUtilities.getInstance().createLabel(resourceKey, resourceProvider, false);
            localeCheckBoxLabel.setLabelFor(mColorDropButton);
        }
        
        // hand the button back to the caller
        buttons.add(mColorDropButton);                    
    }

    /**
     * returns the selected colour
     * @return the RGB value of the selected colour as a string
     */
    public Object getControlValue()
    {
    	Color c = mColorDropButton.getUserSelectedColor();
        // Returns the packed ARGB integer as decimal text, for example opaque red gives "-65536";
        // setControlValue parses this same form back. Throws if no colour is selected.
        return "" + c.getRGB();
    }

    /**
     * Sets the value of this control.
     * @param value The coded value
     */
    public void setControlValue(Object value)
    {
        Integer color = null;
        if(value instanceof String)
        {
            try
            {
                // Expects the decimal ARGB form that getControlValue produces; text that does not
                // parse is logged and the value is then ignored.
                color = Integer.valueOf(value.toString());
            }
            catch(NumberFormatException e)
            {
                e.printStackTrace();
            }
        }

        if(color != null)
        {
            // With hasalpha set to true, the high byte of the integer becomes the alpha, so a
            // round trip keeps transparency.
            value = new Color(color, true);
        }

        Color c;
        // A value that is neither a Color nor a numeric string leaves the selection unchanged.
        if((mColorDropButton != null) && (value instanceof Color))
        {
            c = (Color)value;
            mColorDropButton.setUserSelectedColor(c);
        }
    }
    
// Control LISTENER
    
    /**
     * No component listener is registered.
     */
    protected void addAsComponentListener(){}; 
    
    /**
     * No component listener is registered.
     */
    protected void removeAsComponentListener(){}; 
    
    /**
     * Used exclusively by the internal button
     * here we are just notifying the control managers
     */
    public void actionPerformed(ActionEvent e)
    {
        fireControlValueChangedEvent(getPropertyName());
    }
    
    /**
     * Control syntax for RGB values will be like "0 220 0"
     */
    public String getControlSyntax()
    {
        Color c = mColorDropButton.getUserSelectedColor();
        // Alpha is dropped here; opaque green (0, 220, 0) gives "0 220 0".
        String colorSyntax = "" + c.getRed() + " " + c.getGreen() + " " + c.getBlue();
        return colorSyntax;
    }


    
// UTILITIES
    
    /**
     * The colours offered by the picker
     */
    private void setTextColors()
    {
        Color[] arr =
        {
            new Color(124, 40, 125),
            new Color(40, 42, 115),
            new Color(26, 95, 118),
            new Color(10, 86, 44),
            new Color(162, 22, 25),
            new Color(51, 51, 51),
            new Color(187, 63, 127),
            new Color(62, 88, 172),
            new Color(36, 139, 172),
            new Color(13, 141, 70),
            new Color(239, 51, 56),
            new Color(102, 102, 102),
            new Color(121, 122, 167),
            new Color(93, 97, 255),
            new Color(0, 166, 164),
            new Color(46, 184, 72),
            new Color(248, 152, 29),
            new Color(153, 153, 153),
            new Color(184, 155, 201),
            new Color(122, 170, 213),
            new Color(72, 194, 197),
            new Color(112, 220, 132),
            new Color(211, 206, 151),
            new Color(204, 204, 204),
            new Color(221, 186, 241),
            new Color(172, 208, 238),
            new Color(182, 231, 232),
            new Color(204, 255, 204),
            new Color(251, 248, 115),
            new Color(228, 228, 228),
        };

        mColorDropButton.setColors(arr);
    }
    
    
}
