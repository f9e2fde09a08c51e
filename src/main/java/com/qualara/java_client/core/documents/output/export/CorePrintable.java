package com.qualara.java_client.core.documents.output.export;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.lighttable.PrintSettings;
import com.qualara.java_client.core.documents.output.lighttable.LtPrintRenderer;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.chart.GraphServiceItem;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.java_client.core.documents.output.chart.graphservice.adapter.IChartAdapter;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.documents.workbook.item.ProcedureItem;
import com.qualara.java_client.core.documents.workbook.item.SyntaxItem;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.template.viewer.PageAttributes;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.table_export.BaseImageRenderer;
import com.qualara.shared.export.table_export.LightTableOutputManager;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.vis.CustomOutputManager;
import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.exception.VisualizationPageFitException;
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
import com.qualara.vizimager.VizDataSource;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.text.DateFormat;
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
import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;

import javax.imageio.ImageIO;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.ImageOutputStream;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTMLDocument;

/**
 * 
 * prints a .spv or IDM document
 * 
 */
public class CorePrintable extends BasePrintable {

	public enum PrintRange {eALL, eSELECTED, eVISIBLE};

	public enum TableLayerPrintSetting {
		eHONOR_TABLE_SETTING,	// each pivot table honors its own layer print setting
		eALL_LAYERS,	   		// output for all layers - overrides any table's settings
		eVISIBLE_LAYER_ONLY		// output only for the visible layer
	}

	public enum PrintedChartSize {
		eAS_IS,
		eFULL_PAGE_HEIGHT,
		eHALF_PAGE_HEIGHT,
		eQUARTER_PAGE_HEIGHT
	}

	//the document root.
	private CoreViewerNode mViewerRoot;

	// a vector of all items in this document
	private Vector<CoreViewerItem>	 mViewerItems;

	//the number of vertical pixels to leave in between each item.
	private double mInterItemSpacing;
	private PrintedChartSize mSelectedChartSize;
	private int mStartPageNumber;

	private PrintRange mPrintRange;
	private final TableLayerPrintSetting mTableLayerSetting;

	private int mChartHeight;  // height of print area available
	// for chart printing (page height less
	//header and footer ht.)
	private int mChartWidth;  // width of print area available
	// for chart printing (page width less
	//margins)

	//a map from page number (0-based) to List of CorePrintData
	private Map<Integer, List<CorePrintData>> mPrintDataMap;
	//the currentpage being printed.
	private int mCurrentPageNumber=0;
	//the Y location of the present page
	private double mCurrentY=0;

	// page number to plain text of the page title
	private TreeMap<Integer, String> mPagetTitleData = new TreeMap<Integer, String>();

	// page number to header html with the page title substituted
	private TreeMap<Integer, String> mPagetTitleHTMLs = new TreeMap<Integer, String>();

	private Rectangle2D mHeaderBounds;
	private Rectangle2D mFooterBounds;
	/**
	 * when the header is identical from page to page, uniform is 'true' and there
	 * is space between the header and the first item equal to an item-space gap.
	 */
	private boolean mUniformHeader;
	// whether the footer is identical from page to page
	private boolean mUniformFooter;

	private String mHeaderHtml;
	private String mFooterHtml;
	private IPageSetupInfo mPageSetupInfo;

	//	 the maximum width of the rendered table
	private double mTableMaxWidth=0;

	final private String mMonitor = "ABC";

	/**
	 * when set, the cached page title plain text is reused */
	private boolean mIsStartMeasure;

	private IHierarchyDocument mCoreDocument;

	private final String mTableRenderLock = new String("TRL");

	/**
	 * font render context used for measuring and rendering model views
	 */
	private FontRenderContext mFrc = new FontRenderContext(null, true, false);

	// pos. in prinNodeList of next node to measure
	private int mNodeToBeMeasuredIndex;
	//keep that list of nodes that we have to measure
	private List<CoreViewerNode> mPrintNodeList;
	//table print infos whose last part has been printed
	private List<CoreTablePrintInfo> mUsedTablePrintInfoList = new ArrayList<CoreTablePrintInfo>();

	private Map<CustomOutputManager, List<CoreTablePrintInfo>> mCusTpisMap = new HashMap<CustomOutputManager, List<CoreTablePrintInfo>>();

	private List<CoreTablePrintInfo> mAllTpisList = new ArrayList<CoreTablePrintInfo>();

	private DocumentExportOptions mExportDocOptions = null;

	// Pre-compiled patterns for common HTML replacements
	protected static final Pattern sPat02= Pattern.compile("<html>", Pattern.CASE_INSENSITIVE);
	protected static final Pattern sPat03= Pattern.compile("</html>", Pattern.CASE_INSENSITIVE);
	protected static final Pattern sPat04= Pattern.compile("<p", Pattern.CASE_INSENSITIVE);
	protected static final Pattern sPat05= Pattern.compile("</p>", Pattern.CASE_INSENSITIVE);
	protected static final Pattern sPat06= Pattern.compile("<br */>", Pattern.CASE_INSENSITIVE);
	protected static final Pattern sPat08= Pattern.compile("<br style=\"page-break-before:always\"/>", Pattern.CASE_INSENSITIVE | Pattern.LITERAL);
	protected static final Pattern sPat09= Pattern.compile("<body>\n*",           Pattern.CASE_INSENSITIVE );
	protected static final Pattern sPat10= Pattern.compile("</body>",             Pattern.CASE_INSENSITIVE);
	protected static final Pattern sPat11= Pattern.compile("</head> *<br> *<p>\n?",   Pattern.CASE_INSENSITIVE);
	protected static final Pattern sPat12= Pattern.compile("</head> *<br>\n?",   Pattern.CASE_INSENSITIVE);
	protected static final Pattern sPat13= Pattern.compile("<br page-break-before=\"always\">",   Pattern.CASE_INSENSITIVE | Pattern.LITERAL);

	/**
	 * constructs a CorePrintable from the supplied document and the supplied option settings
	 *
	 *
	 * @param coreDocument the document to be printed
	 * @param options the settings of print options that will shape the printing
	 * @param printRange display mode determining the content to be printed
	 * @param tableLayerSetting whether to output all or only one table layer
	 * @param docPrintOptions the export options for the document
	 */
	public CorePrintable(IHierarchyDocument coreDocument,
			CorePrintOptions options,
			PrintRange printRange,
			TableLayerPrintSetting tableLayerSetting,
			DocumentExportOptions docPrintOptions) {
		super(options);

		mPageFormat =	createPageFormat();
		options.setPageFormat(mPageFormat);

		mCoreDocument = coreDocument;

		mPrintRange = printRange;
		if (printRange == null) {
			mPrintRange = PrintRange.eSELECTED;
		}

		mTableLayerSetting = tableLayerSetting;

		setViewerItems();

		mPageSetupInfo = mCoreDocument.getPageSetupInfo();
		if (mPageSetupInfo == null) {
			mPageSetupInfo = mCoreDocument.getDocumentManager().getPageSetupDefaults();
		}
		mInterItemSpacing = 12.0;   // default spacing

		String SpaceAfter = mPageSetupInfo.getSpaceAfter();
		if (SpaceAfter != null && SpaceAfter.length() > 0) {
			mInterItemSpacing = new Length(SpaceAfter).getValue();
		}
		mStartPageNumber	= mPageSetupInfo.getInitPageNumber();

		getTree();
		removeRedundantNodes(mViewerRoot);
		if (printRange == PrintRange.eSELECTED) {
			setPrintSelection(true);
			mPrintHidden = false;
		}
		else if(printRange == PrintRange.eALL) {
			setPrintSelection(false);
			mPrintHidden = true;

		}else if(printRange == PrintRange.eVISIBLE) {
			setPrintSelection(false);
			mPrintHidden = false;
		}

		mExportDocOptions = docPrintOptions;
	}

	public CorePrintable(IOutputDocument coreDocument,
			CorePrintOptions options,
			PrintRange printRange,
			TableLayerPrintSetting tableLayerSetting) {
		this(coreDocument, options, printRange, tableLayerSetting, null);
	}

	public void setViewerItems()
	{
		mViewerItems = new Vector<CoreViewerItem>();
		long childCount = mCoreDocument.getItemCount();
		for(int i =0 ; i < childCount; i++)
		{
			IOutputItem item = mCoreDocument.getItemAtIndex(i);
			OutputItemType type = item.getType();
			item.getType();
			CoreViewerItem viewerItem = new CoreViewerItem(item, type);
			mViewerItems.add(viewerItem);
		}
	}


	/**
	 * does prelim stuff that needs to happen when page 0 is first printed: header/footer
	 * info is calculated, chart sizes are set and the list of nodes to measure is built.
	 */
	@Override
	public void printInit() {

		doHeaderFooterCalculation();

		mSelectedChartSize = getSelectedChartSize();

		// initialize so there will not be a problem if charts are the FIRST item.
		mChartHeight = (int) mPageFormat.getImageableHeight();
		mChartWidth = (int) getPrintableWidth();

		// given print spec chosen for charts, ensure that chart ht. fills full page, half page, or quarter page...
		if (mSelectedChartSize == PrintedChartSize.eHALF_PAGE_HEIGHT) {
			mChartHeight = (int)((mPageFormat.getImageableHeight() - mInterItemSpacing)/2);
		}
		else if(mSelectedChartSize == PrintedChartSize.eQUARTER_PAGE_HEIGHT) {
			mChartHeight = (int)((mPageFormat.getImageableHeight() - 3.0*mInterItemSpacing)/4);
		}
		else if(mSelectedChartSize == PrintedChartSize.eAS_IS) {
			mChartHeight = (int) getPrintableHeightForItems();
		}

		mCurrentPageNumber	 = 0;
		mPrintDataMap 		= new Hashtable<Integer, List<CorePrintData>>();
		mPrintDataMap.put(0, new ArrayList<CorePrintData>());
		mCurrentY = mHeaderBounds.getMaxY();
		if (mUniformHeader) {
			mCurrentY += mInterItemSpacing;
		}

		resetPageTitleForFirstPrintableItem();
		mNodeToBeMeasuredIndex = 0;
		mPrintNodeList = new LinkedList<CoreViewerNode>();
		fillPrintNodeList(mViewerRoot);
	}


	// paints the page on the graphics; called by the print service
	@Override
	public int print(Graphics graphics, PageFormat pageFormat, int pageIndex)
	throws PrinterException {

		if (isCancel())
			return Printable.NO_SUCH_PAGE;

		mNumberOfPages = mPrintDataMap.keySet().size();
		pageFormat = getPrintOPtions().getPageFormat();
		Graphics2D g2d = (Graphics2D) graphics;
		Shape savedClip = g2d.getClip();
		g2d.scale(mZoomFactor, mZoomFactor);
		g2d.translate(getImageableX(pageFormat),
				pageFormat.getImageableY());

		printHeader(g2d, pageIndex);
		List<CorePrintData> l = mPrintDataMap.get(pageIndex);
		if (l == null || l.size() == 0 || pageIndex >= mCurrentPageNumber) {
			doPageMeasurements(pageIndex);
			l = mPrintDataMap.get(pageIndex);
		}
		if (l != null && (mPrintDataMap.size() >= pageIndex + 1)) {
			if (l != null) {
				for (CorePrintData cpd : new ArrayList<CorePrintData>(l)) {
					final CoreViewerItem cvi = cpd.getViewerItem();
					// if this has been disposed during printing just ignore it
					if (cvi == null)
						continue;
					OutputItemType componentType = cvi.getComponentType();
					if (componentType == OutputItemType.CHART || componentType == OutputItemType.GRAPHBOARD) {
						IOutputItem coreItem = cvi.getCoreItem();
						if (coreItem instanceof ChartItem) {

							IChartAdapter chartAdapter = ((ChartItem)coreItem).getChartAdapter();
							if (chartAdapter != null && chartAdapter.getChartType() != ChartType.VIZML_CHART) {
								renderImage(cvi, cpd.getBounds(), g2d);
							} else {
								renderChart(cvi, cpd.getBounds(), g2d);
							}
						} else {
							renderChart(cvi, cpd.getBounds(), g2d);
						}
					} else if(componentType == OutputItemType.MODEL) {
						if(!(cvi.getCoreItem() instanceof ModelItem))
							renderJsonInteractiveItem(cpd, cvi, cpd.getBounds(), g2d);
						else
							renderModel(cvi,cpd,g2d);
					} else if (componentType == OutputItemType.IMAGE ||
							componentType == OutputItemType.GRAPHSERVICE) {
						renderImage(cvi, cpd.getBounds(), g2d);
					} else if (componentType == OutputItemType.GENERIC) {
						renderGenericItem(cvi, cpd.getBounds(), g2d);
					}

					else if (componentType == OutputItemType.PIVOT ||
							componentType == OutputItemType.JSONTABLE ||
							componentType == OutputItemType.NOTE ||
							componentType == OutputItemType.WARNING) {
						if(cvi.getCoreItem() instanceof LightTableItem)
							renderLightTable(cpd, g2d, cvi,  pageIndex);
						else
							renderTable(cpd, g2d, cvi, pageIndex);
					}
					else if (componentType == OutputItemType.TEXT ||
							componentType == OutputItemType.LOG ||
							componentType == OutputItemType.PAGETITLE ||
							componentType == OutputItemType.TITLE ||
							componentType == OutputItemType.SYNTAX ||
							componentType == OutputItemType.PROCEDURE ||
							componentType == OutputItemType.PARAGRAPH ||
							componentType == OutputItemType.AI_INSIGHT ) {
						renderTextItem(cpd, cpd.getBounds(), g2d);
					}
					else if (componentType == OutputItemType.TREEMODEL) {
						renderTreeModelItem(cvi, g2d, cpd);
					}

					else if (componentType == OutputItemType.JSONCHART) {
						renderJsonChart(cpd,cvi, cpd.getBounds(), g2d);
					}
				}
			}
			printFooter(g2d, pageIndex);
			g2d.setClip(savedClip);
			return Printable.PAGE_EXISTS;
		}
		return Printable.NO_SUCH_PAGE;
	}

	/**
	 *
	 * @return the root node of the original outputitem tree
	 */
	public CoreViewerNode getViewerRoot() {
		return mViewerRoot;
	}

	@Override
	public void reset() {
	}


	public int getMediaTrayValue() {
		return mPageSetupInfo.getPaperSource();
	}

	@Override
	public int getTotalNumberOfPages() {

		mNumberOfPages = mPrintDataMap.keySet().size();
		return mNumberOfPages;
	}

	public static String getAlignmentString(String html, int alignment)
	{
		String new_html = html;
		StringBuffer s = new StringBuffer("align=\"");
		String end_quotes = "\"";
		String align_string = "";
		switch(alignment)
		{
		case 0:
			align_string = s.append("left").append(end_quotes).toString();
		break;
		case 1:
			align_string = s.append("center").append(end_quotes).toString();
		break;
		case 2:
			align_string = s.append("right").append(end_quotes).toString();
		break;
		}

		if(align_string.length() > 0)
		{
			if(new_html.indexOf("align=\"right\"") >= 0)
			{
				new_html = new_html.replace("align=\"right\"", align_string);
			}
			else if(new_html.indexOf("align=\"left\"") >= 0)
			{
				new_html = new_html.replace("align=\"left\"", align_string);
			}
			else
			{
				new_html = new_html.replace("align=\"center\"", align_string);
			}
		}

		return new_html;
	}

	public void dispose() {
		mAllTpisList.clear();
		mCusTpisMap.clear();
		mUsedTablePrintInfoList.clear();

		for (Iterator<List<CorePrintData>> iterator = mPrintDataMap.values().iterator(); iterator.hasNext();) {
			List<CorePrintData> cpdList = iterator.next();
			for(CorePrintData cpd : cpdList) {
				CoreTablePrintInfo ti = cpd.getTablePrintInfo();
				if(ti != null) {
					CustomOutputManager cOM = ti.getCustomManager();
					if(cOM != null) {
						cOM.dispose();
						ti.setCustomOutputManager(null);
					}
				}
			}
		}

		mPrintDataMap.clear();
		VizCache.getCache().clearCache();
		mViewerItems = null;   // large and not really needed any more

		mPagetTitleData.clear();
	}

	private void doHeaderFooterCalculation() {
		//get the date, time and file-name.
		Locale locale = Locale.getDefault();
		Calendar calendar = Calendar.getInstance(locale);
		String theDate = DateFormat.getDateInstance(DateFormat.SHORT, locale).format(calendar.getTime());
		String theTime = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale).format(calendar.getTime());

		File fileSpec = mCoreDocument.getFileSpec();
		String theDocName = "";
		if (fileSpec != null) {
			theDocName = fileSpec.getAbsolutePath();
			if(theDocName == null) theDocName = "";
		}

		mHeaderHtml = CoreHeaderFooterHeightCalculator.doDateTimeFilePathReplacement(getHeaderPrintHTML(),
				theDate, theTime, theDocName);
		CoreHeaderFooterHeightCalculator calculator = new CoreHeaderFooterHeightCalculator(mViewerRoot, mHeaderHtml, mPageFormat.getImageableWidth(), false);
		calculator.calculateHeight(mHeaderHtml);
		mUniformHeader = calculator.getUniform();
		mHeaderBounds = new Rectangle2D.Double(0, 0, mPageFormat.getImageableWidth(), calculator.getMaxHeight());

		mFooterHtml = CoreHeaderFooterHeightCalculator.doDateTimeFilePathReplacement(getFooterPrintHTML(),
				theDate, theTime, theDocName);
		calculator = new CoreHeaderFooterHeightCalculator(mViewerRoot, mFooterHtml, mPageFormat.getImageableWidth(), true);
		calculator.calculateHeight(mFooterHtml);
		mUniformFooter = calculator.getUniform();
		double footerTop = mPageFormat.getImageableHeight() - calculator.getMaxHeight();
		mFooterBounds = new Rectangle2D.Double(0, footerTop, mPageFormat.getImageableWidth(),
				calculator.getMaxHeight());
	}

	private void printHeader(Graphics2D g2d, int pageIndex) {
		Shape savedClip = g2d.getClip();
		String hfContents = getHeaderFooter(pageIndex, mHeaderHtml, mUniformHeader);
		CoreTextRenderer renderer = new CoreTextRenderer(hfContents,
				getPrintableWidth(),
				getPrintableHeightForItems());
		renderer.doPaging(getPrintableHeightForItems());
		renderer.print(g2d, 0);
		g2d.setClip(savedClip);
	}

	private void printFooter(Graphics2D g2d, int pageIndex) {
		Shape savedClip = g2d.getClip();

		String hfContents = getHeaderFooter(pageIndex, mFooterHtml, mUniformFooter);

		g2d.translate(mFooterBounds.getX(),
				mFooterBounds.getY());
		CoreTextRenderer renderer = new CoreTextRenderer(hfContents,
				getPrintableWidth(),
				getPrintableHeightForItems());
		renderer.doPaging(getPrintableHeightForItems());
		renderer.print(g2d, 0);
		g2d.setClip(savedClip);
	}

	/**
	 * gets the full html for header or footer, including all substitution texts
	 * for page number, page title and header names.
	 *
	 * @param pageNumber the 0-based page number
	 * @param theHF	the html content without any substitutions
	 * @param uniform whether the header/footer is the same on every page
	 * @return	the HTML text as it will be displayed on the printed page.
	 *
	 */

	private String getHeaderFooter(int pageNumber, String theHF, boolean uniform) {
		String theHTML = theHF;
		int lastPageWithHeader = pageNumber;
		// without a title on this page, fall back to the last page that has one
		if (mPagetTitleData.get(pageNumber) == null) {
			Integer prevPage = mPagetTitleData.lowerKey(pageNumber);
			lastPageWithHeader = prevPage != null ? prevPage : -1;
		}


		if (theHTML.contains("&[Page]")) {
			theHTML = getHTMLString(theHTML, "&[Page]", String.valueOf(pageNumber + mStartPageNumber));
		}
		else if (theHTML.contains("&amp;[Page]")) {
			theHTML = getHTMLString(theHTML, "&amp;[Page]", String.valueOf(pageNumber + mStartPageNumber));
		}

		if (theHTML.contains("&[PageTitle]")) {
			int pageNo = pageNumber;
			String pageTitle = mPagetTitleData.get(pageNumber);
			if (pageTitle == null && pageNumber > lastPageWithHeader) {
				pageNo = lastPageWithHeader;
				pageTitle = mPagetTitleData.get(lastPageWithHeader);
			}

			if(pageTitle!=null) {
				theHTML = mPagetTitleHTMLs.get(pageNo);
			}
			else {
				String toReplace = "&[PageTitle]";
				theHTML = getHTMLString(theHTML, toReplace, "");

			}
		}
		else if (theHTML.contains("&amp;[PageTitle]")) {
			int pageNo = pageNumber;
			String pageTitle = mPagetTitleData.get(pageNumber);
			if (pageTitle == null && pageNumber > lastPageWithHeader) {
				pageNo = lastPageWithHeader;
				pageTitle = mPagetTitleData.get(lastPageWithHeader);
			}

			if(pageTitle!=null) {
				theHTML = mPagetTitleHTMLs.get(pageNo);
			}
			else {
				String toReplace = "&amp;[PageTitle]";
				theHTML = getHTMLString(theHTML, toReplace, "");

			}
		}
		if(!uniform) {
			// get the headers for the page
			List<CorePrintData> l = mPrintDataMap.get(pageNumber);
			int si = 0;
			Vector<CoreViewerItem> headers = null;
			if(l != null && l.size() > 0 && l.get(0) != null &&
					l.get(0).getViewerNode() != null){
				headers = l.get(0).getViewerNode().getHeaders();
				si = headers.size();
			}
			if(theHTML.contains("&amp;[Head1]") || theHTML.contains("&[Head1]")
					|| theHTML.contains("&amp;\\[Head1\\]")) {
				String h1 = "";
				if(si>0)
					h1 = headers.get(0).getCoreItem().getDescription();
				if(h1==null)
					h1 = "";
				if(theHTML.contains("&amp;[Head1]"))
					theHTML = replaceString(theHTML, "&amp;[Head1]", h1);
				else if(theHTML.contains("&[Head1]"))
					theHTML = replaceString(theHTML, "&[Head1]", h1);
				else
					theHTML = replaceString(theHTML, "&amp;\\[Head1\\]", h1);
			}
			if(theHTML.contains("&amp;[Head2]") || theHTML.contains("&[Head2]")
					|| theHTML.contains("&amp;\\[Head2\\]")) {
				String h2 = "";
				if(si>1)
					h2 = headers.get(1).getCoreItem().getDescription();
				if(h2==null)
					h2 = "";
				if(theHTML.contains("&amp;[Head2]"))
					theHTML = replaceString(theHTML, "&amp;[Head2]", h2);
				else if(theHTML.contains("&[Head2]"))
					theHTML = replaceString(theHTML, "&[Head2]", h2);
				else
					theHTML = replaceString(theHTML, "&amp;\\[Head2\\]", h2);
			}
			if(theHTML.contains("&amp;[Head3]") || theHTML.contains("&[Head3]")
					|| theHTML.contains("&amp;\\[Head3\\]")) {
				String h3 = "";
				if(si>2)
					h3 = headers.get(2).getCoreItem().getDescription();
				if(h3==null)
					h3 = "";
				if(theHTML.contains("&amp;[Head3]"))
					theHTML = replaceString(theHTML, "&amp;[Head3]", h3);
				else if(theHTML.contains("&[Head3]"))
					theHTML = replaceString(theHTML, "&[Head3]", h3);
				else
					theHTML = replaceString(theHTML, "&amp;\\[Head3\\]", h3);
			}
			if(theHTML.contains("&amp;[Head4]") || theHTML.contains("&[Head4]")
					|| theHTML.contains("&amp;\\[Head4\\]")) {
				String h4 = "";
				if(si>3)
					h4 = headers.get(3).getCoreItem().getDescription();
				if(h4==null)
					h4 = "";
				if(theHTML.contains("&amp;[Head4]"))
					theHTML = replaceString(theHTML, "&amp;[Head4]", h4);
				else if(theHTML.contains("&[Head4]"))
					theHTML = replaceString(theHTML, "&[Head4]", h4);
				else
					theHTML = replaceString(theHTML, "&amp;\\[Head4\\]", h4);
			}
			//the values of the substitution text are inserted at render-time.
			if (theHTML.contains("&[Page]")) {
				theHTML = theHTML.replace("&amp;[Page]",
						Integer.toString(pageNumber + mStartPageNumber));
			}
		}
		return theHTML;
	}

	private void renderChart(CoreViewerItem cvi, Rectangle2D bounds, Graphics2D g2d) {
		Shape saveClip = g2d.getClip();
		AffineTransform saveAT = g2d.getTransform();
		g2d.translate(bounds.getX(), bounds.getY());
		// rendering hints may be modified by the renderer.  Save and restore to minimize effects.

		RenderingHints savedHints = (RenderingHints) g2d.getRenderingHints().clone();
		CoreChartRenderer chartRenderer = new CoreChartRenderer(cvi, (int) bounds.getWidth(),
				(int) bounds.getHeight());
		chartRenderer.render(g2d);
		g2d.setRenderingHints(savedHints);
		g2d.setTransform(saveAT);
		g2d.setClip(saveClip);
	}

	private void renderJsonChart(CorePrintData cjipd, CoreViewerItem cvi, Rectangle2D bounds, Graphics2D g2d) {
		Shape saveClip = g2d.getClip();
		AffineTransform saveAT = g2d.getTransform();
		g2d.translate(bounds.getX(), bounds.getY());
		double ratio = cjipd.getChartRatio();
		if(ratio>1)
			g2d.scale(1/ratio, 1/ratio);
		JsonChartItem item = (JsonChartItem)cvi.getCoreItem();
		BufferedImage bfImage = item.render();
		g2d.drawImage(bfImage,0,0, null);
		g2d.setTransform(saveAT);
		g2d.setClip(saveClip);
	}

	private void renderJsonInteractiveItem(CorePrintData cjipd, CoreViewerItem cvi, Rectangle2D bounds, Graphics2D g2d) {
		Shape saveClip = g2d.getClip();
		AffineTransform saveAT = g2d.getTransform();
		g2d.translate(bounds.getX(), bounds.getY());
		double ratio = cjipd.getChartRatio();
		if(ratio>1)
			g2d.scale(1/ratio, 1/ratio);
		JsonInteractiveItem item = (JsonInteractiveItem)cvi.getCoreItem();
		BufferedImage bfImage = item.getImage();
		g2d.drawImage(bfImage,0,0, null);
		g2d.setTransform(saveAT);
		g2d.setClip(saveClip);
	}

	private void renderModel(CoreViewerItem cvi, CorePrintData cpd, Graphics2D g2d) {
		Shape saveClip = g2d.getClip();
		AffineTransform saveAT = g2d.getTransform();
		Rectangle2D bounds = cpd.getBounds();
		g2d.translate(bounds.getX(), bounds.getY());
		// render only within the bounds we dictate

		g2d.setClip(-2,-2,(int) mPageFormat.getImageableWidth()+4, (int) bounds.getHeight()+4);

		try {
			CoreTablePrintInfo ti = cpd.getTablePrintInfo();
			Graphics2DProcessor render = new Graphics2DProcessor(g2d) {
				public FontRenderContext getFontRenderContext() {
					return mFrc;
				}
			};
			if(ti==null) {
				if(cpd.getModelView() != null && cpd.getModelView() instanceof InformationView) {
					InformationView view = (InformationView) cpd.getModelView();
					ModelItem modelitem = ((ModelItem)cvi.getCoreItem());
					Graphboard grapbd = modelitem.getModelViewer().getComponent().getGraphboard(true);
					List<?> controllers = view.getUserController(ComponentState.getOLangLocale(),grapbd);
					// the information panel can only be printed when not headless
					if(!OutputExporter.isHeadless()){
						JPanel panel = ((InformationController)controllers.get(0)).getInformationPanel();
						if(panel.getParent()==null){
							// lay the panel out in a temporary dialog before printing it
							JDialog f = new JDialog();
							f.getContentPane().add(panel);
							f.setSize(600, 500);
							f.setVisible(true);
							f.setVisible(false);
						}

						panel.print(g2d);
					}

				}else if(cpd.getVisSize()!=null) {
					Dimension d1 = cpd.getVisSize();
					cpd.getVisualization().setOutputSize((int) bounds.getWidth(), (int) bounds.getHeight());
					cpd.getVisualization().runProcessor(render);
					cpd.getVisualization().setOutputSize(d1.width, d1.height);
				}else {
					cpd.getVisualization().runProcessor(render);
				}

			}else{
				// mark the processor as rendering for print
				render.setParameter("printing_fix", "true");

				CustomOutputManager com = ti.getCustomManager();
				com.setFirstPageFormat(ti.getFirstPageFormat());
				com.setShrinkToFit(false, false);
				com.runProcessor(render, ti.getPageDimension());
			}

		} catch (Exception ve) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ve, true);
		}

		g2d.setTransform(saveAT);
		g2d.setClip(saveClip);
	}

	private void printModel(CoreViewerItem cvi, Graphics2D g2d) {
		BufferedImage image = null;
		byte[] imageData = null;

		WeakReference<byte[]> mAIBytes = null;
		try {
			// convert buffer to bytes
			image = cvi.getCoreItem().render();
			ByteArrayOutputStream t_byte_array = new ByteArrayOutputStream();
			ImageOutputStream t_image_out = ImageIO.createImageOutputStream(t_byte_array);
			ImageIO.write(image, "png", t_image_out);
			mAIBytes = new WeakReference<byte[]>(t_byte_array.toByteArray());


		}
		catch (IOException ioe) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ioe, true);
			return;
		}
		catch(Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			return;
		}
		imageData = mAIBytes.get();
		if(imageData != null) {
			InputStream is = new ByteArrayInputStream(imageData);
			ImageInputStream is2;
			try {
				is2 = ImageIO.createImageInputStream(is);
				image = ImageIO.read(is2);
			} catch (IOException e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}

		}

		if(image != null) {
			g2d.drawImage(image,1,1,null);
		}
	}


	private void renderImage(CoreViewerItem cvi, Rectangle2D bounds, Graphics2D g2d) {
		Shape saveClip = g2d.getClip();
		AffineTransform saveAT = g2d.getTransform();
		g2d.translate(bounds.getX(), bounds.getY());
		g2d.setClip(-2,-2,(int) mPageFormat.getImageableWidth()+4, (int) bounds.getHeight()+4);
		printImage(cvi, g2d, (int) bounds.getWidth(), (int) bounds.getHeight());
		g2d.setTransform(saveAT);
		g2d.setClip(saveClip);
	}

	private void printImage(CoreViewerItem cvi, Graphics2D g2d, int width, int height) {
		BufferedImage image = null;

		try {
			IOutputItem item = cvi.getCoreItem();
			ByteBuffer vdpData = null;
			if (item instanceof ImageItem) {
				vdpData = ((ImageItem) item).getVDPData();
			} else if (item instanceof GraphServiceItem) {
				vdpData = ((GraphServiceItem) item).getImageData();
			} else if (item instanceof ChartItem) {
				vdpData = ((ChartItem) item).getImageData();
			}

			if(vdpData == null)
				return;
			byte[] imageData = vdpData.array();
			InputStream is = getProperInputStream(imageData);
			image = ImageIO.read(is);
			is.close();
		}
		catch (IOException ioe) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ioe, true);
			return;
		}

		g2d.drawImage(image, 0, 0, width, height, null);
	}

	protected InputStream getProperInputStream(byte[] imageData) {
		InputStream is = null;
		// image data may arrive either plain or zlib-compressed
		if (imageData.length > 0) {
			// zlib data starts with 'x'
			if (imageData[0] == (byte) 120) {
				is = new InflaterInputStream(new ByteArrayInputStream(imageData));
			} else {
				is = new ByteArrayInputStream(imageData);
			}
		}
		return is;
	}

	private void renderTable(CorePrintData cpd, Graphics2D g2d, CoreViewerItem cvi, int pageNo){

		Shape saveClip = g2d.getClip();
		AffineTransform saveAT = g2d.getTransform();
		Rectangle2D bounds = cpd.getBounds();
		g2d.translate(bounds.getX(), bounds.getY());

		try {
			CoreTablePrintInfo ti = cpd.getTablePrintInfo();
			ti.setPageIndex(pageNo);
			ti.setTableViewerItem(cvi);
			Graphics2DProcessor render = new Graphics2DProcessor(g2d);
			// mark the processor as rendering for print
			render.setParameter("printing_fix", "true");

			CustomOutputManager com = ti.getCustomManager();
			if (com == null) {
				com = createCustomOutputManagerForTable(ti, cvi);
			}

			synchronized (mTableRenderLock) {
				com.runProcessor(render, ti.getPageDimension());
			}
			tablePrintMemoryHandle(com, ti, pageNo);
		} catch (Exception ve) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ve, true);
		}

		g2d.setTransform(saveAT);
		g2d.setClip(saveClip);
	}

	private void renderLightTable(CorePrintData cpd, Graphics2D g2d, CoreViewerItem cvi, int pageNo) {

		Shape saveClip = g2d.getClip();
		AffineTransform saveAT = g2d.getTransform();
		Rectangle2D bounds = cpd.getBounds();
		g2d.translate(bounds.getX(), bounds.getY());


		try {
			CoreTablePrintInfo ti = cpd.getTablePrintInfo();
			LightTableOutputManager manager = ti.getLightPrintManager();

			if (ti.getLayerIndex() >= 0 && manager.getLightPivotTable().getCurrentLayerIndex() != ti.getLayerIndex()) {
				manager.getLightPivotTable().setCurrentLayerIndex(ti.getLayerIndex());
				manager.setLayerChanged();
			}
			manager.render(g2d, ti.getPageDimension());

		} catch (Exception ve) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ve, true);
		}

		g2d.setTransform(saveAT);
		g2d.setClip(saveClip);
	}

	private void tablePrintMemoryHandle(CustomOutputManager com, CoreTablePrintInfo ti, int pageNo) {

		List<CoreTablePrintInfo> tiList = mCusTpisMap.get(com);
		if (tiList == null) {
			tiList = new ArrayList<CoreTablePrintInfo>();
			mCusTpisMap.put(com, tiList);
		}
		tiList.add(ti);
		mAllTpisList.add(ti);
		if (ti.isLastPart()) {
			mUsedTablePrintInfoList.add(ti);
			releaseMemory(pageNo);
		}
	}

	private void releaseMemory(int pageNo) {
		List<CoreTablePrintInfo> completedtpis = new ArrayList<CoreTablePrintInfo> ();
		for (CoreTablePrintInfo ti : mUsedTablePrintInfoList) {
			if (ti.getPageIndex() < pageNo) {
				CustomOutputManager com = ti.getCustomManager();
				if (com != null) {
					if(ti.getTableViewerItem()!=null){
						VizCache.getCache().clearItem(ti.getTableViewerItem().getId());
					}
					if(ti.getVizObj() != null){
						ti.getVizObj().setSpecification(new VisualizationSpecification());
						ti.setVizObj(null);
					}
					com.dispose();

					List<CoreTablePrintInfo> prepareDisposetpis = mCusTpisMap.get(com);
					for (CoreTablePrintInfo tii : prepareDisposetpis) {
						tii.setCustomOutputManager(null);
					}
					prepareDisposetpis.clear();
					mCusTpisMap.remove(com);
					completedtpis.add(ti);
				}
			}
		}

		if (completedtpis.size() > 0) {
			mUsedTablePrintInfoList.removeAll(completedtpis);
		}
	}

	private CustomOutputManager createCustomOutputManagerForTable(CoreTablePrintInfo ti, CoreViewerItem cvi) throws VisualizationException {
		Visualization vizObj = cvi.acquireVisualization();
		VizDataSource.switchToFullTable(vizObj);
		vizObj.setRenderingHints(BaseImageRenderer.getRendingHints());
		CustomOutputManager com = vizObj.getCustomOutputManager(ti.getPageFormat());
		com.setAffineTransform(AffineTransform.getScaleInstance(mZoomFactor, mZoomFactor));
		ti.setCustomOutputManager(com);
		com.setFirstPageFormat(ti.getFirstPageFormat());
		com.setScalingFactor(1);
		com.setShrinkToFit(ti.isFitWidth(), ti.isFitHeight());
		com.setWidowOrphanLimit(ti.getWidowOrphanLimit());
		boolean contAtBottom = ti.isContAtBottom();
		boolean contAtTop = ti.isContAtTop();
		String contText = ti.getContinueText();
		String contTop = null;
		String contBottom = null;

		if (contAtTop) {
			contTop = contText;
		}
		if (contAtBottom) {
			contBottom = contText;
		}
		com.setContinuationText(contTop, contBottom);
		if ((com.getLayers()).size() > 0) {
			com.setCurrentLayer(ti.getCurrentLayer());
		}
		return com;
	}

	private void renderGenericItem(CoreViewerItem cvi, Rectangle2D bounds, Graphics2D g2d) {
		AffineTransform saveAT = g2d.getTransform();
		g2d.translate(bounds.getX(), bounds.getY());
		CoreGenericRenderer genericRenderer = new CoreGenericRenderer((GenericItem)cvi.getCoreItem(),
				(int) bounds.getWidth(),
				(int) bounds.getHeight());

		genericRenderer.render(g2d);
		g2d.setTransform(saveAT);
	}

	private void renderTextItem(CorePrintData cpd,Rectangle2D bounds, Graphics2D g2d) {

		Shape saveClip = g2d.getClip();
		AffineTransform saveAT = g2d.getTransform();
		g2d.translate(bounds.getX(), bounds.getY());
		CoreTextPrintData pd = (CoreTextPrintData)cpd;
		pd.getRenderer().print(g2d, pd.getTextRendererPage());
		g2d.setTransform(saveAT);
		g2d.setClip(saveClip);
	}

	private void renderTreeModelItem(CoreViewerItem cvi, Graphics2D g2d, CorePrintData cprd) {
		AffineTransform saveAT = g2d.getTransform();
		Rectangle2D.Double bounds = cprd.getBounds();
		g2d.translate(bounds.getX(), bounds.getY());
		CoreTreeRenderer tr = new CoreTreeRenderer((TreeModelItem)cvi.getCoreItem(),
				(int) bounds.getWidth(),
				(int) bounds.getHeight());
		tr.render(g2d, cprd.getTreePageDim());
		g2d.setTransform(saveAT);
	}

	private RootItem getRoot() {

		return mCoreDocument.getRootItem();
	}


	private void getTree(){

		CoreViewerItem vItem = new CoreViewerItem(getRoot(),OutputItemType.ROOT);
		mViewerRoot = new CoreViewerNode(null,vItem);
		addChilds(getRoot(),mViewerRoot);
	}

	/** recursively walks whole tree, removing header nodes left without children */
	private boolean removeRedundantNodes(CoreViewerNode node) {

		ArrayList<CoreViewerNode> childNodes;
		ArrayList<CoreViewerNode> nodesToRemove = new ArrayList<CoreViewerNode>();
		if (node.getParent() != null &&
				node.getViewerItem().getComponentType() != OutputItemType.HEAD) {
			return false;
		}
		childNodes = node.getChildNodes();
		for (CoreViewerNode child : childNodes) {
			if (removeRedundantNodes(child)) {
				nodesToRemove.add(child);
			}
		}
		for (CoreViewerNode child : nodesToRemove) {
			childNodes.remove(child);
		}

		if (childNodes.size() == 0) {

			return true;
		}

		return false;
	}


	private void addChilds(HeaderItem coreParent, CoreViewerNode parent) {

		int count = coreParent.getChildCount();
		for(int i=0; i < count; i++){

			IOutputItem childCore = coreParent.getChildItem(i);
			CoreViewerNode child = new CoreViewerNode(parent, getRespectiveViewerItem(childCore));
			parent.addChild(child);
			setPrintProperty(child);
			if(childCore instanceof HeaderItem)
				addChilds((HeaderItem)childCore,child);
		}
	}

	private void setPrintProperty(CoreViewerNode child) {
		switch (mPrintRange) {
		case eALL:
			if (child.getViewerItem().isCollapsed() ) {
				child.setPrintable(false);
			} else {
				child.setPrintable(true);
			}
			break;

		case eSELECTED:
			child.setPrintable(child.getViewerItem().isSelected());	   // will be true or false
			break;

		case eVISIBLE:
			child.setPrintable(child.getViewerItem().isVisible());
			break;

		default:
		}
	}

	// finds the viewer item that wraps the given core item
	private CoreViewerItem getRespectiveViewerItem(IOutputItem coreItem) {

		for( CoreViewerItem vItem : mViewerItems) {

			if(vItem.getCoreItem().equals(coreItem))
				return vItem;
		}
		return null;
	}


	private void  doPageMeasurements(int currentPageNo) {

		if (isCancel())
			return;

		CoreViewerItem vItem;
		ListIterator<CoreViewerNode> litr = mPrintNodeList.listIterator(mNodeToBeMeasuredIndex);

		while (litr.hasNext()) {
			CoreViewerNode node = litr.next();
			vItem = node.getViewerItem();
			try {
				OutputItemType componentType = vItem.getComponentType();
				boolean isPrintable = node.isPrintable();
				if (isPrintable && (componentType == OutputItemType.CHART || componentType == OutputItemType.GRAPHBOARD)) {
					measureChartItem(node);
				} else if(isPrintable && componentType == OutputItemType.MODEL){
					if(node.getViewerItem().getCoreItem() instanceof ModelItem){
						measureModelItem(node);
					}else{
						measureJsonItem(node);
					}
				} else if(isPrintable && componentType == OutputItemType.IMAGE) {
					measureImageItem(node);
				} else if(isPrintable && componentType == OutputItemType.GENERIC) {
					measureGenericItem(node);
				}
				else if (isPrintable && componentType == OutputItemType.HEAD ) {
					//print outline should not be considered
				} else if (isPrintable && (componentType == OutputItemType.PIVOT
						|| componentType == OutputItemType.JSONTABLE
						|| componentType == OutputItemType.NOTE
						|| componentType == OutputItemType.WARNING)) {

					if(vItem.getCoreItem() instanceof LightTableItem)
						measureLightTableItem(node);
					else
						measureTableItem(node);
				} else if (componentType == OutputItemType.TEXT ||
						componentType == OutputItemType.LOG ||
						componentType == OutputItemType.PAGETITLE ||
						componentType == OutputItemType.TITLE ||
						componentType == OutputItemType.PROCEDURE ||
						componentType == OutputItemType.PARAGRAPH ||
						componentType == OutputItemType.AI_INSIGHT ) {
					if (vItem instanceof CorePageTitleViewerItem) {
						calculatePageTitle((CorePageTitleViewerItem) vItem);
					} else if(isPrintable){
						measureTextItem(node,true);
					}
				}  else if(isPrintable && componentType == OutputItemType.TREEMODEL) {
					measureTreeItem(node);
				} else if(isPrintable && componentType == OutputItemType.JSONCHART) {
					measureJsonItem(node);
				} else if(isPrintable && componentType == OutputItemType.GRAPHSERVICE) {
					measureGraphServiceItem(node);
				} else if(isPrintable && componentType == OutputItemType.SYNTAX) {
					measureSyntaxItem(node, true);

				}
			}catch (Exception ve) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ve, true);
			}

			mNodeToBeMeasuredIndex = litr.nextIndex();
			int nextPage = currentPageNo + 1;
			if (mPrintDataMap.get(nextPage) != null)
				break;
		}
	}

	private void fillPrintNodeList(CoreViewerNode vn) {

		CoreViewerItem vItem;
		ArrayList<CoreViewerNode> l;
		boolean isPrintable;
		vItem = vn.getViewerItem();

		isPrintable = vn.isPrintable();

		OutputItemType componentType = vItem.getComponentType();
		if ((isPrintable && (componentType == OutputItemType.CHART
				|| componentType  == OutputItemType.GRAPHBOARD
				|| componentType == OutputItemType.PROCEDURE
				|| componentType == OutputItemType.PARAGRAPH))
				|| (isPrintable && (componentType  == OutputItemType.JSONCHART))
				|| (isPrintable && (componentType  == OutputItemType.MODEL))
				|| (isPrintable && (componentType  == OutputItemType.IMAGE))
				|| (isPrintable && (componentType  == OutputItemType.GENERIC))
				|| (isPrintable && (componentType  == OutputItemType.PIVOT
				|| componentType == OutputItemType.JSONTABLE
				|| componentType == OutputItemType.NOTE
				|| componentType == OutputItemType.WARNING))
				|| componentType  == OutputItemType.TEXT
				|| componentType  == OutputItemType.LOG
				|| componentType == OutputItemType.PAGETITLE
				|| componentType == OutputItemType.TITLE
				|| componentType == OutputItemType.SYNTAX
				|| componentType == OutputItemType.AI_INSIGHT
				|| (isPrintable && (componentType  == OutputItemType.TREEMODEL))
				|| (isPrintable && (componentType == OutputItemType.GRAPHSERVICE))) {
			boolean toFilter = false;
			if (mExportDocOptions != null) {
				if ((componentType == OutputItemType.NOTE && mExportDocOptions.isNotesExcluded())
						|| (componentType == OutputItemType.LOG && mExportDocOptions.isLogsExcluded())
						|| (componentType == OutputItemType.SYNTAX && mExportDocOptions.isSyntaxExcluded()) ) {
					toFilter = true;
				}
			}

			if (!toFilter && (!mPrintSelection || (mPrintSelection && vn.getViewerItem().isSelected()))) {
				mPrintNodeList.add(vn);
			}
		}

		l = vn.getChildNodes();
		if (l != null) {
			for (CoreViewerNode vn1 : l) {
				fillPrintNodeList(vn1);
			}
		}
	}

	/**
	 * measures a text item by paging it with a CoreTextRenderer against the
	 * height still available on the page, adding print data for each part.
	 *
	 * @param vNode the node to measure
	 * @param createPrintData whether print data is added for the item
	 */
	private synchronized void  measureTextItem(CoreViewerNode vNode, boolean createPrintData) {
		CoreViewerItem vItem;
		vItem = vNode.getViewerItem();
		if ((vItem.isHidden() && !mPrintHidden) ||
				(mPrintSelection && !vNode.getViewerItem().isSelected())) {
			return;
		}
		ProcedureItem item= null;
		ParagraphItem pitem = null;
		TextItem tItem = null;
		boolean setGlobalXY = false;
		IOutputItem coreItem = vItem.getCoreItem();

		if(coreItem instanceof ProcedureItem) {
			item= (ProcedureItem) coreItem;
		} else if(coreItem instanceof ParagraphItem) {
			pitem= (ParagraphItem) coreItem;
		} else {
			tItem= (TextItem) coreItem;
		}

		String html = tItem != null ? tItem.getContents() : pitem != null ? pitem.getContents() : item.getContents();

		//The content store in Json format.
		Map<?, ?> htmlMap = null;
		try {
			htmlMap = (Map<?, ?>) JSONObject.parse(html);
			html = (String) htmlMap.get("html");
		} catch (IOException e) {
			//  ignore the error.
		}
		boolean isPlainHtml = false;

		if(!html.startsWith("<html>") &&
				!html.startsWith("<p>") &&
				!html.contains("</font>") &&
				!html.contains("</BODY>") &&
				!html.trim().endsWith("</HTML>") ) {
			isPlainHtml = true;
		}

		OutputItemAlignment alignment =
				tItem != null ? tItem.getAlignment() : pitem != null ? pitem.getAlignment() : item.getAlignment();
				Map attrs = null;
				List<String> newHtmlDocs;
				if(isPlainHtml) {
					if(! OutputExporter.isHeadless()){

						JEditorPane tempPane = new JEditorPane();
						Font font = tempPane.getFont();
						attrs = font.getAttributes();
					}else{
						attrs = new HashMap<>();
					}
					String s1 = convertPlainText(html);
					String[] tokens = s1.split("(\\f|\u000F)\n");
					newHtmlDocs = new ArrayList<String>(tokens.length);
					for(String token : tokens) {
						if (token.length() > 0) {
							newHtmlDocs.add(token);
						}
					}
				} else {
					String xhtml =
							tItem != null ? tItem.getXHTMLContents() : pitem != null ? pitem.getXHTMLContents() : item.getXHTMLContents();

							CoreXHTMLSplitter splitter = new CoreXHTMLSplitter (xhtml);
							newHtmlDocs =  splitter.getSplittedHtmls();
				}
				int newHtmls = newHtmlDocs.size();
				if(tItem != null ? tItem.getPageBreak() : pitem != null ? pitem.getPageBreak() : item.getPageBreak()) {
					moveToNextPage();
				}


				for (int hs = 0; hs < newHtmls; hs++)
				{
					String ph = newHtmlDocs.get(hs);
					CoreTextRenderer renderer = null;
					if (isPlainHtml) {
						renderer = new CoreTextRenderer(ph, attrs, getPrintableWidth(), getPrintableHeightForItems());
					} else {
						// replace &nbsp; with the non-breaking space character
						ph = ph.replace("&nbsp;", "\u00a0");
						renderer = new CoreTextRenderer(ph, getPrintableWidth(), getPrintableHeightForItems());
					}
					renderer.doPaging(getAvailPrintHeightForItems());
					int count = 0;
					if (renderer != null)
						count = renderer.getNumberOfPages();
					CoreTextPrintData pd = null;
					for (int i = 0; i < count; i++)
					{
						if (renderer != null)
						{
							if (renderer.getPageHeight(i) > getAvailPrintHeightForItems())
							{
								//move to next page, header/footer etc bounds and mCurrentY is updated.
								moveToNextPage();
							}
						}
						if(createPrintData) {
							pd = new CoreTextPrintData();
							pd.setViewerNode(vNode);
							double xLoc = getLocationX(alignment,
									vNode.getViewerItem().getPreferredSize().width);
							pd.setBounds(new Rectangle2D.Double( xLoc, mCurrentY,
									getPrintableWidth(), renderer.getPageHeight(i)));
							pd.setRenderer(renderer);
							pd.setTextRendererPage(i);
						}

						// the node's position is recorded when its first part is measured
						if (!setGlobalXY) {
							vNode.setX(getImageableX(mPageFormat));
							vNode.setY( (mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY() * mZoomFactor)));
							vNode.setPageNumber(mCurrentPageNumber + 1);
							setGlobalXY = true;
						}
						if(createPrintData) {
							mCurrentY +=  renderer.getPageHeight(i);
							mPrintDataMap.get(mCurrentPageNumber).add(pd);
							mCurrentY += mInterItemSpacing;
						}
					}
					if(hs <= newHtmls - 2) {
						moveToNextPage();
					}
				}
	}


	private synchronized void measureSyntaxItem(CoreViewerNode node, boolean createPrintData) {
		if (node.getViewerItem().isHidden() && !mPrintHidden) {
			return;
		}
		if (mPrintSelection && !node.getViewerItem().isSelected()) {
			return;
		}


		boolean setGlobalXY = false;
		CoreViewerItem viewerItem = node.getViewerItem();
		SyntaxItem syntaxItem = (SyntaxItem)viewerItem.getCoreItem();

		OutputItemAlignment alignment = node.getViewerItem().getCoreItem().getAlignment();

		String xhtml = null;
		List<?> newHtmlDocs = null;
		hasAnyPritableItemBeforeMe(viewerItem);

		xhtml = syntaxItem.getXHTMLContents();
		if (xhtml.contains("pageBreak.png")) {

			int imgIndex = xhtml.indexOf("<img");
			xhtml = xhtml.replace(xhtml.substring(imgIndex, xhtml.indexOf(">", imgIndex + 1)), "\u00AD"); // insert soft hyphen String for earlier splitting later
			CoreXHTMLSplitter splitter = new CoreXHTMLSplitter (xhtml);
			List<String> splittedHtmls = splitter.getSplittedHtmls();
			newHtmlDocs = new ArrayList<String>();
			for (Iterator<String> iter = splittedHtmls.iterator(); iter.hasNext();){
				String htmlSegment = iter.next();
				if (htmlSegment.contains("\u00AD")) {
					String[] indiHtmls = htmlSegment.split("\u00AD");
					for (int i=0; i<indiHtmls.length; i++) {
						((ArrayList<String>) newHtmlDocs).add(indiHtmls[i].replace("&gt;", "")); // remove redundent &gt; generated by splitting
					}
				} else {
					((ArrayList<String>) newHtmlDocs).add(htmlSegment);
				}
			}
		} else {

			CoreXHTMLSplitter splitter = new CoreXHTMLSplitter (xhtml);
			newHtmlDocs =  splitter.getSplittedHtmls();
		}
		int newHtmls = newHtmlDocs.size();
		ArrayList<CoreTextRenderer> renderList = node.getTextRendererList();
		if(isPageBreakItem(viewerItem.getCoreItem())) {
			moveToNextPage();
		}
		CoreTextRenderer renderer;
		for (int hs=0; hs<newHtmls; hs++) {
			if(renderList!=null && renderList.size()>hs)
				renderer = renderList.get(hs);
			else {
				String ph = (String)newHtmlDocs.get(hs);
				renderer = new CoreTextRenderer(ph, getPrintableWidth(), getPrintableHeightForItems());
			}
			renderer.doPaging(getAvailPrintHeightForItems());
			int count = 0;
			if (renderer != null)
				count = renderer.getNumberOfPages();
			CoreTextPrintData pd = null;
			for (int i = 0; i < count; i++)
			{
				if (renderer != null)
				{
					if (renderer.getPageHeight(i) > getAvailPrintHeightForItems())
					{
						moveToNextPage();
					}
				}
				if(createPrintData) {
					pd = new CoreTextPrintData();
					pd.setViewerNode(node);
					double xLoc = getLocationX(alignment,
							node.getViewerItem().getPreferredSize().width);
					pd.setBounds(new Rectangle2D.Double( xLoc, mCurrentY,
							getPrintableWidth(), renderer.getPageHeight(i)));
					pd.setRenderer(renderer);
					pd.setTextRendererPage(i);
				}

				if (!setGlobalXY) {
					node.setX(getImageableX(mPageFormat));
					node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()));
					node.setPageNumber(mCurrentPageNumber + 1);
					setGlobalXY = true;
				}
				if(createPrintData) {
					mCurrentY +=  renderer.getPageHeight(i);
					mPrintDataMap.get(mCurrentPageNumber).add(pd);
					mCurrentY += mInterItemSpacing;
				}
			}
			if(hs <= newHtmls - 2) {
				moveToNextPage();
			}
		}
	}

	/**
	 * Returns a string of the plain text content of the supplied html.
	 */
	protected String convertPlainText(String html){
		String result = html;
		// if the <head> has been deleted, start from here
		int headEnd = html.indexOf("</head>");
		if (headEnd == -1) {
			headEnd = html.indexOf("</HEAD>");
		}
		if(headEnd > -1){

			// replace <br> with new lines

			Matcher mt01= Pattern.compile("<BR>", Pattern.CASE_INSENSITIVE|Pattern.LITERAL).matcher(html.substring(headEnd+7));
			StringBuffer sb01= new StringBuffer();
			while(mt01.find()) {
				mt01.appendReplacement(sb01, "\n");
			}
			mt01.appendTail(sb01);

			// insert page-break marker
			Matcher mt08= sPat08.matcher(sb01);
			StringBuffer sb08= new StringBuffer();
			while(mt08.find()) {
				mt08.appendReplacement(sb08, "\u000F\n");
			}
			mt08.appendTail(sb08);

			Matcher mt13= sPat13.matcher(sb08);
			StringBuffer sb13= new StringBuffer();
			while(mt13.find()) {
				mt13.appendReplacement(sb13, "\u000F\n"); //handle page-breaks coming from IDM
			}
			mt13.appendTail(sb13);

			// remove /br
			Matcher mt02= Pattern.compile("</br>", Pattern.CASE_INSENSITIVE|Pattern.LITERAL).matcher(sb13);
			StringBuffer sb02= new StringBuffer();
			while(mt02.find()) {
				mt02.appendReplacement(sb02, "");
			}
			mt02.appendTail(sb02);

			// substitute <
			Matcher mt03= Pattern.compile("&lt;", Pattern.CASE_INSENSITIVE|Pattern.LITERAL).matcher(sb02);
			StringBuffer sb03= new StringBuffer();
			while(mt03.find()) {
				mt03.appendReplacement(sb03, "<");
			}
			mt03.appendTail(sb03);

			// substitute >
			Matcher mt04= Pattern.compile("&gt;", Pattern.CASE_INSENSITIVE|Pattern.LITERAL).matcher(sb03);
			StringBuffer sb04= new StringBuffer();
			while(mt04.find()) {
				mt04.appendReplacement(sb04, ">");
			}
			mt04.appendTail(sb04);

			// substitute " "
			Matcher mt05= Pattern.compile("&nbsp;", Pattern.CASE_INSENSITIVE|Pattern.LITERAL).matcher(sb04);
			StringBuffer sb05= new StringBuffer();
			while(mt05.find()) {
				mt05.appendReplacement(sb05, "\u00A0");
			}
			mt05.appendTail(sb05);
			result = sb05.toString();
		} else {
			result = html;
		}

		if(result.startsWith("\n")) {


			result = result.substring(1);
		}

		return result.replace("&nbsp;", " ");
	}


	private void  measureChartItem(CoreViewerNode node) {

		CoreViewerItem vItem = node.getViewerItem();

		if ((node.getViewerItem().isHidden() && ! mPrintHidden ) ||
				(mPrintSelection && !node.getViewerItem().isSelected()))
			return;

		ChartItem chart = (ChartItem) vItem.getCoreItem();
		if(chart.getPageBreak()) {
			moveToNextPage();
		}

		double targetWidth = chart.getWidth();	// what the display will be before resizing (we want it smaller to fit on page)
		double intrinsicHeight = chart.getHeight();

		double renderWidth = targetWidth;		// start with intrinsic, presume it will shrink to fit page.
		double renderHeight = intrinsicHeight;

		if (targetWidth > getPrintableWidth() ) {
			renderHeight = renderHeight * getPrintableWidth()/targetWidth;
			renderWidth = getPrintableWidth();
		}

		// following will only ever change the final result if both are true...
		if (renderHeight > getPrintableHeightForItems()) {
			renderWidth = renderWidth * getPrintableHeightForItems()/renderHeight;
			renderHeight = getPrintableHeightForItems();
		}

		if (mSelectedChartSize == PrintedChartSize.eAS_IS) {
			if (getAvailPrintHeightForItems() < renderHeight) {
				moveToNextPage();
			}
		}
		else {    // other print sizes use the fixed chart area
			if (mChartHeight > getAvailPrintHeightForItems()) {
				moveToNextPage();
			}
			renderWidth  = mChartWidth;
			renderHeight = mChartHeight;
		}
		CorePrintData pd = new CorePrintData();
		pd.setViewerNode(node);

		double xLoc = getLocationX(node.getViewerItem().getCoreItem().getAlignment(),
				node.getViewerItem().getPreferredSize().width);
		pd.setBounds(new Rectangle2D.Double( xLoc, mCurrentY, renderWidth, renderHeight));
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY())*mZoomFactor);
		node.setPageNumber(mCurrentPageNumber + 1);
		mCurrentY +=  renderHeight;
		mPrintDataMap.get(mCurrentPageNumber).add(pd);
		mCurrentY += mInterItemSpacing;
	}

	private void measureJsonItem(CoreViewerNode node) {
		if((node.getViewerItem().isHidden() && ! mPrintHidden ) ||
				(mPrintSelection && !node.getViewerItem().isSelected()))
			return;
		IOutputItem item = node.getViewerItem().getCoreItem();
		if(isPageBreakItem(item)) {
			moveToNextPage();
		}

		double targetWidth = item.getWidth();	// what the display will be before resizing (we want it smaller to fit on page)
		double intrinsicHeight = item.getHeight();

		double renderWidth = targetWidth;		// start with intrinsic, presume it will shrink to fit page.
		double renderHeight = intrinsicHeight;
		double scaleFactor = 1;

		if (mSelectedChartSize == PrintedChartSize.eAS_IS) {

			if (targetWidth > getPrintableWidth() ) {
				renderHeight = renderHeight * (getPrintableWidth()/targetWidth);
				renderWidth = getPrintableWidth();
				scaleFactor = Math.max(targetWidth/renderWidth, intrinsicHeight/renderHeight);
			}

			// following will only ever change the final result if both are true...
			if (renderHeight > getPrintableHeightForItems()) {
				renderWidth = renderWidth * (getPrintableHeightForItems()/renderHeight);
				renderHeight = getPrintableHeightForItems();
				scaleFactor = Math.max(targetWidth/renderWidth, intrinsicHeight/renderHeight);
			}


			if (getAvailPrintHeightForItems() < renderHeight) {
				moveToNextPage();
			}
		}
		else {    // other print sizes use the fixed chart area
			if (mChartHeight > getAvailPrintHeightForItems()) {
				moveToNextPage();
			}
			renderWidth  = mChartWidth;
			renderHeight = mChartHeight;
		}
		CorePrintData pd = new CorePrintData();
		pd.setChartRatio(scaleFactor);
		pd.setViewerNode(node);

		double xLoc = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), renderWidth);
		pd.setBounds(new Rectangle2D.Double( xLoc, mCurrentY, renderWidth, renderHeight));
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY())*mZoomFactor);
		node.setPageNumber(mCurrentPageNumber + 1);
		mCurrentY +=  renderHeight;
		mPrintDataMap.get(mCurrentPageNumber).add(pd);
		mCurrentY += mInterItemSpacing;
	}

	private void measureModelItem(CoreViewerNode node) {
		if(node.getViewerItem().isHidden() && ! mPrintHidden)
			return;
		if(mPrintSelection && !node.getViewerItem().isSelected())
			return;
		boolean printAllViews = false;
		ModelItem item = (ModelItem)node.getViewerItem().getCoreItem();

		if (mModelViewsPrintOption == IExportOptions.ModelViewOptions.MVPrintSetting) {
			String printSetting = item.getPrintSetting();
			if ("all".equals(printSetting)) {
				printAllViews = true;
			} else if("visible".equals(printSetting)){
				printAllViews = false;
			}
		} else if (mModelViewsPrintOption == IExportOptions.ModelViewOptions.MVExportAll) {
			printAllViews = true;
		} else if(mModelViewsPrintOption == IExportOptions.ModelViewOptions.MVExportVisible) {
			printAllViews = false;
		}

		if(isPageBreakItem(item)) {
			moveToNextPage();
		}

		measureModelViews(node, printAllViews);

		return;
	}

	private void measureModelViews(CoreViewerNode node, boolean printAllViews) {
		ModelItem item = (ModelItem)node.getViewerItem().getCoreItem();
		measureModelViews(node, item.getModelViewer(), printAllViews);
		if (printAllViews) {
			for(ModelViewer mv:item.getChildrenModelViewers()){
				measureModelViews(node, mv, printAllViews);
			}
		}
	}


	private void measureModelViews(CoreViewerNode node, ModelViewer mv, boolean printAllViews) {
		ModelViewerImpl mvi = (ModelViewerImpl)mv;
		List<?> modelViews = mvi.getViews();
		Iterator<?> iter = modelViews.iterator();
		while(iter.hasNext()){
			View v = (View)iter.next();
			if (v.getName() != null) {
				try {
					if (printAllViews) {
						measureAModelView(node, v, mv);
					} else if (v.isMainView() && v.isShowing()) {
						measureAModelView(node, v, mv);
					}
				} catch (VisualizationException e) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				}
			}
		}
	}

	private void measureAModelView(CoreViewerNode node, View v, ModelViewer mv) throws VisualizationException{
		if(v instanceof InformationView) {
			measureInformationView(node, v);
		}
		else {
			Visualization[] viss = mv.makeVisualizationsForView(v.getName());

			if(viss != null && viss.length > 0){
				for(Visualization vizObj : viss){
					measureAModelViewByVis(node, vizObj);
				}
			}
		}
	}


	private void measureInformationView(CoreViewerNode node, View v) {
		// fixed size of the information panel
		int width = 600;
		int height = 500;

		CorePrintData pd = new CorePrintData();
		pd.setViewerNode(node);
		pd.setModelView(v);
		if (getAvailPrintHeightForItems() < height) {
			moveToNextPage(false);
		}

		double xLoc = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), width);
		pd.setBounds(new Rectangle2D.Double(xLoc, mCurrentY, width, height));
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()) * mZoomFactor);
		node.setPageNumber(mCurrentPageNumber + 1);
		mCurrentY += height;
		mPrintDataMap.get(mCurrentPageNumber).add(pd);
		mCurrentY += mInterItemSpacing;
	}

	private void measureAModelViewByVis(CoreViewerNode node, Visualization vizObj) throws VisualizationException {
		if(vizObj == null)
			return;
		SourceVariableSpecification[] sourceVars = vizObj.getSpecification().findDescendantsOfType(SourceVariableSpecification.class);
		if(sourceVars.length == 0) return;

		PageFormat pf = (PageFormat) mPageFormat.clone();
		pf.setOrientation(PageFormat.PORTRAIT);
		Paper paper = (Paper) mPageFormat.getPaper().clone();
		paper.setImageableArea(0.0,0.0,  mPageFormat.getImageableWidth(),  getPrintableHeightForItems());
		pf.setPaper(paper);

		CustomOutputManager com = vizObj.getCustomOutputManager(pf);
		com.setAffineTransform(AffineTransform.getScaleInstance(mZoomFactor, mZoomFactor));

		PageFormat pfCont = (PageFormat) mPageFormat.clone();
		pfCont.setOrientation(PageFormat.PORTRAIT);
		paper = (Paper) mPageFormat.getPaper().clone();
		paper.setImageableArea(0.0, 0.0, mPageFormat.getImageableWidth(),  getPrintableHeightForItems());
		pfCont.setPaper(paper);


		PageFormat pfFirst = (PageFormat) mPageFormat.clone();   // used to set first page format


		pfFirst.setOrientation(PageFormat.PORTRAIT);
		paper = (Paper) mPageFormat.getPaper().clone();
		paper.setImageableArea(0.0, 0.0, mPageFormat.getImageableWidth(), getAvailPrintHeightForItems());
		pfFirst.setPaper(paper);

		com.setFirstPageFormat(pfFirst);
		com.setContinuationText(null, "(continued)");	 // continuation text at the bottom by default
		com.setScalingFactor(1);

		FacetingSpecification[] facetSpecs = vizObj.getSpecification().findDescendantsOfType(FacetingSpecification.class);
		GraphSpecification[] graphs =  vizObj.getSpecification().findDescendantsOfType(GraphSpecification.class);
		TableLayoutSpecification[] tables = vizObj.getSpecification().findDescendantsOfType(TableLayoutSpecification.class);
		if(facetSpecs.length > 0) {
			//treat this like a table
			com.setShrinkToFit(false, false);
			try {
				Dimension numPages = com.getSizeInPages();
				int width = numPages.width;
				int height = numPages.height;
				for(int i=0;i<height;i++)
				{
					for(int j=0;j<width;j++)
					{
						CoreTablePrintInfo ti = new CoreTablePrintInfo();

						Dimension pageDimension = new Dimension(j,i);
						ti.setPageDimension(pageDimension);
						ti.setFirstPageFormat(pfFirst);
						ti.setPageFormat(pfCont);
						ti.setCustomOutputManager(com);
						addTablePrintData(node, com, ti, pageDimension);
					}
				}

			} catch (VisualizationException e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				if (e.getCause() instanceof OutOfMemoryError) {
					AppMgr.getAppMgr().handleOutOfMemoryCondition();
				}
			}
		} else if(graphs.length <= 1 && tables.length != 0) {
			com.setShrinkToFit(false, false);
			try {
				Dimension numPages = com.getSizeInPages();
				int width = numPages.width;
				int height = numPages.height;
				for(int i=0;i<height;i++)
				{
					for(int j=0;j<width;j++)
					{
						CoreTablePrintInfo ti = new CoreTablePrintInfo();

						Dimension pageDimension = new Dimension(j,i);
						ti.setPageDimension(pageDimension);
						ti.setFirstPageFormat(pfFirst);
						ti.setPageFormat(pfCont);
						ti.setCustomOutputManager(com);
						addTablePrintData(node, com, ti, pageDimension);
					}
				}

			} catch (VisualizationException e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				if (e.getCause() instanceof OutOfMemoryError) {
					AppMgr.getAppMgr().handleOutOfMemoryCondition();
				}
			}
		} else {
			double targetWidth = vizObj.getOutputWidth(mFrc);	// what the display will be before resizing (we want it smaller to fit on page)
			double targetHeight = vizObj.getOutputHeight(mFrc);

			measureVisibleModelView(node, targetWidth, targetHeight, vizObj);
		}
	}

	private void measureVisibleModelView(CoreViewerNode node, double targetWidth, double targetHeight, Visualization vizObj) {
		int originalWidth = (int) targetWidth;
		int originalHeight = (int)targetHeight;
		double renderWidth = targetWidth;		// start with intrinsic, presume it will shrink to fit page.
		double renderHeight = targetHeight;


		if(mSelectedChartSize == PrintedChartSize.eAS_IS) {
			if (targetWidth > getPrintableWidth() ) {
				renderHeight = renderHeight * getPrintableWidth()/targetWidth;
				renderWidth = getPrintableWidth();
			}

			// following will only ever change the final result if both are true...
			if (renderHeight > getPrintableHeightForItems()) {
				renderWidth = renderWidth * getPrintableHeightForItems()/renderHeight;
				renderHeight = getPrintableHeightForItems();
			}

			if (getAvailPrintHeightForItems() < renderHeight) {
				moveToNextPage();
			}
		} else {
			if (mChartHeight > getAvailPrintHeightForItems()) {
				moveToNextPage();
			}
			if(targetWidth > mChartWidth){
				renderHeight = targetHeight*mChartWidth/targetWidth;
				renderWidth = mChartWidth;
			}
			if(renderHeight > mChartHeight){
				renderWidth = renderWidth*mChartHeight/renderHeight;
				renderHeight = mChartHeight;
			}
		}

		CorePrintData pd = new CorePrintData();
		pd.setViewerNode(node);
		double xLoc = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), renderWidth);
		pd.setBounds(new Rectangle2D.Double( xLoc, mCurrentY, renderWidth, renderHeight));
		if(originalWidth > renderWidth || originalHeight > renderHeight)
			pd.setVisSize(new Dimension(originalWidth,originalHeight));
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY())*mZoomFactor);
		node.setPageNumber(mCurrentPageNumber + 1);
		mCurrentY +=  renderHeight;
		List<CorePrintData> cpdList = mPrintDataMap.get(mCurrentPageNumber);
		pd.setVisualization(vizObj);
		cpdList.add(pd);
		mCurrentY += mInterItemSpacing;
	}

	private void measureImageItem(CoreViewerNode node) {
		if((node.getViewerItem().isHidden() && ! mPrintHidden ) ||
				(mPrintSelection && !node.getViewerItem().isSelected()))
			return;

		ImageItem imageItem = (ImageItem) node.getViewerItem().getCoreItem();
		if(imageItem.getPageBreak()) {
			moveToNextPage();
		}

		double targetWidth = imageItem.getWidth();
		double intrinsicHeight = imageItem.getHeight();

		double renderWidth = targetWidth;		// start with intrinsic, presume it will shrink to fit page.
		double renderHeight = intrinsicHeight;

		if (targetWidth > getPrintableWidth() ) {
			renderHeight = renderHeight * getPrintableWidth()/targetWidth;
			renderWidth = getPrintableWidth();
		}

		// following will only ever change the final result if both are true...
		if (renderHeight > getPrintableHeightForItems()) {
			renderWidth = renderWidth * getPrintableHeightForItems()/renderHeight;
			renderHeight = getPrintableHeightForItems();
		}

		if (getAvailPrintHeightForItems() < renderHeight) {
			moveToNextPage();
		}

		CorePrintData pd = new CorePrintData();
		pd.setViewerNode(node);
		double xLoc = getLocationX(node.getViewerItem().getCoreItem().getAlignment(),
				node.getViewerItem().getPreferredSize().width);
		pd.setBounds(new Rectangle2D.Double( xLoc, mCurrentY, renderWidth, renderHeight));
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY())*mZoomFactor);
		node.setPageNumber(mCurrentPageNumber + 1);
		mCurrentY += renderHeight;
		mPrintDataMap.get(mCurrentPageNumber).add(pd);
		mCurrentY += mInterItemSpacing;
	}

	private void measureGenericItem(CoreViewerNode node) {
		if((node.getViewerItem().isHidden() && ! mPrintHidden ) ||
				(mPrintSelection && !node.getViewerItem().isSelected()))
			return;

		GenericItem genericItem = (GenericItem) node.getViewerItem().getCoreItem();
		if(genericItem.getPageBreak()) {
			moveToNextPage();
		}

		double targetWidth = genericItem.getWidth();
		double intrinsicHeight = genericItem.getHeight();

		double renderWidth = targetWidth;		// start with intrinsic, presume it will shrink to fit page.
		double renderHeight = intrinsicHeight;

		if (targetWidth > getPrintableWidth() ) {
			renderHeight = renderHeight * getPrintableWidth()/targetWidth;
			renderWidth = getPrintableWidth();
		}

		// following will only ever change the final result if both are true...
		if (renderHeight > getPrintableHeightForItems()) {
			renderWidth = renderWidth * getPrintableHeightForItems()/renderHeight;
			renderHeight = getPrintableHeightForItems();
		}

		if (getAvailPrintHeightForItems() < renderHeight) {
			moveToNextPage();
		}

		CorePrintData pd = new CorePrintData();
		pd.setViewerNode(node);
		double xLoc = getLocationX(node.getViewerItem().getCoreItem().getAlignment(),
				node.getViewerItem().getPreferredSize().width);
		pd.setBounds(new Rectangle2D.Double( xLoc, mCurrentY, renderWidth, renderHeight));
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY())*mZoomFactor);
		node.setPageNumber(mCurrentPageNumber + 1);
		mCurrentY += renderHeight;
		mPrintDataMap.get(mCurrentPageNumber).add(pd);
		mCurrentY += mInterItemSpacing;
	}

	private void measureTreeItem(CoreViewerNode node) {

		if((node.getViewerItem().isHidden() && ! mPrintHidden ) ||
				(mPrintSelection && !node.getViewerItem().isSelected()))
			return;
		TreeModelItem imageItem = (TreeModelItem) node.getViewerItem().getCoreItem();
		if(imageItem.getPageBreak()) {
			moveToNextPage();
		}

		double targetWidth = imageItem.getWidth();
		double intrinsicHeight = imageItem.getHeight();
		double pageWidth = getPrintableWidth();
		double pageHeight = getPrintableHeightForItems();
		int pagenumX = (int) ((targetWidth+pageWidth-1)/pageWidth);
		int pagenumY = (int) ((intrinsicHeight+pageHeight-1)/pageHeight);

		for(int y = 0; y < pagenumY; y++)
			for(int x =0; x < pagenumX; x++)
				addTreePrintData(node, new Dimension(x,y));
		return;
	}

	private void  measureTableItem(CoreViewerNode node) {

		final CoreViewerItem vItem;

		if((node.getViewerItem().isHidden() && ! mPrintHidden ) ||
				(mPrintSelection && !node.getViewerItem().isSelected()))
			return;

		vItem = node.getViewerItem();
		TableItem tableItem = (TableItem)vItem.getCoreItem();

		TableProperties tableProps = tableItem.getDisplayedTableProperties();
		boolean printAllLayers = tableProps.isPrintAllLayers();
		boolean printNewLayers = tableProps.isPrintEachLayerOnNewPage();
		boolean rescaleWide = tableProps.isRescaleWideTblToFitPage();
		boolean rescaleLong = tableProps.isRescaleLongTblToFitPage();

		// available height for table
		double availH =  getAvailPrintHeightForItems();
		// height of entire page in printed doc
		double pageTableH =  getPrintableHeightForItems();

		// push the table to the next page when too little of the page is left for it

		boolean doNextPage = false;
		if(!rescaleLong && availH < tableItem.getHeight() && pageTableH/2 > availH) {
			doNextPage = true;
		} else if(rescaleLong && availH < 2*pageTableH/3) {
			doNextPage = true;
		}

		if(isPageBreakItem(tableItem) || doNextPage) {
			moveToNextPage(false);
		}

		Visualization vizObj = vItem.acquireVisualization();
		if(vizObj == null) {
			return;
		}

		// ONLY full table svg will do when printing. We need to use this before
		// calculating sizes in pages since they are based on this spec.
		VizDataSource.switchToFullTable(vizObj);

		// applies clean rendering hints for table.
		vizObj.setRenderingHints(BaseImageRenderer.getRendingHints());
		try {
			PageFormat pf = (PageFormat) mPageFormat.clone();
			pf.setOrientation(PageFormat.PORTRAIT);
			Paper paper = (Paper) pf.getPaper().clone();
			paper.setImageableArea(0.0,0.0,  mPageFormat.getImageableWidth(),  pageTableH);
			pf.setPaper(paper);

			CustomOutputManager com = vizObj.getCustomOutputManager(pf);
			com.setAffineTransform(AffineTransform.getScaleInstance(mZoomFactor, mZoomFactor));
			if(rescaleWide || rescaleLong) {
				com.setShrinkToFit(rescaleWide, rescaleLong);
			}
			com.setScalingFactor(1);
			List<?> layers = com.getLayers();
			if(mTableLayerSetting == TableLayerPrintSetting.eALL_LAYERS || (mTableLayerSetting != TableLayerPrintSetting.eVISIBLE_LAYER_ONLY && printAllLayers)) {
				if(layers.size() == 0) {
					// no layers; treat just as if showing only the 'current' layer
					calculateSingleLayerTable(node, com, tableProps, false, rescaleWide, rescaleLong);
				} else {
					for(int i = 0; i < layers.size(); ++i) {
						CustomOutputManager com2;
						com2 = vizObj.getCustomOutputManager(pf);
						com2.setAffineTransform(AffineTransform.getScaleInstance(mZoomFactor, mZoomFactor));
						if(rescaleWide || rescaleLong) {
							com2.setShrinkToFit(rescaleWide, rescaleLong);
						}
						com2.setScalingFactor(1);
						com2.setCurrentLayer((String[])layers.get(i));
						if(printNewLayers && i>0) {
							moveToNextPage(false);
							calculateSingleLayerTable(node, com2, tableProps, true, rescaleWide, rescaleLong);
						} else {
							calculateSingleLayerTable(node, com2, tableProps, false, rescaleWide, rescaleLong);
						}
					}
				}
			} else { // calc for a single layer...
				calculateSingleLayerTable(node, com, tableProps, false, rescaleWide, rescaleLong);
			}

		} catch (VisualizationException ve) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ve, true);
			if (ve.getCause() instanceof OutOfMemoryError) {
				AppMgr.getAppMgr().handleOutOfMemoryCondition();
			}
		}
	}

	/**
	 * set up the computation of # pages required to print a single table layer of a table
	 * latches the orphan-lines setting of the table
	 * @param node
	 * @param com		the custom output manager already set up
	 * @param tableProps	the properties of the table
	 * @param fullFirstPage set true if 100% of the page height (less header/footer) is available
	 * 				for printing the table (say it is on a new page no matter how much room is avail.)
	 * @param rescaleWide	rescaling-to-fit setting for wide (non-flow) tables
	 * @param rescaleTall   rescaling-to-fit setting for tall (flow) tables
	 */
	private void calculateSingleLayerTable(CoreViewerNode node,
			CustomOutputManager com,
			TableProperties tableProps,
			boolean fullFirstPage,
			boolean rescaleWide,
			boolean rescaleTall) {

		// footnotes that are too many to fit are collected here and printed separately

		ArrayList<String> bigFootnotes = new ArrayList<String>();
		int orphanLines = tableProps.getOrphanLines();
		com.setWidowOrphanLimit(orphanLines);
		try {
			PageFormat pf = (PageFormat) mPageFormat.clone();
			pf.setOrientation(PageFormat.PORTRAIT);
			Paper paper = (Paper) pf.getPaper().clone();
			paper.setImageableArea(0.0,0.0,  mPageFormat.getImageableWidth(),  getPrintableHeightForItems());
			pf.setPaper(paper);
			PageFormat pfFirst = (PageFormat) mPageFormat.clone();
			pfFirst.setOrientation(PageFormat.PORTRAIT);
			if (!fullFirstPage && (! (getAvailPrintHeightForItems() < 100.0))) {
				// there is at least some minimal space left on the current page
				paper = (Paper) pfFirst.getPaper().clone();
				paper.setImageableArea(0.0, 0.0, mPageFormat.getImageableWidth(), getAvailPrintHeightForItems());
				pfFirst.setPaper(paper);
			}
			else {
				// the first page gets the same size as the others
				pfFirst = pf;
			}
			com.setFirstPageFormat(pfFirst);
			String cont = tableProps.getContText();
			boolean contAtBottom = tableProps.isContTextAtBottom();
			boolean contAtTop = tableProps.isContTextAtTop();
			String contTop = null;
			String contBottom = null;
			if(contAtTop) {
				contTop = cont;
			}
			if(contAtBottom) {
				contBottom = cont;
			}
			com.setContinuationText(contTop, contBottom);
			Dimension numPages = null;

			try {
				numPages = com.getSizeInPages();
			} catch (VisualizationWidowsAndOrphansException wo) {
				if (handleBigFootnotes(node, bigFootnotes)) {
					try {
						numPages = com.getSizeInPages();
					}
					catch (VisualizationWidowsAndOrphansException wo1) {
						wo1.printStackTrace();
						return;
					}
				}
				else {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(wo, true);
					return;
				}
			}
			catch (VisualizationPageFitException pf2) {
				if (handleBigFootnotes(node, bigFootnotes)) {
					try {
						numPages = com.getSizeInPages();
					}
					catch (VisualizationWidowsAndOrphansException wo1) {
						wo1.printStackTrace();
						return;
					}
				}
				else {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(pf2, true);
					return;
				}
			}
			int width = numPages.width;
			int height = numPages.height;
			for(int i=0;i<height;i++)
			{
				for(int j=0;j<width;j++)
				{
					CoreTablePrintInfo ti = new CoreTablePrintInfo();
					if(com.getLayers().size() > 0) {
						ti.setCurrentLayer(com.getCurrentLayer());
					}
					Dimension pageDimension = new Dimension(j,i);
					ti.setPageDimension(pageDimension);
					ti.setFirstPageFormat(pfFirst);
					ti.setPageFormat(pf);
					ti.setCustomOutputManager(com);
					ti.setContAtBottom(contAtBottom);
					ti.setContAtTop(contAtTop);
					ti.setContinueText(cont);
					ti.setWidowOrphanLimit(orphanLines);
					ti.setFitWidth(rescaleWide);
					ti.setFitHeight(rescaleTall);
					addTablePrintData(node, com, ti, pageDimension);
				}
			}
		} catch (VisualizationException ve) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ve, true);
			if (ve.getCause() instanceof OutOfMemoryError) {
				AppMgr.getAppMgr().handleOutOfMemoryCondition();
			}
		} finally {
			List<CorePrintData> pageData = mPrintDataMap.get(mCurrentPageNumber);
			if (pageData != null && pageData.size() > 0) {
				CorePrintData lastTablePart = pageData.get(pageData.size() - 1);
				if (lastTablePart != null) {
					CoreTablePrintInfo tp = lastTablePart.getTablePrintInfo();
					if (tp != null) {
						tp.setLastPart(true);
					}
				}
			}
			if (bigFootnotes.size() > 0) {
				measureBigFootnotes(node, tableProps, bigFootnotes);
				pageData = mPrintDataMap.get(mCurrentPageNumber);
				if (pageData != null && pageData.size() > 0) {
					CorePrintData lastTablePart = pageData.get(pageData.size() - 1);
					if (lastTablePart != null) {
						CoreTablePrintInfo tp = lastTablePart.getTablePrintInfo();
						if (tp != null) {
							tp.setLastPart(false);
						}
					}
				}
			}
		}
	}

	/**
	 * figure out how to print a light pivot table in the available area
	 * @param node the node of the light table
	 */
	private void measureLightTableItem(CoreViewerNode node) {
		if((node.getViewerItem().isHidden() && ! mPrintHidden ) ||
				(mPrintSelection && !node.getViewerItem().isSelected()))
			return;
		LightTableItem tableItem = (LightTableItem)node.getViewerItem().getCoreItem();

		// available height for table ..
		double hLimit =  getAvailPrintHeightForItems(); // available height for table
		double pageTableH =  getPrintableHeightForItems(); // height of entire page in printed doc

		// printing flags & formatting info: defaults are to print all layers, no new pages.
		boolean printAllLayers = true;
		boolean printNewLayers = false;
		boolean rescaleWide = false;
		boolean rescaleLong = false;

		String contTop = null;
		String contBottom = null;

		// continuation text settings "honor" the preference set in the table.
		PrintSettings printSettings = tableItem.getLightPivotTable().getPrintSettings();

		if(printSettings != null) {
			printAllLayers = printSettings.isPrintAllLayers();
			printNewLayers = printSettings.isPrintNewLayers();

			rescaleWide = printSettings.isRescaleWideToFit();
			rescaleLong = printSettings.isRescaleLongToFit();

			// push the table to the next page when too little of the page is left for it
			boolean doNextPage = (!rescaleLong && hLimit < tableItem.getHeight() &&
					pageTableH/2 > hLimit) ||
					(rescaleLong && hLimit < 2*pageTableH/3);
			if(isPageBreakItem(tableItem) || doNextPage) {
			moveToNextPage(false);
			}

			String cont = printSettings.getContinuationText();
			boolean contAtBottom = printSettings.isContinuationAtBottom();
			boolean contAtTop = printSettings.isContinuationAtTop();
			contTop = null;
			contBottom = null;
			if(contAtTop) {
				contTop = cont;
			}
			if(contAtBottom) {
				contBottom = cont;
			}

		}

		try {
			// page format templates
			PageFormat fullPage = (PageFormat) mPageFormat.clone();
			fullPage.setOrientation(PageFormat.PORTRAIT);
			Paper paper = (Paper) fullPage.getPaper().clone();
			paper.setImageableArea(0.0,0.0,  mPageFormat.getImageableWidth(),  pageTableH);
			fullPage.setPaper(paper);

			PageFormat pageAvail = (PageFormat) mPageFormat.clone();
			pageAvail.setOrientation(PageFormat.PORTRAIT);

			if (getAvailPrintHeightForItems() < 100.0) {
				// too little space left: the first page gets the full page size
				pageAvail = fullPage;
			}
			else {
				paper = (Paper) pageAvail.getPaper().clone();
				paper.setImageableArea(0.0, 0.0, mPageFormat.getImageableWidth(), getAvailPrintHeightForItems());
				pageAvail.setPaper(paper);
			}
			LightTableOutputManager lom = new LightTableOutputManager(tableItem.getLightPivotTable(),
					new LtPrintRenderer(tableItem.getLightPivotTable()), fullPage, pageAvail);
			lom.setShrinkToFit(rescaleWide, rescaleLong);
			lom.setContinuationText(contTop, contBottom);
			lom.setWidowOrphanLimit(printSettings == null ? 1 : printSettings.getOrphanLineCount());
			if(mTableLayerSetting == TableLayerPrintSetting.eALL_LAYERS || (mTableLayerSetting != TableLayerPrintSetting.eVISIBLE_LAYER_ONLY && printAllLayers)) {
				int numLayers = tableItem.getLightPivotTable().getLayerCount();
				for(int layerInd = 0; layerInd < numLayers; layerInd++) {
					tableItem.getLightPivotTable().setCurrentLayerIndex(layerInd);

					if(printNewLayers && layerInd > 0) {
						moveToNextPage(false);
					}
					calculateALayerLightTable(node, lom, pageAvail, fullPage, layerInd);
				}
			} else { // calcuate for current layer...
				calculateALayerLightTable(node, lom, pageAvail, fullPage, -1);
			}

		} catch (Exception ve) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ve, true);
			if (ve.getCause() instanceof OutOfMemoryError) {
				AppMgr.getAppMgr().handleOutOfMemoryCondition();
			}
		}
	}

	/**
	 *  builds the page list for one layer of the table.
	 * @param node to be printed
	 * @param lom The manager which cuts up the table and performs the print action
	 * @param pageAvail page format for the first page, limited to the space left on the current page
	 * @param fullPage page format for the following pages
	 * @param layerInd should be -1 if the layer indexing is currently invalid. Otherwise
	 * 		assigned to the page-print data
	 *
	 */
	private void calculateALayerLightTable(CoreViewerNode node,
			LightTableOutputManager lom,
			PageFormat pageAvail,
			PageFormat fullPage,
			int layerInd) {

		// entire size of table
		Dimension tableSize = lom.getSizeInPages();
		for(int i=0; i<tableSize.width; i++) {
			for(int j=0; j < tableSize.height; j++) {
				Dimension pageCoords = new Dimension(i,j);
				Dimension nextSize = null;
				synchronized (mTableRenderLock) {
					nextSize = lom.getPageSize(pageCoords);
				}

				if(nextSize != null) {
					if(mCurrentY + nextSize.height > mFooterBounds.getY()) {
						moveToNextPage();
					}

					CorePrintData pd = new CorePrintData();
					pd.setViewerNode(node);

					double xLoc = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), nextSize.width);
					if(nextSize.width > mTableMaxWidth) {
						mTableMaxWidth = nextSize.width;
					}

					pd.setBounds(	new Rectangle2D.Double(xLoc, mCurrentY, mTableMaxWidth, nextSize.height));
					node.setX(getImageableX(mPageFormat));
					node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY())*mZoomFactor);
					node.setPageNumber(mCurrentPageNumber + 1);

					CoreTablePrintInfo ti = new CoreTablePrintInfo();
					ti.setPageDimension(pageCoords);
					ti.setFirstPageFormat(pageAvail);
					ti.setPageFormat(fullPage);

					ti.setLightPrintManager(lom);
					ti.setLayerIndex(layerInd);
					pd.setTablePrintInfo(ti);

					mCurrentY +=  nextSize.height;
					mPrintDataMap.get(mCurrentPageNumber).add(pd);
					mCurrentY += mInterItemSpacing;
				}
			}
		}
	}

	private void showWideTableError() {
	}

	private void  addTablePrintData(	CoreViewerNode node,
			CustomOutputManager com,
			CoreTablePrintInfo ti,
			Dimension pageDimension) {
		try {
			Dimension nextSize = null;
			synchronized (mTableRenderLock) {
				nextSize = com.getPageSize(pageDimension);
			}
			if(nextSize == null) {
				return;
			}
			if(mCurrentY + nextSize.height > mFooterBounds.getY()) {
				moveToNextPage();
			}
			CorePrintData pd = new CorePrintData();
			pd.setTablePrintInfo(ti);

			pd.setViewerNode(node);
			double xLoc = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), nextSize.width);
			if(nextSize.width > mTableMaxWidth) {
				mTableMaxWidth = nextSize.width;
			}
			pd.setBounds(new Rectangle2D.Double( xLoc, mCurrentY, mTableMaxWidth, nextSize.height));

			node.setX(getImageableX(mPageFormat));
			node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY())*mZoomFactor);
			node.setPageNumber(mCurrentPageNumber + 1);

			mCurrentY +=  nextSize.height;
			mPrintDataMap.get(mCurrentPageNumber).add(pd);
			mCurrentY += mInterItemSpacing;
		} catch (VisualizationPageFitException pfe) {
		} catch (VisualizationException ve) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ve, true);
			if (ve.getCause() instanceof OutOfMemoryError) {
				AppMgr.getAppMgr().handleOutOfMemoryCondition();
			}
		}

	}

	private void moveToNextPage() {
		moveToNextPage(true);
	}

	private void moveToNextPage(boolean notify) {

		// notify threads waiting on the monitor that a new page is started
		if (mCurrentPageNumber > 0 && notify) {
			synchronized (mMonitor) {
				mMonitor.notifyAll();
			}
		}
		mCurrentPageNumber++;
		mPrintDataMap.put(mCurrentPageNumber, new ArrayList<CorePrintData>());
		mCurrentY = mHeaderBounds.getMaxY();
		if (mUniformHeader) {
			mCurrentY += mInterItemSpacing;
		}

		if (mSelectedChartSize == PrintedChartSize.eAS_IS) {
			mChartHeight = (int) getPrintableHeightForItems();

		}
		return;
	}

	private void calculatePageTitle(CorePageTitleViewerItem vItem) {

		if (!vItem.isAlwaysPrint()) {
			//check selection
			if((vItem.isHidden() && !mPrintHidden ) ||
					(mPrintSelection && !vItem.isSelected())) {
				return;
			}
		}

		if (vItem.getPageBreak()) {
			moveToNextPage();
		}

		boolean hasLeft = hasAnyPritableItemBeforeMe(vItem);
		String pageTitle = vItem.getPageTitlePlainText();

		int isPlainHtml = 0;
		if(!pageTitle.startsWith("<html>") &&
				!pageTitle.contains("</font>") &&
				!pageTitle.contains("</BODY>") &&
				!pageTitle.trim().endsWith("</HTML>") ) {
			isPlainHtml = 1;
		}


		int needAlign = 0;
		if(!pageTitle.contains("<p align=")) {
			needAlign = 1;
		}
		if (!pageTitle.startsWith("<html") && !pageTitle.startsWith("<HTML")) {
			pageTitle = pageTitle.replaceAll("\n", "<BR>");
		}
		String cpTl = null;
		if(vItem.getPageTitlePlainText() != null && mIsStartMeasure) {
			cpTl = vItem.getPageTitlePlainText();
		}
		else {

			cpTl = extractPlainText(pageTitle);
			vItem.setPageTitlePlainText(cpTl);
		}
		if(cpTl.length() > 0)
			cpTl = cpTl.replaceAll("\n", "<BR>");
		if (hasLeft && !vItem.getPageBreak()) {
			mPagetTitleData.put(mCurrentPageNumber + 1, cpTl);
		} else {
			mPagetTitleData.put(mCurrentPageNumber, cpTl);
		}

		String headerHTML = mHeaderHtml;

		if (mHeaderHtml.contains("&amp;[PageTitle]"))
			headerHTML = getHTMLString(mHeaderHtml, "&amp;[PageTitle]", cpTl);
		else if(mHeaderHtml.contains("&[PageTitle]"))
			headerHTML = getHTMLString(mHeaderHtml, "&[PageTitle]", cpTl);

		CoreHeaderFooterHeightCalculator calculator = vItem.getHeaderHeightCalculator();
		if(calculator == null)
		{
			calculator = new CoreHeaderFooterHeightCalculator(mViewerRoot, headerHTML, mPageFormat.getImageableWidth(), false);
			calculator.calculateHeight(headerHTML);
			// Cache it for re-use
			vItem.setHeaderHeightCalculator(calculator);
		}
		if(isPlainHtml != 0 || needAlign != 0)
			headerHTML = getAlignmentString(headerHTML, 0);
		// the title belongs to the next page if printable items precede it on the current page
		if (hasLeft && !vItem.getPageBreak()) {
			mPagetTitleHTMLs.put(mCurrentPageNumber + 1, headerHTML);
		}
		else {
			mPagetTitleHTMLs.put(mCurrentPageNumber, headerHTML);
		}

		if(vItem.getUniformHeader() == null)
		{
			mUniformHeader = calculator.getUniform();
			if(mUniformHeader)
				vItem.setUniformHeader("true");
			else
				vItem.setUniformHeader("false");
		}
		else
		{
			mUniformHeader = vItem.getUniformHeader().equals("true");
		}
		mHeaderBounds = new Rectangle2D.Double(0, 0, mPageFormat.getImageableWidth(), calculator.getMaxHeight());
		String footerHTML = mFooterHtml;

		if (mFooterHtml.contains("&amp;[Page]"))
			footerHTML = getHTMLString(mFooterHtml, "&amp;[Page]", String.valueOf(mCurrentPageNumber));
		else if(mFooterHtml.contains("&[Page]"))
			footerHTML = getHTMLString(mFooterHtml, "&[Page]", String.valueOf(mCurrentPageNumber));

		calculator = vItem.getFooterHeightCalculator();
		if(calculator == null)
		{
			calculator = new CoreHeaderFooterHeightCalculator(mViewerRoot, mFooterHtml, mPageFormat.getImageableWidth(), true);
			calculator.calculateHeight(footerHTML);
			// Cache it for re-use
			vItem.setFooterHeightCalculator(calculator);
		}
		if(vItem.getUniformFooter() == null)
		{
			mUniformFooter = calculator.getUniform();
			if(mUniformFooter)
				vItem.setUniformFooter("true");
			else
				vItem.setUniformFooter("false");
		}
		else
		{
			mUniformFooter = vItem.getUniformFooter().equals("true");
		}
		double footerTop = mPageFormat.getImageableHeight() - calculator.getMaxHeight();
		mFooterBounds = new Rectangle2D.Double(0, footerTop, mPageFormat.getImageableWidth(),
				calculator.getMaxHeight());

		if (hasLeft && !vItem.getPageBreak())
			mCurrentY+=mInterItemSpacing;  // distance below header and above current item
		else
			mCurrentY = mHeaderBounds.getMaxY() + mInterItemSpacing;


		if (mSelectedChartSize == PrintedChartSize.eAS_IS)
			mChartHeight = (int) getPrintableHeightForItems();

		return;
	}

	private double getPrintableWidth() {
		return mPageFormat.getImageableWidth();
	}

	private double getPrintableHeightForItems() {
		// the space between the bottom of the header and the top of the footer
		return mFooterBounds.getY() - mHeaderBounds.getMaxY();
	}

	/** returns space left on page for printing items */
	private double getAvailPrintHeightForItems() {
		return mFooterBounds.getY() - mCurrentY;
	}

	/** gets the selected Chart Size from the selection applicable for this print job. */
	private PrintedChartSize getSelectedChartSize() {
		PrintedChartSize theSize = PrintedChartSize.eAS_IS;
		String requestedSize = mPageSetupInfo.getChartSize();
		for (int i = 0; i < PageAttributes.CHART_SIZE.length; i++) {
			if  (PageAttributes.CHART_SIZE[i].equals(requestedSize)) {
				switch (i) {
				case 0:
					theSize = PrintedChartSize.eAS_IS;
					break;
				case 1:
					theSize = PrintedChartSize.eFULL_PAGE_HEIGHT;
					break;
				case 2:
					theSize = PrintedChartSize.eHALF_PAGE_HEIGHT;
					break;
				case 3:
					theSize = PrintedChartSize.eQUARTER_PAGE_HEIGHT;
					break;
				}
			}
		}
		return theSize;
	}

	private String getHeaderPrintHTML() {
		String headerHTML = mPageSetupInfo.getHeaderHTML();
		return deleteHeadElement(headerHTML);

	}

	private String getFooterPrintHTML() {
		String footerHTML = mPageSetupInfo.getFootnoteHTML();
		return deleteHeadElement(footerHTML);

	}

	@SuppressWarnings("unused")
	private boolean checkNodesSelection(CoreViewerNode node) {

		boolean result = false;

		result = (node.getViewerItem() != null && node.getViewerItem().isSelected());
		if (result)
			return result;
		for (CoreViewerNode node1 : node.getChildNodes()) {
			result = checkNodesSelection(node1);
			if (result)
				return result;
		}

		return result;

	}

	private double getImageableX(PageFormat pageFormat)
	{
		Paper paper = pageFormat.getPaper();
		// get the orientation, return the x coordinate value depending upon the format
		switch (pageFormat.getOrientation())
		{
		case PageFormat.LANDSCAPE :
			return paper.getHeight()/mZoomFactor - (paper.getImageableY() + paper.getImageableHeight());

		case PageFormat.PORTRAIT :
			return paper.getImageableX();

		case PageFormat.REVERSE_LANDSCAPE :
			return paper.getImageableY();

		default :
			throw new InternalError("unrecognized orientation");
		}
	}

	private double getLocationX(OutputItemAlignment alignment, double imageWidth) {
		double xLoc = 0.0;
		double pWidth = getPrintableWidth();
		if (alignment == OutputItemAlignment.Right) {
			xLoc = pWidth - imageWidth;

		} else if (alignment == OutputItemAlignment.Center) {
			xLoc = (pWidth  - imageWidth) / 2;

		}
		if (xLoc < 0.0) {
			xLoc = 0.0;
		}
		return xLoc;
	}


	public static String extractPlainText(String content) {
		String currentText = "";
		if (! OutputExporter.isHeadless()){
			JEditorPane pane = new JEditorPane();

			pane.setText(content);

			String text = pane.getText();
			int startSelection = pane.getSelectionStart();
			int endSelection = pane.getSelectionEnd();
			pane.setSelectionStart(0);
			pane.setSelectionEnd(text.length());
			int allStart = pane.getSelectionStart();
			int allEnd = pane.getSelectionEnd();

			if((allEnd - allStart) > 0){

				StringWriter writer = new StringWriter(allEnd - allStart);

				try {
					pane.getEditorKit().write(writer, pane.getDocument(), allStart, allEnd - allStart);

					StringReader stringReader = new StringReader(writer.toString());

					HTMLDocument titleDoc = new HTMLDocument();
					pane.getEditorKit().read(stringReader, titleDoc, 0);
					currentText = pane.getText();
				} catch (IOException e) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				} catch (BadLocationException be) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(be, true);
				}
			}
			pane.select(startSelection, endSelection);
		}else{
			StringReader reader = new StringReader(content);
			CoreHTML2TextConverter cv = new CoreHTML2TextConverter();
			try {
				cv.parse(reader);
			} catch (IOException e) {
				 e.printStackTrace();
			}
			reader.close();
			currentText = cv.getText();
		}

		return currentText;
	}


	private String getHTMLString(String theHTML, String toReplace, String type) {
		StringBuffer buf = new StringBuffer(theHTML);
		String newHTML = "";
		int index=buf.indexOf(toReplace);
		if(index>=0){
			newHTML = buf.replace(index,index+toReplace.length(), type).toString();
		}
		return newHTML;
	}

	private void addTreePrintData(CoreViewerNode node, Dimension treePageDim) {
		double pageWidth = getPrintableWidth();
		double pageHeight = getPrintableHeightForItems();
		if((mCurrentY + pageHeight > mFooterBounds.getY()) || treePageDim.width > 0) {
			moveToNextPage();
		}
		CorePrintData pd = new CorePrintData();
		pd.setViewerNode(node);
		pd.setTreePageDim(treePageDim);
		double xLoc = getLocationX(node.getViewerItem().getCoreItem().getAlignment(),
				node.getViewerItem().getPreferredSize().width);
		pd.setBounds(new Rectangle2D.Double( xLoc, mCurrentY, pageWidth, pageHeight));
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY())*mZoomFactor);
		node.setPageNumber(mCurrentPageNumber + 1);

		mCurrentY += pageHeight;
		mPrintDataMap.get(mCurrentPageNumber).add(pd);
		mCurrentY += mInterItemSpacing;
	}

	/** replaces the first occurrence of id by id2 in source */
	private String replaceString(String source, String id, String id2) {
		String toReturn = source;

		StringBuffer buf = new StringBuffer(source);
		int i= source.indexOf(id);
		if(i>=0){

			toReturn = buf.replace(i,i+id.length(), id2).toString();
		}
		return toReturn;
	}

	private boolean hasAnyPritableItemBeforeMe(CoreViewerItem iTem)
	{
		for (CoreViewerItem vi : mViewerItems) {
			if (vi.equals(iTem)) {
				return false; // we got ourselves back
			} else if (!isItemPrintable(vi)) {
				continue;
			} else {
				return true;
			}
		}

		return false;
	}

	private boolean isItemPrintable(CoreViewerItem vi) {
		if (vi.getCoreItem() instanceof RootItem) {
			return false;
		}
		if(vi.isHidden() && !mPrintHidden) {
			return  false;
		}
		if(mPrintSelection && !vi.isSelected()){
			return false;
		}
		return true;
	}

	/** ensures the last page title before the first printable item is always printed */
	private void resetPageTitleForFirstPrintableItem() {
		CorePageTitleViewerItem firstPT = null;
		for (CoreViewerItem vi : mViewerItems) {
			{
				if (vi instanceof CorePageTitleViewerItem) {
					firstPT = ((CorePageTitleViewerItem)vi);
				}
				if (isItemPrintable(vi)) {
					if (firstPT != null) {
						firstPT.setAlwaysPrint(true);
					}
					break;
				}
			}
		}
	}

	private boolean isCancel() {
		return false;
	}


	/** gets the highest page number that has a page title, or -1 if none */
	private int findLastPageWithHeader() {
		if (mPagetTitleData.size() > 0) {
			Object[] keys = mPagetTitleData.keySet().toArray();
			return (Integer)(keys[keys.length - 1]);
		}
		return -1;
	}

	public static String deleteHeadElement(String HTML_content)
	{
		// string version
		String p = HTML_content;
		int indexStart = p.indexOf("<head>");
		int indexEnd = p.indexOf("</head>");
		StringBuffer buf = new StringBuffer(p);

		if(indexStart > 0 && indexEnd > 0 && indexEnd > indexStart )
		{
			p = buf.delete(indexStart, indexEnd+7).toString();
		}
		return p;
	}

	@Override
	public void setPageFormat(PageFormat pageFormat) {
		// the supplied format is ignored; a fresh page format is created
		mPageFormat = createPageFormat();
	}

	private boolean isPageBreakItem(IOutputItem item) {
		return (item != null && item.getVisible() && item.getPageBreak());
	}

	private boolean handleBigFootnotes(CoreViewerNode viewerNode, ArrayList<String> bigFootnotes) {
		// check for multiple footnotes in our table
		boolean hasBigFootnotes = false;
		final CoreViewerItem vItem = viewerNode.getViewerItem();
		Visualization vizObj = vItem.acquireVisualization();
		VisualizationSpecification vizSpec = vizObj.getSpecification();
		LabelSpecification[] labelSpecs = vizSpec.findDescendantsOfType(LabelSpecification.class);
		for (LabelSpecification labelSpec : labelSpecs) {
			if (labelSpec.getLabelPurpose() == LabelPurposeType.FOOTNOTE) {
				TextSpecification[] footnotesToKill = labelSpec.getTextSpecifications();
				if (footnotesToKill != null && footnotesToKill.length > 30) {
					extractBigFootnotes(bigFootnotes, labelSpec,
							footnotesToKill);
					hasBigFootnotes = true;
				}
			}
		}
		return hasBigFootnotes;
	}

	private void measureBigFootnotes(CoreViewerNode viewerNode,
			TableProperties tableProps,
			ArrayList<String> bigFootnotes) {

		PageFormat bfp = (PageFormat) mPageFormat.clone();
		bfp.setOrientation(PageFormat.PORTRAIT);
		Paper paper = (Paper) bfp.getPaper().clone();
		paper.setImageableArea(0.0,0.0,  mPageFormat.getImageableWidth(),  getPrintableHeightForItems());
		bfp.setPaper(paper);

		try {
			VisualizationFactory factory = VisualizationFactory.getInstance();
			// visualization is built from the footnotes template
			Reader specReader = new StringReader(FootnotesVisTemplate.sFootnotesVisStr);
			VisualizationSpecification vizSpec = new VisualizationSpecification(specReader);

			EmbeddedSourceSpecification fnDataSpec =
					(EmbeddedSourceSpecification)vizSpec.getDataSpecifications()[0];
			int fnCount = bigFootnotes.size();
			String[][] fnData = new String[5][fnCount];
			fnData[0] = new String[fnCount];
			fnData[1] = new String[fnCount];
			fnData[2] = bigFootnotes.toArray(new String[0]);
			fnData[3] = new String[fnCount];
			fnData[4] = new String[fnCount];

			for (int i=0; i<fnCount;i++) {
				fnData[1][i]=String.valueOf(i);
				fnData[3][i]=" ";
			}
			fnDataSpec.setData(fnData);
			Visualization vizObj = factory.makeVisualization(vizSpec);
			CustomOutputManager bmp = vizObj.getCustomOutputManager(bfp);
			bmp.setAffineTransform(AffineTransform.getScaleInstance(mZoomFactor, mZoomFactor));
			bmp.setShrinkToFit(true, false);
			bmp.setScalingFactor(1);
			calculateSingleLayerTable(viewerNode, bmp, tableProps, false, true, false);

		} catch (IOException e1) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e1, true);
		} catch (VisualizationException e2) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e2, true);
		}
	}

	private void extractBigFootnotes(ArrayList<String> bigFootnotes,
			LabelSpecification labelSpec,
			TextSpecification[] fnTextSpecs) {
		// remove the footnote frame from the table and collect the footnote texts in pairs
		LabelFrameSpecification frameSpec =
				(LabelFrameSpecification)labelSpec.getParent();
		frameSpec.getParent().remove(frameSpec);
		String bigFN = null;
		for (int j=0; j<fnTextSpecs.length; j++) {
			if (j % 2 == 0) {
				bigFN = fnTextSpecs[j].getText();
			}
			else {
				bigFN+=fnTextSpecs[j].getText().replace('\n',' ');
				bigFootnotes.add(bigFN);
			}
		}
	}

	/** measures the graph service item  */
	private void measureGraphServiceItem(CoreViewerNode node) {
		if ((node.getViewerItem().isHidden() && ! mPrintHidden ) ||
				(mPrintSelection && !node.getViewerItem().isSelected())) {
			return;
		}

		GraphServiceItem item = (GraphServiceItem)node.getViewerItem().getCoreItem();
		if (item.getPageBreak()) {
			moveToNextPage();
		}
		double targetWidth = item.getWidth();
		double intrinsicHeight = item.getHeight();
		double renderWidth = targetWidth;		// start with intrinsic, presume it will shrink to fit page.
		double renderHeight = intrinsicHeight;
		if (targetWidth > getPrintableWidth() ) {
			renderHeight = renderHeight * getPrintableWidth()/targetWidth;
			renderWidth = getPrintableWidth();
		}
		// following will only ever change the final result if both are true...
		if (renderHeight > getPrintableHeightForItems()) {
			renderWidth = renderWidth * getPrintableHeightForItems()/renderHeight;
			renderHeight = getPrintableHeightForItems();
		}
		if (getAvailPrintHeightForItems() < renderHeight) {
			moveToNextPage();
		}
		CorePrintData pd = new CorePrintData();
		pd.setViewerNode(node);
		double xLoc = getLocationX(node.getViewerItem().getCoreItem().getAlignment(),
				node.getViewerItem().getPreferredSize().width);
		pd.setBounds(new Rectangle2D.Double( xLoc, mCurrentY, renderWidth, renderHeight));
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY())*mZoomFactor);
		node.setPageNumber(mCurrentPageNumber + 1);
		mCurrentY += renderHeight;
		mPrintDataMap.get(mCurrentPageNumber).add(pd);
		mCurrentY += mInterItemSpacing;
	}

}
