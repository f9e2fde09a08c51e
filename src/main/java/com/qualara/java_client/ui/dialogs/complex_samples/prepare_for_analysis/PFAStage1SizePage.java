/*
 * Drives the stage 1 sample-size wizard page by reacting to its radio buttons, units combo box,
 * value text field and read-values list. Each listener decides whether stage 1 is complete, then
 * updates the wizard's Next button, stage-complete flag and stage 1 onward tree nodes together. In
 * edit-plan-file mode, the item and list listeners also mark stage 1 as modified. The units combo
 * box swaps the value field between integer and float documents. It can warn before discarding
 * sizes already defined in the subdialog.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.Map;

import javax.swing.Action;
import javax.swing.event.DocumentEvent;
import javax.swing.event.ListDataEvent;

public class PFAStage1SizePage extends BasePFAStageSizePage {

	static final public String STAGE1_SIZE_PAGE_ID = "STAGE1_SIZE_PAGE_ID"; //$NON-NLS-1$

	PFAStage1SizePage(BaseWizardDialog wizardDialog, PFATree pfaTree) {
		// Passes this page's id, the wizard title and stage number 1 to the shared size-page base.
		super(STAGE1_SIZE_PAGE_ID, 
				wizardDialog.getResString("IDS_PFA_PREPARE_FOR_ANALYSIS_WIZARD"), //$NON-NLS-1$
				wizardDialog, 
				true, 
				pfaTree, 
				1);
	}

	public String getNextPage() {
		return "STAGE1_SUMMARY_PAGE_ID"; //$NON-NLS-1$
	}

	protected String getStageTitle() {
		return mWizardDialog.getResString("IDS_PFA_STAGE1_SIZE_PAGE_TITLE_LABEL");  //$NON-NLS-1$
	}
	
	/**
	 * Only ever enables Next on a text edit when the value radio is active and the field is
	 * non-empty; emptying the field is left to the base handler.
	 */
	public void changedUpdate(DocumentEvent e) {
		if (mValueRadio.isSelected() && mValueTextField.getText().length() > 0) {
			mWizardDialog.enableNext(true);
			((PFAWizardDlg)mWizardDialog).markStageComplete(1, true);
			((PFAWizardDlg)mWizardDialog).enableStage1OnwardsNodes();
			setTreeNodeSelected();
		}
		super.changedUpdate(e);
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// Any item change counts as a plan-file modification when editing an existing plan file,
		// even if no branch below applies.
		if (((PFAWelcomePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID")).isEditPlanFileRadioSelected()) //$NON-NLS-1$
			((PFAWizardDlg)mWizardDialog).setPlanFileModified(1, true); 

		boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
		// Each branch checks both source and isSelected, so the deselect event of the previous
		// radio falls through without acting.
		if (e.getSource().equals(mValueRadio) && mValueRadio.isSelected()) {
			setEnabled(true, false, false);
			//enable the Next button if there is some value.
			if (mValueTextField.getText().length() > 0) {
				mWizardDialog.enableNext(true);
				((PFAWizardDlg)mWizardDialog).markStageComplete(1, true);
				((PFAWizardDlg)mWizardDialog).enableStage1OnwardsNodes();
				setTreeNodeSelected();
			}
			else {
				mWizardDialog.enableNext(false);
				((PFAWizardDlg)mWizardDialog).markStageComplete(1, false);
				((PFAWizardDlg)mWizardDialog).disableStage1OnwardsTreeNodes();
			}
		}
		else if (e.getSource().equals(mUnequalValuesRadio) && mUnequalValuesRadio.isSelected()) {
			setEnabled(false, true, false);
			// Completion for unequal values is settled by continueIsPressedOnDefine rather than by
			// checking a field here.
			continueIsPressedOnDefine();
		}
		else if (e.getSource().equals(mReadValuesFromVarRadio) && mReadValuesFromVarRadio.isSelected()) {
			setEnabled(false, false, true);
			mTargetReadValueList.requestFocus();

			// Selecting this option enables Next when the list holds values and disables it when
			// the list is empty.
			if (mReadValuesFromVarRadio.isSelected()) {
				if (mTargetReadValueList.getModel().getSize() > 0) {
					mWizardDialog.enableNext(true);
					((PFAWizardDlg)mWizardDialog).markStageComplete(1, true);
					((PFAWizardDlg)mWizardDialog).enableStage1OnwardsNodes();
					setTreeNodeSelected();
				}
				else if (mTargetReadValueList.getModel().getSize() == 0) {
					mWizardDialog.enableNext(false);
					((PFAWizardDlg)mWizardDialog).markStageComplete(1, false);
					((PFAWizardDlg)mWizardDialog).disableStage1OnwardsTreeNodes();
				}
			}
		}
		else if (e.getSource().equals(mUnitsComboBox)) {
			// Only SELECTED events act, so the deselect event for the old combo entry is ignored.
			if (selected) {
				// Index 0 gives an integer document and index 1 a float document; either switch
				// clears the typed value.
				if (mUnitsComboBox.getSelectedIndex() == 0) {
					if (mUnequalValuesRadio.isSelected() && mContinuePressedOnDefine) {
						// Unequal sizes already confirmed in the subdialog would become invalid,
						// so the user is asked first; OK resets that confirmation and clears the
						// field.
						int retValue = showMessage(mWizardDialog.getResString("ERR_PFA_UNEQUAL_SIZES_WARN_MSG")); //$NON-NLS-1$
						if (retValue == SpssAlertOptionPane.OK_OPTION) {
							mIsUnitValueChanged = true;
							setContinuePressedOnDefine(false);
							mValueTextField.setText(""); //$NON-NLS-1$
							mValueTextField.setDocument(mValueIntegerDocument);
						}
						else {
							// The listener is detached while reverting to the previous index so
							// the revert does not re-enter this method and raise the warning
							// again.
							mUnitsComboBox.removeItemListener(this);
							mUnitsComboBox.setSelectedIndex(1);
							mUnitsComboBox.addItemListener(this);
						}
					}
					else if (mValueRadio.isSelected() || mReadValuesFromVarRadio.isSelected()) {
						mValueTextField.setText(""); //$NON-NLS-1$
						mValueTextField.setDocument(mValueIntegerDocument);
						if (mContinuePressedOnDefine) {
							mIsUnitValueChanged = true;
							setContinuePressedOnDefine(false);
						}
					}
				}
				else if (mUnitsComboBox.getSelectedIndex() == 1) {
					if (mUnequalValuesRadio.isSelected() && mContinuePressedOnDefine) {
						int retValue = showMessage(mWizardDialog.getResString("ERR_PFA_UNEQUAL_SIZES_WARN_MSG")); //$NON-NLS-1$
						if (retValue == SpssAlertOptionPane.OK_OPTION) {
							mIsUnitValueChanged = true;
							setContinuePressedOnDefine(false);
							mValueTextField.setText(""); //$NON-NLS-1$
							mValueTextField.setDocument(mValueFloatDocument);
						}
						else {
							mUnitsComboBox.removeItemListener(this);
							mUnitsComboBox.setSelectedIndex(0);
							mUnitsComboBox.addItemListener(this);
						}
					}
					else if (mValueRadio.isSelected() || mReadValuesFromVarRadio.isSelected()) {
						mValueTextField.setText(""); //$NON-NLS-1$
						mValueTextField.setDocument(mValueFloatDocument);
						if (mContinuePressedOnDefine) {
							mIsUnitValueChanged = true;
							setContinuePressedOnDefine(false);
						}
					}
				}
				// setDocument replaces the field's document, so this page must listen to the new
				// one to keep seeing edits.
				mValueTextField.getDocument().addDocumentListener(this);
				// After a unit change the field is usually empty, so in value mode Next normally
				// ends up disabled here.
				if (mValueRadio.isSelected() && mValueTextField.getText().length() > 0) {
					mWizardDialog.enableNext(true);
					((PFAWizardDlg)mWizardDialog).markStageComplete(1, true);
					((PFAWizardDlg)mWizardDialog).enableStage1OnwardsNodes();
					setTreeNodeSelected();
				}
				else if (mValueRadio.isSelected() && mValueTextField.getText().length() == 0) {
					mWizardDialog.enableNext(false);
					((PFAWizardDlg)mWizardDialog).markStageComplete(1, false);
					((PFAWizardDlg)mWizardDialog).disableStage1OnwardsTreeNodes();
				}
			}
		}
	}

	/**
	 * Any addition leaves the list non-empty, so Next is enabled without checking the size.
	 */
	@Override
	public void intervalAdded(ListDataEvent event) {
		//once a value is added to targetReadValueList, enable Next button.
		mWizardDialog.enableNext(true);
		((PFAWizardDlg)mWizardDialog).markStageComplete(1, true);
		if (((PFAWelcomePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID")).isEditPlanFileRadioSelected()) //$NON-NLS-1$
			((PFAWizardDlg)mWizardDialog).setPlanFileModified(1, true);
		((PFAWizardDlg)mWizardDialog).enableStage1OnwardsNodes();
		setTreeNodeSelected();
	}

	@Override
	public void intervalRemoved(ListDataEvent event) {
		// Any removal disables Next and clears stage completion, even if values remain in the
		// list.
		mWizardDialog.enableNext(false);
		((PFAWizardDlg)mWizardDialog).markStageComplete(1, false);
		if (((PFAWelcomePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID")).isEditPlanFileRadioSelected()) //$NON-NLS-1$
			((PFAWizardDlg)mWizardDialog).setPlanFileModified(1, true);
		((PFAWizardDlg)mWizardDialog).disableStage1OnwardsTreeNodes();
	}

	@Override
	public void contentsChanged(ListDataEvent event) {
		// Edits to existing entries do not change completion and only flag the plan file as
		// modified.
		if (((PFAWelcomePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID")).isEditPlanFileRadioSelected()) //$NON-NLS-1$
			((PFAWizardDlg)mWizardDialog).setPlanFileModified(1, true);
	}

	@Override
	void loadPageFromPlanFile() {
		// Loads from the plan file only on the first visit so later visits keep the user's
		// changes.
		if (mFirstVisit) {
			super.loadPageFromPlanFile();
			mFirstVisit = false;
		}
	}
	
	private void runDefineSubDialog() {
		BaseDialog defineSubDialog = new PFAStage1DefineSubDialog(mWizardDialog);
		defineSubDialog.setVisible(true);
	}
	
	/**
	 * Supplies the value labels gathered on the stage 1 design page.
	 */
	protected Map<String,Map<String, String>> getDesignVarPageValueLabelMap() {
		return ((PFAStage1DesignPage)mWizardDialog.getWizardModel().getPage("STAGE1_DESIGN_PAGE_ID")).getValueLabelMap(); //$NON-NLS-1$
	}

	protected Action getDefineSubDialogAction() {
		// The action's only behaviour is to open the stage 1 define subdialog modelessly or
		// modally as that dialog decides.
		return new ToggleButtonAction(mWizardDialog, "IDS_PFA_DEFINE_3_DOTS") { //$NON-NLS-1$

			public void actionPerformed(ActionEvent actionevent) {
				runDefineSubDialog();
			}
		};

	}
}
