/*
 * Extends the main-page settings with choices that apply only to binary-outcome meta-analysis. The
 * constructor sets risk difference and risk ratio, while variance and Peto's log odds ratio start
 * false and change only through their setters.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common;

public class BinaryMainPageInfo extends MainPageInfo
{
    /**
     * These fields are public, so callers can also write them directly without going through the
     * setters.
     */
    public boolean mIsRiskDifferenceSelected = false;
    public boolean mIsRiskRatioSelected = false;
    public boolean mIsVarianceSelected = false;
    public boolean mPetosLogOddsRatioSelected = false;

    public BinaryMainPageInfo(MetaAnalysisType type, String strStudyIDName, String strStudyLabelName, boolean isRiskDifferenceSelected,
                              boolean isRiskRatioSelected, boolean isFixedEffectsSelected)
    {
        super(type, strStudyIDName, strStudyLabelName, isFixedEffectsSelected);

        mIsRiskDifferenceSelected = isRiskDifferenceSelected;
        mIsRiskRatioSelected = isRiskRatioSelected;
    }

    public void setVarianceSelected(boolean isVarianceSelected)
    {
        mIsVarianceSelected = isVarianceSelected;
    }

    public boolean isVarianceSelected()
    {
        return mIsVarianceSelected;
    }

    public void setPetosLogOddsRatioSelected(boolean isLogOddsRatioSelected)
    {
        mPetosLogOddsRatioSelected = isLogOddsRatioSelected;
    }

    public boolean isPetosLogOddsRatioSelected()
    {
        return mPetosLogOddsRatioSelected;
    }
}
