package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssMRVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssPseudoVariable;

/**
Implementation of IVarFilter to display all variables in the current dataset
*/
	public class VariableSetFilter implements IVarFilter {
	private ISpssDataSrc	mDataSrc;

	public VariableSetFilter(LocallyUniqueId datasetId) {
		// The data source is resolved once, at construction. If the id does not resolve, every
		// variable is rejected.
		mDataSrc = DataMgr.getDataMgr().getDataSource(datasetId);
	}
	/**
	Only show variables that are in the current data set.
	*/
	@Override
	public boolean canIncludeVariable(ISpssVariable var) {
		if(var == null || mDataSrc == null) {
			return false;
		}
		// Multiple-response and pseudo variables are accepted without checking membership in the
		// current set.
		if (var instanceof SpssMRVariable) {
			return true;
		}
		/* Include all the pseudo variables even when they are NOT part of the current data set */
		if( var instanceof SpssPseudoVariable) {
			return true;
		}
		return mDataSrc.isVariableInCurrentSet(var);
		}
}
