/*
 * Starts drags of leaf nodes from a JTree onto a DragPane, supplying the tree payload that
 * CNFTableDropListener accepts. A press selects the row under the pointer and passes the event to
 * ComponentDragAdapter. startDrag then checks that the selection is a leaf, fetches the node as
 * transfer data if none is held yet, and shows a half-transparent image of the node's label under
 * the pointer on the drag pane. A branch node never becomes transfer data and never starts a drag.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.compute_new_fields;

import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class CNFTreeDragAdapter extends ComponentDragAdapter {

    protected MouseEvent mDndArmedEvent = null;
    private JTree mSourceTree;

    public CNFTreeDragAdapter(JTree sourceTree, DragPane dragPane, String debugId) {
        super(dragPane, debugId);
        mSourceTree = sourceTree;
    }

    /**
     * Only a selected leaf becomes mTransferData; with no selection or a branch selected, the
     * previous value stays in place.
     */
    protected void acquireTransferData() {
        if (mSourceTree != null) {
            TreePath treePath = mSourceTree.getSelectionPath();

            if (treePath != null) {
                DefaultMutableTreeNode lastComponent = (DefaultMutableTreeNode) treePath.getLastPathComponent();
                if(lastComponent.isLeaf()) {
                    mTransferData = lastComponent;
                }

            }
        }
    }

    /**
     * Selects the tree path under the mouse and passes the press on to the drag handling.
     */
    public void mousePressed(MouseEvent e) {
        mDndArmedEvent = null;

        // Only unconsumed presses of the first or second button are handled. Presses on a disabled
        // tree or on empty space outside the rows are ignored as well.
        if (e.isConsumed() || (e.getButton() != MouseEvent.BUTTON1 && e.getButton() != MouseEvent.BUTTON2)) {
            return;
        }

        Component comp = e.getComponent();

        if (!(comp instanceof JTree)) {
            assert (false);
            return;
        }

        JTree tree = (JTree) comp;

        assert(mSourceTree == tree);

        if (!tree.isEnabled()) {
            return;
        }

        TreePath path = tree.getPathForLocation(e.getPoint().x, e.getPoint().y);
        if (path == null) {
            return;
        }

        // The superclass sees the press first, and the row is selected afterwards. Because
        // startDrag reads the selection, a drag carries the node under the pointer even if another
        // row was selected before.
        super.mousePressed(e);
        tree.setSelectionPath(path);

        // make sure we now have the focus
        tree.requestFocusInWindow();
    }

    protected void startDrag(MouseEvent e) {

        Component c = e.getComponent();

        JTree tree = (JTree) c;

        TreePath selectionPath = mSourceTree.getSelectionPath();
        if (selectionPath != null) {
            DefaultMutableTreeNode lastComponent = (DefaultMutableTreeNode) selectionPath.getLastPathComponent();
            if(lastComponent.isLeaf() == false) {
                return;
            }
        } else {
            return;
        }

        BufferedImage dragImage = getDragImage(tree);

        //fetch the transferable data
        if(mTransferData == null) {
            // Data is fetched only when none is held, so an earlier acquired node is reused.
            acquireTransferData();
        }

        // The press point is mapped from tree coordinates to screen coordinates and then to
        // drag-pane coordinates, so the image appears under the pointer.
        Point dragPoint = (Point) e.getPoint().clone();
        SwingUtilities.convertPointToScreen(dragPoint, c);
        SwingUtilities.convertPointFromScreen(dragPoint, mDragPane);

        mDragPane.setDragImage(dragImage, false);
        mDragPane.setDragPoint(dragPoint);
        mDragPane.setVisible(true);
        mDragPane.repaint();
    }

    /**
     * Renders the selected node through the tree's own cell renderer as unselected and without
     * focus, in a box one row high and 10 pixels narrower than the tree.
     */
    protected BufferedImage getDragImage(Component c) {
        JTree tree = (JTree) c;

        TreePath selectionPath = mSourceTree.getSelectionPath();
        JLabel renderLabel = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, selectionPath.getLastPathComponent(),
            false, tree.isExpanded(selectionPath), tree.getModel().isLeaf(selectionPath.getLastPathComponent()), 0, false);
        int rowHeight = tree.getRowHeight();
        // A row height of zero or less means the renderer decides each row's height, so the
        // label's preferred height is used.
        if (rowHeight <= 0){
            rowHeight = (int)renderLabel.getPreferredSize().getHeight();
        }
        Rectangle boundingBox = new Rectangle(tree.getWidth()-10, rowHeight );
        renderLabel.setLocation(new Point(0, 20));
        renderLabel.setSize(boundingBox.width, boundingBox.height);

        BufferedImage image = new BufferedImage(boundingBox.width, boundingBox.height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setClip(0, 0, boundingBox.width, boundingBox.height);
        // SRC at 0.5 alpha paints the label at half opacity into the ARGB image.
        graphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, 0.5f));
        renderLabel.paint(graphics);

        graphics.translate(0, boundingBox.height);
        c.paint(graphics);

        graphics.dispose();
        return image;
    }
}
