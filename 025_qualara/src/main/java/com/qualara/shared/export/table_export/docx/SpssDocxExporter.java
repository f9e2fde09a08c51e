/*
 * Builds a DOCX document with Apache POI from queued output items. Callers add items with addItem;
 * closeStream then sizes the paper, creates the document, sends each item to the text, table or
 * image writer in queue order, and writes the result to the stream. A pivot table is written in
 * one of three ways: as one whole table, as one table per page of a split layout, or as a selected
 * sub-range. The addLtCell overloads fill cells, the merge helpers join spans, and setCellBorder
 * styles each edge by area code. The paper fields, the target document, the dimension-line lists
 * and the shared normal paragraph style carry state between steps, so papers must be prepared
 * before the document is created.
 */
package com.qualara.shared.export.table_export.docx;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.Borders;
import com.qualara.java_client.core.documents.output.lighttable.CornerCell;
import com.qualara.java_client.core.documents.output.lighttable.DataCells;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.java_client.core.documents.output.lighttable.RowHeader;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.SimpleRenderer;
import com.qualara.java_client.core.documents.output.lighttable.FontProvider;
import com.lowagie.text.Chunk;
import com.lowagie.text.rtf.style.RtfParagraphStyle;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.java_client.core.documents.output.chart.graphservice.adapter.IChartAdapter;
import com.qualara.java_client.core.documents.output.export.OutputExporter;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.workbook.item.ProcedureItem;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.ExportCopyParams;
import com.qualara.shared.export.ExportError;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOutputResultItem;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.shared.export.ISpssExporter;
import com.qualara.shared.export.PageSetupExportOptions;
import com.qualara.shared.export.table_export.LightTableOutputManager;
import com.qualara.shared.export.table_export.TableImager;
import com.qualara.shared.export.table_export.common.HtmlToRtfTextParserListener;
import com.qualara.shared.export.table_export.common.IModelExportable;
import com.qualara.shared.export.table_export.common.SpssExportTextItemInfo;
import com.qualara.shared.export.table_export.common.SpssExportTextParaItem;
import com.qualara.shared.export.table_look.ColorDecoder;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.CustomOutputManager;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.interactivity.InformationController;
import com.qualara.vis.modelviewer.main.ModelViewerImpl;
import com.qualara.vis.modelviewer.view.View;
import com.qualara.vis.modelviewer.view.common.InformationView;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.font.TextAttribute;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ooxml.POIXMLProperties;
import org.apache.poi.util.Units;
import org.apache.poi.xwpf.usermodel.BreakType;
import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.UnderlinePatterns;
import org.apache.poi.xwpf.usermodel.VerticalAlign;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBorder;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPageMar;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPageSz;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSectPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTShd;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGrid;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGridCol;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTcBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTcPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTVMerge;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STBorder;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STJcTable;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STMerge;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STPageOrientation;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STShd;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTblLayoutType;

/**
 * Create MS DOCX document, with text, images, and tables.
 */
public class SpssDocxExporter implements ISpssExporter {
    /** 72 points per inch for printing. */
    private static final float DPI_PRINT = 72;

    /** Constant value for short term calculations. */
    private static float sSizeFactor = -1.0f;

    /** Factor from pixel widths to table grid column widths. */
    private static final double CONVERSION_FACTOR1 = 17.0;
    /** Twips per point. */
    private static final double CONVERSION_FACTOR = 20;

    /**
     * Destination of the finished document. closeStream and htmlToRtf close it and set the field
     * to null once they reach their final steps, after which isValid reports false.
     */
    protected OutputStream mOutputStream;
    /**
     * Created by createTargetDocument at the start of closeStream or htmlToRtf and set to null at
     * the end. Every writer method, and calculateScalingFactor, appends to or reads this document,
     * so they may only run between those two points.
     */
    protected XWPFDocument mTargetDocument; // The target DOCX document that we are translating to
    /**
     * Either given by the copy parameters or built once by prepareSpecPaper from the page options
     * or the default printer page. It stays null when there are no page options and wide tables
     * extend. When set, it takes priority over the as-is paper for images and table paging.
     */
    protected Paper mSpecPaper;  // Paper from specifications.
    /**
     * Rebuilt by prepareAsIsPaper on every export. It keeps the base paper's height and margins
     * but widens the imageable area to the widest queued item, so wide content fits without
     * scaling.
     */
    protected Paper mAsIsPaper;  // Largest from specifications and from items.
    /**
     * Text colour last applied by buildBaseTextStyle or by the text-item form of setRunFont; it is
     * overwritten on each styled text run.
     */
    protected Color mCurrentColor;
    /**
     * Items queued by addItem in call order. closeStream writes them in that order and clears the
     * queue after the write step.
     */
    protected Vector<ISpssExportable> mOutputItems = new Vector<ISpssExportable>();
    protected DocumentExportOptions mDocOptions;
    protected GraphExportOptions mGraphOptions;
    protected PageSetupExportOptions mPageOptions;
    /**
     * How tables wider than the page are handled. Wrapping is the default; the document options,
     * the copy parameters or setWideTableOption can replace it. It selects paging, font shrinking,
     * page widening and which paper the document uses.
     */
    protected IExportOptions.WideTablesOptions mWideTblOptions = IExportOptions.WideTablesOptions.WT_Wrap;
    /**
     * Cleared at the start of each export and returned as the same vector by getExportWarnings.
     */
    private Vector<IExportOutputResultItem> mWarnings;
    /**
     * Row indexes whose row header cell ended a dimension; data cells in those rows draw the
     * dimension line on their bottom edge. addTableItem clears it before each table.
     */
    private ArrayList<Integer> mRowDimLines = new ArrayList<Integer>();
    /**
     * Column indexes whose column header cell ended a dimension; later header cells and data cells
     * in those columns draw the dimension line on their right edge.
     */
    private ArrayList<Integer> mColDimLines = new ArrayList<Integer>();
    /**
     * Procedure items seen by addItem. When exactly one was added, createTargetDocument uses its
     * description as the document subject.
     */
    private ArrayList<ProcedureItem> mProcedures = new ArrayList<ProcedureItem>();

    /**
     * Takes the page setup and the wide-table mode from the document options when they are given.
     * Without options the page setup stays null, so prepareSpecPaper uses the default printer
     * page, or no spec paper when the mode extends.
     */
    public SpssDocxExporter(final OutputStream outputStream, final DocumentExportOptions docOptions, final GraphExportOptions graphOptions, final ISpssExportable.TextStyle style) {
        mOutputStream = outputStream;
        mDocOptions = docOptions;
        mGraphOptions = graphOptions;
        mPageOptions = (docOptions != null) ? docOptions.getPageSetup() : null;
        if (docOptions != null) {
            mWideTblOptions = docOptions.getWideTablesOption();
        }

        // Writes into the RTF library's static normal paragraph style, which the setRunFont
        // overloads read as their fallback font. The setting is therefore global and not held per
        // exporter.
        buildBaseTextStyle(style);

        mWarnings = new Vector<IExportOutputResultItem>();
    }

    /**
     * Constructor for the copy path: the paper, the wide-table mode and the text style come from
     * the copy parameters, and a paper given here is kept as-is by prepareSpecPaper. With null
     * parameters only the stream and the warning list are set, so wrapping stays the mode and the
     * default printer page is used.
     */
    public SpssDocxExporter(final OutputStream outputStream, final ExportCopyParams params) {
        mOutputStream = outputStream;

        if (params != null) {
            mSpecPaper = params.getPaper();
            mWideTblOptions = params.getWtOptions();
            buildBaseTextStyle(params.getTextStyle());
        }

        mWarnings = new Vector<IExportOutputResultItem>();
    }

    @Override
    public boolean isValid() {
        // True until closeStream or htmlToRtf reaches its close steps and sets the stream to null.
        return mOutputStream != null;
    }

    @Override
    public boolean addItem(final ISpssExportable item) {
        // A procedure item is recorded for the document subject and then queued like any other
        // item.
        if (item instanceof ProcedureItem) {
            mProcedures.add((ProcedureItem) item);
        }

        // A null item is rejected with false and not queued. Because of the instanceof test above,
        // it is also never recorded as a procedure.
        if (item == null) {
            return false;
        }

        mOutputItems.add(item);
        return true;
    }

    /**
     * Runs the whole export. Papers come first because createTargetDocument reads them, then each
     * queued item in order, then the write. A failed write is logged and reported as false, but
     * the document and the stream are still closed. Any other exception skips the close steps and
     * returns false. The exception is an exception whose cause is an OutOfMemoryError: it is
     * raised again as a new OutOfMemoryError.
     */
    @Override
    public boolean closeStream() {
        try {
            // Warnings belong to a single export, so any left over from an earlier run are
            // dropped.
            mWarnings.clear();

            // Create the target DOCX document
            preparePapers();
            mTargetDocument = createTargetDocument();

            for (ISpssExportable item : mOutputItems) {
                TraceSettings.trace1("SpssDocxExporter.closeStream( ) - " + item.getDescription(), 67108864);
                // Items are written strictly in queue order, so page breaks and paragraph spacing
                // depend on the order in which addItem was called.
                addItemInternal(item);
            }

            boolean written = true;
            try {

                // Write docx document
                mTargetDocument.write(mOutputStream);
            } catch (Exception e) {

                System.err.println("An exception occured in creating the DOCX document." + e.getMessage());
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
                written = false;

            }

            // The document and the stream are closed even when writing failed, and the method
            // then returns false.
            mTargetDocument.close();
            mOutputStream.close();
            // Clearing the queue after the write means a second call would produce a document with
            // no items.
            mOutputItems.clear();
            mTargetDocument = null;
            mOutputStream = null;
            return written;

        } catch (Exception e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);

            // Only an exception that wraps an OutOfMemoryError escapes. An OutOfMemoryError thrown
            // directly is an Error, not an Exception, so this handler never catches it and it
            // propagates unchanged.
            if (e.getCause() instanceof OutOfMemoryError) {
                throw new OutOfMemoryError(); // re-throw
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean htmlToRtf(String htmlContents) {
        if ((htmlContents == null) || (htmlContents.length() == 0)) {
            return false;
        }

        try {
            mWarnings.clear();

            // Create the target DOCX document
            preparePapers();
            mTargetDocument = createTargetDocument();

            // Translate the HTML contents, left aligned
            addTextItem(htmlContents, 0, false);

            // Unlike closeStream, a failed write here goes to the catch below. The document and
            // the stream are then left open, and the method returns false.
            mTargetDocument.write(mOutputStream);
            mTargetDocument.close();
            mOutputStream.close();
            mOutputItems.clear();
            mTargetDocument = null;
            mOutputStream = null;
            return true;

        } catch (Exception e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);

            if (e.getCause() instanceof OutOfMemoryError) {
                throw new OutOfMemoryError(); // re-throw
            } else {
                return false;
            }
        }
    }

    @Override
    public void setWideTableOption(final IExportOptions.WideTablesOptions opt) {
        mWideTblOptions = opt;
    }

    @Override
    public IExportOptions.WideTablesOptions getWideTableOption() {
        return mWideTblOptions;
    }

    @Override
    public Vector<IExportOutputResultItem> getExportWarnings() {
        return mWarnings;
    }

    @Override
    public void doDocExcelExport(ISpssExportable item, DocumentExportOptions docOptions) {
    }

    /**
     * Merges the bold, italic and underline flags into one style mask, with underline as the value
     * 4 next to Font.BOLD 1 and Font.ITALIC 2; bold plus underline gives 5. The font name is
     * mapped to an installed family and the size converted through FontUtil, and all of it is
     * stored in the shared normal style. A null style leaves the shared style and the current
     * colour unchanged.
     */
    protected void buildBaseTextStyle(final ISpssExportable.TextStyle config) {
        if (config != null) {
            int fontStyle = Font.PLAIN;
            if (config.isBold()) {
                fontStyle |= Font.BOLD;
            }
            if (config.isItalic()) {
                fontStyle |= Font.ITALIC;
            }
            if (config.isUnderline()) {
                fontStyle |= 4; // underline
            }

            RtfParagraphStyle.STYLE_NORMAL.setFontName(fontNameToInstalledFont(config.getFontName()));
            RtfParagraphStyle.STYLE_NORMAL.setSize(FontUtil.physicalToLogicalSize(config.getFontSize()));
            RtfParagraphStyle.STYLE_NORMAL.setStyle(fontStyle);

            // The single-int Color constructor ignores alpha bits, so the base text colour is
            // always opaque.
            mCurrentColor = new Color(config.getColorValue());
            RtfParagraphStyle.STYLE_NORMAL.setColor(mCurrentColor);
        }
    }

    /**
     * This prepares paper variables to be used for all the exportable items.
     */
    protected void preparePapers() {
        // The order matters: prepareAsIsPaper uses the spec paper built here as its base, and
        // falls back to the default printer page only when none was built.
        prepareSpecPaper();
        prepareAsIsPaper();
    }

    protected void addItemInternal(final ISpssExportable item) {
        // Dispatches by export type. Text items need non-null contents. Both table types go to
        // addTableItem, and image and other types go to addImageItem. Any other type writes
        // nothing.
        final ISpssExportable.ExportItemType type = item.getExportItemType();

        if (type == ISpssExportable.ExportItemType.eText) {
            if (item.getExportTextContents() != null) {
                addTextItem(item.getExportTextContents(), item.getExportAlignment(), item.getPageBreak());
            }
        } else if ((type == ISpssExportable.ExportItemType.eTable) || (type == ISpssExportable.ExportItemType.eLtTable)) {
            addTableItem(item);
        } else if ((type == ISpssExportable.ExportItemType.eImage) || (type == ISpssExportable.ExportItemType.eOther)) {
            addImageItem(item);
        }
    }

    /**
     * Appends one paragraph for a text item. HTML is recognised only by a leading "<htm" prefix,
     * and only then is each parsed piece's text massaged. Each parsed piece becomes its own run
     * with its own font and colour.
     */
    protected void addTextItem(final String htmlText, final int align, final boolean newPage) {
        final boolean isHtmlText = htmlText.startsWith("<htm");
        final int paragraphCount = mTargetDocument.getParagraphs().size();
        boolean multipleParagraphs = false;
        // Once the document already holds more than one paragraph, spacing of 200 is set before
        // the new one. POI measures this in twentieths of a point, so that is 10 points.
        if (paragraphCount > 1) {
            multipleParagraphs = true;
        }

        final XWPFParagraph p = mTargetDocument.createParagraph();
        p.setAlignment(getHorzAlignment(align));
        if (multipleParagraphs) {
            p.setSpacingBefore(200);
        }
        // The first run only carries the optional page break, so the break comes before any text
        // run of the item.
        XWPFRun r = p.createRun();
        if (newPage) {

            r.addBreak(BreakType.PAGE);

        }
        // If parsing fails, the result is null and the paragraph keeps only that first run; the
        // item's text is lost but the export continues.
        SpssExportTextParaItem paraItem = parse(htmlText);
        if (paraItem != null) {
            for (SpssExportTextItemInfo item : paraItem.getTextList()) {
                r = p.createRun();
                setRunFont(r, item, 1.0f);
                final String textContent = isHtmlText ? massageText(item.getText()) : htmlText;
                // Embedded newlines become separate setText calls on the same run, each followed
                // by a carriage return. For example "a\nb" writes "a", a return, "b", and a
                // return.
                if (textContent.contains("\n")) {
                    final String[] strings = textContent.split("\n");
                    for (String string : strings) {
                        r.setText(string);
                        r.addCarriageReturn();
                    }

                } else {
                    r.setText(textContent);
                }
            }
        }
    }

    protected void addTableItem(final ISpssExportable item) {
        // A null source raises ExportError. A non-null source that is not a LightPivotTable writes
        // nothing.
        Object srcObject = item.getExportSource();
        if (srcObject == null) {
            throw new ExportError("Can't get source object for DOCX export");
        }

        if (srcObject instanceof LightPivotTable) {
            addTableItem(item, (LightPivotTable) srcObject);
        }
    }

    /**
     * Writes one pivot table. Every layer is written when layers are to be exported now, either
     * because the options say so or because FontUtil.isOmsCall reports true, and no cells are
     * selected. Otherwise only the current layer is written, or the selection through
     * generateLtSubtable. Wrap mode splits each layer into pages taken from
     * LightTableOutputManager and writes one table per page; the other modes write one whole
     * table. Exceptions are logged and end only this table.
     */
    protected void addTableItem(final ISpssExportable item, final LightPivotTable table) {
        XWPFParagraph p = mTargetDocument.createParagraph();
        XWPFRun run = p.createRun();
        if (item.getPageBreak()) {

            run.addBreak(BreakType.PAGE);

        }

        try {
            // The row dimension lines belong to one table, so lines recorded for the previous
            // table are dropped before any cell of this one is styled.
            mRowDimLines.clear();

            final boolean exportAllLayers = item.isExportAllLayers();
            final boolean exportAllLayersOnSeparatePages = item.isExportAllLayersOnSeparatePages();

            final boolean exportAllLayersRightNow = (mDocOptions != null && mDocOptions.isExportAllLayers(exportAllLayers)) || FontUtil.isOmsCall();
            // A page break after each page or table is added only when separate pages per layer
            // were asked for and the pivot table option follows the print-layer setting.
            final boolean onPageBreak = (exportAllLayersOnSeparatePages && mDocOptions != null
                && mDocOptions.getPivotTableOption() == IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);

            int numlayers = -1;
            if (item.getSelectedCells() == null
                && (mWideTblOptions == IExportOptions.WideTablesOptions.WT_Wrap || exportAllLayersRightNow)) {
                // The layer count stays -1 unless no cells are selected and the mode wraps or all
                // layers go out now; only a count of 0 or more enables the per-layer loop below.
                numlayers = table.getLayerCount();
            }
            // Works on a clone so the shared paper keeps its own imageable area. The area is moved
            // to the origin and enlarged by dividing by 0.75 and 0.9; a 540 x 648 area becomes 720
            // x 720 for the output manager's page layout.
            final Paper exportPaper = (Paper) (mSpecPaper != null ? mSpecPaper : mAsIsPaper).clone();
            exportPaper.setImageableArea(0, 0, exportPaper.getImageableWidth() / 0.75, exportPaper.getImageableHeight() / 0.9);

            // The orientation follows the clone's proportions. The same page format is passed for
            // both page-format parameters of the output manager.
            final PageFormat pageFormat = createPageFormatForCustomOutputMgr(exportPaper);
            final LightTableOutputManager custOutputMgr = new LightTableOutputManager(table, new SimpleRenderer(table), pageFormat, pageFormat);
            // Shrink-to-fit is enabled only in shrink mode. The second argument is true in every
            // case here.
            custOutputMgr.setShrinkToFit(mWideTblOptions == IExportOptions.WideTablesOptions.WT_Shrink, true);

            // When break points are preserved, the item's visible break points and keep-together
            // maps are passed to the manager for both directions, with the true variant first and
            // the false variant second. Only a LightTableItem supplies them.
            if (mDocOptions != null && mDocOptions.isPreserveBreakPoints()) {
                if (item instanceof LightTableItem) {
                    final LightTableItem ltItem = (LightTableItem) item;
                    custOutputMgr.setPageBreak(
                            ltItem.getVisibleBreakpointIndexSet(true),
                            ltItem.getVisibleBreakpointIndexSet(false),
                            ltItem.getVisibleTogetherMap(true),
                            ltItem.getVisibleTogetherMap(false));
                }
            }

            if (numlayers >= 0 && exportAllLayersRightNow) {
                for (int layer = 0; layer < numlayers; layer++) {
                    // A single-layer table keeps its current layer. With more layers, each one is
                    // made current in turn, which changes what getCurrentLayer returns to every
                    // writer called below.
                    if (numlayers > 1) {
                        table.setCurrentLayerIndex(layer);
                    }

                    // Layers after the first start a fresh paragraph and run, which any page break
                    // calls below then use.
                    if (layer > 0) {
                        p = mTargetDocument.createParagraph();
                        run = p.createRun();
                    }

                    // Row cache sized by the data row count. The page writers fetch rows into it
                    // lazily and reuse them across the column pages of one row of pages.
                    final CellData[][] tmpCells = new CellData[table.getCurrentLayer().getDataCells().getDataCellsDimension().height][];
                    if (mWideTblOptions == IExportOptions.WideTablesOptions.WT_Wrap) {
                        // These span maps live for one layer. The page writers store header spans
                        // that are cut at a page edge under the page index, and the next page in
                        // that direction reads them back.
                        final Map<Integer, CellSpanInfo> rowSpanInfos = new HashMap<Integer, CellSpanInfo>();
                        final Map<Integer, CellSpanInfo> colSpanInfos = new HashMap<Integer, CellSpanInfo>();
                        final Dimension sizeInPages = custOutputMgr.getSizeInPages();
                        // Pages are visited one row of pages at a time, so row 0's column pages 0,
                        // 1 and 2 come before row 1's column page 0. The carried-over spans depend
                        // on this order.
                        for (int row = 0; row < sizeInPages.height; row++) {
                            for (int column = 0; column < sizeInPages.width; column++) {
                                // Column pages after the first get a new paragraph, so each page's
                                // table stands apart from the previous one and any break lands
                                // between them.
                                if (column > 0) {
                                    p = mTargetDocument.createParagraph();
                                    run = p.createRun();
                                }
                                // A page that begins at a preserved break point gets a page break
                                // before its table.
                                if (custOutputMgr.isBreakPointPage(column, row)) {

                                    run.addBreak(BreakType.PAGE);

                                }
                                // The last-column flag lets only the final column page of the
                                // caption row write captions and footnotes. The multiple-pages
                                // flag makes calculateScalingFactor return 1, so split pages are
                                // never narrowed.
                                generateLightTableOnePage(table, custOutputMgr, new Dimension(column, row), item.getExportAlignment(), tmpCells, rowSpanInfos, colSpanInfos, column == sizeInPages.width - 1, sizeInPages.width > 1);

                                // In the all-layers path the break follows every page. In the
                                // single-layer path below it follows the whole table.
                                if (onPageBreak) {

                                    run.addBreak(BreakType.PAGE);


                                }
                                // An interrupted thread ends this table's export without an error.
                                // Pages already written stay in the document.
                                if (Thread.currentThread().isInterrupted()) {
                                    return;
                                }
                            }
                        }
                    } else {
                        // Non-wrap modes write the current layer as one table with the same row
                        // cache.
                        generateLightTable(table, item.getExportAlignment(), tmpCells);
                    }
                }
            } else {
                // create a customOutMgr to get the size of the table.
                final Dimension sizeInPages = custOutputMgr.getSizeInPages();
                // repeat rows and cols
                if (item.getSelectedCells() == null) {
                    TraceSettings.trace1("Making ( " + sizeInPages.height + ", " + sizeInPages.width + " ) tables:", 64);
                    // The same lazy row cache as in the all-layers path, for the current layer
                    // only.
                    final CellData[][] tmpCells = new CellData[table.getCurrentLayer().getDataCells().getDataCellsDimension().height][];
                    if (mWideTblOptions == IExportOptions.WideTablesOptions.WT_Wrap) {
                        final Map<Integer, CellSpanInfo> rowSpanInfos = new HashMap<Integer, CellSpanInfo>();
                        final Map<Integer, CellSpanInfo> colSpanInfos = new HashMap<Integer, CellSpanInfo>();
                        for (int row = 0; row < sizeInPages.height; row++) {
                            for (int column = 0; column < sizeInPages.width; column++) {
                                if (column > 0) {
                                    p = mTargetDocument.createParagraph();
                                    run = p.createRun();
                                }
                                if (custOutputMgr.isBreakPointPage(column, row)) {

                                    run.addBreak(BreakType.PAGE);

                                }
                                generateLightTableOnePage(table, custOutputMgr, new Dimension(column, row), item.getExportAlignment(), tmpCells, rowSpanInfos, colSpanInfos, column == sizeInPages.width - 1, sizeInPages.width > 1);

                                if (Thread.currentThread().isInterrupted()) {
                                    return;
                                }
                            }
                        }
                    } else {
                        generateLightTable(table, item.getExportAlignment(), tmpCells);
                    }
                } else { // export selection.
                    // The selection path ignores the page layout and writes a single sub-table.
                    generateLtSubtable(item, table, item.getExportAlignment());
                }
                if (onPageBreak) {

                    run.addBreak(BreakType.PAGE);

                }
            }

        } catch (Exception e) {
            // Failures are logged, and the rest of the document is still written by closeStream.
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }
    }

    /**
     * Writes an image item after an optional page break. Model viewers export their views. Other
     * output items first try a high-resolution file render. The item's rendered image is used when
     * that render fails, or when the item is a header item or not an output item.
     */
    protected void addImageItem(ISpssExportable item) {
        XWPFParagraph p = mTargetDocument.createParagraph();
        XWPFRun run = p.createRun();
        if (item.getPageBreak()) {

            run.addBreak(BreakType.PAGE);

        }
        if (item instanceof IModelExportable) {
            exportModelViews(mDocOptions, (IModelExportable) item);
        } else {
            boolean addedOriginalImage = false;
            // Header items are output items, but they are always written from their rendered
            // image.
            if (item instanceof IOutputItem && !(item instanceof HeaderItem)) { // Note, HeaderItem is an
                // IOutputItem but should not have images added for it.
                addedOriginalImage = addImage((IOutputItem) item, item.getExportAlignment());
            }
            if (!addedOriginalImage) {
                // If the original image failed, fall back to the rendered image of the item.
                addImage(item.getExportRenderedImage(), item.getExportAlignment());
            }

        }
    }

    /**
     * Renders the item to a temporary file, EMF on Windows and PNG elsewhere, and embeds it scaled
     * to fit the page. It returns false without embedding for charts whose adapter reports a type
     * other than VIZML_CHART, zero-sized items, a failed render or any exception, so callers can
     * fall back to the rendered image.
     */
    protected boolean addImage(final IOutputItem outputItem, final int align) {
        if (outputItem == null) {
            return false;
        }

        if (outputItem instanceof ChartItem) { // only VizML charts are written out through OutputExporter here,
            // other charts fall back to the rendered image.
            IChartAdapter chartAdapter = ((ChartItem) outputItem).getChartAdapter();
            // A chart without an adapter is not filtered here and goes on to the file render.
            if (null != chartAdapter) {
                ChartType chartType = chartAdapter.getChartType();
                if (chartType != ChartType.VIZML_CHART) {
                    return false;
                }
            }
        }

        try {
            final int width = outputItem.getWidth();
            final int height = outputItem.getHeight();
            if (width == 0 || height == 0) {
                return false; // Not much in that..
            }
            // The temp directory comes from the preferences and falls back to the JVM temp
            // directory when it is unset or empty.
            String path = PrefsMgr.getPrefsMgr().getTempPath();

            if (path == null || path.length() == 0) {
                path = System.getProperty("java.io.tmpdir");
            }

            final File tempPath = new File(path);
            // A directory created here is also registered for deletion when the JVM exits.
            if (!tempPath.exists()) {
                tempPath.mkdirs();
                tempPath.deleteOnExit();
            }

            boolean isWindowsOS = OSInfo.getOSType() == OSInfo.OSType.WIN;

            // The file is created empty. The input stream opened on it is read only later, by
            // addPicture, after the render below has written the file.
            final File tempFile = File.createTempFile("temp", isWindowsOS ? ".emf" : ".png", tempPath);
            final InputStream is = new FileInputStream(tempFile);
            final boolean retValue;
            // The EMF render takes the item's size and the graph options; the PNG render takes
            // only the path.
            if (isWindowsOS) {
                retValue = OutputExporter.writeEMF(outputItem, tempFile.getAbsolutePath(), width, height,
                        mGraphOptions, false, null, mOutputStream);
            } else {
                retValue = OutputExporter.writePNG(outputItem, tempFile.getAbsolutePath());
            }
            // Only a successful render is embedded, in a new paragraph aligned by
            // getHorzAlignment.
            if (retValue) {
                final XWPFParagraph p = mTargetDocument.createParagraph();
                p.setAlignment(getHorzAlignment(align));
                final XWPFRun r = p.createRun();
                double scaleRatio = 1.0f;
                // The spec paper wins over the as-is paper, the same choice addTableItem makes.
                final Paper paper = mSpecPaper != null ? mSpecPaper : mAsIsPaper;
                // If either side is larger than the imageable area, the image is scaled by the
                // smaller of the width and height ratios. For example, 800 x 400 on a 540-wide page
                // becomes 540 x 270.
                if ((width > paper.getImageableWidth()) || (height > paper.getImageableHeight())) {
                    scaleRatio = Math.min(paper.getImageableWidth() / width, paper.getImageableHeight() / height);
                }
                // Units.toEMU converts points to EMUs at 12700 per point, so the item's pixel size
                // is treated as points. An unscaled 400-wide item becomes 5,080,000 EMU.
                r.addPicture(is, isWindowsOS ? XWPFDocument.PICTURE_TYPE_EMF : XWPFDocument.PICTURE_TYPE_PNG,
                        isWindowsOS ? "img.emf" : "img.png", Units.toEMU(width * scaleRatio), Units.toEMU(height * scaleRatio));
            }
            // The stream is closed on both paths. The temporary file is only marked for deletion
            // at exit, so it stays on disk while the JVM runs.
            is.close();
            tempFile.deleteOnExit();
            if (retValue) {
                return true;
            }
            TraceSettings.trace1("SpssDocxExporter: write as high-res image failed", 15);
        } catch (Exception e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);

        }
        return false;

    }

    /**
     * Encodes the image as PNG in memory and embeds it in its own aligned paragraph, scaled down
     * to the imageable area when it is larger. A null image writes nothing. An encoding error is
     * logged and writes nothing; an embedding error is logged after the paragraph was added, so an
     * empty paragraph remains.
     */
    protected void addImage(final RenderedImage image, final int align) {
        if (image == null) {
            return; //	Not much in that..
        }
        try {
            final ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
            ImageIO.write(image, "PNG", ImageIO.createImageOutputStream(bytesOut));
            final InputStream bytesIn = new ByteArrayInputStream(bytesOut.toByteArray());
            final XWPFParagraph p = mTargetDocument.createParagraph();
            p.setAlignment(getHorzAlignment(align));
            final XWPFRun r = p.createRun();
            double width = image.getWidth();
            double height = image.getHeight();
            double scaleRatio = 1.0f;
            final Paper paper = mSpecPaper != null ? mSpecPaper : mAsIsPaper;
            // The same scaling is used for rendered images, with pixels treated as points.
            if ((width > paper.getImageableWidth()) || (height > paper.getImageableHeight())) {
                scaleRatio = Math.min(paper.getImageableWidth() / width, paper.getImageableHeight() / height);
            }
            // Pixels become EMUs through Units.toEMU as if they were points, so a 600 x 500 image
            // on a 468 x 648 area is scaled by 0.78 to 468 x 390.
            r.addPicture(bytesIn, XWPFDocument.PICTURE_TYPE_PNG, "img.png", Units.toEMU(width * scaleRatio), Units.toEMU(height * scaleRatio));
            bytesIn.close();

        } catch (Exception e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }
    }

    /**
     * Writes one page of a wrapped table.
     *
     * @param root the table
     * @param customOutputMgr the output manager that splits the table into pages
     * @param pageIndex the page index (width: column page, height: row page)
     * @param align the table alignment
     * @param tmpCells cache of data rows
     * @param rowSpanInfos row header spans carried over between row pages
     * @param colSpanInfos column header spans carried over between column pages
     * @param lastPageForRow true for the last column page of a row of pages
     * @param multiplePagesForRow true if a row of pages has more than one column page
     */
    protected void generateLightTableOnePage(final LightPivotTable root, final LightTableOutputManager customOutputMgr, final Dimension pageIndex, final int align, final CellData[][] tmpCells, final Map<Integer, CellSpanInfo> rowSpanInfos, final Map<Integer, CellSpanInfo> colSpanInfos, final boolean lastPageForRow, boolean multiplePagesForRow) {
        TraceSettings.trace1("generateLightTableOnePage( " + pageIndex.height + ", " + pageIndex.width + " )", 64);

        final Dimension rowHeaderCellDim = root.getRowHeaderCellDimensions();
        final Dimension colHeaderCellDim = root.getColumnHeaderCellDimensions();
        // Page width in the manager's units: the start x of this column page plus its width plus
        // one. A start of 40 and a width of 500 give 541, which calculateScalingFactor compares
        // with the document page.
        final int pageWidth = customOutputMgr.getColumnHeaderStartXs()[pageIndex.width]
                + customOutputMgr.getColumnHeaderWidths()[pageIndex.width] + 1;

        // The manager's column starts count from the table's left edge, so subtracting the row
        // header width gives a data column index. With 2 row header columns, a page starting at 7
        // and 4 columns, data columns 5 to 8 form the page.
        final int colPageStart = (customOutputMgr.getColumnHeaderDimStarts()[pageIndex.width] - rowHeaderCellDim.width);
        final int colPageStop = colPageStart + customOutputMgr.getColumnHeaderDimCounts()[pageIndex.width];

        // One caption row when the title has height, plus the layer label rows when they are
        // shown.
        final int captionLayers = root.getTitleCellBounds().height > 0 ? 1 : 0;
        final int numCapRows = captionLayers + (root.isLayerLabelShowing() ? root.getlayerLabelRowCount() : 0);
        // row header starts below the table title, the layer labels and all column header layers.
        final int rowStartVal = numCapRows + colHeaderCellDim.height;

        // The same shift for rows: the page's first row minus the rows above the row header gives
        // a data row index, which is negative while the range still starts among the title or
        // column header rows.
        final int rowPageStart = (customOutputMgr.getRowHeaderDimStarts()[pageIndex.height] - rowStartVal);
        final int rowPageStop = rowPageStart + customOutputMgr.getRowHeaderDimCounts()[pageIndex.height];

        // Pages past the caption page write nothing. Pages before it are skipped when their row
        // range falls above the data. The caption page itself always goes on to the caption
        // branch.
        final int lastCaptionPage = customOutputMgr.getCaptionFootnotePageIndex();
        if ((pageIndex.height < lastCaptionPage) && (rowPageStart < 0 || rowPageStop < 0)) {
            return;
        } else if (pageIndex.height > lastCaptionPage) {
            return;
        }

        try {
            // Widths of this column page's columns. An empty result writes no table at all.
            final int[] pageColumnWidth = customOutputMgr.getColumnsForPage(customOutputMgr, pageIndex.width);

            final int columnCount = pageColumnWidth.length;

            if (columnCount < 1) {
                return;
            }

            final int rowCount;
            Dimension tableCellDim = root.getTableCellDimensions();
            Dimension tableDim = root.getTableCellDimensions1();
            // A page whose row range lies inside the data uses the row count from
            // getTableCellDimensions1; otherwise the difference between the two table dimensions
            // is used.
            if (rowPageStart >= 0 && rowPageStop >= 0) {

                rowCount = tableDim.height;
            } else {
                rowCount = (tableCellDim.height - tableDim.height);
            }

            // The table is created with all its rows up front. Two of the addLtCell overloads
            // append a row when getRow returns null; the others expect the row to exist.
            final XWPFTable table = mTargetDocument.createTable(rowCount, columnCount);
            // POI's default borders are removed, so only the edges that setCellBorders draws from
            // the table look appear.
            table.removeBorders();
            final ParagraphAlignment tableAlign = getHorzAlignment(align);
            setTableAlign(table, tableAlign);
            // Scaling is below 1 only when the page is wider than the document page and there is a
            // single column page. Column widths then shrink, and in shrink mode the fonts shrink
            // too.
            final float scaleFactor = calculateScalingFactor(pageWidth, multiplePagesForRow);
            final float[] modifiedPageColumnWidth = applyScalingFactor(pageColumnWidth, scaleFactor);

            // The fixed layout makes the grid widths below the final column widths instead of
            // autofitting the columns to content.
            table.getCTTbl().getTblPr().addNewTblLayout().setType(STTblLayoutType.FIXED);

            final CTTblGrid tableGrid = table.getCTTbl().addNewTblGrid();
            for (int x = 0; x < columnCount; x++) {
                CTTblGridCol gridCol = tableGrid.addNewGridCol();
                // Each grid width is the scaled pixel width times 17, truncated. A 100-pixel
                // column at scale 0.8 gives 1360.
                gridCol.setW(BigInteger.valueOf((int) (modifiedPageColumnWidth[x] * CONVERSION_FACTOR1)));
            }

            // first row for each page starts at zero
            int wRowCount = 0;
            int wColCount = 0;
            // Fonts shrink only in shrink mode. Wrap and extend modes keep the font sizes even
            // when the column widths were scaled.
            float scaleFac = scaleFactor;
            if (mWideTblOptions != IExportOptions.WideTablesOptions.WT_Shrink) {
                scaleFac = 1.0f;
            }
            // Include table titles and footnotes in the wide table
            final boolean exportCaptionsAndTitles = mDocOptions == null || mDocOptions.isIncludeFootnotesAndCaptions();
            // printing title cells on each departitioned page.
            if (pageIndex.height < lastCaptionPage) {
                // Every page before the caption page writes the title again, so each row page of a
                // wrapped table repeats it above its headers.
                if (root.isTitleShowing()) {
                    // Do we have any cell footnote markers?
                    boolean hasFootnotes = false;
                    // Footnote ids are looked up at row 0 and column 0. A title without text but
                    // with footnote markers still gets its row.
                    int[] footnoteNmbrs = root.getFootnoteHandler()
                            .getCellFootnoteIds(wRowCount, 0);
                    if (footnoteNmbrs != null && footnoteNmbrs.length > 0) {
                        hasFootnotes = true;
                    }

                    // export title anyway if it has footnotes
                    final String tableTitle = root.getTableTitle();
                    if (tableTitle != null && tableTitle.length() > 0 || hasFootnotes) {
                        // The title spans every column of this page and moves the write row down
                        // only when it is actually written.
                        addLtCell(root, table, root.getTitleCell(), wRowCount, wColCount, wColCount, 1, columnCount, root.getTitleFormat(), root.getTitleFontProvider(), scaleFac, exportCaptionsAndTitles, root.getTitleFont(), false);
                        wRowCount += 1;
                    }
                }
                if (root.isLayerLabelShowing()) {
                    // The write row advances by the table's layer label row count, however many
                    // rows exportLayerLabel actually filled.
                    exportLayerLabel(root, table, wRowCount, wColCount, columnCount, scaleFac, exportCaptionsAndTitles);
                    wRowCount += root.getlayerLabelRowCount();
                }
                // Corner rows start below the title and the layer labels. headerStart moves down
                // one row for each corner data row, even one that is null.
                int headerStart = wRowCount;
                boolean tblHdrCornerCellsExported = false;
                final TableLayer visLayer = root.getCurrentLayer();
                final CornerCell cornerCell = visLayer.getCornerCell();
                final int[] rowHeights = root.getTableMeasurer().getRowHeights();
                final int[] columnWidths = root.getTableMeasurer().getColumnWidths();
                // write the corner cell data.
                HeaderCellData[][] headerCellData = cornerCell.getCornerCellData();
                if ((headerCellData != null) && (headerCellData.length > 0)) {
                    // Per-column markers for the corner: which columns a cell has covered, and
                    // that cell's row span. The first corner row uses them to place empty cells
                    // only in uncovered columns.
                    int[] spannedCol = new int[headerCellData[0].length];
                    int[] rowSpan = new int[headerCellData[0].length];
                    for (int i = 0; i < headerCellData.length; i++) {
                        // The column position restarts for each corner row and advances by one for
                        // each corner entry, whether it is null or not.
                        int currentY = 0;
                        if (headerCellData[i] != null) {

                            HeaderCellData[] rowData = headerCellData[i];
                            for (int index = 0; index < rowData.length; index++) {
                                final HeaderCellData cellData = rowData[index];
                                if (cellData != null) {
                                    int rSpan = cellData.getRowSpan();
                                    int cSpan = cellData.getColumnSpan();
                                    int tempSpan = cSpan;
                                    int tempSpan1 = 0;
                                    // Columns of zero width inside the span are counted, and the
                                    // span shrinks by that count only if at least one column stays
                                    // visible. A span of 3 with 1 hidden column becomes 2; with
                                    // all 3 hidden it stays 3.
                                    for (int j = 0; j < cSpan; j++) {
                                        if (columnWidths[i + index + j] == 0) {
                                            tempSpan1 += 1;
                                        }
                                    }
                                    if (tempSpan - tempSpan1 > 0 && tempSpan - tempSpan1 < tempSpan) {
                                        tempSpan = tempSpan - tempSpan1;
                                    }
                                    for (int j = 0; j < tempSpan; j++) {
                                        spannedCol[index + j] = 1;
                                        rowSpan[index + j] = rSpan;
                                    }
                                    addLtCell(root, table, cellData, headerStart, currentY, currentY, rSpan, tempSpan, root.getCornerFormat(), root.getCaptionFontProvider(), scaleFac, exportCaptionsAndTitles, visLayer.getCornerCell().getCellFont(cellData), false);
                                    // The borders use the cell's full spans, not the reduced span
                                    // used for merging.
                                    setCellBorders(root, headerStart, currentY, 4, table, cellData.getRowSpan(), cellData.getColumnSpan());
                                    tblHdrCornerCellsExported = true;
                                } else {
                                    // not every cell is non-null - add empty corner cells only where needed.
                                    if (i == 0) {
                                        // Only the first corner row fills gaps. An uncovered
                                        // visible column gets an empty cell spanning the recorded
                                        // row span, or every corner row when no span was recorded.
                                        if (spannedCol[index] == 0) {
                                            if (columnWidths[i + index] > 0) {
                                                addLtEmptyCell(table, headerStart, currentY, rowSpan[index] > 0 ? rowSpan[index] : headerCellData.length, 1, root.getCornerFormat(), false);
                                                setCellBorders(root, headerStart, currentY, 4, table, headerCellData.length, 1);
                                            }
                                        }
                                    }
                                }
                                currentY += 1;
                            }
                        }
                        headerStart += 1;
                    }
                }

                // When no corner entry was written, one empty cell covers the whole corner from
                // the first header row, provided the corner has both width and height.
                if (!tblHdrCornerCellsExported) // row header begins here (we have a corner cell for blank corners.
                {
                    if (cornerCell.getCornerCellDimension().width > 0
                        && cornerCell.getCornerCellDimension().height > 0) {
                        addLtEmptyCell(table, wRowCount, 0, cornerCell.getCornerCellDimension().height, cornerCell.getCornerCellDimension().width, root.getCornerFormat(), false);
                        setCellBorders(root, wRowCount, 0, 4, table, cornerCell.getCornerCellDimension().height, cornerCell.getCornerCellDimension().width);
                    }
                }

                // Interruption is checked between sections. A partly built table stays in the
                // document.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }

                // The number of data columns: all measured columns minus the row header columns.
                int columnEndCol = columnWidths.length - rowHeaderCellDim.width;
                final int columnPageEnd;
                // The page ends at the next column page's start, converted to a data index, or at
                // the last data column on the final column page. Starts 2, 9 and 15 with 2 row
                // header columns make page 0 cover data columns 0 to 6.
                if (customOutputMgr.getColumnHeaderDimStarts().length > pageIndex.width + 1) {
                    columnPageEnd = customOutputMgr.getColumnHeaderDimStarts()[pageIndex.width + 1] - rowHeaderCellDim.width;
                } else {
                    columnPageEnd = columnEndCol;
                }

                // The number of rows and columns this page writes. They are used to cut spans at
                // the page edge and to find the last written row and column for outer borders.
                final int exportRowWidth = customOutputMgr.getRowHeaderDimCounts()[pageIndex.height];
                final int exportColumnHeight = customOutputMgr.getColumnHeaderDimCounts()[pageIndex.width];

                HeaderCellData[][] columnHeaderCellData = visLayer.getColumnHeader().getColumnHeaderData();
                if (columnHeaderCellData != null && columnHeaderCellData.length > 0) {
                    // Each column page owns a span record for its column headers. The previous
                    // column page's record supplies the spans that were cut at its right edge.
                    CellSpanInfo cellSpanInfo = colSpanInfos.get(pageIndex.width);
                    if (cellSpanInfo == null) {
                        // The record has one slot per column header row, holding the remaining
                        // span and the text of any cut cell.
                        int[] rowSpans = new int[columnHeaderCellData.length];
                        int[] colSpans = new int[columnHeaderCellData.length];
                        String[] tmpStrings = new String[columnHeaderCellData.length];
                        cellSpanInfo = new CellSpanInfo(rowSpans, colSpans, tmpStrings);
                        colSpanInfos.put(pageIndex.width, cellSpanInfo);
                    }
                    int[] rowSpans = cellSpanInfo.mRowSpans;
                    int[] colSpans = cellSpanInfo.mColSpans;
                    String[] tmpStrings = cellSpanInfo.mTexts;
                    // For the first column page, index -1 finds nothing, so no carried spans
                    // exist.
                    cellSpanInfo = colSpanInfos.get(pageIndex.width - 1);
                    int[] prevRowSpans = null;
                    int[] prevColSpans = null;
                    String[] prevTmpStrings = null;
                    if (cellSpanInfo != null) {
                        prevRowSpans = cellSpanInfo.mRowSpans;
                        prevColSpans = cellSpanInfo.mColSpans;
                        prevTmpStrings = cellSpanInfo.mTexts;
                    }

                    for (int i = 0; i < columnHeaderCellData.length; i++) {
                        int wCellsWritten = 0;
                        // Tracks the start of a column header span.
                        HeaderCellData headCellData = null;
                        int headSpanStart = 0;

                        // offset start as needed for row header dimensions.
                        final int offsetStart = getDataAreaColumnOffset(cornerCell, columnWidths);
                        wColCount = offsetStart;
                        for (int j = colPageStart; j < columnPageEnd; j++) {
                            // Track any spanned header groups, even if
                            // no cell would be added within the current page.
                            if ((columnHeaderCellData[i][j]) != null) {
                                // Remembers a header that starts in a hidden column but spans
                                // further, so a later visible column can write it. Any other
                                // non-null header clears that memory.
                                if (columnWidths[cornerCell.getCornerCellDimension().width + j] == 0) {
                                    if ((columnHeaderCellData[i][j]).getColumnSpan() > 1) {
                                        headCellData = columnHeaderCellData[i][j];
                                        headSpanStart = j;
                                    } else {
                                        headCellData = null;
                                        headSpanStart = 0;
                                    }
                                } else {
                                    headCellData = null;
                                    headSpanStart = 0;
                                }
                            }

                            // Only visible data columns produce header cells or advance the write
                            // position.
                            if (columnWidths[rowHeaderCellDim.width + j] != 0) {
                                if (columnHeaderCellData[i][j] != null) {
                                    colSpans[i] = 0;
                                    int rowSpan = (columnHeaderCellData[i][j]).getRowSpan();
                                    int colSpan = (columnHeaderCellData[i][j]).getColumnSpan();
                                    // A span that would pass the page edge is cut to the columns
                                    // left on the page, and the remainder, the row span and the
                                    // text are stored for the next column page. With 4 columns on
                                    // the page, 3 already written and a span of 3, 1 column is
                                    // written and 2 carry over.
                                    if (wCellsWritten + colSpan > (customOutputMgr.getColumnHeaderDimCounts()[pageIndex.width])) {
                                        colSpans[i] = (colSpan)
                                                - ((customOutputMgr.getColumnHeaderDimCounts()[pageIndex.width]) - wCellsWritten);
                                        rowSpans[i] = rowSpan;
                                        tmpStrings[i] = columnHeaderCellData[i][j].getCellText();
                                        colSpan = (customOutputMgr.getColumnHeaderDimCounts()[pageIndex.width]) - wCellsWritten;
                                    }

                                    // Hidden columns inside the full span reduce it, but only when
                                    // at least one column stays visible and the result is below
                                    // the span, which may already be cut.
                                    final int fullColSpan = (columnHeaderCellData[i][j]).getColumnSpan();
                                    int tempColSpan = fullColSpan;
                                    for (int k = 0; k < fullColSpan; k++) {
                                        if (columnWidths[rowHeaderCellDim.width + j + k] == 0) {
                                            tempColSpan -= 1;
                                        }
                                    }
                                    if (tempColSpan > 0 && tempColSpan < colSpan) {
                                        colSpan = tempColSpan;
                                    }
                                    // A zero span, or a single hidden column, writes nothing.
                                    // Because continue is used, the column advance at the end of
                                    // the loop is also skipped.
                                    if (colSpan == 0 || (columnWidths[rowHeaderCellDim.width + j] == 0 && colSpan == 1)) {
                                        continue;
                                    }
                                    if (!columnHeaderCellData[i][j].isVisible()) {
                                        continue;
                                    }

                                    addLtCell(root, table, columnHeaderCellData[i][j], wRowCount, wColCount, offsetStart + j, rowSpan, colSpan, root.getColumnHeaderFormat(), root.getCaptionFontProvider(), scaleFac, exportCaptionsAndTitles, visLayer.getColumnHeader().getCellFont(columnHeaderCellData[i][j]), false);
                                    // The right edge is drawn as outer when the cell reaches the
                                    // end of this page or of the data. The bottom edge is flagged
                                    // in the last column header row.
                                    setCellBorders(root, wRowCount, wColCount, 5, table, rowSpan, colSpan, wCellsWritten == colPageStop - 1 ||
                                            wCellsWritten == exportColumnHeight - 1 ||
                                            j == columnEndCol - colSpan ||
                                            wCellsWritten == exportColumnHeight - colSpan ||
                                            colSpan == customOutputMgr.getColumnHeaderDimCounts()[pageIndex.width], i == columnHeaderCellData.length - 1);
                                } else if (wCellsWritten == 0 && prevColSpans != null && prevColSpans[i] > 0) {
                                    if (columnWidths[rowHeaderCellDim.width + j] == 0) {
                                        continue;
                                    }
                                    // At the first written column of a page, an empty slot
                                    // continues a span carried over from the previous column page
                                    // and is written with its stored text.
                                    int rowSpan = prevRowSpans[i];
                                    int colSpan = prevColSpans[i];
                                    // When the carried span still does not fit, the rest is
                                    // carried again and the written span is cut to this page's
                                    // column count. 10 carried columns on a 4-column page write 4
                                    // and carry 6.
                                    if (colSpan > 1 || colSpan > (customOutputMgr.getColumnHeaderDimCounts()[pageIndex.width])) {
                                        colSpans[i] = (prevColSpans[i])
                                                - (customOutputMgr.getColumnHeaderDimCounts()[pageIndex.width]);
                                        rowSpans[i] = prevRowSpans[i];
                                        tmpStrings[i] = prevTmpStrings[i];
                                        if (colSpan > (customOutputMgr.getColumnHeaderDimCounts()[pageIndex.width])) {
                                            colSpan = customOutputMgr.getColumnHeaderDimCounts()[pageIndex.width];
                                        }
                                    }
                                    // The text overload is used because no source cell exists
                                    // here, so the font, colours and alignment come from the
                                    // column header area.
                                    addLtCell(root, table, prevTmpStrings[i], wRowCount, wColCount, rowSpan, colSpan, root.getColumnHeaderFormat(), root.getCaptionFontProvider(), scaleFac, false, exportCaptionsAndTitles);
                                    setCellBorders(root, wRowCount, wColCount, 5, table, rowSpan, colSpan, wCellsWritten == colPageStop - 1 ||
                                            wCellsWritten == exportColumnHeight - 1 ||
                                            j == columnEndCol - colSpan ||
                                            colSpan == customOutputMgr.getColumnHeaderDimCounts()[pageIndex.width], i == columnHeaderCellData.length - 1);
                                } else if ((columnHeaderCellData[i][j] == null) && (headCellData != null)) {
                                    // An empty slot after a remembered header that began in a
                                    // hidden column writes that header here, with its span
                                    // measured from where it started.
                                    colSpans[i] = 0;
                                    int rowSpan = (headCellData).getRowSpan();
                                    int colSpan = (headCellData).getColumnSpan();
                                    if (wCellsWritten + colSpan > (customOutputMgr.getColumnHeaderDimCounts()[pageIndex.width])) {
                                        colSpans[i] = (colSpan)
                                                - ((customOutputMgr.getColumnHeaderDimCounts()[pageIndex.width]) - wCellsWritten);
                                        rowSpans[i] = rowSpan;
                                        tmpStrings[i] = headCellData.getCellText();
                                        colSpan = (customOutputMgr.getColumnHeaderDimCounts()[pageIndex.width]) - wCellsWritten;
                                    }

                                    final int fullColSpan = (headCellData).getColumnSpan();
                                    int qSpan = fullColSpan;
                                    for (int k = 0; k < fullColSpan; k++) {
                                        if (columnWidths[rowHeaderCellDim.width + headSpanStart + k] == 0) {
                                            qSpan -= 1;
                                        }
                                    }
                                    if (qSpan > 0 && qSpan < colSpan) {
                                        colSpan = qSpan;
                                    }
                                    if (colSpan == 0) {
                                        continue;
                                    }

                                    addLtCell(root, table, headCellData, wRowCount, wColCount, offsetStart + headSpanStart, rowSpan, colSpan, root.getColumnHeaderFormat(), root.getCaptionFontProvider(), scaleFac, exportCaptionsAndTitles, visLayer.getColumnHeader().getCellFont(headCellData), false);
                                    setCellBorders(root, wRowCount, wColCount, 5, table, rowSpan, colSpan, wCellsWritten == colPageStop - 1 ||
                                            wCellsWritten == exportColumnHeight - 1 || j == columnEndCol - colSpan ||
                                            wCellsWritten == exportColumnHeight - colSpan ||
                                            colSpan == customOutputMgr.getColumnHeaderDimCounts()[pageIndex.width], i == columnHeaderCellData.length - 1);
                                    // The memory is cleared so the header is written only once.
                                    headCellData = null;
                                    headSpanStart = 0;
                                }
                                // The counters move only for visible columns, so hidden columns
                                // take no grid cell.
                                if (columnWidths[cornerCell.getCornerCellDimension().width + j] > 0) {
                                    wColCount += 1;
                                    wCellsWritten += 1;
                                }
                            }
                        }
                        // Each column header row takes exactly one document row.
                        wRowCount++;
                    }
                }

                if (Thread.currentThread().isInterrupted()) {
                    return;
                }

                // The number of data rows: all measured rows minus those above the row header.
                final int rowEndCol = rowHeights.length - rowStartVal;
                final RowHeader rowHeader = visLayer.getRowHeader();
                int startRow = wRowCount;
                HeaderCellData[][] rowHeaderCellData = rowHeader.getRowHeaderData();
                if (rowHeaderCellData.length > 0) {
                    // Row pages keep their own span records, parallel to the column case. A header
                    // whose row span crosses the bottom of the page continues on the next row
                    // page.
                    CellSpanInfo cellSpanInfo = rowSpanInfos.get(pageIndex.height);
                    if (cellSpanInfo == null) {
                        // One slot per row header column, sized from the first row of header data.
                        int[] rowSpans = new int[rowHeaderCellData[0].length];
                        int[] colSpans = new int[rowHeaderCellData[0].length];
                        String[] tmpStrings = new String[rowHeaderCellData[0].length];
                        cellSpanInfo = new CellSpanInfo(rowSpans, colSpans, tmpStrings);
                        rowSpanInfos.put(pageIndex.height, cellSpanInfo);
                    }
                    int[] rowSpans = cellSpanInfo.mRowSpans;
                    int[] colSpans = cellSpanInfo.mColSpans;
                    String[] tmpStrings = cellSpanInfo.mTexts;
                    cellSpanInfo = rowSpanInfos.get(pageIndex.height - 1);
                    int[] prevRowSpans = null;
                    int[] prevColSpans = null;
                    String[] prevTmpStrings = null;
                    if (cellSpanInfo != null) {
                        prevRowSpans = cellSpanInfo.mRowSpans;
                        prevColSpans = cellSpanInfo.mColSpans;
                        prevTmpStrings = cellSpanInfo.mTexts;
                    }
                    int wRowsWritten = 0;
                    // Rows are walked from the page's first data row until the page's count of
                    // visible rows is written or the data ends.
                    for (int j = rowPageStart; j < rowEndCol && wRowsWritten < exportRowWidth; j++) {
                        wColCount = 0;
                        for (int i = 0; i < rowHeaderCellData[j].length; i++) {
                            if (rowHeaderCellData[j][i] != null) {
                                int rowSpan = rowHeaderCellData[j][i].getRowSpan();
                                int colSpan = rowHeaderCellData[j][i].getColumnSpan();
                                rowSpans[i] = 0;
                                // A span that passes the page bottom is cut to the rows left. With
                                // 5 rows on the page, 3 written and a span of 4, 2 rows are
                                // written here and 2 are stored for the next row page.
                                if (rowSpan > 1 && wRowsWritten + rowSpan > exportRowWidth) {
                                    // carry the rest of the span over to the next row page
                                    rowSpans[i] = rowSpan
                                            - ((customOutputMgr.getRowHeaderDimCounts()[pageIndex.height]) - wRowsWritten);
                                    colSpans[i] = colSpan;
                                    tmpStrings[i] = rowHeaderCellData[j][i].getCellText();
                                    rowSpan = (customOutputMgr.getRowHeaderDimCounts()[pageIndex.height]) - wRowsWritten;
                                }

                                // Hidden rows inside the full span reduce it, in the same way as
                                // hidden columns in the header above.
                                final int fullRowSpan = (rowHeaderCellData[j][i]).getRowSpan();
                                int tempRowSpan = fullRowSpan;
                                for (int k = 0; k < fullRowSpan; k++) {
                                    if (rowHeights[rowStartVal + j + k] == 0) {
                                        tempRowSpan -= 1;
                                    }
                                }
                                if (tempRowSpan > 0 && tempRowSpan < rowSpan) {
                                    rowSpan = tempRowSpan;
                                }
                                // A zero span, a single hidden row, or an invisible header writes
                                // nothing.
                                if (rowSpan == 0 || (rowHeights[rowStartVal + j] == 0 && rowSpan == 1)) {
                                    continue;
                                }

                                if (!rowHeaderCellData[j][i].isVisible()) {
                                    continue;
                                }

                                addLtCell(root, table, rowHeaderCellData[j][i], startRow, wColCount, wColCount, rowSpan, colSpan, root.getRowHeaderFormat(), root.getCaptionFontProvider(), scaleFac, exportCaptionsAndTitles, visLayer.getRowHeader().getCellFont(rowHeaderCellData[j][i]), false);
                                // The right edge is outer for the last row header column. The
                                // bottom edge is outer when the span reaches the data end or the
                                // page end.
                                setCellBorders(root, startRow, wColCount, 6, table, rowSpan, colSpan, i == rowHeaderCellData[j].length - 1, j == (rowEndCol - rowSpan) || wRowsWritten == rowPageStop - 1 || rowSpan == (customOutputMgr.getRowHeaderDimCounts()[pageIndex.height]));
                            } else if (wRowsWritten == 0 && prevRowSpans != null && prevRowSpans[i] > 0) {
                                if (rowHeights[rowStartVal + j] == 0) {
                                    continue;
                                }
                                // At the first written row of a page, an empty slot continues the
                                // span carried from the row page above, with its stored text and
                                // column span.
                                int rowSpan;
                                // A carried span longer than this page is cut again and the rest
                                // stored. 12 carried rows on a 5-row page write 5 and carry 7.
                                if (prevRowSpans[i] > (customOutputMgr.getRowHeaderDimCounts()[pageIndex.height])) {
                                    rowSpans[i] = (prevRowSpans[i])
                                            - (customOutputMgr.getRowHeaderDimCounts()[pageIndex.height]);
                                    colSpans[i] = prevColSpans[i];
                                    tmpStrings[i] = prevTmpStrings[i];
                                    rowSpan = customOutputMgr.getRowHeaderDimCounts()[pageIndex.height];
                                } else {
                                    rowSpan = (prevRowSpans[i]);
                                }

                                int colSpan = (prevColSpans[i]);
                                addLtCell(root, table, prevTmpStrings[i], startRow, wColCount, rowSpan, colSpan, root.getRowHeaderFormat(), root.getCaptionFontProvider(), scaleFac, false, exportCaptionsAndTitles);
                                setCellBorders(root, startRow, wColCount, 6, table, rowSpan, colSpan, i == rowHeaderCellData[j].length - 1, j == (rowEndCol - rowSpan) || wRowsWritten == rowPageStop - 1 || wRowsWritten == exportRowWidth - 1 || rowSpan == (customOutputMgr.getRowHeaderDimCounts()[pageIndex.height]));
                            }
                            // The row header column advances for every slot of the row, whether or
                            // not a cell was written.
                            wColCount++;
                        }
                        // Hidden rows do not take a document row, so the next visible row header
                        // lands directly below.
                        if (rowHeights[rowStartVal + j] > 0) {
                            startRow += 1;
                            wRowsWritten += 1;
                        }

                    }
                }
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }

                final TableLayer visLayer1 = root.getCurrentLayer();
                long rowHeaderHandle = visLayer1.getRowHeadingHandle();
                long colHeaderHandle = visLayer1.getColumnHeadingHandle();
                final Dimension dataArea = root.getDataAreaSize();
                boolean mergedSimple = root.isMergedSimple();

                if (dataArea.width > 0 && dataArea.height > 0) { // add all the data rows
                    // Cached rows above this page are released, so the cache only holds rows from
                    // this row page onward.
                    for (int vertCheck = 0; vertCheck < rowPageStart; vertCheck++) {
                        tmpCells[vertCheck] = null;
                    }
                    DataCells cellData = root.getCurrentLayer().getDataCells();
                    // data rows start below the column headers, next to the row headers
                    int wDataRowCount = 0;
                    // Data rows fill the same document rows the row headers used, starting right
                    // below the column headers.
                    for (int j = rowPageStart; j < rowEndCol && wDataRowCount < exportRowWidth; j++) {
                        // check hide status first
                        if (rowHeights[rowStartVal + j] == 0) {
                            continue;
                        }
                        // Each row is fetched once and reused by the later column pages of the
                        // same row of pages.
                        if (tmpCells[j] == null) {
                            tmpCells[j] = cellData.getDataRow(j);
                        }
                        CellData[] rowData = tmpCells[j];

                        final int offsetStart = getDataAreaColumnOffset(cornerCell, columnWidths);
                        wColCount = offsetStart;

                        int wCellsWritten = 0;
                        XWPFTableCell cell = null;
                        for (int i = colPageStart; (i < columnPageEnd) && (i < rowData.length); i++) {

                            if (columnWidths[rowHeaderCellDim.width + i] == 0) {
                                continue;
                            }
                            // An empty data slot gets a blank cell with the area or alternate-row
                            // background. A placeholder CellData is then stored in the cached row,
                            // which GetEmptyCellProperties may fill with a background colour for
                            // shading.
                            if (rowData[i] == null) {
                                // Alternate rows are the odd offsets from the page's first data
                                // row. Hidden rows count too, because the offset uses the source
                                // index.
                                addLtEmptyCell(table, wRowCount, wColCount, 1, 1, root.getDataFormat(), root.getDataFormat().isUseAlternatingRowColors() && ((j - rowPageStart) % 2 == 1));
                                if (rowData[i] == null) {
                                    rowData[i] = new CellData();
                                }
                                if (root.getDisplayHeadings().GetEmptyCellProperties(root.getLayerHandle(), rowHeaderHandle, colHeaderHandle, j, i, rowData[i])) {
                                    cell = table.getRow(wRowCount).getCell(wColCount);
                                    // The cell's properties exist here because addLtEmptyCell
                                    // added them just before.
                                    CTTcPr cellPassport = cell.getCTTc().getTcPr();
                                    CTShd bkndShading = cellPassport.addNewShd();
                                    bkndShading.setColor("auto");
                                    bkndShading.setVal(STShd.CLEAR);
                                    bkndShading.setFill(ColorDecoder.getColorValue1(rowData[i].getBackgroundColor()));
                                }
                            } else {
                                // Data cells fall back to the caption font provider. The
                                // merged-simple flag switches addLtCell to superscript text mode.
                                addLtCell(root, table, rowData[i], wRowCount, wColCount, offsetStart + i, 1, 1, root.getDataFormat(), root.getCaptionFontProvider(), scaleFac, exportCaptionsAndTitles, cellData.getCellFont(rowData[i]), root.getDataFormat().isUseAlternatingRowColors() && (j - rowPageStart) % 2 == 1, mergedSimple);
                            }
                            // Data borders: outer right at the page's last written column, outer
                            // bottom at its last written row.
                            setCellBorders(root, wRowCount, wColCount, 7, table, 1, 1, wCellsWritten == colPageStop - 1 || wCellsWritten == exportColumnHeight - 1, wDataRowCount == rowPageStop - 1 || wDataRowCount == exportRowWidth - 1);
                            wColCount += 1;
                            wCellsWritten += 1;
                        }

                        wRowCount++;
                        wDataRowCount++;
                    }
                }
            } else if (pageIndex.height == lastCaptionPage && lastPageForRow && exportCaptionsAndTitles) {

                // Captions and footnotes are written once, on the last column page of the caption
                // row, and only when they are included.
                wColCount = 0;

                // add table caption
                final String outerTblCaption = root.getTableCaption();
                // The caption needs both non-empty text and the showing flag, and it spans every
                // column of the page.
                if (outerTblCaption != null && outerTblCaption.length() > 0) {
                    if (root.isCaptionShowing()) {
                        addLtCell(root, table, root.getCaptionCell(), wRowCount, wColCount, wColCount, 1, columnCount, root.getCaptionFormat(), root.getCaptionFontProvider(), scaleFac, exportCaptionsAndTitles, root.getCaptionFont(), false);
                        wRowCount += 1;
                    }
                }

                final Collection<Footnote> orderedFootnotes = (Collection<Footnote>) (Collection) root.getFootnoteHandler().getOrderedFootnotes();
                // Each footnote becomes its own full-width row of marker, ". " and text, so marker
                // a with text "Rounded" gives "a. Rounded". The numeric flag is set but matters
                // only for getHAlignment's numeric-dependent code.
                for (final Footnote f : orderedFootnotes) {
                    final String tmpContents = f.getText();
                    addLtCell(root, table, f.getMarker() + ". " + tmpContents,
                            wRowCount, wColCount, 1, columnCount, root.getFootnoteFormat(), root.getFooterFontProvider(), scaleFac, true, false);

                    wRowCount += 1;

                }

            }
        } catch (Exception e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }
    }

    /**
     * Counts the visible columns under the corner, which is the number of grid columns the row
     * headers take. Widths 80, 0 and 60 under a 3-wide corner give 2.
     */
    private int getDataAreaColumnOffset(CornerCell cornerCell, int[] columnWidths) {
        int result = 0;

        for (int i = 0; i < cornerCell.getCornerCellDimension().width; i++) {
            if (columnWidths[i] > 0) {
                result += 1;
            }
        }

        return result;
    }

    /**
     * Generate light table.
     *
     * @param root the root
     * @param align the align
     * @param tmpCells the tmp cells
     */
    protected void generateLightTable(final LightPivotTable root, final int align, final CellData[][] tmpCells) {
        final Dimension rowHeaderCellDim = root.getRowHeaderCellDimensions();
        final Dimension colHeaderCellDim = root.getColumnHeaderCellDimensions();
        final Rectangle tableBounds = root.getTableBodyBounds();
        final int[] columnWidths = root.getTableMeasurer().getColumnWidths();
        // In whole-table mode the range covers every column header and every row header row, with
        // no page cutting.
        final int colPageStart = 0;
        final int colPageStop = colHeaderCellDim.width;
        final int rowPageStart = 0;
        final int rowPageStop = rowHeaderCellDim.height;
        // row header starts below the table title, the layer labels and all column header layers.
        final int rowStartVal = (root.getTitleCellBounds().height > 0 ? 1 : 0)
                + (root.isLayerLabelShowing() ? root.getlayerLabelRowCount() : 0) + colHeaderCellDim.height;

        try {

            // Extend mode widens the section's page to the table. The width becomes the larger of
            // the current page width and the body width times 20, so a 900-wide body on a
            // 12240-wide page gives 18000.
            if (mWideTblOptions == IExportOptions.WideTablesOptions.WT_Extend) {
                CTSectPr targetSectionProperties = mTargetDocument.getDocument().getBody().getSectPr();
                if (targetSectionProperties == null) {
                    targetSectionProperties = mTargetDocument.getDocument().getBody().addNewSectPr();
                }
                CTPageSz targetPageSize = null;
                if (targetSectionProperties.isSetPgSz()) {
                    targetPageSize = targetSectionProperties.getPgSz();
                }
                if (!targetSectionProperties.isSetPgSz()) {
                    targetPageSize = targetSectionProperties.addNewPgSz();
                }
                double tableWidth = tableBounds.width * CONVERSION_FACTOR;
                double w;
                if ((targetPageSize != null) && (targetPageSize.getW() != null)) {
                    w = Math.max(tableWidth, ((BigInteger) targetPageSize.getW()).longValue());
                } else {
                    w = tableWidth;
                }
                if (targetPageSize != null) {
                    // The height is written back unchanged; only the width grows.
                    targetPageSize.setH(targetPageSize.getH());
                    targetPageSize.setW(BigInteger.valueOf((long) w));
                }
            }

            // Only visible columns count. A table with none writes nothing, not even its title.
            final int columnCount = getActualColumnCount(columnWidths);
            if (columnCount < 1) {
                return;
            }

            final int rowCount;
            Dimension tableCellDim = root.getTableCellDimensions();
            Dimension tableDim = root.getTableCellDimensions1();
            if (rowPageStop < 0) {
                rowCount = tableCellDim.height - tableDim.height;
            } else {
                rowCount = tableDim.height;
            }
            // The table is created with every table column, visible or not, while the grid below
            // lists only the visible ones.
            final XWPFTable table = mTargetDocument.createTable(rowCount, tableCellDim.width);
            table.removeBorders();
            // Columns shrink when the body is wider than the document page. In this mode the fonts
            // use the same factor in every wide-table setting.
            float scaleFactor = calculateScalingFactor(tableBounds.width, false);
            float[] modifiedTableColWidths = applyScalingFactor(columnWidths, scaleFactor);
            table.getCTTbl().getTblPr().addNewTblLayout().setType(STTblLayoutType.FIXED);

            CTTblGrid tbg = table.getCTTbl().addNewTblGrid();
            for (int x = 0; x < columnCount; x++) {
                CTTblGridCol cgc = tbg.addNewGridCol();
                cgc.setW(BigInteger.valueOf((int) (modifiedTableColWidths[x] * CONVERSION_FACTOR1)));
            }
            ParagraphAlignment tableAlign = getHorzAlignment(align);
            setTableAlign(table, tableAlign);
            int wRowCount = 0;
            int wColCount = 0;
            final boolean exportCaptionsAndTitles = mDocOptions == null || mDocOptions.isIncludeFootnotesAndCaptions();
            // Here the title row needs non-empty title text. Footnote markers alone do not create
            // it, unlike the paged writer.
            if (root.isTitleShowing()) {
                final String tableTitle = root.getTableTitle();
                if (tableTitle != null && tableTitle.length() > 0) {
                    addLtCell(root, table, root.getTitleCell(), wRowCount, wColCount, wColCount, 1, columnCount, root.getTitleFormat(), root.getTitleFontProvider(), scaleFactor, exportCaptionsAndTitles, root.getTitleFont(), false);
                    wRowCount += 1;
                }
            }
            if (root.isLayerLabelShowing()) {
                exportLayerLabel(root, table, wRowCount, wColCount, columnCount, scaleFactor, exportCaptionsAndTitles);
                wRowCount += root.getlayerLabelRowCount();
            }
            int headerStart = wRowCount;

            boolean tblHdrCornerCellsExported = false;

            final TableLayer visLayer = root.getCurrentLayer();
            final CornerCell cornerCell = visLayer.getCornerCell();
            // write the corner cell data.
            final HeaderCellData[][] headerCellData = cornerCell.getCornerCellData();
            // Each corner entry advances the column, and only non-null entries write cells, using
            // their full spans.
            for (int i = 0; i < headerCellData.length; i++) {
                int colOffsetStart = colPageStart;
                HeaderCellData[] rowData = headerCellData[i];

                for (int index = 0; index < rowData.length; index++) {
                    final HeaderCellData cellData = rowData[index];
                    if (cellData != null) {
                        addLtCell(root, table, cellData, headerStart, colOffsetStart, colOffsetStart, cellData.getRowSpan(), cellData.getColumnSpan(), root.getCornerFormat(), root.getCaptionFontProvider(), scaleFactor, exportCaptionsAndTitles, visLayer.getCornerCell().getCellFont(cellData), false);
                        setCellBorders(root, headerStart, colOffsetStart, 4, table, cellData.getRowSpan(), cellData.getColumnSpan());
                        tblHdrCornerCellsExported = true;
                    }
                    colOffsetStart += 1;
                }
                headerStart += 1;
            }
            // If no corner entry was written, one empty cell covers the whole corner, as in the
            // paged writer.
            if (!tblHdrCornerCellsExported) // row header begins here (we have a corner cell for blank corners.
            {
                if (cornerCell.getCornerCellDimension().width > 0
                        && cornerCell.getCornerCellDimension().height > 0) {
                    addLtEmptyCell(table, wRowCount, 0, cornerCell.getCornerCellDimension().height, cornerCell.getCornerCellDimension().width, root.getCornerFormat(), false);
                    setCellBorders(root, wRowCount, 0, 4, table, cornerCell.getCornerCellDimension().height, cornerCell.getCornerCellDimension().width);
                }
            }
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            final int[] rowHeights = root.getTableMeasurer().getRowHeights();
            // The counts of visible row header rows and visible data columns. They identify the
            // last written row and column for outer borders.
            int rowLimit = 0;
            for (int j = rowPageStart; j < rowPageStop; j++) {
                if (rowHeights[rowStartVal + j] > 0) {
                    rowLimit += 1;
                }
            }

            int colLimit = 0;
            for (int j = colPageStart; j < colPageStop; j++) {

                if (columnWidths[cornerCell.getCornerCellDimension().width + j] > 0) {
                    colLimit += 1;
                }
            }

            // add the body column header cell data
            HeaderCellData[][] outerColumnHeaderCellData = visLayer.getColumnHeader().getColumnHeaderData();
            // Column header rows, with the same hidden-column handling as the paged writer but
            // without any page cuts or carried spans.
            for (int i = 0; i < outerColumnHeaderCellData.length; i++) {
                int wCellsWritten = 0;
                // Tracks the start of a column header span.
                HeaderCellData headCellData = null;
                int headSpanStart = 0;
                final int colOffsetStart = cornerCell.getCornerCellDimension().width;
                wColCount = colOffsetStart;
                // A header that starts in a hidden column is remembered so the first visible
                // column it covers can write it.
                for (int j = colPageStart; j < colPageStop; j++) {
                    // Track any spanned header groups, even if
                    // no cell would be added for them.
                    if ((outerColumnHeaderCellData[i][j]) != null) {
                        if (columnWidths[cornerCell.getCornerCellDimension().width + j] == 0) {
                            if ((outerColumnHeaderCellData[i][j]).getColumnSpan() > 1) {
                                headCellData = outerColumnHeaderCellData[i][j];
                                headSpanStart = j;
                            } else {
                                headCellData = null;
                                headSpanStart = 0;
                            }
                        } else {
                            headCellData = null;
                            headSpanStart = 0;
                        }
                    }
                    // Hidden columns write nothing and do not advance the write column.
                    if (columnWidths[cornerCell.getCornerCellDimension().width + j] == 0) {
                        continue;
                    }

                    if (outerColumnHeaderCellData[i][j] != null) {
                        int rowSpan = (outerColumnHeaderCellData[i][j]).getRowSpan();
                        int colSpan = (outerColumnHeaderCellData[i][j]).getColumnSpan();

                        // Remove spanning for removed columns
                        int tempColSpan = colSpan;
                        int tempColSpan2 = 0;
                        for (int k = 0; k < colSpan; k++) {
                            if (columnWidths[rowHeaderCellDim.width + j + k] == 0) {
                                tempColSpan2 += 1;
                            }
                        }
                        // The span shrinks by the hidden columns it covers, but only while some
                        // column stays visible.
                        if (tempColSpan - tempColSpan2 > 0 && tempColSpan - tempColSpan2 < tempColSpan) {
                            colSpan = tempColSpan - tempColSpan2;
                        }

                        // Drop column headers if all the columns spanned have been removed
                        if (colSpan == 0 || (columnWidths[rowHeaderCellDim.width + j] == 0 && colSpan == 1)) {
                            continue;
                        }

                        addLtCell(root, table, outerColumnHeaderCellData[i][j], wRowCount, wColCount, colOffsetStart + j, rowSpan, colSpan, root.getColumnHeaderFormat(), root.getCaptionFontProvider(), scaleFactor, exportCaptionsAndTitles, visLayer.getColumnHeader().getCellFont(outerColumnHeaderCellData[i][j]), false);
                        // The right edge is outer on the last visible column, or when the span
                        // ends at the visible column count.
                        setCellBorders(root, wRowCount, wColCount, 5, table, rowSpan, colSpan, wCellsWritten == colLimit - 1 ||
                                j == colLimit - colSpan, i == outerColumnHeaderCellData.length - 1);
                    } else if (i == 0 && j == colPageStart) {
                        if (outerColumnHeaderCellData[0][0] != null) {
                            int rowSpan = (outerColumnHeaderCellData[0][0]).getRowSpan();
                            int colSpan = (outerColumnHeaderCellData[0][0]).getColumnSpan();
                            addLtCell(root, table, " ", wRowCount, wColCount,
                                    rowSpan, colSpan, root.getColumnHeaderFormat(), root.getCaptionFontProvider(), scaleFactor, outerColumnHeaderCellData[0][0].isNumeric(), exportCaptionsAndTitles);
                            setCellBorders(root, wRowCount, wColCount, 5, table, rowSpan, colSpan, wCellsWritten == colLimit - 1 ||
                                    j == colLimit - colSpan, i == outerColumnHeaderCellData.length - 1);
                        }
                    } else if (outerColumnHeaderCellData[i][j] == null && headCellData != null) {
                        int rowSpan = (headCellData).getRowSpan();
                        int colSpan = (headCellData).getColumnSpan();
                        // Determine the column span of this header group without hidden columns,
                        // using the actual column index.
                        int qSpan = colSpan;
                        // The span of a remembered header is measured from its real start column,
                        // so hidden columns before the current one are counted.
                        for (int k = 0; k < colSpan; k++) {
                            if (columnWidths[rowHeaderCellDim.width + headSpanStart + k] == 0) {
                                qSpan -= 1;
                            }
                        }
                        if (qSpan > 0 && qSpan < colSpan) {
                            colSpan = qSpan;
                        }
                        if (colSpan == 0) {
                            continue;
                        }
                        addLtCell(root, table, headCellData, wRowCount, wColCount,
                                colOffsetStart + headSpanStart, rowSpan, colSpan, root.getColumnHeaderFormat(), root.getCaptionFontProvider(), scaleFactor, exportCaptionsAndTitles, visLayer.getColumnHeader().getCellFont(headCellData), false);
                        setCellBorders(root, wRowCount, wColCount, 5, table, rowSpan, colSpan, wCellsWritten == colLimit - 1 ||
                                j == colLimit - colSpan, i == outerColumnHeaderCellData.length - 1);
                        // The memory is cleared so the remembered header is written only once.
                        headCellData = null;
                        headSpanStart = 0;
                    }
                    if (columnWidths[rowHeaderCellDim.width + j] > 0) {
                        wColCount += 1;
                        wCellsWritten += 1;
                    }
                }
                wRowCount++;
            }
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            final RowHeader rowHeader = visLayer.getRowHeader();
            int startRow = wRowCount;
            int wRowsWritten = 0;
            HeaderCellData[][] rowHeaderCellData = rowHeader.getRowHeaderData();
            // Every row header row is walked. Row header columns advance only when visible, and
            // document rows only for visible rows.
            for (int j = rowPageStart; j < rowPageStop; j++) {

                wColCount = 0;
                for (int i = 0; i < rowHeaderCellData[j].length; i++) {
                    if (rowHeaderCellData[j][i] != null) {
                        int rowSpan = (rowHeaderCellData[j][i]).getRowSpan();
                        int colSpan = (rowHeaderCellData[j][i]).getColumnSpan();
                        int tempRowSpan = rowSpan;
                        for (int k = 0; k < rowSpan; k++) {
                            if (rowHeights[rowStartVal + j + k] == 0) {
                                tempRowSpan -= 1;
                            }
                        }
                        // Unlike the paged writer, a span whose rows are all hidden drops to 0 and
                        // is skipped.
                        if (tempRowSpan >= 0 && tempRowSpan < rowSpan) {
                            rowSpan = tempRowSpan;
                        }
                        if (rowSpan == 0 || (rowHeights[rowStartVal + j] == 0 && rowSpan == 1)) {
                            continue;
                        }
                        addLtCell(root, table, rowHeaderCellData[j][i], startRow, wColCount, wColCount, rowSpan, colSpan, root.getRowHeaderFormat(), root.getCaptionFontProvider(), scaleFactor, exportCaptionsAndTitles, visLayer.getRowHeader().getCellFont(rowHeaderCellData[j][i]), false);
                        // The bottom edge is outer when the span's last row is the last visible
                        // row. With 8 rows written, a span of 2 and 10 visible rows, 8 + 1 = 9 =
                        // 10 - 1.
                        setCellBorders(root, startRow, wColCount, 6, table, rowSpan, colSpan, i == rowHeaderCellData[j].length - 1, wRowsWritten + (rowSpan > 1 ? rowSpan - 1 : 0) == rowLimit - 1);
                    } else if (j == rowPageStart && i == 0) {
                        if (rowHeaderCellData[0][0] != null) {
                            int rowSpan = (rowHeaderCellData[0][0]).getRowSpan();
                            int colSpan = (rowHeaderCellData[0][0]).getColumnSpan();
                            addLtCell(root, table, " ", startRow, wColCount, rowSpan, colSpan, root.getRowHeaderFormat(), root.getCaptionFontProvider(), scaleFactor, rowHeaderCellData[0][0].isNumeric(), exportCaptionsAndTitles);
                            setCellBorders(root, startRow, wColCount, 6, table, rowSpan, colSpan, i == rowHeaderCellData[j].length - 1, wRowsWritten + (rowSpan > 1 ? rowSpan - 1 : 0) == rowLimit - 1);
                        }
                    }
                    // Row header columns advance only for visible columns.
                    if (columnWidths[i] > 0) {
                        wColCount += 1;
                    }
                }
                if (rowHeights[rowStartVal + j] > 0) {
                    startRow += 1;
                    wRowsWritten += 1;
                }
            }

            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            final TableLayer visLayer1 = root.getCurrentLayer();
            long rowHeaderHandle = visLayer1.getRowHeadingHandle();
            long colHeaderHandle = visLayer1.getColumnHeadingHandle();
            final Dimension dataSize = root.getDataAreaSize();
            boolean mergedSimple = root.isMergedSimple();

            if (dataSize.width > 0 && dataSize.height > 0) { // add all the data rows

                for (int vertCheck = 0; vertCheck < rowPageStart; vertCheck++) {
                    tmpCells[vertCheck] = null;
                }
                // data rows start below the column headers, next to the row headers
                int wDataRowCount = 0;

                DataCells cellData = root.getCurrentLayer().getDataCells(); // get current item pair element
                for (int j = rowPageStart; j < rowPageStop; j++) {
                    // check hide status first
                    if (rowHeights[rowStartVal + j] == 0) {
                        continue;
                    }

                    // Rows are fetched from the current layer once into the cache and reused.
                    if (tmpCells[j] == null) {
                        tmpCells[j] = cellData.getDataRow(j);
                    }
                    CellData[] rowData = tmpCells[j];
                    // Data columns start right after the full corner width here, not after only
                    // its visible columns.
                    wColCount = cornerCell.getCornerCellDimension().width;
                    int wCellsWritten = 0;
                    for (int i = colPageStart; i < colPageStop; i++) {
                        if (i >= rowData.length) {
                            break;
                        }
                        if (columnWidths[cornerCell.getCornerCellDimension().width + i] == 0) {
                            continue;
                        }

                        // A slot whose cell has no text is also written as a blank, where the
                        // paged writer checks only for a null cell.
                        if (rowData[i] == null
                                || rowData[i].getCellText() == null) {
                            addLtEmptyCell(table, wRowCount, wColCount, 1, 1, root.getDataFormat(), root.getDataFormat().isUseAlternatingRowColors() && ((j - rowPageStart) % 2 == 1));
                            if (rowData[i] == null) {
                                rowData[i] = new CellData();
                            }
                            if (root.getDisplayHeadings().GetEmptyCellProperties(root.getLayerHandle(), rowHeaderHandle, colHeaderHandle, j, i, rowData[i])) {
                                XWPFTableCell cell = table.getRow(wRowCount).getCell(wColCount);
                                CTTcPr cellPassport = cell.getCTTc().getTcPr();
                                CTShd bkndShading = cellPassport.addNewShd();
                                bkndShading.setColor("auto");
                                bkndShading.setVal(STShd.CLEAR);
                                bkndShading.setFill(ColorDecoder.getColorValue1(rowData[i].getBackgroundColor()));
                            }
                        } else {

                            addLtCell(root, table, rowData[i], wRowCount, wColCount, cornerCell.getCornerCellDimension().width + i, 1, 1, root.getDataFormat(), root.getCaptionFontProvider(), scaleFactor, exportCaptionsAndTitles, cellData.getCellFont(rowData[i]), root.getDataFormat().isUseAlternatingRowColors() && (j - rowPageStart) % 2 == 1, mergedSimple);
                        }
                        // Outer right at the last visible column, outer bottom at the last visible
                        // data row.
                        setCellBorders(root, wRowCount, wColCount, 7, table, 1, 1, wCellsWritten == colLimit - 1, wDataRowCount == rowLimit - 1);
                        wColCount += 1;
                        wCellsWritten += 1;
                    }
                    wRowCount++;
                    wDataRowCount++;
                }

                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
            }

            // When included, captions and footnotes follow the data inside the same table.
            if (exportCaptionsAndTitles) {

                wColCount = 0;

                // add table caption
                final String outerTblCaption = root.getTableCaption();
                if (outerTblCaption != null && outerTblCaption.length() > 0) {
                    if (root.isCaptionShowing()) {
                        addLtCell(root, table, root.getCaptionCell(), wRowCount, wColCount, wColCount, 1, columnCount, root.getCaptionFormat(), root.getCaptionFontProvider(), scaleFactor, exportCaptionsAndTitles, root.getCaptionFont(), false);
                        wRowCount += 1;
                    }
                }

                final Collection<Footnote> orderedFootnotes = (Collection<Footnote>) (Collection) root.getFootnoteHandler().getOrderedFootnotes();
                for (final Footnote f : orderedFootnotes) {
                    final String tmpContents = f.getText();
                    // Here the footnote rows also look up footnote markers at their own output row
                    // and column.
                    addLtCell(root, table, f.getMarker() + ". " + tmpContents, wRowCount, wColCount, 1, columnCount, root.getFootnoteFormat(), root.getFooterFontProvider(), scaleFactor, true, exportCaptionsAndTitles);
                    wRowCount += 1;
                }
            }

        } catch (Exception e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }
    }

    /**
     * Writes only the selected cells. The first rectangle of the first selection list defines the
     * range. Its partial widths and heights size the table, and each cell goes to writeLtCell by
     * area. Hidden rows and columns are skipped and take no output position.
     */
    protected void generateLtSubtable(ISpssExportable exportItem, final LightPivotTable table, final int align) {
        ArrayList selectedCells = exportItem.getSelectedCells();
        // An empty selection writes nothing.
        if (selectedCells.size() == 0) {
            return;
        }
        // the number of rows and columns we are exporting
        Rectangle2D subBounds = (Rectangle2D) ((ArrayList) selectedCells.get(0)).get(0);
        // Only this first rectangle is used; any other rectangles or lists in the selection are
        // not read.
        int[] selectedColWidths = table.getPartialColWidths(subBounds.getBounds());
        int[] selectedRowHeights = table.getPartialRowHeights(subBounds.getBounds());
        int outRow = 0;
        int outCol = 0;

        int colCount;
        int rowCount = selectedRowHeights.length;
        try {
            colCount = selectedColWidths.length;
            // A range without columns writes nothing, and a failure to read the widths is logged
            // and also writes nothing.
            if (colCount < 1)
                return;
        } catch (Exception e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);

            return;
        }
        XWPFTable table1 = mTargetDocument.createTable(rowCount, colCount);
        try {
            float totalWidth = 0.0f;
            for (int value : selectedColWidths) {
                totalWidth += value;
            }
            // Scaling compares the sum of the selected column widths with the document page width.
            float scaleFactor = calculateScalingFactor(totalWidth, false);
            float[] modifiedTableColWidths = applyScalingFactor(selectedColWidths, scaleFactor);
            table1.getCTTbl().getTblPr().addNewTblLayout().setType(STTblLayoutType.FIXED);
            CTTblGrid tbg = table1.getCTTbl().addNewTblGrid();
            for (int z = 0; z < colCount; z++) {
                CTTblGridCol cc = tbg.addNewGridCol();
                cc.setW(BigInteger.valueOf((int) (modifiedTableColWidths[z] * CONVERSION_FACTOR1)));
            }
            ParagraphAlignment tableAlign = getHorzAlignment(align);

            setTableAlign(table1, tableAlign);

            table1.removeBorders();
            final ArrayList rangeList = table.getRangeCells(subBounds.getBounds());

            // put index points here as the bounds overrides index points.
            final Rectangle cellBounds = subBounds.getBounds();
            // The hit tester maps the range's top-left pixel to a cell. Its x is the first column
            // and its y the first row in table coordinates, used to test hidden state and to find
            // area types.
            final Point offset = table.getHitTester().getCellLocation(new Point(cellBounds.x, cellBounds.y));
            final int startRC = offset.x;
            final int startTRC = offset.y;

            final int[] rowHeights = table.getTableMeasurer().getRowHeights();
            final int[] colWidths = table.getTableMeasurer().getColumnWidths(); // only need to consider visible
                                                                                // width for these.
            for (int i = 0; i < rangeList.size(); i++) {
                final int listPos = startTRC + i;

                // skip hidden rows
                if (rowHeights[listPos] == 0) {
                    // A hidden row takes no output row.
                    continue;
                }
                ArrayList innerList = (ArrayList) rangeList.get(i);
                outCol = 0;
                for (int j = 0; j < innerList.size(); j++) {

                    final int listColPos = startRC + j;
                    // A hidden column takes no output column.
                    if (colWidths[listColPos] == 0) {
                        continue;
                    }

                    CellData tmpCellData = (CellData) innerList.get(j);
                    // Null cells write nothing but still take an output column, so the grid stays
                    // aligned.
                    if (tmpCellData != null) {
                        writeLtCell(table, table1, tmpCellData, outRow, outCol, listPos, listColPos, selectedRowHeights, selectedColWidths, scaleFactor);
                    }

                    outCol += 1;
                }
                outRow += 1;
            }
        } catch (Exception e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);

        }

    }

    private void writeLtCell(final LightPivotTable root, XWPFTable table, final CellData tmpCellData, final int outRow, final int outCol, final int listPos, final int listColPos, int[] rowHeights, int[] colWidths, float scaleFactor) {
        // Writes one selected cell using the area type at its table position. Title, layer,
        // caption and footer cells span every output column and are written only when they have
        // text. Header cells have their spans clamped to the table. The output row and column
        // place the cell; the list row and column find its markers and borders in the source
        // table.
        final int critType = root.getCellAreaType(listPos, listColPos);
        String cellData = "";
        if (tmpCellData != null) {
            cellData = tmpCellData.getCellText();
        }
        if (critType == 1) { // title cell
            if (cellData != null && cellData.length() > 0) {
                addLtCell(root, table, tmpCellData, outRow, outCol, listPos, listColPos, 1, colWidths.length, root.getTitleFormat(), root.getTitleFontProvider(), scaleFactor, true, true);
            }
        } else if (critType == 8) { // layer cell
            if (cellData != null && cellData.length() > 0) {
                addLtCell(root, table, tmpCellData, outRow, outCol, listPos, listColPos, 1, colWidths.length, root.getLayerFormat(), root.getCaptionFontProvider(), scaleFactor, true, true);
            }
        } else if (critType == 4) { // corner area
            CornerCell cornerCell = root.getCurrentLayer().getCornerCell();
            int rowSpan = tmpCellData != null ? ((HeaderCellData) tmpCellData).getRowSpan() : cornerCell.getCornerCellDimension().height;
            int colSpan = tmpCellData != null ? ((HeaderCellData) tmpCellData).getColumnSpan() : cornerCell.getCornerCellDimension().width;
            // A corner slot is written when it holds a cell or when it sits in the first output
            // column; without a cell it uses the corner's full dimensions.
            if (tmpCellData != null || outCol < 1) {
                addLtCell(root, table, tmpCellData, outRow, outCol, listPos, listColPos, rowSpan, colSpan, root.getCornerFormat(), cornerCell, scaleFactor, false, true);
                setCellBorders(root, outRow, outCol, listPos, listColPos, 4, table, rowSpan, colSpan);
            }
        } else if (critType == 5) { // column header area
            if (tmpCellData != null) {
                int rowCount = rowHeights.length;
                // Spans are clamped to what is left of the output table. A row span of 4 at output
                // row 3 of 5 becomes 2.
                int rowSpan = Math.min(((HeaderCellData) tmpCellData).getRowSpan(), rowCount - outRow);
                int colCount = colWidths.length;
                addLtCell(root, table, tmpCellData, outRow, outCol, listPos, listColPos, rowSpan, Math.min(((HeaderCellData) tmpCellData).getColumnSpan(), colCount - outCol), root.getColumnHeaderFormat(), root.getCurrentLayer().getColumnHeader(), scaleFactor, false, true);
                // The borders use the unclamped spans.
                setCellBorders(root, outRow, outCol, listPos, listColPos, 5, table, ((HeaderCellData) tmpCellData).getRowSpan(), ((HeaderCellData) tmpCellData).getColumnSpan());
            }
        } else if (critType == 6) { // row header area
            if (tmpCellData != null) {
                int rowCount = rowHeights.length;
                int rowSpan = Math.min(((HeaderCellData) tmpCellData).getRowSpan(), rowCount - outRow);
                int colCount = colWidths.length;
                addLtCell(root, table, tmpCellData, outRow, outCol, listPos, listColPos, rowSpan, Math.min(((HeaderCellData) tmpCellData).getColumnSpan(), colCount - outCol), root.getRowHeaderFormat(), root.getCurrentLayer().getRowHeader(), scaleFactor, false, true);
                // Row header borders are applied to a single cell using the data area rules.
                setCellBorders(root, outRow, outCol, listPos, listColPos, 7, table, 1, 1);
            }
        } else if (critType == 7) { // value cells
            final DataCells dataData = root.getCurrentLayer().getDataCells(); // get current item pair element
            // A data cell counts as numeric only when it exists and reports a number, and its
            // footnote markers are looked up at the source position.
            addLtCell(root, table, tmpCellData, outRow, outCol, listPos, listColPos, 1, 1, root.getDataFormat(), dataData, scaleFactor, tmpCellData != null && tmpCellData.isNumeric(), true, root.isMergedSimple());

            setCellBorders(root, outRow, outCol, listPos, listColPos, 7, table, 1, 1);
        } else if (critType == 2) { // caption cell
            if (cellData != null && cellData.length() > 0) {
                addLtCell(root, table, tmpCellData, outRow, outCol, listPos, listColPos, 1, colWidths.length, root.getCaptionFormat(), root.getCaptionFontProvider(), scaleFactor, true, true);
            }
        } else if (critType == 3) { // footer cell
            if (cellData != null && cellData.length() > 0) {
                addLtCell(root, table, tmpCellData, outRow, outCol, listPos, listColPos, 1, colWidths.length, root.getFootnoteFormat(), root.getFooterFontProvider(), scaleFactor, true, true);
            }
        }
    }

    private void addLtCell(final LightPivotTable root, final XWPFTable table, final CellData tmpCellData, final int outRow, final int outCol, final int listColPos, final int rowSpan, final int colSpan, final AreaData aData, final FontProvider fProv, float scaleFactor, final boolean topPara, final Font prefFont, boolean isAlternateRow) {
        // Delegates with superscript text mode off.
        addLtCell(root, table, tmpCellData, outRow, outCol, listColPos, rowSpan, colSpan, aData, fProv, scaleFactor, topPara, prefFont, isAlternateRow, false);

    }

    /**
     * Fills the cell at the output row and column with the cell's text, font, colours, footnote
     * marker, margins, alignment and background, then merges its span. Superscript mode changes
     * the text from getCellText2, skips the cell's own markers and pins the cell to the top.
     */
    private void addLtCell(final LightPivotTable root, final XWPFTable table, final CellData tmpCellData, final int outRow, final int outCol, final int listColPos, final int rowSpan, final int colSpan, final AreaData aData, final FontProvider fProv, float scaleFactor, final boolean topPara, final Font prefFont, boolean isAlternateRow, boolean useSuperScriptText) {
        String cellText = tmpCellData.getCellText2(useSuperScriptText);
        XWPFTableRow tableRow = table.getRow(outRow);
        // A missing row is appended through createRow.
        if (tableRow == null) {
            tableRow = table.createRow();
        }

        // The cell must already exist in the row, and its first paragraph receives all the runs.
        XWPFTableCell cell = tableRow.getCell(outCol);
        XWPFParagraph paragraph = cell.getParagraphArray(0);
        XWPFRun run = paragraph.createRun();
        setRunFont(run, prefFont, scaleFactor, tmpCellData.isUnderline());
        // The cell's own colour wins; otherwise the area's alternate or normal text colour is
        // used.
        Color txtColor = getCellTextColor(tmpCellData, aData, isAlternateRow);
        run.setColor(ColorDecoder.getColorValue1(txtColor));

        if (cellText != null && cellText.length() > 0) {
            if (cellText.indexOf("\n") > -1) {
                int lineSpacing = getLineSpacing(root);
                runMultilineText(run, cellText, lineSpacing);
            } else {
                run.setText(cellText);
            }
        }
        boolean isTypableFootnoteMarker = root.getFootnoteHandler().getUseSuperScripts();

        // With topPara set, the marker is looked up at the output row and the source column.
        String footnoteMarker = topPara ? root.getFootnoteHandler().getMarkerText(outRow, listColPos) : "";

        // If that lookup yields nothing outside superscript mode, the cell's own markers are used
        // instead and shown as subscript.
        if (!useSuperScriptText && footnoteMarker.length() == 0) {
            String tmpMarker = tmpCellData.getMarkers();
            footnoteMarker = tmpMarker != null ? tmpMarker : "";
            isTypableFootnoteMarker = false;
        }

        if (footnoteMarker.length() > 0) {
            XWPFRun footnoteRun = paragraph.createRun();
            footnoteRun.setSubscript(isTypableFootnoteMarker ? VerticalAlign.SUPERSCRIPT : VerticalAlign.SUBSCRIPT);
            footnoteRun.setText(footnoteMarker);
        }

        // Vertical merge first, then each covered row is merged horizontally. A 2 x 3 span at row
        // 4, column 1 marks rows 4 and 5 in column 1, and columns 1 to 3 in both rows.
        if (rowSpan > 1) {
            mergeCellVertically(table, outCol, outRow, outRow + rowSpan - 1);
        }
        if (colSpan > 1) {
            for (int c = 0; c < rowSpan; c++) {
                mergeCellsHorizontal(table, outRow + c, outCol, outCol + colSpan - 1);
            }
        }

        setCellMargins(paragraph, aData, tmpCellData);

        // A cell's own alignment wins when it is set; otherwise the area's is used, with the
        // numeric flag deciding the mixed case.
        paragraph.setAlignment(getHAlignment(tmpCellData.isAlignmentSet() ? tmpCellData.getHorizontalAlignment() : aData.getHorizontalAlignment(), tmpCellData.isNumeric()));

        cell.setVerticalAlignment(useSuperScriptText ? XWPFTableCell.XWPFVertAlign.TOP : getVAlignment(tmpCellData.isAlignmentSet() ? (int) tmpCellData.getVerticalAlignment() : aData.getVerticalAlignment()));

        Color backGroundColor = getCellBackgroundColor(tmpCellData, aData, isAlternateRow);

        // Shading is added only for a colour with some alpha. A transparent or missing colour
        // leaves the cell without shading.
        if (backGroundColor != null && backGroundColor.getAlpha() > 0) {
            CTTcPr cellPassport = cell.getCTTc().isSetTcPr() ? cell.getCTTc().getTcPr() : cell.getCTTc().addNewTcPr();
            CTShd bkndShading = cellPassport.addNewShd();
            bkndShading.setColor("auto");
            bkndShading.setVal(STShd.CLEAR);
            bkndShading.setFill(ColorDecoder.getColorValue1(backGroundColor));
        }

    }

    private int getLineSpacing(final LightPivotTable root) {
        // Reads the "lineHeight" general property of the table look. A missing look, a missing
        // property or a non-numeric value gives 1. Only values above 1 change the output, through
        // an extra line break.
        int lineSpacing = 1;
        TableProperties tblLook = root.getTableLook();
        if (tblLook != null) {
            Map propMap = tblLook.getGeneralProperties();
            if (propMap != null) {
                Object tempValue = propMap.get("lineHeight");
                if (tempValue != null && tempValue instanceof Number) {
                    int newValue = ((Number) tempValue).intValue();
                    lineSpacing = newValue;
                }
            }
        }
        return lineSpacing;
    }

    private void setCellMargins(XWPFParagraph paragraph, final AreaData aData, final CellData tmpCellData) {
        int leftMargin;
        int rightMargin;
        int topMargin;
        int bottomMargin;
        // The cell's own margins apply only when its alignment flag is set; otherwise the area's
        // margins are used.
        if (tmpCellData != null && tmpCellData.isAlignmentSet()) {
            leftMargin = tmpCellData.getLeftMargin();
            rightMargin = tmpCellData.getRightMargin();
            topMargin = tmpCellData.getTopMargin();
            bottomMargin = tmpCellData.getBottomMargin();
        } else {
            leftMargin = aData.getMarginLeft();
            rightMargin = aData.getMarginRight();
            topMargin = aData.getMarginTop();
            bottomMargin = aData.getMarginBottom();
        }
        // Each margin is multiplied by 5. Margins of left 6, right 8, top 0 and bottom 2 become
        // indents of 30 and 40 and spacing of 0 before and 10 after.
        paragraph.setSpacingAfter((bottomMargin * 5));
        paragraph.setSpacingBefore(topMargin * 5);
        paragraph.setIndentationLeft(leftMargin * 5);
        paragraph.setIndentationRight(rightMargin * 5);
    }

    private void runMultilineText(XWPFRun run, String cellText, int lineSpacing) {
        // The first hasMoreTokens uses whitespace delimiters, so text made only of whitespace
        // writes nothing. Later tokens split on newlines only and are trimmed, and "a\n\nb" writes
        // "a", a break, "b" and a break, because empty lines between delimiters are skipped.
        final StringTokenizer lines = new StringTokenizer(cellText);
        while (lines.hasMoreTokens()) {
            final String line = lines.nextToken("\n").trim();
            run.setText(line);
            run.addBreak();
            if (lineSpacing > 1) {
                run.addBreak();
            }
        }
    }

    /**
     * Writes plain text with the area's font, text colour, alignment and background. It is used
     * for carried header text, footnotes and blank header cells. When asked, footnote markers are
     * looked up at the output row and column.
     */
    private void addLtCell(final LightPivotTable root, final XWPFTable table, final String cellText, final int outRow, final int outCol, final int rowSpan, final int colSpan, final AreaData aData, final FontProvider fProv, float scaleFactor, final boolean isNumeric, final boolean addFootnoteMarkers) {

        XWPFTableRow tableRow = table.getRow(outRow);
        if (tableRow == null) {
            tableRow = table.createRow();
        }
        XWPFTableCell cell = tableRow.getCell(outCol);
        XWPFParagraph paragraph = cell.getParagraphArray(0);
        XWPFRun run = paragraph.createRun();
        // The font comes from the provider's area font; a null font falls back to the shared
        // normal style.
        setRunFont(run, fProv.getAreaFont(), scaleFactor);
        Color txtColor = aData.getTextColor();
        run.setColor(ColorDecoder.getColorValue1(txtColor));
        if (cellText != null && cellText.length() > 0) {
            if (cellText.indexOf("\n") > -1) {
                int lineSpacing = getLineSpacing(root);
                runMultilineText(run, cellText, lineSpacing);

            } else {
                run.setText(cellText);
            }
        }

        // Markers are added only on request, as superscript or subscript depending on the footnote
        // handler.
        if (addFootnoteMarkers) {
            final boolean isTypableFootnoteMarker = root.getFootnoteHandler().getUseSuperScripts();

            final String footnoteMarker = root.getFootnoteHandler().getMarkerText(outRow, outCol);

            if (footnoteMarker.length() > 0) {
                XWPFRun footnoteRun = paragraph.createRun();
                footnoteRun.setSubscript(isTypableFootnoteMarker ? VerticalAlign.SUPERSCRIPT : VerticalAlign.SUBSCRIPT);
                footnoteRun.setText(footnoteMarker);
            }
        }

        if (rowSpan > 1) {
            mergeCellVertically(table, outCol, outRow, outRow + rowSpan - 1);
        }
        if (colSpan > 1) {
            for (int c = 0; c < rowSpan; c++) {
                mergeCellsHorizontal(table, outRow + c, outCol, outCol + colSpan - 1);
            }
        }
        paragraph.setAlignment(getHAlignment(aData.getHorizontalAlignment(), isNumeric));
        cell.setVerticalAlignment(getVAlignment(aData.getVerticalAlignment()));

        Color bkndColor = aData.getBkndColor();
        if (bkndColor != null && bkndColor.getAlpha() > 0) {
            CTTcPr cellPassport = cell.getCTTc().isSetTcPr() ? cell.getCTTc().getTcPr() : cell.getCTTc().addNewTcPr();
            CTShd bkndShading = cellPassport.addNewShd();
            bkndShading.setColor("auto");
            bkndShading.setVal(STShd.CLEAR);
            bkndShading.setFill(ColorDecoder.getColorValue1(aData.getBkndColor()));
        }

    }

    /**
     * Writes a layer label. The label is shown in the cell's font when its style is set, otherwise
     * in the caption font, and the colours fall back to the layer format. cellText holds the
     * footnote marker and is written as a separate run when markers are on.
     */
    private void addLtCell(final LightPivotTable root, final XWPFTable table, final CellData tmpCellData, final String cellLabel, String cellText, final int outRow, final int outCol, final int rowSpan, int colSpan, final AreaData aData, float scaleFactor, final boolean topPara, final boolean addFootnoteMarkers) {

        XWPFTableCell cell = table.getRow(outRow).getCell(outCol);
        XWPFParagraph paragraph = cell.getParagraphArray(0);
        XWPFRun run = paragraph.createRun();

        Color txtColor;
        if (tmpCellData.getTextColor() != null) {
            txtColor = tmpCellData.getTextColor();
        } else {
            txtColor = root.getLayerFormat().getTextColor();
        }
        Font tmpFont;
        // The style mask is built by hand: bold adds 1 and italic adds 2, the values of Font.BOLD
        // and Font.ITALIC, so bold italic gives 3.
        if (tmpCellData.isStyleSet()) {
            int tmpStyle = 0;
            if (tmpCellData.isBold()) {
                tmpStyle++;
            }
            if (tmpCellData.isItalic()) {
                tmpStyle += 2;
            }
            tmpFont = new Font(tmpCellData.getFontFamily(), tmpStyle, tmpCellData.getFontSize());
        } else {
            tmpFont = root.getCaptionFont();
        }

        Color backGroundColor;
        if (tmpCellData.getBackgroundColor() != null) {
            backGroundColor = tmpCellData.getBackgroundColor();
        } else {
            backGroundColor = root.getLayerFormat().getBkndColor();
        }

        // Shading is applied only when the background has some alpha.
        if (backGroundColor.getAlpha() > 0) {
            CTTcPr cellPassport = cell.getCTTc().addNewTcPr();
            CTShd bkndShading = cellPassport.addNewShd();
            bkndShading.setColor("auto");
            bkndShading.setVal(STShd.CLEAR);
            bkndShading.setFill(ColorDecoder.getColorValue1(backGroundColor));
        }
        setRunFont(run, tmpFont, scaleFactor);
        run.setText(cellLabel);
        run.setColor(ColorDecoder.getColorValue1(txtColor));

        if (rowSpan > 1) {
            mergeCellVertically(table, outCol, outRow, outRow + rowSpan - 1);
        }
        if (colSpan > 1) {
            for (int c = 0; c < rowSpan; c++) {
                mergeCellsHorizontal(table, outRow + c, outCol, outCol + colSpan - 1);

            }
        }

        // The marker run follows the label and is skipped when the marker text is empty.
        if (addFootnoteMarkers) { // create the footnote marker run object here.
            final boolean isTypableFootnoteMarker = root.getFootnoteHandler().getUseSuperScripts();

            if (cellText.length() > 0) {
                XWPFRun footnoteRun = paragraph.createRun();
                footnoteRun.setSubscript(isTypableFootnoteMarker ? VerticalAlign.SUPERSCRIPT : VerticalAlign.SUBSCRIPT);
                footnoteRun.setText(cellText);
            }
        }
        setCellMargins(paragraph, aData, tmpCellData);
        paragraph.setAlignment(getHAlignment(tmpCellData.isAlignmentSet() ? tmpCellData.getHorizontalAlignment() : aData.getHorizontalAlignment(), tmpCellData.isNumeric()));
        cell.setVerticalAlignment(getVAlignment(tmpCellData.isAlignmentSet() ? (int) tmpCellData.getVerticalAlignment() : aData.getVerticalAlignment()));
    }

    private void addLtEmptyCell(final XWPFTable table, final int outRow, final int outCol, final int rowSpan, final int colSpan, AreaData aData, boolean isAlternateRow) {

        // Marks an empty area: the span is merged and the first cell is shaded with the area's
        // normal or alternate-row background.
        CTTcPr cellPassport = table.getRow(outRow).getCell(outCol).getCTTc().addNewTcPr();

        if (rowSpan > 1) {
            mergeCellVertically(table, outCol, outRow, outRow + rowSpan - 1);
        }
        if (colSpan > 1) {
            for (int c = 0; c < rowSpan; c++) {
                mergeCellsHorizontal(table, outRow + c, outCol, outCol + colSpan - 1);

            }
        }
        // The alternate background applies to odd rows when the area uses alternating colours.
        Color bkndColor = null;
        if (isAlternateRow) {
            bkndColor = aData.getAltBkndColor();
        } else {
            bkndColor = aData.getBkndColor();
        }
        if (bkndColor != null && bkndColor.getAlpha() > 0) {
            CTShd bkndShading = cellPassport.addNewShd();
            bkndShading.setColor("auto");
            bkndShading.setVal(STShd.CLEAR);
            bkndShading.setFill(ColorDecoder.getColorValue1(bkndColor));
        }
    }

    private void addLtCell(final LightPivotTable root, final XWPFTable table, final CellData tmpCellData, final int outRow, final int outCol, final int listPos, final int listColPos, final int rowSpan, final int colSpan, final AreaData aData, final FontProvider fProv, float scaleFactor, final boolean isNumeric, final boolean addFootnoteMarkers) {
        // Delegates with superscript text mode off.
        addLtCell(root, table, tmpCellData, outRow, outCol, listPos, listColPos, rowSpan, colSpan, aData, fProv, scaleFactor, isNumeric, addFootnoteMarkers, false);
    }

    private void addLtCell(final LightPivotTable root, final XWPFTable table, final CellData tmpCellData, final int outRow, final int outCol, final int listPos, final int listColPos, final int rowSpan, final int colSpan, final AreaData aData, final FontProvider fProv, float scaleFactor, final boolean isNumeric, final boolean addFootnoteMarkers, final boolean useSuperScriptText) {
        // Same as the output-position overload, except that markers are looked up at the source
        // row and column and the vertical alignment always comes from the area.
        String cellText = tmpCellData.getCellText2(useSuperScriptText);
        XWPFTableCell cell = table.getRow(outRow).getCell(outCol);
        XWPFParagraph paragraph = cell.getParagraphArray(0);
        XWPFRun run = paragraph.createRun();
        setRunFont(run, fProv.getAreaFont(), scaleFactor);
        Color txtColor = aData.getTextColor();
        run.setColor(ColorDecoder.getColorValue1(txtColor));
        if (cellText != null && cellText.length() > 0) {
            if (cellText.indexOf("\n") > -1) {
                int lineSpacing = getLineSpacing(root);
                runMultilineText(run, cellText, lineSpacing);
            } else {
                run.setText(cellText);
            }
        }
        boolean isTypableFootnoteMarker = root.getFootnoteHandler().getUseSuperScripts();
        // Markers are looked up only when requested; otherwise the cell's own markers may fill in,
        // as subscript.
        String footnoteMarker = addFootnoteMarkers ? root.getFootnoteHandler().getMarkerText(listPos, listColPos) : "";
        if (!useSuperScriptText && footnoteMarker.length() == 0) {

            String tmpMarker = tmpCellData.getMarkers();
            footnoteMarker = tmpMarker != null ? tmpMarker : "";
            isTypableFootnoteMarker = false;
        }
        if (footnoteMarker.length() > 0) {
            XWPFRun runMarker = paragraph.createRun();
            runMarker.setSubscript(isTypableFootnoteMarker ? VerticalAlign.SUPERSCRIPT : VerticalAlign.SUBSCRIPT);
            runMarker.setText(footnoteMarker);
        }

        if (rowSpan > 1) {
            mergeCellVertically(table, outCol, outRow, outRow + rowSpan - 1);
        }
        if (colSpan > 1) {
            for (int c = 0; c < rowSpan; c++) {
                mergeCellsHorizontal(table, outRow + c, outCol, outCol + colSpan - 1);

            }
        }

        setCellMargins(paragraph, aData, tmpCellData);
        paragraph.setAlignment(getHAlignment(tmpCellData.isAlignmentSet() ? tmpCellData.getHorizontalAlignment() : aData.getHorizontalAlignment(), isNumeric));

        // The vertical alignment comes from the area here and ignores any alignment set on the
        // cell.
        cell.setVerticalAlignment(getVAlignment(aData.getVerticalAlignment()));

        Color bkndColor = aData.getBkndColor();
        if (bkndColor != null && bkndColor.getAlpha() > 0) {
            CTTcPr cellPassport = cell.getCTTc().isSetTcPr() ? cell.getCTTc().getTcPr() : cell.getCTTc().addNewTcPr();
            CTShd bkndShading = cellPassport.addNewShd();
            bkndShading.setColor("auto");
            bkndShading.setVal(STShd.CLEAR);
            bkndShading.setFill(ColorDecoder.getColorValue1(bkndColor));
        }
    }

    private ParagraphAlignment getHAlignment(int col, boolean isNumeric) {
        // Maps alignment codes: 2 is left, 0 is centre, 4 is right, 61453 is right, and 64173 is
        // right for numeric cells and left otherwise. Any other code gives THAI_DISTRIBUTE.
        switch (col) {
            case 2:
                return ParagraphAlignment.LEFT;
            case 0:
                return ParagraphAlignment.CENTER;
            case 4:
                return ParagraphAlignment.RIGHT;
            case 64173:
                return (isNumeric ? ParagraphAlignment.RIGHT : ParagraphAlignment.LEFT);
            case 61453:
                return ParagraphAlignment.RIGHT;
        }
        return ParagraphAlignment.THAI_DISTRIBUTE;
    }

    private XWPFTableCell.XWPFVertAlign getVAlignment(int col) {
        // Code 3 is bottom, 1 is top, and anything else is centre.
        switch (col) {
            case 3:
                return XWPFTableCell.XWPFVertAlign.BOTTOM;
            case 1:
                return XWPFTableCell.XWPFVertAlign.TOP;
            default:
                return XWPFTableCell.XWPFVertAlign.CENTER;
        }
    }

    private ParagraphAlignment getHorzAlignment(int col) {
        // Item alignment codes differ from getHAlignment's: here 0 is left, 2 is right and
        // anything else is centre.
        ParagraphAlignment p = ParagraphAlignment.CENTER;
        switch (col) {

            case 0:
                p = ParagraphAlignment.LEFT;
                break;
            case 2:
                p = ParagraphAlignment.RIGHT;
                break;
            default:
                p = ParagraphAlignment.CENTER;
        }
        return p;
    }

    /**
     * The paragraph alignment is mapped to the table justification: left and right keep their
     * side, and anything else centres the table.
     */
    private void setTableAlign(XWPFTable table, ParagraphAlignment align) {
        // An existing justification element is reused, so repeated calls change the value without
        // adding elements.
        CTTblPr tablePr = table.getCTTbl().getTblPr();
        (tablePr.isSetJc() ? tablePr.getJc() : tablePr.addNewJc()).setVal(align == ParagraphAlignment.LEFT ? STJcTable.LEFT : (align == ParagraphAlignment.RIGHT ? STJcTable.RIGHT : STJcTable.CENTER));
    }

    private void mergeCellVertically(XWPFTable table, int col, int fromRow, int toRow) {
        // Marks the cells of one column from fromRow to toRow, inclusive, as one vertical merge.
        // The first cell restarts the merge and the rest continue it.
        for (int rowIndex = fromRow; rowIndex <= toRow; rowIndex++) {
            XWPFTableCell cell = table.getRow(rowIndex).getCell(col);
            CTVMerge vmerge = CTVMerge.Factory.newInstance();
            if (rowIndex == fromRow) {
                // The first merged cell is set with RESTART merge value
                vmerge.setVal(STMerge.RESTART);
            } else {
                // Cells which join (merge) the first one, are set with CONTINUE
                vmerge.setVal(STMerge.CONTINUE);
                // and the content should be removed
                for (int i = cell.getParagraphs().size(); i > 0; i--) {
                    cell.removeParagraph(0);
                }
                // Continued cells keep one empty paragraph, because an OOXML table cell must
                // contain at least one paragraph.
                cell.addParagraph();
            }
            // Try getting the TcPr. Not simply setting an new one every time.
            CTTcPr tcPr = cell.getCTTc().getTcPr();
            if (tcPr == null) {
                tcPr = cell.getCTTc().addNewTcPr();
            }
            tcPr.setVMerge(vmerge);
        }
    }

    private void mergeCellsHorizontal(XWPFTable table, int row, int fromCol, int toCol) {
        // Marks one row's cells from fromCol to toCol, inclusive, as a horizontal merge.
        for (int colIndex = fromCol; colIndex <= toCol; colIndex++) {
            XWPFTableCell cell = table.getRow(row).getCell(colIndex);
            // A cell missing from the row is created at the row's end.
            if (cell == null) {
                cell = table.getRow(row).createCell();
            }
            // Existing merge elements are reused, so merging a cell again only rewrites its value.
            CTTcPr tcPr = cell.getCTTc().isSetTcPr() ? cell.getCTTc().getTcPr() : cell.getCTTc().addNewTcPr();
            if (colIndex == fromCol) {
                // The first merged cell is set with RESTART merge value
                (tcPr.isSetHMerge() ? tcPr.getHMerge() : tcPr.addNewHMerge()).setVal(STMerge.RESTART);
            } else {
                // Cells which join (merge) the first one, are set with CONTINUE
                (tcPr.isSetHMerge() ? tcPr.getHMerge() : tcPr.addNewHMerge()).setVal(STMerge.CONTINUE);
            }
        }
    }

    private void setCellBorders(final LightPivotTable root, final int row, final int col, final int area, XWPFTable table, final int rowSpan, final int colSpan) {
        // Borders without forced outer right or bottom edges.
        setCellBorders(root, row, col, area, table, rowSpan, colSpan, false, false);
    }

    private void setCellBorders(final LightPivotTable root, final int row, final int col, final int area, XWPFTable table, final int rowSpan, final int colSpan, boolean rightmost, boolean bottommost) {

        // Applies one rule to every cell of the span. Each cell is evaluated at the span's
        // top-left row and column, so all cells of a merged block get the same edges.
        for (int r = row; r < row + rowSpan; r++) {
            XWPFTableRow tableRow = table.getRow(r);
            for (int c = col; c < col + colSpan; c++) {
                XWPFTableCell cell = tableRow.getCell(c);
                CTTcPr tcPr = cell.getCTTc().getTcPr();
                if (tcPr == null) {
                    tcPr = cell.getCTTc().addNewTcPr();
                }
                CTTcBorders tcb = tcPr.getTcBorders();
                if (tcb == null) {
                    tcb = tcPr.addNewTcBorders();
                }
                setCellBorder(root, row, col, area, tcb, rowSpan, colSpan, rightmost, bottommost);
            }
        }

    }

    private void setCellBorders(final LightPivotTable root, final int row, final int col, final int listPos, final int listColPos, final int area, XWPFTable table, final int rowSpan, final int colSpan) {
        // Borders at a source position, without forced outer edges.
        setCellBorders(root, row, col, listPos, listColPos, area, table, rowSpan, colSpan, false, false);
    }

    private void setCellBorders(final LightPivotTable root, final int row, final int col, final int listPos, final int listColPos, final int area, XWPFTable table, final int rowSpan, final int colSpan, boolean rightmost, boolean bottommost) {
        // Same as the other form, but the rule is evaluated at the source table position instead
        // of the output position.
        for (int r = row; r < row + rowSpan; r++) {
            XWPFTableRow tableRow = table.getRow(r);
            for (int c = col; c < col + colSpan; c++) {
                XWPFTableCell cell = tableRow.getCell(c);
                CTTcPr tcPr = cell.getCTTc().getTcPr();
                if (tcPr == null) {
                    tcPr = cell.getCTTc().addNewTcPr();
                }
                CTTcBorders tcb = tcPr.getTcBorders();
                if (tcb == null) {
                    tcb = tcPr.addNewTcBorders();
                }
                setCellBorder(root, listPos, listColPos, area, tcb, rowSpan, colSpan, rightmost, bottommost);
            }
        }

    }

    /**
     * Sets the borders of one cell. Areas: 1 title, 8 layer, 4 corner, 5 column header,
     * 6 row header, 7 data, 2 caption, 3 footnotes.
     */
    private void setCellBorder(final LightPivotTable root, final int row, final int col, final int area, CTTcBorders tcb, final int rowSpan, final int colSpan, boolean rightmost, boolean bottommost) {
        boolean hasTableTitle = root.isTitleShowing();
        boolean hasLayerLabels = root.isLayerLabelShowing();
        // Caption rows above the table: 1 for a shown title plus the layer label rows when shown.
        // This locates the first header row.
        final int numCapRows = (hasTableTitle ? 1 : 0) + (hasLayerLabels ? root.getlayerLabelRowCount() : 0);
        final Borders OutlineMgr = root.getTableBorders();
        final Dimension cellDim = root.getTableCellDimensions();

        final Dimension totalCornerCellDim = root.getCornerCellDimensions();
        final Dimension exportRowHeaderCellDim = root.getRowHeaderCellDimensions();
        final Dimension exportColumnHeaderCellDim = root.getColumnHeaderCellDimensions();

        // Title: the outer left and right frames at the table's first and last columns, and the
        // outer top frame always.
        if (area == 1) { // title

            if (col == 0) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.left_outer_frame, BorderSide.left);
            }
            setBorderStyle(tcb, OutlineMgr, Borders.Area.top_outer_frame, BorderSide.top);
            if (col == cellDim.width - 1) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.right_outer_frame, BorderSide.right);
            }

        } else if (area == 8) { // layer
            if (col == 0) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.left_outer_frame, BorderSide.left);
            }
            // Layer rows after the first row of the table get the title separator on top.
            if (row > 0) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.title_separator, BorderSide.top);
            }
            if (col == cellDim.width - 1) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.right_outer_frame, BorderSide.right);
            }
        } else if (area == 4) { // corner
            if (col == 0) {
                // The inner frame is used when it has a stroke; otherwise the outer frame takes
                // its place. The other outer edges below make the same choice.
                if (OutlineMgr.getAreaStrokeType(Borders.Area.left_inner_frame) != Borders.StrokeType.none) {
                    setBorderStyle(tcb, OutlineMgr, Borders.Area.left_inner_frame, BorderSide.left);
                } else {
                    setBorderStyle(tcb, OutlineMgr, Borders.Area.left_outer_frame, BorderSide.left);
                }
            }
            if (row == numCapRows) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.top_inner_frame, BorderSide.top);
            }
            // The corner's right edge borders the data area on its last column, and its bottom
            // edge on its last row.
            if (col == totalCornerCellDim.width - 1) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.data_area_left, BorderSide.right);
            }
            if (row == numCapRows + totalCornerCellDim.height - 1) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.data_area_top, BorderSide.bottom);
            }

        } else if (area == 5) { // column header
            setBorderStyle(tcb, OutlineMgr, Borders.Area.vertical_cat_columns, BorderSide.right);
            setBorderStyle(tcb, OutlineMgr, Borders.Area.horizontal_cat_columns, BorderSide.bottom);
            // A column header that ends a dimension records its last column, so that data cells in
            // that column also draw the line on their right. A span of 3 starting at column 4
            // records column 6.
            if (hasDimBorderLines(root, 5, row, col)) {
                mColDimLines.add(col + colSpan - 1);
                setBorderStyle(tcb, OutlineMgr, Borders.Area.horizontal_dim_columns, BorderSide.right);
            } else if (mColDimLines.contains(col)) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.horizontal_dim_columns, BorderSide.right);
            }
            // The first column after the corner gets the data area's left line; other header
            // columns get the category line.
            if (col == totalCornerCellDim.width) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.data_area_left, BorderSide.left);
            } else {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.vertical_cat_columns, BorderSide.left);
            }
            // rightmost forces the outer right edge, as at the last column of a split page.
            if (col == totalCornerCellDim.width + exportColumnHeaderCellDim.width - 1 || rightmost) {
                if (OutlineMgr.getAreaStrokeType(Borders.Area.right_inner_frame) != Borders.StrokeType.none) {
                    setBorderStyle(tcb, OutlineMgr, Borders.Area.right_inner_frame, BorderSide.right);
                } else {
                    setBorderStyle(tcb, OutlineMgr, Borders.Area.right_outer_frame, BorderSide.right);
                }
            }
            // The first column header row gets the inner top frame; lower rows get the category
            // line on top.
            if (row == numCapRows) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.top_inner_frame, BorderSide.top);
            } else {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.horizontal_cat_columns, BorderSide.top);
            }
            if (row == numCapRows + exportColumnHeaderCellDim.height - 1) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.data_area_top, BorderSide.bottom);
            }
        } else if (area == 6) { // row header
            // Row header cells get category lines on the right and bottom by default.
            setBorderStyle(tcb, OutlineMgr, Borders.Area.vertical_cat_rows, BorderSide.right);
            setBorderStyle(tcb, OutlineMgr, Borders.Area.horizontal_cat_rows, BorderSide.bottom);
            // A row header that ends a dimension records its last row, so data cells in that row
            // draw the dimension line on their bottom edge.
            if (hasDimBorderLines(root, 6, row, col)) {
                mRowDimLines.add(row + rowSpan - 1);
                setBorderStyle(tcb, OutlineMgr, Borders.Area.horizontal_dim_rows, BorderSide.bottom);
            } else if (mRowDimLines.contains(row)) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.horizontal_dim_rows, BorderSide.bottom);
            }
            // The first column uses the left frame; other columns use the category line.
            if (col == 0) {
                if (OutlineMgr.getAreaStrokeType(Borders.Area.left_inner_frame) != Borders.StrokeType.none) {
                    setBorderStyle(tcb, OutlineMgr, Borders.Area.left_inner_frame, BorderSide.left);
                } else {
                    setBorderStyle(tcb, OutlineMgr, Borders.Area.left_outer_frame, BorderSide.left);
                }
            } else {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.vertical_cat_rows, BorderSide.left);
            }

            if (col == totalCornerCellDim.width - 1) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.data_area_left, BorderSide.right);
            }
            // The first row header row gets the inner top frame when there is no corner, and the
            // data area's top line otherwise.
            if (row == numCapRows + totalCornerCellDim.height) { // this code covers full inner frame case too.
                if (totalCornerCellDim.height == 0) {
                    setBorderStyle(tcb, OutlineMgr, Borders.Area.top_inner_frame, BorderSide.top);
                } else {
                    setBorderStyle(tcb, OutlineMgr, Borders.Area.data_area_top, BorderSide.top);
                }
            } else {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.horizontal_cat_rows, BorderSide.top);
            }
            // The bottom outer frame is drawn only when the inner frame has no stroke and the row
            // is the last row of the whole table.
            if ((row + rowSpan - 1 == numCapRows + totalCornerCellDim.height + exportRowHeaderCellDim.height - 1) || bottommost) {
                if (OutlineMgr.getAreaStrokeType(Borders.Area.bottom_inner_frame) != Borders.StrokeType.none) {
                    setBorderStyle(tcb, OutlineMgr, Borders.Area.bottom_inner_frame, BorderSide.bottom);
                } else if (row == cellDim.height - 1) {
                    setBorderStyle(tcb, OutlineMgr, Borders.Area.bottom_outer_frame, BorderSide.bottom);
                }
            }

        } else if (area == 7) { // data area

            // Data cells get category lines on the right and bottom by default, then the dimension
            // lines recorded by the header cells.
            setBorderStyle(tcb, OutlineMgr, Borders.Area.vertical_cat_columns, BorderSide.right);
            setBorderStyle(tcb, OutlineMgr, Borders.Area.horizontal_cat_rows, BorderSide.bottom);
            if (mRowDimLines.contains(row)) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.horizontal_dim_rows, BorderSide.bottom);
            }
            if (mColDimLines.contains(col)) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.horizontal_dim_columns, BorderSide.right);
            }

            if (col == totalCornerCellDim.width) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.data_area_left, BorderSide.left);
            } else {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.vertical_cat_columns, BorderSide.left);
            }
            // The rightmost data column, or a forced rightmost edge, gets the inner or outer right
            // frame.
            if (col == totalCornerCellDim.width + exportColumnHeaderCellDim.width - 1 || rightmost)
            {
                if (OutlineMgr.getAreaStrokeType(Borders.Area.right_inner_frame) != Borders.StrokeType.none) {
                    setBorderStyle(tcb, OutlineMgr, Borders.Area.right_inner_frame, BorderSide.right);
                } else {
                    setBorderStyle(tcb, OutlineMgr, Borders.Area.right_outer_frame, BorderSide.right);
                }
            }
            if (row == numCapRows + totalCornerCellDim.height) {
                if (totalCornerCellDim.height == 0) {
                    setBorderStyle(tcb, OutlineMgr, Borders.Area.top_inner_frame, BorderSide.top);
                } else {
                    setBorderStyle(tcb, OutlineMgr, Borders.Area.data_area_top, BorderSide.top);
                }
            } else {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.horizontal_cat_rows, BorderSide.top);
            }
            // The last data row, or a forced bottom edge, gets the bottom frame, following the
            // same rule as the row headers.
            if (row == numCapRows + totalCornerCellDim.height + exportRowHeaderCellDim.height - 1 || bottommost) {
                if (OutlineMgr.getAreaStrokeType(Borders.Area.bottom_inner_frame) != Borders.StrokeType.none) {
                    setBorderStyle(tcb, OutlineMgr, Borders.Area.bottom_inner_frame, BorderSide.bottom);
                } else if (row == cellDim.height - 1) {
                    setBorderStyle(tcb, OutlineMgr, Borders.Area.bottom_outer_frame, BorderSide.bottom);
                }
            }
        } else if (area == 2) { // caption
            // Caption: outer left and right frames at the table's edges, and the outer bottom
            // frame on the table's last row.
            if (col == 0) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.left_outer_frame, BorderSide.left);
            }
            if (col == cellDim.width - 1) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.right_outer_frame, BorderSide.right);
            }
            if (row == cellDim.height - 1) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.bottom_outer_frame, BorderSide.bottom);
            }

        } else if (area == 3) { // footnotes
            // Footnotes follow the same edge rules as the caption.
            if (col == 0) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.left_outer_frame, BorderSide.left);
            }
            if (col == cellDim.width - 1) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.right_outer_frame, BorderSide.right);
            }
            if (row == cellDim.height - 1) {
                setBorderStyle(tcb, OutlineMgr, Borders.Area.bottom_outer_frame, BorderSide.bottom);
            }

        }
    }

    private void setBorderStyle(CTTcBorders tcb, Borders OutlineMgr, Borders.Area areaPosition, BorderSide position) {
        // Adds a new border element for the chosen side, or the left side for any other value.
        CTBorder border = null;
        if (position == BorderSide.left) {
            border = tcb.addNewLeft();
        } else if (position == BorderSide.right) {
            border = tcb.addNewRight();
        } else if (position == BorderSide.top) {
            border = tcb.addNewTop();
        } else if (position == BorderSide.bottom) {
            border = tcb.addNewBottom();
        } else {
            border = tcb.addNewLeft();
        }
        // The style and colour come from the table look's stroke type and colour for that area.
        Borders.StrokeType currentTypeValue = OutlineMgr.getAreaStrokeType(areaPosition);

        if (currentTypeValue == Borders.StrokeType.thick) {
            border.setVal(getBorderStyle(currentTypeValue));
            border.setSz(BigInteger.valueOf(2));
            String colorValue = ColorDecoder.getColorValue1(OutlineMgr.getAreaColor(areaPosition));
            if (StringUtils.isNotBlank(colorValue)) {
                border.setColor(colorValue);
            }
        } else {
            border.setVal(getBorderStyle(currentTypeValue));
        }
        border.setSz(BigInteger.valueOf(1));
        String colorValue = ColorDecoder.getColorValue1(OutlineMgr.getAreaColor(areaPosition));

        // A blank colour value leaves the border's colour unset.
        if (StringUtils.isNotBlank(colorValue)) {
            border.setColor(colorValue);
        }
    }

    private STBorder.Enum getBorderStyle(Borders.StrokeType type) {
        // Maps stroke types to OOXML border styles; any other or missing type gives NONE.
        if (type == Borders.StrokeType.dashed) {
            return STBorder.DASHED;
        } else if (type == Borders.StrokeType.doubleLine) {
            return STBorder.DOUBLE;
        } else if (type == Borders.StrokeType.none) {
            return STBorder.NONE;
        } else if (type == Borders.StrokeType.solid) {
            return STBorder.SINGLE;
        } else if (type == Borders.StrokeType.thick) {
            return STBorder.THICK;
        } else if (type == Borders.StrokeType.thin) {
            return STBorder.BASIC_THIN_LINES;
        } else {
            return STBorder.NONE;
        }

    }

    protected String fontNameToInstalledFont(final String fontName) {
        // Builds a plain 1-point font from the name only to read its family, then maps that
        // logical family to a physical one for the UI locale.
        final Font font = new Font(fontName, Font.PLAIN, 1);
        return FontUtil.logicalToPhysicalFontFamily(font.getFamily(), font.getStyle(),
                UIToolResUtil.getLocale());
    }

    protected void setRunFont(final XWPFRun run, final SpssExportTextItemInfo itemInfo, float scaleFactor) {
        // Styles a run from a parsed text piece. The piece's own font is used when present, with
        // its bold, italic, underline and strikethrough attributes and a scaled size; otherwise
        // the shared normal style is used. The colour comes from the piece, then the normal style,
        // then black, and is kept in mCurrentColor.
        String fontFamily = null;
        float fontSize = 0.0f;

        // Font
        if (itemInfo.getFont() != null) {
            final Font font = itemInfo.getFont();
            if (font.isBold()) {

                run.setBold(true);

            }
            if (font.isItalic()) {

                run.setItalic(true);

            }

            fontFamily = fontNameToInstalledFont(font.getFamily());
            // The size is scaled first and then converted by FontUtil.
            fontSize = FontUtil.physicalToLogicalSize((font.getSize2D()) * scaleFactor);
            final Map<?, ?> attrs = font.getAttributes();
            Object obj = attrs.get(TextAttribute.UNDERLINE);
            if (TextAttribute.UNDERLINE_ON.equals(obj)) {

                run.setUnderline(UnderlinePatterns.SINGLE);

            }
            obj = attrs.get(TextAttribute.STRIKETHROUGH);
            if (TextAttribute.STRIKETHROUGH_ON.equals(obj)) {

                run.setStrikeThrough(true);

            }

        } else {
            // Basic formatting
            fontFamily = RtfParagraphStyle.STYLE_NORMAL.getFontName();
            // In the fallback the size is scaled but not converted, and only an exact style value
            // of bold, italic or underline sets its flag.
            fontSize = RtfParagraphStyle.STYLE_NORMAL.getFontSize() * scaleFactor;
            int style = RtfParagraphStyle.STYLE_NORMAL.getFontStyle();
            if (style == Font.BOLD) {

                run.setBold(true);

            } else if (style == Font.ITALIC) {

                run.setItalic(true);

            } else if (style == 4) { // underline

                run.setUnderline(UnderlinePatterns.SINGLE);

            }
        }

        // Color
        if (itemInfo.getColor() != null) {
            // The chosen colour also becomes the exporter's current colour.
            mCurrentColor = itemInfo.getColor();
        } else if (RtfParagraphStyle.STYLE_NORMAL.getColor() != null) {
            mCurrentColor = RtfParagraphStyle.STYLE_NORMAL.getColor();
        } else {
            mCurrentColor = Color.black;
        }
        run.setColor(ColorDecoder.getColorValue1(mCurrentColor));

        // Font
        if (fontFamily != null) {

            run.setFontFamily(fontFamily);

        }

        // Size
        if (fontSize > 0) {

            // The cast truncates the size, so 10.8 becomes 10. A size of 0 or below leaves the
            // run's size unset.
            run.setFontSize((int) fontSize);

        }

    }

    protected void setRunFont(final XWPFRun run, final Font font, float scaleFactor) {
        // Styles a run from a Java font. A null font uses the shared normal style, with its size
        // scaled but not converted, and only exact style values set a flag.
        float fontSize = 0.0f;

        if (font == null) {
            run.setFontFamily(RtfParagraphStyle.STYLE_NORMAL.getFontName());

            run.setFontSize((int) (RtfParagraphStyle.STYLE_NORMAL.getFontSize() * scaleFactor));

            int style = RtfParagraphStyle.STYLE_NORMAL.getFontStyle();
            if (style == Font.BOLD) {

                run.setBold(true);

            } else if (style == Font.ITALIC) {

                run.setItalic(true);

            } else if (style == 4) { // underline

                run.setUnderline(UnderlinePatterns.SINGLE);

            }
            return;
        }
        if (font.isBold()) {

            run.setBold(true);

        }
        if (font.isItalic()) {

            run.setItalic(true);

        }

        final String fontFamily = fontNameToInstalledFont(font.getFamily());
        // The size is scaled, then converted by FontUtil, and finally truncated by the cast below.
        fontSize = FontUtil.physicalToLogicalSize((font.getSize2D()) * scaleFactor);
        final Map<?, ?> attrs = font.getAttributes();
        Object obj = attrs.get(TextAttribute.UNDERLINE);
        if (TextAttribute.UNDERLINE_ON.equals(obj)) {

            run.setUnderline(UnderlinePatterns.SINGLE);

        }
        obj = attrs.get(TextAttribute.STRIKETHROUGH);
        if (TextAttribute.STRIKETHROUGH_ON.equals(obj)) {

            run.setStrikeThrough(true);

        }

        // Font
        run.setFontFamily(fontFamily);

        // Size

        run.setFontSize((int) fontSize);

    }

    protected void setRunFont(final XWPFRun run, final Font font, float scaleFactor, boolean fontUnderline) {
        // The same as the two-argument form, with two differences: the normal-style fallback reads
        // the style as bit flags, so bold italic sets both flags, and underline comes from the
        // cell's flag rather than the font's attributes. Strikethrough is not applied.
        float fontSize = 0.0f;

        if (font == null) {
            run.setFontFamily(RtfParagraphStyle.STYLE_NORMAL.getFontName());

            run.setFontSize((int) (RtfParagraphStyle.STYLE_NORMAL.getFontSize() * scaleFactor));

            int style = RtfParagraphStyle.STYLE_NORMAL.getFontStyle();
            if ((style & Font.BOLD) != 0) {

                run.setBold(true);

            }
            if ((style & Font.ITALIC) != 0) {

                run.setItalic(true);

            }
            if ((style & 4) != 0) { // underline

                run.setUnderline(UnderlinePatterns.SINGLE);

            }
            return;
        }
        if (font.isBold()) {

            run.setBold(true);

        }
        if (font.isItalic()) {

            run.setItalic(true);

        }
        // Underline here follows the cell's flag only.
        if (fontUnderline) {

            run.setUnderline(UnderlinePatterns.SINGLE);

        }
        final String fontFamily = fontNameToInstalledFont(font.getFamily());
        fontSize = FontUtil.physicalToLogicalSize((font.getSize2D()) * scaleFactor);
        // Font
        run.setFontFamily(fontFamily);

        // Size

        run.setFontSize((int) fontSize);

    }

    protected String massageText(final String rawText) {
        // Replaces newlines with the RTF library's newline chunk content, and non-breaking spaces
        // with plain spaces.
        String text = rawText;
        text = text.replace("\n", Chunk.NEWLINE.getContent());
        text = text.replace("\u00A0", " ");
        return text;
    }

    protected SpssExportTextParaItem parse(final String contents) {
        // The text is fed through the Swing HTML parser, with charset directives ignored, into a
        // listener that collects the styled text pieces. Any error is logged and null is returned.
        final Reader reader = new StringReader(contents);
        try {
            final HTMLEditorKit.Parser parser = new ParserDelegator();
            final HtmlToRtfTextParserListener parserListener = new HtmlToRtfTextParserListener();
            parser.parse(reader, parserListener, true);
            reader.close();
            return parserListener.getParagraphItem();
        } catch (Exception e) {
            TraceSettings.trace1(e.getMessage(), 15);
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }
        return null;
    }

    private PageFormat createPageFormatForCustomOutputMgr(final Paper paper) {
        final PageFormat result = new PageFormat();
        // Landscape unless the paper is narrower than it is tall, so a square paper counts as
        // landscape.
        int orientation = PageFormat.LANDSCAPE;
        if (paper.getWidth() < paper.getHeight()) {
            orientation = PageFormat.PORTRAIT;
        }
        result.setOrientation(orientation);
        result.setPaper(paper);
        return result;
    }

    private void prepareSpecPaper() {
        // The spec paper is built only once. With page options, sizes and margins are converted to
        // pixels at 72 per inch. Without options the default printer page is used, unless wide
        // tables extend, in which case the spec paper stays null.
        if (mSpecPaper != null) {
            return; // Already done.
        }

        if (mPageOptions != null) {
            IExportOptions.MeasurementUnits mu = mPageOptions.getUnits();
            // Point values are turned into inches inside the options object itself, so later
            // readers see inches. A width of 612 points becomes 8.5.
            if (mu == IExportOptions.MeasurementUnits.PrintPoints) {
                mPageOptions.setWidth(mPageOptions.getWidth() / DPI_PRINT);
                mPageOptions.setHeight(mPageOptions.getHeight() / DPI_PRINT);

                mPageOptions.setLeftMargin(mPageOptions.getLeftMargin() / DPI_PRINT);
                mPageOptions.setRightMargin(mPageOptions.getRightMargin() / DPI_PRINT);
                mPageOptions.setTopMargin(mPageOptions.getTopMargin() / DPI_PRINT);
                mPageOptions.setBottomMargin(mPageOptions.getBottomMargin() / DPI_PRINT);
                mu = IExportOptions.MeasurementUnits.Inches;
            }
            final UnitType vizUnitType = getVizUnitType(mu);
            final float dpi = Length.getDPI();
            // While the DPI is 72, one pixel equals one point, so a 1-inch margin becomes 72.
            Length.setDPI(DPI_PRINT); // We are dealing with print units now (not screen)!
            // The imageable size is the page size minus both margins. 8.5 inches with 1-inch
            // margins gives 612 - 72 - 72 = 468.
            final double imageableWidth = getValueInPixels((float) (mPageOptions.getWidth()), vizUnitType) - getValueInPixels((float) (mPageOptions.getLeftMargin()), vizUnitType) - getValueInPixels((float) (mPageOptions.getRightMargin()), vizUnitType);
            final double imageableHeight = getValueInPixels((float) (mPageOptions.getHeight()), vizUnitType) - getValueInPixels((float) (mPageOptions.getTopMargin()), vizUnitType) - getValueInPixels((float) (mPageOptions.getBottomMargin()), vizUnitType);
            final double imageableX = getValueInPixels((float) (mPageOptions.getLeftMargin()), vizUnitType);
            final double imageableY = getValueInPixels((float) (mPageOptions.getTopMargin()), vizUnitType);
            Length.setDPI(dpi); // Restore the dpi to what it was..
            mSpecPaper = new Paper();
            mSpecPaper.setSize(getValueInPixels((float) (mPageOptions.getWidth()), vizUnitType), getValueInPixels((float) (mPageOptions.getHeight()), vizUnitType));
            mSpecPaper.setImageableArea(imageableX, imageableY, imageableWidth, imageableHeight);
        } else if (!(mWideTblOptions == IExportOptions.WideTablesOptions.WT_Extend)) {
            // Without options a clone of the default printer page is used, so later changes do not
            // reach the printer job's page.
            mSpecPaper = (Paper) PrinterJob.getPrinterJob().defaultPage().getPaper().clone();
        }
        return;
    }

    // Utility to get value in pixels
    private double getValueInPixels(final float value, final UnitType unit) {
        // Converts a value in the given unit to pixels through a Length.
        final Length length = new Length(value, unit);
        return length.getValueInPixels(value);
    }

    private UnitType getVizUnitType(final IExportOptions.MeasurementUnits units) {
        // Units other than inches, millimetres and points are treated as pixels.
        UnitType vizUnitType = UnitType.PX;
        if (units == IExportOptions.MeasurementUnits.Inches) {
            vizUnitType = UnitType.IN;
        } else if (units == IExportOptions.MeasurementUnits.Millimeters) {
            vizUnitType = UnitType.MM;
        } else if (units == IExportOptions.MeasurementUnits.PrintPoints) {
            vizUnitType = UnitType.PT;
        }
        return vizUnitType;
    }

    private void prepareAsIsPaper() {
        // Finds the widest queued item, converts it with the print-to-screen factor, and makes the
        // imageable width the larger of that and the base. The margins and height are kept. A
        // 1000-pixel item at 96 dpi gives 750 points, so a 468-wide area with 144 points of
        // margins becomes an 894-wide page.
        double itemWidth = 0;

        // Find the widest item.
        for (ISpssExportable item : mOutputItems) {
            double eqPaperWidth = item.getExportWidth() * getSizeFactor();
            itemWidth = Math.max(itemWidth, eqPaperWidth);
        }

        // Without a spec paper, a clone of the default printer page is the base.
        Paper specPaper = mSpecPaper;
        if (specPaper == null) {
            specPaper = (Paper) PrinterJob.getPrinterJob().defaultPage().getPaper().clone();
        }

        if (specPaper != null) {
            mAsIsPaper = new Paper();
            double imageableWidth = Math.max(itemWidth, specPaper.getImageableWidth());
            double imageableHeight = specPaper.getImageableHeight();
            double totalMargin = specPaper.getWidth() - specPaper.getImageableWidth();
            mAsIsPaper.setImageableArea(specPaper.getImageableX(), specPaper.getImageableY(), imageableWidth, imageableHeight);
            mAsIsPaper.setSize(imageableWidth + totalMargin, specPaper.getHeight());
        }
    }

    private float getSizeFactor() {
        // Computed once and cached in a static field: 72 divided by the screen resolution, or 1 in
        // a headless environment. At 96 dpi the factor is 0.75.
        if (sSizeFactor < 0.0f) {
            float screenDpi = DPI_PRINT;
            if (!GraphicsEnvironment.isHeadless()) {
                screenDpi = Toolkit.getDefaultToolkit().getScreenResolution();
            }
            sSizeFactor = DPI_PRINT / screenDpi;
        }

        return sSizeFactor;
    }

    private XWPFDocument createTargetDocument() {
        // Prepare paper.
        Paper finalPaper = mAsIsPaper; // Assume AsIs paper.
        // Creates the document with page size and margins from the chosen paper in twips, points
        // times 20. The as-is paper is used unless wrap or shrink mode has a spec paper. An 8.5 x
        // 11 inch page of 612 x 792 points becomes 12240 x 15840 twips.
        if ((mWideTblOptions == IExportOptions.WideTablesOptions.WT_Wrap || mWideTblOptions == IExportOptions.WideTablesOptions.WT_Shrink)
            && mSpecPaper != null) {
            finalPaper = mSpecPaper; // Use Spec paper for 'Wrap' or 'Shrink-to-Fit.'
        }

        double w = finalPaper.getWidth();
        double h = finalPaper.getHeight();
        double x = finalPaper.getImageableX();
        double y = finalPaper.getImageableY();
        double iw = finalPaper.getImageableWidth();
        double ih = finalPaper.getImageableHeight();
        // The right and bottom margins are what remains after the left or top offset and the
        // imageable size.
        double rm = w - iw - x; // Right margin
        double bm = h - ih - y; // Bottom margin

        // Create document
        XWPFDocument doc = new XWPFDocument();

        // Set Portrait or Landscape (orientation 0 is landscape)
        boolean landscape = mDocOptions != null && mDocOptions.getPageSetup() != null
            && mDocOptions.getPageSetup().getOrientation() == 0;

        CTSectPr sectPr = doc.getDocument().getBody().getSectPr();
        if (sectPr == null) {
            sectPr = doc.getDocument().getBody().addNewSectPr();
        }
        CTPageSz pageSz = null;
        if (sectPr.isSetPgSz()) {
            pageSz = sectPr.getPgSz();
        }
        if (!sectPr.isSetPgSz()) {
            pageSz = sectPr.addNewPgSz();
        }
        pageSz.setH(BigInteger.valueOf((long) (h * CONVERSION_FACTOR)));
        pageSz.setW(BigInteger.valueOf((long) (w * CONVERSION_FACTOR)));
        // Only the orientation flag follows the options. The width and height are taken from the
        // paper as they are and are not swapped.
        pageSz.setOrient(landscape ? STPageOrientation.LANDSCAPE : STPageOrientation.PORTRAIT);

        // A new margin element is added to the fresh section, with each margin truncated to whole
        // twips.
        CTPageMar pageMar = sectPr.addNewPgMar();
        pageMar.setLeft(BigInteger.valueOf((int) (x * CONVERSION_FACTOR)));
        pageMar.setTop(BigInteger.valueOf((int) (y * CONVERSION_FACTOR)));
        pageMar.setRight(BigInteger.valueOf((int) (rm * CONVERSION_FACTOR)));
        pageMar.setBottom(BigInteger.valueOf((int) (bm * CONVERSION_FACTOR)));

        POIXMLProperties properties = doc.getProperties();
        POIXMLProperties.CoreProperties coreProperties = properties.getCoreProperties();
        // Sets a fixed creator name in the core properties.
        coreProperties.setCreator("IBM SPSS Statistics");
        // The subject is set only when exactly one procedure item was added.
        if (mProcedures.size() == 1) {
            coreProperties.setSubjectProperty(mProcedures.get(0).getDescription());
        }
        return doc;
    }

    private float calculateScalingFactor(float modelWidth, boolean pageBreaksPresent) {
        // Returns the page width in points divided by modelWidth when the table is wider than the
        // document page and no page breaks split it; otherwise it returns 1. A 12240-twip page is
        // 612 points, so a 765-wide table gives 0.8. It needs mTargetDocument with a page size,
        // which createTargetDocument sets.
        boolean reduceCellWidth = false;
        float scaleFactor = 1f;

        CTSectPr sectPr = mTargetDocument.getDocument().getBody().getSectPr();
        if (sectPr == null) {
            sectPr = mTargetDocument.getDocument().getBody().addNewSectPr();
        }
        CTPageSz pageSz = null;
        if (sectPr.isSetPgSz()) {
            pageSz = sectPr.getPgSz();
        }

        // Only a page width in the section's page size is compared; the margins are not
        // subtracted.
        if (!pageBreaksPresent && pageSz.getW() != null && ((BigInteger) pageSz.getW()).longValue() / CONVERSION_FACTOR < modelWidth) {
            reduceCellWidth = true;
        }
        if (reduceCellWidth) {
            double bmPC = ((BigInteger) pageSz.getW()).longValue() / CONVERSION_FACTOR;
            scaleFactor = (float) bmPC / modelWidth;
        }
        return scaleFactor;
    }

    // Factor the 'columnWidths' by 'factor'. 'factor' normally will be less than 1.
    private float[] applyScalingFactor(int[] columnWidths, float factor) {
        // Returns the widths of the visible columns only, scaled when the factor is below 1; a
        // factor of 1 or more leaves them unchanged. Widths 100, 0 and 50 at 0.8 give 80 and 40.
        float[] modifiedTableColWidths;
        ArrayList list = new ArrayList();
        if ((factor < 1)) {
            for (int x = 0; x < columnWidths.length; x++) {
                if (columnWidths[x] > 0) {
                    list.add(columnWidths[x] * factor);
                }
            }
        } else {
            for (int x = 0; x < columnWidths.length; x++) {
                if (columnWidths[x] > 0) {
                    list.add(columnWidths[x] * 1.0f);

                }
            }
        }
        modifiedTableColWidths = new float[list.size()];
        int count = 0;
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            float value = ((Float) iterator.next());
            modifiedTableColWidths[count] = value;
            count++;
        }
        return modifiedTableColWidths;
    }

    private int getActualColumnCount(int[] tableColWidths) {
        // Counts the columns with positive width, matching the number of grid columns written.
        int colcount = 0;
        for (int colWdth : tableColWidths) {
            if (colWdth > 0) {
                colcount++;
            }
        }
        return colcount;
    }

    public enum BorderSide {
        /**
         * The side of a cell that setBorderStyle writes.
         */
        top, left, bottom, right
    }

    /**
     * Spans and texts of header cells cut off at a page edge, carried over to the next page.
     */
    static class CellSpanInfo {
        /**
         * The remaining row span per header slot, or 0 when nothing carries over.
         */
        int[] mRowSpans;
        /**
         * The remaining column span per header slot, or 0 when nothing carries over.
         */
        int[] mColSpans;
        String[] mTexts; // Content to be used with the partitioned items.

        CellSpanInfo(final int[] rowSpans, final int[] colSpans, final String[] texts) {
            mRowSpans = rowSpans;
            mColSpans = colSpans;
            mTexts = texts;
        }
    }

    /**
     * Exports the views of a model viewer: all of them, or only the main views, depending on the options.
     */
    private void exportModelViews(final DocumentExportOptions docOptions, final IModelExportable item) {
        // Export-all is set by the print setting "all" when the option follows print settings, or
        // by the export-all option. Without options only the main views are exported.
        boolean exportAll = false;
        if (docOptions != null) {
            final IExportOptions.ModelViewOptions opt = docOptions.getModelViewOption();
            if (opt == IExportOptions.ModelViewOptions.MVPrintSetting) {
                final String printSetting = item.getPrintSetting();
                if ("all".equals(printSetting)) {
                    exportAll = true;
                }
            } else if (opt == IExportOptions.ModelViewOptions.MVExportAll) {
                exportAll = true;
            }
        }

        exportAModelViewImages(item.getModelViewer(), item, exportAll);

        // Child viewers are exported only when everything is exported.
        if (exportAll) {
            for (ModelViewer m : item.getChildrenModelViewers()) {
                exportAModelViewImages(m, item, exportAll);
            }
        }
    }

    /**
     * Export the images of a model viewer's views into the document.
     *
     * @param modelViewer
     * @param item
     * @param exportAll
     */
    private void exportAModelViewImages(final ModelViewer modelViewer, final IModelExportable item, final boolean exportAll) {
        for (View v : (List<View>) (List) ((ModelViewerImpl) (Object) modelViewer).getViews()) {
            // Unnamed views are skipped.
            if (v.getName() == null) {
                continue;
            }
            try {
                // The model selection view is later limited to one page.
                final boolean isAlmModelSelection = "ALMModelSelection".equals(v.getName());

                // Export all? or main view only?
                if (exportAll) {
                    exportAModelViewImages(v, modelViewer, item, isAlmModelSelection);
                } else if (v.isMainView() && v.isShowing()) {
                    exportAModelViewImages(v, modelViewer, item, isAlmModelSelection);
                }

            } catch (Exception e) {
                // A failing view is logged, and the remaining views still export.
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            }
        }
    }

    /**
     * Export one view into the document.
     *
     * @param modelView
     * @param modelViewer
     * @param item
     * @param isAlmModelSelection
     */
    private void exportAModelViewImages(final View modelView, final ModelViewer modelViewer, final ISpssExportable item, final boolean isAlmModelSelection) {
        // An information view first tries the item's original image, and otherwise paints the
        // information panel into an image.
        if ((Object) modelView instanceof InformationView) {
            boolean addedOriginalImage = false;
            // Try to add the original image if we have an IOutputItem...
            if (item instanceof IOutputItem) {
                addedOriginalImage = addImage((IOutputItem) item, item.getExportAlignment());
            }
            if (!addedOriginalImage) {
                // If the original image failed, paint the information panel into an image.
                final BufferedImage image = new BufferedImage(600, 500, BufferedImage.TYPE_4BYTE_ABGR);
                // The fallback is a fixed 600 x 500 canvas. In a headless environment it stays
                // blank but is still added.
                if (!TableImager.isHeadless()) {
                    final InformationView infoView = (InformationView) (Object) modelView;
                    final Graphboard graphboard = modelViewer.getComponent().getGraphboard(true);
                    final InformationController infoController = (InformationController) infoView.getUserController(ComponentState.getOLangLocale(), graphboard).get(0);
                    final JPanel informationPanel = infoController.getInformationPanel();

                    // Hack to make layout occur.
                    if (informationPanel.getParent() == null) {
                        // A panel without a parent is put into a dialog that is shown and hidden
                        // at once, which lays it out at 600 x 500 before it is printed.
                        final JDialog nextLevelDialog = new JDialog();
                        nextLevelDialog.getContentPane().add(informationPanel);
                        nextLevelDialog.setSize(600, 500);
                        nextLevelDialog.setVisible(true);
                        nextLevelDialog.setVisible(false);
                    }

                    // Print the information panel into the image.
                    final Graphics graphics = image.getGraphics();
                    informationPanel.print(graphics);
                    graphics.dispose();
                }
                addImage(image, item.getExportAlignment());
            }
        } else {
            // Create Visualizations for a view.
            final Visualization[] visualizations = modelViewer.makeVisualizationsForView(modelView.getName());

            // Each visualization of the view is exported. Only the main view that is showing may
            // use the item's original image.
            for (Visualization vis : visualizations) {
                exportAModelViewImagesByVis(item, vis, isAlmModelSelection, (modelView.isMainView() && modelView.isShowing()));
            }
        }
    }

    /**
     * Export one view into the document by a Visualization.
     *
     * @param item
     * @param vis
     * @param isAlmModelSelection
     * @param isMainView
     */
    private void exportAModelViewImagesByVis(final ISpssExportable item, final Visualization vis, final boolean isAlmModelSelection, final boolean isMainView) {
        // A null visualization writes nothing.
        if (vis == null) {
            return;
        }

        final VisualizationSpecification visSpec = vis.getSpecification();
        // Only specifications with at least one source variable are exported; the others produce
        // nothing.
        if ((visSpec != null) && (((SourceVariableSpecification[]) visSpec.findDescendantsOfType(SourceVariableSpecification.class)).length > 0)) {
            try {
                // The clone keeps its size but moves its imageable area to the origin, so the
                // pages below have no offset.
                final Paper paper = (Paper) (mSpecPaper != null ? mSpecPaper : mAsIsPaper).clone();
                paper.setSize(paper.getWidth(), paper.getHeight());
                paper.setImageableArea(0.0, 0.0, paper.getImageableWidth(), paper.getImageableHeight());
                final PageFormat pf = createPageFormatForCustomOutputMgr(paper);
                final CustomOutputManager customOutputManager = vis.getCustomOutputManager(pf);
                // Visualizations are paged at full size, never shrunk.
                customOutputManager.setShrinkToFit(false, false);
                // A single faceted graph with a table layout is exported page by page.
                boolean isSingleFacet = ((GraphSpecification[]) vis.getSpecification().findDescendantsOfType(GraphSpecification.class)).length <= 1;
                boolean isFaceSpec = ((FacetingSpecification[]) vis.getSpecification().findDescendantsOfType(FacetingSpecification.class)).length != 0;
                boolean isTblLayoutSpec = ((TableLayoutSpecification[]) vis.getSpecification().findDescendantsOfType(TableLayoutSpecification.class)).length != 0;
                // Anything other than a single faceted graph with a table layout is exported as
                // one image.
                if (!isSingleFacet || !isFaceSpec || !isTblLayoutSpec) {

                    boolean addedOriginalImage = false;
                    // Try to add the original image if we have an IOutputItem...
                    if (item instanceof IOutputItem && isMainView) {
                        addedOriginalImage = addImage((IOutputItem) item, item.getExportAlignment());
                    }
                    if (!addedOriginalImage) {
                        // If the original image failed, try to create the image from the visualization.
                        addImage(vis.makeImage(), item.getExportAlignment());
                    }
                } else {
                    final Dimension pages = customOutputManager.getSizeInPages();
                    int pagesWide = pages.width;
                    int pagesHigh = pages.height;
                    // The model selection view is limited to its first page.
                    if (isAlmModelSelection) {
                        pagesWide = 1;
                        pagesHigh = 1;
                    }
                    for (int y = 0; y < pagesHigh; y++) {
                        for (int x = 0; x < pagesWide; x++) {

                            final Dimension pageIndex = new Dimension(x, y);
                            final Dimension pageSize = customOutputManager.getPageSize(pageIndex);
                            // Each page is drawn into its own image, shifted by the imageable
                            // offset, which is 0 here, and added as a separate picture.
                            final BufferedImage image = new BufferedImage((int) pageSize.getWidth(), (int) pageSize.getHeight(), BufferedImage.TYPE_4BYTE_ABGR);
                            final Graphics2D g2d = image.createGraphics();
                            g2d.translate(-pf.getImageableX(), -pf.getImageableY());

                            final Graphics2DProcessor graphics2dProcessor = new Graphics2DProcessor(g2d);
                            customOutputManager.runProcessor(graphics2dProcessor, pageIndex);
                            addImage(image, item.getExportAlignment());
                            g2d.dispose();
                        }
                    }
                }
            } catch (VisualizationException e) {
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            }
        }
    }

    private Color getCellTextColor(final CellData tmpCellData, final AreaData aData, final boolean isAlternateRow) {
        // The cell's colour wins; otherwise the area's alternate or normal text colour is used.
        // The result is null when none of these is set.
        Color txtColor = null;
        if (tmpCellData != null) {
            txtColor = tmpCellData.getTextColor();
        }
        if (txtColor == null) {
            if (isAlternateRow) {
                txtColor = aData.getAltTextColor();
            } else {
                txtColor = aData.getTextColor();
            }
        }
        return txtColor;
    }

    private Color getCellBackgroundColor(final CellData tmpCellData, final AreaData aData, final boolean isAlternateRow) {
        // The cell's background wins; otherwise the area's alternate or normal background is used.
        // A null result makes addLtCell skip the shading.
        Color backGroundColor = null;
        if (tmpCellData != null) {
            backGroundColor = tmpCellData.getBackgroundColor();
        }
        if (backGroundColor == null) {
            if (isAlternateRow) {
                backGroundColor = aData.getAltBkndColor();
            } else {
                backGroundColor = aData.getBkndColor();
            }
        }
        return backGroundColor;
    }

    private void exportLayerLabel(final LightPivotTable table, XWPFTable xTable, int wRowCount, int wColCount, int columnCount, float scaleFactor, boolean addFootnoteMarkers) {
        // Writes one label per dimension from the current layer's cells across all columns, with
        // each dimension's footnote marker as marker text.
        final int[] dimRoles = table.getDimRoleArray();
        if (dimRoles != null && dimRoles.length > 0) {
            final String[] layerFootnoteInfo = table.getLayerTitleFootnoteMarkers();
            final CellData[] labelRowCells = table.getCurrentLayer().getLayerCells();
            int rowOffset = 0;
            for (int labelDim = 0; labelDim < dimRoles.length; labelDim++) {
                // just output cell value of this label dimension if role is 'layer'
                if (dimRoles[labelDim] == 3) {
                    // layer labels are listed sequentially by row on exporting.
                    addLtCell(table, xTable, labelRowCells[labelDim],
                            labelRowCells[labelDim].getCellText(),
                            layerFootnoteInfo[labelDim], wRowCount + rowOffset, wColCount, 1, columnCount, table.getLayerFormat(), scaleFactor, true, addFootnoteMarkers);
                    // Dimensions with role 3 take a row each and advance the offset.
                    rowOffset += 1;
                } else {
                    // Other dimensions write their text with ": " into the current row without
                    // advancing, so the next label lands in the same row after it.
                    addLtCell(table, xTable, labelRowCells[labelDim],
                            labelRowCells[labelDim].getCellText() + ": ",
                            layerFootnoteInfo[labelDim], wRowCount + rowOffset, wColCount, 1, columnCount, table.getLayerFormat(), scaleFactor, true, addFootnoteMarkers);
                }
            }
        }
    }

    /**
     * Should we add a dimension line for this border position ?
     *
     * @param table the table
     * @param area 5 for column header, 6 for row header
     * @param row
     * @param col
     * @return true if a dimension border line is needed
     */
    protected boolean hasDimBorderLines(final LightPivotTable table, final int area, int row, int col) {
        // Only column header cells (5) and row header cells (6) can get dimension lines.
        if (area != 5 && area != 6) {
            return false;
        }

        // The caption rows here come from the title and layer cell bounds, not from the showing
        // flags that setCellBorder uses.
        final int numCapRows = (table.getTitleCellBounds().height > 0 ? 1 : 0)
                + (table.getLayerCellBounds().height > 0 ? table.getlayerLabelRowCount() : 0);
        final TableLayer visLayer = table.getCurrentLayer();

        final int[] roleHeadings = table.getHeadingRoles(area, row, col);
        // The role index is the header row within the column header for area 5, and the column for
        // area 6.
        int roleIndex = area == 5 ? row - numCapRows : col;
        int currRole = 0;
        if (roleHeadings.length > 0 && roleIndex < roleHeadings.length) {
            currRole = roleHeadings[roleIndex];
        }

        // not last item
        if (roleIndex < roleHeadings.length - 1) {
            // Only for headings before the last level: roles 3 and 2 draw a line only when that
            // heading has more than one dimension.
            if (currRole == 3 || currRole == 2) {
                table.getDataAreaBounds();
                if (area == 6) {
                    if ((table.getDisplayHeadings().RowHeadingGetNumDimensions(visLayer.getRowHeadingHandle()) > 1)) {
                        return true;
                    }
                } else {
                    final int colDims = table.getDisplayHeadings().ColumnHeadingGetNumDimensions(
                            visLayer.getColumnHeadingHandle());
                    if (colDims > 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
