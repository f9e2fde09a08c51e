/*
 * Snapshots a set of table tree nodes before and after CatsAndTotalsSubDlg.updateNode is applied
 * to them, and lets undo or redo copy either snapshot's settings back onto the same live node
 * objects. The live array and both clone arrays are index-aligned, so slot i of each refers to the
 * same node. As with the other edits, the constructor performs the change, refreshes the canvas
 * and then adds itself to the UndoManager.
 */
package com.qualara.java_client.ui.dialogs.ctables.undo;

import com.qualara.java_client.ui.dialogs.ctables.CatsAndTotalsSubDlg;
import com.qualara.uitools.canvas.tables.BaseTableCanvas;
import com.qualara.uitools.canvas.tables.TreeNode;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.Vector;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

public class CatsTotalsEdit extends AbstractUndoableEdit {
	private TreeNode[] mClonedOldNodes;
	private TreeNode[] mClonedNewNodes;
    private BaseTableCanvas mCanvas;
    private TreeNode[] mNodes;
	
	public CatsTotalsEdit(UndoManager undoManager, CatsAndTotalsSubDlg subDialog, BaseTableCanvas canvas, TreeNode[] nodes) {
		mNodes = nodes;
		mCanvas = canvas;
        mClonedOldNodes = new TreeNode[mNodes.length];
        mClonedNewNodes = new TreeNode[mNodes.length];
        // For each node the order matters: clone, update, clone again. The first clone holds the
        // node as it was before updateNode and the second holds it after. An empty array yields no
        // snapshots and only a refresh and registration.
        for (int i = 0; i < mNodes.length; i++) {
        	TreeNode oldNode = mNodes[i];
        	TreeNode cloneOldNode, cloneNewNode;
			try {
				cloneOldNode = oldNode.clone();
				mClonedOldNodes[i] = cloneOldNode;
				subDialog.updateNode(oldNode);
				cloneNewNode = oldNode.clone();
				mClonedNewNodes[i] = cloneNewNode;
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
		}
        mCanvas.refresh();
        undoManager.addEdit(this);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#undo()
	 */
	@Override
	public void undo() throws CannotUndoException {
		super.undo();
		doAction(mClonedOldNodes);
	}

	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#redo()
	 */
	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		doAction(mClonedNewNodes);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#getPresentationName()
	 */
	@Override
	public String getPresentationName() {
		return UIToolResUtil.getString("IDS_CANVASMENU_UNDO_CAT");
	}


	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#die()
	 */
	@Override
	public void die() {
		super.die();
		mNodes = null;
		mClonedOldNodes = null;
		mClonedNewNodes = null;
		mCanvas = null;
	}

	/**
	 * Restores the live nodes in place rather than replacing them, copying the node flags, cat
	 * vector, StrSortStat and TotalsBefore values from the chosen snapshot. Other node properties
	 * are left as they are.
	 */
	private void doAction(TreeNode[] clonedNodes) {
        for (int i = 0; i < mNodes.length; i++) {
        	TreeNode origNode = mNodes[i];
        	TreeNode clonedNode =clonedNodes[i];
	        origNode.setNodeFlags(clonedNode.getNodeFlags());
	        Vector catVector = clonedNode.getCatVector();
			origNode.setCatVector(catVector);
	        origNode.setStrSortStat(clonedNode.getStrSortStat());
	        origNode.setTotalsBefore(clonedNode.getTotalsBefore());
		}
        mCanvas.refresh();
	}
}
