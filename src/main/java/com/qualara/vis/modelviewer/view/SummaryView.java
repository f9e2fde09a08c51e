/*
 * Builds the model summary as property/value rows. The fixed model properties come first, then a
 * record count when data is attached, then the header and statistics entries in map order. Any row
 * whose value is null or empty is left out.
 */
package com.qualara.vis.modelviewer.view;

import com.qualara.vis.Row;
import com.qualara.vis.Source;
import com.qualara.vis.modelviewer.datamodel.DataModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The main view of a model: what kind of model it is, how it was built, its target and inputs. */
public class SummaryView extends View {
    public static final String NAME = "ModelSummary";

    public SummaryView(DataModel modelData) {
        super(NAME, true, modelData);
    }

    @Override
    public String getTitle(Locale locale) {
        return "Model Summary";
    }

    @Override
    public List<String[]> getRows(Locale locale) {
        List<String[]> rows = new ArrayList<String[]>();
        rows.add(new String[] {"Property", "Value"});
        add(rows, "Model type", modelData.getModelType());
        add(rows, "Model name", modelData.getModelName());
        add(rows, "Function", modelData.getFunctionName());
        add(rows, "Algorithm", modelData.getAlgorithmName());
        // Joins the names of the predicted fields, so a model with none gives an empty string and
        // no Target row.
        add(rows, "Target", names(modelData.getFields("predicted")));
        add(rows, "Inputs", Integer.toString(modelData.getFields("active").size()));
        Source data = modelData.getData();
        if (data != null) {
            int n = 0;
            // Counts records by walking the whole source with its iterator, so the cost grows with
            // the size of the data.
            for (Iterator<Row> it = data.iterator(data.getColumnNames()); it.hasNext(); it.next()) {
                n++;
            }
            add(rows, "Records", Integer.toString(n));
        }
        for (Map.Entry<String, String> e : modelData.getHeader().entrySet()) {
            add(rows, e.getKey(), e.getValue());
        }
        for (Map.Entry<String, String> e : modelData.getStatistics().entrySet()) {
            add(rows, e.getKey(), e.getValue());
        }
        return rows;
    }

    /**
     * Skipping null or empty values keeps unset properties out of the table.
     */
    static void add(List<String[]> rows, String key, String value) {
        if (value != null && value.length() > 0) {
            rows.add(new String[] {key, value});
        }
    }

    /**
     * Separates names with ", ", so fields a and b give "a, b" and no fields give "".
     */
    static String names(List<DataModel.Field> fields) {
        StringBuilder b = new StringBuilder();
        for (DataModel.Field f : fields) {
            b.append(b.length() > 0 ? ", " : "").append(f.name);
        }
        return b.toString();
    }
}
