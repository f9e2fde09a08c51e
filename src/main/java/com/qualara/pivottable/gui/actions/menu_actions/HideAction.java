/*
 * Hides selected table parts: dimension labels that carry categories, and table titles, captions
 * and footnotes. For each category of a selected label, hideCategory adds an invisible style for
 * the first graph to that category's cell properties. For the other items, the style of the
 * enclosing label frame is set invisible, and a style is created if the frame has none. The menu
 * is enabled when at least one selected item can be hidden. The action records an undo step first,
 * then clears the selection, marks the XML dirty and refreshes the canvas.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.PTCanvas;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.style.SetStyleSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

/**
 * Hides the selected parts of the table: a title, caption or footnote, or the rows or columns
 * of the selected categories (their cell properties give the graph an invisible style, which
 * Show All Categories and Show All undo).
 */
@SuppressWarnings("serial")
public class HideAction extends PTBaseAction {

	public HideAction(PTInfo info) {
		super("Hide", info); //$NON-NLS-1$
	}

	/**
	 * Looks the item up by name in the specification and returns it if it is a label frame,
	 * otherwise its nearest label frame ancestor, or null when nothing matches.
	 */
	private LabelFrameSpecification frameOf(IPvtSelectItem item) {
		Specification spec = mEditorInfo.getVisualizationSpecification().getSpecification(item.getName());
		if (spec == null) {
			return null;
		}
		return spec instanceof LabelFrameSpecification ? (LabelFrameSpecification) spec
				: spec.findAncestorOfType(LabelFrameSpecification.class);
	}

	/**
	 * A dimension title counts only when it has at least one category; any other item must be a
	 * table title, caption or footnote.
	 */
	private boolean canHide(IPvtSelectItem item) {
		if (EditorUtil.isDimensionTitle(item)) {
			String[] ticks = item.getItemInfo() == null ? null : (String[]) item.getItemInfo().get(ItemInfo.TICKS_KEY);
			return ticks != null && ticks.length > 0;
		}
		return EditorUtil.isTableTitle(mEditorInfo, item) || EditorUtil.isCaption(mEditorInfo, item)
				|| EditorUtil.isFootnote(mEditorInfo, item);
	}

	public boolean getMenuItemEnableStatus(TableEditorFrame frame) {
		if (mEditorInfo.getVisualizationSpecification() == null || mEditorInfo.isSpvLocked()) {
			return false;
		}
		for (IPvtSelectItem item : mEditorInfo.getSelectionMgr()) {
			if (canHide(item)) {
				return true;
			}
		}
		return false;
	}

	public void actionPerformed(ActionEvent e) {
		if (!getMenuItemEnableStatus(null)) {
			return;
		}
		mEditorInfo.getUndoManager().addSpecUndo();
		GraphSpecification graph = EditorUtil.getFirstGraphSpec(mEditorInfo.getVisualizationSpecification());
		for (IPvtSelectItem item : new ArrayList<IPvtSelectItem>(mEditorInfo.getSelectionMgr())) {
			if (!canHide(item)) {
				continue;
			}
			if (EditorUtil.isDimensionTitle(item)) {
				// Each category is hidden on its own: a label with ticks {"A","B"} gets two
				// invisible styles, one in the cell properties of each category.
				for (String tick : (String[]) item.getItemInfo().get(ItemInfo.TICKS_KEY)) {
					hideCategory(item, tick, graph);
				}
			} else {
				LabelFrameSpecification frame = frameOf(item);
				if (frame != null) {
					StyleSpecification style = frame.getStyle();
					// A frame without a style gets a new one, so visibility can be set on it.
					if (style == null) {
						style = new StyleSpecification();
						frame.setStyle(style);
					}
					style.setVisible(false);
				}
			}
		}
		mEditorInfo.getSelectionMgr().clear();
		mEditorInfo.setXmlDirty(true);
		PTCanvas.refreshCanvas(mEditorInfo);
	}

	private void hideCategory(IPvtSelectItem item, String tick, GraphSpecification graph) {
		// Without a graph, categories are left as they are, while titles, captions and footnotes
		// are still hidden by the loop above.
		if (graph == null) {
			return;
		}
		SetCellPropertiesSpecification scp = EditorUtil.createSetCellPropertiesForLabel(item, tick, mEditorInfo, true);
		SetStyleSpecification hide = new SetStyleSpecification();
		// The invisible style targets the graph, so it hides the graph inside that category's
		// cells.
		hide.setTarget(graph);
		StyleSpecification style = new StyleSpecification();
		style.setVisible(false);
		hide.setStyle(style);
		scp.addCellProperty(hide);
	}
}
