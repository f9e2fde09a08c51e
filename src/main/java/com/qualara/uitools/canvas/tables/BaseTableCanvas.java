package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.canvas.BaseCanvas;
import com.qualara.uitools.canvas.CanvasTransferData;
import com.qualara.uitools.canvas.ICanvasVariable;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.controls.drag_drop.IDropListener;
import com.qualara.uitools.res.IResourceAccessor;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoManager;

/**
 * Base of the table-building canvases (the table canvas with its rows and columns, the layer
 * canvas with its layers). Each dimension is a tree of variable nodes, drawn as an outline in its
 * area of the canvas: variables dropped on an area are stacked in it, variables dropped on a node
 * are nested in that node. Nodes are selected by clicking (with Ctrl to add); the selection is
 * kept by a selection handler that canvases may share. The canvas writes the dimension part of the
 * CTABLES TABLE subcommand for its dimensions.
 * What is copied on one canvas (the copied node tree) is kept on a clipboard shared by all
 * canvases, so it can be pasted on another; dialogs that build tables clear it when they open, so
 * nothing copied in an earlier dialog is pasted into the new one.
 */
public abstract class BaseTableCanvas extends BaseCanvas {

    private static final long serialVersionUID = 1L;

    /**
     * One clipboard for all canvases, read and written only through the synchronized methods
     * below.
     */
    private static Object sClipboard;

    protected final CanvasState mCanvasState;
    protected ITableSelectionHandler mSelectionHandler;
    /**
     * Kept here as well so a selection handler set later still gets every connector added before.
     */
    protected final Vector<ICanvasChangeConnector> mConnectors = new Vector<ICanvasChangeConnector>();
    /** Whether stacked layer variables are nested (one layer for each combination of categories). */
    protected boolean mUseNesting = true;
    /**
     * Field initializers run after the superclass constructor, so this is still null if updateUI
     * is called during that constructor.
     */
    private final IDropListener mDropListener = new CanvasDropListener();
    private DragPane mDragPane;

    /**
     * Height of one node row in pixels; each nesting level indents by INDENT pixels.
     */
    protected static final int ROW_HEIGHT = 18;
    protected static final int INDENT = 14;

    protected BaseTableCanvas(CanvasState state, IResourceAccessor resources, UndoManager undoManager) {
        super(resources);
        mCanvasState = state;
        mSelectionHandler = new SelectionHandler();
        // insertSeparator and insertMenuItem count positions among these seven items, the
        // separator included.
        Component[] items = { new JMenuItem(new UndoAction(this)), new JMenuItem(new RedoAction(this)),
                new JPopupMenu.Separator(), new JMenuItem(new CutAction(this)), new JMenuItem(new CopyAction(this)),
                new JMenuItem(new PasteAction(this)), new JMenuItem(new DeleteAction(this)) };
        mCanvasContextMenu = new TableContextMenu(items);
        // Until this runs, getUndoManager falls back to the superclass's manager.
        mUndoManager = undoManager;
    }

    private UndoManager mUndoManager;

    /** The undo manager of the canvas: one given at construction (shared with another canvas), else its own. */
    public UndoManager getUndoManager() {
        return mUndoManager != null ? mUndoManager : super.getUndoManager();
    }

    /** Puts the copied node tree on the shared clipboard; null empties it. */
    public static synchronized void setClipboard(Object copied) {
        // onCopy stores clones and onPaste clones them again, so one copied tree can be pasted
        // many times, unchanged by later edits.
        sClipboard = copied;
    }

    /** What was copied last on any canvas; null when nothing is. */
    public static synchronized Object getClipboard() {
        return sClipboard;
    }

    /** Whether something can be pasted. */
    public static synchronized boolean hasClipboard() {
        return sClipboard != null;
    }

    /** The dimensions the canvas shows, in drawing order. */
    protected abstract TableDimension[] getDimensions();

    /** The area of the canvas the dimension is drawn in. */
    protected abstract Rectangle getDimensionBounds(TableDimension dim);

    /** The text shown in an empty dimension. */
    protected abstract String getEmptyText(TableDimension dim);

    public TableDimension getDimension(TableDimension.Type type) {
        for (TableDimension d : getDimensions()) {
            if (d.getDimensionType() == type)
                return d;
        }
        return null;
    }

    public CanvasState getCanvasState() {
        return mCanvasState;
    }

    public ITableSelectionHandler getSelectionHandler() {
        return mSelectionHandler;
    }

    /** Shares another canvas's selection, so one selection spans both. */
    public void setSelectionHandler(ITableSelectionHandler handler) {
        // The connectors already added are registered on the new handler; nothing is removed from
        // the old one.
        mSelectionHandler = handler;
        for (ICanvasChangeConnector c : mConnectors)
            handler.addChangeConnector(c);
    }

    public void addChangeConnector(ICanvasChangeConnector connector) {
        // Both lists ignore a connector added twice, so it is told of each change once.
        if (!mConnectors.contains(connector))
            mConnectors.add(connector);
        mSelectionHandler.addChangeConnector(connector);
    }

    public NodeSelections getNodeSelections() {
        NodeSelections s = mSelectionHandler.getNodeSelections();
        // the selection of the other canvas sharing the handler is not this canvas's
        if (s.mDimension != null && s.mDimension.getCanvas() != this)
            return new NodeSelections(null, null);
        return s;
    }

    /** The number of variable nodes on the canvas. */
    public int getNodeCount() {
        int n = 0;
        for (TableDimension d : getDimensions())
            n += d.getNodeCount();
        return n;
    }

    public int getNodeCount(TableDimension.Type type) {
        TableDimension d = getDimension(type);
        return d == null ? 0 : d.getNodeCount();
    }

    public boolean hasScaleVariables(TableDimension.Type type) {
        TableDimension d = getDimension(type);
        return d != null && d.hasScaleVariables();
    }

    public boolean hasCatVariables(TableDimension.Type type) {
        TableDimension d = getDimension(type);
        return d != null && d.hasCatVariables();
    }

    public boolean hasCommonLeafCats(TableDimension.Type type) {
        TableDimension d = getDimension(type);
        return d != null && d.hasCommonLeafCats();
    }

    public void setUseNesting(boolean nesting) {
        mUseNesting = nesting;
    }

    /** The canvas variables of the nodes for the variable of that name. */
    public LinkedList<ICanvasVariable> getCanvasVariablesByName(String varName) {
        // A variable placed in several nodes gives one entry per node.
        LinkedList<ICanvasVariable> vars = new LinkedList<ICanvasVariable>();
        for (TableDimension d : getDimensions())
            for (TreeNode n : d.getAllNodes())
                if (n.getVarName().equals(varName))
                    vars.add(n.getNodeVar());
        return vars;
    }

    /** Every node of the canvas whose variable is that of one of the given nodes. */
    public TreeNode[] getAllMatchingNodesByVarName(TreeNode[] nodes) {
        Vector<TreeNode> found = new Vector<TreeNode>();
        for (TableDimension d : getDimensions())
            for (TreeNode n : d.getAllNodes())
                for (TreeNode m : nodes)
                    if (m.getNodeVar() != null && n.getVarName().equals(m.getVarName()) && !found.contains(n))
                        found.add(n);
        return found.toArray(new TreeNode[found.size()]);
    }

    /**
     * Adds to the vector the nodes of the canvas for variables not yet in it (the first node of each
     * variable); with categoriesOnly, the nodes of scale variables are left out (and taken out).
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void buildUniqueNodeList(Vector nodes, boolean categoriesOnly) {
        if (categoriesOnly) {
            // Walks backwards so remove(i) does not skip the element after a removed one.
            for (int i = nodes.size() - 1; i >= 0; i--) {
                TreeNode n = (TreeNode) nodes.get(i);
                // Every node in the vector must have a variable.
                if (!n.getNodeVar().isCategorical())
                    nodes.remove(i);
            }
        }
        for (TableDimension d : getDimensions()) {
            for (TreeNode n : d.getAllNodes()) {
                if (categoriesOnly && !n.getNodeVar().isCategorical())
                    continue;
                boolean known = false;
                // Matching is by variable name, so the vector ends up with one node per name, the
                // first in drawing order.
                for (Object o : nodes)
                    known |= ((TreeNode) o).getVarName().equals(n.getVarName());
                if (!known)
                    nodes.add(n);
            }
        }
    }

    /**
     * Writes the dimension's part of the TABLE subcommand: stacked variables joined by +, nested by
     * &gt;, each marked [C] (categories) or [S] (scale), the innermost nodes of the statistics source
     * with their statistics.
     */
    public void generateSyntax(StringBuffer buffer, TableDimension dim) {
        Vector<TreeNode> top = dim.getRootNode().getChildren();
        // Top-level layer variables are joined with > when nesting is on, one layer per category
        // combination; otherwise stacked with +, e.g. "a [C] + b [S]".
        String join = (dim.getDimensionType() == TableDimension.Type.layers && mUseNesting) ? " > " : " + ";
        for (int i = 0; i < top.size(); i++) {
            if (i > 0)
                buffer.append(join);
            writeNode(buffer, dim, top.get(i));
        }
    }

    private void writeNode(StringBuffer buffer, TableDimension dim, TreeNode node) {
        buffer.append(node.getVarName());
        // The mark follows isCategorical, so a numeric variable of unknown level is written [C].
        buffer.append(node.getNodeVar().isCategorical() ? " [C]" : " [S]");
        if (node.isLeaf()) {
            // Statistics are written only on leaves of the dimension that is the statistics
            // source.
            if (dim.getDimensionType() == mCanvasState.getStatSource() && !node.getStatistics().isEmpty()) {
                buffer.append('[');
                Vector<StatPack> stats = node.getStatistics();
                for (int i = 0; i < stats.size(); i++) {
                    if (i > 0)
                        buffer.append(", ");
                    StatPack p = stats.get(i);
                    if (p.getVariableName().length() > 0)
                        buffer.append(p.getVariableName()).append(' ');
                    buffer.append(p.toSyntax());
                }
                buffer.append(']');
            }
            return;
        }
        Vector<TreeNode> children = node.getChildren();
        // Node a with children b and c gives "a [C] > (b [C] + c [C])"; the brackets keep the
        // stack inside the nest, so a single child gets none: "a [C] > b [C]".
        buffer.append(" > ");
        if (children.size() > 1)
            buffer.append('(');
        for (int i = 0; i < children.size(); i++) {
            if (i > 0)
                buffer.append(" + ");
            writeNode(buffer, dim, children.get(i));
        }
        if (children.size() > 1)
            buffer.append(')');
    }

    /** The dimension's contents changed: tell the connectors, re-lay out, repaint. */
    protected void dimensionChanged(TableDimension dim) {
        // The event carries the node count after the change.
        TableCanvasChangeEvent evt = new TableCanvasChangeEvent(this, dim.getDimensionType(), dim.getNodeCount());
        // Iterates over a copy, so a connector may add or remove connectors while being told.
        for (ICanvasChangeConnector c : new Vector<ICanvasChangeConnector>(mConnectors))
            c.canvasChanged(evt);
        recalcLayout();
        repaint();
    }

    /** Adds the variables to the dimension, nested in the node (stacked in the dimension for null). */
    public void addVariables(TableDimension dim, TreeNode parent, ICanvasVariable[] vars) {
        // The snapshot is taken before any insert, so undo brings back the tree as it was.
        UndoableChange edit = new UndoableChange(dim, "IDS_CANVASMENU_UNDO_ADDVARS");
        for (ICanvasVariable v : vars)
            dim.insertNode(parent, TableDimension.createNewTreeNode(parent, v), -1);
        // the first variables dropped make their dimension carry the statistics
        if (mCanvasState.getStatSource() == TableDimension.Type.none)
            mCanvasState.setStatSource(dim.getDimensionType());
        // Records the tree after all inserts as one undo step.
        edit.done();
        mSelectionHandler.select(null, null, false);
        dimensionChanged(dim);
    }

    /** Keeps the canvas large enough for what it shows. */
    public void checkOverflow() {
        Dimension need = getPreferredSize();
        // Revalidates only when the canvas is smaller than it needs; repaints always.
        if (getWidth() < need.width || getHeight() < need.height)
            revalidate();
        repaint();
    }

    /** Redraws after nodes were changed elsewhere (categories, statistics). */
    public void refresh() {
        recalcLayout();
        repaint();
    }

    public void updateFont() {
        Font f = UIManager.getFont("Label.font");
        if (f != null)
            setFont(f);
    }

    /** Empties the canvas. */
    public void reset() {
        // No undo step is recorded for this.
        for (TableDimension d : getDimensions())
            d.reset();
        mSelectionHandler.select(null, null, false);
        refresh();
    }

    public Action findMenuCopyAction() {
        return mCanvasContextMenu.findAction(CopyAction.class);
    }

    public TableContextMenu getCanvasContextMenu() {
        return (TableContextMenu) mCanvasContextMenu;
    }

    /** What lies under a point of the canvas: a dimension's area and the node there, if any. */
    public static class HitTest {
        private final TableDimension mDimension;
        private final TreeNode mNode;

        HitTest(TableDimension dimension, TreeNode node) {
            mDimension = dimension;
            mNode = node;
        }

        public TableDimension getDimension() {
            return mDimension;
        }

        public TreeNode getNode() {
            return mNode;
        }
    }

    /**
     * The dimension and node at the point (canvas coordinates); with rootsToo, a point in a
     * dimension's area off its nodes gives the dimension's root node.
     */
    public HitTest hitTestCanvas(Point p, boolean rootsToo) {
        for (TableDimension d : getDimensions()) {
            Rectangle r = getDimensionBounds(d);
            // A dimension without bounds can't be hit.
            if (r == null || !r.contains(p))
                continue;
            for (TreeNode n : d.getAllNodes()) {
                // mBounds is set in paintComponent, so hits follow the last paint and a node never
                // painted can't be hit.
                if (n.mBounds != null && n.mBounds.contains(p))
                    return new HitTest(d, n);
            }
            // Without rootsToo, a point off the nodes gives a null node, which addVariables stacks
            // at top level.
            return new HitTest(d, rootsToo ? d.getRootNode() : null);
        }
        // Both null when the point lies outside every dimension's area.
        return new HitTest(null, null);
    }

    protected void doMouseEvent(MouseEvent e) {
        // Only presses act; releases and clicks are ignored.
        if (e.getID() != MouseEvent.MOUSE_PRESSED)
            return;
        HitTest hit = hitTestCanvas(e.getPoint(), true);
        if (hit.getDimension() == null)
            return;
        // Shift adds to the selection just as Ctrl does; there is no range selection.
        boolean add = e.isControlDown() || e.isShiftDown();
        // A press off the nodes focuses the root, so a paste stacks at top level, and clears the
        // selection unless adding.
        if (hit.getNode() == null || hit.getNode().isRootNode()) {
            mSelectionHandler.setFocusNode(hit.getDimension(), hit.getDimension().getRootNode());
            if (!add)
                mSelectionHandler.select(hit.getDimension(), null, false);
        } else if (!(SwingUtilities.isRightMouseButton(e) && contains(getNodeSelections(), hit.getNode()))) {
            mSelectionHandler.setFocusNode(hit.getDimension(), hit.getNode());
            mSelectionHandler.select(hit.getDimension(), new TreeNode[] { hit.getNode() }, add);
        }
        repaint();
    }

    /** Cut, Copy and Delete need selected nodes, Paste something copied. */
    protected void updateContextMenuEnableState(Point mouseLoc) {
        super.updateContextMenuEnableState(mouseLoc);
        // getNodeSelections is empty when the shared selection lies on another canvas, so these
        // items are then disabled.
        boolean selected = getNodeSelections().mSelectedNodes.length > 0;
        for (Class<?> c : new Class<?>[] { CutAction.class, CopyAction.class, DeleteAction.class }) {
            Action a = mCanvasContextMenu.findAction(c);
            if (a != null)
                a.setEnabled(selected);
        }
        Action paste = mCanvasContextMenu.findAction(PasteAction.class);
        if (paste != null)
            paste.setEnabled(hasClipboard());
    }

    private static boolean contains(NodeSelections s, TreeNode node) {
        // Compares by identity, not equals.
        for (TreeNode n : s.mSelectedNodes)
            if (n == node)
                return true;
        return false;
    }

    protected void onDelete() {
        NodeSelections s = getNodeSelections();
        if (s.mDimension == null || s.mSelectedNodes.length == 0)
            return;
        UndoableChange edit = new UndoableChange(s.mDimension, "IDS_CANVASMENU_UNDO_REMOVEVARS");
        s.mDimension.removeNodes(s.mSelectedNodes);
        edit.done();
        // The removed nodes are deselected so the selection holds only nodes still in the tree.
        mSelectionHandler.deselect(s.mSelectedNodes);
    }

    protected void onCopy() {
        NodeSelections s = getNodeSelections();
        if (s.mSelectedNodes.length == 0)
            return;
        // A root without a variable whose children are clones of the selected nodes, in selection
        // order.
        TreeNode root = new TreeNode(0, 0, null, null);
        try {
            for (TreeNode n : s.mSelectedNodes)
                root.insertChild(n.clone(), -1);
        } catch (CloneNotSupportedException e) {
            // On failure the clipboard keeps what it held before.
            return;
        }
        setClipboard(root);
    }

    protected void onCut() {
        // Copy comes first: delete removes and deselects the nodes, so a copy after it would find
        // nothing.
        onCopy();
        onDelete();
    }

    /** Pastes the copied nodes into the focused dimension (nested in the focused node). */
    protected void onPaste() {
        // Anything but a node tree on the clipboard is ignored.
        if (!(getClipboard() instanceof TreeNode))
            return;
        TableDimension dim = mSelectionHandler.getFocusDimension();
        // Focus on another canvas sharing the handler, or none, falls back to this canvas's first
        // dimension.
        if (dim == null || dim.getCanvas() != this)
            dim = getDimensions()[0];
        TreeNode parent = mSelectionHandler.getFocusNode();
        // Nests only under a variable node of the focused dimension; after the fallback above the
        // dimensions differ and the paste stacks at top level.
        if (parent == null || parent.isRootNode() || parent.getNodeVar() == null
                || dim != mSelectionHandler.getFocusDimension())
            parent = null;
        UndoableChange edit = new UndoableChange(dim, "IDS_CANVASMENU_UNDO_ADDVARS");
        try {
            // Cloned again so the clipboard tree stays whole for further pastes.
            for (TreeNode n : ((TreeNode) getClipboard()).getChildren())
                dim.insertNode(parent, n.clone(), -1);
        } catch (CloneNotSupportedException e) {
            // A failure here leaves the nodes already inserted and records no undo step.
            return;
        }
        // As with a drop, the first variables pasted make their dimension the statistics source.
        if (mCanvasState.getStatSource() == TableDimension.Type.none)
            mCanvasState.setStatSource(dim.getDimensionType());
        edit.done();
        dimensionChanged(dim);
    }

    /** Writes the dimensions' node trees; with selectionOnly, only the selected nodes. */
    public boolean serializeOut(DataOutputStream out, boolean selectionOnly) {
        try {
            TableDimension[] dims = getDimensions();
            // Layout: dimension count, then per dimension its type name and its node tree;
            // serializeIn reads the same.
            out.writeInt(dims.length);
            NodeSelections s = getNodeSelections();
            for (TableDimension d : dims) {
                out.writeUTF(d.getDimensionType().name());
                if (selectionOnly) {
                    // With selectionOnly every dimension is still written, with an empty root
                    // where nothing is selected, so the count stays valid.
                    TreeNode root = new TreeNode(0, 0, null, null);
                    if (s.mDimension == d)
                        for (TreeNode n : s.mSelectedNodes)
                            root.insertChild(n.clone(), -1);
                    root.serializeOut(out);
                } else {
                    d.getRootNode().serializeOut(out);
                }
            }
            return true;
        } catch (IOException | CloneNotSupportedException e) {
            // Errors are printed and reported as false; part of the data may already be written.
            e.printStackTrace();
            return false;
        }
    }

    public boolean serializeOut(DataOutputStream out) {
        return serializeOut(out, false);
    }

    /** Reads what serializeOut wrote; false when it can't be read. */
    public boolean serializeIn(DataInputStream in, int version, boolean fromAppendix) {
        try {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                // valueOf throws IllegalArgumentException for an unknown type name, which counts
                // as unreadable.
                TableDimension.Type type = TableDimension.Type.valueOf(in.readUTF());
                TreeNode root = TreeNode.serializeIn(in, null);
                TableDimension d = getDimension(type);
                // A type this canvas lacks ends the read with false; dimensions read before it
                // were already replaced.
                if (d == null)
                    return false;
                d.setRootNode(root);
                dimensionChanged(d);
            }
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    public boolean serializeIn(DataInputStream in, int version) {
        return serializeIn(in, version, false);
    }

    public Dimension getPreferredSize() {
        // A preferred size set explicitly wins over the computed one.
        if (isPreferredSizeSet())
            return super.getPreferredSize();
        return computePreferredSize();
    }

    protected abstract Dimension computePreferredSize();

    /** The height an outline of the dimension takes. */
    protected int outlineHeight(TableDimension dim) {
        // An empty dimension keeps one row for its empty text: 3 nodes take 3 × 18 + 6 = 60 px,
        // none take 24.
        return Math.max(1, dim.getNodeCount()) * ROW_HEIGHT + 6;
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Read from the handler directly; the sel.mDimension == d test keeps another canvas's
        // selection from being drawn here.
        NodeSelections sel = mSelectionHandler.getNodeSelections();
        for (TableDimension d : getDimensions()) {
            Rectangle r = getDimensionBounds(d);
            g.setColor(Color.LIGHT_GRAY);
            // Width and height less 1 keep the one-pixel border inside the area.
            g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
            FontMetrics fm = g.getFontMetrics();
            if (d.getNodeCount() == 0) {
                g.setColor(Color.GRAY);
                String text = getEmptyText(d);
                g.drawString(text, r.x + (r.width - fm.stringWidth(text)) / 2, r.y + r.height / 2 + fm.getAscent() / 2);
                continue;
            }
            int y = r.y + 3;
            for (TreeNode n : d.getAllNodes()) {
                // Each depth step indents 14 px; a node at depth 1 starts 3 px in.
                int x = r.x + 3 + (n.getDepth() - 1) * INDENT;
                // These bounds are what hitTestCanvas tests; the row leaves a 6 px right margin
                // and a 2 px gap below.
                n.mBounds = new Rectangle(x, y, r.width - (x - r.x) - 6, ROW_HEIGHT - 2);
                boolean selected = sel.mDimension == d && contains(sel, n);
                // Blue when the look and feel has no list selection colour.
                g.setColor(selected ? UIManager.getColor("List.selectionBackground") != null
                        ? UIManager.getColor("List.selectionBackground") : Color.BLUE : new Color(0xEEF2F8));
                g.fillRect(n.mBounds.x, n.mBounds.y, n.mBounds.width, n.mBounds.height);
                g.setColor(selected ? Color.WHITE : getForeground());
                if (n.getNodeVar().getIcon() != null)
                    n.getNodeVar().getIcon().paintIcon(this, g, x + 1, y + 1);
                String stats = "";
                // Statistics show on leaves of the statistics source unless they are hidden.
                if (n.isLeaf() && d.getDimensionType() == mCanvasState.getStatSource() && !mCanvasState.getStatsHidden())
                    stats = "  " + n.getStatistics();
                g.drawString(getNodeText(n) + stats, x + 20, y + fm.getAscent());
                y += ROW_HEIGHT;
            }
        }
    }

    /** The text a node is drawn with: its label. */
    protected String getNodeText(TreeNode node) {
        return node.getNodeLabel();
    }

    /** An undoable change of one dimension's node tree (a drop, delete or paste). */
    private class UndoableChange extends AbstractUndoableEdit {
        private static final long serialVersionUID = 1L;
        private final TableDimension mDim;
        /**
         * Whole-tree snapshots: undo and redo replace the root instead of replaying the change.
         */
        private final TreeNode mBefore;
        private TreeNode mAfter;
        private final String mNameKey;

        UndoableChange(TableDimension dim, String nameKey) {
            mDim = dim;
            mNameKey = nameKey;
            mBefore = copy(dim.getRootNode());
        }

        void done() {
            mAfter = copy(mDim.getRootNode());
            // Goes to the shared undo manager when one was given, so undo on either canvas can
            // undo this change.
            getUndoManager().addEdit(this);
        }

        private TreeNode copy(TreeNode root) {
            try {
                return root.clone();
            } catch (CloneNotSupportedException e) {
                // A failed clone becomes an unchecked exception that the callers don't catch.
                throw new IllegalStateException(e);
            }
        }

        public void undo() {
            super.undo();
            // Copied again so later edits of the restored tree leave the snapshot intact for the
            // next undo or redo.
            mDim.setRootNode(copy(mBefore));
            // Cleared because the selected nodes are not in the replaced tree.
            mSelectionHandler.select(null, null, false);
            dimensionChanged(mDim);
        }

        public void redo() {
            super.redo();
            mDim.setRootNode(copy(mAfter));
            mSelectionHandler.select(null, null, false);
            dimensionChanged(mDim);
        }

        public String getPresentationName() {
            return UIToolResUtil.getString(mNameKey);
        }
    }

    /** The context menu of a table canvas: items can be put at a place in it. */
    public static class TableContextMenu extends CanvasContextMenu {
        public TableContextMenu(Component[] items) {
            super(items);
        }

        public void insertSeparator(int index) {
            // The index counts every component of the popup, separators included.
            getPopupMenu().insert(new JPopupMenu.Separator(), index);
        }

        public void insertMenuItem(Action action, int index) {
            getPopupMenu().insert(new JMenuItem(action), index);
        }
    }

    /** The selection shared by canvases: in one dimension at a time. */
    private static class SelectionHandler implements ITableSelectionHandler {
        /**
         * Focus and selection are separate: the focus decides where a paste goes, the selection
         * what cut, copy and delete act on.
         */
        private TableDimension mFocusDim;
        private TreeNode mFocusNode;
        private NodeSelections mSelections = new NodeSelections(null, null);
        private final Vector<ICanvasChangeConnector> mConnectors = new Vector<ICanvasChangeConnector>();

        public TableDimension getFocusDimension() {
            return mFocusDim;
        }

        public TreeNode getFocusNode() {
            return mFocusNode;
        }

        public void setFocusNode(TableDimension dimension, TreeNode node) {
            mFocusDim = dimension;
            mFocusNode = node;
            if (dimension != null)
                dimension.getCanvas().repaint();
        }

        public void select(TableDimension dimension, TreeNode[] nodes, boolean add) {
            Vector<TreeNode> sel = new Vector<TreeNode>();
            // Adding keeps the old selection only in the same dimension; an added node in another
            // dimension starts a new selection there.
            if (add && dimension == mSelections.mDimension)
                for (TreeNode n : mSelections.mSelectedNodes)
                    sel.add(n);
            if (nodes != null)
                for (TreeNode n : nodes)
                    if (!sel.contains(n))
                        sel.add(n);
            TableDimension old = mSelections.mDimension;
            // An empty selection always has a null dimension, which getNodeSelections and fire
            // rely on.
            mSelections = new NodeSelections(sel.isEmpty() ? null : dimension, sel.toArray(new TreeNode[sel.size()]));
            // The canvas that held the old selection is repainted so its highlight goes away.
            if (old != null && old != dimension)
                old.getCanvas().repaint();
            fire();
        }

        public NodeSelections getNodeSelections() {
            return mSelections;
        }

        public void deselect(TreeNode[] nodes) {
            Vector<TreeNode> sel = new Vector<TreeNode>();
            for (TreeNode n : mSelections.mSelectedNodes)
                sel.add(n);
            for (TreeNode n : nodes)
                sel.remove(n);
            // Emptying the selection sets its dimension to null as well.
            mSelections = new NodeSelections(sel.isEmpty() ? null : mSelections.mDimension, sel.toArray(new TreeNode[sel.size()]));
            fire();
        }

        public void addChangeConnector(ICanvasChangeConnector connector) {
            if (!mConnectors.contains(connector))
                mConnectors.add(connector);
        }

        private void fire() {
            // Listeners get type none when nothing is selected.
            TableDimension.Type type = mSelections.mDimension == null ? TableDimension.Type.none
                    : mSelections.mDimension.getDimensionType();
            // Iterates over a copy, so a listener may add connectors while being told.
            for (ICanvasChangeConnector c : new Vector<ICanvasChangeConnector>(mConnectors))
                c.selectionChanged(type, mSelections.mSelectedNodes);
        }
    }

    /** Registers the drop target on the window's drag pane. */
    protected void addDragDropAdapters() {
        super.addDragDropAdapters();
        attachDropTarget();
    }

    /** Also moves the drop target to the window's drag pane (the dialog calls it once the pane is in place). */
    public void updateUI() {
        super.updateUI();
        attachDropTarget();
    }

    private void attachDropTarget() {
        DragPane pane = findDragPane();
        // Does nothing until the listener exists, and nothing when the pane is unchanged, so it is
        // never registered twice.
        if (mDropListener == null || pane == mDragPane)
            return;
        // Detached from the old pane first so its drops no longer reach this canvas.
        if (mDragPane != null)
            mDragPane.removeDropListener(mDropListener);
        mDragPane = pane;
        if (pane != null)
            pane.addDropListener(mDropListener);
    }

    protected void removeDragDropAdapters() {
        if (mDragPane != null)
            mDragPane.removeDropListener(mDropListener);
        mDragPane = null;
        super.removeDragDropAdapters();
    }

    /** Takes variables dragged from a variable list: on a node they are nested, elsewhere in an area stacked. */
    private class CanvasDropListener implements IDropListener {
        public boolean canDrop(DragDropAdapter adapter) {
            // Only drags carrying canvas variables, as a variable list makes them, are accepted.
            return adapter != null && adapter.getTransferData() instanceof CanvasTransferData;
        }

        public boolean contains(Point screenPoint) {
            // A canvas not showing takes no drops.
            if (!isShowing())
                return false;
            // Copied because convertPointFromScreen changes the point in place.
            Point p = (Point) screenPoint.clone();
            SwingUtilities.convertPointFromScreen(p, BaseTableCanvas.this);
            return BaseTableCanvas.this.contains(p);
        }

        public Cursor dragItemOver(Point screenPoint, DragDropAdapter adapter) {
            return contains(screenPoint) ? Cursor.getDefaultCursor() : null;
        }

        public void itemDropped(DropEvent event) {
            Object data = event.getTransferData();
            if (!(data instanceof CanvasTransferData))
                return;
            Point p = (Point) event.getDropLocation().clone();
            SwingUtilities.convertPointFromScreen(p, BaseTableCanvas.this);
            // A drop in an area but off the nodes gives a null node, so the variables are stacked
            // at top level.
            HitTest hit = hitTestCanvas(p, false);
            if (hit.getDimension() == null)
                return;
            addVariables(hit.getDimension(), hit.getNode(), ((CanvasTransferData) data).getVariables());
        }
    }
}
