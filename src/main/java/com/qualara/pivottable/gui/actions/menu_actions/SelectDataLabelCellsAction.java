/*
 * Replaces the selection with the data cells belonging to the selected dimension labels, keeping
 * the labels when asked. Each label's variable is looked up in the reference variables, and its
 * index there is the facet level compared. Every interval item whose facet at that level is one of
 * the label's categories is collected. The collected infos are turned into selection items and the
 * selection is rebuilt. Highlight shapes are then recomputed, and the image component and toolbar
 * are refreshed.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.ItemPicker;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.data.VariableSpecification;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Selects the data cells of the selected category labels (the cells in their rows or columns),
 * with the labels.
 */
@SuppressWarnings("serial")
public class SelectDataLabelCellsAction extends PTBaseAction {

	public SelectDataLabelCellsAction(PTInfo editorInfo) {
		super("SelectLabelCells", editorInfo); //$NON-NLS-1$
	}

	public boolean getMenuItemEnableStatus(TableEditorFrame frame) {
		return mEditorInfo.getSelectionMgr().isDimensionHeaderSelected(false);
	}

	public void actionPerformed(ActionEvent e) {
		// The menu path keeps the labels selected with their cells.
		actionPerformed(e, true);
	}

	/**
	 * @param keepLabels true to keep the labels selected with their cells
	 */
	public void actionPerformed(ActionEvent e, boolean keepLabels) {
		SelectionMgr selMan = mEditorInfo.getSelectionMgr();
		ArrayList<IPvtSelectItem> labels = new ArrayList<IPvtSelectItem>();
		// Only dimension titles are kept; other selected items are dropped when the selection is
		// rebuilt.
		for (IPvtSelectItem item : selMan) {
			if (EditorUtil.isDimensionTitle(item)) {
				labels.add(item);
			}
		}
		if (labels.isEmpty()) {
			return;
		}
		List<VariableSpecification> refVars = EditorUtil.getReferenceVariables(mEditorInfo);
		ArrayList<ItemInfo> cells = new ArrayList<ItemInfo>();
		ItemInfo[] all = ItemPicker.getAllItems(mEditorInfo);
		for (IPvtSelectItem label : labels) {
			VariableSpecification var = EditorUtil.getAssociatedVariableSpec(mEditorInfo.getVisualizationSpecification(), label);
			// The variable's position among the reference variables is the facet index: the third
			// reference variable gives level 2, so facets[2] is compared.
			int level = refVars.indexOf(var);
			String[] ticks = (String[]) label.getItemInfo().get(ItemInfo.TICKS_KEY);
			// Labels whose variable is not a reference variable, or which have no categories, add
			// no cells.
			if (level < 0 || ticks == null) {
				continue;
			}
			List<String> tickList = Arrays.asList(ticks);
			for (ItemInfo ii : all) {
				String[] facets = (String[]) ii.get(ItemInfo.FACET_KEY);
				// Only "interval" items are taken. For a label with ticks {"Male"} at level 0, a
				// cell with facets {"Male","North"} matches and {"Female","North"} does not. The
				// contains check means a cell matched by two labels is added once.
				if (ii.getIdentifier() != null && "interval".equals(ii.getIdentifier().getIdType()) //$NON-NLS-1$
						&& facets != null && level < facets.length && tickList.contains(facets[level])
						&& !cells.contains(ii)) {
					cells.add(ii);
				}
			}
		}
		// The cells are turned into selection items before the selection is cleared.
		ArrayList<IPvtSelectItem> items = selMan.getUpdatedSelectionItems(cells.toArray(new ItemInfo[cells.size()]), mEditorInfo);
		selMan.clear();
		if (keepLabels) {
			selMan.addAll(labels);
		}
		selMan.addAll(items);
		// Highlight shapes are recomputed for the new selection before the view is refreshed.
		selMan.getItemInfosForHighlightShapes(mEditorInfo);
		if (mEditorInfo.getImageComponent() != null) {
			mEditorInfo.getImageComponent().refreshSelections();
		}
		if (mEditorInfo.getEditorFrame() != null) {
			mEditorInfo.getEditorFrame().updateToolbar();
		}
		super.actionPerformed(e);
	}
}
