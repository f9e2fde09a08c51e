/*
 * Draws each target-list row as the source variable name, an arrow, and the output name from that
 * variable's OutputDetails entry. The text comes from the map the list model fills.
 */
package com.qualara.java_client.ui.dialogs.base.transform.recode_into_diff_variable;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;

public class RecodeIntoDiffVarSpssVarFormatter extends SpssVarFormatter
{
	
	public RecodeIntoDiffVarSpssVarFormatter(TargetVariableList varList)
	{
		super(varList);
	}
	
	 
	@Override
	 public String getDisplayText(ISpssVariable variable)
	{
		// This relies on the list model having already stored an entry for this id. For example,
		// source variable age with no output name yet shows as "age --> ?".
		if (((OutputDetails)getVarMap().get(variable.getId().asInt())).getName() == null)
		{
			return variable.getName() + " --> " + "?";
		}
		else
		{
			return variable.getName() + " --> " + ((OutputDetails)getVarMap().get(Integer.valueOf(variable.getId().asInt()))).getName();
		}
	}
	
	
	/**
	 * Returns the stored output name, which is null until one is set.
	 */
	public String getName(ISpssVariable variable)
	{
		return ((OutputDetails)getVarMap().get(variable.getId().asInt())).getName();
	}
	
	public String getLabel(ISpssVariable variable)
	{
		return ((OutputDetails)getVarMap().get(variable.getId().asInt())).getLabel();
	}
	
	@Override
	public boolean getShowIcons()
	{
		return false;
	}
}
