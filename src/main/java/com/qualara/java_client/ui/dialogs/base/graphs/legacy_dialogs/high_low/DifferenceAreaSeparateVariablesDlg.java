/*
 * Supplies the difference-area, separate-variables variant of the high-low summaries dialog by
 * overriding the help id, action key, title, syntax fragment and panel title that the base class
 * uses.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import javax.swing.JFrame;

/**
 * 
 *         Line Chart - Difference Area - Separate Variables dialog
 */
public class DifferenceAreaSeparateVariablesDlg extends AbstractSummariesOfSeparateVariablesDlg
{

	public DifferenceAreaSeparateVariablesDlg(final JFrame owner)
	{
		super(owner);
	}

	@Override
	public String getDialogHelpID()
	{
        return "idh_ghdv";
    }

	@Override
	public String getIActionKey()
	{
		// This must stay identical, spelling included, to the key HighLowDlg returns for the
		// difference-area image with the separate-variables radio, so the two keep matching.
		return "graphs_legacy_dialogs_high_low_difference_area_seperate_variables";
	}

	@Override
	String getDialogTitle()
	{
		return getResString("IDS_HILO_DIFFERENCE_AREA_SEPERATE_VARIABLES_DIALOG_TITLE");
	}

	@Override
	String getSyntaxMainCommand()
	{
		return "  /LINE(DIFF)=";
	}

	@Override
	String getPanelTitle()
	{
		return getResString("IDS_HILO_DIFFERENCE_PAIR_REPRESENT_PANEL_TITLE");
	}
}
