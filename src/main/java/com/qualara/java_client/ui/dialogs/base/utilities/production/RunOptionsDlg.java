/*
 * Modal dialog, owned by a ProductionJobDlg, that asks whether a production job runs interactively
 * or in background mode, and which remote server to use for a background run. The constructor sets
 * defaults and loads the saved choice and server from the parent's DialogDataModel. Only then does
 * it mark the dialog initialized, so that enableUIItems starts enabling or disabling the Select
 * Server and OK buttons. Picking a server through LogonDlg updates mServerObject and the read-only
 * name field. OK writes the state back to the data model and the persistent store before closing,
 * and callers then read getModalResult, runInteractively and getServerObject.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.LogonDlg;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Creates the modal dialog lets the user choose one of:
 * "Run in background mode" and "Run interactively" mode
 */

public class RunOptionsDlg extends BaseDialog implements ItemListener, ActionListener {
    /**
     * the result of user's action on the dialog
     */
    protected boolean mModalResult = false;             // User cancelled by default
    /**
     * Both radios go into mRunTypeButtonGrp, so selecting one deselects the other. Each radio also
     * reports to itemStateChanged, which re-runs enableUIItems.
     */
    private JRadioButton mInteractivelyRadio;
    private JRadioButton mBackgroundRadio;
    private JTextArea  mInteractivelyHelpText;
    private JTextArea mBackgroundHelpText;
    private SpssButtonGroup mRunTypeButtonGrp;
    private JTextField mServerNameTextField;
    private JButton mSelectServerButton;
    /**
     * Server for a background run. Null means none chosen, and loadState turns a local server into
     * null, so the name field stays blank and OK stays disabled in background mode.
     */
    private ServerObject mServerObject = null;
    /**
     * Its DialogDataModel holds both the control state and the server object that this dialog
     * loads and saves.
     */
    protected ProductionJobDlg mParent;
    private JButton mHelpButton;
    private JButton mOkButton;
    /**
     * False until the constructor has set defaults and loaded state. While it is false,
     * enableUIItems does nothing, so item events and setSeverNameField calls made during
     * construction leave the buttons alone.
     */
    private boolean mInitialized = false;

    private GridBagConstraints mGridConstraints;
    

    /**
     * The order matters: setDefaults and loadDialogState run before setInitialized(true), and
     * enableUIItems is then called once to apply the loaded selection and server. setDefaults uses
     * the radios, help text and name field, so those controls must already exist when it runs.
     */
    public RunOptionsDlg(ProductionJobDlg parent) {
        super(parent, parent.getResString("IDS_RUN_OPTIONS_TITLE"), true, ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), UtilitiesResBundle.getImageFolder()); // I18N
        mParent = parent;
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addWindowListener (new WindowAdapter() {
            @Override
            public void windowClosing (WindowEvent event) {
                // Closing through the window frame counts as a cancel.
                mModalResult = false;
            }
        });
        setDefaults();
        loadDialogState();
        setInitialized(true);
        enableUIItems();
        pack();

        setLocationRelativeTo(parent);
    }

    public String getDialogHelpID() {
        return "idh_prod_run_options";
    }

    /**
     * Generic control values are restored first, then the server object, which setSeverNameField
     * shows in the name field.
     */
    protected void loadDialogState() {
        // call this method to load dialog control defaults
        //	when chaining between nested dialogs
        BaseProcedureDialog.loadState(mParent.getDialogDataModel(), this, BaseProcedureDialog.NameLabelOption.no_override);
        loadState(mParent.getDialogDataModel());
    }

    /**
     * Control values are saved, then the server, then the whole parent model is persisted under
     * the parent's action key, so these choices outlive this dialog.
     */
    protected void saveDialogState(){
        BaseProcedureDialog.saveState(mParent.getDialogDataModel(), this);

        saveState(mParent.getDialogDataModel());

        ProcedureDlgMgr.getMgr().savePersistentState(mParent.getIActionKey(), mParent.getDialogDataModel());
    }

    protected boolean saveState(DialogDataModel dataModel) {

        // The object is stored even when it is null, which records that no remote server was
        // chosen.
        dataModel.putObject("STATISTICS_SERVER_KEY", mServerObject);
        return true;
    }

    /**
     * The server is resolved in this order: the saved object, else the data proxy's current
     * server, else, if that is null or local, the LogonMgr default. For example, with nothing
     * saved and the proxy on a local server, the default server is used, and if that default is
     * also local, mServerObject ends up null and the field is blank.
     */
    protected void loadState(DialogDataModel dataModel) {
        mServerObject = (ServerObject) dataModel.getObject("STATISTICS_SERVER_KEY");

        LogonMgr logonMgr = LogonMgr.getLogonMgr();
        
        if (mServerObject == null) {
            mServerObject = DataServerProxy.getDataProxy().getServerObject();
            if (mServerObject == null || mServerObject.isLocalServer()) {
                mServerObject = logonMgr.getDefaultServer();
            }
        }
        
        if (mServerObject != null) {
        	if(mServerObject.isLocalServer()) {
        		mServerObject = null ;
        	} else {
        		// A remote server also becomes the LogonMgr current server, looked up by its
        		// index.
        		logonMgr.setCurrentServerIndex(logonMgr.getServerIndex(mServerObject));
        	}
        }
        
        setSeverNameField();
    }

    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
    }

    /**
     * Builds the centred OK, Cancel and Help row. OK is the root pane's default button, so Enter
     * triggers OkAction whenever enableUIItems leaves it enabled.
     */
    protected JPanel setupCmdButtonPanel(){
        JPanel jPanelCmdButtons = new JPanel(true);
        Insets buttonPanelInsets = DialogUtil.getStandardButtonInsets();

        mOkButton = new JButton(new RunOptionsDlg.OkAction());
        JButton cancelBtn = new JButton(new RunOptionsDlg.CancelAction());		
        mHelpButton = new JButton(createHelpAction());
        jPanelCmdButtons.setBorder( new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0,0));      

        // The horizontal gap between buttons is the sum of the standard left and right button
        // insets.
        int gap = buttonPanelInsets.left + buttonPanelInsets.right;          
        jPanelCmdButtons.setLayout(new FlowLayout(FlowLayout.CENTER,gap, 0));                

        jPanelCmdButtons.add(mOkButton);
        jPanelCmdButtons.add(cancelBtn);
        jPanelCmdButtons.add(mHelpButton);

        getRootPane().setDefaultButton(mOkButton); 
        DialogUtil.createCmdButtonGroup(jPanelCmdButtons);
        return jPanelCmdButtons;
    }

    @Override
    public void itemStateChanged(ItemEvent e){
        // Switching radios produces a DESELECTED event as well as a SELECTED one; only SELECTED is
        // handled, so the controls are updated once per switch.
        if(e.getStateChange() == ItemEvent.SELECTED){
            enableUIItems();
        }
    }

    @Override
    public void actionPerformed(ActionEvent e){}

    @Override
    protected void init() {
        // The controls are built first, then laid out, then given a tab order. setTabTraversal
        // reads mCmdButtonPanel, so the command buttons must already be in that panel.
        super.init();
        initVars();
        setupPanel();
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        this.pack();
    }

    /**
     * Creates the two grouped radios and their help texts. The help texts are wrapping,
     * borderless, transparent and unfocusable, so they read as labels under each radio and Tab
     * skips them.
     */
    private void initVars(){
        super.init();

        ToggleButtonAction interactivelyBtnAction = new ToggleButtonAction(this, "IDS_RUN_OPTIONS_INTERACTIVELY");
        mInteractivelyRadio = new JRadioButton(interactivelyBtnAction);
        mInteractivelyRadio.addItemListener(this);

        ToggleButtonAction bkgrndBtnAction = new ToggleButtonAction(this, "IDS_RUN_OPTIONS_BACKGROUND");
        mBackgroundRadio = new JRadioButton(bkgrndBtnAction);
        mBackgroundRadio.addItemListener(this);

        mRunTypeButtonGrp = new SpssButtonGroup();
        mRunTypeButtonGrp.add(mInteractivelyRadio);
        mRunTypeButtonGrp.add(mBackgroundRadio);

        mInteractivelyHelpText = new JTextArea(getResString("IDS_RUN_OPTIONS_INTERACTIVELY_HELP_MSG"));
        mInteractivelyHelpText.setLineWrap(true);
        mInteractivelyHelpText.setWrapStyleWord(true);
        mInteractivelyHelpText.setBorder(null);
        mInteractivelyHelpText.setOpaque(false);
        mInteractivelyHelpText.setFocusable(false);
        // The preferred height is kept, but a minimum width of 400 gives the wrapped interactive
        // help text room in the grid.
        Dimension size = mInteractivelyHelpText.getPreferredSize();
        size.width = 400;
        mInteractivelyHelpText.setMinimumSize(size);

        mBackgroundHelpText = new JTextArea(getResString("IDS_RUN_OPTIONS_BACKGROUND_HELP_MSG"));
        mBackgroundHelpText.setLineWrap(true);
        mBackgroundHelpText.setWrapStyleWord(true);
        mBackgroundHelpText.setBorder(null);
        mBackgroundHelpText.setOpaque(false);
        mBackgroundHelpText.setFocusable(false);

        mGridConstraints = new GridBagConstraints();

    }

    /**
     * Interactive is the default. When the application runs on the cloud, the background radio,
     * its help text and the server field are disabled, so only an interactive run can be picked.
     */
    private void setDefaults() {
        mBackgroundRadio.setSelected(false);
        mInteractivelyRadio.setSelected(true);
        if(VersionInfo.IsApplicationOnCloud()){
        	mBackgroundRadio.setEnabled(false);
        	mBackgroundHelpText.setEnabled(false);
        	mServerNameTextField.setEnabled(false);
        }
    }

    /**
     * Controls the behavior of UI items based on various conditions.
     */
    void enableUIItems() {
        // In background mode OK needs a non-empty server name. For example, with background
        // selected and mServerObject null, the field holds "" and OK is disabled. In interactive
        // mode the server button is disabled and OK is always enabled.
        if (isInitialized()) {
            if (mBackgroundRadio.isSelected()) {
                mSelectServerButton.setEnabled(true);
                boolean okToExecute = ((mServerNameTextField.getText() != null) && (mServerNameTextField.getText().length() > 0)) ;
                mOkButton.setEnabled(okToExecute);
            } else {
                mSelectServerButton.setEnabled(false);
                mOkButton.setEnabled(true);
            }
        }
    }

    // Run type choices on top, server selection below
    private void setupPanel() {
        // The run-type radios go in row 0 and the server row in row 1, indented by the
        // sub-checkbox indent so it sits under the radios.
        JPanel jPanelMain = getViewPanel();

        JPanel radioChoicePanel = setupRadioPanel();
        JPanel jPanel2 = setupSelectServerPanel();

        Insets subcheckboxGroupIndent;
        int anchorVal = GridBagConstraints.FIRST_LINE_START;

        mGridConstraints.weightx = 1;
        mGridConstraints.weighty = 0;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(jPanelMain, radioChoicePanel, mGridConstraints, 0,0,1,1, anchorVal, null);

        subcheckboxGroupIndent = (Insets)(new Insets(0, DialogUtil.getSubCheckboxGroupIndent(), 0, 0).clone());
        DialogUtil.addUsingGBL(jPanelMain, jPanel2, mGridConstraints, 0,1,1,1, anchorVal, subcheckboxGroupIndent);
    }

    private JPanel setupRadioPanel(){
        JPanel jPanelMain = new JPanel(new GridBagLayout());

        // insets1 lines the label and radios up at the group margin; insets2 adds the sub-checkbox
        // indent so each help text sits indented under its radio in rows 2 and 4.
        int blankSpace = DialogUtil.getGroupBoxInnerMargin();
        Insets standardControlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        int subCheckboxGroupIndent = DialogUtil.getSubCheckboxGroupIndent();

        int anchorVal = GridBagConstraints.FIRST_LINE_START;
        Insets insets1 = new Insets(standardControlInsets.top, blankSpace, standardControlInsets.bottom, blankSpace );
        Insets insets2 = new Insets(standardControlInsets.top, blankSpace+subCheckboxGroupIndent, standardControlInsets.bottom, blankSpace);

        //Execution label
        mGridConstraints.weightx = 1;
        mGridConstraints.weighty = 0;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(jPanelMain, DialogUtil.createLabel(this, "IDS_RUN_OPTIONS_TOP_LABEL"), mGridConstraints, 0, 0, 1, 1, anchorVal, insets1);

        // mInteractivelyRadio button
        DialogUtil.addUsingGBL(jPanelMain, mInteractivelyRadio, mGridConstraints, 0, 1, 1, 1, anchorVal, insets1);

        //Interactively Help msg
        DialogUtil.addUsingGBL(jPanelMain, mInteractivelyHelpText, mGridConstraints, 0, 2, 1, 1, anchorVal, insets2);

        DialogUtil.addUsingGBL(jPanelMain, mBackgroundRadio, mGridConstraints, 0, 3, 1, 1, anchorVal, insets1);
        DialogUtil.addUsingGBL(jPanelMain, mBackgroundHelpText, mGridConstraints, 0, 4, 1, 1, anchorVal, insets2);

        return jPanelMain;
    }

    /**
     * Lays out one row with the label, the name field and the Select Server button; only the field
     * takes extra width.
     */
    private JPanel setupSelectServerPanel(){
        JPanel jPanelMain = new JPanel(new GridBagLayout());

        Insets standardControlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        int blankSpace = DialogUtil.getGroupBoxInnerMargin();

        //Select Server Button
        mSelectServerButton = DialogUtil.createButton(this, "IDS_RUN_OPTIONS_SELECT_SERVER_BUTTON", this);
        mSelectServerButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // Opens the logon dialog; the dialog's own actionPerformed is empty, so this
                // listener does the work.
                showLogonDlg();
            }
        });

        // Server name field
        mServerNameTextField =  new JTextField();
        // getOwner() is the ProductionJobDlg passed to the constructor, so the cast holds.
        mServerNameTextField.setAction(new TextFieldAction((ProductionJobDlg) getOwner(), "IDS_RUN_OPTIONS_SERVER_NAME_TEXT_FIELD_KEY"));
        // The field is read-only; its text changes only through setSeverNameField.
        mServerNameTextField.setEditable(false);
        mServerNameTextField.setOpaque(false);
        Dimension dim = mServerNameTextField.getPreferredSize();
        // Minimum and preferred width are both fixed at 300, so the field keeps that width however
        // long the server name is.
        dim.width = 300;
        mServerNameTextField.setMinimumSize(dim);
        mServerNameTextField.setPreferredSize(dim);

        JLabel jLabel2 = new JLabel(getResString("IDS_RUN_OPTIONS_STATISTICS_SERVER_LABEL"));
        // The label is disabled on the cloud, matching the controls that setDefaults disables
        // there.
        if(VersionInfo.IsApplicationOnCloud()){
        	jLabel2.setEnabled(false);
        }

        Insets insets1 = (Insets) DialogUtil.getStandardDialogInsets().clone();

        GridBagConstraints gbConstants = new GridBagConstraints();
        gbConstants.fill = GridBagConstraints.HORIZONTAL;

        gbConstants.weighty = gbConstants.weightx = 0;
        DialogUtil.addUsingGBL(jPanelMain, jLabel2, gbConstants, 0, 0, 1, 1, GridBagConstraints.LINE_START, new Insets(insets1.top, blankSpace, standardControlInsets.bottom, standardControlInsets.right));

        gbConstants.weighty = 0;
        gbConstants.weightx = 1;
        DialogUtil.addUsingGBL(jPanelMain, mServerNameTextField, gbConstants, 1, 0, 1, 1, GridBagConstraints.LINE_START, new Insets(insets1.top, standardControlInsets.left, standardControlInsets.bottom, standardControlInsets.right));

        gbConstants.weightx = 0;
        gbConstants.weighty = 0;
        DialogUtil.addUsingGBL(jPanelMain, mSelectServerButton, gbConstants, 2, 0, 1, 1, GridBagConstraints.LINE_START, new Insets(insets1.top, standardControlInsets.left, standardControlInsets.bottom, blankSpace));

        return jPanelMain;
    }

    /**
     * LogonDlg is modal, so this blocks until it closes. A confirmed choice replaces
     * mServerObject, while a cancel keeps the previous one. The field is refreshed either way,
     * which also re-runs enableUIItems.
     */
    public void showLogonDlg(){
        LogonDlg dlg = new LogonDlg(null, true);
        dlg.setCursor( Cursor.getDefaultCursor() );
        dlg.setVisible(true);


        boolean confirmed = dlg.getModalResult();
        if(confirmed){
            mServerObject = dlg.getSelectedServer();

        }
        setSeverNameField();

    }

    /**
     * Shows an empty name when no server is set, and re-checks whether OK may be enabled.
     */
    private void setSeverNameField(){
        String name = "";
        if(mServerObject != null){
            name = mServerObject.getName();
        }

        mServerNameTextField.setText(name);
        enableUIItems();
    }

    /**
     * Tab goes through the radio group, then Select Server, then each JButton in the command panel
     * in panel order; components in that panel that are not buttons are skipped.
     */
    private Vector<Object> setTabTraversal(){

        Vector<Object> tabOderVect = new Vector<Object>();
        tabOderVect.add(mRunTypeButtonGrp);
        tabOderVect.add(mSelectServerButton);

        for(int i = 0; i < mCmdButtonPanel.getComponentCount();i++){
            if(mCmdButtonPanel.getComponent(i) instanceof JButton){
                tabOderVect.add(mCmdButtonPanel.getComponent(i));
            }
        }
        return tabOderVect;
    }

    public boolean getModalResult(){
        return mModalResult;
    }

    /**
     * Reads the parent data model entry stored under the interactive radio's action key, not the
     * radio itself.
     */
    public boolean runInteractively(){
        ToggleButtonAction act = (ToggleButtonAction)mInteractivelyRadio.getAction();
        return mParent.getDialogDataModel().getBoolean(act.getActionKey()); 

    }

    public ServerObject getServerObject(){
        return mServerObject;
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    public void setInitialized(boolean initialized) {
        mInitialized = initialized;
    }

    public JButton getHelpButton() {
        return mHelpButton;
    }

    /**
     * Labelled from the common dialog strings; triggering it shows this dialog's help topic.
     */
    class HelpAction extends AbstractAction {
        HelpAction() {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }

    class CancelAction extends AbstractAction {
        CancelAction() {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Disposes the dialog and reports a cancel.
            RunOptionsDlg.this.dispose();
            mModalResult = false;
        }
    }

    class OkAction extends AbstractAction {

        OkAction() {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // State is saved before dispose, and mModalResult is set to true, which callers check
            // with getModalResult after the dialog closes.
            RunOptionsDlg.this.saveDialogState();
            RunOptionsDlg.this.dispose();
            mModalResult = true;
        }
    } 


}
