/*
 * Turns a tree model into one gains chart. The caller sets the model, gains settings and display
 * settings before calling redraw. Redraw builds a percentile GainsTable and reads one value
 * column, picked by the chart type, as the plotted line. It adds a dashed baseline, writes
 * localized titles and axis labels into the shared display settings, and hands the lines to a
 * LineChartRenderer that is reused between calls. Export draws the same chart on a white
 * BufferedImage sized from the chart boundary and zoom, then writes it with ImageIO.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.chart;

import com.qualara.modelviewer.common.chartutil.DrawSettings;
import com.qualara.modelviewer.common.chartutil.LineChartRenderer;
import com.qualara.modelviewer.common.chartutil.LineInfo;
import com.qualara.modelviewer.common.chartutil.chartsettings.ChartDisplaySettings;
import com.qualara.modelviewer.common.chartutil.chartsettings.ChartSettingsFactory;
import com.qualara.modelviewer.common.chartutil.chartsettings.IChartDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.common.TVUtil;
import com.qualara.modelviewer.treeviewer.core.exceptions.ChartRendererException;
import com.qualara.modelviewer.treeviewer.core.external.IChartRenderer;
import com.qualara.tree.gains.GainsSettings;
import com.qualara.tree.gains.GainsStatus;
import com.qualara.tree.gains.GainsTable;
import com.qualara.tree.gains.GainsType;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.imageio.ImageIO;

/**
 * The gains charts of a tree: the cumulative gains, response, index, lift or mean (regression trees,
 * the "profit" chart) by percentile of the cases, the terminal nodes taken in the order of the gains
 * settings, with the line of a model that picks cases at random for comparison.
 */
public class ChartRenderer implements IChartRenderer {
    /**
     * These are column indexes into the GainsTable rows. The percentile column supplies each
     * point's x, and exactly one of the others supplies its y.
     */
    private static final int GAINS_PERCENTILE = 3, GAINS_GAIN_PERCENT = 6, GAINS_RESPONSE = 7, GAINS_MEAN = 8, GAINS_INDEX = 9, GAINS_LIFT = 10;

    private final ResourceBundle mBundle;
    private final LineChartRenderer mLineRenderer;
    private IChartDisplaySettings mDisplaySettings;
    /**
     * Redraw works on a clone of this object, so forcing the PERCENTILE type there is not done on
     * the settings the caller holds.
     */
    private GainsSettings mGainsSettings = new GainsSettings();
    private ITreeModel mTreeModel;

    public ChartRenderer(String bundle, Locale uiLocale, Locale numericLocale) {
        mDisplaySettings = ChartSettingsFactory.createChartDisplaySettings(bundle, uiLocale);
        mDisplaySettings.setChartType(IChartDisplaySettings.TV_CHART_GAINS);
        // A null bundle name falls back to TreeViewerRes and a null UI locale to the JVM default.
        // The display settings above receive the raw, possibly null, arguments instead.
        mBundle = TVUtil.getBundle(bundle == null ? "com.qualara.modelviewer.treeviewer.core.res.TreeViewerRes" : bundle,
                uiLocale == null ? Locale.getDefault() : uiLocale);
        // Numbers on the axes use the numeric locale, or the UI locale when no numeric locale is
        // given.
        mLineRenderer = new LineChartRenderer(numericLocale != null ? numericLocale : uiLocale);
    }

    public ITreeModel getTreeModel() {
        return mTreeModel;
    }

    public void setTreeModel(ITreeModel treeModel) {
        mTreeModel = treeModel;
    }

    public IChartDisplaySettings getChartDisplaySettings() {
        return mDisplaySettings;
    }

    public void setChartDisplaySettings(IChartDisplaySettings settings) {
        mDisplaySettings = settings;
    }

    public GainsSettings getGainsSettings() {
        return mGainsSettings;
    }

    public void setGainsSettings(GainsSettings settings) {
        mGainsSettings = settings;
    }

    /** Gains, response, index and lift for a classification tree; mean, index and lift for a regression tree. */
    public byte[] getAvailableCharts() {
        // With no model, every id is unavailable, so redraw returns at once.
        if (mTreeModel == null) {
            return new byte[0];
        }
        return mTreeModel.isClassification()
                ? new byte[] {IChartDisplaySettings.TV_CHART_GAINS, IChartDisplaySettings.TV_CHART_RESPONSES, IChartDisplaySettings.TV_CHART_INDEX,
                        IChartDisplaySettings.TV_CHART_LIFT}
                : new byte[] {IChartDisplaySettings.TV_CHART_PROFIT, IChartDisplaySettings.TV_CHART_INDEX, IChartDisplaySettings.TV_CHART_LIFT};
    }

    public boolean isChartAvailable(byte chartId) {
        for (byte b : getAvailableCharts()) {
            if (b == chartId) {
                return true;
            }
        }
        return false;
    }

    /** Draws the chart of the display settings' chart type; nothing when the tree has no such chart. */
    public void redraw(GraphicsProcessor gp) {
        // An unavailable chart type, a missing model or a missing processor draws nothing and
        // raises no error.
        if (mTreeModel == null || gp == null || !isChartAvailable(mDisplaySettings.getChartType())) {
            return;
        }
        GainsSettings settings = (GainsSettings) mGainsSettings.clone();
        settings.setType(GainsType.PERCENTILE);
        GainsTable table = new GainsTable();
        GainsStatus status = table.create(settings, mTreeModel);
        if (status.isError()) {
            // A failing table build surfaces as an unchecked exception that carries the status
            // text.
            throw new ChartRendererException(status.toString(), null);
        }
        byte type = mDisplaySettings.getChartType();
        // Because of the availability check above, the MEAN fallback is reached only by the PROFIT
        // chart of a regression tree.
        int column = type == IChartDisplaySettings.TV_CHART_GAINS ? GAINS_GAIN_PERCENT
                : type == IChartDisplaySettings.TV_CHART_RESPONSES ? GAINS_RESPONSE
                : type == IChartDisplaySettings.TV_CHART_INDEX ? GAINS_INDEX
                : type == IChartDisplaySettings.TV_CHART_LIFT ? GAINS_LIFT : GAINS_MEAN;
        List<Point2D.Double> points = new ArrayList<Point2D.Double>();
        // Only the gains line is anchored at the origin, so it starts where its diagonal baseline
        // starts.
        if (type == IChartDisplaySettings.TV_CHART_GAINS) {
            points.add(new Point2D.Double(0, 0));
        }
        for (int r = 0; r < table.getNumRows(); r++) {
            Double v = table.getValue(r, column);
            // Rows with no value in the chosen column are left out rather than plotted as zero.
            if (v != null) {
                points.add(new Point2D.Double(table.getValue(r, GAINS_PERCENTILE), v));
            }
        }
        // With no points, the titles and labels are not updated either.
        if (points.isEmpty()) {
            return;
        }
        // the line of picking cases at random: the last (100th percentile) value all along, or the diagonal of gains
        double all = points.get(points.size() - 1).y;
        // For example, a response chart whose last point is (100, 45) gets a dashed line from
        // (first percentile, 45) to (100, 45). A gains chart always gets the line from (0,0) to
        // (100,100).
        Point2D.Double[] baseline = type == IChartDisplaySettings.TV_CHART_GAINS
                ? new Point2D.Double[] {new Point2D.Double(0, 0), new Point2D.Double(100, 100)}
                : new Point2D.Double[] {new Point2D.Double(points.get(0).x, all), new Point2D.Double(100, all)};
        DrawSettings base = new DrawSettings();
        base.setPaint(mDisplaySettings.getBaseLineSettings().getPaint());
        // The dash pattern is 4 units on and 4 off, 1 unit wide.
        base.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, new float[] {4, 4}, 0));
        LineInfo[] lines = {new LineInfo(baseline, base), new LineInfo(points.toArray(new Point2D.Double[0]), mDisplaySettings.getPlotLineSettings())};
        // The labels are written into the display settings object itself, so after a redraw they
        // reflect the last chart type drawn.
        mDisplaySettings.getTitleSettings().setLabel(text(type == IChartDisplaySettings.TV_CHART_GAINS ? "IDS_GAINSCHART"
                : type == IChartDisplaySettings.TV_CHART_RESPONSES ? "IDS_RESPONSECHART" : type == IChartDisplaySettings.TV_CHART_INDEX ? "IDS_INDEXCHART"
                : type == IChartDisplaySettings.TV_CHART_LIFT ? "IDS_LIFTCHART" : "IDS_MEANCHART"));
        mDisplaySettings.getXLabelSettings().setLabel(text("IDS_PERCENTILE"));
        mDisplaySettings.getYLabelSettings().setLabel(text(type == IChartDisplaySettings.TV_CHART_GAINS ? "IDS_GAIN_PER"
                : type == IChartDisplaySettings.TV_CHART_RESPONSES ? "IDS_RESP_PER" : type == IChartDisplaySettings.TV_CHART_INDEX ? "IDS_INDEX_PER"
                : type == IChartDisplaySettings.TV_CHART_LIFT ? "IDS_LIFT" : "IDS_MEAN"));
        // A plain GraphicsProcessor is wrapped around its Graphics object so the line renderer
        // gets the Graphics2DProcessor it needs.
        Graphics2DProcessor g2 = gp instanceof Graphics2DProcessor ? (Graphics2DProcessor) gp : new Graphics2DProcessor(gp.getGraphics());
        // Antialiasing is switched on for the caller's graphics and left on after the call.
        g2.getGraphics().setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // percentiles run from 0 to 100, as do gains; other values get the range of their data
        mLineRenderer.setMinXPlotValue(0.0);
        mLineRenderer.setMaxXPlotValue(100.0);
        // The y limits are set on every call, nulls included, because the reused line renderer
        // would otherwise keep the 0 to 100 range of an earlier gains chart.
        mLineRenderer.setMinYPlotValue(type == IChartDisplaySettings.TV_CHART_GAINS ? 0.0 : null);
        mLineRenderer.setMaxYPlotValue(type == IChartDisplaySettings.TV_CHART_GAINS ? 100.0 : null);
        mLineRenderer.redraw(g2, (ChartDisplaySettings) mDisplaySettings, lines);
    }

    private String text(String key) {
        return TVUtil.getString(mBundle, key);
    }

    /** Writes the chart as an image in the given format (an ImageIO format name, e.g. "png"). */
    public void export(String format, OutputStream out) {
        // The image covers the area from the origin to the far corner of the boundary, scaled by
        // the zoom percentage. For example, bounds (10,10,400,300) at zoom 150 give
        // ceil(410*1.5)=615 by ceil(310*1.5)=465. Math.max keeps both sizes at least 1, since
        // BufferedImage rejects a zero size.
        Rectangle bounds = mDisplaySettings.getChartBoundary();
        double zoom = mDisplaySettings.getZoomFactor() / 100.0;
        BufferedImage image = new BufferedImage(Math.max(1, (int) Math.ceil((bounds.x + bounds.width) * zoom)),
                Math.max(1, (int) Math.ceil((bounds.y + bounds.height) * zoom)), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // A new TYPE_INT_RGB image starts black, so it is painted white first.
        g.setColor(Color.white);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        try {
            redraw(new Graphics2DProcessor(g));
        } finally {
            // The graphics are released even when redraw throws.
            g.dispose();
        }
        try {
            // ImageIO.write returns false when no writer exists for the format name; that case and
            // any IOException both become ChartRendererException.
            if (!ImageIO.write(image, format, out)) {
                throw new ChartRendererException("No image writer for " + format, null);
            }
        } catch (IOException e) {
            throw new ChartRendererException(e.getMessage(), e);
        }
    }
}
