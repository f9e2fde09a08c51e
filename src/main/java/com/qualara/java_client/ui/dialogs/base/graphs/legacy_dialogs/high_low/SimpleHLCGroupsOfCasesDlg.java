/*
 * Specialises the shared groups-of-cases summary dialog for a simple high-low-close chart by
 * supplying its help ID, action key, title resource and the HILO(SIMPLE) syntax fragment. Only
 * these identifying strings are overridden; layout and behaviour are inherited.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.ui.doc_types.SpssFrame;

public class SimpleHLCGroupsOfCasesDlg extends
        AbstractSummariesForGroupsOfCasesDlg {

    public SimpleHLCGroupsOfCasesDlg(SpssFrame nParentFrame) {

        super(nParentFrame);

    }

    @Override
    public String getDialogHelpID() {
        return "idh_ghhg"; //$NON-NLS-1$

    }

    @Override
    public String getIActionKey() {

        return "graphs_legacy_dialogs_high_low_simple_groups_of_cases"; //$NON-NLS-1$

    }

    @Override
    String getSyntaxMainCommand() {
        // Returned verbatim, leading spaces and trailing equals sign included.
        return "  /HILO(SIMPLE)="; //$NON-NLS-1$

    }

    @Override
    String getDialogTitle() {

        return getResString("IDS_HILO_SIMPLE_GROUPS_OF_CASES_DIALOG_TITLE"); //$NON-NLS-1$

    }

}
