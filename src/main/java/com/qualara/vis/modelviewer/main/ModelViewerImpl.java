/*
 * Holds a model's data and a set of views that is rebuilt each time new PMML or statistics arrive,
 * keeping the attached data source. Callers pick views by name to show, render or save. showView
 * keeps one showing view per pane, and serialize/deserialize store the showing views by name. The
 * Swing component is made lazily and refreshed when the views change; release drops it along with
 * the views and model data.
 */
package com.qualara.vis.modelviewer.main;

import com.qualara.vis.Source;
import com.qualara.vis.Visualization;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.component.ModelViewerUIComponent;
import com.qualara.vis.modelviewer.component.ModelViewerUIComponentImpl;
import com.qualara.vis.modelviewer.datamodel.DataModel;
import com.qualara.vis.modelviewer.view.FieldsView;
import com.qualara.vis.modelviewer.view.SummaryView;
import com.qualara.vis.modelviewer.view.View;
import com.qualara.vis.modelviewer.view.ViewInfo;
import com.qualara.vis.modelviewer.view.common.InformationView;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/** The model viewer: reads the model, makes its views and keeps which of them are shown. */
public class ModelViewerImpl extends ModelViewer {
    /**
     * Each locale starts at the JVM default; the setters ignore null, so these fields never become
     * null.
     */
    private Locale uiLocale = Locale.getDefault();
    private Locale outputLanguage = Locale.getDefault();
    private Locale outputLocale = Locale.getDefault();
    /**
     * Starts with no PMML and no statistics so that views can be built before any input arrives.
     */
    private DataModel dataModel = new DataModel(null, null);
    private final List<View> views = new ArrayList<View>();
    /**
     * Null until getComponent is first called and again after release; makeViews and showView
     * refresh it only when present.
     */
    private ModelViewerUIComponentImpl component;

    public ModelViewerImpl() {
        makeViews();
    }

    /**
     * Replaces every view with a new one, so show states reset: the first two views show and the
     * information view does not.
     */
    private void makeViews() {
        views.clear();
        views.add(new SummaryView(dataModel));
        views.add(new FieldsView(dataModel));
        views.add(new InformationView(dataModel, false));
        views.get(0).setShowing(true);
        views.get(1).setShowing(true);
        if (component != null) {
            component.refresh();
        }
    }

    public List<View> getViews() {
        return Collections.unmodifiableList(views);
    }

    public DataModel getDataModel() {
        return dataModel;
    }

    public Locale getUILocale() {
        return uiLocale;
    }

    public Locale getOutputLanguage() {
        return outputLanguage;
    }

    public Locale getOutputLocale() {
        return outputLocale;
    }

    @Override
    public void setUILocale(Locale locale) {
        if (locale != null) {
            uiLocale = locale;
        }
    }

    @Override
    public void setOutputLanguage(Locale locale) {
        if (locale != null) {
            outputLanguage = locale;
        }
    }

    @Override
    public void setOutputLocale(Locale locale) {
        if (locale != null) {
            outputLocale = locale;
        }
    }

    @Override
    public void setPmml(Document pmml) {
        // The data source belongs to the old model; carrying it over keeps data-based output such
        // as the record count.
        Source data = dataModel.getData();
        dataModel = new DataModel(pmml, null);
        dataModel.setData(data);
        makeViews();
    }

    @Override
    public void setInput(Reader pmml, Reader statXml) throws IOException {
        Source data = dataModel.getData();
        // Both documents are parsed before the model is replaced, so a parse failure leaves the
        // previous model and views in place.
        dataModel = new DataModel(parse(pmml), parse(statXml));
        dataModel.setData(data);
        makeViews();
    }

    /**
     * A null reader gives null, so the statistics may be omitted. IOExceptions pass through
     * unchanged; parser setup and XML errors become an IOException with the cause attached.
     */
    private static Document parse(Reader reader) throws IOException {
        if (reader == null) {
            return null;
        }
        try {
            return javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(reader));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Cannot read the model: " + e.getMessage(), e);
        }
    }

    @Override
    public void setData(Source data) {
        dataModel.setData(data);
    }

    public View getView(String viewName) {
        for (View v : views) {
            if (v.getName().equals(viewName)) {
                return v;
            }
        }
        return null;
    }

    @Override
    public ViewInfo[] getViewInformation() {
        ViewInfo[] info = new ViewInfo[views.size()];
        for (int i = 0; i < info.length; i++) {
            info[i] = views.get(i).getViewInfo(outputLanguage);
        }
        return info;
    }

    @Override
    public Visualization makeVisualizationForView(String viewName) {
        View v = getView(viewName);
        return v == null ? null : v.makeVisualization(outputLanguage);
    }

    /**
     * Returns an empty array, never null, when the view is unknown or makes no visualization.
     */
    @Override
    public Visualization[] makeVisualizationsForView(String viewName) {
        Visualization vis = makeVisualizationForView(viewName);
        return vis == null ? new Visualization[0] : new Visualization[] {vis};
    }

    /** The view shown in the main or the auxiliary pane, or null. */
    public View getShowingView(boolean main) {
        for (View v : views) {
            if (v.isShowing() && v.isMainView() == main) {
                return v;
            }
        }
        return null;
    }

    @Override
    public void showView(String viewName, boolean main) {
        View shown = getView(viewName);
        if (shown == null) {
            return;
        }
        // a pane shows one view at a time
        for (View v : views) {
            // Only views in the same pane as the chosen view are touched, so the other pane keeps
            // what it shows.
            if (v.isMainView() == shown.isMainView()) {
                v.setShowing(v == shown);
            }
        }
        if (component != null) {
            component.refresh();
        }
    }

    @Override
    public void serialize(ObjectOutputStream out) throws IOException {
        View main = getShowingView(true);
        View aux = getShowingView(false);
        // An empty string stands for an empty pane; deserialize reads the two names back in this
        // order, main first.
        out.writeUTF(main == null ? "" : main.getName());
        out.writeUTF(aux == null ? "" : aux.getName());
        out.flush();
    }

    @Override
    public void deserialize(ObjectInputStream in) throws IOException {
        String main = in.readUTF();
        String aux = in.readUTF();
        // Empty names leave that pane as it is, and so do names no view has, because showView
        // ignores them.
        if (main.length() > 0) {
            showView(main, true);
        }
        if (aux.length() > 0) {
            showView(aux, false);
        }
    }

    @Override
    public Map<String, Double> getPredictors(int which) {
        Map<String, Double> r = new LinkedHashMap<String, Double>();
        for (DataModel.Field f : dataModel.getFields()) {
            // Usage is matched case-insensitively; fields with any other usage appear only for
            // ALL_FIELDS.
            boolean target = "predicted".equalsIgnoreCase(f.usage) || "target".equalsIgnoreCase(f.usage);
            boolean input = "active".equalsIgnoreCase(f.usage) || "input".equalsIgnoreCase(f.usage);
            if (which == ALL_FIELDS || (which == TARGETS && target) || (which == INPUTS && input)) {
                // A repeated field name keeps its first position but takes the last importance, as
                // LinkedHashMap.put does.
                r.put(f.name, f.importance);
            }
        }
        return r;
    }

    @Override
    public Document getRevisedPmml() {
        return dataModel.getPmmlDocument();
    }

    @Override
    public ModelViewerUIComponent getComponent() {
        // Created once and cached, so every call returns the same component until release.
        if (component == null) {
            component = new ModelViewerUIComponentImpl(this);
        }
        return component;
    }

    @Override
    public void release() {
        if (component != null) {
            component.removeAll();
            component = null;
        }
        // After release getViews is empty until setPmml or setInput builds the views again.
        views.clear();
        dataModel = new DataModel(null, null);
    }
}
