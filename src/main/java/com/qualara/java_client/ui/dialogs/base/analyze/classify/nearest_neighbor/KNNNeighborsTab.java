/*
 * Builds the Neighbors tab and turns its choices into syntax fragments. The constructor runs
 * initialize, which creates the controls, lays them out in three group boxes, applies the defaults
 * and sets the focus order. updateControls keeps the controls consistent and pushes the
 * cross-validation availability to the partitions tab. It runs when either k radio changes, when
 * the tab is shown, on reset and whenever the defaults are applied. The syntax methods read the
 * model by the same keys the controls were created with, and take the k mode from the live radio
 * state; validateTab checks the k fields before the dialog goes on.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.nearest_neighbor;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Neighbors tab of the nearest neighbor dialog: the number of nearest neighbors k (fixed, or chosen
 * automatically within a range), the distance metric, weighting of the features by importance,
 * and how a scale target is predicted. It writes the start of the /MODEL subcommand (the features
 * tab appends FEATURES=) and the start of /CRITERIA (the features tab appends its stopping rule).
 */
public class KNNNeighborsTab extends BaseProcedureTab implements ItemListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Each key serves two purposes. The controls are created with it as their resource ID, and the
	 * syntax methods use it to look up the control's value in the DialogDataModel.
	 */
	static final String SPECIFY_K_RADIO = "IDS_NEAREST_NEIGHBOR_MODEL_NUM_NN_SPECIFY_K_LABEL";
	static final String AUTO_K_RADIO = "IDS_NEAREST_NEIGHBOR_MODEL_NUM_NN_AUTO_SELECT_LABEL";
	static final String K_VALUE = "IDS_NEAREST_NEIGHBOR_MODEL_NUM_NN_SPECIFY_K_FIELD";
	static final String K_MIN = "IDS_NEAREST_NEIGHBOR_MODEL_NUM_NN_MIN_LABEL";
	static final String K_MAX = "IDS_NEAREST_NEIGHBOR_MODEL_NUM_NN_MAX_LABEL";
	static final String EUCLIDEAN_RADIO = "IDS_NEAREST_NEIGHBOR_MODEL_METRIC_EUCLIDEAN_LABEL";
	static final String CITYBLOCK_RADIO = "IDS_NEAREST_NEIGHBOR_MODEL_METRIC_MANHATTAN_LABEL";
	static final String WEIGHT_CHECK = "IDS_NEAREST_NEIGHBOR_NEIGHBORS_WEIGHT_CONTROL";
	static final String MEAN_RADIO = "IDS_NEAREST_NEIGHBOR_MODEL_PREDICTIONS_MEAN_LABEL";
	static final String MEDIAN_RADIO = "IDS_NEAREST_NEIGHBOR_MODEL_PREDICTIONS_MEDIAN_LABEL";

	/**
	 * The defaults are strings because they are written straight into the fields. A minimum of 3
	 * below a maximum of 5 lets the defaults pass validateTab's min-below-max check.
	 */
	private static final String DEFAULT_K = "3";
	private static final String DEFAULT_K_MIN = "3";
	private static final String DEFAULT_K_MAX = "5";

	private JRadioButton mSpecifyKRadio;
	private JRadioButton mAutoKRadio;
	private JLabel mKLabel;
	private IntTextField mKField;
	private JLabel mMinLabel;
	private IntTextField mMinField;
	private JLabel mMaxLabel;
	private IntTextField mMaxField;
	private JRadioButton mEuclideanRadio;
	private JRadioButton mCityBlockRadio;
	private JCheckBox mWeightCheck;
	private JRadioButton mMeanRadio;
	private JRadioButton mMedianRadio;

	public KNNNeighborsTab(NearestNeighborAnalysisDlg dlg) {
		super(dlg, true);
		// initialize needs mParent to create the controls, so it must run after the super
		// constructor.
		initialize();
	}

	public String getDialogHelpID() {
		return "IDH_IDD_KNN_NEIGHBORS";
	}

	/**
	 * "\n  /MODEL METRIC=EUCLID K=3 DISTANCE_WEIGHTING=NONE ", or K=AUTO(KMIN=3, KMAX=5) when k is
	 * chosen automatically. The features tab appends FEATURES= right after it.
	 */
	public String getModelSyntaxFromNeighborsTab(DialogDataModel model) {
		// Example: city block, automatic k with bounds 2 and 6, and weighting checked with a
		// target gives "\n  /MODEL METRIC=CITYBLOCK K=AUTO(KMIN=2, KMAX=6)
		// DISTANCE_WEIGHTING=BYIMPORTANCE ". The trailing space lets the next fragment be appended
		// directly.
		StringBuffer syntax = new StringBuffer("\n  /MODEL ");
		// A missing (null) or false value for CITYBLOCK_RADIO falls back to EUCLID.
		syntax.append("METRIC=").append(isSet(model, CITYBLOCK_RADIO) ? "CITYBLOCK" : "EUCLID").append(" ");
		// Unlike the metric, the k mode comes from the radio's current state, not from the model.
		if (isAutomaticallySelectedK()) {
			syntax.append("K=AUTO(KMIN=").append(text(model, K_MIN, mMinField))
				  .append(", KMAX=").append(text(model, K_MAX, mMaxField)).append(") ");
		} else {
			syntax.append("K=").append(text(model, K_VALUE, mKField)).append(" ");
		}
		// A true weighting value in the model still gives NONE while the check box is disabled,
		// that is, while the last updateControls found no target.
		syntax.append("DISTANCE_WEIGHTING=")
			  .append(mWeightCheck.isEnabled() && isSet(model, WEIGHT_CHECK) ? "BYIMPORTANCE" : "NONE").append(" ");
		return syntax.toString();
	}

	/**
	 * "\n  /CRITERIA PREDICTED=MEAN " (or MEDIAN); the features tab appends its stopping rule.
	 */
	public String getCriteriaSyntax(DialogDataModel model) {
		StringBuffer syntax = new StringBuffer("\n  /CRITERIA ");
		// MEAN is written unless MEDIAN_RADIO holds true in the model.
		syntax.append("PREDICTED=").append(isSet(model, MEDIAN_RADIO) ? "MEDIAN" : "MEAN").append(" ");
		return syntax.toString();
	}

	/** True when "Automatically select k" is chosen (and available). */
	public boolean isAutomaticallySelectedK() {
		return mAutoKRadio.isEnabled() && mAutoKRadio.isSelected();
	}

	/** Selects "Specify fixed k" (true) or "Automatically select k" (false). */
	public void selectSpecifyKRadio(boolean specify) {
		// Selecting one radio of the group deselects the other. The explicit updateControls covers
		// the case where the radio was already selected and no item event fires.
		if (specify) {
			mSpecifyKRadio.setSelected(true);
		} else {
			mAutoKRadio.setSelected(true);
		}
		updateControls();
	}

	/** Puts the focus in the k field with its text selected. */
	public void setFocusOnKvalue() {
		NearestNeighborAnalysisDlg.setSelectionText(mKField);
	}

	/**
	 * A fixed k must be a positive integer; for automatic selection both bounds must be positive
	 * integers and the minimum below the maximum. The first failure warns and selects the field.
	 */
	protected boolean validateTab() {
		// With fixed k only the k field is checked, so invalid min or max text is ignored.
		if (!isAutomaticallySelectedK()) {
			if (!isPositiveInteger(mKField.getText())) {
				warn(getResString("ERR_NEAREST_NEIGHBOR_POSITIVE_SPECIFY_K_WARNING"), mKField);
				return false;
			}
			return true;
		}
		// The checks run min, then max, then their relation, and stop at the first failure.
		if (!isPositiveInteger(mMinField.getText())) {
			warn(String.format(getResString("ERR_NEAREST_NEIGHBOR_POSITIVE_MIN_MAX_K_WARNING"), labelText(mMinLabel)), mMinField);
			return false;
		}
		if (!isPositiveInteger(mMaxField.getText())) {
			warn(String.format(getResString("ERR_NEAREST_NEIGHBOR_POSITIVE_MIN_MAX_K_WARNING"), labelText(mMaxLabel)), mMaxField);
			return false;
		}
		// Both texts passed isPositiveInteger, so parseInt cannot throw here. Equal bounds are
		// rejected: min 5 and max 5 fails because 5 >= 5, and the min field gets selected.
		if (Integer.parseInt(mMinField.getText().trim()) >= Integer.parseInt(mMaxField.getText().trim())) {
			warn(getResString("ERR_NEAREST_NEIGHBOR_POSITIVE_MIN_MAX_WRONG_WARNING"), mMinField);
			return false;
		}
		return true;
	}

	public void reset() {
		super.reset();
		// Running after super.reset makes this tab's defaults the final state.
		setDefaults();
	}

	protected JComponent getDefaultFocusComponent() {
		// Focus goes to whichever k radio is selected, so keyboard users land on the active
		// option.
		return mSpecifyKRadio.isSelected() ? mSpecifyKRadio : mAutoKRadio;
	}

	/**
	 * Weighting by importance needs a target, so the check box follows the target list each time
	 * the tab is shown.
	 */
	protected void aboutToShowTab() {
		super.aboutToShowTab();
		updateControls();
		// The focus order is rebuilt on every show, re-collecting the command panel's buttons.
		setFocusTraversalPolicy();
	}

	public void itemStateChanged(ItemEvent e) {
		updateControls();
	}

	private boolean hasTarget() {
		NearestNeighborAnalysisDlg dlg = (NearestNeighborAnalysisDlg) mParent;
		// A missing variables tab and an empty target list both count as no target.
		return dlg.getVariablesTab() != null && dlg.getVariablesTab().getTargetListModel().getSize() > 0;
	}

	/**
	 * Enables the fields of the chosen k option. Cross-validation folds on the partitions tab are
	 * offered only with a target, automatic k and no feature selection.
	 */
	private void updateControls() {
		// Only the selection is read here, not whether the radio is enabled.
		boolean auto = mAutoKRadio.isSelected();
		mKLabel.setEnabled(!auto);
		mKField.setEnabled(!auto);
		mMinLabel.setEnabled(auto);
		mMinField.setEnabled(auto);
		mMaxLabel.setEnabled(auto);
		mMaxField.setEnabled(auto);
		boolean target = hasTarget();
		mWeightCheck.setEnabled(target);

		NearestNeighborAnalysisDlg dlg = (NearestNeighborAnalysisDlg) mParent;
		// When either tab is null, the partitions tab is not touched.
		if (dlg.getPartitionsTab() != null && dlg.getFeaturesTab() != null) {
			dlg.getPartitionsTab().setCrossVFoldRadioButtonEnabled(
					target && auto && !dlg.getFeaturesTab().isPerformFeatureSelected());
		}
	}

	private void setDefaults() {
		mSpecifyKRadio.setSelected(true);
		mKField.setText(DEFAULT_K);
		mMinField.setText(DEFAULT_K_MIN);
		mMaxField.setText(DEFAULT_K_MAX);
		mEuclideanRadio.setSelected(true);
		mWeightCheck.setSelected(false);
		mMeanRadio.setSelected(true);
		// Setting the selections may or may not fire the k radios' listeners, so the final call
		// settles the enabled states either way.
		updateControls();
	}

	private void initialize() {
		initVars();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		// The first group box gets the full top margin; the boxes below it use margin - 4, so the
		// gaps between them stay even.
		Insets insets = new Insets(margin, 0, margin - 4, margin);
		DialogUtil.addUsingGBL(this, createKPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		insets = new Insets(margin - 4, 0, margin - 4, margin);
		DialogUtil.addUsingGBL(this, createMetricPanel(), gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL(this, createPredictionsPanel(), gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		// An empty filler takes the vertical weight and keeps the group boxes at the top.
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(this, PanelFactory.getEmptyPanel(""), gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		setDefaults();
		setFocusTraversalPolicy();
	}

	private void initVars() {
		mSpecifyKRadio = DialogUtil.createRadioButton(mParent, SPECIFY_K_RADIO, null);
		mAutoKRadio = DialogUtil.createRadioButton(mParent, AUTO_K_RADIO, null);
		SpssButtonGroup kGroup = new SpssButtonGroup();
		kGroup.add(mSpecifyKRadio);
		kGroup.add(mAutoKRadio);
		// Only the k radios are listened to, because the metric, weighting and prediction choices
		// do not change what is enabled.
		mSpecifyKRadio.addItemListener(this);
		mAutoKRadio.addItemListener(this);

		mKLabel = DialogUtil.createLabel(mParent, K_VALUE);
		mKField = createIntField(K_VALUE);
		mKLabel.setLabelFor(mKField);
		mMinLabel = DialogUtil.createLabel(mParent, K_MIN);
		mMinField = createIntField(K_MIN);
		mMinLabel.setLabelFor(mMinField);
		mMaxLabel = DialogUtil.createLabel(mParent, K_MAX);
		mMaxField = createIntField(K_MAX);
		mMaxLabel.setLabelFor(mMaxField);

		mEuclideanRadio = DialogUtil.createRadioButton(mParent, EUCLIDEAN_RADIO, null);
		mCityBlockRadio = DialogUtil.createRadioButton(mParent, CITYBLOCK_RADIO, null);
		SpssButtonGroup metricGroup = new SpssButtonGroup();
		metricGroup.add(mEuclideanRadio);
		metricGroup.add(mCityBlockRadio);
		mWeightCheck = DialogUtil.createCheckBox(mParent, WEIGHT_CHECK, null);

		mMeanRadio = DialogUtil.createRadioButton(mParent, MEAN_RADIO, null);
		mMedianRadio = DialogUtil.createRadioButton(mParent, MEDIAN_RADIO, null);
		SpssButtonGroup predictedGroup = new SpssButtonGroup();
		predictedGroup.add(mMeanRadio);
		predictedGroup.add(mMedianRadio);
	}

	private IntTextField createIntField(String key) {
		// The field takes values from 1 to Integer.MAX_VALUE. validateTab still re-checks the
		// text, since an empty field passes no value.
		IntTextField field = new IntTextField(1, Integer.MAX_VALUE, true);
		field.setAction(new TextFieldAction(mParent, key));
		field.setColumns(5);
		return field;
	}

	private JPanel createKPanel() {
		JPanel panel = PanelFactory.getEmptyPanel(getResString("IDS_NEAREST_NEIGHBOR_MODEL_NUM_NN_TITLE"));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.weighty = 0;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets radioInsets = new Insets(margin - 4, 2, 0, margin);
		// Labels and fields are indented 24 px, so they sit under their radio.
		Insets fieldInsets = new Insets(margin - 4, 24, 0, 4);
		gbc.weightx = 0;
		// The radio spans four columns to cover the label, field, label, field row beneath it.
		DialogUtil.addUsingGBL(panel, mSpecifyKRadio, gbc, 0, 0, 4, 1, GridBagConstraints.FIRST_LINE_START, radioInsets);
		DialogUtil.addUsingGBL(panel, mKLabel, gbc, 0, 1, 1, 1, GridBagConstraints.LINE_START, fieldInsets);
		DialogUtil.addUsingGBL(panel, mKField, gbc, 1, 1, 1, 1, GridBagConstraints.LINE_START, new Insets(margin - 4, 4, 0, 4));
		DialogUtil.addUsingGBL(panel, mAutoKRadio, gbc, 0, 2, 4, 1, GridBagConstraints.FIRST_LINE_START, radioInsets);
		DialogUtil.addUsingGBL(panel, mMinLabel, gbc, 0, 3, 1, 1, GridBagConstraints.LINE_START, fieldInsets);
		DialogUtil.addUsingGBL(panel, mMinField, gbc, 1, 3, 1, 1, GridBagConstraints.LINE_START, new Insets(margin - 4, 4, 0, 4));
		DialogUtil.addUsingGBL(panel, mMaxLabel, gbc, 2, 3, 1, 1, GridBagConstraints.LINE_START, new Insets(margin - 4, 12, 0, 4));
		// Giving the last column weightx 1 absorbs the extra width, so the row stays packed to the
		// left; the note added after it also gets this weight.
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(panel, mMaxField, gbc, 3, 3, 1, 1, GridBagConstraints.LINE_START, new Insets(margin - 4, 4, 0, margin));
		// The note tells that automatic selection needs a target (the variables tab checks it).
		JLabel note = new JLabel(getResString("IDS_NEAREST_NEIGHBOR_MODEL_AUTO_MESG"));
		DialogUtil.addUsingGBL(panel, note, gbc, 0, 4, 4, 1, GridBagConstraints.FIRST_LINE_START, new Insets(margin - 4, 24, margin - 4, margin));
		return panel;
	}

	private JPanel createMetricPanel() {
		JPanel panel = PanelFactory.getEmptyPanel(getResString("IDS_NEAREST_NEIGHBOR_MODEL_METRIC_TITLE"));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1;
		gbc.weighty = 0;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(margin - 4, 2, 0, margin);
		DialogUtil.addUsingGBL(panel, mEuclideanRadio, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL(panel, mCityBlockRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		// The full top margin separates the check box from the metric radios above it.
		DialogUtil.addUsingGBL(panel, mWeightCheck, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(margin, 2, margin - 4, margin));
		return panel;
	}

	private JPanel createPredictionsPanel() {
		JPanel panel = PanelFactory.getEmptyPanel(getResString("IDS_NEAREST_NEIGHBOR_MODEL_PREDICTIONS_TITLE"));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1;
		gbc.weighty = 0;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(margin - 4, 2, 0, margin);
		DialogUtil.addUsingGBL(panel, mMeanRadio, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL(panel, mMedianRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(margin - 4, 2, margin - 4, margin));
		return panel;
	}

	/** Controls in layout order, then the JButtons of the dialog's command panel. */
	private void setFocusTraversalPolicy() {
		// Labels are left out of the order, so Tab moves only between the input controls.
		Vector<Component> order = new Vector<Component>();
		order.add(mSpecifyKRadio);
		order.add(mKField);
		order.add(mAutoKRadio);
		order.add(mMinField);
		order.add(mMaxField);
		order.add(mEuclideanRadio);
		order.add(mCityBlockRadio);
		order.add(mWeightCheck);
		order.add(mMeanRadio);
		order.add(mMedianRadio);
		JPanel cmdPanel = mParent.getCmdButtonPanel();
		// Only JButton children of the command panel are appended; other components there are
		// skipped.
		for (int i = 0; i < cmdPanel.getComponentCount(); i++) {
			Component comp = cmdPanel.getComponent(i);
			if (comp instanceof JButton) {
				order.add(comp);
			}
		}
		setComponentOrder(order);
	}

	private void warn(String message, JComponent field) {
		SpssAlertOptionPane.showWarningMessageDialog(this, message, VersionInfo.getAppVersionString());
		// After the warning is dismissed, the offending field is selected so the user can correct
		// it.
		NearestNeighborAnalysisDlg.setSelectionText(field);
	}

	/** The label text without its trailing colon, for the min/max warning. */
	private static String labelText(JLabel label) {
		// Example: "Minimum:" becomes "Minimum". A null text gives "".
		String text = label.getText() == null ? "" : label.getText().trim();
		return text.endsWith(":") ? text.substring(0, text.length() - 1) : text;
	}

	private static boolean isPositiveInteger(String text) {
		try {
			// " 7 " passes after trimming. "0" fails the > 0 test, while "" or "abc" throws and
			// yields false.
			return text != null && Integer.parseInt(text.trim()) > 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	private static boolean isSet(DialogDataModel model, String key) {
		Boolean value = model.getBoolean(key);
		// An absent value counts as false.
		return value != null && value.booleanValue();
	}

	/** The value saved in the model, or the field's text when the model has none yet. */
	private static String text(DialogDataModel model, String key, IntTextField field) {
		// Example: if the model holds "" for K_VALUE and the field shows "4", the result is "4".
		// If both are empty, the result is "", giving "K= ".
		String value = model.getString(key);
		if (value == null || value.trim().length() == 0) {
			value = field.getText();
		}
		return value == null ? "" : value.trim();
	}
}
