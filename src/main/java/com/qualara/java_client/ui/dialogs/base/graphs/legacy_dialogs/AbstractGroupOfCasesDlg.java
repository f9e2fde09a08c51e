/*
 * Checks, when OK or Paste is pressed, whether the error-bar setting kept in the dialog data model
 * fits the statistics chosen in the target list, and asks the user to confirm through an OK/Cancel
 * alert. proccessOkPastePressed reads the model flags, clears the two state flags held by the
 * subclass, and asks isStatTypeSelected. That method walks the target list and maps each entry's
 * id through the formatter's variable map to a statistic name. Subclasses supply the list, the
 * formatter, the selection checks and the storage for both flags.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarFormatter;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import javax.swing.JFrame;

public abstract class AbstractGroupOfCasesDlg extends BaseProcedureDialog {

	public AbstractGroupOfCasesDlg (JFrame parent, boolean modal, String resBundleName, String imagePath) {
		super(parent, modal, resBundleName, imagePath);
	}

	/**
	 * Returns false only when the user cancels one of the two alerts; every other path returns
	 * true.
	 */
	public boolean proccessOkPastePressed()
	{
		boolean processStatus = true;
		setIsConfInterval (false);
		setIsNoError (false);
		// A missing Boolean in the model counts as false, for this flag and the
		// confidence-interval flag below.
		boolean errBar = getDialogDataModel().getBoolean ("IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK") == null ? false : getDialogDataModel().getBoolean ("IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK").booleanValue ();
		boolean confIntActive = getDialogDataModel().getBoolean ("IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO") == null ? false : getDialogDataModel().getBoolean ("IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO").booleanValue ();
		// Error bars are asked for, but none of mean, median, count or percent is selected.
		if(errBar && !isMeanMedianCountOrPercent()){
			setIsNoError (true);
			if( SpssAlertOptionPane.showConfirmDialog(this, getResString ("ERR_GRAPH_ERROR_BAR_MSG"),VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION ) == SpssAlertOptionPane.OK_OPTION)
				processStatus = true;
			else
				processStatus = false;
		}else if(errBar && !isStatTypeSelected ("MEAN") && !confIntActive){
			// On OK this switches the error-bar kind to confidence intervals: the confidence radio
			// is set and both other radios are cleared, so the model holds one choice.
			setIsConfInterval (true);
			if( SpssAlertOptionPane.showConfirmDialog(this, getResString ("ERR_GRAPH_ERROR_BAR_INCLUDE_CONF_INTERVAL_MSG"),VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION ) != SpssAlertOptionPane.OK_OPTION)
				processStatus = false;
			else {
				getDialogDataModel().putBoolean ("IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO", true);
				getDialogDataModel().putBoolean ("IDS_OPT_SUBDLG_STD_DEVIATION_RADIO", false);
				getDialogDataModel().putBoolean ("IDS_OPT_SUBDLG_STD_ERROR_RADIO", false);
			}
		}
		else if(!getIsConfInterval() && !getIsNoError())
		{
			processStatus = true;
		}
		return processStatus;
	}

	protected boolean isMeanMedianCountOrPercent(){
		boolean statTypeSelected = isStatTypeSelected("MEAN") || isStatTypeSelected("MED") || isNOfCasesSelected() || isPercentCasesSelected();
        return statTypeSelected;
	}

	/**
	 * When isOtherStatsSelected is false, this returns false without scanning the list.
	 */
	public boolean isStatTypeSelected(String statType) {

		boolean statSelected = false;
		if(isOtherStatsSelected()){
			statSelected = targetListContainsStatType(getTargetVariableList(), getFormatter(), statType);
		}
		return statSelected;
	}
	/**
	 * Scans every entry without stopping early and compares case-insensitively, so an entry whose
	 * id maps to "Mean" matches "MEAN".
	 */
	public boolean targetListContainsStatType(TargetVariableList tvl, GraphsVarFormatter gvf, String tstr) {

		boolean containsType = false;
		VarListModel tlm = tvl.getModel();
		int cntGdList = tlm.getSize();
		for (int k1=0; k1<cntGdList; k1++)
		{
			int activeVarStatId = tlm.getElementAt(k1).getId().asInt();
			if (getDecorationType(gvf, activeVarStatId).equalsIgnoreCase(tstr))
				containsType = true;
		}
		return containsType;
	}
	public String getDecorationType (GraphsVarFormatter gvf, int activeVarStatId) {
		// Looks up the statistic for an id in the formatter's map and returns it as text.
		return gvf.getVarMap().get(activeVarStatId).toString();
	}
	protected abstract boolean isPercentCasesSelected();
	protected abstract boolean isNOfCasesSelected();
	protected abstract boolean isOtherStatsSelected();

	/**
	 * Read and written by proccessOkPastePressed to record which alert the last press raised.
	 */
	protected abstract boolean getIsConfInterval();
	protected abstract void setIsConfInterval(boolean b);

	protected abstract boolean getIsNoError();
	protected abstract void setIsNoError(boolean b);

	protected abstract TargetVariableList getTargetVariableList();
	protected abstract GraphsVarFormatter getFormatter();
}
