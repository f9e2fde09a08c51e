/*
 * Builds each list row's text as the variable name followed by its stored method label. In the
 * Discretization dialog, the numeric value in an equal-interval label is localized before display.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.mca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;

public class DiscVarFormatter extends SpssVarFormatter {

	private BaseDialog mContainer;

	public DiscVarFormatter(TargetVariableList varList, BaseDialog dlg) {
		super(varList);
		mContainer = dlg;
	}

	@Override
	public String getDisplayText(ISpssVariable var) {
		
		// Requires a map entry for every displayed id; the list models write one on each insert.
		String methodType = getVarMap().get(var.getId().asInt()).toString();

		// Matches only grouping labels that name neither a normal nor a uniform distribution,
		// which is the equal-intervals form. With grouping text G containing no space, "(G 2.5)"
		// yields "2.5" (between the first space and the last ")"), which is replaced by its
		// UIToolResUtil.addLocale form.
		if( mContainer instanceof Discretization && 
				methodType.contains(mContainer.getResString("IDS_OS_GROUPING_DISPLAY_TEXT"))&&
				!methodType.contains(mContainer.getResString("IDS_OS_NORMAL_DISPLAY_TEXT"))&&
				!methodType.contains(mContainer.getResString("IDS_OS_UNIFORM_DISPLAY_TEXT")))
		{
			String strNumOfCat;
			strNumOfCat = methodType.substring(methodType.indexOf(" ")+1, methodType.lastIndexOf(")"));
			methodType = methodType.replace(strNumOfCat, UIToolResUtil.addLocale(strNumOfCat));
		}		
		
		return var.getName() + methodType;
	}

}
