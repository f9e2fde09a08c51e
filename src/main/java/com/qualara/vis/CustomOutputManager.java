package com.qualara.vis;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.util.ArrayList;
import java.util.List;

import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.exception.VisualizationPageFitException;
import com.qualara.vis.exception.VisualizationWidowsAndOrphansException;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.processors.table.TableExportProcessor;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.label.LabelSpecification;

/**
 * Lays a visualization out over pages for printing and paged export. The visualization at its
 * output size (times the scaling factor) is cut into a grid of pages the size of the page format's
 * imageable area; the first page may have a page format of its own. Shrink-to-fit scales the output
 * down so that it is one page wide and/or high. A table's layers are its LAYER labels.
 */
public class CustomOutputManager {
    private final Visualization visualization;
    private final PageFormat pageFormat;
    private PageFormat firstPageFormat;
    /**
     * A factor of 1 draws the visualization at its output size.
     */
    private float scalingFactor = 1f;
    private boolean shrinkWidth, shrinkHeight;
    private String continuationTop, continuationBottom;
    private int widowOrphanLimit;
    private AffineTransform transform = new AffineTransform();
    private String[] currentLayer = new String[0];

    CustomOutputManager(Visualization visualization, PageFormat pageFormat) {
        this.visualization = visualization;
        this.pageFormat = pageFormat;
    }

    public void setFirstPageFormat(PageFormat format) {
        firstPageFormat = format;
    }

    public void setScalingFactor(float factor) {
        // Zero, negative and NaN factors fall back to 1, so scale() never divides by a zero
        // factor.
        scalingFactor = factor > 0 ? factor : 1f;
    }

    public void setShrinkToFit(boolean width, boolean height) {
        shrinkWidth = width;
        shrinkHeight = height;
    }

    /** Texts shown where a table is continued at the top / bottom of a page (null for none). */
    public void setContinuationText(String top, String bottom) {
        continuationTop = top;
        continuationBottom = bottom;
    }

    /** Fewest table rows left alone at the top or bottom of a page. */
    public void setWidowOrphanLimit(int lines) {
        // Negative limits become 0, and 0 turns off every widow/orphan check.
        widowOrphanLimit = Math.max(0, lines);
    }

    public void setAffineTransform(AffineTransform t) {
        // Null resets to the identity, so runProcessor can always apply the transform.
        transform = t == null ? new AffineTransform() : t;
    }

    /** The layers (one String[] of layer category names each); empty when the visualization has none. */
    public List<String[]> getLayers() {
        List<String[]> layers = new ArrayList<String[]>();
        // Each LAYER label gives one layer, a one-element array holding the label's text.
        for (LabelSpecification l : visualization.getSpecification().findDescendantsOfType(LabelSpecification.class)) {
            if (l.getLabelPurpose() == LabelPurposeType.LAYER) {
                layers.add(new String[] { Visualization.text(l) });
            }
        }
        return layers;
    }

    public String[] getCurrentLayer() {
        // The array is copied here and in setCurrentLayer, so callers and the manager never share
        // it.
        return currentLayer.clone();
    }

    public void setCurrentLayer(String[] layer) {
        currentLayer = layer == null ? new String[0] : layer.clone();
    }

    private FontRenderContext frc() {
        // This matches the context Visualization uses by default (no transform, antialiased, no
        // fractional metrics), so both measure the same sizes.
        return new FontRenderContext(null, true, false);
    }

    /** The scale applied to the visualization: the scaling factor, reduced when shrinking to fit. */
    private double scale() throws VisualizationException {
        FontRenderContext frc = frc();
        double s = scalingFactor;
        double w = visualization.getOutputWidth(frc) * s, h = visualization.getOutputHeight(frc) * s;
        // Shrinking is measured against the regular page format, not the first page's format.
        if (shrinkWidth && w > pageFormat.getImageableWidth()) {
            s *= pageFormat.getImageableWidth() / w;
        }
        // h already includes scalingFactor, so s / scalingFactor is the extra shrink from the
        // width step. For example, with output 1000x2000, factor 1 and an imageable area of
        // 500x700, the width step gives s = 0.5. Then 2000 * 0.5 > 700, so s = min(0.5, 700 /
        // 2000) = 0.35 and both dimensions fit.
        if (shrinkHeight && h * (s / scalingFactor) > pageFormat.getImageableHeight()) {
            s = Math.min(s, scalingFactor * pageFormat.getImageableHeight() / h);
        }
        return s;
    }

    /**
     * Number of pages across (width) and down (height).
     * @throws VisualizationPageFitException when the page has no room for output
     * @throws VisualizationWidowsAndOrphansException when a page holds fewer table rows than the widow/orphan limit
     */
    public Dimension getSizeInPages() throws VisualizationException {
        // Without this check, a zero-sized page would divide by zero in the page count, and
        // pageStarts would loop without ever advancing.
        if (pageFormat.getImageableWidth() <= 0 || pageFormat.getImageableHeight() <= 0) {
            throw new VisualizationPageFitException("The page has no room for the output");
        }
        FontRenderContext frc = frc();
        if (widowOrphanLimit > 0) {
            Visualization.Layout l = visualization.layout(frc, visualization.getOutputWidth(frc), visualization.getOutputHeight(frc));
            // All table rows share one height, so the first row stands for them all. The check
            // fails when the limit's worth of scaled rows is taller than a page, and only when the
            // table has more rows than the limit.
            if (l.rowHeights.length > widowOrphanLimit && l.rowHeights[0] * scale() * widowOrphanLimit > pageFormat.getImageableHeight()) {
                throw new VisualizationWidowsAndOrphansException("A page holds fewer than " + widowOrphanLimit + " rows");
            }
        }
        double s = scale();
        double w = visualization.getOutputWidth(frc) * s, h = visualization.getOutputHeight(frc) * s;
        // Pages across are rounded up with at least one; for example 1200 wide on 500-wide pages
        // gives 3. Pages down come from pageStarts.
        return new Dimension(Math.max(1, (int) Math.ceil(w / pageFormat.getImageableWidth())), pageStarts().size());
    }

    /**
     * Where each page down starts (in output units): a page is filled as far as it goes, a table's
     * page ending at the last row boundary that fits and, with a widow/orphan limit, leaves at least
     * that many rows on either side (failing that, at the last row boundary that fits).
     */
    private List<Double> pageStarts() throws VisualizationException {
        FontRenderContext frc = frc();
        double s = scale();
        double total = visualization.getOutputHeight(frc) * s;
        List<Double> rowEnds = new ArrayList<Double>();
        // The layout is unscaled, so row ends are multiplied by s to match total and the page
        // heights.
        Visualization.Layout l = visualization.layout(frc, visualization.getOutputWidth(frc), visualization.getOutputHeight(frc));
        if (l.grid != null) {
            // The grid begins below the titles, so row ends are offset by its y.
            double y = l.grid.getY();
            for (float rh : l.rowHeights) {
                y += rh;
                rowEnds.add(y * s);
            }
        }
        List<Double> starts = new ArrayList<Double>();
        // Only the first page uses the first page format's height; every later page uses the
        // regular one.
        double start = 0, room = (firstPageFormat != null ? firstPageFormat : pageFormat).getImageableHeight();
        starts.add(start);
        // The loop stops once the rest fits on one page, so the last page is never split.
        while (start + room < total) {
            double end = -1, fit = start + room;
            int onPage = 0;
            for (int i = 0; i < rowEnds.size(); i++) {
                double e = rowEnds.get(i);
                // Only rows ending strictly after start count, so a chosen end is always past
                // start and each page advances.
                if (e > start && e <= start + room) {
                    onPage++;
                    fit = e;
                    int after = rowEnds.size() - i - 1;
                    // For example, with rows 20 high from y = 0, a room of 70 and a limit of 2,
                    // the ends 20, 40 and 60 fit. 60 leaves 3 rows on the page and the rest after
                    // it, so the page ends at 60. With a limit of 0, the last fitting row end is
                    // always taken.
                    if (onPage >= widowOrphanLimit && (after == 0 || after >= widowOrphanLimit)) {
                        end = e;
                    }
                }
            }
            // When no boundary meets the limit, the page ends at the last fitting row end. When no
            // row ends within the room (a chart, a title block or a row taller than a page), it
            // ends at start + room and cuts through whatever is there.
            if (end < 0) {
                end = fit;
            }
            starts.add(end);
            start = end;
            room = pageFormat.getImageableHeight();
        }
        return starts;
    }

    /** The part of the visualization on the given page (page.width across, page.height down), in output units. */
    private Rectangle2D pageArea(Dimension page) throws VisualizationException {
        FontRenderContext frc = frc();
        double s = scale();
        double pw = pageFormat.getImageableWidth();
        List<Double> starts = pageStarts();
        double totalW = visualization.getOutputWidth(frc) * s, totalH = visualization.getOutputHeight(frc) * s;
        // A page down past the last start yields an empty area at the bottom.
        double y = page.height < starts.size() ? starts.get(page.height) : totalH;
        double end = page.height + 1 < starts.size() ? starts.get(page.height + 1) : totalH;
        // The last page across gets the remainder; for example a total width of 1200 on 500-wide
        // pages gives page 2 at x = 1000 with width 200.
        return new Rectangle2D.Double(page.width * pw, y, Math.max(0, Math.min(pw, totalW - page.width * pw)), Math.max(0, end - y));
    }

    /**
     * Size in points of what is printed on the given page.
     * @throws VisualizationPageFitException when there is no such page
     */
    public Dimension getPageSize(Dimension page) throws VisualizationException {
        // This also runs the widow/orphan check, so that exception can come from here too.
        Dimension pages = getSizeInPages();
        if (page.width < 0 || page.height < 0 || page.width >= pages.width || page.height >= pages.height) {
            throw new VisualizationPageFitException("No page " + page.width + "," + page.height);
        }
        Rectangle2D a = pageArea(page);
        // Sizes are rounded up to whole points so the page's edge is not cut off.
        return new Dimension((int) Math.ceil(a.getWidth()), (int) Math.ceil(a.getHeight()));
    }

    /** Draws the given page, its top left corner at the processor's origin. */
    public void runProcessor(Graphics2DProcessor processor, Dimension page) throws VisualizationException {
        Rectangle2D a = pageArea(page);
        Graphics2D g = processor.getGraphics();
        AffineTransform saved = g.getTransform();
        Shape clip = g.getClip();
        try {
            // Order matters: the clip is set in page coordinates, and the translation uses the
            // scaled page origin, so it must come before g.scale. Translating after scaling would
            // multiply the offset by s.
            g.transform(transform);
            g.clip(new Rectangle2D.Double(0, 0, a.getWidth(), a.getHeight()));
            g.translate(-a.getX(), -a.getY());
            double s = scale();
            g.scale(s, s);
            visualization.runProcessor(processor);
        } finally {
            // The processor's graphics is left with the transform and clip it had before, even
            // when drawing fails.
            g.setTransform(saved);
            g.setClip(clip);
        }
    }

    /** Gives the processor the table cells of the given page. */
    public void runProcessor(TableExportProcessor processor, Dimension page) throws VisualizationException {
        Rectangle2D a = pageArea(page);
        double s = scale();
        // The page area is scaled but the table layout is not, so the heights are divided by s.
        // Pages across after the first are still started and finished, which gives the processor
        // an empty page.
        if (page.width == 0) {
            visualization.runProcessor(processor, a.getY() / s, a.getMaxY() / s);
        } else {
            // a table's cells are all on the first page across; further pages across stay empty
            processor.start();
            processor.finish();
        }
    }

    /** Releases what the manager holds; it is not used afterwards. */
    public void dispose() {
        // Only the current layer is cleared; the visualization and page formats are still
        // referenced.
        currentLayer = new String[0];
    }
}
