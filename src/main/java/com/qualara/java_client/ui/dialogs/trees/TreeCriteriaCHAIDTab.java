/*
 * Builds and checks a tab of a tree-growing dialog: significance levels for splitting nodes and
 * merging categories, a choice between two chi-square statistics, two model-estimation limits, and
 * two check-box options. initPanel creates the controls through initVars, fills in starting values
 * through setDefaults, then places four panels in a two-by-two grid. aboutToShowTab runs when the
 * tab is shown; it reads the growing method and the dependent variables from the parent TreeDlg's
 * DialogDataModel and enables or disables controls to match. validateTab hands off to isValidate,
 * which stops at the first bad field, shows a message and reselects that field. The tab also
 * listens to focus on its four text fields, selecting their text on entry and clearing the
 * selection on exit.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineCheckBox;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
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
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * The tab is added as a FocusListener only to the four numeric fields in initVars, so the handlers
 * compare the event source against each of those fields in turn.
 */
public class TreeCriteriaCHAIDTab extends BaseProcedureTab implements FocusListener {

	/**
	 * Width, in columns, given to each of the four numeric fields.
	 */
	final static int NUMBER_OF_COLUMN = 5;

	/**
	 * Starting text for the split field; 0.05 lies inside the open range (0, 1) that isValidate
	 * requires.
	 */
	final static String SPLIT_DEFAULT_VALUE = "0.05";

	final static String MERGING_CATE_VALUE = "0.05";

	/**
	 * Starting maximum number of iterations, a positive integer as isValidate requires when the
	 * field is enabled.
	 */
	final static String MAX_NUMBER = "100";

	/**
	 * Starting minimum change; 0.001 lies inside the open range (0, 1) checked in isValidate.
	 */
	final static String MIN_CHANGE = "0.001";

	/**
	 * Keys handed, together with the parent dialog, to the ToggleButtonAction of each radio button
	 * and check box.
	 */
	final static String PEARSON_RADIO_KEY = "IDS_TREE_CRI_CHAID_PEARSON";

	final static String LIKELIHOOD_RADIO_KEY = "IDS_TREE_CRI_CHAID_LIKELIHOOD";

	final static String ADJUST_CHECK_KEY = "IDS_TREE_CRI_CHAID_ADJUST_CHECK";

	final static String ALLOW_CHECK_KEY = "IDS_TREE_CRI_CHAID_ALLOW_CHECK";

	// Key Indicators for the text fields
	final static String SPLITING_NODE_EDIT = "IDS_TREE_CATEGORIES_CHAID_SPLITING_NODE_EDIT";

	final static String MERGE_CATEGORIES_EDIT = "IDS_TREE_CATEGORIES_CHAID_MERGE_CATEGORIES_EDIT";

	final static String MAX_NO_OF_ITERATIONS_EDIT = "IDS_TREE_CATEGORIES_CHAID_MAX_NO_OF_ITERATIONS_EDIT";

	final static String MIN_CHANGE_EDIT = "IDS_TREE_CATEGORIES_CHAID_MIN_CHANGE_EDIT";

	/**
	 * Created in initVars as a FloatTextField bounded by 0.0 and 1.0, with both ends excluded.
	 */
	private FloatTextField mSplitText;

	private FloatTextField mMergCateText;

	/**
	 * Both radios sit in mGroup and are enabled only when at least one dependent variable is
	 * nominal.
	 */
	private JRadioButton mPearsonRadio;

	private JRadioButton mLikeliHoodRadio;

	/**
	 * Multi-line labels toggled through DialogUtil.enableHTMLComponent whenever their matching
	 * text fields are enabled or disabled.
	 */
	private JLabel mMaxNoLabel1;

	private JLabel mMinChangeLabel1;

	private IntTextField mMaxNoText;

	private FloatTextField mMinChangeText;

	private JCheckBox mAdjustSignCheck;

	private JCheckBox mAllowCheck;

	/**
	 * Built in initPanel from the panel holding both radios; it stands in for the two radios in
	 * the focus order.
	 */
	private SpssButtonGroup mGroup;

	/**
	 * Kept as a field so that aboutToShowTab can disable it together with mMergCateText.
	 */
	private JLabel mMergingCateLabel;

	public TreeCriteriaCHAIDTab(BaseTabbedSubDialog parent) {
		super(parent, true);
	}

	/**
	 * Selects the whole value of whichever numeric field gained focus, so typing replaces it;
	 * focus events from any other source are ignored.
	 */
	@Override
	public void focusGained(FocusEvent aEvent) {
		if (aEvent.getSource().equals(mSplitText)) {
			mSplitText.selectAll();
		}
		if (aEvent.getSource().equals(mMergCateText)) {
			mMergCateText.selectAll();
		}
		if (aEvent.getSource().equals(mMaxNoText)) {
			mMaxNoText.selectAll();
		}
		if (aEvent.getSource().equals(mMinChangeText)) {
			mMinChangeText.selectAll();
		}

	}

	/**
	 * Collapses the selection to position 0, so a field that loses focus shows no highlight.
	 */
	@Override
	public void focusLost(FocusEvent aEvent) {
		if (aEvent.getSource().equals(mSplitText)) {
			mSplitText.setSelectionStart(0);
			mSplitText.setSelectionEnd(0);
		}
		if (aEvent.getSource().equals(mMergCateText)) {
			mMergCateText.setSelectionStart(0);
			mMergCateText.setSelectionEnd(0);
		}
		if (aEvent.getSource().equals(mMaxNoText)) {
			mMaxNoText.setSelectionStart(0);
			mMaxNoText.setSelectionEnd(0);
		}
		if (aEvent.getSource().equals(mMinChangeText)) {
			mMinChangeText.setSelectionStart(0);
			mMinChangeText.setSelectionEnd(0);
		}
	}

	@Override
	public boolean validateTab() {
		return isValidate();
	}

	@Override
	public String getDialogHelpID() {
		return "idh_idd_criteria_chaid";
	}

	/**
	 * Checks fields in a fixed order: split, merge, maximum iterations, minimum change. The first
	 * failure shows an information message, calls TreeDlg.setSelectionText on that field and
	 * returns false, so later fields are not checked. Empty text fails on the length test before
	 * any parsing, and text that cannot be parsed is caught as NumberFormatException. For example,
	 * a split of "0.5" passes but "1" fails.
	 */
	public boolean isValidate() {
		boolean isOK = true;

		boolean valid;
		try {
			// The split value must lie strictly between 0 and 1, so both "0" and "1" are rejected.
			valid = !(mSplitText.getText().length() < 1)
					&& (!(Double.valueOf(mSplitText.getText()) <= 0.0) && !(Double.valueOf(mSplitText.getText()) >= 1.0));
		} catch (NumberFormatException e) {
			valid = false;
		}
		if (valid) {
		} else {
			SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_CRI_CHAID_SPLIT_WRNING_MSG"),
					VersionInfo.getAppVersionString());
			TreeDlg.setSelectionText(mSplitText);
			return false;
		}

		try {
			// The merge value must be above 0 and may equal 1: "1" passes here, while "0" fails.
			valid = !(mMergCateText.getText().length() < 1)
					&& (!(Double.valueOf(mMergCateText.getText()) <= 0.0) && !(Double.valueOf(mMergCateText.getText()) > 1.0));
		} catch (NumberFormatException e) {
			valid = false;
		}
		if (valid) {
		} else {
			SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_CRI_CHAID_MERG_WRNING_MSG"),
					VersionInfo.getAppVersionString());
			TreeDlg.setSelectionText(mMergCateText);

			return false;
		}

		// Checked only while the field is enabled, which aboutToShowTab allows only for a nominal
		// or ordinal dependent; "0" and "-3" are rejected.
		if (mMaxNoText.isEnabled() && (mMaxNoText.getText().length() < 1 || Integer
				.valueOf(mMaxNoText.getText()).intValue() <= 0)) {
			SpssAlertOptionPane.showInformationMessageDialog(mParent,
					getResString("ERR_TREE_CRI_GL_MAX_NO_WRN_MSG"), VersionInfo.getAppVersionString());
			TreeDlg.setSelectionText(mMaxNoText);
			return false;
		}

		boolean invalid;
		try {
			// Checked only while the field is enabled, under the same rule; the open range (0, 1)
			// accepts "0.001" and rejects "1.0".
			invalid = mMinChangeText.isEnabled() && ((mMinChangeText.getText().length() < 1)
					|| (Double.valueOf(mMinChangeText.getText()) <= 0) || (Double.valueOf(mMinChangeText.getText()) >= 1.0));
		} catch (NumberFormatException e) {
			invalid = true;
		}
		if (invalid) {
			SpssAlertOptionPane.showInformationMessageDialog(mParent,
					getResString("ERR_TREE_CRI_CHAID_SPLIT_WRNING_MSG"), VersionInfo.getAppVersionString());
			TreeDlg.setSelectionText(mMinChangeText);

			return false;
		}

		// isOK is never changed, so reaching this point means every check passed.
		return isOK;
	}

	@Override
	public JComponent getDefaultFocusComponent() {
		return mSplitText;
	}

	@Override
	protected void aboutToShowTab() {
		DialogDataModel dialogDataModel = ((TreeDlg) mParent.getParent()).getDialogDataModel();
		// The method name is found by using the integer stored under the combo-box key as an index
		// into the resource array, so that value must be non-null and within the array's bounds.
		String[] methodArray = getResStringArray("IDS_TREE_GROWING_METHOD_ARRAY");
		Integer methodIndex = dialogDataModel.getInteger("IDS_TREE_GROWING_METHOD_COMBOBOX");
		String methodType = methodArray[methodIndex];
		// get current active dataset id and the data source
		LocallyUniqueId docId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		DataMgr.getDataMgr().getDataSource(docId);
		// get the Dependent variable information
		ISpssVariable[] depVars = dialogDataModel.getVarArray("IDS_TREE_DEPENDENT_VAR_LIST");
		// A variable counts as ordinal only if it is not nominal. A null array leaves both flags
		// false, which disables the estimation fields and both radios.
		boolean nominalVar = false;
		boolean ordinalVar = false;
		if (depVars != null) {
			for (ISpssVariable var : depVars) {
				if (var.getMeasurementLevel().toString().equals("nominal")) {
					nominalVar = true;
				} else {
					if (var.getMeasurementLevel().toString().equals("ordinal")) {
						ordinalVar = true;
					}
				}
			}
		}
		// Opacity is switched together with the enabled state, so a disabled field is also drawn
		// without its background.
		if (ordinalVar || nominalVar) {
			DialogUtil.enableHTMLComponent(mMaxNoLabel1, true);
			mMaxNoText.setEnabled(true);
			mMaxNoText.setOpaque(true);
			DialogUtil.enableHTMLComponent(mMinChangeLabel1, true);
			mMinChangeText.setEnabled(true);
			mMinChangeText.setOpaque(true);
		} else {
			DialogUtil.enableHTMLComponent(mMaxNoLabel1, false);
			mMaxNoText.setEnabled(false);
			mMaxNoText.setOpaque(false);
			DialogUtil.enableHTMLComponent(mMinChangeLabel1, false);
			mMinChangeText.setEnabled(false);
			mMinChangeText.setOpaque(false);
		}
		// An ordinal dependent on its own is not enough here; the chi-square choice needs at least
		// one nominal dependent.
		if (nominalVar) {
			mPearsonRadio.setEnabled(true);
			mLikeliHoodRadio.setEnabled(true);
		} else {
			mPearsonRadio.setEnabled(false);
			mLikeliHoodRadio.setEnabled(false);
		}

		// Enable or disable the Merging category controls with respect to Growing Method
		mMergCateText.setOpaque(!methodType.equals(getResString("IDS_TREE_GROWING_METHOD_ECHAID_ITEM")));
		mMergCateText.setEnabled(!methodType.equals(getResString("IDS_TREE_GROWING_METHOD_ECHAID_ITEM")));
		mMergingCateLabel.setEnabled(!methodType.equals(getResString("IDS_TREE_GROWING_METHOD_ECHAID_ITEM")));

		// Focus order is rebuilt each time the tab is shown, after the enabled states have been
		// set.
		setFocusTraversalPolicy();
		// request focus after UI is updated
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				getDefaultFocusComponent().requestFocus();
			}
		});
	}

	@Override
	protected void initPanel() {
		// Order matters: initVars must create the controls before setDefaults writes to them and
		// before the setup methods place them.
		super.initPanel();
		initVars(); // Set up controls.
		setDefaults();

		JPanel tmpPanel;
		GridBagConstraints gbc = new GridBagConstraints(); // Create panel constraints object.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int gap = DialogUtil.getComponentGroupGap();
		Insets insets = UIToolDialogUtil.getStandardDialogInsets();
		// Top and left come from the standard dialog insets and bottom and right from the group
		// gap; the object is reused and reset for each grid cell.
		Insets ins = new Insets(insets.top, insets.left, gap, gap);
		// Top-left : Sign Level
		DialogUtil.addUsingGBLOnSpssTab(this, setupSignLevelPanel(), gbc, 0, 0, 1, 1, anchor, ins);

		// Center Panel
		tmpPanel = PanelFactory.getBasicPanel(new JComponent[] { mPearsonRadio, mLikeliHoodRadio },
				PanelFactory.PanelType.yaxis, getResString("IDS_TREE_CRI_CHAID_CHI_SQUARE"));
		// mGroup comes from the panel that holds both radios and is later added to the focus order
		// in place of the individual radios.
		mGroup = DialogUtil.createButtonGroup(tmpPanel);
		ins.set(insets.top, 0, gap, gap);
		DialogUtil.addUsingGBL(this, tmpPanel, gbc, 1, 0, 1, 1, anchor, ins);

		// Bottom-left : Model Estimation
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		ins.set(0, insets.left, gap, gap);
		DialogUtil.addUsingGBL(this, setupModelEstimationPanel(), gbc, 0, 1, 1, 1, anchor, ins);
		// Bottom-right
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		ins.set(insets.top, 0, gap, gap);
		DialogUtil.addUsingGBL(this, setupCheckBoxPanel(), gbc, 1, 1, 1, 1, anchor, ins);
	}

	/**
	 * Starting state before the tab is first shown: estimation fields, their labels and both
	 * radios are disabled, Pearson is selected and the adjust box is checked. aboutToShowTab later
	 * overrides the enabled states.
	 */
	private void setDefaults() {
		mSplitText.setText(SPLIT_DEFAULT_VALUE);
		mMergCateText.setText(MERGING_CATE_VALUE);
		mMaxNoText.setText(MAX_NUMBER);
		mMinChangeText.setText(MIN_CHANGE);
		mMaxNoText.setEnabled(false);
		DialogUtil.enableHTMLComponent(mMaxNoLabel1, false);
		DialogUtil.enableHTMLComponent(mMinChangeLabel1, false);
		mMinChangeText.setEnabled(false);
		mPearsonRadio.setEnabled(false);
		mPearsonRadio.setSelected(true);
		mLikeliHoodRadio.setEnabled(false);
		mAdjustSignCheck.setSelected(true);
	}

	/**
	 * Order: the four numeric fields, the radio group, the two check boxes, then every JButton in
	 * the parent's command panel in the panel's own order. Other component types in that panel are
	 * skipped.
	 */
	private void setFocusTraversalPolicy() {
		Vector focusVector = new Vector();
		focusVector.add(mSplitText);
		focusVector.add(mMergCateText);
		focusVector.add(mMaxNoText);
		focusVector.add(mMinChangeText);
		focusVector.add(mGroup);
		focusVector.add(mAdjustSignCheck);
		focusVector.add(mAllowCheck);
		JPanel cPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < cPanel.getComponentCount(); i++) {
			Component cpt = cPanel.getComponent(i);
			if (cpt instanceof JButton) {
				focusVector.add(cpt);
			}
		}
		setComponentOrder(focusVector);
	}

	/**
	 * Each text field gets a TextFieldAction bound to the parent and its key, a column width and
	 * this tab as its focus listener; each radio and check box gets a ToggleButtonAction.
	 */
	private void initVars() {
		// Instantiate the various controls and perform other initialization functions.
		mSplitText = new FloatTextField(0.0, 1.0, 2);
		mSplitText.setIncludeMinRange(false);
		mSplitText.setIncludeMaxRange(false);
		mSplitText.setAction(new TextFieldAction(mParent, SPLITING_NODE_EDIT));
		mSplitText.setColumns(NUMBER_OF_COLUMN);
		mSplitText.addFocusListener(this);

		mMergCateText = new FloatTextField(0.0, 1.0, 2);
		mMergCateText.setIncludeMinRange(false);
		mMergCateText.setIncludeMaxRange(false);
		mMergCateText.setAction(new TextFieldAction(mParent, MERGE_CATEGORIES_EDIT));
		mMergCateText.setColumns(NUMBER_OF_COLUMN);
		mMergCateText.addFocusListener(this);

		ToggleButtonAction pearsonAction = new ToggleButtonAction(mParent, PEARSON_RADIO_KEY);
		mPearsonRadio = new JRadioButton(pearsonAction);

		ToggleButtonAction likeLihoodAction = new ToggleButtonAction(mParent, LIKELIHOOD_RADIO_KEY);
		mLikeliHoodRadio = new JRadioButton(likeLihoodAction);

		mMaxNoText = new IntTextField(true);
		mMaxNoText.setAction(new TextFieldAction(mParent, MAX_NO_OF_ITERATIONS_EDIT));
		mMaxNoText.setColumns(NUMBER_OF_COLUMN);
		mMaxNoText.addFocusListener(this);

		mMinChangeText = new FloatTextField(0.0, 1.0, 3);
		mMinChangeText.setIncludeMinRange(false);
		mMinChangeText.setIncludeMaxRange(false);
		mMinChangeText.setAction(new TextFieldAction(mParent, MIN_CHANGE_EDIT));
		mMinChangeText.setColumns(NUMBER_OF_COLUMN);
		mMinChangeText.addFocusListener(this);

		mMaxNoLabel1 = DialogUtil.createMultiLineLabel(mParent, "IDS_TREE_CRI_CHAID_MAX_NO_ITERATION1", 120);
		mMaxNoLabel1.setLabelFor(mMaxNoText);

		mMinChangeLabel1 = DialogUtil.createMultiLineLabel(mParent, "IDS_TREE_CRI_CHAID_MIN_CHANGES1", 150);
		mMinChangeLabel1.setLabelFor(mMinChangeText);

		ToggleButtonAction adjustSignAction = new ToggleButtonAction(mParent, ADJUST_CHECK_KEY);
		mAdjustSignCheck = new SpssMultiLineCheckBox(adjustSignAction);

		ToggleButtonAction allowCheckAction = new ToggleButtonAction(mParent, ALLOW_CHECK_KEY);
		mAllowCheck = new SpssMultiLineCheckBox(allowCheckAction);

		mMergingCateLabel = DialogUtil.createLabel(mParent, "IDS_TREE_CRI_CHAID_MERG_CATE");
	}

	/*
	 * Build the check box panel.
	 */
	private JPanel setupCheckBoxPanel() {
		// The two check boxes are stacked in one column with horizontal fill.
		JPanel panel = new JPanel(new GridBagLayout());

		int anchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		int gap = DialogUtil.getComponentGroupGap();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(gap, gap, 0, gap);
		// Top checkbox
		DialogUtil.addUsingGBLOnSpssTab(panel, mAdjustSignCheck, gbc, 0, 0, 1, 1, anchor, insets);
		// Bottom checkbox
		gbc.weightx = 1.0;
		// Only the bottom row has vertical weight, so extra height collects below the check boxes
		// and the top box stays at the top.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBLOnSpssTab(panel, mAllowCheck, gbc, 0, 1, 1, 1, anchor, insets);

		DialogUtil.createButtonGroup(panel);
		return panel;
	}

	/*
	 * Build the ModelEstimation panel.
	 */
	private JPanel setupModelEstimationPanel() {
		// Labels sit in column 0 with no horizontal weight and fields in column 1 with weight 1,
		// so the fields take any extra width.
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_TREE_CRI_CHAID_MODEL_ESTIMATION")));

		int anchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		int gap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(gap, gap, 0, gap);

		// Top-LHS label.
		DialogUtil.addUsingGBL(panel, mMaxNoLabel1, gbc, 0, 0, 1, 1, anchor, insets);
		// Top-RHS edit box
		insets.set(0, gap, 0, gap);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(gap, gap, 0, gap);
		DialogUtil.addUsingGBL(panel, mMaxNoText, gbc, 1, 0, 1, 1, anchor, insets);

		// Bottom-LHS label
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, mMinChangeLabel1, gbc, 0, 1, 1, 1, anchor, insets);
		// Bottom-RHS edit box
		insets.set(0, gap, 0, gap);
		gbc.weightx = 1.0;
		// Vertical weight on the bottom row pushes any spare height below both rows.
		gbc.weighty = 1.0;
		insets.set(gap, gap, 0, gap);
		DialogUtil.addUsingGBL(panel, mMinChangeText, gbc, 1, 1, 1, 1, anchor, insets);

		return panel;
	}

	/*
	 * Build the Significance Level panel.
	 */
	private JPanel setupSignLevelPanel() {
		// Same label-and-field layout as the estimation panel; the merge label comes from initVars
		// because aboutToShowTab toggles it.
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_TREE_CRI_CHAID_SIGN_LEVEL")));

		int anchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		int gap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(gap, gap, 0, gap);

		// Top-LHS label.
		JLabel label = DialogUtil.createLabel(mParent, "IDS_TREE_CRI_CHAID_SPLIT_NODE");
		label.setLabelFor(mSplitText);
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 0, 1, 1, anchor, insets);
		// Top-RHS edit box
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, mSplitText, gbc, 1, 0, 1, 1, anchor, insets);

		// Bottom-LHS label
		mMergingCateLabel.setLabelFor(mMergCateText);
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, mMergingCateLabel, gbc, 0, 1, 1, 1, anchor, insets);
		// Bottom-RHS edit box
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// The last row also gets a bottom gap, separating the merge field from the panel's border.
		insets.set(gap, gap, gap, gap);
		DialogUtil.addUsingGBL(panel, mMergCateText, gbc, 1, 1, 1, 1, anchor, insets);

		return panel;
	}
}
