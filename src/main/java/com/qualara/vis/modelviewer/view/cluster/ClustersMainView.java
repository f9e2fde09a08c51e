package com.qualara.vis.modelviewer.view.cluster;

import com.qualara.vis.modelviewer.datamodel.DataModel;
import com.qualara.vis.modelviewer.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The main view of a cluster model: the inputs the clusters were formed on, most important
 * first, with their measurement level and importance. The clusters the user picks in it are the
 * viewer's selected subsets.
 */
public class ClustersMainView extends View {
    public static final String NAME = "Clusters";

    public ClustersMainView(DataModel modelData) {
        super(NAME, true, modelData);
    }

    @Override
    public String getTitle(Locale locale) {
        return "Clusters";
    }

    @Override
    public List<String[]> getRows(Locale locale) {
        // Sorted in a copy so the model's own field list keeps its order.
        List<DataModel.Field> inputs = new ArrayList<DataModel.Field>(modelData.getFields("active"));
        Collections.sort(inputs, new Comparator<DataModel.Field>() {
            public int compare(DataModel.Field a, DataModel.Field b) {
                // A missing importance counts as -1, so such inputs come after any input with an
                // importance of zero or more.
                double x = a.importance == null ? -1 : a.importance;
                double y = b.importance == null ? -1 : b.importance;
                // Comparing y with x sorts in descending order. The sort is stable, so ties keep
                // the model's order.
                return Double.compare(y, x);
            }
        });
        List<String[]> rows = new ArrayList<String[]>();
        rows.add(new String[] {"Input", "Measurement", "Importance"});
        for (DataModel.Field f : inputs) {
            // Two decimals in the output locale, e.g. 0.456 gives "0.46", or "0,46" where the
            // locale uses a decimal comma.
            rows.add(new String[] {f.name, f.optype, f.importance == null ? "" : String.format(locale, "%.2f", f.importance)});
        }
        return rows;
    }
}
