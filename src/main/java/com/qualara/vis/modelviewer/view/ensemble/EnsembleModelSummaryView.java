package com.qualara.vis.modelviewer.view.ensemble;

import com.qualara.vis.modelviewer.datamodel.DataModel;
import com.qualara.vis.modelviewer.view.SummaryView;

import java.util.List;
import java.util.Locale;

/** The summary (main) view of an ensemble model (boosted or bagged component models): the kind of model, how it was built, its target and inputs. */
public class EnsembleModelSummaryView extends SummaryView {
    public EnsembleModelSummaryView(DataModel modelData) {
        super(modelData);
    }

    @Override
    public String getTitle(Locale locale) {
        return "Ensemble Summary";
    }

    @Override
    public List<String[]> getRows(Locale locale) {
        List<String[]> rows = super.getRows(locale);
        // Counts the active fields that carry an importance. The extra row appears only when at
        // least one does, after the header and statistics rows.
        int ranked = 0;
        for (DataModel.Field f : modelData.getFields("active")) {
            if (f.importance != null) {
                ranked++;
            }
        }
        if (ranked > 0) {
            rows.add(new String[] {"Predictors with importance", Integer.toString(ranked)});
        }
        return rows;
    }
}
