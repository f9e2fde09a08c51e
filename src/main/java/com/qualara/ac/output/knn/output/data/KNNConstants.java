package com.qualara.ac.output.knn.output.data;

/**
 * Constants for the KNN output module.
 */
public interface KNNConstants {
	
	/**
	 * Module identifier string; other code may look the module up by this exact value.
	 */
	String MODULE_ID = "knn"; //$NON-NLS-1$
	
	String K_Selection_Error_Log = "KSelectionErrorLog";  //$NON-NLS-1$
	String Feature_Selection_Error_Log = "FeatureSelectionErrorLog";  //$NON-NLS-1$
	String K_Predictor_Space = "KPredictorSpace";  //$NON-NLS-1$
	String K_Peers = "KPeers";  //$NON-NLS-1$

}
