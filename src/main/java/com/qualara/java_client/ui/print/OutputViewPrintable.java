package com.qualara.java_client.ui.print;

import com.qualara.java_client.core.documents.output.lighttable.PrintSettings;
import com.qualara.java_client.core.documents.output.lighttable.LtPrintRenderer;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.export.FootnotesVisTemplate;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.core.template.viewer.PageAttributes;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.ChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.GenericViewerItem;
import com.qualara.java_client.ui.doc_types.output.GraphBoardViewerItem;
import com.qualara.java_client.ui.doc_types.output.HeaderViewerItem;
import com.qualara.java_client.ui.doc_types.output.ImageViewerItem;
import com.qualara.java_client.ui.doc_types.output.JsonChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.doc_types.output.LightTableViewerItem;
import com.qualara.java_client.ui.doc_types.output.ModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.PageTitleViewerItem;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.TreeModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.print.output.ChartRenderer;
import com.qualara.java_client.ui.print.output.GenericRenderer;
import com.qualara.java_client.ui.print.output.HeaderFooterHeightCalculator;
import com.qualara.java_client.ui.print.output.PrintData;
import com.qualara.java_client.ui.print.output.TextPrintData;
import com.qualara.java_client.ui.print.output.TextRenderer;
import com.qualara.java_client.ui.print.output.TreeRenderer;
import com.qualara.java_client.ui.print.output.ViewerNode;
import com.qualara.java_client.ui.print.output.XHTMLSplitter;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.table_export.BaseImageRenderer;
import com.qualara.shared.export.table_export.LightTableOutputManager;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.vis.CustomOutputManager;
import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.exception.VisualizationKeepTogetherException;
import com.qualara.vis.exception.VisualizationPageFitException;
import com.qualara.vis.exception.VisualizationRuntimeException;
import com.qualara.vis.exception.VisualizationWidowsAndOrphansException;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.interactivity.InformationController;
import com.qualara.vis.modelviewer.main.ModelViewerImpl;
import com.qualara.vis.modelviewer.view.View;
import com.qualara.vis.modelviewer.view.common.InformationView;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.EmbeddedSourceSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vizimager.DataFilterInfo;
import com.qualara.vizimager.VizDataSource;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Window;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTMLDocument;

public class OutputViewPrintable extends SpssPrintable {
	private ViewerNode mViewerRoot;		// root
	private Vector<ViewerItem> mViewerItems;		// all out items
	private ITopWindow mFrame;		// frame to get properties
	// Following attributes will be taken from the page setup info:
	private double mInterItemSpacing;				// spacing between output items (points)
	private PrintedChartSize mSelectedChartSize;	// FULL_PAGE, HALF_PAGE, QUARTER_PAGE options
	private int mStartPageNumber;					// start page number
	private PrintRange mPrintRange;		// SELECTED, ALL, VISIBLE
	private final TableLayerPrintSetting mTableLayerSetting;
	private int mChartHeight;
	private int mChartWidth;	// = the printable width
	private Map<Integer, List<PrintData>> mPrintDataMap; // map printable items to each page
	private int mCurrentPageNumber = 0;
	private double mCurrentY = 0;					// Y position for next item
	private TreeMap<Integer, String> mPagetTitleData = new TreeMap<Integer, String>();
	private TreeMap<Integer, Color> mPagetTitleColor = new TreeMap<Integer, Color>();
	private Rectangle2D mHeaderBounds;
	private Rectangle2D mFooterBounds;
	private boolean mUniformHeader;
	private boolean mUniformFooter;
	private String mHeaderHtml;
	private String mFooterHtml;
	private IPageSetupInfo mPageSetupInfo;
	private double mTableMaxWidth = 0;
	private final String mMonitor = new String("ABC");
	private final String mTableRenderLock = new String("TRL");
	private volatile boolean mPreviewWindowClose = false; // true if print preview window is being closed

	private boolean mIsPrintPreview = false; // true if creating print preview.
	
	/** True if the iText PDF workaround parameters are passed to the table renderer */
	private boolean mUseITextPDFFix = false;
	private boolean mUseITextPDFFix_bidi = false;
	
	private int mNodeToBeMeasuredIndex;// store index of last measured viewer node
	private List<ViewerNode> mPrintNodeList;
	private final String mPrintMsg = ResUtil.getString("IDS_PRINT_NODE_MSG"); //$NON-NLS-1$
	private final String mPrintPageMsg =  ResUtil.getString("IDS_PRINTING_MSG"); // This is for printing page, //$NON-NLS-1$
	
	// memory releasing mechanism:
	private List<TablePrintInfo> mUsedTablePrintInfoList = new ArrayList<TablePrintInfo>();
	private Map<CustomOutputManager, List<TablePrintInfo>> mCusTpisMap = new HashMap<CustomOutputManager, List<TablePrintInfo>>();
	private List<TablePrintInfo> mAllTpisList = new ArrayList<TablePrintInfo>();
	private List<PrintData> mAllModelPrintList = new ArrayList<PrintData>();
	
 	private final int mAllowedMaxFootnotes = 30;
	
 	private final double mPageFormatHeightScale = 0.98;
 	
 	private boolean mIsPrinting = true;
 	
 	private AffineTransform mSavedTransform;
 	
 	private ArrayList<ViewerItem> mTablesWithLongRowLabel;
 	
 	/**
	 * Create a new OutputViewPrintable object.
	 * @param frame ViewerFrame
	 * @param options PrintOptions print dialog options
	 */	
	public OutputViewPrintable(ViewerFrame frame, PrintOptions options)
	{
		this(frame, options, null, TableLayerPrintSetting.eHONOR_TABLE_SETTING);
	}
	
	public OutputViewPrintable(ITopWindow frame, PrintOptions options, PrintRange printRange, TableLayerPrintSetting tableLayerPrintSetting)
	{
		super(options);
		mPageFormat = createPageFormat(frame);	
		options.setPageFormat(mPageFormat);
		mFrame = frame;
		mPrintRange = printRange;
		if (mPrintRange == null)
			mPrintRange = PrintRange.eSELECTED;
		mTableLayerSetting = tableLayerPrintSetting;
		mViewerItems = mFrame.getViewerDocument().getViewerItems();
		mPageSetupInfo = mFrame.getViewerDocument().getCoreDocument().getPageSetupInfo();
		
		mInterItemSpacing = 12.0;
		String spaceAfter = mPageSetupInfo.getSpaceAfter();
		if (spaceAfter != null)
		{
			Length spaceLength = null;
			if (spaceAfter.length() > 0)
			{
				spaceLength = new Length(spaceAfter);
				mInterItemSpacing = spaceLength.getValue();
			}
		}
		
		mStartPageNumber = mPageSetupInfo.getInitPageNumber();
		
		getTree();
		removeRedundantNodes(mViewerRoot);

		if (printRange == PrintRange.eSELECTED)
		{
			setPrintSelection(true);
			mPrintHidden = false;
		}else
		if (printRange == PrintRange.eALL)
		{
			setPrintSelection(false);
			mPrintHidden = true;
		}else
		if (printRange == PrintRange.eVISIBLE)
		{
			setPrintSelection(false);
			mPrintHidden = false;
		}
	}
	
	@Override
	public synchronized void printInit(){
		init();
		fillPrintNodeList(mViewerRoot);
	}
	
	public synchronized void printInit(Vector<ViewerItem> items)
	{
		init();

		mViewerItems = items;
		for (ViewerItem viewItem : mViewerItems)
		{
			ViewerNode viewerNode = new ViewerNode(mViewerRoot, viewItem);
			viewerNode.setPrintable(true);
			mPrintNodeList.add(viewerNode);
		}
	}
	
	public void setPrintPreview(boolean value)
	{
		mIsPrintPreview = value;
	}
	
	/**
	 * Prints the specified page into the specified Graphics context in the
	 * specified format.  A PrinterJob calls the Printable interface to
	 * request that a page be rendered into the context specified by 
	 * graphics.  The format of the page to be drawn is specified by pf.
	 * The zero based index of the requested page is specified by pageIndex.
	 * If the requested page does not exist then this method returns
	 * NO_SUCH_PAGE; otherwise PAGE_EXISTS is returned.
	 * If the printable job is aborted.
	 * <P>
	 * The Graphics class or subclass implements the PrinterGraphics
	 * interface to provide additional information.  If the Printable
	 * object aborts the print job then it throws a
	 * PrinterException.  To perform a finer layout, you may
	 * want to call or override Printable.
	 * @param graphics The context into which the page is drawn.
	 * @param format The size and orientation of the requested
	 *  page.
	 * @param pageIndex The zero based index of the page.
	 * @return PAGE_EXISTS if the page is rendered; otherwise, 
	 *   NO_SUCH_PAGE.
	 * @exception PrinterException is thrown when the print job is 
	 *   terminated.
	 */
	@Override
	public int print(Graphics graphics, PageFormat format, int pageIndex)
		throws PrinterException 
	{
		if (isCancel())
			return Printable.NO_SUCH_PAGE;
		
		final Graphics2D g2d = (Graphics2D) graphics;
		
		mSavedTransform = g2d.getTransform();
				
		mNumberOfPages = mPrintDataMap.keySet().size();		
		PageFormat pageFormat = getPrintOPtions().getPageFormat();
		
		// save the proposed clip
		Shape clipShape = g2d.getClip();

		g2d.scale(mZoomFactor, mZoomFactor);
		g2d.translate(getImageableX(pageFormat), pageFormat.getImageableY());
		
		// OS X bug
		// For printing, on OS X the printer imposes a clip *inside* the margins,
		// that is, inside the Imageable rect, plus settable margins.
		// Draw*Image and text calls with transforms look
		// like they draw inside the margins, but in fact create a new clip inside the larger
		// clip imposed by the printer.  Consequently, text would be cut off.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC && clipShape != null)
		{
			Rectangle clipRect = g2d.getClip().getBounds();
			// On OS X, clip starts unrotated near Imageable
			if (clipRect.x > 0 && clipRect.y > 0) 
			{
				double newScaleX = pageFormat.getImageableWidth();
				double newScaleY = pageFormat.getImageableHeight();
				g2d.scale((newScaleX - clipRect.x) / newScaleX,(newScaleY - clipRect.y) / newScaleY);

				// recheck clip, must be rotated to correspond with transform
				clipRect = g2d.getClip().getBounds();
				int xxx = clipRect.x > 0 ? clipRect.x : 0;
				int yyy = clipRect.y > 0 ? clipRect.y : 0;
				g2d.translate(xxx, yyy);  // adjust for the scaled clip start			
			}
		}
		
		List<PrintData> printDatas = mPrintDataMap.get(pageIndex);
		if(printDatas == null || printDatas.size() == 0 || pageIndex >= mCurrentPageNumber)
		{
			doPageMeasurements(pageIndex, g2d);
			printDatas = mPrintDataMap.get(pageIndex);
		}

		if(printDatas == null || mPrintDataMap.size() < (pageIndex + 1)){
			return Printable.NO_SUCH_PAGE;
		}
		
		printHeader(g2d, pageIndex);

		PrintData printData;
		ViewerItem viewerItem;
		ArrayList<ViewerItem> lightTableItems = new ArrayList<ViewerItem>();
		if (printDatas != null)
		{
			List<PrintData> dataList = new ArrayList<PrintData>(printDatas);
			for (int index = 0; index < dataList.size(); index++)
			{
				printData = dataList.get(index);
				viewerItem = printData.getViewerItem();
				if (viewerItem instanceof ChartViewerItem || viewerItem instanceof GraphBoardViewerItem)
				{
					renderChart(viewerItem, printData.getBounds(), g2d, false);
				}
				else if (viewerItem instanceof ModelViewerItem)
				{
					renderModel(printData,g2d, (ModelViewerItem)viewerItem, pageIndex);
				}
				else if (viewerItem instanceof ImageViewerItem)
				{
					renderImage((ImageViewerItem)viewerItem, printData.getBounds(), g2d);
				}
				else if (viewerItem instanceof GenericViewerItem)
				{
					renderGenericItem((GenericViewerItem)viewerItem, printData.getBounds(), g2d);
				}
				else if (viewerItem instanceof TableViewerItem)
				{
					renderTable(printData, g2d,(TableViewerItem) viewerItem, pageIndex);
				}
				else if (viewerItem instanceof LightTableViewerItem)
				{
					renderLightTable(printData, g2d, (LightTableViewerItem) viewerItem, pageIndex);
					lightTableItems.add(viewerItem);
				}
				else if(viewerItem instanceof TextViewerItem){
					renderTextItem(printData, printData.getBounds(), g2d);						
				}else
				if (viewerItem instanceof TreeModelViewerItem)
				{
					renderTreeModelItem((TreeModelViewerItem)viewerItem, g2d, printData);
				}
				
				if(viewerItem instanceof JsonChartViewerItem){
					renderJsonChart(printData, viewerItem, printData.getBounds(), g2d);
				}
				
				if(viewerItem instanceof JsonInteractiveViewerItem){
					renderJsonInteractiveItem(printData, viewerItem, printData.getBounds(), g2d);
				}
			}
		}

		printFooter(g2d, pageIndex);
		g2d.setClip(clipShape);
		
		if(mIsPrintPreview)
			showLongTableRowLableMessageForPrintPreview(lightTableItems);
		
		// Tell caller that this page is part of the printed document
		return Printable.PAGE_EXISTS;
	}
	
	public int print(final Graphics graphics, PageFormat format, int pageIndex, boolean chartsOnly)
		throws PrinterException 
	{
		if (isCancel())
			return Printable.NO_SUCH_PAGE;
		
		final Graphics2D g2d = (Graphics2D) graphics;
		
		mSavedTransform = g2d.getTransform();
			
		mNumberOfPages = mPrintDataMap.keySet().size();
		
		PageFormat pageFormat = getPrintOPtions().getPageFormat();
		
		// save the proposed clip
		Shape clipShape = g2d.getClip();

		g2d.scale(mZoomFactor, mZoomFactor);
		g2d.translate(getImageableX(pageFormat), pageFormat.getImageableY());
		
		// OS X bug
		// For printing, on OS X the printer imposes a clip *inside* the margins,
		// that is, inside the Imageable rect, plus settable margins.
		// Draw*Image and text calls with transforms look
		// like they draw inside the margins, but in fact create a new clip inside the larger
		// clip imposed by the printer.  Consequently, text would be cut off.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC && clipShape != null)
		{
			Rectangle clipRect = g2d.getClip().getBounds();
			// On OS X, clip starts unrotated near Imageable
			if (clipRect.x > 0 && clipRect.y > 0) 
			{
				double newScaleX = pageFormat.getImageableWidth();
				double newScaleY = pageFormat.getImageableHeight();
				g2d.scale((newScaleX - clipRect.x) / newScaleX,(newScaleY - clipRect.y) / newScaleY);

				// recheck clip, must be rotated to correspond with transform
				clipRect = g2d.getClip().getBounds();
				int xxx = clipRect.x > 0 ? clipRect.x : 0;
				int yyy = clipRect.y > 0 ? clipRect.y : 0;
				g2d.translate(xxx, yyy);  // adjust for the scaled clip start			
			}
		}
		
		List<PrintData> printDatas = mPrintDataMap.get(pageIndex);
		if(printDatas == null || printDatas.size() == 0 || pageIndex >= mCurrentPageNumber)
		{
			doPageMeasurements(pageIndex, g2d);
			printDatas = mPrintDataMap.get(pageIndex);
		}

		if(printDatas == null || mPrintDataMap.size() < (pageIndex + 1)){
			return Printable.NO_SUCH_PAGE;
		}
		
		printHeader(g2d, pageIndex);
		
		PrintData printData;
		ViewerItem viewerItem;
		boolean isAnyChartRendered = false;
		ArrayList<ViewerItem> lightTableItems = new ArrayList<ViewerItem>();
		if (printDatas != null)
		{
			List<PrintData> dataList = new ArrayList<PrintData>(printDatas);
			for (int index = 0; index < dataList.size(); index++)
			{
				printData = dataList.get(index);
				viewerItem = printData.getViewerItem();
				if (viewerItem instanceof ChartViewerItem || viewerItem instanceof GraphBoardViewerItem)
				{
					renderChart(viewerItem, printData.getBounds(), g2d, chartsOnly);
					
					isAnyChartRendered = true;
				}
				
				if(chartsOnly && isAnyChartRendered){
					break;
				}				
				
				if (viewerItem instanceof ModelViewerItem && !chartsOnly)
				{
					renderModel(printData, g2d, (ModelViewerItem)viewerItem, pageIndex);
				}
				else if (viewerItem instanceof ImageViewerItem && !chartsOnly)
				{
					renderImage((ImageViewerItem)viewerItem, printData.getBounds(), g2d);
				}
				else if (viewerItem instanceof GenericViewerItem && !chartsOnly)
				{
					renderGenericItem((GenericViewerItem)viewerItem, printData.getBounds(), g2d);
				}
				else if (viewerItem instanceof TableViewerItem && !chartsOnly)
				{
					renderTable(printData, g2d, (TableViewerItem) viewerItem, pageIndex);
				}
				else if (viewerItem instanceof LightTableViewerItem && !chartsOnly)
				{
					renderLightTable(printData, g2d, (LightTableViewerItem) viewerItem, pageIndex);
					lightTableItems.add(viewerItem);
				}
				else if(viewerItem instanceof TextViewerItem && !chartsOnly)	{
					renderTextItem(printData, printData.getBounds(), g2d);						
				}else
				if (viewerItem instanceof TreeModelViewerItem && !chartsOnly)
				{
					renderTreeModelItem((TreeModelViewerItem)viewerItem, g2d, printData);
				}
				
				if(viewerItem instanceof JsonChartViewerItem && !chartsOnly)	{
					renderJsonChart(printData, viewerItem, printData.getBounds(), g2d);
				}
				if(viewerItem instanceof JsonInteractiveViewerItem && !chartsOnly){
					renderJsonInteractiveItem(printData, viewerItem, printData.getBounds(), g2d);
				}
			}
		}

		printFooter(g2d, pageIndex);
		g2d.setClip(clipShape);
		
		if(mIsPrintPreview)
			showLongTableRowLableMessageForPrintPreview(lightTableItems);
		
		// Tell caller that this page is part of the printed document
		return Printable.PAGE_EXISTS;
	}
		
	public ViewerNode getViewerRoot()
	{
		return mViewerRoot;
	}
	
	@Override
	public void reset()
	{
	}
	
	@Override
	public void dispose()
	{
		TablePrintInfo info;
		DataFilterInfo tableDataFilterInfo;
		Iterator<TablePrintInfo> iterator = mAllTpisList.iterator();
		while(iterator.hasNext()){
			info = iterator.next();
			if (info.getTableViewerItem() != null) {
				tableDataFilterInfo = info.getTableViewerItem().getDataFilterInfo();
				if(tableDataFilterInfo != null && tableDataFilterInfo.isCachedDisplayRows()){
					tableDataFilterInfo.setCachedDisplayRows(false);
					tableDataFilterInfo.setDisplayFiltering(true);
				}
			}
		}
		mAllTpisList.clear();
		
		mCusTpisMap.clear();
		mUsedTablePrintInfoList.clear();

		List<PrintData> pList;
		PrintData printData;
		CustomOutputManager out;
		LightTableOutputManager lightTableOutputManager;
		Iterator<List<PrintData>> it = mPrintDataMap.values().iterator();
		while(it.hasNext()){
			pList = it.next();
			for(Iterator<PrintData> iter =  pList.iterator(); iter.hasNext();){
				printData = iter.next();
				info = printData.getTablePrintInfo();
				if (info != null)
				{
					out = info.getCustomManager();
					if (out != null)
					{
						out.dispose();
						info.setCustomOutputManager(null);
					}
					
					lightTableOutputManager = info.getLightPrintManager();	
					if (lightTableOutputManager != null){
						lightTableOutputManager.dispose();						
					}
				}
			}
		}
		mPrintDataMap.clear();

		VizCache.getCache().clearCache();
		mViewerItems = null;
		mPagetTitleData.clear();
	}

	@Override
	public boolean hasAnySelected()
	{
		return checkNodesSelection(mViewerRoot);
	}
	
	/**
	 * Return the paper tray value to be used for printing
	 */
	@Override
	public int getMediaTrayValue()
	{
		return mPageSetupInfo.getPaperSource();
	}
	
	@Override
	public int getTotalNumberOfPages()
	{
		mNumberOfPages = mPrintDataMap.keySet().size();
		return mNumberOfPages;
	}
	
	public boolean useITextPdfFix() {
		return mUseITextPDFFix;
	}

	public void setITextPdfFix(boolean value) {
		mUseITextPDFFix = value;
	}
	
	public boolean useITextPdfFix_bidi() {
		return mUseITextPDFFix_bidi;
	}

	public void setITextPdfFix_bidi(boolean value) {
		mUseITextPDFFix_bidi = value;
	}
	
	
	public void setIsPrinting(boolean isPrinting){
		mIsPrinting = isPrinting;
	}
	
	public void showLongTableRowLableMessage() {
		ViewerItem tblItem;
		if(mTablesWithLongRowLabel.size() > 0){
			String msg = ResUtil.getCommonDlgString("IDS_LONG_TABLE_ROW_LABEL_WARNING");
			
			msg = ResUtil.wrapStringByWord(msg, 80) + "\n\n";
			for(Iterator<ViewerItem> iterator = mTablesWithLongRowLabel.iterator();iterator.hasNext();){
				tblItem = iterator.next();
				msg += ResUtil.wrapStringByWord(tblItem.getName(), 80) + "\n";
			}
			
			JOptionPane.showMessageDialog(null, msg);
		}
	}
	
	private void doHeaderFooterCalculation() {
		Locale spssLocale = ComponentState.getSPSSLocale();
		Calendar now = Calendar.getInstance(spssLocale);
		DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, spssLocale);
		String dateString = dateFormat.format(now.getTime());
		dateFormat = DateFormat.getTimeInstance(DateFormat.DEFAULT, spssLocale);
		String timeString = dateFormat.format(now.getTime());
		String fileName = "";
		File file = mFrame.getCoreDocument().getFileSpec();
		if(file != null){
			fileName = file.getAbsolutePath();
			if(fileName == null){
				fileName = "";
			}
		}
		if(fileName.length() == 0){
			fileName = "[" + mFrame.getCoreDocument().getDocName() + "]";
		}

		mHeaderHtml = HeaderFooterHeightCalculator.doDateTimeFilePathReplacement(getHeaderPrintHTML(), dateString, timeString, fileName);

		HeaderFooterHeightCalculator headerHeightCalculator = new HeaderFooterHeightCalculator(mViewerRoot, mHeaderHtml, mPageFormat.getImageableWidth(), false);
		headerHeightCalculator.calculateHeight(mHeaderHtml);
		mUniformHeader = headerHeightCalculator.getUniform();

		mHeaderBounds = new Rectangle2D.Double(0, 0, mPageFormat.getImageableWidth(), headerHeightCalculator.getMaxHeight());
		
		mFooterHtml = HeaderFooterHeightCalculator.doDateTimeFilePathReplacement(getFooterPrintHTML(), dateString, timeString, fileName);

		HeaderFooterHeightCalculator footerHeightCalculator = new HeaderFooterHeightCalculator(mViewerRoot, mFooterHtml, mPageFormat.getImageableWidth(), true);
		footerHeightCalculator.calculateHeight(mFooterHtml);
		mUniformFooter = footerHeightCalculator.getUniform();

		double footerY = mPageFormat.getImageableHeight() - footerHeightCalculator.getMaxHeight();
		mFooterBounds = new Rectangle2D.Double(0, footerY, mPageFormat.getImageableWidth(), footerHeightCalculator.getMaxHeight());
	}

	private void printHeader(final Graphics2D g2d, int pageIndex) {
		Shape clipShape = g2d.getClip();


		String headerStrings = getHeaderFooter(pageIndex, mHeaderHtml, mUniformHeader);

		Color foreground = mPagetTitleColor.get(pageIndex);
		if (foreground == null)
			foreground = mPagetTitleColor.get(findLastPageWithHeader(pageIndex));
		
		TextRenderer textRenderer = new TextRenderer(headerStrings, getPrintableWidth(), getPrintableHeightForItems(), true, foreground);
		textRenderer.doPaging(this.getPrintableHeightForItems());
		textRenderer.print(g2d, 0);
		g2d.setClip(clipShape);
	}

	private void printFooter(final Graphics2D g2d, int pageIndex) {
		Shape clipShape = g2d.getClip();

		String footerStrings = getHeaderFooter(pageIndex, mFooterHtml, mUniformFooter);

		g2d.translate(mFooterBounds.getX(), mFooterBounds.getY());
		
		Color foreground = mPagetTitleColor.get(pageIndex);
		if (foreground == null)
			foreground = mPagetTitleColor.get(findLastPageWithHeader(pageIndex));

		TextRenderer textRenderer = new TextRenderer(footerStrings, getPrintableWidth(), getPrintableHeightForItems(), true, foreground);
		textRenderer.doPaging(getPrintableHeightForItems());
		textRenderer.print(g2d, 0);

		g2d.setClip(clipShape);
	}

	/** 
	 * Replaces the page number, page title and heading tags of a header or footer.
	 * Called by printHeader() and printFooter().
	 * **/
	private String getHeaderFooter(int pageIndex, String headerFooterString, boolean uniform) {
		String headerStrings = headerFooterString;
		int firstPageWithTitle = pageIndex;

		if (mPagetTitleData.get(pageIndex) == null) {
			firstPageWithTitle = findLastPageWithHeader(pageIndex);
		} 

		String number;
		if(headerStrings.contains("&[Page]")){
			headerStrings = getHTMLString(headerStrings, "&[Page]", String.valueOf(pageIndex + mStartPageNumber));
		}
		else if(headerStrings.contains("&amp;[Page]"))
		{ // handle in text pane save file with change text:
			headerStrings = getHTMLString(headerStrings, "&amp;[Page]", String.valueOf(pageIndex + mStartPageNumber));
		}
		
		// handle Page Number Title
		number = mPagetTitleData.get(pageIndex);
		if (number != null) {
			// convert special case of newline embedded in a single Page Title, so the PageTitle itself with newline will not be bullet formatted
			if (number.contains("\n")) { //$NON-NLS-1$
				number = number.replace("\n", "<BR>"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if(headerStrings.contains("&[PageTitle]"))	{
			if(number == null && pageIndex > firstPageWithTitle){
				number = mPagetTitleData.get(firstPageWithTitle);
			}

			if (number != null) {
				if (number.contains("\n")) { //$NON-NLS-1$
					number = number.replace("\n", "<BR>"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				headerStrings = getHTMLString(headerStrings, "&[PageTitle]", number);
			}
			else	{
				headerStrings = getHTMLString(headerStrings, "&[PageTitle]", ""); //$NON-NLS-1$
			}
		}
		else if(headerStrings.contains("&amp;[PageTitle]"))	{
			if(number == null && pageIndex > firstPageWithTitle){
				number = mPagetTitleData.get(firstPageWithTitle);
			}

			if (number != null) {
				if (number.contains("\n")) { //$NON-NLS-1$
					number = number.replace("\n", "<BR>"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				headerStrings = getHTMLString(headerStrings, "&amp;[PageTitle]", number);
			}
			else	{
				headerStrings = getHTMLString(headerStrings, "&amp;[PageTitle]", ""); //$NON-NLS-1$
			}
		}
		
		// heading tags are replaced with the descriptions of the page's first item headers
		int headerCount = 0;
		Vector<ViewerItem> viewItems = null;
		List<PrintData> printDatas = mPrintDataMap.get(pageIndex);
		
		if (printDatas != null && printDatas.size() > 0)
		{
			if (printDatas.get(0) != null)
			{
				headerCount = printDatas.get(0).getViewerNode().getHeaders().size();
				viewItems = printDatas.get(0).getViewerNode().getHeaders();
			}
		}		
		boolean isWebPageTitle = headerStrings.contains("&amp;[Head1]");
		boolean isPageTitle = headerStrings.contains("&[Head1]");
		boolean isPageTitle2 = headerStrings.contains("&amp;\\[Head1\\]");
		if(isWebPageTitle || isPageTitle || isPageTitle2)
		{
			String outlineTitle = "";
			if (headerCount > 0)
				outlineTitle = viewItems.get(0).getCoreItem().getDescription();
			if (outlineTitle == null)
				outlineTitle = "";
			
			if(isWebPageTitle)
				headerStrings = replaceString(headerStrings, "&amp;[Head1]", outlineTitle);
			else if(isPageTitle)
				headerStrings = replaceString(headerStrings, "&[Head1]", outlineTitle);
			else if(isPageTitle2)
				headerStrings = replaceString(headerStrings, "&amp;\\[Head1\\]", outlineTitle);
		}
		
		boolean isWebPageTitle_2 = headerStrings.contains("&amp;[Head2]");
		boolean isPageTitle_2 = headerStrings.contains("&[Head2]");
		boolean isPageTitle2_2 = headerStrings.contains("&amp;\\[Head2\\]");
		if(isWebPageTitle_2 || isPageTitle_2 || isPageTitle2_2)
		{
			String outlineTitle = "";
			if (headerCount > 1)
				outlineTitle = viewItems.get(1).getCoreItem().getDescription();
			if (outlineTitle == null)
				outlineTitle = "";
			
			if(isWebPageTitle_2)
				headerStrings = replaceString(headerStrings, "&amp;[Head2]", outlineTitle);
			else if(isPageTitle_2)
				headerStrings = replaceString(headerStrings, "&[Head2]", outlineTitle);
			else if(isPageTitle2_2)
				headerStrings = replaceString(headerStrings, "&amp;\\[Head2\\]", outlineTitle);
		}
		
		boolean isWebPageTitle_3 = headerStrings.contains("&amp;[Head3]");
		boolean isPageTitle_3 = headerStrings.contains("&[Head3]");
		boolean isPageTitle2_3 = headerStrings.contains("&amp;\\[Head3\\]");
		if(isWebPageTitle_3 || isPageTitle_3  || isPageTitle2_3)
		{
			String outlineTitles = "";
			if (headerCount > 2)
				outlineTitles = viewItems.get(2).getCoreItem().getDescription();
			if (outlineTitles == null)
				outlineTitles = "";
			
			if(isWebPageTitle_3)
				headerStrings = replaceString(headerStrings, "&amp;[Head3]", outlineTitles);
			else if(isPageTitle_3)
				headerStrings = replaceString(headerStrings, "&[Head3]", outlineTitles);
			else if(isPageTitle2_3)
				headerStrings = replaceString(headerStrings, "&amp;\\[Head3\\]", outlineTitles);
		}
		
		boolean isWebPageTitle_4 = headerStrings.contains("&amp;[Head4]");
		boolean isPageTitle_4 = headerStrings.contains("&[Head4]");
		boolean isPageTitle2_4 = headerStrings.contains("&amp;\\[Head4\\]");
		if(isWebPageTitle_4 || isPageTitle_4 || isPageTitle2_4)
		{
			String outlineTitles = "";
			if (headerCount > 3)
				outlineTitles = viewItems.get(3).getCoreItem().getDescription();
			if (outlineTitles == null)
				outlineTitles = "";
			
			if(isWebPageTitle_4)
				headerStrings = replaceString(headerStrings, "&amp;[Head4]", outlineTitles);
			else if(isPageTitle_4)
				headerStrings = replaceString(headerStrings, "&[Head4]", outlineTitles);
			else if(isPageTitle2_4)
				headerStrings = replaceString(headerStrings, "&amp;\\[Head4\\]", outlineTitles);
		}
		
		// finish get template replacement, continue
		if(headerStrings.contains("&[Page]")){
			headerStrings = headerStrings.replace("&amp;[Page]", Integer.toString(pageIndex + mStartPageNumber));
		}

		return headerStrings;
	}	
	
	private void renderChart(ViewerItem viewItem, Rectangle2D bounds, Graphics2D g2d, boolean renderEMFOnly) {

		Shape clipShape = g2d.getClip();
		AffineTransform savedTransform = g2d.getTransform();
		
		g2d.translate(bounds.getX(), bounds.getY());
		
		// fixed offset used when rendering without scaling
		if (renderEMFOnly) {
			g2d.translate(-95, -95);
		}
		
		RenderingHints rh = (RenderingHints) g2d.getRenderingHints().clone();
		
		ChartRenderer chartRenderer = new ChartRenderer(viewItem, (int) bounds.getWidth(), (int) bounds.getHeight());
		
		PageFormat pf = (PageFormat) mPageFormat.clone();
		pf.setOrientation(PageFormat.PORTRAIT);
		
		if ("Adobe PDF".equalsIgnoreCase(mPrinterName)) {
			chartRenderer.setCanPrintShadow(false);
		}
		
		if(!useITextPdfFix_bidi())
		{
			if(renderEMFOnly){
				chartRenderer.renderWithoutScaling(g2d, pf);
			}else{
				chartRenderer.render(g2d, pf);
			}
		}else
		{
			if(renderEMFOnly){
				chartRenderer.renderWithoutScaling(g2d, pf, true);
			}else{
				chartRenderer.render(g2d, pf, true);
			}
		}

		g2d.setRenderingHints(rh);
		g2d.setTransform(savedTransform);
		g2d.setClip(clipShape);
	}
	
	private void renderJsonChart(PrintData printData, ViewerItem viewItem, Rectangle2D bounds, Graphics2D g2d){

		Shape clipShape = g2d.getClip();
		AffineTransform savedTransform = g2d.getTransform();
		
		g2d.translate(bounds.getX(), bounds.getY());
		
		double ratio = printData.getChartRatio();
		if(ratio > 1.0){
			g2d.scale(1 / ratio, 1 / ratio);
		}
		
		JsonChartItem item = (JsonChartItem)viewItem.getCoreItem();
		BufferedImage bimage = item.render();
		g2d.drawImage(bimage, 0, 0, null);
		
		g2d.setTransform(savedTransform);
		g2d.setClip(clipShape);		
	}
	
	private void renderJsonInteractiveItem(PrintData printData, ViewerItem viewItem, Rectangle2D bounds, Graphics2D g2d){
		Shape clipShape = g2d.getClip();
		AffineTransform savedTransform = g2d.getTransform();
		
		g2d.translate(bounds.getX(), bounds.getY());
		
		double ratio = printData.getChartRatio();
		if(ratio > 1.0){
			g2d.scale(1 / ratio, 1 / ratio);
		}
		
		JsonInteractiveItem item = (JsonInteractiveItem)viewItem.getCoreItem();
		BufferedImage bimage = printData.getImage() != null ? printData.getImage() : item.render();
		g2d.drawImage(bimage, 0, 0, null);
		
		g2d.setTransform(savedTransform);
		g2d.setClip(clipShape);		
	}	
	
	private void renderModel(PrintData printData, Graphics2D g2d, ModelViewerItem modelItem, int pageIndex) {

		Shape clipShape = g2d.getClip();
		AffineTransform savedTransform = g2d.getTransform();
		Rectangle2D bounds = printData.getBounds(); // this is the area for output

		g2d.translate(bounds.getX(),  bounds.getY());
		
		// if there is still have area left, we should draw more, clip previously cuts off a line
		int clipHeight = bounds.getY() + bounds.getHeight() + 4 < mFooterBounds.getY() ? (int) bounds.getHeight() + 4
																						: (int) (mFooterBounds.getY() - bounds.getY());
		g2d.setClip(-2, -2, (int) mPageFormat.getImageableWidth() + 4, clipHeight);
		
		try {
			Graphics2DProcessor processor = new Graphics2DProcessor(g2d)
			{
			    public FontRenderContext getFontRenderContext()
			    {
			      return g2d.getFontRenderContext();
			    }
			};
			//table is done differenctly. 
			TablePrintInfo info = printData.getTablePrintInfo();
			if (info == null)
			{
				if ("Information".equals( printData.getModelViewInfoId())) 
				{
					ModelViewer modelViewer = modelItem.getModelViewer();
					Graphboard graphboard = modelViewer.getComponent().getGraphboard(true);
					graphboard.getVisualizationComponent();
					List<View> views = ((ModelViewerImpl)modelViewer).getViews();			
				
					for(View view:views) {
						if (view instanceof InformationView) {
							InformationController informationController = (InformationController)((InformationView)view).getUserController(ComponentState.getOLangLocale(), graphboard).get(0);
							JPanel information = informationController.getInformationPanel();
							if ( information.getParent() == null) {
								JDialog frame = new JDialog();
								frame.getContentPane().add(information);
								frame.setSize((int)mPageFormat.getImageableWidth(), (int)mPageFormat.getImageableHeight());
								frame.setVisible(true);
								frame.setVisible(false);
								information.print(g2d);
								frame.dispose();
							}
							else {
								information.print(g2d);
							}	
							break;
						}
					}
				}
				else {
					Visualization vis = printData.getVisualization();
					if (vis == null) {
						vis = createVisualizationForModel(printData, modelItem.getModelViewer());
					}
					printData.setPageIndex(pageIndex);
					if(printData.getVisSize()!=null) {
						Dimension d=printData.getVisSize();
						vis.setOutputSize((int)bounds.getWidth(), (int)bounds.getHeight());
						vis.runProcessor(processor);
						vis.setOutputSize(d.width, d.height);
					}
					else {
						vis.runProcessor(processor);
					}
				}
			}
			else
			{
				info.setPageIndex(pageIndex);
				processor.setParameter("printing_fix", "true");
				
				// create the output manager when none is cached for this page part
				CustomOutputManager out = info.getCustomManager();
				if (out == null) {
					out = createCustomOutputManagerForModelTable(info, modelItem.getModelViewer(), g2d);
				}
				if(out == null)
					return;
				
				out.setFirstPageFormat(info.getFirstPageFormat());
				out.setShrinkToFit(false, false);
				out.runProcessor(processor, info.getPageDimension());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		g2d.setTransform(savedTransform);
		g2d.setClip(clipShape);
	}

	private void renderImage(ImageViewerItem viewerItem, Rectangle2D bounds, Graphics2D g2d) {
		Shape clipShape = g2d.getClip();
		AffineTransform savedTransform = g2d.getTransform();
		g2d.translate(bounds.getX(), bounds.getY());
		// if there is still have area left, we should draw more, clip previously cuts off a line
		g2d.setClip(-2, -2, (int) mPageFormat.getImageableWidth() + 4, (int) bounds.getHeight() + 4);
		
		viewerItem.print(g2d, (int) bounds.getWidth(), (int) bounds.getHeight());
		
		g2d.setTransform(savedTransform);
		g2d.setClip(clipShape);
	}

	private void renderTable(PrintData printData, Graphics2D g2d, TableViewerItem tableViewerItem, int pageIndex) {
		Shape clipShape = g2d.getClip();
		AffineTransform savedTransform = g2d.getTransform();

		Rectangle2D bounds = printData.getBounds();
		g2d.translate(bounds.getX(), bounds.getY());

		try {
			TablePrintInfo info = printData.getTablePrintInfo();
			info.setPageIndex(pageIndex);
			info.setTableViewerItem(tableViewerItem);
			if (info.isNoScale()) {
				g2d.setTransform(mSavedTransform);
			}
					
			Graphics2DProcessor processor = new Graphics2DProcessor(g2d);
			processor.setParameter("printing_fix", "true");
			
			if (mUseITextPDFFix) {
				processor.setParameter("iTextPdfBug", Boolean.TRUE);
				if (isRtLSpssLocale() || isRtLOLang())
					processor.setParameter("iTextPdfBug2", Boolean.TRUE);
			}

			// create the output manager when none is cached for this table part
			CustomOutputManager out = info.getCustomManager();
			if (out == null) {
				out = createCustomOutputManagerForTable(info, tableViewerItem, g2d);
				if (info.isNoScale()) {
					out.setAffineTransform(AffineTransform.getScaleInstance(1, 1));
					if (info.isFitWidth() || info.isFitHeight()) {
						out.setShrinkToFit(info.isFitWidth(), info.isFitHeight());
					}
				}
			}
			synchronized(mTableRenderLock) {
				out.runProcessor(processor, info.getPageDimension());
			}
			tablePrintMemoryHandle(out, info, pageIndex);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		g2d.setTransform(savedTransform);
		g2d.setClip(clipShape);
	}
	
	private boolean isRtLSpssLocale() {
		Locale spssLocale = ComponentState.getSPSSLocale();
		String lang = spssLocale.getLanguage();
		return lang.equalsIgnoreCase("he") || //$NON-NLS-1$
		lang.equalsIgnoreCase("iw") || //$NON-NLS-1$
		lang.equalsIgnoreCase("ar"); //$NON-NLS-1$
	}

	private boolean isRtLOLang(){
		Locale oLocale = ComponentState.getOLangLocale();
		String lang = oLocale.getLanguage();
		return lang.equalsIgnoreCase("he") || //$NON-NLS-1$
		lang.equalsIgnoreCase("iw") || //$NON-NLS-1$
		lang.equalsIgnoreCase("ar"); //$NON-NLS-1$
	}
	
	private void renderLightTable(PrintData printData, Graphics2D g2d, LightTableViewerItem lightTableViewerItem, int pageIndex) {
		Shape clipShape = g2d.getClip();
		AffineTransform savedTransform = g2d.getTransform();
		
		Rectangle2D bounds = printData.getBounds();
		g2d.translate(bounds.getX(), bounds.getY());
		
		if(!mIsPrintPreview)
			g2d.setClip(-2, -2, (int) mPageFormat.getImageableWidth() + 4, (int) bounds.getHeight() + 5);
		
		try {
			TablePrintInfo info = printData.getTablePrintInfo();
			LightTableOutputManager out = info.getLightPrintManager();
			// ensure we are getting the item's current layer
			if(out.getLightPivotTable().getCurrentLayerIndex() != info.getLayerIndex()) {
				out.setLayerChanged();
				out.getLightPivotTable().setCurrentLayerIndex(info.getLayerIndex());
			}
			out.render(g2d, info.getPageDimension());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		g2d.setTransform(savedTransform);
		g2d.setClip(clipShape);
	}
	//save memory:

	  private void tablePrintMemoryHandle(CustomOutputManager out, TablePrintInfo info, int lastPageIndex) {
		List<TablePrintInfo> tpis = mCusTpisMap.get(out);
		if (tpis == null) {
			tpis = new ArrayList<TablePrintInfo>();
			mCusTpisMap.put(out, tpis);
		}
		tpis.add(info);
		
		mAllTpisList.add(info);
		
		if(info.isLastPart()){// if it's the last part
			mUsedTablePrintInfoList.add(info);
			releaseMemory(lastPageIndex);
		}
	}
	 
	 private void modelPrintMemoryHandle( PrintData printData, int lastPageIndex){
		mAllModelPrintList.add( printData);
		 VisualizationSpecification nullSpec;
	      for(Iterator<PrintData> iterator = mAllModelPrintList.iterator();iterator.hasNext();){
	        printData = iterator.next();
	  	  if(printData.getPageIndex() < lastPageIndex){
	  		if( printData.getVisualization() != null) {
	  		 nullSpec = new VisualizationSpecification();
	         printData.getVisualization().setSpecification(nullSpec);
	  		}
	         printData.setVisualization( null);
	  	  }
	      }
	 }
	  private void releaseMemory(int lastPageIndex){
		 ArrayList<TablePrintInfo> alreadyReleasedTpi = new ArrayList<TablePrintInfo>();
		
		 TablePrintInfo info;
		 CustomOutputManager out; 
		  VisualizationSpecification nullSpec;
	      for(Iterator<TablePrintInfo> iter = mUsedTablePrintInfoList.iterator();iter.hasNext();){
	        info = iter.next();
	  	  if(info.getPageIndex() < lastPageIndex){
	  		out = info.getCustomManager();
	  		if (out != null) {
	  			// clear item from cache
	  			if (info.getTableViewerItem() != null) {
	  				VizCache.getCache().clearItem(info.getTableViewerItem().getId());
	  			}
	  			// if has visImage
	  			if (info.getVizObj() != null) {
	  				// set visualization specification null.
	  				nullSpec = new VisualizationSpecification();
	  		        info.getVizObj().setSpecification(nullSpec);
	  		        info.setVizObj(null);
	  			}
	  			out.dispose();
	  			
	  			List<TablePrintInfo> tpis = mCusTpisMap.get(out);
	  			Iterator<TablePrintInfo> it = tpis.iterator();
		  		while(it.hasNext()){
		  			it.next().setCustomOutputManager(null);
		  		}
	  			tpis.clear();
		  		mCusTpisMap.remove(out);
		  		alreadyReleasedTpi.add( info);

	  		}
	  	  }
	      }
	      if(alreadyReleasedTpi.size() > 0){
	    	  mUsedTablePrintInfoList.removeAll( alreadyReleasedTpi);
	    	  alreadyReleasedTpi.clear();
	      }
	  }
	  
	private void renderGenericItem(GenericViewerItem viewerItem, Rectangle2D bounds, Graphics2D g2d){
		Shape clipShape = g2d.getClip();
		AffineTransform savedTransform = g2d.getTransform();
		
		g2d.translate(bounds.getX(), bounds.getY());

		GenericRenderer genericRenderer = new GenericRenderer(viewerItem, (int) bounds.getWidth(), (int) bounds.getHeight());
		
		genericRenderer.render(g2d);
		
		g2d.setTransform(savedTransform);
		g2d.setClip(clipShape);
	}
	
	private void renderTextItem(PrintData printData, Rectangle2D bounds, Graphics2D g2d){
		Shape clipShape = g2d.getClip();
		AffineTransform savedTransform = g2d.getTransform();
		
		g2d.translate(0, bounds.getY());
		
		TextPrintData textPrintData = (TextPrintData) printData;
		TextRenderer tempRenderer = textPrintData.getRenderer();
		int pageIndex = textPrintData.getTextRendererPage();
		tempRenderer.print(g2d, pageIndex);

		g2d.setTransform(savedTransform);
		g2d.setClip(clipShape);		
	}
	
	private void renderTreeModelItem(TreeModelViewerItem viewerItem, Graphics2D g2d, PrintData printData){
		Shape clipShape = g2d.getClip();
		AffineTransform savedTransform = g2d.getTransform();
		
		Rectangle2D bounds = printData.getBounds(); // this is the area for output

		g2d.translate(bounds.getX(), bounds.getY());
				
		TreeRenderer renderer = new TreeRenderer(viewerItem, (int) bounds.getWidth(), (int) bounds.getHeight());
		
		renderer.render(g2d, printData.getTreePageDim());
		
		g2d.setTransform(savedTransform);
		g2d.setClip(clipShape);				
	}
		
	private RootItem getRoot()
	{
		IOutputItem root;
		for (ViewerItem oItem : mFrame.getViewerDocument().getViewerItems())
		{
			root = oItem.getCoreItem();
			while (root.getParentItem() != null)
				root = root.getParentItem();
			if (root instanceof RootItem)
				return (RootItem) root;
		}
		return null;
	}

	/**
	 * Create hierarchy tree
	 */
	private void getTree()
	{
		mViewerRoot = new ViewerNode(null, null); // OutputItem for root is null
		addChilds(getRoot(), mViewerRoot);
	}
	
	/* Remove header nodes that have no descendants left
	 */
	private boolean removeRedundantNodes(ViewerNode in){
		ArrayList<ViewerNode> childNodes = new ArrayList<ViewerNode>();
		if(in.getParent() == null || in.getViewerItem() instanceof HeaderViewerItem){
			childNodes = in.getChildNodes();
			ArrayList<ViewerNode> toRemove = new ArrayList<ViewerNode>();
			ViewerNode child;
			for(Iterator<ViewerNode> iterator = childNodes.iterator(); iterator.hasNext();){
				child = iterator.next(); 
				if(removeRedundantNodes(child)){
					toRemove.add(child);
				}
			}
			for(Iterator<ViewerNode> iterator = toRemove.iterator(); iterator.hasNext();){
				childNodes.remove(iterator.next());
			}
			if(childNodes.size() == 0){
				return true;
			} 
		}
		
		return false;
	}	
	
	private void addChilds(HeaderItem headerItem,	ViewerNode treeNode)
	{
		IOutputItem childItem;
		ViewerNode childNode;
		ViewerItem viewItem;
		
		int childCount = headerItem.getChildCount();
		for (int i = 0; i < childCount; i++)
		{
			childItem = headerItem.getChildItem(i);
			viewItem = getRespectiveViewerItem(childItem);
			childNode = new ViewerNode(treeNode,viewItem);
			treeNode.addChild(childNode);
			
			setPrintProperty(childNode);
			
			if (childItem instanceof HeaderItem)
			{
				addChilds((HeaderItem)childItem, childNode);
			}
		}
	}
	
	private void setPrintProperty(ViewerNode childNode){
		if (childNode == null || childNode.getViewerItem() == null){
			return;
		}
		
		switch (mPrintRange)
		{
		case eALL:
			// selected/visible attributes do not apply for ALL case.
			if(!childNode.getViewerItem().isCollapsed()){
				childNode.setPrintable( true);
			}else{
				childNode.setPrintable( false);
			}
			break;
		case eSELECTED:
			childNode.setPrintable(childNode.getViewerItem().isSelected());
			break;
		case eVISIBLE:
			childNode.setPrintable(childNode.getViewerItem().isVisible());
			break;
		default:
			break;
		}
	}

	private ViewerItem getRespectiveViewerItem(IOutputItem out)
	{
		// Synchronize this entire block, because the doc may be undergoing updates,
		// e.g., selections.
		synchronized (mFrame.getViewerDocument().getItemLock()) {
			for (ViewerItem vo : mViewerItems)
				if (vo.getCoreItem().equals(out))
					return vo;
		}
		return null;
	}
	
	/**
	 * Measure text
	 */
	private synchronized void measureTextItem(ViewerNode node, boolean doTextRender)
	{
		if (node.getViewerItem().isHidden() && mPrintHidden == false)
			return;
		
		if (mPrintSelection && !node.getViewerItem().isSelected())
			return;

		boolean bDone = false;
		TextRenderer renderer;
		String text;
		TextViewerItem txtViewItem = (TextViewerItem) node.getViewerItem();
		boolean isPlainText = !txtViewItem.getTextPane().isHTMLDocument();
		TextItem textItem = (TextItem) txtViewItem.getCoreItem();
		OutputItemAlignment alignmet = textItem.getAlignment();
		TextPrintData textPrintData;
		Map fontAttributes = null;
		List<String> lines;
		boolean hasPrintableItemsBefore = hasAnyPrintableItemBeforeMe(node.getViewerItem());

		if (isPlainText)
		{
			fontAttributes = txtViewItem.getTextPane().getFont().getAttributes();
			String tempText = txtViewItem.getText();
			String[] splits = tempText.split("(\\f|\u000f)\n");

			// skip empty parts, except a leading one when printable items precede this item
			lines = new ArrayList<String>(splits.length);

			for (String line : splits)
			{
				if ((line.length() > 0) || (lines.size() == 0 && hasPrintableItemsBefore))
					lines.add(line);
			}
		}
		else
		{
			text = textItem.getXHTMLContents();
			
			if(text.contains("pageBreak.png"))
			{
				int startPos = text.indexOf("<img");
				int endPos = text.indexOf(">", startPos + 1);
				String toBeReplaced = text.substring(startPos, endPos);
				text = text.replace(toBeReplaced, "\u00ad");
             	lines = (new XHTMLSplitter(text)).getSplittedHtmls(); 
             	List<String> linesAfterReplacement = new ArrayList<String>();
             	for(String str : lines){
             		if(str.contains("\u00ad")){
             			String[] tempStrings = str.split("\u00ad");
                 		for(String temp : tempStrings){
                 			linesAfterReplacement.add(temp.replace("&gt;", ""));
                 		}
             		}
             		else{
             			linesAfterReplacement.add(str);
             		}
             	}
             	lines = linesAfterReplacement;
			}
			else
			{
             	lines = (new XHTMLSplitter(text)).getSplittedHtmls();	
			}
			
		}
		
		int lineIndex;
		int numOfPages;
		double pageHeight;
		int pageIndex;
		double locX;
		ArrayList<TextRenderer> list = node.getTextRendererList();
		if(isPageBreakItem(textItem))
			moveToNextPage();
		
		for (lineIndex = 0; lineIndex < lines.size(); lineIndex++)
		{
			// print preview reuses the renderers already created for this node
			if(mIsPrintPreview && list != null && list.size() > lineIndex)
			{
				renderer = list.get(lineIndex);
			}
			else
			{			
				text = lines.get(lineIndex);
				
				if (isPlainText)
				{
					text = text.replace(" ", "\u00a0");
					renderer = new TextRenderer(text, fontAttributes, getPrintableWidth(), getPrintableHeightForItems(), txtViewItem.getTextPane().getForeground());
				}
				else
				{
					renderer = new TextRenderer(text, getPrintableWidth(), getPrintableHeightForItems(), alignmet);
				}
			}

			renderer.setPrintPreView(mIsPrintPreview);
			
			renderer.doPaging(getAvailPrintHeightForItems());
			numOfPages = renderer.getNumberOfPages();
			
			for (pageIndex = 0; pageIndex < numOfPages; pageIndex++)
			{
				pageHeight = renderer.getPageHeight(pageIndex);
				
				if (pageHeight > getAvailPrintHeightForItems())
					moveToNextPage();
			
				textPrintData = null;
				if(doTextRender)	{
					textPrintData = new TextPrintData();
					textPrintData.setViewerNode(node);
					locX = getLocationX(alignmet, (double) node.getViewerItem().getPreferredSize().width);			
					textPrintData.setBounds(new Rectangle2D.Double(locX, mCurrentY, getPrintableWidth(), pageHeight));
					textPrintData.setRenderer(renderer);
					textPrintData.setTextRendererPage(pageIndex);
				} 				
				
				if (!bDone)
				{
					node.setX(getImageableX(mPageFormat));
					node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()));
					node.setPageNumber(mCurrentPageNumber + 1);
					bDone = true;
				}

				if(doTextRender){
					mCurrentY += pageHeight;
		
					mPrintDataMap.get(mCurrentPageNumber).add(textPrintData);
					mCurrentY += mInterItemSpacing;
				}
			}
			
			if(lineIndex <= lines.size() - 2 )
				moveToNextPage();
		}
	}

	private void measureChartItem(ViewerNode node, Graphics2D g2d)
	{
		if (node.getViewerItem().isHidden() && mPrintHidden == false)
			return;
		
		if (mPrintSelection && !node.getViewerItem().isSelected())
			return;
		
		ChartItem chartItem = (ChartItem) node.getViewerItem().getCoreItem();

		if(isPageBreakItem(chartItem))
			moveToNextPage();
		
		double width;
		double height;
		width = chartItem.getWidth();
		height = chartItem.getHeight();

		if (mSelectedChartSize == PrintedChartSize.eAS_IS)
		{
			// If the chart is too big, reduce it so that it will fit on the page,
			// preserving its aspect ratio.
			if (width > getPrintableWidth())
			{
				height *= getPrintableWidth() / width;
				width = getPrintableWidth();
			}
			if (height > getPrintableHeightForItems())
			{
				width *= getPrintableHeightForItems() / height;
				height = getPrintableHeightForItems();
			}
		
			if (getAvailPrintHeightForItems() < height)
				moveToNextPage();
		}
		else
		{
			if (mChartHeight > getAvailPrintHeightForItems())
				moveToNextPage();
			
			width = mChartWidth;
			height = mChartHeight;
		}

		PrintData printData = new PrintData();
		printData.setViewerNode(node);
		int chartWidth;
		try {
			chartWidth = VizCache.getCache().getVisualization((ChartItem) node.getViewerItem().getCoreItem()).getOutputWidth(g2d.getFontRenderContext());
		} catch (VisualizationException e) {
			e.printStackTrace();
			chartWidth = node.getViewerItem().getPreferredSize().width;
		}
		double locX = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), (double) chartWidth);		
		printData.setBounds(new Rectangle2D.Double(locX, mCurrentY, width, height));
		
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()) * mZoomFactor);
		
		node.setPageNumber(mCurrentPageNumber + 1);
			
		mCurrentY += height;
		
		mPrintDataMap.get(mCurrentPageNumber).add(printData);
		mCurrentY += mInterItemSpacing;
	}
		
	private void measureJsonInteractiveItem(ViewerNode node, Graphics2D g2d){
		JsonInteractiveItem jsonItem = (JsonInteractiveItem)node.getViewerItem().getCoreItem();
		BufferedImage image = null;
		String opt = jsonItem.getPrintSetting();
		
		boolean all;
		if("all".equals(opt)){
			all = true;
		}else{
			all = false;
		}
		
		if(all){
			List<JsonInteractiveItem.AView> views = (List<JsonInteractiveItem.AView>) (List) jsonItem.getAllViews();
			for(JsonInteractiveItem.AView view : views){
				image = view.getImage();
				int width = image.getWidth();
				int height = image.getHeight();

				measureBy(node, image, width, height);
			}
		}else{
			List<BufferedImage> images = (List<BufferedImage>) (List) jsonItem.getVisibleViews();
			for(BufferedImage bimage : images){
				int width = bimage.getWidth();
				int height = bimage.getHeight();

				measureBy(node, bimage, width, height);
			}
		}
	}
	
	private void measureJsonItem(ViewerNode node, Graphics2D g2d)
	{
		if (node.getViewerItem().isHidden() && mPrintHidden == false)
			return;
		
		if (mPrintSelection && !node.getViewerItem().isSelected())
			return;
		
		IOutputItem item = node.getViewerItem().getCoreItem();

		if(isPageBreakItem(item))
			moveToNextPage();
		
		double width;
		double height;
		width = item.getWidth();
		height = item.getHeight();
		
		measureBy(node, null, width, height);
	}
	
	private void measureBy(ViewerNode node, BufferedImage bimage, 
			double width, double height){
		
		double ratio = 1.0;
		
		if (mSelectedChartSize == PrintedChartSize.eAS_IS){
			// If the chart is too big, reduce it so that it will fit on the page,
			// preserving its aspect ratio.
			if (width > getPrintableWidth()){
				double newHeight = height * (getPrintableWidth()/width);
				double newWidth = getPrintableWidth();
				ratio = Math.max(width/newWidth, height/newHeight);
				
				width = newWidth;
				height = newHeight;
			}
			
			if (height > getPrintableHeightForItems()){
				double newWidth = width * (getPrintableHeightForItems()/height);				
				double newHeight = getPrintableHeightForItems();
				ratio = Math.max(width/newWidth, height/newHeight);
				
				width = newWidth;
				height = newHeight;				
			}
		
			if (getAvailPrintHeightForItems() < height)
				moveToNextPage();
		}
		else{
			if (mChartHeight > getAvailPrintHeightForItems())
				moveToNextPage();
			
			width = mChartWidth;
			height = mChartHeight;
		}

		PrintData printData = new PrintData();
		printData.setChartRatio(ratio);
		printData.setViewerNode(node);
		printData.setImage(bimage);
		
		double locX = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), width);		
		printData.setBounds(new Rectangle2D.Double(locX, mCurrentY, width, height));
		
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()) * mZoomFactor);
	
		node.setPageNumber(mCurrentPageNumber + 1);
			
		mCurrentY += height;
		
		mPrintDataMap.get(mCurrentPageNumber).add(printData);
		mCurrentY += mInterItemSpacing;
	
	}
	
	private void measureModelItem(ViewerNode node, Graphics2D g2d)
	{
		if (node.getViewerItem().isHidden() && mPrintHidden == false)
			return;
		
		if (mPrintSelection && !node.getViewerItem().isSelected())
			return;

		boolean showAll=false;
		
		ModelItem in = (ModelItem) node.getViewerItem().getCoreItem();
		
		if (mModelViewsPrintOption==IExportOptions.ModelViewOptions.MVPrintSetting) {
			String opt = in.getPrintSetting();
			if ("all".equals(opt)) {
				showAll = true;
			}else if ("visible".equals(opt)){
				showAll = false;
			}

		}
		else if(mModelViewsPrintOption==IExportOptions.ModelViewOptions.MVExportAll) {
			showAll = true;
		}
		else if(mModelViewsPrintOption==IExportOptions.ModelViewOptions.MVExportVisible) {
			showAll = false;
		}
		if(isPageBreakItem(in))
			moveToNextPage();
		
		measureModelViews(node,showAll,g2d);
		
	}
		
	private void measureVisibleModelView(ViewerNode node, double width, double height, Visualization vis, String viewId, int vizIndex) {
		int visWidth=(int)width;
		int visHeight=(int)height;

		if (mSelectedChartSize == PrintedChartSize.eAS_IS)
		{
			// Limit the size to the printable area.
			if (width > getPrintableWidth()) { 
				width = getPrintableWidth();
			}

			if (height > getPrintableHeightForItems()) { 
				height = getPrintableHeightForItems();
			}

			if (getAvailPrintHeightForItems() < height)
				moveToNextPage();
		}
		else
		{
			if (mChartHeight > getAvailPrintHeightForItems())
				moveToNextPage();

			if( width > mChartWidth){
				width = mChartWidth;
			}
			if( height > mChartHeight){
				width = (width * mChartHeight) / height;
				height = mChartHeight;				
			}
		}
		
		PrintData printData = new PrintData();		
		printData.setViewerNode(node);
		printData.setModelViewInfoId(viewId);	
		printData.setVizIndex(vizIndex);

		double locX = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), width);		
		printData.setBounds(new Rectangle2D.Double(locX, mCurrentY, width, height));
		
		// remember the original size when the printed area is smaller
		if (visWidth>width || visHeight>height)
			printData.setVisSize(new Dimension(visWidth, visHeight));
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()) * mZoomFactor);
		
		node.setPageNumber(mCurrentPageNumber + 1);
		
		mCurrentY += height;
		List<PrintData> datas = mPrintDataMap.get(mCurrentPageNumber);
		
		printData.setVisualization(vis);
		datas.add(printData);
		
		mCurrentY += mInterItemSpacing;
	}

	private void measureModelViews(ViewerNode node, boolean showAll,Graphics2D g2d)
	{
		ModelViewerItem item = ((ModelViewerItem)node.getViewerItem());	
		
		// Parent model
		ModelViewer modViewer1 = item.getModelViewer();
		measureModelViews(node, modViewer1, showAll, g2d);
		// Child models
		if (showAll) {
			List<ModelViewer>children = item.getChildrenModelViewers();
			
			for (ModelViewer child:children) {
				measureModelViews(node, child, showAll, g2d);
			}
		}
	}
	
	private void measureModelViews(ViewerNode node, ModelViewer viewer, boolean showAll,Graphics2D g2d){
		List<View> views = ((ModelViewerImpl)viewer).getViews();			

		for(View view:views) {
			if (view.getName() != null) {
				try {
					if (showAll)
					{
						measureAModelView(node,view,viewer, g2d);
					}else
					{
						if (view.isMainView() && view.isShowing())
						{
							measureAModelView(node,view,viewer, g2d);
						}
					}
				} catch (VisualizationException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	private void measureAModelView(ViewerNode node, View view, ModelViewer viewer,Graphics2D g2d) throws VisualizationException {
		if (view instanceof InformationView) {
			measureInformationView(node,view);
		}
		else {
			Visualization[] visualizations = viewer.makeVisualizationsForView(view.getName());	
			if (visualizations != null && visualizations.length>0) {
				for(int ii=0; ii<visualizations.length; ii++) {
					measureAModelViewByVis(node,visualizations[ii],view.getName(), ii, g2d);
				}
			}
		}
	}
		
	private void measureInformationView(ViewerNode node, View view) {
		int width=600;
		int height=500;
		JPanel pan=null;
		InformationView infView=(InformationView)view;
		ModelViewer mv=((ModelViewerItem)node.getViewerItem()).getModelViewer();
		Graphboard graphboard = mv.getComponent().getGraphboard(true);
		InformationController inf = 
			(InformationController)infView.getUserController(ComponentState.getOLangLocale(), graphboard).get(0);
		pan=inf.getInformationPanel();
		if (pan != null) {
			// lay out a panel that is not shown yet in a temporary dialog to get its size
			if (pan.getParent() == null) {
				JDialog frame = new JDialog();
				frame.getContentPane().add(pan);
				frame.setSize((int)mPageFormat.getImageableWidth(), (int)mPageFormat.getImageableHeight());
				frame.setVisible(true);
				frame.setVisible(false);
			    width = pan.getBounds().width;
			    height = pan.getBounds().height;
				frame.dispose();
			}
			else {
			    width = pan.getBounds().width;
			    height = pan.getBounds().height;
			}
		}
		PrintData printData = new PrintData();		
		printData.setViewerNode(node);
		printData.setModelViewInfoId( view.getName());		// so we can hook up the Information view and its origin later	
		
		if (getAvailPrintHeightForItems() < height)
			moveToNextPage(false);

		double locX = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), (double) width);		
		printData.setBounds(new Rectangle2D.Double(locX, mCurrentY, width, height));
		
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()) * mZoomFactor);
		
		node.setPageNumber(mCurrentPageNumber + 1);
		
		mCurrentY += height;
		List<PrintData> datas = mPrintDataMap.get(mCurrentPageNumber);
		
		datas.add(printData);
		
		mCurrentY += mInterItemSpacing;
	
	}
	
	private void measureAModelViewByVis(ViewerNode node, Visualization vis,String viewId, int vizIndex, Graphics2D g2d ) throws VisualizationException {

		if (vis == null) {
			return;
		}
		
		SourceVariableSpecification[] dimensions = vis.getSpecification().findDescendantsOfType(SourceVariableSpecification.class);
		if (dimensions.length == 0)
			return;
		
		// Page formats use the item area between header and footer; the first page
		// uses the space left on the current page.
		PageFormat pf = (PageFormat) mPageFormat.clone();
		pf.setOrientation(PageFormat.PORTRAIT);
		Paper paper = (Paper) mPageFormat.getPaper().clone();		
		paper.setImageableArea(0, 0, mPageFormat.getImageableWidth(), getPrintableHeightForItems());
		pf.setPaper(paper);

		CustomOutputManager out = vis.getCustomOutputManager(pf);
		out.setAffineTransform(AffineTransform.getScaleInstance(mZoomFactor, mZoomFactor));
		
		PageFormat firstPageFormat = (PageFormat) mPageFormat.clone();
		firstPageFormat.setOrientation(PageFormat.PORTRAIT);
		
		Paper ffpaper = (Paper) mPageFormat.getPaper().clone();		
		ffpaper.setImageableArea(0, 0, mPageFormat.getImageableWidth(), getAvailPrintHeightForItems());
		firstPageFormat.setPaper(ffpaper);
		
		
		out.setFirstPageFormat(firstPageFormat);
		out.setContinuationText(null,"(continued)");
		out.setScalingFactor(1.0f);
		
		// measure the visualization
		int width = vis.getOutputWidth(g2d.getFontRenderContext());
		int height = vis.getOutputHeight(g2d.getFontRenderContext());

		if ((width<1.2*mPageFormat.getImageableWidth() &&
				height < 1.2*mPageFormat.getImageableHeight()) ||
				vis.getSpecification().findDescendantsOfType(GraphSpecification.class).length>1 ||
				vis.getSpecification().findDescendantsOfType(TableLayoutSpecification.class).length==0) {
			
			measureVisibleModelView(node, width, height, vis, viewId, vizIndex);

		}else
		{		
			FacetingSpecification[] facets = vis.getSpecification().findDescendantsOfType(FacetingSpecification.class);

			// handle facet vis
			if(facets.length > 0){ 

				out.setShrinkToFit(false, false);
				Dimension sizeInPages = null;

				// Retry getSizeInPages up to two times, each time on a new page
				// with a different first page height.
				try {
					for (int retryCount = 0; retryCount < 2; retryCount++) {
						try {
							sizeInPages = out.getSizeInPages();
							break;
						} catch (VisualizationRuntimeException e) {
							moveToNextPage();
							paper = (Paper) mPageFormat.getPaper().clone();
							paper.setImageableArea(0, 0, mPageFormat.getImageableWidth(), getAvailPrintHeightForItems());
							firstPageFormat.setPaper(paper);		
							out.setFirstPageFormat(firstPageFormat);
						}
					}
		
					if (sizeInPages != null) {
						int maxWidth = sizeInPages.width;
						int maxHeight = sizeInPages.height;
						for (int height_counter = 0; height_counter < maxHeight; height_counter++) {
							for (int width_counter = 0; width_counter < maxWidth; width_counter++) {
								TablePrintInfo info = new TablePrintInfo();
								Dimension d = new Dimension(width_counter, height_counter);
								info.setPageDimension(d);
								info.setFirstPageFormat(firstPageFormat);
								info.setPageFormat(pf);
								info.setCustomOutputManager(out);
								info.setModelViewInfoId( viewId);
								info.setVizIndex(vizIndex);
								info.setVizObj(vis);
								
								addTablePrintData(node, out, info, d);
							}
						}
					}
				} catch (VisualizationException e) {
					e.printStackTrace();
					if (e.getCause() instanceof OutOfMemoryError) {
						AppMgr.getAppMgr().handleOutOfMemoryCondition();
						return;
					}
				}
				finally {
					// mark the last table print data as last part
					List<PrintData> ppdfList = mPrintDataMap.get(mCurrentPageNumber);
					if(ppdfList.size() > 0){
						PrintData ppd = ppdfList.get(ppdfList.size() - 1);
						if(ppd != null){
							TablePrintInfo info = ppd.getTablePrintInfo();
							if(info != null){
								info.setLastPart(true);
							}
						}
					}
				}	
			}
			// handle table, scrollingviz
			else 
			{
				// Retry getSizeInPages up to two times, each time on a new page
				// with a different first page height.
				out.setShrinkToFit(false, false);
				Dimension sizeInPages = null;
				try {
					for (int retryCount = 0; retryCount < 2; retryCount++) {
						try {
							sizeInPages = out.getSizeInPages();
							break;
						} catch (VisualizationRuntimeException e) {
							moveToNextPage();
							paper = (Paper) mPageFormat.getPaper().clone();
							paper.setImageableArea(0, 0, mPageFormat.getImageableWidth(), getAvailPrintHeightForItems());
							firstPageFormat.setPaper(paper);	
							out.setFirstPageFormat(firstPageFormat);
						}
					}
		
					if (sizeInPages != null) {
						
						int maxWidth = sizeInPages.width;
						int maxHeight = sizeInPages.height;
						for (int height_counter = 0; height_counter < maxHeight; height_counter++) {
							for (int width_counter = 0; width_counter < maxWidth; width_counter++) {
								TablePrintInfo info = new TablePrintInfo();
								Dimension d = new Dimension(width_counter, height_counter);
								info.setPageDimension(d);
								info.setFirstPageFormat(firstPageFormat);
								info.setPageFormat(pf);
								info.setCustomOutputManager(out);
								info.setModelViewInfoId(viewId);
								info.setVizIndex(vizIndex);
								info.setVizObj(vis);
								
								addTablePrintData(node, out, info, d);	
							}
						}
					}
				} catch (VisualizationException e) {
					e.printStackTrace();
					if (e.getCause() instanceof OutOfMemoryError) {
						AppMgr.getAppMgr().handleOutOfMemoryCondition();
						return;
					}
				}
				finally {
					// mark the last table print data as last part
					List<PrintData> ppdfList = mPrintDataMap.get(mCurrentPageNumber);
					if(ppdfList.size() > 0){
						PrintData ppd = ppdfList.get(ppdfList.size() - 1);
						if(ppd != null){
							TablePrintInfo info = ppd.getTablePrintInfo();
							if(info != null){
								info.setLastPart(true);
							}
						}
					}
				}
			
			}//end else (scrolling viz)
		}

	}
	
	private void measureImageItem(ViewerNode node)
	{
		if (node.getViewerItem().isHidden() && mPrintHidden == false)
			return;
		
		if (mPrintSelection && !node.getViewerItem().isSelected())
			return;

		ImageItem image = (ImageItem) node.getViewerItem().getCoreItem();

		if(isPageBreakItem(image))
			moveToNextPage();
		
		double width;
		double height;
		width = image.getWidth();
		height = image.getHeight();

		if (width > getPrintableWidth())
		{
			height *= getPrintableWidth() / width;
			width = getPrintableWidth();
		}
		
		if (height > getPrintableHeightForItems())
		{
			width *= getPrintableHeightForItems() / height;
			height = getPrintableHeightForItems();
		}
		
		if (getAvailPrintHeightForItems() < height)
			moveToNextPage();
		
		PrintData printData = new PrintData();
		printData.setViewerNode(node);
		double locX = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), (double) node.getViewerItem().getPreferredSize().width);		
		printData.setBounds(new Rectangle2D.Double(locX, mCurrentY, width, height));
		
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()) * mZoomFactor);
		
		node.setPageNumber(mCurrentPageNumber + 1);

		mCurrentY += height;
		
		mPrintDataMap.get(mCurrentPageNumber).add(printData);
		mCurrentY += mInterItemSpacing;		
	}
	
	private void measureGenericItem(ViewerNode node)
	{
		if (node.getViewerItem().isHidden() && mPrintHidden == false)
			return;
		
		if (mPrintSelection && !node.getViewerItem().isSelected())
			return;
		
		GenericItem item = (GenericItem) node.getViewerItem().getCoreItem();
		
		if(isPageBreakItem(item))
			moveToNextPage();

		double width;
		double height;
		
		width = item.getWidth();
		height = item.getHeight();

		if (width > getPrintableWidth())
		{
			height *= getPrintableWidth() / width;
			width = getPrintableWidth();
		}
		
		if (height > getPrintableHeightForItems())
		{
			width *= getPrintableHeightForItems() / height;
			height = getPrintableHeightForItems();
		}
		
		if (getAvailPrintHeightForItems() < height)
			moveToNextPage();
		
		PrintData printData = new PrintData();
		printData.setViewerNode(node);
		double locX = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), (double) node.getViewerItem().getPreferredSize().width);		
		printData.setBounds(new Rectangle2D.Double(locX, mCurrentY, width, height));
		
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()) * mZoomFactor);
		
		node.setPageNumber(mCurrentPageNumber + 1);

		mCurrentY += height;
		
		mPrintDataMap.get(mCurrentPageNumber).add(printData);
		mCurrentY += mInterItemSpacing;				
	}
	
	private void measureTreeItem(ViewerNode node){
		if (node.getViewerItem().isHidden() && mPrintHidden == false)
			return;
		
		if (mPrintSelection && !node.getViewerItem().isSelected())
			return;
		
		TreeModelItem item = (TreeModelItem) node.getViewerItem().getCoreItem();
		
		if(isPageBreakItem(item))
			moveToNextPage();

		double width;
		double height;
		double printWidth;
		double printHeight;

		width = item.getWidth();
		height = item.getHeight();
		printWidth = getPrintableWidth();
		printHeight = getPrintableHeightForItems();
		
		int maxWidth = (int) ((width + printWidth - 1) / printWidth);
		int maxHeight = (int) ((height + printHeight - 1) / printHeight);
		
		for (int height_counter = 0; height_counter < maxHeight; height_counter++) {
			for (int width_counter = 0; width_counter < maxWidth; width_counter++) {
				Dimension d = new Dimension(width_counter, height_counter);
				addTreePrintData(node, d);
			}
		}
	}	
	
	private void measureTableItem(ViewerNode node, Graphics2D g2d)
	{
		if (node.getViewerItem().isHidden() && mPrintHidden == false)
			return;
		
		if (mPrintSelection && !node.getViewerItem().isSelected())
			return;
		
		TableViewerItem tblViewItem = (TableViewerItem) node.getViewerItem();
		TableItem tableItem = (TableItem) tblViewItem.getCoreItem();
		TableProperties properties = tableItem.getDisplayedTableProperties();
		boolean printAllLayers = properties.isPrintAllLayers();
		boolean printNewLayers = properties.isPrintEachLayerOnNewPage();
		boolean rescaleWide = properties.isRescaleWideTblToFitPage();
		boolean rescaleLong = properties.isRescaleLongTblToFitPage();		
		double available = getAvailPrintHeightForItems();
		double printableHeight = getPrintableHeightForItems();
		
		int keepInsideOrphanWidowKeep = (!rescaleLong && (available < tableItem.getHeight()) && 
				( (printableHeight / 2D) > available ) ) ? 1 : 0;
				
		Visualization vObj = tblViewItem.acquireVisualization();
		
		if(vObj == null)
			return;

		try {			
			VizDataSource.switchToFullTable(vObj);
			
			vObj.setRenderingHints(BaseImageRenderer.getRendingHints()); 	
			
			PageFormat pf = (PageFormat) mPageFormat.clone();
			pf.setOrientation(PageFormat.PORTRAIT);
			
			Paper paper = (Paper) pf.getPaper().clone();		
			paper.setImageableArea(0, 0, mPageFormat.getImageableWidth(), printableHeight * mPageFormatHeightScale);
			pf.setPaper(paper);
						
			CustomOutputManager out = vObj.getCustomOutputManager(pf);
			out.setAffineTransform(AffineTransform.getScaleInstance(mZoomFactor, mZoomFactor));
			
			// handle shrink to fit - rescale
			if (rescaleWide || rescaleLong)
				out.setShrinkToFit(rescaleWide, rescaleLong);
			
			out.setScalingFactor(1.0f);
			
			// Measure all layers, or the current layers (preserving the link between
			// the viewer item and the visualization object.
			List<String[]> layers = out.getLayers();				
			if (isRenderAllLayers(printAllLayers)) {
				if (layers.size()==0) {
					calculateSingleLayerTable(node, out, properties, false, rescaleWide, rescaleLong, g2d);
				}
				else {
					for(int ii=0; ii<layers.size();ii++) {
						CustomOutputManager out1 = vObj.getCustomOutputManager(pf);
						out1.setAffineTransform(AffineTransform.getScaleInstance(mZoomFactor, mZoomFactor));
						if (rescaleWide || rescaleLong)
							out1.setShrinkToFit(rescaleWide, rescaleLong);	
						out1.setScalingFactor(1.0f);
						out1.setCurrentLayer(layers.get(ii));
						if (printNewLayers && ii>0) {
							moveToNextPage(false);
							calculateSingleLayerTable(node, out1, properties, true, rescaleWide, rescaleLong, g2d);
						}
						else {
							calculateSingleLayerTable(node, out1, properties, false, rescaleWide, rescaleLong, g2d);
						}
					}
				}
			}
			else {
				if (mCurrentY > mHeaderBounds.getMaxY() + mInterItemSpacing) {
					if (isPageBreakItem(tableItem))
						moveToNextPage(false);
				}
				calculateSingleLayerTable(node, out, properties, false, rescaleWide, rescaleLong, g2d);
			}

		} catch (VisualizationException e) {
			e.printStackTrace();
			if (e.getCause() instanceof OutOfMemoryError) {
				AppMgr.getAppMgr().handleOutOfMemoryCondition();
			}
		}
	}
	
	private boolean isRenderAllLayers(boolean printAllLayers){
		boolean isRenderAll = false;
		if(mIsPrinting){
			isRenderAll = printAllLayers;
		}else if(mTableLayerSetting == TableLayerPrintSetting.eALL_LAYERS){
			isRenderAll = true;
		}else if(mTableLayerSetting == TableLayerPrintSetting.eHONOR_TABLE_SETTING){
			isRenderAll = printAllLayers;
		}
		
		return isRenderAll;
	}
	
	private void measureLightTableItem(ViewerNode node)
	{
		if (node.getViewerItem().isHidden() && mPrintHidden == false)
			return;
		
		if (mPrintSelection && !node.getViewerItem().isSelected())
			return;
		
		LightTableViewerItem tblViewItem = (LightTableViewerItem) node.getViewerItem();
		LightTableItem tableItem = tblViewItem.getCoreItem();
		
		double available = getAvailPrintHeightForItems();
		double printableHeight = getPrintableHeightForItems();
		
		boolean printAllLayers = true;
		boolean printNewLayers = false;
		boolean rescaleWide = false;
		boolean rescaleLong = false;
		String contText__Top = null;
		String contText_Bottom = null;

		PrintSettings pSettings = tableItem.getLightPivotTable().getPrintSettings();
		if (pSettings != null) {
			printAllLayers = pSettings.isPrintAllLayers();
			printNewLayers = pSettings.isPrintNewLayers();
			rescaleWide = pSettings.isRescaleWideToFit();
			rescaleLong = pSettings.isRescaleLongToFit();

			int keepInsideOrphanWidowKeep = (!rescaleLong && (available < tableItem.getHeight()) && 
					( (printableHeight / 2D) > available ) ) ? 1 : 0;
			
			int smallTableKeep = rescaleLong && (available < (printableHeight * 2D / 3D)) ? 1 : 0;
			
			if( isPageBreakItem(tableItem) || keepInsideOrphanWidowKeep == 1 || smallTableKeep == 1)
				moveToNextPage(false);
			
			String text = pSettings.getContinuationText();
			boolean contAtBottom = pSettings.isContinuationAtBottom();
			boolean contAtTop = pSettings.isContinuationAtTop();
			if (contAtTop) {
				contText__Top = text;
			}
			if (contAtBottom) {
				contText_Bottom = text;
			}

		}

		try {			
			PageFormat pf = (PageFormat) mPageFormat.clone();
			pf.setOrientation(PageFormat.PORTRAIT);
			Paper paper = (Paper) pf.getPaper().clone();		
			paper.setImageableArea(0, 0, mPageFormat.getImageableWidth(), printableHeight);
			pf.setPaper(paper);
						
			PageFormat firstPageFormat = (PageFormat) mPageFormat.clone();
			firstPageFormat.setOrientation(PageFormat.PORTRAIT);
			if (getAvailPrintHeightForItems() < 100) {
				// use same pageFormat, no need for customized one
				firstPageFormat = pf;
			}
			else {
				// use  customized pageFormat, attached to the remaining space in current page
				paper = (Paper) firstPageFormat.getPaper().clone();		
				paper.setImageableArea(0, 0, mPageFormat.getImageableWidth(), getAvailPrintHeightForItems());
				firstPageFormat.setPaper(paper);				
			}
				
			// Measure only the current layer, or every layer.
			if (mTableLayerSetting == TableLayerPrintSetting.eVISIBLE_LAYER_ONLY
					|| (mTableLayerSetting != TableLayerPrintSetting.eALL_LAYERS && !printAllLayers)) {
				LightTableOutputManager out;
				out = new LightTableOutputManager(tableItem.getLightPivotTable(), new LtPrintRenderer(tableItem.getLightPivotTable(), pf.getImageableWidth()), pf,firstPageFormat);
				out.setZoomFactor(mZoomFactor);
				if(!rescaleWide && out.checkColumnWidthFit()){
					rescaleWide = true;		
					mTablesWithLongRowLabel.add(node.getViewerItem());
				}
				
				out.setShrinkToFit(rescaleWide,rescaleLong);
				out.setContinuationText(contText__Top, contText_Bottom);

				out.setWidowOrphanLimit(pSettings.getOrphanLineCount());
				out.setPageBreak(tblViewItem.getVisibleBreakpointIndexSet(true), tblViewItem.getVisibleBreakpointIndexSet(false), tblViewItem.getVisibleTogetherMap(true),tblViewItem.getVisibleTogetherMap(false));
				calculateALayerLightTable(node, out, firstPageFormat, pf, tableItem.getLightPivotTable().getCurrentLayerIndex());
			}else {
				int layerCnt = tableItem.getLightPivotTable().getLayerCount();
				
				for(int ii=0; ii<layerCnt;ii++) {
					if(layerCnt > 1)
						tableItem.getLightPivotTable().setCurrentLayerIndex(ii);
					if (printNewLayers && ii>0) {
						moveToNextPage(false);
					}

					LightTableOutputManager out;
					out = new LightTableOutputManager(tableItem.getLightPivotTable(), new LtPrintRenderer(tableItem.getLightPivotTable(), pf.getImageableWidth()), pf,firstPageFormat);
					out.setZoomFactor(mZoomFactor);
					if(!rescaleWide && out.checkColumnWidthFit()){
						rescaleWide = true;	
						mTablesWithLongRowLabel.add(node.getViewerItem());
					}

					out.setShrinkToFit(rescaleWide,rescaleLong);
					out.setContinuationText(contText__Top, contText_Bottom);

					out.setWidowOrphanLimit(pSettings.getOrphanLineCount());
					out.setPageBreak(tblViewItem.getVisibleBreakpointIndexSet(true), tblViewItem.getVisibleBreakpointIndexSet(false), tblViewItem.getVisibleTogetherMap(true),tblViewItem.getVisibleTogetherMap(false));
					calculateALayerLightTable(node, out, firstPageFormat, pf,ii);				
				}
			}

			
		} catch (Exception e) {
			e.printStackTrace();
			if (e.getCause() instanceof OutOfMemoryError) {
				AppMgr.getAppMgr().handleOutOfMemoryCondition();
			}
		}
	}

	private void calculateALayerLightTable(ViewerNode node, LightTableOutputManager out, PageFormat firstPageFormat, PageFormat pf, int layerIndex) {
		Dimension maxPg_dim = out.getSizeInPages();
       
		for(int height = 0; height < maxPg_dim.height; height++){
			for(int width = 0; width < maxPg_dim.width; width++){
				Dimension pd = new Dimension(width, height);
				Dimension dim;
				synchronized(mTableRenderLock) {
					dim = out.getPageSize(pd);
				}
				if (dim != null ) {
					if(mCurrentY + dim.height > mFooterBounds.getY() || out.isBreakPointPage(width, height))
						moveToNextPage();
					
					PrintData printData = new PrintData();
					printData.setViewerNode(node);		
					double locX = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), (double) dim.width);				
					if(dim.width > mTableMaxWidth)
						mTableMaxWidth = dim.width;
					printData.setBounds(new Rectangle2D.Double(locX, mCurrentY, mTableMaxWidth, dim.height));
					if(node.getPageNumber() == 0)	{
						node.setX(getImageableX(mPageFormat));
						node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()) * mZoomFactor);
						node.setPageNumber(mCurrentPageNumber + 1);
					}
					
					TablePrintInfo ti = new TablePrintInfo();
					ti.setPageDimension( pd);
					ti.setFirstPageFormat( firstPageFormat);
					ti.setPageFormat( pf);
					ti.setLightPrintManager(out);
					ti.setLayerIndex(layerIndex < 0 ? 0 : layerIndex);
					printData.setTablePrintInfo(ti);
						
					mCurrentY += dim.height;
					List<PrintData> datas = mPrintDataMap.get(mCurrentPageNumber);
					
					datas.add(printData);
					
					mCurrentY += 12;
				}
			}
		}
		mCurrentY += mInterItemSpacing;
	}

	private void calculateSingleLayerTable(ViewerNode node, CustomOutputManager out, 
			TableProperties properties, boolean isNewPage, boolean rescaleWide, boolean rescaleLong ,Graphics2D g2d ) {
		boolean needReComputation = false;
		int maxHeight;
		int maxWidth;
		Dimension sizeInPages = null;
		ArrayList<String> bigFootnotes = new ArrayList<String>();
				
		int orphLines = properties.getOrphanLines();
		//Paging
		out.setWidowOrphanLimit(orphLines );
		try {			
			PageFormat pf = (PageFormat) mPageFormat.clone();
			pf.setOrientation(PageFormat.PORTRAIT);
			Paper paper = (Paper) pf.getPaper().clone();		
			paper.setImageableArea(0, 0, mPageFormat.getImageableWidth(), getPrintableHeightForItems() * mPageFormatHeightScale);
			pf.setPaper(paper);
						
			PageFormat firstPageFormat = (PageFormat) mPageFormat.clone();
			firstPageFormat.setOrientation(PageFormat.PORTRAIT);
			if (isNewPage || rescaleLong || getAvailPrintHeightForItems()<100) {
				// use same pageFormat, no need for customized one
				firstPageFormat = pf;
			}
			else {
				// use  customized pageFormat, attached to the remaining space in current page
				paper = (Paper) firstPageFormat.getPaper().clone();		
				paper.setImageableArea(0, 0, mPageFormat.getImageableWidth(), getAvailPrintHeightForItems() * mPageFormatHeightScale);
				firstPageFormat.setPaper(paper);				
			}
			out.setFirstPageFormat(firstPageFormat);

			String contText__Top = null;
			String contText_Bottom = null;
			String text = properties.getContText();
			boolean contTextAtBottom = properties.isContTextAtBottom();
			boolean contTextAtTop = properties.isContTextAtTop();
			if (contTextAtTop) {
				contText__Top = text;
			}
			if (contTextAtBottom) {
				contText_Bottom = text;
			}
			out.setContinuationText(contText__Top, contText_Bottom);

			try {
				synchronized(mTableRenderLock) {
					sizeInPages = out.getSizeInPages();
				}
				// a rescaled table that still spans pages is measured again without zoom scaling
				if (rescaleWide && sizeInPages.width > 1 || rescaleLong && sizeInPages.height > 1) {
					out.setAffineTransform(AffineTransform.getScaleInstance(1, 1)); //reset scaling
					if (rescaleWide || rescaleLong) { //redo re-size
						out.setShrinkToFit(rescaleWide,rescaleLong);
					}
					sizeInPages = out.getSizeInPages();
					needReComputation = true;
				}
			} catch (VisualizationWidowsAndOrphansException e1) {
				if(!handleBigFootnotes(node, bigFootnotes)){
					showWideHeightTableErrorMessage(false, false);
					return;
				}else{
					try{
						synchronized(mTableRenderLock) {
							sizeInPages = out.getSizeInPages();
						}
					}catch (VisualizationWidowsAndOrphansException e) {
						showWideHeightTableErrorMessage(false, false);
						return;
					}
				}
			} catch (VisualizationPageFitException e) {
				if(!handleBigFootnotes(node, bigFootnotes)){
					if (e instanceof VisualizationKeepTogetherException) {
						showWideHeightTableErrorMessage(false, true);
					} else {
						showWideHeightTableErrorMessage(true, false);
					}
					return;
				}else{
					try{
						synchronized(mTableRenderLock) {
							sizeInPages = out.getSizeInPages();
						}
					}catch (VisualizationPageFitException e2) {
						showWideHeightTableErrorMessage(true, false);
						return;
					}			
				}
			}

			maxWidth = sizeInPages.width;
			maxHeight = sizeInPages.height;
			
			for (int height = 0; height < maxHeight; height++) {
				for (int width = 0; width < maxWidth; width++) {
					TablePrintInfo info = new TablePrintInfo();
					if (out.getLayers().size()>0) {
						info.setCurrentLayer(out.getCurrentLayer());
					}
					Dimension d = new Dimension(width, height);
					info.setPageDimension(d);
					info.setFirstPageFormat(firstPageFormat);
					info.setPageFormat(pf);
					info.setCustomOutputManager(out);
					info.setContAtTop(contTextAtTop);
					info.setContAtBottom(contTextAtBottom);
					info.setContinueText(text);
					info.setWidowOrphanLimit(orphLines);
					info.setFitWidth(rescaleWide);
					info.setFitHeight(rescaleLong);
					info.setNoScale(needReComputation);
					
					addTablePrintData(node, out, info, d);
				}
			}
		} catch (VisualizationException e) {
			e.printStackTrace();
			if (e.getCause() instanceof OutOfMemoryError) {
				AppMgr.getAppMgr().handleOutOfMemoryCondition();
			}
		}
		finally {
			// mark the last table print data as last part
			List<PrintData> ppdfList = mPrintDataMap.get(mCurrentPageNumber);
			PrintData ppd;
			TablePrintInfo info;
			if(ppdfList != null){
				if(ppdfList.size() > 0){
					ppd = ppdfList.get(ppdfList.size() - 1);
					if(ppd != null){
						info = ppd.getTablePrintInfo();
						if(info != null){
							info.setLastPart(true);
						}
					}
				}
			}

			if (bigFootnotes.size() > 0) {
				measureBigFootnotes(node, properties, bigFootnotes, g2d);
				// set table print data not last part endnote
				ppdfList = mPrintDataMap.get(mCurrentPageNumber);
				if(ppdfList != null){
					if(ppdfList.size() > 0){
						ppd = ppdfList.get(ppdfList.size() - 1);
						if(ppd != null){
							info = ppd.getTablePrintInfo();
							if(info != null){
								info.setLastPart(false);
							}
						}
					}
				}
			}
		}	
		
	}
	
	private void showWideTableError(){
		String errorMessage = ResUtil.getString("IDS_TABLE_CELLS_TOO_LARGE");
		Window window = getErrorDisplayWindow();
		SpssAlertOptionPane.showWarningMessageDialog(window != null ? window:(Window)mFrame.getViewerPanel().getParent() , errorMessage, VersionInfo.getAppVersionString());
	}
	
	private void showCellHightTableError(String id){
		String errorMessage = ResUtil.getString(id);
		Window window = getErrorDisplayWindow();
		SpssAlertOptionPane.showWarningMessageDialog(window != null ? window:(Window)mFrame.getViewerPanel().getParent() , errorMessage, VersionInfo.getAppVersionString());
	}
	
	// add table print data information into print data map
	private void addTablePrintData(ViewerNode node, CustomOutputManager out,
			TablePrintInfo info, Dimension d) {
		try {
			Dimension dim;
			synchronized(mTableRenderLock) {
				dim = out.getPageSize(d);
			}
			if (dim == null) {
				return;
			}
		
			if(mCurrentY + dim.height > mFooterBounds.getY())
				moveToNextPage();
			
			PrintData printData = new PrintData();
			printData.setTablePrintInfo( info);
			printData.setViewerNode(node);	
			double locX = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), (double) dim.width);		
			if(dim.width > mTableMaxWidth)
				mTableMaxWidth = dim.width;
			printData.setBounds(new Rectangle2D.Double(locX, mCurrentY, mTableMaxWidth, dim.height));
			
			node.setX(getImageableX(mPageFormat));
			node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()) * mZoomFactor);
			node.setPageNumber(mCurrentPageNumber + 1);
			
			mCurrentY += dim.height;
			mPrintDataMap.get(mCurrentPageNumber).add(printData);
			mCurrentY += mInterItemSpacing;
		} catch (VisualizationPageFitException eFit) {
		} catch (VisualizationException e) {
			e.printStackTrace();
			if (e.getCause() instanceof OutOfMemoryError) {
				AppMgr.getAppMgr().handleOutOfMemoryCondition();
			}
		}
	}
	
	private void moveToNextPage(){
		moveToNextPage(true);
	}
	
	private void moveToNextPage(boolean isMoved)
	{
		// wake up threads waiting for the next page
		if(mCurrentPageNumber > 0 && isMoved){
			synchronized(mMonitor){
				mMonitor.notifyAll();
			}
		}
		mCurrentPageNumber++; 
		mPrintDataMap.put(mCurrentPageNumber, new ArrayList<PrintData>());
		mCurrentY = mHeaderBounds.getMaxY();
		if (mUniformHeader)
			mCurrentY += mInterItemSpacing;

		if (mSelectedChartSize == PrintedChartSize.eAS_IS)
		{
			mChartHeight = (int)getPrintableHeightForItems();
			// mChartWidth is set only once
		}
	}

	private void calculatePageTitle(PageTitleViewerItem pageTitleViewerItem)
	{
		if (!pageTitleViewerItem.isAlwaysPrint())
		{
			if (pageTitleViewerItem.isHidden() && (mPrintHidden == false))
				return;
			if (mPrintSelection && !pageTitleViewerItem.isSelected())
				return;
		}
		
		TextItem pageTitleItem = (TextItem) pageTitleViewerItem.getCoreItem();

		String tempTitle = pageTitleItem.getXHTMLContents();

		int extractbodyBeginIndex = tempTitle.indexOf("<body>");
		int extractbodyEndIndex = tempTitle.indexOf("</body>");
		String toBeSaved;

		if (extractbodyBeginIndex > -1 && extractbodyEndIndex > -1)
		{
			toBeSaved = tempTitle.substring(extractbodyBeginIndex + String.valueOf("<body>").length(), extractbodyEndIndex);
		}
		else
		{
			toBeSaved = extractPlainText(tempTitle);
		}
		
		if (toBeSaved.equals(toBeSaved.toUpperCase())){	
			toBeSaved = toBeSaved.replaceAll(" ","&#160;"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		boolean hasPrintableItems = hasAnyPrintableItemBeforeMe(pageTitleViewerItem);
		
		// If there are any printable items before it, the title applies from the next page on.
		if(hasPrintableItems && isPageBreakItem(pageTitleItem))
			moveToNextPage();

		if (hasPrintableItems && (pageTitleViewerItem.getPageBreak() == false))
		{
			mPagetTitleData.put(mCurrentPageNumber+1, toBeSaved);
			mPagetTitleColor.put(mCurrentPageNumber+1, pageTitleViewerItem.getTextPane().getForeground());
		}
		else
		{
			mPagetTitleData.put(mCurrentPageNumber, toBeSaved);
			mPagetTitleColor.put(mCurrentPageNumber, pageTitleViewerItem.getTextPane().getForeground());
		}
		
		{	// Using local braces for local variables
			HeaderFooterHeightCalculator headerHeightCalculator = pageTitleViewerItem.getHeaderHeightCalculator();
			
			// Cache the calculation in the viewer item
			if(headerHeightCalculator == null){
				String tempBuff = tempTitle;
				headerHeightCalculator = new HeaderFooterHeightCalculator(mViewerRoot, tempBuff, mPageFormat.getImageableWidth(), false);
				headerHeightCalculator.calculateHeight(tempBuff);
				pageTitleViewerItem.setHeaderHeightCalculator(headerHeightCalculator);
			}
			if(pageTitleViewerItem.getUniformHeader() == null){
				mUniformHeader = headerHeightCalculator.getUniform();
				if(mUniformHeader)
					pageTitleViewerItem.setUniformHeader("true");
				else
					pageTitleViewerItem.setUniformHeader("false");
			}else{
				mUniformHeader = pageTitleViewerItem.getUniformHeader().equals("true");
			}
			mHeaderBounds = new Rectangle2D.Double(0, 0, mPageFormat.getImageableWidth(), headerHeightCalculator.getMaxHeight());
			
			String localStr = mFooterHtml;

			if(mFooterHtml.contains("&amp;[Page]")){
				localStr = getHTMLString(mFooterHtml, "&amp;[Page]", String.valueOf(mCurrentPageNumber));
			}
			else if(mFooterHtml.contains("&[Page]"))
			{
				localStr = getHTMLString(mFooterHtml, "&[Page]", String.valueOf(mCurrentPageNumber));	
			}

			HeaderFooterHeightCalculator footerCalculator = pageTitleViewerItem.getFooterHeightCalculator();

			if(footerCalculator == null){
				footerCalculator = new HeaderFooterHeightCalculator(mViewerRoot, mFooterHtml, mPageFormat.getImageableWidth(), true);
				footerCalculator.calculateHeight(localStr);
				pageTitleViewerItem.setFooterHeightCalculator(footerCalculator);
			}
			
			if(pageTitleViewerItem.getUniformFooter() == null){
			mUniformFooter = footerCalculator.getUniform();
				if(mUniformFooter)
					pageTitleViewerItem.setUniformFooter("true");
				else
					pageTitleViewerItem.setUniformFooter("false");
				
			}else{
				mUniformFooter = pageTitleViewerItem.getUniformFooter().equals("true");
			}

			double footerY = mPageFormat.getImageableHeight() - footerCalculator.getMaxHeight();
			mFooterBounds = new Rectangle2D.Double(0, footerY, mPageFormat.getImageableWidth(), footerCalculator.getMaxHeight());
		}		
		
		if (hasPrintableItems && (pageTitleViewerItem.getPageBreak() == false))
		{
			mCurrentY += mInterItemSpacing;
		}
		else
		{
			mCurrentY = mHeaderBounds.getMaxY() + mInterItemSpacing;
		}

		if (mSelectedChartSize == PrintedChartSize.eAS_IS)
		{
			mChartHeight = (int)getPrintableHeightForItems();
			// mChartWidth is set only once
		}
	}
	
	private double getPrintableWidth()
	{
		return mPageFormat.getImageableWidth();
	}

	private double getPrintableHeightForItems()
	{
		return mFooterBounds.getY() - mHeaderBounds.getMaxY() - (mUniformHeader ? mInterItemSpacing : 0);
	}

	// height left on the current page between mCurrentY and the footer
	private double getAvailPrintHeightForItems()
	{
		return mFooterBounds.getY() - mCurrentY;
	}
	
	private PrintedChartSize getSelectedChartSize()
	{
		PrintedChartSize chartSize = PrintedChartSize.eAS_IS;

		String attrChartSize = mPageSetupInfo.getChartSize();
		for (int ii = 0; ii < PageAttributes.CHART_SIZE.length; ii++)
		{
			if (PageAttributes.CHART_SIZE[ii].equals(attrChartSize))			
			{
				switch (ii)
				{
				case 0:
					chartSize = PrintedChartSize.eAS_IS;
					break;
				case 1:
					chartSize = PrintedChartSize.eFULL_PAGE_HEIGHT;
					break;
				case 2:
					chartSize = PrintedChartSize.eHALF_PAGE_HEIGHT;
					break;
				case 3:
					chartSize = PrintedChartSize.eQUARTER_PAGE_HEIGHT;
					break;
				default:
					break;
				}
			}
		}

		return chartSize;
	}

	private String getHeaderPrintHTML() {
		String s;
		if (mPageSetupInfo.getHeaderHTML().length()==0) {
			// get default header
			s=PageAttributes.getPrefPageHeader();					
		}
		else if (mPageSetupInfo.isModified()) {
			// if document is modified then must use document header
			s=mPageSetupInfo.getHeaderHTML();
		}
		else if (PageAttributes.isPageHeaderFooterModified()) {
			// use changed default header
			s=PageAttributes.getPrefPageHeader();		
		}
		else { 
			s = mPageSetupInfo.getDefaultHeaderHtml();
		}
		s=deleteHeadElement(s);	
		return s;
	}
	
	private String getFooterPrintHTML() {
		String s;
		if (mPageSetupInfo.getFootnoteHTML().length()==0) {
			// get default footer
			s=PageAttributes.getPrefPageFooter();					
		}
		else if (mPageSetupInfo.isModified()) {
			s=mPageSetupInfo.getFootnoteHTML();
		}
		else if (PageAttributes.isPageHeaderFooterModified()) {
			s=PageAttributes.getPrefPageFooter();
		}
		else {
			s = mPageSetupInfo.getDefaultFooterHtml(UIToolResUtil.getLocale().toString());
		}
		s=deleteHeadElement(s);
		return s;
	}
	
	private boolean checkNodesSelection(ViewerNode node)
	{
		if (node.getViewerItem() != null && node.getViewerItem().isSelected())
			return true;
		ArrayList<ViewerNode> childNodes = node.getChildNodes();
		for (ViewerNode child : childNodes)
		{
			if (checkNodesSelection(child))
				return true;
		}

		return false;
	}
	
	/**
	 * Determines x location, according to alignment
	 * 
	 * @param alignment
	 * @param width
	 * @return
	 */
	private double getLocationX(OutputItemAlignment alignment, double width)
	{	
		double locX = 0;
		
		// determine the x coordinate, according to alignment
		double printableWidth = getPrintableWidth();
		if (alignment == OutputItemAlignment.Right)
			locX = printableWidth - width;
		else if (alignment == OutputItemAlignment.Center)
			locX = (printableWidth - width) / 2;
		if (locX < 0)
			locX = 0;
		
		return locX;
	}
	
	/**
	 * Extract the plain text from a html doc string 
	 * @param src
	 * @return result
	 */
	static public String extractPlainText(String src){
		SpssTextPane textPane = new SpssTextPane();
		textPane.setText(src);
		String result = "";
		String allText = textPane.getText();
		int selectionStart = textPane.getSelectionStart();
		int selectionEnd = textPane.getSelectionEnd();
		textPane.setSelectionStart(0);
		textPane.setSelectionEnd(allText.length());
		int allStart = textPane.getSelectionStart();
		int allEnd = textPane.getSelectionEnd();
		int len = allEnd - allStart;
		if (len>0){
		    StringWriter writer = new StringWriter(len);
		    try {
				textPane.getEditorKit().write(writer, textPane.getDocument(), allStart, len);
				StringReader reader = new StringReader(writer.toString());
				HTMLDocument document = new HTMLDocument();
				textPane.getEditorKit().read(reader, document, 0);
				result = textPane.getSelectedText(document, textPane.getSelectedText());
			} catch (IOException e) {
				e.printStackTrace();
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		}
		textPane.select(selectionStart, selectionEnd);
		return result;
	}
	
	/**
	 * Replace the first occurrence of a string; returns an empty string if it is not found
	 * @param input
	 * @param toReplace
	 * @param replaceWith
	 * @return
	 */
	private String getHTMLString(String input, String toReplace, String replaceWith){
		String result = "";
		StringBuffer retValue = new StringBuffer(input);
		int pos = 0;
		pos = retValue.indexOf(toReplace);
		if (pos >= 0)
		{
			result = retValue.replace(pos, pos + toReplace.length(), replaceWith).toString();
		}
		return result;
	}

	public void setPreviewWindowClose(){
		mPreviewWindowClose = true;
	}
	
	private void addTreePrintData(ViewerNode node, Dimension d) {
			double printWidth = getPrintableWidth();
			double printHeight = getPrintableHeightForItems();

			if (mCurrentY + printHeight > mFooterBounds.getY() || d.width > 0)
				moveToNextPage();
			
			PrintData printData = new PrintData();
			printData.setViewerNode(node);
			printData.setTreePageDim(d);
			double locX = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), (double) node.getViewerItem().getPreferredSize().width);		
			printData.setBounds(new Rectangle2D.Double(locX, mCurrentY, printWidth, printHeight));

			node.setX(getImageableX(mPageFormat));
			node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()) * mZoomFactor);
			
			node.setPageNumber(mCurrentPageNumber + 1);

			mCurrentY += printHeight;

			mPrintDataMap.get(mCurrentPageNumber).add(printData);
			mCurrentY += mInterItemSpacing;		

	}	
	
    /**
     * Replace String 
     * @param stringIn
     * @param strToBeReplaced
     * @param replaceWith
     * @return
     */
	private String replaceString(String stringIn, String strToBeReplaced, String replaceWith)
	{
		StringBuffer retValue = new StringBuffer(stringIn);
		String retStr;
		int pos = stringIn.indexOf(strToBeReplaced);
		if (pos >= 0)
		{
			retStr = retValue.replace(pos, pos + strToBeReplaced.length(), replaceWith).toString();
		}
		else
			retStr = stringIn;
		return retStr;
	}
	
	/**
	 * 
	 * @param item
	 * @return true if a printable item precedes the given item
	 */
	private boolean hasAnyPrintableItemBeforeMe(ViewerItem item){
		boolean hasAnyBeforeMe = false;
		ViewerItem viewerItem;
		
		synchronized (mFrame.getViewerDocument().getItemLock()) {
			for(Iterator<ViewerItem> iterator = mViewerItems.iterator(); iterator.hasNext();){
				viewerItem = iterator.next();
				if(viewerItem.equals(item)){
					break;
				}
				if(isItemPrintable(viewerItem)){
					hasAnyBeforeMe = true;
					break;
				}
			}
		}
		return hasAnyBeforeMe;
	}
	
	/**
	 * 
	 * @param viewerItem
	 * @return
	 */
	private boolean isItemPrintable(ViewerItem viewerItem){
		if(viewerItem.getCoreItem() instanceof RootItem){
			return false;
		}
		if(mPrintHidden == false && viewerItem.isHidden()){
			return false;
		}
		if(mPrintSelection && !viewerItem.isSelected()){
			return false;
		}
		
		return true;
	}
	
    /**
     *Reset the first printable page title for print all case
     *Since it is always print. 
     *If the following item is not printable, then it's always on the top of the page
     */
	private void resetPageTitleForFirstPrintableItem(){
		ViewerItem viewerItem;
		PageTitleViewerItem pto = null;
		synchronized (mFrame.getViewerDocument().getItemLock()) {
			for(Iterator<ViewerItem> iterator = mViewerItems.iterator(); iterator.hasNext();){
				viewerItem = iterator.next();
				if(viewerItem instanceof PageTitleViewerItem){
					pto	= (PageTitleViewerItem)viewerItem;
				}
				else if(isItemPrintable(viewerItem))	{
					if(pto != null)	{
						pto.setAlwaysPrint(isItemPrintable(pto));
					}					
					break;
				}
			}
		}
	}
	
	private void showProgessBarMeasureMsg(ViewerItem viewerItem){
		if(viewerItem == null){
			return;
		}
		IOutputItem coreItem = viewerItem.getCoreItem();
		if(coreItem == null){
			return;
		}
		
		setDisplayMessage(MessageFormat.format(mPrintMsg, new Object[]{coreItem.getDescription(), mNodeToBeMeasuredIndex, mPrintNodeList.size()}));
		setProgressBarValue(mNodeToBeMeasuredIndex * 100 / mPrintNodeList.size());
	}
	
	/**
	 * If returns true, dialog has been canceled by user
	 * @return true if canceled
	 */
	private boolean isCancel(){
		return mProgressDlg != null && mProgressDlg.abort();
	}
	
	/**
	 * 
	 * @param pageNumber
	 * @return the last page up to pageNumber that has a page title, or -1
	 */
	private int findLastPageWithHeader(int pageNumber){
		int resultPageNumber = -1;
		Set<Integer> titleKeySets = null;
		if(mPagetTitleData.size() > 0){
			titleKeySets = mPagetTitleData.keySet();
			for(Integer pageNo : titleKeySets){
				if(pageNumber >= pageNo.intValue()){
					resultPageNumber = pageNo;
					continue;
				}
				
				break;
			}
		}
		
		return resultPageNumber;
	}
	
	/**
	 * Check if item has "breaks" page enabled before print
	 * @param item
	 * @return
	 */
	private boolean isPageBreakItem(IOutputItem item) {
		return (item != null && item.getVisible() 
				&& item.getPageBreak());
	}
	
	private boolean isPageBreakItem(JsonInteractiveViewerItem item) {
		return (item != null && item.getPageBreak());
	}	

	public static String deleteHeadElement(String content){
		String result = content;
		int headStart = result.indexOf("<head>");
		int headEnd = result.indexOf("</head>");
		String pref;
		StringBuffer buf = new StringBuffer(result);
		if (headStart>0 && headEnd>0 && headEnd>headStart){
			pref = buf.delete(headStart, headEnd+7).toString();
		}
		else{
			pref = result;
		}
		return pref;
	}

	@Override
	public void setPageFormat(PageFormat pf)
	{
		mPageFormat = createPageFormat(mFrame);
	}
	
	private void calculateTextSize(ViewerNode root, boolean doTextRender) {
		ArrayList<ViewerNode> childNodes;
		ViewerItem viewerItem = root.getViewerItem();

		//If it is title page, skip it here. 
		if(viewerItem instanceof TextViewerItem && !(viewerItem instanceof PageTitleViewerItem)) {
			if(root.isPrintable()){
				measureTextItem( root, doTextRender);
			}
		}
		
		childNodes = root.getChildNodes();
		if (childNodes != null) {
			for (ViewerNode child : childNodes) {
				calculateTextSize(child, doTextRender);
			}
		}		
	}	
	
	/**
	 * create a custom output manager for normal table, which has no model view info
	 * @param info
	 * @param viewItem
	 * @param g2d 
	 * @return
	 * @throws VisualizationException
	 */
	private CustomOutputManager createCustomOutputManagerForTable(TablePrintInfo info, TableViewerItem viewItem, Graphics2D g2d) throws VisualizationException {
		Visualization vis = viewItem.acquireVisualization();
		VizDataSource.switchToFullTable(vis);
		vis.setRenderingHints(BaseImageRenderer.getRendingHints());
		CustomOutputManager out = vis.getCustomOutputManager(info.getPageFormat());
		out.setAffineTransform(AffineTransform.getScaleInstance(mZoomFactor, mZoomFactor));
		
		info.setCustomOutputManager( out);				 					
		out.setFirstPageFormat(info.getFirstPageFormat());
		out.setScalingFactor(1.0f);
		out.setShrinkToFit(info.isFitWidth(), info.isFitHeight());
		out.setWidowOrphanLimit(info.getWidowOrphanLimit());
		boolean contAtBottom = info.isContAtBottom();
		boolean contAtTop = info.isContAtTop();
		String text = info.getContinueText();
		String contText__Top = null;
		String contText_Bottom = null;
		if (contAtTop) {
			contText__Top = text;
		}
		if (contAtBottom) {
			contText_Bottom = text;
		}
		out.setContinuationText(contText__Top, contText_Bottom);
		
		if(out.getLayers().size() > 0){
			out.setCurrentLayer(info.getCurrentLayer());
		}
		
		return out;
	}

	/**
	 * Create a custom output manager for table with model view info set 
	 * @param info
	 * @param viewer
	 * @param g2d
	 * @return
	 * @throws VisualizationException
	 */
	private CustomOutputManager createCustomOutputManagerForModelTable(TablePrintInfo info, ModelViewer viewer, Graphics2D g2d) throws VisualizationException {
		if(info.getModelViewInfoId() == null) {
			return null;
		}
		Visualization[] vis = viewer.makeVisualizationsForView(info.getModelViewInfoId());		
		vis[info.getVizIndex()].setRenderingHints(BaseImageRenderer.getRendingHints());
		CustomOutputManager out = vis[info.getVizIndex()].getCustomOutputManager(info.getPageFormat());
		out.setAffineTransform(AffineTransform.getScaleInstance(mZoomFactor, mZoomFactor));
				
		info.setCustomOutputManager( out);				 		
		out.setFirstPageFormat(info.getFirstPageFormat());
		out.setScalingFactor(1.0f);
		out.setShrinkToFit(info.isFitWidth(), info.isFitHeight());
		out.setWidowOrphanLimit(info.getWidowOrphanLimit());
		boolean contAtBottom = info.isContAtBottom();
		boolean contAtTop = info.isContAtTop();
		String text = info.getContinueText();
		String contText__Top = null;
		String contText_Bottom = null;
		if (contAtTop) {
			contText__Top = text;
		}
		if (contAtBottom) {
			contText_Bottom = text;
		}
		out.setContinuationText(contText__Top, contText_Bottom);
		
		if(out.getLayers().size() > 0){
			out.setCurrentLayer(info.getCurrentLayer());
		}
		
		return out;
	}		
	
	private Visualization createVisualizationForModel(PrintData printData, ModelViewer modelViewer) throws VisualizationException {
		if(printData.getModelViewInfoId() == null) {
			return null;
		}
		Visualization[] vis = modelViewer.makeVisualizationsForView(printData.getModelViewInfoId());		
		return vis[printData.getVizIndex()];
	}
	
	private void fillPrintNodeList(ViewerNode root){
		ArrayList<ViewerNode> childNodes;
		ViewerItem viewerItem = root.getViewerItem();
		
		boolean isPrintable = false;
		if((root.isPrintable() && (viewerItem instanceof ChartViewerItem || viewerItem instanceof GraphBoardViewerItem)) ||
				(root.isPrintable() && viewerItem instanceof JsonChartViewerItem) ||
				(root.isPrintable() && viewerItem instanceof JsonInteractiveViewerItem) ||				
				(root.isPrintable() && viewerItem instanceof ModelViewerItem) || 
				(root.isPrintable() && viewerItem instanceof ImageViewerItem) || 
				(root.isPrintable() && viewerItem instanceof GenericViewerItem) ||
				(root.isPrintable() && viewerItem instanceof TableViewerItem) ||
				(root.isPrintable() && viewerItem instanceof LightTableViewerItem) ||
				(viewerItem instanceof TextViewerItem) ||
				(root.isPrintable() && viewerItem instanceof TreeModelViewerItem)){
			isPrintable = true;
			
			if(mPrintSelection){
				isPrintable = root.getViewerItem().isSelected();
			}
		}
		
		if(isPrintable){
			mPrintNodeList.add(root);
		}
		
		childNodes = root.getChildNodes();
		if (childNodes != null) {
			for (ViewerNode child : childNodes) {
				fillPrintNodeList(child);
			}
		}			
	}
	
	private void doPageMeasurements(int queriedPage, Graphics2D g2d){
		if (isCancel())
			return;
		
		if(mIsPrintPreview && mPreviewWindowClose){
			return;
		}
		
		ViewerNode node;
		ViewerItem viewerItem;

		// Keep going until the page after the requested one has been started.
		
		for(ListIterator<ViewerNode> i = mPrintNodeList.listIterator(mNodeToBeMeasuredIndex); i.hasNext();){
			node = i.next();
			viewerItem = node.getViewerItem();
			
			try{
				if(node.isPrintable() && (viewerItem instanceof ChartViewerItem || viewerItem instanceof GraphBoardViewerItem)){
					showProgessBarMeasureMsg(viewerItem);
					measureChartItem(node, g2d);
				}else if(node.isPrintable() && viewerItem instanceof ModelViewerItem){
					showProgessBarMeasureMsg(viewerItem);
					measureModelItem(node, g2d);
				}else if(node.isPrintable() && viewerItem instanceof ImageViewerItem){
					showProgessBarMeasureMsg(viewerItem);
					measureImageItem(node);
				}else if(node.isPrintable() && viewerItem instanceof GenericViewerItem){
					showProgessBarMeasureMsg(viewerItem);
					measureGenericItem(node);
				}else if(node.isPrintable() && viewerItem instanceof HeaderViewerItem){
					
				}else if(node.isPrintable() && viewerItem instanceof TableViewerItem){
					showProgessBarMeasureMsg(viewerItem);
					measureTableItem( node,g2d);
				}else if(node.isPrintable() && viewerItem instanceof LightTableViewerItem){
					showProgessBarMeasureMsg(viewerItem);
					measureLightTableItem(node);
				}else if(viewerItem instanceof TextViewerItem){
					showProgessBarMeasureMsg(viewerItem);
					if(viewerItem instanceof PageTitleViewerItem){
						calculatePageTitle((PageTitleViewerItem) viewerItem );
					}
					else	{ 
						if(node.isPrintable()){
							measureTextItem(node, true);
						}
					}
				}
				else if(node.isPrintable() && viewerItem instanceof TreeModelViewerItem){
					showProgessBarMeasureMsg(viewerItem);
					measureTreeItem(node);
				}	
				else if(node.isPrintable() && viewerItem instanceof JsonChartViewerItem){
					showProgessBarMeasureMsg(viewerItem);
					measureJsonItem(node, g2d);
				}		
				else if(node.isPrintable() && viewerItem instanceof JsonInteractiveViewerItem){
					showProgessBarMeasureMsg(viewerItem);
					measureJsonInteractiveItem(node, g2d);
				}
			}catch(Exception e){
				PvtLogger.printStackTrace(e);
			}
			
			mNodeToBeMeasuredIndex = i.nextIndex();
			if(mPrintDataMap.get(queriedPage + 1) != null){
				break;
			}
		}
	}
	
	private boolean handleBigFootnotes(ViewerNode node, ArrayList<String> bigFootnotes ){
		Visualization visualization = ((TableViewerItem)node.getViewerItem()).acquireVisualization();
		VisualizationSpecification visualizationSpecification = visualization.getSpecification();			
		LabelPurposeType labelPurposeType;
		boolean retVal = false;
						
		LabelSpecification[] labelSpecifications = visualizationSpecification.findDescendantsOfType(LabelSpecification.class);
		for( LabelSpecification labelSpecification : labelSpecifications){
			labelPurposeType = labelSpecification.getLabelPurpose();
			if(labelPurposeType == LabelPurposeType.FOOTNOTE){
				TextSpecification[] specs = labelSpecification.getTextSpecifications();
				if(specs != null && specs.length > mAllowedMaxFootnotes){
					extractBigFootnotes(bigFootnotes, labelSpecification, specs);
					retVal = true;
				}
			}
		}
		return retVal;
	}
	
	private void measureBigFootnotes(ViewerNode node, TableProperties properties, 
			ArrayList<String> bigFootnotes, Graphics2D g2d ){
		
		PageFormat pf = (PageFormat) mPageFormat.clone();
		pf.setOrientation(PageFormat.PORTRAIT);
		Paper paper = (Paper) pf.getPaper().clone();		
		paper.setImageableArea(0, 0, mPageFormat.getImageableWidth(), getPrintableHeightForItems());
		pf.setPaper(paper);
		
		try {
			
			VisualizationFactory factory = VisualizationFactory.getInstance();
			
			VisualizationSpecification tempSpec = new VisualizationSpecification(new StringReader(FootnotesVisTemplate.sFootnotesVisStr));
		    EmbeddedSourceSpecification dataSpecification = (EmbeddedSourceSpecification)tempSpec.getDataSpecifications()[0];
		    
		    int size = bigFootnotes.size();
		    String[][] dataValues = new String[5][size];
		    dataValues[0] = new String[size];
		    dataValues[1] = new String[size];
		    dataValues[3] = new String[size];
            dataValues[4] = new String[size];
		    dataValues[2] = bigFootnotes.toArray(new String[0]);
		    
		    for(int k = 0; k < size; k++){
		    	dataValues[1][k] = String.valueOf(k);
		    	dataValues[3][k] = " "; //$NON-NLS-1$
		    }
			
		    dataSpecification.setData( dataValues);
			CustomOutputManager out = factory.makeVisualization(tempSpec).getCustomOutputManager(pf);
			out.setAffineTransform(AffineTransform.getScaleInstance(mZoomFactor, mZoomFactor));
						
			out.setShrinkToFit(true, false); //always rescaling wide
			out.setScalingFactor(1.0f);
			
			calculateSingleLayerTable(node, out, properties, false, true, false, g2d);
			
		} catch (IOException e) {
			e.printStackTrace();
		} catch (VisualizationException e){
			e.printStackTrace();
		}		
	}
	
	private void extractBigFootnotes(ArrayList<String> bigFootnotes, LabelSpecification spec, TextSpecification[] texts){
		LabelFrameSpecification frame = (LabelFrameSpecification)spec.getParent();
		frame.getParent().remove(frame); //Remove this label so it won't be rendered with the table
		int max = texts.length;
		String text = null;
		for(int k = 0; k < max; k++){
			if(k % 2 == 0){
				text = texts[k].getText();
			}else{
				text += texts[k].getText().replace('\n', ' ');
				bigFootnotes.add(text);
			}
		}		
	}
	
	private void showWideHeightTableErrorMessage(final boolean isWidth, final boolean isKeepTogetherFirstTime){
		if(mIsPrintPreview){
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					if(isWidth){
						showWideTableError();
					}else
					{
						showCellHightTableError(isKeepTogetherFirstTime ? "IDS_TABLE_CELLS_TOO_HIGH1" : "IDS_TABLE_CELLS_TOO_HIGH");
					}
				}
			});
		}else{
			if (isWidth) {
				showWideTableError();
			} else {
				showCellHightTableError(isKeepTogetherFirstTime ? "IDS_TABLE_CELLS_TOO_HIGH1" : "IDS_TABLE_CELLS_TOO_HIGH");
			}
		}		
	}
	
	/**
	 * Calculates header/footer bounds and chart size and resets the measuring state.
	 */
	private void init(){
		doHeaderFooterCalculation();

		int printableHeight = (int) getPrintableHeightForItems();

		mSelectedChartSize = getSelectedChartSize();

		mChartHeight = printableHeight;
		mChartWidth = (int) getPrintableWidth();
		
		if (mSelectedChartSize == PrintedChartSize.eFULL_PAGE_HEIGHT)
		{
			mChartHeight = printableHeight - (int)(mHeaderBounds.getMaxY() + (mUniformHeader ? mInterItemSpacing : 0));
		}
		else if (mSelectedChartSize == PrintedChartSize.eHALF_PAGE_HEIGHT)
		{
			mChartHeight = (int) ((printableHeight / 2) - mInterItemSpacing) - 1;	// integer math rounds down
		}
		else if (mSelectedChartSize == PrintedChartSize.eQUARTER_PAGE_HEIGHT)
		{
			mChartHeight = (int) ((printableHeight / 4) - mInterItemSpacing) - 1;	// integer math rounds down
		}
		else if (mSelectedChartSize == PrintedChartSize.eAS_IS)
		{
			mChartHeight = printableHeight;
		}

		mCurrentPageNumber = 0;
		mPrintDataMap = new Hashtable<Integer, List<PrintData>>();
		mPrintDataMap.put(0, new ArrayList<PrintData>());
		
		mCurrentY = mHeaderBounds.getMaxY();
		if (mUniformHeader)
			mCurrentY += mInterItemSpacing;
		
		resetPageTitleForFirstPrintableItem();
		
		mNodeToBeMeasuredIndex = 0;
		mPrintNodeList = new LinkedList<ViewerNode>();
		
		mTablesWithLongRowLabel = new ArrayList<ViewerItem>();
	}
	
	private void showLongTableRowLableMessageForPrintPreview(ArrayList<ViewerItem> items){
		ViewerItem tblItem;
		boolean isShow = false;
		if(mTablesWithLongRowLabel.size() > 0){
			String msg = ResUtil.getCommonDlgString("IDS_LONG_TABLE_ROW_LABEL_WARNING");
			
			msg = ResUtil.wrapStringByWord(msg, 80) + "\n\n";
			for(Iterator<ViewerItem> iterator = mTablesWithLongRowLabel.iterator();iterator.hasNext();){
				tblItem = iterator.next();
				if(items.contains(tblItem)){
					msg += ResUtil.wrapStringByWord(tblItem.getName(), 80) + "\n";
					isShow = true;
				}
			}
			
			if(isShow){
				mTablesWithLongRowLabel.removeAll(items);
				JOptionPane.showMessageDialog(null, msg);
			}
		}
	}
	
	
	/****************** Inner Class Definition *********************================*/
	
	public enum TableLayerPrintSetting{
		eHONOR_TABLE_SETTING,
		eALL_LAYERS,
		eVISIBLE_LAYER_ONLY
	};
	
	/**
	 * prints item which is selected/all/visible
	 */
	public enum PrintRange
	{
		eALL,
		eSELECTED,
		eVISIBLE
	};
	
	/**
	 * Defines type of possible chart image size on the paper
	 */
	public enum PrintedChartSize
	{
		eAS_IS,					//original image size on the paper
		eFULL_PAGE_HEIGHT,		//full page height
		eHALF_PAGE_HEIGHT, 		//half page height
		eQUARTER_PAGE_HEIGHT	//quarter page height
	};

}
