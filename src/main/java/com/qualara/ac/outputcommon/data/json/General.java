/*
 * Reads the general section of a model JSON object into typed fields in one setJSON call. Strings
 * go through JsonUtilities.getValidString, counts through getIntegerValue, and the algorithm class
 * and model type through their enums. It also builds a Features object from the nested features
 * and features_additional_information objects. Getters return the stored values and stay null
 * until setJSON runs with a non-null object.
 */
package com.qualara.ac.outputcommon.data.json;

import com.ibm.json.java.JSONObject;

public class General
{
	private JSONObject mJson;
		
	private AlgorithmClass mAlgorithmClass;
	private ModelType mModelType;
	private String mModelTypeString;
	private String mVersion;
	private String mId;
	private String mName;	
	private String mDescription;
	private String mCreatedAt;
	private String mModifiedAt;
	private String mTargetField;
	private String mTargetFieldType;
	private Integer mNumFeatures;
	private Integer mNumInstances;
	
	private Features mFeatures;
	
	// Assigns the instance variables from the corresponding values of the JSONObject.
	// Values missing from the JSONObject are set to null, except the version, which becomes "".
	public General setJSON(JSONObject jo)
	{
		this.mJson = jo;
		if(null != mJson)
		{
			this.mVersion = JsonUtilities.getValidString(mJson, "version");
			if(this.mVersion == null)
			{
				this.mVersion = "";
			}
			// Numeric values are kept as text, so an id of 42 is stored as "42".
			this.mId = JsonUtilities.getValidString(mJson, "id");
			this.mName = JsonUtilities.getValidString(mJson, "name");
			this.mDescription = JsonUtilities.getValidString(mJson, "description");
			this.mCreatedAt = JsonUtilities.getValidString(mJson, "created_at");
			this.mModifiedAt = JsonUtilities.getValidString(mJson, "modified_at");							
															
			// Null when algorithm_class is missing or matches no AlgorithmClass spelling.
			this.mAlgorithmClass = AlgorithmClass.get(mJson);
			this.mModelType = ModelType.get(mJson);
			this.mModelTypeString = ModelType.getModelTypeString(mJson);
			// Only JSON integers are read; 12.0 or "12" gives null.
			this.mNumFeatures = JsonUtilities.getIntegerValue(mJson, "num_features");
			// A Features object is always created, even when features is missing, so getFeatures
			// is non-null after any setJSON with a non-null jo.
			this.mFeatures = (new Features()).setJSON((JSONObject)mJson.get("features"), (JSONObject)mJson.get("features_additional_information"));
			this.mNumInstances = JsonUtilities.getIntegerValue(mJson, "num_instances");
			
			this.mTargetField = JsonUtilities.getValidString(mJson, "target_field");
			this.mTargetFieldType = JsonUtilities.getValidString(mJson, "target_field_type");
		}
		return this;
	}	

	public String getVersion() {
		return mVersion;
	}

	public String getId() {
		return mId;
	}

	public String getName() {
		return mName;
	}

	public String getDescription() {
		return mDescription;
	}

	public String getCreatedAt() {
		return mCreatedAt;
	}

	public String getModifiedAt() {
		return mModifiedAt;
	}

	public Integer getNumFeatures() {
		return mNumFeatures;
	}
	
	public Integer getNumInstances() {
		return mNumInstances;
	}

	public Features getFeatures() {
		return mFeatures;
	}
	
	public AlgorithmClass getAlgorithmClass() {
		return mAlgorithmClass;
	}

	public ModelType getModelType() {
		return mModelType;
	}
	
	public String getTargetField() {
		return this.mTargetField;
	}

	public String getTargetFieldType() {
		return this.mTargetFieldType;
	}	

	public JSONObject getJSON() {
		return mJson;
	}	
		
	public String getModelTypeString()
	{
		return this.mModelTypeString;
	}	
}
