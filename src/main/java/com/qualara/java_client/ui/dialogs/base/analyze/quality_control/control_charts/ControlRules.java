/*
 * Builds the rules subdialog for control charts: a select-all checkbox above a grid of eleven rule
 * checkboxes, each backed by a ToggleButtonAction keyed by one of the ID constants below. init
 * must create the boxes through initVars before setupViewPanel lays them out. The dialog listens
 * to every box, and itemStateChanged keeps select-all checked exactly when all eleven rule boxes
 * are. These ID strings are the same keys that ControlsUtil.getControlRulesDialogSyntax reads to
 * build the RULES subcommand.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Control Charts: Rules subdialog. Offers one checkbox per control rule plus a
 * checkbox that selects all rules at once.
 */

public class ControlRules extends BaseSubDialog implements ItemListener {

	// IDs for Create Rules checkboxes.
	final static String SELECT_ALL_CHECK = "IDS_CONTROL_RULES_SELECT_ALL_VARIABLES";
	/**
	 * ABOVE_14ALTERNATING_CHECK has no below counterpart, which is why there are eleven rule IDs
	 * and not twelve.
	 */
	final static String ABOVE_3SIGMA_CHECK = "IDS_CONTROL_RULES_ABOVE_+3_CHECK";
	final static String ABOVE_2OUT_OF3_CHECK = "IDS_CONTROL_RULES_2OUT_OF_LAST3_ABOVE";
	final static String ABOVE_4OUT_OF_5_CHECK = "IDS_CONTROL_RULES_4OUT_OFLAST5_ABOVE";
	final static String ABOVE_8CENTER_LINE_CHECK = "IDS_CONTROL_RULES_8POINTS_ABOVE";
	final static String ABOVE_6TRENDING_CHECK = "IDS_CONTROL_RULES_6In_ROW_UP";
	final static String ABOVE_14ALTERNATING_CHECK = "IDS_CONTROL_RULES_14IN_ROW_UP";
	final static String BELOW_3SIGMA_CHECK = "IDS_CONTROL_RULES_BELOW_-3SIGMA";
	final static String BELOW_2OUT_OF3_CHECK = "IDS_CONTROL_RULES_2OUT_OF_LAST3_BELOW";
	final static String BELOW_4OUT_OF_5_CHECK = "IDS_CONTROL_RULES_4OUT_OF_LAST5_BELOW";
	final static String BELOW_8CENTER_LINE_CHECK = "IDS_CONTROL_RULES_8POINTS_BELOW";
	final static String BELOW_6TRENDING_CHECK = "IDS_CONTROL_RULES_6IN_ROW_DOWN";
                                  

	/**
	 * Supplied by the caller and returned unchanged by getDialogHelpID.
	 */
	private String mDialogHelpId;

	private JCheckBox mSelectAllCheck;
	/**
	 * Filled at indexes 0 to 10 by initVars; the listener and areAllCheckBOxSelected scan every
	 * slot, so none may be null once init has run.
	 */
	private JCheckBox[] mControlCheck;

	/**
	 * Only stores the help ID and positions the dialog next to its parent; the checkbox fields
	 * stay null until init runs.
	 */
	public ControlRules(BaseProcedureDialog parent, String subDlgId, String helpId) {
		super(parent, subDlgId, true, AnalyzeResBundle1.getDefaultResourceBundleName(),
				AnalyzeResBundle1.getImageFolder());
		mDialogHelpId = helpId;
		setLocationRelativeTo(parent);

	}
	

	public String getDialogHelpID() {
		return mDialogHelpId;
	}

	// Keeps the select-all checkbox and the rule checkboxes in step.
	public void itemStateChanged(ItemEvent e) {
		// Checking select-all sets each rule box in turn, and each change re-enters this method
		// through the rule branch. That branch clears select-all while some boxes are still
		// unchecked and sets it again once the last box is checked.
		if (e.getSource() == mSelectAllCheck) {
			if (mSelectAllCheck.isSelected()) {
				for (int i = 0; i < mControlCheck.length; i++) {

					mControlCheck[i].setSelected(true);
				}
			} else if (areAllCheckBOxSelected()) {
				for (int i = 0; i < mControlCheck.length; i++) {
					mControlCheck[i].setSelected(false);
				}
			}
		} else {
			// setSelected fires no item event when the state is unchanged, so mirroring the state
			// here does not loop back endlessly.
			if (areAllCheckBOxSelected()) {
				mSelectAllCheck.setSelected(true);
			} else {
				mSelectAllCheck.setSelected(false);
			}
		}
	}

	/**
	 * Adds the CCRules dialog panel to the UI.
	 */
	protected void init() {
		// Base setup runs first; the boxes must then exist before setupViewPanel places them, and
		// pack sizes the dialog to the finished layout.
		super.init();
		initVars();
		GridBagConstraints gridBag = new GridBagConstraints();
		JPanel viewPanel = getViewPanel();
		gridBag.weightx = 1.0;
		gridBag.weighty = 1.0;
		gridBag.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, setupViewPanel(), gridBag, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		pack();
	}

	/**
	 * Instantiates the select-all checkbox and the eleven rule checkboxes.
	 */
	private void initVars() {
		mControlCheck = new JCheckBox[11];
		ToggleButtonAction selectAllAction = new ToggleButtonAction(this, SELECT_ALL_CHECK);
		mSelectAllCheck = new JCheckBox(selectAllAction);
		ToggleButtonAction upercontrola3Action = new ToggleButtonAction(this, ABOVE_3SIGMA_CHECK);
		mControlCheck[0] = new JCheckBox(upercontrola3Action);
		ToggleButtonAction uper2outof3Action = new ToggleButtonAction(this, ABOVE_2OUT_OF3_CHECK);
		mControlCheck[1] = new JCheckBox(uper2outof3Action);
		ToggleButtonAction updor4outof5Action = new ToggleButtonAction(this, ABOVE_4OUT_OF_5_CHECK);
		mControlCheck[2] = new JCheckBox(updor4outof5Action);
		ToggleButtonAction uper8centerAction = new ToggleButtonAction(this, ABOVE_8CENTER_LINE_CHECK);
		mControlCheck[3] = new JCheckBox(uper8centerAction);
		ToggleButtonAction uper6trendAction = new ToggleButtonAction(this, ABOVE_6TRENDING_CHECK);
		mControlCheck[4] = new JCheckBox(uper6trendAction);
		ToggleButtonAction uper14altAction = new ToggleButtonAction(this, ABOVE_14ALTERNATING_CHECK);
		mControlCheck[5] = new JCheckBox(uper14altAction);
		ToggleButtonAction blo3sigmaAction = new ToggleButtonAction(this, BELOW_3SIGMA_CHECK);
		mControlCheck[6] = new JCheckBox(blo3sigmaAction);
		ToggleButtonAction blo2outof3Action = new ToggleButtonAction(this, BELOW_2OUT_OF3_CHECK);
		mControlCheck[7] = new JCheckBox(blo2outof3Action);
		ToggleButtonAction blo4outof5Action = new ToggleButtonAction(this, BELOW_4OUT_OF_5_CHECK);
		mControlCheck[8] = new JCheckBox(blo4outof5Action);
		ToggleButtonAction blo8centerAction = new ToggleButtonAction(this, BELOW_8CENTER_LINE_CHECK);
		mControlCheck[9] = new JCheckBox(blo8centerAction);
		ToggleButtonAction blo6trendAction = new ToggleButtonAction(this, BELOW_6TRENDING_CHECK);
		mControlCheck[10] = new JCheckBox(blo6trendAction);

		// Listeners are attached only after every slot is filled, because a handled event scans
		// the whole array.
		mSelectAllCheck.addItemListener(this);

		for (int i = 0; i < mControlCheck.length; i++) {

			mControlCheck[i].addItemListener(this);

		}
	}

	/**
	 * Lays out the select-all checkbox above a grid of the rule checkboxes.
	 */
	private JPanel setupViewPanel() {
		JPanel localPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gridBag = new GridBagConstraints();
		gridBag.fill = GridBagConstraints.NONE;

		int vitAlign = GridBagConstraints.FIRST_LINE_START;
		Insets innerModlInsets = DialogUtil.getStandardControlInsets();
		gridBag.weightx = 1.0;
		// weighty is still 0 here, so the select-all row keeps its height and extra vertical space
		// goes to the rule grid added next.
		DialogUtil.addUsingGBL(localPanel, mSelectAllCheck, gridBag, 0, 0, 1, 1, vitAlign, innerModlInsets);
		gridBag.weighty = 1.0;
		JPanel checkGridBagPanel = PanelFactory.getGridPanel(mControlCheck, null, 6);
		DialogUtil.createButtonGroup(checkGridBagPanel);
		// The grid sits one row below, with the standard group gap above it and a 10-pixel left
		// indent.
		DialogUtil.addUsingGBL(localPanel, checkGridBagPanel, gridBag, 0, 1, 1, 1, vitAlign, new Insets(
				DialogUtil.getComponentGroupGap(), 10, 0, 0));
		return localPanel;
	}

	/**
	 * Returns true only if every rule box is selected; with ten checked and one clear it returns
	 * false. The loop always scans the whole array without stopping early.
	 */
	private boolean areAllCheckBOxSelected() {
		boolean finalValue = true;
		for (int i = 0; i < mControlCheck.length; i++) {
			if (!mControlCheck[i].isSelected()) {
				finalValue = false;
			}
		}
		return finalValue;
	}
}
