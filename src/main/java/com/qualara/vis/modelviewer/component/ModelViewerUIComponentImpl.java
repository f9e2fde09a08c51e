package com.qualara.vis.modelviewer.component;

import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.modelviewer.main.ModelViewerImpl;
import com.qualara.vis.modelviewer.view.View;

import java.awt.GridLayout;

/** Shows the viewer's two shown views, each in a graphboard holding the view's VizML. */
public class ModelViewerUIComponentImpl extends ModelViewerUIComponent {
    private static final long serialVersionUID = 1L;
    private final ModelViewerImpl viewer;
    private final Graphboard main = new Graphboard();
    private final Graphboard auxiliary = new Graphboard();

    public ModelViewerUIComponentImpl(ModelViewerImpl viewer) {
        super();
        this.viewer = viewer;
        // One row of two equal cells; adding main first puts it on the left.
        setLayout(new GridLayout(1, 2));
        add(main);
        add(auxiliary);
        // The viewer must already answer which views are shown when this is built.
        refresh();
    }

    /** Loads the shown views into the graphboards. */
    public void refresh() {
        load(main, viewer.getShowingView(true));
        load(auxiliary, viewer.getShowingView(false));
    }

    private void load(Graphboard graphboard, View view) {
        // With no view shown, the graphboard keeps what it showed before.
        if (view != null) {
            graphboard.getModel().setBase(view.getVizML(viewer.getOutputLanguage()), true);
            graphboard.repaint();
        }
    }

    /** Takes up a changed user interface language. */
    public void updateUILocale() {
        // Both panes are reloaded after the locale change.
        setLocale(viewer.getUILocale());
        refresh();
    }

    /** The model data of the viewer shown. */
    public com.qualara.vis.modelviewer.datamodel.DataModel getDataModel() {
        return viewer.getDataModel();
    }

    @Override
    public Graphboard getGraphboard(boolean mainPane) {
        return mainPane ? main : auxiliary;
    }
}
