package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ind_samples_ttest;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;

/**
 * Formats a group variable with its stored range for the list display and for the syntax.
 */
public class IndSamplesGroupVarFormatter extends SpssVarFormatter
{

	/**
	 * Constructor
	 * @param list - TargetVariableList
	 */
	public IndSamplesGroupVarFormatter(TargetVariableList list)
	{
		super(list);
	}

	public String getDisplayText(ISpssVariable var)
	{
		// Every listed variable needs a map entry; the model's insert and add methods always
		// create one.
		String[] range = (String[])getVarMap().get(var.getId().asInt());

		// display both group values if they are specified
		if (var.getType() != 0 && !range[0].equals("?"))
		{
			return var.getName() + "(" + range[0] + " " + range[1] + ")";
		}

		// see if it's already been set to 'specified range'
		else if (!range[1].equals(""))
		{
			return var.getName() + "(" + range[0] + " " + range[1] + ")";
		}
		// still no;
		else {

			// An empty slot 0 with an empty slot 1 falls through to MIDPOINT.
			if (range[0].length() == 0)
			{
				return var.getName() + "(MIDPOINT)";
			}
			// see if it's been set to 'cutpoint'
			else  {
				return var.getName() + "(" + range[0] + ")";
			}
		}
	}

	public String getDisplaySyntax(ISpssVariable var)
	{
		// The branches match getDisplayText: two values give LEVEL(a b), one value gives
		// CUTPOINT(a), none gives MIDPOINT.
		String[] range = (String[])getVarMap().get(var.getId().asInt());

		// display both group values if they are specified
		if (var.getType() != 0 && !range[0].equals("?"))
		{
			return "LEVEL(" + range[0] + " " + range[1] + ")";
		}

		// see if it's already been set to 'specified range'
		else if (!range[1].equals(""))
		{
			return "LEVEL(" + range[0] + " " + range[1] + ")";
		}
		// still no;
		else {

			if (range[0].length() == 0)
			{
				return "MIDPOINT";
			}
			// see if it's been set to 'cutpoint'
			else  {
				return "CUTPOINT(" + range[0] + ")";
			}
		}
	}
}
