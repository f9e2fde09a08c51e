package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.resources.ResUtil;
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
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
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
 * This class implements the Options Dialog
 *
 */
public class OptionsDlg extends BaseDialog implements ChangeListener {

    /**
     * These tables are keyed by the component a message refers to and are shared by every option
     * panel. They are emptied whenever the dialog closes, so no entries carry over into the next
     * opening.
     */
    public static Hashtable<Object, String> sConfirmDialogs     = new Hashtable<Object, String>();
    public static Hashtable<Object, String> sMessagesDialogs    = new Hashtable<Object, String>();
    public static Hashtable<Object, String> sErrorMessagesDialogs = new Hashtable<Object, String>();
   
    public static Component sLastSelectedTab = null;
    /**
     * This is static, so it survives between openings of the dialog. It is updated only in
     * savePrefs, which means a tab visited and then cancelled is not remembered.
     */
    private static int sLastTabSelectedIndex = -1;
    
    private GeneralOptionPanel mGeneralPanel;
    private DataOptionPanel    mDataPanel;
    private ChartsOptionPanel  mChartsPanel;
    private PivotTablesOptionPanel mPivotTablesPanel;
    private ScriptsOptionPanel mScriptsPanel;
    
    private Preferences mOptionsPrefs;
    private ApplyAction  mApplyAction;
    private JTabbedPane  mTabbedPane;
    
    /**
     * This is set from outside through setInvalidField. It makes the next OK press do nothing
     * except clear the flag.
     */
    private static boolean mInvalidField = false;

    
    /**
     * Public Constructor for the OptionsDlg
     */
    public OptionsDlg(final SpssFrame frame){
        super (frame, true, ResUtil.getBundle(EditResBundle.getDefaultResourceBundleName(),
                ResUtil.getLocale()),
                EditResBundle.getImageFolder() );
        setTitle(getResString("IDS_TITLE"));
        
        Dimension dlgSize = ProcedureDlgMgr.getMgr().getDialogSize ("edit_options");    
    	if (null != dlgSize) {
    		setSize (dlgSize);
    	}
    	
    	Point position = ProcedureDlgMgr.getMgr().getDialogLocation ("edit_options");
        
    	if (null != position) {
            setLocation (position);
        }
    	else {
			setLocationRelativeTo (frame);
		}
    	
		// self-cleaning function when the dialog is closing
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// This is the same cleanup that dispose runs. Clearing already-empty tables is
				// harmless, so running it twice on close does no damage.
				cleanStaticVariables();
				super.windowClosing(e);	
			}   
		});
    }

	
	/**
	 * Called whenever the selected tab changes. Initializes the newly selected tab panel if not already initialized
	 * 
	 */
	public void stateChanged(ChangeEvent e) {
		// Runs only after a tab switch has passed canSwitchTab, because the tabbed pane's
		// setSelectedIndex vetoes any switch that check refuses. The selected index is used
		// directly as a position in OptionPanel.sOptionTabsList, so that list must hold the panels
		// in the same order as the tabs.
		int origSelectedIndex = this.mTabbedPane.getSelectedIndex();
	
		OptionPanel op = OptionPanel.sOptionTabsList.get(origSelectedIndex);
		if ( ! op.isPanelInitialized()) {
			// Panels are built lazily on first selection. The wait cursor covers only the
			// synchronous initPanel call.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); // set cursor to WAIT

			//initialize the tab panel
			op.initPanel();
			// Now do any additional processing once panel is initialized
			doPostDisplayTasksOnThread(op);
			
			// The cursor is reset as soon as the post-display thread has been started, not when it
			// finishes, so that work may still be running after the cursor returns to normal.
			setCursor(null);  // set cursor to DEFAULT
		} 
		this.mTabbedPane.getSelectedComponent().setEnabled(true);  // enable the selected component
		this.mTabbedPane.getSelectedComponent().setFocusable(true);
        // Add tabbed pane to the panel Vector mComponentOrder if it's not there yet
        Vector components = op.mComponentOrder;  // get the Vector of components in this option panel
        // The tabbed pane is added at most once to each panel's focus order, so revisiting a tab
        // does not duplicate it in the traversal cycle.
        if (!components.contains(this.mTabbedPane)) {
            components.add(mTabbedPane);
        }
        // Set the focus traversal policy using mComponentOrder
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(op.mComponentOrder, false));
		
		// This records the shown tab so that canSwitchTab and saveChanges know which panel to
		// validate next.
		this.sLastSelectedTab = this.mTabbedPane.getSelectedComponent();
	}
	
	
    // Clean up the static option state when the dialog is disposed
    public void dispose() {

        //self-cleaning function when the dialog is closing
        cleanStaticVariables();
        super.dispose();
    }

    /**
     * enable/disable the ApplyAction
     * 
     * @param enable
     */
    public void enableApplyAction(boolean enable) {
    	// When OptionPanel.sEnableApplyButton is false, this call does nothing, so Apply stays in
    	// whatever state it already has.
    	if (OptionPanel.sEnableApplyButton) {
    		mApplyAction.setEnabled(enable);
    	}
    }
    
    
    /**
     * Override the base Dialog method. Return the JPanel contains the cmd buttons for
     * use at runtime.
     */
    @Override    
    public JPanel getCmdButtonPanel() {
        // return the base dialog's cmd button panel
        return (super.mCmdButtonPanel);
    }

    
    /**
     * Override the base Dialog method.Help button click action
     */
    @Override    
    public void doHelp() {
		OptionPanel selectedComp =  (OptionPanel)mTabbedPane.getComponentAt(mTabbedPane.getSelectedIndex());
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE,selectedComp.getDialogHelpID());
    }

    /**
     * This method is called to set up the tab panels and select the last selected tab.
     */
    protected void init () {
    	super.init();
    	
    	mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        	
    	
    	setupTabs(getViewPanel());
    	
        // -1 means no tab has been saved yet, so the dialog falls back to the first tab.
        if (sLastTabSelectedIndex == -1 ) {
        	sLastTabSelectedIndex = 0;
        }
    	
    	// This call passes through the vetoing override. It runs after setupTabs has set
    	// sLastSelectedTab to the General panel, so only that panel's check applies here.
    	mTabbedPane.setSelectedIndex(sLastTabSelectedIndex);  // Set Last selected tab
    	
        pack();
    }

    /**
	 * Override base method to handle Mac hybrid button setup.
	 * 
	 */
	protected JPanel setupCmdButtonPanel() {

		JPanel cp = new JPanel();
		Insets stdInsets = DialogUtil.getStandardButtonInsets();

		//  Get layout settings for the command button panel
		cp.setBorder( new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

		// Create the cmd buttons
		AbstractAction okAction = new OkAction();
		AbstractAction cancelAction = new CancelAction();
		// Apply starts disabled and is enabled through enableApplyAction once a panel reports a
		// change.
		mApplyAction = new ApplyAction();
		mApplyAction.setEnabled(false);
		AbstractAction helpAction = new HelpAction();

		// Button width calculations
		int widthAdjust = stdInsets.left + stdInsets.right;

		JButton okButton = new JButton (okAction);
		JButton cancelButton = new JButton(cancelAction);
		JButton applyButton = new JButton(mApplyAction);
		JButton helpButton = new JButton(helpAction);

		DialogUtil.setupMacHelpButton(helpButton);

		// Layout cmd buttons on panels according to OS
		if (OSInfo.getOSType()==OSInfo.OSType.MAC) {
			cp.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			// 	Set padding variable to use between button columns
			Insets inter_button_insets = new Insets(0, widthAdjust, 0, 0);
			int alignment = GridBagConstraints.FIRST_LINE_START;
			gbc.weightx=0.0;
			gbc.weighty=1.0;
			gbc.fill=GridBagConstraints.HORIZONTAL;
			// 	Place Help button in the first column
			DialogUtil.addUsingGBL(cp, helpButton, gbc,0,0,1,1,alignment,null);
			// 	Place Apply button in the second column
			DialogUtil.addUsingGBL(cp, applyButton, gbc,1,0,1,1,alignment,inter_button_insets);
			alignment = GridBagConstraints.FIRST_LINE_END;
			gbc.weightx=1.0;
			gbc.fill=GridBagConstraints.NONE;
			// 	Place Cancel button in the third column
			DialogUtil.addUsingGBL(cp, cancelButton, gbc,2,0,1,1,alignment,inter_button_insets);
			//	Place OK button in the fourth column
			gbc.weightx=0.0;
            gbc.fill=GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(cp, okButton, gbc,3,0,1,1,alignment,inter_button_insets);
		} else {
			// On other platforms the buttons are centred as OK, Cancel, Apply, Help, with gaps
			// equal to the button's horizontal insets.
			cp.setLayout(new FlowLayout(FlowLayout.CENTER, widthAdjust,0));

			cp.add(okButton);
			cp.add(cancelButton);
			cp.add(applyButton);
			cp.add(helpButton);
		}
		// 	This is the Dialog default button
		getRootPane().setDefaultButton(okButton);

		// Create a group so that their widths are the same where necessary
		DialogUtil.createCmdButtonGroup(cp);

		return  cp;
	}

    /**
     *  This is called so that the options won't hang around until the next time the dialog is opened
     */
    private void cleanStaticVariables() {
        // Panels collect their own entries in these static structures. If they were not cleared,
        // the next dialog instance would index stale panels and show stale messages.
        OptionPanel.sOptionTabsList.clear();          
        sConfirmDialogs.clear();
        sMessagesDialogs.clear();
        sErrorMessagesDialogs.clear();    
    }
    
    /**
     * test if ok to switch tabs 
     * @return true if we can switch to another tab
     */
    private boolean canSwitchTab() {

        // Only the panel that was last shown is validated, because a hidden panel cannot hold an
        // edit in progress.
        if (mDataPanel != null) {
			if (sLastSelectedTab == mDataPanel  && !mDataPanel.handleFocus()){
			    return false;
			}
        }
		if (mChartsPanel != null) {
			if (sLastSelectedTab == mChartsPanel  && !mChartsPanel.handleFocus()){
			    return false;
			}
        }
		
		if (mPivotTablesPanel != null) {
		    if (sLastSelectedTab == mPivotTablesPanel  && !mPivotTablesPanel.isValidPanel()){
		        return false;
		    }
	    }
		
		if (mScriptsPanel != null) {
			if (sLastSelectedTab == mScriptsPanel  && !mScriptsPanel.isValidPanel()){
				return false;
			}
		}
		
        boolean canSwitch = true;

        Iterator<Object> errIt = sErrorMessagesDialogs.keySet().iterator();

        // Any pending error blocks the switch. Each error is shown in turn, and focus moves to its
        // component with the text selected so the user can correct it. The last component handled
        // ends up holding the focus.
        while (errIt.hasNext() && sLastSelectedTab != null) {
            canSwitch = false; // if we made it here, we're not going to switch the tab

            Object obj = errIt.next(); // this could be a JComponent or JSpinner, etc.
            ComponentState.trace1("inside err", ComponentState.TRACE_GENERAL);
            SpssAlertOptionPane.showInformationMessageDialog(this, sErrorMessagesDialogs.get(obj), VersionInfo
                                                                .getAppVersionString());

			if (obj instanceof JSpinner) {
			    ((JSpinner) obj).getEditor().requestFocus();
    		    ((JTextField) ((JSpinner)obj).getEditor()).selectAll();
    		}
    		else {
    			if (obj instanceof JTextField) {
    			    ((JTextField)obj).requestFocusInWindow();
    			    ((JTextField) obj).selectAll();
    			}
    			else {
    				if (obj instanceof JComboBox) {
    					((JComboBox)obj).requestFocusInWindow();
    					((JComboBox)obj).getEditor().selectAll(); // select all the contents of the combobox TextField
					}
					else
					{
    			    ((JComponent)obj).requestFocusInWindow();   			    
				}
    		    }
    		}
        } // end while
        return canSwitch; 
    }

	/**
	 * After saving options, reset the optionsChanged flags in the OptionPanels
	 */
    private void resetOptionsChangedFlag() {
		// Called only after a successful Apply, so the next Apply saves just the edits made since
		// then.
		for (OptionPanel panel : OptionPanel.sOptionTabsList) {
			panel.setOptionsChanged(false);
		}
    }
    
    /**
     * Helper that sets up all of the tab panels
     */
    private void setupTabs(JPanel holderPanel) {

    	mTabbedPane = new JTabbedPane() {

    		@Override
			public void setSelectedIndex(int index) {
				// Returning without calling super leaves the current tab selected and fires no
				// change event, so stateChanged does not run.
				if (canSwitchTab() == true) 
					super.setSelectedIndex(index);
			}
    		
    	};
    	mTabbedPane.setFocusable(true);
    	mTabbedPane.addChangeListener(this);

    	// Repaint tabbedPane when focus is lost
		FocusAdapter fl = new FocusAdapter() {
			public void focusLost(FocusEvent evt){ 
				mTabbedPane.repaint();
			}
		};

		mTabbedPane.addFocusListener(fl);
		
		// Give window focus to tabbedPane
		MouseAdapter ml = new MouseAdapter (){
			public void mouseClicked(MouseEvent e) {
				mTabbedPane.requestFocusInWindow();
			}
		};

		mTabbedPane.addMouseListener(ml);
    	mTabbedPane.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
    	addGeneralOptions(mTabbedPane, "IDS_TAB_GENERAL");
    	addViewerOptions(mTabbedPane, "IDS_TAB_VIEWER");
    	addDataOptions(mTabbedPane, "IDS_TAB_DATA");
    	addCurrencyOptions(mTabbedPane, "IDS_TAB_CURRENCY");
    	addOuputLabelsOptions(mTabbedPane, "IDS_TAB_OUTPUT_LABELS");
    	addChartsOptions(mTabbedPane, "IDS_TAB_CHARTS");
    	addPivotTablesOptions(mTabbedPane, "IDS_TAB_PIVOT_TABLES");
    	addFileLocationsOptions(mTabbedPane, "IDS_TAB_FILE_LOCATIONS");
		// Optional tabs appear only when VersionInfo allows them. For that reason mScriptsPanel
		// can stay null, and every use of it checks for null.
		if (VersionInfo.allowScripting()) {
			addScriptsOptions(mTabbedPane, "IDS_TAB_SCRIPTS");
		}
		if (VersionInfo.allowMultipleImputation()) {
			addMultipleImputationsOptions(mTabbedPane, "IDS_TAB_MULTIPLE_IMPUTATIONS");
		}
		if (VersionInfo.allowSyntax()) { 
			addSyntaxEditorOptions(mTabbedPane, "IDS_TAB_SYNTAX");
		} 

    	GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx=1.0;
		gbc.weighty=1.0;
		gbc.fill=GridBagConstraints.BOTH;
		OptionsUtil.addUsingGBL(holderPanel, mTabbedPane, gbc,0,0,1,1,GridBagConstraints.FIRST_LINE_START,null);
    }

    private void addGeneralOptions(JTabbedPane pane, String title) {
    	mGeneralPanel= new GeneralOptionPanel(this, mOptionsPrefs, "general");
		pane.add(getResString(title),mGeneralPanel);
		// General is the first tab, so it is the initial reference for validation before any tab
		// change happens.
		sLastSelectedTab = mGeneralPanel;
    }
    
    private void addViewerOptions(JTabbedPane pane, String title) {
    	ViewerOptionPanel viewerPanel = new ViewerOptionPanel(this, mOptionsPrefs, "viewer");
		// Viewer and Multiple Imputations are initialised eagerly. The other tabs wait until
		// stateChanged selects them.
		viewerPanel.initPanel();
		pane.add(getResString(title),viewerPanel);
    }
    
    private void addDataOptions(JTabbedPane pane, String title) {
    	mDataPanel = new DataOptionPanel(this, mOptionsPrefs, "data");
    	pane.add(getResString(title), mDataPanel);
    }
    
    private void addCurrencyOptions(JTabbedPane pane, String title) {
    	CurrencyOptionPanel currencyPanel = new CurrencyOptionPanel(this, mOptionsPrefs, "currency");
		pane.add(getResString(title),currencyPanel);
    }
    
    private void addOuputLabelsOptions(JTabbedPane pane, String title) {
    	OutputLabelsOptionPanel olPanel = new OutputLabelsOptionPanel(this, mOptionsPrefs, "output_labels");
		pane.add(getResString(title),olPanel);
    }
    
    private void addChartsOptions(JTabbedPane pane, String title) {
    	mChartsPanel = new ChartsOptionPanel(this, mOptionsPrefs, "charts");
		pane.add(getResString(title),mChartsPanel);
    }
    
    private void addPivotTablesOptions(JTabbedPane pane, String title) {
    	mPivotTablesPanel = new PivotTablesOptionPanel(this, mOptionsPrefs, "tables");
		pane.add(getResString(title),mPivotTablesPanel);
    }
    
    private void addFileLocationsOptions(JTabbedPane pane, String title) {
    	FileLocationsOptionPanel filePanel = new FileLocationsOptionPanel(this, mOptionsPrefs, "file_locations");
		pane.add(getResString(title),filePanel);
    }
    
    private void addScriptsOptions(JTabbedPane pane, String title) {
		mScriptsPanel = new ScriptsOptionPanel(this, mOptionsPrefs, "scripting");
		pane.add(getResString(title),mScriptsPanel);	
		   	
    }
    
    private void addMultipleImputationsOptions(JTabbedPane pane, String title) {
    	MultipleImputationsOptionPanel multipleImputaionsPanel = new MultipleImputationsOptionPanel(this, mOptionsPrefs, "multiple_imputations");
    	multipleImputaionsPanel.initPanel();
		pane.add(getResString(title),multipleImputaionsPanel);
    }
    
    private void addSyntaxEditorOptions(JTabbedPane pane, String title) {
    	SyntaxOptionPanel sePanel = new SyntaxOptionPanel(this, mOptionsPrefs, "syntax_editor");
		pane.add(getResString(title),sePanel);
    }
    
    
    /**
     * Iterates thru the list of tab panels and saves data (via the savePrefs method on the Panel)
     * Does post updates on the syntax pane
     */
    private void savePrefs() {
        // Go thru the tabs and save the data of each changed tab
        int changedpref = 0;
        
    	for (OptionPanel panel : OptionPanel.sOptionTabsList) {
            if(panel.isOptionsChanged()) {       
                // Each panel's id is ORed into a bit mask. For example, ids 1 and 4 give 5, so
                // ExecStartupPreferences sees both changes in a single run.
                changedpref |= panel.getId();
                panel.savePrefs();

            	// other panels do not have a syntax editor
                if (panel instanceof SyntaxOptionPanel) {
                	// get the updated edit state
                	
                	// need to find out what syntax frames are currently open
                	// and update the edit state for each.
                	for (SpssFrame f : SpssFrameMgr.getSpssFrameMgr().getOpenDocuments()) {
                		if (f instanceof SyntaxFrame) {
                        	SyntaxEditorState editorState;
                			try {
								// A failure for one syntax frame is printed and skipped, so the
								// remaining frames are still updated.
								editorState = ((SyntaxOptionPanel)panel).getSyntaxEditorState();
	                			((SyntaxFrame)f).getSyntaxView().setState(editorState);
							} catch (Exception e) {
								e.printStackTrace();
							}
                			
                		}
                	}
                	
				}                		
            }
        }
        
        // remember the last selected tab and apply the changed startup preferences
        sLastTabSelectedIndex = this.mTabbedPane.getSelectedIndex();   // Remember Last selected tab
        // Startup preferences are re-applied only when at least one changed panel contributed a
        // non-zero id.
        if (changedpref != 0) {
        	new ExecStartupPreferences(changedpref).start();
        }
        
       
    }
    
    /**
     * Checks the pending validation errors and lets the user see messages and
     * confirm the changes before they are saved
     * @return true if the changes can be saved
     */
    private boolean saveChanges() {
    	boolean mokResult = true;
    	
    	// Scripts and Pivot Tables are checked here only when they are the current tab. Other
    	// panels report their problems through sErrorMessagesDialogs.
    	if (mScriptsPanel != null) {
    		if (sLastSelectedTab == mScriptsPanel  && !mScriptsPanel.isValidPanel()){
    			return false;
    		}
    	}
    	
        if (mPivotTablesPanel != null) {
            if (sLastSelectedTab == mPivotTablesPanel  && !mPivotTablesPanel.isValidPanel()){
                return false;
            }
        }
    
        Iterator<Object> errIt = sErrorMessagesDialogs.keySet().iterator();

        // Only the first pending error is shown. It blocks saving, and the message tables are left
        // untouched so the user can correct it and retry.
        if (errIt.hasNext()) {

            Object obj = errIt.next(); // this could be a JComponent or JSpinner, etc.
            ComponentState.trace1("inside err", ComponentState.TRACE_GENERAL);
            SpssAlertOptionPane.showInformationMessageDialog(this, sErrorMessagesDialogs.get(obj), VersionInfo
                                                                         .getAppVersionString());
            if (obj instanceof JSpinner) {
                ((JSpinner)obj).getEditor().requestFocus();
                ((JTextField) ((JSpinner)obj).getEditor()).selectAll();
            }
            else {
            	((JComponent) obj).requestFocus(true);
            }

            return false;
        } // end

        // show the informational messages to the user
        Collection<String> vals = sMessagesDialogs.values();
        Iterator<String> iter = vals.iterator();

        while (iter.hasNext()) {
            String item = iter.next();

            SpssAlertOptionPane.showInformationMessageDialog(this, item, VersionInfo.getAppVersionString());
        }
        Collection<String> confirm = sConfirmDialogs.values();
        Iterator<String> iter1 = confirm.iterator();
        
        while ( iter1.hasNext()) {
            String item = iter1.next();

        	// A result of 0 is OK. Any other answer, including closing the confirm box, stops the
        	// remaining confirmations and cancels the save.
        	int result = SpssAlertOptionPane.showConfirmDialog(this, item, VersionInfo.getAppVersionString(),
            									SpssAlertOptionPane.IconType.eInformation, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
            
            // anything but OK cancels saving
            if (result != SpssAlertOptionPane.OK_OPTION) {
                ComponentState.trace1(" Do not save the changes options", ComponentState.TRACE_GENERAL);
                ComponentState.trace1("", ComponentState.TRACE_GENERAL);

                mokResult = false;
                break;
            }
        } // end of while
        // if user's input is validated or confirmed, then close all dialogs
        if ( mokResult && (sConfirmDialogs.size() > 0)) {
            ProcedureDlgMgr.getMgr().closeAllProcedureDialogs();
            // clear MapDatasetId -> DatasetName when options change
            ProcedureDlgMgr.getMgr().clearDatasetMaps();
        }
        // The message tables are cleared only on success. After a refusal they stay in place, so
        // the same prompts appear on the next attempt.
        if (mokResult) {
        	sConfirmDialogs.clear(); // clear the collection- reset all the user's selected options before going to the next	
	        sMessagesDialogs.clear();      // clear the messages list
        }
        return mokResult;
    }

    /**
     * DoPostDisplayTasks on the OptionsPanel that was just initialized.  Since this
     * can take some time to run, we kick off the processing on a new Thread and return
     * immediately back the UI-Thread
     */
    private void doPostDisplayTasksOnThread(final OptionPanel panel) {
		
		Runnable threadTask = new Runnable() {
			
            // This runs off the event dispatch thread, so doPostDisplayProcessing must not assume
            // it is running on the UI thread.
            public void run() {
				panel.doPostDisplayProcessing();
			}
			
		};
		
		Thread t1 = new Thread(threadTask, "Options Load Task");
		
		//kick off the processing
		t1.start();
    }
    
    public static void setInvalidField(boolean isInvalidField) {
    	mInvalidField = isInvalidField;
    }
    
    /** Inner classes are responsible to handling the action of the buttons
     */
    private class OkAction extends AbstractAction {
        OkAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }
        public void actionPerformed(ActionEvent e) {
        	// This consumes one OK press and clears the flag, so the following press proceeds
        	// normally.
        	if (mInvalidField) {
        		mInvalidField = false;
        		return;
        	}
        	
        	if ( saveChanges() ) {
        		ProcedureDlgMgr.getMgr().saveDialogSize ("edit_options", getSize());
        		ProcedureDlgMgr.getMgr().saveDialogLocation ("edit_options", getLocation());
                // savePrefs must run before dispose, because dispose clears sOptionTabsList, which
                // savePrefs iterates.
                savePrefs(); // save prefs
                dispose(); // we're done here
                // The look and feel is switched after the dialog is gone. It is read from the
                // options/general node that was just saved, and the current look and feel is the
                // default.
                if (mGeneralPanel.getLAFModified()) {
                	LookAndFeelManager lafMgr = SpssMgr.getSpssMgr().getLookAndFeelManager();
                	String defaultLAF = lafMgr.getLookAndFeel().getClass().getName();
                	lafMgr.setLookAndFeel(PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general")
                			.get("look_and_feel", defaultLAF));
                }
            }
        }
    }

    private class ApplyAction extends AbstractAction {
        ApplyAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_APPLY"));
            if(OSInfo.getOSType()!=OSInfo.OSType.MAC) {
                putValue(MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey("IDK_APPLY"));
            }
        }
        public void actionPerformed(ActionEvent e) {
        	if (saveChanges()) {
	            // The dialog stays open, so its size and location are not stored on Apply.
	            savePrefs();  // save prefs and leave the dialog up
	            enableApplyAction(false);
	            resetOptionsChangedFlag(); // the saved values are no longer pending changes
        	}
        }
    }

    private class CancelAction extends AbstractAction {
        CancelAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }
        public void actionPerformed(ActionEvent e) {
    		// Cancel stores the size and position like OK does but saves no options. Pending edits
    		// are lost when dispose clears the panels.
    		ProcedureDlgMgr.getMgr().saveDialogSize ("edit_options", getSize());
    		ProcedureDlgMgr.getMgr().saveDialogLocation ("edit_options", getLocation());
            dispose();
        }
    }

    private class HelpAction extends AbstractAction {

        HelpAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
            putValue(ACCELERATOR_KEY, KeyEvent.VK_F1);
        }

        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }

}
