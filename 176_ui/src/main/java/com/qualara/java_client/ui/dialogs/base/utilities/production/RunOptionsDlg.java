/*
 * Shows a modal dialog, owned by a production job dialog, where the user chooses whether a job
 * runs interactively or in the background on a remote server. init builds the controls. The
 * constructor then applies defaults, loads the radio state and the server from the parent's data
 * model, marks itself initialized and sets which controls are enabled. The server is taken from
 * the model, the current data proxy or the logon manager's default, and a local server is stored
 * as null. OK saves and persists the model, and callers then read getModalResult, runInteractively
 * and getServerObject.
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

import java.awt.Component;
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
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class RunOptionsDlg extends BaseDialog implements ItemListener, ActionListener
{
	/**
	 * Becomes true only when OK is pressed; Cancel and closing the window both leave it false.
	 */
	protected boolean mModalResult = false;
	protected ProductionJobDlg mParent;
	private GridBagConstraints mGridConstraints;
	/**
	 * Stays false until the end of the constructor so that enableUIItems does nothing while the
	 * controls are still being filled from saved state.
	 */
	private boolean mInitialized = false;
	private JButton mHelpButton;
	private JButton mOkButton;
	/**
	 * Holds the chosen remote server, or null when there is none or the chosen one is local; its
	 * name is shown in the server text field.
	 */
	private ServerObject mServerObject = null;

	
	private JRadioButton mInteractivelyRadio;
	private JRadioButton mBackgroundRadio;
	private JTextArea mInteractivelyHelpText;	
	private JTextArea mBackgroundHelpText;
	/**
	 * Groups the two run-type radios so that only one can be selected; the group, not each radio,
	 * is what setTabTraversal adds to the focus order.
	 */
	private SpssButtonGroup mRunTypeButtonGrp;
	private JButton mSelectServerButton;
	private JTextField mServerNameTextField;

	
    /**
     * RunOptionsDlg constructor
     */
	public RunOptionsDlg(ProductionJobDlg parent)
    {
		// The dialog is modal, so making it visible blocks the caller until OK, Cancel or a window
		// close disposes it.
		super(parent, parent.getResString("IDS_RUN_OPTIONS_TITLE"), true, 
        	ResUtil.getBundle( UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale() ), UtilitiesResBundle.getImageFolder());
		mParent = parent;
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // Closing through the window frame is treated like Cancel, because the close operation
        // disposes the dialog without running either button action.
        this.addWindowListener(new WindowAdapter()
           	{
           		public void windowClosing(WindowEvent e)
           		{
           			mModalResult = false;
           		}
           	});

        // setDefaults uses the radios and the server field, so init must already have built them.
        // Defaults are set before the saved state is loaded so that loaded values can replace
        // them.
        setDefaults();
        loadDialogState();
        // Initialization is switched on only after loading, and enableUIItems is then called once
        // on the final state. Calls made while loading returned early.
        setInitialized(true);
        enableUIItems();
        this.pack();
        setLocationRelativeTo(parent);
        
    }/* RunOptionsDlg */

	/**
     * Gets the id for the help page that corresponds to this dialog
     * @return The id for the help page as a string
     */
	public String getDialogHelpID()
	{		
		// Passed by doHelp to the help system, which opens this page in the base book.
		return "idh_prod_run_options";
	}/* getDialogHelpID */
	
    /**
     * The generic load restores the action-bound controls, such as the radios. loadState then
     * restores the server object, which no action holds.
     */
    protected void loadDialogState()
    {
        // Load the state into the dialog state		
    	BaseProcedureDialog.loadState(mParent.getDialogDataModel(), this, BaseProcedureDialog.NameLabelOption.no_override);
        loadState(mParent.getDialogDataModel());
    }/* loadDialogState */


	/**
     * Save the dialog state to the data model
     *
     */
    protected void saveDialogState()
    {
    	// The generic save writes the action-bound controls. saveState then adds the server under
    	// its own key, and the whole model is persisted under the parent's action key so it can be
    	// loaded again next time.
    	BaseProcedureDialog.saveState(mParent.getDialogDataModel(), this);
        saveState(mParent.getDialogDataModel());
        
        ProcedureDlgMgr.getMgr().savePersistentState(mParent.getIActionKey(), mParent.getDialogDataModel());
    }

    protected boolean saveState(DialogDataModel dataModel)
    {
    	// A null is stored when no remote server is chosen; loadState treats a null read back the
    	// same as a missing entry.
    	dataModel.putObject("STATISTICS_SERVER_KEY", mServerObject);
        return true;
    }
    
    protected void loadState(DialogDataModel dataModel)
    {
    	// Example: with nothing saved, this is null, so the data proxy's server is tried next. If
    	// that is local or missing, the logon manager's default is used instead.
    	mServerObject = (ServerObject) dataModel.getObject("STATISTICS_SERVER_KEY");
    	
    	LogonMgr logonMgr = LogonMgr.getLogonMgr();
		if (mServerObject == null)
		{
			mServerObject = DataServerProxy.getDataProxy().getServerObject();
			// fall back to the default server when there is no remote server
			if (mServerObject == null || mServerObject.isLocalServer())
				mServerObject = logonMgr.getDefaultServer();
		}
		
		// A local server is reduced to null so that the name field stays empty. For a remote
		// server, the logon manager's current index is moved to it so the logon dialog starts on
		// the same server.
		if (mServerObject != null)
		{
			// If the server is local, set as null
			if (mServerObject.isLocalServer())
				mServerObject = null;
			else
			{
				int serverIndex = logonMgr.getServerIndex(mServerObject);
				logonMgr.setCurrentServerIndex(serverIndex);
			}
		}
		
		// This also calls enableUIItems, but during construction it does nothing because
		// initialization is not yet set.
		setSeverNameField();

    }/* loadState */
    
    @Override
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	}
 
	/**
     * Set up the command buttons panel for this dialog.
     * The panel setup here is for a dialog with Ok, Cancel and Help buttons
     * @return The command buttons panel
     */
    protected JPanel setupCmdButtonPanel()
    {
    	// Builds the OK, Cancel and Help row, centred, with the gap between buttons equal to the
    	// standard button inset width. OK is the default button, so Enter triggers it.
    	JPanel cmdButtonPanel = new JPanel(true);
    	    	
		JButton cancelButton;
        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        mOkButton = new JButton(new OkAction());
        cancelButton = new JButton(new RunOptionsDlg.CancelAction());
        mHelpButton = new JButton(createHelpAction());
        
        cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
        cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, buttonInsets.left + buttonInsets.right, 0));
        cmdButtonPanel.add(mOkButton);
        cmdButtonPanel.add(cancelButton);
        cmdButtonPanel.add(mHelpButton);
        this.getRootPane().setDefaultButton(mOkButton);
        DialogUtil.createCmdButtonGroup(cmdButtonPanel);
        
        return cmdButtonPanel;
    }/* setupCmdButtonPanel */

	@Override
	public void itemStateChanged(ItemEvent event) {
		// Selecting one radio deselects the other, which fires two events. Reacting only to
		// SELECTED refreshes the enablement once per change.
		if(event.getStateChange() == ItemEvent.SELECTED) {
			enableUIItems();
		}
	}
	
	@Override
	public void actionPerformed(ActionEvent event){
	}


	@Override
    protected void init()
    {
        // Base initialization runs before initVars and setupPanel, which fill the base view panel.
        // The focus order is built last because it reads the command button panel.
        super.init();

        initVars();
        setupPanel();
        
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        
        pack();
    }/* init() */

	private void initVars(){
		// The radios use ToggleButtonAction keys, so their selection is saved and loaded with the
		// data model by the generic state calls.
		super.init();
		
    	ToggleButtonAction tempAction;
    	
    	tempAction = new ToggleButtonAction(this, "IDS_RUN_OPTIONS_INTERACTIVELY");
        mInteractivelyRadio = new JRadioButton(tempAction);
        mInteractivelyRadio.addItemListener(this);

    	tempAction = new ToggleButtonAction(this, "IDS_RUN_OPTIONS_BACKGROUND");
        mBackgroundRadio = new JRadioButton(tempAction);
        mBackgroundRadio.addItemListener(this);
        mRunTypeButtonGrp = new SpssButtonGroup();
        mRunTypeButtonGrp.add(mInteractivelyRadio);
        mRunTypeButtonGrp.add(mBackgroundRadio);
        
        //Help Text Areas for Radio Buttons
        mInteractivelyHelpText = new JTextArea(getResString("IDS_RUN_OPTIONS_INTERACTIVELY_HELP_MSG"));
        mInteractivelyHelpText.setLineWrap(true);
        mInteractivelyHelpText.setWrapStyleWord(true);
        mInteractivelyHelpText.setBorder(null);
        mInteractivelyHelpText.setOpaque(false);
        mInteractivelyHelpText.setFocusable(false);
        // The interactive help text keeps its preferred height but gets a minimum width of 400
        // pixels, so the layout cannot squeeze it narrower. The text areas are non-focusable,
        // borderless and transparent, so they read as labels.
        Dimension size = mInteractivelyHelpText.getPreferredSize();
        size.width = 400;
        mInteractivelyHelpText.setMinimumSize(size);
        
        mBackgroundHelpText = new JTextArea(getResString("IDS_RUN_OPTIONS_BACKGROUND_HELP_MSG"));
        mBackgroundHelpText.setWrapStyleWord(true);
        mBackgroundHelpText.setLineWrap(true);
        mBackgroundHelpText.setBorder(null);
        mBackgroundHelpText.setOpaque(false);
        mBackgroundHelpText.setFocusable(false);

    	// One constraints object is shared by setupPanel and setupRadioPanel. Each sets weight and
    	// fill again before adding, because the other may have changed them.
    	mGridConstraints = new GridBagConstraints();
    	
	}
	
    /**
     * set initial checkbox and option settings
     */
    private void setDefaults()
    {
    	mBackgroundRadio.setSelected(false);
    	mInteractivelyRadio.setSelected(true);
    	
    	// In the subscription edition, the background choice and the server field are disabled, so
    	// only interactive runs can be chosen.
    	if(VersionInfo.IsSPSSSubscription()) {
    		mBackgroundRadio.setEnabled(false);
    		mBackgroundHelpText.setEnabled(false);
    		mServerNameTextField.setEnabled(false);
    	}
    	
     }/* setDefaults */

    void enableUIItems() {
    	if(isInitialized()){
    		// Background mode needs a server. Example: background is selected and the server is
    		// local, so the name field is "" and OK is disabled until a remote server is picked.
    		// Interactive mode always allows OK.
    		if(mBackgroundRadio.isSelected()){
        		mSelectServerButton.setEnabled(true);
        		boolean hasServerName = ((mServerNameTextField.getText() != null && mServerNameTextField.getText().length() > 0) ? true : false); 
    			mOkButton.setEnabled(hasServerName);
    		}else{
    			mSelectServerButton.setEnabled(false);
    			mOkButton.setEnabled(true);
    		}
    	}
    }
    
    /**
     * initialize panel
     */
    private void setupPanel(){
        JPanel viewPanel = getViewPanel();
        JPanel radioButtonPanel = setupRadioPanel();
        JPanel selectServerButtonPanel = setupSelectServerPanel();
        
        int align = GridBagConstraints.FIRST_LINE_START;
        
        mGridConstraints.weightx = 1.0;
        mGridConstraints.weighty = 0.0;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        // The radio panel goes in row 0 and the server panel in row 1, indented by the
        // sub-checkbox indent so it sits under the background option.
        DialogUtil.addUsingGBL(viewPanel, radioButtonPanel, mGridConstraints, 0, 0, 1, 1, align, null);
        Insets insets = (Insets) (new Insets(0, DialogUtil.getSubCheckboxGroupIndent(), 0, 0)).clone();
        DialogUtil.addUsingGBL(viewPanel, selectServerButtonPanel, mGridConstraints, 0, 1, 1, 1, align, insets);
        
    }/* setupPanel */
    	
    private JPanel setupRadioPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());

        Component helpLabel;
        int indentToRadioText = DialogUtil.getGroupBoxInnerMargin();
    	Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
    	int subCheckboxGroupIndent = DialogUtil.getSubCheckboxGroupIndent();        
    	int align = GridBagConstraints.FIRST_LINE_START;
        // Labels and radios are inset by the group box inner margin. Each help text is indented by
        // a further sub-checkbox indent so it sits under its radio, in rows 0 to 4.
        Insets helpLabelInsets = new Insets(controlInsets.top, indentToRadioText, controlInsets.bottom, indentToRadioText);
        Insets helpTextInsets = new Insets(controlInsets.top, indentToRadioText + subCheckboxGroupIndent, controlInsets.bottom, indentToRadioText);
        
        mGridConstraints.weightx = 1.0;
        mGridConstraints.weighty = 0.0;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        
        //Label for Radio Buttons and Text areas
        helpLabel = DialogUtil.createLabel(this, "IDS_RUN_OPTIONS_TOP_LABEL");
        DialogUtil.addUsingGBL(panel, helpLabel, mGridConstraints, 0, 0, 1, 1, align, helpLabelInsets);
        
        //Radio Buttons and Text Areas for each button
        DialogUtil.addUsingGBL(panel, mInteractivelyRadio, mGridConstraints, 0, 1, 1, 1, align, helpLabelInsets);
        DialogUtil.addUsingGBL(panel, mInteractivelyHelpText, mGridConstraints, 0, 2, 1, 1, align, helpTextInsets);
        DialogUtil.addUsingGBL(panel, mBackgroundRadio, mGridConstraints,  0, 3, 1, 1, align, helpLabelInsets);
        DialogUtil.addUsingGBL(panel, mBackgroundHelpText, mGridConstraints, 0, 4, 1, 1, align, helpTextInsets);
               
        return panel;
    }/* setupRadioPanel */
    
    private JPanel setupSelectServerPanel(){
    	JPanel panel = new JPanel(new GridBagLayout());
        
    	Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        int indentToRadioText = DialogUtil.getGroupBoxInnerMargin();
        JLabel serverLabel;
            
        //select server button
        mSelectServerButton = DialogUtil.createButton(this,
        		"IDS_RUN_OPTIONS_SELECT_SERVER_BUTTON", this);
        // Picking a server opens the logon dialog instead of allowing direct typing, because the
        // name field is read-only.
        mSelectServerButton.addActionListener(new ActionListener(){

    		@Override
    		public void actionPerformed( ActionEvent obj )
    		{
    			showLogonDlg();
    		}});
        
        //Text box for server name
        mServerNameTextField = new JTextField();
        // The owner is cast to ProductionJobDlg, which holds because the constructor passes a
        // ProductionJobDlg as the parent.
        mServerNameTextField.setAction(new TextFieldAction((ProductionJobDlg) getOwner(), "IDS_RUN_OPTIONS_SERVER_NAME_TEXT_FIELD_KEY"));
        mServerNameTextField.setEditable(false);
        mServerNameTextField.setOpaque(false);
        Dimension size = mServerNameTextField.getPreferredSize();
        // Fixes both the minimum and preferred width at 300 pixels while keeping the natural
        // height.
        size.width = 300;
        mServerNameTextField.setMinimumSize(size);
        mServerNameTextField.setPreferredSize(size);
        
        //Server Name Label
        serverLabel = new JLabel(this.getResString(("IDS_RUN_OPTIONS_STATISTICS_SERVER_LABEL")));
        if(VersionInfo.IsSPSSSubscription()){
        	serverLabel.setEnabled(false);
        }
        //Layout panel
        Insets insets = (Insets) DialogUtil.getStandardDialogInsets().clone();
       
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weighty = 0.0;
        
        constraints.weightx = 0.0;
        DialogUtil.addUsingGBL(panel, serverLabel, constraints, 
            	0, 0, 1, 1, GridBagConstraints.LINE_START, new Insets(insets.top, indentToRadioText, controlInsets.bottom, controlInsets.right));
        // Only the text field has a horizontal weight, so extra width goes to it and the label and
        // button keep their natural size in the single row.
        constraints.weightx = 1.0;
        DialogUtil.addUsingGBL(panel, mServerNameTextField, constraints, 
            	1, 0, 1, 1, GridBagConstraints.LINE_START, new Insets(insets.top, controlInsets.left, controlInsets.bottom, controlInsets.right));
        constraints.weightx = 0.0;
        DialogUtil.addUsingGBL(panel, mSelectServerButton, constraints, 
            	2, 0, 1, 1, GridBagConstraints.LINE_START, new Insets(insets.top, controlInsets.left, controlInsets.bottom, indentToRadioText));
        
        return panel;
    }
    
    public void showLogonDlg(){
    	// The logon dialog is modal and has no owner, so this call blocks until the user closes
    	// it.
    	LogonDlg dlg = new LogonDlg(null, true);        
        dlg.setCursor(Cursor.getDefaultCursor());
        dlg.setVisible(true);
       
        // The server changes only when the logon dialog ends with a positive result; otherwise the
        // previous server is kept. The name field is refreshed in both cases.
        boolean needRetry = !dlg.getModalResult();
        if (needRetry == false) {
        	mServerObject = dlg.getSelectedServer();
        }
        
        setSeverNameField();
    }
    
    private void setSeverNameField(){
        // A null server shows as an empty name. enableUIItems treats an empty name as no server,
        // which disables OK in background mode.
        String serverNameString = (mServerObject != null) ? mServerObject.getName() : "";

        mServerNameTextField.setText(serverNameString);
    	enableUIItems();
    }
    
    private Vector<Object> setTabTraversal(){
    	
    	// Sets the focus order: the run-type radio group, then the select-server button, then
    	// every JButton on the command panel in its panel order.
    	Vector<Object> components = new Vector<Object>();
    	
    	components.add(mRunTypeButtonGrp);
    	components.add(mSelectServerButton);
    	for(int i = 0; i < mCmdButtonPanel.getComponentCount(); i++){
    		if(mCmdButtonPanel.getComponent(i) instanceof JButton){
    			components.add(mCmdButtonPanel.getComponent(i));
    		}
    	}
    	
    	return components;
    }

    /**
     * Class for the Help button
     */
    class HelpAction extends AbstractAction
    {
        HelpAction()
        {
            putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
        }
		
        @Override
		public void actionPerformed(ActionEvent e)
        {
            // Shows the same help page that the help button set up in setupCmdButtonPanel opens.
            doHelp();
        }
    }/* HelpAction */

    /**
     * Class for the Ok button
     */
    class OkAction extends AbstractAction
    {
        OkAction()
        {
            putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }
		
        @Override
		public void actionPerformed(ActionEvent e)
        {
    		// State is saved before disposing, so the data model is complete by the time the modal
    		// call returns to the caller.
    		saveDialogState();
        	dispose();
        	mModalResult = true;
        }
    }/* OkAction */


    /**
     * Class for the Cancel button
     */
    class CancelAction extends AbstractAction
    {
        CancelAction()
        {
            putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        @Override
		public void actionPerformed(ActionEvent e)
        {
        	// The data model is not saved, so any changes made in the dialog are discarded.
        	dispose();
    		mModalResult = false;
        }
       
    }/* CancelAction */

	public boolean getModalResult() {
		return mModalResult;
	}

	public boolean runInteractively(){
		ToggleButtonAction toggleAction = (ToggleButtonAction) mInteractivelyRadio.getAction();
		// Reads the value last stored in the parent's data model under the interactive radio's
		// action key, not the live radio. It therefore matches the state saved on OK or loaded at
		// start.
		return mParent.getDialogDataModel().getBoolean(toggleAction.getActionKey());
	}
	
	public ServerObject getServerObject() {
		// Null means no remote server is chosen, either because none was picked or because the
		// chosen one was local.
		return mServerObject;
	}

	/**
	 * @return the mInitialized
	 */
	public boolean isInitialized() {
		return mInitialized;
	}

	/**
	 * @param initialized the mInitialized to set
	 */
	public void setInitialized(boolean initialized) {
		mInitialized = initialized;
	}

	/**
	 * @return the mHelpButton
	 */
	public JButton getHelpButton() {
		return mHelpButton;
	}

}/* RunOptionsDlg */
