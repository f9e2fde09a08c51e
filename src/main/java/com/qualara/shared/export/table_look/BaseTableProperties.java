package com.qualara.shared.export.table_look;

import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.axis.MajorTicksSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.facet.CrossSpecification;
import com.qualara.vis.specification.facet.FacetLayoutSpecification;
import com.qualara.vis.specification.facet.FacetLevelSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.facet.VariableReferenceSpecification;
import com.qualara.vis.specification.facet.WhereSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.style.SetStyleSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;

/**
 * Base of the table look property sets (cell formats, borders ...): the visualization
 * specification of the table and the table look's property map, and the lookups in the
 * specification they share with the pivot table editor.
 */
public abstract class BaseTableProperties {

    /** The table the properties are loaded from and applied to. */
    protected VisualizationSpecification mVisSpec;

    /** The table look properties by area name (e.g. "title", "data"). */
    protected Hashtable<Object, Object> mPropertiesMap;

    /**
     * Both are kept as given; changes made through them reach the caller's specification and map.
     */
    public BaseTableProperties(VisualizationSpecification visSpec, Hashtable<Object, Object> propMap) {
        mVisSpec = visSpec;
        mPropertiesMap = propMap;
    }

    /**
     * Loads the properties of every area from the specification.
     */
    public abstract void initLoad();

    /**
     * Applies the properties of every area to the specification.
     */
    public abstract void applyTableLook();

    public VisualizationSpecification getVisSpec() {
        return mVisSpec;
    }

    public void setVisSpec(VisualizationSpecification visSpec) {
        mVisSpec = visSpec;
    }

    public Hashtable<Object, Object> getPropertiesMap() {
        return mPropertiesMap;
    }

    public void setPropertiesMap(Hashtable<Object, Object> propMap) {
        mPropertiesMap = propMap;
    }

    // ------------------------------------------------------------------ lookups

    /**
     * @return the first descendant of spec of the given type, or null
     */
    public static <T extends Specification> T findFirstDescendantOfType(Specification spec, Class<T> type) {
        if (spec == null) {
            return null;
        }
        T[] found = spec.findDescendantsOfType(type);
        // Returns the first in the order findDescendantsOfType gives; a null or empty result gives
        // null.
        return found != null && found.length > 0 ? found[0] : null;
    }

    /**
     * @return the label frames (title, caption, footnotes, layers) of the given purpose
     */
    public static ArrayList<LabelFrameSpecification> findLabelFrames(VisualizationSpecification visSpec, LabelPurposeType purpose) {
        ArrayList<LabelFrameSpecification> frames = new ArrayList<LabelFrameSpecification>();
        if (visSpec == null) {
            return frames;
        }
        for (LabelFrameSpecification frame : visSpec.findDescendantsOfType(LabelFrameSpecification.class)) {
            LabelPurposeType p = frame.getPurpose();
            // A frame without its own purpose takes the purpose of its label child. If neither has
            // one, it matches only a null purpose.
            if (p == null && frame.getLabelChild() != null) {
                p = frame.getLabelChild().getLabelPurpose();
            }
            if (p == purpose) {
                frames.add(frame);
            }
        }
        return frames;
    }

    /**
     * The variables the faceting of the first graph refers to, in facet level order: the
     * variable at index i is the one of facet level i+1.
     */
    public static ArrayList<VariableSpecification> getReferenceVariables(Specification top) {
        ArrayList<VariableSpecification> vars = new ArrayList<VariableSpecification>();
        // top may be the graph itself; otherwise the first graph below it is used.
        GraphSpecification graph = top instanceof GraphSpecification ? (GraphSpecification) top
                : findFirstDescendantOfType(top, GraphSpecification.class);
        FacetingSpecification faceting = graph != null ? graph.getFacetingChild() : null;
        if (faceting == null) {
            return vars;
        }
        for (VariableReferenceSpecification ref : faceting.findDescendantsOfType(VariableReferenceSpecification.class)) {
            VariableSpecification var = ref.getReference();
            // A variable referenced more than once is listed once, at its first reference.
            if (var != null && !vars.contains(var)) {
                vars.add(var);
            }
        }
        return vars;
    }

    /**
     * @return the cell properties of the graph that apply to every cell (they select no
     *         categories), or null
     */
    public static SetCellPropertiesSpecification findGlobalSetCellPropertiesSpec(GraphSpecification graphSpec) {
        for (SetCellPropertiesSpecification scp : getSetCellProperties(graphSpec)) {
            // A scope with no Where selects no categories and so applies to every cell; the first
            // such scope is returned.
            if (scp.findDescendantsOfType(WhereSpecification.class).length == 0) {
                return scp;
            }
        }
        return null;
    }

    /**
     * @return the cell properties of the graph that set a column width: the scopes that select
     *         categories and whose set-style on the graph gives a width (as a column resize
     *         makes them)
     */
    public static ArrayList<SetCellPropertiesSpecification> findSetCellPropertiesSpecsForCol(GraphSpecification graphSpec) {
        ArrayList<SetCellPropertiesSpecification> specs = new ArrayList<SetCellPropertiesSpecification>();
        for (SetCellPropertiesSpecification scp : getSetCellProperties(graphSpec)) {
            // Global scopes never hold a column width, so they are skipped.
            if (scp.findDescendantsOfType(WhereSpecification.class).length == 0) {
                continue;
            }
            SetStyleSpecification setStyle = findSetStyleWithTarget(scp, graphSpec);
            // Only the set-style aimed at the graph itself counts. A scope whose set-style has no
            // style or no width is left out.
            if (setStyle != null && setStyle.getStyle() != null && setStyle.getStyle().getWidth() != null) {
                specs.add(scp);
            }
        }
        return specs;
    }

    /**
     * Sets the column width of the cell properties scope: the width of its set-style on the
     * graph, which is added when the scope has none.
     */
    public static void setColumnWidthForSetCellProp(GraphSpecification graphSpec, SetCellPropertiesSpecification setCellProps, Length width) {
        if (setCellProps == null) {
            return;
        }
        SetStyleSpecification setStyle = findSetStyleWithTarget(setCellProps, graphSpec);
        // The new set-style is aimed at the graph, so findSetStyleWithTarget finds it on the next
        // call instead of a second one being added.
        if (setStyle == null) {
            setStyle = new SetStyleSpecification();
            setStyle.setTarget(graphSpec);
            setStyle.setStyle(new StyleSpecification());
            setCellProps.addCellProperty(setStyle);
        } else if (setStyle.getStyle() == null) {
            setStyle.setStyle(new StyleSpecification());
        }
        setStyle.getStyle().setWidth(width);
    }

    private static SetCellPropertiesSpecification[] getSetCellProperties(GraphSpecification graphSpec) {
        if (graphSpec == null) {
            return new SetCellPropertiesSpecification[0];
        }
        FacetLayoutSpecification layout = graphSpec.getFacetLayoutChild();
        // With a facet layout, only the layout's own cell properties count; without one, any in
        // the graph do.
        return layout != null ? layout.getSetCellProperties() : graphSpec.findDescendantsOfType(SetCellPropertiesSpecification.class);
    }

    /**
     * @return the set-style of the cell properties whose target is the given specification, or
     *         null
     */
    public static SetStyleSpecification findSetStyleWithTarget(SetCellPropertiesSpecification setCellProps, Specification target) {
        if (setCellProps == null) {
            return null;
        }
        for (SetStyleSpecification setStyle : setCellProps.findDescendantsOfType(SetStyleSpecification.class)) {
            // The target is compared by identity, so it must be the very same specification
            // object.
            if (setStyle.getTarget() == target) {
                return setStyle;
            }
        }
        return null;
    }

    /**
     * @return the major ticks of the (first) axis of the facet level, or null
     */
    public static MajorTicksSpecification getFirstMajorTicksSpec(FacetLevelSpecification facetLevel) {
        if (facetLevel == null) {
            return null;
        }
        AxisSpecification[] axes = facetLevel.getAxis();
        if (axes != null) {
            for (AxisSpecification axis : axes) {
                // The first axis that has major ticks wins. Without one, any major ticks below the
                // level are used.
                if (axis.getMajorTickChild() != null) {
                    return axis.getMajorTickChild();
                }
            }
        }
        return findFirstDescendantOfType(facetLevel, MajorTicksSpecification.class);
    }

    /**
     * @return the label (dimension title) of the (first) axis of the facet level, or null
     */
    public static LabelSpecification getLabelSpec(FacetLevelSpecification facetLevel) {
        if (facetLevel == null) {
            return null;
        }
        AxisSpecification[] axes = facetLevel.getAxis();
        if (axes != null) {
            for (AxisSpecification axis : axes) {
                if (axis.getLabel() != null) {
                    return axis.getLabel();
                }
            }
        }
        return null;
    }

    /**
     * True when the facet level labels the rows of the table. The faceting of a table crosses
     * the column variables (first operand) with the row variables (second operand); facet level
     * n shows the n-th variable the faceting refers to. A table faceted by one operand only
     * lists it down the rows. A facet level whose dimension is marked ("dimension" 2 or y) is
     * taken as marked.
     */
    public static boolean isFacetLevelOnRowHeader(FacetLevelSpecification facetLevel) {
        if (facetLevel == null) {
            return false;
        }
        // The nearest "dimension" attribute between the level and the graph decides, whatever its
        // value: "1" or "x" means columns. The graph's own attributes are not read.
        for (Specification p = facetLevel; p != null && !(p instanceof GraphSpecification); p = p.getParent()) {
            String dim = p.getAttributeValue("dimension");
            if (dim != null) {
                return "2".equals(dim) || "y".equalsIgnoreCase(dim);
            }
        }
        GraphSpecification graph = facetLevel.findAncestorOfType(GraphSpecification.class);
        FacetingSpecification faceting = graph != null ? graph.getFacetingChild() : null;
        Specification expr = faceting != null ? faceting.getExpressionChild() : null;
        Integer level = facetLevel.getLevel();
        if (expr == null || level == null) {
            return false;
        }
        VariableReferenceSpecification[] refs = faceting.findDescendantsOfType(VariableReferenceSpecification.class);
        // Levels are numbered from 1, so level n looks at reference n-1 in document order, repeats
        // included.
        int idx = level.intValue() - 1;
        if (idx < 0 || idx >= refs.length) {
            return false;
        }
        // An expression that isn't a cross counts as one operand, so its levels are rows.
        Specification[] operands = expr instanceof CrossSpecification ? expr.getChildren() : new Specification[] { expr };
        if (operands.length < 2) {
            return true;
        }
        // Climbs from the reference to the operand of the cross that holds it. The first operand
        // holds the columns; any other holds the rows.
        for (Specification p = refs[idx]; p != null && p != expr; p = p.getParent()) {
            if (p.getParent() == expr) {
                return p != operands[0];
            }
        }
        // A reference that isn't under the expression counts as columns.
        return false;
    }

    /**
     * The facet levels of the rows (or columns) of the graph.
     *
     * @param isRowLabel       rows, else columns
     * @param includeDuplicate keep a facet level equivalent to one found before (the same level
     *                         repeated in another table layout)
     * @param includeHidden    keep facet levels whose major ticks are hidden
     * @param orderByLevel     sort by level number (else in document order)
     */
    public static ArrayList<FacetLevelSpecification> findDimensionAllFacetLevels(GraphSpecification graphSpec, boolean isRowLabel,
            boolean includeDuplicate, boolean includeHidden, boolean orderByLevel) {
        ArrayList<FacetLevelSpecification> levels = new ArrayList<FacetLevelSpecification>();
        if (graphSpec == null) {
            return levels;
        }
        for (FacetLevelSpecification level : graphSpec.findDescendantsOfType(FacetLevelSpecification.class)) {
            if (isFacetLevelOnRowHeader(level) != isRowLabel) {
                continue;
            }
            if (!includeDuplicate) {
                boolean dup = false;
                for (FacetLevelSpecification found : levels) {
                    // Equivalence, not identity: of equivalent levels, the first one found in
                    // document order is kept.
                    if (found.equivalent(level)) {
                        dup = true;
                        break;
                    }
                }
                if (dup) {
                    continue;
                }
            }
            if (!includeHidden) {
                MajorTicksSpecification ticks = getFirstMajorTicksSpec(level);
                StyleSpecification style = ticks != null ? ticks.getStyle("") : null;
                // Only an explicit false hides a level; major ticks with no visibility set count
                // as shown.
                if (style != null && Boolean.FALSE.equals(style.getVisible())) {
                    continue;
                }
            }
            levels.add(level);
        }
        if (orderByLevel) {
            Collections.sort(levels, new Comparator<FacetLevelSpecification>() {
                public int compare(FacetLevelSpecification a, FacetLevelSpecification b) {
                    // Levels without a number sort last. The sort is stable, so equal numbers keep
                    // document order.
                    int la = a.getLevel() != null ? a.getLevel().intValue() : Integer.MAX_VALUE;
                    int lb = b.getLevel() != null ? b.getLevel().intValue() : Integer.MAX_VALUE;
                    // Compared rather than subtracted, since MAX_VALUE minus a negative level
                    // would overflow.
                    return la < lb ? -1 : (la == lb ? 0 : 1);
                }
            });
        }
        return levels;
    }

    /**
     * @return the smallest level number of the row (or column) facet levels, 0 when there are
     *         none
     */
    public static int getMinimumFacetLevel(GraphSpecification graphSpec, boolean isRow) {
        int min = Integer.MAX_VALUE;
        // Duplicates and hidden levels are included so that none is missed. Levels without a
        // number are ignored.
        for (FacetLevelSpecification level : findDimensionAllFacetLevels(graphSpec, isRow, true, true, false)) {
            if (level.getLevel() != null) {
                min = Math.min(min, level.getLevel().intValue());
            }
        }
        // When no level has a number, this gives 0 rather than MAX_VALUE.
        return min == Integer.MAX_VALUE ? 0 : min;
    }

    /**
     * True when the row dimension titles are shown in the corner of the table: the corner
     * layout of the first graph has a corner label.
     */
    public static boolean isTitleInCorner(VisualizationSpecification visSpec) {
        return getCornerLabel(findFirstDescendantOfType(visSpec, GraphSpecification.class)) != null;
    }

    /**
     * True when the row dimension titles are in the corner and the corner label is not hidden.
     */
    public static boolean hasVisibleTitleInCorner(GraphSpecification graphSpec) {
        LabelSpecification corner = getCornerLabel(graphSpec);
        if (corner == null) {
            return false;
        }
        StyleSpecification style = corner.getStyle("");
        // A corner label with no style, or with no visibility set, counts as visible.
        return style == null || !Boolean.FALSE.equals(style.getVisible());
    }

    /**
     * Places the row dimension titles of the table in its corner (inCorner) or nested with the
     * row labels: the corner label is shown or hidden, and the titles of the row facet levels
     * the other way round. A table without a corner label keeps its titles nested.
     */
    public static void applyRowDimensionLabel(VisualizationSpecification visSpec, boolean inCorner) {
        if (visSpec == null) {
            return;
        }
        for (GraphSpecification graph : visSpec.findDescendantsOfType(GraphSpecification.class)) {
            LabelSpecification corner = getCornerLabel(graph);
            // Without a corner label, the row titles stay shown, whatever inCorner says.
            boolean cornerShown = inCorner && corner != null;
            if (corner != null) {
                visibleStyleOf(corner).setVisible(cornerShown);
            }
            // Every row level is switched, including hidden and duplicate ones, so none is left
            // showing alongside the corner label.
            for (FacetLevelSpecification level : findDimensionAllFacetLevels(graph, true, true, true, false)) {
                LabelSpecification title = getLabelSpec(level);
                if (title != null) {
                    visibleStyleOf(title).setVisible(!cornerShown);
                }
            }
        }
    }

    /** The label's own style, made when it has none. */
    private static StyleSpecification visibleStyleOf(LabelSpecification label) {
        StyleSpecification style = label.getStyle("");
        if (style == null) {
            style = new StyleSpecification();
            // Stored under the same "" key that getStyle("") reads, so later calls return this
            // style.
            label.setStyle("", style);
        }
        return style;
    }

    private static LabelSpecification getCornerLabel(GraphSpecification graphSpec) {
        FacetLayoutSpecification layout = graphSpec != null ? graphSpec.getFacetLayoutChild() : null;
        TableLayoutSpecification corner = layout != null ? layout.getCornerChild() : null;
        return corner != null ? corner.getCornerLabelChild() : null;
    }

    // ------------------------------------------------------------------ styles

    /**
     * Copies the text settings (color, font, alignment, margins) that source sets into target.
     */
    public static void cloneTextStyle(StyleSpecification target, StyleSpecification source) {
        if (target == null || source == null) {
            return;
        }
        // Only values the source sets are copied; anything it leaves null keeps the target's
        // value.
        if (source.getColor() != null) target.setColor(source.getColor());
        if (source.getFontFamily() != null) target.setFontFamily(source.getFontFamily());
        if (source.getFontBold() != null) target.setFontBold(source.getFontBold());
        if (source.getFontItalic() != null) target.setFontItalic(source.getFontItalic());
        if (source.getFontUnderline() != null) target.setFontUnderline(source.getFontUnderline());
        if (source.getFontSize() != null) target.setFontSize(source.getFontSize());
        if (source.getTextAlignment() != null) target.setTextAlignment(source.getTextAlignment());
        if (source.getTextLocationHorizontal() != null) target.setTextLocationHorizontal(source.getTextLocationHorizontal());
        if (source.getTextLocationVertical() != null) target.setTextLocationVertical(source.getTextLocationVertical());
        if (source.getDecimalOffset() != null) target.setDecimalOffset(source.getDecimalOffset());
        if (source.getMarginTop() != null) target.setMarginTop(source.getMarginTop());
        if (source.getMarginBottom() != null) target.setMarginBottom(source.getMarginBottom());
        if (source.getMarginLeft() != null) target.setMarginLeft(source.getMarginLeft());
        if (source.getMarginRight() != null) target.setMarginRight(source.getMarginRight());
    }

    /**
     * Copies the frame settings (background, fill, border stroke, padding) that source sets into
     * target.
     */
    public static void cloneFrameStyle(StyleSpecification target, StyleSpecification source) {
        if (target == null || source == null) {
            return;
        }
        if (source.getColor() != null) target.setColor(source.getColor());
        if (source.getSecondaryColor() != null) target.setSecondaryColor(source.getSecondaryColor());
        if (source.getFill() != null) target.setFill(source.getFill());
        if (source.getStrokeWidth() != null) target.setStrokeWidth(source.getStrokeWidth());
        if (source.getStrokeDashing() != null) target.setStrokeDashing(source.getStrokeDashing());
        if (source.getPaddingTop() != null) target.setPaddingTop(source.getPaddingTop());
        if (source.getPaddingBottom() != null) target.setPaddingBottom(source.getPaddingBottom());
        if (source.getPaddingLeft() != null) target.setPaddingLeft(source.getPaddingLeft());
        if (source.getPaddingRight() != null) target.setPaddingRight(source.getPaddingRight());
    }

    // ------------------------------------------------------------------ units

    /**
     * Converts a length to the user's measurement system: "points" (or "pt") gives a whole
     * number of points (Integer), "inches" ("in") and "cm" a Double with two decimals. Null for
     * no length or an unknown unit.
     */
    public static Object convertToUserUnitValue(Length length, String userUnit) {
        if (length == null || userUnit == null) {
            return null;
        }
        // Case and surrounding spaces are ignored, and the singular forms are accepted too.
        String unit = userUnit.trim().toLowerCase();
        if (unit.equals("points") || unit.equals("pt") || unit.equals("point")) {
            // Rounded to the nearest point, so 10.6pt gives 11.
            return Integer.valueOf(Math.round(length.getValueIn(UnitType.PT)));
        }
        UnitType type;
        if (unit.equals("inches") || unit.equals("in") || unit.equals("inch")) {
            type = UnitType.IN;
        } else if (unit.equals("cm") || unit.equals("centimeters") || unit.equals("centimetres")) {
            type = UnitType.CM;
        } else {
            return null;
        }
        // Rounded to two decimals, so 3.456 gives 3.46.
        return Double.valueOf(Math.round(length.getValueIn(type) * 100.0) / 100.0);
    }
}
