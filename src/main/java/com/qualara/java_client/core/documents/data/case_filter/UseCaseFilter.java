package com.qualara.java_client.core.documents.data.case_filter;

import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;

/**
 * The filter of the USE command: cases before the first or after the last case of the USE range
 * are filtered. The range bounds come from the dataset's trends information as case numbers
 * (counting from 1); a bound that is not set leaves that side open.
 */
public class UseCaseFilter implements ICaseFilter
{
    private final ISpssDataSrc mDataSrc;
    /**
     * Not final: setTrendsInfo replaces it when the dataset's trends information changes.
     */
    private ITrendsInfo mTrendsInfo;

    public UseCaseFilter(ISpssDataSrc dataSrc, ITrendsInfo trendsInfo)
    {
        mDataSrc = dataSrc;
        mTrendsInfo = trendsInfo;
    }

    public void setTrendsInfo(ITrendsInfo trendsInfo)
    {
        mTrendsInfo = trendsInfo;
    }

    /** True when a USE range is in force (a first or a last case is set). */
    public boolean getUseOn()
    {
        return mTrendsInfo != null && (mTrendsInfo.getUseLo() || mTrendsInfo.getUseHi());
    }

    public boolean isCaseFiltered(long caseIndex)
    {
        // Nothing is filtered without trends information or for an index outside the dataset.
        if (mTrendsInfo == null || caseIndex < 0 || caseIndex >= mDataSrc.rowCount())
            return false;
        // Bounds are case numbers counting from 1: with a first case of 5, indexes 0 to 3 are
        // filtered.
        long caseNumber = caseIndex + 1;
        if (mTrendsInfo.getUseLo() && caseNumber < mTrendsInfo.getUseLoCase())
            return true;
        // The bounds are inclusive: the last case itself is kept.
        return mTrendsInfo.getUseHi() && caseNumber > mTrendsInfo.getUseHiCase();
    }
}
