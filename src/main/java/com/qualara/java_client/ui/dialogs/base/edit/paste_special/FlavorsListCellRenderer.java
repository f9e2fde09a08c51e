/*
 * Shows clipboard data flavors in a list under localized names, passing label text through a bidi
 * preparation step when the component state asks for it. getListCellRendererComponent lets the
 * default renderer set colors and text, then replaces the text for the five known output flavors
 * through the overridden setText.
 */
package com.qualara.java_client.ui.dialogs.base.edit.paste_special;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.output.serialize.IOutputFlavor;
import com.qualara.java_client.core.resources.CoreResUtil;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * PasteSpecial dialog flavors list cell renderer component.
 * 
 */

public class FlavorsListCellRenderer extends DefaultListCellRenderer
{
    
    /* (non-Javadoc)
     * @see javax.swing.DefaultListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
     */
    @Override
    public Component getListCellRendererComponent(JList list, Object value,
            int index, boolean isSelected, boolean cellHasFocus)
    {
        
        // The superclass sets selection colors and a default text from value's toString, and
        // returns this renderer itself, so the later setText calls change the returned component.
        final Component component = super.getListCellRendererComponent(
                list, value, index, isSelected, cellHasFocus);
        // Values that are not DataFlavor keep the default text.
        if (value instanceof DataFlavor)
        {
            // A DataFlavor matching none of the five branches also keeps its default text.
            if (value.equals(IOutputFlavor.NATIVE_FLAVOR))
            {
                setText(CoreResUtil.getString("IDS_NATIVE_FLAVOR"));
            }
            else if (value.equals(IOutputFlavor.HTML_FLAVOR))
            {
                setText(CoreResUtil.getString("IDS_HTML_FLAVOR"));
            }
            else if (value.equals(IOutputFlavor.TEXT_FLAVOR))
            {
                setText(CoreResUtil.getString("IDS_TEXT_FLAVOR"));
            }
            else if (value.equals(IOutputFlavor.IMAGE_FLAVOR))
            {
                setText(CoreResUtil.getString("IDS_IMAGE_FLAVOR"));
            }
            else if (value.equals(IOutputFlavor.RTF_FLAVOR))
            {
                setText(CoreResUtil.getString("IDS_RTF_FLAVOR"));
            }            
        }
        return component;
        
    }//END: method()
    
    /**
     * Render the string.
     * 
     * @param text String to set
     */
    @Override
    public void setText( String text ) 
    {
        // Null or empty text skips bidi preparation and goes straight to the superclass.
        if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0 )
        {
            super.setText( ComponentState.prepareStringForBidiRendering(text));
        }
        else 
            super.setText(text);
    }
    
}//END: class
