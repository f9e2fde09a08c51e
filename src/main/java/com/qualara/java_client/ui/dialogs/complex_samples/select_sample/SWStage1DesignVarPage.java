package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.WizardModel;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The SWStage1DesignVarPage class is the design step for Select a Sample Wizard
 * It sets up the list boxes and text box for the design step. It sets and loads 
 * required defaults.
 */
public class SWStage1DesignVarPage extends AbstractWizardPage implements 
													IVarMoveHandler, ListDataListener, DocumentListener
{

	/**
	 *  Constant representing the ID for the 1st stage of the design page
	 */
	public static final String SW_STAGE1_DESIGN_VAR_PAGE_ID = "SW_STAGE1_DESIGN_VAR_PAGE_ID"; //$NON-NLS-1$

	/// Wizard title
	private static final String SAMPLING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD"; //$NON-NLS-1$
	
	/// Dialog help id for Sampling Wizard: Stage 1 - Design variable page 
	private static final String SW_STAGE1_DESIGN_VAR_PAGE_HELP_ID = "idh_idd_samp_wiz_design"; //$NON-NLS-1$
	
	/**
	 * Panel(left side) labels and warning messages
	 */
	private static final String DESIGN_VAR_PAGE_TITLE_LABEL ="IDS_SW_DESIGN_VAR_PAGE_TITLE_LABEL"; //$NON-NLS-1$
	private static final String DESIGN_VAR_PAGE_FIRST_LABEL_NOT_LOCKED = "IDS_SW_DESIGN_VAR_PAGE_FIRST_LABEL_NOT_LOCKED"; //$NON-NLS-1$	
	private static final String DESIGN_VAR_PAGE_SECOND_LABEL_NOT_LOCKED =  "IDS_SW_DESIGN_VAR_PAGE_SECOND_LABEL_NOT_LOCKED"; //$NON-NLS-1$
	private static final String DESIGN_VAR_PAGE_FIRST_LABEL_LOCKED =  "IDS_SW_DESIGN_VAR_PAGE_FIRST_LABEL_LOCKED"; //$NON-NLS-1$
	
	//Design variable page labels
	private static final String VARIABLES_LABEL = "IDS_SW_VARIABLES_LABEL"; //$NON-NLS-1$
	private static final String STRATIFY_LABEL = "IDS_SW_STRATIFY_LABEL"; //$NON-NLS-1$
	private static final String CLUSTERS_LABEL = "IDS_SW_CLUSTERS_LABEL"; //$NON-NLS-1$
	private static final String INPUT_SAMPLE_WT_LABEL = "IDS_SW_INPUT_SAMPLE_WT_LABEL"; //$NON-NLS-1$
	private static final String STAGE_LABEL = "IDS_SW_STAGE_LABEL"; //$NON-NLS-1$

	// Menu tree labels
	/// Common menu item names for menu tree
	private static final String STAGE_ONE_NODE = "IDS_SW_STAGE_ONE_NODE"; //$NON-NLS-1$

	// Warning messages in validation
	private static final String DEFINE_DIALOG_WARN_MSG = "ERR_SW_DEFINE_DIALOG_WARN_MSG"; //$NON-NLS-1$
	
	
	/// Label of Variables
	private JLabel iMVariablesLabel;
	
	/// Source list
	private SrcVariableList iMSrcVariableList;
	
	/// Source List Scroll Pane
	private JScrollPane iMSrcScrollPane;
	
	/// Label of Stratify
	private JLabel iMStratifyLabel;
	
	/// Stratify list
	private TargetVariableList iMStratifyTargetVarList;
	
	/// Stratify List Scroll Pane
	private JScrollPane iMStratifyScrollPane;
	
	/// Label of Clusters
	private JLabel mClustersLabel;
	
	/// Clusters list
	private TargetVariableList iMClustersTargetVarList;
	
	/// Cluster List Scroll Pane
	private JScrollPane iMClusterScrollPane;
	
	/// Label of Input Sample Weight
	private JLabel iInputSampleWtLabel;
	
	/// Input sampleWeight list
	private TargetVariableList iInputSampleWtTargetVarList;
	
	/// Input Sample Weight List Scroll Pane
	private JScrollPane iInputSampleWtScrollPane;
	
	/// Label of Stage
	private JLabel iStageLabel;
	
	/// Stage text field
	private StringTextField iMStageTextField;
	
	// Buttons
	/// Stratify arrow button
	private ArrowButton iStratifyArrowButton;
	
	/// Cluster arrow button
	private ArrowButton iClusterArrowButton;
	
	/// Input Weight arrow button
	private ArrowButton iInputSampleWtArrowButton;
	
	/// Menu tree
	private SWCustomTree iMMenuTree;
	
	///Specification
	private Specification mSpecification;
	
	/// First Time visit to stage1 page
	private boolean iIsFirstVisit;
	
	/// Cache to hold Value Label Maps for Strata Variables in List
	private Map<String, Map<String, String>> iValueLabelMap; 
	
	/// Cache to hold IValueImages for Source variables in List
	private Map<String,ISpssVariable> iValueImageMap;
	
	/// boolean flag to say whether the stratify list was changed in stage1 edit page
	private boolean iIsStage1UpdatedFlag;
	
	
	
	/**
	 * Constructor of SWStage1DesignVarPage
	 * @param pWizdlg	Base Wizard Dialog
	 * @param pMenuTree	Menu Tree
	 */
	SWStage1DesignVarPage(BaseWizardDialog pWizdlg, SWCustomTree pMenuTree)
	{
		super(SW_STAGE1_DESIGN_VAR_PAGE_ID, pWizdlg.getResString(SAMPLING_WIZARD_TITLE), pWizdlg, true);
		iMMenuTree = pMenuTree;
		iIsFirstVisit = true;
	}

	
	/*
	 *  (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void insertUpdate(DocumentEvent pEvent) {
		((SelectASampleWizardDlg)mWizardDialog).markStateHasChanged(1);
	}

	/*
	 *  (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void removeUpdate(DocumentEvent pEvent) {
		((SelectASampleWizardDlg)mWizardDialog).markStateHasChanged(1);
	}

	
	/*
	 *  (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void changedUpdate(DocumentEvent pEvent) {
	}


	/*
	 *  (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	@Override
	public void contentsChanged(ListDataEvent pEvent) {
	}


	/*
	 *  (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	@Override
	public void intervalAdded(ListDataEvent pEvent) {
		
		((SelectASampleWizardDlg)mWizardDialog).markStateHasChanged(1);
		
		// The page is looked up by its ID string whenever the stratify list changes. It is null
		// while it is unregistered, as for PPS Brewer or Murthy.
		SWStage1SampleSizePage lSWStage1SampleSizePage = 
			(SWStage1SampleSizePage) mWizardDialog.getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID"); //$NON-NLS-1$
		
		// Only additions to the stratify list are tracked here. The new variable's name is
		// appended to the exclude list of the stage 1 sample size page when that list exists, and
		// the update flag is cleared. When there is no exclude list, the flag is set instead.
		if(pEvent.getSource().equals(iMStratifyTargetVarList.getModel())){
			Vector<String> lExcludeListData=null;
			if(lSWStage1SampleSizePage!=null && (lExcludeListData=lSWStage1SampleSizePage.getExcludeListData())!=null){
				// Only the element at index0 is read, so an event that adds several variables at
				// once records just the first of them.
				lExcludeListData.addElement(((VarListModel) pEvent.getSource()).getElementAt(pEvent.getIndex0()).getName());
				this.iIsStage1UpdatedFlag=false;
			}else{
				this.iIsStage1UpdatedFlag=true;
			}
		}
	}


	/*
	 *  (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	@Override
	public void intervalRemoved(ListDataEvent ev) {

		((SelectASampleWizardDlg)mWizardDialog).markStateHasChanged(1);
	}


	/*
	 *  (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.IVarMoveHandler#preMoveVariables(com.qualara.java_client.core.documents.data.dictionary.ISpssVariable[], com.qualara.java_client.ui.controls.VariableList)
	 */
	@Override
	public boolean preMoveVariables(ISpssVariable[] pVars, VariableList ptarget) 
	{
		// The move handler is registered only on the stratify arrow button, so only stratify moves
		// can be vetoed. Returning false cancels the move.
		return premoveStratifyVariables(pVars);
	}
	

	/*
	 *  (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#getDialogHelpID()
	 */
	@Override
	public String getDialogHelpID()
	{
		return SW_STAGE1_DESIGN_VAR_PAGE_HELP_ID;
	}
	
	/*
	 *  (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#init()
	 */
	@Override
	public void init() 
	{
		// The order matters. initVars() creates the lists and caches that setDefaults() fills, and
		// the listeners are added only after the defaults are loaded, so loading the source list
		// does not mark the state as changed.
		initVars();
		
		setDefaults();
		
		addListeners();
		
		addComponentsToDesignPanel();
		
	}
	
	/*
	 *  (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#isLastPage()
	 */
	@Override
	public boolean isLastPage() 
	{
		return false;
	}

	
	/*
	 *  (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#hasNextPage()
	 */
	@Override
	public boolean hasNextPage() 
	{
		return true;
	}

	
	/*
	 *  (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#getNextPage()
	 */
	@Override
	public String getNextPage() 
	{
		return "SW_STAGE1_METHOD_PAGE_ID"; //$NON-NLS-1$
	}
	
	/*
	 *  (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#validate()
	 */
	@Override
	public boolean validate() 
	{
		setStageLabel();
		
		// The source selection is cleared before leaving the page. setStageLabel() runs before
		// validation so that the tree shows the label even when validation fails.
		iMSrcVariableList.clearSelection();
		
		return validateStage1DesignVarPage();
	}
	
	/*
	 *  (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#aboutToShowPanel()
	 */
	@Override
	protected void aboutToShowPanel()
	{
		
		loadLabelPanel();
		
		setTreeNodeSelected();
		
		SWWelcomePage lWelcomePage = (SWWelcomePage)mWizardDialog.getWizardModel()
		.getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID"); //$NON-NLS-1$
		
		loadVIMapFromActiveDataset();
		
		// When a plan is being edited, the components are enabled or disabled according to whether
		// stage 1 is locked, and the saved plan is then loaded. Otherwise, pending variables are
		// put back into the source list and the tree panel is rebuilt.
		if(lWelcomePage.isEditSampleSelected())
		{
			JPanel pg1Panel = (JPanel)mWizardPage.getComponent(0);
			 
			 if(((SelectASampleWizardDlg)mWizardDialog).isStage1Locked()){
				 DialogUtil.enableAllComponents(pg1Panel, false);
				 iMSrcVariableList.setEnabled(false);
				 iMStratifyTargetVarList.setEnabled(false);
				 iMClustersTargetVarList.setEnabled(false);
				 iInputSampleWtTargetVarList.setEnabled(false);
			 }else{
				 DialogUtil.enableAllComponents(pg1Panel, true);
				 iMSrcVariableList.setEnabled(true);
				 iMStratifyTargetVarList.setEnabled(true);
				 iMClustersTargetVarList.setEnabled(true);
				 iInputSampleWtTargetVarList.setEnabled(true);
			 }
			loadStateFromPlanFile();
		}
		else
		{
			restoreSourceListElements();
			setupTreePanel();
		
			SWStage1SampleSizePage lStage1SampleSizePage=(SWStage1SampleSizePage)mWizardDialog.getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID"); //$NON-NLS-1$
			if(lStage1SampleSizePage!=null)
				((SelectASampleWizardDlg)mWizardDialog).getIncompleteStageLabel().setVisible(!lStage1SampleSizePage.isPageComplete());
		}
		
		// set this page on the stack as the begining of the page traversal list
		((SelectASampleWizardDlg)mWizardDialog).pushPageInStack(this);
		
		if (mWizardDialog.getGlassPane() instanceof DragPane)
		{
			final DragPane pane = (DragPane)mWizardDialog.getGlassPane();
			// The glass pane is shared by the pages, so the drop listeners of the previous page
			// are removed before this page's four lists are registered.
			pane.getDropListeners().removeAllElements();
			pane.addDropListener(new VarListDropListener(iMSrcVariableList));
			pane.addDropListener(new VarListDropListener(iMStratifyTargetVarList));
			pane.addDropListener(new VarListDropListener(iMClustersTargetVarList));
			pane.addDropListener(new VarListDropListener(iInputSampleWtTargetVarList));
		}
		// set the focus traversal policy for this page
		mWizardDialog.setFocusTraversalPolicy(getTabTraversalPolicy());
		
		//if source list has variables select first variable by default
		if (iMSrcVariableList.getModel().getSize() > 0) 
		{
			iMSrcVariableList.setSelectedIndex(0);
			
			// Focus goes to the source list except when a weight variable is already set.
			if(iInputSampleWtTargetVarList.getModel().getSize()!=1)
			{
				iMSrcVariableList.requestFocus();
			}
		}
	}
	
	
	/**
	 * get the focus traversal component sequence for this page
	 *
	 * @return:-traversal seq
	 */
	private FocusTraversalPolicy getTabTraversalPolicy()
	{
	    Vector<Component> lTravSeq = new Vector<Component>();
	    lTravSeq.add(iMSrcVariableList);
	    lTravSeq.add(iStratifyArrowButton);
	    lTravSeq.add(iClusterArrowButton);
	    lTravSeq.add(iInputSampleWtArrowButton);
	    lTravSeq.add(iMStratifyTargetVarList);
	    lTravSeq.add(iMClustersTargetVarList);
	    lTravSeq.add(iInputSampleWtTargetVarList);
	    lTravSeq.add(iMStageTextField);
	    // The wizard adds its own buttons to this page's order; the order of the lists and buttons
	    // here is the tab order.
	    lTravSeq = ((SelectASampleWizardDlg)mWizardDialog).getTabTraversal( lTravSeq );
		//add the vector containing components to the focus traversal policy
	    return (new DialogFocusTraversalPolicy(lTravSeq, false));
	}
	
	/**
	 * Return Cluster list model
	 * 
	 * @return Cluster list model
	 */
	VarListModel getClusterListModel() 
	{
		return iMClustersTargetVarList.getModel();
	}
	
	/**
	 * Return Stratify list model
	 * 
	 * @return Stratify list model
	 */
	VarListModel getStratifyListModel() 
	{
		return iMStratifyTargetVarList.getModel();
	}
	
	/**
	 * Return source variable list model
	 * 
	 * @return Source list model
	 */
	VarListModel getSourceListModel() 
	{
		return iMSrcVariableList.getModel();
	}
	

	/**
	 * Get stage 1 label
	 * 
	 * @return stage 1 label
	 */
	String getStage1Label() 
	{
		return iMStageTextField.getText();
	}
	
	/**
	 * The previous weight variable selected from active dataset
	 * returns empty string if no weight variable is selected by the user
	 * 
	 * @return
	 */
	String getPreviousWeightVarName()
	{
		// The result is an empty string, never null, when no weight variable is chosen. The
		// single-item list holds at most one element.
		String lPreviousWeightVar="";
		if(iInputSampleWtTargetVarList.getModel().getSize()>0)
			lPreviousWeightVar = iInputSampleWtTargetVarList.getModel().getElementAt(0).getName();
		
		return lPreviousWeightVar;
	}
	
	/**
	 * Set Stage label in the Menu Tree
	 */
	void setStageLabel()
	{	
		int lIndexOfStage1Node = ((SelectASampleWizardDlg)mWizardDialog).
											getIndexofNode(SelectASampleWizardDlg.TreeNodeType.STAGE_ONE_NODE.getValue());
		SWMenuTreeNode  lStage1Node =  
			(SWMenuTreeNode)((SWMenuTreeNode)((DefaultTreeModel)iMMenuTree.getModel()).
										getRoot()).getChildAt(lIndexOfStage1Node);
		
		// set stage label if text box contains the label else set name
		if(iMStageTextField.getText().length() > 0)
		{
			// Example: with the text field set to "A", the node reads as the stage 1 resource
			// string followed by ": A". An empty field leaves just the resource string.
			lStage1Node.setUserObject(mWizardDialog.getResString(STAGE_ONE_NODE) + ": " 
					+ iMStageTextField.getText());
			lStage1Node.setMenuName(mWizardDialog.getResString(STAGE_ONE_NODE) + ": " 
					+ iMStageTextField.getText());
		}
		else
		{
			lStage1Node.setUserObject(mWizardDialog.getResString(STAGE_ONE_NODE));
			lStage1Node.setMenuName(mWizardDialog.getResString(STAGE_ONE_NODE));
		}
		
		// The tree is repainted later on the event thread, after the node text has changed.
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				iMMenuTree.updateUI();
			}
		});
	}

	/**
	 * Load the state of the UI components to that stored in the Specification object
	 */
	void loadStateFromPlanFile()
	{
		StageInformation lStageInformation = null;
		
		/// Variables are transferred from source list to Target list only for First time load
		/// at any other subsequent access target list will already be populated so need not be reloaded
		if(iIsFirstVisit==true)
		{
			mSpecification = ((SelectASampleWizardDlg)mWizardDialog).getSpecification();
			// Stages are numbered from 1. The strata and cluster variables of every stage leave
			// the source list, but only the stage 1 variables are added to this page's lists.
			for (int lCount = 1; lCount <= mSpecification.getStageListSize(); lCount ++) 
			{
				lStageInformation = mSpecification.getStage(lCount);
				
				loadStrataVars(lStageInformation);
				
				loadClusterVars(lStageInformation);
				
				// Remove stage level variable from source list box
				removeParamVarFromSrcList(lStageInformation);
			}
			
			loadInputSampleWtVar();
			
			lStageInformation = mSpecification.getStage(1);
			
			loadStageLabel(lStageInformation);
			
			// set the 1st variable selected by default
			iMSrcVariableList.setSelectedIndex(0);
			
			/// Set the contents changed flag of the wizard to false
			((SelectASampleWizardDlg)mWizardDialog).setStateChanged(false);
			
			/// Mark the design stage as complete when loaded from the plan file
			((SelectASampleWizardDlg)mWizardDialog).markStageComplete(5, true);
			
			// set this flag to false so that the plan file is only loaded on the first visit
			iIsFirstVisit = false;
		}
		
		// restore the variables waiting to be added back to the source list
		restoreSourceListElements();
	}
	
	/**
	 * Fill the vector with the names of the cluster items on this page
	 * 
	 * @return
	 */
	Vector<String> getClusterVarList()
	{
		Vector<String> lClusterVars = new Vector<String>();
		int lModelSize = iMClustersTargetVarList.getModel().getSize();
		
		for(int lCount = 0; lCount < lModelSize; lCount++)
		{
			lClusterVars.add(iMClustersTargetVarList.getModel().getElementAt(lCount).getName());
		}
		return lClusterVars;
	}
	
	/**
	 * Will return true if stratify list is edited in page1 while editing the plan file
	 * @return
	 */
	boolean getEditPlanFileStage1Updated()
	{
		return iIsStage1UpdatedFlag;
	}
	
	/**
	 * Sets the flag returned by getEditPlanFileStage1Updated
	 */
	void setEditPlanFileStage1Updated(boolean pChange)
	{
		iIsStage1UpdatedFlag = pChange;
	}
	
	/** Method returns the strata variables mapped to the labels of their values.
	 * 
	 * @return
	 */
	Map<String, Vector<String>> getStrataVariablesWithMissingVals() {
		Map<String, Vector<String>> variableWithValues = new LinkedHashMap<String, Vector<String>>();
		
		for (int varIndex = 0, listCount = iMStratifyTargetVarList.getModel()
				.getSize(); varIndex < listCount; varIndex++) 
		{
			variableWithValues.put(iMStratifyTargetVarList.getModel().getElementAt(
					varIndex).getName(), getMissingValues((SpssVariable) iMStratifyTargetVarList
					.getModel().getElementAt(varIndex)));
		}
		
		return variableWithValues;
	}
	
	/** Method returns Categorical Variables and its values.
	 * 
	 * @return {@link Map}
	 */
	
	Map<String, Vector<String>> getStrataVariablesWithVals() {
		Map<String, Vector<String>> variableWithValues = new LinkedHashMap<String, Vector<String>>();
		
		for (int varIndex = 0, listCount = iMStratifyTargetVarList.getModel()
				.getSize(); varIndex < listCount; varIndex++) {
			variableWithValues.put(iMStratifyTargetVarList.getModel().getElementAt(
					varIndex).getName(), getSampleValues((SpssVariable) iMStratifyTargetVarList
					.getModel().getElementAt(varIndex)));
		}
		return variableWithValues;
	}
	/** Method return Strata variables.
	 * 
	 * @return {@linkplain Vector}
	 */
	Vector<String> getStrataVarList() {
		Vector<String> strataVariableNames = new Vector<String>();
		
		for (int varIndex = 0, listCount = iMStratifyTargetVarList.getModel()
				.getSize(); varIndex < listCount; varIndex++) {
			strataVariableNames.add(iMStratifyTargetVarList.getModel().getElementAt(
					varIndex).getName());
		}
		
		return strataVariableNames;
	}
	
	/**
	 * returns the map containing the value label entries for the variables whose
	 * values have been read
	 * 
	 * @return the value label cache
	 */
	
	public Map<String,Map<String,String>> getValueLabelMap()
	{
		return iValueLabelMap;
	}
	
	/**
	 * Returns ValueImageMap
	 * @return Map
	 */
	Map<String,ISpssVariable> getValueImageMap() 
	{
		// An empty map means nothing was loaded from the dataset yet, so it is loaded lazily here.
		// A dataset with no columns is scanned again on every call.
		if(iValueImageMap.size()==0)
			loadVIMapFromActiveDataset();
		
		return iValueImageMap;
	}
	
	/**
	 * Returns Strata TargetVariableList
	 * @return
	 */
	TargetVariableList getStrataTargetList() 
	{
		return iMStratifyTargetVarList;
	}
	
	/**
	 * Returns Cluster Target Variable List
	 * @return
	 */
	TargetVariableList getClusterTargetList()
	{
		return iMClustersTargetVarList;
	}
	
	/**
	 * removes the output variable names from
	 * the source list box as user is not allowed to select these variables
	 */
	void removeOutputVarsFromSrc()
	{
		//Remove weight variable name from source listbox
		removeFromSrc(mWizardDialog.getResString("IDS_SW_SAMPLE_WEIGHT_FINAL_VAR_NAME")); //$NON-NLS-1$
		// stage-level variables, we remove all possible names that can be generated
		for(int lStageCount = 1; lStageCount <= 3; lStageCount++)
		{
			/// Remove the stage-level output variable names from source list box
			removeFromSrc(mWizardDialog.getResString("IDS_SW_INCLUSION_PROBABILITY_VAR_NAME") + lStageCount + "_"); //$NON-NLS-1$ //$NON-NLS-2$
			removeFromSrc(mWizardDialog.getResString("IDS_SW_SAMPLE_WEIGHT_CUMULATIVE_VAR_NAME") + lStageCount + "_"); //$NON-NLS-1$ //$NON-NLS-2$
			removeFromSrc(mWizardDialog.getResString("IDS_SW_POPULATION_SIZE_VAR_NAME") + lStageCount + "_"); //$NON-NLS-1$ //$NON-NLS-2$
			removeFromSrc(mWizardDialog.getResString("IDS_SW_SAMPLE_SIZE_VAR_NAME") + lStageCount + "_"); //$NON-NLS-1$ //$NON-NLS-2$
			removeFromSrc(mWizardDialog.getResString("IDS_SW_SAMPLING_RATE_VAR_NAME") + lStageCount + "_"); //$NON-NLS-1$ //$NON-NLS-2$
			removeFromSrc(mWizardDialog.getResString("IDS_SW_SAMPLE_WEIGHT_VAR_NAME") + lStageCount + "_"); //$NON-NLS-1$ //$NON-NLS-2$
			removeFromSrc(mWizardDialog.getResString("IDS_SW_INDEX_VAR_NAME") + lStageCount + "_"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
	}
	
	/** Read ValueImagesMap from active datasource.
	 * 
	 */
	private void loadVIMapFromActiveDataset() {
		SpssFrame designatedFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		
		// When the designated window is not a data window or has no data source, the map is left
		// unchanged.
		if(designatedFrame instanceof DataFrame){
			LocallyUniqueId designatedDataSetId = ((DataFrame)designatedFrame).getDatasetId();
			ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(designatedDataSetId);
			
			if(dataSource !=null){
				int colCount = dataSource.columnCount();
				for(int i=0;i<colCount;i++){
					ISpssVariable var=dataSource.getVariable(i);
					iValueImageMap.put(var.getName(), var);
				}
			}
		}
	}
	
	/**
	 * ask the user for the verification if he wants to change the stratify list 
	 * iff it is changed in this stage
	 * @param pVars - selected Variables by the user
	 * @return  true if the move may go ahead, false if the user declined
	 */
	private boolean premoveStratifyVariables(ISpssVariable[] pVars)
	{
		// The method starts by allowing the move. It changes to false only when the user answers
		// No to a warning prompt about stratify variables that the sample size pages already use.
		boolean lRetValue = true;
		// Set to true once the user has answered a prompt, so stages 2 and 3 do not ask the same
		// question a second time for the same move.
		boolean lValidFlag = false;
		WizardModel lModel=mWizardDialog.getWizardModel();
		
		SWStage1SampleSizePage 	lStage1SampleSizePage = 
			(SWStage1SampleSizePage) lModel.getPage("SW_STAGE1_SAMPLE_SIZE_ID"); //$NON-NLS-1$
		
		SWStage2SampleSizePage 	lStage2SampleSizePage = 
			(SWStage2SampleSizePage) lModel.getPage("SW_STAGE2_SAMPLE_SIZE_ID"); //$NON-NLS-1$
		
		SWStage3SampleSizePage 	lStage3SampleSizePage = 
			(SWStage3SampleSizePage) lModel.getPage("SW_STAGE3_SAMPLE_SIZE_ID"); //$NON-NLS-1$
		
		SWStage3DesignVarPage 	lStage3DesignVarPage = 
			(SWStage3DesignVarPage) lModel.getPage("SW_STAGE3_DESIGN_VAR_PAGE_ID"); //$NON-NLS-1$
		
		SWStage2DesignVarPage 	lStage2DesignVarPage = 
			(SWStage2DesignVarPage) lModel.getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID"); //$NON-NLS-1$
		
		SWWelcomePage lWelcomePage = (SWWelcomePage)mWizardDialog.getWizardModel()
		.getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID"); //$NON-NLS-1$
		
		SpssArrowButton.ButtonOrientation lOrientation;
		
		Vector<String> lData = null;
		
		
		if(lStage1SampleSizePage!=null)
		{
			lStage1SampleSizePage.populateEditTableContents();
			if(lStage1SampleSizePage.isContinuePressedOnDefine())
			{
				// When a plan is being edited, the column data of the table is out of date, so the
				// edit column vector is used instead.
				if(lWelcomePage.isEditSampleSelected()){ /// Data vector is unsynced
					lData = new Vector<String>(lStage1SampleSizePage.getEditColumnVector());
				}else{
					lData = new Vector<String>(lStage1SampleSizePage.getTableColumnData());
				}
				
				lOrientation = iStratifyArrowButton.getArrowOrientation();
				
				// The prompt is needed only when the selected stratify variable is being moved out
				// of the list (left orientation) and its name appears in the stage's sample size
				// table.
				if(iMStratifyTargetVarList.getSelectedValue()!=null
						&& lData.contains(((SpssVariable)iMStratifyTargetVarList.getSelectedValue()).getName())
						&& lOrientation.equals(SpssArrowButton.ButtonOrientation.left))
				{
					/// if user has already been asked for a prompt than return with the state of 
					/// stage removed
					if(((SelectASampleWizardDlg)mWizardDialog).hasStage1StratifyErrorOccurred())
					{
							lRetValue = true;
					}
					else
					{
						int chosenOption =SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString(DEFINE_DIALOG_WARN_MSG), 
								VersionInfo.getAppVersionString(),SpssAlertOptionPane.IconType.eWarning,SpssAlertOptionPane.OptionType.YES_NO_OPTION);
						
						// The option value 1 is taken as the user agreeing to the change.
						if ( chosenOption==SpssAlertOptionPane.YES_OPTION)
						{
							lRetValue = true;
							iIsStage1UpdatedFlag = true;
							lValidFlag = true;
							
							((SelectASampleWizardDlg)mWizardDialog).
								setStage1StratifyErrorOccurred(true);
							
							// Every stage whose Define dialog was confirmed has that state
							// cleared, and an unequal size choice is switched back to radio option
							// 1, because the table no longer matches the strata.
							lStage1SampleSizePage.setContinuePressedOnDefine(false);
							
							if(lStage2SampleSizePage!=null)
							if(lStage2SampleSizePage.isContinuePressedOnDefine())
							{
									((SelectASampleWizardDlg)mWizardDialog).
									setStage2StratifyErrorOccurred(true);
									
									lStage2SampleSizePage.setContinuePressedOnDefine(false);
									
									if(lStage2SampleSizePage.isUnequalRadioSelected())
									{
										lStage2SampleSizePage.setSelectedRadio(1);
										
									}
							}
							
							if(lStage3SampleSizePage!=null)
							if(lStage3SampleSizePage.isContinuePressedOnDefine())
							{
									((SelectASampleWizardDlg)mWizardDialog).
									setStage3StratifyErrorOccurred(true);
									
									lStage3SampleSizePage.setContinuePressedOnDefine(false);
									
									if(lStage3SampleSizePage.isUnequalRadioSelected())
									{
										lStage3SampleSizePage.setSelectedRadio(1);
										
									}
							}
							
							
							
							if(lStage1SampleSizePage.isUnequalRadioSelected())
							{
								lStage1SampleSizePage.setSelectedRadio(1);
								lStage1SampleSizePage.setTreeNodesEnabled(lStage1SampleSizePage.isPageComplete());
								((SelectASampleWizardDlg)mWizardDialog).
								markStageComplete(1, 
										lStage1SampleSizePage.isPageComplete());
							}
							
							mWizardDialog.enableNext(true);
							
						}
						else
						{
							iIsStage1UpdatedFlag=false;
							lRetValue = false;
							lValidFlag = true;
						}
					}
				}
				else
				{
					iIsStage1UpdatedFlag = true;
				}
				
			}
			else if(pVars.length == iMStratifyTargetVarList.getModel().getSize())
			{
				((SelectASampleWizardDlg)mWizardDialog).setStage1StratifySizeZeroAndUnequal(true);
			}
		}
		else 
		{
			iIsStage1UpdatedFlag = true;
		}
		
		if(lStage2SampleSizePage!=null)
		{
			lStage2SampleSizePage.populateEditTableContents();
			if(lStage2SampleSizePage.isContinuePressedOnDefine())
			{
				if(lWelcomePage.isEditSampleSelected()){ /// Data vector is unsynced
					lData = new Vector<String>(lStage2SampleSizePage.getEditColumnVector());
				}else{
					lData = new Vector<String>(lStage2SampleSizePage.getTableColumnData());
				}
				lOrientation = iStratifyArrowButton.getArrowOrientation();
				
				if(iMStratifyTargetVarList.getSelectedValue()!=null
						&& lData.contains(((SpssVariable)iMStratifyTargetVarList.getSelectedValue()).getName())
						&& lOrientation.equals(SpssArrowButton.ButtonOrientation.left))
				{
					//Open the prompt only if there is no instance of asking
					if(!lValidFlag)
					{
						int chosenOption =SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString(DEFINE_DIALOG_WARN_MSG), 
								VersionInfo.getAppVersionString(),SpssAlertOptionPane.IconType.eWarning,SpssAlertOptionPane.OptionType.YES_NO_OPTION);
						
						if ( chosenOption==SpssAlertOptionPane.YES_OPTION)
						{
							lRetValue = true;
							iIsStage1UpdatedFlag = true;
							
							// The stage 2 and stage 3 design pages are dereferenced without a
							// check whenever their sample size pages exist, so those pages are
							// expected to exist together.
							lStage2DesignVarPage.setEditPlanFileStage2Updated(true);
							lValidFlag = true;
							((SelectASampleWizardDlg)mWizardDialog).setStage2StratifyErrorOccurred(true);
							 
							lStage2SampleSizePage.setContinuePressedOnDefine(false);
							mWizardDialog.enableNext(true);
							
							if(lStage3SampleSizePage!=null)
								if(lStage3SampleSizePage.isContinuePressedOnDefine())
								{
										((SelectASampleWizardDlg)mWizardDialog).
										setStage3StratifyErrorOccurred(true);
										
										lStage3SampleSizePage.setContinuePressedOnDefine(false);
										
										if(lStage3SampleSizePage.isUnequalRadioSelected())
										{
											lStage3SampleSizePage.setSelectedRadio(1);
										}
								}
							
							if(lStage2SampleSizePage.isUnequalRadioSelected())
							{
								lStage2SampleSizePage.setSelectedRadio(1);
								lStage2SampleSizePage.setTreeNodesEnabled(lStage2SampleSizePage.isPageComplete());
								((SelectASampleWizardDlg)mWizardDialog).
								markStageComplete(2, 
										lStage2SampleSizePage.isPageComplete());
							}
						}
						else
						{
							iIsStage1UpdatedFlag = false;
							lRetValue = false;
							lStage2DesignVarPage.setEditPlanFileStage2Updated(false);
							lValidFlag = true;
						}
					}
				}
				else
				{
					iIsStage1UpdatedFlag = true;
					lStage2DesignVarPage.setEditPlanFileStage2Updated(true);
				}
				
			}
		}
		
		
		if(lStage3SampleSizePage!=null)
		{
			lStage3SampleSizePage.populateEditTableContents();
			if(lStage3SampleSizePage.isContinuePressedOnDefine())
			{
				if(lWelcomePage.isEditSampleSelected()){ /// Data vector is unsynced
					lData = new Vector<String>(lStage3SampleSizePage.getEditColumnVector());
				}else{
					lData = new Vector<String>(lStage3SampleSizePage.getTableColumnData());
				}
				lOrientation = iStratifyArrowButton.getArrowOrientation();
				
				if(iMStratifyTargetVarList.getSelectedValue()!=null
						&& lData.contains(((SpssVariable)iMStratifyTargetVarList.getSelectedValue()).getName())
						&& lOrientation.equals(SpssArrowButton.ButtonOrientation.left))
				{
					//Open the prompt only if there is no instance of asking
					if(!lValidFlag)
					{
						int chosenOption =SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString(DEFINE_DIALOG_WARN_MSG), 
								VersionInfo.getAppVersionString(),SpssAlertOptionPane.IconType.eWarning,SpssAlertOptionPane.OptionType.YES_NO_OPTION);
						
						if ( chosenOption==SpssAlertOptionPane.YES_OPTION)
						{	
							lStage3DesignVarPage.setEditPlanFileStage3Updated(true);
							lRetValue = true;
							iIsStage1UpdatedFlag = true;
							
							((SelectASampleWizardDlg)mWizardDialog).setStage3StratifyErrorOccurred(true);
							 
							lStage3SampleSizePage.setContinuePressedOnDefine(false);
							lStage3SampleSizePage.setTreeNodesEnabled(lStage3SampleSizePage.isPageComplete());
							mWizardDialog.enableNext(true);
							((SelectASampleWizardDlg)mWizardDialog).
							markStageComplete(3, 
									lStage3SampleSizePage.isPageComplete());
							
							if(lStage3SampleSizePage.isUnequalRadioSelected())
							{
								lStage3SampleSizePage.setSelectedRadio(1);
								lStage3SampleSizePage.setTreeNodesEnabled(lStage3SampleSizePage.isPageComplete());
								((SelectASampleWizardDlg)mWizardDialog).
								markStageComplete(3, 
										lStage3SampleSizePage.isPageComplete());
							}
						}
						
						else
						{
							lStage3DesignVarPage.setEditPlanFileStage3Updated(false);
							iIsStage1UpdatedFlag = false;
							lRetValue = false;
						}
					}
				}
				else
				{
					lStage3DesignVarPage.setEditPlanFileStage3Updated(true);
					iIsStage1UpdatedFlag = true;
				}
				
			}
		}
		return lRetValue;
	}
	
	/**
	 * Returns a Vector containing the value labels of the variable. If there are none
	 * then Vector of size 0 is returned
	 * 
	 * @param pVar
	 * @return
	 */
	private Vector<String> getMissingValues(SpssVariable pVar) {
		// The result holds the value labels themselves, not the values they label, in the order
		// the label map iterates them. A variable with no labels gives an empty vector.
		Set<Map.Entry<OBS, String>> lEntryset = pVar.getValueLabels()
				.getValueLabelEntries();
		
		Vector<String> lMisssingVals = new Vector<String>();
		for (Map.Entry<OBS, String> entry : lEntryset)
		{
			lMisssingVals.add(entry.getValue());
		}
		
		return lMisssingVals;
	}
	
	/**
	 * Return Vector of Values. Returns empty Vector is values does not exist
	 * @param pVar
	 * @return
	 */
	private Vector<String> getSampleValues(SpssVariable pVar) {
		Vector<String> lSampleVals = new Vector<String>();
		
		Map<String, String> lLabelVLMap = new HashMap<String, String>();
		IValueLabelMap lVlMap = pVar.getValueLabels();
		Set<Map.Entry<OBS, String>> lEntryset = lVlMap.getValueLabelEntries();
		OBS lKey = null;
		String lVal = null;
		if(lVlMap.size() > 0)
		{
			for (Map.Entry<OBS, String> entry : lEntryset) 
			{
				lKey = entry.getKey();
				lVal = entry.getValue();
				// Each key is formatted with the variable's own display format, so the values in
				// the list and the keys of the label map are the same strings.
				lSampleVals.add((CellValueFormatter.obsToString(lKey, pVar.getFormat())));
				
				lLabelVLMap.put(CellValueFormatter.obsToString(lKey, 
						pVar.getFormat()), lVal);
			}	
			// The cache is written only when the variable has value labels. A variable without any
			// gets no entry, so a lookup for it in iValueLabelMap returns null rather than an
			// empty map.
			iValueLabelMap.put(pVar.getName(),lLabelVLMap  );
		}
		return lSampleVals;
	}
	
	/**
	 * remove the var with name as parameter from the source list
	 * @param pName
	 */
	private void removeFromSrc(String pName)
	{
		ISpssDataSrc lDataSrc = null;
		ISpssVariable lNextVar = null;
		LocallyUniqueId lDatasetId = null;
		
		lDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			
		lDataSrc = DataMgr.getDataMgr().getDataSource(lDatasetId);
		
		int lOutVarIndex =  lDataSrc.findVarIndex(pName);
		
		// Names that are not in the active dataset (index -1) are skipped, so output variables
		// that were never created are ignored without any error.
		if(lOutVarIndex != -1 )
		{
			lNextVar = lDataSrc.getVariable(lOutVarIndex);
		
			iMSrcVariableList.getModel().removeElement(lNextVar);
		}
	}
	
	/**
	 * Validates the page when no cluster variable is selected
	 * 
	 * @return returns true if the logic is valid for Stage One Design Var Page
	 */
	private boolean validateStage1DesignVarPage()
	{
		// Having no cluster variable means the later stages cannot be used. When stage 2 exists,
		// the user must agree to remove the following stages, otherwise validation fails and focus
		// goes to the cluster list.
		if(getClusterListModel().getSize() == 0)
		{
			boolean lRetVal = true;
			
			if(((SelectASampleWizardDlg)mWizardDialog).isStage2Added())
			{
				 if(((SelectASampleWizardDlg)mWizardDialog).removeSubsequentStages(1,false))
				 {
					 ((SelectASampleWizardDlg)mWizardDialog).resetStage1MethodType(false);
					 
					 // restore the variables waiting to be added back to the source list
					 restoreSourceListElements();
					 
					 lRetVal = true;
				 }
				 else
				 {
					 // put the focus on cluster list if designvarpage validation fails
					 iMClustersTargetVarList.requestFocus();
					 
					 lRetVal = false; 
				 }
			}
			else
			{
				// reset the stage method; the validation fails if this is declined
				// and the user stays on the present page
				
				lRetVal = ((SelectASampleWizardDlg)mWizardDialog).resetStage1MethodType(true);
				
				if(!lRetVal)
				{
					// put the focus on cluster list if designvarpage validation fails
					 iMClustersTargetVarList.requestFocus();
					 lRetVal = false;
				}
			}
			
			return lRetVal;
		}
		else
			return true;
	}

	/**
	 * remove the stage parameter variable from the source list
	 * @param pStageInformation	Stage information
	 */
	private void removeParamVarFromSrcList(StageInformation pStageInformation)
	{
		ISpssDataSrc lDataSrc = null;
		ISpssVariable lNextVar = null;
		LocallyUniqueId lDatasetId;
		
		lDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		lDataSrc = DataMgr.getDataMgr().getDataSource(lDatasetId);
		
		////Find index for the parameter variable name in the spec doc
			int lParamVarIndex =  lDataSrc.findVarIndex(pStageInformation.getParameterVariable());
			
			if(lParamVarIndex != -1 )
			{
				lNextVar = lDataSrc.getVariable(lParamVarIndex);
			
				iMSrcVariableList.getModel().removeElement(lNextVar);
			}
	}
	
	/**
	 * Load strata variables from the Specification object to UI.
	 * 
	 * @param pStageInfo
	 */
	private void loadStrataVars(StageInformation pStageInfo)
	{
		ISpssDataSrc lDataSrc = null;
		LocallyUniqueId lDatasetId;
		
		lDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		lDataSrc = DataMgr.getDataMgr().getDataSource(lDatasetId);
		
		for(int lCount = 0; lCount < pStageInfo.getStrataListSize(); lCount++)
		{
			//Find the index of the strata in the spec file from the datasrc
			int lIndex =  lDataSrc.findVarIndex(pStageInfo.getStrataVariable(lCount));
			
			//varaible found from the dataset
			if(lIndex != -1 )
			{
				ISpssVariable lNextVar = lDataSrc.getVariable(lIndex);
				
				// Serial 1 is stage 1. Variables from other stages leave the source list but are
				// not added to the target lists.
				if(pStageInfo.getSerial() == 1)
					iMStratifyTargetVarList.getModel().addElement(lNextVar);
				
				///remove from the source list
				iMSrcVariableList.getModel().removeElement(lNextVar);
			}
		}
	}
	
	/**
	 * Load cluster variables from the Specification object to UI.
	 * 
	 * @param pStageInfo
	 */
	private void loadClusterVars(StageInformation pStageInfo)
	{
		ISpssDataSrc lDataSrc = null;
		LocallyUniqueId lDatasetId;
		
		lDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		lDataSrc = DataMgr.getDataMgr().getDataSource(lDatasetId);
		
		for(int lCount = 0; lCount < pStageInfo.getClusterListSize(); lCount++)
		{
			//Find the index of the cluster in the spec file from the datasrc
			int lIndex =  lDataSrc.findVarIndex(pStageInfo.getClusterVariable(lCount));
			
			if(lIndex != -1 )
			{
				ISpssVariable lNextVar = lDataSrc.getVariable(lIndex);
				
				if(pStageInfo.getSerial() == 1)
					iMClustersTargetVarList.getModel().addElement(lNextVar);
				
				//remove from the source list
				iMSrcVariableList.getModel().removeElement(lNextVar);
			}
		}
	}
	
	/**
	 * Load weight variable from the Specification object to UI
	 */
	private void loadInputSampleWtVar()
	{
		ISpssDataSrc lDataSrc = null;
		LocallyUniqueId lDatasetId;
		
		lDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		lDataSrc = DataMgr.getDataMgr().getDataSource(lDatasetId);
		
		//Find the index of the weight variable in the spec file from the datasrc
		int lIndex =  lDataSrc.findVarIndex(mSpecification.getPreviousWeight());
		
		if(lIndex != -1 )
		{
			ISpssVariable lNextVar = lDataSrc.getVariable(lIndex);
			
			iInputSampleWtTargetVarList.getModel().addElement(lNextVar);
			
			//remove from the source list
			iMSrcVariableList.getModel().removeElement(lNextVar);
		}
	}
	
	/**
	 * Load stage label from the Specification object to UI
	 * @param pStageInfo
	 */
	private void loadStageLabel(StageInformation pStageInfo)
	{
		iMStageTextField.setText(pStageInfo.getLabel());
	}
	
	/**
	 * Restore all variables that are waiting to be added back to the source list
	 * box. 
	 */
	private void restoreSourceListElements() 
	{	
		
		// Variables released elsewhere in the wizard come back here, and the pending set is then
		// cleared so they are not added a second time.
		for(ISpssVariable lVar : ((SelectASampleWizardDlg)mWizardDialog).getVarsToBeAdded())
		{
			iMSrcVariableList.getModel().addElement(lVar);
		}
		((SelectASampleWizardDlg)mWizardDialog).clearVarsTobeAdded() ;
	
	}

	/**	
	 * Load the label panel
	 */
	private void loadLabelPanel()
	{
		StringBuilder bf = new StringBuilder();
		
		bf.append(mWizardDialog.getResString(DESIGN_VAR_PAGE_TITLE_LABEL));
		bf.append("\n\n");
		
		// If stage 1 is locked
		if(((SelectASampleWizardDlg)mWizardDialog).isStage1Locked())
		{
			bf.append(mWizardDialog.getResString(DESIGN_VAR_PAGE_FIRST_LABEL_LOCKED));
			bf.append("\n\n");
		}
		else
		{
			bf.append(mWizardDialog.getResString(DESIGN_VAR_PAGE_FIRST_LABEL_NOT_LOCKED));
			bf.append("\n\n");
			bf.append(mWizardDialog.getResString(DESIGN_VAR_PAGE_SECOND_LABEL_NOT_LOCKED));
		}
		// The label panel is static and shared, and its first component must be the JTextArea that
		// is rewritten on every visit.
		JTextArea textArea =(JTextArea) SelectASampleWizardDlg.sLabelPanel.getComponent(0);
		textArea.setText(bf.toString());
	}
	
	/**
	 * Set the current selection on the tree panel
	 */
	private void setTreeNodeSelected() 
	{		
		// Remove listeners from tree
		iMMenuTree.removeTreeSelectionListener(iMMenuTree);
		
		// The tree's selection listener is removed while the selection is set from code, so this
		// does not trigger page navigation, and is added again afterwards.
		SWMenuTreeNode lStageNode = ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap(getID()); 
		lStageNode.setIsVisited(true);
		
		// Create treepath from selected node
		TreePath path = new TreePath(lStageNode.getPath());
		iMMenuTree.setSelectionPath(path);
		iMMenuTree.scrollPathToVisible(path);
	
		//Reset tree listeners
		iMMenuTree.addTreeSelectionListener(iMMenuTree);
	}
	
	
	/**
	 * Set up the menu tree in the panel
	 */
	private void setupTreePanel() 
	{
		// The first component of the shared image panel is replaced by a scroll pane that holds
		// this wizard's menu tree.
		SelectASampleWizardDlg.sImagePanel.remove(0);
		
		JScrollPane menuScrollPane = new JScrollPane(iMMenuTree);
		menuScrollPane.setPreferredSize(new Dimension(180,
				iMMenuTree.getMinimumSize().height));
		
		GridBagConstraints lConstraints = new GridBagConstraints();
		int lAnchor = GridBagConstraints.FIRST_LINE_START;
		Insets lInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);// Default
		
		// Add the menu tree
		lConstraints.weightx = .5;
		lConstraints.weighty = 1;
		lConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(SelectASampleWizardDlg.sImagePanel, menuScrollPane, lConstraints, 0, 0, 1, 1, lAnchor, lInsets);

	}
	
	/**
	 * Add components to the design panel
	 */
	private void addComponentsToDesignPanel() 
	{
		JPanel lInnerPanel = new JPanel(new GridBagLayout());
		lInnerPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
		
		GridBagConstraints lConstraints = new GridBagConstraints();
		int lAnchor = GridBagConstraints.FIRST_LINE_START;
		Insets lInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() 
									* 2 , 0, 0);// Default right and bottom 
		
		DialogUtil.addUsingGBL(lInnerPanel, iMVariablesLabel, lConstraints, 0, 0, 1, 1, lAnchor, lInsets);
		
		lConstraints.weightx = 1;
		lConstraints.weighty = 1;
		lConstraints.fill = GridBagConstraints.BOTH;
		lInsets.set(0, DialogUtil.getGroupBoxInnerMargin() * 2 , DialogUtil.getGroupBoxInnerMargin() * 2, 0);
		DialogUtil.addUsingGBL(lInnerPanel, iMSrcScrollPane, lConstraints, 0, 1, 1, 6, lAnchor, lInsets);
		
		lConstraints.weightx = 0;
		lConstraints.weighty = 0;
		lConstraints.fill = GridBagConstraints.NONE;
		lInsets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() , 0, 0);
		DialogUtil.addUsingGBL(lInnerPanel, iMStratifyLabel, lConstraints, 2, 0, 1, 1, lAnchor, lInsets);
		
		lConstraints.weightx = 1;
		lConstraints.weighty = 1;
		lConstraints.fill = GridBagConstraints.BOTH;
		lInsets.set(0, DialogUtil.getGroupBoxInnerMargin() , 0, 20);
		DialogUtil.addUsingGBL(lInnerPanel, iMStratifyScrollPane, lConstraints, 2, 1, 1, 1, lAnchor, lInsets);
		
		lConstraints.weightx = 0;
		lConstraints.weighty = 0;
		lConstraints.fill = GridBagConstraints.NONE;
		lInsets.set(15, DialogUtil.getGroupBoxInnerMargin() , 0, 0);
		DialogUtil.addUsingGBL(lInnerPanel, mClustersLabel, lConstraints, 2, 2, 1, 1, lAnchor, lInsets);
		
		lConstraints.weightx = 1;
		lConstraints.weighty = 1;
		lConstraints.fill = GridBagConstraints.BOTH;
		lInsets.set(0, DialogUtil.getGroupBoxInnerMargin() , 0, 20);
		DialogUtil.addUsingGBL(lInnerPanel, iMClusterScrollPane, lConstraints, 2, 3, 1, 1, lAnchor, lInsets);
		
		lConstraints.weightx = 0;
		lConstraints.weighty = 0;
		lConstraints.fill = GridBagConstraints.BOTH;
		lInsets.set(15, DialogUtil.getGroupBoxInnerMargin() , 0, 0);
		DialogUtil.addUsingGBL(lInnerPanel, iInputSampleWtLabel, lConstraints, 2, 4, 1, 1, lAnchor, lInsets);
		
		lConstraints.weightx = 1;
		lConstraints.fill = GridBagConstraints.HORIZONTAL;
		lInsets.set(0, DialogUtil.getGroupBoxInnerMargin() , 0, 20);
		DialogUtil.addUsingGBL(lInnerPanel, iInputSampleWtScrollPane, lConstraints, 2, 5, 1, 1, lAnchor, lInsets);
		
		lAnchor = GridBagConstraints.CENTER;
		lConstraints.weightx = 0;
		lConstraints.weighty = 0;
		lConstraints.fill = GridBagConstraints.NONE;
		Insets lArrowInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(lInnerPanel, iStratifyArrowButton, lConstraints, 1, 1, 1, 1, lAnchor, lArrowInsets);
		
		lAnchor = GridBagConstraints.CENTER;
		DialogUtil.addUsingGBL(lInnerPanel, iClusterArrowButton, lConstraints, 1, 3, 1, 1, lAnchor, lArrowInsets);
		
		lAnchor = GridBagConstraints.PAGE_END;
		Insets lWeightArrowInsets = new Insets(0, 20,0, 20);
		DialogUtil.addUsingGBL(lInnerPanel, iInputSampleWtArrowButton, lConstraints, 1, 4, 1, 2, lAnchor, lWeightArrowInsets );
		
		lConstraints.weightx = 1;
		lConstraints.weighty = 1;
		lConstraints.fill = GridBagConstraints.HORIZONTAL;
		lAnchor = GridBagConstraints.LAST_LINE_START;
		lInsets.set(15, 20 , DialogUtil.getGroupBoxInnerMargin() * 2, 20);
		DialogUtil.addUsingGBL(lInnerPanel, setupStagePanel(), lConstraints, 1, 6, 2, 1, lAnchor, lInsets );
		

		// Add Inner panel inside common panel
		lAnchor = GridBagConstraints.LAST_LINE_START;
		lConstraints.weightx = 1;
		lConstraints.fill = GridBagConstraints.BOTH;
		lInsets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, DialogUtil.getGroupBoxInnerMargin() * 2);
		DialogUtil.addUsingGBL(mWizardPage, lInnerPanel, lConstraints, 0, 0, 1, 1, lAnchor, lInsets);

	}
	
	/**
	 * Setup the stage panel
	 * 
	 * @return Completed Stage panel containing label and text field
	 */
	private JPanel setupStagePanel()
	{
		JPanel lStagePanel = new JPanel(new GridBagLayout());

		DialogUtil.applyTopBorder(lStagePanel);
		
		GridBagConstraints lConstraints = new GridBagConstraints();
		int lAnchor = GridBagConstraints.FIRST_LINE_START;
		Insets lInsets = new Insets(15, DialogUtil.getGroupBoxInnerMargin(), 0, 0);// Default
		
		// Add label for text field
		DialogUtil.addUsingGBL(lStagePanel, iStageLabel, lConstraints, 0, 0, 1, 1, lAnchor, lInsets);

		lConstraints.weightx = 1;
		lConstraints.weighty = 1;
		lConstraints.fill = GridBagConstraints.BOTH;
		
		// Add text field for stage label
		DialogUtil.addUsingGBL(lStagePanel, iMStageTextField, lConstraints, 1, 0, 1, 1, lAnchor, lInsets);
		
		return lStagePanel;
	}
	
	/**
	 * Initialize variables 
	 */
	private void initVars()
	{
		iMSrcVariableList = new SrcVariableList();
		iMSrcScrollPane = new JScrollPane(iMSrcVariableList);
		iMSrcScrollPane.setPreferredSize(iMSrcVariableList.getMinimumSize());
		iMVariablesLabel = DialogUtil.createLabel(mWizardDialog, VARIABLES_LABEL);
		iMVariablesLabel.setLabelFor(iMSrcVariableList);
		
		iMStratifyTargetVarList = new TargetVariableList();
		iMStratifyTargetVarList.setMinimumSize(new Dimension(150,50));
		iMStratifyScrollPane = new JScrollPane(iMStratifyTargetVarList);
		iMStratifyScrollPane.setPreferredSize(iMStratifyTargetVarList.getMinimumSize());
		iMStratifyLabel = DialogUtil.createLabel(mWizardDialog, STRATIFY_LABEL);
		iMStratifyLabel.setLabelFor(iMStratifyTargetVarList);
		
		iMClustersTargetVarList = new TargetVariableList();
		iMClustersTargetVarList.setMinimumSize(new Dimension(150,50));
		iMClusterScrollPane = new JScrollPane(iMClustersTargetVarList);
		iMClusterScrollPane.setPreferredSize(iMClustersTargetVarList.getMinimumSize());
		mClustersLabel = DialogUtil.createLabel(mWizardDialog, CLUSTERS_LABEL);
		mClustersLabel.setLabelFor(iMClustersTargetVarList);
		
		// The weight list takes one variable only and is filtered by SpssVarFilter with these
		// arguments. Scroll bars are hidden because there is just one row.
		iInputSampleWtTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		SpssVarFilter lVarFilter = new SpssVarFilter(8, true, false);
		iInputSampleWtTargetVarList.addVarFilter(lVarFilter);

		iInputSampleWtScrollPane = new JScrollPane(iInputSampleWtTargetVarList);
		iInputSampleWtScrollPane.setPreferredSize(iInputSampleWtTargetVarList.getMinimumSize());
		iInputSampleWtScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		iInputSampleWtScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		iInputSampleWtLabel = DialogUtil.createLabel(mWizardDialog, INPUT_SAMPLE_WT_LABEL);
		iInputSampleWtLabel.setLabelFor(iInputSampleWtTargetVarList);
		
		
		iStratifyArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		/// handler will be informed of an preMove operation
		iStratifyArrowButton.setVarMoveHandler(this);
		// Both lists are registered with one value in direction (src is moving target list)
		iStratifyArrowButton.registerVariableList(iMSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		// The arrow faces right when the selection is in the source list and left when it is in
		// the target list. premoveStratifyVariables depends on this to tell a removal from an
		// addition.
		iStratifyArrowButton.registerVariableList(iMStratifyTargetVarList, SpssArrowButton.ButtonOrientation.left);
		
		iClusterArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		iClusterArrowButton.registerVariableList(iMSrcVariableList, 
											SpssArrowButton.ButtonOrientation.right);
		iClusterArrowButton.registerVariableList(iMClustersTargetVarList, 
											SpssArrowButton.ButtonOrientation.left);
		
		iInputSampleWtArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		iInputSampleWtArrowButton.registerVariableList(iMSrcVariableList, 
											SpssArrowButton.ButtonOrientation.right);
		iInputSampleWtArrowButton.registerVariableList(iInputSampleWtTargetVarList, 
											SpssArrowButton.ButtonOrientation.left);
		
		iMStageTextField = new StringTextField();
		iMStageTextField.setColumns(12);
		// The stage label is limited to 255 characters.
		iMStageTextField.setDocument(new FixedLengthDocument(255));
		iStageLabel = DialogUtil.createLabel(mWizardDialog, STAGE_LABEL);
		iStageLabel.setLabelFor(iMStageTextField);
		
		/// Instantiate Cache for valuelabels and ISpssImages
		iValueLabelMap = new HashMap<String, Map<String, String>>();
		
		/// iValueImageMap looks variables up by name ignoring case
		iValueImageMap = new HashMap<String, ISpssVariable>(){
			@Override
			public ISpssVariable get(Object key)
			{  
				ISpssVariable lVar = null; 
				
				if(key!=null){
					for(Entry<String, ISpssVariable> entry : entrySet())  
					{  
						if(entry.getKey().equalsIgnoreCase(key.toString()))  
						{
							lVar=entry.getValue();
							break;  
						} 
					}
				}  
				
				return lVar; 
			}
		};
		// The update flag starts as true, so the stratify list counts as changed until a confirmed
		// Define says otherwise.
		iIsStage1UpdatedFlag = true;
	}
	
	/**
	 * Set initial default settings
	 */
	private void setDefaults() 
	{	
		//Load variables from active dataset to source list
		iMSrcVariableList.loadFromActiveDataset();
		iMSrcVariableList.setSelectedIndex(0);
		
		int lSrcListSize = iMSrcVariableList.getModel().getSize();
		for(int lCount = 0; lCount < lSrcListSize; lCount++)
		{
			// The returned vector is thrown away. The call is made only for its side effect, which
			// is filling iValueLabelMap for every source variable that has value labels.
			getSampleValues((SpssVariable) iMSrcVariableList.getModel().getElementAt(lCount)) ;
		}
	}

	/**
	 * Add listeners
	 */
	private void addListeners() 
	{
		iMStratifyTargetVarList.getModel().addListDataListener(this);
		iMClustersTargetVarList.getModel().addListDataListener(this);
		iInputSampleWtTargetVarList.getModel().addListDataListener(this);
		// The document listener is attached after setDefaults() has run, so nothing done while the
		// page is being set up counts as a change to the wizard state.
		iMStageTextField.getDocument().addDocumentListener(this);
	}



}
