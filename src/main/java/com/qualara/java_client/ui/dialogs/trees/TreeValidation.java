/*
 * A settings sub-dialog of the tree procedure dialog that chooses a validation mode: none,
 * cross-validation with a fold count, or split-sample validation. Split-sample cases are allocated
 * either by a random training percentage or by one variable moved into a single-item target list,
 * and results are shown for the training or the test sample. The class listens to its own
 * controls: radio item events enable or disable the dependent controls, and edits to the training
 * percentage recompute the test percentage label. The source variable list shares its model with
 * the parent dialog; loadState takes that model from the parent and continuePressed hands it back
 * before it checks the entered values.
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

/**
 * Acts as the item, document, focus and list-selection listener for its own controls, so each
 * handler checks the event source before it acts.
 */
public class TreeValidation extends BaseSubDialog implements ItemListener,
		DocumentListener, FocusListener, ListSelectionListener {

	// the number of columns in the number of sample text field
	static final int NUMBER_OF_SAMPLE_COLUMNS = 6;
	// the number of columns in the training sample text field
	static final int TRAINING_SAMPLE_COLUMNS = 5;
	/**
	 * Fold-count limits passed to the fold-count field's constructor, with SAMPLE_FOLDS (10) as
	 * its starting text.
	 */
	static final int SAMPLE_MIN = 2;
	static final int SAMPLE_MAX = 25;
	// the label next to the test sample
	static final String PERCENTAGE_LABEL = "   50%";

	/**
	 * default proportion of cases allocated to the training sample
	 */
	static final double TRAINING_SAMPLE = 50;

	/**
	 * Serves both as the target list's identifier and as the key loadState uses to read the saved
	 * split variables, so both uses must keep the same string.
	 */
	static final String SPLIT_SAMPLE_BY_LIST = "IDS_TREE_VALIDATION_SPLIT_SAMPLE_BY_LIST";

	/**
	 * Decimal separator of the application locale; the training text is parsed by replacing it
	 * with '.', so "30,5" becomes "30.5" before Double.valueOf.
	 */
	private char mDecimalSeparator;

	/**
	 * Its model is taken from the parent dialog's source list in loadState and given back in
	 * continuePressed, so moves made here reach the parent.
	 */
	private SrcVariableList mSrcVarList;

	private JScrollPane mSrcScrollPane;

	/**
	 * Holds at most one split-sample variable; an empty list blocks Continue while the list is
	 * enabled.
	 */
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

	/**
	 * Holds the three mutually exclusive mode radios (none, cross-validation, split sample).
	 */
	private SpssButtonGroup mGroup;

	/**
	 * Picks random allocation or allocation by variable; meaningful only while split sample is
	 * selected.
	 */
	private SpssButtonGroup mCaseGroup;

	private SpssButtonGroup mDisplayGroup;

	private TitledBorder mCaseAllocationTitleBorder;

	private TitledBorder mDisplayResultTitleBorder;

	/**
	 * The parent dialog cast to its concrete type; the cast throws ClassCastException if the
	 * parent is another kind of dialog.
	 */
	private TreeDlg mTreeDlg;

	private FocusableTextArea mCaseArea;

	private FocusableTextArea mInfoText;

	/**
	 * Keys given to each radio's ToggleButtonAction; loadState also reads the split-sample and
	 * use-variable keys back from the data model.
	 */
	static final String NONE_RADIO_KEY = "IDS_TREE_VALIDATION_NONE_RADIO";
	static final String CROSSVALIDATION_RADIO_KEY = "IDS_TREE_VALIDATION_CROSSVALIDATION_RADIO";
	static final String SPLIT_SAMPLE_RADIO_KEY = "IDS_TREE_VALIDATION_SPLIT_SAMPLE_RADIO";
	static final String USE_RANDOM_RADIO_KEY = "IDS_TREE_VALIDATION_USE_RANDOM_RADIO";
	static final String USE_VARIABLE_RADIO_KEY = "IDS_TREE_VALIDATION_USE_VARIABLE_RADIO";
	static final String TRAINING_TEST_RADIO_KEY = "IDS_TREE_VALIDATION_TRAINING_TEST_RADIO";
	static final String TEST_SAMPLE_RADIO_KEY = "IDS_TREE_VALIDATIONTEST_SAMPLE_RADIO";

	static final String SAMPLE_FOLDS = "10";
	static final String NUMBER_OF_SAMPLES_EDIT = "IDS_TREE_VALIDATION_NUMBER_OF_SAMPLES_FOLDS_EDIT";
	static final String TRAINING_SAMPLES_EDIT = "IDS_TREE_VALIDATION_NUMBER_OF_SAMPLES_EDIT";

	/**
	 * Builds every control and lays them out before the dialog is positioned, since its size is
	 * known only after pack in initialzePanel.
	 */
	public TreeValidation(BaseProcedureDialog parentDlg) {
		super(parentDlg, parentDlg.getResString("IDS_TREE_VALIDATION_TITLE"),
				true);
		mTreeDlg = (TreeDlg) parentDlg;

		initialzePanel();
		this.setLocationRelativeTo(this.getParent());
	}

	/**
	 * Any selection change in the enabled source list turns the arrow on; the item handler turns
	 * it off whenever the split or allocation mode changes.
	 */
	public void valueChanged(ListSelectionEvent evt) {
		if (mSrcVarList.isEnabled())
			mArrowButton.setEnabled(true);
	}

	/**
	 * Selecting all text on entry lets typing replace the whole value in either numeric field.
	 */
	public void focusGained(FocusEvent e) {
		if (e.getSource().equals(mTrainingSampleText)) {
			mTrainingSampleText.selectAll();
		}

		if (e.getSource().equals(mNumberOfSampleText)) {
			mNumberOfSampleText.selectAll();
		}
	}

	/**
	 * Only the training field drops its selection on exit; the fold-count field keeps whatever it
	 * had.
	 */
	public void focusLost(FocusEvent e) {
		if (e.getSource().equals(mTrainingSampleText)) {
			mTrainingSampleText.setSelectionStart(0);
			mTrainingSampleText.setSelectionEnd(0);
		}
	}

	/**
	 * Notification that some text has been added to a document
	 */
	public void insertUpdate(DocumentEvent e) {
		// Every insertion or removal, including each keystroke and setText calls, recalculates the
		// test percentage label.
		setPercentageLabel();
	}

	/**
	 * Notification that some text has been removed from a document.
	 */
	public void removeUpdate(DocumentEvent e) {
		setPercentageLabel();
	}

	/**
	 * This never happens for plain text component
	 */
	public void changedUpdate(DocumentEvent e) {
		setPercentageLabel();
	}

	/**
	 * Notification of a new item state.
	 * 
	 * @param event
	 *            - the change in state
	 */
	public void itemStateChanged(ItemEvent event) {
		// The two group borders follow the split-sample radio on every item event, whichever
		// control fired it, and repaint shows the changed title colour.
		DialogUtil.enableTitledBorder(mCaseAllocationTitleBorder,
				mSplitSampleRadio.isSelected());
		DialogUtil.enableTitledBorder(mDisplayResultTitleBorder,
				mSplitSampleRadio.isSelected());
		repaint();

		// Selecting a radio in a group also deselects another, so this handler runs for both the
		// old and the new radio; each branch reads isSelected instead of the event's state change.
		if (event.getSource() == mCrossValidationRadio) {
			boolean b = mCrossValidationRadio.isSelected();

			mNumberOfSampleLabel.setEnabled(b);
			mNumberOfSampleText.setEnabled(b);
			mNumberOfSampleText.setOpaque(b);
			mInfoText.setEnabled(b);
		}

		// Split-sample controls need two conditions: split sample on and the matching allocation
		// radio on. For example, split on with random allocation enables the training field and
		// disables the variable lists.
		if (event.getSource() == mSplitSampleRadio) {
			final boolean b = mSplitSampleRadio.isSelected();

			mUseRandomRadio.setEnabled(b);
			mUseVariableRadio.setEnabled(b);
			mTrainingRadio.setEnabled(b);
			mTestSampleRadio.setEnabled(b);

			final boolean c = mUseRandomRadio.isSelected();

			mTrainingSampleLabel.setEnabled(b && c);
			mTrainingSampleText.setEnabled(b && c);
			mTrainingSampleText.setOpaque(b && c);
			mTestSampleLabel.setEnabled(b && c);

			final boolean d = mUseVariableRadio.isSelected();

			mVariableLabel.setEnabled(b && d);
			mSplitSampleLabel.setEnabled(b && d);
			mCaseArea.setEnabled(b && d);
			mSrcVarList.setEnabled(b && d);
			mSrcVarList.setOpaque(b && d);
			mSrcScrollPane.setEnabled(b && d);
			mSrcScrollPane.getVerticalScrollBar().setEnabled(b && d);
			mTargetVarList.setEnabled(b && d);
			mTargetVarList.setOpaque(b && d);
			// The arrow always starts disabled here and only returns after a selection change in
			// the source list.
			mArrowButton.setEnabled(false);
			mSrcScrollPane.setAutoscrolls(b && d);
		}

		// Changing allocation mode re-evaluates only its own controls, still gated by the
		// split-sample radio.
		if (event.getSource() == mUseRandomRadio) {
			final boolean b = mSplitSampleRadio.isSelected();
			final boolean c = mUseRandomRadio.isSelected();

			mTrainingSampleLabel.setEnabled(b && c);
			mTrainingSampleText.setEnabled(b && c);
			mTrainingSampleText.setOpaque(b && c);
			mTestSampleLabel.setEnabled(b && c);

		}

		if (event.getSource() == mUseVariableRadio) {
			final boolean b = mSplitSampleRadio.isSelected();
			final boolean c = mUseVariableRadio.isSelected();

			mVariableLabel.setEnabled(b && c);
			mSplitSampleLabel.setEnabled(b && c);
			mCaseArea.setEnabled(b && c);
			mSrcVarList.setEnabled(b && c);
			mSrcVarList.setOpaque(b && c);
			mSrcScrollPane.setEnabled(b && c);
			mSrcScrollPane.getVerticalScrollBar().setEnabled(b && c);
			mTargetVarList.setEnabled(b && c);
			mTargetVarList.setOpaque(b && c);
			mArrowButton.setEnabled(false);
			mSrcScrollPane.setAutoscrolls(b && c);
		}
	}

	/**
	 * Lets the parent dialog ask whether split-sample validation is chosen.
	 */
	public boolean getSplitSampleState() {
		return mSplitSampleRadio.isSelected();
	}

	/**
	 * The base class handling and the model hand-back run before any check, so they happen even
	 * when this returns false. The checks run one after another and each failure shows its own
	 * message, so several messages can appear in one press; any failure makes the result false.
	 */
	public boolean continuePressed() {
		super.continuePressed();
		mTreeDlg.getSrcVariableList().setModel(mSrcVarList.getModel());

		boolean result = true;

		// Only enabled fields are checked, so values under a mode that isn't selected are ignored.
		// The training percentage must be non-empty and strictly between 0 and 100, so 0 and 100
		// are rejected while 0.01 passes.
		if (mTrainingSampleText.isEnabled()) {
			if (mTrainingSampleText.getText().length() == 0
					|| Double.valueOf(mTrainingSampleText.getText().replace(mDecimalSeparator, '.')) <= 0
					|| Double.valueOf(mTrainingSampleText.getText().replace(mDecimalSeparator, '.')) >= 100) {
				SpssAlertOptionPane.showInformationMessageDialog(this,
						getResString("ERR_TREE_VALIDATION_WARNNING_MESSAGE"),
						VersionInfo.getAppVersionString());
				// Focus returns to the field with all its text selected so the user can retype the
				// value at once.
				mTrainingSampleText.grabFocus();
				mTrainingSampleText.setSelectionStart(0);
				mTrainingSampleText.setSelectionEnd(mTrainingSampleText
						.getText().length());
				result = false;
			}
		}

		// By-variable allocation needs one variable in the target list.
		if (mTargetVarList.isEnabled()) {
			if (mTargetVarList.getModel().getSize() < 1) {
				SpssAlertOptionPane.showInformationMessageDialog(this,
						getResString("ERR_TREE_VALIDATION_SPLIT_WARNNING_MSG"),
						VersionInfo.getAppVersionString());
				result = false;
			}
		}

		// An empty fold count is rejected here; its range is left to the field itself.
		if (mNumberOfSampleText.isEnabled()) {
			if (mNumberOfSampleText.getText().length() == 0) {
				SpssAlertOptionPane
						.showInformationMessageDialog(
								this,
								getResString("ERR_TREE_VALIDATION_SAMPLE_FOLD_WARNNING_MSG"),
								VersionInfo.getAppVersionString());
				mNumberOfSampleText.grabFocus();
				result = false;
			}
		}

		return result;
	}

	public String getDialogHelpID() {
		return "idh_idd_tree_validation";
	}

	/**
	 * Runs after the base class restores the controls from the model, then corrects combinations
	 * the restored state cannot use.
	 */
	protected void loadState(DialogDataModel model) {
		super.loadState(model);

		Boolean b = model.getBoolean(SPLIT_SAMPLE_RADIO_KEY);
		Boolean b1 = model.getBoolean(USE_VARIABLE_RADIO_KEY);

		// A saved split-by-variable choice whose variable list is empty falls back to no
		// validation.
		if (b != null && b && b1 != null && b1) {
			if (model.getVarArray(SPLIT_SAMPLE_BY_LIST).length == 0) {
				mNoneRadio.setSelected(true);
			}
		}
		// When the parent's force-check option is selected, cross-validation cannot be picked.
		if (((TreeDlg) mParentDlg).isSelectedForceCheck()) {
			mCrossValidationRadio.setEnabled(false);
		}
		// Shares the parent's source list model, so this list always shows the parent's current
		// variables.
		mSrcVarList.setModel(((TreeDlg) mParentDlg).getSrcVariableList()
				.getModel());
	}

	/**
	 * The order matters: init must create the base panels, initVars creates every control,
	 * setDefaults needs those controls, and the panel builders place them. The main panel stacks
	 * none, cross-validation, fold settings, split sample, case allocation and display results in
	 * rows 1 to 6, with the sub-panels indented by twice the group gap.
	 */
	protected void initialzePanel() {
		super.init();
		initVars();
		setDefaults();
		JPanel p = getViewPanel();
		GridBagConstraints c = new GridBagConstraints();
		int space = DialogUtil.getComponentGroupGap();
		JPanel casePanel = setupCaseAllocationPanel();
		JPanel displayPanel = setupDisplayResultsPanel();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		c.weightx = 1;
		c.weighty = 0;
		Insets insets = DialogUtil.getStandardControlInsets();

		c.fill = GridBagConstraints.HORIZONTAL;
		c.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(p, mNoneRadio, c, 0, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(p, mCrossValidationRadio, c, 0, 2, 1, 1, anchor,
				insets);
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.BOTH;
		JPanel p4 = setupLabelPanel();
		Insets twoSpace = new Insets(0, 2 * space, 0, 0);
		DialogUtil.addUsingGBL(p, p4, c, 0, 3, 1, 1, anchor, twoSpace);
		DialogUtil.addUsingGBL(p, mSplitSampleRadio, c, 0, 4, 1, 1, anchor,
				insets);
		// Only the case allocation row has vertical weight, so it takes any extra height when the
		// dialog grows.
		c.weighty = 1;
		DialogUtil.addUsingGBL(p, casePanel, c, 0, 5, 2, 1, anchor, twoSpace);
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		twoSpace.set(space, 2 * space, 0, 0);
		DialogUtil.addUsingGBL(p, displayPanel, c, 0, 6, 2, 1, anchor, twoSpace);
		// The traversal order includes the command buttons, so it is set after the base init has
		// filled mCmdButtonPanel, and pack comes last once all rows exist.
		setFocusTraversalPolicy();
		pack();
	}

	/**
	 * Creates each control and wires it to this class. Every radio belongs to one of three button
	 * groups, and every radio, including the display ones, sends its item events here.
	 */
	private void initVars() {
		mInfoText = new FocusableTextArea(
				getResString("IDS_TREE_VALIDATION_INFORMATION"));
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.getSelectionModel().addListSelectionListener(this);
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		mTargetVarList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Filter added to the single-item target list; it limits which variables that list will
		// take.
		SpssVarFilter filter = new SpssVarFilter(8, true, false);
		mTargetVarList.addVarFilter(filter);
		mTargetVarList.setIdentifier(SPLIT_SAMPLE_BY_LIST);
		mTargetScrollPane = new JScrollPane(mTargetVarList);
		mTargetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
		mTargetScrollPane
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mTargetScrollPane
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		// The one arrow moves variables in either direction between the source and target lists it
		// registers.
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetVarList,
				SpssArrowButton.ButtonOrientation.left);

		ToggleButtonAction noneAction = new ToggleButtonAction(mParentDlg, NONE_RADIO_KEY);
		mNoneRadio = new JRadioButton(noneAction);
		ToggleButtonAction crossAction = new ToggleButtonAction(mParentDlg, CROSSVALIDATION_RADIO_KEY);
		mCrossValidationRadio = new JRadioButton(crossAction);
		ToggleButtonAction splitAction = new ToggleButtonAction(mParentDlg, SPLIT_SAMPLE_RADIO_KEY);
		mSplitSampleRadio = new JRadioButton(splitAction);

		mGroup = new SpssButtonGroup();
		mGroup.add(mNoneRadio);
		mGroup.add(mCrossValidationRadio);
		mGroup.add(mSplitSampleRadio);

		mNoneRadio.addItemListener(this);
		mCrossValidationRadio.addItemListener(this);
		mSplitSampleRadio.addItemListener(this);

		ToggleButtonAction useRandomAction = new ToggleButtonAction(mParentDlg, USE_RANDOM_RADIO_KEY);
		mUseRandomRadio = new JRadioButton(useRandomAction);
		ToggleButtonAction useVarAction = new ToggleButtonAction(mParentDlg, USE_VARIABLE_RADIO_KEY);
		mUseVariableRadio = new JRadioButton(useVarAction);

		mCaseGroup = new SpssButtonGroup();
		mCaseGroup.add(mUseRandomRadio);
		mCaseGroup.add(mUseVariableRadio);
		mUseRandomRadio.addItemListener(this);
		mUseVariableRadio.addItemListener(this);

		ToggleButtonAction trainingAction = new ToggleButtonAction(mParentDlg, TRAINING_TEST_RADIO_KEY);
		mTrainingRadio = new JRadioButton(trainingAction);
		ToggleButtonAction testAction = new ToggleButtonAction(mParentDlg, TEST_SAMPLE_RADIO_KEY);
		mTestSampleRadio = new JRadioButton(testAction);

		mDisplayGroup = new SpssButtonGroup();
		mDisplayGroup.add(mTrainingRadio);
		mDisplayGroup.add(mTestSampleRadio);
		mTrainingRadio.addItemListener(this);
		mTestSampleRadio.addItemListener(this);

		mNumberOfSampleText = new IntTextField(SAMPLE_MIN, SAMPLE_MAX, true);
		mNumberOfSampleText.setColumns(NUMBER_OF_SAMPLE_COLUMNS);
		mNumberOfSampleText.setAction(new TextFieldAction(mParentDlg,
				NUMBER_OF_SAMPLES_EDIT));
		mNumberOfSampleText.addFocusListener(this);

		mNumberOfSampleLabel = DialogUtil.createLabel(this,
				"IDS_TREE_VAILDATION_NUMBER_SAMPLE");
		mNumberOfSampleLabel.setLabelFor(mNumberOfSampleText);

		// Built with 0.0 and 100.0 as bounds; Continue adds its own strict check that rules out
		// the bounds themselves.
		mTrainingSampleText = new FloatTextField(0.0, 100.0, 2, true);
		mTrainingSampleText.setColumns(TRAINING_SAMPLE_COLUMNS);
		// The document listener keeps the test percentage label in step with every edit of this
		// field.
		mTrainingSampleText.getDocument().addDocumentListener(this);
		mTrainingSampleText.addFocusListener(this);
		mTrainingSampleText.setAction(new TextFieldAction(mParentDlg,
				TRAINING_SAMPLES_EDIT));

		mTrainingSampleLabel = DialogUtil.createLabel(this,
				"IDS_TREE_VAILDATION_TRAINING_SAMPLE");
		mTrainingSampleLabel.setLabelFor(mTrainingSampleText);

		mVariableLabel = DialogUtil.createLabel(this,
				"IDS_TREE_VAILDATION_VARIABLE");
		mVariableLabel.setLabelFor(mSrcVarList);
		mTestSampleLabel = new JLabel();

		mSplitSampleLabel = DialogUtil.createLabel(this,
				"IDS_TREE_VAILDATION_SPLIT_SAMPLE");

		mSplitSampleLabel.setLabelFor(mTargetVarList);

		mCaseArea = new FocusableTextArea(
				getResString("IDS_TREE_VAILDATION_CASES_LABEL"));
		mCaseArea.setFont(mTestSampleRadio.getFont());
		mCaseArea.setLineWrap(true);

		mCaseAllocationTitleBorder = new TitledBorder(
				getResString("IDS_TREE_VALIDATION_CASE_ALLOCATION"));

		mDisplayResultTitleBorder = new TitledBorder(
				getResString("IDS_TREE_VALIDATION_DISPLAY_RESULT"));

		// Taken from the same locale that setDefaults and setPercentageLabel use for formatting,
		// so parsing and display agree on the separator.
		mDecimalSeparator = (new DecimalFormatSymbols(ComponentState
				.getSPSSLocale())).getDecimalSeparator();
	}

	/**
	 * Button groups stand in the list as single stops among the other controls, followed by the
	 * command buttons in panel order.
	 */
	private void setFocusTraversalPolicy() {
		Vector<Object> order = new Vector<Object>();

		order.add(mGroup);
		order.add(mNumberOfSampleText);
		order.add(mInfoText);
		order.add(mCaseGroup);
		order.add(mTrainingSampleText);
		order.add(mSrcVarList);
		order.add(mArrowButton);
		order.add(mTargetVarList);
		order.add(mCaseArea);
		order.add(mDisplayGroup);

		int cmdCount = mCmdButtonPanel.getComponentCount();

		for (int i = 0; i < cmdCount; i++) {
			order.add(mCmdButtonPanel.getComponent(i));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}

	/**
	 * Starts with no validation, 10 folds, 50 percent training, random allocation and training
	 * display, and disables everything under cross-validation and split sample until a radio
	 * enables it.
	 */
	private void setDefaults() {
		mNoneRadio.setSelected(true);
		mNumberOfSampleText.setText(SAMPLE_FOLDS);
		// This setText fires setPercentageLabel, but setupTextLabelPanel runs later and sets the
		// label to the fixed PERCENTAGE_LABEL text, so it first reads "   50%".
		mTrainingSampleText.setText(String.format(
				ComponentState.getSPSSLocale(), "%.2f", TRAINING_SAMPLE));
		mUseRandomRadio.setSelected(true);
		mTrainingRadio.setSelected(true);

		mNoneRadio.setEnabled(true);
		mCrossValidationRadio.setEnabled(true);
		mSplitSampleRadio.setEnabled(true);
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

		DialogUtil.enableTitledBorder(mCaseAllocationTitleBorder, false);
		DialogUtil.enableTitledBorder(mDisplayResultTitleBorder, false);
		repaint();
	}

	/**
	 * Random allocation sits in row 0 with the training and test fields indented beneath it; the
	 * variable radio sits in row 2 and the two-column list panel sits in row 3, which takes the
	 * vertical weight.
	 */
	private JPanel setupCaseAllocationPanel() {
		JPanel p = new JPanel(new GridBagLayout());
		p.setBorder(mCaseAllocationTitleBorder);

		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		int space = DialogUtil.getComponentGroupGap();
		Insets twoSpace = new Insets(0, 2 * space, 0, 0);
		c.weightx = 0;
		c.weighty = 0;
		DialogUtil.addUsingGBL(p, mUseRandomRadio, c, 0, 0, 1, 1, anchor,
				insets);
		JPanel p2 = setupTextLabelPanel();
		c.weightx = 1;
		c.weighty = 0;
		DialogUtil.addUsingGBL(p, p2, c, 0, 1, 1, 1, anchor, twoSpace);
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(p, mUseVariableRadio, c, 0, 2, 1, 1, anchor,
				insets);
		c.weighty = 1;
		JPanel p3 = setupLists();
		twoSpace.set(0, 2 * space, space, 0);
		DialogUtil.addUsingGBL(p, p3, c, 0, 3, 2, 1, anchor, twoSpace);
		return p;
	}

	/**
	 * Fold-count label and field share one row, and the information text below spans both columns.
	 */
	private JPanel setupLabelPanel() {
		JPanel p = new JPanel();
		p.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0;
		c.weighty = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(p, mNumberOfSampleLabel, c, 0, 0, 1, 1, anchor,
				insets);
		c.weightx = 1;
		DialogUtil.addUsingGBL(p, mNumberOfSampleText, c, 1, 0, 1, 1, anchor,
				insets);
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(p, mInfoText, c, 0, 1, 2, 1, anchor, insets);
		return p;
	}

	private JPanel setupTextLabelPanel() {
		JPanel p = new JPanel();
		p.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0;
		c.weighty = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(p, mTrainingSampleLabel, c, 0, 0, 1, 1, anchor,
				insets);
		c.weightx = 1;
		DialogUtil.addUsingGBL(p, mTrainingSampleText, c, 1, 0, 1, 1, anchor,
				insets);
		// The test label starts from the resource pattern filled with PERCENTAGE_LABEL, matching
		// the default 50 percent training value.
		mTestSampleLabel.setText(String.format(
				getResString("IDS_TREE_VAILDATION_TEST_SAMPLE"),
				PERCENTAGE_LABEL));
		int space = DialogUtil.getComponentGroupGap();
		c.weightx = 0;
		Insets twoSpace = new Insets(0, 2 * space, 0, 0);
		DialogUtil.addUsingGBL(p, mTestSampleLabel, c, 2, 0, 1, 1, anchor,
				twoSpace);
		return p;
	}

	/**
	 * The source list spans six rows in column 0 and grows both ways. The arrow in column 1 covers
	 * rows 0 and 1 and is anchored at their bottom, and column 2 stacks the target label, target
	 * list and case text.
	 */
	private JPanel setupLists() {
		JPanel p = new JPanel();
		p.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(p, mVariableLabel, c, 0, 0, 1, 1, anchor,
				insets);
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(p, mSrcScrollPane, c, 0, 1, 1, 6, anchor,
				insets);
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;

		anchor = GridBagConstraints.PAGE_END;
		insets = DialogUtil.getArrowButtonInsets();
		Insets marginsOnly = new Insets(0, insets.left, 0, insets.right);
		DialogUtil.addUsingGBL(p, mArrowButton, c, 1, 0, 1, 2, anchor,
				marginsOnly);
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(p, mSplitSampleLabel, c, 2, 0, 1, 1, anchor,
				null);
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		marginsOnly.set(0, 0, 0, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(p, mTargetScrollPane, c, 2, 1, 1, 1, anchor,
				marginsOnly);

		DialogUtil.addUsingGBL(p, mCaseArea, c, 2, 2, 1, 1, anchor, marginsOnly);

		return p;
	}

	private JPanel setupDisplayResultsPanel() {
		JPanel p = new JPanel(new GridBagLayout());
		p.setBorder(mDisplayResultTitleBorder);

		GridBagConstraints c = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();

		c.weightx = 1;
		c.weighty = 0;
		DialogUtil.addUsingGBL(p, mTrainingRadio, c, 0, 0, 1, 1, anchor,
				insets);
		c.weighty = 1;
		DialogUtil.addUsingGBL(p, mTestSampleRadio, c, 0, 1, 1, 1, anchor,
				insets);

		return p;
	}

	/**
	 * Set the percentage label
	 */
	private void setPercentageLabel() {
		// Writes the test share as 100 minus the training value; empty text or a value outside the
		// open range 0 to 100 leaves a blank in the label.
		try {
			if (mTrainingSampleText.getText().length() < 1) {
				mTestSampleLabel.setText(String.format(
						getResString("IDS_TREE_VAILDATION_TEST_SAMPLE"), "  "));
			} else if (Double.valueOf(mTrainingSampleText.getText().replace(mDecimalSeparator, '.')) <= 0
					|| Double.valueOf(mTrainingSampleText.getText().replace(mDecimalSeparator, '.')) >= 100) {
				mTestSampleLabel.setText(String.format(
						getResString("IDS_TREE_VAILDATION_TEST_SAMPLE"), "  "));
			} else {

				// Example with a comma locale: "12,5" parses to 12.5, so the test share is 87.5.
				double testSample = 100.0 - Double.valueOf(mTrainingSampleText
						.getText().replace(mDecimalSeparator, '.'));
				String testSampleValue = String.format(
						ComponentState.getSPSSLocale(), "%f", testSample);
				// Counts fraction digits in the plain Java string: "87.5" has its dot at index 2
				// and length 4, giving 1 digit.
				String tempSample = String.valueOf(testSample);
				int dotIndex = tempSample.indexOf('.');
				int lastDigitLength = tempSample.length();
				if (dotIndex >= 0) {
					lastDigitLength -= (dotIndex + 1);
				}
				// The "%f" format always gives six fraction digits, so "87,500000" has 7
				// characters from the separator on and is reformatted. One to two digits use
				// pattern ".00", three use ".000", more use ".0000", so 87.5 becomes "87,50".
				dotIndex = testSampleValue.indexOf(mDecimalSeparator);
				if ((dotIndex > 0)
						&& ((testSampleValue.length() - dotIndex) >= 5)) {
					DecimalFormat df = (DecimalFormat) DecimalFormat
							.getNumberInstance(ComponentState.getSPSSLocale());
					if (lastDigitLength <= 2) {
						df.applyPattern(".00");
					} else if (lastDigitLength == 3) {
						df.applyPattern(".000");
					} else {
						df.applyPattern(".0000");
					}
					testSampleValue = df.format(testSample);
				}

				mTestSampleLabel.setText(String.format(
						getResString("IDS_TREE_VAILDATION_TEST_SAMPLE"),
						"   " + testSampleValue + "%"));
			}
		} catch (Exception e) {
			// Any failure while parsing or formatting leaves the label as it was and puts focus
			// back on the training field.
			mTrainingSampleText.grabFocus();
		}

	}
}
