/*
 * Supplies the difference-area, values-of-individual-cases variant of the high-low dialog, owned
 * by an SpssFrame rather than a plain JFrame. It overrides the help id, action key, title, syntax
 * fragment and panel title used by the base class.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.ui.doc_types.SpssFrame;

/**
 * 
 *         Line Chart - Difference Area - Values Of Individual Cases dialog
 */
public class DifferenceAreaValuesOfIndividualCasesDlg extends AbstractValuesOfIndividualCasesDlg
{
	public DifferenceAreaValuesOfIndividualCasesDlg(final SpssFrame owner)
	{
		super(owner);
	}

	@Override
	public String getDialogHelpID()
	{
        return "idh_ghdi";
    }

	@Override
	public String getIActionKey()
	{
		// This must stay identical to the key HighLowDlg returns for the difference-area image
		// with the individual-cases radio.
		return "graphs_legacy_dialogs_high_low_difference_area_values_of_individual_cases";
	}

	@Override
	String getDialogTitle()
	{
		return getResString("IDS_HILO_DIFFERENCE_AREA_VALUES_OF_INDIVIDUAL_CASES_DIALOG_TITLE");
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
