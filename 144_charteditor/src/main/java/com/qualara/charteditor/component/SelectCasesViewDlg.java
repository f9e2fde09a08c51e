package com.qualara.charteditor.component;

import com.qualara.charteditor.EditorInfo;
import com.qualara.charteditor.UILocale;
import com.qualara.uitools.help.HelpLauncher;
import com.qualara.vis.specification.data.VariableSpecification;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**********************************************
 * Defines a dialog used to Select Cases.
 ***********************************************/
public class SelectCasesViewDlg extends SelectCasesBaseDlg implements ActionListener {
    /**
     * Creates the Select Cases Dialog
     *
     * @param frame        - frame parent for the dialog
     * @param editorInfo   - editor info for the chart in the editor
     * @param selectedCases - listing of the selected cases
     * @param labelCols     - listing of the items to be displayed in the table
     *                     as the column headers
     */
    public SelectCasesViewDlg(JFrame frame, EditorInfo editorInfo,
            int[] selectedCases,
            Vector
            labelCols
            ) {
        // The layout matches SelectCasesDlg except for the select buttons, so the button panel
        // keeps grid row 3 and rows 1 and 2 stay empty.
        super(frame, editorInfo, selectedCases, labelCols,
                UILocale.getLabel("SelectCasesViewTitle")); // Set title

        JScrollPane scroll = new JScrollPane(mTable);
        scroll.setPreferredSize(new Dimension(300, 125));

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        JPanel buttons = new JPanel();
        buttons.setLayout(new FlowLayout(FlowLayout.CENTER));

        // Go through the labels and set them as the headers for the table
        TableColumnModel columnModel = mTable.getColumnModel();
        // Each label item must have a matching table column at the same index, or getColumn
        // throws.
        for (int i = 0; i < labelCols.size(); i++) {
            String label = this.getLabel((VariableSpecification) labelCols.get(
                    i));
            TableColumn col = columnModel.getColumn(i);
            col.setHeaderRenderer(mColRenderer);
            col.setHeaderValue(label);
        }

        // Add the rest of the dialog
        contentPane.add(scroll,
                new GridBagConstraints(0, 0, 2, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 10, 0, 10), 0, 0));
        // Row 3 is kept to line up with SelectCasesDlg; GridBagLayout collapses the empty rows 1
        // and 2, so there is no visible gap.
        contentPane.add(buttons,
                new GridBagConstraints(0, 3, 2, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0), 0, 0));
        buttons.add(mOk);
        buttons.add(mCancel);
        buttons.add(mHelp);

        // Add listeners onto the buttons
        mOk.addActionListener(this);
        // Only OK, Cancel and Help are wired; this dialog offers no select-all or select-none
        // shortcuts.
        mCancel.addActionListener(this);
        mHelp.addActionListener(this);

        // pack runs after every component and header is in place, so the preferred 300 by 125
        // scroller size is honoured.
        pack();

        // Set the new selected cases to an empty array on start up
        mNewCases = new int[0];
    }

    /**
     * Deals with the button presses
     *
     * @param e ActionEvent that triggered the method
     */
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        // OK was pressed
        if (src == mOk) {
            // Gets the number selected by user
            int selected = mTable.getSelectedRowCount();
            // Stores array of selected cases row value
            int[] cases = new int[selected];

            // Enter all selected cases
            int[] selRows = mTable.getSelectedRows();
            for (int i = 0; i < selected; i++) {
                // selRows holds table row indices; mCases turns each into a case number in
                // ascending row order. A selection of no rows gives an empty array, the same as
                // the initial value.
                cases[i] = mCases[selRows[i]];
            }

            // Set the selected cases as the new list and get rid of dialog
            mNewCases = cases;
            // Only OK replaces mNewCases; Cancel disposes and keeps the empty array set in the
            // constructor.
            dispose();
        }

        // Handle cancel button
        if (src == mCancel) {
            dispose();
        }

        // Show help
        if (src == mHelp) {
            HelpLauncher.showHelp(0,
                    "IDH_WEBHELP_DATAID_DIALOG");
        }
    }
}
