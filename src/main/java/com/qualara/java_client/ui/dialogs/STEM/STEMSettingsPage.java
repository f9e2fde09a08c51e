/*
 * Builds one wizard page of rule-generation settings, split into four sidebar panels, and turns
 * the user's choices into command syntax fragments. init creates every control, lays out the
 * panels, records one focus traversal policy per panel and applies defaults. aboutToShowPanel then
 * refreshes everything that depends on earlier pages, such as the map controls, the scoring source
 * list and the field tables, by asking the owning STEMWizardDlg and its other pages. Edits to the
 * spinner text fields, the map file field and the prefix field reach the page through its
 * DocumentListener methods, which rerun validate and toggle Next. The package-private generate and
 * get...Syntax methods read live control state, so their output only makes sense after init and
 * aboutToShowPanel have run.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.controls.ButtonEditCtrl;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.IButtonEditListener;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.direct_marketing.AbstractDialogStateWizardPage;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The page is its own listener. As ActionListener it handles the wordle and save-map checkboxes
 * and the browse, add-field and delete buttons. As TableModelListener it keeps a blank row at the
 * end of the exclude and treated-same tables. As DocumentListener it revalidates after edits to
 * the registered text fields. Controls are created in init rather than in the constructor, so
 * every control field stays null until init runs; the null guards in the validators depend on
 * that.
 */
public class STEMSettingsPage extends AbstractDialogStateWizardPage implements ActionListener, TableModelListener, DocumentListener
{
    
    //RESOURCE STRING
    final public static String NEW_PMML_FILE_NAME = "IDS_NEW_PMML_FILE_NAME";
    /**
     * Resource key whose string value is the same as the literal passed to the map file field's
     * TextFieldAction in initSavePanelVars.
     */
    final public static String NEW_MAP_FILE_NAME = "IDS_NEW_MAP_FILE_NAME";
    /**
     * Resource key handed to the TextFieldAction of the best-rule name prefix field in
     * initSavePanelVars.
     */
    final public static String NEW_RULE_NAME_PREFIX = "IDS_NEW_RULE_NAME_PREFIX";
    
    /**
     * Path written into the /SPECFILE subcommand by getMapSpecFilePath whenever the save-map
     * checkbox is unchecked; the doubled backslash in the literal is a single backslash at run
     * time.
     */
    final static String sDefaultSpecName = "*\\mapspec.mplan";
    /**
     * Starting text of the best-rule name prefix field; validSavePanel fails while that field is
     * empty and its spinner is enabled, so a non-empty start keeps the page valid by default.
     */
    final static String sBestNamePrefix = "Bestrule";
    
    // GLOBAL VARS 
    private  StepSevenSidebarSelectorPanel mParamAndOptionPanel;
    
    /**
     * Panel added first to the sidebar in init, so sidebar index 0 maps to it in getDialogHelpID
     * and getTraversalPolicy.
     */
    private JPanel mOutputPanel;
    /**
     * Panel added third to the sidebar in init, so it sits at sidebar index 2.
     */
    private JPanel mRuleBuildingPanel;
    /**
     * Panel added second to the sidebar in init, so it sits at sidebar index 1.
     */
    private JPanel mSavePanel;
    /**
     * Panel added fourth to the sidebar in init, so it sits at sidebar index 3.
     */
    private JPanel mBinAndAggregPanel;
    
    
    //OUTPUT PANEL GLOBAL VARS
    private FocusableLabel  mOutputSetting;
    
    
    private FocusableLabel  mCreateTables;
    /**
     * Each checked box among these five criterion checkboxes makes generateOutputSyntax write its
     * own /RULESTABLE subcommand, and all of them share the count from mRuleNumSpinner.
     */
    private JCheckBox       mRuleConfCheck;
    private JCheckBox       mRuleSupportCheck;
    private JCheckBox       mRuleLiftCheck;
    private JCheckBox       mRuleAnteSupportCheck;
    private JCheckBox       mRuleDeployCheck;
    private FocusableLabel  mRulesToDisplayLabel;
    private JLabel          mRuleNumSpinLabel;
    /**
     * Rules-table count with model range 1 to 1000 and default 30; generateOutputSyntax copies its
     * editor text, not the model value, into NUMRULES.
     */
    private NumberSpinner   mRuleNumSpinner;
    
    private FocusableLabel  mCreateMaps;
    /**
     * Map criterion checkboxes that aboutToShowPanel enables or disables as one group;
     * generateOutputSyntax reads them only when getGeoRelationPage().hasMap() is true.
     */
    private JCheckBox       mMapConfCheck;
    private JCheckBox       mMapSupportCheck;
    private JCheckBox       mMapLiftCheck;
    private JCheckBox       mMapAnteSupportCheck;
    private JCheckBox       mMapDeployCheck;
    private JLabel          mMapNumSpinLabel;
    /**
     * Map rule count with range 1 to 10 and default 5; whether it is enabled, as set by
     * aboutToShowPanel, decides whether validateOutput checks it at all.
     */
    private NumberSpinner   mMapNumSpinner;
    /**
     * Kept as a field, unlike the other group panels, so aboutToShowPanel can enable or disable
     * the whole map group box.
     */
    private JPanel          mMapPanel;
    
    /**
     * Drives enableWordlePanelControl through actionPerformed and decides DISPLAY=YES or
     * DISPLAY=NO in the /WORDCLOUD subcommand.
     */
    private JCheckBox       mWordleCheck;
    private JLabel          mWordleSortLabel;
    /**
     * Its selected index 0 to 4 is mapped by generateOutputSyntax to CONFIDENCE, RULESUPPORT,
     * LIFT, CONDSUPPORT and DEPLOYABILITY in that order, so the resource array it is built from
     * has to list its choices in the same order.
     */
    private JComboBox       mWordleSortCombo;
    private JLabel          mWordleNumSpinLabel;
    /**
     * Word-cloud rule count with range 1 to 10 and default 10; validateOutput checks it only while
     * the wordle checkbox is selected.
     */
    private NumberSpinner   mWordleNumSpinner;
    
    /**
     * Each of these six checkboxes becomes one YES/NO flag of the /MODELTABLES subcommand in
     * generateOutputSyntax.
     */
    private JCheckBox       mModelFieldTranCheck;
    private JCheckBox       mModelRecSummCheck;
    private JCheckBox       mModelRuleStatsCheck;
    private JCheckBox       mModelFreqItemCheck;
    private JCheckBox       mModelFreqFieldCheck;
    private JCheckBox       mModelExcludeInputs;
    
    //SAVE PANEL GLOBAL VARS
    private FocusableLabel  mSaveSetting;
    /**
     * When checked, enableSaveControls turns on the file label, field, browse button and copy
     * checkbox; validSavePanel then needs non-empty file text, and getMapSpecFilePath returns that
     * text instead of the default spec name.
     */
    private JCheckBox       mSaveMapCheck;
    private FileTextField   mMapFileField;
    private JLabel          mMapFileLabel;
    private JButton         mMapFileButton;
    /**
     * getMapSpecSyntax writes SAVEDATA=YES only when both this box and the save-map box are
     * checked.
     */
    private JCheckBox       mCopyMapCheck;
    
    
    

    private JLabel                  mScoreSourceListLabel;
    /**
     * Holds one checkbox per data source, in the order returned by
     * getContextPage().getDataSourceList(false). getDeclareSyntax and generateSaveSyntax fetch
     * that list again and index it by checkbox position, so both orders must agree.
     */
    private ListWithCheckbox        mScoreSourceList;
    private FocusableTextArea       mScoringInfo;
    private FocusableTextArea       mTargetInfo;
    private JLabel                  mTargetTableLabel;
    /**
     * One-column table of target choices, at most five rows, rebuilt by setupTargetTable on every
     * show; enableTargetAndBestRule enables it only while at least one scoring source is checked.
     */
    private JTable                  mTargetValueTable;
    private DefaultTableModel       mTargetValueTableModel;
    private FocusableTextArea       mBestRuleInfo;
    private JLabel                  mBestRuleSpinLabel;
    /**
     * Best-rule count with range 0 to 5 and default 3; its editor text becomes BESTRULE in the
     * /SAVE subcommand.
     */
    private NumberSpinner           mNumBestRuleSpinner;
    private JLabel                  mRuleNamePrefLabel;
    /**
     * Prefix written in quotes as BESTNAME; an empty value fails validSavePanel while the
     * best-rule spinner is enabled.
     */
    private StringTextField         mRuleNamePrefField;
    
    
    
    //RULE BUILDING PANEL GLOBAL VARS
    private FocusableLabel          mBuildRuleSetting;
    
    private FocusableTextArea       mBuildItemPerRuleInfo;
    private JLabel                  mBuildMaxConsqSpinLabel;
    /**
     * Maximum consequent count (1 to 9, default 1); its change listener and the one on
     * mBuildMaxAnteSpinner keep the two counts from summing past 10.
     */
    private NumberSpinner           mBuildMaxConsqSpinner;
    private JLabel                  mBuildMaxAnteSpinLabel;
    /**
     * Maximum antecedent count (0 to 5, default 5); it becomes MAXCONDITION, while the consequent
     * spinner becomes MAXPREDICTION.
     */
    private NumberSpinner           mBuildMaxAnteSpinner;
    
    private FocusableTextArea       mBuildRuleCritInfo;
    private JLabel                  mBuildCriConfSpinLabel;
    /**
     * Confidence, support and antecedent support are entered as percentages between 0.01 and 100;
     * genetateRuleBuildingSyntax divides each by 100 before writing it.
     */
    private NumberSpinner           mBuildCriConfSpinner;
    private JLabel                  mBuildCriSuppSpinLabel;
    private NumberSpinner           mBuildCriSuppSpinner;
    private JLabel                  mBuildCriAnteqSpinLabel;
    private NumberSpinner           mBuildCriAnteSpinner;    
    private JLabel                  mBuildCriLiftSpinLabel;
    /**
     * Minimum lift between 1.0 and 10.0, written into MINLIFT exactly as typed, without scaling.
     */
    private NumberSpinner           mBuildCriLiftSpinner;
    
    private JLabel                  mBuildExcludeTableLabel;
    /**
     * Two-column table of field pairs written as EXCLUDE pairs; tableChanged keeps a blank row at
     * its end.
     */
    private JTable                  mBuildExcludeTable;
    /**
     * Column editors for the exclude table, replaced with new instances each time
     * setupExcludeTable runs on page show.
     */
    private ComboBoxEditor          mExcludeColOneEditor;
    private ComboBoxEditor          mExcludeColTwoEditor;
    private DefaultTableModel       mBuildExcludeTableModel;
    
    private JLabel                  mBuildSameTableLabel;
    /**
     * Two-column table of field pairs written as ENCODEASSAME pairs; both of its editors also
     * check that the two fields share a measurement level.
     */
    private JTable                  mBuildSameTable;
    private ComboBoxEditor          mSameColOneEditor;
    private ComboBoxEditor          mSameColTwoEditor;
    private DefaultTableModel       mBuildSameTableModel;
    
    //BINEBING AND AGGREGATION PANEL GLOBAL VARS
    private FocusableLabel          mBinAndAggrSetting;
    /**
     * Checked by setDefaults; aboutToShowPanel unchecks it when setupScoringSourceList finds two
     * neighbouring sources with the same map id. It decides AGGMAP=YES or NO.
     */
    private JCheckBox               mAggregateMap;
    private JLabel                  mDefaultAggrLabel;
    /**
     * Its selected index, not its text, is passed to STEMWizardDlg.getContAggregationSyntax to
     * build CONTINUOUS.
     */
    private JComboBox               mDefaultAggrCombo;
    
    private JLabel                  mOrdinalAggrLabel;
    /**
     * Its selected index goes to STEMWizardDlg.getOrdinalSyntax to build ORDINAL; setDefaults
     * selects index 1.
     */
    private JComboBox               mOrdinalAggrCombo;
    
    private JLabel                  mBinAutoSpinLabel;
    /**
     * Automatic bin count with range 2 to 10 and default 5; its editor text becomes BINS in
     * getAutoBinSyntax.
     */
    private NumberSpinner           mBinAutoSpinner;
    private JLabel                  mBinContFieldTableLabel;
    /**
     * Aggregation table whose columns, as indexed by the code, are data source id (0), field name
     * (1), aggregation text (2) and bin exception values (3).
     */
    private JTable                  mBinContFieldTable;
    private DefaultTableModel       mBinContFieldTableModel;
    /**
     * Column-2 editor of the aggregation table that holds one combo editor per row, added by
     * addVarsToAggregationTable as each row is appended.
     */
    private CellComboBoxEditor      mAggrComboEditor;
    /**
     * Option lists for the per-row aggregation combos: this one for scale fields,
     * mTableOrdinalArray for ordinal fields.
     */
    private String[]                mTableAggregationArray;
    private String[]                mTableOrdinalArray;  
    private JButton                 mFieldSelectButton;
    private JButton                 mDeleteButton;
    /**
     * One focus policy per sidebar panel, each built at the end of that panel's setup method;
     * aboutToShowPanel installs the policy for whichever panel is selected.
     */
    private DialogFocusTraversalPolicy mOutputPolicy;
    private DialogFocusTraversalPolicy mSavePolicy;
    private DialogFocusTraversalPolicy mRuleBuildPolicy;
    private DialogFocusTraversalPolicy mBinAndAggrPolicy;
   
    /**
     * Option lists for the page-wide default aggregation combos, distinct from the per-row table
     * lists above.
     */
    private String[]                mAggregationArray;
    private String[]                mOrdinalArray;  
    /**
     * Refreshed from the define-roles page on every aboutToShowPanel and null before the first
     * show; it is the pool for the field chooser and the lookup for isContVar.
     */
    private Vector<ISpssVariable>   mContAndOrdinalVars;
    /**
     * Created on first use; entry i is the variable shown in aggregation table row i, an alignment
     * that addVarsToAggregationTable and deleteOneRowFromTable both keep.
     */
    private Vector<ISpssVariable>   mVarInAggreTable;
    private String                  mPreviousValue;
    /**
     * Set false by an Enter-key listener when validate fails; getNextPage reads it and resets it.
     */
    private boolean                 mToNextPage = true;
    
    //CONSTRUCTOR
    public STEMSettingsPage(BaseWizardDialog wizardDialog)
    {
        // Only the page name, title and wizard link are set here; every control is created later
        // by init.
        super("STEMSettingsPage", wizardDialog.getResString("IDS_STEM_STEP_ONE_TITLE"), wizardDialog, true);
        
    }
    
    
    
    /**
    * Returns the name of the next page, or null when Enter was pressed on an invalid value
    * @return name of next page or null
    */
    @Override
    public String getNextPage()
    {
        // A false flag, left by an Enter-key listener after a failed validate, makes this call
        // return null once and resets the flag, so the next request moves on normally. Example:
        // Enter in a spinner while the page is invalid sets the flag false; the following
        // getNextPage returns null and sets it back to true.
        if( mToNextPage)
        return "STEMFinishPage";     
        
        mToNextPage = true;
        return null;
    }

    public boolean enableNextButton()
    {         
        // Next is enabled exactly when the whole page validates, so every document edit and enable
        // helper funnels through validate.
        return validate();
    }
    
    @Override
    public boolean validate()
    {
        // Checks run in panel order, and each later check runs only while all earlier ones passed;
        // the superclass check comes last and is skipped by the short-circuit when the page is
        // already invalid.
        boolean valid = true;
        
        valid = validateOutput();
        
        if(valid)
            valid = validSavePanel();
        
        if(valid)
            valid = validateRuleBuilding();
        
        if(valid)
            valid = validateAggre();
        
        valid = valid && super.validate();
        
        return valid;       
        
    }
    
    private boolean validateOutput()
    {
        
        boolean valid = true;
        // Before init has created these controls, such as when a document listener fires during
        // construction of the page, the check passes instead of touching null fields.
        if( mRuleNumSpinner == null || mWordleCheck == null || mWordleNumSpinner == null || mMapNumSpinner == null)
            return valid;
        
        // STEMUtil.validateIntSpinner gets the spinner and the bounds 1 and 1000, the same range
        // as its model; a false answer fails the page.
        if(!STEMUtil.validateIntSpinner(mRuleNumSpinner, 1, 1000))
            return false;
        
        if( mWordleCheck != null && mWordleCheck.isSelected())
        {
            if(!STEMUtil.validateIntSpinner(mWordleNumSpinner, 1, 10))
                return false;
        }
            
        
        // aboutToShowPanel disables this spinner when there is no map, so a page without a map
        // never fails on its value.
        if( mMapNumSpinner.isEnabled())
        {
            // Validate mMapNumSpinner values only if it is enabled.
            if(!STEMUtil.validateIntSpinner(mMapNumSpinner, 1, 10))
                return false;
        }
        
       
        return valid;
    }
    
    private boolean validSavePanel()
    {
        // Same pre-init guard as in validateOutput: missing controls count as valid.
        if(mNumBestRuleSpinner == null  || mRuleNamePrefField == null || mSaveMapCheck == null || mMapFileField == null)
            return true;
        // While the best-rule spinner is enabled its value must lie in 0 to 5 and the prefix must
        // be non-empty. Example: clearing the prefix field fires removeUpdate, which reruns
        // validate and disables Next.
        if( mNumBestRuleSpinner.isEnabled())
        {
            if(!STEMUtil.validateIntSpinner(mNumBestRuleSpinner, 0, 5))
                return false;
            
            if(mRuleNamePrefField.getText().length() == 0)
                return false;
        }
        
        // Only emptiness of the map file text is tested; any non-empty path passes here.
        if( mSaveMapCheck.isSelected())
        {
            if(mMapFileField.getText().length() == 0)
                return false;
        }
        
        return true;
    }
    
    private boolean validateRuleBuilding()
    {
        boolean valid = true;
        
        // Any missing spinner means init has not finished, so the check passes.
        if( mBuildMaxConsqSpinner == null || mBuildMaxAnteSpinner == null 
                || mBuildCriConfSpinner == null || mBuildCriSuppSpinner == null 
                || mBuildCriAnteSpinner == null|| mBuildCriLiftSpinner == null )
            return valid;
        
        
        // Bounds match the spinner models: consequents 1 to 9, antecedents 0 to 5, the three
        // percentages 0.01 to 100, and lift 1.0 to 10.0.
        if(!STEMUtil.validateIntSpinner(mBuildMaxConsqSpinner, 1, 9))
            return false;
        
        if(!STEMUtil.validateIntSpinner(mBuildMaxAnteSpinner, 0, 5))
            return false;
        
        if(!STEMUtil.validateDoubleSpinner( mBuildCriConfSpinner, 0.01, 100.0))
            return false;
        
        if(!STEMUtil.validateDoubleSpinner( mBuildCriSuppSpinner, 0.01, 100.0))
            return false;
        
        if(!STEMUtil.validateDoubleSpinner( mBuildCriAnteSpinner, 0.01, 100.0))
            return false;
        
        if(!STEMUtil.validateDoubleSpinner(mBuildCriLiftSpinner, 1.0, 10.0))
            return false;
        
        return valid;
    }
    
    private boolean validateAggre()
    {
        boolean valid = true;
        // The bin spinner is the only control checked on this panel; the aggregation table is not
        // validated.
        if( mBinAutoSpinner == null )
            return valid;    
        if(!STEMUtil.validateIntSpinner(mBinAutoSpinner, 2, 10))
            return false;
        
        return valid;
    }
   
    @Override
    public void insertUpdate(DocumentEvent e)
    {  
        // Each edit to a registered text field, one keystroke at a time, reruns the full validate
        // and updates Next; changedUpdate does nothing because attribute changes leave the text
        // alone.
        mWizardDialog.enableNext(enableNextButton());
    }
 
    // Gives notification that a portion of the document has been removed.
    @Override
    public void removeUpdate(DocumentEvent e)
    {
        mWizardDialog.enableNext(enableNextButton());
    }
    
    // Gives notification that an attribute or set of attributes changed.
    @Override
    public void changedUpdate(DocumentEvent e) {}
    
    //Handle out of range error messages
    void displayOutofRangeError(String spinner, String range)
    {
        // The resource text is a format string that takes the control name and then the range
        // text; it is formatted with ComponentState's locale and shown as a warning titled with
        // the application version string.
        String mStrinToDisplay =
                String.format(ComponentState.getSPSSLocale(),
                mWizardDialog.getResString("IDS_STEM_OUT_OF_RANGE_VALUE"),
                spinner, range);


        SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mStrinToDisplay, VersionInfo.getAppVersionString());
    }
    
    /***********************************************************************************************
     * Is this the last page?
     * @return - true or false.
     */
    @Override
    public boolean isLastPage()
    {
        // Always false, together with hasNextPage returning true, so the wizard keeps a following
        // page, the one named in getNextPage.
        return false;
    }
    
    /**
     * Does this panel have a next panel?
     */
    @Override
    public boolean hasNextPage()
    {
        // Always true; whether moving forward is allowed is decided by validate and mToNextPage,
        // not here.
        return true;
    }
    @Override
    public boolean validateOnBack()
    {
        // Keep the target selection when going back
        ((STEMWizardDlg)mWizardDialog).getGSARDefineRolePage().setKeepTarget(true);
        // Always returns true, so Back is never blocked, even while the current values on this
        // page are invalid.
        return true;
    }

    @Override
    protected void loadDialogState()
    {
        //STUB
        
    }

    @Override
    protected void saveDialogState()
    {
        //STUB
        
    }

    @Override
    public String getDialogHelpID()
    {
        // The index follows the addPanel order in init (output, save, rule building, binning and
        // aggregation); any other index returns an empty help id.
        int selectedIndex = mParamAndOptionPanel.getSelectedIndex();
        switch(selectedIndex)
        {
            case 0:
                return "idh_stem_gsar_output";
            case 1:
                return "idh_stem_gsar_save";
            case 2:
                return "idh_stem_gsar_rule_building";
            case 3:
                return "idh_stem_gsar_bin_aggregate";
            default:
                return "";
        }
    }
    
    public void reset()
    {
        // Restores control defaults and empties the scoring source list; the target, exclude and
        // treated-same tables are rebuilt the next time aboutToShowPanel runs.
        setDefaults();
        mScoreSourceList.setListData(new Object[0]);
        mScoreSourceList.removeAll();
    }
    
    @Override
    public void actionPerformed(ActionEvent event)
    {
        // Sources are matched by identity, so only the controls that registered this page as their
        // ActionListener reach these branches.
        Object src = event.getSource();
        
        if( src == mWordleCheck )
            enableWordlePanelControl();
        else if(src == mSaveMapCheck)
        {
            enableSaveControls();          
        }
        else if(src == mFieldSelectButton)
        {
            // Only fields not yet in the aggregation table are offered; after setVisible returns,
            // the chosen fields are added only if continuePressed reports true.
            Vector<ISpssVariable> validVars = getUnUsedVars();
            MultiFieldChooserSubDlg mfcDlg = new MultiFieldChooserSubDlg(mWizardDialog, validVars);

            mfcDlg.setVisible(true);
            if(mfcDlg.continuePressed())
            {
                addVarsToAggregationTable(mfcDlg.getSelectedFields());
            }
        }
        else if(src == mDeleteButton)
        {
            // Removes the selected aggregation row, if any, and frees its variable for the chooser
            // again.
            deleteOneRowFromTable();
        }
        else if(src == mMapFileButton)
        {
           // Putting the chosen path into mMapFileField fires its document listener, which
           // revalidates the page and updates Next.
           String filePath = STEMUtil.showOpenMapSpecDialog(mWizardDialog, mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_SAVE_MAP_TITLE"), mWizardDialog.getResString("IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_FILTER"), mWizardDialog.getResString("IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_FILTER_EXTN"), RemoteFileChooser.ChooserType.SaveFile);
           mMapFileField.setText(filePath);
        }        
   
    }

    @Override
    public void tableChanged(TableModelEvent e)
    {
        Object src = e.getSource();
        int type = e.getType();
        // Only cell updates matter here; addRow below fires an INSERT event, which returns at this
        // line, so appending a row never loops back into this handler.
        if(type != TableModelEvent.UPDATE )
            return;
        
        if( src == mBuildExcludeTableModel  || src == mBuildSameTableModel )
        {
            int row = e.getLastRow();
            if( src == mBuildExcludeTableModel)
            {
                // Editing the last row appends one more blank row, so an empty row always remains
                // to fill. Example: with five rows, a value chosen in row 4 adds row 5, while a
                // choice in row 2 adds nothing. The new row gets a single value, and
                // DefaultTableModel pads the second cell with null.
                if( row == mBuildExcludeTableModel.getRowCount()-1 )
                {
                    Vector<String> rowData = new Vector<String>();
                    rowData.add("");
                    mBuildExcludeTableModel.addRow(rowData);
                }
            } // if( src == mBuildExcludeTableModel )
            else
            {
                int col = e.getColumn();
                if( row == mBuildSameTableModel.getRowCount()-1 )
                {
                    Vector<String> rowData = new Vector<String>();
                    rowData.add ("");
                    mBuildSameTableModel.addRow(rowData);
                }
            } // else (one of The Treated Same Table)(if( src == mBuildExcludeTableModel ))           
        } //  if( src == mBuildExcludeTableModel  || src == mBuildSameTableModel )
        
    }
    
    /**
     * Returns true, after showing a warning, when newValue would make the row invalid: either it
     * equals the field already in the row's other column, or, when needCheckMearsure is true, the
     * two fields differ in measurement level.
     */
    private boolean checkDuplicateValues(int row, int col, String newValue,DefaultTableModel model, boolean needCheckMearsure)
    {
        boolean isDuplicate = false;
        
        String oldTxt = "";
        int changeCol = 0;
        // The other column is 1 when column 0 is being edited and 0 for any other column.
        if( col == 0 )
            changeCol = 1;
        
        // Check if the other field is matched        
        Object value = model.getValueAt(row, changeCol);
        if( value != null )
            oldTxt = value.toString();
        
        // When either side is empty nothing is compared and false is returned, so a half-filled
        // row is always accepted.
        if( newValue.length() > 0 && oldTxt.length() >0 )
        {
            if( newValue.equals(oldTxt))
            {
                String strMsg = mWizardDialog.getResString("IDS_STEM_MAP_SETTING_SAME_FIELD"); 

                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, strMsg, VersionInfo.getAppVersionString());
                isDuplicate = true;
            }
            else if( needCheckMearsure && !checkMeasurementLevel(newValue, oldTxt) )
            {
                //check the Measurement level
                String strMsg = mWizardDialog.getResString("IDS_STEM_MAP_SETTING_UNMATCH_MEASUR"); 

                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, strMsg, VersionInfo.getAppVersionString());
                isDuplicate = true;
            }
        }
        
        return isDuplicate;
    }
    private Vector<ISpssVariable> getUnUsedVars()
    {
        // With an empty aggregation table the shared mContAndOrdinalVars vector itself is
        // returned, not a copy, so a caller that changed it would change the page's field list.
        // Otherwise variables are filtered by equals against mVarInAggreTable. Example: four
        // candidate fields with one already in the table gives three.
        if( mBinContFieldTableModel.getRowCount() == 0 )
            return mContAndOrdinalVars;  // All the Continuous and Ordianl vars are valid
        
        // Only add the unused vars to the Sub Dialog
        Vector<ISpssVariable> validVars = new Vector<ISpssVariable>();
        for(int i = 0; i < mContAndOrdinalVars.size(); i++)
        {
            if( !mVarInAggreTable.contains(mContAndOrdinalVars.get(i)) )
                validVars.add(mContAndOrdinalVars.get(i));
        }
        
        return validVars;
    }
    
    private boolean checkMeasurementLevel(String fieldName, String otherField)
    {
         // The measurement-level comparison is delegated to the define-roles page, which matches
         // the two fields by name.
         return ((STEMWizardDlg)mWizardDialog).getGSARDefineRolePage().isSameMeasurLevel(fieldName, otherField);
    }
    
    
    
    /**
     * Add the fields to the Aggregation Table
     * @param aggregationFields
     */
    private void addVarsToAggregationTable(ISpssVariable[] aggregationFields)
    {
        // A null or empty selection leaves the table and mVarInAggreTable untouched.
        if(aggregationFields == null || aggregationFields.length == 0)
            return;
        
        if(mVarInAggreTable == null)
            mVarInAggreTable = new Vector<ISpssVariable>();
        
        int total = aggregationFields.length;
        for(int i = 0; i < total; i++)
        {
            Vector<String> rowData = new Vector<String>();
            ISpssVariable var = aggregationFields[i];
            // The data source id comes from the define-roles page and fills column 0;
            // isCellEditable reads it back later to decide whether column 2 is editable.
            String dataSource = ((STEMWizardDlg)mWizardDialog).getGSARDefineRolePage().getDataSourceIdFor(var);
            rowData.add(dataSource);
            rowData.add(var.getName());
            
            JComboBox fieldCombo;
            // The combo options depend on measurement level; a field of any other level hits
            // continue before addRow, so it gets no row and is not recorded in mVarInAggreTable.
            if( var.getMeasurementLevel() == MeasurementLevel.ordinal)
            {
                fieldCombo = new JComboBox(new DefaultComboBoxModel (mTableOrdinalArray));
            }
            else if( var.getMeasurementLevel() == MeasurementLevel.scale)
            {
                fieldCombo = new JComboBox(new DefaultComboBoxModel (mTableAggregationArray));
            }
            else
                continue; // Only ordinal and scale fields are aggregated
            
            // For an event data source the combo stays on index 0 and is disabled, and
            // isCellEditable also refuses column 2 for that row, so its aggregation cannot change.
            boolean isScoringEvent = ((STEMWizardDlg)mWizardDialog).getGSARDefineRolePage().isDataSourceEvent(dataSource);
            fieldCombo.setSelectedIndex(0);
            if( isScoringEvent )
                fieldCombo.setEnabled(false);  // Aggregation of an event source stays at the first choice
            // Column 2 starts with the text of the combo's first entry; getBinExceptionSyntax
            // later turns that text into syntax through getAggregationSyntax.
            rowData.add(fieldCombo.getSelectedItem().toString());
            rowData.add("");
            mBinContFieldTableModel.addRow(rowData);
            int newRowCount = mBinContFieldTableModel.getRowCount();
            // The row editor is registered at the index of the row just appended, which holds
            // because addRow always appends at the end of the model.
            mAggrComboEditor.addRowEditor(newRowCount-1, new DefaultCellEditor(fieldCombo));
            // Appending in the same step as addRow keeps entry i of mVarInAggreTable aligned with
            // table row i.
            mVarInAggreTable.add(var);
        }
        // The same mAggrComboEditor is reassigned to column 2 after every batch; the per-row
        // editors live inside it.
        TableColumn aggrCol = mBinContFieldTable.getColumnModel().getColumn(2);
        aggrCol.setCellEditor(mAggrComboEditor);
    }
    
    @Override
    public void init()
    {
        // Order matters: initVars creates every control, each setup method lays out its panel and
        // ends by building that panel's traversal policy, and only then are the panels added to
        // the sidebar with their policies.
        initVars();
        setupOutputPanel();
        setupSavePanel();
        setupRuleBuildingPanel();
        setupBinAndAggregPanel();

        // Add sidebar panels
        mParamAndOptionPanel.addPanel(mOutputPanel,mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_OUTPUT_TITLE"),mOutputPolicy);
        mParamAndOptionPanel.addPanel(mSavePanel,mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_SAVE_TITLE"),mSavePolicy);
        mParamAndOptionPanel.addPanel(mRuleBuildingPanel,mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_RULE_BUIDING_TITLE"),mRuleBuildPolicy);
        mParamAndOptionPanel.addPanel(mBinAndAggregPanel,mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_AGGREGATION_TITLE"),mBinAndAggrPolicy);
        
        // Set Constraints and add the sidebar
        GridBagConstraints bagConstraints = new GridBagConstraints();  

        bagConstraints.weightx = 0.0; 
        bagConstraints.weighty = 0.0; 
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets stdInset = new Insets(margin, 0, margin, margin * 2);
       
        // Add the main panel, mParamAndOptionPanel
        bagConstraints.fill = GridBagConstraints.BOTH;
        bagConstraints.weightx = 1.0; 
        bagConstraints.weighty = 1.0; 
        // The inset set here (top 2, left margin, bottom 2, right 0) is the one actually used for
        // the sidebar; the values given to the constructor above are overwritten first.
        stdInset.set(2,margin,2,0);
        DialogUtil.addUsingGBL(mWizardPage, mParamAndOptionPanel, bagConstraints, 0, 0, 1, 1, anchor, stdInset);
        
        // Defaults come last because setDefaults calls enableSaveControls and
        // enableWordlePanelControl, which validate and need every control to exist.
        setDefaults();
    }
    
   /**
    * set tab traversal order for this page
    */
    private void setOutputTabTraversalOrder()
    {
        // The order is the sidebar's own components first, then this panel's controls in visual
        // order, then the wizard buttons appended by addBaseWizardTabTraversal; each spinner
        // contributes its editor so focus lands in the text field.
        Vector<Component> outputTraversalOrder = new Vector<Component>();         
        outputTraversalOrder.addAll((Vector) mParamAndOptionPanel.getTraversalComponent());
        outputTraversalOrder.add(mOutputSetting);
        outputTraversalOrder.add(mCreateTables);
        outputTraversalOrder.add(mRuleConfCheck);
        outputTraversalOrder.add(mRuleSupportCheck);
        outputTraversalOrder.add(mRuleLiftCheck);
        outputTraversalOrder.add(mRuleAnteSupportCheck);
        outputTraversalOrder.add(mRuleDeployCheck);
        outputTraversalOrder.add(mRulesToDisplayLabel);
        outputTraversalOrder.add(mRuleNumSpinner.getEditor());
        
        outputTraversalOrder.add(mCreateMaps);
        outputTraversalOrder.add(mMapConfCheck);
        outputTraversalOrder.add(mMapSupportCheck);
        outputTraversalOrder.add(mMapLiftCheck);
        outputTraversalOrder.add(mMapAnteSupportCheck);
        outputTraversalOrder.add(mMapDeployCheck);
        outputTraversalOrder.add(mMapNumSpinner.getEditor());
        
        outputTraversalOrder.add(mWordleCheck);
        outputTraversalOrder.add(mWordleSortCombo);
        outputTraversalOrder.add(mWordleNumSpinner.getEditor());
        outputTraversalOrder.add(mModelFieldTranCheck);
        
        outputTraversalOrder.add(mModelRecSummCheck);
        outputTraversalOrder.add(mModelRuleStatsCheck);
        outputTraversalOrder.add(mModelFreqItemCheck);
        outputTraversalOrder.add(mModelFreqFieldCheck);
        outputTraversalOrder.add(mModelExcludeInputs);
        
        outputTraversalOrder = ((STEMWizardDlg)mWizardDialog).addBaseWizardTabTraversal(outputTraversalOrder);
        mOutputPolicy = new DialogFocusTraversalPolicy(outputTraversalOrder,false);  
    }
    
    private void setSaveTabTraversalOrder()
    {
        // Same order scheme as the output panel: sidebar components, then the save and scoring
        // controls from top to bottom, then the wizard buttons.
        Vector<Component> outputTraversalOrder = new Vector<Component>();         
        outputTraversalOrder.addAll((Vector) mParamAndOptionPanel.getTraversalComponent());
        outputTraversalOrder.add(mSaveSetting);
        outputTraversalOrder.add(mSaveMapCheck);
        outputTraversalOrder.add(mMapFileField);
        outputTraversalOrder.add(mMapFileButton);
        outputTraversalOrder.add(mCopyMapCheck);
        outputTraversalOrder.add(mScoreSourceList);
        
        outputTraversalOrder.add(mScoringInfo);
        outputTraversalOrder.add(mTargetInfo);
        outputTraversalOrder.add(mTargetValueTable);
        outputTraversalOrder.add(mBestRuleInfo);
        outputTraversalOrder.add(mNumBestRuleSpinner.getEditor());
        outputTraversalOrder.add(mRuleNamePrefField);
        
        outputTraversalOrder = ((STEMWizardDlg)mWizardDialog).addBaseWizardTabTraversal(outputTraversalOrder);
        mSavePolicy = new DialogFocusTraversalPolicy(outputTraversalOrder,false);  
    }
    
    private void setRuleBuildingTabTraversalOrder()
    {
        // Sidebar components, then the item-count and criterion spinner editors, then the two pair
        // tables, then the wizard buttons.
        Vector<Component> outputTraversalOrder = new Vector<Component>();         
        outputTraversalOrder.addAll((Vector) mParamAndOptionPanel.getTraversalComponent());
        outputTraversalOrder.add(mBuildRuleSetting);
        
        outputTraversalOrder.add(mBuildItemPerRuleInfo);
        outputTraversalOrder.add(mBuildMaxConsqSpinner.getEditor());
        outputTraversalOrder.add(mBuildMaxAnteSpinner.getEditor());
        
        outputTraversalOrder.add(mBuildRuleCritInfo);
        outputTraversalOrder.add(mBuildCriConfSpinner.getEditor());
        outputTraversalOrder.add(mBuildCriSuppSpinner.getEditor());
        outputTraversalOrder.add(mBuildCriAnteSpinner.getEditor());
        outputTraversalOrder.add(mBuildCriLiftSpinner.getEditor());
        outputTraversalOrder.add(mBuildExcludeTable);
        outputTraversalOrder.add(mBuildSameTable);
        
        outputTraversalOrder = ((STEMWizardDlg)mWizardDialog).addBaseWizardTabTraversal(outputTraversalOrder);
        mRuleBuildPolicy = new DialogFocusTraversalPolicy(outputTraversalOrder,false);  
    }
    
    private void setBinAndAggrTabTraversalOrder()
    {
        // Sidebar components, then the aggregation settings, bin spinner editor, field table and
        // its two buttons, then the wizard buttons.
        Vector<Component> outputTraversalOrder = new Vector<Component>();         
        outputTraversalOrder.addAll((Vector) mParamAndOptionPanel.getTraversalComponent());
        outputTraversalOrder.add(mBinAndAggrSetting);
        
        outputTraversalOrder.add(mAggregateMap);
        outputTraversalOrder.add(mDefaultAggrCombo);
        outputTraversalOrder.add(mOrdinalAggrCombo);        
        outputTraversalOrder.add(mBinAutoSpinLabel);
        outputTraversalOrder.add(mBinAutoSpinner.getEditor());      
        outputTraversalOrder.add(mBinContFieldTable);
        outputTraversalOrder.add(mFieldSelectButton);
        outputTraversalOrder.add(mDeleteButton);
        
        outputTraversalOrder = ((STEMWizardDlg)mWizardDialog).addBaseWizardTabTraversal(outputTraversalOrder);
        mBinAndAggrPolicy = new DialogFocusTraversalPolicy(outputTraversalOrder,false);  
    }
    
    @Override
    protected void aboutToShowPanel()
    {
        // The map controls are switched on or off as a group based on hasMap; since validateOutput
        // checks mMapNumSpinner only while it is enabled, this also decides whether the map count
        // can block Next.
        super.aboutToShowPanel();
        //Check if there is a map file
        boolean hasMap = ((STEMWizardDlg)mWizardDialog).getGeoRelationPage().hasMap();
            
        if( !hasMap)
        {
            mMapPanel.setEnabled(false);
            mCreateMaps.setEnabled(false);
            mMapConfCheck.setEnabled(false);
            mMapSupportCheck.setEnabled(false);
            mMapLiftCheck.setEnabled(false);
            mMapAnteSupportCheck.setEnabled(false); 
            mMapDeployCheck.setEnabled(false);
            mMapNumSpinLabel.setEnabled(false);
            mMapNumSpinner.setEnabled(false);             
        }
        else
        {
            mMapPanel.setEnabled(true);
            mCreateMaps.setEnabled(true);
            mMapConfCheck.setEnabled(true);
            mMapSupportCheck.setEnabled(true);
            mMapLiftCheck.setEnabled(true);
            mMapAnteSupportCheck.setEnabled(true); 
            mMapDeployCheck.setEnabled(true);
            mMapNumSpinLabel.setEnabled(true);
            mMapNumSpinner.setEnabled(true);     
        }
        // Refills the scoring list with every box unchecked and reports whether two neighbouring
        // sources share a map id, which decides the aggregate-map default below.
        boolean isSameMap = setupScoringSourceList(hasMap); // Checks in addition to fill the List
        // These three tables are cleared and rebuilt with fresh editors on every show, so choices
        // made in them earlier are not kept when the user returns to the page.
        setupTargetTable();
        setupTreatedSameTable();
        setupExcludeTable();
         //Get the objects from the Define Roles page. 
        
        mContAndOrdinalVars = ((STEMWizardDlg)mWizardDialog).getGSARDefineRolePage().getContAndOrdinalModelField();
        // Installs the focus policy of the sidebar panel that is currently selected; an index
        // without a policy leaves the dialog's policy unchanged.
        DialogFocusTraversalPolicy currentTraversalPolicy = getTraversalPolicy(mParamAndOptionPanel.getSelectedIndex());
        if( currentTraversalPolicy != null )
            mWizardDialog.setFocusTraversalPolicy(currentTraversalPolicy);
        
        // Aggregate map is unchecked when two neighbouring sources share a map and checked
        // otherwise, overriding any earlier choice on every show.
        if( isSameMap ) // If two sources share a map
            mAggregateMap.setSelected(false);
        else
            mAggregateMap.setSelected(true);
        
        // Finish is enabled on every show, separately from the validation that governs Next.
        mWizardDialog.enableFinish(true);
        
    }
    
    private DialogFocusTraversalPolicy getTraversalPolicy(int iSelect)
    {
        // Uses the same index order as getDialogHelpID; an unknown index, or a policy not yet
        // built, gives null.
        switch( iSelect)
        {
            case 0:
                return mOutputPolicy;
            case 1:
                return mSavePolicy;
            case 2:
                return mRuleBuildPolicy;
            case 3:
                return mBinAndAggrPolicy;
                
            default:
                return null;
        }
        
    }
    
    private boolean setupScoringSourceList( boolean hasMap )
    {
        boolean isSameMap = false;
        String prevMapId = "";
        Vector<ContextDataItem> sourceList = ((STEMWizardDlg)mWizardDialog).getContextPage().getDataSourceList(false);
        // The first source's map id seeds the comparison; with no sources the loop never runs and
        // false is returned.
        if( sourceList.size() > 0 )
            prevMapId = sourceList.get(0).getMapAssocId();
        // Both calls clear the list before refilling, so sources from an earlier show are not
        // kept.
        mScoreSourceList.setListData(new Object[0]);
        mScoreSourceList.removeAll();  // clear any old data
        int i = 0;
        for(ContextDataItem data: sourceList)
        {
            JCheckBox checkbox = new JCheckBox(data.getSourceId());
            checkbox.setSelected(false);
            
            mScoreSourceList.addCheckbox(checkbox);
            // Each source is compared only with the last differing map id, so only neighbouring
            // sources can match. Example: ids A, A gives true; ids A, B, A gives false, because A
            // differs from B and then B differs from A. Without a map no comparison is made and
            // the result is false.
            if( hasMap && !isSameMap && i > 0 )
            {
                // Check if the map matches the previous one
                if( prevMapId.equals(data.getMapAssocId()))
                    isSameMap = true;
                else
                    prevMapId = data.getMapAssocId();
            }
            i++;
        }
        
        // With every box unchecked after the refill, this disables the target and best-rule
        // controls and updates Next.
        enableTargetAndBestRule();

        return isSameMap;
    }
    
    
    @SuppressWarnings("unchecked") 
    private void setupTargetTable()
    {
        Vector<String> targetVarVec = ((STEMWizardDlg)mWizardDialog).getGSARDefineRolePage().getPredFields();
        mTargetValueTableModel.setNumRows(0);  //clear out data
        mTargetValueTable.removeAll();
        int targetSize = targetVarVec.size();
        
        if( targetSize == 0 )
        {
            return; //nothing to do
        }
        // At most five blank rows are offered, but the combo editor lists every target. Example:
        // seven targets give five rows, each able to pick any of the seven.
        if( targetSize > 5 )
            targetSize = 5;
        for( int i = 0; i < targetSize; i++ )
        {
            Vector<String> rowData = new Vector<String>();
            rowData.add("");  // Add target
            mTargetValueTableModel.addRow(rowData);
        }
        
        String[] targetVarArray = new String[targetVarVec.size()];
        int i = 0;
        for(String aTargetVar: targetVarVec)
        {
            targetVarArray[i++] = aTargetVar;
        }
        
        // The editor and the renderer share the same array, so cells show entries from the same
        // list the combo offers.
        ComboBoxEditor targetValEditor = new ComboBoxEditor(targetVarArray);
        mTargetValueTable.getColumnModel().getColumn(0).setCellEditor(targetValEditor);
        mTargetValueTable.getColumnModel().getColumn(0).setCellRenderer(new ComboBoxRender(targetVarArray)); 
       
    }
    
    @SuppressWarnings("unchecked") 
    private void setupTreatedSameTable()
    {
        Vector<String> modelVarNameVec = ((STEMWizardDlg)mWizardDialog).getGSARDefineRolePage().getAllModelFields();
        mBuildSameTableModel.setNumRows(0);  //clear out data
        mBuildSameTable.removeAll();
        int modelVarSize = modelVarNameVec.size();
        
        if( modelVarSize == 0 )
        {
            return; //nothing to do
        }
        // Up to five blank rows, one per model field, while each combo lists every model field.
        if( modelVarSize > 5 )
            modelVarSize = 5;
        for( int i = 0; i < modelVarSize; i++ )
        {
            Vector<String> rowData = new Vector<String>();
            rowData.add("");  // Empty row
            mBuildSameTableModel.addRow(rowData);
        }
        // Create the comboBox for this table        
        String iconStringNominal = ResUtil.getCommonDlgString("IDS_NOMINAL_VAR_IMAGE");
        URL nominalIconURL = ResUtil.getCommonDlgImageResource(iconStringNominal);
        ImageIcon nominalIcon =  new ImageIcon(nominalIconURL);
        int i = 0;
        
        String[] varArray = new String[modelVarNameVec.size()];
        ImageIcon[] varIconArray = new ImageIcon[modelVarNameVec.size()];
        for(String modelVar: modelVarNameVec)
        {
            varIconArray[i]=nominalIcon;
            varArray[i++] = modelVar;
        }
       
        mSameColOneEditor  = new ComboBoxEditor(varArray); 
        mBuildSameTable.getColumnModel().getColumn(0).setCellEditor(mSameColOneEditor);
        // Each pick in column 0 is checked against the row's column 1, including the
        // measurement-level test, and is undone when it fails.
        mSameColOneEditor.getComboBox().addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                // Only SELECTED events are handled; the DESELECTED event a combo fires for the
                // previous item is ignored.
                if( e.getStateChange() == ItemEvent.SELECTED )
                {
                    Object objVal = mSameColOneEditor.getCellEditorValue();
                    if( objVal != null )
                    {
                        String newValue = objVal.toString();
                        // Row and column come from the table's current selection, and the model
                        // value read here is the cell's value before the edit is committed.
                        int row = mBuildSameTable.getSelectedRow();
                        int col = mBuildSameTable.getSelectedColumn();
                        Object value = mBuildSameTableModel.getValueAt(row, col);
                        
                        // Check for duplicate values
                        boolean isDuplicate = checkDuplicateValues(row, col, newValue, mBuildSameTableModel, true);
                        // Selecting the old value again in the combo undoes the rejected pick;
                        // that reselection fires another SELECTED event, which passes the
                        // duplicate check because the old value was accepted before.
                        if( isDuplicate )
                        {
                            // Reset the old value
                            mSameColOneEditor.getComboBox().setSelectedItem(value);
                        }
                    } //  if( objVal != null )
                }
            }
            
        });
        mBuildSameTable.getColumnModel().getColumn(0).setCellRenderer(new ComboBoxRender(varArray)); 
        
        
        mSameColTwoEditor = new ComboBoxEditor(varArray);
        mBuildSameTable.getColumnModel().getColumn(1).setCellEditor(mSameColTwoEditor);        
        // Mirror of the column-0 listener for column 1, compared against column 0 of the same row.
        mSameColTwoEditor.getComboBox().addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                if( e.getStateChange() == ItemEvent.SELECTED )
                {
                    Object objVal = mSameColTwoEditor.getCellEditorValue();
                    if( objVal != null )
                    {
                        String newValue = objVal.toString();
                        int row = mBuildSameTable.getSelectedRow();
                        int col = mBuildSameTable.getSelectedColumn();
                        Object value = mBuildSameTableModel.getValueAt(row, col);
                        
                        // Check for duplicate values
                        boolean isDuplicate = checkDuplicateValues(row, col, newValue, mBuildSameTableModel, true);
                        if( isDuplicate )
                        {
                            // Reset the old value
                            mSameColTwoEditor.getComboBox().setSelectedItem(value);
                        }
                    } //  if( objVal != null )
                }
            }
            
        });
        mBuildSameTable.getColumnModel().getColumn(1).setCellRenderer(new ComboBoxRender(varArray)); 
        
    }
    
    @SuppressWarnings("unchecked") 
    private void setupExcludeTable()
    {
        Vector<String> modelVarNameVec = ((STEMWizardDlg)mWizardDialog).getGSARDefineRolePage().getAllModelFields();
        mBuildExcludeTableModel.setNumRows(0);  //clear out data
        mBuildExcludeTable.removeAll();
        int modelVarSize = modelVarNameVec.size();
        
        if( modelVarSize == 0 )
        {
            return; //nothing to do
        }
        // Same five-row cap as the treated-same table; the combo still lists every model field.
        if( modelVarSize > 5 )
            modelVarSize = 5;
        for( int i = 0; i < modelVarSize; i++ )
        {
            Vector<String> rowData = new Vector<String>();
            rowData.add("");  // Empty row
            mBuildExcludeTableModel.addRow(rowData);
        }
        
        String[] varArray = new String[modelVarNameVec.size()+1];
        int i = 0;
        for(String aModelVar: modelVarNameVec)
        {
            varArray[i++] =  aModelVar;
          
        }
        
        
        // Both column editors are built from the same field array; unlike the treated-same table,
        // no measurement-level check is made here.
        mExcludeColOneEditor = new ComboBoxEditor(varArray);
        mExcludeColTwoEditor = new ComboBoxEditor(varArray);
        mBuildExcludeTable.getColumnModel().getColumn(0).setCellEditor(mExcludeColOneEditor);
        mExcludeColOneEditor.getComboBox().addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                if( e.getStateChange() == ItemEvent.SELECTED )
                {
                    Object objVal = mExcludeColOneEditor.getCellEditorValue();
                    if( objVal != null )
                    {
                        String newValue = objVal.toString();
                        int row = mBuildExcludeTable.getSelectedRow();
                        int col = mBuildExcludeTable.getSelectedColumn();
                        Object value = mBuildExcludeTableModel.getValueAt(row, col);
                        
                        // Check for duplicate values
                        boolean isDuplicate = checkDuplicateValues(row, col, newValue, mBuildExcludeTableModel, false);
                        if( isDuplicate )
                        {
                            // Reset the old value
                            mExcludeColOneEditor.getComboBox().setSelectedItem(value);
                        }
                    } //  if( objVal != null )
                }
            }
            
        });
        mBuildExcludeTable.getColumnModel().getColumn(0).setCellRenderer(new ComboBoxRender(varArray)); 
        mBuildExcludeTable.getColumnModel().getColumn(1).setCellEditor(mExcludeColTwoEditor);
        mExcludeColTwoEditor.getComboBox().addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                if( e.getStateChange() == ItemEvent.SELECTED )
                {
                    Object objVal = mExcludeColTwoEditor.getCellEditorValue();
                    if( objVal != null )
                    {
                        String newValue = objVal.toString();
                        int row = mBuildExcludeTable.getSelectedRow();
                        int col = mBuildExcludeTable.getSelectedColumn();
                        Object value = mBuildExcludeTableModel.getValueAt(row, col);
                        
                        // Check for duplicate values
                        boolean isDuplicate = checkDuplicateValues(row, col, newValue, mBuildExcludeTableModel, false);
                        if( isDuplicate )
                        {
                            // Reset the old value
                            mExcludeColTwoEditor.getComboBox().setSelectedItem(value);
                        }
                    } //  if( objVal != null )
                }
            }
            
        });
        mBuildExcludeTable.getColumnModel().getColumn(1).setCellRenderer(new ComboBoxRender(varArray)); 
        
    }
    
    private void setDefaults()
    {
        setOutputDefaults();        
        // Aggregate map starts checked, matching the value aboutToShowPanel keeps when no
        // neighbouring sources share a map.
        mAggregateMap.setSelected(true);
        // Index 1 needs at least two entries in the ordinal resource array;
        // JComboBox.setSelectedIndex throws IllegalArgumentException for an index out of range.
        mOrdinalAggrCombo.setSelectedIndex(1);
        // Brings the map-file controls in line with the save-map checkbox and refreshes Next.
        enableSaveControls();        
    }
    
    // Default selections of the output panel
    private void setOutputDefaults()
    {
        {
            // Only the boxes named here are set; every other output checkbox keeps its current
            // state, so reset does not clear them.
            mWordleCheck.setSelected(false);
            mRuleConfCheck.setSelected(true);
            mRuleSupportCheck.setSelected(true);
            mMapConfCheck.setSelected(true);
            mMapSupportCheck.setSelected(true);
            mModelRuleStatsCheck.setSelected(true);
            mModelFreqFieldCheck.setSelected(true); 
            // Disables the wordle sort and count controls to match the unchecked box, then
            // revalidates and updates both Next and Finish.
            enableWordlePanelControl();
        
        }        
    }
    
    
    private void enableSaveControls()
    {
            // All four map-file controls follow the checkbox together; unchecking it also lifts
            // validSavePanel's demand for a file path.
            if(mSaveMapCheck.isSelected())
            {
                mMapFileLabel.setEnabled(true);
                mMapFileField.setEnabled(true);
                mMapFileButton.setEnabled(true);
                mCopyMapCheck.setEnabled(true);
            }
            else
            {
                mMapFileLabel.setEnabled(false);
                mMapFileField.setEnabled(false);
                mMapFileButton.setEnabled(false);
                mCopyMapCheck.setEnabled(false);

            } 
            mWizardDialog.enableNext(enableNextButton());
    }
    
    private void deleteOneRowFromTable()
    {
        // getSelectedRow is -1 when no row is selected, and then nothing happens; otherwise the
        // same index is removed from mVarInAggreTable so the field shows up in getUnUsedVars
        // again.
        int row = mBinContFieldTable.getSelectedRow();
        if(row >= 0)
        {
            mBinContFieldTableModel.removeRow(row);
            // Keep the list of used fields in step with the table rows
            if( mVarInAggreTable != null && row < mVarInAggreTable.size() )
                mVarInAggreTable.remove(row);
        }
    }
    
    private void initVars()
    {
        // The sidebar must exist before any setup method runs, because the traversal order methods
        // start with its components.
        mParamAndOptionPanel = new StepSevenSidebarSelectorPanel(mWizardDialog, "STEM_SETTINGS_Tab", mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_SIDEBAR_LABEL"), 83, mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_INFO_TEXT"));
        
        initOutputPanelVars();
        initSavePanelVars();
        
        initRuleBuidingPanelVars();
        initBinAndAggrPanelVars();
    }
    
    private void initOutputPanelVars()
    {
         
        mOutputSetting = new FocusableLabel(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_OUTPUT_SETTIMG_INFO"));
        
        mCreateTables = new FocusableLabel(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_OUTPUT_CREATE_TABLE_LABEL"));
        mRuleConfCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_CONF", null);
        mRuleSupportCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_SUPPORT", null);
        mRuleLiftCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_LIFT", null);
        mRuleAnteSupportCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_ANTE", null);
        mRuleDeployCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_DEPLOY", null);
        mRulesToDisplayLabel =new FocusableLabel( mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_OUTPUT_RULE_TO_SHOW_LABEL"));
        mRuleNumSpinLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_NUM");
        // The model and the IntTextField share the bounds 1 to 1000; the model starts at 30.
        SpinnerNumberModel intModel = new SpinnerNumberModel( 30, 1, 1000, 1);
        IntTextField mRuleNumSpinnerTextField = new IntTextField(1, 1000, true);
        // Watches Enter in the rule-count field so that a failed validate makes the next
        // getNextPage return null instead of moving on.
        mRuleNumSpinnerTextField.addKeyListener(new KeyListener()
        {
            //        public void keyTyped(KeyEvent e) must be added to the Interface KeyListener
            @Override
            public void keyTyped(KeyEvent e)
            {

            } //@Override public void keyTyped(KeyEvent e)

        @Override
            public void keyPressed(KeyEvent e)
            {
                int key = e.getKeyCode();
                if( key == KeyEvent.VK_ENTER )
                {
                    // The flag is set on every Enter, so a later Enter on a valid page clears an
                    // earlier failure.
                    if( !validate() )
                    {
                        mToNextPage = false;

                    }
                    else
                    {
                        mToNextPage = true;
                    }

                }
            } //public void keyPressed(KeyEvent e)

        @Override
            public void keyReleased(KeyEvent e)
            {
                //We don't do anything here but the method must be implemented
            }
        
        });
         // Typing in this field revalidates the page through insertUpdate and removeUpdate.
         mRuleNumSpinnerTextField.getDocument().addDocumentListener(this);
        mRuleNumSpinnerTextField.setHorizontalAlignment(SwingConstants.RIGHT);       
        mRuleNumSpinner = new NumberSpinner( mRuleNumSpinnerTextField, intModel);
        mRuleNumSpinner.setAlignmentX( JSpinner.RIGHT_ALIGNMENT);
        
        mRuleNumSpinLabel.setLabelFor(mRuleNumSpinner.getEditor());
        
        mCreateMaps =  new FocusableLabel(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_OUTPUT_CREATE_MAP_LABEL"));
        mMapConfCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_MAP_CONF", null);        
        mMapSupportCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_MAP_SUPPORT", null); 
        mMapLiftCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_MAP_LIFT", null);        
        mMapAnteSupportCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_MAP_ANTE", null);        
        mMapDeployCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_MAP_DEPLOY", null);    
        mMapNumSpinLabel = DialogUtil.createLabel(mWizardDialog,"IDS_STEM_STEP_SEVEN_OUTPUT_MAP_NUM");       
        // Range 1 to 10 with default 5, the same bounds validateOutput passes when the spinner is
        // enabled.
        SpinnerNumberModel mapNumModel = new SpinnerNumberModel( 5, 1, 10, 1);
        IntTextField mMapNumSpinnerTextField = new IntTextField(1, 10, true);
        mMapNumSpinnerTextField.getDocument().addDocumentListener(this);
        mMapNumSpinnerTextField.setHorizontalAlignment(SwingConstants.RIGHT);       
        mMapNumSpinner = new NumberSpinner( mMapNumSpinnerTextField, mapNumModel);       
        mMapNumSpinner.setAlignmentX( JSpinner.RIGHT_ALIGNMENT);       
        mMapNumSpinLabel.setLabelFor(mMapNumSpinner.getEditor());        
       
        mWordleCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_CHECK", null);
        // Checking or unchecking the box reaches actionPerformed, which toggles the wordle sort
        // and count controls.
        mWordleCheck.addActionListener(this);    
        String[] sorts = mWizardDialog.getResStringArray("IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY");
        mWordleSortLabel =  DialogUtil.createLabel(mWizardDialog,"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT");
        mWordleSortCombo = new JComboBox(new DefaultComboBoxModel(sorts));
        mWordleSortCombo.setAction(new ComboboxAction(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT"));
        mWordleSortLabel.setLabelFor(mWordleSortCombo);
        mWordleNumSpinLabel = DialogUtil.createLabel(mWizardDialog,"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_NUL_RULES");     
        // Range 1 to 10 with default 10; this field has the same Enter-key listener as the
        // rule-count field.
        SpinnerNumberModel wordleNumModel = new SpinnerNumberModel( 10, 1, 10, 1);
        IntTextField wordleNumSpinnerTextField = new IntTextField(1, 10, true);
         wordleNumSpinnerTextField.addKeyListener(new KeyListener()
        {
            //      public void keyTyped(KeyEvent e) must be added to the Interface KeyListener
            @Override
            public void keyTyped(KeyEvent e)
            {

            } //@Override public void keyTyped(KeyEvent e)

        @Override
            public void keyPressed(KeyEvent e)
            {
                int key = e.getKeyCode();
                if( key == KeyEvent.VK_ENTER )
                {
                    if( !validate() )
                    {
                        mToNextPage = false;

                    }
                    else
                    {
                        mToNextPage = true;
                    }

                }
            } //public void keyPressed(KeyEvent e)

        @Override
            public void keyReleased(KeyEvent e)
            {
                //We don't do anything here but the method must be implemented
            }
        
        });
         wordleNumSpinnerTextField.getDocument().addDocumentListener(this);
        wordleNumSpinnerTextField.setHorizontalAlignment(SwingConstants.RIGHT);       
        mWordleNumSpinner = new NumberSpinner( wordleNumSpinnerTextField, wordleNumModel);
        mWordleNumSpinner.setAlignmentX( JSpinner.RIGHT_ALIGNMENT);       
        
        mWordleNumSpinLabel.setLabelFor(mWordleNumSpinner.getEditor());
        
        
        mModelFieldTranCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_TRANS", null);
        mModelRecSummCheck =  DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_SUMMARY", null);
        mModelRuleStatsCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_RULE_STATS", null);
        mModelFreqItemCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_ITEM", null);
        mModelFreqFieldCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_FIELDS", null);
        mModelExcludeInputs = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_EXCLUDE_INPUT", null);
    }
    
    private void initRuleBuidingPanelVars()
    {
        mBuildRuleSetting = new FocusableLabel(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_BUIDING_INFO"));
        
        mBuildItemPerRuleInfo = new FocusableTextArea(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_INFO"), null);
        mBuildMaxConsqSpinLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_CONSEQ");
        // Range 1 to 9 with default 1.
        SpinnerNumberModel maxConsqModel = new SpinnerNumberModel( 1, 1, 9, 1);
        IntTextField mMaxConsqSpinnerTextField = new IntTextField(1, 9, true);
        mMaxConsqSpinnerTextField.setHorizontalAlignment(SwingConstants.RIGHT);  
        mMaxConsqSpinnerTextField.getDocument().addDocumentListener(this);
        mBuildMaxConsqSpinner = new NumberSpinner( mMaxConsqSpinnerTextField, maxConsqModel);
        // If the User changed mBuildMaxConsqSpinner value so we must adjust mBuildMaxAnteSpinner if necessary.
        mBuildMaxConsqSpinner.addChangeListener(new ChangeListener()
        {
            @Override
            public void stateChanged(ChangeEvent e)
            {
                // Set the ante spinner to be consistent with the consequences spinner
                JTextField consEditor = (JTextField) mBuildMaxConsqSpinner.getEditor();
                String strconsText = consEditor.getText();
                // The editor text is parsed rather than the model value, so a non-integer text
                // such as an empty field makes Integer.parseInt throw NumberFormatException inside
                // this listener.
                int value  = Integer.parseInt(strconsText);
                
                JTextField anteEditor = (JTextField) mBuildMaxAnteSpinner.getEditor();
                strconsText = anteEditor.getText();
                int anteValue = Integer.parseInt(strconsText);
                
                // When the sum reaches 10, the antecedent count is lowered to 10 minus the
                // consequent count. Example: consequents 7 and antecedents 5 sum to 12, so the
                // antecedent text becomes 3. Consequents 4 and antecedents 5 sum to 9, and nothing
                // changes.
                if( anteValue+ value >= 10) // max is 10; max anteceden is 5 so ..
                {
                    int newAnte = 10-value;
                    if( newAnte <= 5 && newAnte >= 0)
                    {
                        anteEditor.setText(Integer.toString(newAnte));
                    }       
                }
                
            }
            });
        mBuildMaxConsqSpinner.setAlignmentX( JSpinner.RIGHT_ALIGNMENT);
        
        mBuildMaxConsqSpinLabel.setLabelFor(mBuildMaxConsqSpinner.getEditor());
        
        mBuildMaxAnteSpinLabel =  DialogUtil.createLabel(mWizardDialog, "IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_ANTE");
        SpinnerNumberModel maxAnteModel = new SpinnerNumberModel( 5, 0, 5, 1);
        IntTextField mMaxAnteSpinnerTextField = new IntTextField(0, 5, true);
        mMaxAnteSpinnerTextField.getDocument().addDocumentListener(this);
        mMaxAnteSpinnerTextField.setHorizontalAlignment(SwingConstants.RIGHT);
        mBuildMaxAnteSpinner = new NumberSpinner( mMaxAnteSpinnerTextField, maxAnteModel);
        
        // Mirror rule from the antecedent side: the consequent count is lowered to keep the total
        // at 10 or less.
        mBuildMaxAnteSpinner.addChangeListener(new ChangeListener()
        {
            @Override
            public void stateChanged(ChangeEvent e)
            {
                // Set the consequence spinner to be consistent with the  antecidents spinner
                JTextField anteEditor = (JTextField) mBuildMaxAnteSpinner.getEditor();
                String strconsText =anteEditor.getText();
                int value = Integer.parseInt(strconsText);
                JTextField consEditor = (JTextField) mBuildMaxConsqSpinner.getEditor();
                strconsText = consEditor.getText();
                int consValue = Integer.parseInt(strconsText);
                
                
                
                // Example: antecedents 5 and consequents 6 sum to 11, so the consequent text
                // becomes 5. The 1 to 9 guard only skips values outside the consequent spinner's
                // range.
                if( value + consValue >= 10) // max is 10; max consequence is 9 so ..
                {
                    int newCons = 10-value;
                    if( newCons <= 9 && newCons >= 1)
                    {
                        consEditor.setText(Integer.toString(newCons));
                    }           
                }
                
            }    
            });
        mBuildMaxAnteSpinner.setAlignmentX( JSpinner.RIGHT_ALIGNMENT);
        
        mBuildMaxAnteSpinLabel.setLabelFor(mBuildMaxAnteSpinner.getEditor());
        
        mBuildRuleCritInfo = new FocusableTextArea(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_INFO"), null);
        mBuildRuleCritInfo.setRows(2);
        
        mBuildCriConfSpinLabel =  DialogUtil.createLabel(mWizardDialog, "IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_CONF");
        // Confidence starts at 10 percent; support and antecedent support below start at 5
        // percent; all three step by 1.
        SpinnerNumberModel confModel = new SpinnerNumberModel( 10.0, 0.01, 100.0, 1.0);
        FloatTextField mCreiConfSpinnerTextField = new FloatTextField(0.0, 100.0, 1, true);
        mCreiConfSpinnerTextField.setHorizontalAlignment(SwingConstants.RIGHT);
        mBuildCriConfSpinner = new NumberSpinner( mCreiConfSpinnerTextField, confModel);
        mCreiConfSpinnerTextField.getDocument().addDocumentListener(this);
        mBuildCriConfSpinner.setAlignmentX( JSpinner.RIGHT_ALIGNMENT);
        
        mBuildCriConfSpinLabel.setLabelFor(mBuildCriConfSpinner.getEditor());
        
        mBuildCriSuppSpinLabel = DialogUtil.createLabel(mWizardDialog,"IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_SUPPORT");
        SpinnerNumberModel suppModel = new SpinnerNumberModel( 5.0, 0.01, 100.0, 1.0);
        FloatTextField mBuildCriSuppSpinnerTextField = new FloatTextField(0.0, 100.0, 1, true);
        mBuildCriSuppSpinnerTextField.getDocument().addDocumentListener(this);
        mBuildCriSuppSpinnerTextField.setHorizontalAlignment(SwingConstants.RIGHT);
        mBuildCriSuppSpinner = new NumberSpinner( mBuildCriSuppSpinnerTextField, suppModel);
        mBuildCriSuppSpinner.setAlignmentX( JSpinner.RIGHT_ALIGNMENT);
        
        mBuildCriSuppSpinLabel.setLabelFor(mBuildCriSuppSpinner.getEditor());
        
        mBuildCriAnteqSpinLabel =  DialogUtil.createLabel(mWizardDialog,"IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_ANTE");
        SpinnerNumberModel anteModel = new SpinnerNumberModel( 5.0, 0.01, 100.0, 1.0);
        FloatTextField mBuildCriAnteSpinnerTextField = new FloatTextField(0.0, 100.0, 1, true);
        mBuildCriAnteSpinnerTextField.getDocument().addDocumentListener(this);
        mBuildCriAnteSpinnerTextField.setHorizontalAlignment(SwingConstants.RIGHT);
        mBuildCriAnteSpinner = new NumberSpinner( mBuildCriAnteSpinnerTextField, anteModel);
        mBuildCriAnteSpinner.setAlignmentX( JSpinner.RIGHT_ALIGNMENT);         
        mBuildCriAnteqSpinLabel.setLabelFor(mBuildCriAnteSpinner.getEditor());
        
        mBuildCriLiftSpinLabel =  DialogUtil.createLabel(mWizardDialog,"IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_LIFT");
        // Lift starts at 1.2, stays between 1.0 and 10.0, and steps by 0.1.
        SpinnerNumberModel liftModel = new SpinnerNumberModel( 1.2, 1.0, 10.0, 0.1);
        FloatTextField mBuildCriLiftSpinnerTextField = new FloatTextField(1.0, 10.0, 2, true);
        mBuildCriLiftSpinnerTextField.getDocument().addDocumentListener(this);
        mBuildCriLiftSpinnerTextField.setHorizontalAlignment(SwingConstants.RIGHT);
        mBuildCriLiftSpinner = new NumberSpinner( mBuildCriLiftSpinnerTextField, liftModel);
        mBuildCriLiftSpinner.setAlignmentX( JSpinner.RIGHT_ALIGNMENT);
         
        mBuildCriLiftSpinLabel.setLabelFor(mBuildCriLiftSpinner.getEditor());
        
        // Build Up the Exclusive Model Fields  Table so user can choose variables that cannot appear in same simple rule
        mBuildExcludeTableLabel = DialogUtil.createLabel(mWizardDialog,"IDS_STEM_STEP_SEVEN_BUIDING_EXCLUDE_TABLE_LABEL");        
        
        // Two columns with empty headers, and every cell is editable; the values come from the
        // combo editors installed by setupExcludeTable.
        mBuildExcludeTableModel = new DefaultTableModel(new String[]{"", ""}, 0)
        {
            @Override
            public boolean isCellEditable(int i,int j)
            {
               boolean editable = true;
                return editable;
            }
            
        };
        // Registers the page so tableChanged can append a blank row after the last row is edited.
        mBuildExcludeTableModel.addTableModelListener(this); 
       
        mBuildExcludeTable = new PlainTable();
        mBuildExcludeTable.setModel(mBuildExcludeTableModel);
      
        mBuildExcludeTable.setRowHeight(22);
        mBuildExcludeTable.setColumnSelectionAllowed(false);
        mBuildExcludeTable.setRowSelectionAllowed(true);
        mBuildExcludeTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);       
        mBuildExcludeTable.getTableHeader().setReorderingAllowed(false);
        mBuildExcludeTable.getTableHeader().setResizingAllowed(true);   
        mBuildExcludeTable.setGridColor(Color.darkGray);
        mBuildExcludeTable.getTableHeader().setReorderingAllowed(false);
        mBuildExcludeTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
   
        mBuildExcludeTableLabel.setLabelFor(mBuildExcludeTable); 
        
        mBuildSameTableLabel = DialogUtil.createLabel(mWizardDialog,"IDS_STEM_STEP_SEVEN_BUIDING_TREAT_TABLE_LABEL"); 
        
        // Same model shape as the exclude table, backed by the treated-same editors.
        mBuildSameTableModel = new DefaultTableModel(new String[]{"", ""}, 0)
        {
            @Override
            public boolean isCellEditable(int i,int j)
            {
               boolean editable = true;
                return editable;
            }
            
        };
        mBuildSameTableModel.addTableModelListener(this); 
       
        mBuildSameTable = new PlainTable();
        mBuildSameTable.setModel(mBuildSameTableModel);
      
        mBuildSameTable.setRowHeight(22);
        mBuildSameTable.setColumnSelectionAllowed(false);
        mBuildSameTable.setRowSelectionAllowed(true);
        mBuildSameTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);       
        mBuildSameTable.getTableHeader().setReorderingAllowed(false);
        mBuildSameTable.getTableHeader().setResizingAllowed(true);   
        mBuildSameTable.setGridColor(Color.darkGray);
        mBuildSameTable.getTableHeader().setReorderingAllowed(false);
        mBuildSameTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);        
        mBuildSameTableLabel.setLabelFor(mBuildSameTable); 
    }
    
    private void initSavePanelVars()
    {
        mSaveSetting = new FocusableLabel(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_SAVE_SETTIMG_INFO"));
        mSaveMapCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_SAVE_MAP_CHECK", null);
        // Routes the checkbox to actionPerformed, which calls enableSaveControls.
        mSaveMapCheck.addActionListener(this);
        mMapFileLabel = DialogUtil.createLabel(mWizardDialog,"IDS_STEM_STEP_SEVEN_SAVE_MAP_FIELD");
        mMapFileField = new FileTextField();
        // Edits to the path revalidate the page, since a checked save-map box needs non-empty
        // text.
        mMapFileField.getDocument().addDocumentListener(this);
        mMapFileField.setColumns(30);
        mMapFileField.setAction(new TextFieldAction(mWizardDialog, "IDS_NEW_MAP_FILE_NAME"));
        mMapFileLabel.setLabelFor(mMapFileField);
        ToggleButtonAction browseButtonAction = new ToggleButtonAction( mWizardDialog, "IDS_STEM_STEP_SEVEN_SAVE_MAP_BUTTON");
        mMapFileButton = new JButton(browseButtonAction);
        mMapFileButton.addActionListener(this);
        mCopyMapCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_SEVEN_SAVE_COPY_MAP", null);

        mScoreSourceListLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_SETTINGS_SAVE_SCORING_LIST_LABEL");

        mScoreSourceList = new ListWithCheckbox();
        // Space toggles the checkbox of the selected entry; the list is repainted because only the
        // checkbox object changed, and the target and best-rule controls are re-enabled or
        // disabled to match.
        mScoreSourceList.addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyPressed(KeyEvent ke)
            {
                if( ke.getKeyCode() == KeyEvent.VK_SPACE )
                {
                    int selIndex = mScoreSourceList.getSelectedIndex();
                    if( selIndex >= 0 )
                    {
                        JCheckBox checkbox = (JCheckBox) mScoreSourceList.getModel().getElementAt(selIndex);
                        checkbox.setSelected(!checkbox.isSelected());
                        enableTargetAndBestRule();
                        mScoreSourceList.repaint();
                    }
                }
            }
        });
        // Any press on an entry toggles its checkbox, whether or not it was already selected; an
        // index of -1 means no entry was found and nothing changes.
        mScoreSourceList.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mousePressed(MouseEvent e)
            {
                int index = mScoreSourceList.locationToIndex(e.getPoint());// Get index of item clicked
                if( index != -1 )  // found one
                {
                    JCheckBox checkbox = (JCheckBox) mScoreSourceList.getModel().getElementAt(
                            index);
                    checkbox.setSelected(!checkbox.isSelected()); // Toggle selected state
                    enableTargetAndBestRule();
                    mScoreSourceList.repaint(); // Repaint          
                }
            }
        });
        mScoreSourceListLabel.setLabelFor(mScoreSourceList);
        mScoringInfo = new FocusableTextArea(mWizardDialog.getResString("IDS_STEM_SETTINGS_SAVE_SCORING_PANEL_MESSAGE"), null);
        mScoringInfo.setRows(3);
        
        mTargetInfo = new FocusableTextArea(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_SAVE_TARGET_INFO"), null);
        mTargetTableLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_STEP_SEVEN_SAVE_TARGET_LABEL");
                 
        // Single column with an empty header, and every cell editable.
        mTargetValueTableModel = new DefaultTableModel(new String[]{""}, 0)
        {
            @Override
            public boolean isCellEditable(int i,int j)
            {                 
                return true;
            }            
        };     
       
        mTargetValueTable = new PlainTable();
        mTargetValueTable.setModel(mTargetValueTableModel);
      
        mTargetValueTable.setRowHeight(22);
        mTargetValueTable.setColumnSelectionAllowed(false);
        mTargetValueTable.setRowSelectionAllowed(true);
        mTargetValueTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);       
        mTargetValueTable.getTableHeader().setReorderingAllowed(false);
        mTargetValueTable.getTableHeader().setResizingAllowed(true);   
        mTargetValueTable.setGridColor(Color.darkGray);
        mTargetValueTable.getTableHeader().setReorderingAllowed(false);
        mTargetValueTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);        
        mTargetTableLabel.setLabelFor(mTargetValueTable); 
        
        mBestRuleInfo = new FocusableTextArea(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_INFO"), null);
        mBestRuleInfo.setRows(2);
        mBestRuleSpinLabel = DialogUtil.createLabel(mWizardDialog,"IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_NUM_LABEL");        
        // Range 0 to 5 with default 3; 0 is allowed here, unlike the other integer spinners.
        SpinnerNumberModel bestRuleModel = new SpinnerNumberModel( 3, 0, 5, 1);
        IntTextField mBestRuleSpinnerTextField = new IntTextField(0, 5, true);
        mBestRuleSpinnerTextField.getDocument().addDocumentListener(this);
        mBestRuleSpinnerTextField.setHorizontalAlignment(SwingConstants.RIGHT);       
        mNumBestRuleSpinner = new NumberSpinner( mBestRuleSpinnerTextField, bestRuleModel);
        mNumBestRuleSpinner.setAlignmentX( JSpinner.RIGHT_ALIGNMENT);
        
        mBestRuleSpinLabel.setLabelFor(mNumBestRuleSpinner.getEditor());
       
        mRuleNamePrefLabel = DialogUtil.createLabel(mWizardDialog,"IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_NAME_LABEL");
        // Starts with sBestNamePrefix, so the prefix check in validSavePanel passes until the user
        // clears the field.
        mRuleNamePrefField = new StringTextField(sBestNamePrefix);
        mRuleNamePrefField.getDocument().addDocumentListener(this);
        mRuleNamePrefField.setColumns(15);
        mRuleNamePrefField.setAction(new TextFieldAction(mWizardDialog, NEW_RULE_NAME_PREFIX));
        mRuleNamePrefLabel.setLabelFor(mRuleNamePrefField); 
        
    }
    
    private void initBinAndAggrPanelVars()
    {
        mBinAndAggrSetting = new FocusableLabel(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_BINNING_INFO"));
        mAggregateMap = DialogUtil.createCheckBox(mWizardDialog, "IDS_STEM_STEP_FIVE_AGGREGATE_MAP_CHECK");
        mAggregationArray = mWizardDialog.getResStringArray("IDS_STEM_STEP_FIVE_FIELDS_AGGREGATION_ARRARY");
        mDefaultAggrLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_STEP_SEVEN_DEFAULT_AGGRAGATION");
        mDefaultAggrCombo = new JComboBox(new DefaultComboBoxModel(mAggregationArray));
        mDefaultAggrCombo.setAction(new ComboboxAction(mWizardDialog, "IDS_STEM_STEP_SEVEN_DEFAULT_AGGRAGATION"));
        mDefaultAggrLabel.setLabelFor(mDefaultAggrCombo);  
        
        mOrdinalArray = mWizardDialog.getResStringArray("IDS_STEM_STEP_FIVE_FIELDS_AGGR_ORDINAL_ARRARY");        
        mOrdinalAggrLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_STEP_SEVEN_DEFAULT_ORDINAL");
        mOrdinalAggrCombo = new JComboBox(new DefaultComboBoxModel(mOrdinalArray));
        mOrdinalAggrCombo.setAction(new ComboboxAction(mWizardDialog, "IDS_STEM_STEP_SEVEN_DEFAULT_AGGRAGATION_ORDINAL"));
        mOrdinalAggrLabel.setLabelFor(mOrdinalAggrCombo);
        
        mBinAutoSpinLabel = DialogUtil.createLabel(mWizardDialog,"IDS_STEM_STEP_SEVEN_BINNING_AUTO_BIN");
        // Range 2 to 10 with default 5; the field below has the same Enter-key listener as the
        // output spinners.
        SpinnerNumberModel binModel = new SpinnerNumberModel( 5, 2, 10, 1);
        IntTextField mBinSpinnerTextField = new IntTextField(2, 10, true);
        mBinSpinnerTextField.addKeyListener(new KeyListener()
        {
                //        public void keyTyped(KeyEvent e) must be added to the Interface KeyListener
             @Override
        public void keyTyped(KeyEvent e)
             {

             } //@Override public void keyTyped(KeyEvent e)
 
        @Override
             public void keyPressed(KeyEvent e)
             {
                 int key = e.getKeyCode();
                 if( key == KeyEvent.VK_ENTER )
                 {
                     if( !validate() )
                     {
                        mToNextPage = false;

                     }
                     else
                     {
                        mToNextPage = true;
                     }

                 }
             } //public void keyPressed(KeyEvent e)

        @Override
             public void keyReleased(KeyEvent e)
             {
                //We don't do anything here but the method must be implemented
             }
        
        });
        mBinSpinnerTextField.setHorizontalAlignment(SwingConstants.RIGHT);
        mBinSpinnerTextField.getDocument().addDocumentListener(this);
        mBinAutoSpinner = new NumberSpinner( mBinSpinnerTextField, binModel);               
        mBinAutoSpinner.setAlignmentX( JSpinner.RIGHT_ALIGNMENT);       
        mBinAutoSpinLabel.setLabelFor(mBinAutoSpinner.getEditor());
        
        // Per-row option lists, distinct from the default-combo arrays loaded above;
        // addVarsToAggregationTable picks one by measurement level.
        mTableAggregationArray = mWizardDialog.getResStringArray("IDS_STEM_STEP_FIVE_FIELDS_TABLE_AGGREGATION_ARRARY");
        mTableOrdinalArray = mWizardDialog.getResStringArray("IDS_STEM_STEP_FIVE_FIELDS_TABLE_AGGR_ORDINAL_ARRARY");
        
        mBinContFieldTableLabel = DialogUtil.createLabel(mWizardDialog,"IDS_STEM_STEP_SEVEN_BINNING_CONT_FIELD_TABLE");
        String[] binHeader =  mWizardDialog.getResStringArray("IDS_STEM_STEP_SEVEN_BINNING_CONT_FIELD_TABLE_HEADER");
             
        // Column headers come from a resource array; the code assumes at least four columns,
        // because it uses column indexes up to 3.
        mBinContFieldTableModel = new DefaultTableModel(binHeader, 0)
        {
            @Override
            public boolean isCellEditable(int i,int j)
            {
               // Negative indices are refused outright. Column 3 is always editable, column 2 is
               // editable unless its row's data source is an event source, and columns 0 and 1
               // never are.
               boolean OkToEdit = (i<0 || j<0) ? false :true;
                if(!OkToEdit)
                    return false;
                
                if( j == 3 )   // Bin Exceptions
                    return true;
                else if ( j == 2)
                {
                    // Aggregation is editable unless the data source is an event source
                    String dataSource = mBinContFieldTableModel.getValueAt(i, 0).toString();
                    boolean isEvent = ((STEMWizardDlg)mWizardDialog).getGSARDefineRolePage().isDataSourceEvent(dataSource);
                    return !isEvent;
                }
                return false;
            }            
        };
       
        mBinContFieldTable = new PlainTable();
        mBinContFieldTable.setModel(mBinContFieldTableModel);
      
        mBinContFieldTable.setRowHeight(22);
        mBinContFieldTable.setColumnSelectionAllowed(false);
        mBinContFieldTable.setRowSelectionAllowed(true);
        mBinContFieldTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);       
        mBinContFieldTable.getTableHeader().setReorderingAllowed(false);
        mBinContFieldTable.getTableHeader().setResizingAllowed(true);   
        mBinContFieldTable.setGridColor(Color.darkGray);
        mBinContFieldTable.getTableHeader().setReorderingAllowed(false);
        mBinContFieldTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
                
        mBinContFieldTableLabel.setLabelFor(mBinContFieldTable); 
        
        // Source and field name columns use a renderer for cells the user cannot edit, matching
        // isCellEditable.
        mBinContFieldTable.getColumnModel().getColumn(0).setCellRenderer(new UnEditableCellTextRenderer());
        mBinContFieldTable.getColumnModel().getColumn(1).setCellRenderer(new UnEditableCellTextRenderer());
        // Column 3 edits through a button editor; its listener opens the binning dialog and writes
        // the result into the editor's text field.
        final ButtonEditCtrl buttonEditCtrl = new ButtonEditCtrl(3);
        TableColumn col = mBinContFieldTable.getColumnModel().getColumn(3);
        col.setCellEditor(buttonEditCtrl);
        buttonEditCtrl.addButtonListener(new IButtonEditListener()
        {
            @Override
            public void buttonPressed(long row, int col)
            {
                int idx = (int) row; // Listener gives row as long
                Object obj = mBinContFieldTable.getValueAt(idx, 1);
                String fieldName = obj.toString();
                
                // Only scale fields, as found by isContVar, open the binning dialog; for other
                // fields the button just ends editing with the cell unchanged.
                boolean isContVar = isContVar(fieldName);
                if(isContVar)
                {
                    String binValues = runBinningSubDlg(idx);
                    if(binValues.length() > 0)
                    {
                        buttonEditCtrl.getTextField().setText(binValues);
                    }
                    
                }
                // Ending the edit here commits whatever text the editor holds into column 3, which
                // getBinExceptionSyntax reads later.
                buttonEditCtrl.stopCellEditing();
                
            }
        });
        col.setCellRenderer(new UnEditableCellTextRenderer()); 
        // Created empty; per-row combo editors are added as rows are appended.
        mAggrComboEditor = new CellComboBoxEditor(mBinContFieldTable);
        
        URL imageURL =  ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SOURCE_SELECT_MULTI_FIELD_IMAGE"));
        mFieldSelectButton = DialogUtil.createButton(mWizardDialog, "",null);
        // The icon is set only when its image resource is found, so the buttons otherwise show no
        // icon and no text.
        if( imageURL != null )
            mFieldSelectButton.setIcon(new ImageIcon(imageURL));
        mFieldSelectButton.addActionListener(this);
        
        imageURL =  ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SOURCE_SELECT_DELETE_IMAGE"));
        mDeleteButton = DialogUtil.createButton(mWizardDialog, "",null);
        if( imageURL != null )
            mDeleteButton.setIcon(new ImageIcon(imageURL));
        mDeleteButton.addActionListener(this);
    }
    
    private void setupBinAndAggregPanel()
    {
        // Grid layout from top to bottom: info label, aggregate-map box, the default and ordinal
        // aggregation rows, the bin count row, the table label, then the table with its buttons
        // beside it.
        mBinAndAggregPanel = PanelFactory.getEmptyPanel("");
        
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 0.0; 
        c.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        int m = 3;  // Margin
        Insets stdInset = new Insets(m, m, m, m);
        DialogUtil.addUsingGBL(mBinAndAggregPanel, mBinAndAggrSetting, c, 0, 0, 2, 1, anchor, stdInset);   
        DialogUtil.addUsingGBL(mBinAndAggregPanel, mAggregateMap, c, 0, 1, 2, 1, anchor, stdInset);
        c.weightx = 0.0;
        c.weighty = 0.0; 
        c.fill = GridBagConstraints.NONE;
        // Labels get a double top inset, and their controls the normal inset, so each
        // label/control pair lines up within its row.
        stdInset.set( 2*m, m, m, m);
        DialogUtil.addUsingGBL(mBinAndAggregPanel, mDefaultAggrLabel, c, 0, 2, 1, 1, anchor, stdInset); 
        stdInset.set( m, m, m, m);        
        c.weightx = 1.0;
        c.weighty = 0.0;    
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mBinAndAggregPanel, mDefaultAggrCombo, c, 1, 2, 1, 1, anchor, stdInset); 
        
        c.weightx = 0.0;
        c.weighty = 0.0; 
        c.fill = GridBagConstraints.NONE;
        stdInset.set(2 * m, m, m, m);       
        DialogUtil.addUsingGBL(mBinAndAggregPanel, mOrdinalAggrLabel, c, 0, 3, 1, 1, anchor, stdInset);
        stdInset.set( m, m, m, m);       
        c.weightx = 1.0;
        c.weighty = 0.0;    
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mBinAndAggregPanel, mOrdinalAggrCombo, c, 1, 3, 1, 1, anchor, stdInset);
        
        c.weightx = 0.0;
        c.weighty = 0.0; 
        c.fill = GridBagConstraints.NONE;
        stdInset.set(2 * m, m, m, m);       
        DialogUtil.addUsingGBL(mBinAndAggregPanel, mBinAutoSpinLabel, c, 0, 4, 1, 1, anchor, stdInset);
        stdInset.set( m, m, m, m);       
        c.weightx = 1.0;
        c.weighty = 0.0;    
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mBinAndAggregPanel, mBinAutoSpinner, c, 1, 4, 1, 1, anchor, stdInset);
        
        c.weightx = 1.0;
        c.weighty = 0.0; 
        c.fill = GridBagConstraints.NONE;
        stdInset.set( 2*m, m, m, m);
        DialogUtil.addUsingGBL(mBinAndAggregPanel, mBinContFieldTableLabel, c, 0, 5, 2, 1, anchor, stdInset); 
        
        JPanel tablePanel = PanelFactory.getEmptyPanel("");

        
        // The table sits in a scroll pane fixed at 400 by 200 for minimum and preferred size, with
        // no horizontal scrolling, so wide columns shrink instead.
        JScrollPane tablePane = new JScrollPane( mBinContFieldTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        Dimension minSize = new Dimension(400,200);
        tablePane.setMinimumSize(minSize);
        tablePane.setPreferredSize(minSize);
        c.weightx = 1.0;
        c.weighty = 1.0; 
        c.fill = GridBagConstraints.BOTH;
        stdInset.set( 0, m, m, 0);
        DialogUtil.addUsingGBL(tablePanel, tablePane, c, 0, 0, 1, 1, anchor, stdInset);
        
        c.weightx = 0.0;
        c.weighty = 1.0; 
        c.fill = GridBagConstraints.NONE;
        // The add and delete buttons are stacked vertically to the right of the table.
        JPanel btnsPanel = PanelFactory.getBasicPanel(new JComponent[]{mFieldSelectButton, mDeleteButton}, PanelFactory.PanelType.yaxis,"");
        DialogUtil.addUsingGBL(tablePanel, btnsPanel, c, 1, 0, 1, 1, anchor, null);
        
        c.weightx = 0.0;
        c.weighty = 1.0; 
        c.fill = GridBagConstraints.BOTH;
        stdInset.set( m, m, m, m);
        DialogUtil.addUsingGBL(mBinAndAggregPanel, tablePanel, c, 0, 6, 2, 1, anchor, stdInset);
        
        // Built last, because the policy lists controls that must already be created and placed.
        setBinAndAggrTabTraversalOrder();
        
    }
    
    private void setupRuleBuildingPanel()
    {
        // Grid layout: the info label across the top, item counts and criteria side by side, the
        // exclude and treated-same tables side by side, then a filler row.
        mRuleBuildingPanel = PanelFactory.getEmptyPanel("");
        
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 0.0; 
        c.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int m = 3;  // Margin
        Insets stdInset = new Insets(0, 0, m, 0);
        
        JPanel itemPerRulePanel = PanelFactory.getEmptyPanel(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_TITLE"));  
        stdInset.set( m, m, m, m);
        c.weightx = 1.0;
        c.weighty = 0.0;    
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(itemPerRulePanel, mBuildItemPerRuleInfo, c, 0, 0, 2, 1, anchor, stdInset);
        
        stdInset.set( m, m, m, m);
        c.weightx = 0.0;
        c.weighty = 0.0; 
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(itemPerRulePanel, mBuildMaxConsqSpinLabel, c, 0, 1, 1, 1, anchor, stdInset);
        stdInset.set( m, m, m, m);
        c.weightx = 1.0;
        c.weighty = 0.0;    
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(itemPerRulePanel, mBuildMaxConsqSpinner, c, 1, 1, 1, 1, anchor, stdInset);
        
        stdInset.set( m, m, m, m);
        c.weightx = 0.0;
        c.weighty = 1.0; 
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(itemPerRulePanel, mBuildMaxAnteSpinLabel, c, 0, 2, 1, 1, anchor, stdInset);
        stdInset.set( m, m, m, m);
        c.weightx = 1.0;
        c.weighty = 1.0;    
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(itemPerRulePanel, mBuildMaxAnteSpinner, c, 1, 2, 1, 1, anchor, stdInset);
        
        JPanel critPanel = PanelFactory.getEmptyPanel(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_TITLE"));
        stdInset.set( m, m, m, 2*m);
        c.weightx = 1.0;
        c.weighty = 0.0;  
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(critPanel, mBuildRuleCritInfo, c, 0, 0, 3, 1, anchor, stdInset); 
        
        // Confidence, support and antecedent support each get a percent sign after the spinner,
        // which matches getDoubleValue dividing those values by 100.
        JLabel percentLabel = new JLabel("%");
        stdInset.set( m, m, m, m);
        c.weightx = 0.0;
        c.weighty = 0.0;   
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(critPanel, mBuildCriConfSpinLabel, c, 0, 1, 1, 1, anchor, stdInset);
        stdInset.set( m, m, m, 0);
        c.weightx = 0.0;
        c.weighty = 0.0;   
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(critPanel, mBuildCriConfSpinner, c, 1, 1, 1, 1, anchor, stdInset);   
        stdInset.set( m, m, m, m);
        c.weightx = 1.0;
        c.weighty = 0.0; 
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(critPanel, percentLabel, c, 2, 1, 1, 1, anchor, stdInset);
        
        c.weightx = 0.0;
        c.weighty = 0.0; 
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(critPanel, mBuildCriSuppSpinLabel, c, 0, 2, 1, 1, anchor, stdInset);
        stdInset.set( m, m, m, 0);
        c.weightx = 0.0;
        c.weighty = 0.0;   
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(critPanel, mBuildCriSuppSpinner, c, 1, 2, 1, 1, anchor, stdInset); 
        stdInset.set( m, m, m, 2*m);
        c.weightx = 1.0;
        c.weighty = 0.0;    
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(critPanel, new JLabel("%"), c, 2, 2, 1, 1, anchor, stdInset);
        
        stdInset.set( m, m, m, m);
        c.weightx = 0.0;
        c.weighty = 0.0;   
        c.fill = GridBagConstraints.NONE; 
        DialogUtil.addUsingGBL(critPanel, mBuildCriAnteqSpinLabel, c, 0, 3, 1, 1, anchor, stdInset);
        stdInset.set( m, m, m, 0);
        c.weightx = 0.0;
        c.weighty = 0.0;   
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(critPanel, mBuildCriAnteSpinner, c, 1, 3, 1, 1, anchor, stdInset);  
        stdInset.set( m, m, m, 2*m);
        c.weightx = 1.0;
        c.weighty = 0.0;    
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(critPanel, new JLabel("%"), c, 2, 3, 1, 1, anchor, stdInset);
               
        stdInset.set( m, m, m, m);
        c.weightx = 0.0;
        c.weighty = 1.0; 
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(critPanel, mBuildCriLiftSpinLabel, c, 0, 4, 1, 1, anchor, stdInset);
        stdInset.set( m, m, m, m);
        c.weightx = 1.0;
        c.weighty = 1.0;    
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(critPanel, mBuildCriLiftSpinner, c, 1, 4, 2, 1, anchor, stdInset);
        
        JPanel excludePanel = PanelFactory.getEmptyPanel(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_BUIDING_EXCLUDE_TITLE"));
        c.weightx = 1.0;
        c.weighty = 0.0;  
        c.fill = GridBagConstraints.NONE;
        stdInset.set( 2*m, m, m, m);
        DialogUtil.addUsingGBL(excludePanel, mBuildExcludeTableLabel, c, 0, 0, 1, 1, anchor, stdInset); 
        JScrollPane excludePane = new JScrollPane(mBuildExcludeTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        Dimension minSize = new Dimension(200, 200);
        excludePane.setMinimumSize(minSize);
        excludePane.setPreferredSize(minSize);
        c.weightx = 0.0;
        c.weighty = 1.0; 
        c.fill = GridBagConstraints.BOTH;
        stdInset.set( m, m, m, m);
        DialogUtil.addUsingGBL(excludePanel,  excludePane, c, 0, 1, 1, 1, anchor, stdInset);
        
        JPanel samePanel = PanelFactory.getEmptyPanel(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_BUIDING_TREAT_TITLE"));
        c.weightx = 1.0;
        c.weighty = 0.0;  
        c.fill = GridBagConstraints.NONE;
        stdInset.set( 2*m, m, m, m);
        DialogUtil.addUsingGBL(samePanel, mBuildSameTableLabel, c, 0, 0, 1, 1, anchor, stdInset); 
        JScrollPane samePane = new JScrollPane(mBuildSameTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
         minSize = new Dimension(200, 200);
         samePane.setMinimumSize(minSize);
         samePane.setPreferredSize(minSize);
        c.weightx = 0.0;
        c.weighty = 1.0; 
        c.fill = GridBagConstraints.BOTH;
        stdInset.set( m, m, m, m);
        DialogUtil.addUsingGBL(samePanel,  samePane, c, 0, 1, 1, 1, anchor, stdInset);
   
        // Add Panels to RuleBuildingPanel
        stdInset.set( 0 , m, m, m);
        c.fill=GridBagConstraints.NONE;
        c.weightx = 1.0;
        c.weighty = 0.0;  
        DialogUtil.addUsingGBL(mRuleBuildingPanel,  mBuildRuleSetting,c,0,0,2,1,anchor,stdInset);
        
        c.weightx = 1.0;
        c.weighty = 0.0;  
        stdInset.set( m, m, m, m);
        c.fill=GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mRuleBuildingPanel,  itemPerRulePanel,c,0,1,1,1,anchor,stdInset);
        c.weightx = 1.0;
        c.weighty = 0.0;  
        c.fill=GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mRuleBuildingPanel, critPanel,c,1,1,1,1,anchor,stdInset);
        
        c.weightx = 1.0;
        c.weighty = 0.0;  
        stdInset.set( m, m, m, m);
        c.fill=GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mRuleBuildingPanel,  excludePanel,c,0,2,1,1,anchor,stdInset);
        
        c.weightx = 1.0;
        c.weighty = 0.0;  
        stdInset.set( m, m, m, m);
        c.fill=GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mRuleBuildingPanel, samePanel,c,1,2,1,1,anchor,stdInset);
         
        
        c.weightx = 0.0;
        c.weighty = 1.0; 
        c.fill = GridBagConstraints.BOTH;
        // The filler row is the only one with vertical weight, so it absorbs extra height and
        // keeps the groups at the top.
        DialogUtil.addUsingGBL(mRuleBuildingPanel, PanelFactory.getEmptyPanel(""), c, 0, 3, 2, 1, anchor, stdInset);
        setRuleBuildingTabTraversalOrder();
    }
    
    private void setupOutputPanel()
    {
        // The info label sits on top, the left and right column panels sit side by side, and a
        // filler row below takes the spare height.
        mOutputPanel = PanelFactory.getEmptyPanel("");
        
        JPanel outputLeft = setupOutputLeftPanel();
        JPanel outputRight = setupOutputRightPanel();
        
       
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 0.0; 
        c.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int m = 3;  //Margin
        Insets stdInset = new Insets(0, 0, m, 0);
        c.fill=GridBagConstraints.NONE;
        c.weightx = 1.0;
        c.weighty = 0.0;  
        DialogUtil.addUsingGBL(mOutputPanel,  mOutputSetting,c,0,0,2,1,anchor,stdInset);
        
        c.weightx = 1.0;
        c.weighty = 0.0;  
        stdInset.set( m, m, m, m);
        c.fill=GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mOutputPanel,  outputLeft,c,0,1,1,1,anchor,stdInset);
        
        c.weightx = 1.0;
        c.weighty = 0.0;  
        stdInset.set( m, m, m, m);
        c.fill=GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mOutputPanel, outputRight,c,1,1,1,1,anchor,stdInset);
        
        
        
        c.weightx = 0.0;
        c.weighty = 1.0; 
        c.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mOutputPanel, PanelFactory.getEmptyPanel(""), c, 0, 2, 2, 1, anchor, stdInset);
        // Built last, after every output control is placed.
        setOutputTabTraversalOrder();
    }
    
    private JPanel setupOutputLeftPanel()
    {
        // Stacks the rules-table group and the word-cloud group; the sort and count rows are
        // indented by 6*m under the wordle checkbox.
        JPanel outputLeft = PanelFactory.getEmptyPanel("");
        
        // Set the tabulation Panel
        JPanel tabulationPanel = PanelFactory.getEmptyPanel(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_OUTPUT_RULE_TABLE_TITLE"));
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 0.0; 
        c.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int m = 3;  //Margin
        Insets stdInset = new Insets(0, m, m, 2*m);
        DialogUtil.addUsingGBL(tabulationPanel, mCreateTables, c, 0, 0, 1, 1, anchor, stdInset);
        stdInset.set( m, 4*m, m, 2*m);       
        DialogUtil.addUsingGBL(tabulationPanel, mRuleConfCheck, c, 0, 1, 1, 1, anchor, stdInset);
        DialogUtil.addUsingGBL(tabulationPanel, mRuleSupportCheck, c, 0, 2, 1, 1, anchor, stdInset);
        DialogUtil.addUsingGBL(tabulationPanel, mRuleLiftCheck, c, 0, 3, 1, 1, anchor, stdInset);
        DialogUtil.addUsingGBL(tabulationPanel, mRuleAnteSupportCheck, c, 0, 4, 1, 1, anchor, stdInset);
        DialogUtil.addUsingGBL(tabulationPanel, mRuleDeployCheck, c, 0, 5, 1, 1, anchor, stdInset);
        stdInset.set( m, m, m, 2*m);       
        DialogUtil.addUsingGBL(tabulationPanel, mRulesToDisplayLabel, c, 0, 6, 1, 1, anchor, stdInset);
        
        JPanel spinnerPanel = PanelFactory.getEmptyPanel("");
        stdInset.set( m, 0, 0, m);       
        DialogUtil.addUsingGBL(spinnerPanel, mRuleNumSpinLabel, c, 0, 0, 1, 1, anchor, stdInset);
        stdInset.set( m, 0, 0, m);       
        DialogUtil.addUsingGBL(spinnerPanel, mRuleNumSpinner, c, 1, 0, 1, 1, anchor, stdInset);
        
        stdInset.set( m, 9*m, m, 2*m);       
        // The spinner row goes at grid row 8 with a 9*m left indent, below the rules-to-display
        // label.
        DialogUtil.addUsingGBL(tabulationPanel, spinnerPanel, c, 0, 8, 1, 1, anchor, stdInset); 
        
        // Set the WordCloud Panel
        JPanel wordPanel = PanelFactory.getEmptyPanel(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_TITLE"));
        stdInset.set( m, m, m, 2*m);       
        c.weightx = 1.0;
        c.weighty = 0.0;  
        DialogUtil.addUsingGBL(wordPanel, mWordleCheck, c, 0, 0, 1, 1, anchor, stdInset);
        
        JPanel wordleSortPanel = PanelFactory.getEmptyPanel("");
        stdInset.set( m, m, m, m);       
        c.weightx = 0;
        c.weighty = 0;  
        DialogUtil.addUsingGBL(wordleSortPanel, mWordleSortLabel, c, 0, 0, 1, 1, anchor, stdInset);      
        c.weightx = 1.0;
        c.weighty = 0;    
        stdInset.set( m, m, m, m);
        DialogUtil.addUsingGBL(wordleSortPanel, mWordleSortCombo, c, 1, 0, 1, 1, anchor, stdInset);
        c.weightx = 1.0;
        c.weighty = 0;  
        stdInset.set( m, 6*m, m, m);
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(wordPanel, wordleSortPanel, c, 0, 1, 1, 1, anchor, stdInset);
        
        JPanel wordleNumPanel = PanelFactory.getEmptyPanel("");
        c.weightx = 0;
        c.weighty = 0;
        stdInset.set( m, m, m, m);
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(wordleNumPanel, mWordleNumSpinLabel, c, 0, 0, 1, 1, anchor, stdInset);
        c.weightx = 1.0;
        c.weighty = 0;    
        stdInset.set( m, m, m, m);
        DialogUtil.addUsingGBL(wordleNumPanel, mWordleNumSpinner, c, 1, 0, 1, 1, anchor, stdInset);
        stdInset.set( m, 6*m, m, m);
        c.weightx = 0.0;
        c.weighty = 1.0;  
        DialogUtil.addUsingGBL(wordPanel, wordleNumPanel, c, 0, 2, 1, 1, anchor, stdInset);
        // Add the Sub Panels to outputLeft
        stdInset.set( m, 0, m, 2*m);
        c.fill=GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.weighty = 0.0;  
        DialogUtil.addUsingGBL(outputLeft,  tabulationPanel,c,0,0,1,1,anchor,stdInset);
        stdInset.set( m, 0, m, 2*m);
        c.weightx = 0.0;
        c.weighty = 1.0; 
        c.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(outputLeft, wordPanel, c, 0, 1, 1, 1, anchor, stdInset);
        
     

        return outputLeft;
    }
    
    private JPanel setupOutputRightPanel()
    {
        // Stacks the map group above the model tables group; the map group is the mMapPanel field
        // that aboutToShowPanel enables or disables.
        JPanel outputRight = PanelFactory.getEmptyPanel("");
        mMapPanel = PanelFactory.getEmptyPanel(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_OUTPUT_CREATE_MAP_TITLE"));
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 0.0; 
        c.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int m = 3;
       

        Insets stdInset = new Insets(0, m, m, 2 * m);
       
        DialogUtil.addUsingGBL(mMapPanel, mCreateMaps, c, 0, 0, 1, 1, anchor, stdInset);

        stdInset.set( m, 5*m, m, 2*m);       
        DialogUtil.addUsingGBL(mMapPanel, mMapConfCheck, c, 0, 1, 1, 1, anchor, stdInset);
        DialogUtil.addUsingGBL(mMapPanel, mMapSupportCheck, c, 0, 2, 1, 1, anchor, stdInset);
        DialogUtil.addUsingGBL(mMapPanel, mMapLiftCheck, c, 0, 3, 1, 1, anchor, stdInset);
        DialogUtil.addUsingGBL(mMapPanel, mMapAnteSupportCheck, c, 0, 4, 1, 1, anchor, stdInset);
        DialogUtil.addUsingGBL(mMapPanel, mMapDeployCheck, c, 0, 5, 1, 1, anchor, stdInset);
        
        JPanel mapNumPanel = PanelFactory.getEmptyPanel("");
        stdInset.set( m, 0, m, 0);
        DialogUtil.addUsingGBL(mapNumPanel, mMapNumSpinLabel, c, 0, 0, 1, 1, anchor, stdInset);
        DialogUtil.addUsingGBL(mapNumPanel, mMapNumSpinner, c, 1, 0, 1, 1, anchor, stdInset); 
        
        c.weightx = 0.0;
        c.weighty = 1.0;  
        stdInset.set( m, m, m, 2*m);       
        DialogUtil.addUsingGBL(mMapPanel, mapNumPanel, c, 0, 6, 1, 1, anchor, stdInset);
        
        JPanel modelPanel = PanelFactory.getEmptyPanel(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_TITLE"));
  
         c.weightx = 1.0;
        c.weighty = 0.0;  
        stdInset.set( m, m, m, 2*m);    
        DialogUtil.addUsingGBL(modelPanel,  mModelFieldTranCheck, c, 0, 0, 1, 1, anchor, stdInset);
        DialogUtil.addUsingGBL(modelPanel,  mModelRecSummCheck, c, 0, 1, 1, 1, anchor, stdInset);
        DialogUtil.addUsingGBL(modelPanel,  mModelRuleStatsCheck, c, 0, 2, 1, 1, anchor, stdInset);
        DialogUtil.addUsingGBL(modelPanel,  mModelFreqItemCheck, c, 0, 3, 1, 1, anchor, stdInset);
        DialogUtil.addUsingGBL(modelPanel,  mModelFreqFieldCheck, c, 0, 4, 1, 1, anchor, stdInset);
        
        c.weightx = 0.0;
        c.weighty = 1.0;  
        DialogUtil.addUsingGBL(modelPanel, mModelExcludeInputs, c, 0, 5, 1, 1, anchor, stdInset);
        
         // Build Up The OutputRight Panel
        stdInset.set( m, 0, m, 2*m);
        c.weightx = 1.0;
        c.weighty = 0.0; 
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(outputRight, mMapPanel, c, 0, 0, 1, 1, anchor, stdInset);
        
        stdInset.set( m, 0, m, 2*m);
        c.weightx = 0.0;
        c.weighty = 1.0; 
        c.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(outputRight, modelPanel, c, 0, 1, 1, 1, anchor, stdInset);
        
        return outputRight;
    }

    private String runBinningSubDlg(int rowIdx)
    {
        // Returns an empty string when the dialog is not confirmed; the button listener treats
        // empty as no change.
        String binValues = "";
        String fieldName = mBinContFieldTableModel.getValueAt(rowIdx, 1).toString();
        BinningSubDlg binningSubDlg = new BinningSubDlg(mWizardDialog, fieldName);
        binningSubDlg.setVisible(true);
        if( binningSubDlg.continuePressed())
        {
            binValues = binningSubDlg.getBinValues();
        }
        return binValues;
    }
    private void setupSavePanel()
    {
        // From top to bottom: info label, save-map checkbox, the indented map-file row with its
        // copy checkbox, then the scoring group holding the source list with its info text, the
        // target group and the best-rule group.
        mSavePanel = PanelFactory.getEmptyPanel("");
        
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 0.0; 
        c.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int m = 3;  // margin
        Insets stdInset = new Insets( m, m, 2*m, m);
        DialogUtil.addUsingGBL(mSavePanel, mSaveSetting, c, 0, 0, 2, 1, anchor, stdInset);
        
        // Add Save Maps
        c.weightx = 1.0;
        c.weighty = 0.0; 
        c.fill = GridBagConstraints.NONE;
        stdInset.set( 2*m, 4*m, m, m);
        DialogUtil.addUsingGBL(mSavePanel, mSaveMapCheck, c, 0, 3, 2, 1, anchor, stdInset);
        
        JPanel mapFilePanel = PanelFactory.getEmptyPanel("");
        c.weightx = 0.0;
        c.weighty = 0.0; 
        stdInset.set( m, 0, m, m);
        DialogUtil.addUsingGBL(mapFilePanel, mMapFileLabel, c, 0, 0, 1, 1, anchor, stdInset);
        stdInset.set( m, m, m, m);
        DialogUtil.addUsingGBL(mapFilePanel, mMapFileField, c, 1, 0, 1, 1, anchor, stdInset);
        
        c.weightx = 1.0;
        c.weighty = 0.0; 
        DialogUtil.addUsingGBL(mapFilePanel, mMapFileButton, c, 2, 0, 1, 1, anchor, stdInset);
        
        c.weightx = 0.0;
        c.weighty = 1.0; 
        stdInset.set( m, m, m, m);
        DialogUtil.addUsingGBL(mapFilePanel, mCopyMapCheck, c, 0, 1, 3, 1, anchor, stdInset);
        c.weightx = 1.0;
        c.weighty = 0.0; 
        c.fill = GridBagConstraints.HORIZONTAL;
        stdInset.set( 1, 10*m, 0, m);
        DialogUtil.addUsingGBL(mSavePanel, mapFilePanel, c, 0, 4, 2, 1, anchor, stdInset);
        
        // Add the score panel
        JPanel scorePanel = PanelFactory.getEmptyPanel(mWizardDialog.getResString("IDS_STEM_SETTINGS_SAVE_SCORING_PANEL_TITLE"));
        
        // Add label for mScoreSourceList
        c.weightx = 1.0;
        c.weighty = 0.0;   
        stdInset.set( m, m, 0, m);
        c.fill= GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(scorePanel, mScoreSourceListLabel, c, 0, 0, 2, 1, anchor, stdInset);
        // The source list scrolls vertically in a 200 by 130 area with no horizontal scrolling.
        JScrollPane scrollPane = new JScrollPane(mScoreSourceList, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        Dimension minSize = new Dimension(200, 130);
        scrollPane.setMinimumSize(minSize);
        scrollPane.setPreferredSize(minSize);
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 0.0;   
        stdInset.set( m, m, m, m);
        DialogUtil.addUsingGBL(scorePanel, scrollPane, c, 0, 1, 1, 1, anchor, stdInset);
        c.weightx = 1.0;
        c.weighty = 0.0;   
        stdInset.set( m, m, m, m);
        c.fill= GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(scorePanel, mScoringInfo, c, 1, 1, 1, 1, anchor, stdInset);
        
        
        JPanel targetPanel = PanelFactory.getEmptyPanel(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_SAVE_TARGET_TITLE"));
        c.weightx = 1.0;
        c.weighty = 0.0;  
        stdInset.set( m, m, m, m);
        c.fill= GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(targetPanel,  mTargetInfo,c,0,0,1,1,anchor,stdInset);
        c.weightx = 0.0;
        c.weighty = 0.0;   
        // GridBagConstraints fill values are plain ints (NONE 0, BOTH 1, HORIZONTAL 2, VERTICAL
        // 3), so clearing the HORIZONTAL bit turns HORIZONTAL into NONE. Here fill was HORIZONTAL,
        // so the label gets fill NONE.
        c.fill &=~ GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(targetPanel, mTargetTableLabel, c, 0, 1, 1, 1, anchor, stdInset);
        scrollPane = new JScrollPane(mTargetValueTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
         minSize = new Dimension(200, 100);
        scrollPane.setMinimumSize(minSize);
        scrollPane.setPreferredSize(minSize);
        c.weightx = 0.0;
        c.weighty = 1.0;   
        c.fill=GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(targetPanel,  scrollPane,c,0,2,1,1,anchor,stdInset);
        c.weightx = 0.0;
        c.weighty = 1.0;  
        stdInset.set( 3*m, m, m, m);
        c.fill=GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(scorePanel, targetPanel,c,0,2,1,1,anchor,stdInset);
        
        JPanel ruleNumPanelPane = PanelFactory.getEmptyPanel(mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_TITLE"));
        c.weightx = 1.0;
        c.weighty = 0.0;  
        stdInset.set( m, m, m, m);
        c.fill=GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(ruleNumPanelPane,  mBestRuleInfo,c,0,0,1,1,anchor,stdInset);
        JPanel bestPanel = PanelFactory.getEmptyPanel("");
        stdInset.set( m, 0, m, 0);
        // fill was set to HORIZONTAL just above, so clearing that bit leaves NONE for the spinner
        // row.
        c.fill &=~ GridBagConstraints.HORIZONTAL;
        c.weightx = 0.0;
        c.weighty = 0.0; 
        DialogUtil.addUsingGBL(bestPanel, mBestRuleSpinLabel, c, 0, 0, 1, 1, anchor, stdInset);
        c.weightx = 1.0;
        c.weighty = 0.0;    
        DialogUtil.addUsingGBL(bestPanel, mNumBestRuleSpinner, c, 1, 0, 1, 1, anchor, stdInset);
        c.weightx = 1.0;
        c.weighty = 0.0;
        stdInset.set( m, m, m, m);
        c.fill &=~ GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(ruleNumPanelPane,  bestPanel,c,0,1,1,1,anchor,stdInset);
        
        JPanel rulePrefixPanel = PanelFactory.getEmptyPanel("");
        stdInset.set( m, 0, m, 0);
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill &=~ GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(rulePrefixPanel, mRuleNamePrefLabel, c, 0, 0, 1, 1, anchor, stdInset);
        c.weightx = 1.0;
        c.weighty = 0.0;    
        DialogUtil.addUsingGBL(rulePrefixPanel, mRuleNamePrefField, c, 1, 0, 1, 1, anchor, stdInset);
        
        c.weightx = 0.0;
        c.weighty = 1.0;
        stdInset.set( m, m, m, m);
        // fill is already NONE (0) at this point, and clearing the BOTH bit keeps it 0.
        c.fill &=~ GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(ruleNumPanelPane,  rulePrefixPanel,c,0,2,1,1,anchor,stdInset);  

        c.weightx = 0.0;
        c.weighty = 1.0;  
        stdInset.set( 3*m, m, m, m);
        c.fill=GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(scorePanel, ruleNumPanelPane,c,1,2,1,1,anchor,stdInset);     
        
        c.weightx = 0.0;
        c.weighty = 1.0; 
        c.fill =  GridBagConstraints.BOTH;
        stdInset.set( 4*m, 4*m, 6*m, m);
        // Only the scoring group gets vertical weight on this panel, so it takes any extra height.
        DialogUtil.addUsingGBL(mSavePanel, scorePanel, c, 0, 6, 2, 1, anchor, stdInset);
        setSaveTabTraversalOrder();
    }
   
    
    private boolean isContVar(String varName)
    {
        // True only for a name that matches a scale-level field in mContAndOrdinalVars; ordinal
        // fields and unknown names give false.
        boolean foundCont = false;
         for(int i = 0; i < mContAndOrdinalVars.size(); i++)
        {
            ISpssVariable var = mContAndOrdinalVars.get(i);
            if( varName.equals(var.getName()) && var.getMeasurementLevel() == MeasurementLevel.scale )
            {
                foundCont = true;
                break;
            }
        }
        
        return foundCont;
    }
    
    private void  enableWordlePanelControl()
    {
        // The sort label, combo, count label and spinner all follow the checkbox together.
        if( mWordleCheck.isSelected())
        {
            mWordleSortLabel.setEnabled(true);
            mWordleSortCombo.setEnabled(true);
            mWordleNumSpinLabel.setEnabled(true);
            mWordleNumSpinner.setEnabled(true);
        }
        else
        {
            mWordleSortLabel.setEnabled(false);
            mWordleSortCombo.setEnabled(false);
            mWordleNumSpinLabel.setEnabled(false);
            mWordleNumSpinner.setEnabled(false);
        }
        
        // One validate result drives both Next and Finish, so turning the word cloud on with an
        // invalid count disables both.
        boolean enable = validate();
        mWizardDialog.enableNext(enable);
        mWizardDialog.enableFinish(enable);
    }
    
    private void enableTargetAndBestRule()
    {
        // The target and best-rule controls are enabled only while at least one scoring source is
        // checked; the loop stops at the first checked box.
        ListModel listModel = mScoreSourceList.getModel();
        boolean isOneChecked = false;
        for(int i = 0; i < listModel.getSize(); i++)
        {
            JCheckBox checkbox = (JCheckBox) mScoreSourceList.getModel().getElementAt(
                    i);
            if( checkbox.isSelected() )
            {
                isOneChecked = true;
                break;
            }
        }
        mTargetInfo.setEnabled(isOneChecked);
        mTargetTableLabel.setEnabled(isOneChecked);
        mTargetValueTable.setEnabled(isOneChecked);
        mBestRuleInfo.setEnabled(isOneChecked);        
        mBestRuleSpinLabel.setEnabled(isOneChecked);
        mNumBestRuleSpinner.getEditor().setEnabled(isOneChecked);
        
        mRuleNamePrefLabel.setEnabled(isOneChecked);
        mRuleNamePrefField.setEnabled(isOneChecked);
        
        // Unchecking every source may change whether validSavePanel passes, so Next is refreshed
        // here.
        boolean enable = enableNextButton();
        mWizardDialog.enableNext(enable);
        
    }
    
    // Builds the rule generation, output and save subcommands
    String generateGSARSettingsSyntax()
    {
        // Fragments follow a fixed order: /RULEGENERATION first, then the output subcommands, then
        // /SAVE when any source is checked.
        StringBuffer syntaxBuff = SyntaxUtil.startSyntax();
        
        syntaxBuff.append(genetateRuleBuildingSyntax());
        syntaxBuff.append(generateOutputSyntax());
        syntaxBuff.append(generateSaveSyntax());
        
        return syntaxBuff.toString();
    }
    
    String getAutoBinSyntax()
    {
        StringBuffer syntaxBuff = SyntaxUtil.startSyntax();
        // Example result with defaults: "\n /AUTOBINNING BINS=5\n /AGGREGATION AGGMAP=YES
        // CONTINUOUS=..." followed by ORDINAL=..., where the CONTINUOUS and ORDINAL values come
        // from the STEMWizardDlg lookups on the combo indexes.
        syntaxBuff.append("\n /AUTOBINNING BINS="+((JTextField) mBinAutoSpinner.getEditor()).getText());
        syntaxBuff.append("\n /AGGREGATION");
        syntaxBuff.append(" AGGMAP=");
        if( mAggregateMap.isSelected())
            syntaxBuff.append("YES");
        else
            syntaxBuff.append("NO");
        syntaxBuff.append(" CONTINUOUS=");
        syntaxBuff.append(STEMWizardDlg.getContAggregationSyntax(mDefaultAggrCombo.getSelectedIndex()));

        syntaxBuff.append(" ORDINAL=");
        syntaxBuff.append(STEMWizardDlg.getOrdinalSyntax(mOrdinalAggrCombo.getSelectedIndex()));
        
        return syntaxBuff.toString();
    }
    
    String getBinExceptionSyntax(String hieName)
    {
        // Only rows whose column 0 equals hieName are used. Each row can add a field(aggregation);
        // entry and a field(bins); entry, and the trailing semicolon of each list is dropped.
        // Example: income with bins 10;20;30 gives " BINEXCEPTIONS = income(10,20,30)".
        StringBuffer syntaxBuff = SyntaxUtil.startSyntax();
        // Build the two strings; aggreException, binException.
        String aggrExcepStr = "";
        String binExcepStr = "";
        for(int row = 0; row < mBinContFieldTable.getRowCount(); row++)
        {
            String source = mBinContFieldTable.getValueAt(row, 0).toString();
            // Rows from other data sources are skipped, so a call produces exceptions for one
            // source only.
            if( !source.equals(hieName) )
                continue;
            
            String fieldName = mBinContFieldTable.getValueAt(row, 1).toString();
            String aggregation = mBinContFieldTable.getValueAt(row, 2).toString();
            String binVals = mBinContFieldTable.getValueAt(row, 3).toString();
            if( fieldName.length() > 0 )
            {
                // The aggregation cell text is turned into syntax by STEMWizardDlg; an empty
                // result leaves the field out of AGGEXCEPTIONS.
                String aggrSubCMD = ((STEMWizardDlg)mWizardDialog).getAggregationSyntax(aggregation);
                
                if(aggrSubCMD.length()>0)
                {
                    aggrExcepStr += " "+fieldName+"("+aggrSubCMD+");";
                }
                // Blank bin text adds nothing, and text equal to the auto-bin resource string,
                // ignoring case, is also skipped, so only explicit bin lists are written.
                if( binVals.length() > 0 && binVals.trim().length() > 0 )
                {
                    String autoBin = mWizardDialog.getResString("IDS_STEM_BINNING_SUB_AUTO_BIN_VALUE");
                    if( !binVals.trim().equalsIgnoreCase(autoBin))
                    {
                        // Not Auto Bin, so replace ; with ,
                        String binSyntaxVal = binVals.replace(';', ',');
                        binExcepStr += " "+fieldName+"("+binSyntaxVal+");";
                    }
                        
                }
            }// if( fieldName.length() > 0 )
        }// for(int row = 0; row < mBinContFieldTable.getRowCount(); row++)
        // Entries are joined as " a(1,2); b(3,4);", and removing the final semicolon gives "
        // a(1,2); b(3,4)".
        if( binExcepStr.length() > 0 )
        {
            if( binExcepStr.endsWith(";"))  // remove the last ";"
                binExcepStr = binExcepStr.substring(0, binExcepStr.length()-1);  //remove the last one
            syntaxBuff.append(" BINEXCEPTIONS ="+binExcepStr);
        }
        
        if( aggrExcepStr.length() > 0 )
        {
            if( aggrExcepStr.endsWith(";"))  // remove the last ";"
                aggrExcepStr = aggrExcepStr.substring(0, aggrExcepStr.length()-1);  //remove the last one
            syntaxBuff.append(" AGGEXCEPTIONS ="+aggrExcepStr);
        }
        
        return syntaxBuff.toString();
    }
    
    //     /RULEGENERATION MAXCONDITION=3 MAXPREDICTION=3 MINSUPPORT=0.2 MINCONDITIONSUPPORT=0.2 MINCONFIDENCE=0.5 MINLIFT=1.2
    private String genetateRuleBuildingSyntax()
    {
        // Example with defaults: "\n /RULEGENERATION MAXCONDITION=5 MAXPREDICTION=1
        // MINSUPPORT=0.05 MINCONDITIONSUPPORT=0.05 MINCONFIDENCE=0.1 MINLIFT=1.2", then EXCLUDE
        // and ENCODEASSAME when pairs exist.
        StringBuffer syntaxBuff = SyntaxUtil.startSyntax();
        
        syntaxBuff.append("\n /RULEGENERATION");
        // Counts come straight from the editor text; the antecedent spinner gives MAXCONDITION and
        // the consequent spinner gives MAXPREDICTION.
        syntaxBuff.append(" MAXCONDITION="+((JTextField) mBuildMaxAnteSpinner.getEditor()).getText());
        syntaxBuff.append(" MAXPREDICTION="+((JTextField) mBuildMaxConsqSpinner.getEditor()).getText());
        // The three percentage spinners are divided by 100; for example, 5 becomes 0.05.
        syntaxBuff.append(" MINSUPPORT="+((getDoubleValue(((JTextField) mBuildCriSuppSpinner.getEditor()).getText()))));
        syntaxBuff.append(" MINCONDITIONSUPPORT="+((getDoubleValue(((JTextField) mBuildCriAnteSpinner.getEditor()).getText()))));
        syntaxBuff.append(" MINCONFIDENCE="+((getDoubleValue(((JTextField) mBuildCriConfSpinner.getEditor()).getText()))));
        syntaxBuff.append(" MINLIFT="+((JTextField) mBuildCriLiftSpinner.getEditor()).getText());
        
        int len = mBuildExcludeTable.getRowCount();
        if( len > 0 )
        {
            Object objVal = mBuildExcludeTable.getValueAt(0, 0);
            // Pairs are written only when the first cell of row 0 is filled; otherwise this table
            // adds nothing, whatever the later rows hold.
            if( objVal != null && objVal.toString().length() > 0  )
            {
                StringBuffer excludeBuff = new StringBuffer("");
                for(int i = 0; i < len; i++)
                {
                    String oneVarName = getVarAndSourceString(mBuildExcludeTable.getValueAt(i,0));
                    String pairedName = getVarAndSourceString(mBuildExcludeTable.getValueAt(i, 1));
                    // A row counts only if both cells resolve to a variable, and pairs are joined
                    // with "; ". Each side ends in a space, so one pair reads like "age(src)
                    // income(src) ".
                    if( oneVarName.length() > 0 && pairedName.length() > 0  )
                    {
                        if( excludeBuff.length() == 0  )
                            excludeBuff.append(oneVarName+" "+pairedName);
                        else
                            excludeBuff.append("; "+oneVarName+" "+pairedName);
                    }
                    
                }
                if( excludeBuff.length() > 0 )
                {
                    syntaxBuff.append(" EXCLUDE=");
                    syntaxBuff.append(excludeBuff);
                }
                
            } // if( objVal != null && objVal.toString().length() > 0  )
        } // if( len > 0 )
        
        // Same rule as the exclude table, written as ENCODEASSAME.
        len = mBuildSameTable.getRowCount();
        if( len > 0 )
        {
            Object objVal = mBuildSameTable.getValueAt(0, 0);
            if( objVal != null && objVal.toString().length() > 0  )
            {
                StringBuffer sameBuff = new StringBuffer("");
                for(int i = 0; i < len; i++)
                {
                    String oneVarName = getVarAndSourceString(mBuildSameTable.getValueAt(i,0));
                    String pairedName = getVarAndSourceString(mBuildSameTable.getValueAt(i, 1));
                    if( oneVarName.length() > 0 && pairedName.length() > 0  )
                    {
                        if( sameBuff.length() == 0  )
                            sameBuff.append(oneVarName+" "+pairedName);
                        else
                            sameBuff.append("; "+oneVarName+" "+pairedName);
                    }
                    
                }
                if( sameBuff.length() > 0 )
                {
                    syntaxBuff.append(" ENCODEASSAME=");
                    syntaxBuff.append(sameBuff);
                }
                
            } // if( objVal != null && objVal.toString().length() > 0  )
        } // if( len > 0 )
        
        return syntaxBuff.toString();
    }
    
    String getVarAndSourceString(Object objVar)
    {
        // Returns "name(source) " with a trailing space, or an empty string for a null or empty
        // cell or a name the define-roles page cannot resolve.
        String varString = "";
        if( objVar == null || objVar.toString().length() == 0  )
            return  varString;
        
        Vector<String> dataSourceVec = new Vector<String>();
        ISpssVariable var = ((STEMWizardDlg)mWizardDialog).getGSARDefineRolePage().getVariable(objVar.toString(), dataSourceVec);
        if( var != null )
        {
            // getVariable fills dataSourceVec, and only its first entry is used as the source.
            String dataSource = dataSourceVec.get(0);
            varString +=  var.getName()+"("+dataSource+") ";
        } // if( var != null )        
        
        return varString;
    }
    
    
    /**
     * Double.parseDouble throws NumberFormatException for text that is not a number. Example:
     * "12.5" gives 0.125.
     */
    private double getDoubleValue(String str)
    {
        // The GUI takes a percentage (e.g. 12) while GSAR expects a fraction (0.12)
        double val = Double.parseDouble(str) / 100;
        return val;
    }
    /*
    FIELDTRANSFORMATION = YES|NO
    RECORDSUMMARY = YES|NO
    EVALUATION = YES|NO 
    ITEMFREQ = YES|NO 
    FIELDFREQ = YES|NO
    EXCLUDEDINPUTS = YES|NO 
    */

    private String generateOutputSyntax()
    {
        // /MODELTABLES always lists all six YES/NO flags; the map, word-cloud and rules-table
        // subcommands follow.
        StringBuffer syntaxBuff = SyntaxUtil.startSyntax();
    
        syntaxBuff.append("\n /MODELTABLES ");
        syntaxBuff.append(" FIELDTRANSFORMATION=");
        if( mModelFieldTranCheck.isSelected())
            syntaxBuff.append("YES");
        else
            syntaxBuff.append("NO");
      
        syntaxBuff.append(" RECORDSUMMARY=");
        if( mModelRecSummCheck.isSelected())
            syntaxBuff.append("YES");
        else
            syntaxBuff.append("NO");
        
        syntaxBuff.append(" EVALUATION=");
        if( mModelRuleStatsCheck.isSelected())
            syntaxBuff.append("YES");
        else
            syntaxBuff.append("NO");
        
        syntaxBuff.append(" ITEMFREQ=");
        if( mModelFreqItemCheck.isSelected())
            syntaxBuff.append("YES");
        else
            syntaxBuff.append("NO");
        
        syntaxBuff.append(" FIELDFREQ=");
        if( mModelFreqFieldCheck.isSelected())
            syntaxBuff.append("YES");
        else
            syntaxBuff.append("NO");
        
        syntaxBuff.append(" EXCLUDEDINPUTS=");
        if( mModelExcludeInputs.isSelected())
            syntaxBuff.append("YES");
        else
            syntaxBuff.append("NO");
        
        // Without a map no /MAPOUTPUT is written at all, whatever the map checkboxes hold.
        boolean hasMap = ((STEMWizardDlg)mWizardDialog).getGeoRelationPage().hasMap();
        // Every map subcommand shares this NUMRULES text. Example: with confidence and lift
        // checked and a count of 5, two lines result, "/MAPOUTPUT DISPLAY=YES CRITERION=CONFIDENCE
        // NUMRULES=5" and the same with LIFT.
        String numRule = " NUMRULES="+((JTextField) mMapNumSpinner.getEditor()).getText();
        boolean hasMapOutput = false;
        if( hasMap && mMapConfCheck.isSelected())
        {
            syntaxBuff.append("\n /MAPOUTPUT DISPLAY=YES");
            syntaxBuff.append(" CRITERION=");
            syntaxBuff.append("CONFIDENCE ");
            syntaxBuff.append(numRule);
            hasMapOutput = true;
        }
        if( hasMap && mMapSupportCheck.isSelected())
        {
            syntaxBuff.append("\n /MAPOUTPUT DISPLAY=YES");
            syntaxBuff.append(" CRITERION=");
            syntaxBuff.append("RULESUPPORT ");
            syntaxBuff.append(numRule);
            hasMapOutput = true;
        }
        if( hasMap && mMapLiftCheck.isSelected())
        {
            syntaxBuff.append("\n /MAPOUTPUT DISPLAY=YES");
            syntaxBuff.append(" CRITERION=");
            syntaxBuff.append("LIFT ");
            syntaxBuff.append(numRule);
            hasMapOutput = true;
        }
        if( hasMap && mMapAnteSupportCheck.isSelected())
        {
            syntaxBuff.append("\n /MAPOUTPUT DISPLAY=YES");
            syntaxBuff.append(" CRITERION=");
            syntaxBuff.append("CONDSUPPORT ");
            syntaxBuff.append(numRule);
            hasMapOutput = true;
        }
        if( hasMap && mMapDeployCheck.isSelected())
        {
            syntaxBuff.append("\n /MAPOUTPUT DISPLAY=YES");
            syntaxBuff.append(" CRITERION=");
            syntaxBuff.append("DEPLOYABILITY ");
            syntaxBuff.append(numRule);
            hasMapOutput = true;
        }
        // With a map but no criterion checked, a single DISPLAY=NO line is written, so the map
        // subcommand still appears.
        if( hasMap && !hasMapOutput )
        {
            syntaxBuff.append("\n /MAPOUTPUT DISPLAY=NO");
        } // if( hasMap && !hasMapOutput )
        
       // /WORDCLOUD DISPLAY=NO
       //     OR
        // /WORDCLOUD DISPLAY=YES CRITERION=<criterion> NUMRULES=<n>
        syntaxBuff.append("\n /WORDCLOUD ");
        // /WORDCLOUD is always written; CRITERION and NUMRULES are added only with DISPLAY=YES.
        boolean displayWords = false;
        if( mWordleCheck.isSelected())
        {
            displayWords = true;
            syntaxBuff.append("DISPLAY=YES");
        }
        else
            syntaxBuff.append("DISPLAY=NO");
        
        if( displayWords )
        {
            syntaxBuff.append(" CRITERION=");
            // An index outside 0 to 4 matches no case and leaves CRITERION= with no value.
            switch( mWordleSortCombo.getSelectedIndex())
            {
                case 0:
                    syntaxBuff.append("CONFIDENCE ");
                    break;
                case 1:
                    syntaxBuff.append("RULESUPPORT ");
                    break;
                case 2:
                    syntaxBuff.append("LIFT ");
                    break;
                case 3:
                    syntaxBuff.append("CONDSUPPORT ");
                    break;
                case 4:
                    syntaxBuff.append("DEPLOYABILITY ");
                    break;
            } // switch( mWordleSortCombo.getSelectedIndex())
            syntaxBuff.append(" NUMRULES="+((JTextField) mWordleNumSpinner.getEditor()).getText());
        } // if( displayWords )
        
        //     /RULESTABLE DISPLAY=YES CRITERION=<criterion> NUMRULES=<n>
        String numrules = " NUMRULES="+((JTextField) mRuleNumSpinner.getEditor()).getText();
        // One /RULESTABLE per checked criterion, all sharing NUMRULES; with none checked no
        // /RULESTABLE is written.
        if( mRuleConfCheck.isSelected() )
        {
            syntaxBuff.append("\n /RULESTABLE ");
            syntaxBuff.append("DISPLAY=YES");
            syntaxBuff.append(" CRITERION="); 
            syntaxBuff.append("CONFIDENCE ");
            syntaxBuff.append(numrules);
        } // if( mRuleConfCheck.isSelected())
        if( mRuleSupportCheck.isSelected() )
        {
            syntaxBuff.append("\n /RULESTABLE ");
            syntaxBuff.append("DISPLAY=YES");
            syntaxBuff.append(" CRITERION="); 
            syntaxBuff.append("RULESUPPORT ");
            syntaxBuff.append(numrules);
        } // if( mRuleSupportCheck.isSelected() )          
        if( mRuleLiftCheck.isSelected() )
        {
            syntaxBuff.append("\n /RULESTABLE ");
            syntaxBuff.append("DISPLAY=YES");
            syntaxBuff.append(" CRITERION="); 
            syntaxBuff.append("LIFT ");
            syntaxBuff.append(numrules);
        } // if( mRuleLiftCheck.isSelected() )
        if( mRuleAnteSupportCheck.isSelected())
        {
            syntaxBuff.append("\n /RULESTABLE ");
            syntaxBuff.append("DISPLAY=YES");
            syntaxBuff.append(" CRITERION="); 
            syntaxBuff.append("CONDSUPPORT ");
            syntaxBuff.append(numrules);
        }
        if( mRuleDeployCheck.isSelected())
        {
            syntaxBuff.append("\n /RULESTABLE ");
            syntaxBuff.append("DISPLAY=YES");
            syntaxBuff.append(" CRITERION="); 
            syntaxBuff.append("DEPLOYABILITY ");
            syntaxBuff.append(numrules);
        }
        
        return syntaxBuff.toString();
    }
    
    String getDeclareSyntax()
    {
        // Gives one "DATASET DECLARE id." line per checked source whose data type is FILE or MAP;
        // with none, an empty string.
        String declareStr = "";        
        ListModel listModel = mScoreSourceList.getModel();
        Vector<ContextDataItem> dataList =  ((STEMWizardDlg)mWizardDialog).getContextPage().getDataSourceList(false);
        for(int i = 0; i < listModel.getSize(); i++)
        {
            JCheckBox checkbox = (JCheckBox) mScoreSourceList.getModel().getElementAt(i);
            if( checkbox.isSelected() )// Selection must be selected
            {
                // Checkbox position i is used as an index into a freshly fetched source list,
                // which holds only while that list keeps the order used to build the checkboxes.
                ContextDataItem data = dataList.get(i);
                if( data.getDataType() == ContextDataItem.DataType.FILE ||data.getDataType() == ContextDataItem.DataType.MAP )
                {
                    declareStr += "\nDATASET DECLARE "+data.getSourceId()+". ";
                }
            } // if( checkbox.isSelected() )// Selection must be selected
            
        } // for(int i = 0; i < listModel.getSize(); i++)
        return declareStr;
    }
    
    private String generateSaveSyntax()
    {
        // /SAVE is written only when at least one source is checked; BESTRULE, BESTNAME and any
        // TARGETS follow the source list.
        StringBuffer syntaxBuff = SyntaxUtil.startSyntax();
        
        ListModel listModel = mScoreSourceList.getModel();
        String scoringSources = "";
        String activeDataset = ((STEMWizardDlg)mWizardDialog).getContextPage().getCurrentActiveDataFile();
        Vector<ContextDataItem> dataList =  ((STEMWizardDlg)mWizardDialog).getContextPage().getDataSourceList(false);
        for(int i = 0; i < listModel.getSize(); i++)
        {
            JCheckBox checkbox = (JCheckBox) mScoreSourceList.getModel().getElementAt(i);
            if( checkbox.isSelected() )// Selection must be selected
            {
                ContextDataItem data = dataList.get(i);
                String sourceName = "";
                // A DATASET source whose full name equals the current active data file is referred
                // to as "*"; any other source uses its own id. Example: "src1(*) src2(src2) ".
                if( data.getDataType() == ContextDataItem.DataType.DATASET && data.getDataSourceFullName().equals(activeDataset))
                {
                    sourceName = "*";
                }
                else
                {
                    sourceName = data.getSourceId();
                }
                scoringSources += data.getSourceId()+"("+sourceName+") ";
            } // if( checkbox.isSelected() )// Selection must be selected
            
        } // for(int i = 0; i < listModel.getSize(); i++)
        
        if( scoringSources.length() > 0 )
        {
            syntaxBuff.append("\n /SAVE");
            syntaxBuff.append(" SOURCESTOSCORE=");
            syntaxBuff.append(scoringSources);      
            syntaxBuff.append(" BESTRULE=");
            // BESTRULE comes from the editor text, and BESTNAME puts the prefix field's text in
            // double quotes.
            syntaxBuff.append(((JTextField) mNumBestRuleSpinner.getEditor()).getText());
            syntaxBuff.append(" BESTNAME=\"");
            syntaxBuff.append(mRuleNamePrefField.getText());
            syntaxBuff.append("\"");
            int len = mTargetValueTable.getRowCount();
            if( len > 0 )
            {
                // TARGETS is added only when the first target row is filled; each resolvable row
                // then adds its "name(source) " text.
                Object objVal = mTargetValueTable.getValueAt(0, 0);
                if( objVal != null && objVal.toString().length() > 0  )
                {
                    syntaxBuff.append(" TARGETS=");                
                    for(int i = 0; i < len; i++)
                    {
                        String varString = getVarAndSourceString(mTargetValueTable.getValueAt(i,0));
                        if( varString.length() > 0 )
                            syntaxBuff.append(varString);
                    }
                }
            } // if( len > 0 )
        } // if( scoringSources.length() > 0 )
      
        
        return syntaxBuff.toString();
    }
    
    private String getScoreSourceSyntax(String name, boolean isEventFile)
    {
        // Removes the extension unless isEventFile is true, then replaces blanks with underscores.
        // Example: "my data.sav" gives "my_data", while an event file "events.csv" is kept as is.
        // A dot at index 0 is not treated as an extension.
        String result = name;
        int dotIndex = name.lastIndexOf(".");
        if( dotIndex > 0 && !isEventFile )
            result = result.substring(0, dotIndex); // Remove the extension
        if( result.indexOf(' ') >= 0 )          // Replace any blanks with an underscore
            result = result.replace(' ', '_');
        
        return result;
    }
    
    String getMapSpecSyntax()
    {
        // Example with save-map unchecked: /SPECFILE FILE="*\mapspec.mplan" DISPLAY=NO
        // SAVEDATA=NO. With it checked, the path comes from the field, DISPLAY=YES is written, and
        // SAVEDATA follows the copy checkbox.
        StringBuffer syntaxBuff = SyntaxUtil.startSyntax();
        syntaxBuff.append("\n /SPECFILE FILE=\"");
        syntaxBuff.append(getMapSpecFilePath()).append("\"");
        
        // Now the display and save
        if( mSaveMapCheck.isSelected())
        {
            syntaxBuff.append(" DISPLAY=YES");
            syntaxBuff.append(" SAVEDATA=");
            if( mCopyMapCheck.isSelected())
                syntaxBuff.append("YES");
            else
                syntaxBuff.append("NO");
        }
        else
        {
            syntaxBuff.append(" DISPLAY=NO");
            syntaxBuff.append(" SAVEDATA=NO");
            
        }
            
        return syntaxBuff.toString();
        
    }
    
    String getMapSpecFilePath()
    {
        // The default spec name is returned whenever save-map is unchecked, even if the file field
        // still holds text.
        if( mSaveMapCheck.isSelected())
            return mMapFileField.getText();
        else
            return sDefaultSpecName;
            
    }

    /**
     * Cell renderer that shows an icon and text as a label and prepares its text and tooltip for
     * bidirectional rendering when ComponentState asks for it.
     */
    class AnalysisVariableCellRenderer extends JLabel implements TableCellRenderer
    {
        
        private ImageIcon[] mIcons;
        private String[] mValues;

        /**
         * Each instance loads its own nominal, ordinal and scale images, with a null first entry;
         * rendering uses mIcons, not this array.
         */
        private ImageIcon[] sMeasurementIcons = {null,
            new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_NOMINAL_VAR_IMAGE"))),
            new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_ORDINAL_VAR_IMAGE"))), 
            new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SCALE_VAR_IMAGE")))
        
        };
        
        /**
         * The icon and value arrays are stored as given, without copying.
         */
        AnalysisVariableCellRenderer(ImageIcon[] icons, String[] values)
        {
            mIcons = icons;
            mValues = values;
        }
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            // Always shows the first icon in mIcons, and takes its text from the table's active
            // cell editor instead of the value argument; selection, focus, row and column are not
            // used.
            setIcon(mIcons[0]);
            Object objVal = table.getCellEditor().getCellEditorValue();
            if( objVal != null )
                setText(objVal.toString());
            
            return this;
        }
        
        @Override
        public void setText(String text)
        {
            // Non-empty text goes through ComponentState.prepareStringForBidiRendering only when
            // ComponentState.isBtdRtlOrLtr() is true; otherwise, or for null or empty text, it is
            // passed through unchanged.
            if(ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
                super.setText(ComponentState.prepareStringForBidiRendering(text));
            else
                super.setText(text);
        }
        @Override
        public void setToolTipText(String text)
        {
            // Tooltips follow the same bidirectional rule as setText.
            if(ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
                super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
            else
                super.setToolTipText(text);
        }
    }
    
    
    
    
}
