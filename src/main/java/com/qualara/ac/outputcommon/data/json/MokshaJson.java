/*
 * Parses a top-level model document, given as a string or a JSONObject, into a Model built from
 * "model" and an Evaluation built from "evaluation" using the model's version. The nested
 * Algorithms and ModelTypes enums read the algorithm and model type from the model object. They
 * look first in its "general" section, and only when compareVersions("1.0.2", version) is
 * non-negative; otherwise, or if nothing is found there, they use the model object itself. When
 * the algorithm is TreeEnsemble and the model type is XGBRegressionModel, setJson also records the
 * XGBOOST_TREE id and builds an XGBoostTree from the whole document. Fields are only ever
 * assigned, so a later call with no "model" key leaves the earlier Model, Evaluation and tree in
 * place.
 */
package com.qualara.ac.outputcommon.data.json;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.util.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MokshaJson {
	
	private JSONObject mJson;
	private Model mModel;
	private Evaluation mEvaluation;
	private ModelIds mModelId;
	private XGBoostTree mXGBoostTree;
	
	
	/**
	 * Possible model IDs
	 */
	public enum ModelIds {
		/**
		 * Set by setJson only for the TreeEnsemble plus XGBRegressionModel combination; for any
		 * other model getModelId returns null.
		 */
		XGBOOST_TREE
	}
	
	
	public enum Algorithms {
		
		TREEENSEMBLE( "TreeEnsemble" ),
		GeneralRegression( "GeneralRegression" );
		
		
	    private final String algorithm;
	    
	    /**
	     * Built once from the constant strings; get resolves to null for any algorithm not in this
	     * enum.
	     */
	    private static final Map<String, Algorithms> lookup = new HashMap<>();
	    
	    static {
	        for (Algorithms algo : values()) {
	        	lookup.put( algo.algorithm, algo );
	        }
	    }
	    
	    Algorithms(final String algo) {
	    	this.algorithm = algo;
	    }
	    
	    /**
	     * Resolves the algorithm string in the same way as get, with the "general" section first
	     * when the version check passes and the model object as the fallback.
	     */
	    Algorithms( JSONObject jo ) {
	    	String algorithmStr = null;
	    	JSONObject generalJSONObj = (JSONObject) jo.get("general");
	    	if(generalJSONObj != null) {
	    	   String version = JsonUtilities.getValidString( generalJSONObj, "version");  
	    	   // Whether "general" is consulted depends on the version it declares, so
	    	   // "algorithm_class" under "general" is read only when this comparison is
	    	   // non-negative.
	    	   if(JSONUtils.compareVersions("1.0.2", version) >= 0) {	    	   
	    			algorithmStr = JsonUtilities.getValidString( generalJSONObj, MokshaJsonConstants.ALGORITHM );
	    		}
	    	}
	    	
	    	// Also reached when "general" exists but has no usable value, so the top-level key
	    	// works as a fallback and not only for documents without a "general" section.
	    	if(algorithmStr == null) {	    
	    		algorithmStr = JsonUtilities.getValidString( jo, MokshaJsonConstants.ALGORITHM );  		
	    	}
	    	
	    	this.algorithm = algorithmStr;
	    }
	    
	    @Override
	    public String toString() {
	        return algorithm;
	    }
	    
	    
	    /**
	     * Get algorithm
	     * @param jo  JSONObject of model
	     * @return enum
	     */
	    public static Algorithms get( JSONObject jo ) { 
	    	String algorithmStr = null;
	    	// jo must be non-null, because get is called on it straight away.
	    	JSONObject generalJSONObj = (JSONObject) jo.get("general");
	    	if(generalJSONObj != null) {
	    	   String version = JsonUtilities.getValidString( generalJSONObj, "version"); 	   
	    	   if(JSONUtils.compareVersions("1.0.2", version) >= 0) {
	    		   algorithmStr = JsonUtilities.getValidString( generalJSONObj, MokshaJsonConstants.ALGORITHM );
	    		}  
	    	}
	    	
	    	if(algorithmStr == null) {	
	    		algorithmStr = JsonUtilities.getValidString( jo, MokshaJsonConstants.ALGORITHM );  		
	    	}
	        // Case-sensitive exact match, so a value such as "treeensemble" gives null.
	        return lookup.get( algorithmStr );
	    }
	}
	
	public enum ModelTypes {
		XGBREGRESSIONMODEL("XGBRegressionModel"),
		/**
		 * The string includes a space, so "LinearRegression" in JSON does not match here.
		 */
		LINEARREGRESSION("Linear Regression");
		
		private final String modelType;
		private static final Map<String, ModelTypes> lookup = new HashMap<>();
		
		static {
			for(ModelTypes type : values()) {
				lookup.put(type.modelType, type);
			}
		}
		
		ModelTypes(final String type) {
			this.modelType = type;
		}
		
		/**
		 * Uses the same two-step search as Algorithms, looking under "general" after the version
		 * check and then at the model object.
		 */
		ModelTypes(JSONObject jo) {
			String modelType = null; 
	    	JSONObject generalJSONObj = (JSONObject) jo.get("general");
	    	if(generalJSONObj != null) {
	    	   String version = JsonUtilities.getValidString( generalJSONObj, "version");  
	    	   if(JSONUtils.compareVersions("1.0.2", version) >= 0) {
                    modelType = JsonUtilities.getValidString(generalJSONObj, MokshaJsonConstants.MODELTYPE);				
				}
	    	}
	  
			if (modelType == null) {
				modelType = JsonUtilities.getValidString(jo, MokshaJsonConstants.MODELTYPE);
	    		
	    	}
			
			this.modelType = modelType;
		}
		
		 @Override
		 public String toString() {
		    return modelType;
		 }
	    
		 /**
		  * Same resolution order as Algorithms.get, but for the "model_type" key.
		  */
		 public static ModelTypes get(JSONObject jo){
			 String modelType = null; 
		   	 JSONObject generalJSONObj = (JSONObject) jo.get("general");
		   	 if(generalJSONObj != null) {
		   		 String version = JsonUtilities.getValidString( generalJSONObj, "version"); 
		   		 if(JSONUtils.compareVersions("1.0.2", version) >= 0) {
		   			 modelType = JsonUtilities.getValidString( generalJSONObj, MokshaJsonConstants.MODELTYPE );
		   		 }
		   	 }
		   	 if(modelType == null) {
		   		modelType = JsonUtilities.getValidString( jo, MokshaJsonConstants.MODELTYPE );
		   	 }
		   	 
			 // Returns null for types not listed here, and setJson treats that as "not an XGBoost
			 // tree".
			 return lookup.get(modelType);
		 }
	}


	/* package local */ interface MokshaJsonConstants {
		
	// Keys for parsing JSON
				  
				  final static String ALGORITHM = "algorithm_class";
				  /**
				   * Same key string as ModelTypeConstants.MODEL_TYPE, so ModelType and ModelTypes
				   * read the same field but map it to different enums.
				   */
				  final static String MODELTYPE = "model_type";
	
	}

	/**
	 * Set JSON NSC file
	 * @param jsonStr  Input json file 
	 * @return this object
	 */
	public MokshaJson setJson( String jsonStr ) {
		
		// A null or empty string is skipped without any log. A parse failure is logged and leaves
		// this object unchanged, and the method returns this in both cases.
		if ( null != jsonStr && !jsonStr.isEmpty() ) {
			try {
				JSONObject jo = JSONObject.parse( jsonStr );
				this.setJson( jo );
			} catch( IOException e ) {
				// Failed to convert to JSONObject
				LogUtils.getInstance()
				        .addException( e )
				        .logError( "Faild to parse JSON" );
			}
		}
		
		return this;
	}
	
	
	/**
	 * Set Json file as JSON object
	 * @param jo  JSON object
	 * @return this object
	 */
	public MokshaJson setJson( JSONObject jo ) {
		if ( null != jo ) {
			this.mJson = jo;
			
			// Without a "model" key, only the raw document is stored, and getModel and
			// getEvaluation keep whatever they held before.
			JSONObject model = (JSONObject) jo.get("model");
			if ( null != model ) {
				// Json has "model" key 
				this.mModel = new Model().setJSON( (JSONObject) jo.get("model") );
				
				// The evaluation object may be absent; it is passed through as it is, with the
				// model's version, which Model takes from "version" or else from its General part.
				this.mEvaluation = new Evaluation().setMetrics( (JSONObject) jo.get("evaluation"), this.mModel.getVersion() );
				
				// Both lookups use the "model" sub-object, not the top-level document.
				Algorithms algorithm = Algorithms.get( model );
				ModelTypes modelType = ModelTypes.get(model);
				
				if (null != algorithm && algorithm == Algorithms.TREEENSEMBLE && modelType == ModelTypes.XGBREGRESSIONMODEL) {
					this.mModelId = ModelIds.XGBOOST_TREE;
					// Takes the whole document, not just the "model" part.
					this.mXGBoostTree = new XGBoostTree().setJson( jo );
				}

			}
		}
		
		return this;
	}
	
	/**
	 * Get XGBoostTree JSON object
	 * @return XGBoostTree JSON object
	 */
	public XGBoostTree getXGBoostTree() {
		return this.mXGBoostTree;
	}
	
	/**
	 * Get Id of model
	 * @return  Model ID
	 */
	public ModelIds getModelId() {
		return this.mModelId;
	}
	
	
	/**
	 * Get MOKSHA JSON NSC object
	 * @return MOKSHA JSON NSC object
	 */
	public JSONObject getJSON() {
		return this.mJson;
	}


    /**
     * Get Model JSON object
     * @return  Model JSON object
     */
    public Model getModel() {
        return this.mModel;
    }

    /**
     * Get Evaluation JSON object
     * @return  Evaluation JSON object
     */
    public Evaluation getEvaluation() {
        return this.mEvaluation;
    }

}
