/*
 * Builds a per-peer-group table of the mean and standard deviation of each continuous field from a
 * PMML clustering model. extract must succeed before either generate method is called. It reads
 * the continuous fields from the data dictionary, then pairs each cluster's mean array and the
 * square roots of its diagonal covariances with those fields by position, and stores one
 * AnomalyTable per peer-group ID. generate and generateJSONObject both use getTableCreator, which
 * turns the stored tables into a three-column table. The result is returned either as a
 * pivot-table JSON leaf or as a JSON object.
 */
package com.qualara.ac.output.anomalydetection.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.anomalydetection.output.data.ADOutputResourceBundle;
import com.qualara.ac.output.anomalydetection.output.data.AnomalyTable;
import com.qualara.ac.output.anomalydetection.output.data.AnomalyTableRow;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.cluster.Cluster;
import com.qualara.ac.output.xmldata.pmml.cluster.ClusteringModel;
import com.qualara.ac.output.xmldata.pmml.cluster.Covariances;
import com.qualara.ac.output.xmldata.pmml.cluster.Matrix;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.type.Optype_Type;
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class ScaleFeatureProfile implements GeneratorBase {

	private boolean extractSuccess = false;
	/**
	 * Peer-group IDs in cluster order; getTableCreator walks this array to set the row order and
	 * uses each entry as a key into mFeatureTableList.
	 */
	private String[] mPeerGroupID;
	/**
	 * Continuous field names in dictionary order; position r lines up with position r of each
	 * cluster's mean and deviation arrays.
	 */
	private Vector<String> mContFieldNames;
	/**
	 * Maps each field name to its table label, which falls back to the field name when the display
	 * name is null or empty.
	 */
	private Hashtable<String, String> mNameAndDisplayName;
	private Hashtable<String, AnomalyTable> mFeatureTableList;

	/**
	 * Rebuilds all state from the PMML in the input container. The collections are recreated
	 * first, so a repeated call does not add to earlier results, and any exception is logged and
	 * returned as false.
	 */
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings,
			InputContainer inputContainer) {
		try {
			mFeatureTableList = new Hashtable<String,AnomalyTable>();
			mContFieldNames = new Vector<String>();
			mNameAndDisplayName = new Hashtable<String, String>();
			/* Get PMML */
			PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
			if (pmml == null){
				return false;
			}

			/* Get DataDictionary */
			DataDictionary dict = pmml.getDataDictionary();
			if (dict == null){			
				return false;
			}
			List<DataField> fieldList = dict.getDataFieldList();	
			if (fieldList.size() == 0){
				return false;
			}
			
			/* Get continuous field names */
			DataField field;
			for(int i = 0 ; i < fieldList.size() ; i++){		
				field = fieldList.get(i);		
				// Only continuous fields get rows; a dictionary with none of them makes the
				// extract fail.
				if (field.getOptype() == Optype_Type.continuous){
					mContFieldNames.addElement(field.getName());
					String displayName = field.getDisplayName();
					if(displayName == null || displayName.equals(""))
						displayName = field.getName();
					mNameAndDisplayName.put(field.getName(), displayName);
				}
			}
			if (mContFieldNames.size() == 0){
				return false;
			}
			
			/* Get clustering model */
			ClusteringModel clusteringModel = pmml.getClusteringModel();
			if (clusteringModel == null){			
				return false;
			}

			/* Get clusters */
			List<Cluster> clusterList = clusteringModel.getClusterList();
			if (clusterList.size()==0){
				return false;
			}
			mPeerGroupID = new String[clusterList.size()];
			int index = 0;
			for (Cluster cluster : clusterList) {
				// A cluster named "0" at index 0 becomes peer group "1"; other names pass through
				// unchanged.
				String cname = AnomalyTable.getClusterID(cluster.getName(), index);
				mPeerGroupID[index++] = cname; 
				Array meanArray = cluster.getArray();
				double[] meanValues = meanArray.asDoubleArray();
				double[] stdDevValues = getStdDevArray(cluster);
				// Each cluster must supply exactly one mean and one deviation per continuous
				// field, so 3 continuous fields need 3 means and 3 diagonal variances. A null
				// deviation array, which means the cluster has no diagonal covariance, also fails
				// the extract.
				if (meanValues == null || stdDevValues == null || 
						meanValues.length == 0 || 
						meanValues.length != stdDevValues.length ||
						meanValues.length != mContFieldNames.size()){
					return false;
				}
				AnomalyTable table = new AnomalyTable();
				for(int r=0; r<mContFieldNames.size(); r++){
					AnomalyTableRow row = new AnomalyTableRow();
					row.setFieldName(mNameAndDisplayName.get(mContFieldNames.get(r)));
					row.setContVarMean(meanValues[r]);
					row.setContVarStdDev(stdDevValues[r]);
					
					table.addOneRow(row);
					
				}
				// If two clusters map to the same ID, the later table replaces the earlier one.
				mFeatureTableList.put(cname, table);
			}			
		} catch (Exception exp) {
			LogUtils.getInstance().addException(exp).logError("extract error"); 
			return false;
		}
		// This line is reached only when no early return fired and no exception was thrown.
		extractSuccess = true;
		return extractSuccess;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		// The description is localized here for the LeafJson; the table content comes from
		// getTableCreator.
		LocalizationProcessorBase localizationProcessor = new CommonLocalizationProcessor(ADOutputResourceBundle.getResourceBundleName(), outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		String json = tc.getJSON();
	    return new LeafJson("ScaleFeatureProfile", LeafJson.JSON_TYPE.pivotTable, 
	    		"ScaleFeatureProfile", localizationProcessor .process("Scale_Feature_Profile_description"), json, null);
	}
	
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings){
		TableCreator tc = getTableCreator(outputSettings);
		// The self name and description key are set on the table here, whereas generate passes the
		// localized description to LeafJson.
		tc.setTableSelfName("ScaleFeatureProfile");
		tc.setTableDescriptionKey("Scale_Feature_Profile_description");
				
	    return tc.getJSONObject(true);
	}
	
	/**
	 * Reads mPeerGroupID and mFeatureTableList directly, so it depends on a prior successful
	 * extract.
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings){
		LocalizationProcessorBase localizationProcessor = new CommonLocalizationProcessor(
				ADOutputResourceBundle.getResourceBundleName(),
				outputSettings.getClientLocale());
		TableCreator tc = new TableCreator(localizationProcessor);
				
		tc.setTitle("Scale_Feature_Profile_tile");

		// Column 0 holds the feature label as a string; columns 1 and 2 hold the mean and standard
		// deviation with 3 decimals.
		tc.addColumnDimension("Statistics").hideText();
		tc.addColumn("Feature");
		tc.setColumnString(0);
		tc.addColumn("Mean");
		tc.setColumnDecimals(1,3);		
		tc.addColumn("Standard_Deviation");
		tc.setColumnDecimals(2,3);

		tc.addRowDimension("Peer_Group");
		AnomalyTable table;
		ArrayList<Double> meanRow = new ArrayList<Double>();
		ArrayList<Double> stdDevRow = new ArrayList<Double>();
				
		// Each peer group adds one row per continuous field, labeled by peer group and feature, so
		// 2 groups with 3 fields give 6 rows.
		for(int g=0; g<mPeerGroupID.length; g++){
			table = mFeatureTableList.get(mPeerGroupID[g]);
			if(table != null){
				int numRows = table.getNumRows();					
				AnomalyTableRow row;
				for(int i=0; i<numRows; i++){
					row = table.getRow(i);
					tc.addRowU(mPeerGroupID[g]);					
					tc.addCellU(row.getFieldName());
					meanRow.add(row.getContVarMean());					
					stdDevRow.add(row.getContVarStdDev());					
				}
			}
		}
		// The numeric cells are added after all the row labels: first every mean, then every
		// standard deviation. Both runs keep the label order, so the k-th entry of each list
		// belongs to the k-th row added above.
		for(int rowIdx=0; rowIdx<meanRow.size(); rowIdx++)
		 tc.addCell(meanRow.get(rowIdx));
		for(int rowIdx=0; rowIdx<stdDevRow.size(); rowIdx++)
		 tc.addCell(stdDevRow.get(rowIdx));
		
		return tc;
	}
	@Override
	public void setInstance(String meta) {
		
	}
	
	private double[] getStdDevArray(Cluster cluster){
		double[] result = null;
		Covariances conv = cluster.getComvariances();
		if (conv != null){
	    	Matrix matrix = conv.getMatrix();
	    	if (matrix != null){
	    		Matrix.KindType kind = matrix.getKind();
	    		// only a diagonal covariance matrix yields standard deviations
	    		if (kind == Matrix.KindType.diagonal){
	    			// Each diagonal entry is a variance, so its square root is the standard
	    			// deviation; for example, 2.25 gives 1.5.
	    			double[] squared = matrix.getArray().asDoubleArray();
	    			result = new double[squared.length];
	    			int index = 0;
	    			for (double sqValue:squared){
	    				result[index++] = Math.sqrt(sqValue);
	    			}
	    		}
	    	}
		}
		// Null when the covariances or the matrix are missing, or when the matrix is not diagonal.
		return result;
	}
}
