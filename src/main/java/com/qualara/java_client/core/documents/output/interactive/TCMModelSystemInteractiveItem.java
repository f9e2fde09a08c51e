/*
 * Presents a model-system diagram next to one of two auxiliary tables, model fit statistics and
 * series with outliers, as a single interactive output item. A JSON document, either converted
 * from raw template bytes or read back from a stream, holds the data model under "0", the diagram
 * view statistics under "1" and the two table definitions with their row filters under "2" and
 * "3". initializeItemComponents turns these into a visualization component and two table items,
 * then applies the selected highlight kind. Each highlight or resize re-exports the diagram into
 * mMainVDPData, and the auxiliary image comes from whichever table item is selected. That
 * initialization must run before any highlight, select or hide-links call, because it creates
 * mVisCompMain. State is saved to a binary stream and to XML attributes, and getAllViews renders a
 * fixed series of diagram and table snapshots.
 */
package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.documents.output.ProcedureAggregator;
import com.qualara.java_client.core.documents.output.interactive.util.TCMUtils;
import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.output.vis.charting.OutputVisComponentImpl;
import com.qualara.output.vis.charting.nativeImpl.util.OutputVisComponentUtil;
import com.qualara.shared.export.table_export.TableImager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Keeps the highlight kind, the top-N count, the selected table and the single series name in
 * fields. Loading, rendering and view export all read these fields.
 */
public class TCMModelSystemInteractiveItem extends JsonSplitInteractiveItem {
	
	/**
	 * Highlight kinds stored in mSelectedHighlightType and persisted as "actionId". Any value
	 * other than 0, 1 or 2 takes the "AR" / models-with-no-inputs branches in
	 * createHighlightActionParams and getHighlightTypeString.
	 */
	public static int ID_HIGHLIGHT_TOP_MODELS = 0;	
	public static int ID_HIGHLIGHT_SINGLE_SERIES = 1;
	public static int ID_HIGHLIGHT_ALL_SERIES = 2;
	public static int ID_HIGHLIGHT_MODELS_WITH_NO_INPUTS = 3;
	
	/**
	 * The three fragments are joined by createTableFilterJson around a title and a rowMeta list.
	 * For example, title T and filter "\"k1\"" give
	 * {"title":{"value":"T"},"dataFilter":{"rowMeta":["k1"]}}.
	 */
	private static String IDS_SINGLE_SERIES_PART1 = "{\"title\":{\"value\":\"";
	private static String IDS_SINGLE_SERIES_PART2 = "\"},\"dataFilter\":{\"rowMeta\":[";
	private static String IDS_SINGLE_SERIES_PART3 = "]}}";
			
	/**
	 * Used both as the count of rowMeta keys kept by getTopModelMetaKeys and as the "number" in
	 * Top highlight parameters. The default is 10.
	 */
	private int mNumberOfTopModels; // Number of top models for Top N action
	/**
	 * The current highlightRelations parameters. They are persisted as JSON text. They are null
	 * after an XML restore with no action type, and then performSelectAction sends an empty action
	 * list.
	 */
	private JSONObject mSelectedHightlightActionParams;
	
	/**
	 * Both tables are always constructed. mSelectedTableItem points at one of them, and
	 * getAuxImage tells them apart by reference.
	 */
	private JsonTableItem mModelFitStatisticsTableItem;
	private JsonTableItem mSeriesWithOutliersTableItem;
	
	/**
	 * On stream load, 0 selects the model fit statistics table unless the kind is
	 * models-with-no-inputs. Any other value selects the series with outliers table.
	 */
	private int mSelectedTableIndex; // Index of the selected auxiliary table (0: model fit statistics)
	private JsonTableItem mSelectedTableItem;
	
	/**
	 * Serialized top-models filters built once per initialization. getAllViews reuses them, so
	 * they are null until initializeItemComponents has run with a table present.
	 */
	private ByteBuffer mMFSTopModelsTableFilterData;
	private ByteBuffer mSWOTopModelsTableFilterData;
	
	private JSONObject mModelFitStatisticsTableJson;
	private JSONObject mSeriesWithOutliersTableJson;
	
	/**
	 * Filled from the first category list of the diagram data and sorted in natural string order.
	 */
	private ArrayList<String> mSeriesLongNames = new ArrayList<String>(); // Sorted list of series names extracted from the diagram data

	/**
	 * Consulted by TCMUtils.seriesNameToKey to turn a long series name back into the key used in
	 * filters and highlight parameters.
	 */
	private HashMap<String, String> mSeriesKeysToNamesMap = new HashMap<String, String>(); // Map between series keys and series names	
	
	private int mSelectedHighlightType; // Selected highlight action kind
	
	private String mSingleSeriesName; // Single series name for single series highlight action and table filtering
	
	/**
	 * Set when the table entry in the data is the string "null". They force a warning image in
	 * place of the table in getAuxImage and getAllViews.
	 */
	private boolean mRenderModelFitStatisticsTableAsMessage; // Render model fit statistics auxiliary table as message instead
	private boolean mRenderSeriesWithOutliersTableAsMessage; // Render series with outliers auxiliary table as message instead

	/**
	 * Inserted into the hideLinks parameters as raw JSON text, so it must be a JSON literal. For
	 * example, "0.05" gives {"sig": 0.05}, and a null field gives {"sig": null}.
	 */
	private String mSigValue; // Value for hide links action parameter
	
	public TCMModelSystemInteractiveItem(String locale, int kind, int top) {
		super();
		setSubType("TCMModelSystemInteractiveItem");
		mLocale = locale;
		mSelectedHighlightType = kind;
		mNumberOfTopModels = top;
		// The description is computed from the kind given here, before mSingleSeriesName is
		// assigned below. It reflects only the starting highlight type.
		setDescription(getHighlightTypeString());
		mOrientation = ID_ORIENTATION_LEFT_TO_RIGHT;
		
		mSelectedHightlightActionParams = null;
		
		mModelFitStatisticsTableItem = new JsonTableItem(mLocale);
		mSeriesWithOutliersTableItem = new JsonTableItem(mLocale);
		
		mSelectedTableItem = mModelFitStatisticsTableItem;
		
		mRenderModelFitStatisticsTableAsMessage = false;
		mRenderSeriesWithOutliersTableAsMessage = false;

		mSingleSeriesName = "";
		
		// These preferred sizes are used whenever mWidth or mHeight is not positive. For example,
		// an unsized item gets a 630x700 diagram.
		mPreferredAuxHeight = 700;
		mPreferredMainHeight = 700;
		mPreferredMainWidth = 630;
		mPreferredAuxWidth = 500;
	}
	
	public TCMModelSystemInteractiveItem(String locale) {
		// Defaults to the top-models highlight with 10 models.
		this(locale, ID_HIGHLIGHT_TOP_MODELS, 10);
	}
	
	public TCMModelSystemInteractiveItem() {		
		this("en_US");		
	}

	@Override
	public String getItemTypeString() {
		return "TCMModelSystemInteractive";
	}
	
	@Override
	public boolean isComplete() {
		// mMainVDPData is only produced by updateMainVDPData, which initialization reaches through
		// performHighlightAction. The item is complete only after conversion or a stream load with
		// data.
		return mMainVDPData != null;
	}
	
	@Override
	protected ByteBuffer convertTemplate( byte[] rawData ) {
		// The raw bytes go through TableImager.getProperInputStream before parsing. Any failure
		// while parsing or initializing is printed and yields null instead of a spec.
		InputStream inputStream = TableImager.getProperInputStream( rawData );	
		try {
			JSONObject jsonObj = JSONObject.parse(inputStream);
			initializeItemComponents(jsonObj);
			mIsTemplateConverted = true;
			inputStream.close();
			return mMainVDPData;			
		} catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	private void initializeItemComponents(JSONObject jsonObj) throws IOException {
		// A new component is created on every initialization, which discards earlier highlight or
		// select state.
		mVisCompMain = new OutputVisComponentImpl();
		mVisCompMain.setLocale(mLocale);

		// Tables get half of the item width, or the preferred main size when unsized. For example,
		// mWidth 1000 gives tables 500 wide.
		int mainWidth = mWidth > 0 ? mWidth / 2 : mPreferredMainWidth;
		int mainHeight = mHeight > 0 ? mHeight : mPreferredMainHeight;
			
		// The data model must be read first, because the series extraction and label expansion
		// below both read mDataModelJson.
		Object obj = BasicFactory.getItem(jsonObj, "0");
		mDataModelJson = (JSONObject)obj;
		
		obj = BasicFactory.getItem(jsonObj, "1");
		JSONObject viewStatisticJson = (JSONObject)obj;
		
		mSeriesLongNames = extractAllSeriesLongNames(viewStatisticJson);
		mSeriesKeysToNamesMap  = TCMUtils.extractAllSeriesKeysFromImpactDiagram(viewStatisticJson,mDataModelJson,true,true);
		// The stored single series name is expanded to its labeled form before the filters and
		// highlight below use it.
		setSingleSeriesName(TCMUtils.expandValueLabelsForSeries(mDataModelJson, mSingleSeriesName));
		
		String topModelsRowMetaKeys = null;

		obj = BasicFactory.getItem(jsonObj, "2");
		JSONObject jsonTableObj = (JSONObject)obj;
		
		// A missing statistics table is encoded as the string "null". The flag and message take
		// the place of the table setup, so mModelFitStatisticsTableJson stays unset.
		if (BasicFactory.getItem(jsonTableObj, "table").equals("null")) {
			// Render auxiliary image with a warning message as appropriate
			mRenderModelFitStatisticsTableAsMessage = true;
			setMessageToRender(mResBundle.getString("IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING"));
		} else {
			mModelFitStatisticsTableJson = (JSONObject)BasicFactory.getItem(jsonTableObj, "table");		
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			mModelFitStatisticsTableJson.serialize(baos);
			mModelFitStatisticsTableItem.setDataModelJson(mDataModelJson);
			mModelFitStatisticsTableItem.setVDPData(ByteBuffer.wrap(baos.toByteArray()));		
			mModelFitStatisticsTableItem.setWidth(mainWidth);
			mModelFitStatisticsTableItem.setHeight(mainHeight);
			
			JSONObject tableFilter = (JSONObject)BasicFactory.getItem(jsonTableObj, "tableFilter");		
			// The keys come from this table's filter and are reused for the outlier table when
			// set, so both tables show the same top models.
			topModelsRowMetaKeys = getTopModelMetaKeys(tableFilter);		
			tableFilter = createTableFilterJsonForTopModels(topModelsRowMetaKeys, "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_TOP_MODELS");
			baos = new ByteArrayOutputStream();
			tableFilter.serialize(baos);
			mMFSTopModelsTableFilterData = ByteBuffer.wrap(baos.toByteArray());		
			// Only the top-models kind and a non-empty single series install a filter here. The
			// all-series and no-inputs kinds leave the table unfiltered.
			if (mSelectedHighlightType == ID_HIGHLIGHT_TOP_MODELS) {
				mModelFitStatisticsTableItem.setTableFilterVDPData(mMFSTopModelsTableFilterData);
				mModelFitStatisticsTableItem.refreshLightPivotTable();
			} else if (mSelectedHighlightType == ID_HIGHLIGHT_SINGLE_SERIES && mSingleSeriesName.length() > 0) {
				tableFilter = createTableFilterJsonForSeriesName(mSingleSeriesName, "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES");
				baos = new ByteArrayOutputStream();
				tableFilter.serialize(baos);
				mModelFitStatisticsTableItem.setTableFilterVDPData(ByteBuffer.wrap(baos.toByteArray()));		
				mModelFitStatisticsTableItem.refreshLightPivotTable();
			}
		}

		obj = BasicFactory.getItem(jsonObj, "3");
		jsonTableObj = (JSONObject)obj;
		// Unlike the statistics table, this entry may be absent as well as "null"; both cases
		// switch to the warning message.
		if (BasicFactory.getItem(jsonTableObj, "table") == null || BasicFactory.getItem(jsonTableObj, "table").equals("null")) {
			// Render auxiliary image with a warning message as appropriate 
			mRenderSeriesWithOutliersTableAsMessage = true;
			setMessageToRender(mResBundle.getString("IDS_TCM_OUTLIER_ROOT_CAUSE_WARNING"));
		} else {					
			mSeriesWithOutliersTableJson = (JSONObject)BasicFactory.getItem(jsonTableObj, "table");
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			mSeriesWithOutliersTableJson.serialize(baos);
			mSeriesWithOutliersTableItem.setDataModelJson(mDataModelJson);
			mSeriesWithOutliersTableItem.setVDPData(ByteBuffer.wrap(baos.toByteArray()));
			mSeriesWithOutliersTableItem.setWidth(mainWidth);
			mSeriesWithOutliersTableItem.setHeight(mainHeight);
			
			JSONObject tableFilter = (JSONObject)BasicFactory.getItem(jsonTableObj, "tableFilter");		
			// The outlier table's own filter is used only when the statistics table was missing
			// and no keys were taken yet.
			if (topModelsRowMetaKeys == null) {
				topModelsRowMetaKeys = getTopModelMetaKeys(tableFilter);
			}
			tableFilter = createTableFilterJsonForTopModels(topModelsRowMetaKeys, "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_TOP_MODELS");		
			baos = new ByteArrayOutputStream();
			tableFilter.serialize(baos);
			mSWOTopModelsTableFilterData = ByteBuffer.wrap(baos.toByteArray());		
			if (mSelectedHighlightType == ID_HIGHLIGHT_TOP_MODELS) {
				mSeriesWithOutliersTableItem.setTableFilterVDPData(mSWOTopModelsTableFilterData);
				mSeriesWithOutliersTableItem.refreshLightPivotTable();
			} else if (mSelectedHighlightType == ID_HIGHLIGHT_SINGLE_SERIES && mSingleSeriesName.length() > 0) {
				tableFilter = createTableFilterJsonForSeriesName(mSingleSeriesName, "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS");
				baos = new ByteArrayOutputStream();
				tableFilter.serialize(baos);
				mSeriesWithOutliersTableItem.setTableFilterVDPData(ByteBuffer.wrap(baos.toByteArray()));		
				mSeriesWithOutliersTableItem.refreshLightPivotTable();
			}
		}
		
		// The component gets its data before the highlight is applied. performHighlightAction also
		// rebuilds mMainVDPData, which makes the item complete.
		mVisCompMain.setViewStatJSON(viewStatisticJson);
		mVisCompMain.setViewDataModelJSON(mDataModelJson);
		
		performHighlightAction(mSelectedHighlightType, mSingleSeriesName);
	}
	
	/**
	 * Works on the filter's JSON text rather than its structure. It takes the text between the
	 * first "[" and "]" after "rowMeta", then keeps everything before the mNumberOfTopModels-th
	 * comma. For example, content "a","b","c" with N=2 finds commas at 3 and 7 and returns
	 * "a","b". With N=5 the third search fails, so all the content is returned. With N=0 the loop
	 * is skipped and the result is "".
	 */
	private String getTopModelMetaKeys(JSONObject tableFilter) {
		String topModels = "";
		String unformattedJSONString = tableFilter.toString();
		
		unformattedJSONString = unformattedJSONString.substring(unformattedJSONString.indexOf("rowMeta"));
		unformattedJSONString = unformattedJSONString.substring(unformattedJSONString.indexOf("[") + 1, unformattedJSONString.indexOf("]"));
		int i = -1;
		for (int j=0; j<mNumberOfTopModels; j++) {
			int index = unformattedJSONString.indexOf(",", i + 1);
			if (index == -1) {
				topModels = tableFilter.toString();
				topModels = topModels.substring(topModels.indexOf("rowMeta"));
				topModels = topModels.substring(topModels.indexOf("[") + 1, topModels.indexOf("]"));				
				return topModels;
			}
			i = index;
		}
		if (i >= 0) {
			topModels = unformattedJSONString.substring(0, i);
		}
		return topModels;
	}
		
	@Override
	public BufferedImage render() {
		// Reset internal message rendering parameter
		mRenderAsMessage = false;
		
		return super.render();
	}
	
	@Override
	public BufferedImage getAuxImage() {	
			
		// Precedence: a model fit statistics table with no data, or under the no-inputs kind,
		// shows a warning. A series with outliers table with no data shows a warning. Otherwise
		// the table is rendered, and the render is swapped for a warning if the table turns out
		// empty. If an exception occurs, mAuxiliaryImage keeps its previous value.
		BufferedImage image = null;

		try {
			if (mSelectedTableItem == mModelFitStatisticsTableItem && 
					(mRenderModelFitStatisticsTableAsMessage || mSelectedHighlightType == ID_HIGHLIGHT_MODELS_WITH_NO_INPUTS)) {
				image = getTableAsMessageImage("IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING");
			} else if (mSelectedTableItem == mSeriesWithOutliersTableItem && mRenderSeriesWithOutliersTableAsMessage) {
				image = getTableAsMessageImage("IDS_TCM_NO_OUTLIERS_WARNING");
			} else {
				image = mSelectedTableItem.render();
				if (mSelectedTableItem == mModelFitStatisticsTableItem && mSelectedTableItem.isEmpty()) {
					image = getTableAsMessageImage("IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING");
				} else if (mSelectedTableItem == mSeriesWithOutliersTableItem && mSelectedTableItem.isEmpty()) {
					image = getTableAsMessageImage("IDS_TCM_NO_OUTLIERS_WARNING");
				}
			}			
			mAuxiliaryImage = image;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return image;
	}	

	@Override
	protected boolean centerAuxImage() {
		return true;
	}
	
	@Override
	public void setWidth( int w ) {
		// Each size setter re-exports the diagram immediately. Setting width and then height
		// therefore exports twice.
		mWidth = w;
		updateMainVDPData();
	}
	
	@Override
	public void setHeight( int h ) {		
		mHeight = h;
		updateMainVDPData();
	}

	@Override
	protected void updateMainVDPData() {
		try {
			// The width passes through calculateMainVisualizationProportion, and the height is
			// used whole. An IOException leaves the previous mMainVDPData in place.
			int width = mWidth > 0 ? calculateMainVisualizationProportion(mWidth) : mPreferredMainWidth;
			int height = mHeight > 0 ? mHeight : mPreferredMainHeight;
				
			// A fresh VisControl is made for each export, so no control state carries over between
			// sizes.
			mMainVisControl = new VisControl(null, ""); 
			JSONObject jsonMainObj = OutputVisComponentUtil.exportComponentViewAsVisSpec(mMainVisControl, mVisCompMain, width, height);
			
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			jsonMainObj.serialize(baos);
			mMainVDPData = ByteBuffer.wrap(baos.toByteArray());
						
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean serialize(IDataStream data) {

		// Fields are written and read in a fixed order: kind, top N, table index, series name, sig
		// value, action params text, data length, then data bytes. Reordering one side breaks
		// loading of saved items.
		if (!super.serialize(data)) return false;
		
		if( data.isStoring() ) {
			OutputDataStream ods = (OutputDataStream)data;
			if (mOriginalVDPData != null) {					
				ods.process(mSelectedHighlightType);
				ods.process(mNumberOfTopModels);
				ods.process(mSelectedTableIndex);
				ods.process(mSingleSeriesName);
				ods.process(mSigValue);
				String strHighlightActionParams = mSelectedHightlightActionParams != null ? mSelectedHightlightActionParams.toString() : "";
				ods.process(strHighlightActionParams);
				// The length precedes the bytes so the reader knows how many to retrieve. A zero
				// length marks an item without data.
				ods.process(mOriginalVDPData.limit());
				ods.process(mOriginalVDPData.array());
			} else {
				// Without original data the same fields are written, followed by a zero data length,
				// so loading reads the same layout in both cases.
				ods.process(mSelectedHighlightType);
				ods.process(mNumberOfTopModels);
				ods.process(mSelectedTableIndex);
				ods.process(mSingleSeriesName);
				ods.process(mSigValue != null ? mSigValue : "");
				ods.process(mSelectedHightlightActionParams != null ? mSelectedHightlightActionParams.toString() : "");
				// A zero length tells the reader there is no data, so loading skips
				// re-initialization and leaves the item incomplete.
				ods.process(0);				
			}			
			
		} else {
			InputDataStream ids = (InputDataStream)data;
			
			mSelectedHighlightType = ids.retrieveInt();
			mNumberOfTopModels = ids.retrieveInt();
			mSelectedTableIndex = ids.retrieveInt();
			mSingleSeriesName = ids.retrieveStringUTF8();
			mSigValue = ids.retrieveStringUTF8();
			
			try {
				String strHighlightActionParams = ids.retrieveStringUTF8();
				if (strHighlightActionParams.length() > 0) {
					// An empty params string leaves mSelectedHightlightActionParams unchanged.
					// Initialization below rebuilds it from the restored kind in any case.
					mSelectedHightlightActionParams = JSONObject.parse(strHighlightActionParams);
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			
			// Cleared first so that a stream without data leaves no stale bytes from an earlier
			// load.
			mOriginalVDPData = null;
			int origLength = ids.retrieveInt();
			if(origLength > 0) {
				mOriginalVDPData = ByteBuffer.wrap(ids.retrieveBytes(origLength));

				InputStream inputStream = TableImager.getProperInputStream( mOriginalVDPData.array() );				
				try {
					mModelFitStatisticsTableItem.setLocale(mLocale);
					mSeriesWithOutliersTableItem.setLocale(mLocale);
					// The table must be chosen before initialization. Initialization only filters
					// and refreshes the tables and does not change the selection. The no-inputs
					// kind always shows the outlier table, matching getAuxImage's warning for the
					// statistics table under that kind.
					mSelectedTableItem = mSelectedTableIndex == 0 && mSelectedHighlightType != ID_HIGHLIGHT_MODELS_WITH_NO_INPUTS ? 
							mModelFitStatisticsTableItem : mSeriesWithOutliersTableItem;
					JSONObject jsonObj = JSONObject.parse(inputStream);
					initializeItemComponents(jsonObj);
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} 
		}
		
		return true;
	}
	
	@Override
	public Element createXMLElement( Element parentElement ) {
		if( parentElement == null ) return null;
		Element itemElement = super.createXMLElement( parentElement );
		// The state is attached as attributes of the "interactiveJSON" element made by the
		// superclass. If that element is missing, nothing extra is written.
		NodeList nodes = itemElement.getElementsByTagName( "interactiveJSON" );
		if(nodes.getLength() > 0) {
			Element jsonElem = (Element)nodes.item(0);
			jsonElem.setAttribute( "actionId", Integer.toString(mSelectedHighlightType) );
			jsonElem.setAttribute( "numTopModels", Integer.toString( mNumberOfTopModels ) );
			jsonElem.setAttribute( "tableIndex", Integer.toString( mSelectedTableIndex ) );
			jsonElem.setAttribute( "singleSeriesName", mSingleSeriesName );
			jsonElem.setAttribute( "sigValue", mSigValue );
			
			if (mSelectedHightlightActionParams != null) {
				// The parameters are split into separate attributes for type, number and series
				// key, which restoreFromXMLElement reassembles.
				Object oType = mSelectedHightlightActionParams.get("type");
				if (oType != null) {
					jsonElem.setAttribute( "actionParamType", oType.toString() );
				}
				Object oNumber = mSelectedHightlightActionParams.get("number");
				if (oNumber != null) {
					jsonElem.setAttribute( "actionParamNumber", oNumber.toString() );
				}
				Object oSeriesKey = mSelectedHightlightActionParams.get("seriesName");
				if (oSeriesKey != null) {
					jsonElem.setAttribute( "actionParamSeriesKey", oSeriesKey.toString() );
				}
			}
		}
		parentElement.appendChild(itemElement);
		return itemElement;
	}

	@Override
	public void restoreFromXMLElement( Element itemElement, ProcedureAggregator aggregator ) {
		Element jsonElement = aggregator.getChildByTag(itemElement, "interactiveJSON");
		if( jsonElement != null ) {
			String temp;
			
			temp = jsonElement.getAttribute("actionId");
			// An empty or missing attribute leaves the numeric field at its current value. The
			// string fields below are always overwritten, with "" when missing.
			if( temp.length() != 0 ) {
				mSelectedHighlightType = Integer.valueOf(temp);
			}
			
			temp = jsonElement.getAttribute("numTopModels");
			if( temp.length() != 0 ) {
				mNumberOfTopModels = Integer.valueOf(temp);
			}
			
			temp = jsonElement.getAttribute("tableIndex");
			if (temp.length() !=0) {
				mSelectedTableIndex = Integer.valueOf(temp);
			}
			
			mSingleSeriesName = jsonElement.getAttribute("singleSeriesName");
			mSigValue = jsonElement.getAttribute("sigValue");
			
			String type = jsonElement.getAttribute("actionParamType");
			String number = jsonElement.getAttribute("actionParamNumber");
			String seriesKey = jsonElement.getAttribute("actionParamSeriesKey");
			// Parameters are rebuilt from the three attributes. An empty type yields null, so no
			// highlight is sent until a highlight action is performed again.
			mSelectedHightlightActionParams = createHighlightActionParams(type, number, seriesKey);			
		}			
		// This item's own attributes are restored first, then the superclass restores its state.
		super.restoreFromXMLElement(itemElement, aggregator);	
	}

	private ArrayList<String> extractAllSeriesLongNames(JSONObject jsonViewObj) {
		// Follows dataArray[0].fields[0].cats[0].content in the view statistics to reach the
		// series categories.
		JSONArray jsonDataArray = (JSONArray)BasicFactory.getItem(jsonViewObj, "dataArray");
		JSONObject jsonObj = (JSONObject)BasicFactory.getArrayItem(jsonDataArray, 0);
		jsonObj = (JSONObject)BasicFactory.getArrayItem((JSONArray)BasicFactory.getItem(jsonObj, "fields"), 0);
		jsonObj = (JSONObject)BasicFactory.getArrayItem((JSONArray)BasicFactory.getItem(jsonObj, "cats"), 0);
		JSONArray jsonCatsArray = (JSONArray)BasicFactory.getItem(jsonObj, "content");

		ArrayList<String> seriesLongNames = TCMUtils.extractSeriesFromJSONArray(jsonCatsArray, mDataModelJson, true, true);
		
		// Sort all series names
		int listSize = seriesLongNames.size();
		if ( listSize > 0) {
			// Sorting the full sublist sorts the list in place, in natural string order.
			Collections.sort(seriesLongNames.subList(0, listSize));
		}
		
		return seriesLongNames;
	}
	
	public JSONObject getSelectedHighlightActionParams() {
		return mSelectedHightlightActionParams;
	}
	
	/**
	 * Assembles JSON text from the XML attribute strings. For example, type "Top" and number "10"
	 * give {"type": "Top","number": 10}. The number is inserted unquoted, and type and series name
	 * are quoted.
	 */
	private JSONObject createHighlightActionParams(String type, String number, String seriesName) {
		JSONObject json = null;

		// Do not build highlight action parameters if there is no highlight type indication
		if (type.length() > 0) { 
			java.lang.String strParams = "{";
			if (type != null && type.length() > 0) {
				strParams += "\"type\": ";
				strParams += "\"";
				strParams += type;
				strParams += "\",";
			}
			if (number != null && number.length() > 0) {
				strParams += "\"number\": ";
				strParams += number;
			}
			if (seriesName != null && seriesName.length() > 0) {
				strParams += "\"seriesName\": ";
				strParams += "\"";
				strParams += seriesName;
				strParams += "\"";
			}
			strParams += "}";
			try {					
				json = JSONObject.parse(strParams);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return json;
	}

	/**
	 * Maps a kind to parameters: 0 gives Top with mNumberOfTopModels, 1 gives Single with the
	 * escaped series key, 2 gives All, and anything else gives AR. A parse failure is printed and
	 * returns null.
	 */
	private JSONObject createHighlightActionParams(int kind, String seriesName) {
		JSONObject json = null;
		
		try {
			String strParams = "{";
			if (kind == ID_HIGHLIGHT_TOP_MODELS) {
				strParams += "\"type\": \"Top\",";
				strParams += "\"number\": ";
				strParams += mNumberOfTopModels;			
			} else if (kind == ID_HIGHLIGHT_SINGLE_SERIES) {
				strParams += "\"type\": \"Single\",";
				strParams += "\"seriesName\": ";
				strParams += "\"";	
				strParams += seriesName != null ? escapeJsonText(seriesName) : "";
				strParams += "\"";				
			} else if (kind == ID_HIGHLIGHT_ALL_SERIES) {
				strParams += "\"type\": \"All\",";
			} else {
				strParams += "\"type\": \"AR\",";
			}
			strParams += "}";
			json = JSONObject.parse(strParams);
		} catch (IOException e) {
			e.printStackTrace();
		}
	
		return json;		
	}

	private JSONObject createHideLinksActionParams() {
		JSONObject json = null;

		try {
			// The sig value is concatenated unquoted, so the parameters take whatever JSON value
			// the string spells.
			String strParams = "{\"sig\": " + mSigValue + "}";			
			json = JSONObject.parse(strParams);
		} catch (IOException e) {
			e.printStackTrace();
		}
	
		return json;		
	}
	
	private JSONObject createSelectActionParams(String model) {
		JSONObject json = null;

		try {
			// Produces {"model": "<model>"} with the model text inserted as given.
			String strParams = "{";
			strParams += "\"model\": ";
			strParams += "\"";
			strParams += model;
			strParams += "\"";				
			strParams += "}";
			json = JSONObject.parse(strParams);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return json;
	}

	/**
	 * topModels must already be the comma-separated, quoted key list that getTopModelMetaKeys
	 * returns. It is placed verbatim inside rowMeta, with no title suffix.
	 */
	public JSONObject createTableFilterJsonForTopModels(String topModels, String resKey) {
		return createTableFilterJson(topModels, resKey, "");
	}
	
	/**
	 * The long name is mapped back to its key, which becomes the single rowMeta entry, and the
	 * long name is appended to the title. An empty name returns null, so callers must not
	 * serialize the result in that case.
	 */
	public JSONObject createTableFilterJsonForSeriesName(String seriesLongName, String resKey) {
		JSONObject json = null;
		
		if (!seriesLongName.isEmpty()) {
			String seriesKey = TCMUtils.seriesNameToKey(getSeriesKeysToNamesMap(), seriesLongName);
			json = createTableFilterJson("\"" + escapeJsonText(seriesKey) + "\"", resKey, escapeJsonText(seriesLongName));
		}
		
		return json;
	}
	
	private static String escapeJsonText(String text) {
		// Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
		// are not doubled again. For example, a"b\c becomes a\"b\\c.
		return text == null ? null : text.replace("\\", "\\\\").replace("\"", "\\\"");
	}
	
	public JSONObject createTableFilterJson(String filter, String resKey, String suffix) {
		JSONObject json = null;
		
		// The localized title is inserted without escaping. The suffix comes from
		// createTableFilterJsonForSeriesName already escaped. A parse failure is printed and
		// returns null.
		String tempJsonStr = IDS_SINGLE_SERIES_PART1 + mResBundle.getString(resKey) + suffix +
				IDS_SINGLE_SERIES_PART2 + filter + IDS_SINGLE_SERIES_PART3; 
		
		try {
			json = JSONObject.parse(tempJsonStr);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return json;
	}
	
	public String getHighlightTypeString() {
		String description;
		
		if (mSelectedHighlightType == ID_HIGHLIGHT_TOP_MODELS) {
			description = mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS");
		} else if (mSelectedHighlightType == ID_HIGHLIGHT_SINGLE_SERIES) {
			// For a single series the description is the series name itself rather than a
			// localized string.
			description = mSingleSeriesName;
		} else if (mSelectedHighlightType == ID_HIGHLIGHT_ALL_SERIES) {
			description = mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES");
		} else {
			description = mResBundle.getString("IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS");
		}
		
		return description;
	}
	
	// Applies the highlight action of the given kind to the main diagram and sets the internal highlight type;
	// seriesLongName is used for the single series highlight action kind
	public void performHighlightAction(int kind, String seriesLongName) {
		// The kind is stored even if building its parameters fails, so later saves record it.
		mSelectedHighlightType = kind;
		String seriesKey = "";
		// A null or empty name yields an empty key. That only matters for the single series kind.
		if (seriesLongName != null && seriesLongName.length() > 0) {
			seriesKey = TCMUtils.seriesNameToKey(getSeriesKeysToNamesMap(), seriesLongName);			
		}
		mSelectedHightlightActionParams = createHighlightActionParams(kind, seriesKey);		
		List<JSONObject> actions = new ArrayList<JSONObject>();
		// With null parameters the action list stays empty, which clears any highlight on the
		// diagram.
		if (mSelectedHightlightActionParams != null) {
			actions.add( getActionJson("highlightRelations", mSelectedHightlightActionParams) ); 
			actions.add( getActionJson("hideLinks", createHideLinksActionParams()) ); 
		}
		mVisCompMain.showView( actions );
		// Stores the applied actions in the field inherited from the superclass.
		// performSelectAction does not update it, so this field keeps the last highlight actions.
		mMainActionJSONList = actions;
		updateMainVDPData();		
	}
	
	public void performHideLinksAction() {
		// Re-applies the current highlight with the current series so that a sig value changed
		// through setSigValue takes effect.
		performHighlightAction(mSelectedHighlightType, mSingleSeriesName);		
	}
	
	public void performSelectAction(String model) {
		// The selectModel action comes first, then the current highlight and hideLinks are
		// re-applied. With no highlight parameters the list is empty and any highlight is cleared.
		List<JSONObject> actions = new ArrayList<JSONObject>();
		if (mSelectedHightlightActionParams != null) {
			actions.add( getActionJson("selectModel", createSelectActionParams(model)) ); 
			actions.add( getActionJson("highlightRelations", mSelectedHightlightActionParams) ); 
			actions.add( getActionJson("hideLinks", createHideLinksActionParams()) ); 
		}
		mVisCompMain.showView( actions );
		updateMainVDPData();		
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private JSONObject getActionJson(String actionId, JSONObject param){
  		// Builds {"id": actionId, "param": param}, the action shape passed to showView.
  		JSONObject action = new JSONObject();
  		action.put("id", actionId);
  		action.put("param", param);
  		return action;
	}	

	public JsonTableItem getModelFitStatisticsTableItem() {
		return mModelFitStatisticsTableItem;
	}

	public JsonTableItem getSeriesWithOutliersTableItem() {
		return mSeriesWithOutliersTableItem;
	}
	
	public JsonTableItem getSelectedTableItem() {
		return mSelectedTableItem;
	}
	
	public void setSelectedTableItem(int index, JsonTableItem item) {
		// The index and item must agree, with 0 meaning the model fit statistics table, because
		// stream loading picks the item from the index alone.
		mSelectedTableIndex = index;
		mSelectedTableItem = item;
	}
	
	public JSONObject getModelFitStatisticsTableJson() {
		return mModelFitStatisticsTableJson;
	}
	
	public JSONObject getSeriesWithOutliersTableJson() {
		return mSeriesWithOutliersTableJson;
	}
	
	public ByteBuffer getMFSTopModelsTableFilterData() {
		return mMFSTopModelsTableFilterData;
	}
	
	public ByteBuffer getSWOTopModelsTableFilterData() {
		return mSWOTopModelsTableFilterData;
	}

	public int getSelectedHighlightType() {
		return mSelectedHighlightType;
	}

	@Override
	public String getModelSystemFilePath() {
		return super.getModelSystemFilePath();
	}

	public String getSingleSeriesName() {
		return mSingleSeriesName;
	}
	
	public void setSingleSeriesName(String seriesName) {
		mSingleSeriesName = seriesName;
	}

	public ArrayList<String> getSeriesNames() {
		return mSeriesLongNames;
	}

	public HashMap<String, String> getSeriesKeysToNamesMap() {
		return mSeriesKeysToNamesMap;
	}

	public boolean renderModelFitStatisticsTableAsMessage() {
		return mRenderModelFitStatisticsTableAsMessage;
	}

	public boolean renderSeriesWithOutliersTableAsMessage() {
		return mRenderSeriesWithOutliersTableAsMessage;
	}

	public String getSigValue() {
		return mSigValue;
	}
	
	public void setSigValue(String sigValue) {
		mSigValue = sigValue;
	}
	
	public String[][] getInfoStrings() {
		String[][] strings;
		
		// Actual content depends on whether the document pertains to forecasting or not
		if (!isForecasting()) {
			strings = new String[][] {
				{ mResBundle.getString("IDS_TCM_WITH_MSF_INFO_PRROC_MODELING"), mResBundle.getString("IDS_TCM_WITH_MSF_INFO_ITEMNAME_OMS"), 
					mResBundle.getString("IDS_TCM_WITH_MSF_INFO_FEAT_DIAGRAM") },
				{ mResBundle.getString("IDS_TCM_WITH_MSF_INFO_PRROC_MODELING"), mResBundle.getString("IDS_TCM_WITH_MSF_INFO_ITEMNAME_OMS"), 
					mResBundle.getString("IDS_TCM_WITH_MSF_INFO_FEAT_OUTLIER") }				
			};
		} else {
			strings = new String[][] {
				{ mResBundle.getString("IDS_TCM_WITH_MSF_INFO_PRROC_FORECAST"), mResBundle.getString("IDS_TCM_WITH_MSF_INFO_ITEMNAME_OMS"), 
					mResBundle.getString("IDS_TCM_WITH_MSF_INFO_FEAT_DIAGRAM") },
				{ mResBundle.getString("IDS_TCM_WITH_MSF_INFO_PRROC_FORECAST"), mResBundle.getString("IDS_TCM_WITH_MSF_INFO_ITEMNAME_OMS"), 
					mResBundle.getString("IDS_TCM_WITH_MSF_INFO_FEAT_OUTLIER") }
			};
		}
		
		return strings;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<JsonInteractiveItem.AView> getAllViews() {
		List<JsonInteractiveItem.AView> allViews = new ArrayList<JsonInteractiveItem.AView>();
		
		InputStream inputStream = TableImager.getProperInputStream(mOriginalVDPData.array());	
		try {
			OutputVisComponentImpl visComp = new OutputVisComponentImpl();
			visComp.setLocale(mLocale);
			
			Object obj = null;
			JSONObject jsonObj = JSONObject.parse(inputStream);
			
			obj = BasicFactory.getItem(jsonObj, "1");
			JSONObject viewStatisticJson = (JSONObject)obj;
			obj = BasicFactory.getItem(jsonObj, "2");
			JSONObject tableJson = (JSONObject)obj;
			obj = BasicFactory.getItem(jsonObj, "3");
			JSONObject seriesWithOutliersJson = (JSONObject)obj;
			
			JSONObject table = (JSONObject)BasicFactory.getItem(tableJson, "table");
			JSONObject tableFilter = (JSONObject)BasicFactory.getItem(tableJson, "tableFilter");		
			JSONObject seriesWithOutliersTable = null;
			JSONObject seriesWithOutliersFilter = null;
			
			if (!(BasicFactory.getItem(seriesWithOutliersJson, "table") == null || BasicFactory.getItem(seriesWithOutliersJson, "table").equals("null"))) {
				seriesWithOutliersTable = (JSONObject)BasicFactory.getItem(seriesWithOutliersJson, "table");
				seriesWithOutliersFilter = (JSONObject)BasicFactory.getItem(seriesWithOutliersJson, "tableFilter");
			}

			VisControl visControl = new VisControl(this, "");
			
			// Nothing is rendered unless the view statistics, the statistics table and its filter
			// are all present.
			if (viewStatisticJson != null && table != null && tableFilter != null) {
				visComp.setViewStatJSON(viewStatisticJson);
				visComp.setViewDataModelJSON(mDataModelJson);

				List highlightActions = null;
				
				// All series highlight action
				highlightActions = new ArrayList();				
				highlightActions.add( getActionJson("highlightRelations", createHighlightActionParams(ID_HIGHLIGHT_ALL_SERIES,"")) );
				highlightActions.add( getActionJson("hideLinks", createHideLinksActionParams()) );
				
				visComp.showView(new ArrayList()); // Clear view first
				// Uses the same sizing as updateMainVDPData, so the snapshots match the live
				// diagram.
				int width = mWidth > 0 ? calculateMainVisualizationProportion(mWidth) : mPreferredMainWidth;
				int height = mHeight > 0 ? mHeight : mPreferredMainHeight;					
				JSONObject specView = OutputVisComponentUtil.exportComponentViewAsVisSpec(visControl, visComp, width, height);
				visControl.setSpecification(specView);
				BufferedImage mainImage = (BufferedImage)visControl.makeImage();
				allViews.add(new JsonInteractiveItem.AView(specView, mainImage));
				
				// Table image and Model Fit Statistics table
				JsonTableItem localModelFitStatisticsTableItem = new JsonTableItem(mLocale, mDataModelJson);	
				JsonTableItem localSeriesWithOutliersTableItem = new JsonTableItem(mLocale, mDataModelJson);	
				
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				table.serialize(baos);
				localModelFitStatisticsTableItem.setVDPData(ByteBuffer.wrap(baos.toByteArray()));
				localModelFitStatisticsTableItem.setWidth(width);
				localModelFitStatisticsTableItem.setHeight(height);

				// Store the JSON table definition together with the rendered table image
				allViews.add(new JsonInteractiveItem.AView(table, mRenderModelFitStatisticsTableAsMessage ?
						getTableAsMessageImage("IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING") : localModelFitStatisticsTableItem.render()));
				
				if (seriesWithOutliersTable != null) {
					baos = new ByteArrayOutputStream();
					seriesWithOutliersTable.serialize(baos);					
					localSeriesWithOutliersTableItem.setVDPData(ByteBuffer.wrap(baos.toByteArray()));
					localSeriesWithOutliersTableItem.setWidth(width);
					localSeriesWithOutliersTableItem.setHeight(height);
					allViews.add(new JsonInteractiveItem.AView(seriesWithOutliersTable, 
							mRenderSeriesWithOutliersTableAsMessage ? getTableAsMessageImage("IDS_TCM_NO_OUTLIERS_WARNING") : 
							localSeriesWithOutliersTableItem.render()));
				}
				
				// Top models highlight action
				highlightActions = new ArrayList();				
				highlightActions.add( getActionJson("highlightRelations", createHighlightActionParams(ID_HIGHLIGHT_TOP_MODELS,"")) );
				highlightActions.add( getActionJson("hideLinks", createHideLinksActionParams()) );
				visComp.showView(highlightActions);
				specView = OutputVisComponentUtil.exportComponentViewAsVisSpec(visControl, visComp, width, height);
				visControl.setSpecification(specView);
				mainImage = (BufferedImage)visControl.makeImage();				
				allViews.add(new JsonInteractiveItem.AView(specView, mainImage));

				// The top-models filter built during initialization is applied, but the view pairs
				// the image with the data's original filter JSON.
				localModelFitStatisticsTableItem.setTableFilterVDPData(mMFSTopModelsTableFilterData);
				localModelFitStatisticsTableItem.refreshLightPivotTable();
								
				allViews.add(new JsonInteractiveItem.AView(tableFilter,
					mRenderModelFitStatisticsTableAsMessage ?
						getTableAsMessageImage("IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING") : localModelFitStatisticsTableItem.render()));
				
				if (seriesWithOutliersTable != null) {
					localSeriesWithOutliersTableItem.setTableFilterVDPData(mSWOTopModelsTableFilterData);
					localSeriesWithOutliersTableItem.refreshLightPivotTable();
					allViews.add(new JsonInteractiveItem.AView(seriesWithOutliersFilter,
						mRenderSeriesWithOutliersTableAsMessage ? getTableAsMessageImage("IDS_TCM_NO_OUTLIERS_WARNING") :
					localSeriesWithOutliersTableItem.render()));
				}
				
				// Models with no inputs highlight action
				highlightActions = new ArrayList();				
				highlightActions.add( getActionJson("highlightRelations", createHighlightActionParams(ID_HIGHLIGHT_MODELS_WITH_NO_INPUTS,"")) );
				highlightActions.add( getActionJson("hideLinks", createHideLinksActionParams()) );
				visComp.showView(highlightActions);
				specView = OutputVisComponentUtil.exportComponentViewAsVisSpec(visControl, visComp, width, height);
				visControl.setSpecification(specView);
				mainImage = (BufferedImage)visControl.makeImage();				
				allViews.add(new JsonInteractiveItem.AView(specView, mainImage));
				
				if (seriesWithOutliersTable != null) {
					// No table filter now
					localSeriesWithOutliersTableItem.setTableFilterVDPData(null);
					localSeriesWithOutliersTableItem.refreshLightPivotTable();
					allViews.add(new JsonInteractiveItem.AView(seriesWithOutliersTable,
						mRenderSeriesWithOutliersTableAsMessage ? getTableAsMessageImage("IDS_TCM_NO_OUTLIERS_WARNING") :
						localSeriesWithOutliersTableItem.render()));
				}
				
				// A single series snapshot is added only when that is the current kind and a
				// series name is set.
				if (mSelectedHighlightType == ID_HIGHLIGHT_SINGLE_SERIES && mSingleSeriesName.length() > 0) {
					String seriesKey = "";
					if (mSingleSeriesName != null && mSingleSeriesName.length() > 0) {
						seriesKey = TCMUtils.seriesNameToKey(getSeriesKeysToNamesMap(), mSingleSeriesName);			
					}
					
					// Render highlight action for current single series
					highlightActions = new ArrayList();				
					highlightActions.add( getActionJson("highlightRelations", createHighlightActionParams(ID_HIGHLIGHT_SINGLE_SERIES, seriesKey)) );
					highlightActions.add( getActionJson("hideLinks", createHideLinksActionParams()) );
					visComp.showView(highlightActions);
					specView = OutputVisComponentUtil.exportComponentViewAsVisSpec(visControl, visComp, width, height);
					visControl.setSpecification(specView);
					mainImage = (BufferedImage)visControl.makeImage();				
					allViews.add(new JsonInteractiveItem.AView(specView, mainImage));

					// Table for current single series
					JSONObject sSFMTableFilter = createTableFilterJsonForSeriesName(
							mSingleSeriesName, "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES");
					baos = new ByteArrayOutputStream();
					sSFMTableFilter.serialize(baos);					
					localModelFitStatisticsTableItem.setTableFilterVDPData(ByteBuffer.wrap(baos.toByteArray()));		
					localModelFitStatisticsTableItem.refreshLightPivotTable();
					allViews.add(new JsonInteractiveItem.AView(sSFMTableFilter,
						mRenderModelFitStatisticsTableAsMessage ?
							getTableAsMessageImage("IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING") : localModelFitStatisticsTableItem.render()));			
					
					if (seriesWithOutliersTable != null) {
						JSONObject sSWOTableFilter = createTableFilterJsonForSeriesName(mSingleSeriesName, 
								"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS");
						baos = new ByteArrayOutputStream();
						sSWOTableFilter.serialize(baos);					
						localSeriesWithOutliersTableItem.setTableFilterVDPData(ByteBuffer.wrap(baos.toByteArray()));		
						localSeriesWithOutliersTableItem.refreshLightPivotTable();
						allViews.add(new JsonInteractiveItem.AView(sSWOTableFilter,
							mRenderSeriesWithOutliersTableAsMessage ? getTableAsMessageImage("IDS_TCM_NO_OUTLIERS_WARNING") :
							localSeriesWithOutliersTableItem.render()));
					}
				}
			}	
		} catch (Exception e){
			e.printStackTrace();
		}
		
		return allViews;
	}

}
