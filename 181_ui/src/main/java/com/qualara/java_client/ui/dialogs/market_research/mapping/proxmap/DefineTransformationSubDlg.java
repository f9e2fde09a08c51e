/*
 * Edits one TransformationInfo through radio buttons for the transformation type plus dependent
 * intercept, non-monotonic, tie-handling, degree, knots and knot-placement controls. init builds
 * the controls in initVars, lays them out in setupPanel and sets a focus order. loadState then
 * copies the info into the controls, applies the info's has* availability flags and calls
 * onTypeSelect, which enables only the controls that belong to the selected type. Each type radio
 * re-runs onTypeSelect when clicked. continuePressed requires degree and knots when spline with
 * intercept is chosen, and saveState writes the selected values back into the same info object.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Class for managing the "define transformation" sub-dialog.
 */
public class DefineTransformationSubDlg extends BaseSubDialog {

	/**
	 * Shared with the caller by reference: loadState reads from this object and saveState calls
	 * its setters, so the caller sees the edited values in the object it passed in.
	 */
	private final TransformationInfo mTransformationInfo;

	private JRadioButton mNoneRadio;
	private JRadioButton mInterceptRadio;
	private JRadioButton mLinearRadio;
	private JCheckBox mLinearInterceptCheck;
	private JRadioButton mPowerRadio;
	private JCheckBox mPowerInterceptCheck;
	private JRadioButton mSplineRadio;
	private JCheckBox mSplineInterceptCheck;
	private JCheckBox mNonMonotonicCheck;
	private JRadioButton mOrdinalRadio;
	private JRadioButton mUntieRadio;
	private JRadioButton mTiedRadio;
	private JRadioButton mNominalRadio;
	private JLabel mDegreeLabel;
	private JLabel mKnotsLabel;
	private IntTextField mDegreeEdit;
	private IntTextField mKnotsEdit;
	private JRadioButton mEqualIntervalsRadio;
	private JRadioButton mPercentilesRadio;

	private SpssButtonGroup mKnotSequenceGroup;
	private SpssButtonGroup mUntieTiedGroup;
	private SpssButtonGroup mTransformationTypeGroup;

	public DefineTransformationSubDlg(BaseProcedureDialog fParent, TransformationInfo fTransformationInfo) {
		super(fParent, fParent.getResString("IDS_PROXMAP_DEFINE_TRANSFORM_TITLE"), true);
		// Only the reference is stored here; the controls are created later in init, so every
		// control field stays null until initVars has run.
		mTransformationInfo = fTransformationInfo;
	}

	@Override
	public String getDialogHelpID() {
		return "?";
	}

	/**
	 * continuePressed() is overridden from its base class
	 * BaseSubDialog. We use it for input validation.
	 */
	@Override
	public boolean continuePressed() {
		// Validation only applies to the spline-with-intercept case; every other selection passes
		// straight through as true.
		return isValidate();
	}

	/**
	 * Overridden to write the sub-dialog settings back to the transformation info.
	 */
	@Override
	protected boolean saveState(DialogDataModel fDataModel) {

		/* Read the state of the transformation info property values from the sub-dialog and save. */
		TransformationInfo.TransformationType transformationType = null;

		// Radios for none, intercept, power and nominal count only when enabled, because loadState
		// disables them when the info lacks that option. Linear, spline and ordinal are read from
		// selection alone. If no radio passes its test, transformationType stays null and null is
		// stored.
		if (mNoneRadio.isEnabled() && mNoneRadio.isSelected()) transformationType = TransformationInfo.TransformationType.NONE;
		else if (mInterceptRadio.isEnabled() && mInterceptRadio.isSelected()) transformationType = TransformationInfo.TransformationType.INTERCEPT;
		else if (mLinearRadio.isSelected()) transformationType = TransformationInfo.TransformationType.LINEAR;
		else if (mPowerRadio.isEnabled() && mPowerRadio.isSelected()) transformationType = TransformationInfo.TransformationType.POWER;
		else if (mSplineRadio.isSelected()) transformationType = TransformationInfo.TransformationType.SPLINE;
		else if (mOrdinalRadio.isSelected()) transformationType = TransformationInfo.TransformationType.ORDINAL;
		else if (mNominalRadio.isEnabled() && mNominalRadio.isSelected()) transformationType = TransformationInfo.TransformationType.NOMINAL;

		mTransformationInfo.setTransformationType(transformationType);

		// Enabled only when Linear is selected and the info has a linear intercept (see
		// onTypeSelect), so otherwise the stored flag keeps its previous value.
		if (mLinearInterceptCheck.isEnabled()) mTransformationInfo.setIsLinearIntercept(mLinearInterceptCheck.isSelected());

		// Gated on the Power radio's enabled state rather than the check box's, so the power
		// intercept flag is written whenever Power is available, whether or not Power is selected.
		if (mPowerRadio.isEnabled()) mTransformationInfo.setIsPowerIntercept(mPowerInterceptCheck.isSelected());

		// Enabled only for Spline with hasSplineIntercept, so the flag is left untouched in every
		// other case.
		if (mSplineInterceptCheck.isEnabled()) mTransformationInfo.setIsSplineIntercept(mSplineInterceptCheck.isSelected());

		// Like the spline intercept, this is enabled only for Spline with hasNonMonotonic, so
		// other selections keep the stored value.
		if (mNonMonotonicCheck.isEnabled()) mTransformationInfo.setIsNonMonotonic(mNonMonotonicCheck.isSelected());

		// Written unconditionally, even when the tie radios are disabled because Ordinal is not
		// selected.
		mTransformationInfo.setIsTied(mTiedRadio.isSelected());

		// Blank or whitespace-only text leaves the stored degree unchanged; other text goes to
		// Integer.parseInt, which throws NumberFormatException for non-integer text.
		if (null != mDegreeEdit.getText() && mDegreeEdit.getText().trim().length() > 0) {
			mTransformationInfo.setDegree(Integer.parseInt(mDegreeEdit.getText()));
		}
		
		// Same rule as degree: an empty knots field keeps the previous value in the info.
		if (null != mKnotsEdit.getText() && mKnotsEdit.getText().trim().length() > 0) {
			mTransformationInfo.setKnots(Integer.parseInt(mKnotsEdit.getText()));
		}

		// Knot placement is only meaningful for Spline; any other type resets it to equal
		// intervals with percentiles off.
		if (mSplineRadio.isSelected()) {
			// Example: with Percentiles chosen, equal interval is false and percentiles is true.
			// The group keeps at most one of the pair selected.
			boolean fEqualInterval = mEqualIntervalsRadio.isSelected() ? true : false;
			mTransformationInfo.setEqualInterval(fEqualInterval);
			mTransformationInfo.setPercentiles(mPercentilesRadio.isSelected());
		} else {
			mTransformationInfo.setEqualInterval(true);
			mTransformationInfo.setPercentiles(false);
		}

		// The info is updated before the base class saves, so the base saveState result is
		// returned unchanged.
		return super.saveState(fDataModel);
	}

	/**
	 * Overridden to load the sub-dialog settings from the transformation info.
	 */
	@Override
	protected void loadState(DialogDataModel fDataModel) {

		// Base state is loaded first; everything below then overwrites this dialog's own controls
		// from the info.
		super.loadState(fDataModel);

		/* Load the state of the transformation info property values into the sub-dialog. */
		loadTransformationType(mTransformationInfo.getTransformationType());

		// Selection is set before enablement, so disabled check boxes still show the stored value.
		mLinearInterceptCheck.setSelected(mTransformationInfo.isLinearIntercept());

		mPowerInterceptCheck.setSelected(mTransformationInfo.isPowerIntercept());

		mSplineInterceptCheck.setSelected(mTransformationInfo.isSplineIntercept());

		// String.valueOf of an int never yields empty text, so both fields always start non-blank
		// after loading.
		mDegreeEdit.setText(String.valueOf(mTransformationInfo.getDegree()));

		mKnotsEdit.setText(String.valueOf(mTransformationInfo.getKnots()));

		mNonMonotonicCheck.setSelected(mTransformationInfo.isNonMonotonic());

		// Both buttons are set, because clearing untie does not select tied.
		mUntieRadio.setSelected(!mTransformationInfo.isTied());
		// Example: isTied false selects Untie and clears Tied, so the pair never shows both or
		// neither after loading.
		mTiedRadio.setSelected(mTransformationInfo.isTied());

		mEqualIntervalsRadio.setSelected(mTransformationInfo.isEqualInterval());

		mPercentilesRadio.setSelected(mTransformationInfo.isPercentiles());

		// These availability flags decide which options exist at all. saveState later relies on
		// isEnabled to skip unavailable ones.
		mNoneRadio.setEnabled(mTransformationInfo.hasNone());
		mInterceptRadio.setEnabled(mTransformationInfo.hasIntercept());
		mPowerRadio.setEnabled(mTransformationInfo.hasPower());
		mLinearInterceptCheck.setEnabled(mTransformationInfo.hasLinearIntercept());
		mSplineInterceptCheck.setEnabled(mTransformationInfo.hasSplineIntercept());
		mNonMonotonicCheck.setEnabled(mTransformationInfo.hasNonMonotonic());
		mNominalRadio.setEnabled(mTransformationInfo.hasNominal());

		// onTypeSelect re-derives the enabled state of the intercept and non-monotonic boxes from
		// the selected type, combined with the has* flags. Calling it earlier would let the lines
		// above overwrite that result.
		onTypeSelect(); /* Do this last after the radio buttons are initialized. */
	}

	/**
	 * Order matters: the controls must exist before setupPanel places them, pack sizes the window
	 * from the laid-out panel, and the focus policy needs both the controls and the base class's
	 * command button panel.
	 */
	@Override
	protected void init() {
		// Called first so base components such as the view panel and command button panel exist
		// before they are used below.
		super.init();
		initVars();
		setupPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();
	}

	/**
	 * @param fTransformationType
	 *            from which we'll initialize some radio buttons.
	 */
	private void loadTransformationType(com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap.TransformationInfo.TransformationType fTransformationType) {

		// default
		JRadioButton transformButton = mOrdinalRadio;

		// NONE is tested separately, but the following if-chain does not match NONE, so mNoneRadio
		// stays chosen. ORDINAL and null both fall through to the ordinal default.
		if (fTransformationType == TransformationInfo.TransformationType.NONE) {
			transformButton = mNoneRadio;
		}
		if (fTransformationType == TransformationInfo.TransformationType.INTERCEPT) {
			transformButton = mInterceptRadio;
		} else if (fTransformationType == TransformationInfo.TransformationType.LINEAR) {
			transformButton = mLinearRadio;
		} else if (fTransformationType == TransformationInfo.TransformationType.POWER) {
			transformButton = mPowerRadio;
		} else if (fTransformationType == TransformationInfo.TransformationType.SPLINE) {
			transformButton = mSplineRadio;
		} else if (fTransformationType == TransformationInfo.TransformationType.NOMINAL) {
			transformButton = mNominalRadio;
		}

		// setSelected on a grouped radio also clears the previously selected member of the type
		// group. No action fires, which is why loadState calls onTypeSelect itself.
		transformButton.setSelected(true);
	}

	/**
	 * Setup the components of the specified panel.
	 * 
	 * @param fPanel
	 *            the panel to set up.
	 */
	private void setupPanel(JPanel fPanel) {
		/* Make the text fields a reasonable length. */
		mDegreeEdit.setPreferredSize(new Dimension(100, 28));
		// An explicit preferred size takes precedence over the four-column width set in initVars.
		mKnotsEdit.setPreferredSize(new Dimension(100, 28));

		// Add buttons and their labels.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		// The standard insets are cloned so the shared object from DialogUtil is never modified.
		// Indented rows get 20 extra pixels on the left, and the degree and knots labels get 45 in
		// total.
		Insets stdInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		Insets indentInsets = (Insets) stdInsets.clone();
		indentInsets.left += 20;
		Insets doubleIndentInsets = (Insets) indentInsets.clone();
		doubleIndentInsets.left += 25;

		int horizontalAlignment = GridBagConstraints.NORTHWEST;

		// Column 0 holds none, intercept, linear and the linear intercept box; columns 1 to 2 hold
		// power and spline with their options; column 3 holds ordinal, its tie options and
		// nominal.
		DialogUtil.addUsingGBL(fPanel, mNoneRadio, gridBagConstraints, 0, 0, 1, 1, horizontalAlignment, stdInsets);

		DialogUtil.addUsingGBL(fPanel, mInterceptRadio, gridBagConstraints, 0, 1, 1, 1, horizontalAlignment, stdInsets);

		DialogUtil.addUsingGBL(fPanel, mLinearRadio, gridBagConstraints, 0, 2, 1, 1, horizontalAlignment, stdInsets);

		DialogUtil.addUsingGBL(fPanel, mLinearInterceptCheck, gridBagConstraints, 0, 3, 1, 1, horizontalAlignment, indentInsets);

		DialogUtil.addUsingGBL(fPanel, mPowerRadio, gridBagConstraints, 1, 0, 2, 1, horizontalAlignment, stdInsets);

		DialogUtil.addUsingGBL(fPanel, mPowerInterceptCheck, gridBagConstraints, 1, 1, 2, 1, horizontalAlignment, indentInsets);

		DialogUtil.addUsingGBL(fPanel, mSplineRadio, gridBagConstraints, 1, 2, 2, 1, horizontalAlignment, stdInsets);

		DialogUtil.addUsingGBL(fPanel, mNonMonotonicCheck, gridBagConstraints, 1, 3, 2, 1, horizontalAlignment, indentInsets);

		// Unlike the other column 1 items, this spans a single column, leaving column 2 free.
		DialogUtil.addUsingGBL(fPanel, mSplineInterceptCheck, gridBagConstraints, 1, 4, 1, 1, horizontalAlignment, indentInsets);

		// The same constraints object is reused for every add, so these settings carry over to all
		// later controls until changed again.
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		// Labels sit in column 1 and their edit fields in column 2 of the same rows 5 and 6,
		// without stretching because fill is NONE.
		DialogUtil.addUsingGBL(fPanel, mDegreeLabel, gridBagConstraints, 1, 5, 1, 1, horizontalAlignment, doubleIndentInsets);

		DialogUtil.addUsingGBL(fPanel, mKnotsLabel, gridBagConstraints, 1, 6, 1, 1, horizontalAlignment, doubleIndentInsets);

		DialogUtil.addUsingGBL(fPanel, mDegreeEdit, gridBagConstraints, 2, 5, 1, 1, horizontalAlignment, stdInsets);

		DialogUtil.addUsingGBL(fPanel, mKnotsEdit, gridBagConstraints, 2, 6, 1, 1, horizontalAlignment, stdInsets);

		/* right side */
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// From here on, fill is HORIZONTAL, so right-side controls stretch to their cell width.
		DialogUtil.addUsingGBL(fPanel, mOrdinalRadio, gridBagConstraints, 3, 0, 2, 1, horizontalAlignment, stdInsets);

		DialogUtil.addUsingGBL(fPanel, mUntieRadio, gridBagConstraints, 3, 1, 1, 1, horizontalAlignment, indentInsets);

		DialogUtil.addUsingGBL(fPanel, mTiedRadio, gridBagConstraints, 3, 2, 1, 1, horizontalAlignment, indentInsets);

		// Only the nominal radio carries horizontal weight, so column 3 absorbs any extra width.
		// The weight is reset so the knot panel added below does not inherit it.
		gridBagConstraints.weightx = 1.0;
		DialogUtil.addUsingGBL(fPanel, mNominalRadio, gridBagConstraints, 3, 3, 1, 1, horizontalAlignment, stdInsets);
		gridBagConstraints.weightx = 0.0;

		JPanel panel = new JPanel();

		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_DEFINE_TRANSFORM_KNOT_TITLE")));

		int horizontalAlignment2 = GridBagConstraints.NORTHWEST;

		// The knot-placement radios are stacked vertically in their own titled panel, which is
		// then placed in the grid as one cell.
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

		panel.add(mEqualIntervalsRadio);

		panel.add(mPercentilesRadio);

		// Set just before the last add, so only the knot panel's row receives spare vertical
		// space.
		gridBagConstraints.weighty = 1.0;

		// Row 7 is never used; the knot panel starts at row 8 under the spline options and spans
		// columns 1 to 2.
		DialogUtil.addUsingGBL(fPanel, panel, gridBagConstraints, 1, 8, 2, 1, horizontalAlignment2, indentInsets);
	}

	private void initVars() {
		// Each type radio's action re-runs onTypeSelect, so the dependent controls are re-enabled
		// or disabled whenever the user picks a type.
		mNoneRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_NONE") {
			@Override
			public void actionPerformed(ActionEvent fEvent) {
				onTypeSelect();
			}
		});
		mInterceptRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_INTERCEPT_RADIO") {
			@Override
			public void actionPerformed(ActionEvent fEvent) {
				onTypeSelect();
			}
		});
		mLinearRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_LINEAR") {
			@Override
			public void actionPerformed(ActionEvent fEvent) {
				onTypeSelect();
			}
		});
		// The linear intercept check box keeps the default ToggleButtonAction behaviour; its state
		// is only read in saveState.
		mLinearInterceptCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_INTERCEPT"));
		mPowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_POWER") {
			@Override
			public void actionPerformed(ActionEvent fEvent) {
				onTypeSelect();
			}
		});
		mPowerInterceptCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_INTERCEPT"));
		mSplineRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_SPLINE") {
			@Override
			public void actionPerformed(ActionEvent fEvent) {
				onTypeSelect();
			}
		});
		// Clicking the spline intercept box re-runs onSplineIntercept, which depends only on the
		// Spline radio's selection, so the degree and knots fields stay enabled whenever Spline is
		// selected.
		mSplineInterceptCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_INTERCEPT") {
			@Override
			public void actionPerformed(ActionEvent fEvent) {
				onSplineIntercept();
			}
		});
		// The empty actionPerformed overrides run nothing on click; the knot-sequence group alone
		// decides which of the pair is selected.
		mEqualIntervalsRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_EQUAL_INTERVAL") {
			@Override
			public void actionPerformed(ActionEvent fEvent) {
				;
			}
		});
		mPercentilesRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_PERCENTILES") {
			@Override
			public void actionPerformed(ActionEvent fEvent) {
				;
			}
		});
		mNonMonotonicCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_NONMONOTONIC"));
		mDegreeEdit = new IntTextField(0, Integer.MAX_VALUE, true);
		// Unlike the other controls, the text field actions are bound to the parent procedure
		// dialog rather than this sub-dialog.
		mDegreeEdit.setAction(new TextFieldAction(mParentDlg, "IDS_PROXMAP_DEFINE_TRANSFORM_DEGREE"));
		mDegreeEdit.setColumns(4);
		mKnotsEdit = new IntTextField(0, Integer.MAX_VALUE, true);
		mKnotsEdit.setAction(new TextFieldAction(mParentDlg, "IDS_PROXMAP_DEFINE_TRANSFORM_KNOTS"));
		mKnotsEdit.setColumns(4);

		mOrdinalRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_ORDINAL") {
			@Override
			public void actionPerformed(ActionEvent fEvent) {
				onTypeSelect();
			}
		});
		mUntieRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_UNTIE"));
		mTiedRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_TIED"));
		mNominalRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_NOMINAL") {
			@Override
			public void actionPerformed(ActionEvent fEvent) {
				onTypeSelect();
			}
		});
		mDegreeLabel = DialogUtil.createLabel(this, "IDS_PROXMAP_DEFINE_TRANSFORM_DEGREE");
		// setLabelFor links each label to its field for mnemonic and accessibility focus.
		mDegreeLabel.setLabelFor(mDegreeEdit);
		mKnotsLabel = DialogUtil.createLabel(this, "IDS_PROXMAP_DEFINE_TRANSFORM_KNOTS");
		mKnotsLabel.setLabelFor(mKnotsEdit);

		/* Add the buttons to their groups for mutual exclusion behavior. */
		mTransformationTypeGroup = new SpssButtonGroup();
		mTransformationTypeGroup.add(mNoneRadio);
		mTransformationTypeGroup.add(mInterceptRadio);
		mTransformationTypeGroup.add(mLinearRadio);
		mTransformationTypeGroup.add(mPowerRadio);
		mTransformationTypeGroup.add(mSplineRadio);
		mTransformationTypeGroup.add(mOrdinalRadio);
		mTransformationTypeGroup.add(mNominalRadio);

		mUntieTiedGroup = new SpssButtonGroup();
		mUntieTiedGroup.add(mUntieRadio);
		mUntieTiedGroup.add(mTiedRadio);

		mKnotSequenceGroup = new SpssButtonGroup();
		mKnotSequenceGroup.add(mEqualIntervalsRadio);
		mKnotSequenceGroup.add(mPercentilesRadio);
	}

	private void setFocusTraversalPolicy() {

		// The focus cycle lists the controls in order: the transformation type group as a single
		// entry, the option boxes, degree and knots, the knot group and the tie group. The command
		// buttons are appended last.
		Vector components = new Vector();

		components.add(mTransformationTypeGroup);
		components.add(mLinearInterceptCheck);
		components.add(mPowerInterceptCheck);
		components.add(mNonMonotonicCheck);
		components.add(mSplineInterceptCheck);
		components.add(mDegreeEdit);
		components.add(mKnotsEdit);
		components.add(mKnotSequenceGroup);
		components.add(mUntieTiedGroup);

		Component[] buttons = mCmdButtonPanel.getComponents();

		// Append the command buttons to the focus traversal cycle.
		for (int i = 0; i < buttons.length; i++) {
			components.add(buttons[i]);
		}

		// Installed last, because it needs every control and the command buttons to exist already.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
	}

	/**
	 * The user has changed the selected transformation type radio button.
	 * Enable/disable data entry fields based on the new selection.
	 */
	private void onTypeSelect() {

		// Each dependent control is enabled only when its owning type is selected. Intercept and
		// non-monotonic boxes additionally require the matching has* flag from the info.
		boolean onLinear = mLinearRadio.isSelected();
		mLinearInterceptCheck.setEnabled(onLinear && mTransformationInfo.hasLinearIntercept());

		boolean onPower = mPowerRadio.isSelected();
		mPowerInterceptCheck.setEnabled(onPower);

		boolean onSpline = mSplineRadio.isSelected();

		mSplineInterceptCheck.setEnabled(onSpline && mTransformationInfo.hasSplineIntercept());
		mEqualIntervalsRadio.setEnabled(onSpline);
		mPercentilesRadio.setEnabled(onSpline);
		mNonMonotonicCheck.setEnabled(onSpline && mTransformationInfo.hasNonMonotonic());

		boolean onOrdinal = mOrdinalRadio.isSelected();
		mUntieRadio.setEnabled(onOrdinal);
		mTiedRadio.setEnabled(onOrdinal);

		// Called at the end so the degree and knots fields follow the same Spline selection.
		onSplineIntercept();
	}

	private void onSplineIntercept() {

		// Example: switching from Spline to Ordinal disables the degree and knots label and field
		// pairs, while their text stays as it was.
		boolean onSpline = mSplineRadio.isSelected();

		mDegreeLabel.setEnabled(onSpline);
		mDegreeEdit.setEnabled(onSpline);
		mKnotsLabel.setEnabled(onSpline);
		mKnotsEdit.setEnabled(onSpline);
	}

	private boolean isValidate() {
		// Degree is checked before knots, so when both are empty, only the degree field is
		// reported.
		if (mSplineRadio.isSelected() && mSplineInterceptCheck.isSelected()) {
			boolean fValidate = true;
			IntTextField field = null;
			if (mDegreeEdit.getText().length() == 0) {
				fValidate = false;
				field = mDegreeEdit;
			} else if (mKnotsEdit.getText().length() == 0) {
				fValidate = false;
				field = mKnotsEdit;
			}

			if (fValidate == false) {
				// The alert receives the first empty field. Returning false makes continuePressed
				// return false.
				ProxmapBaseTab.alertEmptyEdit(this, field);
				return false;
			}
		}

		return true;
	}

}
