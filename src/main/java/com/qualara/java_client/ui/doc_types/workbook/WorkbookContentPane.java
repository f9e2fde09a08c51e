/*
 * Shows the items of a workbook document as a vertical column of child components and renders
 * them. It registers itself as the document's item listener, so the document inserts, removes,
 * focuses and selects items by calling the notify methods here. Its own key and mouse listeners
 * turn keys and clicks into focus moves, selection, in-place editing, deletion, context menus and
 * scrolling. mCurrentEdit holds the item being edited, and the search methods
 * (selectionIsSearchString, editAndSelect, replaceEditingTextSelection) act on that item. paint
 * adds alignment, page-break and focus markers beside each item. RenderTimer holds back repaints
 * of newly added items until no item has been added for 100 ms.
 */
package com.qualara.java_client.ui.doc_types.workbook;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvasComponent;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.documents.workbook.item.ProcedureItem;
import com.qualara.java_client.core.documents.workbook.item.WorkbookHeaderItem;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.output.BaseViewerContentPane;
import com.qualara.java_client.ui.doc_types.output.BaseViewerLayout;
import com.qualara.java_client.ui.doc_types.output.ChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.GenericViewerItem;
import com.qualara.java_client.ui.doc_types.output.GraphBoardViewerItem;
import com.qualara.java_client.ui.doc_types.output.HeaderViewerItem;
import com.qualara.java_client.ui.doc_types.output.IViewerItemListener;
import com.qualara.java_client.ui.doc_types.output.IViewerWindow;
import com.qualara.java_client.ui.doc_types.output.ImageViewerItem;
import com.qualara.java_client.ui.doc_types.output.LightTableViewerItem;
import com.qualara.java_client.ui.doc_types.output.LogViewerItem;
import com.qualara.java_client.ui.doc_types.output.ModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.NavTreeNode;
import com.qualara.java_client.ui.doc_types.output.NotesViewerItem;
import com.qualara.java_client.ui.doc_types.output.OutputContextMenu;
import com.qualara.java_client.ui.doc_types.output.PageTitleViewerItem;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.TitleViewerItem;
import com.qualara.java_client.ui.doc_types.output.TreeModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerItemConstraints;
import com.qualara.java_client.ui.doc_types.output.WarningViewerItem;
import com.qualara.java_client.ui.doc_types.output.undo.OutputSearchReplaceUndo;
import com.qualara.java_client.ui.doc_types.workbook.items.ProcedureViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.items.RichTextViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.items.SyntaxViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.editing.InPlaceEditor;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.controls.drag_drop.IDropListener;
import com.qualara.uitools.util.IOptionConstants;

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
import java.util.TreeMap;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.ImageIcon;
import javax.swing.JScrollBar;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * This class displays the content of a workbook document.
 */
public class WorkbookContentPane extends BaseViewerContentPane implements IViewerItemListener, Scrollable, IDropListener, FocusListener {
    /* Owning frame for this content pane.*/
	private IViewerWindow mWindow;

	/* User preferences */
	private static Preferences sOptionsPrefs = null;

	/* Specific layout manager. */
	private BaseViewerLayout mLayoutMgr = null;

	/** Parent panel. */
	private WorkbookPanel mParentPanel;

    /** Timer client, used to delay rendering while new items are added to the document and layed out. */
	private RenderTimer mRenderTimer = null;

    /** Current item that is in edit mode. */
    private ViewerItem mCurrentEdit = null;

    /** Key listener. */
    private KeyAdapter mKeyListener = null;

    /** Mouse listener. */
    private MouseAdapter mMouseListener = null;

    /** Whether an item is currently being resized. */
    private boolean mIsResizing;

    /** Current bounds of the rectangle for the currently focused item, if any. */
    private Rectangle mFocusBounds = null;

    /** Image for focus rect. */
    private static final ImageIcon FOCUS_ICON = new ImageIcon(ResUtil.getImageResource("NavFocusArrow.png"));

	/** Left alignment icon */
	public static ImageIcon LEFT_ALIGNMENT_ICON = new ImageIcon(ResUtil.getImageResource("leftjus.png"));

	/** Center alignment icon */
	public static ImageIcon CENTER_ALIGNMENT_ICON = new ImageIcon(ResUtil.getImageResource("centerjus.png"));

	/** Right alignment icon */
	public static ImageIcon RIGHT_ALIGNMENT_ICON = new ImageIcon(ResUtil.getImageResource("rightjus.png"));


	/** Page break icon */
	public static ImageIcon PAGE_TITLE_ICON = new ImageIcon(ResUtil.getImageResource("NavPageBreak.png"));

    /** Used for drag feedback. */
    protected static float[] sDragDash1     = {1.0f};
    /** Used for drag feedback. */
    protected static BasicStroke sDragStroke    = new BasicStroke(1.0f,
                                                                  BasicStroke.CAP_BUTT,
                                                                  BasicStroke.JOIN_MITER,
                                                                  1.0f,
                                                                  sDragDash1,
                                                                  0.0f);

    /** Feedback image rect */
    protected Rectangle mLastDragRect   = null;

	/**
	 * Constructor
	 * @param window Owning window.
	 * @param manager Layout manager.
	 * @param scrollable if scrollable.
	 */
	public WorkbookContentPane(IViewerWindow window, BaseViewerLayout manager, boolean scrollable) {
		// The base class gets the layout manager, and the same manager is kept in mLayoutMgr so
		// that invalidateItem can call it directly.
		super(manager, scrollable);
        mWindow = window;
		mLayoutMgr = manager;
		// init must run after mWindow is assigned, because it registers this pane with mWindow's
		// document and its key handler reads the document through mWindow.
		init();
		setFocusable(true);
		addFocusListener(this);
		// MouseHandler is added next to the mouse listener that init installs, so every press on
		// the pane reaches both of them.
		addMouseListener(new MouseHandler());
		// The preferences node is static, so only the first pane built looks it up and every later
		// pane shares it; handleItemMouseEvent and isScrollToNewOutput read settings from it.
		if (sOptionsPrefs == null) {
			sOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")
					.node("general");
		}
	}

    /**
     * Handle initialization.
     */
    public void init() {
        setOpaque(true);
        // On Windows the background follows the system window color; on any other OS it is plain
        // white.
        if (OSCheck.getOSType() == OSInfo.OSType.WIN) {
            setBackground(SystemColor.window);
        } else {
            setBackground(SystemColor.white);
        }
        // The timer has to exist before the pane registers with the document, because
        // notifyNewItem passes each added item to mRenderTimer.start.
        mRenderTimer = new RenderTimer();
        // From here on the document calls this pane's notify methods whenever items are added,
        // removed, focused or selected.
        mWindow.getDocument().addItemListener(this);

         mKeyListener = new KeyAdapter() {
            @Override
			public void keyPressed(KeyEvent ke) {
                // Keys handled here are consumed at the end; by the standard Swing order, a
                // consumed key event skips the component's key bindings.
                boolean consumed = false;
                switch(ke.getKeyCode()) {
                    // Enter starts editing the focused item; if nothing is focused, the key is not
                    // consumed and other handlers still see it.
                    case KeyEvent.VK_ENTER: {
                            ViewerItem vi = mWindow.getDocument().getFocusedViewerItem();
                            if(vi!= null) {
                                vi.initiateEditing();
                                consumed = true;
                            }
                        }
                        break;

                    // Home and End do something only with Ctrl or Meta held; without a modifier
                    // they pass through unconsumed.
                    case KeyEvent.VK_HOME:
                    case KeyEvent.VK_END:
                        if(ke.isControlDown() || ke.isMetaDown()) {
                            handleHomeKeyEvent(ke);
                            consumed = true;
                        }
                        break;

                    case KeyEvent.VK_DELETE:
                    case KeyEvent.VK_BACK_SPACE:
						// Delete deletes on every OS, while Backspace deletes only on macOS; on
						// other systems Backspace falls through unconsumed.
						if ((ke.getKeyCode()== KeyEvent.VK_DELETE)
								|| (OSInfo.getOSType() == OSInfo.OSType.MAC
										&& ke.getKeyCode() == KeyEvent.VK_BACK_SPACE)) {
                            mWindow.doDelete();
                            consumed = true;
						}
                        break;

                    case KeyEvent.VK_UP:
                    case KeyEvent.VK_DOWN:
                        // Up and Down are always consumed, even when the document cannot move
                        // focus any further.
                        handleArrowKeyEvent(ke);
                        consumed = true;
                        break;

                    case KeyEvent.VK_F10:
                        // Shift+F10 and the dedicated context-menu key both open the
                        // keyboard-positioned menu built in doContextMenu.
                        if(ke.isShiftDown()) {
                            doContextMenu(ke);
                            consumed = true;
                        }
                        break;

                    case KeyEvent.VK_CONTEXT_MENU:
                        doContextMenu(ke);
                        consumed = true;
                        break;
                }
                if(consumed) {
                    ke.consume();
                }
            }
        };

        addKeyListener(mKeyListener);

        // This listener only receives presses that reach the pane itself, not presses on items,
        // because each item gets its own press listener in notifyNewItem.
        mMouseListener = new MouseAdapter() {
            @Override
			public void mousePressed(MouseEvent me) {
                // The popup is checked on press here and again on release below, because platforms
                // differ in which of the two events is the popup trigger.
                if(me.isPopupTrigger()) {
                    OutputContextMenu menu = new OutputContextMenu(WorkbookContentPane.this);
                    menu.show(me.getComponent(), me.getX(), me.getY());
                }
                // A press on empty space takes keyboard focus and ends any in-place edit (an edit
                // running in its own frame is kept). It then clears every item and header-node
                // selection.
                requestFocusInWindow();
                if(!editingItemInFrame()) {
                    endEdits();
                }
                deselectAllItems(null);
            }

            @Override
			public void mouseReleased(MouseEvent me) {
				// On release, the popup is suppressed while the modify-output dialog is open.
				if (me.isPopupTrigger() && !SpssFrameMgr.getSpssFrameMgr()
						.isModifyOutputDialogActive()) {
                    OutputContextMenu menu = new OutputContextMenu(WorkbookContentPane.this);
                    menu.show(me.getComponent(), me.getX(), me.getY());
                }
            }
        };
        addMouseListener(mMouseListener);

    }

    /**
     * @return the last ViewerItem, or null.
     */
    @Override
    public ViewerItem getLastItem(){
        // Hidden items are skipped, so the result is the last child that is both a ViewerItem and
        // visible. It is null if there is no such child.
        for(int i=getComponentCount()-1; i >= 0; i--){    // Need to reverse iterate cause of header items.
            Component comp = getComponent(i);
			if (comp instanceof ViewerItem
					&& ((ViewerItem) comp).getCoreItem().getVisible()) {
                return (ViewerItem)comp;
            }
        }
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see IViewerItemListener#notifyOutputImported(ParagraphItem)
     */
    @Override
	public void notifyOutputImported(ParagraphItem workbookItem) {
        // does nothing
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.JComponent#getPreferredSize()
	 */
    @Override
	public Dimension getPreferredSize() {
        // Example: a base size of 500x300 becomes 540x320 with the slop added; inside an 800x600
        // parent the result is 800x600, so the pane always fills its parent.
        Dimension sz = super.getPreferredSize();
        //add slop space so no clipping occurs.
        sz.width += 40;
        sz.height += 2 * 10;
        //if in a JViewport, force at least the size of the viewport.
        Container ancestor = getParent();
        if (ancestor != null) {
            Dimension vpsz = ancestor.getSize();
            sz.width = Math.max(vpsz.width, sz.width);
            sz.height = Math.max(vpsz.height, sz.height);
        }
        return sz;
    }

    /**
     * Sets the document modified flag.
     * @param isDirty
     */
    @Override
	public void setDocumentModifiedFlag(boolean isDirty){
        mWindow.setModified(isDirty);
    }

    /**
     * @return whether rendering can occur.
     */
    @Override
    public boolean canRender(){
        // Rendering is allowed only when no batch of new items is waiting; from the first added
        // item until the timer fires, this returns false.
        return mRenderTimer == null || !mRenderTimer.isRunning();
    }

    /**
     * Checks if selection is search text for match
     * @param options Search options.
     * @param searchText Search text.
     * @return true if search text matches selection
     */
	public boolean selectionIsSearchString(ViewerSearchOptions options, String searchText) {
        // Only an item that is both the current edit and in edit mode can match; otherwise the
        // method falls through and returns false.
        if(mCurrentEdit != null && mCurrentEdit.isInEditMode()) {
            if(mCurrentEdit instanceof TextViewerItem) {
                SpssTextPane textUI = ((TextViewerItem)mCurrentEdit).getTextPane();
                String selectedText = textUI.getSelectedText();
                if (selectedText == null) {
                    selectedText = "";
                }
                // Turning non-breaking spaces into plain spaces lets a search typed with ordinary
                // spaces match text that stores U+00A0.
                selectedText = selectedText.replace("\u00A0", " ");

                if (!searchText.equalsIgnoreCase(selectedText)) {
                    // When the selection does not match, a span of the search text's length is
                    // reselected so that it ends one past the caret. Example: caret 10 and a
                    // 3-character search select positions 8 to 11, and that new selection is
                    // compared instead.
                    int startPos = textUI.getCaretPosition() - searchText.length() + 1;
                    textUI.setCaretPosition(startPos);
                    textUI.select(startPos, startPos + searchText.length());
                    selectedText = textUI.getSelectedText();
                    if (selectedText == null) {
                        return false;
                    }
                    selectedText = selectedText.replace("\u00A0", " ");
                }
                return searchText.equalsIgnoreCase(selectedText);
            }else if(mCurrentEdit instanceof TableViewerItem) {

                // For pivot tables the text comes from the table's in-place editor, and it can
                // only be checked when that editor's component is a JTextPane.
                TableViewerItem item = (TableViewerItem)mCurrentEdit;
                PTInfo ptInfo = item.getTableEditor().getPivotTableInfo();
                InPlaceEditor textEditor = ptInfo.getTextEditor();
                Component comp = (textEditor != null) ? textEditor.getComponent() : null;
                if(comp instanceof JTextPane) {
                    if(options.getTableSearcher().currentCellIsLayerLabel()) {
                        return true;    // force match since cannot select text in a table layer label in non-edit mode
                    }
                    String selectedText = ((JTextPane)comp).getSelectedText();
                    if(selectedText != null) {
                        // If the selection contains the locale's decimal separator, only the part
                        // before it must start the search text, and that check is case-sensitive.
                        // Example: with separator '.', selection "1.5" passes for search "1.51353"
                        // because "1" is a prefix. Without a separator the whole selection must
                        // equal the search text, ignoring case.
                        int ichLocal = selectedText.indexOf( new DecimalFormatSymbols(ComponentState.getSPSSLocale()).getDecimalSeparator());
                        return ichLocal > -1 ?
                               searchText.startsWith(selectedText.substring(0, ichLocal)) :
                               searchText.equalsIgnoreCase(selectedText);
                    } else {
                        return false;
                    }
                }
            }else if(mCurrentEdit instanceof LightTableViewerItem) {
                // Light tables use the same decimal-separator rule, with the editor taken from the
                // editor frame; they have no layer-label shortcut.
                LightTableViewerItem item = (LightTableViewerItem)mCurrentEdit;
                com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor textEditor = item.getEditorFrame().getEditorInfo().getTextEditor();
                Component comp = textEditor != null? textEditor.getComponent() : null;
                if(comp instanceof JTextPane) {
                    String selectedText = ((JTextPane)comp).getSelectedText();
                    if(selectedText != null) {
                        int ichLocal = selectedText.indexOf( new DecimalFormatSymbols(ComponentState.getSPSSLocale()).getDecimalSeparator());
                        return ichLocal > -1 ?
                               searchText.startsWith(selectedText.substring(0, ichLocal)) :
                               searchText.equalsIgnoreCase(selectedText);
                    } else {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Shell fcn to close all in place editors in preparation for print.
     */
    @Override
	public void endAllEditors() {
        // Find any items in edit mode and end the edit
        Component []comps = getComponents();
        // Each child in edit mode has its editor window closed; mCurrentEdit is not cleared here.
        for (Component comp : comps) {
            if ((comp instanceof ViewerItem)
					&& ((ViewerItem) comp).isInEditMode()) {
                ((ViewerItem) comp).closeEditorWindow();
            }
        }
    }

    /**
     * shell fcn to hide Search window.
     */
    @Override
	public void hideSearchWindow() {
        ViewerFindDlg wnd = mWindow.getSearchDialog();
        if(wnd != null && wnd.isVisible()) {
            wnd.setVisible(false);
        }
    }

    /**
     * reparent Search window.
     */
    @Override
	public void reparentSearchWindow(){
        // The item being edited is the preferred target; if there is none, the first item in
        // document order that is in edit mode is used.
        ViewerItem currentTarget = getEditingItem();
        // If no item has focus, then assume the first inplace editor we find is the target
        if(currentTarget == null && mWindow.getDocument() != null) {
            Iterator iter = mWindow.getDocument().getViewerItems().iterator();
            while(iter.hasNext()) {
                ViewerItem item = (ViewerItem)iter.next();
                if(item.isInEditMode()) {
                    currentTarget = item;
                    break;
                }
            }
        }

        // If the target is edited in a separate frame, that frame's own find dialog is shown: the
        // text frame's find/replace dialog, or the pivot table search proxy's dialog over the
        // table editor frame. With no target, or an in-place edit, the window's shared search
        // dialog is shown instead.
        if(currentTarget != null && !currentTarget.isInPlaceEdit()) {
            if(currentTarget instanceof TextViewerItem) {
                TextViewerItem tx = (TextViewerItem)currentTarget;
                if(tx.getTextFrame() != null && tx.getTextFrame().getFindReplaceDlg()!= null) {
                    tx.getTextFrame().getFindReplaceDlg().setVisible(true);
                }
            }else if(currentTarget instanceof TableViewerItem) {
                TableViewerItem tv = (TableViewerItem)currentTarget;
                if(tv.getTableEditor() != null && tv.getTableEditor().getPivotTableInfo().getSearchProxy()!= null) {
                    tv.getTableEditor().getPivotTableInfo().getSearchProxy().showFindDialog(tv.getTableEditor().getFrame(), false);
                }
            }
        } else {
            mWindow.getSearchDialog().setVisible(true);
        }

    }

    /**
     * Shell fcn to change just the selected part of in place edit text.
     */
    public void replaceEditingTextSelection(String newText, ViewerSearchOptions options) {

        // Only text, pivot-table and light-table items are handled, each through an
        // OutputSearchReplaceUndo built for that item; any other edited item, or no active edit,
        // leaves the text unchanged.
        if(mCurrentEdit != null && mCurrentEdit.isInEditMode()){
            if(mCurrentEdit instanceof TextViewerItem) {
                 new OutputSearchReplaceUndo(mWindow, (TextViewerItem)mCurrentEdit, newText);
            }else if(mCurrentEdit instanceof TableViewerItem) {
                 new OutputSearchReplaceUndo(mWindow, (TableViewerItem)mCurrentEdit, options, newText);
            }else if(mCurrentEdit instanceof LightTableViewerItem) {
                 new OutputSearchReplaceUndo(mWindow, (LightTableViewerItem)mCurrentEdit, options, newText);
            }
        }
    }

    /**
     * Handles Home/End key navigation.
     * @param ke
     */
    private void handleHomeKeyEvent(KeyEvent ke){

        // Home focuses the item at index 1 of the document's list, so entry 0 is skipped, and End
        // focuses the last entry. With one item or none, neither key does anything.
        if(ke.getKeyCode()== KeyEvent.VK_HOME || ke.getKeyCode()== KeyEvent.VK_END) {
            Vector items = mWindow.getDocument().getViewerItems();

            if(items.size()>1 ){
                ViewerItem vItem = null;
                if(ke.getKeyCode()== KeyEvent.VK_HOME){
                    vItem = (ViewerItem)items.get(1);
                    mWindow.getDocument().setFocusedViewerItem(vItem);
                }else{
                    vItem = (ViewerItem)items.get(items.size()-1);
                    mWindow.getDocument().setFocusedViewerItem(vItem);
                }
            }
        }
    }


    /**
     * do popup menu.
     * @param ke
     */
    private void doContextMenu(KeyEvent ke){
		// The menu is not shown at all when CommandLine reports the caller check as true.
		if (CommandLine.isClementineCaller()) {
			return;
		}
        // If exactly one item is selected and an item has focus, the item menu is used; for zero
        // or several selected items, the pane-wide menu is used.
        int cItems = mWindow.getDocument().getSelectedItemCount(true);
        ViewerItem focusItem = mWindow.getDocument().getFocusedViewerItem();
        OutputContextMenu popup = null;
        // The menu opens at the mouse pointer when it is over the component; otherwise it opens at
        // the component's location moved 10 pixels right and down.
        Point pt = ke.getComponent().getMousePosition();
        if(pt == null)
        {
            pt = ke.getComponent().getLocation();
            pt.translate(10, 10);
        }
        if(focusItem != null && cItems==1) {
            popup = new OutputContextMenu(focusItem, 2);
        }else {
            popup = new OutputContextMenu(WorkbookContentPane.this);
        }
        popup.show(ke.getComponent(), (int)pt.getX(), (int)pt.getY());

    }

    /**
     * Handles arrow key navigation.
     * @param ke
     */
    private void handleArrowKeyEvent(KeyEvent ke){
        if(ke.getKeyCode()!= KeyEvent.VK_UP && ke.getKeyCode()!= KeyEvent.VK_DOWN) {
            return;
        }
        // The document decides where focus goes; passing true moves it up and false moves it down.
        mWindow.getDocument().moveFocus(ke.getKeyCode()== KeyEvent.VK_UP);

    }

    /**
     * @param exclude Item to exclude, if any.
     */
    private void deselectAllItems(ViewerItem exclude){
        // Items are compared by identity with exclude. Each other selected child is deselected
        // through the document, so the document's selection state stays in step, and the header
        // nodes are cleared after that.
        if(mWindow.getDocument() == null){
            return;
        }
        Component []comps = getComponents();
        for (Component comp : comps) {
            if ((comp instanceof ViewerItem)
					&& ((ViewerItem) comp).isSelected()) {
                if(exclude == null || exclude != comp) {
                    mWindow.getDocument().selectionChanged((ViewerItem) comp, false, false);
                }
            }
        }
        mWindow.getDocument().deselectHeaderNodes();
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see IDropListener#canDrop(DragDropAdapter)
	 */
	public boolean canDrop(DragDropAdapter adapter) {
        //does nothing
        return false;
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see IDropListener#dragItemOver(Point, DragDropAdapter)
	 */
	public Cursor dragItemOver(Point point, DragDropAdapter adapter) {
        // Dropping is not supported: canDrop always returns false, so this and itemDropped stay
        // empty.
        return null;
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see IDropListener#itemDropped(DropEvent)
	 */
	public void itemDropped(DropEvent dropEvent) {

    }

	/*
	 * (non-Javadoc)
	 *
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
    @Override
	public void focusGained(FocusEvent fe) {
        // Gaining focus marks the content pane as the window's active pane.
        mWindow.setActivePane(IViewerWindow.PaneType.Content);
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
    @Override
	public void focusLost(FocusEvent fe) {
    }

	/**
	 * @return the focused viewer item as transfer data.
	 */
	public Object getTransferData() {
        return getFocusedViewerItem();
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see IViewerItemListener#getFocusedViewerItem()
	 */
    @Override
	public ViewerItem getFocusedViewerItem() {
        return mWindow.getDocument().getFocusedViewerItem();
    }

    /**
     * Handles request to start editing given item. First we end any current edit
     * unless the edit target is within a popup frame.  Then, if startEdit() fails,
     * we clear current edit.  This logic leads to a minor quirk: if the item requested
     * to edit was in edit mode and it fails startEdit(), it gets cleared from current edit.
     *
     * @param item Item to edit in place.
     */
    @Override
	public void startEdit(ViewerItem item) {
        // Items the window refuses to edit return early, so any current edit keeps running.
        if (!mWindow.canEdit(item)) {
            return;
        }
        // An edit running in its own frame is left open; only an in-place edit is ended before the
        // new item takes over.
        if(!editingItemInFrame()) {
            endEdits();
        }
        mCurrentEdit = item;
        if (mCurrentEdit != null) {
            // If the item cannot start editing, mCurrentEdit is cleared, so the method ends with
            // either a working edit or none.
            if (!mCurrentEdit.startEdit()) {
                mCurrentEdit = null;
            }
        }
    }

    /**
     * Set label text of headeritem from outliner, (this is a circuity effect of Tree node rename,
     * since a floater click is not overlayed, it goes to parent pane and makes it an in place editor)
     * @param lbl
     */
    @Override
	public void setOutlineTitle(String lbl, ViewerItem item) {
        // The item is selected first, as a mouse selection that clears the others. The new label
        // is then written into the NavTreeNode of the tree's selected node, and the tree model is
        // told to redraw that node.
        handleSelectionChange(item, false);
        TreePath path = mWindow.getViewerTreePane().getViewerTree().getSelectionPath();
       if(path != null) {
          final Object last = path.getLastPathComponent();
          if (last instanceof DefaultMutableTreeNode) {
              final DefaultMutableTreeNode n = (DefaultMutableTreeNode)last;
              final Object obj = n.getUserObject();
              if (obj instanceof NavTreeNode) {
                  NavTreeNode node = (NavTreeNode)obj;
                  node.setName(lbl);
                  DefaultTreeModel dm = (DefaultTreeModel)mWindow.getViewerTreePane().getViewerTree().getModel();
                  dm.nodeChanged(n);
              }
          }
       }
    }

    /**
     * Handles item selection.
     * @param item
     */
    @Override
	public void handleSelectionChange(ViewerItem item, boolean byKeyboard){
        // A mouse selection clears every other item first. A keyboard selection leaves the others
        // alone and toggles this item, so an item that is already selected becomes deselected.
        if(!byKeyboard) {
            deselectAllItems(item);
        }

        boolean selected = true;
        if (byKeyboard && item.isSelected())
            selected = false;

        if(mWindow.getDocument() != null) {
            mWindow.getDocument().selectionChanged(item, selected, byKeyboard);
        }
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see IViewerItemListener#invalidateItem(ViewerItem)
	 */
    @Override
	public void invalidateItem(ViewerItem item) {
        mLayoutMgr.invalidateItem(item);
    }

    /**
     * Draws drag feedback image.
     * @param g Drawing context.
     * @param dragRect Feedback rectangle.
     */
    @Override
	public void drawFeedback(Graphics g, Rectangle dragRect){
        // Rubber band the item.
        Graphics2D g2 = (Graphics2D)g;
        // XOR mode means drawing the same rectangle twice restores the pixels, so drawing
        // mLastDragRect again erases the old outline before the new one is drawn. On the first
        // call there is nothing to erase.
        g2.setColor(Color.white);
        g2.setXORMode(Color.black);
        g2.setStroke(sDragStroke);
        if(mLastDragRect != null) {
            g2.drawRect(mLastDragRect.x, mLastDragRect.y, mLastDragRect.width, mLastDragRect.height);
        }
        g2.drawRect(dragRect.x, dragRect.y, dragRect.width, dragRect.height);
        mLastDragRect = dragRect;
    }

    /**
     * Resets drag operation.
     */
    @Override
	public void resetFeedback() {
        if(mLastDragRect != null) {
            // Clearing uses the parent's Graphics and the last outline's rectangle, then forgets
            // the rectangle so the next drawFeedback has nothing to erase.
            Graphics2D g2 = (Graphics2D)getParent().getGraphics();
            g2.clearRect(mLastDragRect.x, mLastDragRect.y, mLastDragRect.width, mLastDragRect.height);
        }
        mLastDragRect = null;
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see IViewerItemListener#clearCurrentEdit()
	 */
    @Override
	public void clearCurrentEdit() {
        mCurrentEdit = null;
    }

    /**
     * Method to access mIsResizing.
     * @param isResizing
     */
    @Override
	public void setIsResizing(boolean isResizing){
        mIsResizing = isResizing;
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see IViewerItemListener#getEditingItem()
	 */
    @Override
	public ViewerItem getEditingItem() {
        return mCurrentEdit;
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see IViewerItemListener#setEditingItem(ViewerItem)
	 */
    @Override
	public void setEditingItem(ViewerItem item) {
        mCurrentEdit = item;
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.Scrollable#getPreferredScrollableViewportSize()
	 */
    @Override
	public Dimension getPreferredScrollableViewportSize() {
        // The viewport is asked for the pane's full preferred size, so the pane never asks to be
        // shown smaller than its content.
        return getPreferredSize();
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.Scrollable#getScrollableUnitIncrement(Rectangle, int,
	 * int)
	 */
    @Override
	public int getScrollableUnitIncrement(Rectangle visibleRect,
			int orientation, int direction) {
        // Arrow-button scrolling moves a fixed 30 pixels in either direction and orientation.
        return 30;
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.Scrollable#getScrollableBlockIncrement(Rectangle, int, int)
	 */
    @Override
	public int getScrollableBlockIncrement(Rectangle visibleRect,
			int orientation, int direction) {
        // A block scroll moves one whole visible height, or width for horizontal scrolling.
        return orientation == SwingConstants.VERTICAL ? visibleRect.height
            : visibleRect.width;
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.Scrollable#getScrollableTracksViewportWidth()
	 */
    @Override
	public boolean getScrollableTracksViewportWidth() {
        // Not tracking the viewport width or height lets the scroll pane scroll both ways;
        // getPreferredSize already makes the pane at least as large as its parent.
        return false;
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see Scrollable#getScrollableTracksViewportHeight()
	 */
    @Override
	public boolean getScrollableTracksViewportHeight() {
        return false;
    }

    /**
     * Handles the highlight/selection of found text.
     * @param opts SearchOptions structure.
     * @param nFindResultLen length of found text
     */
	public void editAndSelect(ViewerSearchOptions opts, int nFindResultLen) {
        boolean highlighted = false;
        ViewerFindDlg dlg = null;

		// The item found by the search decides the branch. Each branch makes sure the item is
		// being edited where needed and selects the match; highlighted records whether a match was
		// actually shown.
		ViewerItem item = opts.getCurrentItem();
        int offset = 0;
        if (item instanceof TextViewerItem) {
            TextViewerItem textItem = (TextViewerItem) item;
            mWindow.getDocument().setFocusedViewerItem(item);
            mWindow.setActivePane(IViewerWindow.PaneType.Content);
            final boolean inEdit = textItem.isInEditMode();
            // An item not yet being edited is switched to in-place mode and started. The text pane
            // only takes focus when no search dialog is visible, so an open dialog keeps focus.
            if (!inEdit) {
                textItem.setInplaceMode(true);
                if (!textItem.getTextPane().isHTMLDocument()) {
                    opts.setOffset(opts.getOffset());
                }
                startEdit(textItem);
                dlg = mWindow.getSearchDialog();
                if(dlg != null && !dlg.isVisible()){
                    textItem.getTextPane().requestFocus();
                }
            }
            Caret theCaret = textItem.getTextPane().getCaret();
            theCaret.setSelectionVisible(true);

            offset = opts.getOffset();
            // When searching only the selection, from an in-place edit or from an item already
            // being edited, the found offset is relative to the selection start. Example: offset 4
            // with selection start 20 selects from 24 for nFindResultLen characters.
            if (opts.getSearchArea() == SearchOptions.SearchArea.selected ) {
                if(opts.getInitiatedFromInPlaceEdit() || inEdit){
                    offset += opts.getStartSelection();
                }
            }
            textItem.selectContent(offset, nFindResultLen);
            highlighted = true;
        } else if (item instanceof TableViewerItem) {
            TableViewerItem tableItem = (TableViewerItem) item;

            // A search started from the table's own out-of-place frame does not move focus or
            // start an in-place edit in the pane.
            if (!opts.getInitiatedFromOutOfPlaceFrame()) {
                mWindow.getDocument().setFocusedViewerItem(item);
                mWindow.setActivePane(IViewerWindow.PaneType.Content);
                if (!tableItem.isInEditMode()) {
                    tableItem.setInplaceMode(true);
                    startEdit(tableItem);
                }
            }

            // The search layer is set before the offset is read. The selection processor then
            // selects inside the found cell; the last argument is false only during replace-all.
            opts.getTableSearcher().setCurrentSearchLayer(opts);
            offset = opts.getOffset();

            PTInfo ptInfo = tableItem.getTableEditor().getPivotTableInfo();
            ptInfo.getSelectionMgr().getSelectionProcessor().editAndSelect(
                                            ptInfo,
                                            opts.getTableSearcher().getCellLocation(),
                                            offset,
                                            nFindResultLen,
                                            !opts.isReplaceAll());
            highlighted = true;
        } else if (item instanceof LightTableViewerItem) {
            int selStart, selnEnd;
            LightTableViewerItem tableItem = (LightTableViewerItem) item;
            mWindow.getDocument().setFocusedViewerItem(item);
            mWindow.setActivePane(IViewerWindow.PaneType.Content);
            // During replace-all no in-place edit is started for light tables.
            if ((!tableItem.isInEditMode()) && !opts.isReplaceAll()) {
                tableItem.setInplaceMode(true);
                startEdit(tableItem);
            }
            Point location = opts.getLightTableCell();
            final LtEditorFrame editorFrame = tableItem.getEditorFrame();
            // A cell coordinate of -1 means no cell, and then nothing is selected and highlighted
            // stays false. The span rectangle is requested with y first and x second.
            if (editorFrame != null && location.x > -1 && location.y > -1) {
                editorFrame.getEditorInfo().getCanvas().clearSelection();
                Rectangle spanrect = tableItem.getCoreItem().getLightPivotTable().getCellSpanRect(location.y,
                        location.x);
                editorFrame.getEditorInfo().getCanvas().addSelectionRect(spanrect);
                selStart = opts.getOffset();
                selnEnd = opts.getOffset() + nFindResultLen;

                if (opts.getFootnoteMarkerOnly()) {
                    // todo
                    // make selection red for footnote
                    editorFrame.getEditorInfo().getCanvas().repaint();
                } else {
                    // The canvas child under a point 2 pixels inside the span's top-left corner
                    // scrolls the span into view; if no child is there, the canvas scrolls itself.
                    LtCanvasComponent lightTableCanvas = editorFrame.getEditorInfo().getCanvas()
                            .getComponent(new Point(spanrect.x + 2, spanrect.y + 2));
                    if (lightTableCanvas == null) {
                        editorFrame.getEditorInfo().getCanvas().scrollRectToVisible(spanrect);
                    } else {
                        lightTableCanvas.scrollRectToVisible(spanrect);
                    }
                    // Text selection is moved to a later event-queue turn, after the edit start
                    // and scrolling above. Example: cell text "abcdef", offset 2 and length 10
                    // selects 2 to 6, because the end is capped at the text length; numeric text
                    // is selected from the offset to its end.
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor textEditor =
                                    new com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor(editorFrame.getEditorInfo());
                            Component comp = textEditor.getComponent();

                            if (comp instanceof JTextPane) {
                                final String text = ((JTextPane) comp).getText();
                                try {
                                    @SuppressWarnings("unused")
                                    Double d = Double.valueOf(Double.parseDouble(text));
                                    // selection of a numeric string is not needed because
                                    // initial viewer items are offset too long, (ie. -1.5135322 is actually -1.51353, but the long
                                    // model value will find a match).
                                    ((JTextPane) comp).select(selStart, text.length());
                                } catch (NumberFormatException e) {
                                    ((JTextPane) comp).select(selStart, selnEnd > text.length() ?
                                            text.length() :
                                            selnEnd);
                                }
                            }
                        }
                    });
                }
                highlighted = true;
            }
        }

        // After a shown match (never during replace-all), the match's screen rectangle is worked
        // out and given to a visible search dialog through adjustPosition.
        if (highlighted && !opts.isReplaceAll()) {
            Rectangle rc = null;
            Component relTo = null;

            Window w = opts.getTopFrame();
            
            // Coordinates depend on the top frame: a pivot-table editor frame uses its canvas
            // bounds relative to the canvas parent, a light-table editor frame uses the selection
            // bounds relative to its canvas, and any other window uses the selection bounds
            // relative to this pane.
            if(w instanceof TableEditorFrame) {
                Container cont = ((TableEditorFrame)w).getCanvas();
                rc = cont.getBounds();
                relTo = cont.getParent();
            } else if((Object) w instanceof LtEditorFrame) {
                relTo = ((LtEditorFrame)(Object) w).getEditorInfo().getCanvas();
                rc = getSelectionBounds(item, opts);
            } else {
                rc = getSelectionBounds(item, opts);
                relTo = this;
            }

            Point p = new Point(rc.x, rc.y);
            SwingUtilities.convertPointToScreen(p, relTo);
            final Rectangle adjToRect = new Rectangle(p.x, p.y, rc.width, rc.height);

            // Only the text branch can have fetched the dialog already; otherwise the document
            // supplies the one for the top frame.
            if(dlg == null) {
                dlg = mWindow.getDocument().getSearchDialog(w);
            }

            if (dlg != null && dlg.isVisible()) {
                dlg.adjustPosition(adjToRect);
            }
        }
    }

    /**
     * Gets the bounds of selected object.
     *
     * @param item The viewer in edit.
     * @param opts Search options.
     * @return rRECT.
     */
    private Rectangle getSelectionBounds(ViewerItem item, ViewerSearchOptions opts) {
        Rectangle rc = null;

        // An item that is not being edited just reports its own bounds in pane coordinates.
        if(!item.isInEditMode()) {
            return item.getBounds();
        }

        if(item instanceof TextViewerItem) {
            try {
                SpssTextPane txt = ((TextViewerItem)item).getTextPane();
                // The caret rectangles at the selection start and end are joined, so a match that
                // wraps across lines gives one box covering both ends, converted into this pane's
                // coordinates.
                rc = txt.modelToView(txt.getSelectionStart());
                Rectangle tmp = txt.modelToView(txt.getSelectionEnd());
                rc = rc.union(tmp);
                rc = SwingUtilities.convertRectangle(txt, rc, this);
            } catch(BadLocationException ble) {
                ble.printStackTrace();
            }
        } else if(item instanceof TableViewerItem) {
            TableViewerItem ti = (TableViewerItem)item;
            PTInfo ptInfo = ti.getTableEditor().getPivotTableInfo();
            InPlaceEditor ipe = ptInfo.getTextEditor();
            if(ipe != null) {
                Component comp = ipe.getComponent();
                rc = comp.getBounds();
                rc = SwingUtilities.convertRectangle(comp.getParent(), rc, this);
            }
        } else if(item instanceof LightTableViewerItem) {
            LightTableViewerItem ti = (LightTableViewerItem)item;
            // For light tables the cell span rectangle is returned as the table reports it, with
            // no coordinate conversion.
            rc = ti.getCoreItem().getLightPivotTable().getCellSpanRect(opts.getLightTableCell().y,
                                                                       opts.getLightTableCell().x);
        }

        // If no rectangle was found, for example after a BadLocationException or with no table
        // text editor, the item's bounds are used.
        if(rc == null) {
            rc = item.getBounds();
        }
        return rc;
    }

    /**
     * Counts number of children descending from the given item
     * @param root Root IOutputItem.
     * @return count of total number of children.
     */
    private int getTotalHeaderChildCount(HeaderItem root) {
        // Each header child counts itself plus all its descendants, through recursion, and each
        // plain child counts one. Example: a root holding header H with children a and b, plus
        // item c, counts 3 + 1 = 4. A null root counts 0.
        int count = 0;

        if(root != null) {
            int cItems = root.getChildCount();
            for(int i=0; i < cItems; i++) {
                if(root.getChildItem(i) instanceof HeaderItem) {
                    count += getTotalHeaderChildCount((HeaderItem)root.getChildItem(i)) + 1;
                } else {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * @param prevItem Preceding item.
     * @return index of preceding item.
     */
    private int getItemIndexByPrev(IOutputItem prevItem){
        for(int i=0; i < getComponentCount(); i++){
            Component comp = getComponent(i);
            // For a header, the descendant count is added, giving the index of its last descendant
            // when the descendants follow it in order. Example: a header at index 3 with 4
            // descendants gives 7.
            if(comp instanceof ViewerItem &&((ViewerItem)comp).getCoreItem() == prevItem) {
                if(prevItem instanceof HeaderItem) {
                    return  i + getTotalHeaderChildCount((HeaderItem)prevItem);
                }
                return i;
            }
        }
        // If no component holds prevItem, the last index is returned, so a caller that adds one
        // appends at the end.
        return getComponentCount()-1;

    }

    /**
     * @param item ViewerItem to add.
     * @param prevItem Preceding item.
     * @return item index for inserting item after prevItem.
     */
    private int getNewItemIndex(ViewerItem item, IOutputItem prevItem){

        IOutputItem headerItem = item.getCoreItem().getParentItem();

        // A RootItem predecessor puts the item first. A predecessor other than the item's own
        // parent puts it just after that predecessor and all its descendants.
        if(prevItem instanceof RootItem) {
            return 0;
        } else if(prevItem != null && headerItem != prevItem){
            return getItemIndexByPrev(prevItem) + 1;
        }

        // Otherwise the position comes from the item's place under its parent header, which this
        // cast requires to be a HeaderItem. The first child goes right after the parent's
        // component; a later child goes after its previous sibling and that sibling's descendants.
        int num = ((HeaderItem)headerItem).getItemIndex(item.getCoreItem());
        IOutputItem parent = num == 0 ? headerItem : ((HeaderItem)headerItem).getChildItem(num-1);

        if(parent == headerItem){
            for(int i=0; i < getComponentCount(); i++){
                Component comp = getComponent(i);
                if(comp instanceof ViewerItem && ((ViewerItem)comp).getCoreItem() == headerItem) {
                    return i + 1;
                }
            }
            // If the parent header has no component in the pane, the first child is appended at
            // the end.
            return getComponentCount();
        } else {
            // Example: the previous sibling is a header at index 5 with 3 descendants, so the new
            // item goes at 5 + 3 + 1 = 9.
            int parentindex = getItemIndexByPrev(parent);
            return parentindex + 1;
        }

    }

	/*
	 * (non-Javadoc)
	 *
	 * @see IViewerItemListener#notifyNewItem(ViewerItem, IOutputItem, boolean)
	 */
    @Override
	public void notifyNewItem(final ViewerItem item,
			IOutputItem prevItem, boolean makeVisible) {
        // Header viewer items never become components of this pane, and a null item is ignored.
        if(item == null || (item instanceof HeaderViewerItem)) {
            return;
        }

        // Presses and drags on log items no longer reach the pane's drag adapter.
        if(item instanceof LogViewerItem) {
            item.removeMouseListener(mWindow.getOutputPaneDragAdapter());
            item.removeMouseMotionListener(mWindow.getOutputPaneDragAdapter());
        }

        // Each added item gets a press listener that handles selection and status text, then shows
        // the item's popup unless the modify-output dialog is open.
        item.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent me) {
                handleItemMouseEvent(me, item);
                if (!SpssFrameMgr.getSpssFrameMgr()
						.isModifyOutputDialogActive()) {
                    item.initPopup(me, false);
                }
            }
        });
        // From here until 100 ms pass without another addition, canRender reports false and the
        // item waits in the repaint batch.
        mRenderTimer.start(item);
        int ndx = getNewItemIndex(item, prevItem);
        // Items sit in column 0 with the computed row, and the same value is used as the insertion
        // index so component order matches row order. They have 2 pixels of padding on top, left
        // and right and 20 below.
        Insets padding = new Insets(2,2,20,2);
        add(item, new ViewerItemConstraints(0, ndx, padding), ndx);

        // Clearing a fixed preferred size lets the text pane size itself from its content.
        if(item instanceof TextViewerItem){
            ((TextViewerItem)item).getTextPane().setPreferredSize(null);
        }
        //force horizontal scroll to 0.
        if (makeVisible) {
            // x is forced to 0 so that scrolling to a new item also moves the horizontal scroll
            // back to the left edge.
            Rectangle rc = item.getBounds();
            if (rc != null) {
                rc.x = 0;
                scrollRectToVisible(rc);
            }
        }
    }

    /**
     * Ends any active edits.
     */
    @Override
	public void endEdits() {
        if(mCurrentEdit != null) {
            IOutputItem coreItem = mCurrentEdit.getCoreItem();
            // For paragraph or procedure items, and for any text viewer item, the plain text
            // becomes the core item's description. The document is notified only when that text
            // actually changed.
            if( coreItem instanceof ParagraphItem
                || coreItem instanceof ProcedureItem
                || mCurrentEdit instanceof TextViewerItem) {//tex node label dialog workaround
                String newLabel = ((TextViewerItem)mCurrentEdit).getPlainText();
                if(!coreItem.getDescription().equals(newLabel)) {
                    coreItem.setDescription(newLabel);
                    mWindow.getDocument().notifyItemLabelUpdate(coreItem);
                }
            }

            mCurrentEdit.endEdit();
            // A visible search dialog is told that editing has stopped. mCurrentEdit is cleared
            // whether or not an edit was active.
            ViewerFindDlg dlg = mWindow.getSearchDialog();
            if(dlg!= null && dlg.isVisible()) {
                dlg.editingStopped();
            }
        }

        mCurrentEdit = null;
    }

    /**
     * @return Whether item being edited is in a frame.
     */
    public boolean editingItemInFrame(){

        // True only when an item is in edit mode but not in place, which means it is being edited
        // in a separate frame.
        return mCurrentEdit != null && mCurrentEdit.isInEditMode() && !mCurrentEdit.isInPlaceEdit();
    }

    /**
     * @param item ViewerItem to add.
     * @param prevItem Preceding item.
     * @return item index for inserting item after prevItem.
     */
    private int getNewWorkbookItemIndex(ViewerItem item, IOutputItem prevItem){
        // A RootItem predecessor puts the item first, and a predecessor that has a component puts
        // it right after that component.
        if(prevItem instanceof RootItem) {
            return 0;
        } else if(prevItem != null){
            for(int i=0; i < getComponentCount(); i++){
                Component comp = getComponent(i);
                if(comp instanceof ViewerItem && ((ViewerItem)comp).getCoreItem() == prevItem) {
                    return i + 1;
                }
            }
        }
        // Without a placed predecessor, a procedure item goes two positions after its parent's
        // component. Example: a parent at index 4 gives 6. Anything else is appended.
        if(item instanceof ProcedureViewerItem) {
            IOutputItem parent = item.getCoreItem().getParentItem();
            for(int i=0; i < getComponentCount(); i++){
                Component comp = getComponent(i);
                if(comp instanceof ViewerItem && ((ViewerItem)comp).getCoreItem() == parent) {
                    return i + 1 + 1;
                }
            }
        }

        return getComponentCount();
    }

    /**
     * @param item ViewerItem to add.
     * @param prevItem Preceding item.
     * @return item index for inserting item after prevItem.
     */
    private int getNewOutputItemIndex(ViewerItem item, IOutputItem prevItem){
        // The item goes directly after the predecessor's component, or at the end when there is no
        // predecessor or it has no component.
        if(prevItem != null){
            for(int i=0; i < getComponentCount(); i++){
                Component comp = getComponent(i);
                if(comp instanceof ViewerItem && ((ViewerItem)comp).getCoreItem() == prevItem) {
                    return i + 1;
                }
            }
        }

        return getComponentCount();
    }

	/**
	 * handler for ViewerItem related mouse events
	 *
	 * @param me
	 *            MouseEvent
	 * @param item
	 *            ViewerItem
	 */
    public  void handleItemMouseEvent(MouseEvent me, ViewerItem item){
        String msg = null;

        // The left button always goes on. The right button goes on only for an unselected item
        // without Ctrl, so a right-click on a selection keeps that selection for the menu. Every
        // other button is ignored.
        switch (me.getButton()){
            case MouseEvent.BUTTON1: {
                break;
            }

            case MouseEvent.BUTTON3: {
                if (item.isSelected() || me.isControlDown()) {
                    return;
                }
                break;
            }
            default:
                return;
        }

        // A single click ends an in-place edit; double clicks and edits in a separate frame keep
        // the current edit.
        if ((me.getClickCount() == 1) && !editingItemInFrame()) {
            endEdits();
        }

        mWindow.getDocument().setFocusedViewerItem(item);
        // Shift-click selects a range. Otherwise the Ctrl state is passed as the keyboard flag, so
        // Ctrl-click toggles this item without clearing the others.
        if  (me.isShiftDown()) {
            /**
             * If the shift key is also down, then we have an extend select event.
             * We extend from most recently selected item to that nearest to the
             * target by selecting/deselecting all items inbetween.
             */
            handleShiftClick(item);
        } else {
            handleSelectionChange(item, me.isControlDown());
        }
        Dimension dim = item.getSize();
        // The preferred unit's index picks the scale, and the first listed value is the default.
        // Index 1 divides pixels by the screen DPI; index 2 divides by DPI/2.54. Example: at 96
        // DPI a 192x480 item shows H: 2, W: 5 in inches and H: 5.08, W: 12.7 in cm.
        String unitValue = sOptionsPrefs.get("measurement_system",
            IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0]);
        int measurementUnit = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES, unitValue);
        String suffix = " pt.";
        int resolution = Toolkit.getDefaultToolkit().getScreenResolution();
        double cmPerInch = 2.54;
        double resolutionCm = ((double)resolution) / cmPerInch;
        double hieght = dim.getHeight();
        double width = dim.getWidth();
        switch (measurementUnit) {
            case 1:
                suffix = " in";
                hieght = hieght / resolution;
                width = width / resolution;
                break;
            case 2:
                suffix = " cm";
                hieght = hieght / resolutionCm;
                width = width / resolutionCm;
                break;
            default:
                break;
        }
        // With index 0 the pixel sizes are not scaled and are printed as whole numbers. An unknown
        // unit also keeps the " pt." suffix but is formatted with fraction digits.
        if (measurementUnit == 0) {
            msg = "H: " + (int)hieght + ", W: " + (int)width + suffix;
        } else {
            // NumberFormat uses the default locale and shows at most two decimal places.
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            msg = "H: " + nf.format(hieght) + ", W: " + nf.format(width) + suffix;
        }
        StatusBar status = mWindow.getStatusBar();
        if (status != null) {
            status.putPaneMessage(StatusBar.StatusPane.objectSizePane, msg);
        }

        // Static generic items show the cannot-edit message and return before any prompt is built
        // or focus is requested.
        if(item instanceof GenericViewerItem) {
            if(status != null) {
                status.putPaneMessage(StatusBar.StatusPane.helpPane,
                    ResUtil.getString("IDS_CANNOT_EDIT_STATIC"));
            }
            return;
        } else if(item instanceof RichTextViewerItem) {
            // The prompt is a format string; the item-kind name chosen below is filled in by
            // String.format.
            msg = ResUtil.getString("IDS_SINGLE_CLK_PROMPT");
        } else {
            msg = ResUtil.getString("IDS_DBL_CLK_PROMPT");
        }

        String itemId;

        if(item instanceof LogViewerItem) {
            itemId = ResUtil.getString("IDS_VIEWER_ITEM_LOG");
        } else if(item instanceof NotesViewerItem) {
            itemId = ResUtil.getString("IDS_VIEWER_ITEM_NOTES");
        } else if(item instanceof TitleViewerItem) {
            itemId = ResUtil.getString("IDS_VIEWER_ITEM_TITLE");
        } else if(item instanceof PageTitleViewerItem) {
            itemId = ResUtil.getString("IDS_VIEWER_ITEM_PAGETITLE");
        } else if(item instanceof WarningViewerItem) {
            itemId = ResUtil.getString("IDS_VIEWER_ITEM_WARNINGS");
        }  else if(item instanceof TextViewerItem) {
            itemId = ResUtil.getString("IDS_VIEWER_ITEM_TEXT");
        }  else if(item instanceof TreeModelViewerItem) {
            itemId = ResUtil.getString("IDS_VIEWER_ITEM_TREE");
        }  else if(item instanceof ChartViewerItem) {

            itemId = ResUtil.getString("IDS_VIEWER_ITEM_CHART");
        }  else if(item instanceof RichTextViewerItem) {
            itemId = ResUtil.getString("IDS_VIEWER_ITEM_RICH_TEXT");
        } else if(item instanceof GraphBoardViewerItem) {
            itemId = ResUtil.getString("IDS_VIEWER_ITEM_GRAPHBOARD");
        } else if(item instanceof ModelViewerItem) {
            itemId = ResUtil.getString("IDS_VIEWER_ITEM_MODELVIEWER");
        }else if(item instanceof ImageViewerItem) {
            // Image items return without a help prompt and without the later focus request.
            return;
        } else {
            // Every other kind is labelled as a table, and pivot and light tables also classify
            // their size here.
            itemId = ResUtil.getString("IDS_VIEWER_ITEM_TABLE");
            if(item instanceof TableViewerItem) {
                ((TableViewerItem)item).classifyTableSize();
            } else if (item instanceof LightTableViewerItem) {
                ((LightTableViewerItem) item).classifyTableSize();
            }
        }
        msg = String.format(msg, itemId);
        if(status != null) {
            status.putPaneMessage(StatusBar.StatusPane.helpPane,
                msg);
        }

        // Focus is requested on a later event-queue turn so the pane takes keyboard focus after
        // the item's own press handling.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                requestFocus();
            }
        });
     }

    /**
     * Handles 'shift-click' selection event.
     * @param curItem Item selected.
     */
    private void handleShiftClick(ViewerItem curItem) {
        // The anchor is the item of the selected navigation-tree node; with no tree selection the
        // click does nothing. Everything except the anchor is deselected first.
        TreePath selectedPath = mWindow.getViewerTreePane().getViewerTree().getSelectionModel().getSelectionPath();
        if(selectedPath != null) {
            NavTreeNode navNode = (NavTreeNode)((DefaultMutableTreeNode)selectedPath.getLastPathComponent()).getUserObject();
            ViewerItem stopItem = navNode.getItem();
            deselectAllItems(stopItem);

            // Do selection.
            Component []comps = getComponents();
            boolean foundBoundingItem = false;
            boolean foundOther = false;
            // The walk goes through components in order, selecting each unselected item between
            // the first bound found and the second, and both bounds too. Example: with A, B, C, D,
            // an anchor of B and a click on D select B, C and D.
            for(int i=0; i < comps.length; i++) {
                Component comp = comps[i];
                if(comp instanceof ViewerItem) {
                    if(!((ViewerItem)comp).isSelected()) {
                        if(foundBoundingItem && !foundOther) {
                            mWindow.getDocument().selectionChanged((ViewerItem)comp, true, true);
                        }
                    }
                    if(curItem == comp || stopItem == comp) {
                        if(!foundBoundingItem) {
                            foundBoundingItem = true;
                        } else {
                            foundOther = true;
                        }

                        if(!((ViewerItem)comp).isSelected()) {
                            mWindow.getDocument().selectionChanged((ViewerItem)comp, true, true);
                        }
                    }
                }
            }
        }


    }

    /*
     * (non-Javadoc)
     *
     * @see javax.swing.JComponent#paint(Graphics)
     */
    @Override
	public void paint(Graphics g) {
        // Children are painted first, so the markers drawn after this sit on top of them.
        super.paint(g);
        IHierarchyViewerDocument vd = mWindow == null? null : mWindow.getDocument();
        if(vd != null) {

			for (ViewerItem item : vd.getViewerItems()) {

				if (!item.isVisible())
					continue;

				IOutputItem coreItem = item.getCoreItem();

				// Each visible item gets an alignment icon; a page-break icon is added when the
				// item is flagged for one.
				drawAlignmentImage(item, g, coreItem.getAlignment());

				if (item.getPageBreak()) {
					drawViewerOutputPaneImage(g, item, PAGE_TITLE_ICON.getImage());
				}
			}
        }

        // Focus is drawn last, so its arrow and handles sit above every other marker.
        renderFocus(g);
    }

	/**
	 * renderer for item horizontal alignment
	 *
	 * @param g
	 *            Graphics context
	 * @param align
	 *            Justification to rendoer.
	 */
	private void drawAlignmentImage(ViewerItem item, Graphics g,
			OutputItemAlignment align) {

		// Default
		Image img = LEFT_ALIGNMENT_ICON.getImage();
		// Any alignment other than Center or Right, including null, uses the left icon.
		if (align == OutputItemAlignment.Center) {
			img = CENTER_ALIGNMENT_ICON.getImage();
		} else if (align == OutputItemAlignment.Right) {
			img = RIGHT_ALIGNMENT_ICON.getImage();
        }

		drawViewerOutputPaneImage(g, item, img);
	}

	private void drawViewerOutputPaneImage(Graphics g, ViewerItem item,
			Image img) {

        Rectangle rect = item.getBounds();
        int iHeight = img.getWidth(null);
        int iVertical = img.getHeight(null);
        // The icon is centered vertically by default. Alignment icons are lined up with the item's
        // bottom and the page-break icon with its top; these images are recognised by identity.
        // Example: an item at y 100, height 40, with a 16-pixel icon gives 112 centered, 124 for
        // alignment and 100 for a page break.
        int y = (int)(rect.y + (rect.getHeight() - iVertical) / 2.0);

        if( img == LEFT_ALIGNMENT_ICON.getImage()
            || img == CENTER_ALIGNMENT_ICON.getImage()
            || img == RIGHT_ALIGNMENT_ICON.getImage()) {
            y = (int)rect.getMaxY() - iVertical;
        } else if (img == PAGE_TITLE_ICON.getImage()){
            y = rect.y;
        }

        int x;
        // In left-to-right layouts the icon sits 2 pixels left of the item, one icon width plus 2
        // to the left of its x; in right-to-left layouts it sits 2 pixels past the right edge.
        if(this.getComponentOrientation().isLeftToRight()) {
            x = rect.x - (iHeight + 2);
        } else { // RTL
            x = (int)(rect.getMaxX() + 2);
        }

        g.drawImage(img, x, y, null);

	}

    /**
     * renderer for focused object
     * @param g
     */
    private void renderFocus(Graphics g) {

        IHierarchyViewerDocument vd = null == mWindow? null : mWindow.getDocument();

        if(vd != null) {

            ViewerItem vi = vd.getFocusedViewerItem();
            // The focus arrow is drawn for a visible focused item. Resize handles are added only
            // while it is selected and not being edited, and never for table, model, light-table,
            // syntax or rich-text items.
            if (null != vi && vi.isVisible()) {
                final Rectangle rect = vi.getBounds();

                drawViewerOutputPaneImage(g, vi, FOCUS_ICON.getImage());

                if (vi.isSelected() && !vi.isInEditMode()) {
                    if (!(vi instanceof TableViewerItem) && !(vi instanceof ModelViewerItem)
                    		&& !(vi instanceof LightTableViewerItem)
                    		&& !(vi instanceof SyntaxViewerItem)
                            && !(vi instanceof RichTextViewerItem) ) {
                        // Text items get only the east and west handles, so only their width is
                        // offered for resizing.
                        boolean isText = vi instanceof TextViewerItem? true : false;
                        drawHandles((Graphics2D) g, rect, isText);
                    }
                }
            }
        }
    }

    /**
     * Graphical handle routine.
     * @param g2 Drawing context.
     * @param x Position in x.
     * @param y Position in y.
     */
    private void drawSquareHandle(Graphics2D g2, double x, double y){

        // Each handle is a filled 5x5 square from x-2 to x+2, centered on the given point, so it
        // reaches 2 pixels outside the item's bounds.
        Rectangle2D handle = new Rectangle2D.Double(x-2, y-2, 5, 5);
        g2.fill(handle);
    }

    /**
     * @param g2 Drawing context.
     * @param rect Bounding rectangle.
     * @param isText true if text item.
     */
    private void drawHandles(Graphics2D g2, Rectangle rect, boolean isText){
        // Non-text items also get four corner handles and north/south handles; the minus 1 centers
        // them on the last pixel row and column.
        if(!isText){
            //upper left corner.
            drawSquareHandle(g2, rect.getX(), rect.getY());
            //upper right corner
            drawSquareHandle(g2, rect.getX() + rect.getWidth() - 1, rect.getY());
            //lower left corner
            drawSquareHandle(g2, rect.getX(), rect.getY() + rect.getHeight() - 1);
            //lower right corner
            drawSquareHandle(g2, rect.getX() + rect.getWidth() - 1, rect.getY() + rect.getHeight() - 1);
        }

        //north
        if(!isText){
            drawSquareHandle(g2, rect.getX() + rect.getWidth()/2, rect.getY());
            //south
            drawSquareHandle(g2, rect.getX() + rect.getWidth()/2, rect.getY() + rect.getHeight() - 1);
        }

        //east
        drawSquareHandle(g2, rect.getX() + rect.getWidth() - 1, rect.getY() + rect.getHeight()/2);
        //west
        drawSquareHandle(g2, rect.getX(), rect.getY() + rect.getHeight()/2);

    }

	/*
	 * (non-Javadoc)
	 *
	 * @see IViewerItemListener#notifyRemoveItem(ViewerItem)
	 */
    @Override
	public void notifyRemoveItem(ViewerItem item) {
        // revalidate lets the layout close the gap left by the removed item, and repaint clears
        // what it drew.
        remove(item);
        revalidate();
        repaint();
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see IViewerItemListener#notifyEndHeading()
	 */
    @Override
	public void notifyEndHeading() {
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see IViewerItemListener#notifyFocusedItem(ViewerItem, boolean)
	 */
    @Override
	public void notifyFocusedItem(ViewerItem vi, boolean scrollIntoView) {

        if(vi == null)
            return;

        // Scrolling happens before the focus checks, so a scroll request is honoured even when the
        // document is gone.
        if(scrollIntoView) {
            // Ensure this item is scrolled into view.
            scrollItemIntoView(vi);
        }

		if (mWindow == null || mWindow.getDocument() == null) {
			return;
		}

        ViewerItem focusedItem = mWindow.getDocument().getFocusedViewerItem();
		if (focusedItem == null || !focusedItem.isVisible()) {
			return;
		}
        // Only the strip from the pane's left edge to the item is repainted, which holds the
        // left-side markers. Example: bounds 30,200,400,50 repaint 0,200,30,50. The previous strip
        // is repainted too so the old arrow is erased.
        Rectangle bounds = focusedItem.getBounds();
        bounds.width = bounds.x;
        bounds.x = 0;
        repaint(bounds);
        if(mFocusBounds != null) {
            repaint(mFocusBounds);
        }
        mFocusBounds = bounds;
    }

    /**
     * Ensures given item is scrolled into view.
     *
     * @param item ViewerItem to scroll as visible.
     */
    void scrollItemIntoView(ViewerItem item) {

        Container cViewport = getParent();
		// Scrolling happens only inside a JViewport and only for visible items.
		if ((cViewport instanceof JViewport) && item.isVisible()) {
            boolean bypassScroll = false;
            Rectangle r = item.getBounds();

            /* If this item isn't layed out, scroll to the end of the pane.*/
			if (r.height == 0 || r.width == 0) {
                //if it is a page title, scroll to the first child item if theres one.
				if (item.getCoreItem() instanceof HeaderItem) {
                    HeaderItem pageHeader = (HeaderItem)item.getCoreItem();
                    if(pageHeader.getChildCount() > 0) {
                        IOutputItem firstChild = pageHeader.getChildItem(0);
                        for (int i = 0; i < getComponentCount(); i++) {
                            Component comp = getComponent(i);
                            if(comp instanceof ViewerItem && ((ViewerItem)comp).getCoreItem() == firstChild) {
                                r = comp.getBounds();
                                break;
                            }
                        }
                    }
				} else {
                    bypassScroll = true;
				}
            }

            if(!bypassScroll) {
                r.x = 0;
                scrollRectToViewTop(r);
            } else {
                // The viewport is validated first so the end position reflects the items added so
                // far.
                cViewport.validate();
                scrollToEnd();
            }
        }
    }

    /**
     * Ensures bottom srolled into view.
     */
    private void scrollToEnd() {
        SwingUtilities.invokeLater(new Runnable( ) {
            @Override
            public void run()
            {
                // The 10x10 rectangle at the pane's bottom-left corner is scrolled into view on a
                // later event-queue turn, after pending layout work.
                Rectangle rect = getBounds();
                rect.x = 0;
                rect.width = 10;
                rect.y = rect.height - 10;
                rect.height = 10;
                scrollRectToVisible(rect);
            }
        });
    }

    /**
     * Variation of scrollRectToVisible, that forces rect.y to top of visible frame.
     *
     * @param rect Rectangle to target to top of viewport.
     */
    void scrollRectToViewTop(Rectangle rect) {
        Rectangle vp = getVisibleRect();

        // Only a rectangle that is not strictly inside the visible area moves the view. The scroll
        // bar is set so the rectangle's top sits 2 pixels below the viewport top; for example, y
        // 500 gives value 498.
        if(!(rect.y > vp.y && rect.getMaxY() < vp.getMaxY())) {
            if(mWindow != null) {
                JScrollBar vert = mWindow.getOutputScrollPane().getVerticalScrollBar();
                vert.setValue(rect.y-2);
            }
        }
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see IViewerItemListener#notifySelectionChange(ViewerItem, boolean, boolean)
	 */
    @Override
	public void notifySelectionChange(ViewerItem vi, boolean isFocused, boolean byKeyboard) {
        Container parent = vi.getParent();
        if(parent != null) {
            Rectangle r = vi.getBounds();
            // Growing by 3 pixels covers the handles, which reach 2 pixels outside the item's
            // bounds.
            r.grow(3,3);
            parent.repaint(r.x, r.y, r.width, r.height);
        }
        //TODO: If this is a child item via tree, need to make sure parent header is expanded up the tree.
    }

    /**
     * Handles within document key event.
     * @param e KeyEvent
     */
    @Override
	public void notifyKeyEvent(KeyEvent e) {
        if(   e.getKeyCode()== KeyEvent.VK_PAGE_UP
            || e.getKeyCode()== KeyEvent.VK_PAGE_DOWN) {

            /**
             * PGUP/PGDOWN scroll handler - delegate explicitly to the parent -
             * bypassing our internal rectangular model that is prone to rounding errors.
             */
            int dir = e.getKeyCode()== KeyEvent.VK_PAGE_UP ? -1 : 1;
            JScrollBar vert = mWindow.getOutputScrollPane().getVerticalScrollBar();
            int val = vert.getValue();
            int blockIncrement = vert.getBlockIncrement(dir)* dir;
            int desiredVal =  val + blockIncrement;
            if (blockIncrement > 0 && desiredVal < val) {
                desiredVal = vert.getMaximum();
            } else if (blockIncrement < 0 && desiredVal > val) {
                desiredVal = vert.getMinimum();
            }
            vert.setValue(desiredVal);
        }
    }


	/*
	 * (non-Javadoc)
	 *
	 * @see IViewerItemListener#notifyClearHeaderSelections()
	 */
    @Override
	public void notifyClearHeaderSelections() {

        // Does nothing.
    }

	/*
	 * (non-Javadoc)
	 *
	 * @see IViewerItemListener#notifyObjectPropertyChange(IOutputItem)
	 */
    @Override
	public void notifyObjectPropertyChange(IOutputItem item) {
        // Does nothing.
    }

    /**
     * Handles object closure.
     */
    public void performClose(){

        // The focus, key and mouse listeners added in init and the constructor are removed, the
        // children and the parent's contents are cleared, and the window reference is dropped
        // last; paint and renderFocus check mWindow for null.
        removeFocusListener(this);
        removeKeyListener(mKeyListener);
        removeMouseListener(mMouseListener);
        mKeyListener= null;
        mMouseListener = null;
        removeAll();
        Container cont = getParent();
        if(cont != null) {
            cont.removeAll();
            cont.remove(cont);
        }
        setLayout(null);
        mWindow = null;
    }

    /**
     * Updates ui label from the item's description.
     * @param item Element being updated.
     */
    @Override
	public void notifyItemLabelUpdate(IOutputItem item) {
        if(item instanceof WorkbookHeaderItem) {
            // Only workbook header items are updated; their viewer item, found by id, gets HTML
            // built from the plain description.
            TextViewerItem vi = (TextViewerItem)mWindow.getDocument().getViewerItemById(item.getId());
            vi.setText(item.makeHTMLFromPlainText(item.getDescription()));
        }
    }

    /**
     * Returns a reference to this component's mouse listener
     * to manually trigger transients manually.
    */
    public MouseAdapter getMouseHandler() {
        // This returns the listener created in init, not MouseHandler, and it is null after
        // performClose.
        return mMouseListener;
    }

    /**
     * @return whether we are dealing with a transient or a frame(chart/table)window,
     * also takes auto-scroll preference option into consideration.
     */
    @Override
	public boolean isScrollToNewOutput() {
        // New output is scrolled to only while the document is not being opened and the
        // scroll_to_new preference is on, which it is by default.
        IHierarchyDocument coreDoc = mWindow == null || mWindow.getDocument() == null ?
            null : mWindow.getDocument().getCoreDocument();
        boolean inOpen = false;
        if(coreDoc != null) {
            inOpen = coreDoc.isInDocumentOpen();
        }

        return  !inOpen && sOptionsPrefs.getBoolean("scroll_to_new", true) ;
    }

    @Override
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e,
                                        int condition, boolean pressed) {

        // With Ctrl or Meta held, the catalog's mnemonic actions are enabled for the undo
        // manager's frame before the usual binding lookup, so shortcut bindings find enabled
        // actions.
        if(e.isControlDown() || e.isMetaDown()) {
            ActionCatalog.getActionCatalog().enableActions(mWindow.getUndoManager().getSpssFrame(),
                                                           ActionCatalog.getActionCatalog().getMneumonicActions());
        }
        return super.processKeyBinding(ks, e, condition, pressed);
    }

    //=== inner class RenderTimer ================================================
    // Wait a bit for items to finish layout before rendering.

    static class RenderTimer implements ActionListener{

        /**
         * A null mTimer means no batch is waiting. The TreeMap keys items by id, so adding the
         * same item twice keeps one entry and items repaint in id order.
         */
        private Timer mTimer;
        private TreeMap<Integer, ViewerItem> mRenderItems = new TreeMap<Integer, ViewerItem> ();


        public RenderTimer(){
            mTimer = null;
        }

		/**
		 * Starts up the timer, item is added to a queue, so that if another
		 * item is added before timer expires, the queue gets dumped at timer
		 * pop.
		 * 
		 * @param vi
		 *            Item added to viewer document that needs to be rendered.
		 */
        public void start(ViewerItem vi ){
            if(vi == null){
                return;
            }
            // Each new item restarts a fresh 100 ms timer. Example: items added at 0, 50 and 120
            // ms are all repainted together at about 220 ms.
            mRenderItems.put(Integer.valueOf(vi.getId()),vi);
            if(mTimer != null) {
                mTimer.stop();
            }
            mTimer = new Timer(100, this);
            mTimer.start();
        }

        public boolean isRunning(){
            return mTimer != null;
        }

        /**
         * Rerender items after timer.
         */
        @Override
        public void actionPerformed(ActionEvent ae){
            // The Swing timer would repeat, so it is stopped and released first; this makes
            // isRunning false before the queued items are repainted and cleared.
            mTimer.stop();
            mTimer = null;
            for (ViewerItem item : mRenderItems.values()) {
                item.repaint();
            }
            mRenderItems.clear();
        }

    }

	class MouseHandler extends MouseAdapter {

        /* (non-Javadoc)
         * @see java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent)
         */
        @Override
        public void mousePressed(MouseEvent e) {
            // A press on the pane ends editing of a focused chart or graph-board item; other
            // focused items are left alone.
            ViewerItem vi = mWindow.getDocument().getFocusedViewerItem();
            if(vi instanceof  ChartViewerItem || vi instanceof GraphBoardViewerItem) {
                vi.endEdit();
            }
        }
	}


    /**
     * The viewer window this pane belongs to.
     */
    @Override
    public IViewerWindow getIViewerWindow() {
        return mWindow;
    }
}
