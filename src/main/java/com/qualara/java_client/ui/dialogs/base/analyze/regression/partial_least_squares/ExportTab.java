package com.qualara.java_client.ui.dialogs.base.analyze.regression.partial_least_squares;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Contains the UI code and implementation for the Analyze - Regression - Partial Least Squares - 'Export' dialog tab. Most
 * interactive content is generated via setupPanel().
 *
 */
public class ExportTab extends BaseProcedureTab {

    private final static String INDIVIDUAL_DATASET_KEY = "individualDataset"; //$NON-NLS-1$
    private final static String LATENT_DATASET_KEY = "latentDataset"; //$NON-NLS-1$
    private final static String INDEPENDENT_DATASET_KEY = "independentDataset"; //$NON-NLS-1$

    private JCheckBox mIndividualCheck;
    private JLabel mIndividualLabel;
    private JTextField mIndividualText;
    private JCheckBox mLatentFactorsCheck;
    private JLabel mLatentFactorsLabel;
    private JTextField mLatentFactorsText;
    private JCheckBox mIndependentVarsCheck;
    private JLabel mIndependentVarsLabel;
    private JTextField mIndependentVarsText;

    /**
     * Constructor
     * @param parent - reference to the parent dialog
     * @param bUseCommandID - flag indicating if the dialog command id's should be used (true) or not (false)
     */
    public ExportTab(BaseDialog parent, boolean bUseCommandID) {
        // call super class constructor
        super(parent, bUseCommandID);

        // reset the dialog layout
        reset();
    }

    /**
     * @return the IDH support string for context sensitive help
     */
    public String getDialogHelpID() {
    	return "idh_idd_pls_export";
    }
    
    /** Reset the tab controls to their default settings */
    public void reset() {
        super.reset();
        // reset() runs from the constructor and setDefaults() dereferences every control, so the
        // controls must already exist by the time the constructor reaches this call.
        setDefaults();
    }

    /**
     * Preserve the current state of this tab
     * @param tabState - the data model receiving state information for this tab
     */
    protected void saveTabState(DialogDataModel tabState) {
        super.saveTabState(tabState);
        // Only the dataset names are saved, not the checkbox states. The text is stored untrimmed.
        tabState.putString(INDIVIDUAL_DATASET_KEY, mIndividualText.getText());
        tabState.putString(LATENT_DATASET_KEY, mLatentFactorsText.getText());
        tabState.putString(INDEPENDENT_DATASET_KEY, mIndependentVarsText.getText());
    }

    /**
     * Restore the state of this tab from a previous invocation
     * @param tabState - the data model containing state information for this tab
     * @param nameLabel - enumeration value indicating how the variable labels should be displayed
     */
    protected void loadTabState(DialogDataModel tabState, BaseProcedureDialog.NameLabelOption nameLabel) {
        super.loadTabState(tabState, nameLabel);
        // restore Individual Cases export parameters
        mIndividualText.setText( tabState.getString(INDIVIDUAL_DATASET_KEY) );
        // Saved text that is non-empty after trimming re-enables the field. An empty saved name
        // leaves the field in whatever enabled state it already has.
        if ( mIndividualText.getText().trim().length() > 0 ) {
            mIndividualText.setEnabled( true );
        }
        // restore Latent Factors export parameters
        mLatentFactorsText.setText( tabState.getString(LATENT_DATASET_KEY) );
        if ( mLatentFactorsText.getText().trim().length() > 0 ) {
            mLatentFactorsText.setEnabled( true );
        }
        // restore Independent Variables export parameters
        mIndependentVarsText.setText( tabState.getString(INDEPENDENT_DATASET_KEY) );
        if ( mIndependentVarsText.getText().trim().length() > 0 ) {
            mIndependentVarsText.setEnabled( true );
        }
    }

    /**
     * Perform panel initialization activities
     */
    protected void initPanel() {
        super.initPanel();
        setupPanel();
        setFocusTraversalPolicy();
    }

    /**
     * Generate the subcommand specification syntax for this dialog tab
     * @param oCmd - the syntax buffer to receive the syntax specification
     */
    protected void generateSyntax(StringBuffer oCmd) {
        // Nothing is emitted unless at least one export is checked. Keywords always come in the
        // order CASES, LATENTFACTORS, PREDICTORS. Checking Individual and Independent with names a
        // and b gives "\n  /OUTDATASET CASES=a PREDICTORS=b".
        if (mIndividualCheck.isSelected() || mLatentFactorsCheck.isSelected() || mIndependentVarsCheck.isSelected()) {
            oCmd.append("\n  /OUTDATASET");
            if ( mIndividualCheck.isSelected() ) {
                // Names go into syntax trimmed and unquoted because false is passed. validateTab
                // is what keeps them non-empty and syntactically valid.
                oCmd.append( " CASES=" + getIndividualDatasetName(false) );
            }
            if ( mLatentFactorsCheck.isSelected() ) {
                oCmd.append( " LATENTFACTORS=" + getLatentDatasetName(false) );
            }
            if ( mIndependentVarsCheck.isSelected() ) {
                oCmd.append( " PREDICTORS=" + getIndependentDatasetName(false) );
            }
        }
    }

    /** Reset our dialog controls to their default settings */
    private void setDefaults() {
        // Export Individual Cases group
        mIndividualCheck.setSelected(false);
        // By default all three exports are unchecked with their labels and fields disabled and
        // empty, so generateSyntax emits nothing.
        mIndividualLabel.setEnabled(false);
        mIndividualText.setEnabled(false);
        mIndividualText.setText("");
        // Latent Factors group
        mLatentFactorsCheck.setSelected(false);
        mLatentFactorsLabel.setEnabled(false);
        mLatentFactorsText.setEnabled(false);
        mLatentFactorsText.setText("");
        // Independent Variables group
        mIndependentVarsCheck.setSelected(false);
        mIndependentVarsLabel.setEnabled(false);
        mIndependentVarsText.setEnabled(false);
        mIndependentVarsText.setText("");
    }

    /** Create and position the dialog components */
    private void setupPanel() {
        // Every control anchors to the top-left corner of its grid cell.
        final int Gbc_Anchor = GridBagConstraints.NORTHWEST;
        // UI components - Individual group
        mIndividualCheck = new JCheckBox(createToggleButtonAction("IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_INDIVID_CASES_CHECK_BOX"));
        // The toggle action and the display text share one resource key, and the mnemonic comes
        // from a separate _KEY entry.
        mIndividualCheck.setText(getResString("IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_INDIVID_CASES_CHECK_BOX" )); //$NON-NLS-1$
        mIndividualCheck.setMnemonic(getDlgAccessKey("IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_INDIVID_CASES_CHECK_BOX_KEY" )); //$NON-NLS-1$
        // All three labels show the same resource text and differ only in their mnemonic keys.
        mIndividualLabel = new JLabel(getResString("IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_DATASET_NAME_LABEL" )); //$NON-NLS-1$
        mIndividualLabel.setDisplayedMnemonic(getDlgAccessKey("IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_INDIVID_CASES_DATASET_KEY" )); //$NON-NLS-1$
        mIndividualText = new JTextField();
        mIndividualLabel.setLabelFor(mIndividualText);
        // Ten columns sets the preferred width only and does not limit how long the name can be.
        mIndividualText.setColumns(10);
        
        // UI components - Latent group
        mLatentFactorsCheck = new JCheckBox(createToggleButtonAction("IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_LATENT_CHECK_BOX"));
        mLatentFactorsCheck.setText(getResString("IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_LATENT_CHECK_BOX" )); //$NON-NLS-1$
        mLatentFactorsCheck.setMnemonic(getDlgAccessKey("IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_LATENT_CHECK_BOX_KEY" )); //$NON-NLS-1$
        mLatentFactorsLabel = new JLabel(getResString("IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_DATASET_NAME_LABEL" )); //$NON-NLS-1$
        mLatentFactorsLabel.setDisplayedMnemonic(getDlgAccessKey("IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_LATENT_DATASET_KEY" )); //$NON-NLS-1$
        mLatentFactorsText = new JTextField();
        mLatentFactorsLabel.setLabelFor(mLatentFactorsText);
        mLatentFactorsText.setColumns(10);
        
        // UI components - Independent group
        mIndependentVarsCheck = new JCheckBox(createToggleButtonAction("IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_INDEPENDENT_VARS_CHECK_BOX"));
        mIndependentVarsCheck.setText(getResString("IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_INDEPENDENT_VARS_CHECK_BOX"));
        mIndependentVarsCheck.setMnemonic(getDlgAccessKey("IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_INDEPENDENT_VARS_CHECK_BOX_KEY"));
        mIndependentVarsLabel = new JLabel(getResString("IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_DATASET_NAME_LABEL"));
        mIndependentVarsLabel.setDisplayedMnemonic(getDlgAccessKey("IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_INDEPENDENT_VARS_DATASET_KEY"));
        mIndependentVarsText = new JTextField();
        mIndependentVarsLabel.setLabelFor(mIndependentVarsText);
        mIndependentVarsText.setColumns(10);
        
        
        setLayout( new GridBagLayout() );     
        // The shared standard insets are cloned so that changing the copy's fields cannot affect
        // other dialogs.
        final Insets oDialogMargin = (Insets)DialogUtil.getStandardDialogInsets().clone();
        final Insets oZeroInsets = new Insets(0, 0, 0, 0);
        final int v_GroupBoxMargin = DialogUtil.getGroupBoxInnerMargin();
        final int v_CompGroupGap = DialogUtil.getComponentGroupGap();

        // 'Export' group box
        JPanel oExportPanel = new JPanel( new GridBagLayout(), true );
        oExportPanel.setBorder( BorderFactory.createTitledBorder(
            getResString( "IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_OUTER_GROUP_BOX" ) ) );
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The outer group box fills both directions and gets only the dialog's top margin.
        DialogUtil.addUsingGBL(this, oExportPanel, gbc, 0, 0, 1, 1, Gbc_Anchor, new Insets(oDialogMargin.top, 0, 0, 0));
        
        // UI controls that go on 'Export' groupbox panel
        Insets oTopLeftInset = (Insets) DialogUtil.getStandardControlInsets().clone();
        oTopLeftInset.top = oDialogMargin.top;
        // The 40-pixel left inset indents each label and text field under its checkbox.
        Insets oCheckLabelIns = new Insets(0, 40, 0, 0);
        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.weightx = gbc2.weighty = 0;
        
        // Individual cases group
        DialogUtil.addUsingGBL(oExportPanel, mIndividualCheck, gbc2, 0, 0, 1, 1, Gbc_Anchor, oTopLeftInset);
        DialogUtil.addUsingGBL(oExportPanel, mIndividualLabel, gbc2, 0, 1, 1, 1, Gbc_Anchor, oCheckLabelIns );
        DialogUtil.addUsingGBL(oExportPanel, mIndividualText, gbc2, 0, 2, 1, 1, Gbc_Anchor, oCheckLabelIns );
        
        // Latent Factors group
        gbc2.weightx = gbc2.weighty = 0;
        // The top gap is cumulative. If the margin is m, the first checkbox gets m and this line
        // raises it to 3m, so with m = 10 the gaps are 10, 30, 30. The Latent and Independent
        // checkboxes both use the raised value, so don't add to it again before row 6.
        oTopLeftInset.top += oDialogMargin.top * 2;
        DialogUtil.addUsingGBL(oExportPanel, mLatentFactorsCheck, gbc2, 0, 3, 1, 1, Gbc_Anchor, oTopLeftInset);
        DialogUtil.addUsingGBL(oExportPanel, mLatentFactorsLabel, gbc2, 0, 4, 1, 1, Gbc_Anchor, oCheckLabelIns);
        DialogUtil.addUsingGBL(oExportPanel, mLatentFactorsText, gbc2, 0, 5, 1, 1, Gbc_Anchor, oCheckLabelIns);
        
        // Independent group
        gbc2.weightx = gbc2.weighty = 0;
        DialogUtil.addUsingGBL(oExportPanel, mIndependentVarsCheck, gbc2, 0, 6, 1, 1, Gbc_Anchor, oTopLeftInset);
        DialogUtil.addUsingGBL(oExportPanel, mIndependentVarsLabel, gbc2, 0, 7, 1, 1, Gbc_Anchor, oCheckLabelIns);
        // Only the last row takes vertical weight, so extra height collects below the final field
        // and the groups stay packed at the top.
        gbc2.weighty = 1;
        DialogUtil.addUsingGBL(oExportPanel, mIndependentVarsText, gbc2, 0, 8, 1, 1, Gbc_Anchor, oCheckLabelIns);
    }
        
    private ToggleButtonAction createToggleButtonAction( String actionDescriptionKey ) {
        return new ToggleButtonAction(mParent, actionDescriptionKey) {
            public void actionPerformed(ActionEvent e) {
                Object o = e.getSource();
                // One action serves all three checkboxes. The event source decides which label and
                // field follow the box's selected state, and a source that is not a checkbox is
                // ignored.
                if ( o instanceof JCheckBox ) {
                    JCheckBox oBox = (JCheckBox) o;
                    boolean bIsSelected = oBox.isSelected();
                    // Identity comparison works here because the source is the checkbox instance
                    // held in the field.
                    if ( o == mIndividualCheck ) {
                        mIndividualLabel.setEnabled(bIsSelected);
                        mIndividualText.setEnabled(bIsSelected);
                    } else if ( o == mLatentFactorsCheck ) {
                        mLatentFactorsLabel.setEnabled(bIsSelected);
                        mLatentFactorsText.setEnabled(bIsSelected);
                    } else if ( o == mIndependentVarsCheck ) {
                        mIndependentVarsLabel.setEnabled(bIsSelected);
                        mIndependentVarsText.setEnabled(bIsSelected);
                    }
                }
            }
        };
    }

    /** Set up our component ordering */
    private void setFocusTraversalPolicy() {
        // add components in the proper traversal order
        mComponentOrder.add( mIndividualCheck );
        // Labels are left out of the traversal order. Their mnemonics still reach the fields
        // through setLabelFor.
        mComponentOrder.add( mIndividualText );
        mComponentOrder.add( mLatentFactorsCheck );
        mComponentOrder.add( mLatentFactorsText );
        mComponentOrder.add( mIndependentVarsCheck );
        mComponentOrder.add( mIndependentVarsText );
    } 

    /**
     * Ensure that the parameters set via this dialog tab are valid. If this method does not return 'true' the
     * dialog will be left open allowing the user to correct any invalid parameters.
     *
     * @return true if the parameters set by this dialog tab are valid, false otherwise
     */
    protected boolean validateTab() {
        boolean isValid = super.validateTab();
        // The three groups are checked in screen order and checking stops at the first failure.
        // Only one alert appears and focus goes to the field that failed. Later groups are skipped
        // once isValid is false.
        if ( isValid ) {
            // validate Individual cases dataset name
            if ( mIndividualCheck.isSelected() ) {
                // A name that is only whitespace counts as missing, which matches the trimming
                // done when the name is written to syntax.
                if ( mIndividualText.getText().trim().length() == 0 ) {
                    // no dataset name specified
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                            getResString( "IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_DATASET_NAME_MISSING_ALERT" ), //$NON-NLS-1$
                        VersionInfo.getAppVersionString() );
                    isValid = false;
                } else {
                    // validate syntax of this dataset name
                    if ( DatasetNameValidator.validateDatasetName( mIndividualText.getText(), this ) == 0 ) {
                        isValid = false;
                    }
                }
                if ( ! isValid ) {
                    // The field is focused even when it is disabled-looking state is irrelevant
                    // here, because validation only runs for a checked group, whose field is
                    // enabled.
                    mIndividualText.requestFocus();
                }
            }
            // validate Latent Factors dataset name
            if ( isValid && mLatentFactorsCheck.isSelected() ) {
                if ( mLatentFactorsText.getText().trim().length() == 0 ) {
                    // no dataset name specified
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                            getResString( "IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_DATASET_NAME_MISSING_ALERT" ), //$NON-NLS-1$
                        VersionInfo.getAppVersionString() );
                    isValid = false;
                } else {
                    // validate syntax of this dataset name
                    if ( DatasetNameValidator.validateDatasetName( mLatentFactorsText.getText(), this ) == 0 ) {
                        isValid = false;
                    } else {
                        // ensure uniqueness of this dataset name
                        if ( mIndividualCheck.isSelected() &&
                         mLatentFactorsText.getText().trim().toUpperCase().equals(mIndividualText.getText().trim().toUpperCase()) ) {
                            SpssAlertOptionPane.showWarningMessageDialog(this,
                                    getResString( "IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_DATASET_NAME_NOT_UNIQE_ALERT" ), //$NON-NLS-1$
                                VersionInfo.getAppVersionString() );
                            isValid = false;
                        }
                    }
                }
                if ( ! isValid ) {
                    mLatentFactorsText.requestFocus();
                }
            }
            // validate Independent cases dataset name
            if ( isValid && mIndependentVarsCheck.isSelected() ) {
                if ( mIndependentVarsText.getText().trim().length() == 0 ) {
                    // no dataset name specified
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                            getResString( "IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_DATASET_NAME_MISSING_ALERT" ), //$NON-NLS-1$
                        VersionInfo.getAppVersionString() );
                    isValid = false;
                } else {
                    // validate syntax of this dataset name
                    if ( DatasetNameValidator.validateDatasetName( mIndependentVarsText.getText(), this ) == 0 ) {
                        isValid = false;
                    } else {
                        // ensure uniqueness of this dataset name
                        if ( (mIndividualCheck.isSelected() &&
                         mIndependentVarsText.getText().trim().toUpperCase().equals(mIndividualText.getText().trim().toUpperCase())) ||
                        (mLatentFactorsCheck.isSelected() &&
                        mIndependentVarsText.getText().trim().toUpperCase().equals(mLatentFactorsText.getText().trim().toUpperCase())) ) {
                            SpssAlertOptionPane.showWarningMessageDialog(this,
                                    getResString( "IDS_PARTIAL_LEAST_SQUARES_EXPORTTAB_DATASET_NAME_NOT_UNIQE_ALERT" ), //$NON-NLS-1$
                                VersionInfo.getAppVersionString() );
                            isValid = false;
                        }
                    }
                }
                if ( ! isValid ) {
                    mIndependentVarsText.requestFocus();
                }
            }
        }
        return isValid;
    }

    /**
     * Is the Individual checkbox selected?
     *
     * @return true if the Individual checkbox is selected, false otherwise
     */
    protected boolean isIndividualChecked() {
        return mIndividualCheck.isSelected();
    }
    
    /**
     * Is the Latent checkbox selected?
     *
     * @return true if the Latent checkbox is selected, false otherwise
     */
    protected boolean isLatentChecked() {
        return mLatentFactorsCheck.isSelected();
    }
    
    /**
     * Is the Independent checkbox selected?
     *
     * @return true if the Independent checkbox is selected, false otherwise
     */
    protected boolean isIndependentChecked() {
        return mIndependentVarsCheck.isSelected();
    }
    
    /**
     * Get the name of the Individual dataset.
     *
     * @param bQuoteText - indicates if the dataset name should be "smart" quoted.
     *
     * @return the String containing the dataset name.
     */
    protected String getIndividualDatasetName(boolean bQuoteText) {
        if ( bQuoteText ) {
            // With quoting, the trimmed name goes through smartQuote. Without it, the caller gets
            // the raw trimmed text.
            return CharacterUtil.smartQuote( mIndividualText.getText().trim() );
        } else {
            return mIndividualText.getText().trim();
        }
    }
    
    /**
     * Get the name of the Latent dataset.
     *
     * @param bQuoteText - indicates if the dataset name should be "smart" quoted.
     *
     * @return the String containing the dataset name.
     */
    protected String getLatentDatasetName(boolean bQuoteText) {
        if ( bQuoteText ) {
            return CharacterUtil.smartQuote( mLatentFactorsText.getText().trim() );
        } else {
            return mLatentFactorsText.getText().trim();
        }
    }
    
    /**
     * Get the name of the Independent dataset.
     *
     * @param bQuoteText - indicates if the dataset name should be "smart" quoted.
     *
     * @return the String containing the dataset name.
     */
    protected String getIndependentDatasetName(boolean bQuoteText) {
        if ( bQuoteText ) {
            return CharacterUtil.smartQuote( mIndependentVarsText.getText().trim() );
        } else {
            return mIndependentVarsText.getText().trim();
        }
    }
}
