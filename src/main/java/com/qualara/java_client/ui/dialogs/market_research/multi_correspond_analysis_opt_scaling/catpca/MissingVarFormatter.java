/*
 * Builds each list entry's text by appending the option text stored in the formatter's variable
 * map, keyed by variable id, directly after the variable name, with no separator between them.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;

public class MissingVarFormatter extends SpssVarFormatter
{
	public MissingVarFormatter( TargetVariableList variableList )
	{
		super( variableList );
	}

	@Override
	public String getDisplayText( ISpssVariable var )
	{
		// A missing map entry makes toString fail, so text must be stored for a variable before it
		// is displayed.
		String strOptions = getVarMap().get( var.getId().asInt() ).toString();
		StringBuffer displayText = new StringBuffer( var.getName() );
		displayText.append( strOptions );
		return displayText.toString();
	}
}
