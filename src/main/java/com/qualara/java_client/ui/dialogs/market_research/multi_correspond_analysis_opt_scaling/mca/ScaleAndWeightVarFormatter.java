/*
 * Shows each target-list variable as its name followed by its integer from the formatter's map,
 * such as a weight of 1 shown as name(1).
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.mca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;

public class ScaleAndWeightVarFormatter extends SpssVarFormatter{

	public ScaleAndWeightVarFormatter(TargetVariableList destVariableList) {
		super(destVariableList);
	}
	
	public String getDisplayText(ISpssVariable theVar) {
		/* shows the variable's weight in parentheses after its name */
		String m = "(" + ((Integer)getVarMap().get(new Integer(theVar.getId().asInt()))).intValue() + ")";
		return theVar.getName() + m;
	}
}
