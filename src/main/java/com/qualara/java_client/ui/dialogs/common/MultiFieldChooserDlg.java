package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.MeasurementLevelButtonType;
import com.qualara.java_client.ui.controls.MultiFieldChooserPanel;
import com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * <code>MultiFieldChooserDlg</code> handles field selection for procedures
 * that require multiple independent field selections.
 */

@SuppressWarnings("serial")
public class MultiFieldChooserDlg extends BaseDialog {

	protected ContinueApplyAction mApplyAction, mContinueAction;
    private MultiFieldChooserPanel mFieldSelector;
    private Vector<ISpssVariable> mContVars;
    private boolean mContinuePressed;
    private ISpssVariable[] mSelectedVar;
    private ApplyCallBackHandler mApplyCallBackHandler;

	private JButton mContinueButton;

	/**
	 * Use this constructor to allow selection in multiple target lists.
	 * @param main the main dialog
	 * @param title the title string
	 * @param contVars the base list from which the field selection lists are 
	 * seeded.
	 */
	
	public MultiFieldChooserDlg(
			BaseDialog main, 
			String title, 
			Vector<ISpssVariable> contVars) {
				// Defaults to two target lists, so two selected variables go to two separate
				// lists.
				this(main, title, contVars, 2);
	}

	/**
	 * Used to insure selection of only a specified number of variables
	 * in the target list. If the selectedListCount is one, all variables
	 * selected will end up in one target list, i.e., two will not go to 
	 * two target lists. If the selectedListCount is 2, then two variables
	 * will go into two target listsbut no more.
	 * 
	 * @param main the dialog parent
	 * @param title the name of the dialog
	 * @param contVars The start list of variables
	 */
	
	public MultiFieldChooserDlg(
			BaseDialog main, 
			String title, 
			Vector<ISpssVariable> contVars, 
			int selectedListCount) {
				this(main, title, contVars, null, null, selectedListCount, null);
	}
	
	/**
	 * Creates the MultiFieldChooserDlg
	 * @param main the parent dialog
	 * @param title the name of the dialog
	 * @param contVars The start list of variables
	 * @param selectedVarNames Variable names to select in the chooser panel
	 * @param types Array of measurement level types
	 * @param selectedListCount TThe count of selected list
	 * @param apply When not null, present an "Apply" option 
	 * for this Dialog.
	 */
	public MultiFieldChooserDlg(
			BaseDialog main, 
			String title, 
			Vector<ISpssVariable> contVars, 
			Vector<String> selectedVarNames,
			MeasurementLevelButtonType[] types,
			int selectedListCount, 
			ApplyCallBackHandler apply) {
    	// The dialog is modal. The resource bundle and image folder come from the STEM resources,
    	// not this package.
    	super(
    			main, 
    			title, 
    			true,
    			ResUtil.getBundle(STEMResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), 
    			STEMResBundle.getImageFolder());
		// These fields are assigned before super.init() so that any overridden hook reached from
		// it already sees the apply handler and variables.
		mContVars = contVars;
		mSelectedVar = null;
		mApplyCallBackHandler = apply;
		
		// Calls the base class init directly. The local init() override is empty, so base
		// initialization runs only here.
		super.init();
		// This runs after super.init() because setTabTraversal reads mCmdButtonPanel, which must
		// already hold the command buttons.
		initializePanel(selectedListCount, selectedVarNames, types);
		setLocationRelativeTo(getParent());
		// Stays false unless Continue is pressed; Cancel and Apply leave it false.
		mContinuePressed = false;
        // setupCmdButtonPanel clears the default button, so it is reassigned here, after that
        // method has run, to make Enter trigger Continue.
        getRootPane().setDefaultButton(mContinueButton);
	}



	/**
     * @see com.qualara.uitools.dialogs.BaseDialog#init()
     */
    protected void init() {
    	// Not used
    }
    
	@Override
	public void doHelp() {
	}
	
	/**
	 * Initialize panel.
	 */
	private void initializePanel(
			int selectedListCount, 
			Vector<String> selectedVarNames,
			MeasurementLevelButtonType[] types) {

		// mFieldSelector is created here; addComponents, setTabTraversal and setDefaultFocus all
		// dereference it, so this must come first.
		initVars(selectedListCount, selectedVarNames, types);
		addComponents(getViewPanel());
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        mFieldSelector.setDefaultFocus();
        // Packs only after the selector and buttons are added, so the size fits them.
        pack();
	}

	/**
	 * Flag method for continue 
	 * @return the continuePressed flag
	 */
	public boolean continuePressed() {
		// True only after Continue, which also disposes the dialog. The Apply button never sets
		// it.
		return mContinuePressed;
	}

	/**
	 * Returns the selected fields
	 * @return the selected fields
	 */
	public ISpssVariable[] getSelectedFields() {
		// Null unless Continue was pressed. The Apply path passes its selection to the handler
		// instead of storing it here.
		return mSelectedVar;
	}

	 /**
     * Method that presents buttons associated with the command
     * (Continue or Apply and Cancel). When returned, the 
     * cmdButton panel is put into a button group so that tabbing will work.
     * @return The panel containing the command buttons
     */

    protected JPanel setupCmdButtonPanel() {

    	JPanel uiPanel = new JPanel(true);  			// uiPanel for command buttons
    	JButton spssApplyButton = null;				// create an apply button for use
        final Insets BUTTON_INSETS = DialogUtil.getStandardButtonInsets();
        
       // Choose the shape of the button panel and button alignment based on the O/S versions.
       final boolean HORIZONTALLY_TRIMMED = DialogUtil.areCommandButtonsBelow(); 

       mContinueAction = new ContinueApplyAction();
       mContinueButton = new JButton(mContinueAction);
       // An Apply button exists only when a callback handler was supplied; otherwise only Continue
       // and Cancel are shown.
       if (mApplyCallBackHandler != null){
           mApplyAction = new ContinueApplyAction(mApplyCallBackHandler);
           spssApplyButton = new JButton(mApplyAction);
       }
       JButton cancelButton = new JButton(new CancelAction());
        
       // Here we set the look and feel of the button panel to be different for the Mac vs the Windows Platform.
       if (HORIZONTALLY_TRIMMED) {
           // When the command buttons are horizontally aligned, then we:
           //     (1) Narrow the panel by setting an end border.
           //     (2) Place buttons side-by side with no other internal borders set (internal gap removed).
           // Set an outside border around the panel to narrow it.
           uiPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

           // The horizontal gap between buttons is the sum of the standard left and right button
           // insets.
           final int BUTTON_GAP = BUTTON_INSETS.left + BUTTON_INSETS.right;
           if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
               // For the Mac, Cancel comes first and is kept apart from the Apply and Continue buttons.
               uiPanel.setLayout(new GridBagLayout());
               GridBagConstraints gbc = new GridBagConstraints();
               // The left inset separates Apply and Continue from the button before them.
               Insets insets = new Insets(0,BUTTON_GAP, 0, 0);
               int xPos = 0;
               int anchor = GridBagConstraints.FIRST_LINE_START;
               gbc.weightx = 0.0;
               gbc.weighty = 1.0;
               gbc.fill = GridBagConstraints.HORIZONTAL;
               DialogUtil.addUsingGBL(uiPanel, cancelButton, gbc, xPos, 0, 1, 1, anchor, null);
               xPos++;
               if (spssApplyButton != null) {        
                   // With weightx 1.0, the Apply cell absorbs the spare width, so Cancel stays at
                   // the start and the remaining buttons are pushed to the end.
                   anchor = GridBagConstraints.FIRST_LINE_END;
                   gbc.weightx = 1.0;
                   gbc.fill = GridBagConstraints.NONE;
                   DialogUtil.addUsingGBL(uiPanel, spssApplyButton, gbc, xPos, 0, 1, 1, anchor, insets);
                   xPos++;
               }
               gbc.fill = GridBagConstraints.HORIZONTAL;
               gbc.weightx = 0.0;
               // Continue is always the last cell. Without an Apply button it keeps the
               // FIRST_LINE_START anchor and sits just after Cancel.
               DialogUtil.addUsingGBL(uiPanel, mContinueButton, gbc, xPos, 0, 1, 1, anchor, insets);
           } 
           else {
               // Other platforms place the buttons in a centered row.
               uiPanel.setLayout(new FlowLayout(FlowLayout.CENTER, BUTTON_GAP, 0));         
               // The order in this row, Continue, then Apply, then Cancel, is also the tab order
               // that setTabTraversal picks up.
               uiPanel.add(mContinueButton);
               if (spssApplyButton != null) {
                   uiPanel.add(spssApplyButton);
                }
               uiPanel.add(cancelButton);
           }
       }
       else {
           // When the command buttons are vertically aligned, then we:
           //     (1) Narrow the panel by setting an end border.
           //     (2) Set the button spacing to use struts between buttons (internal and external).
           // Set an outside border around the panel to narrow it.
           uiPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
           // The vertical spacing is the sum of the top and bottom insets. The strut above the
           // first button is twice that.
           final int BUTTON_INSET = BUTTON_INSETS.top + BUTTON_INSETS.bottom;
           uiPanel.setLayout(new BoxLayout(uiPanel, BoxLayout.Y_AXIS));
           uiPanel.add(Box.createVerticalStrut(BUTTON_INSET * 2));
           uiPanel.add(mContinueButton);
           uiPanel.add(Box.createVerticalStrut(BUTTON_INSET));
           if (spssApplyButton != null) {
               uiPanel.add(spssApplyButton);
               uiPanel.add(Box.createVerticalStrut(BUTTON_INSET));
           }
           uiPanel.add(cancelButton);
           uiPanel.add(Box.createVerticalStrut(BUTTON_INSET));     
       }

       // Get rid of default button
       getRootPane().setDefaultButton(null);

        // Make sure we set the buttons into a group so cycling will work with the tab key.
        DialogUtil.createCmdButtonGroup(uiPanel);
        return uiPanel;

    } // setupCmdButtonPanel()


	/**
	 * Initialize the variables
	 */
	private void initVars(int selectedListCount, 
			Vector<String> selectedVarNames,
			MeasurementLevelButtonType[] types) {
		mFieldSelector = new MultiFieldChooserPanel(this, mContVars, types, selectedListCount);
		if (selectedVarNames != null){
			mFieldSelector.selectVarNames(selectedVarNames);
		}
	}
	
	/**
	 * Add the components to the MultiFieldChooserDlg
	 * @param mainPanel parent panel
	 */
	private void addComponents(JPanel mainPanel) {
		 
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets;
        int pad = DialogUtil.getGroupBoxInnerMargin();
        
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    insets = new Insets(2, 0, pad, pad * 2);

	    gbc.weightx = 1;
	    gbc.weighty = 1;
	    gbc.fill = GridBagConstraints.NONE;
	    insets.set(pad, pad, pad, pad);
	    DialogUtil.addUsingGBL(mainPanel, mFieldSelector, gbc, 0, 0, 1, 1, anchor, insets);
	}
	
	/**
	 * Find all the focusable components in the MultiFieldChooserDlg
	 * @return array of component tab order
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> components = new Vector<Object>();
		int numComps, i;
		
        components.addAll(mFieldSelector.setTabTraversal());
        
        // The selector's components come first, then the buttons in the order they were added to
        // the panel.
        numComps = mCmdButtonPanel.getComponentCount();
        for(i = 0; i < numComps; ++i) {
            components.add(mCmdButtonPanel.getComponent(i));
        }
        
        return components;
	}
	
	/***************************************************** 
	 * Inner Classes
	 ******************************************************/
	
	
	/**
	 * Inner class presents either Apply or Continue button.
	 */
	class ContinueApplyAction extends AbstractAction {

    	private ApplyCallBackHandler mApplyCallBackHandler;
	    
    	ContinueApplyAction(){
        	this(null);
       }
	    
    	ContinueApplyAction(ApplyCallBackHandler handler){

            putValue(Action.NAME, 
                    handler != null ? 
                            ResUtil.getCommonDlgString("IDS_APPLY") : 
                            ResUtil.getCommonDlgString("IDS_CONTINUE"));
    		mApplyCallBackHandler = handler;
    	}

    	/**
    	 * Handle the selection of the Apply/Continue button.
    	 * @param event Action event info.
    	 */
    	
        public void actionPerformed(ActionEvent event) {
        	
            // Apply hands the current selection to the handler and leaves the dialog open.
            // Continue stores the selection, sets the flag and closes the dialog.
            if (mApplyCallBackHandler != null){
                mApplyCallBackHandler.processApply(mFieldSelector.getSelectedFields());
            }
            else {
                mSelectedVar = mFieldSelector.getSelectedFields();
                mContinuePressed = true;
                // mSelectedVar and mContinuePressed are set before dispose, so callers can read
                // them once the modal dialog returns.
                dispose();
            }
   		}	
	}// end of inner class ContunueApply

	/**
	 * Inner class begins the process of closing a dialog with a cancel selection by 
	 * direct action of the cancel button.
	 */	
	protected class CancelAction extends AbstractAction {
		
		/**
		 * Class constructor.
		 */
		            
		protected CancelAction() {
			
			// The Cancel label comes from the uitools resources, not from the common dialog
			// strings.
			putValue(AbstractAction.NAME, UIToolResUtil.getString("IDS_CANCEL"));
		}

		/**
		 * Call BaseDialog for processing on the cancel method.
		 * @param event Passed in information about the current environment.
		 */
		
		public void actionPerformed(ActionEvent event) {
			
			// Inform BaseDialog that the cancel action was performed by direct action
			// on the cancel button.
			
			processCancel();
		}
	}

	/**
	 * CallBack handler interface.
	 */
    public static interface ApplyCallBackHandler {
        /**
         * @param selectedItems - the fields selected in the chooser.
         */
        public void processApply(final ISpssVariable[] selectedItems);
    }	
}
