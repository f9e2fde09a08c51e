package com.qualara.pivottable.util;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.AbstractVisualSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.axis.MajorTicksSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.style.SetStyleSpecification;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.style.TextAlignmentType;

import java.awt.Color;
import java.util.ArrayList;

/**
 * Sets the text properties (font, size, color, alignment) of the parts of the table: data cells
 * and category labels through their cell properties, the corner, titles and footnotes through
 * their own styles.
 */
public class CellPropUtil {

	private CellPropUtil() {
	}

	/**
	 * @return the style the cell properties give the parts of the type (made if missing and asked)
	 */
	private static StyleSpecification getStyleFor(SetCellPropertiesSpecification scp, Class<? extends Specification> type,
			Specification target, boolean create) {
		if (scp == null) {
			return null;
		}
		// The first style setting whose target is of the type wins, and later settings for the
		// same type are never read or changed.
		for (SetStyleSpecification s : scp.findDescendantsOfType(SetStyleSpecification.class)) {
			if (type.isInstance(s.getTarget())) {
				// A setting without a style gets one only when asked to create, so a plain lookup
				// leaves the specification unchanged.
				if (s.getStyle() == null && create) {
					s.setStyle(new StyleSpecification());
				}
				return s.getStyle();
			}
		}
		// Not asked to create, so a missing setting means there is no style for the type.
		if (!create) {
			return null;
		}
		// With no target given, the first part of the type anywhere in the specification is
		// styled; the cell properties must already be attached to find it.
		if (target == null && scp.getTop() != null) {
			target = EditorUtil.findFirstDescendantOfType(scp.getTop(), type);
		}
		// No part of the type exists, so no setting is added and the caller's change has nowhere
		// to go.
		if (target == null) {
			return null;
		}
		SetStyleSpecification s = new SetStyleSpecification();
		s.setTarget(target);
		StyleSpecification style = new StyleSpecification();
		s.setStyle(style);
		// The new setting is added to the cell properties, so later lookups for the type find it.
		scp.addCellProperty(s);
		return style;
	}

	/**
	 * @return the style the cell properties give the data cells (made if missing)
	 */
	public static StyleSpecification getDataCellStyle(SetCellPropertiesSpecification scp, PTInfo info) {
		// Always asked to create, so the style is made when the cell properties have none for the
		// data cells.
		StyleSpecification style = getStyleFor(scp, IntervalSpecification.class, null, true);
		// The specification is marked changed whenever info is given, whether or not a style could
		// be made.
		if (info != null) {
			info.setXmlDirty(true);
		}
		return style;
	}

	public static void setDataCellFontSize(SetCellPropertiesSpecification scp, Length size, PTInfo info) {
		StyleSpecification style = getDataCellStyle(scp, info);
		if (style != null) {
			style.setFontSize(size);
		}
	}

	public static void setDataCellFontFamily(SetCellPropertiesSpecification scp, String family, PTInfo info) {
		StyleSpecification style = getDataCellStyle(scp, info);
		if (style != null) {
			style.setFontFamily(family);
		}
	}

	public static void setDataCellTextColor(SetCellPropertiesSpecification scp, Color color, PTInfo info) {
		StyleSpecification style = getDataCellStyle(scp, info);
		if (style != null) {
			style.setColor(color);
		}
	}

	public static void setDataCellTextAlignment(SetCellPropertiesSpecification scp, TextAlignmentType align, PTInfo info) {
		StyleSpecification style = getDataCellStyle(scp, info);
		if (style != null) {
			style.setTextAlignment(align);
		}
	}

	/**
	 * Gives the part a style of its own when it has none, so a font or color can be stored on it.
	 */
	private static StyleSpecification ownStyle(AbstractVisualSpecification spec) {
		StyleSpecification style = spec.getStyle();
		if (style == null) {
			style = new StyleSpecification();
			spec.setStyle(style);
		}
		return style;
	}

	/**
	 * Sets the font size of the corner label.
	 */
	public static void setCornerCellFontSize(AbstractSpecification corner, Length size) {
		if (corner instanceof AbstractVisualSpecification) {
			ownStyle((AbstractVisualSpecification) corner).setFontSize(size);
		}
	}

	/**
	 * Sets the font size of a title, caption or footnote (the label of the frame).
	 */
	public static void setLabelFrameFontSize(AbstractSpecification spec, Length size) {
		AbstractSpecification label = spec;
		// A frame that has a label is styled through the label; otherwise the given part itself is
		// styled.
		if (spec instanceof LabelFrameSpecification && ((LabelFrameSpecification) spec).getLabelChild() != null) {
			label = ((LabelFrameSpecification) spec).getLabelChild();
		}
		if (label instanceof AbstractVisualSpecification) {
			ownStyle((AbstractVisualSpecification) label).setFontSize(size);
		}
	}

	/**
	 * Sets the font size of the selected category labels, through the cell properties of each
	 * category (made when missing).
	 * @param wheres the where clauses of the label cell properties ({@link EditorUtil#getLabelWhereArray})
	 */
	@SuppressWarnings("rawtypes")
	public static void setDimensionCellFontSize(IPvtSelectItem item, Length size, ArrayList wheres, PTInfo info) {
		// Items without ticks are the dimension name rather than its categories.
		String[] ticks = item.getItemInfo() == null ? null : (String[]) item.getItemInfo().get(ItemInfo.TICKS_KEY);
		Specification axis = info.getVisualizationSpecification().getSpecification(item.getName());
		MajorTicksSpecification majorTicks = axis instanceof AxisSpecification ? ((AxisSpecification) axis).getMajorTickChild() : null;
		// The dimension name is styled on the axis label directly, not through cell properties.
		if (ticks == null) {
			// the dimension name: its label's style
			if (axis instanceof AxisSpecification) {
				LabelSpecification label = ((AxisSpecification) axis).getLabel();
				if (label != null) {
					ownStyle(label).setFontSize(size);
				}
			}
			// This branch returns before the specification is marked changed below.
			return;
		}
		// Each category gets its own cell properties; a missing one is made global, so it applies
		// on all layers.
		for (String tick : ticks) {
			SetCellPropertiesSpecification scp = EditorUtil.findSetCellPropertiesSpecification(item, tick, wheres, info,
					MajorTicksSpecification.class);
			if (scp == null) {
				scp = EditorUtil.createSetCellPropertiesForLabel(item, tick, info, true);
			}
			// majorTicks may be null, and then the first major ticks of the whole specification
			// becomes the target.
			StyleSpecification style = getStyleFor(scp, MajorTicksSpecification.class, majorTicks, true);
			if (style != null) {
				style.setFontSize(size);
			}
		}
		info.setXmlDirty(true);
	}

	/**
	 * @return the style the cell properties give the category labels, or null
	 */
	public static StyleSpecification getLabelStyle(SetCellPropertiesSpecification scp, MajorTicksSpecification ticks) {
		// Never creates, so reading a label's style leaves the specification unchanged.
		return getStyleFor(scp, MajorTicksSpecification.class, ticks, false);
	}
}
