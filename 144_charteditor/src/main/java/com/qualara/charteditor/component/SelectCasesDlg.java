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

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/***********************************************
 Defines a dialog used to Select Cases to be
 labelled.
 ***********************************************/
public class SelectCasesDlg extends SelectCasesBaseDlg implements ActionListener
{

	/**
	 * Select All and Select None exist only in this dialog; the view variant shares the base
	 * dialog but has neither button.
	 */
	JButton mSelectAll = new JButton(UILocale.getLabel("SelectCasesAll"));
	JButton mSelectNone = new JButton(UILocale.getLabel("SelectCasesNone"));

	/**
	 * Creates the dialog.
	 * @param frame - frame parent for the dialog
	 * @param editorInfo - contains the EditInfo for the chart in the editor
	 * @param selectedCases - the selected cases
	 * @param labelCols Vector of Items to be displayed in the table.
	 */
	public SelectCasesDlg(JFrame frame, EditorInfo editorInfo, int[] selectedCases, Vector labelCols)
	{
		// The base class is passed the case list and label columns before anything here reads
		// mTable, mCases or mColRenderer, so they must already be built by the time this body
		// runs.
		super(frame, editorInfo, selectedCases, labelCols,UILocale.getLabel("SelectCasesTitle")); // Set title

		JScrollPane scroll = new JScrollPane(mTable); // Put table in scroller
		scroll.setPreferredSize(new Dimension(300, 125));

		// Create the layout for the dialog
		Container contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());
		JPanel buttons = new JPanel();
		buttons.setLayout(new FlowLayout(FlowLayout.CENTER));

		// Go through the label items and gets their labels
		// Adds this labels as the column headers
		TableColumnModel columnModel = mTable.getColumnModel();
		// Assumes the table has at least labelCols.size() columns; getColumn throws if the model
		// holds fewer columns than label items.
		for (int i = 0; i < labelCols.size(); i++)
		{
			String label = this.getLabel((VariableSpecification) labelCols.get(i));
			TableColumn col = columnModel.getColumn(i);
			col.setHeaderRenderer(mColRenderer);
			col.setHeaderValue(label);
		}

		// Add the rest of the dialog onto the panel
		contentPane.add(scroll,
				new GridBagConstraints(0, 0, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						new Insets(10, 10, 0, 10), 0, 0));
		// Select All and Select None stack in column 0 of rows 1 and 2, while the scroller and the
		// OK/Cancel/Help row span both grid columns.
		contentPane.add(mSelectAll, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
		contentPane.add(mSelectNone, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
		contentPane.add(buttons, new GridBagConstraints(0, 3, 2, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		buttons.add(mOk);
		buttons.add(mCancel);
		buttons.add(mHelp);

		// Adds the listeners onto the buttons
		mSelectAll.addActionListener(this);
		mSelectNone.addActionListener(this);
		mOk.addActionListener(this);
		mCancel.addActionListener(this);
		mHelp.addActionListener(this);

		// Pack the items onto the dialog
		pack();

		// Set after pack so the result is empty unless OK is pressed; Cancel or closing the window
		// leaves zero cases rather than the cases passed in.
		mNewCases = new int[0]; // Set to an empty list for the initial value
	}

	/**
	 * Handles when the buttons are clicked.
	 * @param e - the ActionEvent
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		// Select all items in the table
		if (src == mSelectAll)
		{
			// The sources are tested with separate ifs rather than else-if; this is harmless
			// because each event has exactly one source.
			mTable.selectAll();
		}
		// Deselect all items in the table
		if (src == mSelectNone)
		{
			mTable.clearSelection();
		}
		// OK is pressed, get the new cases
		if (src == mOk)
		{
			// The count and the selected rows come from the same selection, so the loop below
			// never reads past selRows.
			int selected = mTable.getSelectedRowCount(); // Get the amount selected
			int[] cases = new int[selected];

			// Put the case no of each selected item in the list
			int[] selRows = mTable.getSelectedRows();
			for (int i = 0; i < selected; i++)
			{
				// Maps a view row back to a case number through mCases. Rows selected as 2 and 5
				// give {mCases[2], mCases[5]}, in ascending row order. This assumes table rows are
				// not re-sorted relative to mCases.
				cases[i] = mCases[selRows[i]];
			}

			// Set the list as the new list of selected items and dispose of the dialog
			mNewCases = cases;
			dispose();
		}

		// If Cancel pressed, close the dialog
		if (src == mCancel)
		{
			dispose();
		}

		// Show the help
		if (src == mHelp)
		{
			// The help topic string is the same one the view dialog opens.
			HelpLauncher.showHelp(0, "IDH_WEBHELP_DATAID_DIALOG");
		}
	}
}
