package com.qualara.vis.modelviewer.view.common;

import com.qualara.vis.Visualization;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.modelviewer.datamodel.DataModel;
import com.qualara.vis.modelviewer.interactivity.InformationController;
import com.qualara.vis.modelviewer.view.SummaryView;
import com.qualara.vis.modelviewer.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A view shown as a Swing panel rather than a chart: the model's information as a property
 * table. Its controller makes the panel; it has no visualization of its own.
 */
public class InformationView extends View {
    public static final String NAME = "Information";
    private InformationController controller;
    private Locale controllerLocale;

    public InformationView(DataModel modelData, boolean mainView) {
        super(NAME, mainView, modelData);
    }

    @Override
    public String getTitle(Locale locale) {
        return "Model Information";
    }

    @Override
    public List<String[]> getRows(Locale locale) {
        // Shows the same properties as the generic summary view.
        return new SummaryView(modelData).getRows(locale);
    }

    @Override
    public Visualization makeVisualization(Locale locale) {
        // The panel comes from the controller, so there is no chart to build.
        return null;
    }

    /** The controllers that drive the view in the given graphboard; the first makes the information panel. */
    public List<?> getUserController(Locale locale, Graphboard graphboard) {
        // Built once and rebuilt only for a different locale, so the panel's title and rows stay
        // in the asked-for language.
        if (controller == null || !locale.equals(controllerLocale)) {
            // Copied because the header row is taken off here; the controller gets the header
            // apart from the data rows.
            List<String[]> rows = new ArrayList<String[]>(getRows(locale));
            String[] header = rows.remove(0);
            controller = new InformationController(getTitle(locale), header, rows);
            controllerLocale = locale;
        }
        return Collections.singletonList(controller);
    }
}
