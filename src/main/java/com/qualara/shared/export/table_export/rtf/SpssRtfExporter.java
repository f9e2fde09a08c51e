package com.qualara.shared.export.table_export.rtf;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;
import com.lowagie.text.rtf.RtfWriter2;
import com.lowagie.text.rtf.direct.RtfDirectContent;
import com.lowagie.text.rtf.document.output.RtfDataCache;
import com.lowagie.text.rtf.style.RtfFont;
import com.lowagie.text.rtf.style.RtfParagraphStyle;
import com.lowagie.text.rtf.table.RtfBorder;
import com.lowagie.text.rtf.table.RtfBorderGroup;
import com.lowagie.text.rtf.table.RtfCell;
import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.output.lighttable.Borders;
import com.qualara.java_client.core.documents.output.lighttable.CornerCell;
import com.qualara.java_client.core.documents.output.lighttable.DataCells;
import com.qualara.java_client.core.documents.output.lighttable.FontProvider;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.lighttable.RowHeader;
import com.qualara.java_client.core.documents.output.lighttable.SimpleRenderer;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.ExportError;
import com.qualara.shared.export.ExportOutputResultWarningItem;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOutputResultItem;
import com.qualara.shared.export.PageSetupExportOptions;
import com.qualara.shared.export.table_export.LightTableOutputManager;
import com.qualara.shared.export.table_export.common.HtmlToRtfTextParserListener;
import com.qualara.shared.export.table_export.common.IModelExportable;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.shared.export.table_export.common.SpssExportTextItemInfo;
import com.qualara.shared.export.table_export.common.SpssExportTextParaItem;
import com.qualara.shared.export.table_export.common.SpssExportableTable;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.CustomOutputManager;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.exception.VisualizationPageFitException;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.interactivity.InformationController;
import com.qualara.vis.modelviewer.main.ModelViewerImpl;
import com.qualara.vis.modelviewer.view.View;
import com.qualara.vis.modelviewer.view.common.InformationView;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.processors.table.TableExportProcessor;
import com.qualara.vis.processors.table.TableItem;
import com.qualara.vis.processors.table.TableItemType;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.style.BorderStyleType;
import com.qualara.vizimager.VizDataSource;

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
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.text.AttributedCharacterIterator;
import java.text.Bidi;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * The SpssRtfExporter converts documents to RTF format.
 */
public class SpssRtfExporter
{

    /** The mOutputStream target  */
    protected OutputStream mOutputStream;
    
    /** The writer associated with our document  */
    protected RtfWriter2 mRtfWriter;
    
    /** The doc being written now */
    protected Document mTargetDocument;

    /** The specified paper format for the output */
    protected Paper mSpecPaper;
    
    /** the "as-is" paper format for the output */
    protected Paper mAsIsPaper;

    /** The current text color  */
    protected Color mCurrentColor;

    /** Items held until the stream is closed  */
    protected Vector<ISpssExportable> mOutputItems = new Vector<ISpssExportable>();

    /** Export options */
    protected DocumentExportOptions mDocOptions;
    
    /** Page settings */
    protected PageSetupExportOptions mPageOptions;

    /** Wide Tables option */
    protected IExportOptions.WideTablesOptions mWideTblOptions = IExportOptions.WideTablesOptions.WT_Wrap;

    /** warnings */
    private Vector<IExportOutputResultItem> mWarnings;

    /** 72dpi is the print DPI */
    private static final float DPI_PRINT = 72.0f;

    /** scale factor for converting screen px units to 72dpi */
    private static float sSizeFactor = -1.0f;

    /**
     * Constructor.
     * @param outputStream  The stream to write to
     * @param docOptions    user choices about export options
     * @param style Base text style
     */
    public SpssRtfExporter( OutputStream outputStream, DocumentExportOptions docOptions, ISpssExportable.TextStyle style)
    {
        // Output goes nowhere until closeStream or htmlToRtf runs; isValid reports only whether
        // this stream is non-null.
        mOutputStream = outputStream;
        mDocOptions = docOptions;
        // A null docOptions leaves page setup and wide-table option at their defaults, so
        // prepareSpecPaper falls back to the printer's default page.
        mPageOptions = docOptions != null ? docOptions.getPageSetup() : null;
        if (docOptions != null) {
            mWideTblOptions = docOptions.getWideTablesOption();
        }
        // buildBaseTextStyle writes into the shared static RtfParagraphStyle.STYLE_NORMAL, so the
        // last exporter constructed sets the normal style for every exporter in the process.
        buildBaseTextStyle(style);
        mWarnings = new Vector<IExportOutputResultItem>();
    }

    /**
     * Constructor with the options of the charts in the document: their images are written at the
     * options' size in percent (still fitted to the page).
     * @param graphOptions  chart image options, or null for full size
     */
    public SpssRtfExporter( OutputStream outputStream, DocumentExportOptions docOptions, GraphExportOptions graphOptions,
            ISpssExportable.TextStyle style)
    {
        this(outputStream, docOptions, style);
        mGraphOptions = graphOptions;
    }

    private GraphExportOptions mGraphOptions;

    /**
     * Constructor for copying to the clipboard. All pre-set output options will be ignored.
     * @param os The output stream
     * @param exportCopyParams export parameters
     */
    public SpssRtfExporter(OutputStream os, ExportCopyParams exportCopyParams)
    {
        mOutputStream = os;
        if (exportCopyParams != null) {
            // A paper given here makes prepareSpecPaper return at once, so the document option
            // page settings are never consulted on the clipboard path.
            mSpecPaper = exportCopyParams.getPaper();
            mWideTblOptions = exportCopyParams.getWtOptions();
            // A null exportCopyParams keeps WT_Wrap and leaves STYLE_NORMAL and mCurrentColor as
            // they were.
            buildBaseTextStyle(exportCopyParams.getTextStyle());
        }
        mWarnings = new Vector<IExportOutputResultItem>();
    }

    /**
     * Constructor for copying to the clipboard, with the copy settings collected for the viewer
     * (page setup): paper, wide-table handling and text style.
     * @param os The output stream
     * @param copyParams copy settings
     */
    public SpssRtfExporter(OutputStream os, com.qualara.shared.export.ExportCopyParams copyParams)
    {
        this(os, copyParams == null ? null
                : new ExportCopyParams(copyParams.getPaper(), copyParams.getWtOptions(), copyParams.getTextStyle()));
    }

    /**
     * Check for validity
     * @return true if all is good, else false
     */
    public boolean isValid()
    {
        return mOutputStream != null;
    }

    /**
     * Save an exportable item for later output.
     * @param item The item  to save
     * @return true if item retained, else false
     */
    public boolean addItem(ISpssExportable item)
    {
        // Null items are refused; anything else is queued and only written when closeStream runs.
        boolean bAdded = false;
        if (item == null)
        {
            return bAdded;
        }

        // save for later - the items are written when the stream is closed
        mOutputItems.add(item);
        bAdded = true;

        return bAdded;
    }


    /**
     * Write the RTF document.
     * @return true if successful, else false
     */
    public boolean closeStream()
    {
        boolean rc = true;

        try
        {
            // Warnings belong to one write; each call starts from an empty list.
            mWarnings.clear();

            // Papers must exist before the document, since createTargetDocument takes its size and
            // margins from them.
            preparePapers();
            mTargetDocument = createTargetDocument();
            mRtfWriter = RtfWriter2.getInstance(mTargetDocument, mOutputStream);
            // no row definition after a table on Linux
            boolean isLinux = OSInfo.getOSType()==OSInfo.OSType.LINUX;
            // Row definitions after tables are turned off on Linux only.
            mRtfWriter.getDocumentSettings().setOutputTableRowDefinitionAfter(!isLinux);
            mRtfWriter.getDocumentSettings().setDataCacheStyle(RtfDataCache.CACHE_DISK);
            
            // The document must be open before any item is added to it.
            mTargetDocument.open();

            // output the data
            for (ISpssExportable item : mOutputItems)
            {
                // Items are written in the order they were added.
                addItemInternal(item);
            }

            mTargetDocument.close();
            // The stream is closed here and then set to null, so a second write on this exporter
            // fails and isValid returns false.
            mOutputStream.close();
            mOutputItems.clear();
            mTargetDocument = null;
            mOutputStream = null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // An out-of-memory cause is rethrown as an Error so callers do not treat it as an
            // ordinary failed write; any other exception just gives false.
            if (e.getCause() instanceof OutOfMemoryError) {
                throw new OutOfMemoryError();
            }
            rc = false;
        }

        return rc;
    }

    /**
     * Convert a html text to RTF.
     * @param html source to be converted
     * @return true if successful, else false
     */
    public boolean htmlToRtf(String html)
    {
        // Null or empty HTML returns false before the stream is touched, so the stream stays open.
        if (html == null || html.length() == 0)
        {
            return false;
        }
        
        boolean rc = true;

        try
        {
            mWarnings.clear();

            preparePapers();
            mTargetDocument = createTargetDocument();
            mRtfWriter = RtfWriter2.getInstance(mTargetDocument, mOutputStream);
            // no row definition after a table on Linux
            boolean isLinux = OSInfo.getOSType()==OSInfo.OSType.LINUX;
            mRtfWriter.getDocumentSettings().setOutputTableRowDefinitionAfter(!isLinux);
            mRtfWriter.getDocumentSettings().setDataCacheStyle(RtfDataCache.CACHE_DISK);
            
            mTargetDocument.open();

            // output the data
            addTextItem(html, 0, false);

            mTargetDocument.close();
            mOutputStream.close();
            mOutputItems.clear();
            mTargetDocument = null;
            mOutputStream = null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            if (e.getCause() instanceof OutOfMemoryError) {
                throw new OutOfMemoryError();
            }
            rc = false;
        }

        return rc;
    }
    
    /**
     * Set Wide Table option
     * @param opt
     */
    public void setWideTableOption( IExportOptions.WideTablesOptions opt)
    {
    	mWideTblOptions = opt;
    }
    
    /**
     * Get Wide Table option
     * @return Wide Table option
     */
    public IExportOptions.WideTablesOptions getWideTableOption()
    {
    	return mWideTblOptions;
    }
    
    /**
     * Get produced warnings
     * @return warnings
     */
    public Vector<IExportOutputResultItem> getExportWarnings()
    {
    	return mWarnings;
    }

    /**
     * Build the RTF style for normal text, given the specifications
     * @param textStyle base text style
     */
    protected void buildBaseTextStyle(ISpssExportable.TextStyle textStyle)
    {
        if (textStyle != null)
        {
            int fontStyle = 0;
            if (textStyle.isBold())
            {
                fontStyle |= com.lowagie.text.Font.BOLD;
            }
            if (textStyle.isItalic())
            {
                fontStyle |= com.lowagie.text.Font.ITALIC;
            }
            if (textStyle.isUnderline())
            {
                fontStyle |= com.lowagie.text.Font.UNDERLINE;
            }

            RtfParagraphStyle.STYLE_NORMAL.setFontName(fontNameToInstalledFont(textStyle.getFontName()));
            RtfParagraphStyle.STYLE_NORMAL.setSize(FontUtil.physicalToLogicalSize(textStyle.getFontSize()));
            RtfParagraphStyle.STYLE_NORMAL.setStyle(fontStyle);

            mCurrentColor = new Color(textStyle.getColorValue());
            RtfParagraphStyle.STYLE_NORMAL.setColor(mCurrentColor);
        }
    }
    
    /**
     * Prepare paper formats
     */
    protected void preparePapers()
    {
        prepareSpecPaper();
        prepareAsIsPaper();
    }

    /**
     * Write out a single item
     * 
     * @param item the item
     * 
     * @return false if error, else true
     */
    protected boolean addItemInternal(ISpssExportable item)
    {
        // Each item goes to the writer for its type; eOther goes through the image path.
        ISpssExportable.ExportItemType itemType = item.getExportItemType();
        if (itemType == ISpssExportable.ExportItemType.eText)
        {
            addTextItem(item.getExportTextContents(), item.getExportAlignment(), item.getPageBreak());
        }
        else if (itemType == ISpssExportable.ExportItemType.eTable
                || itemType == ISpssExportable.ExportItemType.eLtTable)
        {
            addTableItem(item);
        }
        else if (itemType == ISpssExportable.ExportItemType.eImage
                || itemType == ISpssExportable.ExportItemType.eOther)
        {
            addImageItem(item);
        }
        else
        {
            // Unknown types write nothing and get no spacing after them.
            return false;
        }
        // Every written item, text included, is followed by a 20-point blank phrase.
        spaceItem();
        return true;
    }

    /**
     * Write out a text para item
     * 
     * @param textContents  The item's contents
     * @param exportAlignment text alignment
     * @param pageBreak  true to put a page break before this item
     */
    protected void addTextItem(String textContents, int exportAlignment, boolean pageBreak)
    {
        if (pageBreak)
        {
            mTargetDocument.newPage();
        }

        // parse returns null on a parse failure, and the item is then skipped with nothing
        // written.
        SpssExportTextParaItem paraItem = parse(textContents);
        if (paraItem == null)
        {
            return;
        }

        // Paragraph text becomes a paragraph with the item's alignment; other text is added as a
        // phrase that runs on in the current line.
        for (SpssExportTextItemInfo info : paraItem.getTextList())
        {
            try
            {
                if (info.isParaText())
                {
                    Paragraph para = new Paragraph(massageText(info.getText()), getRtfFont(info, 1.0f));
                    para.setAlignment(exportAlignment);
                    mTargetDocument.add(para);
                }
                else
                {
                    Phrase phrase = new Phrase(massageText(info.getText()), getRtfFont(info, 1.0f));
                    mTargetDocument.add(phrase);
                }
            }
            catch (DocumentException e)
            {
                // A failed fragment is skipped; the remaining fragments are still written.
                e.printStackTrace();
            }
        }
    }

    /**
     * Write out a table item
     * 
     * @param item the item
     */
    protected void addTableItem(ISpssExportable item)
    {
        Object source = item.getExportSource();
        if (source == null)
        {
            // A missing source stops the whole write: the ExportError reaches closeStream, which
            // returns false.
            throw new ExportError("Can't get source object for RTF export");
        }
        // Sources that are neither a Visualization nor a LightPivotTable write nothing.
        if (source instanceof Visualization)
        {
            addTableItem(item, (Visualization) source);
        }
        else if (source instanceof LightPivotTable)
        {
            addTableItem(item, (LightPivotTable)source);
        }
    }

    /**
     * Write out a table item
     * 
     * @param item the item
     * @param vis  the source viz
     */
    protected void addTableItem(ISpssExportable item, Visualization vis)
    {
        if (item.getPageBreak())
        {
            mTargetDocument.newPage();
        }

        // switch viz to return OLang tables
        VizDataSource.switchToFullTable(vis);
        String procName = item.getProcedureName();
        String description = item.getDescription();

        try
        {
            // Both page counts stay 1 unless an output manager is made, so the page loop below
            // runs exactly once.
            int wtp = 1;
            int hwp = 1;
            CustomOutputManager com = null;
            List layers = null;
            boolean expAllLayers = item.isExportAllLayers();
            boolean expAllLayersOnSeparatePages = item.isExportAllLayersOnSeparatePages();

            // "All layers" flag
            boolean expAllLayersFlag = mDocOptions != null && mDocOptions.isExportAllLayers(expAllLayers);
            
            // "All layers on separate pages" flag (Viewer)
            boolean expAllLayersOnSeparatePagesFlag = expAllLayersOnSeparatePages 
                    && mDocOptions != null
                    && (mDocOptions.getPivotTableOption() == IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);

            // paged output for wrapped tables or all layers
            boolean needShrink = (mWideTblOptions == IExportOptions.WideTablesOptions.WT_Wrap)
                                    || expAllLayersFlag;
            // Paging is used only for a whole table; a selection always goes through the
            // single-pass path.
            if (item.getSelectedCells() == null && needShrink) {
            	// create special output manager
            	com = vis.getCustomOutputManager(createPageFormatForCustomOutputMgr((Paper)mSpecPaper.clone()));
                // With WT_Wrap in force this gets false and the table is split over pages;
                // WT_Shrink is reached here only when all layers are exported.
                com.setShrinkToFit(mWideTblOptions == IExportOptions.WideTablesOptions.WT_Shrink, true);
            	Dimension pages = com.getSizeInPages();
	            wtp = pages.width;
	            hwp = pages.height;
                layers = com.getLayers();            	
            }
            // if all layers allowed
            if (layers != null  &&  layers.size() > 0 && expAllLayersFlag) {
            	// run processor for every layer
            	for (Iterator iter = layers.iterator(); iter.hasNext();) {
					String[] layer = (String[]) iter.next();
	            	// Each layer runs over the full page grid, row of pages by row of pages, left
	            	// to right.
	            	com.setCurrentLayer( layer);
	                // run processor for every page of current layer
	                for (int h = 0; h < hwp; h++)
	                {
	                    for (int w = 0; w < wtp; w++)
	                    {
	                        TableExportProcessor processor = new TableExportProcessor();
	                        com.runProcessor(processor, new Dimension( w, h));
	                        generateTable(processor, item.getExportAlignment());
	                        // With layers on separate pages, a page break follows every table
	                        // piece, not just every layer.
	                        if (expAllLayersOnSeparatePagesFlag) {
	                        	mTargetDocument.newPage();
	                        }
	                        // Interruption stops the export quietly; what was already added stays
	                        // in the document.
	                        if (Thread.currentThread().isInterrupted())
	                        {
	                            return;
	                        }
	                    }
	                }
				}
            	return;
            }
            
            // run processor for every page
            for (int h = 0; h < hwp; h++)
            {
                for (int w = 0; w < wtp; w++)
                {
                    TableExportProcessor processor = new TableExportProcessor();
                    if (com != null) {
                        com.runProcessor(processor, new Dimension( w, h));
                        generateTable(processor, item.getExportAlignment());
                    } else {
                        // With no output manager the viz's own processor gives the whole table in
                        // one piece.
                        vis.runProcessor(processor);
                        if (item.getSelectedCells() == null)
                        {
                            generateTable(processor, item.getExportAlignment());
                        }
                        else
                        {
                            generateSubtable(processor, item);
                        }
                    }
                    if (Thread.currentThread().isInterrupted())
                    {
                        return;
                    }
                }
            }
        }
        catch (VisualizationPageFitException ex) {
            try
            {
                // A page-fit failure adds warning code -3 and writes the table unpaged, ignoring
                // the paper size.
                mWarnings.add(new ExportOutputResultWarningItem( procName, description, (short) -3));
                // run processor and output table as is
                TableExportProcessor processor = new TableExportProcessor();
                vis.runProcessor(processor);
                generateTable(processor, item.getExportAlignment());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            // switch viz back to return XML
            VizDataSource.switchToRowsTable(vis);
        }
    }

    /**
     * Write out a new-style table item
     * 
     * @param item the item
     * @param table  the source LightPivotTable
     */
    protected void addTableItem(ISpssExportable item, LightPivotTable table)
    {
        if (item.getPageBreak())
        {
            mTargetDocument.newPage();
        }


        try
        {
            // -1 means layers are not exported one by one.
            int nLayers = -1;
            boolean expAllLayers = item.isExportAllLayers();
            boolean expAllLayersOnSeparatePages = item.isExportAllLayersOnSeparatePages();

            // "All layers" flag
            boolean expAllLayersFlag = mDocOptions != null && mDocOptions.isExportAllLayers(expAllLayers);
            
            // "All layers on separate pages" flag (Viewer)
            boolean expAllLayersOnSeparatePagesFlag = expAllLayersOnSeparatePages 
                    && mDocOptions != null
                    && (mDocOptions.getPivotTableOption() == IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);

            // A selection skips layering and is handled by generateLtSubtable further down.
            if (item.getSelectedCells() == null)
            {
	            if (mWideTblOptions == IExportOptions.WideTablesOptions.WT_Wrap
                    || expAllLayersFlag)
                {
                    // wrap the output around
                    nLayers = table.getLayerCount();
                }
            }
            
            // A clone is taken so that enlarging the area below leaves mSpecPaper unchanged.
            Paper specPaper = (Paper)mSpecPaper.clone();
            // enlarge the imageable area for the output manager
            specPaper.setImageableArea(0,0,
                    specPaper.getImageableWidth() / 0.75,
                    specPaper.getImageableHeight() / 0.9);
            PageFormat pf = createPageFormatForCustomOutputMgr(specPaper);
            // create special output manager
            LightTableOutputManager com = new LightTableOutputManager(table,
                    new SimpleRenderer(table), pf, pf);
            com.setShrinkToFit(mWideTblOptions == IExportOptions.WideTablesOptions.WT_Shrink, true);

            // set page break points
            if (mDocOptions != null && mDocOptions.isPreserveBreakPoints()) {
                if (item instanceof LightTableItem) {
                    LightTableItem ltitem = (LightTableItem) item;
                    com.setPageBreak( ltitem.getVisibleBreakpointIndexSet( true),
                            ltitem.getVisibleBreakpointIndexSet( false), 
                            ltitem.getVisibleTogetherMap( true), 
                            ltitem.getVisibleTogetherMap( false));
                }
            }

            if (nLayers >= 0  &&  expAllLayersFlag) {
            	// generate table for every layer
            	for (int i = 0; i < nLayers; i++) {
					// With a single layer the current layer is left alone.
					if (nLayers > 1) {
						table.setCurrentLayerIndex( i);
					}
		            // One row cache per layer, sized to the layer's data rows; rows are filled
		            // lazily as pages need them.
		            CellData[][] bodyCells = new CellData[table.getCurrentLayer().getDataCells().getDataCellsDimension().height][];
                    if (mWideTblOptions == IExportOptions.WideTablesOptions.WT_Wrap) {
                    	// create minimum helpers once for all pages
		                Map<Integer, CellSpanInfo> rowHeaderSpans = new HashMap<Integer, CellSpanInfo>();
		                Map<Integer, CellSpanInfo> colHeaderSpans = new HashMap<Integer, CellSpanInfo>();
                        // Page counts are taken from the manager once, before any layer has been
                        // switched, and are used for every layer.
                        Dimension dim = com.getSizeInPages(); 
		                for (int h = 0; h < dim.height; h++)
		                {
		                    for (int w = 0; w < dim.width; w++)
		                    {
		                        if (com.isBreakPointPage( w, h)) {
		                            mTargetDocument.newPage();
		                        }
		                        generateLightTableOnePage(table, com, new Dimension(w,h), item.getExportAlignment(), bodyCells,
		                                 rowHeaderSpans, colHeaderSpans, (w == (dim.width-1)));
		                        if (expAllLayersOnSeparatePagesFlag) {
		                        	mTargetDocument.newPage();
		                        }
		                        if (Thread.currentThread().isInterrupted())
		                        {
		                            return;
		                        }
		                    }
		                }
                    } else {
                    	// Non-wrap modes write each layer as one table.
                    	generateLightTable(table, item.getExportAlignment(), bodyCells);
                    }
				}
            	// All layers are done, so the single-layer path below must not run as well.
            	return;
            }
            Dimension dim = com.getSizeInPages();
            if (item.getSelectedCells() == null)
            {
                TraceSettings.trace1("Making ( " + dim.height + ", " + dim.width + " ) tables:", 64);
                CellData[][] bodyCells = new CellData[table.getCurrentLayer().getDataCells().getDataCellsDimension().height][];
                if (mWideTblOptions == IExportOptions.WideTablesOptions.WT_Wrap) {
                    // create minimum helpers once for all pages
                    Map<Integer, CellSpanInfo> rowHeaderSpans = new HashMap<Integer, CellSpanInfo>();
                    Map<Integer, CellSpanInfo> colHeaderSpans = new HashMap<Integer, CellSpanInfo>();
                    for (int h = 0; h < dim.height; h++)
                    {
                        for (int w = 0; w < dim.width; w++)
                        {
                            if (com.isBreakPointPage( w, h)) {
                                mTargetDocument.newPage();
                            }
                            generateLightTableOnePage(table, com, new Dimension(w, h), item.getExportAlignment(), bodyCells,
                                     rowHeaderSpans, colHeaderSpans, (w == (dim.width-1)));
                            if (Thread.currentThread().isInterrupted())
                            {
                                return;
                            }
                        }
                    }
                } else {
                    generateLightTable(table, item.getExportAlignment(), bodyCells);
                }
            }
            else
            {
                generateLtSubtable(item, table, item.getExportAlignment());
            }

            // Here the separate-pages flag gives a single break after the table, not one per page.
            if (expAllLayersOnSeparatePagesFlag) {
                mTargetDocument.newPage();
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Write out an image or OTHER item
     * 
     * @param item the item
     */
    protected void addImageItem(ISpssExportable item)
    {
        if (item.getPageBreak())
        {
            mTargetDocument.newPage();
        }
        
        // Model items export their views as images; every other item gives one rendered image.
        if (item instanceof IModelExportable) {
        	exportModelViews(mDocOptions, (IModelExportable)item);
        }
        else {
        	addImage(item.getExportRenderedImage(), item.getExportAlignment());
        }
    }

    /**
     * Write out an image item
     * @param image
     * @param alignment alignment of the image
     */
    protected void addImage(RenderedImage image, int alignment)
    {
        // A missing image writes nothing and is not an error.
        if (image == null)
        {
            return;
        }
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The image is re-encoded to PNG so iText can load it from bytes.
            ImageIO.write(image, "png", ImageIO.createImageOutputStream(baos));
            Image itextImage = Image.getInstance(baos.toByteArray());
            itextImage.setAlignment(alignment);
            if (mGraphOptions != null && mGraphOptions.getGraphImageSize() > 0 && mGraphOptions.getGraphImageSize() != 100) {
                itextImage.scalePercent(mGraphOptions.getGraphImageSize());
            }

            Paper paper = (mSpecPaper != null) ? mSpecPaper : mAsIsPaper;
            boolean pageIsLandscape = (paper.getWidth() > paper.getHeight());
            // Analyze image size and scale if necessary.
            if (	itextImage.getScaledWidth() > paper.getImageableWidth() || 
            		itextImage.getScaledHeight() > paper.getImageableHeight()	){
            		itextImage.scaleToFit((float)paper.getImageableWidth(), (float)paper.getImageableHeight());
            }
            
            mTargetDocument.add(itextImage);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * generate RTF table containing table data. If there are header rows we MUST make empty header cells to get the
     * correct spanning in RTF
     * 
     * @param tableProcessor holds all of the table data
     * @param alignment table alignment
     */
    protected void generateTable(TableExportProcessor tableProcessor, int alignment)
    {
        float[] rowHeights = tableProcessor.getRowHeights();
        float[] colWidths = tableProcessor.getColumnWidths();

        // A table with no rows or no columns writes nothing.
        if (rowHeights.length == 0 || colWidths.length == 0)
        {
            return; // something went wrong
        }

        // For each column, the row where its last row span ends; -1 means no span yet.
        int[] rowSpanEnds = new int[colWidths.length];
        Arrays.fill(rowSpanEnds, -1);

        Table table = null;
        try
        {
            // One RTF column per grid column from the processor.
            table = new Table(colWidths.length);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }
        try
        {
            // Borders come from a separate pass over the processor's items, so an item's borders
            // can affect cells it does not occupy.
            Vector borders = getBorderData(tableProcessor);

            /*
             * build up a map of well designed borders to go with the cells as
             * they are put into the table above
             */
            final Map<Integer, Vector<BorderInfo>> topBorderMap = new HashMap<Integer, Vector<BorderInfo>>();
            final Map<Integer, Vector<BorderInfo>> bottomBorderMap = new HashMap<Integer, Vector<BorderInfo>>();
            final Map<Integer, Vector<BorderInfo>> leftBorderMap = new HashMap<Integer, Vector<BorderInfo>>();
            final Map<Integer, Vector<BorderInfo>> rightBorderMap = new HashMap<Integer, Vector<BorderInfo>>();
            fillInBorderMaps(topBorderMap, bottomBorderMap, leftBorderMap, rightBorderMap, borders);

            // calculate table width
            float tableWidth = 0;
            for (float colWidth : colWidths)
            {
                tableWidth += colWidth;
            }
            // Scale below 1 will be calculated only in WT_Shrink mode if table width greater then paper width.
            float scaleCoef = calculateScalingFactor(tableWidth);

            table.setWidths(applyScalingFactor(colWidths, scaleCoef));
            // Gaps are padded by hand with padCells so the pad cells get borders.
            table.setAutoFillEmptyCells(false);
            table.setPadding(0f);
            table.getDefaultCell().setBorder(com.lowagie.text.Rectangle.NO_BORDER);
            table.setAlignment(alignment);
            // Width as a share of the page's content width, capped at 100. For example, a
            // 234-point table on a 468-point content width gives 50%.
            float percentOfPage = tableWidth / mTargetDocument.getPageSize().getWidth() * 100.0f;
            table.setWidth(percentOfPage < 100.0f ? percentOfPage : 100f);

            // note where we are in the column array
            int currentColumn = 0;
            int totalCols = colWidths.length;
            
            Iterator tableIter = tableProcessor.getTableItems();
            int subTableRow = 0;
            TableItem item;
            
            // preferences value
            boolean bAddFootnotesAndCaptions = mDocOptions == null || mDocOptions.isIncludeFootnotesAndCaptions();
            while (tableIter.hasNext())
            {
                item = (TableItem) tableIter.next();
                TableItemType itemType = item.getType();
                String contents = CharacterUtil.characterIteratorToString(item.getContents());
                boolean emptyCell = false;
                String cellText = "";
                // Only an item with neither a type nor contents is treated as empty.
                if (itemType == null && contents == null)
                {
                    emptyCell = true;
                }
                // TABLE and LINE items only carry borders and never become cells.
                if (itemType != TableItemType.TABLE && itemType != TableItemType.LINE)
                {
                    // caption or footnote based on the preference set
                    if (bAddFootnotesAndCaptions == false) {
                        if (itemType == TableItemType.FOOTNOTE || itemType == TableItemType.SUB_TITLE) {
                            // Skipped footnotes and subtitles are counted so the last row padding
                            // below stops above them.
                            subTableRow++;
                            continue;
                        }
                    }
                    Rectangle cellRange = item.getGridCellsSpanned();
                    if (itemType == TableItemType.SUB_SUB_TITLE) {
                        // A SUB_SUB_TITLE always spans every column.
                        cellRange.width = colWidths.length;
                    }
                    // check to make sure the cell location makes sense
                    if (cellRange.x >= 0 && cellRange.y >= 0 && cellRange.x < colWidths.length
                            && cellRange.y < rowHeights.length)
                    {
                        // fill in any gaps
                        if (currentColumn < cellRange.x)
                        {
                            Rectangle rcCell = new Rectangle( currentColumn, cellRange.y, cellRange.x - currentColumn, cellRange.height);
                            padCells(table, topBorderMap, bottomBorderMap, leftBorderMap, rightBorderMap, rcCell);
                        }
                        else if (currentColumn > cellRange.x)
                        {
                            // the cell starts a new row: pad the rest of the previous row
                            Rectangle rcCell = new Rectangle(currentColumn, cellRange.y - 1, totalCols - currentColumn, 1);
                            padCells(table, topBorderMap, bottomBorderMap, leftBorderMap, rightBorderMap, rcCell);
                        }

                        // make the cell
                        RtfCell cell = null;
                        if (!emptyCell)
                        {
                            cell = makeCell(item, scaleCoef);
                        }
                        else
                        {
                            cell = new RtfCell(cellText);
                        }
                        // setRowSpan ignores a cell that starts while an earlier span in its
                        // column is still open.
                        setRowSpan(cell, rowSpanEnds, cellRange.y, cellRange.x, cellRange.height);
                        cell.setColspan(cellRange.width);
                        setCellAlignment(item, cell, contents);
                        
                        // get cell's background color
                        Color cellColor = item.getBackGroundColor();
                        // Fully transparent or missing colors give no background.
                        int cellAlpha = cellColor != null ? cellColor.getAlpha() : 0;
                        if (cellAlpha != 0) {
                            cell.setBackgroundColor(cellColor);
                        }

                        // set borders
                        setCellBorders(cell, cellRange, topBorderMap, bottomBorderMap, leftBorderMap, rightBorderMap);
                        
                        // add it to the table
                        table.addCell(cell, cellRange.y, cellRange.x);

                        // Column tracking assumes items come in row-major order.
                        currentColumn = cellRange.x + cellRange.width;
                        
                        // reset to 0 for the next row
                        if (currentColumn >= totalCols || itemType == TableItemType.SUB_SUB_TITLE)
                        {
                            currentColumn = 0;
                        }

                        if (Thread.currentThread().isInterrupted())
                        {
                            return;
                        }
                    }
                }
            }
            // The last row may end short, and it is padded too.
            if (currentColumn != 0)
            {
                // fill in any gaps
                int rowCount = rowHeights.length - subTableRow; // no fill on footnotes
                Rectangle rcCell = new Rectangle( currentColumn, rowCount - 1, totalCols - currentColumn, 1);
                padCells(table, topBorderMap, bottomBorderMap, leftBorderMap, rightBorderMap, rcCell);
            }
            
            mTargetDocument.add(table);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * fill the actual light table cells into RTF cells
     * 
     * @param table the table to export
     * @param com output manager
     * @param page box for currently exported page.
     * @param alignment table alignment
     * @param bodyCells table body
     * @param rowHeaderSpans row header spans cache
     * @param colHeaderSpans column header spans cache
     * @param isLastPage flag for last page in a row
     */
    protected void generateLightTableOnePage(LightPivotTable table, LightTableOutputManager com, Dimension page, 
            int alignment, CellData[][] bodyCells, 
            Map<Integer, CellSpanInfo> rowHeaderSpans, Map<Integer, CellSpanInfo> colHeaderSpans, boolean isLastPage)
    {
        TraceSettings.trace1("generateLightTableOnePage( " + page.height + ", " + page.width + " )", 64);
        // the header cells
        final Dimension rowHeaderCellSize = table.getRowHeaderCellDimensions();
        final Dimension colHeaderCellSize = table.getColumnHeaderCellDimensions();

        // table width on this page
        int tblWidth = com.getColumnHeaderStartXs()[page.width] + com.getColumnHeaderWidths()[page.width] + 1;
        // width in "columns"
        int nColumns = rowHeaderCellSize.width + com.getColumnHeaderDimCounts()[page.width];
        // Column header indices here are relative to the data area, so the row-header columns are
        // taken off the manager's page start.
        int firstColHeaderDim = com.getColumnHeaderDimStarts()[page.width]-rowHeaderCellSize.width;
        int lastColHeaderDim  = firstColHeaderDim+com.getColumnHeaderDimCounts()[page.width];
        // rows above the row header: title, layer labels and column header
        int headerRows = (table.getTitleCellBounds().height > 0 ? 1 : 0)
                + (table.isLayerLabelShowing() ? table.getlayerLabelRowCount() : 0) + colHeaderCellSize.height;
        // Row starts from the manager count from the top of the table; taking headerRows off gives
        // data row indices.
        int firstRowHeaderDim = com.getRowHeaderDimStarts()[page.height] - headerRows;
        int lastRowHeaderDim  = firstRowHeaderDim+com.getRowHeaderDimCounts()[page.height];
        int captionFootnotePageNumber = com.getCaptionFootnotePageIndex();
        // A body page whose range falls inside the header rows has no data rows and is skipped.
        if (page.height < captionFootnotePageNumber && (firstRowHeaderDim < 0 || lastRowHeaderDim < 0 ) )
        {
            return;
        }
        // Pages below the caption and footnote page are empty and write nothing.
        if (page.height > captionFootnotePageNumber) {
            // empty footnotes page
            return;
        }
        boolean emptyPage = true;
        try
        {
            Table pageTable = new Table(nColumns);
            // width of current page table.
            float scaleCoef = calculateScalingFactor(tblWidth);
            pageTable.setWidths(applyScalingFactor(com.getColumnsForPage(page.width), scaleCoef));
            pageTable.setAutoFillEmptyCells(false);
            pageTable.setPadding(0f);
            pageTable.getDefaultCell().setBorder(Table.NO_BORDER);
            // setCellsFitPage keeps rows from being split across pages.
            pageTable.setCellsFitPage(true);
            pageTable.setAlignment(alignment);
            float percentOfPage = tblWidth / mTargetDocument.getPageSize().getWidth() * 100.0f;
            pageTable.setWidth(percentOfPage < 100.0f ? percentOfPage : 100f);
            
            // current output row
            int thisRow = 0;

            // the page holds either the body or the caption and footnotes
            boolean addFootnotesAndCaptions = mDocOptions == null || mDocOptions.isIncludeFootnotesAndCaptions();
            // Pages above the caption and footnote row hold the headers and body; the caption and
            // footnote page holds only them.
            if (page.height < captionFootnotePageNumber) {
                // title
                if (table.isTitleShowing())
                {
                    // the title is shown if it has text or footnotes
                    int footnoteIDs[] = table.getFootnoteHandler().getCellFootnoteIds(thisRow, 0);
                    boolean hasFootnote4Title = footnoteIDs != null && footnoteIDs.length > 0;
                    String title = table.getTableTitle();
                    if (title != null && title.length() > 0 || hasFootnote4Title)
                    {
                        addLtCell(table, pageTable, table.getTitleCell(), thisRow, 0, 1, nColumns, 
                                table.getTitleFormat(), table.getTitleFontProvider(), scaleCoef, true, addFootnotesAndCaptions, table.getTitleFont());
                        thisRow++;
                    }
                }
                if (table.isLayerLabelShowing())
                {
                    exportLayerLabel(table, pageTable, thisRow, 0, nColumns, scaleCoef, addFootnotesAndCaptions);
                    thisRow += table.getlayerLabelRowCount();
                }
                // corner: track row span and column span
                int cornerRowTrack = thisRow;

                boolean is_corner_data = false;
                TableLayer currentLayer = table.getCurrentLayer();
                CornerCell corner = currentLayer.getCornerCell();
                HeaderCellData[][] cornerCellsData = corner.getCornerCellData();
                if (cornerCellsData != null && cornerCellsData.length > 0)
                {
                    // Both arrays are sized from the first corner row; a wider later row would go
                    // out of bounds.
                    int[] colspans = new int[cornerCellsData[0].length];
                    int[] rowspans = new int[cornerCellsData[0].length];
                    for (int i = 0; i < cornerCellsData.length; i++)
                    {
                        HeaderCellData[] rowData = cornerCellsData[i];
                        int columnOff = 0;
                        if (cornerCellsData[i] != null)
                        {
                            int j = 0;
                            for (HeaderCellData cell : rowData)
                            {
                                if (cell != null)
                                {
                                    int rspans = cell.getRowSpan();
                                    int cspans = cell.getColumnSpan();
                                    for (int k = 0; k < cspans; k++)
                                    {
                                        // Marks these corner columns as covered so a later null
                                        // cell in them does not add an empty cell.
                                        colspans[j + k] = 1;
                                        rowspans[j + k] = rspans;
                                    }
                                    RtfCell cellRtf = addLtCell(table, pageTable, cell, cornerRowTrack, columnOff, 
                                            rspans, cspans, 
                                            table.getCornerFormat(), table.getCaptionFontProvider(), scaleCoef, cell.isNumeric(),
                                            addFootnotesAndCaptions, currentLayer.getCornerCell().getCellFont(cell));
                                    setCellBorders(table, cornerRowTrack, columnOff, 4, cellRtf, cell
                                            .getRowSpan(), cell.getColumnSpan());
                                    is_corner_data = true;
                                }
                                else if (i == 0 && colspans[j] == 0)
                                {
                                    // create empty cell and handle empty corner
                                    RtfCell cellRtf = addLtEmptyCell(pageTable, cornerRowTrack, columnOff, 
                                            (rowspans[j] > 0) ? rowspans[j] : cornerCellsData.length, 1, table.getCornerFormat());
                                    setCellBorders(table, cornerRowTrack, columnOff, 4, cellRtf,
                                            cornerCellsData.length, 1);
                                }
                                j++;
                                columnOff++;// increase column offset
                            }
                        }
                        cornerRowTrack++;
                    }
                }
                // A corner with a size but no cells still needs one empty cell so the column
                // header lines up.
                if (is_corner_data == false
                        && corner.getCornerCellDimension().width > 0
                        && corner.getCornerCellDimension().height > 0)
                {
                    // no corner data, create empty corner
                    RtfCell cellRtf = addLtEmptyCell(pageTable, thisRow, 0, 
                            corner.getCornerCellDimension().height, 
                            corner.getCornerCellDimension().width, table.getCornerFormat());
                    setCellBorders(table, thisRow, 0, 4, cellRtf, corner.getCornerCellDimension().height,
                            corner.getCornerCellDimension().width);
                }

                if (Thread.currentThread().isInterrupted())
                {
                    return;
                }

                // column header
                HeaderCellData[][] columnHeaderCellsData = currentLayer.getColumnHeader().getColumnHeaderData();
                if (columnHeaderCellsData != null && columnHeaderCellsData.length > 0)
                {
                    // spanned cells cut by the page are continued on the next page
                    CellSpanInfo thisSpanInfo = colHeaderSpans.get(page.width);
                    if (thisSpanInfo == null)
                    {
                        // create arrays and insert into map
                        thisSpanInfo = new CellSpanInfo(new int[columnHeaderCellsData.length],
                                new int[columnHeaderCellsData.length], new String[columnHeaderCellsData.length]);
                        colHeaderSpans.put(page.width, thisSpanInfo);
                    }
                    int[] rowSpans = thisSpanInfo.mRowSpans;
                    int[] colSpans = thisSpanInfo.mColSpans;
                    String[] texts = thisSpanInfo.mTexts;

                    // For page column 0 there is no previous entry, so cut cells never continue
                    // there.
                    CellSpanInfo prevSpanInfo = colHeaderSpans.get(page.width - 1);
                    int[] prevRowSpans = null;
                    int[] prevColSpans = null;
                    String[] prevTexts = null;
                    if (prevSpanInfo != null)
                    {
                        prevRowSpans = prevSpanInfo.mRowSpans;
                        prevColSpans = prevSpanInfo.mColSpans;
                        prevTexts = prevSpanInfo.mTexts;
                    }

                    // lay out the column header
                    for (int i = 0; i < columnHeaderCellsData.length; i++)
                    {
                        int col = 0;
                        int thisColOff = corner.getCornerCellDimension().width;
                        for (int a = firstColHeaderDim; a < lastColHeaderDim; a++)
                        {
                            if (columnHeaderCellsData[i][a] != null)
                            {
                                // Each new cell resets the carried span for its row, so only the
                                // last cut cell in a header row carries over.
                                colSpans[i] = 0;
                                int rowSpanned = columnHeaderCellsData[i][a].getRowSpan();
                                int colSpanned = columnHeaderCellsData[i][a].getColumnSpan();
                                // A cell wider than what is left of this page is cut at the edge.
                                // For example, span 5 at col 2 on a 4-column page shows 2 here and
                                // carries 3.
                                if (col + colSpanned > com.getColumnHeaderDimCounts()[page.width])
                                {
                                    colSpans[i] = colSpanned - (com.getColumnHeaderDimCounts()[page.width] - col);
                                    rowSpans[i] = rowSpanned;
                                    texts[i] = columnHeaderCellsData[i][a].getCellText();
                                    colSpanned = com.getColumnHeaderDimCounts()[page.width] - col;
                                }
                                RtfCell cellRtf = addLtCell(table, pageTable, columnHeaderCellsData[i][a], thisRow,
                                        thisColOff,
                                        rowSpanned, colSpanned, table.getColumnHeaderFormat(), table.getCaptionFontProvider(),
                                        scaleCoef, columnHeaderCellsData[i][a].isNumeric(),
                                        addFootnotesAndCaptions, currentLayer.getColumnHeader().getCellFont(columnHeaderCellsData[i][a]));
                                setCellBorders(table, thisRow, thisColOff, 5, cellRtf,
                                        rowSpanned, colSpanned,
                                        a == lastColHeaderDim - 1 || colSpanned == com.getColumnHeaderDimCounts()[page.width],
                                        i == columnHeaderCellsData.length - 1);
                            }
                            else if (col == 0 && prevColSpans != null && prevColSpans[i] > 0)
                            {
                                // continue a cell cut on the previous page
                                int rowSpanned = prevRowSpans[i];
                                int colSpanned = prevColSpans[i];
                                // A continued cell still wider than this page is cut again and
                                // carries the remainder further.
                                if (colSpanned > com.getColumnHeaderDimCounts()[page.width])
                                {
                                    colSpans[i] = prevColSpans[i] - com.getColumnHeaderDimCounts()[page.width];
                                    rowSpans[i] = prevRowSpans[i];
                                    texts[i] = prevTexts[i];
                                    colSpanned = com.getColumnHeaderDimCounts()[page.width];
                                }
                                RtfCell cellRtf = addLtCell(table, pageTable, prevTexts[i], thisRow, thisColOff, rowSpanned,
                                        colSpanned, table.getColumnHeaderFormat(), 
                                        table.getCaptionFontProvider(), scaleCoef, false, addFootnotesAndCaptions);
                                setCellBorders(table, thisRow, thisColOff, 5, cellRtf,
                                        rowSpanned, colSpanned,
                                        a == lastColHeaderDim - 1 || colSpanned == com.getColumnHeaderDimCounts()[page.width],
                                        i == columnHeaderCellsData.length - 1);
                            }
                            thisColOff++;// increase column offset
                            col++;
                        }
                        thisRow++; // increase row offset
                    }
                }

                if (Thread.currentThread().isInterrupted())
                {
                    return;
                }
                
                // rowHeader
                RowHeader rowhdr = currentLayer.getRowHeader();
                int thisRowHeaderRow = thisRow;
                HeaderCellData[][] rowHeaderCellsData = rowhdr.getRowHeaderData();
                if (rowHeaderCellsData.length > 0)
                {
                    // spanned cells cut by the page are continued on the next page
                    CellSpanInfo thisSpanInfo = rowHeaderSpans.get(page.height);
                    if (thisSpanInfo == null)
                    {
                        // create arrays and insert into map
                        thisSpanInfo = new CellSpanInfo(new int[rowHeaderCellsData[0].length],
                                new int[rowHeaderCellsData[0].length], new String[rowHeaderCellsData[0].length]);
                        rowHeaderSpans.put(page.height, thisSpanInfo);
                    }
                    int[] rowSpans = thisSpanInfo.mRowSpans;
                    int[] colSpans = thisSpanInfo.mColSpans;
                    String[] texts = thisSpanInfo.mTexts;

                    CellSpanInfo prevSpanInfo = rowHeaderSpans.get(page.height - 1);
                    int[] prevRowSpans = null;
                    int[] prevColSpans = null;
                    String[] prevTexts = null;
                    if (prevSpanInfo != null)
                    {
                        prevRowSpans = prevSpanInfo.mRowSpans;
                        prevColSpans = prevSpanInfo.mColSpans;
                        prevTexts = prevSpanInfo.mTexts;
                    }

                    // regular row headers
                    int rowTick = 0;
                    for (int a = firstRowHeaderDim; a < lastRowHeaderDim; a++)
                    {
                        int colTick = 0;
                        for (int i = 0; i < rowHeaderCellsData[a].length; i++)
                        {
                            if (rowHeaderCellsData[a][i] != null)
                            {
                                int rowSpanned = rowHeaderCellsData[a][i].getRowSpan();
                                int colSpanned = rowHeaderCellsData[a][i].getColumnSpan();
                                rowSpans[i] = 0;
                                // A span running past the bottom of the page is cut. For example,
                                // span 4 at rowTick 2 on a 3-row page shows 1 and carries 3.
                                if (rowTick + rowSpanned > com.getRowHeaderDimCounts()[page.height])
                                {
                                    rowSpans[i] = rowSpanned - (com.getRowHeaderDimCounts()[page.height] - rowTick);
                                    colSpans[i] = colSpanned;
                                    texts[i] = rowHeaderCellsData[a][i].getCellText();
                                    rowSpanned = com.getRowHeaderDimCounts()[page.height] - rowTick;
                                }
                                RtfCell cellRtf = addLtCell(table, pageTable, rowHeaderCellsData[a][i], thisRowHeaderRow,
                                        colTick, rowSpanned, colSpanned,
                                        table.getRowHeaderFormat(), table.getCaptionFontProvider(), scaleCoef,
                                        rowHeaderCellsData[a][i].isNumeric(), 
                                        addFootnotesAndCaptions, currentLayer.getRowHeader().getCellFont(rowHeaderCellsData[a][i]));
                                setCellBorders(table, thisRowHeaderRow, colTick, 6, cellRtf,
                                        rowSpanned, colSpanned, i == rowHeaderCellsData[a].length - 1,
                                        a == lastRowHeaderDim - 1 || rowSpanned == com.getRowHeaderDimCounts()[page.height]);
                            }
                            else if (rowTick == 0 && prevRowSpans != null && prevRowSpans[i] > 0)
                            {
                                // continue a cell cut on the previous page
                                int rowSpanned;
                                if (prevRowSpans[i] > com.getRowHeaderDimCounts()[page.height])
                                {
                                    rowSpans[i] = prevRowSpans[i] - com.getRowHeaderDimCounts()[page.height];
                                    colSpans[i] = prevColSpans[i];
                                    texts[i] = prevTexts[i];
                                    rowSpanned = com.getRowHeaderDimCounts()[page.height];
                                }
                                else
                                {
                                    rowSpanned = prevRowSpans[i];
                                }
                                int colSpanned = prevColSpans[i];
                                RtfCell cellRtf = addLtCell(table, pageTable, prevTexts[i], thisRowHeaderRow, colTick,
                                        rowSpanned, colSpanned,
                                        table.getRowHeaderFormat(), table.getCaptionFontProvider(), scaleCoef, false, addFootnotesAndCaptions);
                                setCellBorders(table, thisRowHeaderRow, colTick, 6, cellRtf,
                                        rowSpanned, colSpanned, i == rowHeaderCellsData[a].length - 1,
                                        a == lastRowHeaderDim - 1 || rowSpanned == com.getRowHeaderDimCounts()[page.height]);
                            }
                            colTick++;
                        }
                        ++thisRowHeaderRow; // increase row offset
                        ++rowTick; // increase row buffer
                    }
                }
                
                if (Thread.currentThread().isInterrupted())
                {
                    return;
                }
                
                // table body
                currentLayer = table.getCurrentLayer();
                long rowHeadingHandle = currentLayer.getRowHeadingHandle();
                long colHeadingHandle = currentLayer.getColumnHeadingHandle();
                // add data
                Dimension dataSize = table.getDataAreaSize();
                if (dataSize.width > 0 && dataSize.height > 0)
                {
                    // clear rows of previous pages
                    for(int i = 0; i < firstRowHeaderDim; ++ i) {
                        bodyCells[i] = null;
                    }
                    DataCells dataCells = table.getCurrentLayer().getDataCells();

                    for (int i = firstRowHeaderDim; i < lastRowHeaderDim; i++)
                    {
                        if (bodyCells[i] == null) {
                            bodyCells[i] = dataCells.getDataRow(i);
                        }
                        CellData[] row = bodyCells[i];
                        int currentColumn = corner.getCornerCellDimension().width;
                        
                        // add all the data values
                        for (int j = firstColHeaderDim; j < lastColHeaderDim && j < row.length; j++)
                        {
                            RtfCell cellRtf;
                            if (row[j] != null)
                            {
                                cellRtf = addLtCell(table, pageTable, row[j], thisRow, currentColumn, 1, 1, 
                                        table.getDataFormat(), table.getCaptionFontProvider(), scaleCoef, row[j].isNumeric(),
                                        addFootnotesAndCaptions, 
                                        dataCells.getCellFont( row[j]));
                            }
                            else
                            {
                                cellRtf = addLtEmptyCell(pageTable, thisRow, currentColumn, 1, 1, table.getDataFormat());
                                CellData ldata = row[j];
                                if (ldata == null) {
                                    // A placeholder cell is stored back into the cached row so the
                                    // empty-cell lookup has somewhere to write.
                                    row[j] = ldata = new CellData();
                                }
                                // get empty cell background color from model
                                if( DisplayHeadings.GetEmptyCellProperties( table.getLayerHandle(), rowHeadingHandle, colHeadingHandle,
                                        i, j, ldata) ) {
                                    cellRtf.setBackgroundColor(ldata.getBackgroundColor());
                                }
                            }
                            setCellBorders(table, thisRow, currentColumn, 7, cellRtf, 1, 1, 
                                    j == lastColHeaderDim - 1,
                                    i == lastRowHeaderDim - 1);
                            currentColumn++;
                        }
                        ++thisRow; // onward and upward
                    }
                    if (Thread.currentThread().isInterrupted())
                    {
                        return;
                    }
                }
                emptyPage = false;
            } else if (page.height == captionFootnotePageNumber && isLastPage && addFootnotesAndCaptions) {
                thisRow = 0;
                // caption
                String tableCaption = table.getTableCaption();
                if (tableCaption != null && tableCaption.length() > 0 && table.isCaptionShowing()) {
                    addLtCell(table, pageTable, table.getCaptionCell(), thisRow, 0, 1, nColumns, 
    						table.getCaptionFormat(), table.getCaptionFontProvider(), scaleCoef, true, addFootnotesAndCaptions, table.getCaptionFont());
                    thisRow++;
                }

                // add footnote lines
                final Collection<Footnote> footnotes = table.getFootnoteHandler().getOrderedFootnotes();
                for (Footnote footnote : footnotes) {
                     String footText = footnote.getText();
                     addLtCell(table, pageTable, footnote.getMarker()+". "+footText, thisRow, 0, 1, nColumns, table.getFootnoteFormat(), 
                     			table.getFooterFontProvider(), scaleCoef, true, false);
                    thisRow++;
                }
                emptyPage = false;
            }

            // A page that wrote nothing adds no empty table.
            if (emptyPage == false) {
                mTargetDocument.add(pageTable);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * fill the actual light table cells into RTF cells
     * 
     * @param table the table to export
     * @param alignment table alignment
     * @param bodyCells table body
     */
    protected void generateLightTable(LightPivotTable table, int alignment, CellData[][] bodyCells)
    {

        // Row header height gives the number of data rows and column header width the number of
        // data columns.
        Dimension headerSize = table.getRowHeaderCellDimensions();
        Dimension colHeaderSize = table.getColumnHeaderCellDimensions();
        Rectangle tableSize = table.getTableBodyBounds();
        // Model column widths cover the row header columns followed by the data columns; a width
        // of 0 marks a hidden column that is skipped below.
        int[] modelColumnWidths = table.getTableMeasurer().getColumnWidths();

        final int rstart = 0;
        final int rlimit = headerSize.height;
        final int cstart = 0;
        final int climit = colHeaderSize.width;

        // row header columns plus column header columns
        int nColumns = headerSize.width + colHeaderSize.width;
        
        try
        {
            // in extend mode, widen the page to fit the table
            com.lowagie.text.Rectangle psize = mTargetDocument.getPageSize();
            // WT_Extend widens the page to the table's width and leaves it that wide for every
            // item after this one.
            if (mWideTblOptions == IExportOptions.WideTablesOptions.WT_Extend) {
                float newWidth = Math.max( tableSize.width, psize.getWidth());
                com.lowagie.text.Rectangle newPageSize =  
                        new com.lowagie.text.Rectangle( newWidth, 
                                    psize.getHeight());
                mTargetDocument.setPageSize( newPageSize);
            }
            
            final Table table1 = new Table(nColumns);
            // Set width of the table
            float scaleCoef = calculateScalingFactor(tableSize.width);
            table1.setWidths(applyScalingFactor(modelColumnWidths, scaleCoef));
            table1.setAutoFillEmptyCells(false);
            table1.setPadding(0f);
            table1.getDefaultCell().setBorder(com.lowagie.text.Rectangle.NO_BORDER);
            table1.setCellsFitPage(true);
            table1.setAlignment(alignment);
            float pageWidth = mTargetDocument.getPageSize().getWidth();
            float tableWidthPercent = tableSize.width / pageWidth * 100.0f;
            table1.setWidth(tableWidthPercent < 100.0f ? tableWidthPercent : 100f);

            // note where we are in the row and column arrays
            int currentColumn = 0;
            int currentRow = 0;
            boolean addFootnotesAndCaptions = mDocOptions == null || mDocOptions.isIncludeFootnotesAndCaptions();
            // Table title
            if (table.isTitleShowing())
            {
                String title = table.getTableTitle();
                if (title != null && title.length() > 0)
                {
                    addLtCell(table, table1, table.getTitleCell(), currentRow, currentColumn, 1, nColumns, table.getTitleFormat(), table.getTitleFontProvider(), scaleCoef, true, addFootnotesAndCaptions, table.getTitleFont());
                    currentRow++;
                }
            }
            if (table.isLayerLabelShowing())
            {
            	exportLayerLabel(table, table1, currentRow, currentColumn, nColumns, scaleCoef, addFootnotesAndCaptions);
            	currentRow += table.getlayerLabelRowCount();
            }

            // corner
            int cornerRowTrack = currentRow;

            boolean is_corner = false;
            TableLayer currentLayer = table.getCurrentLayer();
            CornerCell corner = currentLayer.getCornerCell();
            HeaderCellData[][] cornerCellsData = corner.getCornerCellData();
            // Corner rows are written in order; a null cell is skipped but still moves the column
            // on.
            for (HeaderCellData[] rowData: cornerCellsData) {
            	int columnOff = currentColumn;
            	for (HeaderCellData cell : rowData) {
            		if (cell != null)
            		{
            			RtfCell cellRtf = addLtCell(table, table1, cell, cornerRowTrack, columnOff, cell.getRowSpan(), cell
            					.getColumnSpan(), table.getCornerFormat(), table.getCaptionFontProvider(), scaleCoef, cell.isNumeric(), 
            					addFootnotesAndCaptions, currentLayer.getCornerCell().getCellFont(cell));
            			setCellBorders(table, cornerRowTrack, columnOff, 4, cellRtf, cell
            					.getRowSpan(), cell.getColumnSpan());
            			is_corner = true;
            		}
            		columnOff++; // increase column offset 
            	}
            	cornerRowTrack++;
            }
            if (is_corner == false
            		&& corner.getCornerCellDimension().width > 0
            		&& corner.getCornerCellDimension().height > 0)
            {
            	// no corner data - create empty corner
            	RtfCell cellRtf = addLtEmptyCell(table1, currentRow, currentColumn, 
            			corner.getCornerCellDimension().height, 
            			corner.getCornerCellDimension().width, table.getCornerFormat());
            	setCellBorders(table, currentRow, currentColumn, 4, cellRtf, corner.getCornerCellDimension().height,
            			corner.getCornerCellDimension().width);
            }

            if (Thread.currentThread().isInterrupted())
            {
                return;
            }
            
            // column headers
            HeaderCellData[][] columnHeaderCellsData = currentLayer.getColumnHeader().getColumnHeaderData();
            for (int i = 0; i < columnHeaderCellsData.length; i++) {
            	int columnOff = corner.getCornerCellDimension().width;
            	for (int j = cstart; j < climit; j++)
            	{
            		// Hidden columns take no RTF column, so columnOff advances only for visible
            		// ones.
            		if (modelColumnWidths[corner.getCornerCellDimension().width+j] != 0){
            			if (columnHeaderCellsData[i][j] != null)
            			{
            				int rowSpanned = columnHeaderCellsData[i][j].getRowSpan();
            				int colSpanned = columnHeaderCellsData[i][j].getColumnSpan();
            				RtfCell cellRtf = addLtCell(table, table1, columnHeaderCellsData[i][j], currentRow,
            						columnOff,
            						rowSpanned, colSpanned, table.getColumnHeaderFormat(), table.getCaptionFontProvider(), scaleCoef,
            						columnHeaderCellsData[i][j].isNumeric(),
            						addFootnotesAndCaptions, currentLayer.getColumnHeader().getCellFont(columnHeaderCellsData[i][j]));
            				setCellBorders(table, currentRow, columnOff, 5, cellRtf,
            						rowSpanned, colSpanned,
            						j == climit - 1, i == columnHeaderCellsData.length - 1);
            			}
            			else if (i == 0 && j == cstart && columnHeaderCellsData[0][0] != null) {
            				int rowSpanned = columnHeaderCellsData[0][0].getRowSpan();
            				int colSpanned = columnHeaderCellsData[0][0].getColumnSpan();
            				RtfCell cellRtf = addLtCell(table, table1, " ", currentRow,
            						columnOff,
            						rowSpanned, colSpanned, table.getColumnHeaderFormat(), table.getCaptionFontProvider(), scaleCoef,
            						columnHeaderCellsData[0][0].isNumeric(),
            						addFootnotesAndCaptions);
            				setCellBorders(table, currentRow, columnOff, 5, cellRtf,
            						rowSpanned, colSpanned,
            						j == climit - 1, i == columnHeaderCellsData.length - 1);
            			}
            			columnOff++; // increase column offset
            		}
            	}
            	currentRow++;// increase row offset
            }

            if (Thread.currentThread().isInterrupted())
            {
                return;
            }

            RowHeader rowhdr = currentLayer.getRowHeader();
			// generate the row header
			int thisRowHeaderRow = currentRow;
			HeaderCellData[][] rowHeaderCellsData = rowhdr.getRowHeaderData();
			for (int i = rstart; i < rlimit; i++) {
				for (int j = 0; j < rowHeaderCellsData[i].length; j++) {
					if (rowHeaderCellsData[i][j] != null) {
						int colOff = j;
						int rowSpanned = rowHeaderCellsData[i][j].getRowSpan();
						int colSpanned = rowHeaderCellsData[i][j].getColumnSpan();
						RtfCell cellRtf = addLtCell(table, table1,
								rowHeaderCellsData[i][j], thisRowHeaderRow,
								colOff, rowSpanned, colSpanned, table
										.getRowHeaderFormat(), table
										.getCaptionFontProvider(), scaleCoef,
										rowHeaderCellsData[i][j].isNumeric(),
										addFootnotesAndCaptions, currentLayer.getRowHeader().getCellFont(rowHeaderCellsData[i][j]));
						setCellBorders(table, thisRowHeaderRow,
								colOff, 6,
								cellRtf, rowSpanned, colSpanned, j == rowHeaderCellsData[i].length - 1,
								i == rlimit - 1);
					}
				    else
				    {
				        // A missing first row header cell in the top row is given a blank cell
				        // with the span of cell [0][0].
				        if (i == rstart && j == 0 && rowHeaderCellsData[0][0] != null)
	                    {
				            // the first row header cell is missing: emulate it with a blank cell
			                int rowSpanned = rowHeaderCellsData[0][0].getRowSpan();
			                int colSpanned = rowHeaderCellsData[0][0].getColumnSpan();
                            RtfCell cellRtf = addLtCell( table, table1, " ",
                                thisRowHeaderRow,
                                j,            // colOff
                                rowSpanned, colSpanned,
                                table.getRowHeaderFormat(),
                                table.getCaptionFontProvider(), scaleCoef,
                                rowHeaderCellsData[0][0].isNumeric(),
                                addFootnotesAndCaptions);
                            setCellBorders(table, thisRowHeaderRow,
                                j,
                                6,
                                cellRtf, rowSpanned, colSpanned,  j == rowHeaderCellsData[i].length - 1,
                                i == rlimit - 1);
	                    }
	                }
			    }
				thisRowHeaderRow++;
			}

            if (Thread.currentThread().isInterrupted())
            {
                return;
            }
			
            // table body
            currentLayer = table.getCurrentLayer();
            long rowHeadingHandle = currentLayer.getRowHeadingHandle();
            long colHeadingHandle = currentLayer.getColumnHeadingHandle();
            // add data
            Dimension dataSize = table.getDataAreaSize();
            if (dataSize.width > 0 && dataSize.height > 0) {
				// clear empty rows
				for (int i = 0; i < rstart; ++i) {
					bodyCells[i] = null;
				}
				DataCells dataCells = table.getCurrentLayer().getDataCells();

				for (int i = rstart; i < rlimit; i++) {
					if (bodyCells[i] == null) {
					    bodyCells[i] = dataCells.getDataRow(i);
					}
					CellData[] row = bodyCells[i];
					currentColumn = corner.getCornerCellDimension().width;

					// add all the data values
					for (int j = cstart; j < climit && j < row.length; j++) {
						if (modelColumnWidths[corner.getCornerCellDimension().width + j] != 0) {
							RtfCell cellRtf;
							// A cell with null text counts as empty and gets the model's
							// empty-cell background.
							if (row[j] != null && row[j].getCellText() != null) {
								cellRtf = addLtCell(table, table1, row[j], currentRow,
										currentColumn, 1, 1, table
												.getDataFormat(), table
												.getCaptionFontProvider(),
										scaleCoef, row[j].isNumeric(), addFootnotesAndCaptions, 
                                        dataCells.getCellFont(row[j]));
							}
							else {
								cellRtf = addLtEmptyCell(table1, currentRow,
										currentColumn, 1, 1, table
												.getDataFormat());
								CellData ldata = row[j];
								if (ldata == null) {
									row[j] = ldata = new CellData();
								}
								// get empty cell background color from model
								if (DisplayHeadings.GetEmptyCellProperties
										(table.getLayerHandle(), rowHeadingHandle, colHeadingHandle,
												i, j, ldata)) {
									cellRtf.setBackgroundColor(ldata.getBackgroundColor());
								}
							}
							setCellBorders(table, currentRow,
									currentColumn, 7,
									cellRtf, 1, 1, j == climit - 1,
									i == rlimit - 1);
							currentColumn++;
						}
					}
					currentRow++; // onward and upward
				}
	            if (Thread.currentThread().isInterrupted())
	            {
	                return;
	            }
            }

            // add caption and footnote lines
			if (addFootnotesAndCaptions) {
				// caption
				currentColumn = 0;
				String tableCaption = table.getTableCaption();
				if (tableCaption != null && tableCaption.length() > 0 && table.isCaptionShowing()) {
					addLtCell(table, table1, table.getCaptionCell(), currentRow, currentColumn++, 1, 
									nColumns, table.getCaptionFormat(),
									table.getCaptionFontProvider(), scaleCoef, true, addFootnotesAndCaptions, table.getCaptionFont());
					currentRow++;
					currentColumn = 0;
				}

				final Collection<Footnote> footnotes = table.getFootnoteHandler().getOrderedFootnotes();
				for (Footnote footnote : footnotes) {
					String footText = footnote.getText();
					addLtCell(table, table1, footnote.getMarker() + ". " + footText,
							currentRow, currentColumn++, 1, nColumns, table.getFootnoteFormat(), table
									.getFooterFontProvider(), scaleCoef, true, addFootnotesAndCaptions);
					currentRow++;
					currentColumn = 0;
				}
			}

			// finished with the table
			mTargetDocument.add(table1);
        
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Create table data from Light Table selections
     * 
     * @param item  The item to export
     * @param table the source table
     * @param alignment table alignment
     */
    protected void generateLtSubtable(ISpssExportable item, LightPivotTable table, int alignment)
    {
        // A selection with no rectangles writes nothing.
        ArrayList selectedCells = item.getSelectedCells();
        if (selectedCells.size() == 0)
        {
            return;
        }
        
        // build the output column array
        Rectangle2D rect = (Rectangle2D) ((ArrayList) selectedCells.get(0)).get(0);
        int[] layerModelColumnWidths = table.getPartialColWidths(rect.getBounds());
        int[] layerModelRowHeights = table.getPartialRowHeights(rect.getBounds());

        Table table1 = null;
        try
        {
            table1 = new Table(layerModelColumnWidths.length);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }
        try
        {
            // Set table width
            float specifiedLength = 0f;
            for (int i : layerModelColumnWidths)
            {
                specifiedLength += i;
            }
            float scaleCoef = calculateScalingFactor(specifiedLength);
            table1.setWidths(applyScalingFactor(layerModelColumnWidths, scaleCoef));
            table1.setAutoFillEmptyCells(false);
            table1.setPadding(0f);
            table1.getDefaultCell().setBorder(com.lowagie.text.Rectangle.NO_BORDER);
            table1.setCellsFitPage(true);
            table1.setAlignment(alignment);
            float percentOfWindow = specifiedLength / mTargetDocument.getPageSize().getWidth() * 100.0f;
            table1.setWidth(percentOfWindow < 100.0f ? percentOfWindow : 100f);

            ArrayList rangeCells = table.getRangeCells(rect.getBounds());
            Rectangle pixbounds = rect.getBounds();
            // Maps the selection's pixel origin to a table cell, so cell types and markers are
            // looked up in the table's own grid.
            Point loc = table.getHitTester().getCellLocation(new Point(pixbounds.x, pixbounds.y));
            int tCol = loc.x;
            int tRow = loc.y;

            for (int currentRow = 0; currentRow < rangeCells.size(); currentRow++)
            {
                int thisRow = tRow + currentRow;
                // write the row
                ArrayList thisRowList = (ArrayList) rangeCells.get(currentRow);
                for (int currentColumn = 0; currentColumn < thisRowList.size(); currentColumn++)
                {
                    int thisCol = tCol + currentColumn;
                    // write the non-null cells
                    CellData cell = (CellData) thisRowList.get(currentColumn);
                    if (cell != null)
                    {
                        writeLtCell(table, table1, cell, currentRow, currentColumn, thisRow, thisCol,
                                layerModelRowHeights, layerModelColumnWidths, scaleCoef);
                    }
                }
            }
            // finished with the table
            mTargetDocument.add(table1);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    
    /**
     * write one cell from the light table
     * 
     * @param table table
     * @param table1 rtf table
     * @param cell source cell in model
     * @param currentRow row
     * @param currentColumn column
     * @param tableRow real row
     * @param tableColumn real column
     * @param layerModelRowHeights row heights
     * @param layerModelColumnWidths col widths
     * @param scaleCoef - value to reduce cell size if needed.
     * */
    private void writeLtCell(LightPivotTable table, Table table1, CellData cell, int currentRow, int currentColumn,
            int tableRow, int tableColumn, int[] layerModelRowHeights, int[] layerModelColumnWidths, float scaleCoef)
            throws BadElementException
    {
        // Area codes: 1 title, 2 caption, 3 footnotes, 4 corner, 5 column heading, 6 row heading,
        // 7 data, 8 layer label.
        int cellType = table.getCellAreaType(tableRow, tableColumn);
        String cellText = "";
        if (cell != null)
        {
            cellText = cell.getCellText();
        }

        if (cellType == 1) // title
        {
            if (cellText != null && cellText.length() > 0)
                addLtCell(table, table1, cell, currentRow, currentColumn, tableRow, tableColumn, 1, layerModelColumnWidths.length, 
                        table.getTitleFormat(), table.getTitleFontProvider(), scaleCoef, true, true);
        }
        else if (cellType == 8) // layer label
        {
            if (cellText != null && cellText.length() > 0)
                addLtCell(table, table1, cell, currentRow, currentColumn, tableRow, tableColumn, 1, layerModelColumnWidths.length, 
                        table.getLayerFormat(), table.getCaptionFontProvider(), scaleCoef, true, true);
        }
        else if (cellType == 4) // corner
        {
            CornerCell corner = table.getCurrentLayer().getCornerCell();
            int rowSpan = (cell != null) ? ((HeaderCellData) cell).getRowSpan() : corner.getCornerCellDimension().height;
            int colSpan = (cell != null) ? ((HeaderCellData) cell).getColumnSpan() : corner.getCornerCellDimension().width;
            // A null corner cell gets an empty cell spanning the whole corner, and only in the
            // first selected column.
            if (cell != null || currentColumn < 1)
            {
                RtfCell cellRtf = addLtCell(table, table1, cell, currentRow, currentColumn, tableRow, tableColumn, 
                        rowSpan, colSpan,
                        table.getCornerFormat(), 
                        corner, scaleCoef, false, true);
                setCellBorders(table, tableRow, tableColumn, 4, cellRtf, rowSpan, colSpan);
            }
        }
        else if (cellType == 5) // column heading
        {
            if (cell != null)
            {
                // Header spans are clipped to the rows and columns left in the selection; borders
                // still use the full spans.
                int rowcnt = layerModelRowHeights.length - currentRow;
                int spn = ((HeaderCellData) cell).getRowSpan() > rowcnt ? rowcnt : ((HeaderCellData) cell).getRowSpan();

                int colcnt = layerModelColumnWidths.length - currentColumn;
                int sps = ((HeaderCellData) cell).getColumnSpan() > colcnt ? colcnt
                        : ((HeaderCellData) cell).getColumnSpan();
                RtfCell cellRtf = addLtCell(table, table1, cell, currentRow, currentColumn, tableRow, tableColumn, spn,
                        sps,
                        table.getColumnHeaderFormat(), table.getCurrentLayer().getColumnHeader(), scaleCoef, false, true);
                setCellBorders(table, tableRow, tableColumn, 5, cellRtf,
                        ((HeaderCellData) cell).getRowSpan(), ((HeaderCellData) cell).getColumnSpan());
            }
        }
        else if (cellType == 6) // row heading
        {
            if (cell != null)
            {
                int rowcnt = layerModelRowHeights.length - currentRow;
                int spn = ((HeaderCellData) cell).getRowSpan() > rowcnt ? rowcnt : ((HeaderCellData) cell).getRowSpan();

                int colcnt = layerModelColumnWidths.length - currentColumn;
                int sps = ((HeaderCellData) cell).getColumnSpan() > colcnt ? colcnt
                        : ((HeaderCellData) cell).getColumnSpan();
                RtfCell cellRtf = addLtCell(table, table1, cell, currentRow, currentColumn, tableRow, tableColumn, spn,
                        sps,
                        table.getRowHeaderFormat(), table.getCurrentLayer().getRowHeader(), scaleCoef, false, true);
                setCellBorders(table, tableRow, tableColumn, 7, cellRtf, 1, 1);
            }
        }
        else if (cellType == 7) // data
        {
            DataCells dataCells = table.getCurrentLayer().getDataCells();
            RtfCell cellRtf = addLtCell(table, table1, cell, currentRow, currentColumn, tableRow, tableColumn, 1, 1,
                    table.getDataFormat(), 
                    dataCells, scaleCoef, (cell != null) && cell.isNumeric(), true);
            setCellBorders(table, tableRow, tableColumn, 7, cellRtf, 1, 1);
        }
        else if (cellType == 2) // caption
        {
            if (cellText != null && cellText.length() > 0)
                addLtCell(table, table1, cell, currentRow, currentColumn, tableRow, tableColumn, 1, layerModelColumnWidths.length, 
                        table.getCaptionFormat(), table.getCaptionFontProvider(), scaleCoef, true, true);
        }
        else if (cellType == 3) // footnotes
        {
            if (cellText != null && cellText.length() > 0)
                addLtCell(table, table1, cell, currentRow, currentColumn, tableRow, tableColumn, 1, layerModelColumnWidths.length, 
                        table.getFootnoteFormat(), table.getFooterFontProvider(), scaleCoef, true, true);
        }
    }

    /**
     * Writes the layer labels across all columns, one row per layer: a dimension label is
     * collected with ": " and the category label (role 3) completes the row.
     */
    private void exportLayerLabel(LightPivotTable table, Table rtf, int currentRow, int currentColumn, int nColumns, float scaleCoef,
            boolean addFootnotes) throws BadElementException
    {
        int[] dimRoles = table.getDimRoleArray();
        CellData[] labelCells = table.getCurrentLayer().getLayerCells();
        if (dimRoles == null || labelCells == null)
        {
            return;
        }
        String[] markers = table.getLayerTitleFootnoteMarkers();
        Paragraph para = null;
        int rowOffset = 0;
        for (int dim = 0; dim < dimRoles.length && dim < labelCells.length; dim++)
        {
            boolean isCategory = dimRoles[dim] == 3;
            String marker = markers != null && dim < markers.length && markers[dim] != null ? markers[dim] : "";
            String text = labelCells[dim].getCellText() + (isCategory ? "" : ": ");
            para = addLtCell(para, table, rtf, labelCells[dim], text, marker, currentRow + rowOffset, currentColumn, 1, nColumns,
                    table.getLayerFormat(), table.getCaptionFontProvider(), scaleCoef, true, addFootnotes, isCategory);
            if (isCategory)
            {
                para = null;
                rowOffset++;
            }
        }
    }

    /** The cell's own text color, else its area's. */
    private Color getCellTextColor(CellData cell, AreaData area)
    {
        return cell != null && cell.getTextColor() != null ? cell.getTextColor() : area.getTextColor();
    }

    /** The cell's own background color, else its area's. */
    private Color getCellBackgroundColor(CellData cell, AreaData area)
    {
        return cell != null && cell.getBackgroundColor() != null ? cell.getBackgroundColor() : area.getBkndColor();
    }

    /**
     * add a cell to the RTF table
     * 
     * @param table pivot table
     * @param rtf rtf table
     * @param cell source table data
     * @param currentRow current row
     * @param currentColumn current column
     * @param rowSpan how many cells in the row
     * @param colSpan how many cells in the column
     * @param d current format info
     * @param provider font provider (caption, footnote or main text)
     * @param scaleCoef - value to reduce cell size if needed.
     * @param isNoWrapEnable flag is cell is no wrap enabled.
     * @param isUseFootnote flag is cell has used footnote.
     * @param partialCellFont font of the cell
     * 
     * @return the cell object
     */
    private RtfCell addLtCell(LightPivotTable table, Table rtf, CellData cell, int currentRow, int currentColumn, int rowSpan,
            int colSpan, AreaData d, FontProvider provider, float scaleCoef, boolean isNoWrapEnable, boolean isUseFootnote, Font partialCellFont)
            throws BadElementException
    {
        // Null text gives a paragraph with no text chunk, though markers may still be added.
        String data = cell.getCellText();
        Paragraph para = new Paragraph();
        // The cell's own font is used, scaled in WT_Shrink mode and underlined if the cell says
        // so.
        com.lowagie.text.Font font = getRtfFont( partialCellFont, scaleCoef, cell.isUnderline());
        if (font != null)
        {
            font.setColor(getCellTextColor(cell, d));
        }
        Chunk chunk = null;
        if (data != null && data.length() > 0)
        {
            chunk = new Chunk(data, font);
    		insertMarginsDirect(para, chunk.getFont());
            para.add(chunk);
        }
        boolean asSuperScript = table.getFootnoteHandler().getUseSuperScripts();
        // handle markers
        String markers = "";
        if (isUseFootnote) {
            markers = table.getFootnoteHandler().getMarkerText( currentRow, currentColumn);
        }
        // Markers from the footnote handler take priority; markers stored in the cell are used
        // only when there are none there, and are always lowered rather than raised.
        if (markers.length() == 0) {
            // try markers from data 
            markers = cell.getMarkers();
            if (markers == null) {
                // no marker - to avoid null
                markers = "";
            }
            // always send as text 
            asSuperScript = false;
        }
		if (markers.length() > 0) {
			float offset = 0f;
			if (asSuperScript) {
				// The rise is half the area font size, upwards for superscript and downwards
				// otherwise. For example, a 10-point font gives +5 or -5.
				offset = provider.getAreaFont().getSize2D() * 0.5f;
			} else {
				offset = -provider.getAreaFont().getSize2D() * 0.5f;
			}
			if (offset != 0f) {
				chunk = new Chunk(markers, font);
				chunk.setTextRise(offset);
				para.add(chunk);
			}
		}

        RtfCell rtfCell = new RtfCell(para);
        rtfCell.setRowspan(rowSpan);
        rtfCell.setColspan(colSpan);

        // Cell alignment overrides the area alignment only when the cell sets one.
        int cellHalign = (cell.isAlignmentSet()) ? cell.getHorizontalAlignment() : d.getHorizontalAlignment();
        int cellHAlign = getHAlignment(cellHalign, cell.isNumeric());
        rtfCell.setHorizontalAlignment(cellHAlign);

        int cellValign = cell.isAlignmentSet() ? (int) cell.getVerticalAlignment() : d.getVerticalAlignment();
        // Here the vertical alignment goes through unmapped, unlike the other overloads, which use
        // getVAlignment.
        rtfCell.setVerticalAlignment(cellValign);

        Color color = getCellBackgroundColor(cell, d);
        if (color != null) {
            int cellAlpha = color.getAlpha();
            if (cellAlpha > 0) {
                rtfCell.setBackgroundColor(color);
            }
        }

        rtfCell.setMaxLines(isNoWrapEnable ? 1 : Integer.MAX_VALUE);
        
        try
        {
            // A failed add is only printed; the cell is still returned so callers can set its
            // borders.
            rtf.addCell(rtfCell, currentRow, currentColumn);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return rtfCell;
    }

    /**
     * add a cell to the RTF table
     * 
     * @param table pivot table
     * @param rtf rtf table
     * @param sText values text
     * @param currentRow current row
     * @param currentColumn current column
     * @param rowSpan how many cells in the row
     * @param colSpan how many cells in the column
     * @param area current area format
     * @param provider font provider (caption, footnote or main text)
     * @param scaleCoef - value to reduce cell size if needed.
     * @param isNoWrapEnable flag is cell is no wrap enabled.
     * @param isUseFootnote flag is cell has used footnote.
     * 
     * @return the cell object
     */
    private RtfCell addLtCell(LightPivotTable table, Table rtf, String sText, int currentRow, int currentColumn, int rowSpan,
            int colSpan, AreaData area, FontProvider provider, float scaleCoef, boolean isNoWrapEnable, boolean isUseFootnote)
            throws BadElementException
    {
        Paragraph para = new Paragraph();
        com.lowagie.text.Font font = getRtfFont( provider.getAreaFont(), scaleCoef);
        if (font != null)
        {
            font.setColor(area.getTextColor());
        }
        Chunk chunk = new Chunk(sText, font);
		insertMarginsDirect(para, chunk.getFont());
		para.add(chunk);
        
        if (isUseFootnote) {
            boolean asSuperScript = table.getFootnoteHandler().getUseSuperScripts();
            
            // handle markers
            String markers = table.getFootnoteHandler().getMarkerText( currentRow, currentColumn);
    		if (markers.length() > 0) {
    			float offset = 0f;
    			if (asSuperScript) {
    				offset = provider.getAreaFont().getSize2D() * 0.5f;
    			} else {
    				offset = -provider.getAreaFont().getSize2D() * 0.5f;
    			}
    			if (offset != 0f) {
    				chunk = new Chunk(markers, font);
    				chunk.setTextRise(offset);
    				para.add(chunk);
    			}
    		}
        }

        RtfCell rtfCell = new RtfCell(para);
        rtfCell.setRowspan(rowSpan);
        rtfCell.setColspan(colSpan);

        int cellHalign = area.getHorizontalAlignment();
        // isNoWrapEnable is passed where a numeric flag is expected, so cells with wrapping off
        // are treated as numeric.
        int cellHAlign = getHAlignment(cellHalign, isNoWrapEnable);
        rtfCell.setHorizontalAlignment(cellHAlign);

        int cellValign = area.getVerticalAlignment();
        rtfCell.setVerticalAlignment(getVAlignment(cellValign));

        int cellAlpha = area.getBkndColor().getAlpha();
        if (cellAlpha > 0) {
            rtfCell.setBackgroundColor(area.getBkndColor());
        }

        rtfCell.setMaxLines(isNoWrapEnable ? 1 : Integer.MAX_VALUE);
        
        try
        {
            rtf.addCell(rtfCell, currentRow, currentColumn);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return rtfCell;
    }

	/**
	 * add text to a paragraph and optionally put the paragraph as a cell into the RTF table
	 * 
	 * @param para paragraph to add to, or null for a new one
	 * @param table pivot table
	 * @param rtf rtf table
	 * @param cell source table data
	 * @param sText values text
	 * @param marker footnote marker text
	 * @param currentRow current row
	 * @param currentColumn current column
	 * @param rowSpan how many cells in the row
	 * @param colSpan how many cells in the column
	 * @param area current Layer's format
	 * @param provider font provider (caption, footnote or main text)
	 * @param scaleCoef - value to reduce cell size if needed.
	 * @param isNoWrapEnable flag is cell is no wrap enabled.
	 * @param isUseFootnote flag is cell has used footnote.
	 * @param newParagraph add the paragraph as a cell if true, else only collect the text
	 * 
	 * @return the paragraph
	 */
	private Paragraph addLtCell(Paragraph para, LightPivotTable table, Table rtf, CellData cell, String sText, String marker, int currentRow,
			int currentColumn, int rowSpan, int colSpan, AreaData area, FontProvider provider, float scaleCoef, boolean isNoWrapEnable,
			boolean isUseFootnote, boolean newParagraph) throws BadElementException {
		if (para == null) {
			para = new Paragraph();
		}
		
		// cell is used before its null check, so a null cell fails here.
		Color cellColor = null;
        if (cell.getTextColor() != null)
        {
            cellColor = cell.getTextColor();
        }
        else
        {
            cellColor = table.getLayerFormat().getTextColor();
        }
		
        Font font = null;
        int styleType = 0x0;
		if (cell != null && cell.isStyleSet()) {
	        if (cell.isBold())
	        {
	        	// Bits are added, which works only while bold and italic each appear once.
	        	styleType += Font.BOLD;
	        }
	        if (cell.isItalic())
	        {
	        	styleType += Font.ITALIC;
	        }
            font = new Font(cell.getFontFamily(), styleType, cell.getFontSize());
        }
        else
        {
            font = table.getCaptionFont();
        }

        Color cellBackgroundColor = null;
        if (cell.getBackgroundColor() != null)
        {
        	cellBackgroundColor = cell.getBackgroundColor();
        }
        else
        {
        	cellBackgroundColor = table.getLayerFormat().getBkndColor();
        }
		
		com.lowagie.text.Font font1 = getRtfFont( font, scaleCoef);
        if (font1 != null)
        {
            font1.setColor(cellColor);
        }
        Chunk chunk = new Chunk(sText, font1);
        if (cellBackgroundColor.getAlpha() > 0) {
            chunk.setBackground(cellBackgroundColor);        	
        }
		para.add(chunk);
        
        if (isUseFootnote) {
            boolean asSuperScript = table.getFootnoteHandler().getUseSuperScripts();
            if (marker.length() > 0) {
                float offset = 0f;
                if (asSuperScript) {
                    offset = provider.getAreaFont().getSize2D() * 0.5f;
                } else {
                    offset = -provider.getAreaFont().getSize2D() * 0.5f;
                }
                if (offset != 0f) {
                    chunk = new Chunk(marker, font1);
                    if (cellBackgroundColor.getAlpha() > 0) {
                        chunk.setBackground(cellBackgroundColor);
                    }
                    chunk.setTextRise(offset);
                    para.add(chunk);
                }
            }
        }

        // A two-space chunk separates this text from whatever is appended to the same paragraph
        // next.
        Chunk delimiter = new Chunk("  ", font1);
        if (cellBackgroundColor.getAlpha() > 0) {
        	delimiter.setBackground(cellBackgroundColor);
        }
        para.add(delimiter);
        
        // With newParagraph false the paragraph is only collected for the caller to add to.
        if( newParagraph)
        {
        	RtfCell rtfCell = new RtfCell(para);
        	rtfCell.setRowspan(rowSpan);
        	rtfCell.setColspan(colSpan);
        	int cellHalign = area.getHorizontalAlignment();
        	int cellHAlign = getHAlignment(cellHalign, isNoWrapEnable);
        	rtfCell.setHorizontalAlignment(cellHAlign);
        	int cellValign = area.getVerticalAlignment();
        	rtfCell.setVerticalAlignment(getVAlignment(cellValign));
        	rtfCell.setMaxLines(1);
        	try {
        		rtf.addCell(rtfCell, currentRow, currentColumn);
        	} catch (Exception e) {
        		e.printStackTrace();
        	}
        	
        	return para;
        }
        else 
        {
            // create partial cell
            return para;
        }
	}
    
    /**
     * add a empty cell to the RTF table
     * 
     * @param rtf rtf table
     * @param currentRow current row
     * @param currentColumn current column
     * @param rowSpan how many cells in the row
     * @param colSpan how many cells in the column
     * @param area  current format
     * 
     * @return the cell object
     */
    private RtfCell addLtEmptyCell(Table rtf, int currentRow, int currentColumn, int rowSpan, int colSpan, AreaData area)
        throws BadElementException
    {
        RtfCell rtfCell = new RtfCell();
        rtfCell.setRowspan(rowSpan);
        rtfCell.setColspan(colSpan);
        
        try
        {
            rtf.addCell(rtfCell, currentRow, currentColumn);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return rtfCell;
    }
    
    /**
     * add a cell to the RTF table
     * 
     * @param table pivot table
     * @param rtf rtf table
     * @param cell source table data
     * @param currentRow current row
     * @param currentColumn current column
     * @param markerRow current row (for markers only)
     * @param markerColumn current column (for markers only)
     * @param rowSpan how many cells in the row
     * @param colSpan how many cells in the column
     * @param area current area format
     * @param provider font provider (caption, footnote or main text)
     * @param scaleCoef - value to reduce cell size if needed.
     * @param isNoWrapEnable flag is cell is no wrap enabled.
     * @param isUseFootnote flag is cell has used footnote.
     * 
     * @return the cell object
     */
    private RtfCell addLtCell(LightPivotTable table, Table rtf, CellData cell, int currentRow, int currentColumn, int markerRow, int markerColumn,
            int rowSpan,
            int colSpan, AreaData area, FontProvider provider, float scaleCoef, boolean isNoWrapEnable, boolean isUseFootnote)
            throws BadElementException
    {
        String data = cell.getCellText();
        Paragraph para = new Paragraph();
        // Font comes from the area's provider, not the cell; markers are looked up at the real
        // table position, while the cell goes at the position within the selection.
        com.lowagie.text.Font font = getRtfFont( provider.getAreaFont(), scaleCoef);
        if (font != null)
        {
            font.setColor(area.getTextColor());
        }
        Chunk chunk = new Chunk(data, font);
		insertMarginsDirect(para, chunk.getFont());
		para.add(chunk);
        boolean asSuperScript = table.getFootnoteHandler().getUseSuperScripts();
        // handle markers
        String markers = "";
        if (isUseFootnote) {
            markers = table.getFootnoteHandler().getMarkerText( markerRow, markerColumn);
        }
        if (markers.length() == 0) {
            // try markers from data 
            markers = cell.getMarkers();
            if (markers == null) {
                // no marker - to avoid null
                markers = "";
            }
            // always send as text 
            asSuperScript = false;
        }
		if (markers.length() > 0) {
			float offset = 0f;
			if (asSuperScript) {
				offset = provider.getAreaFont().getSize2D() * 0.5f;
			} else {
				offset = -provider.getAreaFont().getSize2D() * 0.5f;
			}
			if (offset != 0f) {
				chunk = new Chunk(markers, font);
				chunk.setTextRise(offset);
				para.add(chunk);
			}
		}

        RtfCell rtfCell = new RtfCell(para);
        rtfCell.setRowspan(rowSpan);
        rtfCell.setColspan(colSpan);

        int cellHalign = area.getHorizontalAlignment();
        int cellHAlign = getHAlignment(cellHalign, isNoWrapEnable);
        rtfCell.setHorizontalAlignment(cellHAlign);

        int cellValign = area.getVerticalAlignment();
        rtfCell.setVerticalAlignment(getVAlignment(cellValign));
        
        // The background is set even when it is fully transparent.
        rtfCell.setBackgroundColor(area.getBkndColor());

        rtfCell.setMaxLines(isNoWrapEnable ? 1 : Integer.MAX_VALUE);
        
        // Unlike the other overloads, a failed add is thrown to the caller.
        rtf.addCell(rtfCell, currentRow, currentColumn);

        return rtfCell;
    }

    /**
     * translate Border alignments to RTF alignments
     * 
     * @param align current alignment
     * @param isNumeric is the cell numeric
     * 
     * @return converted int for RTF
     */
    private int getHAlignment(int align, boolean isNumeric)
    {
        // Maps model alignment codes to iText ones; an unknown code gives 8. Code 64173 depends on
        // whether the cell is numeric.
        return (align == 2) 
               ? 0 
               : (align == 0) 
                 ? 1 
                 : (align == 4) 
                   ? 2 
                   : (align == 64173 && isNumeric) 
                     ? 2 
                     : (align == 64173 && !isNumeric) 
                       ? 0 
                       : (align == 61453)
                          ? 3
                          : 8;
    }

    /**
     * translate Border alignments to RTF alignments
     * 
     * @param align vertical alignment
     * 
     * @return converted int for RTF
     */
    private int getVAlignment(int align)
    {
        // Unknown vertical codes give 1.
        return (align == 3) 
               ? 6 
               : (align == 1) 
                 ? 4 
                 : 1;
    }

    /**
     * set borders for a cell
     * 
     * @param table source table
     * @param currentRow current row
     * @param currentColumn current column
     * @param col_area cell type
     * @param cell RTF cell
     * @param rowSpan spaned in row
     * @param colSpan spaned in column
     */
    private void setCellBorders(LightPivotTable table, int currentRow, int currentColumn, int col_area, RtfCell cell, int rowSpan,
            int colSpan)
    {
        setCellBorders(table, currentRow, currentColumn, col_area, cell, rowSpan, colSpan, false, false);
    }

    /**
     * set borders for a cell
     * 
     * Areas: 1 title, 2 caption, 3 footnotes, 4 corner, 5 column heading, 6 row heading, 7 data, 8 layer label.
     * Sides: 1 top, 2 bottom, 4 left, 8 right.
     * 
     * @param table source table
     * @param currentRow current row
     * @param currentColumn current column
     * @param col_area cell type
     * @param cell RTF cell
     * @param rowSpan spaned in row
     * @param colSpan spaned in column
     * @param isLastInRow is this the last cell of the row to be processed (for borders)
     * @param isLastInColumn is this the last cell of the column to be processed (for borders)
     */
    private void setCellBorders(LightPivotTable table, int currentRow, int currentColumn, int col_area, RtfCell cell,
            int rowSpan, int colSpan, boolean isLastInRow, boolean isLastInColumn)
    {
        RtfBorderGroup group1 = new RtfBorderGroup();
        // Row offset is the title row plus layer label rows; body areas are measured from there.
        int rowOff = ((table.isTitleShowing() ? 1 : 0) + (table.isLayerLabelShowing() ? table.getlayerLabelRowCount() : 0));

        Borders bords = table.getTableBorders();
        Dimension tableSize = table.getTableCellDimensions();
        Dimension cornerSize = table.getCornerCellDimensions();
        Dimension rowHeaderSize = table.getRowHeaderCellDimensions();
        Dimension colHeaderSize = table.getColumnHeaderCellDimensions();
        
        if (col_area == 1)
        // title
        {
            if (currentColumn == 0)
            {// left side of table
                setBorderStyle(group1, bords, Borders.Area.left_outer_frame, com.lowagie.text.Rectangle.LEFT);
            }
            // top of table
            setBorderStyle(group1, bords, Borders.Area.top_outer_frame, com.lowagie.text.Rectangle.TOP);
            if (currentColumn == tableSize.width - 1)
            {// right side of table
                setBorderStyle(group1, bords, Borders.Area.right_outer_frame, com.lowagie.text.Rectangle.RIGHT);
            }
        }
        else if (col_area == 8)
        // layer label
        {
            if (currentColumn == 0)
            {// left side of table
                setBorderStyle(group1, bords, Borders.Area.left_outer_frame, com.lowagie.text.Rectangle.LEFT);
            }
            if (currentRow > 0)
            {// other title cells
                setBorderStyle(group1, bords, Borders.Area.title_separator, com.lowagie.text.Rectangle.TOP);
            }
            if (currentColumn == tableSize.width - 1)
            {// right side of table
                setBorderStyle(group1, bords, Borders.Area.right_outer_frame, com.lowagie.text.Rectangle.RIGHT);
            }
        }
        else if (col_area == 4)
        // corner
        {

            if (currentColumn == 0)
            { // leftside
                // An inner frame on the left is used if it has any stroke; otherwise the outer
                // frame is used.
                if (bords.getAreaStrokeType(Borders.Area.left_inner_frame) != Borders.StrokeType.none)
                    setBorderStyle(group1, bords, Borders.Area.left_inner_frame, com.lowagie.text.Rectangle.LEFT);
                else
                    setBorderStyle(group1, bords, Borders.Area.left_outer_frame, com.lowagie.text.Rectangle.LEFT);
            }
            if (currentRow == rowOff)
            { // first row below title and labels
                setBorderStyle(group1, bords, Borders.Area.top_inner_frame, com.lowagie.text.Rectangle.TOP);
            }
            if (currentColumn == cornerSize.width - 1)
            { // rightside
                setBorderStyle(group1, bords, Borders.Area.data_area_left, com.lowagie.text.Rectangle.RIGHT);
            }
            if (currentRow == rowOff + cornerSize.height - 1)
            { // bottom side
                setBorderStyle(group1, bords, Borders.Area.data_area_top, com.lowagie.text.Rectangle.BOTTOM);
            }
        }
        else if (col_area == 5)
        // column heading
        {
            setBorderStyle(group1, bords, Borders.Area.vertical_cat_columns, com.lowagie.text.Rectangle.RIGHT);
            setBorderStyle(group1, bords, Borders.Area.horizontal_cat_columns, com.lowagie.text.Rectangle.BOTTOM);
            if (currentColumn == cornerSize.width)
            { // leftside
                setBorderStyle(group1, bords, Borders.Area.data_area_left, com.lowagie.text.Rectangle.LEFT);
            }
            else
            {
                setBorderStyle(group1, bords, Borders.Area.vertical_cat_columns, com.lowagie.text.Rectangle.LEFT);
            }

            // isLastInRow lets a page that stops early close its right edge with the frame.
            if (currentColumn == cornerSize.width + colHeaderSize.width - 1 || isLastInRow)
            {// rightside
                if (bords.getAreaStrokeType(Borders.Area.right_inner_frame) != Borders.StrokeType.none)
                    setBorderStyle(group1, bords, Borders.Area.right_inner_frame, com.lowagie.text.Rectangle.RIGHT);
                else
                    setBorderStyle(group1, bords, Borders.Area.right_outer_frame, com.lowagie.text.Rectangle.RIGHT);
            }
            if (currentRow == rowOff)
            { // first row below title and labels
                setBorderStyle(group1, bords, Borders.Area.top_inner_frame, com.lowagie.text.Rectangle.TOP);
            }
            else
            {
                setBorderStyle(group1, bords, Borders.Area.horizontal_cat_columns, com.lowagie.text.Rectangle.TOP);
            }
            if (currentRow == rowOff + colHeaderSize.height - 1)
            { // bottom side
                setBorderStyle(group1, bords, Borders.Area.data_area_top, com.lowagie.text.Rectangle.BOTTOM);
            }
        }
        else if (col_area == 6)
        // row heading
        {
            // right border
            setBorderStyle(group1, bords, Borders.Area.vertical_cat_rows, com.lowagie.text.Rectangle.RIGHT);
            // bottom border
            setBorderStyle(group1, bords, Borders.Area.horizontal_cat_rows, com.lowagie.text.Rectangle.BOTTOM);
            if (currentColumn == 0)
            { // leftside
                if (bords.getAreaStrokeType(Borders.Area.left_inner_frame) != Borders.StrokeType.none)
                    setBorderStyle(group1, bords, Borders.Area.left_inner_frame, com.lowagie.text.Rectangle.LEFT);
                else
                    setBorderStyle(group1, bords, Borders.Area.left_outer_frame, com.lowagie.text.Rectangle.LEFT);
            }
            else
            {
                setBorderStyle(group1, bords, Borders.Area.vertical_cat_rows, com.lowagie.text.Rectangle.LEFT);
            }

            if (currentColumn == cornerSize.width - 1)
            { // rightside
                setBorderStyle(group1, bords, Borders.Area.data_area_left, com.lowagie.text.Rectangle.RIGHT);
            }
            // The first row header row takes the data-area top border; with no corner height it
            // takes the inner frame instead.
            if (currentRow == rowOff + cornerSize.height)
            {
                if( cornerSize.height == 0)
                {
                    setBorderStyle(group1, bords, Borders.Area.top_inner_frame, com.lowagie.text.Rectangle.TOP);
                }
                else
                {
                    setBorderStyle(group1, bords, Borders.Area.data_area_top, com.lowagie.text.Rectangle.TOP);
                }
            }
            else
            {
                setBorderStyle(group1, bords, Borders.Area.horizontal_cat_rows, com.lowagie.text.Rectangle.TOP);
            }

            // The bottom row closes with the inner frame; with no inner frame the outer frame is
            // used only on the table's last row.
            if (currentRow + rowSpan - 1 == rowOff + cornerSize.height + rowHeaderSize.height - 1 || isLastInColumn)
            { // bottom side
                if (bords.getAreaStrokeType(Borders.Area.bottom_inner_frame) != Borders.StrokeType.none)
                    setBorderStyle(group1, bords, Borders.Area.bottom_inner_frame, com.lowagie.text.Rectangle.BOTTOM);
                else
                // last line is bottom outer border!
                if (currentRow == tableSize.height - 1)
                {
                    setBorderStyle(group1, bords, Borders.Area.bottom_outer_frame, com.lowagie.text.Rectangle.BOTTOM);
                }
            }
        }
        else if (col_area == 7)
        // data
        {
            // right border
            setBorderStyle(group1, bords, Borders.Area.vertical_cat_columns, com.lowagie.text.Rectangle.RIGHT);
            // bottom border
            setBorderStyle(group1, bords, Borders.Area.horizontal_cat_rows, com.lowagie.text.Rectangle.BOTTOM);
            if (currentColumn == cornerSize.width)
            { // leftside
                setBorderStyle(group1, bords, Borders.Area.data_area_left, com.lowagie.text.Rectangle.LEFT);
            }
            else
            {
                setBorderStyle(group1, bords, Borders.Area.vertical_cat_columns, com.lowagie.text.Rectangle.LEFT);
            }

            if (currentColumn == cornerSize.width + colHeaderSize.width - 1 || isLastInRow)
            {// rightside
                if (bords.getAreaStrokeType(Borders.Area.right_inner_frame) != Borders.StrokeType.none)
                    setBorderStyle(group1, bords, Borders.Area.right_inner_frame, com.lowagie.text.Rectangle.RIGHT);
                else
                    setBorderStyle(group1, bords, Borders.Area.right_outer_frame, com.lowagie.text.Rectangle.RIGHT);
            }
            if (currentRow == rowOff + cornerSize.height)
            { // topside
                if( cornerSize.height == 0)
                {
                    setBorderStyle(group1, bords, Borders.Area.top_inner_frame, com.lowagie.text.Rectangle.TOP);
                }
                else
                {
                    setBorderStyle(group1, bords, Borders.Area.data_area_top, com.lowagie.text.Rectangle.TOP);
                }
            }
            else
            {
                setBorderStyle(group1, bords, Borders.Area.horizontal_cat_rows, com.lowagie.text.Rectangle.TOP);
            }
            if (currentRow == rowOff + cornerSize.height + rowHeaderSize.height - 1 || isLastInColumn)
            { // bottom
                if (bords.getAreaStrokeType(Borders.Area.bottom_inner_frame) != Borders.StrokeType.none)
                    setBorderStyle(group1, bords, Borders.Area.bottom_inner_frame, com.lowagie.text.Rectangle.BOTTOM);
                else if (currentRow == tableSize.height - 1)
                    setBorderStyle(group1, bords, Borders.Area.bottom_outer_frame, com.lowagie.text.Rectangle.BOTTOM);
            }
        }
        else if (col_area == 2)
        // caption
        {
            if (currentColumn == 0)
            {
                setBorderStyle(group1, bords, Borders.Area.left_outer_frame, com.lowagie.text.Rectangle.LEFT);
            }
            if (currentColumn == tableSize.width - 1)
            {
                setBorderStyle(group1, bords, Borders.Area.right_outer_frame, com.lowagie.text.Rectangle.RIGHT);
            }
            if (currentRow == tableSize.height - 1)
            {
                setBorderStyle(group1, bords, Borders.Area.bottom_outer_frame, com.lowagie.text.Rectangle.BOTTOM);
            }
        }
        else if (col_area == 3)
        // footnotes
        {
            if (currentColumn == 0)
            {
                setBorderStyle(group1, bords, Borders.Area.left_outer_frame, com.lowagie.text.Rectangle.LEFT);
            }
            if (currentColumn == tableSize.width - 1)
            {
                setBorderStyle(group1, bords, Borders.Area.right_outer_frame, com.lowagie.text.Rectangle.RIGHT);
            }
            if (currentRow == tableSize.height - 1)
            {
                setBorderStyle(group1, bords, Borders.Area.bottom_outer_frame, com.lowagie.text.Rectangle.BOTTOM);
            }
        }

        // add the borders to the cell
        cell.setBorders(group1);
    }

    /**
     * wrapper to set border styles
     * 
     * @param group table cell
     * @param borders source borders table
     * @param area area of the table
     * @param side the side of the cell being set
     */
    private void setBorderStyle(RtfBorderGroup group, Borders borders, Borders.Area area, int side)
    {
        Borders.StrokeType strokeType = borders.getAreaStrokeType(area);

        // Thick strokes are 2 units wide and everything else is 1; the style code comes from
        // getBorderStyle.
        if (strokeType == Borders.StrokeType.thick)
        {
            group.addBorder(side, getBorderStyle(strokeType), 2f, borders.getAreaColor(area));
        }
        else
        {
            group.addBorder(side, getBorderStyle(strokeType), 1f, borders.getAreaColor(area));
        }
    }

    /**
     * find the RTF equivalent of the SPSS border
     * 
     * @param strokeType SPSS border
     * @return RTF border code
     */
    private short getBorderStyle(Borders.StrokeType strokeType)
    {
        // thick and solid both give the solid code and differ only in width.
        if (strokeType == Borders.StrokeType.dashed)
        {
            return RtfBorder.BORDER_DASHED;
        }
        else if (strokeType == Borders.StrokeType.doubleLine)
        {
            return RtfBorder.BORDER_DOUBLE;
        }
        else if (strokeType == Borders.StrokeType.none)
        {
            return RtfBorder.BORDER_NONE;
        }
        else if (strokeType == Borders.StrokeType.solid)
        {
            return RtfBorder.BORDER_SINGLE;
        }
        else if (strokeType == Borders.StrokeType.thick)
        {
            return RtfBorder.BORDER_SINGLE;
        }
        else if (strokeType == Borders.StrokeType.thin)
        {
            return RtfBorder.BORDER_HAIRLINE;
        }
        return RtfBorder.BORDER_NONE;
    }

    /**
     * Create table data from compatibility-based selections
     * 
     * @param tableProcessor the source of the table data
     * @param item  The item to export
     */
    protected void generateSubtable(TableExportProcessor tableProcessor, ISpssExportable item)
    {
        float[] rowHeights = tableProcessor.getRowHeights();
        float[] colWidths = tableProcessor.getColumnWidths();
        ArrayList selectedCells = item.getSelectedCells();
        // A null selection gets past this check and is passed on to the helper.
        if (selectedCells != null && selectedCells.size() == 0)
        {
            return;
        }
        ArrayList selectedItems = SpssExportableTable
                .getSelectedTableItems(tableProcessor, selectedCells, colWidths.length, rowHeights.length);
        ArrayList selectedColWidths = SpssExportableTable.getSelectedColWidths(selectedItems, colWidths);
        int numberOfColumns = selectedColWidths.size();

        Table table = null;
        try
        {
            table = new Table(numberOfColumns);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }
        try
        {
            Vector borders = getBorderData(tableProcessor);

            /*
             * build up a map of well designed borders to go with the cells as
             * they are put into the table above
             */
            final Map<Integer, Vector<BorderInfo>> topBorderMap = new HashMap<Integer, Vector<BorderInfo>>();
            final Map<Integer, Vector<BorderInfo>> bottomBorderMap = new HashMap<Integer, Vector<BorderInfo>>();
            final Map<Integer, Vector<BorderInfo>> leftBorderMap = new HashMap<Integer, Vector<BorderInfo>>();
            final Map<Integer, Vector<BorderInfo>> rightBorderMap = new HashMap<Integer, Vector<BorderInfo>>();
            fillInBorderMaps(topBorderMap, bottomBorderMap, leftBorderMap, rightBorderMap, borders);

            int minRow = -1;
            int minColumn = -1;
            TableItem tableItem;
            // Set width of the table.
            float specifiedLength = 0;
            float[] colWidthArray = new float[selectedColWidths.size()];
            for (int i = 0; i < selectedColWidths.size(); i++)
            {
                colWidthArray[i] = (Float) selectedColWidths.get(i);
                specifiedLength += colWidthArray[i];
            }
            float scaleCoef = calculateScalingFactor(specifiedLength);
            for (Iterator iter = selectedItems.iterator(); iter.hasNext();)
            {
                tableItem = (TableItem) iter.next();
                String contents = CharacterUtil.characterIteratorToString(tableItem.getContents());
                boolean emptyCell = false;
                String cellText = "";

                if (tableItem.getType() == null && contents == null)
                {
                    emptyCell = true;
                }
                Rectangle cellRange = tableItem.getGridCellsSpanned();
                // -1 means not yet set, so the first cell gives the minimum.
                if (minColumn == -1)
                {
                    minColumn = cellRange.x;
                }
                if (minRow == -1)
                {
                    minRow = cellRange.y;
                }
                // make the cell
                RtfCell cell = null;
                if (!emptyCell)
                {
                    cell = makeCell(tableItem, scaleCoef);
                }
                else
                {
                    cell = new RtfCell(cellText);
                }

                cell.setRowspan(cellRange.height);
                cell.setColspan(cellRange.width);
                setCellAlignment(tableItem, cell, contents);
                
                // get cell's background color
                Color cellColor = tableItem.getBackGroundColor();
                int cellAlpha = cellColor != null ? cellColor.getAlpha() : 0;
                if (cellAlpha != 0) {
                    cell.setBackgroundColor(cellColor);
                }
                // set borders
                setCellBorders(cell, cellRange, topBorderMap, bottomBorderMap, leftBorderMap, rightBorderMap);

                // Cells are moved so the selection starts at row 0, column 0.
                table.addCell(cell, cellRange.y - minRow, cellRange.x - minColumn);
            }
            table.setWidths(applyScalingFactor(colWidthArray, scaleCoef));
            table.setAutoFillEmptyCells(false);
            table.setPadding(0f);
            table.getDefaultCell().setBorder(com.lowagie.text.Rectangle.NO_BORDER);
            table.setCellsFitPage(true);
            // Subtables are always left-aligned.
            table.setAlignment(Element.ALIGN_LEFT);
            float percentOfPage = specifiedLength / mTargetDocument.getPageSize().getWidth() * 100f;
            table.setWidth(percentOfPage < 100 ? percentOfPage : 100);
            mTargetDocument.add(table);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * put in a bit of extra space after a table or image
     */
    protected void spaceItem()
    {
        try
        {
            // The 20-point leading sets the height of the blank line.
            Phrase phrase = new Phrase(20f, "\n");
            mTargetDocument.add(phrase);
        }
        catch (DocumentException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Convert the font name to the name of a physical font family.
     * 
     * @param requestedFontName font name in SPSS terms
     * @return physical font family name
     */
    protected String fontNameToInstalledFont(String requestedFontName)
    {
        // The size passed does not matter; only the resolved family and style are used.
        Font testFont = new Font(requestedFontName, Font.PLAIN, 1);
        String family = testFont.getFamily();
        String phy = FontUtil.logicalToPhysicalFontFamily( family, testFont.getStyle(), UIToolResUtil
                .getLocale());
        return phy;
    }

    /**
     * Build a cell containing paragraphs from table data
     * 
     * @param tableItem model for cell
     * @param scaleCoef - value to reduce cell size if needed.
     * 
     * @return RTF cell object
     */
    private RtfCell makeCell(TableItem tableItem, float scaleCoef)
    {
        AttributedCharacterIterator aci = tableItem.getContents();
        String oneLine = "";
        Paragraph para = new Paragraph();
        if (aci != null)
        {
            Chunk chunk = null;
            // Text is split at attribute run limits, so each chunk carries one run's font and
            // rise.
            aci.setIndex(aci.getBeginIndex());
            int limit = aci.getRunLimit();
            boolean isRTL = false;
            // Direction is worked out once for the whole cell; an RTL base puts an RTL marker
            // before every chunk.
            Bidi bidi = new Bidi(aci);
            isRTL = !bidi.baseIsLeftToRight();
            
            for (int i = aci.getBeginIndex(); i < aci.getEndIndex(); i++)
            {
                if (i >= limit)
                {
                    chunk = extractChunk(aci, tableItem, oneLine, scaleCoef);
            		insertMarginsDirect(para, chunk.getFont());
            		// Each chunk gets its own indent and RTL codes because the direct content
            		// takes the chunk's font.
            		if (isRTL) {
            		    insertRTLMarkerDirect(para, chunk.getFont());
            		}
                    para.add(chunk);
                    oneLine = "";
                    // The index moves back to i so the next run limit is read from the start of
                    // the new run.
                    aci.setIndex(i);
                    limit = aci.getRunLimit();
                }
                else
                {
                    aci.setIndex(i);
                }
                oneLine += aci.current();
            }
            if (oneLine.length() > 0)
            {
                chunk = extractChunk(aci, tableItem, oneLine, scaleCoef);
        		insertMarginsDirect(para, chunk.getFont());
                if (isRTL) {
                    insertRTLMarkerDirect(para, chunk.getFont());
                }
                para.add(chunk);
            }
        }
        RtfCell rtfCell = null;
        try
        {
            rtfCell = new RtfCell(para);
        }
        catch (BadElementException e)
        {
            e.printStackTrace();
        }
        return rtfCell;
    }

    /**
     * Add RTL marker.
     * @param para paragraph
     * @param font default font for the paragraph
     */
    private void insertRTLMarkerDirect(Paragraph para, com.lowagie.text.Font font) {
		RtfDirectContent directDef = new RtfDirectContent("\\rtlch");
		directDef.setFont(font);
		para.add(directDef);
    }

    /**
     * Add RTF direct content to set left/right paragraph indents.
     * @param para paragraph
     * @param font default font for the paragraph
     */
    private void insertMarginsDirect(Paragraph para, com.lowagie.text.Font font) {
		// 60 twips is 3 points of indent on each side of the cell text.
		RtfDirectContent directDef = new RtfDirectContent("\\li60\\ri60");
		directDef.setFont(font);
		para.add(directDef);
    }

    /**
     * Builds a font + text chunk for a given cell.  
     * builds a new font to create a chunk for a cell in the RTF table
     * 
     * @param ias given cell
     * @param tableItem model for cell
     * @param oneLine text for the chunk
     * @param scaleCoef - value to reduce cell size if needed.
     * 
     * @return font + text
     */
    private Chunk extractChunk(AttributedCharacterIterator ias, TableItem tableItem, String oneLine, float scaleCoef)
    {
        Chunk chunk;
        Font tempfont = (Font) ias.getAttribute(TextAttribute.FONT);
        Integer superscriptAtt = (Integer) ias.getAttribute(TextAttribute.SUPERSCRIPT);
        float offSet = 0.0f;
        // The superscript attribute's sign sets the direction: positive rises and negative falls
        // by half the font size.
        if (superscriptAtt != null && superscriptAtt.intValue() != 0)
        {
            // A superscript run with no FONT attribute fails here.
            offSet = tempfont.getSize2D() * 0.5f;
            if (superscriptAtt.intValue() < 0)
            {
                offSet = -offSet;// move text down
            }
        }
        com.lowagie.text.Font font1 = getRtfFont( tempfont, scaleCoef);
        // The shared normal style is copied so the cell colour is not written onto it.
        if (font1 == RtfParagraphStyle.STYLE_NORMAL)
        {
            font1 = new RtfFont(RtfParagraphStyle.STYLE_NORMAL.getFontName(), RtfParagraphStyle.STYLE_NORMAL.getFontSize(), RtfParagraphStyle.STYLE_NORMAL.getFontStyle());
        }
        if (font1 != null)
        {
            // cell color
            font1.setColor(tableItem.getTextColor());
        }
        chunk = new Chunk(oneLine, font1);
        // superscript?
        if (offSet != 0.0)
        {
            chunk.setTextRise(offSet);
        }
        return chunk;
    }

    /**
     * Builds a RTF font combining SPSS text override with base style.  Similar to getRtfFont(Font), except
     * we combine the base style and location-specific info.
     * 
     * @param info text to be rendered
     * @param scaleCoef - value to reduce cell size if needed.
     * 
     * @return font to use
     */
    protected com.lowagie.text.Font getRtfFont(SpssExportTextItemInfo info, float scaleCoef)
    {
        // nothing new? use the base style
        if (info == null || (info.getFont() == null && info.getColor() == null))
        {
            // With no font and no color the shared normal style itself is returned, so callers
            // that recolor it change it for every later use.
            return RtfParagraphStyle.STYLE_NORMAL;
        }

        int fontStyle = 0;
        String fontName;
        float fontSize;

        if (info.getFont() != null)
        {
            Font vizFont = info.getFont();
            // if set, then add the font overrides
            if (vizFont.isBold())
            {
                fontStyle |= com.lowagie.text.Font.BOLD;
            }
            if (vizFont.isItalic())
            {
                fontStyle |= com.lowagie.text.Font.ITALIC;
            }

            fontName = fontNameToInstalledFont(vizFont.getFamily());
            fontSize = FontUtil.physicalToLogicalSize(vizFont.getSize2D() * scaleCoef);

            Map fontAtts = vizFont.getAttributes();

            Object underline = fontAtts.get(TextAttribute.UNDERLINE);
            if (TextAttribute.UNDERLINE_ON.equals(underline))
            {
                fontStyle |= com.lowagie.text.Font.UNDERLINE;
            }

            Object strike = fontAtts.get(TextAttribute.STRIKETHROUGH);
            if (TextAttribute.STRIKETHROUGH_ON.equals(strike))
            {
                fontStyle |= com.lowagie.text.Font.STRIKETHRU;
            }
        }
        else 
        {
            fontName =  RtfParagraphStyle.STYLE_NORMAL.getFontName();
            // Here the normal size is scaled directly, while the font branch goes through
            // physicalToLogicalSize.
            fontSize = RtfParagraphStyle.STYLE_NORMAL.getFontSize() * scaleCoef;
            fontStyle = RtfParagraphStyle.STYLE_NORMAL.getFontStyle();
        }
        // This changes mCurrentColor, and a missing color resets it to black.
        if (info.getColor() != null)
        {
            mCurrentColor = info.getColor();
        }
        else
        {
            mCurrentColor = Color.black;
        }
        Color textColor = mCurrentColor;
        // build a new font combining the desired style with the base information
        return new RtfFont(fontName, fontSize, fontStyle, textColor);
    }
    
    /**
     * Builds a RTF font 
     * @param font text to be rendered
     * @param scaleCoef - value to reduce cell size if needed.
     * 
     * @return font to use
     */
    protected com.lowagie.text.Font getRtfFont(Font font, float scaleCoef)
    {
        if (font == null) {
            return RtfParagraphStyle.STYLE_NORMAL;
        }

        int fontStyle = 0;

        if (font.isBold())
        {
            fontStyle |= com.lowagie.text.Font.BOLD;
        }
        if (font.isItalic())
        {
            fontStyle |= com.lowagie.text.Font.ITALIC;
        }

        String fontName = fontNameToInstalledFont(font.getFamily());
        float fontSize = FontUtil.physicalToLogicalSize(font.getSize2D() * scaleCoef);

		Map fontAtts = font.getAttributes();

		Object underline = fontAtts.get(TextAttribute.UNDERLINE);
		if (TextAttribute.UNDERLINE_ON.equals(underline))
		{
			fontStyle |= com.lowagie.text.Font.UNDERLINE;
		}

		Object strike = fontAtts.get(TextAttribute.STRIKETHROUGH);
		if (TextAttribute.STRIKETHROUGH_ON.equals(strike))
		{
			fontStyle |= com.lowagie.text.Font.STRIKETHRU;
		}
        
        return new RtfFont(fontName, fontSize, fontStyle);
    }
    
    /**
     * Builds a RTF font 
     * @param font text to be rendered
     * @param scaleCoef - value to reduce cell size if needed.
     * @param isUnderline is use underline font
     * 
     * @return font to use
     */
    protected com.lowagie.text.Font getRtfFont(Font font, float scaleCoef, boolean isUnderline)
    {
       if (font == null) {
            return RtfParagraphStyle.STYLE_NORMAL;
        }

        int fontStyle = 0;

        if (font.isBold())
        {
            fontStyle |= com.lowagie.text.Font.BOLD;
        }
        if (font.isItalic())
        {
            fontStyle |= com.lowagie.text.Font.ITALIC;
        }
		if (isUnderline)
		{
			fontStyle |= com.lowagie.text.Font.UNDERLINE;
		}

        String fontName = fontNameToInstalledFont(font.getFamily());
        float fontSize = FontUtil.physicalToLogicalSize(font.getSize2D() * scaleCoef);
        
        return new RtfFont(fontName, fontSize, fontStyle);
    }
    
    /**
     * Massage text to prepare for final output to the RTF document
     * in a paragraph or phrase.
     * 
     * @param text text with any markup and "funny" characters
     * 
     * @return String to insert into the RTF doc
     */
    protected String massageText(String text)
    {
        // replace new lines with the iText new line
        text = text.replace("\n", Chunk.NEWLINE.getContent());
        // &nbsp; still embedded?
        text = text.replace("\u00a0", " ");
        return text;
    }

    /**
     * Parse text into RTF paragraph items
     * 
     * @param textContents text with floating markup
     * @return the collected text items
     */
    protected SpssExportTextParaItem parse(String textContents)
    {
        Reader in = new StringReader(textContents);
        try
        {
            // setup HTML parsing
            // Use our internal parser with callbacks
            HTMLEditorKit.Parser parser = new ParserDelegator();
            // The third argument tells the parser to ignore the document's charset declaration.
            HtmlToRtfTextParserListener parserListener = new HtmlToRtfTextParserListener();
            // parse it
            parser.parse(in, parserListener, true);
            // done - close it out
            in.close();
            return parserListener.getParagraphItem();
        }
        catch (Exception e)
        {
            // A parse failure is only traced, and the caller sees null.
            TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_GENERAL);
            return null;
        }
    }

    /**
     * Keep track of cells that span rows 
     * 
     * @param cell table cell currently being processed
     * @param rowSpanEnds  map of row number to column number
     * @param cellRow  row number for this cell
     * @param cellCol  col number for this cell
     * @param cellRowSpan spanned rows
     */
    private void setRowSpan(RtfCell cell, int[] rowSpanEnds, int cellRow, int cellCol, int cellRowSpan)
    {
        // A cell that starts inside an open span keeps its default row span. For example, after
        // span 3 from row 2, rows 3 and 4 are skipped.
        if (rowSpanEnds[cellCol] > cellRow)
        {
            return;
        }
        cell.setRowspan(cellRowSpan);
        rowSpanEnds[cellCol] = cellRow + cellRowSpan; // row of next cell for this column
    }
    
    /**
     * Set the cell alignment based on configuration and contents
     * 
     * @param item source info
     * @param cell RTF table cell to manage
     * @param contents actual text in the cell
     */
    protected void setCellAlignment(TableItem item, RtfCell cell, String contents)
    {
        int hAlign = item.getHorizontalAlignment();
        // Sub-subtitles are always left-aligned.
        if (item.getType() == TableItemType.SUB_SUB_TITLE) {
            hAlign = TableItem.ALIGN_LEFT;
        }
        // -1 means right alignment; -2 means numbers go right and text goes left.
        if (hAlign == TableItem.ALIGN_DECIMAL)
        {
            hAlign = Element.ALIGN_RIGHT;
        }
        else if (hAlign == TableItem.ALIGN_DEFAULT)
        {
            // mixed: numbers go right, text goes left
            Locale locale = UIToolResUtil.getSPSSLocale();
            DecimalFormatSymbols locSymbols = new DecimalFormatSymbols(locale);
            final char dec = locSymbols.getDecimalSeparator();
            final char mins = locSymbols.getMinusSign();
            final String curSymbol = locSymbols.getCurrencySymbol();
            // A value counts as numeric if it starts with a digit, the decimal separator, the
            // minus sign or the currency symbol of the SPSS locale.
            boolean isNumber = contents != null && contents.length() > 0
                    && (Character.isDigit(contents.charAt(0))
                            || contents.charAt(0) == dec
                            || contents.charAt(0) == mins
                            || contents.startsWith(curSymbol));
            if (isNumber)
            {
                // more than one decimal separator means it is not a number
                isNumber = contents.split("\\" + dec).length <= 2;
            }
            hAlign = isNumber ? Element.ALIGN_RIGHT : Element.ALIGN_LEFT;
        }
        
        int vAln =  item.getVerticalAlignment();
        // Codes 0 and 2 map to top and bottom; everything else is middle.
        int vAlign = (vAln == TableItem.VALIGN_BOTTOM) ? Element.ALIGN_BOTTOM : (vAln == TableItem.VALIGN_TOP) ? Element.ALIGN_TOP : Element.ALIGN_MIDDLE;
       
        cell.setHorizontalAlignment(hAlign);
        cell.setVerticalAlignment(vAlign);
    }

    /**
     * Find the equivalent RTF border style for a given config spec border
     * 
     * @param border  cell border spec
     * @param side  which side are we working on
     * @return RTF type code
     */
    private int getRtfBorderStyle(BorderInfo border, int side)
    {
        // -1 means no border information, which callers turn into style 0.
        if (border == null)
        {
            return -1;
        }

        BorderStyleType type = getBorderStyleType(border, side);

        if (type == BorderStyleType.NONE) {
            return RtfBorder.BORDER_NONE;
        } else if (type == BorderStyleType.NORMAL) {
            return RtfBorder.BORDER_SINGLE;
        } else if (type == BorderStyleType.SOLID) {
            return RtfBorder.BORDER_SINGLE;
        } else if (type == BorderStyleType.DASHED) {
            return RtfBorder.BORDER_DASHED;
        } else if (type == BorderStyleType.THICK) {
            return RtfBorder.BORDER_SINGLE;
        } else if (type == BorderStyleType.THIN) {
            return RtfBorder.BORDER_HAIRLINE;
        } else if (type == BorderStyleType.DOUBLE) {
            return RtfBorder.BORDER_DOUBLE;
        } 
        return -1;
    }

    /**
     * Get border type of a single side of a cell.
     * @param border border info holder
     * @param side the side of the line to examine (1 top, 2 bottom, 4 left, 8 right)
     * @return line stype for the specified border
     */
    private BorderStyleType getBorderStyleType(BorderInfo border, int side) {
        BorderStyleType side_type = null;
        // Array order is left, top, right, bottom, while sides are bit flags 1 top, 2 bottom, 4
        // left, 8 right.
        BorderStyleType[] border_types = border.getBorderTypes();

        switch (side) {
        case com.lowagie.text.Rectangle.TOP:
            side_type = border_types[1];
            break;
        case com.lowagie.text.Rectangle.BOTTOM:
            side_type = border_types[3];
            break;
        case com.lowagie.text.Rectangle.LEFT:
            side_type = border_types[0];
            break;
        case com.lowagie.text.Rectangle.RIGHT:
            side_type = border_types[2];
            break;
        default:
            break;
        }
        
        return side_type;
    }

    /**
     * Get the color of a border's side
     * 
     * @param border BorderInfo for the side
     * @param side the side (1 top, 2 bottom, 4 left, 8 right)
     * @return Color for the border
     */
    private Color getRtfBorderColor(BorderInfo border, int side)
    {
        if( border == null) {
            return null;
        }
        
        Color[] border_colors = border.getBorderColors();
        Color side_color = null;

        switch (side)
        {
            case com.lowagie.text.Rectangle.TOP:
                side_color = border_colors[1];
                break;
            case com.lowagie.text.Rectangle.BOTTOM:
                side_color = border_colors[3];
                break;
            case com.lowagie.text.Rectangle.LEFT:
                side_color = border_colors[0];
                break;
            case com.lowagie.text.Rectangle.RIGHT:
                side_color = border_colors[2];
                break;
            default:
            {
                return null;
            }
        }
        
        return side_color;
    }

    /**
     * Make up a vector with sufficient information to help build borders in 
     * the table.  This is a set of info for each cell and non-cell item in 
     * the data table.
     * 
     * @param tableProcessor TableExportProcessor with the table data
     * @return vector of BorderInfo objects - one per cell + non-cell item
     */
    private Vector<BorderInfo> getBorderData(TableExportProcessor tableProcessor)
    {
        Vector<BorderInfo> retval = new Vector<BorderInfo>();
        
        Iterator tableIter = tableProcessor.getTableItems();
        while (tableIter.hasNext())
        {
            TableItem item = (TableItem) tableIter.next();
            BorderStyleType[] borderTypes = item.getBorderTypes();
            Color[] borderColors = item.getBorderColors();
            
            // Items missing border data add nothing to the maps, so the cells next to them get
            // default black with style 0.
            if (borderTypes == null || borderColors == null)
            {
                continue; // something's wrong with this one - skip it
            }
            
            Rectangle cellRange = item.getGridCellsSpanned();
            // A zero-width line keeps only one side's style; copying it to the other side lets
            // both neighbouring cells pick it up.
            if (item.getType() == TableItemType.LINE)
            {
                // a line with zero width or height: copy the style and color
                // of one side to the missing opposite side
                if (cellRange.width == 0)
                {
                	// Vertical line.
                	if( borderTypes[0] == BorderStyleType.NONE)
					    borderTypes[0] = borderTypes[2]; // Left border
                	else if( borderTypes[2] == BorderStyleType.NONE)
					    borderTypes[2] = borderTypes[0]; // Right border
                	// This changes the item's own arrays.
                	if( borderColors[0].getAlpha() == 0)
					    borderColors[0] = borderColors[2]; // Left color
                	else if( borderColors[2].getAlpha() == 0)
					    borderColors[2] = borderColors[0]; // Right color
                }
                if (cellRange.height == 0)
                {
                	// Horizontal line.
                	if( borderTypes[1] == BorderStyleType.NONE)
					    borderTypes[1] = borderTypes[3]; // Top border
                	else if( borderTypes[3] == BorderStyleType.NONE)
					    borderTypes[3] = borderTypes[1]; // Bottom border
                	if( borderColors[1].getAlpha() == 0)
					    borderColors[1] = borderColors[3]; // Top color
                	else if( borderColors[3].getAlpha() == 0)
					    borderColors[3] = borderColors[1]; // Bottom color
                }
            }
            
            retval.add(new BorderInfo(borderTypes, borderColors, cellRange, item.getType()));
        }

        return retval;
    }

    /**
     * Fill in the maps of borders that we found in the table
     * 
     * @param topBorderMap map of top borders: Integer row number --> vector of border info objects
     * @param bottomBorderMap map of bottom borders: Integer row number --> vector of border info objects
     * @param leftBorderMap map of left borders: Integer col number --> vector of border info objects
     * @param rightBorderMap map of right borders: Integer col number --> vector of border info objects
     * @param borders the Vector of BorderInfo objects
     */
    private void fillInBorderMaps(Map<Integer, Vector<BorderInfo>> topBorderMap,
            Map<Integer, Vector<BorderInfo>> bottomBorderMap,
            Map<Integer, Vector<BorderInfo>> leftBorderMap,
            Map<Integer, Vector<BorderInfo>> rightBorderMap,
            Vector borders)
    {
        Iterator bordIter = borders.iterator();
        while (bordIter.hasNext())
        {
            BorderInfo borderInfo = (BorderInfo) bordIter.next();
            Rectangle cellRange = borderInfo.getCellsSpanned(); 
            
            // Each item is filed under all four edges: top under its first row, bottom under the
            // row just past it, and the same for columns.
            Vector<BorderInfo> topVector = topBorderMap.get(cellRange.y);
            Vector<BorderInfo> bottomVector = bottomBorderMap.get(cellRange.y + cellRange.height);
            Vector<BorderInfo> leftVector = leftBorderMap.get(cellRange.x);
            Vector<BorderInfo> rightVector = rightBorderMap.get(cellRange.x + cellRange.width);
            
            if (topVector == null)
            {
                topVector = new Vector<BorderInfo>();
                topBorderMap.put(cellRange.y, topVector);
            }
            if (bottomVector == null)
            {
                bottomVector = new Vector<BorderInfo>();
                bottomBorderMap.put(cellRange.y + cellRange.height, bottomVector);
            }
            if (leftVector == null)
            {
                leftVector = new Vector<BorderInfo>();
                leftBorderMap.put(cellRange.x, leftVector);
            }
            if (rightVector == null)
            {
                rightVector = new Vector<BorderInfo>();
                rightBorderMap.put(cellRange.x + cellRange.width, rightVector);
            }
            
            topVector.add(borderInfo);
            bottomVector.add(borderInfo);
            leftVector.add(borderInfo);
            rightVector.add(borderInfo);
        }
    }
    
    /**
     * Add empty cells to pad any holes in the table.  
     * 
     * @param table current RTF table being written to
     * @param topBorderMap map of top borders: Integer row number --> vector of border info objects
     * @param bottomBorderMap map of bottom borders: Integer row number --> vector of border info objects
     * @param leftBorderMap map of left borders: Integer col number --> vector of border info objects
     * @param rightBorderMap map of right borders: Integer col number --> vector of border info objects
     * @param cellRange rectangle containing the gap to be padded
     */
    private void padCells(Table table, 
            Map<Integer, Vector<BorderInfo>> topBorderMap,
            Map<Integer, Vector<BorderInfo>> bottomBorderMap,
            Map<Integer, Vector<BorderInfo>> leftBorderMap,
            Map<Integer, Vector<BorderInfo>> rightBorderMap,
            Rectangle cellRange)
    {
        RtfCell cell;
        try
        {
            // Pads one 1x1 cell at a time so each can find its own border.
            for (int j = 0; j < cellRange.height; j++)
            {
                for (int i = 0; i < cellRange.width; i++)
                {
                    cell = new RtfCell();
                    Rectangle currentCellRange = new Rectangle(cellRange.x + i, cellRange.y + j, 1, 1);
                    setCellBorders(cell, currentCellRange, topBorderMap, bottomBorderMap,
                        leftBorderMap, rightBorderMap);
                    table.addCell(cell, currentCellRange.y, currentCellRange.x);
                }
            }
        }
        catch (BadElementException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Internal class to hold border style into
     */
    class BorderInfo
    {
        /** types of all 4 sides of the cell */
        private BorderStyleType[] mBorderTypes;
        /** colors of all 4 sides of the cell */
        private Color[] mBorderColors;
        /** info about which cells are covered by an item  */
        private Rectangle mCellsSpanned;
        /** the type of table item we are looking at */
        private TableItemType mType;

        /**
         * Constructor.
         * @param borderTypes Border types
         * @param borderColors border colors
         * @param cellsSpanned info about which cells are covered by this item
         * @param tableType type of table item we are looking at 
         */
        BorderInfo(BorderStyleType[] borderTypes, Color[] borderColors, Rectangle cellsSpanned, TableItemType tableType)
        {
            mBorderTypes = borderTypes;
            mBorderColors = borderColors;
            mCellsSpanned = cellsSpanned;
            mType = tableType;
        }

        /**
         * Getter for colors.
         * @return the colors
         */
        public Color[] getBorderColors()
        {
            return mBorderColors;
        }

        /** 
         * Getter for border types.
         * @return the border shape data
         */
        public BorderStyleType[] getBorderTypes()
        {
            return mBorderTypes;
        }

        /** 
         * Getter for covered cell info.
         * @return the cell location info
         */
        public Rectangle getCellsSpanned()
        {
            return mCellsSpanned;
        }

        /** 
         * Getter for the type of table item
         * @return the type
         */
        public TableItemType getType()
        {
            return mType;
        }
    }
    
    /**
     * Calculate scaling factor to resize document if needed in WT_Shrink mode.
     * @param specifiedLength width of document's content
     * @return factor
     */
    private float calculateScalingFactor(float specifiedLength) {

        // Without WT_Shrink, or when the table fits, the factor is 1.
        float scalingFactor = 1.0f;
        if (mWideTblOptions == IExportOptions.WideTablesOptions.WT_Shrink) {
            if (mTargetDocument.getPageSize().getWidth() < specifiedLength) {
                // scale down to decrease side margins and the table
                float docWidth = mTargetDocument.getPageSize().getWidth() - mTargetDocument.leftMargin() - mTargetDocument.rightMargin();
                scalingFactor = docWidth / specifiedLength;
            }
        }
        return scalingFactor;
    }

    /**
     * Get resized widths array for the output table. Scaling is enabled in WT_Shrink mode if table is wider than
     * paper's printable area
     * @param widths Columns widths from the table processor.
     * @param scalingFactor
     * @return row data with scale applied if needed
     */
    private float[] applyScalingFactor(float[] widths, float scalingFactor) {

        // With no scaling the caller's own array is returned, not a copy.
        float[] outWidths = widths;
        if (scalingFactor < 1.0f) {
            outWidths = new float[widths.length];
            for (int i = 0; i < widths.length; i++) {
                outWidths[i] = widths[i] * scalingFactor;
            }
        }
        return outWidths;
    }

    /**
     * Get resized widths array for the output table. Scaling is enabled in WT_Shrink mode if table is wider than
     * paper's printable area
     * @param widths Columns widths from Model.
     * @param scalingFactor
     * @return row data with scale applied if needed
     */
    private float[] applyScalingFactor(int[] widths, float scalingFactor) {

        float[] outWidths = new float[widths.length];
        if (scalingFactor < 1.0f) {
            for (int i = 0; i < widths.length; i++) {
                outWidths[i] = widths[i] * scalingFactor;
            }
        } else {
            for (int i = 0; i < widths.length; i++) {
                outWidths[i] = widths[i];
            }
        }
        return outWidths;
    }

    /**
     * Export model graphs
     * @param opt options
     * @param modelObject the model item to export
     */
    private void exportModelViews(DocumentExportOptions opt, IModelExportable modelObject)
    {
        boolean expAll = false;
        if (opt != null) {
            IExportOptions.ModelViewOptions modelViewOpt = opt.getModelViewOption();
            if (modelViewOpt == IExportOptions.ModelViewOptions.MVPrintSetting)
            { // "print setting" option
                String printSetting = modelObject.getPrintSetting();
                // Any other print setting leaves expAll false, so only visible views are exported.
                if ("all".equals(printSetting)) {
                    expAll = true;
                } else if ("visible".equals(printSetting)) {
                    expAll = false;
                }
            } else if (modelViewOpt == IExportOptions.ModelViewOptions.MVExportAll) {
                // "export all" option
                expAll = true;
            } else if (modelViewOpt == IExportOptions.ModelViewOptions.MVExportVisible) {
                // "export visible" option
                expAll = false;
            }
        }

        // main viewer
        ModelViewer rootViewer = modelObject.getModelViewer();
        exportAModelViewImages(rootViewer, modelObject, expAll);
        
        if (expAll) {
            // add children viewers
            for (ModelViewer viewer : modelObject.getChildrenModelViewers()) {
                exportAModelViewImages(viewer, modelObject, expAll);
            }
        }
    }
    
    /**
     * Export images from a model viewer
     * @param modelViewer
     * @param modelObject
     * @param expAll
     */
    private void exportAModelViewImages( ModelViewer modelViewer, IModelExportable modelObject, boolean expAll) {
        // The cast assumes every ModelViewer here is a ModelViewerImpl.
        List<View> allViews = (List<View>) (List) ((ModelViewerImpl) (Object) modelViewer).getViews();
        for (View view : allViews) {
            String viewName = view.getName();
            // Unnamed views are never exported.
            if (viewName != null) {
                try {
                    if (expAll == true) {
                        exportAModelViewImages( view, modelViewer, modelObject);
                    } else {
                        // visible only
                        if (view.isMainView() && view.isShowing()) {
                            exportAModelViewImages( view, modelViewer, modelObject);
                        }
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                
            }
        }
    }

    private void exportAModelViewImages( View view, ModelViewer modelViewer, ISpssExportable item)
    {
            if ((Object) view instanceof InformationView) {
                // Information views are drawn into a fixed 600x500 image.
                BufferedImage image = new BufferedImage( 600, 500, BufferedImage.TYPE_4BYTE_ABGR);
                InformationView informationView = (InformationView) (Object) view;
                Graphboard graphboard = modelViewer.getComponent().getGraphboard(true);            	
    			Object controllerObj = informationView
    					.getUserController(
    							ComponentState.getOLangLocale(), graphboard);
    			InformationController controller = (InformationController) ((List) controllerObj)
    					.get(0);
    			JPanel printPanel = controller.getInformationPanel();
    			// A panel that was never shown is put in a hidden dialog and shown briefly so it
    			// is laid out before it is drawn.
    			if( printPanel.getParent() == null) {
    			    // show the panel briefly so it is laid out before printing
    			    JDialog dlg = new JDialog();
    			    dlg.getContentPane().add( printPanel);
    			    dlg.setSize( 600, 500);
    			    dlg.setVisible( true);
    			    dlg.setVisible( false);
    			}
    			Graphics g = image.getGraphics();
    			printPanel.print(g);
    			g.dispose();
    			addImage(image, item.getExportAlignment());
    		} else {
        		Visualization[] visArray = modelViewer.makeVisualizationsForView(view.getName());
        		for (Visualization vis: visArray) {
                    exportAModelViewImagesByVis(item, vis);
        		}
    		}
    }

    /**
     * Export a single visualization object
     * @param item the source item
     * @param vis the visualization to export
     */
    private void exportAModelViewImagesByVis(ISpssExportable item, Visualization vis) {
        if (vis == null) {
            return;
        }
        VisualizationSpecification specification = vis.getSpecification();
        SourceVariableSpecification[] svs = null;
        if (specification != null) {
            svs = specification.findDescendantsOfType(SourceVariableSpecification.class);
        }
        // Visualizations with no source variables write nothing.
        if (svs != null && svs.length > 0) {
            int wtp = 1;
            int hwp = 1;
            // create special output manager
            try {
                Paper paper = (Paper)mSpecPaper.clone();
                // The clone is set to the full page size; the imageable area keeps its size but
                // moves to the origin.
                paper.setSize( mSpecPaper.getWidth(), mSpecPaper.getHeight());
                paper.setImageableArea(0, 0, 
                        paper.getImageableWidth(), paper.getImageableHeight());
                PageFormat pf = createPageFormatForCustomOutputMgr(paper);

            	CustomOutputManager com = vis.getCustomOutputManager (pf);
                com.setShrinkToFit(false, false);
                boolean paged = false;
                {
                    // paged output for a single faceted graph with a table layout
                    GraphSpecification gspec[] = vis.getSpecification().findDescendantsOfType(GraphSpecification.class);
                    // Only a single graph with both faceting and a table layout is exported page
                    // by page; anything else is exported as one image.
                    if (gspec.length > 1) {
                        paged = false;
                    } else {
                        FacetingSpecification fspec[] = vis.getSpecification().findDescendantsOfType( FacetingSpecification.class);
                        if (fspec.length != 0) {
                            TableLayoutSpecification tspec[] = vis.getSpecification().findDescendantsOfType( TableLayoutSpecification.class);
                            if (tspec.length != 0) {
                                paged = true;
                            }
                        }
                    }
                }
                if (paged) {
                    Dimension sizeInPages = com.getSizeInPages();
                    wtp = sizeInPages.width;
                    hwp = sizeInPages.height;
                    // run processor for every page
                    for (int h = 0; h < hwp; h++) {
                        for (int w = 0; w < wtp; w++) {
                            BufferedImage image = null;
                            Dimension page = new Dimension( w, h);
                            Dimension dims = com.getPageSize(page);
                            image = new BufferedImage((int) (dims.getWidth()), (int) (dims.getHeight()), BufferedImage.TYPE_4BYTE_ABGR);

                            Graphics2D g2d = image.createGraphics();
                            // shift the drawing by the imageable origin of the page
                            g2d.translate(-pf.getImageableX(), -pf.getImageableY());

                            com.runProcessor( new Graphics2DProcessor( g2d), page);
                            addImage( image, item.getExportAlignment());
                            g2d.dispose();
                        }
                    }
                } else {
                    addImage( vis.makeImage(), item.getExportAlignment());
                }
            } catch (VisualizationException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * set borders for a cell
     * 
     * @param cell RTF cell
     * @param cellRange bounds of the cell
     * @param topBorderMap map of info about top borders
     * @param bottomBorderMap map of info about bottom borders
     * @param leftBorderMap map of info about left borders
     * @param rightBorderMap map of info about right borders
     */
    private void setCellBorders(RtfCell cell, Rectangle cellRange,
        Map<Integer, Vector<BorderInfo>> topBorderMap,
        Map<Integer, Vector<BorderInfo>> bottomBorderMap,
        Map<Integer, Vector<BorderInfo>> leftBorderMap,
        Map<Integer, Vector<BorderInfo>> rightBorderMap)
    {

        RtfBorderGroup group = new RtfBorderGroup();

        /*
         * top border type: It could be "border" which spans the whole cell, or
         * it could be "line" which may or may not intersect the partial cell.
         * "line"s rule over "border"s when they intersect. We may have info
         * about multiple lines, but if one of them spans us, its data is the
         * one.
         */
        int rtfTopStyle;
        float topWidth = 1.0f;

        BorderInfo topMatch = getTopBorderInfo(topBorderMap, cellRange);

        Color topColor = getRtfBorderColor(topMatch, com.lowagie.text.Rectangle.TOP);
        if (topColor == null)
        {
            topColor = Color.black;
        }
        // Color with a fully transparent alpha value is the same as no border being painted, so we won't paint a border.
        boolean isTopColorTransparent = topColor.getAlpha() == 0;

        rtfTopStyle = getRtfBorderStyle(topMatch, com.lowagie.text.Rectangle.TOP);
        if (rtfTopStyle == -1 || isTopColorTransparent)
        {
            rtfTopStyle = RtfBorder.BORDER_NONE;
        }
        else
        {
            if (getBorderStyleType(topMatch, com.lowagie.text.Rectangle.TOP) == BorderStyleType.THICK)
            {
                topWidth = 2.0f;
            }
        }

        group.addBorder(com.lowagie.text.Rectangle.TOP, rtfTopStyle, topWidth, topColor);

        /*
         * bottom border type: IT could be "border" which spans the whole cell,
         * or it could be "line" which may or may not intersect the partial
         * cell. "line"s rule over "border"s when they intersect. We may have
         * info about multiple lines, but if one of them spans us, its data is
         * the one.
         */
        int rtfBottomStyle;
        float bottomWidth = 1.0f;

        BorderInfo bottomMatch = getBottomBorderInfo(bottomBorderMap, cellRange);

        Color bottomColor = getRtfBorderColor(bottomMatch, com.lowagie.text.Rectangle.BOTTOM);
        if (bottomColor == null)
        {
            bottomColor = Color.black;
        }
        // Color with a fully transparent alpha value is the same as no border being painted, so we won't paint a border.
        boolean isBottomColorTransparent = bottomColor.getAlpha() == 0;

        rtfBottomStyle = getRtfBorderStyle(bottomMatch, com.lowagie.text.Rectangle.BOTTOM);
        if (rtfBottomStyle == -1 || isBottomColorTransparent)
        {
            rtfBottomStyle = RtfBorder.BORDER_NONE;
        }
        else
        {
            if (getBorderStyleType(bottomMatch, com.lowagie.text.Rectangle.BOTTOM) == BorderStyleType.THICK)
            {
                bottomWidth = 2.0f;
            }
        }

        group.addBorder(com.lowagie.text.Rectangle.BOTTOM, rtfBottomStyle, bottomWidth, bottomColor);

        /*
         * left border type: IT could be "border" which spans the whole cell, or
         * it could be "line" which may or may not intersect the partial cell.
         * "line"s rule over "border"s when they intersect. We may have info
         * about multiple lines, but if one of them spans us, its data is the
         * one.
         */
        int rtfLeftStyle;
        float leftWidth = 1.0f;

        BorderInfo leftMatch = getLeftBorderInfo(leftBorderMap, cellRange);

        Color leftColor = getRtfBorderColor(leftMatch, com.lowagie.text.Rectangle.LEFT);
        if (leftColor == null)
        {
            leftColor = Color.black;
        }
        // Color with a fully transparent alpha value is the same as no border being painted, so we won't paint a border.
        boolean isLeftColorTransparent = leftColor.getAlpha() == 0;

        rtfLeftStyle = getRtfBorderStyle(leftMatch, com.lowagie.text.Rectangle.LEFT);
        if (rtfLeftStyle == -1 || isLeftColorTransparent)
        {
            rtfLeftStyle = RtfBorder.BORDER_NONE;
        }
        else
        {
            if (getBorderStyleType(leftMatch, com.lowagie.text.Rectangle.LEFT) == BorderStyleType.THICK)
            {
                leftWidth = 2.0f;
            }
        }

        group.addBorder(com.lowagie.text.Rectangle.LEFT, rtfLeftStyle, leftWidth, leftColor);

        /*
         * right border type: IT could be "border" which spans the whole cell,
         * or it could be "line" which may or may not intersect the partial
         * cell. "line"s rule over "border"s when they intersect. We may have
         * info about multiple lines, but if one of them spans us, its data is
         * the one.
         */
        int rtfRightStyle;
        float rightWidth = 1.0f;

        BorderInfo rightMatch = getRightBorderInfo(rightBorderMap, cellRange);

        Color rightColor = getRtfBorderColor(rightMatch, com.lowagie.text.Rectangle.RIGHT);
        if (rightColor == null)
        {
            rightColor = Color.black;
        }
        // Color with a fully transparent alpha value is the same as no border being painted, so we won't paint a border.
        boolean isRightColorTransparent = rightColor.getAlpha() == 0;

        rtfRightStyle = getRtfBorderStyle(rightMatch, com.lowagie.text.Rectangle.RIGHT);
        if (rtfRightStyle == -1 || isRightColorTransparent)
        {
            rtfRightStyle = RtfBorder.BORDER_NONE;
        }
        else
        {
            if (getBorderStyleType(rightMatch, com.lowagie.text.Rectangle.RIGHT) == BorderStyleType.THICK)
            {
                rightWidth = 2.0f;
            }
        }

        group.addBorder(com.lowagie.text.Rectangle.RIGHT, rtfRightStyle, rightWidth, rightColor);

        // add the borders to the cell
        cell.setBorders(group);
    }

    /**
     * find the strongest match for a cell top : 
     *            a spanning line if it exists, else
     *            a spanning border
     * 
     * @param topBorderMap map of top borders for the table
     * @param cellRange bounds of the cell
     * @return the matching BorderInfo object or null if not found
     */
    private BorderInfo getTopBorderInfo(Map<Integer, Vector<BorderInfo>> topBorderMap, Rectangle cellRange)
    {
        Iterator iter = null;

        Vector topList = topBorderMap.get(cellRange.y);
        // which border, if any, is this cell spanned by?
        if (null != topList)
        {
            // check lines first
            for (int pass =0; pass < 2; pass++) {
                boolean handlingLines = (pass==0) ? true : false;
                
                iter = topList.iterator();
                while (iter.hasNext())
                {
                    BorderInfo borderInfo = (BorderInfo) iter.next();
                    if (handlingLines && borderInfo.getType() != TableItemType.LINE)
                    {
                        continue;
                    }
                    else if (!handlingLines && borderInfo.getType() == TableItemType.LINE)
                    {
                        continue;
                    }
                    Rectangle cellsSpanned = borderInfo.getCellsSpanned();
                    if (cellsSpanned.width > 0 && cellRange.x >= cellsSpanned.x
                            && (cellRange.x + cellRange.width) <= (cellsSpanned.x + cellsSpanned.width))
                    {
                        // this is the best match
                        return borderInfo;
                    }
                }
            }
            
        }
        return null;
    }
    
    /**
     * find the strongest match for a cell bottom : 
     *            a spanning line if it exists, else
     *            a spanning border
     * 
     * @param bottomBorderMap map of the bottom borders for the table
     * @param cellRange bounds of the cell
     * @return the matching BorderInfo object or null if not found
     */
    private BorderInfo getBottomBorderInfo(Map<Integer, Vector<BorderInfo>> bottomBorderMap, Rectangle cellRange)
    {
        Iterator iter = null;

        Vector bottomList = bottomBorderMap.get(cellRange.y + cellRange.height);
        // which border, if any, is this cell spanned by?
        if (null != bottomList)
        {
            // check lines first
            for (int pass =0; pass < 2; pass++) {
                boolean handlingLines = (pass==0) ? true : false;
                
                iter = bottomList.iterator();
                while (iter.hasNext())
                {
                    BorderInfo borderInfo = (BorderInfo) iter.next();
                    if (handlingLines && borderInfo.getType() != TableItemType.LINE)
                    {
                        continue;
                    }
                    else if (!handlingLines && borderInfo.getType() == TableItemType.LINE)
                    {
                        continue;
                    }
                    Rectangle cellsSpanned = borderInfo.getCellsSpanned();
                    if (cellsSpanned.width > 0 && cellRange.x >= cellsSpanned.x
                        && (cellRange.x + cellRange.width) <= (cellsSpanned.x + cellsSpanned.width))
                    {
                        // this is the best match
                        return borderInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * find the strongest match for a cell left border : 
     *            a spanning line if it exists, else
     *            a spanning border
     * 
     * @param leftBorderMap map of the left borders for the table
     * @param cellRange bounds of the cell
     * @return the matching BorderInfo object or null if not found
     */
    private BorderInfo getLeftBorderInfo(Map<Integer, Vector<BorderInfo>> leftBorderMap, Rectangle cellRange)
    {
        Iterator iter = null;

        Vector leftList = leftBorderMap.get(cellRange.x);
        // which border, if any, is this cell spanned by?
        if (null != leftList)
        {
            // check lines first
            for (int pass =0; pass < 2; pass++) {
                boolean handlingLines = (pass==0) ? true : false;
                
                iter = leftList.iterator();
                while (iter.hasNext())
                {
                    BorderInfo borderInfo = (BorderInfo) iter.next();
                    if (handlingLines && borderInfo.getType() != TableItemType.LINE)
                    {
                        continue;
                    }
                    else if (!handlingLines && borderInfo.getType() == TableItemType.LINE)
                    {
                        continue;
                    }
                    Rectangle cellsSpanned = borderInfo.getCellsSpanned();
                    if (cellsSpanned.height > 0 && cellRange.y >= cellsSpanned.y
                            && (cellRange.y + cellRange.height) <= (cellsSpanned.y + cellsSpanned.height))
                    {
                        // this is the best match
                        return borderInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * find the strongest match for a cell right border : 
     *            a spanning line if it exists, else
     *            a spanning border
     * 
     * @param rightBorderMap map of the right borders for the table
     * @param cellRange bounds of the cell
     * @return the matching BorderInfo object or null if not found
     */
    private BorderInfo getRightBorderInfo(Map<Integer, Vector<BorderInfo>> rightBorderMap, Rectangle cellRange)
    {
        Iterator iter = null;

        Vector rightList = rightBorderMap.get(cellRange.x + cellRange.width);
        // which border, if any, is this cell spanned by?
        if (null != rightList)
        {
            // check lines first
            for (int pass =0; pass < 2; pass++) {
                boolean handlingLines = (pass==0) ? true : false;
                
                iter = rightList.iterator();
                while (iter.hasNext())
                {
                    BorderInfo borderInfo = (BorderInfo) iter.next();
                    if (handlingLines && borderInfo.getType() != TableItemType.LINE)
                    {
                        continue;
                    }
                    else if (!handlingLines && borderInfo.getType() == TableItemType.LINE)
                    {
                        continue;
                    }
                    Rectangle cellsSpanned = borderInfo.getCellsSpanned();
                    if (cellsSpanned.height > 0 && cellRange.y >= cellsSpanned.y
                            && (cellRange.y + cellRange.height) <= (cellsSpanned.y + cellsSpanned.height))
                    {
                        // this is the best match
                        return borderInfo;
                    }
                }
            }
        }
        return null;
    }


    /**
     * Create a PageFormat for Custom Output Manager
     * @param paper
     * @return pageformat
     */
    private PageFormat createPageFormatForCustomOutputMgr(Paper paper) {
        PageFormat pageFormat = new PageFormat();
        pageFormat.setPaper( paper);
        return pageFormat;
    }

    /**
     * Prepare specific Paper object. Extended and as is paper instances have another logic.
     */
    private void prepareSpecPaper() {

        // A paper set in the constructor always wins over the page options.
        if (mSpecPaper != null) {
            // has been set in the constructor - done, just return
            return;
        }
        
        boolean ready = false;
        if (mPageOptions != null) {
            // page preferences have been set
            IExportOptions.MeasurementUnits units = mPageOptions.getUnits();
            // This converts the shared options object to inches in place, so the next prepare call
            // no longer sees PrintPoints.
            if (units == IExportOptions.MeasurementUnits.PrintPoints) {
                // convert sizes and margins to inches
                mPageOptions.setWidth( mPageOptions.getWidth()/DPI_PRINT);
                mPageOptions.setHeight( mPageOptions.getHeight()/DPI_PRINT);
                mPageOptions.setLeftMargin( mPageOptions.getLeftMargin()/DPI_PRINT);
                mPageOptions.setRightMargin( mPageOptions.getRightMargin()/DPI_PRINT);
                mPageOptions.setTopMargin( mPageOptions.getTopMargin()/DPI_PRINT);
                mPageOptions.setBottomMargin( mPageOptions.getBottomMargin()/DPI_PRINT);                
                units = IExportOptions.MeasurementUnits.Inches;
            }
            // compute the values at the print DPI, then restore the original DPI
            UnitType unitType = getVizUnitType(units);
            // Length pixels depend on a global DPI; setting 72 gives points. The old DPI is put
            // back afterwards, but an exception before that leaves 72 in place.
            float currentDPI = Length.getDPI();
            Length.setDPI( DPI_PRINT);
            double specWidth = getValueInPixels( (float)mPageOptions.getWidth(), unitType);
            double specHeight = getValueInPixels( (float)mPageOptions.getHeight(), unitType);
            double specLeftMargin = getValueInPixels( (float)mPageOptions.getLeftMargin(), unitType);
            double specRightMargin = getValueInPixels( (float)mPageOptions.getRightMargin(), unitType);
            double specTopMargin = getValueInPixels( (float)mPageOptions.getTopMargin(), unitType);
            double specBottomMargin = getValueInPixels( (float)mPageOptions.getBottomMargin(), unitType);
            // Imageable size is the page minus its margins. For example, 8.5 inches is 612 points,
            // and less 72 on each side gives 468.
            double imW = specWidth-specLeftMargin-specRightMargin;
            double imH = specHeight-specTopMargin-specBottomMargin;
            Length.setDPI(currentDPI); // return original
            
            mSpecPaper = new Paper();
            mSpecPaper.setSize( specWidth, specHeight);
            mSpecPaper.setImageableArea( specLeftMargin, specTopMargin, imW, imH);
            ready = true;
        } 
        // With no page options in WT_Extend mode, mSpecPaper stays null and createTargetDocument
        // uses the as-is paper.
        if (!ready && mWideTblOptions != IExportOptions.WideTablesOptions.WT_Extend) {
            PageFormat defPageFormat = PrinterJob.getPrinterJob().defaultPage();
            mSpecPaper = (Paper)defPageFormat.getPaper().clone();
        }
    }

    /**
     * Prepare As is Paper object. 
     */
    private void prepareAsIsPaper() {
        // as-is: get max width from all items
        double maxw = 0f;
        for (Iterator iter = mOutputItems.iterator(); iter.hasNext();) {
            ISpssExportable item = (ISpssExportable) iter.next();
            // Item widths are in screen pixels and are converted to 72 DPI.
            double w = item.getExportWidth() * getSizeFactor();
            maxw = Math.max( maxw, w);
        }
        
        Paper inputPaper = mSpecPaper;
        if (inputPaper == null) {
            // no specified paper: use the default page
            PageFormat defPageFormat = PrinterJob.getPrinterJob().defaultPage();
            inputPaper = (Paper)defPageFormat.getPaper().clone();
        }
        if (inputPaper != null) {
            mAsIsPaper = new Paper();
            // As-is paper is at least as wide as the widest item, keeps the input's height and
            // margins, and makes the page wider by the same amount.
            double w = Math.max( maxw, inputPaper.getImageableWidth());
            double h = inputPaper.getImageableHeight();
            double wFull = inputPaper.getWidth()-inputPaper.getImageableWidth();
            mAsIsPaper.setImageableArea(inputPaper.getImageableX(), 
                    inputPaper.getImageableY(), 
                    w, h);
            mAsIsPaper.setSize( w+wFull, inputPaper.getHeight());
        }
    }
    
    /**
     * get the factor to convert screen dpi pixels to 72 dpi pixels
     * @return the factor
     */
    private float getSizeFactor()
    {
        if (sSizeFactor < 0) {
            // The screen resolution
            float res = 72.0f;
            // Headless runs take 72 DPI, so the factor is 1.
            if (!GraphicsEnvironment.isHeadless())
            {
                res = Toolkit.getDefaultToolkit().getScreenResolution();
            }
            // Stored in a static once, so a later change of screen resolution is not picked up.
            sSizeFactor = DPI_PRINT / res;

        } // end if first time calc was not performed
        return sSizeFactor;
    }

    /**
     * Get VIZ general measurment unit.
     * @param unit
     * @return
     */
    private UnitType getVizUnitType(IExportOptions.MeasurementUnits unit) {
        UnitType unitType = UnitType.PX;
        if (unit == IExportOptions.MeasurementUnits.Inches ) {
            unitType = UnitType.IN;
        } else if (unit == IExportOptions.MeasurementUnits.Millimeters) {
            unitType = UnitType.MM;
        }
        return unitType;
    }

    /**
     * Calculate value in pixels at the current DPI
     * @param iVal value to be converted
     * @param iType measurement type
     * @return value in pixels
     */
    private double getValueInPixels( float iVal, UnitType iType)
    {
        Length iovLen = new Length( iVal, iType);
        // A value in an unmapped unit is treated as pixels.
        return iovLen.getValueInPixels( iVal);
    }
    
    /**
     * Create Document object from Paper object. 
     * @return newly creted document object
     */
    private Document createTargetDocument()
    {
        Paper paperForTargetDocument = mAsIsPaper;
        // Wrap and shrink use the spec paper when there is one; extend always uses the as-is
        // paper.
        if ((mWideTblOptions == IExportOptions.WideTablesOptions.WT_Wrap
                || mWideTblOptions == IExportOptions.WideTablesOptions.WT_Shrink ) && mSpecPaper != null) {
            paperForTargetDocument = mSpecPaper;
        }
        double w = paperForTargetDocument.getWidth();
        double h = paperForTargetDocument.getHeight();
        double iX = paperForTargetDocument.getImageableX();
        double iY = paperForTargetDocument.getImageableY();
        double iW = paperForTargetDocument.getImageableWidth();
        double iH = paperForTargetDocument.getImageableHeight();
        // Right and bottom margins are what is left after the imageable area and its offset.
        double rightMarg = w-iW-iX; 
        double botMarg = h-iH-iY; 
        Document result = new Document( new com.lowagie.text.Rectangle((float)w, (float)h));
        result.setMargins( (float)iX, (float)rightMarg, (float)iY, (float)botMarg);
        return result;
    }
    
    /**
     * Helper class to save row and column span for a cell. It's also to store offpage portion of
     * spanned cell if it was cut by other cells to show in next page row or column headers.
     *
     */
    class CellSpanInfo 
    {
       /** this cell span in rows */
        int[] mRowSpans;
        /** this cell span in columns */
        int[] mColSpans;
        /** this cell offpage portion of text to duplicate on next page */
        String[] mTexts;
        
        /**
         * Constructor 
         */
        CellSpanInfo( int[] rowSpans, int[] colSpans, String[] texts)
        {
           mRowSpans = rowSpans;
           mColSpans = colSpans;
           mTexts = texts;
        }
    }
    
    /**
     * Utility object for passing various params for Copy-to-Clipboard operation
     *
     */
    public static class ExportCopyParams {

        /** Paper */
        Paper mPaper;
        /** Wide tables options */
        IExportOptions.WideTablesOptions mWtOptions;
        /** Text style */
        ISpssExportable.TextStyle mTextStyle;
        
        /**
         * Constructor
         * @param paper
         * @param wtOptions
         * @param textStyle
         */
        public ExportCopyParams( Paper paper, IExportOptions.WideTablesOptions wtOptions, ISpssExportable.TextStyle textStyle)
        {
            mPaper = paper;
            mWtOptions = wtOptions;
            mTextStyle = textStyle;
        }
        
        public Paper getPaper() { return mPaper; }
        public IExportOptions.WideTablesOptions getWtOptions() { return mWtOptions; }
        public ISpssExportable.TextStyle getTextStyle() { return mTextStyle; }
    }
    
}
