package com.qualara.pivottable.gui.editing;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextSpecification;

/**
 * Edit text handler for the corner cell (and other labels: title, caption, layer): the text
 * becomes the text of the label; footnote markers in the label are kept.
 */
public class CornerCellEditHandler implements InPlaceEditHandler {

	// shared handler instance.
	public static CornerCellEditHandler TEXT_HANDLER = new CornerCellEditHandler();

	public void update(String text, PTInfo ptInfo, IPvtSelectItem item) throws Exception {
		// Only a label, a table layout (its corner label) or a label frame can be edited. Any
		// other specification, or one without a label, leaves the table unchanged.
		Specification spec = ptInfo.getVisualizationSpecification().getSpecification(item.getName());
		LabelSpecification label = null;
		if (spec instanceof LabelSpecification) {
			label = (LabelSpecification) spec;
		} else if (spec instanceof TableLayoutSpecification) {
			label = ((TableLayoutSpecification) spec).getCornerLabelChild();
		} else if (spec instanceof LabelFrameSpecification) {
			label = ((LabelFrameSpecification) spec).getLabelChild();
		}
		if (label == null) {
			return;
		}
		TextSpecification target = null;
		for (TextSpecification t : label.getTextSpecifications()) {
			// A text that uses or defines a reference is a footnote marker. Markers are never
			// changed or removed here.
			boolean marker = (t.getUsesReference() != null && t.getUsesReference().length() > 0)
					|| (t.getDefinesReference() != null && t.getDefinesReference().length() > 0);
			if (!marker) {
				// The first plain text receives the new text, and every later plain text is
				// removed.
				if (target == null) {
					target = t;
				} else {
					// the label gets one text: the others are taken into the edited one
					label.removeChild(t);
				}
			}
		}
		if (target == null) {
			// A null text is stored as empty text. A label holding only markers gets a new text
			// added.
			target = new TextSpecification(text == null ? "" : text); //$NON-NLS-1$
			label.addText(target);
		} else {
			target.setText(text == null ? "" : text); //$NON-NLS-1$
		}
		ptInfo.setXmlDirty(true);
	}
}
