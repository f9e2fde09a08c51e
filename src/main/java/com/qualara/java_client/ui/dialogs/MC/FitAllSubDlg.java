package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Modal sub-dialog that lists, for each field, the newly fitted distribution and the current
 * distribution with their fit values. The list is read-only.
 */
public class FitAllSubDlg extends BaseSubDialog {
	private JTable mFittingResultTable;
	private DefaultTableModel mFittingResultModel;

	public FitAllSubDlg(MonteCarloSimulationDlg parent) {
		super(parent, parent.getResString("IDS_MC_FITALL_TITLE"), true);
		initialize();
	}

	/**
	 * Initialize the dialog.
	 */
	protected void initialize() {
		// The base dialog must be initialized first, because getViewPanel relies on it.
		super.init();

		// Get the view panel. We add all of our controls to
		// the view panel.
		JPanel view_panel = getViewPanel();
		// Allocate variables of this dialog.
		initVars();

		// Default values for the controls in the dialog.
		setDefaults();

		// Set up the dialog's layout and add the controls
		// to the view panel.
		setUpUI(view_panel);

		// pack the dialog to resize it to fit the controls
		pack();
	}

	/**
	 * Initialize all variables that this dialog's lifetime requires.
	 */
	private void initVars() {
		Vector columnNames = new Vector();
		columnNames.add("Accept");
		columnNames.add("Name");
		columnNames.add("New (N) distribution");
		columnNames.add("Fit (N)");
		columnNames.add("Current (C) distribution");
		columnNames.add("Fit (C)");
		// Every cell returns false from isCellEditable, so the user can select rows but never edit
		// them.
		mFittingResultModel = new DefaultTableModel(new Vector(), columnNames) {
			public boolean isCellEditable(int row, int col) {
				return false;
			}
		};
		mFittingResultTable = new PlainTable(mFittingResultModel) {
			// Every cell shows the same tooltip, whatever cell the mouse is over.
			public String getToolTipText(MouseEvent e) {
				return getResString("IDS_MC_SIMULATED_FIELD_TOOLTIP_TEXT");
			}
		};
		mFittingResultTable.setPreferredScrollableViewportSize(new Dimension(400, 100));
		mFittingResultTable.setRowHeight(22);
		mFittingResultTable.setColumnSelectionAllowed(true);
		mFittingResultTable.setRowSelectionAllowed(true);

		mFittingResultTable.getTableHeader().setReorderingAllowed(false);
		mFittingResultTable.getTableHeader().setResizingAllowed(true);
		mFittingResultTable.setGridColor(Color.darkGray);

		mFittingResultTable.getTableHeader().setReorderingAllowed(false);

		// Width fractions are given per column, in the same order as the six column names above,
		// and they add up to 1.0.
		SimulationHelper.setupColumnWidths(mFittingResultTable, new double[] { .1, .1, .3, .1, .3, .1 });
	}

	/**
	 * Sets the default values of the controls.
	 */
	private void setDefaults() {
	}

	/**
	 * Set up the dialog's UI components and lay them out in a layout on the view panel.
	 * 
	 * @param view_panel
	 *            The view panel containing the UI components that make up the dialog's UI.
	 */
	private void setUpUI(JPanel view_panel) {
		PanelFactory.getEmptyPanel("");

		// Use a gridbaglayout for the panel
		GridBagConstraints gbc = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;

		int ibg = DialogUtil.getGroupBoxInnerMargin();
		Insets top_left_insets = new Insets(2, ibg, 2, 2 * ibg);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		// The horizontal scrollbar is never shown, so columns must fit the viewport width. The
		// fractional widths above are what make them fit.
		JScrollPane scrollPane = new JScrollPane(mFittingResultTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// Keeps the table's preferred width but fixes the height at 100, matching the viewport
		// height set in initVars.
		scrollPane.setMinimumSize(new Dimension(scrollPane.getPreferredSize().width, 100));
		scrollPane.setPreferredSize(new Dimension(scrollPane.getPreferredSize().width, 100));

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// Reuses the insets object, overwriting the values it was created with.
		top_left_insets.set(0, 0, 2, ibg);
		DialogUtil.addUsingGBL(view_panel, scrollPane, gbc, 0, 0, 1, 1, anchor, top_left_insets);
	}

}
