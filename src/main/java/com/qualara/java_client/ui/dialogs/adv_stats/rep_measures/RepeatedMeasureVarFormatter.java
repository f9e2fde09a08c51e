/*
 * Formats entries of a repeated-measures target list as name(info), where info is the string at
 * the entry's position in the array set by setVariablesInfoArray, and placeholder entries are
 * named _?_. It also keeps a vacancy tracker, with one Boolean per slot and false meaning vacant,
 * which the list model updates as variables fill and leave slots.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.rep_measures;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;

import java.util.Vector;

public class RepeatedMeasureVarFormatter extends SpssVarFormatter {

    public static final String mDummyVarName = "_?_";
    private Vector mVarInfo;
    Vector<Boolean> mVacancyTracker = new Vector<Boolean>();

    public RepeatedMeasureVarFormatter(TargetVariableList tempTargetLst) {
        super(tempTargetLst);
    }

    @Override
    public String getDisplayText(ISpssVariable variable) {
        // The info shown depends on the entry's index in the model, so mVarInfo needs at least as
        // many items as the list has rows.
        RepeatedMeasureVarListModel model = (RepeatedMeasureVarListModel)getVarList().getModel();
        int index = model.findElementIndex(variable);

        if( variable.getName().equals( mDummyVarName ) )
            return mDummyVarName + '(' + getVariablesInfo( index ) + ')';

        return variable.getName() + '(' + getVariablesInfo( index ) + ')';
    }

    public void setVariablesInfoArray( Vector<String> vec ) {

        mVarInfo = vec;

    }

    public String getVariablesInfo( int index ) {

        return mVarInfo.get( index ).toString();

    }

    public Object [] getVariablesInfoList() {
        return mVarInfo.toArray();
    }

    /**
     * Returns the first vacant slot. When no slot is vacant it returns the last index, and it
     * returns -1 when the tracker is empty. For [true, false, false] it returns 1.
     */
    public int getNextValidIndex()
    {
        int index = -1;

        for (Boolean val : mVacancyTracker)
        {
            ++index;
            if (val == false)
            {
                return index;
            }
        }
        return index;
    }

    public int getVacantPositions()
    {
        int count = 0;

        for (Boolean val : mVacancyTracker)
        {
            if (val == false)
            {
                ++count;
            }
        }
        return count;
    }

    /**
     * Appends nSize vacant slots after whatever the tracker already holds.
     */
    public void initVacancyTracker(int nSize)
    {
        for (int i = 0; i < nSize; ++i)
        {
            mVacancyTracker.add(false);
        }
    }

    public void resetVacancyTracker()
    {
        for (int i = 0; i < mVacancyTracker.size(); ++i)
        {
            mVacancyTracker.set(i,false);
        }
    }


    public void updateVacancyTracker(int index, boolean value)
    {
        mVacancyTracker.set(index, value);
    }
}
