/*
 * A dialog belonging to the tree dialog where the user picks how a tree is validated: no
 * validation, cross-validation with a fold count, or split-sample validation. A split sample is
 * made either from a random training percentage or from one variable moved into a single-item
 * target list. The constructor runs initialzePanel, which builds the controls, applies defaults
 * and lays them out. After that, itemStateChanged enables each control only when the radio choices
 * above it allow it. Edits to the training percentage update the test-sample label through
 * setPercentageLabel. loadState and continuePressed pass the source variable list model between
 * this dialog and the parent TreeDlg.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TreeValidation extends BaseSubDialog implements ItemListener,
		DocumentListener, FocusListener, ListSelectionListener {
	
	/**
	 * Column widths of the fold-count field and the training-percentage field.
	 */
	static final int NUMBER_OF_SAMPLE_COLUMNS = 6;
	static final int TRAINING_SAMPLE_COLUMNS = 5;
	/**
	 * Lowest and highest fold count that mNumberOfSampleText accepts, passed straight to its
	 * IntTextField.
	 */
	static final int SAMPLE_MIN = 2;
	static final int SAMPLE_MAX = 25;
	/**
	 * Template for the test-sample percentage; setPercentageLabel swaps its "50" for the computed
	 * value, so the text must keep exactly that substring.
	 */
	static final String   PERCENTAGE_LABEL = "   50%";

    /**
     * Keys handed to each radio's ToggleButtonAction; loadState reads SPLIT_SAMPLE_RADIO_KEY and
     * USE_VARIABLE_RADIO_KEY back as Booleans from the data model.
     */
    static final String NONE_RADIO_KEY = "IDS_TREE_VALIDATION_NONE_RADIO";
	static final String CROSSVALIDATION_RADIO_KEY = "IDS_TREE_VALIDATION_CROSSVALIDATION_RADIO";
	static final String SPLIT_SAMPLE_RADIO_KEY = "IDS_TREE_VALIDATION_SPLIT_SAMPLE_RADIO";
	static final String USE_RANDOM_RADIO_KEY = "IDS_TREE_VALIDATION_USE_RANDOM_RADIO";
	static final String USE_VARIABLE_RADIO_KEY = "IDS_TREE_VALIDATION_USE_VARIABLE_RADIO";
	static final String TRAINING_TEST_RADIO_KEY = "IDS_TREE_VALIDATION_TRAINING_TEST_RADIO";
	static final String TEST_SAMPLE_RADIO_KEY = "IDS_TREE_VALIDATIONTEST_SAMPLE_RADIO";

	/**
	 * Default fold count and training percentage; setDefaults formats 50.00 with "%.2f" in the
	 * locale, so a comma locale shows "50,00".
	 */
	static final String SAMPLE_FOLDS = "10";
	static final double TRAINING_SAMPLE = 50.00;
	static final String NUMBER_OF_SAMPLES_EDIT = "IDS_TREE_VALIDATION_NUMBER_OF_SAMPLES_FOLDS_EDIT";
	static final String TRAINING_SAMPLES_EDIT = "IDS_TREE_VALIDATION_NUMBER_OF_SAMPLES_EDIT";
	/**
	 * Identifier of the split-by target list, and also the key loadState uses to fetch that list's
	 * stored variables.
	 */
	static final String SPLIT_SAMPLE_BY_LIST = "IDS_TREE_VALIDATION_SPLIT_SAMPLE_BY_LIST";

	
	/**
	 * Locale decimal separator; it is swapped for '.' before each Double.valueOf, so "33,5" is
	 * parsed as 33.5.
	 */
	private char mDecimalSeparator;
	private SrcVariableList mSrcVarList;
	private JScrollPane mSrcScrollPane;
	private TargetVariableList mTargetVarList;
	private JScrollPane mTargetScrollPane;
	private ArrowButton mArrowButton;
	private JRadioButton mNoneRadio;
	private JRadioButton mCrossValidationRadio;
	private JRadioButton mSplitSampleRadio;
	private JRadioButton mUseRandomRadio;
	private JRadioButton mUseVariableRadio;
	private JRadioButton mTrainingRadio;
	private JRadioButton mTestSampleRadio;
	private JLabel mNumberOfSampleLabel;
	private JLabel mTrainingSampleLabel;
	private JLabel mTestSampleLabel;
	private JLabel mVariableLabel;
	private JLabel mSplitSampleLabel;
	private IntTextField mNumberOfSampleText;
	private FloatTextField mTrainingSampleText;
	private SpssButtonGroup mGroup;
	private SpssButtonGroup mCaseGroup;
	private SpssButtonGroup mDisplayGroup;
	private TitledBorder mCaseAllocationTitleBorder;
	private TitledBorder mDisplayResultTitleBorder;
	/**
	 * The parent cast to TreeDlg, so that its source variable list can receive this dialog's model
	 * in continuePressed.
	 */
	private TreeDlg mTreeDlg;
	private FocusableTextArea mCaseArea;
	private FocusableTextArea mInfoText;

	/**
	 * Constructor.
	 * 
	 * @param parent the owning tree dialog
	 */
	public TreeValidation(BaseProcedureDialog parent) {

		// The parent must be a TreeDlg, or the cast below throws a ClassCastException. The panel
		// is built before setLocationRelativeTo so that pack has already set the size used for
		// placement.
		super(parent, parent.getResString("IDS_TREE_VALIDATION_TITLE"), true);
		mTreeDlg = (TreeDlg) parent;
		initialzePanel();
		setLocationRelativeTo(getParent());
    }

    /*
	 (non-Javadoc)
	 @see
	  javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event
	  .ListSelectionEvent)
	 */
    @Override
    public void valueChanged(ListSelectionEvent e) {
		// Is the source component enabled?
		if (mSrcVarList.isEnabled() == true) {
			// Only enables the arrow; itemStateChanged turns it off again whenever the split or
			// use-variable choice changes, so a new selection is needed to re-enable it.
			mArrowButton.setEnabled(true);
		}
	}

    /*
	 (non-Javadoc)
	 @see
	  java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
    @Override
    public void focusGained(FocusEvent event) {
		// Selecting all text on focus lets typing replace the whole value in either numeric field.
		if (event.getSource().equals(mTrainingSampleText))
			mTrainingSampleText.selectAll();
		if(event.getSource().equals(mNumberOfSampleText))
			mNumberOfSampleText.selectAll();
	}

    /*
	 (non-Javadoc)
	 @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
    @Override
    public void focusLost(FocusEvent event) {
		// Collapses the training field's selection to its start, so the selection made by
		// focusGained does not stay highlighted.
		if (event.getSource().equals(mTrainingSampleText)) {
			mTrainingSampleText.setSelectionStart(0);
			mTrainingSampleText.setSelectionEnd(0);
		}
	}

    /*
	 (non-Javadoc)
	 @see
	  javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
    @Override
    public void insertUpdate(DocumentEvent event) {
		// Every kind of document change recomputes the test-sample label from the current training
		// text.
		setPercentageLabel();
	}

    /*
	 (non-Javadoc)
	 @see
	  javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
    @Override
    public void removeUpdate(DocumentEvent event) {
		setPercentageLabel();
	}

    /*
	 (non-Javadoc)
	 @see
	  javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
    @Override
    public void changedUpdate(DocumentEvent event) {
		setPercentageLabel();
	}

    /*
	 (non-Javadoc)
	 @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
    @Override
    public void itemStateChanged(ItemEvent event) {

		// Runs for item events from all seven radios, so both titled borders always follow the
		// split-sample choice.
		DialogUtil.enableTitledBorder(mCaseAllocationTitleBorder,
				mSplitSampleRadio.isSelected());
		DialogUtil.enableTitledBorder(mDisplayResultTitleBorder,
				mSplitSampleRadio.isSelected());
		repaint();

		// Inside a button group a change fires a deselect event as well as a select event, and
		// each branch reads isSelected, so deselecting a radio disables its dependents.
		if (event.getSource() == mCrossValidationRadio) {
			boolean blnState = mCrossValidationRadio.isSelected();
			mNumberOfSampleLabel.setEnabled(blnState);
			mNumberOfSampleText.setEnabled(blnState);
			mNumberOfSampleText.setOpaque(blnState);
			mInfoText.setEnabled(blnState);
		}

		// Split-sample controls are two levels deep: a control nested under a case-allocation
		// radio is enabled only when both split sample and that inner radio are selected.
		if (event.getSource() == mSplitSampleRadio) {
			boolean blnState = mSplitSampleRadio.isSelected();
			mUseRandomRadio.setEnabled(blnState);
			mUseVariableRadio.setEnabled(blnState);
			mTrainingRadio.setEnabled(blnState);
			mTestSampleRadio.setEnabled(blnState);

			blnState = mUseRandomRadio.isSelected();
			mTrainingSampleLabel.setEnabled(mSplitSampleRadio.isSelected()
					&& blnState);
			mTrainingSampleText.setEnabled(mSplitSampleRadio.isSelected()
					&& blnState);
			mTrainingSampleText.setOpaque(mSplitSampleRadio.isSelected()
					&& blnState);
			mTestSampleLabel.setEnabled(mSplitSampleRadio.isSelected()
					&& blnState);

			blnState = mUseVariableRadio.isSelected();
			mVariableLabel.setEnabled(mSplitSampleRadio.isSelected() && blnState);
			mSplitSampleLabel
					.setEnabled(mSplitSampleRadio.isSelected() && blnState);
			mCaseArea.setEnabled(mSplitSampleRadio.isSelected() && blnState);

			mSrcVarList.setEnabled(mSplitSampleRadio.isSelected() && blnState);
			mSrcVarList.setOpaque(mSplitSampleRadio.isSelected() && blnState);
			mSrcScrollPane.setEnabled(mSplitSampleRadio.isSelected()
					&& blnState);
			mSrcScrollPane.getVerticalScrollBar().setEnabled(
					mSplitSampleRadio.isSelected() && blnState);

			mTargetVarList.setEnabled(mSplitSampleRadio.isSelected()
					&& blnState);
			mTargetVarList
					.setOpaque(mSplitSampleRadio.isSelected() && blnState);

			// The arrow starts disabled after a toggle; valueChanged enables it once the user
			// selects something in an enabled source list.
			mArrowButton.setEnabled(false);
			mSrcScrollPane.setAutoscrolls(mSplitSampleRadio.isSelected()
					&& blnState);

		}

         // The random and variable radios share mCaseGroup, so switching between them runs both of
         // these branches, one for each radio.
         if (event.getSource() == mUseRandomRadio) {
			boolean blnState = mSplitSampleRadio.isSelected();
			boolean blnUseRandom = mUseRandomRadio.isSelected();
			mTrainingSampleLabel.setEnabled(blnState && blnUseRandom);
			mTrainingSampleText.setEnabled(blnState && blnUseRandom);
			mTrainingSampleText.setOpaque(blnState && blnUseRandom);
			mTestSampleLabel.setEnabled(blnState && blnUseRandom);
		}

        if (event.getSource() == mUseVariableRadio) {
			boolean blnState = mSplitSampleRadio.isSelected();
			boolean blnUseVariable = mUseVariableRadio.isSelected();
			mVariableLabel.setEnabled(blnState && blnUseVariable);
			mSplitSampleLabel.setEnabled(blnState && blnUseVariable);
			mCaseArea.setEnabled(blnState && blnUseVariable);
			mSrcVarList.setEnabled(blnState && blnUseVariable);
			mSrcVarList.setOpaque(blnState && blnUseVariable);
			mSrcScrollPane.setEnabled(blnState && blnUseVariable);
			mSrcScrollPane.getVerticalScrollBar().setEnabled(
					blnState && blnUseVariable);

			mTargetVarList.setEnabled(blnState && blnUseVariable);
			mTargetVarList.setOpaque(blnState && blnUseVariable);

			mArrowButton.setEnabled(false);
			mSrcScrollPane.setAutoscrolls(blnState && blnUseVariable);
		}
	}

	/**
	 * True when split-sample validation is the chosen method.
	 */
	public boolean getSplitSampleState() {
		return mSplitSampleRadio.isSelected();
	}

    /*
	 (non-Javadoc)
	 @see
	  com.qualara.java_client.ui.dialogs.common.BaseSubDialog#continuePressed()
	 */
    @Override
    public boolean continuePressed() {

		// After the base handling, the parent's source list takes this dialog's source list model,
		// so both lists show the same remaining variables.
		super.continuePressed();
		mTreeDlg.getSrcVariableList().setModel(mSrcVarList.getModel());
		boolean bcontinuePressed = true;
		// Each check runs only when its field is enabled, which means only for the chosen
		// validation method. The checks do not stop at the first failure, so more than one message
		// can appear, and any failure makes the method return false.
		if (mTrainingSampleText.isEnabled()) {
			// A training percentage is accepted only strictly between 0 and 100: "0" and "100" are
			// rejected, while "70" passes.
			if (mTrainingSampleText.getText().length() == 0
					|| Double
							.valueOf(mTrainingSampleText.getText().replace(mDecimalSeparator, '.')) <= 0.0 || Double
							.valueOf(mTrainingSampleText.getText().replace(mDecimalSeparator, '.')) >= 100.0) {

                SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_TREE_VALIDATION_WARNNING_MESSAGE"), VersionInfo.getAppVersionString());
				// Focus returns to the field with all its text selected, so the user can retype
				// the percentage at once.
				mTrainingSampleText.grabFocus();
				mTrainingSampleText.setSelectionStart(0);
				mTrainingSampleText.setSelectionEnd(mTrainingSampleText
						.getText().length());
				bcontinuePressed = false;
			}
		}
		// Split by variable needs exactly one variable in the target list; an empty list is
		// rejected.
		if (mTargetVarList.isEnabled()
				&& mTargetVarList.getModel().getSize() < 1) {
		    SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_TREE_VALIDATION_SPLIT_WARNNING_MSG"), VersionInfo.getAppVersionString());
			bcontinuePressed = false;
		}
		// Only an empty fold count is checked here; the IntTextField itself was built with the
		// SAMPLE_MIN and SAMPLE_MAX range.
		if (mNumberOfSampleText.isEnabled()
				&& mNumberOfSampleText.getText().length() == 0) {
			SpssAlertOptionPane.showInformationMessageDialog(this,
					getResString("ERR_TREE_VALIDATION_SAMPLE_FOLD_WARNNING_MSG"),
					VersionInfo.getAppVersionString());
			mNumberOfSampleText.grabFocus();
			bcontinuePressed = false;
		}
		return bcontinuePressed;
	}

	/**
	 * Returns the help id for the TreeValidation dlg.
	 */
    @Override
    public String getDialogHelpID() {
		return "idh_idd_tree_validation";
	}

    @Override
    protected void loadState(DialogDataModel dataModel) {
		// The Booleans may be null when the model has no stored value, which is why each one is
		// null-checked before unboxing.
		super.loadState(dataModel);
		Boolean isSelected = dataModel
				.getBoolean(TreeValidation.SPLIT_SAMPLE_RADIO_KEY);
		Boolean bUseVariable = dataModel
				.getBoolean(TreeValidation.USE_VARIABLE_RADIO_KEY);

		// Fall back to no validation when split by variable has no variable
		if (isSelected != null && isSelected == true
				&& (bUseVariable != null && bUseVariable == true)) {
			// A stored split-by-variable choice whose variable list is empty falls back to no
			// validation.
			if (dataModel.getVarArray(TreeValidation.SPLIT_SAMPLE_BY_LIST).length == 0) {
				mNoneRadio.setSelected(true);
			}
		}

		// When the parent's force-check option is selected, cross-validation cannot be chosen.
		boolean bValidate = ((TreeDlg) mParentDlg).isSelectedForceCheck();
		if (bValidate == true) {
			mCrossValidationRadio.setEnabled(false);
		}
		// The dialog shows the parent's source list model, which continuePressed later hands back
		// to the parent.
		mSrcVarList.setModel(((TreeDlg) mParentDlg).getSrcVariableList()
				.getModel());
	}

	/**
	 * initializes the panel
	 */
	protected void initialzePanel() {

		// The order matters. Controls must exist before setDefaults sets them, and both layout
		// panels must be built before being added to the view panel.
		super.init();
        initVars();
		setDefaults();

		JPanel viewPanel = getViewPanel();
		JPanel panCaseAlloc = setupCaseAllocationPanel();
		JPanel panDispRes = setupDisplayResultsPanel();

		GridBagConstraints gbc = new GridBagConstraints();
		// Rows 1 to 6 of column 0 hold, in order, none, cross-validation, the fold panel, split
		// sample, case allocation and display results.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		int iStdGroupVGap = DialogUtil.getComponentGroupGap();
		Insets insTopGap = DialogUtil.getStandardControlInsets();// get insets
																	// relation between independent ctrls

		// Add mNoneRadio
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.fill = GridBagConstraints.NONE;

		DialogUtil
				.addUsingGBL(viewPanel, mNoneRadio, gbc, 0, 1, 1, 1, anchor, insTopGap);
        DialogUtil.addUsingGBL(viewPanel, mCrossValidationRadio, gbc, 0, 2, 1, 1, anchor, insTopGap);

		// Add pan_label
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;

		JPanel pan_label = setupLabelPanel();
		// Indents the fold-count panel and the case-allocation panel by twice the group gap, so
		// they sit under their radios.
		Insets ins = new Insets(0, 2 * iStdGroupVGap, 0, 0);
		DialogUtil.addUsingGBL(viewPanel, pan_label, gbc, 0, 3, 1, 1, anchor, ins);

		// Add mSplitSampleRadio
		DialogUtil.addUsingGBL(viewPanel, mSplitSampleRadio, gbc,
				0, 4, 1, 1, anchor, insTopGap);

		// Only the case-allocation panel has vertical weight, so it absorbs any extra height when
		// the dialog is resized.
		gbc.weighty = 1.0;
		DialogUtil
				.addUsingGBL(viewPanel, panCaseAlloc, gbc, 0, 5, 2, 1, anchor, ins);

		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Adds a top gap between the case-allocation panel and the display-results panel, keeping
		// the same indent.
		ins.set(iStdGroupVGap, 2 * iStdGroupVGap, 0, 0);

		DialogUtil
				.addUsingGBL(viewPanel, panDispRes, gbc, 0, 6, 2, 1, anchor, ins);

		// Reads the command-button panel's components, so it must run once those buttons exist.
		setFocusTraversalPolicy();

		pack();
	}

	/**
	 * Initialization
	 */
	private void initVars() {

		// Creates every control and wires this dialog as the listener for selections, focus, item
		// changes and training-text edits.
		mInfoText = new FocusableTextArea(getResString("IDS_TREE_VALIDATION_INFORMATION"));
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.getSelectionModel().addListSelectionListener(this);
        mSrcScrollPane = new JScrollPane(mSrcVarList);
        // The source list's scroll pane asks only for the list's minimum size.
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		// Make a target variable list
        mTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		SpssVarFilter varFilter = new SpssVarFilter(
				8, true, false);
		mTargetVarList.addVarFilter(varFilter);
		mTargetVarList
				.setIdentifier(TreeValidation.SPLIT_SAMPLE_BY_LIST);
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil
				.getVarListWidth(), mTargetVarList.getFixedCellHeight() + 6));
		mTargetScrollPane = new JScrollPane(mTargetVarList);
		mTargetScrollPane
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mTargetScrollPane
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mTargetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
		
		// arrowButton
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// One arrow serves both lists, registered right for the source and left for the target.
		mArrowButton
			.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetVarList,
				SpssArrowButton.ButtonOrientation.left);

		// Three radio groups: the validation method, case allocation inside split sample, and
		// which results to display.
		ToggleButtonAction buttonAction = new ToggleButtonAction(mParentDlg, TreeValidation.NONE_RADIO_KEY);
		mNoneRadio = new JRadioButton(buttonAction);
		ToggleButtonAction buttonAction1 = new ToggleButtonAction(mParentDlg, TreeValidation.CROSSVALIDATION_RADIO_KEY);
		mCrossValidationRadio = new JRadioButton(buttonAction1);
		ToggleButtonAction buttonAction2 = new ToggleButtonAction(mParentDlg, TreeValidation.SPLIT_SAMPLE_RADIO_KEY);
		mSplitSampleRadio = new JRadioButton(buttonAction2);
		mGroup = new SpssButtonGroup();
		mGroup.add(mNoneRadio);
		mGroup.add(mCrossValidationRadio);
		mGroup.add(mSplitSampleRadio);
		mNoneRadio.addItemListener(this);
		mCrossValidationRadio.addItemListener(this);
		mSplitSampleRadio.addItemListener(this);

		ToggleButtonAction buttonAction3 = new ToggleButtonAction(mParentDlg, TreeValidation.USE_RANDOM_RADIO_KEY);
		mUseRandomRadio = new JRadioButton(buttonAction3);
		ToggleButtonAction buttonAction4 = new ToggleButtonAction(mParentDlg, TreeValidation.USE_VARIABLE_RADIO_KEY);
		mUseVariableRadio = new JRadioButton(buttonAction4);
		mCaseGroup = new SpssButtonGroup();
		mCaseGroup.add(mUseRandomRadio);
		mCaseGroup.add(mUseVariableRadio);
		mUseRandomRadio.addItemListener(this);
		mUseVariableRadio.addItemListener(this);

		ToggleButtonAction buttonAction5 = new ToggleButtonAction(mParentDlg, TreeValidation.TRAINING_TEST_RADIO_KEY);
		mTrainingRadio = new JRadioButton(buttonAction5);
		ToggleButtonAction buttonAction6 = new ToggleButtonAction(mParentDlg, TreeValidation.TEST_SAMPLE_RADIO_KEY);
		mTestSampleRadio = new JRadioButton(buttonAction6);
		mDisplayGroup = new SpssButtonGroup();
		mDisplayGroup.add(mTrainingRadio);
		mDisplayGroup.add(mTestSampleRadio);
		mTrainingRadio.addItemListener(this);
		mTestSampleRadio.addItemListener(this);

		// The fold-count field is limited to the SAMPLE_MIN to SAMPLE_MAX range.
		mNumberOfSampleText = new IntTextField(TreeValidation.SAMPLE_MIN,
				TreeValidation.SAMPLE_MAX, true);
		mNumberOfSampleText
				.setColumns(TreeValidation.NUMBER_OF_SAMPLE_COLUMNS);
		 mNumberOfSampleText.setAction(new TextFieldAction(mParentDlg, TreeValidation.NUMBER_OF_SAMPLES_EDIT));
		mNumberOfSampleText.addFocusListener(this);

		mNumberOfSampleLabel = DialogUtil.createLabel(this, "IDS_TREE_VAILDATION_NUMBER_SAMPLE");
		mNumberOfSampleLabel.setLabelFor(mNumberOfSampleText);

		// The training field covers the 0 to 100 range, and its document listener drives the
		// test-sample label.
		mTrainingSampleText = new FloatTextField(0.0, 100.0, 2, true);
		mTrainingSampleText
				.setColumns(TreeValidation.TRAINING_SAMPLE_COLUMNS);
		mTrainingSampleText.getDocument().addDocumentListener(this);
		mTrainingSampleText.addFocusListener(this);
		mTrainingSampleText.setAction(new TextFieldAction(mParentDlg, TreeValidation.TRAINING_SAMPLES_EDIT));
		mTrainingSampleText.setColumns(10);

		mTrainingSampleLabel = DialogUtil.createLabel(this, "IDS_TREE_VAILDATION_TRAINING_SAMPLE");
		mTrainingSampleLabel.setLabelFor(mTrainingSampleText);
		mVariableLabel = DialogUtil.createLabel(this, "IDS_TREE_VAILDATION_VARIABLE");
		mVariableLabel.setLabelFor(mSrcVarList);
		mTestSampleLabel = new JLabel();
		mSplitSampleLabel = DialogUtil.createLabel(this, "IDS_TREE_VAILDATION_SPLIT_SAMPLE");
		mSplitSampleLabel.setLabelFor(mTargetVarList);

		mCaseArea = new FocusableTextArea(getResString("IDS_TREE_VAILDATION_CASES_LABEL"));
		mCaseArea.setFont(mTestSampleRadio.getFont());
		mCaseArea.setLineWrap(true);
		mCaseArea.setPreferredSize(new Dimension(120, 60));
		
		mCaseAllocationTitleBorder = new TitledBorder(getResString("IDS_TREE_VALIDATION_CASE_ALLOCATION"));

		mDisplayResultTitleBorder = new TitledBorder(getResString("IDS_TREE_VALIDATION_DISPLAY_RESULT"));
		// Takes the separator from the application's locale rather than the JVM default, matching
		// the "%.2f" formatting in setDefaults.
		mDecimalSeparator = new DecimalFormatSymbols(
				ComponentState.getSPSSLocale()).getDecimalSeparator();

	}

	/**
	 * Sets keyboard focus order from the top of the dialog down. Each button group is added as a
	 * single entry, and the command buttons come last in their panel order.
	 */
	private void setFocusTraversalPolicy() {

		Vector compOrderVector = new Vector<>();
		compOrderVector.add(mGroup);
		compOrderVector.add(mNumberOfSampleText);
		compOrderVector.add(mInfoText);
		compOrderVector.add(mCaseGroup);
		compOrderVector.add(mTrainingSampleText);
		compOrderVector.add(mSrcVarList);
		compOrderVector.add(mArrowButton);
		compOrderVector.add(mTargetVarList);
		compOrderVector.add(mCaseArea);
		compOrderVector.add(mDisplayGroup);
		
		int iNumOfComp = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < iNumOfComp; i++) {
			compOrderVector.add(mCmdButtonPanel.getComponent(i));
		}

		DialogFocusTraversalPolicy dftPolicy = new DialogFocusTraversalPolicy(
				compOrderVector, false);
		this.setFocusTraversalPolicy(dftPolicy);
	}

	/**
	 * set defaults to component in the panel
	 */
	private void setDefaults() {
		// Listeners are already attached, so these setSelected calls run itemStateChanged. Split
		// sample is not selected yet, so the nested controls stay disabled.
		mNoneRadio.setSelected(true);
		mNumberOfSampleText.setText(TreeValidation.SAMPLE_FOLDS);
		mTrainingSampleText.setText(String.format(
				ComponentState.getSPSSLocale(), "%.2f",
				TreeValidation.TRAINING_SAMPLE));
		mUseRandomRadio.setSelected(true);
		mTrainingRadio.setSelected(true);

		// Disable controls
		mNoneRadio.setEnabled(true);
		mCrossValidationRadio.setEnabled(true);
		mSplitSampleRadio.setEnabled(true);

		// Everything under cross-validation and split sample starts disabled, matching the "none"
		// default, until itemStateChanged enables it.
		mNumberOfSampleLabel.setEnabled(false);
		mNumberOfSampleText.setEnabled(false);
		mNumberOfSampleText.setOpaque(false);
		mInfoText.setEnabled(false);

		mUseRandomRadio.setEnabled(false);
		mUseVariableRadio.setEnabled(false);
		mTrainingRadio.setEnabled(false);
		mTestSampleRadio.setEnabled(false);

		mTrainingSampleLabel.setEnabled(false);
		mTrainingSampleText.setEnabled(false);
		mTrainingSampleText.setOpaque(false);
		mTestSampleLabel.setEnabled(false);

		mVariableLabel.setEnabled(false);
		mSplitSampleLabel.setEnabled(false);
		mCaseArea.setEnabled(false);

		mSrcVarList.setEnabled(false);
		mSrcVarList.setOpaque(false);
		mSrcScrollPane.setEnabled(false);
		mSrcScrollPane.getVerticalScrollBar().setEnabled(false);

		mTargetVarList.setEnabled(false);
		mArrowButton.setEnabled(false);
		mTargetVarList.setOpaque(false);
		mTargetScrollPane.setAutoscrolls(false);

		// Both titled borders start greyed out because split sample is not selected.
		DialogUtil.enableTitledBorder(mCaseAllocationTitleBorder, false);
		DialogUtil.enableTitledBorder(mDisplayResultTitleBorder, false);
		repaint();

	}

	/**
	 * sets panel case allocation panel
	 */
	private JPanel setupCaseAllocationPanel() {
		// Grid columns: 0 holds the source list on rows 4 to 8, 1 holds the arrow, and 2 holds the
		// target list on rows 4 and 5 and the case text on rows 7 and 8.
		JPanel jpanel = new JPanel();
		jpanel.setLayout(new GridBagLayout());
		jpanel.setBorder(mCaseAllocationTitleBorder);

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.LINE_START;
		// The insets are cloned because their left and right values change below, which keeps the
		// shared standard insets untouched.
		Insets ins = (Insets) DialogUtil.getStandardControlInsets().clone();

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
		// Add mUseRandomRadio
		DialogUtil.addUsingGBL(jpanel, mUseRandomRadio, gbc, 0, 0, 1, 1, anchor, ins);

		// Add mTrainingSampleLabel
		gbc.weightx = 0.5;

		ins.left = 20; // Adding some indentation.
		// The training label and field share a flow panel spanning columns 0 and 1, indented 20
		// pixels under the random radio.
		JPanel lblpanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		lblpanel.add(mTrainingSampleLabel);
		lblpanel.add(mTrainingSampleText);
		lblpanel.setPreferredSize(new Dimension(350, 25));
		DialogUtil.addUsingGBL(jpanel, lblpanel, gbc, 0, 1, 2, 1, anchor, ins);

		ins.left = 0;
		gbc.weightx = 0.5;

		// add test sample Label to panel
		JPanel testlbl_panel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		testlbl_panel.add(mTestSampleLabel);

		testlbl_panel.setPreferredSize(new Dimension(250, 30));

		DialogUtil
				.addUsingGBL(jpanel, testlbl_panel, gbc, 2, 1, 1, 1, anchor, ins);

		// Add mUseVariableRadio
		DialogUtil.addUsingGBL(jpanel, mUseVariableRadio, gbc, 0, 2, 1, 1, anchor, ins);

		// Add mVariableLabel
		ins.left = 20;
		DialogUtil.addUsingGBL(jpanel, mVariableLabel, gbc, 0, 3, 1, 1, anchor, ins);

		// Add mSplitSampleLabel
		ins.left = 0;
		DialogUtil.addUsingGBL(jpanel, mSplitSampleLabel, gbc, 2, 3, 1, 1, anchor, ins);

		// Add the source variable list
		gbc.weightx = 0.5;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		ins.left = 20;
		// Only the source list has vertical weight in this panel, so it takes the extra height.
		DialogUtil.addUsingGBL(jpanel, mSrcScrollPane, gbc, 0, 4, 1, 5, anchor, ins);
		ins.left = 10;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		ins.right = 10;
		DialogUtil.addUsingGBL(jpanel, mArrowButton, gbc, 1, 4, 1, 1, anchor, ins);

		ins.left = 0;// indentation
		ins.right = 0;
		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(jpanel, mTargetScrollPane, gbc, 2, 4, 1, 2, anchor, ins);

		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(jpanel, mCaseArea, gbc, 2, 7, 1, 2, anchor, ins);
		return jpanel;
	}

	/**
	 * setup JPanel - Label panel
	 * 
	 * @return the completed lbl panel
	 */
	private JPanel setupLabelPanel() {

		// Fold label and field on row 0, with the information text spanning both columns below
		// them.
		JPanel pan_Lbl = new JPanel();
		pan_Lbl.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets ins = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(pan_Lbl, mNumberOfSampleLabel, gbc, 0, 0, 1, 1, anchor, ins);

		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(pan_Lbl, mNumberOfSampleText, gbc, 1, 0, 1, 1, anchor, ins);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pan_Lbl, mInfoText, gbc, 0, 1, 2, 1, anchor, ins);
		return pan_Lbl;
	}

	/**
	 * setup JPanel
	 * 
	 * @return the completed lbl panel
	 */
	private JPanel setupTextLabelPanel() {

		JPanel pan_Lbl = new JPanel();
		pan_Lbl.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets ins = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(pan_Lbl, mTrainingSampleLabel, gbc, 0, 0, 1, 1, anchor, ins);

		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(pan_Lbl, mTrainingSampleText, gbc, 1, 0, 1, 1, anchor, ins);
		mTestSampleLabel.setText(String.format(getResString("IDS_TREE_VAILDATION_TEST_SAMPLE"),
				TreeValidation.PERCENTAGE_LABEL));
		int iStdGroupVGap = DialogUtil.getComponentGroupGap();
		gbc.weightx = 0.0;
		Insets ins_dlg = new Insets(0, 2 * iStdGroupVGap, 0, 0);

		DialogUtil.addUsingGBL(pan_Lbl, mTestSampleLabel, gbc, 2, 0, 1, 1, anchor, ins_dlg);

		return pan_Lbl;
	}

	/**
	 * setup the lists panel.
	 * 
	 * @return the completed lists panel
	 */
	private JPanel setupLists() {

		// Layout the variable lists.
		JPanel pan_viewLists = new JPanel();
		pan_viewLists.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(pan_viewLists, mVariableLabel, gbc, 0, 0, 1, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(pan_viewLists, mSrcScrollPane, gbc, 0, 1, 1, 6, anchor, insets);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.PAGE_END;
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		insets = new Insets(0, arrowInsets.left, 0, arrowInsets.right);
		DialogUtil.addUsingGBL(pan_viewLists, mArrowButton, gbc, 1, 0, 1, 2, anchor, insets);

		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(pan_viewLists, mSplitSampleLabel, gbc, 2, 0, 1, 1, anchor, null);

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, 0, 0, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(pan_viewLists, mTargetScrollPane, gbc, 2, 1, 1, 1, anchor, insets);

		DialogUtil.addUsingGBL(pan_viewLists, mCaseArea, gbc, 2, 2, 1, 1, anchor, insets);
		return pan_viewLists;
	}

	/**
	 * setup DisplayResults Panel
	 * 
	 * @return the completed display results panel
	 */
	private JPanel setupDisplayResultsPanel() {

		// Two stacked radios; the bottom one has vertical weight so both stay at the top of the
		// panel.
		JPanel pan_DisplayResults = new JPanel(new GridBagLayout());
		pan_DisplayResults.setBorder(mDisplayResultTitleBorder);

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// Set up insets based on lookup
		Insets ins = DialogUtil.getStandardControlInsets();

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil
				.addUsingGBL(pan_DisplayResults, mTrainingRadio, gbc, 0, 0, 1, 1, anchor, ins);

		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(pan_DisplayResults, mTestSampleRadio, gbc, 0, 1, 1, 1, anchor, ins);
		return pan_DisplayResults;
	}

	/**
	 * set the percentage for test label
	 */
	private void setPercentageLabel() {

		// Empty text and any value at or outside 0 and 100 show a blank in place of the
		// percentage.
		try {
			if (mTrainingSampleText.getText().length() < 1) {
				mTestSampleLabel.setText(String.format(
						getResString("IDS_TREE_VAILDATION_TEST_SAMPLE"), "  "));
				return;
			}

			if ((Double.valueOf(mTrainingSampleText.getText().replace(mDecimalSeparator, '.'))) <= 0.0
					|| Double
							.valueOf(mTrainingSampleText.getText().replace(mDecimalSeparator, '.')) >= 100.0) {
				mTestSampleLabel.setText(String.format(
						getResString("IDS_TREE_VAILDATION_TEST_SAMPLE"), "  "));
				return;
			}

			// Test share is 100 minus the training share. For example, training "33.5" gives 66.5.
			double dTestPercent = 100 - Double.valueOf(mTrainingSampleText
					.getText().replace(mDecimalSeparator, '.'));

			// "%f" always writes six decimals in the locale, for example "66.500000".
			// String.valueOf gives "66.5", from which the count of decimals actually needed is
			// taken (1 here).
			String testStr = String.format(ComponentState.getSPSSLocale(),
					"%f", dTestPercent);
			// String.valueOf always uses '.' regardless of locale, so the search below looks for
			// '.' rather than mDecimalSeparator.
			String trainingString = String.valueOf(dTestPercent);
			int afterPointPos = trainingString.indexOf('.');
			int length = trainingString.length();
			if (afterPointPos >= 0)
				length = length - afterPointPos - 1;

			int decPos = testStr.indexOf(mDecimalSeparator);
			// With at least two digits before the six decimals, 1 or 2 needed decimals use ".00",
			// 3 use ".000" and more use ".0000". So 66.5 becomes "66.50" and the label reads "
			// 66.50%".
			if ((decPos > 0) && ((testStr.length() - decPos) >= 5)) {
				DecimalFormat formatter = (DecimalFormat) DecimalFormat
						.getNumberInstance(ComponentState.getSPSSLocale());
				if (length <= 2)
					formatter.applyPattern(".00");
				else if (length == 3)
					formatter.applyPattern(".000");
				else
					formatter.applyPattern(".0000");
				testStr = formatter.format(dTestPercent);
			}
			mTestSampleLabel.setText(String.format(getResString("IDS_TREE_VAILDATION_TEST_SAMPLE"),
					TreeValidation.PERCENTAGE_LABEL.replace("50", testStr)));
		} catch (Exception e) {
			mTrainingSampleText.grabFocus();
		}
	}

}
