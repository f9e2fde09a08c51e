package com.qualara.vis.modelviewer;

import com.qualara.vis.Source;
import com.qualara.vis.Visualization;
import com.qualara.vis.modelviewer.component.ModelViewerUIComponent;
import com.qualara.vis.modelviewer.main.ModelViewerImpl;
import com.qualara.vis.modelviewer.view.ViewInfo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.w3c.dom.Document;

/**
 * Shows a statistical model as a set of views. The model is given as a PMML document (or PMML and
 * StatXML readers); each view can make visualizations; one main and one auxiliary view are shown.
 */
public abstract class ModelViewer {
    /** Predictor sets of getPredictors: all model fields, the targets, the inputs (predictors proper). */
    public static final int ALL_FIELDS = 0;
    public static final int TARGETS = 1;
    public static final int INPUTS = 2;

    /**
     * Copy-on-write lets a listener add or remove listeners while an event is fired; each firing
     * goes over the list as it stood when it began.
     */
    private final List<ActionListener> actionListeners = new CopyOnWriteArrayList<ActionListener>();
    private String[] selectedSubsets;

    /**
     * Every viewer made here is a ModelViewerImpl.
     */
    public static ModelViewer make() {
        return new ModelViewerImpl();
    }

    public abstract void setUILocale(Locale locale);

    public abstract void setOutputLanguage(Locale locale);

    public abstract void setOutputLocale(Locale locale);

    public abstract void setPmml(Document pmml);

    public abstract void setInput(Reader pmml, Reader statXml) throws IOException;

    public abstract void setData(Source data);

    public abstract ViewInfo[] getViewInformation();

    public abstract Visualization makeVisualizationForView(String viewName);

    public abstract Visualization[] makeVisualizationsForView(String viewName);

    /** Shows the named view in the main pane (main) or in the auxiliary pane. */
    public abstract void showView(String viewName, boolean main);

    public abstract void serialize(ObjectOutputStream out) throws IOException;

    public abstract void deserialize(ObjectInputStream in) throws IOException;

    public abstract ModelViewerUIComponent getComponent();

    public abstract void release();

    /** Listeners told of the viewer's actions (such as a request to open the model of one split). */
    public void addActionListener(ActionListener listener) {
        // Null and already added listeners are ignored, so each is told once per event.
        if (listener != null && !actionListeners.contains(listener)) {
            actionListeners.add(listener);
        }
    }

    public void removeActionListener(ActionListener listener) {
        actionListeners.remove(listener);
    }

    /** Tells the action listeners of the event. */
    public void fireActionPerformed(ActionEvent event) {
        // A listener that throws keeps the later ones from being told.
        for (ActionListener l : actionListeners) {
            l.actionPerformed(event);
        }
    }

    /** The subsets (e.g. clusters, "Cluster-3") the user has selected in the viewer; null when none. */
    public String[] getSelectedSubsets() {
        return selectedSubsets == null ? null : selectedSubsets.clone();
    }

    public void setSelectedSubsets(String[] subsets) {
        // An empty selection is kept as null, so getSelectedSubsets never returns an empty array;
        // both ways copy the array.
        selectedSubsets = subsets == null || subsets.length == 0 ? null : subsets.clone();
    }

    /**
     * The model's fields of one set (ALL_FIELDS, TARGETS or INPUTS), by name, each with its
     * importance in the model (null when the model gives none).
     */
    public Map<String, Double> getPredictors(int which) {
        // By default the model gives no fields; the empty map cannot be changed.
        return Collections.emptyMap();
    }

    /** The model's PMML as last revised in the viewer; null when the viewer holds no PMML. */
    public Document getRevisedPmml() {
        return null;
    }
}
