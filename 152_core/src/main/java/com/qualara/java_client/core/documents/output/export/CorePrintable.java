/*
 * Lays out the items of an output document on printed pages and draws them through the AWT
 * printing calls. The constructor copies the document's items into viewer items, builds a tree of
 * viewer nodes under the root, and drops header nodes that end up with no children. printInit
 * sizes the header and footer and resets the page state. The first call to print or
 * getTotalNumberOfPages then walks the tree once. That walk places each printable item at a
 * running vertical position and records it in a per-page list, opening a new page whenever an item
 * does not fit. Each later print call replays one page's list: header, each item by its type, then
 * footer. Page-title items met during the walk change the header and footer sizes and the title
 * used from that page on, so the measuring order decides what each page shows. printInit must run
 * before measuring, because the header and footer bounds and the page map are only created there.
 */
package com.qualara.java_client.core.documents.output.export;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.text.PageTitleItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.core.template.viewer.PageAttributes;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.table_export.BaseImageRenderer;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.vis.CustomOutputManager;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.exception.VisualizationPageFitException;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.view.ViewInfo;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;
import java.util.zip.InflaterInputStream;

import javax.imageio.ImageIO;
import javax.swing.JEditorPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTMLDocument;

public class CorePrintable extends BasePrintable {

	/**
	 * Chooses which layers of a layered table are measured; only eVISIBLE_LAYER_ONLY and
	 * eALL_LAYERS are tested by name, and any other value falls back to the table's own
	 * print-all-layers property.
	 */
	public static enum TableLayerPrintSetting 
	{
		eHONOR_TABLE_SETTING,
		eALL_LAYERS,
		eVISIBLE_LAYER_ONLY
	};

	/**
	 * Chooses which nodes count as printable: all non-collapsed nodes, only selected nodes, or
	 * only visible nodes.
	 */
	public static enum PrintRange 
	{
		eALL,
		eSELECTED,
		eVISIBLE
	};

	/**
	 * Height given to charts and to model views that are not split across pages; eAS_IS keeps the
	 * item's own size, scaled down only as far as needed to fit.
	 */
	public static enum PrintedChartSize	{

		eAS_IS,
		eFULL_PAGE_HEIGHT,
		eHALF_PAGE_HEIGHT,
		eQUARTER_PAGE_HEIGHT
	};

	private CoreViewerNode mViewerRoot;
	/**
	 * Built once from the document's items in document order; tree nodes share these instances,
	 * and page-title logic scans this list in order.
	 */
	private Vector<CoreViewerItem> mViewerItems;
	/**
	 * Vertical gap added after each placed item, in the same units as the page format; it defaults
	 * to 12 unless page setup gives a space-after length.
	 */
	private double mInterItemSpacing;
	private PrintedChartSize mSelectedChartSize;
	private int mStartPageNumber;
	private PrintRange mPrintRange;
	private final TableLayerPrintSetting mTableLayerSetting;
	/**
	 * Fixed chart height for the non-as-is chart sizes; for eAS_IS it tracks the current height
	 * between header and footer and is refreshed whenever that height may have changed.
	 */
	private int mChartHeight;
	private int mChartWidth;
	/**
	 * Page index starting at zero, mapped to the items laid out on that page in placement order;
	 * the number of keys is the page count reported to the printing system.
	 */
	private Map<Integer, List<CorePrintData>> mPrintDataMap;
	private int mCurrentPageNumber = 0;
	/**
	 * Top of the next free space on the current page, measured down from the top of the imageable
	 * area, so the header height is already included.
	 */
	private double mCurrentY = 0;
	/**
	 * Page index mapped to the plain page-title text that takes effect on that page; later pages
	 * without an entry use the nearest earlier key.
	 */
	private TreeMap<Integer,String> mPagetTitleData = new TreeMap<Integer,String>();
	/**
	 * Page index mapped to the complete header HTML built for the page title that starts on that
	 * page.
	 */
	private TreeMap<Integer,String> mPagetTitleHTMLs = new TreeMap<Integer,String>();
	/**
	 * Header and footer areas in imageable coordinates; the space between the header's bottom and
	 * the footer's top is the height available to items.
	 */
	private Rectangle2D mHeaderBounds;
	private Rectangle2D mFooterBounds;
	/**
	 * Whether the header and footer were judged uniform by their height calculators; when the
	 * header is not uniform, head-level tokens are filled in per page, and the gap below the
	 * header is only added when it is uniform.
	 */
	private boolean mUniformHeader;
	private boolean mUniformFooter;
	private String mHeaderHtml;
	private String mFooterHtml;
	private IPageSetupInfo mPageSetupInfo;
	private ArrayList<PageTitleItem> mPageTitleItems = new ArrayList<PageTitleItem>();
	/**
	 * Stays true until the first measuring pass runs; guarded by this object's lock through the
	 * synchronized accessors.
	 */
	private boolean mNotMeasured = true;	
	/**
	 * Widest table page piece seen so far; every later table piece is given this width, so it only
	 * grows during the life of this instance.
	 */
	private double mTableMaxWidth = 0;
	/**
	 * Lock object that moveToNextPage notifies each time layout leaves a page after the first.
	 */
	private final String mMonitor = "ABC";
	/**
	 * Set after the first measuring pass started by print, so later passes reuse the page-title
	 * plain text cached on the item.
	 */
	private boolean mIsStartMeasure;
	private IOutputDocument mCoreDocument;

	/**
	 * Steps run in a fixed order: the page format is created and handed to the options, and the
	 * viewer items are created before getTree. getTree matches each tree child against those
	 * items, so building the tree first would leave nodes without items. The spacing and start
	 * page come from the document's page setup or, if it has none, from the output manager's
	 * defaults. The print range then sets whether only selected items and whether hidden items are
	 * printed.
	 */
	public CorePrintable( IOutputDocument coreDoc, 
			CorePrintOptions printOptions, 
			PrintRange range, 
			TableLayerPrintSetting layerPrintSetting)
	{
		super(printOptions);
		mPageFormat  = createPageFormat();
		printOptions.setPageFormat(mPageFormat); 
		mCoreDocument = coreDoc;
		mPrintRange = range;
		if (mPrintRange == null)
		{
			mPrintRange = PrintRange.eSELECTED;
		}
		mTableLayerSetting = layerPrintSetting;
		setViewerItems();
		mPageSetupInfo = mCoreDocument.getPageSetupInfo();
		if (mPageSetupInfo == null)
		{
			mPageSetupInfo = OutputManager.getOutputManager().getPageSetupDefaults();
		}
		mInterItemSpacing = 12;
        String spacing = mPageSetupInfo.getSpaceAfter();
        if (spacing != null && spacing.length() > 0)
        {
            // Parses the space-after setting as a length and takes its numeric value as the gap in
            // place of the default of 12.
            mInterItemSpacing = (new Length(spacing)).getValue();
        } 
        mStartPageNumber = mPageSetupInfo.getInitPageNumber();
		// The pruning is done before any measuring, so header nodes whose subtrees hold nothing
		// never reach layout.
		getTree();
		removeRedundantNodes(mViewerRoot);
		if (range == PrintRange.eSELECTED)
		{
			setPrintSelection(true);
			mPrintHidden = false;
		}
		else if (range == PrintRange.eALL)
		{
			setPrintSelection(false);
			mPrintHidden = true;
		}
		else if(range == PrintRange.eVISIBLE ){
			setPrintSelection(false);
			mPrintHidden = false;
		}
	}
	
	/**
	 * Wraps each document item, by index, in a viewer item that carries its type; this rebuilds
	 * the list from scratch, so tree nodes built earlier keep the old instances.
	 */
	public void setViewerItems() 
	{
        mViewerItems = new Vector<CoreViewerItem>();
		long items = mCoreDocument.getItemCount();
        for (int i=0; i<items; i++) {
            IOutputItem item = mCoreDocument.getItemAtIndex(i);
            OutputItemType itemType = item.getType();
            mViewerItems.add(new CoreViewerItem(item, itemType));
        }
	}

	/**
	 * Must run before measuring: it creates the header and footer bounds that every height
	 * calculation uses, and it starts page 0 just below the header. Chart heights are derived from
	 * the imageable height. For example, with an imageable height of 648 and a spacing of 12,
	 * half-page charts get (648 - 12) / 2 = 318 and quarter-page charts get (648 - 36) / 4 = 153,
	 * so two or four charts plus their gaps fill one page. Full-page charts keep the whole
	 * imageable height.
	 */
	@Override
	public void printInit() 
	{
		doHeaderFooterCalculation();
		mSelectedChartSize = getSelectedChartSize();
		mChartHeight = (int) mPageFormat.getImageableHeight();
		mChartWidth = (int) getPrintableWidth();
		if (mSelectedChartSize == PrintedChartSize.eHALF_PAGE_HEIGHT)
		{
			mChartHeight = (int)((mPageFormat.getImageableHeight() - mInterItemSpacing) / 2.0); 			
		}
		else if (mSelectedChartSize == PrintedChartSize.eQUARTER_PAGE_HEIGHT)
		{
			mChartHeight = (int)(( mPageFormat.getImageableHeight() - 3 * mInterItemSpacing) / 4.0);
		}
		else if (mSelectedChartSize == PrintedChartSize.eAS_IS)
		{
			// As-is charts are limited instead to the space between header and footer, which
			// doHeaderFooterCalculation has just set.
			mChartHeight = (int)getPrintableHeightForItems();
		}
		this.setNotMeasured(true);
		mCurrentPageNumber = 0;
		mPrintDataMap = new Hashtable<Integer, java.util.List<CorePrintData>>();
		mPrintDataMap.put(0, new ArrayList<CorePrintData>());
		// Layout for page 0 starts directly below the header, plus one gap when the header is
		// uniform, the same as moveToNextPage does for later pages.
		mCurrentY = mHeaderBounds.getMaxY();
		if (mUniformHeader)
		{
			mCurrentY += mInterItemSpacing;
		}
		resetPageTitleForFirstPrintableItem();
	}

	@Override
	public void reset()	
	{
	}

	/**
	 * Follows the Printable contract: 0 means the page was drawn and 1 means there is no such
	 * page. Layout is measured once, lazily, on the first call, so the page count is only known
	 * after it. The graphics are scaled by the zoom factor and moved to the imageable origin
	 * before the header, the page's items and the footer are drawn in that order. Each item is
	 * sent to the renderer for its type; items whose type matches no branch, or that have no
	 * viewer item, are skipped.
	 */
	public int print(Graphics graphics, PageFormat pf, int pageIndex) 
	throws PrinterException 
	{
		if (isNotMeasured())
		{
			setNotMeasured(false);
			doMeasurements(mViewerRoot);
			// Marks that one measuring pass started here has run; calculatePageTitle then reuses
			// its cached plain text on later passes.
			if (!mIsStartMeasure)
			{
				mIsStartMeasure = true;
			}
		}
		if (this.isCancel())
		{
			return 1;
		}
		// The page count is taken again on every call from the measured map, so a page index at or
		// past it ends the print job.
		mNumberOfPages = this.mPrintDataMap.keySet().size();
		PageFormat pageFormat = this.getPrintOPtions().getPageFormat();
		if (pageIndex >= mNumberOfPages) 
		{
			return 1;
		}
        Graphics2D g2D = (Graphics2D) graphics;
        Shape savedClip = g2D.getClip();
        g2D.scale(mZoomFactor, mZoomFactor);
        // getImageableX accounts for orientation, because in landscape the imageable X on screen
        // comes from the paper's Y extent.
        g2D.translate(getImageableX(pageFormat), pageFormat.getImageableY());
        printHeader(g2D, pageIndex);
		List<CorePrintData> printDataList = mPrintDataMap.get(pageIndex);
		if (printDataList != null)
		{
			for (CorePrintData printData : printDataList)
			{
				CoreViewerItem vi = printData.getViewerItem();
				if (vi == null) continue;
				OutputItemType type = vi.getComponentType();
				if (type == OutputItemType.CHART || type == OutputItemType.GRAPHBOARD)
				{
					renderChart(vi, printData.getBounds(), g2D);
				}
				else if (type == OutputItemType.MODEL)
				{
					renderModel(vi, printData, g2D);
				}
				else if (type == OutputItemType.IMAGE)
				{
					renderImage(vi,printData.getBounds(), g2D);
				}
				else if (type == OutputItemType.GENERIC)
				{
					renderGenericItem(vi,printData.getBounds(), g2D);
				}
				else if (type == OutputItemType.PIVOT || 
						 type == OutputItemType.NOTE || 
						 type == OutputItemType.WARNING)
				{
					renderTable(vi, printData, g2D);
				}
				else if (type == OutputItemType.TEXT || 
						 type == OutputItemType.LOG || 
						 type == OutputItemType.PAGETITLE || 
						 type == OutputItemType.TITLE)
				{
					renderTextItem(printData, printData.getBounds(), g2D);
				}
				else if( type == OutputItemType.TREEMODEL)
				{
					renderTreeModelItem(vi, g2D, printData);
				}
			}
		}
		printFooter(g2D, pageIndex); 
		// Only the clip is restored here; the scale and translations applied above stay on the
		// graphics the caller passed in.
		g2D.setClip(savedClip);
		return 0;
	}

	public CoreViewerNode getViewerRoot() 
	{
		return mViewerRoot;
	}

	/**
	 * True when the root or any node below it is marked selected; see checkNodesSelection.
	 */
	@Override
	public boolean hasAnySelected() 
	{
		return this.checkNodesSelection(mViewerRoot);
	}

	@Override
	public int getMediaTrayValue() 
	{
		return mPageSetupInfo.getPaperSource();
	}

	/**
	 * Measures on demand, exactly as print does, so asking for the page count before printing
	 * fixes the layout that printing will then use.
	 */
	@Override
	public int getTotalNumberOfPages() 
	{
		if (isNotMeasured())
		{
			setNotMeasured(false);
			doMeasurements(mViewerRoot);
		}
		mNumberOfPages = mPrintDataMap.keySet().size();
		return this.mNumberOfPages;
	}
	
	/**
	 * Replaces an existing align attribute in HTML with the one for align 0 (left), 1 (center) or
	 * 2 (right); any other value returns the input unchanged. Only one kind of existing attribute
	 * is replaced, searched in the order right, left, center, and every occurrence of that kind is
	 * replaced. For example, with align 0, the text <p align="right"> becomes <p align="left">,
	 * but a string holding both right and center attributes only has its right ones changed.
	 */
	public static String getAlignmentString(String htmlStr, int align) 
	{
		String outStr = htmlStr;
		int rightIndex = -1;
        int leftIndex = -1;
        StringBuffer sb = new StringBuffer("align=\"");
        String start = "\"";
        String alignTerm = "";
        switch (align)
        {
            case 0:
                alignTerm = sb.append("left").append(start).toString();
                break;
            case 1:
               alignTerm = sb.append("center").append(start).toString();
                break;
            case 2:
                alignTerm = sb.append("right").append(start).toString();
                break;
            default:
                break;
        }
        if (alignTerm.length() > 0)
        {
            rightIndex = outStr.indexOf("align=\"right\"");
            if (rightIndex >= 0)
            {
                outStr = outStr.replace("align=\"right\"", alignTerm);

            }
            else
            {
                leftIndex = outStr.indexOf("align=\"left\"");
                if (leftIndex >= 0)
                {
                    outStr = outStr.replace("align=\"left\"", alignTerm);
                }
                else
                {
                    outStr = outStr.replace("align=\"center\"", alignTerm);
                }
            }
        }
        return outStr;
	}
	
	/**
	 * Fills the date, time and file-path tokens in the header and footer HTML using the default
	 * locale and the current time, then sizes both areas. The header sits at the top of the
	 * imageable area. The footer is placed at the bottom, so its top is the imageable height minus
	 * its height. For example, an imageable height of 648 and a footer 24 high put the footer's
	 * top at 624. A document without a file uses an empty path.
	 */
	private void doHeaderFooterCalculation() 
	{
		Locale locale = Locale.getDefault();
		Calendar calendar = Calendar.getInstance(locale);
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, locale);
		String dateString = df.format(calendar.getTime());
		df = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
		String timeString = df.format(calendar.getTime());
		File file = mCoreDocument.getFileSpec();
		String fileString = "";
		if (file != null)
		{
			fileString = file.getAbsolutePath();
			if (fileString == null)
			{
				fileString = "";
			}
		}
		mHeaderHtml = CoreHeaderFooterHeightCalculator.doDateTimeFilePathReplacement(this.getHeaderPrintHTML(), dateString, timeString, fileString);
		CoreHeaderFooterHeightCalculator fhc = 
			new CoreHeaderFooterHeightCalculator(mViewerRoot, mHeaderHtml, mPageFormat.getImageableWidth(), false);
		fhc.calculateHeight(mHeaderHtml);
		mUniformHeader = fhc.getUniform();
		mHeaderBounds = new Rectangle2D.Double(0, 0, mPageFormat.getImageableWidth(), fhc.getMaxHeight());
		mFooterHtml = CoreHeaderFooterHeightCalculator.doDateTimeFilePathReplacement(getFooterPrintHTML(), dateString, timeString, fileString);
		fhc = new CoreHeaderFooterHeightCalculator(mViewerRoot, this.mFooterHtml, mPageFormat.getImageableWidth(), true);
		fhc.calculateHeight(this.mFooterHtml);
		this.mUniformFooter = fhc.getUniform();
		double y = mPageFormat.getImageableHeight() - fhc.getMaxHeight();
		mFooterBounds = new Rectangle2D.Double(0, y, mPageFormat.getImageableWidth(), fhc.getMaxHeight());
	}

	/**
	 * Expands the page and title tokens for this page, then lays the header HTML out at the
	 * current origin, which print has already moved to the imageable top-left corner.
	 */
	private void printHeader(Graphics2D g2D, int pageIndex) 
	{
        Shape originalClip = g2D.getClip();
		String hfString = getHeaderFooter(pageIndex, mHeaderHtml, mUniformHeader);
		CoreTextRenderer renderer = new CoreTextRenderer(hfString,getPrintableWidth(), getPrintableHeightForItems());
		renderer.doPaging(getPrintableHeightForItems());
		renderer.print(g2D, 0);
		g2D.setClip(originalClip);
	}

	private void printFooter(Graphics2D g2D, int pageIndex) 
	{
        Shape originalClip = g2D.getClip();
		String hfString = getHeaderFooter(pageIndex, mFooterHtml, mUniformFooter);
		// Moves down to the footer's top so the footer HTML is drawn at the bottom of the
		// imageable area.
		g2D.translate(mFooterBounds.getX(), mFooterBounds.getY());
		CoreTextRenderer renderer = new CoreTextRenderer(hfString,getPrintableWidth(), getPrintableHeightForItems());
		renderer.doPaging(getPrintableHeightForItems());
		renderer.print(g2D, 0);
		g2D.setClip(originalClip);
	}

	/**
	 * Builds the header or footer HTML for one page. It fills in the page number, adding the start
	 * page number to the page index, and the page title, and, for non-uniform text, the
	 * descriptions of up to four head items. Only the first occurrence of each token is replaced.
	 * Each token is tried both in its literal form and its escaped form, because the stored HTML
	 * may hold either.
	 */
	private String getHeaderFooter(int pageIndex, String text, boolean uniform) 
	{
		String contents = text;
		int pti = pageIndex;
		String title = mPagetTitleData.get(pageIndex);
		if (title == null)
		{
			// A page with no title entry uses the nearest earlier page that has one. For example,
			// with titles recorded for pages 0 and 3, page 5 uses page 3; a page before the first
			// entry gets -1 and no title.
			Integer floorKey = mPagetTitleData.floorKey(pageIndex);
			pti = (floorKey != null) ? floorKey.intValue() : -1;
		}
		if (contents.contains("&[Page]"))
		{
			contents = getHTMLString(contents, "&[Page]", String.valueOf(pageIndex + mStartPageNumber));
		}
		else if (contents.contains("&amp;[Page]"))
		{
			contents = getHTMLString(contents, "&amp;[Page]", String.valueOf(pageIndex + mStartPageNumber));
		}
		if (contents.contains("&[PageTitle]"))
		{
			int ti = pageIndex;
			title = mPagetTitleData.get(pageIndex);
			if (title == null)
			{
				if (pageIndex > pti)
				{
					title = mPagetTitleData.get(pti);
					ti = pti;
				}
			}
			if (title != null)
			{
				// When a title applies, the whole result is replaced by the header HTML stored for
				// the page where that title began, which calculatePageTitle built with the title
				// already in place.
				contents = mPagetTitleHTMLs.get(ti);
			}
			else
			{
				contents = getHTMLString(contents, "&[PageTitle]", "");
			}
		}
		else if (contents.contains("&amp;[PageTitle]"))
		{
			int ti = pageIndex;
			title = mPagetTitleData.get(pageIndex);
			if (title == null)
			{
				if (pageIndex > pti)
				{
					title = mPagetTitleData.get(pti);
					ti = pti;
				}
			}
			if (title != null)
			{
				contents = mPagetTitleHTMLs.get(ti);
			}
			else
			{
				contents = getHTMLString(contents, "&amp;[PageTitle]", "");
			}
		}
		if (!uniform)
		{
			// The head-level tokens come from the head items of the tree node of the first item
			// placed on this page; a page with no items, or whose first item has no node, replaces
			// them with empty text.
			List<CorePrintData> list = mPrintDataMap.get(pageIndex);
			int count = 0;
			Vector<CoreViewerItem> headers = null;
			if (list != null)
			{
				if (list.size() > 0 && list.get(0) != null)
				{
					CoreViewerNode node = list.get(0).getViewerNode(); 
					if (node != null)
					{
						headers = list.get(0).getViewerNode().getHeaders();
						count = headers.size();
					}
				}
			}
			
			boolean containsAmp = contents.contains("&amp;[Head1]");
			boolean containsStd = contents.contains("&[Head1]");
			boolean containsStdTriple = contents.contains("&amp;\\[Head1\\]");
			if (containsAmp || containsStd || containsStdTriple) 
			{
				String str = "";
				// A token for a head level deeper than the node has is replaced with empty text,
				// as is a head item whose description is null.
				if (count > 0) {
					CoreViewerItem vi = headers.get(0);
					IOutputItem item = vi.getCoreItem();
					str = item.getDescription();
				}
				if (str == null)
				{
					str = "";
				}
				if (containsAmp) {
					contents = replaceString(contents, "&amp;[Head1]", str);
				}
				else if(containsStd)
				{
					contents = replaceString(contents, "&[Head1]", str);
				}
				else 
				{
					contents = replaceString(contents, "&amp;\\[Head1\\]", str);
				}
			}
			containsAmp = contents.contains("&amp;[Head2]");
			containsStd = contents.contains("&[Head2]");
			containsStdTriple = contents.contains("&amp;\\[Head2\\]");
			if (containsAmp || containsStd || containsStdTriple) 
			{
				String str = "";
				if (count > 1) {
					CoreViewerItem vi = headers.get(1);
					IOutputItem item = vi.getCoreItem();
					str = item.getDescription();
				}
				if (str == null)
				{
					str = "";
				}
				if (containsAmp) {
					contents = replaceString(contents, "&amp;[Head2]", str);
				}
				else if(containsStd)
				{
					contents = replaceString(contents, "&[Head2]", str);
				}
				else 
				{
					contents = replaceString(contents, "&amp;\\[Head2\\]", str);
				}
			}
			containsAmp = contents.contains("&amp;[Head3]");
			containsStd = contents.contains("&[Head3]");
			containsStdTriple = contents.contains("&amp;\\[Head3\\]");
			if (containsAmp || containsStd || containsStdTriple) 
			{
				String str = "";
				if (count > 2) {
					CoreViewerItem vi = headers.get(2);
					IOutputItem item = vi.getCoreItem();
					str = item.getDescription();
				}
				if (str == null)
				{
					str = "";
				}
				if (containsAmp) {
					contents = replaceString(contents, "&amp;[Head3]", str);
				}
				else if(containsStd)
				{
					contents = replaceString(contents, "&[Head3]", str);
				}
				else 
				{
					contents = replaceString(contents, "&amp;\\[Head3\\]", str);
				}
			}
			containsAmp = contents.contains("&amp;[Head4]");
			containsStd = contents.contains("&[Head4]");
			containsStdTriple = contents.contains("&amp;\\[Head4\\]");
			if (containsAmp || containsStd || containsStdTriple) 
			{
				String str = "";
				if (count > 3) {
					CoreViewerItem vi = headers.get(3);
					IOutputItem item = vi.getCoreItem();
					str = item.getDescription();
				}
				if (str == null)
				{
					str = "";
				}
				if (containsAmp) {
					contents = replaceString(contents, "&amp;[Head4]", str);
				}
				else if(containsStd)
				{
					contents = replaceString(contents, "&[Head4]", str);
				}
				else 
				{
					contents = replaceString(contents, "&amp;\\[Head4\\]", str);
				}
			}
			
			boolean containsal = contents.contains("&[Page]");
			if(containsal)
			{
				contents = contents.replace("&amp;[Page]", Integer.toString(pageIndex + mStartPageNumber));
			}
		}
		return contents;
	}


	
	/**
	 * The chart renderer gets the item's measured width and height; the rendering hints are copied
	 * first and put back afterwards, so changes the renderer makes do not reach the items drawn
	 * after it.
	 */
	private void renderChart(CoreViewerItem item,	Rectangle2D bounds, Graphics2D g2D) 
	{
        AffineTransform saveAT = g2D.getTransform();
        g2D.translate(bounds.getX(), bounds.getY());
		CoreChartRenderer renderer = new CoreChartRenderer(item, (int)bounds.getWidth(), (int)bounds.getHeight());
		RenderingHints originalRedringHints = (RenderingHints)g2D.getRenderingHints().clone();
		renderer.render(g2D);
		g2D.setRenderingHints(originalRedringHints);
		g2D.setTransform(saveAT);
	}

	/**
	 * Draws one model piece in one of three ways. If there is table print info, the stored output
	 * manager draws the recorded page of the model view. Otherwise an image rendered during
	 * measuring is scaled into the bounds. Failing both, the item is rendered live. The clip is
	 * the full imageable width by the item's height, widened by 2 on every side, and both clip and
	 * transform are restored even when drawing throws.
	 */
	private void renderModel(CoreViewerItem item, CorePrintData data, Graphics2D g2D) 
	{
        Shape originalClip = g2D.getClip();
        AffineTransform saveAT = g2D.getTransform();
        Rectangle2D bounds = data.getBounds();
        g2D.translate(bounds.getX(), bounds.getY());
        g2D.setClip(-2, -2, (int)mPageFormat.getImageableWidth() + 4, (int)bounds.getHeight() + 4);
		try
		{
			CoreTablePrintInfo info = data.getTablePrintInfo();
			// if a prerendered image is available, just use that
			if (info == null)
			{
				if (data.getImage() != null)
				{
					g2D.drawImage(data.getImage(), 0, 0, (int)bounds.getWidth(), (int)bounds.getHeight(), null);
				}
				else 
				{
					printModel(item, g2D);
				}
			}
			else
			{
				Graphics2DProcessor processor = new Graphics2DProcessor(g2D);
				processor.setParameter("printing_fix", "true");
				CustomOutputManager manager = info.getCustomManager();
				manager.setFirstPageFormat(info.getFirstPageFormat());
				// The manager is shared by every piece of the view, so scale, shrink settings and
				// first-page format are set again before each piece is drawn.
				manager.setScalingFactor(1f);
				manager.setShrinkToFit(false, false);
				manager.runProcessor(processor, info.getPageDimension());
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		g2D.setTransform(saveAT);
		g2D.setClip(originalClip);
	}
	
	/**
	 * Renders the model item to an image and passes it through PNG bytes before drawing it at (1,
	 * 1) at its natural size. If the weak reference has already been cleared, the image from
	 * render is drawn instead. If rendering or encoding throws, nothing is drawn.
	 */
	private void printModel(CoreViewerItem vi, Graphics2D g2D) 
	{
		BufferedImage bi;
		WeakReference<byte[]> reference;
		try 
		{
			bi = vi.getCoreItem().render();
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			ImageIO.write(bi, "png", ImageIO.createImageOutputStream(os));
			reference = new WeakReference <byte[]>(os.toByteArray());
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return;
		}
		
		byte[] data = reference.get();
        if(data != null){
			ByteArrayInputStream ins = new ByteArrayInputStream(data);
			try
			{
				bi = ImageIO.read(ImageIO.createImageInputStream(ins));
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
        }
        
		if (bi != null)
		{
			g2D.drawImage(bi, 1, 1, null);
		}
	}
	
	/**
	 * Draws an image item at its measured size, clipped like models and tables to the full
	 * imageable width by the item's height plus a 2-unit margin on every side.
	 */
	private void renderImage(CoreViewerItem vi, Rectangle2D bounds, Graphics2D g2D) 
	{
        Shape originalClip = g2D.getClip();
        AffineTransform saveAT = g2D.getTransform();
        g2D.translate(bounds.getX(), bounds.getY());
        g2D.setClip(-2, -2, (int)mPageFormat.getImageableWidth() + 4, (int)bounds.getHeight() + 4);
        printImage(vi, g2D, (int)bounds.getWidth(), (int)bounds.getHeight());
        g2D.setTransform(saveAT);
		g2D.setClip(originalClip);
	}

	/**
	 * Decodes the item's stored bytes and stretches the image to the measured width and height; an
	 * item without data draws nothing, and a read error is printed and skips the item.
	 */
	private void printImage(CoreViewerItem vi, Graphics2D g2D, int width, int height) 
	{
		ImageItem item = (ImageItem)vi.getCoreItem();
        BufferedImage bi = null;
		try 
		{
			ByteBuffer vdpData = item.getVDPData();
			if( vdpData == null){
				return;
			}
			InputStream is = this.getProperInputStream(vdpData.array());
			bi = ImageIO.read(is);
			is.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return;
		}
		g2D.drawImage(bi,0,0,width,height,null);
	}
	
	/**
	 * Wraps the bytes for reading, inflating them when the first byte marks zlib data; an empty
	 * array gives null.
	 */
	protected InputStream getProperInputStream(byte[] bytes)
    {
		InputStream stream = null;
    	if (bytes.length>0)
    	{
	    	// zlib-compressed data starts with 0x78
	    	if (bytes[0] == 120)
	    	{
	    		stream = new InflaterInputStream(new ByteArrayInputStream(bytes));
	    	}
		    else
		    {
		        stream = new ByteArrayInputStream(bytes);
		    }
    	}
	    return stream;
    }

	/**
	 * Draws the table page piece recorded in the print info through its custom output manager. The
	 * visualization is acquired first, and the layer saved during measuring is restored before
	 * drawing, because one manager serves all the layers of a table. Errors are printed and the
	 * item is skipped, with clip and transform restored either way.
	 */
	private void renderTable(CoreViewerItem vi, CorePrintData data, Graphics2D g2D) 
	{
        Shape originalClip = g2D.getClip();
        AffineTransform saveAT = g2D.getTransform();
        Rectangle2D bounds = data.getBounds();
        g2D.translate(bounds.getX(), bounds.getY());
        g2D.setClip(-2, -2, (int)mPageFormat.getImageableWidth() + 4, (int)bounds.getHeight() + 4);
		try
		{
            CoreTablePrintInfo info = data.getTablePrintInfo();
			vi.acquireVisualization();
			Graphics2DProcessor processor = new Graphics2DProcessor(g2D);
			processor.setParameter("printing_fix", "true");
			CustomOutputManager manager = info.getCustomManager();
			List<String[]> layers = manager.getLayers();
			if (layers.size() > 0)
			{
				manager.setCurrentLayer(info.getCurrentLayer());
			}
			manager.runProcessor(processor, info.getPageDimension());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		g2D.setTransform(saveAT);
		g2D.setClip(originalClip);
	}

    private void renderGenericItem(CoreViewerItem vi, Rectangle2D bounds, Graphics2D g2D) 
    {
        AffineTransform saveAT = g2D.getTransform();
        g2D.translate(bounds.getX(), bounds.getY());
        GenericItem item = (GenericItem)vi.getCoreItem();
        CoreGenericRenderer renderer = new CoreGenericRenderer(item, (int)bounds.getWidth(), (int)bounds.getHeight());
        renderer.render(g2D);
        g2D.setTransform(saveAT);
    }

	/**
	 * Text pieces always carry a CoreTextPrintData, created in measureTextItem, and only the
	 * renderer page recorded there is drawn, so a long text spread over several printed pages
	 * draws one slice per page.
	 */
	private void renderTextItem(CorePrintData data, Rectangle2D bounds, Graphics2D g2D) 
	{
        Shape originalClip = g2D.getClip();
        AffineTransform saveAT = g2D.getTransform();
        g2D.translate(bounds.getX(), bounds.getY());
		CoreTextPrintData textData = (CoreTextPrintData)data;
		CoreTextRenderer renderer = textData.getRenderer();
		renderer.print(g2D, textData.getTextRendererPage());
		g2D.setTransform(saveAT);
		g2D.setClip(originalClip);
	}

	/**
	 * The tree renderer draws only the part of the tree picked by the recorded page position,
	 * which measureTreeItem set as a column and row.
	 */
	private void renderTreeModelItem(CoreViewerItem viewerItem, Graphics2D g2d, CorePrintData printData)
    {
        AffineTransform saveAT = g2d.getTransform();
        Rectangle2D bounds = printData.getBounds();
        g2d.translate(bounds.getX(), bounds.getY());
        TreeModelItem treeItem = (TreeModelItem)viewerItem.getCoreItem();
        CoreTreeRenderer renderer = new CoreTreeRenderer(treeItem, (int)bounds.getWidth(), (int)bounds.getHeight());
        renderer.render(g2d, printData.getTreePageDim());
        g2d.setTransform(saveAT);
    }

	private RootItem getRoot() 
	{
		return mCoreDocument.getRootItem();
	}

	/**
	 * Builds a root node around the document's root item and fills it by recursion; the root gets
	 * no printable flag from setPrintProperty, which only runs for children.
	 */
	private void getTree() 
	{
		CoreViewerItem item = new CoreViewerItem(getRoot(), OutputItemType.ROOT);
		mViewerRoot = new CoreViewerNode(null, item);
		addChilds( getRoot(), mViewerRoot);
	}

	/**
	 * Removes, bottom-up, every head node whose children have all been removed or that never had
	 * any, and returns true for such a node so its parent drops it. Non-head nodes are kept and
	 * end the recursion. Nodes to drop are gathered first and removed after the loop, since the
	 * child list is being walked. The root applies the same rule to its children; its own result
	 * is not used by the constructor.
	 */
	private boolean removeRedundantNodes(CoreViewerNode node) 
	{
		ArrayList<CoreViewerNode> shouldDie = new ArrayList<CoreViewerNode>();
		if (node.getParent() == null)
		{
			ArrayList<CoreViewerNode> list = node.getChildNodes();
			for (CoreViewerNode child : list)
			{
				if( this.removeRedundantNodes(child))
				{
					shouldDie.add(child);
				}
			}
			for (CoreViewerNode child : shouldDie)
			{
				list.remove(child);
			}
			if (list.size() == 0)
			{
				return true;
			}
		}
		else
		{
			CoreViewerItem vi = node.getViewerItem();
			if (vi.getComponentType() == OutputItemType.HEAD )
			{
				ArrayList<CoreViewerNode> list = node.getChildNodes();
				for (CoreViewerNode child : list)
				{
					if( this.removeRedundantNodes(child))
					{
						shouldDie.add(child);
					}
				}
				for (CoreViewerNode child : shouldDie)
				{
					list.remove(child);
				}
				if (list.size() == 0)
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Recurses into each child that is a header item, so the node tree mirrors the document's
	 * header tree; each child's viewer item is found by a scan of the whole item list.
	 */
	private void addChilds(HeaderItem item, CoreViewerNode parent)
	{
		int count = item.getChildCount();
		for(int i = 0; i < count; i++)
		{
			IOutputItem child = item.getChildItem(i);
			CoreViewerNode node = new CoreViewerNode(parent, getRespectiveViewerItem(child));
			parent.addChild(node);
			this.setPrintProperty(node); 
			if(child instanceof HeaderItem)
			{
				addChilds((HeaderItem)child, node);
			}
		}
	}

	/**
	 * With eALL, a collapsed node is still not printable; with the other ranges the node follows
	 * the item's selected or visible flag.
	 */
	private void setPrintProperty(CoreViewerNode node) 
	{
		if (this.mPrintRange == PrintRange.eALL)
		{
			if(node.getViewerItem().isCollapsed())
				node.setPrintable(false);
			else
				node.setPrintable(true);
		}
		else if (this.mPrintRange == PrintRange.eSELECTED)
		{
			node.setPrintable(node.getViewerItem().isSelected());
		}
		else if (this.mPrintRange == PrintRange.eVISIBLE)
		{
			node.setPrintable(node.getViewerItem().isVisible());
		}
	}

	private CoreViewerItem getRespectiveViewerItem(IOutputItem item) 
	{
		for (CoreViewerItem viewerItem : mViewerItems)
		{
			if(viewerItem.getCoreItem().equals(item))
			{
				return viewerItem;
			}
		}
		return null;
	}

	/**
	 * Walks the tree depth-first, parent before children, and places each printable node in that
	 * order, so page layout follows document order. Children are visited even when their parent is
	 * not printable. Text-like types are entered even when not printable, because page titles
	 * apply their own rules in calculatePageTitle. An exception while measuring one node is
	 * printed and the walk goes on with its children.
	 */
	private void doMeasurements(CoreViewerNode node) 
	{
		if (this.isCancel())
		{
			return;
		}
		CoreViewerItem vi = node.getViewerItem();
		OutputItemType type = vi.getComponentType();
		boolean printable = node.isPrintable();
		try 
		{
			if( printable && (type == OutputItemType.CHART || type == OutputItemType.GRAPHBOARD) )
			{
				measureChartItem(node);
			}
			else if(printable && type == OutputItemType.MODEL )
			{
				measureModelItem(node);
			}
			else if (printable && type == OutputItemType.IMAGE)
			{
				this.measureImageItem(node);
			}
			else if(printable && type == OutputItemType.GENERIC)
			{
				this.measureGenericItem(node);
			}
			else if (printable && type == OutputItemType.HEAD ) {
				// header nodes take no space themselves
			} 
			else if (printable && (type == OutputItemType.PIVOT 
					|| type == OutputItemType.NOTE 
					|| type == OutputItemType.WARNING) )
			{
				this.measureTableItem(node);
			}
			else if (type == OutputItemType.TEXT 
					|| type == OutputItemType.LOG 
					|| type == OutputItemType.PAGETITLE 
					|| type == OutputItemType.TITLE)
			{
				if (vi instanceof CorePageTitleViewerItem)
				{
					calculatePageTitle((CorePageTitleViewerItem)vi);
				}
				else if (printable)
				{
					measureTextItem(node,true);
				}
			}
			else if (printable && (type == OutputItemType.TREEMODEL) )
			{
				this.measureTreeItem(node);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		ArrayList<CoreViewerNode> children = node.getChildNodes();
		if (children != null)
		{
			for( CoreViewerNode child: children)
			{
				doMeasurements(child);
			}
		}
	}

	/**
	 * Splits a text item into segments, pages each segment with the height still free on the
	 * current page, and records one print entry per renderer page. Every segment after the first
	 * starts on a new page. The node's location is taken from the first piece placed. With
	 * fillData false only that location is set and the vertical position does not move.
	 */
	private synchronized void measureTextItem(CoreViewerNode node, boolean fillData) 
	{
        if (node.getViewerItem().isHidden())
        {
            if (!mPrintHidden)
            {
                return;
            }
        }
		if (mPrintSelection && !node.getViewerItem().isSelected())
		{
			return;
		}
		boolean startOfPage = false;   
        TextItem item = (TextItem)node.getViewerItem().getCoreItem();
        boolean isPlainText = true;
        // Text holding an html or head tag goes through the XHTML splitter; anything else is
        // treated as plain text and drawn with the default editor font's attributes.
        if (item.getContents().contains("<html>") || item.getContents().contains("<head>"))
        {
            isPlainText = false;
        }
        OutputItemAlignment align = item.getAlignment();
        Map map = null;
        List<String> htmls;
        if (isPlainText)
        {
        	map = (new JEditorPane()).getFont().getAttributes();
            String temp = item.getContents();
            // Plain text is cut at this separator and empty segments are dropped, so a text with
            // no content produces no entries.
            String [] strs = temp.split("" + (char)15 +"\n");
            htmls = new ArrayList<String>(strs.length);
            for (String str : strs)
            {
                if (str.length() > 0)
                {
                    htmls.add(str);
                }
            }
        }
        else
        { 
            String html = item.getXHTMLContents();
            CoreXHTMLSplitter splitter = new CoreXHTMLSplitter(html);
            htmls = splitter.getSplittedHtmls();
        }
        
        int htmlsSize = htmls.size();
        if (item.getPageBreak())
        {
        	moveToNextPage();
        }
        
        for (int index = 0; index < htmlsSize; index++)
        {
            String str = htmls.get(index);
            CoreTextRenderer renderer;
            if (isPlainText)
            {
                renderer = new CoreTextRenderer(str, map, getPrintableWidth(), getPrintableHeightForItems());
            }
            else
            {
            	String htmlString = str.replace("&nbsp;", "\u00A0");
                renderer = new CoreTextRenderer(htmlString, getPrintableWidth(), getPrintableHeightForItems());
            }
            // Paging against the free height lets the first piece fill what is left of the current
            // page; a piece taller than the remaining space moves to a new page below.
            renderer.doPaging(getAvailPrintHeightForItems());   
            int pages = renderer.getNumberOfPages();
            
            for (int pageIndex = 0; pageIndex < pages; pageIndex++)
            {       
            	if (renderer.getPageHeight(pageIndex) > getAvailPrintHeightForItems())
                {
                	moveToNextPage();
                }
            	CoreTextPrintData data = null;
            	if (fillData)
            	{
	                data = new CoreTextPrintData();
	                data.setViewerNode(node);
	                // The x offset follows the item's alignment and preferred width, while the
	                // bounds still span the whole printable width.
	                double x = getLocationX(align, node.getViewerItem().getPreferredSize().width);
	                data.setBounds(new Rectangle2D.Double(x, mCurrentY, getPrintableWidth(), renderer.getPageHeight(pageIndex)));
	                data.setRenderer(renderer);
	                data.setTextRendererPage(pageIndex);
            	}
                if (!startOfPage)
                {
                    startOfPage = true;  
                    node.setX(getImageableX(mPageFormat));
                    // The node's Y is measured up from the bottom of the page at zoom scale. For
                    // example, a page 792 high, an item top at 100, an imageable Y of 72 and a
                    // zoom of 1 give 792 - 172 = 620.
                    node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()) * mZoomFactor);
                	// Page numbers stored on nodes start at 1, while the page map keys start at 0.
                	node.setPageNumber(mCurrentPageNumber + 1);
                }
            	if (fillData)
            	{
                	mCurrentY += renderer.getPageHeight(pageIndex);
                	(mPrintDataMap.get(mCurrentPageNumber)).add(data); 
                    mCurrentY += mInterItemSpacing;
            	}
            }
            
            // Moves to a new page after each segment except the last.
            if (index <= htmlsSize - 2)
            {
                moveToNextPage();
            }
        }
	}

	/**
	 * As-is charts keep their aspect ratio while being scaled to fit the width and then the
	 * height. For example, with a printable width of 468, a chart 936 wide and 400 high becomes
	 * 468 by 200. If that still does not fit below the current position, the chart starts a new
	 * page. The other sizes use the fixed chart width and height from printInit. Each chart takes
	 * a single piece and is never split.
	 */
	private void measureChartItem(CoreViewerNode node)
	{
        if (node.getViewerItem().isHidden())
        {
            if (!mPrintHidden)
            {
                return;
            }
        }
		if (mPrintSelection && !node.getViewerItem().isSelected())
		{
			return;
		}
        ChartItem item = (ChartItem)node.getViewerItem().getCoreItem();
        if(item.getPageBreak())
        {
        	moveToNextPage();
        }
        double h = item.getHeight();
        double w = item.getWidth();  
        if (mSelectedChartSize == PrintedChartSize.eAS_IS)
        {
            if (w > getPrintableWidth())
            {
                h =((double) getPrintableWidth()/w) * h;
                w =  getPrintableWidth();
            }
            if (h > getPrintableHeightForItems())
            {
                w =((double) getPrintableHeightForItems() / h) * w;
                h =  getPrintableHeightForItems();
            }
            if (getAvailPrintHeightForItems() < h)
            {
	            moveToNextPage();
	        }
        }
 
        else 
        {
        	if(mChartHeight > getAvailPrintHeightForItems())
            {
                moveToNextPage();
            }
            h = mChartHeight;
            w = mChartWidth;
        }
		CorePrintData data = new CorePrintData();
		data.setViewerNode(node);
		double x = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), node.getViewerItem().getPreferredSize().width);
		data.setBounds(new Rectangle2D.Double(x, mCurrentY, w, h));
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()) * mZoomFactor );
		node.setPageNumber(this.mCurrentPageNumber + 1);
		mCurrentY += h;
		(mPrintDataMap.get(mCurrentPageNumber)).add(data); 
		mCurrentY += mInterItemSpacing;
	}

	/**
	 * Decides whether all views of the model are printed or only the visible one. The global
	 * model-view option decides unless it defers to the item's own setting, which prints all views
	 * only when it is "all". Any other value prints only the visible view at the item's stored
	 * size.
	 */
	private void measureModelItem(CoreViewerNode node)
	{
        if (node.getViewerItem().isHidden())
        {
            if (!mPrintHidden)
            {
                return;
            }
        }
		if (mPrintSelection && !node.getViewerItem().isSelected())
		{
			return;
		}
		boolean printAll = false; 
		ModelItem item = (ModelItem)node.getViewerItem().getCoreItem();
        if (mModelViewsPrintOption == IExportOptions.ModelViewOptions.MVPrintSetting) // select by the setting
        {
            String setting = item.getPrintSetting();
            if ("all".equals(setting)) 
            {
            	printAll = true;
            }
            else if ("visible".equals(setting))
            {
                printAll = false;
            }
        }
        else if (mModelViewsPrintOption == IExportOptions.ModelViewOptions.MVExportAll) // select by the value of this class
        {
        	printAll = true;
        }
        else if (mModelViewsPrintOption == IExportOptions.ModelViewOptions.MVExportVisible)
        {
        	printAll = false;
        }
        
        if(item.getPageBreak())
        {
        	moveToNextPage();
        }
        if (printAll)
        {
        	this.measureAllModelViews(node);
        }
        else
        {
        	double h = item.getHeight();
	        double w = item.getWidth(); 
        	this.measureVisibleModelView(node, w, h, null);
        }
	}

	/**
	 * Lays one model view out as print pieces. The output manager is created for pages of the full
	 * height between header and footer, but its first page is then limited to the height left on
	 * the current page. Views with more than one graph, or without both faceting and table layout,
	 * are not split: they are rendered to an image and placed like the visible view. Split views
	 * add their pages row by row, each row from left to right.
	 */
	private void measureAModelView(CoreViewerNode node, Visualization viz) throws VisualizationException
	{
		PageFormat firstPageFormat = (PageFormat) mPageFormat.clone();
		firstPageFormat.setOrientation(PageFormat.PORTRAIT);
	    Paper paper = new Paper();
	    // this must always be the whole imageable height, not the available height
		paper.setImageableArea(0, 0, this.mPageFormat.getImageableWidth(), getPrintableHeightForItems());
		firstPageFormat.setPaper(paper);
		
		CustomOutputManager manager = viz.getCustomOutputManager( firstPageFormat );

		manager.setScalingFactor(1.0f);

		PageFormat pageFormat = (PageFormat) mPageFormat.clone();
		pageFormat.setOrientation(PageFormat.PORTRAIT);
	    paper = new Paper();
		paper.setImageableArea(0, 0, this.mPageFormat.getImageableWidth(), getPrintableHeightForItems());
		pageFormat.setPaper(paper);
 
		firstPageFormat = (PageFormat) mPageFormat.clone();
		firstPageFormat.setOrientation(PageFormat.PORTRAIT);
	    paper = new Paper();
		paper.setImageableArea(0, 0, this.mPageFormat.getImageableWidth(), getAvailPrintHeightForItems());
		firstPageFormat.setPaper(paper);
		manager.setFirstPageFormat(firstPageFormat);
		manager.setContinuationText( null, "(continued)" );
	    GraphSpecification[] graphs = (GraphSpecification[]) viz.getSpecification().findDescendantsOfType(GraphSpecification.class);
	    FacetingSpecification[] facetings = (FacetingSpecification[]) viz.getSpecification().findDescendantsOfType(FacetingSpecification.class);
	    TableLayoutSpecification[] tables = 	(TableLayoutSpecification[]) viz.getSpecification().findDescendantsOfType(TableLayoutSpecification.class);
	    if (graphs.length > 1 || facetings.length == 0 || tables.length == 0)
	    {
	    	BufferedImage bi = viz.makeImage();
	        measureVisibleModelView(node, bi.getWidth(), bi.getHeight(), bi);
	        return;
	    }

	    manager.setShrinkToFit(false, false);
	    Dimension pages = manager.getSizeInPages();
	    int ncols = pages.width;
	    int nrows = pages.height;
	    
	    for (int i = 0; i < nrows; i++)
	    {
	    	for (int j = 0; j < ncols; j++)
		    {
	    		CoreTablePrintInfo gpi = new CoreTablePrintInfo();
	    		 
	    		Dimension pageDimension = new Dimension(j, i);
	    		
		    	gpi.setPageDimension(pageDimension);
	    		gpi.setFirstPageFormat(firstPageFormat);
	    		gpi.setPageFormat(pageFormat);
	    		gpi.setCustomOutputManager(manager);
	    		
	    		addTablePrintData(node, manager, gpi, pageDimension);
	    	}
	    }
	}

	/**
	 * Places a model view as one piece sized by the same rules as charts, and keeps the image when
	 * there is one so that renderModel draws it instead of rendering again.
	 */
	private void measureVisibleModelView(CoreViewerNode node, double w, double h, BufferedImage bufImg) {
		if (mSelectedChartSize == PrintedChartSize.eAS_IS)
        {
            if (w > getPrintableWidth())
            {
                h =((double) getPrintableWidth()/w) * h;
                w = getPrintableWidth();
            }
            if (h > getPrintableHeightForItems())
            {
                w =((double) getPrintableHeightForItems() / h) * w;
                h = getPrintableHeightForItems();
            }
            if (getAvailPrintHeightForItems() < h)
            {
	            moveToNextPage();
	        }
        }
        else 
        {
        	if(mChartHeight > getAvailPrintHeightForItems())
            {
                moveToNextPage();
            }
            h = mChartHeight;
            w = mChartWidth;
        }

        CorePrintData data = new CorePrintData();
		data.setViewerNode(node);
		double x = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), node.getViewerItem().getPreferredSize().width);
		data.setBounds(new Rectangle2D.Double(x, mCurrentY, w, h));
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()) * mZoomFactor );
		node.setPageNumber(this.mCurrentPageNumber + 1);
		mCurrentY += h;
		List<CorePrintData> list = mPrintDataMap.get(mCurrentPageNumber);
		if (bufImg != null)
		{
			data.setImage(bufImg);
		}
		list.add(data); 
		mCurrentY += mInterItemSpacing;

	}

	/**
	 * Measures every named view of the model and each visualization it makes that has at least one
	 * source variable. A failure in one visualization is printed and the rest are still measured.
	 */
	private void measureAllModelViews(CoreViewerNode node)
	{
		ModelItem item = (ModelItem)node.getViewerItem().getCoreItem();
		ModelViewer modelViewer = item.getModelViewer();
		ViewInfo[] data = modelViewer.getViewInformation();
		for (ViewInfo info : data)
		{
			String name = info.getName();
			if (name != null)
			{
				Visualization[] vizs = modelViewer.makeVisualizationsForView(name); 
				for (Visualization viz : vizs)
				{
					if (viz != null)
					{
						VisualizationSpecification specification = viz.getSpecification();
						if (specification != null)
						{
			                SourceVariableSpecification[] vars = (SourceVariableSpecification[]) specification.findDescendantsOfType(SourceVariableSpecification.class);
			                if (vars.length > 0)
			                {
			                    // print this viz
			                	try
								{
									measureAModelView(node, viz);
								}
								catch (VisualizationException e)
								{
									e.printStackTrace();
								}
			                }
						}
					}
				}
			}
		}
	}

	/**
	 * Images are always scaled down to fit, whatever the chart size setting, keeping their aspect
	 * ratio; they are placed as one piece and start a new page when they do not fit below the
	 * current position.
	 */
	private void measureImageItem(CoreViewerNode node)
	{
		if (node.getViewerItem().isHidden() && !mPrintHidden)
		{
			return;
		}
		if (mPrintSelection && !node.getViewerItem().isSelected())
		{
			return;
		}
        ImageItem item = (ImageItem)node.getViewerItem().getCoreItem();
        if(item.getPageBreak())
        {
        	moveToNextPage();
        }
        double h = item.getHeight();
        double w = item.getWidth();  
        if (w > getPrintableWidth())
        {
            h =((double) getPrintableWidth()/w) * h;
            w =  getPrintableWidth();
        }
        if (h > getPrintableHeightForItems())
        {
            w =((double) getPrintableHeightForItems() / h) * w;
            h =  getPrintableHeightForItems();
        }
        if (getAvailPrintHeightForItems() < h)
        {
	        moveToNextPage();
	    }
		CorePrintData data = new CorePrintData();
		data.setViewerNode(node);
		double x = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), node.getViewerItem().getPreferredSize().width);
		data.setBounds(new Rectangle2D.Double(x, mCurrentY, w, h));
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()) * mZoomFactor);
		node.setPageNumber(mCurrentPageNumber + 1);
		mCurrentY += h;
		(mPrintDataMap.get(mCurrentPageNumber)).add(data); 
		mCurrentY += mInterItemSpacing;
	}

	/**
	 * Same placement as images: scaled to fit the printable width and height, moved to a new page
	 * if needed, and recorded as one piece.
	 */
	private void measureGenericItem(CoreViewerNode node)
	{
        if (node.getViewerItem().isHidden())
        {
            if (!mPrintHidden)
            {
                return;
            }
        }
		if (mPrintSelection && !node.getViewerItem().isSelected())
		{
			return;
		}
        GenericItem item = (GenericItem)node.getViewerItem().getCoreItem();
        if(item.getPageBreak())
        {
        	moveToNextPage();
        }
        double h = item.getHeight();
        double w = item.getWidth();  
        if (w > getPrintableWidth())
        {
            h =((double) getPrintableWidth()/w) * h;
            w =  getPrintableWidth();
        }
        if (h > getPrintableHeightForItems())
        {
            w =((double) getPrintableHeightForItems() / h) * w;
            h =  getPrintableHeightForItems();
        }
        if (getAvailPrintHeightForItems() < h)
        {
	        moveToNextPage();
	    }
		CorePrintData data = new CorePrintData();
		data.setViewerNode(node);
		double x = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), node.getViewerItem().getPreferredSize().width);
		data.setBounds(new Rectangle2D.Double(x, mCurrentY, w, h));
		node.setX(getImageableX(mPageFormat));	
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()) * mZoomFactor);
		node.setPageNumber(mCurrentPageNumber + 1);
		mCurrentY += h;
		(mPrintDataMap.get(mCurrentPageNumber)).add(data); 
		mCurrentY += mInterItemSpacing;
	}

	/**
	 * Cuts a tree into pages of full printable width and height; the counts are rounded up, so for
	 * a tree 1000 wide on a 468-wide page, (1000 + 467) / 468 gives 3 columns. Rows are walked in
	 * order, with the columns of each row inside it.
	 */
	private void measureTreeItem(CoreViewerNode node)
    {
        if (node.getViewerItem().isHidden())
        {
            if (!mPrintHidden)
            {
                return;
            }
        }
        if (mPrintSelection && !node.getViewerItem().isSelected())
        {
            return;
        }
        TreeModelItem item = (TreeModelItem)node.getViewerItem().getCoreItem();
        if(item.getPageBreak())
        {
        	moveToNextPage();
        }
        double w = item.getWidth();  
        double h = item.getHeight();
        double printwidth = getPrintableWidth();
        double printheight = getPrintableHeightForItems();
        int xpages = (int)((w + printwidth - 1.0F)/printwidth);
        int ypages = (int)((h + printheight - 1.0F)/printheight);
        for (int i = 0; i < ypages; i++)
        {
            for (int j = 0; j < xpages; j++)
            {
	            Dimension pageNumber = new Dimension(j, i);
	            addTreePrintData(node, pageNumber);
            }
        }
    }
    /**
     * Lays a table out through its visualization's custom output manager, under the
     * visualization's lock so its layer and page state is not changed while pieces are measured. A
     * page break here opens a new page without notifying the monitor. A null visualization places
     * nothing. If the error is caused by running out of memory, the application manager is told.
     */
    private void measureTableItem(CoreViewerNode node)
	{
        if (node.getViewerItem().isHidden())
        {
            if (!mPrintHidden)
            {
                return;
            }
        }
		if (mPrintSelection && !node.getViewerItem().isSelected())
		{
			return;
		}
		CoreViewerItem vi = node.getViewerItem();
		TableItem coreItem = (TableItem)vi.getCoreItem();
		if(coreItem.getPageBreak())
        {
        	moveToNextPage(false);
        }
		try 
		{
			Visualization vis = vi.acquireVisualization();
			if (vis == null) 
			{
				return;
			}
			synchronized (vis) 
			{
		    	vis.setRenderingHints(BaseImageRenderer.getRendingHints());
				
				// make one instance of PageFormat for use with getCustomOutputManager()
				PageFormat firstPageFormat = (PageFormat) mPageFormat.clone();
				firstPageFormat.setOrientation(PageFormat.PORTRAIT);
 
			    Paper paper = new Paper();
				paper.setImageableArea(0, 0, mPageFormat.getImageableWidth(), getPrintableHeightForItems());
				firstPageFormat.setPaper(paper);
   
				CustomOutputManager manager = vis.getCustomOutputManager( firstPageFormat );

				TableProperties props = coreItem.getDisplayedTableProperties();
				boolean printAllLayers = props.isPrintAllLayers();
				boolean printEachLayerOnNewPage = props.isPrintEachLayerOnNewPage();
				manager.setShrinkToFit(props.isRescaleWideTblToFitPage(), props.isRescaleLongTblToFitPage());
			    List<String[]> vizLayers = manager.getLayers();
                // A single layer is printed when the caller asks for the visible layer only, or
                // unless all layers are requested by the caller or by the table properties, and
                // there are layers.
                if (mTableLayerSetting == TableLayerPrintSetting.eVISIBLE_LAYER_ONLY
                		|| (mTableLayerSetting != TableLayerPrintSetting.eALL_LAYERS && !printAllLayers))
                {
					this.calculateSingleLayerTable(node, manager, props, false);
                }
                else if (vizLayers.size() == 0)
                {
					this.calculateSingleLayerTable(node, manager, props, false);
                }
                else
                {
                	// Each layer is measured in turn by setting it on the shared manager; when the
                	// table asks for each layer on a new page, every layer after the first starts
                	// a fresh page and is laid out with full-height pages.
                	for (int i = 0; i< vizLayers.size(); i++)
                	{
						manager.setCurrentLayer( vizLayers.get(i) );
						if (!printEachLayerOnNewPage || i <= 0)
						{
							this.calculateSingleLayerTable(node, manager, props, false);
						}
						else
						{
							moveToNextPage(false);
							this.calculateSingleLayerTable(node, manager, props, true);
						}
					}
				}
			}
		}
		catch (VisualizationException e)
		{
			e.printStackTrace();
			if (e.getCause() instanceof OutOfMemoryError)
			{
				AppMgr.getAppMgr().handleOutOfMemoryCondition();
			}
		}
	}

	/**
	 * Sets the page geometry for the manager's current layer and records one print piece per page
	 * piece. The first page uses the height left on the current page, unless a new page was
	 * requested or fewer than 100 units remain, in which case it gets the full height between
	 * header and footer. The continuation text is placed at the top, the bottom, both or neither,
	 * according to the table properties.
	 */
	private void calculateSingleLayerTable(CoreViewerNode node, CustomOutputManager manager, TableProperties props, boolean newPage)
	{
		manager.setWidowOrphanLimit(props.getOrphanLines());
		manager.setScalingFactor(1.0f);

		try 
		{
			PageFormat firstPageFormat = (PageFormat) mPageFormat.clone();
			firstPageFormat.setOrientation(PageFormat.PORTRAIT);
		    Paper paper = new Paper();
		    paper.setImageableArea(0, 0, mPageFormat.getImageableWidth(), getPrintableHeightForItems());
			firstPageFormat.setPaper(paper);
 
			PageFormat pageFormat = (PageFormat) mPageFormat.clone();
			pageFormat.setOrientation(PageFormat.PORTRAIT);
			
			if (newPage || getAvailPrintHeightForItems() < 100)
			{
				pageFormat = firstPageFormat;
			}
			else
			{
			    paper = new Paper();
				paper.setImageableArea(0, 0, mPageFormat.getImageableWidth(), getAvailPrintHeightForItems());
				pageFormat.setPaper(paper);
			}
			manager.setFirstPageFormat(pageFormat);
			String continuationText = props.getContText();
			boolean isPlacedAtBottom = props.isContTextAtBottom();
			boolean isPlacedAtTop = props.isContTextAtTop();
			String top = null;
			String bottom = null;
			if ( isPlacedAtTop ) 
			{
				top = continuationText;
			}
			if ( isPlacedAtBottom )
			{
				bottom = continuationText;
			}
			manager.setContinuationText(top, bottom);

			
			
			Dimension pages = manager.getSizeInPages();
			int ncols = pages.width;
			int nrows = pages.height;

			for (int i = 0; i < nrows; i++)
			{
				for (int j = 0; j < ncols; j++)
				{
					CoreTablePrintInfo gpi = new CoreTablePrintInfo();
					if (manager.getLayers().size() > 0)
					{
						gpi.setCurrentLayer(manager.getCurrentLayer());
					}
					Dimension pageDimension = new Dimension(j, i);
			    	gpi.setPageDimension(pageDimension);
					// The piece keeps both formats, with the first-page one possibly shorter, so
					// that drawing can rebuild the same page cut.
					gpi.setFirstPageFormat(pageFormat);
					gpi.setPageFormat(firstPageFormat);
					gpi.setCustomOutputManager(manager);
					addTablePrintData(node, manager, gpi, pageDimension);
				}
			}
		}
		catch (VisualizationPageFitException e)
		{
			// A table that cannot fit on the page is skipped without a message.
			showWideTableError();
		}
		catch (VisualizationException e)
		{
			e.printStackTrace();
			if (e.getCause() instanceof OutOfMemoryError)
			{
				AppMgr.getAppMgr().handleOutOfMemoryCondition();
			}
		}
	}	

    private void showWideTableError()
    {
    	// no message is shown for a table too wide to print
    }

	/**
	 * Asks the manager for this piece's size and starts a new page if the piece would reach past
	 * the footer's top. The piece's bounds use the widest table width seen so far, so narrower
	 * pieces get the same width as wider ones measured before them.
	 */
	private void addTablePrintData(CoreViewerNode node, CustomOutputManager manager, CoreTablePrintInfo gpi, Dimension pageDimension) 
	{
		try 
		{
			Dimension pageSize = null;			
			pageSize = manager.getPageSize(pageDimension);
			if (mCurrentY + pageSize.getHeight() > mFooterBounds.getY())
			{
				moveToNextPage();

			}
			CorePrintData data = new CorePrintData();
			data.setTablePrintInfo(gpi);
			data.setViewerNode(node);
			double x = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), node.getViewerItem().getPreferredSize().width);
			if (pageSize.getWidth() > mTableMaxWidth)
			{
				mTableMaxWidth = (int) pageSize.getWidth();
			}
			data.setBounds(new Rectangle2D.Double(x, mCurrentY, mTableMaxWidth, pageSize.getHeight()));
			node.setX(getImageableX(mPageFormat));
			node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY() ) * mZoomFactor);
			node.setPageNumber(mCurrentPageNumber + 1);
			mCurrentY += pageSize.getHeight();
			(mPrintDataMap.get(mCurrentPageNumber)).add(data); 
			mCurrentY += mInterItemSpacing;
		}
		catch ( VisualizationPageFitException e )
		{
			e.printStackTrace();
		}
		catch ( VisualizationException e )
		{
			e.printStackTrace();
			if (e.getCause() instanceof OutOfMemoryError)
			{
				AppMgr.getAppMgr().handleOutOfMemoryCondition();
			}
		}
	}

	private void moveToNextPage()
	{
		moveToNextPage(true);
	}

	/**
	 * Closes the current page and opens the next with an empty item list, placing the next item
	 * just below the header, plus one gap when the header is uniform. Threads waiting on the
	 * monitor are woken when the page left is not the first and waiting is requested. The as-is
	 * chart height is refreshed because a page title may have changed the header or footer height.
	 */
	private void moveToNextPage(boolean waitOnOldPage)
	{
		if (mCurrentPageNumber > 0 && waitOnOldPage)
		{
			synchronized (mMonitor)
			{
				mMonitor.notifyAll();
			}
		}
		mCurrentPageNumber++;
		mPrintDataMap.put(mCurrentPageNumber, new ArrayList<CorePrintData>());
		mCurrentY = mHeaderBounds.getMaxY();
		if (mUniformHeader)
		{
			mCurrentY += mInterItemSpacing;
		}
		if (mSelectedChartSize == PrintedChartSize.eAS_IS)
		{
			mChartHeight = (int)getPrintableHeightForItems();
		}
	}	
    /**
     * Records a page title and the header and footer that go with it. A title that follows a
     * printable item, without a page break, takes effect on the next page, because the current
     * page already shows earlier content; otherwise it applies to the current page. The header and
     * footer height calculators and their uniform flags are cached on the item, so later passes
     * reuse them. The new header height also moves the current position.
     */
    private void calculatePageTitle(CorePageTitleViewerItem vi)
    {
        // An always-print title is recorded even when hidden or unselected, so the first printed
        // page still gets its title.
        if (!vi.isAlwaysPrint())
        {
            if (vi.isHidden())
            {
                if (!mPrintHidden)
                {
                    return;
                }
            }
            if (mPrintSelection && !vi.isSelected())
            {
                return;
            }
        }
        if(vi.getPageBreak())
        {
        	moveToNextPage();
        }
        
        boolean anyPritableItemBeforeMe = hasAnyPritableItemBeforeMe(vi);
        
		mPageTitleItems.add((PageTitleItem)vi.getCoreItem());
        String pageTitleText = vi.getPageTitlePlainText();
        boolean setAlignFlag = false;
        if (!pageTitleText.startsWith("<html>") && 
        		!pageTitleText.contains("</font>") && 
        		!pageTitleText.contains("</BODY>") && 
        		!pageTitleText.trim().endsWith("</HTML>") )
        {
            setAlignFlag = true;   
        } 
        // Titles that are not full HTML, or that carry no align attribute, have their header
        // forced to left alignment below.
        boolean alignLeft = !pageTitleText.contains("<p align=");
        if (!pageTitleText.startsWith("<html") && 
        		!pageTitleText.startsWith("<HTML"))
        {
            pageTitleText = pageTitleText.replaceAll("\n", "<BR>");    
        }
        String pageTitlePlainText;
        // Reuses the cached plain text once a measuring pass has been started from print;
        // otherwise the text is extracted from the HTML and stored on the item.
        if (vi.getPageTitlePlainText() != null && 
        		this.mIsStartMeasure)
        {
            pageTitlePlainText = vi.getPageTitlePlainText();
        }
        else 
        {
            pageTitlePlainText = extractPlainText(pageTitleText);
            vi.setPageTitlePlainText(pageTitlePlainText);
        }
        if (pageTitlePlainText.length() > 0)
        {
            pageTitlePlainText = pageTitlePlainText.replaceAll("\n", "<BR>");
        }

        if (anyPritableItemBeforeMe && !vi.getPageBreak())
        {
        	mPagetTitleData.put(mCurrentPageNumber + 1, pageTitlePlainText);
        }
        else
        {
        	mPagetTitleData.put(mCurrentPageNumber, pageTitlePlainText);
        }
        
        String contextText = this.mHeaderHtml;
        
        if (this.mHeaderHtml.contains("&amp;[PageTitle]"))
        {
			contextText = getHTMLString(this.mHeaderHtml, "&amp;[PageTitle]", pageTitlePlainText);
        }
        else if (this.mHeaderHtml.contains("&[PageTitle]"))
        {
			contextText = getHTMLString(this.mHeaderHtml, "&[PageTitle]", pageTitlePlainText);
        }
        CoreHeaderFooterHeightCalculator fhc = vi.getHeaderHeightCalculator();
        if (fhc == null)
        {
			fhc = new CoreHeaderFooterHeightCalculator(mViewerRoot, contextText, mPageFormat.getImageableWidth(), false);
			fhc.calculateHeight(contextText);
			vi.setHeaderHeightCalculator(fhc);
        }
        if (setAlignFlag || alignLeft) 
        {
            contextText = CorePrintable.getAlignmentString(contextText, 0);
        }

        if (anyPritableItemBeforeMe && !vi.getPageBreak())
        {
        	mPagetTitleHTMLs.put(mCurrentPageNumber + 1, contextText);
        }
        else
        {
        	mPagetTitleHTMLs.put(mCurrentPageNumber, contextText);
        }
        
        if (vi.getUniformHeader() == null)
        {
        	mUniformHeader = fhc.getUniform();
        	if (mUniformHeader)
        	{
        		vi.setUniformHeader("true");
        	}
        	else
        	{
        		vi.setUniformHeader("false");
        	}
        }
        else
        {
        	mUniformHeader = vi.getUniformHeader().equals("true");
        }
		// The header's height now comes from the header built with this title, which changes the
		// space between header and footer for all later placements.
		mHeaderBounds =
        	new Rectangle2D.Double(0, 0, mPageFormat.getImageableWidth(), fhc.getMaxHeight());
        
        contextText = this.mFooterHtml;
        if (this.mFooterHtml.contains("&amp;[Page]"))
        {
			contextText = getHTMLString(this.mFooterHtml, "&amp;[Page]", String.valueOf(mCurrentPageNumber));
        }
        else if (this.mFooterHtml.contains("&[Page]"))
        {
			contextText = getHTMLString(this.mFooterHtml, "&[Page]", String.valueOf(mCurrentPageNumber));
        }

        fhc = vi.getFooterHeightCalculator();
        if (fhc == null)
        {
	        fhc = new CoreHeaderFooterHeightCalculator(mViewerRoot, mFooterHtml, mPageFormat.getImageableWidth(), true);
			fhc.calculateHeight(contextText);
			vi.setFooterHeightCalculator(fhc);
        }
        if (vi.getUniformFooter() == null)
        {
	        mUniformFooter = fhc.getUniform();
	        if (mUniformFooter)
	        {
	    		vi.setUniformFooter("true");
	        }
	        else
	        {
	    		vi.setUniformFooter("false");
	        }
        }
        else
        {
        	mUniformFooter = vi.getUniformFooter().equals("true");
        }
        double y = mPageFormat.getImageableHeight() - fhc.getMaxHeight();
		mFooterBounds = new Rectangle2D.Double(0, y, mPageFormat.getImageableWidth(), fhc.getMaxHeight());
		if (anyPritableItemBeforeMe && !vi.getPageBreak())
        {
			mCurrentY += mInterItemSpacing;
        }
		else
		{
			// When the title starts a page, the position is reset to just below the new header
			// plus one gap, whatever was placed before.
			mCurrentY = mHeaderBounds.getMaxY() + mInterItemSpacing;
		}
		if (mSelectedChartSize == PrintedChartSize.eAS_IS)
		{
			mChartHeight = (int)getPrintableHeightForItems();
		}
    }	

	private double getPrintableWidth()
	{
		return mPageFormat.getImageableWidth();
	}

	/**
	 * Full height between header and footer, whatever is already on the page; for a header ending
	 * at 36 and a footer starting at 624 this is 588.
	 */
	private double getPrintableHeightForItems() {
		return mFooterBounds.getY() - mHeaderBounds.getMaxY();
	}

	/**
	 * The space from mCurrentY, which already includes the header height, to the top of the
	 * footer.
	 */
	private double getAvailPrintHeightForItems() {
		return mFooterBounds.getY() - mCurrentY;
	}

	/**
	 * Matches the page-setup chart size against the known size names by position, 0 through 3
	 * mapping to as-is, full, half and quarter; an unknown or null setting leaves as-is.
	 */
	private PrintedChartSize getSelectedChartSize() 
	{
		PrintedChartSize result = PrintedChartSize.eAS_IS;
		String size = mPageSetupInfo.getChartSize();
		for (int i = 0; i < PageAttributes.CHART_SIZE.length; i++)
		{
			if (PageAttributes.CHART_SIZE[i].equals(size))
			{
				switch (i){
	    		case 0:
	    			result = PrintedChartSize.eAS_IS;
	    			break;
	    		case 1:
	    			result = PrintedChartSize.eFULL_PAGE_HEIGHT;
	    			break;
	    		case 2:
	    			result = PrintedChartSize.eHALF_PAGE_HEIGHT;
	    			break;
	    		case 3:
	    			result = PrintedChartSize.eQUARTER_PAGE_HEIGHT;
	    			break;
	    		default:
	    			break;
				}
			}
		}
		return result;
	}


	/**
	 * The head element is stripped before the text is used, for both header and footer HTML; see
	 * deleteHeadElement.
	 */
	private String getHeaderPrintHTML() 
	{
		String html = mPageSetupInfo.getHeaderHTML(); 
		return deleteHeadElement(html);
	}

	private String getFooterPrintHTML() 
	{
		String html = mPageSetupInfo.getFootnoteHTML();
		return deleteHeadElement(html);
	}

	/**
	 * Returns true as soon as any node in the subtree, the given node included, is selected; nodes
	 * without a viewer item count as not selected.
	 */
	private boolean checkNodesSelection(CoreViewerNode node) 
	{
		boolean selected = false;
		if (node.getViewerItem() != null)
		{
			selected = node.getViewerItem().isSelected();
		}
		if (selected)
		{
			return true;
		}
		List<CoreViewerNode> children = node.getChildNodes();
		for (CoreViewerNode child : children)
		{
			if( checkNodesSelection(child))
				return true;
		}
		return false;
	}

	/**
	 * Gives the imageable left edge for the page's orientation. In landscape it is measured from
	 * the paper's far edge: the paper height divided by the zoom, minus the end of the imageable
	 * area. Any other orientation value throws an InternalError.
	 */
	private double getImageableX(PageFormat pageFormat)
	{
		Paper paper = pageFormat.getPaper();
		double x = 0;
		switch (pageFormat.getOrientation()) 
		{
		case PageFormat.PORTRAIT:
			x = paper.getImageableX();
			break;
		case PageFormat.LANDSCAPE:
			x = paper.getHeight()/mZoomFactor - (paper.getImageableY() + paper.getImageableHeight());
			break;
		case PageFormat.REVERSE_LANDSCAPE:
			x = paper.getImageableY();
			break;
		default:
			throw new InternalError("unrecognized orientation");
		}
		return x;
	}
	
	/**
	 * Places an item by its alignment within the printable width. For example, with a width of 468
	 * and a preferred width of 300, right alignment gives 168 and center gives 84. Left alignment,
	 * and any item wider than the page, give 0.
	 */
	private double getLocationX(OutputItemAlignment alignment, double preferredWidth)
	{
		double x = 0;
		double printableWidth = getPrintableWidth();
		if (alignment == OutputItemAlignment.Right) 
		{
			x = printableWidth - preferredWidth;
		}
		else if (alignment == OutputItemAlignment.Center)
		{
            x = (printableWidth - preferredWidth)/2.0;
		}
		if (x < 0)
		{
			x = 0;
		}
		return x;
	}

    /**
     * Loads the HTML into an editor pane, writes the whole selected range out through its editor
     * kit and reads it back, then returns the pane's text. An empty pane, or an I/O or location
     * error, gives an empty string. The pane's earlier selection is restored before returning.
     */
    public static String extractPlainText(String inputString)
    {
        JEditorPane pane = new JEditorPane();   
        pane.setText(inputString);

        String plainText = "";
        String testStr = pane.getText();
        int prevSelectionStart = pane.getSelectionStart();
        int prevSelectionEnd = pane.getSelectionEnd();
        pane.setSelectionStart(0);
        pane.setSelectionEnd(testStr.length());
        int startPos = pane.getSelectionStart();
        int endPos = pane.getSelectionEnd();
        if ((endPos - startPos) > 0)
        {
            StringWriter sw = new StringWriter(endPos - startPos);
            try
            {
                pane.getEditorKit().write(sw, pane.getDocument(), startPos, endPos - startPos);
                StringReader reader = new StringReader(sw.toString());
                HTMLDocument doc = new HTMLDocument();
                pane.getEditorKit().read(reader, doc, 0);
                plainText = pane.getText();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            catch (BadLocationException e)
            {
                e.printStackTrace();
            }
        }
        pane.select(prevSelectionStart, prevSelectionEnd);
        return plainText;      
    }
	/**
	 * Replaces only the first occurrence of the term; if the term is missing the result is an
	 * empty string, so callers check that it is present first.
	 */
	private String getHTMLString(String contextText, String htmlTerm, String assString) 
	{
		String html = "";
		StringBuffer original = new StringBuffer(contextText);
		int index = original.indexOf(htmlTerm);
		if (index >= 0)
		{
			html = original.replace(index, index + htmlTerm.length(), assString).toString();
		}
		return html;
	}

	public synchronized boolean isNotMeasured() 
	{
		return mNotMeasured;
	}
	
	private synchronized void setNotMeasured(boolean notMeasured)
	{
		this.mNotMeasured = notMeasured;
	}

	/**
	 * Each tree piece takes the full printable width and height. A piece goes on a new page when
	 * it would pass the footer, and every column after the first also starts a new page. Because a
	 * full-height piece passes the footer whenever anything is already on the page, each tree
	 * piece ends up starting a page of its own in practice.
	 */
	private void addTreePrintData(CoreViewerNode node, Dimension pageDimension)
	{
		double w = getPrintableWidth();
		double h = getPrintableHeightForItems();
		if (this.mCurrentY + h > mFooterBounds.getY() || pageDimension.width > 0)
		{
			this.moveToNextPage();
		}
		CorePrintData data = new CorePrintData();
		data.setViewerNode(node);
		data.setTreePageDim(pageDimension);
		double x = getLocationX(node.getViewerItem().getCoreItem().getAlignment(), node.getViewerItem().getPreferredSize().width);
		data.setBounds(new Rectangle2D.Double(x, mCurrentY, w, h));
		node.setX(getImageableX(mPageFormat));
		node.setY(mPageFormat.getHeight() - (mCurrentY + mPageFormat.getImageableY()) * mZoomFactor );
		node.setPageNumber(this.mCurrentPageNumber + 1);
		mCurrentY += h;
		(mPrintDataMap.get(mCurrentPageNumber)).add(data); 
		mCurrentY += mInterItemSpacing;	
		
	}
    
	/**
	 * Like getHTMLString, but a missing term returns the input unchanged instead of an empty
	 * string.
	 */
	private String replaceString(String contextText, String htmlTerm, String assString) 
	{
		String html = contextText;
		StringBuffer original = new StringBuffer(contextText);
		int index = contextText.indexOf(htmlTerm);
		if (index >= 0)
		{
			html = original.replace(index, index + htmlTerm.length(), assString).toString();
		}
		return html;
	}
    
	/**
	 * Scans the items in document order and reports whether a printable item comes before the
	 * given title; reaching the title first, or not finding it, gives false.
	 */
	private boolean hasAnyPritableItemBeforeMe(CorePageTitleViewerItem vi)
	{
		for (CoreViewerItem viewerItem : mViewerItems)
		{
			if( viewerItem.equals(vi))
			{
				return false;
			}
			if (isItemPrintable(viewerItem))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * The root is never printable; other items fail when hidden while hidden items are excluded,
	 * or when unselected under a selection-only print.
	 */
	private boolean isItemPrintable(CoreViewerItem viewerItem) {
		if( viewerItem.getCoreItem() instanceof RootItem)
			return false;
		if (viewerItem.isHidden())
        {
            if (!mPrintHidden)
            {
                return false;
            }
        }
		if (mPrintSelection && !viewerItem.isSelected())
		{
			return false;
		}
		return true;
	}
	
	/**
	 * Walks the items in order, remembering the latest page-title item, and at the first printable
	 * item marks that title always-print. A title placed before the first printable content is
	 * then used even if it is not itself selected.
	 */
	private void resetPageTitleForFirstPrintableItem()
    {
		CorePageTitleViewerItem vi = null;
		for (CoreViewerItem viewerItem : mViewerItems)
		{
			if (viewerItem instanceof CorePageTitleViewerItem)
			{
				vi = (CorePageTitleViewerItem)viewerItem;
			}
			if( isItemPrintable(viewerItem))
			{
				if(vi != null)
					vi.setAlwaysPrint(true);
				return;
			}
		}
    }
	
	private boolean isCancel()
	{
		return false;
	}
	
	private int findLastPageWithHeader() 
	{
		int result = -1;
		if (mPagetTitleData.size() > 0)
		{
			Set<Integer> set = mPagetTitleData.keySet();
			Object[] keys = set.toArray();
			result = (Integer)keys[keys.length - 1];
		}
		return result;
	}
	
    /**
     * Removes everything from the opening head tag through the closing tag; the 7 is the closing
     * tag's length. The tag must come after the first character and close after it opens. For
     * example, in <html><head>x</head><body>, the text <head>x</head> is removed.
     */
    public static String deleteHeadElement(String html)
    {
        String content = html;
        int headStart = content.indexOf("<head>");
        int headEnd = content.indexOf("</head>");
        StringBuffer sb = new StringBuffer(content);
        if (headStart > 0 && headEnd > 0 && headEnd > headStart)
        {
            content = sb.delete(headStart, headEnd + 7).toString();
        }
        return content;
    }

    @Override
    public void setPageFormat(PageFormat aPageFormat) 
    {
    	this.mPageFormat = createPageFormat(); 
    }
}
