package com.qualara.java_client.ui.doc_types.output.lighttable.actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvas;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.SelectionArea;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionMgr;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

/**
 * The light table specific base action class.  It does its own
 * icon and resource loading.
 */
@SuppressWarnings("serial")
public class LtBaseAction extends AbstractAction {


    /**
     * The action id can be used to uniquely determine what
     * action needs to be carried out.  It corresponds to the
     * key used to find the appropriate resources
     */
    protected String mActionId = null;


    /**
     * Keeps a reference to the editor model
     */
    protected LtEditorInfo mEditorInfo;


    /**
     * Constructor
     * @param actionId
     * @param editorInfo
     */
    public LtBaseAction(String actionId, LtEditorInfo editorInfo) {
        // Icons are not loaded unless the three-argument constructor is used with true.
        this (actionId, editorInfo, false);
    }

    /**
     * Constructor
     * @param actionId
     * @param editorInfo
     * @param loadIcon
     */
    public LtBaseAction(String actionId, LtEditorInfo editorInfo, boolean loadIcon) {
        mActionId = actionId;
        mEditorInfo = editorInfo;

        // This runs from the constructor, before a subclass's own fields are initialized, so an
        // override must not depend on them.
        configureAction(loadIcon);
    }

    /**
     * Returns the action key.  This is used to register
     * the action with the resource manager
     * @return actionid
     */
    public String getActionId() {
        return mActionId;
    }


    /**
     * Get the label associated with the menu.
     * @return menu label
     */
    public String getActionLabel() {
        return LtResUtil.getString(mActionId);
    }


    /**
     * Call this method to cache some info about the
     * action.
     */
    protected void configureAction(boolean loadIcon) {

        // Any exception from resource lookup is printed and swallowed, leaving the action with
        // whatever values were set before it.
        try {
            if (loadIcon) {
                URL iconUrl = LtResUtil.getImageURL(mActionId);
                if (iconUrl != null) {
                    putValue(Action.SMALL_ICON, new ImageIcon(iconUrl));
                }
            }

            // Set the menu label
            String namekey = LtResUtil.getString(mActionId);
            // With no resource string, NAME stays unset, and updateMenuItemText would then throw a
            // NullPointerException.
            if (namekey != null)
                putValue(Action.NAME, namekey);

            // Set the mnemonic, if we have one
            Integer intObject = LtResUtil.getAccessKey(mActionId);
            if (intObject != null) {
                putValue(Action.MNEMONIC_KEY, intObject);
            }

            // Set an accelerator key, if we have one
            KeyStroke keyStroke = LtResUtil.getShortcut(mActionId);
            if (keyStroke != null) {
                putValue(Action.ACCELERATOR_KEY, keyStroke);
            }

        } catch (Exception e) {
            // Log the message, but don't want to stop system operation
            e.printStackTrace();
        }
    }


    /**
     * Walks up the component tree, crossing from a popup menu to its invoker, since a popup's
     * parent chain does not reach the owning frame. Returns null if no JFrame is found.
     */
    public JFrame getFrame(Component component) {

        JFrame aFrame = null;

        while (component != null) {
            if (component instanceof JFrame) {
                break;
            }

            if (component instanceof JPopupMenu) {
                component = ((JPopupMenu)component).getInvoker();
            } else {
                component=component.getParent();
            }
        }
        if (component != null) {
            aFrame = (JFrame)component;
        }
        return aFrame;
    }


    /**
     * Basic methods to override
     * @param editorFrame
     * @return true if the menu is checked
     */
    public boolean getMenuItemCheckStatus(LtEditorFrame editorFrame) {
        return false;
    }

    /**
     * Basic methods to override
     * @param editorFrame
     * @return true if the menu item is enabled
     */
    public boolean getMenuItemEnableStatus(LtEditorFrame editorFrame) {
        return true;
    }


    /**
     * Rows can be sorted by the selection when it is one continuous block of cells (or one cell)
     * in a single column, and not the title or a footnote.
     */
    protected boolean isSortable() {
        LtSelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
        return selectionMgr.hasSelection() && selectionMgr.isContinuousSelection()
            && selectionMgr.getSelectedColumns().length == 1
            && !selectionMgr.isTitleSelected() && !selectionMgr.isFootnoteSelected();
    }

    /**
     * This method is overriden to change the text of the menu based
     * on the current UI state.
     */
    public String updateMenuItemText() {
        // Returns the NAME set in configureAction; it throws if no label was found for the id.
        return getValue(Action.NAME).toString();
    }


    /**
     * Actions should always override this method.
     */
    public void actionPerformed(ActionEvent ae) {

        //
        // Call repaint after every action
        //
        mEditorInfo.getCanvas().repaint();
    }

    /**
     * Replaces the canvas selection with the given cell range.
     */
    protected void select(Rectangle selected)
    {
        LtCanvas ltcanvas = mEditorInfo.getCanvas();

        ltcanvas.clearSelection();
        ltcanvas.addSelectionRect(selected);
        ltcanvas.repaint();
    }

    /**
     * Adds the given selection areas to the canvas (the existing selection is kept).
     */
    protected void addSelections(ArrayList<SelectionArea> selections)
    {
        LtCanvas ltcanvas = mEditorInfo.getCanvas();

        ltcanvas.getSelectionAreas().addAll(selections);

        ltcanvas.repaint();
    }

}
