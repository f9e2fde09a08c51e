/*
 * Supplies the difference-area, groups-of-cases variant of the high-low summaries dialog. The base
 * class takes the help id, action key, title, syntax fragment, define label, panel title and
 * default radio from these overrides. Its action key is the same string HighLowDlg returns for the
 * difference-area image with the groups-of-cases radio.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * 
 *         Line Chart - Difference Area - Groups of Cases dialog
 */
public class DifferenceAreaGroupsOfCasesDlg extends AbstractSummariesForGroupsOfCasesDlg
{
	public DifferenceAreaGroupsOfCasesDlg(final JFrame owner)
	{
		super(owner);
	}

	@Override
	public String getDialogHelpID()
	{
        return "idh_ghdg";
    }

	@Override
	public String getIActionKey()
	{
		return "graphs_legacy_dialogs_high_low_difference_area_groups_of_cases";
	}

	@Override
	String getSyntaxMainCommand()
	{
		// This is the same syntax fragment the two other difference-area dialogs return, so all
		// three emit the /LINE(DIFF) subcommand.
		return "  /LINE(DIFF)=";
	}

	@Override
	String getDialogTitle()
	{
		return getResString("IDS_HILO_DIFFERENCE_AREA_GROUPS_OF_CASES_DIALOG_TITLE");
	}

	@Override
	JLabel getDefineLabel()
	{
		return DialogUtil.createLabel(this, "IDS_HILO_DEFINE_TWO_GROUPS_BY_LABEL");
	}

	@Override
	String getPanelTitle()
	{
		return getResString("IDS_HILO_LINES_REPRESENT_PANEL_TITLE");
	}

	@Override
	void setDefaultRadioSelected()
	{
		mNOfCasesRadioButton.setSelected(true);
	}
}
