package com.qualara.vis.modelviewer;

import com.qualara.vis.Source;
import com.qualara.vis.Visualization;
import com.qualara.vis.modelviewer.component.ModelViewerUIComponent;
import com.qualara.vis.modelviewer.main.ModelViewerImpl;
import com.qualara.vis.modelviewer.view.ViewInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.util.Locale;

import org.w3c.dom.Document;

/**
 * Shows a statistical model as a set of views. The model is given as a PMML document (or PMML and
 * StatXML readers); each view can make visualizations; one main and one auxiliary view are shown.
 */
public abstract class ModelViewer {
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
}
