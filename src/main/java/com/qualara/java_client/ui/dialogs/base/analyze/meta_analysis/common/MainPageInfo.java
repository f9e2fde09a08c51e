/*
 * Carries the choices made on the meta-analysis main page: the analysis type, the study id and
 * label names, and the fixed-effects flag. It also holds flags set later for a cumulative
 * variable, trim-and-fill and standard-error adjustment. The type drives the is* predicates here
 * and the help-id lookups, which read mType directly. The study names are fixed at construction,
 * and the private boolean flags stay false until their setters run.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common;

public class MainPageInfo
{
    /**
     * Five kinds of analysis. isBinary groups the two binary kinds together.
     */
    public static enum MetaAnalysisType
    {
        ContinuousOutcomesRaw, ContinuousOutcomesEffectSize, BinaryRaw, BinaryEffectSize, Regression
    }

    /**
     * This field is public and not final, so changing it after construction changes what every
     * predicate below returns.
     */
    public MetaAnalysisType mType;
    public boolean mIsFixedEffectsSelected = false;
    private boolean mHasHasCumulativeVarSet;
    private boolean mTrimAndFillEstimateNumMissingStudiesSelected;
    private boolean mNoAdjustmentSelected;
    private String mStudyIDName;
    private String mStudyLabelName;

    public MainPageInfo(MetaAnalysisType type, String strStudyIDName, String strStudyLabelName, boolean isFixedEffectsSelected)
    {
        mType = type;
        mIsFixedEffectsSelected = isFixedEffectsSelected;

        mStudyIDName = strStudyIDName;
        mStudyLabelName = strStudyLabelName;
    }

    public boolean isContinuousOutcomesRaw()
    {
        return mType == MetaAnalysisType.ContinuousOutcomesRaw;
    }

    public boolean isContinuousOutcomesEffectSize()
    {
        return mType == MetaAnalysisType.ContinuousOutcomesEffectSize;
    }

    /**
     * True for both BinaryRaw and BinaryEffectSize, and false for the continuous types and
     * Regression.
     */
    public boolean isBinary()
    {
        return mType == MetaAnalysisType.BinaryRaw || mType == MetaAnalysisType.BinaryEffectSize;
    }

    public boolean isBinaryRaw()
    {
        return mType == MetaAnalysisType.BinaryRaw;
    }

    public boolean isBinaryEffectSize()
    {
        return mType == MetaAnalysisType.BinaryEffectSize;
    }

    /**
     * Reports the flag stored by setHasHasCumulativeVarSet, which stays false until that setter is
     * called.
     */
    public boolean hasHasCumulativeVarSet()
    {
        return mHasHasCumulativeVarSet;
    }

    public void setHasHasCumulativeVarSet(boolean isCumulativeVarSet)
    {
        mHasHasCumulativeVarSet = isCumulativeVarSet;
    }

    public String getStudyIDName()
    {
        return mStudyIDName;
    }

    public String getStudyLabelName()
    {
        return mStudyLabelName;
    }

    public boolean isFixedEffectsSelected()
	{
		return mIsFixedEffectsSelected;
	}

    public void setTrimAndFillEstimateNumMissingStudies(boolean isEstimateNumMissingStudiesSelected)
    {
        mTrimAndFillEstimateNumMissingStudiesSelected = isEstimateNumMissingStudiesSelected;
    }

    public boolean isTrimAndFillEstimateNumMissingStudiesSelected()
    {
        return mTrimAndFillEstimateNumMissingStudiesSelected;
    }

    public void setNoAdjustment(boolean isNoAdjustmentSelected)
    {
        mNoAdjustmentSelected = isNoAdjustmentSelected;
    }

    public boolean isNoAdjustmentSelected()
    {
        return mNoAdjustmentSelected;
    }
}
