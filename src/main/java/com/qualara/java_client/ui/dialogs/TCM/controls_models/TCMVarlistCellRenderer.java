/*
 * Draws each entry of a variable list as the base renderer does, then appends "*" to the text of
 * any variable whose name is among the gating info's target metric field names.
 */
package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.VarlistCellRenderer;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;

import java.awt.Component;

import javax.swing.JList;

public class TCMVarlistCellRenderer extends VarlistCellRenderer {

	TCMForecastGatingInfo mTCMForecastGatingInfo;

	public TCMVarlistCellRenderer(VariableList varlist, TCMForecastGatingInfo tcmForecastGatingInfo){
		super(varlist);
		this.mTCMForecastGatingInfo = tcmForecastGatingInfo;
	}


	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus){

		// The base renderer sets the cell's text first, and the code below appends to that text.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		// Values that are not variables keep exactly what the base renderer produced.
		if (value instanceof ISpssVariable){
			String vname = ((ISpssVariable)value).getName(); //Get variable name.

			// Matches by exact name; for example, if the base text is "x" and "x" is a target
			// metric name, the cell shows "x*". The gating info must be non-null.
			if(this.mTCMForecastGatingInfo.getMetricFieldNames(TCMForecastGatingInfo.ListType.TARGET_METRICS).contains(vname)){
				this.setText(this.getText() + "*"); //$NON-NLS-1$
			}
		}

		return this;
	}


}
