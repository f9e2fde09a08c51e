package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.Map;

import javax.swing.Action;
import javax.swing.event.ListDataEvent;

/**
 * Size Info Page for Stage 2.<br>
 * Note: All strings related to the UI messages are internationalized.
 */
public class PFAStage2SizePage extends BasePFAStageSizePage {
	public static final String STAGE2_SIZE_PAGE_ID = "STAGE2_SIZE_PAGE_ID"; //$NON-NLS-1$
	
	/**
	 * Constructor for the <code>PFAStage2SizePage</code> class, which creates
	 * the size information page, containing required tree structure information,
	 * to be displayed in the Stage 2 window.
	 * 
	 * @param aWizardDialog
	 *            <code>BaseWizardDialog</code> object
	 * @param aTree
	 *            wizard tree
	 */
	PFAStage2SizePage(BaseWizardDialog aWizardDialog, PFATree aTree) {
		// The final argument 2 is the stage number handed to the shared size page.
		super(STAGE2_SIZE_PAGE_ID,
				aWizardDialog.getResString("IDS_PFA_PREPARE_FOR_ANALYSIS_WIZARD")
				,aWizardDialog, true, aTree, 2);
	}
	
	/**
	 * This method returns the controller-id of the next page of this wizard
	 * page.
	 * 
	 * @return controller-id of the next page
	 */
	public String getNextPage() {
		// Fixed successor; the page order is not taken from the wizard model.
		return "STAGE2_SUMMARY_PAGE_ID";
	}
	
	/** This method returns wizard stage page title.
	 * 
	 */
	protected String getStageTitle() {
		return mWizardDialog.getResString("IDS_PFA_STAGE2_SIZE_PAGE_TITLE_LABEL");
	}
	
	/**
	 * Method invoked on selecting / deselecting a radio button or the units combo box.
	 * Enables the matching controls and updates the next button and stage state.
	 * @param e Item event
	 */
	public void itemStateChanged(ItemEvent e) {
		
		// In edit-plan mode any change on this page flags stage 2 of the plan file as modified,
		// before any other handling.
		if(((PFAWelcomePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage( "WELCOME_PAGE_ID" )).isEditPlanFileRadioSelected()){
			((PFAWizardDlg)mWizardDialog).setPlanFileModified(2, true);
		}
		boolean isSelected = false;
		// Deselection events also arrive here; only the combo box branch acts solely on SELECTED,
		// the radio branches check isSelected() themselves.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			isSelected = true;
		}
		
		if (e.getSource().equals(mValueRadio)) {
			if (mValueRadio.isSelected()) {
				setEnabled(true, false, false);
				// An empty value blocks progress: Next, stage 2 completion and the later tree
				// nodes are all switched off together.
				if (mValueTextField.getText().length() > 0) {
					mWizardDialog.enableNext(true);
					((PFAWizardDlg)mWizardDialog).markStageComplete(2, true);
					((PFAWizardDlg)mWizardDialog).enableStage2OnwardsNodes();
					setTreeNodeSelected();
				}
				else {
					mWizardDialog.enableNext(false);
					((PFAWizardDlg)mWizardDialog).markStageComplete(2, false);
					((PFAWizardDlg)mWizardDialog).disableStage2OnwardsNodes();
				}
			}
		} else if (e.getSource().equals(mUnequalValuesRadio)) {
			if (mUnequalValuesRadio.isSelected()) {
				setEnabled(false, true, false);
				// Unequal sizes take their completion state from whether Continue was pressed in
				// the Define subdialog.
				continueIsPressedOnDefine();
			}
		} else if (e.getSource().equals(mReadValuesFromVarRadio)) {
			if (mReadValuesFromVarRadio.isSelected()) {
				setEnabled(false, false, true);
				mTargetReadValueList.requestFocus();
				// A list size of 1 means a variable has been chosen; 0 disables progress. Any
				// other size leaves the stage state as it was.
				if (mTargetReadValueList.getModel().getSize() == 1) {
					mWizardDialog.enableNext(true);
					((PFAWizardDlg)mWizardDialog).markStageComplete(2, true);
					((PFAWizardDlg)mWizardDialog).enableStage2OnwardsNodes();
					setTreeNodeSelected();
				} else if (mTargetReadValueList.getModel().getSize() == 0){
					mWizardDialog.enableNext(false);
					((PFAWizardDlg)mWizardDialog).markStageComplete(2, false);
					((PFAWizardDlg)mWizardDialog).disableStage2OnwardsNodes();
				}
			}
		} else if (e.getSource().equals(mUnitsComboBox)) {
			if (isSelected) {
				if (mUnitsComboBox.getSelectedIndex() == 0) {
					if(mUnequalValuesRadio.isSelected() && mContinuePressedOnDefine){
						// Only shown when unequal sizes were already defined via Continue, since a
						// unit change discards them; a return of 0 accepts the change, anything
						// else reverts the combo box.
						int ret = showMessage(mWizardDialog.getResString("ERR_PFA_UNEQUAL_SIZES_WARN_MSG"));
						if(ret == SpssAlertOptionPane.OK_OPTION){
							mIsUnitValueChanged=true;		
							setContinuePressedOnDefine(false);
							mValueTextField.setText("");
							// Index 0 swaps in the integer document, index 1 the float document;
							// the text is cleared first so a value typed under the old unit is not
							// carried over.
							mValueTextField.setDocument(mValueIntegerDocument);
						}else{
							// Listener is detached so the programmatic revert to index 1 does not
							// re-enter this handler and raise the warning again; it is re-attached
							// right after.
							mUnitsComboBox.removeItemListener(this);
							mUnitsComboBox.setSelectedIndex(1);
							mUnitsComboBox.addItemListener(this);
						}
					}
					else if (mValueRadio.isSelected() || mReadValuesFromVarRadio.isSelected()) {  
						mValueTextField.setText("");
						mValueTextField.setDocument(mValueIntegerDocument);
						if(mContinuePressedOnDefine){
							mIsUnitValueChanged=true;
							setContinuePressedOnDefine(false);
						}
					}
				} else if (mUnitsComboBox.getSelectedIndex() == 1) {
					if(mUnequalValuesRadio.isSelected() && mContinuePressedOnDefine){
						int ret = showMessage(mWizardDialog.getResString("ERR_PFA_UNEQUAL_SIZES_WARN_MSG"));
						if(ret == SpssAlertOptionPane.OK_OPTION){
							mIsUnitValueChanged=true;
							setContinuePressedOnDefine(false);
							mValueTextField.setText("");
							mValueTextField.setDocument(mValueFloatDocument);
						}else{
							// Same guard as above: revert to index 0 without firing this handler a
							// second time.
							mUnitsComboBox.removeItemListener(this);
							mUnitsComboBox.setSelectedIndex(0);
							mUnitsComboBox.addItemListener(this);
						}
					}
					else if (mValueRadio.isSelected() || mReadValuesFromVarRadio.isSelected()) {
						mValueTextField.setText("");
						mValueTextField.setDocument(mValueFloatDocument);
						if(mContinuePressedOnDefine){
							mIsUnitValueChanged=true;
							setContinuePressedOnDefine(false);
						}
					}
				}
				// The document was just replaced, so the listener must be added to the new one or
				// later typing would not update the Next button.
				mValueTextField.getDocument().addDocumentListener(this);
				// Only the value radio is re-checked here; other modes keep the stage state set by
				// their own branches.
				if (mValueRadio.isSelected() && mValueTextField.getText().length() > 0) {
					mWizardDialog.enableNext(true);
					((PFAWizardDlg)mWizardDialog).markStageComplete(2, true);
					((PFAWizardDlg)mWizardDialog).enableStage2OnwardsNodes();
					setTreeNodeSelected();
				}
				else if(mValueRadio.isSelected() && mValueTextField.getText().length() == 0) {
					mWizardDialog.enableNext(false);
					((PFAWizardDlg)mWizardDialog).markStageComplete(2, false);
					((PFAWizardDlg)mWizardDialog).disableStage2OnwardsNodes();
				}
			}
		}
	}

	/**	Overrides the intervalAdded callback to enable the next button. */
	public void intervalAdded(ListDataEvent arg0) {
		((PFAWizardDlg)mWizardDialog).markStageComplete(2, true);
		if(((PFAWelcomePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage( "WELCOME_PAGE_ID" )).isEditPlanFileRadioSelected()){
			((PFAWizardDlg)mWizardDialog).setPlanFileModified(2, true);
		}
		mWizardDialog.enableNext(true);
		((PFAWizardDlg)mWizardDialog).enableStage2OnwardsNodes();
		setTreeNodeSelected();
	}
	/**	Overrides the intervalRemoved callback to disable the next button. */
	public void intervalRemoved(ListDataEvent arg0) {
		
		if(((PFAWelcomePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage( "WELCOME_PAGE_ID" )).isEditPlanFileRadioSelected()){
			((PFAWizardDlg)mWizardDialog).setPlanFileModified(2, true);
		}
		// Any removal disables progress, even if entries remain in the list.
		mWizardDialog.enableNext(false);
		((PFAWizardDlg)mWizardDialog).markStageComplete(2, false);
		((PFAWizardDlg)mWizardDialog).disableStage2OnwardsNodes();
	}
	/**	Overrides the contentsChanged callback to mark the plan file as modified. */
	public void contentsChanged(ListDataEvent arg0) {
		if(((PFAWelcomePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage( "WELCOME_PAGE_ID" )).isEditPlanFileRadioSelected()){
			((PFAWizardDlg)mWizardDialog).setPlanFileModified(2, true);
		}
	}
	
	/** This method runs define sub dialog */
	private void runDefineSubDialog() {
		PFAStage2DefineSubDialog defineSubDialog = new PFAStage2DefineSubDialog(mWizardDialog);
		defineSubDialog.setVisible(true);
	}
	
	/**
	 * This method returns the value label mapping of the
	 * variables lists mentioned in the Design page 
	 * 
	 * @return Map of listname and value labels
	 */
	protected Map<String, Map<String, String>> getDesignVarPageValueLabelMap() {
		// Assumes the model holds a PFAStage2DesignPage under this id; otherwise the cast throws.
		return ((PFAStage2DesignPage)mWizardDialog.getWizardModel().getPage("STAGE2_DESIGN_PAGE_ID")).getValueLabelMap();
	}
	
	/**
	 * This method returns define subdialog action
	 * @return define sub dialog action object
	 */
	protected Action getDefineSubDialogAction() {
		return new ToggleButtonAction(mWizardDialog, "IDS_PFA_DEFINE_3_DOTS") { //$NON-NLS-1$
			public void actionPerformed(ActionEvent e) {
				runDefineSubDialog();
			}
		};
	}
}
