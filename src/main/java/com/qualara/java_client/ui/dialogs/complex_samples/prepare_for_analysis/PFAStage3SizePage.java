/*
 * Configures the shared stage-size page for stage 3 and keeps the Next button, the stage 3
 * completion flag and the disabled tree nodes in step with the user's input. The value radio
 * counts as complete once its text field is non-empty. The read-values radio counts as complete
 * once its list holds exactly one entry. Changing units swaps the text field's document, and if
 * unequal sizes were already defined it first asks the user to confirm. While a plan file is being
 * edited, every item or list change marks stage 3 as modified. The page always moves on to the
 * stage 3 summary, and its Define button opens the stage 3 define subdialog.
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
import javax.swing.event.ListDataEvent;

/**
 * Stage 3 size wizard page of the Prepare for Analysis wizard.
 *
 */
public class PFAStage3SizePage extends BasePFAStageSizePage {
    /**
     * The estimation page uses this ID to register the page, look it up and key the size tree
     * node.
     */
    public static final String STAGE3_SIZE_PAGE_ID = "STAGE3_SIZE_PAGE_ID"; // NON-NLS


    /**
     * Constructor
     * @param parent wizard dialog
     * @param tree menu tree
     */
    PFAStage3SizePage(BaseWizardDialog parent, PFATree tree) {
        // The final argument tells the base page that it serves stage 3.
        super(PFAStage3SizePage.STAGE3_SIZE_PAGE_ID, parent.getResString("IDS_PFA_PREPARE_FOR_ANALYSIS_WIZARD"), parent, true, tree, 3); // NON-NLS
    }

    @Override
    public String getNextPage() {
        // Stage 3 size is always followed by the stage 3 summary, whichever size option is chosen.
        return "STAGE3_SUMMARY_PAGE_ID";
    }

    @Override
    protected String getStageTitle() {
        return mWizardDialog.getResString("IDS_PFA_STAGE3_SIZE_PAGE_TITLE_LABEL");
    }

    @Override
    /** listens to combobox and radiobuttons' value changes */
    public void itemStateChanged(ItemEvent ie) {

        // Any item change counts as a plan-file modification, including deselections and changes
        // made in code.
        PFAWelcomePage welcomePage = (PFAWelcomePage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID");
        if (welcomePage.isEditPlanFileRadioSelected()) {
            ((PFAWizardDlg) mWizardDialog).setPlanFileModified(3, true);
        }
        // ItemEvent fires for deselection as well, so this flag separates the newly selected
        // control from the one that lost selection.
        boolean stateChangeToSelected = (ie.getStateChange() == ItemEvent.SELECTED);
        if (ie.getSource().equals(mValueRadio)) {
            // enable the value controls if value radio is selected.
            if (stateChangeToSelected) {
                setEnabled(true, false, false);
                // Non-empty text completes stage 3, re-enables the tree nodes and reselects this
                // page's node. Empty text disables Next and the tree nodes after the size page.
                if (mValueTextField.getText().length() >= 1) {
                    mWizardDialog.enableNext(true);
                    ((PFAWizardDlg) mWizardDialog).markStageComplete(3, true);
                    ((PFAWizardDlg) mWizardDialog).getNodesToDisable().clear();
                    setTreeNodeSelected();
                } else if (mValueTextField.getText().length() == 0) {
                    mWizardDialog.enableNext(false);
                    ((PFAWizardDlg) mWizardDialog).markStageComplete(3, false);
                    ((PFAWizardDlg) mWizardDialog).disableStage3SizeOnwardsTreeNodes();
                }
            }
        } else if (ie.getSource().equals(mUnequalValuesRadio)) {
            // enable the unequal values controls if unequal value radio is selected.
            if (stateChangeToSelected) {
                setEnabled(false, true, false);
            }
            // Unlike the other radios, this call runs for both selection and deselection of the
            // unequal values radio.
            continueIsPressedOnDefine();
        } else if (ie.getSource().equals(mReadValuesFromVarRadio)) {
            // enable the read values controls if read values from var radio is selected.
            if (stateChangeToSelected) {
                setEnabled(false, false, true);
                // The list gets focus so the user can fill it directly.
                mTargetReadValueList.requestFocus();
                // Exactly one variable completes the stage, and an empty list makes it incomplete;
                // any other size leaves the state as it was.
                if (mTargetReadValueList.getModel().getSize() == 1) {
                    mWizardDialog.enableNext(true);
                    ((PFAWizardDlg) mWizardDialog).markStageComplete(3, true);
                    ((PFAWizardDlg) mWizardDialog).getNodesToDisable().clear();
                    setTreeNodeSelected();
                } else if (mTargetReadValueList.getModel().getSize() == 0) {
                    mWizardDialog.enableNext(false);
                    ((PFAWizardDlg) mWizardDialog).markStageComplete(3, false);
                    ((PFAWizardDlg) mWizardDialog).disableStage3SizeOnwardsTreeNodes();
                }
            }
        } else if (ie.getSource().equals(mUnitsComboBox)) {
            if (stateChangeToSelected) {
                // Index 0 switches the value field to the integer document, and index 1 to the
                // float document.
                if (mUnitsComboBox.getSelectedIndex() == 0) {
                    // Once unequal sizes have been defined through the Define subdialog, a units
                    // change needs confirmation. OK discards those definitions and clears the
                    // value. Cancel restores the previous index with the listener detached, so
                    // that restoring it does not run this handler again.
                    if (mUnequalValuesRadio.isSelected() && mContinuePressedOnDefine) {
                        if (showMessage(mWizardDialog.getResString("ERR_PFA_UNEQUAL_SIZES_WARN_MSG")) == SpssAlertOptionPane.OK_OPTION) {
                            // set value changed and reset the continuePressOnDefine flag.
                            mIsUnitValueChanged = true;
                            setContinuePressedOnDefine(false);
                            mValueTextField.setText("");
                            // The text is cleared before the document is swapped; the page's
                            // document listener is reattached further down.
                            mValueTextField.setDocument(mValueIntegerDocument);
                        } else {
                            mUnitsComboBox.removeItemListener(this);
                            mUnitsComboBox.setSelectedIndex(1);
                            mUnitsComboBox.addItemListener(this);
                        }
                    } else if (mValueRadio.isSelected() || mReadValuesFromVarRadio.isSelected()) {
                        // With the value or read-values radio, the field is cleared and its
                        // document swapped without asking. The define state is reset only if
                        // Continue had been pressed.
                        mValueTextField.setText("");
                        mValueTextField.setDocument(mValueIntegerDocument);
                        if (mContinuePressedOnDefine) {
                            mIsUnitValueChanged = true;
                            setContinuePressedOnDefine(false);
                        }
                    }
                } else if (mUnitsComboBox.getSelectedIndex() == 1) {
                    if (mUnequalValuesRadio.isSelected() && mContinuePressedOnDefine) {
                        if (showMessage(mWizardDialog.getResString("ERR_PFA_UNEQUAL_SIZES_WARN_MSG")) == SpssAlertOptionPane.OK_OPTION) {
                            mIsUnitValueChanged = true;
                            setContinuePressedOnDefine(false);
                            mValueTextField.setText("");
                            mValueTextField.setDocument(mValueFloatDocument);
                        } else {
                            mUnitsComboBox.removeItemListener(this);
                            mUnitsComboBox.setSelectedIndex(0);
                            mUnitsComboBox.addItemListener(this);
                        }
                    } else if (mValueRadio.isSelected() || mReadValuesFromVarRadio.isSelected()) {
                        mValueTextField.setText("");
                        mValueTextField.setDocument(mValueFloatDocument);
                        if (mContinuePressedOnDefine) {
                            mIsUnitValueChanged = true;
                            setContinuePressedOnDefine(false);
                        }
                    }
                }
                // A swapped-in document has no listener from this page, so it is attached here.
                mValueTextField.getDocument().addDocumentListener(this);
                // After a units change that cleared the field, the value radio sees empty text and
                // so marks the stage incomplete.
                if (mValueRadio.isSelected() && mValueTextField.getText().length() > 0) {
                    mWizardDialog.enableNext(true);
                    ((PFAWizardDlg) mWizardDialog).markStageComplete(3, true);
                    ((PFAWizardDlg) mWizardDialog).getNodesToDisable().clear();
                    setTreeNodeSelected();
                } else if (mValueRadio.isSelected() && mValueTextField.getText().length() == 0) {
                    mWizardDialog.enableNext(false);
                    ((PFAWizardDlg) mWizardDialog).markStageComplete(3, false);
                    ((PFAWizardDlg) mWizardDialog).disableStage3SizeOnwardsTreeNodes();
                }
            }
        }
    }

    @Override
    /** listens to list box of read values from vars */
    public void intervalAdded(ListDataEvent e) {
        // Adding a variable to the read-values list completes stage 3 no matter how many entries
        // the list now holds.
        PFAWelcomePage welcomePage = (PFAWelcomePage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID");
        if (welcomePage.isEditPlanFileRadioSelected()) {
            ((PFAWizardDlg) mWizardDialog).setPlanFileModified(3, true);
        }
        mWizardDialog.enableNext(true);
        ((PFAWizardDlg) mWizardDialog).markStageComplete(3, true);
        ((PFAWizardDlg) mWizardDialog).getNodesToDisable().clear();
        setTreeNodeSelected();
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
        PFAWelcomePage welcomePage = (PFAWelcomePage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID");
        if (welcomePage.isEditPlanFileRadioSelected()) {
            ((PFAWizardDlg) mWizardDialog).setPlanFileModified(3, true);
        }
        // Removing an entry always makes stage 3 incomplete and disables the tree nodes after the
        // size page.
        mWizardDialog.enableNext(false);
        ((PFAWizardDlg) mWizardDialog).markStageComplete(3, false);
        ((PFAWizardDlg) mWizardDialog).disableStage3SizeOnwardsTreeNodes();
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
        // A change to the list contents only marks the plan file modified; the completion state
        // stays as it was.
        PFAWelcomePage welcomePage = (PFAWelcomePage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID");
        if (welcomePage.isEditPlanFileRadioSelected()) {
            ((PFAWizardDlg) mWizardDialog).setPlanFileModified(3, true);
        }
    }

    /**
     * Runs the define subdialog.
     */
    private void runDefineSubDialog() {
        ((BaseDialog) new PFAStage3DefineSubDialog(mWizardDialog)).setVisible(true);
    }

    @Override
    protected Map<String, Map<String, String>> getDesignVarPageValueLabelMap() {
        // Value labels come from the stage 3 design page, looked up by its page ID.
        PFAStage3DesignPage designPage = (PFAStage3DesignPage) mWizardDialog.getWizardModel().getPage("STAGE3_DESIGN_PAGE_ID");
        return designPage.getValueLabelMap();
    }

    /**
     * Gets the action assigned when define subdialog button is pushed.
     * @return the action taken when the Define subdialog button is pushed.
     */
    @Override
    protected Action getDefineSubDialogAction() {
        // The Define button's action is a ToggleButtonAction whose actionPerformed is overridden
        // to open the subdialog.
        return new ToggleButtonAction(mWizardDialog, "IDS_PFA_DEFINE_3_DOTS") {
            /* (non-Javadoc)
             * @see com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction#actionPerformed(java.awt.event.ActionEvent)
             */
            @Override
            public void actionPerformed(ActionEvent ae) {
                // A new stage 3 define subdialog is created and shown each time the button is
                // pressed.
                runDefineSubDialog();
            }
        };
    }

}
