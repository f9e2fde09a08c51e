/*
 * Wraps the TCM impact diagrams, effects and causes, as an interactive output item driven by JSON.
 * Template bytes, or the original VDP bytes read back from a stream, are parsed and handed to a
 * new TCMImpactDiagramsManager. The manager's data model and the JSON of the chosen diagram are
 * then pushed into the main vis component, and the main VDP data is refreshed. The flag
 * mShowEffects decides which side is drawn; it is saved to both the binary stream and the XML
 * element and flipped by the series-switching methods. mImpactDiagramsManager is null until
 * convertTemplate or a stream load has run initializeItemComponents, so the series methods must
 * only be called after that.
 */
package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.documents.output.ProcedureAggregator;
import com.qualara.java_client.core.documents.output.interactive.util.TCMCausesImpactDiagram;
import com.qualara.java_client.core.documents.output.interactive.util.TCMEffectsImpactDiagram;
import com.qualara.java_client.core.documents.output.interactive.util.TCMImpactDiagram;
import com.qualara.java_client.core.documents.output.interactive.util.TCMImpactDiagramsManager;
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
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Interactive item that will display TCM Impact Diagrams.
 * Same class will be used for both Effects and Causes diagrams. Currently display
 * Effects diagram by default.  Interactivity functionality will be able to switch
 * between Effects and Causes views.
 */
public class TCMImpactDiagramInteractiveItem extends JsonInteractiveItem {
	/**
	 * Initial side for a new item; setInitialImpactDiagramState turns EFFECTS into mShowEffects
	 * true and CAUSES into false.
	 */
	public enum InitialImpactDiagramState {
		CAUSES,
		EFFECTS
	};
	
	/**
	 * Series name restored from the XML label or the stream; when non-empty,
	 * initializeItemComponents switches to that series after drawing the default diagram. A null
	 * value is written to the stream as an empty string.
	 */
	private String mInitialSeriesOfInterest;
	/**
	 * True draws the effects diagram, false the causes diagram; each successful
	 * set...ImpactDiagramForSeries call overwrites it.
	 */
	private boolean mShowEffects = true;  //during import by default may need to set to false, if not selected
	private InitialImpactDiagramState mInitialImpactDiagramState = InitialImpactDiagramState.EFFECTS;
	/**
	 * Null until initializeItemComponents builds it; each rebuild replaces it with a new manager.
	 */
	public TCMImpactDiagramsManager mImpactDiagramsManager;

	
    /**
     * Defaults to the en_US locale and a non-interactive creation.
     */
    public TCMImpactDiagramInteractiveItem() {
        this("en_US", false);
    }
    
    public TCMImpactDiagramInteractiveItem(String locale) {
        this(locale, false);
    }

    public TCMImpactDiagramInteractiveItem(String locale, boolean createdInteractively) {
        super();

        setSubType("TCMImpactDiagramInteractiveItem");

        mLocale = locale;
        mCreatedInteractively = createdInteractively;
        
        // Generic description; switching to a series replaces it with "series:side" text.
        setDescription(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM"));
        // Preferred size is the export size used whenever mWidth or mHeight is not positive.
        mPreferredMainHeight = 400;
        mPreferredMainWidth = 615;
    }
    
    /***
     * Returns the item type for a given interactive item
     */
    @Override
    public String getItemTypeString() {
        return "TCMImpactDiagramInteractive";
    }
    
    /***
     * Returns an array of info strings for a given interactive item
     */
    public String[][] getInfoStrings() {
        // Only the first info string differs between modeling and forecasting; the item name and
        // feature strings are shared.
        if (!isForecasting()) {
            return  new String[][] {{mResBundle.getString("IDS_TCM_WITH_MSF_INFO_PRROC_MODELING"), 
                mResBundle.getString("IDS_TCM_WITH_MSF_INFO_ITEMNAME_DIAGRAM"), 
                mResBundle.getString("IDS_TCM_WITH_MSF_INFO_FEAT_OUTLIER")}};
        } else {
            return new String[][] {{mResBundle.getString("IDS_TCM_WITH_MSF_INFO_PRROC_FORECAST"), 
                mResBundle.getString("IDS_TCM_WITH_MSF_INFO_ITEMNAME_DIAGRAM"), 
                mResBundle.getString("IDS_TCM_WITH_MSF_INFO_FEAT_OUTLIER")}};
        }
    }

	// override this to set up item components
	@Override
	protected ByteBuffer convertTemplate(byte[] data) {
		// Raw template bytes pass through TableImager before JSON parsing.
		InputStream inputStream = TableImager.getProperInputStream(data);
		try {
			JSONObject json = JSONObject.parse(inputStream);
			// Passing false makes initializeItemComponents create a fresh main vis component.
			initializeItemComponents(json, false);
			mIsTemplateConverted = true;
			inputStream.close();
		}
		catch (Exception e) {
			e.printStackTrace();
			// Any parse or build failure returns null instead of VDP data and leaves
			// mIsTemplateConverted unchanged.
			return null;
		}
		// Holds the data refreshed by updateMainVDPData inside initializeItemComponents.
		return mMainVDPData;     
	}	

	// helper method to initialize item components, used during item creation or when unpickling. Does not return the
	//  vdp bytebuffer
	// When init is true the existing main vis component is reused
	private void initializeItemComponents(JSONObject impactJson, boolean init) throws IOException {
		// Both callers pass false, so a new OutputVisComponentImpl with the item's locale is
		// created each time.
		if (!init) {
			mVisCompMain = new OutputVisComponentImpl();
			mVisCompMain.setLocale(mLocale);
		}
		
		// A new manager replaces the old one, so diagrams added earlier through
		// addImpactDiagramFromServer are not carried over.
		mImpactDiagramsManager = new TCMImpactDiagramsManager(impactJson);
		
		mDataModelJson = mImpactDiagramsManager.getDataModelJSON();
				
		// The default diagram of the side selected by mShowEffects is drawn first, with the
		// manager's data model.
		if (mShowEffects) {
		   mVisCompMain.setViewStatJSON(mImpactDiagramsManager.getDefaultEffectsImpactDiagram().getImpactDiagramJSON());
		} else {
			mVisCompMain.setViewStatJSON(mImpactDiagramsManager.getDefaultCausesImpactDiagram().getImpactDiagramJSON());
		}
		mVisCompMain.setViewDataModelJSON(mDataModelJson);
		mVisCompMain.showView(new ArrayList<>());
		// This control has no owner; it serves only the spec export below.
		mMainVisControl = new VisControl(null, "");
		// Example: mWidth 0 and mHeight 300 export at 615 by 300.
		int expWidth = mWidth > 0 ? mWidth : mPreferredMainWidth;
		int expHeight = mHeight > 0 ? mHeight : mPreferredMainHeight;
		JSONObject spec = OutputVisComponentUtil.exportComponentViewAsVisSpec(mMainVisControl, mVisCompMain, expWidth, expHeight);
		spec.serialize(new ByteArrayOutputStream());
		updateMainVDPData();

		// With a series of interest, the view switches to that series only if the manager holds
		// diagrams for the current side. For example, mShowEffects false and series "Sales" calls
		// setCausesImpactDiagramForSeries("Sales").
		if (mInitialSeriesOfInterest != null && mInitialSeriesOfInterest.length() > 0)
		{
			if (mShowEffects && mImpactDiagramsManager.hasEffectsImpactDiagrams()) {
				setEffectsImpactDiagramForSeries(mInitialSeriesOfInterest);
			}
			else if (!mShowEffects && mImpactDiagramsManager.hasCausesImpactDiagrams()) {
				setCausesImpactDiagramForSeries(mInitialSeriesOfInterest);
			}
		}
	}
	
    @Override
	public boolean serialize(IDataStream stream)
	{
	    // set up the parent elements
        if (!super.serialize(stream))
            return false;

        // Write order is series, flag, original VDP length and bytes, then main VDP length and
        // bytes, or a single 0 when there is no original data; the read branch expects exactly
        // this order.
        if (stream.isStoring()) {
            OutputDataStream outputStream = (OutputDataStream) stream;

            outputStream.process(mInitialSeriesOfInterest != null ? mInitialSeriesOfInterest : "");
            outputStream.process(mShowEffects);

            if (mOriginalVDPData != null) {
                outputStream.process(mOriginalVDPData.limit());
                outputStream.process(mOriginalVDPData.array());

                // Now store the data converted by the visualization builder
                outputStream.process(mMainVDPData.limit());
                outputStream.process(mMainVDPData.array());
            } else {
                // no data
                outputStream.process(0);
            }
        } else {
            // input stream processing
            InputDataStream inputStream = (InputDataStream) stream;

            // read out data
            mInitialSeriesOfInterest = inputStream.retrieveStringUTF8();
            // The flag and series are read before the rebuild below, so the saved side and series
            // are restored by it.
            mShowEffects = inputStream.retrieveBoolean();

            // build system
            mOriginalVDPData = null;            
            // A length of 0 means nothing further was written for this item.
            int dataLength = inputStream.retrieveInt(); 
            if (dataLength > 0) {
                mOriginalVDPData = ByteBuffer.wrap(inputStream.retrieveBytes(dataLength));

                // read the data converted by the visualization builder
                int mainLength = inputStream.retrieveInt();
                // A zero main length leaves the current mMainVDPData untouched.
                if (mainLength > 0) {
                    mMainVDPData = ByteBuffer.wrap(inputStream.retrieveBytes(mainLength));
                }
                
                // now build up from vdp items
                InputStream vdpInputStream = TableImager.getProperInputStream(mOriginalVDPData.array());
                try {
                    JSONObject json = JSONObject.parse(vdpInputStream);
                    // The components are rebuilt from the original VDP data, not the converted
                    // main data.
                    initializeItemComponents(json, false);
                    vdpInputStream.close();
                } catch (IOException error) {
                    // Read failures are only printed; serialize still reports success.
                    error.printStackTrace();
                }
            }      
        }	
		return true;
	}


	@Override
	public Element createXMLElement(Element owner) {
		// Without an owner nothing is built or appended.
		if (owner == null)
			return null;
		
		// 1.  let the parent build the element
		Element retVal = super.createXMLElement(owner);
		
		//2.  Add the interactiveJSON element for displaying chart/table
		NodeList itemNodes = retVal.getElementsByTagName("interactiveJSON");
		// The currentlyShowing attribute is added only when the parent produced an interactiveJSON
		// element.
		if (itemNodes.getLength() > 0) {
			Element jsonElem = (Element) itemNodes.item(0);
			String childValue = mShowEffects ? "effects" : "causes";
			jsonElem.setAttribute("currentlyShowing", childValue);
		}
		
		// attach the element to its owner
		owner.appendChild(retVal);
		
		return retVal;
	}	

	// the label holds the series name followed by ':'
	@Override
	public void restoreFromXMLElement(Element ownerElement, ProcedureAggregator aggregator) {    
		// With no label the method returns early, so the super restore below is skipped as well.
		Element labelItem = aggregator.getChildByTag(ownerElement, "label");
		if (labelItem == null)
			return;
		
		String labelValue = labelItem.getFirstChild().getNodeValue();
		// lastIndexOf keeps colons inside the series name, so "North:Region:Effects" yields
		// "North:Region"; a label without a colon sets no series.
		int nIndex = labelValue.lastIndexOf(':');
		if (nIndex >= 0){   //I would anticipate that the  label exists regardless and that it would contain the series name followed it by a :
			setInitialSeriesOfInterest(labelValue.substring(0, nIndex));
		}
		
		Element jsonChild = aggregator.getChildByTag(ownerElement, "interactiveJSON");
		if (jsonChild != null) {
			String	valueString = jsonChild.getAttribute("currentlyShowing");
			// An empty attribute leaves mShowEffects as it was; any value other than "effects"
			// selects causes.
			if (valueString.length() > 0) {
				if (valueString.equals("effects")) {
					mShowEffects = true;
				} else {
					mShowEffects = false;
				}
			}
		}
		
		// restore the common stuff
		super.restoreFromXMLElement(ownerElement, aggregator);
	}
	
	public String[] getSeriesNamesFromImpactDiagrams()
	{
		// Requires the manager to have been built.
		return mImpactDiagramsManager.getSeriesNamesForImpactDiagrams();
	}

	/**
	 *
	 * @param seriesName
	 * @return returns true if it was able to change the diagram successfully, false if there are no matches
	 */

	public boolean setEffectsImpactDiagramForSeries(String seriesName )
	{
        // Uses the default effects diagram's level, or, when there is none, the level currently
        // shown on the causes side.
        int level = mImpactDiagramsManager.getDefaultEffectsImpactDiagram() != null ? mImpactDiagramsManager.getDefaultEffectsImpactDiagram().getLevel() :
            mImpactDiagramsManager.getCurrentDisplayedCausesLevel();
        return setEffectsImpactDiagramForSeries(seriesName, level);
	}

    public boolean setEffectsImpactDiagramForSeries(String seriesName, int level)
	{
//      find this one and replace it
		TCMEffectsImpactDiagram impactDiagram = mImpactDiagramsManager.getEffectsImpactDiagram(seriesName, level);
		// When no diagram matches the series and level, nothing changes and false is returned.
		if (impactDiagram != null) {
			// The manager's current diagram is updated first; getAllViews later reads it back
			// through getCurrentEffectsImpactDiagram.
			mImpactDiagramsManager.setCurrentEffectsImpactDiagram(seriesName, level);
			mShowEffects = true;
			// For example, series "Sales" gives a description of "Sales:" followed by the effects
			// resource text.
			setDescription(seriesName + ":" + mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM_EFFECTS"));
            // The UI agent, if present, refreshes before the vis component is redrawn.
            if (getUIAgent() != null) {
                getUIAgent().refreshContent();
            }
            
			// The data model is re-applied along with the new diagram JSON, then the VDP data is
			// regenerated.
			mVisCompMain.setViewStatJSON(impactDiagram.getImpactDiagramJSON());
			mVisCompMain.setViewDataModelJSON(mDataModelJson);
			mVisCompMain.showView(new ArrayList<>());
			updateMainVDPData();
			return true;
		}
		return false;
	}

	/**
	 * 
	 * @param seriesName
	 * @return returns true if it was able to change the diagram successfully, false if there are no matches for the series name
	 */
    public boolean setCausesImpactDiagramForSeries(String seriesName)
    {
        // Mirrors the effects overload: default causes level first, otherwise the level currently
        // shown on the effects side.
        int level = mImpactDiagramsManager.getDefaultCausesImpactDiagram() != null ? mImpactDiagramsManager.getDefaultCausesImpactDiagram().getLevel() :
            mImpactDiagramsManager.getCurrentDisplayedEffectsLevel();
        return setCausesImpactDiagramForSeries(seriesName, level);
    }

    public boolean setCausesImpactDiagramForSeries(String seriesName, int level)
    {
//      find this one and replace it
        TCMCausesImpactDiagram impactDiagram = mImpactDiagramsManager.getCausesImpactDiagram(seriesName, level);
        // A missing series or level returns false and keeps the current view.
        if (impactDiagram != null) {
            mImpactDiagramsManager.setCurrentCausesImpactDiagram(seriesName, level);
            // Marks causes as showing, so serialize and createXMLElement record "causes".
            mShowEffects = false;
            setDescription(seriesName + ":" + mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM_CAUSES"));
            if (getUIAgent() != null) {
                getUIAgent().refreshContent();
            }
            
            mVisCompMain.setViewStatJSON(impactDiagram.getImpactDiagramJSON());
            mVisCompMain.setViewDataModelJSON(mDataModelJson);
            mVisCompMain.showView(new ArrayList<>());
            updateMainVDPData();
            return true;
        }
        return false;
    }

    /**
     * The existence check guarantees setCurrentSequenceDiagram gets a non-null diagram.
     */
    public boolean setEffectsForecastLineForSeries(String seriesName, int level) {
        if (mImpactDiagramsManager.getEffectsImpactDiagram(seriesName, level) != null) {
            return setCurrentSequenceDiagram(seriesName, true, level);
        } else {
            return false;
        }
    }
    
    public boolean setCausesSequenceDiagramForSeries(String seriesName, int level) {
        if (mImpactDiagramsManager.getCausesImpactDiagram(seriesName, level) != null) {
           return setCurrentSequenceDiagram(seriesName, false, level);
        } else {
            return false;
        }
    }
    
    /**
     * Replaces only the stat JSON with the diagram's forecast line; mShowEffects, the description
     * and the manager's current diagram stay as they were.
     */
    private boolean setCurrentSequenceDiagram(String seriesName, boolean showEffects, int level) {
        TCMImpactDiagram impactDiagram = null;

        if (showEffects) {
            impactDiagram = mImpactDiagramsManager.getEffectsImpactDiagram(seriesName, level);
        } else {
            impactDiagram = mImpactDiagramsManager.getCausesImpactDiagram(seriesName, level);
        }
        // A diagram without forecast line JSON returns false and leaves the view unchanged.
        if (impactDiagram.getForecastLineJSON() != null) {
            mVisCompMain.setViewStatJSON(impactDiagram.getForecastLineJSON());            
            mVisCompMain.showView(new ArrayList<>());
            updateMainVDPData();
            return true;
        } 
        
        return false;
    }
    
    public JSONObject getDataModel() {
        return mDataModelJson;
    }
    
	/**
	 * Returns null when no effects diagram exists for the series and level.
	 */
	public JSONObject getSequenceGraphForEffectsSeries(String seriesName, int level) {
		if (mImpactDiagramsManager.getEffectsImpactDiagram(seriesName, level) != null) {
			return getSequenceGraphForSeries(seriesName, true, level);
		}
		else {
			return null;
		}
	}
	
	public JSONObject getSequenceGraphForCausesSeries(String seriesName, int level) {
		if (mImpactDiagramsManager.getCausesImpactDiagram(seriesName, level) != null) {
			return getSequenceGraphForSeries(seriesName, false, level);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Performs no existence check itself, so callers must confirm the diagram exists; the result
	 * may be null when the diagram has no forecast line.
	 */
	public JSONObject getSequenceGraphForSeries(String seriesName, boolean showEffects, int level) {
		TCMImpactDiagram impactDiagram = null;
		
		if (showEffects) {
			impactDiagram = mImpactDiagramsManager.getEffectsImpactDiagram(seriesName, level);
		} else {
			impactDiagram = mImpactDiagramsManager.getCausesImpactDiagram(seriesName, level);
		} 
		return impactDiagram.getForecastLineJSON();
	}
	
    /**
     * Only stores the diagram in the manager; nothing is redrawn until a series switch selects it.
     */
    public void addImpactDiagramFromServer(JSONObject json, String seriesName, int level)
    {
// assumes info in JSON
    	mImpactDiagramsManager.addImpactDiagram(json, seriesName, level);
    }
	
	
	/**
	 * Only read by initializeItemComponents, so it must be set before a template conversion or
	 * stream load to take effect.
	 */
	public void setInitialSeriesOfInterest(String seriesOfInterest) {
		mInitialSeriesOfInterest = seriesOfInterest;
	}
	
	public String getInitialSeriesOfInterest() {
		return mInitialSeriesOfInterest;
	}
	
	@Override
	public String getModelSystemFilePath() {
		return super.getModelSystemFilePath();
	}
	
	public boolean isShowingEffects() {
		return mShowEffects;
	}

	/**
	 * The new model is applied the next time a diagram is drawn, not immediately.
	 */
	public void setDataModelJSON(JSONObject dataModelJSON) {
		mDataModelJson = dataModelJSON;
	}

	@Override
	public List<AView> getAllViews() {
		// A separate component and control, owned by this item, are built so that rendering views
		// leaves mVisCompMain untouched.
		List<AView> allViews = new ArrayList<AView>();

		try {
		int expWidth = mWidth > 0 ? mWidth : mPreferredMainWidth;
		int expHeight = mHeight > 0 ? mHeight : mPreferredMainHeight;
		OutputVisComponentImpl vizComponent = new OutputVisComponentImpl();
		vizComponent.setLocale(mLocale);
		VisControl visControl = new VisControl(this, "");
		
		// Renders the manager's current diagram for the visible side; if there is none, the list
		// stays empty.
		if (mShowEffects) {
			TCMEffectsImpactDiagram impactDiagram = mImpactDiagramsManager.getCurrentEffectsImpactDiagram();
			
			if (impactDiagram != null) {
				vizComponent.setViewStatJSON(impactDiagram.getImpactDiagramJSON());
				vizComponent.setViewDataModelJSON(mDataModelJson);
				vizComponent.showView(new ArrayList<>());
				JSONObject spec = OutputVisComponentUtil.exportComponentViewAsVisSpec(visControl, vizComponent, expWidth, expHeight);
				visControl.setSpecification(spec);
				// The image is rendered from the spec just set on the control and paired with it
				// in the view.
				BufferedImage image = (BufferedImage) visControl.makeImage();
				AView view = new AView(spec, image);
				allViews.add(view);
			}
		}
		else {
			TCMCausesImpactDiagram impactDiagram = mImpactDiagramsManager.getCurrentCausesImpactDiagram();
			
			if (impactDiagram != null) {
				vizComponent.setViewStatJSON(impactDiagram.getImpactDiagramJSON());
				vizComponent.setViewDataModelJSON(mDataModelJson);
				vizComponent.showView(new ArrayList<>());
				JSONObject spec = OutputVisComponentUtil.exportComponentViewAsVisSpec(visControl, vizComponent, expWidth, expHeight);
				visControl.setSpecification(spec);
				BufferedImage image = (BufferedImage) visControl.makeImage();
				AView view = new AView(spec, image);
				allViews.add(view);
			}
		}
		}
		catch (Exception e) {
			// On any failure the exception is printed and the list is returned with whatever was
			// added before it.
			e.printStackTrace();
		}

		return allViews;
	}
	
	public InitialImpactDiagramState getInitialImpactDiagramState() {
		return mInitialImpactDiagramState;
	}
	
	public void setInitialImpactDiagramState(InitialImpactDiagramState initialState) {
		mInitialImpactDiagramState = initialState;
		// Keeps mShowEffects in step with the chosen initial state.
		mShowEffects = mInitialImpactDiagramState == InitialImpactDiagramState.EFFECTS;
	}
	
	public TCMImpactDiagramsManager getImpactDiagramsManager() {
	    return mImpactDiagramsManager;
	}
}
