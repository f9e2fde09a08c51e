package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

/**
 * Warning dialog listing field names in a one-column, read-only table. It is shown from the
 * constructor, so constructing it displays it.
 */
public class SimInputNotBeFitAlertDialog extends SpssAlertDialog {
	private static final String PPS = "IDS_SW_PPS";

	private JTable mNotFitFieldTable;
	private JScrollPane mTableScrollPane;
	private DefaultTableModel mTableModel;
	private Vector<String> mNames;

	/**
	 * c'tor
	 * 
	 * @param parentDlg
	 *            parent dialog of this alert dialog.
	 * @param alertTitle
	 *            title of the alert dialog.
	 * @param alertMessage
	 *            message of alert dialog.
	 * @param names
	 *            names of the fields listed in the table
	 */
	SimInputNotBeFitAlertDialog(BaseProcedureDialog parentDlg,
			String alertTitle, String alertMessage, Vector<String> names) {
		super(parentDlg, parentDlg.getResourceBundle(), alertTitle, alertMessage,
				SpssAlertOptionPane.IconType.eWarning);

		// mNames must be set before updateTable, which reads it; a null vector would fail there.
		mNames = names;
		setLocationRelativeTo(getParent());
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		updateTable();
		
		// The dialog is made visible once the table is filled, so the names are present on first
		// display.
		setVisible(true);
	}

	/**
	 * do nothing as this one has no help now
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.SpssAlertDialog#doHelp()
	 */
	public void doHelp() {
	}

	protected void initVars() {
		super.initVars();

		// single column with an empty header

		String colNames[] = new String[1];
		colNames[0] = "";

		// A null data array starts the model with no rows; rows are added in updateTable.
		mTableModel = new DefaultTableModel((Object[][]) null, colNames) {

			/**
			 * No cell is editable
			 */
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};

		mNotFitFieldTable = new JTable(mTableModel);

		mNotFitFieldTable.setBackground(Color.WHITE);
		mNotFitFieldTable.setShowGrid(false);

		mNotFitFieldTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		JTableHeader jt = mNotFitFieldTable.getTableHeader();
		jt.setReorderingAllowed(false);

		int w = 120;
		int h = 120;
		mNotFitFieldTable.setMinimumSize(new Dimension(w, h));

		mTableScrollPane = new JScrollPane(mNotFitFieldTable);
		// The 120 by 120 minimum size is reused as the scroll pane's preferred size, setting the
		// table's initial area.
		mTableScrollPane.setPreferredSize(mNotFitFieldTable.getMinimumSize());
		mTableScrollPane
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mTableScrollPane
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

	}

	/**
	 * Adds the table of field names below the alert message.
	 * 
	 * @param viewIsAdded
	 *            indicates whether the main viewPanel in the dialog is also to be added
	 */
	protected void addComponents(boolean viewIsAdded) {
		// Always passes true, so the view panel is added whatever the argument; the table then
		// goes into that panel at row 1, spanning two columns.
		super.addComponents(true);

		// add table to viewPanel

		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = new Insets(DialogUtil.getComponentGroupGap(),
		DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);

		gbc.weightx = 1.0D;
		gbc.weighty = 1.0D;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mViewPanel, mTableScrollPane, gbc, 0, 1, 2, 1, anchor,
				insets);

		// the size of the panel adapts to the above changes
		pack();
	}

	DefaultTableModel getTableModel() {
		return mTableModel;
	}

	private void updateTable() {
		
		// Clears earlier rows so repeated calls do not duplicate names; an empty vector leaves the
		// table empty.
		mTableModel.setRowCount(0);
		
		int nOutputs = mNames.size();
		for (int i = 0; i < nOutputs; i++) {

			Vector rowdata = new Vector();
			
			rowdata.add(mNames.get(i));
			mTableModel.addRow(rowdata);
		}
		mNotFitFieldTable.setModel(mTableModel);
	}
}
