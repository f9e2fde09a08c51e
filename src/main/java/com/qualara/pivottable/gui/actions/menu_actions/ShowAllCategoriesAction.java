/*
 * Makes hidden row and column categories visible again. getHidden collects the hidden cell
 * properties of the first graph; when a dimension header is selected, it keeps only those with a
 * where clause on the selected variable. Both the enable status and the action use getHidden. The
 * action records an undo step, sets each hidden style visible for the graph, marks the XML dirty
 * and refreshes the canvas.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.PTCanvas;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.facet.WhereSpecification;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

/**
 * Shows the hidden categories (rows and columns) of the selected dimension, or of all
 * dimensions when no label is selected.
 */
@SuppressWarnings("serial")
public class ShowAllCategoriesAction extends PTBaseAction {

	public ShowAllCategoriesAction(PTInfo editorInfo) {
		super("ShowCategories", editorInfo); //$NON-NLS-1$
	}

	private ArrayList<SetCellPropertiesSpecification> getHidden() {
		ArrayList<SetCellPropertiesSpecification> result = new ArrayList<SetCellPropertiesSpecification>();
		GraphSpecification graph = EditorUtil.getFirstGraphSpec(mEditorInfo.getVisualizationSpecification());
		// Without a graph the list is empty, so the menu item is disabled.
		if (graph == null) {
			return result;
		}
		VariableSpecification var = null;
		SelectionMgr selMan = mEditorInfo.getSelectionMgr();
		// The variable stays null when no header is selected, and then every hidden entry is
		// shown.
		if (selMan.isDimensionHeaderSelected(false)) {
			var = selMan.getSelectedVariableSpec(mEditorInfo.getVisualizationSpecification());
		}
		for (SetCellPropertiesSpecification scp : EditorUtil.getAllHiddenSetCellPropForRowAndCol(graph)) {
			if (var == null) {
				result.add(scp);
				continue;
			}
			for (WhereSpecification where : scp.findDescendantsOfType(WhereSpecification.class)) {
				// Matching is by identity: the where clause must hold the same variable
				// specification object.
				if (where.getVariableSpecification() == var) {
					result.add(scp);
					// The loop stops at the first match, so cell properties with several matching
					// where clauses are added once.
					break;
				}
			}
		}
		return result;
	}

	public boolean getMenuItemEnableStatus(TableEditorFrame frame) {
		return mEditorInfo.getVisualizationSpecification() != null && !getHidden().isEmpty();
	}

	public void actionPerformed(ActionEvent e) {
		ArrayList<SetCellPropertiesSpecification> hidden = getHidden();
		// When nothing is hidden, the action returns before recording an undo step.
		if (hidden.isEmpty()) {
			return;
		}
		mEditorInfo.getUndoManager().addSpecUndo();
		GraphSpecification graph = EditorUtil.getFirstGraphSpec(mEditorInfo.getVisualizationSpecification());
		for (SetCellPropertiesSpecification scp : hidden) {
			EditorUtil.setHiddenStyleVisible(scp, graph, true);
		}
		mEditorInfo.setXmlDirty(true);
		PTCanvas.refreshCanvas(mEditorInfo);
		super.actionPerformed(e);
	}
}
