/*
 * Lists the optimal scaling levels. Each constant pairs a resource key with a short syntax
 * keyword, and both are read through protected getters.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.mca;

public enum OptimalScalingLevel {
	eSPLINE_ORDINAL("IDS_MCA_SCALING_LEVEL_SPLINE_ORDINAL", "SPORD"), //$NON-NLS-1$ //$NON-NLS-2$
	eSPLINE_NOMINAL("IDS_MCA_SCALING_LEVEL_SPLINE_NOMINAL", "SPNOM"), //$NON-NLS-1$ //$NON-NLS-2$
	eMULTIPLE_NOMINAL("IDS_MCA_SCALING_LEVEL_MULTIPLE_NOMINAL", "MNOM"), //$NON-NLS-1$ //$NON-NLS-2$
	eORDINAL("IDS_MCA_SCALING_LEVEL_ORDINAL", "ORDI"), //$NON-NLS-1$ //$NON-NLS-2$
	eNOMINAL("IDS_MCA_SCALING_LEVEL_NOMINAL", "NOMI"), //$NON-NLS-1$ //$NON-NLS-2$
	eNUMERIC("IDS_MCA_SCALING_LEVEL_NUMERIC", "NUME"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Both fields are set once by the constructor and have no setters.
	 */
	private String mRepresentation = null;
	private String mSyntax = null;
	protected String getRepresentation() {
		return mRepresentation;
	}
	protected String getSyntax(){
		return mSyntax;
	}
	/**
	 * Note the argument order: the resource key comes first and the syntax keyword second,
	 * matching the constants above.
	 */
	OptimalScalingLevel(String representation, String syntax){
		mSyntax = syntax;
		mRepresentation = representation;
	}
}
