package com.qualara.vis.modelviewer.view.glmm;

import com.qualara.vis.modelviewer.datamodel.DataModel;
import com.qualara.vis.modelviewer.view.SummaryView;

import java.util.List;
import java.util.Locale;

/** The summary (main) view of a generalized linear mixed model (GLMM): the kind of model, how it was built, its target and inputs. */
public class GLMMModelSummaryView extends SummaryView {
    public GLMMModelSummaryView(DataModel modelData) {
        super(modelData);
    }

    @Override
    public String getTitle(Locale locale) {
        return "Model Summary";
    }

    @Override
    public List<String[]> getRows(Locale locale) {
        List<String[]> rows = super.getRows(locale);
        // Counts the active fields that carry an importance. The row is added only when there is
        // at least one, after the header and statistics rows.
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
