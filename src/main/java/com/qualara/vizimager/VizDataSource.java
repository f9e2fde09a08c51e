package com.qualara.vizimager;

import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import com.qualara.vis.Row;
import com.qualara.vis.Source;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.model.data.source.VariableType;
import com.qualara.vis.model.data.source.VariableType.IntrinsicType;
import com.qualara.vis.model.data.source.VariableType.MeasurementType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.format.DateTimeType;
import com.qualara.vis.specification.format.FormatSpecification;

/**
 * One table of chart data sent with a chart (a "VDP"): named columns of doubles, all of one length.
 * A categorical string column holds codes; its value labels map each code (as text) to the string.
 * Date columns hold days, time columns seconds. A pivot table's source can be shown a page of rows
 * at a time (doDataFiltering / switchToRowsTable).
 */
public class VizDataSource implements Source {

    /** One column: its name in the source data, its type, its values and value labels. */
    static final class Column {
        String sourceName;
        VariableType type;
        double[] values;
        final Map<String, String> labels = new LinkedHashMap<String, String>();

        Column(String sourceName, VariableType type, int rows) {
            this.sourceName = sourceName;
            this.type = type;
            this.values = new double[rows];
        }
    }

    private String id;
    private int rows;
    final LinkedHashMap<String, Column> columns = new LinkedHashMap<String, Column>();
    private Visualization visualization;
    private DataFilterInfo filterInfo;
    private boolean filtering;

    public VizDataSource(String id, int rows) {
        this.id = id;
        this.rows = rows;
    }

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    /** The name of the source, its id. */
    public String getName() {
        return id;
    }

    public int getRowCount() {
        return rows;
    }

    public String[] getColumnNames() {
        return columns.keySet().toArray(new String[0]);
    }

    /** The column (role) names, the same as getColumnNames. */
    public String[] getVariables() throws VisualizationException {
        return getColumnNames();
    }

    public String[] getSourceNames() {
        String[] names = new String[columns.size()];
        int i = 0;
        for (Column c : columns.values()) {
            names[i++] = c.sourceName;
        }
        return names;
    }

    public VariableType[] getType() {
        VariableType[] types = new VariableType[columns.size()];
        int i = 0;
        for (Column c : columns.values()) {
            types[i++] = c.type;
        }
        return types;
    }

    /**
     * The column name is looked up first, then the source name. Among source names the first
     * column in column order wins.
     */
    Column column(String name) {
        Column c = columns.get(name);
        if (c == null) {
            for (Column k : columns.values()) {
                if (name != null && name.equals(k.sourceName)) {
                    return k;
                }
            }
        }
        return c;
    }

    /** Adds or replaces a column. */
    public void addColumn(String name, String sourceName, VariableType type, double[] values) {
        // The values are cut or padded with zeros to the row count. A replaced name keeps its
        // place in the column order, since the map is a LinkedHashMap.
        Column c = new Column(sourceName == null ? name : sourceName, type, rows);
        System.arraycopy(values, 0, c.values, 0, Math.min(rows, values.length));
        columns.put(name, c);
    }

    public double[] getDoubleColumn(String name) {
        Column c = column(name);
        // A copy, so callers cannot change the stored values.
        return c == null ? null : c.values.clone();
    }

    /** The column's values as text: a string column's strings, else the numbers (whole numbers without ".0"). */
    public String[] getDoubleColumnAsString(String name) {
        Column c = column(name);
        if (c == null) {
            return null;
        }
        String[] s = new String[rows];
        for (int i = 0; i < rows; i++) {
            s[i] = valueText(c, i);
        }
        return s;
    }

    private static String number(double v) {
        if (Double.isNaN(v)) {
            return "";
        }
        // Whole numbers below 1e15 are printed without a fraction, so that code 3.0 gives "3" and
        // matches its label key; 2.5 stays "2.5". NaN, a missing value, gives "".
        return v == Math.rint(v) && Math.abs(v) < 1e15 ? String.valueOf((long) v) : String.valueOf(v);
    }

    String valueText(Column c, int row) {
        String text = number(c.values[row]);
        String label = c.labels.get(text);
        // Labels are looked up by the printed code. Only a string column shows the label; other
        // columns show the number even when labelled.
        return label != null && c.type != null && c.type.getIntrinsic() == IntrinsicType.STRING ? label : text;
    }

    /** The rows, each the values of all columns in column order. */
    public ArrayList<double[]> getDataInArrayList() {
        ArrayList<double[]> list = new ArrayList<double[]>(rows);
        Column[] cols = columns.values().toArray(new Column[0]);
        for (int r = 0; r < rows; r++) {
            double[] row = new double[cols.length];
            for (int i = 0; i < cols.length; i++) {
                row[i] = cols[i].values[r];
            }
            list.add(row);
        }
        return list;
    }

    /** Sets a numeric column from the buffer's remaining values (a new scale column when missing). */
    public void setColumn(String name, DoubleBuffer data) {
        double[] v = new double[data.remaining()];
        data.get(v);
        Column c = column(name);
        if (c == null) {
            addColumn(name, name, new VariableType(IntrinsicType.NUMBER, MeasurementType.SCALE), v);
        } else {
            // Shorter data leaves the remaining rows 0; longer data is cut at the row count.
            c.values = new double[rows];
            System.arraycopy(v, 0, c.values, 0, Math.min(rows, v.length));
        }
    }

    /** Sets every value of the column to the given value. */
    public void setDoubleValuesForColumn(String name, double value) {
        Column c = column(name);
        if (c != null) {
            java.util.Arrays.fill(c.values, value);
        }
    }

    /** Sets a string column (a new nominal column when missing): each distinct string gets a code, labelled with it. */
    public void setStringColumn(String name, String[] values) {
        Column c = column(name);
        if (c == null) {
            c = new Column(name, new VariableType(IntrinsicType.STRING, MeasurementType.NOMINAL), rows);
            columns.put(name, c);
        }
        // The codes restart at 0 in order of first appearance. Example: {"b", "a", "b"} gives 0,
        // 1, 0 with labels 0 to "b" and 1 to "a". A null or absent value becomes NaN.
        c.labels.clear();
        for (int i = 0; i < rows; i++) {
            c.values[i] = i < values.length && values[i] != null ? code(c, values[i]) : Double.NaN;
        }
    }

    /** The code of the string in a coded column, a new code when it has none yet. */
    private static double code(Column c, String text) {
        // A new code is one above the highest; starting at -1 makes the first code 0. Every label
        // key must be number text, or parseDouble throws. Each call scans all labels.
        double max = -1;
        for (Map.Entry<String, String> e : c.labels.entrySet()) {
            if (e.getValue().equals(text)) {
                return Double.parseDouble(e.getKey());
            }
            max = Math.max(max, Double.parseDouble(e.getKey()));
        }
        c.labels.put(number(max + 1), text);
        return max + 1;
    }

    /** Changes the text of one case of a string column (the case gets the code of the new text). */
    public void setStringValue(String name, int row, String value) {
        Column c = column(name);
        if (c == null || row < 0 || row >= rows) {
            return;
        }
        // The label of the old code stays, even when no case uses it any more.
        c.values[row] = value == null ? Double.NaN : code(c, value);
    }

    /** The value labels of the column: code text to label. */
    public Map<String, String> getValueLabelMap(String name) {
        Column c = column(name);
        // A known column's map is returned live, so changes to it change the column. An unknown
        // name gets a new empty map.
        return c == null ? new HashMap<String, String>() : c.labels;
    }

    public void setValueLabel(String name, String code, String label) {
        Column c = column(name);
        if (c != null) {
            c.labels.put(code, label);
        }
    }

    /** The visualization that draws this source. */
    public void setVisualization(Visualization visualization) {
        this.visualization = visualization;
    }

    /**
     * Marks the columns that the specification formats as dates or times as such, so that they are
     * read as days (dates) or seconds (times) rather than plain numbers.
     */
    public void setupDateVariables(VisualizationSpecification spec) {
        if (spec == null) {
            return;
        }
        for (SourceVariableSpecification v : spec.findDescendantsOfType(SourceVariableSpecification.class)) {
            FormatSpecification f = v.getDisplayFormatChild();
            Column c = v.getSourceName() == null ? null : column(v.getSourceName());
            if (f == null || c == null || f.getBaseFormat() == null) {
                continue;
            }
            DateTimeType t = f.getBaseFormat();
            // Any base format other than date or datetime is taken as time.
            IntrinsicType it = t == DateTimeType.DATE ? IntrinsicType.DATE
                    : t == DateTimeType.DATETIME ? IntrinsicType.DATETIME : IntrinsicType.TIME;
            // The measurement is kept; a column without a type becomes scale.
            c.type = new VariableType(it, c.type == null ? MeasurementType.SCALE : c.type.getMeasurement());
        }
    }

    /** Shows only the rows of the filter's active page (all rows when it doesn't filter). */
    public void doDataFiltering(DataFilterInfo info) {
        filterInfo = info;
        if (info != null) {
            // When several sources share one info, the last source given it sets the row count.
            info.setTotalRows(rows);
        }
        filtering = info != null && info.isDisplayFiltering();
    }

    /** Shows all rows of every source of the visualization. */
    public static void switchToFullTable(Visualization viz) {
        setFiltering(viz, false);
    }

    /** Shows only the active page of rows of every source of the visualization. */
    public static void switchToRowsTable(Visualization viz) {
        setFiltering(viz, true);
    }

    private static void setFiltering(Visualization viz, boolean on) {
        if (viz == null) {
            return;
        }
        for (Source s : viz.getUserSources().values()) {
            if (s instanceof VizDataSource) {
                VizDataSource v = (VizDataSource) s;
                // Turning paging on only affects sources whose info asks for paging; the others
                // keep showing all rows.
                v.filtering = on && v.filterInfo != null && v.filterInfo.isDisplayFiltering();
            }
        }
    }

    public Iterator<Row> iterator(String[] names) {
        // The 1-based, inclusive page rows become a 0-based, end-exclusive range. Example: page 1
        // of 25 rows at 10 per page gives rows 11 to 25, which is indices 10 to 24. filterInfo is
        // never null while filtering is set.
        final int first = filtering ? Math.max(0, filterInfo.getPageStartRow() - 1) : 0;
        final int end = filtering ? Math.min(rows, filterInfo.getPageEndRow()) : rows;
        return new Iterator<Row>() {
            int r = first;

            public boolean hasNext() {
                return r < end;
            }

            public Row next() {
                if (r >= end) {
                    throw new NoSuchElementException();
                }
                // Taken before the increment, so each Row keeps its own index.
                final int row = r++;
                return new Row() {
                    public String getString(String variable) {
                        Column c = column(variable);
                        if (c == null) {
                            return null;
                        }
                        // NaN is a missing value and reads as null.
                        return Double.isNaN(c.values[row]) ? null : valueText(c, row);
                    }
                };
            }
        };
    }
}
