/*
 * List model that keeps a fixed row of slots for a repeated-measures target list and holds a
 * placeholder variable named _?_ in each empty slot. Inserting a variable replaces the placeholder
 * at that index and marks the slot taken in the formatter's vacancy tracker. Removing a variable
 * puts a placeholder back in its place and marks the slot vacant, so the list length does not
 * change.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.rep_measures;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;

public class RepeatedMeasureVarListModel extends VarListModel
{
	protected RepeatedMeasureVarFormatter mVarFormatter;
	
	public RepeatedMeasureVarListModel(VariableList varList, RepeatedMeasureVarFormatter varFormatter)
	{
		super(varList);
		mVarFormatter = varFormatter;
	}
	
	@Override
	public boolean addElement( ISpssVariable variable, boolean sorted )
	{		
		// The sorted flag is ignored, and the variable goes into the first vacant slot.
		return insertElementAt(variable, mVarFormatter.getNextValidIndex());
	}
	
	@Override
	public boolean insertElementAt( ISpssVariable variable, int index )
	{
		// The index must be an existing slot, because removeDummyElementAt throws otherwise.
		// Example: with [x, _?_, _?_], inserting y at 1 gives [x, y, _?_].
		mVarFormatter.updateVacancyTracker(index, true);
		removeDummyElementAt(index);
		
		return super.insertElementAt(variable, index);
	}
	
	public ISpssVariable removeDummyElementAt( int index )
	{
		if( index < 0 || index >= mVariables.size() )
			throw new ArrayIndexOutOfBoundsException(index);
		return super.removeElementAt(index);
	}
	
	@Override
	public boolean removeElement( ISpssVariable dragVar ) {
		// Placeholders cannot be removed; the call reports success without changing anything.
		if( dragVar.getName().startsWith(RepeatedMeasureVarFormatter.mDummyVarName) )
			return true;

		int index = mVariables.indexOf(dragVar);

		if ( index == -1 )
			return false;

		super.removeElement(dragVar);
                
		mVarFormatter.updateVacancyTracker(index, false);
		ISpssVariable dumyVar = new SpssVariable();
		dumyVar.setName(RepeatedMeasureVarFormatter.mDummyVarName);
		return insertDummyElementAt(dumyVar, index);
	}
	
	/**
	 * Writes straight into mVariables and bypasses the overridden insertElementAt, so the vacancy
	 * tracker is left as it is.
	 */
	public boolean insertDummyElementAt(ISpssVariable element, int index) {
		mVariables.insertElementAt(element, index);
		return true;
	}
	
	@Override
	public void removeAll(){
            super.removeAll();
            mVarFormatter.resetVacancyTracker();
            int nVarInfoListLength;
            // After every slot is marked vacant, the list is refilled with one placeholder for
            // each info entry.
            Object[] objVarInfoList=mVarFormatter.getVariablesInfoList();
            if(objVarInfoList!=null) {
                nVarInfoListLength=objVarInfoList.length;
                for(int i=0;i<nVarInfoListLength;i++){
                    ISpssVariable dumyVar = new SpssVariable();
                    dumyVar.setName(RepeatedMeasureVarFormatter.mDummyVarName);
                    insertDummyElementAt(dumyVar, i);
                }
            }
        }

    @Override
    public boolean addElement(ISpssVariable element) {
        boolean result=super.addElement(element);

        if(!element.getName().equals(RepeatedMeasureVarFormatter.mDummyVarName)) {
            // An appended variable that is not a placeholder marks the slot found by indexOf as
            // taken.
            int index=mVariables.indexOf(element);
            mVarFormatter.updateVacancyTracker(index, true);
        }
        return result;
    }

    @Override
    public void fireContentsChanged(Object source, int index0, int index1) {
        super.fireContentsChanged(source, index0, index1);
    }
     @Override
    public int findElementIndex(ISpssVariable element) {
        int index = 0;
        index = mVariables.indexOf(element);
        return index;
    }
}
