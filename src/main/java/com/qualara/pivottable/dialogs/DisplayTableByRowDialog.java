package com.qualara.pivottable.dialogs;

import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * The Set Rows to Display dialog of a pivot table: how many rows a page of the table displays
 * and the orphan tolerance (a last page with no more rows than this is joined to the page before
 * it). showDialog() is modal and tells whether OK was chosen.
 */
public class DisplayTableByRowDialog extends PTBaseDialog {

	private static final long serialVersionUID = 1L;

	/** The largest number of rows per page offered. */
	private static final int MAX_ROWS = 100000;

	private JSpinner mRowsSpinner;
	private JSpinner mToleranceSpinner;
	private boolean mOK = false;

	public DisplayTableByRowDialog(JFrame parent, ResourceBundle resourceBundle, String helpTopic) {
		super(parent, PTResUtil.getString("DisplayTableByRowsTitle"), true, resourceBundle, helpTopic);

		// 100 rows per page to start, allowed from 1 to MAX_ROWS; the tolerance starts at 0 (no
		// joining) and may go from 0 to MAX_ROWS.
		mRowsSpinner = new JSpinner(new SpinnerNumberModel(100, 1, MAX_ROWS, 1));
		mToleranceSpinner = new JSpinner(new SpinnerNumberModel(0, 0, MAX_ROWS, 1));

		JLabel rowsLabel = new JLabel(PTResUtil.getString("IDS_PIVOT_TABLE_ROWS"));
		rowsLabel.setLabelFor(mRowsSpinner);
		setMnemonic(rowsLabel, "IDK_PIVOT_TABLE_ROWS_KEY");
		JLabel toleranceLabel = new JLabel(PTResUtil.getString("IDS_PIVOT_TABLE_TOLERANCE"));
		toleranceLabel.setLabelFor(mToleranceSpinner);
		setMnemonic(toleranceLabel, "IDK_PIVOT_TABLE_TOLERANCE_KEY");

		mViewPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = new Insets(GAP, GAP, GAP, GAP);
		addUsingGBL(mViewPanel, rowsLabel, gbc, 0, 0, 1, 1, GridBagConstraints.WEST, insets);
		addUsingGBL(mViewPanel, mRowsSpinner, gbc, 1, 0, 1, 1, GridBagConstraints.WEST, insets);
		addUsingGBL(mViewPanel, toleranceLabel, gbc, 0, 1, 1, 1, GridBagConstraints.WEST, insets);
		addUsingGBL(mViewPanel, mToleranceSpinner, gbc, 1, 1, 1, 1, GridBagConstraints.WEST, insets);
		pack();
		setLocationRelativeTo(parent);
	}

	private static void setMnemonic(JLabel label, String key) {
		try {
			// Only an Integer key code is used as a mnemonic. Any other value, or any exception
			// from the lookup, leaves the label without one.
			Object k = PTResUtil.getObject(key);
			if (k instanceof Integer) {
				label.setDisplayedMnemonic(((Integer) k).intValue());
			}
		} catch (Exception e) {
			// no mnemonic for this language
		}
	}

	/**
	 * OK, Cancel and Help.
	 */
	protected JPanel setupCmdButtonPanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, GAP, 0));
		JButton ok = new JButton(new AbstractAction(UIToolResUtil.getString("IDS_OK")) {
			private static final long serialVersionUID = 1L;
			public void actionPerformed(ActionEvent e) {
				// mOK must be set before dispose(), because dispose() ends the modal setVisible()
				// in showDialog(), which then reads mOK.
				mOK = true;
				dispose();
			}
		});
		panel.add(ok);
		panel.add(new JButton(createCancelAction()));
		panel.add(new JButton(createHelpAction()));
		normalizeButtonWidths(panel);
		// Enter presses OK.
		getRootPane().setDefaultButton(ok);
		return panel;
	}

	/**
	 * Shows the dialog (modal) and tells whether it was closed with OK.
	 */
	public boolean showDialog() {
		// Reset so that a dialog shown again after an OK reports a later Cancel or close as false.
		mOK = false;
		setVisible(true);
		return mOK;
	}

	public int getRowsDisplay() {
		// The spinner models hold Numbers, so this cast holds.
		return ((Number) mRowsSpinner.getValue()).intValue();
	}

	/**
	 * Rows outside 1 to the maximum are brought into it.
	 */
	public void setRowsDisplay(int rows) {
		// SpinnerNumberModel.setValue does not check its bounds, so the value is clamped here: 0
		// becomes 1 and 250000 becomes 100000.
		mRowsSpinner.setValue(Integer.valueOf(Math.max(1, Math.min(MAX_ROWS, rows))));
	}

	public int getOrphanTolerance() {
		return ((Number) mToleranceSpinner.getValue()).intValue();
	}

	public void setOrphanTolerance(int tolerance) {
		// Clamped the same way: -5 becomes 0.
		mToleranceSpinner.setValue(Integer.valueOf(Math.max(0, Math.min(MAX_ROWS, tolerance))));
	}
}
