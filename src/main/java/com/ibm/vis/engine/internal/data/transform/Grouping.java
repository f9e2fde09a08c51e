package com.ibm.vis.engine.internal.data.transform;

import com.ibm.vis.engine.internal.data.Row;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Splits rows into groups by the grouping fields: by category, or by bin for numeric fields with
 * a granularity. Groups are ordered by their values.
 */
public class Grouping {

    /** One group: the value of each grouping field and the rows in it. */
    public static final class Group {
        public final double[] values;
        public final List<Row> rows = new ArrayList<Row>();

        Group(double[] values) {
            this.values = values;
        }
    }

    private final List<DerivedField> groupFields;
    private Row[] input;

    public Grouping(List<DerivedField> groupFields, Row[] rows) {
        this.groupFields = groupFields;
        this.input = rows;
    }

    /**
     * Groups are computed afresh from the input on each getGroups call.
     */
    public void setInput(Row[] rows) {
        this.input = rows;
    }

    public List<DerivedField> getGroupFields() {
        return groupFields;
    }

    public List<Group> getGroups() {
        Map<String, Group> groups = new LinkedHashMap<String, Group>();
        for (Row row : input) {
            double[] v = new double[groupFields.size()];
            for (int i = 0; i < v.length; i++) {
                DerivedField f = groupFields.get(i);
                // A field index past the row's data counts as NaN.
                v[i] = f.groupValue(f.inputIndex < row.data.length ? row.data[f.inputIndex] : Double.NaN);
            }
            // Groups are keyed by the values' text: all NaN values form one group, while 0.0 and
            // -0.0 form two.
            String key = Arrays.toString(v);
            Group g = groups.get(key);
            if (g == null)
                groups.put(key, g = new Group(v));
            // Rows keep their input order within a group.
            g.rows.add(row);
        }
        List<Group> result = new ArrayList<Group>(groups.values());
        result.sort((a, b) -> {
            for (int i = 0; i < a.values.length; i++) {
                // Double.compare orders -0.0 before 0.0 and NaN last.
                int c = Double.compare(a.values[i], b.values[i]);
                if (c != 0)
                    return c;
            }
            return 0;
        });
        return result;
    }
}
