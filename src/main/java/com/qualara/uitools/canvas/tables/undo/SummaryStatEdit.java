package com.qualara.uitools.canvas.tables.undo;

import com.qualara.uitools.canvas.tables.NodeSelections;
import com.qualara.uitools.canvas.tables.StatPack;
import com.qualara.uitools.canvas.tables.TableCanvas;
import com.qualara.uitools.canvas.tables.TableDimension;
import com.qualara.uitools.canvas.tables.TreeNode;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.Vector;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * A change of the summary statistics of table nodes, made when it is built and registered with the
 * canvas's undo manager: either the statistics (and those of the totals) of the selected nodes are
 * set, or, for every node of a kind in the statistics source dimension, statistics are added and
 * others taken away.
 */
public class SummaryStatEdit extends AbstractUndoableEdit {

	private static final long serialVersionUID = 1L;

	private TreeNode[] mNodes;
	/**
	 * Index i of each of these four vectors belongs to mNodes[i]; remember and the constructors
	 * add to them in the same order as mNodes.
	 */
	private Vector<Vector<StatPack>> mOldStats = new Vector<Vector<StatPack>>();
	private Vector<Vector<StatPack>> mOldTotals = new Vector<Vector<StatPack>>();
	private Vector<Vector<StatPack>> mNewStats = new Vector<Vector<StatPack>>();
	private Vector<Vector<StatPack>> mNewTotals = new Vector<Vector<StatPack>>();
	private Runnable mRefresh;

	/** Sets the statistics and the totals' statistics of the selected nodes. */
	public SummaryStatEdit(UndoManager undoManager, TableCanvas canvas, NodeSelections selections,
			Vector<StatPack> stats, Vector<StatPack> totals) {
		mNodes = selections.mSelectedNodes;
		mRefresh = canvas::refresh;
		// Each node gets its own copies, so no two nodes share StatPack objects with each other or
		// with the caller's vectors.
		for (TreeNode n : mNodes) {
			remember(n);
			mNewStats.add(copy(stats));
			mNewTotals.add(copy(totals));
		}
		// The change is made here, before the edit is registered, so the undo manager only ever
		// holds edits that were already applied.
		apply(mNewStats, mNewTotals);
		undoManager.addEdit(this);
	}

	/** Adds the statistics to, and takes the others from, every node of the kind in the dimension. */
	public SummaryStatEdit(UndoManager undoManager, TableDimension dimension, StatPack.StatType statType,
			Vector<StatPack> statsToAdd, Vector<StatPack> statsToDestroy) {
		Vector<TreeNode> nodes = new Vector<TreeNode>();
		for (TreeNode n : dimension.getAllStatisticNodes())
			if (n.getStatType() == statType)
				nodes.add(n);
		mNodes = nodes.toArray(new TreeNode[nodes.size()]);
		mRefresh = dimension.getCanvas()::refresh;
		for (TreeNode n : mNodes) {
			remember(n);
			Vector<StatPack> stats = copy(n.getStatistics());
			// Removal and the contains test below go by StatPack equality, so an equal pack counts
			// as present even if it is another object.
			if (statsToDestroy != null)
				stats.removeAll(statsToDestroy);
			if (statsToAdd != null)
				for (StatPack p : statsToAdd)
					if (!stats.contains(p))
						stats.addAll(copy(new Vector<StatPack>(java.util.Collections.singletonList(p))));
			mNewStats.add(stats);
			// This form leaves the totals as they were; they are still stored so that apply can
			// set both vectors.
			mNewTotals.add(copy(n.getTotalsStatistics()));
		}
		apply(mNewStats, mNewTotals);
		undoManager.addEdit(this);
	}

	private void remember(TreeNode n) {
		mOldStats.add(copy(n.getStatistics()));
		mOldTotals.add(copy(n.getTotalsStatistics()));
	}

	private static Vector<StatPack> copy(Vector<StatPack> stats) {
		return TreeNode.cloneStats(stats);
	}

	private void apply(Vector<Vector<StatPack>> stats, Vector<Vector<StatPack>> totals) {
		for (int i = 0; i < mNodes.length; i++) {
			// Copied again on every apply, so later changes to a node's vectors never alter the
			// stored states, and undo and redo can repeat.
			mNodes[i].setStatistics(copy(stats.get(i)));
			mNodes[i].setTotalsStatistics(copy(totals.get(i)));
		}
		mRefresh.run();
	}

	public void undo() throws CannotUndoException {
		// super.undo throws when the edit can't be undone, before any node is touched.
		super.undo();
		apply(mOldStats, mOldTotals);
	}

	public void redo() throws CannotRedoException {
		super.redo();
		apply(mNewStats, mNewTotals);
	}

	public String getPresentationName() {
		return UIToolResUtil.getString("IDS_CANVASMENU_UNDO_STATS");
	}

	/**
	 * After die the edit holds no nodes or canvas, and the superclass no longer allows undo or
	 * redo.
	 */
	public void die() {
		super.die();
		mNodes = null;
		mRefresh = null;
	}
}
