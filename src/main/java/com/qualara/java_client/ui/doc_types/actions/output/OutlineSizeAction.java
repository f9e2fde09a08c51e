/*
 * Radio-button actions that set the outline tree's image size to small, medium or large, chosen
 * from the action id. The same id decides both which size a click applies and when the item shows
 * as checked.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerTreePane;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

public class OutlineSizeAction extends SpssAction
{
    public OutlineSizeAction( String id )
    {
        super( id );
        configureAction(false);
    }

    public JMenuItem getMenuItem()
    {
        return new JRadioButtonMenuItem( this );
    }

    /**
     * Checked only for a ViewerFrame whose current outline size equals the size this id stands
     * for; any id other than the small and medium ones counts as large.
     */
    public boolean getMenuItemCheckStatus( SpssFrame frame )
    {
    	boolean outlineSizeSet = false;
        if( !( frame instanceof ViewerFrame ) )
        {
    	    return outlineSizeSet;
        }

        ViewerFrame vf = ( ViewerFrame ) frame;
        ViewerTreePane.TreeImageSize currentOutlineSize = vf.getOutlineSize();
        if (getActionId().equals("view_outline_size_small"))
        {
            outlineSizeSet = (currentOutlineSize == ViewerTreePane.TreeImageSize.small);
        }
        else if (getActionId().equals("view_outline_size_medium"))
        {
            outlineSizeSet = (currentOutlineSize == ViewerTreePane.TreeImageSize.medium);
        }
        else
        {
            outlineSizeSet = (currentOutlineSize == ViewerTreePane.TreeImageSize.large);
        }
        return outlineSizeSet;
    }


    public void actionPerformed( ActionEvent e )
    {
        ITopWindow topWindow = getTopWindow((Component) e.getSource());
        if( topWindow != null )
        {
            // Uses the same id mapping as getMenuItemCheckStatus, including large as the fallback
            // for any other id, so a click and the check state agree.
            if (getActionId().equals("view_outline_size_small"))
            {
                setOutlineSize(topWindow, ViewerTreePane.TreeImageSize.small);
            }
            else if (getActionId().equals("view_outline_size_medium"))
            {
                setOutlineSize(topWindow, ViewerTreePane.TreeImageSize.medium);
            }
            else
            {
                setOutlineSize(topWindow, ViewerTreePane.TreeImageSize.large);
            }
        }
    }

    public boolean getMenuItemEnableStatus(ITopWindow emtd)
    {
        // Enabled whenever a window exists, while the check state additionally needs a
        // ViewerFrame.
        return (emtd != null);
    }

    public void setOutlineSize(ITopWindow topWindow, ViewerTreePane.TreeImageSize outlineSize)
    {
        com.qualara.java_client.ui.doc_types.output.BaseViewerNavPane viewerTreePane = topWindow.getViewerTreePane();
        // The size is applied to the navigation pane; a window without one is left unchanged.
        if (viewerTreePane != null)
        {
             viewerTreePane.setTreeImageSize( outlineSize );
        }
    }
}
