/*
 * Passes the analysis type and fixed-effects flag to MainPageInfo, with null for its other two
 * arguments, and keeps the flag publicly.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common;

public class RegressionMainPageInfo extends MainPageInfo{
	public boolean mIsFixedEffectsSelected;
	
	public RegressionMainPageInfo(MetaAnalysisType type, boolean isFixedEffectsSelected) {
		super(type, null, null, isFixedEffectsSelected);
		mIsFixedEffectsSelected = isFixedEffectsSelected;
	}
}
