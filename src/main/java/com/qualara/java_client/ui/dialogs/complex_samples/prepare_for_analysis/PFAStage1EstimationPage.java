/*
 * Builds the wizard page where the stage 1 estimation method is chosen from three mutually
 * exclusive radio buttons, plus a checkbox that only the WR choice enables and that selects the
 * WOR or WR estimator syntax. Each accepted radio change reshapes the dialog's menu tree: a Size
 * node is inserted or removed as child 2 of the stage 1 node, and an add-stage-2 node is inserted
 * or removed under the root, with the dialog's page-node map kept in step. Three boolean fields
 * remember the last accepted choice, so a refused change can be rolled back and the choice can be
 * restored each time the page is shown. init must run before aboutToShowPanel, because it creates
 * the controls that aboutToShowPanel uses. aboutToShowPanel attaches the item listeners that drive
 * all of the above.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineCheckBox;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;

import java.awt.Color;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.text.Position;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

/**
 * The dialog passed in is cast to PFAWizardDlg throughout, so it must be that type; the page also
 * registers itself as the item listener of its own radios and checkbox.
 */
class PFAStage1EstimationPage extends AbstractWizardPage implements ItemListener {
	
	 /**
	  * Resource key for the page title, resolved once through the dialog in the constructor.
	  */
	 private static final String PREPARE_FOR_ANALYSIS_WIZARD_TITLE = "IDS_PFA_PREPARE_FOR_ANALYSIS_WIZARD"; //$NON-NLS-1$
	 
	// Page ID
    static final String STAGE1_ESTIMATION_PAGE_ID = "STAGE1_ESTIMATION_PAGE_ID"; //$NON-NLS-1$
    
    /**
     * These resource keys are resolved and compared with tree node user objects, or used as
     * page-node map keys, so nodes must be built from the same resolved strings for the lookups
     * and label checks to match.
     */
    static final String STAGE_ONE = "IDS_PFA_STAGE1"; //$NON-NLS-1$
    
    static final String STAGE_TWO = "IDS_PFA_STAGE2"; //$NON-NLS-1$
    
    static final String ADD_STAGE_TWO = "IDS_PFA_ADD_STAGE2"; //$NON-NLS-1$
    
    static final String SIZE = "IDS_PFA_SIZE"; //$NON-NLS-1$
    
    private JLabel mSampleDesignsLabel;
    
    private JRadioButton mWRRadio;
    
    private JCheckBox mUseFiniteCheckBox;
    
    private JTextArea mWRLabel;
    
    private JRadioButton mEqualWORRadio;
    
    private JLabel mEqualWORLabel;
    
    private JRadioButton mUnequalWORRadio;
    
    private JTextArea mUnequalWORLabel;
    
    private SpssButtonGroup mButtonGrp;
        
    private PFATree mMenuTree;
    
    /**
     * True until the first showing; it gates the one-time load from the plan file, so later visits
     * keep the user's edits.
     */
    private boolean mFirstVisit;
    
    /**
     * Last accepted estimation choice, updated only after itemStateChanged finishes a change; a
     * refused WR change leaves these flags untouched, so they name the button to restore.
     */
    private boolean mWRSelecteed = true;
    
    private boolean mEqualWORSelected = false;
    
    private boolean mUnEqualWORSelected = false;
    
    /**
     * Changed only when loading from the plan file; starts true to match the checkbox's initial
     * selection in initVars.
     */
    private boolean mUseFiniteSelected = true;
    
	PFAStage1EstimationPage(BaseWizardDialog dialog, PFATree tree) {
		
		 // Passing the estimation page ID
        super (STAGE1_ESTIMATION_PAGE_ID, dialog.getResString(PREPARE_FOR_ANALYSIS_WIZARD_TITLE), dialog, true);
        
        // The tree is shared with the dialog; this page inserts and removes nodes in its model
        // directly.
        mMenuTree = tree;
        mFirstVisit = true;
	}
	
	 public String getDialogHelpID() { 
	     return "idh_idd_anal_wiz_est_method"; //$NON-NLS-1$
	   }
	
	 /**
     * Get the selected radio button: 1 for WR, 2 for equal WOR, 3 for unequal WOR.
     */
    public int getSelectedRadio() {
        
        // Any state that is not WR or equal WOR yields 3, so a group with no selection also
        // reports unequal WOR.
        if (mWRRadio.isSelected()) {
            return 1;
            
        } else if (mEqualWORRadio.isSelected()) {
            return 2;
            
        } else {
            return 3;
        }
    }
    
    /**
     * Codes match getSelectedRadio, and any other value leaves the selection unchanged; once
     * listeners are attached, selecting a button fires itemStateChanged and can reshape the menu
     * tree.
     */
    public void setSelectedRadio(int radio) {
        switch (radio) {
           
        case 1: 
        	mWRRadio.setSelected(true);
            break;
        
        case 2:
        	mEqualWORRadio.setSelected(true);
            break;
            
        case 3:
        	mUnequalWORRadio.setSelected(true);
            break;
        }
    }
    
    /**
     * Reapplies the remembered choice to the radios and gives that button focus; if no flag is
     * set, nothing changes. A button that is already selected fires no item event, so the tree is
     * only touched when the radios and flags disagree.
     */
    public void updateSelectedRadio() {
    	
    	if (mWRSelecteed) {
    		mWRRadio.setSelected(true);
    		mWRRadio.requestFocus();
    	
    	} else if (mEqualWORSelected) {
    		mEqualWORRadio.setSelected(true);
    		mEqualWORRadio.requestFocus();
    	
    	} else if (mUnEqualWORSelected) {
    		mUnequalWORRadio.setSelected(true);
    		mUnequalWORRadio.requestFocus();
    	} 
    }
   
    
	/**
	 * Item events arrive for deselection as well as selection; each radio branch requires its
	 * source to be selected, so the previous button's deselection event is ignored and only the
	 * newly selected button drives the update.
	 */
	public void itemStateChanged(ItemEvent e) {
        
        Object source = e.getItem();
        
        // Editing an existing plan file shifts the root's children by one: stage 1 sits at root
        // index 2 instead of 1, and the stage 2 slot sits at 3 instead of 2.
        PFAWelcomePage welcomPg = (PFAWelcomePage) ((PFAWizardDlg) mWizardDialog)
        	.getWizardModel().getPage("WELCOME_PAGE_ID"); //$NON-NLS-1$
        
        if (source.equals(mWRRadio) && mWRRadio.isSelected()) {
            
        	enableCheckBox(true);
        	
        	// Stays true when no stage 2 exists, so the cleanup below runs without asking the
        	// dialog.
        	boolean deleted = true;
        	
        	mWizardDialog.enableNext(true);
			((PFAWizardDlg) mWizardDialog).markStageComplete(1, true);
        	
            if (((PFAWizardDlg) mWizardDialog).isStage2Added()) {
            
            	// The dialog is asked to drop the stages after stage 1, with a message for the WR
            	// choice; a false result means the change was refused and the radio must go back
            	// to the last accepted button.
            	deleted = ((PFAWizardDlg) mWizardDialog).removeSubsequentStages(
            				1, mWizardDialog.getResString("ERR_PFA_WR_METHOD_SELECTED")); //$NON-NLS-1$
            	
            	if (!deleted) {
            		
            		if (mEqualWORSelected) {
                        
            			// Every item listener, this page included, is detached before reselecting,
            			// so the restore does not re-enter this method; only this page is attached
            			// again afterwards.
            			mEqualWORRadio.removeItemListener(this);
                        
            			ItemListener [] lis = mEqualWORRadio.getItemListeners();
                        
                        int len = mEqualWORRadio.getItemListeners().length;
                        
                        for (int i = 0; i < len; i++) {
                            
                        	mEqualWORRadio.removeItemListener(lis[i]);
                        }
                                    
                        mEqualWORRadio.setSelected(true);
                                    
                        mEqualWORRadio.addItemListener(this);
                        
                    } else if (mUnEqualWORSelected) {
                        
                    	mUnequalWORRadio.removeItemListener(this);
                        
                    	ItemListener [] lis = mUnequalWORRadio.getItemListeners();
                        int len = mUnequalWORRadio.getItemListeners().length;
                        for (int i = 0; i < len; i++) {
                            
                        	mUnequalWORRadio.removeItemListener(lis[i]);
                        }
                                    
                        mUnequalWORRadio.setSelected(true);
                                    
                        mUnequalWORRadio.addItemListener(this);
                    }
            		
            		// Returning here leaves the flags naming the restored choice, although Next
            		// was enabled and stage 1 marked complete above, before the dialog was asked.
            		return;
            	
            	} else {
            		// mark the size/and or stage2 does not exist before removing from menu tree.
            		((PFAWizardDlg) mWizardDialog).setSizeAndOrStage2Added(false);
            	}        	
            } 
            
            // Removes the stage 2 node and its map entry if present, then removes the Size node
            // under stage 1 and has the dialog restore the stage 1 size variable.
            if (deleted) {
            	PFATreeNode stage2Node = ((PFAWizardDlg) mWizardDialog)
            								.getFromPageNodeMap(mWizardDialog.getResString(STAGE_TWO));
            	
            	if (stage2Node != null) {
            		((DefaultTreeModel) mMenuTree.getModel()).removeNodeFromParent(stage2Node);
                	
            		((PFAWizardDlg) mWizardDialog).removeFromPageNodeMap(mWizardDialog.getResString(STAGE_TWO));
                	
            		((PFAWizardDlg) mWizardDialog).setSizeAndOrStage2Added(false);
            	}
            	
            	PFATreeNode root = null;
            	
            	// if plan file radio is selected, the stage 1 node of the menu tree is at index 2
            	if (welcomPg.isEditPlanFileRadioSelected()) {
                    
            		root = (PFATreeNode) mMenuTree.getModel().getChild(mMenuTree.getModel().getRoot(), 2);
                    
            	// otherwise it is at index 1
            	} else {
                    
            		root = (PFATreeNode) mMenuTree.getModel().getChild(mMenuTree.getModel().getRoot(), 1);
                }
                
                // Child 2 of stage 1 is the Size slot; it is checked by its label because that
                // slot does not always hold the Size node.
                PFATreeNode sizeNode = (PFATreeNode) root.getChildAt(2);
                
                if (sizeNode.getUserObject().equals(mWizardDialog.getResString(SIZE))) {
                	((DefaultTreeModel) mMenuTree.getModel()).removeNodeFromParent(sizeNode);
                    
                	((PFAWizardDlg) mWizardDialog).restoreStage1SizeVariable();
                	
                	((PFAWizardDlg) mWizardDialog).removeFromPageNodeMap("STAGE1_SIZE_PAGE_ID"); //$NON-NLS-1$
                }
                
                //also clear the Size and samples nodes if currently disabled.
                ((PFAWizardDlg) mWizardDialog).getNodesToDisable().clear();
            }
            
            // The flags change only once the tree matches the new choice.
            mWRSelecteed = true;
            
            mEqualWORSelected = false;
            
            mUnEqualWORSelected = false;
            
            if (welcomPg.isEditPlanFileRadioSelected()) {
            	((PFAWizardDlg) mWizardDialog).setPlanFileModified(1, true);
            }
            
        } else if (source.equals(mEqualWORRadio) && mEqualWORRadio.isSelected()) {            
            
        	// The checkbox applies only to WR, so it is disabled here and in the unequal WOR
        	// branch.
        	enableCheckBox(false);
        	
        	mWizardDialog.enableNext(true);
        	
        	PFATreeNode root = null;
            
        	// if plan file radio is selected, the stage 1 node of the menu tree is at index 2
            if (welcomPg.isEditPlanFileRadioSelected()) {
                    
            	root = (PFATreeNode) mMenuTree.getModel().getChild(mMenuTree.getModel().getRoot(), 2);
               
            // otherwise it is at index 1
            } else {
                    
            	root = (PFATreeNode) mMenuTree.getModel().getChild(mMenuTree.getModel().getRoot(), 1);
            }
            
            PFATreeNode sizeNode = (PFATreeNode) root.getChildAt(2);
            
            if (!sizeNode.getUserObject().equals(mWizardDialog.getResString(SIZE))) {
                // Inserts the Size node only if slot 2 under stage 1 does not already hold it, so
                // selecting equal WOR again adds no duplicate.
                addSize();
            } 
            
            if (!((PFAWizardDlg) mWizardDialog).isStage2Added()) {
                
            	root = null;
            	
            	// if plan file radio is selected, the stage 2 node of the menu tree is at index 3
                if (welcomPg.isEditPlanFileRadioSelected()) {
                    
                	root = (PFATreeNode) mMenuTree.getModel().getChild(mMenuTree.getModel().getRoot(), 3);
                	
                } else {
                    
                	root = (PFATreeNode) mMenuTree.getModel().getChild(mMenuTree.getModel().getRoot(), 2);
                }
                
                // The root slot after stage 1 is also checked by label, so the add-stage-2 node is
                // inserted only once even when the dialog's stage 2 flag is false.
                if (!root.getUserObject().equals(mWizardDialog.getResString(ADD_STAGE_TWO))) {
                    
                	addStage2();
                	// mark that size and/or stage2 has been added
                	((PFAWizardDlg) mWizardDialog).setSizeAndOrStage2Added(true);
                }
            }
            
            PFAStage1SizePage stage1SizePg = (PFAStage1SizePage) ((PFAWizardDlg) mWizardDialog)
            				.getWizardModel().getPage("STAGE1_SIZE_PAGE_ID"); //$NON-NLS-1$
            
            // An empty size value marks stage 1 incomplete; a null value leaves the completion
            // state as it was.
            if (stage1SizePg.getSizeValue() != null
            						&& stage1SizePg.getSizeValue().equals("")) { //$NON-NLS-1$
            	
            	((PFAWizardDlg) mWizardDialog).markStageComplete(1, false);
            }
            
            // When stage 1 is incomplete, the dialog is asked to disable the tree nodes from stage
            // 1 onwards.
            if (!((PFAWizardDlg) mWizardDialog).isStage1Complete()) {
            	
            	((PFAWizardDlg) mWizardDialog).disableStage1OnwardsTreeNodes();
            }
            
            mWRSelecteed = false;
            
            mEqualWORSelected = true;
            
            mUnEqualWORSelected = false;
            
            if (welcomPg.isEditPlanFileRadioSelected()) {
            	((PFAWizardDlg) mWizardDialog).setPlanFileModified(1, true);
            }
            
        } else if (source.equals(mUnequalWORRadio) && mUnequalWORRadio.isSelected()) {

        	enableCheckBox(false);
        	
        	mWizardDialog.enableNext(true);
        	
            // if size and/or stage 2 has not been added yet
            if (mWRSelecteed) {
            	
                addStage2();
                // mark that size and/or stage2 has been added
                ((PFAWizardDlg) mWizardDialog).setSizeAndOrStage2Added(true);
            }
            
            // the stage 1 node of the menu tree is at index 2 if plan file radio is selected
            PFATreeNode root = null;
           
            if (welcomPg.isEditPlanFileRadioSelected()) {
                root = (PFATreeNode) mMenuTree.getModel().getChild(mMenuTree.getModel().getRoot(), 2);
            
            // otherwise it is at index 1
            } else {
                root = (PFATreeNode) mMenuTree.getModel().getChild(mMenuTree.getModel().getRoot(), 1);
            }
            
            PFATreeNode sizeNode = (PFATreeNode) root.getChildAt(2);
            
            // Unequal WOR has no Size page, so an existing Size node is removed and stage 1 is
            // marked complete again, undoing what the equal WOR branch may have set.
            if (sizeNode.getUserObject().equals(mWizardDialog.getResString(SIZE))) {
                
            	((DefaultTreeModel) mMenuTree.getModel()).removeNodeFromParent(sizeNode);
                
            	((PFAWizardDlg) mWizardDialog).restoreStage1SizeVariable();
            	
            	((PFAWizardDlg) mWizardDialog).removeFromPageNodeMap("STAGE1_SIZE_PAGE_ID"); //$NON-NLS-1$
            	
            	((PFAWizardDlg) mWizardDialog).markStageComplete(1, true);
            }
            // clear the list of nodes stored for disabling
            ((PFAWizardDlg) mWizardDialog).getNodesToDisable().clear();

            // mark a group for UNEQUAL_WOR has been selected
            mWRSelecteed = false;
            mEqualWORSelected = false;
            mUnEqualWORSelected = true;
            // change the modified param to true for the page
            if (welcomPg.isEditPlanFileRadioSelected()) {
            	((PFAWizardDlg) mWizardDialog).setPlanFileModified(1, true);
            }
            
        } else if (source.equals(mUseFiniteCheckBox)) {
        	// mark the page as modified only if plan file option was selected
        	if (welcomPg.isEditPlanFileRadioSelected()) {
        		((PFAWizardDlg) mWizardDialog).setPlanFileModified(1, true);
        	}
        }
    }
	
	/**
	 * Builds the estimator subcommand from the checkbox: selected gives TYPE=WOR and cleared gives
	 * TYPE=WR. The state is read even while the checkbox is disabled.
	 */
	public String getSyntaxForCheckBoxString() {
        String text = null;
        if (mUseFiniteCheckBox.isSelected()) {
            text = SyntaxUtil.getSubCommand("/SRSESTIMATOR TYPE=WOR").toString(); //$NON-NLS-1$
        } else {
        	text = SyntaxUtil.getSubCommand("/SRSESTIMATOR TYPE=WR").toString();  //$NON-NLS-1$
        }

        return text;
    }
	
	@Override
	public boolean isLastPage() {
	
		return false;
	}
	
	@Override
	public boolean hasNextPage() {
	
		return true;
	}
	
	@Override
	public boolean validate() {
	
		// Always accepts; the radio group has WR selected from init onwards.
		return true;
	}
	
	@Override
	public String getNextPage() {
		// switch to stage 1 summary page if WR method selected 
		if (mWRRadio.isSelected()) {
			// Only equal WOR routes to the size page; both other methods go to the summary, and
			// the result is null only if no radio is selected.
			return "STAGE1_SUMMARY_PAGE_ID"; //$NON-NLS-1$
		
		// switch to stage 1 size page if equal WOR method selected
		} else if (mEqualWORRadio.isSelected()) {
			return "STAGE1_SIZE_PAGE_ID"; //$NON-NLS-1$
		
		// switch to stage 1 summary page if unequal WOR method selected
		} else if (mUnequalWORRadio.isSelected()) {
			return "STAGE1_SUMMARY_PAGE_ID"; //$NON-NLS-1$
		}
		
		return null;
	}
	
	@Override
	public void init() {
	
		// Controls must exist before they are laid out, so initVars runs first.
		initVars();
		addComponentsToWelcomePanel();
	}
	
	@Override
    protected void aboutToShowPanel() {    
        
        setupLabelPanel();
        
        setTreeNodeSelected();
        
        PFAWelcomePage welcomePg = (PFAWelcomePage) mWizardDialog.getWizardModel().getPage("WELCOME_PAGE_ID"); //$NON-NLS-1$
        
        // Plan file values are loaded only on the first showing, so returning to the page keeps
        // the user's changes. On that first showing this runs before addListeners, so its
        // setSelected calls fire no item events into this page.
        if (welcomePg.isEditPlanFileRadioSelected() && mFirstVisit) {
        	loadPageFromPlanFile();
        	mFirstVisit = false;
        }
        
        
        PFAStage1DesignPage designPg = (PFAStage1DesignPage)mWizardDialog.getWizardModel().
									        	getPage("STAGE1_DESIGN_PAGE_ID"); //$NON-NLS-1$
        
        if (designPg != null) {
        	// Unequal WOR is offered only when the design page reports a cluster variable; if the
        	// design page is absent from the model, the radio keeps its current state.
        	boolean bClusterPresent = designPg.IsClusterVarAvailable();
        	mUnequalWORRadio.setEnabled(bClusterPresent);
        	DialogUtil.enableHTMLComponent(mUnequalWORLabel, bClusterPresent);
        }
                  
        // Add this page to the page stack
        ((PFAWizardDlg) mWizardDialog).pushPageInStack(this);
        
        // Listeners are attached at every showing; addListeners removes them first so they never
        // stack.
        addListeners();
        
        // Replace focus traversal policy with custom one
        mWizardDialog.setFocusTraversalPolicy(getTabTraversalPolicy());
        
        // Runs last, so the remembered choice gets focus after the focus policy is installed.
        updateSelectedRadio();
	}
	
	JRadioButton getUnequalWORRadio () {
		
		return mUnequalWORRadio;
	}
	 
	/**
	 * Copies stage 1's design key and the specification's estimator into the radios, flags and
	 * checkbox; with no specification or no stage 1 entry, nothing changes. The three design
	 * checks are separate ifs, each comparing against one key value.
	 */
	void loadPageFromPlanFile() {
		
		// Load up the state variables from the previous plan file loaded in the specification object.
        Specification spec = ((PFAWizardDlg) mWizardDialog).getSpecification();
        
        if (spec != null) {
        	
        	StageInformation stage1Info = spec.getStage(1L);
        	if (stage1Info != null) {
        		
        		mWRSelecteed = false;
        		mEqualWORSelected = false;
        		mUnEqualWORSelected = false;
        		
        		int stage1Design = stage1Info.getKey().getValue();
        		
        		if (stage1Design == StageInformation.KeyType.WR.getValue()) {
        			
        			mWRRadio.setSelected(true);
        			mWRSelecteed = true;
        		
        		} if (stage1Design == StageInformation.KeyType.EQUAL_WOR.getValue()) {
        			
        			mEqualWORRadio.setSelected(true);
        			mEqualWORSelected = true;
        			// disable the checkbox
        			enableCheckBox(false);
        		
        		} if (stage1Design == StageInformation.KeyType.UNEQUAL_WOR.getValue()) {
        			
        			mUnequalWORRadio.setSelected(true);
        			mUnEqualWORSelected = true;
        			// disable the checkbox
        			enableCheckBox(false);
        		} 
        		
        		// Only the WOR estimator selects the checkbox; any other value clears it.
        		if (spec.getSRSEstimator() == Specification.SRSEstimatorType.WOR) {
        			mUseFiniteSelected = true;
        		} else {
        			mUseFiniteSelected = false;
        		}
        		
        		// Set up the checkbox
        		mUseFiniteCheckBox.setSelected(mUseFiniteSelected);
        	}
        	
        }
	}
	
	/**
	 * Removing before adding keeps one registration of this page per control, since
	 * aboutToShowPanel calls this at every showing and removing an absent listener does nothing.
	 */
	private void addListeners() {
		
		mWRRadio.removeItemListener(this);
		mEqualWORRadio.removeItemListener(this);
		mUnequalWORRadio.removeItemListener(this);
		mUseFiniteCheckBox.removeItemListener(this);
		mWRRadio.addItemListener(this);
		mEqualWORRadio.addItemListener(this);
		mUnequalWORRadio.addItemListener(this);
		mUseFiniteCheckBox.addItemListener(this);
	}
	
	private void setTreeNodeSelected() {
		
		// The tree listens to its own selections; it is detached while the selection is set here
		// and attached again afterwards, so this programmatic selection is not reported to it.
		mMenuTree.removeTreeSelectionListener(mMenuTree);
        
        PFATreeNode estimationNode = ((PFAWizardDlg) mWizardDialog).
        									getFromPageNodeMap(this.getID());
        // visit this node
        estimationNode.setIsVisited(true);
        
        // getNextMatch searches forward from row 0 for the first row whose text starts with the
        // node's menu name; if no row matches, the path is null and the selection is cleared.
        mMenuTree.setSelectionPath(mMenuTree.getNextMatch(estimationNode.getMenuName(), 
							        0, Position.Bias.Forward));
        
        mMenuTree.addTreeSelectionListener(mMenuTree);
	}
	
	private void setupLabelPanel() {
		
		// The label panel is static and shared by every page; its first three components must be a
		// JLabel, a JTextArea and a JLabel in that order, or the casts fail. An empty panel is
		// only normalized.
		if (PFAWizardDlg.sLabelPanel.getComponentCount() > 0) {
			JLabel titleLabel = (JLabel) PFAWizardDlg.sLabelPanel.getComponent(0);
        	titleLabel.setText(mWizardDialog.getResString("IDS_PFA_ESTIMATION_METHOD_PAGE_TITLE_LABEL")); //$NON-NLS-1$
        
        	JTextArea label = (JTextArea) PFAWizardDlg.sLabelPanel.getComponent(1);
        	label.setText(mWizardDialog.getResString("IDS_PFA_ESTIMATION_METHOD_PAGE_FIRST_LABEL")); //$NON-NLS-1$
        
        	JLabel secondLabel = (JLabel) PFAWizardDlg.sLabelPanel.getComponent(2);
        	secondLabel.setText(mWizardDialog.getResString("IDS_PFA_ESTIMATION_METHOD_PAGE_SECOND_LABEL")); //$NON-NLS-1$
		}
        // normalize width of label
        DialogUtil.normalizeLabelWidths(PFAWizardDlg.sLabelPanel);
	}
	
	/**
	 * Puts each control in its own grid row, with left insets of 20, 30, 50 or 70 to show nesting:
	 * the heading, each radio, its description, and the checkbox under WR. Row 4 holds nothing, so
	 * GridBagLayout gives it no height.
	 */
	private void addComponentsToWelcomePanel() {
		
		JPanel jpnlComponents = new JPanel(new GridBagLayout());
        jpnlComponents.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));

        GridBagConstraints gbc = new GridBagConstraints();        
        int align = GridBagConstraints.NORTHWEST;

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
         
        Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil
                .getGroupBoxInnerMargin()
                * 4, 0, 0);

        // Ind 1
        insets.set(20, 20, 0, 0);
        DialogUtil.addUsingGBL(jpnlComponents, mSampleDesignsLabel, gbc, 0, 0, 1, 1,
                align, insets);
        // Ind 2
        insets.set(20, 30, 0, 0);
        DialogUtil
                .addUsingGBL(jpnlComponents, mWRRadio, gbc, 0, 1, 1, 1, align, insets);
        // Ind 3
        insets.set(5, 50, 0, 0);
        DialogUtil
                .addUsingGBL(jpnlComponents, mWRLabel, gbc, 0, 2, 1, 1, align, insets);
        
        
     // Ind 3
        insets.set(5, 70, 0, 0);
        DialogUtil
                .addUsingGBL(jpnlComponents, mUseFiniteCheckBox, gbc, 0, 3, 1, 1, align, insets);
        // Ind 2
        insets.set(10, 30, 0, 0);
        DialogUtil
                .addUsingGBL(jpnlComponents, mEqualWORRadio, gbc, 0, 5, 1, 1, align, insets);
        // Ind 3
        insets.set(5, 50, 0, 0);
        DialogUtil
                .addUsingGBL(jpnlComponents, mEqualWORLabel, gbc, 0, 6, 1, 1, align, insets);
        // Ind 2
        insets.set(20, 30, 0, 0);
        DialogUtil.addUsingGBL(jpnlComponents, mUnequalWORRadio, gbc, 0, 7, 1, 1,
                align, insets);
        // Ind 3
        insets.set(5, 50, 30, 0);
        // Only the last row takes vertical weight, so extra height collects below the unequal WOR
        // description and the group stays at the top.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(jpnlComponents, mUnequalWORLabel, gbc, 0, 8, 1, 1,
                align, insets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        insets.set(DialogUtil.getComponentGroupGap(), DialogUtil
                .getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap());
        // The bordered group goes into the page panel at grid cell (1,1), filling both directions.
        DialogUtil.addUsingGBL(mWizardPage, jpnlComponents, gbc, 1, 1, 1, 1, align,
                insets);

        DialogUtil.normalizeLabelWidths(jpnlComponents);
	}
	
	/**
	 * Builds each radio and the checkbox from a ToggleButtonAction with a resource key. WR starts
	 * selected in the group and the checkbox starts selected, matching the initial flag values.
	 */
	private void initVars() {       
		// Initializing JRadioButtons
        ToggleButtonAction weightedAndUnweightedRadioBtnAction = new ToggleButtonAction(
                mWizardDialog, "IDS_PFA_WR_RADIO"); //$NON-NLS-1$
        mWRRadio = new JRadioButton(weightedAndUnweightedRadioBtnAction);
        
        ToggleButtonAction syntaxWindowCheckBoxAction = new ToggleButtonAction(
                mWizardDialog, "IDS_PFA_USE_CHECK_BOX"); //$NON-NLS-1$
        mUseFiniteCheckBox = new SpssMultiLineCheckBox(syntaxWindowCheckBoxAction, 400);
        mUseFiniteCheckBox.setSelected(true);
        
        ToggleButtonAction weightedRadioBtnAction = new ToggleButtonAction(
                mWizardDialog, "IDS_PFA_EQUAL_WOR_RADIO"); //$NON-NLS-1$
        mEqualWORRadio = new JRadioButton(weightedRadioBtnAction);

        ToggleButtonAction unweightedRadioBtnAction = new ToggleButtonAction(
                mWizardDialog, "IDS_PFA_UNEQUAL_WOR_RADIO"); //$NON-NLS-1$
        mUnequalWORRadio = new JRadioButton(unweightedRadioBtnAction);
        
        // creating a button group to add radio buttons
        mButtonGrp = new SpssButtonGroup();
        mButtonGrp.add(mWRRadio);
        mButtonGrp.add(mEqualWORRadio);
        mButtonGrp.add(mUnequalWORRadio);
        mWRRadio.setSelected(true);
          
        // Long descriptions use a JTextArea with word wrap, no border, no background and no focus,
        // so they read as labels and Tab skips them.
        mWRLabel = new JTextArea();
        mWRLabel.setText(mWizardDialog.getResString("IDS_PFA_WR_LABEL")); //$NON-NLS-1$
        mWRLabel.setLineWrap(true);
        mWRLabel.setWrapStyleWord(true);
        
        mWRLabel.setBorder(null);
        mWRLabel.setOpaque(false);
        mWRLabel.setFocusable(false);
        
        
        mEqualWORLabel = new JLabel();
        mEqualWORLabel.setText(mWizardDialog.getResString("IDS_PFA_EQUAL_WOR_LABEL")); //$NON-NLS-1$ 
        
        
        mUnequalWORLabel = new JTextArea();
        mUnequalWORLabel.setText(mWizardDialog.getResString("IDS_PFA_UNEQUAL_WOR_LABEL")); //$NON-NLS-1$
        mUnequalWORLabel.setLineWrap(true);
        mUnequalWORLabel.setWrapStyleWord(true);
        
        mUnequalWORLabel.setBorder(null);
        mUnequalWORLabel.setOpaque(false);
        mUnequalWORLabel.setFocusable(false);
        
        mSampleDesignsLabel = new JLabel();
        mSampleDesignsLabel.setText(mWizardDialog.getResString("IDS_PFA_SAMPLE_DESIGNS_LABEL")); //$NON-NLS-1$
		
	}
	
	private FocusTraversalPolicy getTabTraversalPolicy() {
        Vector vComponents = new Vector();
        // The button group and the checkbox are passed as this page's entries; the dialog turns
        // them into the component order for the DialogFocusTraversalPolicy.
        vComponents.add(mButtonGrp);
        vComponents.add(mUseFiniteCheckBox);

        Vector componentOrder = ((PFAWizardDlg) mWizardDialog).getTabTraversal(
        										vComponents);
        return new DialogFocusTraversalPolicy(componentOrder, false);
    }
	
	/**
	 * Unregisters before registering, so the size page is registered once. It then inserts a Size
	 * node as child 2 of the stage 1 node, found by its resolved label, and maps it under the size
	 * page ID, which itemStateChanged later removes.
	 */
	private void addSize() {
		
		((PFAWizardDlg) mWizardDialog).unregisterStage1SizePage();
		((PFAWizardDlg) mWizardDialog).registerStage1SizePage();
		
    	PFATreeNode sizeNode = new PFATreeNode(mWizardDialog.getResString(SIZE), 
	    								"STAGE1_SIZE_PAGE_ID", 1); //$NON-NLS-1$
    	
        PFATreeNode stage1Node = ((PFAWizardDlg) mWizardDialog).
        					getFromPageNodeMap(mWizardDialog.getResString(STAGE_ONE));
        
        ((DefaultTreeModel) mMenuTree.getModel()).insertNodeInto(sizeNode, stage1Node, 2);
        
        ((PFAWizardDlg) mWizardDialog).putInPageNodeMap(
        				"STAGE1_SIZE_PAGE_ID", sizeNode); //$NON-NLS-1$
        
	}
	
	private void enableCheckBox(boolean b) {
		
		// Keeps the checkbox's enabled flag and its HTML text rendering in step.
		mUseFiniteCheckBox.setEnabled(b);
		DialogUtil.enableHTMLComponent(mUseFiniteCheckBox, b);
	}
	
	private void addStage2() {
		
		// Inserts the add-stage-2 node right after stage 1 under the root, at index 3 when editing
		// a plan file and 2 otherwise, matching the indices itemStateChanged reads. Its user
		// object is the ADD_STAGE_TWO string and its map key is the STAGE_TWO string, which is how
		// the WR branch finds it to remove it.
		PFATreeNode stage2 = new PFATreeNode(mWizardDialog.getResString(ADD_STAGE_TWO), 
				mWizardDialog.getResString(STAGE_TWO), -1);
		
		if (((PFAWelcomePage) ((PFAWizardDlg) mWizardDialog).getWizardModel().
					getPage("WELCOME_PAGE_ID")).isEditPlanFileRadioSelected()) { //$NON-NLS-1$
			((DefaultTreeModel) mMenuTree.getModel()).insertNodeInto(stage2, 
					(MutableTreeNode) mMenuTree.getModel().getRoot(), 3);			

		} else {
			((DefaultTreeModel) mMenuTree.getModel()).insertNodeInto(stage2, 
					(MutableTreeNode) mMenuTree.getModel().getRoot(), 2);
		}
		   ((PFAWizardDlg) mWizardDialog).putInPageNodeMap(mWizardDialog.getResString(STAGE_TWO), 
				   																stage2);
	}
}
