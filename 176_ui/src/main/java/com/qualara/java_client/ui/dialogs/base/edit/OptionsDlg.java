package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controlbar.ToolbarsUtil;
import com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.syntaxeditor.shared_objects.SyntaxEditorState;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

 /**
 * Encapsulates the modal, tabbed Options dialog box.
 */
public class OptionsDlg extends BaseDialog implements ChangeListener
{
    public static Hashtable<Object,String> sConfirmDialogs = new Hashtable<Object,String>();
    public static Hashtable<Object,String>   sMessagesDialogs = new Hashtable<Object,String>();
    public static Hashtable<Object,String>   sErrorMessagesDialogs = new Hashtable<Object,String>();

	public static Component sLastSelectedTab; //used to flush data
    private static int sLastTabSelectedIndex = -1; 
	
    private GeneralOptionPanel mGeneralPanel;
    private LanguageOptionPanel mLangPanel;
    private DataOptionPanel mDataPanel;
    private ChartsOptionPanel mChartsPanel;
    private PivotTablesOptionPanel mPivotTablesPanel;
    private ScriptsOptionPanel mScriptsPanel;
    private Preferences mOptionsPrefs;
    private ApplyAction mApplyAction;

    /** Tabbed pane containing option tabs */
    private JTabbedPane mTabbedPane;
    /**
     * This is needed to prevent the Ok button from closing the dialog in case of error
     */
    private static boolean mInvalidField = false;

    /**
     * Constructs the dialog box
     * @param parent parent window
     */
    public OptionsDlg(Window parent)
    {
        super(parent, true, ResUtil.getBundle(EditResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), EditResBundle.getImageFolder());

        setTitle(getResString("IDS_TITLE")); //$NON-NLS-1$

        Dimension dlgDims = ProcedureDlgMgr.getMgr().getDialogSize("edit_options");
        if (dlgDims!=null)
        {
        	setSize(dlgDims);
        }
        
        Point loc = ProcedureDlgMgr.getMgr().getDialogLocation("edit_options");
        if (loc!=null)
        {
        	setLocation(loc);
        }
        else{
        setLocationRelativeTo(parent);
        }
        addWindowListener(new WindowAdapter()
        {
        	
        	public void windowClosing(WindowEvent e)
            {
                // The tab list and message maps are static and shared, so they must be emptied on
                // close or a later dialog would see stale panels and messages. dispose() does the
                // same.
                cleanStaticVariables();
                super.windowClosing(e);
                
            }
        });
    }
    
   
  
    
    public void stateChanged(ChangeEvent e)
    {
    	int idx = mTabbedPane.getSelectedIndex();
    	// This assumes sOptionTabsList holds the panels in the same order as the tab indexes.
    	// Conditionally omitted tabs must therefore also be absent from that list.
    	OptionPanel panel = (OptionPanel)OptionPanel.sOptionTabsList.get(idx);
    	
    	// Panels are built lazily the first time their tab is selected. The wait cursor covers
    	// only the synchronous initPanel(); the post-display work continues on a background thread
    	// after the cursor is reset.
    	if (!panel.isPanelInitialized() || !panel.isPostDisplayProcessing())
    	{
    		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    		if (!panel.isPanelInitialized())
	    	{
	    		panel.initPanel();
	    	}
	    	
	    	if (!panel.isPostDisplayProcessing())
	    	{
	    		doPostDisplayTasksOnThread(panel);
	    	}
	    	setCursor(null);
    	}
    	mTabbedPane.getSelectedComponent().setEnabled(true);
    	mTabbedPane.getSelectedComponent().setFocusable(true);
    	// The tabbed pane is appended to the panel's traversal order at most once, so keyboard
    	// focus can cycle back to the tabs.
    	Vector focusable = panel.mComponentOrder;
    	if(!focusable.contains(mTabbedPane)){
    		focusable.add(mTabbedPane);
    	}
    	this.setFocusTraversalPolicy( new DialogFocusTraversalPolicy(panel.mComponentOrder, false));
        // Records the tab being left, for canSwitchTab() and saveChanges(), which validate only
        // that tab.
        sLastSelectedTab  = mTabbedPane.getSelectedComponent() ;
    }

    /**
     * Called when the dialog is closing, frees up all references to the UI
     * entry points of each tab panel.
     */
    public void dispose() {
        cleanStaticVariables();
        super.dispose();
    }

    
    /**
     * Sets whether the "Apply" action should be enabled.
     * @param enable true to enable Apply
     */
    public void enableApplyAction(boolean enable)
    {
    	// The global switch OptionPanel.sEnableApplyButton can suppress enabling; when it is
    	// false, calls here have no effect.
    	if (OptionPanel.sEnableApplyButton)
    	{
    		mApplyAction.setEnabled(enable);
    	}
    }

    /**
     * Returns the panel containing the command buttons for dialog placement in derived
     * classes.
     *
     * @return the command button panel
     */
    public JPanel getCmdButtonPanel()
    {
        return super.mCmdButtonPanel;
    }

    /**
     * Called when the Help button is clicked; shows the help for the selected tab.
     */
    public void doHelp()
    {
       OptionPanel tab = (OptionPanel)mTabbedPane.getComponentAt(mTabbedPane.getSelectedIndex());
       StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, tab.getDialogHelpID());
	}

    /**
     * Initilize
     */
    protected void init()
    {
    	 super.init();
    	 mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
         setupTabs(getViewPanel());
         // -1 means no tab has been saved yet in this session, so the first tab is shown.
         if (sLastTabSelectedIndex == -1)
         {
        	 sLastTabSelectedIndex = 0;
         }
         // This goes through the overridden setSelectedIndex(), so canSwitchTab() runs with
         // sLastSelectedTab set by the last add*Options call that assigns it.
         mTabbedPane.setSelectedIndex(sLastTabSelectedIndex);
         pack();
    }

    /**
     * Creates the panel with the OK, Cancel, Apply, and Help buttons.
     * @see #doHelp
     * @see #getCmdButtonPanel
     */
    protected JPanel setupCmdButtonPanel()
    {
    	
        JPanel panel = new JPanel();
        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        
        panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
        // inter-button spacing
        int space = buttonInsets.left + buttonInsets.right;
        
        AbstractAction okAction = new OkAction();
        AbstractAction cancelAction = new CancelAction();
        mApplyAction = new ApplyAction();
        // Apply starts disabled until a panel reports a change through enableApplyAction().
        mApplyAction.setEnabled(false);
        AbstractAction helpAction = new HelpAction();
        
        
        JButton okButton = new JButton(okAction);
        
        
        
        JButton cancelButton = new JButton(cancelAction);
        cancelButton.setName("CANCEL");
        JButton applyBtn = new JButton(mApplyAction);
         

        JButton helpButton = new JButton(helpAction);
        DialogUtil.setupMacHelpButton(helpButton);
       
        // On Mac, Help and Apply sit on the left and Cancel and OK on the right. Cancel's weight
        // of 1.0 absorbs the free space that separates the two groups.
        if(OSInfo.getOSType() == OSInfo.OSType.MAC) {
            panel.setLayout(new GridBagLayout());
            
            GridBagConstraints gbcButtons = new GridBagConstraints();
            
            Insets buttonToButtonInsets = new Insets(0, space, 0, 0);
            
            final int FLUSH_LEFT = GridBagConstraints.FIRST_LINE_START;
            gbcButtons.weightx = 0.0;
            gbcButtons.weighty = 1.0;
            gbcButtons.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(panel, helpButton, gbcButtons, 0, 0, 1, 1, FLUSH_LEFT, null);
            DialogUtil.addUsingGBL(panel, applyBtn, gbcButtons, 1, 0, 1, 1, FLUSH_LEFT, buttonToButtonInsets);
                                   
            final int FLUSH_RIGHT = GridBagConstraints.FIRST_LINE_END;
            
            gbcButtons.weightx = 1.0;
            gbcButtons.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(panel, cancelButton, gbcButtons, 2, 0, 1, 1, FLUSH_RIGHT, buttonToButtonInsets);
                                   

            gbcButtons.fill = GridBagConstraints.HORIZONTAL;
            gbcButtons.weightx = 0.0;
            DialogUtil.addUsingGBL(panel, okButton, gbcButtons, 3, 0, 1, 1, FLUSH_RIGHT, buttonToButtonInsets);
                                   
        }else{
            // On windows or linux
            FlowLayout buttonLayout = new FlowLayout(FlowLayout.CENTER, space, 0);
            panel.setLayout(buttonLayout);
            panel.add(okButton);
        	panel.add(cancelButton);
            panel.add(applyBtn);
            panel.add(helpButton);
        }
        	
        // Set OK as default button
        getRootPane().setDefaultButton(okButton);
        
        
        DialogUtil.createCmdButtonGroup(panel);

        return panel;
    }
    
    /**
     * Cleans up a few static variables used in the process of holding temp data
     * across the option screens.
     */
    private void cleanStaticVariables() {
        OptionPanel.sOptionTabsList.clear();
        sConfirmDialogs.clear();
        sMessagesDialogs.clear();
        sErrorMessagesDialogs.clear();
    }

    /**
     * Called to perform validation on the selected tab before switching.
     *
     * @return false if tab switch is not allowed
     */
    private boolean canSwitchTab()
    {
    	
    	//special handling for data tab
        if (mDataPanel!=null && sLastSelectedTab == mDataPanel){
        	if (!mDataPanel.handleFocus()){
        		return false;
         }
        }
        
        //disallow tab change if chart options a wrong
        if (mChartsPanel!=null && sLastSelectedTab == mChartsPanel){
        	if (!mChartsPanel.isValidPanel()){
        		return false;
        	}
        }
        
        //disallow tab change if pivot tables  options have errors
        if (mPivotTablesPanel!=null && sLastSelectedTab == mPivotTablesPanel){
        	if (!mPivotTablesPanel.isValidPanel()){
        		return false;
        	}
        }

        if (mScriptsPanel!=null && sLastSelectedTab == mScriptsPanel){
        	if (!mScriptsPanel.isValidPanel()){
        		return false;
        	}
        }

        // Tab switching stays allowed only while sErrorMessagesDialogs is empty; a panel must
        // remove its entry once its field becomes valid, or every later switch is refused.
        boolean allowSwitch = true;
        // The iteration stops at once when sLastSelectedTab is null, so nothing blocks a switch
        // before any tab has been recorded. Otherwise any pending error message vetoes the switch,
        // and each entry is shown in turn with focus moved to its field.
        for (Iterator iter = sErrorMessagesDialogs.keySet().iterator(); iter.hasNext() && sLastSelectedTab!=null; ){
        	allowSwitch	= false;
        	Object   panel = iter.next();
        	ComponentState.trace1("inside err", 15); //$NON-NLS-1$
        	SpssAlertOptionPane.showInformationMessageDialog (this, sErrorMessagesDialogs.get(panel), VersionInfo.getAppVersionString());
        	if (panel instanceof JSpinner){
        		((JSpinner)panel).getEditor().requestFocus();
        		((JTextField)((JSpinner)panel).getEditor()).selectAll();
        	} else if(panel instanceof JTextField) {
        		((JTextField)panel).requestFocusInWindow();
        		((JTextField)panel).selectAll();
        	} else if (panel instanceof JComboBox) {
        		((JComboBox)panel).requestFocusInWindow();
        		((JComboBox)panel).getEditor().selectAll();
        	} else {
        		((JComponent)panel).requestFocusInWindow();
        	}
        }
        return allowSwitch;
    }

    /**
     * Used to set options touched to false after <i>Apply</i> button is pressed
     */
    private void resetOptionsChangedFlag(){
    	for (Iterator iter = OptionPanel.sOptionTabsList.iterator(); iter.hasNext(); ){
    		OptionPanel opt = (OptionPanel)iter.next();
    		opt.setOptionsChanged(false);
    	}
    }

    /**
     * Returns the preferred size of the dialog.  This size is large
     * enough to display most child panels without a need for scrollbars,
     * so scrolling should be avoided in child panels whenever possible.
     * <p>
     * The only scrolling that should be done is for "list-based" panels,
     * as a minimum size for the list and other child components should be
     * specified, and additional items shown through the scrollbar.
     *
     * @return preferred dialog size
     */
    public Dimension getPreferredSize() {
    	int userHeight;
        // Sizes are fixed and not derived from content: 1050x700 by default, and 1150x940 when the
        // stored ui_language is exactly "German".
        int userWidth = 1050;
        String lang = mOptionsPrefs.get("ui_language","");
        // Hard code a larger size of Options Dialog for German.
        if(lang.equals("German")){
        	userHeight=940;
        	userWidth =1150;
        } else {
        	userHeight=700;
        }
        return new Dimension(userWidth, userHeight);
    }

    /**
     * Sets up the panel containing the tabbed group for additional options
     * @param parent panel to place all elements
     */
    private void setupTabs(JPanel parent)
    {
        mTabbedPane = new JTabbedPane()
        {
            /**
             * Overridden to allow validation before tab switching
             *
             * @param index Selected tab index
             */
            public void setSelectedIndex(int index)
            {
                // The override runs canSwitchTab() before every selection change, including the
                // programmatic one in init(); returning without calling super leaves the current
                // tab selected, so stateChanged() is not fired.
                if (canSwitchTab())
                {
                    super.setSelectedIndex(index);
                }
            }
        };
        
        mTabbedPane.setFocusable(true);
        mTabbedPane.addChangeListener(this);
        FocusAdapter mTabbedPaneFocusListener = new FocusAdapter() {			
			
			@Override
			public void focusLost(FocusEvent e) { //repaint the tabs when focus is lost
			    mTabbedPane.repaint();
			}
		};        
		mTabbedPane.addFocusListener(mTabbedPaneFocusListener);
		MouseAdapter mouseListener = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) { //set focus to tabbedPane
				mTabbedPane.requestFocusInWindow();
			}
		};
		mTabbedPane.addMouseListener(mouseListener);

        mTabbedPane.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);

        addGeneralOptions(mTabbedPane, "IDS_TAB_GENERAL");
        if( CommonState.getApplicationType() != CommonState.AppType.MODELER &&
            CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD ) {
            addLanguageOptions(mTabbedPane, "IDS_TAB_LANGUAGE");
        }
        addViewerOptions(mTabbedPane, "IDS_TAB_VIEWER");

        if( CommonState.getApplicationType() != CommonState.AppType.MODELER &&
            CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD )
        {
            addDataOptions(mTabbedPane, "IDS_TAB_DATA");		
            addCurrencyOptions(mTabbedPane, "IDS_TAB_CURRENCY");
        }
        
        addOuputLabelsOptions(mTabbedPane, "IDS_TAB_OUTPUT_LABELS");
 

        if( CommonState.getApplicationType() != CommonState.AppType.MODELER && 
            CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD ) 
        {
            addChartsOptions(mTabbedPane, "IDS_TAB_CHARTS");
        }
        
        addPivotTablesOptions(mTabbedPane, "IDS_TAB_PIVOT_TABLES");

        if( CommonState.getApplicationType() != CommonState.AppType.MODELER &&
            CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD )
        {
            addFileLocationsOptions(mTabbedPane, "IDS_TAB_FILE_LOCATIONS");
            if (VersionInfo.allowScripting())
            {
                addScriptsOptions(mTabbedPane, "IDS_TAB_SCRIPTS");
            }
            if (VersionInfo.allowMultipleImputation()) 
            {
            	addMultipleImputationsOptions(mTabbedPane, "IDS_TAB_MULTIPLE_IMPUTATIONS");
            }
            if(VersionInfo.allowSyntax()){
                addSyntaxEditorOptions(mTabbedPane, "IDS_TAB_SYNTAX");
            }
        }
        
        //do not show privacy options to security users
        if (!UserInfoUtil.isSecurityUser()){
        	addPrivacyOptions(mTabbedPane, "IDS_TAB_PRIVACY");
        }
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        final int FLUSH_LEFT = GridBagConstraints.FIRST_LINE_START;
        OptionsUtil.addUsingGBL(parent, mTabbedPane, gbc, 0, 0,
                                1, 1, FLUSH_LEFT, null);
    }
    
    /**
     * add General options
     */
    private void addGeneralOptions(JTabbedPane parentPane, String key)
    {
    	//Add the General tab
    	mGeneralPanel = new GeneralOptionPanel(this, mOptionsPrefs, "general");
    	parentPane.add(getResString(key), mGeneralPanel);
    	// sLastSelectedTab is overwritten by addLanguageOptions() when that tab exists, so the
    	// final value depends on which tabs were added.
    	sLastSelectedTab  = mGeneralPanel;
    }
    
    /**
     * add Language options
     */
    private void addLanguageOptions(JTabbedPane parentPane, String key)
    {
    	mLangPanel = new LanguageOptionPanel(this, mOptionsPrefs, "general");
    	parentPane.add(getResString(key), mLangPanel);
    	sLastSelectedTab  = mLangPanel;
    }
    
    /**
     * add Viewer options
     */
    private void addViewerOptions(JTabbedPane parentPane, String key)
    {
        OptionPanel panel = new ViewerOptionPanel(this, mOptionsPrefs, "viewer");
        // Viewer, Pivot Tables, File Locations and Multiple Imputations are initialised eagerly;
        // the other tabs wait until stateChanged().
        panel.initPanel();  //init the panel in the right way
        parentPane.add(getResString(key), panel);
    }
    
    /**
     * add Data options
     */
    private void addDataOptions(JTabbedPane parentPane, String key)
    {
        mDataPanel = new DataOptionPanel(this, mOptionsPrefs, "data");
        parentPane.add(getResString(key), mDataPanel);
    }
    
    /**
     * add Currency options
     */
    private void addCurrencyOptions(JTabbedPane parentPane, String key)
    {
        OptionPanel panel = new CurrencyOptionPanel(this, mOptionsPrefs, "currency");
        parentPane.add(getResString(key), panel);
    }
    
    /**
     * add Output labels options
     */
    private void addOuputLabelsOptions(JTabbedPane parentPane, String key)
    {
        OptionPanel panel = new OutputLabelsOptionPanel(this, mOptionsPrefs, "output_labels");
        parentPane.add(getResString(key), panel);
    }
    
    /**
     * add Privacy options
     */
    private void addPrivacyOptions(JTabbedPane parentPane, String key)
    {
        OptionPanel panel = new PrivacyOptionPanel(this, mOptionsPrefs, "privacy");
        parentPane.add(getResString(key), panel);
    }
    
    /**
     * add Charts options
     */
    private void addChartsOptions(JTabbedPane parentPane, String key)
    {
    	//charts
    	mChartsPanel = new ChartsOptionPanel(this, mOptionsPrefs, "charts");
        parentPane.add(getResString(key), mChartsPanel);
    }
    
    /**
     * add Pivot tables options
     */
    private void addPivotTablesOptions(JTabbedPane parentPane, String key)
    {
        mPivotTablesPanel = new PivotTablesOptionPanel(this, mOptionsPrefs, "tables");
        mPivotTablesPanel.initPanel();  //init the panel in the right way 
        parentPane.add(getResString(key), mPivotTablesPanel);
    }
    
    /**
     * add File Locations options
     */
    private void addFileLocationsOptions(JTabbedPane parentPane, String key)
    {
        OptionPanel panel = new FileLocationsOptionPanel(this, mOptionsPrefs, "file_locations");
        panel.initPanel();  //init the panel in the right way
        parentPane.add(getResString(key), panel);
    }
    
    /**
     * add Scripts options
     */
    private void addScriptsOptions(JTabbedPane parentPane, String key)
    {
    	//Scripts
    	mScriptsPanel = new ScriptsOptionPanel(this, mOptionsPrefs, "scripting");
        parentPane.add(getResString(key), mScriptsPanel);
    }
    
    /**
     * add Multiple Impuations options
     */
    private void addMultipleImputationsOptions(JTabbedPane parentPane, String key)
    {
    	//Multiple Imputations
    	OptionPanel panel = new MultipleImputationsOptionPanel(this, mOptionsPrefs, "multiple_imputations");
    	panel.initPanel();  //init the panel in the right way
    	parentPane.add(getResString(key), panel);
    }
    
    /**
     * add Syntax Editor options
     */
    private void addSyntaxEditorOptions(JTabbedPane parentPane, String key)
    {
    	//Syntax editor
    	OptionPanel panel;
    	panel = new SyntaxOptionPanel(this, mOptionsPrefs, "syntax_editor");
        parentPane.add(getResString(key), panel);
    }
    
    /**
     * Saves the changes in the preferences node
     */
    private void savePrefs()
    {
    	int fids = 0;
    	for (Iterator iter = OptionPanel.sOptionTabsList.iterator(); iter.hasNext();)
    	{
    		OptionPanel panel = (OptionPanel)iter.next();
    		if( panel.isOptionsChanged() ){
    			// Each changed panel's id is OR-ed into a bit set, which tells
    			// ExecStartupPreferences which groups to copy. Ids are assumed to be distinct
    			// bits; two panels sharing a bit would become indistinguishable.
    			fids |= panel.getId();
    			panel.savePrefs();
    			// A changed syntax editor state is pushed into every open SyntaxFrame at once. A
    			// failure in one frame is printed and skipped, so the other frames and panels are
    			// still saved.
    			if( panel instanceof SyntaxOptionPanel) {
    				for(SpssFrame frame:SpssFrameMgr.getSpssFrameMgr().getOpenDocuments()) {
    					if(frame instanceof SyntaxFrame) {
    						try {
    							SyntaxEditorState ses=((SyntaxOptionPanel) panel).getSyntaxEditorState();
    							((SyntaxFrame)frame).getSyntaxView().setState(ses);
    						}
    						catch(Exception e) {
    							e.printStackTrace();
    						}
    					}
    				}
    			}
    		}
    	}
    	//remember the selected tab
    	sLastTabSelectedIndex = mTabbedPane.getSelectedIndex();
    	
    	/* If any preferences were changed, start a runtime startup preferences thread to copy these
    	 * preferences to the startup preferences store.
    	 */
    	if (fids != 0) {
    		
    		// This runs on its own thread, so the dialog returns without waiting for the startup
    		// store to be written.
    		new ExecStartupPreferences(fids).start();
    	}
    }
    
    /**
     * Validates the changes made by the user and shows the pending messages.
     *
     * @return true if the changes may be saved
     */
    private boolean saveChanges(){
    	boolean savePrefs = true;
    	
    	if (  mScriptsPanel!=null && sLastSelectedTab == mScriptsPanel)
        {
        	if (!mScriptsPanel.isValidPanel())
        	{
        		return false;
        	}
        }
    	if ( mGeneralPanel!= null && !mGeneralPanel.isValidPanel())
    	{

    		return false;
    	}
    	
    	if (  mPivotTablesPanel!=null && sLastSelectedTab == mPivotTablesPanel){
    		if (!mPivotTablesPanel.isValidPanel()){
        		return false;
        	}
    	}
    	
    	if ( mChartsPanel!=null && sLastSelectedTab == mChartsPanel){
    		if (!mChartsPanel.isValidPanel()){
        		return false;
        	}
    	}
    	
    	for (Iterator iter = sErrorMessagesDialogs.keySet().iterator(); iter.hasNext();)
        {
        	Object   panel = iter.next();
        	ComponentState.trace1("inside err", 15); //$NON-NLS-1$
        	SpssAlertOptionPane.showInformationMessageDialog (this, sErrorMessagesDialogs.get(panel), VersionInfo.getAppVersionString());
        	if (panel instanceof JSpinner){
        		((JSpinner)panel).getEditor().requestFocus();
        		((JTextField)((JSpinner)panel).getEditor()).selectAll();
        	}
        	else {
        		((JComponent)panel).requestFocus(true);
        	}
        	// Only the first pending error is shown before returning false, so the user fixes
        	// errors one at a time; unlike canSwitchTab(), the map is not cleared here.
        	return false;
        }
    	

    	for (Iterator iter = sMessagesDialogs.values().iterator(); iter.hasNext();){
            String message = (String) iter.next();
            SpssAlertOptionPane.showInformationMessageDialog (this, message, VersionInfo.getAppVersionString());
        }

        // Show confirmation dialogs after messagesDialogs
    	for (Iterator iter = sConfirmDialogs.values().iterator(); iter.hasNext();){ 
            String message = (String) iter.next();
            // Any answer other than 0 (OK) cancels the whole save and stops showing the remaining
            // confirmations.
            if (SpssAlertOptionPane.showConfirmDialog(this, message, VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eInformation ,SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) != 0)
            {
            	savePrefs = false;
	    	    ComponentState.trace1(" Do not save the changes options", 15);
	    	    ComponentState.trace1("", 15); //$NON-NLS-1$
	    	    break;
            }
        }

        // The procedure dialogs are closed only when at least one confirmation was shown and all
        // were accepted.
        if (savePrefs && sConfirmDialogs.size() > 0)
        {
        	//confirmed changes -> close all the opened procedure dialogs
        	ProcedureDlgMgr.getMgr().closeAllProcedureDialogs();
        	ProcedureDlgMgr.getMgr().clearDatasetMaps();
        }
        
        // The message maps are cleared only on success, so after a declined confirmation the same
        // questions are asked again on the next OK or Apply.
        if (savePrefs){
        	sConfirmDialogs.clear();
           	sMessagesDialogs.clear();
        }
        
        return savePrefs;
    }
    
    /**
     * Called for performing post display tasks on thread when a tab is clicked
     * of the dialog box
     */
    private void doPostDisplayTasksOnThread(final OptionPanel panel) {
        // doPostDisplayProcessing runs off the event dispatch thread, so any Swing updates it
        // makes need their own hand-off back to that thread.
        Runnable runner = new Runnable() {
            public void run() {
                panel.doPostDisplayProcessing();
            }
        };
        Thread t = new Thread(runner, "Options Load Task"); //$NON-NLS-1$
        t.start();
    }
    
    /**
     * Action which cancels this dialog.
     */
    private class CancelAction extends AbstractAction
    {
        CancelAction()
        {
            // "Cancel"
            putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL")); //$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent e)
        {
        	// Cancel still saves size and location, so the next dialog reopens where the user left
        	// it, even though no options are saved.
        	ProcedureDlgMgr.getMgr().saveDialogSize("edit_options", getSize());
        	ProcedureDlgMgr.getMgr().saveDialogLocation("edit_options", getLocation());
        	dispose();
        }
    }

    /**
     * Action which performs apply
     */
    private class ApplyAction extends AbstractAction
    {
        ApplyAction()
        {
            // "Apply"
            putValue(NAME, ResUtil.getCommonDlgString("IDS_APPLY")); //$NON-NLS-1$
            if( OSInfo.getOSType() != OSInfo.OSType.MAC ) {
                putValue (MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey ("IDK_APPLY")); //$NON-NLS-1$
            }
        }

        public void actionPerformed(ActionEvent e)
        {
        	if (saveChanges()){
        		savePrefs();
        		enableApplyAction(false);
        		resetOptionsChangedFlag();
        		// This assumes the General tab exists; addGeneralOptions() is always called from
        		// setupTabs().
        		mGeneralPanel.resetAutoRecovery();
        	}  
        	// tracking milestone for Options Dialog.
        	MilestoneMgr.addMilestoneForTrialUser(null,"edit_option", "UIWithoutMilestone");
        }
    }

    /**
     * Action which performs help.
     */
    private class HelpAction extends AbstractAction
    {
        HelpAction()
        {
            // "Help"
            putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP")); //$NON-NLS-1$
            putValue(ACCELERATOR_KEY, KeyEvent.VK_F1);
        }

        public void actionPerformed(ActionEvent e)
        {
             doHelp();
        }
    }

    /**
     * Action which performs do ok actions.
     */
    private class OkAction extends AbstractAction
    {
        OkAction()
        {
            // "OK"
            putValue(NAME, ResUtil.getCommonDlgString("IDS_OK")); //$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent e)
        {
        	// A panel sets this flag when a field is invalid. It swallows exactly one OK press and
        	// then resets, so the next press proceeds normally.
        	if (mInvalidField){
        		mInvalidField = false;
        		return;
        	}
        	
        	if (saveChanges()){
        		ProcedureDlgMgr.getMgr().saveDialogSize("edit_options", getSize());
        		ProcedureDlgMgr.getMgr().saveDialogLocation("edit_options", getLocation());
        		savePrefs();
            
            	dispose();
            	//for clicking okAction, the options Dailog get closed. Ideally at this moment we need to
            	// send this milestone.
            	MilestoneMgr.addMilestoneForTrialUser(null,"edit_option", "UIWithoutMilestone");
            	// The look and feel is applied only after dispose(). The theme is read back from
            	// the saved preferences, and the current class name is used as the default when no
            	// value is stored.
            	if (mGeneralPanel != null && mGeneralPanel.getLAFModified()) {
            	// apply the look and feel stored in the general options preferences
            		LookAndFeelManager lafMgr = SpssMgr.getSpssMgr().getLookAndFeelManager();
            		final String jvmTheme = lafMgr.getLookAndFeel().getClass().getName(); 
            		String theme = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").get("look_and_feel", jvmTheme);
            		lafMgr.setLookAndFeel(theme);
            		SpssFrame[] spssFrames = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
            		//refresh the toolbars of the open documents
            		List<String> lafToolBars = ToolbarsUtil.loadToolBarsFromPrefs();
            		for(SpssFrame xldFrame:spssFrames){
            			xldFrame.setToolbarPrefCache(lafToolBars);
            			xldFrame.refreshToolbar();
            		}
            	}
            	// This runs even when the general panel may be null, unlike the check just above.
            	mGeneralPanel.resetAutoRecovery();
            }	
        }
    }
    
    /**
     * This is needed to prevent the Ok button from closing the dialog in case of error
     */
    public static void setInvalidField(boolean invalidField) {
        mInvalidField = invalidField;
    }
}
