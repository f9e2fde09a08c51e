package com.qualara.pivottable.gui.toolbars;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Implementation of a dialog for holding a floating toolbar;
 * a toolbar extracted from the main toolbar container
 */
public class FloatingToolBarDlg extends JDialog
{
    /**
     * Constructor
     * @param parent - frame that is the parent of this dialog
     * @param tb - toolbar that will be extracted to this dialog
     */
    public FloatingToolBarDlg (Frame parent, FormatToolBar tb)
    {
        // The dialog title is the toolbar's component name, so the toolbar needs a name set before
        // the dialog is built.
        super (parent, tb.getName());
        // The toolbar may have been hidden while it was docked, so it is made visible before it is
        // added, which lets pack size the dialog around it.
        tb.setVisible (true);
        mToolBar = tb;
        add (tb);
        setResizable (false);
        // Packing happens after the add and after the resize lock, so the fixed size matches the
        // toolbar's preferred size.
        this.pack();
        this.addWindowListener (new WindowHandler());
    }

    /**
     * show or hide the dialog
     * @param visible - flag indicating visibility state
     *        true will show the window, false hide it
     */
    public void setVisible (boolean visible)
    {
        super.setVisible (visible);
    }

    FormatToolBar mToolBar; // the toolbar being managed

    /** window listener */
    class WindowHandler extends WindowAdapter
    {
        /**
         * Window listener that handles monitoring dialog actions,
         * this allows us to monitor the close button usage in particular
         * @param we - the window event for this action
         */
        public void windowClosing (WindowEvent we)
        {
            // we need to handle frame visibility if there is one
            Window parent = SwingUtilities.getWindowAncestor (mToolBar);
            // The ancestor of the toolbar is this dialog itself, so this call hides the dialog.
            if (parent != null)
            {
                parent.setVisible (false);
            }
            // The toolbar is hidden as well, so anything that checks its visibility sees it as
            // closed.
            mToolBar.setVisible (false);
        }

    }
} // class
