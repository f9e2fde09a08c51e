package com.qualara.pivottable.util;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.documents.DataProcessor;
import com.qualara.pivottable.gui.GroupValueLabel;
import com.qualara.pivottable.gui.PTCanvas;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.vis.Identifier;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.Visualization;
import com.qualara.vis.component.hit.HitInfo;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.ContainerFrameSpecification;
import com.qualara.vis.specification.DataValue;
import com.qualara.vis.specification.FrameSpecification;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.FootnotesSpecification;
import com.qualara.vis.specification.aesthetic.FormatAestheticSpecification;
import com.qualara.vis.specification.aesthetic.FormatMappingSpecification;
import com.qualara.vis.specification.aesthetic.LabelingSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.axis.MajorTicksSpecification;
import com.qualara.vis.specification.data.DerivedVariableSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.facet.FacetLayoutSpecification;
import com.qualara.vis.specification.facet.FacetLevelSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.facet.IntersectSpecification;
import com.qualara.vis.specification.facet.LayerSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.facet.UnionSpecification;
import com.qualara.vis.specification.facet.VariableReferenceSpecification;
import com.qualara.vis.specification.facet.WhereSpecification;
import com.qualara.vis.specification.format.AffixSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vis.specification.style.SetFormatSpecification;
import com.qualara.vis.specification.style.SetStyleSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;

/**
 * Helpers of the Pivot Table Editor to find their way in the visualization specification of the
 * edited table: the parts of a selected item (data cell, category label, corner, title, footnote,
 * layer), the cell properties that style them, footnote markers and references, layers.
 */
public class EditorUtil {
	/** Prefix of the references of footnotes whose marker is a user text. */
	public static final String SPECIAL_MARKER_PREFIX = "s_"; //$NON-NLS-1$
	/** Separator between two footnote markers of one cell. */
	public static final String MARKER_SEPARATOR = ","; //$NON-NLS-1$
	/** Height in pixels of one row of the layer controls. */
	public static final int LAYER_CONTROL_ROW_HEIGHT = 24;

	private EditorUtil() {
	}

	// =================================================================== selected item kinds

	private static String getIdType(ItemInfo info) {
		if (info == null) {
			return null;
		}
		Identifier id = info.getIdentifier();
		return id == null ? null : id.getIdType();
	}

	/**
	 * Only identifiers that are specifications themselves are returned; any other kind gives null.
	 */
	private static Specification getIdentifierSpec(ItemInfo info) {
		if (info == null) {
			return null;
		}
		Object id = info.getIdentifier();
		return id instanceof Specification ? (Specification) id : null;
	}

	/**
	 * @return true if the item is a data cell (a part of the interval element of the table)
	 */
	public static boolean isDataCell(IPvtSelectItem item) {
		return item != null && "interval".equals(getIdType(item.getItemInfo())); //$NON-NLS-1$
	}

	/**
	 * @return true if the item is the corner cell (the label in the corner of the table layout)
	 */
	public static boolean isCornerCell(IPvtSelectItem item) {
		if (item == null || item.getItemInfo() == null) {
			return false;
		}
		ItemInfo info = item.getItemInfo();
		// The table layout itself and a label placed directly in it both count as the corner.
		if ("tableLayout".equals(getIdType(info))) { //$NON-NLS-1$
			return true;
		}
		Specification spec = getIdentifierSpec(info);
		return spec instanceof LabelSpecification && spec.getParent() instanceof TableLayoutSpecification;
	}

	/**
	 * @return true if the item is a label of a dimension (a category or dimension label drawn by an axis)
	 */
	public static boolean isDimensionTitle(IPvtSelectItem item) {
		return item != null && "axis".equals(getIdType(item.getItemInfo())); //$NON-NLS-1$
	}

	private static LabelPurposeType getLabelPurpose(PTInfo info, IPvtSelectItem item) {
		if (info == null || item == null || info.getVisualizationSpecification() == null) {
			return null;
		}
		Specification spec = info.getVisualizationSpecification().getSpecification(item.getName());
		if (spec == null) {
			return null;
		}
		// The item may be the frame itself or a part inside one.
		LabelFrameSpecification frame = spec instanceof LabelFrameSpecification ? (LabelFrameSpecification) spec
				: spec.findAncestorOfType(LabelFrameSpecification.class);
		// The purpose of the frame wins over the purpose of its label.
		if (frame != null && frame.getPurpose() != null) {
			return frame.getPurpose();
		}
		// The item's own label is used when it is a label; otherwise the label of its frame.
		LabelSpecification label = spec instanceof LabelSpecification ? (LabelSpecification) spec
				: frame != null ? frame.getLabelChild() : null;
		return label == null ? null : label.getLabelPurpose();
	}

	public static boolean isTableTitle(PTInfo info, IPvtSelectItem item) {
		return getLabelPurpose(info, item) == LabelPurposeType.TITLE;
	}

	public static boolean isCaption(PTInfo info, IPvtSelectItem item) {
		LabelPurposeType p = getLabelPurpose(info, item);
		// Subtitles and sub-subtitles count as captions.
		return p == LabelPurposeType.CAPTION || p == LabelPurposeType.SUB_TITLE || p == LabelPurposeType.SUB_SUB_TITLE;
	}

	public static boolean isFootnote(PTInfo info, IPvtSelectItem item) {
		LabelPurposeType p = getLabelPurpose(info, item);
		return p == LabelPurposeType.FOOTNOTE || p == LabelPurposeType.SUB_FOOTNOTE;
	}

	public static boolean isLayer(PTInfo info, IPvtSelectItem item) {
		return getLabelPurpose(info, item) == LabelPurposeType.LAYER;
	}

	/**
	 * @return true if the item is a footnote (or caption) whose text already has a marker
	 */
	public static boolean isFootnoteWithMarker(PTInfo info, IPvtSelectItem item) {
		// Captions are checked too, since they carry markers the same way footnotes do.
		if (!isFootnote(info, item) && !isCaption(info, item)) {
			return false;
		}
		// Both checks above only succeed when the specification was found, so spec is not null
		// here.
		Specification spec = info.getVisualizationSpecification().getSpecification(item.getName());
		for (TextSpecification text : spec.findDescendantsOfType(TextSpecification.class)) {
			String ref = text.getUsesReference();
			if (ref != null && ref.length() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return true if the label frame shows a footnote
	 */
	public static boolean isFootnoteFrame(LabelFrameSpecification frame) {
		if (frame == null) {
			return false;
		}
		LabelPurposeType p = frame.getPurpose();
		// A frame without a purpose takes the purpose of its label, as in findLabelFrames.
		if (p == null && frame.getLabelChild() != null) {
			p = frame.getLabelChild().getLabelPurpose();
		}
		return p == LabelPurposeType.FOOTNOTE || p == LabelPurposeType.SUB_FOOTNOTE;
	}

	/**
	 * @return true if the variable groups the categories of another one (a derived variable that relabels them)
	 */
	public static boolean isGroupVariable(VariableSpecification var) {
		return var instanceof DerivedVariableSpecification
				&& var.findDescendantsOfType(RelabelSpecification.class).length > 0;
	}

	/**
	 * @return true if the format shows numbers (not dates or times)
	 */
	public static boolean isNumberFormat(FormatSpecification format) {
		// Dates and times carry a base format; a format without one is taken as a number format.
		return format != null && format.getBaseFormat() == null;
	}

	/**
	 * @return true if the footnote reference names a footnote with a user marker text
	 */
	public static boolean isSpecialMarker(String ref) {
		return ref != null && ref.startsWith(SPECIAL_MARKER_PREFIX);
	}

	// =================================================================== specification lookups

	public static GraphSpecification getFirstGraphSpec(VisualizationSpecification visSpec) {
		return findFirstDescendantOfType(visSpec, GraphSpecification.class);
	}

	/**
	 * @return the first descendant of the given type, or null
	 */
	public static <T extends Specification> T findFirstDescendantOfType(Specification spec, Class<T> type) {
		if (spec == null) {
			return null;
		}
		T[] found = spec.findDescendantsOfType(type);
		return found.length > 0 ? found[0] : null;
	}

	/**
	 * @return the container frame holding the table body and its footnotes, or null
	 */
	public static ContainerFrameSpecification findContainer(VisualizationSpecification visSpec) {
		GraphSpecification graph = getFirstGraphSpec(visSpec);
		if (graph != null) {
			// The container holding the graph is preferred over the first container anywhere in
			// the specification.
			ContainerFrameSpecification c = graph.findAncestorOfType(ContainerFrameSpecification.class);
			if (c != null) {
				return c;
			}
		}
		return findFirstDescendantOfType(visSpec, ContainerFrameSpecification.class);
	}

	/**
	 * @return the label frames with the given purpose below the given specification
	 */
	public static ArrayList<LabelFrameSpecification> findLabelFrames(Specification root, LabelPurposeType purpose) {
		ArrayList<LabelFrameSpecification> result = new ArrayList<LabelFrameSpecification>();
		if (root == null) {
			return result;
		}
		for (LabelFrameSpecification frame : root.findDescendantsOfType(LabelFrameSpecification.class)) {
			LabelPurposeType p = frame.getPurpose();
			if (p == null && frame.getLabelChild() != null) {
				p = frame.getLabelChild().getLabelPurpose();
			}
			if (p == purpose) {
				result.add(frame);
			}
		}
		return result;
	}

	/**
	 * The variables the faceting of the first graph refers to, in the order of the facet levels
	 * (the values of an item's facet key are given in this order).
	 */
	public static ArrayList<VariableSpecification> getReferenceVariables(VisualizationSpecification visSpec) {
		ArrayList<VariableSpecification> vars = new ArrayList<VariableSpecification>();
		GraphSpecification graph = getFirstGraphSpec(visSpec);
		FacetingSpecification faceting = graph == null ? null : graph.getFacetingChild();
		if (faceting == null) {
			return vars;
		}
		// Each variable is listed once, at its first reference, so repeated references do not
		// shift the level indices.
		for (VariableReferenceSpecification ref : faceting.findDescendantsOfType(VariableReferenceSpecification.class)) {
			VariableSpecification var = ref.getReference();
			if (var != null && !vars.contains(var)) {
				vars.add(var);
			}
		}
		return vars;
	}

	public static ArrayList<VariableSpecification> getReferenceVariables(PTInfo info) {
		return getReferenceVariables(info.getVisualizationSpecification());
	}

	/**
	 * @return the variables of the facet levels shown on the rows of the table
	 */
	public static ArrayList<VariableSpecification> getRowVariables(VisualizationSpecification visSpec) {
		ArrayList<VariableSpecification> rows = new ArrayList<VariableSpecification>();
		if (visSpec == null) {
			return rows;
		}
		ArrayList<VariableSpecification> vars = getReferenceVariables(visSpec);
		GraphSpecification graph = getFirstGraphSpec(visSpec);
		for (FacetLevelSpecification level : graph.findDescendantsOfType(FacetLevelSpecification.class)) {
			if (isRowFacetLevel(level) && level.getLevel() != null) {
				// Facet levels are 1-based, so level 1 maps to index 0; levels outside the list
				// are skipped.
				int idx = level.getLevel().intValue() - 1;
				if (idx >= 0 && idx < vars.size() && !rows.contains(vars.get(idx))) {
					rows.add(vars.get(idx));
				}
			}
		}
		return rows;
	}

	/**
	 * @return true if the facet level is shown on the rows of the table (as the table look
	 *         reads it, {@link BaseTableProperties#isFacetLevelOnRowHeader})
	 */
	public static boolean isRowFacetLevel(FacetLevelSpecification level) {
		return BaseTableProperties.isFacetLevelOnRowHeader(level);
	}

	/**
	 * @return true if the item is a label on the rows of the table
	 */
	public static boolean isSelectedItemOnRowHeader(IPvtSelectItem item) {
		Specification spec = item == null ? null : getIdentifierSpec(item.getItemInfo());
		FacetLevelSpecification level = spec == null ? null : spec.findAncestorOfType(FacetLevelSpecification.class);
		return level != null && isRowFacetLevel(level);
	}

	/**
	 * @param rows true for the rows, false for the columns
	 * @return the outermost facet level of the rows (or columns) that has a dimension label, or null
	 */
	public static FacetLevelSpecification findFirstFacetLevelOfDimensionLabel(GraphSpecification graph, boolean rows) {
		FacetLevelSpecification found = null;
		if (graph == null) {
			return null;
		}
		for (FacetLevelSpecification level : graph.findDescendantsOfType(FacetLevelSpecification.class)) {
			// Levels of the other side, or without a level number, are skipped.
			if (isRowFacetLevel(level) != rows || level.getLevel() == null) {
				continue;
			}
			boolean hasLabel = false;
			// A level counts if any one of its axes has a label.
			for (AxisSpecification axis : level.getAxis()) {
				if (axis.getLabel() != null) {
					hasLabel = true;
				}
			}
			// The smallest level number is the outermost level.
			if (hasLabel && (found == null || level.getLevel().intValue() < found.getLevel().intValue())) {
				found = level;
			}
		}
		return found;
	}

	/**
	 * Shows or hides the dimension labels of the facet level and of the levels of the same
	 * side (rows or columns) nested in it.
	 */
	public static void showOrHideDimensionLabels(PTInfo info, GraphSpecification graph, FacetLevelSpecification first, boolean show) {
		if (graph == null || first == null || first.getLevel() == null) {
			return;
		}
		boolean rows = isRowFacetLevel(first);
		for (FacetLevelSpecification level : graph.findDescendantsOfType(FacetLevelSpecification.class)) {
			// Levels numbered below first are outer ones and keep their labels.
			if (level.getLevel() == null || level.getLevel().intValue() < first.getLevel().intValue()
					|| isRowFacetLevel(level) != rows) {
				continue;
			}
			for (AxisSpecification axis : level.getAxis()) {
				LabelSpecification label = axis.getLabel();
				if (label != null) {
					StyleSpecification style = label.getStyle();
					// A style is created when missing so the visibility can be stored.
					if (style == null) {
						style = new StyleSpecification();
						label.setStyle(style);
					}
					style.setVisible(show);
				}
			}
		}
		if (info != null) {
			info.setXmlDirty(true);
		}
	}

	/**
	 * Shows or hides the category labels (major ticks) of the axes of the facet level.
	 */
	public static void setMajorTicksVisibility(FacetLevelSpecification level, boolean visible) {
		if (level == null) {
			return;
		}
		for (AxisSpecification axis : level.getAxis()) {
			MajorTicksSpecification ticks = axis.getMajorTickChild();
			// Axes without major ticks have no category labels to show or hide.
			if (ticks == null) {
				continue;
			}
			StyleSpecification style = ticks.getStyle();
			if (style == null) {
				style = new StyleSpecification();
				ticks.setStyle(style);
			}
			style.setVisible(visible);
		}
	}

	/**
	 * @param level 1-based facet level
	 * @return the facet level of the graph with that level number, or null
	 */
	public static FacetLevelSpecification findFacetLevelSpec(GraphSpecification graph, int level) {
		if (graph == null) {
			return null;
		}
		for (FacetLevelSpecification f : graph.findDescendantsOfType(FacetLevelSpecification.class)) {
			if (f.getLevel() != null && f.getLevel().intValue() == level) {
				return f;
			}
		}
		return null;
	}

	public static FacetLevelSpecification getFacetLevelSpec(VisualizationSpecification visSpec, int level) {
		return findFacetLevelSpec(getFirstGraphSpec(visSpec), level);
	}

	public static FacetLevelSpecification getFacetLevelSpec(VisualizationSpecification visSpec, Integer level) {
		return level == null ? null : getFacetLevelSpec(visSpec, level.intValue());
	}

	/**
	 * @return the facet level showing the categories of the variable, or null
	 */
	public static FacetLevelSpecification findFacetLevelSpecForVariable(VariableSpecification var) {
		if (var == null || var.getTop() == null) {
			return null;
		}
		// The index in the reference list plus one is the facet level number, e.g. the third
		// variable is shown by level 3.
		int idx = getReferenceVariables(var.getTop()).indexOf(var);
		return idx < 0 ? null : getFacetLevelSpec(var.getTop(), idx + 1);
	}

	/**
	 * @return the variable whose categories the axis labels, or null
	 */
	public static VariableSpecification getVariableForTheAxis(AxisSpecification axis) {
		if (axis == null) {
			return null;
		}
		FacetLevelSpecification level = axis.findAncestorOfType(FacetLevelSpecification.class);
		if (level == null || level.getLevel() == null) {
			return null;
		}
		ArrayList<VariableSpecification> vars = getReferenceVariables(axis.getTop());
		// Level numbers are 1-based, e.g. level 2 maps to the second reference variable; an
		// out-of-range level gives null.
		int idx = level.getLevel().intValue() - 1;
		return idx >= 0 && idx < vars.size() ? vars.get(idx) : null;
	}

	/**
	 * @return the variable whose category the selected label shows, or null
	 */
	public static VariableSpecification getAssociatedVariableSpec(VisualizationSpecification visSpec, IPvtSelectItem item) {
		if (visSpec == null || item == null) {
			return null;
		}
		Specification spec = visSpec.getSpecification(item.getName());
		// A part inside an axis leads to that axis.
		if (!(spec instanceof AxisSpecification) && spec != null) {
			spec = spec.findAncestorOfType(AxisSpecification.class);
		}
		return spec instanceof AxisSpecification ? getVariableForTheAxis((AxisSpecification) spec) : null;
	}

	/**
	 * @return the specification that drew the item, or null
	 */
	public static Specification getSpecFromItemInfo(ItemInfo info, PTInfo ptInfo) {
		if (info == null) {
			return null;
		}
		Specification spec = getIdentifierSpec(info);
		// When the identifier is not a specification, the item's id is looked up in the
		// specification.
		if (spec == null && ptInfo != null && ptInfo.getVisualizationSpecification() != null) {
			spec = ptInfo.getVisualizationSpecification().getSpecification(info.getId());
		}
		return spec;
	}

	/**
	 * @return the specification whose drawn part contains the point (the last one drawn), or null
	 */
	public static Specification getSpecAtPoint(Collection<HitInfo> hits, Point p) {
		Specification found = null;
		if (hits == null || p == null) {
			return null;
		}
		// The last hit containing the point overrides earlier ones; the break only leaves the loop
		// over shapes.
		for (HitInfo hit : hits) {
			Shape[] shapes = hit.getShapes();
			if (shapes == null) {
				continue;
			}
			for (Shape s : shapes) {
				if (s != null && s.contains(p)) {
					found = hit.getSpecification();
					break;
				}
			}
		}
		return found;
	}

	/**
	 * @return the union of the smallest drawn parts under each of the two points (the area of
	 *         the cells a selection from one point to the other covers), or null if there are none
	 */
	public static Rectangle getMultiSelectedArea(Collection<HitInfo> hits, Point p1, Point p2) {
		Rectangle r1 = smallestAt(hits, p1);
		Rectangle r2 = smallestAt(hits, p2);
		// Either point may miss every part; then the other point's rectangle alone is returned.
		if (r1 == null) {
			return r2;
		}
		return r2 == null ? r1 : r1.union(r2);
	}

	private static Rectangle smallestAt(Collection<HitInfo> hits, Point p) {
		Rectangle best = null;
		if (hits == null || p == null) {
			return null;
		}
		for (HitInfo hit : hits) {
			Shape[] shapes = hit.getShapes();
			if (shapes == null) {
				continue;
			}
			for (Shape s : shapes) {
				if (s != null && s.contains(p)) {
					Rectangle r = s.getBounds();
					// Areas are multiplied as long so large sizes cannot overflow int, e.g. 50000
					// by 50000.
					if (best == null || (long) r.width * r.height < (long) best.width * best.height) {
						best = r;
					}
				}
			}
		}
		return best;
	}

	/**
	 * @return the bounds of the parts drawn by the specification with the given type, or null
	 */
	public static Rectangle getItemShape(PTInfo info, Specification spec, String type) {
		Rectangle rect = null;
		for (HitInfo hit : info.getHitInfos()) {
			// A null type matches every hit of the specification.
			if (hit.getSpecification() != spec || (type != null && !type.equals(hit.getType()))) {
				continue;
			}
			Shape[] shapes = hit.getShapes();
			if (shapes == null) {
				continue;
			}
			for (Shape s : shapes) {
				if (s != null) {
					rect = rect == null ? s.getBounds() : rect.union(s.getBounds());
				}
			}
		}
		return rect;
	}

	/**
	 * @return the top left corner of the data cells of the table (the smallest x and y of the
	 *         drawn cells), the origin if there are none
	 */
	public static Point getFirstDataCellLocation(PTInfo info) {
		int minX = Integer.MAX_VALUE;
		int minY = Integer.MAX_VALUE;
		for (HitInfo hit : info.getHitInfos()) {
			// the data cells: the parts of the interval element (or the cells of a table drawn as a grid)
			if (!"interval".equals(hit.getType()) && !"data".equals(hit.getSubType())) { //$NON-NLS-1$ //$NON-NLS-2$
				continue;
			}
			Shape[] shapes = hit.getShapes();
			if (shapes == null) {
				continue;
			}
			for (Shape s : shapes) {
				if (s != null) {
					Rectangle r = s.getBounds();
					minX = Math.min(minX, r.x);
					minY = Math.min(minY, r.y);
				}
			}
		}
		// No cell was drawn, so the minimum never moved from MAX_VALUE and the origin is returned.
		if (minX == Integer.MAX_VALUE) {
			return new Point(0, 0);
		}
		return new Point(minX, minY);
	}

	// =================================================================== layers

	/**
	 * @return the layer specifications of the table (one a layer variable), or an empty array
	 */
	public static LayerSpecification[] getLayerSpecs(VisualizationSpecification visSpec) {
		if (visSpec == null) {
			return new LayerSpecification[0];
		}
		// A null specification gives an empty array, so callers can loop without a null check.
		return visSpec.findDescendantsOfType(LayerSpecification.class);
	}

	/**
	 * @return the layers whose variable is a variable of a data source
	 */
	public static ArrayList<LayerSpecification> getLayerWithSourceVariable(PTInfo info) {
		ArrayList<LayerSpecification> list = new ArrayList<LayerSpecification>();
		for (LayerSpecification layer : getLayerSpecs(info.getVisualizationSpecification())) {
			if (layer.getVariable() instanceof SourceVariableSpecification) {
				list.add(layer);
			}
		}
		return list;
	}

	/**
	 * @return the label of the layer frame, or null if the table has no layers
	 */
	public static LabelSpecification getLayerLabel(VisualizationSpecification visSpec) {
		ArrayList<LabelFrameSpecification> frames = findLabelFrames(visSpec, LabelPurposeType.LAYER);
		return frames.isEmpty() ? null : frames.get(0).getLabelChild();
	}

	/**
	 * @return the prefix shown before the group labels of a layer (the label of its variable)
	 */
	public static String getLayerGroupsLabel(LayerSpecification layer) {
		VariableSpecification var = layer == null ? null : layer.getVariable();
		if (var == null) {
			return ""; //$NON-NLS-1$
		}
		VariableSpecification dep = var.getDependsOn();
		// A variable that depends on another shows the other's label when it has one.
		String label = dep != null && dep.getLabel() != null ? dep.getLabel() : var.getLabel();
		// Example: the label "Region" gives "Region: "; no label gives an empty string.
		return label == null ? "" : label + ": "; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Gives the layer frame the height of the layer controls drawn over it (one row a layer
	 * variable) while the table is edited.
	 */
	public static void setLayerHeightConsideringControlWidth(Visualization vis, PTInfo info) {
		VisualizationSpecification visSpec = vis != null ? vis.getSpecification() : null;
		if (visSpec == null) {
			visSpec = info.getVisualizationSpecification();
		}
		LayerSpecification[] layers = getLayerSpecs(visSpec);
		LabelSpecification label = getLayerLabel(visSpec);
		// Needs at least one layer and a layer label sitting in a label frame.
		if (layers.length == 0 || label == null || !(label.getParent() instanceof LabelFrameSpecification)) {
			return;
		}
		LabelFrameSpecification frame = (LabelFrameSpecification) label.getParent();
		LocationSpecification height = frame.getLocation(LocationPartType.HEIGHT);
		if (height == null) {
			height = new LocationSpecification(LocationPartType.HEIGHT);
			frame.addLocation(height);
		}
		// Example: three layer variables give a fixed height of 72 pixels.
		height.setFixedValue(new Length((float) (layers.length * LAYER_CONTROL_ROW_HEIGHT), UnitType.PX));
	}

	/**
	 * Gives the layer frame back the height of its text when the editing ends.
	 */
	public static void updateLayerWhenEditEnd(VisualizationSpecification visSpec) {
		LabelSpecification label = getLayerLabel(visSpec);
		if (label == null || !(label.getParent() instanceof LabelFrameSpecification)) {
			return;
		}
		LocationSpecification height = ((LabelFrameSpecification) label.getParent()).getLocation(LocationPartType.HEIGHT);
		if (height != null) {
			// Sizing to content replaces the fixed height set while editing.
			height.setSizeToContent();
		}
	}

	/**
	 * The entries of the layer selector of nested layer variables: every combination of their
	 * categories found in the data, in order of first appearance, keyed by its index ("0", "1",
	 * ...). The value of an entry joins the categories with ";", its label joins their labels.
	 * @param vars the layer variables, outermost first
	 * @param layers the layers of the variables
	 */
	@SuppressWarnings("rawtypes")
	public static Map<String, GroupValueLabel> getRelabelsMap(PTInfo info, List vars, List layers) {
		// Keys compare as numbers, so "10" sorts after "9"; a key that is not a number would throw
		// NumberFormatException.
		Map<String, GroupValueLabel> map = new TreeMap<String, GroupValueLabel>(new Comparator<String>() {
			public int compare(String a, String b) {
				return Integer.valueOf(a).compareTo(Integer.valueOf(b));
			}
		});
		if (vars == null || vars.isEmpty()) {
			return map;
		}
		List<String[]> columns = new ArrayList<String[]>();
		List<Map<String, String>> labels = new ArrayList<Map<String, String>>();
		int rows = Integer.MAX_VALUE;
		for (Object o : vars) {
			VariableSpecification var = (VariableSpecification) o;
			// A variable that depends on a source variable reads that source's data; otherwise src
			// is null.
			SourceVariableSpecification src = var instanceof SourceVariableSpecification ? (SourceVariableSpecification) var
					: var.getDependsOn() instanceof SourceVariableSpecification ? (SourceVariableSpecification) var.getDependsOn() : null;
			String[] col = DataProcessor.getColumnValues(info, src);
			Map<String, String> lbl = getRelabelsMap(info, src);
			// The variable's own relabels override the source's labels for the same values.
			for (RelabelSpecification r : var.findDescendantsOfType(RelabelSpecification.class)) {
				lbl.put(r.getFrom(), r.getTo());
			}
			columns.add(col);
			labels.add(lbl);
			// Only rows every column has are read, so columns of unequal length never index out of
			// range.
			rows = Math.min(rows, col.length);
		}
		List<String> seen = new ArrayList<String>();
		for (int r = 0; r < rows; r++) {
			StringBuilder value = new StringBuilder();
			StringBuilder label = new StringBuilder();
			for (int i = 0; i < columns.size(); i++) {
				String v = columns.get(i)[r];
				// A category without a label shows its value.
				String l = labels.get(i).get(v);
				if (i > 0) {
					value.append(';');
					label.append(' ');
				}
				value.append(v);
				label.append(l != null ? l : v);
			}
			// Only the first row of each combination makes an entry, so keys count up without
			// gaps; e.g. rows (A,x), (A,y), (A,x) give "0" for "A;x" and "1" for "A;y".
			if (!seen.contains(value.toString())) {
				GroupValueLabel gvl = new GroupValueLabel();
				gvl.addValueLabel(value.toString(), label.toString());
				map.put(String.valueOf(seen.size()), gvl);
				seen.add(value.toString());
			}
		}
		return map;
	}

	public static Map<String, GroupValueLabel> getRelabelsMap(PTInfo info, Vector<VariableSpecification> vars, Vector<LayerSpecification> layers) {
		// Delegates to the list form; the layers are passed along as given.
		return getRelabelsMap(info, (List) vars, (List) layers);
	}

	/**
	 * @return the value labels of the variable (relabelings of its display format, then the
	 *         value labels of its data source), keyed by value
	 */
	public static Map<String, String> getRelabelsMap(PTInfo info, SourceVariableSpecification var) {
		// Keyed and sorted by the value as a string.
		Map<String, String> map = new TreeMap<String, String>();
		if (var == null) {
			return map;
		}
		for (RelabelSpecification r : var.findDescendantsOfType(RelabelSpecification.class)) {
			map.put(r.getFrom(), r.getTo());
		}
		Map<String, String> labels = DataProcessor.getValueLabels(info, var);
		if (labels != null) {
			for (Map.Entry<String, String> e : labels.entrySet()) {
				// Relabels of the display format win over the source's value labels.
				if (!map.containsKey(e.getKey())) {
					map.put(e.getKey(), e.getValue());
				}
			}
		}
		return map;
	}

	/**
	 * Relabels a category of a source variable: the relabeling of its display format is changed,
	 * or one is added.
	 */
	public static void setLabelValue(PTInfo info, SourceVariableSpecification var, String from, String to) {
		if (var == null || from == null) {
			return;
		}
		for (RelabelSpecification r : var.findDescendantsOfType(RelabelSpecification.class)) {
			// Only the first relabel for the value is changed.
			if (from.equals(r.getFrom())) {
				r.setTo(to);
				info.setXmlDirty(true);
				return;
			}
		}
		// A relabel must sit in a display format, so one is added to the variable when missing.
		FormatSpecification format = var.getDisplayFormatChild();
		if (format == null) {
			format = new FormatSpecification();
			var.addChild(format);
		}
		format.addChild(new RelabelSpecification(from, to));
		info.setXmlDirty(true);
	}

	// =================================================================== cell properties

	/**
	 * @return the where clauses of the cell properties of the first graph that style labels
	 *         (their properties target major ticks)
	 */
	public static ArrayList<WhereSpecification> getLabelWhereArray(PTInfo info) {
		ArrayList<WhereSpecification> list = new ArrayList<WhereSpecification>();
		for (SetCellPropertiesSpecification scp : getAllSetCellProperties(info.getVisualizationSpecification())) {
			// Only cell properties that style or format major ticks are label properties.
			if (!targetsType(scp, MajorTicksSpecification.class)) {
				continue;
			}
			list.addAll(Arrays.asList(scp.findDescendantsOfType(WhereSpecification.class)));
		}
		return list;
	}

	/**
	 * A property counts whether it sets a style or a format on a part of the type.
	 */
	private static boolean targetsType(SetCellPropertiesSpecification scp, Class<?> type) {
		for (SetStyleSpecification s : scp.findDescendantsOfType(SetStyleSpecification.class)) {
			if (type.isInstance(s.getTarget())) {
				return true;
			}
		}
		for (SetFormatSpecification s : scp.findDescendantsOfType(SetFormatSpecification.class)) {
			if (type.isInstance(s.getTarget())) {
				return true;
			}
		}
		return false;
	}

	private static SetCellPropertiesSpecification[] getAllSetCellProperties(VisualizationSpecification visSpec) {
		GraphSpecification graph = getFirstGraphSpec(visSpec);
		if (graph == null) {
			return new SetCellPropertiesSpecification[0];
		}
		FacetLayoutSpecification layout = graph.getFacetLayoutChild();
		// Without a facet layout, cell properties anywhere under the graph count.
		return layout == null ? graph.findDescendantsOfType(SetCellPropertiesSpecification.class) : layout.getSetCellProperties();
	}

	public static SetCellPropertiesSpecification findSetCellPropertiesSpecification(IPvtSelectItem item, String label,
			ArrayList wheres, PTInfo info) {
		return findSetCellPropertiesSpecification(item, label, wheres, info, null);
	}

	/**
	 * @param item the selected label
	 * @param label the category of the label
	 * @param wheres the where clauses of the label cell properties ({@link #getLabelWhereArray})
	 * @param target the class of the part the properties must style, or null
	 * @return the cell properties that select just this category of the label's variable, or null
	 */
	public static SetCellPropertiesSpecification findSetCellPropertiesSpecification(IPvtSelectItem item, String label,
			ArrayList wheres, PTInfo info, Class<?> target) {
		if (wheres == null || label == null) {
			return null;
		}
		VariableSpecification var = getAssociatedVariableSpec(info.getVisualizationSpecification(), item);
		for (Object o : wheres) {
			if (!(o instanceof WhereSpecification)) {
				continue;
			}
			WhereSpecification where = (WhereSpecification) o;
			// With no associated variable, a where clause on any variable matches.
			if (var != null && where.getVariableSpecification() != var) {
				continue;
			}
			String[] include = where.getIncludeCategories();
			// Only where clauses selecting exactly this one category match; ones naming several
			// categories are passed over.
			if (include == null || include.length != 1 || !label.equals(include[0])) {
				continue;
			}
			SetCellPropertiesSpecification scp = where.findAncestorOfType(SetCellPropertiesSpecification.class);
			if (scp != null && (target == null || targetsType(scp, target))) {
				return scp;
			}
		}
		return null;
	}

	/**
	 * @return the cell properties of the graph selecting exactly the cell the info names, or null
	 * @param global true to ignore the layers (properties shared by all layers)
	 */
	public static SetCellPropertiesSpecification getSetCellPropertySpec(ItemInfo info, PTInfo ptInfo, boolean global) {
		// Global leaves the layers out, so only properties without layer where clauses can match.
		Map<VariableSpecification, String> cell = getCellCategories(info, ptInfo, !global);
		if (cell == null) {
			return null;
		}
		for (SetCellPropertiesSpecification scp : getAllSetCellProperties(ptInfo.getVisualizationSpecification())) {
			if (selectsExactly(scp, cell)) {
				return scp;
			}
		}
		return null;
	}

	/**
	 * @param minWheres the number of where clauses the properties must have at least
	 * @return the cell properties of the graph selecting exactly the cell the info names, or null
	 */
	public static SetCellPropertiesSpecification getSetCellPropertySpec(ItemInfo info, PTInfo ptInfo, int minWheres, boolean global) {
		Map<VariableSpecification, String> cell = getCellCategories(info, ptInfo, !global);
		if (cell == null) {
			return null;
		}
		for (SetCellPropertiesSpecification scp : getAllSetCellProperties(ptInfo.getVisualizationSpecification())) {
			// Properties with fewer where clauses than minWheres are passed over even if they
			// match.
			if (scp.findDescendantsOfType(WhereSpecification.class).length >= minWheres && selectsExactly(scp, cell)) {
				return scp;
			}
		}
		return null;
	}

	/**
	 * The categories of the cell the info names: its facet values by reference variable, and,
	 * when asked, the current category of every layer.
	 */
	private static Map<VariableSpecification, String> getCellCategories(ItemInfo info, PTInfo ptInfo, boolean withLayers) {
		if (info == null || ptInfo == null || ptInfo.getVisualizationSpecification() == null) {
			return null;
		}
		// The facet values come in the order of the reference variables.
		String[] facets = (String[]) info.get(ItemInfo.FACET_KEY);
		if (facets == null) {
			return null;
		}
		Map<VariableSpecification, String> map = new LinkedHashMap<VariableSpecification, String>();
		ArrayList<VariableSpecification> vars = getReferenceVariables(ptInfo);
		// Facet values beyond the variables, or variables beyond the values, are ignored.
		for (int i = 0; i < facets.length && i < vars.size(); i++) {
			if (facets[i] != null && vars.get(i) != null) {
				map.put(vars.get(i), facets[i]);
			}
		}
		if (withLayers) {
			for (LayerSpecification layer : getLayerSpecs(ptInfo.getVisualizationSpecification())) {
				if (layer.getVariable() != null && layer.getValue() != null) {
					// A layer's current category replaces a facet value of the same variable.
					map.put(layer.getVariable(), layer.getValue());
				}
			}
		}
		return map;
	}

	private static boolean selectsExactly(SetCellPropertiesSpecification scp, Map<VariableSpecification, String> cell) {
		WhereSpecification[] wheres = scp.findDescendantsOfType(WhereSpecification.class);
		// The counts must match, so there is one where clause per category of the cell and no
		// more; properties without where clauses never select a cell exactly.
		if (wheres.length == 0 || wheres.length != cell.size()) {
			return false;
		}
		for (WhereSpecification where : wheres) {
			String value = cell.get(where.getVariableSpecification());
			String[] include = where.getIncludeCategories();
			// Each where clause must name a variable of the cell and include exactly its category.
			if (value == null || include == null || include.length != 1 || !value.equals(include[0])) {
				return false;
			}
		}
		return true;
	}

	/**
	 * True if the properties select the cell, possibly among others.
	 */
	private static boolean covers(SetCellPropertiesSpecification scp, Map<VariableSpecification, String> cell) {
		WhereSpecification[] wheres = scp.findDescendantsOfType(WhereSpecification.class);
		// Properties without where clauses never cover a cell here.
		if (wheres.length == 0) {
			return false;
		}
		for (WhereSpecification where : wheres) {
			String value = cell.get(where.getVariableSpecification());
			// A where clause on a variable the cell does not have rules the properties out.
			if (value == null) {
				return false;
			}
			String[] include = where.getIncludeCategories();
			// A missing include list allows every value; a missing exclude list removes none.
			if (include != null && !Arrays.asList(include).contains(value)) {
				return false;
			}
			String[] exclude = where.getExcludeCategories();
			if (exclude != null && Arrays.asList(exclude).contains(value)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @return the most specific cell properties (the most where clauses) that select the item's
	 *         cell among others and set a format, or null
	 */
	public static SetCellPropertiesSpecification findParentCellWithFormat(IPvtSelectItem item, PTInfo info) {
		Map<VariableSpecification, String> cell = getCellCategories(item == null ? null : item.getItemInfo(), info, true);
		if (cell == null) {
			return null;
		}
		SetCellPropertiesSpecification best = null;
		int bestCount = -1;
		for (SetCellPropertiesSpecification scp : getAllSetCellProperties(info.getVisualizationSpecification())) {
			// Skips the item's own properties, ones selecting exactly this cell, ones not covering
			// it and ones that set no format.
			if (scp == item.getCellProperty() || selectsExactly(scp, cell) || !covers(scp, cell)
					|| scp.findDescendantsOfType(SetFormatSpecification.class).length == 0) {
				continue;
			}
			int count = scp.findDescendantsOfType(WhereSpecification.class).length;
			// Strictly greater, so among equal counts the first found wins.
			if (count > bestCount) {
				best = scp;
				bestCount = count;
			}
		}
		return best;
	}

	private static SetCellPropertiesSpecification newSetCellProperties(PTInfo info, Map<VariableSpecification, String> cell) {
		IntersectSpecification intersect = new IntersectSpecification();
		// One where clause per category, all in one intersect, so the properties select only cells
		// with every category.
		for (Map.Entry<VariableSpecification, String> e : cell.entrySet()) {
			WhereSpecification where = new WhereSpecification();
			where.setVariable(e.getKey());
			where.setIncludeCategories(new String[] { e.getValue() });
			intersect.addWhere(where);
		}
		UnionSpecification union = new UnionSpecification();
		union.addIntersect(intersect);
		SetCellPropertiesSpecification scp = new SetCellPropertiesSpecification(union);
		GraphSpecification graph = getFirstGraphSpec(info.getVisualizationSpecification());
		// Without a graph the properties are made but attached nowhere.
		if (graph != null) {
			FacetLayoutSpecification layout = graph.getFacetLayoutChild();
			if (layout != null) {
				layout.addSetCellProperties(scp);
			} else {
				graph.addChild(scp);
			}
		}
		// The specification is marked changed even when nothing was attached.
		info.setXmlDirty(true);
		return scp;
	}

	/**
	 * Creates the cell properties of the selected data cell (its categories on every facet
	 * level and layer).
	 */
	public static SetCellPropertiesSpecification createSetCellPropertiesSpec(IPvtSelectItem item, PTInfo info) {
		return createSetCellPropertiesSpec(item, info, (SetCellPropertiesSpecification) null);
	}

	/**
	 * Creates the cell properties of the selected data cell; the format of the given parent
	 * cell properties (if any) is copied into them, so the cell keeps its look.
	 */
	public static SetCellPropertiesSpecification createSetCellPropertiesSpec(IPvtSelectItem item, PTInfo info,
			SetCellPropertiesSpecification parent) {
		Map<VariableSpecification, String> cell = getCellCategories(item.getItemInfo(), info, true);
		if (cell == null) {
			// With no categories, the new properties have no where clauses.
			cell = new LinkedHashMap<VariableSpecification, String>();
		}
		SetCellPropertiesSpecification scp = newSetCellProperties(info, cell);
		if (parent != null) {
			for (SetFormatSpecification sf : parent.findDescendantsOfType(SetFormatSpecification.class)) {
				// The formats are copied, not shared, so editing the new cell leaves the parent's
				// format unchanged.
				scp.addCellProperty(copy(sf));
			}
		}
		return scp;
	}

	/**
	 * Creates the cell properties of the selected data cell with the categories of its first
	 * <code>nested</code> facet levels only.
	 */
	public static SetCellPropertiesSpecification createSetCellPropertiesSpec(IPvtSelectItem item, PTInfo info, int nested) {
		Map<VariableSpecification, String> cell = getCellCategories(item.getItemInfo(), info, false);
		Map<VariableSpecification, String> part = new LinkedHashMap<VariableSpecification, String>();
		if (cell != null) {
			for (Map.Entry<VariableSpecification, String> e : cell.entrySet()) {
				// The map keeps the reference-variable order, so the first entries are the outer
				// levels; e.g. nested 2 on a cell with A, B, C keeps A and B.
				if (part.size() >= nested) {
					break;
				}
				part.put(e.getKey(), e.getValue());
			}
		}
		return newSetCellProperties(info, part);
	}

	/**
	 * Creates the cell properties of a category label: they select the category of the label's
	 * variable (on the current layers unless global).
	 */
	public static SetCellPropertiesSpecification createSetCellPropertiesForLabel(IPvtSelectItem item, String label,
			PTInfo info, boolean global) {
		Map<VariableSpecification, String> cell = new LinkedHashMap<VariableSpecification, String>();
		VariableSpecification var = getAssociatedVariableSpec(info.getVisualizationSpecification(), item);
		if (var != null) {
			cell.put(var, label);
		}
		if (!global) {
			for (LayerSpecification layer : getLayerSpecs(info.getVisualizationSpecification())) {
				// The label's own variable is kept over a layer of the same variable.
				if (layer.getVariable() != null && layer.getValue() != null && !cell.containsKey(layer.getVariable())) {
					cell.put(layer.getVariable(), layer.getValue());
				}
			}
		}
		return newSetCellProperties(info, cell);
	}

	/**
	 * A copy of a specification with its attributes (but no id), text and children.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Specification> T copy(T spec) {
		Specification c;
		try {
			// A class without a no-argument constructor falls back to a plain specification with
			// the same element name.
			c = spec.getClass().getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			c = new Specification(spec.getElementName());
		}
		for (Map.Entry<String, String> a : spec.getAttributes().entrySet()) {
			// The id is left out so the copy does not carry the original's id.
			if (!"id".equals(a.getKey())) { //$NON-NLS-1$
				c.setAttribute(a.getKey(), a.getValue());
			}
		}
		c.setText(spec.getText());
		for (Specification child : spec.getChildren()) {
			// Children are copied recursively, so the copy shares no child with the original.
			c.addChild(copy(child));
		}
		return (T) c;
	}

	/**
	 * @return the background color the cell properties give the label, else the background of
	 *         its major ticks, or null
	 */
	public static Color getLabelCellBackgrdColor(SetCellPropertiesSpecification scp, MajorTicksSpecification ticks) {
		if (scp != null) {
			for (SetStyleSpecification s : scp.findDescendantsOfType(SetStyleSpecification.class)) {
				// The first major-ticks setting with a background color wins.
				if (s.getTarget() instanceof MajorTicksSpecification && s.getStyle() != null
						&& s.getStyle().getSecondaryColor() != null) {
					return s.getStyle().getSecondaryColor();
				}
			}
		}
		// Without a setting, the background of the tick frame style is used.
		if (ticks != null && ticks.getTickFrameStyle() != null) {
			return ticks.getTickFrameStyle().getSecondaryColor();
		}
		return null;
	}

	/**
	 * Sets the background color of a label through its cell properties.
	 */
	public static void applyLabelCellBackgrdColor(IPvtSelectItem item, SetCellPropertiesSpecification scp, Color color, PTInfo info) {
		if (scp == null) {
			return;
		}
		SetStyleSpecification target = null;
		for (SetStyleSpecification s : scp.findDescendantsOfType(SetStyleSpecification.class)) {
			// The first major-ticks setting is reused, so the color never goes into a second one.
			if (s.getTarget() instanceof MajorTicksSpecification) {
				target = s;
				break;
			}
		}
		if (target == null) {
			Specification axis = info.getVisualizationSpecification().getSpecification(item.getName());
			MajorTicksSpecification ticks = axis instanceof AxisSpecification ? ((AxisSpecification) axis).getMajorTickChild() : null;
			// Nothing to attach the color to when the item is not an axis with major ticks.
			if (ticks == null) {
				return;
			}
			target = new SetStyleSpecification();
			target.setTarget(ticks);
			scp.addCellProperty(target);
		}
		if (target.getStyle() == null) {
			target.setStyle(new StyleSpecification());
		}
		target.getStyle().setSecondaryColor(color);
		info.setXmlDirty(true);
	}

	// =================================================================== formats of data cells

	/**
	 * @return the format aesthetic of the element that drew the data cell, or null
	 */
	public static FormatAestheticSpecification getFormatAesSpecForItem(ItemInfo info) {
		Specification spec = getIdentifierSpec(info);
		// A part inside an element leads to that element.
		if (!(spec instanceof ElementSpecification) && spec != null) {
			spec = spec.findAncestorOfType(ElementSpecification.class);
		}
		return findFirstDescendantOfType(spec, FormatAestheticSpecification.class);
	}

	public static FormatAestheticSpecification getFormatAesSpecForItem(IPvtSelectItem item) {
		return item == null ? null : getFormatAesSpecForItem(item.getItemInfo());
	}

	private static int getCase(ItemInfo info) {
		int[] cases = info == null ? null : (int[]) info.get(ItemInfo.CASES_KEY);
		// The first case of the cell counts; -1 when the info carries none.
		return cases != null && cases.length > 0 ? cases[0] : -1;
	}

	/**
	 * @return the format mapping the format aesthetic applies to the cell (by the value of its
	 *         variable in the cell's case); created with a new value when missing and asked
	 */
	public static FormatMappingSpecification getFormatMappingForItem(ItemInfo info, PTInfo ptInfo,
			FormatAestheticSpecification fas, boolean create) {
		if (fas == null || !(fas.getVariable() instanceof SourceVariableSpecification)) {
			return null;
		}
		SourceVariableSpecification var = (SourceVariableSpecification) fas.getVariable();
		int caseNo = getCase(info);
		// Without a case there is no value to look up, so no mapping is found.
		String from = caseNo < 0 ? null : DataProcessor.getStringValue(caseNo, ptInfo, var);
		FormatMappingSpecification fm = from == null ? null : findFormatMappingByFrom(fas, from);
		// A new mapping is made only when asked and the cell has a case.
		if (fm == null && create && caseNo >= 0) {
			// The new value is used by no mapping and no case yet.
			String newFrom = getNextFormatMappingFromValue(ptInfo, fas, from, var);
			fm = new FormatMappingSpecification();
			fm.setFrom(new DataValue(newFrom));
			fm.setFormatChild(new FormatSpecification());
			fas.addAestheticMapping(fm);
			// The cell's case is given the new value, so the new mapping applies to this cell.
			DataProcessor.setSourceValueAt(ptInfo, var.getSourceName(), caseNo, null, newFrom);
			ptInfo.setXmlDirty(true);
		}
		return fm;
	}

	public static FormatMappingSpecification getFormatMappingForItem(IPvtSelectItem item, PTInfo ptInfo,
			FormatAestheticSpecification fas, boolean create) {
		return item == null ? null : getFormatMappingForItem(item.getItemInfo(), ptInfo, fas, create);
	}

	/**
	 * @return the mapping of the aesthetic from the given value, or null
	 */
	public static FormatMappingSpecification findFormatMappingByFrom(FormatAestheticSpecification fas, String from) {
		if (fas == null || from == null) {
			return null;
		}
		for (FormatMappingSpecification fm : fas.getAestheticMappings()) {
			// Values compare as strings, so "1" and "1.0" do not match.
			if (fm.getFrom() != null && from.equals(fm.getFrom().toString())) {
				return fm;
			}
		}
		return null;
	}

	/**
	 * @return a value no mapping of the aesthetic and no case of the variable's data uses yet
	 *         (one more than the largest number in use)
	 */
	public static String getNextFormatMappingFromValue(PTInfo info, FormatAestheticSpecification fas, String from,
			SourceVariableSpecification var) {
		double max = 0;
		for (FormatMappingSpecification fm : fas.getAestheticMappings()) {
			// Values that are not numbers count as 0.
			max = Math.max(max, toNumber(fm.getFrom() == null ? null : fm.getFrom().toString()));
		}
		for (String v : DataProcessor.getColumnValues(info, var)) {
			max = Math.max(max, toNumber(v));
		}
		max = Math.max(max, toNumber(from));
		// Example: mappings 2 and 3.5 with data up to 7 give "8"; with no numbers in use the
		// result is "1".
		return String.valueOf((long) Math.floor(max) + 1);
	}

	private static double toNumber(String s) {
		if (s == null) {
			return 0;
		}
		try {
			// Surrounding spaces are ignored, e.g. " 4 " reads as 4.
			return Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * @return true if another case than the given one of the source column has the value
	 */
	public static boolean hasCellFormatValueInSource(PTInfo info, String sourceName, String value, int caseNo) {
		String[] values = DataProcessor.getColumnValues(info, sourceName);
		for (int i = 0; i < values.length; i++) {
			// The case itself is skipped; value must not be null.
			if (i != caseNo && value.equals(values[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the format of the data cell: the one of its format mapping, else the one its cell
	 *         properties set, or null
	 */
	public static FormatSpecification getFormatSpecForItem(IPvtSelectItem item, PTInfo info) {
		FormatAestheticSpecification fas = getFormatAesSpecForItem(item);
		// A cell with a format aesthetic takes its format from the mapping, never from cell
		// properties.
		if (fas != null) {
			return getFormatSpecForItem(item, info, fas, false);
		}
		// Looks in the item's own properties, then the selection manager's, then covering
		// properties that set a format.
		SetCellPropertiesSpecification scp = item.getCellProperty();
		if (scp == null) {
			scp = info.getSelectionMgr().getSetCellPropertySpec(item, info);
		}
		if (scp == null) {
			scp = findParentCellWithFormat(item, info);
		}
		return findFirstDescendantOfType(scp, FormatSpecification.class);
	}

	public static FormatSpecification getFormatSpecForItem(IPvtSelectItem item, PTInfo info, FormatAestheticSpecification fas,
			boolean create) {
		FormatMappingSpecification fm = getFormatMappingForItem(item, info, fas, create);
		if (fm == null) {
			return null;
		}
		if (fm.getFormatChild() == null && create) {
			fm.setFormatChild(new FormatSpecification());
		}
		return fm.getFormatChild();
	}

	/**
	 * @return the text with the prefix and suffix of the cell's format taken off
	 */
	public static String stripPrefixSuffix(String text, IPvtSelectItem item, PTInfo info) {
		if (text == null) {
			return null;
		}
		FormatSpecification format = getFormatSpecForItem(item, info);
		String result = text;
		if (format != null) {
			String prefix = format.getPrefix();
			String suffix = format.getSuffix();
			// Each affix is removed once and only when present; e.g. prefix "$" and suffix " USD"
			// turn "$5 USD" into "5".
			if (prefix != null && prefix.length() > 0 && result.startsWith(prefix)) {
				result = result.substring(prefix.length());
			}
			if (suffix != null && suffix.length() > 0 && result.endsWith(suffix)) {
				result = result.substring(0, result.length() - suffix.length());
			}
		}
		return result;
	}

	/**
	 * @return the text the selected cell shows, or null
	 */
	public static String getSelectedCellValue(IPvtSelectItem item, PTInfo info) {
		ItemInfo ii = item == null ? null : item.getItemInfo();
		if (ii == null) {
			return null;
		}
		// Order: the shown text, then the first tick, then the texts of a label.
		String text = ii.getText();
		if (text != null) {
			return text;
		}
		String[] ticks = (String[]) ii.get(ItemInfo.TICKS_KEY);
		if (ticks != null && ticks.length > 0) {
			return ticks[0];
		}
		Specification spec = getSpecFromItemInfo(ii, info);
		if (spec instanceof LabelSpecification || spec instanceof LabelFrameSpecification) {
			StringBuilder b = new StringBuilder();
			for (TextSpecification t : spec.findDescendantsOfType(TextSpecification.class)) {
				if (t.getText() != null) {
					b.append(t.getText());
				}
			}
			// The texts are joined without a separator; a label without texts gives an empty
			// string.
			return b.toString();
		}
		return null;
	}

	/**
	 * The cell properties that select exactly the data cell by its first <code>nested</code>
	 * facet categories; the cell properties selecting it by more categories (they override the
	 * found ones) are added to the given list.
	 * @return the found cell properties, or null
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static SetCellPropertiesSpecification getExactSetCellPropertySpecForDataCell(IPvtSelectItem item, PTInfo info,
			ArrayList nestedOut, int nested) {
		Map<VariableSpecification, String> cell = getCellCategories(item.getItemInfo(), info, false);
		if (cell == null) {
			cell = new LinkedHashMap<VariableSpecification, String>();
		}
		SetCellPropertiesSpecification exact = null;
		for (SetCellPropertiesSpecification scp : getAllSetCellProperties(info.getVisualizationSpecification())) {
			WhereSpecification[] wheres = scp.findDescendantsOfType(WhereSpecification.class);
			// Properties without where clauses apply to every cell and are kept; others must cover
			// the cell.
			if (wheres.length > 0 && !covers(scp, cell)) {
				continue;
			}
			// Compared with the smaller of nested and the cell's category count, so a nested
			// beyond the cell still finds its deepest properties; the first such wins.
			if (wheres.length == Math.min(nested, cell.size())) {
				if (exact == null) {
					exact = scp;
				}
			} else if (wheres.length > nested && nestedOut != null) {
				nestedOut.add(scp);
			}
		}
		return exact;
	}

	/**
	 * @param withFormat true to give the value with the prefix and suffix of the cell's format
	 * @return the value of the data cell in the table's data (the labeling variable in the
	 *         cell's case), or null
	 */
	public static String getDataCellValue(PTInfo info, IPvtSelectItem item, boolean withFormat) {
		if (item == null || info.getVisualizationSpecification() == null) {
			return null;
		}
		ItemInfo ii = item.getItemInfo();
		int caseNo = getCase(ii);
		// Falls back to the item's own case when the info carries none.
		if (caseNo < 0) {
			caseNo = item.getCase();
		}
		String value = null;
		Specification elem = getIdentifierSpec(ii);
		LabelingSpecification labeling = findFirstDescendantOfType(elem, LabelingSpecification.class);
		// The element's labeling is used, else the first labeling anywhere in the specification.
		if (labeling == null) {
			labeling = findFirstDescendantOfType(info.getVisualizationSpecification(), LabelingSpecification.class);
		}
		if (labeling != null && labeling.getVariable() instanceof SourceVariableSpecification) {
			value = DataProcessor.getStringValue(caseNo, info, (SourceVariableSpecification) labeling.getVariable());
		}
		// Without a data value, the shown text is used.
		if (value == null && ii != null) {
			value = ii.getText();
		}
		if (value != null && withFormat) {
			FormatSpecification format = getFormatSpecForItem(item, info);
			if (format != null) {
				// A missing prefix or suffix adds nothing.
				value = (format.getPrefix() == null ? "" : format.getPrefix()) + value //$NON-NLS-1$
						+ (format.getSuffix() == null ? "" : format.getSuffix()); //$NON-NLS-1$
			}
		}
		return value;
	}

	/**
	 * @return the value of the first selected cell (its data value for a data cell), or null
	 */
	public static String getCellValue(PTInfo info) {
		SelectionMgr mgr = info.getSelectionMgr();
		if (mgr.isEmpty()) {
			return null;
		}
		IPvtSelectItem item = mgr.get(0);
		// Data cells show their data value without prefix or suffix; other items their shown text.
		return isDataCell(item) ? getDataCellValue(info, item, false) : getSelectedCellValue(item, info);
	}

	/**
	 * @return the cell properties of the graph that hide rows or columns (a style targeting
	 *         the graph that is not visible)
	 */
	public static ArrayList<SetCellPropertiesSpecification> getAllHiddenSetCellPropForRowAndCol(GraphSpecification graph) {
		ArrayList<SetCellPropertiesSpecification> list = new ArrayList<SetCellPropertiesSpecification>();
		if (graph == null) {
			return list;
		}
		FacetLayoutSpecification layout = graph.getFacetLayoutChild();
		SetCellPropertiesSpecification[] all = layout != null ? layout.getSetCellProperties()
				: graph.findDescendantsOfType(SetCellPropertiesSpecification.class);
		for (SetCellPropertiesSpecification scp : all) {
			for (SetStyleSpecification s : scp.findDescendantsOfType(SetStyleSpecification.class)) {
				// The visible flag compares with Boolean.FALSE, so an unset flag does not count as
				// hidden.
				if (s.getTarget() == graph && s.getStyle() != null && Boolean.FALSE.equals(s.getStyle().getVisible())) {
					list.add(scp);
					break;
				}
			}
		}
		return list;
	}

	/**
	 * Shows (or hides) the rows or columns the cell properties select.
	 */
	public static void setHiddenStyleVisible(SetCellPropertiesSpecification scp, GraphSpecification graph, boolean visible) {
		for (SetStyleSpecification s : scp.findDescendantsOfType(SetStyleSpecification.class)) {
			if (s.getTarget() == graph && s.getStyle() != null) {
				s.getStyle().setVisible(visible);
			}
		}
	}

	/**
	 * Shows or hides the label frames with the purpose that have a label.
	 */
	public static void showOrHideLabelFrames(VisualizationSpecification visSpec, LabelPurposeType purpose, boolean show) {
		for (LabelFrameSpecification frame : findLabelFrames(visSpec, purpose)) {
			LabelSpecification label = frame.getLabelChild();
			// Frames with no label or no texts are left alone.
			if (label == null || label.getTextSpecifications().length == 0) {
				continue;
			}
			StyleSpecification style = frame.getStyle();
			if (style == null) {
				// Showing a frame without a style adds none; only hiding adds a style.
				if (show) {
					continue;
				}
				style = new StyleSpecification();
				frame.setStyle(style);
			}
			style.setVisible(show);
		}
	}

	private static boolean hasUsedReference(Specification spec) {
		if (spec == null) {
			return false;
		}
		for (TextSpecification t : spec.findDescendantsOfType(TextSpecification.class)) {
			if (t.getUsesReference() != null && t.getUsesReference().length() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return true if the label (frame) of the item has a footnote marker
	 */
	public static boolean hasMarkerInLabelFrame(IPvtSelectItem item, VisualizationSpecification visSpec) {
		return item != null && visSpec != null && hasUsedReference(visSpec.getSpecification(item.getName()));
	}

	/**
	 * @return true if the corner label of the item has a footnote marker
	 */
	public static boolean hasMarkerInCornerCell(IPvtSelectItem item, VisualizationSpecification visSpec) {
		if (item == null || visSpec == null) {
			return false;
		}
		Specification spec = visSpec.getSpecification(item.getName());
		// For the table layout, the corner label is checked.
		if (spec instanceof TableLayoutSpecification) {
			spec = ((TableLayoutSpecification) spec).getCornerLabelChild();
		}
		return hasUsedReference(spec);
	}

	private static boolean hasDefiningAffix(FormatSpecification format) {
		if (format == null) {
			return false;
		}
		for (AffixSpecification a : format.findDescendantsOfType(AffixSpecification.class)) {
			// Only affixes that define a reference count as markers.
			if (a.getDefinesReference() != null && a.getDefinesReference().length() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return true if the format of the data cell has a footnote marker
	 */
	public static boolean hasMarkerInDataCell(IPvtSelectItem item, PTInfo info) {
		FormatAestheticSpecification fas = getFormatAesSpecForItem(item);
		if (fas != null) {
			FormatMappingSpecification fm = getFormatMappingForItem(item, info, fas, false);
			// Cells with a format aesthetic keep their markers in the format of the mapping.
			return fm != null && hasDefiningAffix(fm.getFormatChild());
		}
		SetCellPropertiesSpecification scp = item.getCellProperty();
		if (scp == null) {
			scp = info.getSelectionMgr().getSetCellPropertySpec(item, info);
		}
		return scp != null && hasDefiningAffix(findFirstDescendantOfType(scp, FormatSpecification.class));
	}

	/**
	 * @return the footnote values the footnotes variable holds for the data cell (a comma
	 *         separated list, hidden ones prefixed by "-"); empty if none
	 */
	public static String getMarkersInDataCellFromFootnoteVariable(IPvtSelectItem item, PTInfo info, FootnotesSpecification footnotes) {
		if (item == null || footnotes == null || !(footnotes.getVariable() instanceof SourceVariableSpecification)) {
			return ""; //$NON-NLS-1$
		}
		int caseNo = getCase(item.getItemInfo());
		// Falls back to the item's own case when the info carries none.
		if (caseNo < 0) {
			caseNo = item.getCase();
		}
		String value = DataProcessor.getStringValue(caseNo, info, (SourceVariableSpecification) footnotes.getVariable());
		// Trimmed, and empty when the cell has no value.
		return value == null ? "" : value.trim(); //$NON-NLS-1$
	}

	public static boolean hasMarkerInDataCellFromFootnoteVariable(IPvtSelectItem item, PTInfo info, FootnotesSpecification footnotes) {
		return getMarkersInDataCellFromFootnoteVariable(item, info, footnotes).length() > 0;
	}

	/**
	 * @return true if the category label of the item has a footnote marker
	 */
	public static boolean hasMarkerInDimensionLabel(IPvtSelectItem item, LabelingSpecification labeling, PTInfo info) {
		String[] ticks = item == null || item.getItemInfo() == null ? null : (String[]) item.getItemInfo().get(ItemInfo.TICKS_KEY);
		if (ticks == null || ticks.length == 0) {
			return false;
		}
		// Only the first tick of the item is checked.
		SetCellPropertiesSpecification scp = findSetCellPropertiesSpecification(item, ticks[0], getLabelWhereArray(info), info,
				MajorTicksSpecification.class);
		return scp != null && hasDefiningAffix(findFirstDescendantOfType(scp, FormatSpecification.class));
	}

	/**
	 * @return true if the item is a footnote whose text has exactly one marker
	 */
	public static boolean isFootnoteWithOneMarker(PTInfo info, IPvtSelectItem item) {
		if (!isFootnote(info, item)) {
			return false;
		}
		Specification spec = info.getVisualizationSpecification().getSpecification(item.getName());
		ArrayList<String> refs = new ArrayList<String>();
		for (TextSpecification t : spec.findDescendantsOfType(TextSpecification.class)) {
			String ref = t.getUsesReference();
			// The same reference used twice counts once.
			if (ref != null && ref.length() > 0 && !refs.contains(ref)) {
				refs.add(ref);
			}
		}
		return refs.size() == 1;
	}

	private static String hiddenRef(String ref, boolean show) {
		if (ref == null) {
			return null;
		}
		// A leading "-" is stripped first, so hiding twice gives one "-"; e.g. "3" hidden becomes
		// "-3", shown again "3".
		String bare = ref.startsWith("-") ? ref.substring(1) : ref; //$NON-NLS-1$
		return show ? bare : "-" + bare; //$NON-NLS-1$
	}

	/**
	 * Shows or hides a footnote of the combined footnote frame: a hidden footnote text uses its
	 * reference with a "-" before it.
	 */
	public static void showOrHideFootnoteDenoteForCombined(VisualizationSpecification visSpec, TextSpecification text, boolean show) {
		if (text != null && text.getUsesReference() != null) {
			text.setUsesReference(hiddenRef(text.getUsesReference(), show));
		}
	}

	/**
	 * Shows or hides the texts of a footnote label (their references get or lose a "-").
	 */
	public static void showOrHideFootnoteDenoteForLabelSpec(VisualizationSpecification visSpec, LabelSpecification label, boolean show) {
		if (label == null) {
			return;
		}
		for (TextSpecification t : label.getTextSpecifications()) {
			if (t.getUsesReference() != null && t.getUsesReference().length() > 0) {
				t.setUsesReference(hiddenRef(t.getUsesReference(), show));
			}
		}
	}

	/**
	 * @param pretty true to put each element on its own line
	 * @return the XML of the table's specification
	 */
	public static String visSpecToString(PTInfo info, boolean pretty) {
		VisualizationSpecification spec = info.getVisualizationSpecification();
		if (spec == null) {
			return ""; //$NON-NLS-1$
		}
		String xml = spec.toXml();
		// Puts a line break between every two adjacent tags.
		return pretty ? xml.replace("><", ">\n<") : xml; //$NON-NLS-1$ //$NON-NLS-2$
	}

	// =================================================================== footnotes

	/**
	 * @return the footnotes aesthetic of the first graph (markers kept as data), or null
	 */
	public static FootnotesSpecification getFootnotesSpecification(PTInfo info) {
		return findFirstDescendantOfType(getFirstGraphSpec(info.getVisualizationSpecification()), FootnotesSpecification.class);
	}

	/**
	 * @return true if all footnotes of the table are shown in one frame
	 */
	public static boolean isCombinedFootnote(VisualizationSpecification visSpec) {
		for (LabelFrameSpecification frame : findLabelFrames(visSpec, LabelPurposeType.FOOTNOTE)) {
			int defining = 0;
			for (TextSpecification t : frame.findDescendantsOfType(TextSpecification.class)) {
				if (t.getUsesReference() != null && t.getUsesReference().length() > 0) {
					defining++;
				}
			}
			// More than one footnote text in one frame means the footnotes are combined.
			if (defining > 1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the footnote texts (those naming a footnote reference) below the container, in
	 *         drawing order
	 */
	public static ArrayList<TextSpecification> getOrderedTextSpecs(ContainerFrameSpecification container) {
		ArrayList<TextSpecification> list = new ArrayList<TextSpecification>();
		if (container != null) {
			list.addAll(Arrays.asList(container.findDescendantsOfType(TextSpecification.class)));
		}
		return list;
	}

	/**
	 * @return the texts that are markers (they use a footnote reference and sit in a cell, not in a footnote)
	 */
	public static ArrayList<TextSpecification> extractMarkerTextSpecs(ArrayList<TextSpecification> texts) {
		ArrayList<TextSpecification> list = new ArrayList<TextSpecification>();
		for (TextSpecification t : texts) {
			if (t.getUsesReference() == null || t.getUsesReference().length() == 0) {
				continue;
			}
			LabelFrameSpecification frame = t.findAncestorOfType(LabelFrameSpecification.class);
			// A text outside any footnote frame is a marker.
			if (frame == null || !isFootnoteFrame(frame)) {
				list.add(t);
			}
		}
		return list;
	}

	/**
	 * @return the texts of the label that define a footnote reference
	 */
	public static ArrayList<TextSpecification> getTextWithDefinesReference(LabelSpecification label) {
		ArrayList<TextSpecification> list = new ArrayList<TextSpecification>();
		if (label != null) {
			for (TextSpecification t : label.findDescendantsOfType(TextSpecification.class)) {
				if (t.getDefinesReference() != null && t.getDefinesReference().length() > 0) {
					list.add(t);
				}
			}
		}
		return list;
	}

	private static int maxReference(Specification root) {
		int max = 0;
		if (root == null) {
			return max;
		}
		VisualizationSpecification top = root.getTop();
		// The whole specification is searched, so references stay distinct across the table, not
		// just the container.
		Specification scope = top != null ? top : root;
		for (TextSpecification t : scope.findDescendantsOfType(TextSpecification.class)) {
			max = Math.max(max, refNumber(t.getUsesReference()));
			max = Math.max(max, refNumber(t.getDefinesReference()));
		}
		for (AffixSpecification a : scope.findDescendantsOfType(AffixSpecification.class)) {
			max = Math.max(max, refNumber(a.getDefinesReference()));
		}
		return max;
	}

	private static int refNumber(String ref) {
		if (ref == null) {
			return 0;
		}
		String r = ref;
		// Every leading prefix goes, so "s_s_4" counts as 4; text that is not a number counts as
		// 0.
		while (r.startsWith(SPECIAL_MARKER_PREFIX)) {
			r = r.substring(SPECIAL_MARKER_PREFIX.length());
		}
		try {
			return Integer.parseInt(r.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * @return the reference of a new footnote: one more than the largest reference in use
	 */
	public static String getNextFootnoteUsesRef(ContainerFrameSpecification container) {
		// Example: references 1, 2 and s_5 in use give "6".
		return String.valueOf(maxReference(container) + 1);
	}

	/**
	 * @return the marker of a new footnote: the next number (or letter) after the footnotes that
	 *         have standard markers
	 */
	public static String getNextFootnoteMarker(ContainerFrameSpecification container, PTInfo info) {
		int count = 0;
		ArrayList<String> seen = new ArrayList<String>();
		for (LabelFrameSpecification frame : findLabelFrames(container, LabelPurposeType.FOOTNOTE)) {
			for (TextSpecification t : frame.findDescendantsOfType(TextSpecification.class)) {
				String ref = t.getUsesReference();
				// Footnotes with user marker texts do not count toward the standard numbering.
				if (ref != null && ref.length() > 0 && !isSpecialMarker(ref) && !seen.contains(ref)) {
					seen.add(ref);
					count++;
				}
			}
		}
		// Example: two standard footnotes give "3", or "c" with alphabetic numbering.
		return convertUsesRefToMarker(String.valueOf(count + 1), info);
	}

	/**
	 * @param ref the number of a footnote (1-based)
	 * @return its marker: the number itself, or letters (a..z, aa..) if the table numbers
	 *         footnotes alphabetically
	 */
	public static String convertUsesRefToMarker(String ref, PTInfo info) {
		int n = refNumber(ref);
		// References that are 0, negative or not numbers are returned as given.
		if (n <= 0 || info == null || !info.isAlphabeticFootnoteForDisplayed()) {
			return ref;
		}
		StringBuilder b = new StringBuilder();
		// Letters without a zero digit: 1 is "a", 26 is "z", 27 is "aa", 28 is "ab".
		while (n > 0) {
			n--;
			b.insert(0, (char) ('a' + (n % 26)));
			n /= 26;
		}
		return b.toString();
	}

	private static ArrayList<LabelFrameSpecification> getFootnoteFrames(Specification root) {
		// Footnote frames are looked up in the whole specification, not below the given part.
		VisualizationSpecification top = root == null ? null : (root instanceof VisualizationSpecification ? (VisualizationSpecification) root : root.getTop());
		return findLabelFrames(top, LabelPurposeType.FOOTNOTE);
	}

	/**
	 * @return the last footnote frame of the chain (the one nothing is attached below), or null
	 */
	public static LabelFrameSpecification getLastFootnote(ContainerFrameSpecification container) {
		ArrayList<LabelFrameSpecification> frames = findLabelFrames(container, LabelPurposeType.FOOTNOTE);
		for (LabelFrameSpecification f : frames) {
			// The end of the chain is the frame with no footnote frame attached below it.
			if (getNextFootnoteFrame(f) == null) {
				return f;
			}
		}
		// If every frame has a next one, the last frame in the list is returned.
		return frames.isEmpty() ? null : frames.get(frames.size() - 1);
	}

	public static FrameSpecification getFirstFootnoteFrame(VisualizationSpecification visSpec) {
		for (LabelFrameSpecification f : getFootnoteFrames(visSpec)) {
			if (getPrevFootnoteFrame(f, visSpec) == null) {
				return f;
			}
		}
		return null;
	}

	public static FrameSpecification getLastFootnoteFrame(VisualizationSpecification visSpec) {
		for (LabelFrameSpecification f : getFootnoteFrames(visSpec)) {
			if (getNextFootnoteFrame(f) == null) {
				return f;
			}
		}
		return null;
	}

	/**
	 * @param spec a footnote frame, or a specification inside one
	 * @return the footnote frame its bottom is attached to (the next one down), or null
	 */
	public static FrameSpecification getNextFootnoteFrame(Specification spec) {
		LabelFrameSpecification frame = spec instanceof LabelFrameSpecification ? (LabelFrameSpecification) spec
				: spec == null ? null : spec.findAncestorOfType(LabelFrameSpecification.class);
		if (frame == null) {
			return null;
		}
		// Footnote frames are chained by their bottom location being attached to the next frame.
		LocationSpecification bottom = frame.getLocation(LocationPartType.BOTTOM);
		Specification next = bottom == null ? null : bottom.getAttachedTo();
		return next instanceof LabelFrameSpecification && isFootnoteFrame((LabelFrameSpecification) next)
				? (FrameSpecification) next : null;
	}

	/**
	 * @param spec a footnote frame, or a specification inside one
	 * @return the footnote frame whose bottom is attached to it (the one above), or null
	 */
	public static FrameSpecification getPrevFootnoteFrame(Specification spec, VisualizationSpecification visSpec) {
		LabelFrameSpecification frame = spec instanceof LabelFrameSpecification ? (LabelFrameSpecification) spec
				: spec == null ? null : spec.findAncestorOfType(LabelFrameSpecification.class);
		if (frame == null) {
			return null;
		}
		for (LabelFrameSpecification f : getFootnoteFrames(visSpec)) {
			// A frame is never its own previous frame.
			if (f != frame && getNextFootnoteFrame(f) == frame) {
				return f;
			}
		}
		return null;
	}

	/**
	 * Keeps the markers of a cell separated: when a marker is added after others, the one before
	 * it gets a trailing separator; when the last marker is removed, the separator of the one
	 * before it goes.
	 */
	public static void addOrRemoveMarkerSeparatorAsNeeded(Specification marker, boolean add) {
		Specification parent = marker == null ? null : marker.getParent();
		if (parent == null) {
			return;
		}
		Specification prev = null;
		boolean isLast = true;
		boolean found = false;
		for (Specification sibling : parent.getChildren()) {
			if (sibling == marker) {
				found = true;
				continue;
			}
			// Siblings that are not markers neither count as the one before nor make the marker
			// not last.
			if (!isMarker(sibling)) {
				continue;
			}
			if (!found) {
				prev = sibling;
			} else {
				isLast = false;
			}
		}
		// Acts only when a marker comes before this one and none comes after it.
		if (prev == null || !isLast) {
			return;
		}
		String value = markerText(prev);
		if (value == null) {
			return;
		}
		// Example: "1" becomes "1," when a marker is added after it; "1," goes back to "1" when
		// that last marker is removed.
		if (add && !value.endsWith(MARKER_SEPARATOR)) {
			setMarkerText(prev, value + MARKER_SEPARATOR);
		} else if (!add && value.endsWith(MARKER_SEPARATOR)) {
			setMarkerText(prev, value.substring(0, value.length() - MARKER_SEPARATOR.length()));
		}
	}

	private static boolean isMarker(Specification s) {
		if (s instanceof AffixSpecification) {
			// An affix is a marker only if it defines a reference; a text if it defines or uses
			// one.
			return ((AffixSpecification) s).getDefinesReference() != null;
		}
		if (s instanceof TextSpecification) {
			return ((TextSpecification) s).getDefinesReference() != null || ((TextSpecification) s).getUsesReference() != null;
		}
		return false;
	}

	private static String markerText(Specification s) {
		return s instanceof AffixSpecification ? ((AffixSpecification) s).getValue() : s.getText();
	}

	private static void setMarkerText(Specification s, String text) {
		if (s instanceof AffixSpecification) {
			((AffixSpecification) s).setValue(text);
		} else {
			s.setText(text);
		}
	}

	public static void removeAffixFromParent(AffixSpecification affix) {
		if (affix != null && affix.getParent() != null) {
			affix.getParent().removeChild(affix);
		}
	}

	public static void removeTextFromParent(TextSpecification text) {
		if (text != null && text.getParent() != null) {
			text.getParent().removeChild(text);
		}
	}

	// =================================================================== selection and display

	/**
	 * Makes the selection outline of the selected items from their drawn parts, so a copy
	 * knows what region is selected.
	 */
	public static void realizeSelectionShape(PTInfo info) {
		SelectionMgr mgr = info.getSelectionMgr();
		// The result is not used here; the call is made for the shapes it builds.
		mgr.getItemInfosForHighlightShapes(info);
	}

	/**
	 * Tells a screen reader the text of the selected cell.
	 */
	public static void screenReadACell(PTInfo info) {
		PTCanvas canvas = info.getImageComponent();
		SelectionMgr mgr = info.getSelectionMgr();
		if (canvas == null || mgr.isEmpty()) {
			return;
		}
		String value = getSelectedCellValue(mgr.get(0), info);
		if (value == null) {
			return;
		}
		AccessibleContext ac = canvas.getAccessibleContext();
		if (ac != null) {
			String old = ac.getAccessibleName();
			// The name is set before the event, so listeners read the new name.
			ac.setAccessibleName(value);
			ac.firePropertyChange(AccessibleContext.ACCESSIBLE_NAME_PROPERTY, old, value);
		}
	}

	/**
	 * @return the unit lengths are shown in to the user ("in", "cm" or "pt")
	 */
	public static String getMeasurementStr(PTInfo info) {
		String unit = info.getUIUserPrefs().get("measurement_unit", null); //$NON-NLS-1$
		if (unit == null) {
			// Without a saved preference, inches are used only for the US locale and centimeters
			// everywhere else.
			unit = Locale.US.equals(Locale.getDefault()) ? "in" : "cm"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		return unit;
	}

	/**
	 * @return the name of the unit lengths are shown in, as shown to the user
	 */
	public static String getMeasurementUnit(PTInfo info) {
		String unit = getMeasurementStr(info);
		String shown = null;
		try {
			// A missing resource falls back to the unit code itself.
			shown = com.qualara.pivottable.resources.PTResUtil.getString("Unit_" + unit); //$NON-NLS-1$
		} catch (Exception e) {
			shown = null;
		}
		return shown != null ? shown : unit;
	}

	/**
	 * Splits a text in lines no wider than the width (at word breaks where possible).
	 */
	public static String[] splitString(int width, String text, Font font, Locale locale) {
		if (text == null) {
			return new String[0];
		}
		FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(font);
		ArrayList<String> lines = new ArrayList<String>();
		BreakIterator it = BreakIterator.getLineInstance(locale);
		it.setText(text);
		int start = 0;
		int lastFit = -1;
		// Each candidate runs from the current line start to the next break.
		for (int end = it.next(); end != BreakIterator.DONE; end = it.next()) {
			String candidate = text.substring(start, end).trim();
			// While the text still fits, the line end moves forward to this break.
			if (fm.stringWidth(candidate) <= width) {
				lastFit = end;
				continue;
			}
			// The part that fit becomes a line, and the rest starts the next one.
			if (lastFit > start) {
				lines.add(text.substring(start, lastFit).trim());
				start = lastFit;
				if (fm.stringWidth(text.substring(start, end).trim()) <= width) {
					lastFit = end;
					continue;
				}
			}
			// one word wider than the width: break it by characters
			int cut = start + 1;
			// Checks the width with one more character before taking it.
			while (cut < end && fm.stringWidth(text.substring(start, cut + 1)) <= width) {
				cut++;
			}
			lines.add(text.substring(start, cut));
			start = cut;
			// lastFit becomes -1 when the rest of the word still does not fit.
			lastFit = fm.stringWidth(text.substring(start, end).trim()) <= width ? end : -1;
		}
		// Whatever remains after the last break becomes the final line.
		if (start < text.length()) {
			lines.add(text.substring(start).trim());
		}
		return lines.toArray(new String[lines.size()]);
	}

	/**
	 * On macOS a help button is the round button with a question mark the platform draws; its
	 * text goes to its tooltip. Elsewhere the button is left as it is.
	 */
	public static void setupMacHelpButton(JButton button) {
		// Only macOS buttons are changed.
		if (button == null || OSInfo.getOSType() != OSInfo.OSType.MAC) {
			return;
		}
		// An existing tooltip is kept; otherwise the text moves to the tooltip before it is
		// cleared.
		if (button.getToolTipText() == null && button.getText() != null && button.getText().length() > 0) {
			button.setToolTipText(button.getText());
		}
		// The Aqua look draws the round help button for this client property.
		button.putClientProperty("JButton.buttonType", "help"); //$NON-NLS-1$ //$NON-NLS-2$
		button.setText(""); //$NON-NLS-1$
	}

	/**
	 * @return the values joined with commas, e.g. {"1","2"} gives "1,2"
	 */
	public static String arrayToString(String[] values) {
		if (values == null) {
			return ""; //$NON-NLS-1$
		}
		// Null gives an empty string.
		return String.join(",", values); //$NON-NLS-1$
	}

	/**
	 * @return the numbers the strings hold (0 for one that is not a number)
	 */
	public static int[] string2IntArray(String[] values) {
		int[] result = new int[values == null ? 0 : values.length];
		for (int i = 0; i < result.length; i++) {
			try {
				// Nulls and values that are not numbers give 0, e.g. {"3", " 4", "x"} gives {3, 4,
				// 0}.
				result[i] = Integer.parseInt(values[i].trim());
			} catch (Exception e) {
				result[i] = 0;
			}
		}
		return result;
	}
}
