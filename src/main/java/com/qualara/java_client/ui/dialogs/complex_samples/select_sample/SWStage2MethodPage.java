package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

class SWStage2MethodPage extends AbstractWizardPage implements ItemListener {

	// constants
	static final String SW_STAGE2_METHOD_PAGE_ID = "SW_STAGE2_METHOD_PAGE_ID"; //$NON-NLS-1$
	private static final String SAMPLING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD"; //$NON-NLS-1$
	private static final String SW_STAGE1_METHOD_PAGE_HELP_ID = "idh_idd_samp_wiz_method"; //$NON-NLS-1$
	private static final String STAGE2_METHOD_PAGE_TITLE_LABEL = "IDS_SW_STAGE2_METHOD_PAGE_TITLE_LABEL"; //$NON-NLS-1$
	private static final String METHOD_PAGE_FIRST_LABEL_NOT_LOCKED = "IDS_SW_METHOD_PAGE_FIRST_LABEL_NOT_LOCKED"; //$NON-NLS-1$
	private static final String METHOD_PAGE_FIRST_LABEL_LOCKED = "IDS_SW_METHOD_PAGE_FIRST_LABEL_LOCKED"; //$NON-NLS-1$
	private static final String METHOD_LABEL = "IDS_SW_METHOD_LABEL"; //$NON-NLS-1$
	private static final String METHOD_NAMES = "IDS_SW_METHOD_NAMES"; //$NON-NLS-1$
	private static final String TYPE_LABEL = "IDS_SW_TYPE_LABEL"; //$NON-NLS-1$
	private static final String WITHOUT_REPLACEMENT = "IDS_SW_WITHOUT_REPLACEMENT"; //$NON-NLS-1$
	private static final String WITH_REPLACEMENT = "IDS_SW_WITH_REPLACEMENT"; //$NON-NLS-1$
	private static final String SIMPLE_RANDOM_SAMPLING = "IDS_SW_SIMPLE_RANDOM_SAMPLING"; //$NON-NLS-1$
	private static final String SIMPLE_SYSTEMATIC = "IDS_SW_SIMPLE_SYSTEMATIC"; //$NON-NLS-1$
	private static final String SIMPLE_SEQUENTIAL = "IDS_SW_SIMPLE_SEQUENTIAL"; //$NON-NLS-1$
	private static final String DRAW_SAMPLE_NODE = "IDS_SW_DRAW_SAMPLE_NODE"; //$NON-NLS-1$
	private static final String STAGE_THREE_NODE = "IDS_SW_STAGE_THREE_NODE"; //$NON-NLS-1$
	private static final String ADD_STAGE_THREE_NODE = "IDS_SW_ADD_STAGE_THREE_NODE"; //$NON-NLS-1$
	private static final String SAMPLING_RATES_CANNOT_EXCEED_ONE = "ERR_SW_SAMPLING_RATES_CANNOT_EXCEED_ONE"; //$NON-NLS-1$
	
	// instance fields
	private JLabel mMethodLabel; // main label Method
	private JLabel mTypeLabel; // Type label
	private JComboBox mMethodTypeComboBox; // combo box showing methods
	private JRadioButton mWithoutReplacementRadio; // without replacement
	private JRadioButton mWithReplacementRadio; // with replacement
	private SWCustomTree mMenuTree; // common tree for all the wizard
	private Vector<SWMenuTreeNode> mNodesToDisable;
	private boolean mIsFirstVisit = false;
	
	
	/* **********************************************************
	 * constructor method
	 ***********************************************************/
	SWStage2MethodPage(BaseWizardDialog wizardDialog, SWCustomTree menuTree) {
		super(SW_STAGE2_METHOD_PAGE_ID, wizardDialog.getResString(SAMPLING_WIZARD_TITLE), wizardDialog, true);
		mMenuTree = menuTree;
		mIsFirstVisit = true;
	}

	/**
	 * Get the help page ID for this page
	 * @return Help page ID
	 */
	public String getDialogHelpID() {
		return SW_STAGE1_METHOD_PAGE_HELP_ID;
	}

	/**
	 * Item Listener for the components on this page
	 */
	public void itemStateChanged(ItemEvent event) {

		boolean selected = false;
		SWStage2SampleSizePage sampleSizePage = null;
		
		if (event.getStateChange() == ItemEvent.SELECTED){
			selected = true;
		}
		
		// The Stage 2 sample size page may not exist yet, so every use below checks for null.
		sampleSizePage = (SWStage2SampleSizePage) ((SelectASampleWizardDlg)mWizardDialog).getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID"); //$NON-NLS-1$
		
		/*
		 * When sampling method is selected ::
		 * 1) If selected index of combo box is random sampling
		 *      both radio buttons are enabled
		 *     else
		 *      both radio buttons are disabled
		 *      
		 * When 'without replacement' radio button is selected
		 *     stage3 node is added
		 *     status of 4th stage for summary page is set to true
		 * 
		 * When 'with replacement' radio button is selected
		 *     if stage3 has been added, remove it from tree
		 *      change the status of 4th stage
		 * 
		 */
		if (event.getSource().equals(mMethodTypeComboBox)) {
			
			// Index 0 is taken to be simple random sampling; this relies on the order of the
			// METHOD_NAMES resource array.
			boolean isRandomSampling = (mMethodTypeComboBox.getSelectedIndex() == 0);
			
			// When random Sampling is not selected, disable two radio buttons
			mWithoutReplacementRadio.setEnabled(isRandomSampling);
			mWithReplacementRadio.setEnabled(isRandomSampling);
			
			// Only simple random sampling has a replacement choice. Other methods are forced to
			// 'without replacement' silently; with the listener still attached, the Stage 3 node
			// would be added and the confirm dialog could appear.
			if (!isRandomSampling) {
				boolean wasWithReplacement = mWithReplacementRadio.isSelected();
				//Remove item listener and then set to prevent recursive firing of events
				mWithoutReplacementRadio.removeItemListener(this);
				mWithoutReplacementRadio.setSelected(true);
				mWithoutReplacementRadio.addItemListener(this);
				// Without replacement allows a third stage, so the "add stage three" node that
				// with-replacement removed is put back in the tree.
				if (wasWithReplacement) {
					addStage3TreeNode();
					((SelectASampleWizardDlg)mWizardDialog).markStageComplete(4, true);
				}
			} 
			
		} else if (event.getSource().equals(mWithoutReplacementRadio)) {
			
			if (selected){
				
				// second check to see if the user has specifed anything on the second page
				if ((sampleSizePage !=null && sampleSizePage.isInitialized() == true)){
					// if proportion sample is selected and value is > 1 then ask whether to set the value to 1
					if (sampleSizePage.getUnitsComboBox().getSelectedIndex() == 1 && 
							sampleSizePage.getValueTextField().getText().length()>0 &&
							new Double(sampleSizePage.getValueTextField().getText()) > 1 ){
						
						int ret= SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
                                mWizardDialog.getResString(SAMPLING_RATES_CANNOT_EXCEED_ONE), 
                                VersionInfo.getAppVersionString(), 
                                SpssAlertOptionPane.OptionType.YES_NO_OPTION);
                         // Any answer other than 1 switches the radio back to 'With Replacement',
                         // which fires this listener again for that button. Answer 1 instead
                         // clamps the proportion text to "1".
                         if(SpssAlertOptionPane.YES_OPTION != ret) {
                        	 // set to 'With Replacement' radio button
        					 mWithReplacementRadio.setSelected(true);
        					 return;
                         } else {
                        	 // set the value to 1
                        	 sampleSizePage.getValueTextField().setText("1");
                         }
					}
				}
					
				// Add stage 3 node to give user a navigation to Stage 3 pages
				addStage3TreeNode();
				
				//Set Page complete property of summary page true
				((SelectASampleWizardDlg)mWizardDialog).markStageComplete(4, true);
				
				// Disabling navigation is only needed once the sample size page is complete; until
				// then those nodes follow setTreeNodesEnabled.
				if ((sampleSizePage != null) && (sampleSizePage.isPageComplete() == true)) {
					// make the add stage 3 and completion nodes disabled
					mNodesToDisable.removeAllElements();
					mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(ADD_STAGE_THREE_NODE)));	
					mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_COMPLETION_PAGE_ID")); //$NON-NLS-1$
					((SWCustomTreeCellRenderer) mMenuTree.getCellRenderer()).setNodesToDisableVector(mNodesToDisable);
					 
					//Refresh the tree
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							mMenuTree.updateUI();
						}
					});
				}
			}
		} else if (event.getSource().equals(mWithReplacementRadio)) {
			
			if (selected) {
			
				if (((SelectASampleWizardDlg)mWizardDialog).isStage3Added()) {
					
					//Remove the subsequent stages
					//If the user has clicked on the 'with replacement' radio button then
					//we need to remove all stages related nodes.
					if (((SelectASampleWizardDlg)mWizardDialog).removeSubsequentStages(2, true)) {
						
						//Set Page complete property of original summary page true
						((SelectASampleWizardDlg)mWizardDialog).markStageComplete(4, true);
						
						if ((sampleSizePage != null) && (sampleSizePage.isPageComplete() == true)) {
							// make the completion node disabled
							mNodesToDisable.removeAllElements();
							mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_COMPLETION_PAGE_ID")); //$NON-NLS-1$
							((SWCustomTreeCellRenderer) mMenuTree.getCellRenderer()).setNodesToDisableVector(mNodesToDisable);
						}
					} else {
						//set the default value
						mWithoutReplacementRadio.removeItemListener(this);
						mWithoutReplacementRadio.setSelected(true);
						mWithoutReplacementRadio.addItemListener(this);
						
						if (sampleSizePage != null)
							setTreeNodesEnabled(sampleSizePage.isPageComplete());
					}
				} else {
					// Remove stage 3 node
					removeStage3TreeNode();
					
					//Set Page complete property of original summary page false
					((SelectASampleWizardDlg)mWizardDialog).markStageComplete(4, false);
					
					if ((sampleSizePage != null) && (sampleSizePage.isPageComplete() == true)) {
						// make the completion node disabled
						mNodesToDisable.removeAllElements();
						mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_COMPLETION_PAGE_ID")); //$NON-NLS-1$
						((SWCustomTreeCellRenderer) mMenuTree.getCellRenderer()).setNodesToDisableVector(mNodesToDisable);
					}
				}
			}
		}
		
		// Indicate that the state has changed
		((SelectASampleWizardDlg)mWizardDialog).markStateHasChanged(2);
	}

	/**
	 * Initialize this wizard page.
	 */
	public void init() {
		// Order matters: components must exist before defaults and listeners touch them, and the
		// default selection is set before listeners attach, so no event fires during setup.
		initVars(); 
		setDefaults();
		addListeners();
		addComponentsToMethodPanel(); 
	}

	/**
	 * Determine whether or not this is the last page.
	 * @return True if this is the last page, false otherwise
	 */
	public boolean isLastPage() {
		return false;
	}

	/**
	 * Determine whether or not this page has a next page
	 * @return True if this page has a next page, false otherwise
	 */
	public boolean hasNextPage() {
		return true;
	}

	/**
	 * Validate this page.
	 * @return True
	 */
	public boolean validate() {
		return true;
	}

	/**
	 * Return the next page.
	 */
	public String getNextPage() {
		return "SW_STAGE2_SAMPLE_SIZE_ID"; //$NON-NLS-1$
	}

	/**
	 * Called immediately prior to showing the page.
	 */
	protected void aboutToShowPanel() {
		loadLabelPanel();
		setTreeNodeSelected();
		SWWelcomePage welcomePage = (SWWelcomePage) ((SelectASampleWizardDlg)mWizardDialog).getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID"); //$NON-NLS-1$

		// The edit-sample path restores enablement and plan-file values; a new sample keeps
		// whatever state the user last left.
		if (welcomePage.isEditSampleSelected()) {
			JPanel methodPanel = (JPanel)mWizardPage.getComponent(0);
			
			//Check the first Stage User selection restrict a given stage setting
			//Disabling and showing method and remaining stages setting 
			if (((SelectASampleWizardDlg)mWizardDialog).isStage2Locked()) {
				DialogUtil.enableAllComponents(methodPanel, false);
			} else {
				DialogUtil.enableAllComponents(methodPanel, true);
				// Enabling everything re-enables both radio buttons, so they are disabled again
				// when the chosen method is not random sampling.
				restoreEnbaledStateOfComponents();
			}
			// load the states from the current plan file
			loadStateFromPlanFile();
		}
		
		((SelectASampleWizardDlg)mWizardDialog).pushPageInStack(this);
	}
	
	/**
	 * Load the values saved in plan file and set it inside the dialog controls
	 */
	void loadStateFromPlanFile() {
		// Plan values load only on the first visit so returning to the page does not overwrite
		// user edits.
		if (mIsFirstVisit) {
			long stages = ((SelectASampleWizardDlg)mWizardDialog).getNumStages();
			
			/*
			 *	Load the state of the method from plan file when the plan has
			 *  2 or 3 stages and Stage2 has not been removed via edit
			 */
			
			if ((stages == 2 || stages == 3) && !((SelectASampleWizardDlg)mWizardDialog).isStage2RemovedViaEdit()) {
				StageInformation stageInformation = ((SelectASampleWizardDlg)mWizardDialog).getSpecification().getStage(2);
				loadSamplingMethod(stageInformation);
			}
			
			//Clear the flag as this is the first time execution of this method
			if (!((SelectASampleWizardDlg)mWizardDialog).hasStateChanged()) {
				((SelectASampleWizardDlg)mWizardDialog).setStateChanged(false);
			}
			
			mIsFirstVisit = false;
		}
	}

	/**
	 * Get the combo box of Sampling method types
	 * @return combo box of sampling method types
	 */
	JComboBox getMethodTypeComboBox() {
		return mMethodTypeComboBox;
	}
	
	/**
	 * Get the RADIO button of 'without replacement'
	 * @return WITHOUT replacement Radio button
	 */
	JRadioButton getWORRadio() {
		return mWithoutReplacementRadio;
	}
	
	/**
	 * Get the Method name selected
	 * @return Sampling Method Name
	 */
	String getMethodName() {
		// Returns "" when the selected item matches none of the three resource names.
		String methodName = "";

		if (mMethodTypeComboBox.getSelectedItem().equals(mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING))) {
				
			if (getWORRadio().isSelected()) {
				methodName = "SIMPLE_WOR";
			} else {
				methodName = "SIMPLE_WR";
			}
		} else if (mMethodTypeComboBox.getSelectedItem().equals(mWizardDialog.getResString(SIMPLE_SYSTEMATIC))) {
			methodName = "SIMPLE_SYSTEMATIC";
		} else if (mMethodTypeComboBox.getSelectedItem().equals(mWizardDialog.getResString(SIMPLE_SEQUENTIAL))) {
			// The "sequential" choice maps to the CHROMY method key.
			methodName = "SIMPLE_CHROMY";
		}
		
		return methodName;
	}
	
	/**
	 * Add tree node for Stage 3
	 * */
	private void addStage3TreeNode() {
		
		if ((mMenuTree != null)) {
			DefaultTreeModel model = (DefaultTreeModel)mMenuTree.getModel();
			SWMenuTreeNode treeNode = null;
			// create the nodes
			treeNode = new SWMenuTreeNode(mWizardDialog.getResString(ADD_STAGE_THREE_NODE),mWizardDialog.getResString(ADD_STAGE_THREE_NODE),-1);
			((SelectASampleWizardDlg)mWizardDialog).putInPageNodeMap(mWizardDialog.getResString(ADD_STAGE_THREE_NODE), treeNode);
			
			SWMenuTreeNode rootNode = (SWMenuTreeNode)model.getRoot();
			// The node is inserted only when the root does not already hold the mapped node, so
			// repeated 'without replacement' selections do not add duplicates. The map entry is
			// still replaced by the new node on every call.
			if (model.getIndexOfChild(rootNode, ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(ADD_STAGE_THREE_NODE))) == -1) {
                //Add a node for for this NodeMap
				((SelectASampleWizardDlg)mWizardDialog).putInPageNodeMap(mWizardDialog.getResString(ADD_STAGE_THREE_NODE), treeNode);
				model.insertNodeInto(treeNode,rootNode,((SelectASampleWizardDlg)mWizardDialog).getIndexofNode(SelectASampleWizardDlg.TreeNodeType.ADD_STAGE_THREE.getValue()));
			}
		}
		
	}
	
	/**
	 * Remove stage 3 tree node
	 * */
	private void removeStage3TreeNode() {
		
		// remove Stage 3 node from tree node
		DefaultTreeModel model = (DefaultTreeModel)mMenuTree.getModel();
		SWMenuTreeNode rootNode = (SWMenuTreeNode)model.getRoot();
		// Assumes the child at the ADD_STAGE_THREE index exists; the menu name check prevents
		// removing some other node that occupies that slot.
		SWMenuTreeNode treeNode = (SWMenuTreeNode)rootNode.getChildAt(((SelectASampleWizardDlg)mWizardDialog).getIndexofNode(SelectASampleWizardDlg.TreeNodeType.ADD_STAGE_THREE.getValue()));
		if (treeNode.getMenuName().equals(mWizardDialog.getResString(ADD_STAGE_THREE_NODE))) {
			model.removeNodeFromParent(treeNode);
		}
	}
	
	/**
	 * Set Tree nodes enabled
	 * 
	 * @param newPageComplete whether the stage 2 sample size page is complete
	 * */
	private void setTreeNodesEnabled(boolean newPageComplete){
		
		boolean stage3PageComplete=true; 
           
		if (mMenuTree != null) {
			
			mNodesToDisable.removeAllElements();
		 
			addStage2Nodes(newPageComplete);
			
			if (((SelectASampleWizardDlg)mWizardDialog).isStage3Added()) {
				stage3PageComplete = addStage3Nodes(newPageComplete);
				
				if (!newPageComplete) {
                    // When Stage 2 is incomplete, the Stage 3 node is disabled if it exists;
                    // otherwise the Add Stage 3 node is disabled.
                    mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(STAGE_THREE_NODE)));
                }
				
			} else {
				if (!newPageComplete) {
                    mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(ADD_STAGE_THREE_NODE)));	
                }
			}
      
			// The final nodes stay enabled only when Stage 2 and, if it was added, Stage 3 sample
			// sizes are both complete.
			addRemainingNodes((newPageComplete&stage3PageComplete));
			
			((SWCustomTreeCellRenderer) mMenuTree.getCellRenderer()).setNodesToDisableVector(mNodesToDisable);  
		}
	}
	
	/**
	 * Add Stage2 Nodes to the vector
	 * */
	private void addStage2Nodes(boolean newPageComplete) {
		if (!newPageComplete) {
			mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_STAGE2_OUTPUT_VAR_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_STAGE2_SUMMARY_PAGE_ID")); //$NON-NLS-1$
		}
	}
	
	/**
	 * Add Stage3 Nodes and indicator whether Stage3 complete or not
	 * */
	private boolean addStage3Nodes(boolean newPageComplete) {
		boolean stage3PageComplete=true;
		
		if (!newPageComplete) {
			mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_STAGE3_DESIGN_VAR_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_STAGE3_METHOD_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_STAGE3_SAMPLE_SIZE_ID")); //$NON-NLS-1$
			}
		
		SWStage3SampleSizePage stage3SampleSizePage = (SWStage3SampleSizePage) ((SelectASampleWizardDlg)mWizardDialog).getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID"); //$NON-NLS-1$
		
		/*
		 *If new stage2 page is not complete
		 *  then stage3 output var and summary page disable
		 *
		 *else 
		 *	if stage3 sample size page is not complete
		 *		stage3 output var and summary page disable 
		 *		stage3PageComplete=false
		 *	else
		 *		stage3PageComplete=true;
		 */
		if (newPageComplete) {
			// Assumes the Stage 3 sample size page is registered whenever Stage 3 is added;
			// otherwise this throws NullPointerException.
			if (!stage3SampleSizePage.isPageComplete()) {	
				mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_STAGE3_OUTPUT_VAR_PAGE_ID")); //$NON-NLS-1$
				mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_STAGE3_SUMMARY_PAGE_ID")); //$NON-NLS-1$
				stage3PageComplete=false;
			}
		} else{
			mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_STAGE3_OUTPUT_VAR_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_STAGE3_SUMMARY_PAGE_ID")); //$NON-NLS-1$
		}
		return stage3PageComplete;
	}
	
	/**
	 * Add Remaining nodes to the vector
	 * */
	private void addRemainingNodes(boolean stage3Complete) {
		if (!stage3Complete) {
			mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(DRAW_SAMPLE_NODE)));
			mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_SELECTION_OPTIONS_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_OUTPUT_FILES_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_COMPLETION_PAGE_ID")); //$NON-NLS-1$
		}
	}
	
	/**
	 * Disable the components if selected method is not SRS
	 */
	private void restoreEnbaledStateOfComponents(){
		// if sampling method is simple random sampling then enable both the options
		boolean isRandomSampling = (mMethodTypeComboBox.getSelectedIndex() == 0);	
		mWithoutReplacementRadio.setEnabled(isRandomSampling);
		mWithReplacementRadio.setEnabled(isRandomSampling);
		
	}
	
	/**
	 * Load the method saved in plan file as the default
	 * @param stageInformation
	 */
	private void loadSamplingMethod(StageInformation stageInformation) {
		// Plan keys map 1 = simple random without replacement, 2 = with replacement, 3 =
		// systematic, 4 = sequential. Other keys leave the controls unchanged.
		switch (stageInformation.getKey().getValue()) {
		
		case 1: // simple random sampling without replacement
			mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING));
			//Disable listener then set selected to true to prevent it from getting fired and then enable again
			mWithoutReplacementRadio.removeItemListener(this);
			mWithoutReplacementRadio.setSelected(true);
			mWithoutReplacementRadio.addItemListener(this);
			break;
		case 2: // simple random sampling with replacement
			mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING));
			//Disable listener then set selected to true to prevent it from getting fired and then enable again
			mWithReplacementRadio.removeItemListener(this);
			mWithReplacementRadio.setSelected(true);
			mWithReplacementRadio.addItemListener(this);
			break;
		case 3: // simple systematic
			mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(SIMPLE_SYSTEMATIC));
			break;
		case 4: // simple sequential
			mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(SIMPLE_SEQUENTIAL));
			break;
		}	
	}
	
	/**
	 * Load the label panel
	 */
	private void loadLabelPanel() {		
        StringBuilder labelText =new StringBuilder();
        labelText.append(mWizardDialog.getResString(STAGE2_METHOD_PAGE_TITLE_LABEL));
        labelText.append("\n");//$NON-NLS-1$
        labelText.append("\n");//$NON-NLS-1$
        
        if (((SelectASampleWizardDlg)mWizardDialog).isStage2Locked()) {
            labelText.append(mWizardDialog.getResString(METHOD_PAGE_FIRST_LABEL_LOCKED));
            labelText.append("\n ");//$NON-NLS-1$
        }else {
            labelText.append(mWizardDialog.getResString(METHOD_PAGE_FIRST_LABEL_NOT_LOCKED));
            labelText.append("\n ");//$NON-NLS-1$
        }
        // The shared label panel must already hold a JTextArea as its first child.
        JTextArea textArea =(JTextArea)SelectASampleWizardDlg.sLabelPanel.getComponent(0);
        textArea.setText(labelText.toString());
	}

	/**
	 * Set the appropriate tree node as selected
	 */
	private void setTreeNodeSelected() {
		
		// The tree listens to itself; it is detached so that selecting this page's node does not
		// trigger navigation back into the wizard.
		mMenuTree.removeTreeSelectionListener(mMenuTree);
		SWMenuTreeNode node = ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap(getID());
		node.setIsVisited(true);
		
		// set the path
		TreePath path = new TreePath(node.getPath());
		mMenuTree.setSelectionPath(path);
		mMenuTree.scrollPathToVisible(path);
		
		mMenuTree.addTreeSelectionListener(mMenuTree);
		}

	/**
	 * Method to add the components to the method page
	 */
	private void addComponentsToMethodPanel() {
		
		// create method panel
		JPanel methodPanel = new JPanel(new GridBagLayout());
		methodPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));

		// create vertical filler panel
		GridBagConstraints constraints1 = new GridBagConstraints();
		JPanel fillerPanelV = new JPanel();
		fillerPanelV.setPreferredSize(new Dimension(200, mWizardPage.getHeight()));
		constraints1.weightx = 0.0;
		constraints1.weighty = 0.0;
		constraints1.fill = GridBagConstraints.NONE;
		// one insets object is shared by all the components of this panel
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
		DialogUtil.addUsingGBL(methodPanel, fillerPanelV, constraints1, 0, 0, 1, 2, GridBagConstraints.FIRST_LINE_END, insets);

		constraints1.weightx = 0.0;
		constraints1.weighty = 0.0;
		constraints1.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(methodPanel, mMethodLabel, constraints1, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, insets);

		// create separator
		JSeparator separator = new JSeparator();
		constraints1.weightx = 0.0;
		constraints1.weighty = 0.0;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2, 0, DialogUtil.getGroupBoxInnerMargin() * 2);
		DialogUtil.applyTopBorder(new JPanel(new GridBagLayout()));
		DialogUtil.addUsingGBL(methodPanel, separator, constraints1, 2, 0, 1, 1, GridBagConstraints.CENTER, insets);
		
		// method options panel
		constraints1.weightx = 1.0;
		constraints1.weighty = 1.0;
		constraints1.fill = GridBagConstraints.BOTH;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2);
		// These insets are passed as null, so this set() call only affects the main panel insets
		// applied below.
		DialogUtil.addUsingGBL(methodPanel, setupMethodPanel(), constraints1, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		// add to the main panel
		constraints1.weightx = 1.0;
		constraints1.fill = GridBagConstraints.BOTH;
		insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, DialogUtil.getGroupBoxInnerMargin() * 2);
		DialogUtil.addUsingGBL(mWizardPage, methodPanel, constraints1, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
	}

	/**
	 * Set methods panel
	 * @return panel holding the method type combo box and the radio buttons
	 */
	private JPanel setupMethodPanel() {
		
		JPanel typePanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		
		// Type panel
		DialogUtil.addUsingGBL(typePanel, mTypeLabel, constraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(DialogUtil
				.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0));
		constraints.weightx = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(typePanel, mMethodTypeComboBox, constraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin() * 2));

		// radio buttons
		JComponent[] radioButtons = new JComponent[] { mWithoutReplacementRadio, mWithReplacementRadio };
		JPanel radioPanel = PanelFactory.getBasicPanel(radioButtons, PanelFactory.PanelType.yaxis, null);
		// Grouping makes the two radio buttons mutually exclusive, so selecting one deselects the
		// other and fires a DESELECTED event for it.
		DialogUtil.createButtonGroup(radioPanel);
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(typePanel, radioPanel, constraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(DialogUtil.getGroupBoxInnerMargin(), 10, 0, DialogUtil.getGroupBoxInnerMargin() * 2));
		
		return  typePanel;
	}/* end setupMethodPanel */

	/**
	 * Initialize the variables
	 */
	private void initVars() {
		// create components
		mMethodLabel = new JLabel(mWizardDialog.getResString(METHOD_LABEL));
		String[] methodNames = mWizardDialog.getResStringArray(METHOD_NAMES);
		// Only the first three method names are offered, so the resource array must hold at least
		// three entries or arraycopy throws.
		String[] listofMethods = new String[3]; // only the first 3 methods are shown
		System.arraycopy(methodNames, 0, listofMethods, 0, 3);
		mMethodTypeComboBox = new JComboBox<String>(listofMethods);
		// set the label
		mTypeLabel = DialogUtil.createLabel(mWizardDialog, TYPE_LABEL);
		mTypeLabel.setLabelFor(mMethodTypeComboBox);
		// set the radio buttons
		ToggleButtonAction action = new ToggleButtonAction(mWizardDialog, WITHOUT_REPLACEMENT);
		mWithoutReplacementRadio = new JRadioButton(action);
		action = new ToggleButtonAction(mWizardDialog, WITH_REPLACEMENT);
		mWithReplacementRadio = new JRadioButton(action);
		
		mNodesToDisable=new Vector<SWMenuTreeNode>();
	}

	/**
	 * Sets the default selection
	 */
	private void setDefaults() {
		// Without replacement is the default, matching the state forced whenever a non-random
		// method is chosen.
		mWithoutReplacementRadio.setSelected(true);
	}

	/**
	 * Add Listeners to this page
	 */
	private void addListeners() {
		mMethodTypeComboBox.addItemListener(this);
		mWithoutReplacementRadio.addItemListener(this);
		mWithReplacementRadio.addItemListener(this);
	}
	
}
