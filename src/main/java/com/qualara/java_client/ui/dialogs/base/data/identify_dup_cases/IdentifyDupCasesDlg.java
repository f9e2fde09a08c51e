/*
 * Builds command syntax that flags duplicate cases in the active dataset. The user moves variables
 * from a source list into a matching-cases list and a sort-within-groups list, and picks a sort
 * direction for each sort variable. The directions are stored as label suffixes in the formatter's
 * map, keyed by variable id, and saved and restored with the dialog state. The focus, selection,
 * list-data and item listeners keep the direction radios, name fields, variable count and OK/Paste
 * state in step. okPastePressed validates names and confirms overwrites, and can set
 * mDropStringForSyntax, which generateSyntax reads afterwards. init has to run initVars,
 * setDefaults and addComponents before setTabTraversal, because the two button groups only exist
 * once the panels are built.
 */
package com.qualara.java_client.ui.dialogs.base.data.identify_dup_cases;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.GlobalParameterErrorChecking;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineCheckBox;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog is its own listener for focus, item, list-data, selection and key events, and its own
 * variable-move handler, so every control routes events back into the methods below, which tell
 * the controls apart by comparing the event source.
 */
public class IdentifyDupCasesDlg extends BaseProcedureDialog implements
		FocusListener, ItemListener, ListDataListener, ListSelectionListener,
		KeyListener, IVarMoveHandler {

	/**
	 * Resource keys for the overwrite-confirmation and same-name alerts raised in okPastePressed;
	 * the same-name text is used as a format string with both names filled in.
	 */
	private static final String ALERT_PRI_CASE_REPLACE_MSG = "ERR_IDUPC_ALERT_PRI_CASE_REPLACE_MSG";
	private static final String ALERT_PRI_SEQ_SAME_MSG = "ERR_IDUPC_ALERT_PRI_SEQ_SAME_MSG";
	
	/**
	 * Resource keys whose resolved text is the base name for the generated first, last and
	 * sequence variables; getVarNameForPriCase and getVarNameForSeqCount add numeric suffixes to
	 * these bases.
	 */
	private static final String PRIMARY_LAST = "IDS_IDUPC_PRIMARY_LAST_DEFAULT_TEXT";
	private static final String PRIMARY_FIRST = "IDS_IDUPC_PRIMARY_FIRST_DEFAULT_TEXT";
	private static final String MATCH_SEQUENCE = "IDS_IDUPC_MATCH_SEQUENCE_DEFAULT_TEXT";
	private static final String TRIMMED_ASC_SUFFIX = "IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT";
	private static final String TRIMMED_DESC_SUFFIX = "IDS_IDUPC_DESC_SUFFIX_LABEL_ON_TEXT";

	/**
	 * An empty string marks "the user has not entered a valid name yet" in mUserEnteredPriLastText
	 * and mUserEnteredSeqCntText, and "no drop clause" in mDropStringForSyntax.
	 */
	private static final String EMPTY_STR = "";
	private static final Integer ZERO = 0;
	/**
	 * Combined cap on variables in the two target lists, enforced in preMoveVariables before a
	 * move is accepted.
	 */
	private static final int TARGET_LIST_MAX_LIMIT = 64;

	private SrcVariableList mSrcVarList;
	private TargetVariableList mTargetDefineCasesByVarList;
	private TargetVariableList mTargetSortGroupsByVarList;
	private JScrollPane mSrcScrollPane;
	private JScrollPane mTargetDefineCasesByScrollPane;
	private JScrollPane mTargetSortGroupsByScrollPane;
	private ArrowButton mArrowDefineCasesByButton;
	private ArrowButton mArrowSortGroupsByButton;
	private JLabel mVarDefineCasesByLabel;
	private JLabel mVarSortGroupsByLabel;
	private JRadioButton mAscendingRadio;
	private JRadioButton mDescendingRadio;
	private JLabel mMatchSortVarsNumberLabel;
	private JCheckBox mPriCaseIndicatorCheck;
	private JCheckBox mFilterByIndicatorValCheck;
	private JCheckBox mMoveMatchCaseTopCheck;
	private JCheckBox mDispFreqForVarsCheck;
	private SpssButtonGroup mPrimaryCaseButtonGroup;
	private SpssButtonGroup mSortCaseButtonGroup;
	private JRadioButton mLastCaseRadio;
	private JRadioButton mFirstCaseRadio;
	private JCheckBox mSeqCountMatchCasesCheck;
	private JLabel mNameColonPriCasesLabel;
	private JLabel mNameColonSeqCountLabel;
	private StringTextField mNamePriCaseTextField;
	private StringTextField mNameSeqCountTextField;
	private JLabel mNoMatchSortVarsLabel;
	/**
	 * Holds the per-variable direction map for the sort list, keyed by the integer variable id,
	 * with values such as " -- " plus the ascending or descending label; the cell renderer and the
	 * syntax builder both read it.
	 */
	private IdentifyDupSpssFormatter mFormatter;
	/**
	 * Lead selection index of the sort list, updated in valueChanged and intervalAdded and read in
	 * focusGained to find the single selected variable.
	 */
	private int mTargetListIndex;

	/**
	 * Generated default names for the first-case flag, the last-case flag and the sequence count;
	 * generateSyntax uses them for whichever helper variable the user did not name.
	 */
	private String mPriLastVarName;
	private String mPriFirstVarName;
	private String mSeqCountVarName;
	/**
	 * Last valid, non-empty names the user typed, stored by checkValidateCode and put back when a
	 * later entry fails validation or the first/last radio changes.
	 */
	private String mUserEnteredPriLastText = EMPTY_STR;
	private String mUserEnteredSeqCntText = EMPTY_STR;
	/**
	 * Extra "/DROP =" clause for the first MATCH FILES command, set by okPastePressed when the
	 * chosen output names already exist in the dataset, and cleared on each press.
	 */
	private String mDropStringForSyntax = EMPTY_STR;

	/**
	 * Supplies the up/down buttons that reorder the sort list, which also changes the order of the
	 * sort keys in the generated syntax.
	 */
	private ListTravArrowButtonFactory mSortGroupsByButton;

	public IdentifyDupCasesDlg(JFrame frame)
	{
		super(frame, false, DataResBundle.getDefaultResourceBundleName(), DataResBundle.getImageFolder());
		setTitle(getResString("IDS_IDUPC_IDENTIFY_DUPLICATE_CASES"));
	}

	/**
	 * Empties both target lists and restores every default; OK/Paste is disabled because
	 * updateOkPaste requires at least one matching variable.
	 */
	public void reset() {
		super.reset();

		mTargetDefineCasesByVarList.removeAll();
		mTargetSortGroupsByVarList.removeAll();
		setDefaults();
		enableOkPaste(false);
	}

	public String getIActionKey()
	{
		return "data_identify_dup_cases";
	}

	public String getDialogHelpID()
	{
		return "idh_idd_duplicatecases";
	}

	/**
	 * Emits in turn: a comment line; SORT CASES by the matching variables (ascending) then the
	 * sort variables (with their directions); MATCH FILES /BY the matching variables with
	 * FIRST/LAST flags; optional counting, reordering and helper-drop commands; then labels,
	 * levels, frequencies, filter and an optional EXECUTE. For example, with matching A B, sort C
	 * descending and the defaults, the first command reads SORT CASES BY A(A) B(A) C(D).
	 */
	public String generateSyntax()
	{
		final StringBuffer syntaxBuffer = SyntaxUtil.startSyntax();

		syntaxBuffer.append("* ").append(getResString("IDS_IDUPC_IDENTIFY_DUPLICATE_CASES_SYNTAX_TITLE") ).append(".");
		syntaxBuffer.append("\n");
		syntaxBuffer.append(SyntaxUtil.getMainCommand("SORT CASES"));
		syntaxBuffer.append(SyntaxUtil.getMainCommandParamters("BY"));
		// Passing true adds "(A)" to each matching variable so that groups are ordered ascending
		// before the sort variables break ties inside each group.
		syntaxBuffer.append(getTargetDefineStrNames(true));
		syntaxBuffer.append(getTargetSortStrNames());
		syntaxBuffer.append(SyntaxUtil.terminateSyntax());

		syntaxBuffer.append(SyntaxUtil.getMainCommand("MATCH FILES"));
		syntaxBuffer.append("\n").append(SyntaxUtil.getSubCommand("/FILE=*"));
		syntaxBuffer.append("\n").append(SyntaxUtil.getSubCommand("/BY"));
		// /BY lists the same matching variables without direction markers, so MATCH FILES forms
		// groups from exactly the keys the sort used.
		syntaxBuffer.append(getTargetDefineStrNames(false));
		syntaxBuffer.append("\n");

		// check and fill the values for primary and sequential
		if (!mDropStringForSyntax.equalsIgnoreCase(EMPTY_STR))
			syntaxBuffer.append(mDropStringForSyntax);

		// Both FIRST and LAST flags are needed when counting or reordering, because the counting
		// block below reads the first flag to start a group and the last flag to spot single-case
		// groups.
		if (mMoveMatchCaseTopCheck.isSelected()
				|| mSeqCountMatchCasesCheck.isSelected())
		{
			syntaxBuffer.append(SyntaxUtil.getSubCommand("/FIRST="));
			// A radio is enabled only while the primary-indicator box is checked, so the user's
			// name is used only when the indicator is wanted; otherwise the generated helper name
			// is used, and the second MATCH FILES drops it later.
			if (mFirstCaseRadio.isEnabled() && mFirstCaseRadio.isSelected())
				syntaxBuffer.append(mNamePriCaseTextField.getText());
			else
				syntaxBuffer.append(mPriFirstVarName);

			syntaxBuffer.append("\n").append(SyntaxUtil.getSubCommand("/LAST="));
			if (mLastCaseRadio.isEnabled() && mLastCaseRadio.isSelected())
				syntaxBuffer.append(mNamePriCaseTextField.getText());
			else
				syntaxBuffer.append(mPriLastVarName);

			syntaxBuffer.append(".");
		} else if (mLastCaseRadio.isSelected()) {
			syntaxBuffer.append(SyntaxUtil.getSubCommand("/LAST="));
			if (mLastCaseRadio.isEnabled())
				syntaxBuffer.append(mNamePriCaseTextField.getText());
			else
				syntaxBuffer.append(mPriLastVarName);
			syntaxBuffer.append(".");

		} else if (mFirstCaseRadio.isSelected()) {
			syntaxBuffer.append(SyntaxUtil.getSubCommand("/FIRST="));
			if (mFirstCaseRadio.isEnabled())
				syntaxBuffer.append(mNamePriCaseTextField.getText());
			else
				syntaxBuffer.append(mPriFirstVarName);
			syntaxBuffer.append(".");
		}
		syntaxBuffer.append("\n");

		// Builds the sequence count: DO IF on the first-case flag sets the count to 1 minus the
		// last-case flag, and every other case adds 1 to the previous value that LEAVE carries
		// over, so duplicate groups number 1, 2, 3 and single cases get 0.
		if (mMoveMatchCaseTopCheck.isSelected()
				|| mSeqCountMatchCasesCheck.isSelected()) {
			syntaxBuffer.append(SyntaxUtil.getMainCommand("DO IF"));
			syntaxBuffer.append(SyntaxUtil.getMainCommandParamters("("));

			if (mFirstCaseRadio.isEnabled() && mFirstCaseRadio.isSelected())
				syntaxBuffer.append(mNamePriCaseTextField.getText());
			else
				syntaxBuffer.append(mPriFirstVarName);

			syntaxBuffer.append(")");
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());

			syntaxBuffer.append(SyntaxUtil.getMainCommand("COMPUTE "));
			if (mSeqCountMatchCasesCheck.isSelected())
				syntaxBuffer.append(SyntaxUtil
						.getMainCommandParamters(mNameSeqCountTextField
								.getText()));
			else
				syntaxBuffer.append(SyntaxUtil
						.getMainCommandParamters(mSeqCountVarName));

			// Worked case: a group of three gives first=1,last=0 so 1, then 2, then 3; a single
			// case has first=1,last=1 so 1-1 gives 0, which marks it as having no duplicates.
			syntaxBuffer.append("=1-");

			if (mLastCaseRadio.isEnabled() && mLastCaseRadio.isSelected())
				syntaxBuffer.append(mNamePriCaseTextField.getText());
			else
				syntaxBuffer.append(mPriLastVarName);
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());

			syntaxBuffer.append(SyntaxUtil.getMainCommand("ELSE"));
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());

			syntaxBuffer.append(SyntaxUtil.getMainCommand("COMPUTE "));
			if (mSeqCountMatchCasesCheck.isSelected())
				syntaxBuffer.append(SyntaxUtil
						.getMainCommandParamters(mNameSeqCountTextField
								.getText()));
			else
				syntaxBuffer.append(SyntaxUtil
						.getMainCommandParamters(mSeqCountVarName));

			syntaxBuffer.append("=");

			if (mSeqCountMatchCasesCheck.isSelected())
				syntaxBuffer.append(mNameSeqCountTextField.getText());
			else
				syntaxBuffer.append(mSeqCountVarName);
			syntaxBuffer.append("+1");
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());

			syntaxBuffer.append(SyntaxUtil.getMainCommand("END IF"));
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());

			// LEAVE keeps the count's value from case to case instead of resetting it, which lets
			// the ELSE branch build on the previous case's value.
			syntaxBuffer.append(SyntaxUtil.getMainCommand("LEAVE "));
			if (mSeqCountMatchCasesCheck.isSelected())
				syntaxBuffer.append(SyntaxUtil
						.getMainCommandParamters(mNameSeqCountTextField
								.getText()));
			else
				syntaxBuffer.append(SyntaxUtil
						.getMainCommandParamters(mSeqCountVarName));
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());

			syntaxBuffer.append(SyntaxUtil.getMainCommand("FORMATS "));
			if (mSeqCountMatchCasesCheck.isSelected())
				syntaxBuffer.append(SyntaxUtil
						.getMainCommandParamters(mNameSeqCountTextField
								.getText()));
			else
				syntaxBuffer.append(SyntaxUtil
						.getMainCommandParamters(mSeqCountVarName));

			// Formats the count as a whole number seven wide.
			syntaxBuffer.append(" (f7)");
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());

			// move matching cases to top
			if (mMoveMatchCaseTopCheck.isSelected()) {
				// InDupGrp is 1 for cases whose count is above 0, that is cases in a group of two
				// or more; sorting it descending puts every duplicate group ahead of the single
				// cases.
				syntaxBuffer.append(SyntaxUtil.getMainCommand("COMPUTE "));

				syntaxBuffer.append(SyntaxUtil
						.getMainCommandParamters("InDupGrp="));
				if (mSeqCountMatchCasesCheck.isSelected())
					syntaxBuffer.append(mNameSeqCountTextField.getText());
				else
					syntaxBuffer.append(mSeqCountVarName);

				syntaxBuffer.append(">0");
				syntaxBuffer.append(SyntaxUtil.terminateSyntax());

				syntaxBuffer.append(SyntaxUtil.getMainCommand("SORT CASES"));
				syntaxBuffer.append(SyntaxUtil
						.getMainCommandParamters("InDupGrp(D)"));
				syntaxBuffer.append(SyntaxUtil.terminateSyntax());
			}

			// A second MATCH FILES on the working file drops the helper variables made only for
			// the computation.
			syntaxBuffer.append(SyntaxUtil.getMainCommand("MATCH FILES"));
			syntaxBuffer.append("\n")
					.append(SyntaxUtil.getSubCommand("/FILE=*"));
			syntaxBuffer.append("\n")
					.append(SyntaxUtil.getSubCommand("/DROP="));

			// Without the indicator both flags are helpers and are dropped; with it only the
			// unchosen flag goes, for example the first-case flag when "last" is selected.
			if (!mPriCaseIndicatorCheck.isSelected())
				syntaxBuffer.append(mPriFirstVarName).append(" ").append(
						mPriLastVarName);
			else {
				if (mLastCaseRadio.isSelected())
					syntaxBuffer.append(mPriFirstVarName);
				else
					syntaxBuffer.append(mPriLastVarName);
			}
			// InDupGrp exists only when reordering, and the count is dropped too unless the user
			// asked to keep it as an output.
			if (mMoveMatchCaseTopCheck.isSelected()) {
				syntaxBuffer.append(" InDupGrp");
				if (!mSeqCountMatchCasesCheck.isSelected())
					syntaxBuffer.append(" ").append(mSeqCountVarName);
			}

			syntaxBuffer.append(SyntaxUtil.terminateSyntax());
		}

		// One VARIABLE LABELS command covers both created variables; when the indicator already
		// opened the parameter list, the count name follows after a plain space instead of a fresh
		// parameter prefix.
		if (mPriCaseIndicatorCheck.isSelected()
				|| mSeqCountMatchCasesCheck.isSelected()) {
			syntaxBuffer.append(SyntaxUtil.getMainCommand("VARIABLE LABELS "));

			if (mPriCaseIndicatorCheck.isSelected()) {
				if (mLastCaseRadio.isEnabled() && mLastCaseRadio.isSelected()) {
					syntaxBuffer.append(SyntaxUtil
							.getMainCommandParamters(mNamePriCaseTextField
									.getText()));
					syntaxBuffer.append(" ").append(CharacterUtil.smartQuote(getResString("IDS_IDUPC_LAST_MATCH_CASE")));
				} else if (mFirstCaseRadio.isEnabled()
						&& mFirstCaseRadio.isSelected()) {
					syntaxBuffer.append(SyntaxUtil
							.getMainCommandParamters(mNamePriCaseTextField
									.getText()));
					syntaxBuffer.append(" ").append(CharacterUtil.smartQuote(getResString("IDS_IDUPC_FIRST_MATCH_CASE")));
				}
			}

			if (mSeqCountMatchCasesCheck.isSelected()) {
				if (mPriCaseIndicatorCheck.isSelected())
					syntaxBuffer.append(" ").append(
							mNameSeqCountTextField.getText());
				else
					syntaxBuffer.append(SyntaxUtil
							.getMainCommandParamters(mNameSeqCountTextField
									.getText()));
				syntaxBuffer.append(" ").append(CharacterUtil.smartQuote(getResString("IDS_IDUPC_SEQ_COUNT")));
			}
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());
		}
		// The indicator is coded 0 for duplicate cases and 1 for the primary case of each group.
		if (mPriCaseIndicatorCheck.isSelected()) {
			syntaxBuffer.append(SyntaxUtil.getMainCommand("VALUE LABELS "));
			syntaxBuffer.append(SyntaxUtil
					.getMainCommandParamters(mNamePriCaseTextField.getText()));
			syntaxBuffer.append(" 0 ").append(CharacterUtil.smartQuote(getResString("IDS_IDUPC_DUPLICATE_CASE")))
					.append(" 1 ").append(CharacterUtil.smartQuote(getResString("IDS_IDUPC_PRIMARY_CASE")));
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());
		}

		// The indicator is marked ordinal and the count scale, with " /" separating the two
		// specifications when both are present.
		if (mPriCaseIndicatorCheck.isSelected()
				|| mSeqCountMatchCasesCheck.isSelected()) {
			syntaxBuffer.append(SyntaxUtil.getMainCommand("VARIABLE LEVEL "));

			if (mPriCaseIndicatorCheck.isSelected()) {
				syntaxBuffer.append(SyntaxUtil
						.getMainCommandParamters(mNamePriCaseTextField
								.getText()));
				syntaxBuffer.append(" (ORDINAL)");
				if (mSeqCountMatchCasesCheck.isSelected())
					syntaxBuffer.append(" /");
			}

			if (mSeqCountMatchCasesCheck.isSelected()) {
				if (mPriCaseIndicatorCheck.isSelected())
					syntaxBuffer.append(mNameSeqCountTextField.getText());
				else
					syntaxBuffer.append(SyntaxUtil
							.getMainCommandParamters(mNameSeqCountTextField
									.getText()));
				syntaxBuffer.append(" (SCALE)");
			}
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());
		}

		// Frequencies are produced only while the check box is enabled; itemStateChanged enables
		// it only when at least one created-variable option is on and the special caller checked
		// by CommandLine is not in effect.
		if ((mDispFreqForVarsCheck.isEnabled() && mDispFreqForVarsCheck
				.isSelected())) {
			syntaxBuffer.append(SyntaxUtil.getMainCommand("FREQUENCIES"));
			syntaxBuffer.append(SyntaxUtil
					.getMainCommandParamters("VARIABLES="));

			if (mPriCaseIndicatorCheck.isSelected())
				syntaxBuffer.append(mNamePriCaseTextField.getText());

			if (mSeqCountMatchCasesCheck.isSelected()) {
				if (mPriCaseIndicatorCheck.isSelected())
					syntaxBuffer.append(" ");
				syntaxBuffer.append(mNameSeqCountTextField.getText());
			}
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());
		}
		// The filter check box is enabled only while the indicator is checked, so filtering always
		// refers to an indicator that this syntax creates.
		if (mFilterByIndicatorValCheck.isEnabled()
				&& mFilterByIndicatorValCheck.isSelected()) {
			syntaxBuffer.append(SyntaxUtil.getMainCommand("FILTER "));
			syntaxBuffer.append(SyntaxUtil
					.getMainCommandParamters("BY "));
			syntaxBuffer.append(mNamePriCaseTextField.getText());
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());
		}

		// Whether an EXECUTE closes the block depends on the user's transformation preference read
		// by SyntaxUtil.
		if (SyntaxUtil.readTransformationMergePrefs())
		{
			syntaxBuffer.append(SyntaxUtil.getMainCommand("EXECUTE"));
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());
		}

		return syntaxBuffer.toString();
	}

	/**
	 * Adjusts the arrows and direction radios to whichever list took focus, and refreshes the
	 * label holding the combined number of matching and sort variables.
	 */
	public void focusGained(FocusEvent event) {
		if (event.getSource().equals(mTargetSortGroupsByVarList)) {
			mArrowDefineCasesByButton
					.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			mArrowDefineCasesByButton.setEnabled(false);

			// The total counts both target lists together, so moving a variable between them keeps
			// it the same, while adding from the source raises it.
			Integer total = mTargetSortGroupsByVarList.getModel().getSize()
					+ mTargetDefineCasesByVarList.getModel().getSize();
			mNoMatchSortVarsLabel.setText(total.toString());

			if (mTargetSortGroupsByVarList.getModel().getSize() > 0) {
				mAscendingRadio.setEnabled(true);
				mDescendingRadio.setEnabled(true);
			}
			int[] selIndices = mTargetSortGroupsByVarList.getSelectedIndices();
			// With one selected sort variable, its stored label suffix decides which direction
			// radio is shown as selected.
			if (selIndices.length == 1) {
				SpssVariable var = (SpssVariable) mTargetSortGroupsByVarList
						.getModel().getElementAt(mTargetListIndex);
				String items = (String) mFormatter.getVarMap().get(
						var.getId().asInt());

				if (items != null) {
					// The direction word is the text after the last space of the stored value, so
					// " -- " followed by the ascending label yields that label.
					String direction = items.substring(items.lastIndexOf(" ") + 1);
					if (direction.equalsIgnoreCase(getResString("IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT"))) {
						mDescendingRadio.setSelected(false);
						mAscendingRadio.setSelected(true);
					} else {
						mAscendingRadio.setSelected(false);
						mDescendingRadio.setSelected(true);
					}
				}
			} else if (selIndices.length > 1) {
				mAscendingRadio.setSelected(false);
				mDescendingRadio.setSelected(false);
				ISpssVariable[] varNames = mTargetSortGroupsByVarList
						.getSelectedValues();
				String items;
				String direction;

				boolean b_optionflag = false;
				String firstDirection = null;

				// firstDirection remembers the direction seen so far and b_optionflag turns true
				// at the first disagreement; for example C ascending then D descending flags a
				// mixed selection at D. Variables with no stored entry are skipped.
				for (int a = 0; a < selIndices.length; ++a) {
					items = (String) mFormatter.getVarMap().get(
							varNames[a].getId().asInt());

					if (items != null) {
						direction = items.substring(items.lastIndexOf(" ") + 1);

						if (direction.equalsIgnoreCase(getResString("IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT"))) {

							if (firstDirection != null
									&& !firstDirection.equalsIgnoreCase(getResString("IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT")))
								b_optionflag = true;
							firstDirection = getResString("IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT");
						} else {
							if (firstDirection != null
									&& !firstDirection.equalsIgnoreCase(getResString("IDS_IDUPC_DESC_SUFFIX_LABEL_ON_TEXT")))
								b_optionflag = true;
							firstDirection = getResString("IDS_IDUPC_DESC_SUFFIX_LABEL_ON_TEXT");
						}
					}
				}

				// If the selected variables agree, that direction is shown; if none had an entry,
				// firstDirection stays null and the descending radio is shown.
				if (b_optionflag == false) {
					if (firstDirection != null
							&& firstDirection.equalsIgnoreCase(getResString("IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT"))) {
						mAscendingRadio.setSelected(true);
						mDescendingRadio.setSelected(false);
					} else {
						mAscendingRadio.setSelected(false);
						mDescendingRadio.setSelected(true);
					}
				} else {
					// For a mixed selection both radios are cleared while outside the group and
					// then put back, so neither direction shows as chosen.
					mSortCaseButtonGroup.remove(mAscendingRadio);
					mSortCaseButtonGroup.remove(mDescendingRadio);
					mAscendingRadio.setSelected(false);
					mDescendingRadio.setSelected(false);
					mSortCaseButtonGroup.add(mAscendingRadio);
					mSortCaseButtonGroup.add(mDescendingRadio);
				}
			}
			// The sort list's arrow stays active only while something there is selected; with no
			// selection it is pointed back toward the source and disabled.
			if (selIndices.length > 0)
				mArrowSortGroupsByButton.setEnabled(true);
			else {
				mArrowSortGroupsByButton
						.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
				mArrowSortGroupsByButton.setEnabled(false);
			}

		}
		if (event.getSource().equals(mTargetDefineCasesByVarList)) {

			Integer total = mTargetSortGroupsByVarList.getModel().getSize()
					+ mTargetDefineCasesByVarList.getModel().getSize();
			mNoMatchSortVarsLabel.setText(total.toString());

			// Directions apply only to sort variables, so the radios are disabled while the
			// matching list or the source list has focus.
			mAscendingRadio.setEnabled(false);
			mDescendingRadio.setEnabled(false);

			mArrowSortGroupsByButton
					.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			mArrowSortGroupsByButton.setEnabled(false);
			mArrowDefineCasesByButton.setEnabled(true);

		}
		if (event.getSource().equals(mSrcVarList)) {
			mAscendingRadio.setEnabled(false);
			mDescendingRadio.setEnabled(false);
		}

		// Selecting all the text on focus lets a typed name replace the generated default in one
		// step.
		if (event.getSource().equals(mNamePriCaseTextField))
			mNamePriCaseTextField.selectAll();
		else if (event.getSource().equals(mNameSeqCountTextField))
			mNameSeqCountTextField.selectAll();
	}

	public void keyTyped(KeyEvent event) {
	}

	public void keyPressed(KeyEvent event) {
	}

	/**
	 * OK/Paste depends on the name fields being non-empty, so it is re-evaluated after each key
	 * released in either field.
	 */
	public void keyReleased(KeyEvent event) {
		if (event.getSource().equals(mNamePriCaseTextField))
			updateOkPaste();
		else if (event.getSource().equals(mNameSeqCountTextField))
			updateOkPaste();

	}

	public void focusLost(FocusEvent event) {
		if (event.getSource().equals(mNamePriCaseTextField))
		{
		} else if (event.getSource().equals(mNameSeqCountTextField))
		{
		}
	}

	/**
	 * Repeats focusGained's direction logic on selection change so the radios follow the selection
	 * while the sort list keeps focus; mTargetListIndex is refreshed first because the
	 * single-selection branch reads it.
	 */
	public void valueChanged(ListSelectionEvent e) {
		if (e.getSource().equals(mTargetSortGroupsByVarList)) {
			mTargetListIndex = mTargetSortGroupsByVarList.getSelectedIndex();
			Integer total = mTargetSortGroupsByVarList.getModel().getSize()
					+ mTargetDefineCasesByVarList.getModel().getSize();
			mNoMatchSortVarsLabel.setText(total.toString());

			if (mTargetListIndex > -1) {
				int[] selIndices = mTargetSortGroupsByVarList
						.getSelectedIndices();

				if (selIndices.length == 1) {
					SpssVariable var = (SpssVariable) mTargetSortGroupsByVarList
							.getModel().getElementAt(mTargetListIndex);
					String items = (String) mFormatter.getVarMap().get(
							var.getId().asInt());
					if (items != null) {
						// The radios are enabled only when the selected variable has a stored
						// direction.
						mAscendingRadio.setEnabled(true);
						mDescendingRadio.setEnabled(true);

						if ((items.substring(items.lastIndexOf(" ") + 1))
								.equalsIgnoreCase(getResString("IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT"))) {
							mAscendingRadio.setSelected(true);
							mDescendingRadio.setSelected(false);
						} else {

							mAscendingRadio.setSelected(false);
							mDescendingRadio.setSelected(true);
						}
					}
				} else if (selIndices.length > 1) {
					mAscendingRadio.setSelected(false);
					mDescendingRadio.setSelected(false);
					ISpssVariable[] varNames = mTargetSortGroupsByVarList
							.getSelectedValues();
					String items = null;

					boolean b_optionflag = false;
					String firstDirection = null;

					for (int a = 0; a < selIndices.length; ++a) {
						items = (String) mFormatter.getVarMap().get(
								varNames[a].getId().asInt());

						if (items != null) {
							if (((items.substring(items.lastIndexOf(" ") + 1))
									.equalsIgnoreCase(getResString("IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT")))) {
								if (firstDirection != null
										&& !firstDirection.equalsIgnoreCase(getResString("IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT")))
									b_optionflag = true;
								firstDirection = getResString("IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT");
							} else {
								if (firstDirection != null
										&& !firstDirection.equalsIgnoreCase(getResString("IDS_IDUPC_DESC_SUFFIX_LABEL_ON_TEXT")))
									b_optionflag = true;
								firstDirection = getResString("IDS_IDUPC_DESC_SUFFIX_LABEL_ON_TEXT");
							}
						}
					}

					// items holds the value looked up for the last selected variable, so the final
					// decision runs only when that variable has a stored entry.
					if (items != null) {
						if (b_optionflag == false) {
							if (firstDirection
									.equalsIgnoreCase(getResString("IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT"))) {
								mAscendingRadio.setSelected(true);
								mDescendingRadio.setSelected(false);
							} else {

								mAscendingRadio.setSelected(false);
								mDescendingRadio.setSelected(true);
							}
						} else {
							mSortCaseButtonGroup.remove(mAscendingRadio);
							mSortCaseButtonGroup.remove(mDescendingRadio);
							mAscendingRadio.setSelected(false);
							mDescendingRadio.setSelected(false);
							mSortCaseButtonGroup.add(mAscendingRadio);
							mSortCaseButtonGroup.add(mDescendingRadio);
						}
					}
				}

			}
		}
	}

	/**
	 * Any change to a watched list model can change whether the matching list is empty, so
	 * OK/Paste is always re-evaluated.
	 */
	public void contentsChanged(ListDataEvent e) {
		updateOkPaste();
	}

	public void intervalAdded(ListDataEvent e) {
		updateOkPaste();
		// For events from the sort list's current model, the combined count and the lead index are
		// refreshed.
		if (e.getSource() == mTargetSortGroupsByVarList.getModel()) {
			Integer total = mTargetSortGroupsByVarList.getModel().getSize()
					+ mTargetDefineCasesByVarList.getModel().getSize();
			mNoMatchSortVarsLabel.setText(total.toString());
			mTargetListIndex = mTargetSortGroupsByVarList.getSelectedIndex();
		}
	}

	public void intervalRemoved(ListDataEvent e) {
		updateOkPaste();
		if (e.getSource() == mTargetSortGroupsByVarList.getModel()) {
			Integer total = mTargetSortGroupsByVarList.getModel().getSize()
					+ mTargetDefineCasesByVarList.getModel().getSize();
			mNoMatchSortVarsLabel.setText(total.toString());
			// Once the combined count falls below 1 there is nothing to sort, so the direction
			// radios are disabled.
			if (Integer.parseInt(mNoMatchSortVarsLabel.getText()) < 1) {
				mAscendingRadio.setEnabled(false);
				mDescendingRadio.setEnabled(false);
			}
		}
	}

	/**
	 * Dispatches on the toggled control; state is true for a selection and false for a
	 * deselection.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object item = e.getItem();
		boolean state = (e.getStateChange() == ItemEvent.SELECTED) ? true
				: false;
		// Turning the indicator on or off enables or disables its radios, name field, label and
		// filter box together. Frequencies stay enabled while the sequence count is still on, for
		// example indicator off with count on; the special caller checked by CommandLine always
		// disables them.
		if (item == mPriCaseIndicatorCheck) {
			mLastCaseRadio.setEnabled(state);
			mFirstCaseRadio.setEnabled(state);
			mFilterByIndicatorValCheck.setEnabled(state);

			if (mSeqCountMatchCasesCheck.isSelected()) {
				if (CommandLine.isClementineCaller()) {
					mDispFreqForVarsCheck.setEnabled(false);
				} else {
					mDispFreqForVarsCheck.setEnabled(true);
				}
			} else {
				if (CommandLine.isClementineCaller()) {
					mDispFreqForVarsCheck.setEnabled(false);
				} else {
					mDispFreqForVarsCheck.setEnabled(state);
				}
			}

			mNameColonPriCasesLabel.setEnabled(state);
			mNamePriCaseTextField.setEnabled(state);
			mNamePriCaseTextField.setOpaque(state);
			updateOkPaste();

		} else if (item == mSeqCountMatchCasesCheck) {
			// Mirrors the indicator branch: frequencies are available while either created
			// variable is requested, except for the special caller.
			if (mPriCaseIndicatorCheck.isSelected()) {
				if (CommandLine.isClementineCaller()) {
					mDispFreqForVarsCheck.setEnabled(false);
				} else {
					mDispFreqForVarsCheck.setEnabled(true);
				}
			} else {
				if (CommandLine.isClementineCaller()) {
					mDispFreqForVarsCheck.setEnabled(false);
				} else {
					mDispFreqForVarsCheck.setEnabled(state);
				}
			}

			mNameColonSeqCountLabel.setEnabled(state);
			mNameSeqCountTextField.setEnabled(state);
			mNameSeqCountTextField.setOpaque(state);
			if (state && mNameSeqCountTextField.getText() == null) {
				getVarNameForSeqCount();
				if (mUserEnteredSeqCntText != null) {
					if (mUserEnteredSeqCntText.equalsIgnoreCase(EMPTY_STR))
						mNameSeqCountTextField.setText(mSeqCountVarName);
					else
						mNameSeqCountTextField
								.setText(mUserEnteredSeqCntText);
				}
				mNameSeqCountTextField.setText(mSeqCountVarName);
			}
			updateOkPaste();

		} else if (item == mMoveMatchCaseTopCheck)
			updateOkPaste();
		else if (item == mAscendingRadio) {

			int[] selIndices = mTargetSortGroupsByVarList.getSelectedIndices();
			ISpssVariable[] varNames = mTargetSortGroupsByVarList
					.getSelectedValues();
			if (state == true && selIndices.length > 0) {
				for (int a = 0; a < selIndices.length; ++a) {
					mDescendingRadio.setSelected(false);
					mAscendingRadio.setSelected(true);

					// The map value is the text the renderer shows and the syntax builder parses;
					// its last word must equal the ascending or descending resource label.
					mFormatter.getVarMap().put(varNames[a].getId().asInt(),
							EMPTY_STR + " -- "	+ getResString("IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT"));

					((IdentifyDupCasesListModel) mTargetSortGroupsByVarList
							.getModel()).fireContentsChanged(varNames[a],
							selIndices[a], selIndices[a]);
				}
			}
		} else if (item == mDescendingRadio) {
			int[] selIndices = mTargetSortGroupsByVarList.getSelectedIndices();
			ISpssVariable[] varNames = mTargetSortGroupsByVarList
					.getSelectedValues();

			if (state == true && selIndices.length > 0) {
				for (int a = 0; a < selIndices.length; ++a) {
					mAscendingRadio.setSelected(false);
					mDescendingRadio.setSelected(true);

					mFormatter.getVarMap().put(varNames[a].getId().asInt(),
							EMPTY_STR + " -- "
									+ getResString("IDS_IDUPC_DESC_SUFFIX_LABEL_ON_TEXT"));

					((IdentifyDupCasesListModel) mTargetSortGroupsByVarList
							.getModel()).fireContentsChanged(varNames[a],
							selIndices[a], selIndices[a]);

				}
			}
		} else if (item == mLastCaseRadio) {
			// Regenerates the default last-case name against the current source list, then shows
			// the user's last valid entry if there is one, otherwise the default.
			if (state) {
				getVarNameForPriCase(true);
				if (mUserEnteredPriLastText != null) {
					if (mUserEnteredPriLastText.equalsIgnoreCase(EMPTY_STR))
						mNamePriCaseTextField.setText(mPriLastVarName);
					else
						mNamePriCaseTextField
								.setText(mUserEnteredPriLastText);
				}
			}
		} else if (item == mFirstCaseRadio) {
			// Same as the last-case branch but for the first-case default; the remembered user
			// text is shared by both radios.
			if (state) {
				getVarNameForPriCase(false);
				if (mUserEnteredPriLastText != null) {
					if (mUserEnteredPriLastText.equalsIgnoreCase(EMPTY_STR))
						mNamePriCaseTextField.setText(mPriFirstVarName);
					else
						mNamePriCaseTextField
								.setText(mUserEnteredPriLastText);
				}
			}
		}
	}

	/**
	 * Checks the dataset state and the output names before handing off to the base class. Pending
	 * or temporary transformations stop at once with an error. Split-file, filter or USE warnings
	 * each need OK, and Cancel makes the method return false after the remaining checks. Names
	 * that already exist must be confirmed, and that sets the drop clause.
	 */
	public boolean okPastePressed()
	{
		boolean returnValue = true;
		boolean dropExist = false;
		boolean seqExist = false;

		LocallyUniqueId uid = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		if (!GlobalParameterErrorChecking.hasTemporaryTrans(uid) &&
				!GlobalParameterErrorChecking.hasPendingTransformation(uid))
		{
			ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(uid);
			// Each warning is confirmed separately; Cancel only records the refusal, so later
			// checks and dialogs still run.
			if (GlobalParameterErrorChecking.isSplitFileON(uid))
			{
				if (SpssAlertOptionPane.OK_OPTION != SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_IDUPC_ALERT_SPLIT_FILE_RESET_MSG"),
				                                               VersionInfo.getAppVersionString(),
				                                               SpssAlertOptionPane.IconType.eWarning,
				                                               SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))
					returnValue = false;
			}

			// The filter warning appears only when the user also asked to filter by the indicator;
			// otherwise a USE range raises its own warning.
			if (GlobalParameterErrorChecking.isFilterON(uid)
					&& mFilterByIndicatorValCheck.isSelected())
			{
				if (SpssAlertOptionPane.OK_OPTION != SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_IDUPC_ALERT_FILTER_RESET_MSG"),
				                                               VersionInfo.getAppVersionString(),
				                                               SpssAlertOptionPane.IconType.eWarning,
				                                               SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))
					returnValue = false;
			}
			else if (GlobalParameterErrorChecking.isUSEUsed(uid))
			{
				if (SpssAlertOptionPane.OK_OPTION != SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_IDUPC_ALERT_USE_CASES_RESET_MSG"),
				                                               VersionInfo.getAppVersionString(),
				                                               SpssAlertOptionPane.IconType.eWarning,
				                                               SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))
					returnValue = false;
			}

			if (mPriCaseIndicatorCheck.isSelected())
			{
				// Validation can blank or restore the field, so emptiness is tested only after it
				// runs, and an empty name returns at once without further alerts.
				checkTextValidation(mNamePriCaseTextField);
				if (mNamePriCaseTextField.getText().length() == 0)
					return false;
			}

			if (mSeqCountMatchCasesCheck.isSelected())
			{
				checkTextValidation(mNameSeqCountTextField);
				if (mNameSeqCountTextField.getText().length() == 0)
					return false;
			}

			// The drop clause is rebuilt on each press so a clause confirmed earlier is not
			// carried into syntax for different names.
			mDropStringForSyntax = EMPTY_STR;
			// These checks use only the name fields of the options that are selected.
			if (mPriCaseIndicatorCheck.isSelected()
					&& dataSrc.findVarIndex(mNamePriCaseTextField.getText()) != -1)
				dropExist = true;

			if (mSeqCountMatchCasesCheck.isSelected()
					&& dataSrc.findVarIndex(mNameSeqCountTextField.getText()) != -1)
				seqExist = true;

			// When both names exist one confirmation lists both, and accepting makes the first
			// MATCH FILES drop the old copies, for example " /DROP = flag seq", so the new
			// variables can be created under those names.
			if (dropExist && seqExist)
			{
				StringBuffer msgBuffer = new StringBuffer();
				msgBuffer.append(getResString(ALERT_PRI_CASE_REPLACE_MSG));
				msgBuffer.append("\n ")
				         .append(mNamePriCaseTextField.getText());
				msgBuffer.append("\n ")
				         .append(mNameSeqCountTextField.getText());

				if (SpssAlertOptionPane.OK_OPTION != SpssAlertOptionPane.showConfirmDialog(
						this, msgBuffer.toString(), VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.IconType.eWarning,
						SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))
					returnValue = false;
				else
					mDropStringForSyntax = " /DROP = "
						+ mNamePriCaseTextField.getText() + " "
						+ mNameSeqCountTextField.getText();
			}
			else if (dropExist)
			{
				StringBuffer msgBuffer = new StringBuffer();
				msgBuffer.append(getResString(ALERT_PRI_CASE_REPLACE_MSG));
				msgBuffer.append("\n ")
				         .append(mNamePriCaseTextField.getText());
				if (SpssAlertOptionPane.OK_OPTION != SpssAlertOptionPane.showConfirmDialog(
						this, msgBuffer.toString(), VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.IconType.eWarning,
						SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))
					returnValue = false;
				else
					mDropStringForSyntax = " /DROP = "	+ mNamePriCaseTextField.getText();
			}
			else if (seqExist)
			{
				StringBuffer msgBuffer = new StringBuffer();
				msgBuffer.append(getResString(ALERT_PRI_CASE_REPLACE_MSG));
				msgBuffer.append("\n ")
				         .append(mNameSeqCountTextField.getText());
				if (SpssAlertOptionPane.OK_OPTION != SpssAlertOptionPane.showConfirmDialog(
						this, msgBuffer.toString(), VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.IconType.eWarning,
						SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))
					returnValue = false;
				else
					mDropStringForSyntax = " /DROP = " + mNameSeqCountTextField.getText();
			}
			else if (mNamePriCaseTextField.getText().equalsIgnoreCase(
					mNameSeqCountTextField.getText()))
			{
				StringBuffer msgBuffer = new StringBuffer();
				msgBuffer.append((String.format(getResString(ALERT_PRI_SEQ_SAME_MSG), mNamePriCaseTextField.getText(),
						mNameSeqCountTextField.getText())));

				SpssAlertOptionPane.showErrorMessageDialog(this, msgBuffer.toString(),
				                                           VersionInfo.getAppVersionString());
				mNamePriCaseTextField.selectAll();
				mNamePriCaseTextField.requestFocusInWindow();
				returnValue = false;
			}
		}
		else
		{
			SpssAlertOptionPane.showErrorMessageDialog(this, ResUtil.getCommonDlgString("ERR_TEMP_XFORMS_MSG"),
			                                           VersionInfo.getAppVersionString());
			return(false);
		}

		// The base class handles OK/Paste only after every check passed.
		if (returnValue)
			return super.okPastePressed();
		else
			return false;
	}

	/**
	 * Rejects a move that would push the target lists past the cap. With the other target list
	 * empty, the plain list-limit message quotes the cap; otherwise a combined-limit message is
	 * shown. For example, 40 matching plus 20 sort variables plus 5 more makes 65, above 64, so
	 * the move is refused and false is returned.
	 */
	public boolean preMoveVariables(final ISpssVariable[] vars, final VariableList list)
	{
		boolean retVal = true;

		// preselected var + exist list > max
		if (list.equals(mTargetDefineCasesByVarList)
				|| list.equals(mTargetSortGroupsByVarList)) {
			int items = vars.length;
			String ERROR_MESSAGE = "";

			if (list.equals(mTargetSortGroupsByVarList)) {

				if (mTargetDefineCasesByVarList.getModel().getSize() == 0) {
					if (items + mTargetSortGroupsByVarList.getModel().getSize() > TARGET_LIST_MAX_LIMIT)
					{
						ERROR_MESSAGE = (String.format(ComponentState.getSPSSLocale(),
						                               ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"),
						                               Integer.valueOf(TARGET_LIST_MAX_LIMIT)));
					}
				}
				else if (mTargetSortGroupsByVarList.getModel().getSize()
						+ vars.length
						+ mTargetDefineCasesByVarList.getModel().getSize() > TARGET_LIST_MAX_LIMIT)
				{
					ERROR_MESSAGE = getResString("ERR_IDUPC_ALERT_MAX_LIMIT");
				}
			}

			else if (list.equals(mTargetDefineCasesByVarList)) {
				if (mTargetSortGroupsByVarList.getModel().getSize() == 0) {
					if (items
							+ mTargetDefineCasesByVarList.getModel().getSize() > TARGET_LIST_MAX_LIMIT)
					{
						ERROR_MESSAGE = (String.format(ComponentState.getSPSSLocale(),
						                               ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"),
						                               Integer.valueOf(TARGET_LIST_MAX_LIMIT)));
					}
				}
				else if (mTargetSortGroupsByVarList.getModel().getSize()
						+ vars.length
						+ mTargetDefineCasesByVarList.getModel().getSize() > TARGET_LIST_MAX_LIMIT)
				{
					ERROR_MESSAGE = getResString("ERR_IDUPC_ALERT_MAX_LIMIT");
				}
			}

			if (!ERROR_MESSAGE.equals(""))
			{
				SpssAlertOptionPane.showInformationMessageDialog(
						this, ERROR_MESSAGE, VersionInfo.getAppVersionString());
				retVal = false;
			}
		}
		return retVal;
	}

	/**
	 * Restores the direction map stored under the sort list's identifier and the count label text
	 * after the base state is loaded, then selects the first source variable.
	 */
	protected void loadDialogState()
	{
		super.loadDialogState();

		// load the map
		mFormatter.setVarMap(getDialogDataModel().getMap(mTargetSortGroupsByVarList.getIdentifier()));
		if (getDialogDataModel().getString("TOTAL_LABEL") != null) {
			mNoMatchSortVarsLabel.setText(getDialogDataModel().getString("TOTAL_LABEL"));
		}
		mSrcVarList.setSelectedIndex(0);
	}

	/**
	 * The formatter updates its map before it is stored, so the saved directions follow the list
	 * as it stands at save time.
	 */
	protected void saveDialogState()
	{
		super.saveDialogState();

		// save the map
		mFormatter.updateVarMap();
		getDialogDataModel().putMap(mTargetSortGroupsByVarList.getIdentifier(), mFormatter.getVarMap());
		getDialogDataModel().putString("TOTAL_LABEL", mNoMatchSortVarsLabel.getText());
	}

	/**
	 * The order matters: the controls must exist before setDefaults sets them, and the panels
	 * (which create the button groups) must exist before the tab order refers to them.
	 */
	protected void init()
	{
		super.init();

		initVars();
		setDefaults();
		addComponents(getViewPanel());
		Vector<Object> focusVector = setTabTraversal();
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusVector, false));
		pack();
	}

	/**
	 * Builds a space-led list of the matching variable names in list order, for example " A(A)
	 * B(A)" with direction markers or " A B" without.
	 */
	private String getTargetDefineStrNames(boolean bIsTypeReqd) {
		String buff = EMPTY_STR;

		int nCount = mTargetDefineCasesByVarList.getModel().getSize();

		for (int ndx = 0; ndx < nCount; ndx++) {
			ISpssVariable var = mTargetDefineCasesByVarList.getModel()
					.getElementAt(ndx);
			String varName = var.getName();
			if (bIsTypeReqd) {
				buff += " " + varName + "(A)";
			} else {

				buff += " " + varName;
			}

		}
		return buff;
	}

	/**
	 * Builds " name(A)" or " name(D)" for each sort variable from its stored suffix; a variable
	 * with no map entry gets an empty type between the parentheses.
	 */
	private String getTargetSortStrNames() {
		String buff = EMPTY_STR;

		int count = mTargetSortGroupsByVarList.getModel().getSize();

		for (int ndx = 0; ndx < count; ndx++) {
			ISpssVariable var = mTargetSortGroupsByVarList.getModel()
					.getElementAt(ndx);
			String varName = var.getName();

			String type = EMPTY_STR;
			SpssVariable varforlbl = (SpssVariable) mTargetSortGroupsByVarList
					.getModel().getElementAt(ndx);
			String items = (String) mFormatter.getVarMap().get(
					varforlbl.getId().asInt());

			if (items != null) {
				if ((items.substring(items.lastIndexOf(" ") + 1))
						.equalsIgnoreCase(getResString("IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT")))
					type = "A";
				else
					type = "D";
			}
			buff += " " + varName + "(" + type + ")";
		}
		return buff;
	}

	/**
	 * Creates every control and wires the dialog as its listener; the sort list gets a custom
	 * model and a renderer backed by the formatter so its rows can show direction suffixes.
	 */
	private void initVars() {
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.addFocusListener(this);
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		mTargetDefineCasesByVarList = new TargetVariableList();
		mTargetDefineCasesByVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetDefineCasesByVarList.getModel().addListDataListener(this);
		mTargetDefineCasesByVarList.addFocusListener(this);
		// These identifiers also serve as dialog-state keys; the sort list's identifier stores the
		// direction map in save and load.
		mTargetDefineCasesByVarList.setIdentifier("DefineCases");
		mTargetDefineCasesByScrollPane = new JScrollPane(mTargetDefineCasesByVarList);
		mTargetDefineCasesByScrollPane.setPreferredSize(mTargetDefineCasesByVarList.getMinimumSize());

		mTargetSortGroupsByVarList = new TargetVariableList();
		mTargetSortGroupsByVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetSortGroupsByVarList.getModel().addListDataListener(this);
		mTargetSortGroupsByVarList.addListSelectionListener(this);
		mTargetSortGroupsByVarList.addFocusListener(this);
		mTargetSortGroupsByVarList.setIdentifier("SortIden");
		// The formatter is built on the sort list before the model and renderer are swapped in,
		// and the renderer is given the same formatter, so display and syntax share one map.
		mFormatter = new IdentifyDupSpssFormatter(this, mTargetSortGroupsByVarList);
		mTargetSortGroupsByVarList.setModel(new IdentifyDupCasesListModel(mTargetSortGroupsByVarList));
		mTargetSortGroupsByVarList.setCellRenderer(new CustomVarListCellRenderer(mFormatter));
		mTargetSortGroupsByScrollPane = new JScrollPane(mTargetSortGroupsByVarList);
		mTargetSortGroupsByScrollPane.setPreferredSize(mTargetSortGroupsByVarList.getMinimumSize());

		// Both arrow buttons use this dialog as move handler, so preMoveVariables sees every move
		// into either target list.
		mVarMoveHandler = this;
		mArrowDefineCasesByButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowDefineCasesByButton.setVarMoveHandler(mVarMoveHandler);
		mArrowDefineCasesByButton.registerVariableList(mSrcVarList,
		                                               SpssArrowButton.ButtonOrientation.right);
		mArrowDefineCasesByButton.registerVariableList(mTargetDefineCasesByVarList,
		                                               SpssArrowButton.ButtonOrientation.left);
		mArrowSortGroupsByButton = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mArrowSortGroupsByButton.setVarMoveHandler(mVarMoveHandler);
		mArrowSortGroupsByButton.registerVariableList(mSrcVarList,
		                                              SpssArrowButton.ButtonOrientation.right);
		mArrowSortGroupsByButton.registerVariableList(mTargetSortGroupsByVarList,
		                                              SpssArrowButton.ButtonOrientation.left);

		mVarDefineCasesByLabel = DialogUtil.createLabel(this, "IDS_IDUPC_DEFINE_MATCHING_CASES_BY_COLON");
		mVarDefineCasesByLabel.setLabelFor(mTargetDefineCasesByVarList);
		mVarSortGroupsByLabel = DialogUtil.createLabel(this, "IDS_IDUPC_SORT_WITHIN_MATCHING_GROUPS_BY_COLON");
		mVarSortGroupsByLabel.setLabelFor(mTargetSortGroupsByVarList);

		ToggleButtonAction ascendingAction = new ToggleButtonAction(this, "IDS_IDUPC_ASCENDING_RADIO");
		mAscendingRadio = new JRadioButton(ascendingAction);
		mAscendingRadio.addItemListener(this);

		ToggleButtonAction descendingAction = new ToggleButtonAction(this, "IDS_IDUPC_DESCENDING_RADIO");
		mDescendingRadio = new JRadioButton(descendingAction);
		mDescendingRadio.addItemListener(this);

		mMatchSortVarsNumberLabel = new JLabel(getResString("IDS_IDUPC_MATCH_SORT_VAR_NUMBER_COLON"));
		mNoMatchSortVarsLabel = new JLabel(ZERO.toString());

		ToggleButtonAction priCaseAction = new ToggleButtonAction(this, "IDS_IDUPC_PRIMARY_CASES_INDICATOR_CHECK");
		mPriCaseIndicatorCheck = new JCheckBox(priCaseAction);
		mPriCaseIndicatorCheck.addItemListener(this);

		ToggleButtonAction lastCaseAction = new ToggleButtonAction(this, "IDS_IDUPC_LAST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO");
		mLastCaseRadio = new JRadioButton(lastCaseAction);
		mLastCaseRadio.addItemListener(this);

		ToggleButtonAction firstCaseAction = new ToggleButtonAction(this, "IDS_IDUPC_FIRST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO");
		mFirstCaseRadio = new JRadioButton(firstCaseAction);
		mFirstCaseRadio.addItemListener(this);

		ToggleButtonAction filterAction = new ToggleButtonAction(this, "IDS_IDUPC_FILTER_BY_INDICATOR_VALUES");
		mFilterByIndicatorValCheck = new JCheckBox(filterAction);

		ToggleButtonAction seqCountAction = new ToggleButtonAction(this, "IDS_IDUPC_SEQUENTIAL_COUNT_OF_MATCHING_CASE");
		mSeqCountMatchCasesCheck = new SpssMultiLineCheckBox(seqCountAction);
		mSeqCountMatchCasesCheck.addItemListener(this);

		SpssButtonGroup priCaseButtonGroup = new SpssButtonGroup();
		priCaseButtonGroup.add(mPriCaseIndicatorCheck);
		priCaseButtonGroup.add(mSeqCountMatchCasesCheck);

		ToggleButtonAction moveTopAction = new ToggleButtonAction(this, "IDS_IDUPC_MOVE_MATCHING_CASES_TO_TOP");
		mMoveMatchCaseTopCheck = new JCheckBox(moveTopAction);
		mMoveMatchCaseTopCheck.addItemListener(this);

		ToggleButtonAction dispFreqAction = new ToggleButtonAction(this, "IDS_IDUPC_DISPLAY_FREQUENCIES_FOR_CREATED_VARIABLES");
		mDispFreqForVarsCheck = new JCheckBox(dispFreqAction);

		SpssButtonGroup moveDispGroup = new SpssButtonGroup();
		moveDispGroup.add(mMoveMatchCaseTopCheck);
		moveDispGroup.add(mDispFreqForVarsCheck);

		mNamePriCaseTextField = new StringTextField();
		mNamePriCaseTextField.setColumns(12);
		mNamePriCaseTextField.setDocument(new FixedLengthDocument(64));
		mNamePriCaseTextField.setAction(new TextFieldAction(this, "PRI_CASES_TEXT"));
		mNamePriCaseTextField.addFocusListener(this);
		mNamePriCaseTextField.addKeyListener(this);

		mNameSeqCountTextField = new StringTextField();
		mNameSeqCountTextField.setColumns(12);
		mNameSeqCountTextField.setDocument(new FixedLengthDocument(64));
		mNameSeqCountTextField.setAction(new TextFieldAction(this, "SEQ_MATCHING_TEXT"));
		mNameSeqCountTextField.addFocusListener(this);
		mNameSeqCountTextField.addKeyListener(this);

		mNameColonPriCasesLabel = DialogUtil.createLabel(this, "IDS_IDUPC_PRI_NAME_COLON");
		mNameColonPriCasesLabel.setLabelFor(mNamePriCaseTextField);
		mNameColonSeqCountLabel = DialogUtil.createLabel(this, "IDS_IDUPC_SEQ_NAME_COLON");
		mNameColonSeqCountLabel.setLabelFor(mNameSeqCountTextField);

		mSortGroupsByButton = new ListTravArrowButtonFactory(mTargetSortGroupsByVarList, false);
	}

	/**
	 * An empty string is not validated and passes as code 0, while a string made only of spaces is
	 * still validated so it is reported. Non-blank text is always validated. The result code goes
	 * to checkValidateCode.
	 */
	private void checkTextValidation(StringTextField textField)
	{
		String str = textField.getText();
		int badPos = 0;

		if (str.trim().length() == 0)
		{
			// If the string is all spaces, and the length of the string is
			// greater than
			// the length of the string with all spaces trimmed, then a space
			// argument
			// is present, so call the function. Note that without the length
			// check,
			// calling validateSPSSName would give an invalid name warning if the
			// user
			// either never changed the field, or cleared it.
			if (str.length() > str.trim().length())
			{
				badPos = VarNameValidator.validateSPSSName(str, true)
						.asInt();
			}
		}
		else
		{
			badPos = VarNameValidator.validateSPSSName(str, true).asInt();
		}

		checkValidateCode(badPos, textField);

	}

	/**
	 * Warns about an invalid variable name and restores the field, or
	 * remembers the entered name when it is valid.
	 *
	 * @param code
	 *            result code of the name validation.
	 * @param  textField -
	 *            the validated text field.
	 */
	private void checkValidateCode(final int code, StringTextField textField)
	{
		// Codes above 0 other than 100 are reported as invalid names; the field is cleared if it
		// holds the default base text, otherwise reset to the last valid name, and focus returns
		// to it.
		if (code > 0 && code != 100)
		{
			DialogUtil.showBadSpssVarNameWarning(code, this);
			if (textField.equals(mNamePriCaseTextField)) {
				if (mLastCaseRadio.isSelected()) {
					if (textField.getText().equalsIgnoreCase(
							getResString(PRIMARY_LAST)))
						textField.setText("");
					else
						textField.setText(mUserEnteredPriLastText);
				} else if (mFirstCaseRadio.isSelected()) {
					if (textField.getText().equalsIgnoreCase(
							getResString(PRIMARY_LAST)))
						textField.setText("");
					else
						textField.setText(mUserEnteredPriLastText);
				}
			} else if (textField.equals(mNameSeqCountTextField)) {
				if (textField.getText().equalsIgnoreCase(
						getResString(MATCH_SEQUENCE)))
					textField.setText("");
				else
					textField.setText(mUserEnteredSeqCntText);
			}
			textField.requestFocus();
			return;
		}
		else
		{
			// remember the last valid non-empty name entered by the user
			if (!textField.getText().equalsIgnoreCase(EMPTY_STR))
			{
				if (textField.equals(mNamePriCaseTextField))
					mUserEnteredPriLastText = textField.getText();
				else if (textField.equals(mNameSeqCountTextField))
					mUserEnteredSeqCntText = textField.getText();
			}
		}
	}

	/**
	 * Scans source variable names that start with the base and keeps the largest numeric suffix; a
	 * bare base name or a non-numeric suffix counts as 0. The result is base plus the maximum plus
	 * 1, or the bare base when nothing matched. For example base, base3 and baseX give base4; only
	 * base gives base1.
	 */
	private void getVarNameForPriCase(boolean last) {
		int a;

		if (last) {
			String manipName = getResString(PRIMARY_LAST);
			int lastVal = -1;
			String varName;
			String valStr;
			for (a = 0; a < mSrcVarList.getModel().getSize(); ++a) {
				varName = mSrcVarList.getModel().getElementAt(a).getName();
				// check whether the name is already used in the source list
				if (varName.startsWith(manipName)) {
					valStr = varName.trim().substring(manipName.length());
					if (valStr.length() > 0) {
						try {
							if (lastVal < Integer.parseInt(valStr))
								lastVal = Integer.parseInt(valStr);
						} catch (NumberFormatException e) {
							if (lastVal == -1)
								lastVal = 0;
						}
					}

					else if (lastVal == -1)
						lastVal = 0;
				}
			}
			if (lastVal > -1)
				mPriLastVarName = manipName + (lastVal + 1);
			else
				mPriLastVarName = manipName;
		} else {
			String manipName = getResString(PRIMARY_FIRST);
			int lastVal = -1;
			String varName;
			String valStr;
			for (a = 0; a < mSrcVarList.getModel().getSize(); ++a) {
				varName = mSrcVarList.getModel().getElementAt(
						a).getName();
				// check whether the name is already used in the source list
				if (varName.startsWith(manipName)) {
					valStr = varName.trim().substring(manipName.length());
					if (valStr.length() > 0) {
						try {
							if (lastVal < Integer.parseInt(valStr))
								lastVal = Integer.parseInt(valStr);
						} catch (NumberFormatException e) {
							if (lastVal == -1)
								lastVal = 0;
						}
					}

					else if (lastVal == -1)
						lastVal = 0;
				}
			}
			if (lastVal > -1)
				mPriFirstVarName = manipName + (lastVal + 1);
			else
				mPriFirstVarName = manipName;

		}
	}

	/**
	 * Unlike the primary-case names, this tries base, then base1, base2 and so on until a name is
	 * free; for example base and base1 present gives base2, even if base7 also exists.
	 */
	private void getVarNameForSeqCount() {
		int seqUniqueName = 0;

		String firstManipName = getResString(MATCH_SEQUENCE);
		String newVarName = firstManipName;

		// append an increasing number until the name is not in the source list
		VarListModel srcListModel = mSrcVarList.getModel();
		while (srcListModel.findElementIndexesByName(newVarName).length > 0) {
			newVarName = firstManipName + (++seqUniqueName);
		}
		mSeqCountVarName = newVarName;
	}

	/**
	 * Loads the source variables first, because every generated default name is checked against
	 * that list.
	 */
	private void setDefaults() {
		// reload the source variables
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();

		mNoMatchSortVarsLabel.setText(ZERO.toString());

		mAscendingRadio.setSelected(true);
		mAscendingRadio.setEnabled(false);
		mDescendingRadio.setEnabled(false);
		mDescendingRadio.setSelected(false);

		mPriCaseIndicatorCheck.setSelected(true);
		mLastCaseRadio.setSelected(true);
		mNameColonPriCasesLabel.setEnabled(true);

		// set default name for LAST case
		mUserEnteredPriLastText = EMPTY_STR;
		// The base names are set first and then replaced with unique names found by scanning the
		// source list.
		mPriLastVarName = getResString(PRIMARY_LAST);
		mPriFirstVarName = getResString(PRIMARY_FIRST);
		getVarNameForPriCase(true);
		getVarNameForPriCase(false);

		if (mLastCaseRadio.isSelected())
			mNamePriCaseTextField.setText(mPriLastVarName);
		else if (mFirstCaseRadio.isSelected())
			mNamePriCaseTextField.setText(mPriFirstVarName);

		// set default name for sequence count
		mUserEnteredSeqCntText = EMPTY_STR;
		// The count name is filled in even though its field starts disabled, so turning the option
		// on shows a ready name.
		getVarNameForSeqCount();
		mNameSeqCountTextField.setText(mSeqCountVarName);
		mFilterByIndicatorValCheck.setSelected(false);
		mSeqCountMatchCasesCheck.setSelected(false);
		mNameColonSeqCountLabel.setEnabled(false);
		mNameSeqCountTextField.setEnabled(false);
		mNameSeqCountTextField.setOpaque(false);

		mMoveMatchCaseTopCheck.setSelected(true);
		mDispFreqForVarsCheck.setSelected(true);

		// For the special caller checked by CommandLine, reordering and frequencies are unchecked
		// and locked.
		if (CommandLine.isClementineCaller()) {
			mMoveMatchCaseTopCheck.setEnabled(false);
			mDispFreqForVarsCheck.setEnabled(false);
			mMoveMatchCaseTopCheck.setSelected(false);
			mDispFreqForVarsCheck.setSelected(false);
		}

		// clear out the map
		mFormatter.getVarMap().clear();
	}

	/**
	 * OK/Paste is enabled only when the matching list is non-empty, at least one of indicator,
	 * count or move-to-top is checked, and every checked name option has non-empty text. For
	 * example, matching A with only the count checked and its name blank leaves it disabled.
	 */
	private void updateOkPaste()
	{
		if (mTargetDefineCasesByVarList.getModel().getSize() > 0)
		{
			if (mPriCaseIndicatorCheck.isSelected()
					&& !mNamePriCaseTextField.getText().equalsIgnoreCase(EMPTY_STR))
			{
				if (mSeqCountMatchCasesCheck.isSelected())
				{
					if (!mNameSeqCountTextField.getText().equalsIgnoreCase(EMPTY_STR))
						enableOkPaste(true);
					else
						enableOkPaste(false);
				}
				else
					enableOkPaste(true);
			}
			else if (mSeqCountMatchCasesCheck.isSelected())
			{
				if (!mNameSeqCountTextField.getText().equalsIgnoreCase(
						EMPTY_STR))
				{
					if (mPriCaseIndicatorCheck.isSelected())
					{
						if (!mNamePriCaseTextField.getText().equalsIgnoreCase(
								EMPTY_STR))
							enableOkPaste(true);
						else
							enableOkPaste(false);
					}
					else
					{
						enableOkPaste(true);
					}
				}
				else
					enableOkPaste(false);
			}
			else if (mMoveMatchCaseTopCheck.isSelected())
			{
				boolean flag = true;
				if (mPriCaseIndicatorCheck.isSelected()
						&& mNamePriCaseTextField.getText().equalsIgnoreCase(EMPTY_STR))
					flag = false;
				if (mSeqCountMatchCasesCheck.isSelected()
						&& mNameSeqCountTextField.getText().equalsIgnoreCase(EMPTY_STR))
					flag = false;
				if (flag)
					enableOkPaste(true);
				else
					enableOkPaste(false);
			}
			else
				enableOkPaste(false);
		}
		else
		{
			enableOkPaste(false);
		}
	}

	/**
	 * Sets the tab order: lists and arrows, reorder buttons, direction group, indicator options,
	 * count options, then the command buttons. Button groups count as single stops and must
	 * already exist.
	 */
	private Vector<Object> setTabTraversal()
	{
		final Vector<Object> focusVector = new Vector<Object>();

		focusVector.add(mSrcVarList);
		focusVector.add(mArrowDefineCasesByButton);
		focusVector.add(mArrowSortGroupsByButton);
		focusVector.add(mTargetDefineCasesByVarList);
		focusVector.add(mTargetSortGroupsByVarList);
		focusVector.add(mSortGroupsByButton.getUpArrowButton());
		focusVector.add(mSortGroupsByButton.getDownArrowButton());
		focusVector.add(mSortCaseButtonGroup);
		focusVector.add(mPriCaseIndicatorCheck);
		focusVector.add(mPrimaryCaseButtonGroup);
		focusVector.add(mNamePriCaseTextField);
		focusVector.add(mFilterByIndicatorValCheck);
		focusVector.add(mSeqCountMatchCasesCheck);
		focusVector.add(mNameSeqCountTextField);
		focusVector.add(mMoveMatchCaseTopCheck);
		focusVector.add(mDispFreqForVarsCheck);

		// add the pushbuttons
		int numButtons = mCmdButtonPanel.getComponentCount();
		// Command buttons are appended in panel order so they come last in the tab cycle.
		for (int btnNdx = 0; btnNdx < numButtons; btnNdx++)
		{
			Component currButton = mCmdButtonPanel.getComponent(btnNdx);
			focusVector.add(currButton);
		}

		return focusVector;
	}

	/**
	 * Lays out the grid: source list in column 0 across rows 1 to 4, arrows in column 1, labels
	 * and target lists in column 2, sort panel with reorder buttons in row 4, count in row 5, then
	 * the created-variables and move/frequency panels across all four columns. The single
	 * constraint object c is reused, so each add resets the weights and fill it needs.
	 */
	private void addComponents(JPanel panel)
	{
		final GridBagConstraints c = new GridBagConstraints();
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		JLabel srcLabel;
		Insets ib;
		Insets insets;
		Insets std_insets;
		JPanel moveDispFreqPanel;
		int stdGap;
		int compGrouGap;

		// set up some default constraints
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;

		srcLabel = DialogUtil.createLabel(this, "IDS_IDUPC_SRCLIST_LABEL");
		srcLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(panel, srcLabel, c, 0, 0, 1, 1, anchor, null);

		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mSrcScrollPane, c, 0, 1, 1, 4, anchor, null);

		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		ib = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(panel, mArrowDefineCasesByButton, c, 1, 1, 1, 1, GridBagConstraints.CENTER, ib);

		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mVarDefineCasesByLabel, c, 2, 0, 1, 1, GridBagConstraints.LINE_START, null);

		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mTargetDefineCasesByScrollPane, c, 2, 1, 1, 1, anchor, null);

		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		ib = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(panel, mArrowSortGroupsByButton, c, 1, 3, 1, 1, GridBagConstraints.CENTER, ib);

		c.fill = GridBagConstraints.HORIZONTAL;
		stdGap = DialogUtil.getGroupBoxInnerMargin();
		insets = new Insets(stdGap, 0, 0, 0);
		DialogUtil.addUsingGBL(panel, mVarSortGroupsByLabel, c, 2, 2, 1, 1, GridBagConstraints.LINE_START, insets);

		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mTargetSortGroupsByScrollPane, c, 2, 3, 1, 1, GridBagConstraints.LINE_START, null);

		// CREATE SORT PANEL
		JPanel sortPanel = new JPanel(new GridBagLayout());
		sortPanel.setBorder(new TitledBorder(getResString("IDS_IDUPC_SORT")));
		// add two radio buttons flush left in the sort panel
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		std_insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(sortPanel, mAscendingRadio, c, 0, 0, 1, 1, anchor, std_insets);
		c.weighty = 1.0;
		DialogUtil.addUsingGBL(sortPanel, mDescendingRadio, c, 0, 1, 1, 1, anchor, std_insets);

		// mSortCaseButtonGroup exists only from here on; focusGained, valueChanged and
		// setTabTraversal rely on it.
		mSortCaseButtonGroup = DialogUtil.createButtonGroup(sortPanel);

		// add the sort panel to the dialog
		stdGap = DialogUtil.getComponentGroupGap();
		insets.set(stdGap, 0, 0, 0);
		c.fill = GridBagConstraints.BOTH;
		c.weighty = 0;
		DialogUtil.addUsingGBL(panel, sortPanel, c, 2, 4, 1, 1, anchor, insets);

		// add the move up/down buttons
		JPanel vertArrowButtonPanel = mSortGroupsByButton.getArrowButtonPanel();
		stdGap = DialogUtil.getGroupBoxInnerMargin();
		insets.set((stdGap * 3), 0, 0, 0);
		DialogUtil.addUsingGBL(panel, vertArrowButtonPanel, c, 3, 4, 1, 1, anchor, insets);

		// add the match/sort variable count label
		compGrouGap = DialogUtil.getComponentGroupGap();
		stdGap = std_insets.bottom;
		// The count row's top gap is the group gap minus twice the standard bottom inset; for
		// example a gap of 12 and an inset of 3 give 6.
		insets.set((compGrouGap - (stdGap * 2)), 0, 0, 0);
		JPanel matchVarPanel = PanelFactory.getGridPanel(new JComponent[] {
				mMatchSortVarsNumberLabel, mNoMatchSortVarsLabel }, "", 1);

		c.weightx = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, matchVarPanel, c, 2, 5, 1, 1, anchor, insets);

		// CREATE VARIABLES TO CREATE PANEL
		JPanel vars2Create = setupVarsCreatePanel();
		vars2Create.setBorder(new TitledBorder(
				getResString("IDS_IDUPC_VARIABLES_TO_CREATE")));
		stdGap = DialogUtil.getGroupBoxInnerMargin();
		insets.set(stdGap, 0, 0, 0);
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, vars2Create, c, 0, 6, 4, 1, anchor, insets);

		// add the move to top / display frequencies panel
		moveDispFreqPanel = setupMoveDispFreqPanel();
		stdGap = DialogUtil.getComponentGroupGap();
		insets.set(stdGap, 0, 0, 0);
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, moveDispFreqPanel, c, 0, 7, 4, 1, anchor, insets);
	}

	/**
	 * Also creates mPrimaryCaseButtonGroup, so the tab order can include it only after this panel
	 * has been built.
	 */
	private JPanel setupCaseRadioPanel()
	{
		JPanel outerPanel = new JPanel(new GridBagLayout());
		GridBagConstraints subc = new GridBagConstraints();

		Insets insets;
		final int anchor = GridBagConstraints.FIRST_LINE_START;

		// setup case radio buttons panel
		subc.weightx = 1.0;
		subc.weighty = 0.0;
		subc.fill = GridBagConstraints.HORIZONTAL;
		insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(outerPanel, mLastCaseRadio, subc, 0, 0, 1, 1, anchor, insets);
		subc.weighty = 1.0;
		DialogUtil.addUsingGBL(outerPanel, mFirstCaseRadio, subc, 0, 1, 1, 1, anchor, insets);

		// create button group for firstLastRadioButtons
		mPrimaryCaseButtonGroup = DialogUtil.createButtonGroup(outerPanel);

		// return the outer panel
		return outerPanel;
	}

	private JPanel setupCaseLabelTextPanel()
	{
		JPanel outerPanel = new JPanel(new GridBagLayout());
		GridBagConstraints subc = new GridBagConstraints();
		Insets insets;
		final int anchor = GridBagConstraints.FIRST_LINE_START;

		subc.fill = GridBagConstraints.HORIZONTAL;
		subc.weightx = 0.0;

		insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(outerPanel, mNameColonPriCasesLabel, subc, 0, 0, 1, 1, anchor, insets);
		subc.weightx = 1.0;
		DialogUtil.addUsingGBL(outerPanel, mNamePriCaseTextField, subc, 1, 0, 1, 1, anchor, insets);
		return outerPanel;
	}

	private JPanel setupSeqTextLabelPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		Insets insets;

		final int anchor = GridBagConstraints.FIRST_LINE_START;

		c.weightx = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;

		insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, mNameColonSeqCountLabel, c, 0, 0, 1, 1, anchor, insets);

		c.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mNameSeqCountTextField, c, 1, 0, 1, 1, anchor, insets);

		return panel;
	}

	/**
	 * Places the indicator box across two columns, indents the first/last radios and the filter
	 * box beneath it, and puts each name label and field in column 1 beside its option.
	 */
	private JPanel setupVarsCreatePanel()
	{
		final JPanel outerPanel = new JPanel(new GridBagLayout());
		GridBagConstraints subc = new GridBagConstraints();
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		final int lineAnchor = GridBagConstraints.LINE_START;
		Insets insets;
		Insets std_insets;
		int compGrouGap;

		subc.fill = GridBagConstraints.HORIZONTAL;
		subc.weightx = 0.0;

		std_insets = DialogUtil.getStandardControlInsets();
		insets = new Insets(std_insets.top, std_insets.left, std_insets.bottom, std_insets.right);
		DialogUtil.addUsingGBL(outerPanel, mPriCaseIndicatorCheck, subc, 0, 0, 2, 1, anchor, insets);

		// setup label and text panel
		JPanel radioPanel = setupCaseRadioPanel();
		insets.set(0, (DialogUtil.getGroupBoxInnerMargin() * 6), 0, 0);
		subc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(outerPanel, radioPanel, subc, 0, 1, 1, 1, anchor, insets);

		// setup the name case and text panel
		JPanel labelTextPanel = setupCaseLabelTextPanel();
		subc.fill = GridBagConstraints.HORIZONTAL;
		subc.weightx = 1.0;
		compGrouGap = DialogUtil.getComponentGroupGap();
		insets.set(0, compGrouGap, 0, (DialogUtil.getGroupBoxInnerMargin() - std_insets.right));
		DialogUtil.addUsingGBL(outerPanel, labelTextPanel, subc, 1, 1, 1, 1, lineAnchor, insets);

		subc.weightx = 0.0;
		// The filter box is indented further than the radios, six inner margins plus twice the
		// right inset; for example a margin of 4 and an inset of 2 give 28.
		insets.set(0, (DialogUtil.getGroupBoxInnerMargin() * 6 + (std_insets.right * 2)), 0, 0);
		DialogUtil.addUsingGBL(outerPanel, mFilterByIndicatorValCheck, subc, 0, 2, 1, 1, lineAnchor, insets);

		subc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(std_insets.top, std_insets.left, std_insets.bottom, std_insets.right);
		DialogUtil.addUsingGBL(outerPanel, mSeqCountMatchCasesCheck, subc, 0, 3, 1, 1, anchor, insets);

		JPanel textLabelPanel = setupSeqTextLabelPanel();
		subc.weightx = 1.0;
		compGrouGap = DialogUtil.getComponentGroupGap();
		insets.set(0, compGrouGap, 0, (DialogUtil.getGroupBoxInnerMargin() - std_insets.right));
		DialogUtil.addUsingGBL(outerPanel, textLabelPanel, subc, 1, 3, 1, 1, lineAnchor, insets);

		return outerPanel;
	}

	/**
	 * Stacks the move-to-top and frequencies boxes, both indented by the standard left inset plus
	 * one inner margin.
	 */
	private JPanel setupMoveDispFreqPanel()
	{
		final JPanel outerPanel = new JPanel(new GridBagLayout());
		GridBagConstraints subc = new GridBagConstraints();
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets updatedInsets;
		Insets std_insets;

		subc.fill = GridBagConstraints.HORIZONTAL;
		subc.weightx = 1.0;

		std_insets = DialogUtil.getStandardControlInsets();
		updatedInsets = new Insets(
				0,
				(std_insets.left + DialogUtil
						.getGroupBoxInnerMargin()),
				std_insets.bottom,
				std_insets.right);
		DialogUtil.addUsingGBL(outerPanel, mMoveMatchCaseTopCheck, subc, 0, 0, 1, 1, anchor, updatedInsets);
		DialogUtil.addUsingGBL(outerPanel, mDispFreqForVarsCheck, subc, 0, 1, 1, 1, anchor, updatedInsets);
		return outerPanel;
	}
}
