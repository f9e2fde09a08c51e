/*
 * Base for output-viewer context-menu actions. It holds the viewer item the menu acts on, set
 * through setItem and read through getItem, and enables the action whenever the window has a
 * viewer panel.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;

public abstract class OutputContextMenuAction extends SpssAction
{
    /**
     * The item passed to setItem; null until set, and this class never clears it.
     */
    protected ViewerItem mViewerItem;

    public OutputContextMenuAction( String id )
    {
        super( id );
        configureAction(true);
    }

    public void setItem( ViewerItem viewerItem )
    {
       mViewerItem = viewerItem;
    }

    public ViewerItem getItem()
    {
        return mViewerItem;
    }


    /**
     * Assumes a non-null window, since getViewerPanel is called on it directly.
     */
    public boolean getMenuItemEnableStatus( ITopWindow emtd )
    {
        // Subclasses that override this method might need to check more than this for enabling.
        return emtd.getViewerPanel() != null;
    }
}
