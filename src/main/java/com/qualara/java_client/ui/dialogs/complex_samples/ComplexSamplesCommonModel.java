package com.qualara.java_client.ui.dialogs.complex_samples;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ListFocusTraversalPolicy;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.AbstractDropListener;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.gen_lin_model.ComplexSamplesGLMDlg;
import com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression.LogisticRegressionDlg;
import com.qualara.java_client.ui.dialogs.complex_samples.ordinal_regression.OrdinalRegressionDlg;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * This class inherits from AbstractModelSubDialog and implements all the
 * details required for Common model dialog for any Complex Samples procedures
 * such as - Logistic / Ordinal regression,Generalized Linear Models(GLM) and
 * General Estimating Equation(GEE) common to all.
 * 
 */
public class ComplexSamplesCommonModel extends AbstractModelSubDialog {
	/**
	 * Text Labels for Include And Display Model.
	 */
	final static String COMMON_MODEL_MAIN_EFFECT = "IDS_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON";

	final static String COMMON_MODEL_INCLUDE_MODEL = "IDS_COMPLEX_SAMPLES_COMMON_MODEL_INCLUDE_CHECKBOX";

	final static String COMMON_MODEL_DISPLAY_STAT = "IDS_COMPLEX_SAMPLES_COMMON_MODEL_DISPLAY_CHECKBOX";

	final static String COMMON_MODEL_TERM = "IDS_COMMON_MODEL_TERM";

	private boolean mInitOverFlag;

	private JPanel mUpDownArrowButton;

	private ArrowButton mNestedTermArrow;

	private StringTextField mTermTextField;

	private JButton mInteractionButton;

	private JButton mNestingButton;

	private JButton mAddModelButton;

	private JButton mClearButton;

	private JCheckBox mIncludeModelCheck;

	private JCheckBox mDisplayStatCheck;

	private JLabel mTermLabel;

	private VarListModel mFactorModel;

	private VarListModel mCovariateModel;

	private boolean mErrorFlag;

	private ArrayList<String> mAddedElements;

	private ListTravArrowButtonFactory mListArrowButtonFactory;

	/**
	 * Creates the common model sub dialog.
	 * 
	 * @param aDlg
	 *            reference of parent dialog.
	 * @param aTitle
	 *            title of this dialog.
	 * @param aFactorList
	 *            The listmodel containing the factor variables.
	 * @param aCovariateList
	 *            The listmodel containing the covariate variables.
	 * @param aModelSpecList
	 *            instance of list model which contains terms that have been
	 *            currently added to the model.
	 * @param aHelpFile
	 *            help file for object specific help key.
	 */
	public ComplexSamplesCommonModel(BaseProcedureDialog aDlg, String aTitle,
			VarListModel aFactorList, VarListModel aCovariateList,
			VarListModel aModelSpecList, String aHelpFile) {
		super(aDlg, aTitle, aFactorList, aCovariateList, aModelSpecList,
				aHelpFile);
		mFactorModel = aFactorList;
		mCovariateModel = aCovariateList;

		FocusTraversalPolicy ftp = new ListFocusTraversalPolicy(
				new ListTravArrowButtonFactory[] { mListArrowButtonFactory },
				mTabOrder, false);
		setFocusTraversalPolicy(ftp);

		// Add drag/drop listener to glassPane, for dnd within this dlg:
		Component glassPane = getGlassPane();
		if (glassPane instanceof DragPane) {
			DragPane dropPane = (DragPane) glassPane;
			dropPane.addDropListener(new TermsTextFieldDropListener(
					mTermTextField));
		}
	}

	/**
	 * Returns the help id of this dialog. Common Model sub dialog can be opened
	 * from any of these Complex Samples Logistic Regression, Ordinal
	 * Regression, Generalised Linear Models and General Estimating Equation
	 * dialogs.
	 * 
	 * @return help topic string value
	 */
	public String getDialogHelpID() {
		if ((getParent() instanceof LogisticRegressionDlg)
				|| (getParent() instanceof ComplexSamplesGLMDlg)) {
			return "idh_idd_csgl_model";
		} else if (getParent() instanceof OrdinalRegressionDlg) {
			return "idh_idd_csord_model";
		} else {
			return "idh_idd_gee_model";
		}
	}

	/**
	 * inherited from AbstractModelSubDialog. Defines the behavior of the
	 * continue button for the Common Model Dialog. The input fields are
	 * validated in this section and if valid, the entered elements are added to
	 * the TermsVarList. If the input fields are invalid, a message box is
	 * launched to alert the user. The default behavior is over written in order
	 * to add any existing terms present in the 'Type the term' field, before
	 * continuing.
	 * 
	 * @return true if the model is valid.
	 */
	public boolean continuePressed() {
		// Two cases reach here with text still in the term field. If Add to Model is enabled, the
		// text is a complete term and is offered for adding. If it is disabled, the text ends in
		// an operator or was never completed, and it is only discarded. With an empty field,
		// Continue goes straight through.
		if (mTermTextField.getText().trim().length() > 0
				&& mAddModelButton.isEnabled()) {
			// it will display an alert that will remind that there are some
			// terms in the text box and it will be added to the list box as
			// well, if user clicked Continue.
			int aUserReply = SpssAlertOptionPane
					.showConfirmDialog(
							mParentDlg,
							getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_TERM_EXIST_CONTINUE_MSG"),
							VersionInfo.getAppVersionString(),
							SpssAlertOptionPane.IconType.eQuestion,
							SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			// onclicking close symbol or cancel button instead of ok
			if (aUserReply == SpssAlertOptionPane.CANCEL_OPTION || aUserReply == SpssAlertOptionPane.CLOSED_OPTION) {
				return false;
			}

			// This repeats the Add to Model duplicate check, but unlike that button it leaves
			// selection, focus and the button states alone. The dialog is closing anyway.
			String aCurTerm = mTermTextField.getText().trim();
			if (aCurTerm.length() > 0) {
				DefaultListModel aList = (DefaultListModel) mTermsVarList
						.getModel();
				ArrayList<String> aTermsList = new ArrayList<String>();
				aTermsList.add(aCurTerm);
				// filterUniqueItems empties the one-element list when the term matches an existing
				// one. An empty list therefore means "duplicate".
				filterUniqueItems(aTermsList, aList);
				if (aTermsList.size() == 0) {
					SpssAlertOptionPane
							.showWarningMessageDialog(
									mParentDlg,
									getResString("ERR_MODEL_DUPLICATE_MSG1"),
									VersionInfo.getAppVersionString());
				} else {
					aList.addElement(aCurTerm);
				}
				// The field is cleared even when the term was rejected as a duplicate, so Continue
				// never leaves stale text behind.
				mTermTextField.setText("");
			}
		} else if (mTermTextField.getText().trim().length() > 0
				&& !mAddModelButton.isEnabled()) {
			// it will display an alert that will inform that there are some
			// terms in the text box and it will not be added to the list box as
			// Add to model button is diabled, since term is invalid
			// if user clicked Continue.
			int aUserReply = SpssAlertOptionPane
					.showConfirmDialog(
							mParentDlg,
							getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_TERM_EXIST_CONTINUE_ERR_MSG"),
							VersionInfo.getAppVersionString(),
							SpssAlertOptionPane.IconType.eQuestion,
							SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			// onclicking close symbol or cancel button instead of ok
			if (aUserReply == SpssAlertOptionPane.CANCEL_OPTION || aUserReply == SpssAlertOptionPane.CLOSED_OPTION) {
				return false;
			}
			// With Add to Model disabled, the text is dropped rather than added once the user
			// confirms.
			mTermTextField.setText("");
		}
		return true;
	}

	/**
	 * inherited from ItemListener. Enable/Disable the components in the dialog
	 * according to the user selected elements and the radio button selection.
	 * 
	 * @param aEvt
	 *            reference of ItemEvent.
	 */
	public void itemStateChanged(ItemEvent aEvt) {
		Object aObj = aEvt.getSource();
		// Radio events can arrive before initSubDialog has built the term controls. mInitOverFlag
		// guards every touch of those fields, because they are still null until initVars runs.
		if (aObj == mNonCustRadio) {

			setComponentEnableState(mFactorTermPanel, false);

			if (mInitOverFlag) {
				mNestedTermArrow.setEnabled(false);
				mTermTextField.setEnabled(false);
				mTermLabel.setEnabled(false);
				setAllButtonsEnabled(false);
			}
			// The non-custom model needs no terms, so Continue is always allowed.
			enableContinue(true);
		} else if (aObj == mCustomRadio) {
			setComponentEnableState(mFactorTermPanel, true);
			if (mInitOverFlag) {
				mNestedTermArrow.setEnabled(true);
				mTermTextField.setEnabled(true);
				mTermLabel.setEnabled(true);
				// The button states are worked out from the current term text, so an unfinished
				// term keeps its operator buttons disabled.
				setRespectiveButtonsEnabled();
			}
			// A custom model with an empty terms list cannot continue.
			enableContinue(mTermsVarList.getModel().getSize() > 0);
		}

		// Enabling disabling the statistics check box on selection of include
		// model check box.
		if (mInitOverFlag) {
			// The statistics option only makes sense when the intercept is included, so it follows
			// the include check on every item event.
			if (mIncludeModelCheck.isSelected()) {
				mDisplayStatCheck.setEnabled(true);
			} else {
				mDisplayStatCheck.setEnabled(false);
			}
		}

		// After any state change the first factor is selected, so the nested-term arrow always has
		// a value to move.
		if (mFactorsVarList != null && mFactorsVarList.getModel().getSize() > 0) {
			mFactorsVarList.setSelectedIndex(0);
		}
	}

	/**
	 * Inherited from FocusListener. Invoked when the component gains focus.
	 * 
	 * @param aEvt
	 *            reference of FocusEvent.
	 */
	public void focusGained(FocusEvent aEvt) {
		super.focusGained(aEvt);
		Object src = aEvt.getSource();
		if (src == mTermTextField && mTermTextField.isEnabled()) {
			mTermTextField.selectAll();
		}
	}

	/**
	 * Inherited from FocusListener. Invoked when the component loses focus.
	 * 
	 * @param aEvt
	 *            reference of FocusEvent.
	 */
	public void focusLost(FocusEvent aEvt) {
		// do nothing for common model dialog, when focus lost.
	}

	/**
	 * Inherited from ActionListener. Called when an action occurs. The buttons
	 * Interaction, Nesting, Add model and Clear actions are handled in their
	 * respective classes. Here, responds to the down arrow button push.
	 * 
	 * @param aEvt
	 *            reference of the ActionEvent.
	 */
	public void actionPerformed(ActionEvent aEvt) {
		super.actionPerformed(aEvt);
		Object src = aEvt.getSource();

		// The nested-term arrow appends the one selected factor list entry to the term text. The
		// drop listener applies the same rules in importData.
		if (src == mNestedTermArrow) {
			// only one variable may be moved to the nested term at a time
			mErrorFlag = false;

			// A multi-selection is kept only to detect and reject it. A single selection leaves
			// this null.
			Object selectedVarToTerm[] = mFactorsVarList.getSelectedValues().length > 1 ? mFactorsVarList
					.getSelectedValues()
					: null;

			if (selectedVarToTerm != null) {

				SpssAlertOptionPane
						.showWarningMessageDialog(
								mParentDlg,
								getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_ONLY_ONE_VAR_MSG"),
								VersionInfo.getAppVersionString());
				mFactorsVarList.requestFocusInWindow();
				return;
			}
			// get the selected value to be added
			ISpssVariable selVariable = (ISpssVariable) mFactorsVarList
					.getSelectedValue();
			// With no selection there is nothing to move. Otherwise the code goes on with the
			// one selected value.
			if (selVariable == null) {
				return;
			}
			String aSelVarName = selVariable.getName();

			// validate for unique entry to the nested textfield
			ArrayList<String> aVarNameArray = new ArrayList<String>();
			aVarNameArray.add(aSelVarName);
			// After removeAll the list is empty only if this name is already part of the term
			// under construction. A factor may appear once per term, but a covariate may repeat.
			aVarNameArray.removeAll(mAddedElements);
			if (isPresentInFactorsList(selVariable) && aVarNameArray.size() == 0) {

				SpssAlertOptionPane
						.showWarningMessageDialog(
								mParentDlg,
								getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_FACTOR_UNIQUE_MSG"),
								VersionInfo.getAppVersionString());
				mFactorsVarList.requestFocusInWindow();
				return;
			}
			// add the variable to the term text; covariates cannot be nested
			if (mTermTextField.getText().trim().length() == 0) {
				mTermTextField.setText(aSelVarName);
			} else {
				mTermTextField
						.setText(getElementNameAddedText(mTermTextField
								.getText(), aSelVarName,
								isPresentInCovariatesList(selVariable)));
			}
			// On success, the operator buttons are enabled and the arrow is disabled, so operators
			// and variables must alternate. On a covariate nesting error, the state stays as it
			// was.
			if (!mErrorFlag) {
				setAllButtonsEnabled(true);
				mNestedTermArrow.setEnabled(false);
			}
			// The name is recorded even when the covariate insertion was refused. It is cleared
			// only by Add to Model or Clear.
			mAddedElements.add(aSelVarName);
		}
	}

	/**
	 * Inherited from AbstractModelSubDialog.<BR>
	 * Builds the Model Specification panel.
	 * 
	 * @param aSpecPanel
	 *            instance of the panel that is passed to the Dialog for
	 *            placement.
	 * @param aTermSpecPanel
	 *            panel that constructs terms.
	 */
	protected void initSubDialog(JPanel aSpecPanel, JPanel aTermSpecPanel) {
		// initVars must run first, because setupNestedTermPanel and the layout below use the
		// components it creates.
		initVars();
		// From here on itemStateChanged may touch the term controls.
		mInitOverFlag = true;

		JPanel aNestedTermPanel = setupNestedTermPanel();

		mBuildTermCombo.setMaximumRowCount(6);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int insetsGap = DialogUtil.getComponentGroupGap();

		JPanel aCustomModelPanel = new JPanel(new GridBagLayout(), true);
		TitledBorder aToBorder = new TitledBorder(
				getResString("IDS_COMPLEX_SAMPLES_COMMON_MODEL_SPECIFY_LABEL"));
		aCustomModelPanel.setBorder(aToBorder);

		// Component 0 of the spec panel is moved into aCustomModelPanel. Adding it to another
		// container removes it from aSpecPanel, so the next getComponent(0) returns what was
		// component 1.
		JPanel temp = (JPanel) aSpecPanel.getComponent(0);
		DialogUtil.createButtonGroup(temp);
		DialogUtil.addUsingGBL(aCustomModelPanel, temp, gbc, 0, 0, 1, 1,
				anchor, null);

		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		Insets radioPanelInset = new Insets(insetsGap, 2 * insetsGap, 0, 0);
		DialogUtil.addUsingGBL(aCustomModelPanel,
				(JPanel) aSpecPanel.getComponent(0), gbc, 0, 1, 1, 1, anchor,
				radioPanelInset);

		// Every component in aCustomModelPanel is assumed to be a JPanel. Their own borders are
		// removed so that only the outer titled border shows.
		int totalComp = aCustomModelPanel.getComponentCount();
		for (int i = 0; i < totalComp; i++) {
			JPanel tmpPanel = (JPanel) aCustomModelPanel.getComponent(i);
			tmpPanel.setBorder(null);
		}

		gbc.weighty = 0.0;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets arrowInsets = new Insets(2 * insetsGap, insetsGap, insetsGap,
				insetsGap);

		DialogUtil.addUsingGBL(aCustomModelPanel, mUpDownArrowButton, gbc, 1, 1,
				1, 1, anchor, arrowInsets);

		// From here arrowInsets holds the standard arrow insets. The up/down panel above used the
		// wider insets.
		arrowInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(aTermSpecPanel, mNestedTermArrow, gbc, 0, 2, 1,
				1, GridBagConstraints.CENTER, arrowInsets);

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		Insets nestPanelInsets = new Insets(0, 2 * insetsGap, insetsGap,
				insetsGap);
		DialogUtil.addUsingGBL(aCustomModelPanel, aNestedTermPanel, gbc, 0, 3,
				2, 1, anchor, nestPanelInsets);

		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		Insets modelPanelInsets = new Insets(insetsGap, 0, 0, 0);
		DialogUtil.addUsingGBL(aSpecPanel, aCustomModelPanel, gbc, 0, 0, 1, 1,
				anchor, modelPanelInsets);

		// intercept panel only for logistic regression and GLM
		if ((getParent() instanceof LogisticRegressionDlg)
				|| (getParent() instanceof ComplexSamplesGLMDlg)) {
			DialogUtil.addUsingGBL(aSpecPanel, setupInterceptPanel(), gbc, 0,
					1, 1, 1, anchor, modelPanelInsets);
		}

		// Defaults are applied last, because they refer to mTermLabel, which setupNestedTermPanel
		// creates.
		setDefaults();

	}

	/**
	 * Returns terms list title.
	 * 
	 * @return terms list title.
	 */
	protected String getTermsListLabel() {
		return getResString("IDS_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL");
	}

	/**
	 * Create tab order for controls of this sub dialog.
	 */
	protected void subDialogTabOrder() {

		// The order here is the Tab order. The intercept checks are added only when their panel is
		// shown, matching initSubDialog.
		mTabOrder.add(mListArrowButtonFactory.getUpArrowButton());
		mTabOrder.add(mListArrowButtonFactory.getDownArrowButton());
		mTabOrder.add(mNestedTermArrow);
		mTabOrder.add(mTermTextField);
		mTabOrder.add(mInteractionButton);
		mTabOrder.add(mNestingButton);
		mTabOrder.add(mAddModelButton);
		mTabOrder.add(mClearButton);
		if ((getParent() instanceof LogisticRegressionDlg)
				|| (getParent() instanceof ComplexSamplesGLMDlg)) {
			mTabOrder.add(mIncludeModelCheck);
			mTabOrder.add(mDisplayStatCheck);
		}
	}

	/**
	 * Method will perform validation for duplicate factors that are added to
	 * terms window. While adding elements to the list the uniqueness of the
	 * specified terms are checked and the duplicate terms are not added.
	 * 
	 * @param aList
	 *            - list of terms to be added to model.
	 * @param aModelSpecList
	 *            List model of the terms that have been added to the model.
	 */
	protected void filterUniqueItems(ArrayList<String> aList,
			DefaultListModel aModelSpecList) {
		ArrayList<String> aListModelArry = new ArrayList<String>();

		ArrayList<String> curElemToCheckList = new ArrayList<String>();
		ArrayList<String> curElemList = new ArrayList<String>();
		StringTokenizer aTokens = null;

		// taking the selected term to find the elements
		String forCompar = aList.get(0);
		// Only compound terms are split into elements. A plain variable name leaves curElemList
		// empty and is compared by exact string instead.
		if (forCompar.contains("(") || forCompar.contains("*")) {
			aTokens = new StringTokenizer(forCompar, "*()");
			while (aTokens.hasMoreTokens()) {
				curElemList.add(aTokens.nextToken());
			}
		}
		int listSize = aModelSpecList.getSize();
		for (int i = 0; i < listSize; i++) {
			Object aToCheckObj = aModelSpecList.getElementAt(i);
			// Every existing term is collected, so a plain candidate can be checked against all of
			// them with removeAll.
			aListModelArry.add((String) aToCheckObj);
			aTokens = null;
			curElemToCheckList.clear();
			String aToCheckString = (String) aToCheckObj;
			// find the elements of the existing term
			if (aToCheckString.contains("(") || aToCheckString.contains("*")) {
				// The tokens come from the terms list's own model at the same index. This assumes
				// it matches aModelSpecList entry for entry.
				String aToCheckStringAsModel = mTermsVarList.getModel()
						.getElementAt(i).toString();
				aTokens = new StringTokenizer(aToCheckStringAsModel, "*()");
				while (aTokens.hasMoreTokens()) {
					curElemToCheckList.add(aTokens.nextToken());
				}
			}
			// Sorting makes the comparison independent of order. For example, "a*b" and "b*a" both
			// give [a, b] and count as the same term.
			Collections.sort(curElemList);
			Collections.sort(curElemToCheckList);

			// Only the element sets are compared, not the operators. So "a(b)" gives [a, b] and
			// matches an existing "a*b" as a duplicate. Equal sizes plus containsAll means the
			// same set, provided no element repeats.
			if (curElemToCheckList.size() > 0 && curElemList.size() > 0
					&& (curElemToCheckList.size() == curElemList.size())
					&& ((curElemToCheckList.containsAll(curElemList)))) {
				aList.remove(0);
			} else if ((curElemToCheckList.size() == 0)
					&& (curElemList.size() == 0)) {
				aList.removeAll(aListModelArry);
			}
		}
		// Every remaining compound candidate is compared with every compound term in the model.
		for (int j = aList.size() - 1; j >= 0; j--) {
			String candidate = aList.get(j);
			if (!candidate.contains("(") && !candidate.contains("*")) {
				continue;
			}
			for (int i = 0; i < listSize; i++) {
				String modelTerm = (String) aModelSpecList.getElementAt(i);
				if ((modelTerm.contains("(") || modelTerm.contains("*")) && tokenizeSorted(modelTerm).equals(tokenizeSorted(candidate))) {
					aList.remove(j);
					break;
				}
			}
		}
	}

	private static ArrayList<String> tokenizeSorted(String term) {
		ArrayList<String> names = new ArrayList<String>();
		StringTokenizer st = new StringTokenizer(term, "*()");
		while (st.hasMoreTokens()) {
			names.add(st.nextToken());
		}
		Collections.sort(names);
		return names;
	}

	/**
	 * Initializes the components present in this sub dialog.
	 */
	private void initVars() {
		ToggleButtonAction aIncludeModelAction = new ToggleButtonAction(this,
				COMMON_MODEL_INCLUDE_MODEL);
		mIncludeModelCheck = new JCheckBox(aIncludeModelAction);
		// Only the include check drives itemStateChanged. That keeps the statistics check enabled
		// in step with it.
		mIncludeModelCheck.addItemListener(this);

		ToggleButtonAction aDisplayStatAction = new ToggleButtonAction(this,
				COMMON_MODEL_DISPLAY_STAT);
		mDisplayStatCheck = new JCheckBox(aDisplayStatAction);

		TextFieldAction aTermTextAction = new TextFieldAction(this,
				COMMON_MODEL_TERM);
		mTermTextField = new StringTextField();
		mTermTextField.setAction(aTermTextAction);
		mTermTextField.addFocusListener(this);

		mListArrowButtonFactory = new ListTravArrowButtonFactory(mTermsVarList,
				false);
		mUpDownArrowButton = mListArrowButtonFactory.getArrowButtonPanel();

		mNestedTermArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.down);
		mNestedTermArrow.addActionListener(this);

		// Both radios report here so the term controls follow custom versus non-custom.
		mNonCustRadio.addItemListener(this);
		mCustomRadio.addItemListener(this);

		ToggleButtonAction aInteractionAction = new ToggleButtonAction(this,
				"IDS_COMPLEX_SAMPLES_COMMON_MODEL_INTERACTION_BUTTON") {
			public void actionPerformed(ActionEvent ae) {
				// "*" goes right after the last element, before any trailing brackets, and locks
				// the operators until a variable is added. For example, "a" becomes "a*".
				mTermTextField.setText(getInteractionAddedText(mTermTextField
						.getText(), "*"));
				setOnlyFunctionsEnabled(false);
				mNestedTermArrow.setEnabled(true);
				mTermTextField.requestFocusInWindow();

			}
		};

		ToggleButtonAction aNestingAction = new ToggleButtonAction(this,
				"IDS_COMPLEX_SAMPLES_COMMON_MODEL_NESTING_BUTTON") {
			public void actionPerformed(ActionEvent ae) {
				// For example, "a(b)" becomes "a(b())". getElementNameAddedText later fills the
				// new empty brackets.
				mTermTextField.setText(getInteractionAddedText(mTermTextField
						.getText(), "()"));
				setOnlyFunctionsEnabled(false);
				mNestedTermArrow.setEnabled(true);
				mTermTextField.requestFocusInWindow();
			}
		};

		ToggleButtonAction aAddToModelAction = new ToggleButtonAction(this,
				"IDS_COMPLEX_SAMPLES_COMMON_MODEL_ADDTOMODEL_BUTTON") {
			public void actionPerformed(ActionEvent ae) {
				String aCurTerm = mTermTextField.getText().trim();
				if (aCurTerm.length() > 0) {
					DefaultListModel aList = (DefaultListModel) mTermsVarList
							.getModel();
					ArrayList<String> aTermsList = new ArrayList<String>();
					aTermsList.add(aCurTerm);
					// A duplicate leaves the field and buttons as they are, so the user can edit
					// the term.
					filterUniqueItems(aTermsList, aList);
					if (aTermsList.size() == 0) {
						SpssAlertOptionPane
								.showWarningMessageDialog(
										mParentDlg,
										getResString("ERR_MODEL_DUPLICATE_MSG1"),
										VersionInfo.getAppVersionString());
					} else {
						aList.addElement(aCurTerm);
						mTermTextField.setText("");
						// A new term starts from scratch: no elements are used, only the arrow is
						// enabled, and the new entry is selected.
						mAddedElements.clear();
						setAllButtonsEnabled(false);
						mNestedTermArrow.setEnabled(true);
						mTermsVarList.setSelectedIndex(aList.getSize() - 1);
						mTermsVarList.requestFocusInWindow();
					}

				}

			}
		};

		ToggleButtonAction aClearAction = new ToggleButtonAction(this,
				"IDS_COMPLEX_SAMPLES_COMMON_MODEL_CLEAR_BUTTON") {
			public void actionPerformed(ActionEvent ae) {
				mTermTextField.setText("");
				// Clearing also forgets which factors were used, so they can be chosen again.
				mAddedElements.clear();
				setAllButtonsEnabled(false);
				mNestedTermArrow.setEnabled(true);
				mFactorsVarList.requestFocusInWindow();
			}
		};

		mInteractionButton = new JButton(aInteractionAction);
		mNestingButton = new JButton(aNestingAction);
		mAddModelButton = new JButton(aAddToModelAction);
		mClearButton = new JButton(aClearAction);

		// Created last. Until now, any early call that adds to mAddedElements would find it null.
		mAddedElements = new ArrayList<String>();
	}

	/**
	 * Default values to be set on the dialog
	 */
	private void setDefaults() {

		mIncludeModelCheck.setSelected(true);
		mDisplayStatCheck.setSelected(true);

		mInteractionButton.setEnabled(false);
		mTermTextField.setEnabled(false);
		mNestingButton.setEnabled(false);
		mAddModelButton.setEnabled(false);
		mClearButton.setEnabled(false);
		// Terms are built only through the arrow, the buttons and drag and drop, never by typing.
		mTermTextField.setEditable(false);
		mTermTextField.setOpaque(true);
		mNestedTermArrow.setEnabled(false);
		// make term label get disable.
		mTermLabel.setEnabled(false);
		mCustomRadio
				.setAction(new ToggleButtonAction(
						this,
						"IDS_COMPLEX_SAMPLES_COMMON_MODEL_CUSTOM_RADIOBUTTON"));

		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			mTermsLbl.setDisplayedMnemonic(getDlgAccessKey(
					"IDK_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL_KEY")
					.intValue());
		}
		// Index 1 of the build-term combo is the default selection. The combo was limited to 6
		// visible rows in initSubDialog.
		mBuildTermCombo.setSelectedIndex(1);
	}

	/**
	 * Sets the panel for nested term option provided in the model tab of
	 * this sub dialog.
	 */
	private JPanel setupNestedTermPanel() {
		JPanel aNestedTermPanel = new JPanel(new GridBagLayout(), true);

		TitledBorder nestedTermBorder = new TitledBorder(
				getResString("IDS_COMPLEX_SAMPLES_COMMON_MODEL_NESTED_LABEL"));
		aNestedTermPanel.setBorder(nestedTermBorder);

		GridBagConstraints aGbc = new GridBagConstraints();
		int insetsGap = DialogUtil.getComponentGroupGap();
		aGbc.weightx = 0.0;
		aGbc.weighty = 0.0;
		int anchor = GridBagConstraints.CENTER;
		Insets insets = new Insets(insetsGap, insetsGap, 0, insetsGap);
		aGbc.fill = GridBagConstraints.NONE;

		mTermLabel = DialogUtil.createLabel(this,
				"IDS_COMPLEX_SAMPLES_COMMON_MODEL_TERM_LABEL");
		DialogUtil.addUsingGBL(aNestedTermPanel, mTermLabel, aGbc, 0, 0, 1, 1,
				anchor, insets);
		mTermLabel.setLabelFor(mTermTextField);

		aGbc.weightx = 1.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = new Insets(insetsGap, 0, 0, insetsGap);
		aGbc.fill = GridBagConstraints.HORIZONTAL;
		// The text field spans grid columns 1 to 5, so it lines up over the four buttons in row 1.
		DialogUtil.addUsingGBL(aNestedTermPanel, mTermTextField, aGbc, 1, 0, 5,
				1, anchor, insets);

		aGbc.weightx = 0.0;
		aGbc.fill = GridBagConstraints.NONE;

		insets = new Insets(insetsGap, 0, insetsGap, insetsGap);
		DialogUtil.addUsingGBL(aNestedTermPanel, mInteractionButton, aGbc, 2, 1,
				1, 1, anchor, insets);

		// Only the nesting button takes extra width, which pushes Add to Model and Clear to the
		// right.
		aGbc.weightx = 1.0;
		DialogUtil.addUsingGBL(aNestedTermPanel, mNestingButton, aGbc, 3, 1, 1,
				1, anchor, insets);

		aGbc.weightx = 0.0;
		DialogUtil.addUsingGBL(aNestedTermPanel, mAddModelButton, aGbc, 4, 1,
				1, 1, anchor, insets);

		DialogUtil.addUsingGBL(aNestedTermPanel, mClearButton, aGbc, 5, 1, 1, 1,
				anchor, insets);
		// if any button width increases due to the translated text, then other
		// buttons in that panel too should increase by the dimension of that (+
		// gap) for a show of uniformity
		UIToolDialogUtil.normalizeButtonWidths(aNestedTermPanel);
		return aNestedTermPanel;

	}

	/**
	 * Sets the panel for the intercept options provided in the model tab of
	 * this sub dialog.
	 */
	private JPanel setupInterceptPanel() {
		JPanel interceptPanel = PanelFactory.getGridPanel(new JComponent[] {
				mIncludeModelCheck, mDisplayStatCheck },
				getResString("IDS_COMPLEX_SAMPLES_COMMON_MODEL_INTERCEPT_LABEL"),
				2);
		DialogUtil.createButtonGroup(interceptPanel);
		return interceptPanel;
	}

	/**
	 * Enables/Disables the button depending on the state of nested term.
	 * 
	 * @param aState
	 *            flag to indicate enable/disable.
	 */
	private void setAllButtonsEnabled(boolean aState) {
		// Clear is switched together with the operators. Use setOnlyFunctionsEnabled to change the
		// operators alone.
		mInteractionButton.setEnabled(aState);
		mNestingButton.setEnabled(aState);
		mAddModelButton.setEnabled(aState);
		mClearButton.setEnabled(aState);
	}

	/**
	 * Enables/Disables the Interaction, Nesting and Add to model buttons,
	 * leaving the Clear button unchanged.
	 * 
	 * @param aState
	 *            flag to indicate enable/disable.
	 */
	private void setOnlyFunctionsEnabled(boolean aState) {
		mInteractionButton.setEnabled(aState);
		mNestingButton.setEnabled(aState);
		mAddModelButton.setEnabled(aState);
	}

	/**
	 * enabling and disabling the function buttons.
	 * 
	 */
	private void setRespectiveButtonsEnabled() {
		String addedText = mTermTextField.getText().trim();
		if (addedText.length() == 0) {
			setAllButtonsEnabled(false);
		} else {
			// A term ending in an operator cannot be added or given another operator. Only Clear
			// stays available until a variable follows.
			if (!(addedText.endsWith("()") || addedText.endsWith("*"))) {
				setAllButtonsEnabled(true);
			} else {
				// for avoiding *()() , * () etc
				setOnlyFunctionsEnabled(false);
				mClearButton.setEnabled(true);
			}
		}
	}

	/**
	 * Helper method that adds the selected item or operation to the text field.
	 * 
	 * @param aTermText
	 *            text field text.
	 * @param aAddText
	 *            text to be added.
	 * @return Modified text field text.
	 */
	private String getInteractionAddedText(String aTermText, String aAddText) {
		StringBuffer sb = new StringBuffer(aTermText);
		// The scan runs from the end past any trailing "(", ")" or "*" to the last element
		// character, and inserts just after it. Empty text is returned unchanged.
		for (int inx = sb.length() - 1; inx >= 0; inx--) {
			char aChar = aTermText.charAt(inx);
			if (aChar != '(' && aChar != ')' && aChar != '*') {
				sb.insert(inx + 1, aAddText);
				break;
			}
		}
		return sb.toString();
	}

	/**
	 * Helper method performing validation if the selectable element is already
	 * selected by checking if terms like a*b, a*b()c exist in that case factor
	 * a cannot be selected for nesting or nest b within c. This returns the
	 * modified text of the terms after validation.
	 * 
	 * @param aTermText
	 *            existing text in terms text field.
	 * @param aElemNameText
	 *            element to be added.
	 * @param isCovAdded
	 *            whether the element to be added is a covariate.
	 * @return Modified text
	 */
	private String getElementNameAddedText(String aTermText,
			String aElemNameText, boolean isCovAdded) {
		StringBuffer sb = new StringBuffer(aTermText);
		// The new name goes after whichever operator comes last. For example, "a*" plus "b" gives
		// "a*b", and "a()" plus "b" gives "a(b)". If neither operator is present, both indexes are
		// -1 and the text is returned unchanged.
		int invIndex = aTermText.lastIndexOf("(");
		int intDex = aTermText.lastIndexOf("*");
		if (intDex > invIndex) {
			sb.insert(intDex + 1, aElemNameText);
		} else if (intDex < invIndex) {
			// Covariates cannot be nested. mErrorFlag tells the caller not to move the buttons on,
			// and the text is returned without the name.
			if (isCovAdded) {
				mErrorFlag = true;

				SpssAlertOptionPane
						.showWarningMessageDialog(
								mParentDlg,
								getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_NO_NESTING_COVAR_MSG"),
								VersionInfo.getAppVersionString());
				mFactorsVarList.requestFocusInWindow();
			} else {
				sb.insert(invIndex + 1, aElemNameText);
			}
		}
		return sb.toString();
	}

	/**
	 * Helper method Checks if the given ISpssVariable is in Covariate List
	 * Model based on name and label equality.
	 * 
	 * @param eachVar
	 *            Variable to be check for existence.
	 * @return boolean Whether variable exists in Covariate List Model or not
	 */
	private boolean isPresentInCovariatesList(ISpssVariable eachVar) {
		for (int i = 0; i < mCovariateModel.getSize(); i++) {
			ISpssVariable temp = mCovariateModel.getElementAt(i);
			// A match needs both name and label to be equal. The same name with a different label
			// is not counted as present.
			if (temp.getName().equals(eachVar.getName())
					&& temp.getLabel().equals(eachVar.getLabel())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Helper method to checks if the given ISpssVariable is in Factor List
	 * Model based on name and label equality.
	 * 
	 * @param eachVar
	 *            Variable to be check for existence.
	 * @return boolean Whether variable exists in Factor List Model or not
	 */
	private boolean isPresentInFactorsList(ISpssVariable eachVar) {
		for (int i = 0; i < mFactorModel.getSize(); i++) {
			ISpssVariable temp = mFactorModel.getElementAt(i);
			if (temp.getName().equals(eachVar.getName())
					&& temp.getLabel().equals(eachVar.getLabel())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Drop listener for drop events onto a terms text field. <BR>
	 * Validates the selected elements to be added to the text field of the
	 * nested term and build statement to the existing terms in the Terms list.
	 * 
	 * 
	 */
	class TermsTextFieldDropListener extends AbstractDropListener {
		public TermsTextFieldDropListener(JTextField aTextField) {
			super(aTextField);
		}

		/**
		 * The caret follows the pointer while a droppable item is over the field, showing where it
		 * would land. The insert position itself is still decided by getElementNameAddedText.
		 */
		public Cursor dragItemOver(Point aPoint, DragDropAdapter aDrag) {
			Cursor aRtn;
			// The point is copied before it is converted to field coordinates. contains is still
			// given the original screen point.
			Point aTmpPt = (Point) aPoint.clone();

			SwingUtilities.convertPointFromScreen(aTmpPt, mDropTarget);

			boolean aShowing = (canDrop(aDrag) && contains(aPoint));
			if (aShowing) {
				JTextField textField = (JTextField) mDropTarget;

				int pos = textField.viewToModel(aTmpPt);
				textField.setCaretPosition(pos);
				textField.getCaret().setVisible(true);
				aRtn = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
			} else {
				((JTextField) mDropTarget).getCaret().setVisible(false);
				aRtn = DragPane.getNoDropCursor();
			}

			return aRtn;
		}

		protected void showDropFeedback(Point aPt) {
			// do nothing
		}

		protected void setHighlightBorder(boolean aHighlight) {
			// do nothing
		}

		public boolean canDrop(DragDropAdapter aDrag) {
			boolean aDroppable = false;

			if (mDropTarget.isEnabled() && mDropTarget.isShowing()) {
				Object aData = aDrag.getTransferData();
				if (aData instanceof VariableList.TransferData) {
					VariableList.TransferData aVarData = (VariableList.TransferData) aData;
					ISpssVariable[] aVars = aVarData.getVariables();
					// Only a single variable can be dropped, matching the nested-term arrow's
					// one-at-a-time rule.
					aDroppable = (aVars != null && aVars.length > 0 && mDropTarget instanceof JTextField && (aVars.length <= 1));
				}
			}

			return aDroppable;
		}

		public void itemDropped(DropEvent aDropEvt) {
			Component aWhereFrom = aDropEvt.getSource();

			// reset the following:
			if (mLastPosition != null) {
				mLastPosition = null;
				if (mTimer != null) {
					mTimer.stop();
				}
			}

			boolean aDroppable = (contains(aDropEvt.getDropLocation()) && canDrop(aDropEvt
					.getDragSourceAdapter()));

			Point aPt = (Point) aDropEvt.getDropLocation().clone();

			SwingUtilities.convertPointFromScreen(aPt, mDropTarget);

			if (aDroppable && mDropTarget != null
					&& aWhereFrom instanceof VariableList) {
				VariableList aSrcList = (VariableList) aWhereFrom;
				Object aObj = aDropEvt.getTransferData();

				if (aObj != null) {
					if (aObj instanceof VariableList.TransferData) {
						VariableList.TransferData aData = (VariableList.TransferData) aObj;
						ISpssVariable[] aVars = aData.getVariables();
						JTextField textField = (JTextField) mDropTarget;
						// The model index is passed on, but importData does not use it for
						// placement.
						int index = textField.viewToModel(aPt);

						importData(aVars, aSrcList, index);
					}
				}

			}
		}

		protected void finish(JComponent aSrcComp, int aDestIndex,
				int[] aSrcIndices, int aNumToDrop) {
			// do nothing
		}

		/**
		 * Helper method which does all the functionalities of if the dragged
		 * and dropped objects are from Factor variable list into Terms text
		 * field.
		 * 
		 * @param aObj
		 *            array of dragged and dropped objects.
		 * @param aDropTarget
		 *            component the objects were dragged from.
		 * @param aDropIndex
		 *            drop index.
		 */
		protected void importData(Object aObj, JComponent aDropTarget,
				int aDropIndex) {
			// selectedVar count should be only one.
			final JTextField textArea = (JTextField) mDropTarget;
			// Here aDropTarget is the drag source list passed in by itemDropped, not the text
			// field.
			if ((aObj instanceof ISpssVariable[] && ((ISpssVariable[]) aObj).length == 1)
					&& aDropTarget instanceof VariableList) {
				ISpssVariable selVariable = ((ISpssVariable[]) aObj)[0];
				String aSelVarName = selVariable.getName();
				// A variable is taken only while the arrow is enabled, meaning the term is empty
				// or ends in an operator. This enforces the same alternation as the arrow.
				if (mNestedTermArrow.isEnabled()) {
					mErrorFlag = false;
					// validate for unique entry to the nested textfield
					ArrayList<String> aVarNameArray = new ArrayList<String>();
					aVarNameArray.add(aSelVarName);
					aVarNameArray.removeAll(mAddedElements);
					if (isPresentInFactorsList(selVariable)
							&& aVarNameArray.size() == 0) {

						SpssAlertOptionPane
								.showWarningMessageDialog(
										ComplexSamplesCommonModel.this,
										getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_FACTOR_UNIQUE_MSG"),
										VersionInfo.getAppVersionString());
						return;

					}
					if (mTermTextField.getText().trim().length() == 0) {
						mTermTextField.setText(aSelVarName);
					} else {
						mTermTextField
								.setText(getElementNameAddedText(
										mTermTextField.getText(),
										aSelVarName,
										isPresentInCovariatesList(selVariable)));
					}
					if (!mErrorFlag) {
						setAllButtonsEnabled(true);
						mNestedTermArrow.setEnabled(false);
					}
					mAddedElements.add(aSelVarName);

				} else if (mTermTextField.getText().endsWith("*")
						|| mTermTextField.getText().endsWith("()")) {

				} else {
					SpssAlertOptionPane
							.showWarningMessageDialog(
									ComplexSamplesCommonModel.this,
									getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_VAR_CAN_NOT_BE_ADDED"),
									VersionInfo.getAppVersionString());
					return;
				}

			}
			// Focus is requested later so it happens after the drag and drop handling has
			// finished.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					textArea.requestFocus();

				}
			});

		}

	}
}
