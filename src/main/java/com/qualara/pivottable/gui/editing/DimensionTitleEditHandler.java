package com.qualara.pivottable.gui.editing;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextSpecification;

import java.util.ArrayList;

/**
 * Edit text handler for dimension labels: the text of a category label becomes the label of
 * the category (a relabeling of its variable); the text of a dimension name becomes the text of
 * the axis label.
 */
public class DimensionTitleEditHandler implements InPlaceEditHandler {

	// shared handler instance.
	public static DimensionTitleEditHandler TEXT_HANDLER = new DimensionTitleEditHandler();

	public void update(String text, PTInfo ptInfo, IPvtSelectItem item) throws Exception {
		ItemInfo ii = item.getItemInfo();
		// The value under TICKS_KEY must be a String array, or the cast throws ClassCastException.
		String[] ticks = ii == null ? null : (String[]) ii.get(ItemInfo.TICKS_KEY);
		// Every category the item covers gets the same new label. On this path vars is always
		// null.
		if (ticks != null && ticks.length > 0) {
			for (String tick : ticks) {
				update(text, ptInfo, item, null, tick);
			}
			return;
		}
		// no category: the dimension name
		Specification spec = ptInfo.getVisualizationSpecification().getSpecification(item.getName());
		// Only an axis specification is treated as a dimension name. Any other item is left
		// unchanged.
		if (spec instanceof AxisSpecification) {
			LabelSpecification label = ((AxisSpecification) spec).getLabel();
			if (label != null) {
				TextSpecification[] texts = label.getTextSpecifications();
				// Only the first text of the axis label is replaced; any further texts stay as
				// they are.
				if (texts.length > 0) {
					texts[0].setText(text);
				} else {
					label.addText(new TextSpecification(text));
				}
				ptInfo.setXmlDirty(true);
			}
		}
	}

	/**
	 * Relabels one category of the dimension.
	 * @param vars the facet reference variables of the table
	 * @param tick the category
	 */
	@SuppressWarnings("rawtypes")
	public void update(String text, PTInfo ptInfo, IPvtSelectItem item, ArrayList vars, String tick) {
		VariableSpecification var = EditorUtil.getAssociatedVariableSpec(ptInfo.getVisualizationSpecification(), item);
		// Without a variable or a category there is nothing to relabel.
		if (var == null || tick == null) {
			return;
		}
		// Source variables take the label through EditorUtil.setLabelValue and get no relabel
		// child.
		if (var instanceof SourceVariableSpecification) {
			EditorUtil.setLabelValue(ptInfo, (SourceVariableSpecification) var, tick, text);
			return;
		}
		// An existing relabel from the same category is changed in place, so a category never gets
		// a second relabel. Only the first match is changed.
		for (RelabelSpecification r : var.findDescendantsOfType(RelabelSpecification.class)) {
			if (tick.equals(r.getFrom())) {
				r.setTo(text);
				ptInfo.setXmlDirty(true);
				return;
			}
		}
		var.addChild(new RelabelSpecification(tick, text));
		ptInfo.setXmlDirty(true);
	}
}
