package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.uitools.res.UIToolResUtil;

/**
 *         Extends {@link SpssVarFormatter} to add custom construction of the string to be displayed in the listbox
 */
public class HighLowCustomVarFormatter extends SpssVarFormatter
{
	/**
	 * Constructor
	 * @param varList
	 */
	public HighLowCustomVarFormatter(TargetVariableList varList)
	{
		super(varList);
	}

	@Override
	public boolean getShowIcons()
	{
		// Icons are always shown, whatever the list's own setting.
		return true;
	}



	/**
	 *  Custom implementation of the method to build the variables list display of Y variables.
	 *  For example: MEAN(label[name])
	 * {@inheritDoc}
	 */
	@Override
	public String getDisplayText(ISpssVariable var)
	{
		String strName;
		if (getVarList().getShowVarLabels())
		{
			// Bidi formatting is only added when the name contains bidi letters, so plain names
			// produce no invisible characters.
			if (var.getName() != null && var.getName().length() > 0 && ComponentState.containsBidiLetter(var.getName())){
				// Each U+200E left-to-right mark anchors the brackets so that they stay in
				// left-to-right order around the right-to-left text.
				String rlm = Character.toString((char) 0x200E);
				char embeddingChar = 0x202a;
				// An explicit base text direction overrides detection from the name's first
				// character. A value of 1 selects right-to-left embedding (U+202B); any other
				// value selects left-to-right embedding (U+202A).
				if (ComponentState.isBtdRtlOrLtr())
				{	
					if (ComponentState.getBTD() == 1)
						embeddingChar = 0x202b;
					else
						embeddingChar = 0x202a;
				}
				else if (ComponentState.isBidiLetter(var.getName().charAt(0)) || var.getName().charAt(0) == 0x5B9)
					embeddingChar = 0x202b;
				rlm += embeddingChar;

				// U+202C closes the embedding opened in rlm, so that the closing bracket is laid
				// out outside it.
				strName = var.getLabel() + (char) 0x200E + "[" + rlm + var.getName() + (char) 0x202C + (char) 0x200E + ']';	
			}
			else
				strName = var.getLabel() + '[' + var.getName() + ']';
		}
		else
		{
			strName = var.getName();
		}

		//Build the Chart Options Part
		String strProp = getVarMap().get(var.getId().asInt()).toString();

		// Resolve a substituted value for some properties (percentile, value, cut points)
		if (strProp.contains("PGT") || strProp.contains("PLT") || strProp.contains("PTILE") ||
				strProp.contains("NGT") || strProp.contains("NLT") ||
				strProp.contains("PIN") || strProp.contains("NIN"))
		{
			// This takes the first parenthesised argument, for example "50" in "PTILE(50)", and
			// formats it for the locale in the displayed text.
			int start = strProp.indexOf("(");
			int end = strProp.indexOf(")", start);
			String strValue = strProp.substring(start + 1, end);
			strProp = strProp.replace(strValue, UIToolResUtil.addLocale(strValue));
		}

		// The result has the form PROP(name). With bidi names, the parentheses are wrapped in LRM
		// plus LRE, closed with PDF, so that they do not mirror or reorder.
		if (strName != null && strName.length() > 0 && ComponentState.containsBidiLetter(strName))
		{
			String lre = Character.toString((char) 0x200E) + (char) 0x202A;
			String pdf = String.valueOf((char)0x202c);
			strName = strProp + lre + "(" + pdf + strName + lre + ")" + pdf;
		}
		else
			strName = strProp + "(" + strName + ")";
		
		return strName;
	}
}
