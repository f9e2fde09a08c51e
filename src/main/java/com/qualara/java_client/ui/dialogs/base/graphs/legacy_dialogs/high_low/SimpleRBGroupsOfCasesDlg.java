/*
 * Specialises the shared groups-of-cases summary dialog for a simple range bar chart. Besides the
 * help ID, action key, title and BAR(RANGE) syntax fragment, it swaps in a define label asking for
 * two groups and makes the N of cases option the default selection.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import javax.swing.JLabel;

public class SimpleRBGroupsOfCasesDlg extends
        AbstractSummariesForGroupsOfCasesDlg {

    public SimpleRBGroupsOfCasesDlg(SpssFrame nParentFrame) {

        super(nParentFrame);

    }

    @Override
    public String getDialogHelpID() {
        return "idh_ghsg"; //$NON-NLS-1$

    }

    @Override
    public String getIActionKey() {

        return "graphs_legacy_dialogs_high_low_simple_range_bar_groups_of_cases"; //$NON-NLS-1$

    }

    @Override
    String getSyntaxMainCommand() {
        // Same fragment as the separate-variables and individual-cases range bar dialogs; only the
        // inherited dialog layout differs.
        return "  /BAR(RANGE)="; //$NON-NLS-1$

    }

    @Override
    String getDialogTitle() {

        return getResString("IDS_HILO_SIMPLE_RANGE_BAR_GROUPS_OF_CASES_DIALOG_TITLE"); //$NON-NLS-1$

    }

    /**
     * Built with this dialog as owner from the two-groups label resource rather than the inherited
     * label.
     */
    @Override
    JLabel getDefineLabel() {

        return DialogUtil.createLabel(this,
                "IDS_HILO_DEFINE_TWO_GROUPS_BY_LABEL"); //$NON-NLS-1$

    }

    @Override
    void setDefaultRadioSelected() {

        // Selects the inherited N of cases radio button so the dialog starts on that summary
        // option.
        mNOfCasesRadioButton.setSelected(true);

    }

}
