/*
 * Builds and maintains the outline tree shown beside a workbook viewer, keeping one JTree node for
 * each viewer item of the document. The document calls the IViewerItemListener methods when items
 * are created, removed, focused, selected or relabelled. Those calls insert, remove, relabel or
 * reselect nodes, which are found by depth-first search over the nodes' NavTreeNode user objects.
 * In the other direction, expansion, selection, mouse and key handling call back into the document
 * to move focus, change selection, flip visibility and set the modified flag. Header rows are
 * selected together with their visible descendants through row-number sets kept in the pane, and
 * inner classes paint focus and page-break markers and handle in-place renaming.
 */
package com.qualara.java_client.ui.doc_types.workbook;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.documents.workbook.item.WorkbookHeaderItem;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.output.BaseViewerNavPane;
import com.qualara.java_client.ui.doc_types.output.ChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.GenericViewerItem;
import com.qualara.java_client.ui.doc_types.output.GraphBoardViewerItem;
import com.qualara.java_client.ui.doc_types.output.IViewerItemListener;
import com.qualara.java_client.ui.doc_types.output.IViewerWindow;
import com.qualara.java_client.ui.doc_types.output.ImageViewerItem;
import com.qualara.java_client.ui.doc_types.output.JsonChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.LogViewerItem;
import com.qualara.java_client.ui.doc_types.output.ModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.NavTreeNode;
import com.qualara.java_client.ui.doc_types.output.NotesViewerItem;
import com.qualara.java_client.ui.doc_types.output.OutputContextMenu;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.TitleViewerItem;
import com.qualara.java_client.ui.doc_types.output.TreeModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.output.WarningViewerItem;
import com.qualara.java_client.ui.doc_types.output.undo.OutputSearchReplaceUndo;
import com.qualara.java_client.ui.doc_types.workbook.items.ParagraphViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.items.WorkbookHeaderViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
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
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.swing.ImageIcon;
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

/**
 * The navigation panel that shows the collapsible outline of a workbook
 * document.
 */
@SuppressWarnings("serial")
public class WorkbookNavPane extends BaseViewerNavPane
        implements IViewerItemListener, TreeExpansionListener, TreeSelectionListener,
        IDropListener, FocusListener {
    /**
     * Owning viewer window; it supplies the document, status bar, active-pane state and toolbar
     * refreshes. performClose sets it to null, so no callback may reach the pane after closing.
     */
    private IViewerWindow mWindow;
    /**
     * Starts as small; loadFontFromPrefs replaces it with the size stored in the user's
     * preferences during construction.
     */
    private TreeImageSize mTreeImageSize = TreeImageSize.small;

    /**
     * Created in init and set to null by performClose; most methods use it without a null check
     * and so assume the pane is still open.
     */
    private OutlineTree mTree = null;
    /**
     * Model whose root wraps the workbook label node; its valueForPathChanged override writes
     * committed renames back to the core item.
     */
    private DefaultTreeModel mTreeModel = null;

    private JScrollPane mTreeScroller;

    /**
     * Attached to the tree in init and detached and dropped in performClose.
     */
    private NavTreeKeyHandler mKeyHandler = new NavTreeKeyHandler();
    /**
     * Tree row indexes that selectNodes treats as selected, including the visible descendants of a
     * header swept in by recursiveRowCount. The LinkedHashSet drops duplicates and keeps insertion
     * order, and setSelection copies it into the tree. Because JTree rows are positional, these
     * indexes describe only the layout at the time they were taken.
     */
    private LinkedHashSet<Integer> mSelectedRowNumbers;
    /**
     * Rows to drop from mSelectedRowNumbers when a header is deselected; selectNodes clears it at
     * the start of every header sweep.
     */
    private LinkedHashSet<Integer> mUnSelectedRowNumbers;

    // Class constant vectors of image icons.
    private static Vector<ImageIcon> sOpenImages = new Vector<ImageIcon>();
    /**
     * Both vectors are indexed by ComponentType ordinal and are static, so every pane shares one
     * icon set. setTreeImageSize empties only sOpenImages; that is enough to make loadTreeImages
     * reload both vectors, because its early return needs both to be non-empty.
     */
    private static Vector<ImageIcon> sClosedImages = new Vector<ImageIcon>();
    /**
     * Created once by prepareForEditing and shared by every edit. It is added to the editing text
     * field and removed again on stop or cancel.
     */
    private KeyAdapter mEditKeyAdapter = null;
    /**
     * True while a click on the root has selected every row. selectRootNode(boolean) toggles it,
     * selectNodes and stopCellEditing reset it, and treeExpanded reads it to extend the select-all
     * to rows that have just become visible.
     */
    private boolean mIsRootNodeSelected = false;
    /**
     * Arrow drawn next to the focused item's row by renderFocus, to the left in left-to-right
     * layouts and to the right otherwise.
     */
    private final static ImageIcon FOCUS_ICON = new ImageIcon(
            ResUtil.getImageResource("NavFocusArrowSmall.png"));
    /**
     * Marker drawn top-aligned beside each non-header item that has a page break.
     */
    private final static ImageIcon PAGE_TITLE_ICON = new ImageIcon(
            ResUtil.getImageResource("NavPageBreakSmall.png"));
    /**
     * Running offset that recursiveRowCount keeps across its recursive calls to number descendant
     * rows. It must be zero when a sweep starts, and selectNodes sets it back to zero after each
     * sweep.
     */
    private int count;
    /**
     * Set by processMouseClicked when a plain left click lands on a row already in
     * mSelectedRowNumbers; selectNodes then starts a rename instead of changing the selection.
     * editAndSelect sets it to true only for the duration of its editNodeText call.
     */
    private boolean mToEdit;
    /**
     * Pane-coordinate strip repainted for the previous focus arrow; invalidateFocusArrow repaints
     * it on the next focus move so the old arrow is erased.
     */
    private Rectangle mFocusBounds = null;

    /**
     * Constructor.
     */
    public WorkbookNavPane(IViewerWindow window) {
        // Delegates with createScroller set to true.
        this(window, true);
    }

    /**
     * Constructor.
     */
    public WorkbookNavPane(IViewerWindow window, boolean createScroller) {
        // GridLayout with no arguments gives one cell, so the single scroll pane added by init
        // fills the whole panel.
        super(new GridLayout(), createScroller);
        mWindow = window;
        // init must run first because loadFontFromPrefs reads and replaces the tree's font. Both
        // call setTreeImageSize, so icons and row height are set twice, and the second pass uses
        // the stored preference.
        init();
        loadFontFromPrefs();
        // Registered after init so that gaining focus marks the Outline pane active;
        // notifyFocusedItem relies on that state.
        mTree.addFocusListener(this);
    }

    public TreeImageSize getTreeImageSize() {
        return this.mTreeImageSize;
    }

    public JScrollPane getTreeScroller() {
        return this.mTreeScroller;
    }

    /**
     * Initialize the tree image size.
     */
    @Override
    public void setTreeImageSize(TreeImageSize size) {
        // Maps the size to an icon file suffix, a base row height and a font size: small gives
        // 16/17/12, medium 24/26/16 and large 32/34/20. The tree font, row height, icons and
        // preference are then updated from these values.
        String imageSize;
        int rowHeight;
        float fontSize;

        this.mTreeImageSize = size;
        switch (this.mTreeImageSize) {
            // Falls through into small: with assertions enabled an unknown value throws
            // AssertionError, and with assertions disabled it behaves as small.
            default:
                assert false;
            case small:
                imageSize = "16";
                rowHeight = 17;
                fontSize = 12;
                break;
            case medium:
                imageSize = "24";
                rowHeight = 26;
                fontSize = 16;
                break;
            case large:
                imageSize = "32";
                rowHeight = 34;
                fontSize = 20;
                break;
        }

        // Set font size.
        // NOTE: Do not alter the font name or style.
        Font font = mTree.getFont();
        // deriveFont(float) changes only the point size, so the family and style loaded from
        // preferences are kept.
        mTree.setFont(font.deriveFont(fontSize));

        // Set row height. On Windows, let the JVM do this.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            // On Mac, when the font's maximum ascent plus descent exceeds the base height, the row
            // grows by the descent plus 2. For example, a large setting with ascent 30 and descent
            // 8 gives 38, which exceeds 34, so the row becomes 34 + 8 + 2 = 44. With ascent 22 and
            // descent 6 the height is 28 and the row stays at 34.
            FontMetrics fm = getFontMetrics(this.mTree.getFont());
            int height = fm.getMaxAscent() + fm.getMaxDescent();
            if (height > rowHeight) {
                rowHeight += fm.getMaxDescent() + 2;
            }
        }

        this.mTree.setRowHeight(rowHeight);

        // Load the appropriate images and update the user's preferences.
        sOpenImages.setSize(0);
        // Reloads because sOpenImages was just emptied. The suffix picks files such as
        // NavTreeTableOpen24.png for the medium size.
        loadTreeImages(imageSize);
        this.validate();
        // Stores the suffix under the tree_image_size key of the base document preferences node.
        // loadFontFromPrefs reads the same key from the node given by
        // WorkbookFrameUtils.getOutlineFontPrefPath.
        PrefsMgr.getPrefsMgr().getUIUserPrefs()
                .node(HierarchyDocumentManager.getBaseDocPrefsRootPath())
                .put("tree_image_size", imageSize);
    }

    /**
     * Initialize the panel.
     */
    private void init() {
        // Uses the system window colour on Windows and plain white elsewhere.
        if (OSCheck.getOSType() == OSInfo.OSType.WIN)
            setBackground(SystemColor.window);
        else
            setBackground(SystemColor.white);

        // Make sure the "workbook" string table has been set to the interface
        // language.
        if ((CommonState.getApplicationType() != CommonState.AppType.MODELER) &&
                (CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD)) {
            // For application types other than the two excluded ones, switches the default locale
            // and ResUtil to ComponentState.getOLangLocale only while the root label is read.
            Locale.setDefault(ComponentState.getOLangLocale());
            ResUtil.setLocale(ComponentState.getOLangLocale());
        }

        // Read while that locale is active; the string becomes the root node's text and, after
        // connectRootNode, the root item's description.
        String workbookLabel = ResUtil.getString("IDS_WORKBOOK_NODE");

        if ((CommonState.getApplicationType() != CommonState.AppType.MODELER) &&
                (CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD)) {
            // Switches to ComponentState.getILangLocale afterwards, not back to whatever default
            // was in effect before.
            Locale.setDefault(ComponentState.getILangLocale());
            ResUtil.setLocale(ComponentState.getILangLocale());
        }

        // The root NavTreeNode has no ViewerItem until connectRootNode attaches the document's
        // first viewer item. Until then, handlers treat a null item as the root.
        NavTreeNode topLevelNode = new NavTreeNode(null, IHierarchyViewerDocument.ComponentType.header, workbookLabel);

        DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode(topLevelNode);

        // JTree calls valueForPathChanged when an in-place edit is committed; the override turns
        // that into a rename of the core item.
        mTreeModel = new DefaultTreeModel(rootNode) {
            /**
             * Rename an item in place.
             */
            @Override
            public void valueForPathChanged(TreePath path, Object newValue) {

                // A rename is dropped when the window has no document or no core document.
                if (WorkbookNavPane.this.mWindow.getDocument() == null || WorkbookNavPane.this.mWindow.getDocument().getCoreDocument() == null)
                    return;

                DefaultMutableTreeNode aNode = (DefaultMutableTreeNode) path.getLastPathComponent();

                Object obj = aNode.getUserObject();
                if (obj instanceof NavTreeNode) {
                    NavTreeNode topNode = (NavTreeNode) obj;
                    // Update the label and notify the tree and viewer panel.
                    String s = newValue.toString();

                    // Only a changed text is applied. It updates the node name, the core
                    // description and the tree display, sets the modified flag, and notifies
                    // document listeners. Committing unchanged text leaves the document
                    // unmodified.
                    if (s.equals(topNode.getItem().getCoreItem().getDescription()) == false) {
                        topNode.setName(s);
                        topNode.getItem().getCoreItem().setDescription(s);
                        nodeChanged(aNode);
                        WorkbookNavPane.this.mWindow.getDocument().getCoreDocument().setModifiedFlag(true);
                        WorkbookNavPane.this.mWindow.getDocument().notifyChangedModifiedFlag();
                        WorkbookNavPane.this.mWindow.getDocument().notifyItemLabelUpdate(topNode.getItem().getCoreItem());
                    }
                }
            }
        };

        // setTreeImageSize follows at once because it reads and replaces this tree's font and row
        // height.
        mTree = new OutlineTree(mTreeModel);
        setTreeImageSize(this.mTreeImageSize);

        // Establish editing capability to show object for in place rename

        NavTreeCellRenderer cellRenderer = new NavTreeCellRenderer();

        // The same renderer instance is passed to the editor, so determineOffset measures its
        // icon-text gap and the edit field lines up with the drawn label.
        mTree.setCellRenderer(cellRenderer);

        //Setup the renaming functionality
        mTree.setCellEditor(new NavTreeCellEditor(mTree, cellRenderer));

        // Root handles let the root row itself be collapsed and expanded, which selectRootNode and
        // the Left and Right keys depend on.
        mTree.setShowsRootHandles(true);
        mTree.setEditable(true);
        // With this set, JTree calls stopCellEditing rather than cancel when editing is
        // interrupted, for example by a selection change, so a half-typed name is committed.
        mTree.setInvokesStopCellEditing(true);

        // Add the notification listeners.
        mTree.addTreeExpansionListener(this);

        // Increase indent to accommodate new icon
        TreeUI ui = mTree.getUI();
        // Widens the child indent by 5 pixels to make room for the focus arrow drawn to the left
        // of each row; UIs other than BasicTreeUI keep their own indent.
        if (ui instanceof BasicTreeUI) {
            BasicTreeUI basicTreeUi = (BasicTreeUI) ui;
            basicTreeUi.setRightChildIndent(basicTreeUi.getRightChildIndent() + 5);
        }

        mTree.addTreeSelectionListener(this);
        mTree.addKeyListener(mKeyHandler);
        mTreeScroller = new JScrollPane(mTree);
        add(mTreeScroller);

        // Registers the pane as an item listener, which is how the document drives the notify
        // methods below.
        mWindow.getDocument().addItemListener(this);

        TreeSelectionModel tsm = mTree.getSelectionModel();
        // Discontiguous selection lets a header's selection take in scattered rows and lets Ctrl
        // clicks add separate items.
        tsm.setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        this.mTree.setSelectionModel(tsm);

        // Row numbers selected or unselected together with header nodes
        this.mSelectedRowNumbers = new LinkedHashSet<Integer>();
        this.mUnSelectedRowNumbers = new LinkedHashSet<Integer>();
    }

    /**
     * Acts only on WorkbookHeaderItem core items: it finds the node, copies the description into
     * the node name, fires nodeChanged so the row is redrawn and resized, and brings the viewer
     * item's visibility in line with the core item. notifyObjectPropertyChange does the same for
     * every item type.
     */
    @Override
    public void notifyItemLabelUpdate(IOutputItem outputItem) {
        // Synchronize hidden property between the two items
        if (outputItem instanceof WorkbookHeaderItem) {
            DefaultMutableTreeNode foundNode = findNode((DefaultMutableTreeNode) this.mTreeModel.getRoot(), outputItem);
            if (foundNode == null)
                return;

            Object obj = foundNode.getUserObject();
            if (obj instanceof NavTreeNode) {
                NavTreeNode ntn = (NavTreeNode) obj;
                ntn.setName(outputItem.getDescription());
                this.mTreeModel.nodeChanged(foundNode);

                ViewerItem vi = ntn.getItem();
                if (vi == null) // Should not happen
                    return;

                if (outputItem.getVisible() != vi.isVisible()) {
                    vi.setVisible(outputItem.getVisible());
                }
            }
        }
    }

    /**
     * Preorder depth-first search that compares core items by reference and returns the first
     * match. The root's null item is skipped, but its children are still searched. A node whose
     * user object is not a NavTreeNode ends the descent there. Each call may visit the whole tree.
     */
    @Override
    public DefaultMutableTreeNode findNode(DefaultMutableTreeNode startNode, IOutputItem coreItem) {
        // recursive depth first search given a coreItem
        Object obj = startNode.getUserObject();
        if (obj instanceof NavTreeNode) {
            ViewerItem viewerItem = ((NavTreeNode) obj).getItem();
            if (viewerItem != null && coreItem == viewerItem.getCoreItem())
                return startNode;

            for (int i = 0; i < startNode.getChildCount(); i++) {
                DefaultMutableTreeNode result = findNode((DefaultMutableTreeNode) startNode.getChildAt(i), coreItem);
                if (result != null)
                    return result;
            }
        }
        return null;
    }

    /**
     * The default is true for nodes without a NavTreeNode user object. The root, whose item is
     * null before connectRootNode, yields false because null is not an instance of
     * WorkbookHeaderViewerItem.
     */
    @Override
    public boolean isHeaderNode(DefaultMutableTreeNode node) {
        boolean isHeader = true;

        Object obj = node.getUserObject();
        if (obj instanceof NavTreeNode) {
            ViewerItem vi = ((NavTreeNode) obj).getItem();
            isHeader = vi instanceof WorkbookHeaderViewerItem;
        }

        return isHeader;
    }

    // recursive depth first search given a viewerItem
    private DefaultMutableTreeNode findNode(DefaultMutableTreeNode startNode, ViewerItem viewerItem) {
        // Same search keyed by ViewerItem reference. A null viewerItem matches the first node
        // whose item is null, which is the root before connectRootNode.
        Object obj = startNode.getUserObject();
        if (obj instanceof NavTreeNode) {
            if (viewerItem == ((NavTreeNode) obj).getItem())
                return startNode;

            for (int i = 0; i < startNode.getChildCount(); i++) {
                DefaultMutableTreeNode result = findNode((DefaultMutableTreeNode) startNode.getChildAt(i), viewerItem);
                if (result != null)
                    return result;
            }
        }
        return null;
    }

    /**
     * Follows the chain of last children while each one is visible and returns the deepest such
     * node, or targetNode itself when its last child is hidden. For example, an expanded header H
     * whose last child is a collapsed header G returns G. targetNode must have children, since
     * getLastChild throws NoSuchElementException otherwise; the caller checks isLeaf first.
     */
    private DefaultMutableTreeNode findLastVisibleChildNode(DefaultMutableTreeNode targetNode) {
        DefaultMutableTreeNode found = targetNode;

        TreeNode lastChild = targetNode.getLastChild();
        TreePath treePath = new TreePath(((DefaultMutableTreeNode) lastChild).getPath());
        if (mTree.isVisible(treePath) == false)
            return found;

        if (lastChild.isLeaf()) {

            found = (DefaultMutableTreeNode) lastChild;
        } else {
            found = findLastVisibleChildNode((DefaultMutableTreeNode) lastChild);
        }
        return found;
    }

    /**
     * Handle a key event regarding the tree.
     *
     * @param event -- the KeyEvent that occurred
     */
    private void handleTreeKeyEvent(KeyEvent event) {
        // Starts from the document's focused item, or from the root when nothing is focused, and
        // picks a target node for the key. It then sets the lead path, fires an accessibility
        // event and moves the document's focus. The tree selection model itself is not changed
        // here.
        int keyCode = event.getKeyCode();
        ViewerItem currentItem = mWindow.getDocument().getFocusedViewerItem();
        ViewerItem targetItem = null;
        boolean notifyViewerPanel = false;
        DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) mTreeModel.getRoot();
        DefaultMutableTreeNode currentNode = (currentItem != null) ? findNode(rootNode, currentItem) : rootNode;
        DefaultMutableTreeNode targetNode = null;

        // Home and End go to the first and last visible rows. getPathForRow returns null for a row
        // outside the range, which leaves targetNode null and moves nothing.
        if (keyCode == KeyEvent.VK_HOME || keyCode == KeyEvent.VK_END) {
            TreePath treePath;
            if (keyCode == KeyEvent.VK_HOME) {
                treePath = mTree.getPathForRow(0);
            } else {
                treePath = mTree.getPathForRow(mTree.getRowCount() - 1);
            }
            Object lastComponent = (treePath != null) ? treePath.getLastPathComponent() : null;
            targetNode = (lastComponent instanceof DefaultMutableTreeNode) ? (DefaultMutableTreeNode) lastComponent : null;

            if (targetNode != null) {
                notifyViewerPanel = true;
                Object obj = targetNode.getUserObject();
                targetItem = ((NavTreeNode) obj).getItem();
            }
        } else if (keyCode == KeyEvent.VK_UP) {
            // Up goes to the previous sibling or, when that sibling has children, to its deepest
            // visible last descendant; a first child goes to its parent. For example, with
            // children A, H (expanded: h1, h2) and B, Up from B lands on h2. Up at the root does
            // nothing.
            if (!currentNode.isRoot()) {
                // up arrow
                DefaultMutableTreeNode parent = (DefaultMutableTreeNode) currentNode.getParent();
                TreeNode theNode = parent.getChildBefore(currentNode);
                if (theNode != null) {
                    // check to see if it is a leaf.  If so, then good.  If not, then need to recurse to get last visible node
                    targetNode = (DefaultMutableTreeNode) theNode;
                    if (targetNode.isLeaf() == false) {
                        targetNode = findLastVisibleChildNode((DefaultMutableTreeNode) theNode);
                    }
                } else {
                    targetNode = parent;
                }

                ViewerItem vi = ((NavTreeNode) targetNode.getUserObject()).getItem();
                targetItem = vi;
                notifyViewerPanel = true;
            }
        } else if (keyCode == KeyEvent.VK_DOWN) {
            // Down from the root goes to its first child only when that child is visible, that is,
            // when the root is expanded.
            if (currentNode.isRoot()) {
                // down arrow
                TreeNode theNode = null;
                if (currentNode.getChildCount() > 0) {
                    theNode = currentNode.getFirstChild();
                }

                TreePath treePath;
                if (theNode != null) {
                    // make sure that theNode is visible in display. if it isn't, skip down.
                    treePath = new TreePath(((DefaultMutableTreeNode) theNode).getPath());
                    if (mTree.isVisible(treePath))
                        targetNode = (DefaultMutableTreeNode) theNode;
                }
            } else {
                // down arrow
                DefaultMutableTreeNode parent = (DefaultMutableTreeNode) currentNode.getParent();
                TreeNode theNode = null;

                if (currentNode.getChildCount() > 0) {
                    theNode = currentNode.getFirstChild();
                }

                // When there is no visible first child, Down takes the next sibling. If there is
                // none, it climbs, taking each ancestor's next sibling, until it finds a visible
                // node or reaches the root. For example, from h2 (the last child of H) it climbs
                // to H's level and lands on B. On the last row the climb ends with null and
                // nothing moves.
                if ((theNode == null) || (mTree.isVisible(new TreePath(((DefaultMutableTreeNode) theNode).getPath())) == false)) {
                    theNode = parent.getChildAfter(currentNode);
                    while ((parent != rootNode) && ((theNode == null) || (mTree.isVisible(new TreePath(((DefaultMutableTreeNode) theNode).getPath())) == false))) {
                        DefaultMutableTreeNode newParent = (DefaultMutableTreeNode) parent.getParent();
                        theNode = newParent.getChildAfter(parent);
                        parent = newParent;
                    }
                }
                if (theNode != null)
                    targetNode = (DefaultMutableTreeNode) theNode;
            }

            if (targetNode != null) {
                Object obj = targetNode.getUserObject();
                ViewerItem vi = ((NavTreeNode) obj).getItem();
                targetItem = vi;
                notifyViewerPanel = true;
            }
        } else if (keyCode == KeyEvent.VK_LEFT) {
            TreePath treePath = new TreePath(currentNode.getPath());
            // Left applies only to the root or a header: an expanded node collapses, and a
            // collapsed header passes focus to its parent. Other items ignore it.
            if (currentNode.isRoot() || (currentItem instanceof WorkbookHeaderViewerItem)) {
                if (this.mTree.isExpanded(treePath))
                    this.mTree.collapsePath(treePath);
                else if (currentItem instanceof WorkbookHeaderViewerItem) {
                    // backup to parent
                    targetNode = (DefaultMutableTreeNode) currentNode.getParent();
                    ViewerItem vi = ((NavTreeNode) targetNode.getUserObject()).getItem();
                    targetItem = vi;
                    notifyViewerPanel = true;
                }
            }
        } else if (keyCode == KeyEvent.VK_RIGHT) {
            TreePath treePath = new TreePath(currentNode.getPath());
            // Right applies only to the root or a header: a collapsed node expands, and an
            // expanded one passes focus to its first child, if it has one.
            if (currentNode.isRoot() || (currentItem instanceof WorkbookHeaderViewerItem)) {
                if (this.mTree.isCollapsed(treePath))
                    this.mTree.expandPath(treePath);
                else {
                    // descend into children, if any
                    if (currentNode.getChildCount() > 0) {
                        targetNode = (DefaultMutableTreeNode) currentNode.getFirstChild();
                        ViewerItem vi = ((NavTreeNode) targetNode.getUserObject()).getItem();
                        targetItem = vi;
                        notifyViewerPanel = true;
                    }
                }
            }
        } else if (keyCode == KeyEvent.VK_PAGE_UP || keyCode == KeyEvent.VK_PAGE_DOWN) {
            // Do the same as in the viewer panel
            mWindow.getDocument().notifyKeyEvent(event);
        }

        // The lead path is set and fireValueChange forwards the event to the accessibility context
        // only. The visible selection changes just through the document's focus handling.
        if (targetNode != null) {
            // treePath is used in the TreeSelectionEvent.
            TreePath targetTreePath = new TreePath(targetNode.getPath());

            TreeSelectionEvent te = new TreeSelectionEvent(mTree, null, true, null, targetTreePath);
            mTree.setLeadSelectionPath(targetTreePath);
            mTree.fireValueChange(te);
        }

        if (notifyViewerPanel) {
            // renderFocus draws the arrow from the document's focused item, so this call is what
            // moves the arrow.
            mWindow.getDocument().setFocusedViewerItem(targetItem);
        }
    }

    @Override
    public void notifyOutputImported(ParagraphItem newPara) {
        // Deferred to a later turn of the event thread. It finds the node of the imported
        // paragraph's syntax item and flips that item's visibility without moving focus.
        SwingUtilities.invokeLater(() -> {
            // Toggle the visibility of the imported paragraph's syntax item.
            DefaultMutableTreeNode foundNode = findNode((DefaultMutableTreeNode) WorkbookNavPane.this.mTreeModel.getRoot(), newPara.getSyntaxItem());
            if (foundNode == null)
                return;

            Object obj = foundNode.getUserObject();
            if (obj instanceof NavTreeNode) {
                ViewerItem vi = ((NavTreeNode) obj).getItem();
                if (vi == null) // Should not happen
                    return;

                // False keeps the document focus where it is.
                toggleItemVisibility(vi, false);
                repaint();
                revalidate();
            }
        });
    }

    /**
     * Headers are not flipped: their visibility is forced to the opposite of their collapsed
     * state, and only when the two disagree. For example, a header that is both collapsed and
     * visible becomes hidden, and one that is expanded and hidden becomes visible. Any other item
     * simply flips. The modified flag is set in every case, even when nothing changed.
     */
    private void toggleItemVisibility(ViewerItem viewerItem, boolean sendSelectionEvent) {
        if (viewerItem instanceof WorkbookHeaderViewerItem) {
            if (viewerItem.isCollapsed() == viewerItem.isVisible()) // try to always keep item's visibility in sync with isCollapsed
                viewerItem.setVisible(viewerItem.isCollapsed() ? false : true); // collapsed headers are hidden, expanded ones visible
        } else {
            viewerItem.setVisible(viewerItem.isVisible() ? false : true); // toggle hidden state
        }

        mWindow.getDocument().getCoreDocument().setModifiedFlag(true);

        validate();
        repaint();

        if (sendSelectionEvent)
            mWindow.getDocument().setFocusedViewerItem(viewerItem);

        mWindow.updateToolbarEnableStatus();
    }

    /**
     * While any node is being edited, the text comes from the editing field rather than from
     * item's description. Bidi direction marks are removed when the ComponentState bidi check
     * holds and the text is non-empty.
     */
    public String getOutlineTitle(ViewerItem item) {

        String text;

        if (mTree.isEditing()) {
            NavTreeCellEditor cellEditor = (NavTreeCellEditor) mTree.getCellEditor();
            JTextField editingComponent = cellEditor.getEditingComponent();
            text = editingComponent.getText();
        } else
            text = item.getCoreItem().getDescription();

        if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
            text = ComponentState.removeBidiDirectionMarks(text);

        return text;

    }

    //------------------------------------------------------------------------
    // IDropListener interface implementation
    //------------------------------------------------------------------------

    /**
     * Determine whether the given item can drop into the Navigation pane. We
     * currently don't support drop.
     *
     * @return -- whether item can drop
     */
    public boolean canDrop(DragDropAdapter item) {
        return false;
    }

    /**
     * Determine what to do when an item being dragged enters the Navigation
     * pane. We currently don't support drop.
     *
     * @return -- a cursor to show for the drag operation
     */
    public Cursor dragItemOver(Point location, DragDropAdapter item) {
        return null;
    }

    /**
     * An item was dropped into the Navigation pane. We currently don't support
     * drop.
     *
     * @param event -- the DropEvent that occurred
     */
    public void itemDropped(DropEvent event) {
        // Does nothing.
    }

    //------------------------------------------------------------------------
    // FocusListener interface implementation
    //------------------------------------------------------------------------
    /**
     * The Navigation pane has gained focus.
     *
     * @param event -- the FocusEvent that occurred
     */
    @Override
    public void focusGained(FocusEvent event) {
        // Marks the Outline pane active; notifyFocusedItem checks this to avoid echoing the tree's
        // own focus changes back into it.
        if (mWindow != null)
            mWindow.setActivePane(IViewerWindow.PaneType.Outline);
    }

    @Override
    public void focusLost(FocusEvent event) {
        // Do nothing.
    }

    //------------------------------------------------------------------------
    // TreeExpansionListener interface implementation
    //------------------------------------------------------------------------
    /**
     * A node in the tree has expanded.
     *
     * @param event -- TreeExpansionEvent corresponding to node
     */
    @Override
    public void treeExpanded(TreeExpansionEvent event) {
        // Marks the expanded node's descendants as not collapsed and clears the collapsed flag on
        // the viewer item and on the core HeaderItem. It then reapplies the header's selection
        // state to the rows that are now visible and, for the root, extends a select-all. The
        // casts assume every node carries a NavTreeNode.
        TreePath path = event.getPath();
        Object obj = path.getLastPathComponent();
        NavTreeNode ntn = (NavTreeNode) ((DefaultMutableTreeNode) obj).getUserObject();
        ViewerItem vi = ntn.getItem();

        // setExpandedState sets the modified flag for each child it touches, so simply expanding a
        // non-empty node marks the document modified.
        setExpandedState((DefaultMutableTreeNode) obj, true);

        if (vi != null && vi.getCoreItem() instanceof HeaderItem) {
            vi.setCollapsed(false);
            ((HeaderItem) vi.getCoreItem()).setCollapsed(false);
        }
        mWindow.updateToolbarEnableStatus();

        if (vi != null && !(vi.getCoreItem() instanceof RootItem)) {
            boolean toggleOn = vi.isSelected();
            // The third argument is false: when the header is selected, its sweep replaces the row
            // set instead of adding to it. A deselected header removes its rows and its ancestors'
            // rows.
            selectNodes(toggleOn, path, false, false);
        }

        // Rows added by expanding the root join the selection only while the select-all state is
        // active.
        if (path.getLastPathComponent().equals(mTree.getModel().getRoot())) {
            selectRootNode();
        }
        this.mWindow.enablePromoteDemoteAction();
    }

    @Override
    public void treeCollapsed(TreeExpansionEvent event) {
        // Mirrors treeExpanded for the collapsed flags but does no selection work.
        Object obj = event.getPath().getLastPathComponent();
        if (obj instanceof DefaultMutableTreeNode) {
            setExpandedState((DefaultMutableTreeNode) obj, false);
            mWindow.updateToolbarEnableStatus();
            NavTreeNode ntn = (NavTreeNode) ((DefaultMutableTreeNode) obj).getUserObject();
            ViewerItem vi = ntn.getItem();
            if (vi != null && vi.getCoreItem() instanceof HeaderItem) {
                vi.setCollapsed(true);
                ((HeaderItem) vi.getCoreItem()).setCollapsed(true);
            }
        }
        this.mWindow.enablePromoteDemoteAction();
    }

    /**
     * Recurses through header children, so every item in the subtree gets the same collapsed flag,
     * although JTree changes the expansion of only the one node. Each child that has an item sets
     * the modified flag again.
     */
    private void setExpandedState(DefaultMutableTreeNode node, boolean state) {
        for (int i = 0, size = node.getChildCount(); i < size; i++) {
            DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) node.getChildAt(i);
            ViewerItem vi = ((NavTreeNode) treeNode.getUserObject()).getItem();
            if (vi != null) {
                vi.setCollapsed(!state);
                mWindow.getDocument().getCoreDocument().setModifiedFlag(true); // Changing expand state changes doc modified
            }

            if (isHeaderNode(treeNode))
                setExpandedState(treeNode, state);
        }

    }

    //------------------------------------------------------------------------
    // TreeSelectionListener interface implementation
    //------------------------------------------------------------------------
    /**
     * Respond to a tree selection event.
     *
     * @param event -- the TreeSelectionEvent that occurred
     */
    @Override
    public void valueChanged(TreeSelectionEvent event) {
        // Handles every path in the event, added or removed, and passes the added flag to the
        // document with false as the third argument. Nodes without an item, such as the root, only
        // refresh the toolbar.
        TreePath[] paths = event.getPaths();
        for (TreePath path : paths) {
            Object obj = path.getLastPathComponent();
            if (!(obj instanceof DefaultMutableTreeNode))
                continue;

            DefaultMutableTreeNode node = (DefaultMutableTreeNode) obj;
            node.toString();
            NavTreeNode ntn = (NavTreeNode) node.getUserObject();
            ViewerItem vi = ntn.getItem();

//Handle all selection events for the viewer item instance in the document which captures a selection state for the item
            if ((vi != null) && (mWindow.getDocument() != null))
                mWindow.getDocument().selectionChanged(vi, event.isAddedPath(path), false);
            else
                // In case notification was not sent
                mWindow.updateToolbarEnableStatus();
        }
        this.mWindow.enablePromoteDemoteAction();
    }

    /**
     * Create a node in the tree in the specified position.
     *
     * @param parent -- parent node
     * @param child -- new node to insert
     * @param which -- where to insert node
     * @param scrollToNewNode -- whether to scroll to new node
     */
    private void putNode(DefaultMutableTreeNode parent, DefaultMutableTreeNode child, int which, boolean scrollToNewNode) {
        // Any index outside 0 to the child count is clamped to an append. For example, with 3
        // children both 5 and -1 become 3, so the if block below always runs. After inserting, the
        // parent is expanded so the new row is visible, and it is scrolled into view on request.
        int visibleIndex;
        TreePath treePath;

        // A null parent, which arises when addNewNode cannot find the core parent's node, sends
        // the new node to the root.
        if (parent == null) {
            parent = (DefaultMutableTreeNode) mTreeModel.getRoot();
        }

        int cc = parent.getChildCount();

        DefaultMutableTreeNode theParent = parent;

        // Keep the insertion point within bounds in case the core tree became dislocated from the visible tree
        visibleIndex = (which >= 0 && which <= cc) ? (which) : cc;


        if (visibleIndex <= cc) {
            // Insert node as child of the parent at the specified index.
            mTreeModel.insertNodeInto(child, parent, visibleIndex);

            //  Show the new node and scroll to its location in the tree.
            theParent = (DefaultMutableTreeNode) child.getParent();
            treePath = new TreePath(theParent.getPath());
            mTree.expandPath(treePath);

            if (scrollToNewNode) {
                treePath = new TreePath(child.getPath());
                mTree.scrollVerticallyToVisible(treePath);
            }
        }
    }

    /**
     * A new node was added to the document.
     *
     * @param newItem -- the new item that was created
     * @param whereInserted -- the item where the new item is inserted
     * @param resetHierarchy -- whether to scroll to the new node
     */
    @Override
    public void notifyNewItem(ViewerItem newItem, IOutputItem whereInserted, boolean resetHierarchy) {
        // Get the local type for the node.
        NavTreeNode newTreeNode = new NavTreeNode(newItem, newItem.getComponentType(), newItem.getName());
        // Chooses one of four placements. Logs and any item inserted at the RootItem both go to
        // index 0 of the root, a paragraph with no insertion point is appended to the root, and
        // anything else goes under its core parent's node at the core index. resetHierarchy is
        // used only as the scroll flag.
        DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(newTreeNode);

        Object oRoot = mTreeModel.getRoot();
        if (oRoot instanceof DefaultMutableTreeNode) {
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) oRoot;

            if ((whereInserted instanceof RootItem) && (newItem instanceof LogViewerItem)) {
                // Show logs at the top.
                putNode(root, newNode, 0, resetHierarchy);
            } else if (whereInserted instanceof RootItem) {
                // Add to the beginning
                putNode(root, newNode, 0, resetHierarchy);
            } else if ((whereInserted == null) && (newItem instanceof ParagraphViewerItem)) {
                // Added at the end
                putNode(root, newNode, -1, resetHierarchy);
            } else {
                // Find the parent in the tree
                addNewNode(newNode, resetHierarchy);
            }
        }
    }

    /**
     * Add a new node at the appropriate location in the tree.
     *
     * @param node -- node to add.
     * @param resetHierarchy -- whether to scroll to new node.
     */
    private void addNewNode(DefaultMutableTreeNode node, boolean resetHierarchy) {
        // Inserts at the index the core parent reports for the item. The cast assumes that parent
        // is a HeaderItem, and putNode clamps the index when the tree holds fewer children than
        // the core does.
        Object anyObj = node.getUserObject();
        if (anyObj instanceof NavTreeNode) {
            NavTreeNode ntn = (NavTreeNode) anyObj;
            ViewerItem vi = ntn.getItem();
            IOutputItem ii = vi.getCoreItem().getParentItem();
            DefaultMutableTreeNode foundParent = findNode((DefaultMutableTreeNode) mTreeModel.getRoot(), ii);
            int desiredIndex = ((HeaderItem) ii).getItemIndex(vi.getCoreItem());

            putNode(foundParent, node, desiredIndex, resetHierarchy);
        }
    }

    /**
     * An item has been removed from the document.
     *
     * @param viewerItem -- the item that was removed
     */
    @Override
    public void notifyRemoveItem(ViewerItem viewerItem) {
        // DefaultTreeModel removes the whole subtree with the node; an item with no node leaves
        // the tree unchanged.
        DefaultMutableTreeNode treeNode = findNode((DefaultMutableTreeNode) mTreeModel.getRoot(), viewerItem);
        if (treeNode != null) {
            mTreeModel.removeNodeFromParent(treeNode);
        }
    }

    @Override
    public void notifyEndHeading() {
        // Does nothing.
    }

    /**
     * Repaints a strip 30 pixels wide starting 10 pixels left of the new row, plus the strip saved
     * from the previous call, so the arrow is redrawn at its new row. For example, row bounds at x
     * = 40 give a strip from 30 to 60. Rows without bounds, such as hidden ones, are skipped and
     * leave mFocusBounds unchanged.
     */
    private void invalidateFocusArrow(TreePath path) {
        if (path == null)
            return;
        if (this.mTree.getPathBounds(path) == null)
            return;
        // Convert the bounds from tree to pane coordinates
        final Rectangle curBounds = SwingUtilities.convertRectangle(this.mTree, this.mTree.getPathBounds(path), this);
        // The work is posted to a later turn of the event thread; the saved strip is replaced only
        // after both repaints are requested.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                curBounds.x -= 10;
                curBounds.width = 30;

                WorkbookNavPane.this.repaint(curBounds);

                if (WorkbookNavPane.this.mFocusBounds != null)
                    WorkbookNavPane.this.repaint(WorkbookNavPane.this.mFocusBounds);
                //save current bounds to old bounds for next invocation
                WorkbookNavPane.this.mFocusBounds = curBounds;
            }
        });
    }

    /**
     * The cursor has moved to a new item, due to keyboard input or some other
     * simple focus change function that does not involve selection of an item
     *
     * @param newFocus -- the new ViewerItem that has received focus
     */
    @Override
    public void notifyFocusedItem(ViewerItem newFocus, boolean fromViewerKeyStrokes) {
        // Find the newly focused item in the tree.
        if (this.mTreeModel == null || this.mTreeModel.getRoot() == null)
            return;
        // Items with no node, including any null item once the root has an item, are ignored.
        DefaultMutableTreeNode treeNode = findNode((DefaultMutableTreeNode) this.mTreeModel.getRoot(), newFocus);
        if (treeNode == null)
            return;

        // Scrolling happens only when the focus came from keystrokes in the viewer, so clicks in
        // the outline do not make the tree jump.
        TreePath treePath = new TreePath(treeNode.getPath());

        // Make sure the focused item is visible in the tree.
        if (fromViewerKeyStrokes && this.mTree != null)
            this.mTree.scrollPathToVisible(treePath);

        this.invalidateFocusArrow(treePath);

        // Inform the tree that the focused node was selected
        // only if the tree had not sent the focus event.
        if (mWindow.getActivePane() != IViewerWindow.PaneType.Outline && this.mTree != null) {
            // When another pane is active, a deferred value-change event for the path is sent;
            // through fireValueChange it reaches only the accessibility context.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    //Set the selection now that the focusedItem is available
                    if (WorkbookNavPane.this.mTree != null) {
                        TreeSelectionEvent te = new TreeSelectionEvent(WorkbookNavPane.this.mTree, null, true, null, treePath);
                        WorkbookNavPane.this.mTree.fireValueChange(te);
                    }
                }
            });
        }
    }

    /**
     * Brings the tree selection in line with the document's, and touches the tree only when the
     * two differ. Deselection removes the path, while selection adds the path when
     * wasPreviouslySelected is true and otherwise replaces the whole selection. Because of the
     * equality check, a path already in the requested state fires no further tree selection event
     * back into valueChanged.
     */
    @Override
    public void notifySelectionChange(ViewerItem item, boolean newSelect, boolean wasPreviouslySelected) {
        // Find the selected item in the tree.
        DefaultMutableTreeNode treeNode = findNode((DefaultMutableTreeNode) mTreeModel.getRoot(), item);
        if (treeNode != null) {
            TreePath treePath = new TreePath(treeNode.getPath());

            // Make sure the selection is consistent.
            if (mTree.isPathSelected(treePath) != newSelect) {
                if (newSelect == false) {
                    mTree.removeSelectionPath(treePath);
                } else {
                    // Add to the existing selection or replace it
                    if (wasPreviouslySelected)
                        mTree.addSelectionPath(treePath);
                    else
                        mTree.setSelectionPath(treePath);
                }
            }
        }

        // Update the relevant toolbar buttons.
        mWindow.updateToolbarEnableStatus();
    }

    @Override
    public void notifyKeyEvent(KeyEvent event) {
        // Does nothing.
    }

    @Override
    public void notifyClearHeaderSelections() {
        // Clears only the JTree selection; the row-number sets keep their contents.
        this.mTree.clearSelection();
    }

    /**
     * An property has changed for one or more items
     */
    @Override
    public void notifyObjectPropertyChange(IOutputItem coreItem) {
        // Same relabel and visibility sync as notifyItemLabelUpdate, but for core items of any
        // type; null is ignored.
        if (coreItem == null)
            return;
// Find the item in the tree.
        DefaultMutableTreeNode foundNode = findNode((DefaultMutableTreeNode) mTreeModel.getRoot(), coreItem);
        if (foundNode == null)
            return;

        Object obj = foundNode.getUserObject();
        if (obj instanceof NavTreeNode) {
            NavTreeNode ntn = (NavTreeNode) obj;
            ntn.setName(coreItem.getDescription());
            this.mTreeModel.nodeChanged(foundNode);

            ViewerItem vi = ntn.getItem();
            if (vi == null) // Should not happen
                return;

            if (coreItem.getVisible() != vi.isVisible()) {
                vi.setVisible(coreItem.getVisible());
            }
        }
    }

    /**
     * Attaches the document's first viewer item to the root NavTreeNode so that renaming the root
     * in valueForPathChanged reaches a core item. The root's label is then copied into that item's
     * description. At least one viewer item must exist, since get(0) on an empty list throws.
     */
    public void connectRootNode() {
        // We need this in order to use the label edit events in the actual tree model
        // connect the root item to the node so edit will work.
        Object obj = ((DefaultMutableTreeNode) mTreeModel.getRoot()).getUserObject();
        NavTreeNode ntn = (NavTreeNode) obj;
        ViewerItem vi = this.mWindow.getDocument().getViewerItems().get(0);
        ntn.setItem(vi);
        vi.getCoreItem().setDescription(ntn.toString());
    }

    /**
     * When VersionInfo.isSmartReader holds and the document is locked, the path is only selected.
     * Otherwise editing starts, and the result reports whether it really began, because the
     * editor's isCellEditable can refuse.
     */
    private boolean editNodeText(TreePath path) {
        //workbook is locked for editing
        if (VersionInfo.isSmartReader() && this.mWindow.getDocument().getCoreDocument().isLocked()) {
            mTree.setSelectionPath(path);
            return false;
        }
        this.mTree.startEditingAtPath(path);
        return mTree.isEditing();
    }

    /**
     * Numbers the visible descendants in preorder from the header's row, with count giving each
     * visited child the next row. For example, a header on row 4 with children a, sub (expanded:
     * s1, s2) and b yields rows 5, 6, 7, 8 and 9. Children of collapsed nodes have no rows and are
     * skipped. The numbers are right only when the header itself is expanded, which selectNodes
     * checks before calling.
     */
    private void recursiveRowCount(DefaultMutableTreeNode startNode, int rownum, boolean selectOrDeselect) {
        for (int i = 0; i < startNode.getChildCount(); i++) {
            this.count++;

            if (selectOrDeselect)
                this.mSelectedRowNumbers.add(rownum + this.count);
            else
                this.mUnSelectedRowNumbers.add(rownum + this.count);

            if ((startNode.getChildAt(i).getChildCount() > 0) && (this.mTree.isCollapsed(this.count + rownum) == false)) {
                recursiveRowCount((DefaultMutableTreeNode) startNode.getChildAt(i), rownum, selectOrDeselect);
            }
        }
    }

    /**
     * Runs after the root expands; while select-all is active it reselects from row 0 to the
     * current row count so the new rows join.
     */
    private void selectRootNode() {
        if (this.mIsRootNodeSelected) {
            mTree.setSelectionInterval(0, mTree.getRowCount());
        }
    }

    /**
     * Replaces the tree selection with exactly the stored rows, in insertion order. The resulting
     * tree selection events reach valueChanged and so the document.
     */
    private void setSelection() {
        int i = 0, size = this.mSelectedRowNumbers.size();
        int[] rows = new int[size];
        Iterator itg = this.mSelectedRowNumbers.iterator();
        while (itg.hasNext()) {
            rows[i++] = ((Integer) itg.next()).intValue();
        }
        mTree.setSelectionRows(rows);
    }

    /**
     * Walks up from the given path, removing each ancestor's row from the tree selection and from
     * the row set. It stops after the top path, whose parent path is null, so no enclosing header
     * stays highlighted once something below it is deselected.
     */
    private void removeParentSelection(TreePath t) {
        int k;
        k = mTree.getRowForPath(t);
        mTree.removeSelectionInterval(k, k);
        mSelectedRowNumbers.remove(mTree.getRowForPath(t));
        if (t != null && t.getParentPath() != null) {
            removeParentSelection(t.getParentPath());
        }
    }

    /**
     * Root click handling. Without select-all active it selects every row, records them and enters
     * the state. With select-all active, a modified click deselects everything and leaves the
     * state, while a plain click clears the selection and starts renaming the root on row 0 with
     * all its text selected. The flag then stays true until stopCellEditing resets it.
     */
    public void selectRootNode(boolean b) {
        if (this.mIsRootNodeSelected) {
            if (b) {
                mTree.removeSelectionInterval(0, mTree.getRowCount());
                this.mSelectedRowNumbers.clear();
                this.mIsRootNodeSelected = false;
            } else {
                mTree.clearSelection();
                this.mSelectedRowNumbers.clear();
                //initiate editing
                if (editNodeText(mTree.getPathForRow(0))) {
                    NavTreeCellEditor cellEditor = (NavTreeCellEditor) mTree.getCellEditor();
                    if (cellEditor.getEditingComponent() != null) {
                        cellEditor.getEditingComponent().selectAll();
                    }
                }
            }
        } else {
            // getRowCount is both the interval end and the loop bound, so the set receives rows 0
            // to getRowCount minus 1.
            mTree.setSelectionInterval(0, mTree.getRowCount());
            for (int i = 0; i < mTree.getRowCount(); i++) {
                this.mSelectedRowNumbers.add(i);
            }
            this.mIsRootNodeSelected = true;
        }
    }

    /**
     * Central routine for header-aware selection. It ends any select-all, then handles an expanded
     * header by sweeping its visible rows or starting a rename, and a leaf already in the set by
     * starting a rename. Afterwards it updates the row set for the clicked row itself.
     */
    @Override
    public void selectNodes(boolean toggleOn, TreePath t, boolean ctrlOrCmd, boolean toEdit) {
        this.mIsRootNodeSelected = false;
        DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) t.getLastPathComponent();
        int key = this.mTree.getRowForPath(t);
        // The sweep applies only to nodes with children that are expanded, since collapsed ones
        // have no descendant rows.
        if (treeNode.getChildCount() > 0 && (mTree.isCollapsed(key) == false)) {
            // A second plain click on a header already in the set clears everything and starts
            // renaming it.
            if (this.mSelectedRowNumbers.contains(key) && toEdit) {
                this.mSelectedRowNumbers.clear();
                mTree.clearSelection();
                //initiate editing
                if (editNodeText(t)) {
                    NavTreeCellEditor cellEditor = (NavTreeCellEditor) mTree.getCellEditor();
                    cellEditor.getEditingComponent().selectAll();
                }
            } else {
                // Without Ctrl or Cmd the header's rows replace the current set; with it they are
                // added.
                if (ctrlOrCmd == false) {
                    this.mSelectedRowNumbers.clear();
                }
                this.mUnSelectedRowNumbers.clear();
                recursiveRowCount(treeNode, key, toggleOn);
                // Deselecting removes the header and its swept rows. For example, a header on row
                // 2 with visible rows 3 and 4 and a set of {2, 3, 4, 7} leaves {7}, and the tree
                // then selects only row 7.
                if (toggleOn) {
                    this.mSelectedRowNumbers.add(key);
                    setSelection();
                } else {
                    this.mUnSelectedRowNumbers.add(key);
                    for (Integer row : this.mUnSelectedRowNumbers) {
                        this.mSelectedRowNumbers.remove(row);
                    }
                    setSelection();
                }
                // Reset so the next sweep numbers rows from the header again.
                this.count = 0;
            }
        } else {
            // A leaf already in the set is renamed on a plain second click, as recorded by
            // mToEdit.
            if ((treeNode.getChildCount() == 0) && (this.mSelectedRowNumbers.contains(key) && toEdit)) {
                mTree.clearSelection();
                if (editNodeText(t)) {
                    NavTreeCellEditor cellEditor = (NavTreeCellEditor) mTree.getCellEditor();
                    cellEditor.getEditingComponent().selectAll();
                }
            }
        }
        // Selecting a leaf without a modifier leaves only its own row in the set.
        if (toggleOn) {

            if (treeNode.getChildCount() == 0 && (ctrlOrCmd == false)) {
                this.mSelectedRowNumbers.clear();
            }

            this.mSelectedRowNumbers.add(key);
        } else {
            // Deselecting also removes every ancestor row, then the row itself and its direct
            // parent from the set.
            removeParentSelection(t.getParentPath());
            this.mSelectedRowNumbers.remove(mTree.getRowForPath(t));
            this.mSelectedRowNumbers.remove(mTree.getRowForPath(t.getParentPath()));
        }
    }

    /**
     * Runs for both press and release because AWT reports the popup trigger on press on some
     * platforms and on release on others. Nothing is done while the modify-output dialog is
     * active, and only single clicks are handled.
     */
    private void initPopup(MouseEvent mouseEvent, boolean press) {
        // Handle a press or release on an outline node or on the background
        if (!SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive()) {
            TreePath localTreePath;

            if (mouseEvent.getClickCount() == 1) {
                // A single right click activates the popup menu. Get the location and
                // the specific sub tree path in order to select the node that is under
                // the right click.
                if ((localTreePath = this.mTree.getPathForLocation(mouseEvent.getPoint().x, mouseEvent.getPoint().y)) != null) {
                    Object localObject = localTreePath.getLastPathComponent();
                    ViewerItem activeViewerItem = ((NavTreeNode) ((DefaultMutableTreeNode) localObject).getUserObject()).getItem();
                    // On press, focus moves to the clicked item. A press on a selected non-header
                    // row is marked consumed, so listeners that honour consumption leave the
                    // current multi-selection alone.
                    if (press) {
                        TreePath[] otherSelPaths = this.mTree.getSelectionPaths();
                        boolean sourceSelected = false;
                        if (otherSelPaths != null) {
                            for (int i = 0; i < otherSelPaths.length; i++) {
                                if (otherSelPaths[i] == localTreePath) {
                                    sourceSelected = true;
                                    break;
                                }
                            }
                        }

                        if (sourceSelected && !(activeViewerItem instanceof WorkbookHeaderViewerItem)) {
                            mouseEvent.consume();
                        }

                        mWindow.getDocument().setFocusedViewerItem(activeViewerItem);
                    }

                    // On a plain left release over an item that is one of several selected, the
                    // selection shrinks to that item. The document is then told of the item's
                    // state, and a selected header sweeps in its rows, adding to the selection
                    // when Ctrl or Meta is held.
                    if (!press && !mouseEvent.isShiftDown() && !SwingUtilities.isRightMouseButton(mouseEvent)) {
                        // Check to see if the selected item is an output object or
                        // an OTG that does not need to be selected.  This is to avoid
                        // re-selection of multiple selected items.
                        if (activeViewerItem.isSelected() && this.mTree.getSelectionCount() > 1 && mouseEvent.isControlDown() == false && mouseEvent.isMetaDown() == false) {
                            this.mTree.clearSelection();
                            this.mTree.setSelectionPath(localTreePath);
                            activeViewerItem.getCoreItem().setSelected(true);

                            mWindow.getDocument().setFocusedViewerItem(activeViewerItem);
                        }

                        // Only the Ctrl state is passed as the append flag here; the header sweep
                        // below also accepts Meta.
                        mWindow.getDocument().selectionChanged(activeViewerItem, activeViewerItem.isSelected(), mouseEvent.isControlDown());

                        if (activeViewerItem instanceof WorkbookHeaderViewerItem && activeViewerItem.isSelected()) {
                            boolean appending = false;
                            if (mouseEvent.isControlDown() || mouseEvent.isMetaDown())
                                appending = true;
                            selectNodes(true, localTreePath, appending, false);
                        }
                    }

                    // If a popup is being triggered, process all the selected items
                    // to the pane in order to enable/disable appropriate
                    // menu items.
                    if (mouseEvent.isPopupTrigger()) {
                        TreePath[] viewerTreePaths = this.mTree.getSelectionModel().getSelectionPaths();

                        List<ViewerItem> selectedViewerItems = new ArrayList<ViewerItem>();
                        if (viewerTreePaths != null)
                        for (TreePath viewerPath : viewerTreePaths) {
                            Object object = viewerPath.getLastPathComponent();
                            if (object instanceof DefaultMutableTreeNode) {
                                DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) object;
                                NavTreeNode navTreeNode = (NavTreeNode) treeNode.getUserObject();
                                ViewerItem theItem = navTreeNode.getItem();
                                selectedViewerItems.add(theItem);
                            }
                        }

                        // The menu is built for the clicked item with the same arguments that
                        // doContextMenu uses for the keyboard menu.
                        OutputContextMenu localOutputPopupMenu = new OutputContextMenu(activeViewerItem, 1);
                        localOutputPopupMenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
                    }

                }

                else if (mouseEvent.isPopupTrigger()) { // There are items in outline, but none here
                    // A popup over empty space uses the pane-level menu, and a plain click there
                    // clears the selection.
                    OutputContextMenu localOutputPopupMenu = new OutputContextMenu(this);
                    localOutputPopupMenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
                } else {
                    // the click was on an empty part of the display (there are items in outline, but none here)
                    this.mTree.clearSelection();
                }
            }
        }
    }

    /**
     * Picks an icon from the open or closed vector by the node's ComponentType ordinal; user
     * objects that are not a NavTreeNode fall back to the generic ordinal. The vectors must
     * already be loaded, since get throws on an empty Vector.
     */
    private ImageIcon getNodeIcon(DefaultMutableTreeNode node) {
        NavTreeNode ntn;
        ViewerItem vi = null;
        int ordinal = IHierarchyViewerDocument.ComponentType.generic.ordinal();

        Object obj = node.getUserObject();
        if (obj instanceof NavTreeNode) {
            ntn = (NavTreeNode) obj;

            ordinal = ntn.getType().ordinal();
            vi = ntn.getItem();
        }

        ImageIcon invokeImage;
        // For the root and headers, open means the first child is visible, which here equals
        // expanded. A node without children counts as open.
        if (vi == null || vi instanceof WorkbookHeaderViewerItem) { // root node created by Navigator
            // The header node (i.e. Workbook node)
            boolean visible = true;
            if (node.getChildCount() > 0) {
                DefaultMutableTreeNode targetNode = (DefaultMutableTreeNode) node.getFirstChild();
                TreePath treePath = new TreePath(targetNode.getPath());
                visible = mTree.isVisible(treePath);
            }
            invokeImage = (visible) ? sOpenImages.get(ordinal) : sClosedImages.get(ordinal);
        } else {
            // Other items use open for visible and closed for hidden. Non-editable charts borrow
            // the image icon, and generic items flagged as tree images borrow the tree icon.
            if (vi instanceof ChartViewerItem && !vi.getCoreItem().isEditable()) {
                // Show non-editable charts as 'image' in the tree
                invokeImage = (vi.isVisible()) ?
                        sOpenImages.get(IHierarchyViewerDocument.ComponentType.image.ordinal()) :
                        sClosedImages.get(IHierarchyViewerDocument.ComponentType.image.ordinal());
            } else if (vi instanceof GenericViewerItem && ((GenericItem) vi.getCoreItem()).isTreeImage()) {
                // Generic tree icon
                invokeImage = (vi.isVisible()) ?
                        sOpenImages.get(IHierarchyViewerDocument.ComponentType.tree.ordinal()) :
                        sClosedImages.get(IHierarchyViewerDocument.ComponentType.tree.ordinal());
            } else {
                invokeImage = (vi.isVisible()) ? sOpenImages.get(ordinal) : sClosedImages.get(ordinal);
            }
        }

        return invokeImage;
    }

    /**
     * Draw the 'selected' indicator next to the focused item in the tree.
     *
     * @param g Graphics
     */
    private void renderFocus(Graphics g) {
        // Nothing is drawn when there is no window or document, as happens after performClose.
        if ((this.mWindow == null) || (this.mWindow.getDocument() == null))
            return;
        renderDecoration(g, this.mWindow.getDocument().getFocusedViewerItem(), FOCUS_ICON.getImage(), false);
    }

    /**
     * Draws in tree coordinates, because the callers run inside the tree's paintComponent. A null
     * item draws at the root, and rows without bounds are skipped.
     */
    private void renderDecoration(Graphics g, ViewerItem viewerItem, Image decoration, boolean topAlign) {
        DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) mTreeModel.getRoot();
        int xx;
        int yy;
        int width;
        int height;

        DefaultMutableTreeNode targetNode = (viewerItem != null) ? findNode(rootNode, viewerItem) : rootNode;
        if (targetNode == null)
            return;
        TreePath targetPath = new TreePath(targetNode.getPath());
        Rectangle bounds = this.mTree.getPathBounds(targetPath);
        if (bounds == null)
            return;

        // Decoration image
        Image icon = decoration;
        width = icon.getWidth(null);
        height = icon.getHeight(null);

        // When centred, the image is placed in the middle of the row. For example, a row at y = 34
        // that is 17 high with a 16-pixel image gives 34 + (17 - 16) / 2 = 34.5, truncated to 34.
        if (topAlign)
            yy = bounds.y;
        else
            yy = (int) (bounds.y + (bounds.getHeight() - height) / 2.0);

        // In left-to-right layouts the image ends 2 pixels before the row. For example, a row at x
        // = 40 with a 16-pixel image puts it at x = 22. Otherwise it starts at the row's right
        // edge.
        if (this.getComponentOrientation().isLeftToRight()) {
            xx = bounds.x - width - 2;
        } else {
            xx = (int) bounds.getMaxX();
        }

        // Draw the image at the current position.
        g.drawImage(icon, xx, yy, null);
    }

    /**
     * Draw any page breaks in the tree.
     *
     * @param g Graphics
     */
    private void renderPageBreaks(Graphics g) {
        // Page-break flags on headers are not drawn.
        IHierarchyViewerDocument vd = mWindow == null ? null : mWindow.getDocument();
        if (vd == null)
            return;

        for (ViewerItem vi : vd.getViewerItems()) {
            if (vi.getPageBreak() && (vi instanceof WorkbookHeaderViewerItem == false)) {
                renderDecoration(g, vi, PAGE_TITLE_ICON.getImage(), true);
            }
        }
    }

    /**
     * Load all the navigation pane images (open and closed icons). We use
     * private arrays of images that are allocated only once (static).
     *
     * @param imageSize -- the icon size as a string (16, 24, 32)
     */
    private static void loadTreeImages(String imageSize) {
        // Loads once for each size change. getNodeIcon indexes these vectors by ComponentType
        // ordinal, so the entry order of iconList must follow the enum's declaration order.
        if ((sOpenImages.size() != 0) && (sClosedImages.size() != 0))
            return;

        // There are two versions of the icon, open and closed. The closed
        // identifier affixed to the icon refers to the item being hidden and
        // not visible.
        String fileName = "";
        String iconList[] = {
                "NavTreeHeader",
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
                "NavTreeUnknown",
                "NavTreeParagraph",
                "NavTreeSyntax",
                "NavTreeProcedure",
                "NavTreeWorkbookHeader",
                "NavTreeRichText"
        };
        try {
            // Initialize the icon arrays.
            sOpenImages.setSize(iconList.length);
            sClosedImages.setSize(iconList.length);

            for (int i = 0; i < iconList.length; i++) {
                // Each entry yields two files, for example NavTreeTable with suffix 16 gives
                // NavTreeTableOpen16.png and NavTreeTableClosed16.png.
                fileName = iconList[i] + "Open" + imageSize + ".png";
                ImageIcon icon = new ImageIcon(ResUtil.getImageResource(fileName));
                sOpenImages.set(i, icon);

                fileName = iconList[i] + "Closed" + imageSize + ".png";
                icon = new ImageIcon(ResUtil.getImageResource(fileName));
                sClosedImages.set(i, icon);
            }
        } catch (Exception ex) {
            // setSize has already padded both vectors with nulls, so entries after the failing
            // file stay null. Because both sizes are non-zero, later calls return early without
            // retrying.
            ComponentState.trace1("Can't load image: " + fileName, ComponentState.TRACE_GENERAL);
            ex.printStackTrace();
        }
    }

    /**
     * The first saved item replaces the selection because the append flag is false, and each later
     * item is appended.
     */
    private void restoreSelections(ViewerSearchOptions searchOptions) {
        ViewerItem[] selectedItems = searchOptions.getSelectedItems();
        if (selectedItems == null)
            return;
        boolean reset = true;
        for (ViewerItem vi : selectedItems) {
            this.mWindow.getDocument().selectionChanged(vi, true, !reset);
            reset = false;
        }
    }

    /**
     * Detaches the tree's editor, renderer, UI and listeners, then clears every node's user object
     * and parent link so items are no longer referenced. The window reference and children are
     * dropped, and the parent container is emptied. No listener callback may reach the pane
     * afterwards, since most of them dereference the cleared fields.
     */
    public void performClose() {

        if (mTree != null) {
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

        if (mTreeModel != null) {
            // depthFirstEnumeration is postorder, so children are visited before their parents.
            Enumeration allNodes = ((DefaultMutableTreeNode) mTreeModel.getRoot()).depthFirstEnumeration();
            while (allNodes.hasMoreElements()) {
                DefaultMutableTreeNode aNode = (DefaultMutableTreeNode) allNodes.nextElement();
                aNode.removeFromParent();
                aNode.setUserObject(null);
            }
            mTreeModel = null;
        }
        mWindow = null;
        removeAll();

        // Empty the parent container.
        Container parent;
        if ((parent = getParent()) != null) {
            parent.removeAll();
            parent.remove(parent);
        }
    }

    /**
     * Expands or collapses each selected root or header path; JTree then calls treeExpanded or
     * treeCollapsed, which update the item flags.
     */
    @Override
    public void setSelectionExpandState(boolean isExpand) {
        TreePath[] paths = this.mTree.getSelectionPaths();
        if (paths == null)
            return;

        for (TreePath path : paths) {
            Object obj = path.getLastPathComponent();
            if (obj instanceof DefaultMutableTreeNode == false)
                continue;

            DefaultMutableTreeNode node = (DefaultMutableTreeNode) obj;
            NavTreeNode ntn = (NavTreeNode) node.getUserObject();
            ViewerItem vi = ntn.getItem();
            // Skips selected rows whose item is not a header; the root, with a null item, is kept.
            if ((vi != null) && (vi instanceof WorkbookHeaderViewerItem) == false)
                continue;

            // Expand or collapse the selected item.
            if (isExpand)
                this.mTree.expandPath(path);
            else
                this.mTree.collapsePath(path);
        }
    }

    /**
     * Reads the family and style from the outline font node with defaults, and keeps the current
     * point size, which was set by setTreeImageSize during init.
     */
    private void loadFontFromPrefs() {
        String viewerFontFamily;
        int viewerFontStyle;
        Font tmpFont;

        Preferences p = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(WorkbookFrameUtils.getOutlineFontPrefPath());
        viewerFontFamily = p.get("font_family", PrefDefaults.DEF_VIEWER_FONT_FAMILY);
        viewerFontStyle = p.getInt("font_style", Font.PLAIN);
        tmpFont = FontUtil.makeFont(viewerFontFamily, viewerFontStyle, this.mTree.getFont().getSize());
        this.mTree.setFont(tmpFont);

        // Retrieve the image size from the user's preferences.
        // The pref's default value is small (16).
        String imageSize = p.get("tree_image_size", "16");
        // "24" maps to medium, "32" to large, and any other stored string to small.
        this.mTreeImageSize = TreeImageSize.small;
        if (imageSize.equals("24"))
            this.mTreeImageSize = TreeImageSize.medium;
        else if (imageSize.equals("32"))
            this.mTreeImageSize = TreeImageSize.large;

        this.setTreeImageSize(getTreeImageSize());
    }

    /**
     * Compares case-insensitively against the selected text of the edit field; false when not
     * editing.
     */
    public boolean selectionIsSearchString(String strSearch) {
        if (mTree.isEditing()) {
            return ((NavTreeCellEditor) mTree.getCellEditor()).matchesSelection(strSearch);
        } else
            return false;
    }

    /**
     * Hands the window, tree and text to OutputSearchReplaceUndo only while a node is being
     * edited.
     */
    public void replaceEditingTextSelection(String strNewText) {
        if (mTree.isEditing()) {
            // Replace selected text in an outline edit box
            new OutputSearchReplaceUndo(this.mWindow, this.mTree, strNewText);
        }
    }

    /**
     * Stopping the edit commits the text through valueForPathChanged, but stopCellEditing also
     * clears the selection. For searches limited to selected items, the selection saved in the
     * options is therefore restored.
     */
    public void commitEdits(ViewerSearchOptions viewerSearchOptions) {
        if (mTree.isEditing()) {
            mTree.stopEditing();
            if (viewerSearchOptions.getSearchArea() == SearchOptions.SearchArea.selected)
                restoreSelections(viewerSearchOptions);
        }
    }

    /**
     * Focuses the current search item, marks the Outline pane active and scrolls its row into
     * view. If the row is visible and the top-level ancestor is an ITopWindow, a rename starts
     * with the match range selected.
     */
    public void editAndSelect(ViewerSearchOptions viewerSearchOptions, int matchLength) {
        DefaultMutableTreeNode foundNode = findNode((DefaultMutableTreeNode) mTreeModel.getRoot(), viewerSearchOptions.getCurrentItem());
        if (foundNode != null) {
            TreePath treePath = new TreePath(foundNode.getPath());
            ViewerItem oldFocus = viewerSearchOptions.getCurrentItem();
            mWindow.getDocument().setFocusedViewerItem(oldFocus);
            mWindow.setActivePane(IViewerWindow.PaneType.Outline);
            mTree.scrollPathToVisible(treePath);

            if (mTree.isVisible(treePath)) {
                ITopWindow topWindow;
                ViewerFindDlg searchDialog;
                if (getTopLevelAncestor() instanceof ITopWindow == false)
                    return;
                topWindow = (ITopWindow) getTopLevelAncestor();
                searchDialog = topWindow.getViewerPanel().getSearchDialog();
                boolean dialogUp = searchDialog != null && searchDialog.isVisible();
                // Set the flag for edit
                mToEdit = true;
                // Start editing the node
                boolean isEditing = editNodeText(treePath);
                mToEdit = false;
                // mToEdit is true only around the editNodeText call above.
                if (isEditing) {
                    NavTreeCellEditor cellEditor = (NavTreeCellEditor) mTree.getCellEditor();
                    // Selects from the match offset to offset plus matchLength in the edit field.
                    cellEditor.select(viewerSearchOptions.getOffset(), matchLength);
                    if (dialogUp) {
                        // Set the position to avoid overlapping the edited item
                        Rectangle rctLocal = mTree.getPathBounds(treePath);
                        // The row's tree bounds are converted to screen coordinates so the visible
                        // search dialog can be moved off the edited row.
                        Point pointLoc = new Point(rctLocal.x, rctLocal.y);
                        SwingUtilities.convertPointToScreen(pointLoc, mTree);
                        searchDialog.adjustPosition(new Rectangle(pointLoc.x, pointLoc.y, rctLocal.width, rctLocal.height));
                    }
                }
            }
        }
    }

    @Override
    public JTree getViewerTree() {
        return this.mTree;
    }

    @Override
    public boolean getSelectionExpandState(boolean isExpand) {
        return false;
    }

    /**
     * True when any selected non-header item is hidden; the root and headers do not count.
     */
    @Override
    public boolean canShowSelections() {
        TreePath[] paths = this.mTree.getSelectionPaths();
        if (paths == null)
            return false;

        for (TreePath path : paths) {
            Object obj = path.getLastPathComponent();
            if (obj instanceof DefaultMutableTreeNode == false)
                continue;

            NavTreeNode ntn = (NavTreeNode) ((DefaultMutableTreeNode) obj).getUserObject();
            ViewerItem vi = ntn.getItem();
            if (vi != null && !(vi instanceof WorkbookHeaderViewerItem) && vi.isHidden())
                return true;
        }
        return false;
    }

    /**
     * True when any selected non-header item is not hidden.
     */
    @Override
    public boolean canHideSelections() {
        TreePath[] paths = this.mTree.getSelectionPaths();
        if (paths == null)
            return false;

        for (TreePath path : paths) {
            Object obj = path.getLastPathComponent();
            if (obj instanceof DefaultMutableTreeNode == false)
                continue;

            NavTreeNode ntn = (NavTreeNode) ((DefaultMutableTreeNode) obj).getUserObject();
            ViewerItem vi = ntn.getItem();
            if (vi != null && !(vi instanceof WorkbookHeaderViewerItem) && !vi.isHidden())
                return true;
        }
        return false;
    }

    /**
     * Makes every hidden selected non-header item visible. The modified flag is set only when
     * something changed, but the panel is revalidated and the toolbar refreshed either way.
     */
    @Override
    public void showSelections() {
        TreePath[] paths = this.mTree.getSelectionPaths();
        if (paths == null)
            return;

        boolean changed = false;
        for (TreePath path : paths) {
            Object obj = path.getLastPathComponent();
            if (obj instanceof DefaultMutableTreeNode == false)
                continue;

            NavTreeNode ntn = (NavTreeNode) ((DefaultMutableTreeNode) obj).getUserObject();
            ViewerItem vi = ntn.getItem();
            if (vi != null && !(vi instanceof WorkbookHeaderViewerItem) && !vi.isVisible()) {
                vi.setVisible(true);
                changed = true;
            }
        }

        if (changed)
            mWindow.getDocument().getCoreDocument().setModifiedFlag(true);

        validate();
        repaint();
        mWindow.updateToolbarEnableStatus();
    }

    /**
     * Hides every visible selected non-header item, with the same modified-flag rule as
     * showSelections.
     */
    @Override
    public void hideSelections() {
        TreePath[] paths = this.mTree.getSelectionPaths();
        if (paths == null)
            return;

        boolean changed = false;
        for (TreePath path : paths) {
            Object obj = path.getLastPathComponent();
            if (obj instanceof DefaultMutableTreeNode == false)
                continue;

            NavTreeNode ntn = (NavTreeNode) ((DefaultMutableTreeNode) obj).getUserObject();
            ViewerItem vi = ntn.getItem();
            if (vi != null && !(vi instanceof WorkbookHeaderViewerItem) && vi.isVisible()) {
                vi.setVisible(false);
                changed = true;
            }
        }

        if (changed)
            mWindow.getDocument().getCoreDocument().setModifiedFlag(true);

        validate();
        repaint();
        mWindow.updateToolbarEnableStatus();
    }

    @Override
    public void setVisible(ViewerItem item) {
        // Does nothing.
    }

    @Override
    public void setOutlineText(TreePath path, String text) {
        // Does nothing.
    }

    /**
     * An JTree extension used to trap MouseEvent events.
     */
    class OutlineTree extends JTree {
        /**
         * Tree subclass that paints the focus and page-break markers, runs the pane's mouse
         * handling before JTree's own, and supplies a custom accessible context.
         */
        public OutlineTree(DefaultTreeModel treeModel) {
            super(treeModel);
        }

        /**
         * The markers are drawn after the tree on every paint, so any repaint of a row region also
         * redraws its arrow.
         */
        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            WorkbookNavPane.this.renderFocus(g);
            renderPageBreaks(g);
        }

        /**
         * Press ends in-place edits and handles focus and popups, click handles selection, rename
         * and the status bar, and release extends shift ranges and handles popups. super runs
         * last, so the tree UI sees each event after the pane has handled it.
         */
        @Override
        protected void processMouseEvent(MouseEvent e) {
            getMouseListeners();

            if (e.getID() == MouseEvent.MOUSE_PRESSED) {
                WorkbookNavPane.this.initPopup(e, true);
                initPop2();
            }

            if (e.getID() == MouseEvent.MOUSE_CLICKED) {
                processMouseClicked(e);
            }

            if (e.getID() == MouseEvent.MOUSE_RELEASED) {
                handleShiftDown(e);
                WorkbookNavPane.this.initPopup(e, false);
            }

            super.processMouseEvent(e);
        }

        /**
         * The focused chart or graph board item and the window's in-place edits are ended before
         * the tree processes the press.
         */
        private void initPop2() {
            ViewerItem activeViewerItem = mWindow.getDocument().getFocusedViewerItem();
            if (activeViewerItem instanceof ChartViewerItem || activeViewerItem instanceof GraphBoardViewerItem) {
                activeViewerItem.endEdit();
            }
            mWindow.endInPlaceEdits();
        }

        /**
         * Extends from the last entry of getSelectionRows to the shift-clicked row. For example,
         * last row 3 and a click on row 7 select rows 3 to 7.
         */
        public void handleShiftDown(MouseEvent event) {
            // Extend the selection on a shift click
            if (event.getClickCount() == 1 && event.isShiftDown()) {
                TreePath localTreePath = WorkbookNavPane.this.mTree.getPathForLocation(event.getPoint().x, event.getPoint().y);
                if (localTreePath != null) {
                    Object localObject = localTreePath.getLastPathComponent();
                    ViewerItem viewerItem = ((NavTreeNode) ((DefaultMutableTreeNode) localObject).getUserObject()).getItem();
                    mWindow.getDocument().setFocusedViewerItem(viewerItem);
                    int selRow = WorkbookNavPane.this.mTree.getRowForPath(localTreePath);
                    int[] prevSelectedRows = WorkbookNavPane.this.mTree.getSelectionRows();
                    TreePath archorTreePath = WorkbookNavPane.this.mTree.getAnchorSelectionPath();
                    if (prevSelectedRows != null && prevSelectedRows.length > 0) {
                        int topSelectedRow = prevSelectedRows[prevSelectedRows.length - 1];
                        if (topSelectedRow > selRow)
                            WorkbookNavPane.this.mTree.setSelectionInterval(selRow, topSelectedRow);
                        else if (topSelectedRow < selRow)
                            WorkbookNavPane.this.mTree.setSelectionInterval(topSelectedRow, selRow);
                        Object topObj = WorkbookNavPane.this.mTree.getPathForRow(topSelectedRow).getLastPathComponent();
                        DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) topObj;
                        // When that row is a header, rows from just below it down to its last
                        // leaf's row are added. A hidden leaf has row -1 and adds nothing.
                        if (treeNode.getChildCount() > 0) {
                            DefaultMutableTreeNode tmp = treeNode.getLastLeaf();
                            TreePath lastChildLeaf = new TreePath(tmp.getPath());
                            int childleafRow = WorkbookNavPane.this.mTree.getRowForPath(lastChildLeaf);
                            if (childleafRow >= 0)
                                WorkbookNavPane.this.mTree.addSelectionInterval(topSelectedRow + 1, childleafRow);
                            //Important to retain the anchor selection path
                            WorkbookNavPane.this.mTree.setAnchorSelectionPath(archorTreePath);
                        }
                    }
                }
            }
        }

        /**
         * Each click resets the status bar. On an item it toggles visibility on a double click,
         * applies selection or starts a rename on a single click, and shows the item's size and
         * help text.
         */
        private void processMouseClicked(MouseEvent event) {
            TreePath localTreePath;
            boolean toggleOn;

            localTreePath = WorkbookNavPane.this.mTree.getPathForLocation(event.getPoint().x, event.getPoint().y);
            // getRowForPath returns -1 for a click on no row, and the row set never holds -1.
            int selRow = WorkbookNavPane.this.mTree.getRowForPath(localTreePath);
            // A rename is armed only for a plain left click on a row already in the set while the
            // modify-output dialog is closed.
            WorkbookNavPane.this.mToEdit = !SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive() && (WorkbookNavPane.this.mSelectedRowNumbers.contains(selRow)) && event.getButton() == MouseEvent.BUTTON1 && !event.isControlDown() && !event.isShiftDown();
            // Reset the status bar panes.
            StatusBar bar = WorkbookNavPane.this.mWindow.getStatusBar();
            if (bar != null) {
                // Blanks both panes first so stale size and help text are cleared even when the
                // click hits nothing.
                bar.putPaneMessage(StatusBar.StatusPane.objectSizePane, "      ");
                bar.putPaneMessage(StatusBar.StatusPane.helpPane, "      ");
            }

            if (localTreePath != null) {
                Object localObject = localTreePath.getLastPathComponent();
                DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) localObject;
                ViewerItem activeViewerItem = ((NavTreeNode) treeNode.getUserObject()).getItem();

                if (activeViewerItem != null) {
                    // Find left boundary of the selected node, i.e., the icon for the node.
                    ImageIcon icon = getNodeIcon(treeNode);
                    int iconWidth = icon.getIconWidth();
                    int iconHeight = icon.getIconHeight();
                    Rectangle bounds = WorkbookNavPane.this.mTree.getRowBounds(selRow);

                    // Determine whether the user clicked on the label or the icon.
                    boolean labelClicked;
                    // A click counts as on the label when it is right of the icon width or below
                    // the icon height. For example, with a row at x = 40 and a 16-pixel icon, x =
                    // 50 is the icon and x = 60 is the label.
                    if (event.getPoint().x > (bounds.x + iconWidth))
                        labelClicked = true;
                    else
                        labelClicked = (event.getPoint().y > (bounds.y + iconHeight)) ? true : false;

                    // Handle a double click
                    if (event.getClickCount() > 1) {
                        // Toggle the hidden property.
                        toggleOn = false;
                        // If the item is selected, toggle it only when the icon was clicked.
                        // Otherwise, toggle only the hidden property
                        if (activeViewerItem.isSelected()) {
                            // On a double click a selected item flips visibility only when its
                            // icon is hit, while an unselected item flips wherever it is clicked.
                            // The first click of the pair has already gone through the
                            // single-click branch.
                            if (!labelClicked)
                                toggleItemVisibility(activeViewerItem, true);
                        } else {
                            toggleItemVisibility(activeViewerItem, true);
                        }

                        /**
                         * Update the selection status of all the items
                         * in a treePath.
                         */
                        if ((localTreePath.getLastPathComponent().equals(WorkbookNavPane.this.mTree.getModel().getRoot()) == false && labelClicked)) {
                            // A double click on a non-root label reapplies the item's selection
                            // through selectNodes.
                            toggleOn = activeViewerItem.isSelected();
                            selectNodes(toggleOn, localTreePath, (event.isControlDown() || event.isMetaDown()), WorkbookNavPane.this.mToEdit);
                        }
                    }
                    // Handle a single click
                    else if (!event.isShiftDown()) {
                        // While a rename is armed, only label clicks reach selectNodes, so
                        // clicking the icon of a selected row does not start editing.
                        if ((localTreePath.getLastPathComponent().equals(WorkbookNavPane.this.mTree.getModel().getRoot()) == false)) {
                            toggleOn = activeViewerItem.isSelected();
                            // First step of edit - edit may be cancelled if there is a double click
                            if (WorkbookNavPane.this.mToEdit) {
                                if (labelClicked) {
                                    selectNodes(toggleOn, localTreePath, (event.isControlDown() || event.isMetaDown()), WorkbookNavPane.this.mToEdit);
                                }
                            } else {
                                if (!SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive()) // Don't initiate an edit if the modify dialog is up
                                    selectNodes(toggleOn, localTreePath, (event.isControlDown() || event.isMetaDown()), WorkbookNavPane.this.mToEdit);
                            }
                        }
                    }

                    // Get the size of the object and display it in the status bar.
                    Dimension size = activeViewerItem.getSize();
                    // Sizes start in pixels. Index 0 keeps the pixel values and labels them "
                    // pt.", while inches divide by dpi and centimetres divide by dpi / 2.54. For
                    // example, at 96 dpi, 192 by 288 pixels becomes 2 by 3 in, or about 5.08 by
                    // 7.62 cm.
                    double height = (int) size.getHeight();
                    double width = (int) size.getWidth();

                    // Convert to the output measurement system that the user has selected.
                    Preferences prefNode = PrefsMgr.getPrefsMgr().getUIUserPrefs();
                    Preferences outputPrefs = prefNode.node("options").node("general");
                    String currentValue = outputPrefs.get("measurement_system", IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0]);
                    // Position of the stored measurement_system value in
                    // OUTPUT_MEASUREMENT_SYSTEM_VALUES; the default is the first value, so index
                    // 0.
                    int index = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES, currentValue);

                    int dpi = Toolkit.getDefaultToolkit().getScreenResolution();
                    double pixelsPerCentimeter = dpi / 2.54;
                    String typeOfMeasurement = " pt.";
                    switch (index) {
                        case 1: // inches
                            height = height / dpi;
                            width = width / dpi;
                            typeOfMeasurement = " in";
                            break;
                        case 2: // centimeters
                            height = height / pixelsPerCentimeter;
                            width = width / pixelsPerCentimeter;
                            typeOfMeasurement = " cm";
                            break;
                        default:
                            break;
                    }

                    String hwInfo;
                    // A zero height or width shows no size message, and the pane keeps the blank
                    // set earlier.
                    if ((height == 0) || (width == 0))
                        hwInfo = null;
                    else if (index == 0) { // points - don't show decimal section in the message
                        hwInfo = "H: " + (int) height + ", W: " + (int) width + typeOfMeasurement;
                    } else {
                        // inches or centimeters - show decimal section
                        NumberFormat nf = NumberFormat.getNumberInstance();
                        // Inches and centimetres show up to two fraction digits in the default
                        // locale's format, for example 5.08.
                        nf.setMaximumFractionDigits(2);
                        hwInfo = "H: " + nf.format(height) + ", W: " + nf.format(width) + typeOfMeasurement;
                    }

                    if ((bar != null) && (hwInfo != null))
                        bar.putPaneMessage(StatusBar.StatusPane.objectSizePane, hwInfo);

                    //  Set the Status bar help message
                    setStatusBarHelpMsg(bar, activeViewerItem);
                }

                // Handle the root node
                if (localTreePath.getLastPathComponent().equals(WorkbookNavPane.this.mTree.getModel().getRoot())) {
                    // Root clicks are handled even when the root has no item yet, since this check
                    // lies outside the item branch.
                    WorkbookNavPane.this.selectRootNode(event.isControlDown() || event.isMetaDown());
                }

                if (!SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive()) {
                    WorkbookNavPane.this.mWindow.enablePromoteDemoteAction();
                }
            }
        }

        // Set the help message in the status bar
        private void setStatusBarHelpMsg(StatusBar bar, ViewerItem item) {
            // The first matching item class picks a visible or hidden help string. Other item
            // types get an empty message, which still overwrites the help pane.
            String msg = "";
            boolean test = item.isVisible();

            if (item instanceof LogViewerItem) {
                if (test)
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_LOG"); // $NON-NLS-1$
                else
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_LOG_HIDDEN"); // $NON-NLS-1$
            } else if (item instanceof TitleViewerItem) {
                if (test)
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_TITLE"); // $NON-NLS-1$
                else
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_TITLE_HIDDEN"); // $NON-NLS-1$
            } else if (item instanceof TextViewerItem) {
                if (test)
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_TEXT_OUTPUT"); // $NON-NLS-1$
                else
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_TEXT_OUTPUT_HIDDEN"); // $NON-NLS-1$
            } else if (item instanceof NotesViewerItem) {
                if (test)
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_NOTES"); // $NON-NLS-1$
                else
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_NOTES_HIDDEN"); // $NON-NLS-1$
            } else if (item instanceof WarningViewerItem) {
                if (test)
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_WARNING"); // $NON-NLS-1$
                else
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_WARNING_HIDDEN"); // $NON-NLS-1$
            } else if (item instanceof TableViewerItem) {
                if (test)
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_PIVOT_TABLE"); // $NON-NLS-1$
                else
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_PIVOT_TABLE_HIDDEN"); // $NON-NLS-1$
            } else if (item instanceof ChartViewerItem
                    || item instanceof JsonChartViewerItem) {
                if (test)
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_CHARAT"); // $NON-NLS-1$
                else
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_CHARAT_HIDDEN"); // $NON-NLS-1$
            } else if (item instanceof GraphBoardViewerItem) {
                if (test)
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_GRAPHBOARD"); // $NON-NLS-1$
                else
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_GRAPHBOARD_HIDDEN"); // $NON-NLS-1$
            } else if (item instanceof TreeModelViewerItem) {
                if (test)
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_TREE"); // $NON-NLS-1$
                else
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_TREE_HIDDEN"); // $NON-NLS-1$
            } else if (item instanceof ModelViewerItem) {
                if (test)
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_MODEL"); // $NON-NLS-1$
                else
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_MODEL_HIDDEN"); // $NON-NLS-1$
            } else if (item instanceof ImageViewerItem) {
                if (test)
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_IMAGE_MSG"); // $NON-NLS-1$
                else
                    msg = msg + ResUtil.getString("IDS_VIEWPANE_IMAGE_HIDDEN"); // $NON-NLS-1$
            }

            if (bar != null)
                bar.putPaneMessage(StatusBar.StatusPane.helpPane, msg);
        }

        /**
         * Ensure that the specified path is visible in the JTree. Scroll to the
         * item to show it.
         *
         * @param treePath -- the path to display
         */
        public void scrollVerticallyToVisible(TreePath treePath) {
            // makeVisible expands the ancestors first, so a path under a collapsed header gains
            // bounds before scrolling.
            if (treePath != null) {
                makeVisible(treePath);
                Rectangle bounds = this.getPathBounds(treePath);
                if (bounds != null) {
                    // Forcing x to 0 keeps the tree's left edge in view, so the scroll is vertical
                    // only.
                    bounds.x = 0;
                    this.scrollRectToVisible(bounds);
                    if (this.accessibleContext != null) {
                        ((AccessibleJTree) this.accessibleContext).fireVisibleDataPropertyChange();
                    }
                }
            }
        }

        /**
         * Forwards only when the assistive-technologies system property is set and an accessible
         * context exists; otherwise the event goes nowhere.
         */
        public void fireValueChange(TreeSelectionEvent te) {
            String strATech = System.getProperty("javax.accessibility.assistive_technologies");
            if (strATech != null) {
                if (accessibleContext != null) {
                    ((MyAccessibleJTree) this.accessibleContext).valueChanged(te);
                }
            }
        }

        @Override
        public AccessibleContext getAccessibleContext() {
            // Created lazily as MyAccessibleJTree, which is what the casts in
            // scrollVerticallyToVisible and fireValueChange expect.
            if (accessibleContext == null) {
                accessibleContext = new MyAccessibleJTree();
            }
            return accessibleContext;
        }

        /*
         * This inner class overrides valueChanged() to fire accessibility property changes.
         */
        protected class MyAccessibleJTree extends AccessibleJTree {
            /**
             * Accessible node for the current lead path, reported as the active descendant.
             */
            private Accessible mLeadSelectionAccessible;

            /**
             * Registers for model, expansion and selection events and builds the accessible node
             * for any existing lead path.
             */
            public MyAccessibleJTree() {
                super();
                // get the tree model
                TreeModel tmodel = OutlineTree.this.getModel();

                // register itself so that it can get value changed events from the model
                if (tmodel != null) {
                    tmodel.addTreeModelListener(this);
                }
                // register itself so that it can get tree node expansion/collapsed events from JTree
                OutlineTree.this.addTreeExpansionListener(this);

                // register itself so that it can get selection events from JTree
                OutlineTree.this.addTreeSelectionListener(this);

                // initialize the lead selection object
                TreePath tp = OutlineTree.this.getLeadSelectionPath();
                mLeadSelectionAccessible = tp != null ? new MyAccessibleJTreeNode(OutlineTree.this, tp, OutlineTree.this) : null;
            }

            @Override
            public void valueChanged(final TreeSelectionEvent e) {
                // fire property change events to set the selected state

                TreePath oldLeadSelectionPath = e.getOldLeadSelectionPath();
                TreePath newLeadSelectionPath = e.getNewLeadSelectionPath();
                // The lead paths are compared by reference. When the new path is null, the
                // previous accessible node is kept and reported again as the new value.
                if (oldLeadSelectionPath != newLeadSelectionPath) {
                    // must be careful, old or new may be null
                    Accessible oldLSA = mLeadSelectionAccessible;
                    if (newLeadSelectionPath != null) {
                        // create a new accessible object and set it to be current selection
                        mLeadSelectionAccessible = new MyAccessibleJTreeNode(OutlineTree.this, newLeadSelectionPath, null);
                    }
                    // The selection-list property change fires on every event, whether or not the
                    // lead moved.
                    firePropertyChange(AccessibleContext.ACCESSIBLE_ACTIVE_DESCENDANT_PROPERTY, oldLSA, mLeadSelectionAccessible);
                }

                // fire property change events to update the selection list
                firePropertyChange(AccessibleContext.ACCESSIBLE_SELECTION_PROPERTY, false, true);
            }

            /*
             * This inner class is used as the model representation of an accessible JTree node.
             */
            protected class MyAccessibleJTreeNode extends AccessibleJTreeNode {
                public MyAccessibleJTreeNode(JTree t, TreePath p, Accessible a) {
                    super(t, p, a);
                }

                /**
                 * SELECTED is added to every node created by this class, so the lead node is
                 * always announced as selected.
                 */
                @Override
                public AccessibleStateSet getAccessibleStateSet() {
                    // always report the SELECTED state
                    AccessibleStateSet states = super.getAccessibleStateSet();
                    states.add(AccessibleState.SELECTED);
                    return states;
                }
            }
        }
    }

    /**
     * An inner class to handle key events on the navigation tree.
     */
    class NavTreeKeyHandler extends KeyAdapter {
        /**
         * Key listeners run before Swing key bindings, so consuming an event here stops JTree's
         * own arrow, Home and End navigation and leaves navigation to handleTreeKeyEvent.
         */
        @Override
        public void keyPressed(KeyEvent event) {
            boolean consumeEvent = false;
            switch (event.getKeyCode()) {
                // Delete and Backspace delete through the window unless the modify-output dialog
                // is open, and are consumed either way.
                case KeyEvent.VK_BACK_SPACE:
                case KeyEvent.VK_DELETE:
                    consumeEvent = true;
                    if (!SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive())
                        WorkbookNavPane.this.mWindow.doDelete();
                    break;

                // Page keys reach the document through handleTreeKeyEvent; the other keys move
                // focus in the tree.
                case KeyEvent.VK_PAGE_UP:
                case KeyEvent.VK_PAGE_DOWN:
                case KeyEvent.VK_UP:
                case KeyEvent.VK_DOWN:
                case KeyEvent.VK_LEFT:
                case KeyEvent.VK_RIGHT:
                case KeyEvent.VK_HOME:
                case KeyEvent.VK_END: {
                    WorkbookNavPane.this.handleTreeKeyEvent(event);
                    consumeEvent = true;
                    break;
                }
                // Space on a header selects its child nodes through the window; on any other item
                // it selects the item. It is consumed only when an item has focus.
                case KeyEvent.VK_SPACE: {
                    ViewerItem focusedItem = WorkbookNavPane.this.mWindow.getDocument().getFocusedViewerItem();
                    if (focusedItem != null) {
                        if (focusedItem instanceof WorkbookHeaderViewerItem)
                            WorkbookNavPane.this.mWindow.selectChildNodesOf((WorkbookHeaderViewerItem) focusedItem);
                        else {
                            // On Mac, Cmd replaces Ctrl as the append modifier.
                            boolean ctrlOrCmd = event.isControlDown();
                            if (OSCheck.getOSType() == OSInfo.OSType.MAC)
                                ctrlOrCmd = event.isMetaDown();
                            WorkbookNavPane.this.mWindow.getDocument().selectionChanged(focusedItem, true, ctrlOrCmd);
                        }
                        consumeEvent = true;
                    }
                    break;
                }

                // Shift+F10 opens the context menu from the keyboard.
                case KeyEvent.VK_F10: {
                    if (event.isShiftDown()) {
                        doContextMenu();
                        consumeEvent = true;
                    }
                    break;
                }

                // Ctrl+V and Ctrl+X are blocked while the modify-output dialog is open, while
                // Ctrl+C below always copies. Only Ctrl, not Meta, is checked.
                case KeyEvent.VK_V: {
                    if (event.isControlDown()) {
                        if (!SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive())
                            WorkbookNavPane.this.mWindow.doPaste();
                        consumeEvent = true;
                    }
                    break;
                }

                case KeyEvent.VK_C: {
                    if (event.isControlDown()) {
                        WorkbookNavPane.this.mWindow.doCopy();
                        consumeEvent = true;
                    }
                    break;
                }

                case KeyEvent.VK_X: {
                    if (event.isControlDown()) {
                        if (!SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive())
                            WorkbookNavPane.this.mWindow.doCut();
                        consumeEvent = true;
                    }
                    break;
                }
            }
            if (consumeEvent)
                event.consume();
        }

        /**
         * Keyboard menus have no pointer position, so the menu opens at a fixed point 40 pixels
         * into the tree.
         */
        private void doContextMenu() {
            ViewerItem item = WorkbookNavPane.this.mWindow.getDocument().getFocusedViewerItem();
            OutputContextMenu popsyPopsy = new OutputContextMenu(item, 1);
            Point loc = new Point(40, 40);
            popsyPopsy.show(WorkbookNavPane.this.mTree, loc.x, loc.y);
        }
    }

    /**
     * Cell editor for in-place renaming of outline nodes.
     */
    public class NavTreeCellEditor extends DefaultTreeCellEditor {
        /**
         * True while the shared key adapter is attached to the current editing component; it
         * prevents a second add when prepareForEditing runs again and is reset on stop and cancel.
         */
        private boolean mListenerAdded = false;

        NavTreeCellEditor(JTree tree, DefaultTreeCellRenderer renderer) {
            super(tree, renderer);
        }

        /**
         * Null when no edit is in progress or the editing component is not a text field.
         */
        public JTextField getEditingComponent() {
            if (tree.isEditing() == false)
                return null;
            if (editingComponent instanceof JTextField)
                return (JTextField) editingComponent;
            return null;
        }

        /**
         * Selects from offset to offset plus length and makes the selection highlight visible even
         * if the field lacks focus.
         */
        public void select(int offset, int length) {
            if (tree.isEditing() == false)
                return;
            if (editingComponent instanceof JTextField) {
                JTextField field = (JTextField) editingComponent;
                field.getCaret().setSelectionVisible(true);
                field.select(offset, offset + length);
            }
        }

        /**
         * Replaces the selection and then selects the inserted text. For example, a selection
         * starting at 4 replaced with "abc" leaves 4 to 7 selected.
         */
        public void replace(String text) {
            if (tree.isEditing() == false)
                return;
            if (editingComponent instanceof JTextField) {
                JTextField field = (JTextField) editingComponent;
                int startPt = field.getSelectionStart();
                field.replaceSelection(text);
                // Select replacement
                field.select(startPt, startPt + text.length());
            }
        }

        @Override
        public boolean isCellEditable(EventObject event) {
            // Refuses editing under the same smart-reader lock rule as editNodeText.
            if (VersionInfo.isSmartReader() && WorkbookNavPane.this.mWindow.getDocument().getCoreDocument().isLocked())
                return false;
            else
                return super.isCellEditable(event);
        }

        @Override
        public void cancelCellEditing() {
            // Detaches the F3 and Enter adapter so it does not stay on the reused text field.
            super.cancelCellEditing();
            if (editingComponent instanceof JTextField) {
                editingComponent.removeKeyListener(WorkbookNavPane.this.mEditKeyAdapter);
                mListenerAdded = false;
            }
        }

        @Override
        public boolean stopCellEditing() {
            // super commits the text through valueForPathChanged before the cleanup below.
            boolean retVal = super.stopCellEditing();

            // Finishing any edit ends the select-all state started by a root click.
            WorkbookNavPane.this.mIsRootNodeSelected = false;   //Reset the boolean value
            if (editingComponent instanceof JTextField) {
                TreePath selectPath = tree.getEditingPath();
                if (selectPath != null) {
                    Object obj = ((DefaultMutableTreeNode) selectPath.getLastPathComponent()).getUserObject();
                    NavTreeNode ntn = (NavTreeNode) obj;
                    ntn.getItem().setSelected(false);
                }
                // Remove the F3 listener so it doesn't remain hooked on JTextField
                editingComponent.removeKeyListener(WorkbookNavPane.this.mEditKeyAdapter);
                mListenerAdded = false;
            }

            // When the editor holds a last path, that item is also unselected and both the row set
            // and the tree selection are cleared, so a finished rename leaves nothing selected.
            if (lastPath != null) {
                Object obj = ((DefaultMutableTreeNode) lastPath.getLastPathComponent()).getUserObject();
                NavTreeNode ntn = (NavTreeNode) obj;
                ntn.getItem().setSelected(false);

                WorkbookNavPane.this.mSelectedRowNumbers.clear();
                WorkbookNavPane.this.mTree.clearSelection();
            }
            return retVal;
        }

        /**
         * equalsIgnoreCase returns false when the field has no selected text, because
         * getSelectedText then returns null.
         */
        boolean matchesSelection(String strSelection) {
            if (tree.isEditing() == false)
                return false;

            if (editingComponent instanceof JTextField) {
                JTextField field = (JTextField) editingComponent;
                return strSelection.equalsIgnoreCase(field.getSelectedText());
            }
            return false;
        }

        @Override
        protected void prepareForEditing() {
            // super prepares the editing component first; the shared adapter is then created once
            // per pane and attached once per component.
            super.prepareForEditing();

            /*
             * Set up a key listener that traps F3 to find the next match and
             * ENTER to stop editing the label.
             */
            if (WorkbookNavPane.this.mEditKeyAdapter == null) {
                // F3 runs findNext only when the search dialog holds a non-empty last search
                // value, and Enter commits the edit. Both keys are consumed.
                WorkbookNavPane.this.mEditKeyAdapter =
                        new KeyAdapter() {
                            @Override
                            public void keyPressed(KeyEvent evt) {
                                if (evt.getKeyCode() == KeyEvent.VK_F3) {
                                    Container top = getTopLevelAncestor();
                                    if (top instanceof IViewerWindow) {
                                        ViewerFindDlg vfd = ((IViewerWindow) top).getSearchDialog();
                                        if (vfd.getLastFindValue().length() > 0)
                                            vfd.findNext();
                                    }
                                    evt.consume();
                                } else if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                                    NavTreeCellEditor.this.stopCellEditing();
                                    evt.consume();
                                }
                            }
                        };
            }

            // Attaching only when not already attached keeps one copy of the adapter on the text
            // field.
            if (mListenerAdded == false && (editingComponent instanceof JTextField)) {
                editingComponent.addKeyListener(WorkbookNavPane.this.mEditKeyAdapter);
                mListenerAdded = true;
            }
        }

        @SuppressWarnings("hiding")
        @Override
        protected void determineOffset(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row) {
            // The edit field is offset by the same icon the renderer draws, plus the renderer's
            // icon-text gap. For example, a gap of 4 with a 24-pixel icon gives 28.
            if (renderer != null) {
                if (value instanceof DefaultMutableTreeNode) {
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
                    editingIcon = getNodeIcon(node);
                    if (editingIcon != null)
                        offset = renderer.getIconTextGap() + editingIcon.getIconWidth();
                    else
                        offset = renderer.getIconTextGap();
                } else {
                    editingIcon = null;
                    offset = 0;
                }
            } else {
                editingIcon = null;
                offset = 0;
            }
        }
    }

    /**
     * An inner class used for cell rendering.
     */
    class NavTreeCellRenderer extends DefaultTreeCellRenderer {
        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
            // Bidi preparation applies only when the value is a String; tree nodes normally arrive
            // as DefaultMutableTreeNode and use the plain path.
            if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String) value).length() > 0)
                super.getTreeCellRendererComponent(tree, ComponentState.prepareStringForBidiRendering((String) value), selected, expanded, leaf, row, hasFocus);
            else
                super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);

            DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;

            // The icon reflects the current visibility or expansion, so rows change icon as items
            // are hidden or headers collapse.
            setIcon(getNodeIcon(node));
            // Fill with the background color if this node is selected
            if (tree.isEnabled()) {
                // Opaque cells paint their own background. Selected rows use the look-and-feel
                // selection colour while the tree has focus and light grey with black text
                // otherwise.
                setOpaque(true);
                if (selected) {
                    if (tree.hasFocus()) {
                        // The selection colour is rebuilt from its red, green and blue components
                        // as a plain Color.
                        Color selectionColor = getBackgroundSelectionColor();
                        setBackground(new Color(selectionColor.getRed(), selectionColor.getGreen(), selectionColor.getBlue()));
                        setForeground(getTextSelectionColor());
                    } else {
                        Color grey = Color.lightGray;
                        setBackground(grey);
                        setForeground(Color.black);
                    }
                } else {
                    setBackground(tree.getBackground());
                    setForeground(tree.getForeground());
                }
            } else
                setOpaque(false);

            String isSelectedValue = "";
            if (selected) {
                isSelectedValue = ResUtil.getString("IDS_IS_SELECTED");  // $NON-NLS-1$
            }

            String paneName = "";
            if (WorkbookNavPane.this.mWindow.getActivePane() == IViewerWindow.PaneType.Outline)
                paneName = ResUtil.getString("IDS_OUTLINE_PANE");                   // $NON-NLS-1$
            else
                paneName = ResUtil.getString("IDS_OUTPUT_PANE");                    // $NON-NLS-1$

            // The accessible name joins the node text, a selected marker and the name of the
            // active pane, so screen readers announce which pane holds the row.
            getAccessibleContext().setAccessibleName(node.toString() + isSelectedValue + ResUtil.getString("IDS_IN") + paneName);  // $NON-NLS-1$

            return this;
        }
    }
}
