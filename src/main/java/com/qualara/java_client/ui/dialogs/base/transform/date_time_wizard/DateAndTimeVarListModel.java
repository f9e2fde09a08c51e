/*
 * Provides a variable list model that re-sorts when it belongs to a DateAndTimeSrcList: after a
 * sort-type change, a label toggle, a sorted add or an insert. Lists of other types only record
 * the new setting. compare puts DateAndTimeVariable entries ahead of the others and orders
 * calculated scale variables by name. Other pairs use the inherited comparator for file, alpha or
 * measurement order, and every remaining case compares as equal.
 */
package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.core.documents.data.dictionary.DateAndTimeVariable;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssCalculatedScaleVar;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.graphs.interactive.SpssIGraphVariable;

@SuppressWarnings("serial")
public class DateAndTimeVarListModel extends VarListModel {

	public DateAndTimeVarListModel(DateAndTimeSrcList sourceVariableList) {
		super(sourceVariableList);
	}

	@Override
	public void setSortType(SpssVariableSortType sortType){
		// Only a DateAndTimeSrcList is re-sorted.
		mSortType = sortType;
		if(mVarList instanceof DateAndTimeSrcList){
			sort();
		}
	}

	/**
	 * Two SpssCalculatedScaleVar values compare by name ignoring case, so "Age" and "age" give 0.
	 * Otherwise a DateAndTimeVariable first argument gives -1 before the second is checked, and a
	 * DateAndTimeVariable second argument gives 1.
	 */
	public int compare(Object var1, Object var2) {
		int rc = 0;
		ISpssVariable spssVar1 = (ISpssVariable)var1;
		ISpssVariable spssVar2 = (ISpssVariable)var2;
		//Special sorting in the case when both variables are SpssCalculatedScaleVar variables.
		if(spssVar1 instanceof SpssCalculatedScaleVar && spssVar2 instanceof SpssCalculatedScaleVar){
			rc = spssVar1.getName().compareToIgnoreCase(spssVar2.getName());
		} else if(spssVar1 instanceof DateAndTimeVariable){ //always bump DateAndTimeVariable to top.
			rc = -1;
		} else if(spssVar2 instanceof DateAndTimeVariable){
			rc = 1; 
		} else if (mSortType.equals(SpssVariableSortType.file) &&  
				spssVar1 instanceof SpssVariable && spssVar2 instanceof SpssVariable &&
				!(spssVar1 instanceof SpssIGraphVariable) && !(spssVar2 instanceof SpssIGraphVariable)) {
			// File order applies only when both are plain SpssVariable and neither is an
			// SpssIGraphVariable; alpha and measurement apply to any pair, and any other sort type
			// gives 0.
			rc = getSpssVariableComparator().compare(spssVar1, spssVar2);
		}
		else if (mSortType.equals(SpssVariableSortType.alpha)   || mSortType.equals(SpssVariableSortType.measurement))    {
			rc = getSpssVariableComparator().compare(spssVar1, spssVar2);
		}
		return rc;
	}

	@Override
	public boolean addElement(ISpssVariable var, boolean sort) {
		// Re-sorts only after a successful add with sort requested; the method returns true
		// whether or not the superclass added the variable.
		if (super.addElement(var, sort)) {
			if (sort && mVarList instanceof DateAndTimeSrcList) {
				sort();
			}
			return true;
		}
		return true;
		
	}
	

	@Override
	public boolean insertElementAt(ISpssVariable component, int index) {
		if (super.insertElementAt(component, index)) {
			// Re-sorts after inserting, so in a source list the given index does not fix the final
			// position.
			if (mVarList instanceof DateAndTimeSrcList) {
				sort();
			}
			return true;
		}
		return true;
	}

	@Override
	public void setShowVarLabels(boolean showVarLabels) {
		mShowVarLabels = showVarLabels;
		// Stores the flag and then re-sorts a source list.
		if(mVarList instanceof DateAndTimeSrcList){
			sort();
		}
	}
}
