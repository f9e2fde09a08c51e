/*
 * Runs the random-effects sub-dialog of a mixed-model procedure, where the user defines up to
 * MAX_NUMBER_OF_EFFECTS numbered effects and moves between them with Previous and Next. Only one
 * effect is on screen at a time: saveCurrentState copies the lists and controls into a Layer kept
 * in mLayers, and loadCurrentState copies a Layer back. Terms come either from the combo choices
 * (factorial, main effects, interaction, n-way) or from a nested term built with the arrow, By and
 * Within buttons. mModelVariables mirrors each effect's terms as combination$term keys, which the
 * duplicate checks compare across effects. loadState rebuilds everything from the dialog data
 * model, saveState writes it back, and continuePressed validates before closing.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.mixed_models;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssCovariateVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssFactorVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ModelTermsList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MixedModelRandom extends BaseSubDialog implements ActionListener,
		ItemListener, ListSelectionListener, ListDataListener {

	/**
	 * Data-model key for the names in the factor and covariate list; saveState writes them and
	 * validateDialogDataModel compares them with the main dialog's target list to find factors
	 * removed since.
	 */
	static final String RANDOM_TARGET_LIST_KEY = "RANDOM_TARGET_LIST_KEY";
	/**
	 * Data-model key for the subject variables shown in the subject list; validateDialogDataModel
	 * compares the saved array with the main dialog's subject list to clean the combinations.
	 */
	static final String RANDOM_SUBJECT_LIST_KEY = "RANDOM_SUBJECT_LIST_KEY";
	/**
	 * Number of effect slots; effects are numbered from 1 up to this value, and Next is turned off
	 * on the last one.
	 */
	static final int MAX_NUMBER_OF_EFFECTS = 8;
	/**
	 * Key for the whole mModelVariables map, stored as one object by saveState; unlike the
	 * prefixes below, no effect number is appended to it.
	 */
	static final String RAND_MODEL_LIST_ITEMS_KEY = "RAND_MODEL_LIST_ITEMS_KEY_";
	/**
	 * This and the next four keys are prefixes: saveState and loadState append the effect number,
	 * e.g. MODEL_LAYER_KEY + 3 holds the terms of effect 3.
	 */
	static final String MODEL_LAYER_KEY = "RAND_MODEL_LAYER_KEY_";
	static final String COMBINATION_LAYER_KEY = "RAND_COMBINATION_LAYER_KEY_";
	static final String COVARIANCE_TYPE_LAYER_KEY = "RAND_COVARIANCE_TYPE_LAYER_KEY_";
	static final String INCLUDE_INTERCEPT_LAYER_KEY = "RAND_INCLUDE_INTERCEPT_LAYER_KEY_";
	static final String DISPLAY_PARAM_LAYER_KEY = "RAND_DISPLAY_PARAM_LAYER_KEY_";
	/**
	 * Static, so it is shared by every instance. continuePressed recomputes it from the layers:
	 * false as soon as one layer has an intercept or a term, true when the layers it checks have
	 * neither.
	 */
	static boolean IS_MODEL_EMPTY = true;
	/**
	 * Resource key of the covariance-type combo's action; setupPrevNextPanel uses the same key
	 * text for the combo's label.
	 */
	static final String COVARIANCE_COMBO = "IDS_RANDOM_COVARIANCE_TYPE";
	/**
	 * Key in the parent dialog's data model for the name-to-id map written by saveVariables and
	 * read by validateDialogDataModel to follow renamed variables.
	 */
	private static final String FACT_COV_SUBJ_LIST_VAR_KEY = "RAND_VAR_IDS";
	private static final String RANDOM_BUILD_TERMS_RADIO_KEY = "IDS_RANDOM_BUILD_TERMS";
	private static final String RANDOM_BUILD_NESTED_TERMS_RADIO_KEY = "IDS_RANDOM_BUILD_NESTED_TERMS";
	private static final String RANDOM_INCLUDE_INTERCEPT_CHECK_KEY = "IDS_RANDOM_INCLUDE_INTERCEPTS";
	private static final String DISPLAY_PARAMETER_CHECK = "IDS_RANDOM_DISPLAY_PARAMETER";
	private static final String DISPLAY_PARAMETER_CHECK_KEY = "IDS_RANDOM_DISPLAY_PARAMETER_KEY";

	private static final String RANDOM_BY_BUTTON_KEY = "IDS_RANDOM_BY_BUTTON";
	private static final String RANDOM_WITH_IN_BUTTON_KEY = "IDS_RANDOM_WITH_IN_BUTTON";
	private static final String RANDOM_CLEAR_TERM_BUTTON_KEY = "IDS_RANDOM_CLEAR_TERM_BUTTON";
	private static final String RANDOM_ADD_BUTTON_KEY = "IDS_RANDOM_ADD_BUTTON";
	private static final String RANDOM_REMOVE_BUTTON_KEY = "IDS_RANDOM_REMOVE_BUTTON";
	private static final String RANDOM_NEXT_BUTTON_KEY = "IDS_RANDOM_NEXT_BUTTON";
	private static final String RANDOM_PREVIOUS_BUTTON_KEY = "IDS_RANDOM_PREVIOUS_BUTTON";
	/**
	 * Holds the effect number that was on screen, so loadState reopens on it; loadState falls back
	 * to 1 when it is absent.
	 */
	private static final String CURRENT_LAYER_KEY = "RAND_CURRENT_LAYER_KEY";
	/**
	 * Holds the selected index of the term-building combo, restored by loadState.
	 */
	private static final String COMBO_BOX_KEY = "RAND_COMBO_BOX_KEY";
	/**
	 * Inserted by the Within button; the insertion point is then placed between the two
	 * parentheses, so the next variable lands inside them, as in a(b).
	 */
	private static final String WITHIN_TEXT_STRING = "()";
	/**
	 * Joins variables into an interaction term and also ends each subject name in the combination
	 * prefix of the mModelVariables keys, e.g. s*$a*b.
	 */
	private static final String BY_TEXT_STRING = "*";

	/**
	 * Left-hand list of factors and covariates, refilled by loadState from the main dialog; its
	 * selection feeds both the Add button and the arrow button.
	 */
	private TargetVariableList mSrcVarList;
	/**
	 * Subject variables read by loadState from the main procedure's saved state; the subject arrow
	 * moves them into the combination list.
	 */
	private SrcVariableList mSubjectList;
	/**
	 * Terms of the effect on screen, backed by a DefaultListModel (the code casts to it); its
	 * strings are what saveCurrentState puts into Layer.mModelItems.
	 */
	private ModelTermsList mModelList;
	/**
	 * Subject combination of the effect on screen; every change to its model re-keys the effect's
	 * terms through updateCombination.
	 */
	private TargetVariableList mCombinationList;
	/**
	 * Its selected index picks the case in AddAction: 0 factorial, 1 main effects, 2 interaction,
	 * 3 to 6 the 2- to 5-way terms.
	 */
	private JComboBox mBuildTermCombo;
	/**
	 * Only the selected index is kept per effect, in Layer.mCovarianceType.
	 */
	private JComboBox mCovarianceCombo;
	private JRadioButton mBuildNestedRadio;
	/**
	 * When this radio is on, terms come from the combo and Add; when the nested radio is on, Add
	 * takes the term typed into mBuildTermText.
	 */
	private JRadioButton mBuildTermRadio;
	private JCheckBox mIncludeIntercept;

	/**
	 * Inserts the selected source variable into the nested term at mInsertPos.
	 */
	private ArrowButton mArrowButton;
	/**
	 * Moves variables between the subject list and the combination list once registered at the end
	 * of setupRandomEffectsPanel.
	 */
	private ArrowButton mSubjectArrowButton;
	private JButton mByButton;
	private JButton mWithInButton;
	private JButton mClearTermButton;
	private JButton mAddButton;
	private JButton mRemoveButton;
	private JButton mNextButton;
	private JButton mPreviousButton;
	private JLabel mBuildTermLabel;
	/**
	 * Read-only text of the nested term being built; the arrow, By, Within, Clear and Add actions
	 * are what change it.
	 */
	private JTextArea mBuildTermText;
	/**
	 * Holds the arrow, By and Within buttons; its preferred width is also given to the subject
	 * list.
	 */
	private JPanel mByWithinPanel;

	/**
	 * Focus order filled by setTabPolicy and handed to the dialog's focus traversal policy.
	 */
	private Vector<Object> mTabOrder;
	/**
	 * Maps each effect number to keys of the form combination$term, where combination is every
	 * subject name followed by '*', or '$' when there are no subjects. So a*b with no subjects is
	 * stored as $$a*b, and with subject s as s*$a*b.
	 */
	private HashMap<Integer, Set<String>> mModelVariables; // model terms of
	// each effect
	private StringBuffer mCurrentCombination;
	/**
	 * 1-based number of the effect on screen; removeEmptyLayer also uses it as a cursor while
	 * shifting layers and then restores it.
	 */
	private int mCurrentEffect;
	/**
	 * A slot gets a Layer when saveCurrentState or loadCurrentState touches it or loadState
	 * restores it, and removeEmptyLayer can delete it again.
	 */
	private Map<Integer, Layer> mLayers; // map containing all the layers in the
	// wizard
	private SpssButtonGroup mButtonGroup;
	/**
	 * Character offset in mBuildTermText where the next insertion goes; the arrow advances it by
	 * the name length, By and Within by one, and Clear and Add reset it to 0.
	 */
	private int mInsertPos;
	private JCheckBox mDisplayParam;

	public MixedModelRandom(BaseProcedureDialog parentDlg) {
		super(parentDlg, parentDlg.getResString("IDS_MIXED_MODEL_RANDOM_EFFECTS_TITLE"), true);
	}

	@Override
	public String getDialogHelpID() {
		return "idh_mixl_rand";
	}

	/**
	 * Saves the effect on screen and the whole state first, so edits reach the data model even
	 * when a check below keeps the dialog open. Then refuses to close on a term repeated across
	 * effects or an intercept on two effects with the same subjects, records the variable ids,
	 * recomputes IS_MODEL_EMPTY and, if the superclass agreed, asks about any nested term left in
	 * the text area.
	 */
	@Override
	public boolean continuePressed() {
		boolean isContinued = super.continuePressed();
		// The checks below read mLayers, so the edits of the effect on screen have to be copied in
		// before they run.
		saveCurrentState();
		saveState(mParentDlg.getDialogDataModel());
		// Check if the same variable exists in more than one layer
		if (isSameVarInDiffLayers()) {
			// isSameVarInDiffLayers has already shown its message; returning false keeps the
			// dialog open.
			return false;
		}

		// Check for presence of intercept in more than one layer
		if (isInterceptOnTwoLayers()) {
			return false;
		}
		// Records the current name-to-id map so a later loadState can follow variables renamed in
		// the dataset.
		saveVariables();
		// Stops at the first layer with an intercept or a term; if mLayers is empty the loop does
		// not run and the flag keeps its earlier value.
		for (Layer item : mLayers.values()) {
			if (item != null
					&& (item.isIntercept() || item.getModelItems().size() > 0)) {
				IS_MODEL_EMPTY = false;
				break;
			} else {
				IS_MODEL_EMPTY = true;
			}
		}

		// Only after the superclass agreed to continue: a non-empty nested term still in the text
		// area was never added, and the user is asked about it.
		if (isContinued) {
			String uncommittedText = mBuildTermText.getText()
					.trim();
			int textLength = uncommittedText.length();
			if (textLength > 0) {
				int result;
				// A trailing '*' or an empty pair of parentheses means the term still lacks a
				// variable, e.g. a* or a(), so the incomplete-effect message is used; a finished
				// term such as a(b) gets the not-added message instead.
				if (uncommittedText.charAt(textLength - 1) == '*'
						|| uncommittedText.contains(WITHIN_TEXT_STRING)) {
					result = SpssAlertOptionPane
							.showConfirmDialog(
									MixedModelRandom.this,
									getResString("ERR_INCOMPLETE_EFFECT_MSG"),
									VersionInfo.getAppVersionString(),
									SpssAlertOptionPane.OptionType.YES_NO_OPTION);
				} else {
					result = SpssAlertOptionPane
							.showConfirmDialog(
									MixedModelRandom.this,
									getResString("ERR_EFFECT_NOT_ADDED_MSG"),
									VersionInfo.getAppVersionString(),
									SpssAlertOptionPane.OptionType.YES_NO_OPTION);
				}
				// Answering yes keeps the dialog open so the term can be finished or added; any
				// other answer lets it close without the term.
				isContinued = (result == SpssAlertOptionPane.YES_OPTION) ? false : true;
				if (!isContinued) {
					mSrcVarList.requestFocus();
				}
			}
		}

		return isContinued;

	}

	// Check if the same variable is present in more than one layer, if yes,
	// then display error message
	boolean isSameVarInDiffLayers() {
		// Compares every pair of effects i < j key by key, counting a*b and b*a as the same. Keys
		// include the combination prefix, so a term repeated under a different subject combination
		// passes. Example: effect 1 holds $$a*b and effect 3 holds $$b*a, so the message names a*b
		// with 1 and 3 and the method returns true.
		for (int i = 1; i <= MAX_NUMBER_OF_EFFECTS; i++) {
			for (int j = i + 1; j <= MAX_NUMBER_OF_EFFECTS; j++) {

				Set effectSet = mModelVariables.get(i);
				if (effectSet == null) {
					// A missing set for effect i ends the inner loop, so that effect is compared
					// with nothing.
					break;
				}
				Set effectSet1 = mModelVariables.get(j);
				if (effectSet1 != null) {

					Iterator itr = effectSet.iterator();

					while (itr.hasNext()) {
						String var1 = (String) itr.next();
						Iterator itr1 = effectSet1.iterator();
						while (itr1.hasNext()) {
							String var2 = (String) itr1.next();
							// isEqualIgnoringOrder may also select the matching term in the model
							// list when it finds a match.
							if (var1.equals(var2)
									|| isEqualIgnoringOrder(var1, var2)) {
								// Strips the combination prefix so the message shows only the
								// term.
								var1 = var1.substring(var1.lastIndexOf('$') + 1);
								SpssAlertOptionPane
										.showInformationMessageDialog(
												MixedModelRandom.this,
												MessageFormat.format(
														getResString("ERR_DUPLICATE_RANDOM_MSG1"),
														var1,
														Integer.valueOf(i),
														Integer.valueOf(j)),
												VersionInfo
														.getAppVersionString());
								return true;

							}
						}
					}
				}
			}
		}

		return false;

	}

	/*
	 * Check if More than one layer has intercept term
	 */
	boolean isInterceptOnTwoLayers() {
		// Two effects may both carry an intercept only if their subject combinations differ. Lists
		// are compared with List.equals, so the same subjects in another order count as different
		// and pass.
		boolean isDupIntercept = false;
		// A copy of the layers is filtered, so removing entries does not touch mLayers.
		List<Layer> ls = new ArrayList<Layer>(mLayers.values());

		Iterator<Layer> it = ls.iterator();
		while (it.hasNext()) {
			Layer item = it.next();
			if ((item == null || !item.isIntercept())) {
				it.remove();
			}
		}
		if (ls.size() > 1) {
			it = ls.iterator();
			while (it.hasNext()) {
				if (isDupIntercept) {
					break;
				}
				Layer item1 = it.next();
				List combination1 = item1.getCombinationItems();
				// Each intercept layer is compared only with those after it in the copy, so every
				// pair is checked once.
				for (Layer otherLayer : ls.subList(ls.indexOf(item1) + 1,
						ls.size())) {
					if (isDupIntercept) {
						break;
					}
					List combination2 = otherLayer.getCombinationItems();
					// Equal sizes plus either both empty or equal element by element marks the
					// same subject combination.
					if (combination1.size() == combination2.size()) {
						if ((combination1.size() == 0 && combination2.size() == 0)
								|| combination1.equals(combination2)) {
							// The flag stops both loops after the first message.
							isDupIntercept = true;
							// get the layer numbers
							MatchingLayers resObject = findMatchingLayers(item1,
									otherLayer);
							SpssAlertOptionPane.showInformationMessageDialog(
									MixedModelRandom.this,
									MessageFormat.format(
											getResString("ERR_DUPLICATE_INTERCEPT"),
											resObject.layer1, resObject.layer2),
									VersionInfo.getAppVersionString());
						}
					}
				}
			}
		}

		return isDupIntercept;
	}

	/**
	 * Recovers effect numbers for the message by scanning mLayers for the first entry whose
	 * combination list equals item1's, then for the next later entry equal to item2's; layer2
	 * stays 0 if none follows. The matching is by combination, and the swap puts the smaller
	 * number first.
	 */
	private MatchingLayers findMatchingLayers(Layer item1, Layer item2) {

		MatchingLayers matchData = new MatchingLayers();

		/*
		 * Layer combinationItems field contains the items in the combination
		 * list box on the right side of the dialog
		 */
		List combination2 = item2.getCombinationItems();

		Iterator<Map.Entry<Integer, Layer>> iterator = mLayers.entrySet().iterator();

		while (iterator.hasNext()) {
			Map.Entry pairs = (Map.Entry) iterator.next();
			List combination1 = ((Layer) pairs.getValue())
					.getCombinationItems();
			if (combination1.equals(item1.getCombinationItems())) {
				matchData.layer1 = (Integer) pairs.getKey();
				while (iterator.hasNext()) {
					pairs = (Map.Entry) iterator.next();
					combination1 = ((Layer) pairs.getValue())
							.getCombinationItems();
					if (combination1.equals(combination2)) {
						matchData.layer2 = (Integer) pairs.getKey();
						break;
					}
				}
				if (matchData.layer1 > matchData.layer2) {
					Integer temp = matchData.layer1;
					matchData.layer1 = matchData.layer2;
					matchData.layer2 = temp;
				}
				break;
			}
		}

		return matchData;
	}

	/**
	 * Registered on the arrow button, the intercept check box and the display-parameter check box;
	 * only the first two have a branch here.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		if (source == mArrowButton) {
			arrowButtonAction();
		} else if (source == mIncludeIntercept) {
			// Intercept can be added with next button only if other factors are
			// added
			updateNextButton();
		}
	}

	/**
	 * Next is allowed when the effect on screen would be kept (an intercept with at least one
	 * subject, or any term) or a later effect already exists, and not on the last slot. Example:
	 * on effect 2 with the intercept checked, no subjects, no terms and no effect 3, Next stays
	 * disabled.
	 */
	private void updateNextButton() {
		boolean modelItemsPresent = false;
		boolean statePresent;
		boolean interceptSelected = false;
		boolean combinationItemPresent = false;
		boolean nextLayerPresent;
		if (mModelList.getModel().getSize() > 0) {
			modelItemsPresent = true;
		}
		interceptSelected = mIncludeIntercept.isSelected();
		if (mCombinationList.getModel().getSize() > 0) {
			combinationItemPresent = true;
		}
		statePresent = interceptSelected && combinationItemPresent;

		// A later effect can be reached even when the current one is empty.
		nextLayerPresent = (mLayers.get(mCurrentEffect + 1) != null);
		mNextButton.setEnabled((statePresent || modelItemsPresent || nextLayerPresent)
				&& mCurrentEffect < MAX_NUMBER_OF_EFFECTS);
	}

	/**
	 * Adds the selected source variable to the nested term, refusing three cases with a message:
	 * more than one variable selected, a covariate placed inside parentheses, and a factor already
	 * named in the term.
	 */
	private void arrowButtonAction() {

		// loadState wraps every factor and every covariate in its own wrapper type; which wrapper
		// the selection has decides the nesting rules below.
		ISpssVariable selectedVar = (SpssVariable) mSrcVarList
				.getSelectedValue();
		boolean isFactor = false;
		if (selectedVar instanceof SpssFactorVariable) {
			isFactor = true;
		} else if (selectedVar instanceof SpssCovariateVariable) {
			isFactor = false;
		}
		// Text ending in ')' means the insertion point sits inside a nested term, e.g. a(b*) after
		// By; only a factor may go there. The duplicate-factor test is a substring match on the
		// text, so a factor whose name appears anywhere in the term is refused.
		if (mSrcVarList.getSelectedIndices().length > 1) {
			// User should select only 1 variable to be added
			SpssAlertOptionPane.showInformationMessageDialog(
					MixedModelRandom.this,
					getResString("ERR_SINGLE_VAR_MSG"),
					VersionInfo.getAppVersionString());
		} else if (mBuildTermText.getText()
				.endsWith(")") && !isFactor) {
			// A covariate is added to a nested effect not containing any factor
			SpssAlertOptionPane
					.showInformationMessageDialog(
							MixedModelRandom.this,
							getResString("ERR_COVARIATE_EFFECT_NOT_NESTED_MSG"),
							VersionInfo.getAppVersionString());

		} else if (isFactor
				&& mBuildTermText.getText()
						.contains(
								((ISpssVariable) mSrcVarList.getSelectedValue())
										.getName())) {
			// Duplicate factor
			SpssAlertOptionPane.showInformationMessageDialog(
					MixedModelRandom.this,
					getResString("ERR_UNIQUE_FACTORS_MSG"),
					VersionInfo.getAppVersionString());
		} else { // Add variable to text area
			// Inserting at mInsertPos rather than appending is what places the name inside the
			// parentheses left by Within: a() with mInsertPos 2 becomes a(b) with mInsertPos 3.
			mModelList.clearSelection();
			mBuildTermText.insert(
					((ISpssVariable) mSrcVarList.getSelectedValue()).getName(),
					mInsertPos);
			mInsertPos += ((ISpssVariable) mSrcVarList.getSelectedValue())
					.getName().length();
			// enableLowerComponents sets By, Within and Clear from the new text; the arrow is then
			// turned off so the next variable needs By or Within first.
			enableLowerComponents(true);
			mArrowButton.setEnabled(false);
			mAddButton.setEnabled(true);
		}
	}

	/**
	 * Fires for both radio buttons and also for the covariance combo, which shares this listener,
	 * and rebuilds which term-building controls are enabled.
	 */
	@Override
	public void itemStateChanged(ItemEvent event) {
		boolean nestedSelected;
		boolean destroyEnabledState;

		// Despite its name, nestedSelected is true when the combo-driven radio is on; then the
		// nested-term controls are disabled and the combo is enabled.
		nestedSelected = mBuildTermRadio.isSelected();

		// Based on which radio button is selected, enable or disable the
		// components
		enableLowerComponents(!nestedSelected);

		// An enabled Within button means a nested term is waiting for an operator, so the arrow
		// and Add states are left as they are.
		destroyEnabledState = mWithInButton.isEnabled();

		if (mSrcVarList.getSelectedIndices().length >= 1) {
			if (!destroyEnabledState) {
				mArrowButton.setEnabled(!nestedSelected);
				mAddButton.setEnabled(nestedSelected);
			}
		} else {
			mArrowButton.setEnabled(false);
			mAddButton.setEnabled(false);
			enableLowerComponents(false);
		}

		// Deferred with invokeLater so the model-list selection is read after the events already
		// queued have run.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				int count = mModelList.getSelectedIndices().length;
				if (count >= 1) {
					mRemoveButton.setEnabled(true);
				} else {
					mRemoveButton.setEnabled(false);
				}
			}
		});

		mBuildTermCombo.setEnabled(nestedSelected);
		mBuildTermText.setEnabled(!nestedSelected);
		mBuildTermLabel.setEnabled(!nestedSelected);
		// Clear applies only to the nested text, so it is off in combo mode or when there is
		// nothing to clear.
		if (nestedSelected || mBuildTermText.getText().length() <= 0) {
			mClearTermButton.setEnabled(false);
		} else {
			mClearTermButton.setEnabled(true);
		}
	}

	/**
	 * Keeps Add, the arrow and Remove in step with the selections in the source list and the model
	 * list.
	 */
	@Override
	public void valueChanged(ListSelectionEvent event) {
		int nSelectedIdxs;
		if (event.getSource() == mSrcVarList) {
			boolean nestedSelected = mBuildTermRadio.isSelected();
			// Both operator buttons enabled means a nested term waits for By or Within, so a new
			// selection must not re-enable the arrow or Add.
			boolean buttonEnabledState = mWithInButton.isEnabled()
					&& mByButton.isEnabled();
			nSelectedIdxs = mSrcVarList.getSelectedIndices().length;
			if (nSelectedIdxs >= 1) {
				if (!buttonEnabledState) {
					mAddButton.setEnabled(nestedSelected);
					mArrowButton.setEnabled(!nestedSelected);
				}
			} else {
				mAddButton.setEnabled(false);
				// With nothing selected the nested-term controls are switched off as well.
				enableLowerComponents(false);
			}
		}
		if (event.getSource() == mModelList) {
			boolean buttonEnabledState = mModelList.getSelectedIndices().length >= 1;
			mRemoveButton.setEnabled(buttonEnabledState);
		}
		// In combo mode Remove follows the model selection whichever list fired the event.
		if (mBuildTermRadio.isSelected()) {
			boolean buttonEnabledState = mModelList.getSelectedIndices().length >= 1;
			mRemoveButton.setEnabled(buttonEnabledState);
		}
	}

	/**
	 * Listens to both the model-list model and the combination-list model; only combination
	 * changes re-key the terms, but either can change whether Next is allowed.
	 */
	@Override
	public void intervalAdded(ListDataEvent event) {
		if (mModelList.getModel().getSize() > 0) {
			mRemoveButton.setEnabled(true);
		}
		if (event.getSource() == mCombinationList.getModel()) {
			/*
			 * For each entry in the combination list box, update the effects
			 * involving these elements
			 */
			updateCombination();
		}
		updateNextButton();
	}

	@Override
	public void intervalRemoved(ListDataEvent event) {
		if (event.getSource() == mCombinationList.getModel()) {
			// For each entry in the combination list box, update the
			// effects
			// involving these elements
			updateCombination();
		}
		updateNextButton();
	}

	@Override
	public void contentsChanged(ListDataEvent arg0) {
		if (arg0.getSource() == mCombinationList.getModel()) {
			// Update the current combination
			updateCombination();
		}
		updateNextButton();
	}

	/**
	 * initVars must run before setupViewPanel, which lays out the components it creates and reads
	 * mLayers for the border title; setTabPolicy runs last because it lists every control made
	 * before it.
	 */
	@Override
	protected void init() {
		super.init();
		initVars();
		setupViewPanel(getViewPanel());
		// The radio listeners were attached during setupViewPanel, so this selection fires
		// itemStateChanged; the following lines then force the starting enabled state.
		mBuildTermRadio.setSelected(true);
		mAddButton.setEnabled(false);
		mRemoveButton.setEnabled(false);
		enableLowerComponents(false);
		pack();
		setTabPolicy();
	}

	/**
	 * Writes the current effect number, the key map and, for each slot 1 to MAX_NUMBER_OF_EFFECTS,
	 * its flags, covariance index and arrays under the per-effect keys; the source and subject
	 * lists are written whether or not the superclass saved.
	 */
	@Override
	protected boolean saveState(DialogDataModel dataModel) {
		boolean stateSaved = super.saveState(dataModel);
		if (stateSaved) {
			// Copies the visible effect into mLayers first so the loop below writes the current
			// edits.
			saveCurrentState();
			dataModel.putInteger(CURRENT_LAYER_KEY,
					Integer.valueOf(mCurrentEffect));
			// The whole mModelVariables map is stored as one object and restored as one by
			// loadState.
			dataModel.putObject(RAND_MODEL_LIST_ITEMS_KEY, mModelVariables);
			for (int y = 1; y <= MAX_NUMBER_OF_EFFECTS; y++) {
				Layer item = mLayers.get(y);
				if (null != item) {
					// An effect with no terms and no subjects still gets its intercept, covariance
					// and display flags, so an intercept-only effect survives a reload; its arrays
					// are written empty.
					if (item.getModelItems().size() == 0
							&& item.getCombinationItems().size() == 0) {
						dataModel.putBoolean(INCLUDE_INTERCEPT_LAYER_KEY + y,
								(null == item) ? null : Boolean.valueOf(item
										.isIntercept()));
						dataModel
								.putInteger(COVARIANCE_TYPE_LAYER_KEY + y,
										(null == item) ? null : Integer
												.valueOf(item
														.getCovarianceType()));
						dataModel
								.putBoolean(DISPLAY_PARAM_LAYER_KEY + y,
										(null == item) ? null : Boolean
												.valueOf(item
														.isDisplayParam()));
						dataModel.putArray(MODEL_LAYER_KEY + y,
								new Object[] {});
						dataModel.putVarArray(COMBINATION_LAYER_KEY + y,
								new ISpssVariable[] {});
					} else {

						if (item.getModelItems().size() != 0) {
							dataModel.putArray(MODEL_LAYER_KEY + y,
									item.getModelItems().toArray());
						} else {
							dataModel.putArray(MODEL_LAYER_KEY + y,
									new Object[] {});
						}
						if (item.getCombinationItems().size() != 0) {
							List combItems = item.getCombinationItems();
							// The array is sized to the list so toArray fills it rather than
							// allocating another.
							ISpssVariable[] combArr = new ISpssVariable[combItems
									.size()];
							dataModel.putVarArray(COMBINATION_LAYER_KEY + y,
									(ISpssVariable[]) combItems
											.toArray(combArr));
						} else {
							dataModel.putVarArray(COMBINATION_LAYER_KEY + y,
									new ISpssVariable[] {});
						}
						dataModel.putInteger(COVARIANCE_TYPE_LAYER_KEY + y,
								item.getCovarianceType());
						dataModel.putBoolean(INCLUDE_INTERCEPT_LAYER_KEY + y,
								item.isIntercept());
						dataModel.putBoolean(DISPLAY_PARAM_LAYER_KEY + y,
								item.isDisplayParam());
					}
				} else {
					// A missing slot gets null flags; loadState recreates a layer only when the
					// intercept entry is non-null, so this marks the slot as absent. No
					// combination array is written for it.
					dataModel.putBoolean(INCLUDE_INTERCEPT_LAYER_KEY + y,
							(null == item) ? null : Boolean.valueOf(item
									.isIntercept()));
					dataModel.putInteger(COVARIANCE_TYPE_LAYER_KEY + y,
							(null == item) ? null : Integer.valueOf(item
									.getCovarianceType()));
					dataModel.putBoolean(DISPLAY_PARAM_LAYER_KEY + y,
							(null == item) ? null : Boolean.valueOf(item
									.isDisplayParam()));
					dataModel.putArray(MODEL_LAYER_KEY + y, new Object[] {});
				}
			}
			dataModel.putInteger(COMBO_BOX_KEY,
					Integer.valueOf(mBuildTermCombo.getSelectedIndex()));
		}
		// Written even when the superclass declined to save; validateDialogDataModel later
		// compares these names with the main dialog's target list to drop removed factors.
		dataModel.putArray(RANDOM_TARGET_LIST_KEY, getTargetListElement()
				.toArray());
		ArrayList<ISpssVariable> al = getSubjectListElement();
		dataModel.putVarArray(RANDOM_SUBJECT_LIST_KEY, al
				.toArray(new ISpssVariable[al.size()]));
		return stateSaved;
	}

	/**
	 * Refills the source and subject lists, rebuilds mLayers and mModelVariables from the data
	 * model, cleans them against the current dataset and main dialog, and finally shows the saved
	 * current effect.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void loadState(DialogDataModel dataModel) {
		super.loadState(dataModel);
		// The parent must be the main mixed-model dialog; its factor and covariate lists are the
		// source of the left-hand list.
		VariableList factorSrcList = ((MixedModelMainDlg) mParentDlg)
				.getFactorsList();
		VariableList covariateSrcList = ((MixedModelMainDlg) mParentDlg)
				.getCovariatesList();

		VarListModel factorsModel = factorSrcList.getModel();

		VarListModel leftListModel = mSrcVarList
				.getModel();
		leftListModel.removeAll();

		int size = factorsModel.getSize();
		// Factors come first, each in a factor wrapper, then covariates in a covariate wrapper;
		// arrowButtonAction tells them apart by these wrappers.
		for (int index = 0; index < size; index++) {
			leftListModel.addElement(new SpssFactorVariable(
					(SpssVariable) factorsModel.getElementAt(index)));
		}

		VarListModel covariatesModel = covariateSrcList.getModel();

		int nCovarSize = covariatesModel.getSize();
		for (int index = 0; index < nCovarSize; index++) {
			leftListModel
					.addElement(new SpssCovariateVariable(
							(SpssVariable) covariatesModel.getElementAt(index)));
		}
		LocallyUniqueId datasetID = ProcedureDlgMgr.getMgr()
				.getActiveDatasetId();
		ISpssDataSrc mDataSrc = DataMgr.getDataMgr().getDataSource(
				datasetID);

		// Subjects come from the persisted state of the main procedure, loaded into a fresh data
		// model, not from this dialog's own model.
		DialogDataModel mixLindialogDataModel = new DialogDataModel();
		ProcedureDlgMgr
				.getMgr()
				.loadPersistentState(
						"analyze_mixed_linear",
						mixLindialogDataModel);
		ISpssVariable[] arr = mixLindialogDataModel
				.getVarArray("SUBJECT_VARIABLE_LIST_KEY");

		VarListModel model = mSubjectList.getModel();
		model.removeAll();

		ISpssVariable var;
		if (null != arr) {
			for (ISpssVariable element : arr) {
				// Each saved subject is looked up by id in the active dataset and skipped when
				// findVarIndex returns -1, so deleted variables drop out and renamed ones appear
				// under their current names.
				int index = mDataSrc.findVarIndex((element).getId());

				if (index != -1) {
					var = mDataSrc.getVariable(index);
					model.addElement(var);
				}
			}
		}

		// Without a saved number the dialog opens on effect 1.
		mCurrentEffect = (null == dataModel.getInteger(CURRENT_LAYER_KEY)) ? 1
				: dataModel.getInteger(CURRENT_LAYER_KEY).intValue();
		for (int x = 1; x <= MAX_NUMBER_OF_EFFECTS; x++) {
			Boolean intercept = null;
			intercept = dataModel.getBoolean(INCLUDE_INTERCEPT_LAYER_KEY + x);
			Integer covarianceType = null;
			covarianceType = dataModel
					.getInteger(COVARIANCE_TYPE_LAYER_KEY + x);
			Boolean displayParam = dataModel
					.getBoolean(DISPLAY_PARAM_LAYER_KEY + x);
			Layer layerItemList = new Layer();
			// Only slots with a stored intercept flag are rebuilt; saveState writes null there for
			// absent slots.
			if (null != intercept) {
				layerItemList.setIntercept(intercept);
				layerItemList.setDisplayParam(displayParam);
				ISpssVariable[] arrInt = dataModel
						.getVarArray(COMBINATION_LAYER_KEY + x);
				List combinationItems = new LinkedList();
				// saveState writes the combination array for every layer it writes an intercept
				// for, empty layers included.
				combinationItems.addAll(Arrays.asList(arrInt));
				layerItemList.setCombinationItems(combinationItems);

				// A LinkedHashSet keeps the saved order, so loadCurrentState shows the terms as
				// they were listed.
				Set modelItems = new LinkedHashSet();
				modelItems.addAll(Arrays.asList(dataModel
						.getArray(MODEL_LAYER_KEY + x)));
				layerItemList.setModelItems(modelItems);
				// Without a stored covariance index the layer keeps its default of 0.
				if (covarianceType != null) {
					layerItemList.setCovarianceType(covarianceType.intValue());
				}
				mLayers.put(x, layerItemList);

			}
		}

		Object temp = null;
		temp = dataModel.getObject(RAND_MODEL_LIST_ITEMS_KEY);
		if (temp != null) {
			// Replaces the empty map made in initVars with the saved one, which
			// validateDialogDataModel then edits.
			mModelVariables = (HashMap<Integer, Set<String>>) temp;
		}

		Integer iComboBox = dataModel.getInteger(COMBO_BOX_KEY);
		if (iComboBox != null) {
			// setSelectedIndex expects an index within the seven combo entries.
			mBuildTermCombo.setSelectedIndex(iComboBox.intValue());
		}
		// The cleanup edits both the layers and the key map, so it runs after both are rebuilt,
		// and loadCurrentState runs last so the screen shows the cleaned state.
		validateDialogDataModel();
		loadCurrentState(); // Update the view panel with the saved items in
		// the model.
	}

	/**
	 * Names of every source-list variable in list order; saveState stores them as the reference
	 * list for spotting removed factors.
	 */
	private ArrayList<String> getTargetListElement() {
		ArrayList<String> al = new ArrayList<String>();
		for (int i = 0; i < mSrcVarList.getModel().getSize(); i++) {
			al.add(mSrcVarList.getModel().getElementAt(i).getName());
		}
		return al;
	}

	/**
	 * Variables of the subject list in list order, for saveState.
	 */
	private ArrayList<ISpssVariable> getSubjectListElement() {
		ArrayList<ISpssVariable> alSub = new ArrayList<ISpssVariable>();
		for (int i = 0; i < mSubjectList.getModel().getSize(); i++) {
			alSub.add(mSubjectList.getModel().getElementAt(i));
		}
		return alSub;
	}

	/**
	 * Creates every control, fixes their sizes and creates the empty state maps; the list
	 * listeners and the layout are attached later in setupRandomEffectsPanel.
	 */
	private void initVars() {

		mBuildTermRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
				RANDOM_BUILD_TERMS_RADIO_KEY));
		mBuildNestedRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
				RANDOM_BUILD_NESTED_TERMS_RADIO_KEY));
		mSrcVarList = new TargetVariableList();
		// This list is filled by loadState from the main dialog rather than from persisted state.
		mSrcVarList.setLoadFromPersistent(false);
		mSrcVarList.setShowVarLabels(false, false);
		mModelList = new ModelTermsList(MODEL_LAYER_KEY);
		mModelList.setSerializable(false);
		// The position of these seven entries is the index AddAction switches on, so their order
		// must match its cases.
		String items[] = new String[7];
		items[0] = getResString("IDS_MIXED_MODEL_FACTORIAL");
		items[1] = getResString("IDS_MIXED_MODEL_MAIN_EFFECTS");
		items[2] = getResString("IDS_MIXED_MODEL_INTERACTION");
		items[3] = getResString("IDS_MIXED_MODEL_2_WAY");
		items[4] = getResString("IDS_MIXED_MODEL_3_WAY");
		items[5] = getResString("IDS_MIXED_MODEL_4_WAY");
		items[6] = getResString("IDS_MIXED_MODEL_5_WAY");

		mBuildTermCombo = new JComboBox(items);
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.down);
		mByButton = new JButton(new ByAction(this, RANDOM_BY_BUTTON_KEY));
		mWithInButton = new JButton(new WithInAction(this,
				RANDOM_WITH_IN_BUTTON_KEY));
		mClearTermButton = new JButton(new ClearAction(this,
				RANDOM_CLEAR_TERM_BUTTON_KEY));
		mAddButton = new JButton(
				new AddAction(this, RANDOM_ADD_BUTTON_KEY));
		mRemoveButton = new JButton(new RemoveAction(this,
				RANDOM_REMOVE_BUTTON_KEY));
		mBuildTermLabel = new JLabel(getResString("IDS_BUILD_TERMS_LABEL"));
		mBuildTermText = new JTextArea();
		mInsertPos = 0;
		mIncludeIntercept = new JCheckBox(new ToggleButtonAction(this,
				RANDOM_INCLUDE_INTERCEPT_CHECK_KEY));
		// Checking the intercept can make the current effect worth keeping, which actionPerformed
		// passes on to updateNextButton.
		mIncludeIntercept.addActionListener(this);
		// Subjects stay in the subject list when moved, so one subject can go into several
		// effects.
		mSubjectList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
		mCombinationList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mCombinationList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		// Duplicates are allowed in the combination list, so the same subject can be moved in more
		// than once.
		mCombinationList.setAllowDuplicates(true);
		mCombinationList.setLoadFromPersistent(false);
		mSrcVarList.setLoadFromPersistent(false);
		mPreviousButton = new JButton(new PreviousAction(this,
				RANDOM_PREVIOUS_BUTTON_KEY));
		mNextButton = new JButton(
				new NextAction(this, RANDOM_NEXT_BUTTON_KEY));
		new VersionInfo();
		// Only the selected index is stored in a Layer, so reordering these entries changes the
		// meaning of saved covariance indices.
		String covarianceComboItems[] = new String[17];
		covarianceComboItems[0] = getResString("IDS_VARIANCE_COMPONENTS");
		covarianceComboItems[1] = getResString("IDS_ANTE_DEP");
		covarianceComboItems[2] = getResString("IDS_AR_1");
		covarianceComboItems[3] = getResString("IDS_AR_1_HETR");
		covarianceComboItems[4] = getResString("IDS_ARMA_1_1");
		covarianceComboItems[5] = getResString("IDS_COMP_SYM");
		covarianceComboItems[6] = getResString("IDS_COMP_SYM_COR_METX");
		covarianceComboItems[7] = getResString("IDS_COMP_SYM_HETR");
		covarianceComboItems[8] = getResString("IDS_DIAGONAL");
		covarianceComboItems[9] = getResString("IDS_FACTOR_ANA_FIRST_ORDER");
		covarianceComboItems[10] = getResString("IDS_FACTOR_ANA_FIRST_ORDER_HETR");
		covarianceComboItems[11] = getResString("IDS_HUYNCH");
		covarianceComboItems[12] = getResString("IDS_SCALED_IDENTITY");
		covarianceComboItems[13] = getResString("IDS_TOEPLITZ");
		covarianceComboItems[14] = getResString("IDS_TOEPLITZ_HETR");
		covarianceComboItems[15] = getResString("IDS_UNSTRUCTURED");
		covarianceComboItems[16] = getResString("IDS_UNSTRUCTURED_COR_METX");
		ComboboxAction ca = new ComboboxAction(this, COVARIANCE_COMBO);
		mCovarianceCombo = new JComboBox(covarianceComboItems);
		mCovarianceCombo.setAction(ca);
		mCovarianceCombo.addItemListener(this);
		mCovarianceCombo
				.setSelectedItem(getResString("IDS_VARIABLE_COMPONENTS"));

		// The upper lists get 80% of the standard list height and the subject list 60%; the model
		// and combination lists are twice the standard width. A standard height of 200 gives 160
		// and 120.
		int varListPrefHeight = DialogUtil.getVarListHeight();
		int upperVarListHeight = (int) (varListPrefHeight * 0.8);
		int subjectListPrefHeight = (int) (varListPrefHeight * 0.6);
		int prefWidth = DialogUtil.getVarListWidth();

		mSrcVarList.setMinimumSize(new Dimension(prefWidth, upperVarListHeight));
		mSubjectList.setMinimumSize(new Dimension(prefWidth,
				subjectListPrefHeight));
		mModelList.setMinimumSize(new Dimension(2 * prefWidth,
				upperVarListHeight));
		mCombinationList.setMinimumSize(new Dimension(2 * prefWidth,
				subjectListPrefHeight));

		mByWithinPanel = new JPanel(new GridBagLayout());
		Dimension byButtonDim = mWithInButton.getMinimumSize();
		Dimension withinButtonDim = mByButton.getMinimumSize();
		// Each button pair is given whichever of the two minimum sizes is wider, so both buttons
		// of a pair have the same size.
		Dimension buttonDim = (byButtonDim.width > withinButtonDim.width) ? byButtonDim
				: withinButtonDim;
		mWithInButton.setPreferredSize(buttonDim);
		mWithInButton.setMinimumSize(buttonDim);
		mByButton.setPreferredSize(buttonDim);
		mByButton.setMinimumSize(buttonDim);

		Dimension addBtnDim = mAddButton.getMinimumSize();
		Dimension removeBtnDim = mRemoveButton.getMinimumSize();

		buttonDim = (addBtnDim.width > removeBtnDim.width) ? addBtnDim
				: removeBtnDim;
		mAddButton.setPreferredSize(buttonDim);
		mAddButton.setMinimumSize(buttonDim);
		mRemoveButton.setPreferredSize(buttonDim);
		mRemoveButton.setMinimumSize(buttonDim);

		Dimension prevBtnDim = mPreviousButton.getMinimumSize();
		Dimension nextBtnDim = mNextButton.getMinimumSize();

		buttonDim = (prevBtnDim.width > nextBtnDim.width) ? prevBtnDim
				: nextBtnDim;

		mPreviousButton.setPreferredSize(buttonDim);
		mPreviousButton.setMinimumSize(buttonDim);

		mNextButton.setPreferredSize(buttonDim);
		mNextButton.setMinimumSize(buttonDim);

		mTabOrder = new Vector<Object>();

		// mLayers must exist before setupViewPanel, which reads it for the border title.
		mModelVariables = new HashMap<Integer, Set<String>>();
		mCurrentCombination = new StringBuffer();
		mLayers = new HashMap<Integer, Layer>();
		// Effects are numbered from 1, so the dialog starts on the first slot.
		mCurrentEffect = 1;

		mDisplayParam = new JCheckBox(new ToggleButtonAction(this,
				DISPLAY_PARAMETER_CHECK, DISPLAY_PARAMETER_CHECK_KEY));
		mDisplayParam.addActionListener(this);

	}

	/**
	 * Stacks three rows: the Previous/Next bar with the covariance combo, a titled separator, and
	 * the random-effects panel.
	 */
	private void setupViewPanel(JPanel viewPanel) {
		setBorderTitleString();
		// Add all the components to the dialog.
		GridBagConstraints gc = new GridBagConstraints();
		gc.weightx = 1;
		gc.weighty = 0;

		gc.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = UIToolDialogUtil.getStandardDialogInsets();
		// The navigation bar gets three times the standard side insets.
		Insets navInset = new Insets(0, insets.left * 3, 0, insets.right * 3);
		DialogUtil.addUsingGBL(viewPanel, setupPrevNextPanel(), gc, 0, 0, 1, 1,
				anchor, navInset);

		gc.fill = GridBagConstraints.HORIZONTAL;
		JLabel label = DialogUtil.createLabel(this, "IDS_RANDOM_EFFECTS_BORDER");
		label.setOpaque(true);
		DialogUtil.addUsingGBL(viewPanel, setTitleOnSeparator(label), gc, 0, 1,
				1, 1, anchor, null);

		gc.fill = GridBagConstraints.BOTH;
		// Only the effects panel gets vertical weight, so extra height goes to its lists.
		gc.weighty = 1;
		DialogUtil.addUsingGBL(viewPanel, setupRandomEffectsPanel(), gc, 0, 2,
				1, 1, anchor, null);

	}

	/**
	 * Draws a label over a horizontal separator so it reads like a border title. Both share grid
	 * cell 0,0; the label takes the font and colour of a TitledBorder, and z-order 0 paints it
	 * above the separator while its opaque background hides the line behind the text.
	 */
	private JPanel setTitleOnSeparator(JLabel label) {

		GridBagConstraints gc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int compGroupGap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, compGroupGap / 3, 0, 0);
		gc.fill = GridBagConstraints.NONE;

		JPanel panel = new JPanel(new GridBagLayout());

		// add title to the separator
		TitledBorder tb = new TitledBorder(" ");
		label.setOpaque(true);
		label.setFont(tb.getTitleFont());
		label.setForeground(tb.getTitleColor());

		GridBagConstraints gc1 = new GridBagConstraints();
		gc1.fill = GridBagConstraints.HORIZONTAL;
		gc1.weightx = 1;
		gc1.weighty = 1;

		Insets sepInsets = new Insets(8, 0, 0, 0);
		DialogUtil.addUsingGBL(panel, new JSeparator(), gc1, 0, 0, 1, 1,
				anchor, sepInsets);

		DialogUtil.addUsingGBL(panel, label, gc, 0, 0, 1, 1, anchor, insets);
		panel.setComponentZOrder(label, 0);

		return panel;

	}

	/**
	 * Puts Previous at the top left, Next at the top right, and the covariance label and combo on
	 * the second row, with only the combo stretching.
	 */
	private JPanel setupPrevNextPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setOpaque(false);

		JLabel label = DialogUtil.createLabel(this, "IDS_RANDOM_COVARIANCE_TYPE");
		label.setLabelFor(mCovarianceCombo);

		GridBagConstraints constraints = new GridBagConstraints();
		// Next and Previous buttons
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardButtonInsets();
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(panel, mPreviousButton, constraints, 0, 0, 1, 1,
				anchor, insets);
		DialogUtil.addUsingGBL(panel, label, constraints, 0, 1, 1, 1,
				GridBagConstraints.LINE_START, insets);
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// The wide left inset pushes the combo away from its label toward the middle of the bar.
		Insets comboBoxInsets = new Insets(insets.top, insets.left * 20, 0,
				insets.right * 4);
		DialogUtil.addUsingGBL(panel, mCovarianceCombo, constraints, 1, 1, 1,
				1, anchor, comboBoxInsets);
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mNextButton, constraints, 2, 0, 1, 1,
				anchor, insets);
		return panel;
	}

	/**
	 * Lays out a six-column grid: radios and intercept in row 0, the source and model lists with
	 * the combo between them in rows 1 and 2, the operator buttons with Clear, Add and Remove in
	 * row 3, the nested text in rows 4 and 5, and the subject and combination lists in row 8. It
	 * also attaches this dialog as listener to the radios, the lists and the list models.
	 */
	private JPanel setupRandomEffectsPanel() {

		JPanel panel = new JPanel(new GridBagLayout());
		panel.setOpaque(false);

		// Grouping makes the radios exclusive, so a switch fires itemStateChanged for the one
		// turning off and the one turning on.
		mButtonGroup = new SpssButtonGroup();
		mButtonGroup.add(mBuildTermRadio);
		mButtonGroup.add(mBuildNestedRadio);

		mBuildTermRadio.addItemListener(this);
		mBuildNestedRadio.addItemListener(this);

		JLabel label = DialogUtil.createLabel(this, "IDS_RANDOM_FACT_AND_COVAR");
		label.setLabelFor(mSrcVarList);

		mSrcVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mSrcVarList.addListSelectionListener(this);

		JScrollPane scrollPane = new JScrollPane(mSrcVarList);

		scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		scrollPane.setMinimumSize(mSrcVarList.getMinimumSize());

		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		JLabel modelLabel = DialogUtil.createLabel(this, "IDS_RANDOM_MODEL");
		modelLabel.setLabelFor(mModelList);

		mModelList.addListSelectionListener(this);
		// Changes to the model list's contents drive the Remove and Next buttons through the
		// ListDataListener methods.
		mModelList.getModel().addListDataListener(this);
		JScrollPane modelscrollPane = new JScrollPane(mModelList);

		modelscrollPane.setPreferredSize(mModelList.getMinimumSize());

		mArrowButton.addActionListener(this);

		GridBagConstraints constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets tmpInsets = DialogUtil.getStandardButtonInsets();

		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(panel, mBuildTermRadio, constraints, 0, 0, 3, 1,
				anchor, tmpInsets);

		DialogUtil.addUsingGBL(panel, mBuildNestedRadio, constraints, 3, 0, 2,
				1, anchor, tmpInsets);

		DialogUtil.addUsingGBL(panel, mIncludeIntercept, constraints, 5, 0, 1,
				1, anchor, tmpInsets);

		DialogUtil
				.addUsingGBL(panel, label, constraints, 0, 1, 3, 1, anchor, tmpInsets);

		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;

		Insets tmpInsetsTopAdjust = new Insets(tmpInsets.top, tmpInsets.left,
				tmpInsets.top * 3, tmpInsets.right);
		DialogUtil.addUsingGBL(panel, scrollPane, constraints, 0, 2, 3, 1,
				anchor, tmpInsetsTopAdjust);

		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(panel, mBuildTermCombo, constraints, 3, 2, 1, 1,
				GridBagConstraints.CENTER, tmpInsets);

		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(panel, modelLabel, constraints, 4, 1, 2, 1,
				anchor, tmpInsets);

		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(panel, modelscrollPane, constraints, 4, 2, 2, 1,
				anchor, tmpInsetsTopAdjust);

		Dimension arrowBtnSize = mArrowButton.getPreferredSize();
		Dimension byBtnSize = mByButton.getPreferredSize();

		// The arrow button takes the By button's height so the three buttons line up.
		arrowBtnSize.height = byBtnSize.height;

		mArrowButton.setPreferredSize(arrowBtnSize);

		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(mByWithinPanel, mArrowButton, constraints, 0, 1,
				1, 1, anchor, tmpInsetsTopAdjust);

		DialogUtil.addUsingGBL(mByWithinPanel, mByButton, constraints, 1, 1, 1,
				1, anchor, tmpInsetsTopAdjust);

		DialogUtil.addUsingGBL(mByWithinPanel, mWithInButton, constraints, 2,
				1, 1, 1, anchor, tmpInsetsTopAdjust);

		DialogUtil.addUsingGBL(panel, mByWithinPanel, constraints, 0, 3, 1, 1,
				anchor, null);

		Insets tmpInset = new Insets(tmpInsetsTopAdjust.top,
				tmpInsetsTopAdjust.left * 8, tmpInsetsTopAdjust.top,
				tmpInsetsTopAdjust.left * 8);

		DialogUtil.addUsingGBL(panel, mClearTermButton, constraints, 3, 3, 1, 1,
				GridBagConstraints.PAGE_START, tmpInset);

		DialogUtil.addUsingGBL(panel, mAddButton, constraints, 4, 3, 1, 1,
				anchor, tmpInsetsTopAdjust);

		DialogUtil.addUsingGBL(panel, mRemoveButton, constraints, 5, 3, 1, 1,
				anchor, tmpInsetsTopAdjust);

		DialogUtil.addUsingGBL(panel, mBuildTermLabel, constraints, 0, 4, 2, 1,
				anchor, tmpInsets);

		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;

		JScrollPane buildLabelscrollPane = new JScrollPane(mBuildTermText);
		// The nested term can only be built through the buttons, never typed.
		mBuildTermText.setEditable(false);
		buildLabelscrollPane
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		buildLabelscrollPane
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mBuildTermText.setOpaque(false);
		DialogUtil.addUsingGBL(panel, buildLabelscrollPane, constraints, 0, 5,
				6, 1, anchor, tmpInsetsTopAdjust);

		Insets tmpSepInsets = new Insets(tmpInsets.top, 0, tmpInsets.bottom, 0);
		DialogUtil.addUsingGBL(panel, new JSeparator(), constraints, 0, 6, 6, 1,
				anchor, tmpSepInsets);

		DialogUtil.addUsingGBL(panel, setTitleOnSeparator(DialogUtil.createLabel(this,
				"IDS_RANDOM_SUBJECT_BORDER")), constraints, 0, 7, 6, 1, anchor,
				tmpSepInsets);

		mSubjectArrowButton = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);

		JLabel subjectLabel = DialogUtil.createLabel(this,
				"IDS_RANDOM_SUBJECT_LABEL");
		subjectLabel.setLabelFor(mSubjectList);

		JLabel combinationLabel = DialogUtil.createLabel(this,
				"IDS_RANDOM_COMBINATIONS_LABEL");
		combinationLabel.setLabelFor(mCombinationList);

		// This listener is what keeps mCurrentCombination and the effect's keys in step with the
		// subject combination.
		mCombinationList.getModel().addListDataListener(this);

		GridBagConstraints constraints1 = new GridBagConstraints();
		anchor = GridBagConstraints.FIRST_LINE_START;

		Dimension subListDimension = mSubjectList.getMinimumSize();
		Dimension byWithinPanelDim = mByWithinPanel.getPreferredSize();

		// The subject list is made as wide as the arrow, By and Within buttons together.
		subListDimension.width = byWithinPanelDim.width;
		mSubjectList.setMinimumSize(subListDimension);

		JScrollPane scrollPane1 = new JScrollPane(mSubjectList);

		scrollPane1.setPreferredSize(mSubjectList.getMinimumSize());
		scrollPane1.setMinimumSize(mSubjectList.getMinimumSize());
		scrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane1
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		JPanel subjectPanel = new JPanel(new GridBagLayout());
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(subjectPanel, subjectLabel, constraints1, 0, 0, 1,
				1, anchor, tmpInsets);

		constraints1.weightx = 1;
		constraints1.weighty = 1;
		constraints1.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(subjectPanel, scrollPane1, constraints1, 0, 1, 1,
				1, anchor, tmpInsets);

		DialogUtil.addUsingGBL(panel, subjectPanel, constraints1, 0, 8, 3, 1,
				anchor, null);

		JPanel combinationPanel = new JPanel(new GridBagLayout());
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.fill = GridBagConstraints.NONE;

		mSubjectArrowButton = new ArrowButton();

		DialogUtil.addUsingGBL(combinationPanel, mSubjectArrowButton,
				constraints1, 0, 1, 1, 1, GridBagConstraints.CENTER,
				DialogUtil.getArrowButtonInsets());

		DialogUtil.addUsingGBL(combinationPanel, combinationLabel, constraints1, 1,
				0, 1, 1, anchor, tmpInsets);

		JScrollPane comblistPane = new JScrollPane(mCombinationList);

		comblistPane.setPreferredSize(mCombinationList.getMinimumSize());

		comblistPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		comblistPane
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		constraints1.weightx = 1;
		constraints1.weighty = 1;
		constraints1.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(combinationPanel, comblistPane, constraints1, 1,
				1, 1, 1, anchor, tmpInsets);

		DialogUtil.addUsingGBL(panel, combinationPanel, constraints1, 3, 8, 3, 1,
				anchor, null);

		Insets tmpSepInsetsSecond = new Insets(tmpInsets.top * 4, 0,
				tmpInsets.bottom * 2, 0);
		DialogUtil.addUsingGBL(panel, new JSeparator(), constraints1, 0, 9, 6, 1,
				anchor, tmpSepInsetsSecond);

		Insets tmpParamCheck = new Insets(tmpInsets.top * 6, tmpInsets.left,
				tmpInsets.top * 6, tmpInsets.right);
		DialogUtil.addUsingGBL(panel, mDisplayParam, constraints1, 0, 10, 6, 1,
				anchor, tmpParamCheck);

		// The subject arrow is registered with both lists, the subject list under the right
		// orientation and the combination list under the left.
		mSubjectArrowButton.registerVariableList(mSubjectList,
				SpssArrowButton.ButtonOrientation.right);
		mSubjectArrowButton.registerVariableList(mCombinationList,
				SpssArrowButton.ButtonOrientation.left);

		return panel;

	}

	/**
	 * Shows the current effect number and an effect count in the panel's border. Layers holding
	 * only an intercept, with no terms or subjects, are left out of the count, and both numbers
	 * are at least 1 with the count never below the current number. Example: layers 1 and 3 with
	 * terms and layer 2 intercept-only, on effect 3, give 3 and 2, raised to 3 and 3.
	 */
	private void setBorderTitleString() {
		int currentEffectNo = this.mCurrentEffect;
		int totalEffects = mLayers.size();

		for (Layer item : mLayers.values()) {
			if (item.isIntercept() && item.getModelItems().size() == 0
					&& item.getCombinationItems().size() == 0) {
				totalEffects--;
			}
		}
		if (currentEffectNo <= 0) {
			currentEffectNo = 1;
		}
		if (totalEffects <= 0) {
			totalEffects = 1;
		}
		if (totalEffects < currentEffectNo) {
			totalEffects = currentEffectNo;
		}

		TitledBorder border = BorderFactory.createTitledBorder(MessageFormat
				.format(getResString("IDS_RANDOM_UPPER_BORDER"),
						Integer.toString(currentEffectNo),
						Integer.toString(totalEffects)));

		getViewPanel().setBorder(border);
		border.getBorderInsets(getViewPanel(), new Insets(0, 0, 0, 0));

	}

	private void enableLowerComponents(boolean enable) {
		// Enables the nested-term controls from the shape of the text: the arrow when the term is
		// empty, ends in '*' or holds '()'; By and Within when it is non-empty and neither; Clear
		// when non-empty. So a gives By, Within, Clear; a* gives arrow, Clear; a(b) gives By,
		// Within, Clear. With enable false all four are off.
		String uncommittedText = mBuildTermText.getText();
		if (enable
				&& (uncommittedText.length() == 0
						|| uncommittedText.endsWith(BY_TEXT_STRING) || uncommittedText
						.contains(WITHIN_TEXT_STRING))) {
			mArrowButton.setEnabled(true);
		} else {
			mArrowButton.setEnabled(false);
		}

		if (enable
				&& uncommittedText.length() > 0
				&& !(uncommittedText.endsWith(BY_TEXT_STRING) || uncommittedText
						.contains(WITHIN_TEXT_STRING))) {
			mByButton.setEnabled(true);
			mWithInButton.setEnabled(true);
		} else {
			mByButton.setEnabled(false);
			mWithInButton.setEnabled(false);
		}

		if (enable && uncommittedText.length() > 0) {
			mClearTermButton.setEnabled(true);
		} else {
			mClearTermButton.setEnabled(false);
		}
	}

	private void enablePreviousNext(boolean prevEnable, boolean nextEnable) {
		mPreviousButton.setEnabled(prevEnable);
		mNextButton.setEnabled(nextEnable);
	}

	/**
	 * Lists the controls in tab order, with the button group as one entry, followed by the
	 * command-panel buttons in panel order.
	 */
	private void setTabPolicy() {

		mTabOrder.add(mPreviousButton);

		mTabOrder.add(mNextButton);

		mTabOrder.add(mCovarianceCombo);

		mTabOrder.add(mButtonGroup);

		mTabOrder.add(mIncludeIntercept);

		mTabOrder.add(mSrcVarList);

		mTabOrder.add(mArrowButton);

		mTabOrder.add(mByButton);

		mTabOrder.add(mWithInButton);

		mTabOrder.add(mClearTermButton);

		mTabOrder.add(mBuildTermCombo);

		mTabOrder.add(mAddButton);

		mTabOrder.add(mModelList);

		mTabOrder.add(mRemoveButton);

		mTabOrder.add(mSubjectList);

		mTabOrder.add(mSubjectArrowButton);

		mTabOrder.add(mCombinationList);

		mTabOrder.add(mDisplayParam);

		int compCnt = mCmdButtonPanel.getComponentCount();

		for (int i = 0; i < compCnt; i++) {
			mTabOrder.add(mCmdButtonPanel.getComponent(i));
		}

		// set tab policy
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));
	}

	/**
	 * Checks one generated term: if another effect holds it under the same subjects, shows an
	 * error and returns {indCnt, -1}. Otherwise returns {count, 0}, where an existing term's row
	 * was recorded in indices and a new term was queued in modIndexes.
	 */
	private int[] buildNWayItemsList(String curItem, int[] indices, int indCnt,
			List<String> modIndexes) {
		int[] outgoingInts = { 0, 0 };

		if (!checkVarInOtherLayers(curItem)) {
			showErrorDuplicateModel(curItem);
			// On a duplicate term, return the current count and flag the
			// error with -1
			outgoingInts[0] = indCnt;
			outgoingInts[1] = -1;
			return outgoingInts;
		} else {

			// false from checkVariableForModel means the term already exists in this effect; its
			// row is recorded so it gets selected, and nothing is added.
			if (!checkVariableForModel(curItem)) {
				indices[indCnt++] = ((DefaultListModel) mModelList.getModel())
						.indexOf(curItem);
			} else {
				Set effectSet = mModelVariables.get(mCurrentEffect);

				modIndexes.add(curItem);
				// The key is entered at once, so later terms of the same pass see it;
				// removeQueuedTerms takes these keys out again if a later term fails.
				effectSet.add(mCurrentCombination + "$" + curItem);
			}
		}
		outgoingInts[0] = indCnt;
		return outgoingInts;
	}

	/**
	 * Walks every pair i < j in list order and passes a*b style terms to buildNWayItemsList,
	 * returning the updated count, or -1 at the first term held by another effect with the same
	 * subjects. Example: a, b, c give a*b, a*c, b*c; with fewer than two variables the count comes
	 * back unchanged.
	 */
	private int get2WayItems(List<String> inputModel,
			List<String> modIndexes, int[] indices, int indCnt) {
		int total = inputModel.size();

		if (total < 2) {
			return indCnt;
		}

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < total; i++) {
			for (int j = i + 1; j < total; j++) {
				// The buffer is reused, so it is emptied before each term.
				buffer.setLength(0);
				buffer.append(inputModel.get(i)).append(BY_TEXT_STRING);
				buffer.append(inputModel.get(j));
				int[] outgoingInt = buildNWayItemsList(buffer.toString(),
						indices, indCnt, modIndexes);

				if (outgoingInt[1] == -1) {
					return -1;
				}
				indCnt = outgoingInt[0];
			}
		}
		return indCnt;
	}

	/**
	 * Same scheme for triples in list order, C(n,3) terms: a, b, c, d give a*b*c, a*b*d, a*c*d,
	 * b*c*d. Fewer than three variables return the count unchanged.
	 */
	private int get3WayItems(List<String> inputModel,
			List<String> modIndexes, int[] indices, int indCnt) {
		int total = inputModel.size();

		if (total < 3) {
			return indCnt;
		}

		for (int i = 0; i < total; i++) {
			for (int j = i + 1; j < total; j++) {
				for (int k = j + 1; k < total; k++) {
					StringBuffer buffer = new StringBuffer();
					buffer.append(inputModel.get(i)).append(BY_TEXT_STRING);
					buffer.append(inputModel.get(j)).append(BY_TEXT_STRING);
					buffer.append(inputModel.get(k));
					int[] outgoingInt = buildNWayItemsList(buffer.toString(),
							indices, indCnt, modIndexes);

					if (outgoingInt[1] == -1) {
						return -1;
					}
					indCnt = outgoingInt[0];
				}
			}
		}
		return indCnt;
	}

	/**
	 * Four-variable terms, C(n,4) of them in list order; five variables give 5 terms. Fewer than
	 * four variables return the count unchanged.
	 */
	private int get4WayItems(List<String> inputModel,
			List<String> modIndexes, int[] indices, int indCnt) {
		int total = inputModel.size();

		if (total < 4) {
			return indCnt;
		}

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < total; i++) {
			for (int j = i + 1; j < total; j++) {
				for (int k = j + 1; k < total; k++) {
					for (int l = k + 1; l < total; l++) {
						buffer.setLength(0);
						buffer.append(inputModel.get(i)).append(BY_TEXT_STRING);
						buffer.append(inputModel.get(j)).append(BY_TEXT_STRING);
						buffer.append(inputModel.get(k)).append(BY_TEXT_STRING);
						buffer.append(inputModel.get(l));
						int[] outgoingInt = buildNWayItemsList(
								buffer.toString(), indices, indCnt, modIndexes);

						if (outgoingInt[1] == -1) {
							return -1;
						}
						indCnt = outgoingInt[0];
					}
				}
			}
		}
		return indCnt;
	}

	/**
	 * Five-variable terms, C(n,5) of them; six variables give 6 terms. Used by the factorial and
	 * 5-way cases of AddAction.
	 */
	private int get5WayItems(List<String> inputModel,
			List<String> modIndexes, int[] indices, int indCnt) {
		int total = inputModel.size();

		if (total < 5) {
			return indCnt;
		}

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < total; i++) {
			for (int j = i + 1; j < total; j++) {
				for (int k = j + 1; k < total; k++) {
					for (int l = k + 1; l < total; l++) {
						for (int m = l + 1; m < total; m++) {
							buffer.setLength(0);
							buffer.append(inputModel.get(i)).append(
									BY_TEXT_STRING);
							buffer.append(inputModel.get(j)).append(
									BY_TEXT_STRING);
							buffer.append(inputModel.get(k)).append(
									BY_TEXT_STRING);
							buffer.append(inputModel.get(l)).append(
									BY_TEXT_STRING);
							buffer.append(inputModel.get(m));
							int[] outgoingInt = buildNWayItemsList(buffer
									.toString(), indices, indCnt, modIndexes);

							if (outgoingInt[1] == -1) {
								return -1;
							}
							indCnt = outgoingInt[0];
						}
					}
				}
			}
		}
		return indCnt;
	}

	/**
	 * Six-variable terms, C(n,6) of them; seven variables give 7. Reached only through the
	 * factorial case, and fewer than six variables return the count unchanged.
	 */
	private int get6WayItems(List<String> inputModel,
			List<String> modIndexes, int[] indices, int indCnt) {
		int total = inputModel.size();

		if (total < 6) {
			return indCnt;
		}

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < total; i++) {
			for (int j = i + 1; j < total; j++) {
				for (int k = j + 1; k < total; k++) {
					for (int l = k + 1; l < total; l++) {
						for (int m = l + 1; m < total; m++) {
							for (int n = m + 1; n < total; n++) {
								buffer.setLength(0);
								buffer.append(inputModel.get(i)).append(
										BY_TEXT_STRING);
								buffer.append(inputModel.get(j)).append(
										BY_TEXT_STRING);
								buffer.append(inputModel.get(k)).append(
										BY_TEXT_STRING);
								buffer.append(inputModel.get(l)).append(
										BY_TEXT_STRING);
								buffer.append(inputModel.get(m)).append(
										BY_TEXT_STRING);
								buffer.append(inputModel.get(n));
								int[] outgoingInt = buildNWayItemsList(buffer
										.toString(), indices, indCnt,
										modIndexes);

								if (outgoingInt[1] == -1) {
									return -1;
								}
								indCnt = outgoingInt[0];
							}
						}
					}
				}
			}
		}
		return indCnt;
	}

	/**
	 * Seven-variable terms, C(n,7) of them; eight variables give 8. Each term goes through
	 * buildNWayItemsList, and a -1 there stops the walk at once.
	 */
	private int get7WayItems(List<String> inputModel,
			List<String> modIndexes, int[] indices, int indCnt) {
		int total = inputModel.size();

		if (total < 7) {
			return indCnt;
		}

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < total; i++) {
			for (int j = i + 1; j < total; j++) {
				for (int k = j + 1; k < total; k++) {
					for (int l = k + 1; l < total; l++) {
						for (int m = l + 1; m < total; m++) {
							for (int n = m + 1; n < total; n++) {
								for (int o = n + 1; o < total; o++) {
									buffer.setLength(0);
									buffer.append(inputModel.get(i)).append(
											BY_TEXT_STRING);
									buffer.append(inputModel.get(j)).append(
											BY_TEXT_STRING);
									buffer.append(inputModel.get(k)).append(
											BY_TEXT_STRING);
									buffer.append(inputModel.get(l)).append(
											BY_TEXT_STRING);
									buffer.append(inputModel.get(m)).append(
											BY_TEXT_STRING);
									buffer.append(inputModel.get(n)).append(
											BY_TEXT_STRING);
									buffer.append(inputModel.get(o));
									int[] outgoingInt = buildNWayItemsList(
											buffer.toString(), indices, indCnt,
											modIndexes);

									if (outgoingInt[1] == -1) {
										return -1;
									}
									indCnt = outgoingInt[0];
								}
							}
						}
					}
				}
			}
		}
		return indCnt;
	}

	/**
	 * Eight-variable terms, C(n,8) of them; nine variables give 9. Fewer than eight variables
	 * return the count unchanged.
	 */
	private int get8WayItems(List<String> inputModel,
			List<String> modIndexes, int[] indices, int indCnt) {
		int total = inputModel.size();

		if (total < 8) {
			return indCnt;
		}

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < total; i++) {
			for (int j = i + 1; j < total; j++) {
				for (int k = j + 1; k < total; k++) {
					for (int l = k + 1; l < total; l++) {
						for (int m = l + 1; m < total; m++) {
							for (int n = m + 1; n < total; n++) {
								for (int o = n + 1; o < total; o++) {
									for (int p = o + 1; p < total; p++) {
										buffer.setLength(0);
										buffer.append(inputModel.get(i))
												.append(BY_TEXT_STRING);
										buffer.append(inputModel.get(j))
												.append(BY_TEXT_STRING);
										buffer.append(inputModel.get(k))
												.append(BY_TEXT_STRING);
										buffer.append(inputModel.get(l))
												.append(BY_TEXT_STRING);
										buffer.append(inputModel.get(m))
												.append(BY_TEXT_STRING);
										buffer.append(inputModel.get(n))
												.append(BY_TEXT_STRING);
										buffer.append(inputModel.get(o))
												.append(BY_TEXT_STRING);
										buffer.append(inputModel.get(p));
										int[] outgoingInt = buildNWayItemsList(
												buffer.toString(), indices,
												indCnt, modIndexes);

										if (outgoingInt[1] == -1) {
											return -1;
										}
										indCnt = outgoingInt[0];
									}
								}
							}
						}
					}
				}
			}
		}
		return indCnt;
	}

	/**
	 * Nine-variable terms, C(n,9) of them; ten variables give 10, in list order joined with '*'.
	 */
	private int get9WayItems(List<String> inputModel,
			List<String> modIndexes, int[] indices, int indCnt) {
		int total = inputModel.size();

		if (total < 9) {
			return indCnt;
		}

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < total; i++) {
			for (int j = i + 1; j < total; j++) {
				for (int k = j + 1; k < total; k++) {
					for (int l = k + 1; l < total; l++) {
						for (int m = l + 1; m < total; m++) {
							for (int n = m + 1; n < total; n++) {
								for (int o = n + 1; o < total; o++) {
									for (int p = o + 1; p < total; p++) {
										for (int q = p + 1; q < total; q++) {
											buffer.setLength(0);
											buffer.append(inputModel.get(i))
													.append(BY_TEXT_STRING);
											buffer.append(inputModel.get(j))
													.append(BY_TEXT_STRING);
											buffer.append(inputModel.get(k))
													.append(BY_TEXT_STRING);
											buffer.append(inputModel.get(l))
													.append(BY_TEXT_STRING);
											buffer.append(inputModel.get(m))
													.append(BY_TEXT_STRING);
											buffer.append(inputModel.get(n))
													.append(BY_TEXT_STRING);
											buffer.append(inputModel.get(o))
													.append(BY_TEXT_STRING);
											buffer.append(inputModel.get(p))
													.append(BY_TEXT_STRING);
											buffer.append(inputModel.get(q));
											int[] outgoingInt = buildNWayItemsList(
													buffer.toString(), indices,
													indCnt, modIndexes);

											if (outgoingInt[1] == -1) {
												return -1;
											}
											indCnt = outgoingInt[0];
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return indCnt;
	}

	/**
	 * Ten-variable terms, C(n,10) of them; eleven variables give 11. Fewer than ten variables
	 * return the count unchanged.
	 */
	private int get10WayItems(List<String> inputModel,
			List<String> modIndexes, int[] indices, int indCnt) {
		int total = inputModel.size();

		if (total < 10) {
			return indCnt;
		}

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < total; i++) {
			for (int j = i + 1; j < total; j++) {
				for (int k = j + 1; k < total; k++) {
					for (int l = k + 1; l < total; l++) {
						for (int m = l + 1; m < total; m++) {
							for (int n = m + 1; n < total; n++) {
								for (int o = n + 1; o < total; o++) {
									for (int p = o + 1; p < total; p++) {
										for (int q = p + 1; q < total; q++) {
											for (int r = q + 1; r < total; r++) {
												buffer.setLength(0);
												buffer
														.append(
																inputModel
																		.get(i))
														.append(BY_TEXT_STRING);
												buffer
														.append(
																inputModel
																		.get(j))
														.append(BY_TEXT_STRING);
												buffer
														.append(
																inputModel
																		.get(k))
														.append(BY_TEXT_STRING);
												buffer
														.append(
																inputModel
																		.get(l))
														.append(BY_TEXT_STRING);
												buffer
														.append(
																inputModel
																		.get(m))
														.append(BY_TEXT_STRING);
												buffer
														.append(
																inputModel
																		.get(n))
														.append(BY_TEXT_STRING);
												buffer
														.append(
																inputModel
																		.get(o))
														.append(BY_TEXT_STRING);
												buffer
														.append(
																inputModel
																		.get(p))
														.append(BY_TEXT_STRING);
												buffer
														.append(
																inputModel
																		.get(q))
														.append(BY_TEXT_STRING);
												buffer.append(inputModel
														.get(r));
												int[] outgoingInt = buildNWayItemsList(
														buffer.toString(),
														indices, indCnt,
														modIndexes);

												if (outgoingInt[1] == -1) {
													return -1;
												}
												indCnt = outgoingInt[0];
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return indCnt;
	}

	/**
	 * Eleven-variable terms, C(n,11) of them; twelve variables give 12. A -1 from
	 * buildNWayItemsList is passed straight back to AddAction.
	 */
	private int get11WayItems(List<String> inputModel,
			List<String> modIndexes, int[] indices, int indCnt) {
		int total = inputModel.size();

		if (total < 11) {
			return indCnt;
		}

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < total; i++) {
			for (int j = i + 1; j < total; j++) {
				for (int k = j + 1; k < total; k++) {
					for (int l = k + 1; l < total; l++) {
						for (int m = l + 1; m < total; m++) {
							for (int n = m + 1; n < total; n++) {
								for (int o = n + 1; o < total; o++) {
									for (int p = o + 1; p < total; p++) {
										for (int q = p + 1; q < total; q++) {
											for (int r = q + 1; r < total; r++) {
												for (int s = r + 1; s < total; s++) {
													buffer.setLength(0);
													buffer
															.append(
																	inputModel
																			.get(i))
															.append(
																	BY_TEXT_STRING);
													buffer
															.append(
																	inputModel
																			.get(j))
															.append(
																	BY_TEXT_STRING);
													buffer
															.append(
																	inputModel
																			.get(k))
															.append(
																	BY_TEXT_STRING);
													buffer
															.append(
																	inputModel
																			.get(l))
															.append(
																	BY_TEXT_STRING);
													buffer
															.append(
																	inputModel
																			.get(m))
															.append(
																	BY_TEXT_STRING);
													buffer
															.append(
																	inputModel
																			.get(n))
															.append(
																	BY_TEXT_STRING);
													buffer
															.append(
																	inputModel
																			.get(o))
															.append(
																	BY_TEXT_STRING);
													buffer
															.append(
																	inputModel
																			.get(p))
															.append(
																	BY_TEXT_STRING);
													buffer
															.append(
																	inputModel
																			.get(q))
															.append(
																	BY_TEXT_STRING);
													buffer
															.append(
																	inputModel
																			.get(r))
															.append(
																	BY_TEXT_STRING);
													buffer.append(inputModel
															.get(s));
													int[] outgoingInt = buildNWayItemsList(
															buffer.toString(),
															indices, indCnt,
															modIndexes);

													if (outgoingInt[1] == -1) {
														return -1;
													}
													indCnt = outgoingInt[0];
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return indCnt;
	}

	/**
	 * Twelve-variable terms, C(n,12) of them; thirteen variables give 13. Fewer than twelve
	 * variables return the count unchanged.
	 */
	private int get12WayItems(List<String> inputModel,
			List<String> modIndexes, int[] indices, int indCnt) {
		int total = inputModel.size();

		if (total < 12) {
			return indCnt;
		}

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < total; i++) {
			for (int j = i + 1; j < total; j++) {
				for (int k = j + 1; k < total; k++) {
					for (int l = k + 1; l < total; l++) {
						for (int m = l + 1; m < total; m++) {
							for (int n = m + 1; n < total; n++) {
								for (int o = n + 1; o < total; o++) {
									for (int p = o + 1; p < total; p++) {
										for (int q = p + 1; q < total; q++) {
											for (int r = q + 1; r < total; r++) {
												for (int s = r + 1; s < total; s++) {
													for (int t = s + 1; t < total; t++) {
														buffer.setLength(0);
														buffer
																.append(
																		inputModel
																				.get(i))
																.append(
																		BY_TEXT_STRING);
														buffer
																.append(
																		inputModel
																				.get(j))
																.append(
																		BY_TEXT_STRING);
														buffer
																.append(
																		inputModel
																				.get(k))
																.append(
																		BY_TEXT_STRING);
														buffer
																.append(
																		inputModel
																				.get(l))
																.append(
																		BY_TEXT_STRING);
														buffer
																.append(
																		inputModel
																				.get(m))
																.append(
																		BY_TEXT_STRING);
														buffer
																.append(
																		inputModel
																				.get(n))
																.append(
																		BY_TEXT_STRING);
														buffer
																.append(
																		inputModel
																				.get(o))
																.append(
																		BY_TEXT_STRING);
														buffer
																.append(
																		inputModel
																				.get(p))
																.append(
																		BY_TEXT_STRING);
														buffer
																.append(
																		inputModel
																				.get(q))
																.append(
																		BY_TEXT_STRING);
														buffer
																.append(
																		inputModel
																				.get(r))
																.append(
																		BY_TEXT_STRING);
														buffer
																.append(
																		inputModel
																				.get(s))
																.append(
																		BY_TEXT_STRING);
														buffer
																.append(inputModel
																		.get(t));
														int[] outgoingInt = buildNWayItemsList(
																buffer
																		.toString(),
																indices,
																indCnt,
																modIndexes);

														if (outgoingInt[1] == -1) {
															return -1;
														}
														indCnt = outgoingInt[0];
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return indCnt;
	}

	/**
	 * Thirteen-variable terms, C(n,13) of them; fourteen variables give 14, each built as names
	 * joined with '*'.
	 */
	private int get13WayItems(List<String> inputModel,
			List<String> modIndexes, int[] indices, int indCnt) {
		int total = inputModel.size();

		if (total < 13) {
			return indCnt;
		}

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < total; i++) {
			for (int j = i + 1; j < total; j++) {
				for (int k = j + 1; k < total; k++) {
					for (int l = k + 1; l < total; l++) {
						for (int m = l + 1; m < total; m++) {
							for (int n = m + 1; n < total; n++) {
								for (int o = n + 1; o < total; o++) {
									for (int p = o + 1; p < total; p++) {
										for (int q = p + 1; q < total; q++) {
											for (int r = q + 1; r < total; r++) {
												for (int s = r + 1; s < total; s++) {
													for (int t = s + 1; t < total; t++) {
														for (int u = t + 1; u < total; u++) {
															buffer
																	.setLength(0);
															buffer
																	.append(
																			inputModel
																					.get(i))
																	.append(
																			BY_TEXT_STRING);
															buffer
																	.append(
																			inputModel
																					.get(j))
																	.append(
																			BY_TEXT_STRING);
															buffer
																	.append(
																			inputModel
																					.get(k))
																	.append(
																			BY_TEXT_STRING);
															buffer
																	.append(
																			inputModel
																					.get(l))
																	.append(
																			BY_TEXT_STRING);
															buffer
																	.append(
																			inputModel
																					.get(m))
																	.append(
																			BY_TEXT_STRING);
															buffer
																	.append(
																			inputModel
																					.get(n))
																	.append(
																			BY_TEXT_STRING);
															buffer
																	.append(
																			inputModel
																					.get(o))
																	.append(
																			BY_TEXT_STRING);
															buffer
																	.append(
																			inputModel
																					.get(p))
																	.append(
																			BY_TEXT_STRING);
															buffer
																	.append(
																			inputModel
																					.get(q))
																	.append(
																			BY_TEXT_STRING);
															buffer
																	.append(
																			inputModel
																					.get(r))
																	.append(
																			BY_TEXT_STRING);
															buffer
																	.append(
																			inputModel
																					.get(s))
																	.append(
																			BY_TEXT_STRING);
															buffer
																	.append(
																			inputModel
																					.get(t))
																	.append(
																			BY_TEXT_STRING);
															buffer
																	.append(inputModel
																			.get(u));
															int[] outgoingInt = buildNWayItemsList(
																	buffer
																			.toString(),
																	indices,
																	indCnt,
																	modIndexes);

															if (outgoingInt[1] == -1) {
																return -1;
															}
															indCnt = outgoingInt[0];
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return indCnt;
	}

	/**
	 * Fourteen-variable terms, C(n,14) of them; the highest order the factorial case generates.
	 * Fewer than fourteen variables return the count unchanged.
	 */
	private int get14WayItems(List<String> inputModel,
			List<String> modIndexes, int[] indices, int indCnt) {
		int total = inputModel.size();

		if (total < 14) {
			return indCnt;
		}

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < total; i++) {
			for (int j = i + 1; j < total; j++) {
				for (int k = j + 1; k < total; k++) {
					for (int l = k + 1; l < total; l++) {
						for (int m = l + 1; m < total; m++) {
							for (int n = m + 1; n < total; n++) {
								for (int o = n + 1; o < total; o++) {
									for (int p = o + 1; p < total; p++) {
										for (int q = p + 1; q < total; q++) {
											for (int r = q + 1; r < total; r++) {
												for (int s = r + 1; s < total; s++) {
													for (int t = s + 1; t < total; t++) {
														for (int u = t + 1; u < total; u++) {
															for (int v = u + 1; v < total; v++) {
																buffer
																		.setLength(0);
																buffer
																		.append(
																				inputModel
																						.get(i))
																		.append(
																				BY_TEXT_STRING);
																buffer
																		.append(
																				inputModel
																						.get(j))
																		.append(
																				BY_TEXT_STRING);
																buffer
																		.append(
																				inputModel
																						.get(k))
																		.append(
																				BY_TEXT_STRING);
																buffer
																		.append(
																				inputModel
																						.get(l))
																		.append(
																				BY_TEXT_STRING);
																buffer
																		.append(
																				inputModel
																						.get(m))
																		.append(
																				BY_TEXT_STRING);
																buffer
																		.append(
																				inputModel
																						.get(n))
																		.append(
																				BY_TEXT_STRING);
																buffer
																		.append(
																				inputModel
																						.get(o))
																		.append(
																				BY_TEXT_STRING);
																buffer
																		.append(
																				inputModel
																						.get(p))
																		.append(
																				BY_TEXT_STRING);
																buffer
																		.append(
																				inputModel
																						.get(q))
																		.append(
																				BY_TEXT_STRING);
																buffer
																		.append(
																				inputModel
																						.get(r))
																		.append(
																				BY_TEXT_STRING);
																buffer
																		.append(
																				inputModel
																						.get(s))
																		.append(
																				BY_TEXT_STRING);
																buffer
																		.append(
																				inputModel
																						.get(t))
																		.append(
																				BY_TEXT_STRING);
																buffer
																		.append(
																				inputModel
																						.get(u))
																		.append(
																				BY_TEXT_STRING);
																buffer
																		.append(inputModel
																				.get(v));
																int[] outgoingInt = buildNWayItemsList(
																		buffer
																				.toString(),
																		indices,
																		indCnt,
																		modIndexes);

																if (outgoingInt[1] == -1) {
																	return -1;
																}
																indCnt = outgoingInt[0];
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return indCnt;
	}

	/**
	 * Undoes the keys that buildNWayItemsList entered for the terms queued in modIndexes, using
	 * the current combination prefix; terms that existed before the pass were never queued, so
	 * they stay.
	 */
	private void removeQueuedTerms(List<String> modIndexes) {
		Set effectSet = mModelVariables.get(mCurrentEffect);
		if (effectSet != null) {
			for (String varName : modIndexes) {
				effectSet.remove(mCurrentCombination + "$" + varName);
			}
		}
	}

	/**
	 * -1 marks slots of the selection array that no term filled.
	 */
	private void initializeArray(int[] indices) {
		int totCnt = indices.length;
		for (int i = 0; i < totCnt; i++) {
			indices[i] = -1;
		}
	}

	/**
	 * Warns that the term is already used by another effect with the same subjects.
	 */
	private void showErrorDuplicateModel(String textField) {
		SpssAlertOptionPane.showWarningMessageDialog(MixedModelRandom.this,
				MessageFormat.format(
						getResString("ERR_DUPLICATE_RANDOM_MSG"), textField),
				VersionInfo.getAppVersionString());
	}

	/**
	 * Returns true when currVar is new to the current effect and false when it is already there,
	 * as the same key or as the same variables in another order. If the effect has no set yet, an
	 * empty one is created and true is returned, so callers can fetch the set right after.
	 */
	private boolean checkVariableForModel(String currVar) {
		boolean bCheckVarSelected = true;

		// If no term set exists for the current effect then create it
		if (!(mModelVariables.containsKey(mCurrentEffect) && mModelVariables
				.get(mCurrentEffect) != null)) {
			Set varSet = new HashSet();
			mModelVariables.put(mCurrentEffect, varSet);
		} else {
			// If the term set exists then get it
			Set checkVar = mModelVariables.get(mCurrentEffect);

			/*
			 * If the combinations are equal then the term is a duplicate
			 */
			if (checkVar != null
					&& (checkVar.contains(mCurrentCombination + "$" + currVar) || checkVarIgnoringOrder(mCurrentCombination + "$"
							+ currVar, checkVar))) {
				// A duplicate found by the order-insensitive check may also have been selected in
				// the model list.
				bCheckVarSelected = false;
			} else {
				bCheckVarSelected = true;
			}
		}
		return bCheckVarSelected;
	}

	/**
	 * Only '*' terms can differ by order, so a plain name or a nested term without '*' returns
	 * false here and only the caller's exact match applies.
	 */
	private boolean checkVarIgnoringOrder(String var, Set<String> checkVar) {
		if (!var.contains("*"))
			return false;
		Iterator it = checkVar.iterator();
		String var1, var2;
		while (it.hasNext()) {
			var1 = var;
			var2 = (String) it.next();
			if (isEqualIgnoringOrder(var1, var2)) {
				return true;
			}
		}
		return false;

	}

	/*
	 * Returns true if the terms hold the same variables in any order, e.g. a*b
	 * and b*a
	 */
	private boolean isEqualIgnoringOrder(String var, String var2) {
		// Returns true when both keys have the same prefix and their terms hold the same variables
		// in any order, and on that match selects var2's term in the model list. Both strings must
		// be non-empty and contain '$'. Example: $$a*b against $$b*a share the prefix $, give
		// tokens {a, b} on both sides, and so return true and select b*a.
		ArrayList<String> allVar = new ArrayList<String>();
		ArrayList<String> currComb = new ArrayList<String>();
		int varLoc = 0;
		int var2Loc = 0;

		// Check if var terms end in $
		if (var.charAt(var.length() - 1) == '$') {
			// A key ending in '$' has no term after its prefix; both keys must agree on this.
			varLoc = 1;
		}
		if (var2.charAt(var2.length() - 1) == '$') {
			var2Loc = 1;
		}
		if (varLoc != var2Loc) {
			return false;
		}
		StringTokenizer varST = new StringTokenizer(var.substring(var
				.lastIndexOf('$') + 1), "*()");
		String a = var.substring(0, var.lastIndexOf('$'));
		String b = var2.substring(0, var2.lastIndexOf('$'));
		// When both keys end in '$', differing prefixes decide the result at once.
		if (varLoc != 0 && var2Loc != 0 && !a.equals(b))
			return false;
		int noOfTerms = varST.countTokens();
		// A single name is compared exactly, prefix included.
		if (noOfTerms == 1)
			return var.equals(var2);
		HashMap<String, Integer> varMap = new HashMap<String, Integer>();

		HashMap<String, Integer> var2Map = new HashMap<String, Integer>();
		while (varST.hasMoreTokens()) {
			String temp = varST.nextToken();
			allVar.add(temp);
			if (varMap.containsKey(temp)) {
				varMap.put(temp, (varMap.get(temp) + 1));
			} else {
				varMap.put(temp, 1);
			}
		}
		var2 = var2.substring(var2.lastIndexOf('$') + 1);
		// Only a compound var2 is compared by tokens; a plain var2 cannot match a compound var.
		if (var2.contains("*") || var2.contains("(")) {
			StringTokenizer var2ST = new StringTokenizer(var2, "*()");
			if (a.equals(b)) {
				if (noOfTerms == var2ST.countTokens()) {
					currComb.clear();
					var2Map.clear();
					String temp;
					while (var2ST.hasMoreTokens()) {
						temp = var2ST.nextToken();
						currComb.add(temp);
						if (var2Map.containsKey(temp)) {
							var2Map.put(temp, (var2Map.get(temp) + 1));
						} else {
							var2Map.put(temp, 1);
						}
					}
					// compareMap checks only varMap's keys, but with equal token counts that is
					// enough for the two sets of names and counts to match.
					if (!compareMap(varMap, var2Map))
						return false;
					// With the counts equal, this loop finds a partner for every token, so
					// reaching noOfTerms returns true.
					int cnt = 0;
					// Same number of terms
					for (String ind : allVar) {
						boolean inner = false;
						int pos;
						for (String curNew : currComb) {
							if (ind.equals(curNew)) {
								inner = true;
								cnt++;
								if (cnt == noOfTerms) {
									var2 = var2.substring(var2
											.lastIndexOf('$') + 1);
									// indexOf gives -1 when the matching term is not in the
									// current model list, e.g. when it comes from another effect.
									pos = ((DefaultListModel) mModelList
											.getModel()).indexOf(var2);
									mModelList.setSelectedIndex(pos);
									return true;
								} else
									break;
							}
						}
						if (!inner) {
							return false;
						}
					}
					return false;
				}
			}
		}
		return false;
	}

	/**
	 * True when every key of map1 is in map2 with the same count; keys only in map2 are not looked
	 * at.
	 */
	boolean compareMap(Map<String, Integer> map1, Map<String, Integer> map2) {
		Iterator it = map1.keySet().iterator();
		String key;
		int value;
		while (it.hasNext()) {
			key = (String) it.next();
			value = map1.get(key);
			if (map2.containsKey(key)) {
				if (value != map2.get(key))
					return false;
			} else {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns false when any other effect already holds targetVar under the same subject
	 * combination as the current one; the current effect itself is skipped.
	 */
	private boolean checkVarInOtherLayers(String targetVar) {
		boolean bCheckVarInOtherLayers = true;

		Set checkOtherVar = null;
		for (int varInd : mModelVariables.keySet()) {
			if (varInd == mCurrentEffect) {
				continue;
			}

			checkOtherVar = mModelVariables.get(varInd);
			if (containTerm(checkOtherVar, targetVar)) {
				bCheckVarInOtherLayers = false;
				break;
			}
		}
		return bCheckVarInOtherLayers;
	}

	/**
	 * Splits both terms on '*', '(' and ')' and counts them equal when the name lists have the
	 * same size and one contains the other, so a*b, b*a and a(b) all match. Keys whose prefix
	 * differs from mCurrentCombination, or that hold no '$', are ignored.
	 */
	private boolean containTerm(Set<String> varSet, String targetVar) {
		boolean containsTerm = false;
		for (String element : varSet) {
			boolean combSame = true;
			int pos = element.lastIndexOf('$');
			if (pos > -1) {
				String currComb = element.substring(0, pos);
				if (!(currComb.equals(mCurrentCombination.toString()))) {
					combSame = false;
				}
			}
			if (combSame && pos > -1) {
				String commonTerm = element.substring(pos + 1);
				ArrayList<String> alVar1 = getParsedVarArray(commonTerm);
				ArrayList<String> alVar2 = getParsedVarArray(targetVar);
				// If length and the elements of both the arrays are equal the
				// terms are same
				if (alVar2.size() == alVar1.size()
						&& alVar2.containsAll(alVar1)) {
					containsTerm = true;
					break;
				}
			}
		}
		return containsTerm;
	}

	/**
	 * Splits a term into its variable names, e.g. a(b*c) gives [a, b, c].
	 */
	private ArrayList<String> getParsedVarArray(String var) {
		ArrayList<String> alVar = new ArrayList<String>();
		StringTokenizer st = new StringTokenizer(var, "*()");

		while (st.hasMoreTokens()) {
			alVar.add(st.nextToken());
		}
		return alVar;
	}

	/**
	 * Copies the visible effect into its Layer, creating one if the slot has none, and refills the
	 * layer's own term set and combination list in place before storing it under mCurrentEffect.
	 */
	private void saveCurrentState() {
		Layer layerItemList = mLayers.get(mCurrentEffect);
		if (null == layerItemList) {
			layerItemList = new Layer();
		}
		// Get the items from the model list box
		DefaultListModel modelListItems = ((DefaultListModel) mModelList
				.getModel());
		int size = modelListItems.getSize();
		Set modelItemsLayer = layerItemList.getModelItems();
		modelItemsLayer.clear();
		for (int i = 0; i < size; i++) {
			// Insertion order of the set keeps the list order, so loadCurrentState can show the
			// terms as they were.
			modelItemsLayer.add((String) modelListItems.getElementAt(i));
		}

		// Get the items from the combination list box on the right
		VarListModel combinationListItems = mCombinationList.getModel();
		size = combinationListItems.getSize();
		List combinationItemsLayer = layerItemList.getCombinationItems();
		combinationItemsLayer.clear();
		for (int i = 0; i < size; i++) {
			combinationItemsLayer.add(combinationListItems
					.getElementAt(i));
		}

		// set the models and combinations for the layer
		layerItemList.setModelItems(modelItemsLayer);
		layerItemList.setCombinationItems(combinationItemsLayer);

		// save the covariance type index on the current layer
		layerItemList.setCovarianceType(mCovarianceCombo.getSelectedIndex());
		// The flags and covariance index are read from the controls, so they must reflect this
		// effect before it is saved.
		layerItemList.setIntercept(mIncludeIntercept.isSelected());
		layerItemList.setDisplayParam(mDisplayParam.isSelected());

		mLayers.put(mCurrentEffect, layerItemList);
	}

	private void removeEmptyLayer() {
		// Expects saveCurrentState to have run first so the slot has a Layer. If the effect has no
		// terms and no subjects, shifts every following layer and its key set down by one.
		// Example: layers 1 to 3, on an empty effect 2: layer 3 is copied into 2, slot 3 is
		// removed and the dialog stays on 2.
		Layer item = mLayers.get(mCurrentEffect);
		int savedLayerNo = mCurrentEffect;
		int comboSize = item.getCombinationItems().size();
		if (item.getModelItems().size() == 0 && comboSize == 0) {
			// Remove the layer for the empty layer
			int oldLayerNo = mCurrentEffect;

			// Layer mLayers.get(mCurrentEffect + 1) and all other subsequent
			// layers have to
			// be copied if the current layer is empty
			while (mLayers.get(++mCurrentEffect) != null) {
				Set varSetOld = mModelVariables.get(mCurrentEffect);
				if (varSetOld != null) {
					mModelVariables.put(oldLayerNo, varSetOld);
				} else {
					mModelVariables.remove(Integer.valueOf(oldLayerNo));
				}
				// Subjects, terms, covariance index and intercept flag are copied from the next
				// slot into the one below.
				Layer tempItemOld = mLayers.get(oldLayerNo);
				Layer tempItemNew = mLayers.get(mCurrentEffect);
				tempItemOld.setCombinationItems(tempItemNew
						.getCombinationItems());
				tempItemOld.setModelItems(tempItemNew.getModelItems());
				tempItemOld.setCovarianceType(tempItemNew.getCovarianceType());
				tempItemOld.setIntercept(tempItemNew.isIntercept());
				oldLayerNo = mCurrentEffect;
			}

			// If the last layer has an intercept and was not copied down then do not remove that
			// layer
			mModelVariables.remove(Integer.valueOf(oldLayerNo));
			Layer tempItemOld = mLayers.get(oldLayerNo);
			// The slot is kept when nothing was shifted and it has an intercept, because an
			// intercept-only layer is still an effect.
			if (!tempItemOld.isIntercept() || oldLayerNo != savedLayerNo) {
				// Otherwise the last slot is dropped, because its content now sits one number
				// lower.
				mLayers.remove(Integer.valueOf(oldLayerNo));
			}
			// Puts the cursor back on the effect that was on screen when the method began.
			mCurrentEffect = savedLayerNo;
		}

	}

	private void loadCurrentState() {

		((DefaultListModel) mModelList.getModel()).clear();
		// If the list model reports these changes, updateCombination runs through the data
		// listener and re-keys the current effect's terms to the subjects being loaded.
		mCombinationList.getModel().removeAll();
		Layer item = mLayers.get(mCurrentEffect);

		if (null != item) {
			// Get the items for the model list box
			Set modelItemsLayer = item.getModelItems();
			DefaultListModel dlm = ((DefaultListModel) mModelList.getModel());
			dlm.clear();
			for (Object ele : modelItemsLayer) {
				dlm.addElement((String) ele);
			}
			// Get the items from the combination list box on the right
			VarListModel combinationListItems = mCombinationList.getModel();
			List combinationItemsLayer = item.getCombinationItems();
			combinationListItems.removeAll();
			mCurrentCombination.setLength(0);
			// Each subject name is followed by '*', so subjects s and t give the prefix s*t*; with
			// none the prefix is $.
			for (Object ele : combinationItemsLayer) {
				mCurrentCombination.append(((ISpssVariable) ele).getName())
						.append(BY_TEXT_STRING);
				combinationListItems.addElement((ISpssVariable) ele);
			}

			if (combinationItemsLayer.size() == 0) {
				mCurrentCombination.append("$");
			}
		} else {
			// set the empty name and initialize the Layer object.
			item = new Layer();
			mCurrentCombination.setLength(0);
			mCurrentCombination.append("$");
			// Visiting an empty slot stores a fresh Layer, so mLayers gains that slot and Previous
			// becomes available from the next effect.
			mLayers.put(mCurrentEffect, item);
		}

		mCovarianceCombo.setSelectedIndex(item.getCovarianceType());
		mIncludeIntercept.setSelected(item.isIntercept());
		mDisplayParam.setSelected(item.isDisplayParam());
		setBorderTitleString();

		// Previous needs a stored layer below; Next needs a layer above or at least one term on
		// this effect.
		enablePreviousNext(mLayers.containsKey(mCurrentEffect - 1),
				(mLayers.containsKey(mCurrentEffect + 1) || (mModelList
						.getModel().getSize() > 0)));
		// The last slot has no next effect, whatever the test above gave.
		if (mCurrentEffect == MAX_NUMBER_OF_EFFECTS)
			mNextButton.setEnabled(false);

	}

	// Update the current combination based on the new selection of items in the
	// combination list.
	private void updateCombination() {
		// Rebuilds mCurrentCombination from the combination list and rewrites every key of the
		// current effect with the new prefix. Example: the effect holds $$a*b and subject s is
		// added, so the prefix becomes s* and the key becomes s*$a*b.
		VarListModel combinationListItems = mCombinationList.getModel();
		int size = combinationListItems.getSize();

		mCurrentCombination.setLength(0);
		for (int i = 0; i < size; i++) {
			mCurrentCombination.append(
					combinationListItems.getElementAt(i)
							.getName()).append(BY_TEXT_STRING);
		}

		if (size == 0) {
			mCurrentCombination.append("$");
		}

		String combination = mCurrentCombination.toString();
		if (mModelVariables.containsKey(mCurrentEffect)) {

			ArrayList<String> alTemp = new ArrayList<String>();
			// The set is taken out, rewritten in place with the new keys and put back under the
			// same effect number.
			Set modVars = mModelVariables.remove(Integer
					.valueOf(mCurrentEffect));
			Iterator itr = modVars.iterator();
			String str;
			int pos;
			while (itr.hasNext()) {
				str = (String) itr.next();
				pos = str.lastIndexOf('$') + 1;
				alTemp.add(combination + '$' + str.substring(pos));
			}
			modVars.clear();
			modVars.addAll(alTemp);
			mModelVariables.put(mCurrentEffect, modVars);
		}
	}

	/**
	 * Stores a name-to-id map of every source and subject variable in the parent dialog's data
	 * model; a subject named like a source variable overwrites that entry with the subject's id.
	 */
	private void saveVariables() {

		Map<String, LocallyUniqueId> varIds = new HashMap<String, LocallyUniqueId>();
		ListModel model = mSrcVarList.getModel();
		for (int i = 0; i < model.getSize(); i++) {
			ISpssVariable var = (ISpssVariable) model.getElementAt(i);
			varIds.put(var.getName(), var.getId());
		}
		model = mSubjectList.getModel();
		for (int i = 0; i < model.getSize(); i++) {
			ISpssVariable var = (ISpssVariable) model.getElementAt(i);
			varIds.put(var.getName(), var.getId());
		}
		((MixedModelMainDlg) getParent()).getDialogDataModel().putObject(
				FACT_COV_SUBJ_LIST_VAR_KEY, varIds);

	}

	/**
	 * Cleans the restored state against the current dataset and main dialog: renames names in
	 * every key through the saved name-to-id map, drops terms containing factors no longer in the
	 * main dialog, and drops subjects no longer in the main dialog's subject list from every
	 * combination. Returns early when no data model or no id map is present.
	 */
	private void validateDialogDataModel() {
		DialogDataModel dataMdl = mParentDlg.getDialogDataModel();
		if (dataMdl == null) {
			return;
		}
		Object varLongIds = dataMdl.getObject(FACT_COV_SUBJ_LIST_VAR_KEY);
		if (varLongIds == null) {
			return;
		}
		Map<String, LocallyUniqueId> Ids = (HashMap<String, LocallyUniqueId>) varLongIds;
		// build reverse map
		Map<LocallyUniqueId, String> varNames = new HashMap<LocallyUniqueId, String>();
		int index;
		LocallyUniqueId id;
		ISpssVariable var;
		LocallyUniqueId datasetID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc mDataSrc = DataMgr.getDataMgr().getDataSource(datasetID);

		// Each saved id is resolved to the variable's current name, or to an empty string when the
		// dataset no longer has it.
		for (Map.Entry<String, LocallyUniqueId> entry : Ids.entrySet()) {

			id = entry.getValue();
			index = mDataSrc.findVarIndex(id);
			if (index != -1) {
				var = mDataSrc.getVariable(index);
				varNames.put(id, var.getName());
			} else {
				varNames.put(id, "");
			}
		}

		/*
		 * UPDATE THE RANDOM MODEL MAP CONTAINING THE COLLECTION OF ITEMS
		 * SELECTED IN THE RANDOM EFFECTS
		 */
		StringBuffer temp = new StringBuffer();
		ArrayList<String> matchingModel = new ArrayList<String>();
		// Iterate through the model keys map contains the selected model list
		// values
		for (Set<String> layerModelItems : mModelVariables.values()) {
			/*
			 * If no model has been added for a particular effect then do not put
			 * that variable in the map.
			 */
			if (null == layerModelItems) {
				continue;
			}

			matchingModel.clear();

			// Iterate through the selected model list values
			for (String eachMapValue : layerModelItems) {
				temp.setLength(0);
				boolean isCombinationPresent = true;
				// Check if the model variable has a combination
				int combEndPos = eachMapValue.lastIndexOf('$');
				// A '$' at the end means no term follows the prefix, and such a key is not put
				// into matchingModel.
				if (combEndPos == eachMapValue.length() - 1) {
					isCombinationPresent = false;
				}

				boolean isItemMatching = true;
				// Variables for an effect without a combination has $$ followed
				// by the
				// variables
				if (eachMapValue.startsWith("$$")) {
					temp.append("$$");
				} else {
					// Each subject in the prefix is renamed; one unknown name leaves the key out.
					String selectedModItems = eachMapValue.substring(0,
							combEndPos);
					StringTokenizer st = new StringTokenizer(selectedModItems,
							BY_TEXT_STRING);
					// Iterate through the list of selected variables in the
					// model list
					// for an effect of hash map
					while (st.hasMoreTokens()) {
						String selectedIndex = st.nextToken();
						String matchingName = varNames.get(Ids
								.get(selectedIndex));
						if ((null != matchingName)
								&& (matchingName.length() > 0)) {
							temp.append(matchingName).append(BY_TEXT_STRING);
						} else {
							isItemMatching = false;
							break;
						}
					}
					temp.append("$");
				}
				// The term is split on '*' only, so each piece must be a name held in the id map
				// for the key to be kept. Example: $$age with age now named years becomes $$years*
				// and, once the trailing '*' is cut, $$years.
				if (isItemMatching && isCombinationPresent) {
					String remOthVar = eachMapValue.substring(combEndPos + 1);
					StringTokenizer st = new StringTokenizer(remOthVar,
							BY_TEXT_STRING);
					// Update for the combination items for each of the
					// variables selected
					while (st.hasMoreTokens()) {
						String matchingName = varNames.get(Ids
								.get(st.nextToken()));
						if ((null != matchingName)
								&& (matchingName.length() > 0)) {
							temp.append(matchingName).append(BY_TEXT_STRING);
						} else {
							isItemMatching = false;
							break;
						}
					}
					if (isItemMatching) {
						matchingModel.add(temp.substring(0, temp.length() - 1));
					}
				}
			}
			// If any key of this effect mapped, the set is replaced by the mapped keys and the
			// unmapped ones are dropped; if none mapped, the set is left as it was.
			if (matchingModel.size() > 0) {
				layerModelItems.clear();
				for (String mdlItem : matchingModel) {
					layerModelItems.add(mdlItem);
				}
			}
		}

		Object target = null;

		if (dataMdl.getArray(RANDOM_TARGET_LIST_KEY) != null) {
			ArrayList<String> currentFact = new ArrayList<String>();
			ArrayList<String> removedFact = new ArrayList<String>();

			// Names currently in the main dialog's target list; saved names missing from it are
			// the removed factors.
			Object[] iTemp = dataMdl.getArray("TARGET_LIST_KEY");
			for (Object element : iTemp) {
				currentFact.add(element.toString());
			}
			/*
			 * Get the entries in the RANDOM_TARGET_LIST_KEY
			 */
			target = dataMdl.getArray(RANDOM_TARGET_LIST_KEY);
			for (Object ele : (Object[]) target) {
				removedFact.add(ele.toString());
			}

			// Load removed fact list
			removedFact.removeAll(currentFact);

			// Get the model items for each of the layers. If the
			// removed factors exist in any of them then remove it.
			currentFact.clear();
			for (String fact : removedFact) {

				// Every layer is cleaned.
				for (int i = 1; i <= MAX_NUMBER_OF_EFFECTS; ++i) {
					Layer combLayer = mLayers.get(Integer.valueOf(i));
					if (null != combLayer) {
						for (Object items : combLayer.getModelItems().toArray()) {
							// The test is a substring match on the term text, so a removed factor
							// age drops age*sex and a(age) alike.
							if (!items.toString().contains(fact)) {
								currentFact.add(items.toString());
							}
						}
						combLayer.setModelItems(new LinkedHashSet<String>(
								currentFact));
						currentFact.clear();
					}
				}
			}
		}

		if (dataMdl.getArray(RANDOM_TARGET_LIST_KEY) != null) {
			ArrayList<ISpssVariable> subjectListNew = new ArrayList<ISpssVariable>();
			ArrayList<ISpssVariable> removedFact = new ArrayList<ISpssVariable>();

			removedFact.addAll(Arrays.asList(dataMdl
					.getVarArray("MAIN DIALOG_SUBJECT_TARGET_LIST_KEY")));

			// Saved subjects of this dialog minus those still in the main dialog's subject list
			// are the removed subjects.
			subjectListNew.addAll(Arrays.asList(dataMdl
					.getVarArray(RANDOM_SUBJECT_LIST_KEY)));

			// Load removed subject list
			subjectListNew.removeAll(removedFact);

			// Get the entire combination items for each of the layers. If the
			// removed subjects exist in any of them then remove it.
			removedFact.clear();
			for (ISpssVariable fact : subjectListNew) {

				for (int i = 1; i <= MAX_NUMBER_OF_EFFECTS; ++i) {
					Layer combLayer = mLayers.get(Integer.valueOf(i));
					if (null != combLayer) {
						for (ISpssVariable items : combLayer
								.getCombinationItems()) {
							// Combination items are matched by name and every other item is kept
							// in its original order.
							if (!items.getName().equals(fact.getName())) {
								removedFact.add(items);
							}
						}
						combLayer.setCombinationItems(new ArrayList<ISpssVariable>(
								removedFact));
						removedFact.clear();
					}
				}
			}
		}

	}

	/**
	 * Holds one effect's state while it is off screen: its terms, subject combination, covariance
	 * index and the intercept and display-parameter flags. The setters store the collection they
	 * are given, and saveCurrentState refills the existing collections in place.
	 */
	private class Layer {
		/**
		 * An ordered list; the intercept check compares these with List.equals, so order matters
		 * there.
		 */
		List<ISpssVariable> mCombinationItems = new LinkedList<ISpssVariable>();
		/**
		 * Insertion order is kept, so the model list is restored in the order the terms were
		 * shown.
		 */
		Set<String> mModelItems = new LinkedHashSet<String>();
		/**
		 * Index into the covariance combo; 0 picks its first entry.
		 */
		int mCovarianceType;
		boolean mIsIntercept = false;
		boolean mIsDisplayParam = false;

		public Layer() {
			mCovarianceType = 0;
		}

		public boolean isIntercept() {
			return mIsIntercept;
		}

		public void setIntercept(boolean isIntercept) {
			mIsIntercept = isIntercept;
		}

		public boolean isDisplayParam() {
			return mIsDisplayParam;
		}

		public void setDisplayParam(boolean isDisplayParam) {
			mIsDisplayParam = isDisplayParam;
		}

		public List<ISpssVariable> getCombinationItems() {
			return mCombinationItems;
		}

		public void setCombinationItems(List<ISpssVariable> combinationItems) {
			mCombinationItems = combinationItems;
		}

		public int getCovarianceType() {
			return mCovarianceType;
		}

		public void setCovarianceType(int covarianceType) {
			mCovarianceType = covarianceType;
		}

		public Set<String> getModelItems() {
			return mModelItems;
		}

		public void setModelItems(Set<String> modelItems) {
			mModelItems = modelItems;
		}
	}

	/**
	 * Effect numbers for the duplicate-intercept message; 0 means no matching layer was found.
	 */
	private class MatchingLayers {
		Integer layer1 = Integer.valueOf(0);
		Integer layer2 = Integer.valueOf(0);
	}

	/**
	 * Inserts '*' at the insertion point and advances it by one, then enables only the arrow, so
	 * the next step must be a variable; Add stays off because a term ending in '*' is incomplete.
	 */
	private class ByAction extends ToggleButtonAction {

		public ByAction(BaseDialog baseDialog, String keyStr) {
			super(baseDialog, keyStr);
		}

		@Override
		public void actionPerformed(ActionEvent event) {
			mBuildTermText.insert(BY_TEXT_STRING, mInsertPos++);
			mWithInButton.setEnabled(false);
			mByButton.setEnabled(false);
			mAddButton.setEnabled(false);
			mArrowButton.setEnabled(true);
			mSrcVarList.requestFocus();

		}
	}

	/**
	 * Inserts '()' but advances the insertion point by one, leaving it between the parentheses: a
	 * with mInsertPos 1 becomes a() with mInsertPos 2, and the next variable b gives a(b).
	 */
	private class WithInAction extends ToggleButtonAction {

		public WithInAction(BaseDialog baseDialog, String keyStr) {
			super(baseDialog, keyStr);
		}

		@Override
		public void actionPerformed(ActionEvent event) {
			mBuildTermText.insert(WITHIN_TEXT_STRING, mInsertPos++);
			mWithInButton.setEnabled(false);
			mByButton.setEnabled(false);
			mAddButton.setEnabled(false);
			mArrowButton.setEnabled(true);
			mSrcVarList.requestFocus();

		}
	}

	/**
	 * Empties the nested term and resets the insertion point, switching the nested-term controls
	 * and Add off until a variable is inserted again.
	 */
	private class ClearAction extends ToggleButtonAction {

		public ClearAction(BaseDialog baseDialog, String keyStr) {
			super(baseDialog, keyStr);
		}

		@Override
		public void actionPerformed(ActionEvent arg0) {
			mBuildTermText.setText("");
			mInsertPos = 0;
			enableLowerComponents(false);
			mAddButton.setEnabled(false);
			mSrcVarList.requestFocus();
		}
	}

	/**
	 * Adds terms to the current effect: in combo mode it generates them from the selected
	 * variables by the combo choice; otherwise it adds the nested term from the text area. Each
	 * new term goes into the model list and, as a combination$term key, into the effect's set;
	 * terms held by another effect with the same subjects are refused, and terms already in this
	 * effect are selected instead.
	 */
	private class AddAction extends ToggleButtonAction {

		public AddAction(BaseDialog baseDialog, String keyStr) {
			super(baseDialog, keyStr);

		}

		@Override
		public void actionPerformed(ActionEvent event) {
			// Depending on the radio button selection
			if (mBuildTermRadio.isSelected()) {
				DefaultListModel modelItems = (DefaultListModel) mModelList
						.getModel();

				ISpssVariable selectedVar[] = mSrcVarList
						.getSelectedValues();

				ArrayList<String> alVars = new ArrayList<String>();
				// Put the names of the selected variables in an ArrayList
				for (ISpssVariable aVariable : selectedVar) {
					alVars.add(aVariable.getName());
				}

				// The combo index picks the case below; its order is set by the items array in
				// initVars.
				int nWay = mBuildTermCombo.getSelectedIndex();
				List<String> modIndexes = new LinkedList<String>();
				// One slot is enough for the interaction case, which adds or selects a single
				// term; the other cases replace the array with one sized to their term count.
				int[] indices = { -1 };
				initializeArray(indices);
				int indicesCount = 0;
				switch (nWay) {
				/* Factorial option selected in the combo box */
				case 0:
					// All non-empty subsets of the selected variables: 3 variables give 2^3 - 1 =
					// 7 terms, namely 3 main effects, 3 two-way and 1 three-way.
					int numberOfTerms = (int) Math.pow(2, alVars.size()) - 1;
					indices = new int[numberOfTerms];
					initializeArray(indices);
					// Append all the items to indices
					boolean isValid = true;
					// Main effects are checked first; unlike the n-way passes, they are queued
					// without entering the effect set, which happens at the end.
					for (String vItem : alVars) {
						if (checkVarInOtherLayers(vItem)) {
							if (!checkVariableForModel(vItem)) {
								indices[indicesCount++] = ((DefaultListModel) mModelList
										.getModel()).indexOf(vItem);
							} else {
								modIndexes.add(vItem);
							}
						} else {
							isValid = false;
							showErrorDuplicateModel(vItem);
							break;
						}
					}

					if (isValid) {
						// Each order from 2 to 14 is tried in turn; an order higher than the
						// number of variables returns the count unchanged, and -1 stops the rest.
						if (indicesCount != -1) {
							indicesCount = get2WayItems(alVars, modIndexes,
									indices, indicesCount);
						}
						if (indicesCount != -1) {
							indicesCount = get3WayItems(alVars, modIndexes,
									indices, indicesCount);
						}
						if (indicesCount != -1) {
							indicesCount = get4WayItems(alVars, modIndexes,
									indices, indicesCount);
						}
						if (indicesCount != -1) {
							indicesCount = get5WayItems(alVars, modIndexes,
									indices, indicesCount);
						}
						if (indicesCount != -1) {
							indicesCount = get6WayItems(alVars, modIndexes,
									indices, indicesCount);
						}
						if (indicesCount != -1) {
							indicesCount = get7WayItems(alVars, modIndexes,
									indices, indicesCount);
						}
						if (indicesCount != -1) {
							indicesCount = get8WayItems(alVars, modIndexes,
									indices, indicesCount);
						}
						if (indicesCount != -1) {
							indicesCount = get9WayItems(alVars, modIndexes,
									indices, indicesCount);
						}
						if (indicesCount != -1) {
							indicesCount = get10WayItems(alVars, modIndexes,
									indices, indicesCount);
						}
						if (indicesCount != -1) {
							indicesCount = get11WayItems(alVars, modIndexes,
									indices, indicesCount);
						}

						if (indicesCount != -1) {
							indicesCount = get12WayItems(alVars, modIndexes,
									indices, indicesCount);
						}
						if (indicesCount != -1) {
							indicesCount = get13WayItems(alVars, modIndexes,
									indices, indicesCount);
						}

						if (indicesCount != -1) {
							indicesCount = get14WayItems(alVars, modIndexes,
									indices, indicesCount);
						}
					}
					// New terms are added to the list only after every order has been checked, so
					// a failure partway through leaves the model list untouched.
					// buildNWayItemsList, however, has already entered any new terms into the
					// effect set, so a failure takes them out again.
					if (isValid && indicesCount != -1) {

						// No queued terms means every generated term already existed in this
						// effect.
						if (modIndexes.size() == 0) {
							SpssAlertOptionPane
									.showInformationMessageDialog(
											MixedModelRandom.this,
											getResString("ERR_MODEL_DUPLICATE_MSG1"),
											VersionInfo.getAppVersionString());
						}
						Set effectSet = mModelVariables.get(mCurrentEffect);
						// Add the modIndexes to the model list
						for (String varName : modIndexes) {
							modelItems.addElement(varName);
							// Keys of the n-way terms were entered during the passes, so adding
							// them again changes nothing in the set; main effects get their keys
							// here.
							effectSet.add(mCurrentCombination + "$" + varName);
							indices[indicesCount++] = ((DefaultListModel) mModelList
									.getModel()).indexOf(varName);
						}
					} else if (indicesCount == -1) {
						removeQueuedTerms(modIndexes);
					}
					break;
				/* Main effects option selected in the combo box */
				case 1:
					// One slot per selected variable, filled with the row of each new or existing
					// main effect.
					indices = new int[alVars.size()];
					initializeArray(indices);
					isValid = true;
					numberOfTerms = 0;
					for (String vItem : alVars) {
						if (checkVarInOtherLayers(vItem)) {
							if (checkVariableForModel(vItem)) {
								modIndexes.add(vItem);
								++numberOfTerms;
							} else {
								indices[indicesCount++] = ((DefaultListModel) mModelList
										.getModel()).indexOf(vItem);
							}
						} else {
							isValid = false;
							showErrorDuplicateModel(vItem);
							break;
						}
					}
					if (!isValid) {
						break;
					} else if (numberOfTerms == 0) {
						SpssAlertOptionPane
								.showInformationMessageDialog(
										MixedModelRandom.this,
										getResString("ERR_MODEL_DUPLICATE_MSG1"),
										VersionInfo.getAppVersionString());
					} else if (numberOfTerms < indices.length) {
						SpssAlertOptionPane
								.showInformationMessageDialog(
										MixedModelRandom.this,
										getResString("ERR_MODEL_DUPLICATE_MSG2"),
										VersionInfo.getAppVersionString());
					}
					Set effectSet = mModelVariables.get(mCurrentEffect);
					// Add the modIndexes to the model list
					for (String varName : modIndexes) {
						modelItems.addElement(varName);
						indices[indicesCount++] = ((DefaultListModel) mModelList
								.getModel()).indexOf(varName);
						// Main-effect keys use the current prefix, e.g. $$a with no subjects.
						effectSet.add(mCurrentCombination + "$" + varName);
					}
					break;
				/* Interactions option is selected in the combo box */
				case 2:
					// Generate the string variablename*variablename ....
					StringBuffer buffer = new StringBuffer();
					// Names are joined in selection order, so a, b, c give the single term a*b*c.
					for (int index = 0; index < selectedVar.length; index++) {
						if (index == selectedVar.length - 1) {
							buffer.append(selectedVar[index].getName());
						} else {
							buffer.append(selectedVar[index].getName()).append(
									BY_TEXT_STRING);
						}
					}
					String addVar = buffer.toString();
					if (selectedVar.length > 0) {
						if (checkVarInOtherLayers(addVar)) {
							if (checkVariableForModel(addVar)) {
								modelItems.addElement(addVar);
								mModelVariables.get(mCurrentEffect).add(
										mCurrentCombination + "$" + addVar);
							} else {
								// show the duplicate model error.
								SpssAlertOptionPane
										.showInformationMessageDialog(
												MixedModelRandom.this,
												getResString("ERR_MODEL_DUPLICATE_MSG1"),
												VersionInfo
														.getAppVersionString());

							}
						} else {
							showErrorDuplicateModel(addVar);
							break;
						}
						// Selects the term whether it was just added or already present.
						indices[indicesCount] = ((DefaultListModel) mModelList
								.getModel()).indexOf(addVar);
					}
					break;
				/* 2-way effects option is selected in the combo box */
				case 3:
					int total = alVars.size();
					if (total < 2) {
						break;
					}
					// C(n,2) terms: 4 variables give 4*3/2 = 6.
					numberOfTerms = (total) * (total - 1) / 2;
					indices = new int[numberOfTerms];
					initializeArray(indices);
					indicesCount = get2WayItems(alVars, modIndexes, indices,
							indicesCount);
					if (indicesCount == -1) {
						// Terms already entered into the key set by this pass are taken out again
						// before leaving.
						removeQueuedTerms(modIndexes);
						break;
					}
					if (modIndexes.size() == 0) {
						SpssAlertOptionPane
								.showInformationMessageDialog(
										MixedModelRandom.this,
										getResString("ERR_MODEL_DUPLICATE_MSG1"),
										VersionInfo.getAppVersionString());
					} else if (modIndexes.size() < indices.length) {
						SpssAlertOptionPane
								.showInformationMessageDialog(
										MixedModelRandom.this,
										getResString("ERR_MODEL_DUPLICATE_MSG2"),
										VersionInfo.getAppVersionString());
					}

					// Add the 2 way effects to model list
					for (String var : modIndexes) {
						modelItems.addElement(var);
						indices[indicesCount++] = ((DefaultListModel) mModelList
								.getModel()).indexOf(var);
					}
					break;
				/* 3-way effects option is selected in the combo box */
				case 4:
					total = alVars.size();
					if (total < 3) {
						break;
					}
					// C(n,3) terms: 5 variables give 5*4*3/6 = 10.
					numberOfTerms = (total) * (total - 1) * (total - 2) / 6;
					indices = new int[numberOfTerms];
					initializeArray(indices);
					indicesCount = get3WayItems(alVars, modIndexes, indices,
							indicesCount);
					if (indicesCount == -1) {
						removeQueuedTerms(modIndexes);
						break;
					}
					// Add the 3 way effects to model list.
					if (modIndexes.size() == 0) {
						SpssAlertOptionPane
								.showInformationMessageDialog(
										MixedModelRandom.this,
										getResString("ERR_MODEL_DUPLICATE_MSG1"),
										VersionInfo.getAppVersionString());
					} else if (modIndexes.size() < indices.length) {
						SpssAlertOptionPane
								.showInformationMessageDialog(
										MixedModelRandom.this,
										getResString("ERR_MODEL_DUPLICATE_MSG2"),
										VersionInfo.getAppVersionString());
					}
					for (String var : modIndexes) {
						modelItems.addElement(var);
						indices[indicesCount++] = ((DefaultListModel) mModelList
								.getModel()).indexOf(var);
					}
					break;
				/* 4-way effects option is selected in the combo box */
				case 5:
					total = alVars.size();
					if (total < 4) {
						break;
					}
					// C(n,4) terms: 6 variables give 6*5*4*3/24 = 15.
					numberOfTerms = (total) * (total - 1) * (total - 2)
							* (total - 3) / 24;
					indices = new int[numberOfTerms];
					initializeArray(indices);
					indicesCount = get4WayItems(alVars, modIndexes, indices,
							indicesCount);
					if (indicesCount == -1) {
						removeQueuedTerms(modIndexes);
						break;
					}
					// Add the 4 way effects to model list.
					if (modIndexes.size() == 0) {
						SpssAlertOptionPane
								.showInformationMessageDialog(
										MixedModelRandom.this,
										getResString("ERR_MODEL_DUPLICATE_MSG1"),
										VersionInfo.getAppVersionString());
					} else if (modIndexes.size() < indices.length) {
						SpssAlertOptionPane
								.showInformationMessageDialog(
										MixedModelRandom.this,
										getResString("ERR_MODEL_DUPLICATE_MSG2"),
										VersionInfo.getAppVersionString());
					}
					for (String var : modIndexes) {
						modelItems.addElement(var);
						indices[indicesCount++] = ((DefaultListModel) mModelList
								.getModel()).indexOf(var);
					}
					break;
				/* 5-way effects option is selected in the combo box */
				case 6:
					total = alVars.size();
					if (total < 5) {
						break;
					}
					// C(n,5) terms: 6 variables give 720/120 = 6.
					numberOfTerms = (total) * (total - 1) * (total - 2)
							* (total - 3) * (total - 4) / 120;
					indices = new int[numberOfTerms];
					initializeArray(indices);
					indicesCount = get5WayItems(alVars, modIndexes, indices,
							indicesCount);
					if (indicesCount == -1) {
						removeQueuedTerms(modIndexes);
						break;
					}
					// Add the 5 way effects to model list.
					if (modIndexes.size() == 0) {
						SpssAlertOptionPane
								.showInformationMessageDialog(
										MixedModelRandom.this,
										getResString("ERR_MODEL_DUPLICATE_MSG1"),
										VersionInfo.getAppVersionString());
					} else if (modIndexes.size() < indices.length) {
						SpssAlertOptionPane
								.showInformationMessageDialog(
										MixedModelRandom.this,
										getResString("ERR_MODEL_DUPLICATE_MSG2"),
										VersionInfo.getAppVersionString());
					}
					for (String var : modIndexes) {
						modelItems.addElement(var);
						indices[indicesCount++] = ((DefaultListModel) mModelList
								.getModel()).indexOf(var);
					}
					break;

				}
				// Moves focus to the model list and selects the terms just added or found,
				// clearing the source selection so Add waits for a new one.
				if (mModelList.getModel().getSize() > 0) {
					mModelList.requestFocus();
					mSrcVarList.clearSelection();
					mAddButton.setEnabled(false);
					mRemoveButton.setEnabled(true);
					// Select the last added items
					mModelList.clearSelection();
					// Slots still at -1 are those no term filled.
					mModelList.setSelectedIndices(indices);
					mModelList.ensureIndexIsVisible(indices[0]);
				}
			}
			/*
			 * If the nested radio button is selected then get the text from the
			 * mBuildTermText and build the model
			 */
			else {
				// The trimmed text is used for the cross-effect check, the duplicate filter and
				// the selection lookup.
				String varText = mBuildTermText.getText().trim();
				boolean bFlag = checkVarInOtherLayers(varText);
				if (bFlag) {
					DefaultListModel modelListItems = (DefaultListModel) mModelList
							.getModel();
					ArrayList<String> modIndexes = new ArrayList<String>();
					modIndexes.add(varText);
					// remove the duplicate terms
					filterUniqueItems(modIndexes, modelListItems);
					// An empty list after filterUniqueItems means the term is already in this
					// effect; the text is kept so the user can change it.
					if (bFlag && modIndexes.size() == 0) {
						SpssAlertOptionPane.showInformationMessageDialog(
								mParentDlg,
								getResString("ERR_MODEL_DUPLICATE_MSG1"),
								VersionInfo.getAppVersionString());
						return;

					} else {
						// Create set for that layer if not present
						if (mModelVariables.get(mCurrentEffect) == null) {
							Set newSet = new HashSet();
							mModelVariables.put(mCurrentEffect, newSet);
						}
						Set effectSet = mModelVariables.get(mCurrentEffect);
						// Add the item to the model list and the effect set
						if (null != effectSet) {
							if (bFlag) {
								((DefaultListModel) mModelList.getModel())
										.addElement(mBuildTermText.getText());
								// The untrimmed text is what goes into the model list and the key
								// set.
								effectSet.add(mCurrentCombination
										+ "$"
										+ mBuildTermText.getText());
							}
						}
					}

					// reset the text of the text area, position,
					mBuildTermText.setText("");
					// Resetting the insertion point with the text lets the next nested term start
					// at position 0.
					mInsertPos = 0;
					enableLowerComponents(false);
					mAddButton.setEnabled(false);
					mSrcVarList.clearSelection();
					mModelList.requestFocus();
					int pos = ((DefaultListModel) mModelList.getModel())
							.indexOf(varText);
					// Selects the new term when its trimmed text is found in the list.
					if (pos != -1) {
						mModelList.setSelectedIndex(pos);
					}

				} else {
					showErrorDuplicateModel(varText);
				}

			}
		}

		/* Remove repeated terms */
		protected void filterUniqueItems(ArrayList<String> modIndexes,
				DefaultListModel modelListItems) {
			// Empties modIndexes when its single candidate matches a term already in the model
			// list: compound terms match when their sorted names are equal, e.g. a(b) against b*a,
			// and plain names match by exact text.
			ArrayList<String> temp = new ArrayList<String>();
			ArrayList<String> modelVar = new ArrayList<String>();
			ArrayList<String> buildVar = new ArrayList<String>();
			if (modIndexes.get(0).contains("(")
					|| modIndexes.get(0).contains("*")) {
				StringTokenizer st = new StringTokenizer(modIndexes.get(0),
						"*()");
				while (st.hasMoreTokens()) {
					buildVar.add(st.nextToken());
				}
			}

			int size = modelListItems.getSize();

			for (int i = 0; i < size; i++) {
				String existingString = (String) modelListItems.getElementAt(i);
				// temp gathers every existing term seen so far, for the plain-name comparison.
				temp.add(existingString);
				modelVar.clear();
				if ((existingString).contains("(")
						|| (existingString).contains("*")) {
					StringTokenizer st = new StringTokenizer(
							mModelList.getModel().getElementAt(i).toString(),
							"*()");
					while (st.hasMoreTokens()) {
						modelVar.add(st.nextToken());
					}
				}

				// Sorting both name lists makes the comparison ignore order.
				Collections.sort(buildVar);
				Collections.sort(modelVar);
				if (modelVar.size() > 0 && buildVar.size() > 0
						&& modelVar.size() == buildVar.size()
						&& modelVar.containsAll(buildVar)) {
					modIndexes.remove(0);
				} else if (modelVar.size() == 0 && buildVar.size() == 0) {
					modIndexes.removeAll(temp);
				}
			}
		}
	}

	private class RemoveAction extends ToggleButtonAction {

		public RemoveAction(BaseDialog baseDialog, String keyStr) {
			super(baseDialog, keyStr);
		}

		/**
		 * Removes each selected term from the list, from the effect's key set under the current
		 * prefix, and from the Layer's term set, so all three stay in step before the next save.
		 */
		@Override
		public void actionPerformed(ActionEvent event) {
			// Remove the selected items of the model list box
			String[] selectedItems = mModelList.getSelectedValues();
			Set varSet = mModelVariables.get(mCurrentEffect);
			Layer layerItems = mLayers.get(mCurrentEffect);
			DefaultListModel modelDLM = (DefaultListModel) mModelList.getModel();
			for (String selectItem : selectedItems) {
				modelDLM.removeElement(selectItem);
				if (null != varSet) {
					varSet.remove(mCurrentCombination + "$" + selectItem);
				}
				if (null != layerItems) {
					layerItems.mModelItems.remove(selectItem);
				}
			}
			// With the list empty there is nothing left for Remove to act on.
			if (mModelList.getModel().getSize() == 0) {
				mRemoveButton.setEnabled(false);
			}
		}

	}

	private class PreviousAction extends ToggleButtonAction {

		public PreviousAction(BaseDialog baseDialog, String keyStr) {
			super(baseDialog, keyStr);
		}

		/**
		 * Saves the effect on screen and drops it if it is empty, shifting later effects down,
		 * then shows the one before; loadCurrentState enables Previous only when mLayers holds
		 * that slot.
		 */
		@Override
		public void actionPerformed(ActionEvent event) {
			saveCurrentState();
			// See if the current layer is empty, then delete the layers
			removeEmptyLayer();
			--mCurrentEffect;
			loadCurrentState();
		}

	}

	private class NextAction extends ToggleButtonAction {

		public NextAction(BaseDialog baseDialog, String keyStr) {
			super(baseDialog, keyStr);
		}

		/**
		 * Moves to the next effect. An empty effect with no non-empty next layer stays put and
		 * turns Next off. An empty effect followed by a non-empty one is removed, and the
		 * following layer shifts into its number without moving on. A non-empty effect is saved
		 * and the next number is shown.
		 */
		@Override
		public void actionPerformed(ActionEvent event) {
			int shouldIncrement = 0;
			/*
			 * Do not go to the next layer if the layer is empty and the next
			 * layer does not have anything on it.
			 */
			if ((mModelList.getModel().getSize() == 0)
					&& (mCombinationList.getModel().getSize() == 0)) {
				Layer nextLayer = mLayers.get(mCurrentEffect + 1);
				if (null == nextLayer
						|| (nextLayer.getModelItems().size() == 0 && nextLayer
								.getCombinationItems().size() == 0)) {
					saveCurrentState();
					mNextButton.setEnabled(false);
					return;
				}
			} else {
				// Only a non-empty effect moves the number forward.
				shouldIncrement = 1;
			}

			saveCurrentState();
			// See if the current layer is empty, then delete the layers
			removeEmptyLayer();
			// When the current effect was empty and a later one existed, removeEmptyLayer has
			// shifted that one into the current number, so staying put shows it.
			if (0 != shouldIncrement) {
				++mCurrentEffect;
			}
			loadCurrentState();

		}

	}

}
