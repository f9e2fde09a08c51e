/*
 * Lists every field of the model data as a row of name, usage, optype and data type.
 */
package com.qualara.vis.modelviewer.view;

import com.qualara.vis.modelviewer.datamodel.DataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The auxiliary view listing the model's fields with their role, measurement level and type. */
public class FieldsView extends View {
    public static final String NAME = "Fields";

    public FieldsView(DataModel modelData) {
        super(NAME, false, modelData);
    }

    @Override
    public String getTitle(Locale locale) {
        return "Fields";
    }

    @Override
    public List<String[]> getRows(Locale locale) {
        List<String[]> rows = new ArrayList<String[]>();
        // The first row is the header; one row per field follows, in getFields order.
        rows.add(new String[] {"Field", "Role", "Measurement", "Type"});
        for (DataModel.Field f : modelData.getFields()) {
            rows.add(new String[] {f.name, f.usage, f.optype, f.dataType});
        }
        return rows;
    }
}
