/*
 * Shows each variable as its name followed by 1 and its stored maximum string, in parentheses.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.overals;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;

public class RangeVarFormatter extends SpssVarFormatter {

	public RangeVarFormatter(TargetVariableList tvl) 
	{
		super(tvl);
	}
	  
    public String getDisplayText(ISpssVariable spssVar)
    {
    	String sMax = getVarMap().get(spssVar.getId().asInt()).toString();
		
		// Example: a variable age still holding ? shows as age(1 ?), and once its maximum is set
		// to 7 as age(1 7).
		String sDisplayText = spssVar.getName() + "(1 " + sMax + ")";
		
		return sDisplayText;
    }
}
