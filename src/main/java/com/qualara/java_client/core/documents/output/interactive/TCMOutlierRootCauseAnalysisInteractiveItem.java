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
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * A class for representing the PROC TCM rootCauseAnalysis output, which is the 
 * diagram showing the Root causes of the seleted outlier. 
 */
public class TCMOutlierRootCauseAnalysisInteractiveItem extends JsonSplitInteractiveItem {

	private JsonTableItem mModelOutliersJSONTableItem;
	private JSONObject mModelOutliersImpactDiagram;
	private JSONObject mModelOutliersTable;
	
	private JSONObject mAnalysisLines;
	
	// a list of all the series names for creating the modelOutlierTable. e.g. (col1 col2) 
	private ArrayList<String> mOutliersTableSeriesNames;
	// a hashmap of all the key-outlierJSON pair derived for creating the impact diagram data JSON
	private HashMap<String, OutlierJSONHelper> mOutliers = new HashMap<String, OutlierJSONHelper>();
	// a hashmap of root cause indices to corresponding seriesname for all the exogenous variables for mapping
	// between modelOutlierTable and impactDiagram series names
	private HashMap<String, String> mRootCauseIndexToImpactDiagramSeriesName;
	// a hashmap of the series keys in the impact diagram data JSON mapping to the JSON object of 
	// that series' definition
	private HashMap<String, JSONObject> mSeriesKeyToSeriesJSON;
	// the series name of the series to do Root Cause Analysis on
    private String mSeries;
    // the outlier key that is defaulted to be shown when a diagram is being displayed for the first time 
    private String mDefaultOutlierKey; 
    // the current selected outlier key for displaying root cause analysis
    private String mCurrentOutlierKey; 
    
    /**
     * Class constructor.
     * Takes no arguments, the "en_US" locale will be used
     */
	public TCMOutlierRootCauseAnalysisInteractiveItem() {
		this("en_US", true);
	}

	/**
	 * Class constructor.
	 * Takes the locale as an argument
	 * 
	 * @param locale the locale to be associated with this {@link TCMOutlierRootCauseAnalysisInteractiveItem} instance
	 */
	public TCMOutlierRootCauseAnalysisInteractiveItem(String locale) {
		this(locale, true);
	}
	
	/**
	 * Class constructor.
	 * Takes the locale and whether the item is Renderable as arguments. 
	 * 
	 * @param locale the locale to be associated with this {@link TCMOutlierRootCauseAnalysisInteractiveItem} instance
	 * @param renderable a flag indicating whether the item is renderable or not 
	 */
	public TCMOutlierRootCauseAnalysisInteractiveItem(String locale, boolean renderable) {
		this(locale,renderable,false);
	}
	
	/**
	 * Class constructor.
	 * Takes the locale, the series name and whether the item is Renderable as arguments. 
	 * 
	 * @param locale the locale to be associated with this {@link TCMOutlierRootCauseAnalysisInteractiveItem} instance
	 * @param series the series name to do Root Cause Analysis on
	 * @param renderable a flag indicating whether the item is renderable or not 
	 */
	public TCMOutlierRootCauseAnalysisInteractiveItem(String locale, String series, boolean renderable) {
		this(locale,series,renderable,false);
	}

	/**
	 * Class constructor.
	 * Takes the locale, whether the item is Renderable and whether it was created interactively
	 * as arguments. 
	 * 
	 * @param locale the locale to be associated with this {@link TCMOutlierRootCauseAnalysisInteractiveItem} instance
	 * @param renderable a flag indicating whether the item is renderable or not
	 * @param createdInteractively a flag indicating if the item was created interactively or not
	 */
	public TCMOutlierRootCauseAnalysisInteractiveItem(String locale, boolean renderable, boolean createdInteractively) {
		this(locale,null, renderable,createdInteractively);
	}

	/**
	 * Class constructor.
	 * Takes the locale, the series name, whether the item is Renderable and whether it was created interactively
	 * as arguments. 
	 * 
	 * @param locale the locale to be associated with this {@link TCMOutlierRootCauseAnalysisInteractiveItem} instance
	 * @param seriesName the series name to do Root Cause Analysis on, may be <code>null</code>
	 * @param renderable a flag indicating whether the item is renderable or not
	 * @param createdInteractively a flag indicating if the item was created interactively or not
	 */
	public TCMOutlierRootCauseAnalysisInteractiveItem(String locale, String seriesName, boolean renderable, boolean createdInteractively) {
		super();
		setSubType("TCMOutlierRootCauseAnalysisInteractiveItem");
		
		mLocale = locale;
		mCreatedInteractively = createdInteractively;
		
		setDescription(mResBundle.getString("IDS_TCM_OUTLIER_ROOT_CAUSE"));
		
		// A non-renderable item is always shown as a message with the warning text.
		if(!renderable) {
			mRenderAsMessage = true;
		}
		
		// A null series name leaves mSeries unset. The name can still be filled in later from the
		// template or by setSeriesName.
		if(seriesName != null) {
			mSeries = seriesName;
		}
		
		if (mRenderAsMessage) {
			mPreferredMainHeight = 50;
			mPreferredMainWidth = 450;
			setMessageToRender(mSeries + "\n" + mResBundle.getString("IDS_TCM_OUTLIER_ROOT_CAUSE_WARNING"));
		}
		else {
			mPreferredAuxHeight = 400;
			mPreferredMainHeight = 400;
			mPreferredAuxWidth = 550;
			mPreferredMainWidth = 550;
			setMainVisualizationProportion(.65);
		}
		mModelOutliersJSONTableItem = new JsonTableItem(mLocale);
	}
	
	/**
	 * Get a type string for this {@link IResultsItem} subclass.
	 * 
	 * @return the item type string, never <code>null</code>
	 */
	@Override
	public String getItemTypeString() {
		return "TCMOutlierRootCauseAnalysisInteractive";
	}

	@Override
	public boolean isComplete() {
		// A message item needs no VDP data to be complete. Otherwise, the item is complete once
		// the main VDP data exists.
		if (mRenderAsMessage){
			return true;
		}
		return mMainVDPData!=null;
	}
	
	@Override
	public BufferedImage getAuxImage() {
		// Returns null if the table cannot be rendered.
		BufferedImage modelOutliersImage = null;
		try {
			modelOutliersImage = mModelOutliersJSONTableItem.render();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return modelOutliersImage;
	}
	
	public String [][] getInfoStrings() {
		if(!isForecasting()){
			return new String[][]{{
				mResBundle.getString("IDS_TCM_WITH_MSF_INFO_PRROC_MODELING"),
				mResBundle.getString("IDS_TCM_WITH_MSF_INFO_ITEMNAME_OUTLIER"),
				mResBundle.getString("IDS_TCM_WITH_MSF_INFO_FEAT_DIAGRAM")}};
		}
		else{
			return new String[][]{{
				mResBundle.getString("IDS_TCM_WITH_MSF_INFO_PRROC_FORECAST"),
				mResBundle.getString("IDS_TCM_WITH_MSF_INFO_ITEMNAME_OUTLIER"),
				mResBundle.getString("IDS_TCM_WITH_MSF_INFO_FEAT_DIAGRAM")}};
		}
	}
	
	/**
	 * Convert the raw VDP object to a JSON representation for this item and
	 * unpackage the ModelOutliersTable and OutlierRootCauseDiagram components.
	 * 
	 * @param rawTemplate the raw byte array template from an output XML document
	 * @return the main VDP data, or <code>null</code> when rendered as a message or on failure
	 */
	@Override
	protected ByteBuffer convertTemplate(byte [] rawTemplate){
		// Marking the template as converted here stops it from being processed again later.
		if (mRenderAsMessage){
			// no processing necessary for message rendering
			mIsTemplateConverted = true;
			return null;
		}
		
		// Wrap the byte stream with a stream that will convert a PKLITE format stream to a PK zip format stream
		InputStream is = TableImager.getProperInputStream(rawTemplate);
		JSONObject theTemplateJsonObject = null;
		
		try {
			theTemplateJsonObject = JSONObject.parse(is);
			initializeItemComponents(theTemplateJsonObject);
			mIsTemplateConverted = true;
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
		return mMainVDPData;
	}

	/**
	 * Set up the model outliers table item and the impact diagram visualization component
	 * from the <code>pivotTableJsonTemplate</code>
	 * 
	 * @param pivotTableJsonTemplate a JSON representation of the item template
	 * @throws IOException
	 */
	private void initializeItemComponents (JSONObject pivotTableJsonTemplate) throws IOException {

		if(mRenderAsMessage){
			mIsTemplateConverted = true;
			return;			
		}
		// An empty template object means the procedure produced nothing to draw, so the item
		// switches to message mode here, before any lookup of parts "0", "1" or "2" is attempted.
		if(pivotTableJsonTemplate.toString().equals("{}")){
			mPreferredMainHeight = 50;
			mPreferredMainWidth = 450;
			mRenderAsMessage = true;
			setMessageToRender(mDescription + "\n" + mResBundle.getString("IDS_TCM_OUTLIER_ROOT_CAUSE_WARNING"));
			
			mIsTemplateConverted = true;
			return;
		}
		
		// The template is keyed by position: "0" is the data model, "1" holds both the impact
		// diagram ("visualization") and the analysis lines ("subJson"), and "2" wraps the outlier
		// table under "table".
		mDataModelJson = (JSONObject)BasicFactory.getItem(pivotTableJsonTemplate, "0");
		mModelOutliersImpactDiagram = (JSONObject)BasicFactory.getItem(pivotTableJsonTemplate, "1");
		mModelOutliersImpactDiagram = (JSONObject)mModelOutliersImpactDiagram.get("visualization");
		mAnalysisLines = (JSONObject)BasicFactory.getItem(pivotTableJsonTemplate, "1");
		mAnalysisLines = (JSONObject)mAnalysisLines.get("subJson");
		
		mModelOutliersTable = (JSONObject)BasicFactory.getItem(pivotTableJsonTemplate, "2");
		mModelOutliersTable = (JSONObject)BasicFactory.getItem(mModelOutliersTable, "table");
		
		// extract the seriesName (targetName) from the impact diagram
		mSeries = extractSeriesNameFromImpactDiagram(mModelOutliersImpactDiagram);
		if(mSeries != null){
			// do nothing
		}

		// initialize the root cause index to series name mapping
		mRootCauseIndexToImpactDiagramSeriesName = TCMUtils.extractAllSeriesKeysFromImpactDiagram(mModelOutliersImpactDiagram, mDataModelJson, true);
		// extract series names in the model outlier table
		mOutliersTableSeriesNames = extractAllSeriesNames(mModelOutliersTable);
		mOutliers = extractAllOutliersFromImpactDiagramJSON(mModelOutliersImpactDiagram);
		mSeriesKeyToSeriesJSON = TCMUtils.extractSeriesKeyToSeriesJSONMapFromImpactDiagaram(mModelOutliersImpactDiagram, mDataModelJson);
		
		// Message mode is used only when the table yields no series list and the diagram yields no
		// outliers. If either one is present, the item is still drawn.
		if( mOutliersTableSeriesNames == null && mOutliers.size() == 0){
			mPreferredMainHeight = 50;
			mPreferredMainWidth = 450;
			mRenderAsMessage = true;
			String seriesName = TCMUtils.expandValueLabelsForSeries(mDataModelJson, mSeries);
			setMessageToRender(seriesName + "\n" + mResBundle.getString("IDS_TCM_OUTLIER_ROOT_CAUSE_WARNING"));
			
			mIsTemplateConverted = true;
			return;
		}
		
		// An explicit width or height from setWidth/setHeight takes precedence. The table gets
		// half of an explicit height, since it shares the space with the diagram. For example, a
		// height of 800 gives a table height of 400.
		int width = mWidth > 0 ? mWidth : mPreferredMainWidth;
		int height = mHeight > 0 ? mHeight / 2 : mPreferredMainHeight;
		
		// initialize the VisualizationComponent
		mVisCompMain = new OutputVisComponentImpl();
		mVisCompMain.setLocale(mLocale);
		
		ByteArrayOutputStream baout = new ByteArrayOutputStream();
		mModelOutliersTable.serialize(baout);
		
		mModelOutliersJSONTableItem.setDataModelJson(mDataModelJson);
		mModelOutliersJSONTableItem.setVDPData(ByteBuffer.wrap(baout.toByteArray()));
		mModelOutliersJSONTableItem.setWidth(width);
		mModelOutliersJSONTableItem.setHeight(height);
		// render the component
		mVisCompMain.setViewStatJSON(mModelOutliersImpactDiagram);
		mVisCompMain.setViewDataModelJSON(mDataModelJson);
		mVisCompMain.showView(new ArrayList<JSONObject>());
		
		// This runs after showView, so the main VDP data reflects the view that was just shown.
		updateMainVDPData();
		
		// mDefaultOutlierKey is set as a side effect of extractAllOutliersFromImpactDiagramJSON
		// above, so that call must come before this check.
		if(mDefaultOutlierKey != null){
			// if there's a default outlier set, perform an action to do Root Cause Analysis on it
			double outlierValue = getDefaultOutlierValue();
			try {
				// The action is built as JSON text. An outlier value of 12.5 gives {"outlier":
				// 12.5,"type": "selectOutlier"}.
				String outlierAction = "{"
					+ "\"outlier\": " + outlierValue
					+ ","
					+ "\"type\": \"selectOutlier\""
					+ "}";
				JSONObject paramJSON = JSONObject.parse(outlierAction);
				performActionOnMain("outlierActions", paramJSON);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	public void reset(){

		if(isRenderAsMessage()){
			// do nothing
			return;
		}

		// Showing the view again with no actions clears any outlier selection and returns the
		// diagram to its initial state.
		mVisCompMain.setViewStatJSON(mModelOutliersImpactDiagram);
		mVisCompMain.setViewDataModelJSON(mDataModelJson);
		mVisCompMain.showView(new ArrayList<JSONObject>());
		
		updateMainVDPData();
	}
	
	public JSONObject getAnalysisLineJSON(){
		return mAnalysisLines;
	}
	
	/**
	 * Returns a string of target variable name by traversing through the provided impactDiagramJsonObject
	 * @param impactDiagramJsonObject
	 * @return the series name as a string
	 */
	private String extractSeriesNameFromImpactDiagram(JSONObject impactDiagramJsonObject){
		
		JSONArray parameters = (JSONArray)BasicFactory.getItem(impactDiagramJsonObject, "parameters");
		for(Iterator childIter = parameters.iterator(); childIter.hasNext(); ) {
			JSONObject childJSONObj = (JSONObject) childIter.next();
			String id = (String)childJSONObj.get("id");

			if(id.equalsIgnoreCase("titleLabelOfVis")){
				JSONObject paramJSONObj = (JSONObject)childJSONObj.get("param");
				JSONObject valueJSONObj = (JSONObject)paramJSONObj.get("value");
				return TCMUtils.extractSeriesNameFromObject(valueJSONObj, mDataModelJson, true, 1);
			}
		}
		return null;
	}
	
	/**
	 * Returns a list of all the series names in the model outlier table JSON object provided
	 * @param modelOutliersJSONObject
	 * @return a list of all the series names
	 */
	private ArrayList<String> extractAllSeriesNames(JSONObject modelOutliersJSONObject){
		JSONObject cellLabelsJsonObject = (JSONObject)BasicFactory.getItem(modelOutliersJSONObject, "cellLabels");   
		JSONArray valuesArray = (JSONArray)BasicFactory.getItem(cellLabelsJsonObject, "values");
		
		return TCMUtils.extractSeriesFromJSONArray(valuesArray, mDataModelJson, true);
	}
	
	/**
	 * Returns a hashmap of key-OutlierJSON pairs, which is derived from the provided impactDiagramJsonObject
	 * @param impactDiagramJsonObject
	 * @return a hashmap of all the key-OutlierJSON pair
	 */
	private HashMap<String, OutlierJSONHelper> extractAllOutliersFromImpactDiagramJSON(JSONObject impactDiagramJsonObject){
		JSONObject dataObject = (JSONObject)BasicFactory.getArrayItem((JSONArray)BasicFactory.getItem(impactDiagramJsonObject, "dataArray"),0);
		JSONArray valuesArray = (JSONArray)BasicFactory.getItem(dataObject, "values");
		
		// A value of -1 means no default outlier. If several value entries carry "defaultOutlier",
		// the last one read wins.
		Long defaultOutlierInt = (long) -1;
		
		for(Iterator iter = valuesArray.iterator(); iter.hasNext(); ) {
			JSONArray valueArray = (JSONArray) iter.next();
			if(valueArray.size() > 0){
				Object valueArrayObj = BasicFactory.getArrayItem(valueArray,0);
				if(valueArrayObj instanceof JSONObject){
					JSONObject valueJsonObject = (JSONObject)valueArrayObj;
					
					// get the defaultOutlier int together with all the outliers
					defaultOutlierInt = (Long)BasicFactory.getItem(valueJsonObject, "defaultOutlier");
					
					JSONArray outliersArray = (JSONArray)BasicFactory.getItem(valueJsonObject, "Outliers");
					for(Iterator valueIter = outliersArray.iterator(); valueIter.hasNext(); ){
						JSONObject outlierJsonObject = (JSONObject)valueIter.next();
						String key = (String)BasicFactory.getItem(outlierJsonObject, "key");
						
						JSONArray rootCauseArray = (JSONArray)BasicFactory.getItem(outlierJsonObject, "rootCause");
						// Only the first root cause of each outlier is kept. An outlier with no
						// root cause is stored with index -1.
						if(rootCauseArray.size() > 0){
							JSONObject rootCauseJsonObject = (JSONObject)BasicFactory.getArrayItem(rootCauseArray, 0);
							
							// get the information of this root cause
							Long index = (Long)BasicFactory.getItem(rootCauseJsonObject, "index");
							OutlierJSONHelper helper = new OutlierJSONHelper(outlierJsonObject, key, index.intValue());
							// Outliers are keyed by their "key". A later outlier with the same key
							// replaces the earlier one.
							mOutliers.put(key, helper);
						}
						else{
							// missing root cause info, just add them normally and rootCauseIndex is set to -1
							OutlierJSONHelper helper = new OutlierJSONHelper(outlierJsonObject, key, -1);
							mOutliers.put(key, helper);
						}
					}
				}
			}
		}
		
		// if there are outliers and there's a default outlier set in the impact diagram
		if(mOutliers.size() > 0 && defaultOutlierInt > -1){
			// set the defaultOutlierKey to the key of the default outlier int
			mDefaultOutlierKey = "outlier" + defaultOutlierInt;
			// but if this default outlier key isn't found in the existing list of outliers,
			// we will set the first outlier key as the default
			if(mOutliers.get(mDefaultOutlierKey) == null){
				// "First" here means first in HashMap iteration order, not the order in which
				// outliers appear in the JSON.
				Object firstOutlierKey = mOutliers.keySet().toArray()[0];
				mDefaultOutlierKey = mOutliers.get(firstOutlierKey).getKey();
			}
		}
		
		return mOutliers;
	}
	
	@Override
	public void setWidth(int width) {
		// Changing the size regenerates the main VDP data immediately.
		mWidth = width;
		
		updateMainVDPData();
	}
	
	@Override
	public void setHeight(int height) {
		// Same as setWidth, the main VDP data is regenerated for the new height.
		mHeight = height;
		
		updateMainVDPData();
	}
	
	/**
	 * Serializes the {@link TCMOutlierRootCauseAnalysisInteractiveItem} to or from the appropriate stream.
	 * 
	 * @param stream  Either an {@link InputDataStream} or an {@link OutputDataStream}
	 * 
	 * @return A boolean true indicates success.
	 */
	@Override
	public boolean serialize(IDataStream stream) {
		if (!super.serialize(stream)) {
			return false;
		}

		 // The stored layout is the original VDP size and bytes, followed by the main VDP size and
		 // bytes. When there is no original data, a single 0 size is written instead.
		 if (stream.isStoring()) {
			// Storing to file...
			OutputDataStream out = (OutputDataStream) stream;
			if(mOriginalVDPData!=null){
				out.process(mOriginalVDPData.limit());
				out.process(mOriginalVDPData.array());
				if(mMainVDPData!=null){
					out.process(mMainVDPData.limit());
					out.process(mMainVDPData.array());
				}else{
					out.process(0);
				}
			}else{
				out.process(0);
			}
		} else {
			// Retrieving from a file...
			InputDataStream out = (InputDataStream) stream;
			
			mModelOutliersJSONTableItem.setLocale(mLocale);
			
			// Get the table flat VDP binary data
			mOriginalVDPData = null;
			// On load, the components are rebuilt from the original template bytes. A size of 0
			// leaves the item without VDP data.
			int vdpDataSize = out.retrieveInt();
			if(vdpDataSize > 0){
				mOriginalVDPData = ByteBuffer.wrap(out.retrieveBytes(vdpDataSize));
				// The stored main VDP block follows; the main data is rebuilt from the template below.
				int mainDataSize = out.retrieveInt();
				if(mainDataSize > 0){
					out.retrieveBytes(mainDataSize);
				}
				// Wrap the byte stream with a stream that will convert a PKLITE format stream to a PK zip format stream
				InputStream is = TableImager.getProperInputStream(mOriginalVDPData.array());
				try {
					initializeItemComponents( JSONObject.parse(is) );
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} 
		
		return true;
	}
	
	@Override
	public org.w3c.dom.Element createXMLElement(org.w3c.dom.Element element){
		if(element==null)
			return null;
		
		org.w3c.dom.Element outElement = super.createXMLElement(element);
		element.appendChild(outElement);
		return outElement;
	}
	
	@Override
	public BufferedImage getImage(){
		return render();
	}

	@Override
	public List<BufferedImage> getVisibleViews() {
		// Returns the diagram image followed by the table image, or null if the table fails to
		// render.
		BufferedImage modellOutlierView;
		try {
			modellOutlierView = mModelOutliersJSONTableItem.render();
			return Arrays.asList(mMainImage, modellOutlierView);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public List<AView> getAllViews() {
		List<AView> views = new ArrayList<AView>();
		InputStream is = TableImager.getProperInputStream(mOriginalVDPData.array());
		 
		try {
			OutputVisComponentImpl visComp = new OutputVisComponentImpl();
			visComp.setLocale(mLocale);
			JSONObject jsonDoc = JSONObject.parse(is);
			JSONObject impact1 = (JSONObject)BasicFactory.getItem(jsonDoc, "1");
			JSONObject viz = (JSONObject)impact1.get("visualization");

			if(viz != null){
				// Size falls back from the explicit size to the preferred size, then to 700 by
				// 500.
				int width = mWidth > 0 ? mWidth : mPreferredMainWidth > 0 ? mPreferredMainWidth : 700;
				int height = mHeight > 0 ? mHeight : mPreferredMainHeight > 0 ? mPreferredMainHeight : 500;
				VisControl control = new VisControl(this, "");
				
				visComp.setViewStatJSON(viz);
				visComp.setViewDataModelJSON(mDataModelJson);
				visComp.showView(new ArrayList<JSONObject>());
				
				
				// One image is produced per outlier. Each pass reselects that outlier on the
				// shared component and exports it as a spec. The table view is added last, after
				// all the outlier views.
				for(Map.Entry<String, OutlierJSONHelper> entry : mOutliers.entrySet()){
					String key = entry.getKey();
					try {
						String outlierAction = "{"
							+ "\"outlier\": " + getOutlierValue(key)
							+ ","
							+ "\"type\": \"selectOutlier\""
							+ "}";
						JSONObject paramJSON = JSONObject.parse(outlierAction);
						List<JSONObject> actions = new ArrayList<JSONObject>();
						JSONObject action = new JSONObject();
						action.put("id","outlierActions");
						action.put("param",paramJSON);
						actions.add(action);
						visComp.showView(actions);
						JSONObject spec = OutputVisComponentUtil.exportComponentViewAsVisSpec(control, visComp, width, height);
						control.setSpecification(spec);
						
						BufferedImage image = (BufferedImage) control.makeImage();
				
						views.add(new AView(spec,image));
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				
				// Use the main data model for the table.
				JSONObject jsonTable = (JSONObject) BasicFactory.getItem((JSONObject)BasicFactory.getItem(jsonDoc, "2"), "table");
				JsonTableItem tableItem = new JsonTableItem(mLocale, mDataModelJson);

				ByteArrayOutputStream baout = new ByteArrayOutputStream();
				jsonTable.serialize(baout);
				tableItem.setVDPData(ByteBuffer.wrap(baout.toByteArray()));
				tableItem.setWidth(width);
				tableItem.setHeight(height);
				// In message mode, the table view is replaced by a warning image.
				views.add(new AView(jsonTable, mRenderAsMessage ? getTableAsMessageImage("IDS_TCM_OUTLIER_ROOT_CAUSE_WARNING") : tableItem.render()));
				 
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return views;
	}
	
	@Override
	public void restoreFromXMLElement(Element container, ProcedureAggregator procManager) {
		super.restoreFromXMLElement(container, procManager);
		
		Element seriesElement = procManager.getChildByTag(container, "label");
		if(seriesElement==null)
			return;
		
		// The series name is taken from the label element's first child node.
		String series = seriesElement.getFirstChild().getNodeValue();
		setSeriesName(series);
	}
	
	public JsonTableItem getModelOutliersJSONTableItem(){
		return mModelOutliersJSONTableItem;
	}
	
	public JSONObject getModelOutliersTable(){
		return mModelOutliersTable;
	}
	
	public double getDefaultOutlierValue(){
		return mOutliers.get(mDefaultOutlierKey).getValue();
	}
	
	public String getDefaultOutlierKey(){
		return mDefaultOutlierKey;
	}
	
	public String getSeriesNameForRootCauseIndex(int rootCauseIndex){
		// Root cause indices are stored under their string form. For example, index 2 is looked up
		// as "2".
		if(rootCauseIndex <= mRootCauseIndexToImpactDiagramSeriesName.size())
			return mRootCauseIndexToImpactDiagramSeriesName.get(String.valueOf(rootCauseIndex));
		else
			return null;
	}
	
	public double getOutlierValue(String outlierKey){
		return mOutliers.get(outlierKey).getValue();
	}
	
	public String getOutlierKey(double outlierValue){
		for(Map.Entry<String,OutlierJSONHelper> entry : mOutliers.entrySet()){
			OutlierJSONHelper helper = entry.getValue();
			// Matching uses exact double equality. If several outliers share a value, the first
			// one in map iteration order is returned.
			if(helper.getValue() == outlierValue)
				return helper.getKey();
		}
		
		return null;
	}
	
	public int getOutlierRootCauseIndex(String outlierKey){
		return mOutliers.get(outlierKey).getRootCauseIndex();
	}
	
	public int getOutlierRootCauseIndex(double outlierValue){
		for(Map.Entry<String,OutlierJSONHelper> entry : mOutliers.entrySet()){
			OutlierJSONHelper helper = entry.getValue();
			if(helper.getValue() == outlierValue)
				return helper.getRootCauseIndex();
		}
		
		// -99 is kept distinct from -1, which marks an outlier that exists but has no root cause.
		return -99; // no outlier with this value
	}
	
	public double getOutlierValueForOutlierRootCauseIndex(int rootCauseIndex){
		for(Map.Entry<String,OutlierJSONHelper> entry : mOutliers.entrySet()){
			OutlierJSONHelper helper = entry.getValue();
			if(helper.getRootCauseIndex() == rootCauseIndex)
				return helper.getValue();
		}
		
		// As above, -99 means no outlier matched the index.
		return -99; // no outlier with this root cause index
	}
	
	public JSONObject getSeriesJSONForSeriesKey(String seriesKey){
		return mSeriesKeyToSeriesJSON.get(seriesKey);
	}

	public void setSeriesName(String seriesName) {
		// only updates the series name, keeps the same VDP
		mSeries = seriesName;
	}
	
	public void setCurrentOutlierKey(String currentOutlierKey){
		mCurrentOutlierKey = currentOutlierKey;
	}
	
	// falls back to the default outlier key when no outlier has been selected
	public String getCurrentOutlierKey(){
		if(mCurrentOutlierKey != null)
			return mCurrentOutlierKey;
		else
			return mDefaultOutlierKey;
	}
	
	/**
	 * OutlierJSONHelper helps store together outlier JSON, its key and its root Cause Index
	 */
	class OutlierJSONHelper{
		/**
		 * Only the JSON, key and root cause index are stored. The value is read from the JSON on
		 * every call.
		 */
		private JSONObject mOutlierJSON;
		private String mKey;
		private int mRootCauseIndex;
		
		public OutlierJSONHelper(JSONObject outlierJSON, String key, int index){
			mOutlierJSON = outlierJSON;
			mKey = key;
			mRootCauseIndex = index;
		}
		
		public int getRootCauseIndex(){
			return mRootCauseIndex;
		}
		
		public String getKey(){
			return mKey;
		}
		
		public double getValue(){
			JSONArray valuesArray = (JSONArray)BasicFactory.getItem(mOutlierJSON, "values");
			// Going through the string form means a stored Long and a stored Double both parse.
			// For example, a Long 42 becomes 42.0.
			return Double.valueOf(String.valueOf(valuesArray.get(0)));
		}
	}
}
