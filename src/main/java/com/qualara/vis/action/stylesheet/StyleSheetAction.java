package com.qualara.vis.action.stylesheet;

import java.io.IOException;
import java.io.StringReader;
import java.util.Map;

import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;

/**
 * Applies a style sheet to a specification. The style sheet is VizML holding style elements; each
 * style whose id names a style of the specification sets that style's attributes (its own win).
 */
public class StyleSheetAction {
    private final String styleSheet;

    public StyleSheetAction(String styleSheetXml) {
        this.styleSheet = styleSheetXml;
    }

    /** @throws VisualizationException when the style sheet is not well-formed VizML */
    public void modify(VisualizationSpecification spec) throws VisualizationException {
        VisualizationSpecification sheet;
        try {
            // The whole style sheet is parsed before anything is applied, so a sheet that fails to
            // parse leaves the specification unchanged.
            sheet = new VisualizationSpecification(new StringReader(styleSheet));
        } catch (IOException e) {
            // Read failures become the checked VisualizationException, with the original kept as
            // the cause.
            throw new VisualizationException(e.getMessage(), e);
        }
        apply(sheet, spec);
    }

    /**
     * If the sheet holds several styles with one id, each is applied in the order
     * findDescendantsOfType returns them, so the last one's values stay.
     */
    static void apply(Specification sheet, Specification spec) {
        for (Specification s : sheet.findDescendantsOfType(Specification.class)) {
            // Non-style elements and styles without an id carry nothing to apply.
            if (!"style".equals(s.getElementName()) || s.getId() == null) {
                continue;
            }
            Specification target = spec.findById(s.getId());
            // An id that names a non-style element of the specification is ignored.
            if (target != null && "style".equals(target.getElementName())) {
                for (Map.Entry<String, String> a : s.getAttributes().entrySet()) {
                    // The id is never copied, so the target stays findable under its own id. The
                    // sheet's values overwrite the target's; attributes the sheet lacks keep their
                    // values.
                    if (!"id".equals(a.getKey())) {
                        target.setAttribute(a.getKey(), a.getValue());
                    }
                }
            }
        }
    }
}
