/*
 * Builds a model information table for a regression model, either directly from PMML or from a
 * parsed model visualization JSON. extract picks the source. With PMML, the finished table is
 * stored in mTableCreator. Otherwise extractFromJSON copies general and algorithm-specific
 * settings into fields and classifies the algorithm into a SparkRegressionModelType. generate and
 * generateJSONObject then call getTableCreator, which returns the stored PMML table or builds rows
 * from those fields: common rows first, then fillTableISOT, fillTable or fillGZLRTable depending
 * on the model type. extract has to run before either generate method.
 */
package com.qualara.ac.output.generic.output.generalregression;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.Features;
import com.qualara.ac.outputcommon.data.json.General;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.output.ConfusionMatrixHelper;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.output.client.table.create.TableCreator;

import java.util.List;
import java.util.Locale;

/**
 * Render the Model Information Table
 * 
 */
public class ModelInformation implements GeneratorBase {
	//GZLR/BLR/ISOR/MLR
	private SparkRegressionModelType mSparkModelType;
	
	/**
	 * Model type string from the JSON. It is matched by prefix in extractFromJSON and, with spaces
	 * removed, used as a localization key for the model type row.
	 */
	private String algorithm;
	/**
	 * -1 means unknown; getTableCreator writes the feature count row only when this is 0 or more.
	 */
	private int numOfFeatures = -1;
	private int numResponseCats = -1;
	private String target;
	/**
	 * An empty or null value suppresses the Reference_Category row.
	 */
	private String mRefCate = "";
	private String mCreatedAt = "";

	//Isotonic Regression
	private String mInputField = "";
	/**
	 * Read for every JSON model, not only isotonic ones. It is shown by fillTableISOT for ISOR and
	 * by getTableCreator for LR, GZLR and GZBLR.
	 */
	private String mWeightCol = "";
	/**
	 * Holds "Increasing" or "Decreasing", derived from the "isotonic" string flag, and is used as
	 * a localization key.
	 */
	private String mDirection = "";

	//LR, BLR, MLR and GZLR
	private int mNumInstances = -1;
	/**
	 * Stays empty unless fit_intercept is false, in which case it holds "false"; together with
	 * mFitInterceptOK this gates the InterceptStatus row.
	 */
	private String mInterceptStatus = "";
	private boolean mFitInterceptOK = true; //false when the intercept is excluded
	/**
	 * NaN means absent. A value of 0 is treated the same as absent when deciding whether to show
	 * the regularization rows.
	 */
	private double mRegularizationParam = Double.NaN; //L2
	private double mElasticNetParam = Double.NaN; //L1
	private String mSolver = "";
	/**
	 * Only a max_iter above 1 is stored, so this is either -1 or at least 2.
	 */
	private int mMaxInterations = -1;
	private double mTolerance = Double.NaN;
	private String mFeatureStand = "";
	/**
	 * Standardization is shown only when this is false; mFeatureStand then carries the raw text of
	 * the flag.
	 */
	private boolean mIsFeatureStardz = true;
	/**
	 * Only a total_iterations above 1 is stored, so this is either -1 or at least 2.
	 */
	private int mTotalInterations = -1;
	
	private int mNumOfClasses = -1;//classes number only for MLR
	/**
	 * Set only when the JSON gives exactly one threshold per class label.
	 */
	private Double[] mThresholdValues = null; //MLR
	private double mThresholdValue = Double.NaN; //logistic regression
	//GZLR
	private String mDistributionFamily = "";
	private String mLinkFunction = "";
	private double mDispersion = Double.NaN;
	private double mAIC = Double.NaN;
	private double mDeviance = Double.NaN; 
	/**
	 * Integer.MAX_VALUE marks an absent residual degrees of freedom, since any real count is below
	 * it.
	 */
	private int mRDF = Integer.MAX_VALUE; 
	private double mNULLDeviance = Double.NaN; 
	/**
	 * Integer.MAX_VALUE marks an absent value. When present, fillGZLRTable can also derive the
	 * instance count from it.
	 */
	private int mNullRDF = Integer.MAX_VALUE; 
	
	private String msgKey;
	
	//==============PMML
	//table creator
	private TableCreator mTableCreator;

	/**
	 * Only the model type, the MLR thresholds and the cached table are reset here; the other
	 * fields keep any value from an earlier call. PMML takes precedence over the JSON container.
	 */
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		//init value
		mSparkModelType = SparkRegressionModelType.UNDEFINED;
		mThresholdValues =null;
		mTableCreator = null;

		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (pmml != null) {
			// The client locale string is wrapped in a Locale so the PMML helper can localize the
			// finished table. A null result makes extract report failure.
			mTableCreator = CommonPMML.getRegressionModelInfoTable(pmml, new Locale(outputSettings.getClientLocale()));
			
			
			if (mTableCreator == null) {
				return false;
			}
			
			return true;
		} 

		MokshaJson mokshaJson = (MokshaJson) inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
		if (mokshaJson != null) {
			return extractFromJSON(mokshaJson);
		}
		
		
		return false;
	}

	/**
	 * Fills fields from the model section of the JSON. It returns false only when the model
	 * section is missing or a parameter extractor fails; both extractors shown always succeed, so
	 * a JSON without a model object also counts as success.
	 */
	public Boolean extractFromJSON(MokshaJson mokshaJson)
	{
		Model model = mokshaJson.getModel();
		if (null == model)
		{
			return false;
		}
		
		JSONObject modelJson = model.getJSON(); 
		if (null != modelJson) {

			String algClass = null;
			General gen = model.getGeneral();
			// When the General section has a version and compareVersions against "1.0.2" returns 0
			// or more, the typed accessors are used. Otherwise raw keys are read, snake_case names
			// first and camelCase as fallback.
			if ((null != gen) && (null != gen.getVersion()) && (JSONUtils.compareVersions("1.0.2", gen.getVersion()) >= 0))
			{
				algClass = gen.getAlgorithmClass().toString();
				if(null != gen.getModelType())
					algorithm = gen.getModelType().toString();
				
				if (null != gen.getNumFeatures()) { 
					// An explicit feature count wins. Otherwise the size of the feature name list
					// is used, and if neither exists the count stays -1.
					numOfFeatures = gen.getNumFeatures(); 
				} else {
					Features features = gen.getFeatures();
					if ((null != features) && (null != features.getNames())) {
						numOfFeatures = features.getNames().size();
					} 
				}			
				target = gen.getTargetField();
				
				if(gen.getNumInstances()!=null){
					mNumInstances = gen.getNumInstances();
				}
				if(gen.getCreatedAt()!=null){
					mCreatedAt = gen.getCreatedAt();
				}
			}
			else
			{
				if (modelJson.get("algorithm_class") != null) {
					algClass = (String) modelJson.get("algorithm_class");
				} else if (modelJson.get("algorithmClass") != null) {
					algClass = (String) modelJson.get("algorithmClass");
				}

				Object tmpObj = modelJson.get("model_type");
				if (tmpObj == null) {
					tmpObj = modelJson.get("modelType");
				}
				if (tmpObj != null) {
					this.algorithm = (String) tmpObj;
				}

				if (modelJson.get("num_features") != null) { //legacy
					this.numOfFeatures = ((Number)modelJson.get("num_features")).intValue();
				} else if (modelJson.get("numFeatures") != null) {
					this.numOfFeatures = ((Number)modelJson.get("numFeatures")).intValue();
				}
				
				if (modelJson.get("target_field") != null) {  //legacy
					this.target = (String) modelJson.get("target_field");
				} else if (modelJson.get("targetField") != null) {
					this.target =  (String) modelJson.get("targetField");
				}
				
				//number of data records
				tmpObj = modelJson.get("num_instances");
				if (tmpObj != null) {
					mNumInstances = ((Number)tmpObj).intValue();
				}
			}
			
			// Neither source gave an instance count, so it is derived from the confusion matrix.
			if(mNumInstances<0){
				//calc on the fly
				calculateNumInstances( mokshaJson.getJSON());
			}

			//isotonic
			Object tempObj = modelJson.get("weight_col");
			if (tempObj != null) {
				mWeightCol = (String) tempObj;
			}
			
			// Detailed settings are gathered only for the GeneralRegression class. For any other
			// class just the common fields above are filled, and the model type stays UNDEFINED,
			// so no type-specific rows are added.
			if (algClass != null && algClass.equalsIgnoreCase("GeneralRegression") && algorithm != null) {
				
				// Prefix matches in this order decide the model type. A name matching none of them
				// leaves UNDEFINED, and the parameter extraction below is skipped.
				if (algorithm.startsWith("Isotonic")) {
					
					tempObj = modelJson.get("features_col");
					if (tempObj != null) {
						mInputField = (String) tempObj;
					}

					tempObj = modelJson.get("isotonic");
					if (tempObj != null) {
						String dstr = (String) tempObj;
						if (dstr.equalsIgnoreCase("true")) {
							// Only a case-insensitive "true" gives Increasing; any other string
							// gives Decreasing.
							mDirection = "Increasing";
						} else {
							mDirection = "Decreasing";
						}
					}
					mSparkModelType = SparkRegressionModelType.ISOR;
				} else if (algorithm.startsWith("LinearRegression") || algorithm.startsWith("Linear Regression")) {
					mSparkModelType = SparkRegressionModelType.LR;
				}else if (algorithm.startsWith("MultiClassLogisticRegression")) {
					mSparkModelType = SparkRegressionModelType.MLR;
					//number of classes
					JSONArray classLabelsJSONArray =ConfusionMatrixHelper.getClassLabelsJSONArray(mokshaJson.getJSON());
					if(classLabelsJSONArray!=null){						
						// The class count is the number of labels from the confusion matrix
						// helper. Without labels, neither the class count nor the thresholds are
						// set.
						mNumOfClasses = classLabelsJSONArray.size();

						//threshold values - used only if one is available for every class
						tempObj = modelJson.get("thesholds");
						if(tempObj!=null){
							JSONArray threshArray = (JSONArray)tempObj;
							if(threshArray!=null&&threshArray.size()==mNumOfClasses){
								mThresholdValues= DataHelper.jsonArrayToDoubleValuesArray(threshArray);
							}
						}
					}
					
				}else if (algorithm.startsWith("BinaryLogisticRegression")) {
					mSparkModelType = SparkRegressionModelType.BLR;
					//threshold value 
					tempObj = modelJson.get("threshold");
					if(tempObj!=null)
						mThresholdValue = ((Number)tempObj).doubleValue(); 
				}else if (algorithm.startsWith("GeneralizedLinearRegression")) {
					mSparkModelType = SparkRegressionModelType.GZLR;
				}else if (algorithm.startsWith("GeneralizedLinearBinomialRegression")) {
					mSparkModelType = SparkRegressionModelType.GZBLR;
				}
				
				// LR, BLR and MLR share the common solver parameters. The generalized types also
				// read distribution and fit statistics, with the common parameters read first.
				if(mSparkModelType == SparkRegressionModelType.BLR||mSparkModelType == SparkRegressionModelType.MLR||mSparkModelType == SparkRegressionModelType.LR){
					if(!extractLRInformation(modelJson)){
						//algorithm parameter is missing.
						return false;
					}
				}else if(mSparkModelType == SparkRegressionModelType.GZBLR||mSparkModelType == SparkRegressionModelType.GZLR){
					if(!extractLRInformation(modelJson)){
						return false;
					}
					if(!extractGZLRInformation(modelJson)){
						return false;
					}
				}
			}
		}
		
		return true;
	}
	
	
	/**
	 * count (calculate on the fly )
	 */
	private void calculateNumInstances(JSONObject fullJson){
		//sum of all confusion matrix cells
		List<Array> contents = ConfusionMatrixHelper.getListArrayFromMatrixJSON(fullJson, null);
		if(contents!=null&&contents.size()>0){
			mNumInstances = 0;
			for(Array array: contents){
				double[] values =array.asDoubleArray(); 
				for(double value : values){
					mNumInstances+=value;
				}
			}
		}
	}
	
	/**
	 * No checks are made; extract already decides whether there is usable data.
	 */
	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public void setInstance(String meta) {
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		// Uses the same table as generateJSONObject, but wraps its JSON text in a pivot table leaf
		// with a localized description.
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
		// create info table
		TableCreator tc = null;

		tc = getTableCreator(outputSettings);
		// A table of fewer than two rows is treated as empty, so nothing is rendered.
		if ((tc == null) || (tc.getNumRows() < 2)){
			return null;
		}
			
		String json = tc.getJSON();

		return new LeafJson("ModelInformation", LeafJson.JSON_TYPE.pivotTable, "ModelInformation",
				localizationProcessor.process("Model_Information_Description"), json, null);
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		// create info table
		TableCreator tc = null;

		tc = getTableCreator(outputSettings);
		if ((tc == null) || (tc.getNumRows() < 2)){
			return null;
		}
		// Names and a description key are set on the table itself instead of wrapping it. For the
		// PMML path this modifies the stored mTableCreator.
		tc.setTableSelfName("ModelInformation");
		tc.setTableDescriptionKey("Model_Information_Description");

		return tc.getJSONObject(true);
	}

	public String getTarget() {
		return target;
	}

	public String getAlgorithm() {
		return algorithm;
	}

	public String getMsgKey() {
		return msgKey;
	}

	public void setMsgKey(String msgKey) {
		this.msgKey = msgKey;
	}

	/**
	 * Reads solver settings shared by all LR and generalized models. Each key is optional, and a
	 * missing key keeps the field's sentinel. The result is always true.
	 */
	private boolean extractLRInformation(JSONObject modelJson){
		boolean isOK = true;//no check
		Object tempObj = modelJson.get("num_instances");
		// A num_instances here overwrites any count found earlier, including one derived from the
		// confusion matrix.
		if (tempObj != null) {
			mNumInstances = ((Number)tempObj).intValue();
		}

		tempObj = modelJson.get("fit_intercept");
		if (tempObj != null) {
			mInterceptStatus = tempObj.toString();
			// The value must be a JSON boolean for this cast. When it is true, the status text is
			// cleared, so only an excluded intercept leaves text behind.
			mFitInterceptOK = (boolean) tempObj;
			if (mFitInterceptOK) {
				mInterceptStatus = "";
			}
		}

		tempObj = modelJson.get("reg_param");
		if (tempObj != null) {
			mRegularizationParam = ((Number)tempObj).doubleValue();
		}

		tempObj = modelJson.get("elastic_net_param");
		if (tempObj != null) {
			mElasticNetParam = ((Number)tempObj).doubleValue();
		}

		tempObj = modelJson.get("solver");
		if (tempObj != null) {
			String tempStr = (String)tempObj;
			// "auto" is dropped, so no Solver row appears for the default.
			if (!tempStr.equalsIgnoreCase("auto")) {
				mSolver = tempStr;
			}
		}

		tempObj = modelJson.get("max_iter");
		// Example: max_iter 1 is ignored, while max_iter 100 is stored.
		if (tempObj != null && ((Number)tempObj).intValue() > 1) {
			mMaxInterations = ((Number)tempObj).intValue();
		}

		tempObj = modelJson.get("tol");
		if (tempObj != null) {
			mTolerance = ((Number)tempObj).doubleValue();
		}

		tempObj = modelJson.get("standardization");
		if (tempObj != null) {
			mFeatureStand = tempObj.toString();
			mIsFeatureStardz = (boolean) tempObj;
		}

		tempObj = modelJson.get("total_iterations");
		if (tempObj != null && ((Number)tempObj).intValue() > 1) {
			mTotalInterations = ((Number)tempObj).intValue();
		}
		return isOK;
	}
	
	//GZLR ,GZLBR
	private boolean extractGZLRInformation(JSONObject  modelJson){
		boolean isOK = true;
		if(mSparkModelType == SparkRegressionModelType.GZLR){
			Object tempObj = modelJson.get("family");
			if(tempObj != null){
				mDistributionFamily = (String) tempObj;
			}
		}else if(mSparkModelType == SparkRegressionModelType.GZBLR){
			mDistributionFamily = "Binomial";
		}
		
		Object tempObj = modelJson.get("link");
		if(tempObj != null){
			mLinkFunction = (String) tempObj;
		}
		
		tempObj = modelJson.get("dispersion");
		if(tempObj != null){
			mDispersion = ((Number)tempObj).doubleValue(); 
		}
			
		tempObj = modelJson.get("aic");
		if(tempObj != null){
			mAIC = ((Number)tempObj).doubleValue(); 
		}
	
		tempObj = modelJson.get("deviance");
		if(tempObj != null){
			mDeviance = ((Number)tempObj).doubleValue(); 
		}
		
		tempObj = modelJson.get("residual_degree_of_freedom");
		if(tempObj != null){
			mRDF = ((Number)tempObj).intValue(); 
		}
		
		tempObj = modelJson.get("null_deviance");
		if(tempObj != null){
			mNULLDeviance = ((Number)tempObj).doubleValue(); 
		}
		
		tempObj = modelJson.get("residual_degree_of_freedom_null");
		if(tempObj != null){
			mNullRDF = ((Number)tempObj).intValue(); 
		}
		return isOK;
	}
	
	/**
	 * Row order: target, model type, distribution and link, weight column, response categories,
	 * reference category, feature count, then the type-specific rows. rowIdx counts the rows added
	 * so far, because setRowString and setRowDecimals address rows by index.
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings) {
		// already exist - return
		if (mTableCreator != null) {
			return mTableCreator;
		}
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
		// create info table
		TableCreator tc = new TableCreator(localizationProcessor);
		tc.setTitle("Model_Information");
		tc.addRowDimensionU("ModelInformation").hideText();

		int rowIdx=0;
		// only dependent variable - independent no need to print
		if (getTarget() != null && getTarget().length() > 0) {
			tc.addRow("IDS_TARGET");
			tc.setRowString(rowIdx);
			tc.addCellU(getTarget());
			rowIdx++;
		}

		// ISOR omits the model type row. Example: "Linear Regression" becomes the localization key
		// "LinearRegression".
		if (getAlgorithm() != null && getAlgorithm().length() > 0&& mSparkModelType!=SparkRegressionModelType.ISOR) {
			String algorithmDisplayName = localizationProcessor.process(getAlgorithm().replace(" ", ""));
			tc.addRow("IDS_MODEL_TYPE");
			tc.setRowString(rowIdx);
			tc.addCellU(algorithmDisplayName);
			rowIdx++;
		}
		if (mSparkModelType == SparkRegressionModelType.GZLR||mSparkModelType == SparkRegressionModelType.GZBLR) {
			String distName;
			if(mDistributionFamily.length()>0){
				distName = localizationProcessor.process(mDistributionFamily);	
				tc.addRow("DistributionFamily");
				tc.setRowString(rowIdx);
				tc.addCellU(distName);
				rowIdx++;
			}
			
			String linkName="";
			if (mLinkFunction.length() > 0) {
				linkName = localizationProcessor.process(mLinkFunction);
			}else if(mDistributionFamily.length() > 0){//depend on distribution
				linkName = getDefaultLink(localizationProcessor);
			}
			if(linkName.length()>0){
				tc.addRow("LinkFunction");
				tc.setRowString(rowIdx);
				tc.addCellU(linkName);
				rowIdx++;
			}
		}
		
		// ISOR is excluded here because fillTableISOT writes its own weight column row.
		if((mSparkModelType == SparkRegressionModelType.LR||mSparkModelType == SparkRegressionModelType.GZLR||mSparkModelType == SparkRegressionModelType.GZBLR)
				&&mWeightCol.length()>0 ){
			tc.addRow("IsotonicWeightCol");
			tc.setRowString(rowIdx);
			tc.addCellU(mWeightCol);
			rowIdx++;
		}
		
		if (numResponseCats > 1) {
			tc.addRow("IDS_NUM_RESPONSE_CATS");
			tc.addCell(numResponseCats);
			tc.setRowDecimals(rowIdx, 0);
			rowIdx++;
		}
		
		if (mRefCate != null && mRefCate.length() > 0) {
			tc.addRow("Reference_Category");
			tc.setRowString(rowIdx);
			tc.addCellU(mRefCate);
			rowIdx++;
		}

		// ISOR also omits the feature count row, while for other models 0 features is still shown.
		if (numOfFeatures >= 0 && mSparkModelType!=SparkRegressionModelType.ISOR) {
			tc.addRow("IDS_NUM_FEATURES");
			tc.addCell(numOfFeatures);
			tc.setRowDecimals(rowIdx, 0);
			rowIdx++;
		}
		
		//diff table
		if(mSparkModelType==SparkRegressionModelType.ISOR){
			fillTableISOT(tc,rowIdx,localizationProcessor);
		}else if(mSparkModelType==SparkRegressionModelType.LR||mSparkModelType==SparkRegressionModelType.MLR||mSparkModelType==SparkRegressionModelType.BLR){
			fillTable(tc,rowIdx,localizationProcessor);
		}
		else if((mSparkModelType==SparkRegressionModelType.GZLR)||(mSparkModelType==SparkRegressionModelType.GZBLR)){
			fillGZLRTable(tc,rowIdx,localizationProcessor);
		}
		

		return tc;
	}

	/**
	 * Maps the family name, ignoring case, to its canonical default link: gaussian to identity,
	 * binomial to logit, poisson to log, gamma to inverse.
	 */
	private String getDefaultLink(LocalizationProcessorBase localizationProcessor){
		String linkFName="";
		if(mDistributionFamily.equalsIgnoreCase("gaussian")){ 
			return localizationProcessor.process("identity");
		}else if(mDistributionFamily.equalsIgnoreCase("binomial")){
			return localizationProcessor.process("logit");
		}else if(mDistributionFamily.equalsIgnoreCase("poisson")){ 
			return localizationProcessor.process("log");
		}else if(mDistributionFamily.equalsIgnoreCase("gamma")){
			return localizationProcessor.process("inverse");
		}
		return linkFName;
	}
	/**
	 * Adds the input field, weight and direction rows, then the creation time. rowIdx includes the
	 * caller's rows. Example: a target row plus an input row bring it to 2, which counts as
	 * sufficient data.
	 */
	private boolean fillTableISOT(TableCreator tc,int rowIdx,LocalizationProcessorBase localizationProcessor){
		boolean hasSufficientData = false;
		if (mInputField.length() > 0) {
			tc.addRow("IsotonicInputs");
			tc.setRowString(rowIdx);
			tc.addCellU(mInputField);
			rowIdx++;
		}
		if (mWeightCol.length() > 0) {
			tc.addRow("IsotonicWeightCol");
			tc.setRowString(rowIdx);
			tc.addCellU(mWeightCol);
			rowIdx++;
		}

		// direction localization
		if (mDirection.length() > 0) {
			String directDisplayName = localizationProcessor.process(mDirection);

			tc.addRow("IsotonicDirection");
			tc.setRowString(rowIdx);
			tc.addCellU(directDisplayName);
			rowIdx++;
		}
		
		if(rowIdx>1){
			hasSufficientData = true;
		}
		
		//created _at
		if (mCreatedAt != null && mCreatedAt.length() > 0) {
			tc.addRow("IDS_CREATED_AT");
			tc.setRowString(rowIdx);
			tc.addCellU(mCreatedAt);
			rowIdx++;
		}
		
		return hasSufficientData;
	}
	
	//BLR or MLR or LR
	private boolean fillTable(TableCreator tc,int rowIdx,LocalizationProcessorBase localizationProcessor){
		boolean hasSufficientData = false;
		
		//num of Instance  input data size LR case
		if (mNumInstances > 0) {
			hasSufficientData = true;
			tc.addRow("numOfInstance");
			tc.addCell(mNumInstances);
			tc.setRowDecimals(rowIdx, 0);
			rowIdx++;
		}
		
		if(mSparkModelType ==SparkRegressionModelType.MLR ){
			if(mNumOfClasses>0){
				hasSufficientData = true;
				tc.addRow("NumberOfClasses");
				tc.addCell(mNumOfClasses);
				tc.setRowDecimals(rowIdx, 0);
				rowIdx++;
			}
			if(this.mThresholdValues!=null&&this.mThresholdValues.length>0){
				int count  =0;
				String valueStr ="";
				// Joins the thresholds with commas. Example: {0.5, 0.3, 0.2} gives "0.5, 0.3,
				// 0.2".
				for(double dvalue : mThresholdValues){
					valueStr += dvalue;
					count++;
					if(count<this.mThresholdValues.length){
						valueStr+=", ";
					}
				}
				tc.addRow("ClassificationThresholds");
				tc.setRowString(rowIdx);
				tc.addCellU(valueStr);
				rowIdx++;
			}
		}

		if(mSparkModelType ==SparkRegressionModelType.BLR && !Double.isNaN(mThresholdValue)){
			tc.addRow("ClassificationThreshold");
			tc.addCell(mThresholdValue);
			tc.setRowDecimals(rowIdx, 3); 
			rowIdx++;		
		}

		if(mInterceptStatus.length()>0&&!mFitInterceptOK){
			tc.addRow("InterceptStatus");
			tc.setRowString(rowIdx);
			tc.addCellU("Intercept excluded");
			rowIdx++;
		}

		boolean regularParamOK = !Double.isNaN(mRegularizationParam) && (mRegularizationParam != 0);
		boolean elasticNetParmOK = !Double.isNaN(mElasticNetParam) && (mElasticNetParam != 0);
		// If either parameter is nonzero, both rows are added so they appear as a pair. Example:
		// reg 0.1 and elastic net 0 show 0.100 and 0.000.
		if(regularParamOK || elasticNetParmOK){
			hasSufficientData = true;
			tc.addRow("RegularizationParameter");
			tc.addCell(mRegularizationParam);
			tc.setRowDecimals(rowIdx, 3);
			rowIdx++;

			tc.addRow("ElasticNetParameter");
			tc.addCell(mElasticNetParam);
			tc.setRowDecimals(rowIdx, 3);
			rowIdx++;
		}

		if (mSparkModelType == SparkRegressionModelType.LR && mSolver.length() > 0) {
			tc.addRow("Solver");
			tc.setRowString(rowIdx);
			String name = localizationProcessor.process("Solver_" + mSolver);
			tc.addCellU(name);
			rowIdx++;
		}

		if (mMaxInterations > 0) {
			boolean addMaxRow = true;
			// For LR, maximum iterations and tolerance are hidden unless more than one iteration
			// was recorded; an absent count of -1 also hides them.
			if ((mTotalInterations <= 1) && (mSparkModelType == SparkRegressionModelType.LR)) {
				addMaxRow = false;
			}
			if(addMaxRow){
				hasSufficientData = true;
				tc.addRow("Maximum_Iterations");
				tc.addCell(mMaxInterations);
				tc.setRowDecimals(rowIdx, 0);
				rowIdx++;
			}
		}

		if (!Double.isNaN(mTolerance)) {
			boolean addTolRow = true;
			if ((mTotalInterations <= 1) && (mSparkModelType == SparkRegressionModelType.LR)) {
				addTolRow = false;
			}
			if(addTolRow){
				hasSufficientData = true;
				tc.addRow("Tolerance");
				tc.addCell(mTolerance);
				tc.setRowDecimals(rowIdx, 3);
				rowIdx++;
			}
		}

		if (!mIsFeatureStardz) {
			tc.addRow("FeatureStandardization");
			tc.setRowString(rowIdx);
			tc.addCellU(mFeatureStand);
			rowIdx++;
		}
		//Total iterations : more than 1 for LR and more than 0 for the others
		if((mSparkModelType == SparkRegressionModelType.LR && mTotalInterations > 1)
				|| (mSparkModelType != SparkRegressionModelType.LR && mTotalInterations > 0))
		{
			hasSufficientData = true;
			tc.addRow("Total_Iterations");
			tc.addCell(mTotalInterations);
			tc.setRowDecimals(rowIdx, 0);
			rowIdx++;
		}
		
		//created _at
		if (mCreatedAt != null && mCreatedAt.length() > 0) {
			tc.addRow("IDS_CREATED_AT");
			tc.setRowString(rowIdx);
			tc.addCellU(mCreatedAt);
			rowIdx++;
		}
		return hasSufficientData;
	}

	//GZLR or Binomial
	private boolean fillGZLRTable (TableCreator tc,int rowIdx,LocalizationProcessorBase localizationProcessor){
		boolean hasSufficientData = false;
		if(mNumInstances<0&&mNullRDF!=Integer.MAX_VALUE){
			//calculate
			if(mFitInterceptOK){
				// Derives the count from the null model residual degrees of freedom. Example:
				// nullRDF 99 with an intercept gives 100 instances, and 99 without one. The
				// derived value is kept in the field, so later calls reuse it.
				mNumInstances =(mNullRDF+1);
			}else{
				mNumInstances =mNullRDF;
			}
		}				
		if (mNumInstances > 0) {
			hasSufficientData = true;
			tc.addRow("numOfInstance");
			tc.addCell(mNumInstances);
			tc.setRowDecimals(rowIdx, 0);
			rowIdx++;
		}
		
		if(mInterceptStatus.length()>0&&!mFitInterceptOK){
			tc.addRow("InterceptStatus");
			tc.setRowString(rowIdx);
			tc.addCellU("Intercept excluded");
			rowIdx++;
		}	
		
		if (!Double.isNaN(mRegularizationParam) && (mRegularizationParam != 0)){
			hasSufficientData = true;
			tc.addRow("RegularizationParameter");
			tc.addCell(mRegularizationParam);
			tc.setRowDecimals(rowIdx, 3);
			rowIdx++;
		}

		if (mMaxInterations > 0) {
			hasSufficientData = true;
			tc.addRow("Maximum_Iterations");
			tc.addCell(mMaxInterations);
			tc.setRowDecimals(rowIdx, 0);
			rowIdx++;
		}
		
		// Only a tolerance above 1 gets a row. Example: 1e-6 is not shown.
		if ((mTolerance > 1)){
			hasSufficientData = true;
			tc.addRow("Tolerance");
			tc.addCell(mTolerance);
			tc.setRowDecimals(rowIdx, 3);
			rowIdx++;
		}

		if (mTotalInterations > 0) {
			hasSufficientData = true;
			tc.addRow("Total_Iterations");
			tc.addCell(mTotalInterations);
			tc.setRowDecimals(rowIdx, 0);
			rowIdx++;
		}
		
		//Dispersion
		if (!Double.isNaN(mDispersion)) {
			hasSufficientData = true;
			tc.addRow("Dispersion");
			tc.addCell(mDispersion);
			tc.setRowDecimals(rowIdx, 3);
			rowIdx++;
		}
		
		//AIC
		if (!Double.isNaN(mAIC)) {
			hasSufficientData = true;
			tc.addRow("AIC");
			tc.addCell(mAIC);
			tc.setRowDecimals(rowIdx, 3);
			rowIdx++;
		}
		
		//Deviance
		if (!Double.isNaN(mDeviance)) {
			hasSufficientData = true;
			tc.addRow("Deviance");
			tc.addCell(mDeviance);
			tc.setRowDecimals(rowIdx, 3);
			rowIdx++;
		}
		
		//RDF
		if (mRDF!=Integer.MAX_VALUE) {
			hasSufficientData = true;
			
			tc.addRow("ResidualDegreesofFreedom");
			tc.addCell(mRDF);
			tc.setRowDecimals(rowIdx, 0);
			rowIdx++;
		}
		
		//Null_Deviance
		if (!Double.isNaN(mNULLDeviance)) {
			hasSufficientData = true;
			tc.addRow("NullModelDeviance");
			tc.addCell(mNULLDeviance);
			tc.setRowDecimals(rowIdx, 3);
			rowIdx++;
		}
		
		//Null_RDF
		if (mNullRDF!=Integer.MAX_VALUE) {
			hasSufficientData = true;
			
			tc.addRow("NullModelResidualDegreesofFreedom");
			tc.addCell(mNullRDF);
			tc.setRowDecimals(rowIdx, 0);
			rowIdx++;
		}
		
		//created_at
		if (mCreatedAt != null && mCreatedAt.length() > 0) {
			tc.addRow("IDS_CREATED_AT");
			tc.setRowString(rowIdx);
			tc.addCellU(mCreatedAt);
			rowIdx++;
		}
		return hasSufficientData;
	}
}
