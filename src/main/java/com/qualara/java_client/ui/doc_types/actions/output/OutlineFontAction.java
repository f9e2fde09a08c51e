/*
 * Lets the user pick a font for the output outline tree. actionPerformed finds the top window and
 * passes its viewer tree to changeFont. changeFont opens a font chooser seeded from the stored
 * family and style and from the tree's current size. It then applies the choice and writes family
 * and style back to the user preferences node doc_types/output.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.dialogs.common.SPSSFontChooser;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.prefs.Preferences;

import javax.swing.JOptionPane;
import javax.swing.JTree;

public class OutlineFontAction extends SpssAction
{
    public OutlineFontAction( String id )
    {
        super( id );
        configureAction(false);
    }

    public void actionPerformed( ActionEvent e )
    {
        ITopWindow topWindow = getTopWindow((Component) e.getSource());
        
        if (topWindow != null)
        {
            changeFont((Window) topWindow, topWindow.getViewerTreePane().getViewerTree());
        }
    }


    public boolean getMenuItemEnableStatus(ITopWindow emtd)
    {
        // Enabled whenever a window with a viewer document is present.
        return (emtd != null && emtd.getViewerDocument() != null);
    }

    /**
     * Show font chooser dialog.
     *
     * @param tree
     */
    public void changeFont(Window parent, final JTree tree)
    {
        // Family and style are persisted per user; the size is not persisted and is taken from the
        // tree each time.
        final Preferences prefs = 
        PrefsMgr. getPrefsMgr(). getUIUserPrefs(). node( "doc_types/output" );
    	final String selectedFontFamily =
            prefs. get( "font_family", PrefDefaults.DEF_VIEWER_FONT_FAMILY );
    	final int selectedFontStyle  = prefs. getInt ( "font_style" , Font.PLAIN );
    	
        int selectedFontSize = tree.getFont().getSize();
        SPSSFontChooser chooser = new SPSSFontChooser(parent, true, selectedFontFamily, 
        	selectedFontStyle, selectedFontSize, false);

        // assuming the result is OK, do the update
        if (chooser.getReturnValue() == JOptionPane.OK_OPTION)
        {
            Font tempFont = chooser.getSelectedFont();
            // Only family and style come from the chooser; the size is forced back to the tree's
            // previous size with deriveFont, so picking 14pt on a 12pt tree still leaves the tree
            // at 12pt.
            tree.setFont(tempFont.deriveFont((float) selectedFontSize));
            // The family name is stored in the UI locale's form, and that stored value becomes the
            // chooser's starting family next time.
            prefs. put   ( "font_family", tempFont. getFamily( ResUtil. getLocale() ) );
            prefs. putInt( "font_style" , tempFont. getStyle ()                       );
        }
    }
}
