package com.qualara.charteditor.template;

import java.io.IOException;
import java.io.StringReader;

import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.action.stylesheet.StyleSheetAction;
import com.qualara.vis.specification.VisualizationSpecification;

/** Applies a chart template (VizML styles) to a chart specification given as VizML text. */
public class ApplyTemplate {

    /**
     * @return the specification with the template's styles applied
     * @throws IOException when the specification or the template can't be read
     */
    public String apply(String visSpecXml, String templateXml) throws IOException {
        // The input text is not changed; a new specification is built from it.
        VisualizationSpecification spec = new VisualizationSpecification(new StringReader(visSpecXml));
        try {
            new StyleSheetAction(templateXml).modify(spec);
        } catch (VisualizationException e) {
            // Wrapped so that callers handle a single exception type for any failure.
            throw new IOException(e.getMessage(), e);
        }
        return spec.toXml();
    }
}
