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
import com.lowagie.text.rtf.style.RtfFont;
import com.lowagie.text.rtf.style.RtfParagraphStyle;
import com.lowagie.text.rtf.table.RtfBorderGroup;
import com.lowagie.text.rtf.table.RtfCell;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.ExportError;
import com.qualara.shared.export.ExportOutputResultWarningItem;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOutputResultItem;
import com.qualara.shared.export.PageSetupExportOptions;
import com.qualara.shared.export.table_export.common.HtmlToRtfTextParserListener;
import com.qualara.shared.export.table_export.common.IModelExportable;
import com.qualara.shared.export.table_export.common.ISpssExportable;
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
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.view.ViewInfo;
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
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.font.TextAttribute;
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
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * RTF export engine.  This class uses a third-party library, iText, to build the output.
 * The caller must add all the items to be exported before closing the stream.
 *
 */
public class SpssRtfExporter {
	
	private final static float DPI_PRINT = 72.0F;	// dots per inch (print resolution)
	
	/**
	 * Cached ratio of print DPI to screen DPI; a negative value means it has not been computed
	 * yet.
	 */
	private static float sSizeFactor = -1;	// do not use this directly.  Use getSizeFactor().
		
	protected OutputStream mOutputStream;
	protected RtfWriter2 mRtfWriter;
	protected Document mTargetDocument;
	protected Paper mSpecPaper;
	protected Paper mAsIsPaper;
	protected Color mCurrentColor;

	protected Vector<ISpssExportable> mOutputItems = new Vector<ISpssExportable>();
	
	protected DocumentExportOptions mDocOptions;
	protected PageSetupExportOptions mPageOptions;
	protected IExportOptions.WideTablesOptions mWideTblOptions = IExportOptions.WideTablesOptions.WT_Wrap;
	
	private Vector<IExportOutputResultItem> mWarnings;
	
	
	
	/**
	 * Constructs an exporter that outputs RTF contents to the given stream.
	 * Note that closing the object closes the stream.
	 * 
	 * @param pOS
	 * @param pDocOptions
	 * @param baseStyle
	 */
	public SpssRtfExporter(OutputStream pOS,
			DocumentExportOptions pDocOptions,
			ISpssExportable.TextStyle baseStyle)
	{
		super();
		
		mOutputStream = pOS;
		mDocOptions = pDocOptions;
		// Without options there are no page settings, and the paper comes from the printer
		// default.
		mPageOptions = (mDocOptions != null) ? mDocOptions.getPageSetup() : null;
		if (mDocOptions != null)
			mWideTblOptions  = mDocOptions.getWideTablesOption();
		
		buildBaseTextStyle(baseStyle);

		mWarnings = new Vector<IExportOutputResultItem>();
	}

	/**
	 * Constructs an exporter that outputs RTF contents to the given stream, using the options
	 * specified in the parameter object.
	 * 
	 * Note that closing the object closes the stream.
	 * 
	 * @param pOS
	 * @param params
	 */
	public SpssRtfExporter (OutputStream pOS, ExportCopyParams params) {
		super();
		
		mOutputStream = pOS;
		
		// Null parameters leave the paper unset, the wide-table option at wrap, and the normal
		// style unchanged.
		if (params != null) {
			mSpecPaper = params.getPaper();
			mWideTblOptions	= params.getWtOptions();
			
			buildBaseTextStyle(params.getTextStyle());
		}
		mWarnings = new Vector<IExportOutputResultItem>();
	}
	
	
	/**
	 * Two-phase construction: check validity
	 * 
	 * @return
	 */
	public boolean isValid () {
		// Only the stream is checked; the options may be null.
		return (mOutputStream != null);
	}
	
	
	/**
	 * Adds an item to the internal list for exporting to RTF
	 * 
	 * @param item the item to add
	 * 
	 * @return true if the item was added; false if it wasn't
	 */
	public boolean addItem (ISpssExportable item) {
		
		// Null items are rejected so that closeStream never has to handle them.
		if (item == null) {
			return false;
		}
		
		mOutputItems.add(item);
		return true;
	}
	
	
	/**
	 * Writes the content of the items added to the stream.  This also closes the stream.
	 * 
	 * @return true if the stream was written successfully (check warnings to see if anything wasn't written out)
	 */
	public boolean closeStream() {
		
		try {
			// init
			mWarnings.clear();
			preparePapers();
			
			// document
			mTargetDocument = this.createTargetDocument();
			
			mRtfWriter = RtfWriter2.getInstance(mTargetDocument, mOutputStream);
			// Row definitions are written after the row contents except on Linux, where they are
			// written before.
			boolean genRowDefAfter = !(OSInfo.getOSType() == OSInfo.OSType.LINUX);
			mRtfWriter.getDocumentSettings().setOutputTableRowDefinitionAfter(genRowDefAfter);
			mRtfWriter.getDocumentSettings().setDataCacheStyle(1);
			mTargetDocument.open();
			
			// add output items:
			for (ISpssExportable item : mOutputItems) {
				addItemInternal(item);
			}
			
			mTargetDocument.close();
			// The caller's stream is closed; after success the exporter can't write again because
			// the stream is set to null.
			mOutputStream.close();
			
			// clean up
			mOutputItems.clear();
			mTargetDocument = null;
			mOutputStream = null;
		}
		catch (Exception e) {
			
			e.printStackTrace();
			
			// Throw an OutOfMemory Error to the upstream to catch.
			if (e.getCause() instanceof OutOfMemoryError) {
				// Only an exception whose direct cause is an out-of-memory error is rethrown as an
				// error; every other failure returns false.
				throw new OutOfMemoryError();
			}
			
			return false;
		}
		return true;
	}
	
	
	/**
	 * Converts an html String to Rtf format and writes the content to the stream.  This also closes the stream.
	 * 
	 * @param htmlString html string to be exported to Rtf.
	 * 
	 * @return true if the stream was written successfully (check warnings to see if anything wasn't written out)
	 */
	public boolean htmlToRtf(String htmlString) {
		
		if (htmlString == null || htmlString.length() == 0)
			return false;
		
		try {
			// init
			mWarnings.clear();
			preparePapers();
			
			// document
			mTargetDocument = this.createTargetDocument();
			
			mRtfWriter = RtfWriter2.getInstance(mTargetDocument, mOutputStream);
			boolean genRowDefAfter = !(OSInfo.getOSType() == OSInfo.OSType.LINUX);
			mRtfWriter.getDocumentSettings().setOutputTableRowDefinitionAfter(genRowDefAfter);
			mRtfWriter.getDocumentSettings().setDataCacheStyle(1);
			mTargetDocument.open();
			
			// add the text item:
			addTextItem(htmlString, 0); // 0 = Left                 
			
			mTargetDocument.close();
			mOutputStream.close();
			
			// clean up
			mOutputItems.clear();
			mTargetDocument = null;
			mOutputStream = null;
		}
		catch (Exception e) {
			
			e.printStackTrace();
			
			// Throw an OutOfMemory Error to the upstream to catch.
			if (e.getCause() instanceof OutOfMemoryError) {
				throw new OutOfMemoryError();
			}
			
			return false;
		}
		return true;
	}
	
	
	/**
	 * 	Adjust the wide table option.
	 *
	 *  @param opt	wide table option to be used.
	 */
	public void setWideTableOption(IExportOptions.WideTablesOptions opt) {
		
		mWideTblOptions = opt;
	}
	
	
	/**
	 * 	Returns the current wide table option.
	 *
	 *  @return The wide table option to use
	 */
	public IExportOptions.WideTablesOptions getWideTableOption() {
		
		return mWideTblOptions;
	}
	
	
	/**
	 * 	Returns the export warnings, if any.  Warnings will not usually fail
	 *  an export operation in whole, but they indicate an issue that needs
	 *  to be reported.
	 *  
	 *  This vector must be polled by the caller of the exporter.
	 *
	 *  @return The vector of warnings
	 */
	public Vector<IExportOutputResultItem> getExportWarnings() {
		
		return mWarnings;
	}
	
	
	/**
	 * Sets up the base font and color as the default style for text.
	 * 
	 * @param baseStyle 
	 */
	protected void buildBaseTextStyle(ISpssExportable.TextStyle baseStyle) {
		
		if (baseStyle != null) {
			
			int fontStyle = com.lowagie.text.Font.NORMAL;
			
			if (baseStyle.isBold()) {
				fontStyle |= com.lowagie.text.Font.BOLD;
			}
			if (baseStyle.isItalic()) {
				fontStyle |= com.lowagie.text.Font.ITALIC;
			}
			if (baseStyle.isUnderline()) {
				fontStyle |= com.lowagie.text.Font.UNDERLINE;
			}
			
			// This changes the normal paragraph style shared by the whole library, so it affects
			// every exporter and every later document.
			RtfParagraphStyle.STYLE_NORMAL.setFontName(fontNameToInstalledFont(baseStyle.getFontName()));
			// The size is converted from physical to logical units before it is stored.
			RtfParagraphStyle.STYLE_NORMAL.setSize(FontUtil.physicalToLogicalSize(baseStyle.getFontSize()));
			RtfParagraphStyle.STYLE_NORMAL.setStyle(fontStyle);
			mCurrentColor = new Color(baseStyle.getColorValue());
			RtfParagraphStyle.STYLE_NORMAL.setColor(mCurrentColor);
		}
	}

	
	/**
	 * Constructs the paper objects used during export
	 */
	protected void preparePapers () {
		
		prepareSpecPaper();
		prepareAsIsPaper();
	}

	
	/**
	 * Adds an item to the exporter.  This does not check for validity of the open stream!
	 * 
	 * @param item
	 * 
	 * @return
	 */
	protected boolean addItemInternal (ISpssExportable item) {

		ISpssExportable.ExportItemType eType = item.getExportItemType();
				
		if (eType == ISpssExportable.ExportItemType.eText) {
			addTextItem(item.getExportTextContents(), item.getExportAlignment());
		}
		else if (eType == ISpssExportable.ExportItemType.eTable) {
			addTableItem(item);
		}
		else if (eType == ISpssExportable.ExportItemType.eImage) {
			addImageItem(item);
		}
		else
			return false;
		
		spaceItem();
		
		return true;
	}
	
	
	/**
	 * Adds a piece of textual content to the document.  Text can be bulleted, indented, styled
	 * with font or color changes, or in hierarchical levels.
	 * 
	 * @param content the text content to handle here
	 * @param alignment the paragraph alignment (left, center, right, justified)
	 */
	protected void addTextItem (String content, int alignment) {
		
		// break the content into parts; the parser handles everything here, 
		// like actual styling info
		SpssExportTextParaItem parsed = this.parse(content);
		
		// one paragraph for each styled part (color, bold, italics, mixed fonts...):
		for (SpssExportTextItemInfo exportTextItem : parsed.getTextList()) {
			Paragraph rtfPara = new Paragraph(massageText(exportTextItem.getText()), getRtfFont(exportTextItem, 1.0f));
			
			try {
				rtfPara.setAlignment(alignment);
				mTargetDocument.add(rtfPara);
			}
			catch (DocumentException e) {
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Adds a table item to the exporter.  This does not check for validity of the open stream!
	 *  
	 * @param item
	 */
	protected void addTableItem (ISpssExportable item) {
		
		// table
		Visualization vis = item.getExportVisualization();
		if (vis == null) {
			throw new ExportError("Can't get Visualization for RTF export");
		}
		
		// set the Viz source variables to all:
		VizDataSource.switchToFullTable(vis);
		
		// for error handling:
		String procName = item.getProcedureName();
		String title = item.getDescription();
		
		// setup for rendering the table or sub-table
		try {
			CustomOutputManager mgr = null;
			int numPagesX = 1;
			int numPagesY = 1;
			List layers = null;
			
			// are we doing layers?
			boolean isDoingAllLayers = item.isExportAllLayers();
			boolean isDoingAllLayersOnSeparatePages = item.isExportAllLayersOnSeparatePages();
			
			// determine the export layer option
			boolean isPrintAllLayers = ((mDocOptions != null) && mDocOptions.isExportAllLayers(isDoingAllLayers));
			
			// determine the export layer/page option:
			boolean isPrintLayersSeparately = (isDoingAllLayersOnSeparatePages && 
					(mDocOptions != null) && 
					(mDocOptions.getPivotTableOption() == IExportOptions.PivotTableOptions.PTUsePrintLayerSetting));
			
			// no selected cells:
			if ((item.getSelectedCells() == null) &&

				// deal with page and wide tables
				((mWideTblOptions == IExportOptions.WideTablesOptions.WT_Wrap) || isPrintAllLayers)) {
				
				// prepare for printing any and all pages here:
				mgr = vis.getCustomOutputManager(createPageFormatForCustomOutputMgr((Paper)mSpecPaper.clone()));
				// Shrink-to-fit is on only when the option is shrink; otherwise the manager splits
				// the table into pages.
				mgr.setShrinkToFit((mWideTblOptions == IExportOptions.WideTablesOptions.WT_Shrink), true);
				
				Dimension size = mgr.getSizeInPages();
				numPagesX = size.width;
				numPagesY = size.height;
				
				// get list of layers:
				layers = mgr.getLayers();
			}
			
			// export all
			if ((layers != null) && (layers.size() > 0) && isPrintAllLayers) {
				
				// print the layers
				for (Iterator it = layers.iterator(); it.hasNext(); ) {
					String[] layer = (String[])it.next();
					
					// print the layer
					mgr.setCurrentLayer(layer);
					
					// print each page
					for (int pageY = 0; pageY < numPagesY; pageY++) {
						for (int pageX = 0; pageX < numPagesX; pageX++) {
							// print
							TableExportProcessor processor = new TableExportProcessor();
							mgr.runProcessor(processor, new Dimension(pageX, pageY));
							
							generateTable(processor, item.getExportAlignment());
							
							// start a new page for anything more
							if (isPrintLayersSeparately) {
								mTargetDocument.newPage();
							}
						}
					}
				}
			}
			// the visible pages
			else {
				// print each page
				for (int pageY = 0; pageY < numPagesY; pageY++) {
					for (int pageX = 0; pageX < numPagesX; pageX++) {
						// print
						TableExportProcessor processor = new TableExportProcessor();
						
						if (mgr != null) {
							mgr.runProcessor(processor, new Dimension(pageX, pageY));
							
							generateTable(processor, item.getExportAlignment());
						}
						else {
							vis.runProcessor(processor);
							
							if (item.getSelectedCells() == null) {
								generateTable(processor, item.getExportAlignment());
							}
							else {
								// get the sub table:
								generateSubtable(processor, item);
							}
						}
					}
				}
			}
		}
		catch (VisualizationPageFitException vpfe) {
			// we tripped an exception when running the processor via the mgr,
			// so export the whole table at once and report a warning
			try {
				mWarnings.add(new ExportOutputResultWarningItem(procName, title, (short) -3));
				
				TableExportProcessor processor = new TableExportProcessor();
				vis.runProcessor(processor);
				generateTable(processor, item.getExportAlignment());
				return;
			}
			catch (Exception e1) {
				e1.printStackTrace();
				return;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			return;
		}
		finally {
			// Switch back to rows table:
			VizDataSource.switchToRowsTable(vis);
		}
	}
	
	
	/**
	 * 
	 * @param clipItem
	 */
	protected void addImageItem(ISpssExportable clipItem) {
		
		if (clipItem instanceof IModelExportable) {
			IModelExportable modelExp = (IModelExportable)clipItem;
			
			// model view
			exportModelViews(mDocOptions, modelExp);
		}
		else {
			addImage(clipItem.getExportRenderedImage(), clipItem.getExportAlignment());
		}
	}
	
	
	/**
	 * 	Add a RenderedImage.
	 *  
	 *  @param image The image to add
	 *  @param align The desired alignment for the image
	 */
	protected void addImage(RenderedImage image, int align)
	{
		// put the image onto the document, using an OutputStream as a transitional
		// trick:
		try {
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			ImageIO.write(image, "png", ImageIO.createImageOutputStream(byteStream));
			
			Image exportImage = Image.getInstance(byteStream.toByteArray());
			exportImage.setAlignment(align);
			
			Paper paper = (mSpecPaper != null) ? mSpecPaper : mAsIsPaper;
			boolean isLandscape = paper.getWidth() > paper.getHeight();
			
			// Images larger than the imageable area are scaled down to fit while keeping their
			// aspect ratio; smaller images keep their size.
			if (image.getWidth() > paper.getImageableWidth() || image.getHeight() > paper.getImageableHeight()) {
				exportImage.scaleToFit((float)paper.getImageableWidth(), (float)paper.getImageableHeight());
			}
			
			mTargetDocument.add(exportImage);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Beaucoup-level method which constructs a Table from an TableExportProcessor object
	 * 
	 * @param processor TableExportProcessor which knows the table data
	 */
	protected void generateTable (TableExportProcessor processor, int align) {

		Table table;
		
		float[] rowHeights = processor.getRowHeights();
		float[] colWidths = processor.getColumnWidths();
		
		// Need to keep track of the exhausted cells in the same column across the rows
		int[] exhaustedCellRowColIndices = new int[colWidths.length];
		Arrays.fill(exhaustedCellRowColIndices, -1);
		
		// build the table with one column for each column width:
		try {
			table = new Table(colWidths.length);	// one column for each
		}
		catch (Exception e) {
			e.printStackTrace();
			return;
		}
		
		try {
			
			// compute the cell border data from the processor:
			Vector<BorderInfo> borderInfo = getBorderData(processor);
			
			float tableWidth = 0;
			for (float colWidth : colWidths) {
				tableWidth += colWidth;
			}
			
			float scalingFactor = calculateScalingFactor(tableWidth);
			float[] scaledWidths = applyScalingFactor(colWidths, scalingFactor);

			table.setWidths(scaledWidths);
			table.setAutoFillEmptyCells(false);
			table.setPadding(0);
			table.setDefaultCellBorder(0);
			table.setCellsFitPage(true);
			table.setAlignment(align);
			
			// cap the width at 100.0 percent
			float widthPercent = (tableWidth / mTargetDocument.getPageSize().width()) * 100.0f;
			table.setWidth((widthPercent < 100.0f) ? widthPercent : 100.0f); 
			
			
			// add cells to the table then push the table onto the document:
			int lastRightEdge = 0;	// UL x coord of the cell
			int fullw = colWidths.length;	// table width
			
			Iterator items = processor.getTableItems();
			
			// Counts footnotes and captions that are skipped, so the final padding row is placed
			// above the rows they would have taken.
			int rowOffset = 0;	// we have to store the offset of the row number in case
			// footnotes and subtitles (not included in this export) are present in the table
			
			boolean addFooters = true;
			
			if (mDocOptions != null) {
				addFooters = mDocOptions.isIncludeFootnotesAndCaptions();
			}
			
			while (items.hasNext()) {
				TableItem item = ((TableItem)(items.next()));
				
				TableItemType eItemType = item.getType();
				String cellContent = CharacterUtil.characterIteratorToString(item.getContents());
				// A cell with neither a type nor any text is output as an empty cell and is not
				// styled from its contents.
				boolean isNullItem = ((eItemType == null) && (cellContent == null));
				
				// do not build a cell for the container table, or for line items
				if ((eItemType != TableItemType.TABLE) && (eItemType != TableItemType.LINE)) {
					
					// ignore foot notes or captions
					if (!addFooters &&
							((eItemType == TableItemType.FOOTNOTE) || (eItemType == TableItemType.SUB_TITLE))) {
						++rowOffset;
						continue;
					}
					
					Rectangle gridCell = item.getGridCellsSpanned();
					
					// Sub-sub-titles always span every column, whatever width the item reports.
					if (eItemType == TableItemType.SUB_SUB_TITLE)
						gridCell.width = colWidths.length;
					
					// ignore the item if the computed position is out-of-bounds:
					if ((gridCell.x < 0) || (gridCell.y < 0) ||
							(gridCell.x >= colWidths.length) || (gridCell.y >= rowHeights.length)) {
						continue;
					}
					else if (eItemType != TableItemType.TITLE) {
						table.endHeaders();
					}
					
					// output empty cells, if necessary, to the left of the current cell;
					// this is an attempt to match up rows with columns
					if (lastRightEdge < gridCell.x) {
						// generate cells here:
						padCells(table, borderInfo, new Rectangle(lastRightEdge, gridCell.y, 
								gridCell.x - lastRightEdge, gridCell.height));
					}
					else if (lastRightEdge > gridCell.x) {
						// close out the last row
						padCells(table, borderInfo, new Rectangle(lastRightEdge, gridCell.y - 1,
								fullw - lastRightEdge, 1));
					}
					
					RtfCell rtfCell = null;
					if (!isNullItem) {
						rtfCell = makeCell(item, scalingFactor);
					}
					else {
						rtfCell = new RtfCell("");
					}
					
					setRowSpan(rtfCell, exhaustedCellRowColIndices, 
							gridCell.y, gridCell.x, gridCell.height);
					
					rtfCell.setColspan(gridCell.width);
					
					setCellAlignment(item, rtfCell, cellContent);
					
					Color bgColor = item.getBackGroundColor();
					// A missing or fully transparent background colour leaves the cell's default
					// background.
					int alpha = (bgColor != null) ? bgColor.getAlpha() : 0;
					
					if (alpha != 0) {
						rtfCell.setBackgroundColor(bgColor);
					}
					
					// handle the borders here:
					setCellBorders(rtfCell, gridCell, borderInfo);
					
					table.addCell(rtfCell, gridCell.y, gridCell.x);
					
					// store the right-most cell + 1 so we can compute the difference
					// when it's time to add another cell:
					lastRightEdge = (gridCell.x + gridCell.width);
					
					// reset the last "physical" (RTF) cell edge whenever we
					// hit the rightmost cell:
					if ((lastRightEdge >= fullw) || (eItemType == TableItemType.SUB_SUB_TITLE)) {
					
						lastRightEdge = 0;
					}
				}
			}
			
			// A partly filled last row is padded out to the full width.
			if (lastRightEdge != 0) {	// close out the last row
				int lastRow = rowHeights.length - rowOffset;
				padCells(table, borderInfo, new Rectangle(lastRightEdge, lastRow - 1,
						fullw - lastRightEdge, 1));
			}
			
			mTargetDocument.add(table);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Beaucoup-level method which constructs a Table from get table export processor object and a selected cells list
	 * 
	 * @param processor		TableExportProcessor which knows the unmodified table data
	 * @param item			Exported exportable item
	 */
	protected void generateSubtable (TableExportProcessor processor, ISpssExportable item) {
		
		Table subTable;
		
		float[] rowHeights = processor.getRowHeights();
		float[] tableColWidths = processor.getColumnWidths();
		
		// Copy the table items subset, size and widths that will be included in the sub table:
		ArrayList selectedCells = item.getSelectedCells();
		// A null selection goes on to the selection helpers; only an empty list ends the export
		// here.
		if(selectedCells != null && selectedCells.size() == 0) {
			return;	// no cells are selected, so no subtable to output
		}
		
		ArrayList<TableItem> subTableItems = SpssExportableTable.getSelectedTableItems(
				processor, selectedCells, tableColWidths.length, rowHeights.length);
		ArrayList<Float> subTableWidthList = SpssExportableTable.getSelectedColWidths(subTableItems, tableColWidths);
		
		int numOfSubTblCols = subTableWidthList.size();
		
		// build the table
		try {
			subTable = new Table(numOfSubTblCols);
		}
		catch (Exception e) {
			e.printStackTrace();
			return;
		}
		
		try {
			// compute the cell border data from the processor
			Vector<BorderInfo> borderInfo = getBorderData(processor);
			
			// Calculate table total width
			float tableWidth = 0;
			float[] colWidths = new float[numOfSubTblCols];

			for (int i = 0; i < subTableWidthList.size(); i++) {
				colWidths[i] = subTableWidthList.get(i).floatValue();
				tableWidth += colWidths[i];
			}
			float scalingFactor = calculateScalingFactor(tableWidth);
			
			// handle the table items to form the output table
			int firstSubTblColVizIdx = -1;
			int firstSubTblRowVizIdx = -1;
			for (TableItem tableItem : subTableItems) {
				String cellContent = CharacterUtil.characterIteratorToString(tableItem.getContents());
				boolean isNullItem = tableItem.getType() == null && cellContent == null;
				Rectangle gridCell = tableItem.getGridCellsSpanned();
				
				// The first item's grid position becomes the origin of the sub-table. A position
				// of -1 is treated as "not yet set", so only the first item becomes the origin.
				if(firstSubTblColVizIdx == -1) {
					firstSubTblColVizIdx = gridCell.x;
				}
				if(firstSubTblRowVizIdx == -1) {
					firstSubTblRowVizIdx = gridCell.y;
				}
				
				RtfCell rtfCell = isNullItem ? new RtfCell("") : makeCell(tableItem, scalingFactor);
				
				rtfCell.setRowspan(gridCell.height);
				rtfCell.setColspan(gridCell.width);
				
				setCellAlignment(tableItem, rtfCell, cellContent);
				
				Color bgColor = tableItem.getBackGroundColor();
				int alpha = (bgColor != null) ? bgColor.getAlpha() : 0;
				
				if (alpha != 0) {
					rtfCell.setBackgroundColor(bgColor);
				}
				
				// handle the borders here:
				setCellBorders(rtfCell, gridCell, borderInfo);
				
				// Cells are placed relative to the sub-table origin, so the selection starts at
				// row 0, column 0.
				subTable.addCell(rtfCell, gridCell.y - firstSubTblRowVizIdx, gridCell.x - firstSubTblColVizIdx);
			}
			// Widths are set after the cells are added. The scaled widths may still be the same
			// array as colWidths.
			float[] scaledWidths = applyScalingFactor(colWidths, scalingFactor);
			
			// Fill sub table with the sub table items
			subTable.setWidths(scaledWidths);
			subTable.setAutoFillEmptyCells(false);
			subTable.setPadding(0);
			subTable.setDefaultCellBorder(0);
			subTable.setCellsFitPage(true);
			subTable.setAlignment(Table.ALIGN_LEFT);
			
			// cap the width at 100.0 percent
			float widthPercent = (tableWidth / mTargetDocument.getPageSize().width()) * 100.0f;
			subTable.setWidth((widthPercent < 100.0f) ? widthPercent : 100.0f); 
			
			mTargetDocument.add(subTable);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Puts a space in between items.  Currently, this is one additional phrase.
	 *
	 */
	protected void spaceItem() {
		// add a new phrase to separate the items:
		Phrase vertSpace = new Phrase(20, "\n");
		
		try {
			mTargetDocument.add(vertSpace);
		}
		catch (DocumentException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 *  Method which attempts to resolve the uniform family name to
	 *  a font name which exists in the RTF world, by mapping the
	 *  logical family name to a physical one for the current locale.
	 *
	 *	@param	fontName Standard font family name
	 *	@return	The appropriate font name for use in an RTF document
	 */
	protected String fontNameToInstalledFont(String fontName) {
		
		Font javaFont = new Font(fontName, Font.PLAIN, 1);
		return FontUtil.logicalToPhysicalFontFamily(javaFont.getFamily(), javaFont.getStyle(), UIToolResUtil.getLocale());
	}

	
	/**
	 * Converts a generic TableItem into an RtfCell so we can add it to the RTF document.
	 * 
	 * @param item
	 * @return
	 */
	private RtfCell makeCell (TableItem item, float scale) {

		AttributedCharacterIterator itemContents = item.getContents();

		Paragraph p = new Paragraph();
		String runContent = "";
		Chunk chunk;

		if (itemContents != null) {
			itemContents.setIndex(itemContents.getBeginIndex());
			int runEnd = itemContents.getRunLimit();

			// if the paragraph is RTL, then first set text direction to RTL
			Bidi para = new Bidi(itemContents);
			// The paragraph direction is taken once for the whole cell, so every chunk gets the
			// RTL marker.
			boolean isParagraphRTL = !para.baseIsLeftToRight();

			// Each attribute run becomes one chunk. When the index reaches the run limit, the text
			// collected so far is flushed using the attributes at the iterator's current position,
			// and then the next run starts.
			for (int iter = itemContents.getBeginIndex(); iter < itemContents.getEndIndex(); iter++) {
				if (iter >= runEnd) {

					chunk = extractChunk(itemContents, item, runContent, scale);

					// set indentation of 60 twips
					insertMarginsDirect(p, chunk.font());
					
					// set RTL if necessary
					if (isParagraphRTL)
						insertRTLMarkerDirect(p, chunk.font());

					// add chunk and continue
					p.add(chunk);
					runContent = "";
					itemContents.setIndex(iter);
					runEnd = itemContents.getRunLimit();
				}
				else {
					itemContents.setIndex(iter);
				}

				runContent += itemContents.current();

			}

			// Flushes the final run, which the loop never reaches a run limit for.
			if (runContent.length() > 0) {

				chunk = extractChunk(itemContents, item, runContent, scale);

				// set indentation of 60 twips
				insertMarginsDirect(p, chunk.font());
				
				// set RTL if necessary
				if (isParagraphRTL)
					insertRTLMarkerDirect(p, chunk.font());

				p.add(chunk);
			}
		}

		// Returns null if the cell can't be built.
		RtfCell c = null;
		try {
			c = new RtfCell(p);
		} catch (BadElementException e) {
			e.printStackTrace();
		}
		return c;
	}
	
	
	/**
	 * Writes
	 * 
	 * \\rtlch (indicate that the following text is RTL)
	 * 
	 * @param p Paragraph to which the marker will be added
	 * @param font Used to plant the RTL marker
	 */
	private void insertRTLMarkerDirect(Paragraph p, com.lowagie.text.Font font) {
		RtfDirectContent rddc = new RtfDirectContent("\\rtlch");
		rddc.setFont(font);
		p.add(rddc);
	}
	
	
	/**
	 * Writes
	 * 
	 * \li60 (left margin of 60 twips)
	 * \ri60 (right margin of 60 twips)
	 * 
	 * @param p Paragraph to which the margin will be added
	 * @param font Used to plant the margin
	 */
	private void insertMarginsDirect(Paragraph p, com.lowagie.text.Font font) {
		RtfDirectContent rddc = new RtfDirectContent("\\li60\\ri60");
		rddc.setFont(font);
		p.add(rddc);
	}
	
	
	/**
	 * Extracts a chunk from the attributed characters
	 * 
	 * @param itemContents Attributed characters of the cell item
	 * @param item The cell item
	 * @param runContent String content of the cell
	 * @param scale Scale used to compute the font size
	 * 
	 * @return
	 */
	private Chunk extractChunk(AttributedCharacterIterator itemContents, TableItem item, String runContent, 
			float scale) {
		
		Font font = (Font)(itemContents.getAttribute(TextAttribute.FONT));
		Integer superscript = (Integer)(itemContents.getAttribute(TextAttribute.SUPERSCRIPT));
		
		float textRise = 0;	// default value for regular (non super/sub-scripted) text
		
		// handle superscripting/subscripting with help from the text rise feature
		// of iText
		if ((superscript != null) && (superscript.intValue() != 0)) {
			
			// Superscript and subscript raise or lower the text by half the font size. A negative
			// attribute value means subscript, so a 10-point font gives a rise of -5.
			textRise = font.getSize2D() * 0.50f;
			
			if (superscript.intValue() < 0) {
				textRise = -textRise;
			}
		}
			
		com.lowagie.text.Font rtfFont = getRtfFont(font, scale);
		// The fallback style font is copied, so the item's text colour is not written onto the
		// shared normal style.
		if (rtfFont == RtfParagraphStyle.STYLE_NORMAL) {
			rtfFont = new RtfFont(RtfParagraphStyle.STYLE_NORMAL.getFontName(), RtfParagraphStyle.STYLE_NORMAL.getFontSize(), RtfParagraphStyle.STYLE_NORMAL.getFontStyle());
		}
		if (rtfFont != null) {
			rtfFont.setColor(item.getTextColor());
		}
		
		Chunk chunk = new Chunk(runContent, rtfFont);
		
		if (textRise != 0) {
			chunk.setTextRise(textRise);
		}
		
		return chunk;
	}


	/**
	 * Gets an RTF font based on the Java font and the color of the given text item;
	 * when neither is specified, the default style is used
	 * 
	 * @param uniSpecs a set of specs which gets us the font and color
	 * @param scale
	 * 
	 * @return RtfFont 
	 */
	protected com.lowagie.text.Font getRtfFont (SpssExportTextItemInfo uniSpecs, float scale) {
		
		com.lowagie.text.Font font = null;
		
		if (uniSpecs == null) {
			return RtfParagraphStyle.STYLE_NORMAL;
		}
		
		// if color is specified and font is not, we use the default style info:
		if ((uniSpecs.getFont() != null) || (uniSpecs.getColor() != null)) {
			Font javaFont = null;
			String fontName = "";
			float fontSize = 0;
			int fontStyle = (com.lowagie.text.Font.NORMAL);
			
			if (uniSpecs.getFont() != null) {
				javaFont = uniSpecs.getFont();
				
				// determine the font style
				if (javaFont.isBold()) {
					fontStyle |= com.lowagie.text.Font.BOLD;
				}
				if (javaFont.isItalic()) {
					fontStyle |= com.lowagie.text.Font.ITALIC;
				}
					
				fontName = fontNameToInstalledFont(javaFont.getFamily());
				fontSize = FontUtil.physicalToLogicalSize(javaFont.getSize2D() * scale);
				
				// Handle underlining and striking separately
				Map fontAttrs = javaFont.getAttributes();
				
				Object underline = fontAttrs.get(TextAttribute.UNDERLINE);
				if (TextAttribute.UNDERLINE_ON.equals(underline)){
					fontStyle |= com.lowagie.text.Font.UNDERLINE;
				}
				Object strike = fontAttrs.get(TextAttribute.STRIKETHROUGH);
				if (TextAttribute.STRIKETHROUGH_ON.equals(strike)) {
					fontStyle |= com.lowagie.text.Font.STRIKETHRU;
				}
			}
			else {
				fontName = RtfParagraphStyle.STYLE_NORMAL.getFontName();
				// The base style size is scaled here without the physical-to-logical conversion
				// used for explicit fonts.
				fontSize = RtfParagraphStyle.STYLE_NORMAL.getFontSize() * scale;
				fontStyle = RtfParagraphStyle.STYLE_NORMAL.getFontStyle();
			}
			
			// the current color is kept until another color is specified
			if(uniSpecs.getColor() != null) {
				mCurrentColor = uniSpecs.getColor();
			}
			
			Color fontColor = mCurrentColor;
			
			// construct an RTF font based on computed pieces
			font = new RtfFont(fontName, fontSize, fontStyle, fontColor);
		}
		else {
			// neither font nor color given: use the default style
			if (font == null) {
				font = RtfParagraphStyle.STYLE_NORMAL;
			}
		}
		return font;
	}

	
	protected com.lowagie.text.Font getRtfFont (Font javaFont, float scale) {
		
		com.lowagie.text.Font font = null;

		if (javaFont == null)
			return RtfParagraphStyle.STYLE_NORMAL;

		// Determine the font style
		int fontStyle = (com.lowagie.text.Font.NORMAL);
		if (javaFont.isBold()) {
			fontStyle |= com.lowagie.text.Font.BOLD;
		}
		if (javaFont.isItalic()) {
			fontStyle |= com.lowagie.text.Font.ITALIC;
		}

		// Get font name and size
		String fontName = fontNameToInstalledFont(javaFont.getFamily());
		float fontSize = FontUtil.physicalToLogicalSize(javaFont.getSize2D() * scale);

		// Handle underlined and strike-through separately
		Map fontAttrs = javaFont.getAttributes();

		Object underline = fontAttrs.get(TextAttribute.UNDERLINE);
		if (TextAttribute.UNDERLINE_ON.equals(underline)) {
			fontStyle |= com.lowagie.text.Font.UNDERLINE;
		}
		Object strike = fontAttrs.get(TextAttribute.STRIKETHROUGH);
		if (TextAttribute.STRIKETHROUGH_ON.equals(strike)) {
			fontStyle |= com.lowagie.text.Font.STRIKETHRU;
		}

		// construct an RTF font based on computed pieces
		font = new RtfFont(fontName, fontSize, fontStyle);

		return font;
	}
	
	/**
	 * Converts '\n' to Chunk.NEWLINE and  '\u00a0' to a space character
	 * 
	 * @param contents the given text
	 * @return massaged text
	 */
	protected String massageText (String contents) {

		// Newlines are replaced with iText's line-break text, and non-breaking spaces become plain
		// spaces.
		contents = contents.replace("\n", Chunk.NEWLINE.content());
		contents = contents.replace("\u00a0", " ");
		return contents;
	}
	
	protected SpssExportTextParaItem parse(String htmlContent){
		
		Reader htmlReader = new StringReader(htmlContent);	
		try {
			HTMLEditorKit.Parser htmlParser = new ParserDelegator();
			HtmlToRtfTextParserListener rtfTextListener = new HtmlToRtfTextParserListener();
			htmlParser.parse(htmlReader, rtfTextListener, true);
			htmlReader.close();
			return rtfTextListener.getParagraphItem();
		}
		catch (Exception ex) {
			// On a parse failure this returns null, and addTextItem would then fail when it reads
			// the text list.
			TraceSettings.trace1(ex.getMessage(), 15);
		}
		return null;
	}

	
	/**
	 * Handles RTF cell insertion for RTF tables that support row-spanning cells
	 * 
	 * @param cell the new cell
	 * @param cellIds an array of the next free row per column
	 * @param row the current row
	 * @param col the current column
	 * @param height the height of the current cell
	 */
	private void setRowSpan (RtfCell cell, int[] cellIds, int row, int col, int height) {
		
		// if the cell id is greater than the current row then the cell is exhausted
		if (cellIds[col] > row) {
			return;
		}
		
		// otherwise, add it:
		cell.setRowspan(height);
		
		// update the cell id to point at the next row
		cellIds[col] = row + height;
	}
	
	
	/**
	 * Sets an RTF cell alignment based on the item properties; text which can be parsed
	 * is analyzed to determine how it should be aligned.  The alignment is then set
	 * on the given cell.
	 * 
	 * @param item the table item
	 * @param cell the current RTF cell
	 * @param cellContents the textual contents of the current cell
	 */
	protected void setCellAlignment (TableItem item, RtfCell cell, String cellContents) {
				
		int hAlign = item.getHorizontalAlignment();
		
		if (item.getType() == TableItemType.SUB_SUB_TITLE) {
			hAlign = Element.ALIGN_LEFT;
		}
		// An alignment of -1 means right, and -2 means the alignment is worked out from the cell
		// text.
		if (hAlign == -1) {
			hAlign = Element.ALIGN_RIGHT;
		}
		else if (hAlign == -2) {	// automatic: decide from the cell contents
			
			Locale curLocale = UIToolResUtil.getSPSSLocale();	
			DecimalFormatSymbols symbols = new DecimalFormatSymbols(curLocale);
			
			char decimalSep = symbols.getDecimalSeparator();
			char minusSign = symbols.getMinusSign();
			
			String currencySign = symbols.getCurrencySymbol();
			
			// find out if we should align to the right:
			boolean isRightAligned = ((cellContents != null) && (cellContents.length() > 0) &&
				((Character.isDigit(cellContents.charAt(0)) || (cellContents.charAt(0) == decimalSep)) || (cellContents.charAt(0) == minusSign) ||
					cellContents.startsWith(currencySign)));
			
			// only align to the right if there is at most 1 decimal separator:
			if (isRightAligned) {
				// The cell stays right-aligned only when it has at most one decimal separator;
				// "1.2.3" splits into 3 parts and is left-aligned. The separator is escaped
				// because split takes a regular expression.
				isRightAligned = (cellContents.split("\\" + decimalSep).length <= 2);
			}
			
			hAlign = (isRightAligned) ? Element.ALIGN_RIGHT : Element.ALIGN_LEFT;
		}
		
		// now get the vertical alignment:
		int vAlign = item.getVerticalAlignment();
		// A vertical value of 0 maps to bottom and 2 maps to top; anything else becomes middle.
		vAlign = (vAlign == 0) ? Element.ALIGN_BOTTOM :
				((vAlign == 2) ? Element.ALIGN_TOP : Element.ALIGN_MIDDLE);
		
		// set the found alignment(s):
		cell.setHorizontalAlignment(hAlign);
		cell.setVerticalAlignment(vAlign);
	}
	
	
	/**
	 * Computes and sets four RTF border descriptors on the given cell
	 * 
	 * @param rtfCell the cell to set borders on
	 * @param gridCell the normalized cell position relative to the visible items list
	 * @param borderInfo information about each cell, if visible
	 */
	private void setCellBorders (RtfCell rtfCell, Rectangle gridCell, Vector<BorderInfo> borderInfo) {
		
		// set the border(s) on the current cell:
		RtfBorderGroup borders = new RtfBorderGroup();
		
		float borderWidth = 1;
		
		BorderInfo topEdge = getBorderInfo(borderInfo, gridCell, com.lowagie.text.Rectangle.TOP);
		Color color = getRtfBorderColor(topEdge, com.lowagie.text.Rectangle.TOP);
		if (color == null) {
			color = Color.black;
		}
		
		// A fully transparent edge colour draws no border. The edge style is forced to 0, the same
		// as when no border information is found.
		boolean ignoreColor = (color.getAlpha() == 0);
		
		int rtfTopEdge = getRtfBorderStyle(topEdge, com.lowagie.text.Rectangle.TOP);
		if ((rtfTopEdge != -1) && !ignoreColor) {
			BorderStyleType nBorderType = getBorderStyleType(topEdge, com.lowagie.text.Rectangle.TOP);
			// A thick border is drawn with style 1 at width 2; the other styles use width 1.
			if (nBorderType == BorderStyleType.THICK) {
				borderWidth = 2;
			}
		}
		else {
			rtfTopEdge = 0;
		}
		borders.addBorder(com.lowagie.text.Rectangle.TOP, rtfTopEdge, borderWidth, color);
		
		// The width is reset for each edge so that a thick edge does not carry over to the next
		// one.
		borderWidth = 1;
		BorderInfo bottomEdge = getBorderInfo(borderInfo, gridCell, com.lowagie.text.Rectangle.BOTTOM);
		color = getRtfBorderColor(bottomEdge, com.lowagie.text.Rectangle.BOTTOM);
		if (color == null) {
			color = Color.black;
		}
		ignoreColor = (color.getAlpha() == 0);
		
		int rtfBottomEdge = getRtfBorderStyle(bottomEdge, com.lowagie.text.Rectangle.BOTTOM);
		if ((rtfBottomEdge != -1) && !ignoreColor) {
			BorderStyleType nBorderType = getBorderStyleType(bottomEdge, com.lowagie.text.Rectangle.BOTTOM);
			if (nBorderType == BorderStyleType.THICK) {
				borderWidth = 2;
			}
		}
		else {
			rtfBottomEdge = 0;
		}
		borders.addBorder(com.lowagie.text.Rectangle.BOTTOM, rtfBottomEdge, borderWidth, color);
		
		borderWidth = 1;
		BorderInfo leftEdge = getBorderInfo(borderInfo, gridCell, com.lowagie.text.Rectangle.LEFT);
		color = getRtfBorderColor(leftEdge, com.lowagie.text.Rectangle.LEFT);
		if (color == null) {
			color = Color.black;
		}
		ignoreColor = (color.getAlpha() == 0);
		int rtfLeftEdge = getRtfBorderStyle(leftEdge, com.lowagie.text.Rectangle.LEFT);
		if ((rtfLeftEdge != -1) && !ignoreColor) {
			BorderStyleType nBorderType = getBorderStyleType(leftEdge, com.lowagie.text.Rectangle.LEFT);
			if (nBorderType == BorderStyleType.THICK) {
				borderWidth = 2;
			}
		}
		else {
			rtfLeftEdge = 0;
		}
		borders.addBorder(com.lowagie.text.Rectangle.LEFT, rtfLeftEdge, borderWidth, color);
		
		borderWidth = 1;
		BorderInfo rightEdge = getBorderInfo(borderInfo, gridCell, com.lowagie.text.Rectangle.RIGHT);
		color = getRtfBorderColor(rightEdge, com.lowagie.text.Rectangle.RIGHT);
		if (color == null) {
			color = Color.black;
		}
		ignoreColor = (color.getAlpha() == 0);
		int rtfRightEdge = getRtfBorderStyle(rightEdge, com.lowagie.text.Rectangle.RIGHT);
		if ((rtfRightEdge != -1) && !ignoreColor) {
			BorderStyleType nBorderType = getBorderStyleType(rightEdge, com.lowagie.text.Rectangle.RIGHT);
			if (nBorderType == BorderStyleType.THICK) {
				borderWidth = 2;
			}
		}
		else {
			rtfRightEdge = 0;
		}
		borders.addBorder(com.lowagie.text.Rectangle.RIGHT, rtfRightEdge, borderWidth, color);
		
		rtfCell.setBorders(borders);
	}
	
	
	/**
	 * Gets general visual information about the border of the given cell
	 * and edge it serves 
	 * 
	 * @param borderInfo the border information vector
	 * @param cell the current cell position
	 * @param edge the requested edge to get border info for
	 * 
	 * @return border information
	 */
	private BorderInfo getBorderInfo (Vector<BorderInfo> borderInfo, Rectangle cell, int edge) {
		
		// do a two-pass search (lines, then other items):
		for (int i = 0; i < 2; i++) {
			
			boolean isLine = (i == 0);
			
			for (BorderInfo info : borderInfo) {
				
				// skip types that don't belong to this pass
				if ((isLine && (info.getType() != TableItemType.LINE)) ||
					(!isLine && (info.getType() == TableItemType.LINE))) {
					continue;
				}
				
				Rectangle spanRect = info.getCellsSpanned();
				
				if (edge == com.lowagie.text.Rectangle.TOP) {
					// see if they're the same top and the cell is entirely within the span
					int cellTop = cell.y;
					
					// A matching top or bottom border must have width, share the cell's edge, and
					// cover the cell's whole column range.
					if ((spanRect.width > 0) &&
							(cellTop == spanRect.y) &&
							(cell.x >= spanRect.x) && ((cell.x + cell.width) <= (spanRect.x + spanRect.width))) {
						return info;
					}
				}
				else if (edge == com.lowagie.text.Rectangle.BOTTOM) {
					int cellBottom = cell.y + cell.height;
					
					if ((spanRect.width > 0) && (cellBottom == (spanRect.y + spanRect.height)) &&
							(cell.x >= spanRect.x) && ((cell.x + cell.width) <= (spanRect.x + spanRect.width))) {
						return info;
					}
				}
				// left and right edges have to have their x values compared to grid x values, and the y
				// must also be within range...
				else if (edge == com.lowagie.text.Rectangle.LEFT) {
					int cellLeft = cell.x;
										
					// A matching left or right border must have height, share the cell's edge, and
					// cover the cell's whole row range.
					if ((spanRect.height > 0) && (cellLeft == spanRect.x) &&
							(cell.y >= spanRect.y) && ((cell.y + cell.height) <= (spanRect.y + spanRect.height))) {
						return info;
					}
				}
				else if (edge == com.lowagie.text.Rectangle.RIGHT) {
					int cellRight = (cell.x + cell.width);
					
					if ((spanRect.height > 0) && (cellRight == (spanRect.x + spanRect.width)) &&
							(cell.y >= spanRect.y) && ((cell.y + cell.height) <= (spanRect.y + spanRect.height))) {
						return info;
					}
				}
			}
		}
		
		return null;
	}
	
	
	/**
	 * Maps the Viz border style type to the RTF border type
	 * 
	 * @param borderInfo information about the border
	 * @param edge which edge of the current cell
	 * 
	 * @return the RTF border style
	 */
	private int getRtfBorderStyle (BorderInfo borderInfo, int edge) {

		if (borderInfo == null) {
			return -1;
		}
		
		BorderStyleType vizBorderType = getBorderStyleType(borderInfo, edge);
		
		// RTF style codes used here: 0 means none; NORMAL, SOLID and THICK share 1; DASHED is 5,
		// THIN is 6 and DOUBLE is 7. An unmapped style returns -1, the same as no information.
		if (vizBorderType == BorderStyleType.NONE)
			return 0;
		else if (vizBorderType == BorderStyleType.NORMAL)
			return 1;
		else if (vizBorderType == BorderStyleType.SOLID)
			return 1;
		else if (vizBorderType == BorderStyleType.DASHED)
			return 5;
		else if (vizBorderType == BorderStyleType.THICK)
			return 1;
		else if (vizBorderType == BorderStyleType.THIN)
			return 6;
		else if (vizBorderType == BorderStyleType.DOUBLE)
			return 7;
		
		return -1;
	}
	
	
	/**
	 * Returns the border style type
	 * 
	 * @param borderInfo information about the border
	 * @param edge which side of the current cell
	 * 
	 * @return the border style type
	 */
	private BorderStyleType getBorderStyleType (BorderInfo borderInfo, int edge) {
		
		BorderStyleType vizBorderType = null;
		
		// border types are stored as left, top, right, bottom:
		BorderStyleType[] nBorders = borderInfo.getBorderTypes();
		
		switch (edge) {
		
			case com.lowagie.text.Rectangle.TOP:
				vizBorderType = nBorders[1];
				break;
			
			case com.lowagie.text.Rectangle.BOTTOM:
				vizBorderType = nBorders[3];
				break;
			
			case com.lowagie.text.Rectangle.LEFT:
				vizBorderType = nBorders[0];
				break;
			
			case com.lowagie.text.Rectangle.RIGHT:
				vizBorderType = nBorders[2];
				break;
		}
		
		return vizBorderType;
	}
			
	/**
	 * Gets the color for a border
	 * 
	 * @param borderInfo information about the border
	 * @param edge top, bottom, left, right
	 * 
	 * @return the color for the border (or null if there is none)
	 */
	private Color getRtfBorderColor (BorderInfo borderInfo, int edge) {
		
		if (borderInfo == null) {
			return null;
		}
		
		// colors are stored as left, top, right, bottom:
		Color[] nColors = borderInfo.getBorderColors();
		
		Color color = null;
		switch (edge) {
			case com.lowagie.text.Rectangle.TOP:
				color = nColors[1];
				break;
			
			case com.lowagie.text.Rectangle.BOTTOM:
				color = nColors[3];
				break;
			
			case com.lowagie.text.Rectangle.LEFT:
				color = nColors[0];
				break;
			
			case com.lowagie.text.Rectangle.RIGHT:
				color = nColors[2];
				break;
			
			default:
				return null;
		}
		
		return color;
	}
	
	
	class BorderInfo {
		
		private Color[] mBorderColors;
		private BorderStyleType[] mBorderTypes;
		private Rectangle mCellsSpanned;
		private com.qualara.vis.processors.table.TableItemType mType;
		
		/**
		 * Force construction with all info
		 * 
		 * @param borderTypes
		 * @param borderColors
		 * @param cellsSpanned
		 * @param type
		 */
		BorderInfo (BorderStyleType[] borderTypes, Color[] borderColors,
				Rectangle cellsSpanned, TableItemType type) {
			
			mBorderTypes = borderTypes;
			mBorderColors = borderColors;
			mCellsSpanned = cellsSpanned;
			mType = type;
		}
		
		public Color[] getBorderColors () {
			return mBorderColors;
		}
		
		public BorderStyleType[] getBorderTypes () {
			return mBorderTypes;
		}
		
		/**
		 * Normalized grid coords
		 * 
		 * @return
		 */
		public Rectangle getCellsSpanned () {
			return mCellsSpanned;
		}

		public TableItemType getType () {
			return mType;
		}
	}
	
	
	/**
	 * Builds the border information for a table based on the processor's visible data
	 * 
	 * @param processor the processor with table cell data
	 * 
	 * @return the border information of each item that has border data
	 */
	private Vector<BorderInfo> getBorderData (TableExportProcessor processor) {
		
		Vector<BorderInfo> borderInfo = new Vector<BorderInfo>();
			
		// process each item to find its border information:
		for (Iterator items = processor.getTableItems(); items.hasNext(); ) {
			TableItem item = (TableItem)(items.next());
			
			BorderStyleType[] nBorders = item.getBorderTypes();
			Color[] nColors = item.getBorderColors();
			
			// continue if the type has not been set properly
			if ((nBorders == null) || (nColors == null)) {
				continue;
			}
			
			Rectangle cellsSpanned = item.getGridCellsSpanned();
			
			if (item.getType() == TableItemType.LINE) {
				
				// borders are stored as left, top, right, bottom; for a line without
				// extent, an empty side takes the style and color of the opposite side
				if (cellsSpanned.width == 0) {
					
					if (nBorders[0] == BorderStyleType.NONE)
						nBorders[0] = nBorders[2];
					else if (nBorders[2] == BorderStyleType.NONE)
						nBorders[2] = nBorders[0];

					if (nColors[0].getAlpha() == 0)
						nColors[0] = nColors[2];
					else if (nColors[2].getAlpha() == 0)
						nColors[2] = nColors[0];
				}

				// A zero-height line is horizontal, and its top and bottom are mirrored in the
				// same way.
				if (cellsSpanned.height == 0) {

					if (nBorders[1] == BorderStyleType.NONE)
						nBorders[1] = nBorders[3];
					else if (nBorders[3] == BorderStyleType.NONE)
						nBorders[3] = nBorders[1];

					if (nColors[1].getAlpha() == 0)
						nColors[1] = nColors[3];
					else if (nColors[3].getAlpha() == 0)
						nColors[3] = nColors[1];
				}
			}
			
			borderInfo.add(new BorderInfo(nBorders, nColors, cellsSpanned, item.getType()));
		}
		
		return borderInfo;
	}
	
	/**
	 * Adds one or more blank cells as dummy padding to an RTF table
	 * 
	 * @param table the table to pad
	 * @param borderInfo the information to get borders from
	 * @param rc the area of cells to insert, where rc.x is the left-most cell column,
	 *           rc.y is the top-most cell row, and rc.width and rc.height describes
	 *           the number of columns and rows requested.
	 */
	private void padCells (Table table, 
			Vector<BorderInfo> borderInfo,
			Rectangle rc) {
				
		try {
			RtfCell blankCell = null;
			
			// insert into each row/column:
			for (int y = 0; y < rc.height; y++) {
				
				for (int x = 0; x < rc.width; x++) {
					// can't re-use these(!)
					blankCell = new RtfCell();
			
					// add borders:
					Rectangle cell = new Rectangle((rc.x + x), (rc.y + y), 1, 1);
					setCellBorders(blankCell, cell, borderInfo);
			
					table.addCell(blankCell, cell.y, cell.x);
				}
			}
		}
		catch (BadElementException be) {
			be.printStackTrace();
		}
	}
		
	private PageFormat createPageFormatForCustomOutputMgr(Paper inPaper) {
		
		PageFormat pgfmt = new PageFormat();
		// The paper already holds the page's real width and height, so the format is not rotated.
		pgfmt.setOrientation(PageFormat.PORTRAIT);
		pgfmt.setPaper(inPaper);
		return pgfmt;
	}
	
	
	private void prepareSpecPaper() {
		
		// A paper supplied through the copy parameters is kept; page options are then ignored.
		if (mSpecPaper != null) {
			return;
		}
		
		// initialize the paper if a page options object is supplied; this builds the print
		// layout from user input:
		if (mPageOptions != null) {
			
			// convert values to inches if necessary:
			IExportOptions.MeasurementUnits measurement = mPageOptions.getUnits();
			// Values in printer points are divided by 72 to give inches, and this writes them back
			// into the shared options object. For example, 612 x 792 points becomes 8.5 x 11
			// inches.
			if (measurement == IExportOptions.MeasurementUnits.PrintPoints) {
				
				// convert units here:
				mPageOptions.setWidth(mPageOptions.getWidth() / DPI_PRINT);
				mPageOptions.setHeight(mPageOptions.getHeight() / DPI_PRINT);
				mPageOptions.setLeftMargin(mPageOptions.getLeftMargin() / DPI_PRINT);
				mPageOptions.setRightMargin(mPageOptions.getRightMargin() / DPI_PRINT);
				mPageOptions.setTopMargin(mPageOptions.getTopMargin() / DPI_PRINT);
				mPageOptions.setBottomMargin(mPageOptions.getBottomMargin() / DPI_PRINT);
				
				measurement = IExportOptions.MeasurementUnits.Inches;
			}
			
			// get the specific unit type
			UnitType type = getVizUnitType(measurement);
						
			// Set printer points DPI because page options from the UI are always in printer DPI units
			float oldDPI = Length.getDPI();
			Length.setDPI(DPI_PRINT);
			
			// obtain the paper specifications:
			double paperWidth = getValueInPixels((float)mPageOptions.getWidth(), type);
			double paperHeight = getValueInPixels((float)mPageOptions.getHeight(), type);
			
			double lm = getValueInPixels((float)mPageOptions.getLeftMargin(), type);
			double rm = getValueInPixels((float)mPageOptions.getRightMargin(), type);
			double tm = getValueInPixels((float)mPageOptions.getTopMargin(), type);
			double bol = getValueInPixels((float)mPageOptions.getBottomMargin(), type);
			
			double x = lm;
			double y = tm;
			double w = paperWidth - lm - rm;
			double h = paperHeight - tm - bol;
			
			// Restore old value of DPI
			Length.setDPI(oldDPI);
			
			mSpecPaper = new Paper();
			mSpecPaper.setSize(paperWidth, paperHeight);
			mSpecPaper.setImageableArea(x, y, w, h);

		} else if (mWideTblOptions != IExportOptions.WideTablesOptions.WT_Extend) {

			// set the spec paper equal to the default printing size
			mSpecPaper = (Paper) PrinterJob.getPrinterJob().defaultPage().getPaper().clone();
		}
	}
	
	private void prepareAsIsPaper() {
		
		// find the max width:
		double maxWidth = 0.0;
		for (ISpssExportable item : mOutputItems) {
			maxWidth = Math.max(maxWidth, (item.getExportWidth() * getSizeFactor()));	// convert back to printer points
		}
		
		Paper paperSpec = mSpecPaper;
		if (paperSpec == null) {
			paperSpec = (Paper) PrinterJob.getPrinterJob().defaultPage().getPaper().clone();
		}
		
		// add a cloned copy of the page but change the width:
		if (paperSpec != null) {
			
			mAsIsPaper = new Paper();
			
			// new width:
			double docWidth = Math.max(maxWidth, paperSpec.getImageableWidth());
			double docHeight = paperSpec.getImageableHeight();
			// This is the total of the left and right margins, added back to give the physical
			// width.
			double areaWidthToPhyiscalWidth = paperSpec.getWidth() - paperSpec.getImageableWidth();
			
			mAsIsPaper.setImageableArea(paperSpec.getImageableX(), paperSpec.getImageableY(), docWidth, docHeight);
			mAsIsPaper.setSize(docWidth + areaWidthToPhyiscalWidth, paperSpec.getHeight());
		}
	}
	
	
	private float getSizeFactor () {
		
		// Computed once per process and shared by every exporter; the screen resolution is read
		// only on first use.
		if (sSizeFactor < 0) {
			// want the ratio, so printer DPI = 72 dots per inch, else screen DPI is the denominator:
			sSizeFactor = DPI_PRINT / (float)(Toolkit.getDefaultToolkit().getScreenResolution());
		}
		
		return sSizeFactor;
	}
	
	
	/**
	 * Useful for getting the unit type from the page options object UI selection.  
	 * 
	 * @param unitType
	 * 
	 * @return
	 */
	private UnitType getVizUnitType(IExportOptions.MeasurementUnits unitType) {
		
		UnitType type = UnitType.PX;
		if (unitType == IExportOptions.MeasurementUnits.Inches)
			type = UnitType.IN;
		else if (unitType == IExportOptions.MeasurementUnits.Millimeters)
			type = UnitType.MM;
				
		return type;
	}
	
	
	/**
	 * Convenience function for the Length class
	 * 
	 * @param value
	 * @param type
	 * 
	 * @return
	 */
	private double getValueInPixels(float value, UnitType type) {
		
		// The value is passed both to the constructor and to the conversion call.
		return new Length(value, type).getValueInPixels(value);
	}
	
	
	/**
	 * Based on the current options and specified paper object, creates an iText document
	 * 
	 * @return
	 */
	private Document createTargetDocument () {
		
		Paper spec = mAsIsPaper;
		
		// Wrap and shrink use the spec paper; extend, or having no spec paper, uses the widened
		// as-is paper.
		if (((mWideTblOptions == IExportOptions.WideTablesOptions.WT_Wrap) || (mWideTblOptions == IExportOptions.WideTablesOptions.WT_Shrink)) &&
				(mSpecPaper != null)) {

			spec = mSpecPaper;
		}
		
		double w = spec.getWidth();
		double h = spec.getHeight();
		double x = spec.getImageableX();
		double y = spec.getImageableY();
		double iw = spec.getImageableWidth();
		double ih = spec.getImageableHeight();
		
		double lm = x;
		double tm = y;
		// The right and bottom margins are whatever is left after the imageable origin and extent.
		// For example, width 612 with x 72 and imageable width 468 gives a right margin of 72.
		double rm = w - iw - x;
		double bm = h - ih - y;
		
		Document doc = new Document(new com.lowagie.text.Rectangle((float)w, (float)h));
		doc.setMargins((float)lm, (float)rm, (float)tm, (float)bm);
		
		return doc;
	}
	
	
	private float calculateScalingFactor (float tableWidth) {
		
		float scalingFactor = 1f;
		
		// Only the shrink option scales, and only when the table is wider than the page; otherwise
		// the factor stays 1.
		if ((mWideTblOptions == IExportOptions.WideTablesOptions.WT_Shrink) && 
				(mTargetDocument.getPageSize().width() < tableWidth)) {
			
			// The factor compares page width less both margins to the table width. For example, a
			// 600-point page with 36-point margins and a 1000-point table gives (600 - 36 - 36) /
			// 1000 = 0.528.
			scalingFactor = (mTargetDocument.getPageSize().width() - mTargetDocument.leftMargin() - mTargetDocument.rightMargin()) / tableWidth;
		}
		
		return scalingFactor;
	}
	
	
	private float[] applyScalingFactor (float[] colWidths, float scalingFactor) {
		
		float[] scaledWidths = colWidths;
		
		// A factor of 1 or more returns the caller's own array unchanged rather than a copy.
		if (scalingFactor < 1f) {
			
			scaledWidths = new float[colWidths.length];
			
			for (int i = 0; i < colWidths.length; i++) {
				scaledWidths[i] = colWidths[i] * scalingFactor;
			}
		}
		
		return scaledWidths;
	}
	
	
	private void exportModelViews(DocumentExportOptions docOptions, IModelExportable modelExp) {
		
		// A null options object exports only the visible main view.
		IExportOptions.ModelViewOptions expModelsOpt = (docOptions != null) ? docOptions.getModelViewOption() : null;
		
		// determine whether we're exporting all the model images based on document export
		// options:
		boolean doExportAll = false;
		
		if (expModelsOpt == IExportOptions.ModelViewOptions.MVPrintSetting) {
			
			String scope = modelExp.getPrintSetting();
			
			// A print setting other than "all" or "visible" means only the visible main view is
			// exported.
			if ("all".equals(scope)) {
				doExportAll = true;
			}
			else if ("visible".equals(scope)) {
				doExportAll = false;
			}
		}
		else if (expModelsOpt == IExportOptions.ModelViewOptions.MVExportAll) {
			doExportAll = true;
		}
		else if (expModelsOpt == IExportOptions.ModelViewOptions.MVExportVisible) {
			doExportAll = false;
		}
		
		ModelViewer modelViewer = modelExp.getModelViewer();
		
		// get info for each model view:
		ViewInfo[] views = modelViewer.getViewInformation();
		
		// process the views:
		for (ViewInfo viewInfo : views) {
			// if we're exporting all, then just do a single export for this model view:
			if (viewInfo.getName() != null) {
				if (doExportAll) {
					exportAModelViewImages(viewInfo, modelViewer, modelExp);
				}
				else {
					if (viewInfo.isMainView() && viewInfo.isShowing()) {
						exportAModelViewImages(viewInfo, modelViewer, modelExp);
					}
				}
			}
		}
	}

	
	private void exportAModelViewImages (ViewInfo viewInfo, ModelViewer modelViewer, ISpssExportable modelExp) {
		
		// each view has to be printed as a series of Visualization
		// objects, so make them for a given view:
		Visualization visualizations[] = modelViewer.makeVisualizationsForView(viewInfo.getName());
		
		// run the export on each visualization of the view
		for (Visualization vis : visualizations) {
			exportAModelViewImagesByVis(modelExp, vis);
		}
	}

	
	private void exportAModelViewImagesByVis (ISpssExportable modelExp, Visualization vis) {
		
		if (vis == null)
			return;
		
		// check to make sure this specification has data source, otherwise, bail,
		// this is a unattached model view.
		VisualizationSpecification spec = vis.getSpecification();
		if (spec == null) {
			return;
		}
		SourceVariableSpecification[] sourceVars = (SourceVariableSpecification[])spec.findDescendantsOfType(SourceVariableSpecification.class);
		// A view with no source variables is unattached, and nothing is exported for it.
		if (sourceVars.length <= 0) {
			return;
		}
		
		
		try {
			// create page
			Paper inPaper = (Paper)mSpecPaper.clone();
			inPaper.setSize(mSpecPaper.getWidth(), mSpecPaper.getHeight());
			// The imageable area is moved to the origin so the manager renders without margins.
			inPaper.setImageableArea(0, 0, inPaper.getImageableWidth(), inPaper.getImageableHeight());
	
			// create CustomOutputManager
			CustomOutputManager coMgr = vis.getCustomOutputManager(createPageFormatForCustomOutputMgr(inPaper));
			coMgr.setShrinkToFit(false, false);
			
			// single graph model view uses visualization.makeImage, but faceted table layouts use processors
			GraphSpecification[] graphSpecs = (GraphSpecification[])vis.getSpecification().findDescendantsOfType(GraphSpecification.class);
			FacetingSpecification[] facetSpecs = (FacetingSpecification[])vis.getSpecification().findDescendantsOfType(FacetingSpecification.class);
			TableLayoutSpecification[] tblLaySpecs = (TableLayoutSpecification[])vis.getSpecification().findDescendantsOfType(TableLayoutSpecification.class);
			
			// create RenderedImage
			if ( graphSpecs.length <= 1 && facetSpecs.length != 0 && tblLaySpecs.length != 0) {
				Dimension size = coMgr.getSizeInPages();
					int numPagesX = size.width;
					int numPagesY = size.height;
	
					// print each page
					for (int pageY = 0; pageY < numPagesY; pageY++) {
						for (int pageX = 0; pageX < numPagesX; pageX++) {
							Dimension pageNumber = new Dimension(pageX, pageY);
							// print the page
							Dimension pageSize = coMgr.getPageSize(pageNumber);
							BufferedImage imageOut = new BufferedImage((int)pageSize.getWidth(), (int)pageSize.getHeight(), BufferedImage.TYPE_4BYTE_ABGR);
							Graphics2D g2d = imageOut.createGraphics();
							coMgr.runProcessor(new Graphics2DProcessor(g2d), pageNumber);
							// export the page
							addImage(imageOut, modelExp.getExportAlignment());
							g2d.dispose();
						}
					}
			} else {
				addImage(vis.makeImage(), modelExp.getExportAlignment());
			}
			
		} catch (VisualizationException ve) {
			ve.printStackTrace();
		}
	}
	
	public static class ExportCopyParams {
		Paper mPaper;
		IExportOptions.WideTablesOptions mWtOptions;
		ISpssExportable.TextStyle mTextStyle;
		
		public ExportCopyParams (Paper paper, IExportOptions.WideTablesOptions wtOptions, ISpssExportable.TextStyle textStyle) {
			mPaper = paper;
			mWtOptions = wtOptions;
			mTextStyle = textStyle;
		}
		
		public Paper getPaper () {
			return mPaper;
		}
		
		public IExportOptions.WideTablesOptions getWtOptions () {
			return mWtOptions;
		}
		
		public ISpssExportable.TextStyle getTextStyle () {
			return mTextStyle;
		}
	}
}
