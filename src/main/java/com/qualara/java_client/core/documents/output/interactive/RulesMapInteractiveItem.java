package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.ProcedureAggregator;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.output.vis.charting.OutputVisComponentImpl;
import com.qualara.output.vis.charting.nativeImpl.util.OutputVisComponentUtil;
import com.qualara.shared.export.table_export.TableImager;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RulesMapInteractiveItem extends JsonSplitInteractiveItem {

	public static String ID_TOP_RULES_CONFIDENCE = "TopRules4Confidence";
	public static String ID_TOP_RULES_SUPPORT = "TopRules4Support";
	public static String ID_TOP_RULES_LIFT = "TopRules4Lift";
	public static String ID_TOP_RULES_ANT_SUPPORT  = "TopRules4AntSupport";
	public static String ID_TOP_RULES_DEPLOYABILITY = "TopRules4Deployability";
	
	
	private String mSelectedBarChartTemplateId;
	private String mSelectedRuleId;
	private Boolean mMapsSupported;
	
	
	/**
	 * Create rules map Interactive item
	 * @param locale
	 * @param barChartTemplateId
	 */
	public RulesMapInteractiveItem(String locale, String barChartTemplateId) {
		this(locale, barChartTemplateId, true);
	}

	/**
	 * Create rules map Interactive item; the maps are displayed
	 * or hidden depending on whether they are supported.
	 * 
	 * @param locale
	 * @param barChartTemplateId
	 * @param hasDeployability
	 */
	public RulesMapInteractiveItem(String locale, String barChartTemplateId, boolean hasDeployability)
	{
		this();
		this.mLocale = locale;
		this.mSelectedBarChartTemplateId = barChartTemplateId;
		this.mMapsSupported = hasDeployability;
	}
	
	/**
	 * Create rules map Interactive item
	 * @param locale
	 */
	public RulesMapInteractiveItem(String locale) {
		this(locale, ID_TOP_RULES_CONFIDENCE, true);
	}
	
	
	/**
	 * Create rules map Interactive item
	 * for proper data stream deserialization
	 */
	public RulesMapInteractiveItem() {
		super();
		setSubType("RulesMapInteractiveItem");
		//List views have to manage selected configurations themselves
		//TODO we suppose all the time that the first one is the one needed to display
		this.mSelectedBarChartTemplateId =  ID_TOP_RULES_CONFIDENCE;
		//select rule first data point before asking for them
		this.mSelectedRuleId = null;
		this.mOrientation = ID_ORIENTATION_LEFT_TO_RIGHT;
		this.mMapsSupported = true;
		
		//Preferred sizes
		this.mPreferredAuxHeight = 700;
		this.mPreferredMainHeight = 700;
		
		this.mPreferredAuxWidth = 500;
		this.mPreferredMainWidth = 500;
		
		this.setDescription(this.mResBundle.getString("IDS_STEM_RULES_MAP"));
	}	

	/*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.documents.output.interactive.InteractiveItem#getItemTypeString()
     */
	@Override
	public String getItemTypeString() {
		return "RulesMapInteractive";
	}

	
	@Override
	public boolean isComplete() {
		// The item is drawable once the bar chart exists; aux data is required only while maps are
		// supported.
		return mMainVDPData!= null && (!mMapsSupported || mAuxVDPData!= null);
	}
	
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.interactive.InteractiveItem#render()
	 */
	@Override
	public BufferedImage render() {
		
		// Return null if data is not complete
		if(!isComplete()){
			return null;
		}
		
		// Rewind all flipping buffers
		if (mMainVDPData != null)
			mMainVDPData.rewind();
		if (mAuxVDPData != null)
			mAuxVDPData.rewind();
		
		// Main image generation
		BufferedImage mainImg = getMainImage();
		BufferedImage auxImg = null;
		if (mMapsSupported)
			auxImg = getAuxImage();

		
		// When maps are shown the two views sit side by side, so the width is their sum and the
		// height is the taller of the two; for example, 400x700 and 500x650 give 900x700.
		int combinedWidth = mainImg.getWidth() + (mMapsSupported? auxImg.getWidth() : 0);
		int combinedHeight = Math.max(mainImg.getHeight(), 
				mMapsSupported? auxImg.getHeight() : 0);
		BufferedImage combinedImg = new BufferedImage(combinedWidth,
				combinedHeight, mainImg.getType());
		Graphics g = combinedImg.createGraphics();
		
		// draw main image at the position 0,0
		g.drawImage(mainImg, 0, 0, null);
		
		// draw aux image to the right of the main image
		if (mMapsSupported)
			g.drawImage(auxImg, mainImg.getWidth(), 0, null);
		
		return combinedImg;
	}
	
	
	/**
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.interactive.JsonSplitInteractiveItem#convertTemplate(byte[])
	 * 
	 * Also it creates the first representation of the main and auxiliary views.
	 * 
	 * In this implementation the JSON template bar chart and maps are provided in a container JSON
	 * 
	 * 0 - Data
	 * 1 - templates: "barchart" and, if maps are supported, "map"
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected ByteBuffer convertTemplate(byte[] pTemplateData) {
		
		// The flag is set before any parsing, so it stays true even when conversion returns null.
		mIsTemplateConverted = true;
		
		mVisCompMain = new OutputVisComponentImpl();
		mVisCompMain.setLocale(this.mLocale);
		
		mVisCompAux = new OutputVisComponentImpl();
		mVisCompAux.setLocale(this.mLocale);


		InputStream finalJsonInputStream =  com.qualara.shared.export.table_export.TableImager.getProperInputStream(pTemplateData);
		JSONObject jsonObject;
		
		try {
			
			// connect the external js source to the aux render component
			if (mMapsSupported) {
				// Geo sources must be registered on the aux component before a map specification
				// that refers to them is shown.
				for (Long geoJsonID : mGeoJsonIDs) {
					ByteBuffer geoJsonDataBuffer = OutputManager.getOutputManager().getVDP(geoJsonID.longValue()).getData();
					JSONObject jsonGeoJson = JSONObject.parse(com.qualara.shared.export.table_export.TableImager.getProperInputStream(geoJsonDataBuffer.array()));
					String geoJsonName = (String) jsonGeoJson.get("id");
					JSONObject geoJsonSource = (JSONObject) jsonGeoJson.get("source");
					
					mVisCompAux.addExternalSource(geoJsonName, geoJsonSource);
				}
			}
		
		
			jsonObject = JSONObject.parse(finalJsonInputStream);
			
			mDataModelJson = (JSONObject)  BasicFactory.getItem(jsonObject, "0") ;			
			
			// first of all the bar chart is created and  depending on its selection
			JSONObject templatesArrayJSON = (JSONObject) BasicFactory.getItem(jsonObject, "1") ;
			
			// Retrieve top list of ranked rules (as confidence, lift, deployability)
			JSONObject confidenceListTemplateJSON = (JSONObject) BasicFactory.getItem(templatesArrayJSON, "barchart") ;
			
			// Search default template to work with
			JSONObject selectedRulesTemplaleJSON = getDefaultTemplate(confidenceListTemplateJSON);
			// No ranking template in the fallback chain exists, so nothing can be drawn and
			// conversion yields no main data.
			if (selectedRulesTemplaleJSON == null){
				return null;
			}
			JSONObject barchartVizJSON = (JSONObject)selectedRulesTemplaleJSON.get("visualization");
			
			
			// Select as default the ruleId of first datapoint
			if(mSelectedRuleId == null){
				JSONArray dataArrayJSON = (JSONArray)barchartVizJSON.get("dataArray");
				
				JSONObject mainData0 = (JSONObject)BasicFactory.getArrayItem( dataArrayJSON, 0);
				JSONArray mainDatapointValues = (JSONArray) BasicFactory.getItem(mainData0, "values");
				JSONArray ruleIdsValues = (JSONArray) BasicFactory.getArrayItem(mainDatapointValues,0);
				
				if(ruleIdsValues.size() > 0 ){
					mSelectedRuleId = BasicFactory.getArrayItem(ruleIdsValues, 0).toString();
				}
			}
			
			mVisCompMain.setViewStatJSON(barchartVizJSON);
			mVisCompMain.setViewDataModelJSON(mDataModelJson);
			mVisCompMain.displayFieldAndValueLabel(true);
			
			
			// new Integer throws NumberFormatException when mSelectedRuleId is still null (an
			// empty rule list) or is not numeric; the catch below then turns this into a null
			// result.
			this.performSelectAction(new Integer(mSelectedRuleId));
			// For all kind of devices  we generate the vizSpecification 
			int mainVisualizationProportion = mMapsSupported? 400:800;			
			// The main view takes half of a known width when maps share the space, otherwise all
			// of it; with no width it defaults to 400 or 800. For example, mWidth 1000 with maps
			// gives 500.
			int mainWidth = mWidth > 0 ? (mMapsSupported? mWidth/2 : mWidth) : mainVisualizationProportion;
			int mainHeight = mHeight > 0 ? mHeight : 700;
					

			mMainVisControl = new VisControl(null, null);
			JSONObject barchartVizSpec = OutputVisComponentUtil.exportComponentViewAsVisSpec(mMainVisControl, mVisCompMain, mainWidth, mainHeight);

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			barchartVizSpec.serialize(baos);
			
			if(mMapsSupported){
				// device also supports maps: generate the map view of the selected rule
				
				JSONObject deployabilityListTemplateJSON = (JSONObject) BasicFactory.getItem(templatesArrayJSON, "map");
				
				// Retrieve contents of current rule id selected by the user
				JSONObject currentRuleContentJSON = (JSONObject)deployabilityListTemplateJSON.get(mSelectedRuleId);
				if (currentRuleContentJSON == null){
					if (deployabilityListTemplateJSON.size() > 0){
						// Requested rule has no map template, take the first available one
						mSelectedRuleId = (String)deployabilityListTemplateJSON.keySet().toArray()[0];
						this.performSelectAction(new Integer(mSelectedRuleId));
						currentRuleContentJSON = (JSONObject)deployabilityListTemplateJSON.get(mSelectedRuleId);
					} else{
						// There is an error, exit
						return null;
					}
				}
				
				
				//Process selected rule
				JSONObject deploymentVizJSON = (JSONObject)currentRuleContentJSON.get("visualization");
				
				
				mVisCompAux.setViewStatJSON(deploymentVizJSON);
				mVisCompAux.setViewDataModelJSON(mDataModelJson);
				mVisCompAux.displayFieldAndValueLabel(true);

							
				mVisCompAux.showView(new ArrayList<>());
						
				mAuxVisControl = new VisControl(null, null);			
				
				// The map is exported at the same size as the bar chart so both halves line up in
				// render.
				JSONObject mapsVizSpec = OutputVisComponentUtil.exportComponentViewAsVisSpec(mAuxVisControl, mVisCompAux, mainWidth, mainHeight);
				
				ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
				mapsVizSpec.serialize(baos2);
				
				mAuxVDPData = ByteBuffer.wrap(baos2.toByteArray());
			}		
				
			// Return input stream
			finalJsonInputStream.close();
			return ByteBuffer.wrap(baos.toByteArray());
			
		} catch (Exception e) {
			//TODO: manage error properly
			e.printStackTrace();
		}
		
		
		return null;
	}

	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.interactive.InteractiveItem#serialize(com.qualara.java_client.core.server.IDataStream)
	 */
	@Override
	public boolean serialize(IDataStream stream) {
		boolean status = super.serialize(stream);
		
		if (!status)
			return false;
		
		if (stream.isStoring()) {
			OutputDataStream out = (OutputDataStream) stream;

	        // Store the original VDP data for rendering relevant bar chart and maps
	        // on the server
	        if (mOriginalVDPData != null) {
	            out.process(mMapsSupported);
	        	out.process(mSelectedBarChartTemplateId);
	        	out.process(mSelectedRuleId);
	            // The stored field order (maps flag, bar chart id, rule id, then original, main
	            // and aux data, each as a length followed by its bytes) must match the read order
	            // in the restoring branch exactly; an added or reordered field breaks every saved
	            // item.
	            out.process(mOriginalVDPData.limit());
	            out.process(mOriginalVDPData.array());
	            out.process(mMainVDPData.limit());
	            out.process(mMainVDPData.array());  
	            
	            if(mMapsSupported) {
	            	out.process(mAuxVDPData.limit());
		            out.process(mAuxVDPData.array());
	        	}	else {
	            	out.process(0);
	        	}
	        } else {
	            // Without original data the flag and both ids are still written, followed by
	            // three zero sizes, so the restoring branch reads the same fields. A null id is
	            // written as an empty string, since a null string writes nothing.
	            out.process(mMapsSupported);
	            out.process(mSelectedBarChartTemplateId == null ? "" : mSelectedBarChartTemplateId);
	            out.process(mSelectedRuleId == null ? "" : mSelectedRuleId);
	            out.process(0);
	            out.process(0);
	            out.process(0);
	        }
		    
		} else {
			InputDataStream in = (InputDataStream) stream;
			// Retrieve original VDP (for future generation)
			mMapsSupported = in.retrieveBoolean();
			mSelectedBarChartTemplateId = in.retrieveString(); 
			mSelectedRuleId = in.retrieveString(); 
			int barChartDataSize = in.retrieveInt();
			if (barChartDataSize > 0) {
			    mOriginalVDPData = ByteBuffer.wrap(in.retrieveBytes(barChartDataSize));
			} else {
				mOriginalVDPData = null;
			}
			
			// Retrieve main data
			int mainDataSize = in.retrieveInt();
			if (mainDataSize > 0) {
				mMainVDPData = ByteBuffer.wrap(in.retrieveBytes(mainDataSize));
            } else {
            	mMainVDPData = null;
            }
			
			// Retrieve aux data
			int auxDataSize = in.retrieveInt();
			if(auxDataSize > 0) {
				mAuxVDPData = ByteBuffer.wrap(in.retrieveBytes(auxDataSize));
				
				
				// connect the external js source to the aux render component
				Iterator <Long> geoJsonIdsIterator = this.mGeoJsonIDs.iterator();
				try {
					mVisCompAux = new OutputVisComponentImpl();
					mVisCompAux.setLocale(this.mLocale);
					while(geoJsonIdsIterator.hasNext()) {
						long geoJsonID = geoJsonIdsIterator.next().longValue();
						ByteBuffer geoJsonDataBuffer = OutputManager.getOutputManager().getVDP(geoJsonID).getData();
						JSONObject jsonGeoJson = JSONObject.parse(com.qualara.shared.export.table_export.TableImager.getProperInputStream(geoJsonDataBuffer.array()));
						String geoJsonName = (String) jsonGeoJson.get("id");
						JSONObject geoJsonSource = (JSONObject) jsonGeoJson.get("source");
						
						mVisCompAux.addExternalSource(geoJsonName, geoJsonSource);
					}
					// Rebuilding the selection needs mOriginalVDPData, which was restored above,
					// and the geo sources must be attached to mVisCompAux before
					// setSelectedTemplates reuses that component for the map.
					this.setSelectedTemplates(mSelectedBarChartTemplateId, mSelectedRuleId);
				} catch (IOException e) {
					e.printStackTrace();
				}
        	} else {
				mAuxVDPData = null;
				// If images on restoring of the item are null, then there are not visualization serialised
				mMapsSupported = false;
        	}
		}
		return true;
	}

	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.interactive.InteractiveItem#createXMLElement(org.w3c.dom.Element)
	 * In this descendants we extend mechanism to store the type of the main visualization which is being displayed, so 
	 * we don't need to perform further calculations.
	 */
	@Override
	public Element createXMLElement(Element xmlParent) {
		if(xmlParent == null){
			return null;
		}
		Element iElement = super.createXMLElement(xmlParent);
		
		NodeList interactNodeList = iElement.getElementsByTagName("interactiveJSON");
		if(interactNodeList.getLength() > 0){
			Element interactNode = (Element)interactNodeList.item(0);
			interactNode.setAttribute("barChartTemplateID",mSelectedBarChartTemplateId);
			interactNode.setAttribute("mapTemplateID",mSelectedRuleId);
			interactNode.setAttribute("mapsSupported",this.mMapsSupported? "true" : "false");
	
		}
		
		xmlParent.appendChild(iElement);
		
		return iElement;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.interactive.InteractiveItem#restoreFromXMLElement(org.w3c.dom.Element, com.qualara.java_client.core.documents.output.ProcedureAggregator)
	 */
	@Override
	public void restoreFromXMLElement(final Element itemElement,final ProcedureAggregator procAgg){
		
		Element element = procAgg.getChildByTag(itemElement, "interactiveJSON");
		// Define selected templates ids
		if(element != null){
			mSelectedBarChartTemplateId = element.getAttribute("barChartTemplateID");
			mSelectedRuleId = element.getAttribute("mapTemplateID");
			// Anything other than the exact text "false", including an absent attribute (empty
			// string), means maps are supported.
			mMapsSupported = !element.getAttribute("mapsSupported").equals("false");
		}
		
		// The selected ids are read first so they are in place before the superclass restores the
		// item.
		super.restoreFromXMLElement(itemElement, procAgg);
	}
	
	
	/**
	 * @return a list with the two visible views, main visualization and auxiliary which is a subfield of the main.
	 */
	@Override
	public List<BufferedImage> getVisibleViews(){
		// The main control must already exist; when maps are not supported mAuxVisControl may never
		// have been created, so only the main view is returned.
		if (mAuxVisControl == null) {
			return Arrays.asList((BufferedImage) mMainVisControl.makeImage());
		}
		return Arrays.asList((BufferedImage) mMainVisControl.makeImage(), (BufferedImage)mAuxVisControl.makeImage());
	}
	
	
	/**
	 * @return the bar chart view of the selected template and, if maps are supported, the map view of every
	 * rule in that bar chart that has a map template, each with its specification and image.
	 * 
	 */
	@Override
	public List<AView> getAllViews() {
		List<AView> viewsList = new ArrayList<AView>();
		
		// Requires mOriginalVDPData to be set; each call reparses the whole container.
		InputStream finalJsonInputStream =  com.qualara.shared.export.table_export.TableImager.getProperInputStream(mOriginalVDPData.array());
		JSONObject jsonObject;
		
		try {
			
			// Vis components to render the bar chart and the maps
			OutputVisComponentImpl mVisCompBarChart = new OutputVisComponentImpl();
			mVisCompBarChart.setLocale(this.mLocale);
			
			OutputVisComponentImpl mVisCompMap = new OutputVisComponentImpl();
			mVisCompMap.setLocale(this.mLocale);
			
			VisControl barChartControl = new VisControl(this, "");
			VisControl mapControl = new VisControl(this, "");
		
		
			
			// Retrieve templates object
			jsonObject = JSONObject.parse(finalJsonInputStream);
			JSONObject templatesJson = (JSONObject) BasicFactory.getItem(jsonObject, "1") ;
			JSONObject barchartsTemplateJSON = (JSONObject) BasicFactory.getItem(templatesJson, "barchart") ;
			JSONObject rulesTemplateJSON = (JSONObject) BasicFactory.getItem(templatesJson, "map") ;
			
			
			// Preload all external geojsons that could be required
			if (mMapsSupported) {
				for (Long geoJsonID : mGeoJsonIDs) {
					ByteBuffer geoJsonDataBuffer = OutputManager.getOutputManager().getVDP(geoJsonID.longValue()).getData();
					JSONObject jsonGeoJson = JSONObject.parse(com.qualara.shared.export.table_export.TableImager.getProperInputStream(geoJsonDataBuffer.array()));
					String geoJsonName = (String) jsonGeoJson.get("id");
					JSONObject geoJsonSource = (JSONObject) jsonGeoJson.get("source");
					mVisCompMap.addExternalSource(geoJsonName, geoJsonSource);
				}
			}
			
					
			/** First of all the specification of the barchart template is constructed **/
			
			// Retrieve top list of ranked rules (as confidence, lift, deployability)
			JSONObject selectedRulesTemplaleJSON = (JSONObject)barchartsTemplateJSON.get(mSelectedBarChartTemplateId);
			if (selectedRulesTemplaleJSON == null){
				return viewsList;
			}
			
			JSONObject barchartVizJSON = (JSONObject)selectedRulesTemplaleJSON.get("visualization");
			if(barchartVizJSON == null){
				return viewsList;
			}
		
			mVisCompBarChart.setViewStatJSON(barchartVizJSON);
			mVisCompBarChart.setViewDataModelJSON(mDataModelJson);
			mVisCompBarChart.displayFieldAndValueLabel(true);
	
			// Display bar chart views
			mVisCompBarChart.showView(new ArrayList<>());
				
			int barchartWidth = mWidth > 0 ? calculateMainVisualizationProportion(mWidth) : mPreferredMainWidth;
			int barchartHeight = mHeight > 0 ? mHeight : mPreferredMainHeight; 
					
			
			
			JSONObject barchartVizSpecJson = OutputVisComponentUtil.exportComponentViewAsVisSpec(
					barChartControl , mVisCompBarChart, barchartWidth , barchartHeight);
			
			barChartControl.setSpecification(barchartVizSpecJson);
			BufferedImage imageBarChart =  (BufferedImage)barChartControl.makeImage();
			
			viewsList.add(new AView(barchartVizSpecJson, imageBarChart));
			
			if(!mMapsSupported) {
				// Maps are not supported, no need to generate them
				return viewsList;
			}
			
			
			
			/** Then for each rule id of the bar chart:
			 * <ul>
			 * <li> its corresponding map view is displayed
			 * <li> its image is generated 
			 * <li> and both are stored
			 * </ul>
			 * 
			 */
			JSONArray dataArrayJSON = (JSONArray)barchartVizJSON.get("dataArray");
			
			JSONObject mainData0 = (JSONObject)BasicFactory.getArrayItem( dataArrayJSON, 0);
			JSONArray mainDatapointValues = (JSONArray) BasicFactory.getItem(mainData0, "values");
			JSONArray ruleIdsValues = (JSONArray) BasicFactory.getArrayItem(mainDatapointValues,0);
			
			// One map view is added per rule id in bar chart order; rules without a map template
			// or without a visualization are skipped, so the list can hold fewer maps than bars.
			for(int i = 0 ; i< ruleIdsValues.size() ; i++){
				JSONObject currentRuleContentJSON;
				
				
				// Retrieve rule id value
				String currentRuleId = BasicFactory.getArrayItem( ruleIdsValues, i).toString();
				
				// Only rules with a map template are rendered
				if (rulesTemplateJSON.get(currentRuleId) != null) {
					currentRuleContentJSON = (JSONObject)rulesTemplateJSON.get(currentRuleId);
				} else {
					continue;
				}
				
				
				//Process selected rule
				if (currentRuleContentJSON == null) {
					continue;
				}
				JSONObject currentRuleVizJSON = (JSONObject)currentRuleContentJSON.get("visualization");	
				if (currentRuleVizJSON == null) {
					continue;
				}

				mVisCompMap.setViewStatJSON(currentRuleVizJSON);
				mVisCompMap.setViewDataModelJSON(mDataModelJson);
				mVisCompMap.displayFieldAndValueLabel(true);
				
				// Display views
				mVisCompMap.showView(new ArrayList<>());
						
				int mapW = mWidth > 0 ? calculateAuxVisualizationProportion(mWidth) : mPreferredAuxWidth;
				int mapH = mHeight > 0 ? mHeight : mPreferredAuxHeight; 
				
				
				JSONObject ruleVizSpecJson = OutputVisComponentUtil.exportComponentViewAsVisSpec(mapControl, mVisCompMap, mapW, mapH);
				
				mapControl.setSpecification(ruleVizSpecJson);
				BufferedImage imageMap =  (BufferedImage)mapControl.makeImage();
				viewsList.add(new AView(ruleVizSpecJson, imageMap));
			
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
			
		return viewsList;
	}
	
	
	
	/**
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.interactive.JsonSplitInteractiveItem#updateMainVDPData()
	 * 
	 * Exports the current state of mVisCompMain as a vis specification and stores it as the main VDP data.
	 */
	@Override
	protected void updateMainVDPData() {
			
		int mainVisualizationProportion = this.mMapsSupported? 400:800;			
		// The default height here is 800, unlike the 700 used in convertTemplate.
		int mainWidth = mWidth > 0 ? this.mMapsSupported? calculateMainVisualizationProportion(mWidth) : mWidth  : mainVisualizationProportion;
		int mainHeight = mHeight > 0 ? mHeight : 800;
						
		mMainVisControl = new VisControl(null, null);
		JSONObject barchartVizSpec = OutputVisComponentUtil.exportComponentViewAsVisSpec(mMainVisControl, 
			mVisCompMain, mainWidth, mainHeight);
		
		ByteArrayOutputStream baos;
		
		try {
			baos = new ByteArrayOutputStream();
			barchartVizSpec.serialize(baos);

			mMainVDPData = ByteBuffer.wrap(baos.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
	}
	
	@Override
	protected void updateAuxiliaryVDPData() {
		
		// Only update auxVDPData if maps are supported
		if(this.mMapsSupported){
			// Without maps there is no aux component to export, so the superclass step is skipped.
			super.updateAuxiliaryVDPData();
		}	
	}
	


	/**
	 * @param templatesContainerJson Returns the first available template following the hierarchy
	 * starting at the currently selected one:
	 * 
	 * 1st - confidence
	 * 2nd - support
	 * 3rd - lift
	 * 4th - antecedent support
	 * 5th - deployability
	 * 
	 * or null if none is available.
	 */
	 private JSONObject getDefaultTemplate(JSONObject templatesContainerJson){
	
		
		Object currentTemplate = null;
		currentTemplate = BasicFactory.getItem(templatesContainerJson, mSelectedBarChartTemplateId);
		
		// The loop walks confidence, support, lift, antecedent support, deployability from the
		// current id, and also treats the literal string "null" as missing. The selected id is
		// overwritten as it goes, so it ends on the template actually found or on the last one
		// tried.
		while((currentTemplate == null || currentTemplate.equals("null") ) && this.nextTemplateId() != null) {
			 mSelectedBarChartTemplateId = this.nextTemplateId();
			 currentTemplate = BasicFactory.getItem(templatesContainerJson, mSelectedBarChartTemplateId);
		}
		 
		return currentTemplate != null && !currentTemplate.equals("null") ?  (JSONObject)currentTemplate : null;
	 }
	
	/**
	* It returns the id of the template following the currently selected one in the ranking hierarchy,
	* or null if there is none.
	*/
	private String nextTemplateId(){
		String nextID = null;		
		// An id outside the chain, or deployability, has no successor, which ends the search.
		if(mSelectedBarChartTemplateId.equals(ID_TOP_RULES_CONFIDENCE)){
			nextID  = ID_TOP_RULES_SUPPORT ;
		} else if(mSelectedBarChartTemplateId.equals(ID_TOP_RULES_SUPPORT)){
			nextID  = ID_TOP_RULES_LIFT ;
		} else if(mSelectedBarChartTemplateId.equals(ID_TOP_RULES_LIFT)){
			nextID  = ID_TOP_RULES_ANT_SUPPORT ;
		} else if(mSelectedBarChartTemplateId.equals(ID_TOP_RULES_ANT_SUPPORT)){
			nextID  = ID_TOP_RULES_DEPLOYABILITY ;
		}
		return nextID;
	 }
	
	/**
	 * It returns the id of the current view selected in case of multiple representations (charts, tables or nets)
	 * base on ranking criteria: confidence, deployability, etc..
	 * @return
	 */
	public String getSelectedBarChartTemplateId() {
		return mSelectedBarChartTemplateId;
	}


	/**
	 * It returns the id of the currently selected rule
	 * @return
	 */
	public String getSelectedRuleId() {
		return mSelectedRuleId;
	}


	/**
	 * direct set of ruleId (but it doesnt trigger the representation of a new template)
	 * @param mSelectedMapTemplate
	 */
	public void setSelectedRuleId(String mSelectedMapTemplate) {
		this.mSelectedRuleId = mSelectedMapTemplate;
	}

	@SuppressWarnings("deprecation")
	public void setSelectedTemplates(String chartUUID, String mapTemplateUUID) {		
		this.mSelectedBarChartTemplateId = chartUUID;
		this.mSelectedRuleId = mapTemplateUUID;
		InputStream finalJsonInputStream =  com.qualara.shared.export.table_export.TableImager.getProperInputStream(mOriginalVDPData.array());
		JSONObject jsonObject;
		
		try {
			jsonObject = JSONObject.parse(finalJsonInputStream);
			mDataModelJson = (JSONObject)  BasicFactory.getItem(jsonObject, "0") ;
			JSONObject templatesJson = (JSONObject) BasicFactory.getItem(jsonObject, "1") ;
			
			// Requires the selected bar chart template to exist; a missing one causes a
			// NullPointerException, which the IOException catch does not handle.
			JSONObject selectedTemplateBarchartJson = (JSONObject)((JSONObject) BasicFactory.getItem(templatesJson, "barchart")).get(this.mSelectedBarChartTemplateId);
			JSONObject barchartVizJSON = (JSONObject)selectedTemplateBarchartJson.get("visualization");
			
			if(mVisCompMain == null){
				mVisCompMain = new OutputVisComponentImpl();
				mVisCompMain.setLocale(this.mLocale);
			}
			
			mVisCompMain.setViewStatJSON(barchartVizJSON);
			mVisCompMain.setViewDataModelJSON(mDataModelJson);
			mVisCompMain.displayFieldAndValueLabel(true);	
			
			this.performSelectAction(new Integer(this.mSelectedRuleId));
			
			
			if(this.mMapsSupported){
				
				JSONObject templateRulesArrayJSON = (JSONObject) BasicFactory.getItem(templatesJson, "map") ;
				
				JSONArray dataArrayJSON = (JSONArray)barchartVizJSON.get("dataArray");
				
				JSONObject mainData0 = (JSONObject)BasicFactory.getArrayItem( dataArrayJSON, 0);
				JSONArray mainDatapointValues = (JSONArray) BasicFactory.getItem(mainData0, "values");
				JSONArray ruleIdsValues = (JSONArray) BasicFactory.getArrayItem(mainDatapointValues,0);				
								
				// Preselect first rule if the selected one is not in the bar chart
				if(ruleIdsValues.size() > 0 && !ruleIdsValues.contains(Long.valueOf(mSelectedRuleId))){
					mSelectedRuleId = BasicFactory.getArrayItem(ruleIdsValues, 0).toString();
				}
				
				// select data point
				this.performSelectAction(new Integer(mSelectedRuleId));
				
				
										
				// now it starts maps view creation
				// retrieve selected element identifier from barchart 
				//TODO check if there will be one or more selections
			
				JSONObject currentRuleTemplateJSON = (JSONObject) templateRulesArrayJSON.get(mSelectedRuleId);
				if(currentRuleTemplateJSON != null){
					
					JSONObject mapTemplateVizJSON = (JSONObject)currentRuleTemplateJSON.get("visualization");			
							
					OutputVisComponentImpl visCompAux = new OutputVisComponentImpl();
					visCompAux.setLocale(this.mLocale);
					// An existing aux component is reused because it already holds the registered
					// geo sources; the new one is used only when none exists.
					if(mVisCompAux != null){
						setAuxiliaryVisComponent(mVisCompAux , mapTemplateVizJSON);
					} else{
						setAuxiliaryVisComponent(visCompAux , mapTemplateVizJSON);
					}
				}
			}
			
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		// The description follows the ranking of the selected bar chart template.
		this.setDescription(this.toGSAROutlineTitle(mSelectedBarChartTemplateId)); 
	}
	

	/**
	 * @return Rules id values that can be selected (the identifiers that appear as x axis in the current bar chart selected.
	 * 
	 */
	public JSONArray getRuleIdsArray(){
		
		JSONArray values = null;
		
		InputStream finalJsonInputStream =  com.qualara.shared.export.table_export.TableImager.getProperInputStream(mOriginalVDPData.array());
		JSONObject jsonObject;
		try {
			jsonObject = JSONObject.parse(finalJsonInputStream);
			mDataModelJson = (JSONObject)  BasicFactory.getItem(jsonObject, "0") ;
			JSONObject templatesJson = (JSONObject) BasicFactory.getItem(jsonObject, "1") ;
			
			JSONObject selectedTemplateBarchartJson = (JSONObject)((JSONObject) BasicFactory.getItem(templatesJson, "barchart")).get(this.mSelectedBarChartTemplateId);
			
			JSONObject barchartVizJSON = (JSONObject)selectedTemplateBarchartJson.get("visualization");
			
			
			// Returns null when maps are not supported, as well as on parse failure.
			if(this.mMapsSupported){
				
				// Retrieve contents of rules
				JSONObject mapsObject = (JSONObject) BasicFactory.getItem(templatesJson, "map") ;
				
				
				JSONArray dataArrayJSON = (JSONArray)barchartVizJSON.get("dataArray");
				
				JSONObject mainData0 = (JSONObject)BasicFactory.getArrayItem( dataArrayJSON, 0);
				JSONArray mainDatapointValues = (JSONArray) BasicFactory.getItem(mainData0, "values");
				JSONArray ruleIdsValues = (JSONArray) BasicFactory.getArrayItem(mainDatapointValues,0);
				
				values = ruleIdsValues;
			}
			
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		
		return values;
	}
	
	/**
	 * @return whether maps are rendered
	 */
	public boolean getMapSupported(){
		return this.mMapsSupported;
	}
	
	
	
	/**
	 * Highlights the bar of the given rule in the main view.
	 * 
	 */
	public void performSelectAction(Integer selectedId){
		
		this.performActionOnMain("highLightBar",createSelectActionParams(selectedId));
	}


	private JSONObject createSelectActionParams(Integer barId) {
		JSONObject paramDataJSON = null;
		try {
			// The id is concatenated as a number, so null gives the JSON {"ruleId": null}.
			String paramData = "{" +
					"\"ruleId\": " + barId;		
			paramDataJSON = JSONObject.parse(paramData + "}");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return paramDataJSON;
	}

	public String toGSAROutlineTitle(String viewName){
		String title = "";
		
		ResourceBundle resBundle = CoreResUtil.getBundle(
				ComponentResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		
		if (viewName.equals(ID_TOP_RULES_CONFIDENCE)){
			title = resBundle.getString("IDS_STEM_RULES_CONFIDENCE");
		} 
		// This is a separate if, not else-if, so confidence is matched first and then falls
		// through the rest of the chain harmlessly.
		if (viewName.equals(ID_TOP_RULES_SUPPORT)){
				title = resBundle.getString("IDS_STEM_RULES_SUPPORT");
		} else if (viewName.equals(ID_TOP_RULES_LIFT)){
				title = resBundle.getString("IDS_STEM_RULES_LIFT");
		} else if (viewName.equals(ID_TOP_RULES_ANT_SUPPORT)){
				title = resBundle.getString("IDS_STEM_RULES_ANT_SUPPORT");
		} else if (viewName.equals(ID_TOP_RULES_DEPLOYABILITY)){
				title = resBundle.getString("IDS_STEM_RULES_DEPLOYABILITY");
		}
		
		return title;
	}	
}
