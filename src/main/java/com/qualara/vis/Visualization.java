/*
 * Lays a VizML specification out, together with its data sources, at an output size and hands the
 * result to a ResultsProcessor. runProcessor settles on a font render context and a size, either
 * fixed or found by a natural-size layout. It then calls layout to build a Layout of Items: top
 * labels, then the body, then bottom labels. It passes that Layout to paint, export, or the hit
 * and information processors, depending on the processor's type. The body is either a graph frame,
 * drawn by turning the first graph into a JSON chart specification for the com.ibm.vis engine, or
 * a grid of cells read from the first source. Sources are looked up by id among the user sources
 * first, then among the specification's embedded sources, and each run lays everything out anew.
 */
package com.qualara.vis;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.nativeImpl.VisState;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.internal.renderer.Renderer;
import com.ibm.vis.ui.awt.internal.render.AWTGraphicsRenderer;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.model.data.source.VariableType;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.processors.EPSProcessor;
import com.qualara.vis.processors.SVGProcessor;
import com.qualara.vis.processors.picking.InformationProcessor;
import com.qualara.vis.processors.table.TableExportProcessor;
import com.qualara.vis.processors.table.TableItem;
import com.qualara.vis.processors.table.TableItemType;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.DataSpecification;
import com.qualara.vis.specification.data.EmbeddedSourceSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vis.specification.statistic.StatisticSpecification;
import com.qualara.vis.specification.statistic.SummaryStatisticSpecification;
import com.qualara.vis.specification.statistic.SummaryType;

/**
 * A visualization: a VizML specification together with the data sources it draws. Running a
 * processor lays the visualization out at its output size and hands the result to the processor:
 * a Graphics2DProcessor gets it drawn, a TableExportProcessor gets the cells of a table, an
 * InformationProcessor the items drawn. Titles and footnotes are laid out here; the graph frame
 * of a chart is turned into a chart specification that the com.ibm.vis engine draws; a
 * visualization without a graph (a table) shows its first source as a grid of cells.
 */
public class Visualization {
    /** Size of a chart whose specification fixes none, in pixels. */
    static final int DEFAULT_WIDTH = 625, DEFAULT_HEIGHT = 500;
    /**
     * Padding in pixels: cell widths and row heights include it on both sides, title lines are
     * separated by it, and cell text is drawn inset by it.
     */
    private static final int PAD = 4;

    private VisualizationSpecification specification;
    /**
     * Insertion order matters here, because firstSource takes the first added source for tables
     * and as the fallback in sourceOf.
     */
    private final Map<String, Source> userSources = new LinkedHashMap<String, Source>();
    /**
     * Any value of zero or less means no size was set, so getOutputWidth and getOutputHeight fall
     * back to the natural size.
     */
    private int outputWidth = -1, outputHeight = -1;
    /**
     * Never null, because setRenderingHints replaces null with an empty map, so addRenderingHints
     * can be called without a check.
     */
    private Map<RenderingHints.Key, Object> renderingHints = Collections.emptyMap();
    /**
     * Integer.MAX_VALUE stands for no limit; setCellLimit maps zero or negative limits to it.
     */
    private int cellLimit = Integer.MAX_VALUE;

    /** Made by VisualizationFactory. */
    Visualization(VisualizationSpecification specification) {
        this.specification = specification;
    }

    public VisualizationSpecification getSpecification() {
        return specification;
    }

    public void setSpecification(VisualizationSpecification specification) {
        this.specification = specification;
    }

    /** Adds (or replaces, by id) a source of data the specification refers to. */
    public void addUserSource(Source source) {
        // A source with an id already present replaces the old one but keeps the old one's place
        // in the map's order, so which source counts as first does not change.
        userSources.put(source.getID(), source);
        if (source instanceof com.qualara.vizimager.VizDataSource) {
            ((com.qualara.vizimager.VizDataSource) source).setVisualization(this);
        }
    }

    /** The sources added by addUserSource, by id. */
    public Map<String, Source> getUserSources() {
        return userSources;
    }

    /** The source with the given id: a user source, else a source embedded in the specification. */
    public Source getSource(String id) {
        // User sources win over embedded sources with the same id, and a fresh EmbeddedSource
        // wrapper is built on each call that falls through.
        Source s = userSources.get(id);
        if (s == null && id != null && specification != null) {
            Specification d = specification.findById(id);
            if (d instanceof EmbeddedSourceSpecification) {
                s = new EmbeddedSource((EmbeddedSourceSpecification) d);
            }
        }
        return s;
    }

    public void setOutputSize(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    public int getOutputWidth(FontRenderContext frc) throws VisualizationException {
        // When no positive size was set, naturalSize may run a full layout; width and height each
        // do this separately.
        return outputWidth > 0 ? outputWidth : naturalSize(frc).width;
    }

    public int getOutputHeight(FontRenderContext frc) throws VisualizationException {
        return outputHeight > 0 ? outputHeight : naturalSize(frc).height;
    }

    public void setRenderingHints(Map<RenderingHints.Key, Object> hints) {
        renderingHints = hints == null ? Collections.<RenderingHints.Key, Object>emptyMap() : hints;
    }

    /** The largest number of table cells laid out (a table with more is cut after whole rows). */
    public void setCellLimit(int limit) {
        // For example, setCellLimit(0) or setCellLimit(-5) removes the limit.
        cellLimit = limit <= 0 ? Integer.MAX_VALUE : limit;
    }

    public int getCellLimit() {
        return cellLimit;
    }

    /** An image of the visualization on white. */
    public BufferedImage makeImage() throws VisualizationException {
        return makeImage(Color.white, BufferedImage.TYPE_INT_RGB);
    }

    /** An image of the visualization on the given background, of the given BufferedImage type. */
    public BufferedImage makeImage(Color background, int imageType) throws VisualizationException {
        // Identity transform, antialiased text, no fractional metrics: the same context
        // runProcessor builds for processors without their own.
        FontRenderContext frc = new FontRenderContext(null, true, false);
        // BufferedImage rejects a width or height below 1, so an empty layout still gets a 1 by 1
        // image.
        BufferedImage bi = new BufferedImage(Math.max(1, getOutputWidth(frc)), Math.max(1, getOutputHeight(frc)), imageType);
        Graphics2D g = bi.createGraphics();
        try {
            // A new image's pixels start at zero (black for RGB), so the background is filled
            // before anything is drawn.
            g.setColor(background);
            g.fillRect(0, 0, bi.getWidth(), bi.getHeight());
            g.addRenderingHints(renderingHints);
            // The output size is computed again inside runProcessor, and the drawing starts at the
            // image's origin.
            runProcessor(new Graphics2DProcessor(g));
        } finally {
            // Released in finally, so the graphics context is freed even when drawing throws.
            g.dispose();
        }
        return bi;
    }

    /** Lays the visualization out and gives the result to the processor, between its start and finish. */
    public void runProcessor(ResultsProcessor processor) throws VisualizationException {
        // Drawing processors measure text with their own context, so the laid-out text bounds
        // match the text they draw.
        FontRenderContext frc = processor instanceof Graphics2DProcessor
                ? ((Graphics2DProcessor) processor).getFontRenderContext() : new FontRenderContext(null, true, false);
        int width = getOutputWidth(frc), height = getOutputHeight(frc);
        // EPS and SVG processors get the page size before start is called.
        if (processor instanceof EPSProcessor) {
            ((EPSProcessor) processor).setOutputSize(new Rectangle(width, height));
        } else if (processor instanceof SVGProcessor) {
            ((SVGProcessor) processor).setOutputSize(new Rectangle(width, height));
        }
        // start is called outside the try, so finish runs only when start succeeded.
        processor.start();
        try {
            // Item bounds come out in output pixels with the origin at the top left.
            Layout layout = layout(frc, width, height);
            if (specification != null) {
                // Layout gives items only ids; the element is looked up here once, so every
                // delivery below carries it when the lookup finds one.
                for (Item i : layout.items) {
                    if (i.info.getIdentifier() == null && i.info.getId() != null) {
                        i.info.setIdentifier(specification.findById(i.info.getId()));
                    }
                }
            }
            // These checks are independent, so a processor of several of these types receives
            // every matching kind of result.
            if (processor instanceof Graphics2DProcessor) {
                paint((Graphics2DProcessor) processor, layout, 0, 0);
            }
            if (processor instanceof TableExportProcessor) {
                export((TableExportProcessor) processor, layout);
            }
            if (processor instanceof com.qualara.vis.component.hit.HitProcessor) {
                for (Item i : layout.items) {
                    ((com.qualara.vis.component.hit.HitProcessor) processor).offer(i.info,
                            i.info.getIdentifier() instanceof Specification ? (Specification) i.info.getIdentifier() : null);
                }
            }
            if (processor instanceof InformationProcessor) {
                for (Item i : layout.items) {
                    ((InformationProcessor) processor).offer(i.info);
                }
            }
        } catch (RuntimeException e) {
            // Runtime failures from layout, the engine or a processor surface as
            // VisualizationException with the cause attached.
            throw new VisualizationException(e.getMessage(), e);
        } finally {
            // finish runs after every successful start, whether delivery succeeded or threw.
            processor.finish();
        }
    }

    /**
     * The chart of the visualization's first graph as a com.ibm.vis chart specification (data and
     * grammar), as it is drawn; null when the visualization has no graph with drawable elements.
     */
    public JSONObject getChartSpecification() {
        GraphSpecification[] graphs = specification == null ? new GraphSpecification[0]
                : specification.findDescendantsOfType(GraphSpecification.class);
        // Only the first graph is converted; chartSpec itself returns null when no element has
        // values for x.
        return graphs.length == 0 ? null : chartSpec(graphs[0]);
    }

    /** Output for printing or paging, laid out for the given page. */
    public CustomOutputManager getCustomOutputManager(PageFormat pageFormat) throws VisualizationException {
        // Checked here, so CustomOutputManager is never built without a page.
        if (pageFormat == null) {
            throw new VisualizationException("No page format");
        }
        return new CustomOutputManager(this, pageFormat);
    }

    // ------------------------------------------------------------------ layout

    /** One laid-out piece: a text (label or cell) or the graph frame. */
    static final class Item {
        /**
         * Reused as the piece's part name and as its table item type.
         */
        final TableItemType type;
        /**
         * Position and size in output pixels, before any offset applied by paint.
         */
        final Rectangle2D bounds;
        /**
         * Null only for the graph frame; export and paint skip text handling for it.
         */
        final String text;
        final Font font;
        /**
         * Column (x) and row (y) of a table cell, one by one; null for labels and the graph frame.
         */
        final Rectangle cell;
        final ItemInfo info;

        Item(TableItemType type, Rectangle2D bounds, String text, Font font, Rectangle cell, String id) {
            this.type = type;
            this.bounds = bounds;
            this.text = text;
            this.font = font;
            this.cell = cell;
            // The properties are copied by ItemInfo; the part is the lower-cased enum name, e.g.
            // "column_header", and content and font are set only for text pieces.
            Map<String, Object> p = new HashMap<String, Object>();
            p.put(ItemInfo.PART_KEY, type.name().toLowerCase());
            p.put(ItemInfo.SHAPE_KEY, bounds);
            if (text != null) {
                p.put(ItemInfo.CONTENT_KEY, text);
                p.put(ItemInfo.FONT_KEY, font);
            }
            info = new ItemInfo(id, p);
        }
    }

    /** A laid-out visualization: its pieces, the table grid (if any), the graph rectangle (if any). */
    static final class Layout {
        /**
         * In layout order: top labels, then the graph frame or cells row by row, then bottom
         * labels.
         */
        final List<Item> items = new ArrayList<Item>();
        float[] columnWidths = new float[0];
        float[] rowHeights = new float[0];
        /**
         * Set only for a table and graphRect only for a chart, so exactly one of them is non-null
         * after layout.
         */
        Rectangle2D grid;
        Rectangle graphRect;
        GraphSpecification graph;
        int width, height;
    }

    private Rectangle naturalSize(FontRenderContext frc) {
        // Example: LEFT fixed at 10 and RIGHT at 610 give 600; an unfixed LEFT (-1) counts as 0,
        // while an unfixed RIGHT makes the result not positive, so layout decides.
        float w = fixedLocation(LocationPartType.RIGHT) - Math.max(0, fixedLocation(LocationPartType.LEFT));
        float h = fixedLocation(LocationPartType.BOTTOM) - Math.max(0, fixedLocation(LocationPartType.TOP));
        if (w > 0 && h > 0) {
            return new Rectangle(Math.round(w), Math.round(h));
        }
        // Sizes of -1 make layout choose its natural size.
        Layout l = layout(frc, -1, -1);
        return new Rectangle(l.width, l.height);
    }

    private float fixedLocation(LocationPartType part) {
        if (specification == null) {
            return -1;
        }
        // The first location with this part and a fixed value wins; -1 means the part is not
        // fixed.
        for (LocationSpecification l : specification.getLocations()) {
            Length v = l.getPart() == part ? l.getFixedValue() : null;
            if (v != null) {
                return v.getValueInPixels();
            }
        }
        return -1;
    }

    /** Lays out at the given size; with a size of -1 the natural size is found. */
    Layout layout(FontRenderContext frc, int width, int height) {
        Layout l = new Layout();
        // Both fonts are fixed here and never come from the specification.
        Font titleFont = new Font(Font.SANS_SERIF, Font.BOLD, 13), textFont = new Font(Font.SANS_SERIF, Font.PLAIN, 11);
        List<LabelSpecification> top = new ArrayList<LabelSpecification>(), bottom = new ArrayList<LabelSpecification>();
        if (specification != null) {
            // Labels with any other purpose are not laid out; captions join the footnotes.
            for (LabelSpecification label : specification.findDescendantsOfType(LabelSpecification.class)) {
                LabelPurposeType p = label.getLabelPurpose();
                if (p == LabelPurposeType.TITLE || p == LabelPurposeType.SUB_TITLE || p == LabelPurposeType.SUB_SUB_TITLE) {
                    top.add(label);
                } else if (p == LabelPurposeType.FOOTNOTE || p == LabelPurposeType.SUB_FOOTNOTE || p == LabelPurposeType.CAPTION) {
                    bottom.add(label);
                }
            }
            GraphSpecification[] graphs = specification.findDescendantsOfType(GraphSpecification.class);
            // A table layout anywhere in the specification makes it a table, even when graphs
            // exist.
            l.graph = graphs.length > 0 && specification.findDescendantsOfType(TableLayoutSpecification.class).length == 0 ? graphs[0] : null;
        }
        // the body: a grid of cells for a table, the graph frame for a chart
        List<String[]> cells = l.graph == null ? tableCells() : Collections.<String[]>emptyList();
        // Every row has one entry per source column, so the header row's length holds for all
        // rows.
        int cols = cells.isEmpty() ? 0 : cells.get(0).length;
        l.columnWidths = new float[cols];
        l.rowHeights = new float[cells.size()];
        // "Xg" covers both ascender and descender, and padding is added above and below.
        float rowH = textFont.getLineMetrics("Xg", frc).getHeight() + 2 * PAD;
        for (String[] row : cells) {
            for (int c = 0; c < cols; c++) {
                // Each column is as wide as its widest text plus padding on both sides; a null
                // cell is measured as empty, e.g. text 40 pixels wide gives 48.
                l.columnWidths[c] = Math.max(l.columnWidths[c], (float) textFont.getStringBounds(row[c] == null ? "" : row[c], frc).getWidth() + 2 * PAD);
            }
        }
        java.util.Arrays.fill(l.rowHeights, rowH);
        float gridW = 0;
        for (float f : l.columnWidths) {
            gridW += f;
        }
        float labelsW = 0, topH = 0, bottomH = 0;
        for (LabelSpecification s : top) {
            // Titles use the bold font, and each adds its line height plus one padding to the top
            // band.
            labelsW = Math.max(labelsW, (float) titleFont.getStringBounds(text(s), frc).getWidth() + 2 * PAD);
            topH += titleFont.getLineMetrics("Xg", frc).getHeight() + PAD;
        }
        for (LabelSpecification s : bottom) {
            labelsW = Math.max(labelsW, (float) textFont.getStringBounds(text(s), frc).getWidth() + 2 * PAD);
            // Each bottom label takes one table row height.
            bottomH += rowH;
        }
        boolean natural = width <= 0 || height <= 0;
        if (natural) {
            // Charts get the default 625 by 500, while tables fit grid and labels, e.g. gridW
            // 120.3 and labelsW 98 give ceil(120.3) + 1 = 122.
            width = l.graph != null ? DEFAULT_WIDTH : (int) Math.ceil(Math.max(gridW, labelsW)) + 1;
            height = l.graph != null ? DEFAULT_HEIGHT : (int) Math.ceil(topH + rowH * cells.size() + bottomH) + 1;
        }
        l.width = width;
        l.height = height;
        // Half a padding above the first title.
        float y = PAD / 2f;
        for (LabelSpecification s : top) {
            float h = titleFont.getLineMetrics("Xg", frc).getHeight();
            float w = (float) titleFont.getStringBounds(text(s), frc).getWidth();
            // Chart titles are centered, e.g. width 625 and a 125-pixel text give x 250; table
            // titles start at PAD.
            l.items.add(new Item(labelType(s.getLabelPurpose()), new Rectangle2D.Float(l.graph != null ? (width - w) / 2 : PAD, y, w, h),
                    text(s), titleFont, null, s.getId()));
            y += h + PAD;
        }
        if (l.graph != null) {
            // The frame spans the full width from below the titles to above the footnotes, at
            // least one pixel high, e.g. height 500, y 20 and bottomH 19 give 461.
            l.graphRect = new Rectangle(0, Math.round(y), width, Math.max(1, Math.round(height - y - bottomH)));
            l.items.add(new Item(TableItemType.TABLE, l.graphRect, null, null, null, l.graph.getId()));
            // Footnotes of a chart sit at the bottom of the output, not directly under the frame.
            y = height - bottomH;
        } else {
            l.grid = new Rectangle2D.Float(0, y, gridW, rowH * cells.size());
            float cy = y;
            for (int r = 0; r < cells.size(); r++) {
                float cx = 0;
                for (int c = 0; c < cols; c++) {
                    // Row 0 holds column headers and column 0 holds row headers; ids such as
                    // "cell2_0" name cells by row then column.
                    l.items.add(new Item(r == 0 ? TableItemType.COLUMN_HEADER : c == 0 ? TableItemType.ROW_HEADER : TableItemType.DATA,
                            new Rectangle2D.Float(cx, cy, l.columnWidths[c], rowH), cells.get(r)[c], textFont, new Rectangle(c, r, 1, 1),
                            "cell" + r + "_" + c));
                    cx += l.columnWidths[c];
                }
                cy += rowH;
            }
            // Footnotes of a table follow the last row directly.
            y = cy;
        }
        for (LabelSpecification s : bottom) {
            float w = (float) textFont.getStringBounds(text(s), frc).getWidth();
            l.items.add(new Item(labelType(s.getLabelPurpose()), new Rectangle2D.Float(PAD, y, w, rowH), text(s), textFont, null, s.getId()));
            y += rowH;
        }
        return l;
    }

    private static TableItemType labelType(LabelPurposeType p) {
        // Only the six purposes that layout sorted reach here; CAPTION and FOOTNOTE both fall to
        // the default.
        switch (p) {
        case TITLE: return TableItemType.TITLE;
        case SUB_TITLE: return TableItemType.SUB_TITLE;
        case SUB_SUB_TITLE: return TableItemType.SUB_SUB_TITLE;
        case SUB_FOOTNOTE: return TableItemType.SUB_FOOTNOTE;
        default: return TableItemType.FOOTNOTE;
        }
    }

    /** The text of a label: its text parts, else its own text. */
    static String text(LabelSpecification label) {
        StringBuilder b = new StringBuilder();
        // Text parts are joined in order with null parts skipped; only when none gives any text is
        // the label's own text used, trimmed.
        for (TextSpecification t : label.getTextSpecifications()) {
            if (t.getText() != null) {
                b.append(t.getText());
            }
        }
        if (b.length() == 0 && label.getText() != null) {
            b.append(label.getText().trim());
        }
        // Never null; empty when the label has no text at all.
        return b.toString();
    }

    /** The first source as rows of texts, a header row of column labels first; cut at the cell limit. */
    private List<String[]> tableCells() {
        List<String[]> rows = new ArrayList<String[]>();
        Source src = firstSource();
        if (src == null) {
            return rows;
        }
        String[] names = src.getColumnNames();
        String[] header = names.clone();
        if (specification != null) {
            for (SourceVariableSpecification v : specification.findDescendantsOfType(SourceVariableSpecification.class)) {
                for (int i = 0; i < names.length; i++) {
                    // Headers come from variable labels matched by source name alone, and a later
                    // match overwrites an earlier one.
                    if (names[i].equals(v.getSourceName()) && v.getLabel() != null) {
                        header[i] = v.getLabel();
                    }
                }
            }
        }
        rows.add(header);
        int cells = names.length;
        // A row is read only if it fits whole under the limit, counting the header, e.g. 3 columns
        // with limit 10 give header plus 2 rows (9 cells); the header is kept even when it alone
        // exceeds the limit.
        for (Iterator<Row> it = src.iterator(null); it.hasNext() && cells + names.length <= cellLimit;) {
            Row r = it.next();
            String[] row = new String[names.length];
            for (int i = 0; i < names.length; i++) {
                row[i] = r.getString(names[i]);
            }
            rows.add(row);
            cells += names.length;
        }
        return rows;
    }

    private Source firstSource() {
        // The first added user source, otherwise the first embedded source found in the
        // specification.
        if (!userSources.isEmpty()) {
            return userSources.values().iterator().next();
        }
        EmbeddedSourceSpecification[] e = specification == null ? new EmbeddedSourceSpecification[0]
                : specification.findDescendantsOfType(EmbeddedSourceSpecification.class);
        return e.length > 0 ? new EmbeddedSource(e[0]) : null;
    }

    // ------------------------------------------------------------------ output

    void paint(Graphics2DProcessor p, Layout l, float dx, float dy) {
        Graphics2D g = p.getGraphics();
        // Added again here, since the processor's graphics may not come from makeImage.
        g.addRenderingHints(renderingHints);
        for (Item i : l.items) {
            if (i.text != null) {
                p.setPaint(Color.black);
                // An empty AttributedString cannot take attributes, so empty text is drawn as a
                // single space.
                AttributedString as = new AttributedString(i.text.isEmpty() ? " " : i.text);
                as.addAttribute(java.awt.font.TextAttribute.FONT, i.font);
                float ascent = i.font.getLineMetrics("Xg", p.getFontRenderContext()).getAscent();
                // The baseline is the top plus the font's ascent; cells are inset by PAD on both
                // axes, labels are not.
                p.drawText(as.getIterator(), (float) i.bounds.getX() + dx + (i.cell != null ? PAD : 0),
                        (float) i.bounds.getY() + dy + (i.cell != null ? PAD : 0) + ascent, false);
            }
        }
        if (l.grid != null) {
            p.setPaint(Color.gray);
            Rectangle2D grid = l.grid;
            float y = (float) grid.getY() + dy;
            // One more line than rows, e.g. 3 rows draw 4 horizontal lines; after the last line
            // nothing is added.
            for (int r = 0; r <= l.rowHeights.length; r++) {
                p.draw(new java.awt.geom.Line2D.Float((float) grid.getX() + dx, y, (float) grid.getMaxX() + dx, y));
                y += r < l.rowHeights.length ? l.rowHeights[r] : 0;
            }
            float x = (float) grid.getX() + dx;
            // Likewise one vertical line per column edge, cols + 1 lines.
            for (int c = 0; c <= l.columnWidths.length; c++) {
                p.draw(new java.awt.geom.Line2D.Float(x, (float) grid.getY() + dy, x, (float) grid.getMaxY() + dy));
                x += c < l.columnWidths.length ? l.columnWidths[c] : 0;
            }
        }
        if (l.graphRect != null) {
            // The chart specification is rebuilt on every paint from the current data.
            JSONObject chart = chartSpec(l.graph);
            if (chart != null) {
                Rectangle r = l.graphRect;
                // The child graphics is translated and clipped to the frame, so the engine draws
                // from 0,0 at the frame's size.
                Graphics2D cg = (Graphics2D) g.create(r.x + Math.round(dx), r.y + Math.round(dy), r.width, r.height);
                Vis vis = new Vis(null);
                try {
                    // The engine is told not to validate the generated specification.
                    vis.setSpecificationValidation(false);
                    VisState state = vis.setSpecification(chart);
                    AWTGraphicsRenderer awt = new AWTGraphicsRenderer(cg, r.width, r.height, false);
                    try {
                        Renderer.render(awt, vis.makeSceneTree(new Dim(r.width, r.height), state).getSceneTree(), null);
                    } finally {
                        // The renderer is disposed before the engine, and the engine and the child
                        // graphics are released even if rendering throws.
                        awt.dispose();
                    }
                } finally {
                    vis.dispose();
                    cg.dispose();
                }
            }
        }
    }

    /** Gives the processor the table cells whose middle lies between the two heights (a page of the table). */
    void runProcessor(TableExportProcessor processor, double fromY, double toY) throws VisualizationException {
        processor.start();
        try {
            FontRenderContext frc = new FontRenderContext(null, true, false);
            // Laid out at the full output size, the same coordinates used to pick a page.
            Layout l = layout(frc, getOutputWidth(frc), getOutputHeight(frc));
            // The range is half-open, so for pages 0 to 500 and 500 to 1000 an item centered at
            // 500 goes only to the second.
            export(processor, l, fromY, toY);
        } finally {
            processor.finish();
        }
    }

    private void export(TableExportProcessor p, Layout l) {
        // Infinite bounds export every text piece.
        export(p, l, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
    }

    private void export(TableExportProcessor p, Layout l, double fromY, double toY) {
        // The grid sizes go to the processor before any item.
        p.setGrid(l.columnWidths, l.rowHeights);
        for (Item i : l.items) {
            // The graph frame has no text, so it is never exported.
            if (i.text == null || i.bounds.getCenterY() < fromY || i.bounds.getCenterY() >= toY) {
                continue;
            }
            // Labels get a zero-height span across all columns, at least one column wide when
            // there is no grid.
            TableItem t = new TableItem(i.type, i.cell == null ? new Rectangle(0, 0, Math.max(1, l.columnWidths.length), 0) : i.cell, i.bounds);
            t.setContents(i.text, null);
            if (specification != null && i.info.getId() != null) {
                t.setSpecification(specification.findById(i.info.getId()));
            }
            Object facet = i.info.get(ItemInfo.FACET_KEY);
            if (facet instanceof String[]) {
                t.setFacet((String[]) facet);
            }
            try {
                // Text such as "3.5" is also given as a number; text that does not parse stays
                // plain text.
                t.setNumber(Double.parseDouble(i.text), false);
            } catch (NumberFormatException e) {
                // text cell
            }
            // The alignment follows isNumeric after the attempt above: right for numbers, left for
            // text, always vertically centered.
            t.setAlignment(t.isNumeric() ? TableItem.ALIGN_RIGHT : TableItem.ALIGN_LEFT, TableItem.VALIGN_MIDDLE);
            p.addTableItem(t);
        }
    }

    /**
     * The chart specification of the graph for the com.ibm.vis engine: one data table holding the
     * variables its elements use (summarized per category when the element has a summary
     * statistic) and the elements with their positions ([y, x], the engine's order).
     */
    JSONObject chartSpec(GraphSpecification graph) {
        JSONArray fields = new JSONArray(), rows = new JSONArray(), elements = new JSONArray();
        VariableSpecification xAxis = null, yAxis = null;
        List<Object[]> columns = new ArrayList<Object[]>();
        for (ElementSpecification e : graph.getElementSpecifications()) {
            VariableSpecification x = e.getX(), y = e.getY();
            // The y values stay null when y is missing or not a source variable, which makes each
            // case count as 1.
            String[] xs = values(x), ys = values(y);
            // Elements with no source variable on x are left out of the chart.
            if (xs == null) {
                continue;
            }
            SummaryType summary = null;
            for (StatisticSpecification s : e.getStatistics()) {
                if (s instanceof SummaryStatisticSpecification) {
                    // With several summary statistics, the last one counts.
                    summary = ((SummaryStatisticSpecification) s).getMethod();
                }
            }
            boolean categorical = isCategorical(x, xs);
            List<String> cats = new ArrayList<String>();
            List<double[]> points = new ArrayList<double[]>();
            Map<String, List<Double>> groups = new LinkedHashMap<String, List<Double>>();
            for (int i = 0; i < xs.length; i++) {
                // x and y are read case by case, the i-th of each belonging together; cases with
                // missing x or unparsable y are dropped.
                double yv = ys == null ? 1 : parse(ys[i]);
                if (xs[i] == null || (ys != null && Double.isNaN(yv))) {
                    continue;
                }
                // Categories keep first-seen order and later become x positions 0, 1, 2 and so on.
                if (categorical) {
                    if (!groups.containsKey(xs[i])) {
                        groups.put(xs[i], new ArrayList<Double>());
                    }
                    groups.get(xs[i]).add(yv);
                } else if (!Double.isNaN(parse(xs[i]))) {
                    points.add(new double[] { parse(xs[i]), yv });
                }
            }
            for (Map.Entry<String, List<Double>> g : groups.entrySet()) {
                cats.add(g.getKey());
                // For example, x a,b,a with y 2,4,6 and a mean give the points (0,4) and (1,4);
                // without y each category gets its count.
                if (summary != null || ys == null) {
                    points.add(new double[] { cats.size() - 1, summarize(summary == null ? SummaryType.COUNT : summary, g.getValue()) });
                } else {
                    for (double v : g.getValue()) {
                        points.add(new double[] { cats.size() - 1, v });
                    }
                }
            }
            int n = columns.size();
            // Field ids are numbered per element: x0 and y0, then x1 and y1.
            String xid = "x" + n, yid = "y" + n;
            JSONObject xf = new JSONObject();
            xf.put("id", xid);
            xf.put("label", label(x));
            if (categorical) {
                JSONArray c = new JSONArray();
                c.addAll(cats);
                xf.put("categories", c);
            }
            JSONObject yf = new JSONObject();
            yf.put("id", yid);
            yf.put("label", y == null ? "Count" : label(y));
            fields.add(xf);
            fields.add(yf);
            // Each element's points become one column pair in the shared data table.
            columns.add(new Object[] { points });
            JSONObject el = new JSONObject();
            String name = e.getElementName();
            // "path" is called "line" for the engine; other element names pass through unchanged.
            el.put("type", "path".equals(name) ? "line" : name);
            JSONArray pos = new JSONArray();
            // The engine takes positions y first, then x.
            pos.add(ref(yid));
            pos.add(ref(xid));
            el.put("position", pos);
            elements.add(el);
            // The axes are titled from the first included element's variables.
            xAxis = xAxis == null ? x : xAxis;
            yAxis = yAxis == null ? y : yAxis;
        }
        if (elements.isEmpty()) {
            return null;
        }
        // rows: all columns side by side, padded with nulls
        int max = 0;
        // The longest element decides the row count, e.g. 3 and 2 points give 3 rows, the last
        // being [x, y, null, null].
        for (Object[] c : columns) {
            max = Math.max(max, ((List<?>) c[0]).size());
        }
        for (int r = 0; r < max; r++) {
            JSONArray row = new JSONArray();
            for (Object[] c : columns) {
                @SuppressWarnings("unchecked")
                List<double[]> pts = (List<double[]>) c[0];
                row.add(r < pts.size() ? (Object) pts.get(r)[0] : null);
                row.add(r < pts.size() ? (Object) pts.get(r)[1] : null);
            }
            rows.add(row);
        }
        JSONObject data = new JSONObject();
        data.put("id", "data");
        data.put("fields", fields);
        data.put("rows", rows);
        JSONArray dims = new JSONArray();
        // The dimensions follow the same order, y axis first.
        dims.add(axis(yAxis == null ? "Count" : label(yAxis)));
        dims.add(axis(label(xAxis)));
        JSONObject coords = new JSONObject();
        coords.put("dimensions", dims);
        // A transpose anywhere under the graph adds the engine's transpose transform.
        if (graph.findDescendantsOfType(com.qualara.vis.specification.coordinate.TransposeCoordinateSpecification.class).length > 0) {
            JSONObject transpose = new JSONObject();
            transpose.put("type", "transpose");
            JSONArray transforms = new JSONArray();
            transforms.add(transpose);
            coords.put("transforms", transforms);
        }
        JSONObject gram = new JSONObject();
        gram.put("coordinates", coords);
        gram.put("elements", elements);
        JSONArray dataArr = new JSONArray(), gramArr = new JSONArray();
        dataArr.add(data);
        gramArr.add(gram);
        JSONObject spec = new JSONObject();
        spec.put("data", dataArr);
        spec.put("grammar", gramArr);
        return spec;
    }

    private static JSONObject ref(String id) {
        // Builds {"field": {"$ref": id}}.
        JSONObject r = new JSONObject(), f = new JSONObject();
        r.put("$ref", id);
        f.put("field", r);
        return f;
    }

    private static JSONObject axis(String title) {
        // Builds {"axis": {"title": [title]}}.
        JSONObject a = new JSONObject(), d = new JSONObject();
        JSONArray t = new JSONArray();
        t.add(title);
        a.put("title", t);
        d.put("axis", a);
        return d;
    }

    private static String label(VariableSpecification v) {
        // The label wins, then the source column name, then the id; an empty string for no
        // variable.
        if (v == null) {
            return "";
        }
        if (v.getLabel() != null) {
            return v.getLabel();
        }
        return v instanceof SourceVariableSpecification && ((SourceVariableSpecification) v).getSourceName() != null
                ? ((SourceVariableSpecification) v).getSourceName() : String.valueOf(v.getId());
    }

    private static double parse(String s) {
        try {
            // Null, empty or unparsable text gives NaN, which callers treat as no value.
            return s == null || s.isEmpty() ? Double.NaN : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private boolean isCategorical(VariableSpecification v, String[] values) {
        // An explicit flag decides first, then the column type in the source, then the values
        // themselves.
        if (v.getCategorical() != null) {
            return v.getCategorical();
        }
        Source s = sourceOf(v);
        if (s != null && v instanceof SourceVariableSpecification) {
            String[] names = s.getColumnNames();
            VariableType[] types = s.getType();
            for (int i = 0; i < names.length && i < types.length; i++) {
                // Embedded sources report only null types, so their variables are always judged by
                // their values.
                if (names[i].equals(((SourceVariableSpecification) v).getSourceName()) && types[i] != null) {
                    return types[i].isCategorical();
                }
            }
        }
        // Any non-null value that is not a number makes it categorical, e.g. "1","2","x" is
        // categorical while "1", null is not.
        for (String x : values) {
            if (x != null && Double.isNaN(parse(x))) {
                return true;
            }
        }
        return false;
    }

    private static double summarize(SummaryType t, List<Double> v) {
        // Groups are never empty, so min and max end up finite and the mean never divides by zero.
        double sum = 0, min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY;
        for (double d : v) {
            sum += d;
            min = Math.min(min, d);
            max = Math.max(max, d);
        }
        switch (t) {
        // The cumulative kinds are computed per category, the same as their plain forms.
        case COUNT: case CUMULATIVE_COUNT: return v.size();
        case SUM: case CUMULATIVE_SUM: return sum;
        case MINIMUM: return min;
        case MAXIMUM: return max;
        case RANGE: return max - min;
        case MEDIAN: {
            List<Double> s = new ArrayList<Double>(v);
            Collections.sort(s);
            int n = s.size();
            // Example: 1,3,4,9 gives (3+4)/2 = 3.5, while 1,3,4 gives 3.
            return n % 2 == 1 ? s.get(n / 2) : (s.get(n / 2 - 1) + s.get(n / 2)) / 2;
        }
        // All other summary types are taken as the mean.
        default: return sum / v.size();
        }
    }

    private Source sourceOf(VariableSpecification v) {
        if (!(v instanceof SourceVariableSpecification)) {
            return null;
        }
        DataSpecification d = ((SourceVariableSpecification) v).getSource();
        Source s = d == null ? null : getSource(d.getId());
        // When the variable names no resolvable source, the first source is read instead.
        return s != null ? s : firstSource();
    }

    /** The values of a source variable, case by case; null for other variables. */
    private String[] values(VariableSpecification v) {
        Source s = v == null ? null : sourceOf(v);
        if (s == null) {
            return null;
        }
        String col = ((SourceVariableSpecification) v).getSourceName();
        List<String> out = new ArrayList<String>();
        // Only the one column is asked for; values come in row order, with null for missing
        // values.
        for (Iterator<Row> it = s.iterator(new String[] { col }); it.hasNext();) {
            out.add(it.next().getString(col));
        }
        return out.toArray(new String[0]);
    }

    /** An embedded source of the specification, read as a Source. */
    static final class EmbeddedSource implements Source {
        private final EmbeddedSourceSpecification spec;

        EmbeddedSource(EmbeddedSourceSpecification spec) {
            this.spec = spec;
        }

        public String getID() {
            return spec.getId();
        }

        public String[] getColumnNames() {
            return spec.getNames();
        }

        public String[] getSourceNames() {
            return spec.getNames();
        }

        public VariableType[] getType() {
            // An array of nulls, so no column has a known type.
            return new VariableType[spec.getNames().length];
        }

        public Iterator<Row> iterator(String[] columns) {
            final String[][] d = spec.getData();
            final List<String> names = java.util.Arrays.asList(spec.getNames());
            return new Iterator<Row>() {
                // Starts at 1, so the first row of the embedded data is never returned as a case;
                // the columns argument is not used.
                int r = 1;

                public boolean hasNext() {
                    return r < d.length;
                }

                public Row next() {
                    final String[] row = d[r++];
                    return new Row() {
                        public String getString(String variable) {
                            // Values are found by column name; an unknown name or a short row
                            // gives null.
                            int i = names.indexOf(variable);
                            return i < 0 || i >= row.length ? null : row[i];
                        }
                    };
                }
            };
        }
    }
}
