/*
 * Specialises the individual-cases values dialog for a simple range bar chart by supplying its
 * help ID, action key, title resource and the BAR(RANGE) syntax fragment. Its declared list-data
 * and item listener methods are inherited rather than written here.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.event.ItemListener;

import javax.swing.event.ListDataListener;

public class SimpleRBValuesOfIndividualCasesDlg extends
        AbstractValuesOfIndividualCasesDlg implements ListDataListener,
        ItemListener {

    public SimpleRBValuesOfIndividualCasesDlg(SpssFrame nParentFrame) {

        super(nParentFrame);

    }

    @Override
    public String getDialogHelpID() {
        return "idh_ghsi"; //$NON-NLS-1$

    }

    @Override
    public String getIActionKey() {

        return "graphs_legacy_dialogs_high_low_simple_range_bar_values_of_individual_cases"; //$NON-NLS-1$

    }

    @Override
    String getDialogTitle() {

        return getResString("IDS_HILO_SIMPLE_RANGE_BAR_VALUES_OF_INDIVIDUAL_CASES_DIALOG_TITLE"); //$NON-NLS-1$

    }

    @Override
    String getSyntaxMainCommand() {
        // Same fragment as the groups-of-cases and separate-variables range bar dialogs, with the
        // same leading spaces and trailing equals sign.
        return "  /BAR(RANGE)="; //$NON-NLS-1$

    }

}
