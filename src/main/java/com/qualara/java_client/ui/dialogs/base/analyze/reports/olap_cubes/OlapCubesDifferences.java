/*
 * Builds and runs the Differences sub-dialog of the OLAP Cubes dialog. In it the user picks None,
 * differences between pairs of summary variables, or differences between two categories of one
 * grouping variable, and chooses whether to compute percent differences, arithmetic differences,
 * or both. Pairs are added and taken back through two arrow buttons handled in actionPerformed.
 * Each pair shows as a text row in a target list, and a MyLabelData element at the same index in
 * mVarsVector or mGrpsVector carries its values, so the row and the element must always change
 * together. Radio, combo and key events recompute which controls are enabled, and updateContinue
 * decides whether the dialog may be left. init must build components before it sets defaults,
 * layout and tab order; loadState and saveState move the pair vectors, the grouping variable and
 * the None choice through the parent dialog's data model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.olap_cubes;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.VarInfoBag;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.DlgKeyPressListener;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Differences sub-dialog for Olap Cubes dialog
 */
public class OlapCubesDifferences extends BaseSubDialog implements ItemListener, ListSelectionListener,
		ActionListener, KeyListener
{
	/**
	 * constants
	 */
	static final String DIFF_BETWEEN_VARS_RADIO_KEY = "IDS_OC_DIFF_BETWEEN_VARS";
	/**
	 * The radio and checkbox keys double as the keys of the ToggleButtonActions built in initVars.
	 * setDefaults and loadState also read or write the radio keys as booleans in the parent
	 * dialog's data model.
	 */
	static final String DIFF_BETWEEN_GRPS_RADIO_KEY = "IDS_OC_DIFF_BETWEEN_GRPS";
	static final String PERCENT_DIFF_CHECK_KEY = "IDS_OC_PERCENT_DIFF";
	static final String ARITHMETIC_DIFF_CHECK_KEY = "IDS_OC_ARITHMETIC_DIFF";
	static final String DIFFS_BETWEEN_VARS_KEY = "IDS_OC_DIFFS_BETWEEN_VARS";
	/**
	 * saveState stores the grouping variable under two keys: its name as a string, and a
	 * VarInfoBag whose id loadState checks to decide whether the saved group pairs still apply.
	 */
	static final String SELECTED_GROUP_VAR = "GroupingVar";
	static final String SELECTED_GROUP_VAR_ID = "GroupingVarId";
	/**
	 * Keys of the serialized MyLabelData arrays that mirror, in row order, the rows of the two
	 * pair lists.
	 */
	static final String VAR_DATA_VECTOR = "varDataVector";
	static final String GRPS_DATA_VECTOR = "grpsDataVector";
	static final String NONE_RADIO_KEY = "IDS_OC_NONE";
	/**
	 * Identifiers given to the two PlainList target lists; loadState writes the group list's
	 * now-empty rows back under GROUP_VAR_LIST_IDENTIFIER when it drops them.
	 */
	static final String SUMMARY_VAR_LIST_IDENTIFIER = "SummaryTargetList";
	static final String GROUP_VAR_LIST_IDENTIFIER = "GrpTargetlist";
	private static final String WARNING_CHANGE_DIFF_CALCULATION = "ERR_OC_WARNING_CHANGE_DIFF_CALCULATION";
	/**
	 * Action commands that actionPerformed uses to tell the two arrow buttons apart, since both
	 * send their clicks to this dialog.
	 */
	private static final String DIFF_VARS_ARROW_BUTTON_CMD = "diffVarsButtonCmd";
	private static final String DIFF_GRP_ARROW_BUTTON_CMD = "diffGrpButtonCmd";

	/**
	 * data members
	 */
	private JCheckBox mPercentDiffCheck;
	private JCheckBox mArithDiffCheck;
	private JRadioButton mDiffVarsRadio;
	private JRadioButton mDiffGrpsRadio;
	private JRadioButton mNoneRadio;
	/**
	 * Button group over the three radios, created in addComponentsToPanel; it is null until then,
	 * which is why init builds the tab order only after the layout.
	 */
	private SpssButtonGroup mSummStatsGroup;
	private JLabel mVarLabel;
	private JLabel mMinusVarLabel;
	private JComboBox mVariablesCombo;
	private JComboBox mMinusVariablesCombo;
	private JLabel mPercentLabel;
	private StringTextField mPercentLabelText;
	private JLabel mArithLabel;
	private StringTextField mArithLabelText;
	private JLabel mPairsLabel;
	private PlainList mDiffVarTargetList;
	private JScrollPane mDiffVarScrollPane;
	private JButton mDeletePairButton;
	private JLabel mGroupVarLabel;
	private JLabel mCategoryLabel;
	private StringTextField mCategoryLabelText;
	private JLabel mGrpMinusCatLabel;
	private StringTextField mGrpMinusCatLabelText;
	private JComboBox mGroupVariablesCombo;
	private JLabel mGrpPercentLabel;
	private StringTextField mGrpPercentLabelText;
	private JLabel mGrpArithLabel;
	private StringTextField mGrpArithLabelText;
	private PlainList mDiffGrpTargetList;
	private JScrollPane mDiffGrpScrollPane;
	private JButton mGrpDeletePairButton;
	/**
	 * The orientation of these arrow buttons chooses the direction of a move: right adds the pair
	 * being edited, and left takes the selected row back into the editors.
	 */
	private ComponentsArrowButton mVarsPairButton;
	private ComponentsArrowButton mGrpVarsPairButton;
	private VarListModel mSummaryListModel;
	private VarListModel mGroupListModel;
	/**
	 * Holds one element per row of mDiffVarTargetList, in the same order, so a row's list index is
	 * also its index here and every add or remove must touch both.
	 */
	private Vector<MyLabelData> mVarsVector;
	/**
	 * Same one-to-one pairing with the rows of mDiffGrpTargetList; the element carries the two
	 * category values and the labels that the row text only shows.
	 */
	private Vector<MyLabelData> mGrpsVector;
	private JLabel mDiffBetGrpCasesLabel;

	/**
	 * public hookup to the external help system
	 */
	public String getDialogHelpID() {
		return "idh_repo_diffs";
	}
	
	/**
	 * Constructor
	 * @param parent
	 */
	public OlapCubesDifferences(OlapCubesDlg parent) {
		super(parent, parent.getResString("IDS_OC_DIFF_TITLE"), true);
	}

	
	/***************************************************************************
	 * ActionListener Interface implementation
	 * @param ae
	 **************************************************************************/
	public void actionPerformed(ActionEvent ae) {
		// For the vars arrow, any orientation other than right means a row was selected
		// (valueChanged turned the arrow left), so that pair moves back into the combos and label
		// fields. Right adds the pair in the combos as a new row.
		if (ae.getActionCommand().equalsIgnoreCase(DIFF_VARS_ARROW_BUTTON_CMD)) {
			if (mVarsPairButton.getArrowOrientation() != SpssArrowButton.ButtonOrientation.right) {
				moveFromVarsTargetList();
				updateContinue();
			} else {
				moveToVarsTargetList();
				updateContinue();
			}
		} else if (ae.getActionCommand().equalsIgnoreCase(DIFF_GRP_ARROW_BUTTON_CMD)) {
			// The group arrow works the same way. Taking back the last row unlocks the grouping
			// combo, which setGrpTargetListVar locks so that all group pairs share one grouping
			// variable.
			if (mGrpVarsPairButton.getArrowOrientation() != SpssArrowButton.ButtonOrientation.right) {
				moveFromGrpTargetList();
				if (mDiffGrpTargetList.getModel().getSize() < 1) {
					mGroupVariablesCombo.setEnabled(true);
				}
				updateContinue();
			} else {
				// A rejected pair leaves focus in the field the warning pointed at, so the list
				// takes focus only after a successful add.
				if (moveToGrpsTargetList()) {
					mDiffGrpTargetList.requestFocus();
				}
				updateContinue();
			}
		}
	}

	/***************************************************************************
	 * ListSelectionListener interface Implementation
	 * @param lse
	 **************************************************************************/
	public void valueChanged(ListSelectionEvent lse) {
		// Selecting a row enables its list's arrow and turns it left, so the next click takes that
		// row back. A cleared selection (index -1) leaves the button as it was.
		if (lse.getSource().equals(mDiffVarTargetList)) {
			if (mDiffVarTargetList.getSelectedIndex() != -1) {
				mVarsPairButton.setEnabled(true);
				mVarsPairButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			}
		} else if (lse.getSource().equals(mDiffGrpTargetList)) {
			if (mDiffGrpTargetList.getSelectedIndex() != -1) {
				mGrpVarsPairButton.setEnabled(true);
				mGrpVarsPairButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			}
		}
	}

	/***************************************************************************
	 * KeyListener Interface Implementation
	 * @param ke
	 **************************************************************************/
	public void keyTyped(KeyEvent ke) {
	}

	/**
	 * Key press is ignored: the field's text reflects the keystroke only by the time the key is
	 * released, and keyReleased handles that.
	 */
	public void keyPressed(KeyEvent ke) {
	}

	/**
	 * Receives keystrokes from the two category fields, the only components given this listener.
	 * Typing points the group arrow right and enables it only while both fields hold text; for
	 * example "1" and "" leave it disabled.
	 */
	public void keyReleased(KeyEvent ke) {
		mGrpVarsPairButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mGrpVarsPairButton.setEnabled(mCategoryLabelText.getText().length() > 0 && mGrpMinusCatLabelText.getText().length() > 0);
	}

	/***************************************************************************
	 * ItemListener interface Implementation
	 * @param ie
	 **************************************************************************/
	public void itemStateChanged(ItemEvent ie) {
		// For the radios, ItemEvent.getItem() is the button itself, so the first three tests match
		// them. For a combo the item is the selected string, which matches none of them, so the
		// combo branches test getSource() instead.
		Object source = ie.getItem();
		boolean userSelection = ie.getStateChange() == ItemEvent.SELECTED;
		// None disables both panels and both arrows and clears both list selections, so no stale
		// selected row can be taken back later.
		if (source.equals(mNoneRadio)) { // None Button is selected.
			if (userSelection) {
				enableOrDisableVarsPanelComponents(false);
				enableOrDisableGroupCasesPanelComponents(false);
				mGrpVarsPairButton.setEnabled(false);
				mVarsPairButton.setEnabled(false);
				mDiffVarTargetList.clearSelection();
				mDiffGrpTargetList.clearSelection();
				updateContinue();
			}
			// This runs for deselection as well as for selection, each time with the values for
			// the radio the event is about.
			enableScrollBars(false, false);
		} else if (source.equals(mDiffVarsRadio)) {  // Calculate Differences Between Variables is selected.
			if (userSelection) {
				enableOrDisableVarsPanelComponents(true);
				enableOrDisableGroupCasesPanelComponents(false);
				mGrpVarsPairButton.setEnabled(false);
				mDiffVarTargetList.clearSelection();
				mDiffGrpTargetList.clearSelection();
				// On selection the arrow is enabled when both combos hold a value; unlike the
				// combo branches below, this does not test whether the two names are equal.
				if (mVariablesCombo.getSelectedItem() != null && mMinusVariablesCombo.getSelectedItem() != null){
					mVarsPairButton.setEnabled(true);
				}
				updateContinue();
			}
			enableScrollBars(true, false);
		} else if (source.equals(mDiffGrpsRadio)) { // Calculate Differences Between Groups is selected.
			if (userSelection) {
				enableOrDisableVarsPanelComponents(false);
				enableOrDisableGroupCasesPanelComponents(true);
				// Enabling the group panel also enables the grouping combo, so the combo is locked
				// again at once when pairs already exist.
				if (mDiffGrpTargetList.getModel().getSize() > 0) {
					mGroupVariablesCombo.setEnabled(false);
				}
				mVarsPairButton.setEnabled(false);
				mDiffVarTargetList.clearSelection();
				mDiffGrpTargetList.clearSelection();
				// The group arrow comes back only when both category fields already hold text.
				if (!mCategoryLabelText.getText().equals("") && !mGrpMinusCatLabelText.getText().equals("")){
					mGrpVarsPairButton.setEnabled(true);
				}
				updateContinue();
			}
			enableScrollBars(false, true);
		} else if (ie.getSource().equals(mVariablesCombo)) {
			// A combo change enables the arrow only when both combos are set and differ ignoring
			// case; for example "Sales" against "SALES" disables it. With only this combo set, the
			// arrow points right but stays disabled; with this combo cleared, nothing changes.
			if (mVariablesCombo.getSelectedItem() != null && mMinusVariablesCombo.getSelectedItem() != null){
				if(!((String)mVariablesCombo.getSelectedItem()).equalsIgnoreCase((String)mMinusVariablesCombo.getSelectedItem())){
					mVarsPairButton.setEnabled(true);
				}else{
					mVarsPairButton.setEnabled(false);
				}
			} else if(mVariablesCombo.getSelectedItem() != null){
				mVarsPairButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
				mVarsPairButton.setEnabled(false);
			}
		} else if (ie.getSource().equals(mMinusVariablesCombo)) {
			if (mVariablesCombo.getSelectedItem() != null && mMinusVariablesCombo.getSelectedItem() != null){
				if(!((String)mVariablesCombo.getSelectedItem()).equalsIgnoreCase((String)mMinusVariablesCombo.getSelectedItem())){
					mVarsPairButton.setEnabled(true);
				}else{
					mVarsPairButton.setEnabled(false);
				}
			} else if(mMinusVariablesCombo.getSelectedItem() != null){
				mVarsPairButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
				mVarsPairButton.setEnabled(false);
			}
		} else if (ie.getSource().equals(mGroupVariablesCombo)) {
			// A selected grouping variable plus two non-empty category fields enables the arrow.
			// Clearing the combo points the arrow right and disables it.
			if (mGroupVariablesCombo.getSelectedItem() != null){
				if (mCategoryLabelText.getText() != null && mGrpMinusCatLabelText.getText() != null) {
					if (!mCategoryLabelText.getText().equals("") && !mGrpMinusCatLabelText.getText().equals("")){
						mGrpVarsPairButton.setEnabled(true);
					}
				} else {
					mGrpVarsPairButton.setEnabled(false);
				}
			} else {
				mGrpVarsPairButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
				mGrpVarsPairButton.setEnabled(false);
			}
		}
	}

	/***************************************************************************
	 * Check to see if the calculate Percent Differences checkbox has been
	 * toggled and handle enabling or disabling the set difference label
	 * accordingly.
	 **************************************************************************/
	private void validatePercentDiffCheckbox() {
		// Runs from the checkbox's action, after the toggle has already happened. Rows in the
		// active list were built with labels for the old set of difference types, so changing that
		// set while rows exist asks for confirmation first.
		if (mDiffVarsRadio.isSelected()) {
			if (mDiffVarTargetList.getModel().getSize() > 0) {
				// OK empties the list and its vector together and clears both combos; Cancel puts
				// the checkbox back as it was.
				int ret = SpssAlertOptionPane.showConfirmDialog(this, getResString(WARNING_CHANGE_DIFF_CALCULATION), VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				if (SpssAlertOptionPane.OK_OPTION == ret) {
					((DefaultListModel) mDiffVarTargetList.getModel()).removeAllElements();
					// Clearing both combos leaves no half-built pair from the old type set in the
					// editors.
					mVariablesCombo.setSelectedIndex(-1);
					mMinusVariablesCombo.setSelectedIndex(-1);
					mPercentLabel.setEnabled(mPercentDiffCheck.isSelected());
					mPercentLabelText.setEnabled(mPercentDiffCheck.isSelected());
					mPercentLabelText.setOpaque(mPercentDiffCheck.isSelected());
					mVarsVector.removeAllElements();
				} else {
					// setSelected does not fire the checkbox's action, so the revert does not
					// re-enter this method; this dialog is also detached as an item listener while
					// the box flips back.
					mPercentDiffCheck.removeItemListener(this);
					mPercentDiffCheck.setSelected(!mPercentDiffCheck.isSelected());
					mPercentDiffCheck.addItemListener(this);
				}
			}
			else {
				// With no rows, nothing needs confirming; the percent label field simply follows
				// the new checkbox state.
				mPercentLabel.setEnabled(mPercentDiffCheck.isSelected());
				mPercentLabelText.setEnabled(mPercentDiffCheck.isSelected());
				mPercentLabelText.setOpaque(mPercentDiffCheck.isSelected());
			}
		} else if (mDiffGrpsRadio.isSelected()) {
			// On OK the group list and its vector are emptied, but the category fields are left as
			// they were.
			if (mDiffGrpTargetList.getModel().getSize() > 0) {
				int ret = SpssAlertOptionPane.showConfirmDialog(this, getResString(WARNING_CHANGE_DIFF_CALCULATION), VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				if (SpssAlertOptionPane.OK_OPTION == ret) {
					((DefaultListModel) mDiffGrpTargetList.getModel()).removeAllElements();
					mGrpPercentLabel.setEnabled(mPercentDiffCheck.isSelected());
					mGrpPercentLabelText.setEnabled(mPercentDiffCheck.isSelected());
					mGrpPercentLabelText.setOpaque(mPercentDiffCheck.isSelected());
					mGrpsVector.removeAllElements();
				} else {
					mPercentDiffCheck.removeItemListener(this);
					mPercentDiffCheck.setSelected(!mPercentDiffCheck.isSelected());
					mPercentDiffCheck.addItemListener(this);
				}
			}
			else {
				mGrpPercentLabel.setEnabled(mPercentDiffCheck.isSelected());
				mGrpPercentLabelText.setEnabled(mPercentDiffCheck.isSelected());
				mGrpPercentLabelText.setOpaque(mPercentDiffCheck.isSelected());
			}
		}
		// Runs on every path, because toggling a box with no rows can still turn Continue on or
		// off; clearing both boxes disables it.
		updateContinue();
	}

	/***************************************************************************
	 * Check to see if the calculate arithmetic differences checkbox has been
	 * toggled and handle enabling or disabling the set difference label
	 * accordingly.
	 **************************************************************************/
	private void validateArithmeticCheckbox() {
		// Same confirm-and-clear flow as validatePercentDiffCheckbox, applied to the arithmetic
		// label fields.
		if (mDiffVarsRadio.isSelected()) {
			if (mDiffVarTargetList.getModel().getSize() > 0) {
				int ret = SpssAlertOptionPane.showConfirmDialog(this, getResString(WARNING_CHANGE_DIFF_CALCULATION), VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				if (SpssAlertOptionPane.OK_OPTION == ret) {
					((DefaultListModel) mDiffVarTargetList.getModel()).removeAllElements();
					mVariablesCombo.setSelectedIndex(-1);
					mMinusVariablesCombo.setSelectedIndex(-1);
					mArithLabel.setEnabled(mArithDiffCheck.isSelected());
					mArithLabelText.setEnabled(mArithDiffCheck.isSelected());
					mArithLabelText.setOpaque(mArithDiffCheck.isSelected());
					mVarsVector.removeAllElements();
				} else {
					mArithDiffCheck.removeItemListener(this);
					mArithDiffCheck.setSelected(!mArithDiffCheck.isSelected());
					mArithDiffCheck.addItemListener(this);
				}
			} else {
				mArithLabel.setEnabled(mArithDiffCheck.isSelected());
				mArithLabelText.setEnabled(mArithDiffCheck.isSelected());
				mArithLabelText.setOpaque(mArithDiffCheck.isSelected());
			}
		}

		else if (mDiffGrpsRadio.isSelected()) {
			if (mDiffGrpTargetList.getModel().getSize() > 0) {
				int ret = SpssAlertOptionPane.showConfirmDialog(this, getResString(WARNING_CHANGE_DIFF_CALCULATION), VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				if (SpssAlertOptionPane.OK_OPTION == ret) {
					((DefaultListModel) mDiffGrpTargetList.getModel()).removeAllElements();
					mGrpArithLabel.setEnabled(mArithDiffCheck.isSelected());
					mGrpArithLabelText.setEnabled(mArithDiffCheck.isSelected());
					mGrpArithLabelText.setOpaque(mArithDiffCheck.isSelected());
					// Emptying the group list here also unlocks the grouping combo, which stays
					// locked while group rows exist.
					mGroupVariablesCombo.setEnabled(true);
					mGrpsVector.removeAllElements();
				} else {
					mArithDiffCheck.removeItemListener(this);
					mArithDiffCheck.setSelected(!mArithDiffCheck.isSelected());
					mArithDiffCheck.addItemListener(this);
				}
			} else {
				mGrpArithLabel.setEnabled(mArithDiffCheck.isSelected());
				mGrpArithLabelText.setEnabled(mArithDiffCheck.isSelected());
				mGrpArithLabelText.setOpaque(mArithDiffCheck.isSelected());
			}
		}
		updateContinue();
	}

	/*************************************************************************
	 * Method loads persisted dialog/subdialog properties and sets control
	 * states accordingly.
	 ***************************************************************************/
	protected void loadState(DialogDataModel dataModel) {
		((OlapCubesDlg) mParentDlg).updateDiffVarsListModel();
		super.loadState(dataModel);
		SerializableObject[] tempArray = null;
		// The saved arrays are read from the parent dialog's data model, not from the dataModel
		// argument, and appended in their saved order to the vectors.
		tempArray = mParentDlg.getDialogDataModel().getSerializableArray(VAR_DATA_VECTOR); // restore mVarsVector
		if (tempArray != null) {
			for (SerializableObject ta : tempArray) {
				mVarsVector.add((MyLabelData) ta);
			}
		}

		tempArray = mParentDlg.getDialogDataModel().getSerializableArray(GRPS_DATA_VECTOR); // restore mGrpsVector
		if (tempArray != null) {
			for (SerializableObject ta : tempArray) {
				mGrpsVector.add((MyLabelData) ta);
			}
		}

		mSummaryListModel = ((OlapCubesDlg) mParentDlg).getSummaryListModel();
		// With fewer than two summary variables no pair can be formed, so a saved false for the
		// vars radio deselects it.
		if (mSummaryListModel.getSize() < 2) {
			Boolean isEnabled = mParentDlg.getDialogDataModel().getBoolean(DIFF_BETWEEN_VARS_RADIO_KEY);
			if(isEnabled != null && !isEnabled) {
				mDiffVarsRadio.setSelected(false);
			}
		}

		mGroupListModel = ((OlapCubesDlg) mParentDlg).getGroupingListModel();
		// The same rule applies with no grouping variable. With one or more, the grouping combo
		// starts disabled, and selecting the groups radio later recomputes it from the number of
		// pairs.
		if (mGroupListModel.getSize() < 1) {
			Boolean isEnabled = mParentDlg.getDialogDataModel().getBoolean(DIFF_BETWEEN_GRPS_RADIO_KEY);
			if(isEnabled != null && !isEnabled) {
				mDiffGrpsRadio.setSelected(false);
			}
		} else {
			mGroupVariablesCombo.setEnabled(false);
		}

		// saveState stores this VarInfoBag under SELECTED_GROUP_VAR_ID; a missing bag leaves no
		// grouping variable id to check.
		VarInfoBag serVar = (VarInfoBag)mParentDlg.getDialogDataModel()
				.getSerializableObject(SELECTED_GROUP_VAR_ID);
		LocallyUniqueId uid = serVar != null ? serVar.getVarId() : null;
		
		// Saved group pairs are dropped if no grouping variable was saved or it is no longer in
		// the main dialog's list. The empty list is also written back to the data model.
		// mGrpsVector is emptied with it so rows and elements stay in step.
		if(uid == null || !mainDialogListContains(mGroupListModel, uid) ){
			((DefaultListModel) mDiffGrpTargetList.getModel()).clear();
			mGrpsVector.removeAllElements();
			mParentDlg.getDialogDataModel().putArray(GROUP_VAR_LIST_IDENTIFIER,
														((DefaultListModel) mDiffGrpTargetList.getModel()).toArray());
		}

		// With neither kind of difference possible, None is forced and recorded in the data model,
		// and all six label fields are blanked so that no leftover text reappears.
		if (mSummaryListModel.getSize() < 2 && mGroupListModel.getSize() < 1) {
			mNoneRadio.setSelected(true); // select "None " radio button
			mParentDlg.getDialogDataModel().putBoolean(NONE_RADIO_KEY, true);

			// reset fields to blank
			mCategoryLabelText.setText("");
			mGrpMinusCatLabelText.setText("");
			mGrpArithLabelText.setText("");
			mGrpPercentLabelText.setText("");
			mArithLabelText.setText("");
			mPercentLabelText.setText("");
		}

		// A saved None choice is applied last, after the other radio adjustments; in the forced
		// case above it reads back the true that was just written.
		Boolean isNoneSelected = mParentDlg.getDialogDataModel().getBoolean(NONE_RADIO_KEY);
		if(isNoneSelected != null && isNoneSelected) {
			mNoneRadio.setSelected(true);
		}

		// Continue is recomputed from the final radio, checkbox and list state.
		updateContinue();
	}

	/***************************************************************************
	 * Method persist dialog/subdialog properties.
	 **************************************************************************/
	protected boolean saveState(DialogDataModel dataModel) {
		VarInfoBag tempSer = null;

		// The selected grouping variable's name is resolved against the active dataset. The name
		// is stored even when no variable is found for it.
		LocallyUniqueId uid = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc datasrc = DataMgr.getDataMgr().getDataSource(uid);

		String varName = (String) mGroupVariablesCombo.getSelectedItem();

		int index = datasrc.findVarIndex(varName);

		ISpssVariable var = datasrc.getVariable(index);
		mParentDlg.getDialogDataModel().putString(SELECTED_GROUP_VAR, varName);

		// save Group Variables as serializable object
		if (var != null) {
			// The VarInfoBag is what loadState uses to decide whether saved group pairs still
			// match the main dialog. If building or storing it throws, the error is printed and
			// the earlier entry under that key is left unchanged.
			try {
				tempSer = new VarInfoBag(var);
				mParentDlg.getDialogDataModel().putSerializableObject(SELECTED_GROUP_VAR_ID, tempSer);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// None is saved explicitly because loadState applies it after its other radio adjustments.
		mParentDlg.getDialogDataModel().putBoolean(NONE_RADIO_KEY, mNoneRadio.isSelected());

		// Each vector is copied into an array sized to fit, in row order, so that loadState can
		// rebuild it by appending.
		SerializableObject[] colSerVec = new SerializableObject[mVarsVector.size()];
		mParentDlg.getDialogDataModel().putSerializableArray(VAR_DATA_VECTOR, mVarsVector.toArray(colSerVec));

		colSerVec = new SerializableObject[mGrpsVector.size()];
		mParentDlg.getDialogDataModel().putSerializableArray(GRPS_DATA_VECTOR, mGrpsVector.toArray(colSerVec));

		// The base class's result is returned as this method's result.
		return super.saveState(dataModel);
	}

	/**************************************************************************
	 * Method that generates the GUI. Internally it sets defaults, adds the
	 * components to the view panel and sets a focus traversal policy
	 **************************************************************************/
	protected void init() {
		// The order matters. initVars creates every component; setDefaults configures and fills
		// them; addComponentsToPanel lays them out and creates mSummStatsGroup; only then can
		// setTabTraversal include that group. pack then sizes the dialog.
		super.init();
		initVars();
		setDefaults();
		addComponentsToPanel(getViewPanel());
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		pack();
	}

	/**************************************************************************
	 * Registers the Enter key handler of this dialog
	 **************************************************************************/
	protected void addDlgKeyPressListener() {
		// Registers CubeDiffKeyListener with the dialog's key adapter; its dialogKeyEvent decides
		// what Enter does in this dialog.
		mKeyAdapter.addDlgKeyPressListener(new CubeDiffKeyListener());
	}

	/**
	 * Handles Enter only. It clicks a focused button; otherwise it clicks the default button when
	 * the focused component accepts Enter, except when that component is one of the six label
	 * fields.
	 */
	class CubeDiffKeyListener extends DlgKeyPressListener {

		public void dialogKeyEvent(KeyEvent ke) {
			int key = ke.getKeyCode(); // extract the key code
			Object src = ke.getSource();
			boolean inTable = false;

			if (src instanceof Component) {
				// A component whose parent is a JTable is treated as a table cell and never
				// triggers the default button.
				inTable = ((Component)src).getParent() instanceof JTable;
			}

			if (key == KeyEvent.VK_ENTER) { // and only handle enter key

				// A focused button is clicked directly and the key is consumed, so Enter is not
				// handled a second time.
				if (src instanceof JButton) { // if the source of the event is
					// a button, then click it...
					((JButton) src).doClick();
					ke.consume();
				} else if (src instanceof Component) { // if the source is a
					// component, then handle enter unless it is a
					// multiline edit
					boolean edit = !(src instanceof JTextArea | src instanceof JTextPane | src instanceof JTextField | src instanceof JTable);

					// A combo passes Enter on only when it is outside a table and its popup is
					// closed, so Enter while the list is open just picks an item.
					if (edit && src instanceof JComboBox) {
						JComboBox cb = (JComboBox) src;
						if(cb.getParent() instanceof JTable) {  // decline Enter for combos in table
							edit = false;
						} else {
							edit = !cb.isPopupVisible(); // only when the list is not dropped down
						}
					}

					// Numeric and self-validating fields decide by their own check: a failed range
					// or contents check makes Enter do nothing here, while a passing one lets it
					// reach the default button.
					if (src instanceof IntTextField) {   // edits need range check handling
						edit = ((IntTextField) src).checkRange();
					} else if (src instanceof FloatTextField) {
						edit = ((FloatTextField) src).checkRange();
					} else if (src instanceof ContextEnabledTextField) {
						edit = ((ContextEnabledTextField) src).validateContents();
					}

					// The event is consumed whenever a default button exists, even for the label
					// fields where the click itself is suppressed.
					if (!inTable && edit) {

						// is there a default button for this component tree
						JButton defaultButton = getDefaultButton((Component) src);

						// Enter in the label fields does not activate the default button
						boolean check = src == mCategoryLabelText || src == mGrpMinusCatLabelText || src == mGrpPercentLabelText || src == mPercentLabelText || src == mGrpArithLabelText || src == mArithLabelText;

						if (defaultButton != null) { // if the default button
							// exists, then activate
							if (!check) {
								defaultButton.doClick();
							}
							ke.consume();
						}
					}

				}
			}
		}
	}

	/**
	 * Private helper used to enable or disable scrolling of the two target lists
	 * @param enabledVarsRadio
	 * @param enabledGrpsRadio
	 */
	private void enableScrollBars(boolean enabledVarsRadio, boolean enabledGrpsRadio) {
		// Scroll bars and wheel scrolling follow the active radio: only the list of the selected
		// kind scrolls, and None turns scrolling off in both.
		mDiffVarScrollPane.getVerticalScrollBar().setEnabled(enabledVarsRadio);
		mDiffVarScrollPane.getHorizontalScrollBar().setEnabled(enabledVarsRadio);
		mDiffVarScrollPane.setWheelScrollingEnabled(enabledVarsRadio);
		mDiffGrpScrollPane.getVerticalScrollBar().setEnabled(enabledGrpsRadio);
		mDiffGrpScrollPane.getHorizontalScrollBar().setEnabled(enabledGrpsRadio);
		mDiffGrpScrollPane.setWheelScrollingEnabled(enabledGrpsRadio);
	}
	
	private boolean mainDialogListContains(VarListModel list, LocallyUniqueId id) {
		// Linear search of the main dialog's list by variable id; an empty list returns false.
		boolean res = false;
		for(int i=0; i<list.getSize(); ++i) {
			if(list.getElementAt(i).getId().equals(id)){
				res = true;
				break;
			}
		}
		return res;
	}
	
	/***************************************************************************
	 * This method determines if the continue button is enabled or disabled.
	 * The dialog cannot be continued or exited if any of the rule conditions in it are violated
	 **************************************************************************/
	private void updateContinue() {
		// None always allows Continue. Either difference kind needs at least one difference type
		// checked and at least one row in that kind's list. For example, vars radio, percent
		// checked and 2 rows gives true; both types cleared gives false, however many rows exist.
		if (mNoneRadio.isSelected()) { // if "None" is selected then enable the
			enableContinue(true); // continue button
		} else if (mDiffVarsRadio.isSelected()) {
			if (mPercentDiffCheck.isSelected() || mArithDiffCheck.isSelected()) {
				// if the list is empty, then disable OK and continue buttons;
				// otherwise, enable buttons
				enableContinue(mDiffVarTargetList.getModel().getSize() > 0);
			}
			// This test is the negation of the one above, so exactly one of the two enableContinue
			// calls runs.
			if (!mPercentDiffCheck.isSelected() && !mArithDiffCheck.isSelected()) {
				enableContinue(false);
			}
		} else if (mDiffGrpsRadio.isSelected()) {
			if (mPercentDiffCheck.isSelected() || mArithDiffCheck.isSelected()) {
				enableContinue(mDiffGrpTargetList.getModel().getSize() > 0);
			}
			if (!mPercentDiffCheck.isSelected() && !mArithDiffCheck.isSelected()) {
				enableContinue(false);
			}
		}
	}

	/***************************************************************************
	 * Private helper used to manage components when a radio or checkbox has changed
	 * @param enabled
	 **************************************************************************/
	private void enableOrDisableVarsPanelComponents(boolean enabled) {
		// Each label field is enabled only when the panel is enabled and its difference type is
		// checked; the arrow button is left to the callers.
		mVarLabel.setEnabled(enabled);
		mVariablesCombo.setEnabled(enabled);
		mMinusVarLabel.setEnabled(enabled);
		mMinusVariablesCombo.setEnabled(enabled);
		mPairsLabel.setEnabled(enabled);
		mDiffVarTargetList.setEnabled(enabled);
		mDiffVarTargetList.setOpaque(enabled);

		// With enabled true, !enabled is false, so the field of an unchecked type is disabled and
		// made transparent.
		if (enabled) { // if differences has been selected
			if (mPercentDiffCheck.isSelected()) {
				mPercentLabel.setEnabled(enabled);
				mPercentLabelText.setEnabled(enabled);
				mPercentLabelText.setOpaque(enabled);
			} else {
				mPercentLabel.setEnabled(!enabled);
				mPercentLabelText.setEnabled(!enabled);
				mPercentLabelText.setOpaque(!enabled);
			}
			if (mArithDiffCheck.isSelected()) {
				mArithLabel.setEnabled(enabled);
				mArithLabelText.setEnabled(enabled);
				mArithLabelText.setOpaque(enabled);
			} else {
				mArithLabel.setEnabled(!enabled);
				mArithLabelText.setEnabled(!enabled);
				mArithLabelText.setOpaque(!enabled);
			}

		} else {
			mPercentLabel.setEnabled(enabled);
			mPercentLabelText.setEnabled(enabled);
			mPercentLabelText.setOpaque(enabled);
			mArithLabel.setEnabled(enabled);
			mArithLabelText.setEnabled(enabled);
			mArithLabelText.setOpaque(enabled);
		}
		mDeletePairButton.setEnabled(enabled);
	}

	/***************************************************************************
	 * Private helper used to manage components when a radio or checkbox has changed
	 * @param enabled
	 **************************************************************************/
	private void enableOrDisableGroupCasesPanelComponents(boolean enabled) {
		// Mirror of enableOrDisableVarsPanelComponents for the group panel; it also covers the
		// pairs label, the target list and the delete button.
		mGroupVarLabel.setEnabled(enabled);
		mGroupVariablesCombo.setEnabled(enabled);
		mCategoryLabel.setEnabled(enabled);
		mCategoryLabelText.setEnabled(enabled);
		mCategoryLabelText.setOpaque(enabled);
		mGrpMinusCatLabel.setEnabled(enabled);
		mGrpMinusCatLabelText.setEnabled(enabled);
		mGrpMinusCatLabelText.setOpaque(enabled);

		if (enabled) { // if diffences between groups cases is selected
			if (mPercentDiffCheck.isSelected()) {
				mGrpPercentLabel.setEnabled(enabled);
				mGrpPercentLabelText.setEnabled(enabled);
				mGrpPercentLabelText.setOpaque(enabled);
			} else {
				mGrpPercentLabel.setEnabled(!enabled);
				mGrpPercentLabelText.setEnabled(!enabled);
				mGrpPercentLabelText.setOpaque(!enabled);
			}
			if (mArithDiffCheck.isSelected()) {
				mGrpArithLabel.setEnabled(enabled);
				mGrpArithLabelText.setEnabled(enabled);
				mGrpArithLabelText.setOpaque(enabled);
			} else {
				mGrpArithLabel.setEnabled(!enabled);
				mGrpArithLabelText.setEnabled(!enabled);
				mGrpArithLabelText.setOpaque(!enabled);
			}

		} else {
			mGrpPercentLabel.setEnabled(enabled);
			mGrpPercentLabelText.setEnabled(enabled);
			mGrpPercentLabelText.setOpaque(enabled);
			mGrpArithLabel.setEnabled(enabled);
			mGrpArithLabelText.setEnabled(enabled);
			mGrpArithLabelText.setOpaque(enabled);
		}
		mDiffBetGrpCasesLabel.setEnabled(enabled);
		mDiffGrpTargetList.setEnabled(enabled);
		mDiffGrpTargetList.setOpaque(enabled);
		mGrpDeletePairButton.setEnabled(enabled);
	}

	/***************************************************************************
	 * Private helper used to manage components when a radio or checkbox has changed
	 **************************************************************************/
	private void moveToVarsTargetList() {
		// Builds the row text and its MyLabelData side by side. The text is the first name, a
		// minus sign and the second name, for example "A-B", followed by the labels of the checked
		// types in parentheses.
		LocallyUniqueId uid = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc datasrc = DataMgr.getDataMgr().getDataSource(uid);

		MyLabelData varElem = new MyLabelData();
		StringBuffer varLabel = new StringBuffer();

		String varName = (String) mVariablesCombo.getSelectedItem();
		
		varLabel.append(varName);
		varElem.setCatLabelValue(varName);

		// Names are looked up in the active dataset. A name that does not resolve leaves that
		// variable of the pair unset, but the row is still added.
		int index = datasrc.findVarIndex(varName);
		ISpssVariable var = datasrc.getVariable(index);
		if (var != null) {
			varElem.setCatLabelVar(var);
		}

		varLabel.append("-");

		varName = (String) mMinusVariablesCombo.getSelectedItem();
		varLabel.append(varName);
		varElem.setMinusCatLabelValue(varName);

		index = datasrc.findVarIndex(varName);
		var = datasrc.getVariable(index);

		if (var != null) {
			varElem.setMinusCatLabelVar(var);
		}

		// Each checked type contributes its typed label or, when its field is empty, its default
		// resource string, which is also stored in the element. For example, with both types
		// checked, an empty percent field and arithmetic field "d", the text is "A-B(" + percent
		// default + ",d)".
		if (mPercentDiffCheck.isSelected() && mArithDiffCheck.isSelected()) {
			varLabel.append("(");
			if (mPercentLabelText.getText().length() > 0) {
				varLabel.append(mPercentLabelText.getText());
				varElem.setPercentLableValue(mPercentLabelText.getText());
			} else {
				varLabel.append(getResString("IDS_OC_VAR_PERCENT_DEFAULT_VALUE"));
				varElem.setPercentLableValue(getResString("IDS_OC_VAR_PERCENT_DEFAULT_VALUE"));
			}
			varLabel.append(",");
			if (mArithLabelText.getText().length() > 0) {
				varLabel.append(mArithLabelText.getText());
				varElem.setArithLabelValue(mArithLabelText.getText());
			} else {
				varLabel.append(getResString("IDS_OC_VAR_ARITHMETIC_DEFAULT_VALUE"));
				varElem.setArithLabelValue(getResString("IDS_OC_VAR_ARITHMETIC_DEFAULT_VALUE"));
			}
			varLabel.append(")");
		} else if (mPercentDiffCheck.isSelected()) {
			varLabel.append("(");
			if (mPercentLabelText.getText().length() > 0) {
				varLabel.append(mPercentLabelText.getText());
				varElem.setPercentLableValue(mPercentLabelText.getText());
			} else {
				varLabel.append(getResString("IDS_OC_VAR_PERCENT_DEFAULT_VALUE"));
				varElem.setPercentLableValue(getResString("IDS_OC_VAR_PERCENT_DEFAULT_VALUE"));
			}
			varLabel.append(")");
		} else if (mArithDiffCheck.isSelected()) {
			varLabel.append("(");
			if (mArithLabelText.getText().length() > 0) {
				varLabel.append(mArithLabelText.getText());
				varElem.setArithLabelValue(mArithLabelText.getText());
			} else {
				varLabel.append(getResString("IDS_OC_VAR_ARITHMETIC_DEFAULT_VALUE"));
				varElem.setArithLabelValue(getResString("IDS_OC_VAR_ARITHMETIC_DEFAULT_VALUE"));
			}
			varLabel.append(")");
		}
		
		// The combo items are read again for the bidi step, which has to locate them inside the
		// assembled text.
		String catVal = (String)mVariablesCombo.getSelectedItem();
		String minusCatVal = (String)mMinusVariablesCombo.getSelectedItem();
		
		varLabel = prepareDiffExprForBidiDisplay(varLabel, catVal, minusCatVal);

		((DefaultListModel) mDiffVarTargetList.getModel()).addElement(varLabel.toString());  // add the element
		// After the row is added, the editors are cleared and the arrow is disabled; the element
		// goes to the end of mVarsVector, matching the new last row.
		mVariablesCombo.setSelectedIndex(-1);
		mMinusVariablesCombo.setSelectedIndex(-1);
		mPercentLabelText.setText("");
		mArithLabelText.setText("");
		mVarsPairButton.setEnabled(false);
		mVarsVector.add(varElem);
	}

	/**
	 * Wraps both variable names of a difference expression in bidi embedding marks
	 * @param varLabel the expression to mark up
	 * @param catVal the first variable name
	 * @param minusCatVal the subtracted variable name
	 * @return the marked-up expression
	 */
	private StringBuffer prepareDiffExprForBidiDisplay(StringBuffer varLabel, String catVal, String minusCatVal) {
		// When a bidi text direction is set, or the text contains a bidi letter, both names are
		// wrapped in Unicode embedding marks so each renders as a unit. Otherwise, or when the
		// first name is not found, the buffer is returned unchanged.
		StringBuffer expr = null;
		int pos = -1;
		if(varLabel != null && (pos = varLabel.indexOf(catVal)) != -1) {
			// The direction setting picks the embedding: BTD 1 uses right-to-left embedding
			// (U+202B), and any other set direction uses left-to-right embedding (U+202A). Each
			// embedding closes with pop directional formatting (U+202C), and left-to-right marks
			// (U+200E) bracket the first name.
			if(ComponentState.isBtdRtlOrLtr()) {
				int into = 0;
				if(ComponentState.getBTD() == 1) { // right-to-left embedding
					 // Inserting twice at pos puts the second-inserted char first. Trace for
					 // "A-B(p)": RLE then LRM at 0 give LRM,RLE,A. At 0+2+1, LRM and then PDF go
					 // in, so the text reads LRM,RLE,A,PDF,LRM,-,B. B is found at index 6, gets
					 // RLE before it and PDF at 6+1+1 after it.
					 varLabel.insert(pos, '\u202b');
					 varLabel.insert(pos, '\u200e');
					 
					 into = catVal.length();
					 varLabel.insert(pos+2+into, '\u200e');
					 varLabel.insert(pos+2+into, '\u202c');
					 
					 // The second name is searched from the start of the already marked-up buffer.
					 pos = varLabel.indexOf(minusCatVal);
					 
					 varLabel.insert(pos, '\u202b');  // Minus Cat value
					 
					 into = minusCatVal.length();
					 varLabel.insert(pos+1+into, '\u202c');
				} else {
					 varLabel.insert(pos, '\u202a');
					 varLabel.insert(pos, '\u200e');
					 
					 into = catVal.length();
					 varLabel.insert(pos+2+into, '\u200e');
					 varLabel.insert(pos+2+into, '\u202c');
					 pos = varLabel.indexOf(minusCatVal);
					 
					 varLabel.insert(pos, '\u202a');  // Minus Cat value
					 
					 into = minusCatVal.length();
					 varLabel.insert(pos+1+into, '\u202c');
					 
				}
				expr = varLabel;
			} else {  // direction follows the first letter of the expression
				String pvar = varLabel.toString();
				if(ComponentState.containsBidiLetter(pvar)) {
					if(ComponentState.isBidiLetter(varLabel.charAt(0))) {
						 varLabel.insert(pos, '\u202b');
						 varLabel.insert(pos, '\u200e');
						 
						 int into = catVal.length(); // Cat Value
						 varLabel.insert(pos+2+into, '\u200e');
						 varLabel.insert(pos+2+into, '\u202c');
						 
						 pos = varLabel.indexOf(minusCatVal);
						 
						 varLabel.insert(pos, '\u202b');  // Minus Cat value
						 
						 into = minusCatVal.length();
						 varLabel.insert(pos+1+into, '\u202c');
					} else {
						 varLabel.insert(pos, '\u202a');
						 varLabel.insert(pos, '\u200e');
						 
						 int into = catVal.length();
						 varLabel.insert(pos+2+into, '\u200e');
						 varLabel.insert(pos+2+into, '\u202c');
						 pos = varLabel.indexOf(minusCatVal);
						 
						 varLabel.insert(pos, '\u202a');  // Minus Cat value
						 
						 into = minusCatVal.length();
						 varLabel.insert(pos+1+into, '\u202c');
					}
					expr = varLabel;
				}  else {
					expr = varLabel;
				}
			}
		} else {
			expr = varLabel;
		}
		return expr;
	}

	/***************************************************************************
	 * Private helper used to manage components when a radio or checkbox has changed
	 **************************************************************************/
	private void moveFromVarsTargetList() {
		// The selection index is read once, before the row is removed, and reused for the vector
		// so that both drop the same pair.
		int selectedListIndex = mDiffVarTargetList.getSelectedIndex();
		MyLabelData varElem = mVarsVector.get(selectedListIndex);

		// The pair's names go back into the combos, which also fires their item listeners and so
		// re-evaluates the arrow.
		mVariablesCombo.setSelectedItem(varElem.getCatLabelValue());
		mMinusVariablesCombo.setSelectedItem(varElem.getMinusCatLabelValue());

		// The getters return null for empty labels, so this branch is a pair that was built with
		// no difference type checked.
		if (varElem.getPercentLableValue() == null && varElem.getArithLabelValue() == null) { // if diff between var doesn't contain diff type
			((DefaultListModel) mDiffVarTargetList.getModel()).removeElementAt(mDiffVarTargetList.getSelectedIndex()); // remove selected element
			mVarsPairButton.setEnabled(true);
			mVarsPairButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			mVarsVector.remove(selectedListIndex);
		}

		else { // else if diff type exists with var
			((DefaultListModel) mDiffVarTargetList.getModel()).removeElementAt(mDiffVarTargetList.getSelectedIndex()); // remove selected element
			// A label equal to its default resource string was not typed by the user, so it is not
			// copied back; only custom labels refill the fields.
			if (varElem.getPercentLableValue() != null && varElem.getArithLabelValue() != null){ // if both percent and arithmetic labels exist with vars
				if(!varElem.getPercentLableValue().equalsIgnoreCase(getResString("IDS_OC_VAR_PERCENT_DEFAULT_VALUE"))){
					mPercentLabelText.setText(varElem.getPercentLableValue());
				}
				if (!varElem.getArithLabelValue().equalsIgnoreCase(getResString("IDS_OC_VAR_ARITHMETIC_DEFAULT_VALUE"))){
					mArithLabelText.setText(varElem.getArithLabelValue());
				}
			}
			else { //else check which label exists and set it to its text field
				// With a single label, the current checkbox picks which field to refill. Any
				// checkbox change while rows exist empties the list, so the boxes still match how
				// the pair was built.
				if (mPercentDiffCheck.isSelected()){
					if(!varElem.getPercentLableValue().equalsIgnoreCase(getResString("IDS_OC_VAR_PERCENT_DEFAULT_VALUE"))){
						mPercentLabelText.setText(varElem.getPercentLableValue());
					}
				} else if(mArithDiffCheck.isSelected()){
					if (!varElem.getArithLabelValue().equalsIgnoreCase(getResString("IDS_OC_VAR_ARITHMETIC_DEFAULT_VALUE"))){
						mArithLabelText.setText(varElem.getArithLabelValue());
					}
				}
			}
			// Either way the arrow ends up pointing right and enabled, ready to re-add the edited
			// pair.
			mVarsPairButton.setEnabled(true);
			mVarsPairButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			mVarsVector.remove(selectedListIndex);
		}
	}

	/***************************************************************************
	 * Private helper used to manage components when a radio or checkbox has
	 * changed
	 * @return  true if a new pair has been successfully added to the list
	 **************************************************************************/
	private boolean moveToGrpsTargetList() {
		// Checks the two category values before setGrpTargetListVar adds them. On failure it
		// returns false after showing a warning and focusing and selecting the field at fault.
		String firstValue = mCategoryLabelText.getText();
		String secondValue = mGrpMinusCatLabelText.getText();

		// looks up the type of the currently selected grouping variable
		VarListModel model = ((OlapCubesDlg) mParentDlg).getGroupingListModel();
		int varType = -1;

		String grpVar = (String) mGroupVariablesCombo.getSelectedItem();
		// The grouping variable's type is looked up by name in the parent's grouping list. If no
		// name matches, varType stays -1 and the non-numeric rules apply.
		for (int i = 0; i < model.getSize(); i++) {
			if (model.getElementAt(i).getName().equals(grpVar)) {
				varType = model.getElementAt(i).getType();
				break;
			}
		}

		// Type 0 is numeric: the values must differ ignoring case, and each must be blank or a
		// number. For example, "1" and "x" pass the first value and fail the second, so the second
		// field gets the warning.
		if (varType == 0) { // numeric variable
			if (firstValue.equalsIgnoreCase(secondValue)) {
				// They are the same -- warn user and return
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_OC_WARNING_IMPROPER_BOTH_VALUES_SAME"), VersionInfo.getAppVersionString());
				mCategoryLabelText.requestFocus();
				mCategoryLabelText.selectAll();
				return false;  // return to dialog with msg
			} else {
				boolean firstValid = checkVarType(firstValue);
				boolean secondValid = checkVarType(secondValue);

				if (!firstValid || !secondValid) {
					// check if one of them is valid and set accordingly
					if (firstValid && !secondValid) {
						SpssAlertOptionPane.showWarningMessageDialog(this,
								getResString("ERR_OC_WARNING_IMPROPER_SECOND_VAR_TYPE"), VersionInfo.getAppVersionString());
						mGrpMinusCatLabelText.requestFocus();
						mGrpMinusCatLabelText.selectAll();
						return false;  // return to dialog with msg
					} else if (secondValid) {
						SpssAlertOptionPane.showWarningMessageDialog(this,
								getResString("ERR_OC_WARNING_IMPROPER_FIRST_VAR_TYPE"), VersionInfo.getAppVersionString());
						mCategoryLabelText.requestFocus();
						mCategoryLabelText.selectAll();
						return false;  // return to dialog with msg
					} else {
						SpssAlertOptionPane.showWarningMessageDialog(this,
								getResString("ERR_OC_WARNING_IMPROPER_BOTH_VAR_TYPE"), VersionInfo.getAppVersionString());
						mCategoryLabelText.requestFocus();
						mCategoryLabelText.selectAll();
						return false;  // return to dialog with msg
					}
				} else {
					// They are valid -- post them to the list
					setGrpTargetListVar();
				}
			}
		} else {
			// Other types only need two values that differ ignoring case; for example "Yes" and
			// "YES" are rejected.
			if (firstValue.equalsIgnoreCase(secondValue)) {
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_OC_WARNING_IMPROPER_BOTH_VALUES_SAME"), VersionInfo.getAppVersionString());
				mCategoryLabelText.requestFocus();
				mCategoryLabelText.selectAll();
				return false; // return to dialog with msg
			} else {
				// They are not the same -- post them to the list
				setGrpTargetListVar();
			}
		}
		return true;
	}

	/***************************************************************************
	 * Helper method types checks
	 * @param value
	 * @return true if the value is blank or a number
	 **************************************************************************/
	private boolean checkVarType(String value) {
		// A blank or whitespace-only value passes; anything else is decided by
		// DialogUtil.isNumber.
		if (value.trim().length() > 0) {
			return com.qualara.java_client.ui.dialogs.common.DialogUtil.isNumber(value);
		}
		return true;
	}

	/***************************************************************************
	 * Private helper -- sets variables in their associated lists
	 **************************************************************************/
	private void setGrpTargetListVar() {
		// Builds the row text and the MyLabelData as moveToVarsTargetList does, but from the
		// category fields, with the group default labels and no bidi markup. For example, "1", "2"
		// and arithmetic only with an empty field give "1-2(" + arithmetic default + ")".
		MyLabelData grpElem = new MyLabelData();
		StringBuffer grpLable = new StringBuffer();
		grpLable.append(mCategoryLabelText.getText());
		grpLable.append("-");
		grpLable.append(mGrpMinusCatLabelText.getText());

		grpElem.setCatLabelValue(mCategoryLabelText.getText());
		grpElem.setMinusCatLabelValue(mGrpMinusCatLabelText.getText());

		if (mPercentDiffCheck.isSelected() && mArithDiffCheck.isSelected()) {
			grpLable.append("(");
			if (mGrpPercentLabelText.getText().length() > 0) {
				grpLable.append(mGrpPercentLabelText.getText());
				grpElem.setPercentLableValue(mGrpPercentLabelText.getText());
			} else {
				grpLable.append(getResString("IDS_OC_GRP_PERCENT_DEFAULT_VALUE"));
				grpElem.setPercentLableValue(getResString("IDS_OC_GRP_PERCENT_DEFAULT_VALUE"));
			}
			grpLable.append(",");
			if (mGrpArithLabelText.getText().length() > 0) {
				grpLable.append(mGrpArithLabelText.getText());
				grpElem.setArithLabelValue(mGrpArithLabelText.getText());
			} else {
				grpLable.append(getResString("IDS_OC_GRP_ARITHMETIC_DEFAULT_VALUE"));
				grpElem.setArithLabelValue(getResString("IDS_OC_GRP_ARITHMETIC_DEFAULT_VALUE"));
			}
			grpLable.append(")");
		} else if (mPercentDiffCheck.isSelected()) {
			grpLable.append("(");
			if (mGrpPercentLabelText.getText().length() > 0) {
				grpLable.append(mGrpPercentLabelText.getText());
				grpElem.setPercentLableValue(mGrpPercentLabelText.getText());
			} else {
				grpLable.append(getResString("IDS_OC_GRP_PERCENT_DEFAULT_VALUE"));
				grpElem.setPercentLableValue(getResString("IDS_OC_GRP_PERCENT_DEFAULT_VALUE"));
			}
			grpLable.append(")");
		} else if (mArithDiffCheck.isSelected()) {
			grpLable.append("(");
			if (mGrpArithLabelText.getText().length() > 0) {
				grpLable.append(mGrpArithLabelText.getText());
				grpElem.setArithLabelValue(mGrpArithLabelText.getText());
			} else {
				grpLable.append(getResString("IDS_OC_GRP_ARITHMETIC_DEFAULT_VALUE"));
				grpElem.setArithLabelValue(getResString("IDS_OC_GRP_ARITHMETIC_DEFAULT_VALUE"));
			}
			grpLable.append(")");
		}

		((DefaultListModel) mDiffGrpTargetList.getModel()).addElement(grpLable.toString());
		// The grouping combo is locked once a row exists, so every group pair refers to the same
		// grouping variable; it unlocks when the list becomes empty.
		mGroupVariablesCombo.setEnabled(false);
		// reset the label text fields
		mCategoryLabelText.setText("");
		mGrpMinusCatLabelText.setText("");
		mGrpPercentLabelText.setText("");
		mGrpArithLabelText.setText("");
		mGrpVarsPairButton.setEnabled(false);
		// Appended last, matching the new last row of the group list.
		mGrpsVector.add(grpElem);
	}

	/***************************************************************************
	 * Private helper -- sets variables for removal
	 **************************************************************************/
	private void moveFromGrpTargetList() {
		// Mirror of moveFromVarsTargetList for groups. The category texts are restored, the row
		// and its element are removed at the index read here, and custom labels refill the group
		// label fields.
		int selectedListIndex = mDiffGrpTargetList.getSelectedIndex();
		MyLabelData grpElem = mGrpsVector.get(selectedListIndex);

		mCategoryLabelText.setText(grpElem.getCatLabelValue());
		mGrpMinusCatLabelText.setText(grpElem.getMinusCatLabelValue());

		if (grpElem.getPercentLableValue() == null && grpElem.getArithLabelValue() == null) {
			((DefaultListModel) mDiffGrpTargetList.getModel()).removeElementAt(mDiffGrpTargetList.getSelectedIndex());
			mGrpVarsPairButton.setEnabled(true);
			mGrpVarsPairButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			mGrpsVector.remove(selectedListIndex);
		} else {
			((DefaultListModel) mDiffGrpTargetList.getModel()).removeElementAt(mDiffGrpTargetList.getSelectedIndex());
			if (grpElem.getPercentLableValue() != null && grpElem.getArithLabelValue() != null) {
				if(!grpElem.getPercentLableValue().equalsIgnoreCase(getResString("IDS_OC_GRP_PERCENT_DEFAULT_VALUE"))) {
					mGrpPercentLabelText.setText(grpElem.getPercentLableValue());
				}
				if (!grpElem.getArithLabelValue().equalsIgnoreCase(getResString("IDS_OC_GRP_ARITHMETIC_DEFAULT_VALUE"))) {
					mGrpArithLabelText.setText(grpElem.getArithLabelValue());
				}
			} else { // handle / accommodate the Case with only one option enabled
				if (mPercentDiffCheck.isSelected()) {
					// a single "percent" label restores into the Percent field
					if(!grpElem.getPercentLableValue().equalsIgnoreCase(getResString("IDS_OC_GRP_PERCENT_DEFAULT_VALUE"))) {
						mGrpPercentLabelText.setText(grpElem.getPercentLableValue());					
					}
				} else if (mArithDiffCheck.isSelected()){
					if (!grpElem.getArithLabelValue().equalsIgnoreCase(getResString("IDS_OC_GRP_ARITHMETIC_DEFAULT_VALUE"))) {
						mGrpArithLabelText.setText(grpElem.getArithLabelValue());					
					}
				}
			}
			mGrpVarsPairButton.setEnabled(true);
			mGrpVarsPairButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			mGrpsVector.remove(selectedListIndex);
		}
	}

	/***************************************************************************
	 * Private helper to instantiate the UI components
	 **************************************************************************/
	private void initVars() {
		// vars
		ToggleButtonAction tempAct = new ToggleButtonAction(mParentDlg, NONE_RADIO_KEY);
		// The three radios share this dialog as their item listener, and itemStateChanged enables
		// the panels from their events.
		mNoneRadio = new JRadioButton(tempAct);
		tempAct = new ToggleButtonAction(mParentDlg, DIFF_BETWEEN_VARS_RADIO_KEY);
		mDiffVarsRadio = new JRadioButton(tempAct);
		tempAct = new ToggleButtonAction(mParentDlg, DIFF_BETWEEN_GRPS_RADIO_KEY);
		mDiffGrpsRadio = new JRadioButton(tempAct);
		mNoneRadio.addItemListener(this);
		mDiffVarsRadio.addItemListener(this);
		mDiffGrpsRadio.addItemListener(this);

		// The checkbox actions are overridden so a click runs the confirm-and-clear validation for
		// that difference type.
		tempAct = new ToggleButtonAction(mParentDlg, PERCENT_DIFF_CHECK_KEY) {
			public void actionPerformed(ActionEvent ae) {
				validatePercentDiffCheckbox();
			}
		};
		mPercentDiffCheck = new JCheckBox(tempAct);
		tempAct = new ToggleButtonAction(mParentDlg, ARITHMETIC_DIFF_CHECK_KEY) {
			public void actionPerformed(ActionEvent ae) {
				validateArithmeticCheckbox();
			}
		};
		mArithDiffCheck = new JCheckBox(tempAct);

		// variable pair components
		mVarLabel = DialogUtil.createLabel(this, "IDS_OC_VARS_COLON");
		// Each change in either variable combo re-evaluates whether the vars arrow may add a pair.
		mVariablesCombo = new JComboBox<String>();
		mVariablesCombo.addItemListener(this);
		mVarLabel.setLabelFor(mVariablesCombo);

		mMinusVarLabel = DialogUtil.createLabel(this, "IDS_OC_MINUS_VARS_COLON");
		mMinusVariablesCombo = new JComboBox<String>();
		mMinusVariablesCombo.addItemListener(this);
		mMinusVarLabel.setLabelFor(mMinusVariablesCombo);

		mPercentLabelText = new StringTextField();
		mPercentLabelText.setColumns(10);
		mPercentLabelText.setDocument(new FixedLengthDocument(120));

		mPercentLabel = DialogUtil.createLabel(this, "IDS_OC_PERCENT_LABEL_COLON");
		mPercentLabel.setLabelFor(mPercentLabelText);

		mArithLabelText = new StringTextField();
		mArithLabelText.setColumns(10);
		mArithLabelText.setDocument(new FixedLengthDocument(120));
		mArithLabel = DialogUtil.createLabel(this, "IDS_OC_ARITHMETIC_LABEL_COLON");
		mArithLabel.setLabelFor(mArithLabelText);

		mPairsLabel = DialogUtil.createLabel(this, "IDS_OC_PAIRS_COLON");

		// group cases components
		mDiffBetGrpCasesLabel = DialogUtil.createLabel(this, "IDS_OC_PAIRS_COLON");

		// list of variables specified for differencing
		mDiffVarTargetList = new PlainList(SUMMARY_VAR_LIST_IDENTIFIER);
		// Single selection keeps exactly one selected index, which the move and delete code uses
		// to address both the row and its vector element.
		mDiffVarTargetList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mDiffVarTargetList.setDragType(PlainList.DragType.eAutoDragMove);
		mDiffVarTargetList.addListSelectionListener(this);

		mDiffVarScrollPane = new JScrollPane(mDiffVarTargetList);
		mDiffVarScrollPane.setPreferredSize(new Dimension(150, 30));

		mPairsLabel.setLabelFor(mDiffVarTargetList);

		// mVarsPairButton: move variable pairs to the target list
		mVarsPairButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);
		mVarsPairButton.registerComponents(mMinusVariablesCombo, SpssArrowButton.ButtonOrientation.right);
		mVarsPairButton.registerComponents(mVariablesCombo, SpssArrowButton.ButtonOrientation.right);
		mVarsPairButton.registerComponents(mDiffVarTargetList, SpssArrowButton.ButtonOrientation.left);
		mVarsPairButton.registerComponents(mPercentLabelText, SpssArrowButton.ButtonOrientation.right);
		mVarsPairButton.setActionCommand(DIFF_VARS_ARROW_BUTTON_CMD);
		// Every action listener the arrow button came with is removed, so only this dialog's
		// actionPerformed handles clicks and chooses the direction from the orientation.
		for (ActionListener al : mVarsPairButton.getActionListeners()) {
			mVarsPairButton.removeActionListener(al);
		}
		mVarsPairButton.addActionListener(this);

		tempAct = new ToggleButtonAction(this, "IDS_OC_DELETE_PAIR_BUTTON") {
			public void actionPerformed(ActionEvent ae) {
				// The vector element is removed before the row, because the index comes from the
				// list selection, which changes once the row is gone.
				if (mDiffVarTargetList.getModel().getSize() > 0 && mDiffVarTargetList.getSelectedIndex() != -1) {
					mVarsVector.remove(mDiffVarTargetList.getSelectedIndex());
					((DefaultListModel) mDiffVarTargetList.getModel()).removeElementAt(mDiffVarTargetList.getSelectedIndex());
				}
				// An empty list points the arrow right and disables it until a new pair is ready.
				if (mDiffVarTargetList.getModel().getSize() == 0) {
					mVarsPairButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
					mVarsPairButton.setEnabled(false);
				}

				updateContinue();
			}
		};

		mDeletePairButton = new JButton(tempAct);
		mDeletePairButton.setActionCommand("deletePairCmd");

		mGroupVarLabel = DialogUtil.createLabel(this, "IDS_OC_GROUPING_VARS_COLON");
		mGroupVariablesCombo = new JComboBox<String>();
		mGroupVariablesCombo.addItemListener(this);
		mGroupVarLabel.setLabelFor(mGroupVariablesCombo);

		mCategoryLabelText = new StringTextField();
		mCategoryLabelText.setColumns(10);
		mCategoryLabelText.setDocument(new FixedLengthDocument(120));
		// Only the two category fields get this key listener, which feeds keyReleased.
		mCategoryLabelText.addKeyListener(this);

		mCategoryLabel = DialogUtil.createLabel(this, "IDS_OC_CATEGORY_COLON");
		mCategoryLabel.setLabelFor(mCategoryLabelText);

		mGrpMinusCatLabelText = new StringTextField();
		mGrpMinusCatLabelText.setColumns(10);
		mGrpMinusCatLabelText.setDocument(new FixedLengthDocument(120));
		mGrpMinusCatLabelText.addKeyListener(this);

		mGrpMinusCatLabel = DialogUtil.createLabel(this, "IDS_OC_MINUS_CATEGORY_COLON");
		mGrpMinusCatLabel.setLabelFor(mGrpMinusCatLabelText);

		mGrpPercentLabelText = new StringTextField();
		mGrpPercentLabelText.setColumns(10);
		mGrpPercentLabelText.setDocument(new FixedLengthDocument(120));

		mGrpPercentLabel = DialogUtil.createLabel(this, "IDS_OC_GRP_PERCENT_LABEL_COLON");
		mGrpPercentLabel.setLabelFor(mGrpPercentLabelText);

		mGrpArithLabelText = new StringTextField();
		mGrpArithLabelText.setColumns(10);
		mGrpArithLabelText.setDocument(new FixedLengthDocument(120));

		mGrpArithLabel = DialogUtil.createLabel(this, "IDS_OC_GRP_ARITHMETIC_LABEL_COLON");
		mGrpArithLabel.setLabelFor(mGrpArithLabelText);

		// list of groups specified for differencing
		mDiffGrpTargetList = new PlainList(GROUP_VAR_LIST_IDENTIFIER);
		mDiffGrpTargetList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mDiffGrpTargetList.setDragType(PlainList.DragType.eAutoDragMove);
		mDiffGrpTargetList.addListSelectionListener(this);
		mDiffBetGrpCasesLabel.setLabelFor(mDiffGrpTargetList);
		
		mDiffGrpScrollPane = new JScrollPane(mDiffGrpTargetList);
		mDiffGrpScrollPane.setPreferredSize(new Dimension(150, 30));

		mGrpVarsPairButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);
		mGrpVarsPairButton.registerComponents(mGroupVariablesCombo, SpssArrowButton.ButtonOrientation.right);
		mGrpVarsPairButton.registerComponents(mDiffGrpTargetList, SpssArrowButton.ButtonOrientation.left);
		mGrpVarsPairButton.setActionCommand(DIFF_GRP_ARROW_BUTTON_CMD);
		for (ActionListener al : mGrpVarsPairButton.getActionListeners()) {
			mGrpVarsPairButton.removeActionListener(al);
		}
		mGrpVarsPairButton.addActionListener(this);

		tempAct = new ToggleButtonAction(this, "IDS_OC_GRP_DELETE_PAIR_BUTTON") {
			public void actionPerformed(ActionEvent ae) {
				// Same removal order as the vars delete; an empty group list also unlocks the
				// grouping combo.
				if (mDiffGrpTargetList.getModel().getSize() > 0 && mDiffGrpTargetList.getSelectedIndex() != -1) {
					mGrpsVector.remove(mDiffGrpTargetList.getSelectedIndex());
					((DefaultListModel) mDiffGrpTargetList.getModel()).removeElementAt(mDiffGrpTargetList.getSelectedIndex());
				}
				if (mDiffGrpTargetList.getModel().getSize() == 0) {
					mGroupVariablesCombo.setEnabled(true);
					mGrpVarsPairButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
					mGrpVarsPairButton.setEnabled(false);
				}

				updateContinue();
			}
		};

		mGrpDeletePairButton = new JButton(tempAct);
		mGrpDeletePairButton.setActionCommand("grpDeletePairCmd");

		// Both vectors start empty; loadState fills them from the data model.
		mVarsVector = new Vector<MyLabelData>();
		mGrpsVector = new Vector<MyLabelData>();
	}

	/***********************************************************************
	 * This private helper sets default values for all dialog UI components
	 **********************************************************************/
	private void setDefaults() {
		// The dialog starts with None and percent difference selected, and every panel control is
		// disabled until a difference radio is chosen.
		mNoneRadio.setSelected(true);
		mPercentDiffCheck.setSelected(true);

		mVarLabel.setEnabled(false);
		mVariablesCombo.setEnabled(false);
		mMinusVarLabel.setEnabled(false);
		mMinusVariablesCombo.setEnabled(false);
		mGrpVarsPairButton.setEnabled(false);
		mPairsLabel.setEnabled(false);
		mVarsPairButton.setEnabled(false);
		mDiffVarTargetList.setEnabled(false);
		mPercentLabel.setEnabled(false);
		mPercentLabelText.setEnabled(false);
		mPercentLabelText.setOpaque(false);
		mArithLabel.setEnabled(false);
		mArithLabelText.setEnabled(false);
		mArithLabelText.setOpaque(false);
		mDeletePairButton.setEnabled(false);
		mGroupVarLabel.setEnabled(false);
		mGroupVariablesCombo.setEnabled(false);
		mCategoryLabel.setEnabled(false);
		mCategoryLabelText.setEnabled(false);
		mCategoryLabelText.setOpaque(false);
		mGrpMinusCatLabel.setEnabled(false);
		mGrpMinusCatLabelText.setEnabled(false);
		mGrpMinusCatLabelText.setOpaque(false);
		mGrpPercentLabel.setEnabled(false);
		mGrpPercentLabelText.setEnabled(false);
		mGrpPercentLabelText.setOpaque(false);
		mGrpArithLabel.setEnabled(false);
		mGrpArithLabelText.setEnabled(false);
		mGrpArithLabelText.setOpaque(false);
		mGrpVarsPairButton.setEnabled(false);
		mDiffGrpTargetList.setEnabled(false);
		mGrpDeletePairButton.setEnabled(false);

		mSummaryListModel = ((OlapCubesDlg) mParentDlg).getSummaryListModel();
		// The variable combos list the summary variables only when at least two exist. Otherwise
		// the vars radio is disabled and its key set to false in the data model, which loadState
		// reads.
		if (mSummaryListModel.getSize() >= 2) {
			for (int elem = 0; elem < mSummaryListModel.getSize(); elem++) {
				// handle bidi display field if required
				if(ComponentState.isBtdRtlOrLtr()) {
					mVariablesCombo.addItem(ComponentState.prepareStringForBidiRendering(mSummaryListModel.getElementAt(elem).getName()));
					mMinusVariablesCombo.addItem(ComponentState.prepareStringForBidiRendering(mSummaryListModel.getElementAt(elem).getName()));
				} else {
					mVariablesCombo.addItem(mSummaryListModel.getElementAt(elem).getName());
					mMinusVariablesCombo.addItem(mSummaryListModel.getElementAt(elem).getName());
				}
			}
		} else {
			mDiffVarsRadio.setEnabled(false);
			mParentDlg.getDialogDataModel().putBoolean(DIFF_BETWEEN_VARS_RADIO_KEY, false);
		}

		// No initial selection, so the vars arrow stays disabled until the user picks both
		// variables.
		mVariablesCombo.setSelectedIndex(-1);
		mMinusVariablesCombo.setSelectedIndex(-1);

		mGroupListModel = ((OlapCubesDlg) mParentDlg).getGroupingListModel();
		// The grouping combo needs only one grouping variable; with none, the groups radio is
		// disabled and its key set to false.
		if (mGroupListModel.getSize() >= 1) {
			for (int elem = 0; elem < mGroupListModel.getSize(); elem++) {
				// handle bidi display field if required
				if(ComponentState.isBtdRtlOrLtr()) {
					mGroupVariablesCombo.addItem(ComponentState.prepareStringForBidiRendering(mGroupListModel.getElementAt(elem).getName()));
				} else {
					mGroupVariablesCombo.addItem(mGroupListModel.getElementAt(elem).getName());
				}
			}

		} else {
			mDiffGrpsRadio.setEnabled(false);
			mParentDlg.getDialogDataModel().putBoolean(DIFF_BETWEEN_GRPS_RADIO_KEY, false);
		}
	}

	/***********************************************************************
	 * This private helper sets the tab traversal sequence used for the Dialog
	 * @return the components in tab order
	 **********************************************************************/
	private Vector<Object> setTabTraversal() {
		// The tab order follows the layout: radios, checkboxes, the vars panel, the group panel,
		// and then the command buttons in their panel's order.
		Vector<Object> tabTraversal = new Vector<Object>();
		tabTraversal.add(mSummStatsGroup);
		tabTraversal.add(mPercentDiffCheck);
		tabTraversal.add(mArithDiffCheck);
		tabTraversal.add(mVariablesCombo);
		tabTraversal.add(mMinusVariablesCombo);
		tabTraversal.add(mVarsPairButton);
		tabTraversal.add(mDiffVarTargetList);
		tabTraversal.add(mPercentLabelText);
		tabTraversal.add(mArithLabelText);
		tabTraversal.add(mDeletePairButton);
		tabTraversal.add(mGroupVariablesCombo);
		tabTraversal.add(mCategoryLabelText);
		tabTraversal.add(mGrpMinusCatLabelText);
		tabTraversal.add(mGrpVarsPairButton);
		tabTraversal.add(mDiffGrpTargetList);
		tabTraversal.add(mGrpPercentLabelText);
		tabTraversal.add(mGrpArithLabelText);
		tabTraversal.add(mGrpDeletePairButton);
		for (int compn = 0; compn < mCmdButtonPanel.getComponentCount(); compn++) {
			tabTraversal.add(mCmdButtonPanel.getComponent(compn));
		}
		return tabTraversal;
	}

	/***********************************************************************
	 * Private helper
	 * @param panel
	 **********************************************************************/
	private void addComponentsToPanel(JPanel panel) {
		// Lays out three rows. Row 0 holds the radios at column 0 and the checkboxes at column 1;
		// the vars panel fills row 1 and the group panel row 2, each spanning three columns.
		JPanel panel1 = null;
		JPanel panel2 = null;
		JPanel panel3 = null;
		JPanel panel4 = null;

		/**
		 * Instantiate the Difference Summary Panel
		 */
		panel1 = PanelFactory.getBasicPanel(new JComponent[]{mNoneRadio, mDiffVarsRadio, mDiffGrpsRadio},
			                                 									PanelFactory.PanelType.yaxis,
			                                 									getResString("IDS_OC_DIFF_SUM_STATS"));
		// The radio group is built here from panel1, which is why the tab order can be set only
		// after this method.
		mSummStatsGroup = DialogUtil.createButtonGroup(panel1);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, panel1, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		/**
		 * Instantiate the Kind of Difference Summary Panel
		 */
		panel2 = PanelFactory.getBasicPanel(new JComponent[]{mPercentDiffCheck, mArithDiffCheck},
			                                									PanelFactory.PanelType.yaxis,
			                                                                    getResString("IDS_OC_TYPE_OF_DIFF"));
		DialogUtil.createButtonGroup(panel2);
		Insets innerMargin = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(panel, panel2, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, innerMargin);

		/**
		 * Instantiate the Main Vars Panel
		 */
		panel3 = setupDiffBetweenVarsPanel();
		innerMargin.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(panel, panel3, gbc, 0, 1, 3, 1, GridBagConstraints.FIRST_LINE_START, innerMargin);

		/**
		 * Instantiate the Groups Panel
		 */
		panel4 = setupDiffBetweenGroupsPanel();
		DialogUtil.addUsingGBL(panel, panel4, gbc, 0, 2, 3, 1, GridBagConstraints.FIRST_LINE_START, innerMargin);
	}

	/**
	 * Private helper to set up the Difference between Vars panel
	 * @return the constructed JPanel
	 **/
	private JPanel setupDiffBetweenVarsPanel() {
		// The panel is a four-column grid: row labels at column 0, combos or fields at 1, the
		// arrow at 2 and the pairs list at 3. Row 0 holds the pairs label, row 1 the pair editors,
		// and row 2 the label fields, with the delete button at the far end.
		JPanel mainPanel = new JPanel(new GridBagLayout());
		mainPanel.setBorder(new TitledBorder(getResString(DIFFS_BETWEEN_VARS_KEY)));
		JPanel innerPanel = null;

		GridBagConstraints panelConstraint = new GridBagConstraints();
		panelConstraint.weightx = 0.00;
		panelConstraint.weighty = 0.00;
		panelConstraint.fill = GridBagConstraints.NONE;

		Insets stdInset = DialogUtil.getStandardControlInsets();
		Insets yInset = new Insets(stdInset.bottom * 2, DialogUtil.getGroupBoxInnerMargin(), stdInset.bottom, stdInset.right);

		int anchor = GridBagConstraints.FIRST_LINE_START;

		innerPanel = new JPanel(new GridBagLayout());
		
		DialogUtil.addUsingGBL(innerPanel, mVarLabel, panelConstraint, 0, 0, 1, 1, anchor, yInset);

		// On Mac the minus label's top inset is three group-box margins instead of two.
		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			yInset.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin(), stdInset.bottom, stdInset.right);
		} else {
			yInset.set(DialogUtil.getGroupBoxInnerMargin() * 3, DialogUtil.getGroupBoxInnerMargin(), stdInset.bottom, stdInset.right);
		}

		panelConstraint.weighty = 1.0;
		DialogUtil.addUsingGBL(innerPanel, mMinusVarLabel, panelConstraint, 0, 1, 1, 1, anchor, yInset);

		/**
		 * Add in combo boxes
		 */
		JPanel comboPanel = new JPanel(new GridBagLayout());
		panelConstraint.weightx = 1.00;
		panelConstraint.weighty = 0.00;
		panelConstraint.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(comboPanel, mVariablesCombo, panelConstraint, 0, 0, 1, 1, anchor, stdInset);
		panelConstraint.weighty = 1.00;
		
		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			yInset.set(DialogUtil.getGroupBoxInnerMargin(), stdInset.left, stdInset.bottom, stdInset.right);
		} else {
			yInset.set(stdInset.top, stdInset.left, stdInset.bottom, stdInset.right);
		}

		DialogUtil.addUsingGBL(comboPanel, mMinusVariablesCombo, panelConstraint, 0, 1, 1, 1, anchor, yInset);

		/**
		 * Continue with adding in major components
		 */
		panelConstraint.weighty = 0.00;
		DialogUtil.addUsingGBL(mainPanel, mPairsLabel, panelConstraint, 3, 0, 1, 1, anchor, null);
		panelConstraint.weightx = 0.00;
		panelConstraint.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mainPanel, innerPanel, panelConstraint, 0, 1, 1, 1, anchor, null);
		panelConstraint.weightx = 1.00;
		panelConstraint.fill = GridBagConstraints.HORIZONTAL;
		yInset.set(0, DialogUtil.getGroupBoxInnerMargin() * 3, 0, 0);
		DialogUtil.addUsingGBL(mainPanel, comboPanel, panelConstraint, 1, 1, 1, 1, anchor, yInset);
		panelConstraint.weightx = 0.00;
		panelConstraint.fill = GridBagConstraints.NONE;
		yInset.set(0, DialogUtil.getGroupBoxInnerMargin() * 4, 0, DialogUtil.getGroupBoxInnerMargin() * 4);
		DialogUtil.addUsingGBL(mainPanel, mVarsPairButton, panelConstraint, 2, 1, 1, 1, GridBagConstraints.CENTER, yInset);
		panelConstraint.weightx = 1.00;
		panelConstraint.fill = GridBagConstraints.BOTH;
		yInset.set(0, 0, stdInset.bottom, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(mainPanel, mDiffVarScrollPane, panelConstraint, 3, 1, 1, 1, anchor, yInset);
		
		/**
		 * Continue with adding in PercentLabel and ArithLabel components
		 */
		innerPanel = new JPanel(new GridBagLayout());
		panelConstraint.weightx = 0.00;
		panelConstraint.fill = GridBagConstraints.NONE;
		yInset.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), stdInset.bottom, stdInset.right);
		
		DialogUtil.addUsingGBL(innerPanel, mPercentLabel, panelConstraint, 0, 0, 1, 1, anchor, yInset);
		
		panelConstraint.weighty = 1.00;
		yInset.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin(), stdInset.bottom, stdInset.right);
		DialogUtil.addUsingGBL(innerPanel, mArithLabel, panelConstraint, 0, 1, 1, 1, anchor, yInset);

		// ensure fields span the length of the right-hand portion of the parent panel
		panelConstraint.weightx = 1.00;
		JPanel fieldPanel = new JPanel(new GridBagLayout());
		yInset.set(DialogUtil.getGroupBoxInnerMargin(), stdInset.left, stdInset.bottom, stdInset.right);
		panelConstraint.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(fieldPanel, mPercentLabelText, panelConstraint, 0, 0, 1, 1, anchor, yInset);
		yInset.set(DialogUtil.getGroupBoxInnerMargin(), stdInset.left, DialogUtil.getGroupBoxInnerMargin(), stdInset.right);
		DialogUtil.addUsingGBL(fieldPanel, mArithLabelText, panelConstraint, 0, 1, 1, 1, anchor, yInset);

		panelConstraint.weightx = 0.00;
		panelConstraint.weighty = 0.00;
		panelConstraint.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mainPanel, innerPanel, panelConstraint, 0, 2, 1, 1, anchor, null);
		panelConstraint.weighty = 1.00;
		panelConstraint.fill = GridBagConstraints.HORIZONTAL;
		yInset.set(0, DialogUtil.getGroupBoxInnerMargin() * 3, 0, 0);
		DialogUtil.addUsingGBL(mainPanel, fieldPanel, panelConstraint, 1, 2, 1, 1, anchor, yInset);
		panelConstraint.weighty = 0.00;
		panelConstraint.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_END;
		yInset.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(mainPanel, mDeletePairButton, panelConstraint, 3, 2, 1, 1, anchor, yInset);
		return mainPanel;
	}

	/**
	 * Private helper to set up the Difference between groups panel
	 * @return the constructed JPanel
	 **/
	private JPanel setupDiffBetweenGroupsPanel() {
		// Uses the same four-column grid as the vars panel. Row 0 has the grouping label and
		// combo, with the pairs label at column 3; row 1 has the category fields, arrow and list;
		// row 2 has the group label fields and the delete button.
		JPanel mainPanel = new JPanel(new GridBagLayout());
		mainPanel.setBorder(new TitledBorder(getResString("IDS_OC_DIFFS_BETWEEN_GROUPS")));
		JPanel innerPanel = new JPanel(new GridBagLayout());
		JPanel combPanel = new JPanel(new GridBagLayout());
		JPanel innerPanel2;

		GridBagConstraints panelConstraint = new GridBagConstraints();
		panelConstraint.weightx = 0.00;
		panelConstraint.weighty = 1.00;
		panelConstraint.fill = GridBagConstraints.NONE;

		Insets stdInset = DialogUtil.getStandardControlInsets();
		Insets yInset = new Insets(DialogUtil.getGroupBoxInnerMargin() + stdInset.bottom * 2, DialogUtil.getGroupBoxInnerMargin(), stdInset.bottom, stdInset.right);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(innerPanel, mGroupVarLabel, panelConstraint, 0, 0, 1, 1, anchor, yInset);
		yInset.set(DialogUtil.getGroupBoxInnerMargin(), stdInset.left, stdInset.bottom, stdInset.right);
		panelConstraint.weightx = 1.00;
		panelConstraint.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(combPanel, mGroupVariablesCombo, panelConstraint, 0, 0, 1, 1, anchor, yInset);
		panelConstraint.weightx = 0.00;
		panelConstraint.weighty = 0.00;
		panelConstraint.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(mainPanel, innerPanel, panelConstraint, 0, 0, 1, 1, anchor, null);
		panelConstraint.weightx = 1.00;
		panelConstraint.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mainPanel, combPanel, panelConstraint, 1, 0, 1, 1, anchor, null);
		panelConstraint.weightx = 0.00;
		panelConstraint.weighty = 0.00;
		panelConstraint.fill = GridBagConstraints.NONE;
		innerPanel = new JPanel(new GridBagLayout());
		anchor = GridBagConstraints.FIRST_LINE_START;
		yInset.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), stdInset.bottom, stdInset.right);
		DialogUtil.addUsingGBL(innerPanel, mCategoryLabel, panelConstraint, 0, 0, 1, 1, anchor, yInset);
		yInset.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin(), stdInset.bottom, stdInset.right);
		panelConstraint.weighty = 1.00;
		DialogUtil.addUsingGBL(innerPanel, mGrpMinusCatLabel, panelConstraint, 0, 1, 1, 1, anchor, yInset);
		innerPanel2 = new JPanel(new GridBagLayout());
		panelConstraint.weightx = 1.00;
		panelConstraint.weighty = 0.00;
		panelConstraint.fill = GridBagConstraints.HORIZONTAL;
		yInset.set(DialogUtil.getGroupBoxInnerMargin(), stdInset.left, stdInset.bottom, stdInset.right);
		DialogUtil.addUsingGBL(innerPanel2, mCategoryLabelText, panelConstraint, 0, 0, 1, 1, anchor, yInset);
		panelConstraint.weighty = 1.00;
		DialogUtil.addUsingGBL(innerPanel2, mGrpMinusCatLabelText, panelConstraint, 0, 1, 1, 1, anchor, yInset);
		panelConstraint.weightx = 0.00;
		panelConstraint.weighty = 0.00;
		panelConstraint.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(mainPanel, innerPanel, panelConstraint, 0, 1, 1, 1, anchor, null);
		panelConstraint.weightx = 1.00;
		panelConstraint.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mainPanel, innerPanel2, panelConstraint, 1, 1, 1, 1, anchor, null);
		panelConstraint.weightx = 0.00;
		panelConstraint.weighty = 0.00;
		panelConstraint.fill = GridBagConstraints.NONE;
		yInset.set(0, DialogUtil.getGroupBoxInnerMargin() * 4, 0, DialogUtil.getGroupBoxInnerMargin() * 4);
		DialogUtil.addUsingGBL(mainPanel, mGrpVarsPairButton, panelConstraint, 2, 1, 1, 1, GridBagConstraints.CENTER, yInset);
		yInset.set(0, 0, 0, DialogUtil.getGroupBoxInnerMargin() * 4);
		anchor = GridBagConstraints.LAST_LINE_START;
		DialogUtil.addUsingGBL(mainPanel, mDiffBetGrpCasesLabel, panelConstraint, 3, 0, 1, 1, anchor, yInset);
		panelConstraint.weightx = 1.00;
		panelConstraint.weighty = 0.00;
		panelConstraint.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.FIRST_LINE_START;
		yInset.set(0, 0, stdInset.bottom, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(mainPanel, mDiffGrpScrollPane, panelConstraint, 3, 1, 1, 1, anchor, yInset);
		innerPanel = new JPanel(new GridBagLayout());
		panelConstraint.weightx = 0.00;
		panelConstraint.weighty = 0.00;
		panelConstraint.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_START;
		yInset.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), stdInset.bottom, stdInset.right);
		DialogUtil.addUsingGBL(innerPanel, mGrpPercentLabel, panelConstraint, 0, 0, 1, 1, anchor, yInset);
		panelConstraint.weighty = 1.00;
		yInset.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin(), stdInset.bottom, stdInset.right);
		DialogUtil.addUsingGBL(innerPanel, mGrpArithLabel, panelConstraint, 0, 1, 1, 1, anchor, yInset);
		innerPanel2 = new JPanel(new GridBagLayout());
		yInset.set(DialogUtil.getGroupBoxInnerMargin(), stdInset.left, stdInset.bottom, stdInset.right);
		panelConstraint.weightx = 1.00;
		panelConstraint.weighty = 0.00;
		panelConstraint.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(innerPanel2, mGrpPercentLabelText, panelConstraint, 0, 0, 1, 1, anchor, yInset);
		panelConstraint.weighty = 1.00;
		yInset.set(DialogUtil.getGroupBoxInnerMargin(), stdInset.left, DialogUtil.getGroupBoxInnerMargin(), stdInset.left);
		DialogUtil.addUsingGBL(innerPanel2, mGrpArithLabelText, panelConstraint, 0, 1, 1, 1, anchor, yInset);
		panelConstraint.weightx = 0.00;
		panelConstraint.weighty = 0.00;
		panelConstraint.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(mainPanel, innerPanel, panelConstraint, 0, 2, 1, 1, anchor, null);
		panelConstraint.weighty = 1.00;
		panelConstraint.weightx = 1.00;
		panelConstraint.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mainPanel, innerPanel2, panelConstraint, 1, 2, 1, 1, anchor, null);
		panelConstraint.weightx = 0.00;
		panelConstraint.weighty = 0.00;
		panelConstraint.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_END;
		yInset.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(mainPanel, mGrpDeletePairButton, panelConstraint, 3, 2, 1, 1, anchor, yInset);
		return mainPanel;
	}

	/** 
	 * Stores one difference pair together with its labels
	 */
	public static class MyLabelData implements SerializableObject {
		
		/**
		 * Fields default to empty strings, and each label getter turns empty into null, so callers
		 * test for null to mean not set.
		 */
		private String mCatLabelValue = "";
		private String mMinusCatLabelValue = "";
		private String mPercentLableValue = "";
		private String mArithLabelValue = "";
		private ISpssVariable mCatLabelVar;
		private ISpssVariable mMinusCatLabelVar;

		public String getArithLabelValue() {
			return mArithLabelValue.length() > 0 ? mArithLabelValue : null;
		}

		public void setArithLabelValue(String arithLabel) {
			this.mArithLabelValue = arithLabel;
		}

		public String getCatLabelValue() {
			return mCatLabelValue.length() > 0 ? mCatLabelValue : null;
		}

		public void setCatLabelValue(String catLabel) {
			this.mCatLabelValue = catLabel;
		}

		public String getMinusCatLabelValue() {
			return mMinusCatLabelValue.length() > 0 ? mMinusCatLabelValue : null;
		}

		public void setMinusCatLabelValue(String minusCatLabel) {
			this.mMinusCatLabelValue = minusCatLabel;
		}

		public String getPercentLableValue() {
			return mPercentLableValue.length() > 0 ? mPercentLableValue : null;
		}

		public void setPercentLableValue(String percentLable) {
			this.mPercentLableValue = percentLable;
		}

		public ISpssVariable getCatLabelVar() {
			return mCatLabelVar;
		}

		public void setCatLabelVar(ISpssVariable myCatLabelVar) {
			this.mCatLabelVar = myCatLabelVar;
		}

		public ISpssVariable getMinusCatLabelVar() {
			return mMinusCatLabelVar;
		}

		public void setMinusCatLabelVar(ISpssVariable myMinusCatLabelVar) {
			this.mMinusCatLabelVar = myMinusCatLabelVar;
		}

		/**
		 * Formats the first value, a minus sign and the second value from the raw fields, which
		 * hold empty strings rather than null when unset; for example "1","2","p","d" give
		 * "1-2(p,d)".
		 */
		public String toString() {
			StringBuffer elem = new StringBuffer();
			elem.append(this.mCatLabelValue);
			elem.append("-");
			elem.append(this.mMinusCatLabelValue);

			if (this.mPercentLableValue == null && this.mArithLabelValue == null) { // if only category values exists in this pair
				elem.append("(");
				elem.append("DEFAULT");
				elem.append(")");

			} else if (this.mArithLabelValue == null) { // if only percent diff is used with this var
				elem.append("(");
				elem.append(this.mPercentLableValue);
				elem.append(")");
			} else {
				elem.append("(");
				elem.append(this.mPercentLableValue);
				elem.append(",");
				elem.append(this.mArithLabelValue);
				elem.append(")");
			}
			return elem.toString();
		}

		/*****************************************************************************************
		 * Implements the SerializableObject Interface
		 ****************************************************************************************/
		public String getClassName() {
			// Returns the binary name of this nested class, with the $ separator.
			return "com.qualara.java_client.ui.dialogs.base.analyze.reports.olap_cubes.OlapCubesDifferences$MyLabelData";
		}

		public boolean readVersionedObject(ObjectInputStream is, int version) throws Exception {
			// Reads in exactly the order writeVersionedObject writes: four UTF strings, then one
			// VarInfoBag per variable. A bag that fails to read leaves its variable null.
			mCatLabelValue = is.readUTF();
			mMinusCatLabelValue = is.readUTF();
			mPercentLableValue = is.readUTF();
			mArithLabelValue = is.readUTF();
			mCatLabelVar = null;
			VarInfoBag tempBag = new VarInfoBag();
			boolean result = tempBag.readVersionedObject(is, version);
			if (result) {
				mCatLabelVar = DialogDataModel.varBagToVariable(tempBag);
			}

			mMinusCatLabelVar = null;
			tempBag = new VarInfoBag();
			boolean minusResult = tempBag.readVersionedObject(is, version);
			if (minusResult) {
				mMinusCatLabelVar = DialogDataModel.varBagToVariable(tempBag);
			}
			// True only when both variable bags were read.
			return result && minusResult;
		}

		public boolean writeVersionedObject(ObjectOutputStream os, int version) throws Exception {
			// The field order here is the stream format and must stay in step with
			// readVersionedObject.
			os.writeUTF(this.mCatLabelValue);
			os.writeUTF(this.mMinusCatLabelValue);
			os.writeUTF(this.mPercentLableValue);
			os.writeUTF(this.mArithLabelValue);

			// var
			boolean result = new VarInfoBag(this.mCatLabelVar).writeVersionedObject(os, version);
			// minus var
			result = result & new VarInfoBag(mMinusCatLabelVar).writeVersionedObject(os, version);

			// Both bags are written even if the first reports false, because & does not
			// short-circuit; the result is true only when both writes succeed.
			return result;
		}

	}
}
