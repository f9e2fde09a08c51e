package com.qualara.vis.graphboard.styleSheet.component;

import java.awt.GridLayout;
import java.io.IOException;
import java.io.StringReader;

import javax.swing.JPanel;

import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.action.stylesheet.StyleSheetAction;
import com.qualara.vis.component.VisualizationComponent;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.graphboard.styleSheet.BadStyleSheetFileException;
import com.qualara.vis.graphboard.styleSheet.StyleSheet;
import com.qualara.vis.specification.VisualizationSpecification;

/** Shows demo charts drawn with a style sheet, so the user sees a sheet before applying it. */
public class StyleSheetPreviewPanel extends JPanel {
    private static final long serialVersionUID = 1L;
    private final VisualizationSpecification[] mDemos;
    private final VisualizationComponent[] mComponents;

    private StyleSheetPreviewPanel(VisualizationSpecification[] demos, boolean vertical) throws VisualizationException {
        // Vertical gives one column with as many rows as demos, otherwise one row with as many
        // columns, with 4 pixel gaps either way.
        super(vertical ? new GridLayout(0, 1, 4, 4) : new GridLayout(1, 0, 4, 4));
        // At least one demo chart is needed.
        if (demos == null || demos.length == 0) {
            throw new VisualizationException("No demo charts to preview style sheets on");
        }
        // Copying the array keeps later changes to the caller's array out, but the specifications
        // in it are shared.
        mDemos = demos.clone();
        mComponents = new VisualizationComponent[mDemos.length];
        for (int i = 0; i < mDemos.length; i++) {
            mComponents[i] = new VisualizationComponent(VisualizationFactory.getInstance().makeVisualization(mDemos[i]));
            add(mComponents[i].getJComponent());
        }
    }

    /** A panel of the demo charts, one above the other (vertical) or side by side. */
    public static StyleSheetPreviewPanel makePanel(VisualizationSpecification[] demos, boolean vertical)
            throws VisualizationException {
        return new StyleSheetPreviewPanel(demos, vertical);
    }

    /** Draws the demo charts with the style sheet (as they are for null). */
    public void applyStyle(StyleSheet styleSheet) throws BadStyleSheetFileException {
        // The style is combined into one document once and used for every demo.
        String text = styleSheet == null ? null : StyleSheet.asOneDocument(styleSheet.getStyle());
        for (int i = 0; i < mDemos.length; i++) {
            VisualizationSpecification spec;
            try {
                // a copy read from the demo's XML, which keeps the ids the styles are found by
                spec = new VisualizationSpecification(new StringReader(mDemos[i].toXml()));
            } catch (IOException e) {
                // If the XML can't be read back, the stored demo itself is used rather than a
                // copy.
                spec = mDemos[i];
            }
            // With a null sheet each demo is redrawn from its unstyled copy.
            if (text != null) {
                try {
                    new StyleSheetAction(text).modify(spec);
                } catch (VisualizationException e) {
                    // The first failure stops the loop. Demos before it already show the new
                    // sheet, and the rest keep their previous look.
                    throw new BadStyleSheetFileException("Invalid style sheet " + styleSheet.getName() + ": " + e.getMessage(), e);
                }
            }
            mComponents[i].setVisualization(VisualizationFactory.getInstance().makeVisualization(spec));
        }
    }
}
