package com.qualara.charteditor.util;

import com.qualara.charteditor.EditorInfo;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.EmbeddedSourceSpecification;
import com.qualara.vis.specification.dimension.DimensionSpecification;
import com.qualara.vis.specification.coordinate.PolarTransformSpecification;
import com.qualara.vis.specification.data.ExpressionVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

/** Helpers of the chart editor for finding things in a chart specification. */
public final class TrinityUtil {

    private TrinityUtil() {
    }

    /** The VizML text of the editor's chart. */
    public static String visSpecToString(EditorInfo info, boolean pretty) {
        // Null when the editor has no chart.
        VisualizationSpecification spec = info.getVisualizationSpecification();
        return spec == null ? null : visSpecToString(spec, pretty);
    }

    /** The VizML text of the specification; pretty puts each element on a line of its own. */
    public static String visSpecToString(VisualizationSpecification spec, boolean pretty) {
        String xml = spec.toXml();
        // Every adjacent pair of tags is split, so "<a><b/></a>" becomes three lines. A "><"
        // inside text is split too.
        return pretty ? xml.replace("><", ">\n<") : xml;
    }

    /** The graph the editor works on: the first graph of its chart. */
    public static GraphSpecification getSelectedGraphSpec(EditorInfo info) {
        VisualizationSpecification spec = info.getVisualizationSpecification();
        return spec == null ? null : getGraphSpec(spec);
    }

    public static GraphSpecification getGraphSpec(VisualizationSpecification spec) {
        // The first graph findDescendantsOfType returns.
        return findFirstDescendantOfType(spec, GraphSpecification.class);
    }

    public static <T extends Specification> T findFirstDescendantOfType(Specification spec, Class<T> type) {
        if (spec == null) {
            return null;
        }
        // The array must not be null. An empty one gives null.
        T[] found = spec.findDescendantsOfType(type);
        return found.length > 0 ? found[0] : null;
    }

    /**
     * The first descendant named so: by its VizML element name, else by its kind (the class name
     * without "Specification", e.g. "point" for a PointSpecification).
     */
    public static Specification getFirstSpecByName(Specification spec, String name) {
        Specification[] specs = getSpecsByName(spec, name);
        // getSpecsByName answers null rather than an empty array, so specs[0] always exists here.
        return specs == null ? null : specs[0];
    }

    /** All descendants named so (see getFirstSpecByName); null when there are none. */
    public static Specification[] getSpecsByName(Specification spec, String name) {
        if (spec == null || name == null) {
            return null;
        }
        java.util.List<Specification> found = new java.util.ArrayList<Specification>();
        for (Specification s : spec.findDescendantsOfType(Specification.class)) {
            // Only a trailing "Specification" is cut, so "PolarTransformSpecification" gives the
            // kind "PolarTransform".
            String kind = s.getClass().getSimpleName().replaceFirst("Specification$", "");
            // Element names match case-sensitively, kinds in any case. A name ending in
            // "Transform" also matches the "Coordinate" kind, e.g. "polarTransform" matches
            // "PolarCoordinate".
            if (name.equals(s.getElementName()) || name.equalsIgnoreCase(kind)
                    || (name.endsWith("Transform") && kind.equalsIgnoreCase(name.replaceFirst("Transform$", "Coordinate")))) {
                found.add(s);
            }
        }
        // Null, never an empty array, when nothing matches.
        return found.isEmpty() ? null : found.toArray(new Specification[0]);
    }

    public static ElementSpecification[] getElementSpecs(VisualizationSpecification spec) {
        // spec must not be null here, unlike getFirstElementSpec.
        return spec.findDescendantsOfType(ElementSpecification.class);
    }

    public static ElementSpecification getFirstElementSpec(VisualizationSpecification spec) {
        return findFirstDescendantOfType(spec, ElementSpecification.class);
    }

    public static EmbeddedSourceSpecification findFirstEmbeddedSourceSpec(VisualizationSpecification spec) {
        return findFirstDescendantOfType(spec, EmbeddedSourceSpecification.class);
    }

    /** True when the graph's coordinates have three dimensions. */
    public static boolean is3DChart(GraphSpecification graph) {
        // Three or more dimensions anywhere under the graph count as 3D.
        return graph != null && graph.findDescendantsOfType(DimensionSpecification.class).length >= 3;
    }

    /** True when the graph is drawn in polar coordinates (a pie chart). */
    public static boolean isPieChart(GraphSpecification graph) {
        // Any polar transform under the graph makes it a pie, whatever else it holds.
        return graph != null && graph.findDescendantsOfType(PolarTransformSpecification.class).length > 0;
    }

    /**
     * True for a scatterplot matrix: each element plots blended variables on both axes (X and Y
     * expressions joining several variables with '+').
     */
    public static boolean isSPLOMChart(GraphSpecification graph) {
        if (graph == null) {
            return false;
        }
        ElementSpecification[] elements = graph.getElementSpecifications();
        // Without this, a graph with no elements would pass the loop below and count as a matrix.
        if (elements.length == 0) {
            return false;
        }
        for (ElementSpecification e : elements) {
            if (!isBlend(e.getX()) || !isBlend(e.getY())) {
                return false;
            }
        }
        return true;
    }

    private static boolean isBlend(VariableSpecification var) {
        // Only a '+' after the first character counts: "a+b" is a blend, "+a" is not.
        return var instanceof ExpressionVariableSpecification && ((ExpressionVariableSpecification) var).getExpression() != null
                && ((ExpressionVariableSpecification) var).getExpression().indexOf('+') > 0;
    }

    /**
     * Drops the locations that the user gave the data value labels of the elements (their text
     * locations), which no longer fit once the chart's layout changed; marks the chart changed when
     * any was dropped.
     */
    public static void removeAllManualLabelingLocationAsNeeded(EditorInfo info, VisualizationSpecification spec) {
        if (spec == null) {
            return;
        }
        boolean removed = false;
        for (ElementSpecification element : getElementSpecs(spec)) {
            for (LabelSpecification label : element.findDescendantsOfType(LabelSpecification.class)) {
                StyleSpecification style = label.getStyle();
                // Both locations are cleared even when only one was set.
                if (style != null && (style.getTextLocationHorizontal() != null || style.getTextLocationVertical() != null)) {
                    style.setTextLocationHorizontal(null);
                    style.setTextLocationVertical(null);
                    removed = true;
                }
            }
        }
        // The chart is marked changed only when a location was dropped.
        if (removed && info != null) {
            info.setChartDirt(true);
        }
    }
}
