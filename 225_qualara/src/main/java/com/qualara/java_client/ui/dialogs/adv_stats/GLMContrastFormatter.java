package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;

/**
 * Formatter used in the TargetVariableList for contrasts. We display the variable name
 * followed by the contrast text stored in the var map.
 */
public class GLMContrastFormatter extends SpssVarFormatter {
	
	public GLMContrastFormatter(TargetVariableList tvl) {
		super(tvl);
	}	// end Constructor

	/** Defines how the text displays in the TargetVariableList UI.
	 */
	@Override
	public String getDisplayText(ISpssVariable curVar) {
		// The map value is appended directly, so a variable with no entry shows its name followed
		// by "null".
		return curVar.getName() + getVarMap().get(curVar.getId().asInt());	// the map should have the text, so just display that
	}	// end getDisplayText
	
	/** Gets whether the contrast text contains the input word after its first character
	 * (case-insensitive).
	 * @param curVar - The input variable
	 * @param startsWithStr - The input string to check.
	 * @return - <code>true</code> if the input string is found past the first character of the contrast, <code>false</code> otherwise
	 */
	public Boolean getIsFirst(ISpssVariable curVar, String startsWithStr) {
		String contrast = (String)getVarMap().get(curVar.getId().asInt());
		// A match at index 0 returns false; only matches past the first character count. A
		// variable with no map entry throws NullPointerException when startsWithStr is non-null.
		return startsWithStr != null ? contrast.toLowerCase().indexOf(startsWithStr.toLowerCase()) > 0 : false; // the index needs to be greater than 0
	}
	
}	// end Class GLMContrastFormatter
