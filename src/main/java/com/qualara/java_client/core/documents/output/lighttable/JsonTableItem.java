package com.qualara.java_client.core.documents.output.lighttable;

import com.ibm.json.java.JSONObject;
import com.ibm.statistics.lighttable.table2d.PivotTable2d;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IVDPListener;
import com.qualara.java_client.core.documents.output.IVariableDataProcessor;
import com.qualara.java_client.core.documents.output.OneServerOutputUtils;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.output.client.table.OutputTable;
import com.qualara.shared.export.table_export.TableImager;
import com.qualara.shared.export.table_look.TableProperties;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * A table item built from JSON data model content.
 */
public class JsonTableItem extends LightTableItem implements IVDPListener {
	private ByteBuffer			mVDPData;					//Data stored in ByteBuffer, reconstructed to Pivot Table by Output Table
	private ByteBuffer			mTableFilterVDPData;		//Table Filter Data stored in ByteBuffer, reconstructed to Pivot Table by Output Table
	private JSONObject			mDataModelJson;				//dataModel string from the constructor 
	private JSONObject			mActionJson;				//table action to apply when the table is built
	private long 				mVDPid;						//Variable Data Processor key
	
	private String				mLocale = "en_US";			//table locale
	private String				mTableLookPath = "";		//name of the table look 
	//OutputTable2d
	private PivotTable2d 		mPivotTable2d;
	//Table is empty
	private boolean isEmpty;
	
	static String copyright() {return "\n\n(C) Copyright Sample Vendor 1989, 2013.\n\n";}
	/**
	 * JsonTableItem Constructor, just a different prototype of the BaseItem constructor.
	 * @param locale String LocaleID for the Table
	 * @param dataModel JSONObject data model of the table
	 */
	public JsonTableItem(String locale, JSONObject dataModel){
		super(OutputItemType.JSONTABLE);
		mLocale = locale;
		mDataModelJson = dataModel;
	}	
	
	/**
	 * JsonTableItem Constructor, just a different prototype of the BaseItem constructor.
	 * @param locale String LocaleID for the Table
	 */
	public JsonTableItem(String locale){
		this(locale,null);
	}
	
	/**
	 * Default Constructor.
	 */
	public JsonTableItem(){
		this("en_US");
	}
	/**
	 * Copy Constructor.
	 * @param item
	 */
	public JsonTableItem(JsonTableItem item){
		// The copy shares the same buffers, JSON objects and PivotTable2d references as the
		// source, so changing one item's buffers changes the other's; only the light table itself
		// is left to be rebuilt.
		this(item.mLocale, item.mDataModelJson);
		mVDPData = item.mVDPData;
		mTableFilterVDPData = item.mTableFilterVDPData;
		mActionJson = item.mActionJson;
		mVDPid = item.mVDPid;
		mTableLookPath = item.mTableLookPath;
		mPivotTable2d = item.mPivotTable2d;
		isEmpty = item.isEmpty;
	}
	/**
	 *  @return "JsonTable".
	 */
	@Override
	public String getItemTypeString() {return "JsonTable";}

	/**
	 * @return mVDPid, Variable Data Processor key value.
	 */
	public long getVDPid() { return mVDPid; }
	/**
	 * Set the VDP ID.
	 * @param VDPid Variable Data Processor key value.
	 */
	public void setVDPid(long VDPid) { mVDPid = VDPid; }

	/**
	 * @return whether the item is visible and its table has been created.
	 */
	@Override
	public boolean isComplete() {
		return getVisible() && (mLightPivotTable != null);
	}
	/**
	 * Public method to get the LightPivotTable object.
	 * It makes sure a table instance is created, before returning the reference to Swing or DWT viewer. 
	 */
	@Override
	public synchronized LightPivotTable getLightPivotTable() {
		if (mLightPivotTable==null)
			mLightPivotTable = createTableObject(true);
		return mLightPivotTable;
	}
	public synchronized void refreshLightPivotTable() {
		mLightPivotTable = createTableObject(true);
		// The empty flag is recomputed from the fresh table: an item counts as non-empty only when
		// its first row dimension has at least one non-empty category.
		if(mPivotTable2d != null && mPivotTable2d.getRowDimension(0) != null && mPivotTable2d.getRowDimension(0).calculateNonEmptyCategories() > 0) {
			isEmpty = false;
		} else {
			isEmpty =true;
		}
	}
	/**
	 * @return mVDPData, stored in ByteBuffer, to be satisfied by the Output-Table dataModel.
	 */
	public ByteBuffer getVDPData() { return mVDPData; }
	/**
	 * Set mVDPData 
	 * @param VDPData ByteBuffer
	 */
	public void setVDPData(ByteBuffer VDPData) { mVDPData = VDPData; }

	@Override
	/**
	 * Fill up the data for this Table Item when the variable data processor is ready.
	 */
	public void notifyCompleteVDP(IVariableDataProcessor vdp) {
		//store the data only when the VDP ID matches this item
		if (vdp.getVDPId() == mVDPid)
			mVDPData = vdp.getData();
	}

	
	@Override
	/** Generate an output table instance
	 */
	protected LightPivotTable createLightPivotTable() {
		JSONObject dataModel = null;
		//we work on the data model
		try {
			// mVDPData must be set, by setVDPData, notifyCompleteVDP or deserializing a positive
			// length, before a table is built; array() reads the whole backing array, not just up
			// to limit().
			dataModel = JSONObject.parse(TableImager.getProperInputStream(mVDPData.array()));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// If parsing fails the method returns null, so getLightPivotTable can hand back null and
		// isComplete stays false.
		if (dataModel == null)
			return null;
	    JSONObject filterModel = null;
	    //work for the filter model as well
	    try {
			if (mTableFilterVDPData != null) {
				filterModel = JSONObject.parse(TableImager.getProperInputStream(mTableFilterVDPData.array()));
				filterModel.put("locale", mLocale);
			} else {
				// Without filter data the filter model carries only the locale, so the output
				// table still receives the table locale.
				filterModel = JSONObject.parse("{\"locale\":\"" + mLocale + "\"}");
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
		//get table properties for look file
		TableProperties tblProperties = OneServerOutputUtils.getTableProperties(getTableLookPath());
		
		//build the output table
		OutputTable outputTable = new OutputTable(dataModel, 
				mDataModelJson, filterModel, tblProperties);
		
		// Table actions are skipped while the item is marked empty; since refreshLightPivotTable
		// sets the flag after building, a refresh uses the flag from the previous build.
		if(mActionJson != null && !isEmpty) {
			outputTable.applyTableAction(mActionJson);
		}
		LightPivotTable lightTable = outputTable.getTableComponent().getLighttable();
		mPivotTable2d = outputTable.getPivotTable2d();
		
		//then we apply the table look
		
		OneServerOutputUtils.applyTableLook(this);
		

	    return lightTable;
	}	
	@Override
	/**
	 * Serialization Function for JsonTableItem object.
	 * @param stream IDataStream object
	 * @return boolean true/false if the action is successful of not
	 */
	public boolean serialize(IDataStream stream) {
		if (!super.serialize(stream)) {
			return false;
		}
		//save and restore table look file name and the table data
		if (stream.isStoring()) {
			//serialize
			OutputDataStream os = (OutputDataStream) stream;
			os.process(mTableLookPath);
			// The length is written before the bytes so the reading branch knows how many bytes to
			// take; it writes limit() but the whole backing array, so both must match for the
			// stream to stay aligned.
			os.process(mVDPData.limit());
			os.process(mVDPData.array());
		} else {
			InputDataStream is = (InputDataStream)stream;
			mTableLookPath = is.retrieveString();
			
			int datalen = is.retrieveInt();
			// A zero length leaves mVDPData as it was, so a later build depends on data set
			// elsewhere.
			if (datalen>0) {
				byte[] data = is.retrieveBytes(datalen);
				mVDPData = ByteBuffer.wrap(data);
			}
		}
        // The compressed XML is cleared after both storing and loading, so it is regenerated from
        // the table data afterwards.
        setCompressedXML(null);   //remove compressed XML
		return true;
	}

	@Override
	/** 
	 * Returns the serialized pivot table as a byte[], or an empty array when it cannot be produced.
	 */
	public byte[] serialize() {
		byte[] serializedObject = null;
		try {
			if ( mLightPivotTable==null ) {
	        	// With no table and a zero handle there is nothing to serialize; an empty array is
	        	// returned while the item is still saved.
	        	if ( mTableHandle==0) {
	        		return new byte[0];				//Marked as not-completed, but we still save the instance
	        	}
	        	else
	        		mLightPivotTable = createTableObject(false);
			}
			mLightPivotTable.setExtenstionData(parseBreakpointsData());
	        mLightPivotTable.flushSettings();
        	serializedObject = mLightPivotTable.getPivotTable().Serialize(mLightPivotTable.getTableHandle());
		} catch (Exception e) {
			e.printStackTrace();
			serializedObject = new byte[0];
		} catch (java.lang.OutOfMemoryError e) {
			mLightPivotTable = null;
			System.gc();
			serializedObject = new byte[0];
		} 
		return serializedObject;
	}
	@Override
	/** 
	 * Not used; always returns 0. serialize(IDataStream stream) is used for writing to local file instead.
	 */
	public long deserialize(byte[] data) {
		return 0;
	}


	@Override
	/** create XML element for item object
	 * 
	 */
	public Element createXMLElement(Element parentElement) {
		Document doc = parentElement.getOwnerDocument();
		Element child = null;
		
		try {
			child = doc.createElement("container");
			child.setAttribute("visibility", getVisible() ? "visible" : "hidden");
			child.setAttribute("text-align", getAlignment().toString().toLowerCase());
			if (getPageBreak())
				child.setAttribute("page-break-before", "always");
			
			String description = getDescription();
			Element label =  doc.createElement("label");
			Text textNode = doc.createTextNode(description);
			label.appendChild(textNode);
			child.appendChild(label);
			
			Element subChild = doc.createElement("vtb:jsontable");
			if (getCreatorVersion().length() > 0){
				subChild.setAttribute("creator-version", getCreatorVersion());
			}
			subChild.setAttribute("commandName", getProcedureName());
			subChild.setAttribute("type", getTableTypeString());
			subChild.setAttribute("subType", getSubType());
			
			subChild.setAttribute("VDPId", Long.toString(mVDPid));
			subChild.setAttribute("locale", mLocale);
			subChild.setAttribute("tableLookPath", mTableLookPath);
			subChild.setAttribute("dataModel", (mDataModelJson!=null)?mDataModelJson.toString():"");
			
			// mFilePref is extended on every call, so calling this twice appends the VDP id twice;
			// the data path must match the name the .bin file is written under.
			mFilePref = mFilePref + "_" + mVDPid;
			Element path = doc.createElement("vtb:dataPath");
			//the table data goes to the jsontableData.bin extension file
			Text pathValue = doc.createTextNode(mFilePref+"_jsontableData.bin");
			path.appendChild(pathValue);
			subChild.appendChild(path);
			
			child.appendChild(subChild);
			parentElement.appendChild(child);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return child;
	}
	
	/**
	 * Set Table Filter VDP Data.This is filter for dataModel. 
	 * @param data ByteBuffer
	 */
	public void setTableFilterVDPData(ByteBuffer data) { mTableFilterVDPData = data; }

	/**
	 * set dataModel Json Object for table
	 * @param dataModelJson JSONObject
	 */
	public void setDataModelJson(JSONObject dataModelJson) {
		mDataModelJson = dataModelJson;
	}
	
	/**
	 * set actionJson Json Object for table
	 * @param actionJson JSONObject
	 */
	public void setActionJson(JSONObject actionJson) {
		mActionJson = actionJson;
	}

	/**
	 * getter
	 * @return locale
	 */
	public String getLocale() {
		return mLocale;
	}

	/**
	 * setter
	 * @param locale
	 */
	public void setLocale(String locale) {
		mLocale = locale;
	}
	
	/**
	 * getter
	 * @return Table Look path
	 */
	public String getTableLookPath() {
		return mTableLookPath;
	}

	/**
	 * setter
	 * @param tableLookPath
	 */
	public void setTableLookPath(String tableLookPath) {
		mTableLookPath = tableLookPath;
	}
	
	/**
	 * Returns if table has any data
	 * @return true/false
	 */
	public boolean isEmpty() {
		return isEmpty;
	}
}
