package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ElementStat;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.ResourceAccessor;
import com.qualara.uitools.res.IResourceAccessor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * SyntaxGenerator - writes the GGRAPH command of the chart on the chart builder's canvas: the graph dataset (the
 * variables of the drop zones, summarized by the elements' statistics) and the GPL that draws it (sources, data,
 * coordinates, guides, scales and the elements with their position and aesthetics).
 */
public class SyntaxGenerator {

    private static final String DATASET = "graphdataset";

    private final ChartCanvas mCanvas;
    private final ChartBuilderOptions mOptions;
    private final CanvasImager mImager;
    private final IResourceAccessor mResources;

    // The dataset's columns: syntax name -> the GRAPHDATASET entry that makes it.
    private final Map<String, String> mColumns = new LinkedHashMap<String, String>();
    // The GPL DATA lines, one per column.
    private final List<String> mData = new ArrayList<String>();

    public SyntaxGenerator(ChartCanvas canvas, ChartBuilderOptions options) {
        mCanvas = canvas;
        mOptions = options;
        mImager = canvas.getImager();
        // Without a parent dialog there are no resources, and statistic labels fall back to the
        // enum names.
        mResources = canvas.getParentDlg() == null ? null : new ResourceAccessor(canvas.getParentDlg());
    }

    /**
     * Whether a variable of that name is in the dataset (the active one, else any open one); variable names
     * are matched without regard to case.
     */
    public static boolean isNameInDataset(String name) {
        DataMgr dataMgr = DataMgr.getDataMgr();
        LocallyUniqueId activeId = dataMgr.getActiveDocumentId();
        // Only the active source is searched when there is one, even if it lacks the name; every
        // open source is scanned only when the active id is absent or null.
        ISpssDataSrc active = activeId == null || activeId.isNull() ? null : dataMgr.getDataSource(activeId);
        if (active != null) {
            return hasVariable(active, name);
        }
        for (int i = 0; i < dataMgr.dataSourceCount(); i++) {
            if (hasVariable(dataMgr.getDataSource(i), name)) {
                return true;
            }
        }
        return false;
    }

    /** The GGRAPH command and its GPL block; empty when the canvas holds no chart. */
    public String generateSyntax() {
        // An empty canvas yields no syntax at all, not an empty GGRAPH command.
        if (mImager.isEmpty()) {
            return "";
        }
        Elements element = mImager.getPrimaryElementType();
        Coords coords = mImager.getCoordinates();
        List<String> guides = new ArrayList<String>();
        List<String> scales = new ArrayList<String>();
        List<String> gplElements = new ArrayList<String>();

        String x = null;
        String xLabel = "";
        // Polar charts take their category from the slice-by zone instead of the X axis.
        ISpssVariable xVar = firstVariable(coords == Coords.coords_Polar ? ZoneType.zt_slice_by : ZoneType.zt_x);
        if (xVar != null) {
            x = addColumn(xVar);
            xLabel = label(xVar);
        }
        String aesthetics = aesthetics(element);
        String clusterX = column(ZoneType.zt_cluster_x);
        String panels = panels();

        if (mImager.isHistogram()) {
            guides.add(axis(1, xLabel));
            guides.add(axis(2, statLabel(Statistics.Histogram, null)));
            // A histogram counts binned X values and uses no Y zone; the second axis carries the
            // histogram statistic's label.
            gplElements.add("interval(position(summary.count(bin.rect(" + x + panels + "))), shape.interior(shape.square)" + aesthetics + ")");
        } else if (element == Elements.schema) {
            String y = column(ZoneType.zt_y);
            if (y == null) {
                guides.add(axis(1, xLabel));
                // With no Y variable the box plot is built from X alone, with a constant first
                // dimension.
                gplElements.add("schema(position(bin.quantile.letter(1*" + x + panels + "))" + aesthetics + ")");
            } else {
                guides.add(axis(1, xLabel));
                guides.add(axis(2, label(firstVariable(ZoneType.zt_y))));
                gplElements.add("schema(position(bin.quantile.letter(" + x + "*" + y + panels + "))" + aesthetics + ")");
            }
        } else if (element == Elements.hilo || element == Elements.diff_area) {
            String high = summary(ZoneType.zt_high);
            String low = summary(ZoneType.zt_low);
            guides.add(axis(1, xLabel));
            guides.add(axis(2, ""));
            if (element == Elements.hilo) {
                gplElements.add("interval(position(region.spread.range(" + x + "*(" + low + "+" + high + ")))" + aesthetics + ")");
                String close = summary(ZoneType.zt_close);
                // summary answers null only when the statistic is Value and the close zone is
                // empty, so the close point is drawn only when it has something to plot.
                if (close != null) {
                    gplElements.add("point(position(" + x + "*" + close + "))");
                }
            } else {
                gplElements.add("area.difference(position(region.spread.range(" + x + "*(" + high + "+" + low + ")))" + aesthetics + ")");
            }
        } else if (coords == Coords.coords_Polar) {
            String angle = summary(ZoneType.zt_angle);
            // Pie charts hide the angle axis and label a color legend with the slice variable
            // instead.
            guides.add("axis(dim(1), null())");
            guides.add("legend(aesthetic(aesthetic.color.interior), label(\"" + quote(xLabel) + "\"))");
            gplElements.add("interval.stack(position(summary.percent(" + angle + ")), color.interior(" + x + "))");
        } else {
            String y = summary(ZoneType.zt_y);
            // The order of these overrides matters: clustering replaces the plain position with
            // cluster*y*x, and 3D then replaces both.
            String position = coords == Coords.coords_1D ? "1*" + x : x + "*" + y;
            if (clusterX != null) {
                // This ordering pairs with the rect(dim(1,2), cluster(3,0)) COORD written below
                // whenever the cluster zone holds a variable.
                position = clusterX + "*" + y + "*" + x;
            }
            if (coords == Coords.coords_3D) {
                position = x + "*" + y + "*" + column(ZoneType.zt_z);
            }
            guides.add(axis(1, xLabel));
            if (coords != Coords.coords_1D) {
                guides.add(axis(2, yLabel(ZoneType.zt_y)));
                // Summarized statistics get a Y scale that includes zero; raw values keep their
                // own range.
                if (mImager.getPrimaryStatistic() != Statistics.Value) {
                    scales.add("linear(dim(2), include(0))");
                }
            }
            gplElements.add(elementName(element) + "(position(" + position + panels + ")" + barShape() + aesthetics
                    + (clusterX != null ? ", color.interior(" + clusterX + ")" : "") + ")");
            // The second Y axis is drawn only when a second data element exists; its type comes
            // from element property 1 and its scale is named y2.
            if (coords == Coords.coords_DualY && mImager.dataElementCount() > 1) {
                String y2 = summary(ZoneType.zt_y2);
                scales.add("y2 = linear(dim(2), include(0))");
                guides.add("axis(scale(y2), label(\"" + quote(yLabel(ZoneType.zt_y2)) + "\"), opposite())");
                Elements second = mImager.getProperties().getElementProp(1).getElement();
                gplElements.add(elementName(second) + "(position(" + x + "*" + y2 + "), scale(y2))");
            }
        }
        // Filter variables become dataset columns so they are part of GRAPHDATASET, although no
        // guide or element refers to them.
        for (ZoneType filter : new ZoneType[] { ZoneType.zt_filter }) {
            DropZone zone = zone(filter);
            if (zone != null) {
                for (ISpssVariable var : zone.getVariables()) {
                    addColumn(var);
                }
            }
        }

        String title = mImager.hasTitle(ITitles.TitleType.title1) ? mCanvas.getTitleText(IPropEnum.TitleFlag.tf_Title1) : null;
        // A missing or empty title adds no title guide.
        if (title != null && title.length() > 0) {
            guides.add("text.title(label(\"" + quote(title) + "\"))");
        }

        StringBuilder sb = new StringBuilder();
        sb.append("* Chart Builder.\n");
        sb.append("GGRAPH\n");
        sb.append("  /GRAPHDATASET NAME=\"").append(DATASET).append("\" VARIABLES=");
        boolean first = true;
        for (String entry : mColumns.values()) {
            if (!first) {
                sb.append(' ');
            }
            sb.append(entry);
            first = false;
        }
        // Listwise exclusion and the inclusion of break variables are taken straight from the
        // chart builder options.
        sb.append(" MISSING=").append(mOptions.getExcludeListwise() ? "LISTWISE" : "VARIABLEWISE");
        sb.append(" REPORTMISSING=").append(mOptions.getIncludeBreakVars() ? "YES" : "NO").append('\n');
        sb.append("  /GRAPHSPEC SOURCE=INLINE.\n");
        sb.append("BEGIN GPL\n");
        // PAGE begin and end are written under the same condition so they always pair; at 100%
        // neither appears.
        if (mOptions.getChartSizePct() != 100) {
            sb.append("  PAGE: begin(scale(").append(mOptions.getChartSizePct()).append("%,").append(mOptions.getChartSizePct()).append("%))\n");
        }
        sb.append("  SOURCE: s=userSource(id(\"").append(DATASET).append("\"))\n");
        for (String data : mData) {
            sb.append("  DATA: ").append(data).append('\n');
        }
        String coord = null;
        if (coords == Coords.coords_Polar) {
            coord = "polar.theta(startAngle(0))";
        } else if (coords == Coords.coords_3D) {
            coord = "rect(dim(1,2,3))";
        } else if (clusterX != null) {
            coord = "rect(dim(1,2), cluster(3,0))";
        }
        // Transposition wraps any coordinate already chosen, or stands alone for plain rectangular
        // charts.
        if (mImager.isTransposed()) {
            coord = coord == null ? "transpose()" : "transpose(" + coord + ")";
        }
        if (coord != null) {
            sb.append("  COORD: ").append(coord).append('\n');
        }
        for (String guide : guides) {
            sb.append("  GUIDE: ").append(guide).append('\n');
        }
        for (String scale : scales) {
            sb.append("  SCALE: ").append(scale).append('\n');
        }
        for (String el : gplElements) {
            sb.append("  ELEMENT: ").append(el).append('\n');
        }
        if (mOptions.getChartSizePct() != 100) {
            sb.append("  PAGE: end()\n");
        }
        sb.append("END GPL.\n");
        return sb.toString();
    }

    // ------------------------------------------------------------------------

    private static boolean hasVariable(ISpssDataSrc source, String name) {
        if (source == null) {
            return false;
        }
        for (int i = 0; i < source.columnCount(); i++) {
            ISpssVariable var = source.getVariable(i);
            // Null variables are skipped, and names compare without regard to case.
            if (var != null && var.getName().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    private DropZone zone(ZoneType type) {
        return mCanvas.getZoneMgr().getZone(type);
    }

    private ISpssVariable firstVariable(ZoneType type) {
        DropZone zone = zone(type);
        return zone == null || zone.isEmpty() ? null : zone.getVariables().get(0);
    }

    /** The column of a zone's (unsummarized) variable; null when the zone is empty. */
    private String column(ZoneType type) {
        ISpssVariable var = firstVariable(type);
        return var == null ? null : addColumn(var);
    }

    /** Add a variable as a column of the dataset (once) and answer its GPL name. */
    private String addColumn(ISpssVariable var) {
        // SyntaxVariable turns the variable name into a legal GPL name; the DATA line still reads
        // the column by the variable's own name.
        SyntaxVariable sv = new SyntaxVariable(var.getName());
        sv.setVariable(var);
        sv.setSyntaxName(var.getName());
        String name = sv.getSyntaxName();
        // Columns are keyed by syntax name, so a variable dropped in two zones yields one
        // GRAPHDATASET entry and one DATA line; the LinkedHashMap keeps VARIABLES in the order
        // columns were first requested.
        if (!mColumns.containsKey(name)) {
            mColumns.put(name, var.getName());
            mData.add(name + "=col(source(s), name(\"" + var.getName() + "\")" + (sv.isCategorical() ? ", unit.category()" : "") + ")");
        }
        return name;
    }

    /**
     * The column of a dependent zone: its variable summarized by the zone's statistic (the count when the
     * zone is empty), or the variable itself for values.
     */
    private String summary(ZoneType type) {
        ElementStat es = mImager.getStatForDependentZone(type);
        Statistics stat = es == null ? Statistics.Count : es.getStat();
        ISpssVariable var = firstVariable(type);
        if (stat == Statistics.Value) {
            return var == null ? null : addColumn(var);
        }
        String function = stat.getSyntaxString();
        String name;
        String entry;
        // An empty zone, a statistic with no syntax string and COUNT itself all share the one
        // COUNT column, so several count axes never add duplicate entries.
        if (var == null || function.length() == 0 || "COUNT".equals(function)) {
            name = "COUNT";
            entry = "COUNT()[name=\"COUNT\"]";
        } else {
            String args = var.getName();
            // The second parameter is appended only after a non-empty first one, giving for
            // example PTILE(salary, 90).
            if (es != null && es.getStrParm1() != null && es.getStrParm1().length() > 0) {
                args += ", " + es.getStrParm1();
                if (es.getStrParm2() != null && es.getStrParm2().length() > 0) {
                    args += ", " + es.getStrParm2();
                }
            }
            // For a function string MEAN on variable salary this gives MEAN_salary, with the entry
            // MEAN(salary)[name="MEAN_salary"]; the DATA line then reads the column under that
            // same name.
            name = function + "_" + syntaxName(var.getName());
            entry = function + "(" + args + ")[name=\"" + name + "\"]";
        }
        if (!mColumns.containsKey(name)) {
            mColumns.put(name, entry);
            mData.add(name + "=col(source(s), name(\"" + name + "\"))");
        }
        return name;
    }

    private String yLabel(ZoneType type) {
        ElementStat es = mImager.getStatForDependentZone(type);
        ISpssVariable var = firstVariable(type);
        Statistics stat = es == null ? Statistics.Count : es.getStat();
        if (stat == Statistics.Value) {
            return var == null ? "" : label(var);
        }
        String statLabel = statLabel(stat, es);
        // A count label stands alone; otherwise the variable label follows the statistic label,
        // trimmed when the statistic label is empty.
        return var == null || stat == Statistics.Count ? statLabel : (statLabel + " " + label(var)).trim();
    }

    private String statLabel(Statistics stat, ElementStat es) {
        if (mResources == null) {
            return stat.name();
        }
        try {
            // A failure while building the localized label falls back to the enum name rather than
            // aborting syntax generation.
            return stat.getStatLabel(mResources, es);
        } catch (RuntimeException e) {
            return stat.name();
        }
    }

    /** The aesthetics of the grouping, size and point-id zones. */
    private String aesthetics(Elements element) {
        StringBuilder sb = new StringBuilder();
        String group = column(ZoneType.zt_group);
        if (group != null) {
            boolean color = mImager.getUsesColorForStyleByType(ZoneType.zt_group);
            if (element == Elements.line) {
                sb.append(color ? ", color.interior(" : ", shape.interior(").append(group).append(')');
            } else if (element == Elements.point) {
                sb.append(color ? ", color.exterior(" : ", shape.interior(").append(group).append(')');
            } else {
                sb.append(color ? ", color.interior(" : ", texture.pattern.interior(").append(group).append(')');
            }
        }
        String size = column(ZoneType.zt_size);
        if (size != null) {
            sb.append(", size(").append(size).append(')');
        }
        String id = column(ZoneType.zt_point_id);
        if (id != null) {
            sb.append(", label(").append(id).append(')');
        }
        return sb.toString();
    }

    /** The interior shape of a bar element (its properties' interval style). */
    private String barShape() {
        Props.ElProps props = mImager.getProperties().getElementProp(0);
        if (!(props instanceof Props.BarProps)) {
            return "";
        }
        switch (((Props.BarProps) props).getIntervalStyle()) {
            case is_Square:
                return ", shape.interior(shape.square)";
            case is_IBeam:
                return ", shape.interior(shape.ibeam)";
            case is_Line:
                return ", shape.interior(shape.line)";
            default:
                return "";
        }
    }

    /** The panel dimensions: columns as the 3rd, rows as the 4th dimension of the position. */
    private String panels() {
        String columns = column(ZoneType.zt_panel_horz);
        String rows = column(ZoneType.zt_panel_vert);
        if (columns == null && rows == null) {
            return "";
        }
        // Columns only give "*region"; rows only give "*1*gender", where the 1 keeps rows in the
        // fourth dimension.
        return "*" + (columns == null ? "1" : columns) + (rows == null ? "" : "*" + rows);
    }

    private static String elementName(Elements element) {
        switch (element) {
            case point:
            case splom:
                return "point";
            case line:
                return "line";
            case area:
                return "area";
            case schema:
                return "schema";
            default:
                return "interval";
        }
    }

    private static String axis(int dim, String label) {
        return "axis(dim(" + dim + "), label(\"" + quote(label) + "\"))";
    }

    private static String label(ISpssVariable var) {
        if (var == null) {
            return "";
        }
        String label = var.getLabel();
        // A variable without a label is shown by its name.
        return label == null || label.length() == 0 ? var.getName() : label;
    }

    private static String quote(String text) {
        // Backslashes are doubled first so the escapes added for quotes and newlines are not
        // doubled again; a"b\ becomes a\"b\\.
        return text == null ? "" : text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
    }

    /** The legal GPL name of a variable (as SyntaxVariable makes it). */
    private static String syntaxName(String name) {
        SyntaxVariable sv = new SyntaxVariable(name);
        sv.setSyntaxName(name);
        return sv.getSyntaxName();
    }
}
