package com.ibm.vis.engine.internal.grammar.label;

import com.ibm.vis.engine.internal.Data;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.spec.internal.FieldValueRefSpec;

/**
 * Makes the text of labels and tooltips for the shapes of an element (or of one part of it) from
 * content: literal strings, and references to fields whose value in the shape's first row is
 * shown formatted.
 */
public abstract class AbstractLabelProducer {
    protected final Data data;
    protected final Vis vis;
    protected final String part;
    /** Whether the content shows a categorical field (such labels are clipped with an ellipsis). */
    protected boolean isCategorical;

    protected AbstractLabelProducer(Data data, Vis vis, String part) {
        this.data = data;
        this.vis = vis;
        this.part = part;
    }

    public String getPart() {
        return part;
    }

    public TextContent makeContentFor(Object[] content, Shape shape) {
        if (content == null)
            return null;
        // Content is built at the context's minimum font size.
        TextContent tc = new TextContent(vis.getVisContext().getMinimumFontSize());
        int[] rows = shape == null ? null : shape.getRows();
        for (Object o : content) {
            if (o instanceof FieldValueRefSpec) {
                FieldValueRefSpec ref = (FieldValueRefSpec) o;
                Object item = ref.$ref == null ? null : vis.getByID(ref.$ref);
                // References that are not fields, and shapes without rows, are skipped rather than
                // failing.
                if (!(item instanceof Field) || rows == null || rows.length == 0)
                    continue;
                Field f = (Field) item;
                // Only ever set to true, so once a categorical field is seen it stays set for
                // later calls.
                isCategorical |= f.categories != null;
                // The field's own data is preferred over the producer's.
                Data d = f.data != null ? f.data : data;
                // A row index beyond that data's rows skips the reference.
                if (d == null || d.rows == null || rows[0] >= d.rows.length)
                    continue;
                double v = d.rows[rows[0]].data[f.getIndex()];
                tc.addString(f.getFormattedStringValue(v, rows[0], ref.format), ref.style);
            } else if (o instanceof String) {
                tc.addString((String) o, null);
            } else if (o != null) {
                tc.addContent(o, null);
            }
        }
        // Null rather than empty content, so callers can tell that there is nothing to show.
        return tc.size() == 0 ? null : tc;
    }
}
