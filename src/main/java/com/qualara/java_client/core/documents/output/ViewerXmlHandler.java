package com.qualara.java_client.core.documents.output;

import com.qualara.bagpipe.factory.BPFactory;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.HierarchyDocuments;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.core.documents.output.table.NotesItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.table.WarningItem;
import com.qualara.java_client.core.documents.output.text.PageTitleItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.uitools.util.TraceSettings;

import java.io.UnsupportedEncodingException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ViewerXmlHandler extends DefaultHandler {

	private enum AreaType {
		unknown, container, page_setup, table_look, appearance
	};

	private enum ItemType {
		unknown, heading, text, table, chart, treeModel, generic, image, model
	};

	private enum CellFormatArea { 
		none, caption, columnLabels, cornerLabels, data, footnotes, layers, rowLabels, title
	};

	private ILogFlusher mLogFlusher;

	// used to chain headings together at start of outline
	private HeaderItem mTopHeader;

	// HeaderItem currently being used in the outline
	// (either mTopHeader or a child of mTopHeader)
	// Used as parent for other items in tree
	private HeaderItem mCurrentHeader = null;
	// mode flags
	private int mHeadingLevel = -1;
	private AreaType mAreaType = AreaType.unknown;


	private IOutputItem mCurrentItem = null;			// item currently being constructed

	private StringBuffer mXmlOutBuffer = new StringBuffer();	// buffer for ViZml (ownerised XML)
	private boolean mCollectingXml = false;				// XML save flag

	private StringBuffer mTextOutBuffer = new StringBuffer();	// buffer for raw text
	private boolean mCollectingText = false;			// save text

	private PageSetupInfo mPageSetup = null;			// page setup info

	private ItemType mItemType = ItemType.unknown;
	private String mCurrentLabel = null;
	private OutputItemAlignment mAlignment = null;
	private boolean mItemVisible = true;
	private boolean mPageBreak = false;

	private String mLogString = "";
	private boolean mProcessingLog = false;

	private boolean mProcessingLabel = false;

	// to capture properties in table looks:
	private boolean mProcessingCellFormatProps = false;
	private boolean mProcessingBorderProps = false;
	private CellFormatArea mCellFormatArea = CellFormatArea.none;
	
	// language and locale of the current heading, passed on to model items
	private String mOLang;
	private String mOLocale;



	public ViewerXmlHandler(HeaderItem headerItem, ILogFlusher logFlusher) {
		mTopHeader = headerItem;
		mLogFlusher = logFlusher;
	}


	// External interface to get page setup data
	public PageSetupInfo acquirePageSetupInfo() {
		return mPageSetup;
	}


	// External interface to get log item for processor to write to log file
	public String acquireCurrentLog() {
		String log = mLogString;
		mLogString = "";
		return log;
	}


	/**
	 * After dispose the handler cannot parse again; every buffer and state field is null.
	 */
	public void dispose() {
		mTopHeader		= null;
		mCurrentHeader	= null;
		mAreaType		= null;
		mCurrentItem	= null;
		mXmlOutBuffer	= null;
		mTextOutBuffer	= null;
		mPageSetup		= null;
		mItemType		= null;
		mCurrentLabel	= null;
		mAlignment		= null;
		mLogString		= null;
		mCellFormatArea	= null;
		mLogFlusher		= null;
	}


	/// content handling
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

		String tmpURI = "";

		if ( qName.equals("heading") ) {	// starts new inline item
			if (mLogString.length() > 0) {	// new item & log text waiting?
				mLogFlusher.flushLog(mLogString);
				mLogString = "";
			}
			mItemType = ItemType.heading;	// ensure valid target for following label
			processHeading(attributes);

		} else if ( qName.equals("container") ) {
			mAreaType = AreaType.container;
			processContainerAttributes(attributes);

		} else if ( qName.equals("vps:pageSetup") ) {
			mAreaType = AreaType.page_setup;
			mPageSetup = new PageSetupInfo();
			processPageSetupAttributes(attributes);

		} else if ( (mAreaType == AreaType.container) && ( qName.equals("vtx:text") ) ) {
			mItemType = ItemType.text;
			tmpURI = uri;
			processNewText(attributes);

		} else if ( qName.equals("vtb:table") ) {
			mItemType = ItemType.table;
			tmpURI = uri;

			String displayTxt = attributes.getValue("ViZmlSource");
			String lightTxt = attributes.getValue("tableId");
			boolean isLight = ( lightTxt!=null && lightTxt.length()>0 ) ? true : false;

			// tables with a ViZml source but no tableId are full tables, those with a tableId are light tables
			if ( displayTxt != null && displayTxt.length() > 0 && !isLight ) {
				processNewTable(attributes);
			} else if ( isLight ){
				processLightTable(attributes);
			}

		} else if ( qName.equals("vgr:graph") ) {
			mItemType = ItemType.chart;
			tmpURI = uri;
			processNewGraph(attributes);

		} else if ( qName.equals("vtt:tree") ) {
			mItemType = ItemType.treeModel;
			tmpURI = uri;
			processNewTreeModel(attributes);

		} else if ( qName.equals("object") ) {
			mItemType = ItemType.generic;
			processGenericObject(attributes);

		} else if( qName.equals("image") ) {
			mItemType = ItemType.image;
			processNewImage(attributes);

		} else if ( qName.equals("vmd:model") ) {
			mItemType = ItemType.model;
			processNewModel(attributes);

		} else if ( (((mAreaType == AreaType.container) || (mItemType == ItemType.heading)) && qName.equals("label") ) ) {
			mProcessingLabel = true;
			mCurrentLabel = "";

		} else if ( (mAreaType == AreaType.page_setup) && ( qName.equals("html") ) ) {
			// so capture HTML part of page setup info tags
			mCollectingXml = true;
			tmpURI = uri;

		} else if ( (mItemType == ItemType.treeModel ) && qName.equals("displaySettings") ) {
			mCollectingXml = true;
			tmpURI = uri;

		} else if ( (mItemType == ItemType.treeModel ) && qName.equals("PMML") ) {
			mCollectingXml = true;
			tmpURI = uri;

		} else if (attributes.getValue("creator-version") != null
				&& attributes.getValue("creator-version").length() > 0) {
			// this last block will catch all new types of table etc. introduced at later versions
			mItemType = ItemType.unknown; // so once it appears, further ViZml will be ignored if in an unknown table say
			processUnknownObject(attributes);
		}


		processCurrentElement(tmpURI, qName, attributes);
	}


	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		// Closing tags are written before any flag below changes, so the element that ends
		// collection still gets its end tag in the buffer.
		closeCurrentElement(qName);
		if (qName.equals("heading")) {
			// Level 0 is the top header handed to the constructor; only nested sections copy the
			// procedure name of their first child.
			if (mHeadingLevel > 0) {		 // top header is level 0
				if (mCurrentHeader.getChildCount() > 0) {
					// ensure section header gets name of first procedure within section
					mCurrentHeader.setProcedureName(mCurrentHeader.getChildItem(0).getProcedureName());
				}
			}
			// Walking back up stops at the top header when the parent is not a HeaderItem, so an
			// unbalanced heading close never leaves a null current header.
			IOutputItem parent = mCurrentHeader.getParentItem();

			if (parent instanceof HeaderItem) {
				mCurrentHeader = (HeaderItem) parent;
			} else {
				mCurrentHeader = mTopHeader;
			}
			mHeadingLevel--;

		} else if ( qName.equals("container") ) {
			mAreaType = AreaType.unknown;

		} else if ( qName.equals("vps:pageSetup") ) {
			mAreaType = AreaType.unknown;

		} else if ( (mAreaType == AreaType.container) && qName.equals("vtx:text") ) {
			processContainerText();

		} else if ( qName.equals("vtb:table") ) {
			mItemType = ItemType.unknown;
			mCurrentItem = null;

		} else if (qName.equals("vgr:graph")  ) {
			mItemType = ItemType.unknown;
			mCurrentItem = null;

		} else if (qName.equals("vtt:tree")  ) {
			mItemType = ItemType.unknown;
			mCurrentItem = null;

		} else if (qName.equals("vmd:model")  ) {
			mItemType = ItemType.unknown;
			mCurrentItem = null;

		} else if (qName.equals("image")  ) {
			mItemType = ItemType.unknown;
			mCurrentItem = null;

		} else if ( qName.equals("object") ) {
			mItemType = ItemType.unknown;

		} else if ( (((mAreaType == AreaType.container) || (mItemType == ItemType.heading)) && qName.equals("label") ) ) {
			mProcessingLabel = false;
			// A label inside a container belongs to the following item and is kept in
			// mCurrentLabel; only a label directly under a heading names that section.
			if (mItemType == ItemType.heading && mAreaType != AreaType.container) {
				if (mHeadingLevel > 0) {	// top header item has no label
					mCurrentHeader.setDescription(mCurrentLabel);
					mCurrentLabel = "";
				}
			}

		} else if (mAreaType == AreaType.page_setup) {
			if (qName.equals("vps:pageHeader")) {
				String header = mXmlOutBuffer.toString();
				// Empty span elements written as start and end tag are folded into the
				// self-closing form before storing header or footer HTML.
				header = header.replace("></span>", "/>");
				mPageSetup.setHeaderHTML(header);
				mXmlOutBuffer.setLength(0);
			} else if (qName.equals("vps:pageFooter")) {
				String footer = mXmlOutBuffer.toString();
				footer = footer.replace("></span>", "/>");
				mPageSetup.setFootnoteHTML(footer);
				mXmlOutBuffer.setLength(0);
			} else if (qName.equals("html")) {
				mCollectingXml = false;
			}

		} else if ( ( mItemType == ItemType.treeModel ) && qName.equals("displaySettings") ) {
			mCollectingXml = false;
			extractTreeDisplayXml();

		} else if ( (mItemType == ItemType.treeModel) && qName.equals("PMML") ) {
			mCollectingXml = false;
			saveXmlToCurrentItem();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		String text = new String(ch, start, length);

		// So scan for <head> or <html> within the first 10 chars of text start
		// <head> within a text item is treated as a flag to collect text converted into HTML 
		int headIndex = text.indexOf("<head>");
		int htmlIndex = text.indexOf("<html ");
		// A text item switches into HTML collection when "<head>" or "<html " starts within the
		// first 10 characters of a chunk; later positions are taken as plain text content and do
		// not trigger collection.
		if ((headIndex > -1 && headIndex < 10) || (htmlIndex > -1 && htmlIndex < 10)) {
			if ((mAreaType == AreaType.container) && (mItemType == ItemType.text)) {
				mCollectingText = true;
			}
		}

		if (mProcessingLabel) {
			mCurrentLabel += text;
		}
		if (mCollectingText) {
			// SAX hands back "&" already unescaped, so this replace only affects text that still
			// holds a literal "&amp;" sequence.
			text = text.replace( "&amp;", "&");
			// re-escape lone angle brackets
			if (text.equals(">")) {
				text = text.replace( ">", "&gt;");
			} else if (text.equals("<")) {
				text = text.replace( "<", "&lt;");
			}
			mTextOutBuffer.append(text);
		}

		// XML collection runs independently of text collection, so one chunk can land in both
		// buffers.
		if ( mCollectingXml ) {
			mXmlOutBuffer.append(text);
		}

	}


	/**
	 * The first heading reuses the supplied top header instead of creating one; at level -1 and 0
	 * nothing is inserted, so the tree root is always mTopHeader.
	 */
	private void processHeading(Attributes attributes) {
		HeaderItem newHeader = null;
		if (mHeadingLevel <= 0) {
			newHeader = mTopHeader;
		} else {
			newHeader = new HeaderItem();
			mCurrentHeader.insertChildItem(newHeader, -1);
		}


		String olangAtt = attributes.getValue("olang");
		// An empty or missing olang clears the inherited value for model items but leaves the
		// header's own setting untouched.
		if (olangAtt == null || olangAtt.length() == 0) {
			mOLang = null;
		} else {
			mOLang = olangAtt;
			newHeader.setOLang(mOLang);
		}

		String olocaleAtt = attributes.getValue("locale");
		if (olocaleAtt == null || olocaleAtt.length() == 0) {
			mOLocale = null;
		} else {
			mOLocale = olocaleAtt;
			newHeader.setOLocale(mOLocale);
		}

		// record creator version
		String att = attributes.getValue("creator-version");
		if (att != null && att.length() > 0) {
			newHeader.setCreatorVersion(att);
		}

		mCurrentHeader = newHeader;
		// mHeadingLevel starts at -1, so after the outermost heading it is 0, matching the top
		// header.
		mHeadingLevel++;
	}


	/**
	 * Alignment, visibility and page break are reset on every container so values never leak from
	 * one item to the next; unknown text-align values fall back to Left.
	 */
	private void processContainerAttributes(Attributes attributes) {
		// container gives alignment and visibility for following item
		mAlignment = OutputItemAlignment.Left;
		String attVal = attributes.getValue("text-align");
		if (attVal != null && attVal.length() > 0) {
			if (attVal.equals("center")) {
				mAlignment = OutputItemAlignment.Center;
			} else if (attVal.equals("right")) {
				mAlignment = OutputItemAlignment.Right;
			}
		}

		mItemVisible = true;
		attVal = attributes.getValue("visibility");
		if (attVal != null && attVal.length() > 0) {
			mItemVisible = ! attVal.equals("hidden");
		}

		mPageBreak = false;
		attVal = attributes.getValue("page-break-before");
		if (attVal != null && attVal.equals("always")) {
			mPageBreak = true;
		}
	}



	private void processContainerText() {
		// Switching to heading keeps a later label from being taken as part of this text and lets
		// the next heading label be accepted.
		mItemType = ItemType.heading; // inhibit adding label to the text
		// Log text is held rather than added as an item; startElement flushes it when the next
		// heading begins.
		if (mProcessingLog) {
			String logText = mTextOutBuffer.toString();
			// turn paragraph elements into line breaks
			logText = logText.replace("<p>", "<BR>").replace("</p>", "");
			// collapse doubled line breaks; the text is added to any log still waiting
			mLogString += logText.replace("<BR></BR>", "<BR>");

			// clear buffer & flag; the log is flushed when the next heading starts
			mTextOutBuffer.setLength(0);
			mProcessingLog = false;

		} else {
			if (mCurrentItem instanceof TextItem) {
				// then collected buffer should be final HTML text
				// replace p-p sequence by BR
				String html = mTextOutBuffer.toString();
				html = html.replace("<p>", "<BR>").replace("</p>", "");
				html = html.replace("<BR></BR>", "<BR>");

				((TextItem) mCurrentItem).setContents(html);
				// clear buffer
				mTextOutBuffer.setLength(0);
			}
		}
		// The ViZml buffer is cleared here because text content has already been turned into HTML
		// and any collected XML would otherwise prefix the next item.
		mCurrentItem = null;
		mCollectingXml = false;	// have already built HTML, stop collecting XML if any
		mXmlOutBuffer.setLength(0);		// and clear ownerized XML text buffer
	}


	private void processCurrentElement(String uri, String qName, Attributes attributes) {
		// The body and html wrappers are left out of the text buffer; only their contents are
		// kept.
		if ( mCollectingText && !qName.equals("body") && !qName.equals("html")) {	// then write tags
			writeElement(mTextOutBuffer, uri, qName, attributes);
		}

		if (mCollectingXml) {			// then write tags
			writeElement(mXmlOutBuffer, uri, qName, attributes);
		}

		if ( mItemType == ItemType.table ) {
			processTableLookAttributes( qName, attributes );
		}

		// The head tag is written into the buffer on purpose, so later code can find the start of
		// the text by it.
		if ( (mAreaType == AreaType.container) && (mItemType == ItemType.text) && (qName.equals("head"))) {
			// then need to build output text
			// include <head> in output to allow finding as text start
			writeElement(mTextOutBuffer, uri, qName, attributes);
			mCollectingText = true;
		}
	}



	private void processTableLookAttributes( String qName, Attributes attributes ) {
		// get the style properties from the table look elements

		// set flags to indicate when are inside particular scope sets to accept properties for
		if ( qName.equals("cellFormatProperties") ) {
			mProcessingCellFormatProps = true;

		} else if ( qName.equals("borderProperties") ) {
			mProcessingBorderProps = true;
		}

		if ( mProcessingCellFormatProps ) {
			// set flag showing what area properties are for
			if ( qName.equals("caption") ) {
				mCellFormatArea = CellFormatArea.caption;

			} else  if ( qName.equals("columnLabels") ) {
				mCellFormatArea = CellFormatArea.columnLabels;

			} else  if ( qName.equals("cornerLabels") ) {
				mCellFormatArea = CellFormatArea.cornerLabels;

			} else  if ( qName.equals("data") ) {
				mCellFormatArea = CellFormatArea.data;

			} else  if ( qName.equals("footnotes") ) {
				mCellFormatArea = CellFormatArea.footnotes;

			} else  if ( qName.equals("layers") ) {
				mCellFormatArea = CellFormatArea.layers;

			} else  if ( qName.equals("rowLabels") ) {
				mCellFormatArea = CellFormatArea.rowLabels;

			} else  if ( qName.equals("title") ) {
				mCellFormatArea = CellFormatArea.title;
			}
		}


		// ok scan for tags
		if ( qName.equals("generalProperties") ) {
			processGeneralProperties(attributes);
		}

		if ( qName.equals("footnoteProperties") ) {
			processFootnoteProperties(attributes);
		}


		// A style element only counts once an area has been set; processCellFormatProperties
		// ignores it while the area is none.
		if ( mProcessingCellFormatProps && qName.equals("vizml:style") ) {
			// set specified property state
			processCellFormatProperties(attributes);
		}

		if ( mProcessingBorderProps ) {
			processBorderProperties( qName, attributes );
		}

		if ( qName.equals("printingProperties") ) {
			processPrintingProperties(attributes);
		}
	}


	/**
	 * Closing tags must be written while the collecting flags still hold their start-of-element
	 * values; clearing a flag first would drop the end tag of the element that ended collection.
	 */
	private void closeCurrentElement(String qName) {
		// WRITE CLOSING TAGS BEFORE STATE FLAGS CHANGED

		if ( mCollectingText && !qName.equals("body") && !qName.equals("html")) {		// then write closing tag
			mTextOutBuffer.append("</").append(qName).append(">");
		}

		if (mCollectingXml) {			// then write closing tag
			mXmlOutBuffer.append("</").append(qName).append(">");
		}

		// The html or body close ends text collection, but the tag itself was already skipped
		// above, so the buffer holds only the inner markup.
		if ( (mAreaType == AreaType.container) && (mItemType == ItemType.text) ) {
			if ( (qName.equals("html")) || (qName.equals("body") )) {
				mCollectingText = false;
			}
		}

		// the check on item type is to avoid dangling flag in case sub-item in non-table has same name
		if ( mItemType == ItemType.table ) {
			// clear flags - see start element for explanation
			if ( qName.equals("cellFormatProperties") ) {
				mProcessingCellFormatProps = false;
				mCellFormatArea = CellFormatArea.none;

			} else if ( qName.equals("borderProperties") ) {
				mProcessingBorderProps = false;
			}
		}
	}


	private void processPageSetupAttributes(Attributes attributes) {
		String attStr = attributes.getValue("initial-page-number");
		// The initial page number is read only when the value starts with a digit; a value like
		// "5x" still reaches Integer.valueOf and throws NumberFormatException.
		if (attStr != null && attStr.length() > 0 && Character.isDigit(attStr.charAt(0))) {
			mPageSetup.setInitPageNumber(Integer.valueOf(attStr));
		}

		attStr = attributes.getValue("margin-bottom");
		if (attStr != null && attStr.length() > 0) {
			mPageSetup.setMarginBottom(attStr);
		}

		attStr = attributes.getValue("margin-left");
		if (attStr != null && attStr.length() > 0) {
			mPageSetup.setMarginLeft(attStr);
		}

		attStr = attributes.getValue("margin-top");
		if (attStr != null && attStr.length() > 0) {
			mPageSetup.setMarginTop(attStr);
		}

		attStr = attributes.getValue("margin-right");
		if (attStr != null && attStr.length() > 0) {
			mPageSetup.setMarginRight(attStr);
		}

		attStr = attributes.getValue("reference-orientation");
		if (attStr != null && attStr.length() > 0) {
			mPageSetup.setReferenceOrientation(attStr);
		}

		attStr = attributes.getValue("space-after");
		if (attStr != null && attStr.length() > 0) {
			mPageSetup.setSpaceAfter(attStr);
		}

		attStr = attributes.getValue("chart-size");
		if (attStr != null && attStr.length() > 0) {
			mPageSetup.setChartSize(attStr);
		}

		attStr = attributes.getValue("paper-width");
		if (attStr != null && attStr.length() > 0) {
			mPageSetup.setPaperWidth(attStr);
		}

		attStr = attributes.getValue("paper-height");
		if (attStr != null && attStr.length() > 0) {
			mPageSetup.setPaperHeight(attStr);
		}
	}


	/**
	 * Log texts create no item and only set the log flag; unrecognised types create nothing but
	 * still consume the pending label.
	 */
	private void processNewText( Attributes attributes ) {
		TextItem previousItem = null;
		String textType = attributes.getValue("type");

		String textSubType = attributes.getValue("subType");
		String procedureName = attributes.getValue("commandName");
		String att = attributes.getValue("creator-version");

		// The type attribute is required here; a text element without it throws a
		// NullPointerException.
		if (textType.equals("log")) {
			mProcessingLog = true;
		} else if (textType.equals("title")) {
			previousItem = new TitleItem();
		}
		else if (textType.equals("page-title")) {
			previousItem = new PageTitleItem();	
		}
		else if (textType.equals("text")) {
			previousItem = new TextItem();
		}

		if (previousItem != null) {
			previousItem.setSubType(textSubType);
			previousItem.setProcedureName(procedureName);
			if (att != null && att.length() > 0) {
				previousItem.setCreatorVersion(att);
			}
			if (mCurrentLabel.length() > 0) {
				previousItem.setDescription(mCurrentLabel);
			}
			previousItem.setAlignment(mAlignment);
			previousItem.setVisible(mItemVisible);
			// A page title always forces a page break, whatever the container said.
			previousItem.setPageBreak(mPageBreak || textType.equals("page-title"));
			mCurrentHeader.insertChildItem(previousItem, -1);
			mCurrentItem = previousItem;
		}
		// The label is consumed by exactly one item; clearing it keeps it from naming the next
		// one.
		mCurrentLabel = "";
	}


	/**
	 * Creates a notes, warning or table item from a table element with a ViZml source.
	 * @param attributes attributes of the table element
	 * @return true if a table look id is present
	 */
	private boolean processNewTable(Attributes attributes) {

		boolean tLookPresent = false;
		// get, then ensure present 
		String textType = attributes.getValue("type");
		String textSubType = attributes.getValue("subType");
		String procedureName = attributes.getValue("commandName");
		String vdpIdStr = attributes.getValue("VDPId");
		String displayIdStr = attributes.getValue("ViZmlSource");
		String att = attributes.getValue("creator-version");

		// sort out which type to create
		TableItem previousItem = null;
		if ( isNote(textType) ) {
			previousItem = new NotesItem();

		} else if ( isWarning(textType) ) {
			previousItem = new WarningItem();

		} else if ( isTable(textType)) {
			previousItem = new TableItem();
		}

		String tLookId = attributes.getValue("tableLookId");
		if ( tLookId!=null && tLookId.length()>0 ) {
			tLookPresent = true;
		}

		if ( previousItem != null ) {

			previousItem.setSubType(textSubType);

			if ( tLookPresent ) {
				previousItem.setTableLookId(tLookId);
				// Table look properties are looked up only while a designated document exists.
				if ( OutputManager.getOutputManager().getDesignatedDocument()!=null) {
					TableProperties uiTableProp = HierarchyDocuments.getTableProperty(tLookId);
					if (uiTableProp!=null)
						previousItem.setDisplayedTableProperties(uiTableProp);
				}

			}

			previousItem.setProcedureName(procedureName);
			if (att != null && att.length() > 0) {
				previousItem.setCreatorVersion(att);
			}

			if (mCurrentLabel.length() > 0) {
				previousItem.setDescription(mCurrentLabel);
			}

			previousItem.setAlignment(mAlignment);
			previousItem.setVisible(mItemVisible);

			if ( displayIdStr!=null && displayIdStr.length()>0 ) {
				try {
					previousItem.setVizSourceId(displayIdStr);
					// The id string is stored before parsing, so a non-numeric id is still
					// recorded on the item while the listener is not registered.
					Long displayId = new Long(displayIdStr);

					OutputManager.getOutputManager().getViZml(displayId).addViZmlListener(previousItem);
				}
				catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}

			if ( vdpIdStr!=null && vdpIdStr.length()>0 ) {
				try {
					Long vdpId = Long.valueOf(vdpIdStr);
					previousItem.setVDPid(vdpId);

					OutputManager.getOutputManager().getVDP( vdpId ).addVDPListener(previousItem);
				}
				catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}

			mCurrentHeader.insertChildItem(previousItem, -1);
			mCurrentItem = previousItem;
		}
		mCurrentLabel = "";
		return tLookPresent;
	}

	private void processUnknownObject(Attributes attributes) {
		UnknownItem unkItem = new UnknownItem();
		String attr = attributes.getValue("commandName");
		String procedureName = attr;
		attr = attributes.getValue("creator-version");

		unkItem.setProcedureName(procedureName);
		if (attr != null && attr.length() > 0) {
			unkItem.setCreatorVersion(attr);
		}

		unkItem.setAlignment(mAlignment);
		if (mCurrentLabel.length() > 0) {
			unkItem.setDescription(mCurrentLabel);
		}

		// read current prefs each time to capture possible setting change by user
		String selectedText = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("viewer")
				.get("unknown_contents", PrefDefaults.DEF_UNKNOWN_CONTENTS);

		boolean visible = IOptionConstants.VIEWER_CONTENTS_VALUES[0].equals(selectedText);
		unkItem.setVisible(visible);

		mCurrentHeader.insertChildItem(unkItem, -1);
		mCurrentItem = unkItem;
		mCurrentLabel = "";
	}

	private boolean isNote(String textType) {
		return textType.equals("note") || textType.equals("lightweightNote");

	}


	private boolean isWarning(String textType) {
		return textType.equals("warning") || textType.equals("lightweightWarning");

	}


	private boolean isTable(String textType) {
		return textType.equals("table")	|| textType.equals("lightweightTable");

	}

	private boolean processLightTable( Attributes attributes ) {

		boolean tLookPresent = false;
		// get, then ensure present 
		String textType = attributes.getValue("type");
		String textSubType = attributes.getValue("subType");
		String procedureName = attributes.getValue("commandName");
		String att = attributes.getValue("creator-version");
		String tableIdStr = attributes.getValue("tableId");
		// sort out which type to create
		LightTableItem previousItem = null;
		if ( isNote(textType) ) {
			previousItem = new LightTableItem(OutputItemType.NOTE);
		} else if ( isWarning(textType) ) {
			previousItem = new LightTableItem(OutputItemType.WARNING);
		} else if ( isTable(textType) ) {
			previousItem = new LightTableItem(OutputItemType.PIVOT);
		}

		if ( previousItem != null ) {
			// tableId is parsed without a catch, so a non-numeric value aborts parsing with
			// NumberFormatException.
			previousItem.setTableId( Long.valueOf(tableIdStr) );
			previousItem.setSubType(textSubType);

			previousItem.setProcedureName(procedureName);
			if (att != null && att.length() > 0) {
				previousItem.setCreatorVersion(att);
			}

			if (mCurrentLabel.length() > 0) {
				previousItem.setDescription(mCurrentLabel);
			}

			previousItem.setAlignment(mAlignment);
			previousItem.setVisible(mItemVisible);

			String tLookId = attributes.getValue("tableLookId");
			if ( tLookId!=null && tLookId.length() > 0 ) {
				tLookPresent = true;
			}
			if ( tLookPresent && OutputManager.getOutputManager().getDesignatedDocument()!=null) {
				TableProperties uiTableLookProp = HierarchyDocuments.getTableProperty(tLookId);
				if (uiTableLookProp!=null) {
					previousItem.setDisplayedTableProperties(uiTableLookProp);
				}
			}

			mCurrentHeader.insertChildItem(previousItem, -1);
			mCurrentItem = previousItem;
			BPFactory.get().addTableListener(Long.valueOf(tableIdStr), previousItem);
		}
		mCurrentLabel = "";
		return tLookPresent;
	}


	/**
	 * Creates a chart item, registering it with its ViZml source, VDP and data/reference maps.
	 */
	private void processNewGraph( Attributes attributes ) {
		// get, then ensure present 
		String procedureName = attributes.getValue("commandName");
		String vdpIdStr = attributes.getValue("VDPId");
		String displayIdStr = attributes.getValue("ViZmlSource");

		String editable = attributes.getValue("editable");

		String attr = attributes.getValue("creator-version");
		// editable unless explicitly marked "no" or "stylesOnly"
		boolean allowEdit = ( editable != null && ( editable.equalsIgnoreCase("no") || editable.equalsIgnoreCase("stylesOnly") ) ) ? false : true;
		ChartItem g = new ChartItem();

		g.setProcedureName(procedureName);
		if (attr != null && attr.length() > 0) {
			g.setCreatorVersion(attr);
		}

		if (mCurrentLabel.length() > 0) {
			g.setDescription(mCurrentLabel);
		}

		g.setAlignment(mAlignment);
		g.setEditable(allowEdit);
		g.setVisible(mItemVisible);

		String editor = attributes.getValue("editor");
		if (editor != null && editor.length() > 0) {
			boolean isChartType = editor.equalsIgnoreCase("ChartEditor");
			g.setChartType(isChartType);
		}

		if ( displayIdStr!=null && displayIdStr.length()>0 ) {
			try {
				g.setVizSourceId(displayIdStr);
				Long displayId = new Long(displayIdStr);
				OutputManager.getOutputManager().getViZml(displayId).addViZmlListener(g);
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		if ( vdpIdStr!=null && vdpIdStr.length()>0 ) {
			try {
				Long vdpId = Long.valueOf(vdpIdStr);
				g.setVDPid(vdpId);
				OutputManager.getOutputManager().getVDP(vdpId).addVDPListener(g);
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		// save map info if present
		String mapIdStr = attributes.getValue("dataMapId");
		String mapURI =attributes.getValue("dataMapURI");
		if ( mapIdStr!=null && mapIdStr.length()>0 ) {
			try {
				Long mapId = Long.valueOf(mapIdStr);
				g.setDataMapId(mapId);
				g.setDataMapURI(mapURI);
				OutputManager.getOutputManager().getVDP(mapId).addVDPListener(g);
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
		} else {
			g.setMainMapData(null);	
		}

		mapIdStr = attributes.getValue("refMapId");
		mapURI = attributes.getValue("refMapURI");
		if ( mapIdStr!=null && mapIdStr.length()>0 ) {
			try {
				Long mapId = Long.valueOf(mapIdStr);
				g.setRefMapId(mapId);
				g.setRefMapURI(mapURI);
				OutputManager.getOutputManager().getVDP(mapId).addVDPListener(g);
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
		} else {
			g.setRefMapData(null);
		}


		mCurrentHeader.insertChildItem(g, -1);
		mCurrentItem = g;
		mCurrentLabel = "";
	}

	/**
	 * Creates an image item and registers it with its VDP.
	 * @param attributes
	 */
	private void processNewImage( Attributes attributes ) {
		String procedureName = attributes.getValue("commandName");
		String vdpIdStr = attributes.getValue("VDPId");
		String type = attributes.getValue("type");
		String att = attributes.getValue("creator-version");

		ImageItem i = new ImageItem();
		i.setProcedureName(procedureName);

		i.setImageType(type);
		if (att != null && att.length() > 0) {
			i.setCreatorVersion(att);
		}

		if (mCurrentLabel.length()>0) {
			i.setDescription(mCurrentLabel);
		}

		i.setAlignment(mAlignment);
		i.setVisible(mItemVisible);

		if ( vdpIdStr!=null && vdpIdStr.length()>0 ) {
			try {
				Long vdpId = Long.valueOf(vdpIdStr);
				i.setVDPid(vdpId);
				OutputManager.getOutputManager().getVDP(vdpId).addVDPListener(i);
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		mCurrentHeader.insertChildItem(i, -1);
		mCurrentItem = i;
		mCurrentLabel = "";
	}



	/**
	 * Creates a model item and registers it with its PMML, VDP, PMML container and StatXML container.
	 * @param attributes
	 */
	private void processNewModel( Attributes attributes ) {
		// get, then ensure present
		String procedureName = attributes.getValue("commandName");
		String vdpIdStr = attributes.getValue("VDPId");
		String pmmlIdStr = attributes.getValue("PMMLId");
		String pmmlContainerIdStr = attributes.getValue("PMMLContainerId");
		String statXMLContainerIdStr = attributes.getValue("StatXMLContainerId");
		String printSetting = attributes.getValue("printSetting");

		String att = attributes.getValue("creator-version");

		ModelItem i = new ModelItem();
		i.setProcedureName(procedureName);
		if (att != null && att.length() > 0) {
			i.setCreatorVersion(att);
		}

		if (mCurrentLabel.length()>0) {
			i.setDescription(mCurrentLabel);
		}

		i.setAlignment(mAlignment);
		i.setVisible(mItemVisible);

		i.setOLang(mOLang);
		i.setOLocale(mOLocale);

		if ( printSetting!=null && printSetting.length()>0 ) {
			i.setPrintSetting(printSetting);
		}

		if ( pmmlIdStr!=null && pmmlIdStr.length()>0 ) {
			try {
				i.setPMMid(pmmlIdStr);
				Long pmmlId = Long.valueOf(pmmlIdStr);
				OutputManager.getOutputManager().getViZml(pmmlId).addViZmlListener(i);
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		if ( vdpIdStr!=null && vdpIdStr.length()>0 ) {
			try {
				Long vdpId = Long.valueOf(vdpIdStr);
				i.setVDPid(vdpId);
				OutputManager.getOutputManager().getVDP(vdpId).addVDPListener(i);
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		if ( pmmlContainerIdStr!=null && pmmlContainerIdStr.length()>0 ) {
			try {
				Long pmmlId = Long.valueOf(pmmlContainerIdStr);
				i.setPMMLContainerId(pmmlContainerIdStr);
				OutputManager.getOutputManager().getPMMLContainer(pmmlId).addPMMLContainerListener(i);
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		if ( statXMLContainerIdStr!=null && statXMLContainerIdStr.length()>0 ) {
			try {
				Long statXMLId = Long.valueOf(statXMLContainerIdStr);
				i.setStatXMLContainerId(statXMLContainerIdStr);
				OutputManager.getOutputManager().getStatXMLContainer(statXMLId).addStatXMLContainerListener(i);
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		mCurrentHeader.insertChildItem(i, -1);
		mCurrentItem = i;
		mCurrentLabel = "";
	}



	private void processNewTreeModel( Attributes attributes ) {
		// display settings and PMML of the tree model are collected later as XML

		// get, then ensure present 
		String procedureName = attributes.getValue("commandName");
		String subType = attributes.getValue("subType");
		String att = attributes.getValue("creator-version");

		TreeModelItem m = new TreeModelItem();
		m.setProcedureName(procedureName);
		if (att != null && att.length() > 0) {
			m.setCreatorVersion(att);
		}

		m.setSubType(subType);

		if (mCurrentLabel.length()>0) {
			m.setDescription(mCurrentLabel);
		}

		m.setAlignment(mAlignment);
		m.setVisible(mItemVisible);

		mCurrentHeader.insertChildItem(m, -1);
		mCurrentItem = m;
		mCurrentLabel = "";
	}


	/**
	 * Creates a generic item for an object element with a type and a uri,
	 * the uri being the VDP id of the object.
	 * @param attributes
	 */
	private void processGenericObject( Attributes attributes ) {
		String type = attributes.getValue("type");
		String uri = attributes.getValue("uri");

		// An object needs both type and uri; otherwise it is traced and no item is added, leaving
		// the pending label for the next item.
		if ( type==null || type.length()==0 || uri==null || uri.length()==0 ) {
			TraceSettings.trace1("!!!Bad object type in ViewerXml", 512);
			return;
		}


		GenericItem genObj = new GenericItem(null);
		if (mCurrentLabel.length()>0) {
			genObj.setDescription(mCurrentLabel);
		}
		if (type.equals("tree-model")) {
			genObj.setTreeImage(true);
		}

		if ( uri!=null && uri.length()>0 ) {
			try {
				Long vdpId = Long.valueOf(uri);
				OutputManager.getOutputManager().getVDP(vdpId).addVDPListener(genObj);
				TraceSettings.trace1("Generic VDPId: " + Long.toString(vdpId), 512);
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		mCurrentHeader.insertChildItem(genObj, -1);
		mCurrentItem = genObj;
		mCurrentLabel = "";
	}


	/**
	 * Stores the general properties of the table being loaded.
	 * 
	 * @param attributes
	 */
	private void processGeneralProperties( Attributes attributes ) {
		if ( ! (mCurrentItem instanceof TableItem) ) {
			return;
		}
		TableItem ti = (TableItem) mCurrentItem;
		ti.getDisplayedTableProperties().setGeneralPropertyFor(attributes);
	}

	/**
	 * Stores the footnote properties of the table being loaded.
	 */
	private void processFootnoteProperties( Attributes attributes ) {
		if ( ! (mCurrentItem instanceof TableItem) ) {
			return;
		}
		TableItem ti = (TableItem) mCurrentItem;
		ti.getDisplayedTableProperties().setFootnotePropertyFor(attributes);
	}


	/**
	 * Stores the cell format properties for the current table area.
	 * @param attributes
	 */
	private void processCellFormatProperties( Attributes attributes ) {
		// Style elements outside a known table area, or for a non-table item, are ignored.
		if ( mCurrentItem instanceof TableItem && mCellFormatArea != CellFormatArea.none ) {
			TableItem ti = (TableItem) mCurrentItem;
			ti.getDisplayedTableProperties().setCellFormatPropertyFor(attributes, mCellFormatArea.name() );
		} else {
			return;
		}
	}


	private void processBorderProperties( String qName, Attributes attributes ) {
		if ( ! (mCurrentItem instanceof TableItem) ) {
			return;
		}
		TableItem ti = (TableItem) mCurrentItem;
		ti.getDisplayedTableProperties().setBorderPropertyFor(attributes, qName);
	}


	/**
	 * Set table printing properties - margins etc. kept for later use
	 * @param attributes
	 */
	private void processPrintingProperties( Attributes attributes ) {
		if ( ! (mCurrentItem instanceof TableItem) ) {
			return;
		}
		TableItem ti = (TableItem) mCurrentItem;
		ti.getDisplayedTableProperties().setPrintPropertyFor(attributes);
	}



	private void writeElement(StringBuffer buffer, String uri, String qName, Attributes attributes) {
		buffer.append("<").append(qName);	// remember to close the element;

		// SAX reports the namespace separately, so it is written back as xmlns to keep the
		// collected HTML, display settings and PMML self-contained.
		if ( (qName.equals("html")) && (uri.length()>0) ) {
			// add the namespace back to the html element
			buffer.append(" xmlns=\"").append(uri).append("\"");
		} else if ( (qName.equals("displaySettings") || qName.equals("PMML")) && (uri.length()>0) ) {
			buffer.append(" xmlns=\"").append(uri).append("\"");
			buffer.append(" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");
		}

		int size = attributes.getLength();
		for (int i = 0; i < size;  i++) {
			String attr = attributes.getQName(i);
			buffer.append(" ").append(attr);
			String value = attributes.getValue(i);

			// replace XML special characters in attribute value
			value = value.replace("&", "&amp;");
			value = value.replace(">", "&gt;");
			value = value.replace("<", "&lt;");
			value = value.replace("\"", "&quot;");
			buffer.append("=\"").append(value).append("\"");
		}
		buffer.append(">");
	}


	/**
	 * Once all tags and text content written, store the compressed display settings XML in the tree item.
	 */
	private void extractTreeDisplayXml() {
		if ( ! (mCurrentItem instanceof TreeModelItem) ) {
			return;
		}
		TreeModelItem treeItem = (TreeModelItem) mCurrentItem;

		String xmlText = mXmlOutBuffer.toString();
		try {
			// UTF-8 is always supported by the JVM, so the catch is never reached in practice.
			byte [] rawBytes = xmlText.getBytes("UTF-8");
			rawBytes = ZipUtil.compressBytes(rawBytes);
			treeItem.setDisplayData(rawBytes);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The buffer is cleared even when the current item is not a tree model, so stray XML never
		// reaches the next collection.
		mXmlOutBuffer.setLength(0);
	}


	/**
	 * Once all tags and text content written, store the compressed buffer in the current item.
	 */
	private void saveXmlToCurrentItem() {
		// With no current item the buffer is not cleared, and its contents carry over into the
		// next collection.
		if ( mCurrentItem == null) {
			return;
		}

		byte [] rawBytes;
		try {
			rawBytes = mXmlOutBuffer.toString().getBytes("UTF-8");
			rawBytes = ZipUtil.compressBytes(rawBytes);
			mCurrentItem.replaceCompressedXML(rawBytes);
		} catch(UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		mXmlOutBuffer.setLength(0);
	}

}
