package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.text.Position;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

/**
 * This class represents the Prepare_For_Analysis Wizard stage 2 Estimation Method Panel in the DialogWizardModel
 */
class PFAStage2EstimationPage extends AbstractWizardPage implements ItemListener {	
	// PFA wizard dlg title
	private static final String PREPARE_FOR_ANALYSIS_WIZARD_TITLE = "IDS_PFA_PREPARE_FOR_ANALYSIS_WIZARD"; //$NON-NLS-1$

	/**
	 * This ID is used both as the wizard page ID and as the key that looks up this page's tree
	 * node in the page node map.
	 */
	static final String STAGE2_ESTIMATION_PAGE_ID ="STAGE2_ESTIMATION_PAGE_ID"; //$NON-NLS-1$
	// Stage text strings
	static final String STAGE_TWO = "IDS_PFA_STAGE2"; //$NON-NLS-1$
	/**
	 * The resolved text of this key is also the page node map key for the stage 3 node, so adding
	 * and removing stage 3 have to use the same key.
	 */
	static final String STAGE_THREE = "IDS_PFA_STAGE3"; //$NON-NLS-1$
	// flag if page is visited for first time 
	private boolean mFirstVisit;
	
	// JDialog components 
	private JLabel mSampleDesignsLabel;
	private JRadioButton mWRRadio;
	private JTextArea mWRLabel;
	private JRadioButton mEqualWORRadio;
	private JLabel mEqualWORLabel;
	private JRadioButton mUnequalWORRadio;
	private JTextArea mUnequalWORLabel;
	
	// tree which holds the pages 
	private PFATree mMenuTree;
	// button group used for radio buttons
	private SpssButtonGroup mButtonGrp;
	
	/**
	 * Constructor
	 * 
	 */
	PFAStage2EstimationPage(BaseWizardDialog wizard, PFATree mMenuTree) {
		// The final true argument is passed to the base wizard page; its meaning is defined by
		// AbstractWizardPage.
		super(STAGE2_ESTIMATION_PAGE_ID, wizard.getResString(PREPARE_FOR_ANALYSIS_WIZARD_TITLE), wizard, true);
		
		this.mMenuTree = mMenuTree;
		this.mFirstVisit = true;
	}

	/**
	 * Get the help ID for the dialog.
	 * 
	 * @return String
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_idd_anal_wiz_est_method"; //$NON-NLS-1$
	}
	
	/**
	 *  Returns the Method that is selected
	 */
	public int getSelectedRadio() {
		// WR method is selected.
		if (mWRRadio.isSelected())
			return 1;
		// Equal WOR is selected.
		else if(mEqualWORRadio.isSelected())
			return 2;
		// Unequal WOR is selected.
		else
			return 3;
	}
	
	/**
	 * Overriden from interface ItemListener
	 */
	@Override
	public void itemStateChanged(ItemEvent event) {		
			
			// Stays true unless the user declines to remove the later stages; the stage 2 tree
			// update below depends on it.
			boolean stage3Exists = true;

			
			Object value = event.getItem();		
			// The welcome page decides whether a plan file is being edited, and that choice shifts
			// the index of every top-level tree node.
			PFAWelcomePage wPage = (PFAWelcomePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID"); //$NON-NLS-1$
			
			// WR method is selected
			if (value.equals(mWRRadio) && mWRRadio.isSelected()) {
				// enable Next button. 
				mWizardDialog.enableNext(true);
				((PFAWizardDlg)mWizardDialog).markStageComplete(2, true);

					// Selecting WR leaves stage 2 with no size page, so an already added stage 3
					// would become inconsistent; the user is asked whether the later stages may be
					// removed before the tree is changed.
					if (((PFAWizardDlg)mWizardDialog).isStage3Added()){
						//ask the user if this stage3 needs to be removed
						stage3Exists =  ((PFAWizardDlg)mWizardDialog).removeSubsequentStages(2, 	mWizardDialog.getResString("ERR_PFA_WR_METHOD_SELECTED")); //$NON-NLS-1$		
						// if the user has said no, set Equal WOR radio back to selected.
						if (!stage3Exists) {
							// When the user refuses, Equal WOR is reselected without notifying any
							// item listener, so the Equal WOR branch does not run again and re-add
							// the size and stage 3 nodes. Only this page is added back afterwards.
							mEqualWORRadio.removeItemListener(this);
							ItemListener[] l = mEqualWORRadio.getItemListeners();
							for (int i=0, len = mEqualWORRadio.getItemListeners().length; i<len; i++) {
								mEqualWORRadio.removeItemListener(l[i]);
							}
							
							mEqualWORRadio.setSelected(true);
							
							mEqualWORRadio.addItemListener(this);
							// Returning here skips the stage 2 node update and the
							// plan-file-modified flag, because nothing has been changed.
							return;
						} 
						// if user has clicked yes, set mSizeAndOrStage3Added to false.
						else {
							((PFAWizardDlg)mWizardDialog).setSizeAndOrStage3Added(false);
						}
					} 
					
					else {
						// Stage 3 was not formally added, but a placeholder stage 3 node may still
						// be in the tree from an earlier Equal WOR selection; it is removed from
						// both the tree and the page node map so the two stay in step.
						if (((PFAWizardDlg)mWizardDialog).isSizeAndOrStage3Added()) {
							// Stage 3 node has already been added. Remove it from tree and page node map.
							PFATreeNode stage3Node = ((PFAWizardDlg)mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(STAGE_THREE));
							
							((DefaultTreeModel)mMenuTree.getModel()).removeNodeFromParent(stage3Node);
													
							((PFAWizardDlg)mWizardDialog).removeFromPageNodeMap(mWizardDialog.getResString(STAGE_THREE));
							
							((PFAWizardDlg)mWizardDialog).setSizeAndOrStage3Added(false);
							
						} 
					}
					
					// Update Stage2 node
					if (stage3Exists) {
						// The stage 2 node is the third child of the root, or the fourth when a
						// plan file is being edited, since that mode puts one extra node before
						// it. For example, editing a plan file gives child index 3; a new plan
						// gives index 2.
						PFATreeNode stage2SizeNode;
   
						if (wPage.isEditPlanFileRadioSelected())
							stage2SizeNode = (PFATreeNode)mMenuTree.getModel().getChild(mMenuTree.getModel().getRoot(), 3);
						else
							stage2SizeNode = (PFATreeNode)mMenuTree.getModel().getChild(mMenuTree.getModel().getRoot(), 2);
						

						// if size page has already been added we need to remove it from the tree
						PFATreeNode node = (PFATreeNode)stage2SizeNode.getChildAt(2);
						// Child 2 of the stage 2 node is the size page only when Equal WOR has
						// added it, so the node is checked by its label before removal. The size
						// variable is restored afterwards.
						if (node.getUserObject().equals(mWizardDialog.getResString("IDS_PFA_SIZE"))) { //$NON-NLS-1$
							((DefaultTreeModel)mMenuTree.getModel()).removeNodeFromParent(node);
							
							((PFAWizardDlg)mWizardDialog).restoreStage2SizeVariable();
						}
						// clear the list of nodes to disable
						((PFAWizardDlg)mWizardDialog).getNodesToDisable().clear();
					}

				// mark the plan file as modified.
				if (wPage.isEditPlanFileRadioSelected()) {
					((PFAWizardDlg)mWizardDialog).setPlanFileModified(2, true);
				}
			}	

			// Equal WOR method is selected
			else if (value.equals(mEqualWORRadio) && mEqualWORRadio.isSelected()) {
				// enable the Next button. 
				mWizardDialog.enableNext(true);
					
				// Uses the same root index rule as the WR branch: 3 when editing a plan file,
				// otherwise 2.
				PFATreeNode stage2SizeNode;
				if (wPage.isEditPlanFileRadioSelected())
					stage2SizeNode = (PFATreeNode)mMenuTree.getModel().getChild(mMenuTree.getModel().getRoot(), 3);
				else
					stage2SizeNode = (PFATreeNode)mMenuTree.getModel().getChild(mMenuTree.getModel().getRoot(), 2);
				
				// The size node always sits at child index 2 of the stage 2 node, which matches
				// the position used by addSize.
				PFATreeNode node = (PFATreeNode)stage2SizeNode.getChildAt(2);
				
				// check if the node has already been added to the tree.
				 if (!node.getUserObject().equals(mWizardDialog.getResString("IDS_PFA_SIZE"))) //$NON-NLS-1$
					addSize();
				
				// Add only if it has not already been added.
				if (!((PFAWizardDlg)mWizardDialog).isSizeAndOrStage3Added())	{
					// The flag is set straight after the node is inserted, so repeated Equal WOR
					// events never insert a second stage 3 node.
					addStage3();
					((PFAWizardDlg)mWizardDialog).setSizeAndOrStage3Added(true);
				}
				// set the stage 2 as incomplete if the size value is blank
				PFAStage2SizePage stage2SizePage = (PFAStage2SizePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("STAGE2_SIZE_PAGE_ID"); //$NON-NLS-1$

				// An empty size value leaves stage 2 incomplete. A null value does not change the
				// completion state.
				if (stage2SizePage.getSizeValue() != null && stage2SizePage.getSizeValue().equals("")) //$NON-NLS-1$
						((PFAWizardDlg)mWizardDialog).markStageComplete(2, false);

				// have to disable the following nodes in the tree
				if (!((PFAWizardDlg)mWizardDialog).isStage2Complete())
					((PFAWizardDlg)mWizardDialog).disableStage2OnwardsNodes();
				
				// mark the plan file as modified.
				if (wPage.isEditPlanFileRadioSelected())
					((PFAWizardDlg)mWizardDialog).setPlanFileModified(2, true);
				
			}			
	}

	/**
	 * The last page of the dialog
	 */
	@Override
	public boolean isLastPage() {
		return false;
	}
	/**
	 * Does this page have a next page ?
	 */
	@Override
	public boolean hasNextPage() {
		return true;
	}
	/**
	 * Validate the panel
	 */
	@Override
	public boolean validate() {
		return true;
	}
	/**
	 * 
	 * 
	 * getIDForNextPanel
	 * 		returns the id of the Next page. Depending on the method used 
	 * 		Equal WOR has the size page as next page.
	 * 		Other methods have the summary page as next page.
	 *
	 */
	@Override
	public String getNextPage()
	{
		// Only Equal WOR leads to the size page. WR, and any other selection, goes straight to the
		// summary page.
		if(mEqualWORRadio.isSelected())
			return "STAGE2_SIZE_PAGE_ID"; //$NON-NLS-1$

		else 
			return "STAGE2_SUMMARY_PAGE_ID"; //$NON-NLS-1$
	}

	/**
	 * Initialize all the variables
	 */
	@Override
	public void init() {
		initVars();
		
		addComponentsToWelcomePanel();	
	}
	
	/**
	 * Called before the page is shown.
	 */
	@Override
	protected void aboutToShowPanel() {
		// Load page variables when user has chosen editPlanFiles radio button
		// on welcome panel only for the first time .
		if (((PFAWelcomePage)mWizardDialog.getWizardModel().getPage("WELCOME_PAGE_ID")).isEditPlanFileRadioSelected() && mFirstVisit  //$NON-NLS-1$
				&& !((PFAWizardDlg)mWizardDialog).isPlanFileModified()) {
			// The radio buttons are loaded from the plan file only once, and only if the user has
			// not changed the plan yet, so later visits keep what the user picked.
			loadPageFromPlanFile();
			mFirstVisit = false;
		}

		// The tree selection listener is detached around the selection change so that highlighting
		// this page does not trigger navigation again.
		setTreeNodeSelected();
		
		// set up the label Panel 
		setupLabelPanel();

		// Unequal WOR is not available, disable it.
		mUnequalWORRadio.setEnabled(false);
		
		// Disable the label as well.
		DialogUtil.enableHTMLComponent(mUnequalWORLabel, false);

		// Add the page to the page Stack of the PFAWizardDlg
		((PFAWizardDlg)mWizardDialog).pushPageInStack(this);
		
		// Listeners are added on every visit, after loading from the plan file, so the initial
		// setSelected calls do not run the tree-editing logic.
		addListeners();
		
		// set the tabTraversal policy.
		mWizardDialog.setFocusTraversalPolicy(getTabTraversalPolicy());
		
		// if any of the Radio buttons are preselected, set the focus to that particular radio button
		updateSelectedRadio();
	}
	
	/**
	 * 
	 * 
	 * updateSelectedRadio
	 * Makes sure the Radio button that is selected has its focus on.
	 *
	 */
	public void updateSelectedRadio() {
		if (mWRRadio.isSelected())
			mWRRadio.requestFocus();
		else if (mEqualWORRadio.isSelected())
			mEqualWORRadio.requestFocus();
		else if (mUnequalWORRadio.isSelected())
			mUnequalWORRadio.requestFocus();
	}
	
	/**
	 * 
	 * loadPageFromPlanFile
	 * Load the page variables with the values in the planFile 
	 *
	 */
	void loadPageFromPlanFile() {
		Specification spec = ((PFAWizardDlg)mWizardDialog).getSpecification();

		if (spec != null) {
				// Stage numbers are long keys; 2L selects the second stage. A missing spec or a
				// missing stage leaves the default WR selection in place.
				StageInformation stageInfo = spec.getStage(2L);

				if (stageInfo != null) {
					// Load the radio button values
					int id = stageInfo.getKey().getValue();

					// Each key type is compared separately. If the key matches none of them, the
					// current selection is kept.
					if (id == StageInformation.KeyType.WR.getValue())
						mWRRadio.setSelected(true);
					
					if (id == StageInformation.KeyType.EQUAL_WOR.getValue())
						mEqualWORRadio.setSelected(true);
					
					if (id == StageInformation.KeyType.UNEQUAL_WOR.getValue())
						mUnequalWORRadio.setSelected(true);
				}
		}		
	}

	/**
	 * add item listeners
	 * 
	 *
	 */
	private void addListeners() {
		mWRRadio.removeItemListener(this);
		mEqualWORRadio.removeItemListener(this);
		mUnequalWORRadio.removeItemListener(this);
		mWRRadio.addItemListener(this);
		mEqualWORRadio.addItemListener(this);
		mUnequalWORRadio.addItemListener(this);
	}
	
	/**
	 * setTreeNodeSelected
	 * Highlight current node in the tree
	 */
	private void setTreeNodeSelected() {
		// The tree is its own selection listener, so it is removed here and added back at the end
		// to avoid a feedback loop.
		mMenuTree.removeTreeSelectionListener(mMenuTree);	
		PFATreeNode node = ((PFAWizardDlg)mWizardDialog).getFromPageNodeMap(getID());

		node.setIsVisited(true);
		// The match search starts at row 5 and moves forward from there. The result selects the
		// first row whose text matches this node's menu name.
		mMenuTree.setSelectionPath(mMenuTree.getNextMatch(node.getMenuName(), 5,Position.Bias.Forward));
		mMenuTree.addTreeSelectionListener(mMenuTree);
	}
	
	/**
	 * addComponentsToWelcomePanel()
	 * 
	 * Adds all the components to the wizard page.
	 */
	private void addComponentsToWelcomePanel() {
		JPanel samplingMethodPanel = new JPanel(new GridBagLayout());
		samplingMethodPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));

		GridBagConstraints gbc = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin()*4, 0, 0);
		
		// The insets computed from the group box margins are overwritten at once, so the fixed
		// 20-pixel values are the ones that take effect.
		insets.set(20, 20, 0, 0);
		
		DialogUtil.addUsingGBL(samplingMethodPanel,mSampleDesignsLabel ,gbc, 0, 0, 1, 1, anchor, insets);

		// WR Panel
		insets.set(20, 30, 0, 0);
		DialogUtil.addUsingGBL(samplingMethodPanel,
				mWRRadio, gbc, 0, 1, 1, 1, anchor, insets);

		insets.set(5, 50, 0, 0);
		DialogUtil.addUsingGBL(samplingMethodPanel,
				mWRLabel, gbc, 0, 2, 1, 1, anchor, insets);

		// Equal WOR Panel
		insets.set(45, 30, 0, 0);
		DialogUtil.addUsingGBL(samplingMethodPanel,mEqualWORRadio,gbc, 0, 3, 1, 1, anchor, insets);
		insets.set(5, 50, 0, 0);
		DialogUtil.addUsingGBL(samplingMethodPanel,mEqualWORLabel,gbc, 0, 4, 1, 1, anchor, insets);

		// Unequal WOR Panel
		insets.set(30, 30, 0, 0);
		DialogUtil.addUsingGBL(samplingMethodPanel,mUnequalWORRadio,gbc, 0, 5, 1, 1, anchor, insets);
		insets.set(5, 50, 30, 0);
		// Only the last row gets vertical weight, so any extra height collects below the Unequal
		// WOR description and the rows stay packed at the top.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(samplingMethodPanel,mUnequalWORLabel,gbc, 0, 6, 1, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0,DialogUtil.getComponentGroupGap() );
		
		DialogUtil.addUsingGBL(mWizardPage, samplingMethodPanel, gbc, 1, 1, 1, 1, anchor, insets);
		
		DialogUtil.normalizeLabelWidths(samplingMethodPanel);		
	}
	
	/**
	 * 
	 * setupLabelPanel
	 * set up the label Panel
	 *
	 */
	private void setupLabelPanel() {
		// The shared label panel is filled in only when its components already exist. Slots 0 to 2
		// are expected to be a label, a text area and a label, in that order.
		if (PFAWizardDlg.sLabelPanel.getComponentCount() > 0) {
		((JLabel)PFAWizardDlg.sLabelPanel.getComponent(0)).setText(mWizardDialog.getResString("IDS_PFA_ESTIMATION_METHOD_STAGE2_PAGE_TITLE_LABEL")); //$NON-NLS-1$
		
		((JTextArea)PFAWizardDlg.sLabelPanel.getComponent(1)).setText(mWizardDialog.getResString("IDS_PFA_ESTIMATION_METHOD_PAGE_FIRST_LABEL")); //$NON-NLS-1$
		
		((JLabel)PFAWizardDlg.sLabelPanel.getComponent(2)).setText(mWizardDialog.getResString("IDS_PFA_ESTIMATION_METHOD_PAGE_SECOND_LABEL")); //$NON-NLS-1$
	}
		DialogUtil.normalizeLabelWidths(PFAWizardDlg.sLabelPanel);
	}

	/**
	 * initVars
	 * Initialize all the variables used in the dialog.
	 */
	private void initVars() {
		ToggleButtonAction a = new ToggleButtonAction(mWizardDialog, "IDS_PFA_WR_RADIO"); //$NON-NLS-1$
    	mWRRadio = new JRadioButton(a);

		a = new ToggleButtonAction(mWizardDialog, "IDS_PFA_EQUAL_WOR_RADIO"); //$NON-NLS-1$
		mEqualWORRadio = new JRadioButton(a);
		
		a = new ToggleButtonAction(mWizardDialog, "IDS_PFA_UNEQUAL_WOR_RADIO"); //$NON-NLS-1$
		mUnequalWORRadio = new JRadioButton(a);

		// set up the mButtonGroup
		mButtonGrp = new SpssButtonGroup();
		// Putting the three radios in one group makes them mutually exclusive, which
		// getSelectedRadio relies on; it reports 3 when neither of the first two is selected.
		mButtonGrp.add(mWRRadio);
		mButtonGrp.add(mEqualWORRadio);
		mButtonGrp.add(mUnequalWORRadio);

		// Set WRRadio as selected
		mWRRadio.setSelected(true);

    	// The text area is styled as a wrapping, borderless, transparent and non-focusable label
    	// so that long descriptions wrap and tabbing skips them.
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

	/**
	 * getTabTraversalPolicy
	 * Dynamic focus  policy	.
	 * 
	 * @return FocusTraversalPolicy
	 */
	private FocusTraversalPolicy getTabTraversalPolicy() {
		Vector components = new Vector();
		// add radio buttons
		components.add(mButtonGrp);
		
		Vector tabTraversal = ((PFAWizardDlg)mWizardDialog).getTabTraversal(components);
		
		return new DialogFocusTraversalPolicy(tabTraversal, false);		
	}
	
	/**
	 * 
	 * addSize
	 * Add the size page.
	 */
	private void addSize() {
		// re-register the stage 2 size page.
		((PFAWizardDlg)mWizardDialog).unregisterStage2SizePage();
		((PFAWizardDlg)mWizardDialog).registerStage2SizePage();	
		// The size node is tied to stage 2 and is inserted at child index 2, the same position the
		// item handler checks and removes.
		PFATreeNode node = new PFATreeNode(mWizardDialog.getResString("IDS_PFA_SIZE"),"STAGE2_SIZE_PAGE_ID",2); //$NON-NLS-1$ //$NON-NLS-2$
		((DefaultTreeModel)mMenuTree.getModel()).insertNodeInto(node,((PFAWizardDlg)mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString("IDS_PFA_STAGE2")) , 2); //$NON-NLS-1$
		
		((PFAWizardDlg)mWizardDialog).putInPageNodeMap("STAGE2_SIZE_PAGE_ID", node); //$NON-NLS-1$
	}
	
	/**
	 * 
	 * addStage3
	 * Add stage3 page.
	 */
	private void addStage3() {
		// The stage 3 placeholder goes right after the stage 2 node: at root index 4 when editing
		// a plan file, otherwise at 3.
		PFATreeNode currNode = new PFATreeNode(mWizardDialog.getResString("IDS_PFA_ADD_STAGE3"),mWizardDialog.getResString(STAGE_THREE),-1); //$NON-NLS-1$
		PFAWelcomePage wPage = (PFAWelcomePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID"); //$NON-NLS-1$
		if (wPage.isEditPlanFileRadioSelected()) {
			((DefaultTreeModel)mMenuTree.getModel()).insertNodeInto(currNode,(MutableTreeNode)mMenuTree.getModel().getRoot(),4);
		}
		else {
			((DefaultTreeModel)mMenuTree.getModel()).insertNodeInto(currNode,(MutableTreeNode)mMenuTree.getModel().getRoot(),3);
		}
	
		((PFAWizardDlg)mWizardDialog).putInPageNodeMap(mWizardDialog.getResString(STAGE_THREE), currNode);

	}

}
