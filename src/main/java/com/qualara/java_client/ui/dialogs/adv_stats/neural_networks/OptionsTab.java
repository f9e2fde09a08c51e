/*
 * Builds the options tab of a neural-network dialog: how user-missing values are treated and, when
 * not in RBF mode, the training stopping rules and the maximum number of cases to store. The
 * constructor runs initVars to create the controls, setupPanel to lay them out and setDefaults to
 * fill them, then sets the focus order. The RBF flag, fixed at construction, decides which
 * controls exist, so every stopping-rule field stays null in RBF mode. Item listeners keep the
 * minutes and epoch fields enabled in step with their check box and radios, and aboutToShowTab
 * enables the Both radio only when the partitions and training tabs allow it. validateTab checks
 * the fields and warns about the first bad one, and getOptionTabSyntax turns the current state
 * into STOPPINGRULES and MISSING subcommand text.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.neural_networks;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class OptionsTab extends BaseProcedureTab implements DocumentListener, ItemListener, FocusListener {

	/**
	 * Resource key handed to a TextFieldAction for the matching text field; the five constants
	 * below follow the same pattern.
	 */
	private static String TRAINING_TIME = "IDS_MLP_TRAINING_TIME";

	private static String TRAINING_ERROR = "IDS_MLP_TRAINING_ERROR";

	private static String MAX_EPOCHS = "IDS_MLP_MAX_EPOCHS";

	private static String TRAINING_ERROR_RATIO = "IDS_MLP_TRAINING_ERROR_RATIO";

	private static String MAX_CASES_IN_STORE = "IDS_MLP_MAX_CASES_IN_STORE";

	private static String MAX_STEPS = "IDS_MLP_MAX_STEPS";

	private JRadioButton mExcludeRadio;

	private JRadioButton mIncludeRadio;

	private SpssButtonGroup mUserMissingRadioGrp;

	private JLabel mMaxStepsLabel;

	private IntTextField mMaxStepsEdit;

	private SpssButtonGroup mUseDataRadioGrp;

	private JRadioButton mAutoRadio;

	private JRadioButton mBothRadio;

	private JCheckBox mMaxTrainTimeCheck;

	private JLabel mInMinutesLabel;

	private IntTextField mInMinutesEdit;

	private SpssButtonGroup mEpochGrp;

	private JRadioButton mAutoEpochRadio;

	private JRadioButton mSpecifyEpochRadio;

	private JLabel mMaxEpochLabel;

	private IntTextField mMaxEpochEdit;

	private JLabel mMinTrainErrorLabel;

	private FloatTextField mMinTrainErrorEdit;

	private JLabel mMinTrainErrorRatioLabel;

	private FloatTextField mMinTrainErrorRatioEdit;

	private JLabel mMaxCasesInStoreLabel;

	private IntTextField mMaxCasesInStoreEdit;

	private JSeparator mSeparator;
	/**
	 * Fixed at construction; when true only the missing-values group is created, and every
	 * stopping-rule and max-cases field stays null.
	 */
	private boolean mIsRBF;

	/**
	 * mIsRBF must be set before initialize, because initVars, setupPanel and setDefaults all
	 * branch on it.
	 */
	public OptionsTab(BaseTabbedDialog dialog, boolean isRBF) {
		super(dialog, true);
		mIsRBF = isRBF;
		initialize();
	}

	/**
	 * Registered on each numeric field's document in initVars, but these three handlers do nothing
	 * with the events.
	 */
	public void insertUpdate(DocumentEvent e) {};
	public void removeUpdate(DocumentEvent e) {};
	public void changedUpdate(DocumentEvent e) {};

	/**
	 * Compares the event source with each numeric field and passes the matching one to
	 * NeuralNetworksMLPModelDlg.setSelectionText; doValidation passes a field to the same call
	 * when it rejects it.
	 */
	public void focusGained(FocusEvent fe) {
		if (fe.getSource() == mMaxStepsEdit)
			NeuralNetworksMLPModelDlg.setSelectionText(mMaxStepsEdit);
		if (fe.getSource() == mInMinutesEdit)
			NeuralNetworksMLPModelDlg.setSelectionText(mInMinutesEdit);
		if (fe.getSource() == mMaxEpochEdit)
			NeuralNetworksMLPModelDlg.setSelectionText(mMaxEpochEdit);
		if (fe.getSource() == mMinTrainErrorEdit)
			NeuralNetworksMLPModelDlg.setSelectionText(mMinTrainErrorEdit);
		if (fe.getSource() == mMinTrainErrorRatioEdit)
			NeuralNetworksMLPModelDlg.setSelectionText(mMinTrainErrorRatioEdit);
		if (fe.getSource() == mMaxCasesInStoreEdit)
			NeuralNetworksMLPModelDlg.setSelectionText(mMaxCasesInStoreEdit);
	}

	public void focusLost(FocusEvent event) {
	}

	/**
	 * The check box keeps the minutes label and field enabled exactly while it is checked; the two
	 * epoch radios set the max-epoch label and field whatever the state change is.
	 */
	public void itemStateChanged(java.awt.event.ItemEvent evt) {
		Object obj = evt.getSource();
		int stateChange = evt.getStateChange();
		if (obj == mMaxTrainTimeCheck)
			if (stateChange == ItemEvent.SELECTED) {
				mInMinutesEdit.setEnabled(true);
				mInMinutesLabel.setEnabled(true);
			} else {
				mInMinutesEdit.setEnabled(false);
				mInMinutesLabel.setEnabled(false);
			}
		// Neither radio looks at stateChange: the ButtonGroup deselects the old radio before
		// selecting the new one, so the last event comes from the newly selected radio and leaves
		// the field in the right state.
		if (obj == mAutoEpochRadio) {
			mMaxEpochEdit.setEnabled(false);
			mMaxEpochLabel.setEnabled(false);
		}
		if (obj == mSpecifyEpochRadio) {
			mMaxEpochEdit.setEnabled(true);
			mMaxEpochLabel.setEnabled(true);

		}
	}

	/**
	 * In RBF mode only the MISSING part is written. With MLP defaults the text is the
	 * getSubCommand result followed by "ERRORSTEPS= 1 (DATA=AUTO) TRAININGTIMER=ON (MAXTIME=15)
	 * MAXEPOCHS=AUTO ERRORCHANGE=1.0E-4 ERRORRATIO=0.001 " and then "\n /MISSING
	 * USERMISSING=EXCLUDE ".
	 */
	public String getOptionTabSyntax() {
		StringBuffer strBuff = new StringBuffer();

		if (!mIsRBF) {
			strBuff.append(SyntaxUtil.getSubCommand("\n  /STOPPINGRULES "));
			strBuff.append("ERRORSTEPS= ");
			// Integer.parseInt throws NumberFormatException on empty or non-numeric text, so this
			// method expects the fields already to have passed doValidation.
			strBuff.append(Integer.parseInt(mMaxStepsEdit.getText()));
			strBuff.append(" (DATA=");
			// When Auto is off and Both is disabled, AUTO is written after "(DATA=" so the
			// parenthesis is always closed in the syntax.
			if (mAutoRadio.isSelected()) {
				strBuff.append("AUTO) ");
			} else {
				// Both may still be selected while disabled, because aboutToShowTab only changes
				// its enabled state; checking isEnabled keeps a disabled choice out of the syntax.
				if (  mBothRadio.isEnabled() && mBothRadio.isSelected() ) {
					strBuff.append("BOTH) ");
				} else {
					strBuff.append("AUTO) ");
				}
			}
			if (mMaxTrainTimeCheck.isSelected()) {
				strBuff.append("TRAININGTIMER=ON ");
				strBuff.append("(MAXTIME=");
				// MAXTIME is read only when the timer is on; a value left in a disabled minutes
				// field is ignored.
				strBuff.append(Integer.parseInt(mInMinutesEdit.getText()) + ") ");
			} else
				strBuff.append("TRAININGTIMER=OFF ");
			strBuff.append("MAXEPOCHS=");
			if (mSpecifyEpochRadio.isSelected()) {
				strBuff.append(Integer.parseInt(mMaxEpochEdit.getText()) + " ");
			} else
				strBuff.append("AUTO ");
			if (mMinTrainErrorEdit.isEnabled()) {
				strBuff.append("ERRORCHANGE=");
				// The value is parsed and re-printed through Double.toString, so "0.0001" is
				// written as "1.0E-4" while "0.001" stays "0.001".
				strBuff.append(Double.parseDouble(mMinTrainErrorEdit.getText()) + " ");
			}
			if (mMinTrainErrorRatioEdit.isEnabled()) {
				strBuff.append("ERRORRATIO=");
				strBuff.append(Double.parseDouble(mMinTrainErrorRatioEdit.getText()) + " ");
			}
		}

		// Written in both RBF and MLP mode; if neither radio is selected the subcommand ends with
		// no USERMISSING keyword.
		strBuff.append("\n /MISSING ");

		if (mExcludeRadio.isSelected()) {
			strBuff.append("USERMISSING=EXCLUDE ");
		}
		if (mIncludeRadio.isSelected()) {
			strBuff.append("USERMISSING=INCLUDE ");
		}
		return strBuff.toString();
	}

	public String getDialogHelpID() {
		if (mIsRBF)
			return "idh_idd_rbf_options";
		else
			return "idh_idd_mlp_options";
	}

	public void reset() {
		super.reset();
		setDefaults();
	}

	protected boolean validateTab() {
		return doValidation();
	}

	/**
	 * The null check is needed because the field is never created in RBF mode.
	 */
	public boolean isMaxCaseInStoreEnabled() {
		if (mMaxCasesInStoreEdit != null && mMaxCasesInStoreEdit.isEnabled())
			return true;
		return false;
	}

	/**
	 * Returns 0 in RBF mode or when the field is empty, otherwise the parsed field value;
	 * non-numeric text makes Integer.parseInt throw.
	 */
	public int getMaxCasesInStore() {
		int maxValue = 0;
		if (mIsRBF)
			return maxValue;
		if (mMaxCasesInStoreEdit.getText().length() > 0)
			maxValue = Integer.parseInt(mMaxCasesInStoreEdit.getText());
		return maxValue;
	}

	/**
	 * Runs each time the tab is shown, so the Both radio follows the current partitions and
	 * training settings.
	 */
	protected void aboutToShowTab() {
		super.aboutToShowTab();
		if (!mIsRBF) {
			// Both is disabled when no partitioning variable is used and the test record count is
			// 0, or when training is batch; for example, with a partitioning variable and
			// non-batch training it is enabled. The cast requires the parent to be a
			// NeuralNetworksMLPModelDlg whenever the tab is not RBF.
			if ( (!((NeuralNetworksMLPModelDlg)mParent).getPartitionsTab().usePartitioningVariable()
				  && ((NeuralNetworksMLPModelDlg)mParent).getPartitionsTab().getTestRecords() == 0  ) 
				  ||((NeuralNetworksMLPModelDlg)mParent).getTrainingTab().isBatch()) {
				mBothRadio.setEnabled(false);
		    }
			else {
				mBothRadio.setEnabled(true);
			}
		}
		// The order is rebuilt here, not only in initialize, so it picks up whatever buttons the
		// command panel holds at show time.
		setFocusTraversalPolicy();
	}

	/**
	 * Focus follows the layout: the two missing-value radios, then in MLP mode the stopping-rule
	 * controls and the max-cases field, then each JButton in the dialog's command panel in panel
	 * order.
	 */
	private void setFocusTraversalPolicy() {
		// Set Focus Transversal Policy
		Vector theFocusOrder = new Vector();
		theFocusOrder.add(mExcludeRadio);
		theFocusOrder.add(mIncludeRadio);
		if (!mIsRBF) {
			theFocusOrder.add(mMaxStepsEdit);
			theFocusOrder.add(mAutoRadio);
			theFocusOrder.add(mBothRadio);
			theFocusOrder.add(mMaxTrainTimeCheck);
			theFocusOrder.add(mInMinutesEdit);
			theFocusOrder.add(mEpochGrp);
			theFocusOrder.add(mMaxEpochEdit);
			theFocusOrder.add(mMinTrainErrorEdit);
			theFocusOrder.add(mMinTrainErrorRatioEdit);
			theFocusOrder.add(mMaxCasesInStoreEdit);
		}
		// Only JButton children are taken; any other component in the command panel is left out of
		// the order.
		JPanel commandPanel = ((BaseTabbedDialog)mParent).getCmdButtonPanel();
		for ( int i = 0; i < commandPanel.getComponentCount(); i++ )
		{
			Component component = commandPanel.getComponent(i);
			if ( component instanceof JButton )
			{
				theFocusOrder.add(component);
			}
		}
		setComponentOrder(theFocusOrder);
	}

	/**
	 * Checks the MLP fields in screen order and stops at the first failure, which shows a warning,
	 * selects that field's text through setSelectionText and returns false. RBF mode has nothing
	 * to check and always returns true.
	 */
	private boolean doValidation() {
		try {
			long lValue = -1;
			if (!mIsRBF) {
				// An empty field is tested before parsing, so the user gets the specific warning
				// rather than the silent false from the catch block.
				if (mMaxStepsEdit.getText().equals("") ) {
					SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_NNET_MLP_OPTION_WARNING_MESG1"),
							VersionInfo.getAppVersionString());
					NeuralNetworksMLPModelDlg.setSelectionText(mMaxStepsEdit);
					return false;
				}
				lValue = Long.parseLong(mMaxStepsEdit.getText());
				// Zero is rejected with the same message as an empty field.
				if ( lValue == 0 ) {
					SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_NNET_MLP_OPTION_WARNING_MESG1"),
							VersionInfo.getAppVersionString());
					NeuralNetworksMLPModelDlg.setSelectionText(mMaxStepsEdit);
					return false;
				}
				
				// A value that fits in a long but is above Integer.MAX_VALUE is rejected with no
				// warning, which keeps the later Integer.parseInt in getOptionTabSyntax from
				// failing.
				if ( lValue > Integer.MAX_VALUE ) {
					return false;
				}
				// The minutes value is checked only while the timer check box is on, matching when
				// getOptionTabSyntax writes MAXTIME.
				if (mMaxTrainTimeCheck.isSelected()) {
					if (mInMinutesEdit.getText().equals("")) {
						SpssAlertOptionPane.showWarningMessageDialog(this,
								getResString("ERR_NNET_MLP_OPTION_WARNING_MESG2"),
								VersionInfo.getAppVersionString());
						NeuralNetworksMLPModelDlg.setSelectionText(mInMinutesEdit);
						return false;
					}
					lValue = Long.parseLong(mInMinutesEdit.getText());
					if ( lValue == 0 ) {
						SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_NNET_MLP_OPTION_WARNING_MESG2"),
							VersionInfo.getAppVersionString());
					    NeuralNetworksMLPModelDlg.setSelectionText(mInMinutesEdit);
					    return false;
					}
					if ( lValue > Integer.MAX_VALUE ) {
						return false;
					}
				}
				// The epoch count is checked only when Specify is chosen; under Auto an empty
				// field is allowed.
				if ( mSpecifyEpochRadio.isSelected() ) {
					if ( mMaxEpochEdit.getText().equals("") ) {
						SpssAlertOptionPane.showWarningMessageDialog(this,
								getResString("ERR_NNET_MLP_OPTION_WARNING_MESG3"),
								VersionInfo.getAppVersionString());
						NeuralNetworksMLPModelDlg.setSelectionText(mMaxEpochEdit);
						return false;
					}
					lValue = Long.parseLong(mMaxEpochEdit.getText());
					if ( lValue == 0 ) {
						SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_NNET_MLP_OPTION_WARNING_MESG3"),
							VersionInfo.getAppVersionString());
						NeuralNetworksMLPModelDlg.setSelectionText(mMaxEpochEdit);
						return false;
					}
					if ( lValue > Integer.MAX_VALUE ) {
						return false;
					}
				}
				// Both error fields are always checked in MLP mode; an empty value or one that
				// parses to 0, such as "0.000", gets the warning, while non-numeric text throws
				// and reaches the catch.
				if ( mMinTrainErrorEdit.getText().equals("") ||
					( !mMinTrainErrorEdit.getText().equals("") &&
					   Double.parseDouble(mMinTrainErrorEdit.getText()) == 0) ) {
					SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_NNET_MLP_OPTION_WARNING_MESG4"),
						VersionInfo.getAppVersionString());
					NeuralNetworksMLPModelDlg.setSelectionText(mMinTrainErrorEdit);
					return false;
				}
				if ( mMinTrainErrorRatioEdit.getText().equals("") ||
						( !mMinTrainErrorRatioEdit.getText().equals("") &&
						   Double.parseDouble(mMinTrainErrorRatioEdit.getText()) == 0 ) ) {
					SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_NNET_MLP_OPTION_WARNING_MESG5"),
							VersionInfo.getAppVersionString());
					NeuralNetworksMLPModelDlg.setSelectionText(mMinTrainErrorRatioEdit);
					return false;
				}
				// Every earlier check has already passed here, so a disabled max-cases field means
				// the tab is valid.
				if ( !mMaxCasesInStoreEdit.isEnabled()) {
					return true;
				}
				if ( mMaxCasesInStoreEdit.getText().equals("") ) {
					SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_NNET_MLP_OPTION_WARNING_MESG6"),
							VersionInfo.getAppVersionString());
					NeuralNetworksMLPModelDlg.setSelectionText(mMaxCasesInStoreEdit);
					return false;
				}
				lValue = Long.parseLong(mMaxCasesInStoreEdit.getText());
				// At least 2 is required: "1" or "0" triggers MESG7, while "2" passes.
				if ( lValue < 2 ) {
					SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_NNET_MLP_OPTION_WARNING_MESG7"),
							VersionInfo.getAppVersionString());
					NeuralNetworksMLPModelDlg.setSelectionText(mMaxCasesInStoreEdit);
					return false;
				}
				if ( lValue > Integer.MAX_VALUE ) {
					return false;
				}
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * initVars must come first, because setupPanel places the controls it creates and setDefaults
	 * fills them.
	 */
	private void initialize() {
		initVars();
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		int wrapperGap = DialogUtil.getComponentGroupGap();
		Insets def = UIToolDialogUtil.getStandardDialogInsets(); // Start at left
															  // edge
		Insets sep = new Insets(wrapperGap, def.left, 0, def.right);
		DialogUtil.addUsingGBL(this, setupPanel(), c, 0, 0, 1, 1, anchor, sep);
		// setDefaults runs after the listeners are attached, so checking the timer box fires
		// itemStateChanged and enables the minutes label and field.
		setDefaults();
		setFocusTraversalPolicy();
	}

	/**
	 * Stacks the missing-values group at row 0 and, in MLP mode, the stopping-rules group at row 1
	 * and the max-cases row at row 2.
	 */
	private JPanel setupPanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;

		int ipad = DialogUtil.getGroupBoxInnerMargin();

		Insets def = UIToolDialogUtil.getStandardDialogInsets();
		Insets sep = new Insets(0, def.left, 0, def.right);

		DialogUtil.addUsingGBL(panel, setupUserMissingValuePanel(), c, 0, 0, 1, 1, anchor, sep);

		if (!mIsRBF) {
			sep.set(ipad, def.left, 0, def.right);
			DialogUtil.addUsingGBL(panel, setupStoppingRulePanel(), c, 0, 1, 1, 1, anchor, sep);

			c.weightx = 0.0;
			c.fill = GridBagConstraints.NONE;
			// The max-cases row is not stretched and is indented twice the standard left inset,
			// setting it in from the group boxes above.
			sep.set(ipad, def.left * 2, def.bottom, DialogUtil.getGroupBoxInnerMargin());
			DialogUtil.addUsingGBL(panel, setupMaxCasesInStorePanel(), c, 0, 2, 1, 1, anchor, sep);
		}

		return panel;
	}

	/**
	 * Used both at construction and by reset, so it also restores a tab the user has changed.
	 */
	private void setDefaults() {
		// setup missing value panel
		mExcludeRadio.setEnabled(true);
		mExcludeRadio.setSelected(true);
		mIncludeRadio.setEnabled(true);
		if (!mIsRBF) {
			// setup stopping rule panel
			mMaxStepsEdit.setText("1");
			mAutoRadio.setEnabled(true);
			mAutoRadio.setSelected(true);
			// Both starts disabled; aboutToShowTab may enable it when the tab is shown.
			mBothRadio.setEnabled(false);
			mMaxTrainTimeCheck.setEnabled(true);
			// When the box was unchecked this fires itemStateChanged, which also enables the
			// minutes label; if it is already checked no event fires.
			mMaxTrainTimeCheck.setSelected(true);
			mInMinutesEdit.setEnabled(true);
			mInMinutesEdit.setText("15");
			// Selecting Auto makes the group deselect Specify, so the test below takes the else
			// branch and the max-epoch field ends disabled and empty.
			mAutoEpochRadio.setSelected(true);
			if (mSpecifyEpochRadio.isSelected()) {
				mMaxEpochEdit.setEnabled(true);
				mMaxEpochEdit.setText("");
			} else {
				mMaxEpochEdit.setEnabled(false);
				mMaxEpochEdit.setText("");
			}
			mMinTrainErrorEdit.setText("0.0001");
			mMinTrainErrorRatioEdit.setText("0.001");

			// setup max cases in store panel
			mMaxCasesInStoreLabel.setEnabled(true);
			mMaxCasesInStoreEdit.setEnabled(true);
			mMaxCasesInStoreEdit.setText("1000");
		}
	}

	/**
	 * Creates the controls and wires their listeners; in RBF mode only the two missing-value
	 * radios and their group exist.
	 */
	private void initVars() {
		ToggleButtonAction exclueAction = new ToggleButtonAction(mParent, "IDS_NNET_MLP_USESR_MIISING_VALUES_EXCLUDE");
		mExcludeRadio = new JRadioButton(exclueAction);
		ToggleButtonAction includeAction = new ToggleButtonAction(mParent, "IDS_NNET_MLP_USESR_MIISING_VALUES_INCLUDE");
		mIncludeRadio = new JRadioButton(includeAction);
		mUserMissingRadioGrp = new SpssButtonGroup();
		mUserMissingRadioGrp.add(mExcludeRadio);
		mUserMissingRadioGrp.add(mIncludeRadio);
		if (!mIsRBF) {
			mMaxStepsLabel = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_STOPPING_RULE_MAX_STEPS");

			mInMinutesLabel = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME_MINUTES");

			mMaxEpochLabel = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS");
			mMinTrainErrorLabel = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR");
			mMinTrainErrorRatioLabel = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR_RATIO");
			mMaxCasesInStoreLabel = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_MAX_CASES_STORED");
			
			// "Use Data" radio button controll 
			ToggleButtonAction autoRadioAction = new ToggleButtonAction(mParent, "IDS_NNET_MLP_STOPPING_RULE_USE_DATA_AUTO");
			mAutoRadio = new JRadioButton(autoRadioAction);
			ToggleButtonAction bothRadioAction = new ToggleButtonAction(mParent, "IDS_NNET_MLP_STOPPING_RULE_USE_DATA_BOTH");
			mBothRadio = new JRadioButton(bothRadioAction);
			mUseDataRadioGrp = new SpssButtonGroup();
			mUseDataRadioGrp.add(mAutoRadio);
			mUseDataRadioGrp.add(mBothRadio);
			// End : "Use Data" radio button controll 

			// "Max Epoch" Radio button controll
			ToggleButtonAction autoEpochAction = new ToggleButtonAction(mParent, "IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_AUTO");
			mAutoEpochRadio = new JRadioButton(autoEpochAction);
			// Only the epoch radios and the timer check box are registered as item listeners; the
			// missing-value and Use Data radios have no listener here.
			mAutoEpochRadio.addItemListener(this);
			ToggleButtonAction epochCountAction = new ToggleButtonAction(mParent, "IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_SPECIFY");
			mSpecifyEpochRadio = new JRadioButton(epochCountAction);
			mSpecifyEpochRadio.addItemListener(this);
			mEpochGrp = new SpssButtonGroup();
			mEpochGrp.add(mAutoEpochRadio);
			mEpochGrp.add(mSpecifyEpochRadio);
			mMaxEpochEdit = new IntTextField(0, Integer.MAX_VALUE, true);
			mMaxEpochEdit.setAction(new TextFieldAction(mParent,MAX_EPOCHS));
			mMaxEpochEdit.setColumns(5);
			mMaxEpochEdit.addFocusListener(this);
			mMaxEpochEdit.getDocument().addDocumentListener(this);
			mMaxEpochLabel.setLabelFor(mMaxEpochEdit);
			// End : "Max Epoch" Radio button controll

			ToggleButtonAction chkBoxAction = new ToggleButtonAction(mParent, "IDS_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME");
			mMaxTrainTimeCheck = new JCheckBox(chkBoxAction);
			mMaxTrainTimeCheck.addItemListener(this);
			mMaxStepsEdit = new IntTextField(0, Integer.MAX_VALUE, true);
			mMaxStepsEdit.setAction(new TextFieldAction(mParent,MAX_STEPS));
			mMaxStepsEdit.setColumns(5);
			mMaxStepsEdit.addFocusListener(this);
			mMaxStepsEdit.getDocument().addDocumentListener(this);
			mMaxStepsLabel.setLabelFor(mMaxStepsEdit);
			mInMinutesEdit = new IntTextField(0, Integer.MAX_VALUE, true);
			mInMinutesEdit.setAction(new TextFieldAction(mParent,TRAINING_TIME));
			mInMinutesEdit.setColumns(5);
			mInMinutesEdit.addFocusListener(this);
			mInMinutesEdit.getDocument().addDocumentListener(this);
			mInMinutesLabel.setLabelFor(mInMinutesEdit);

			mMinTrainErrorEdit = new FloatTextField(true);
			mMinTrainErrorEdit.setAction(new TextFieldAction(mParent,TRAINING_ERROR));
			mMinTrainErrorEdit.setColumns(5);
			mMinTrainErrorEdit.addFocusListener(this);
			mMinTrainErrorEdit.getDocument().addDocumentListener(this);
			mMinTrainErrorLabel.setLabelFor(mMinTrainErrorEdit);
			mMinTrainErrorRatioEdit = new FloatTextField(true);
			mMinTrainErrorRatioEdit.setAction(new TextFieldAction(mParent,TRAINING_ERROR_RATIO));
			mMinTrainErrorRatioEdit.setColumns(5);
			mMinTrainErrorRatioEdit.addFocusListener(this);
			mMinTrainErrorRatioEdit.getDocument().addDocumentListener(this);
			mMinTrainErrorRatioLabel.setLabelFor(mMinTrainErrorRatioEdit);
			mMaxCasesInStoreEdit = new IntTextField(0, Integer.MAX_VALUE, true);
			mMaxCasesInStoreEdit.setAction(new TextFieldAction(mParent,MAX_CASES_IN_STORE));
			mMaxCasesInStoreEdit.setColumns(5);
			mMaxCasesInStoreEdit.addFocusListener(this);
			mMaxCasesInStoreEdit.getDocument().addDocumentListener(this);
			mMaxCasesInStoreLabel.setLabelFor(mMaxCasesInStoreEdit);
			// Placed as row 1 of the stopping-rules group, between the explanatory label and the
			// max-steps row.
			mSeparator = new JSeparator();
		}
	}

	/**
	 * Lays out the titled stopping-rules group in rows 0 to 7: explanatory label, separator, max
	 * steps, Use Data, training time, max epochs, minimum error change, minimum error ratio.
	 */
	private JPanel setupStoppingRulePanel() {
		JPanel jPanel = new JPanel(true);
		jPanel.setLayout(new GridBagLayout());
		jPanel.setBorder(new TitledBorder(getResString("IDS_NNET_MLP_STOPPING_RULE_LABEL")));

		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		int ipad = DialogUtil.getGroupBoxInnerMargin();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// line 1
		Insets sep = new Insets(ipad, ipad, ipad, ipad);
		DialogUtil.addUsingGBL(jPanel, DialogUtil.createLabel(mParent, "IDS_NNET_MLP_STOPPING_RULE_MESG"), c, 0, 0, 1, 1,
			anchor, sep);

		// line 2
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(jPanel, mSeparator, c, 0, 1, 1, 1, anchor, sep);

		// line 3
		c.weightx = 1.0;
		sep.set(ipad, ipad, ipad, ipad);
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(jPanel, setupMaxStepsPanel(), c, 0, 2, 1, 1, anchor, sep);

		sep.set(ipad, ipad, ipad, ipad);
		DialogUtil.addUsingGBL(jPanel, setupUseDataPanel(), c, 0, 3, 1, 1, anchor, sep);

		sep.set(ipad, ipad, ipad, ipad);
		DialogUtil.addUsingGBL(jPanel, setupMaxTrainingTimePanel(), c, 0, 4, 1, 1, anchor, sep);

		DialogUtil.addUsingGBL(jPanel, setupMaxDataPassPanel(), c, 0, 5, 1, 1, anchor, sep);

		DialogUtil.addUsingGBL(jPanel, setupMinTrainingErrorPanel(), c, 0, 6, 1, 1, anchor, sep);
		DialogUtil.addUsingGBL(jPanel, setupMinTrainingErrorRatioPanel(), c, 0, 7, 1, 1, anchor, sep);

		return jPanel;
	}

	/**
	 * Lays out the titled missing-values group: a spanning label in row 0, the two radios, and an
	 * explanation spanning two columns below them.
	 */
	private JPanel setupUserMissingValuePanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_NNET_MLP_USESR_MIISING_VALUES")));
		JLabel label;

		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.HORIZONTAL;

		int ipad = DialogUtil.getGroupBoxInnerMargin();

		// line 1
		Insets sep = new Insets(0, ipad, ipad - 4, ipad);
		DialogUtil.addUsingGBL(panel,
				DialogUtil.createLabel(mParent, "IDS_NNET_MLP_USESR_MIISING_VALUES_SPECIFICATION"), c, 0, 0, 2, 1, anchor,
				sep);

		// line 2
		sep.set(ipad - 4, ipad, ipad - 4, (ipad * 2));
		c.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, mExcludeRadio, c, 0, 1, 1, 1, anchor, sep);
		int y;
		int x;
		int leftOffset = ipad;
		// In MLP mode Include sits beside Exclude at (1,1) and the explanation goes to row 2; in
		// RBF mode Include goes under Exclude at (0,2) and the explanation goes to row 3.
		if (mIsRBF) {
			x = 0;
			y = 2;
		} else {
			x = 1;
			y = 1;
			leftOffset = (ipad * 2);
		}

		// line 3
		c.weightx = 1.0;
		sep.set(ipad - 4, leftOffset, ipad - 4, (ipad));
		// The post-increment leaves y one row below the Include radio, which is where the
		// explanation label is placed.
		DialogUtil.addUsingGBL(panel, mIncludeRadio, c, x, y++, 1, 1, anchor, sep);

		// line 4 Explain
		label = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_USESR_MIISING_VALUES_MESG");
		c.weightx = 0.0;
		c.weighty = 1.0;
		sep.set(ipad - 4, ipad, ipad, ipad);
		DialogUtil.addUsingGBL(panel, label, c, 0, y, 2, 1, anchor, sep);
		return panel;
	}

	private JPanel setupMaxStepsPanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		c.weightx = 0.0;
		c.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.NONE;

		int ipad = DialogUtil.getGroupBoxInnerMargin();
		Insets sep = new Insets(0, 0, 0, ipad);
		DialogUtil.addUsingGBL(panel, mMaxStepsLabel, c, 0, 0, 1, 1, anchor, sep);
		c.weightx = 1.0;
		sep.set(0, 0, 0, ipad);
		DialogUtil.addUsingGBL(panel, mMaxStepsEdit, c, 1, 0, 1, 1, anchor, sep);
		return panel;
	}

	/**
	 * Places the timer check box, the minutes label and the minutes field in one row, with the
	 * label pushed right by four inner margins.
	 */
	private JPanel setupMaxTrainingTimePanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		c.weightx = 0.0;
		c.weighty = 0.0;
		int ipad = DialogUtil.getGroupBoxInnerMargin();
		Insets sep = new Insets(0, 0, 0, ipad*4);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mMaxTrainTimeCheck, c, 0, 0, 1, 1, anchor, sep);
		c.weightx = 0.0;
		c.weighty = 0.0;
		sep.set(3, ipad*4, 0, ipad);
		DialogUtil.addUsingGBL(panel, mInMinutesLabel, c, 1, 0, 1, 1, anchor, sep);
		c.weighty = 0.0;
		// Only the last cell takes the row's spare width; with fill NONE and the first-line-start
		// anchor the three controls stay packed to the left.
		c.weightx = 1.0;
		sep.set(3, ipad, 0, ipad);
		DialogUtil.addUsingGBL(panel, mInMinutesEdit, c, 2, 0, 1, 1, anchor, sep);

		return panel;
	}

	private JPanel setupTrainingTimePanel() {
		// Create panel
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		c.weightx = 0.0;
		c.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int ipad = DialogUtil.getGroupBoxInnerMargin();

		c.fill = GridBagConstraints.NONE;
		Insets sep = new Insets(0, 0, ipad, 0);
		DialogUtil.addUsingGBL(panel, mInMinutesLabel, c, 0, 0, 1, 1, anchor, sep);

		c.weightx = 1.0;
		sep.set(0, ipad, ipad, 0);
		DialogUtil.addUsingGBL(panel, mInMinutesEdit, c, 1, 0, 1, 1, anchor, sep);

		return panel;
	}

	/**
	 * Titled group with Auto in row 0 and Both in row 1; both radios belong to mUseDataRadioGrp,
	 * so only one can be selected.
	 */
	private JPanel setupUseDataPanel() {
		// Create panel
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_NNET_MLP_STOPPING_RULE_USE_DATA")));

		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.HORIZONTAL;
		int ipad = DialogUtil.getGroupBoxInnerMargin();

		Insets sep = new Insets(0, ipad, 0, ipad);
		DialogUtil.addUsingGBL(panel, mAutoRadio, c, 0, 0, 1, 1, anchor, sep);
		c.fill = GridBagConstraints.HORIZONTAL;
		sep.set(0, ipad, 0, 0);
		DialogUtil.addUsingGBL(panel, mBothRadio, c, 0, 1, 1, 1, anchor, sep);

		return panel;
	}

	/**
	 * Titled group for the epoch limit: Auto in row 0, with Specify, the max-epoch label and its
	 * field sharing row 1.
	 */
	private JPanel setupMaxDataPassPanel() {
		// Create panel
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_TITLE")));

		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0;
		c.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.HORIZONTAL;
		int ipad = DialogUtil.getGroupBoxInnerMargin();

		// line 1
		Insets sep = new Insets(0, ipad, 0, ipad);
		DialogUtil.addUsingGBL(panel, mAutoEpochRadio, c, 0, 0, 1, 1, anchor, sep);

		// line 2
		c.fill = GridBagConstraints.HORIZONTAL;
		sep.set(0, ipad, 0, ipad * 4);
		// The wide right inset on Specify leaves space before the label placed in column 1 of the
		// same row.
		DialogUtil.addUsingGBL(panel, mSpecifyEpochRadio, c, 0, 1, 1, 1, anchor, sep);

		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		sep.set(3, ipad * 4, 0, ipad);
		DialogUtil.addUsingGBL(panel, mMaxEpochLabel, c, 1, 1, 1, 1, anchor, sep);

		c.weightx = 1.0;
		sep.set(3, ipad, 0, 0);
		DialogUtil.addUsingGBL(panel, mMaxEpochEdit, c, 2, 1, 1, 1, anchor, sep);
		return panel;
	}

	/**
	 * One row with the minimum-error label and its field; the field cell takes the spare width.
	 */
	private JPanel setupMinTrainingErrorPanel() {
		// Create panel
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		c.weightx = 0.0;
		c.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int ipad = DialogUtil.getGroupBoxInnerMargin();
		c.fill = GridBagConstraints.NONE;
		Insets sep = new Insets(0, 0, 0, ipad);
		DialogUtil.addUsingGBL(panel, mMinTrainErrorLabel, c, 0, 0, 1, 1, anchor, sep);

		c.weightx = 1.0;
		sep.set(0, ipad, 0, 0);
		DialogUtil.addUsingGBL(panel, mMinTrainErrorEdit, c, 1, 0, 1, 1, anchor, sep);

		return panel;
	}

	/**
	 * Same layout as the minimum-error row, for the error-ratio label and field.
	 */
	private JPanel setupMinTrainingErrorRatioPanel() {
		// Create panel
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		c.weightx = 0.0;
		c.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int ipad = DialogUtil.getGroupBoxInnerMargin();
		c.fill = GridBagConstraints.NONE;
		Insets sep = new Insets(0, 0, 0, ipad);
		DialogUtil.addUsingGBL(panel, mMinTrainErrorRatioLabel, c, 0, 0, 1, 1, anchor, sep);

		c.weightx = 1.0;
		sep.set(0, ipad, 0, 0);
		DialogUtil.addUsingGBL(panel, mMinTrainErrorRatioEdit, c, 1, 0, 1, 1, anchor, sep);

		return panel;
	}

	/**
	 * Unlike the other label-and-field rows, the field here fills its cell horizontally.
	 */
	private JPanel setupMaxCasesInStorePanel() {
		// Create panel
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		c.weightx = 0.0;
		c.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int ipad = DialogUtil.getGroupBoxInnerMargin();
		c.fill = GridBagConstraints.NONE;
		Insets sep = new Insets(0, 0, 0, ipad);
		DialogUtil.addUsingGBL(panel, mMaxCasesInStoreLabel, c, 0, 0, 1, 1, anchor, sep);

		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		sep.set(0, ipad, 0, 0);
		DialogUtil.addUsingGBL(panel, mMaxCasesInStoreEdit, c, 1, 0, 1, 1, anchor, sep);

		return panel;
	}

}
