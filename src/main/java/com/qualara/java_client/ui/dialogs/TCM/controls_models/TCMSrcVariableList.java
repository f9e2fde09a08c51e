/*
 * Builds the source variable list used in TCM dialogs and sets its minimum size, identifier,
 * context menu and ascending sort. The three-argument and five-argument constructors can also add
 * a filter that shows only metric fields and a renderer that marks target metrics. Both read the
 * same gating info. The filter reads this list's field each time it runs, but the renderer keeps
 * the reference it was given when the list was built.
 */
package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortDirection;
import com.qualara.java_client.ui.controls.IVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Dimension;

public class TCMSrcVariableList extends SrcVariableList{
	TCMForecastGatingInfo mTCMForecastGatingInfo;
	
	public TCMSrcVariableList(VariableList.VarMoveType type){
		// Passes a null model and null gating info and turns off filtering and markers, so nothing
		// here reads the gating info.
		this(null, type, null, false, false);		
	}	
	
	public TCMSrcVariableList(VariableList.VarMoveType type, TCMForecastGatingInfo tcmForecastGatingInfo, boolean filterVars, boolean paintMarkers){
		this(null, type, tcmForecastGatingInfo, filterVars, paintMarkers);
	}
	
	public TCMSrcVariableList(VarListModel model, VariableList.VarMoveType type, TCMForecastGatingInfo tcmForecastGatingInfo, boolean filterVars, boolean paintMarkers) {
		super(model, type);
		
		this.mTCMForecastGatingInfo = tcmForecastGatingInfo;
		setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight()));
		setIdentifier("SourceVarList");
		setContextMenuFlags(7);
		// The filter reads mTCMForecastGatingInfo on every check, so the gating info must be
		// non-null whenever filterVars is true.
		if(filterVars){
			addVarFilter(new MyVariableSetFilter());
		}
		
		if(paintMarkers){
			// The renderer gets the gating info held at construction; a later
			// setTCMForecastGatingInfo call does not reach it.
			setCellRenderer(new TCMVarlistCellRenderer(this, this.mTCMForecastGatingInfo));
		}
		
		setShowVarLabels();
		
		//sort the list ascending by default
		this.getModel().setSortDirection(SpssVariableSortDirection.ascending);
	}
	
	private void setShowVarLabels(){
		// Whether labels are shown comes from TCMUtilities rather than from a constructor
		// argument.
		boolean showVarLabels = TCMUtilities.isShowVarLabels();
		this.setShowVarLabels(showVarLabels, false);
	}
	
	/**
	 * Changes only this list's field: the filter uses the new value on its next check, while an
	 * existing renderer keeps the old one.
	 */
	public void setTCMForecastGatingInfo(TCMForecastGatingInfo tcmForecastGatingInfo){
		this.mTCMForecastGatingInfo = tcmForecastGatingInfo;
	}
	
	private class MyVariableSetFilter implements IVarFilter {

		/**
		 * Returns whether the variable should be included.
		 */
		@Override
		public boolean canIncludeVariable(ISpssVariable var) {			
			// Keeps a variable only if its exact name is among the ALL_METRICS field names; for
			// example, a variable named "sales" is listed only if "sales" is in that set.
			return mTCMForecastGatingInfo.getMetricFieldNames(TCMForecastGatingInfo.ListType.ALL_METRICS).contains(var.getName());
		}
	}
}
