/*
 * Specialises the separate-variables summary dialog for a simple range bar chart by supplying its
 * help ID, action key, title resource and the BAR(RANGE) syntax fragment. The list-data and item
 * listener methods it declares are not written here, so they come from the superclass.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.event.ItemListener;

import javax.swing.event.ListDataListener;

public class SimpleRBSeparateVariablesDlg extends
        AbstractSummariesOfSeparateVariablesDlg implements ListDataListener,
        ItemListener {

    public SimpleRBSeparateVariablesDlg(SpssFrame nParentFrame) {

        super(nParentFrame);

    }

    @Override
    public String getDialogHelpID() {
        return "idh_ghsv"; //$NON-NLS-1$

    }

    @Override
    public String getIActionKey() {

        return "graphs_legacy_dialogs_high_low_simple_range_bar_seperate_variables"; //$NON-NLS-1$

    }

    @Override
    String getDialogTitle() {

        return getResString("IDS_HILO_SIMPLE_RANGE_BAR_SEPERATE_VARIABLES_DIALOG_TITLE"); //$NON-NLS-1$

    }

    @Override
    String getSyntaxMainCommand() {
        // Same fragment as the other range bar dialogs; the inherited separate-variables layout
        // decides what follows it.
        return "  /BAR(RANGE)="; //$NON-NLS-1$

    }

}
