/*
 * Renders each list entry as the variable's name followed directly by the note stored for its id
 * in the var map. In a Discretization dialog, grouping notes that contain neither the normal nor
 * the uniform display text get their method word localized before display.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;

public class DiscVarFormatter extends SpssVarFormatter {
	private BaseDialog mContainer;

	public DiscVarFormatter(TargetVariableList varList, BaseDialog container) {
		super(varList);
		mContainer = container;
	}

	public String getDisplayText(ISpssVariable var) {
		// Each displayed variable's id must already have an entry in the var map, or this line
		// throws.
		String obj = getVarMap().get(var.getId().asInt()).toString();
		// for category discretization
		if ((mContainer instanceof Discretization)
				&& obj.contains(mContainer.getResString("IDS_OS_GROUPING_DISPLAY_TEXT"))
				&& (!obj.contains(mContainer.getResString("IDS_OS_NORMAL_DISPLAY_TEXT"))
						&& !obj.contains(mContainer.getResString("IDS_OS_UNIFORM_DISPLAY_TEXT")))) {
			// The method text runs from just after the first space up to the last ")"; for a note
			// "(G M)" this yields "M". replace swaps every occurrence of that text.
			String methodStr = obj.substring(obj.indexOf(" ") + 1, obj.lastIndexOf(")"));
			String localedMethodStr = UIToolResUtil.addLocale(methodStr);
			obj = obj.replace(methodStr, localedMethodStr);
		}
		return var.getName() + obj;
	}
}
