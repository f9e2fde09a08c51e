/*
 * Shows the viewer document's items as an editable outline tree and keeps the tree and the
 * document in step in both directions. Each tree node is a DefaultMutableTreeNode whose user
 * object is a NavTreeNode pointing at a ViewerItem; the document calls the notify methods to add,
 * remove, rename, focus and select nodes. In the other direction, tree selection, expansion, key,
 * mouse, in-place edit and drag-and-drop events become document selection changes, visibility and
 * collapsed flags, new descriptions, and moved core items with undo and redo records. Header
 * selection is tracked as row numbers in mSelectedRowNumbers, mUnSelectedRowNumbers and mCount,
 * which selectNodes and recursiveRowCount share. OutlineTree draws the focus arrow and page-break
 * markers over the rows.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.output.drag_drop.ViewerTreePaneDragAdapter;
import com.qualara.java_client.ui.doc_types.output.undo.OutputSearchReplaceUndo;
import com.qualara.java_client.ui.doc_types.output.undo.OutputUndoableEdit;
import com.qualara.java_client.ui.doc_types.output.undo.UndoItemInfo;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.controls.drag_drop.IDropListener;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.TreeUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class ViewerTreePane extends BaseViewerNavPane implements TreeExpansionListener, IViewerItemListener, TreeSelectionListener, IDropListener, FocusListener {
	/**
	 * Static, so every pane shares it. setTreeImageSize empties it, which makes loadTreeImages
	 * rebuild both icon vectors with the new size prefix. Entries sit at the index given by the
	 * icon's ComponentType ordinal.
	 */
	private static Vector<ImageIcon> sOpenImages = new Vector<ImageIcon>();	// see ComponentType for indices
	/**
	 * Holds the closed or hidden icon for each index of sOpenImages. getNodeIcon picks from this
	 * vector when a header's children are not viewable or an item is hidden.
	 */
	private static Vector<ImageIcon> sClosedImages = new Vector<ImageIcon>();
	/**
	 * Built on the first drag over a valid drop row and then reused by every pane, since the field
	 * is static.
	 */
	private static Cursor sCustomCursor = null;

    /**
     * renderFocus draws this beside the focused item, centred on the row height.
     */
    private static final ImageIcon FOCUS_ICON = new ImageIcon(ResUtil.getImageResource("NavFocusArrowSmall.png"));
    /**
     * renderPageBreaks draws this against the top edge of each non-header item flagged with a page
     * break.
     */
    private static final ImageIcon PAGE_TITLE_ICON = new ImageIcon(ResUtil.getImageResource("NavPageBreakSmall.png"));
    
	private OutlineTree mTree = null;
	private DefaultTreeModel mTreeModel = null;
	/**
	 * Registered on the tree in init and removed in performClose, which then sets the field to
	 * null.
	 */
	private NavTreeKeyHandler mKeyHandler = new NavTreeKeyHandler();
	private IViewerWindow mWindow = null;
	/**
	 * loadFontFromPrefs replaces this default with the size stored in preferences before the pane
	 * is shown.
	 */
	private TreeImageSize mTreeImageSize = TreeImageSize.small;
    /**
     * Set when a click on the root selects every row, and cleared by selectNodes, by selecting the
     * root again with Ctrl, and by NavTreeCellEditor.stopCellEditing. The no-argument
     * selectRootNode reapplies the whole-tree selection only while this is true.
     */
    private boolean mIsRootNodeSelected = false;
    /**
     * Running offset used by recursiveRowCount: each visited descendant adds one, so the
     * descendant's row is the header row plus this count. selectNodes sets it back to 0 after each
     * walk, so every walk starts at the header row.
     */
    private int mCount;
    /**
     * Tree row numbers the pane treats as selected, kept in insertion order so setSelection passes
     * them on in that order. The numbers hold only for the current layout, because expanding or
     * collapsing a node shifts the rows below it.
     */
    private LinkedHashSet<Integer> mSelectedRowNumbers;
    /**
     * Rows collected while a header is deselected. selectNodes removes each of them from
     * mSelectedRowNumbers.
     */
    private LinkedHashSet<Integer> mUnSelectedRowNumbers;
    private JScrollPane mTreeScroller;
    /**
     * Created once in prepareForEditing, added to the text field when an edit starts, and removed
     * again in stopCellEditing and cancelCellEditing.
     */
    private KeyAdapter mEditKeyAdapter = null;
    /**
     * Counts nested headers placed by addChildren during one drop. It feeds the inner-or-sibling
     * choice for later headers, and itemDropped resets it after each top-level header it moves.
     */
    private int mChildHeaderNodes = 0;
    /**
     * processMouseClicked sets this for each click to mark a second plain left click on a row that
     * is already selected. editAndSelect raises it only around its editNodeText call.
     */
    private boolean mToEdit;
    /**
     * Last strip repainted around the focus arrow, in pane coordinates. invalidateFocusArrow
     * repaints it again so the arrow drawn at the old place is cleared.
     */
    private Rectangle mFocusBounds = null;

    // TreeImageSize (small, medium, large) is the one of BaseViewerNavPane (inherited).

	public ViewerTreePane(IViewerWindow window) {
        // Delegates with double buffering switched on.
        this(window, true);
    }

    public ViewerTreePane(IViewerWindow window, boolean isDoubleBuffered) {
    	// A default GridLayout has one cell, so the tree's scroll pane fills the whole pane.
    	super(new GridLayout(), isDoubleBuffered);
    	mWindow = window;
        // init creates mTree and mTreeModel, so it has to run before loadFontFromPrefs, which
        // reads and sets the tree font.
        init();
        loadFontFromPrefs();
        // Gaining focus makes the outline the window's active pane (see focusGained).
        mTree.addFocusListener(this);
    }

    public TreeImageSize getTreeImageSize() { 
    	return mTreeImageSize; 
    }

    /**
     * Turns the size choice into a row height, an icon file prefix and a font size, applies all
     * three, reloads the icons and stores the prefix. For example, medium gives a 26-pixel row,
     * "24" icons and a 16-point font.
     */
    public void setTreeImageSize(TreeImageSize treeImageSize) {
    	this.mTreeImageSize = treeImageSize;
    	int rowHeight;
    	String imageSizePrefix;
    	float curFontSize;
		switch (this.mTreeImageSize) {
		case small:
			rowHeight = 17;
			imageSizePrefix = "16";
			curFontSize = 12;
			break;
		case medium:
			rowHeight = 26;
			imageSizePrefix = "24";
			curFontSize = 16;
			break;
		case large:
			rowHeight = 34;
			imageSizePrefix = "32";
			curFontSize = 20;
			break;
		default:
			assert(false);
			imageSizePrefix = "16";
			rowHeight = 17;
			curFontSize = 12;
		}
		// deriveFont needs a float size.
    	mTree.setFont(mTree.getFont().deriveFont(curFontSize));
		// On macOS the row grows when the font's full height does not fit. For example, with a
		// small size (17-pixel row), a max ascent of 14 and a max descent of 5 give a height of
		// 19, which is more than 17, so the row becomes 17 + 5 + 2 = 24. An ascent of 12 with a
		// descent of 5 fits and leaves the row at 17.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			FontMetrics fm = getFontMetrics(mTree.getFont());
			int height = fm.getMaxAscent() + fm.getMaxDescent();
			if (height > rowHeight) {
				rowHeight += fm.getMaxDescent()+2;   // add the largest descent plus a little extra
			}
		}
    	mTree.setRowHeight(rowHeight);
    	// Emptying the open vector makes loadTreeImages fail its early-return test, so both
    	// vectors are refilled at the new size; loadTreeImages resizes sClosedImages itself.
    	sOpenImages.setSize(0);	// force reload
    	loadTreeImages(imageSizePrefix);
    	validate();	// Maybe a higher row causes scrolling.
    	// Remember the user's choice for later
    	Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
    	prefs = prefs.node("doc_types/output");
    	prefs.put("tree_image_size", imageSizePrefix);
}


	public JScrollPane getTreeScroller() {
		return mTreeScroller;
	}

	/**
     * Edit the text of the node containing the search result, and select its search string.
     * The node will already be selected, but might be scrolled out of view.
     */
	public void editAndSelect(ViewerSearchOptions searchOptions, int searchStringLength) {
		// getCurrentItem returns a ViewerItem, so this call resolves to the private findNode
		// overload, which matches nodes by ViewerItem identity.
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)mTreeModel.getRoot();
		DefaultMutableTreeNode node = findNode(root, searchOptions.getCurrentItem());
		if (node != null) {
		    TreePath nodePath = new TreePath(node.getPath());
		    ViewerItem vItem = searchOptions.getCurrentItem();
		    // The document's focus and the active pane are set before scrolling, so the focus
		    // arrow and keyboard handling follow the search result.
		    mWindow.getDocument().setFocusedViewerItem(vItem);
		    mWindow.setActivePane(IViewerWindow.PaneType.Outline);
			mTree.scrollPathToVisible(nodePath);
			// scrollPathToVisible also expands collapsed ancestors. If the path is still not
			// viewable after that, nothing is edited.
			if (! mTree.isVisible(nodePath)) {
			    return;
			}
			// If the search dialog is visible, edit here after adjusting.
			Container parent = getTopLevelAncestor();
			// The search dialog can only be reached through an ITopWindow ancestor. Without one
			// the method stops before any edit starts.
			if (! (parent instanceof ITopWindow)) {
			    return;
			}
			ViewerFindDlg searchDialog = ((ITopWindow) parent).getViewerPanel().getSearchDialog();
			// Read before editing starts, so the dialog is moved only if it was showing when the
			// search result arrived.
			boolean dialogIsVisible = (searchDialog != null && searchDialog.isVisible());
			// mToEdit is true only for the length of this call and is reset right after it.
			mToEdit = true;
			boolean isEditing = editNodeText(nodePath);
			mToEdit = false;
			if (isEditing) {
				((NavTreeCellEditor)mTree.getCellEditor()).select(searchOptions.getOffset(), searchStringLength);
				// Selects searchStringLength characters from the match offset; an offset of 3 with
				// a length of 4 selects characters 3 to 7 of the node text. The dialog is then
				// moved using the path's bounds, because starting the edit may have scrolled the
				// tree.
				if (dialogIsVisible) { // adjust the position again, since we might have scrolled.
					// getPathBounds gives tree coordinates, so the top-left corner is converted to
					// screen coordinates before the dialog gets the rectangle.
					Rectangle pathBounds = mTree.getPathBounds(nodePath);
					Point upperRight = new Point(pathBounds.x, pathBounds.y);
					SwingUtilities.convertPointToScreen(upperRight, mTree);
					searchDialog.adjustPosition(new Rectangle(upperRight.x, upperRight.y, 
							                   pathBounds.width, pathBounds.height));
				}
			}
		}
	}

	/**
	 * Replace the selected text of the node being edited with the replacement string.
	 */
    public void replaceEditingTextSelection(String replacementString) {
        // Acts only while a node is being edited. Building the OutputSearchReplaceUndo object is
        // the whole action, and no reference to it is kept.
        if (mTree.isEditing()) {
            new OutputSearchReplaceUndo(mWindow, mTree, replacementString);
        }
    }

	/**
	 * Does the selected text in a currently editing node match this string?
	 */
    public boolean selectionIsSearchString(String searchString) {
    	if (mTree.isEditing()) {
    	    // The caller must check isEditing first, because the cast assumes the tree's editor is
    	    // the NavTreeCellEditor installed in init.
    	    NavTreeCellEditor cellEditor = (NavTreeCellEditor)mTree.getCellEditor();
    	    // The comparison ignores case, and it is false when no text is selected (see
    	    // matchesSelection).
    	    return cellEditor.matchesSelection(searchString);
    	}
    	else {
    		return false;
    	}
    }

    /**
     * While any node is being edited, returns the live text of the editor field, so uncommitted
     * typing is included, even if the node being edited is not vItem. Otherwise returns the core
     * item's description. When ComponentState.isBtdRtlOrLtr is true, bidi direction marks are
     * removed from non-empty titles.
     */
    public String getOutlineTitle(ViewerItem vItem) {
    	String title;
    	if (mTree.isEditing()) {
    		NavTreeCellEditor cellEditor = (NavTreeCellEditor)mTree.getCellEditor();
    		title = cellEditor.getEditingComponent().getText();
    	}
    	else {
    		title = vItem.getCoreItem().getDescription();
    	}
		if (ComponentState.isBtdRtlOrLtr()) {
			if (title != null && title.length() > 0) {
				title = ComponentState.removeBidiDirectionMarks(title);
			}
		}
    	return title;
    }

    /**
     * Stop editing a node name *and* leave it selected.
     * Intended to be used when a dialog takes over the focus, the main purpose of which would
     * be to insert text.
     */
    public void commitEdits(ViewerSearchOptions searchOptions) {
		// Stopping the edit goes through NavTreeCellEditor.stopCellEditing, which clears the tree
		// selection. So when the search area is the selection, the items the search stored are
		// selected again.
		if (mTree.isEditing()) {
		    mTree.stopEditing();
		    SearchOptions.SearchArea searchArea = searchOptions.getSearchArea();
		    if (searchArea == SearchOptions.SearchArea.selected) {
    		    // Restore node selections.
   		        restoreSelections(searchOptions);
		    }
		}
	}

    /**
     * True if selected nodes include at least one hidden node
     */
    public boolean canShowSelections() {
        // Headers and nodes with no item (the root before connectRootNode) are skipped. Returns
        // true at the first hidden item it finds.
        TreePath[] selectedPaths = mTree.getSelectionPaths();
        if (selectedPaths == null) {
            return false;
        }
        for (TreePath tPath : selectedPaths) {
            Object treeCompo = tPath.getLastPathComponent();
            if (treeCompo instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)treeCompo;
                NavTreeNode navNode = (NavTreeNode)node.getUserObject();
                ViewerItem vItem = navNode.getItem();
                if (vItem != null) {
                    if (!(vItem instanceof HeaderViewerItem))
                    	if (vItem.isHidden()) {
                        	return true;
                        }
                }
            }
        }
        return false;
    }
    /**
     * True if selected nodes include at least one visible node
     */
    public boolean canHideSelections() {
        // Same walk as canShowSelections, but returns true at the first non-header item that is
        // not hidden.
        TreePath[] selectedPaths = mTree.getSelectionPaths();
        if (selectedPaths == null) {
            return false;
        }
        for (TreePath tPath : selectedPaths) {
            Object treeCompo = tPath.getLastPathComponent();
            if (treeCompo instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)treeCompo;
                NavTreeNode navNode = (NavTreeNode)node.getUserObject();
                ViewerItem vItem = navNode.getItem();
                if (vItem != null) {
                    if (!( vItem instanceof HeaderViewerItem)) {
                        if (!vItem.isHidden()) {
                        	return true;
                        }
                    }
                }
            }
        }
        return false;
    }

	/**
	 * Makes each selected non-header item visible. The document is flagged as modified only if at
	 * least one item actually changed. The pane is then revalidated and repainted so icons switch
	 * from closed to open, and the toolbar enable state is refreshed.
	 */
	public void showSelections() {
        TreePath[] selectedPaths = mTree.getSelectionPaths();
        if (selectedPaths == null) {
        	return;
        }
        // Stays false when every selected item was already visible, which leaves the modified flag
        // untouched.
        boolean dirty = false;
        for (TreePath tPath : selectedPaths) {
            Object treeCompo = tPath.getLastPathComponent();
            if (treeCompo instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)treeCompo;
                NavTreeNode navNode = (NavTreeNode)node.getUserObject();
                ViewerItem vItem = navNode.getItem();
                if (vItem != null) {
                    if (!(vItem instanceof HeaderViewerItem))
                    	if (!vItem.isVisible()) {
                            vItem.setVisible(true);
                            dirty = true;
                        }
                }
            }
        }
        if (dirty) {
        	mWindow.getDocument().getCoreDocument().setModifiedFlag(true);
        }
        validate();
        this.repaint();
        mWindow.updateToolbarEnableStatus();
	}

	/**
	 * Counterpart of showSelections: hides each selected non-header item and flags the document
	 * only if at least one item changed.
	 */
	public void hideSelections() {
		TreePath [] selectedPaths = mTree.getSelectionPaths();
		if (selectedPaths == null) {
			return;
		}
        boolean dirty = false;
        for (TreePath tPath : selectedPaths) {
            // Don't hide headers or the root node
            Object treeCompo = tPath.getLastPathComponent();
            if (treeCompo instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)treeCompo;
                NavTreeNode navNode = (NavTreeNode)node.getUserObject();
                ViewerItem vItem = navNode.getItem();
                if (vItem != null) {
                	if (!( vItem instanceof HeaderViewerItem)) {
                        if (vItem.isVisible()) {
                            vItem.setVisible(false);
                            dirty = true;
                        }
                    }
                }
            }
        }
        if (dirty) {
        	mWindow.getDocument().getCoreDocument().setModifiedFlag(true);
        }
        validate();
        this.repaint();
        mWindow.updateToolbarEnableStatus();
	}

    /**
     * Looks only at selected header nodes and the root. Returns true as soon as one of them is
     * collapsed (when collapsed is true) or expanded (when it is false). Selected leaves leave the
     * result unchanged, and an empty selection gives false.
     */
    public boolean getSelectionExpandState(boolean collapsed) {
        boolean ret = false;
        
        TreePath[] selectedPaths = mTree.getSelectionPaths();
        if (selectedPaths == null) {
        	return false;
        }
        for (TreePath tPath : selectedPaths) {
            Object treeCompo = tPath.getLastPathComponent();
            if (treeCompo instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)treeCompo;
                NavTreeNode navNode = (NavTreeNode)node.getUserObject();
                ViewerItem vItem = navNode.getItem();
                
                if (vItem instanceof HeaderViewerItem  || node == mTreeModel.getRoot()) {
                    if (collapsed) {
                    	ret = mTree.isCollapsed(tPath);
                    }
                    else {
                    	ret = mTree.isExpanded(tPath);
                    }
                }
            }
            if (ret) {
            	break;
            }
        }
        return ret;
    }

    /**
     * Expands or collapses selected nodes that are headers or have no item (the root before
     * connectRootNode); other selected nodes are ignored. Each real change fires treeExpanded or
     * treeCollapsed on this pane.
     */
    public void setSelectionExpandState(boolean expand) {
        TreePath [] selectedPaths = mTree.getSelectionPaths();
        if (selectedPaths == null) {
        	return;
        }
        for (TreePath tPath : selectedPaths) {
            Object treeCompo = tPath.getLastPathComponent();
            if (treeCompo instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)treeCompo;
                NavTreeNode navNode = (NavTreeNode)node.getUserObject();
                ViewerItem vItem = navNode.getItem();
                if (vItem == null || vItem instanceof HeaderViewerItem) {
                    if (expand) {
                        mTree.expandPath(tPath);
                    }
                    else {
                    	mTree.collapsePath(tPath);
                    }
                }
            }
        }
    }

	public JTree getViewerTree() {
		return mTree;
    }

	/**
	 * After a node expands, setExpandedState clears the collapsed flag on its descendants and the
	 * header's core item is marked expanded. Then the header's selection state is pushed to the
	 * rows that just became visible. If the root was expanded while the whole tree was selected,
	 * every row is selected again.
	 */
	public void treeExpanded(TreeExpansionEvent event) {		
        TreePath path = event.getPath();
        Object header = path.getLastPathComponent();
        NavTreeNode nt = (NavTreeNode) ((DefaultMutableTreeNode)header).getUserObject();
        ViewerItem vItem = nt.getItem();
        if (header instanceof DefaultMutableTreeNode) {
            setExpandedState((DefaultMutableTreeNode)header, true);
            if (vItem != null) {
                if (vItem.getCoreItem() instanceof HeaderItem) {
                	vItem.setCollapsed(false);
                	((HeaderItem)vItem.getCoreItem()).setCollapsed(false);
                }
            }
            mWindow.updateToolbarEnableStatus();
        }

        // Expand header nodes and respect the selection state of the header.
        if (vItem != null) {
            if (! (vItem.getCoreItem() instanceof RootItem)) {
                // The root item is left out so that expanding the root does not go through
                // selectNodes' header-row handling; selectRootNode covers it instead.
                selectNodes(vItem.isSelected(), path, false, false);
            }
        }
        if (path.getLastPathComponent().equals(mTree.getModel().getRoot())) {
            selectRootNode();
        }
		mWindow.enablePromoteDemoteAction();
    }

	/**
	 * Mirror of treeExpanded without the selection step: descendants and the header's core item
	 * are marked collapsed, and the document is flagged as modified for each descendant that has
	 * an item.
	 */
	public void treeCollapsed(TreeExpansionEvent event) {
        Object header = event.getPath().getLastPathComponent();
        if (header instanceof DefaultMutableTreeNode) {
            setExpandedState((DefaultMutableTreeNode)header, false);
            mWindow.updateToolbarEnableStatus();
            NavTreeNode nt = (NavTreeNode) ((DefaultMutableTreeNode)header).getUserObject();
            ViewerItem vItem = nt.getItem();
            if (vItem != null) {
                if ( vItem.getCoreItem() instanceof HeaderItem) {
                    vItem.setCollapsed(true);
                    ((HeaderItem)vItem.getCoreItem()).setCollapsed(true);
                }
            }
        }
		mWindow.enablePromoteDemoteAction();
    }

	/**
	 * Listener callback that flips the item's current visibility, whatever state it had. Passing
	 * false to toggleItemVisibility leaves the document's focus where it is.
	 */
	public void setVisible(ViewerItem item) {
        toggleItemVisibility(item, false);
    }

	public void focusGained(FocusEvent arg0) {
		if (mWindow != null) {
			// mWindow is null after performClose, so focus events that arrive late are ignored.
			mWindow.setActivePane(IViewerWindow.PaneType.Outline);
		}
    }

	public void focusLost(FocusEvent arg0) {
    }

    /*
     * I need to accept any parent because I don't want to lose
     * an item due to a sequence of setParent before the item is added.
     */
	public void notifyNewItem(ViewerItem item, IOutputItem parent, boolean doScroll) {
        // Children of the RootItem are inserted at index 0 of the tree root, whether or not they
        // are log items. A header with no parent yet is appended after the root's last child
        // (index -1). Any other item goes under its parent header at its core index through
        // addNewNode.
        NavTreeNode treeNodeValue = new NavTreeNode(item, item.getComponentType(), item.getName());
        DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(treeNodeValue);
        Object rootObj = mTreeModel.getRoot();
        if (rootObj instanceof DefaultMutableTreeNode) {
            DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)rootObj;
            if (parent instanceof RootItem && item instanceof LogViewerItem) {
                // log item
            	putNode(rootNode, newNode, 0, doScroll);
            }
            else if (parent instanceof RootItem) {
                // top level item
            	putNode(rootNode, newNode, 0, doScroll);
            }
            else if (parent == null && item instanceof HeaderViewerItem) {
                putNode(rootNode, newNode, -1, doScroll);
            }
            else {
                addNewNode(newNode, doScroll);
            }
        }
    }

	public void notifyRemoveItem(ViewerItem item) {
        // The node is found by ViewerItem identity. Removing it through the model notifies the
        // tree and takes the node's whole subtree with it.
        DefaultMutableTreeNode treeNode = findNode((DefaultMutableTreeNode)mTreeModel.getRoot(), item);
        if (treeNode != null) {
            // Remove from parent
        	mTreeModel.removeNodeFromParent(treeNode);
        }
    }

	/**
	 * Looks the node up by core-item identity with the public findNode, copies the core
	 * description into the node text and repaints the row. It then copies the core item's
	 * visibility to the viewer item only where the two differ. A null item or an item not in the
	 * tree is ignored.
	 */
	public void notifyObjectPropertyChange(IOutputItem item) {
        if (item == null) {
            return;
        }
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)mTreeModel.getRoot();
        DefaultMutableTreeNode node = findNode(root, item);
        if (node == null) {
            return;
        }
        Object nodeObj = node.getUserObject();
        if (nodeObj instanceof NavTreeNode) {
            NavTreeNode nt = (NavTreeNode)nodeObj;
            nt.setName(item.getDescription());
            mTreeModel.nodeChanged(node);
            ViewerItem vItem = nt.getItem();
            if (vItem == null) {
                return;
            }
            if (vItem != null) {
                if (item.getVisible() != vItem.isVisible()) {
                	vItem.setVisible(item.getVisible());
                }
            }
        }
    }

	public void notifyEndHeading() {}

	/**
	 * Scrolls the node into view when asked and repaints the arrow strip. When the outline is not
	 * the active pane, an accessibility selection event is queued with invokeLater, so it is sent
	 * after the tree has laid out a node that may be new; path is final so the Runnable can use
	 * it.
	 */
	public void notifyFocusedItem(ViewerItem item, boolean makeVisible) {
        if (mTreeModel == null || mTreeModel.getRoot() == null) {
            return;
        }
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)mTreeModel.getRoot();
        DefaultMutableTreeNode node = findNode(root, item);
        if (node != null) {
            final TreePath path = new TreePath(node.getPath());
            if (makeVisible && mTree != null) {
                mTree.scrollPathToVisible(path);
            }
            // Repaint the rectangle where the arrow is
            invalidateFocusArrow(path);
            // invoke later ensures tree has been validated for new node
            if (mWindow.getActivePane() != IViewerWindow.PaneType.Outline && mTree != null) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (mTree != null) {
                            TreeSelectionEvent event = new TreeSelectionEvent(mTree,null, true,null, path); 
                            mTree.fireValueChange(event);
                        }
                    }
                });
            }
        }
    }

	/**
	 * Changes the tree only when the path's selected state differs from keepSelection. A
	 * notification that matches the tree's current state therefore does nothing, even when the
	 * selection listener passes a change back to the document. With keepSelection, Ctrl adds the
	 * path and a plain change replaces the whole selection.
	 */
	public void notifySelectionChange(ViewerItem item, boolean keepSelection, boolean isCtl)	{
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)mTreeModel.getRoot();
        DefaultMutableTreeNode node = findNode(root, item);
        if (node != null) {
            TreePath path = new TreePath(node.getPath());
            if (mTree.isPathSelected(path) != keepSelection) {
                if (keepSelection) {
                    if (isCtl) {
                        // this code adds new nodes to the selection while paths already selected are not altered.
                    	mTree.addSelectionPath(path);
                    }
                    else {
                    	mTree.setSelectionPath(path);
                    }
                }
                else {
                	mTree.removeSelectionPath(path);
                }
            }
        }
		mWindow.updateToolbarEnableStatus();
    }

	public void notifyKeyEvent(KeyEvent event) {
    }

	public void notifyClearHeaderSelections() {
        // Clearing the tree selection fires valueChanged for each removed path, which tells the
        // document about every item that was deselected.
        mTree.clearSelection();
    }

    /**
     * Toggles selection of the whole tree from the root row. The first click selects rows 0 up to
     * the row count and records each row. A second click with Ctrl clears everything. A second
     * click without Ctrl clears the selection and starts editing the root name with all of its
     * text selected; editNodeText returns false when editing is not allowed.
     */
    public void selectRootNode(boolean isCtrl) {
        if (mIsRootNodeSelected) {
            if (isCtrl) {
            	mTree.removeSelectionInterval(0, mTree.getRowCount());
            	mSelectedRowNumbers.clear();
                mIsRootNodeSelected = false;
            } else {
            	mTree.clearSelection();
                mSelectedRowNumbers.clear();
                if (editNodeText(mTree.getPathForRow(0))) {
                    if (((NavTreeCellEditor)mTree.getCellEditor()).getEditingComponent()!=null) {
                        ((NavTreeCellEditor)mTree.getCellEditor()).getEditingComponent().selectAll();
                    }
                }
            }
        } else {
        	mTree.setSelectionInterval(0, mTree.getRowCount());	
            for (int rowIndex = 0; rowIndex < mTree.getRowCount(); rowIndex++) {
            	mSelectedRowNumbers.add(rowIndex);
            }
            mIsRootNodeSelected = true;
        }
    }
    
    /**
     * Expand, collapse, select, or deselect a node.
     * 
     * Supporting multiple selection via ctl-click on headers is extra work,
     * since they get selected automatically via ctl-click on the items.
     * But when the header is a discontiguous header, and neither they nor
     * their contents are adjacent, we need special treatment.
     */
    public void selectNodes(boolean itemIsSelected, TreePath treePath, boolean isCtrlDown, boolean toEdit) {
    	// Any node selection ends the whole-tree selection that a root click started.
    	mIsRootNodeSelected = false;
        DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)treePath.getLastPathComponent();
        int rowNumber = mTree.getRowForPath(treePath);
        // A header whose row is collapsed takes the leaf branches below, because its hidden
        // children have no rows to collect.
        if (treeNode.getChildCount() > 0 && ! mTree.isCollapsed(rowNumber)) {
            // Handle header node
            if (mSelectedRowNumbers.contains(rowNumber) && toEdit) {
            	mSelectedRowNumbers.clear();
                mTree.clearSelection();
                if (editNodeText(treePath)) {
                    ((NavTreeCellEditor)mTree.getCellEditor()).getEditingComponent().selectAll();
                }
            } else {
                if (!isCtrlDown) {
                	mSelectedRowNumbers.clear();
                }
                // Toggle row selection
                mUnSelectedRowNumbers.clear();
                // Collects the rows of all visible descendants before the header's own row is
                // added. For a header at row 3 with two leaf children, rows 4 and 5 are collected,
                // then row 3, and setSelection selects rows 3, 4 and 5. When deselecting, those
                // same rows are removed from the record instead.
                recursiveRowCount(treeNode, rowNumber, itemIsSelected);
                if (itemIsSelected) {
                	mSelectedRowNumbers.add(rowNumber);
                    setSelection();
                } else {
                	mUnSelectedRowNumbers.add(rowNumber);
                    Iterator places = mUnSelectedRowNumbers.iterator();
                    while (places.hasNext()) {
                    	mSelectedRowNumbers.remove(places.next());
                    }
                    setSelection();
                }
                // Resets the shared offset so that the next recursiveRowCount starts again at its
                // header row.
                mCount = 0;
            }
        } else if (treeNode.getChildCount() == 0 && mSelectedRowNumbers.contains(rowNumber) && toEdit) {
            mTree.clearSelection();
            if (editNodeText(treePath)) {
                ((NavTreeCellEditor)mTree.getCellEditor()).getEditingComponent().selectAll();
            }
        }
        // Select parent node
        if (itemIsSelected) {
            // A plain click on a leaf replaces the recorded rows with this one. Header rows and
            // Ctrl-clicks add to the record.
            if (treeNode.getChildCount() == 0 && ! isCtrlDown) {
            	mSelectedRowNumbers.clear();
            }
            mSelectedRowNumbers.add(rowNumber);            
        } else {
            // Deselect parent nodes, then deselect childNodes            
            removeParentSelection(treePath.getParentPath());
            // Besides removing the ancestors from the tree selection, drops this row and its
            // parent's row from the record.
            mSelectedRowNumbers.remove(mTree.getRowForPath(treePath));
            mSelectedRowNumbers.remove(mTree.getRowForPath(treePath.getParentPath()));
        }
    }

	/**
	 * event.getPaths holds both added and removed paths, and isAddedPath tells them apart. Each
	 * item's selected state is reported to the document. A node with no item (the root before
	 * connectRootNode) only refreshes the toolbar.
	 */
	public void valueChanged(TreeSelectionEvent event) {
        // IViewerItems know whether they are selected, not the GUI.
        // So here's where we inform the IViewerItem that it's selected
        TreePath [] allPaths = event.getPaths();
        for (TreePath tPath : allPaths) {
            Object treeCompo = tPath.getLastPathComponent();
            if (treeCompo instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)treeCompo;
                NavTreeNode navNode = (NavTreeNode)node.getUserObject();
                ViewerItem vItem = navNode.getItem();
                if (vItem != null) {
                	mWindow.getDocument().selectionChanged(vItem, event.isAddedPath(tPath), false);
                }
                else {
                	mWindow.updateToolbarEnableStatus();
                }
            }
        }
		mWindow.enablePromoteDemoteAction();
    }

    /**
     * Deselects only the direct children of treeNode; deeper descendants keep their selection.
     */
    public void clearChildSelections(DefaultMutableTreeNode treeNode) {
        for (int childIndex = 0; childIndex < treeNode.getChildCount(); childIndex++) {
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)treeNode.getChildAt(childIndex);
            mTree.removeSelectionPath(new TreePath(childNode.getPath()));
        }
    }

    /**
     * Defaults to true, so a node whose user object is not a NavTreeNode counts as a header. A
     * NavTreeNode whose item is null (the root before connectRootNode) counts as a non-header,
     * because null is not a HeaderViewerItem.
     */
    public boolean isHeaderNode(DefaultMutableTreeNode currentNode) {
        boolean headerNode = true;
        Object treeNode = currentNode.getUserObject();
        if (treeNode instanceof NavTreeNode) {
            ViewerItem vItem = ((ViewerTreePane.NavTreeNode)treeNode).getItem();
            if (!(vItem instanceof HeaderViewerItem)) {
            	headerNode = false;
            }
        }
        return headerNode;
    }

    /**
     * Searches depth first, parent before children, for the node whose item's core item is this
     * exact IOutputItem, and returns the first match or null. It does not look below a node whose
     * user object is not a NavTreeNode.
     */
    public DefaultMutableTreeNode findNode(DefaultMutableTreeNode root, IOutputItem item) {
        Object rootObj = root.getUserObject();
        if (rootObj instanceof NavTreeNode) {
            NavTreeNode navItem = (NavTreeNode) rootObj;
            ViewerItem vItem = navItem.getItem();
            if (vItem != null) {
                if (item == vItem.getCoreItem()) {
                    return root;
                }
            }
            for (int i = 0; i < root.getChildCount(); i++) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)root.getChildAt(i);
                DefaultMutableTreeNode foundNode = findNode(node, item);
                if (foundNode != null) {
                    return foundNode;
                }
            }
        }
        return null;
    }

    /**
     * Links the root node to the document's first viewer item and writes the root's localized name
     * into that item's description. The document's item list must already hold an element 0.
     */
    public void connectRootNode() {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)mTreeModel.getRoot();
        NavTreeNode navNode = ((NavTreeNode)node.getUserObject());
        ViewerItem vItem = mWindow.getDocument().getViewerItems().get(0);
    	navNode.setItem(vItem);
    	vItem.getCoreItem().setDescription(navNode.mName);
    }
    
    public void setOutlineText(TreePath nodePath, String text) {
    	// Goes through the overridden valueForPathChanged in init, which renames and flags the
    	// document only when the text differs from the stored description.
    	mTreeModel.valueForPathChanged(nodePath, text);
    }

    /*** PRIVATE ***/
    private boolean editNodeText(TreePath nodePath) {
    	// When VersionInfo's reader check is true and the core document is locked, the node is
    	// only selected and false is returned. Otherwise editing starts, and the result says
    	// whether the editor accepted it, since isCellEditable can refuse.
    	if (VersionInfo.isSmartReader() 
    		&& mWindow.getDocument().getCoreDocument().isLocked()) {
    		mTree.setSelectionPath(nodePath);
    		return false;
    	}
    	mTree.startEditingAtPath(nodePath);    	
    	return mTree.isEditing();
    }
    /**
     * Restore node selections. Presently we don't take care of any that might have been selected before the search.
     */
    private void restoreSelections(ViewerSearchOptions searchOptions) {
        // The first stored item replaces the document selection (the third argument is false) and
        // each later item is added to it (true). Selections made before the search are not
        // restored.
        ViewerItem[] selectedItems = searchOptions.getSelectedItems();
        if (selectedItems == null) {
            return;
        }
        boolean firstSelection = true;
        for (ViewerItem vItem : selectedItems) {
            mWindow.getDocument().selectionChanged(vItem, true, !firstSelection);
            firstSelection = false;
        }        
    }

    /**
     * Font family and style come from preferences and the size from the current tree font. Then
     * setTreeImageSize sets the size again from the image-size table, so the family and style
     * survive while the size follows the stored image size; a stored "32" gives a 20-point font
     * and a 34-pixel row.
     */
    private void loadFontFromPrefs() { 			
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		prefs = prefs.node("doc_types/output");
        
		Font customFont = FontUtil.makeFont(prefs.get("font_family", PrefDefaults.DEF_VIEWER_FONT_FAMILY), prefs.getInt("font_style", 0) ,mTree.getFont().getSize());
		mTree.setFont(customFont);
		String prefsIndex = prefs.get("tree_image_size", "16");
		mTreeImageSize = TreeImageSize.small;
		if (prefsIndex.equals("24")) {
			mTreeImageSize = TreeImageSize.medium;
		}
		else if (prefsIndex.equals("32")) {
			mTreeImageSize = TreeImageSize.large;
		}
		this.setTreeImageSize(this.getTreeImageSize()); // load new images and set row height
    }

    /**
     * A null parent means the tree root, and a negative index appends. For example, with 3
     * children, i = -1 inserts at index 3. The insertion happens only when i is no greater than
     * the child count, so i = 5 with 3 children leaves the tree unchanged. After inserting, the
     * parent is expanded so the new node can be seen.
     */
    private void putNode(DefaultMutableTreeNode parent, DefaultMutableTreeNode newNode, int i, boolean doScroll) {
        // do the object create outside of this method
        if (parent == null) {
            parent = (DefaultMutableTreeNode)mTreeModel.getRoot();
        }
        int myIndex;
        int childCnt = parent.getChildCount();
        if (i < 0) {
        	myIndex = childCnt;
        } 
        else {
        	myIndex = i;
        }
        if (i <= childCnt) {
        	mTreeModel.insertNodeInto(newNode, parent, myIndex);
            DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode)newNode.getParent();
            mTree.expandPath(new TreePath(currentNode.getPath()));    // always expand
            if (doScroll)
                {
                TreePath path = new TreePath(newNode.getPath());
                // Scrolls vertically only, so the outline's left edge stays in view (see
                // scrollVerticallyToVisible).
                mTree.scrollVerticallyToVisible(path);
                }
        }
    }

    /**
     * Matches NavTreeNode items by ViewerItem identity, searching depth first with parents before
     * children. It is separate from the public IOutputItem overload, and the compile-time type of
     * the argument picks which one runs.
     */
    private DefaultMutableTreeNode findNode(DefaultMutableTreeNode root, ViewerItem vTarget) {
    	Object rootObj = root.getUserObject();
        if (rootObj instanceof NavTreeNode) {
            NavTreeNode navItem = (NavTreeNode) rootObj;
            if (vTarget == navItem.getItem()) {
                return root;
            }
            for (int i = 0; i < root.getChildCount(); i++) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)root.getChildAt(i);
                DefaultMutableTreeNode foundNode = findNode(node, vTarget);
                if (foundNode != null) {
                    return foundNode;
                }
            }
        }
        return null;
    }

    private void toggleItemVisibility(ViewerItem item, boolean isPopup) {
        // Flips visibility and then flags the document as modified every time it is called. The
        // pane is revalidated and repainted so the open and closed icons change. With isPopup the
        // item also takes the document's focus, as on a double-click.
        item.setVisible(! item.isVisible());
        // Inform the application that the Viewer has been modified
        mWindow.getDocument().getCoreDocument().setModifiedFlag(true);
        validate();
        this.repaint();
        if (isPopup) {
        	mWindow.getDocument().setFocusedViewerItem(item);        	
        }
		mWindow.updateToolbarEnableStatus();
    }

    /**
     * Walks every descendant of parent, clearing or setting the collapsed flag on each one that
     * has an item and flagging the document as modified. It goes into header children whatever
     * their own expansion state, so nested headers get the same flag as the header that was
     * toggled.
     */
    private void setExpandedState(DefaultMutableTreeNode parent, boolean isExpanding) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)parent.getChildAt(i);
            ViewerItem item = ((NavTreeNode)node.getUserObject()).getItem();
            if (item != null) {
            	item.setCollapsed(! isExpanding);
                // Inform the application that the Viewer has been modified
                mWindow.getDocument().getCoreDocument().setModifiedFlag(true);
            }
            if (isHeaderNode(node)) { 
                // Handle children of the header recursively.
            	setExpandedState(node, isExpanding);
            }
        }
    }
    

    /**
     * Draw a page-break marker at the top of each non-header item that starts a new page.
     */
    private void renderPageBreaks(Graphics g) {
        // Goes through every document item; for each page-break item, renderDecoration runs
        // another findNode search of the tree.
        ViewerDocument doc = mWindow == null ? null : (ViewerDocument) mWindow.getDocument();
        if (doc != null) {
            for(ViewerItem vItem : doc.getViewerItems()) {
                if (vItem.getPageBreak()) {
                	if (! (vItem instanceof HeaderViewerItem)) {
                        renderDecoration(g, vItem, PAGE_TITLE_ICON.getImage(), true);
                    }
                }
            }
        }
    }


	/**
     * Paint an arrow next to the node that has focus.
     */
    private void renderFocus(Graphics g) {
        // A null focused item puts the arrow on the root row (see renderDecoration).
        if (mWindow != null && mWindow.getDocument() != null) {
            renderDecoration(g, mWindow.getDocument().getFocusedViewerItem(), FOCUS_ICON.getImage(), false);
        }
    }

    /**
     * A null item means the root node. Nothing is drawn when the node has no bounds, for example
     * under a collapsed ancestor. Left to right, the image sits 2 pixels to the left of the text
     * bounds; right to left, it starts at their right edge.
     */
    private void renderDecoration(Graphics g, ViewerItem vItem, Image decorationImage, boolean atTop) {
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)mTreeModel.getRoot();
        DefaultMutableTreeNode focusedNode = vItem != null ? findNode(root, vItem) : root;
        if (focusedNode != null) {
            Rectangle bounds = mTree.getPathBounds(new TreePath(focusedNode.getPath()));
            if (bounds != null) {
                int imgWidth = decorationImage.getWidth(null);
                int imgHeight = decorationImage.getHeight(null);

				int topY;
				// atTop aligns the image with the top of the row; otherwise it is centred. For
				// example, bounds at y = 40 with height 17 and an image 9 pixels high give topY =
				// 40 + (17 - 9) / 2 = 44.
				if (atTop) {
                    topY = bounds.y;
                }
                else {
                    topY = (int)(bounds.y + (bounds.getHeight() - imgHeight)/2.0);
                }
                int arrowX;
                if (this.getComponentOrientation().isLeftToRight()) {
                    arrowX = bounds.x - imgWidth - 2;
                } else {
                    arrowX = (int)bounds.getMaxX();
                }
                g.drawImage(decorationImage, arrowX, topY, null);
            }
        }
    }
    /**
     * newNode is a DefaultMutableTreeNode, whose UserObject is a NavTreeNode,
     * whose item is a ViewerItem, which provides access to the items parent
     */
    private void addNewNode(DefaultMutableTreeNode newNode, boolean doScroll) {
        // Finds the tree node of the parent header by core-item identity and inserts the new node
        // at the child's index in that header, so the tree order matches the core order. If the
        // parent has no node, putNode falls back to the root. The cast needs the core parent to be
        // a HeaderItem.
        Object newObj = newNode.getUserObject();
        if (newObj instanceof NavTreeNode) {
            NavTreeNode navItem = (NavTreeNode) newObj;
            ViewerItem vItem = navItem.getItem();
            IOutputItem pItem = vItem.getCoreItem().getParentItem();
            DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)mTreeModel.getRoot();
            DefaultMutableTreeNode parentNode = findNode(rootNode, pItem);
            int pos = ((HeaderItem)pItem).getItemIndex(vItem.getCoreItem());
            putNode(parentNode, newNode, pos, doScroll);
        }
    }

    /**
     * Moves the document's focus through the visible rows with the keyboard. It moves the lead
     * path and sends an accessibility notice, and it leaves the tree's set of selected rows
     * unchanged. previouslyFocusedViewerItem receives the item of the node being moved to, and
     * setFocusedViewerItem is given that item at the end.
     */
    private void handleTreeKeyEvent(KeyEvent event) {
        ViewerItem vItem = mWindow.getDocument().getFocusedViewerItem();
        ViewerItem previouslyFocusedViewerItem = null;
        boolean notifyRequired = false;
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)mTreeModel.getRoot();
        // With no focused item, navigation starts from the root.
        DefaultMutableTreeNode focusNode = vItem != null ? findNode(root, vItem) : root;
        DefaultMutableTreeNode nextFocusNode = null;
        TreeNode nextNode;
        int keyCode = event.getKeyCode();
        // Home goes to row 0 and End to the last row; with 10 rows, End gives row 9.
        if (keyCode == KeyEvent.VK_HOME || keyCode == KeyEvent.VK_END) {
            	int row = 0;
            	if (keyCode != KeyEvent.VK_HOME) {
                    row = mTree.getRowCount() - 1;
            	}
           	TreePath path = mTree.getPathForRow(row);
           	Object lastPathComponent = path != null ? path.getLastPathComponent() : null;
           	nextFocusNode = lastPathComponent instanceof DefaultMutableTreeNode ? (DefaultMutableTreeNode)lastPathComponent : null;
            if (nextFocusNode != null) {
                previouslyFocusedViewerItem = ((NavTreeNode)nextFocusNode.getUserObject()).getItem();
        	    notifyRequired = true;
        	}
        } else if (keyCode == KeyEvent.VK_UP) {
        	    // Up on the root does nothing.
        	    if (!focusNode.isRoot()) {
	                DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)focusNode.getParent();
	                nextNode = parentNode.getChildBefore(focusNode);
	                if (nextNode != null) {
	                    nextFocusNode = (DefaultMutableTreeNode)nextNode;
	                    // When the previous sibling has children, the move goes to its lowest
	                    // visible descendant, which is the row drawn just above the current one.
	                    if (!nextFocusNode.isLeaf()) {
	                        nextFocusNode = findLastVisibleChildNode((DefaultMutableTreeNode)nextNode);
	                    }
	                }
	                else {
	                	nextFocusNode = parentNode;
	                }
                    previouslyFocusedViewerItem = ((NavTreeNode)nextFocusNode.getUserObject()).getItem();
            	    notifyRequired = true;
	          } 
        } else if (keyCode == KeyEvent.VK_DOWN) {
        	// Down from the root goes only to its first child, and only when that child is
        	// viewable, that is, when the root is expanded.
        	if (focusNode.isRoot()) {
	            	// Move to first visible child
            		nextNode =null;
            		if (focusNode.getChildCount() > 0) {
            		    nextNode = focusNode.getFirstChild();
            		}
            		if (nextNode != null && (mTree.isVisible(new TreePath(((DefaultMutableTreeNode)nextNode).getPath())))) {
                       	nextFocusNode = (DefaultMutableTreeNode)nextNode;
            		}
	        }
			else {
				DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)focusNode.getParent();
			
				// Move to first child
				nextNode =null;
    			if (focusNode.getChildCount() > 0) {
    			    nextNode = focusNode.getFirstChild();
                }
    		    // When there is no viewable first child, the move goes to the next sibling. If
    		    // there is none, the loop climbs: from the last leaf L of header H, which is the
    		    // last child of G, focusNode becomes H and the candidate becomes G's child after
    		    // H. The climb stops at the root's children with no move.
    		    if (nextNode == null || !mTree.isVisible(new TreePath(((DefaultMutableTreeNode)nextNode).getPath()))){
    			    // Move to next sibling
    			   nextNode = parentNode.getChildAfter(focusNode);
    			   while (nextNode == null || !mTree.isVisible(new TreePath(((DefaultMutableTreeNode)nextNode).getPath()))){
            	  	    // Move up to parent's sibling
    			   	    if (parentNode != root) { 
    			            focusNode = parentNode;
    			            parentNode = (DefaultMutableTreeNode)focusNode.getParent();
    			            nextNode = parentNode.getChildAfter(focusNode);
    			   	    }else {
    			   	        break;
    			   	    }
            	    }
    		    }
    			if (nextNode != null) {
                   	nextFocusNode = (DefaultMutableTreeNode)nextNode;
    			}
			}	    
			if (nextFocusNode != null) {
				previouslyFocusedViewerItem = ((NavTreeNode)nextFocusNode.getUserObject()).getItem();
	        	notifyRequired = true;
			}
        } 
        else if (keyCode == KeyEvent.VK_LEFT) {
        	TreePath path = new TreePath(focusNode.getPath());
        	// Left collapses an expanded header or root. On a header that is already collapsed, it
        	// moves focus to the enclosing node.
        	if (focusNode.isRoot() || (vItem instanceof HeaderViewerItem)) {
        		if (mTree.isExpanded(path)) {
        			mTree.collapsePath(path);
        		}
        		else if (vItem instanceof HeaderViewerItem) {
        		    // Go to the enclosing header.
        	    	nextFocusNode = (DefaultMutableTreeNode)focusNode.getParent();
 	    	   	notifyRequired = true;
					previouslyFocusedViewerItem = ((NavTreeNode)nextFocusNode.getUserObject()).getItem();			            			
        	 	}
        	}
        }
        else if (keyCode == KeyEvent.VK_RIGHT) {
        	TreePath path = new TreePath(focusNode.getPath());
        	// Right expands a collapsed header or root. On one that is already expanded, it moves
        	// to its first child.
        	if (focusNode.isRoot() || (vItem instanceof HeaderViewerItem)) {
        	    if (mTree.isCollapsed(path)) {
        		    mTree.expandPath(path);
        	    }
        	    else if (focusNode.getChildCount() > 0) {	    	    
       			    // Go to first child
       		        nextFocusNode = (DefaultMutableTreeNode)focusNode.getFirstChild();
       	        	notifyRequired = true;
					previouslyFocusedViewerItem = ((NavTreeNode)nextFocusNode.getUserObject()).getItem();			
        	    }
        	}
        }
        else if (keyCode == KeyEvent.VK_PAGE_UP || keyCode == KeyEvent.VK_PAGE_DOWN) {
        	// Page keys are passed to the document unchanged.
        	mWindow.getDocument().notifyKeyEvent(event);
        }

        // And finally, leave the cursor and selection in the same place except it's in the next item.
        if (nextFocusNode != null) {
            TreePath path = new TreePath(nextFocusNode.getPath());            
            TreeSelectionEvent te = new TreeSelectionEvent(mTree,null, true,null, path);
            // Moving only the lead path keeps the selected rows as they are. fireValueChange sends
            // accessibility notices only and calls no selection listeners.
            mTree.setLeadSelectionPath(path); // sets cursor where Enter key will edit and shift click extends
        	mTree.fireValueChange(te);
        }        
        if (notifyRequired) {
        	mWindow.getDocument().setFocusedViewerItem(previouslyFocusedViewerItem);
        }
     }
    
    private DefaultMutableTreeNode findLastVisibleChildNode(DefaultMutableTreeNode parentNode) {
	    // Callers pass only non-leaf nodes, so getLastChild always has a child to return. If the
	    // last child is not viewable (the parent is collapsed), the parent itself is the result;
	    // otherwise the search goes down through last children until it reaches a leaf.
	    TreeNode childNode = parentNode.getLastChild();
	    if (!(mTree.isVisible(new TreePath(((DefaultMutableTreeNode)childNode).getPath())))) {
	        return parentNode;
	    }
    	if (childNode.isLeaf()) {
		    return (DefaultMutableTreeNode)childNode;
		}
	    return findLastVisibleChildNode((DefaultMutableTreeNode)childNode);
    }

    // Clean up the area occupied by the focus arrow if necessary.
    private void invalidateFocusArrow(TreePath treePath) {
        // Returns early when the path is null or has no bounds, for example when it is not
        // viewable.
        if (treePath == null) {
        	return;
        }
        if (mTree.getPathBounds(treePath) == null) {
        	return;
        }
        // Converted right away to pane coordinates. The widening and the repaints run later on the
        // event thread, which is also the only place mFocusBounds changes.
        final Rectangle bounds = SwingUtilities.convertRectangle(mTree, mTree.getPathBounds(treePath), ViewerTreePane.this);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Repaints a 30-pixel strip starting 10 pixels to the left of the node; text
                // bounds at x = 50 give a strip from 40 to 70. Then the previous strip is
                // repainted and the new one is kept for next time.
                bounds.x -= 10;
                bounds.width = 30;
                ViewerTreePane.this.repaint(bounds);
                if (mFocusBounds != null) {
                    ViewerTreePane.this.repaint(mFocusBounds);
                }
                mFocusBounds = bounds;
            }
        });
    }
    
    /**
     * The icon index is the NavTreeNode's type ordinal, or generic for other user objects. Headers
     * and nodes with no item show the open icon when they have no children or their first child is
     * viewable, and the closed icon otherwise. Other items show open or closed by visibility, with
     * special cases for non-editable charts and tree-image generic items.
     */
    private ImageIcon getNodeIcon(DefaultMutableTreeNode node) {
    	int indexOfIcon;
        ViewerItem vItem = null;
        indexOfIcon = ViewerDocument.ComponentType.generic.ordinal();
        Object treeNode = node.getUserObject();
        if (treeNode instanceof NavTreeNode) {
            NavTreeNode navItem = (NavTreeNode)treeNode;
            indexOfIcon = navItem.getType().ordinal();
        	vItem = navItem.getItem(); 
        }
        
        ImageIcon anIcon;
        if (vItem == null || vItem instanceof HeaderViewerItem) {
            boolean isExpanded = true;
            if (node.getChildCount() > 0) {
                DefaultMutableTreeNode firstChild = (DefaultMutableTreeNode) node.getFirstChild();
                isExpanded = mTree.isVisible(new TreePath(firstChild.getPath()));
            }
            
            // Set the correct icons for header/title/text/notes                
            anIcon = isExpanded ? sOpenImages.get(indexOfIcon) : sClosedImages.get(indexOfIcon);
        } else {
        	// Here we have the icons for all the items after the header and title items
			if (vItem instanceof ChartViewerItem && !vItem.getCoreItem().isEditable()) {
				if (vItem.isVisible()) {
					anIcon = sOpenImages.get(ViewerDocument.ComponentType.image.ordinal());
				}
				else {
					anIcon = sClosedImages.get(ViewerDocument.ComponentType.image.ordinal());
				}
			}
		    else if (vItem instanceof GenericViewerItem && ((GenericItem)(vItem.getCoreItem())).isTreeImage()) {
				if (vItem.isVisible()) {
					anIcon = sOpenImages.get(ViewerDocument.ComponentType.tree.ordinal());
				}
				else {
					anIcon = sClosedImages.get(ViewerDocument.ComponentType.tree.ordinal());
				}
		    }
			else {
				if (vItem.isVisible()) {
		            anIcon = sOpenImages.get(indexOfIcon);
			    } else {
		            anIcon = sClosedImages.get(indexOfIcon);
			    }
			}
	    }
        return anIcon;        
    }
    
    private void init() {
        // On Windows the background follows the system window colour; on other systems it is
        // white.
        if (OSCheck.getOSType() == OSInfo.OSType.WIN) {
            this.setBackground(SystemColor.window);
        } else {
        	this.setBackground(Color.white);
        }

        // Node title is obtained in the output locale
		if (CommonState.getApplicationType() != CommonState.AppType.MODELER &&
			CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD) {
			// The default locale and the ResUtil locale are switched to the output language just
			// long enough to read the root's name, then set back to the interface language. The
			// two application types named in the check skip both switches.
			Locale.setDefault(ComponentState.getOLangLocale());
        	ResUtil.setLocale(ComponentState.getOLangLocale());
        }
        String nodeName = ResUtil.getString("IDS_OUTPUT_NODE");
		if (CommonState.getApplicationType() != CommonState.AppType.MODELER &&
				CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD) {
			Locale.setDefault(ComponentState.getILangLocale());
        	ResUtil.setLocale(ComponentState.getILangLocale());
        }

        // The root starts with no item and header type; connectRootNode links it to the document's
        // first item later.
        NavTreeNode treeNodeValue = new NavTreeNode(null, ViewerDocument.ComponentType.header, nodeName);
        DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode(treeNodeValue);
        
        // Commits in-place edits. The node is renamed only when the new text differs from the core
        // description; then the node name and the core description are updated, the row is
        // repainted, and the document is flagged as modified and notified. The node's item has to
        // be set already, which connectRootNode does for the root.
        mTreeModel = new DefaultTreeModel(rootNode) {
            public void valueForPathChanged(TreePath path, Object nodeName) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
                Object userObject = node.getUserObject();
                if (userObject instanceof NavTreeNode) {
                    NavTreeNode navItem = (NavTreeNode)userObject;
                    String newname = nodeName.toString();
                    // work with text from getItemDescription
                    if (!newname.equals(navItem.getItem().getCoreItem().getDescription())) {   // node name has changed. I use getText so I can compare with user text.
                        NavTreeNode treeNode  = (NavTreeNode)userObject;
                        treeNode.setName(newname);
                        treeNode.getItem().getCoreItem().setDescription(newname);
                        this.nodeChanged(node);
                        // Inform the application that the item has been modified.
                        mWindow.getDocument().getCoreDocument().setModifiedFlag(true);
                        mWindow.getDocument().notifyChangedModifiedFlag();
                    }
                }                
            }
        };
        // The tree is created before setTreeImageSize, which sets the tree's font and row height.
        mTree = new OutlineTree(mTreeModel);
        setTreeImageSize(mTreeImageSize);	// this handles setting row height
        
        NavTreeCellRenderer treeRenderer = new NavTreeCellRenderer();
        mTree.setCellRenderer(treeRenderer);
        // The editor shares the renderer, and its determineOffset override uses getNodeIcon, so
        // the text field lines up with the drawn text.
        mTree.setCellEditor(new NavTreeCellEditor(mTree, treeRenderer));

        mTree.setShowsRootHandles(true);
        mTree.setEditable(true);
        // With this set, an edit that is interrupted (for example by a selection change) is
        // committed through stopCellEditing rather than cancelled.
        mTree.setInvokesStopCellEditing(true);

        mTree.addTreeExpansionListener(this);
        
        //change the Margin left b/w hdr and item.
        TreeUI ui = mTree.getUI();
        if (ui instanceof BasicTreeUI) {
            BasicTreeUI basicUI = (BasicTreeUI)ui;
            // Adds 5 pixels to the indent between a header and its items when the look and feel
            // uses BasicTreeUI.
            basicUI.setRightChildIndent(basicUI.getRightChildIndent()+5);
        }
        
        mTree.addTreeSelectionListener(this);
        mTree.addKeyListener(mKeyHandler);        
        
        mTreeScroller = new JScrollPane(mTree);	
        this.add(mTreeScroller);       
         
        // Listen for document item changes
        mWindow.getDocument().addItemListener(this);
        
        TreeSelectionModel selectionModel = mTree.getSelectionModel();
        // Discontiguous mode lets Ctrl-clicks select headers and items that are not next to each
        // other.
        selectionModel.setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        mTree.setSelectionModel(selectionModel);
        // The row sets are created only here at the end of init; no method run earlier in init
        // uses them.
        mSelectedRowNumbers = new LinkedHashSet<Integer>();	
        mUnSelectedRowNumbers = new LinkedHashSet<Integer>();	

    } // init
    

    /**
     * Does the container want to know or care?
     * Be sure not to introduce a circular reference here.
     */
    public void performClose() {                
        // Remove listeners for tree expansion ops
        if (mTree != null) {
        	// Detaches the pane from the tree and drops the tree. After performClose, mTree,
        	// mTreeModel and mWindow are null, so no other method of this pane may be called.
        	mTree.removeAll();
        	mTree.setCellEditor(null);
        	mTree.setCellRenderer(null);
        	mTree.setUI(null);
        	mTree.removeFocusListener(this);
        	mTree.removeTreeExpansionListener(this);
        	mTree.removeTreeSelectionListener(this);
        	mTree.removeKeyListener(mKeyHandler);
        	mTree = null;
        }
        mKeyHandler = null;
        // enumerate the tree model and clean up
        if (mTreeModel != null) {
            // The depth-first enumeration visits children before their parents; each node is
            // detached and its user object cleared, so no ViewerItem stays reachable from the
            // model.
            Enumeration itemEnum = ((DefaultMutableTreeNode)mTreeModel.getRoot()).depthFirstEnumeration();
            while (itemEnum.hasMoreElements()) {
                DefaultMutableTreeNode item = (DefaultMutableTreeNode)itemEnum.nextElement();
                item.removeFromParent();
                item.setUserObject(null);
            }
            mTreeModel = null;
        } 
        mWindow = null;
        removeAll();
        Container par = this.getParent();
        if (par != null)
        {
        	par.removeAll();
        	par.remove(this);
        }
    }
    
    /**
     * Replaces the tree's whole selection with the recorded rows in insertion order, so {3, 4, 5}
     * selects rows 3, 4 and 5. The selection listener then reports each change to the document.
     */
    private void setSelection() {
        int index = 0;
        int [] rowNum = new int[mSelectedRowNumbers.size()];
        Iterator places = mSelectedRowNumbers.iterator();
        while(places.hasNext()) {
        	rowNum[index] = (Integer)places.next();
            index++;
        }
        mTree.setSelectionRows(rowNum);
    }
    
    private void selectRootNode() {
        // Called after an expansion, so that rows just revealed join the whole-tree selection.
        if (mIsRootNodeSelected ) {
        	mTree.setSelectionInterval(0, mTree.getRowCount());	
        }
    }

    /**
     * Climbs from treePath toward the root, removing each ancestor row from the tree selection and
     * from the record. The climb stops when a path has no parent.
     */
    private void removeParentSelection(TreePath treePath) {
        int rowForPath = mTree.getRowForPath(treePath);
        mTree.removeSelectionInterval(rowForPath,rowForPath);
        mSelectedRowNumbers.remove(mTree.getRowForPath(treePath));
        if (treePath != null) {
            if (treePath.getParentPath() != null) {
            	removeParentSelection(treePath.getParentPath());                            	
            }
        }
    }
    
    /**
     * Adds the row of every visible descendant, parents before children, to the selected or
     * unselected set, going into children whose rows are expanded. For a header at row 3 with
     * children A (leaf), B (expanded, one child C) and D, the rows are A = 4, B = 5, C = 6 and D =
     * 7.
     */
    private void recursiveRowCount(DefaultMutableTreeNode treeNode, int rowNumber, boolean itemIsSelected) {
        for (int childIndex = 0; childIndex < treeNode.getChildCount(); childIndex++) {
        	mCount++;
            // determine which list to place node into
            if (itemIsSelected) {
            	mSelectedRowNumbers.add(rowNumber + mCount);
            } else {
            	mUnSelectedRowNumbers.add(rowNumber + mCount);
            }
            if (treeNode.getChildAt(childIndex).getChildCount() > 0) {
                if (! mTree.isCollapsed(mCount + rowNumber)) {                
                    recursiveRowCount((DefaultMutableTreeNode)treeNode.getChildAt(childIndex), rowNumber, itemIsSelected);
                }
            }
        }
    }

	private static void loadTreeImages(String prefix) {
        // Does nothing once both vectors hold entries; setTreeImageSize empties the open vector
        // when a reload is needed.
        if (sOpenImages.size() != 0 && sClosedImages.size() != 0) {
        	return;
        }
        
        // The order must match the ComponentType ordinals, because getNodeIcon indexes both
        // vectors by ordinal.
        String [] imageNameRoot = {	"NavTreeHeader",		// see ComponentType
                                    "NavTreeTitle",
                                    "NavTreePageTitle",
            						"NavTreeTable",
            						"NavTreeLightTable",
            						"NavTreeNotes",
            						"NavTreeChart",
                                    "NavTreeTreeModel",
                                    "NavTreeText",
									"NavTreeLog",
									"NavTreeWarning",
									"NavTreeGeneric",
									"NavTreeModel",
									"NavTreeGraphBoard",
									"NavTreeImage",
									"NavTreeJsonChart",
									"NavTreeUnknown"
            						};
        
        String fileName = "";
        try {
        	sOpenImages.setSize(imageNameRoot.length);
        	sClosedImages.setSize(imageNameRoot.length);
            for (int ii =0 ; ii < imageNameRoot.length; ii++) {
                // Names are built as root + "Open" or "Closed" + size prefix + ".png", for example
                // NavTreeTableOpen24.png.
                fileName = imageNameRoot[ii] + "Open" + prefix + ".png";
            	sOpenImages.set(ii, new ImageIcon(ResUtil.getImageResource(fileName)));
                fileName = imageNameRoot[ii] + "Closed" + prefix + ".png";
            	sClosedImages.set(ii, new ImageIcon(ResUtil.getImageResource(fileName)));
            }
        } catch ( Exception e ) {
            ComponentState.trace1("Can't load image: " + fileName, ComponentState.TRACE_GENERAL);
            e.printStackTrace();
        }
    }

/*
*  Implement the IDragSource, IDropTarget methods for drag and drop functionality
*/
	/**
	 * Give clue as to what's being dragged. Clue = Cursor.
	 * 
	 */
	public Cursor dragItemOver(Point location, DragDropAdapter dragSource) {
		// Only ViewerTreePaneDragAdapter sources get a cursor; any other source gets null. The
		// screen location is converted to tree coordinates. The hovered item takes the document's
		// focus and the arrow is painted at once with the tree's graphics. Hovering over a dragged
		// row or over empty space gives the no-drop cursor.
		Cursor returnCursor = null;
		Point tmpLocation = (Point)location.clone();
		SwingUtilities.convertPointFromScreen(tmpLocation, mTree);
		if (dragSource instanceof ViewerTreePaneDragAdapter) {
			ViewerTreePaneDragAdapter svSourceAdapter = (ViewerTreePaneDragAdapter)dragSource;
			int [] draggedRows = svSourceAdapter.getDraggedRows();
			
			TreePath targetNodePath = mTree.getPathForLocation(tmpLocation.x, tmpLocation.y);
			
			if (targetNodePath != null) {
				int targetRow = mTree.getRowForPath(targetNodePath);
				DefaultMutableTreeNode targetNode = (DefaultMutableTreeNode)mTree.getPathForRow(targetRow).getLastPathComponent();
				ViewerItem vItem = ((NavTreeNode)targetNode.getUserObject()).getItem();
				
				mWindow.getDocument().setFocusedViewerItem(vItem); 
				
                Graphics g = mTree.getGraphics();
                renderFocus(g);
                g.dispose();
			
				if (isDropRowInDraggedRows(targetRow,draggedRows)) {
					returnCursor = DragPane.getNoDropCursor();
				} else {
					// The move cursor is created on first use, with its hotspot at the image's
					// top-left corner (0, 0).
					if (sCustomCursor == null) {	// created lazily
						ImageIcon cursorIcon = new ImageIcon (ResUtil.getImageResource(ResUtil.getString("IDS_MOVE_CURSOR_IMAGE")));
						Point dragCenter = new Point(0,0);
						sCustomCursor = Toolkit.getDefaultToolkit().createCustomCursor(cursorIcon.getImage(), dragCenter, "tree pane cursor");
					}
					returnCursor = sCustomCursor;
				}
			} else {
				returnCursor = DragPane.getNoDropCursor();
			}
		}
		
		return returnCursor;
	} // dragItemOver
	
	public boolean canDrop(DragDropAdapter dragSource) {
		// Accepts any source whose transfer data is a Vector; whether the target row is valid is
		// checked later, in itemDropped.
		boolean canDrop = false;
		Object transferData = dragSource.getTransferData();
		if (transferData instanceof Vector<?>) {
			canDrop = true;
		}

		return canDrop;
	} // canDrop
	
	public void itemDropped(DropEvent event) {
		// Only drags from a JTree with Vector transfer data, dropped on a row that was not itself
		// dragged, are handled. Undo data is recorded, each dragged node is moved unless it
		// already moved with its header, redo data is recorded at the new places, and both maps go
		// to a single undoable edit.
		Component dropSource = event.getSource();
		Point location = (Point)event.getDropLocation().clone(); 
		SwingUtilities.convertPointFromScreen(location, mTree);
		if (dropSource instanceof JTree) {
			Object transferData = event.getDragSourceAdapter().getTransferData();
			if (transferData == null || ! (transferData instanceof Vector)) {
				return;
			}
	        TreePath treePath = mTree.getPathForLocation(location.x, location.y);
	        if (treePath == null) {
				return;
			}
			
			ViewerTreePaneDragAdapter draggingTree = (ViewerTreePaneDragAdapter)event.getDragSourceAdapter();
			int [] draggedRows = draggingTree.getDraggedRows();
			int targetRow = mTree.getRowForPath(treePath);
			if (isDropRowInDraggedRows(targetRow, draggedRows)) {
				return;
			}
			DefaultMutableTreeNode targetNode = (DefaultMutableTreeNode)treePath.getLastPathComponent();
			Vector selectedNodes = (Vector)transferData;

			// *** listen up. Here we cycle through all of the nodes and ask
			//     the IOutputItem for each viewer item and store info for
			//		the correct way to undo the move, if needed.
			Map<IOutputItem, UndoItemInfo> undoMoveInfo = new LinkedHashMap<IOutputItem, UndoItemInfo>();
			for (DefaultMutableTreeNode treeNode : (Vector<DefaultMutableTreeNode>)selectedNodes) {
				NavTreeNode navChildItem = (NavTreeNode)treeNode.getUserObject();
				ViewerItem vItem = navChildItem.getItem();
				IOutputItem coreItem = vItem.getCoreItem();
				HeaderItem coreParent = (HeaderItem)coreItem.getParentItem();
				int oldPos = coreParent.getItemIndex(coreItem);
				// Each item is recorded with its parent and the item just before it. At index 0
				// the parent stands in for the previous item; at index 2 it is the child at index
				// 1.
				IOutputItem oldPrevious = (oldPos == 0) ? coreParent : coreParent.getChildItem(oldPos-1);
				undoMoveInfo.put(coreItem, new UndoItemInfo(coreParent, oldPrevious));
				if (isHeaderNode(treeNode)) {
					Enumeration headerChildNodes = treeNode.children();
					IOutputItem last = coreItem;	// header is the first previous.
					while (headerChildNodes.hasMoreElements()) {
						DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)headerChildNodes.nextElement();
						NavTreeNode childNavItem = (NavTreeNode)childNode.getUserObject();
						IOutputItem childCoreItem = childNavItem.getItem().getCoreItem();
						// Only the direct children of a dragged header are recorded: the first
						// child's previous item is the header itself, and each later child's is
						// the sibling before it.
						undoMoveInfo.put(childCoreItem, new UndoItemInfo(coreItem, last)); // the header is the parent
						last = childCoreItem;
					}
				}
			}

			
			boolean firstHeaderNode = true;
			NavTreeNode navTreeItem = (NavTreeNode)targetNode.getUserObject();
			ViewerItem vTargetItem = navTreeItem.getItem();
			// Seeds every dragged node as not yet moved. addChildren and the leaf branch mark
			// nodes as they are placed, so contents of a moved header are not moved a second time
			// on their own.
			HashMap<DefaultMutableTreeNode, Boolean> visitedMap = new HashMap<DefaultMutableTreeNode, Boolean>();
			for (DefaultMutableTreeNode dmtNode : (Vector<DefaultMutableTreeNode>)selectedNodes) {
				visitedMap.put(dmtNode, Boolean.valueOf(false));
			}
			for (DefaultMutableTreeNode treeNode : (Vector<DefaultMutableTreeNode>)selectedNodes) {
				// Dragged nodes were all seeded as false above, so the lookup here always finds an
				// entry to unbox.
				if (!visitedMap.get(treeNode)) {
					NavTreeNode navChildItem = (NavTreeNode)treeNode.getUserObject();
					ViewerItem vItem = navChildItem.getItem();
					if (isHeaderNode(treeNode)) {
						// if the header is a sibling in the target parent, and that header
						//	 is expanded, we want to explicitly add it to the header's children at the top
						//	 aka simply make the header the first child of the target!
						boolean addHeaderAsInnerParent =  treeNode.getParent().equals(targetNode)  
	 																		? !mTree.isExpanded(new TreePath(targetNode.getPath()))
																			// When the header is not a sibling, it must be a child of the parent
																			//	 only if . . . targetNode is a header,
																			//     and contains children, and those children are in the selected
																			//					items AND the parent is not expanded
	 																		: targetNode.getChildCount() != 0
																				&& isHeaderNode(targetNode)
																				? !firstHeaderNode || !mTree.isExpanded(new TreePath(targetNode.getPath()))
																				: false;
						// A header whose tree parent is the target goes inside it only when the
						// target is collapsed. Otherwise it goes inside only when the target is a
						// header with children and either this is not the first header in the drop
						// or the target is collapsed.
						addChildren(treeNode, targetNode, visitedMap, addHeaderAsInnerParent);
						// The moved node becomes the next target, so dragged nodes keep their
						// order. Dragging A and B onto T places A relative to T, then B relative
						// to A.
						targetNode = treeNode;
						navTreeItem = (NavTreeNode)targetNode.getUserObject();
						vTargetItem = navTreeItem.getItem();
						firstHeaderNode = false;
						// always reset
						mChildHeaderNodes = 0;
					} else {
						// only copy this item as a new child of the target if the graft is desired -- or -- target is expanded. Otherwise, make it a sibling
						boolean makeInnerChild =  (targetNode.getChildCount() != 0
																	&& !mTree.isExpanded(new TreePath(targetNode.getPath())));
						// The core item is deleted before it is inserted, so it is removed from
						// its old place first. It goes inside the target only when the target has
						// children and is collapsed; otherwise the third argument is false.
						mWindow.getDocument().getCoreDocument().deleteItem(vItem.getCoreItem());
						mWindow.getDocument().getCoreDocument().insertItem(vItem.getCoreItem(), vTargetItem.getCoreItem(), makeInnerChild);
						vTargetItem = vItem;
						targetNode = treeNode;
						visitedMap.put(treeNode, new Boolean(true));
					}
				}
			}
			
			//	 *** listen up. Here we cycle through all of the nodes and ask
			//          the IOutputItem for each viewer item and store info for
			//			the correct way to redo the move, if needed.
			Map<IOutputItem, UndoItemInfo> redoMoveInfo = new LinkedHashMap<IOutputItem, UndoItemInfo>();
			// Same walk as the undo record, now taken after the move, so the two maps hold the old
			// and the new positions of the same items.
			for (DefaultMutableTreeNode treeNode : (Vector<DefaultMutableTreeNode>)selectedNodes) {
				NavTreeNode navChildItem = (NavTreeNode)treeNode.getUserObject();
				ViewerItem vItem = navChildItem.getItem();
				IOutputItem coreItem = vItem.getCoreItem();
				HeaderItem coreParent = (HeaderItem)coreItem.getParentItem();
				int oldPos = coreParent.getItemIndex(coreItem);
				IOutputItem oldPrevious = (oldPos == 0) ? coreParent : coreParent.getChildItem(oldPos-1);
				redoMoveInfo.put(coreItem, new UndoItemInfo(coreParent, oldPrevious));
				if (isHeaderNode(treeNode)) {
					Enumeration headerChildNodes = treeNode.children();
					IOutputItem last = coreItem;	// header is the first previous.
					while (headerChildNodes.hasMoreElements()) {
						DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)headerChildNodes.nextElement();
						NavTreeNode childNavItem = (NavTreeNode)childNode.getUserObject();
						IOutputItem childCoreItem = childNavItem.getItem().getCoreItem();
						redoMoveInfo.put(childCoreItem, new UndoItemInfo(coreItem, last)); // the header is the parent
						last = childCoreItem;
					}
				}
			}			
	    	new OutputUndoableEdit(mWindow, undoMoveInfo, redoMoveInfo, true);
		} // if drag source
	} // itemDropped
	
	/**
	 * Procedure to fully add a header node, i.e. items contained therein.
	 * Returns the last child node visited, or null if the header has no children.
	 */
	private DefaultMutableTreeNode addChildren (DefaultMutableTreeNode treeNode, DefaultMutableTreeNode targetNode,
						HashMap<DefaultMutableTreeNode, Boolean> visitedNodes, boolean addAsInnerNode) {
		// Deletes the header and all of its core descendants from the core document, then inserts
		// the header relative to the target's core item, or to the document root when the target
		// has no item. It then walks the header's tree children and inserts each one again in
		// order, going into child headers recursively. Returns the last child visited, or null
		// when there are none.
		NavTreeNode navChildItem = (NavTreeNode)treeNode.getUserObject();
		ViewerItem vParentIn = navChildItem.getItem();
		NavTreeNode navTreeItem = (NavTreeNode)targetNode.getUserObject();
		ViewerItem vParentOut = navTreeItem.getItem();
    	
		//collect core items and move them
		Vector<IOutputItem> vChildrenIn = new Vector<IOutputItem>();
		if (vParentIn.getCoreItem() instanceof HeaderItem) {
			HeaderItem hdrInItem = (HeaderItem)vParentIn.getCoreItem();
			vChildrenIn.add(hdrInItem);
			for (int ii = 0; ii < hdrInItem.getChildCount(); ii++ ) {
				IOutputItem childItem = hdrInItem.getChildItem(ii);
				vChildrenIn.add(childItem);
				if (childItem instanceof HeaderItem) {
					deleteOneHeader((HeaderItem)childItem, vChildrenIn);
				}
			}
			for (IOutputItem deleteItem : vChildrenIn) {
				mWindow.getDocument().getCoreDocument().deleteItem(deleteItem);
			}
		}
		// insert in output document
		IOutputItem parentCoreItem = vParentOut == null ? mWindow.getDocument().getCoreDocument().getRootItem() : vParentOut.getCoreItem();
		mWindow.getDocument().getCoreDocument().insertItem(vParentIn.getCoreItem(), parentCoreItem, addAsInnerNode);
		
		DefaultMutableTreeNode previousInNode =  treeNode;
		ViewerItem vPreviousIn = vParentIn;
		visitedNodes.put(treeNode, new Boolean(true));
		Enumeration children = treeNode.children();
		DefaultMutableTreeNode child = null;

		while (children.hasMoreElements()) {		
			child = (DefaultMutableTreeNode)children.nextElement();
			if (isHeaderNode(child)) {
				// False for a header right after its own tree parent. After a header with no
				// children it is false, after a collapsed header true, and after an expanded
				// header only when mChildHeaderNodes is above zero; after a leaf it is false.
				boolean addAsInner =  child.getParent().equals(previousInNode) ? false
																	// if the header is a sibling in the selected parent, 
																	//   inner it
																	// only if last header could be a parent stranding
																	// this one. the the last header was also an inner
																	// and no items were added since that inner 
	 																:  isHeaderNode(previousInNode) ? previousInNode.getChildCount() == 0
																	   													? false
																	   													: !mTree.isExpanded(new TreePath(previousInNode.getPath()))
																													? true
																													: mChildHeaderNodes > 0
																	   											  : false;
				// With nested headers (mChildHeaderNodes > 1), all headers except the first are
				//   added as inner nodes when the first is an inner.
				mChildHeaderNodes++;
				addChildren(child, previousInNode, visitedNodes, addAsInner);
				previousInNode = child;
				vPreviousIn = ((NavTreeNode)previousInNode.getUserObject()).getItem();
		 	} 
			else 
			{
				// False when the previous node is the child's own tree parent, as for the first
				// child after its header, and true after any other node.
				boolean addAsInner = !child.getParent().equals(previousInNode);
				NavTreeNode childNavNode = (NavTreeNode)child.getUserObject();
				ViewerItem vChildItem = childNavNode.getItem();
				IOutputItem coreItem = vChildItem.getCoreItem();
				mWindow.getDocument().getCoreDocument().insertItem(coreItem, vPreviousIn.getCoreItem(), addAsInner);
				vPreviousIn = vChildItem;
					
				previousInNode = child;
				
				visitedNodes.put(child, new Boolean(true));
			}
		}
		return child;
	}
	
	/**
	 * Collect all descendants of a header, depth first.
	 */
	private void deleteOneHeader(HeaderItem headerItem, Vector<IOutputItem> outputVector) {
		// Appends every descendant of headerItem to outputVector, parents before children, and
		// deletes nothing itself; addChildren deletes what was collected.
		for (int ii = 0; ii < headerItem.getChildCount(); ii++) {
			IOutputItem item = headerItem.getChildItem(ii);
			outputVector.add(item);
			if (item instanceof HeaderItem) {
				deleteOneHeader((HeaderItem)item, outputVector);
			}
		}
	}

	/**
	 * Is the drop row one of the dragged rows?
	 * Used to make a drop onto a dragged row fail.
	 */
	private boolean isDropRowInDraggedRows(int targetRow, int [] draggedRows) {
		// Linear scan that returns true at the first dragged row equal to targetRow.
		boolean dropInTargetRows = false;
		for (int currRow : draggedRows) {
			if (currRow == targetRow) {
				dropInTargetRows = true;
				break;
			}
		}
		return dropInTargetRows;
	}

	/**
	 * Handle focus, selection and the context menu for a mouse press (isPressed) or release.
	 */
	private void initPopup(MouseEvent event, boolean isPressed) {
		// Ignored while the frame manager reports the modify-output dialog as active, and for
		// clicks with a count other than 1. This runs before JTree's own mouse handling, so
		// consuming the press keeps the UI from changing the selection.
		if (!SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive() && event.getClickCount() == 1) {
			TreePath treePath = mTree.getPathForLocation(event.getPoint().x, event.getPoint().y);
			if (treePath != null) {
				NavTreeNode nt = (NavTreeNode)((DefaultMutableTreeNode)treePath.getLastPathComponent()).getUserObject();
				ViewerItem vItem = nt.getItem();
				if (isPressed) {
					TreePath[] selectedPaths = mTree.getSelectionPaths();
					boolean alreadySelected = false;
					if (selectedPaths != null) {
						for (int i = 0; i < selectedPaths.length; i++) {
							// Compared by reference, so only a selected path that is the very same
							// TreePath object as the hit path counts as already selected.
							if (selectedPaths[i] == treePath) {
								alreadySelected = true;
								break;
							}
						}
					}
					if (alreadySelected && !(vItem instanceof HeaderViewerItem)) {
						event.consume();
					}
					mWindow.getDocument().setFocusedViewerItem(vItem);
				}
				// On a plain left release, a multi-selection that contains this item shrinks to
				// this row unless Ctrl is held. The document is then told the item's state, and a
				// selected header also selects its visible descendants through selectNodes.
				if (!isPressed && !event.isShiftDown() && !SwingUtilities.isRightMouseButton(event)) {
					if (vItem.isSelected() && mTree.getSelectionCount() > 1 && !event.isControlDown()) {
						mTree.clearSelection();
						mTree.setSelectionPath(treePath);
						vItem.getCoreItem().setSelected(true);
						mWindow.getDocument().setFocusedViewerItem(vItem);
					}
					mWindow.getDocument().selectionChanged(vItem, vItem.isSelected(), event.isControlDown());
					if (vItem instanceof HeaderViewerItem && vItem.isSelected()) {
						selectNodes(true, treePath, event.isControlDown(), false);
					}
				}
				if (event.isPopupTrigger()) {
					new OutputContextMenu(vItem, 1).show(event.getComponent(), event.getX(), event.getY());
				}
			} else if (event.isPopupTrigger()) {
				new OutputContextMenu(this).show(event.getComponent(), event.getX(), event.getY());
			} else {
				// A plain click on empty space clears the selection.
				mTree.clearSelection();
			}
		}
	}

	/**
	 * User object of each tree node. JTree shows the toString value as the row text, and mItem is
	 * null only on the root until connectRootNode sets it.
	 */
	public class NavTreeNode {
		
		private ViewerItem mItem;
		private ViewerDocument.ComponentType mType;
		private String mName;
		
		NavTreeNode (ViewerItem item, ViewerDocument.ComponentType type, String name) {
			mItem = item;
			mType = type;
			mName = name;
		}
		
		public ViewerItem getItem() {
			return mItem;
		}
		
		public void setItem(ViewerItem item) {
			mItem = item;
		}
		
		public ViewerDocument.ComponentType getType() {
			return mType;
		}

		/** The node text shown in the tree. */
		public String toString() {
			return mName;
		}
		
		public void setName(String name) {
			mName = name;
		}
	}

	public class NavTreeCellEditor extends DefaultTreeCellEditor {
		// support for find-next in-place
		private boolean mListenerAdded = false;

		NavTreeCellEditor (JTree tree, DefaultTreeCellRenderer renderer) {
			super(tree, renderer);
		}
		
		/**
		 * Returns null when no edit is under way or the editor is not a text field.
		 */
		public JTextField getEditingComponent() {
			JTextField component = null;
			boolean isEditing = tree.isEditing();
			if (isEditing && editingComponent instanceof JTextField) {
				component = (JTextField)editingComponent;
			}
			return component;
		}
		
		/**
		 * Select the specified range of text.
		 */
		public void select(int offset, int length) {
			boolean isEditing = tree.isEditing();
			if (isEditing && editingComponent instanceof JTextField) {
				JTextField component = (JTextField)editingComponent;

				// Show text selection even when out of focus, 
				// overriding default behavior
				component.getCaret().setSelectionVisible(true);
				
				component.select(offset, offset + length);
			}
		}

		/**
		 * Replace the current selection with a replacement string.
		 */
		public void replace(String replacementString) {
			// The replacement stays selected afterwards; replacing a selection that starts at 4
			// with "abc" selects characters 4 to 7.
			boolean isEditing = tree.isEditing();
			if (isEditing && editingComponent instanceof JTextField) {
				JTextField component = (JTextField)editingComponent;
				int offset = component.getSelectionStart();
				component.replaceSelection(replacementString);
				component.select(offset, offset + replacementString.length());
			}
		}
		
		public boolean isCellEditable(EventObject event) {
			// A locked document under VersionInfo's reader check refuses all editing; otherwise
			// the default start rules of DefaultTreeCellEditor apply.
			if (VersionInfo.isSmartReader()
	    			&& mWindow.getDocument().getCoreDocument().isLocked()) {
	    		return false;
	    	}
			return super.isCellEditable(event);
		}

		/**
		 * Make sure the node text goes back to the state it was in before the edit
		 */
		public void cancelCellEditing() {
			// The text goes back to its old value through the superclass, and the key adapter is
			// removed so it is not left on the field.
			super.cancelCellEditing();			
			if (editingComponent instanceof JTextField) {
				editingComponent.removeKeyListener(mEditKeyAdapter);
				mListenerAdded = false;
			}
		}
		
		/**
		 * Commit the edit, then deselect the edited node and clear the tree selection.
		 */
		public boolean stopCellEditing() {
			// The superclass commits through the model's valueForPathChanged. Then the edited item
			// and the last path's item are marked unselected, and the record and the tree
			// selection are cleared, ending any whole-tree selection. The superclass result is
			// returned as it is.
			boolean needsUnselected = super.stopCellEditing();
			mIsRootNodeSelected = false;
			if (editingComponent instanceof JTextField) {
				TreePath curPath = tree.getEditingPath();
				if (curPath != null) {
					NavTreeNode navItem = (NavTreeNode)(((DefaultMutableTreeNode)curPath.getLastPathComponent()).getUserObject());
					navItem.getItem().setSelected(false);
				}
				editingComponent.removeKeyListener(mEditKeyAdapter);
				mListenerAdded = false;
			}
			if (lastPath != null) {
				NavTreeNode oldNavItem = (NavTreeNode)(((DefaultMutableTreeNode)lastPath.getLastPathComponent()).getUserObject());
	            oldNavItem.getItem().setSelected(false);
	            mSelectedRowNumbers.clear();
	            mTree.clearSelection();
			}
			return needsUnselected;
		}
		
		/**
		 * Is this the selected string?
		 */
		boolean matchesSelection(String searchString) {
			boolean isEditing = tree.isEditing();
			if (isEditing && editingComponent instanceof JTextField) {
				JTextField component = (JTextField)editingComponent;
				String selectedText = component.getSelectedText();
				// equalsIgnoreCase gives false when no text is selected, because the selected text
				// is then null.
				return searchString.equalsIgnoreCase(selectedText);
			}
			return false;
		}

	    /**
	     * The shared key adapter is created once and added to the text field when an edit starts.
	     * F3 runs find-next when the last find value is not empty, Enter commits the edit, and
	     * both keys are consumed.
	     */
	    protected void prepareForEditing() { 
	        super.prepareForEditing();
	        
	        if (mEditKeyAdapter == null) {
	            mEditKeyAdapter = new KeyAdapter() {
	                public void keyPressed(KeyEvent e) {
	                	if (e.getKeyCode() == KeyEvent.VK_F3) {
	                		Container parent = getTopLevelAncestor();
	                		if (parent instanceof IViewerWindow) {
	                			ViewerFindDlg searchDlg = ((IViewerWindow) parent).getSearchDialog();
		        			    if (searchDlg.getLastFindValue().length() > 0) {
		        			    	searchDlg.findNext();
		        			    }
	                		}
				        	e.consume();
			          	} else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				        	stopCellEditing();
			        	    e.consume();
			          	}
	                }
                };
            }
	        
	        if (!mListenerAdded && editingComponent instanceof JTextField) {
	        	editingComponent.addKeyListener(mEditKeyAdapter);
	 	        mListenerAdded = true;
	        }
	    }
	    
	    /**
	     * The text field is shifted by the icon-text gap plus the width of the node's own icon; a
	     * 4-pixel gap and a 16-pixel icon give an offset of 20. Values that are not tree nodes,
	     * and a missing renderer, get no icon and no offset.
	     */
	    protected void determineOffset(JTree tree, Object value, boolean isSelected, 
	                                   boolean expanded, boolean leaf, int row) {
	        if (renderer != null) { 
	        	if (value instanceof DefaultMutableTreeNode) {
	        		DefaultMutableTreeNode tNode = (DefaultMutableTreeNode)value;
	        		editingIcon = getNodeIcon(tNode); 
	        		if (editingIcon != null) {
	            		offset = renderer.getIconTextGap() + editingIcon.getIconWidth();
	        		}
	        		else {
	        			offset = renderer.getIconTextGap();
	        		}
	        	}
	        	else {
	        		editingIcon = null;
	        		offset = 0;
	        	}
	        }
	        else { 
	        	editingIcon = null;	
	        	offset = 0;
	        }
	    }

	}

	/**
	 * The renderer defines visual aspects of tree nodes.
	 */
	class NavTreeCellRenderer extends DefaultTreeCellRenderer {
		
	    /**
	     * A non-empty String value is prepared for bidi rendering when that mode applies. The icon
	     * always comes from getNodeIcon. A selected row uses the selection colours while the tree
	     * has focus, and light grey with black text when it does not. The accessible name joins
	     * the node text, the selected marker, a connector and the label of the active pane.
	     */
	    public Component getTreeCellRendererComponent(JTree tree, 
	    											  Object value, 
	    											  boolean sel, 
	    											  boolean expanded, 
	    											  boolean leaf, 
	    											  int row, 
	    											  boolean hasFocus) {
	    	
	    	if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String
	    			&& ((String)value).length() > 0) {
	    		super.getTreeCellRendererComponent(tree, 
	    					ComponentState.prepareStringForBidiRendering((String)value), 
	    					sel, expanded, leaf, row, hasFocus);
	    	}
	    	else {
		        super.getTreeCellRendererComponent(tree, value, sel, 
		                                           expanded, leaf, row, hasFocus);
	    	}

	        // The cast expects every rendered value to be a DefaultMutableTreeNode, which is the
	        // only node type this pane creates.
	        DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)value;
	        setIcon(getNodeIcon(treeNode));

	        if (! tree.isEnabled()) {
	        	setOpaque(false);
	        } else {
	        	setOpaque(true);

				if (sel) {
	            	if (tree.hasFocus()) {	
		                Color bkColor = getBackgroundSelectionColor();
	                    setBackground(new Color(bkColor.getRed(), bkColor.getGreen(), bkColor.getBlue()));
	        			setForeground(getTextSelectionColor());
	            	} else { // Gray-etc.
		        		setBackground(Color.lightGray);
		        		setForeground(Color.black);		        		
		        	}
	        	} else {
	        		setBackground(tree.getBackground());
	        		setForeground(tree.getForeground());
	        	}
	        }

			String behaviorString = "";
			if (sel == true) {
				behaviorString = ResUtil.getString("IDS_IS_SELECTED");
			}

			String previousPaneLabel;
			if (mWindow.getActivePane() == IViewerWindow.PaneType.Outline) {
				previousPaneLabel = ResUtil.getString("IDS_OUTLINE_PANE");
			} else {
				previousPaneLabel = ResUtil.getString("IDS_OUTPUT_PANE");
			}
	       getAccessibleContext().setAccessibleName(treeNode.toString() + behaviorString + ResUtil.getString("IDS_IN") + previousPaneLabel);
	        return this;
	    }
	}
	
	/**
	 * Tree that paints the focus arrow and page-break markers over its nodes.
 	 */
	class OutlineTree extends JTree {
		public OutlineTree(DefaultTreeModel model){
			super(model);
		}
		/**
		 * Paint the focus arrow and page-break markers over the tree.
		 */ 
		protected void paintComponent(Graphics g) {
			// The decorations are painted after the tree, so they lie on top of the rows.
			super.paintComponent(g);
            renderFocus(g);
            renderPageBreaks(g);
		}
		
	  protected void processMouseEvent(java.awt.event.MouseEvent event) {
           getMouseListeners();
           // The pane's own handling runs before the superclass dispatch, so listeners and the UI
           // see any consumption. A press runs initPopup and then ends in-place edits, a click
           // goes to processMouseClicked, and a release extends a Shift range before running
           // initPopup.
           if (event.getID() == MouseEvent.MOUSE_PRESSED) {
             initPopup(event, true);
             initPop2();           
            }
           if ((event.getID() == MouseEvent.MOUSE_CLICKED)) {
               processMouseClicked(event);
           }           
           if (event.getID() == MouseEvent.MOUSE_RELEASED) {
               handleShiftDown(event);
               initPopup(event, false);
           }           
           super.processMouseEvent(event);
	    }
	  
	  private void initPop2() {
       // Ends editing on a focused chart or graph board item, then any other in-place edits in the
       // window.
       ViewerItem vItem = mWindow.getDocument().getFocusedViewerItem();
       if ((vItem instanceof ChartViewerItem) || (vItem instanceof GraphBoardViewerItem)) {
           vItem.endEdit();
       }
       mWindow.endInPlaceEdits();       
      }

     /**
      * On a single Shift-click, selects every row between the clicked row and the last entry of
      * getSelectionRows; with 7 as that last entry, a click on row 3 selects rows 3 to 7. If the
      * node at that entry has children, rows from the next one down to its deepest last leaf are
      * added, and the anchor is put back.
      */
     public void handleShiftDown(MouseEvent event) {

         if ((event.getClickCount() == 1) && event.isShiftDown()) {
             TreePath treePath = mTree.getPathForLocation(event.getPoint().x, event.getPoint().y);
             if (treePath == null) {
                 return;
             }
             NavTreeNode nt =
                 (NavTreeNode)((DefaultMutableTreeNode)treePath.getLastPathComponent()).getUserObject();
             ViewerItem vItem = nt.getItem();
             mWindow.getDocument().setFocusedViewerItem(vItem);
             int clickedItem = mTree.getRowForPath(treePath);

             int [] rowsSelected = mTree.getSelectionRows();
             TreePath anchorTreePath = mTree.getAnchorSelectionPath();
             if (rowsSelected != null && rowsSelected.length > 0) {

                 int sizeList = rowsSelected.length;
                 //Last selected row
                 int lastRowSelected = rowsSelected[sizeList - 1];

                 if (lastRowSelected > clickedItem) {
                     mTree.setSelectionInterval(clickedItem, lastRowSelected);
                 } else if (lastRowSelected < clickedItem) {
                     mTree.setSelectionInterval(lastRowSelected, clickedItem);
                 }

                 // Check if expanded select childNodes            
                 DefaultMutableTreeNode lastRowSelectedNode =
                     (DefaultMutableTreeNode)mTree.getPathForRow(lastRowSelected).getLastPathComponent();
                 if (lastRowSelectedNode.getChildCount() > 0) {
                     // Childnodes exist
                     DefaultMutableTreeNode child = lastRowSelectedNode.getLastLeaf();
                     TreePath childLeafNode = new TreePath(child.getPath());
                     int childNodes = mTree.getRowForPath(childLeafNode);
                     // The leaf's row is negative when the leaf is not viewable, and then no rows
                     // are added.
                     if (childNodes >= 0)
                         mTree.addSelectionInterval(lastRowSelected+1, childNodes);
                     mTree.setAnchorSelectionPath(anchorTreePath);
                 }                 
             }
         }
     }

     private void processMouseClicked(MouseEvent event) {
         TreePath treePath =
             mTree.getPathForLocation(event.getPoint().x, event.getPoint().y);
         int rowNumber;
         rowNumber = mTree.getRowForPath(treePath);
         // Marks a second plain left click on a row that is already recorded; always false while
         // the modify-output dialog is active.
         mToEdit = (SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive()) ? false : mSelectedRowNumbers.contains(rowNumber) 
             && (event.getButton() == MouseEvent.BUTTON1) && !event.isControlDown() && !event.isShiftDown();
         StatusBar bar = mWindow.getStatusBar();
         // Both status panes are blanked first, so a click on empty space or on a node with no
         // item leaves them empty.
         if (bar != null) {
             bar.putPaneMessage(StatusBar.StatusPane.objectSizePane,"      ");
             bar.putPaneMessage(StatusBar.StatusPane.helpPane,"      ");
         }
         if (treePath != null) {    
             DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)treePath.getLastPathComponent();
             // get the correct object
             NavTreeNode nt = (NavTreeNode)treeNode.getUserObject();
             ViewerItem vItem = nt.getItem();
             if (vItem != null) {
                 ImageIcon nodeIcon = getNodeIcon(treeNode);

                 // Compare the mouse click with the icon's width and height
                 // to determine if we are outside the icon
                 int widthImage = nodeIcon.getIconWidth();
                 int heightImage = nodeIcon.getIconHeight();

                 // Get bounds (in pixels) of path; need x and y value of upper left hand corner
                 // and width and height.
                 Rectangle pathBound = mTree.getRowBounds(rowNumber);

                 // The click counts as inside the icon when it lies within the icon's width and
                 // height from the row's top-left corner. With a row at x = 20 and a 16-pixel
                 // icon, x = 30 is inside and x = 40 is outside.
                 boolean outside = (event.getPoint().x <= pathBound.x + widthImage
                     && event.getPoint().y <= pathBound.y + heightImage) ? false : true;
                 // A double-click on an unselected item toggles its visibility. On a selected item
                 // it toggles only when the click is on the icon, and a click outside the icon
                 // goes through selectNodes instead.
                 if (event.getClickCount() > 1) {                    
                     // toggle the visibility  property                    
                     if (vItem.isSelected()) {
                         if (!outside) {
                             toggleItemVisibility(vItem, true);   // true => focus to be managed                             
                         }
                     } else {
                         toggleItemVisibility(vItem, true);       // true => focus to be managed
                     }                                         
                     if (!treePath.getLastPathComponent().equals(mTree.getModel().getRoot())) {
                         if (outside) {
                         selectNodes(vItem.isSelected(), treePath,
                             event.isControlDown(), mToEdit);
                         }
                     }                     
                 } else {
                     if (!event.isShiftDown() && !treePath.getLastPathComponent().equals(
                         mTree.getModel().getRoot())){
                         if (mToEdit) {
                             if (outside) {
                                 selectNodes(vItem.isSelected(), treePath,
                                     event.isControlDown(), mToEdit);
                             }                            
                         } else {
                             if (!SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive()) {
                                 selectNodes(vItem.isSelected(), treePath, event.isControlDown(), mToEdit);
                             }                             
                         }
                         
                     }
                 }
                 // Sizes are in screen pixels. Index 0 shows them as points without conversion,
                 // index 1 divides by the screen DPI (192 px at 96 DPI is 2 in), and index 2
                 // divides by DPI / 2.54 (192 px is 5.08 cm).
                 Dimension dim = vItem.getSize();
                 double y = (int)dim.getHeight();
                 double x = (int)dim.getWidth();
                 
                 Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general");
                 
                 String measSystem = prefs.get("measurement_system", IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0]);
                 int indexOfMeasSystem = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES, measSystem);
                 String sizeString;
                 Toolkit toolkit = Toolkit.getDefaultToolkit();
                 int pixelsPerInch = toolkit.getScreenResolution();
                 
                 String units = " pt.";
                 switch (indexOfMeasSystem) {
                     case 1:
                         //inches
                         y = y / pixelsPerInch;
                         x = x / pixelsPerInch;
                         units = " in";
                         break;
                     case 2:
                         //centimeters
                         y = y / (pixelsPerInch / 2.54);
                         x = x / (pixelsPerInch / 2.54);
                         units = " cm";
                         break;
                     default:
                         //Points
                         break;
                 }
                 // No size is shown when either dimension is zero. Points are shown as whole
                 // numbers, and inches and centimetres with at most two decimals.
                 if (y != 0 && x != 0) {
                     if (indexOfMeasSystem == 0) {
                         sizeString = "H: " + (int)y + ", W: "
                             + (int)x + units;
                     } else {
                         NumberFormat nf = NumberFormat.getNumberInstance();                     
                         nf.setMaximumFractionDigits(2);
                         sizeString = "H: " + nf.format(y) + ", W: "
                         + nf.format(x) + units;
                     }
                     if (bar != null) {
                         bar.putPaneMessage(StatusBar.StatusPane.objectSizePane,
                             sizeString);
                     }
                 }
                 // Show the item's help message in the StatusBar
                 setStatusBarHelpMsg(bar, vItem);
             }
             // Handle selection of root node.
             if (treePath.getLastPathComponent().equals(mTree.getModel().getRoot())) {
                 // A click on the root toggles whole-tree selection (see selectRootNode).
                 selectRootNode(event.isControlDown());             
             } 
             if (!SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive())
            	 mWindow.enablePromoteDemoteAction();
         }
     }
     
     
         /**
          * Show the help message for the item's type and visibility in the status bar.
          */
         private void setStatusBarHelpMsg(StatusBar bar, ViewerItem vItem) {
             // The first matching type in the chain decides the message, with a visible or hidden
             // variant. Types not listed, headers included, leave an empty message, which clears
             // the help pane.
             String helpMsg = "";
             boolean bVis = vItem.isVisible();
             if (vItem instanceof LogViewerItem) {
                 if (bVis) {
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_LOG");
                 }
                 else{
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_LOG_HIDDEN");
                 }
             } 
             else if (vItem instanceof TitleViewerItem) {
                 if (bVis) {
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_TITLE");
                 }
                 else{
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_TITLE_HIDDEN");
                 }
             }
         	else if (vItem instanceof TextViewerItem) {
                 if (bVis) {
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_TEXT_OUTPUT");
                 }
                 else{
                    helpMsg += ResUtil. getString("IDS_VIEWPANE_TEXT_OUTPUT_HIDDEN");
                 }
         	} 
             else if (vItem instanceof NotesViewerItem) {
                 if (bVis) {
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_NOTES");
                 }
                 else{
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_NOTES_HIDDEN");
                 }
         	} 
             else if (vItem instanceof WarningViewerItem) {
                 if (bVis) {
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_WARNING");
                 }
                 else{
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_WARNING_HIDDEN");
                 }
         	} 
             else if (vItem instanceof TableViewerItem) {
                 if (bVis) {
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_PIVOT_TABLE");
                 }
                 else{
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_PIVOT_TABLE_HIDDEN");
                 }
         	} 
             else if (vItem instanceof ChartViewerItem || vItem instanceof JsonChartViewerItem) {
                 if (bVis) {
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_CHARAT");
                 }
                 else{
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_CHARAT_HIDDEN");
                 }
             } 
             else if (vItem instanceof GraphBoardViewerItem) {
                 if (bVis) {
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_GRAPHBOARD");
                 }
                 else{
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_GRAPHBOARD_HIDDEN");
                 }
             } 
             else if (vItem instanceof TreeModelViewerItem) {
                 if (bVis) {
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_TREE");
                 }
                 else{
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_TREE_HIDDEN");
                 }
             } 
             else if (vItem instanceof ModelViewerItem) {
                 if (bVis) {
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_MODEL");
                 }
                 else{
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_MODEL_HIDDEN");
                 }
             } 
             else if (vItem instanceof ImageViewerItem) {
                 if (bVis) {
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_IMAGE_MSG");
                 }
                 else{
                     helpMsg += ResUtil.getString("IDS_VIEWPANE_IMAGE_HIDDEN");
                 }
             }
             if (bar != null) {
                 bar.putPaneMessage(StatusBar.StatusPane.helpPane,helpMsg);
             }
         }
	  
      /**
         * Scroll vertically so the path is visible, keeping the left edge in view.
         * 
         * @param path
         *            - TreePath to the item
         * 
         */
        public void scrollVerticallyToVisible(TreePath path) {
            // makeVisible expands the ancestors. Setting x to 0 makes the scroll bring the left
            // edge into view instead of the node's indented start. Assistive technologies are then
            // told that the visible data changed.
            if (path != null) {
                makeVisible(path);
                Rectangle bounds = getPathBounds(path);
                if (bounds != null) {
                    bounds.x = 0;
                    scrollRectToVisible(bounds);
                    if (accessibleContext != null) {
                        ((AccessibleJTree) accessibleContext).fireVisibleDataPropertyChange();
                    }
                }
            }
        }
	  
//      Send accessibility notification for selection changes ourselves
      public void fireValueChange(TreeSelectionEvent e) {
       // Runs only when the assistive-technologies system property is set and an accessible
       // context exists. It passes the event to MyAccessibleJTree alone, and no
       // TreeSelectionListener is called.
       if (System.getProperty("javax.accessibility.assistive_technologies") != null) {
           if (accessibleContext != null) {
               ((MyAccessibleJTree)accessibleContext).valueChanged(e);
           }
       } 
      }

      public AccessibleContext getAccessibleContext() {
          // Created lazily, which guarantees the context is a MyAccessibleJTree, the type
          // fireValueChange casts it to.
          if (accessibleContext == null) {
            accessibleContext = new MyAccessibleJTree();
          }      
        return accessibleContext;
      }

      /**
       * Reports selection changes to assistive technologies as an active-descendant change
       * followed by a selection-property change, with the lead node wrapped so it always reports
       * itself as selected.
       */
      protected class MyAccessibleJTree extends AccessibleJTree {

        //A wrapper was used on the lead selection path so as to protect the descendants from
        //identifying the selected path.
        private Accessible mLeadSelectionAccessible;

        public MyAccessibleJTree() {
          super();

          TreeModel model = getModel();
          if (model != null) {
            model.addTreeModelListener(this);
          }
          addTreeExpansionListener(this);
          addTreeSelectionListener(this);

          TreePath leadSelectionPath = getLeadSelectionPath();
          mLeadSelectionAccessible = (leadSelectionPath != null ?  new MyAccessibleJTreeNode(
              OutlineTree.this, leadSelectionPath, OutlineTree.this)
                                                  : null);
        }

        /**
         * Lead paths are compared by reference. A new lead gets a new wrapper with no parent; when
         * the new lead is null, the old wrapper is reported again as the new value. The selection
         * property change fires for every event.
         */
        public void valueChanged(TreeSelectionEvent e) {

          TreePath oldLeadSelection = e.getOldLeadSelectionPath();
          TreePath newLeadSelection = e.getNewLeadSelectionPath();

          if (oldLeadSelection != newLeadSelection) {

            Accessible oldLSA = mLeadSelectionAccessible;
            if (newLeadSelection != null) {
              mLeadSelectionAccessible = new MyAccessibleJTreeNode(
                  OutlineTree.this, newLeadSelection, null);
            }

            firePropertyChange(ACCESSIBLE_ACTIVE_DESCENDANT_PROPERTY,
                               oldLSA, mLeadSelectionAccessible);
          }
          //Here is where we do the selectionPropertyChange.
          firePropertyChange(AccessibleContext.ACCESSIBLE_SELECTION_PROPERTY,
                             false, true);
        }

        protected class MyAccessibleJTreeNode extends AccessibleJTreeNode {

          public MyAccessibleJTreeNode(JTree t, TreePath p,
                                       Accessible a) {
            super(t, p, a);
          }

          /**
           * SELECTED is added no matter what, so any node wrapped by this class reports itself as
           * selected.
           */
          public AccessibleStateSet getAccessibleStateSet() {

            AccessibleStateSet states = super.getAccessibleStateSet();
            states.add(AccessibleState.SELECTED);

            return states;
          }
        }
      } // End MyAccessibleJTree

	}
	
    class NavTreeKeyHandler extends KeyAdapter {
    	
    	public NavTreeKeyHandler() {
			super();
		}

		/**
		 * Key listeners run before the tree's key bindings, so consuming the event replaces the
		 * tree's default handling for these keys. Space selects the focused item, or a header's
		 * child nodes through the window, with Ctrl (Command on macOS) adding to the selection.
		 * Navigation keys go to handleTreeKeyEvent, and the copy, paste, cut, delete and Shift-F10
		 * keys go to the window or the context menu.
		 */
		public void keyPressed(KeyEvent event) {
			boolean consumeEvent = false;
        	switch(event.getKeyCode()) {            
            case KeyEvent.VK_SPACE:
                ViewerItem item = mWindow.getDocument().getFocusedViewerItem();
                if (item != null) {
                    if (item instanceof HeaderViewerItem) {
                        mWindow.selectChildNodesOf((HeaderViewerItem)item);
                    } else {
                        // Ctrl-click makes multiple selection
                        boolean isControlDown = event.isControlDown();
                    	if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
							isControlDown = event.isMetaDown();
						}
                        mWindow.getDocument().selectionChanged(item, true, isControlDown);
                    }
                    consumeEvent = true;
                }//if item != NULL                
                break;
            
			// Navigation keys move the focus within the tree.
            case KeyEvent.VK_PAGE_UP:
         	case KeyEvent.VK_PAGE_DOWN:
         	case KeyEvent.VK_END:
         	case KeyEvent.VK_HOME:
         	case KeyEvent.VK_LEFT:
         	case KeyEvent.VK_UP: 
         	case KeyEvent.VK_RIGHT: 
         	case KeyEvent.VK_DOWN:
         		consumeEvent = true;
        		handleTreeKeyEvent(event);
        		break;
        		
        	case KeyEvent.VK_C:
        		if (event.isControlDown()) {
        			consumeEvent = true;
        			mWindow.doCopy();
        		}
        		break;
        	case KeyEvent.VK_V:
				if (event.isControlDown()) {
					// Paste, cut and delete are consumed even while the modify-output dialog is
					// active; they just do nothing then.
					if (!SpssFrameMgr.getSpssFrameMgr()
							.isModifyOutputDialogActive()) {
						mWindow.doPaste();
					}
					consumeEvent = true;
				}
				break;
        	case KeyEvent.VK_X:
				if (event.isControlDown()) {
					if (!SpssFrameMgr.getSpssFrameMgr()
							.isModifyOutputDialogActive()) {
						mWindow.doCut();
					}
					consumeEvent = true; 
				}
				break;
        	case KeyEvent.VK_F10:
        		if (event.isShiftDown()) {
        			// Shift-F10 opens the context menu for keyboard navigation
        			consumeEvent = true;
        			doContextMenu();
        		}
        		break;
            case KeyEvent.VK_DELETE:
				consumeEvent = true;
				if (!SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive()) {
				    mWindow.doDelete();
				}
            	
				break;
            }

        	if (consumeEvent) {
        		event.consume();
        	}
        }

		private void doContextMenu() {
            // With no mouse position to use, the keyboard context menu for the focused item opens
            // at a fixed point 40 pixels in from the tree's top-left corner.
            ViewerItem item = mWindow.getDocument().getFocusedViewerItem();
            OutputContextMenu cntxMnu = new OutputContextMenu(item, 1);
            Point loc = new Point(40,40);
            cntxMnu.show(mTree, loc.x, loc.y);
		}
		
	}
    
}


// EOF
