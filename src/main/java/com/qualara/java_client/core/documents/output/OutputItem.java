package com.qualara.java_client.core.documents.output;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.HierarchyItems;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.xml.DOMFactory;
import com.qualara.java_client.core.xml.DOMWriter;
import com.qualara.java_client.core.xml.SchemaType;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.ISpssExportable;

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
 * represent a single item in the output window
 * each item has a unique integer id
 * all output  items have getContentAsText()
 *
 */
public abstract class OutputItem implements IOutputItem, ISpssExportable
{

    /** static integer to create unique ids */
    private static int sIdGenerator = 0;

    // attrs and elements common to all output items

    protected String         mDescription     = "";    // some sort of description to show in the outline viewer
    protected String         mProcName        = "";    // name of procedure that generated this item or "" for root
    protected String         mSubType         = "";    // additional information that can be used to characterize this output
    protected String         mCreatorVersion  = "";
    protected IOutputItem    mParentItem      = null;  // parent in tree
    protected ByteBuffer      mXML             = null;  // compressed XML, specific to the type of object
    protected int            mWidth           = 0;
    protected int            mHeight          = 0;
    protected boolean        mIsEditable      = true;  // Is this object editable - false for log
    protected boolean        mIsVisible       = true;  // Does this item show in the output outline or not
    protected boolean         mIsSelected      = false; // When in scripting mode, does this item show as selected
    protected boolean        mPageBreak       = false; // for printing
    protected String         mPrintSetting;
    protected OutputItemAlignment mAlignment = OutputItemAlignment.Left;

    // TODO Should this be removed?
    // Options  -- this is the only time where we support setting options for an output item
    // after creation.  This is done by setting and retrieving the values directly from the
    // preferences.  If there are many more output objects that need options, we can think
    // about adding some sort of persistent storage for these options
    private Preferences mOptionsPrefs = null;                             // the prefs object when retrieving output options
	protected String	mFilePref = "";	// A user input file name for saving


    private IOutputItemUIAgent mUIAgent = null;           // The UI compoment that is the natural representation of this backend doc item

    // TODO Should this be removed?
    private int mTreeLevel = -1;                         // indicates level in Tree - used for outputting items to text files or other exports use getTreeLevel()
    private FileOutputStream mTextStreamFileStream;
    private final int mId;                                // unique integer id
    private int mWideTableOption = 0;                    // Used in output to SPV.  Table may be wrapped, shrunk or extended
    private boolean mIsValid = true;                     // This object is created first, then the document is created and finally the valid state is set
    private int mSelectionIndex;                         // Selection index in OBE UI
    private String mSelectionString = "";
    private boolean isException;
    private boolean mReactUIRerunNode = false;            // if true, the node with this node was rerun with  React UI
    private boolean mAddingToUI = false;
    private Thread mItemDelayedTask;                       // task assigned to process delayed deferred visualizations
    private String mOLangLocale = null;
    private String themeString = null;

    /** attrs and constructor(s) */

    protected OutputItem()
    {
        // Ids come from the shared HierarchyItems counter, not from sIdGenerator, which this class
        // never reads.
        mId = HierarchyItems.getItemId();
    }

    public int getId()
    {
        return mId;
    }

    public String getProcedureName()
    {
        return mProcName;
    }

    public void setProcedureName(String procName)
    {
        if(procName != null)
            mProcName = procName;
    }

    public String getDescription()
    {
        return mDescription;
    }

    public void setDescription(String description)
    {
        if(description != null)
            mDescription = description;
    }

    public String getSubType()
    {
        return mSubType;
    }

    public void setSubType(String subType)
    {
        if(subType != null)
            mSubType = subType;
    }

    public String getCreatorVersion()
    {
        return mCreatorVersion;
    }

    public void setCreatorVersion(String version)
    {
        mCreatorVersion = version;
    }

    /**
     * get the name of the Autoscript command that generated the this output item
     *
     * The command name consists of the cmd followed by the subcommand values
     * This code transforms the command name by concatenating these values separated by underscores
     * and adding "_Create" to the end
     * @return the autoscript command
     */
    public String getAutoScriptName()
    {
        // Spaces are dropped and hyphens become underscores, so "Frequencies - Stats" with item
        // type "Table" and no subtype gives "Frequencies_Stats_Table_Create". Empty parts add no
        // extra underscore.
        String prefix = getProcedureName().replace(" ", "").replace("-", "_");
        String itemType = getItemTypeString();
        if (itemType.length() > 0)
        {
            prefix = prefix + "_" + itemType;
        }
        String subTypeSuffix = getSubType();
        if (subTypeSuffix.length() > 0)
        {
            prefix = prefix + "_" + subTypeSuffix;
        }
        return prefix + "_Create";
    }


    /**
     * Get the parent of this document item.
     * This method will return the parent of this document item. If this document is a root node
     * the method will return null. This method cannot return this document item (i.e. it is not
     * possible for an item to be its own parent) and in a properly-constructed tree it is not possible for a parent's
     * parent to be that parent (i.e. its impossible to create circular parent loops).
     * @return the parent document item. If this is a root node the method will return null
     */
    @Override
    public IOutputItem getParentItem()
    {
        return mParentItem;
    }


    public void setParentItem(IOutputItem parentItem)
    {
        mParentItem = parentItem;
    }


    public boolean isEditable()
    {
        return mIsEditable;
    }


    public void setEditable(boolean isEditable)
    {
        mIsEditable = isEditable;
    }

    /**
     * Indicates if this item is full (true) or partial (false):
     * @return true indicates row model item is full, else partial
     */
    @Override
    public boolean isComplete() {
        return true;
    }

    public ByteBuffer getCompressedXML()
    {
        if (mXML == null)
        {
            return null;
        }
        else
        {
            // reset the position to zero so callers read the buffer from the start
            mXML.rewind();
            return mXML;
        }
    }

    public void setCompressedXML(ByteBuffer xml)
    {
        mXML = xml;
    }

    /**
     * The buffer is sized exactly to the incoming array and its position is left at the end;
     * getCompressedXML rewinds it before handing it out. A null array throws NullPointerException.
     */
    @Override
    public void replaceCompressedXML(byte[] incomingXML)
    {
        // rewrite ByteBuffer
        mXML = ByteBuffer.allocate(incomingXML.length);
        mXML.put(incomingXML);
    }

    public int getWidth()
    {
        return mWidth;
    }


    public void setWidth(int width)
    {
        mWidth = width;
    }


    public int getHeight()
    {
        return mHeight;
    }


    public void setHeight(int height)
    {
        mHeight = height;
    }


    public boolean getVisible()
    {
        return mIsVisible;
    }

    public void setVisible(boolean isVisible)
    {
        mIsVisible = isVisible;
    }

    public boolean isSelected() { return mIsSelected; }

    public void setSelected(boolean isSelected) { mIsSelected = isSelected; }

    public void setPageBreak(boolean value)
    {
        mPageBreak = value;
    }

    public boolean getPageBreak()
    {
        return mPageBreak;
    }

    public  OutputItemAlignment getAlignment()
    {
        return mAlignment;
    }

    public void setAlignment(OutputItemAlignment aligment)
    {
        mAlignment = aligment;
    }

    /**
     * render the compressed xml data as an image for display or printing
     *
     * do not call this method for the Log output item
     *
     * @return a bitmap image of the output item data
     */
    public BufferedImage render() throws Exception
    {
        // implemented only by certain subclasses - others just return null
        return null;
    }

    /**
     * render the compressed xml data as an image for display or printing with no rescaling
     *
     * do not call this method for the Log output item
     *
     * @param isForDisplay - a value of true will cause the rendering to be done at screen display resolution
     *                       a value of false will cause rendering at printer resolution
     * @return a bitmap image of the output item data
     */
    public BufferedImage render(boolean isForDisplay) throws Exception
    {
        // default implementation is to this method is just to call render() but this
        // can be overridden by classes that want to take different action if isForDisplay is true
        return render();
    }

    /*
     *  Writes this item to an OutputDataStream when the stream is storing,
     *  otherwise reads this item from an InputDataStream.
     *  The object should have been constructed before calling this method.
     *
     *  return value is true if this was successful and false in the event of an exception
     */
    public boolean serialize(IDataStream ds)
    {
        try
        {
            if (ds.isStoring())
            {
                // A null XML buffer is stored as an empty buffer, so the length written below is 0
                // and the reader ends up with an empty buffer instead of null.
                if (mXML == null)
                {
                    // make sure we store an empty array, not null
                    mXML = ByteBuffer.allocate(0);
                }

                // The order of the fields written here must exactly match the order in the read
                // branch below; any change to one side must be made on the other too.
                final OutputDataStream ods = (OutputDataStream)ds;
                ods.process(this.getType().name());
                // Only LightTableItem writes true for this flag. The reader consumes the flag but
                // does not keep it.
                if (this instanceof LightTableItem){
                    ods.process(true ); //Flag Indicates if this item is full (true) or partial (false):
                }else{
                    ods.process(false ); //Flag Indicates if this item is full (true) or partial (false):
                }

                ods.processStringUTF8(this.mDescription);   // Note: to support i18n, we need to put decription in UTF-8
                ods.processStringUTF8(this.mProcName);
                ods.processStringUTF8(this.mSubType);
                ods.process(this.mWidth);
                ods.process(this.mHeight);
                ods.process(this.mIsEditable);
                ods.process(this.mIsVisible);
                ods.process(this.mPageBreak);
                ods.processStringUTF8(mAlignment.name());
                ods.process(mWideTableOption);
                ods.process(this.getTreeLevel());
                // Uses limit() together with array(), which assumes the buffer is backed by an
                // array whose full length is the data. An XML buffer from replaceCompressedXML has
                // limit equal to the array length.
                int iControl = mXML.limit();
                ods.process(iControl);
                if (iControl > 0)
                {
                    ods.process(mXML.array());
                }
            }
            else
            {
                final InputDataStream ids = (InputDataStream)ds;
                String    sType;
                int        iControl;

                // The type name is read only to move past it; the caller is expected to have built
                // an object of the right subclass already.
                sType         = ids.retrieveString ();

                boolean isPartialOutputItemLoad = ids.retrieveBoolean();
                this.mDescription = ids.retrieveStringUTF8();
                this.mProcName    = ids.retrieveStringUTF8();
                this.mSubType     = ids.retrieveStringUTF8 ();
                this.mWidth     = ids.retrieveInt ();
                this.mHeight    = ids.retrieveInt ();
                this.mIsEditable        = ids.retrieveBoolean ();
                this.mIsVisible        = ids.retrieveBoolean ();
                this.mPageBreak = ids.retrieveBoolean ();
                // valueOf throws on an unknown alignment name; the catch below turns that into a
                // false return with the item only partly loaded.
                mAlignment = OutputItemAlignment.valueOf(ids.retrieveStringUTF8());
                mWideTableOption      = ids.retrieveInt ();
                // The stored tree level is restored directly, without walking the parent chain.
                mTreeLevel             = ids.retrieveInt ();
                iControl        = ids.retrieveInt ();
                if (iControl > 0)
                {
                    byte[]      buffer;

                    buffer = ids.retrieveBytes (iControl);
                    this.mXML = ByteBuffer.wrap (buffer);
                }
                else
                {
                    this.mXML = ByteBuffer.allocate(0);
                }
            }
            return true;
        }
        catch(Exception e)
        {
            // Every read or write failure is logged and reported as false, never thrown, so
            // callers must check the result.
            final CrashReportMgr crashReportMgr = CrashReportMgr.getCrashReportMgr();
            crashReportMgr.writeThrowableToClientEventsFile(e,true);
            return false;
        }
    }


    @Override
    public JSONObject createElementJSON() {
        JSONObject elementJSON = new JSONObject();
        return elementJSON;
    }

    protected JSONObject getTitleJson(){
        JSONObject jsonObject  = new JSONObject();

        JSONObject title = new JSONObject();
        title.put("label", this.getItemTypeString());
        title.put("content", this.getDescription());

        jsonObject.put("title", title);
        return jsonObject;

    }

    protected JSONObject getVisibilityJson(){
        JSONObject jsonObject  = new JSONObject();
        jsonObject.put("visible", this.getVisible());
        return jsonObject;
    }

    protected JSONObject getCommandNameJson(){
        JSONObject jsonObject  = new JSONObject();
        jsonObject.put("command_name", this.getProcedureName());

        return jsonObject;
    }

    @Override
    public org.w3c.dom.Element createXMLElement(Element root)
    {
        Element result = null;

        return result;
    }

    @Override
    public org.w3c.dom.Element createHeading()
    {
        Element heading = null;

        try
        {
            // Namespaces correspond to SPSS... viewer or SPV specifications
            Document doc = new DOMFactory().createDOM(SchemaType.SCHEMA_VIEWER_TREE_V1);

            // Create top-most element for this document
            heading = doc.createElement("heading");

            heading.setAttribute("xmlns",         SchemaType.SCHEMA_VIEWER_TREE_V1.getNamespace());
            heading.setAttribute("xmlns:vgr",     SchemaType.SCHEMA_VIEWER_GRAPH_V1.getNamespace());
            heading.setAttribute("xmlns:vps",     SchemaType.SCHEMA_OUTPUT_PAGESETUP.getNamespace());
            heading.setAttribute("xmlns:vst",     SchemaType.SCHEMA_VIEWER_STYLE_V1.getNamespace());
            heading.setAttribute("xmlns:vtb",     SchemaType.SCHEMA_VIEWER_TABLE_V1.getNamespace());
            heading.setAttribute("xmlns:vtl",     SchemaType.SCHEMA_VIEWER_TABLE_LOOK_V1.getNamespace());
            heading.setAttribute("xmlns:vtt",     SchemaType.SCHEMA_VIEWER_TREEMODEL_V1.getNamespace());
            heading.setAttribute("xmlns:vmd",     SchemaType.SCHEMA_VIEWER_MODEL_V1.getNamespace());
            heading.setAttribute("xmlns:vtx",     SchemaType.SCHEMA_VIEWER_TEXT_V1.getNamespace());
            heading.setAttribute("xmlns:xsi",     SchemaType.SCHEMA_XMLSCHEMA_INSTANCE.getNamespace());
            heading.setAttribute("xmlns:vizml",   SchemaType.SCHEMA_TABLE_CELL_V2.getNamespace());

            heading.setAttributeNS(SchemaType.SCHEMA_XMLSCHEMA_INSTANCE.getNamespace(), "xsi:schemaLocation",
                                   SchemaType.SCHEMA_VIEWER_TREE_V1.getLocation());

            // The timestamp is formatted in the system locale, so its text differs from one
            // machine to another.
            DateFormat sdf = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL,
                                                            ComponentState.getSystemLocale());
            String stddt = sdf.format(Calendar.getInstance().getTime());
            heading.setAttribute("creation-date-time", stddt);
            heading.setAttribute("creator", System.getProperty("application.home"));
            heading.setAttribute("creator-version", VersionInfo.getOutputFileVersionNumber());

            Element label = doc.createElement("label");
            String value = this.mDescription;
            // An empty description is written as the label "Output".
            if (value.isEmpty())
            {
                value = "Output";
            }
            Text item = doc.createTextNode(value);
            label.appendChild(item);
            heading.appendChild(label);

            doc.appendChild(heading);
        }
        catch (Exception e)
        {
            final CrashReportMgr crashReportMgr = CrashReportMgr.getCrashReportMgr();
            crashReportMgr.writeThrowableToClientEventsFile(e,true);
        }

        // Returns null if building the DOM failed.
        return heading;
    }

    public void writeXML(Element parent, OutputStream stream)
    {
        DOMWriter.writeDOM(parent.getOwnerDocument(), stream);
    }

    @Override
    public String getContentAsText()
    {
        // default implementation just returns an empty string
        // subclasses may override
        return "";
    }



    @Override
    public IExportOptions.WideTablesOptions getWideTableOption()
    {
        IExportOptions.WideTablesOptions rc = null;
        // The stored codes are 0 for Wrap, 1 for Shrink and 2 for Extend. Any other value, such as
        // one read from a stream, gives null.
        switch (mWideTableOption)
        {
            case 0:
                rc = IExportOptions.WideTablesOptions.WT_Wrap;
                break;
            case 1:
                rc = IExportOptions.WideTablesOptions.WT_Shrink;
                break;
            case 2:
                rc = IExportOptions.WideTablesOptions.WT_Extend;
                break;
            default:
                break;
        }
        return rc;
    }

    @Override
    public void setWideTableOption(IExportOptions.WideTablesOptions option)
    {
        // A null or unknown option leaves the current value as it is.
        if (option == IExportOptions.WideTablesOptions.WT_Wrap)
        {
            mWideTableOption = 0;
        }
        else if (option == IExportOptions.WideTablesOptions.WT_Shrink)
        {
            mWideTableOption = 1;
        }
        else if (option == IExportOptions.WideTablesOptions.WT_Extend)
        {
            mWideTableOption = 2;
        }
    }

    @Override
    public boolean isValid()
    {
        return mIsValid;
    }

    @Override
    public void setValid(boolean valid)
    {
        mIsValid = valid;
    }

    /**
     * After destroy the string fields are null, so getters such as getDescription and
     * getAutoScriptName must not be used on a destroyed item.
     */
    @Override
    public void destroy()
    {
        // Remove pointers to anything that must be garbage collected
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
       this.setValid(false);
    }

    /**
     *  This method gets a string preference value from the specified node
     *
     *  @param name        - name of the node
     *  @param key        - value to retrieve
     *  @param defValue    - default value
     *  @return  the retrieved value
     */
    public String getPrefsValue(String name, String key, String defValue)
    {
        // The "options" node is looked up once and cached for the preference getters that follow.
        if (mOptionsPrefs == null)
        {
            mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        }

        return mOptionsPrefs.node(name).get(key, defValue);
    }

    /**
     *  This method gets a boolean preference value from the specified node
     *
     *  @param name        - name of the node
     *  @param key        - value to retrieve
     *  @param defValue    - default value
     *  @return  the retrieved value
     */
    public boolean getPrefsValueBoolean(String name, String key, boolean defValue)
    {
        if(mOptionsPrefs == null)
            mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");

        return mOptionsPrefs.node(name).getBoolean(key, defValue);
    }

    /**
     *  This method gets an int preference value from the specified node
     *
     *  @param name        - name of the node
     *  @param key        - value to retrieve
     *  @param defValue    - default value
     *  @return  the retrieved value
     */
    public int getPrefsValueInt(String name, String key, int defValue)
    {
        if(mOptionsPrefs == null)
            mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");

        return mOptionsPrefs.node(name).getInt(key, defValue);
    }

    /**sets a saved file name*/
    public void setSavedFilePref(String pref)
    {
	    mFilePref = pref;
	}

    /** gets the saved file name if any (returns an empty string if not set)*/
    public String getSavedFilePref()
    {
	    return mFilePref;
	}

    public IOutputItemUIAgent getUIAgent()
    {
        return mUIAgent;
    }

    public void setUIAgent(IOutputItemUIAgent uiAgent)
    {
        mUIAgent = uiAgent;
    }

    /**
     * Computes the tree level for this item from its parent chain and stores it.
     * Changes in parents require recomputing this value
     * @return the tree level for this item
     *
     */
    public int getTreeLevel()
    {
        // A root item always has level 0. Otherwise the level counts this item plus each ancestor,
        // minus one, starting from -1: a child of the root gets level 1.
        if (getParentItem() == null)
        {
            mTreeLevel = 0;
            return mTreeLevel;     // The root item or a Warnings Item - starts a Tree with a level of 0
        }
        // else, we recursively go up parent chain to find tree depth

        mTreeLevel = -1;                               // default value when this object is constructed

        // recursively check for parent
        return recursiveParentSearch( this );
    }

    /**
     * Sets the Indent level of this object directly, this is used in special cases like
     * warning items that come in from elsewhere
     * @param level the level to set
     */
    public void setTreeLevel(int level)
    {
        mTreeLevel = level;
    }

    /**
     * retrieves the stored tree level without walking the parent chain
     * @return the direct value of this property
     */
    public int getTreeLevelDirect()
    {
        return mTreeLevel;
    }



    /**  Calls the private method that does the actual writing of this object to an Output file
     * @param sFilePath - output file path
     */
    public void DumpItem(String sFilePath, boolean isDebug)
    {
        try
        {
            // With a null path no stream is opened, so the close below works on whatever stream a
            // previous call left behind, which may be null.
            if(sFilePath!=null)
            {
                File outputDumpFile  = new  File(sFilePath);
                mTextStreamFileStream = new FileOutputStream(outputDumpFile);
                processDumpDocumentOutputItem( this, mTextStreamFileStream, false);
            }
            mTextStreamFileStream.close();       // clean up file object on disk
        }
        catch (IOException e)
        {
            final CrashReportMgr crashReportMgr = CrashReportMgr.getCrashReportMgr();
            crashReportMgr.writeThrowableToClientEventsFile(e,true);
        }
        return;
    }

    /**  Calls the private method that does the actual writing of this object to an Output file
     *
     * @return byte[] representing the object as File Bytes
     */
    public byte[] dumpDocument()
    {
        // Contents are returned as bytes, so the stream argument is never written to on this path.
        return processDumpDocumentOutputItem( this, mTextStreamFileStream, true );
    }

    // support for export to .spv,.csv and .txt files  - begin

    /**
     * return what type of item this is for export purposes
     * @return a ExportIteemType that represents this item type for export purposes
     */
    public ExportItemType getExportItemType()
    {
        return ExportItemType.eOther;
    }


   /**
     * return the plain test value of the object suitable for display
     * for text or pivot items, this is text; for other items, it is a representation of the plain text
     * @return the text contents
     */
    public String getExportTextContents()
    {
        return null;
    }

    // this method returns a value that can be rendered as an image
    public RenderedImage getExportRenderedImage()
    {
        return null;
    }

    /**
     * gets the alignment of this item, returns an int value of the alignment to fit the method
     * (0 = left, 1 = center, 2 = right)
     * @return alignment of this item
     */
    public int getExportAlignment()
    {
        // Left and any other alignment map to 0, Center to 1, Right to 2.
        OutputItemAlignment alignment = getAlignment();
        int rc = 0;
        if (alignment == OutputItemAlignment.Right)
        {
            rc = 2;
        }
        else if (alignment == OutputItemAlignment.Center)
        {
            rc = 1;
        }
        return rc;
    }

   /**
     * if this export item type is graphic item, obtains the width in pixels for use in clipping regions
     * @return preferred width if a graphic item
     */
    public double getExportWidth()
    {
        return getWidth();
     }

    /**
     * if this item is a pivot table, gets the governing pivot table
     * @return the pivot table
     */
    public Object getExportSource()
    {
        return null;
    }

    /**
     * return true if user wants to export all layers
     * @return true unless the user wants only one layer
     */
    public boolean isExportAllLayers()
    {
        return false;
    }

    /**
     * For pivot tables, returns true if the the user wants the layers printed each on a separate page.  No effect for other items.
     * @return a boolean value that is false only for pivot table export layers on separate pages
     */
    public boolean isExportAllLayersOnSeparatePages()
    {

        return false;
    }

    /**
     * for pivot tables that are being exported, specifies if the selected cells or all values are being exported
     * @return a boolean value that is true if the entire pivot table is being exported and false otherwise
     */
    public boolean isEntireTable()
    {
        return true;
    }

    public ArrayList<ArrayList<Rectangle2D>> getSelectedCells()
    {
        return null;
    }

    public void setIndex(int index){
        mSelectionIndex = index;
    }

    public int getIndex(){
        return mSelectionIndex;
    }

    public void setIndexString(String uuid){
        mSelectionString = uuid;
    }

    public String getIndexString(){
        return mSelectionString;
    }

    public void applySizeChange(int iChange, int jChange)
    {
    	// Ignore hidden items
    	if (!this.getVisible())
		{
			return;
		}

    	// Visible items must have a UI agent set, or this call throws.
    	IOutputItemUIAgent agent = getUIAgent();
        agent.applySizeChange(iChange, jChange);
    }

    public void setException(boolean isException)
    {
        this.isException = isException;
    }

    public boolean isException()
    {
        return isException;
    }

    public String getPrintSetting() {
        return mPrintSetting;
    }

    public void setPrintSetting(String printSetting) {
        this.mPrintSetting = printSetting;
    }

    // support for export to .spv,.csv, .txt, .pdf files - end

    /**
     * recursively searches the parent item chain setting the tree level
     * @param item
     * @return the resulting tree level
     */
    private int recursiveParentSearch( IOutputItem item )
    {
        // mTreeLevel must be reset to -1 by getTreeLevel before this runs, because each call adds
        // one per item on the chain.
        if (null != item)
        {
            mTreeLevel++;
            // recursively check for parent
            recursiveParentSearch( item.getParentItem() );
        }
        return mTreeLevel;
    }

    /*
     *  Gets the decompressed contents of the output item and either returns them
     *  or writes them to the given file stream
     *
     *  returns the contents when returnContentsAsBytes is true, otherwise null
     */
    private byte[ ] processDumpDocumentOutputItem(IOutputItem anOutputItem, FileOutputStream fosForFile, boolean returnContentsAsBytes)
    {
        // Only the listed types are dumped; every other type gives null without writing anything.
        if (anOutputItem.getType() == OutputItemType.NOTE || anOutputItem.getType() == OutputItemType.PIVOT
            || anOutputItem.getType() == OutputItemType.WARNING || anOutputItem.getType() == OutputItemType.CHART
            || anOutputItem.getType() == OutputItemType.GRAPHBOARD || anOutputItem.getType() == OutputItemType.MODEL
            || anOutputItem.getType() == OutputItemType.IMAGE || anOutputItem.getType() == OutputItemType.AI_INSIGHT
            || anOutputItem.getType() == OutputItemType.TREEMODEL || anOutputItem.getType() == OutputItemType.TEXT
            || anOutputItem.getType() == OutputItemType.TITLE || anOutputItem.getType() == OutputItemType.HEAD
            || anOutputItem.getType() == OutputItemType.LOG || anOutputItem.getType() == OutputItemType.PAGETITLE)
        {
            try
            {
                if (anOutputItem.getType() == OutputItemType.TREEMODEL)
                {
                    TreeModelItem treeModelItem = (TreeModelItem)anOutputItem;
                    byte[] decompressed = ZipUtil.decompressBytes(treeModelItem.getDisplayData());
                    if (returnContentsAsBytes)
                    {
                        return  decompressed;
                    }
                    else
                    {
                        fosForFile.write(decompressed);
                    }
                }
                // log is different - no compressed data
                else if(anOutputItem.getType() == OutputItemType.LOG)
                {
                    // The log is taken as plain text in the platform default charset, not as
                    // decompressed XML.
                    byte[] data = anOutputItem.getContentAsText().getBytes();
                    if (returnContentsAsBytes)
                    {
                        return  data;
                    }
                    else
                    {
                        fosForFile.write(data);
                    }

                }
                else
                {
                    // Assumes the compressed XML buffer is set and array-backed; a null buffer
                    // ends up in the catch below and gives null.
                    byte[] decompressed = ZipUtil.decompressBytes(anOutputItem.getCompressedXML().array( ));
                    if (!returnContentsAsBytes)
                    {
                        fosForFile.write(decompressed);
                    }
                    else
                    {
                        return decompressed;
                    }
                }
            }
            catch (Exception e)
            {
                final CrashReportMgr crashReportMgr = CrashReportMgr.getCrashReportMgr();
                crashReportMgr.writeThrowableToClientEventsFile(e,true);
                return null;
            }
        }
        return null;
    }

    @Override
    public void setContents(String data) {

    }

    /**
     *  Default implementation returns an empty string
     *  TODO Should this block be removed?
     */
    @Override
    public String getContents()
    {
        return "";
    }

    /**
     *  Sets the web UI compatible json object
     */
    @Override
    public void setWebContents(String jsonString) {
    }

    /**
     *
     *  Gets the web UI compatible json object
     */
    @Override
    public String getWebContents()
    {
        return "";
    }


    /**
     *  Default implementation returns an empty string
     */
    @Override
    public String makeHTMLFromPlainText(String aString)
    {
        return "";
    }

    /**
     *  Default implementation returns an empty string
     */
    @Override
    public String getHTMLContents()
    {
        return "";
    }


    public boolean isReactUIRerunNode()
    {
        return mReactUIRerunNode;
    }

    public synchronized void setReactUIRerunNode(boolean reactUIRerunNode)
    {
        this.mReactUIRerunNode = reactUIRerunNode;
    }

    public Thread getItemDelayedTask()
    {
        return mItemDelayedTask;
    }

    public void setItemDelayedTask(Thread thread)
    {
        mItemDelayedTask = thread;
    }

    public boolean isAddingToUI()
    {
        return mAddingToUI;
    }

    public void setAddingToUI(boolean value)
    {
        mAddingToUI = value;
    }

    public void setOLangLocale(String olangLocale) {
        this.mOLangLocale = olangLocale;
    }

    public String getOLangLocale() {
        return mOLangLocale;
    }

    public String getThemeString() {
        return themeString;
    }

    public void setThemeString(String mThemeString) {
        this.themeString = mThemeString;
    }
}
