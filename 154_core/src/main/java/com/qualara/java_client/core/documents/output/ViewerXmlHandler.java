/*
 * Builds an output tree from a streamed ViewerXml document. As a SAX handler, it turns heading
 * elements into nested HeaderItem nodes under the supplied top header, and item elements (text,
 * tables, charts, JSON and interactive items, images, models, trees, generic and unknown objects)
 * into output items inserted into the current heading. Container and label elements set the
 * alignment, visibility, page-break and description state that the next created item consumes,
 * after which the label is reset. characters() feeds label text, embedded HTML, collected raw XML
 * and chart options into separate buffers that end tags hand to the current item, the page setup
 * or the log. Log text goes to the ILogFlusher when a new heading starts or is taken through
 * acquireCurrentLog, the page setup is read through acquirePageSetupInfo, and dispose drops all
 * references once parsing is over.
 */
package com.qualara.java_client.core.documents.output;

import com.qualara.bagpipe.factory.BPFactory;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.HierarchyDocuments;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.chart.GraphServiceItem;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.RulesMapInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.RulesWordCloudInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.STPClustersMapInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.STPCorrelationsHeatMapInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.STPCorrelationsMapInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMImpactDiagramInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMModelQualityInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMModelSystemInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMOutlierDistributionInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMOutlierRootCauseAnalysisInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMScenarioAnalysisInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMScenarioAnalysisSeriesPlotInteractiveItem;
import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.core.documents.output.table.NotesItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.table.WarningItem;
import com.qualara.java_client.core.documents.output.text.AIInsightItem;
import com.qualara.java_client.core.documents.output.text.PageTitleItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.core.documents.workbook.item.WorkbookHeaderItem;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.uitools.util.TraceSettings;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.UUID;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ViewerXmlHandler extends DefaultHandler {
	
	// The complete output tree.
	private HeaderItem mTopHeader;
	
	// The current heading item.
	private HeaderItem mCurrentHeader = null;
	
	// An integer indicating what "level" we are in the output tree,
	// with -1 meaning "before the root" and 0 meaning the root.
	private int mHeadingLevel = -1;	
	
	// Enumeration of the currently active area in the ViewerXml.
	private enum AreaType {
		/**
		 * Area outside any container or page setup element; endElement also falls back to it when
		 * either of those closes.
		 */
		unknown,
		/**
		 * Set while inside a container element; only then are vtx:text elements and container
		 * labels handled.
		 */
		container,
		/**
		 * Set while inside vps:pageSetup; in this area html children are collected as raw markup
		 * and pageHeader/pageFooter end tags store it.
		 */
		page_setup,
		table_look,
		appearance
	};
	/**
	 * Assigned at the start of container or vps:pageSetup and reset to unknown at their end tags,
	 * so it reflects only the most recent such element, not a stack of them.
	 */
	private AreaType mAreaType = AreaType.unknown;
	
	// The current output item.
	private IOutputItem mCurrentItem = null;
	
	// Buffer that accumulates ViewerXml between the start and end tags.
	private StringBuffer mXmlOutBuffer = new StringBuffer();
	/**
	 * While true, processCurrentElement, closeCurrentElement and characters mirror every start
	 * tag, end tag and text chunk into mXmlOutBuffer. It is switched on by html in a page setup or
	 * by displaySettings/PMML inside a tree, and switched off at their end tags or when a
	 * container text ends.
	 */
	private boolean mCollectingXml = false;
	
	// Buffer that accumulates text item text between start and end tags.
	private StringBuffer mTextOutBuffer = new StringBuffer();
	/**
	 * While true, elements other than html and body, plus their text, are copied into
	 * mTextOutBuffer. It is switched on at a head element of a container text item, or by a text
	 * chunk that starts with "<head>" or "<html ", and switched off at the html or body end tag.
	 */
	private boolean mCollectingText = false;
	
	// Info about the current output page.
	private PageSetupInfo mPageSetup = null;
    
	// Enumeration of the current item type.
	private enum ItemType {
		/**
		 * No item is in progress; set after most item end tags and before an unknown object is
		 * processed.
		 */
		unknown,
		/**
		 * Set while a heading is being processed and again after each container text ends, so a
		 * following label counts as a heading label.
		 */
		heading,
		text,
		table,
		chart,
		treeModel,
		generic,
		image,
		model,
		graphService
	};
	/**
	 * Selects which nested elements matter: table enables table-look parsing in
	 * processCurrentElement, treeModel enables displaySettings/PMML collection, and text with a
	 * container area enables HTML text capture. End tags of table, graph, tree, model, image,
	 * object and graphService reset it to unknown.
	 */
	private ItemType mItemType = ItemType.unknown;
	
	// The current label.
	private String mCurrentLabel = null;
	
	// The current alignment.
	private OutputItemAlignment mAlignment = null;
	
	// Whether the item object is visible.
	private boolean mItemVisible = true;
	
	// Whether a page break should be inserted before the item object.
	private boolean mPageBreak = false;
	
	// The current text for the log drawer.
	private String mLogString = "";
	
	// Whether currently processing log within text item.
	private boolean mProcessingLog = false;
	
	// Whether recent element is a label.
	private boolean mProcessingLabel = false;
	
	// Table look processing.
	private boolean mProcessingCellFormatProps = false;
	/**
	 * While true, every element inside borderProperties, including borderProperties itself, is
	 * passed to processBorderProperties under its own element name.
	 */
	private boolean mProcessingBorderProps = false;
	
	// Cell format areas.
	private enum CellFormatArea {
		/**
		 * Outside any area element of cellFormatProperties; processCellFormatProperties ignores
		 * styles while this holds.
		 */
		none,
		caption,
		columnLabels,
		cornerLabels,
		data,
		footnotes,
		layers,
		rowLabels,
		title
	};
	/**
	 * Its constant name is passed as the area key to setCellFormatPropertyFor, so the names after
	 * none must stay spelled like the area element names they are matched against.
	 */
	private CellFormatArea mCellFormatArea = CellFormatArea.none;
	
	// The callback for flushing current log text to the window.
	private ILogFlusher mLogFlusher;
	
	// Locale for the current heading item.
	private String mOLang;
	/**
	 * mOLang and mOLocale hold the most recent heading's values and are set to null when a heading
	 * lacks the attribute; processNewModel reads them, while the other item builders take locale
	 * from mCurrentHeader instead.
	 */
	private String mOLocale;
	
	// To keep track of Impact Diagram items we have processed so far.
	private Hashtable<String, JsonInteractiveItem> mImpactDiagramsProcessed = new Hashtable<String, JsonInteractiveItem>();
	
	// To accumulate chart options
	private String mChartOptions;
	/**
	 * While true, characters appends every text chunk to mChartOptions, which the chartOptions end
	 * tag hands to the current GraphServiceItem.
	 */
	private boolean mProcessingChartOptions = false;
	
	/**
	 * aTopHeader is the root that the outermost headings fill in rather than replace; aLogFlusher
	 * receives accumulated log text each time a new heading element starts.
	 */
	public ViewerXmlHandler(HeaderItem aTopHeader, ILogFlusher aLogFlusher) {
		mTopHeader = aTopHeader;
		mLogFlusher = aLogFlusher;
	}
	
	/**
	 * Returns the PageSetupInfo built from the most recent vps:pageSetup element, or null if none
	 * has been seen yet.
	 */
	public PageSetupInfo acquirePageSetupInfo() {
		return mPageSetup;
	}
	
	/**
	 * Returns the log text gathered since the last flush or acquire and empties it, so each piece
	 * of log is handed out once, either here or through the flusher.
	 */
	public String acquireCurrentLog() {
		String logString = mLogString;
		mLogString = "";
		return logString;
	}

	/**
	 * Nulls every reference held by the handler, including the buffers and the log string, so it
	 * may only be called after parsing has finished; any later SAX callback would work on null
	 * fields.
	 */
	public void dispose() {		
		mTopHeader = null;
		mCurrentHeader = null;
		mAreaType = null;
		mCurrentItem = null;
		mXmlOutBuffer = null;
		mTextOutBuffer = null;
		mPageSetup = null;
		mItemType = null;
		mCurrentLabel = null;
		mAlignment = null;
		mLogString = null;
		mCellFormatArea = null;
		mLogFlusher = null;
	}

	/**
	 * The first matching branch wins, so the context tests on container, page setup and tree
	 * elements only apply to names not handled earlier. Anything unmatched that carries a
	 * creator-version attribute becomes an UnknownItem. Afterwards, processCurrentElement records
	 * the tag into any active buffer.
	 */
	public void startElement(String aUri, String aLocalName, String aQName, Attributes aAttributes)
			throws SAXException {
		// Stays empty for elements whose namespace should not be written; writeElement adds an
		// xmlns attribute only for html, displaySettings and PMML when a non-empty uri is passed.
		String uri = "";
		if (aQName.equals("heading")) {
			// Log text gathered so far is flushed before the new heading is built, so it is
			// delivered ahead of anything parsed under that heading.
			if (mLogString.length() > 0) {
				mLogFlusher.flushLog(mLogString);
				mLogString = "";
			}
			mItemType = ItemType.heading;
			processHeading(aAttributes);
		} else if (aQName.equals("container")) {
			mAreaType = AreaType.container;
			processContainerAttributes(aAttributes);
		} else if (aQName.equals("vps:pageSetup")) {
			mAreaType = AreaType.page_setup;
			// A fresh PageSetupInfo for every pageSetup element, so acquirePageSetupInfo reports
			// only the last one.
			mPageSetup = new PageSetupInfo();
			processPageSetupAttributes(aAttributes);
		} else if ((mAreaType == AreaType.container) && aQName.equals("vtx:text")) {
			mItemType = ItemType.text;
			uri = aUri;
			processNewText(aAttributes);
		} else if (aQName.equals("vtb:table")) {
			mItemType = ItemType.table;
			uri = aUri;
			// tableId selects a light table even when ViZmlSource is present. With neither
			// attribute, mItemType is still table but no item is created and mCurrentItem keeps
			// its previous value. For example, tableId="5" goes to processLightTable, while
			// ViZmlSource="9" alone goes to processNewTable.
			String newTableUUID = aAttributes.getValue("ViZmlSource");
			String lightTableId = aAttributes.getValue("tableId");
			boolean tableIsLight = lightTableId != null && lightTableId.length() > 0;

			if ((newTableUUID != null && newTableUUID.length() > 0) && !tableIsLight) {
				processNewTable(aAttributes);
			} else if (tableIsLight) {
				processLightTable(aAttributes);
			}
			
		} else if (aQName.equals("vtb:jsontable")) {
			mItemType = ItemType.table;
			uri = aUri;
			processJsonTable(aAttributes);
		} else if (aQName.equals("vgr:graph")) {
			mItemType = ItemType.chart;
			uri = aUri;
			processNewGraph(aAttributes);
		} else if (aQName.equals("graphService")) {
			mItemType = ItemType.graphService;
			uri = aUri;
			processGraphService(aAttributes);
		} else if (aQName.equals("chartOptions")) {
			// Restarts the options text; characters appends to it until the chartOptions end tag
			// passes it on.
			mProcessingChartOptions = true;
			mChartOptions = "";
			uri = aUri;
		} else if (aQName.equals("sourceVariable")) {
			// sourceVariable children only add an index to a GraphServiceItem in progress and do
			// not change mItemType.
			uri = aUri;
			processGraphServiceVariables(aAttributes);
		}  else if (aQName.equals("vizJSON")) {
			mItemType = ItemType.chart;
			uri = aUri;
			processNewJsonChart(aAttributes);
		} else if (aQName.equals("vizJSONTemplate")) {
			mItemType = ItemType.chart;
			uri = aUri;
			processNewJsonChartTemplate(aAttributes);
		} else if (aQName.equals("interactiveJSON")) {
			mItemType = ItemType.model;
			uri = aUri;
			processNewJsonInteractiveItem(aAttributes);
		} else if (aQName.equals("geoJSONFile")) {
			// geoJSONFile contributes an id to the JSON chart or interactive item in progress
			// rather than creating an item of its own.
			mItemType = ItemType.chart;
			processGeoJsonFile(aAttributes);
		} else if (aQName.equals("vtt:tree")) {
			mItemType = ItemType.treeModel;
			uri = aUri;
			processNewTreeModel(aAttributes);
		} else if (aQName.equals("object")) {
			mItemType = ItemType.generic;
			processGenericObject(aAttributes);	
		} else if (aQName.equals("image")) {
			mItemType = ItemType.image;
			processNewImage(aAttributes);
		} else if (aQName.equals("vmd:model")) {
			mItemType = ItemType.model;
			processNewModel(aAttributes);
		} else if (((mAreaType == AreaType.container) || (mItemType == ItemType.heading))
				&& aQName.equals("label")) {
			mProcessingLabel = true;
			mCurrentLabel = "";
		} else if ((mAreaType == AreaType.page_setup) &&
				aQName.equals("html")) {
			mCollectingXml = true;
			uri = aUri;
		} else if ((mItemType == ItemType.treeModel) &&
				aQName.equals("displaySettings")) {
			mCollectingXml = true;
			uri = aUri;
		} else if ((mItemType == ItemType.treeModel) &&
				aQName.equals("PMML")) {
			mCollectingXml = true;
			uri = aUri;
		}else {
			// Elements that match nothing above but carry a creator-version attribute are kept as
			// unknown output items; all others are ignored apart from buffer capture.
			String creatorVersion = aAttributes.getValue("creator-version");
			if (creatorVersion != null && creatorVersion.length() > 0) {
				mItemType = ItemType.unknown;
				processUnknownObject(aAttributes);
			}
		}
		
		// Capture the current XML element if we are collecting contents.
		processCurrentElement(uri, aQName, aAttributes);
	}

	/**
	 * closeCurrentElement runs first, so the end tag of a collected element is appended to its
	 * buffer before the branches below clear the collecting flags and read the buffer.
	 */
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		// Capture the element end if we are collecting contents.
		closeCurrentElement(name);
		
		// Take further action based on element name.
		if (name.equals("heading")) {
			// Items under a heading are parsed before its end tag, so the heading takes the
			// procedure name of its first child. The outermost heading, which closes at level 0,
			// is skipped.
			if ((mHeadingLevel > 0) && (mCurrentHeader.getChildCount() > 0)) {
				// the heading procedure names are contained in the child items
				// the items were processed first - now set this heading proc name to first child item proc name
				mCurrentHeader.setProcedureName(mCurrentHeader.getChildItem(0).getProcedureName());
			}

			// Get the parent item, if a heading, set it as the current header.
			IOutputItem parentItem = mCurrentHeader.getParentItem();
			// Pops to the parent heading; when the parent is not a HeaderItem, as for the top
			// header, it falls back to mTopHeader, so the current heading is never left null.
			mCurrentHeader = (parentItem instanceof HeaderItem) ? (HeaderItem) parentItem : mTopHeader;
			mHeadingLevel--;
		} else if (name.equals("container")) {
			mAreaType = AreaType.unknown;
		} else if (name.equals("vps:pageSetup")) {
			mAreaType = AreaType.unknown;
		} else if (    (mAreaType == AreaType.container)
				    && name.equals("vtx:text")) {
			// Closing a container text moves its buffered HTML into the log or the TextItem and
			// clears the buffers.
			processContainerText();
		} else if (name.equals("vtb:table")) {
			mItemType = ItemType.unknown;
			mCurrentItem = null;
		} else if (name.equals("vgr:graph")) {
			mItemType = ItemType.unknown;
			mCurrentItem = null;
		} else if (name.equals("vtt:tree")) {
			mItemType = ItemType.unknown;
			mCurrentItem = null;
		} else if (name.equals("vmd:model")) {
			mItemType = ItemType.unknown;
			mCurrentItem = null;
		} else if (name.equals("image")) {
			mItemType = ItemType.unknown;
			mCurrentItem = null;
		} else if (name.equals("object")) {
			// Only the type is reset here; mCurrentItem stays the GenericItem until another item
			// replaces it.
			mItemType = ItemType.unknown;
		} else if (((mAreaType == AreaType.container) || (mItemType == ItemType.heading))
				&&  name.equals("label")) {
			// Heading labels outside a container become the current heading's description once the
			// level is above 0 and are cleared. Any other label is kept in mCurrentLabel for the
			// next item builder.
			mProcessingLabel = false;
			if (    (mItemType == ItemType.heading)
					&& (mAreaType != AreaType.container)
					&& (mHeadingLevel > 0)) {
				mCurrentHeader.setDescription(mCurrentLabel);
				mCurrentLabel = "";
			}
		} else if (mAreaType == AreaType.page_setup) {
			if (name.equals("vps:pageHeader")) {
				String html = mXmlOutBuffer.toString();
				// Collapses each "></span>" into "/>", e.g. <span class="x"></span> becomes <span
				// class="x"/>.
				html = html.replace("></span>", "/>");
				mPageSetup.setHeaderHTML(html);
				// Clearing here keeps the header markup out of the footer, which is collected into
				// the same buffer.
				mXmlOutBuffer.setLength(0);
			} else if (name.equals("vps:pageFooter")) {
				String html = mXmlOutBuffer.toString();
				html = html.replace("></span>", "/>");
				mPageSetup.setFootnoteHTML(html);
				mXmlOutBuffer.setLength(0);
			} else if (name.equals("html")) {
				mCollectingXml = false;
			}
		} else if ((mItemType == ItemType.treeModel) && name.equals("displaySettings")) {
			mCollectingXml = false;
			// extractTreeDisplayXml reads the buffer just completed, so collection has to stop
			// first.
			extractTreeDisplayXml();
		} else if ((mItemType == ItemType.treeModel) && name.equals("PMML")) {
			mCollectingXml = false;
			saveXmlToCurrentItem();
		} else if (name.equals("vizJSONTemplate")) {
			completeJsonChartTemplate();
		} else if (name.equals("interactiveJSON")) {
			// The end of interactiveJSON registers data listeners for whichever kind of JSON item
			// is current; completeJsonInteractiveTemplate does nothing unless it is a
			// JsonInteractiveItem.
			if(mCurrentItem instanceof JsonChartItem) {
				completeJsonChartTemplate();
			} else {
				completeJsonInteractiveTemplate();
			}
		} else if (name.equals("graphService")) {
			mItemType = ItemType.unknown;
			mCurrentItem = null;
		} else if (name.equals("chartOptions")) {
			// Options are applied only when the current item is a graph service item; otherwise
			// the collected text is dropped.
			if (mCurrentItem instanceof GraphServiceItem) {
				((GraphServiceItem) mCurrentItem).setChartOptions(mChartOptions);
			}
		}
	}

	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// SAX can split one text node into several calls, so each buffer below appends the chunk
		// rather than replacing its content.
		String characters = new String(ch, start, length);
		// HTML files embedded in text strings are not really text.
		int pos = characters.indexOf("<head>");
		int pos2 = characters.indexOf("<html ");
		// A chunk whose first ten characters contain "<head>" or "<html " is HTML delivered as
		// text. For example, "  <html lang=..." has pos2 = 2 and turns on text collection inside a
		// container text item, and this chunk is then appended below.
		if (     (((pos > -1) && (pos < 10)) || ((pos2 > -1) && (pos2 < 10)))
				&& (mAreaType == AreaType.container)
				&& (mItemType == ItemType.text)) {
			mCollectingText = true;
		}		
		
		// Capture labels, text and xml according to current processing state.
		if (mProcessingLabel) {
			mCurrentLabel += characters;
		}
		if (mCollectingText) {
			// Decodes "&amp;" once, then re-escapes a chunk that consists of a lone ">" or "<".
			// The parser delivers entities such as &lt; as single-character chunks, and
			// re-escaping keeps them from turning into markup.
			characters = characters.replace("&amp;", "&");
			if (characters.equals(">")) {
				characters = characters.replace(">", "&gt;");
			} else if (characters.equals("<")) {
				characters = characters.replace("<", "&lt;");
			}
			mTextOutBuffer.append(characters);
		}
		if (mCollectingXml) {
			mXmlOutBuffer.append(characters);
		}
		
		if (mProcessingChartOptions) {
			mChartOptions += characters;
		}
	}
	
	// Element processing methods.
	
	private void processHeading(Attributes aAttributes) {
		// The heading counter starts at -1, so the first two nested heading elements both resolve
		// to mTopHeader (the level becomes 0, then 1). Only from the third nesting level on is a
		// new header created and appended to the current one.
		HeaderItem header;
		if (mHeadingLevel <= 0) {
			header = mTopHeader;
		} else {
			// The workbook variant of the header is used when workbook support is enabled.
			header = VersionInfo.workbookEnabled() ? new WorkbookHeaderItem() : new HeaderItem();
			mCurrentHeader.insertChildItem(header, -1);
		}
		
		// Record the OLang and OLocale values for the header.
		String value = aAttributes.getValue("olang");
		// An empty or missing olang clears mOLang but leaves any value already on a reused header
		// untouched; the same holds for locale below.
		if (value != null && value.length() != 0) {
			mOLang = value;
			header.setOLang(value);
		} else {
			mOLang = null;
		}
		value = aAttributes.getValue("locale");
		if (value != null && value.length() != 0) {
			mOLocale = value;
			header.setOLocale(value);
		} else {
			mOLocale = null;
		}
		value = aAttributes.getValue("comments");
		// Comments and footnote are copied only when non-empty.
		if (value != null && !value.isEmpty()) {
			header.setComments(value);
		}
		value = aAttributes.getValue("footnote");
		if (value != null && !value.isEmpty()) {
			header.setFootnote(value);
		}
		// Store any creator specified version
		final String creatorVersion = aAttributes.getValue("creator-version");
		if (creatorVersion != null && creatorVersion.length() > 0) {
			header.setCreatorVersion(creatorVersion);
		}
		
		// The new heading becomes the parent for every item parsed until its end tag, where
		// endElement pops back and decrements the level.
		mCurrentHeader = header;
		mHeadingLevel++;
	}
	
	private void processContainerAttributes(Attributes aAttributes) {
		// How item is aligned.
		mAlignment = OutputItemAlignment.Left;
		String value = aAttributes.getValue("text-align");
		if (    (value != null) && (value.length() > 0)) {
			if (value.equals("center")) {
				mAlignment = OutputItemAlignment.Center;
			} else if (value.equals("right")) {
				mAlignment = OutputItemAlignment.Right;
			}
		}
		
		// Whether item object is showing.
		mItemVisible = true;
		value = aAttributes.getValue("visibility");
		if (    (value != null) && (value.length() > 0)) {
			// Any value other than "hidden" means visible.
			mItemVisible = !value.equals("hidden");
		}
		
		// Whether a page break should be inserted before item object.
		mPageBreak = false;
		value = aAttributes.getValue("page-break-before");
		// Only the exact value "always" requests a page break; any other value or a missing
		// attribute means none.
		if (    (value != null) && value.equals("always")) {
			mPageBreak = true;			
		}
	}
	
	private void processContainerText() {
		// Reverting to heading lets a later label that belongs to the heading be recognized by
		// endElement.
		mItemType = ItemType.heading;
		if (mProcessingLog) {
			String logText = mTextOutBuffer.toString();
			// Log markup is flattened before it is appended to the pending log. For example,
			// "<p>a</p><p>b</p>" becomes "<BR>a<BR>b".
			mLogString += logText.replace("<p>", "<BR>").replace("</p>", "").replace("<BR></BR>", "<BR>");
			mTextOutBuffer.setLength(0);
			mProcessingLog = false;
		} else if (mCurrentItem instanceof TextItem) {
			String text = mTextOutBuffer.toString();
			// Replace the <p> elements within the text with <BR>, so that the HTML
			// text does not expand when each line is processed separately.
			text = text.replace("<p>", "<BR>").replace("</p>", "").replace("<BR></BR>", "<BR>");
			((TextItem) mCurrentItem).setContents(text);
			mTextOutBuffer.setLength(0);
		}
		// The text item is finished, so the item pointer and the XML buffer are cleared, and any
		// XML collection that started inside the text stops here.
		mCurrentItem = null;
		mCollectingXml = false;
		mXmlOutBuffer.setLength(0);	// clear data accumulated during processing
	}
	
	private void processCurrentElement(String aUri, String aElementName, Attributes aAttributes) {
		// html and body wrappers are left out of the text buffer, so stored contents begin inside
		// them.
		if (mCollectingText && !aElementName.equals("body") && !aElementName.equals("html")) {
			writeElement(mTextOutBuffer, aUri, aElementName, aAttributes);
		}
		if (mCollectingXml) {
			writeElement(mXmlOutBuffer, aUri, aElementName, aAttributes);
		}
		// Table-look elements are parsed for every element while a table item is in progress.
		if (mItemType == ItemType.table) {
			processTableLookAttributes(aElementName, aAttributes);
		}
		if (    (mAreaType == AreaType.container)
				&& (mItemType == ItemType.text)
				&& aElementName.equals("head")) {
			// Start collecting text at the head element.
			writeElement(mTextOutBuffer, aUri, aElementName, aAttributes);
			mCollectingText = true;	
		}
	}
	
	private void processTableLookAttributes(String aElementName, Attributes aAttributes) {
		// cellFormatProperties and borderProperties only set flags; the nested elements that
		// follow are routed by them.
		if (aElementName.equals("cellFormatProperties")) {
			mProcessingCellFormatProps = true;
		} else if (aElementName.equals("borderProperties")) {
			mProcessingBorderProps = true;
		} else if (mProcessingCellFormatProps) {
			// Identifies the cell format area.
			if (aElementName.equals("caption")) {
				mCellFormatArea = CellFormatArea.caption;
			} else if (aElementName.equals("columnLabels")) {
				mCellFormatArea = CellFormatArea.columnLabels;
			} else if (aElementName.equals("cornerLabels")) {
				mCellFormatArea = CellFormatArea.cornerLabels;
			} else if (aElementName.equals("data")) {
				mCellFormatArea = CellFormatArea.data;
			} else if (aElementName.equals("footnotes")) {
				mCellFormatArea = CellFormatArea.footnotes;
			} else if (aElementName.equals("layers")) {
				mCellFormatArea = CellFormatArea.layers;
			} else if (aElementName.equals("rowLabels")) {
				mCellFormatArea = CellFormatArea.rowLabels;
			} else if (aElementName.equals("title")) {
				mCellFormatArea = CellFormatArea.title;
			}
		}
		// These property elements are applied whatever area or flag is active.
		if (aElementName.equals("generalProperties")) {
			processGeneralProperties(aAttributes);
		}
		if (aElementName.equals("footnoteProperties")) {
			processFootnoteProperties(aAttributes);
		}
		if (mProcessingCellFormatProps && aElementName.equals("vizml:style")) {
			processCellFormatProperties(aAttributes);
		}
		if (mProcessingBorderProps) {
			processBorderProperties(aElementName, aAttributes);
		}
		if (aElementName.equals("printingProperties")) {
			processPrintingProperties(aAttributes);
		}
	}
	
	private void closeCurrentElement(String aElementName) {
		if ( mCollectingText && !aElementName.equals("body") && !aElementName.equals("html")) {
			mTextOutBuffer.append("</").append(aElementName).append(">");
		}
		if (mCollectingXml) {
			mXmlOutBuffer.append("</").append(aElementName).append(">");
		}
		// Text capture for a container text ends at the html or body end tag; the end tags
		// themselves are left out of the buffer by the check above.
		if (    (mAreaType == AreaType.container)
				&& (mItemType == ItemType.text)
				&& (aElementName.equals("html") || aElementName.equals("body"))) {
			mCollectingText = false;			
		}
		// Leaving cellFormatProperties resets the area to none, so a later style element is not
		// assigned to the last area seen.
		if (mItemType == ItemType.table) {
			if (aElementName.equals("cellFormatProperties")) {
				mProcessingCellFormatProps = false;
				mCellFormatArea = CellFormatArea.none;
			} else if (aElementName.equals("borderProperties")) {
				mProcessingBorderProps = false;
			}
		}
	}
	
	private void processPageSetupAttributes(Attributes aAttributes) {
		String value = aAttributes.getValue("initial-page-number");
		// Only the first character is checked before parsing. A missing or empty value, or one
		// such as "auto", leaves the initial page number unset.
		if ((value != null) && (value.length() > 0) && Character.isDigit(value.charAt(0))) { // skip values not starting with a digit
			mPageSetup.setInitPageNumber(Integer.valueOf(value));
		}
		// The margins and remaining sizes are stored as the raw attribute strings, without parsing
		// or unit conversion, and only when non-empty.
		value = aAttributes.getValue("margin-bottom");
		if ((value != null) && (value.length() > 0)) {
			mPageSetup.setMarginBottom(value);
		}
		value = aAttributes.getValue("margin-left");
		if ((value != null) && (value.length() > 0)) {
			mPageSetup.setMarginLeft(value);
		}
		value = aAttributes.getValue("margin-top");
		if ((value != null) && (value.length() > 0)) {
			mPageSetup.setMarginTop(value);
		}
		value = aAttributes.getValue("margin-right");
		if ((value != null) && (value.length() > 0)) {
			mPageSetup.setMarginRight(value);
		}
		value = aAttributes.getValue("reference-orientation");
		if ((value != null) && (value.length() > 0)) {
			mPageSetup.setReferenceOrientation(value);
		}
		value = aAttributes.getValue("space-after");
		if ((value != null) && (value.length() > 0)) {
			mPageSetup.setSpaceAfter(value);
		}
		value = aAttributes.getValue("chart-size");
		if ((value != null) && (value.length() > 0)) {
			mPageSetup.setChartSize(value);
		}
		value = aAttributes.getValue("paper-width");
		if ((value != null) && (value.length() > 0)) {
			mPageSetup.setPaperWidth(value);
		}
		value = aAttributes.getValue("paper-height");
		if ((value != null) && (value.length() > 0)) {
			mPageSetup.setPaperHeight(value);
		}
	}
	
	private void processNewText(Attributes aAttributes) {
		TextItem textItem = null;
	
		// Check for attributes of interest.
		String value = aAttributes.getValue("type");
		// The type attribute must be present: its value is compared without a null check, so a
		// missing type throws a NullPointerException from this callback.
		final String textType = value;
		final String subType = aAttributes.getValue("subType");
		final String procedureName = aAttributes.getValue("commandName");
		final String creatorVersion = aAttributes.getValue("creator-version");
		
		if (value.equals("log")) {
			// Log text creates no item; its HTML is appended to the pending log when the container
			// text ends.
			mProcessingLog = true;
		} else if (value.equals("title")) {
			textItem = new TitleItem();
			// The title's visibility comes from the user's viewer preference and overrides the
			// container's visibility setting.
			mItemVisible = isItemVisiblePreference("title_contents", PrefDefaults.DEF_TITLE_CONTENTS);
		} else if (value.equals("page-title")) {
			textItem = new PageTitleItem();
		} else if (value.equals("text")) {
			textItem = new TextItem();
		} else if (value.equals("ai-insight")) {
			textItem = new AIInsightItem();
		}
		// add new item to header
		if (textItem != null) {
			textItem.setSubType(subType);
			// If there is a procedure name assign it to the item.
			textItem.setProcedureName(procedureName);

			// Store any creator specified version
			if (creatorVersion != null && creatorVersion.length() > 0) {
				textItem.setCreatorVersion(creatorVersion);
			}

			// The pending label becomes the description; it is cleared at the end of this method
			// even when no item was created, as for log text or an unknown type.
			if (mCurrentLabel.length() > 0) {
				textItem.setDescription(mCurrentLabel);
			}
			textItem.setAlignment(mAlignment);
			textItem.setVisible(mItemVisible);
			// A page title always starts on a new page, whatever the container's page-break
			// setting says.
			textItem.setPageBreak(mPageBreak || textType.equals("page-title"));
			// Each builder that sets a language locale converts the current heading's olang; a
			// heading without one leaves whatever the header reports.
			textItem.setOLangLocale(CoreResUtil.convertLocale(mCurrentHeader.getOLang()));
			mCurrentHeader.insertChildItem(textItem, -1);
			mCurrentItem = textItem;
		}
		mCurrentLabel = "";
	}
	
	private boolean processNewTable(Attributes aAttributes) {
		TableItem tableItem = null;
	
		// Check for attributes of interest.
		String value = aAttributes.getValue("type");
		final String tableType = value;
		final String subType = aAttributes.getValue("subType");
		final String procedureName = aAttributes.getValue("commandName");
		final String creatorVersion = aAttributes.getValue("creator-version");
		final String VDPId = aAttributes.getValue("VDPId");
		final String viewSrc = aAttributes.getValue("ViZmlSource");
		
		// Both plain and lightweight type names map to the same item class. An unknown type
		// creates no item, but the label is still consumed below.
		if (isNote(tableType)) {
			tableItem = new NotesItem();
		} else if (isWarning(tableType)) {
			tableItem = new WarningItem();
		} else if (isTable(tableType)) {
			tableItem = new TableItem();
		}
		
		// The return value reports whether a tableLookId attribute was present, whether or not a
		// matching table look was found.
		boolean tableLookPresent = false;
		// Set table look id if one is specified.
		final String tlid = aAttributes.getValue("tableLookId");
		if (tlid != null && tlid.length() > 0) {
			tableLookPresent = true;
		}
		
		if (tableItem != null) {
			tableItem.setSubType(subType);
			if (tableLookPresent) {
				tableItem.setTableLookId(tlid);
				// Table properties are looked up and applied only when a designated document
				// exists and the id resolves to a non-null TableProperties.
				if (HierarchyDocumentManager.getManager().getDesignatedDocument()
						!= null) {
					TableProperties tp = HierarchyDocuments.getTableProperty(
							tlid);
					if (tp != null) {
						tableItem.setDisplayedTableProperties(tp);
					}
				}
			}
			// If there is a procedure name assign it to the item.
			tableItem.setProcedureName(procedureName);

			// Store any creator specified version
			if (creatorVersion != null && creatorVersion.length() > 0) {
				tableItem.setCreatorVersion(creatorVersion);
			}

			if (mCurrentLabel.length() > 0) {
				tableItem.setDescription(mCurrentLabel);
			}
			tableItem.setAlignment(mAlignment);
			tableItem.setVisible(mItemVisible);
			// The source id string is stored before parsing, so a non-numeric id stays on the item
			// while the NumberFormatException is only logged and no listener is added.
			if(viewSrc != null && viewSrc.length() > 0) {
				try {
					tableItem.setVizSourceId(viewSrc);
					Long viewSrcId = new Long(viewSrc);
					HierarchyDocumentManager.getManager().getViZml(viewSrcId).addViZmlListener(tableItem);
				} catch(NumberFormatException nfe) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
				}
			}
			// The VDP id is parsed first, so on a NumberFormatException the item gets neither the
			// id nor a listener.
			if (VDPId != null && VDPId.length() > 0) {
				try {
					Long lid = Long.valueOf(VDPId);
					tableItem.setVDPid(lid);
					HierarchyDocumentManager.getManager().getVDP(lid).addVDPListener(tableItem);
				} catch (NumberFormatException nfe) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
				}
			}
			mCurrentHeader.insertChildItem(tableItem, -1);
			mCurrentItem = tableItem;
		}
		mCurrentLabel = "";
		
		return tableLookPresent;
	}
	
	private boolean isNote(String type) {
		// Each of these predicates accepts the plain and the "lightweight" type name. The type
		// must not be null, since equals is called on it.
		return type.equals("note") || type.equals("lightweightNote");
	}
	
	private boolean isWarning(String type) {
		return type.equals("warning") || type.equals("lightweightWarning");
	}
	
	private boolean isTable(String type) {
		return type.equals("table") || type.equals("lightweightTable");
	}
	
	private boolean isItemVisiblePreference(String option, String optionDefault) {
		// Reads the option under the options/viewer preference nodes. Any value other than
		// "hidden", including an empty one, means visible, e.g. a stored "hidden" for
		// title_contents hides every title item.
		boolean isVisible = true;
		String visibilityValue = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("viewer")
				.get(option, optionDefault);
		if ((visibilityValue != null) && (visibilityValue.length() > 0)) {
			isVisible = !visibilityValue.equals("hidden");
		}
		return isVisible;
	}
	
	private boolean processLightTable(Attributes aAttributes) {
		LightTableItem tableItem = null;
	
		// Check for attributes of interest.
		String value = aAttributes.getValue("type");
		final String tableType = value;
		final String subType = aAttributes.getValue("subType");
		final String procedureName = aAttributes.getValue("commandName");
		final String creatorVersion = aAttributes.getValue("creator-version");
		final String tableId = aAttributes.getValue("tableId");
		
		// Light tables take their visibility from per-kind viewer preferences, which override the
		// container's visibility.
		if (isNote(tableType)) {
			tableItem = new LightTableItem(OutputItemType.NOTE);
			mItemVisible = isItemVisiblePreference("notes_contents", PrefDefaults.DEF_NOTES_CONTENTS);
		} else if (isWarning(tableType)) {
			tableItem = new LightTableItem(OutputItemType.WARNING);
			mItemVisible = isItemVisiblePreference("warnings_contents", PrefDefaults.DEF_WARNINGS_CONTENTS);
		} else if (isTable(tableType)) {
			tableItem = new LightTableItem(OutputItemType.PIVOT);
			mItemVisible = isItemVisiblePreference("pivot_table_contents", PrefDefaults.DEF_PIVOT_TABLE_CONTENTS);
		} 
		
		boolean tableLookPresent = false;
		
		if (tableItem != null) {
			// The caller only routes here with a non-empty tableId, but it is parsed without a
			// catch, so a non-numeric id throws a NumberFormatException out of the parser
			// callback.
			tableItem.setTableId(Long.valueOf(tableId));
			tableItem.setSubType(subType);
			// If there is a procedure name assign it to the item.
			tableItem.setProcedureName(procedureName);

			// Store any creator specified version
			if (creatorVersion != null && creatorVersion.length() > 0) {
				tableItem.setCreatorVersion(creatorVersion);
			}

			if (mCurrentLabel.length() > 0) {
				tableItem.setDescription(mCurrentLabel);
			}
			tableItem.setAlignment(mAlignment);
			tableItem.setVisible(mItemVisible);
			// Apply the table look if one is specified.
			final String tlid = aAttributes.getValue("tableLookId");
			tableLookPresent = tlid != null && tlid.length() > 0;
			if (tableLookPresent && HierarchyDocumentManager.getManager().getDesignatedDocument()
					!= null) {
				TableProperties tp = HierarchyDocuments.getTableProperty(
						tlid);
				if (tp != null) {
					tableItem.setDisplayedTableProperties(tp);
				}
			}
			mCurrentHeader.insertChildItem(tableItem, -1);
			mCurrentItem = tableItem;	
			// The table listener is not registered when the server reports admin mode; the item is
			// still added to the tree.
			if (!DataServerProxy.isServerAdmin()) {
				BPFactory.get().addTableListener(Long.valueOf(tableId), tableItem);
			}
		}
		mCurrentLabel = "";
		
		return tableLookPresent;
	}
	
	private void processJsonTable(final Attributes aAttributes) {
		// Check for attributes of interest.
		final String procedureName = aAttributes.getValue("commandName");
		final String creatorVersion = aAttributes.getValue("creator-version");
		final String VDPId = aAttributes.getValue("VDPId");
		
		// The output locale is passed to the constructor and the output language is set
		// separately; both come from the current heading.
		final JsonTableItem tableItem = new JsonTableItem(CoreResUtil.convertLocale(mCurrentHeader.getOLocale()));
		tableItem.setOLangLocale(CoreResUtil.convertLocale(mCurrentHeader.getOLang()));
		
		tableItem.setProcedureName(procedureName);

		// Store any creator specified version
		if (creatorVersion != null && creatorVersion.length() > 0) {
			tableItem.setCreatorVersion(creatorVersion);
		}

		if (mCurrentLabel.length() > 0) {
			tableItem.setDescription(mCurrentLabel);
		}
		tableItem.setAlignment(mAlignment);
		tableItem.setVisible(mItemVisible);
		// The same VDP id pattern as for classic tables: a non-numeric id is logged, and neither
		// the id nor a listener is set.
		if (VDPId != null && VDPId.length() > 0) {
			try {
				Long lid = Long.valueOf(VDPId);
				tableItem.setVDPid(lid);
				HierarchyDocumentManager.getManager().getVDP(lid).addVDPListener(tableItem);
			} catch (NumberFormatException nfe) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
			}
		}
		mCurrentHeader.insertChildItem(tableItem, -1);
		mCurrentItem = tableItem;
		
		mCurrentLabel = "";
	}
	
	private void processNewGraph(Attributes aAttributes) {
		// Check for attributes of interest
		final String procedureName = aAttributes.getValue("commandName");
		final String creatorVersion = aAttributes.getValue("creator-version");
		final String VDPId = aAttributes.getValue("VDPId");
		final String viewSrc = aAttributes.getValue("ViZmlSource");
		final String isEditable = aAttributes.getValue("editable");
		// Editable unless the attribute is "no" or "stylesOnly" in any case; a missing attribute
		// means editable.
		boolean isGraphEditable = isEditable == null || (!isEditable.equalsIgnoreCase("no")
				&& !isEditable.equalsIgnoreCase("stylesOnly"));
		
		ChartItem graphItem = new ChartItem();
		graphItem.setOLangLocale(CoreResUtil.convertLocale(mCurrentHeader.getOLang()));
		
		// If there is a procedure name assign it to the item.
		graphItem.setProcedureName(procedureName);

		// Store any creator specified version
		if (creatorVersion != null && creatorVersion.length() > 0) {
			graphItem.setCreatorVersion(creatorVersion);
		}

		// If a description is provided, store it.
		if (mCurrentLabel.length() > 0) {
			graphItem.setDescription(mCurrentLabel);
		}

		graphItem.setAlignment(mAlignment);
		
		// Check to see if it is a violin plot
		if(graphItem.getDescription() != null && graphItem.getDescription().toLowerCase().contains( 
				"VIOLIN".toLowerCase())){
			isGraphEditable = false;
		}

		// Set the chart to be editable or not
		graphItem.setEditable(isGraphEditable);

		// set as visible if not hidden attribute
		graphItem.setVisible(mItemVisible);

		final String editor = aAttributes.getValue("editor");
		if (editor != null && editor.length() > 0) {
			// Only an editor named ChartEditor, in any case, sets the chart-type flag to true; any
			// other non-empty editor sets it to false, and a missing editor leaves it alone.
			final int cEditor = (editor.equalsIgnoreCase("ChartEditor")) ? 1 : 0;
			graphItem.setChartType(cEditor == 1);
		}
		
		if(viewSrc != null && viewSrc.length() > 0) {
			try {
				graphItem.setVizSourceId(viewSrc);
				Long viewSrcId = new Long(viewSrc);
				HierarchyDocumentManager.getManager().getViZml(viewSrcId).addViZmlListener(graphItem);
			} catch(NumberFormatException nfe) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
			}
		}

		if (VDPId != null && VDPId.length() > 0) {
			try {
				Long lid = Long.valueOf(VDPId);
				graphItem.setVDPid(lid);
				HierarchyDocumentManager.getManager().getVDP(lid).addVDPListener(graphItem);
			} catch (NumberFormatException nfe) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
			}
		}
		
		// The data map and reference map ids each register the same item as a further VDP
		// listener, so one chart can listen to several data sources. A missing id explicitly
		// clears the map data.
		String mainMapId = aAttributes.getValue("dataMapId");
		String mainMapUri = aAttributes.getValue("dataMapURI");
		if (mainMapId !=  null && mainMapId.length() > 0) {
			try {
				Long lid = Long.valueOf(mainMapId);
				graphItem.setDataMapId(lid);
				graphItem.setDataMapURI(mainMapUri);
				HierarchyDocumentManager.getManager().getVDP(lid).addVDPListener(graphItem);
			} catch (NumberFormatException nfe) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
			}
		} else {
			graphItem.setMainMapData(null);
		}
		
		String refMapId = aAttributes.getValue("refMapId");
		String refMapUri = aAttributes.getValue("refMapURI");
		if (refMapId !=  null && refMapId.length() > 0) {
			try {
				Long lid = Long.valueOf(refMapId);
				graphItem.setRefMapId(lid);
				graphItem.setRefMapURI(refMapUri);
				HierarchyDocumentManager.getManager().getVDP(lid).addVDPListener(graphItem);
			} catch (NumberFormatException nfe) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
			}
		} else {
			graphItem.setRefMapData(null);
		}
		
		String csvFileIds = aAttributes.getValue("csvFileIds");
		String csvFileNames = aAttributes.getValue("csvFileNames");
		
		// Both attributes are required. The ids are split on ";" and each one is parsed,
		// subscribed and followed by a render, e.g. "12;34" subscribes to 12 and 34 and renders
		// twice. A bad entry is logged and skipped.
		if (csvFileIds != null && csvFileIds.length() > 0 && csvFileNames != null && csvFileNames.length() > 0) {
			graphItem.setCsvFileIdsStr(csvFileIds);
			graphItem.setCsvFileNamesStr(csvFileNames);
			String[] csvFileIdArr = csvFileIds.split(";");
			for (int i = 0; i < csvFileIdArr.length; i++) {
				try {
					Long lid = Long.valueOf(csvFileIdArr[i]);
					HierarchyDocumentManager.getManager().getVDP(lid).addVDPListener(graphItem);
					graphItem.render();
				} catch (NumberFormatException nfe) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
				}
			}
		} else {
			graphItem.setCsvFileIdsStr(null);
			graphItem.setCsvFileNamesStr(null);
		}
		
		// The chart adapter is initialised only after every data source id and listener has been
		// set.
		graphItem.initChartAdapter();
		
		// add new item to header
		mCurrentHeader.insertChildItem(graphItem, -1);
		mCurrentItem = graphItem;

		mCurrentLabel = "";
	}
	
	private void processGraphService(Attributes aAttributes) {
		// Check for attributes of interest
		final String procedureName = aAttributes.getValue("commandName");
		final String creatorVersion = aAttributes.getValue("creator-version");
		final String VDPId = aAttributes.getValue("VDPId");
		final String viewSrc = aAttributes.getValue("ViZmlSource");
		
		GraphServiceItem graphItem = new GraphServiceItem();
		graphItem.setOLangLocale(CoreResUtil.convertLocale(mCurrentHeader.getOLang()));
		
		// Graph service items are always typed as jpg images, with an image data id taken from the
		// high 64 bits of a random UUID, so the id can be any long, including a negative one.
		graphItem.setImageType("jpg");
		// Assign a random image data id.
		graphItem.setImageDataId(UUID.randomUUID().getMostSignificantBits());
		
		// If there is a procedure name assign it to the item.
		graphItem.setProcedureName(procedureName);

		// Store any creator specified version
		if (creatorVersion != null && creatorVersion.length() > 0) {
			graphItem.setCreatorVersion(creatorVersion);
		}

		// If a description is provided, store it.
		if (mCurrentLabel.length() > 0) {
			graphItem.setDescription(mCurrentLabel);
		}

		graphItem.setAlignment(mAlignment);
		
		// set as visible if not hidden attribute
		graphItem.setVisible(mItemVisible);
		
		if(viewSrc != null && viewSrc.length() > 0) {
			try {
				graphItem.setVizSourceId(viewSrc);
				Long viewSrcId = new Long(viewSrc);
				HierarchyDocumentManager.getManager().getViZml(viewSrcId).addViZmlListener(graphItem);
			} catch(NumberFormatException nfe) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
			}
		}

		if (VDPId != null && VDPId.length() > 0) {
			try {
				Long lid = Long.valueOf(VDPId);
				graphItem.setVDPid(lid);
				HierarchyDocumentManager.getManager().getVDP(lid).addVDPListener(graphItem);
			} catch (NumberFormatException nfe) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
			}
		}
		
		// add new item to header
		mCurrentHeader.insertChildItem(graphItem, -1);
		mCurrentItem = graphItem;

		mCurrentLabel = "";
	}
	
	private void processGraphServiceVariables(Attributes aAttributes) {
		// The index attribute is parsed without a catch, so a missing or non-numeric index throws.
		// The index is recorded only when a GraphServiceItem is current.
		int index = Integer.parseInt(aAttributes.getValue("index"));
		if (mCurrentItem instanceof GraphServiceItem) {
			((GraphServiceItem) mCurrentItem).addSourceVariable(index);
		}
	}
	
	private void processNewJsonChart(Attributes aAttributes) {
		// Check for attributes of interest
		final String procedureName = aAttributes.getValue("commandName");
		final String creatorVersion = aAttributes.getValue("creator-version");
		final String id = aAttributes.getValue("JSONId");
		
		JsonChartItem item = new JsonChartItem(CoreResUtil.convertLocale(mCurrentHeader.getOLocale()));
		item.setOLangLocale(CoreResUtil.convertLocale(mCurrentHeader.getOLang()));
		
		// If there is a procedure name assign it to the item.
		item.setProcedureName(procedureName);

		// Store any creator specified version
		if (creatorVersion != null && creatorVersion.length() > 0) {
			item.setCreatorVersion(creatorVersion);
		}

		// If a description is provided, store it.
		if (mCurrentLabel.length() > 0) {
			item.setDescription(mCurrentLabel);
		}

		item.setAlignment(mAlignment);
		
		// set as visible if not hidden attribute
		item.setVisible(mItemVisible);
		
		// The JSONId serves as the VDP id, and the listener is registered immediately, unlike
		// templates, which subscribe at their end tag.
		if (id != null && id.length() > 0) {
			try {
				Long jsonId = Long.valueOf(id);
				item.setVDPid(jsonId);
				HierarchyDocumentManager.getManager().getVDP(jsonId).addVDPListener(item);
			} catch (NumberFormatException nfe) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
			}
		}
		
		// add new item to header
		mCurrentHeader.insertChildItem(item, -1);
		mCurrentItem = item;

		mCurrentLabel = "";
	}
	
	private void processNewJsonChartTemplate(Attributes aAttributes) {
		// Check for attributes of interest
		final String procedureName = aAttributes.getValue("commandName");
		final String creatorVersion = aAttributes.getValue("creator-version");
		final String id = aAttributes.getValue("templateId");
		
		JsonChartItem item = new JsonChartItem(CoreResUtil.convertLocale(mCurrentHeader.getOLocale()));
		item.setOLangLocale(CoreResUtil.convertLocale(mCurrentHeader.getOLang()));
		// The template flag is set here, and the JSONTemplate's listener is registered in
		// completeJsonChartTemplate when the element closes, after any geoJSONFile children have
		// added their ids.
		item.setTemplate(true);
		
		// If there is a procedure name assign it to the item.
		item.setProcedureName(procedureName);

		// Store any creator specified version
		if (creatorVersion != null && creatorVersion.length() > 0) {
			item.setCreatorVersion(creatorVersion);
		}

		// If a description is provided, store it.
		if (mCurrentLabel.length() > 0) {
			item.setDescription(mCurrentLabel);
		}

		item.setAlignment(mAlignment);
		
		// set as visible if not hidden attribute
		item.setVisible(mItemVisible);
		
		// Only the id is stored here; a non-numeric templateId is logged and leaves the id unset.
		if (id != null && id.length() > 0) {
			try {
				item.setVDPid(Long.valueOf(id));
			} catch (NumberFormatException nfe) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
			}
		}
		
		// add new item to header
		mCurrentHeader.insertChildItem(item, -1);
		mCurrentItem = item;

		mCurrentLabel = "";
	}
	
	private void processNewJsonInteractiveItem(Attributes aAttributes) {
		// Check for attributes of interest
		try {
			final String procedureName = aAttributes.getValue("name");
			final String creatorVersion = aAttributes.getValue("creator-version");
			final String interactiveId = aAttributes.getValue("interactiveId");
			// The path used for item selection joins the name and path attributes, e.g. name "stp"
			// and path "ssMapWithRelatedTable" give "stp.ssMapWithRelatedTable"; a missing path
			// yields the text "null" after the dot.
			final String jsonPath = procedureName + "." + aAttributes.getValue("path");
			String oLocale = CoreResUtil.convertLocale(mCurrentHeader.getOLocale());
			
			// Labels are read from the component resource bundle in the UI locale, while the items
			// themselves are built with the output locale.
			ResourceBundle componentResBundle = CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());	
			String label = "";
			JsonInteractiveItem item;
			
			// For gsar, the criterion picks both the outline title and the template. Only paths
			// naming mostInterestingRules or rulesWordCloud create an item; anything else returns
			// without one.
			if(procedureName.equals("gsar")) {
				final String criterion = aAttributes.getValue("criterion");
				label = initialGSARViewToOutlineTitle(criterion);
				String templateName = initialGSARViewToTemplateId(criterion);
				if(jsonPath.contains("mostInterestingRules")) {
					item = new RulesMapInteractiveItem(oLocale, templateName);
				} else if(jsonPath.contains("rulesWordCloud")) {
					item = new RulesWordCloudInteractiveItem(oLocale, templateName);
				} else {
					return;
				}
				
				if(item != null){
					item.setDescription(label);
					item.setOLangLocale(CoreResUtil.convertLocale(mCurrentHeader.getOLang()));
				}
				
			} else if(procedureName.equals("stp")) {
				// For stp, the item class and its resource-bundle label follow from a substring of
				// the path. The clusters map additionally reads its sort order from whether the
				// path mentions orderByCloseness.
				if(jsonPath.contains("ssMapWithRelatedTable")) {
					item = new STPCorrelationsHeatMapInteractiveItem(oLocale);
					label = componentResBundle.getString("IDS_STP_CORRELATIONS_HEAT_MAP");
					
				} else if(jsonPath.contains("msMapWithRelatedTSPLotAndTable")) {
					item = new STPCorrelationsMapInteractiveItem(oLocale);
					label = componentResBundle.getString("IDS_STP_CORRELATIONS_MAP");
					
				} else if(jsonPath.contains("locationClusterMap")) {
					boolean isSortedByCloseness = jsonPath.contains("orderByCloseness");
					item = new STPClustersMapInteractiveItem(oLocale, isSortedByCloseness);
					label = componentResBundle.getString(isSortedByCloseness ? 
							"IDS_STP_CLUSTERS_MAP_BY_CLOSENESS" :
								"IDS_STP_CLUSTERS_MAP_BY_SIZE");
				} else {
					return;
				}
				
			} else if(procedureName.equals("tcm")) {
				if(jsonPath.contains("overallModelQualityHistogram")) {
					// The type attribute selects the quality statistic by exact match, e.g.
					// "r-Squared" maps to R_SQUARED. Any other value uses the constructor without
					// a type, and a missing type throws, which the outer catch logs.
					final String type = aAttributes.getValue("type");
					if(type.equals("AIC")) {
						item = new TCMModelQualityInteractiveItem(oLocale, mCurrentLabel, 
								TCMModelQualityInteractiveItem.Type.AIC);
					} else if(type.equals("BIC")) {
						item = new TCMModelQualityInteractiveItem(oLocale, mCurrentLabel, 
								TCMModelQualityInteractiveItem.Type.BIC);
					} else if(type.equals("NBIC")) {
						item = new TCMModelQualityInteractiveItem(oLocale, mCurrentLabel, 
								TCMModelQualityInteractiveItem.Type.NBIC);
					} else if(type.equals("RMSE")) {
						item = new TCMModelQualityInteractiveItem(oLocale, mCurrentLabel, 
								TCMModelQualityInteractiveItem.Type.RMSE);
					} else if(type.equals("RMSPE")) {
						item = new TCMModelQualityInteractiveItem(oLocale, mCurrentLabel, 
								TCMModelQualityInteractiveItem.Type.RMSPE);
					} else if(type.equals("r-Squared")) {
						item = new TCMModelQualityInteractiveItem(oLocale, mCurrentLabel, 
								TCMModelQualityInteractiveItem.Type.R_SQUARED);
					} else {
						item = new TCMModelQualityInteractiveItem(oLocale, mCurrentLabel);
					}
					label = mCurrentLabel;
					
				} else if(jsonPath.contains("outlierDistributionHistogram")) {
					item = new TCMOutlierDistributionInteractiveItem(oLocale);
					label = componentResBundle.getString("IDS_TCM_OUTLIER_DISTRIBUTION");
					
				} else if(jsonPath.contains("overallModelSystem")) {
					final String topModels = aAttributes.getValue("topModels");
					// The display attribute picks the highlight mode, and topModels must parse as
					// an integer; a missing or non-numeric value throws and is caught below, so no
					// item is created.
					final int highlightType = initialTCMHighlightModelsTypeToId(aAttributes.getValue("display"));
					item = new TCMModelSystemInteractiveItem(oLocale, highlightType, Integer.valueOf(topModels).intValue());
					final String singleSeriesName = aAttributes.getValue("series");
					if(singleSeriesName != null && singleSeriesName.length() > 0) {
						((TCMModelSystemInteractiveItem)item).setSingleSeriesName(singleSeriesName);
					}
					label = mCurrentLabel;
					String modelSystemPath = aAttributes.getValue("modelSystemFilePath");
					item.setModelSystemFilePath(modelSystemPath);
					final String sigValue = aAttributes.getValue("sigLevel");
					((TCMModelSystemInteractiveItem)item).setSigValue(sigValue);
					
				} else if(jsonPath.contains("outlierRootCauseAnalysis")) {
					final String showMessage = aAttributes.getValue("showMessage");
					if(showMessage!=null && showMessage.equalsIgnoreCase("true")) {
						item = new TCMOutlierRootCauseAnalysisInteractiveItem(oLocale, mCurrentLabel, false);
						((TCMOutlierRootCauseAnalysisInteractiveItem)item).setSeriesName(mCurrentLabel);
					} else {
						item = new TCMOutlierRootCauseAnalysisInteractiveItem(oLocale, true);				
					}
					label = mCurrentLabel;
					item.setModelSystemFilePath(aAttributes.getValue("modelSystemFilePath"));
					
				} else if(jsonPath.contains("impactDiagramCauses")) {
					String seriesOfInterest = aAttributes.getValue("seriesFullName");
					// Whatever seriesFullName says, the series of interest ends up as the label
					// text before its last ':', e.g. "Sales:Impact Diagram" gives "Sales". A label
					// without ':' throws StringIndexOutOfBoundsException, which the outer catch
					// logs.
					if(seriesOfInterest == null) {
						// Without the attribute, take the label text before the last ':'
						seriesOfInterest = mCurrentLabel.substring(0, mCurrentLabel.lastIndexOf(':'));
					} else if(!seriesOfInterest.equals(mCurrentLabel.substring(0, mCurrentLabel.lastIndexOf(':')))) {
						seriesOfInterest = mCurrentLabel.substring(0, mCurrentLabel.lastIndexOf(':'));
					}
					final String initialState = aAttributes.getValue("initial");
					
					// An impact diagram already recorded under the same label is removed from the
					// current heading before the new one is added, so only the latest one per
					// label remains there. The search covers only the current heading's direct
					// children.
					if(mImpactDiagramsProcessed.containsKey(mCurrentLabel)) {
						JsonInteractiveItem processed = mImpactDiagramsProcessed.get(mCurrentLabel);
						IOutputItem child;
						for(int i = 0; i < mCurrentHeader.getChildCount(); i++) {
							child = mCurrentHeader.getChildItem(i);
							if(child==processed) {
								mCurrentHeader.removeChildItem(i);
								mImpactDiagramsProcessed.remove(mCurrentLabel);
								break;
							}
						}
					}
					label = mCurrentLabel;
					
		            item = new TCMImpactDiagramInteractiveItem(oLocale);
	            	((TCMImpactDiagramInteractiveItem)item).setInitialSeriesOfInterest(seriesOfInterest);
	            	// An initial value of "effects" in any case selects EFFECTS and any other
	            	// value selects CAUSES; a missing attribute defaults to EFFECTS.
	            	if(initialState != null) {
	            		((TCMImpactDiagramInteractiveItem)item).setInitialImpactDiagramState(
	            				initialState.equalsIgnoreCase("effects") ?
	            						TCMImpactDiagramInteractiveItem.InitialImpactDiagramState.EFFECTS : 
	            							TCMImpactDiagramInteractiveItem.InitialImpactDiagramState.CAUSES);
	            	} else {
	            		((TCMImpactDiagramInteractiveItem)item).setInitialImpactDiagramState(
	            				TCMImpactDiagramInteractiveItem.InitialImpactDiagramState.EFFECTS);
	            	}
	               	item.setModelSystemFilePath(aAttributes.getValue("modelSystemFilePath"));
	               	
	               	// Recording the item under its label is what lets a later diagram with the
	               	// same label replace this one.
	               	mImpactDiagramsProcessed.put(mCurrentLabel, item);
	               	
				} else if(jsonPath.contains("scenarioAnalysisforSeries")) {
					item = new TCMScenarioAnalysisInteractiveItem(oLocale);
					label = mCurrentLabel;
					
				} else if(jsonPath.contains("scenarioAnalysisSeriesPlotforSeries")) {
					final String seriesOfInterest = aAttributes.getValue("series");
					item = new TCMScenarioAnalysisSeriesPlotInteractiveItem(oLocale);
					((TCMScenarioAnalysisSeriesPlotInteractiveItem)item).setSeriesOfInterest(seriesOfInterest);
					label = mCurrentLabel;
					
				} else {
					return;
				}
				
			} else if(procedureName.equals("tse")) {
				
				// tse and any other procedure name produce no interactive item.
				return;
				
			} else {
				return;
			}
			
			// Common setup for every selected item. The description comes from the label chosen
			// above, which for gsar and stp comes from the resource bundle rather than the parsed
			// label.
			item.setDescription(label);
			item.setJsonPath(jsonPath);
			item.setTemplate(true);
			
			// If there is a procedure name assign it to the item.
			item.setProcedureName(procedureName);

			// Store any creator specified version
			if (creatorVersion != null && creatorVersion.length() > 0) {
				item.setCreatorVersion(creatorVersion);
			}

			item.setAlignment(mAlignment);
			
			// set as visible if not hidden attribute
			item.setVisible(mItemVisible);
			
			// set id
			if (interactiveId != null && interactiveId.length() > 0) {
				try {
					item.setVDPid(Long.valueOf(interactiveId));
				} catch (NumberFormatException nfe) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
				}
			}
			
			// add new item to header
			mCurrentHeader.insertChildItem(item, -1);
			mCurrentItem = item;

			mCurrentLabel = "";
		} catch(Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	private String initialGSARViewToTemplateId(String criterion){
		String templateName;
		// Exact criterion names pick the template id; any other value, including an empty one,
		// falls back to deployability. A null criterion throws, which the caller's catch logs.
		if (criterion.equals("confidence")) {
			templateName = RulesMapInteractiveItem.ID_TOP_RULES_CONFIDENCE;
		} else if (criterion.equals("rulesSupport")) {
			templateName = RulesMapInteractiveItem.ID_TOP_RULES_SUPPORT;
		} else if (criterion.equals("lift")) {
			templateName = RulesMapInteractiveItem.ID_TOP_RULES_LIFT;
		} else if (criterion.equals("antSupport")) {
			templateName = RulesMapInteractiveItem.ID_TOP_RULES_ANT_SUPPORT;
		} else {
			templateName = RulesMapInteractiveItem.ID_TOP_RULES_DEPLOYABILITY;
		}
		return templateName;
	}
	
	private String initialGSARViewToOutlineTitle(String criterion){
		String title;
		ResourceBundle componentResBundle = CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		// Uses the same criterion mapping as initialGSARViewToTemplateId, so the title and the
		// template always agree, e.g. "lift" yields the lift template and the IDS_STEM_RULES_LIFT
		// title.
		if (criterion.equals("confidence")) {
			title = componentResBundle.getString("IDS_STEM_RULES_CONFIDENCE");
		} else if (criterion.equals("rulesSupport")) {
			title = componentResBundle.getString("IDS_STEM_RULES_SUPPORT");
		} else if (criterion.equals("lift")) {
			title = componentResBundle.getString("IDS_STEM_RULES_LIFT");
		} else if (criterion.equals("antSupport")) {
			title = componentResBundle.getString("IDS_STEM_RULES_ANT_SUPPORT");
		} else {
			title = componentResBundle.getString("IDS_STEM_RULES_DEPLOYABILITY");
		}
		
		return title;
	}
	
	private int initialTCMHighlightModelsTypeToId(String display){
		int id;
		// Only the exact display strings are recognized; any other non-null value selects the
		// models-with-no-inputs highlight.
		if(display.equals("Top models")) {
			id = TCMModelSystemInteractiveItem.ID_HIGHLIGHT_TOP_MODELS;
		} else if(display.equals("All series")) {
			id = TCMModelSystemInteractiveItem.ID_HIGHLIGHT_ALL_SERIES;
		} else if(display.equals("Single series")) {
			id = TCMModelSystemInteractiveItem.ID_HIGHLIGHT_SINGLE_SERIES;
		} else {
			id = TCMModelSystemInteractiveItem.ID_HIGHLIGHT_MODELS_WITH_NO_INPUTS;
		}
		return id;
	}
	
	private void completeJsonInteractiveTemplate() {
		if(mCurrentItem instanceof JsonInteractiveItem) {
			JsonInteractiveItem item = (JsonInteractiveItem)mCurrentItem;
			
			long id = item.getVDPid();
			// A zero id is treated as none having been set, and no listener is registered.
			if (id != 0) {
				HierarchyDocumentManager.getManager().getVDP(id).addVDPListener(item);
			}
		}

	}	
	
	private void completeJsonChartTemplate() {
		if(mCurrentItem instanceof JsonChartItem) {
			JsonChartItem item = (JsonChartItem)mCurrentItem;
			
			long id = item.getVDPid();
			// Deferred registration for JSON chart templates, run at the end of vizJSONTemplate or
			// interactiveJSON; a zero id skips it.
			if (id != 0) {
				HierarchyDocumentManager.getManager().getVDP(id).addVDPListener(item);
			}
		}

	}
	
	private void processGeoJsonFile(Attributes aAttributes) {
		final String geoJsonId = aAttributes.getValue("id");
		// The id is added to the geoJSON list of whichever JSON item is current; with any other
		// current item the parsed id is dropped, and a non-numeric id is logged.
		if (geoJsonId != null && geoJsonId.length() > 0) {
			try {
				Long id = Long.valueOf(geoJsonId);
				if (mCurrentItem instanceof JsonChartItem) {
					((JsonChartItem)mCurrentItem).getGeoJsonIDs().add(id);
				} else
				if (mCurrentItem instanceof JsonInteractiveItem) {
					((JsonInteractiveItem)mCurrentItem).getGeoJsonIDs().add(id);
				}
			} catch (NumberFormatException nfe) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
			}
		}
	}

	private void processNewImage(Attributes aAttributes) {
		// Check for attributes of interest.
		final String procedureName = aAttributes.getValue("commandName");
		final String creatorVersion = aAttributes.getValue("creator-version");
		// The type attribute is passed to the image item as given, even when missing.
		final String type = aAttributes.getValue("type");
		final String VDPId = aAttributes.getValue("VDPId");
	
		ImageItem imageItem = new ImageItem();
		
		// If there is a procedure name assign it to the item.
		imageItem.setProcedureName(procedureName);

		// Store any creator specified version
		if (creatorVersion != null && creatorVersion.length() > 0) {
			imageItem.setCreatorVersion(creatorVersion);
		}

		// Set the image type.
		imageItem.setImageType(type);
			
		// If a description is provided, store it.
		if (mCurrentLabel.length() > 0) {
			imageItem.setDescription(mCurrentLabel);
		}

		imageItem.setAlignment(mAlignment);
		
		// set as visible if not hidden attribute
		imageItem.setVisible(mItemVisible);
		
		if (VDPId != null && VDPId.length() > 0) {
			try {
				Long lid = Long.valueOf(VDPId);
				imageItem.setVDPid(lid);
				HierarchyDocumentManager.getManager().getVDP(lid).addVDPListener(imageItem);
			} catch (NumberFormatException nfe) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
			}
		}
		
		// add new item to header
		mCurrentHeader.insertChildItem(imageItem, -1);
		mCurrentItem = imageItem;

		mCurrentLabel = "";
	}
	
	private void processNewModel(Attributes aAttributes) {
		// Check for attributes of interest.
		final String procedureName = aAttributes.getValue("commandName");
		final String creatorVersion = aAttributes.getValue("creator-version");
		final String VDPId = aAttributes.getValue("VDPId");
		final String PMMId = aAttributes.getValue("PMMLId");
		final String PMMLContainerId = aAttributes.getValue("PMMLContainerId");
		final String StatXMLContainerId = aAttributes.getValue("StatXMLContainerId");
		
		// Model viewer print setting
		final String printSetting = aAttributes.getValue("printSetting");
	
		ModelItem modelItem = new ModelItem();
		
		// If there is a procedure name assign it to the item.
		modelItem.setProcedureName(procedureName);

		// Store any creator specified version
		if (creatorVersion != null && creatorVersion.length() > 0) {
			modelItem.setCreatorVersion(creatorVersion);
		}

		// If a description is provided, store it.
		if (mCurrentLabel.length() > 0) {
			modelItem.setDescription(mCurrentLabel);
		}

		modelItem.setAlignment(mAlignment);
		
		// set as visible if not hidden attribute
		modelItem.setVisible(mItemVisible);
		
		// Set the output language and locale attributes.
		modelItem.setOLang(mOLang);
		modelItem.setOLocale(mOLocale);
		
		if (printSetting != null && printSetting.length() > 0) {
			modelItem.setPrintSetting(printSetting);
		}
		
		// The PMML id string is stored before parsing, so it survives a NumberFormatException. Its
		// listener comes from the ViZml registry rather than the VDP registry.
		if(PMMId != null && PMMId.length() > 0) {
			try {
				modelItem.setPMMid(PMMId);
				Long pmmId = Long.valueOf(PMMId);
				HierarchyDocumentManager.getManager().getViZml(pmmId).addViZmlListener(modelItem);
			} catch (NumberFormatException nfe) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
			}
		}
		
		if (VDPId != null && VDPId.length() > 0) {
			try {
				Long lid = Long.valueOf(VDPId);
				modelItem.setVDPid(lid);
				HierarchyDocumentManager.getManager().getVDP(lid).addVDPListener(modelItem);
			} catch (NumberFormatException nfe) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
			}
		}
		
		// For the two container ids the parse comes first, so a non-numeric value leaves both the
		// id and the listener unset.
		if (PMMLContainerId != null && PMMLContainerId.length() > 0) {
			try {
				Long lid = Long.valueOf(PMMLContainerId);
				modelItem.setPMMLContainerId(PMMLContainerId);
				HierarchyDocumentManager.getManager().
					getPMMLContainer(lid).addPMMLContainerListener(modelItem);			
			} catch (NumberFormatException nfe) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
			}
		}
		
		if (StatXMLContainerId != null && StatXMLContainerId.length() > 0) {
			try {
				Long lid = Long.valueOf(StatXMLContainerId);
				modelItem.setStatXMLContainerId(StatXMLContainerId);
				HierarchyDocumentManager.getManager().
					getStatXMLContainer(lid).addStatXMLContainerListener(modelItem);			
			} catch (NumberFormatException nfe) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
			}
		}
		
		// add new item to header
		mCurrentHeader.insertChildItem(modelItem, -1);
		mCurrentItem = modelItem;

		mCurrentLabel = "";
	}
	
	/**
	 * No data source is subscribed here: the tree's display settings and PMML arrive as child
	 * elements and are compressed into the item when they close.
	 */
	private void processNewTreeModel(Attributes aAttributes) {
		// Check for attributes of interest.
		final String procedureName = aAttributes.getValue("commandName");
		final String creatorVersion = aAttributes.getValue("creator-version");
		final String subType = aAttributes.getValue("subType");
	
		TreeModelItem treeItem = new TreeModelItem();
		
		// If there is a procedure name assign it to the item.
		treeItem.setProcedureName(procedureName);

		// Store any creator specified version
		if (creatorVersion != null && creatorVersion.length() > 0) {
			treeItem.setCreatorVersion(creatorVersion);
		}

		// Set the subtype.
		treeItem.setSubType(subType);
			
		// If a description is provided, store it.
		if (mCurrentLabel.length() > 0) {
			treeItem.setDescription(mCurrentLabel);
		}

		treeItem.setAlignment(mAlignment);
		
		// Set as visible if not hidden attribute.
		treeItem.setVisible(mItemVisible);
		
		// Add new item to header.
		mCurrentHeader.insertChildItem(treeItem, -1);
		mCurrentItem = treeItem;

		mCurrentLabel = "";
	}
	
	private void processGenericObject(Attributes aAttributes) {
		// Check for attributes of interest.
		final String type = aAttributes.getValue("type");
		final String uri = aAttributes.getValue("uri");
		// Both type and uri must be non-empty. The uri is then used as a numeric VDP id, and a bad
		// value is logged while the item is still added.
		if (    (type != null) && type.length() != 0
		     && (uri != null)  && uri.length() != 0) {
		
			// The item is constructed with a null argument.
			GenericItem generic = new GenericItem(null);

			if( mCurrentLabel.length() > 0 )
				generic.setDescription(mCurrentLabel);
			
			// Specific handling for different object types.
			if (type.equals("tree-model")) {
				// Only the tree-model type changes how the generic item is set up, by marking it
				// as a tree image.
				generic.setTreeImage(true);
			}
			
			if (uri != null && uri.length() > 0) {
				try {
					Long lid = Long.valueOf(uri);
					HierarchyDocumentManager.getManager().getVDP(lid).addVDPListener(generic);
					TraceSettings.trace1("Generic VDPId: " + Long.toString(lid.longValue()), 512);
				} catch (NumberFormatException nfe) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(nfe, true);
				}
			}
			
			// add new item to header
			mCurrentHeader.insertChildItem(generic, -1);
			mCurrentItem = generic;
		
			mCurrentLabel = "";
		} else {
			// On a bad object no item is created, the label is kept for the next item, and
			// mCurrentItem keeps its previous value.
			TraceSettings.trace1("!!!Bad object type in ViewerXml", 512);
		}
	}
	
	private void processGeneralProperties(Attributes aAttributes) {
		// Each table-look handler below applies its attributes to the current TableItem's
		// displayed properties and ignores all other item kinds.
		if (!(mCurrentItem instanceof TableItem)) {
			return;
		}
		((TableItem) mCurrentItem).getDisplayedTableProperties()
			.setGeneralPropertyFor(aAttributes);
	}
	
	private void processFootnoteProperties(Attributes aAttributes) {
		if (!(mCurrentItem instanceof TableItem)) {
			return;
		}
		((TableItem) mCurrentItem).getDisplayedTableProperties()
			.setFootnotePropertyFor(aAttributes);
	}
	
	private void processCellFormatProperties(Attributes aAttributes) {
		// Styles are applied only inside a known cell area, keyed by the area's enum name, e.g. a
		// style under rowLabels is stored for "rowLabels".
		if (!(mCurrentItem instanceof TableItem) || mCellFormatArea == CellFormatArea.none) {
			return;
		}
		((TableItem) mCurrentItem).getDisplayedTableProperties()
			.setCellFormatPropertyFor(aAttributes, mCellFormatArea.name());
	}
	
	/**
	 * The element name itself is the border key, so each border element's attributes are stored
	 * under that element's name.
	 */
	private void processBorderProperties(String aElementName, Attributes aAttributes) {
		if (!(mCurrentItem instanceof TableItem)) {
			return;
		}
		((TableItem) mCurrentItem).getDisplayedTableProperties()
			.setBorderPropertyFor(aAttributes, aElementName);
	}
	
	private void processPrintingProperties(Attributes aAttributes) { 
		if (!(mCurrentItem instanceof TableItem)) {
			return;
		}
		((TableItem) mCurrentItem).getDisplayedTableProperties()
			.setPrintPropertyFor(aAttributes);
	}
	
	private void processUnknownObject(Attributes aAttributes) {
		UnknownItem unknown = new UnknownItem();
		
		// If there is a procedure name assign it to the item.
		final String procedureName = aAttributes.getValue("commandName");
		unknown.setProcedureName(procedureName);
		
		// Store any creator specified version
		final String creatorVersion = aAttributes.getValue("creator-version");
		if (creatorVersion != null && creatorVersion.length() > 0) {
			unknown.setCreatorVersion(creatorVersion);
		}
		
		unknown.setAlignment(mAlignment);
			
		// If a description is provided, store it.
		if (mCurrentLabel.length() > 0) {
			unknown.setDescription(mCurrentLabel);
		}

		// Get unknown object visibility choice from preferences.
		String value = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("viewer")
				.get("unknown_contents", PrefDefaults.DEF_UNKNOWN_CONTENTS);
		// Visibility comes only from the viewer preference, shown when it equals the first entry
		// of VIEWER_CONTENTS_VALUES; the container's visibility setting is ignored for unknown
		// items.
		boolean show = IOptionConstants.VIEWER_CONTENTS_VALUES[0].equals(value);

		unknown.setVisible(show);
		
		// add new item to header
		mCurrentHeader.insertChildItem(unknown, -1);
		mCurrentItem = unknown;

		mCurrentLabel = "";
		
	}
	
	// Utility methods.
	
	private void writeElement(StringBuffer aChunk, String aUri, String aElementName, Attributes aAttributes) {
		// Rebuilds a start tag from SAX data using qualified names. Namespace declarations are not
		// part of the attributes SAX reports here, so one is added explicitly for the root
		// elements that need it.
		aChunk.append("<").append(aElementName);
		
		// Supply name space if this is the opening html element for an XML import.
		if ((aElementName.equals("html")) && (aUri.length() > 0)) {
			aChunk.append(" xmlns=\"").append(aUri).append("\"");
		} else if ((aElementName.equals("displaySettings") 
				|| aElementName.equals("PMML")) && (aUri.length() > 0)) {
			aChunk.append(" xmlns=\"").append(aUri).append("\"");
			aChunk.append(" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");
		}
		
		// Process element attributes.
		int count = aAttributes.getLength();
		for (int i=0; i<count; i++) {
			// Attribute names do not begin on a new line.
			aChunk.append(" ").append(aAttributes.getQName(i));
			
			// Attribute values must be escaped
			String value = aAttributes.getValue(i);
			boolean valueWasEscaped = false;
			// The ampersand is escaped first, so the entities produced afterwards are not escaped
			// again, e.g. a<b&c becomes a&lt;b&amp;c.
			if (value.contains("&")) {
				value = value.replace("&", "&amp;");
				valueWasEscaped = true;
			}
			if (value.contains(">")) {
				value = value.replace(">", "&gt;");
				valueWasEscaped = true;
			}
			if (value.contains("<")) {
				value = value.replace("<", "&lt;");
				valueWasEscaped = true;
			}
			if (value.contains("\"")) {
				value = value.replace("\"", "&quot;");
				valueWasEscaped = true;
			}
			// An unchanged value is appended directly from the attributes, and only double quotes
			// need escaping, since every value is written inside double quotes.
			if (valueWasEscaped) {
				aChunk.append("=\"").append(value).append("\"");
			} else {
				aChunk.append("=\"").append(aAttributes.getValue(i)).append("\"");
			}
		}
		aChunk.append(">");		
	}
	
	private void extractTreeDisplayXml() {
		// Do only if displaySettings.
		if (!(mCurrentItem instanceof TreeModelItem)) {
			return;
		}
		
		// Get a handle to the current item.
		TreeModelItem treeItem = (TreeModelItem) mCurrentItem;
		
		byte[] uncompressedDisplayBytes;
		try {
			// The display XML is encoded as UTF-8 and compressed before it is stored on the tree
			// item; the buffer is cleared afterwards, even when encoding fails.
			uncompressedDisplayBytes = mXmlOutBuffer.toString().getBytes("UTF-8");
			byte[] compressedDisplay = ZipUtil.compressBytes(uncompressedDisplayBytes);
			treeItem.setDisplayData(compressedDisplay);
		} catch (UnsupportedEncodingException e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
		
		mXmlOutBuffer.setLength(0);
	}
	
	private void saveXmlToCurrentItem() {
		// With no current item, the collected PMML is neither stored nor cleared from the buffer.
		if(mCurrentItem == null)
			return;
		
		// The collected PMML is stored on the current item as compressed UTF-8 bytes, replacing
		// any compressed XML it held before.
		try {
			// Get the required bytes to compress.
			byte[] uncompressedBytes = mXmlOutBuffer.toString().getBytes("UTF-8");

			// Compress the bytes before storage.
			byte[] compressed = ZipUtil.compressBytes(uncompressedBytes);

			// Store the compressed bytes within the output item.
			mCurrentItem.replaceCompressedXML(compressed);
		} catch (UnsupportedEncodingException e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}

		mXmlOutBuffer.setLength(0);
	}
}
