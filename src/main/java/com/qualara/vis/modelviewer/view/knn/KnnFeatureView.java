package com.qualara.vis.modelviewer.view.knn;

import com.qualara.vis.modelviewer.datamodel.DataModel;
import com.qualara.vis.modelviewer.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The feature space view of a nearest neighbour (KNN) model: the features (inputs) the neighbours
 * are found in, with their measurement level and weight (importance). It is the view the user
 * edits in (the viewer's edit and explore modes).
 */
public class KnnFeatureView extends View {
    public static final String NAME = "FeatureSpace";

    public KnnFeatureView(DataModel modelData) {
        super(NAME, true, modelData);
    }

    @Override
    public String getTitle(Locale locale) {
        return "Feature Space";
    }

    @Override
    public List<String[]> getRows(Locale locale) {
        List<String[]> rows = new ArrayList<String[]>();
        rows.add(new String[] {"Feature", "Measurement", "Weight"});
        // Features keep the model's order, with no sort. Weights show three decimals in the output
        // locale, e.g. 0.12345 gives "0.123"; a missing weight gives an empty cell.
        for (DataModel.Field f : modelData.getFields("active")) {
            rows.add(new String[] {f.name, f.optype, f.importance == null ? "" : String.format(locale, "%.3f", f.importance)});
        }
        return rows;
    }
}
