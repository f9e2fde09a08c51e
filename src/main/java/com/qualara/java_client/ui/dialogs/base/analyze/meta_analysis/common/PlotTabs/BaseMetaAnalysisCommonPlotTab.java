/*
 * Provides shared behaviour for meta-analysis plot tabs built around a MainPageInfo passed in at
 * construction. Static helpers turn selected variables and axis-range settings into syntax text,
 * and check the range fields before the dialog goes on. isBinary and removeUsedVariables read the
 * study ID and label names from that shared info, so it must not be null.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.PlotTabs;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.event.FocusListener;
import java.util.ArrayList;

import javax.swing.JCheckBox;

public abstract class BaseMetaAnalysisCommonPlotTab extends BaseProcedureTab
		implements FocusListener {

	/**
	 * Read on each call rather than copied, so isBinary and removeUsedVariables see its current
	 * values.
	 */
	protected MainPageInfo mMainPageInfo;


	public BaseMetaAnalysisCommonPlotTab(BaseDialog dialog, boolean includeHelp, MainPageInfo mainPageInfo) {
		super(dialog, includeHelp);
		mMainPageInfo = mainPageInfo;
	}

	protected boolean isBinary()
	{
	    return mMainPageInfo.isBinary();
	}
	
	/** {@inheritDoc} */
	@Override
	protected void initPanel() {
		super.initPanel();
	}

	/**
	 * Always allows the dialog to continue unless a subclass overrides this.
	 */
	public boolean canContinue() {
		return true;
	}

	/**
	 * Null entries are skipped and the trailing space is trimmed, so variables A, null, B give "A
	 * B", and an empty array gives "".
	 */
	public static String getSyntaxVarString(ISpssVariable[] fromVars) {
		String variableString = "";
		for(ISpssVariable var : fromVars) {
		    if (var != null) {
				variableString = variableString + var.getName() + " ";
		    }
		}
		return variableString.trim();
	}

	
	/**
	 * Returns "" unless rangeSelected is set. With it set and hasRangeStart, the start and end
	 * values are read from the model by key, so param P with values 0 and 5 gives " P(0 5)". A
	 * missing value becomes empty, as in " P( 5)".
	 */
	public static String getRangeSyntax(DialogDataModel mModel, String syntaxParam, boolean rangeSelected, boolean hasRangeStart, String sRangeStartStr, String sRangeEndStr) {
		StringBuffer sbRange = new StringBuffer();
		String param1;
		String param2;
		
		if (rangeSelected) {
			sbRange.append(" ");
			sbRange.append(syntaxParam);
			if (hasRangeStart) {
				param1 = (mModel.getString(sRangeStartStr) == null) ? "" : mModel.getString(sRangeStartStr);
				param2 = (mModel.getString(sRangeEndStr) == null) ? "" : mModel.getString(sRangeEndStr);
				sbRange.append("(");
				sbRange.append(param1); sbRange.append(" ");
				sbRange.append(param2); 
				sbRange.append(")");
			} 
		}	
		
		return sbRange.toString();
	}

	/**
	 * Only checked ranges are tested, and whitespace-only text counts as empty, so any blank start
	 * or end in an enabled range returns true.
	 */
	public static boolean hasEmptyFields(JCheckBox cbRangeX, FloatTextField tfXStart, FloatTextField tfXEnd, JCheckBox cbRangeY, FloatTextField tfYStart, FloatTextField tfYEnd) {
		boolean start = false, end = false;
		boolean startY = false, endY = false;
		if (cbRangeX.isSelected()) {
			start = tfXStart.getText().trim().length() <= 0;
			end = tfXEnd.getText().trim().length() <= 0;
		}
		if (cbRangeY.isSelected()) {
			startY = tfYStart.getText().trim().length() <= 0;
			endY = tfYEnd.getText().trim().length() <= 0;
		}
		return (start || end || startY || endY);
	}

	protected void removeUsedVariables(SrcVariableList fromList, String studyIDVar, String studyLabelVar) {
		ArrayList<String> usedVariables = new ArrayList<String>();
		
		// Null or empty names are never added, so they cannot match a list entry.
		if (mMainPageInfo.getStudyIDName() != null && mMainPageInfo.getStudyIDName().length()>0) {
			usedVariables.add(mMainPageInfo.getStudyIDName());
		}
		if (mMainPageInfo.getStudyLabelName() != null && mMainPageInfo.getStudyLabelName().length()>0) {
			usedVariables.add(mMainPageInfo.getStudyLabelName());

		}

		// Walks backwards so that removing an element does not shift the indices still to be
		// visited.
		for (int i = fromList.getModel().getSize() - 1; i>=0; i--){
			if (usedVariables.contains(fromList.getModel().getElementAt(i).getName()))
			{
				fromList.getModel().removeElementAt(i);
			}
		}
	
	}	
}
