package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.xml.DOMFactory;
import com.qualara.java_client.core.xml.DOMWriter;
import com.qualara.java_client.core.xml.SchemaType;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.table_export.common.ISpssExportable;

import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.prefs.Preferences;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * The base class for all classes representing {@link IOutputItem} implementations.
 */
public abstract class OutputItem implements IOutputItem, ISpssExportable {

  	/**
  	 * Shared by every item created in this process and never reset, so ids are unique only within
  	 * one run; the unsynchronized post-increment can hand out the same id when items are
  	 * constructed on several threads at once.
  	 */
  	private static int sIdGenerator = 0;				// used for assigning id
  	
  	protected String mDescription = "";
	protected String mProcName = "";
	protected String mSubType = "";
	protected String mCreatorVersion = "";				// procedure version identifier
	protected IOutputItem mParentItem = null;
	protected ByteBuffer mXML = null;					// compressed item's XMl as byte buffer
	protected int mWidth = 0;
	protected int mHeight = 0;
	protected boolean mIsEditable = true;
	protected boolean mIsVisible = true;
	protected boolean mIsSelected = false;
	protected boolean mPageBreak = false;
	protected OutputItemAlignment mAlignment = OutputItemAlignment.Left;
	private Preferences mOptionsPrefs = null;	// output related user preferences "options" node
	protected String mFilePref = "";			// where to save object to or open object from (pref key)
	private IOutputItemUIAgent mUIAgent = null;	// ref to output item ui agent
	private int mTreeLevel = -1;				// -1 indicates undetermined
	private FileOutputStream mTextStreamFileStream;
	private int mId;							// see accessor
	private int mWideTableOption = 0;			// wide table options
	private boolean mIsValid = true;			// see accessor
	
	/**
	 * Constructor.
	 */
	protected OutputItem()
	{
        // Post-increment gives the first item id 0 and each later item the next integer, in
        // construction order.
        mId = sIdGenerator++;
	}

    /**
     * Returns a "unique" id for this output item - id is similar a tag, except it is
	 * used internally by the system.
     * @return an "unique" integer identifier.
     */
    public int getId()
    {
    	return mId;
	}

    /**
     * Retrieves the name of procedure that created this output item.
     * @return A String containing the procedure name.
     */
    public String getProcedureName()
    {
        return mProcName;
    }

    /**
     * Sets the name of procedure that created this output item.
     * @param sProc A String containing the procedure name.
     */
    public void setProcedureName(String sProc)
    {
        if (sProc != null)
            mProcName = sProc;
    }

    /**
     * Retrieves the item's displayed description.
     * @return A String containing the item description.
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * Sets the item's displayed description.
     * @param sDescription A String containing the item description.
     */
    public void setDescription(String sDescription) {
        if (sDescription != null)
	        mDescription = sDescription;
    }

    /**
     * Retrieves the item's subtype.
	 * Note: An optional subtype specific to this output item.
     * @return A String containing the subtype.
     */
    public String getSubType() {
		return mSubType;
    }

	/**
	 * Set the item's subtype
	 * @param subtype A String representing the item's subtype
	 */
	public void setSubType(String subtype) {
        if (subtype != null)
    		mSubType = subtype;
	}

	/**
	 * Return the version of the procedure that created this output item
	 * @return as String containing the option item's creator version.
	 */
	public String getCreatorVersion() {
		return mCreatorVersion;
	}

	/**
	 * Set a version identifier related to the procedure that
	 * created this output item.
	 * @param sCreatorVersion A String containing a version identifier.
	 */
	public void setCreatorVersion(String sCreatorVersion) {
		mCreatorVersion = sCreatorVersion;
	}

	/**
	 * Returns the preferred script method name for the current item.
	 * Name includes an abbreviated procedure name, item type, item sub type
	 * and '_Create' suffix.
	 * @return script name.
	 */
	public String getAutoScriptName()
	{
		// deliberately not localised
		// remove spaces, hyphens from procedure name
		String sProcCondensed =
				getProcedureName().replace(" ","").replace("-","_");
		String sCommonActionPrefix = "_Create";
		String sItemDescriptions = getItemTypeString();		// e.g. Chart or Model
		String sItemSubType = getSubType();
		String sActionItem = sProcCondensed;
		if (sItemDescriptions.length()>0)
		    sActionItem += "_" + sItemDescriptions;
		if (sItemSubType.length()>0)
			sActionItem += "_" + sItemSubType;
		sActionItem += sCommonActionPrefix;
		return sActionItem;
	}

	/**
	 * Returns a reference to the parent item.
	 * @return A class that implements IOutputItem;
	 */
	public IOutputItem getParentItem() {
		return mParentItem;
	}

	/**
	 * Set a reference to the parent item.
	 * @param oOutputItem A class that implements IOutputItem;
	 */
	public void setParentItem(IOutputItem oOutputItem) {
		mParentItem = oOutputItem;
	}

	/**
	 * Returns whether an output item is editable or not.
	 * @return true if item is editable.
	 */
	public boolean isEditable() {
		return mIsEditable;
	}

	/**
	 * Specify whether the OutputItem is editable.
     * @param bEditable true if output item is editable.
	 */
	public void setEditable(boolean bEditable) {
		mIsEditable = bEditable;
	}

	/**
	 * Determine whether all details of table based output items
	 * can be retrieved from the XML without the
	 * need to connect back to the server.
	 * Default is true.
	 * @return true complete, otherwise false.
	 */
	public boolean isComplete() {
		return true;
	}

	/**
	 * Get the compressed xml bytes representing base XML data for the item.
	 * @return a ByteBuffer containing compressed xml data for the item.
	 * Returns null if no data has been assigned.
	 */
	public ByteBuffer getCompressedXML()
	{
		// Returning null here instead of an empty buffer lets callers tell "never assigned" apart
		// from an item that was read from a stream with no XML.
		if (mXML==null)
			return null;
		// The same buffer object is returned each time, so its position is reset to the start
		// before a caller reads it.
		mXML.rewind();
		return mXML;
	}
	
	/**
	 * Set the base xml as a compressed byte buffer.
	 * @param bb ByteBuffer containing base XML data (compressed).
	 */
	public void setCompressedXML(ByteBuffer bb)
	{
		mXML = bb;
	}

    /**
     * Replace any existing XML with specified data 
     * @param bXmlData The XML data
     */
	@Override
    public void replaceCompressedXML( byte[] bXmlData )
	{
        // The buffer keeps its position at the end after the put; readers through getCompressedXML
        // are unaffected because that rewinds first.
        mXML = ByteBuffer.allocate( bXmlData.length );
    	mXML.put( bXmlData );
    }


	/**
	 * Retrieves the current width (in points) of the item to
	 * be rendered.
     * @return The width (in points).
	 */
	public int getWidth() {
		return mWidth;
	}

	/**
	 * Sets the current width (in points) of the item to
	 * be rendered.
	 * @param w The width (in points)
	 */
	public void setWidth(int w) {
		mWidth = w;
	}

	/**
	 * Retrieves the height (in points) of the item to
	 * be rendered.
     * @return The height (in points).
	 */
	public int getHeight() {
		return mHeight;
	}

	/**
	 * Sets the height (in points) of the item to
	 * be rendered.
	 * @param h The height (in points)
	 */
	public void setHeight(int h) {
		mHeight = h;
	}

	/**
	 * Determine if the item visible in the current document view
	 * @return true is visible, otherwise false.
	 */
	public boolean getVisible() {
		return mIsVisible;
	}

	/**
	 * Set visibility property of item
	 * @param b representing item's visibility
	 */
	public void setVisible( boolean b )
	{
		mIsVisible = b;
	}

	/**
	 * Set selected property of item to specified value.
	 * @param b a boolean
	 */
	public void setSelected(boolean b)
	{
		mIsSelected = b;
	}

	/**
	 * Tell if the item is selected
	 * @return true if the item is selected, otherwise false
	 */
	public boolean isSelected() {
		return mIsSelected;
	}

	/**
	 * Set the page break property for the item
	 * @param b representing if item should create a page break
	 */
	public void setPageBreak(boolean b)
	{
		mPageBreak = b;
	}

	/**
	 * Retrieve the mPageBreak property for the item
	 * @return true if the item creates a page break
	 */
	public boolean getPageBreak() {
		return mPageBreak;
	}

	/**
	 * Retrieve the alignment of the rendered item
	 * @return The item's alignment
	 */
	public OutputItemAlignment getAlignment() {
		return mAlignment;
	}

	/**
	 * Set the alignment for rendering this item
	 * @param a OutputItemAlignment
	 */
	public void setAlignment(OutputItemAlignment a) {
		mAlignment = a;
	}

	/**
	 * Renders the item. The base implementation returns null.
	 * @return A BufferedImage representing the item.
	 */
	public BufferedImage render() throws Exception {
		return null;
	}

	/**
	 * Renders the OutputItem.
	 * @param isBold ignored by the base implementation.
	 * @return A BufferedImage representing the item.
	 */
	public BufferedImage render(boolean isBold) throws Exception {
		return render();
	}

    /**
	 * Write the item to, or read it from, the given DataStream
	 * @param oIDS reference to DataStream for storing/retreiving
     * @return true if serialized successfully
	 */
	public boolean serialize( IDataStream oIDS )
	{
		boolean bResult = true;
		try
		{
			if (oIDS.isStoring())
			{
				// An item with no XML is written as a zero length block, so reading it back yields
				// an empty buffer, not null.
				if (mXML==null)
					mXML = ByteBuffer.allocate(0);
				OutputDataStream ods = (OutputDataStream)oIDS;
				// store the item type name
				ods.process(getType().name());

				// flag whether this item is a light table
				boolean isLight = this instanceof LightTableItem;
				if ( isLight )
					ods.process(true);
				else
					ods.process(false);

				ods.processStringUTF8(mDescription);
				ods.processStringUTF8(mProcName);
				ods.processStringUTF8(mSubType);
				ods.process(mWidth);
				ods.process(mHeight);
				ods.process(mIsEditable);
				ods.process(mIsVisible);
				ods.process(mPageBreak);
				ods.processStringUTF8(mAlignment.name());
				ods.process(mWideTableOption);
				ods.process(getTreeLevel());
				// The length comes from limit() while the bytes come from array(), which is the
				// whole backing array; both give the same count only when the buffer spans its
				// array, as with wrap and allocate here.
				int i = mXML.limit();
				ods.process(i);
				if (i>0)
				    ods.process(mXML.array());
			}
			else
			{
				InputDataStream oInputDS=(InputDataStream)oIDS;
				// item type and light table flag are read but not needed here
				oInputDS.retrieveString();
				oInputDS.retrieveBoolean();
				mDescription=oInputDS.retrieveStringUTF8();
				mProcName=oInputDS.retrieveStringUTF8();
				mSubType=oInputDS.retrieveStringUTF8();
				mWidth=oInputDS.retrieveInt();
				mHeight=oInputDS.retrieveInt();
				mIsEditable=oInputDS.retrieveBoolean();
				mIsVisible=oInputDS.retrieveBoolean();
				mPageBreak=oInputDS.retrieveBoolean();
				// valueOf throws for a name that matches no alignment constant; the catch below
				// then returns false, leaving the fields read so far already overwritten.
				mAlignment=OutputItemAlignment.valueOf(oInputDS.retrieveStringUTF8());
				mWideTableOption=oInputDS.retrieveInt();
				// The stored level is kept as read, though getTreeLevel recomputes it from the
				// parent chain whenever it is called.
				mTreeLevel=oInputDS.retrieveInt();
				int i=oInputDS.retrieveInt();
				if (i>0)
				{
					byte[] byteArray=oInputDS.retrieveBytes(i);
					mXML=ByteBuffer.wrap(byteArray);
				}
				else
					mXML=ByteBuffer.allocate(0);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			bResult=false;
		}
		return bResult;
	}
	
	/**
	 * Create XML representing item and append it to the viewer document
	 * to be rendered. The base implementation returns null.
	 * @param eContainer the Element to which child element should be appended
	 * @return the Element representing the item's XML (appended to container)
	 */
	public Element createXMLElement( Element eContainer )
	{
		return null;
	}
	
	public Element createHeading()
	{ 
		// place in a try/catch since it could be throwing parse exception.
		Element eHeading = null;
		try
		{
			DOMFactory factory = new DOMFactory();
			Document doc = factory.createDOM(SchemaType.SCHEMA_VIEWER_TREE_V1);
			eHeading = doc.createElement("heading");
			// Namespace declarations are set as plain attributes so every prefix used by item
			// elements appended beneath the heading resolves in the written document.
			eHeading.setAttribute("xmlns", SchemaType.SCHEMA_VIEWER_TREE_V1.getNamespace());
			eHeading.setAttribute("xmlns:vgr", SchemaType.SCHEMA_VIEWER_GRAPH_V1.getNamespace());
			eHeading.setAttribute("xmlns:vps", SchemaType.SCHEMA_OUTPUT_PAGESETUP.getNamespace());
			eHeading.setAttribute("xmlns:vst", SchemaType.SCHEMA_VIEWER_STYLE_V1.getNamespace());
			eHeading.setAttribute("xmlns:vtb", SchemaType.SCHEMA_VIEWER_TABLE_V1.getNamespace());
			eHeading.setAttribute("xmlns:vtl", SchemaType.SCHEMA_VIEWER_TABLE_LOOK_V1.getNamespace());
			eHeading.setAttribute("xmlns:vtt", SchemaType.SCHEMA_VIEWER_TREEMODEL_V1.getNamespace() );
			eHeading.setAttribute("xmlns:vmd", SchemaType.SCHEMA_VIEWER_MODEL_V1.getNamespace() );
			eHeading.setAttribute("xmlns:vtx", SchemaType.SCHEMA_VIEWER_TEXT_V1.getNamespace());
			eHeading.setAttribute("xmlns:xsi", SchemaType.SCHEMA_XMLSCHEMA_INSTANCE.getNamespace());
			eHeading.setAttribute("xmlns:vizml", SchemaType.SCHEMA_TABLE_CELL_V2.getNamespace() );
			// Set with setAttributeNS so the xsi prefix is bound to the schema instance namespace
			// declared just above.
			eHeading.setAttributeNS(SchemaType.SCHEMA_XMLSCHEMA_INSTANCE.getNamespace(), "xsi:schemaLocation", SchemaType.SCHEMA_VIEWER_TREE_V1.getLocation());
			
			// Add necessary attributes.
			String sFormattedDate = DateFormat.getDateTimeInstance(
				DateFormat.FULL, DateFormat.FULL, ComponentState.getSystemLocale()).format( Calendar.getInstance().getTime() );
			eHeading.setAttribute("creation-date-time", sFormattedDate);
			// getProperty returns null when the property is unset; the creator attribute then gets
			// whatever setAttribute does with null.
			String sProductName = System.getProperty("statistics.home");
			eHeading.setAttribute("creator", sProductName);
			eHeading.setAttribute("creator-version", VersionInfo.getOutputFileVersionNumber());
			Element eLabel = doc.createElement("label");
			Text t = doc.createTextNode("Output");
			eLabel.appendChild(t);
			eHeading.appendChild(eLabel);
			// The heading is made the document root, so each call builds a fresh document and the
			// heading cannot be shared across calls.
			doc.appendChild(eHeading);
		}
		catch( Exception e ) {
			e.printStackTrace();
		}
		return eHeading;	// will return null if an exception occurs.
	}

	public void writeXML(Element eContainer, OutputStream out)
	{
		// Writes the whole owner document, not only the given element and its children.
		Document doc = eContainer.getOwnerDocument();
		DOMWriter.writeDOM( doc, out );
	}

	/**
	 * Retrieve a String representing item plus any heading, footers, etc.
	 * @return A String representing item
	 */
	public String getContentAsText() {
		return "";
	}

	/**
	 * Get the setting of the wide table wrap option 
	 * @return a representing {@link IExportOptions.WideTablesOptions}
	 */
	public IExportOptions.WideTablesOptions getWideTableOption()
	{
		IExportOptions.WideTablesOptions oWTO = null;
		// Codes 0, 1 and 2 are the values written by serialize; any other stored value yields
		// null.
		switch (mWideTableOption)
		{
		case 0: oWTO = IExportOptions.WideTablesOptions.WT_Wrap; break;
		case 1: oWTO = IExportOptions.WideTablesOptions.WT_Shrink; break;
		case 2: oWTO = IExportOptions.WideTablesOptions.WT_Extend; break;
		default:
			break;
		}
		return oWTO;
	}

	/**
	 * Set the current setting of the wide table wrap option
	 */
	public void setWideTableOption(IExportOptions.WideTablesOptions wideTableOption) {
		// A null or unlisted option leaves the stored code unchanged.
		if (wideTableOption == IExportOptions.WideTablesOptions.WT_Wrap)
			mWideTableOption = 0;
		else if (wideTableOption == IExportOptions.WideTablesOptions.WT_Shrink)
			mWideTableOption = 1;
		else if (wideTableOption == IExportOptions.WideTablesOptions.WT_Extend)
			mWideTableOption = 2;
	}

	/**
	 * Retrieve the validity of the output item
	 * @return true if output item is valid, else false
	 */
	public boolean isValid() {
		return mIsValid;
	}

	/**
	 * Set the validity of the output item
	 */
	public void setValid( boolean b )
	{
		mIsValid = b;
	}

	/**
	 * Call to release all state set by the object, thereby
	 * allowing the item to be collected by garbage collection
	 * at some later point. Classes implementing this method
	 * should be guaranteed to never placed in a usable state
	 * after this method is called. In other words, they should
	 * effectively be dead and be not re-used.
	 */
	@Override
	public void destroy()
	{
		// Fields are nulled instead of reset to defaults, so string getters return null afterwards
		// and getAutoScriptName, serialize and the XML builders throw if called on a destroyed
		// item.
		mDescription = null;
		mProcName = null;
		mSubType = null;
		mParentItem = null;
		mXML = null;
		mAlignment = null;
		mOptionsPrefs = null;
		mFilePref = null;
		mUIAgent = null;
		mTextStreamFileStream = null;
		
		setValid(false);
	}
	
	/**
	 * Retrieve for specified node and preference key, the preference stored value, as returned by the
	 * "options" node, with the specified default value.
	 * @param sNodeName name of preferences node
	 * @param sKey String
	 * @param sDefaultValue String
	 * @return preference stored value
	 */
	public String getPrefsValue( String sNodeName,
                                 String sKey, String sDefaultValue) {
		 // The "options" node is looked up once and cached for all three preference getters;
		 // destroy clears it, so the next call looks it up again.
		 if (mOptionsPrefs == null)
	        mOptionsPrefs =
		    	    PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		 return mOptionsPrefs.node(sNodeName).get(sKey, sDefaultValue);
	}

	/**
	 * Retrieve for specified node and preference key, the preference stored boolean value, as returned by the
	 * "options" node, with the specified default boolean value. 
	 * @param sNodeName name of preferences node
	 * @param sKey String
	 * @param bDefaultValue boolean
	 * @return preference stored value
	 */
	public boolean getPrefsValueBoolean(String sNodeName, String sKey, boolean bDefaultValue) {
		 if (mOptionsPrefs == null)
	        mOptionsPrefs =
		    	    PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		 return mOptionsPrefs.node(sNodeName).getBoolean(sKey, bDefaultValue);
	}

	/**
	 * Retrieve for specified node and preference key, the preference stored integer value, as returned by the
	 * "options" node, with the specified default integer value. 
	 * @param sNodeName name of preferences node
	 * @param sKey String
	 * @param iDefaultValue int
	 * @return preference stored value
	 */
	public int getPrefsValueInt(String sNodeName, String sKey, int iDefaultValue) {
		 if (mOptionsPrefs == null)
	        mOptionsPrefs =
		    	    PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		 return mOptionsPrefs.node(sNodeName).getInt(sKey, iDefaultValue);
	}

	/**
	 * Sets the source of the item.
	 * @param  sFilePref The source of the item.
	 */
	public void setSavedFilePref(String sFilePref) {
		mFilePref = sFilePref;
	}

	/** Retrieves the source of item this item was loaded from. */
	public String getSavedFilePref() {
		return mFilePref;
	}
	
	/**
	 * Return the output item ui agent
	 * @return the output item ui agent
	 */
	public IOutputItemUIAgent getUIAgent() {
		return mUIAgent;
	}
	
	/**
	 * Sets the output item ui agent
	 * @param oUIAgent the ui agent
	 */
	public void setUIAgent( IOutputItemUIAgent oUIAgent )
	{
		mUIAgent = oUIAgent;
	}

	/**
	 * Return the indentation level within the viewer tree.
	 * @return 0 if the item has no parent, else level of item in tree (>0)
	 */
	public int getTreeLevel() {
		// Recomputed on each call from the current parent chain, so the cached value never goes
		// stale after reparenting.
		if ( getParentItem() == null ) {
			mTreeLevel = 0;
			return mTreeLevel;
		} else {
			// Starting at -1 makes the item itself not count: an item with one parent that has no
			// parent gets 0 + 1 + 1 - 1 = 1.
			mTreeLevel = -1;
			return recursiveParentSearch( this );
		}
	}
	
	public int getTreeLevelDirect() {
		return mTreeLevel;
	}

	/**
	 * Tell the output item to dump itself as a file
	 * @param sFilePrefix path of the file to write; nothing is written if null.
	 */
	public void DumpItem(String sFilePrefix, boolean bYesNo)
	{
		try {
			if (sFilePrefix != null) {
				File oFile = new File(sFilePrefix);
				// Opening the file replaces any previous contents; the stream is kept in a field
				// and closed just below.
				mTextStreamFileStream = new FileOutputStream(oFile);
				processDumpDocumentOutputItem(this, mTextStreamFileStream, false );
			}
			// Also closes a stream left from an earlier call when the path is null; a closed
			// stream stays in the field afterwards.
			if (mTextStreamFileStream != null)
				mTextStreamFileStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Dump the output item into a byte buffer and return that
	 * buffer
	 * @return byte buffer containing item
	 */
	public byte[] dumpDocument() {
        // bYesNo true makes the dump return bytes without writing to the stream, so a null stream
        // field is never used on this path.
        return processDumpDocumentOutputItem(this, mTextStreamFileStream, true );
	}

	/**
	 * Adds one per item on the chain, including oItem itself; a parent cycle would recurse until
	 * the stack overflows.
	 */
	private int recursiveParentSearch(IOutputItem oItem) {
		if (oItem != null) {
			mTreeLevel++;
			recursiveParentSearch(oItem.getParentItem());
		}
		return mTreeLevel;
	}

	private byte[] processDumpDocumentOutputItem(IOutputItem oItem, FileOutputStream fOutputStream, boolean bYesNo) {

		OutputItemType oOIType = oItem.getType();
		// Any other type, such as UNKNOWN, returns null and writes nothing.
		if ((oOIType == OutputItemType.NOTE || oOIType == OutputItemType.PIVOT ||
				oOIType == OutputItemType.WARNING || oOIType == OutputItemType.CHART || oOIType == OutputItemType.GRAPHBOARD ||
				oOIType == OutputItemType.MODEL || oOIType == OutputItemType.IMAGE ||
				oOIType == OutputItemType.TREEMODEL || oOIType == OutputItemType.TEXT ||
				oOIType == OutputItemType.TITLE || oOIType == OutputItemType.HEAD || oOIType == OutputItemType.LOG || oOIType == OutputItemType.PAGETITLE)) {
			try {
				if (oOIType == OutputItemType.TREEMODEL) {
					TreeModelItem oTMI = (TreeModelItem) oItem;
					byte[] data = ZipUtil.decompressBytes(oTMI.getDisplayData());
                    if (bYesNo) {
                    	return data;
                    }
                    else {
						fOutputStream.write(data);
					}
                } else if (oOIType == OutputItemType.LOG) {
					byte[] contents = oItem.getContentAsText().getBytes();
					if (bYesNo) {
						return contents;
					} else {
						fOutputStream.write(contents);
					}
				} else {
					// Throws a NullPointerException when no XML has been assigned; it is caught
					// below and the method returns null.
					byte[] cbuf = ZipUtil.decompressBytes(oItem.getCompressedXML().array());
					if (!bYesNo) {
						fOutputStream.write(cbuf);
					} else {
						return cbuf;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Also reached when a decompression or write error is caught, so null means either an
		// unsupported type or a failure.
		return null;
	}

	// ISpssExportable Interface implementation
	@Override
	public ISpssExportable.ExportItemType getExportItemType() {
		return ISpssExportable.ExportItemType.eOther;
	}

	/**
	 * Text data for export
	 * @return header textual data
	 */
	@Override
	public String getExportTextContents() {
		return null;
	}

	/**
	 * Retrieve the content to be exported - should be in a subclass
	 * @return content to be exported
	 */
	@Override
	public RenderedImage getExportRenderedImage() {
		return null;
	}

	/**
	 * Retrieve the justification/alignment of the exportable
	 * @return alignment
	 */
	@Override
	public int getExportAlignment() {
		OutputItemAlignment alignment = getAlignment();
		// Left and any other alignment map to 0, center to 1, right to 2.
		int iJustification = 0;
		if (alignment == OutputItemAlignment.Right)
		{
			iJustification = 2;
		}
		else if (alignment == OutputItemAlignment.Center)
		{
			iJustification = 1;
		}

		return iJustification;
	}

	/**
	 * Retrieve the width of the exportable
	 * @return width
	 */
	@Override
	public double getExportWidth() {
		return getWidth();
	}

	/**
	 * Return the source of the export item
	 * @return source of export item; null in the base implementation.
	 */
	public Object getExportSource()
	{
		return null;
	}

	/**
	 * Tell whether model and table layer exports should include all layers
	 * @return false if should only use current applicable layer, otherwise true
	 */
	public boolean isExportAllLayers()
	{
		return false;
	}

	/**
	 * Tell whether model and table layer export layer images should appear on
	 * separate pages if getExportAllLayers is true.
	 * @return false if should only use current applicable layer, otherwise true
	 */
	public boolean isExportAllLayersOnSeparatePages()
	{
		return false;
	}

	/**
	 * Determine if specified should be applied to entire table or just selected cells
	 * @return true if entire table should be used in export, otherwise false
	 */
	public boolean isEntireTable()
	{
		return true;
	}

	/**
	 * Retrieve the list of selected cells (rectangles, i.e left,top,right,bottom)
	 * @return selected rectangles; null in the base implementation
	 */
	public ArrayList<ArrayList<Rectangle2D>> getSelectedCells()
	{
		return null;
	}
}
