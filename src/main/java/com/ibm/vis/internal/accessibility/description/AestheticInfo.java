package com.ibm.vis.internal.accessibility.description;

import com.ibm.vis.spec.internal.AestheticSpec;
import com.ibm.vis.spec.internal.DataSpec;
import com.ibm.vis.spec.internal.ElementsSpec;
import com.ibm.vis.spec.internal.FieldSpec;

import java.util.ArrayList;
import java.util.List;

/** Which aesthetics of an element (color, size) add their fields to a description. */
public class AestheticInfo {
    private final boolean color;
    private final boolean size;

    public AestheticInfo(boolean color, boolean size) {
        this.color = color;
        this.size = size;
    }

    /** The fields of the data that the described aesthetics of the element are set from. */
    public FieldSpec[] getFields(ElementsSpec element, DataSpec data) {
        List<FieldSpec> fields = new ArrayList<FieldSpec>();
        if (color)
            add(element.color, data, fields);
        if (size)
            add(element.size, data, fields);
        // Color fields come before size fields; a field used by both appears once.
        return fields.toArray(new FieldSpec[0]);
    }

    private static void add(AestheticSpec[] specs, DataSpec data, List<FieldSpec> fields) {
        // Missing aesthetics, data or data fields add nothing.
        if (specs == null || data == null || data.fields == null)
            return;
        for (AestheticSpec a : specs) {
            if (a.field == null || a.field.$ref == null)
                continue;
            // A field matches when its id equals the aesthetic's $ref.
            for (FieldSpec f : data.fields)
                if (a.field.$ref.equals(f.id) && !fields.contains(f))
                    fields.add(f);
        }
    }
}
