/*
 * Lets the user set one variable's weight and its optimal scaling level, chosen from six exclusive
 * radio buttons. For the two spline levels it also takes a spline degree and an interior-knot
 * count. init creates the fields, applies defaults and lays out the controls and tab order;
 * loadState then refills them from the decoration passed to the constructor, or from defaults when
 * that is null. Document and item listeners enable Continue only while the needed fields hold
 * text, and enable the spline fields only while a spline level is selected. On Continue the values
 * are parsed and passed to the parent dialog's defineScaleAndWeight.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class DefineScaleAndWeight extends BaseSubDialog implements DocumentListener, ItemListener {

	/**
	 * These keys serve both as label resource keys and as the names given to each field's
	 * TextFieldAction.
	 */
	static final String KEY_WEIGHT = "IDS_CATPCA_VARIABLE_WEIGHT";
	static final String KEY_DEGREE = "IDS_CATPCA_SPLINE_DEGREE";
	static final String KEY_INTERIOR_KNOTS = "IDS_CATPCA_SPLINE_INTERIOR_KNOTS";

	private IntTextField mWeightEdit, mDegreeEdit, mInteriorKnotsEdit;
	private JLabel mDegree, mInteriorKnots;
	private JRadioButton mSplineOrdinalCheck;
	private JRadioButton mSplineNominalCheck;
	private JRadioButton mMultipleNominalCheck;
	private JRadioButton mOrdinalCheck;
	private JRadioButton mNominalCheck;
	private JRadioButton mNumericCheck;
	/**
	 * Settings from an earlier use of the dialog; when null, loadState falls back to setDefaults.
	 */
	private VariableScaleDecoration mOldDecoration;
	private SpssButtonGroup mScaleButtonGroup;
	
	/**
	 * setDefaults uses these values: weight 1, degree 2, interior knots 2, with spline ordinal
	 * selected.
	 */
	private static final int DEFAULT_WEIGHT = 1;
	private static final int DEFAULT_DEGREE = 2;
	private static final int DEFAULT_INTERIOR_KNOTS = 2;
	
	public DefineScaleAndWeight(BaseProcedureDialog parentDialog, String title, boolean bModal, VariableScaleDecoration oldDecoration) {
		super(parentDialog, title, bModal);
		// The field is assigned after super returns, so anything the superclass constructor runs
		// sees it as null.
		mOldDecoration = oldDecoration;
		pack();
	}
	
	@Override
	public String getDialogHelpID() {
		return "idh_cpca_weight";
	}

	@Override
	public boolean continuePressed() {
		// parseInt throws on empty text, so this relies on updateContinueButton keeping Continue
		// disabled while the weight field is empty.
		int w = Integer.parseInt(mWeightEdit.getText());
		// For non-spline levels degree and inter stay 0, and the parent receives 0 for both.
		int degree = 0;
		int inter = 0;
		// Spline ordinal is only a fallback in case no radio button reports as selected.
		OptimalScalingLevel scaling = OptimalScalingLevel.eSPLINE_ORDINAL;
		if (mSplineOrdinalCheck.isSelected()) {
			scaling = OptimalScalingLevel.eSPLINE_ORDINAL;
			degree = Integer.parseInt(mDegreeEdit.getText());
			inter = Integer.parseInt(mInteriorKnotsEdit.getText());
		} else if (mSplineNominalCheck.isSelected()) {
			scaling = OptimalScalingLevel.eSPLINE_NOMINAL;
			degree = Integer.parseInt(mDegreeEdit.getText());
			inter = Integer.parseInt(mInteriorKnotsEdit.getText());
		} else if (mMultipleNominalCheck.isSelected()) {
			scaling = OptimalScalingLevel.eMULTIPLE_NOMINAL;
		} else if (mOrdinalCheck.isSelected()) {
			scaling = OptimalScalingLevel.eORDINAL;
		} else if (mNominalCheck.isSelected()) {
			scaling = OptimalScalingLevel.eNOMINAL;
		} else if (mNumericCheck.isSelected()) {
			scaling = OptimalScalingLevel.eNUMERIC;
		}
		// The parent must be a CatPrincipalComponentsDlg, or the cast throws; the values are
		// handed over before the base class closes the dialog.
		CatPrincipalComponentsDlg optScalingDialog = (CatPrincipalComponentsDlg)getParent();
		optScalingDialog.defineScaleAndWeight(w, scaling, degree, inter);
		return super.continuePressed();
	}

	public void insertUpdate(DocumentEvent arg0) {
		updateContinueButton();
	}

	public void removeUpdate(DocumentEvent arg0) {
		updateContinueButton();
	}

	public void changedUpdate(DocumentEvent arg0) {
		updateContinueButton();
	}

	public void itemStateChanged(ItemEvent e) {
		// A selection change can fire events for both the old and the new button, so the state is
		// recomputed from the current selection rather than from the event; it ends correct in
		// either order.
		enableSplineComponents(mSplineNominalCheck.isSelected() || mSplineOrdinalCheck.isSelected());
		updateContinueButton();
	}

	@Override
	protected void loadState(DialogDataModel model) {
		super.loadState(model);
		
		// For example, a decoration with weight 3 and eNOMINAL writes "3" and selects Nominal,
		// while degree and knots keep whatever text they already hold.
		if (mOldDecoration != null) {
			mWeightEdit.setText(String.valueOf(mOldDecoration.getWeight()));
			// Only the two spline levels restore degree and knot counts, because only they use
			// them.
			if (mOldDecoration.getOptimalScalingLevel() == OptimalScalingLevel.eSPLINE_ORDINAL) {
				mSplineOrdinalCheck.setSelected(true);
				mDegreeEdit.setText(String.valueOf(mOldDecoration.getDegree()));
				mInteriorKnotsEdit.setText(String.valueOf(mOldDecoration.getInteriorKnots()));
			} else if (mOldDecoration.getOptimalScalingLevel() == OptimalScalingLevel.eSPLINE_NOMINAL) {
				mSplineNominalCheck.setSelected(true);
				mDegreeEdit.setText(String.valueOf(mOldDecoration.getDegree()));
				mInteriorKnotsEdit.setText(String.valueOf(mOldDecoration.getInteriorKnots()));
			} else if (mOldDecoration.getOptimalScalingLevel() == OptimalScalingLevel.eMULTIPLE_NOMINAL) {
					mMultipleNominalCheck.setSelected(true);
			} else if (mOldDecoration.getOptimalScalingLevel() == OptimalScalingLevel.eORDINAL) {
				mOrdinalCheck.setSelected(true);
			} else if (mOldDecoration.getOptimalScalingLevel() == OptimalScalingLevel.eNOMINAL) {
				mNominalCheck.setSelected(true);
			} else if (mOldDecoration.getOptimalScalingLevel() == OptimalScalingLevel.eNUMERIC) {
				mNumericCheck.setSelected(true);
			}
		} else {
			setDefaults();
		}
	}
	
	@Override
	protected JPanel setupCmdButtonPanel() {
		JPanel cmdButtonPanel = super.setupCmdButtonPanel();
		
		// Gives the Continue button this dialog's own access key.
		CommonOneSetMainDlg.setMnemonicOnContinueButton(cmdButtonPanel, getDlgAccessKey("IDK_CATPCA_CONTINUE_KEY"));
		
		return cmdButtonPanel;
	}
	
	@Override
	protected void init() {
		super.init();

		// initVars must run first, because setDefaults and the layout below use the fields it
		// creates.
		initVars();
		
		setDefaults();
		
		JPanel viewPanel = getViewPanel();
		// Create each of the components
		JLabel weightLabel = createLabelWithKey(KEY_WEIGHT, mWeightEdit);
		
		// The 'Scaling Level' panel containing 2 columns.
		JPanel scalePanel = setupOptimalScalingLevelPanel();

		// The Spline subpanel below the 'Scaling Level' panel.
		JPanel splinePanel = setupSplinePanel();

		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.LINE_START;
		Insets defaultInsetsValue = DialogUtil.getStandardDialogInsets();
		
		// Place weight label and text field at the top.
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.0;
		c.weighty = 0.0;
		DialogUtil.addUsingGBL(viewPanel, weightLabel, c, 0, 0, 1, 1, anchor, defaultInsetsValue);
		// Only the edit's column gets horizontal weight, so extra width goes to the weight field's
		// cell and not to the label's.
		c.weightx = 1.0;
		DialogUtil.addUsingGBL(viewPanel, mWeightEdit, c, 1, 0, 1, 1, anchor, defaultInsetsValue);
		
		// Place the other panels at rows 1 and 2.
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		// Both panels span the two columns and share the extra vertical space equally.
		DialogUtil.addUsingGBL(viewPanel, scalePanel, c, 0, 1, 2, 1, anchor, defaultInsetsValue);
		DialogUtil.addUsingGBL(viewPanel, splinePanel, c, 0, 2, 2, 1, anchor, defaultInsetsValue);

		// Update continue button.
		updateContinueButton();
		
		// The vector's order sets the tab order: weight, then the radio group as one stop, then
		// degree and knots, then the command buttons.
		Vector components = new Vector();
		components.add(mWeightEdit);
		components.add(mScaleButtonGroup);
		components.add(mDegreeEdit);
		components.add(mInteriorKnotsEdit);
		CommonOneSetMainDlg.fillVectorWithPanelComponents(mCmdButtonPanel, components);
		
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(components, false);
		setFocusTraversalPolicy(policy);
		
	}

	private void initVars() {
		mWeightEdit = new IntTextField(1, 99999999, true);
		mDegreeEdit = new IntTextField(1, 99999999, true);
		mInteriorKnotsEdit = new IntTextField(1, 99999999, true);
		// The spline labels are kept as fields so enableSplineComponents can grey them out
		// together with their edits.
		mDegree = createLabelWithKey(KEY_DEGREE, mDegreeEdit);
		mInteriorKnots = createLabelWithKey(KEY_INTERIOR_KNOTS, mInteriorKnotsEdit);
		
		// Each field's action is named by the same key as its label.
		mWeightEdit.setAction(new TextFieldAction(this, KEY_WEIGHT));
		mDegreeEdit.setAction(new TextFieldAction(this, KEY_DEGREE));
		mInteriorKnotsEdit.setAction(new TextFieldAction(this, KEY_INTERIOR_KNOTS));
		
		// Add the text listeners to the edit fields.
		mWeightEdit.getDocument().addDocumentListener(this);
		// Every edit in any of the three fields re-runs updateContinueButton.
		mDegreeEdit.getDocument().addDocumentListener(this);
		mInteriorKnotsEdit.getDocument().addDocumentListener(this);
		
		mSplineOrdinalCheck = createRadioButtonFromKey("IDS_CATPCA_SCALING_LEVEL_SPLINE_ORDINAL");
		mSplineNominalCheck = createRadioButtonFromKey("IDS_CATPCA_SCALING_LEVEL_SPLINE_NOMINAL");
		mMultipleNominalCheck = createRadioButtonFromKey("IDS_CATPCA_SCALING_LEVEL_MULTIPLE_NOMINAL");
		mOrdinalCheck = createRadioButtonFromKey("IDS_CATPCA_SCALING_LEVEL_ORDINAL");
		mNominalCheck = createRadioButtonFromKey("IDS_CATPCA_SCALING_LEVEL_NOMINAL");
		mNumericCheck = createRadioButtonFromKey("IDS_CATPCA_SCALING_LEVEL_NUMERIC");
		// Every scale button reports to itemStateChanged, so the spline fields and Continue follow
		// each selection.
		mSplineOrdinalCheck.addItemListener(this);
		mSplineNominalCheck.addItemListener(this);
		mMultipleNominalCheck.addItemListener(this);
		mOrdinalCheck.addItemListener(this);
		mNominalCheck.addItemListener(this);
		mNumericCheck.addItemListener(this);
	}

	private void setDefaults() {
		// Column widths are set here as well as the values, so both the init path and the
		// null-decoration path of loadState get them.
		mWeightEdit.setColumns(4);
		mDegreeEdit.setColumns(4);
		mInteriorKnotsEdit.setColumns(4);
		mSplineOrdinalCheck.setSelected(true);
		mWeightEdit.setText(String.valueOf(DEFAULT_WEIGHT));
		mDegreeEdit.setText(String.valueOf(DEFAULT_DEGREE));
		mInteriorKnotsEdit.setText(String.valueOf(DEFAULT_INTERIOR_KNOTS));
	}

	private JRadioButton createRadioButtonFromKey(String key) {
		JRadioButton radioButton = new JRadioButton(getResString(key));
		
		// This section adding mnemonic keys to 'Scale Buttons'
		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			String accKey = key.replaceFirst("IDS_", "IDK_");
			radioButton.setMnemonic(getDlgAccessKey(accKey + "_KEY"));
		}
		
		return radioButton;
	}
	
	private JLabel createLabelWithKey(String key, Component component) {
		// The label text comes from the parent dialog's resources, and setLabelFor links it to its
		// field for mnemonics and accessibility.
		JLabel label = DialogUtil.createLabel(mParentDlg, key);
		label.setLabelFor(component);
		return label;
	}
	
	private void updateContinueButton() {
		
		// An empty weight always disables Continue. A spline level also needs degree and knots to
		// be non-empty. Any other level needs only the weight, so Nominal with an empty degree
		// field still enables Continue.
		if (mWeightEdit.getText().length() <= 0) {
			enableContinue(false);
		} else if (mSplineNominalCheck.isSelected() || mSplineOrdinalCheck.isSelected()) {
			if (mDegreeEdit.getText().length() > 0 ) {
				enableContinue(mInteriorKnotsEdit.getText().length() > 0);
			} else {
				enableContinue(false);
			}
		} else {
			enableContinue(true);
		}
	}

	private JPanel setupOptimalScalingLevelPanel() {
		JPanel scalePanel = new JPanel(new GridBagLayout());
		Border titledBorder = BorderFactory.createTitledBorder(getResString("IDS_CATPCA_SCALING_LEVEL_TITLE"));
		scalePanel.setBorder(titledBorder);
		// The group makes the six levels mutually exclusive and is added to the focus order as one
		// component.
		mScaleButtonGroup = new SpssButtonGroup();
		mScaleButtonGroup.add(mSplineOrdinalCheck);
		mScaleButtonGroup.add(mSplineNominalCheck);
		mScaleButtonGroup.add(mMultipleNominalCheck);
		mScaleButtonGroup.add(mOrdinalCheck);
		mScaleButtonGroup.add(mNominalCheck);
		mScaleButtonGroup.add(mNumericCheck);
		
		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets defaultInsetsValue = DialogUtil.getStandardControlInsets();

		// Place radio buttons in two columns of three rows each.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.0;
		c.weighty = 0.0;
		DialogUtil.addUsingGBL(scalePanel, mSplineOrdinalCheck, c, 0, 0, 1, 1, anchor, defaultInsetsValue);
		DialogUtil.addUsingGBL(scalePanel, mSplineNominalCheck, c, 0, 1, 1, 1, anchor, defaultInsetsValue);
		// Weight on the third row pushes the spare height below the buttons and keeps them at the
		// top.
		c.weighty = 1.0;
		DialogUtil.addUsingGBL(scalePanel, mMultipleNominalCheck, c, 0, 2, 1, 1, anchor, defaultInsetsValue);
		c.weighty = 0.0;
		// Only the second column takes horizontal weight, so the first column stays at its natural
		// width.
		c.weightx = 1.0;
		DialogUtil.addUsingGBL(scalePanel, mOrdinalCheck, c, 1, 0, 1, 1, anchor, defaultInsetsValue);
		DialogUtil.addUsingGBL(scalePanel, mNominalCheck, c, 1, 1, 1, 1, anchor, defaultInsetsValue);
		c.weighty = 1.0;
		DialogUtil.addUsingGBL(scalePanel, mNumericCheck, c, 1, 2, 1, 1, anchor, defaultInsetsValue);
		
		return scalePanel;
	}
	
	/**
	 * Opacity is switched together with enabled state, so disabled edits show the panel
	 * background.
	 */
	private void enableSplineComponents(boolean bEnable) {
		// Set the labels.
		mDegree.setEnabled(bEnable);
		mInteriorKnots.setEnabled(bEnable);
		
		// Set the edit fields.
		mDegreeEdit.setEnabled(bEnable);
		mInteriorKnotsEdit.setEnabled(bEnable);
		mDegreeEdit.setOpaque(bEnable);
		mInteriorKnotsEdit.setOpaque(bEnable);
	}
	
	private JPanel setupSplinePanel() {
		JPanel splinePanel = new JPanel(new GridBagLayout());
		Border titledBorder = BorderFactory.createTitledBorder(getResString("IDS_CATPCA_SPLINE_TITLE"));
		splinePanel.setBorder(titledBorder);
		
		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets defaultInsetsValue = DialogUtil.getStandardControlInsets();
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		// The left gap of the edits is the component-group gap, not the standard control inset.
		Insets insets = new Insets(defaultInsetsValue.top,
				componentGroupGap, defaultInsetsValue.bottom, defaultInsetsValue.right);
		
		// Place degree label and text field as the first item.
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.0;
		c.weighty = 1.0;
		DialogUtil.addUsingGBL(splinePanel, mDegree, c, 0, 0, 1, 1, anchor, defaultInsetsValue);
		DialogUtil.addUsingGBL(splinePanel, mDegreeEdit, c, 1, 0, 1, 1, anchor, insets);
		// The same Insets object is changed between adds: doubled before the knots label to set
		// the two label-edit pairs apart, then restored for the knots edit.
		insets.left = componentGroupGap * 2;
		DialogUtil.addUsingGBL(splinePanel, mInteriorKnots, c, 2, 0, 1, 1, anchor, insets);
		insets.left = componentGroupGap;
		// The last edit takes the spare width, so the four controls stay packed to the left.
		c.weightx = 1.0;
		DialogUtil.addUsingGBL(splinePanel, mInteriorKnotsEdit, c, 3, 0, 1, 1, anchor, insets);
		
		return splinePanel;
	}

}
