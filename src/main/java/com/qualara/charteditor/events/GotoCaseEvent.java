package com.qualara.charteditor.events;

import java.util.EventObject;

/**
 * Sent by the chart editor when the user asks to see the cases behind chart elements in the data
 * editor: the case numbers, whether the current selection of cases is cleared first, and whether
 * the data editor scrolls to the (first) case.
 */
public class GotoCaseEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    private final int[] mCaseNumbers;

    private final boolean mClearPrevSelection;

    private final boolean mScrollToCase;

    public GotoCaseEvent(Object source, int[] caseNumbers, boolean clearPrevSelection, boolean scrollToCase)
    {
        super(source);
        // Copied on the way in and on the way out, so the event can't change after it is sent.
        // Null becomes an empty array, so getCaseNumbers never returns null.
        mCaseNumbers = (caseNumbers != null) ? caseNumbers.clone() : new int[0];
        mClearPrevSelection = clearPrevSelection;
        mScrollToCase = scrollToCase;
    }

    public int[] getCaseNumbers()
    {
        return mCaseNumbers.clone();
    }

    public boolean isClearPrevSelection()
    {
        return mClearPrevSelection;
    }

    public boolean isScrollToCase()
    {
        return mScrollToCase;
    }
}
