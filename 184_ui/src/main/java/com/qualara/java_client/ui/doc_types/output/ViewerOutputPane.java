package com.qualara.java_client.ui.doc_types.output;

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
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.output.drag_drop.ViewerOutputPaneDragAdapter;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvasComponent;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;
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
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.BadLocationException;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Represents a rendered output document on the screen.
 */
@SuppressWarnings("serial")
public class ViewerOutputPane extends JPanel implements IViewerItemListener, Scrollable, IDropListener, FocusListener {

    // ------------ Private data members -----------------
    //
    protected static float[] sDragDash1 = new float[] { 1.0f };

    protected static BasicStroke sDragStroke = new BasicStroke(
            1.0f,
            BasicStroke.CAP_BUTT,
            BasicStroke.JOIN_MITER,
            1.0f,
            sDragDash1, 0.0f);

    private static final ImageIcon FOCUS_ICON = new ImageIcon(ResUtil.getImageResource("NavFocusArrow.png"));
    private static Preferences prefs = null;
    private IViewerWindow mWindow = null;
    private ViewerItem mCurrentEdit = null;
    protected Rectangle mLastDragRect = null;
    private ViewerItem mDropItem;
    private boolean mIsResizing;
    private KeyAdapter mKeyListener = null;
    private MouseAdapter mMouseListener = null;
    private Rectangle mFocusBounds = null;

    public static ImageIcon LEFT_ALIGNMENT_ICON = new ImageIcon(ResUtil.getImageResource("leftjus.png"));
    public static ImageIcon CENTER_ALIGNMENT_ICON = new ImageIcon(ResUtil.getImageResource("centerjus.png"));
    public static ImageIcon RIGHT_ALIGNMENT_ICON = new ImageIcon(ResUtil.getImageResource("rightjus.png"));
    public static ImageIcon PAGE_TITLE_ICON = new ImageIcon(ResUtil.getImageResource("NavPageBreak.png"));

    private BaseViewerLayout mLayoutMgr = null;
    private RenderTimer mRenderTimer = null;

    /**
     * Construct the viewer output pane for rendering documents
     *
     * @param window The top frame window containing this output pane
     * @param layout The layout manager of the pane
     * @param doubleBuffered Whether the pane is double buffered
     */
    public ViewerOutputPane(IViewerWindow window, BaseViewerLayout layout, boolean doubleBuffered) {
        super(layout, doubleBuffered);
        mWindow = window;
        mLayoutMgr = layout;
        
        init();
        setFocusable(true);
        addFocusListener(this);
        addMouseListener(new MouseHandler());
        
        // Preferences node is static and shared by all panes; only the first constructed pane
        // fetches it.
        if (prefs == null){
        	prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general");
        }
    }

    @Override
    public Dimension getPreferredSize() {
        // sometimes the preferred size can be smaller than the view
        // which results in an
        // ugly grey area. If this is the case then just make the preferred size
        // a bit bigger !
        // Also give some room for scrollbar boundaries
        Dimension dim = super.getPreferredSize();
        // Extra 40 x 20 pixels leave room for the scrollbars; the parent size below then wins if
        // larger, so the pane always fills the viewport.
        dim.width += 40;
        dim.height += 20;

        Container cont = getParent();
        if (cont != null) {
            Dimension rect = cont.getSize();
            // Example: parent 800x600, layout 500x300 gives 540x320 after padding, then 800x600.
            dim.width = rect.width > dim.width ? rect.width : dim.width;
            dim.height = rect.height > dim.height ? rect.height : dim.height;
        }

        return dim;
    }

    /*
     * Set the document modified flag.
     */
    public void setDocumentModifiedFlag(boolean flag) {
        mWindow.setModified(flag);
    }
    
    /**
     * @return True if we're currently allowed to render
     */
    public boolean canRender() {
        // Rendering is held off while new items are queued for the batched repaint in RenderTimer.
        return mRenderTimer == null || !mRenderTimer.isRunning();
    }
    
    public void editAndSelect (ViewerSearchOptions options, int uSelectLength) {

        boolean uEdited = false;
        int uOffset = 0;
        ViewerFindDlg outputSearchDialog = null;
        ViewerItem viewerItem = null;

        viewerItem = options.getCurrentItem();

        if (viewerItem instanceof TextViewerItem) {
            TextViewerItem textItem = (TextViewerItem) viewerItem;

            mWindow.getDocument().setFocusedViewerItem(viewerItem);
            mWindow.setActivePane(IViewerWindow.PaneType.Content);

            boolean inEditMode = textItem.isInEditMode();

            if (!inEditMode) {
                textItem.setInplaceMode(true);
                if (textItem.getTextPane().isHTMLDocument()){
                	// HTML documents keep the offset unchanged
                }
                else{
                	// Plain text (non-HTML) shifts the stored search offset by one once in-place
                	// editing starts; HTML panes keep it as is.
                	uOffset = options.getOffset();
                    options.setOffset(uOffset + 1);
                }
                startEdit(textItem);
                outputSearchDialog = mWindow.getSearchDialog();
                if (outputSearchDialog != null && !outputSearchDialog.isVisible()) {
                    textItem.getTextPane().requestFocus();
                }
            }

            textItem.getTextPane().getCaret().setSelectionVisible(true);

            int uOrigOffset = options.getOffset();
            boolean bIsSearchAreaSelection = options.getSearchArea() == SearchOptions.SearchArea.selected;

            // When searching only a selection inside an active edit, offsets are relative to the
            // selection start, so it is added back.
            if (bIsSearchAreaSelection && (options.getInitiatedFromInPlaceEdit() || inEditMode)) {
                uOrigOffset += options.getStartSelection();
            }

            textItem.selectContent(uOrigOffset, uSelectLength);
            uEdited = true;

        } else if (viewerItem instanceof TableViewerItem) {
            TableViewerItem tableItem = (TableViewerItem) viewerItem;

            if (!options.getInitiatedFromOutOfPlaceFrame()) {
                mWindow.getDocument().setFocusedViewerItem(viewerItem);
                mWindow.setActivePane(IViewerWindow.PaneType.Content);
                
                if (!tableItem.isInEditMode()) {
                    tableItem.setInplaceMode(true);
                    startEdit(tableItem);
    
                }
            }

            options.getTableSearcher().setCurrentSearchLayer(options);

            // open in place edit and select
            PTInfo info = tableItem.getTableEditor().getPivotTableInfo();
            info.getSelectionMgr().getSelectionProcessor().editAndSelect(info, options.getTableSearcher().getCellLocation(),
                    options.getOffset(), uSelectLength, !options.isReplaceAll());

            uEdited = true;

        } else if (viewerItem instanceof LightTableViewerItem) {

            LightTableViewerItem lightTableItem = (LightTableViewerItem) viewerItem;

            mWindow.getDocument().setFocusedViewerItem(viewerItem);
            mWindow.setActivePane(IViewerWindow.PaneType.Content);

            if (!lightTableItem.isInEditMode() && !options.isReplaceAll()) {
                lightTableItem.setInplaceMode(true);
                startEdit(lightTableItem);
            }

            Point lightTableCell = options.getLightTableCell();
            final LtEditorFrame ltFrame = lightTableItem.getEditorFrame();

            // A negative row or column means no cell was found; the table is then only opened for
            // edit, with no selection.
            if (ltFrame == null || lightTableCell.x < 0 || lightTableCell.y < 0) {
                // do nothing
            } else {
                uOffset = options.getOffset();
                ltFrame.getEditorInfo().getCanvas().clearSelection();

                Rectangle rectCellSpan = null;

                rectCellSpan = lightTableItem.getCoreItem().getLightPivotTable().getCellSpanRect(lightTableCell.y, lightTableCell.x);

                final Rectangle rect = rectCellSpan;

                ltFrame.getEditorInfo().getCanvas().addSelectionRect(rectCellSpan);

                final int selStart = uOffset;
                final int selnEnd = uOffset + uSelectLength;

                if (options.getFootnoteMarkerOnly()) {
                    // only footnote marker selected, not content -- no replace is allowed
                    ltFrame.getEditorInfo().getCanvas().repaint();
                } else {

                    // Deferred so the in-place editor is created after startEdit has finished
                    // laying out the editor frame.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            InPlaceEditor inplaceEditor = new InPlaceEditor(ltFrame.getEditorInfo());
                            Component editorComponent = inplaceEditor.getComponent();
                             if (editorComponent instanceof JTextPane) {

                                    final JTextPane textPane = (JTextPane) editorComponent;
                                    final String text = textPane.getText();

                                    // Second deferral lets the new editor component be laid out
                                    // before scrolling and selecting inside it.
                                    SwingUtilities.invokeLater(new Runnable() {
                                        public void run() {

                                            LtCanvasComponent component = ltFrame.getEditorInfo().getCanvas()
                                                    .getComponent(new Point(rect.x + 2, rect.y + 2));
                                            if (component == null) {
                                                ltFrame.getEditorInfo().getCanvas().scrollRectToVisible(rect);
                                            } else {
                                                component.scrollRectToVisible(rect);
                                            }
                                            try {
                                                // Numeric cell text is selected from the start
                                                // offset to the end of the text, since its formatted
                                                // length may differ from the match.
                                                Double.valueOf(Double.parseDouble(text));
                                                textPane.select(selStart, text.length());
                                            } catch (NumberFormatException exc) {
                                                // Clamps the selection end to the text length, e.g.
                                                // offset 3, length 10 on a 6-char text selects 3..6.
                                                textPane.select(selStart, selnEnd > text.length() ? text.length() : selnEnd);

                                            }
                                        }
                                    });
                            }
                        }
                    });
                }

                uEdited = true;
            }
        }
        if (uEdited && !options.isReplaceAll()) {
            JFrame editorFrame = options.getTopFrame();
            Rectangle rect;
            Container compo;
            
            if (editorFrame instanceof TableEditorFrame) {
                // For a pivot table frame the canvas bounds are taken, then converted relative to
                // the canvas parent.
                compo = (Container) ((TableEditorFrame) editorFrame).getCanvas(); 
                
                rect = compo.getBounds();
                compo = compo.getParent();

                
            } else if (editorFrame instanceof LtEditorFrame) {
                compo = ((LtEditorFrame) editorFrame).getEditorInfo().getCanvas();
                rect = getSelectionBounds(viewerItem, options);
            } else {
                compo = (Container) this;
                rect = getSelectionBounds(viewerItem, options);
            }
            
            // Converted to screen coordinates so the find dialog can move itself clear of the
            // selection.
            Point point = new Point(rect.x, rect.y);
            SwingUtilities.convertPointToScreen(point, compo);

            rect = new Rectangle(point.x, point.y, rect.width, rect.height);

            if (outputSearchDialog == null) {
                outputSearchDialog = ((ViewerDocument) mWindow.getDocument()).getSearchDialog(editorFrame);
            }

            if (outputSearchDialog != null && outputSearchDialog.isVisible()) {
                outputSearchDialog.adjustPosition(rect);
            }
        }
    }
    
    /**
     * During search/replace, replace the current selection during an in-place editing session with string
     * @param replaceString The string to replace
     * @param options The search options
     */
    public void replaceEditingTextSelection(String replaceString, ViewerSearchOptions options) {
        
        if (mCurrentEdit != null && mCurrentEdit.isInEditMode()) {
    	    
            if (mCurrentEdit instanceof TextViewerItem) {
                new OutputSearchReplaceUndo(mWindow, (TextViewerItem) mCurrentEdit, replaceString);
                
            } else if (mCurrentEdit instanceof TableViewerItem) {
                new OutputSearchReplaceUndo(mWindow, (TableViewerItem) mCurrentEdit, options, replaceString);        
                
            } else if (mCurrentEdit instanceof LightTableViewerItem) {
                new OutputSearchReplaceUndo(mWindow, (LightTableViewerItem) mCurrentEdit, options, replaceString);    
            }
        }
    }
    
    /**
     * Check if the search string is the current output selection
     * @param options The search options for this find/replace session
     * @param searchString The search string
     * @return True if the current selection equals the search string
     */
    public boolean selectionIsSearchString(ViewerSearchOptions options, String searchString) {
        
        boolean selected = false;
        
        if (mCurrentEdit != null && mCurrentEdit.isInEditMode()) {
            
            if (mCurrentEdit instanceof TextViewerItem) {
                // Non-breaking spaces are normalised to plain spaces before the case-insensitive
                // compare.
                String textSelection = ((TextViewerItem) mCurrentEdit).getTextPane().getSelectedText();
                selected = textSelection != null && searchString.equalsIgnoreCase(textSelection.replace("\u00A0", " "));
                
            } else if (mCurrentEdit instanceof TableViewerItem) {
                com.qualara.pivottable.gui.editing.InPlaceEditor inPlaceEditor = ((TableViewerItem) mCurrentEdit).getTableEditor().getPivotTableInfo().getTextEditor();
                
                Component editorComponent = inPlaceEditor != null ? inPlaceEditor.getComponent() : null;
                
                if (editorComponent instanceof JTextPane) {
                    // A layer label cell counts as selected without checking any editor text.
                    if (options.getTableSearcher().currentCellIsLayerLabel()) {
                        selected = true; 
                    
                    } else {
                        String selectString = ((JTextPane) editorComponent).getSelectedText();
                    
                        if (selectString != null) {
                            // Text before the locale decimal separator is compared as a prefix, so
                            // a match on the integer part of a formatted number counts as
                            // selected.
                            int iEnd = selectString.indexOf(new DecimalFormatSymbols(ComponentState.getSPSSLocale()).getDecimalSeparator());
                            if (iEnd > -1) {
                                selected = searchString.startsWith(selectString.substring(0, iEnd));
                            } else {
                                selected =  searchString.equalsIgnoreCase(selectString);
                            }
                        }
                    }
                }
              
            } else if (mCurrentEdit instanceof LightTableViewerItem) {
                InPlaceEditor inPlaceEditor =  ((LightTableViewerItem) mCurrentEdit).getEditorFrame().getEditorInfo().getTextEditor();
                
                Component editorComponent = inPlaceEditor != null ? inPlaceEditor.getComponent() : null;
                
                if (editorComponent instanceof JTextPane) {
                    String selectString = ((JTextPane) editorComponent).getSelectedText();
                
                    if (selectString != null) {
                        int iEnd = selectString.indexOf(new DecimalFormatSymbols(ComponentState.getSPSSLocale()).getDecimalSeparator());
                        if (iEnd > -1) {
                            selected = searchString.startsWith(selectString.substring(0, iEnd));
                        } else {
                            selected =  searchString.equalsIgnoreCase(selectString);
                        }
                    }
                }
            }
        }
        
        return selected;
    }

    /**
     * Invalidate the layout (usually after a font change)
     */
    public void invalidateItem(ViewerItem item) {
        mLayoutMgr.invalidateItem(item);
    }

    /**
     * Clear the current edit (used when the ViewerItem is a pivot table and the canvas/frame is closed.
     */
    public void clearCurrentEdit() {
        mCurrentEdit = null;
    }

    /**
     * Close the editor windows of all items that are in edit mode.
     */
    public void endAllEditors() {
        Component[] comps = getComponents();

        for (Component comp : comps) {
            if (comp instanceof ViewerItem && ((ViewerItem) comp).isInEditMode()) {
                ((ViewerItem) comp).closeEditorWindow();
            }
        }
    }

    /**
     * Preferences determine whether new output should be scrolled into view.
     * 
     * @return <code>true</code> if the new output can be scrolled into view; <code>false</code> if we must "stay" where
     *         we are now
     */

    public boolean isScrollToNewOutput() {

        boolean isRecallingOM = false;
        // Null window or document counts as "not opening", so only the preference decides.
        final IOutputDocument corDocument = (mWindow != null && mWindow.getDocument() != null) ? // output document
        ((ViewerDocument) mWindow.getDocument()).getCoreDocument() : null;

        if (corDocument != null) { // no scrolling while the document is being opened
            isRecallingOM = corDocument.isInDocumentOpen();
        }

        // Defaults to scrolling when the preference is absent.
        return !isRecallingOM && prefs.getBoolean("scroll_to_new", true);

    }

    /**
     * Hide the search dialog if it is visible.
     */
    public void hideSearchWindow() {
        ViewerFindDlg outputSearchDialog = this.mWindow.getSearchDialog();
        if (outputSearchDialog != null) {
            if (outputSearchDialog.isVisible()) {
                outputSearchDialog.setVisible(false);
            }
        }
    }

    /**
     * When table editor got created/displayed for an object in the output, we want to reparent the search dialog to
     * editor window.
     */
    public void reparentSearchWindow() {

        // Use the item being edited, or else the first item found in edit mode
        ViewerItem viewerItem = getEditingItem();
        if (viewerItem == null && mWindow.getDocument() != null) {
            Iterator iterator = mWindow.getDocument().getViewerItems().iterator();
            while (iterator.hasNext()) {
                ViewerItem item = (ViewerItem) iterator.next();
                if (item.isInEditMode()) {
                    viewerItem = item;
                    break;
                }
            }
        }
        // Items edited in their own frame show that frame's find dialog; everything else shows the
        // viewer's dialog.
        if (viewerItem != null && !viewerItem.isInPlaceEdit()) {
            if (viewerItem instanceof TextViewerItem) {
                TextViewerItem textItem = (TextViewerItem) viewerItem;
                if (textItem.getTextFrame() != null && textItem.getTextFrame().getFindReplaceDlg() != null) {
                    textItem.getTextFrame().getFindReplaceDlg().setVisible(true);
                }
            } else if (viewerItem instanceof TableViewerItem) {
                TableViewerItem tableItem = (TableViewerItem) viewerItem;
                if (tableItem.getTableEditor() != null) {
                    if (tableItem.getTableEditor().getPivotTableInfo().getSearchProxy() != null) {
                        tableItem.getTableEditor().getPivotTableInfo().getSearchProxy()
                                .showFindDialog(tableItem.getTableEditor().getFrame(), false);
                    }
                }
            }
        } else {
            this.mWindow.getSearchDialog().setVisible(true);
        }

    }

    public void handleSelectionChange(ViewerItem newItem, boolean appendSel) {

        // Deselect other items
        if (!appendSel) {
            deselectAllItems(newItem);
        }

        boolean sel = true;

        // Ctrl-click on an already selected item toggles it off.
        if (appendSel && newItem.isSelected()) {
            sel = false;
        }

        if (mWindow.getDocument() != null) {
            mWindow.getDocument().selectionChanged(newItem, sel, appendSel);
        }
    }

    /**
     * Allows the drag support to get hold of the current focused ViewerItem (if any).
     * 
     * @return The focused ViewerItem, or null if there is none
     */
    public Object getTransferData() {
        return getFocusedViewerItem();
    }

    /**
     * @return The current focused item.
     */
    public ViewerItem getFocusedViewerItem() {
        return ((ViewerDocument) mWindow.getDocument()).getFocusedViewerItem();
    }

    /**
     * Set whether any item in the pane is being resized.
     * 
     * @param flag
     *                If <code>true</code> then an item is being resized.
     */
    void setIsResizing(boolean flag) {
        mIsResizing = flag;
    }

    /**
     * A focus listener used to ensure "our" commands are activated when we get focus so that the correct menus and
     * buttons are set ongoing.
     */
    public void focusGained(FocusEvent arg0) {
        mWindow.setActivePane(IViewerWindow.PaneType.Content);
    }

    public void focusLost(FocusEvent arg0) {
    }

    // --------------------------------------------------------
    //
    // IViewerItemListener interface methods
    //
    // --------------------------------------------------------
    /**
     * Be informed that a new item was created. If <code>repaint</code> is <code>true</code> the new output is
     * scrolled into view.
     */
    public void notifyNewItem(ViewerItem item, IOutputItem afterSibling, boolean repaint) {

        if (item != null && !(item instanceof HeaderViewerItem)) {
            // Log items may already carry the drag adapter; removing it first keeps it from being
            // registered twice.
            if (item instanceof LogViewerItem) {
                // removes the drag adapter before it is added again below
                item.removeMouseListener(mWindow.getOutputPaneDragAdapter());
                item.removeMouseMotionListener(mWindow.getOutputPaneDragAdapter());
            }
            
            // need to ensure that both motion and mouse
            // events are caught from item
            item.addMouseListener(mWindow.getOutputPaneDragAdapter());
            item.addMouseMotionListener(mWindow.getOutputPaneDragAdapter());

            // newly inserted ViewerItems need a special mousepressed to handle
            // selection, focus and status bar updates
            item.addMouseListener(new MouseAdapter() {
                public void mousePressed(MouseEvent evt) {
                    handleItemMouseEvent(evt, item);
                }
            });
            
            // Queued for a delayed repaint before being added, so canRender reports false while
            // the layout settles.
            mRenderTimer.start(item);
            
            // Place the created component at the index matching its
            // position in the document.
            int insertIndex = getNewItemIndex(item, afterSibling);
            // 20-pixel bottom inset gives the vertical gap between consecutive output items.
            Insets in = new Insets(2, 2, 20, 2);
            add(item, new ViewerItemConstraints(0, insertIndex, in), insertIndex);
            
            if (item instanceof TextViewerItem) {
                TextViewerItem textViewerItem = (TextViewerItem) item;
                // Clearing the preferred size lets the text pane size itself from its content.
                textViewerItem.getTextPane().setPreferredSize(null);
            }

            if (repaint) {
                // scroll to bounds and make visible
                Rectangle b = item.getBounds();

                if (b != null) {
                    // x is forced to 0 so scrolling also returns to the left edge.
                    b.x = 0;
                    scrollRectToVisible(b);
                }
            }
        }
    }

    /**
     * Be informed that an item can be removed from pane.
     */
    public void notifyRemoveItem(ViewerItem item) {
        remove((Component) item);
        validate();
    }

    /**
     * Be informed that a header has been created
     */
    public void notifyEndHeading() {

    }

    public void notifyFocusedItem(ViewerItem item, boolean scroll) {
        if (item == null) {
            return;
        }

        // need to scroll to top of item if not visible
        if (scroll) {
            scrollItemIntoView(item);
        }

        if (mWindow == null || mWindow.getDocument() == null) {
            return;
        }

        // clear previous focus rect and set this item to have
        // the focus.
        ViewerItem sItem = ((ViewerDocument) mWindow.getDocument()).getFocusedViewerItem();
        if (sItem != null) { // is item visible?
            if (sItem.isVisible()) {
                Rectangle r = sItem.getBounds();
                // Repaints only the left margin strip (0 to item.x), where the focus arrow is
                // drawn, and the previous strip.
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
     * Be informed that an item has been selected. We need to draw a tag/handles
     * 
     * @param item
     *            The selected item
     * @param sel
     *            If true then the item is to be marked as selected, false otherwise
     * @param appendFlag
     *            If true then the item is to be appended to current selection
     */
    public void notifySelectionChange(ViewerItem item, boolean sel, boolean appendFlag) {
        Container cont = item.getParent();
        if (cont != null) {
            Rectangle r = item.getBounds();

            // repaint the item area including the handles around it
            r.grow(3, 3);
            cont.repaint(r.x, r.y, r.width, r.height);
        }
    }

    /**
     * Be informed that a key event has occured. Page up and page down scroll the output.
     */
    public void notifyKeyEvent(KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.VK_PAGE_UP) || event.getKeyCode() == KeyEvent.VK_PAGE_DOWN) {
            int direction = (event.getKeyCode() == KeyEvent.VK_PAGE_UP ? -1 : 1);

            JScrollBar bar = mWindow.getOutputScrollPane().getVerticalScrollBar();
            int startValue = bar.getValue();
            // The block increment is a magnitude; multiplying by direction gives -height for page
            // up and +height for page down.
            int increment = (bar.getBlockIncrement(direction)) * direction;
            int newValue = startValue + increment;

            // Guards int overflow: a positive increment that yields a smaller value wrapped past
            // Integer.MAX_VALUE, so clamp to the scrollbar end instead.
            if (increment > 0 && newValue < startValue) {
                // integer roll back to negative
                newValue = bar.getMaximum();
            } else if (increment < 0 && newValue > startValue) {
                // integer roll back to positive max
                newValue = bar.getMinimum();
            }

            bar.setValue(newValue);
        }
    }

    /**
     * Be informed to clear all headers selection.
     */
    public void notifyClearHeaderSelections() {
    }

    /**
     * There was a property change in the contained OutputItem.
     *
     * @param outputItem
     *            The OutputItem
     */
    public void notifyObjectPropertyChange(IOutputItem outputItem) {
    }

    // end IViewerItemListener methods
    //
    // --------------------------------------------------------

    // --------------------------------------------------
    //
    // Scrollable Methods
    //
    // --------------------------------------------------

    public Dimension getPreferredScrollableViewportSize() {
        return getPreferredSize();
    }

    public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction) {
        return 30;
    }

    public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction) {
        return (orientation == SwingConstants.VERTICAL) ? visible.height : visible.width;
    }

    public boolean getScrollableTracksViewportWidth() {
        // returning true would result in an automatic wordwrap of the textarea
        // (if
        // the width exceeds the max. size - better set all sizes to static
        // values
        return false;
    }

    public boolean getScrollableTracksViewportHeight() {
        return false;
    }

    // end Scrollable methods
    //
    // --------------------------------------------------

    // ------------ IDropListener interface methods --
    //
    public Cursor dragItemOver(Point mouse, DragDropAdapter adapter) {
        Cursor cursor = null;
        if (mIsResizing) {
            // During an item resize the mouse drag is a resize, not a drop.
            return Cursor.getDefaultCursor(); // ignore drop since we are resizing.
        }

        SpssFrameMgr mgr = SpssFrameMgr.getSpssFrameMgr();
        Vector docs = mgr.getOpenDocuments();

        for (Iterator it = docs.iterator(); it.hasNext();) {
            SpssFrame frame = (SpssFrame) it.next();
            // Each candidate window gets a fresh copy, since convertPointFromScreen modifies the
            // point in place.
            Point copy = (Point) mouse.clone();

            if (!(frame instanceof IViewerWindow)) {
                continue;
            }

            IViewerWindow viewWin = (IViewerWindow) frame;

            Component comp = viewWin.getOutputScrollPane().getComponent(0);
            
            if (!(comp instanceof JViewport)) {
                continue;
            }
            
            Component view = ((JViewport) comp).getComponent(0);
            
            if (!(view instanceof ViewerOutputPane)) {
                continue;
            }
            
            ViewerOutputPane viewerOutput = (ViewerOutputPane) view;

            SwingUtilities.convertPointFromScreen(copy, viewerOutput);

            if (!viewerOutput.contains(copy)) {
                continue;
            }
            
            if (adapter instanceof ViewerOutputPaneDragAdapter) { 
                Component c = viewerOutput.getVisibleComponentAt(copy);
                
                if (c instanceof ViewerItem) {
                    // Remembered on the target pane so itemDropped knows which item to insert
                    // after.
                    viewerOutput.mDropItem = (ViewerItem) c;
                    
                    try {
                        cursor = Cursor.getSystemCustomCursor("MoveDrop.32x32");
                    } catch (AWTException e) {
                        e.printStackTrace();
                    }
                    
                    viewWin.getDocument().setFocusedViewerItem((ViewerItem) c);
                    Graphics graphics = viewerOutput.getGraphics();
                    // Draws the focus arrow straight away through a temporary Graphics, which must
                    // be disposed.
                    viewerOutput.renderFocus(graphics);
                    graphics.dispose();
                 } else if (viewerOutput.getComponentCount() == 0) { // no items to drop on
                    try {
                        cursor = Cursor.getSystemCustomCursor("MoveDrop.32x32");
                    } catch (AWTException e) {
                        e.printStackTrace(); 
                    }
                } else {
                    // if not over a component then set "NO_DROP" cursor.
                    cursor = DragPane.getNoDropCursor(); 
                    }
            }
            ((ViewerOutputPane) view).setCursor(cursor);
        }
        
        return cursor;
    }

    /**
     * Like getComponentAt but skips hidden children; falls back to this pane, or null if the point
     * is outside it.
     */
    public Component getVisibleComponentAt(Point mouse) {

        // If this container does not have a valid
        // size, we just pretend that it never does
        int x = mouse.x;
        int y = mouse.y;
        if (!this.contains(x, y)) {
            return null;
        }

        // Tree lock keeps the child array and count consistent while iterating.
        synchronized (getTreeLock()) {
            Component components[] = this.getComponents();
            int ncomponents = this.getComponentCount();

            for (int i = 0; i < ncomponents; i++) {
                Component comp = components[i];
                if ((comp != null) && comp.isVisible() && comp.contains(x - comp.getBounds().x, y - comp.getBounds().y)) {
                    return comp;
                }
            }
            return this;
        }
    }

    public boolean canDrop(DragDropAdapter adapter) {
        return adapter.getTransferData() instanceof ViewerItem;
    }

    @SuppressWarnings("unchecked")
    public void itemDropped(DropEvent evt) {

        if (mIsResizing)
            return;

        Component source = (Component) evt.getSource();

        if (source instanceof ViewerItem) {
            Object transData = ((DragDropAdapter) evt.getDragSourceAdapter()).getTransferData();
            if (transData == null || (!(transData instanceof ViewerItem))) {
                return;
            }
            
            ViewerItem dragItem = (ViewerItem) transData;
            // Ordered map records the dragged item's old parent and preceding sibling for undo.
            Map<IOutputItem, UndoItemInfo> oldLocs = new LinkedHashMap<IOutputItem, UndoItemInfo>();
            IOutputItem coreDragItem = dragItem.getCoreItem();
            HeaderItem parent = (HeaderItem) coreDragItem.getParentItem();
            int parentIndex = parent.getItemIndex(coreDragItem);
            // Preceding item is the parent header itself when the dragged item is its first child.
            IOutputItem prevDragItem = parentIndex == 0 ? parent : parent.getChildItem(parentIndex - 1);
            oldLocs.put(coreDragItem, new UndoItemInfo(parent, prevDragItem));
            
            SpssFrameMgr mgr = SpssFrameMgr.getSpssFrameMgr();
            Vector docs = mgr.getOpenDocuments();

            for (Iterator it = docs.iterator(); it.hasNext();) {
                SpssFrame frame = (SpssFrame) it.next();
                Point copy = (Point) evt.getDropLocation().clone();

                if (frame instanceof IViewerWindow) {

                    IViewerWindow viewWin = (IViewerWindow) frame;

                    Component comp = viewWin.getOutputScrollPane().getComponent(0);
                    if (comp instanceof JViewport) {
                        Component view = ((JViewport) comp).getComponent(0);
                        if (view instanceof ViewerOutputPane) {

                            ViewerOutputPane viewerOutput = (ViewerOutputPane) view;

                            // convert point from a "drop point" to a pane component location because
                            // it's relative to the position of the OutputPaneComponent.
                            SwingUtilities.convertPointFromScreen(copy, viewerOutput);
                            // Only drops onto an item that belongs to the pane under the drop
                            // point are handled.
                            if (viewerOutput.contains(copy) && source.getParent() == viewerOutput) {
                                
                                // Without a drop target, a drop is accepted only by an empty pane.
                                if (viewerOutput.mDropItem == null) {
                                    if (viewerOutput.getComponentCount() > 0) {
                                        // Not a drop operation
                                        updateCursorForOutputPanes();
                                        return;
                                    }
                                } else if (dragItem.equals(viewerOutput.mDropItem)) {
                                    // dropping on itself - so ignore
                                    updateCursorForOutputPanes();
                                    return;
                                }

                                // this doc == target window doc (drop into this output pane)
                                if (this.equals(viewerOutput)) {
                                    // note that remove and insert will not render !!!
                                    ((ViewerDocument) viewWin.getDocument()).getCoreDocument().deleteItem(dragItem.getCoreItem());
                                }

                                // insert at the drop location
                                ((ViewerDocument) viewWin.getDocument()).getCoreDocument().insertItem(dragItem.getCoreItem(),
                                        viewerOutput.mDropItem == null ? null : viewerOutput.mDropItem.getCoreItem());
                                updateCursorForOutputPanes();
                                // Undo is recorded only when the target window is this pane's own
                                // window.
                                if (mWindow == viewWin) {
                                    // record old and new locations for undo
                                    Map<IOutputItem, UndoItemInfo> newLocs = new LinkedHashMap<IOutputItem, UndoItemInfo>();
                                    coreDragItem = dragItem.getCoreItem();
                                    parent = (HeaderItem) coreDragItem.getParentItem();
                                    int newParentIndex = parent.getItemIndex(coreDragItem);
                                    IOutputItem prevItem = (newParentIndex == 0 ? (IOutputItem) parent : parent.getChildItem(newParentIndex - 1));
                                    newLocs.put(coreDragItem, new UndoItemInfo(parent, prevItem));
                                    new OutputUndoableEdit(mWindow, oldLocs, newLocs, true);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }

        // no drop took place
        updateCursorForOutputPanes();
    }

    // --------------------------------------------------------

    // ------- Private methods ---------------------

    /**
     * Paint this pane which entails drawing the alignment and page break images of all items and also
     * marking the current focused item
     */
    public void paint(Graphics g) {
        // Children are painted first so the margin icons and focus arrow appear over them.
        super.paint(g);

        ViewerDocument doc = (ViewerDocument) (mWindow == null ? null : mWindow.getDocument());

        if (doc != null) {
            Vector items = doc.getViewerItems();

            for (Iterator it = items.iterator(); it.hasNext();) {
                ViewerItem item = (ViewerItem) it.next();

                if (!item.isVisible()) {
                    continue;
                }

                IOutputItem outItem = item.getCoreItem();
                OutputItemAlignment align = outItem.getAlignment();

                drawAlignmentImage(item, g, align);

                if (item.getPageBreak()) {
                    drawViewerOutputPaneImage(g, item, PAGE_TITLE_ICON.getImage());
                }
            }
        }

        renderFocus(g);
    }

    /**
     * Render appropriate feedback to receiver. This involves a dotted rectangle representing the drag operation
     * 
     * @param g
     *                The graphics object requesting the rendering
     * @param rect
     *                The area affected by the dragging operation
     */
    public void drawFeedback(Graphics g, Rectangle rect) {

        Graphics2D g2 = (Graphics2D) g;

        g2.setColor(Color.white);
        // XOR mode: drawing the previous rectangle again erases it, so only the newest rectangle
        // stays visible.
        g2.setXORMode(Color.black);
        g2.setStroke(sDragStroke);

        if (mLastDragRect != null) {
            g2.drawRect(mLastDragRect.x, mLastDragRect.y, mLastDragRect.width, mLastDragRect.height);
        }

        g2.drawRect(rect.x, rect.y, rect.width, rect.height);

        mLastDragRect = rect;
    }

    /**
     * Be informed to end drag feedback for DD
     */
    public void resetFeedback() {
        mLastDragRect = null;
    }

    /**
     * Edit an object. This can be in-frame or in-place depending on ViewerItem type
     * 
     * @param item
     *                The item to edit
     */
    public void startEdit(ViewerItem item) {
        
        if (!mWindow.canEdit(item)) {
            return;
        }
        
        // An out-of-place frame edit survives starting another edit; in-place edits are ended
        // first.
        if (!editingItemInFrame()) {
            endEdits();
        }

        mCurrentEdit = item;
        if (mCurrentEdit != null) {
            // If the item refuses to start editing, no current edit is kept.
            if (!mCurrentEdit.startEdit()) {
                mCurrentEdit = null;
            }
        }
    }

    /**
     * Allow access to the current item being edited. Will be null if no edit available
     * 
     * @return The currently edited item. Will be null if nothing being edited
     */
    public ViewerItem getEditingItem() {
        return mCurrentEdit;
    }

    /** 
     *  Allow the editing item to be set
     *  
     *  @param item The new editing item
     */
    public void setEditingItem(ViewerItem item) {
        mCurrentEdit = item;
    }

    /** 
     *  Set the Navigator title
     *  
     *  @param title The new title
     *  @param senderItem The page title from the output
     */
    public void setOutlineTitle(String title, ViewerItem senderItem) {
        handleSelectionChange(senderItem, false);

        TreePath path = mWindow.getViewerTreePane().getViewerTree().getSelectionPath();
        Object node = path.getLastPathComponent();

        if (node instanceof DefaultMutableTreeNode) {
            DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) node;
            Object userObj = treeNode.getUserObject();

            if (userObj instanceof ViewerTreePane.NavTreeNode) {
                ViewerTreePane.NavTreeNode navNode = (ViewerTreePane.NavTreeNode) userObj;
                navNode.setName(title);
                ((DefaultTreeModel) mWindow.getViewerTreePane().getViewerTree().getModel()).nodeChanged(treeNode);
            }
        }
    }

    private void handleArrowKeyEvent(KeyEvent ke) {
        if (ke.getKeyCode() == KeyEvent.VK_UP || ke.getKeyCode() == KeyEvent.VK_DOWN) {
            mWindow.getDocument().moveFocus((ke.getKeyCode() == KeyEvent.VK_UP));
        }
    }

    private void handleHomeKeyEvent(KeyEvent ke) {
        if (ke.getKeyCode() == KeyEvent.VK_HOME || ke.getKeyCode() == KeyEvent.VK_END) {
            // get the top level items
            Vector items = mWindow.getDocument().getViewerItems();

            // Index 0 is the root item, so at least two items are needed; Home focuses index 1.
            if (items.size() > 1) {
                if (ke.getKeyCode() == KeyEvent.VK_HOME) {
                    // we want the second item in the list. The root
                    // is the first
                    mWindow.getDocument().setFocusedViewerItem((ViewerItem) items.get(1));
                } else {
                    mWindow.getDocument().setFocusedViewerItem((ViewerItem) items.get(items.size() - 1));
                }
            }
        }
    }

    private void renderFocus(Graphics g) {
        ViewerDocument doc = (ViewerDocument) (mWindow == null ? null : mWindow.getDocument());

        if (doc != null) {
            ViewerItem focus = doc.getFocusedViewerItem();

            if (focus != null && focus.isVisible()) {
                Rectangle bounds = focus.getBounds();

                drawViewerOutputPaneImage(g, focus, FOCUS_ICON.getImage());

                // Handles are not drawn for tables or model items, nor while editing.
                if (focus.isSelected() && !focus.isInEditMode() && !(focus instanceof TableViewerItem)
                        && !(focus instanceof ModelViewerItem) && !(focus instanceof LightTableViewerItem)) {
                    // draw geometry handles for selected item
                    boolean isText = focus instanceof TextViewerItem;

                    drawHandles((Graphics2D) g, bounds, isText);
                   
                }

            }
        }
    }

    /**
     * Scroll viewer item into the visible portion of the viewport. If the given viewer item is not in the visible
     * area, then scroll underlying Component.
     * 
     * @param viewerItem
     */
    void scrollItemIntoView(ViewerItem viewerItem) {

        Component parent = getParent();

        if (parent instanceof JViewport && viewerItem.isVisible()) {
            boolean scrollToEOP = false;
            Rectangle position_rect = viewerItem.getBounds();

            // Zero width or height marks an item without visible size; headers use their first
            // child's component instead.
            if (position_rect.height == 0 || position_rect.width == 0) {
                // For a header item, it is always set to 0, so going to find first child object
                if (viewerItem.getCoreItem() instanceof HeaderItem) {
                    HeaderItem headItem = (HeaderItem) viewerItem.getCoreItem();

                    if (headItem.getChildCount() > 0) {
                        IOutputItem firstChild = headItem.getChildItem(0);

                        for (int i = 0; i < this.getComponentCount(); i++) {
                            Component child = this.getComponent(i);
                            if (child instanceof ViewerItem && ((ViewerItem) child).getCoreItem() == firstChild) {
                                position_rect = child.getBounds();
                                break;
                            }
                        }
                    }
                } else {
                    // zero-sized non-header item: scroll to the end of the pane
                    scrollToEOP = true;
                }
            }

            if (!scrollToEOP) {
                // scroll horizontally to the left
                position_rect.x = 0;
                scrollRectToViewTop(position_rect);
            } else {
                // Validated before scrolling so the pane's bounds include the latest items.
                parent.validate();
                scrollToEnd();
            }
        }
    }

    /**
     * Scroll rectangle to the Viewport rectangle. i.e. If viewport is above rectangle it will scroll. If rectangle is
     * visible, no scroll will occur so that the rectangle will be at the top of the viewport
     * 
     * @param position_rect
     */
    void scrollRectToViewTop(Rectangle position_rect) {
        Rectangle viewPortRect = getVisibleRect();
        // Scrolls only when the rectangle is not fully inside the visible area; the 2-pixel offset
        // leaves a small margin above it.
        if (!(position_rect.y > viewPortRect.y && position_rect.getMaxY() < viewPortRect.getMaxY())) {
            if (mWindow != null) {
                mWindow.getOutputScrollPane().getVerticalScrollBar().setValue(position_rect.y - 2);
            }
        }
    }

    /**
     * Returns the last visible ViewerItem inside the pane, or null if there is none
     */
    ViewerItem getLastItem() {
        for (int i = this.getComponentCount() - 1; i >= 0; i--) {
            Component comp = this.getComponent(i);

            if (comp instanceof ViewerItem) {
                IOutputItem item = ((ViewerItem) comp).getCoreItem();

                if (item.getVisible()) {
                    return (ViewerItem) comp;
                }
            }
        }

        return null;
    }

    private Rectangle getSelectionBounds(ViewerItem viewerItem, ViewerSearchOptions options) {
        
        if (!viewerItem.isInEditMode()) {
            return viewerItem.getBounds();
        }
        
        Rectangle selectionBounds = null;
    
        if (viewerItem instanceof TextViewerItem) {
            try {
                TextViewerItem textViewerItem = (TextViewerItem) viewerItem;
                SpssTextPane texPane = textViewerItem.getTextPane();
                selectionBounds = SwingUtilities.convertRectangle(texPane,
                        texPane.modelToView(texPane.getSelectionStart()).union(texPane.modelToView(texPane.getSelectionEnd())),this);
            } catch (BadLocationException e) {
                e.printStackTrace();
            }
        } else if (viewerItem instanceof TableViewerItem) {
            TableViewerItem tableViewerItem = (TableViewerItem) viewerItem;
            com.qualara.pivottable.gui.editing.InPlaceEditor inPlaceEditor;
          
            inPlaceEditor = tableViewerItem.getTableEditor().getPivotTableInfo().getTextEditor();
            
            if (inPlaceEditor != null) {
                Component editorComponent = inPlaceEditor.getComponent();
                // Editor bounds are relative to its parent, so convert from the parent into this
                // pane.
                selectionBounds = SwingUtilities.convertRectangle(editorComponent.getParent(), editorComponent.getBounds(), this);
            }
        } else if (viewerItem instanceof LightTableViewerItem) {
            LightTableViewerItem lightTableViewerItem = (LightTableViewerItem) viewerItem;
            selectionBounds = lightTableViewerItem.getCoreItem().getLightPivotTable().getCellSpanRect(options.getLightTableCell().y, options.getLightTableCell().x);
        } 
        
        if (selectionBounds == null) {
            selectionBounds = viewerItem.getBounds(); // default selection
        }
        
        return selectionBounds;
    }

    /**
     * Draws the in place alignment image.
     */
    private void drawAlignmentImage(ViewerItem item, Graphics g, OutputItemAlignment align) {
        Image img = LEFT_ALIGNMENT_ICON.getImage();

        if (align == OutputItemAlignment.Center) {
            img = CENTER_ALIGNMENT_ICON.getImage();
        } else if (align == OutputItemAlignment.Right) {
            img = RIGHT_ALIGNMENT_ICON.getImage();
        }
        
        drawViewerOutputPaneImage(g, item, img);
    }

    private void drawViewerOutputPaneImage(Graphics g, ViewerItem item, Image img) {
        Rectangle r = item.getBounds();
        int iconWidth = img.getWidth(null);
        int iconHeight = img.getHeight(null);
        // Default is vertically centred; alignment icons sit at the bottom edge, page break icons
        // at the top.
        int yPos = (int) (r.y + (r.getHeight() - iconHeight) / 2.00); // Default
        int xPos = 0;

        if (img == LEFT_ALIGNMENT_ICON.getImage() || img == CENTER_ALIGNMENT_ICON.getImage()
                || img == RIGHT_ALIGNMENT_ICON.getImage()) {
            yPos = (int) (r.getMaxY() - iconHeight);
        } else if (img == PAGE_TITLE_ICON.getImage()) {
            yPos = (int) (r.y); // at top
        }
        // Find Icon's x coord.
        if (this.getComponentOrientation().isLeftToRight()) {
            // Icons go in the margin 2 pixels outside the item: left side for left-to-right, right
            // side otherwise.
            xPos = r.x - (iconWidth + 2);
        } else {
            xPos = (int) (r.getMaxX() + 2);
        }

        g.drawImage(img, xPos, yPos, null);

    }

    /**
     * Draw geometry handles around current selecton
     * 
     * @param g2
     *                The requesting graphics
     * @param rect
     *                The specific recangle to draw handles around
     * @param singleHandle
     *                If true only the left and right middle handles are drawn
     */
    private void drawHandles(Graphics2D g2, Rectangle rect, boolean singleHandle) {
        if (singleHandle == false){
            // top left point
            drawSquareHandle(g2, rect.getX(), rect.getY());
            // top right point ( 1 offset so that it is in the rectangle)
            drawSquareHandle(g2, rect.getX() + rect.getWidth() - 1, rect.getY());
            // bottom left point ( 1 offset so that it is in the rectangle )
            drawSquareHandle(g2, rect.getX(), rect.getY() + rect.getHeight() - 1);
            // bottom right point ( offsets to draw inside figure)
            drawSquareHandle(g2, rect.getX() + rect.getWidth() - 1, rect.getY() + rect.getHeight() - 1);
        }
        if (singleHandle == false){
            // top middle point
            drawSquareHandle(g2, rect.getX() + rect.getWidth() / 2, rect.getY());    
            // bottom middle point ( 1 offset to draw inside figure)
            drawSquareHandle(g2, rect.getX() + rect.getWidth() / 2, rect.getY() + rect.getHeight() - 1);
        }
        // right middle point ( 1 offset to draw inside figure)
        drawSquareHandle(g2, rect.getX() + rect.getWidth() - 1, rect.getY() + rect.getHeight() / 2);

        // left middle point
        drawSquareHandle(g2, rect.getX(), rect.getY() + rect.getHeight() / 2);
    }

    /**
     * Draws a filled 5-pixel square
     * 
     * @param g
     *                The requesting graphics
     * @param x
     *                The x position of the rectangle
     * @param y
     *                The y position of the rectangle
     */
    private void drawSquareHandle(Graphics2D g, double x, double y) {
        // Offset by 2 so the 5x5 square is centred on (x, y).
        g.fill(new Rectangle2D.Double(x - 2, y - 2, 5, 5));
    }

    private void handleShiftClick(ViewerItem item) {
        Component[] comps = null;
        boolean visI1 = false;
        boolean visI2 = false;

        // Get the current tree path
        TreePath path = mWindow.getViewerTreePane().getViewerTree().getSelectionModel().getSelectionPath();

        if (path != null) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
            ViewerTreePane.NavTreeNode navNode = (ViewerTreePane.NavTreeNode) node.getUserObject();
            ViewerItem selItem = navNode.getItem();
            deselectAllItems(selItem);

            comps = getComponents();

            // Once we find one of the two items, we turn this on -- then turn it off when we find the other item
            boolean autoSelect = false;
            for (int i = 0; i < comps.length; i++) {
                if (comps[i] instanceof ViewerItem) {

                    // not-selected but should
                    if (!(((ViewerItem) comps[i]).isSelected())) {
                        // Unselected items between the two endpoints are added to the selection.
                        if (autoSelect && !(visI2 && visI1)) {
                            mWindow.getDocument().selectionChanged(((ViewerItem) comps[i]), true, true);
                        }
                    }

                    // The clicked item and the tree's selected item are the two range endpoints,
                    // in whichever order they appear.
                    if (item == comps[i] || selItem == comps[i]) {
                        if (!visI1) {
                            visI1 = true;
                        } else {
                            visI2 = true;
                        }

                        if (!(((ViewerItem) comps[i]).isSelected())) {
                            mWindow.getDocument().selectionChanged(((ViewerItem) comps[i]), true, true);
                        }

                    }
                }

                // We are visible enough to start firing off ViewerItems to select
                if (visI1) {
                    autoSelect = true;
                }

                // We have found endpoints ... Time to stop firing off.
                if (visI1 && visI2) {
                    autoSelect = false;
                }
            }
        }
    }

    /**
     * Handle a mouse pressed and possible double click event on a previously-selected item.
     * 
     * @param evt
     *                The mouse event
     * @param item
     *                The item to which this listener is attached
     */
    private void handleItemMouseEvent(MouseEvent evt, ViewerItem item) {
        if (evt.getButton() == MouseEvent.BUTTON3) {
            // Right-click on a selected item, or with Ctrl held, keeps the current selection for
            // the context menu.
            if (item.isSelected() || evt.isControlDown()) {
                return;
            }
        } else if (evt.getButton() != MouseEvent.BUTTON1) {
            return;
        }
      
        /* 
        * End edit if single-clicked.
        */
        if (evt.getClickCount() == 1) {
            
            if (!editingItemInFrame()) {
                endEdits();
            }
        }

        mWindow.getDocument().setFocusedViewerItem(item);

        if (evt.isShiftDown()) {
            handleShiftClick(item);
        } else {
            handleSelectionChange(item, evt.isControlDown());
        }

        Dimension itemSize = item.getSize();

        // Index 0 is points, 1 inches, 2 centimetres; points show whole pixel counts.
        String systemOfUnits = prefs.get("measurement_system", IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0]);
        int measureIndex = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES, systemOfUnits);
        // Screen resolution for available DPI
        int dpi = Toolkit.getDefaultToolkit().getScreenResolution();
        // dpi is assume Square units
        double dpcm = dpi / 2.54;

        double height = itemSize.getHeight();
        double width = itemSize.getWidth();
        String unitOfMeasure = " pt.";

        switch (measureIndex) {
        case 1:
            height = height / dpi;
            width = width / dpi;
            unitOfMeasure = " in";
            break;
        case 2:
            height = height / dpcm;
            width = width / dpcm;
            unitOfMeasure = " cm";
            break;
        }

        String str;
        if (measureIndex == 0) {
            int ih = (int) (height);
            int iw = (int) (width);
            str = "H: " + ih + ", W: " + iw + unitOfMeasure;

        } else {
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            str = "H: " + nf.format(height) + ", W: " + nf.format(width)
                    + unitOfMeasure;

        }

        StatusBar sb = mWindow.getStatusBar();
        if (sb != null) {
            sb.putPaneMessage(StatusBar.StatusPane.objectSizePane, str);
        }

        if (!(item instanceof GenericViewerItem)) {
            // The prompt resource is a format string taking the item type name.
            String helpMsg = ResUtil.getString("IDS_DBL_CLK_PROMPT");
            String type = "";

            if (item instanceof LogViewerItem) {
                type = ResUtil.getString("IDS_VIEWER_ITEM_LOG");
            } else if (item instanceof NotesViewerItem) {
                type = ResUtil.getString("IDS_VIEWER_ITEM_NOTES");
            } else if (item instanceof TitleViewerItem) {
                type = ResUtil.getString("IDS_VIEWER_ITEM_TITLE");
            } else if (item instanceof PageTitleViewerItem) {
                type = ResUtil.getString("IDS_VIEWER_ITEM_PAGETITLE");
            } else if (item instanceof WarningViewerItem) {
                type = ResUtil.getString("IDS_VIEWER_ITEM_WARNINGS");
            } else if (item instanceof TextViewerItem) {
                type = ResUtil.getString("IDS_VIEWER_ITEM_TEXT");
            } else if (item instanceof TreeModelViewerItem) {
                type = ResUtil.getString("IDS_VIEWER_ITEM_TREE");
            } else if (item instanceof ChartViewerItem) {
                type = ResUtil.getString("IDS_VIEWER_ITEM_CHART");
            } else if (item instanceof GraphBoardViewerItem) {
                type = ResUtil.getString("IDS_VIEWER_ITEM_GRAPHBOARD");
            } else if (item instanceof ModelViewerItem) {
                type = ResUtil.getString("IDS_VIEWER_ITEM_MODELVIEWER");
            } else if (item instanceof ImageViewerItem) {
                // no help text for images
                return;
            } else {
                // assume a table (anything other than above)
                type = ResUtil.getString("IDS_VIEWER_ITEM_TABLE");

                if (item instanceof TableViewerItem) {
                    TableViewerItem ti = (TableViewerItem) item;

                    ti.classifyTableSize();
                } else if (item instanceof LightTableViewerItem) {
                    LightTableViewerItem ti = (LightTableViewerItem) item;

                    ti.classifyTableSize();
                }
            }

            helpMsg = String.format(helpMsg, type);
            if (sb != null) {
                sb.putPaneMessage(StatusBar.StatusPane.helpPane, helpMsg);
            }

            // Deferred so focus returns to the pane after other press handling, keeping the key
            // bindings active.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // need to set focus to the output pane so that we respond
                    // to events !!!
                    ViewerOutputPane.this.requestFocus();
                }
            });
        } else {
            // we have a static generic viewer item
            String cannotEditMsg = ResUtil.getString("IDS_CANNOT_EDIT_STATIC");

            if (sb != null) {
                sb.putPaneMessage(StatusBar.StatusPane.helpPane, cannotEditMsg);
            }
        }
    }

    /**
     * Scroll the whole document to the "end of the pane".
     */
    private void scrollToEnd() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                Rectangle rect = ViewerOutputPane.this.getBounds();
                rect.x = 0;
                rect.width = 10;
                // A 10-pixel strip at the bottom of the pane is scrolled into view.
                rect.y = rect.height - 10;
                rect.height = 10;
                ViewerOutputPane.this.scrollRectToVisible(rect);
            }
        });

    }

    /**
     * Check wether any wiewer item is being edited inside the viewerframe window.
     * 
     * @return <b>true</b> if an item is being edited,<b>false</b> otherwise.
     */
    public boolean editingItemInFrame() {
        // only return true while an item is being edited out of place
        return mCurrentEdit != null && mCurrentEdit.isInEditMode() && !mCurrentEdit.isInPlaceEdit();
    }

    /**
     * Get the index of the input item. If the item has no children attached to it, then the index is the current item's
     * index. If it's a header item with children attached, then the index will be the insertion index at the end
     * children.
     * 
     */
    private int getNewItemIndex(ViewerItem item, IOutputItem afterSibling) {

        // first check if we need to be added to the start of the
        // document. We can be into a starting group of headers
        if (afterSibling instanceof RootItem) {
            // Placed after the root, the item goes first.
            return 0;
        }
        // is the afterSibling available?
        else if (afterSibling != null) {
            for (int i = 0; i < getComponentCount(); i++) {
                Component comp = getComponent(i);

                if (comp instanceof ViewerItem && ((ViewerItem) comp).getCoreItem() == afterSibling) {
                    // Goes directly after the component of the preceding sibling when that one is
                    // displayed.
                    return i + 1;
                }
            }
        }

        IOutputItem coreItem = item.getCoreItem();
        HeaderItem parent = (HeaderItem) coreItem.getParentItem();
        int index = 0;

        boolean isFirstItem = false;
        boolean searchDown = false;
        if (afterSibling instanceof HeaderItem && afterSibling == parent) {
            int pIndex = parent.getItemIndex(coreItem);
            isFirstItem = pIndex == 0;
        }

        // Check if we have parent children
        if (getNonHeaderChildCount(parent, true) == 1 || isFirstItem) {
            // count the non-header items that precede the parent in all
            // ancestor headers
            IOutputItem grandPa = parent;
            parent = (HeaderItem) grandPa.getParentItem();

            if (parent != null) {
                while (parent != null) {
                    int index1 = parent.getItemIndex(grandPa);

                    // loop through the parent's children above the current child looking for
                    // items. We have to consider all headers since we are not expanded in the TOC.
                    for (int i = 0; i < index1; i++) {
                        IOutputItem parentChild = parent.getChildItem(i);

                        if (parentChild instanceof HeaderItem) {
                            int vis = getNonHeaderChildCount((HeaderItem) parentChild, true);
                            index += vis;
                        } else {
                            // one child visible
                            index += 1;
                        }
                    }

                    grandPa = parent;
                    parent = (HeaderItem) grandPa.getParentItem();
                }
            } else {
                // we are inserting right at the open of the pane. Nothing count to count
                // out -- index = 0
            }
        } else {
            /* Find the nearest non-header sibling and insert next to it. */
            int index1 = 0;

            if (parent != null) {
                index1 = parent.getItemIndex(item.getCoreItem());
            }

            // The first child looks forward for a neighbour to insert before; later children look
            // back for one to insert after.
            if (index1 == 0) {
                searchDown = false;
            } else {
                searchDown = true;
            }

            IOutputItem sibling = getNonHeaderChild(parent, index1, searchDown);

            // No earlier neighbour: append at the end; no later neighbour: insert at the start.
            if (searchDown && sibling == null)
                return getComponentCount();

            if (!searchDown && sibling == null)
                return 0;

            // match components
            for (int i = 0; i < getComponentCount(); i++) {
                Component comp = getComponent(i);

                if (comp instanceof ViewerItem && ((ViewerItem) comp).getCoreItem() == sibling) {
                    if (searchDown) {
                        return i + 1;
                    }

                    return i;
                }
            }

            // no matching component -- append at the end
            index = getComponentCount();
        }
        return index;
    }

    /**
     * Counts the non-header children of a header item.
     * 
     * @param parent The header item, may be null
     * @param forward If true the children of nested header items are counted too
     * @return The number of non-header children
     */
    private int getNonHeaderChildCount(HeaderItem parent, boolean forward) {
        int nChildCount = 0;

        if (parent == null) {
            return 0;
        }

        int nCount = parent.getChildCount();

        for (int i = 0; i < nCount; i++) {
            IOutputItem child = parent.getChildItem(i);

            if (!(child instanceof HeaderItem)) {
                nChildCount++;
            } else if (forward) {
                int nGrandCount = getNonHeaderChildCount(((HeaderItem) parent.getChildItem(i)), true);
                nChildCount += nGrandCount;
            }
        }

        return nChildCount;
    }

    /**
     * Finds the nearest non-header item next to the given child index, descending into and climbing out of
     * header items as needed.
     * 
     * @param searchBack If true the preceding items are searched, otherwise the following ones
     * @return The non-header item or null if not found
     */
    private IOutputItem getNonHeaderChild(HeaderItem parent, int currentIndex, boolean searchBack) {

        if (parent == null) {
            return null;
        }

        int step = searchBack ? -1 : 1;

        currentIndex += step;
        // Start at the next index in the search direction.
        IOutputItem child = parent.getChildItem(currentIndex);

        IOutputItem grandPa;
        HeaderItem current = parent;
        int headerChildCount = current.getChildCount();

        while (child instanceof HeaderItem) {
            // skip header children without non-header items
            while (child instanceof HeaderItem && getNonHeaderChildCount((HeaderItem) child, true) == 0) {
                // Skips empty headers until the edge of the current header is reached.
                if (searchBack && currentIndex > 0 || !searchBack && currentIndex < headerChildCount - 1) {
                    currentIndex += step;
                    child = current.getChildItem(currentIndex);
                } else {
                    break;
                }
            }

            // We now have a non-headerItem or a headerItem with children
            if (!(child instanceof HeaderItem)) {
                return child;
            }

            // we have a header item with non-header children: search inside it
            if (getNonHeaderChildCount((HeaderItem) child, true) != 0) {
                int childCnt = ((HeaderItem) child).getChildCount();

                // Enters the header from its far end: childCnt backwards, -1 forwards, so the
                // first step lands on the edge child.
                return getNonHeaderChild((HeaderItem) child, searchBack ? childCnt : -1, searchBack);
            }

            // Found a headerItem with no non-header children
            if ((searchBack && currentIndex <= 0) || !searchBack && currentIndex >= headerChildCount - 1) {
                // continue the search in the parent's parent
                grandPa = ((IOutputItem) child.getParentItem().getParentItem());

                if (grandPa == null) {
                    break;
                }

                current = (HeaderItem) grandPa;
                currentIndex = current.getItemIndex(child.getParentItem()); // the parent of the childHeader
                child = (IOutputItem) current.getChildItem(currentIndex + step);
            }
        }

        // return non-header child or null if not found.
        if (!(child instanceof HeaderItem)) {
            return child;
        }

        return null;

    }

    /** End the current edit, if any. */
    public void endEdits() {
        if (mCurrentEdit != null) {
            mCurrentEdit.endEdit();
            ViewerFindDlg dlg = mWindow.getSearchDialog();

            if (dlg != null && dlg.isVisible()) {
                dlg.editingStopped();
            }
        }
        // Cleared even when no edit was active.
        mCurrentEdit = null;
    }

    /**
     * Deselect all the viewer items
     * 
     * @param skipItem
     *                An item to be skipped or null if all items are to be deselected
     */
    private void deselectAllItems(ViewerItem skipItem) {
        if (mWindow.getDocument() == null) {
            return;
        }
        Component[] comps = getComponents();

        for (int i = 0; i < comps.length; i++) {
            if (comps[i] instanceof ViewerItem) {
                ViewerItem item = (ViewerItem) comps[i];

                // The skip test is by identity; null deselects everything.
                if (item.isSelected() && (skipItem == null || skipItem != comps[i])) {
                    mWindow.getDocument().selectionChanged(item, false, false);
                }
            }
        }
        mWindow.getDocument().deselectHeaderNodes();
    }

    /*
     * Perform init
     */
    private void init() {
        setOpaque(true);

        // set background color since our text is black.
        if (OSCheck.getOSType() == OSInfo.OSType.WIN) {
            setBackground(SystemColor.window);
        } else {
            setBackground(Color.white);
        }

        mRenderTimer = new RenderTimer();
        ((ViewerDocument) mWindow.getDocument()).addItemListener(this);
        /*
         * Key support: Enter: start editing the focused item. Arrow keys: move the focus up/down. Ctrl/Meta+Home:
         * focus the first item. Ctrl/Meta+End: focus the last item. Delete: delete. Shift+F10 and the context menu
         * key: show the context menu.
         */
        mKeyListener = new KeyAdapter() {
            public void keyPressed(KeyEvent ke) {
                boolean bHandled = false;

                switch (ke.getKeyCode()) {
                case KeyEvent.VK_ENTER: {
                    ViewerItem viewerItem = mWindow.getDocument().getFocusedViewerItem();
                    if (viewerItem != null) {
                        viewerItem.initiateEditing();
                        bHandled = true;
                    }
                    break;
                }
                case KeyEvent.VK_UP:
                case KeyEvent.VK_DOWN:
                    handleArrowKeyEvent(ke);
                    bHandled = true;
                    break;
                case KeyEvent.VK_HOME:
                case KeyEvent.VK_END:
                    if (ke.isControlDown() || ke.isMetaDown()) {
                        handleHomeKeyEvent(ke);
                        bHandled = true;
                    }
                    break;
                case KeyEvent.VK_DELETE: // Keycode Delete
                    mWindow.doDelete();
                    bHandled = true;
                    break;
                case KeyEvent.VK_F10:
                    if (ke.isShiftDown()) {
                        doContextMenu(ke);
                        bHandled = true;
                    }
                    break;
                case KeyEvent.VK_CONTEXT_MENU: // context menu key
                    doContextMenu(ke);
                    bHandled = true;
                    break;
                }

                if (bHandled) {
                    // Consumed keys do not reach other listeners.
                    ke.consume(); // so it won't propagate
                }
            }
        };

        addKeyListener(mKeyListener);

        // add mouse listener that stays set. Sets the mouse focus and
        // allows context menu via the popup trigger
        mMouseListener = new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {

                if (evt.isPopupTrigger()) {
                    OutputContextMenu menu = new OutputContextMenu();
                    menu.show(evt.getComponent(), evt.getX(), evt.getY());
                }

                // requires focus flag to be set in order to get focus via
                // mouse click on MS Windows components
                requestFocusInWindow();
                
                if (!editingItemInFrame()) {
                    endEdits();
                }
                
                // deselect items
                deselectAllItems(null);
            }

            public void mouseReleased(MouseEvent evt) {

                if (evt.isPopupTrigger()) {
                    OutputContextMenu menu = new OutputContextMenu();
                    menu.show(evt.getComponent(), evt.getX(), evt.getY());
                }
            }
        };

        addMouseListener(mMouseListener);
    }

    /**
     * Requested by the keyboard -- show appropriate context popup menu
     * 
     * @param evt
     *                The keyboard event
     */
    private void doContextMenu(KeyEvent evt) {
        if ((CommandLine.isClementineCaller())) {
            return;
        }

        int selCount = mWindow.getDocument().getSelectedItemCount(true);
        ViewerItem focus = mWindow.getDocument().getFocusedViewerItem();
        Point pt = evt.getComponent().getMousePosition(); // get current mouse location.

        if (pt == null) {
            pt = evt.getComponent().getLocation();
            // With the mouse outside the component, the menu is placed 10 pixels inside its
            // top-left corner.
            pt.translate(10, 10); // just offset from top-left corner
        }

        OutputContextMenu menu;

        // The item-specific menu is used only when exactly one item is selected and it has focus.
        if (!(focus == null || selCount != 1)) {
            menu = new OutputContextMenu(focus, 2);
        } else {
            menu = new OutputContextMenu();
        }

        menu.show(evt.getComponent(), (int) pt.getX(), (int) pt.getY());
    }

    /**
     * Perform resource closure. Expected to be called by the owner of this pane
     */
    public void performClose() {
        removeFocusListener(this);
        removeKeyListener(mKeyListener);
        removeMouseListener(mMouseListener);
        mKeyListener = null;
        mMouseListener = null;
        // After this, mWindow is null, so handlers that use it must not run.
        removeAll();

        // also clear the parent container
        Container parent = getParent();

        if (parent != null) {
            parent.removeAll();
            parent.remove(parent);
        }
        this.setLayout(null);
        mWindow = null;
    }

    private void updateCursorForOutputPanes() {
        SpssFrameMgr mgr = SpssFrameMgr.getSpssFrameMgr();
        Vector docs = mgr.getOpenDocuments();
        for (Iterator it = docs.iterator(); it.hasNext();) {
            SpssFrame frame = (SpssFrame) it.next();
            if (frame instanceof IViewerWindow) {
                IViewerWindow viewWin = (IViewerWindow) frame;
                Component comp = viewWin.getOutputScrollPane().getComponent(0);
                if (comp instanceof JViewport) {
                    Component view = ((JViewport) comp).getComponent(0);
                    if (view instanceof ViewerOutputPane) {
                        ((ViewerOutputPane) view).setCursor(null);
                    }
                }
            }
        }
    }

    class RenderTimer implements ActionListener {
        private Timer mTimer = null;
        private TreeMap<Integer, ViewerItem> mRenderItems = new TreeMap<Integer, ViewerItem>();
        
        /**
         * Constructor
         */
        public RenderTimer() {
            mTimer = null;
        }

        /**
         * Start the timer if required and add the item to the list of items requiring a repaint
         * 
         * @param item
         */
        public void start(ViewerItem item) {
            
            if (item == null) {
                return;
            }
            
            // Keyed by item id, so adding the same item twice keeps one entry and the repaint runs
            // in id order.
            mRenderItems.put(item.getId(), item);
            
            if (mTimer != null) {
                mTimer.stop();
            }
            
            // Each call replaces the pending timer, so a burst of new items within 100 ms is
            // repainted once, 100 ms after the last arrival.
            mTimer = new Timer(100, this); // fires after 100 ms
            
            mTimer.start();
        }
        
        /**
         *  
         * @return true if the timer is running and re-rendering not allowed
         */
        public boolean isRunning() {
            
            // Running means a timer is pending; actionPerformed nulls it, so canRender turns true
            // again after the batch repaint.
            return mTimer != null;
        }

        /**
         * Action method for repainting items when the timer has fired
         */
        public void actionPerformed(ActionEvent e) {
            
            // One-shot use: stop and drop the timer before repainting so that start() calls made
            // during the repaint create a fresh timer.
            mTimer.stop();
            mTimer = null;

            for (ViewerItem item : mRenderItems.values()) {
                item.repaint();
            }
            
            mRenderItems.clear();
        }
    }
    
    /**
     * Ends the edit of a focused chart or graphboard item when the pane is pressed
     */
    class MouseHandler extends MouseAdapter {
        
        public void mousePressed(MouseEvent e) {
            ViewerItem item = mWindow.getDocument().getFocusedViewerItem();
            // Only chart and graphboard edits end on a press on the pane itself.
            if ((item instanceof ChartViewerItem) || (item instanceof GraphBoardViewerItem)) {
                item.endEdit();
            }
        }
    }
}
