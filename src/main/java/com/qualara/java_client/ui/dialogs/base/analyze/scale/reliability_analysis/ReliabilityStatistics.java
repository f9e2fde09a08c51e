/*
 * Builds and runs the options sub-dialog for reliability statistics: check boxes for descriptive,
 * summary and inter-item output, radio choices for the ANOVA table and missing values, interrater
 * agreement controls, and intraclass correlation settings with model, type, confidence and test
 * value. init creates every control in initVars, fills defaults, lays out the panels, disables the
 * intraclass controls and then sets the tab order. itemStateChanged turns dependent controls on or
 * off, while the document and "enabled" property listeners re-check the Continue button. The
 * interrater controls depend on the parent dialog's ratings list holding at least two variables, a
 * rule applied in both setDefaults and loadState.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.scale.reliability_analysis;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Class to show the reliability statistics
 *
 */
public class ReliabilityStatistics extends BaseSubDialog implements ItemListener, DocumentListener, PropertyChangeListener {
	/**
	 * Keys handed to the action objects built for each control. TOTAL_KEY and SCALE_DEL_KEY hold
	 * the same string, so both name the same entry.
	 */
	public static final String MEAN_KEY = "IDS_MEANS";
	public static final String VARIANCE_KEY = "IDS_VARIANCE";
	public static final String COV_KEY = "IDS_COVARIANCE";
	public static final String CORR_KEY = "IDS_CORRELATIONS";
	public static final String TOTAL_KEY = "IDS_SCALE_DEL";
	public static final String DESCRIPTIVE_KEY = "DESCRIPTIVE";
	public static final String SCALE_KEY = "IDS_SCALE";
	public static final String FRIEDMAN_KEY = "IDS_FRIEDMAN";
	public static final String COCHRAN_KEY = "IDS_COCHRAN";
	public static final String ANOVA_KEY = "IDS_FTEST";
	public static final String ITEM_KEY = "IDS_ITEM";
	public static final String SCALE_DEL_KEY = "IDS_SCALE_DEL";
	public static final String HOTELLING_KEY = "IDS_HOTELLING";
	public static final String TUKEY_KEY = "IDS_TUKEY";
	public static final String COV1_KEY = "IDS_SCOVARIANCE";
	public static final String CORR1_KEY = "IDS_SCORRELATIONS";
	public static final String INTERCLASS_KEY = "IDS_INTRA_CLASS";
	/**
	 * These two keys, like ASYMPT_SIG and the combo keys below, go to actions built on the parent
	 * dialog rather than on this sub-dialog.
	 */
	public static final String CONFIDENCE_KEY = "IDS_CONFIDENCE_KEY123";
	public static final String TESTVALUE_KEY = "IDS_TEST_KEY123";
	public static final String MODEL_COMBO_KEY = "MODEL_COMBO_KEY";
	public static final String TYPE_COMBO_KEY = "TYPE_COMBO_KEY";

	public static final String FLEISS_KAPPA_KEY = "IDS_FLEISS_KAPPA";
	public static final String DISP_CATEGORIES = "IDS_AGREEMENT";

	public static final String IGNORE_CASE = "IDS_IGNORE_CASE";
	public static final String LABEL_UPPERCASE = "IDS_DISP_UPPERCASE";

	/**
	 * Key for the asymptotic significance field's TextFieldAction.
	 */
	public static final String ASYMPT_SIG = "ASYMTP_SIG";


	public static final String EXCLUDE_MISSING ="IDS_EXCLUDE_MISSING";
	public static final String USER_MISSING_VALID= "IDS_USER_MISSING_VALID";

	/**
	 * CONFIDENCE_DEFAULT_VALUE also fills the asymptotic significance field, both in setDefaults
	 * and whenever loadState finds fewer than two ratings.
	 */
	private static final String TEST_DEFAULT_VALUE = "0";
	private static final String CONFIDENCE_DEFAULT_VALUE = "95";

	// Components
	private JCheckBox mIntraClassCheckBox;
	/**
	 * Sits in mHotellingradioGroup with the Hotelling and intraclass boxes, but setUpUI places it
	 * directly in the main panel beside mHotellingPanel instead of inside that panel.
	 */
	private JCheckBox mTukeyCheckBox;
	private JLabel mModelLabel;
	private JLabel mTypeLabel;
	private JLabel mConfidenceLabel;
	private JLabel mTestValueLabel;
	private JLabel mPercentageLabel;
	/**
	 * Filled from resource string arrays; the model combo's selection decides in itemStateChanged
	 * whether the type combo is enabled.
	 */
	private JComboBox mModelComboBox;
	private JComboBox mTypeComboBox;
	private FloatTextField mConfidenceField;
	private FloatTextField mAsySigField;
	private FloatTextField mTestValueField;
	/**
	 * Kept as fields because setTabTraversal walks their children after setUpUI has built them, so
	 * setUpUI must run first.
	 */
	private JPanel mDescriptiveForPanel;
	private JPanel mInterItemPanel;
	private JPanel mSummariesPanel;
	private JPanel mAnovaTablePanel;
	private JPanel mInterAgreePanel;
	private JPanel mMissingPanel;
	private JPanel mHotellingPanel;
	private JPanel mModelComboPanel;

	/**
	 * The first group holds the four ANOVA radio buttons, the second the two missing-value
	 * buttons, the third the Hotelling, Tukey and intraclass boxes, and the fourth the agreement
	 * and uppercase boxes. The first two groups are also put straight into the tab order as single
	 * entries.
	 */
	private SpssButtonGroup mradioGroup;
	private SpssButtonGroup mMissingradioGroup;
	private SpssButtonGroup mHotellingradioGroup;
	private SpssButtonGroup mInterraterCheckGroup;

	/**
	 * Interrater controls whose enabled state follows the size of the parent's ratings list and
	 * the ignore-case selection.
	 */
	private JCheckBox mAgreeCheckBox;
	private JCheckBox mIgnoreCaseCheckBox;
	private JCheckBox mUppercaseCheckBox;
	private JLabel mAsySigLabel;

	/**
	 * Centres the dialog over its parent window.
	 */
	public ReliabilityStatistics(BaseProcedureDialog parent, String title, boolean modal) {
		super(parent, title, modal);
		setLocationRelativeTo(getParent());
	}

	/**
	 * Builds a new HashMap on each call, so a caller may change the result without affecting other
	 * callers. Keys 0 to 2 map to command words, for example 2 gives "ONEWAY".
	 */
	public static Map<Integer, String> getModelMap() {
		Map<Integer, String> modelMap = new HashMap<Integer, String>();
		modelMap.put(0, "MIXED");
		modelMap.put(1, "RANDOM");
		modelMap.put(2, "ONEWAY");
		return modelMap;
	}

	/**
	 * Same pattern as getModelMap with two entries: 0 gives "CONSISTENCY" and 1 gives "ABSOLUTE".
	 */
	public static Map<Integer, String> getTypeMap() {
		Map<Integer, String> typeMap = new HashMap<Integer, String>();
		typeMap.put(0, "CONSISTENCY");
		typeMap.put(1, "ABSOLUTE");
		return typeMap;
	}

	@Override
	public String getDialogHelpID() {
		return "idh_reli_sta";
	}

	/**
	 * Loads the state of the dialog from the model and disables the interrater
	 * agreement controls when fewer than two ratings are selected.
	 *
	 * @param model
	 *            the model to load the components from
	 */
	@Override
	protected void loadState(DialogDataModel model) {
		// Runs after the base class restores the saved state, so with fewer than two ratings it
		// overrides any restored interrater values: both check boxes are cleared and disabled,
		// uppercase is left selected but disabled, and the significance field goes back to "95".
		// With two or more ratings nothing here changes the enabled state.
		super.loadState(model);
		if (mParentDlg.getDialogDataModel().getVarArray("IDS_RATINGS_LIST_KEY").length < 2) {
			mAgreeCheckBox.setSelected(false);
			mAgreeCheckBox.setEnabled(false);
			mIgnoreCaseCheckBox.setSelected(false);
			mIgnoreCaseCheckBox.setEnabled(false);
			mUppercaseCheckBox.setEnabled(false);
			mUppercaseCheckBox.setSelected(true);
			mAsySigLabel.setEnabled(false);
			mAsySigField.setEnabled(false);
			mAsySigField.setText(CONFIDENCE_DEFAULT_VALUE);
		}
	}

	@Override
	public void itemStateChanged(final ItemEvent event) {
		if (event.getSource().equals(mIntraClassCheckBox)) {
			// Selecting the intraclass box enables the model, type, confidence and test value
			// controls; clearing it disables them.
			componentEnable(((JCheckBox) event.getSource()).isSelected());
		}
		if (event.getSource().equals(mIgnoreCaseCheckBox)) {
			// The uppercase option is usable only while ignore-case is selected.
			mUppercaseCheckBox.setEnabled(((JCheckBox) event.getSource()).isSelected());
		}
		if (event.getSource().equals(mModelComboBox)) {
			// Compares the displayed combo text with the localized one-way random string, so the
			// match depends on the resource text. Combo item events fire for both deselection and
			// selection, but each reads the current selection and so reaches the same result.
			if (((JComboBox) event.getSource()).getSelectedItem().toString().equals(getResString("IDS_ONE_WAY_RANDOM"))) {
				mTypeComboBox.setEnabled(false);
			} else {
				mTypeComboBox.setEnabled(true);
			}
		}
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		updateContinueButton();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		updateContinueButton();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		updateContinueButton();
	}

	@Override
	protected void init() {
		super.init();
		JPanel mainPanel = getViewPanel();
		initVars();
		setDefaults();
		setUpUI(mainPanel);
		componentEnable(false);
		setTabTraversal();
		pack();
	}

	/**
	 * Builds the focus order from top to bottom: descriptive, summaries and inter-item boxes, the
	 * ANOVA group, the interrater panel and significance field, the missing group, then Hotelling,
	 * Tukey and intraclass, the ICC inputs, and finally the command buttons.
	 */
	private void setTabTraversal() {
		Vector<Object> v = new Vector<Object>();

		int descriptiveCount = mDescriptiveForPanel.getComponentCount();
		for (int i = 0; i < descriptiveCount; i++) {
			v.add(mDescriptiveForPanel.getComponent(i));
		}

		int summariesCount = mSummariesPanel.getComponentCount();
		for (int i = 0; i < summariesCount; i++) {
			v.add(mSummariesPanel.getComponent(i));
		}

		int interItemCount = mInterItemPanel.getComponentCount();
		for (int i = 0; i < interItemCount; i++) {
			v.add(mInterItemPanel.getComponent(i));
		}

		v.add(mradioGroup);

		int interrateCount = mInterAgreePanel.getComponentCount();
		for (int i = 0; i < interrateCount; i++) {
			v.add(mInterAgreePanel.getComponent(i));
		}

		v.add(mAsySigField);
		v.add(mMissingradioGroup);

		// Indexes 0 and 1 are the Hotelling and intraclass boxes, in the order
		// setUpHotellingCheckBoxPanel adds them. Changing that order changes the tab order.
		v.add(mHotellingPanel.getComponent(0));
		v.add(mTukeyCheckBox);
		v.add(mHotellingPanel.getComponent(1));

		v.add(mModelComboBox);
		v.add(mTypeComboBox);

		v.add(mConfidenceField);
		v.add(mTestValueField);

		int buttonPanelCount = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < buttonPanelCount; i++) {
			v.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
	}

	/**
	 * Row 0 places each label and its combo in the same grid cell, with the combo spanning three
	 * columns. Fixed left insets of 73 and 61 pixels push each combo past its label. Row 1 holds
	 * the confidence and test value sub-panels under them. Uses the fields created in initVars.
	 */
	private JPanel setUpModelComboPanel() {
		JPanel modelComboPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.CENTER;
		Insets tempInsets = new Insets(0, DialogUtil.getComponentGroupGap() + 15, DialogUtil.getComponentGroupGap(), 0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(modelComboPanel, mModelLabel, gbc, 0, 0, 1, 1, anchor, tempInsets);

		tempInsets = new Insets(0, 73, DialogUtil.getComponentGroupGap(), 0);
		DialogUtil.addUsingGBL(modelComboPanel, mModelComboBox, gbc, 0, 0, 3, 1, anchor, tempInsets);

		anchor = GridBagConstraints.CENTER;
		tempInsets = new Insets(0, 20, DialogUtil.getComponentGroupGap(), 0);
		DialogUtil.addUsingGBL(modelComboPanel, mTypeLabel, gbc, 3, 0, 1, 1, anchor, tempInsets);

		tempInsets = new Insets(0, 61, DialogUtil.getComponentGroupGap(), 0);
		DialogUtil.addUsingGBL(modelComboPanel, mTypeComboBox, gbc, 3, 0, 3, 1, anchor, tempInsets);

		tempInsets = new Insets(0, DialogUtil.getComponentGroupGap() + 15, 3, 0);
		DialogUtil.addUsingGBL(modelComboPanel, setupConfiIntervalPanel(), gbc, 0, 1, 1, 1, anchor, tempInsets);

		// Gives the test value sub-panel no extra width, so the confidence column takes the spare
		// horizontal space.
		gbc.weightx = 0;
		tempInsets = new Insets(0, 18, 3, 0);
		DialogUtil.addUsingGBL(modelComboPanel, setupTestValuePanel(), gbc, 3, 1, 1, 1, anchor, tempInsets);

		return modelComboPanel;
	}

	/**
	 * The Hotelling box is local and reachable only through this panel and its group. Tukey joins
	 * the group here but is not added to this panel.
	 */
	private JPanel setUpHotellingCheckBoxPanel() {
		JPanel hotellingPanel = new JPanel(new GridBagLayout());
		JCheckBox hotellingCheckBox = new JCheckBox(new ToggleButtonAction(this, HOTELLING_KEY));
		mHotellingradioGroup.add(hotellingCheckBox);
		mHotellingradioGroup.add(mTukeyCheckBox);
		mHotellingradioGroup.add(mIntraClassCheckBox);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets tempInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(hotellingPanel, hotellingCheckBox, gbc, 0, 0, 1, 1, anchor, tempInsets);
		DialogUtil.addUsingGBL(hotellingPanel, mIntraClassCheckBox, gbc, 0, 1, 1, 1, anchor, tempInsets);
		return hotellingPanel;
	}

	/**
	 * "None" starts selected. Raising weighty only on the last row sends spare vertical space
	 * below the buttons, so they stay packed at the top; the other check box panels use the same
	 * pattern.
	 */
	private JPanel setUpAnovaTablePanelRadioButtonPanel() {
		JPanel anovaTablePanelRadioButtonPanel = new JPanel(new GridBagLayout());
		Border bottomLevelBorder = BorderFactory.createTitledBorder(getResString("IDS_ANOVA_PANEL"));
		anovaTablePanelRadioButtonPanel.setBorder(bottomLevelBorder);
		JRadioButton noneRadioButton = new JRadioButton(new ToggleButtonAction(this, "IDS_NONE"));
		JRadioButton ANOVARadioButton = new JRadioButton(new ToggleButtonAction(this, ANOVA_KEY));
		JRadioButton friedmanRadioButton = new JRadioButton(new ToggleButtonAction(this, FRIEDMAN_KEY));
		JRadioButton cochranRadioButton = new JRadioButton(new ToggleButtonAction(this, COCHRAN_KEY));
		mradioGroup.add(noneRadioButton);
		mradioGroup.add(ANOVARadioButton);
		mradioGroup.add(friedmanRadioButton);
		mradioGroup.add(cochranRadioButton);
		noneRadioButton.setSelected(true);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets tempInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(anovaTablePanelRadioButtonPanel, noneRadioButton, gbc, 0, 0, 1, 1, anchor, tempInsets);
		DialogUtil.addUsingGBL(anovaTablePanelRadioButtonPanel, ANOVARadioButton, gbc, 0, 1, 1, 1, anchor, tempInsets);
		DialogUtil.addUsingGBL(anovaTablePanelRadioButtonPanel, friedmanRadioButton, gbc, 0, 2, 1, 1, anchor, tempInsets);
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(anovaTablePanelRadioButtonPanel, cochranRadioButton, gbc, 0, 3, 1, 1, anchor, tempInsets);
		return anovaTablePanelRadioButtonPanel;
	}

	/**
	 * Two choices for missing values, with the exclude option selected by default.
	 */
	private JPanel setUpMissingPanelRadioButtonPanel() {
		JPanel missingPanelRadioButtonPanel = new JPanel(new GridBagLayout());
		Border bottomLevelBorder = BorderFactory.createTitledBorder(getResString("IDS_MISSING"));
		missingPanelRadioButtonPanel.setBorder(bottomLevelBorder);
		JRadioButton excludeglobalRadioButton = new JRadioButton(new ToggleButtonAction(this, EXCLUDE_MISSING));
		JRadioButton userMissingRadioButton = new JRadioButton(new ToggleButtonAction(this, USER_MISSING_VALID));

		mMissingradioGroup.add(excludeglobalRadioButton);
		mMissingradioGroup.add(userMissingRadioButton);
		excludeglobalRadioButton.setSelected(true);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets tempInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(missingPanelRadioButtonPanel, excludeglobalRadioButton, gbc, 0, 0, 1, 1, anchor, tempInsets);
		DialogUtil.addUsingGBL(missingPanelRadioButtonPanel, userMissingRadioButton, gbc, 0, 1, 1, 1, anchor, tempInsets);
		return missingPanelRadioButtonPanel;
	}

	/**
	 * Uses COV1_KEY and CORR1_KEY, so these boxes stay distinct from the inter-item covariance and
	 * correlation boxes that use COV_KEY and CORR_KEY.
	 */
	private JPanel setUpSummariesCheckBoxPanel() {
		JPanel summariesCheckBoxPanel = new JPanel(new GridBagLayout());
		Border topLevelBorder = BorderFactory.createTitledBorder(getResString("IDS_SUMM_PANEL"));
		summariesCheckBoxPanel.setBorder(topLevelBorder);
		JCheckBox meansCheckBox = new JCheckBox(new ToggleButtonAction(this, MEAN_KEY));
		JCheckBox varianceCheckBox = new JCheckBox(new ToggleButtonAction(this, VARIANCE_KEY));
		JCheckBox cov1CheckBox = new JCheckBox(new ToggleButtonAction(this, COV1_KEY));
		JCheckBox corrCheckBox = new JCheckBox(new ToggleButtonAction(this, CORR1_KEY));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets tempInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(summariesCheckBoxPanel, meansCheckBox, gbc, 0, 0, 1, 1, anchor, tempInsets);
		DialogUtil.addUsingGBL(summariesCheckBoxPanel, varianceCheckBox, gbc, 0, 1, 1, 1, anchor, tempInsets);
		DialogUtil.addUsingGBL(summariesCheckBoxPanel, cov1CheckBox, gbc, 0, 2, 1, 1, anchor, tempInsets);
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(summariesCheckBoxPanel, corrCheckBox, gbc, 0, 3, 1, 1, anchor, tempInsets);
		DialogUtil.createButtonGroup(summariesCheckBoxPanel);
		return summariesCheckBoxPanel;
	}

	/**
	 * Two inter-item boxes; the second row absorbs spare height.
	 */
	private JPanel setUpInterItemPanelCheckBoxPanel() {
		JPanel interItemPanelCheckBoxPanel = new JPanel(new GridBagLayout());
		Border topLevelBorder = BorderFactory.createTitledBorder(getResString("IDS_INTER_PANEL"));
		interItemPanelCheckBoxPanel.setBorder(topLevelBorder);
		JCheckBox corrCheckBox = new JCheckBox(new ToggleButtonAction(this, CORR_KEY));
		JCheckBox cov2CheckBox = new JCheckBox(new ToggleButtonAction(this, COV_KEY));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets tempInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(interItemPanelCheckBoxPanel, corrCheckBox, gbc, 0, 0, 1, 1, anchor, tempInsets);
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(interItemPanelCheckBoxPanel, cov2CheckBox, gbc, 0, 1, 1, 1, anchor, tempInsets);
		DialogUtil.createButtonGroup(interItemPanelCheckBoxPanel);
		return interItemPanelCheckBoxPanel;
	}

	/**
	 * Three descriptive boxes for item, scale and scale-if-deleted; the last row absorbs spare
	 * height.
	 */
	private JPanel setUpDesForCheckBoxPanel() {
		JPanel descriptiveCheckBoxPanel = new JPanel(new GridBagLayout());
		Border topLevelBorder = BorderFactory.createTitledBorder(getResString("IDS_DESC_PANEL"));

		descriptiveCheckBoxPanel.setBorder(topLevelBorder);
		JCheckBox itemCheckBox = new JCheckBox(new ToggleButtonAction(this, ITEM_KEY));
		JCheckBox scaleCheckBox = new JCheckBox(new ToggleButtonAction(this, SCALE_KEY));
		JCheckBox scale_delCheckBox = new JCheckBox(new ToggleButtonAction(this, SCALE_DEL_KEY));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets tempInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(descriptiveCheckBoxPanel, itemCheckBox, gbc, 0, 0, 1, 1, anchor, tempInsets);
		DialogUtil.addUsingGBL(descriptiveCheckBoxPanel, scaleCheckBox, gbc, 0, 1, 1, 1, anchor, tempInsets);
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(descriptiveCheckBoxPanel, scale_delCheckBox, gbc, 0, 2, 1, 1, anchor, tempInsets);
		DialogUtil.createButtonGroup(descriptiveCheckBoxPanel);
		return descriptiveCheckBoxPanel;
	}

	/**
	 * Builds the interrater agreement panel.
	 * 
	 * @return the interrater agreement panel
	 */
	private JPanel setUpInterreaterAgreementPanel() {
		JPanel interRaterAgreementPanel = new JPanel(new GridBagLayout());
		interRaterAgreementPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_INTERRATER_AGREEMENT")));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets tempInsets = DialogUtil.getStandardControlInsets();
		// Multiplying the left inset by 13 indents the uppercase box under ignore-case; for
		// example a left inset of 5 becomes 65.
		Insets tempInsets2 = new Insets(tempInsets.top, tempInsets.left * 13, tempInsets.bottom, tempInsets.right);
		DialogUtil.addUsingGBL(interRaterAgreementPanel, mAgreeCheckBox, gbc, 0, 0, 1, 1, anchor, tempInsets);
		// From row 1 on, every row has weighty 1, so rows 1 to 3 share any spare height.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(interRaterAgreementPanel, mIgnoreCaseCheckBox, gbc, 0, 1, 1, 1, anchor, tempInsets);
		// Only the agreement and uppercase boxes join this group; ignore-case stays outside it.
		mInterraterCheckGroup.add(mAgreeCheckBox);
		mInterraterCheckGroup.add(mUppercaseCheckBox);
		DialogUtil.addUsingGBL(interRaterAgreementPanel, mUppercaseCheckBox, gbc, 0, 2, 1, 1, anchor, tempInsets2);
		DialogUtil.addUsingGBL(interRaterAgreementPanel, setupAsySignificancePanel(), gbc, 0, 3, 1, 1, anchor, tempInsets);

		return interRaterAgreementPanel;
	}

	/**
	 * Lays out a two-column grid. Rows 0 and 1 pair descriptive with inter-item and summaries with
	 * ANOVA. Rows 2, 3 and 5 span both columns for interrater, missing and the ICC settings, and
	 * row 4 pairs the Hotelling panel with Tukey. The panel builders add buttons to groups created
	 * in initVars, so initVars must run first.
	 */
	private void setUpUI(JPanel mainPanel) {

		// Declaring and instantiating UI components.
		mDescriptiveForPanel = setUpDesForCheckBoxPanel();
		mSummariesPanel = setUpSummariesCheckBoxPanel();
		mInterItemPanel = setUpInterItemPanelCheckBoxPanel();
		mAnovaTablePanel = setUpAnovaTablePanelRadioButtonPanel();
		mInterAgreePanel = setUpInterreaterAgreementPanel();
		mMissingPanel = setUpMissingPanelRadioButtonPanel();
		mHotellingPanel = setUpHotellingCheckBoxPanel();
		mModelComboPanel = setUpModelComboPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// Left-column panels get a right inset of the group gap, which separates the two columns.
		Insets tempInsets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap());
		DialogUtil.addUsingGBL(mainPanel, mDescriptiveForPanel, gbc, 0, 0, 1, 1, anchor, tempInsets);
		tempInsets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
		DialogUtil.addUsingGBL(mainPanel, mInterItemPanel, gbc, 1, 0, 1, 1, anchor, tempInsets);
		tempInsets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap());
		DialogUtil.addUsingGBL(mainPanel, mSummariesPanel, gbc, 0, 1, 1, 1, anchor, tempInsets);
		tempInsets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
		DialogUtil.addUsingGBL(mainPanel, mAnovaTablePanel, gbc, 1, 1, 1, 1, anchor, tempInsets);
		tempInsets = null;
		DialogUtil.addUsingGBL(mainPanel, mInterAgreePanel, gbc, 0, 2, 2, 1, anchor, tempInsets);
		DialogUtil.addUsingGBL(mainPanel, mMissingPanel, gbc, 0, 3, 2, 1, anchor, tempInsets);
		// The last two rows keep their preferred height and stretch only horizontally.
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		tempInsets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
		DialogUtil.addUsingGBL(mainPanel, mHotellingPanel, gbc, 0, 4, 1, 1, anchor, tempInsets);
		tempInsets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
		DialogUtil.addUsingGBL(mainPanel, mTukeyCheckBox, gbc, 1, 4, 1, 1, anchor, tempInsets);
		tempInsets = null;
		DialogUtil.addUsingGBL(mainPanel, mModelComboPanel, gbc, 0, 5, 2, 1, anchor, tempInsets);
	}

	private JPanel setupConfiIntervalPanel() {
		JPanel confiIntervalPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets tempInsets;
		gbc.fill = GridBagConstraints.NONE;
		// Cloned so that changing top and bottom does not alter the object returned by
		// getStandardControlInsets. The label gets one more pixel of top inset than the field, and
		// the field gets one pixel top and bottom.
		tempInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		tempInsets.top = 2;
		tempInsets.bottom = 0;
		DialogUtil.addUsingGBL(confiIntervalPanel, mConfidenceLabel, gbc, 0, 0, 1, 1, anchor, tempInsets);
		tempInsets.top = 1;
		tempInsets.bottom = 1;
		DialogUtil.addUsingGBL(confiIntervalPanel, mConfidenceField, gbc, 1, 0, 1, 1, anchor, tempInsets);
		// The percent label takes the spare width, keeping the label, field and percent sign
		// packed to the left.
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(confiIntervalPanel, mPercentageLabel, gbc, 2, 0, 1, 1, anchor, tempInsets);
		return confiIntervalPanel;
	}

	private JPanel setupAsySignificancePanel() {
		JPanel significancePanel = new JPanel(new GridBagLayout());
		// Links the label to the field for Swing's mnemonic and accessibility support.
		mAsySigLabel.setLabelFor(mAsySigField);

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets tempInsets;
		gbc.fill = GridBagConstraints.NONE;
		tempInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		tempInsets.top = 2;
		tempInsets.bottom = 0;
		DialogUtil.addUsingGBL(significancePanel, mAsySigLabel, gbc, 0, 0, 1, 1, anchor, tempInsets);
		tempInsets.top = 1;
		tempInsets.bottom = 1;
		DialogUtil.addUsingGBL(significancePanel, mAsySigField, gbc, 1, 0, 1, 1, anchor, tempInsets);

		return significancePanel;
	}

	/**
	 * Same inset pattern as the confidence sub-panel, but here the field itself takes the spare
	 * width.
	 */
	private JPanel setupTestValuePanel() {
		JPanel testValuePanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets tempInsets;
		tempInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		gbc.fill = GridBagConstraints.NONE;
		tempInsets.top = 2;
		tempInsets.bottom = 0;
		DialogUtil.addUsingGBL(testValuePanel, mTestValueLabel, gbc, 0, 0, 1, 1, anchor, tempInsets);
		tempInsets.top = 1;
		tempInsets.bottom = 1;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(testValuePanel, mTestValueField, gbc, 1, 0, 1, 1, anchor, tempInsets);
		return testValuePanel;
	}

	private void initVars() {
		// Combo items come from resource arrays, so their order and text follow the resources.
		String[] modelSet = getResStringArray("IDS_MODEL_COMBO_ITEMS");
		String[] typeSet = getResStringArray("IDS_TYPE_COMBO_ITEMS");

		mModelComboBox = new JComboBox(modelSet);
		mTypeComboBox = new JComboBox(typeSet);
		// Toggle actions are built on this sub-dialog, while the text field and combo actions
		// further down are built on the parent dialog.
		mIntraClassCheckBox = new JCheckBox(new ToggleButtonAction(this, INTERCLASS_KEY));
		mTukeyCheckBox = new JCheckBox(new ToggleButtonAction(this, TUKEY_KEY));
		mIntraClassCheckBox.addItemListener(this);
		mModelComboBox.addItemListener(this);
		mTypeComboBox.addItemListener(this);
		mModelLabel = DialogUtil.createLabel(this, "IDS_MODEL");
		mTypeLabel = DialogUtil.createLabel(this, "IDS_TYPE");
		mConfidenceLabel = DialogUtil.createLabel(this, "IDS_CONFIDENCE");
		mTestValueLabel = DialogUtil.createLabel(this, "IDS_TEST_VALUE");
		mPercentageLabel = new JLabel(getResString("IDS_PERCENTAGE"));
		mModelLabel.setLabelFor(mModelComboBox);
		mTypeLabel.setLabelFor(mTypeComboBox);
		mradioGroup = new SpssButtonGroup();
		mMissingradioGroup = new SpssButtonGroup();
		mHotellingradioGroup = new SpssButtonGroup();

		// Each value field gets its own constructor arguments: 50.0 and 99.9999 for confidence,
		// 0.0 and 100.0 for significance, and 0.0 and 0.9999999 for the test value.
		mConfidenceField = new FloatTextField(50.0, 99.9999, 5, true);
		mAsySigField = new FloatTextField(0.0, 100.0, 5, true);
		mTestValueField = new FloatTextField(0.0, 0.9999999, 7, true);
		mConfidenceLabel.setLabelFor(mConfidenceField);
		mTestValueLabel.setLabelFor(mTestValueField);

		mInterraterCheckGroup = new SpssButtonGroup();
		mAgreeCheckBox = new JCheckBox(new ToggleButtonAction(this, DISP_CATEGORIES));
		mAgreeCheckBox.addItemListener(this);
		mIgnoreCaseCheckBox = new JCheckBox(new ToggleButtonAction(this, IGNORE_CASE));
		mIgnoreCaseCheckBox.addItemListener(this);
		mUppercaseCheckBox = new JCheckBox(new ToggleButtonAction(this, LABEL_UPPERCASE));
		mUppercaseCheckBox.addItemListener(this);
		mAsySigLabel = new JLabel(getResString("IDS_ASY_SIGNIFICANCE"));

		mConfidenceField.setAction(new TextFieldAction(mParentDlg, CONFIDENCE_KEY));
		mTestValueField.setAction(new TextFieldAction(mParentDlg, TESTVALUE_KEY));

		mAsySigField.setAction(new TextFieldAction(mParentDlg, ASYMPT_SIG));

		mModelComboBox.setAction(new ComboboxAction(mParentDlg, MODEL_COMBO_KEY));
		mTypeComboBox.setAction(new ComboboxAction(mParentDlg, TYPE_COMBO_KEY));

		// The listeners are attached here, before setDefaults runs, so the setText and setEnabled
		// calls made there already trigger updateContinueButton.
		mConfidenceField.getDocument().addDocumentListener(this);
		mTestValueField.getDocument().addDocumentListener(this);
		mAsySigField.getDocument().addDocumentListener(this);

		// JComponent.setEnabled fires an "enabled" property change, which lets enabling or
		// disabling a field re-check Continue even when its text does not change.
		mTestValueField.addPropertyChangeListener(this);
		mConfidenceField.addPropertyChangeListener(this);
		mAsySigField.addPropertyChangeListener(this);
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		if (evt.getPropertyName().equals("enabled")) {
			updateContinueButton();
		}
	}

	/**
	 * To set the default values to the UI components to be displayed.
	 */
	private void setDefaults() {
		mTestValueField.setText(TEST_DEFAULT_VALUE);
		mConfidenceField.setText(CONFIDENCE_DEFAULT_VALUE);

		mAsySigLabel.setEnabled(false);
		mAsySigField.setEnabled(false);
		mAsySigField.setText(CONFIDENCE_DEFAULT_VALUE);
		mAgreeCheckBox.setEnabled(false);
		mIgnoreCaseCheckBox.setSelected(false);
		mIgnoreCaseCheckBox.setEnabled(false);

		if (mParentDlg.getDialogDataModel().getVarArray("IDS_RATINGS_LIST_KEY").length > 1) {
			mAgreeCheckBox.setEnabled(true);
			mIgnoreCaseCheckBox.setEnabled(true);
			mAsySigLabel.setEnabled(true);
			mAsySigField.setEnabled(true);
		}

		// Ignore-case was just cleared, so the uppercase box always ends disabled but selected
		// until ignore-case is checked.
		mUppercaseCheckBox.setEnabled(mIgnoreCaseCheckBox.isSelected());
		mUppercaseCheckBox.setSelected(true);
	}

	/**
	 * 
	 * @param enabled
	 *            Enables the intraclass correlation controls
	 */
	private void componentEnable(Boolean enabled) {
		mModelLabel.setEnabled(enabled);
		mTypeLabel.setEnabled(enabled);
		mConfidenceLabel.setEnabled(enabled);
		mTestValueLabel.setEnabled(enabled);
		mPercentageLabel.setEnabled(enabled);
		mModelComboBox.setEnabled(enabled);
		mTypeComboBox.setEnabled(enabled);
		mConfidenceField.setEnabled(enabled);
		mConfidenceField.setOpaque(enabled);
		mTestValueField.setEnabled(enabled);
		mTestValueField.setOpaque(enabled);

	}

	/**
	 * Enables the Continue button unless an enabled value field is empty.
	 */
	private void updateContinueButton() {
		boolean continueEnabled = true;

		if (isEnabledAndEmpty(mTestValueField)) {
			continueEnabled = false;
		}
		if (isEnabledAndEmpty(mConfidenceField)) {
			continueEnabled = false;
		}
		if (isEnabledAndEmpty(mAsySigField)) {
			continueEnabled = false;
		}

		enableContinue(continueEnabled);
	}

	/**
	 * Emptiness is judged by text length alone, so a field holding only a space counts as filled.
	 */
	private boolean isEnabledAndEmpty(JTextField t) {
		return (t.isEnabled() && t.getText().length() == 0);
	}

}
