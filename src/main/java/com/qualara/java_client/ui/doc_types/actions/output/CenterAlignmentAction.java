/*
 * Sets center alignment on the selected output items of a viewer and reports whether that
 * alignment is already in effect. The enable check defers to a SelectSpssTreeNodes built for the
 * window. The check-mark state comes from scanning the visible selected items. actionPerformed
 * records an undoable edit before it changes any item. Items whose component type is log or text
 * are never realigned, and while one is visible in the selection the check mark stays off.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.SelectSpssTreeNodes;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.output.undo.OutputUndoableEdit;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Centers the selected output items.
 */
public class CenterAlignmentAction extends SpssAction {
    /**
     * @param menuId menu id of the action
     */
    public CenterAlignmentAction(String menuId) {
        super(menuId);
        configureAction(false);
    }

    /**
     * @param topWindow
     * @return enabled only in a viewer window (or in Modeler) when the
     * selection allows alignment
     */
    public boolean getMenuItemEnableStatus(ITopWindow topWindow) {
        // A viewer frame always consults the selection. The MODELER and MODELERCLOUD application
        // types consult it for any window type. Every other window disables the item.
        boolean enableAlignmentMenuItem = true;
        if (topWindow instanceof ViewerFrame || CommonState.getApplicationType() == CommonState.AppType.MODELER
                || CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD) {
            SelectSpssTreeNodes selection = new SelectSpssTreeNodes(topWindow);
            enableAlignmentMenuItem = selection.enableAlignmentMenuItem();

        } else {
            enableAlignmentMenuItem = false;
        }
        return enableAlignmentMenuItem;
    }

    /**
     * @return => 'JRadioButtonMenuItem'
     */
    public JMenuItem getMenuItem() {
        // A radio-button item can display the checked state that getMenuItemCheckStatus computes.
        JMenuItem menuItem = new JRadioButtonMenuItem(this);
        return menuItem;
    }

    /**
     * @param frame
     * @return true if all selected items in the viewer frame are centered
     */
    public boolean getMenuItemCheckStatus(SpssFrame frame) {
        // Frames other than ViewerFrame are always reported unchecked.
        boolean isSelected = false;
        if (frame instanceof ViewerFrame) {
            isSelected = areAllSelectedItemsAlignedCenter(frame);
        }
        return isSelected;
    }

    public void actionPerformed(ActionEvent e) {
        ITopWindow topWindow = getTopWindow((Component) e.getSource());
        if (topWindow != null) {
            com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument viewerDocument = topWindow.getViewerDocument();
            // The same getSelectedItems(true) call is used by the check-status scan, so both work
            // on the same set of items.
            ViewerItem selectedItems[] = viewerDocument.getSelectedItems(true);
            OutputItemAlignment itemAlignment = OutputItemAlignment.Center;

            // The prior alignment of every selected item, including items skipped below, is
            // captured before any change. This lets undo restore each item to its own earlier
            // value; capturing after the loop would record Center for the changed items.
            Map<ViewerItem, OutputItemAlignment> undoableEditsList = new HashMap<ViewerItem, OutputItemAlignment>();
            for (ViewerItem viewerItem : selectedItems) {
                undoableEditsList.put(viewerItem, viewerItem.getCoreItem().getAlignment());
            }
            // record information for undo and redo
            new OutputUndoableEdit(topWindow.getIViewerWindow(), selectedItems, undoableEditsList, itemAlignment);

            for (ViewerItem viewerItem : selectedItems) {
                // Null and hidden items are skipped, as are log and text component types. For a
                // selection of a table, a log and a hidden chart, only the table changes.
                if (viewerItem != null && viewerItem.isVisible()) {
                    if (viewerItem.getComponentType() != ViewerDocument.ComponentType.log
                            && viewerItem.getComponentType() != ViewerDocument.ComponentType.text) {
                        viewerItem.getCoreItem().setAlignment(itemAlignment);
                        // On macOS the whole output pane of a ViewerFrame is repainted after each
                        // item change.
                        boolean isMacOSXClientFrame = (OSInfo.getOSType() == OSInfo.OSType.MAC);
                        if (isMacOSXClientFrame && topWindow instanceof ViewerFrame) {
                            ViewerFrame currentFrame = (ViewerFrame) topWindow;
                            currentFrame.getOutputPane().repaint();
                        }
                        // A TextViewerItem that passes the component-type filter also has its text
                        // centered. A plain document is first switched to an HTML document.
                        // Paragraph alignment is then set from 0 to getLength(), and the false
                        // argument merges the alignment into the existing attributes instead of
                        // replacing them.
                        if (viewerItem instanceof TextViewerItem) {
                            TextViewerItem textItem = (TextViewerItem) viewerItem;
                            SpssTextPane textPane = textItem.getTextPane();
                            if (!textPane.isHTMLDocument()) {
                                textItem.setUseHtmlDocument();
                            }
                            StyledDocument document = (StyledDocument) textPane.getDocument();
                            SimpleAttributeSet simpleAttrs = new SimpleAttributeSet();
                            StyleConstants.setAlignment(simpleAttrs, StyleConstants.ALIGN_CENTER);
                            document.setParagraphAttributes(0, document.getLength(), simpleAttrs, false);
                            textPane.repaint(100);
                        }
                    }
                }
            }
        }
    }

    /**
     * @param frame
     * @return true if every visible selected item can be aligned and is centered
     */
    private boolean areAllSelectedItemsAlignedCenter(SpssFrame frame) {
        boolean fullyCenterAligned = false;
        // The result starts true only for a viewer frame. An empty or fully hidden selection
        // therefore counts as centered, and any other frame as not centered.
        if (frame instanceof ViewerFrame) {
            fullyCenterAligned = true;
            ViewerFrame viewerFrame = (ViewerFrame) frame;
            ViewerDocument viewerDocument = viewerFrame.getDocument();
            ViewerItem selectedItems[] = viewerDocument.getSelectedItems(true);

            Map<ViewerItem, OutputItemAlignment> undoableEditsList = new HashMap<ViewerItem, OutputItemAlignment>();
            for (ViewerItem viewerItem : selectedItems) {
                undoableEditsList.put(viewerItem, viewerItem.getCoreItem().getAlignment());
            }
            for (ViewerItem viewerItem : selectedItems) {
                if (viewerItem != null && viewerItem.isVisible()) {
                    if (viewerItem.getComponentType() != ViewerDocument.ComponentType.log
                            && viewerItem.getComponentType() != ViewerDocument.ComponentType.text) {
                        // One visible item with another alignment ends the scan at once.
                        if (viewerItem.getCoreItem().getAlignment() != OutputItemAlignment.Center) {
                            fullyCenterAligned = false;
                            break;
                        }
                    } else {
                        // A visible log or text item clears the result without breaking, and later
                        // items cannot set it back. A selection of a centered table and a log
                        // gives false.
                        fullyCenterAligned = false;
                    }
                }
            }
        }
        return fullyCenterAligned;
    }
}
