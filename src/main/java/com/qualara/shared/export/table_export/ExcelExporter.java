/*
 * Writes exported output items (text, visualization tables, light pivot tables, images and model
 * views) into an Apache POI HSSF workbook, which is either created new or read from an existing
 * file so a sheet can be added or extended. The constructor prepares the workbook, target sheet
 * and starting cell through init. Each doDocExcelExport call then writes one item from
 * mInitialStartingRow and moves that row below the item, creating extra sheets named after the
 * requested sheet when a block passes the 65536-row limit. Cell styles are shared through StyleBag
 * keys, while fonts and palette colors are matched or added in the workbook, and warnings gather
 * in a list. closeStream must come last: it refits image anchors, writes the workbook and drops
 * all references, so warnings must be read before it.
 */
package com.qualara.shared.export.table_export;

import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.format.NumberReformatter;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.lighttable.Borders;
import com.qualara.java_client.core.documents.output.lighttable.ColumnHeader;
import com.qualara.java_client.core.documents.output.lighttable.CornerCell;
import com.qualara.java_client.core.documents.output.lighttable.DataCells;
import com.qualara.java_client.core.documents.output.lighttable.FontProvider;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.lighttable.LtLayerControlData;
import com.qualara.java_client.core.documents.output.lighttable.RowHeader;
import com.qualara.java_client.core.documents.output.lighttable.TableComponent;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.ExportError;
import com.qualara.shared.export.ExportOutputResultWarningItem;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOutputResultItem;
import com.qualara.shared.export.table_export.common.IModelExportable;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.shared.export.table_export.common.ParseHtml;
import com.qualara.shared.export.table_export.common.SpssExportTextItemInfo;
import com.qualara.shared.export.table_export.common.SpssExportableTable;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;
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
import com.qualara.vis.processors.table.TableExportProcessor;
import com.qualara.vis.processors.table.TableItem;
import com.qualara.vis.processors.table.TableItemType;
import com.qualara.vis.specification.Attribute;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.style.BorderStyleType;
import com.qualara.vizimager.VizDataSource;
import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.PNGEncodeParam;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.TextAttribute;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.JDialog;
import javax.swing.JPanel;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellReference;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;

/**
 * One instance serves one workbook from construction until closeStream. Its fields carry the write
 * position, the style, font and color caches and the warnings from one doDocExcelExport call to
 * the next, so items written later depend on the state that earlier items left behind.
 */
public class ExcelExporter {

	// Item identification used in export warnings
	//
	private String mProcedureName;
	/**
	 * mProcedureName and mLabel are set from each exportable at the start of doDocExcelExport and
	 * copied into every ExportOutputResultWarningItem raised while that item is written. A warning
	 * therefore names the item that caused it.
	 */
	private String mLabel;

	// Style bits in addition to Font.BOLD and Font.ITALIC
	//
	private final static int Font_UNDERLINE = 4;

	/**
	 * These two bits extend the java.awt.Font style bits (BOLD 1, ITALIC 2), so one int can
	 * describe bold, italic, underline and strikethrough together when acquireWBFont compares a
	 * wanted font with the fonts already in the workbook.
	 */
	private final static int Font_STRIKETHROUGH = 8;
	/**
	 * Bit flags for the sides of a cell border.
	 **/
	// Top border
	private static final int TOP 		= 0x01;
	// Bottom border
	private static final int BOTTOM 	= 0x02;
	// Left border
	private static final int LEFT 		= 0x04;
	// Right border
	private static final int RIGHT 		= 0x08;
	
	// Excel Range within the workbook we're working on 
	// designed for export append or overwrite
	//
	private int		mInitialStartingRow;
	/**
	 * mInitialStartingRow is the next free sheet row, advanced after every exported item, and
	 * mInitialStartingCol is the zero-based left column of each item. The column is set only in
	 * init, for example to one past the widest used row for AddColumns.
	 */
	private short	mInitialStartingCol;
	/**
	 * Base name of the target sheet; startNewSheet also builds overflow sheet names from it by
	 * appending "__" and a counter.
	 */
	private String	mRequestedSheetName;
	
	// For export to more than one sheet
	//
	private long 			  mAdditionalSheetsCount 	= 1;
	
	/**
	 * When false, table subtitles, footnotes and captions are skipped, superscript runs are not
	 * treated as markers, and non-percent suffixes are left out of number formats.
	 * createLightSubtable forces it to true while it runs and restores it afterwards.
	 */
	private boolean 		  mIncludeFootnoteAndCaption;
	
	// Sheet and Workbook we're working with
	//
	private HSSFWorkbook   			    mExcelWorkbook;
	/**
	 * Sheet being written. startNewSheet(true) results and the last overflow sheet touched by
	 * createExcelTable replace it, so later items continue on the newest sheet.
	 */
	private HSSFSheet    				mExcelSheet;
	/**
	 * Sheets spanned by the light table being written: the current sheet first, then any overflow
	 * sheets. addMergedRegion picks an entry by absolute row / 65536.
	 */
	private HSSFSheet[]					mSheetsInUse;

	// Bookkeeping for style changes
	//
	private HashMap<StyleBag, HSSFCellStyle>    mStyleMap;
	/**
	 * Fetched lazily by lookupColorIndex on first use. acquireColor writes new entries into it
	 * only after calling lookupColorIndex, which guarantees it is set by then.
	 */
	private HSSFPalette					mCustomPalette;
	/**
	 * Drawing layer created for the first exported image and reused for every later one. It stays
	 * tied to the sheet that was current at that first image.
	 */
	private HSSFPatriarch				mPatriarch;
	/**
	 * Every anchor placed by exportImage. They are kept so processImageAnchors can refit the right
	 * edges once all column widths are final.
	 */
	private Vector<ImageBag>  						 mImageAnchors;
	
	// Stream and output file
	//
	private OutputStream		      mOutputStream;
	/**
	 * Open on the source file while an existing workbook is being modified. It is closed in
	 * closeStream after the workbook has been written back to the same path.
	 */
	private FileInputStream			  mInputStream;
	/**
	 * True only when modifying and the requested sheet was already in the workbook. Image items
	 * are then not drawn; only the starting row moves down.
	 */
	private boolean					  mSheetExisted	= false;
	
	// Misc
	//
	private Vector<IExportOutputResultItem>   mWarnings;
	
	// Palette stuff
	private short	 mPaletteIndex;
	
	// Defaults
	//
	private String 	mDefaultFamily;
	/**
	 * mDefaultFamily through mDefaultStyle are filled by buildBaseTextStyle and used by
	 * acquireWBFont whenever an item brings no font or no color.
	 */
	private Color 	mDefaultColor;
	private float 	mDefaultFontSize;
	private int  	mDefaultStyle;
	/**
	 * Width of the digit "0" in the workbook's first font. It converts item widths into Excel's
	 * 1/256-character column width units and converts them back again when images are fitted.
	 */
	private double	mDefaultCharWidth;
	
	/**
	 * Filled once by loadCustomCurrencyInfo, with one entry per custom currency format in the
	 * order cca to cce.
	 */
	private CustomCurrencyInfo[] mCurrencyInfo = null;
	
	// Work with rich text
	private boolean mTrackRichText = false;
	/**
	 * Counts rich text cells for tracing. It is incremented only while mTrackRichText is on.
	 */
	private int mRichCellCount = 0;
	
	// Use to track dimension lines in row and col 
	// headings as we walk the full table
	
	private ArrayList<Integer> mRowDimLines = new ArrayList<Integer>();
	/**
	 * Header positions where a dimension border line ends: column indexes in mColDimLines and row
	 * indexes in mRowDimLines. Header writing records them so that data cells written later on the
	 * same line get the same dimension border. Entries accumulate across every light table this
	 * exporter writes.
	 */
	private ArrayList<Integer> mColDimLines = new ArrayList<Integer>();
	
	/**
	 * Built for each light table that has layers. writeLayerLabelArea reads its category sets to
	 * match layer label text.
	 */
	LtLayerControlData mLayerControlData;
	/**
	 * Creates an exporter writing the workbook to the given stream.
	 * Initializes some key variables to defaults
	 * 
	 * @param outputStream - the Stream to which the Excel content will be returned. 
	 * @param baseStyle - style information to be used when writing information. 
	 * @throws IOException
	 */
	public ExcelExporter(OutputStream outputStream, ISpssExportable.TextStyle baseStyle) throws IOException {
		// Runs the options-less setup, which gives a fresh workbook with one sheet and a start at
		// A1, then takes the caller's stream. init leaves mOutputStream unset in that branch, so
		// this assignment must follow the delegated call.
		this((DocumentExportOptions)null, baseStyle);
		mOutputStream = outputStream; 
	}
	
	/**
	 * Generate Excel export. Initializes some key variables to defaults
	 * 
	 * @param options - Export Options indicating export preferences
	 * @param baseStyle - Default style to use when creating cells
	 * @throws IOException
	 */
	public ExcelExporter(DocumentExportOptions options, ISpssExportable.TextStyle baseStyle) throws IOException {
				
		// init must run first because it creates mExcelWorkbook, and every later step in this
		// constructor uses the workbook.
		init(options);
		
		mExcelWorkbook.createFont();
		mStyleMap 				= new HashMap<StyleBag, HSSFCellStyle>();
		mImageAnchors			= new Vector<ImageBag>();
		mWarnings				= new Vector<IExportOutputResultItem>();
		
		mPatriarch				= null;
		mCustomPalette			= null;
		// Next palette slot to overwrite with a new color. acquireColor writes new colors from
		// here up to slot 63, and slots 8 and 9 are reached only by matching existing colors.
		mPaletteIndex			= 10; 
		// Measured after init, so it reflects the first font of the workbook actually in use,
		// including one read from an existing file.
		mDefaultCharWidth 		= getDefaultCharWidth();
		
		// Sets the defaults that acquireWBFont falls back on. A null base style leaves them unset.
		buildBaseTextStyle(baseStyle);
		
	}

	/**
	 * Export the item to the Excel spreadsheet
	 * @param spssExportable - The exportable item
	 * @param options - Options portion of document
	 */
	public void doDocExcelExport(ISpssExportable spssExportable, DocumentExportOptions options){

		// Dispatches on the item type. Text, table and light table items are written from the
		// current starting row, and each writer leaves mInitialStartingRow at the row for the next
		// item. The name and description are stored first so that warnings raised during the write
		// carry them.
		ISpssExportable.ExportItemType exportItemType = spssExportable.getExportItemType();
		mProcedureName = spssExportable.getProcedureName();
		mLabel = spssExportable.getDescription();
		
		try
		{
			if (exportItemType == ISpssExportable.ExportItemType.eText)
			{ 
				exportText(spssExportable.getExportTextContents()); 
			}
			else if (exportItemType == ISpssExportable.ExportItemType.eTable)
			{
				exportTable(spssExportable, options);
			}
			else if(exportItemType == ISpssExportable.ExportItemType.eLtTable)
			{
				exportLtTable(spssExportable, options);
			}
			else if (exportItemType == ISpssExportable.ExportItemType.eImage)
			{ 
				// When appending to a sheet that already existed, images are not drawn; the
				// starting row moves down one so the spacing of the items that follow stays the
				// same.
				if (! mSheetExisted) {
					// Model outputs export each of their views as separate images; any other image
					// item is rendered once and placed as a single picture.
					if(spssExportable instanceof IModelExportable) {
						exportModelViews(options, (IModelExportable) spssExportable);
					}
					else
					{
						RenderedImage img = null;
						if(spssExportable instanceof OutputItem) {
							// An OutputItem renders itself here with true passed to render; other
							// exportables supply a ready image.
							img = ((OutputItem) spssExportable).render(true);
						}else{
							img = spssExportable.getExportRenderedImage();
						}

						exportImage(img);
					}
				} else {
					mInitialStartingRow++;
				}
				
			}
		}
		catch (VisualizationException ve)
		{
			// An out-of-memory cause is rethrown as a new OutOfMemoryError so the caller stops the
			// export. Any other visualization failure is only printed, and that item is skipped.
			if (ve.getCause() instanceof OutOfMemoryError)
			{
				throw new OutOfMemoryError();
			}
			ve.printStackTrace() ;
		}
		catch (Exception ex)
		{
			// Any other failure skips only this item; the exporter stays usable for the next one,
			// and the starting row keeps whatever value the writer had reached.
			TraceSettings.trace1("Export Error:", TraceSettings.TRACE_GENERAL);
			ex.printStackTrace();
		}
		catch (OutOfMemoryError ome)
		{
			ome.printStackTrace();
			// Printed and rethrown, so memory exhaustion always reaches the caller instead of
			// being swallowed like other failures.
			throw new OutOfMemoryError();
		}

	}

	/**
	 *	Returns the output stream -- used if other exports need to write to the same excel workbook 
	 *  
	 * @return - Current export output stream
	 */
	public OutputStream getOutputStream()
	{
		return mOutputStream;
	}
	
	/**
	 * All export aspects are completed, close workbook and output streams
	 */
	public void closeStream() {
		
		// A second call returns here, because the first call sets mExcelWorkbook to null in its
		// finally block.
		if ( mExcelWorkbook == null)
			return;

		// Anchors are refitted before the write because column widths are only final once every
		// item has been written, and the anchors are saved with the workbook.
		try {
			
			// Complete work on all images			
			processImageAnchors();
			
			// Write the workbook
			if ( mOutputStream != null)
				mExcelWorkbook.write(mOutputStream);
			
			// The source file stream stays open until the workbook has been written, then it is
			// closed; a write failure is only printed.
			if ( mInputStream != null)
				mInputStream.close();
	
		}
		catch (IOException e) {
			e.printStackTrace();
		} 
		finally {
			// Release references; all styles are stored in the workbook
			// and go with it
			mExcelSheet 		= null;
			mExcelWorkbook      = null;
			mOutputStream 		= null;
			mCustomPalette		= null;
			mPatriarch			= null;
			// The style map and anchor list are cleared and dropped, so the exporter cannot write
			// again after this call.
			mStyleMap.clear();
			mStyleMap		    = null;
			mImageAnchors.clear();
			mImageAnchors				= null;
			// Warnings are dropped too, so getExportWarnings must be called before closeStream.
			mWarnings			= null;
			
		}	
	}
	
	/**
	 * If there any errors on export, return them. Otherwise returns null
	 * @return - Vector with export result warning information on it. Otherwise null.
	 */
	public Vector<IExportOutputResultItem> getExportWarnings() {
		// Returns null rather than an empty vector when there are no warnings, so callers test for
		// null.
		if (mWarnings.size() < 1) {
			return null;
		}
		return mWarnings;
	}
	
	/**
	 * Initialize key variables
	 * 
	 * @param options
	 * @throws IOException 
	 */
	private void init(DocumentExportOptions options) throws IOException
	{
		// Without options, a fresh in-memory workbook with one default-named sheet is used,
		// writing starts at A1 with footnotes and captions included, and nothing is opened on
		// disk; the caller supplies the stream.
		if(options == null) {
			mExcelWorkbook			= new HSSFWorkbook();
			mExcelSheet				= mExcelWorkbook.createSheet();
			mInitialStartingRow 	= 0;
			mInitialStartingCol		= (short) 0;
			mIncludeFootnoteAndCaption = true;
			
		}else{
			
			mRequestedSheetName = null;
			// A missing or empty sheet name falls back to "Sheet1".
			if ( options.getExcelSheetname() != null && options.getExcelSheetname().length() > 0) {
				mRequestedSheetName = options.getExcelSheetname();
			}
			else 
				mRequestedSheetName = "Sheet1";
			
			mIncludeFootnoteAndCaption = options.isIncludeFootnotesAndCaptions();
			
			// CreateWorkbook truncates the target file at once, and the new workbook is written
			// into it on close.
			if (options.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorkbook ) {
				mOutputStream 		= new FileOutputStream(options.getFileLocation(), false);
				mExcelWorkbook		= new HSSFWorkbook();
			} else if ( options.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorksheet
					 || options.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.ModifyWorksheet) {
				// CreateWorksheet and ModifyWorksheet read the existing file first. The output
				// stream on the same path is opened only after the read, because opening it with
				// append false truncates the file. If the read fails, a new empty workbook
				// replaces it.
				mOutputStream 		= null;
				try {
					mInputStream 	= new FileInputStream(options.getFileLocation());
					mExcelWorkbook  = new HSSFWorkbook(mInputStream);
					mOutputStream 	= new FileOutputStream(options.getFileLocation(), false);
					
				} catch (IOException ioex) {
					// If errors, then need to create file anyway. Other errors will be raised when the Workbook is written
					
					mOutputStream 		= new FileOutputStream(options.getFileLocation(), false);
					mExcelWorkbook		= new HSSFWorkbook();
				}
			}
			
			// Any option other than the two create choices reuses the named sheet when it exists.
			// mSheetExisted records whether it did.
			if (options.getExcelOperationOption() != IExportOptions.ExcelOperationOptions.CreateWorkbook && options.getExcelOperationOption() != IExportOptions.ExcelOperationOptions.CreateWorksheet) {
				// Append to existing Workbook. If sheet does not exist, then create it.
				mSheetExisted 		= true;
				mExcelSheet 		= mExcelWorkbook.getSheet(mRequestedSheetName);
				// A missing sheet is created here and counts as new, so the AddRows and AddColumns
				// cases below are skipped and output starts from the zero defaults, which is A1,
				// unless a cell reference is given.
				if ( mExcelSheet == null) {
					mExcelSheet 	= mExcelWorkbook.createSheet(mRequestedSheetName);
					mSheetExisted 	= false;
				}
	
				// Is the new content added as rows on the worksheet?
				//
				if ( mSheetExisted && options.getExcelLocationOption() == IExportOptions.ExcelLocationOptions.AddRows) { 
					// An empty sheet starts at row 0. Otherwise output starts one row past the
					// last used row.
					mInitialStartingRow = (mExcelSheet.getPhysicalNumberOfRows() == 0)? 0 : mExcelSheet.getLastRowNum() + 1;
					mInitialStartingCol = 0;
				}
				// Add columns to the worksheet?
				//				 
				else if ( mSheetExisted && options.getExcelLocationOption() == IExportOptions.ExcelLocationOptions.AddColumns) { 
					// AddColumns scans every row for the widest one. POI's getLastCellNum is
					// already one past the last cell, so the extra +1 leaves one blank column
					// between old and new content. Example: a widest row using A to C gives 3 + 1
					// = 4, so output starts in column E. endCol starts at 1, so output begins no
					// further left than column B.
					int endCol  = 1;
					Iterator<?> it = mExcelSheet.rowIterator();
					while ( it.hasNext()) {
						HSSFRow row = (HSSFRow) it.next();
						endCol = Math.max(endCol, row.getLastCellNum() + 1);
					}
					mInitialStartingRow = 0;
					mInitialStartingCol = (short) endCol;
				} 
				// Start at a specific Cell
				//
				else if (options.getExcelLocationOption() == IExportOptions.ExcelLocationOptions.OverwriteAtCellRef) { 
					if ( options.getExcelStartingCellRef() != null && options.getExcelStartingCellRef().length() > 0) {
						// The reference text is parsed by POI into zero-based indexes; for example
						// "C5" gives column 2 and row 4.
						CellReference x = new CellReference(options.getExcelStartingCellRef());
						mInitialStartingCol = x.getCol();
						mInitialStartingRow = x.getRow(); 
					} else {
						mInitialStartingRow = 0;
						mInitialStartingCol = (short) 0;
					}
				}
			} 
			else {
				// POI throws IllegalArgumentException when a sheet of that name already exists.
				// That sheet is then removed and recreated empty, and its old content is lost.
				try {
					mExcelSheet 	= mExcelWorkbook.createSheet(mRequestedSheetName);
				} catch (IllegalArgumentException iae) {
					// Just overwrite a sheet of the same name
					mExcelWorkbook.removeSheetAt(mExcelWorkbook.getSheetIndex(mRequestedSheetName));
					mExcelSheet 	= mExcelWorkbook.createSheet(mRequestedSheetName);
				}
				
				// On a newly created sheet, only OverwriteAtCellRef moves the start; other
				// location options write from A1.
				if (options.getExcelLocationOption() == IExportOptions.ExcelLocationOptions.OverwriteAtCellRef) { 
					if ( options.getExcelStartingCellRef() != null && options.getExcelStartingCellRef().length() > 0) {
						CellReference x = new CellReference(options.getExcelStartingCellRef());
						mInitialStartingCol = x.getCol();
						mInitialStartingRow = x.getRow(); 
					} else {
						mInitialStartingRow = 0;
						mInitialStartingCol = (short) 0;
					}
				}
			}
			if (options.isPptExport()) {
				// Hide the grid lines
				mExcelSheet.setDisplayGridlines(false);				
			}
		}
	}

	/**
     * Exports text from OutputText
     * 
     * HSSFRichTextString is used to create one rich text cell for each line. 
     * 
     * @param rtfString String with html data
     */
	private void exportText(String rtfString) {
		
		// The HTML is split into styled runs. The runs are cut at newlines, and each completed
		// line becomes one rich text cell in the starting column, one sheet row per line.
		ParseHtml pHtml 	= ParseHtml.parse(rtfString);
        LinkedList<SpssExportTextItemInfo> linkedList = pHtml.getTextList();
        LinkedList<SpssExportTextItemInfo> lineItems = new LinkedList<SpssExportTextItemInfo>();

        Iterator<SpssExportTextItemInfo> it = linkedList.iterator();
		int numberOfline = 0; // lines written
		
		// If the text fits on one sheet but not in the rows left on this one, a new sheet starts
		// at row 0. Example: starting row 65530 with 10 runs gives 65540 > 65536, so writing moves
		// to a new sheet.
		if ( linkedList.size() <= 65536)
		{
			if ( ( mInitialStartingRow + linkedList.size()) > 65536)  
				mExcelSheet = startNewSheet(true);   
		}
		
		try {
			while(it.hasNext()){
				SpssExportTextItemInfo item = it.next();
				// Non-breaking spaces become plain spaces before splitting, so trimming and line
				// detection see them as spaces.
				String rawText = item.getText().replace("\u00A0", " ");
				
				// A first run that is only a newline and a space would otherwise produce an empty
				// first row.
				if(numberOfline == 0 && rawText.equals("\n ")) 
					continue; // skip the initial end of line
				
				// The true flag keeps each newline as its own token, so a line end shows up as a
				// token ending in "\n".
				StringTokenizer st = new StringTokenizer(rawText, "\n", true);
					
				while(st.hasMoreTokens()) {
					String tkn = st.nextToken();
					SpssExportTextItemInfo newItem = new SpssExportTextItemInfo();
					newItem.setText(tkn);
					newItem.setColor(item.getColor());
					newItem.setFont(item.getFont());
					lineItems.add(newItem);
					
					// A line is closed when a token ends in a newline after trailing spaces are
					// dropped. The newline token has already been added to lineItems, and makeCell
					// strips the newline from the text.
					if( trimRightSpace(tkn).endsWith("\n")){
						makeCell( lineItems, mInitialStartingCol, numberOfline + mInitialStartingRow) ;
						lineItems.clear();
						numberOfline++;
					}
				}
			}
			if(lineItems.size() > 0) {  // process last row if there is no \n at the end
				makeCell( lineItems, mInitialStartingCol, numberOfline + mInitialStartingRow) ;
				numberOfline++;
			}
			// One blank row is left after the text, before the next item.
			mInitialStartingRow = mInitialStartingRow + numberOfline + 1;

			// If the text reached past the last sheet row, the next item starts on a new sheet.
			// Example: 3 lines starting at 65533 move the start to 65537.
			if ( mInitialStartingRow > 65536)  
				mExcelSheet = startNewSheet(true);

			
		}  catch (Exception ex) {
			ex.printStackTrace() ;
		}
	}

	/**
	 * Create rich text cell from list rich text items
	 * 
	 * @param items - List of TextItems
	 * @param col
	 * @param row
	 */
	private void makeCell(LinkedList<SpssExportTextItemInfo> items, short col, int row) {
		// Builds the cell text by joining the runs with newlines removed and non-breaking spaces
		// replaced. The first run that has visible text and a font supplies the cell style's font.
		String value 		= "";
		HSSFFont defaultFont = null;
		int fontCount = 0;
		
		// Assemble the plain text version and manufacture all fonts
		//
		for (SpssExportTextItemInfo item : items) {
			String rawText = item.getText();			
			String strValue = rawText.replace("\u00A0", " ");
			strValue = strValue.replace("\n", "");
			value += strValue;
			
			// Only runs with visible text and a font count toward fontCount; more than one such
			// run makes the cell rich text.
			if ( item.getFont() != null &&  strValue.trim().length() > 0) {
			    Integer superScriptAttr = (Integer)(item.getFont().getAttributes().get(TextAttribute.SUPERSCRIPT));
				if (defaultFont == null)
					defaultFont = acquireWBFont(item.getFont(),item.getColor(), (superScriptAttr != null && superScriptAttr.intValue() == 1));	
				fontCount++;
			}
		}		
		
		HSSFRow row1  = acquireRow(row);

		// Columns from 256 on are beyond the .xls limit, so warning code -1 is recorded and
		// nothing is written. The row has already been fetched or created by this point.
		if (col >= 256) {
			mWarnings.add( new ExportOutputResultWarningItem(mProcedureName, mLabel, (short) -1));
			return;
		}
		
		// Check length of string
		if ( value.length() > 0) {
			// Plain text cell
			HSSFCell cell1 	= row1.createCell(col);
			// When no run had both a font and visible text, the font built from the exporter's
			// base text style is used instead.
			StyleBag bag = new StyleBag();
			
			// Fall back to the default font
			if ( defaultFont == null)
				defaultFont = acquireWBFont(null,null,false);
			
			// values
			bag.setFontId((short) defaultFont.getIndex());
			
			// Text lines always get general horizontal and bottom vertical alignment.
			bag.setAlignHorz(HorizontalAlignment.GENERAL.getCode());
			bag.setAlignVert(VerticalAlignment.BOTTOM.getCode());
			cell1.setCellStyle(getCellStyle(bag));

			// Rich text is used only when at least two runs carry fonts. The first visible run
			// keeps the cell style's font, so fonts are applied from the second visible run on.
			// Example: runs "Total" and " 12" apply the second font to characters 5 to 8.
			if (fontCount > 1) {
				// Add in the rich text
				int correction = 0;
				HSSFRichTextString richString = new HSSFRichTextString(value);
				for (SpssExportTextItemInfo item2 : items) {
					String rawText = item2.getText();			
					String strValue = rawText.replace("\u00A0", " ");
					strValue = strValue.replace("\n", "");

					if ( strValue.trim().length() > 0) {
						if (item2.getFont() != null) {
							Integer superScriptAttr = (Integer)(item2.getFont().getAttributes().get(TextAttribute.SUPERSCRIPT));
							
							if ( correction != 0) {
								HSSFFont font = acquireWBFont(item2.getFont(), item2.getColor(), (superScriptAttr != null && superScriptAttr.intValue() == 1));
								richString.applyFont(correction, correction + strValue.length(), font);									
							}
						}
						// correction is the offset in the joined text where the next visible run
						// starts; whitespace-only runs add nothing to it.
						correction += strValue.length(); 
					}
				}
				cell1.setCellValue(richString);
				traceRichText();
			}
			else {
				setPlainTextCell(cell1, value);
			}
		}
	}
	

	/**
	 * Trace the rich text
	 * 
	 */
	private void traceRichText() { 
		if (mTrackRichText){
			mRichCellCount++;
			TraceSettings.trace1("RICH CELL COUNT: " + mRichCellCount, TraceSettings.TRACE_GENERAL);
		}
	}

	/** 
	 * Trim the right side of the value -- ie. remove any trailing blank spaces
	 *  
	 * @param value - String to trim
	 * @return - Trimmed string
	 */
	private String trimRightSpace(String value) {
		
		// Only the space character is trimmed, so a trailing newline survives and can still be
		// tested with endsWith. Example: "a\n  " becomes "a\n". A string of only spaces comes back
		// unchanged, because end moves only when a non-space is found.
		if ( value == null || value.length() == 0)
			return value;
		
		int end = value.length();
		for ( int i = end - 1; i >= 0; i--) {
			if ( value.charAt(i) != ' ') {
				end = i + 1;
				break;
			}
		}
		return value.substring(0,end);
	}
		
	
	/**
	 * Get the base text style. Used to set defaults.
	 * 
	 * @param style
	 */
	protected void buildBaseTextStyle(ISpssExportable.TextStyle style) {

		// A null style leaves every default unset, and acquireWBFont then builds fallback fonts
		// from those empty values.
		if (style == null) { 
			return;
		}

		int jStyle = 0;
		if (style.isBold()) {
			jStyle |= Font.BOLD;
		}

		if (style.isItalic()) {
			jStyle |= Font.ITALIC;
		}

        if(style.isUnderline())
            jStyle |= Font_UNDERLINE;

        // Family and size go through the same FontUtil conversions with the UI locale that
        // acquireWBFont applies to each item's font, so default and item fonts compare alike.
        mDefaultFamily 		= FontUtil.logicalToPhysicalFontFamily(style.getFontName(), jStyle, UIToolResUtil.getLocale());
        mDefaultFontSize 	= FontUtil.physicalToLogicalSize(style.getFontSize());
        mDefaultStyle 		= jStyle;
        // The packed int value becomes an opaque Color.
        mDefaultColor 		= new Color(style.getColorValue());
        
	}	
	
	/**
	 * Process normal tables
	 * 
	 */
	private void exportTable(ISpssExportable spssExportable, DocumentExportOptions options) throws VisualizationException {

		// Outtr table item 
		//
		Object ooTable = spssExportable.getExportSource();
		// Only Visualization sources can be run through the table processor; anything else is
		// traced and raised as ExportError.
		if (! (ooTable instanceof Visualization)){
			String logMsg = "Excel export: Can't get Visualization for table.";
			TraceSettings.trace1(logMsg, TraceSettings.TRACE_GENERAL);
			throw new ExportError(logMsg);
		}
		Visualization vis = (Visualization)ooTable;
		
		// Use the table processor to build up table
		//
		TableExportProcessor processor = null;
		// The switch to the full table, the processor runs and the switch back form one block for
		// any code that also locks on this visualization.
		synchronized (vis) {

            // Switch to the full table for export
            VizDataSource.switchToFullTable(vis);

			// Locate all the layers
			//
			PrinterJob job 					= PrinterJob.getPrinterJob();
			// The default printer page only supplies a page format for the output manager that
			// lists the table's layers.
			PageFormat pageFormat			= job.defaultPage();
			CustomOutputManager	com 		= vis.getCustomOutputManager(pageFormat);
			List<String[]> layers 			= com.getLayers();
			
			// Process only if a valid range of layers
			//
			boolean hasLayers = (layers != null && layers.size() > 0);
			
			processor = new TableExportProcessor();
			boolean bExportAllLayers = spssExportable.isExportAllLayers();
			
			// Layers are written one below another only when there are layers and the options
			// allow all layers for this item; otherwise the current view is written once.
			if  (hasLayers && options.isExportAllLayers(bExportAllLayers) ) {
				// Process each layer -- each goes in a box going down the screen
				//
				for(String[] layer : layers) {
					com.setCurrentLayer(layer);
					vis.runProcessor(processor);
					// A layer that would reach column 256 is skipped with warning -1, and the
					// remaining layers are still tried.
					if (( mInitialStartingCol + processor.getColumnWidths().length) >= 256) {
						mWarnings.add( new ExportOutputResultWarningItem(mProcedureName, mLabel, (short) -1));
						continue;
					}
					
					float[] fullRows		= processor.getRowHeights();
					// A layer that fits on one sheet but not below the current start, counting the
					// blank separator row, moves to row 0 of a new sheet.
					if (( fullRows.length <= 65536) && ((mInitialStartingRow + fullRows.length + 1) > 65536)) 
						mExcelSheet = startNewSheet(true);					

					createExcelTable( processor,mInitialStartingRow,  mInitialStartingRow + fullRows.length);
					// A table longer than one sheet was spread over overflow sheets by
					// createExcelTable, so the next start is one row past its end on the last of
					// them. Example: start 0 with 70000 rows gives 70000 % 65536 + 1 = 4465.
					if ( fullRows.length > 65536 )
						mInitialStartingRow  = ((mInitialStartingRow + fullRows.length) % 65536 ) + 1;
					else
						mInitialStartingRow += fullRows.length + 1;
				}
			} else 
			{
				vis.runProcessor(processor);
				float[] fullRows		= processor.getRowHeights();
				// Too wide: the warning is recorded, the rows table is restored before returning,
				// and nothing is written.
				if (( mInitialStartingCol + processor.getColumnWidths().length ) > 256) {
					mWarnings.add( new ExportOutputResultWarningItem(mProcedureName, mLabel, (short) -1));
					VizDataSource.switchToRowsTable(vis);
					return;
				}
				
				if (( fullRows.length <= 65536) && ((mInitialStartingRow + fullRows.length + 1) > 65536)) 
					mExcelSheet = startNewSheet(true);
				
				// With a cell selection, only the selected region is exported, through
				// createExcelSubtable.
				if( spssExportable.getSelectedCells() == null)
					createExcelTable(processor, mInitialStartingRow, mInitialStartingRow + fullRows.length);
				else
					createExcelSubtable(processor, spssExportable, mInitialStartingRow);
				
				if ( fullRows.length > 65536 )
					mInitialStartingRow  = ((mInitialStartingRow + fullRows.length) % 65536 ) + 1;
				else
					mInitialStartingRow += fullRows.length + 1;
			}

			//return default rows table
            VizDataSource.switchToRowsTable(vis);
		}
	}

	/**
	 * Create a single excel table representing all or a section of the table
	 * 
	 * @param processor - Table with style and data information
	 * @param startRow - 
	 * @param endRow
	 */
	private void createExcelTable(TableExportProcessor processor, int startRow, int endRow) {
		
		// Lays the processor's grid onto the sheet from startRow. It creates rows and cells, sets
		// heights and widths, then walks the table items in order, padding skipped grid positions
		// with border-only cells and merging items that span several cells.
		float[] rowHeights		= processor.getRowHeights();
		float[] colWidths 		= processor.getColumnWidths();
		int currentColumn 		= 0;
		int colsPerRow			= colWidths.length;
		
		HSSFRow[] 		 rows  = new HSSFRow[ endRow - startRow];
		// rows has one slot per table row. cells is indexed by table row and absolute sheet
		// column, so its width includes mInitialStartingCol.
		HSSFCell[][] 	 cells = new HSSFCell[rowHeights.length][mInitialStartingCol + colWidths.length];

		HSSFDataFormat dataFormat 	= mExcelWorkbook.createDataFormat();
		
		// Stop if the thread was interrupted
		if( Thread.currentThread().isInterrupted())
			return;	
		
		int numSheets = 0;
		// cellsOnFirstSheet is the number of rows left on the current sheet, and numSheets counts
		// the overflow sheets needed beyond it.
		int cellsOnFirstSheet = (65536 - startRow);
		int numRows = endRow - startRow;
		
		if (numRows <= cellsOnFirstSheet ) {
			numSheets = 0;
		} else {
			// Example: with 70000 rows left over after the first sheet, 70000 / 65536 = 1 and the
			// remainder 4464 is not zero, so 2 more sheets are made.
			numSheets = (numRows - cellsOnFirstSheet) / 65536;
			if ( ((numRows - cellsOnFirstSheet) % 65536) > 0 )
				numSheets ++;
		} 
		// sheetsInUse[0] is the current sheet. Overflow sheets are created now with false, so the
		// starting row is not reset.
		HSSFSheet[] sheetsInUse = new HSSFSheet[numSheets + 1];
		sheetsInUse[0] = mExcelSheet;

		// create additional sheets
		for ( int i = 1; i < numSheets + 1; i++) {
			sheetsInUse[i] = startNewSheet(false);
		}
		
		int row 	= startRow;
		int rowCount = 0;
		
		// Create Rows and Cells for the table
		//
		while ( row < endRow) {
			// row is absolute across all sheets: row / 65536 picks the sheet and row % 65536 the
			// row within it. Example: row 70000 lands on sheet 1, row 4464.
			int targSheet = row / 65536;
			int sheetRow = row % 65536;
			if ( (targSheet == 0) && (sheetRow <= sheetsInUse[0].getLastRowNum())) {
				//
				// At the beginning of export first sheet usually has just a couple of rows in it which
				// causes getRow() method to complain about requested row out of the range
				//
				if ( sheetsInUse[targSheet].getRow(sheetRow) != null) {
					rows[rowCount] = sheetsInUse[targSheet].getRow(sheetRow);
					// Existing rows are reused so the cells already in them survive when content
					// is appended.
					rows[rowCount].setHeight(sheetsInUse[targSheet].getRow(sheetRow).getHeight());
				}
				else { 
					rows[rowCount] = sheetsInUse[targSheet].createRow(sheetRow);
				}
			} else {
				rows[rowCount] = sheetsInUse[targSheet].createRow(sheetRow);
			}			
			// Default is a wee small
			int val = Math.round(FontUtil.physicalToLogicalSize(rowHeights[rowCount]));
			
			// Compensate for fonts that just a bit too big... it does happen
			if ( val > 22)
				val *= 1.08;
			
			// Compensate for fonts that just a bit too big... it does happen
			if ( val > 36)
				val  *= 1.1;
			
			// The converted height is rounded to whole points, and larger rows get extra room.
			// Example: 30 becomes 32 (30 * 1.08, truncated); 40 becomes 43, then 43 * 1.1 gives
			// 47.
			rows[rowCount].setHeightInPoints(val); 
			// Every column from sheet column 0 through the table's last column gets a cell,
			// including columns left of the start, so cells can be indexed by absolute column.
			for ( short colNum = 0; colNum < (mInitialStartingCol + colWidths.length); colNum++) {
				
				if ( rows[rowCount].getCell(colNum) == null) {
					cells[rowCount][colNum] = rows[rowCount].createCell(colNum);
				} else {
					cells[rowCount][colNum] = rows[rowCount].getCell(colNum);
				}
			}
			row++;
			rowCount++;
		}

		// Create an extra cell past the last column in the first row
		rows[0].createCell((short)(mInitialStartingCol + colWidths.length));

		// Set the column widths
		//
		for ( short colNum = 0; colNum < colWidths.length; colNum++) {
			
			// Convert to Excel width units (1/256 of a character)
			short alpha = (short) (int)(FontUtil.physicalToLogicalSize(colWidths[colNum]) / mDefaultCharWidth * 256.0 * 1.135);
			// alpha converts the width into 1/256-character units with a 1.135 factor; for
			// example, 70 with a "0" width of 7 gives 70 / 7 * 256 * 1.135 = 2905. A column whose
			// width equals the sheet's default value takes alpha. Otherwise only a larger alpha
			// replaces the width. Every sheet in use gets the same width.
			short delta = (short) sheetsInUse[0].getColumnWidth((short)(mInitialStartingCol + colNum));
			if ( delta == sheetsInUse[0].getDefaultColumnWidth()) {
				for ( HSSFSheet targetSheet : sheetsInUse) {
					targetSheet.setColumnWidth((short)(mInitialStartingCol + colNum), alpha);
				}				
			} else if ( alpha > delta ) {
				for ( HSSFSheet targetSheet : sheetsInUse) {
					targetSheet.setColumnWidth((short)(mInitialStartingCol + colNum), alpha);
				}				
			}				
		}
		
		// Stop if the thread was interrupted
		if( Thread.currentThread().isInterrupted())
			return;
		
		// Get the border data
		//
		Vector<BorderInfo> borderData 	= getBorderData(processor);
		
		// Work with border data map 
		HashMap<Integer, Vector<BorderInfo>>	topBorders 		= new HashMap<Integer, Vector<BorderInfo>>();
		HashMap<Integer, Vector<BorderInfo>>    bottomBorders 	= new HashMap<Integer, Vector<BorderInfo>>();
		HashMap<Integer, Vector<BorderInfo>>	leftBorders 	= new HashMap<Integer, Vector<BorderInfo>>();
		HashMap<Integer, Vector<BorderInfo>>	rightBorders	= new HashMap<Integer, Vector<BorderInfo>>();
		// Each border is filed under the grid lines its sides lie on, so that a cell finds its
		// side borders by a key lookup.
		fillInBorderMaps(topBorders, bottomBorders, leftBorders, rightBorders, borderData);
		
		// Run through all the cells in order looking for the data.
		short defaultFontId 	= 0;
		StyleBag bag			= new StyleBag();
		// Items arrive row by row. currentColumn is the next grid column expected in the current
		// row, so gaps can be padded, and the loop stops once it reaches 256.
		Iterator<?> it			= processor.getTableItems();
		while(it.hasNext() && currentColumn < 256) {
			bag.clear();
			boolean isTableData = false;
			TableItem			item 	= (TableItem)it.next();
			TableItemType 		type 	= item.getType();
			Rectangle 	gridCellsSpanned 	= item.getGridCellsSpanned();
			// test is the item's plain text. An empty corner label becomes a single space so it
			// still gets a value, alignment and a merge.
			String 		test 				= CharacterUtil.characterIteratorToString(item.getContents());

			if ( ( type == TableItemType.CORNER_LABEL) && ( test == null))
				test = " ";
			
			// Don't add in the LINE Empty borders to make formatting easier -- these are added by methods 
			//
			if (  (type == TableItemType.TABLE) || (type == TableItemType.LINE)) {
				// TABLE and LINE items carry no cell content; their borders were already gathered
				// by getBorderData.
				continue;
			}
			
			// An item whose x lies left of currentColumn starts a new grid row, so the rest of the
			// previous row is padded first. Example: currentColumn 5 and an item at x 0, y 3 pad
			// row 2 from column 5 to the last column.
			if ( ( currentColumn > gridCellsSpanned.x) && (gridCellsSpanned.y > 0)) {
				// wrap to next row and reset to zero
				padCells(cells, topBorders,bottomBorders, leftBorders, rightBorders, new Rectangle( currentColumn, gridCellsSpanned.y - 1, colWidths.length - currentColumn, 1), defaultFontId);
				currentColumn = 0;
			}
				
			// Columns skipped before this item in its row get border-only cells.
			if ( currentColumn < gridCellsSpanned.x) {
				padCells(cells, topBorders,bottomBorders, leftBorders, rightBorders, new Rectangle( currentColumn, gridCellsSpanned.y, gridCellsSpanned.x - currentColumn, gridCellsSpanned.height), defaultFontId);
			}

			// Add in whatever formatting used -- this should clear up any NONE border issues
			setCellBorders(bag, gridCellsSpanned, topBorders, bottomBorders, leftBorders, rightBorders); 
			
			// Items without text skip value and alignment, keeping the bag's centered defaults,
			// but they still get borders, background and a style below.
			if ( type != null && test != null && test.length() > 0 ) {
				
				if (  (type == TableItemType.TITLE) ||
						(type == TableItemType.SUB_TITLE) ||
						(type == TableItemType.SUB_SUB_TITLE) ||
						(type == TableItemType.CORNER_LABEL) ||
						(type == TableItemType.ROW_HEADER) ||
						(type == TableItemType.COLUMN_HEADER)) {
					// Without footnotes and captions, subtitles are skipped before any styling,
					// and currentColumn is not advanced for them.
					if ( (! mIncludeFootnoteAndCaption) && (type == TableItemType.SUB_TITLE)) {
						continue;
					}
					processCellValue(item, dataFormat, cells[gridCellsSpanned.y][mInitialStartingCol + gridCellsSpanned.x], bag);
					bag.setWrapText(true);
				} 
				else if  (type == TableItemType.LAYER_LABEL || 
						(type == TableItemType.FOOTNOTE) ||
						(type == TableItemType.SUB_FOOTNOTE) ||					
						(type == TableItemType.SUB_SUB_FOOTNOTE)) {
					// Footnotes are skipped the same way; layer labels and sub-footnotes are still
					// written.
					if ( (! mIncludeFootnoteAndCaption) && (type == TableItemType.FOOTNOTE)) {
						continue;
					}
					processCellValue(item, dataFormat, cells[gridCellsSpanned.y][mInitialStartingCol + gridCellsSpanned.x], bag);
				}
				else if ( type == TableItemType.DATA) {
					// Dates are written through processCellValue but are right-aligned by default
					// like numbers. Non-numeric or NaN data wraps like text.
					if (item.isDate()) {
						isTableData = true;
						processCellValue(item, dataFormat, cells[gridCellsSpanned.y][mInitialStartingCol + gridCellsSpanned.x], bag);
					} else if (( ! item.isNumeric()) || (Double.isNaN(item.getContentsAsNumber()))) {
						processCellValue(item, dataFormat, cells[gridCellsSpanned.y][mInitialStartingCol + gridCellsSpanned.x], bag);
						bag.setWrapText(true);
					} else {
						isTableData = true;
						processCellValue(item, dataFormat, cells[gridCellsSpanned.y][mInitialStartingCol + gridCellsSpanned.x], bag);		
					}
				}else {
					// Any other item type is skipped without a style.
					continue;
				}
				
				// Set the text alignment
				short listAlign, hAlign;
				// With ALIGN_DEFAULT, numbers and dates right-align, as does text that is "." or
				// contains ":"; other text uses Excel's general alignment. Excel has no decimal
				// alignment, so ALIGN_DECIMAL is centered.
				switch ( item.getHorizontalAlignment() ) {
				    case TableItem.ALIGN_DEFAULT:
				    	if ( isTableData || test.equals(".") || test.contains(":")) {
				    		hAlign = HorizontalAlignment.RIGHT.getCode();
				    	} else {
				    		hAlign = HorizontalAlignment.GENERAL.getCode();
				    	}
				    	break;
				    case TableItem.ALIGN_DECIMAL:
				    	hAlign = HorizontalAlignment.CENTER.getCode();
				    	break;
				    case TableItem.ALIGN_LEFT:
				    	hAlign = HorizontalAlignment.LEFT.getCode();
				    	break;
				    case TableItem.ALIGN_CENTER:
				    	hAlign = HorizontalAlignment.CENTER.getCode();
				    	break;
				    case TableItem.ALIGN_RIGHT:
				    	hAlign = HorizontalAlignment.RIGHT.getCode();
				    	break;
				    default:
				    	hAlign = HorizontalAlignment.CENTER.getCode();
				    	break;
				}
				listAlign = hAlign;
				bag.setAlignHorz(listAlign);
				
				// Set the vertical alignment
				switch ( item.getVerticalAlignment() ) {
				    case TableItem.VALIGN_BOTTOM:
				    	listAlign = VerticalAlignment.BOTTOM.getCode();
				    	break;
				    case TableItem.VALIGN_TOP:
				    	listAlign = VerticalAlignment.TOP.getCode();
				    	break;
				    default:
				    	listAlign = VerticalAlignment.CENTER.getCode();
				    	break;
				}
				bag.setAlignVert(listAlign);
			}
			
			// Add in requested background color
			//
			Color backColor = item.getBackGroundColor();
			// A fill is applied only for a visible, non-white background; otherwise the background
			// index is recorded without a fill pattern.
			if ( backColor != null) {
				bag.setBkndColorId(acquireColor(backColor));
				bag.setIsFill((backColor.getAlpha() != 0 && !backColor.equals(Color.WHITE)));
			} else {
				bag.setBkndColorId(acquireColor(Color.white));
				bag.setIsFill(false);
			}

			// Apply the style
			cells[gridCellsSpanned.y][mInitialStartingCol + gridCellsSpanned.x].setCellStyle(getCellStyle(bag));
			
			// Padding cells use font id 0 until the first styled item triggers this lookup of the
			// workbook's first font.
			if ( defaultFontId == 0) {
				defaultFontId = (short) mExcelWorkbook.getFontAt((short)0).getIndex();
			}
				
			// Merge the cell area if necessary
			if( (test != null) && (test.length() > 0) &&( gridCellsSpanned.width > 1 || gridCellsSpanned.height > 1))
				mergeCells(mExcelSheet, new CellRangeAddress(gridCellsSpanned.y + mInitialStartingRow, 
						gridCellsSpanned.y + mInitialStartingRow + gridCellsSpanned.height - 1, 
						(mInitialStartingCol + gridCellsSpanned.x),  
						(mInitialStartingCol + gridCellsSpanned.x + gridCellsSpanned.width - 1)));
			
			// Reset for NEXT item
			//
			boolean layerLabel = (type == TableItemType.LAYER_LABEL);
			
			// currentColumn moves one past the item's x, not past its full width. Columns covered
			// by a wide item are padded when the next item's x jumps ahead or when the item ends
			// the row.
			currentColumn = gridCellsSpanned.x + 1;
			// An item reaching the last column, or any layer label, ends the row. A layer label
			// pads the rest of its row; other wide items pad the spanned columns after the first.
			// Example: width 3 at x 4 in a 7-column table pads columns 5 and 6.
			if ( (gridCellsSpanned.x + gridCellsSpanned.width) >= colsPerRow  || (layerLabel)) {
				int remainder = 0;
				if (gridCellsSpanned.width > 1) {
					// Pad the rest of the first line
					if (layerLabel) {
						remainder = (colWidths.length - currentColumn);
					}
					else {
						remainder = gridCellsSpanned.width - 1;
					}
					Rectangle filler = new Rectangle(currentColumn, gridCellsSpanned.y, remainder, 1);
					padCells(cells, topBorders, bottomBorders, leftBorders, rightBorders, filler, defaultFontId);
				}
				
				// Reset for next time
				currentColumn = 0;
			}
			
			// Stop if the thread was interrupted
			if( Thread.currentThread().isInterrupted())
				return;
		}
		
		// Reaching 256 columns stopped the loop early, and the table is reported as cut off with
		// warning -1.
		if    ( currentColumn >= 256) 
			mWarnings.add( new ExportOutputResultWarningItem(mProcedureName, mLabel, (short) -1));

		// Fill out the last row with a matching number of rows
		if (currentColumn != 0) {
			// A last row that ended short is padded out to the table width.
			padCells(cells, topBorders, bottomBorders, leftBorders, rightBorders, new Rectangle(currentColumn, rowHeights.length - 1, colWidths.length - currentColumn, 1), defaultFontId);
		}

		// Later items continue on the last sheet this table touched.
		mExcelSheet  =  sheetsInUse[sheetsInUse.length - 1];
	}

	/**
	 * This method creates Excel subtable from the selected cells of the table
	 * 
	 * @param processor
	 * @param spssExportable
	 * @param startRow
	 */
	private void createExcelSubtable(TableExportProcessor processor, ISpssExportable spssExportable, int startRow) {

		// Exports only the selected cells. SpssExportableTable picks the items, row heights and
		// column widths, and each item is placed relative to the first selected item's grid
		// position.
		float[] 		rowHeights		= processor.getRowHeights();
		float[] 		colWidths 		= processor.getColumnWidths();
		int firstCol = -1;
		int firstRow = -1;
		
		ArrayList selectedCells = spssExportable.getSelectedCells();
		
		// An empty selection writes nothing, and the caller still advances the starting row by the
		// full table height.
		if ( selectedCells != null && selectedCells.size() == 0)
			return;

		// here we will get an arraylist of table items that are selected by the user
		// if the selected cell is a data cell, we will also include the
		// table items bordering it in the selection to maintain formatting/dimensions 
		ArrayList selectedItems = SpssExportableTable.getSelectedTableItems(processor, selectedCells, colWidths.length, rowHeights.length);
		
		ArrayList selectedRowHeights = SpssExportableTable.getSelectedRowHeights(selectedItems, rowHeights);
		ArrayList selectedColWidths = SpssExportableTable.getSelectedColWidths(selectedItems, colWidths);

		// check the space is OK
		//
		if (( mInitialStartingCol + selectedColWidths.size()) >= 256) {
			mWarnings.add( new ExportOutputResultWarningItem(mProcedureName, mLabel, (short) -1));
			return;
		}
		
		HSSFRow[] 		 rows  = new HSSFRow[ selectedRowHeights.size()];
		HSSFCell[][] 	 cells = new HSSFCell[selectedRowHeights.size()][mInitialStartingCol + selectedColWidths.size()];

		HSSFDataFormat dataFormat 	= mExcelWorkbook.createDataFormat();

		int endRow = startRow + selectedRowHeights.size();
		int numSheets = 0;
		int cellsOnFirstSheet = (65536 - startRow);
		int numRows = endRow - startRow;
		
		if (numRows > cellsOnFirstSheet ) { 
			// Here the overflow sheet count is rounded after adding one; for example, 70000 rows
			// beyond the first sheet give round(70000 / 65536 + 1) = 2.
			numSheets = Math.round( (numRows - cellsOnFirstSheet) / 65536f + 1 );
		} 
		HSSFSheet[] sheetsInUse = new HSSFSheet[numSheets + 1];
		sheetsInUse[0] = mExcelSheet;

		for ( int i = 1; i < numSheets + 1; i++) {
			sheetsInUse[i] = startNewSheet(false);
		}
		
		int row 	= startRow;
		int rowCount = 0;
		
		// Create Rows and Cells for the table
		//
		while ( row < endRow) {
			int targSheet = row / 65536;
			int sheetRow = row % 65536;
			if ( (targSheet == 0) && (sheetRow <= sheetsInUse[0].getLastRowNum()))
			{
				//
				// At the beginning of export first sheet usually has just a couple of rows in it which
				// causes getRow() method to complain about requested row out of the range
				//
				if ( sheetsInUse[targSheet].getRow(sheetRow) != null)
				{
					rows[rowCount] = sheetsInUse[targSheet].getRow(sheetRow);
					rows[rowCount].setHeight(sheetsInUse[targSheet].getRow(sheetRow).getHeight());
				}
				else
					rows[rowCount] = sheetsInUse[targSheet].createRow(sheetRow);
			} 
			else
				rows[rowCount] = sheetsInUse[targSheet].createRow(sheetRow);
			
			// Default is a wee bit small. 
			int val = Math.round(FontUtil.physicalToLogicalSize(rowHeights[rowCount]));	

			// Compensate for fonts that just a bit too big... it does happen
			if ( val > 22)
				val *= 1.08;
			
			// Compensate for fonts that just a bit too big... it does happen
			if ( val > 36)
				val  *= 1.1;				
			// Same rounding and enlargement of row heights as in createExcelTable.
			rows[rowCount].setHeightInPoints(val); 
			for ( short colNum = 0; colNum < (mInitialStartingCol + selectedColWidths.size()); colNum++) {
				if ( rows[rowCount].getCell(colNum) == null) {
					cells[rowCount][colNum] = rows[rowCount].createCell(colNum);
				} else {
					cells[rowCount][colNum] = rows[rowCount].getCell(colNum);
				}
			}
			row++;
			rowCount++;
		}

		// Create an extra cell past the last column in the first row
		rows[0].createCell((short)(mInitialStartingCol + selectedColWidths.size()));

		// Set the column widths
		//
		for ( short colNum = 0; colNum < selectedColWidths.size(); colNum++) {
			
			// Widths are set only for columns within the 256-column limit, and only on the current
			// sheet.
			if ( mInitialStartingCol + colNum < 256) { 
				// Convert to Excel width units (1/256 of a character)
				short alpha = (short) (int)(FontUtil.physicalToLogicalSize(colWidths[colNum]) / mDefaultCharWidth * 256.0 * 1.135);
				short delta = (short) mExcelSheet.getColumnWidth((short)(mInitialStartingCol + colNum));
				if ( delta == mExcelSheet.getDefaultColumnWidth())
					mExcelSheet.setColumnWidth((short)(mInitialStartingCol + colNum), alpha);
				else if ( alpha > delta)
					mExcelSheet.setColumnWidth((short)(mInitialStartingCol + colNum), alpha);
			}
		}
		
		// Get the border data
		//
		Vector<BorderInfo> borderData 	= getBorderData(processor);
		
		HashMap<Integer, Vector<BorderInfo>>	topBorders 	= new HashMap<Integer, Vector<BorderInfo>>();
		HashMap<Integer, Vector<BorderInfo>>	bottomBorders 	= new HashMap<Integer, Vector<BorderInfo>>();
		HashMap<Integer, Vector<BorderInfo>>	leftBorders = new HashMap<Integer, Vector<BorderInfo>>();
		HashMap<Integer, Vector<BorderInfo>>	rightBorders	= new HashMap<Integer, Vector<BorderInfo>>();
		fillInBorderMaps(topBorders, bottomBorders, leftBorders, rightBorders, borderData);
		
		// Run through all the cells in order looking for the data.
		short defaultFontId 	= 0;
		StyleBag bag			= new StyleBag();
		// Items arrive in selection order. Each goes to its grid position minus the first item's
		// position; for example, with the first item at x 2, y 3, an item at x 4, y 5 lands in
		// cells[2][start + 2].
		for (TableItem item : (ArrayList<TableItem>) selectedItems) {
			bag.clear();
			boolean isTableData = false;
			Rectangle 	gridCellsSpanned 	= item.getGridCellsSpanned();
			String 		value 				= CharacterUtil.characterIteratorToString(item.getContents());
			
			// The first selected item gives the origin; later items are placed relative to it.
			if (firstCol == -1) {
				firstCol = gridCellsSpanned.x;
			}
			if (firstRow == -1) {
				firstRow = gridCellsSpanned.y;
			}
			
			// Add in whatever formatting used -- this should clear up any NONE border issues
			setCellBorders(bag, gridCellsSpanned, topBorders, bottomBorders, leftBorders, rightBorders); 
				
			if ( item.getType() == TableItemType.TITLE ||
					item.getType() == TableItemType.SUB_TITLE ||
					item.getType() == TableItemType.SUB_SUB_TITLE ||
					item.getType() == TableItemType.CORNER_LABEL ||
					item.getType() == TableItemType.ROW_HEADER ||
					item.getType() == TableItemType.COLUMN_HEADER) {
				processCellValue(item, dataFormat, cells[gridCellsSpanned.y-firstRow][mInitialStartingCol + (gridCellsSpanned.x-firstCol)], bag);
				bag.setWrapText(true);
			} 
			else if  (	item.getType() == TableItemType.LAYER_LABEL || 
					(item.getType() == TableItemType.FOOTNOTE) ||
					(item.getType() == TableItemType.SUB_FOOTNOTE) ||					
					(item.getType() == TableItemType.SUB_SUB_FOOTNOTE)) {
				processCellValue(item, dataFormat, cells[gridCellsSpanned.y-firstRow][mInitialStartingCol + (gridCellsSpanned.x-firstCol)], bag);
			}
			else if ( item.getType() == TableItemType.DATA) {
				if (item.isDate()) {
					isTableData = true;
					processCellValue(item, dataFormat, cells[gridCellsSpanned.y-firstRow][mInitialStartingCol + (gridCellsSpanned.x-firstCol)], bag);
				} else if (( ! item.isNumeric()) || (Double.isNaN(item.getContentsAsNumber()))) {
					processCellValue(item, dataFormat, cells[gridCellsSpanned.y-firstRow][mInitialStartingCol + (gridCellsSpanned.x-firstCol)], bag);
					bag.setWrapText(true);
				} else {
					isTableData = true;
					processCellValue(item, dataFormat, cells[gridCellsSpanned.y-firstRow][mInitialStartingCol + (gridCellsSpanned.x-firstCol)], bag);		
				}
			}else {
				// Unrecognized types are skipped; unlike the full table, subtitles and footnotes
				// are not filtered here.
				continue;
			}
			
			// Set the text alignment
			short listAlign, hAlign;
			switch ( item.getHorizontalAlignment() ) {
				case TableItem.ALIGN_DEFAULT:
					if ( isTableData || value.equals(".") || value.contains(":") ) {
						hAlign = HorizontalAlignment.RIGHT.getCode();
					} else {
						hAlign = HorizontalAlignment.GENERAL.getCode();
					}
					break;
				case TableItem.ALIGN_DECIMAL:
					hAlign = HorizontalAlignment.CENTER.getCode();
					break;
				case TableItem.ALIGN_LEFT:
					hAlign = HorizontalAlignment.LEFT.getCode();
					break;
				case TableItem.ALIGN_CENTER:
					hAlign = HorizontalAlignment.CENTER.getCode();
					break;
				case TableItem.ALIGN_RIGHT:
					hAlign = HorizontalAlignment.RIGHT.getCode();
					break;
				default:
					hAlign = HorizontalAlignment.CENTER.getCode();
					break;
			}
			listAlign = hAlign;
			bag.setAlignHorz(listAlign);
			
			// Set the vertical alignment
			switch ( item.getVerticalAlignment() ) {
			    case TableItem.VALIGN_BOTTOM:
			    	listAlign = VerticalAlignment.BOTTOM.getCode();
			    	break;
			    case TableItem.VALIGN_TOP:
			    	listAlign = VerticalAlignment.TOP.getCode();
			    	break;
			    default:
			    	listAlign = VerticalAlignment.CENTER.getCode();
			    	break;
			}
			bag.setAlignVert(listAlign);
		
			// The background index is set without a fill flag, so the bag keeps its default of no
			// fill.
			Color backColor = item.getBackGroundColor();
			if ( backColor != null) {
				bag.setBkndColorId(acquireColor(backColor));
			} else {
				bag.setBkndColorId(acquireColor(Color.white));
			}
			
			// Apply the style
			cells[gridCellsSpanned.y-firstRow][mInitialStartingCol + (gridCellsSpanned.x-firstCol)].setCellStyle(getCellStyle(bag));
			
			if ( defaultFontId == 0) {
				defaultFontId = (short) mExcelWorkbook.getFontAt((short)0).getIndex();
			}
				
			// Merge the cell area if necessary
			if ( gridCellsSpanned.width > 1 || gridCellsSpanned.height > 1)
				mergeCells(mExcelSheet, new CellRangeAddress(gridCellsSpanned.y-firstRow + mInitialStartingRow, 
						gridCellsSpanned.y-firstRow + mInitialStartingRow + gridCellsSpanned.height - 1, 
						(mInitialStartingCol + (gridCellsSpanned.x-firstCol)),  
						(mInitialStartingCol + (gridCellsSpanned.x-firstCol + gridCellsSpanned.width - 1))));

			// Stop if the thread was interrupted
			if( Thread.currentThread().isInterrupted())
				return;
		}
	}
	
	/**
	 * This method writes data to the cells and handles data formatting
	 * 
	 * @param item - The table item to process
	 * @param dataFormat - POI data format to apply to cells
	 * @param cell
	 * @param bag
	 */
	private void processCellValue(TableItem item, HSSFDataFormat dataFormat, HSSFCell cell, StyleBag bag) {
		// Writes one table item's value. Missing-value dots stay empty, formatted numbers go
		// through makeDataFormat, and everything else becomes text, as rich text when a super- or
		// subscript run is found.
		String value = CharacterUtil.characterIteratorToString(item.getContents());
		
		if ( ( item.getType() == TableItemType.CORNER_LABEL) && ( value == null))
			value = " ";
				
		// Excel cells hold at most 32767 characters. Warning -2 is recorded, but the value is
		// still written.
		if (value.length() > 32767) {
			mWarnings.add( new ExportOutputResultWarningItem(mProcedureName, mLabel, (short) -2));
		}

		// A lone "." in a numeric item is a missing value
		if (item.isNumeric() && "." .equals(value) && Double.isNaN(item.getContentsAsNumber())) {
			return;
		}
		
		// A true result means makeDataFormat already wrote the cell or chose to leave it empty.
		if (makeDataFormat(item, cell, value, bag, dataFormat) ) {
			return;
		}
		HSSFRichTextString richString = new HSSFRichTextString(value);
		richString.clearFormatting();
		boolean hasSuperscript = false;
		Color textColor = item.getTextColor();
	    AttributedCharacterIterator iter = item.getContents();
	    if (iter != null) {
			int valueLength = iter.getEndIndex();
			iter.first();
			Font font;
			Integer superscript;
			boolean isSuperscript_super;
			boolean isSuperscript_sub;
	    	// The cell font comes from the first run unless makeDataFormat already set one. The
	    	// SUPERSCRIPT attribute is passed as its Integer value: 1 for super, -1 for sub.
	    	if (bag.getFontId() == -1) {
				font = (Font)iter.getAttribute(TextAttribute.FONT);
				superscript = (Integer)iter.getAttribute(TextAttribute.SUPERSCRIPT);
				isSuperscript_super = superscript != null && superscript.equals(TextAttribute.SUPERSCRIPT_SUPER) && mIncludeFootnoteAndCaption;
				isSuperscript_sub = superscript != null && superscript.equals(TextAttribute.SUPERSCRIPT_SUB) && mIncludeFootnoteAndCaption;
				hasSuperscript |= (isSuperscript_super || isSuperscript_sub);
				HSSFFont wbFont = acquireWBFont(font,textColor,superscript);
				bag.setFontId((short) wbFont.getIndex());
	    	}
	    	
			// Apply the font of the second run, if any
			int runLimit = iter.getRunLimit();
			int partStart = runLimit;
			// Only the second run gets its own font; any runs after it keep the cell font.
			// Example: "12.5a" with a superscript "a" applies the font to characters 4 to 5.
			if (runLimit < valueLength) {
				iter.setIndex(runLimit);
				font = (Font)iter.getAttribute(TextAttribute.FONT);
				superscript = (Integer)iter.getAttribute(TextAttribute.SUPERSCRIPT);
				isSuperscript_super = superscript != null && superscript.equals(TextAttribute.SUPERSCRIPT_SUPER) && mIncludeFootnoteAndCaption;
				isSuperscript_sub = superscript != null && superscript.equals(TextAttribute.SUPERSCRIPT_SUB) && mIncludeFootnoteAndCaption;
				hasSuperscript |= (isSuperscript_super || isSuperscript_sub);
				HSSFFont wbFont = acquireWBFont(font,textColor,superscript);
				richString.applyFont(partStart, iter.getRunLimit(), wbFont);
			}
	    }
		
	    // Rich text is kept only when a super- or subscript counted, which needs footnotes
	    // included. Otherwise the per-run fonts are dropped and the value is written plainly.
	    if (hasSuperscript)
	    {
	    	cell.setCellValue(richString);
	    	traceRichText();
	    }
	    else
	    {
	    	// Numeric items whose text parses as a double are stored as numbers; "1,234" fails to
	    	// parse and stays text.
	    	Double numVal = null;
			// Detect whether the string is numeric
			if (item.isNumeric()) {
	            try {
					numVal = Double.valueOf(value);
				} catch (NumberFormatException exc) {
				}
			}
	
            if (numVal != null) {
            	cell.setCellValue(numVal.doubleValue());
            } else {
            	setPlainTextCell(cell, value);
            }
	    }
	}

	/**
	 * Set Plain text cell 
	 * 
	 * @param cell
	 * @param value
	 */
	private void setPlainTextCell(HSSFCell cell, String value) {
		// Setting the type first turns a reused cell into a string cell before the value is
		// stored.
		cell.setCellType(CellType.STRING);
		cell.setCellValue(value);
	}

	/**
	 * Create a Data format for the item we're working with
	 * 
	 * @param item - Table item we're processing
	 * @param cell - Related cell
	 * @param value - Related cell value - used to clean up footnotes and extraneous characters
	 * @param bag - StyleBag we're filling out
	 * @param format - the related Excel format
	 * @return true if the cell was handled here
	 */
	private boolean makeDataFormat(TableItem item, HSSFCell cell, String value, StyleBag bag, HSSFDataFormat format) {
		// Returns true when the cell needs nothing more, either because it received a numeric
		// value with a matching Excel format or because its text would be invisible. False sends
		// processCellValue on to write text.
		String dataFormat = null;
		boolean valueSet = false;
		boolean percentInd = false;
		String suffix = "";
		boolean hasSuperscript = false;
		
		Color textColor = item.getTextColor();
		Color fillColor = item.getBackGroundColor();
		// Text in the same color as its background, or in a zero-size font, is treated as hidden,
		// and the cell is left empty.
		if (textColor.equals(fillColor)) {
			return true;
		}
		
        AttributedCharacterIterator iter = item.getContents();
		if ( iter != null)
		{
			iter.first();
			Font font = (Font)iter.getAttribute(TextAttribute.FONT);
			if ((font != null) && (font.getSize2D() == 0.0f)) {
				return true;
			}
			
		    // Super- and subscripts count only when footnotes are included, and only the first and
		    // last characters are checked.
		    Integer superscript = (Integer)iter.getAttribute(TextAttribute.SUPERSCRIPT);
			boolean isSuperscript_super = superscript != null && superscript.equals(TextAttribute.SUPERSCRIPT_SUPER) && mIncludeFootnoteAndCaption;
			boolean isSuperscript_sub = superscript != null && superscript.equals(TextAttribute.SUPERSCRIPT_SUB) && mIncludeFootnoteAndCaption;
			boolean firstSuperscript = (isSuperscript_super || isSuperscript_sub);
			HSSFFont wbFont = acquireWBFont(font,textColor,firstSuperscript);
			// The bag font comes from the first character, so processCellValue will not choose
			// another one.
			bag.setFontId((short) wbFont.getIndex());
			if ( iter.last() != AttributedCharacterIterator.DONE)
			{
			    Integer superscriptLast = (Integer)iter.getAttribute(TextAttribute.SUPERSCRIPT);
				boolean isSuperscript_super_Last = superscriptLast != null && superscriptLast.equals(TextAttribute.SUPERSCRIPT_SUPER) && mIncludeFootnoteAndCaption;
				boolean isSuperscript_sub_Last = superscriptLast != null && superscriptLast.equals(TextAttribute.SUPERSCRIPT_SUB) && mIncludeFootnoteAndCaption;
				hasSuperscript = firstSuperscript | (isSuperscript_super_Last || isSuperscript_sub_Last);
			}
		}
		
		FormatSpecification format2 = item.getFormat();
		if (item.isNumeric() && (format2 != null)) {
			// Dates get the text format "@" and then leave through the NumberFormatException path
			// below, so the caller writes them as text.
			if ( item.isDate()) {
				dataFormat = "@";
			} else {
				// If decoding cannot work, exit out of this method as it is not formatted
				//
				double val = item.getContentsAsNumber();
				// NaN cannot take a number format, so the caller writes the item as text.
				if ( Double.isNaN(val)) {
					return false;
				}
					
				Attribute sfx = format2.getAttribute("suffix");
				suffix = ( sfx != null ? sfx.toString() : "");
				percentInd = suffix.equals("%");
				if (hasSuperscript && !mIncludeFootnoteAndCaption && (suffix.length() > 0)) {
					int index = value.lastIndexOf(suffix);
					if ( index > -1)  {
						value = value.substring(0,index);
					}
				}
				// buildDataFormat strips the prefix and suffix from this holder's text while it
				// builds the format.
				StringRet ret = new StringRet();
				ret.mStrValue = value;
				dataFormat = buildDataFormat(format2, val, ret);
			}
		} 
		try
		{
			// With footnote markers included, the cell must stay rich text, so no number is
			// written.
			if (hasSuperscript && mIncludeFootnoteAndCaption)
				return false;
			// The format id goes into the bag; the caller builds the cell style from the same bag
			// afterwards.
			if (( ! item.isDate()) && ( dataFormat != null))
			{
				bag.setDataFormatId(format.getFormat(dataFormat));
			}
			// Dates and non-numeric items leave through the catch, with the cell unwritten.
			if (item.isDate() || (!item.isNumeric()))
			{
				throw new NumberFormatException();
			}
			double cellVal = item.getContentsAsNumber();
			// A "%" suffix means the shown value is already multiplied by 100, and Excel's percent
			// format multiplies again, so 45 is stored as 0.45 to display 45%.
			if ( percentInd)
				cellVal /= 100;
			cell.setCellValue(cellVal);
			valueSet = true;
		}
		// This one is not a number or a date, so treat value as simple string
		catch (NumberFormatException e) {
			//Nothing to do -- data format remains default
		}
		return valueSet && ( ! (hasSuperscript && mIncludeFootnoteAndCaption));
	}


	/**
	 * Build up a data format for the value being displayed
	 * 
	 * @param formatSpec - Format specification for value
	 * @param value - The value for which we are a creating a format
	 * @param sRet - holds the displayed string, stripped of prefix and suffix
	 * @return
	 */
	private String buildDataFormat(FormatSpecification formatSpec, double value, StringRet sRet)
    {
		
        // Turns the visualization's number format attributes into an Excel format code: digit
        // placeholders for integer and fraction digits, optional grouping, scientific form,
        // negatives in parentheses, and the prefix and suffix placed in each section.
        double X;
        int minFD, maxFD, minID, msd;
        boolean neg = false;
        
		Attribute mins = formatSpec.getAttribute("minimumFractionDigits");
		minFD = (int)(mins != null ? mins.asDouble().doubleValue() : 0.0D);
		Attribute maxs = formatSpec.getAttribute("maximumFractionDigits");
		maxFD = (int)(maxs != null ? maxs.asDouble().doubleValue() : 0.0D);
		Attribute minIds = formatSpec.getAttribute("minimumIntegerDigits");
		minID = (int)(minIds != null ? minIds.asDouble().doubleValue() : 0.0D);
		Attribute negs = formatSpec.getAttribute("negativesInParentheses");
		neg = (negs != null) && negs.asBoolean().booleanValue();
		Attribute msds = formatSpec.getAttribute("useGrouping");
		msd = (msds != null) && msds.asBoolean().booleanValue() ? 1 : 0;
		Attribute prefix = formatSpec.getAttribute("prefix");
		String prefixStr = prefix != null ? prefix.toString() : "";
		Attribute suffix = formatSpec.getAttribute("suffix");
		String suffixStr = suffix != null ? suffix.toString(): "";
		
        X = value;
        // At least one integer zero is forced when neither minimum is set, so 0.5 with one
        // optional fraction digit shows as "0.5".
        if(minID == 0 && minFD == 0)
            minID++;
        Attribute sciInd = formatSpec.getAttribute("scientific");
        // Scientific form is allowed only for "whenNeeded" with grouping off. It is then used for
        // nonzero magnitudes below 0.000001 or for values above 999999. Example: 2500000 with two
        // fraction digits gives "0.00E+00".
        int sciWhenNeeded = sciInd != null && sciInd.toString().equals("whenNeeded") && msd == 0 ? 1 : 0;
        int enot = sciWhenNeeded;
        if(enot != 0)
        {
            enot = Math.abs(X) < 0.000001D && X != 0.0D ? 1 : 0;
            if(enot == 0 && sciWhenNeeded != 0)
                enot = X <= 999999D ? 0 : 1;
        }
        StringBuffer sb = new StringBuffer();
        if(enot != 0)
        {
            sb.append("0.");
            for(int a = 0; a < maxFD; a++)
                sb.append("0");

            sb.append("E+00");
        } else
        {
            sb.append("#");
            if(msd != 0)
                sb.append(",");
            // The integer part is "#" followed by three places, each "0" where the minimum integer
            // digits require one. Example: minID 2 with grouping gives "#,#00".
            for ( int a = 0; a < 3; a++) {
                if (minID >= (3 - a))
                    sb.append("0");
                else
                    sb.append("#");
            }

            // Fraction places are "0" up to minFD and "#" up to maxFD; for example, min 1 and max
            // 3 give ".0##".
            if(maxFD > 0)
            {
                sb.append(".");
                for(int a = 0; a < maxFD; a++)
                {
                    if(a < minFD)
                        sb.append("0");
                    else
                        sb.append("#");
                }

            }
        }
        // Negatives in parentheses repeat the pattern as a second section: "#,##0" becomes
        // "#,##0_);(#,##0)", where "_)" pads positives by the width of a parenthesis.
        if(neg)
        {
            String z = sb.toString();
            sb.append("_);(").append(z).append(")");
        }
        
        // PREFIX HANDLING
        if(prefixStr.length() > 0) {
			// The shown text loses as many leading characters as the prefix has. The prefix goes
			// at the very start and, in two-section formats, right after "_);" so both sections
			// show it.
			sRet.mStrValue = sRet.mStrValue.substring(prefixStr.length(), sRet.mStrValue.length());
			String test = "_);";
        	int idx = sb.indexOf(test);
        	if ( idx > -1)
        		sb.insert(idx + test.length(), prefixStr);
			sb.insert(0, prefixStr);		
        }
        // SUFFIX HANDLING
        if(suffixStr.length() > 0 && (mIncludeFootnoteAndCaption || suffixStr.equals("%"))) {
        	// A suffix is used when footnotes are included or when it is "%". In two-section
        	// formats it goes before "_);" and before the closing ")", so "0_);(0)" with "%"
        	// becomes "0%_);(0%)".
        	sRet.mStrValue = sRet.mStrValue.substring(0, (sRet.mStrValue.length() - suffixStr.length()));
        	String test = "_);";
        	int idx = sb.indexOf(test);
        	if ( idx > -1) {
        		sb.insert(idx, suffixStr);
            	sb.insert(sb.length() - 1, suffixStr);
        	}
        	else
      			sb.append(suffixStr);
        } 
        return sb.toString();
    }

	/**
	 * Mutable holder through which buildDataFormat hands back the shown text alongside the format
	 * string.
	 */
	class StringRet {
		String mStrValue;
	}
	/**
	 * Set the border around the item 
	 * 
	 * @param bag
	 * @param gridCellsSpanned
	 * @param topBorders
	 * @param bottomBorders
	 * @param leftBorders
	 * @param rightBorders
	 */
	private void setCellBorders(StyleBag bag, Rectangle gridCellsSpanned, Map<Integer, Vector<BorderInfo>> topBorders, Map<Integer, Vector<BorderInfo>> bottomBorders, Map<Integer, Vector<BorderInfo>> leftBorders, Map<Integer, Vector<BorderInfo>> rightBorders) {
		
		// Resolve style and color for each side; transparent borders are dropped
		//
		BorderInfo borderInfo = getTopBorderInfo(topBorders, gridCellsSpanned);
		// Each side takes the first matching border from that side's map. No border means black
		// with style -1; -1 and fully transparent colors both become NONE, and the color index is
		// still recorded for NONE sides.
		Color color = getBorderColor(borderInfo, TOP);
		
		if ( color == null) {
			color = Color.black;
		}
		
		boolean clear = (color.getAlpha() == 0);
		short delta = 	getBorderStyle(borderInfo, TOP);
		if ( (delta == (short)-1) || clear) {
			delta = BorderStyle.NONE.getCode();
		}			
		bag.setBorderTop(delta);
		bag.setBorderColorTop(acquireColor(color));
		
		borderInfo = getBottomBorderInfo(bottomBorders, gridCellsSpanned);
		color = getBorderColor(borderInfo, BOTTOM);
		if ( color == null) {
			color = Color.black;
		}
		clear = (color.getAlpha() == 0);   
		delta = 	getBorderStyle(borderInfo, BOTTOM);
		if ( (delta == (short)-1) || clear) {
			delta = BorderStyle.NONE.getCode();
		}			
		bag.setBorderBottom(delta);
		bag.setBorderColorBottom(acquireColor(color));
		
		borderInfo = getLeftBorderInfo(leftBorders, gridCellsSpanned);
		color = getBorderColor(borderInfo, LEFT);
		if ( color == null) {
			color = Color.black;
		}
		clear = (color.getAlpha() == 0);   
		delta = 	getBorderStyle(borderInfo, LEFT);
		if ( (delta == (short)-1) || clear) {
			delta = BorderStyle.NONE.getCode();
		}			
		bag.setBorderLeft(delta);
		bag.setBorderColorLeft(acquireColor(color));

		borderInfo = getRightBorderInfo(rightBorders, gridCellsSpanned);
		color = getBorderColor(borderInfo, RIGHT);
		if ( color == null) {
			color = Color.black;
		}
		clear = (color.getAlpha() == 0);   
		delta = 	getBorderStyle(borderInfo, RIGHT);
		if ( (delta == (short)-1) || clear) {
			delta = BorderStyle.NONE.getCode();
		}			
		bag.setBorderRight(delta);
		bag.setBorderColorRight(acquireColor(color));
	}
	

	/**
	 * Find the top border it any
	 * 
	 * @param topBorders
	 * @param gridCellsSpanned
	 * @return
	 */
	private BorderInfo getTopBorderInfo(Map<Integer, Vector<BorderInfo>> topBorders, Rectangle gridCellsSpanned) {
		
		// Candidates are the borders whose own top row is the item's y, which includes the item
		// itself. LINE items are searched before all others, and the first one whose horizontal
		// extent covers the item's full width wins. Example: an item at x 2, width 2 is covered by
		// a border at x 0, width 5.
		Integer target = gridCellsSpanned.y; 
		Vector<BorderInfo> allBorders = topBorders.get(target);
		
		if (allBorders != null) {
			// Walk the borders twice:
			// the first pass looks at LINE items only, the second at all others
			for ( int flag = 0; flag < 2; flag++) {
				boolean searchLine = (flag == 0);

				for ( BorderInfo border :  allBorders) {
					if ( (searchLine && border.getType() != TableItemType.LINE) || (!searchLine && border.getType() == TableItemType.LINE)) {
						continue;
					} 
					
					Rectangle spanned = border.getCellsSpanned();
					if ( spanned.width > 0) {
						if (( gridCellsSpanned.x >= spanned.x) &&
							(( gridCellsSpanned.x + gridCellsSpanned.width ) <= (spanned.x + spanned.width))) {
							return border;	
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Find the bottom border if any
	 * 
	 * @param bottomBorders
	 * @param gridCellsSpanned
	 * @return
	 */
	private BorderInfo getBottomBorderInfo(Map<Integer, Vector<BorderInfo>> bottomBorders, Rectangle gridCellsSpanned) {
		// For top / bottom -- compare X values 
		
		Integer target = gridCellsSpanned.y + gridCellsSpanned.height; 
		// Keyed by the bottom grid line y + height, with the same two passes and horizontal
		// coverage test as for the top side.
		Vector<BorderInfo> allBorders = bottomBorders.get(target);
		if (allBorders != null) {
			
			// Walk the borders twice:
			// the first pass looks at LINE items only, the second at all others
			for ( int flag = 0; flag < 2; flag++) {
				boolean searchLine = (flag == 0);

				for ( BorderInfo border :  allBorders) {
					if ( (searchLine && border.getType() != TableItemType.LINE) || (!searchLine && border.getType() == TableItemType.LINE)) {
						continue;
					} 
					
					Rectangle spanned = border.getCellsSpanned();
					if ( spanned.width > 0) {
						if (( gridCellsSpanned.x >= spanned.x) &&
							(( gridCellsSpanned.x + gridCellsSpanned.width ) <= (spanned.x + spanned.width))) {
							return border;	
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Find the left border if any
	 * 
	 * @param leftBorders
	 * @param gridCellsSpanned
	 * @return
	 */
	private BorderInfo getLeftBorderInfo(Map<Integer, Vector<BorderInfo>> leftBorders, Rectangle gridCellsSpanned) {
		// For left borders, compare the Y values  
		
		Integer target = gridCellsSpanned.x; 
		// Keyed by the left grid line x. Candidates need a nonzero height and must cover the
		// item's rows from y to y + height, so horizontal lines never match here.
		Vector<BorderInfo> allBorders = leftBorders.get(target);

		if (allBorders != null) {
			// Walk the borders twice:
			// the first pass looks at LINE items only, the second at all others
			boolean searchLine = true;
			for ( int flag = 0; flag < 2; flag++) {
				searchLine = (flag == 0);

				for ( BorderInfo border :  allBorders) {
					if ( (searchLine && border.getType() != TableItemType.LINE) || (!searchLine && border.getType() == TableItemType.LINE)) {
						continue;
					} 
					
					Rectangle spanned = border.getCellsSpanned();
					if ( spanned.height > 0) {
						if (( gridCellsSpanned.y >= spanned.y) &&
							(( gridCellsSpanned.y + gridCellsSpanned.height) <= (spanned.y + spanned.height))) {
							return border;	
						}
					}
				}
			}
		}
		
		return null;
	}

	/**
	 * Find the right border it any
	 * 
	 * @param rightBorders
	 * @param gridCellsSpanned
	 * @return
	 */
	private BorderInfo getRightBorderInfo(Map<Integer, Vector<BorderInfo>> rightBorders, Rectangle gridCellsSpanned) {
		// For right borders, compare the Y values  
		
		Integer target = gridCellsSpanned.x + gridCellsSpanned.width; 
		// Keyed by the right grid line x + width, with the same vertical coverage test as for the
		// left side.
		Vector<BorderInfo> allBorders = rightBorders.get(target);

		if (allBorders != null) {
			// Walk the borders twice:
			// the first pass looks at LINE items only, the second at all others
			boolean searchLine = true;
			for ( int flag = 0; flag < 2; flag++) {
				searchLine = (flag == 0);

				for ( BorderInfo border :  allBorders) {
					if ( (searchLine && border.getType() != TableItemType.LINE) || (!searchLine && border.getType() == TableItemType.LINE)) {
						continue;
					} 
					
					Rectangle spanned = border.getCellsSpanned();
					if ( spanned.height > 0) {
						if (( gridCellsSpanned.y >= spanned.y) &&
							(( gridCellsSpanned.y + gridCellsSpanned.height) <= (spanned.y + spanned.height))) {
							return border;	
						}
					}
				}
			}
		}
		return null;
	}

	
	/**
	 * Index the borders by the grid line each side lies on
	 * 
	 * @param topBorders
	 * @param bottomBorders
	 * @param leftBorders
	 * @param rightBorders
	 * @param allTheBorders
	 */
	private void fillInBorderMaps(Map<Integer, Vector<BorderInfo>> topBorders, Map<Integer, Vector<BorderInfo>> bottomBorders, Map<Integer, Vector<BorderInfo>> leftBorders, Map<Integer, Vector<BorderInfo>> rightBorders, Vector<BorderInfo> allTheBorders ) {

		// Each border is filed under four grid lines: its top y, bottom y + height, left x and
		// right x + width. Example: x 1, y 2, width 3, height 1 goes under top 2, bottom 3, left 1
		// and right 4. A zero-height line shares its top and bottom key.
		Vector<BorderInfo> topVec = null;
		Vector<BorderInfo> bottomVec = null;
		Vector<BorderInfo> leftVec = null;
		Vector<BorderInfo> rightVec = null;
		
		for ( BorderInfo border :  allTheBorders) {
			Rectangle spanned = border.getCellsSpanned();
			
			topVec = topBorders.get(spanned.y);
			bottomVec = bottomBorders.get(spanned.y + spanned.height);
			leftVec = leftBorders.get(spanned.x);
			rightVec = rightBorders.get(spanned.x + spanned.width);
			
			if ( topVec == null) {
				topVec = new Vector<BorderInfo>();
				topBorders.put(spanned.y, topVec);
			}
			
			if ( bottomVec == null) {
				bottomVec = new Vector<BorderInfo>();
				bottomBorders.put(spanned.y + spanned.height, bottomVec);
			}	
			
			if ( leftVec == null) {
				leftVec = new Vector<BorderInfo>();
				leftBorders.put(spanned.x, leftVec);
			}
			
			if ( rightVec == null) {
				rightVec = new Vector<BorderInfo>();
				rightBorders.put(spanned.x + spanned.width, rightVec);
			}
			
			topVec.add(border);
			bottomVec.add(border);
			leftVec.add(border);
			rightVec.add(border);
		}
	}
	
	/**
	 * Fill in empty cells to make things look a bit better
	 * 
	 * @param cells
	 * @param topBorders
	 * @param bottomBorders
	 * @param leftBorders
	 * @param rightBorders
	 * @param bounds
	 */
	private void padCells(HSSFCell[][] cells, Map<Integer, Vector<BorderInfo>> topBorders, Map<Integer, Vector<BorderInfo>> bottomBorders, Map<Integer, Vector<BorderInfo>> leftBorders,
				Map<Integer, Vector<BorderInfo>> rightBorders, Rectangle bounds, short defaultFontId) {
		// Gives each grid position inside bounds a one-by-one style made from the borders on its
		// edges and the default font, so gaps between items still show the table's lines. Columns
		// from 256 on are skipped, and any exception is printed, leaving the rest unstyled.
		try { 
			StyleBag bag		= new StyleBag();
			
			// Fill out in a rectangle
			//			
			for ( int row = 0; row < bounds.height; row++) {
				for ( int col = 0; col < bounds.width; col++) {
					Rectangle gridCellsSpanned = new Rectangle( bounds.x + col, bounds.y + row, 1, 1);
					bag.clear();
					
					// Add in whatever formatting used -- this should clear up any NONE border issues
					setCellBorders(bag, gridCellsSpanned, topBorders, bottomBorders, leftBorders, rightBorders);
					bag.setFontId(defaultFontId);
					
					// Apply the style -- careful to insure it is not over the limit
					
					if ( (mInitialStartingCol + gridCellsSpanned.x) < 256)
						cells[gridCellsSpanned.y][mInitialStartingCol + gridCellsSpanned.x].setCellStyle(getCellStyle(bag));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	/**
	 * Export 	LTTable items
	 * 
	 * @param spssExportable
	 * @param options
	 */
	private void exportLtTable(ISpssExportable spssExportable, DocumentExportOptions options) {
		
		// Light tables need a LightTableItem, options and a pivot table; when any of them is
		// missing, the item is traced and skipped.
		if( ! (spssExportable instanceof LightTableItem)){			
			TraceSettings.trace1("Bad object type in ExcelExporter.exportLtTable()", Integer.MAX_VALUE);
			return;
		}
		
		if(options == null) {
			TraceSettings.trace1("Null Options in ExcelExporter.exportLtTable()", Integer.MAX_VALUE);
			return;
		}
		LightTableItem ltItem = (LightTableItem)spssExportable;
		LightPivotTable pivotTable = ltItem.getLightPivotTable();
		if ( pivotTable == null) {
			TraceSettings.trace1("Null LightPivotTable in ExcelExporter.exportLtTable()", Integer.MAX_VALUE);
			return;
		}
		
		// Layer data is rebuilt for each table that has layers, for use by the layer label writer.
		boolean multiLayers = (pivotTable.getLayerCount() > 1);
		boolean bExportAllLayers = spssExportable.isExportAllLayers();
		if(pivotTable.getLayerCount() > 0) {
			mLayerControlData = new LtLayerControlData(pivotTable);
		}
		if  (multiLayers && options.isExportAllLayers(bExportAllLayers) ) {
			
			
			// Each layer is written below the previous one by switching the pivot table's current
			// layer, and the original layer is restored afterwards.
			int currentIndex = pivotTable.getCurrentLayerIndex();
			for(int i = 0; i < pivotTable.getLayerCount(); i++) {
				pivotTable.setCurrentLayerIndex(i);		
				makeLightTable(spssExportable, pivotTable);
			}
			
			// Return to original layer
			pivotTable.setCurrentLayerIndex(currentIndex);
			
		} else {
			makeLightTable(spssExportable, pivotTable);
		}
	}
	
	/**
	 * Create the rows and cells for a light table and fill them in
	 * 
	 * @param spssExportable
	 * @param pivotTable
	 */
	private void makeLightTable(ISpssExportable spssExportable, LightPivotTable pivotTable) {
		// Sizes and creates the sheet rows and cells for one layer of a light table, fills them
		// with the whole table or the selected range, and moves the starting row past the result.
		boolean partial = false;
		
		// Handle any selection
		Rectangle2D selectBounds = null;
		int[] colWidths;
		int[] rowHeights;
		
		// Only the first rectangle of the first selection area is used, and the widths and heights
		// become those of that partial range.
		ArrayList selectedCells = spssExportable.getSelectedCells();
		if( selectedCells != null && selectedCells.size() > 0) {

			ArrayList area = (ArrayList)selectedCells.get(0); 
			selectBounds = (Rectangle2D)area.get(0); 
			
			colWidths = pivotTable.getPartialColWidths(selectBounds.getBounds());
			rowHeights = pivotTable.getPartialRowHeights(selectBounds.getBounds());
			
			partial = true;
		}else{
			// The table measurer stores the full extent of the table
			colWidths 	= pivotTable.getTableMeasurer().getColumnWidths();
			rowHeights	= pivotTable.getTableMeasurer().getRowHeights();
		}
				
		// More than 256 columns from the starting column: the warning is recorded and the table is
		// skipped.
		if (( mInitialStartingCol + colWidths.length ) > 256) {
			mWarnings.add( new ExportOutputResultWarningItem(mProcedureName, mLabel, (short) -1));
			return;
		}
		
		// Move to a new sheet if the table does not fit on this one
		if (( rowHeights.length <= 65536) && ((mInitialStartingRow + rowHeights.length + 1) > 65536)) 
			mExcelSheet = startNewSheet(true);
		
		// Stop if the thread was interrupted
		if( Thread.currentThread().isInterrupted())
			return;				
		
		// *** For each new sheet, create the rows 
		// * 
		int currentRow = mInitialStartingRow;
		int endRow =  mInitialStartingRow + rowHeights.length;
		HSSFRow[] rows  = new HSSFRow[endRow - currentRow];
		
		int numColums = colWidths.length;
		
		// With a layer label shown and a table narrower than two columns, two cell columns are
		// created, since the layer label writer can use column 1 as well as column 0. This applies
		// only when writing from column A.
		if (pivotTable.isLayerLabelShowing() && (mInitialStartingCol == 0) && ( numColums < 2)) 
			numColums = 2;
		
		// Here cells is indexed by table row and table column, and sheet columns add
		// mInitialStartingCol when cells are created.
		HSSFCell[][] cells = new HSSFCell[rowHeights.length][numColums];  

		int numSheets = 0;
		int cellsOnFirstSheet = (65536 - mInitialStartingRow);
		int numRows = endRow - mInitialStartingRow;
		
		// Same overflow sheet count as createExcelTable: whole sheets plus one for any remainder.
		if (numRows > cellsOnFirstSheet ) { 
			numSheets = (numRows - cellsOnFirstSheet) / 65536;
			if ( (numRows - cellsOnFirstSheet) % 65536 > 0) 
				numSheets ++;
		} 
		// Stored in a field because writeHeader merges through addMergedRegion, which picks its
		// sheet from this array.
		mSheetsInUse = new HSSFSheet[numSheets + 1];
		mSheetsInUse[0] = mExcelSheet;

		// create additional sheets
		for ( int i = 1; i < numSheets + 1; i++) {
			mSheetsInUse[i] = startNewSheet(false);
		}
		
		int row 	= mInitialStartingRow;
		int rowCount = 0;
		
		// Create Rows and Cells for the table
		//
		while ( row < endRow) {
			int targSheet = row / 65536;
			int sheetRow = row % 65536;
			if ( (targSheet == 0) && (sheetRow <= mSheetsInUse[0].getLastRowNum()))
			{
				//
				// At the beginning of export first sheet usually has just a couple of rows in it which
				// causes getRow() method to complain about requested row out of the range
				//
				if ( mSheetsInUse[targSheet].getRow(sheetRow) != null)
				{
					rows[rowCount] = mSheetsInUse[targSheet].getRow(sheetRow);
					rows[rowCount].setHeight(mSheetsInUse[targSheet].getRow(sheetRow).getHeight());
				}
				else
					rows[rowCount] = mSheetsInUse[targSheet].createRow(sheetRow);
			} 
			else
				rows[rowCount] = mSheetsInUse[targSheet].createRow(sheetRow);
				
			// Default is a wee bit small. 
			int val = Math.round(FontUtil.physicalToLogicalSize(rowHeights[rowCount]));	

			// Compensate for fonts that just a bit too big... it does happen
			if ( val > 22)
				val *= 1.08;
			
			// Compensate for fonts that just a bit too big... it does happen
			if ( val > 36)
				val  *= 1.1;
			
			rows[rowCount].setHeightInPoints(val); 
			// Only the table's own columns get cells, starting at the starting column.
			for ( short colNum = 0; colNum < numColums; colNum++) {
				int sheetCol = colNum + mInitialStartingCol;
				if ( rows[rowCount].getCell((short)sheetCol) == null) {
					cells[rowCount][colNum] = rows[rowCount].createCell((short)sheetCol);
				} else {
					cells[rowCount][colNum] = rows[rowCount].getCell((short)sheetCol);
				}
			}
			row++;
			rowCount++;
		}

		// Create an extra cell past the last column in the first row
		rows[0].createCell((short)(mInitialStartingCol + colWidths.length));
		
		// Set the column widths
		//
		for ( short colNum = 0; colNum < colWidths.length; colNum++) {
			
			// Convert to Excel width units (1/256 of a character)
			short alpha = (short) (int)(FontUtil.physicalToLogicalSize(colWidths[colNum]) / mDefaultCharWidth * 256.0 * 1.135);
			short delta = (short) mSheetsInUse[0].getColumnWidth((short)(mInitialStartingCol + colNum));
			if ( delta == mSheetsInUse[0].getDefaultColumnWidth()) {
				for ( HSSFSheet targetSheet : mSheetsInUse) {
					targetSheet.setColumnWidth((short)(mInitialStartingCol + colNum), alpha);
				}				
			} else if ( alpha > delta ) {
				for ( HSSFSheet targetSheet : mSheetsInUse) {
					targetSheet.setColumnWidth((short)(mInitialStartingCol + colNum), alpha);
				}				
			}				
		}
		
		// Stop if the thread was interrupted
		if( Thread.currentThread().isInterrupted())
			return;		
		
		// Full tables are written area by area, while selections go cell by cell through the pivot
		// table's range lookup.
		if(!partial)
			createLightTable(pivotTable, cells);
		else
			createLightSubtable(pivotTable, cells, rowHeights, colWidths, selectBounds);
		
		
		// Advance the starting row past the table
		if ( rowHeights.length > 65536 )
			mInitialStartingRow  = ((mInitialStartingRow + rowHeights.length) % 65536 ) + 1;
		else
			mInitialStartingRow += rowHeights.length + 1;
		
		
	}
	

	
	/**
	 * Export all items in table 
	 *
	 * @param pivotTable
	 * @param cells
	 */
	private void createLightTable(LightPivotTable pivotTable, HSSFCell[][] cells) {
		
		// Writes areas top to bottom, with row counting table rows: title, layer labels, the
		// corner with column headers beside it, row headers with data beside them, then caption
		// and footnotes. The cells grid must match the full table measurer.
		int row 		= 0;
		int col 		= 0;
		int initYOff 	= mInitialStartingRow;
		short  initXOff  = mInitialStartingCol;
		
		int tableWidth = pivotTable.getTableMeasurer().getColumnWidths().length;

		if(pivotTable.isTitleShowing()) 
		{
			// All title columns are styled first so the merged region has borders along its full
			// width; the text then goes into the first cell.
			setMergedOuterItemFormat(pivotTable, cells, row, col, tableWidth , 1, pivotTable.getTitleFormat(), 1, pivotTable.getTitleFont());
			String title = pivotTable.getTitleCell().getCellText();
			boolean isFootnoteMarkerText = handleFootnoteMarkerCells(pivotTable, row, col, pivotTable.getTitleCell(), pivotTable.getTitleFormat(), pivotTable.getTitleFontProvider(), cells);
			// Text with footnote markers has already been written as rich text by the marker
			// helper, so plain text is written only without markers.
			if (! isFootnoteMarkerText)
				setPlainTextCell(cells[row][col],title);
			
			Font font = pivotTable.getTitleFont();
			
        	StyleBag bag = new StyleBag();
	    	fillInStyleBag(bag, pivotTable.getTitleCell(), font, pivotTable.getTitleFormat(),false,false);
        	cells[row][col].setCellStyle(getCellStyle(bag));
			
			mergeCells(mExcelSheet, new CellRangeAddress(row + initYOff, row + initYOff, (col + initXOff), (col + initXOff + tableWidth - 1)));
			row++;
		}
		
		//Layer label outputting here.
		if(pivotTable.isLayerLabelShowing())
		{
			writeLayerLabelArea(pivotTable, cells, row, col);
			// Layer labels take as many rows as the pivot table reports for them.
			row += pivotTable.getlayerLabelRowCount();
		}
		
		// corner cell
		CornerCell cornerCell = pivotTable.getCurrentLayer().getCornerCell();
		Dimension cornerDim = cornerCell.getCornerCellDimension();
		writeCornerArea(pivotTable, cells, row, col);
		
		// The corner area is merged only when it has both width and height; its content sits in
		// its top-left cell.
		if ( cornerDim.width > 0 && cornerDim.height > 0) {
			// Merge the cell area
			mergeCells(mExcelSheet, new CellRangeAddress(row + initYOff, 
					row + initYOff + cornerDim.height - 1, 
					(col + initXOff),  
					(col + initXOff + cornerDim.width - 1)));
		}
		
		ColumnHeader columnHeader = pivotTable.getCurrentLayer().getColumnHeader();
		Dimension columnHeaderDim = columnHeader.getColumnHeaderDimension();
			
		HeaderCellData[][] colCellData = columnHeader.getColumnHeaderData();
		
		// Column headers start right of the corner width, and the rows below them start after the
		// column header height.
		writeHeader(pivotTable, row, col + cornerDim.width, colCellData, cells, pivotTable.getColumnHeaderFormat(), columnHeader);
		
		row = row + columnHeaderDim.height;
		// Stop if the thread was interrupted
		if( Thread.currentThread().isInterrupted())
			return;
			
		RowHeader rowHeader = pivotTable.getCurrentLayer().getRowHeader();
		Dimension rowHeaderDim = rowHeader.getRowHeaderDimension();
		HeaderCellData[][] rowCellData = rowHeader.getRowHeaderData();

		// Line up the categories		
		writeHeader(pivotTable, row, col, rowCellData, cells, pivotTable.getRowHeaderFormat(), rowHeader);
		// Stop if the thread was interrupted
		if( Thread.currentThread().isInterrupted())
			return;	
			
		DataCells dataCells = pivotTable.getCurrentLayer().getDataCells();
		// Data cells start on the first row-header row, right of the corner width, so each data
		// row lines up with its row heading.
		writeData(pivotTable, row, col + cornerDim.width, dataCells, cells);
		
		row = row + rowHeaderDim.height;
		
		// Stop if the thread was interrupted
		if( Thread.currentThread().isInterrupted())
			return;	
		
		// Caption and footnotes are written only when footnotes and captions are included.
		if (mIncludeFootnoteAndCaption) {
			if(pivotTable.isCaptionShowing()) 
			{
				setMergedOuterItemFormat(pivotTable, cells, row, col, tableWidth , 1, pivotTable.getCaptionFormat(), 2, pivotTable.getCaptionFont());
				String caption = pivotTable.getCaptionCell().getCellText();
				boolean isFootnoteMarkerCell = handleFootnoteMarkerCells(pivotTable, row, col, pivotTable.getCaptionCell(), pivotTable.getCaptionFormat(), pivotTable.getCaptionFontProvider(), cells);
				if (! isFootnoteMarkerCell)
					setPlainTextCell(cells[row][col], caption);
				
				Font font = pivotTable.getCaptionFont();
				
	        	StyleBag bag = new StyleBag();
		    	fillInStyleBag(bag, pivotTable.getCaptionCell(), font, pivotTable.getCaptionFormat(),false,false);
	        	cells[row][col].setCellStyle(getCellStyle(bag));
				
				mergeCells(mExcelSheet, new CellRangeAddress(row + initYOff, row + initYOff, (col + initXOff), (col + initXOff + tableWidth - 1)));
				row++;
			}
			
        	StyleBag bag = new StyleBag();
            AreaData footnoteFormat = pivotTable.getFootnoteFormat();
			// Each footnote gets one merged full-width row holding its marker, a period and its
			// text, using the footnote's own font when it has one.
			for(Footnote footnote : pivotTable.getFootnoteHandler().getOrderedFootnotes())
			{
				setMergedOuterItemFormat(pivotTable, cells, row, col, tableWidth , 1, footnoteFormat, 3, pivotTable.getFooterFont());
				String footText = footnote.getText();
				footText = footnote.getMarker() + ". " + footText ;
				setPlainTextCell(cells[row][col], footText);
				Font cellFont = pivotTable.getFooterFont();
				if (footnote.getCellFont() != null)
				{
					cellFont = footnote.getCellFont();
				}
		    	fillInStyleBag(bag, footnote.getCellData(), cellFont, pivotTable.getFootnoteFormat(),false,false);
	        	cells[row][col].setCellStyle(getCellStyle(bag));		
				mergeCells(mExcelSheet, new CellRangeAddress(row + initYOff, row + initYOff, (col + initXOff), (col + initXOff + tableWidth - 1)));
				row++;
			}
		}

	}

	/**
	 * create a subtable from the selected range
	 * 
	 * @param pivotTable
	 * @param cells
	 * @param rowHeights
	 * @param colWidths
	 * @param selectBounds
	 */
	private void createLightSubtable(LightPivotTable pivotTable, HSSFCell[][] cells,int[] rowHeights, int[] colWidths, Rectangle2D selectBounds) { 
		
		// Footnotes and captions are forced on while a selection is written, and the original
		// setting is restored at the end.
		boolean origMode = mIncludeFootnoteAndCaption;
		if (!mIncludeFootnoteAndCaption)
			mIncludeFootnoteAndCaption = true;
		
		Rectangle rect = selectBounds.getBounds();
		ArrayList cellsFound =pivotTable.getRangeCells(rect);
		// The selection's top-left point becomes a table cell position. Each found cell goes to
		// grid offset r, c and is looked up at table position startRow + r, startCol + c for its
		// area and borders.
		Point p = new Point(rect.x, rect.y);
		Point cellLocation = pivotTable.getHitTester().getCellLocation(p);
		int startCol = cellLocation.x;
		int startRow = cellLocation.y;
        // For each row...
        for(int r=0; r<cellsFound.size(); r++)
        {		
            // For each cell in the row...
            ArrayList row = (ArrayList)cellsFound.get(r);
            for(int c=0; c<row.size(); c++)
            {
                CellData cell = (CellData)row.get(c);
                writeLtCell(pivotTable, cell, cells, r,c,startRow+r, startCol + c, rowHeights, colWidths);
            }
        }
        mIncludeFootnoteAndCaption = origMode;
	}
	
	
	/**
	 * Routes one selected cell by the area type the pivot table reports for its table position: 1
	 * title, 8 layer, 4 corner, 5 column header, 6 row header, 7 data, 2 caption, 3 footnote.
	 */
	private void writeLtCell(LightPivotTable pivotTable,
			CellData cell, HSSFCell[][] cells,int row, int col,int rRow,
			int rCol, int[] rowHeights, int[] colWidths) {

		int initYOff 	= mInitialStartingRow;
		short  initXOff  = mInitialStartingCol;
		
		int areaType = pivotTable.getCellAreaType(rRow,rCol);
		String text = "";
		if ( cell != null) 
			text = cell.getCellText();
		
		// Empty title, layer, caption and footnote positions are skipped; the corner, header and
		// data writers handle a null cell themselves.
		if(areaType == 1)
		{
			if(cell == null )
					return;
			writeLtTitleCell(pivotTable, cells, cell, row, col, rRow, rCol, colWidths);
		}
		else if(areaType == 8)
		{
			if(cell == null )
				return;
			
			// A layer cell is written as plain text, merged across the selection width and styled
			// with the caption format and font.
			setPlainTextCell(cells[row][col], text);
			mergeCells(mExcelSheet, new CellRangeAddress(row + initYOff, row + initYOff, (col + initXOff), (col + initXOff + colWidths.length - 1)));

			AreaData layerFormat = pivotTable.getCaptionFormat();
			setMergedOuterItemFormat(pivotTable, cells, row, col, rRow, rCol, colWidths.length , 1, layerFormat, 8, pivotTable.getCaptionFont());
		}
		else if (areaType == 4)
		{
			writeLtCornerCell(pivotTable, cells, cell, row, col, rRow, rCol);
		} 
		else if(areaType == 5)
		{
			writeLtColumnCell(pivotTable, cells, cell, row, col, rRow, rCol, rowHeights, colWidths);
		} 
		else if (areaType == 6)
		{
			writeLtRowCell(pivotTable, cells, cell, row, col, rRow, rCol, rowHeights, colWidths);
		}
		else if (areaType == 7)		
		{
			writeLtDataCell(pivotTable, cells, cell, row, col, rRow, rCol);
		}
		else if(areaType == 2)
		{
			if(cell == null )
				return;
			
			setMergedOuterItemFormat(pivotTable, cells, row, col, rRow, rCol, colWidths.length , 1, pivotTable.getCaptionFormat(), 2, pivotTable.getCaptionFont());
			boolean isFootnoteMarkerCell = handleFootnoteMarkerCells(pivotTable, row, col, rRow, rCol, cell, pivotTable.getCaptionFormat(), pivotTable.getCaptionFontProvider(), cells);
			if (! isFootnoteMarkerCell)
				setPlainTextCell(cells[row][col], text);
			mergeCells(mExcelSheet, new CellRangeAddress(row + initYOff, row + initYOff, (col + initXOff), (col + initXOff + colWidths.length - 1)));
		}
		else if (areaType == 3)
		{
			if(cell == null )
				return;
			AreaData footnoteFormat = pivotTable.getFootnoteFormat();
			setMergedOuterItemFormat(pivotTable, cells, row, col, rRow, rCol, colWidths.length , 1, footnoteFormat, 3, pivotTable.getFooterFont());
			setPlainTextCell(cells[row][col], text);
			mergeCells(mExcelSheet, new CellRangeAddress(row + initYOff, row + initYOff, (col + initXOff), (col + initXOff + colWidths.length - 1)));
		}

	}

	/**
	 * Styles the title across the whole selection width with title borders for its table position,
	 * writes the text unless markers made it rich text, and merges the row.
	 */
	private void writeLtTitleCell(LightPivotTable pivotTable, HSSFCell[][] cells,  CellData titleCell, int row, int col, int rRow, int rCol, int[] colWidths) {
		
		String title = "";
		if (titleCell != null) 
			title = titleCell.getCellText();
		
		int initYOff 	= mInitialStartingRow;
		short  initXOff  = mInitialStartingCol;

		// Main title cell 
		setMergedOuterItemFormat(pivotTable, cells, row, col, rRow, rCol, colWidths.length , 1, pivotTable.getTitleFormat(), 1, pivotTable.getTitleFont());
		if (titleCell != null) {
			boolean isFootnoteMarkerCell = handleFootnoteMarkerCells(pivotTable, row, col, rRow, rCol, titleCell, pivotTable.getTitleFormat(), pivotTable.getTitleFontProvider(), cells);
			if (! isFootnoteMarkerCell) {
				// It is a String
				setPlainTextCell(cells[row][col], title);        

			}  
        }	 

		// Merge the cell area
		mergeCells(mExcelSheet, new CellRangeAddress(row + initYOff, row + initYOff, (col + initXOff), (col + initXOff + colWidths.length - 1)));
	}
	
	/**
	 * Styles the whole corner area from the selected cell's table position and writes its text.
	 * The area is merged only when the cell is in the selection's first column.
	 */
	private void writeLtCornerCell(LightPivotTable pivotTable, HSSFCell[][] cells,
		CellData cornerCell, int row, int col, int rRow, int rCol) {
		
			int initYOff 	= mInitialStartingRow;
			short  initXOff  = mInitialStartingCol;
	
			CornerCell cornerArea = pivotTable.getCurrentLayer().getCornerCell();
			Dimension dim = cornerArea.getCornerCellDimension();
	        
			if(cornerCell != null){
				AreaData cornerFormat = pivotTable.getCornerFormat();	
				Font font = cornerArea.getAreaFont();
				setMergedOuterItemFormat(pivotTable, cells, row, col, rRow, rCol, dim.width, dim.height,  cornerFormat, 4,font );

				String text = cornerCell.getCellText();	
				boolean isFootnoteMarkerCell = handleFootnoteMarkerCells(pivotTable, row, col, rRow, rCol, cornerCell, pivotTable.getCornerFormat(), pivotTable.getCurrentLayer().getCornerCell(), cells);
				if (! isFootnoteMarkerCell) {
					setPlainTextCell(cells[row][col], text);	
				}
			}

			if ( col < 1) {
				// Merge the cell area if needed
				mergeCells(mExcelSheet, new CellRangeAddress(row + initYOff, 
						row + initYOff + dim.height - 1, 
						(col + initXOff),  
						(col + initXOff + dim.width - 1)));			
			}
	}

	private void writeLtColumnCell(LightPivotTable pivotTable, HSSFCell[][] cells,
		CellData viewCell, int row, int col, int rRow, int rCol, int[] rowHeights, int[] colWidths) {
		
			int initYOff 	= mInitialStartingRow;
			short  initXOff  = mInitialStartingCol;
			
			ColumnHeader colHeader = pivotTable.getCurrentLayer().getColumnHeader();
			int colSpan = 1;
			int rowSpan = 1;
			if(viewCell != null){
				String text = viewCell.getCellText();
				int maxHeights = rowHeights.length - row;
				// Spans are clipped to what the selection holds. Example: a header spanning 4
				// columns that starts at selection column 3 of 5 gets colSpan 2.
				rowSpan = ((HeaderCellData)viewCell).getRowSpan() > maxHeights ? maxHeights : (((HeaderCellData)viewCell).getRowSpan());
				int maxWidths = colWidths.length - col;
				colSpan = ((HeaderCellData)viewCell).getColumnSpan() > maxWidths ? maxWidths : (((HeaderCellData)viewCell).getColumnSpan());			
				setMergedOuterItemFormat(pivotTable, cells, row, col, rRow, rCol, colSpan, rowSpan, pivotTable.getColumnHeaderFormat(), 5, colHeader.getAreaFont());
				boolean isFootnoteMarkerCell = handleFootnoteMarkerCells(pivotTable, row, col, rRow, rCol, viewCell, pivotTable.getColumnHeaderFormat(),colHeader, cells);
				if (! isFootnoteMarkerCell) 
					setPlainTextCell(cells[row][col], text);
			}

			// Merging happens when either clipped span is over one; with no cell, both spans stay
			// 1 and nothing is merged.
			if ( ( ((viewCell != null) && rowSpan > 1) || (colSpan > 1))) {
				// Merge the cell area
				mergeCells(mExcelSheet, new CellRangeAddress(row + initYOff, 
						row + initYOff + rowSpan - 1, 
						(col + initXOff),  
						(col + initXOff + colSpan - 1)));
			}
	}
	
	/**
	 * Same clipping, styling and merging as column headers, but with the row header format, font
	 * and border rules.
	 */
	private void writeLtRowCell(LightPivotTable pivotTable, HSSFCell[][] cells,
		CellData viewCell, int row, int col, int rRow, int rCol, int[] rowHeights, int[] colWidths) {
		
			int initYOff 	= mInitialStartingRow;
			short  initXOff  = mInitialStartingCol;

			RowHeader rowHeader = pivotTable.getCurrentLayer().getRowHeader();
			int colSpan = 1;
			int rowSpan = 1;
			if(viewCell != null){
				String text = viewCell.getCellText();
				int maxHeights = rowHeights.length - row;
				rowSpan = ((HeaderCellData)viewCell).getRowSpan() > maxHeights ? maxHeights : (((HeaderCellData)viewCell).getRowSpan());
				int maxWidths = colWidths.length - col;
				colSpan = ((HeaderCellData)viewCell).getColumnSpan() > maxWidths ? maxWidths : (((HeaderCellData)viewCell).getColumnSpan());			
				setMergedOuterItemFormat(pivotTable, cells,  row, col, rRow, rCol, colSpan, rowSpan, pivotTable.getRowHeaderFormat(), 6, rowHeader.getAreaFont());
				boolean isFootnoteMarkerCell = handleFootnoteMarkerCells(pivotTable, row, col, rRow, rCol, viewCell, pivotTable.getRowHeaderFormat(),rowHeader, cells);
				if (! isFootnoteMarkerCell)	
					setPlainTextCell(cells[row][col], text);
			}

			if ( ( ((viewCell != null) && rowSpan > 1) || (colSpan > 1))) {
				// Merge the cell area
				mergeCells(mExcelSheet, new CellRangeAddress(row + initYOff, 
						row + initYOff + rowSpan - 1, 
						(col + initXOff),  
						(col + initXOff + colSpan - 1)));
			}
	}
	
	/**
	 * Builds the style from the data area's format and area font, writes the value as a formatted
	 * number when possible and otherwise as text, then applies the style.
	 */
	private void writeLtDataCell(LightPivotTable pivotTable, HSSFCell[][] cells,
		final CellData dataCell, int row, int col, int rRow, int rCol) {
			AreaData dataFormat = pivotTable.getDataFormat();
			DataCells dataArea = pivotTable.getCurrentLayer().getDataCells();
			String text = "";
			if ( dataCell != null) 
				text = dataCell.getCellText();
			
			StyleBag bag = new StyleBag();
			boolean superScript = false;
			
			final boolean bNumeric = dataCell != null && dataCell.isNumeric();
			Font font = dataArea.getAreaFont();
			
			// Numbers do not wrap; text does.
			bag.setWrapText(bNumeric ? false : true);
			
			Color fontColor = dataFormat.getTextColor();
			Color fillColor = dataFormat.getBkndColor();
			
			bag.setBkndColorId(acquireColor(fillColor));
			bag.setIsFill((fillColor.getAlpha() != 0 && ! fillColor.equals(Color.WHITE)));
			HSSFFont wbFont = acquireWBFont(font,fontColor,superScript);
			
			bag.setFontId((short) wbFont.getIndex());
			 
			bag.setAlignHorz(getHAlignment(dataFormat.getHorizontalAlignment(), bNumeric));			
			bag.setAlignVert(getVAlignment(dataFormat.getVerticalAlignment()));
			setCellBorders(pivotTable, rRow, rCol , 0, 0, 7, bag);
			 if ( dataCell != null) {
				boolean isFootnoteMarkerCell = handleFootnoteMarkerCells(pivotTable, row, col, rRow, rCol, dataCell, dataFormat, pivotTable.getCurrentLayer().getDataCells(), cells);
				if (! isFootnoteMarkerCell) {
					boolean useScientificNotation = useScientificNotation(pivotTable, dataCell);
					// A true result means setDataValue handled the cell, either by writing a
					// number or by leaving a missing value empty; false leaves it to plain text.
					boolean isDate = setDataValue(dataCell, bag, cells[row][col], useScientificNotation);
					if (! isDate)
						setPlainTextCell(cells[row][col], text);
				}
			 }
			 // The style is applied whether or not a value was written, so empty positions still
			 // get fill and borders.
			 cells[row][col].setCellStyle(getCellStyle(bag));
			 bag.clear();

	}	
	
	// Add markers to cell if they are there
	private boolean handleFootnoteMarkerCells(LightPivotTable pivotTable,int row, int col, CellData dataCell, AreaData dataFormat, FontProvider fontProvider, HSSFCell[][] cells) {
		// Markers from the footnote handler for this position are used when footnotes are
		// included; otherwise the cell's own markers are used. The marker run gets the superscript
		// offset when the handler uses superscripts and the subscript offset otherwise. Example:
		// "12.3" with marker "a" gives rich text "12.3a" with the marker font on 4 to 5. Returns
		// false when there are no markers.
		String strValue = dataCell.getCellText();
		
		boolean superScript = pivotTable.getFootnoteHandler().getUseSuperScripts();
		String markers = mIncludeFootnoteAndCaption ? pivotTable.getFootnoteHandler().getMarkerText(row, col) : "";
		if (markers.length() == 0) {
			String lMarkers = dataCell.getMarkers();
			markers = (lMarkers != null)? lMarkers : "";
			superScript = false;
		}
		if (markers.length() == 0) {
			return false;
		}

		HSSFRichTextString richString = new HSSFRichTextString(strValue + markers);
		HSSFFont wbFont = acquireWBFont(fontProvider.getCellFont(dataCell),dataFormat.getTextColor(),superScript ? 1 : -1);
	    richString.applyFont(strValue.length(), strValue.length() + markers.length(), wbFont);
		cells[row][col].setCellValue(richString);
		traceRichText();
		return true;
	}

	// Add markers to cell if they are there
	private boolean handleFootnoteMarkerCells(LightPivotTable pivotTable,int row, int col, int rRow, int rCol, CellData dataCell, AreaData dataFormat, FontProvider fontProvider, HSSFCell[][] cells) {
		// Same as the overload above, except that markers are looked up at table position rRow,
		// rCol while the rich text goes into grid cell row, col, which differ for selections.
		String strValue = dataCell.getCellText();
		
		boolean superScript = pivotTable.getFootnoteHandler().getUseSuperScripts();
		String markers = mIncludeFootnoteAndCaption ? pivotTable.getFootnoteHandler().getMarkerText(rRow, rCol) : "";
		if (markers.length() == 0) {
			String lMarkers = dataCell.getMarkers();
			markers = (lMarkers != null)? lMarkers : "";
			superScript = false;
		}
		if (markers.length() == 0) {
			return false;
		}

		HSSFRichTextString richString = new HSSFRichTextString(strValue + markers);
		HSSFFont wbFont = acquireWBFont(fontProvider.getCellFont(dataCell),dataFormat.getTextColor(),superScript ? 1 : -1);
	    richString.applyFont(strValue.length(), strValue.length() + markers.length(), wbFont);
		cells[row][col].setCellValue(richString);
		traceRichText();
		return true;
	}
	
	/**
	 * Styles every cell of the corner area, then writes the first non-null corner cell found,
	 * scanning row by row, into the area's top-left cell with its own font and corner borders.
	 */
	private void writeCornerArea(LightPivotTable pivotTable, HSSFCell[][] cells, int row, int col)
	{
		StyleBag bag = new StyleBag();
		
		CornerCell cornerArea = pivotTable.getCurrentLayer().getCornerCell();
		HeaderCellData[][] cornerCellData = cornerArea.getCornerCellData();
		// Only the first corner cell found is written
		HeaderCellData cell = null;
		
		for (int i = 0; i < cornerCellData.length; i++) {
			HeaderCellData[] cellData = cornerCellData[i];
			if (cellData != null) {
				// The inner break only leaves the current row; once a cell is found, the outer
				// loop stops at the next non-null row.
				if (cell != null) {
					break;
				}
				for (int j = 0; j < cellData.length; j++) {
					HeaderCellData headerCellData = cellData[j];
					if (headerCellData != null) {
						cell = headerCellData;
						break;
					}
				}
			}
		}
		
		AreaData cornerFormat = pivotTable.getCornerFormat();
		Dimension dim = cornerArea.getCornerCellDimension();
		setMergedOuterItemFormat(pivotTable, cells, row, col, dim.width, dim.height,  cornerFormat, 4, cornerArea.getAreaFont());

		if (cell != null) {
			String text = cell.getCellText();
			boolean isFootnoteMarkerCell = handleFootnoteMarkerCells(pivotTable, row, col, cell, pivotTable.getCornerFormat(), pivotTable.getCurrentLayer().getCornerCell(), cells);
			if (! isFootnoteMarkerCell) {
				setPlainTextCell(cells[row][col], text);	
			}
			
            fillInStyleBag(bag,cell, pivotTable.getCurrentLayer().getCornerCell().getCellFont(cell),cornerFormat,false,false);
        	
        	setCellBorders(pivotTable, row, col, 0, 0, 4, bag);

        	HSSFCellStyle style = getCellStyle(bag);
			cells[row][col].setCellStyle(style);
		}
	}
	
	/**
	 * This method writes color, text, and outlines the header items
	 * 
	 * @param pivotTable
	 * @param row
	 * @param col
	 * @param heading
	 * @param cells
	 * @param format
	 * @param headComp
	 */
	private void writeHeader(LightPivotTable pivotTable,  int row, int col, HeaderCellData[][] heading, HSSFCell[][] cells, 
        final AreaData format, TableComponent headComp )
	{
        // The full table's measured sizes mark hidden rows and columns with zero; row headers skip
        // hidden rows, and column headers skip hidden columns.
        int[] rowHeights = pivotTable.getTableMeasurer().getRowHeights();
        int[] colWidths = pivotTable.getTableMeasurer().getColumnWidths();

        TableLayer layer = pivotTable.getCurrentLayer();
        final StyleBag bag = new StyleBag();
        int currentRow = 0;

        int initYOff =  mInitialStartingRow;
        short  initXOff =  mInitialStartingCol;

        // 5 and 6 are the column header and row header area codes that setCellBorders understands.
        int borderType = (headComp instanceof ColumnHeader) ? 5 : 6;

        for (int i = 0 ; i < heading.length; ++i) {
            // A hidden row-header row is skipped without advancing currentRow, so later rows move
            // up into its grid place; hidden columns are skipped the same way through currentCol.
            if ( borderType != 6 || rowHeights[row + i] != 0) {
                int currentCol = col;
                HeaderCellData[] headingCell = heading[i];
                if ( headingCell != null) {
                    for ( int j = 0; j < headingCell.length; j++) {
                        if ( borderType != 5 || colWidths[col + j] != 0) {
                            HeaderCellData h = headingCell[j];
                            if ( h != null) {
                            	int colSpan = h.getColumnSpan();
                            	int rowSpan = h.getRowSpan();
                            	
                            	// Don't span hidden (zero size) rows and columns
                            	if(rowSpan > 1) {
                            		// Example: rowSpan 3 with one hidden row inside becomes 2. If
                            		// every spanned row is hidden, the original span is kept.
                            		int newSpan = rowSpan;
                            		for (int cnt = 0; cnt < rowSpan; cnt++)
                            			if(rowHeights[row + i + cnt] == 0)
                            				newSpan--;
                            		rowSpan = (newSpan > 0 && newSpan < rowSpan) ? newSpan : rowSpan;
                            	}
                            	if(colSpan > 1) {
                            		int newSpan = colSpan;
                            		for (int cnt = 0; cnt < colSpan; cnt++)
                            			if(colWidths[col + j + cnt] == 0)
                            				newSpan--;
                            		colSpan = (newSpan > 0 && newSpan < colSpan) ? newSpan : colSpan;
                            	}

                            	setMergedOuterHeaderItemFormat(pivotTable, cells, row + currentRow, currentCol,  colSpan, rowSpan, format, borderType, headComp.getAreaFont());
                            	// Write the heading cell's value
                            	String value = h.getCellText();
                            	boolean isFootnoteMarkerCell = handleFootnoteMarkerCells(pivotTable, row + i, currentCol, h, format, headComp, cells);
                            	if (! isFootnoteMarkerCell) 
                            		setPlainTextCell(cells[row + currentRow][currentCol], value);
                             	
                            	Font cellFont;
                            	if(headComp instanceof RowHeader)
                            		cellFont = layer.getRowHeader().getCellFont(h);
                            	else
                            		cellFont = layer.getColumnHeader().getCellFont(h);
                            	fillInStyleBag(bag, h, cellFont, format,false,false);
                            	//fitting line style to borders
                            	setCellBorders(pivotTable, row + currentRow, currentCol,  rowSpan, colSpan, borderType, bag);
                				
                            	HSSFCellStyle style = getCellStyle(bag);
                            	cells[row + currentRow][currentCol].setCellStyle(style);
            					
                            	//if we need only one cell, there is no need to do this
                            	if ( h.getRowSpan() > 1 || h.getColumnSpan() > 1) 
                            		addMergedRegion(row + initYOff + currentRow,  (short)(currentCol + initXOff), 
                            				row + initYOff + currentRow + rowSpan - 1,  (short)(currentCol + initXOff + colSpan - 1));
                            }
                            currentCol++;
                        }
                    }
                    ++currentRow;
                }
            }
        }		
	}
	
	/**
	 * Merges the cells of the region; a region of one cell is left alone (POI refuses to merge a
	 * single cell).
	 */
	private static void mergeCells(HSSFSheet sheet, CellRangeAddress region) {
		// Merged regions that overlap the new one are removed first. The scan runs from the last
		// index down, so a removal does not shift indexes still to be checked.
		if (region.getNumberOfCells() > 1) {
			for (int i = sheet.getNumMergedRegions() - 1; i >= 0; i--) {
				if (sheet.getMergedRegion(i).intersects(region)) {
					sheet.removeMergedRegion(i);
				}
			}
			sheet.addMergedRegion(region);
		}
	}

	/**
	 * Splits a merge given in absolute rows across sheets. Example: rows 65530 to 65540 become
	 * 65530 to 65535 on the first sheet and 0 to 4 on the next. Only the sheets of the two end
	 * rows are touched.
	 */
	private void addMergedRegion(int rowFrom, int colFrom, int rowTo, int colTo){
		
		int targetFromSheet = rowFrom / 65536;
		int targetFromRow = rowFrom % 65536;

		int targetToSheet = rowTo / 65536;
		int targetToRow = rowTo % 65536;
		
		// Need 2 regions
		if ( targetFromSheet != targetToSheet) {
			mergeCells(mSheetsInUse[targetFromSheet], new CellRangeAddress(targetFromRow, 65535, colFrom, colTo));
			mergeCells(mSheetsInUse[targetToSheet], new CellRangeAddress(0, targetToRow,colFrom, colTo));			
		} else {
			mergeCells(mSheetsInUse[targetFromSheet], new CellRangeAddress(targetFromRow, targetToRow, colFrom, colTo));			
		}
	}
	
	/**
	 * Process a data -- write out values, fill, etc.
	 * 
	 * @param pivotTable
	 * @param row
	 * @param col
	 * @param dataArea
	 * @param cells
	 */
	private void writeData(LightPivotTable pivotTable,  int row, int col,  DataCells dataArea, HSSFCell[][] cells)
	{
		
		// Writes the data area row by row beside the row headers, skipping hidden rows and columns
		// the same way as writeHeader so the data stays aligned with its headings.
		AreaData dataFormat = pivotTable.getDataFormat();

		StyleBag bag = new StyleBag();
		boolean superScript = false;
		int currentRow = 0;

		// Hidden rows and columns have zero size
		int[] rowHeights = pivotTable.getTableMeasurer().getRowHeights(); 
		int[] colWidths = pivotTable.getTableMeasurer().getColumnWidths();
		
		TableLayer layer = pivotTable.getCurrentLayer();
		long rowHeadingHandle = layer.getRowHeadingHandle();
		long colHeadingHandle = layer.getColumnHeadingHandle();
		
		for (int i = 0 ; i < dataArea.getDataCellsDimension().height; ++i) {

            // Only display non-hidden rows
            if ( rowHeights [row+i] != 0) {

    			int currentCol = col;
    			CellData[] dataRow = dataArea.getDataRow(i);
    			if ( dataRow != null) {
    	            int c;
    	            for(c = 0; c < dataRow.length; ++c) {

    	                // Only display non-hidden columns
    	                if ( colWidths [col + c] != 0) 
    	                {
    	                	CellData cellData = dataRow[c];
    	                	if ( cellData == null) {
    	                		// Data that is not visible from the LightTable Data Source, must be pulled 
    	                		// from the DataAccessor in case is is rendered
    	                		//
    	                		cellData = new CellData();
    	                		// A cell missing from the light table is requested from
    	                		// DisplayHeadings by layer, heading handles and data position. If
    	                		// none is found, the position is styled from the area defaults and
    	                		// left empty.
    	                		if (!DisplayHeadings.GetEmptyCellProperties(pivotTable.getLayerHandle(), rowHeadingHandle, colHeadingHandle, i, c, cellData)) {
    	                			cellData = null;
    	                		}
    	                	}
    	                	
        					// fitting line style to borders
                			fillInStyleBag(bag, cellData, cellData != null ? dataArea.getCellFont(cellData) : dataArea.getAreaFont(), dataFormat, superScript, dataFormat.isUseAlternatingRowColors() && i%2 == 1);

    	                	// Alternate-row colors use i, the unskipped data row, so hidden rows
    	                	// still count toward odd and even.
    	                	setCellBorders(pivotTable, row + currentRow, currentCol,  0, 0, 7, bag);
    	                  
                			if ( cellData != null) {
        	                	boolean isFootnoteMarkerCell = handleFootnoteMarkerCells(pivotTable, row + currentRow, currentCol, cellData, dataFormat, pivotTable.getCurrentLayer().getDataCells(), cells);
                			
        	                	if (! isFootnoteMarkerCell)
        	                	{
        	                		boolean useScientificNotation = useScientificNotation(pivotTable, cellData);
        	                		boolean isDate = setDataValue(cellData, bag, cells[row + currentRow][currentCol], useScientificNotation);
        	                		if (! isDate)
        	                			setPlainTextCell(cells[row + currentRow][currentCol], cellData.getCellText());
        	                	}
                			}
        	                
                			// The style is applied only when the position falls inside the cells
                			// grid.
                			if (row+i < cells.length && currentCol < cells[0].length)
                				cells[row + currentRow][currentCol].setCellStyle(getCellStyle(bag));
                			
                			bag.clear();

    	                	currentCol++;
    	                }
                    }
        			// The interrupt check runs once per data row.
        			if( Thread.currentThread().isInterrupted())
        				return;  		
    				++currentRow;
                }
            }
		}
	}
	
	/**
	 * The cell's own colors take priority; without them, the area's normal or alternate-row colors
	 * apply. Fill is set only for visible, non-white backgrounds.
	 */
	private void fillInStyleBag(StyleBag bag, CellData data, Font font, AreaData dataFormat, boolean bSuperScript, boolean bAlternateRow) {
			
    	final boolean bNumeric = data != null && data.isNumeric();
		bag.setWrapText(bNumeric ? false : true);
		
		// When the data does not have a fontColor or fillColor defined use the defaults
		
		Color fontColor = null;
		Color fillColor = null;
		if( data != null){
			fontColor = data.getTextColor();
			fillColor = data.getBackgroundColor();
		}
	
		if(fontColor == null)
			fontColor = bAlternateRow ? dataFormat.getAltTextColor() : dataFormat.getTextColor();
        
		if(fillColor == null)
        	fillColor = bAlternateRow ? dataFormat.getAltBkndColor() : dataFormat.getBkndColor();
      
        bag.setBkndColorId(acquireColor(fillColor));
        bag.setIsFill((fillColor.getAlpha() != 0 && ! fillColor.equals(Color.WHITE)));
        HSSFFont wbFont = acquireWBFont(font,fontColor,bSuperScript);
        // The underline flag is set on the font object that acquireWBFont returned, which other
        // styles may share.
        wbFont.setUnderline( (data != null && data.isUnderline()) ? HSSFFont.U_SINGLE : HSSFFont.U_NONE);
        bag.setFontId((short) wbFont.getIndex());
        
        if ( data != null) {
        	// A cell's own alignment is used only when it has one set. The numeric flag selects
        	// right alignment under the default alignment code.
        	bag.setAlignHorz(getHAlignment(data.isAlignmentSet() ? data.getHorizontalAlignment() : dataFormat.getHorizontalAlignment(), data.isNumeric()));
        	bag.setAlignVert(getVAlignment(data.isAlignmentSet() ? data.getVerticalAlignment() : dataFormat.getVerticalAlignment()));
        } else {
        	bag.setAlignHorz(getHAlignment(dataFormat.getHorizontalAlignment(), bNumeric));
        	bag.setAlignVert(getVAlignment(dataFormat.getVerticalAlignment()));
        }
	}
	
	 /**
   	 * Write a numeric value with a matching Excel data format
   	 * 
   	 * @param data
   	 * @param bag
   	 * @param cell
   	 * @param hasScientific
   	 * @return true if the cell was handled here
   	 */
   	private boolean setDataValue(CellData data, StyleBag bag, HSSFCell cell, boolean hasScientific) {
   		
   		// Writes numeric cells as numbers with an Excel format built from their SPSS format.
   		// Returns true when the cell needs no text, either because it was written or because it is
   		// a missing value.
   		if (( data != null) && data.isNumeric()){
   			
   			// A lone "." holding the lowest double is a missing value
			if (data.isNumeric() && "." .equals(data.getCellText()) && (data.getNumber() == -Double.MAX_VALUE)) {
				return true;
			}
   			
			HSSFDataFormat dataFormat 	= mExcelWorkbook.createDataFormat();
			String formatString	= buildFormatString(data, hasScientific);

			// If decoding cannot work, exit out of this method as it is not formatted
			if (formatString.equals("@"))
				return false;
			
			double value = data.getNumber();
			// A value below 1 with no decimals gets a forced zero. Example: 0.4 percent is stored
			// as 0.004 and shows "0%" instead of a bare "%".
			if ( value < 1.0) {
				if ( formatString.equals("####%")) {
					formatString = "###0%";
				} 
			}
			bag.setDataFormatId(dataFormat.getFormat(formatString));
			
			// PERCENT values are stored divided by 100 so Excel's % format shows the original
			// number.
			if (data.getSPSSFormat().getFormatType() == FormatType.PERCENT) {
				value /= 100.0;
			}
			cell.setCellValue(value);
			return true;
		}
		return false;
	}
	
	private String buildFormatString(CellData data, boolean hasScientific) {

		// Builds an Excel format code from the cell's SPSS format: grouping for DOT, COMMA and
		// DOLLAR or when digit grouping is on, fixed decimals, scientific form for E or when
		// requested, and currency or percent affixes. Dates, times and NaN return "@" to mean
		// text.
		SPSS_Format spssFormat = data.getSPSSFormat();
		double value = data.getNumber();
		double X = value;

		boolean useGrouping		= spssFormat.getFormatType() == FormatType.DOT ||
								  spssFormat.getFormatType() == FormatType.COMMA || 
								  spssFormat.getFormatType() == FormatType.DOLLAR ||
								  NumberReformatter.isDigitGroupingUsed(); 

		FormatType  formatType = spssFormat.getFormatType();
		if ( formatType.isDateOrTimeFormat() || Double.isNaN(X)) {
			return "@";
		}
        
        StringBuffer sb = new StringBuffer();
        
		if ( (formatType != FormatType.E)  && (!hasScientific)) {
	        sb.append("#");
	        if(useGrouping)
	            sb.append(",");
	        
	        // A nonzero value below 1 in magnitude gets no forced integer zero. Example: 0.25 with
	        // 2 decimals gives "####.00", and 3 with none gives "###0".
	        int val = 1;
	        if ( (X != 0.0) && Math.abs(X) < 1.0)
	             val = 0;
	        for ( int a = 0; a < 3; a++) {
	            if (val >= (3 - a))
	                sb.append("0");
	            else
	                sb.append("#");
	        }
	
	        byte decs = spssFormat.getDecimals();
	        if(decs > 0)
	        {
	            sb.append(".");
	            // Every decimal place becomes "0", because a always stays below decs; for example,
	            // 3 decimals give ".000".
	            for(int a = 0; a < decs; a++)
	            {
	                if(a < decs)
	                    sb.append("0");
	                else
	                    sb.append("#");
	            }
	
	        }
		}
        else
        {
            // Scientific form uses one integer digit plus the format's decimals; for example, 2
            // decimals give "0.00E+00".
            sb.append("0.");
            for(int a = 0; a < spssFormat.getDecimals(); a++)
                sb.append("0");
            sb.append("E+00");
        }
    
        // PREFIX HANDLING
        String prefix = getPrefix(X, formatType);
        // This builder adds no "_);" section, so the prefix simply goes at the start.
        if(prefix.length() > 0) {
        	String test = "_);";
        	int idx = sb.indexOf(test);
        	if ( idx > -1)
        		sb.insert(idx + test.length(), prefix);
			sb.insert(0, prefix);		
        }

        // SUFFIX HANDLING 
        String suffix = getSuffix(X, formatType);
        // Custom currency suffixes are added only with footnotes included, while "%" is added
        // either way.
        if(suffix.length() > 0 && (mIncludeFootnoteAndCaption || suffix.equals("%"))) {
        	String test = "_);";
        	int idx = sb.indexOf(test);
        	if ( idx > -1) {
        		sb.insert(idx, suffix);
            	sb.insert(sb.length() - 1, suffix);
        	}
        	else 
        		sb.append(suffix);
        }
        
        return sb.toString();
    }	
	
    private String getPrefix(double X, FormatType formatType) {

        // DOLLAR gets "$". Other currency formats use the cached entry at their enum offset from
        // CCA, which relies on the custom types following CCA in the same order as the cca to cce
        // load. Negatives get negPrefix before allPrefix.
        String prefix = "";

        if (formatType.isCurrencyFormat()) {
            if ( formatType == FormatType.DOLLAR) {
                prefix = "$";
            } else {
                loadCustomCurrencyInfo();
                int ordinalAdjust = formatType.ordinal() - FormatType.CCA.ordinal();
                CustomCurrencyInfo cc = mCurrencyInfo[ordinalAdjust];
                if(X < 0)
                    prefix += cc.negPrefix + cc.allPrefix;
                else
                    prefix += cc.allPrefix;
            }
        }

        return prefix;
    }
    
    private String getSuffix(double X, FormatType formatType) {

        // Custom currency suffix is allSuffix followed by negSuffix for negatives. PERCENT adds
        // "%", while DOLLAR and non-currency formats add nothing.
        String suffix = "";

        if (formatType.isCurrencyFormat()) {
            if ( formatType != FormatType.DOLLAR) {
                loadCustomCurrencyInfo();
                int ordinalAdjust = formatType.ordinal() - FormatType.CCA.ordinal();
                CustomCurrencyInfo cc = mCurrencyInfo[ordinalAdjust];
                if(X < 0)
                    suffix += cc.allSuffix + cc.negSuffix;
                else
                    suffix += cc.allSuffix;
            }
        } else if (formatType == FormatType.PERCENT) {
			suffix += "%";
        } 

        return suffix;
    }
 
    /**
     * Decimal mark and affixes for one custom currency format, as loaded from preferences.
     */
    class CustomCurrencyInfo {
        public char decimal = '.';
        public String allPrefix = "";
        public String allSuffix = "";
        public String negPrefix = "";
        public String negSuffix = "";
    }
    
   /**
     * Loads the format information for Custom Currency formats and caches
     * information.
     */
    private void loadCustomCurrencyInfo() {
        // Reads the preference node options/currency/<name> once for each of cca to cce. Later
        // calls reuse the cache, so preference changes made during an export are not seen.
        if( mCurrencyInfo == null ) {
        	
			String[] formatArray =  {"cca", "ccb", "ccc", "ccd", "cce"};
			mCurrencyInfo = new CustomCurrencyInfo[formatArray.length];

            // Load from user's preferences.
			Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        	
			for(int i = 0; i < formatArray.length; i++) {
        	
				String ccSeparator = getPrefsSubValue(prefs, "currency", formatArray[i], "decimal_separator", PrefDefaults.DEF_CURRENCY_SEPARATOR);
				// When the stored separator equals the second configured separator value, decimal
				// is set to ','.
				boolean useDot = ccSeparator.equals(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[1]); 

				CustomCurrencyInfo ccInfo = new CustomCurrencyInfo();
	
				ccInfo.decimal = useDot ? ',' : '.';
				ccInfo.negPrefix = getPrefsSubValue(prefs, "currency", formatArray[i], "neg_val_prefix", "-");
				// A missing negative suffix defaults to one space, and a missing negative prefix
				// defaults to "-".
				ccInfo.negSuffix = getPrefsSubValue(prefs, "currency", formatArray[i], "neg_val_suffix", " ");
	        
				ccInfo.allPrefix = getPrefsSubValue(prefs, "currency", formatArray[i], "all_val_prefix", "");
				ccInfo.allSuffix = getPrefsSubValue(prefs, "currency", formatArray[i], "all_val_suffix", "");
	    	            
				mCurrencyInfo[i] = ccInfo;
			}
        
        }
    }
	
    /**
     * Convenience method for getting a sub-value from a 
     * preferences node.
     *
     * @param prefs generic preferences object.
     * @param nodeOne top node of node tree.
     * @param nodeTwo second node of node tree.
     * @param key final attribute key.
     * @param def default value.
     * @return value at end of node tree if found else default.
     */
    protected String getPrefsSubValue( Preferences prefs, 
			                       	   String nodeOne, 
			                           String nodeTwo,
			                           String key, 
			                           String def ) {
        // Preferences.node creates missing child nodes, so an absent path yields the default value
        // instead of failing.
        return prefs.node(nodeOne).node(nodeTwo).get(key, def);
    }

    /**
     * Map a light table alignment to an Excel horizontal alignment
     * 
     * @param alignment - light table alignment
     * @param numeric - whether the cell holds a number
     * @return
     */
    private short getHAlignment(int alignment, boolean numeric) {
    	// Maps the light table alignment codes: 2 left, 0 center, 4 right, 61453 justify, and
    	// 64173 right for numbers and left for text; any other code gives general.
    	if (alignment == 2)
    		return HorizontalAlignment.LEFT.getCode();
    	if (alignment == 0)
    		return HorizontalAlignment.CENTER.getCode();
    	if (alignment == 4)
    		return HorizontalAlignment.RIGHT.getCode();
    	if (alignment == 64173)
    		return numeric ? HorizontalAlignment.RIGHT.getCode() : HorizontalAlignment.LEFT.getCode();
    	if (alignment == 61453)
    		return HorizontalAlignment.JUSTIFY.getCode();
    	return HorizontalAlignment.GENERAL.getCode();
    }

    /**
     * Map a light table alignment to an Excel vertical alignment
     * 
     * @param alignment - light table alignment
     * @return
     */
    private short getVAlignment(int alignment) {
    	// 3 gives bottom, 1 gives top, and any other code gives center.
    	if (alignment == 3)
    		return VerticalAlignment.BOTTOM.getCode();
    	if (alignment == 1)
    		return VerticalAlignment.TOP.getCode();
    	return VerticalAlignment.CENTER.getCode();
    }

    private void setMergedOuterItemFormat(LightPivotTable pivotTable, HSSFCell[][] cells, int row, int col, int width, int height,
    		AreaData format, int border, Font font) {
    	// Styles each cell of a width by height block from its own grid position, so
    	// setCellBorders gives frame lines only to the block's edge cells.
    	for (int r = 0; r < height; r++) {
    		for (int c = 0; c < width; c++) {
    			setOuterItemFormat(pivotTable, cells, row + r, col + c, format, border, font);
    		}
    	}
    }

    private void setMergedOuterHeaderItemFormat(LightPivotTable pivotTable, HSSFCell[][] cells, int row, int col, int width, int height,
    		AreaData format, int border, Font font) {
    	// Like setMergedOuterItemFormat, but flags the last row of a row-header span and the last
    	// column of a column-header span.
    	for (int r = 0; r < height; r++) {
    		for (int c = 0; c < width; c++) {
    			// The last row of a row header span and the last column of a column header span
    			setOuterHeaderItemFormat(pivotTable, cells, row + r, col + c, format, border, font,
    					(border == 6 && r == height - 1) || (border == 5 && c == width - 1));
    		}
    	}
    }

    private void setOuterHeaderItemFormat(LightPivotTable pivotTable, HSSFCell[][] cells, int row, int col, AreaData format,
    		int border, Font font, boolean lastInSpan) {
    	boolean superScript = false;
    	StyleBag bag = new StyleBag();
    	bag.setWrapText(true);
    	bag.setFontId((short) acquireWBFont(font, format.getTextColor(), superScript).getIndex());
    	bag.setBkndColorId(acquireColor(format.getBkndColor()));
    	bag.setIsFill(format.getBkndColor().getAlpha() != 0 && !format.getBkndColor().equals(Color.WHITE));
    	bag.setAlignHorz(getHAlignment(format.getHorizontalAlignment(), false));
    	bag.setAlignVert(getVAlignment(format.getVerticalAlignment()));
    	// The flagged last cell passes spans of 1, which lets setCellBorders record a dimension
    	// line at that position; the other cells pass 0 and record none.
    	if (lastInSpan) {
    		setCellBorders(pivotTable, row, col, 1, 1, border, bag);
    	} else {
    		setCellBorders(pivotTable, row, col, 0, 0, border, bag);
    	}
    	cells[row][col].setCellStyle(getCellStyle(bag));
    }

    /**
     * Selection variant: every cell in the block takes its borders from the single table position
     * rRow, rCol.
     */
    private void setMergedOuterItemFormat(LightPivotTable pivotTable, HSSFCell[][] cells, int row, int col, int rRow, int rCol,
    		int width, int height, AreaData format, int border, Font font) {
    	for (int r = 0; r < height; r++) {
    		for (int c = 0; c < width; c++) {
    			setOuterItemFormat(pivotTable, cells, row + r, col + c, rRow, rCol, format, border, font);
    		}
    	}
    }

    /**
     * Builds a wrapped style from the area format's text color, background and alignment with the
     * given font, adds the borders for this grid position and applies it.
     */
    private void setOuterItemFormat(LightPivotTable pivotTable, HSSFCell[][] cells, int row, int col, AreaData format, int border,
    		Font font) {
    	boolean superScript = false;
    	StyleBag bag = new StyleBag();
    	bag.setWrapText(true);
    	bag.setFontId((short) acquireWBFont(font, format.getTextColor(), superScript).getIndex());
    	bag.setBkndColorId(acquireColor(format.getBkndColor()));
    	bag.setIsFill(format.getBkndColor().getAlpha() != 0 && !format.getBkndColor().equals(Color.WHITE));
    	bag.setAlignHorz(getHAlignment(format.getHorizontalAlignment(), false));
    	bag.setAlignVert(getVAlignment(format.getVerticalAlignment()));
    	setCellBorders(pivotTable, row, col, 0, 0, border, bag);
    	cells[row][col].setCellStyle(getCellStyle(bag));
    }

    /**
     * Same as above, except that borders are taken at table position rRow, rCol while the style
     * goes to grid cell row, col.
     */
    private void setOuterItemFormat(LightPivotTable pivotTable, HSSFCell[][] cells, int row, int col, int rRow, int rCol,
    		AreaData format, int border, Font font) {
    	boolean superScript = false;
    	StyleBag bag = new StyleBag();
    	bag.setWrapText(true);
    	bag.setFontId((short) acquireWBFont(font, format.getTextColor(), superScript).getIndex());
    	bag.setBkndColorId(acquireColor(format.getBkndColor()));
    	bag.setIsFill(format.getBkndColor().getAlpha() != 0 && !format.getBkndColor().equals(Color.WHITE));
    	bag.setAlignHorz(getHAlignment(format.getHorizontalAlignment(), false));
    	bag.setAlignVert(getVAlignment(format.getVerticalAlignment()));
    	setCellBorders(pivotTable, rRow, rCol, 0, 0, border, bag);
    	cells[row][col].setCellStyle(getCellStyle(bag));
    }
        
	/**
 	 * Set the borders of a light table cell according to the table area it belongs to.
 	 * 
 	 * @param pivotTable - Pivot table storing borders
 	 * @param rRow - Row
 	 * @param rCol - Column
 	 * @param rowSpan - Row span of a header cell
 	 * @param colSpan - Column span of a header cell
 	 * @param border - Table area: 1 title, 2 caption, 3 footnote, 4 corner, 5 column header, 6 row header, 7 data, 8 layer
 	 * @param bag - Stylebag to hold the style
 	 */
 	private void setCellBorders(LightPivotTable pivotTable, 
 								  int rRow, 
 								  int rCol, 
 								  int rowSpan, 
 								  int colSpan, 
 								  int border, 
 								  StyleBag bag) {
 		
 		// groupLevels counts the rows above the corner and column headers: one for a shown title
 		// plus the layer label rows. Example: a title and 2 layer rows give 3, so the first
 		// column-header row is table row 3.
 		int groupLevels = (pivotTable.isTitleShowing() ? 1 : 0) +
					      (pivotTable.isLayerLabelShowing() ? pivotTable.getlayerLabelRowCount() : 0);
 		
 		Borders tableBorders 		= pivotTable.getTableBorders();
 		Dimension tableBounds		= pivotTable.getTableCellDimensions();
 		Dimension cornerBounds		= pivotTable.getCornerCellDimensions();
 		Dimension rowBounds			= pivotTable.getRowHeaderCellDimensions();
 		Dimension columnBounds		= pivotTable.getColumnHeaderCellDimensions();

 		int[] rowHeights = pivotTable.getTableMeasurer().getRowHeights();
        // Only visible rows and columns are counted, because the last visible row-header row and
        // column-header column get the closing frame.
        int rowsPerRowHeader = 0;
        for ( int r = groupLevels + cornerBounds.height; r < groupLevels+cornerBounds.height + rowBounds.height; r++) {
            if ( rowHeights[r] > 0)
                rowsPerRowHeader++;
        }
        
        int[] colWidths = pivotTable.getTableMeasurer().getColumnWidths();
        int colsPerColumnHeader = 0;
        for ( int r = cornerBounds.width; r < cornerBounds.width + columnBounds.width; r++) {
            if ( colWidths[r] > 0)
                colsPerColumnHeader++;
        }
        
 		// Title area
 		if ( border == 1) {
 			
 			// The title gets the outer frame on top, and on the left or right when it sits in the
 			// first or last table column.
 			if ( rCol == 0) {
 				setBorderStyle(bag,tableBorders, Borders.Area.left_outer_frame, LEFT);
 			}
 			
 			setBorderStyle(bag,tableBorders, Borders.Area.top_outer_frame, TOP);
 			
 			if ( rCol == tableBounds.width-1) {
 				setBorderStyle(bag,tableBorders, Borders.Area.right_outer_frame, RIGHT);
 			}
 		}
 		// Layer area
 		else if ( border == 8) {
 			
 			// A layer row gets the outer frame at the table edges, and any layer row below row 0
 			// gets the title separator above it.
 			if ( rCol == 0) {
 				setBorderStyle(bag,tableBorders, Borders.Area.left_outer_frame, LEFT);
 			}
 			
 			// line above
 			if ( rRow > 0) {
 				setBorderStyle(bag,tableBorders, Borders.Area.title_separator, TOP);
 			}
 			
 			if ( rCol == tableBounds.width-1) {
 				setBorderStyle(bag,tableBorders, Borders.Area.right_outer_frame, RIGHT);
 			}
 		}
 		// *** Corner Row 
 		else if ( border == 4) {
 			
 			// The corner prefers the left inner frame when it has a stroke, else the outer frame.
 			// Its first row meets the top inner frame, and its last column and row meet the data
 			// area lines.
 			if ( rCol == 0) {
 				if ( tableBorders.getAreaStrokeType(Borders.Area.left_inner_frame) != Borders.StrokeType.none) { 
 					// Corner cell is indented
	 				setBorderStyle(bag,tableBorders, Borders.Area.left_inner_frame, LEFT);
 				} else {
	 				setBorderStyle(bag,tableBorders, Borders.Area.left_outer_frame, LEFT);
 				}
 			}
 			
 			if ( rRow == (groupLevels)) {
 				setBorderStyle(bag,tableBorders, Borders.Area.top_inner_frame, TOP);
 			}
 			
 			if ( rCol == cornerBounds.width-1) {
 				setBorderStyle(bag,tableBorders, Borders.Area.data_area_left, RIGHT);
 			}
 			
 			if ( rRow == (groupLevels + cornerBounds.height-1)) {
 				setBorderStyle(bag,tableBorders, Borders.Area.data_area_top, BOTTOM);
 			}
 		}
 		
 		// *** Column Row 
 		else if ( border == 5) {
 			// Every column header cell gets category lines on the right and bottom. A cell on a
 			// dimension boundary records its last spanned column in mColDimLines, so later header
 			// and data cells in that column use the dimension line.
 			setBorderStyle(bag,tableBorders,Borders.Area.vertical_cat_columns, RIGHT);
 			setBorderStyle(bag,tableBorders,Borders.Area.horizontal_cat_columns, BOTTOM);
 			if (hasDimBorderLines(pivotTable,5,rRow,rCol) && colSpan > 0) {
 				mColDimLines.add(rCol + colSpan - 1);
         		setBorderStyle(bag,tableBorders,Borders.Area.horizontal_dim_columns, RIGHT);
         	}
 			else if ( mColDimLines.contains(rCol)) {
 				setBorderStyle(bag,tableBorders,Borders.Area.horizontal_dim_columns, RIGHT);
 			}
 			// The first column right of the corner gets the data area's left line; other columns
 			// get the category line.
 			if ( rCol == cornerBounds.width) {
 				setBorderStyle(bag,tableBorders,Borders.Area.data_area_left, LEFT);
 			} else {
 				setBorderStyle(bag,tableBorders,Borders.Area.vertical_cat_columns, LEFT);
 			}
 				
 			// The last visible header column closes with the right inner frame, or with the outer
 			// frame when the inner one has no stroke.
 			if ( rCol == cornerBounds.width + colsPerColumnHeader-1) {
 				if(tableBorders.getAreaStrokeType(Borders.Area.right_inner_frame) != Borders.StrokeType.none) { 
	 				setBorderStyle(bag,tableBorders, Borders.Area.right_inner_frame, RIGHT);
 				} else {
	 				setBorderStyle(bag,tableBorders, Borders.Area.right_outer_frame, RIGHT);
 				}
 			}
 				
 			if ( rRow == (groupLevels)) {
 				setBorderStyle(bag,tableBorders, Borders.Area.top_inner_frame, TOP);
 			} else {
 				setBorderStyle(bag,tableBorders, Borders.Area.horizontal_cat_columns, TOP);
 			}
 			
 			if ( rRow == groupLevels + columnBounds.height - 1) {
 				setBorderStyle(bag,tableBorders, Borders.Area.data_area_top, BOTTOM);
 			} 
 			
 		}
 		
 		// *** Row Row 
 		else if ( border == 6) {
 			// Row header cells mirror column headers: category lines on the right and bottom, and
 			// a dimension boundary recorded by row in mRowDimLines.
 			setBorderStyle(bag,tableBorders,Borders.Area.vertical_cat_rows, RIGHT);
 			setBorderStyle(bag,tableBorders,Borders.Area.horizontal_cat_rows, BOTTOM);
 				
 			if (hasDimBorderLines(pivotTable,6,rRow,rCol) && rowSpan > 0) {
 				mRowDimLines.add(rRow + rowSpan - 1);
         		setBorderStyle(bag,tableBorders,Borders.Area.horizontal_dim_rows, BOTTOM);
         	}
 			else if ( mRowDimLines.contains(rRow)) {
 				setBorderStyle(bag,tableBorders,Borders.Area.horizontal_dim_rows, BOTTOM);
 			}
 			if ( rCol == 0) {
 				if(tableBorders.getAreaStrokeType(Borders.Area.left_inner_frame) != Borders.StrokeType.none) { 
	 				setBorderStyle(bag,tableBorders, Borders.Area.left_inner_frame, LEFT);
 				} else {
	 				setBorderStyle(bag,tableBorders, Borders.Area.left_outer_frame, LEFT);
 				}
 			} else {
 				setBorderStyle(bag,tableBorders,Borders.Area.vertical_cat_rows, LEFT);
 			}
 				
 			if ( rCol == cornerBounds.width-1) {
 				setBorderStyle(bag,tableBorders, Borders.Area.data_area_left, RIGHT);
 			} 
 			
 			// The first row-header row gets the top inner frame when there is no corner height
 			// above it, else the data area's top line.
 			if ( rRow == groupLevels + cornerBounds.height) {
 				if ( cornerBounds.height == 0) { // no inset
 					setBorderStyle(bag,tableBorders,Borders.Area.top_inner_frame, TOP);
 				} else { // inset from col header
 					setBorderStyle(bag,tableBorders,Borders.Area.data_area_top, TOP);
 				}
 			} else {
 				setBorderStyle(bag,tableBorders,Borders.Area.horizontal_cat_rows, TOP);
 			}
 			
 			// The last visible row closes with the bottom inner frame. Without one, the outer
 			// frame is used only when this is also the table's last row.
 			if ( rRow == groupLevels + cornerBounds.height + rowsPerRowHeader-1) {
 				if(tableBorders.getAreaStrokeType(Borders.Area.bottom_inner_frame) != Borders.StrokeType.none) { 
 					setBorderStyle(bag,tableBorders,Borders.Area.bottom_inner_frame, BOTTOM);
 				} else if (rRow == tableBounds.height - 1) {
 					// Only add the bottom frame on the table's last row
	 				setBorderStyle(bag,tableBorders,Borders.Area.bottom_outer_frame, BOTTOM);
 				}
 			} 
 				
 		}
 		
 		// *** Data Area 
 		else if ( border == 7) {
 			// Data cells repeat the dimension lines that headers recorded for their row and
 			// column, and use the header edge rules for the first and last rows and columns.
 			setBorderStyle(bag,tableBorders,Borders.Area.vertical_cat_columns, RIGHT);
 			setBorderStyle(bag,tableBorders,Borders.Area.horizontal_cat_rows, BOTTOM);
 			if ( mRowDimLines.contains(rRow)) {
 				setBorderStyle(bag,tableBorders,Borders.Area.horizontal_dim_rows, BOTTOM);
 			}
 			if ( mColDimLines.contains(rCol)) {
 				setBorderStyle(bag,tableBorders,Borders.Area.horizontal_dim_columns, RIGHT);
 			}
 			

 			if ( rCol == cornerBounds.width) {
 				setBorderStyle(bag,tableBorders, Borders.Area.data_area_left, LEFT);
 			} 
 			else {
 				setBorderStyle(bag,tableBorders,Borders.Area.vertical_cat_columns, LEFT);
 			}
 				
 			if ( rCol == cornerBounds.width + colsPerColumnHeader-1) {
 				if(tableBorders.getAreaStrokeType(Borders.Area.right_inner_frame) != Borders.StrokeType.none) {
	 				setBorderStyle(bag,tableBorders, Borders.Area.right_inner_frame, RIGHT);
 				} else {
	 				setBorderStyle(bag,tableBorders, Borders.Area.right_outer_frame, RIGHT);
 				}
 			} 
 				
 			if ( rRow == groupLevels + cornerBounds.height) {
 				if ( cornerBounds.height == 0) {
 					setBorderStyle(bag,tableBorders,Borders.Area.top_inner_frame, TOP);
 				} else {
 					setBorderStyle(bag,tableBorders,Borders.Area.data_area_top, TOP);
 				}
 			} 
 			else {
 				setBorderStyle(bag,tableBorders,Borders.Area.horizontal_cat_rows, TOP);
 			}
 				
 			if ( rRow == groupLevels + cornerBounds.height + rowsPerRowHeader-1) {
 				if(tableBorders.getAreaStrokeType(Borders.Area.bottom_inner_frame) != Borders.StrokeType.none) {
 					setBorderStyle(bag,tableBorders, Borders.Area.bottom_inner_frame, BOTTOM);
 				} else if (rRow == tableBounds.height - 1) {
 					// Only add the bottom frame on the table's last row
 					setBorderStyle(bag,tableBorders,Borders.Area.bottom_outer_frame, BOTTOM);
 				}
 			} 
 		}
 		// Footers
 		else if ( border == 3) {
            // Footnote rows get outer frame sides at the table's left and right edges and the
            // bottom frame on the last table row.
            if ( rCol == 0) 
 				setBorderStyle(bag,tableBorders,Borders.Area.left_outer_frame, LEFT);
 			if ( rCol == tableBounds.width-1) 
 				setBorderStyle(bag,tableBorders,Borders.Area.right_outer_frame, RIGHT);
 			if ( rRow == tableBounds.height-1) 
 				setBorderStyle(bag,tableBorders,Borders.Area.bottom_outer_frame, BOTTOM);
 		}
 		// Caption
 		else if ( border == 2) {
            // Captions take the same edge rules as footnotes.
            if ( rCol == 0) 
 				setBorderStyle(bag,tableBorders,Borders.Area.left_outer_frame, LEFT);
 			if ( rCol == tableBounds.width-1) 
 				setBorderStyle(bag,tableBorders,Borders.Area.right_outer_frame, RIGHT);
 			if ( rRow == tableBounds.height-1) 
 				setBorderStyle(bag,tableBorders,Borders.Area.bottom_outer_frame, BOTTOM);
 		}
 	}	

 	private void setBorderStyle(StyleBag bag, Borders tableBorders, Borders.Area area, int where) {
 		
 		// Writes one side's Excel line style and palette color index from the area's stroke type
 		// and color.
 		if ( where == LEFT) {
 			bag.setBorderLeft(getBorderStyle(tableBorders.getAreaStrokeType(area)));
 			bag.setBorderColorLeft(acquireColor(tableBorders.getAreaColor(area)));
 		} else 
 		if ( where == TOP) {
 			bag.setBorderTop(getBorderStyle(tableBorders.getAreaStrokeType(area)));
 			bag.setBorderColorTop(acquireColor(tableBorders.getAreaColor(area)));
 		} else 
 		if ( where == RIGHT) {
 			bag.setBorderRight(getBorderStyle(tableBorders.getAreaStrokeType(area)));
 			bag.setBorderColorRight(acquireColor(tableBorders.getAreaColor(area)));
 		} else 
 		if ( where == BOTTOM) {
 			bag.setBorderBottom(getBorderStyle(tableBorders.getAreaStrokeType(area)));
 			bag.setBorderColorBottom(acquireColor(tableBorders.getAreaColor(area)));
 		}
 	}
 	
 	/**
 	 * Map Outtr Borders to Excel Borders
 	 * 
 	 * @param type - the outtr border stroke type
 	 * @return - the corresponding Excel line style
 	 */
 	private short getBorderStyle(Borders.StrokeType type) {
 		
 		// solid and thin both map to Excel THIN, and any unknown stroke falls back to NONE.
 		if ( type == Borders.StrokeType.dashed)
 			return BorderStyle.DASHED.getCode();
 		else 
 		if ( type == Borders.StrokeType.doubleLine)
 			return BorderStyle.DOUBLE.getCode();
 		else 
 		if ( type == Borders.StrokeType.none)
 			return BorderStyle.NONE.getCode();
 		else 
 		if ( type == Borders.StrokeType.solid)
 			return BorderStyle.THIN.getCode();
 		else 
		if ( type == Borders.StrokeType.thick)
			return BorderStyle.THICK.getCode();
		else 
 		if ( type == Borders.StrokeType.thin)
 			return BorderStyle.THIN.getCode();
 		
 		return BorderStyle.NONE.getCode(); // Default
 	}
	
 	
	/**
	 * Add an image to the sheet at the current starting row
	 * 
	 * @param img
	 * @throws IOException
	 */
	private void exportImage(RenderedImage img) throws IOException {
		
		// Encodes the image as PNG for the workbook and anchors it at the starting cell, one row
		// tall, with that row set to the image height. The width is first estimated in default
		// columns and refit when the stream closes.
		ByteArrayOutputStream bos  = new ByteArrayOutputStream(1024); 
		ImageCodec.createImageEncoder("PNG", bos, PNGEncodeParam.getDefaultEncodeParam(img)).encode(img);
		
		float imgWidth  = FontUtil.physicalToLogicalSize(img.getWidth());
		float imgHeight = FontUtil.physicalToLogicalSize(img.getHeight());

		// Start off specifying the end column using the width in default column widths
		//
		double widthFraction = imgWidth / (mExcelSheet.getDefaultColumnWidth() * mDefaultCharWidth);
		// widthFraction is the image width in default column widths, and dx is the leftover
		// fraction of the end column in 1/1024ths. Example: 2.5 columns end 2 columns right of the
		// start with dx 511.
		int dx = (int) (1023 * (widthFraction - Math.floor(widthFraction)));
		
		// An image that would reach column 256 is refused with warning -1.
		if (( mInitialStartingCol + widthFraction) >= 256) {
			mWarnings.add( new ExportOutputResultWarningItem(mProcedureName, mLabel, (short) -1));
			return;
		}

		// The image takes a single row
		double heightFraction = 1.0d;
		int dy = 0;
		
		// The image's single row must fit on the sheet; otherwise a new sheet starts at row 0.
		if (( mInitialStartingRow + heightFraction) > 65536) {
			mExcelSheet = startNewSheet(true);
		}
		
		HSSFRow row = acquireRow(mInitialStartingRow);
		row.setHeightInPoints(imgHeight);
		
		int pictNum = mExcelWorkbook.addPicture(bos.toByteArray(), HSSFWorkbook.PICTURE_TYPE_PNG);		
		HSSFClientAnchor anchor = new HSSFClientAnchor(0, 0, dx, dy, 
				mInitialStartingCol, mInitialStartingRow,(short)(mInitialStartingCol + (widthFraction)), (int)(mInitialStartingRow + heightFraction)); 
		// MOVE_DONT_RESIZE moves the picture with its cells but keeps its size when columns or
		// rows change.
		anchor.setAnchorType(ClientAnchor.AnchorType.MOVE_DONT_RESIZE);
		
		if (( mInitialStartingCol + widthFraction) >= 256) {
			mWarnings.add( new ExportOutputResultWarningItem(mProcedureName, mLabel, (short) -1));
		}
		
		mImageAnchors.add(new ImageBag(anchor, imgWidth, imgHeight, mInitialStartingRow));

		if ( mPatriarch == null ) {
			mPatriarch = mExcelSheet.createDrawingPatriarch();
		}
		mPatriarch.createPicture(anchor, pictNum);

		// The next item starts directly below the image row, with no blank separator row.
		mInitialStartingRow += (int) heightFraction;
	}
	
	/**
	 * Get this row from the workbook
	 * 
	 * @param rowNum
	 * @return
	 */
	private HSSFRow acquireRow(int rowNum) {
		
		// An existing row is returned as is, so appending keeps the cells already in it.
		HSSFRow row = mExcelSheet.getRow(rowNum);
		if ( row == null) {
			row = mExcelSheet.createRow(rowNum);
		}
		return row;
	}
	
	/**
	 * Fit the image anchors to the final column widths
	 */
	private void processImageAnchors()	{
		
		// For each image, column widths from the starting column are added until they cover the
		// image width. Default-width columns use the default formula, while set columns are
		// converted back from 1/256-character units with a 1.143 factor.
		double imgWidth = 0.0;
		
		for ( ImageBag bag : mImageAnchors) {
			
			double reqTotal = 0.0;
			int reqImgWidth = 1023;
			short j = mInitialStartingCol;
			
			boolean setAtLeastOne = false;
			while ( reqTotal < bag.getWidth())
			{
				short colWidth = (short) mExcelSheet.getColumnWidth(j); 
				if ( colWidth == mExcelSheet.getDefaultColumnWidth())
					imgWidth = colWidth * mDefaultCharWidth; 
				else {
					imgWidth = colWidth * mDefaultCharWidth / 256.0 / 1.143;
					setAtLeastOne = true;
				}
				
				reqTotal += imgWidth;
				j++;
			}

			// Bail early if no work to do
			if ( ! setAtLeastOne) {
				// If every column passed was at the default width, the refit stops here, including
				// for all later images.
				return;
			}
			// The anchor ends in the last summed column, covering (width - total + last) / last of
			// it in 1/1024ths. Example: a 100-wide image over columns totalling 110 with a last
			// column of 40 gives 30 / 40 * 1023 = 767.
			double initCol = j - 1;
			
			// Num Pixels in excess of image / column width 
			reqImgWidth = (int) (1023 * (bag.getWidth() - reqTotal + imgWidth) / imgWidth); 
			bag.getAnchor().setAnchor( mInitialStartingCol,
											  bag.getRowStart(), 0, 0,
											  (short)initCol, bag.getRowStart() + 1, reqImgWidth, 0); 
		}
	}

	
	/**
	 * Record of one placed image: its anchor, its converted width and height, and the row it sits
	 * on.
	 */
	class ImageBag {
		
		private HSSFClientAnchor 	mAnchor;
		private int 				mRowStart;
		private float 				mWidth;
		private float 				mHeight;
		
		public ImageBag(HSSFClientAnchor anchor, float imageWidth, float imageHeight, int rowStart) {
			mAnchor = anchor;
			mHeight = imageHeight;
			mRowStart = rowStart;
			mWidth = imageWidth;
		}

		/**
		 * @return
		 */
		public HSSFClientAnchor getAnchor()
		{
			return mAnchor;
		}

		/**
		 * @return
		 */
		public float getHeight()
		{
			return mHeight;
		}

		/**
		 * @return
		 */
		public int getRowStart()
		{
			return mRowStart;
		}

		/**
		 * @return
		 */
		public float getWidth()
		{
			return mWidth;
		}
		
	}
	/**
	 * make a model viewer image
	 * @param options
	 * @param modelExportable
	 */
	private void exportModelViews(DocumentExportOptions options,
			IModelExportable modelExportable) {

		// Chooses between all views and only the showing main view. The print setting "all" or the
		// export-all option expands, while "visible" or export-visible does not. Child viewers are
		// exported only when expanding.
		IExportOptions.ModelViewOptions modelViewOption = options.getModelViewOption();
		boolean bExpandAll = false;
		if(modelViewOption == IExportOptions.ModelViewOptions.MVPrintSetting){
			String printSetting = modelExportable.getPrintSetting();
			if("all".equals(printSetting))
				bExpandAll = true;
			else if("visible".equals(printSetting))
				bExpandAll = false;
		}else if(modelViewOption == IExportOptions.ModelViewOptions.MVExportAll)
			bExpandAll = true;
		else if(modelViewOption == IExportOptions.ModelViewOptions.MVExportVisible)
			bExpandAll = false;

		ModelViewer modelViewer = modelExportable.getModelViewer();
		exportAModelViewImages(modelViewer, bExpandAll);
		
		if(bExpandAll){
			for (ModelViewer childModelViewer : modelExportable.getChildrenModelViewers()) {
				exportAModelViewImages(childModelViewer, bExpandAll);
			}
		}
	}
	/**
	 * @param modelViewer
	 * @param bExpandAll
	 */
	private void exportAModelViewImages(ModelViewer modelViewer,
			boolean bExpandAll) {
		// Views without a name are skipped. With expansion every named view is exported; otherwise
		// only the main view, and only while it is showing.
		List<View> views = (List<View>) (List) ((ModelViewerImpl) (Object) modelViewer).getViews();
		Iterator<View> iViews = views.iterator();
		
		while(iViews.hasNext()){
			View view = iViews.next();
			if(view.getName() != null){
				if(bExpandAll)
					exportAModelViewImages(view, modelViewer);
                else{
                	// Only the main view, when showing
                	if(view.isMainView() && view.isShowing()){
                		exportAModelViewImages(view, modelViewer);
                	}
                }
			}
		}
	}
	/**
	 * @param view
	 * @param modelViewer
	 */
	private void exportAModelViewImages(View view, ModelViewer modelViewer) {
		// Information views are painted from their Swing panel onto a 600 by 500 image; every
		// other view is turned into visualizations, and each is exported.
		if( (Object) view instanceof InformationView){
            BufferedImage chartImage = new BufferedImage(600, 500,BufferedImage.TYPE_4BYTE_ABGR);
			InformationView infoView = (InformationView) (Object) view;
			Graphboard gb = modelViewer.getComponent().getGraphboard(true);
	        List controllers = infoView.getUserController(ComponentState.getOLangLocale(), gb);
    		InformationController infoController = (InformationController)controllers.get(0);
			JPanel infoPano = infoController.getInformationPanel();
            
            // A panel with no parent is placed in a 600 by 500 dialog that is shown and hidden at
            // once, so it is laid out before printing.
            if (infoPano.getParent() == null){
                JDialog frame = new JDialog();
                frame.getContentPane().add(infoPano);
                frame.setSize(600, 500);
                frame.setVisible(true);
                frame.setVisible(false);
            }
            Graphics graphics = chartImage.getGraphics();
			infoPano.print(graphics);
	        graphics.dispose();
	        try {
				exportImage(chartImage);
			} catch (IOException e) {
				e.printStackTrace();
			}

		}else{
			Visualization vis[] = modelViewer.makeVisualizationsForView(view.getName());
			for (int i = 0; i < vis.length; i++) {
				exportAModelViewImagesByVis(vis[i]);
			}
		}
	}
	/**
	 * @param vis
	 */
	private void exportAModelViewImagesByVis(Visualization vis) {
		// Only visualizations with source variables are drawn. Faceted table layouts are exported
		// page by page, each page as its own image, and everything else as one image.
		if(vis == null)
			return;
		VisualizationSpecification visSpec = vis.getSpecification();
		if(visSpec== null)
			return;
		SourceVariableSpecification[] sourceVariables = visSpec.findDescendantsOfType(SourceVariableSpecification.class);
        if(sourceVariables.length >0){
        	try {
				// The default page is cloned so that changing its paper leaves the printer job's
				// default page untouched; its imageable area is then scaled from 72 to 96 per
				// inch.
				final PageFormat currentPage = (PageFormat) PrinterJob.getPrinterJob().defaultPage().clone();
				Paper imageablePage  = new Paper();
				// Scale the imageable area from 72 to 96 dpi
				double paperHeight = currentPage.getImageableHeight() * 96.0 / 72.0;
				double paperWidth = currentPage.getImageableWidth() * 96.0 / 72.0;
				imageablePage.setImageableArea(0.0, 0.0, paperWidth, paperHeight);
				currentPage.setPaper(imageablePage);
				CustomOutputManager com = vis.getCustomOutputManager(currentPage);
				com.setScalingFactor(1.0f);
				com.setShrinkToFit(false, false);
				FacetingSpecification[] specs1 = vis.getSpecification().findDescendantsOfType(FacetingSpecification.class);
				TableLayoutSpecification[] specs2 = vis.getSpecification().findDescendantsOfType(TableLayoutSpecification.class);
				if (specs1.length != 0 && specs2.length != 0) {
					Dimension sizeInPages = com.getSizeInPages();
					int cols = sizeInPages.width;
					int rows = sizeInPages.height;
					for(int r = 0; r < rows; r++ ) {
						for(int c = 0; c < cols; c++ ) {
							Dimension pagePosition = new Dimension(c, r);
							Dimension pageSize = com.getPageSize(pagePosition);
							BufferedImage bimg = new BufferedImage((int) pageSize.getWidth(), (int) pageSize.getHeight(), BufferedImage.TYPE_4BYTE_ABGR);
	                        Graphics2D g = bimg.createGraphics();
	                        com.runProcessor(new Graphics2DProcessor(g), pagePosition);
	                        exportImage(bimg);
	                        g.dispose();
						}
					}
			    }else{
			    	RenderedImage img = vis.makeImage();
					exportImage(img);
			    }
			} catch (VisualizationException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        
	}
	
	/**
	 * Create a new sheet -- flip to it right away or not
	 * 
	 * @param pivot - reset the starting row
	 * @return
	 */
	private HSSFSheet startNewSheet(boolean pivot) {
		// Overflow sheets are named from the requested name plus "__" and a running count from 1,
		// for example "Sheet1__1". A sheet already holding that name is removed and recreated.
		// Only pivot true resets the starting row; table writers pass false and address rows
		// absolutely.
		String name = mRequestedSheetName + "__" + mAdditionalSheetsCount;
		
		if ( mExcelWorkbook.getSheetIndex(name) > -1) {
			mExcelWorkbook.removeSheetAt(mExcelWorkbook.getSheetIndex(name));
		}
		HSSFSheet result = mExcelWorkbook.createSheet(name);
		mAdditionalSheetsCount++;
		
		if ( pivot)
			mInitialStartingRow = 0;
		return result;
	}
	
	/**
	 * Get the default character width 
	 * @return
	 */
	private double getDefaultCharWidth() {
		
		// Measures the digit "0" in an AWT font built from the workbook's first font name and
		// point size, using a render context without antialiasing or fractional metrics.
		HSSFFont f 		= mExcelWorkbook.getFontAt((short)0);
		Font twoBit 	= new Font(f.getFontName(), Font.PLAIN, (int)f.getFontHeightInPoints());
		return twoBit.getStringBounds("0", new FontRenderContext(null,false, false)).getWidth();
	}
		
	/**
	 * Get this style from the bag
	 * @param bag
	 * @return
	 */
	private HSSFCellStyle getCellStyle(StyleBag bag) {
		
		// Reuses the workbook style of an equal bag, or else creates one. The map key is a clone
		// because callers keep clearing and refilling their own bag. Sharing keeps the workbook's
		// style count down against the .xls limit of about 4000.
		HSSFCellStyle result = findStyle(bag);
		if ( result == null) {
			result = mExcelWorkbook.createCellStyle();
			// A bag without a font id keeps the new style's default font, and one without a data
			// format keeps the default format.
			if ( bag.getFontId() > -1)
				result.setFont(mExcelWorkbook.getFontAt(bag.getFontId()));

			result.setAlignment(HorizontalAlignment.forInt(bag.getAlignHorz()));
			result.setBorderBottom(BorderStyle.valueOf(bag.getBorderBottom()));
			result.setBorderLeft(BorderStyle.valueOf(bag.getBorderLeft()));
			result.setBorderRight(BorderStyle.valueOf(bag.getBorderRight()));
			result.setBorderTop(BorderStyle.valueOf(bag.getBorderTop()));
			result.setBottomBorderColor(bag.getBorderColorBottom());
			if ( bag.getDataFormatId() > -1)
				result.setDataFormat(bag.getDataFormatId());
			
			result.setFillForegroundColor(bag.getBkndColorId());
			// The background is set as the fill foreground color and shows only with a solid fill
			// pattern.
			result.setFillPattern(bag.isFill() ? FillPatternType.SOLID_FOREGROUND : FillPatternType.NO_FILL);
			result.setLeftBorderColor(bag.getBorderColorLeft());
			result.setRightBorderColor(bag.getBorderColorRight());
			result.setTopBorderColor(bag.getBorderColorTop());
			result.setVerticalAlignment(VerticalAlignment.forInt(bag.getAlignVert()));
			result.setWrapText(bag.isWrapText());

			mStyleMap.put(bag.clone(), result);
		}
		return result;
	}
	
	/**
	 * Find a style created earlier for an equal bag. StyleBag does not override
	 * hashCode, so the map is searched linearly with equals.
	 * 
	 * @param bag
	 * @return
	 */
	private HSSFCellStyle findStyle(StyleBag bag) {
		
		// Each lookup is linear in the number of styles created so far.
		for (Map.Entry<StyleBag, HSSFCellStyle> entry : mStyleMap.entrySet()) {

			// Equals methods
			if ((entry.getKey()).equals(bag))
				return entry.getValue();
		}
		return null;
	}
	
	/**
	 * Get a font that matches the one specified
	 *   
	 * @param font
	 * @param fontColor
	 * @param superScript
	 * @return
	 */
	private HSSFFont acquireWBFont(Font font, Color fontColor, boolean superScript) {
		
		// true becomes 1 (superscript) and false becomes 0 (no offset).
		return acquireWBFont(font, fontColor, superScript ? 1 : 0); 
	}
		
	/**
	 * Find or create a font matching the input font details 
	 * 
	 * @param font
	 * @param fontColor
	 * @param superScript - 1 for superscript, -1 for subscript
	 * @return
	 */
	private HSSFFont acquireWBFont(Font font, Color fontColor, Integer superScript) {
				
		// A null font or color falls back to the base text style.
		if ( font == null) {
			font = new Font(mDefaultFamily, mDefaultStyle, (int)mDefaultFontSize);
		}
		if ( fontColor == null)
			fontColor = mDefaultColor;
		
		String family 	= FontUtil.logicalToPhysicalFontFamily(font.getFamily(), font.getStyle(), UIToolResUtil.getLocale());
		int sz 		= Math.round(FontUtil.physicalToLogicalSize(font.getSize2D()));
		// jStyle combines the AWT BOLD and ITALIC bits with this class's underline and
		// strikethrough bits; the same bits are rebuilt from each workbook font for comparison.
		int jStyle 	= 0; 
		
		if ( font.isItalic()) {
			jStyle |= Font.ITALIC;
		}
		
		if ( font.isBold()) {
			jStyle |= Font.BOLD;
		}

		Map<?, ?> attributes = font.getAttributes();
		Object regUnderline = attributes.get(TextAttribute.UNDERLINE);
		if( TextAttribute.UNDERLINE_ON.equals(regUnderline))
			jStyle |= Font_UNDERLINE;
		Object regStrikeThrough = attributes.get(TextAttribute.STRIKETHROUGH);
		if( TextAttribute.STRIKETHROUGH_ON.equals(regStrikeThrough))
			jStyle |= Font_STRIKETHROUGH;
			
		// A null superScript counts as neither super nor sub.
		boolean superScript_super = (superScript != null && superScript == 1);
		boolean superScript_sub = (superScript != null && superScript == -1);
		
		short numFonts = (short) mExcelWorkbook.getNumberOfFonts();
		
		// Indexes 0 through the font count are checked. The first font equal in name (ignoring
		// case), size, style bits, offset and palette color index is reused.
		for ( short i = 0; i <= numFonts; i++) {
			HSSFFont targFont =  mExcelWorkbook.getFontAt(i);
			int iStyle = 0;
			
			if ( targFont.getItalic())
				iStyle |= Font.ITALIC;
			if ( targFont.getBold())
				iStyle |= Font.BOLD;
			if ( targFont.getUnderline() == HSSFFont.U_SINGLE)
				iStyle |= Font_UNDERLINE;
			if ( targFont.getStrikeout())
				iStyle |= Font_STRIKETHROUGH;

			// Font properties
			//
			// name
			// size
			// style
			// super (1)
			// sub (-1)
			// color
			//
			if ( ( targFont.getFontName().equalsIgnoreCase(family)) && 
				 ( targFont.getFontHeightInPoints() == (short)sz) && 
				 ( iStyle == jStyle) &&
				 ( (targFont.getTypeOffset() == HSSFFont.SS_SUPER) == superScript_super) &&
				 ( (targFont.getTypeOffset() == HSSFFont.SS_SUB) == superScript_sub) &&
				 ( targFont.getColor() == lookupColorIndex(fontColor)))
			{
				return targFont;
			}
		}
		
		TraceSettings.trace1("Excel font count: " + (numFonts + 1), TraceSettings.TRACE_GENERAL);
		
		// No match: a new font is added to the workbook with the wanted name, size, style and
		// offset.
		HSSFFont buildFont = mExcelWorkbook.createFont();
		buildFont.setFontName(family);
		buildFont.setFontHeightInPoints((short)sz);
		buildFont.setItalic((jStyle & Font.ITALIC) != 0);
		buildFont.setBold((jStyle & Font.BOLD) != 0);
		buildFont.setUnderline((jStyle & Font_UNDERLINE) != 0 ? HSSFFont.U_SINGLE : HSSFFont.U_NONE);
				
		buildFont.setTypeOffset(superScript_super ? HSSFFont.SS_SUPER : (superScript_sub ? HSSFFont.SS_SUB : HSSFFont.SS_NONE));
		
		// Unlike the lookup used for matching, acquireColor can add the color to the palette.
		buildFont.setColor(acquireColor(fontColor));
		return buildFont;
	}
	
	private short acquireColor(Color srchColor) {

		// Fully transparent colors are treated as white.
		if ( srchColor.getAlpha() == 0) {
			srchColor = Color.white;
		}

		// Custom palette could have been customized earlier
		short index = lookupColorIndex(srchColor);
		// A match moves mPaletteIndex past it, so new colors are written above that slot.
		if ( index > -1) {
			if ( index >= mPaletteIndex)
				mPaletteIndex = (short) (index + 1);
			return index;
		}

		// New colors overwrite palette slots from mPaletteIndex up to 63; starting from 10 with no
		// matches, the third new color goes into slot 12. Once slot 64 is reached, the nearest
		// existing color is used instead.
		if ( mPaletteIndex < 64) {
			mCustomPalette.setColorAtIndex(mPaletteIndex, (byte) srchColor.getRed(), (byte) srchColor.getGreen(), (byte) srchColor.getBlue());
			return mPaletteIndex++;		
		} 
		
		// Palette is full -- have to pick something close
		return mCustomPalette.findSimilarColor((byte) srchColor.getRed(), (byte) srchColor.getGreen(), (byte) srchColor.getBlue()).getIndex();
	}
	
	private short lookupColorIndex(Color srchColor) {
		
		if ( mCustomPalette == null)
			mCustomPalette 	= mExcelWorkbook.getCustomPalette();

		// Scans slots 8 to 63 for an exact RGB match, stopping at the first empty slot, and
		// fetches the workbook palette on first use.
		short index = 8;
		while ( index < 64) {
			HSSFColor color = mCustomPalette.getColor(index);
			if ( color == null) {
				break;
			}

			short[] trippleVal = color.getTriplet();
			if ( (trippleVal[0] == srchColor.getRed()) && (trippleVal[1] == srchColor.getGreen()) && (trippleVal[2] == srchColor.getBlue()))
			{
				return index;
			}
			index++;
		}
		return -1;
	}

	/**
	 * Get the color of one side of a border
	 * 
	 * @param borderInfo
	 * @param side - TOP, BOTTOM, LEFT or RIGHT
	 * @return
	 */
	private Color getBorderColor(BorderInfo borderInfo, int side) {
		// Null border info gives null, which setCellBorders replaces with black.
		if ( borderInfo == null) {
			return null;
		}
		// Arrays are ordered left, top, right, bottom
		Color[] colors = borderInfo.getBorderColors();
		Color color;
		switch ( side) {
			case TOP:
				color = colors[1];
				break;
			case BOTTOM:
				color = colors[3];
				break;
			case LEFT:
				color = colors[0];
				break;
			case RIGHT:
				color = colors[2];
				break;
			default:
				return null;
		}
		return color;
	}

	/**
	 * Collect the border information of all table items
	 * 
	 * @param processor
	 * @return
	 */
	private Vector<BorderInfo> getBorderData(TableExportProcessor processor) {
		// Collects the borders of every item that has both style and color arrays, in item order,
		// which is the order the border lookups search them.
		Vector<BorderInfo> borders = new Vector<BorderInfo>();
		Iterator<?> it = processor.getTableItems();
		while ( it.hasNext()) {
			TableItem item = (TableItem) it.next();
			BorderStyleType[] types = item.getBorderTypes();
			Color[] colors = item.getBorderColors();
			if ( types != null && colors != null) {
				Rectangle gridCellsSpanned = item.getGridCellsSpanned();
				// A line has zero width or zero height, so for each pair of facing sides the empty
				// side copies the other. Example: a vertical line with left NONE and right SOLID
				// ends up SOLID on both sides.
				if ( item.getType() == TableItemType.LINE) {
					// A vertical line: make left and right sides agree
					if ( gridCellsSpanned.width == 0) {
						if ( types[0] == BorderStyleType.NONE) {
							types[0] = types[2];
						} else if ( types[2] == BorderStyleType.NONE) {
							types[2] = types[0];
						}
						if ( colors[0].getAlpha() == 0) {
							colors[0] = colors[2];
						} else if ( colors[2].getAlpha() == 0) {
							colors[2] = colors[0];
						}
					}
					// A horizontal line: make top and bottom sides agree
					if ( gridCellsSpanned.height == 0) {
						if ( types[1] == BorderStyleType.NONE) {
							types[1] = types[3];
						} else if ( types[3] == BorderStyleType.NONE) {
							types[3] = types[1];
						}
						if ( colors[1].getAlpha() == 0) {
							colors[1] = colors[3];
						} else if ( colors[3].getAlpha() == 0) {
							colors[3] = colors[1];
						}
					}
				}
				borders.add(new BorderInfo(types, colors, gridCellsSpanned, item.getType()));
			}
		}
		return borders;
	}

	/**
	 * Map the border style of one side to an Excel border style
	 * 
	 * @param borderInfo
	 * @param side - TOP, BOTTOM, LEFT or RIGHT
	 * @return Excel border style, or -1 if none is known
	 */
	private short getBorderStyle(BorderInfo borderInfo, int side) {
		// Null gives -1, which setCellBorders turns into NONE. THICK maps to MEDIUM here.
		if ( borderInfo == null) {
			return -1;
		}
		BorderStyleType type = getBorderStyleType(borderInfo, side);
		if ( type == BorderStyleType.NONE)
			return BorderStyle.NONE.getCode();
		if ( type == BorderStyleType.NORMAL)
			return BorderStyle.THIN.getCode();
		if ( type == BorderStyleType.SOLID)
			return BorderStyle.THIN.getCode();
		if ( type == BorderStyleType.DASHED)
			return BorderStyle.DASHED.getCode();
		if ( type == BorderStyleType.THICK)
			return BorderStyle.MEDIUM.getCode();
		if ( type == BorderStyleType.THIN)
			return BorderStyle.THIN.getCode();
		if ( type == BorderStyleType.DOUBLE)
			return BorderStyle.DOUBLE.getCode();
		return -1;
	}

	private BorderStyleType getBorderStyleType(BorderInfo borderInfo, int side) {
		// An unknown side gives null, which matches no known type and so maps to -1.
		BorderStyleType type = null;
		// Arrays are ordered left, top, right, bottom
		BorderStyleType[] types = borderInfo.getBorderTypes();
		switch ( side) {
			case TOP:
				type = types[1];
				break;
			case BOTTOM:
				type = types[3];
				break;
			case LEFT:
				type = types[0];
				break;
			case RIGHT:
				type = types[2];
				break;
			default:
				break;
		}
		return type;
	}

	/**
	 * Border details of a table item
	 */
	class BorderInfo {
		
		private BorderStyleType[]	mBorderTypes;
		private Color[]				mBorderColors;
		private Rectangle			mCellsSpanned;
		private TableItemType		mType;
		
		BorderInfo(BorderStyleType[] borderTypes, Color[] borderColors, Rectangle cellsSpanned, TableItemType type) {
			mBorderTypes = borderTypes;
			mBorderColors = borderColors;
			mCellsSpanned = cellsSpanned;
			mType = type;
		}
		
		public Color[] getBorderColors() {
			return mBorderColors;
		}
		
		public BorderStyleType[] getBorderTypes() {
			return mBorderTypes;
		}
		
		public Rectangle getCellsSpanned() {
			return mCellsSpanned;
		}
		
		public TableItemType getType() {
			return mType;
		}
	}
	
	/**
	 * Style details we care about 
	 *
	 */
	class StyleBag implements Cloneable, Comparable<StyleBag>{
		
		/**
		 * Every field takes part in equals, and findStyle matches bags with equals. A new field
		 * must be added to clear, equals and getCellStyle, or unlike cells will share a style.
		 */
		private short 	mFontId;
		private short 	mBkndColorId;
		private short 	mDataFormatId;
		private short 	mAlignHorz;
		private short 	mAlignVert;
		private short 	mBorderLeft;
		private short 	mBorderTop;
		private short 	mBorderRight;
		private short 	mBorderBottom;
		private short 	mBorderColorLeft;
		private short 	mBorderColorTop;
		private short 	mBorderColorRight;
		private short 	mBorderColorBottom;
		private boolean mWrapText;
		private boolean mIsFill;
		
		/**
		 * Set up 
		 */
		public StyleBag() {
			// clear resolves white and black through acquireColor, so a bag can only be built once
			// the workbook exists.
			clear();
		}
		/**
		 * Reset all fields
		 */
		public void clear() {
			mFontId = -1; 
			// Default background is white's palette index, and default borders are NONE in black.
			mBkndColorId = acquireColor(Color.white);
			mDataFormatId  = -1;
			// Both alignments default to centered; callers overwrite them when an alignment is
			// known.
			mAlignHorz = HorizontalAlignment.CENTER.getCode();
			mAlignVert = VerticalAlignment.CENTER.getCode();
			mBorderLeft = BorderStyle.NONE.getCode();
			mBorderTop = BorderStyle.NONE.getCode();
			mBorderRight = BorderStyle.NONE.getCode();
			mBorderBottom = BorderStyle.NONE.getCode();
			
			short black = acquireColor(Color.black);
			mBorderColorLeft = black;
			mBorderColorTop = black;
			mBorderColorRight = black;
			mBorderColorBottom = black;
			
			mWrapText = false;
			mIsFill = false;
		}

		
		public short getAlignHorz() {
			return mAlignHorz;
		}

		public void setAlignHorz(short alignHorz) {
			mAlignHorz = alignHorz;
		}

		public short getAlignVert() {
			return mAlignVert;
		}

		public void setAlignVert(short alignVert) {
			mAlignVert = alignVert;
		}

		public short getBkndColorId() {
			return mBkndColorId;
		}

		public void setBkndColorId(short bkndColorId) {
			mBkndColorId = bkndColorId;
		}

		public short getBorderBottom() {
			return mBorderBottom;
		}

		public void setBorderBottom(short borderBottom) {
			mBorderBottom = borderBottom;
		}

		public short getBorderLeft() {
			return mBorderLeft;
		}

		public void setBorderLeft(short borderLeft) {
			mBorderLeft = borderLeft;
		}

		public short getBorderRight() {
			return mBorderRight;
		}

		public void setBorderRight(short borderRight) {
			mBorderRight = borderRight;
		}
		
		public short getBorderTop() {
			return mBorderTop;
		}

		public void setBorderTop(short borderTop) {
			mBorderTop = borderTop;
		}

		public short getDataFormatId() {
			return mDataFormatId;
		}

		public void setDataFormatId(short dataFormatId) {
			mDataFormatId = dataFormatId;
		}

		public short getFontId() {
			return mFontId;
		}

		public void setFontId(short fontId) {
			mFontId = fontId;
		}

		public boolean isWrapText() {
			return mWrapText;
		}

		public void setWrapText(boolean wrapText) {
			mWrapText = wrapText;
		}
		
		public short getBorderColorBottom() {
			return mBorderColorBottom;
		}
		
		public void setBorderColorBottom(short tcolor) {
			mBorderColorBottom = tcolor;
		}
		
		public short getBorderColorRight() {
			return mBorderColorRight;
		}
		
		public boolean isFill() {
			return mIsFill;
		}
		
		public void setBorderColorRight(short tColor) {
			mBorderColorRight = tColor;
		}
		
		public short getBorderColorLeft() {
			return mBorderColorLeft;
		}
		
		public void setBorderColorLeft(short tColor) {
			mBorderColorLeft = tColor;
		}
		
		public short getBorderColorTop() {
			return mBorderColorTop;
		}
		
		public void setBorderColorTop(short tColor) {
			mBorderColorTop = tColor;
		}
		
		public void setIsFill(boolean isFill) {
			mIsFill = isFill;
		}
		
		/* 
		 * Check equality for all values
		 * @see java.lang.Object#equals(java.lang.Object)
		 */
		 @Override
		 public boolean equals( Object other ) {
			 
			 if ( other instanceof StyleBag) {
				 StyleBag cmp = (StyleBag)other;
				 return (( mFontId == cmp.mFontId) &&
						 ( mBkndColorId == cmp.mBkndColorId) &&
						 ( mDataFormatId == cmp.mDataFormatId) &&
						 ( mAlignHorz == cmp.mAlignHorz) &&
						 ( mAlignVert == cmp.mAlignVert)  && 
						 ( mBorderLeft == cmp.mBorderLeft) &&
						 ( mBorderTop == cmp.mBorderTop) &&
						 ( mBorderRight == cmp.mBorderRight) &&
						 ( mBorderBottom == cmp.mBorderBottom) &&
							 
						 ( mBorderColorLeft == cmp.mBorderColorLeft) &&
						 ( mBorderColorTop == cmp.mBorderColorTop) &&
						 ( mBorderColorRight == cmp.mBorderColorRight) &&
						 ( mBorderColorBottom == cmp.mBorderColorBottom) &&
						 ( mWrapText == cmp.mWrapText) &&
				 	 	 ( mIsFill == cmp.mIsFill));
			 }
			 return false;
		 }
		 
		 @Override
		 public int compareTo( StyleBag bag) {
			 
			 // Orders only by font id, then data format id, so bags that differ only in other
			 // fields compare as 0 without being equal.
			 if ( equals(bag)) {
			 	return 0;
			 }
			 // At least one diff
			 if ( mFontId != bag.mFontId) {
				 return (mFontId < bag.mFontId) ? -1 : 1;
			 }
			 if ( mDataFormatId != bag.mDataFormatId) {
				 return (mDataFormatId < bag.mDataFormatId) ? -1 : 1;
			 }
			 return 0;
		 }
		 
		@Override
		protected StyleBag clone() {
			// A shallow copy is enough because every field is a primitive.
			StyleBag result = null;
			try {
				result = (StyleBag)super.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			return result;
		}
	}

    /**
     * Check if there is a dimension border line for the specified header cell.
     */
    protected boolean hasDimBorderLines(LightPivotTable pivotTable, int area, int row, int col)
    {
		// Only the header areas 5 (column) and 6 (row) can have dimension lines.
		if(area != 6 && area != 5)
			return false;
		
		// groupRows counts the title and layer rows above the headers, so a column-header row
		// index becomes a heading level; for row headers, the column index is the level.
		boolean hasTitleRow = (pivotTable.getTitleCellBounds().height > 0);
		boolean hasLayerRow = (pivotTable.getLayerCellBounds().height > 0);
		int groupRows = (hasTitleRow ? 1 : 0) + (hasLayerRow ? pivotTable.getlayerLabelRowCount() : 0);
		
		TableLayer layer = pivotTable.getCurrentLayer();
		
		int[] roles = pivotTable.getHeadingRoles(area, row, col);
		int indx = (area == 5) ? row - groupRows : col;
		
		int dataRole = 0;
		if(roles.length > 0 && indx < roles.length)
			dataRole = roles[indx];
		
		// A level that is not the last and whose role is category or group marks a boundary, but
		// only when the heading has more than one dimension.
		if(indx < roles.length-1 && (dataRole == DisplayHeadings.ROLE_CATEGORY || dataRole == DisplayHeadings.ROLE_GROUP))
		{
			pivotTable.getDataAreaBounds();
			if(area == 6)
			{
				int dims = DisplayHeadings.RowHeadingGetNumDimensions(layer.getRowHeadingHandle());
				if(dims > 1)
					return true;
			}
			else
			{
				int dims = DisplayHeadings.ColumnHeadingGetNumDimensions(layer.getColumnHeadingHandle());
				if(dims > 1)
					return true;
			}
		}
		return false;
    }
	/**
	 * Export layer label values in table items.
	 * @param pivotTable
	 * @param cells
	 * @param row
	 * @param col
	 */
	private void writeLayerLabelArea(LightPivotTable pivotTable,
			final HSSFCell[][] cells, final int row, final int col) {
		// Walks the layer cells by dimension role. Role 3 writes the category and ends the label
		// row. Role 2 adds its text as a prefix for the next category. Other roles write a label
		// with ": " only when dimension labels are shown, moving one column right. Example: roles
		// 1 then 3 give a label in column 0 and its category in column 1.
		int[] dimRoleArray = pivotTable.getDimRoleArray();
		if(dimRoleArray == null || dimRoleArray.length <= 0)
			return;
		
		LinkedHashSet[] ltCatsArray = mLayerControlData.getCategoriesArray();
		boolean bShowDimLabels = LightTableHTMLExporter.includeDimRole(dimRoleArray);
		String titleFootnotes[] = pivotTable.getLayerTitleFootnoteMarkers();
		
        boolean superScript = pivotTable.getFootnoteHandler().getUseSuperScripts();
        CellData layerCellData[] = pivotTable.getCurrentLayer().getLayerCells();
        
        int cellPositionRow = 0, cellPositionCol = 0;
        String textPrefix = "";
        for (int j = 0; j < dimRoleArray.length; j++) {
			if(dimRoleArray[j] == 3){
				String pendingCat = layerCellData[j].getCellText();
				// The category text, with any prefix, is matched against the category set for the
				// current label row.
				pendingCat = LightTableHTMLExporter.getMatchedCat(ltCatsArray[cellPositionRow], textPrefix + pendingCat);
				String text = pendingCat;
				String footnote = titleFootnotes[j];
				
				writeALayerLabel(pivotTable, cells, layerCellData[j], text, footnote, row + cellPositionRow,cellPositionCol,superScript);
				
				cellPositionCol = 0;
				cellPositionRow++;
				textPrefix = "";
			}
			else if(dimRoleArray[j] == 2)
				textPrefix += layerCellData[j].getCellText() + " ";
			else
			{
				if(bShowDimLabels){
					String text = layerCellData[j].getCellText() + ": ";
					String footnote = titleFootnotes[j];
					
					writeALayerLabel(pivotTable, cells, layerCellData[j], text, footnote, row + cellPositionRow,cellPositionCol,superScript);
					
					cellPositionCol++;
				}
			}
		}
	}
	/**
	 * this method writes one layer label to the cells.
	 * @param pivotTable
	 * @param cells
	 * @param layerCellData
	 * @param text
	 * @param footnote 
	 * @param r 
	 * @param c
	 * @param superScript 
	 */
	private void writeALayerLabel(LightPivotTable pivotTable,
			final HSSFCell[][] cells, final CellData layerCellData, String text, String footnote, int r,int c, boolean superScript) {
		
		// With a footnote marker, the text plus marker becomes rich text, with the marker in the
		// label's font and a super- or subscript offset; otherwise plain text is written. The
		// style always comes from getLayerLabelStyle.
		final String strValue = text;
		if (footnote.length() > 0) {
			final HSSFRichTextString richString = new HSSFRichTextString(text + footnote);
			Color textColor = null;
			if(layerCellData.getTextColor() != null)
				textColor = layerCellData.getTextColor();
			else
				textColor = pivotTable.getLayerFormat().getTextColor();
			
			Font font = null;
			// An explicitly styled cell builds its font from its own family, size, bold and
			// italic; other cells use the caption font.
			if(layerCellData != null && layerCellData.isStyleSet()){
				int fontStyle = Font.PLAIN;
				if(layerCellData.isBold())
					fontStyle += Font.BOLD;
				if(layerCellData.isItalic())
					fontStyle += Font.ITALIC;
				font = new Font(layerCellData.getFontFamily(), fontStyle, layerCellData.getFontSize());
			}else
				font = pivotTable.getCaptionFont();
			
			HSSFFont wbFont = acquireWBFont(font,textColor,superScript ? 1 : -1);
			richString.applyFont(strValue.length(), strValue.length() + footnote.length(), wbFont);
			cells[r][c].setCellValue(richString);
		}
		else {
			setPlainTextCell(cells[r][c],text);
		}
		
		cells[r][c].setCellStyle(getLayerLabelStyle(pivotTable, layerCellData));
	}
	
    /**
	 * this method returns a cell style to write layer label.
	 * @param pivotTable
	 * @param layerCellData
     * @return
     */
    private HSSFCellStyle getLayerLabelStyle(LightPivotTable pivotTable, CellData layerCellData) {
		// Creates a fresh style for every label instead of going through the StyleBag cache, with
		// a solid fill of the cell's background or the layer format's.
		HSSFCellStyle cellStyle = mExcelWorkbook.createCellStyle();
		
		if(layerCellData.getBackgroundColor() != null)
			cellStyle.setFillForegroundColor(acquireColor(layerCellData.getBackgroundColor()));
		else
			cellStyle.setFillForegroundColor(acquireColor(pivotTable.getLayerFormat().getBkndColor()));
		
		Color textColor = null;
		if(layerCellData.getTextColor() != null)
			textColor = layerCellData.getTextColor();
		else
			textColor = pivotTable.getLayerFormat().getTextColor();
		
		Font font = null;
		if(layerCellData != null && layerCellData.isStyleSet()){
			int fontStyle = Font.PLAIN;
			if(layerCellData.isBold())
				fontStyle += Font.BOLD;
			if(layerCellData.isItalic())
				fontStyle += Font.ITALIC;
			font = new Font(layerCellData.getFontFamily(), fontStyle, layerCellData.getFontSize());
		}else
			font = pivotTable.getCaptionFont();
		
		
		HSSFFont wbFont = acquireWBFont(font,textColor,false);
		cellStyle.setFont(wbFont);
		cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		return cellStyle;
	}
	/**
	 * Whether the value of the cell should be written in scientific notation
	 * 
	 * @param pivotTable
	 * @param dataCell
	 * @return
	 */
	private boolean useScientificNotation(LightPivotTable pivotTable,
			CellData dataCell) {
		// Numeric formats switch to scientific for E, for G when the nonzero magnitude is below
		// the table's small-number setting, or when a value above 999999 has more rounded digits
		// than the width leaves.
		boolean useScientificNotation = false;

		SPSS_Format spssFormat = dataCell.getSPSSFormat();
		FormatType formatType = spssFormat.getFormatType();
		double numSmall = pivotTable.getFormatSettings().getSmall();
		if (formatType.isNumericFormat()) {
			double tempVal = dataCell.getNumber();
			// avail is the width left for integer digits. Example: width 8 with 2 decimals leaves
			// 5, so 1234567 with its 7 digits overflows.
			int avail = spssFormat.getWidth() - (spssFormat.getDecimals() > 0 ? spssFormat.getDecimals() + 1 : (int)spssFormat.getDecimals());
    		boolean useSmall = Math.abs(tempVal) > 0 && Math.abs(tempVal) < numSmall;
    		boolean overFlow =  tempVal > 999999 && String.valueOf(Math.round(tempVal)).length() > avail;
			if ( (formatType == FormatType.E) || ( ((formatType == FormatType.G) && useSmall) || overFlow) )
				useScientificNotation = true;
		}

		return useScientificNotation;
	}
}
