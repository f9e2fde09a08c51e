package com.qualara.java_client.ui.dialogs.base.analyze.regression.partial_least_squares;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The options tab lets the user save individual cases, latent factors and independent variables to new datasets.
 */
@SuppressWarnings("serial")
public class OptionsTab extends BaseProcedureTab
{
    
    /**
     * Keys under which the three dataset names are stored in the dialog settings model; they must
     * match between saveTabState and loadTabState or saved names are lost.
     */
    private static final String INDIVIDUAL_DATASET_KEY = "individualDataset";
    private static final String LATENT_DATASET_KEY = "latentDataset";
    private static final String INDEPENDENT_DATASET_KEY = "independentDataset";
    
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
     * reset() runs in the constructor, so the check boxes and text fields must already exist by
     * then, which means the base class constructor has to build them through initPanel before this
     * line.
     */
    public OptionsTab( BaseDialog parent, boolean isExtension )
    {
        // let the base class do all the dirty work
        super( parent, isExtension );
        
        // initialize the options
        reset();
    }

    /**
     * Returns the msg id for linking to online help.
     * 
     * @return String
     */
    public String getDialogHelpID()
    {
        return "idh_idd_pls_export";
    }

    /**
     * The tab reset method.
     */
    public void reset()
    {
        // reset this panes fields and options
        super.reset();
        // Order matters: the base reset runs first, then every option is cleared, unchecked and
        // disabled.
        setDefaults();
    }

    /**
     * Stores the panel state to the indicated model.
     * 
     * @param storedDialogSettings
     *            DialogDataModel
     */
    protected void saveTabState(DialogDataModel storedDialogSettings)
    {
        super.saveTabState(storedDialogSettings);
        // Only the names are stored, not the check box states; on load a non-empty name re-enables
        // its field while its check box stays unchecked.
        storedDialogSettings.putString(INDIVIDUAL_DATASET_KEY, mIndividualText.getText());
        storedDialogSettings.putString(LATENT_DATASET_KEY, mLatentFactorsText.getText());
        storedDialogSettings.putString(INDEPENDENT_DATASET_KEY, mIndependentVarsText.getText());
    }

    /**
     * loads the panels state from the indicated model.
     * 
     * @param storedDialogSettings
     *            DialogDataModel
     */
    protected void loadTabState(DialogDataModel storedDialogSettings, BaseProcedureDialog.NameLabelOption nameLabelsPref)
    {
        // The base state loads first; each name is then restored and its field enabled only if the
        // trimmed text is non-empty, so a blank or whitespace-only name leaves the field disabled.
        super.loadTabState(storedDialogSettings, nameLabelsPref);
        
        // Individual cases.
        mIndividualText.setText(storedDialogSettings.getString(INDIVIDUAL_DATASET_KEY));
        // Enable, only if we have something in there.
        if (mIndividualText.getText().trim().length() > 0) {
            mIndividualText.setEnabled(true);
        }
        
        // Latent factors.
        mLatentFactorsText.setText(storedDialogSettings.getString(LATENT_DATASET_KEY));
        // Enable, only if we have something in there.
        if (mLatentFactorsText.getText().trim().length() > 0) {
            mLatentFactorsText.setEnabled(true);
        }
        
        // Independent variables.
        mIndependentVarsText.setText(storedDialogSettings.getString(INDEPENDENT_DATASET_KEY));
        // Enable, only if we have something in there.
        if (mIndependentVarsText.getText().trim().length() > 0) {
            mIndependentVarsText.setEnabled(true);
        }
    }        
    
    protected void initPanel()
    {
        super.initPanel();
        setupPanel();
        // Must run after setupPanel, because it adds the components setupPanel creates; calling it
        // earlier would put nulls into the focus order.
        setFocusTraversalPolicy();
    }
    
    
    /**
     * Generates the syntax for the OUTDATASET subcommand.
     * 
     * @param generatedSyntax StringBuffer
     */
    protected void generateSyntax( StringBuffer generatedSyntax )
    {
        // The subcommand is written only when at least one box is checked, and only checked items
        // appear, in a fixed order: CASES, LATENTFACTORS, PREDICTORS. The names go in trimmed and
        // unquoted, so they are assumed to have passed validateTab.
        if (mIndividualCheck.isSelected() || mLatentFactorsCheck.isSelected() || mIndependentVarsCheck.isSelected()) {
            // Begin sub-command.
            generatedSyntax.append("\n  /OUTDATASET");
            if (mIndividualCheck.isSelected()) {
                // With only the latent box checked the output is "\n  /OUTDATASET
                // LATENTFACTORS=name".
                generatedSyntax.append(" CASES=" + this.getIndividualDatasetName(false));
            }
            if (mLatentFactorsCheck.isSelected()) {
                generatedSyntax.append(" LATENTFACTORS=" + this.getLatentDatasetName(false));
            }
            if (mIndependentVarsCheck.isSelected()) {
                generatedSyntax.append(" PREDICTORS=" + this.getIndependentDatasetName(false));
            }
        }    
    }

    /**
     * Sets the default UI state.
     */
    private void setDefaults()
    {
        mIndividualCheck.setSelected(false);
        mIndividualLabel.setEnabled(false);
        mIndividualText.setEnabled(false);
        mIndividualText.setText("");
        
        mLatentFactorsCheck.setSelected(false);
        mLatentFactorsLabel.setEnabled(false);
        mLatentFactorsText.setEnabled(false);
        mLatentFactorsText.setText("");
        
        mIndependentVarsCheck.setSelected(false);
        mIndependentVarsLabel.setEnabled(false);
        mIndependentVarsText.setEnabled(false);
        mIndependentVarsText.setText("");
        
        // Disable the dataset options when saving is not enabled.
        if (RemoteFileChooser.enableSaveInModeler() == false) {
            mIndividualCheck.setEnabled(false);
            mLatentFactorsCheck.setEnabled(false);
            mIndependentVarsCheck.setEnabled(false);
        }
    }

    /**
     * Setup the user interface.
     */
    private void setupPanel()
    {
        String  msg;
        Insets  rowTransInsets;
        Insets  rowInsets;
        int     notesWidth = 60;
        int     notesHeight;
        
        //
        // Individual cases
        //
        msg = getResString("IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDIVID_CASES_NOTE");
        // The note height is sized from character counts, not pixels: the longest of the three
        // notes sets the row count for all three so they line up.
        notesHeight = msg.length();
        
        //
        // Latent factors
        //
        String msgLatentHelp = getResString("IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_NOTE");
        // Each later note can only raise the maximum, never lower it.
        notesHeight = Math.max(notesHeight, msgLatentHelp.length());
        
        //
        // Independent variables
        //
        String msgIndependentVarsHelp = getResString("IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_NOTE");
        notesHeight = Math.max(notesHeight, msgIndependentVarsHelp.length());
        
        // Calculate the desired height (for the longest string).
        notesHeight = (notesHeight / notesWidth + 1);
        
        //
        // Individual cases
        //
        mIndividualCheck = new JCheckBox( createToggleButtonAction("IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDIVID_CASES_CHECK_BOX") );
        mIndividualCheck.setText( getResString("IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDIVID_CASES_CHECK_BOX") );
        mIndividualCheck.setMnemonic( getDlgAccessKey( "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDIVID_CASES_CHECK_BOX_KEY").intValue() );
        mIndividualLabel  = DialogUtil.createLabel( mParent, "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_LABEL" );
        mIndividualText  = new JTextField();
        mIndividualLabel.setLabelFor(mIndividualText);
        mIndividualText.setColumns(15);

        // The text area is read-only in effect: no border, transparent, not focusable, with the
        // default cursor, so it looks like a plain multi-line label.
        JTextArea notesIndividual = new JTextArea( msg, notesHeight, notesWidth );
        notesIndividual.setLineWrap(true);
        notesIndividual.setWrapStyleWord(true);
        notesIndividual.setBorder(null);
        notesIndividual.setOpaque(false);
        notesIndividual.setFocusable(false);
        notesIndividual.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        //
        // Latent factors
        //
        mLatentFactorsCheck = new JCheckBox( createToggleButtonAction("IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_CHECK_BOX") );
        mLatentFactorsCheck.setText( getResString("IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_CHECK_BOX") );
        mLatentFactorsCheck.setMnemonic( getDlgAccessKey( "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_CHECK_BOX_KEY").intValue() );
        mLatentFactorsLabel  = DialogUtil.createLabel( mParent, "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_DATASET_LABEL" );
        mLatentFactorsText  = new JTextField();
        mLatentFactorsLabel.setLabelFor(mLatentFactorsText);
        mLatentFactorsText.setColumns(15);

        JTextArea notesLatent = new JTextArea( msgLatentHelp, notesHeight, notesWidth );
        notesLatent.setLineWrap(true);
        notesLatent.setWrapStyleWord(true);
        notesLatent.setBorder(null);
        notesLatent.setOpaque(false);
        notesLatent.setFocusable(false);
        notesLatent.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        //
        // Independent variables
        //
        mIndependentVarsCheck = new JCheckBox( createToggleButtonAction("IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_CHECK_BOX") );
        mIndependentVarsCheck.setText( getResString("IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_CHECK_BOX") );
        mIndependentVarsCheck.setMnemonic( getDlgAccessKey( "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_CHECK_BOX_KEY").intValue() );
        mIndependentVarsLabel  = DialogUtil.createLabel( mParent, "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_DATASET_LABEL" );
        mIndependentVarsText  = new JTextField();
        mIndependentVarsLabel.setLabelFor(mIndependentVarsText);
        mIndependentVarsText.setColumns(15);

        JTextArea notesIndependentVars = new JTextArea( msgIndependentVarsHelp, notesHeight, notesWidth );
        notesIndependentVars.setLineWrap(true);
        notesIndependentVars.setWrapStyleWord(true);
        notesIndependentVars.setBorder(null);
        notesIndependentVars.setOpaque(false);
        notesIndependentVars.setFocusable(false);
        notesIndependentVars.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        // Let's start designing the layout.
        setLayout(new GridBagLayout());
        int anchor = GridBagConstraints.FIRST_LINE_START;
        GridBagConstraints gblConstraints = new GridBagConstraints();
        rowTransInsets = new Insets( 15, 10, 10, 0 );
        // Label, field and note rows are indented 10 pixels further than their check box and have
        // no top gap; only the check box rows get the 15-pixel top gap that separates the groups.
        rowInsets = new Insets( 0, (rowTransInsets.left + 10), 0, rowTransInsets.right );
        gblConstraints = new GridBagConstraints();
        // Inputs neither grow nor stretch; only the note rows get weight and fill.
        gblConstraints.weightx = 0.0; 
        gblConstraints.weighty = 0.0; 
        gblConstraints.fill = GridBagConstraints.NONE;  
        
        //
        // Individual cases.
        //
        DialogUtil.addUsingGBL( this, mIndividualCheck, gblConstraints, 0, 0, 1, 1, anchor, rowTransInsets );
        DialogUtil.addUsingGBL( this, mIndividualLabel, gblConstraints, 0, 1, 1, 1, anchor, rowInsets );
        DialogUtil.addUsingGBL( this, mIndividualText,  gblConstraints, 0, 2, 1, 1, anchor, rowInsets );
        // Create exta space between input and notes section.
        gblConstraints.weightx = 1.0; 
        // The first and last notes take vertical weight, so extra height is split between them;
        // the middle note only grows horizontally.
        gblConstraints.weighty = 1.0; 
        gblConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL( this, notesIndividual, gblConstraints, 0, 3, 1, 1, anchor, rowInsets );    
        
        // We have to reorganize the weights. Since we switch from input to notes to input, etc.
        // Reset it first.
        gblConstraints.weightx = 0.0; 
        gblConstraints.weighty = 0.0;
        gblConstraints.fill = GridBagConstraints.NONE;
        
        //
        // Latent Factors
        //
        DialogUtil.addUsingGBL( this, mLatentFactorsCheck, gblConstraints, 0, 4, 1, 1, anchor, rowTransInsets );
        DialogUtil.addUsingGBL( this, mLatentFactorsLabel, gblConstraints, 0, 5, 1, 1, anchor, rowInsets );
        DialogUtil.addUsingGBL( this, mLatentFactorsText,  gblConstraints, 0, 6, 1, 1, anchor, rowInsets );
        // Create exta space between input and notes section.
        gblConstraints.weightx = 1.0; 
        gblConstraints.weighty = 0.0;
        gblConstraints.fill = GridBagConstraints.BOTH;        
        DialogUtil.addUsingGBL( this, notesLatent, gblConstraints, 0, 7, 1, 1, anchor, rowInsets );    

        // We have to reorganize the weights. Since we switch from input to notes to input, etc.
        // Reset it first.
        gblConstraints.weightx = 0.0; 
        gblConstraints.weighty = 0.0;
        gblConstraints.fill = GridBagConstraints.NONE;
        
        //
        // Independent Vars
        //
        DialogUtil.addUsingGBL( this, mIndependentVarsCheck, gblConstraints, 0, 8, 1, 1, anchor, rowTransInsets );
        DialogUtil.addUsingGBL( this, mIndependentVarsLabel, gblConstraints, 0, 9, 1, 1, anchor, rowInsets );
        DialogUtil.addUsingGBL( this, mIndependentVarsText,  gblConstraints, 0, 10, 1, 1, anchor, rowInsets );
        // Create exta space between input and notes section.
        gblConstraints.weighty = 1.0; 
        gblConstraints.weightx = 1.0; 
        gblConstraints.fill = GridBagConstraints.BOTH;        
        DialogUtil.addUsingGBL( this, notesIndependentVars, gblConstraints, 0, 11, 1, 1, anchor, rowInsets );    
    }

    /**
     * Utility class providing concrete implementation for method to handle check button actions
     * 
     * @param resKey
     *            String
     * 
     * @return ToggleButtonAction
     */
    private ToggleButtonAction createToggleButtonAction(String resKey)
    {
        // One action class serves all three check boxes; the event source decides which label and
        // field follow the box's new state.
        return new ToggleButtonAction(mParent, resKey) {
            public void actionPerformed(ActionEvent e)
            {
                Object eventSource = e.getSource();
                // Events from anything other than the three check boxes are ignored.
                if (eventSource instanceof JCheckBox) {
                    boolean newValue = ((JCheckBox) eventSource).isSelected();
                    if (eventSource == mIndividualCheck) {
                        // Enable/disable "dataset name" text based upon the "Individual cases" checkbox
                        mIndividualLabel.setEnabled(newValue);
                        mIndividualText.setEnabled(newValue);
                    } else if (eventSource == mLatentFactorsCheck) {
                        // Enable/disable "dataset name" text based upon the "Latent factors" checkbox
                        mLatentFactorsLabel.setEnabled(newValue);
                        mLatentFactorsText.setEnabled(newValue);
                    } else if (eventSource == mIndependentVarsCheck) {
                        // Enable/disable "dataset name" text based upon the "Independent Vars" checkbox
                        mIndependentVarsLabel.setEnabled(newValue);
                        mIndependentVarsText.setEnabled(newValue);
                    }
                }
            }
        };
    }

    /**
     * Adjust the component traversal order to ensure proper navigation.
     */
    private void setFocusTraversalPolicy()
    {
        // Only check boxes and text fields get focus; labels and notes are left out of the focus
        // order.
        mComponentOrder.add(mIndividualCheck);
        mComponentOrder.add(mIndividualText);
        mComponentOrder.add(mLatentFactorsCheck);
        mComponentOrder.add(mLatentFactorsText);
        mComponentOrder.add(mIndependentVarsCheck);
        mComponentOrder.add(mIndependentVarsText);
    }
    
    /**
     * Validate tab contents, returning true when the contents are okay.
     * 
     * @return boolean
     */
    protected boolean validateTab()
    {
        // validate the base class stuff first.
        boolean valid = super.validateTab();

        // If we have the individual checkbox, make sure we have some name specified.
        if (valid && mIndividualCheck.isSelected()) {
            // now, verify the dataset name
            if (mIndividualText.getText().trim().length() == 0) {
                // show a warning message and set focus to the text field.
                SpssAlertOptionPane.showWarningMessageDialog(this, 
                    getResString("ERR_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_MISSING_ALERT"), VersionInfo.getAppVersionString());
                valid = false;
            } else if (DatasetNameValidator.validateDatasetName(mIndividualText.getText(), this) == 0) {
                // The failure message has already been reported - all we need to do is not proceed.
                valid = false;
            }
            
            // as the icing on the cake, move the focus to where it belongs.
            if (!valid) {
                mIndividualText.requestFocus();
            }
        }
        
        // If we have the latent checkbox, make sure we have some name specified.
        if (valid && mLatentFactorsCheck.isSelected()) {
            // now, verify the dataset name
            if (mLatentFactorsText.getText().trim().length() == 0) {
                // show a warning message and set focus to the text field.
                SpssAlertOptionPane.showWarningMessageDialog(this, 
                    getResString("ERR_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_MISSING_ALERT"), VersionInfo.getAppVersionString());
                valid = false;
            } else if (DatasetNameValidator.validateDatasetName(mLatentFactorsText.getText(), this) == 0) {
                // The failure message has already been reported - all we need to do is not proceed.
                valid = false;
            }else if( mIndividualCheck.isSelected() &&
                      mLatentFactorsText.getText().trim().toUpperCase().equals(mIndividualText.getText().trim().toUpperCase( )) ) {
              // show a warning message and set focus to the text field.
              SpssAlertOptionPane.showWarningMessageDialog(this,
                  getResString("ERR_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_NOT_UNIQE_ALERT"), VersionInfo.getAppVersionString());
              valid = false; 
            }
            
            // as the icing on the cake, move the focus to where it belongs.
            if (!valid) {
                mLatentFactorsText.requestFocus();
            }
        }

        // If we have the independent checkbox, make sure we have some name specified.
        if (valid && mIndependentVarsCheck.isSelected()) {
            // now, verify the dataset name
            if (mIndependentVarsText.getText().trim().length() == 0) {
                // show a warning message and set focus to the text field.
                SpssAlertOptionPane.showWarningMessageDialog(this, 
                    getResString("ERR_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_MISSING_ALERT"), VersionInfo.getAppVersionString());
                valid = false;
            } else if (DatasetNameValidator.validateDatasetName(mIndependentVarsText.getText(), this) == 0) {
                // The failure message has already been reported - all we need to do is not proceed.
                valid = false;
            }else if( ( mIndividualCheck.isSelected() &&
                    mIndependentVarsText.getText().trim().toUpperCase().equals(mIndividualText.getText().trim().toUpperCase( )) ) ||
                    ( mLatentFactorsCheck.isSelected() &&
                    mIndependentVarsText.getText().trim().toUpperCase().equals(mLatentFactorsText.getText().trim().toUpperCase( )) )) {
                // show a warning message and set focus to the text field.
                SpssAlertOptionPane.showWarningMessageDialog(this,
                    getResString("ERR_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_NOT_UNIQE_ALERT"), VersionInfo.getAppVersionString());
                valid = false; 
            }
            
            // as the icing on the cake, move the focus to where it belongs.
            if (!valid) {
                mIndependentVarsText.requestFocus();
            }
        }

        return valid;
    }
    
    protected boolean isIndividualChecked() {
        return mIndividualCheck.isSelected();
    }
    
    protected boolean isLatentChecked() {
        return mLatentFactorsCheck.isSelected();
    }
    
    protected boolean isIndependentChecked() {
        return mIndependentVarsCheck.isSelected();
    }
    
    /**
     * Names are always trimmed; the quoted form is passed through CharacterUtil.smartQuote.
     * generateSyntax uses the unquoted form.
     */
    protected String getIndividualDatasetName(boolean suroundedByQuotes) {
        if (suroundedByQuotes) {
            return CharacterUtil.smartQuote(mIndividualText.getText().trim());
        }
        return mIndividualText.getText().trim();
    }
    
    protected String getLatentDatasetName(boolean suroundedByQuotes) {
        if (suroundedByQuotes) {
            return CharacterUtil.smartQuote(mLatentFactorsText.getText().trim());
        }
        return mLatentFactorsText.getText().trim();
    }
    
    protected String getIndependentDatasetName(boolean suroundedByQuotes) {
        if (suroundedByQuotes) {
            return CharacterUtil.smartQuote(mIndependentVarsText.getText().trim());
        }
        return mIndependentVarsText.getText().trim();
    }
}
