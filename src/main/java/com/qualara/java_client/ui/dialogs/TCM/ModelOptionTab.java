/*
 * Builds an output-options tab for an imputation dialog: two summary checkboxes, plus an
 * iteration-history option that writes either to a new dataset or to a data file. Whether the
 * dataset-name and file-path controls are enabled follows the history checkbox and the selected
 * radio. itemStateChanged updates that state as the user clicks, and aboutToShowTab works it out
 * again from the current selections. getOutputTabSyntax builds subcommand text from boolean
 * entries in a DialogDataModel, not from the checkboxes themselves. initVars must run before
 * setDefaults and setFocusTraversalPolicy, because both use the controls it creates.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ModelOptionTab extends BaseProcedureTab implements ItemListener, ActionListener, DocumentListener
{
    /**
     * Key given to the TextFieldAction of the dataset-name field in initVars; NEW_FILE_NAME plays
     * the same part for the file-path field.
     */
    private static String DASET_SET_NAME = "IDS_MI_IMPUTE_MISSING_DATASET_NAME_KEY";
        // used to store action object name for newly value.

    private static String NEW_FILE_NAME = "IDS_MI_IMPUTE_MISSING_NEW_FILE_NAME_KEY";

    private JCheckBox mImputationModelCheck;
    private JCheckBox mDescriptiveCheck;
    private JCheckBox mCreateIterationHistoryCheck;
    /**
     * Holds the two history radios, so selecting one clears the other.
     */
    private SpssButtonGroup mExportDistanceRadioGrp;
    private JRadioButton mCreateDatasetRadio;

    private JRadioButton mWriteDataFileRadio;
    private JLabel mDatasetNameLabel;
    private FileTextField mNewDataFilePath;
    private StringTextField mDatasetNameValue;

    private JButton mDataFileButton;

    /**
     * Returned unchanged by getPESSyntax.
     */
    private String mPerAttributesSyntax = "";


    /**
     * The superclass must be constructed first, because initVars uses mParent to create every
     * control and setFocusTraversalPolicy reads mParent's command-button panel.
     */
    public ModelOptionTab(BaseTabbedDialog parent)
    {
        super(parent, true);

        initialize();
    }

    public void insertUpdate(DocumentEvent e)
    {
    }

    public void removeUpdate(DocumentEvent e)
    {
    }

    public void changedUpdate(DocumentEvent e)
    {
    }

    /**
     * Works out enablement in three passes, each reading what the one before it set. Example:
     * history checked and write-file selected; pass one enables both radios, pass two is skipped,
     * and pass three enables the path field and button and disables the name field and label.
     */
    protected void aboutToShowTab()
    {
        super.aboutToShowTab();

        // Needs the box to be both enabled and selected, so a checked but disabled box still turns
        // every sub-control off.
        if((mCreateIterationHistoryCheck.isEnabled())&&(mCreateIterationHistoryCheck.isSelected()))
        {
            mCreateDatasetRadio.setEnabled(true);
            mWriteDataFileRadio.setEnabled(true);

        }
        else
        {
            mCreateDatasetRadio.setEnabled(false);
            mWriteDataFileRadio.setEnabled(false);

            mDatasetNameValue.setEnabled(false);
            mDatasetNameLabel.setEnabled(false);

            mNewDataFilePath.setEnabled(false);
            mDataFileButton.setEnabled(false);
        }

        // When pass one has disabled the radios, isEnabled is false here and in pass three, so the
        // controls stay off even though one radio is still selected.
        if((mCreateDatasetRadio.isEnabled())&&(mCreateDatasetRadio.isSelected()))
        {
            mDatasetNameValue.setEnabled(true);
            mDatasetNameLabel.setEnabled(true);

            mNewDataFilePath.setEnabled(false);
            mDataFileButton.setEnabled(false);
        }

        if((mWriteDataFileRadio.isEnabled())&&(mWriteDataFileRadio.isSelected()))
        {
            mNewDataFilePath.setEnabled(true);
            mDataFileButton.setEnabled(true);

            mDatasetNameValue.setEnabled(false);
            mDatasetNameLabel.setEnabled(false);
        }

    }
    /**
         * Handle line items
         */
    public void itemStateChanged(ItemEvent evt)
    {

        // Compared with ItemEvent.SELECTED; any other change counts as deselection.
        int nStateChange = evt.getStateChange();

        if (evt.getSource()==mCreateIterationHistoryCheck)
        {
            // On check, both radios come back, but only the selected radio's own field and button
            // are enabled again.
            if( nStateChange == evt.SELECTED )
            {
                 mCreateDatasetRadio.setEnabled(true);

                 if(mCreateDatasetRadio.isSelected())
                 {
                     mDatasetNameValue.setEnabled(true);
                     mDatasetNameLabel.setEnabled(true);
                 }

                 mWriteDataFileRadio.setEnabled(true);
                 if(mWriteDataFileRadio.isSelected())
                 {
                      mNewDataFilePath.setEnabled(true);
                      mDataFileButton.setEnabled(true);
                 }
            }
            else
            {
                // On uncheck, every sub-control is disabled, while the radio selection and the
                // entered text are kept.
                mCreateDatasetRadio.setEnabled(false);

                mDatasetNameValue.setEnabled(false);
                mDatasetNameLabel.setEnabled(false);

                mWriteDataFileRadio.setEnabled(false);
                 mNewDataFilePath.setEnabled(false);
                      mDataFileButton.setEnabled(false);
            }
        }

        // The state change is not checked, so a deselection event from this radio also takes this
        // branch.
        if (evt.getSource()==mCreateDatasetRadio)
        {
                     mDatasetNameValue.setEnabled(true);
                     mDatasetNameLabel.setEnabled(true);
                     mNewDataFilePath.setEnabled(false);
                     mDataFileButton.setEnabled(false);
        }

        // Mirror of the branch above: it turns the file-path controls on and the dataset-name
        // controls off.
        if (evt.getSource()==mWriteDataFileRadio)
        {
             mNewDataFilePath.setEnabled(true);
                      mDataFileButton.setEnabled(true);

                       mDatasetNameValue.setEnabled(false);
                     mDatasetNameLabel.setEnabled(false);
        }

    }

    public void actionPerformed(ActionEvent evt)
    {

        evt.getSource();

    }

    /**
         * Get the help context label for this controller.
         *
         */
    public String getDialogHelpID()
    {
        return "IDH_IDD_MI_OUTPUT";
    }

    /**
        * Reset the dialog to its default state.
    */
    public void reset()
    {
        // setDefaults comes after the superclass reset, so this tab's own default selections and
        // empty texts are what remain.
        super.reset();
        setDefaults();


    }


       /**
        * Null model entries count as unchecked. Example: model true and descriptives null gives
        * "\n  /MISSINGSUMMARIES NONE \n  /IMPUTATIONSUMMARIES MODELS ". With both unchecked the
        * text ends in "NONE ". Missing summaries are always NONE.
        */
       public String getOutputTabSyntax(DialogDataModel aModel)
    {
        StringBuffer outputSyntax = new StringBuffer("");

        outputSyntax.append("\n  /MISSINGSUMMARIES NONE ");
        outputSyntax.append("\n  /IMPUTATIONSUMMARIES ");

        // Remains true only if no summary keyword was appended, so the subcommand never goes out
        // empty.
        boolean noneFlag = true;

        // Uses the same key the model checkbox is created with in initVars; the descriptives
        // lookup does the same.
        Boolean estpaChecked = aModel.getBoolean("IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK");
        if ((estpaChecked!=null) && estpaChecked)
        {
            outputSyntax.append("MODELS ");
            noneFlag = false;
        }
        Boolean varChecked = aModel.getBoolean("IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK");
        if ((varChecked!=null)&& varChecked)
        {
            outputSyntax.append("DESCRIPTIVES ");
            noneFlag = false;
        }

        if (noneFlag)
             outputSyntax.append("NONE ");


        return outputSyntax.toString();

    }

    public String getPESSyntax()
    {
        return mPerAttributesSyntax;
    }

    StringTextField getDatasetField()
    {
        return mDatasetNameValue;
    }

    JButton getBrowseButton()
    {
        return mDataFileButton;
    }

    /**
     * The browse button's enabled state shows whether the write-file option is active. When it is
     * disabled, the method returns an empty string whatever text the field holds.
     */
    String getHistoryFilePath()
    {
        String path = "";

        if (mDataFileButton.isEnabled())
        {
            path = mNewDataFilePath.getText();
        }

        return path;
    }

    public String getDataSetCommand(DialogDataModel aModel)
    {
         StringBuffer newDataSetCoutputSyntax = new StringBuffer("");

         aModel.getBoolean("IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK");

        return newDataSetCoutputSyntax.toString();
    }

     /**
      * Returns false, after showing a warning, when write-file is chosen with no path; see
      * doValidation.
      */
     protected boolean validateTab()
    {
        return doValidation();
    }

    /**
     * The model checkbox is also first in the focus order built by setFocusTraversalPolicy.
     */
    protected JComponent getDefaultFocusComponent()
    {
       return mImputationModelCheck;
    }


    /**
         * Creates the dialog
         */
    private void initialize()
    {
        // initialize variables

        initVars();

                // init panel with a GridBagLayout
        super.initPanel();

        // Starts with full horizontal weight; the values are changed again before the single add
        // below.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;

        int alignment = GridBagConstraints.FIRST_LINE_START;
        int padding = DialogUtil.getGroupBoxInnerMargin();
        Insets margin = new Insets(padding, padding, padding, padding);

        // add the controls
        constraints.fill = GridBagConstraints.BOTH;

        JComponent[] displayControls =
        {
            mImputationModelCheck, mDescriptiveCheck
        };

        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.BOTH;


        constraints.weightx = 0.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        // An empty panel at cell (0,0), with vertical weight 1 and fill in both directions, takes
        // up the tab's free space.
        DialogUtil.addUsingGBL(this, new JPanel(), constraints, 0, 0, 1, 1, alignment, margin);


        // setDefaults comes after the controls exist and after layout, so the default selections
        // and enabled states are applied to the final components.
        setDefaults();
        setFocusTraversalPolicy();
    }

    private void setFocusTraversalPolicy()
    {
        // Tab order runs through the tab's controls first and then every JButton in the parent's
        // command panel, in that panel's component order. Components there that are not buttons
        // are skipped.
        Vector order = new Vector();
        order.add(mImputationModelCheck);
        order.add(mDescriptiveCheck);
        order.add(mCreateIterationHistoryCheck);
        order.add(mCreateDatasetRadio);
        order.add(mDatasetNameValue);

        order.add(mWriteDataFileRadio);
        order.add(mDataFileButton);


        JPanel navigButtons = mParent.getCmdButtonPanel();

        for (int i=0; i<navigButtons.getComponentCount(); i++)
        {
            Component comp = navigButtons.getComponent(i);
            if (comp instanceof JButton)
            {
                order.add(comp);
            }
        }

        setComponentOrder(order);
    }

    /**
     * Defaults are: model summaries on, descriptives and history off, and the create-dataset radio
     * preselected but disabled, so nothing beneath it can be edited.
     */
    private void setDefaults()
    {
       mImputationModelCheck.setSelected(true);
       // If this changes the selection, it fires itemStateChanged, which disables all history
       // sub-controls.
       mCreateIterationHistoryCheck.setSelected(false);
       mDescriptiveCheck.setSelected(false);

       // When this changes the selection, itemStateChanged enables the name field and label. The
       // disable calls below must stay after this line to undo that.
       mCreateDatasetRadio.setSelected(true);
       mCreateDatasetRadio.setEnabled(false);

       mWriteDataFileRadio.setEnabled(false);

       mDatasetNameValue.setEnabled(false);
       mDatasetNameValue.setText("");
       mDatasetNameLabel.setEnabled(false);

       mNewDataFilePath.setEnabled(false);
       mNewDataFilePath.setText("");
    }

    /**
     * Creates the dialog controls
     */
    private void initVars()
    {
        // The resource key also names the model entry that getOutputTabSyntax reads. The tab
        // listens for item events on each checkbox and radio.
        mImputationModelCheck = DialogUtil.createCheckBox(mParent, "IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK", null);
        mImputationModelCheck.addItemListener(this);

        mDescriptiveCheck = DialogUtil.createCheckBox(mParent, "IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK", null);
        mDescriptiveCheck.addItemListener(this);

        mCreateIterationHistoryCheck = DialogUtil.createCheckBox(mParent, "IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK", null);
        mCreateIterationHistoryCheck.addItemListener(this);

        mCreateDatasetRadio = DialogUtil.createRadioButton(mParent, "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL",
                                           null);
        mCreateDatasetRadio.addItemListener(this);

        mWriteDataFileRadio = DialogUtil.createRadioButton(mParent, "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL",
                                                            null);
        mWriteDataFileRadio.addItemListener(this);

        mExportDistanceRadioGrp = new SpssButtonGroup();
        mExportDistanceRadioGrp.add(mCreateDatasetRadio);
        mExportDistanceRadioGrp.add(mWriteDataFileRadio);

        mDatasetNameLabel = DialogUtil.createLabel(mParent, "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL");
        mDatasetNameValue = new StringTextField();
        mDatasetNameValue.setColumns(30);
        mDatasetNameValue.setAction(new TextFieldAction(mParent, DASET_SET_NAME));
        mDatasetNameValue.getDocument().addDocumentListener(this);
        // Links the label to the field, so the label's mnemonic moves focus to the name field.
        mDatasetNameLabel.setLabelFor(mDatasetNameValue);

        mNewDataFilePath = new FileTextField();
        // The path field is read-only, transparent and borderless, so its text can only be set
        // from code, not typed.
        mNewDataFilePath.setEditable(false);
        mNewDataFilePath.setOpaque(false);
        mNewDataFilePath.setBorder(BorderFactory.createEmptyBorder());
        mNewDataFilePath.setAction(new TextFieldAction(mParent, NEW_FILE_NAME));


        mDataFileButton = DialogUtil.createButton(mParent,"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON",null);
        mDataFileButton.setEnabled(true);
        mDataFileButton.addActionListener(this);

    }

    private JPanel setupIterationHistroyPanel()
    {
        JPanel historyPanel = PanelFactory.getEmptyPanel(getResString("IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL"));

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;

        int padding = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(padding-2, padding, padding,  padding);

        // add the controls
        int alignment = GridBagConstraints.FIRST_LINE_START;
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill =  GridBagConstraints.NONE;
        insets.set(padding, padding, 0, padding);
        DialogUtil.addUsingGBL(historyPanel, mCreateIterationHistoryCheck, constraints, 0, 0, 3, 1, alignment, insets);


        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill =  GridBagConstraints.NONE;
        insets.set(padding, padding*3, 0, padding);
        DialogUtil.addUsingGBL(historyPanel, mCreateDatasetRadio, constraints, 0, 1, 3, 1, alignment, insets);

        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill =  GridBagConstraints.NONE;
        insets.set(padding, padding*8, 0, -padding*3);
        DialogUtil.addUsingGBL(historyPanel, mDatasetNameLabel, constraints, 0, 2, 1, 1, alignment, insets);

        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill =  GridBagConstraints.HORIZONTAL;
        insets.set(padding, -padding*3, 0, padding);
        DialogUtil.addUsingGBL(historyPanel, mDatasetNameValue, constraints, 1, 2, 2, 1, alignment, insets);

        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill =  GridBagConstraints.NONE;
        insets.set(padding, padding*3, 0, padding);
        DialogUtil.addUsingGBL(historyPanel, mWriteDataFileRadio, constraints, 0, 3, 1, 1, alignment, insets);

        constraints.weightx = 0.0;
        constraints.weighty = 1.0;
        constraints.fill =  GridBagConstraints.NONE;
        insets.set(padding, padding, padding, padding);
        DialogUtil.addUsingGBL(historyPanel, mDataFileButton, constraints, 1, 3, 1, 1, alignment, insets);

        constraints.weightx = 0.0;
        constraints.weighty = 1.0;
        constraints.fill =  GridBagConstraints.HORIZONTAL;
        insets.set(padding+3, padding, padding, padding);
        DialogUtil.addUsingGBL(historyPanel, mNewDataFilePath, constraints, 2, 3, 1, 1, alignment, insets);


        return historyPanel;
    }

    /**
     * Checks the path only when the history box is both enabled and selected. In every other state
     * the tab passes.
     */
    private boolean doValidation()
    {
        try
        {
               if((mCreateIterationHistoryCheck.isEnabled())&&(mCreateIterationHistoryCheck.isSelected()))
               {
                   boolean displayWarning = true;

                   // Only the write-file option is checked for an empty value; an empty dataset
                   // name passes.
                   if((mWriteDataFileRadio.isSelected())&& (mNewDataFilePath.getText().length() == 0 ))
                   {
                        SpssAlertOptionPane.showWarningMessageDialog(this,
                                                                    getResString("ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1"),
                                                                    VersionInfo.getAppVersionString());
                        // Focus goes to the browse button, because the path field next to it
                        // cannot be edited.
                        mDataFileButton.requestFocusInWindow();
                        return false;
                    }


                    return true;
                }

            return true;
        }
        catch (Exception ex)
        {

        }
                // Reached only when an exception is thrown during the check; the tab then reports
                // as not valid.
                return false;
    }

}
