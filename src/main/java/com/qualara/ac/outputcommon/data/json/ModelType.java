/*
 * Maps the model_type strings found in model JSON to enum constants. Each constant stores its
 * exact JSON string, and a static lookup map from that string to the constant is filled once, when
 * the class is initialised. get reads model_type from a JSON object and resolves it through the
 * map, returning null for an absent or unknown string. getModelTypeString returns the raw string
 * without resolving it, and toString gives back the stored string, so a constant can be written
 * out in the same form it was read.
 */
package com.qualara.ac.outputcommon.data.json;

import com.ibm.json.java.JSONObject;

import java.util.HashMap;
import java.util.Map;

public enum ModelType {

	BINARYCLASSRANDOMFORESTENSEMBLE ( "BinaryClassRandomForestEnsemble"),
	BINARYCLASSTREE ( "BinaryClassTree"),
	BINARYLOGISTICREGRESSION ( "BinaryLogisticRegression"),
	GBTBINARYCLASSIFICATIONMODEL ( "GBTBinaryClassificationModel"),
	GENERALIZEDLINEARBINOMIALREGRESSION ( "GeneralizedLinearBinomialRegression"),
	/**
	 * The constant name is mixed case, unlike the others, but lookups use only the string, so this
	 * makes no difference when parsing.
	 */
	GeneralizedLinearRegression ( "GeneralizedLinearRegression"),
	ISOTONICREGRESSION ( "IsotonicRegression"),
	/**
	 * Matching is exact, so the hyphen is part of the key: "KMeans" or "k-means" would not resolve
	 * to this constant.
	 */
	KMEANS ( "K-Means"),
	LINEARREGRESSION ( "LinearRegression"),
	MULTICLASSLOGISTICREGRESSION ( "MultiClassLogisticRegression"),
	MULTICLASSRANDOMFORESTENSEMBLE ( "MultiClassRandomForestEnsemble"),
	MULTICLASSTREE ( "MultiClassTree"),
	/**
	 * The string contains both a hyphen and a space, and JSON must spell it exactly this way to
	 * match.
	 */
	ONECLASSSVM ( "One-Class SVM"),
	RANDOMFORESTMODEL ( "RandomForestModel"),
	RANDOMFORESTREGRESSION ( "RandomForestRegression"),
	RANDOMFORESTREGRESSIONMODEL ( "RandomForestRegressionModel"),
	RANDOMFORESTCLASSIFIER ( "RandomForestClassifier"),
	REGRESSIONTREE ( "RegressionTree"),
	TREEENSEMBLE ( "TreeEnsemble"),
	XGBBINARYCLASSIFICATIONMODEL ( "XGBBinaryClassificationModel"),
	XGBREGRESSIONMODEL ( "XGBRegressionModel"),
	XGBMULTICLASSCLASSIFICATIONMODEL ( "XGBMultiClassClassificationModel"),
	XGBRANKINGMODEL ( "XGBRankingModel"),
	
	ADABOOSTCLASSIFIER ( "AdaBoostClassifier"),
	BERNOULLINB ( "BernoulliNB"),
	CALIBRATEDCLASSIFIERCV ( "CalibratedClassifierCV"),
	EXTRATREESCLASSIFIER ( "ExtraTreesClassifier"),
	GAUSSIANNB ( "GaussianNB"),
	GAUSSIANPROCESSCLASSIFIER ( "GaussianProcessClassifier"),
	GRADIENTBOOSTINGCLASSIFIER ( "GradientBoostingClassifier"),
	GRADIENTBOOSTINGREGRESSION ( "GradientBoostingRegression"),
	KNNCLASSIFIER ( "KNNClassifier"),
	LABELPROPAGATION ( "LabelPropagation"),
	LABELSPREADING ( "LabelSpreading"),
	LGBMCLASSIFIER ( "LGBMClassifier"),
	LINEARDISCRIMINANTANALYSIS ( "LinearDiscriminantAnalysis"),
	LINEARSVC ( "LinearSVC"),
	LOGISTICREGRESSIONCV ( "LogisticRegressionCV"),
	MLPCLASSIFIER ( "MLPClassifier"),
	MULTINOMIALNB ( "MultinomialNB"),
	NEARESTCENTROID ( "NearestCentroid"),
	NUSVC ( "NuSVC"),
	PASSIVEAGGRESSIVECLASSIFIER ( "PassiveAggressiveClassifier"),
	PERCEPTRON ( "Perceptron"),
	QUADRATICDISCRIMINANTANALYSIS ( "QuadraticDiscriminantAnalysis"),
	RADIUSNEIGHBORSCLASSIFIER ( "RadiusNeighborsClassifier"),
	RIDGECLASSIFIERCV ( "RidgeClassifierCV"),
	RIDGECLASSIFIER ( "RidgeClassifier"),
	SGDCLASSIFIER ( "SGDClassifier"),
	SVC ( "SVC"),
	XGBCLASSIFIER ( "XGBClassifier"),
	
	ADABOOSTREGRESSION ( "AdaBoostRegression"),
	ARDREGRESSION ( "ARDRegression"),
	BAYESIANRIDGE ( "BayesianRidge"),
	CCA ( "CCA"),
	EXTRATREESREGRESSION ( "ExtraTreesRegression"),
	ELASTICNETCV ( "ElasticNetCV"),
	ELASTICNET ( "ElasticNet"),
	GAUSSIANPROCESS ( "GaussianProcess"),
	GAUSSIANPROCESSREGRESSION ( "GaussianProcessRegression"),
	HUBERREGRESSION ( "HuberRegression"),
	KNNREGRESSION ( "KNNRegression"),
	KERNELRIDGE ( "KernelRidge"),
	LARSCV ( "LarsCV"),
	LARS ( "Lars"),
	LASSOCV ( "LassoCV"),
	LASSO ( "Lasso"),
	LASSOLARSCV ( "LassoLarsCV"),
	LASSOLARS ( "LassoLars"),
	LASSOLARSIC ( "LassoLarsIC"),
	LGBMREGRESSION ( "LGBMRegression"),
	MLPREGRESSION ( "MLPRegression"),
	MULTITASKELASTICNETCV ( "MultiTaskElasticNetCV"),
	MULTITASKELASTICNET ( "MultiTaskElasticNet"),
	MULTITASKLASSOCV ( "MultiTaskLassoCV"),
	MULTITASKLASSO ( "MultiTaskLasso"),
	NUSVR ( "NuSVR"),
	ORTHOGONALMATCHINGPURSUITCV ( "OrthogonalMatchingPursuitCV"),
	ORTHOGONALMATCHINGPURSUIT ( "OrthogonalMatchingPursuit"),
	PASSIVEAGGRESSIVEREGRESSION ( "PassiveAggressiveRegression"),
	PLSCANONICAL ( "PLSCanonical"),
	PLSREGRESSION ( "PLSRegression"),
	RADIUSNEIGHBORSREGRESSION ( "RadiusNeighborsRegression"),
	RANSACREGRESSION ( "RANSACRegression"),
	RIDGECV ( "RidgeCV"),
	RIDGE ( "Ridge"),
	SGDREGRESSION ( "SGDRegression"),
	SVR ( "SVR"),
	THEILSENREGRESSION ( "TheilSenRegression"),
	XGBREGRESSION ( "XGBRegression");

    
    /**
     * Used both as the lookup key and as the toString result.
     */
    private final String model_type;
    
    /**
     * Filled only by the static block and read only by get.
     */
    private static final Map<String, ModelType> lookup = new HashMap<>();
    
    static {
        // The static block runs after every constant is built, so values() returns the full set.
        // Should two constants share a string, the one declared later would replace the earlier
        // one in the map.
        for (ModelType type : values()) {
        	lookup.put( type.model_type, type );
        }
    }
    
    ModelType(final String type) {
    	this.model_type = type;
    }
    
    /**
     * Reads the type string from the model_type key of the given object through
     * JsonUtilities.getValidString.
     */
    ModelType( JSONObject jo ) {
    	String type = JsonUtilities.getValidString(jo, ModelTypeConstants.MODEL_TYPE);
    	this.model_type = type;
    }


    @Override
    public String toString() {
        return model_type;
    }
    
    
    /**
     * Uses HashMap.get, so a string with no matching constant, including a null one, yields null
     * rather than an exception. Callers must check for null before switching on the result.
     */
    public static ModelType get( JSONObject jo ) {
    	String type = JsonUtilities.getValidString( jo, ModelTypeConstants.MODEL_TYPE );
       
        return lookup.get( type );
    }
    
    /**
     * Returns the raw string even when no constant matches it, so callers can still report or log
     * types this enum does not list.
     */
    public static String getModelTypeString( JSONObject jo ) {
    	return JsonUtilities.getValidString( jo, ModelTypeConstants.MODEL_TYPE );
    }
}
