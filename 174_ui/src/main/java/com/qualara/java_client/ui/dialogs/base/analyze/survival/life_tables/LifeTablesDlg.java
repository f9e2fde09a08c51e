/*
 * Builds the life-table survival dialog. A source list of variables feeds four single-item target
 * lists (time, status, first factor, second factor) through arrow buttons, and two numeric fields
 * give the interval end and step. Values entered in sub-dialogs (event definition, factor ranges,
 * options, bootstrap) are kept in the shared DialogDataModel under string keys. The list
 * formatters read those keys to draw cells, and generateSyntax reads them to assemble a SURVIVAL
 * command. Three static flags record whether the status and factor lists still lack a defined
 * value, and canEnableOkPaste combines them with list sizes and field text; the list and document
 * listeners call back into that check.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.life_tables;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.ISpssVarFormatter;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.AnalyzeDefineRange;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.MandatoryField;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class LifeTablesDlg extends BaseProcedureDialog implements  ListDataListener,FocusListener, DocumentListener, IVarMoveHandler {

    // Locale Specific Variables declare here
    protected DecimalFormatSymbols mSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());

    /* smallest value accepted by the 'through' and 'by' fields */
    private static final double MIN_VALUE = .0001;

    /**
     * Largest value accepted by the through and by fields; both FloatTextFields are built with
     * MIN_VALUE to MAX_VALUE and PRECISION_VALUE decimals.
     */
    private static final double MAX_VALUE = 99999d;

    /* display 4 digits after the decimal */
    private static final int PRECISION_VALUE = 4;

    // Identifiers of the target lists
    static final String TIME_LIST = "LIFE_TABLES_TIME_LIST_IDENTIFIER";

    /**
     * Identifier set on mStatusList in initVars; TIME_LIST, FACTOR_LIST and FACTOR_BY_LIST are set
     * on the other three lists the same way.
     */
    static final String STATUS_LIST = "LIFE_TABLES_STATUS_LIST_IDENTIFIER";

    static final String FACTOR_LIST = "LIFE_TABLES_FACTOR_LIST_IDENTIFIER";

    static final String FACTOR_BY_LIST = "LIFE_TABLES_FACTOR_BY_LIST_IDENTIFIER";

    /**
     * False while a status variable sits in its list without a defined event. intervalAdded sets
     * it false; intervalRemoved, loadDialogState and a Define Event run whose cell text has no '?'
     * set it true. Being static, the value is shared by every LifeTablesDlg instance in the
     * process.
     */
    private static boolean sStatusValueEntered = true;

    /**
     * Same rule for the first factor list: false from intervalAdded until a Define Range run
     * leaves a cell text without '?'.
     */
    private static boolean sFactorValueEntered = true;

    /**
     * Same rule for the second factor list and its own define button.
     */
    private static boolean sFactorByValueEntered = true;

    private JButton mOptionsButton;

    private JButton mBootstrappingButton;

    private JButton mDefineEventButton;

    private JButton mDefineRangeButton;

    private JButton mByFactorDefineButton;

    private SrcVariableList mSrcVarList;

    private TargetVariableList mTimeList;

    private ArrowButton mTimeListArrow;

    private TargetVariableList mFactorList;

    private ArrowButton mFactorListArrow;

    private TargetVariableList mStatusList;

    private ArrowButton mStatusListArrow;

    private TargetVariableList mByFactorList;

    private ArrowButton mByFactorListArrow;

    private FloatTextField mByTextField;

    private FloatTextField mThroughTextField;

    /**
     * One constraints object is reused for every grid-bag add in both layout methods, so fill,
     * weights and anchor carry over from the previous add unless they are set again first.
     */
    private GridBagConstraints mGridConstraints;

    /**
     * Text source for the status list cells; the Define Event action also calls it to test for the
     * '?' placeholder.
     */
    private StatusListFormatter mFormatter;

    private FactorListFormatter mFactorFormatter;

    private FactorByListFormatter mFactorByFormatter;

    /**
     * Gates the bootstrap block in generateSyntax and the strata check in okPastePressed; its
     * value is set in setupOptionsButtonPanel.
     */
    private boolean mIsBootstrapOK;
    
	/**
	 * Kept as fields, unlike the factor scroll panes, because getMandatoryFields names them; both
	 * are null until setupViewPanel runs.
	 */
	private JScrollPane timeListScrollPane;
	private JScrollPane statusListScrollPane;

    public LifeTablesDlg(JFrame parent) {
    	super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());
        // The title text comes from the analyze resource bundle named in the base constructor
        // call.
        setTitle(getResString("IDS_LIFE_TABLES_TITLE")); // $NON-NLS$
       
    }

    //	-----------------------------------------------------------------------------------------------------------
    //	Fields that must be filled in before the dialog can be run
    //	-----------------------------------------------------------------------------------------------------------
    @Override
    protected List<MandatoryField> getMandatoryFields() {
        // Marks the time and status list panes and both interval fields as required. The panes are
        // created in setupViewPanel, so this should be read only after init has laid out the view.
        return Arrays.asList(


            new MandatoryField(timeListScrollPane),
            new MandatoryField(statusListScrollPane),
                new MandatoryField(mThroughTextField),
                new MandatoryField(mByTextField)

        );
    }

    //	-----------------------------------------------------------------------------------------------------------
    //	Generate the syntax for the dialog
    //	-----------------------------------------------------------------------------------------------------------
    @Override
    public String generateSyntax() {

    	// Appends in order: an optional bootstrap block, SURVIVAL TABLE=, INTERVAL, STATUS, PRINT,
    	// an optional PLOTS and an optional COMPARE, then the terminator. For time t, factor f
    	// with range 1 to 3, through 60 by 12 and status s with single value 1, the body reads
    	// roughly SURVIVAL TABLE=t BY f(1 3) /INTERVAL=THRU 60 BY 12 /STATUS=s(1) /PRINT=TABLE.
    	StringBuffer ret = SyntaxUtil.startSyntax();

        // The bootstrap settings sit as a nested model under BootstrapDlg.DIALOG_KEY; the lookup
        // may give null, which the test below guards.
        DialogDataModel model = (DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);

        //check whether bootstrap is selected
        //Make sure model is not null
        if (this.mIsBootstrapOK && model!=null) {
            // Passes every variable from the four target lists, space-separated, in the order
            // status, time, factor, by-factor.
            ret.append(BootstrapDlg.getBootstrapSyntax(
                             "",
                             mStatusList.getVariablesStringList() + " " + mTimeList.getVariablesStringList() + " " + mFactorList.getVariablesStringList() + " " + mByFactorList.getVariablesStringList(),
                             model)
            );
        }

        // All remaining keys are read from this same model, which the sub-dialogs and formatters
        // share.
        DialogDataModel dataModel=getDialogDataModel();

        // The first factor's range is kept under the keys FactorListFormatter also reads;
        // intervalRemoved and preMoveVariables set them to null.
        String min=dataModel.getString("IDS_DEFINE_RANGE_MINIMUM");
        String max=dataModel.getString("IDS_DEFINE_RANGE_MAXIMUM");
        ret.append(SyntaxUtil.getMainCommand("SURVIVAL"));  // SURVIVAL ( command starts on new line)
        ret.append(SyntaxUtil.getMainCommandParamters("TABLE=")); // [  ] < x >  [ by <y>   (min value highest value) ]
        ret.append(mTimeList.getVariablesStringList());
        // A factor clause is added only when the list holds its one variable. With f and a range
        // of 1 and 3 it appends ' BY f(1 3)'. Unlike the list cells, the range strings go in
        // without addLocale.
        if(mFactorList.getModel().getSize()==1){
            ret.append(" BY "+mFactorList.getVariablesStringList()+"("+min+" "+max+")");
        }
        
        // Reuses min and max for the second factor, whose range is kept under the _1 keys.
        min=dataModel.getString("IDS_DEFINE_RANGE_MINIMUM_1");
        max=dataModel.getString("IDS_DEFINE_RANGE_MAXIMUM_1");
        if(mByFactorList.getModel().getSize()==1){
            ret.append(" BY "+mByFactorList.getVariablesStringList()+"("+min+" "+max+")");
        }

        // Through and by values are read under the same keys that the text fields'
        // TextFieldActions are created with; for example 60 and 12 give THRU 60 BY 12.
        ret.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL=THRU "));     // /interval= thru xxx by xx
        ret.append(dataModel.getString("IDS_LIFE_TABLES_THROUGH") + " BY " + dataModel.getString("IDS_LIFE_TABLES_BY"));

        ret.append("\n" + SyntaxUtil.getSubCommand("/STATUS=")); // for each status
        // A single event value gives s(1); otherwise the range start and the through value give
        // s(1 3).
        if (dataModel.getBoolean("IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE")) {
            ret.append(mStatusList.getVariablesStringList() + "(" + dataModel.getString("IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE") + ")");
        } else {
            ret.append(mStatusList.getVariablesStringList() +"(" + dataModel.getString("IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE") +" "+ dataModel.getString("IDS_LIFE_TABLES_DEFINE_EVENT_THROUGH") +")");
        }

        // A null flag, as when the options were never set, still prints the table; only an
        // explicit false yields NOTABLE.
        Boolean tab=dataModel.getBoolean("IDS_LIFE_TABLES_OPTIONS_LIFETABLES_CHECKBOX");     // Life tables
        ret.append("\n"+ SyntaxUtil.getSubCommand("/PRINT=")); // table unless the life tables option is turned off
        if(tab!=null && !tab){
            ret.append("NOTABLE");			// Clear the table output
        }else{                              // Otherwise set it to print the table value
            ret.append("TABLE");
        }

        // Each plot flag may be null, and null counts as not selected.
        Boolean plot0 =dataModel.getBoolean("IDS_LIFE_TABLES_OPTIONS_SURVIVAL_CHECKBOX");
        Boolean plot1 =dataModel.getBoolean("IDS_LIFE_TABLES_OPTIONS_HAZARD_CHECKBOX");
        Boolean plot2 =dataModel.getBoolean("IDS_LIFE_TABLES_OPTIONS_ONEMINUS_CHECKBOX");
        Boolean plot3 =dataModel.getBoolean("IDS_LIFE_TABLES_OPTIONS_LOGSURVIVAL_CHECKBOX");
        Boolean plot4 =dataModel.getBoolean("IDS_LIFE_TABLES_OPTIONS_DENSITY_CHECKBOX");
        int len;
        if((plot0!=null && plot0) ||	// if Survival is set,  or Hazard ,or 1-Survival or Log Survival, or density
                (plot1!=null && plot1) || (plot2!=null && plot2) ||
                (plot3!=null && plot3 ) || (plot4 !=null && plot4)){
            // Each chosen plot appends its keyword followed by one space.
            ret.append("\n"+ SyntaxUtil.getSubCommand("/PLOTS ("));

            if((plot0!=null && plot0)){
                ret.append("SURVIVAL ");
            }
            if((plot1!=null && plot1)){
                ret.append("HAZARD ");
            }
            if((plot2!=null && plot2)){
                ret.append("OMS ");
            }
            if((plot3!=null && plot3)){
                ret.append("LOGSURV ");
            }
            if((plot4!=null && plot4)){
                ret.append("DENSITY ");
            }
            // Drops the trailing space before closing the list: 'SURVIVAL HAZARD ' becomes
            // 'SURVIVAL HAZARD', then ')=t' and any factor names follow. The enclosing test
            // guarantees at least one keyword was appended, so the removed character is always
            // that space.
            len=ret.length();
            ret.delete(len-1,len);
            ret.append(")=" + mTimeList.getVariablesStringList());

            // Plots name the factor variables without their ranges.
            if(mFactorList.getModel().getSize()==1){
                ret.append(" BY " + mFactorList.getVariablesStringList());
            }
            if(mByFactorList.getModel().getSize()==1){
                ret.append(" BY " + mByFactorList.getVariablesStringList());
            }

        }

        Boolean pair = dataModel.getBoolean("IDS_LIFE_TABLES_OPTIONS_PAIRWISE_RADIO");
        Boolean over = dataModel.getBoolean("IDS_LIFE_TABLES_OPTIONS_OVERALL_RADIO");
        // COMPARE is emitted when pairwise or overall comparison is chosen, and it names the same
        // time and factor variables as PLOTS.
        if(pair!=null && (pair || over)){
            ret.append("\n"+ SyntaxUtil.getSubCommand("/COMPARE=") + mTimeList.getVariablesStringList());
            if(mFactorList.getModel().getSize()==1){
                ret.append(" BY " + mFactorList.getVariablesStringList());
            }
            if(mByFactorList.getModel().getSize()==1){
                ret.append(" BY " + mByFactorList.getVariablesStringList());
            }

            // Pairwise also asks for CALCULATE PAIRWISE; overall alone stops at COMPARE.
            if(pair){
                ret.append("\n" + SyntaxUtil.getSubCommand("/CALCULATE PAIRWISE"));
            }
        }
        ret.append(SyntaxUtil.terminateSyntax());

        return ret.toString();
    }

    //	-----------------------------------------------------------------------------------------------------------
    //	Get the dialog ID
    //	-----------------------------------------------------------------------------------------------------------
    @Override
    public String getIActionKey() {
        // Key identifying this procedure's action; getDialogHelpID below returns its help topic
        // id.
        return "analyze_survival_life_tables";    // $NON-NLS-1$
    }

    @Override
    public String getDialogHelpID() {
        return "idh_surv";
    }

    @Override
    public void reset() {
        // After the base reset, empties all four target lists and both interval fields, then
        // reapplies setDefaults, which reloads the source list and disables OK and the three
        // define buttons.
        super.reset();
        mTimeList.removeAll();
        mStatusList.removeAll();
        mFactorList.removeAll();
        mByFactorList.removeAll();
        mThroughTextField.setText("");
        mByTextField.setText("");
        setDefaults();
    }

    public boolean canEnableOkPaste() {
        // OK and Paste need a time variable, a status variable, text in both interval fields, and
        // none of the three value flags pending. The factor lists are optional; their flags block
        // only when a factor was added and no range without '?' followed. For example, with
        // everything filled but a status variable just added, sStatusValueEntered is false and the
        // result is false.
        boolean value=false;
        if (mTimeList.getModel().getSize()>0 && mThroughTextField.getText().length()>0 && mByTextField.getText().length()>0 && mStatusList.getModel().getSize()>0 && sStatusValueEntered && sFactorValueEntered && sFactorByValueEntered) {
            value=true;
        }
        return value;
    }


    @Override
    public boolean okPastePressed(){
        //To:check if By text box value is greater than Through value.
        if(Float.parseFloat(mByTextField.getText().toString())>Float.parseFloat(mThroughTextField.getText())){
            // The step may not exceed the end. Through 10 with by 12 shows a warning, refocuses
            // and selects the By field, and returns false so the dialog stays open; equal values
            // pass.
            SpssAlertOptionPane.showWarningMessageDialog(
                    this,
                    getResString("IDS_LIFE_TABLES_ERRMSG_SMALLER_VALUE_IN_ASSOCIATED_TEXT_BOX"),
                    VersionInfo.getAppVersionString());
            mByTextField.requestFocus();
            mByTextField.selectAll();
            return false;
        }else {

            // With bootstrapping active and no strata variables chosen, the bootstrap sub-dialog
            // opens instead and the run is held back by returning false.
            if (mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this)) {
                BootstrapDlg bootstrapDialog = new BootstrapDlg(this);
                runSubDialog(bootstrapDialog);
                return false;
            }
        }

        // Only after both checks does the base class carry out the OK or Paste.
        return super.okPastePressed();
    }

    //    ---------------------------------------------------------
    //    interface ListDataListener
    //    these methods implement what we want to do when items are
    // 	  added into the target variable list
    //	----------------------------------------------------------
    @Override
    public void intervalAdded(ListDataEvent e) {
        // Adding a status variable enables Define Event and marks the event as pending, so OK
        // stays off until an event is defined. setButtonForeground gets true whenever the list is
        // non-empty.
        if(e.getSource()==mStatusList.getModel()){
            mDefineEventButton.setEnabled(true);
            sStatusValueEntered = false;
            setButtonForeground(mDefineEventButton, mStatusList.getModel().getSize()>0);
        }

        // Adding a first factor enables Define Range and marks its range as pending in the same
        // way.
        if(e.getSource()==mFactorList.getModel()){
            mDefineRangeButton.setEnabled(true);
            sFactorValueEntered = false;
            setButtonForeground(mDefineRangeButton, mFactorList.getModel().getSize()>0);
        }

        if(e.getSource()==mByFactorList.getModel()){
            mByFactorDefineButton.setEnabled(true);
            sFactorByValueEntered = false;
            setButtonForeground(mByFactorDefineButton, mByFactorList.getModel().getSize()>0);
        }

        // Rechecked after any addition, including to the time list, which has no branch above.
        this.enableOkPaste( canEnableOkPaste() );
    }


    //    ---------------------------------------------------------
    //    interface ListDataListener
    //    these methods implement what we want to do when items are
    // 	  removed from the target variable list
    //	----------------------------------------------------------
    @Override
    public void intervalRemoved(ListDataEvent e) {
        // Removing the status variable disables Define Event and lifts the pending flag, since
        // canEnableOkPaste already needs a status variable by list size. It also clears every
        // event key, so a later variable starts without the old values and the cell shows '(? ?)'.
        if(e.getSource()==mStatusList.getModel()){

            mDefineEventButton.setEnabled(false);
            sStatusValueEntered = true;

            //remove values from datamodel
            getDialogDataModel().putBoolean("IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE",null);
            getDialogDataModel().putString("IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE",null);
            getDialogDataModel().putBoolean("IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE",null);
            getDialogDataModel().putString("IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE",null);
            getDialogDataModel().putString("IDS_LIFE_TABLES_DEFINE_EVENT_THROUGH",null);
        }

        // Clears the first factor's range so neither the cell text nor the BY clause carries it
        // over to another variable.
        if(e.getSource()==mFactorList.getModel()){
            mDefineRangeButton.setEnabled(false);
            sFactorValueEntered = true;

            //remove values from datamodel
            getDialogDataModel().putString("IDS_DEFINE_RANGE_MINIMUM",null);
            getDialogDataModel().putString("IDS_DEFINE_RANGE_MAXIMUM",null);
        }

        // Does the same for the second factor, using the _1 keys.
        if(e.getSource()==mByFactorList.getModel()){
            mByFactorDefineButton.setEnabled(false);
            sFactorByValueEntered = true;

            //remove values from datamodel
            getDialogDataModel().putString("IDS_DEFINE_RANGE_MINIMUM_1",null);
            getDialogDataModel().putString("IDS_DEFINE_RANGE_MAXIMUM_1",null);
        }

        this.enableOkPaste( canEnableOkPaste() );
    }

    @Override
    public void contentsChanged(ListDataEvent e) {

    }

    //    ---------------------------------------------------------
    //    interface FocusListener
    //    these methods perform the action of when the target
    //	  variable lists and text fields are focused on
    //    ---------------------------------------------------------
    @Override
    public void focusGained(FocusEvent e) {
        // Gaining focus re-enables a define button when its list holds its one variable, undoing
        // the disabling done by setDefaults.
        if(e.getSource()==mStatusList){
            if(mStatusList.getModel().getSize()==1){
                mDefineEventButton.setEnabled(true);
            }
        }

        if(e.getSource()==mFactorList){
            if(mFactorList.getModel().getSize()==1){
                mDefineRangeButton.setEnabled(true);
            }
        }

        if(e.getSource()==mByFactorList){
            if(mByFactorList.getModel().getSize()==1){
                mByFactorDefineButton.setEnabled(true);
            }
        }
        if (e.getSource() == mSrcVarList) {
        }else if (e.getSource() == mTimeList) {
        }

        // Focus selects the whole field text, so typing replaces the old value.
        if (e.getSource().equals(mThroughTextField)) {
            mThroughTextField.selectAll();
        }else if (e.getSource().equals(mByTextField)) {
            mByTextField.selectAll();
        }

    }

    //    ---------------------------------------------------------
    //    interface FocusListener
    //    ---------------------------------------------------------
    @Override
    public void focusLost(FocusEvent e) {

    }


    //    ---------------------------------------------------------
    //    interface DocumentListener
    //    these methods perform the action of when the 'through'
    //	  and 'by' text fields are altered
    //    ---------------------------------------------------------
    @Override
    public void insertUpdate(DocumentEvent e) {
        // Each insertion or deletion in either interval field rechecks OK, so clearing a field
        // disables it at once.
        this.enableOkPaste( canEnableOkPaste() );
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        this.enableOkPaste( canEnableOkPaste() );
    }

    /**
     * Attribute changes leave the text as it is, so nothing needs rechecking.
     */
    @Override
    public void changedUpdate(DocumentEvent e) {

    }

    /**
     *  	This is VariableList Move Handler
     */
	@Override
	public boolean preMoveVariables(ISpssVariable[] varList, VariableList targetVarList) {
        // Handler set on the status, factor and by-factor arrows; the time arrow has none. The
        // stored event or range of the target list is cleared before the move, so a new variable
        // does not take over the previous one's values; returning true lets the move go ahead.
        DialogDataModel dialogDataModel=getDialogDataModel();

        if(targetVarList.equals(mStatusList)){
            getDialogDataModel().putBoolean("IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE",null);
            getDialogDataModel().putString("IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE",null);
            getDialogDataModel().putBoolean("IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE",null);
            getDialogDataModel().putString("IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE",null);
            getDialogDataModel().putString("IDS_LIFE_TABLES_DEFINE_EVENT_THROUGH",null);

        }else if(targetVarList.equals(mFactorList)){
            dialogDataModel.putString("IDS_DEFINE_RANGE_MINIMUM",null);
            dialogDataModel.putString("IDS_DEFINE_RANGE_MAXIMUM",null);

        }else if(targetVarList.equals(mByFactorList)){
            dialogDataModel.putString("IDS_DEFINE_RANGE_MINIMUM_1",null);
            dialogDataModel.putString("IDS_DEFINE_RANGE_MAXIMUM_1",null);

        }

		return true;
	}

    //--------------------------------------------------------------------------
    //          protected GUI Constructed methods
    //--------------------------------------------------------------------------
    @Override
    protected void init() {
        // initVars must come first: setDefaults touches the source list and define buttons,
        // setupViewPanel places every component, and the focus order lists them. pack then sizes
        // the window to the finished layout.
        super.init();
	    // Intialize Variables that will be used throughout entire dialog
	    initVars();
        setDefaults();
        setupViewPanel(getViewPanel());
        // The inner no-argument setFocusTraversalPolicy is this class's private builder that
        // returns the order vector; the outer call is the window's setter.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setFocusTraversalPolicy(),false));
        this.pack();
    }

    protected void setDefaults() {
        // Refills the source list from the active dataset and selects and focuses its first entry.
        // OK and all three define buttons start disabled until the lists are filled.
        mSrcVarList.loadFromActiveDataset(); // Gets the Source List from Active Data Set
        this.enableOkPaste( false );
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
        mDefineEventButton.setEnabled(false);
        mDefineRangeButton.setEnabled(false);
        mByFactorDefineButton.setEnabled(false);
    }

    @Override
    protected JPanel setupOptionsButtonPanel() {
        // Adds the Options button, whose action records whether a factor is chosen and then opens
        // the options sub-dialog.
        JPanel optionPanel = super.setupOptionsButtonPanel();
	    ToggleButtonAction action=new ToggleButtonAction(this,"IDS_LIFE_TABLES_OPTIONS_BUTTON")
        {public void actionPerformed(ActionEvent e){runOptionsSubDialog();}};

        mOptionsButton = new JButton(action);
        addOptionsPanelButton(optionPanel, mOptionsButton);

        // Bootstrapping is switched off for this dialog
        mIsBootstrapOK=false;

	    if(mIsBootstrapOK){
            mIsBootstrapOK = true;
		    action=new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE")
		    {public void actionPerformed(ActionEvent e){runSubDialog(new BootstrapDlg(LifeTablesDlg.this));}};

            mBootstrappingButton = new JButton(action);
            addOptionsPanelButton(optionPanel, mBootstrappingButton);

	        if(BootstrapDlg.isCurrentDatasetInMIMode()){
                mBootstrappingButton.setEnabled(false);
                mIsBootstrapOK=false;
	        }
        }

        return optionPanel;
    }


    @Override
    protected void loadDialogState() {
        // A restored state is taken as complete: all three pending flags become true, the define
        // buttons get the default colour, and OK is recomputed from the lists and fields.
        super.loadDialogState();
        sStatusValueEntered = true;
        sFactorValueEntered = true;
        sFactorByValueEntered = true;
        mDefineEventButton.setForeground(defaultButtonFg);
        mDefineRangeButton.setForeground(defaultButtonFg);
        mByFactorDefineButton.setForeground(defaultButtonFg);
        this.enableOkPaste( canEnableOkPaste() );

        // Selects the first source variable again after the restore.
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Creates the components and wiring that init, setDefaults and the layout need: the source
     * list, four target lists sharing one variable filter, their formatters and arrow buttons, the
     * three define buttons with their sub-dialog actions, and the two interval fields.
     */
    private void initVars() {
        // MySrvVariableList for Source
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);

        // Create the variable filter and add to the src variable list
        SpssVarFilter numericRealVarFilter = new SpssVarFilter(8, false);
        // The same filter instance goes to the source list and to all four target lists.
        mSrcVarList.addVarFilter(numericRealVarFilter);
		
		// create the target veriable lists
        mTimeList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // Created as single-item lists; the rest of the dialog treats a size of 1 as "variable
        // chosen".
        mTimeList.setIdentifier(TIME_LIST);
        mTimeList.addVarFilter(numericRealVarFilter);
        // The dialog hears model additions and removals through intervalAdded and intervalRemoved,
        // and focus through focusGained.
        mTimeList.getModel().addListDataListener(this);
		mTimeList.addFocusListener(this);
		
        mStatusList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mStatusList.setIdentifier(STATUS_LIST);
        mStatusList.addVarFilter(numericRealVarFilter);
        mStatusList.getModel().addListDataListener(this);
		mStatusList.addFocusListener(this);
		
        mFactorList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mFactorList.setIdentifier(FACTOR_LIST);
        mFactorList.addVarFilter(numericRealVarFilter);
        mFactorList.getModel().addListDataListener(this);
		mFactorList.addFocusListener(this);
        
		mByFactorList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mByFactorList.setIdentifier(FACTOR_BY_LIST);
        mByFactorList.addVarFilter(numericRealVarFilter);
        mByFactorList.getModel().addListDataListener(this);
		mByFactorList.addFocusListener(this);

        // formattors for the target lists - used to show the 'status (condition)' [minimum maximim] for each target list
        mFormatter = new StatusListFormatter();
        // Each list draws its cell text through its formatter, for example 's(1 3)' or 's(? ?)'.
        mStatusList.setCellRenderer(new CustomVarListCellRenderer(mFormatter));

        mFactorFormatter = new FactorListFormatter();
        mFactorList.setCellRenderer(new CustomVarListCellRenderer(mFactorFormatter));

        mFactorByFormatter = new FactorByListFormatter();
        mByFactorList.setCellRenderer(new CustomVarListCellRenderer(mFactorByFormatter));

        // Arrow Buttons
        mTimeListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // The time arrow moves variables between the source and time lists without a move handler,
        // so no stored values are cleared for it.
        mTimeListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mTimeListArrow.registerVariableList(mTimeList, SpssArrowButton.ButtonOrientation.left);
		
		// The dialog itself becomes the move handler, so preMoveVariables runs for the next three
		// arrows.
		mVarMoveHandler = this;
        // get ArrowButtons for the target variable lists
        mStatusListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mStatusListArrow.setVarMoveHandler(mVarMoveHandler);
        mStatusListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mStatusListArrow.registerVariableList(mStatusList, SpssArrowButton.ButtonOrientation.left);
        
        mFactorListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mFactorListArrow.setVarMoveHandler(mVarMoveHandler);
        mFactorListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mFactorListArrow.registerVariableList(mFactorList, SpssArrowButton.ButtonOrientation.left);
        
        mByFactorListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mByFactorListArrow.setVarMoveHandler(mVarMoveHandler);
        mByFactorListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mByFactorListArrow.registerVariableList(mByFactorList, SpssArrowButton.ButtonOrientation.left);

        // Button action for Define Event
        ToggleButtonAction action=new ToggleButtonAction(this,"IDS_LIFE_TABLES_DEFINE_EVENT_BUTTON")
        {public void actionPerformed(ActionEvent e) {
            // After the Define Event sub-dialog is run, the status cell text decides the flag: a
            // '?' means no event is defined yet. Element 0 is read directly, relying on the list
            // holding its variable, which is the state in which the button is enabled. The list is
            // repainted to show the new text, and the button is marked while the value is still
            // missing.
            runSubDialog(new LifeTablesDefineEvent(LifeTablesDlg.this));    // Uses the LifeTablesDefineEvent class to bring up a dialog
            if (mFormatter.getDisplayText(mStatusList.getModel().getElementAt(0)).contains("?")) {
                sStatusValueEntered = false;
                LifeTablesDlg.this.enableOkPaste( LifeTablesDlg.this.canEnableOkPaste() );
            }else {
                sStatusValueEntered = true;      // Enable the ok button if all areas have data
                LifeTablesDlg.this.enableOkPaste( LifeTablesDlg.this.canEnableOkPaste() );
            }
            mStatusList.repaint();
            setButtonForeground(mDefineEventButton, mStatusList.getModel().getSize()>0&&!sStatusValueEntered);
        }};
        mDefineEventButton = new JButton(action);

		// Button action for the Define Range
        ToggleButtonAction action1=new ToggleButtonAction(this,"IDS_LIFE_TABLES_DEFINE_RANGE_BUTTON")
        {public void actionPerformed(ActionEvent e){
        	// IDS_BUTTON true here and false in the by-factor action is the only difference
        	// between the two Define Range launches; both pass the same title, help id and the
        	// bounds -999 and 9999.
        	getDialogDataModel().putBoolean("IDS_BUTTON", true);
            runSubDialog(new AnalyzeDefineRange(LifeTablesDlg.this,getResString("IDS_LIFE_TABLES_FACTOR_DEFINE_RANGE_TITLE"),"idh_surv_def_rang",-999,9999,false,false,false));
            // Same '?' test as Define Event, applied to the first factor's cell text, which also
            // decides the button marking below.
            if (mFactorFormatter.getDisplayText(mFactorList.getModel().getElementAt(0)).contains("?")) {
                sFactorValueEntered = false;
                LifeTablesDlg.this.enableOkPaste( LifeTablesDlg.this.canEnableOkPaste() );
            }else {
                sFactorValueEntered = true;
                LifeTablesDlg.this.enableOkPaste( LifeTablesDlg.this.canEnableOkPaste() );
            }
            mFactorList.repaint();
            setButtonForeground(mDefineRangeButton, mFactorList.getModel().getSize()>0&&!sFactorValueEntered);
        }};
        
        mDefineRangeButton = new JButton(action1);

		// Button action for the By Factor Define Range
        ToggleButtonAction action2=new ToggleButtonAction(this,"IDS_LIFE_TABLES_BY_FACTOR_DEFINE_RANGE_BUTTON")
        {public void actionPerformed(ActionEvent e){
        	// Same launch for the second factor, with IDS_BUTTON false; the '?' test then reads
        	// the by-factor cell.
        	getDialogDataModel().putBoolean("IDS_BUTTON", false);
            runSubDialog(new AnalyzeDefineRange(LifeTablesDlg.this,getResString("IDS_LIFE_TABLES_FACTOR_DEFINE_RANGE_TITLE"),"idh_surv_def_rang",-999,9999,false,false,false));
            if (mFactorByFormatter.getDisplayText(mByFactorList.getModel().getElementAt(0)).contains("?")) {
                sFactorByValueEntered = false;
                LifeTablesDlg.this.enableOkPaste( LifeTablesDlg.this.canEnableOkPaste() );
            }else {
                sFactorByValueEntered = true;
                LifeTablesDlg.this.enableOkPaste( LifeTablesDlg.this.canEnableOkPaste() );
            }
            mByFactorList.repaint();
            setButtonForeground(mByFactorDefineButton, mByFactorList.getModel().getSize()>0&&!sFactorByValueEntered);
        }};
        mByFactorDefineButton = new JButton(action2);

		// Both interval fields accept MIN_VALUE to MAX_VALUE with four decimals. The
		// TextFieldAction key matches the key generateSyntax reads for THRU.
		mThroughTextField = new FloatTextField(MIN_VALUE,MAX_VALUE,PRECISION_VALUE,true);	// Through text assign
        mThroughTextField.setColumns(6);
        // action for the 'Through' Text Field
        TextFieldAction throughTextFieldAction = new TextFieldAction(this,"IDS_LIFE_TABLES_THROUGH");
        mThroughTextField.setAction(throughTextFieldAction);
        // Add listeners
        mThroughTextField.getDocument().addDocumentListener(this);
        // The document listener keeps OK in step with the text, and the focus listener selects all
        // on entry.
        mThroughTextField.addFocusListener(this);

		mByTextField = new FloatTextField(MIN_VALUE,MAX_VALUE,PRECISION_VALUE,true);	// By text assign
        mByTextField.setColumns(6);
        // action for the 'By' Text Field
        TextFieldAction byTextFieldAction = new TextFieldAction(this,"IDS_LIFE_TABLES_BY");
        // Key IDS_LIFE_TABLES_BY supplies the BY part of the INTERVAL subcommand.
        mByTextField.setAction(byTextFieldAction);
        // Add listeners
        mByTextField.getDocument().addDocumentListener(this);
        mByTextField.addFocusListener(this);

        mGridConstraints = new GridBagConstraints();
    }

    // ------------------------------------------------------------------
    // Displaying Time Panel (for through and by text fields and lables)
    // ------------------------------------------------------------------
    private JPanel setupDisplayTimePanel() {
        // Lays out one row inside a titled border: through label at column 2, its field at 3, by
        // label at 4, its field at 5, all in row 0. Labels get no fill or weight; fields fill
        // horizontally with weight 1, so extra width goes to the fields.
        JPanel resRet=new JPanel(new GridBagLayout());
        resRet.setBorder(BorderFactory.createTitledBorder(getResString("IDS_LIFE_TABLES_OPTIONS_DISPLAY_TIME_INTERVAL")));
        JLabel throughLabel = DialogUtil.createLabel(this, "IDS_LIFE_TABLES_THROUGH");
        throughLabel.setLabelFor(mThroughTextField);
        JLabel byLabel = DialogUtil.createLabel(this, "IDS_LIFE_TABLES_BY");
        byLabel.setLabelFor(mByTextField);

        mGridConstraints.weightx=1.0;
        mGridConstraints.weighty=1.0;

        int inset = DialogUtil.getGroupBoxInnerMargin();					// Set the inset size
        Insets standardInsets = DialogUtil.getStandardControlInsets();      // Get the standard Insets
        int anchor=GridBagConstraints.FIRST_LINE_START;						// Sets the anchor point
        // One Insets object is changed with insets.set before each later add instead of a new one
        // being made for each component.
        Insets insets=new Insets(inset,inset,0,0);							// Sets the variable insets

        // --------------------------------
        // Through label & text setup
        // --------------------------------
        mGridConstraints.fill=GridBagConstraints.NONE;
        mGridConstraints.weightx=0.0;
        DialogUtil.addUsingGBL(resRet,throughLabel,mGridConstraints,2,0,1,1,anchor,insets);
        mGridConstraints.fill=GridBagConstraints.HORIZONTAL;
        mGridConstraints.weightx=1.0;
        insets.set(standardInsets.left,inset,inset,0);
        DialogUtil.addUsingGBL(resRet,mThroughTextField,mGridConstraints,3,0,1,1,anchor,insets);
        // --------------------------------
        // By label & text setup
        // --------------------------------
        mGridConstraints.weightx=0.0;
        mGridConstraints.fill=GridBagConstraints.NONE;
        // The by label gets a double left inset, separating the two label-field pairs.
        insets.set(inset,inset*2,0,0);
        DialogUtil.addUsingGBL(resRet,byLabel,mGridConstraints,4,0,1,1,anchor,insets);
        mGridConstraints.fill=GridBagConstraints.HORIZONTAL;
        mGridConstraints.weightx=1.0;
        insets.set(standardInsets.left,inset,inset,inset);
        DialogUtil.addUsingGBL(resRet,mByTextField,mGridConstraints,5,0,1,1,anchor,insets);

        return resRet;
    }

    // -------------------------------------------------------------------
    //						Setup View Panel
    // -------------------------------------------------------------------
    private void setupViewPanel(JPanel panel){

        // --------------------------
        // Add the Source List
        // --------------------------
        JScrollPane mySrcScrollPane = new JScrollPane(mSrcVarList); //build the src variable list scroll pane
        // Grid plan: column 0 holds the source label at row 0 and the source pane from row 1
        // spanning 10 rows; column 1 the arrows; column 2 the labels, lists and define buttons.
        // Rows are time 0 to 1, the interval panel at row 2 across columns 1 and 2, status 3 to 5,
        // factor 6 to 8, by-factor 9 to 11.
        mySrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        int y,x;
		
        // --------------------------
        // Add the Time List
        // --------------------------
        timeListScrollPane = new JScrollPane(mTimeList);//build the time list scroll pane
        timeListScrollPane.setPreferredSize(mTimeList.getMinimumSize());
        // Scroll bars are switched off on the single-item target panes.
        timeListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        timeListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
		JLabel byFactorLable = DialogUtil.createLabel(this, "IDS_LIFE_TABLES_BY_FACTOR");
        byFactorLable.setLabelFor(mByFactorList);
		
		JLabel factorLable = DialogUtil.createLabel(this, "IDS_LIFE_TABLES_FACTOR");
        factorLable.setLabelFor(mFactorList);
		
		JLabel statusLable = DialogUtil.createLabel(this, "IDS_LIFE_TABLES_STATUS");
        statusLable.setLabelFor(mStatusList);
		
		JLabel timeLable = DialogUtil.createLabel(this, "IDS_LIFE_TABLES_TIME");
        timeLable.setLabelFor(mTimeList);
		
        // --------------------------
        // Add the ByFactor List
        // --------------------------
        JScrollPane myByFactorScrollPane = new JScrollPane(mByFactorList);//build the ByFactor list scroll pane
        myByFactorScrollPane.setPreferredSize(mByFactorList.getMinimumSize());
        myByFactorScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        myByFactorScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        // --------------------------
        // Add the Status List
        // --------------------------
        statusListScrollPane = new JScrollPane(mStatusList);//build the Status list scroll pane
        statusListScrollPane.setPreferredSize(mStatusList.getMinimumSize());
        statusListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        statusListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        // --------------------------
        // Add the Factor List
        // --------------------------
        JScrollPane myFactorScrollPane = new JScrollPane(mFactorList);//build the Factor list scroll pane
        myFactorScrollPane.setPreferredSize(mFactorList.getMinimumSize());
        myFactorScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        myFactorScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        // Setup Source List Grid bag
        int inset=DialogUtil.getGroupBoxInnerMargin();
        Insets arrowInsets=DialogUtil.getArrowButtonInsets();
        int componentGroupGap = DialogUtil.getComponentGroupGap();
        Insets insetsFour=DialogUtil.getStandardControlInsets();

        mGridConstraints.weightx=0.0;
        mGridConstraints.weighty=0.0;

		// Setup lable, arrow buttons and target lists grid bag
		x=0;
        y=0;
        mGridConstraints.fill=GridBagConstraints.NONE;
        int anchor=GridBagConstraints.FIRST_LINE_START;

        JLabel srcListLabel = DialogUtil.createLabel(this, "IDS_LIFE_TABLES_SRCLIST_LABEL");
        srcListLabel.setLabelFor(mSrcVarList);

        DialogUtil.addUsingGBL(panel,srcListLabel,mGridConstraints, 0, y, 1, 1,anchor,null);
        // Add the Source List (side list) to the gridBag
        mGridConstraints.weightx=1.0;
        mGridConstraints.weighty=1.0;
        mGridConstraints.fill=GridBagConstraints.BOTH;
        y++;
        // Source pane at y=1 with height 10, fill BOTH and weight 1, so it stretches with the
        // dialog.
        DialogUtil.addUsingGBL(panel,mySrcScrollPane,mGridConstraints, 0, y, 1, 10,anchor,null);
        // Add the Time arrow to the gridBag
        x++;
        y=0;
        anchor=GridBagConstraints.PAGE_END;
        mGridConstraints.weightx=0.0;
        mGridConstraints.weighty=0.0;
        mGridConstraints.fill=GridBagConstraints.NONE;
        Insets insets = new Insets(0,arrowInsets.left,0,0);
        // The time arrow at column 1 spans rows 0 and 1 and anchors at the page end, lining it up
        // with the list under its label.
        DialogUtil.addUsingGBL(panel, mTimeListArrow, mGridConstraints, x, y, 1, 2, anchor, insets);
        // Add the Time list to the gridBag
        x++;
        mGridConstraints.weightx=1.0;
        anchor=GridBagConstraints.FIRST_LINE_START;
        mGridConstraints.fill=GridBagConstraints.HORIZONTAL;
        insets = new Insets(0,arrowInsets.left,0,inset);
        DialogUtil.addUsingGBL(panel,timeLable,mGridConstraints,x,y, 1, 1,anchor,insets);
        y++;
        insets = new Insets(0,arrowInsets.left,0,inset);
        DialogUtil.addUsingGBL(panel,timeListScrollPane,mGridConstraints, x, y, 1, 1,anchor,insets);
        // Add the Time through (display time) panel to the gridBag
        JPanel displayTimePanel = setupDisplayTimePanel();
        mGridConstraints.fill=GridBagConstraints.BOTH;
        mGridConstraints.weighty=1.0;
        insets.set(componentGroupGap,arrowInsets.left,0,inset);
        // x-1 and y+1 with width 2 place the interval panel at column 1, row 2, spanning the arrow
        // and list columns; weighty 1 gives it spare height.
        DialogUtil.addUsingGBL(panel,displayTimePanel,mGridConstraints,x-1,y+1,2,1,anchor,insets);

        // Reset gridbag positions
        x=0;
        // The status block starts at row 3; x stays 0 and columns come from x+1 and x+2.
        y=3;
        mGridConstraints.weightx=0.0;
        mGridConstraints.weighty=0.0;
        mGridConstraints.fill=GridBagConstraints.NONE;
        // Add the Status arrow to the gridBag i.e the arrow that moves the status variable
        anchor=GridBagConstraints.PAGE_END;
        insets = new Insets(0,arrowInsets.left,0,0);
        DialogUtil.addUsingGBL(panel,mStatusListArrow,mGridConstraints,x+1,y,1,2,anchor,insets);
        // Add the Status list to the gridBag
        mGridConstraints.weightx=1.0;
        anchor=GridBagConstraints.FIRST_LINE_START;
        mGridConstraints.fill=GridBagConstraints.HORIZONTAL;
        insets.set(componentGroupGap,arrowInsets.left,0,inset);
        DialogUtil.addUsingGBL(panel,statusLable, mGridConstraints, x+2, y, 1, 1,anchor, insets);
        insets.set(0,arrowInsets.left,0,inset);
        DialogUtil.addUsingGBL(panel,statusListScrollPane, mGridConstraints, x+2, y+1, 1, 1,anchor, insets);

        // Add the define event wizard to the gridBag
        mGridConstraints.fill=GridBagConstraints.NONE;
        insets.set(insetsFour.left,arrowInsets.left,0,inset);
        DialogUtil.addUsingGBL(panel, mDefineEventButton, mGridConstraints, x+2, y+2, 1, 1,anchor, insets);

        // Add the factor Wizard arrow to the gridBag
        y+=3;
        // y is now 6, below the status label, list and Define Event button.
        anchor=GridBagConstraints.PAGE_END;
        mGridConstraints.weightx=0.0;
        mGridConstraints.fill=GridBagConstraints.NONE;
        insets.set(0,arrowInsets.left,0,0);
        DialogUtil.addUsingGBL(panel,mFactorListArrow,mGridConstraints,x+1,y,1,2,anchor,insets);
        // Add the Factor list to the gridBag
        mGridConstraints.weightx=1.0;
        anchor=GridBagConstraints.FIRST_LINE_START;
        mGridConstraints.fill=GridBagConstraints.HORIZONTAL;
        insets.set(componentGroupGap,arrowInsets.left,0,inset);
        DialogUtil.addUsingGBL(panel, factorLable, mGridConstraints, x+2, y, 1, 1,anchor, insets);
        insets.set(0,arrowInsets.left,0,inset);
        DialogUtil.addUsingGBL(panel, myFactorScrollPane, mGridConstraints, x+2, y+1, 1, 1,anchor, insets);

        // Add the defin range wizard to the gridBag
        mGridConstraints.fill=GridBagConstraints.NONE;
        insets.set(insetsFour.left,arrowInsets.left,0,inset);
        DialogUtil.addUsingGBL(panel, mDefineRangeButton, mGridConstraints, x+2, y+2, 1, 1,anchor, insets);
        
		// Add the By Factor Wizard arrow to the gridBag
        y+=3;
        // y is now 9 for the second factor; fill is still NONE from the Define Range button, so
        // the arrow keeps its size.
        anchor=GridBagConstraints.PAGE_END;
        mGridConstraints.weightx=0.0;
        insets.set(0,arrowInsets.left,0,0);
        DialogUtil.addUsingGBL(panel,mByFactorListArrow,mGridConstraints,x+1,y,1,2,anchor,insets);
        // Add the ByFactor list to the gridBag
        mGridConstraints.weightx=1.0;
        anchor=GridBagConstraints.FIRST_LINE_START;
        mGridConstraints.fill=GridBagConstraints.HORIZONTAL;
        insets.set(componentGroupGap,arrowInsets.left,0,inset);
        DialogUtil.addUsingGBL(panel, byFactorLable, mGridConstraints, x+2, y, 1, 1,anchor, insets);
        insets.set(0,arrowInsets.left,0,inset);
        DialogUtil.addUsingGBL(panel, myByFactorScrollPane, mGridConstraints, x+2, y+1, 1, 1,anchor, insets);

        // Add the defin range wizard to the gridBag
        insets.set(insetsFour.left,arrowInsets.left,0,inset);
        mGridConstraints.fill=GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mByFactorDefineButton, mGridConstraints, x+2, y+2, 1, 1,anchor, insets);

    }


    // -------------------------------------------------------------------
    //				Launch Options Sub Dialog from main dialog
    // -------------------------------------------------------------------
    private void runOptionsSubDialog() {
        // TARGET_SIZE is stored in the shared model before each launch of the options sub-dialog:
        // true when either factor list holds a variable, otherwise false.
        if(mFactorList.getModel().getSize()==1||mByFactorList.getModel().getSize()==1){
            getDialogDataModel().putBoolean("TARGET_SIZE", true);
        }else {
            getDialogDataModel().putBoolean("TARGET_SIZE", false);
        }
        runSubDialog(new LifeTablesOptions(this));
    }

    // -------------------------------------------------------------------
    //	Focus Traversal Policy
    // -------------------------------------------------------------------
    private Vector<Object> setFocusTraversalPolicy() {
        // The order handed to DialogFocusTraversalPolicy is the source list, the four arrows, the
        // target lists with their fields and define buttons in layout order, Options, the
        // bootstrap button when bootstrapping is allowed, and finally each command button in panel
        // order.
        Vector<Object> order = new Vector<Object>();
        order.add(mSrcVarList);
        order.add(mTimeListArrow);
        order.add(mStatusListArrow);
        order.add(mFactorListArrow);
        order.add(mByFactorListArrow);

        order.add(mTimeList);
        order.add(mThroughTextField);
        order.add(mByTextField);
        order.add(mStatusList);
        order.add(mDefineEventButton);
        order.add(mFactorList);
        order.add(mDefineRangeButton);
        order.add(mByFactorList);
        order.add(mByFactorDefineButton);

        order.add(mOptionsButton);

        if(VersionInfo.allowBootstrapping()){
            order.add(mBootstrappingButton);
        }

        int cmdButton=mCmdButtonPanel.getComponentCount();
        for(int i=0;i<cmdButton;i++){
            order.add(mCmdButtonPanel.getComponent(i));
        }
        return order;
    }

    /**
     * NLS support for numbers
     * @param val number text using '.' and '-'
     * @return String - the value with the locale's decimal separator and minus sign, trimmed; null if val is null
     */
    private String addLocale(String val){
        // For example, with ',' as the decimal separator '-1.5' becomes '-1,5', and a locale minus
        // sign other than '-' is swapped in too. Null stays null, which the factor formatters test
        // for.
        String value = null;
        if (val!=null){
            String strValue = val;
            if (mSymbol.getDecimalSeparator() != '.') {
                strValue = val.replace('.', mSymbol.getDecimalSeparator());
            }
            if (mSymbol.getMinusSign() != '-') {
                strValue = strValue.replace('-', mSymbol.getMinusSign());
            }
            value= strValue.trim();
        }
        return value;

    }

    // -------------------------------------------------------------------
    //				TextFormator to show data from the Define Event in Status List
    // -------------------------------------------------------------------
    class StatusListFormatter implements ISpssVarFormatter {

        /**
         * A single value wins when both flags are set: 's(1)'. A range gives 's(1 3)' with locale
         * separators; with neither flag set it returns 's(? ?)', the marker the Define Event
         * action looks for.
         */
        @Override
        public String getDisplayText(ISpssVariable var) {
            DialogDataModel dataModel=getDialogDataModel();
            Boolean isSingleValue = dataModel.getBoolean("IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE");
            Boolean isRangeOfValues = dataModel.getBoolean("IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE");
            String singleValue = dataModel.getString("IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE");
            String rangeOfValues = dataModel.getString("IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE");
            String through=dataModel.getString("IDS_LIFE_TABLES_DEFINE_EVENT_THROUGH");

            through = addLocale(through); //set locale based on NLS info
            rangeOfValues = addLocale(rangeOfValues);
            singleValue = addLocale(singleValue);


            if(isSingleValue!=null && isSingleValue){
                return var.getName() + "(" + singleValue + ")";
            }else if(isRangeOfValues != null && isRangeOfValues){
                return var.getName() + "(" + rangeOfValues + " " + through + ")";
            }else{
                return var.getName() + "(? ?)";
            }
        }

        @Override
        public TargetVariableList getVarList() {
            // Ties this formatter to the status list.
            return mStatusList;
        }

        @Override
        public boolean getShowIcons() {
            // Cells show text only, without icons.
            return false;
        }
    };

    /**
     * Draws the first factor's cell as its name plus the range from IDS_DEFINE_RANGE_MINIMUM and
     * MAXIMUM, localized by addLocale. Min 1 and max 3 give 'f(1 3)'; if either end is missing the
     * cell reads 'f(? ?)', which the Define Range action treats as undefined.
     */
    class FactorListFormatter implements ISpssVarFormatter {

        @Override
        public String getDisplayText(ISpssVariable var) {
            DialogDataModel dataModel=getDialogDataModel();
            String min = dataModel.getString("IDS_DEFINE_RANGE_MINIMUM");
            String max = dataModel.getString("IDS_DEFINE_RANGE_MAXIMUM");
            max=addLocale(max); //set locale based on NLS info
            min=addLocale(min);
            // Both ends are needed; one missing value alone yields the placeholder.
            if ((min==null)||(max==null)){
            	return var.getName() + "(? ?)";
            }else {
                return var.getName() + "(" + min + " " + max + ")";
            }
		}

        @Override
        public TargetVariableList getVarList() {
            return mFactorList;
        }

        @Override
        public boolean getShowIcons() {
            return false;
        }
    };

    /**
     * Works like FactorListFormatter but for the second factor list, reading the _1 range keys
     * that the second BY clause in generateSyntax also uses.
     */
    class FactorByListFormatter implements ISpssVarFormatter {

        @Override
        public String getDisplayText(ISpssVariable var) {
            DialogDataModel dataModel=getDialogDataModel();
            String min = dataModel.getString("IDS_DEFINE_RANGE_MINIMUM_1");
            String max = dataModel.getString("IDS_DEFINE_RANGE_MAXIMUM_1");
            max=addLocale(max); //set locale based on NLS info
            min=addLocale(min);
            // As for the first factor, a single missing end makes the cell show 'name(? ?)'.
            if ((min==null)||(max==null)){
            	return var.getName() + "(? ?)";
            }else {
                return var.getName() + "(" + min + " " + max + ")";
            }
		}

        @Override
        public TargetVariableList getVarList() {
            return mByFactorList;
        }

        @Override
        public boolean getShowIcons() {
            return false;
        }
    };
    
}
