package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvasComponent;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.output.drag_drop.ViewerOutputPaneDragAdapter;
import com.qualara.java_client.ui.doc_types.output.undo.OutputSearchReplaceUndo;
import com.qualara.java_client.ui.doc_types.output.undo.OutputUndoableEdit;
import com.qualara.java_client.ui.doc_types.output.undo.UndoItemInfo;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.controls.drag_drop.IDropListener;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.AWTException;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.BadLocationException;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Internal view pane for the viewer window.
 * <p>
 * This panel contains all of the items in the current document.
 * <p>
 * This is the panel in the viewer window that is placed inside of a JViewport
 * object. All items in the view are contained within this panel.
 * <p>
 * The items are laid out on the panel by a layout manager, assigned to the
 * <i>ViewerOutputPane</i> at instantiation.
 *
 */
public class ViewerOutputPane extends BaseViewerContentPane implements IViewerItemListener,
        Scrollable, IDropListener, FocusListener {
    /**
     * Dash pattern for the drag/drop stroke
     */
    protected static float sDragDash1[] = { 1.0f };

    /**
     * Stroke - for the drag and drop line. One pixel wide, solid color, dotted.
     */
    protected static BasicStroke sDragStroke = new BasicStroke(
            1.0f, // width
            BasicStroke.CAP_BUTT, // cap
            BasicStroke.JOIN_MITER, // join
            1.0f, // miter limit
            sDragDash1, // dash pattern
            0.0f // dash pattern phase
            );

    /**
     * The viewer window this panel is contained within.
     */
    private IViewerWindow mWindow = null;

    private static final ImageIcon FOCUS_ICON = new ImageIcon(
            ResUtil.getImageResource("NavFocusArrow.png")); // The focus icon //$NON-NLS-1$

    /**
     * Left alignment icon
     */
    public static ImageIcon LEFT_ALIGNMENT_ICON = new ImageIcon(
            ResUtil.getImageResource("leftjus.png")); // The left justify icon //$NON-NLS-1$

    /**
     * Prefs used for determining to scroll to the top of a new item or the end
     */
    private static Preferences sOptionsPrefs = null;

    /**
     * Center alignment icon
     */
    public static ImageIcon CENTER_ALIGNMENT_ICON = new ImageIcon(
            ResUtil.getImageResource("centerjus.png")); // The center justify icon //$NON-NLS-1$

    /**
     * Right alignment icon
     */
    public static ImageIcon RIGHT_ALIGNMENT_ICON = new ImageIcon(
            ResUtil.getImageResource("rightjus.png")); // The right justify icon //$NON-NLS-1$

    /**
     * Page title alignment icon
     */
    public static ImageIcon PAGE_TITLE_ICON = new ImageIcon(
            ResUtil.getImageResource("NavPageBreak.png")); // The pagebreak icon //$NON-NLS-1$

    private ViewerItem mCurrentEdit = null;

    /**
     * Rectangle last drawn as drag feedback.
     */
    protected Rectangle mLastDragRect = null;

    private ViewerItem mDropItem = null;
    private boolean mIsResizing = false;

    private KeyAdapter mKeyListener = null;
    private MouseAdapter mMouseListener = null;
    private Rectangle mFocusBounds = null;
    private BaseViewerLayout mLayoutMgr = null;

    private ViewerOutputPane.RenderTimer mRenderTimer = null;

    /**
     * Construct a <i>ViewerOutputPane</i> panel.
     *
     * @param window
     *            The viewer window this panel is contained within.
     * @param layout
     *            the specific layout mgr used to position the items contained
     *            within this panel.
     */
    public ViewerOutputPane(IViewerWindow window, BaseViewerLayout layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        mWindow = window;
        mLayoutMgr = layout;

        init();
        this.setFocusable(true);
        this.addFocusListener(this);
        this.addMouseListener(new MouseHandler());

        if (sOptionsPrefs == null) {
            sOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(
                    "options").node("general"); // NON-NLS-1 //$NON-NLS-1$ //$NON-NLS-2$
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see javax.swing.JComponent#getPreferredSize()
     */
    public Dimension getPreferredSize() {
        // The fudge adds a 40 px right and 20 px bottom margin beyond the laid-out items. The size
        // is then raised to at least the parent's size, so the pane fills the viewport when there
        // is little content.
        Dimension d = super.getPreferredSize();
        final int WIDTH_FUDGE = 40;
        final int HEIGHT_FUDGE = 20;
        d.width += WIDTH_FUDGE;
        d.height += HEIGHT_FUDGE;

        Container parent = getParent();
        if (parent != null) {
            Dimension parentDim = parent.getSize();
            d.width = (parentDim.width > d.width) ? parentDim.width : d.width;
            d.height =
                    (parentDim.height > d.height) ? parentDim.height : d.height;
        }

        return d;
    }

    /**
     * Set modified flag for document.
     *
     * @param modified
     *            true if document is modified
     */
    public void setDocumentModifiedFlag(boolean modified) {
        mWindow.setModified(modified);
    }

    /**
     * @return true if no render timer is pending.
     */
    public boolean canRender() {
        boolean render = false;

        // Rendering is allowed only when no batch repaint is pending, so callers can skip work
        // while items are still arriving.
        if (mRenderTimer == null || mRenderTimer.isRunning() == false) {
            render = true;
        }

        return render;
    }

    /**
     * Called by the search dialog.
     * <p>
     * Puts the current matching item into edit mode and selects the matched
     * text.
     *
     * @param options
     *            ViewerSearchOptions for the current search.
     * @param searchLength
     *            length of the text to select
     */
    public void editAndSelect(ViewerSearchOptions options, int searchLength) {
        boolean found = false;

        // Only the current match is handled, but it is wrapped in a one-element array so the loop
        // body serves every item type.
        ViewerItem[] matchingItems = { options.getCurrentItem() };

        ViewerFindDlg dlg = null;
        for (int i = 0; i < matchingItems.length; i++) {
            if (matchingItems[i] instanceof TextViewerItem) {
                TextViewerItem item = (TextViewerItem) matchingItems[i];
                //set's focus to item
                mWindow.getDocument()
                        .setFocusedViewerItem(matchingItems[i]);
                mWindow.setActivePane(IViewerWindow.PaneType.Content);

                boolean wasInEditMode = item.isInEditMode();
                if (!wasInEditMode) {
                    item.setInplaceMode(true);

                    if (!item.getTextPane().isHTMLDocument()) {
                        // This sets the offset to its own value. It is reached only for non-HTML
                        // text panes that were not already editing.
                        options.setOffset(options.getOffset());
                    }
                    startEdit(item);

                    dlg = mWindow.getSearchDialog();

                    // The text pane takes focus only when no find dialog is showing, so a visible
                    // dialog keeps keyboard focus.
                    if (dlg != null && !dlg.isVisible()) {
                        item.getTextPane().requestFocus();
                    }
                }
                item.getTextPane().getCaret().setSelectionVisible(true);

                //  if search in selection is set then
                //  initialize start=options.start+options.curOffset

                boolean searchSelection =
                        options.getSearchArea() == SearchOptions.SearchArea.selected;
                found = true;
                int start = options.getOffset();

                // In search-in-selection mode the offset is relative to the selection start, but
                // only when the search began inside an in-place edit or the item was already
                // editing.
                if (searchSelection
                        && (options.getInitiatedFromInPlaceEdit() || wasInEditMode)) {
                    start += options.getStartSelection();
                }

                item.selectContent(start, searchLength);

            } else if (matchingItems[i] instanceof TableViewerItem) {
                TableViewerItem item = (TableViewerItem) matchingItems[i];

                // A search started from an out-of-place table frame leaves the pane's focus and
                // edit state alone and only selects the cell.
                if (!options.getInitiatedFromOutOfPlaceFrame()) {
                    mWindow.getDocument().setFocusedViewerItem(
                            matchingItems[i]);
                    mWindow.setActivePane(IViewerWindow.PaneType.Content);
                    if (!item.isInEditMode()) {
                        item.setInplaceMode(true);
                        startEdit(item);
                    }
                }
                found = true;
                options.getTableSearcher().setCurrentSearchLayer(options);

                PTInfo pivotTableInfo =
                        item.getTableEditor().getPivotTableInfo();
                pivotTableInfo.getSelectionMgr().getSelectionProcessor()
                        .editAndSelect(
                                pivotTableInfo,
                                options.getTableSearcher().getCellLocation(),
                                options.getOffset(), searchLength,
                                !options.isReplaceAll());
            } else if (matchingItems[i] instanceof LightTableViewerItem) {
                LightTableViewerItem item =
                        (LightTableViewerItem) matchingItems[i];

                mWindow.getDocument().setFocusedViewerItem(matchingItems[i]);
                mWindow.setActivePane(IViewerWindow.PaneType.Content);
                // During replace-all the light table is not put into edit mode for each match.
                if (!item.isInEditMode() && !options.isReplaceAll()) {
                    item.setInplaceMode(true);
                    startEdit(item);
                }

                Point loc = options.getLightTableCell();
                final LtEditorFrame editorFrame = item.getEditorFrame();
                // A cell location of -1 on either axis means no cell, so nothing is selected and
                // found stays false.
                if (editorFrame != null && loc.x > -1 && loc.y > -1) {
                    editorFrame.getEditorInfo().getCanvas().clearSelection();
                    Rectangle cellRect =
                            item.getCoreItem().getLightPivotTable()
                                    .getCellSpanRect(loc.y, loc.x);

                    editorFrame.getEditorInfo().getCanvas()
                            .addSelectionRect(cellRect);
                    found = true;

                    final int selStart = options.getOffset();
                    final int selnEnd = options.getOffset() + searchLength;

                    if (options.getFootnoteMarkerOnly()) {
                        editorFrame.getEditorInfo().getCanvas().repaint();
                    } else {
                        LtCanvasComponent comp =
                                editorFrame.getEditorInfo().getCanvas()
                                        .getComponent(new Point(
                                                cellRect.x + 2, cellRect.y + 2));

                        if (comp == null) {
                            editorFrame.getEditorInfo().getCanvas()
                                    .scrollRectToVisible(cellRect);
                        } else {
                            comp.scrollRectToVisible(cellRect);
                        }

                        // Deferred so the in-place editor is built after the edit start and
                        // scrolling above have taken effect.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                InPlaceEditor inplaceEdit =
                                        new InPlaceEditor(editorFrame
                                                .getEditorInfo());
                                Component c = inplaceEdit.getComponent();

                                if (c instanceof JTextPane) {
                                    String txt = ((JTextPane) c).getText();
                                    try {
                                        // Text that parses as a number is selected from selStart
                                        // to its end, so the whole numeric remainder is picked.
                                        // Other text selects the match length, clamped to the text
                                        // length.
                                        Double.valueOf(Double
                                                .parseDouble(txt));
                                        ((JTextPane) c).select(selStart,
                                                txt.length());
                                    } catch (NumberFormatException e) {
                                        ((JTextPane) c)
                                                .select(
                                                        selStart,
                                                        (selnEnd > txt.length()) ? txt
                                                                .length()
                                                                : selnEnd);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }

        // The find dialog is moved out of the way of the selection, but not during replace-all,
        // which selects many matches in a row.
        if (found && !options.isReplaceAll()) {
            Window topFrame = options.getTopFrame();
            Rectangle r = null;
            Component component = null;

            if (topFrame instanceof TableEditorFrame) {
                Container canvas = ((TableEditorFrame) topFrame).getCanvas();
                r = canvas.getBounds();
                component = canvas.getParent();
            } else if (((Object) topFrame) instanceof LtEditorFrame) {
                component =
                        ((LtEditorFrame) (Object) topFrame).getEditorInfo().getCanvas();
                r = getSelectionBounds(matchingItems[0], options);
            } else {
                r = getSelectionBounds(matchingItems[0], options);
                component = this;
            }

            // Converts the selection's top-left corner to screen coordinates, since the dialog is
            // positioned on screen.
            Point p = new Point(r.x, r.y);

            SwingUtilities.convertPointToScreen(p, component);
            r = new Rectangle(p.x, p.y, r.width, r.height);

            if (dlg == null) {
                dlg = mWindow.getDocument().getSearchDialog(topFrame);
            }

            if (dlg != null && dlg.isVisible()) {
                dlg.adjustPosition(r);
            }
        }
    }

    /**
     * Replace the (selected) string with the found string for a (ViewerItem)
     * that is being edited. This activates an undo mechanisim.
     *
     * @param foundString
     * @param options
     *            used for edits within a table
     *
     */
    public void replaceEditingTextSelection(String foundString,
            ViewerSearchOptions options) {
        // Building OutputSearchReplaceUndo performs the replace and records the undo. Nothing
        // happens unless an item is actively editing.
        if (mCurrentEdit != null && mCurrentEdit.isInEditMode()) {
            if (mCurrentEdit instanceof TextViewerItem) {
                TextViewerItem item = (TextViewerItem) mCurrentEdit;
                OutputSearchReplaceUndo undo =
                        new OutputSearchReplaceUndo(mWindow, item, foundString);
            } else if (mCurrentEdit instanceof TableViewerItem) {
                TableViewerItem item = (TableViewerItem) mCurrentEdit;
                OutputSearchReplaceUndo undo =
                        new OutputSearchReplaceUndo(mWindow, item, options,
                                foundString);
            } else if (mCurrentEdit instanceof LightTableViewerItem) {
                LightTableViewerItem item =
                        (LightTableViewerItem) mCurrentEdit;
                OutputSearchReplaceUndo undo =
                        new OutputSearchReplaceUndo(mWindow, item, options,
                                foundString);
            }
        }
    }

    /**
     * Return whether the search text searched equals the currently selected
     * text.
     *
     * @param searchString
     *            the search text
     * @return true if the search text equals the selected text
     */
    public boolean selectionIsSearchString(ViewerSearchOptions options,
            String searchString) {
        boolean result = false;

        if (mCurrentEdit != null && mCurrentEdit.isInEditMode()) {
            if (mCurrentEdit instanceof TextViewerItem) {
                TextViewerItem item = (TextViewerItem) mCurrentEdit;
                SpssTextPane pane = item.getTextPane();
                // Non-breaking spaces are mapped to plain spaces before comparing, so a match is
                // not missed because of the space type.
                String selectedString = pane.getSelectedText();
                if (selectedString != null)
                    selectedString = selectedString.replace("\u00A0", " "); // NON-NLS-1 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                // If the selection does not already equal the match, a selection of the search
                // string's length is rebuilt so it ends one character after the caret. For
                // example, a caret at 10 and a 4-char string select 7 to 11.
                if (!searchString.equalsIgnoreCase(selectedString)) {
                    int start =
                            pane.getCaretPosition() - searchString.length() + 1;
                    pane.setCaretPosition(start);

                    pane.select(start, start + searchString.length());

                    selectedString =
                            pane.getSelectedText().replace("\u00A0", " "); // NON-NLS-1 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                result = searchString.equalsIgnoreCase(selectedString);
            } else if (mCurrentEdit instanceof TableViewerItem) {
                PTInfo pivotTableInfo =
                        ((TableViewerItem) mCurrentEdit).getTableEditor()
                                .getPivotTableInfo();
                com.qualara.pivottable.gui.editing.InPlaceEditor editor =
                        pivotTableInfo.getTextEditor();
                Component c = (editor != null) ? editor.getComponent() : null;
                if (c instanceof JTextPane) {
                    // A layer label cell counts as a match without any text comparison.
                    if (options.getTableSearcher().currentCellIsLayerLabel()) {
                        result = true;
                    } else {
                        String selectedString =
                                ((JTextPane) c).getSelectedText();
                        if (selectedString != null) {
                            // When the selected text holds the locale's decimal separator, only
                            // the part before it must be a prefix of the search string. This
                            // allows for cell numbers shown with a different number of decimals
                            // than the search text.
                            int index =
                                    selectedString
                                            .indexOf(new DecimalFormatSymbols(
                                                    ComponentState
                                                            .getSPSSLocale())
                                                    .getDecimalSeparator());
                            if (index > -1) {
                                result =
                                        searchString
                                                .startsWith(selectedString
                                                        .substring(0, index));
                            } else {
                                result =
                                        searchString
                                                .equalsIgnoreCase(selectedString);
                            }
                        }
                    }
                }
            } else if (mCurrentEdit instanceof LightTableViewerItem) {
                LightTableViewerItem item =
                        (LightTableViewerItem) mCurrentEdit;
                LtEditorFrame frame = item.getEditorFrame();
                com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor editor =
                        frame.getEditorInfo().getTextEditor();
                Component c = (editor != null) ? editor.getComponent() : null;
                if (c instanceof JTextPane) {
                    String selectedString = ((JTextPane) c).getSelectedText();
                    if (selectedString != null) {
                        int index =
                                selectedString
                                        .indexOf(new DecimalFormatSymbols(
                                                ComponentState.getSPSSLocale())
                                                .getDecimalSeparator());
                        if (index > -1) {
                            result =
                                    searchString
                                            .startsWith(selectedString
                                                    .substring(0, index));
                        } else {
                            result =
                                    searchString
                                            .equalsIgnoreCase(selectedString);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Call through to layout to invalidate cached size and layout for item.
     *
     * @param item
     *            to invalidate
     */
    public void invalidateItem(ViewerItem item) {
        mLayoutMgr.invalidateItem(item);
    }

    /**
     * remove the store to current edit
     */
    public void clearCurrentEdit() {
        mCurrentEdit = null;
    }

    /**
     * loop thru all components and find the onces that are being edited and
     * close them.
     */
    public void endAllEditors() {
        Component[] children = this.getComponents();
        for (Component comp : children) {
            if (comp instanceof ViewerItem) {
                if (((ViewerItem) comp).isInEditMode()) {
                    ((ViewerItem) comp).closeEditorWindow();
                }
            }
        }
    }

    /**
     * Method to determine if the new scroll-to-top behavior is requested.
     *
     * @return prefs setting for scrolling new items. False if the DOM
     *         determines that the current operation is a document open.
     */
    public boolean isScrollToNewOutput() {

        IOutputDocument coreDoc = null;
        boolean inOpen = false;

        if (mWindow != null && mWindow.getDocument() != null) {
            coreDoc = (IOutputDocument) mWindow.getDocument().getCoreDocument();
        }

        if (coreDoc != null) {
            inOpen = coreDoc.isInDocumentOpen();
        }

        // New output scrolls into view unless a document is being opened. The preference defaults
        // to on.
        boolean scroll =
                (!inOpen) && sOptionsPrefs.getBoolean("scroll_to_new", true); // NON-NLS-1 //$NON-NLS-1$

        return scroll;
    }

    /**
     * Hides the search dialog if it is visible.
     */
    public void hideSearchWindow() {
        ViewerFindDlg currentDlg = mWindow.getSearchDialog();

        if (currentDlg != null && currentDlg.isVisible()) {
            currentDlg.setVisible(false);
        }

    }

    /**
     * Re-home the searchdialog/find dialog when the current <i>Active
     * Document</i> changes.
     */
    public void reparentSearchWindow() {
        ViewerItem editingItem = getEditingItem();
        if (editingItem == null && mWindow.getDocument() != null) {
            Iterator it =
                    mWindow.getDocument().getViewerItems().iterator();
            while (it.hasNext()) {
                ViewerItem cur = (ViewerItem) it.next();
                if (cur.isInEditMode()) {
                    editingItem = cur;
                    break;
                }
            }

        }

        // With no editing item, or an in-place one, the viewer's own find dialog is shown. Editors
        // in separate frames show their own dialog.
        if (editingItem == null || editingItem.isInPlaceEdit()) {
            ViewerFindDlg currentDlg = mWindow.getSearchDialog();
            if (currentDlg != null) {
                currentDlg.setVisible(true);
            }
        } else {
            if (editingItem instanceof TextViewerItem) {
                TextViewerItem item = (TextViewerItem) editingItem;
                if (item.getTextFrame() != null &&
                        item.getTextFrame().getFindReplaceDlg() != null) {
                    item.getTextFrame().getFindReplaceDlg().setVisible(true);
                }
            } else if (editingItem instanceof TableViewerItem) {
                TableViewerItem item = (TableViewerItem) editingItem;
                if (item.getTableEditor() != null &&
                        item.getTableEditor().getPivotTableInfo()
                                .getSearchProxy() != null) {
                    item.getTableEditor()
                            .getPivotTableInfo()
                            .getSearchProxy()
                            .showFindDialog(item.getTableEditor().getFrame(),
                                    false);
                }
            }
        }
    }

    /**
     * Method called from an item when it is selected. This is basically an
     * intermediary so we can deselect other selections that may be present.
     *
     * @param item
     *            <i>ViewerItem</i> to be selected.
     *
     * @param cumulativeSelection
     *            specifies if we need to select the current item only, or
     *            retain past selections.
     */
    public void handleSelectionChange(ViewerItem item,
            boolean cumulativeSelection) {
        if (!cumulativeSelection) {
            deselectAllItems(item);
        }

        boolean status = true;

        // A cumulative click on an already selected item toggles it off.
        if (cumulativeSelection && item.isSelected()) {
            status = false;
        }

        if (mWindow.getDocument() != null) {
            mWindow.getDocument().selectionChanged(item, status,
                    cumulativeSelection);
        }
    }

    /**
     * @return the data to represent the selection in the outline view.
     */
    public Object getTransferData() {
        return getFocusedViewerItem();
    }

    /**
     * Return the focused <i>ViewerItem</i>. This is a function on the DOM.
     *
     * @return the focused <i>ViewerItem</i>
     */
    public ViewerItem getFocusedViewerItem() {
        return mWindow.getDocument().getFocusedViewerItem();
    }

    public void setIsResizing(boolean busyResizing) {
        mIsResizing = busyResizing;
    }

    /**
     * Make the content pane the active pane when the ViewerOutputPane gets
     * focus.
     *
     * @param e
     */
    public void focusGained(final FocusEvent e) {
        mWindow.setActivePane(IViewerWindow.PaneType.Content);
    }

    /**
     * No action on focus loss.
     *
     * @param e
     */
    public void focusLost(final FocusEvent e) {

    }

    /*************************************** IViewerItem Event methods ***************************************/

    /**
     * Add a new item to the pane, placed after <i>insertAfter</i>.
     */
    public void notifyNewItem(final ViewerItem item, IOutputItem insertAfter,
            boolean scrollToItem) {
        // Header items have no component in the pane and are ignored.
        if (item == null || item instanceof HeaderViewerItem) {
            return;
        }

        // Log items have the drag adapter removed first so it is not registered twice.
        if (item instanceof LogViewerItem) {
            item.removeMouseListener(mWindow.getOutputPaneDragAdapter());
            item.removeMouseMotionListener(mWindow.getOutputPaneDragAdapter());
        }

        item.addMouseListener(mWindow.getOutputPaneDragAdapter());
        item.addMouseMotionListener(mWindow.getOutputPaneDragAdapter());
        item.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent event) {
                handleItemMouseEvent(event, item);
                if (!SpssFrameMgr.getSpssFrameMgr()
                        .isModifyOutputDialogActive()) {
                    item.initPopup(event, false);
                }
            }
        });

        // The new item is queued for the batched repaint.
        mRenderTimer.start(item);

        int index = getNewItemIndex(item, insertAfter);

        // Constraints placing the item at its index
        ViewerItemConstraints vic =
                new ViewerItemConstraints(0, index, new Insets(2, 2, 20, 2));

        add(item, vic, index);

        if (item instanceof TextViewerItem) {
            TextViewerItem textItem = (TextViewerItem) item;
            // A null preferred size lets the text pane work out its size from its content.
            textItem.getTextPane().setPreferredSize(null);
        }

        if (scrollToItem) {
            Rectangle bounds = item.getBounds();
            if (bounds != null) {
                // Only the vertical position is scrolled to, so x is pinned at 0.
                bounds.x = 0;
                scrollRectToVisible(bounds);
            }
        }
    }

    /**
     * (non-Javadoc)
     *
     * @see com.qualara.java_client.ui.doc_types.output.IViewerItemListener#notifyRemoveItem(com.qualara.java_client.ui.doc_types.output.ViewerItem)
     */
    public void notifyRemoveItem(ViewerItem item) {
        remove(item);

        revalidate();
        repaint();
    }

    /**
     * Nothing to do at the end of a heading.
     */
    public void notifyEndHeading() {
        // No-OP
    }

    /**
     * There was a property change in the contained OutputItem.
     *
     * @param outputItem
     *            The OutputItem
     */
    public void notifyObjectPropertyChange(IOutputItem outputItem) {
    }

    /**
     * Scroll the item into view if requested and repaint the focus
     * indicator.
     *
     * @param item
     *            To get focus
     */
    public void notifyFocusedItem(ViewerItem item, boolean scroll) {
        if (item == null) {
            return;
        }

        if (scroll) {
            scrollItemIntoView(item);
        }

        if (mWindow == null) {
            return;
        }

        if (mWindow.getDocument() != null) {
            ViewerItem focusedViewerItem =
                    mWindow.getDocument().getFocusedViewerItem();

            if (focusedViewerItem != null && focusedViewerItem.isVisible()) {
                Rectangle r = focusedViewerItem.getBounds();
                // The focus strip runs from x=0 to the item's left edge, where the focus icon is
                // drawn. The old strip is repainted too so the previous icon is erased.
                r.width = r.x;
                r.x = 0;

                repaint(r);

                if (mFocusBounds != null) {
                    repaint(mFocusBounds);
                }

                mFocusBounds = r;
            }
        }
    }

    /**
     * Called by a ViewerItem after a selection has occured. This lets us
     * determine the correct repaint area (including the expansion needed for
     * drawing the focus and selection artifacts).
     *
     * @param item
     * @param status
     * @param cumulativeSelection
     *
     * @see com.qualara.java_client.ui.doc_types.output.IViewerItemListener#notifySelectionChange(com.qualara.java_client.ui.doc_types.output.ViewerItem,
     *      boolean, boolean)
     */
    public void notifySelectionChange(ViewerItem item, boolean status,
            boolean cumulativeSelection) {
        Container parent = item.getParent();

        if (parent != null) {
            Rectangle bounds = item.getBounds();
            // Grown by 3 px to cover the selection handles drawn 2 px outside the bounds.
            bounds.grow(3, 3);

            parent.repaint(bounds.x, bounds.y, bounds.width, bounds.height);
        }
    }

    /**
     * Handles PgUp/PgDn by scrolling the output by one block.
     *
     * @param event
     *            The KeyEvent of interest.
     */
    public void notifyKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_PAGE_UP
                || event.getKeyCode() == KeyEvent.VK_PAGE_DOWN) {
            final int direction = (event.getKeyCode() == KeyEvent.VK_PAGE_UP
                    ? -1 : 1);
            final JScrollBar vertBar =
                    mWindow.getOutputScrollPane().getVerticalScrollBar();

            int current = vertBar.getValue();
            // The block increment is the viewport height, from getScrollableBlockIncrement, so
            // PgUp and PgDn move one visible page.
            int movement = vertBar.getBlockIncrement(direction) * direction;

            int newValue = current + movement;

            // Guards against int overflow. If adding the block increment wraps past the limit, the
            // value is clamped to the scroll bar's maximum or minimum.
            if (movement > 0 && newValue < current) {
                newValue = vertBar.getMaximum();
            } else if (movement < 0 && newValue > current) {
                newValue = vertBar.getMinimum();
            }
            vertBar.setValue(newValue);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.qualara.java_client.ui.doc_types.output.IViewerItemListener#notifyClearHeaderSelections
     * ()
     */
    public void notifyClearHeaderSelections() {
        // noop
    }

    /*************************************** IViewerItem Event methods ***************************************/

    /**
     * Return the panel's preferred scroll viewport size.
     *
     * @return the preferredSize.
     */
    public Dimension getPreferredScrollableViewportSize() {
        return getPreferredSize();
    }

    /**
     * Return the scroll unit increment. Return a fixed size so we can get a
     * consistent scroll.
     *
     * @param visRect
     * @param axis
     * @param direction
     * @return the scroll unit.
     */
    public int getScrollableUnitIncrement(Rectangle visRect, int axis, int direction) {
        // A fixed 30 px step is used whatever the visible rect, axis or direction.
        return 30;
    }

    /**
     * Return the scroll block increment for an unpaged document.
     *
     * @param visRect
     *            The visible rectangle
     * @param axis
     *            The scroll axis
     * @param direction
     *            The scroll direction
     * @return The scroll block increment for an unpaged document.
     */
    public int getScrollableBlockIncrement(Rectangle visRect, int axis,
            int direction) {
        // One block is one viewport extent on the scrolled axis, so paging moves exactly one
        // screenful.
        return axis == SwingConstants.VERTICAL ? visRect.height : visRect.width;
    }

    /************************************* Scrollable interface ************************************/

    /**
     * Return the tracks viewport Width setting so the viewer panel scrolls
     * horizontally.
     *
     * @return The tracks viewport Width setting.
     */
    public boolean getScrollableTracksViewportWidth() {
        // Both tracks-viewport flags are false, so the viewport uses the preferred size and scroll
        // bars appear once content exceeds it.
        return false;
    }

    /**
     * Return the tracks viewport height setting. so the viewer panel scrolls
     * vertically.
     *
     * @return The tracks viewport height setting.
     */
    public boolean getScrollableTracksViewportHeight() {
        return false;
    }

    /**
     * Called while an item is dragged over the pane; updates the drop target
     * and focus and returns the cursor to show.
     *
     * @return A Cursor.
     */

    public Cursor dragItemOver(Point p, DragDropAdapter adapter) {
        // While a resize is under way, the drag-under cursor is held back and the default cursor
        // is shown.
        if (mIsResizing) { // we don't really want to let the super set the drag_under cursor.
            return Cursor.getDefaultCursor();
        }

        Cursor retValue = null;

        Point newP = (Point) p.clone();
        // find the output pane inside the scroll pane's viewport
        Component c =
                mWindow.getOutputScrollPane().getComponent(0);

        if (c instanceof JViewport) {
            Component c1 = ((JViewport) c).getComponent(0);
            if (c1 instanceof ViewerOutputPane) {
                ViewerOutputPane iPane = (ViewerOutputPane) c1; // our paned panel

                SwingUtilities.convertPointFromScreen(newP, iPane);
                if (iPane.contains(newP)) {
                    if (adapter instanceof ViewerOutputPaneDragAdapter) {
                        Component overItem = iPane.getVisibleComponentAt(newP);
                        if (overItem instanceof ViewerItem) {
                            iPane.mDropItem = (ViewerItem) overItem;
                            // Hovering over an item shows no-drop but makes it the focused drop
                            // target. Drops land between items, in the gaps.
                            retValue = DragPane.getNoDropCursor();
                            mWindow.getDocument().setFocusedViewerItem(
                                    (ViewerItem) overItem);
                            // Focus is painted at once on the pane's live graphics rather than
                            // waiting for a repaint. The graphics are disposed straight after.
                            final Graphics g1 = iPane.getGraphics();
                            iPane.renderFocus(g1);
                            g1.dispose();
                        } else if (iPane.getComponentCount() == 0) {
                            try {
                                retValue =
                                        Cursor.getSystemCustomCursor("MoveDrop.32x32"); //$NON-NLS-1$
                            } catch (AWTException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                retValue =
                                        Cursor.getSystemCustomCursor("MoveDrop.32x32"); //$NON-NLS-1$
                            } catch (AWTException e) {
                                e.printStackTrace();
                            }

                            // In a gap, the drop target is the visible item just above the
                            // pointer. Focus is redrawn only when that target changes.
                            Component aboveItem =
                                    iPane.getVisibleComponentAbove(newP);
                            if (aboveItem instanceof ViewerItem
                                    && mWindow.getDocument()
                                            .getFocusedViewerItem() != aboveItem) {
                                iPane.mDropItem = (ViewerItem) aboveItem;
                                mWindow.getDocument().setFocusedViewerItem(
                                        (ViewerItem) aboveItem);
                                final Graphics g1 = iPane.getGraphics();
                                iPane.renderFocus(g1);
                                g1.dispose();

                            }
                        }
                    }
                    iPane.setCursor(retValue);
                }
            }
        }

        return retValue;
    }

    /**
     * Return the visible child containing the point, this pane if there is
     * none, or null if the point is outside the pane.
     */
    public Component getVisibleComponentAt(Point p) {
        int x = p.x;
        int y = p.y;
        if (!contains(x, y)) {
            return null;
        }
        synchronized (getTreeLock()) {

            Component component[] = this.getComponents();
            int componentCount = getComponentCount();
            for (int i = 0; i < componentCount; i++) {
                Component comp = component[i];
                if (comp != null && comp.isVisible()) {
                    Rectangle rect = comp.getBounds();
                    if (comp.contains(x - rect.x, y - rect.y)) {
                        return comp;
                    }
                }
            }
        }
        return this;
    }

    /**
     * Return the visible child that starts above the point and whose next
     * visible sibling starts below it.
     */
    public Component getVisibleComponentAbove(Point p) {
        int x = p.x;
        int y = p.y;
        if (!contains(x, y)) {
            return null;
        }
        synchronized (getTreeLock()) {

            Component component[] = this.getComponents();
            int componentCount = getComponentCount();
            for (int i = 0; i < componentCount; i++) {
                Component comp = component[i];
                if (comp != null && comp.isVisible()) {

                    Component comp1 = null;
                    if (i + 1 < componentCount) {
                        comp1 = component[i + 1];
                        // Skips hidden siblings to find the next visible one. If all the rest are
                        // hidden, comp1 stays the last, hidden component.
                        for (int idx = i + 1; !comp1.isVisible()
                                && idx < componentCount; ++idx) {
                            comp1 = component[idx];
                        }
                    }

                    // Picks the visible item whose top is above y and whose next visible sibling
                    // starts below y, which is the item just above a gap.
                    if ((comp.getLocation().getY() < y)
                            && (comp1 == null || comp1.getLocation().getY() > y)) {
                        return comp;
                    }
                }
            }
        }
        return this;
    }

    public boolean canDrop(DragDropAdapter adapter) {
        Object transferData = adapter.getTransferData();
        return transferData instanceof ViewerItem;
    }

    /**
     * Moves a dragged item to the drop target and records its position before and after, as parent
     * plus preceding sibling, for undo.
     */
    public void itemDropped(DropEvent event) {
        if (mIsResizing) {
            return;
        }

        Cursor retValue = getCursor();
        // The no-drop cursor set by dragItemOver marks the pointer as over an item, so the drop is
        // refused.
        if (retValue == DragPane.getNoDropCursor()) {
            return;
        }

        Component c = event.getSource();
        if (c instanceof ViewerItem) {

            Object transferItem = event.getDragSourceAdapter().getTransferData();
            if (transferItem == null || !(transferItem instanceof ViewerItem)) {
                return;
            }

            // record the item's parent and predecessor for undo
            ViewerItem hopped = (ViewerItem) transferItem; // the dragged item

            Map undoItems = new LinkedHashMap();
            IOutputItem undoItem = hopped.getCoreItem();

            HeaderItem parent = (HeaderItem) undoItem.getParentItem();
            int index = parent.getItemIndex(undoItem);

            // The predecessor is the previous sibling, or the parent itself when the item is
            // first. The undo entry then has a fixed anchor to reinsert after.
            IOutputItem undoAfter = (index == 0) ? parent : parent
                        .getChildItem(index - 1);

            undoItems.put(undoItem, new UndoItemInfo(parent, undoAfter));

            // Drop into pane
            Point p = (Point) event.getDropLocation().clone();
            // find the output pane inside the scroll pane's viewport
            Component c1 =
                    mWindow.getOutputScrollPane().getComponent(0);

            if (c1 instanceof JViewport) {
                Component c2 = ((JViewport) c1).getComponent(0);

                if (c2 instanceof ViewerOutputPane) {
                    ViewerOutputPane iPane = (ViewerOutputPane) c2; // our paned panel

                    SwingUtilities.convertPointFromScreen(p, iPane);
                    if (iPane.contains(p) && c.getParent() == iPane) {

                        // With no drop target, a drop is allowed only into an empty pane.
                        // Otherwise it is ignored.
                        if (iPane.mDropItem == null) {
                            if (iPane.getComponentCount() > 0) {
                                updateCursorForOutputPanes();
                                return;
                            }
                        } else if (hopped.equals(iPane.mDropItem)) {
                            // dropped onto itself - nothing to move
                            updateCursorForOutputPanes();
                            return;
                        }

                        // else move it
                        if (iPane.equals(this)) {
                            // The item is deleted before it is reinserted so the core document
                            // does not hold it twice.
                            mWindow.getDocument().getCoreDocument().deleteItem(
                                    hopped.getCoreItem());
                        }

                        // A null drop item means insert at the start.
                        mWindow.getDocument().getCoreDocument().insertItem(
                                hopped.getCoreItem(),
                                (iPane.mDropItem == null) ? null : iPane.mDropItem.getCoreItem());

                        updateCursorForOutputPanes();

                        // The new position is read after the move so the undo edit can switch
                        // between the two states.
                        Map undoItemsAfter = new LinkedHashMap();
                        IOutputItem undoItemAfter = hopped.getCoreItem();

                        HeaderItem parentAfter =
                                (HeaderItem) undoItemAfter.getParentItem();
                        int indexAfter = parentAfter.getItemIndex(undoItemAfter);

                        IOutputItem undoAfterAfter = (indexAfter == 0) ? parentAfter
                                    : parentAfter.getChildItem(indexAfter - 1);

                        undoItemsAfter.put(undoItemAfter, new UndoItemInfo(parentAfter,
                                undoAfterAfter));

                        //Now fire the undo
                        OutputUndoableEdit undo = new OutputUndoableEdit(mWindow,
                                undoItems, undoItemsAfter, true);

                        return;
                    }
                }
            }
        }
        updateCursorForOutputPanes();
    }

    /**
     * Paint the items, then the alignment, page break and focus markers.
     *
     * @param g
     *            The Graphics object.
     */
    public void paint(Graphics g) {
        // Markers are drawn after the children so they sit on top. Hidden items get no marker.
        super.paint(g);

        ViewerDocument doc = (mWindow == null) ? null : (ViewerDocument) mWindow.getDocument();

        if (doc != null) {
            Vector items = doc.getViewerItems();

            for (Object item : items) {
                ViewerItem viewerItem = (ViewerItem) item;

                if (!viewerItem.isVisible()) {
                    continue;
                }

                OutputItemAlignment a =
                        viewerItem.getCoreItem().getAlignment();
                drawAlignmentImage(viewerItem, g, a);

                if (viewerItem.getPageBreak()) {
                    drawViewerOutputPaneImage(g, viewerItem,
                            PAGE_TITLE_ICON.getImage());
                }
            }
        }

        renderFocus(g);
    }

    /**
     * Draw the drag feedback rectangle, erasing the previous one.
     */
    public void drawFeedback(Graphics g, Rectangle newDragRect) {
        Graphics2D g2 = (Graphics2D) g;

        g2.setColor(Color.white);
        // XOR mode means drawing the same rectangle again erases it, so old feedback is removed
        // without a repaint.
        g2.setXORMode(Color.black);
        g2.setStroke(sDragStroke);

        // Draw XOr'ed -- redrawing the previous rectangle erases it
        if (mLastDragRect != null) {
            g2.drawRect(mLastDragRect.x, mLastDragRect.y, mLastDragRect.width,
                    mLastDragRect.height);
        }

        // resetFeedback must be called when a drag ends. Otherwise the next drag would XOR a stale
        // rectangle back onto the screen.
        g2.drawRect(newDragRect.x, newDragRect.y, newDragRect.width,
                newDragRect.height);

        mLastDragRect = newDragRect;
    }

    /**
     * Forget the last drawn drag feedback rectangle.
     */
    public void resetFeedback() {
        mLastDragRect = null;
    }

    /**
     * Start the editing of the given ViewerItem
     *
     * @param item
     *            <i>ViewerItem</i> to edit
     */
    public void startEdit(ViewerItem item) {
        // An edit that is under way in a separate frame is kept open. Any in-place edit is closed
        // before the new one starts.
        if (!mWindow.canEdit(item)) {
            return;
        }

        if (!editingItemInFrame()) {
            endEdits();
        }

        mCurrentEdit = item;

        // If the item refuses to start editing, no edit is recorded.
        if (mCurrentEdit != null && !mCurrentEdit.startEdit()) {
            mCurrentEdit = null;
        }
    }

    /**
     * Return the current edit item.
     *
     * @return the current edit item.
     */
    public ViewerItem getEditingItem() {
        return mCurrentEdit;
    }

    /**
     * Set the current editing item.
     *
     * @param item
     *            The editing item
     */
    public void setEditingItem(ViewerItem item) {
        mCurrentEdit = item;
    }

    public void setOutlineTitle(String title, ViewerItem item) {
        handleSelectionChange(item, false);

        TreePath tp = mWindow.getViewerTreePane().getViewerTree().getSelectionPath();

        if (tp != null) {
            Object lastComponent = tp.getLastPathComponent();

            if (lastComponent instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode dtn =
                        (DefaultMutableTreeNode) lastComponent;
                Object treeItem = dtn.getUserObject();

                if (treeItem instanceof ViewerTreePane.NavTreeNode) {
                    ((ViewerTreePane.NavTreeNode) treeItem).setName(title);
                    ((DefaultTreeModel) mWindow.getViewerTreePane().getViewerTree()
                            .getModel()).nodeChanged(dtn);
                }
            }
        }
    }

    /**
     * Override the KeyBinding handling to provide proper handling of accelerator
     * keys.
     */
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent ke,
            int condition, boolean pressed) {
        boolean rc = false;

        // Ctrl or Meta key strokes enable the mnemonic actions before binding lookup, so
        // accelerators are active.
        if (ke.isControlDown() || ke.isMetaDown()) {
            ActionCatalog.getActionCatalog().enableActions(
                    mWindow.getUndoManager().getSpssFrame(),
                    ActionCatalog.getActionCatalog().getMneumonicActions());
        }

        rc = super.processKeyBinding(ks, ke, condition, pressed);

        return rc;
    }

    /****************************************** Helper methods ***************************************/

    /**
     * Handle cursor up/down arrow key events for changing focus.
     *
     * @param e
     *            Key event to handle.
     */
    private void handleArrowKeyEvent(KeyEvent e) {
        if (e.getKeyCode() != KeyEvent.VK_UP
                && e.getKeyCode() != KeyEvent.VK_DOWN) {
            return;
        }
        mWindow.getDocument().moveFocus(e.getKeyCode() == KeyEvent.VK_UP);
    }

    /**
     * Handle the cntl-Home/End key events to focus the first/last item in
     * the document.
     *
     * @param e
     *            The Key Event.
     */
    private void handleHomeKeyEvent(KeyEvent e) {
        if (e.getKeyCode() != KeyEvent.VK_HOME
                && e.getKeyCode() != KeyEvent.VK_END) {
            return;
        }

        Vector items = mWindow.getDocument().getViewerItems();

        // Index 0 is skipped, so Home focuses the second item. Lists with fewer than two items are
        // left alone.
        if (items.size() > 1) {
            if (e.getKeyCode() == KeyEvent.VK_HOME) {
                mWindow.getDocument().setFocusedViewerItem(
                        (ViewerItem) items.get(1));
            } else {
                mWindow.getDocument().setFocusedViewerItem(
                        (ViewerItem) items.get(items.size() - 1));
            }
        }
    }

    /**
     * Render the focused item using the provided Graphics object.
     *
     * @param g
     *            The Graphics object.
     */
    private void renderFocus(Graphics g) {
        ViewerDocument doc = (mWindow == null) ? null : (ViewerDocument) mWindow.getDocument();

        if (doc != null) {
            ViewerItem item = doc.getFocusedViewerItem();

            if (item != null && item.isVisible()) {
                Rectangle bounds = item.getBounds();

                drawViewerOutputPaneImage(g, item, FOCUS_ICON.getImage());

                // Handles are drawn only for selected items that are not editing. Table, model and
                // light table items get no handles.
                if (item.isSelected() && !item.isInEditMode()
                        && !(item instanceof TableViewerItem)
                        && !(item instanceof ModelViewerItem)
                        && !(item instanceof LightTableViewerItem)) {
                    boolean isTextItem = (item instanceof TextViewerItem);

                    drawHandles((Graphics2D) g, bounds, isTextItem);
                }
            }
        }
    }

    /**
     * Scroll the provided item into view.
     *
     * @param item
     *            The item to scroll
     */
    void scrollItemIntoView(ViewerItem item) {
        Container parent = getParent();

        if (parent instanceof JViewport && item.isVisible()) {
            boolean scrollToEnd = false;
            Rectangle bounds = item.getBounds();

            // A zero-size item is either a leaf, which scrolls to the document end, or a heading,
            // which uses the bounds of its first child's component.
            if (bounds.height == 0 || bounds.width == 0) {
                if (!(item.getCoreItem() instanceof HeaderItem)) {
                    scrollToEnd = true;
                } else {
                    HeaderItem hdrItem = (HeaderItem) item.getCoreItem();
                    if (hdrItem.getChildCount() > 0) {
                        IOutputItem outputItem = hdrItem.getChildItem(0);

                        for (int i = 0; i < getComponentCount(); i++) {
                            Component contained = getComponent(i);
                            if (contained instanceof ViewerItem
                                    && ((ViewerItem) contained).getCoreItem() == outputItem) {
                                bounds = contained.getBounds();
                                break;
                            }
                        }
                    }
                }
            }
            if (scrollToEnd) {
                // Validated first so the pane's bounds include the new items before scrolling to
                // the end.
                parent.validate();
                scrollToEnd();
            } else {
                bounds.x = 0;

                scrollRectToViewTop(bounds);
            }
        }
    }

    /**
     * Scroll top to visible rect.
     *
     * @param rect
     *            Rectangle to view
     */
    void scrollRectToViewTop(Rectangle rect) {

        // Nothing to do when the rectangle is already within the visible area
        Rectangle viewport = getVisibleRect();
        // Nothing is scrolled when the rect is strictly inside the view. Otherwise its top goes to
        // 2 px below the viewport top.
        if ((rect.y > viewport.y) && (rect.getMaxY() < viewport.getMaxY())) {
            return;
        }

        if (mWindow != null) {
            mWindow.getOutputScrollPane().getVerticalScrollBar().setValue(
                    rect.y - 2);
        }
    }

    /**
     * Return the last ViewerItem in the document.
     *
     * @return the last ViewerItem
     */
    /**
     * The viewer window this pane belongs to.
     */
    public IViewerWindow getIViewerWindow() {
        return mWindow;
    }

    public ViewerItem getLastItem() {
        for (int i = getComponentCount() - 1; i >= 0; i--) {
            Component item = getComponent(i);

            if ((item instanceof ViewerItem)
                    && ((ViewerItem) item).getCoreItem().getVisible()) {
                return (ViewerItem) item;
            }
        }
        return null;
    }

    private Rectangle getSelectionBounds(ViewerItem matchingItem,
            ViewerSearchOptions options) {
        //get item bounds
        Rectangle r = null;
        if (!matchingItem.isInEditMode()) {
            //if not in edit mode get the ViewerItem region
            r = matchingItem.getBounds();
        } else {
            //get the nested editor's selection region
            if (matchingItem instanceof TextViewerItem) {
                try {
                    TextViewerItem textItem = (TextViewerItem) matchingItem;
                    SpssTextPane pane = textItem.getTextPane();
                    Rectangle startRect =
                            pane.modelToView(pane.getSelectionStart());
                    Rectangle endRect =
                            pane.modelToView(pane.getSelectionEnd());
                    Rectangle selection = startRect.union(endRect);

                    r =
                            SwingUtilities.convertRectangle(pane, selection,
                                    this);
                } catch (BadLocationException e) {
                    e.printStackTrace();
                }
            } else if (matchingItem instanceof TableViewerItem) {
                com.qualara.pivottable.gui.editing.InPlaceEditor editor =
                        ((TableViewerItem) matchingItem).getTableEditor()
                                .getPivotTableInfo().getTextEditor();
                if (editor != null) {
                    Component c = editor.getComponent();
                    r =
                            SwingUtilities.convertRectangle(c.getParent(),
                                    c.getBounds(), this);
                }
            } else if (matchingItem instanceof LightTableViewerItem) {
                LightTableViewerItem item =
                        (LightTableViewerItem) matchingItem;

                r =
                        item.getCoreItem()
                                .getLightPivotTable()
                                .getCellSpanRect(
                                        options.getLightTableCell().y,
                                        options.getLightTableCell().x);
            }
        }

        if (r == null) {
            //still null
            r = matchingItem.getBounds();
        }
        return r;
    }

    /**
     * Draw the alignmennt image for the provided ViewerItem and alignment.
     *
     * @param viewerItem
     *            The item to draw alignment image for.
     * @param g
     *            The graphics object.
     * @param al
     *            The alignment.
     */
    private void drawAlignmentImage(ViewerItem viewerItem, Graphics g,
            OutputItemAlignment al) {
        Image alignment = LEFT_ALIGNMENT_ICON.getImage();

        if (al == OutputItemAlignment.Center) {
            alignment = CENTER_ALIGNMENT_ICON.getImage();
        } else if (al == OutputItemAlignment.Right) {
            alignment = RIGHT_ALIGNMENT_ICON.getImage();
        }

        drawViewerOutputPaneImage(g, viewerItem, alignment);
    }

    /**
     * Draw the image beside the item on the given graphics.
     *
     * @param g
     *            The graphics object.
     * @param item
     *            The viewer item to draw the image on.
     * @param image
     *            The image to draw
     */
    private void drawViewerOutputPaneImage(Graphics g, ViewerItem item,
            Image image) {
        Rectangle bounds = item.getBounds();
        int iWidth = image.getWidth(null);
        int iHeight = image.getHeight(null);
        // By default the image is vertically centred on the item. Alignment icons sit at the
        // item's bottom and the page-break icon at its top.
        int posY = (int) (bounds.y + ((bounds.getHeight() - iHeight) / 2.0));

        if (image == LEFT_ALIGNMENT_ICON.getImage()
                || image == CENTER_ALIGNMENT_ICON.getImage()
                || image == RIGHT_ALIGNMENT_ICON.getImage()) {
            posY = (int) bounds.getMaxY() - iHeight;
        } else if (image == PAGE_TITLE_ICON.getImage()) {
            posY = bounds.y;
        }

        int posX;

        // Markers go 2 px outside the item, on the left for left-to-right layouts and on the right
        // otherwise.
        if (this.getComponentOrientation().isLeftToRight()) {
            posX = bounds.x - (iWidth + 2);
        } else {
            posX = (int) (bounds.getMaxX() + 2);
        }

        g.drawImage(image, posX, posY, null);
    }

    /**
     * Draw the selection handles.
     *
     * @param g2d
     *            Graphics2D object.
     * @param r
     *            Rectangle for the selection.
     * @param isTextItem
     *            if this is a text item or not
     */
    private void drawHandles(Graphics2D g2d, Rectangle r, boolean isTextItem) {
        // Text items get only the two side handles. Others also get the four corners and the top
        // and bottom midpoints.
        if (!isTextItem) {
            drawSquareHandle(g2d, r.getX(), r.getY());
            drawSquareHandle(g2d, r.getX() + r.getWidth() - 1, r.getY());
            drawSquareHandle(g2d, r.getX(), r.getY() + r.getHeight() - 1);
            drawSquareHandle(g2d, r.getX() + r.getWidth() - 1,
                    r.getY() + r.getHeight() - 1);
        }

        if (!isTextItem) {
            drawSquareHandle(g2d, r.getX() + (r.getWidth() / 2), r.getY());
            drawSquareHandle(g2d, r.getX() + (r.getWidth() / 2),
                    r.getY() + r.getHeight() - 1);
        }

        drawSquareHandle(g2d, r.getX() + r.getWidth() - 1,
                r.getY() + (r.getHeight() / 2));
        drawSquareHandle(g2d, r.getX(), r.getY() + (r.getHeight() / 2));
    }

    /**
     * Draw a selection handle at the given X and Y coordinates
     *
     * @param g2d
     *            Graphics 2D object
     * @param x
     *            x coordinate
     * @param y
     *            y coordinate
     */
    private void drawSquareHandle(Graphics2D g2d, double x, double y) {
        // Draws a 5x5 square centred on the point.
        g2d.fill(new Rectangle2D.Double(x - 2, y - 2, 5, 5));
    }

    /**
     * Handle a shift-click for an Output Item (ViewerItem). A shift-click will
     * select all items between (and including an item) that is shift-clicked
     * and the item that currently has selection in the TOC. We find the item
     * that has selection and select everything after that item through the item
     * that was shift-clicked. Everything between the before/after selection
     * points as well as the before/after selection points themselves are
     * selected on the pane.
     *
     * @param item
     *            Item that was selected.
     */
    private void handleShiftClick(ViewerItem item) {
        TreePath tp = mWindow.getViewerTreePane().getViewerTree()
                .getSelectionModel().getSelectionPath();

        if (tp != null) {
            DefaultMutableTreeNode dtn =
                    (DefaultMutableTreeNode) tp.getLastPathComponent();
            Object treeItem = dtn.getUserObject();

            ViewerItem anchorItem = ((ViewerTreePane.NavTreeNode) treeItem).getItem();

            deselectAllItems(anchorItem);

            // notFound flips to 1 at the first of the anchor and clicked item, and foundCount at
            // the second. Items between them get selected, so the range works in either direction.
            int notFound = 0;
            int foundCount = 0;

            Component components[] =
                    this.getComponents();
            for (Component comp : components) {
                if (comp instanceof ViewerItem) {
                    if (!((ViewerItem) comp).isSelected() && notFound != 0
                            && foundCount == 0) {
                        mWindow.getDocument().selectionChanged(
                                (ViewerItem) comp, true, true);
                    }
                    if ((item == comp) || (anchorItem == comp)) {
                        if (notFound == 0) {
                            notFound++;
                        } else {
                            foundCount++;
                        }
                        if (!((ViewerItem) comp).isSelected()) {
                            mWindow.getDocument().selectionChanged(
                                    (ViewerItem) comp, true, true);
                        }
                    }
                }
            }
        }
    }

    /**
     * We received a button press. We introspect here to sort out the behavior
     * desired. Popup messages are handled elsewhere.
     *
     * @param e
     *            MouseEvent that was generated.
     * @param item
     *            ViewerItem that was the source of the event.
     */
    private void handleItemMouseEvent(MouseEvent e, ViewerItem item) {
        // Right Button click
        if (e.getButton() == MouseEvent.BUTTON3) {
            // A right click on a selected item, or with Ctrl held, is left to the popup listener
            // and changes no selection.
            if (item.isSelected() || e.isControlDown()) {
                //do nothing - leave the popups to the popup listener.
                return;
            }
        }

        // Left Button click
        else if (e.getButton() == MouseEvent.BUTTON1) {
            // Noop
        } else {
            return;
        }

        // A single click ends in-place edits. A double click keeps the edit, which the item may be
        // starting.
        if (e.getClickCount() == 1) {
            if (!editingItemInFrame()) {
                endEdits();
            }
        }

        mWindow.getDocument().setFocusedViewerItem(item); // Always request focus

        if (e.isShiftDown()) {
            handleShiftClick(item);
        } else {
            handleSelectionChange(item, e.isControlDown());
        }

        Dimension d = item.getSize();

        String measurementSystem =
                sOptionsPrefs
                        .get("measurement_system", IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0]); //$NON-NLS-1$

        int measurementIndex =
                DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES,
                        measurementSystem);

        // screen resolution in pixels per inch and per centimetre
        final int DEFAULT_DPI = Toolkit.getDefaultToolkit().getScreenResolution();
        // Pixels per centimetre, from the screen dpi. For example, 96 dpi gives 96 / 2.54, about
        // 37.8 px per cm.
        final double DPC = DEFAULT_DPI / 2.54;

        double h = d.getHeight();
        double w = d.getWidth();

        String measure = " pt."; //$NON-NLS-1$

        // Index 0 shows raw pixel counts labelled as points, and 1 and 2 turn pixels into inches
        // or cm. A 192 px item at 96 dpi shows as 2 in. An unknown index leaves pixels with the
        // pt. label.
        switch (measurementIndex) {
        // Points. This is just the raw pixel dimensions.
        case 0:
            break;
        // Inches
        case 1:
            h = h / (double) DEFAULT_DPI;
            w = w / (double) DEFAULT_DPI;
            measure = " in"; //$NON-NLS-1$
            break;
        // Centimeters
        case 2:
            h = h / DPC;
            w = w / DPC;
            measure = " cm"; //$NON-NLS-1$
            break;
        }

        String dim = null;

        if (measurementIndex == 0) {
            dim = "H: " + (int) h + ", W: " + (int) w + measure; //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            NumberFormat format = NumberFormat.getNumberInstance();
            format.setMaximumFractionDigits(2);
            dim = "H: " + format.format(h) + ", W: " + format.format(w) + measure; //$NON-NLS-1$ //$NON-NLS-2$
        }

        StatusBar bar = mWindow.getStatusBar();
        if (bar != null) {
            bar.putPaneMessage(StatusBar.StatusPane.objectSizePane, dim);
        }

        // Static items get a cannot-edit message instead of the double-click prompt.
        if (item instanceof GenericViewerItem) {
            if (bar != null) {
                bar.putPaneMessage(StatusBar.StatusPane.helpPane, ResUtil
                        .getString("IDS_CANNOT_EDIT_STATIC")); //$NON-NLS-1$
            }
            return;
        }

        String pat = ResUtil.getString("IDS_DBL_CLK_PROMPT"); //$NON-NLS-1$
        String type = null;

        if (item instanceof LogViewerItem) {
            type = ResUtil.getString("IDS_VIEWER_ITEM_LOG"); //$NON-NLS-1$
        } else if (item instanceof NotesViewerItem) {
            type = ResUtil.getString("IDS_VIEWER_ITEM_NOTES"); //$NON-NLS-1$
        } else if (item instanceof TitleViewerItem) {
            type = ResUtil.getString("IDS_VIEWER_ITEM_TITLE"); //$NON-NLS-1$
        } else if (item instanceof PageTitleViewerItem) {
            type = ResUtil.getString("IDS_VIEWER_ITEM_PAGETITLE"); //$NON-NLS-1$
        } else if (item instanceof WarningViewerItem) {
            type = ResUtil.getString("IDS_VIEWER_ITEM_WARNINGS"); //$NON-NLS-1$
        } else if (item instanceof TextViewerItem) {
            type = ResUtil.getString("IDS_VIEWER_ITEM_TEXT"); //$NON-NLS-1$
        } else if (item instanceof TreeModelViewerItem) {
            type = ResUtil.getString("IDS_VIEWER_ITEM_TREE"); //$NON-NLS-1$
        } else if (item instanceof ChartViewerItem) {
            type = ResUtil.getString("IDS_VIEWER_ITEM_CHART"); //$NON-NLS-1$
        } else if (item instanceof GraphBoardViewerItem) {
            type = ResUtil.getString("IDS_VIEWER_ITEM_GRAPHBOARD"); //$NON-NLS-1$
        } else if (item instanceof ModelViewerItem) {
            type = ResUtil.getString("IDS_VIEWER_ITEM_MODELVIEWER"); //$NON-NLS-1$
        } else if (item instanceof ImageViewerItem) {
            // Image items leave the help pane as it was.
            return;
        } else {
            type = ResUtil.getString("IDS_VIEWER_ITEM_TABLE"); //$NON-NLS-1$

            if (item instanceof TableViewerItem) {
                //to handle tableviewer item
                ((TableViewerItem) item).classifyTableSize();
            } else if (item instanceof LightTableViewerItem) {
                //to handle lighttable viewer item
                ((LightTableViewerItem) item).classifyTableSize();
            }
        }

        String prompt = String.format(pat, type);

        if (bar != null) {
            bar.putPaneMessage(StatusBar.StatusPane.helpPane, prompt);
        }
        // Focus is requested later so the pane gets it after the press has been handled.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                requestFocus();
            }
        });
    }

    class MouseHandler extends MouseAdapter {
        public void mousePressed(MouseEvent e) {
            ViewerItem focusedViewerItem =
                    mWindow.getDocument().getFocusedViewerItem();
            if (focusedViewerItem instanceof ChartViewerItem
                    || focusedViewerItem instanceof GraphBoardViewerItem) {
                focusedViewerItem.endEdit();
            }
        }
    }

    private void scrollToEnd() {
        SwingUtilities.invokeLater(new Runnable() {
            /*
             * (non-Javadoc)
             *
             * @see java.lang.Runnable#run()
             */
            public void run() {
                Rectangle bounds = ViewerOutputPane.this.getBounds();
                bounds.x = 0;
                bounds.width = 10;
                bounds.y = bounds.height - 10;
                bounds.height = 10;
                ViewerOutputPane.this.scrollRectToVisible(bounds);
            }
        });
    }

    public boolean editingItemInFrame() {
        boolean result = false;

        // True only for an edit in a separate frame, not an in-place one.
        if (mCurrentEdit != null && mCurrentEdit.isInEditMode()
                && !mCurrentEdit.isInPlaceEdit()) {
            result = true;
        }

        return result;
    }

    /**
     * Works out the component index for a new item. The panel holds only non-header items, in
     * document order, so a header tree position must be turned into a flat index.
     */
    private int getNewItemIndex(ViewerItem item,
            IOutputItem insertAfter) {
        int retValue = 0;

        // Inserting after the root puts the item first; otherwise place it
        // right after the component holding insertAfter, if there is one.
        if (insertAfter instanceof RootItem) {
            return retValue;
        } else if (insertAfter != null) {
            for (int i = 0; i < getComponentCount(); i++) {
                Component c = getComponent(i);

                if (c instanceof ViewerItem) {
                    ViewerItem viewerChild = (ViewerItem) c;

                    if (viewerChild.getCoreItem() == insertAfter) {
                        return i + 1;
                    }
                }
            }
        }

        // Reached when insertAfter is null or no component holds it, for example when it is a
        // header.
        boolean isFirstChild = false;

        if (insertAfter != null) {
            //  Check whether this is the first child of the heading it is
            //  inserted after.
            HeaderItem checkItem = (HeaderItem) item.getCoreItem().getParentItem();
            if ((insertAfter instanceof HeaderItem)
                    && (insertAfter == checkItem)) {
                int idx = checkItem.getItemIndex(item.getCoreItem());
                isFirstChild = (idx == 0);
            }
        }

        //  If we are the first and only, or first child of heading, count the
        //  non-header items preceding our heading.
        if (getNonHeaderChildCount((HeaderItem) item.getCoreItem().getParentItem(), true) == 1
                || isFirstChild) {
            HeaderItem parent = (HeaderItem) item.getCoreItem().getParentItem();
            IOutputItem outputParent = parent;
            parent = (HeaderItem) parent.getParentItem();

            if (parent != null) {
                int index = 0;
                while (parent != null) {
                    index = parent.getItemIndex(outputParent);

                    for (int j = 0; j < index; j++) {
                        IOutputItem child = parent.getChildItem(j);
                        if (child instanceof HeaderItem) {
                            retValue +=
                                    getNonHeaderChildCount((HeaderItem) child,
                                            true);
                        } else {
                            retValue++;
                        }
                    }

                    outputParent = parent;
                    parent = (HeaderItem) parent.getParentItem();
                }
            }
        } else {
            HeaderItem parent = (HeaderItem) item.getCoreItem().getParentItem();
            int index = (parent != null)
                    ? parent.getItemIndex(item.getCoreItem()) : 0;

            // A nonzero index means a neighbour before the item exists, so the new item goes after
            // the nearest earlier non-header item. Otherwise it goes in front of the nearest later
            // one.
            boolean before = (index != 0);
            IOutputItem anchor = getNonHeaderChild(parent, index, before);

            // No earlier non-header item was found, so the item is appended at the end.
            if (before && anchor == null) {
                return getComponentCount();
            } else if (!before && anchor == null) {
                return retValue;
            }

            for (int i = 0; i < getComponentCount(); i++) {
                Component c = getComponent(i);

                if (c instanceof ViewerItem) {
                    ViewerItem viewerChild = (ViewerItem) c;

                    if (viewerChild.getCoreItem() == anchor) {
                        return (before ? i + 1 : i);
                    }
                }
            }

            // The anchor has no component yet, so the item is appended.
            return getComponentCount();
        }

        return retValue;
    }

    /**
     * Return the number of children that IS NOT headers we contain
     *
     * @param item
     *            The HeaderItem
     * @return The number of children
     */
    private int getNonHeaderChildCount(HeaderItem item, boolean cascade) {
        int retVal = 0;

        if (item != null) {
            int count = item.getChildCount();

            for (int i = 0; i < count; i++) {
                if (!(item.getChildItem(i) instanceof HeaderItem)) {
                    retVal++;
                } else if (cascade) {
                    retVal +=
                            getNonHeaderChildCount((HeaderItem) item.getChildItem(i),
                                    true);
                }
            }
        }
        return retVal;
    }

    /**
     * @param parent
     *            - the heading to search in
     * @param start
     *            - where to start looking
     * @param before
     *            - looking in which direction
     * @return the nearest non-header item in that direction, or null
     */
    private IOutputItem getNonHeaderChild(HeaderItem parent,
            int start, boolean before) {
        if (parent == null) {
            return null;
        }

        // Index -1 or childCount may be asked for here. What getChildItem returns for those is up
        // to HeaderItem.
        int idx = (before ? start - 1 : start + 1);
        IOutputItem child = parent.getChildItem(idx);
        HeaderItem parentCand = parent;
        int childCount = parentCand.getChildCount();

        while (child instanceof HeaderItem) {
            while (child instanceof HeaderItem
                    && getNonHeaderChildCount((HeaderItem) child, true) == 0) {
                // Stops at the first or last child so the index never leaves this heading.
                if (before ? idx > 0 : idx < childCount - 1) {
                    idx = (before ? idx - 1 : idx + 1);
                    child = parentCand.getChildItem(idx);
                } else {
                    break;
                }
            }

            if (!(child instanceof HeaderItem)) {
                return child;
            } else {
                if (getNonHeaderChildCount((HeaderItem) child, true) != 0) {
                    // A start of childCount or -1 makes the recursive call step to the last or
                    // first child.
                    int start1 = (before ? ((HeaderItem) child).getChildCount()
                    : -1);
                    return getNonHeaderChild((HeaderItem) child, start1, before);
                } else if (before ? idx > 0 : idx < childCount - 1) {
                    continue;
                }

                // The current heading is used up, so the search moves to its parent's sibling. A
                // null grandparent means the top has been reached and nothing is found.
                parentCand =
                    (HeaderItem) child.getParentItem().getParentItem();
                if (parentCand == null) {
                    break;
                }
                idx = parentCand.getItemIndex(child.getParentItem());
                child = parentCand.getChildItem(before ? idx - 1 : idx + 1);
            }
        }
        if (!(child instanceof HeaderItem)) {
            return child;
        }

        return null;
    }

    public void endEdits() {
        if (mCurrentEdit != null) {
            mCurrentEdit.endEdit();

            ViewerFindDlg dlg = mWindow.getSearchDialog();

            if (dlg != null && dlg.isVisible()) {
                dlg.editingStopped();
            }
        }
        // Cleared even when nothing was editing, so the field is always null afterwards.
        mCurrentEdit = null;
    }

    private void deselectAllItems(ViewerItem itemClicked) {

        if (mWindow.getDocument() == null) {
            return;
        }

        Component[] components = this.getComponents();
        for (Component comp : components) {
            if (comp instanceof ViewerItem) {
                boolean selected = ((ViewerItem) comp).isSelected();
                if (selected) {
                    boolean cond = itemClicked == null || itemClicked != comp;

                    if (cond) {
                        mWindow.getDocument().selectionChanged(
                                (ViewerItem) comp, false, false);
                    }
                }
            }
        }

        //deselect the output items in the output outline tree
        mWindow.getDocument().deselectHeaderNodes();
    }

    /**
     * Init the ViewPane.
     */
    private void init() {
        setOpaque(true);

        if (OSCheck.getOSType() == OSInfo.OSType.WIN) {
            setBackground(SystemColor.window);
        } else {
            setBackground(SystemColor.white);
        }

        mRenderTimer = new RenderTimer();

        mWindow.getDocument().addItemListener(this);

        mKeyListener = new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                boolean consumeEvent = false;

                switch (e.getKeyCode()) {
                case KeyEvent.VK_F10:
                    if (e.isShiftDown()) {
                        doContextMenu(e);
                        consumeEvent = true;
                    }
                    break;
                case KeyEvent.VK_CONTEXT_MENU:
                    doContextMenu(e);
                    consumeEvent = true;
                    break;

                case KeyEvent.VK_UP:
                case KeyEvent.VK_DOWN:
                    handleArrowKeyEvent(e);
                    consumeEvent = true;
                    break;

                case KeyEvent.VK_HOME:
                case KeyEvent.VK_END:
                    if (e.isControlDown() || e.isMetaDown()) {
                        handleHomeKeyEvent(e);
                        consumeEvent = true;
                    }
                    break;

                case KeyEvent.VK_ENTER:
                    ViewerItem item =
                            mWindow.getDocument().getFocusedViewerItem();

                    if (item != null) {
                        item.initiateEditing();
                        consumeEvent = true;
                    }
                    break;

                case KeyEvent.VK_DELETE:
                case KeyEvent.VK_BACK_SPACE:
                    // Backspace deletes only on Mac. Delete works on every platform.
                    if ((e.getKeyCode() == KeyEvent.VK_DELETE)
                            || (OSInfo.getOSType() == OSInfo.OSType.MAC && (e.getKeyCode() == KeyEvent.VK_BACK_SPACE))) {
                        mWindow.doDelete();
                        consumeEvent = true;
                    }
                    break;
                }

                if (consumeEvent) {
                    e.consume();
                }
            }
        };

        this.addKeyListener(mKeyListener);

        mMouseListener = new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                // Popup triggers are checked on both press and release, since platforms differ on
                // which one triggers.
                if (e.isPopupTrigger()) {
                    OutputContextMenu pop =
                            new OutputContextMenu(ViewerOutputPane.this);
                    pop.show(e.getComponent(), e.getX(), e.getY());
                }

                requestFocusInWindow();

                if (!editingItemInFrame()) {
                    endEdits();
                }

                // A click on empty pane space clears every selection.
                deselectAllItems(null);
            }

            public void mouseReleased(MouseEvent e) {
                if (e.isPopupTrigger()
                        && !SpssFrameMgr.getSpssFrameMgr()
                                .isModifyOutputDialogActive()) {
                    OutputContextMenu pop =
                            new OutputContextMenu(ViewerOutputPane.this);
                    pop.show(e.getComponent(), e.getX(), e.getY());
                }
            }
        };

        this.addMouseListener(mMouseListener);
    }

    private void doContextMenu(KeyEvent e) {
        if (CommandLine.isClementineCaller()) {
            return; // no context menu when called from Clementine
        }

        int selected = mWindow.getDocument().getSelectedItemCount(true);

        OutputContextMenu pop = null;

        ViewerItem item = mWindow.getDocument().getFocusedViewerItem();
        Component source = e.getComponent();

        Point p = null;
        // From the keyboard, the menu appears at the mouse when it is over the source. Otherwise
        // it appears 10 px inside the source's location.
        if ((p = source.getMousePosition()) == null) {
            p = e.getComponent().getLocation();
            p.translate(10, 10);
        }

        // The item menu is shown only when exactly one item is selected and one is focused.
        if (item != null && selected == 1) {
            pop = new OutputContextMenu(item, 2);
        } else {
            pop = new OutputContextMenu(this);
        }

        pop.show(e.getComponent(), (int) p.getX(), (int) p.getY());
    }

    /**
     * Detaches listeners and children, and drops the window reference so the pane can no longer
     * reach it. Calls needing mWindow after this will fail.
     */
    public void performClose() {
        removeFocusListener(this);
        removeKeyListener(mKeyListener);
        removeMouseListener(mMouseListener);
        mKeyListener = null;
        mMouseListener = null;
        removeAll();

        Container cParent = getParent();
        if (cParent != null) {
            cParent.removeAll();
            cParent.remove(cParent);
        }

        setLayout(null);
        if (mWindow != null) {
            mWindow = null;
        }
    }

    private void updateCursorForOutputPanes() {
        Component c =
                mWindow.getOutputScrollPane().getComponent(0);
        if (c instanceof JViewport) {
            Component c2 = ((JViewport) c).getComponent(0);
            if (c2 instanceof ViewerOutputPane) {
                ((ViewerOutputPane) c2).setCursor(null);
            }
        }
    }

    /**
     * Batches repaints of newly added items: each start() restarts a single 100 ms timer, so a
     * burst of additions repaints once, 100 ms after the last one. Items are keyed by getId(), so
     * a repeated id keeps only the latest item and each item repaints once.
     */
    class RenderTimer implements ActionListener {
        private javax.swing.Timer mTimer = null;

        private TreeMap<Integer, ViewerItem> mRenderItems =
                new TreeMap<Integer, ViewerItem>();

        public RenderTimer() {
        }

        public void start(ViewerItem item) {
            if (item == null) {
                return;
            }
            mRenderItems.put(item.getId(), item);

            if (mTimer != null) {
                mTimer.stop();
            }

            // A fresh timer is made on every start, and the old one is stopped first so only one
            // batch is ever pending.
            mTimer = new Timer(100, this);
            mTimer.start();
        }

        public boolean isRunning() {
            // Running means a timer exists. actionPerformed nulls it, so this turns false only
            // after the batch has fired.
            boolean running = (mTimer != null);
            return running;
        }

        public void actionPerformed(ActionEvent e) {
            // The timer repeats by default, so it is stopped here to fire once per batch.
            mTimer.stop();
            mTimer = null;

            for (ViewerItem ri : mRenderItems.values()) {
                ri.repaint();
            }
            mRenderItems.clear();
        }
    }
}
