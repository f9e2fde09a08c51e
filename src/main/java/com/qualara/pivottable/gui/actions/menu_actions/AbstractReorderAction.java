/*
 * Moves one category of a dimension relative to another, for a drop of the current tick onto the
 * target tick. actionPerformed finds the variable of the first selected item and builds its
 * category order. It then records an undo, lets the subclass change the order in place and writes
 * the result back to the variable's simple sort. Finally it marks the specification dirty, clears
 * the selection and redraws.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.documents.DataProcessor;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.domain.SimpleSortSpecification;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the actions that reorder the categories of a dimension: a category dragged onto
 * another (the current and the target tick) is moved before it or swapped with it; the order is
 * kept in the simple sort of the dimension's variable.
 */
@SuppressWarnings("serial")
public abstract class AbstractReorderAction extends PTBaseAction {
	/**
	 * Both ticks are category values, matched exactly against the order list.
	 */
	protected String mCurrentTick;
	protected String mTargetTick;

	protected AbstractReorderAction(String actionId, PTInfo info) {
		super(actionId, info);
	}

	public void setCurrentTick(String tick) {
		mCurrentTick = tick;
	}

	public void setTargetTick(String tick) {
		mTargetTick = tick;
	}

	/**
	 * @param order the category order, changed in place
	 */
	protected abstract void reorder(List<String> order, int from, int to);

	public void actionPerformed(ActionEvent e) {
		// Unset ticks or a drop onto itself do nothing, and no undo is recorded.
		if (mCurrentTick == null || mTargetTick == null || mCurrentTick.equals(mTargetTick)) {
			return;
		}
		SelectionMgr selMan = mEditorInfo.getSelectionMgr();
		// Only the first selected item decides which variable is reordered.
		VariableSpecification var = selMan.isEmpty() ? null
				: EditorUtil.getAssociatedVariableSpec(mEditorInfo.getVisualizationSpecification(), selMan.get(0));
		if (var == null) {
			return;
		}
		SimpleSortSpecification sort = EditorUtil.findFirstDescendantOfType(var, SimpleSortSpecification.class);
		List<String> order = new ArrayList<String>();
		// An existing sort order is used as the starting point; without one, the order is built
		// from the column values.
		if (sort != null && sort.getCategoryOrder() != null) {
			order.addAll(Arrays.asList(sort.getCategoryOrder()));
		} else {
			// The values come from the variable itself if it is a source variable, otherwise from
			// the variable it directly depends on.
			SourceVariableSpecification src = var instanceof SourceVariableSpecification ? (SourceVariableSpecification) var
					: var.getDependsOn() instanceof SourceVariableSpecification ? (SourceVariableSpecification) var.getDependsOn() : null;
			for (String v : DataProcessor.getColumnValues(mEditorInfo, src)) {
				// Nulls and repeats are skipped, so each category appears once; values A, B, A,
				// null give [A, B].
				if (v != null && !order.contains(v)) {
					order.add(v);
				}
			}
		}
		int from = order.indexOf(mCurrentTick);
		int to = order.indexOf(mTargetTick);
		// If either tick is not in the order, nothing changes and no undo is recorded.
		if (from < 0 || to < 0) {
			return;
		}
		// The undo has to be recorded before the specification changes, since it stores the XML as
		// it is at this moment.
		mEditorInfo.getUndoManager().addSpecUndo();
		reorder(order, from, to);
		if (sort == null) {
			// A new sort is attached to the variable when none exists, so the new order is saved
			// with it.
			sort = new SimpleSortSpecification();
			var.addChild(sort);
		}
		// The whole order is written back, not only the two moved entries.
		sort.setCategoryOrder(order.toArray(new String[order.size()]));
		mEditorInfo.setXmlDirty(true);
		// The selection is cleared before the redraw.
		selMan.clear();
		mEditorInfo.redrawTable();
		super.actionPerformed(e);
	}
}
