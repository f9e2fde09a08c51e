/*
 * Turns a parsed model's cluster centers into a table with one column per cluster and one row per
 * feature name. extract fetches the MokshaJson container and hands it to extractFromJSON. That
 * method reads num_clusters, cluster_centers and the feature names, and succeeds only when the
 * first center's length equals the number of names. generate and generateJSONObject share
 * getTableCreator, which builds the table once and caches it in mTableCreator. extract clears that
 * cache, so it must run before generating output for new input.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.General;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.output.client.table.create.TableCreator;

public class ClusterCenters implements GeneratorBase {
    /**
     * Set only when num_clusters is present; otherwise it keeps its prior value, which is 0 at
     * first.
     */
    private int mNumClusters = 0;
    /**
     * The outer array holds one inner array per cluster, and each inner array holds one number per
     * feature.
     */
    private JSONArray mClusterCentersJSONArray; 
    private JSONArray mFeatureNamesJSONArray;
    /**
     * Cached table, reset to null by extract so the next generate call rebuilds it from fresh
     * data.
     */
    private TableCreator mTableCreator;
	
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
    	// Clearing the cache first keeps generate from reusing a table built from earlier input.
    	mTableCreator = null;

    	MokshaJson mokshaJson = (MokshaJson) inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
    	if(null != mokshaJson){
    		return extractFromJSON(mokshaJson);
    	} else {
    		DebugUtils.getInstance().setFailureReason("JSON inputs are null for ClusterCenters");
            return false;
    	}
    }
    
	public Boolean extractFromJSON(MokshaJson mokshaJson) {
		Model model = mokshaJson.getModel();
		if(null == model){
			return false;
		}
		JSONObject modelJson = model.getJSON();
		if (modelJson != null) {
			// Both arrays are cleared before parsing, so arrays from an earlier model are not
			// mixed with this one.
			mClusterCentersJSONArray = null;
			mFeatureNamesJSONArray = null;
			//JSON 'num_clusters: 2'
			if (modelJson.get("num_clusters") != null) {
				// Any Number subtype is accepted; a non-numeric value would throw
				// ClassCastException.
				mNumClusters = ((Number)modelJson.get("num_clusters")).intValue();
			}

			//JSON 'cluster_centers' is in arraylist format
			if (modelJson.get("cluster_centers") != null) {
				
				mClusterCentersJSONArray = (JSONArray)modelJson.get("cluster_centers");
				if (mClusterCentersJSONArray != null) {
					//JSON 'features' is an object holding the feature names
					Object featureObject = null;
					String version = model.getVersion();
					// Depending on how compareVersions ranks the model version against 1.0.2,
					// names come either from the General section's features or from the model
					// JSON's own features key.
					if (JSONUtils.compareVersions("1.0.2", version) >= 0) {
						General general = model.getGeneral();
						if (general.getFeatures() != null) {
							featureObject = general.getFeatures().getJSON();
						}
					}
					else {
						featureObject = modelJson.get("features");
					}

					// The instanceof test also rejects null, so the explicit null check adds
					// nothing.
					if (featureObject!= null && featureObject instanceof JSONObject) {
						JSONObject featuresJSONObject = (JSONObject)featureObject;
						mFeatureNamesJSONArray = (JSONArray)featuresJSONObject.get("names");
						// Only the first center is checked against the name count: 3 centers of 4
						// values with 4 names succeeds. An empty centers array takes the else
						// branch and records the null-or-invalid reason. A length mismatch returns
						// false without recording any reason.
						if (mFeatureNamesJSONArray != null && mClusterCentersJSONArray.size() > 0) {
							JSONArray rowDataJSONArray = (JSONArray)mClusterCentersJSONArray.get(0);
							if (rowDataJSONArray.size() == mFeatureNamesJSONArray.size()) {
								return true;
							}	
						}
						else {
							DebugUtils.getInstance().setFailureReason("featureNameArray is null or invalid");
						}
					}
					else {
						DebugUtils.getInstance().setFailureReason("featureObject is null");
					}					
				}
			}

			return false;			
		}
		return false;
	}
	
	public Boolean validate() {
		return true;
	}
	
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null && tc.getNumRows()>=2) {
			String json = tc.getJSON();
			return new LeafJson("ClusterCenters", LeafJson.JSON_TYPE.pivotTable, "ClusterCenters", localizationProcessor.process("Cluster_Centers_Description"), json, null);
		}
		return null;		
	}
	
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		TableCreator tc = getTableCreator(outputSettings);
		// Both output methods apply the same two-row minimum, so they agree on when to return
		// null.
		if (tc != null && tc.getNumRows() >= 2) {
			tc.setTableSelfName("ClusterCenters");
			tc.setTableDescriptionKey("Cluster_Centers_Description");
			return tc.getJSONObject(true);
		}
		return null;
	}

	@Override
	public void setInstance(String meta) {
	}
	
	private TableCreator getTableCreator(OutputSettingBase outputSettings){
		// The cached table is returned whatever outputSettings holds, so a later call with another
		// locale gets the first call's localized text until extract clears the cache.
		if(mTableCreator!=null){
			return mTableCreator;
		}
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = new TableCreator(localizationProcessor);
	    tc.setTitle("ClusterCenters");
		
	    int colIndex = 0;
	    tc.addColumnDimension("statistics").hideText();

	    // If extraction left either array null, the table has only its title and its hidden
	    // statistics column dimension.
	    if (mClusterCentersJSONArray != null && mFeatureNamesJSONArray != null) {
	    	String clusterStr = localizationProcessor.process("Cluster");
	    	int numFeatures = mFeatureNamesJSONArray.size();
	    	// Sized by the centers array length, so every center row read below has a matrix row.
	    	double[][] clusterCenterCells = new double[mClusterCentersJSONArray.size()][numFeatures];
	    	
	    	for (int i = 0; i < mClusterCentersJSONArray.size(); ++i) {
	    		// Columns are numbered from 1, giving the localized Cluster 1 and Cluster 2 for
	    		// two centers. Each is shown with 3 decimals, and colIndex tracks the column just
	    		// added.
	    		tc.addColumnU(clusterStr + " " + (i+1));
	    		tc.setColumnDecimals(colIndex++, 3);

	    		JSONArray rowDataJSONArray = (JSONArray)mClusterCentersJSONArray.get(i);
	    		// Rows shorter than numFeatures leave their trailing cells at 0.0 from array
	    		// initialization.
	    		for (int j = 0; j < rowDataJSONArray.size(); ++j) {
	    			clusterCenterCells[i][j] = ((Number)rowDataJSONArray.get(j)).doubleValue();
	    		}
	    	}

	    	tc.addRowDimension("FeatureNames");
    		
	    	for (int i = 0; i < mFeatureNamesJSONArray.size(); ++i) {
	    		String featureName = mFeatureNamesJSONArray.get(i).toString();
	    		tc.addRowU(featureName);
	    	}

	    	// Cells are emitted cluster by cluster, each across all features. With 2 clusters and
	    	// 3 features, the order is cluster 1's three values, then cluster 2's three.
	    	for (int i = 0; i < clusterCenterCells.length; ++i) {
	    		for (int j = 0; j < numFeatures; ++j) {
	    			tc.addCell(clusterCenterCells[i][j]);
	    		}
	    	}
	    }
	    // Caching here means getNumRows in the output methods and later calls all see this same
	    // instance.
	    mTableCreator = tc;
		return mTableCreator;
	}
}
