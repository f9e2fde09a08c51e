/*
 * Builds each row's text as the variable name followed by the suffix the list model stored under
 * its id, and always shows icons.
 */
package com.qualara.java_client.ui.dialogs.base.transform.auto_recode;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;

public class AutoRecodeSpssVarFormatter extends SpssVarFormatter {

	public AutoRecodeSpssVarFormatter(TargetVariableList targetList) {
		super(targetList);
	}
	
	@Override
	public String getDisplayText(ISpssVariable var) {
	    // If the map has no entry for this id, string concatenation appends "null" after the name.
	    return var.getName() + getVarMap().get(var.getId().asInt());
	}

	@Override
	public boolean getShowIcons() {
		return true;
	}


}
