package com.qualara.vis.modelviewer.view;

import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.modelviewer.datamodel.DataModel;
import com.qualara.vis.specification.VisualizationSpecification;

import java.io.StringReader;
import java.util.List;
import java.util.Locale;

/**
 * One view of a model: a named page of the model viewer that shows some part of the model as a
 * visualization. A view sits in the main or in the auxiliary pane; only the views shown there
 * are drawn in output. The visualization is built from VizML made from the model's data.
 */
public abstract class View extends ViewInfo {
    private final String name;
    private final boolean mainView;
    private boolean showing;
    protected final DataModel modelData;

    protected View(String name, boolean mainView, DataModel modelData) {
        // The name doubles as the stored title, and the view starts as not showing. getTitle and
        // isShowing are overridden below, so callers do not see those stored values.
        super(name, name, mainView, false);
        this.name = name;
        this.mainView = mainView;
        this.modelData = modelData;
    }

    @Override
    public String getName() {
        return name;
    }

    /** The title shown for the view, in the given output language. */
    public abstract String getTitle(Locale locale);

    /** The title in the default locale (a view is its own view information). */
    @Override
    public String getTitle() {
        return getTitle(Locale.getDefault());
    }

    /** The model data the view shows. */
    public DataModel getDataModel() {
        return modelData;
    }

    @Override
    public boolean isMainView() {
        return mainView;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    /**
     * A snapshot: a later setShowing does not change the information returned here.
     */
    public ViewInfo getViewInfo(Locale locale) {
        return new ViewInfo(name, getTitle(locale), mainView, showing);
    }

    /** The view's rows: a header row with the column names, then one row per entry. */
    public abstract List<String[]> getRows(Locale locale);

    /** The VizML of the view: its rows as an embedded source laid out as a titled table. */
    public String getVizML(Locale locale) {
        // getRows must return at least the header row, or get(0) throws.
        List<String[]> rows = getRows(locale);
        String[] header = rows.get(0);
        StringBuilder b = new StringBuilder();
        b.append("<visualization lang=\"").append(locale.toLanguageTag()).append("\">");
        b.append("<embeddedSource id=\"").append(name).append("\">");
        for (int i = 0; i < rows.size(); i++) {
            if (i > 0) {
                b.append('\n');
            }
            String[] r = rows.get(i);
            for (int j = 0; j < r.length; j++) {
                if (j > 0) {
                    b.append('\t');
                }
                // Tab separates cells and newline separates rows in the embedded source, so both
                // become spaces inside a cell. Null cells are written empty.
                b.append(escape(r[j] == null ? "" : r[j].replace('\t', ' ').replace('\n', ' ')));
            }
        }
        b.append("</embeddedSource>");
        // One categorical variable per header column, with ids col0, col1, and so on. Each reads
        // the source whose id is the view name.
        for (int j = 0; j < header.length; j++) {
            b.append("<sourceVariable id=\"col").append(j).append("\" source=\"").append(name)
                .append("\" sourceName=\"").append(escape(header[j])).append("\" categorical=\"true\"/>");
        }
        b.append("<label purpose=\"title\"><text>").append(escape(getTitle(locale))).append("</text></label>");
        // The table has as many columns as the header row.
        b.append("<graph><tableLayout columns=\"").append(header.length).append("\"/></graph></visualization>");
        return b.toString();
    }

    /** Builds the view's visualization; null when the VizML cannot be made into one. */
    public Visualization makeVisualization(Locale locale) {
        // Any failure while building is printed and turned into null, so callers must cope with no
        // visualization.
        try {
            return VisualizationFactory.getInstance().makeVisualization(
                new VisualizationSpecification(new StringReader(getVizML(locale))));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static String escape(String s) {
        // & is replaced first so that the entities added after it are not escaped again.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
