package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.WizardModel;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.tree.DefaultTreeModel;

/**
 * Design page of the first stage of the PFA wizard. It holds the source list
 * loaded with the variables of the active dataset, the strata and cluster
 * target lists and the sample weight field. It also keeps the tree panel
 * nodes and the stage labels in step with the selections made on this page.
 */
public class PFAStage1DesignPage extends BasePFAStageDesignPage
{
    /** Unique ID for this panel. */
    public static final String STAGE1_DESIGN_PAGE_ID = "STAGE1_DESIGN_PAGE_ID"; 
    private static final String INPUT_SAMPLE_WT_LABEL = "IDS_PFA_INPUT_SAMPLE_WT_LABEL"; //$NON-NLS-1$
    private Map<String,ISpssVariable> mValueImageMap; // map between the variable name and the variable object

    /**
     * Constructor.
     * @param parent parent dialog.
     * @param pfaTree {@link PFATree} object.
     */
    PFAStage1DesignPage(BaseWizardDialog parent, PFATree pfaTree)
    {
    	super(PFAStage1DesignPage.STAGE1_DESIGN_PAGE_ID, parent, pfaTree, 1);
    }

	@Override
	public boolean isLastPage() {
		return false;
	}

	@Override
	public boolean hasNextPage() 
    {
        return true;
    }

	@Override
    protected String getStageTitle() 
	{
		return mWizardDialog.getResString("IDS_PFA_DESIGN_VAR_PAGE_TITLE_LABEL");	//$NON-NLS-1$
	}

	/**
	 * Method is used to validate contents of the current page before switching to next page.
	 * As user changes the contents of the design page, its tree nodes changes so we need to 
	 * update nodes and labels based on users selection.		
	 */
	public boolean validate()
	{
		// The stage label is updated and the source selection cleared before any check, so both
		// happen even when validation fails.
		setStageLabel();	
		mSrcVariableList.clearSelection();

		// if stage2 has been added to the tree panel then check whether cluster variable available or not
		if(((PFAWizardDlg)mWizardDialog).isStage2Added())
		{ 
			// With stage 2 present, a stage without a cluster variable cannot have later stages.
			// The user is asked to remove them, and validation fails if the user refuses.
			if(!IsClusterVarAvailable()){ 
				// if cluster variable is not available then remove entire stages after current stage
								
				String message = mWizardDialog.getResString("ERR_PFA_REMOVE_ALL_STAGES_AFTER_CURR_STAGE");
				if(!((PFAWizardDlg)mWizardDialog).removeSubsequentStages(1, message))
				{
					return false;
				}
				PFAStage1EstimationPage estPage = (PFAStage1EstimationPage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("STAGE1_ESTIMATION_PAGE_ID");
				// if the third estimation option is selected, fall back to the first one
				// and remove the third node of the tree
				if (estPage.getSelectedRadio() == 3)
				{       
						estPage.setSelectedRadio(1);
			            
						DefaultTreeModel treeModel = (DefaultTreeModel)mMenuTree.getModel();
						PFATreeNode selectedNode = (PFATreeNode)treeModel.getChild(treeModel.getRoot(),2);
						treeModel.removeNodeFromParent(selectedNode);			
						((PFAWizardDlg)mWizardDialog).setSizeAndOrStage2Added(false);
				}
			}
		}
		else { 		
			PFAStage1EstimationPage estPage = (PFAStage1EstimationPage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("STAGE1_ESTIMATION_PAGE_ID");
			// With no stage 2, option 3 is still invalid without a cluster variable. On yes
			// (return code 1) it falls back to option 1 and the option 3 radio is disabled. On no
			// the page stays put.
			if(estPage.getSelectedRadio() == 3 && IsClusterVarAvailable() == false)
			{
				String sMsg = mWizardDialog.getResString("ERR_PFA_UNEQUAL_WOR_CANNOT_BE_USED");
				boolean answer = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, sMsg, VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION)
				== SpssAlertOptionPane.YES_OPTION;
	    		if(answer)
	    		{
	    			estPage.setSelectedRadio(1);
	    			estPage.getUnequalWORRadio().setEnabled(false);
	    		}
	    		else{
	    			return false;
	    		}
	    			
			}
			
		}
		return true;
	}

	/**
	 * Checks whether a cluster variable has been selected; without one the
	 * WOR unequal option cannot be used.
	 * @return  boolean value checking whether cluster variable is seleced or not.
	 */
	public boolean IsClusterVarAvailable()
    {
		boolean bFlag= false;
		// True when the cluster target list holds at least one variable.
		if(this.mClustersTargetVarList.getModel().getSize()>0)
			bFlag = true;
        return bFlag;
    }
	
	/**
	 * Used to get the next page, which is the stage 1 estimation page.
	 */
	@Override
	public String getNextPage() {
		return "STAGE1_ESTIMATION_PAGE_ID";
	}
       
	/**
	 * Used to get the names of the sample weight variables.
	 */
	public String getSampleWtList() 
	{
	   String fullNameStr = "";
	   int listSize = mSampleWtTargetVarList.getModel().getSize();
	   for(int i=0;i<listSize;i++)
	   {
		   String str =  mSampleWtTargetVarList.getModel().getElementAt(i).getName();
		   // Each name is followed by a run of eight spaces as the separator between entries in
		   // the returned string.
		   fullNameStr = fullNameStr + str +"        ";
	   }
	   
	   // Only the last character of the trailing separator is cut, so a non-empty result still
	   // ends with seven spaces; an empty list returns the empty string.
	   if(!(fullNameStr.equals("")))
		   return fullNameStr.substring(0, fullNameStr.length()-1);
	   else
		   return fullNameStr;
	}
	
	/**
	 * This method is used to determine whether an new variable is selected in the variable source list or not.
	 * This is used to turn on/off the NEXT button depending on this detection.
	 */
	public void intervalAdded(ListDataEvent event)
	{
		PFAWelcomePage welcomePage = 
			(PFAWelcomePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID");
		PFAStage1SizePage stage1SizePage = 
			(PFAStage1SizePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("STAGE1_SIZE_PAGE_ID");

		if(welcomePage.isEditPlanFileRadioSelected()){
			// updating canvasModified flag to determine whether plan file has been modified or not
			((PFAWizardDlg)mWizardDialog).setPlanFileModified(1,true);
		}
		
		// Next is enabled only when exactly one sample weight variable is chosen; the list is
		// single-item, so the size is 0 or 1.
		boolean enable = mSampleWtTargetVarList.getModel().getSize()==1? true: false;
		mWizardDialog.enableNext(enable);

		// a sample weight variable was added: recompute whether stage 1 is complete
		if (event.getSource().equals(mSampleWtTargetVarList.getModel()))
		{
			((PFAWizardDlg)mWizardDialog).getNodesToDisable().clear();
                
			PFAStage1EstimationPage estPage = 
				 (PFAStage1EstimationPage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("STAGE1_ESTIMATION_PAGE_ID");
	        // Only estimation option 2 depends on the size page. Stage 1 is incomplete if option 1
	        // has an empty size value, option 2 has not been continued on the define dialog, or
	        // option 3 has read no values. Every other case marks it complete.
	        if (estPage.getSelectedRadio() == 2)
	        {
	        	// if the size page has not been filled in by entering sizes, defining them
	        	// or reading them, the stage is not complete yet
	        	if((stage1SizePage.selectedRadio() == 1  && 
	        			stage1SizePage.getSizeValue() != null && 
		        		stage1SizePage.getSizeValue().equals("")))
		        {
	        		((PFAWizardDlg)mWizardDialog).markStageComplete(1, false);
		        }
		        else if ((stage1SizePage.selectedRadio() == 2 && 
		        		!stage1SizePage.isContinuePressedOnDefine()))	
		        {
		        	((PFAWizardDlg)mWizardDialog).markStageComplete(1, false);
		        }
		        else if ((stage1SizePage.selectedRadio() == 3 && 
		        		stage1SizePage.getReadValueModel().getSize()==0))
		        {
		        	((PFAWizardDlg)mWizardDialog).markStageComplete(1, false);
		        }
		        else{
			        ((PFAWizardDlg)mWizardDialog).markStageComplete(1, true);
		        }
	        }
	        else{
		        ((PFAWizardDlg)mWizardDialog).markStageComplete(1, true);
	        }
			setTreeNodeSelected();
		}
		if(event.getSource().equals(mStrataVarList.getModel()))
		{
			Vector vec = stage1SizePage.getExcludeListData();
			if(vec != null)
			{
				// The strata list gains one element per event here, so index0 is taken as the
				// added variable. Its name is added to the stage 1 exclude list when that list
				// exists.
				String eventName = ((VarListModel)event.getSource()).getElementAt(event.getIndex0()).getName();
				vec.addElement(eventName);				
				// The flag is false while an exclude list exists and true when there is none;
				// preMoveVariables returns it.
				isStageUpdatedFlag = false;
			}
			else{
				isStageUpdatedFlag = true;
			}
		}
		
	}

	/**
	 * This method is used to update the NEXT button after the variable in the
	 * variable target list column is removed.
	 */
	public void intervalRemoved(ListDataEvent event) 
	{
		PFAWelcomePage welcomePage = 
			(PFAWelcomePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID");

		if(welcomePage.isEditPlanFileRadioSelected()){
			((PFAWizardDlg)mWizardDialog).setPlanFileModified(1,true); // if radio button is selected then set flag to true
		}
		boolean enable = mSampleWtTargetVarList.getModel().getSize()==1 ? true:false;
		mWizardDialog.enableNext(enable);
		
        PFAStage1SizePage stage1SizePage = 
			 (PFAStage1SizePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("STAGE1_SIZE_PAGE_ID");
        
		PFAStage1EstimationPage estPage = 
			 (PFAStage1EstimationPage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("STAGE1_ESTIMATION_PAGE_ID");
        // This only ever marks stage 1 incomplete; removing a variable never marks it complete.
        if (estPage.getSelectedRadio() == 2)
        {
     	   if((stage1SizePage.selectedRadio() == 1  && stage1SizePage.getSizeValue()!=null && stage1SizePage.getSizeValue().equals("")) || 
	   		   (stage1SizePage.selectedRadio() == 2 && !stage1SizePage.isContinuePressedOnDefine()) || 
	   		   (stage1SizePage.selectedRadio() == 3 && stage1SizePage.getReadValueModel().getSize()==0))
	       {
        	   ((PFAWizardDlg)mWizardDialog).markStageComplete(1, false);
	       }        	        
        }
        
        // An empty sample weight list always makes stage 1 incomplete and disables the tree nodes
        // for stage 1 and for any added later stages, whatever the estimation option.
        if(mSampleWtTargetVarList.getModel().getSize()==0)
        {
			((PFAWizardDlg)mWizardDialog).markStageComplete(1, false);
			disableTreeNodes();
        }
	}	
		
	/**
	 * Updates the NEXT button after the contents of a list have changed.
	 */
	public void contentsChanged(ListDataEvent event) 
	{
		super.contentsChanged(event);
		boolean enable = mSampleWtTargetVarList.getModel().getSize()==1 ? true:false;
		mWizardDialog.enableNext(enable);
	}
	
	/**
     * Used to get list of all the strata variables along with there missing value codes.
     * @return map of all the strata variables along with its missing value codes.
     */
	public Map<String, Vector<String>> getStrataVariablesWithMissingVals()
    {
        // A LinkedHashMap keeps the strata variables in list order.
        Map<String, Vector<String>> missingValCodes = new LinkedHashMap<String, Vector<String>>();
        int size = mStrataVarList.getModel().getSize();
        for(int i=0;i<size;i++)
        {
            ISpssVariable  var = mStrataVarList.getModel().getElementAt(i);
            missingValCodes.put(var.getName(), getVIMap(((SpssVariable)mStrataVarList.getModel().getElementAt(i))));
        }
        
        return missingValCodes;
    }
	
	/**
     * Used to get list of all strata variables with their sample values.
     * @return list of all the strata variables with their sample values.
     */
	public Map<String,Vector<String>> getStrataVariablesWithVals()
    {
		
        // A LinkedHashMap keeps the strata variables in list order.
        Map<String,Vector<String>> missingValCodes = new LinkedHashMap<String,Vector<String>>();
        int size = mStrataVarList.getModel().getSize();
        for(int i=0;i<size;i++)
        {
            ISpssVariable var = mStrataVarList.getModel().getElementAt(i);
            missingValCodes.put(var.getName(), getSampleValues(((SpssVariable)mStrataVarList.getModel().getElementAt(i))));
        }
        
        return missingValCodes;
    }
	
	/**
	 * When user used edit plan or plan by define dialog to enter columns and select variables
	 * this method is used to set appropriate flag to true or false based on whether user has modified
	 * the contents of current stage or not.
	 * @param flag boolean value indicating whether edit plan file dialog has modified current stage or not.
	 */
	public void setEditPlanFileStage1Updated(boolean flag)
	{
		isStageUpdatedFlag = flag;
	}
	
	/**
	 * Called before variables are moved between lists. Updates the stage state
	 * and returns whether the move may go ahead.
	 */
	public boolean preMoveVariables(ISpssVariable[] vars,VariableList targetList)
	{
		// This may prompt the user and reset later stages; the flag it leaves decides whether the
		// move goes ahead.
		editPlanFileStage1Updated();
		return isStageUpdatedFlag;
	}

	public boolean getEditPlanFileStage1Updated() {
		return isStageUpdatedFlag;
	}
	
	/**
	 * @return the map from variable name to variable
	 */
	public Map<String,ISpssVariable> getValueImageMap()
	{
		return mValueImageMap;
	}

	public void init() 
	{
		initVars();
		setDefaults();
		addComponentsToWelcomePanel(); // add different components to welcome_panel which is the base panel in the design page
		
	}

	@Override
	protected void aboutToShowPanel() 
	{		
		setTreeNodeSelected();
		
		setupLabelPanel(); // setup label to reflect selction in the tree node
        PFAWelcomePage welcomePage = 
		 (PFAWelcomePage)mWizardDialog.getWizardModel().getPage("WELCOME_PAGE_ID");
  	
        if(welcomePage.isEditPlanFileRadioSelected())
        {
        	// The variable map is filled on every visit, since both the plan-file load and the
        	// lists use it to resolve names.
        	loadVIMapFromActiveDataset();
        	loadPageFromPlanFile();
        }
        else{
            loadVIMapFromActiveDataset();
            setupTreePanel(); // if radio button is not selected i.e plan by design then setup tree panel
        }
		
		// Next is enabled only when exactly one sample weight variable is chosen. With none, stage
		// 1 is marked incomplete and its tree nodes are disabled.
		boolean enable = mSampleWtTargetVarList.getModel().getSize()==1 ? true:false;
		mWizardDialog.enableNext(enable);
				
		if(mSampleWtTargetVarList.getModel().getSize()==0)
		{
			((PFAWizardDlg)mWizardDialog).disableStage1Nodes();
			((PFAWizardDlg)mWizardDialog).markStageComplete(1, false);
		}
		((PFAWizardDlg)mWizardDialog).updateFinishAndIncompleteLabel();
        ((PFAWizardDlg)mWizardDialog).pushPageInStack(this); // to go back to previous page
		
        // The following call back stuff until end of this method manipulates all the 
    	// drag and drop listeners, so that when we drag variables from source list,
    	// this panel only receives them and store them in respective fields and doesnt
    	// affect any of the field of the other panels.
        Component glassPane = mWizardDialog.getGlassPane();
        if (glassPane instanceof com.qualara.uitools.controls.drag_drop.DragPane)
        {
        	DragPane dPane = (com.qualara.uitools.controls.drag_drop.DragPane)glassPane;
        	
        	// Drop listeners left by other pages are cleared so that variables dragged from the
        	// source list land only in this page's four lists.
        	dPane.getDropListeners().removeAllElements();
            
            dPane.addDropListener(new VarListDropListener(mSrcVariableList));
            dPane.addDropListener(new VarListDropListener(mStrataVarList));
            dPane.addDropListener(new VarListDropListener(mClustersTargetVarList));
            dPane.addDropListener(new VarListDropListener(mSampleWtTargetVarList));
        }
    	        		
		mWizardDialog.setFocusTraversalPolicy(this.getTabTraversalPolicy());
		
		if(mSrcVariableList.getModel().getSize() > 0)
		{
	    	mSrcVariableList.setSelectedIndex(0);
	    	if(this.mSampleWtTargetVarList.getModel().getSize()!=1){
	    		mSrcVariableList.requestFocus();
	    	}
		}

	}
	
	void loadPageFromPlanFile()
	{
		PFAWizardDlg pfaWizardDlg = ((PFAWizardDlg) mWizardDialog);
		
		// The lists are filled from the plan file only on the first visit, so later visits keep
		// the user's edits.
		if(mFirstVisit)
		{
			// detach the listeners while the lists are filled from the plan file
			removeListeners();
			
			loadVIMapFromActiveDataset();
			mStrataVarList.getModel().removeAll();
			mClustersTargetVarList.getModel().removeAll();
			mSampleWtTargetVarList.getModel().removeAll();
			
	        Specification specification = pfaWizardDlg.getSpecification();
	        
	        if (specification != null)
	        {
		        StageInformation stageInfo = specification.getStage(1);
		        if (stageInfo != null)
		        {
			        int numberOfStrata = (int) stageInfo.getStrataListSize();
			        int numberOfClusters = (int) stageInfo.getClusterListSize();
			        
			        for (int index = 0; index < numberOfStrata; ++index)
			        {
				        String varName = stageInfo.getStrataVariable(index);
				        // Names are resolved without regard to case. A name missing from the
				        // dataset yields null, and that null is added to the list.
				        mStrataVarList.getModel().addElement(mValueImageMap.get(varName));
			        }
			        
			        for (int index = 0; index < numberOfClusters; ++index)
			        {
				        String varName = stageInfo.getClusterVariable(index);
				        mClustersTargetVarList.getModel().addElement(mValueImageMap.get(varName));
			        }
			        
			        // get the sample weight from the specification and add it to the list
			        String sampleWeight = specification.getWeight();
			        // Whatever the plan holds, the weight goes into the single-item list; a
			        // missing weight gives a null lookup result.
			        mSampleWtTargetVarList.getModel().addElement(mValueImageMap.get(sampleWeight));
	                
		            mStageTextField.setText(stageInfo.getLabel());
		        }
		        
				// The source list becomes the active dataset's variables minus those the plan
				// summary page reports.
				Vector<String> vSourceList = loadSourceList();
		        mSrcVariableList.getModel().removeAll();
				for (String name : vSourceList)
				{
					mSrcVariableList.getModel().addElement(mValueImageMap.get(name));
				}
	        }
			
	        // add listeners
	    	addListeners();
        	mFirstVisit = false;
		}
	}

    /**
     * Overrides {@link BasePFAStageDesignPage#addListeners()} to add additional listeners.
     */
	@Override
    protected void addListeners()
    {
    	super.addListeners();
        mSampleWtTargetVarList.getModel().addListDataListener(this);
    }

	/**
     * Overrides {@link BasePFAStageDesignPage#removeListeners()} to remove additional listeners.
     */
    @Override
	protected void removeListeners()
    {
    	super.removeListeners();
    	mSampleWtTargetVarList.getModel().removeListDataListener(this);
    }

    /**
     * Fills the variable map from the datasource of the active frame.
     */
    private void loadVIMapFromActiveDataset()
	{
		SpssFrame spssFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		if (spssFrame instanceof DataFrame)
		{
			LocallyUniqueId dataId = ((DataFrame)spssFrame).getDatasetId();
			ISpssDataSrc spssDataSrc = DataMgr.getDataMgr().getDataSource(dataId);
			if (spssDataSrc != null)
			{
				int cols = spssDataSrc.columnCount();
				for(int i=0; i<cols;i++)
				{
					ISpssVariable var = spssDataSrc.getVariable(i);
	                // Entries are only ever added, so variables from an earlier load stay in the
	                // map.
	                mValueImageMap.put(var.getName(),var);
				}	
			}
		}
	}
    

	/**
	 * This method is used to determine whether there are further changes in values of a variable
	 * in the stratification column and indicate appropriate panel that contents have been changed.
	 * If stratification field of some other panel after current panel has contents then show alert
	 * box informing user that if changes persists then all the fields of other panels will be reset.
	 */	
	private void editPlanFileStage1Updated()
	{
		boolean warnUser = false;
		int response = -1;

		WizardModel wizModel = mWizardDialog.getWizardModel();
		
		PFAStage1SizePage stage1SizePage = (PFAStage1SizePage)wizModel.getPage("STAGE1_SIZE_PAGE_ID");
		PFAStage2SizePage stage2SizePage = (PFAStage2SizePage)wizModel.getPage("STAGE2_SIZE_PAGE_ID");
		PFAStage3SizePage stage3SizePage = (PFAStage3SizePage)wizModel.getPage("STAGE3_SIZE_PAGE_ID");
		
		PFAStage3DesignPage stage3DesignPage = (PFAStage3DesignPage)wizModel.getPage("STAGE3_DESIGN_PAGE_ID");
		PFAStage2DesignPage stage2DesignPage = (PFAStage2DesignPage)wizModel.getPage("STAGE2_DESIGN_PAGE_ID");
		PFAWelcomePage welcomePage = (PFAWelcomePage)mWizardDialog.getWizardModel().getPage("WELCOME_PAGE_ID");		
		
    	if(stage1SizePage != null){
    		stage1SizePage.populateEditTableContents(); // refresh the edit table contents
            if (stage1SizePage.isContinuePressedOnDefine()) // if continue has been pressed on define dialog
            {
            	Vector vec;
            	Vector excludedVec;
            	if(welcomePage.isEditPlanFileRadioSelected()){ // if radio is selected from welcome panel then
            		vec = new Vector(stage1SizePage.getEditColumnVector());
            		excludedVec = new Vector();
            	}
            	else{
            		vec = new Vector(stage1SizePage.getTableColumnData());
            		excludedVec = new Vector(stage1SizePage.getExcludeListData());
            	}
            	
            	ButtonOrientation buttonDirection = mStrataArrowButton.getArrowOrientation();
	            // A strata variable moved back to the source list (arrow pointing left) that was
	            // only on the stage 1 exclude list is dropped from that list without warning the
	            // user.
	            if(mStrataVarList.getSelectedValue()!= null && excludedVec.contains(((SpssVariable)mStrataVarList.getSelectedValue()).getName()) && buttonDirection.equals(ButtonOrientation.left))
	            {
	            	
	            	excludedVec.remove(((SpssVariable)mStrataVarList.getSelectedValue()).getName());
	            	stage1SizePage.setExcludeListData(excludedVec);
	            	// The flag is set to true now so the pending move goes ahead, then reset to
	            	// false on the event thread once that move has been processed, so later moves
	            	// are checked again.
	            	SwingUtilities.invokeLater(new Runnable(){
	    	    			public void run(){
	    	    				isStageUpdatedFlag = false;}});
	                isStageUpdatedFlag = true;
	            }
	            else if(mStrataVarList.getSelectedValue()!= null && vec.contains(((SpssVariable)mStrataVarList.getSelectedValue()).getName()) && buttonDirection.equals(ButtonOrientation.left))
            	{
	            	String sMsg = mWizardDialog.getResString("ERR_PFA_DEFINE_DIALOG_WARN_MSG"); //$NON-NLS-1$
	            	// The answer is taken as yes when the option pane returns 1.
	            	boolean answer = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, sMsg, VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.YES_OPTION;
	            	
	            	if (!answer){
	            		isStageUpdatedFlag = false;
	            	}
	            	else{
						if(stage2SizePage.isContinuePressedOnDefine()){
						 	stage2DesignPage.setEditPlanFileStage2Updated(true);
							stage2SizePage.setContinuePressedOnDefine(false);
							if (stage2SizePage.selectedRadio() == 2 )
							{
								stage2SizePage.setSelectedRadio(1 );
								((PFAWizardDlg)mWizardDialog).markStageComplete(2, false);
							}
						 }
						if(stage3SizePage.isContinuePressedOnDefine()){
							stage3DesignPage.setEditPlanFileStage3Updated(true);
						 	stage3SizePage.setContinuePressedOnDefine(false);
						 	if (stage3SizePage.selectedRadio() == 2 )
							{
								stage3SizePage.setSelectedRadio(1 );
								((PFAWizardDlg)mWizardDialog).markStageComplete(3, false);
							}
						}

						isStageUpdatedFlag = true;
						stage1SizePage.setContinuePressedOnDefine(false);
	            		mWizardDialog.enableNext(true);
						if (stage1SizePage.selectedRadio() == 2 )
						{
							stage1SizePage.setSelectedRadio(1 );
							((PFAWizardDlg)mWizardDialog).disableStage1OnwardsTreeNodes();
							((PFAWizardDlg)mWizardDialog).markStageComplete(1, false);
						}
	            	}
	           		// warnUser is set even when the user said no, so the stage 2 and stage 3
	           		// checks below show no second prompt. In that case response stays -1, and the
	           		// stage 2 block takes its else branch.
	           		warnUser = true;         
            	}
	            else
	           	{
	            	isStageUpdatedFlag = true;
	   			}
            }
        }
    	
    	if(stage2SizePage != null){
    		stage2SizePage.populateEditTableContents(); // refresh the edit table contents
    		if (stage2SizePage.isContinuePressedOnDefine())
            {
            	Vector vec;
            	
            	if(welcomePage.isEditPlanFileRadioSelected()){
            		vec = new Vector(stage2SizePage.getEditColumnVector());
            	}
            	else{
            		vec = new Vector(stage2SizePage.getTableColumnData());
            	}
            	ButtonOrientation buttonDirection = mStrataArrowButton.getArrowOrientation();
	            if(mStrataVarList.getSelectedValue()!= null && vec.contains(((SpssVariable)mStrataVarList.getSelectedValue()).getName()) && buttonDirection.equals(ButtonOrientation.left))
	            {	
					if(!warnUser){
						// The stage 2 and stage 3 blocks test the same return code from
						// showMessage: 1 means go ahead in both.
						response = showMessage(mWizardDialog.getResString("ERR_PFA_DEFINE_DIALOG_WARN_MSG"));
					}
					
	            	// If the stage 1 block already warned, response is still -1 here, so this
	            	// branch is not taken and stage 2 is marked as not updated.
	            	if(response==SpssAlertOptionPane.YES_OPTION){
						if(stage3SizePage.isContinuePressedOnDefine()){
							stage3DesignPage.setEditPlanFileStage3Updated(true);
					 		stage3SizePage.setContinuePressedOnDefine(false);
					 		if (stage3SizePage.selectedRadio() == 2)
							{
								stage3SizePage.setSelectedRadio(1 );
								((PFAWizardDlg)mWizardDialog).markStageComplete(3, false);
							}
						}

						isStageUpdatedFlag = true;
		            	stage2DesignPage.setEditPlanFileStage2Updated(true);
		            	stage2SizePage.setContinuePressedOnDefine(false);
						if (stage2SizePage.selectedRadio() == 2 )
						{
							stage2SizePage.setSelectedRadio(1 );
							((PFAWizardDlg)mWizardDialog).disableStage2OnwardsNodes();
							((PFAWizardDlg)mWizardDialog).markStageComplete(2, false);
						}

		            	mWizardDialog.enableNext(true);
	            	} else{
	            		isStageUpdatedFlag = false;
	            		stage2DesignPage.setEditPlanFileStage2Updated(false);
	            	}
	            	warnUser = true;
	               
	            }
				else
	           	{
	            	isStageUpdatedFlag = true;
	        		stage2DesignPage.setEditPlanFileStage2Updated(true);
	   			}
            }
    	}
    	if(stage3SizePage != null){
    		stage3SizePage.populateEditTableContents(); // refresh the edit table contents

            if (stage3SizePage.isContinuePressedOnDefine())
            {
            	Vector vec;
            	if(welcomePage.isEditPlanFileRadioSelected()){
            		vec = new Vector(stage3SizePage.getEditColumnVector());
            	}
            	else{
            		vec = new Vector(stage3SizePage.getTableColumnData());
            	}
            	ButtonOrientation buttonDirection = mStrataArrowButton.getArrowOrientation();
	            if(mStrataVarList.getSelectedValue()!= null && vec.contains(((SpssVariable)mStrataVarList.getSelectedValue()).getName()) && buttonDirection.equals(ButtonOrientation.left))
	            {
					if(!warnUser){
						response = showMessage(mWizardDialog.getResString("ERR_PFA_DEFINE_DIALOG_WARN_MSG"));
					}
					
	            	// If an earlier block already warned, response holds its value: the initial
	            	// -1, or the code returned by the stage 2 prompt. It is compared with 1.
	            	if(response ==SpssAlertOptionPane.YES_OPTION){

		            	stage3DesignPage.setEditPlanFileStage3Updated(true);
		            	stage3SizePage.setContinuePressedOnDefine(false);
		            	mWizardDialog.enableNext(true);
						isStageUpdatedFlag = true;
						if (stage3SizePage.selectedRadio() == 2)
						{
							stage3SizePage.setSelectedRadio(1);							
							((PFAWizardDlg)mWizardDialog).disableStage3SizeOnwardsTreeNodes();
							((PFAWizardDlg)mWizardDialog).markStageComplete(3, false);
						}
	            	} else{
	            		isStageUpdatedFlag = false;
	            		stage3DesignPage.setEditPlanFileStage3Updated(false);
	            	}	               
	            }
	            else
	           	{
	            	isStageUpdatedFlag = true;
	            	stage3DesignPage.setEditPlanFileStage3Updated(true);
	   			}
            }
    	}
	}

	/**
	 * This method is used to load source variable list from the active dataset.
	 * From this source list it removes the variables returned by the plan summary page.
	 */	
	public Vector<String> loadSourceList()
	{
		PFAPlanSummaryPage planSummPage = 
			(PFAPlanSummaryPage)mWizardDialog.getWizardModel().getPage("PLAN_SUMMARY_PAGE_ID");
		// Names are added in dataset column order, so the source list keeps that order.
		Vector sourceList = new Vector<String>();
		Vector<String> tempExclVarList = null;
		
		tempExclVarList = planSummPage.getSrcListVariables();
		
		// add all the variables in source list from the active dataset and then remove the variables in the exclude list
		SpssFrame spssFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		if(spssFrame instanceof DataFrame)
		{
			LocallyUniqueId dataId = ((DataFrame)spssFrame).getDatasetId();
			ISpssDataSrc spssDataSrc = DataMgr.getDataMgr().getDataSource(dataId);
			if(spssDataSrc != null)
			{
				int cols = spssDataSrc.columnCount();
				for(int i=0; i<cols;i++)
				{
					ISpssVariable var = spssDataSrc.getVariable(i);
					sourceList.add(var.getName());
				}
			}
			// The exclude list is removed only when a data frame is designated; removeAll needs
			// tempExclVarList to be non-null.
			sourceList.removeAll(tempExclVarList);  // remove exclude variable list from the sourcelist
		}
    	return sourceList;
	}

	/**
	 * This method is used to initialize different fields of the design page.
	 * Apart from initilaizing the sample weight list, it sets up its
	 * scroll pane, label and arrow button and adds a listener to the list.
	 */
	protected void initVars()
	{
		super.initVars();
		
        // single_item limits the sample weight list to one variable, which the size checks against
        // 1 rely on.
        mSampleWtTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mSampleWtTargetVarList.getModel().addListDataListener(this);
    	mSampleWtScrollPane = new JScrollPane(mSampleWtTargetVarList);
	    // Only variables passing this filter can be moved into the sample weight list.
	    mSampleWtTargetVarList.addVarFilter(new SpssVarFilter(8, false));
	    
	    mSampleWtScrollPane.setPreferredSize(mSampleWtTargetVarList.getMinimumSize());
	    mSampleWtScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	    // Both scroll bars are switched off because the list shows a single entry sized to its
	    // minimum.
	    mSampleWtScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
	    
	    mSampleWtLabel =DialogUtil.createLabel(mWizardDialog, INPUT_SAMPLE_WT_LABEL);
	    mSampleWtLabel.setLabelFor(mSampleWtTargetVarList);
	    
        mSampleWtArrowButton =  new ArrowButton(ButtonOrientation.right);
        				
		// Register the arrows for the sample weight panel
        mSampleWtArrowButton.registerVariableList(mSrcVariableList, ButtonOrientation.right);
        mSampleWtArrowButton.registerVariableList(mSampleWtTargetVarList,ButtonOrientation.left);
        
        /* this map maps the variable name to the variable. Lookups
         * ignore the case of the name */
        mValueImageMap = new HashMap<String, ISpssVariable>() {
		    public ISpssVariable get(Object key) {
		    	if(key != null){
		    		// The cast re-types the raw entry set of this anonymous subclass so its
		    		// entries can be read with String keys.
		    		Set<Map.Entry<String,ISpssVariable> > entrySet=entrySet();
			        for (Map.Entry<String,ISpssVariable> m: entrySet){
			            if(m.getKey().equalsIgnoreCase(key.toString())){
			                return m.getValue();
			            }
			        }
		    	}
		        return null;
		    }
		};

		// The flag starts true so the first variable move goes ahead before any define-dialog
		// state exists.
		isStageUpdatedFlag = true;
	}
	
	/**
	 * Loads the source list from the active dataset and fetches the sample values of its variables.
	 */
	private void setDefaults()
	{
    	mSrcVariableList.loadFromActiveDataset();
    	// Index 0 is selected before the size is read; sample values are fetched for every source
    	// variable up front.
    	mSrcVariableList.setSelectedIndex(0);
    	
    	int size = mSrcVariableList.getModel().getSize();
    	for(int i=0;i<size;i++)
    	{
    		getSampleValues(((SpssVariable)mSrcVariableList.getModel().getElementAt(i)));
    	
    	}
	}
	
	/**
	 * This method is called after user clears all sample weight variables from
	 * sample weight list. It resets the nodes to be disabled and update the labels
	 * on the ui so that it reflect that all the stages have not been defined yet. User
	 * needs to define all the stages before moving to analysis menu.
	 */
	private void disableTreeNodes()
	{
		((PFAWizardDlg)mWizardDialog).getNodesToDisable().clear();
		
		((PFAWizardDlg)mWizardDialog).disableStage1Nodes();  

		if(((PFAWizardDlg)mWizardDialog).isStage2Added())
			((PFAWizardDlg)mWizardDialog).disableStage2nodes();
		if(((PFAWizardDlg)mWizardDialog).isStage3Added())
			((PFAWizardDlg)mWizardDialog).disableStage3nodes();
		((PFATreeCellRenderer)mMenuTree.getCellRenderer()).setNodesToDisable(((PFAWizardDlg)mWizardDialog).getNodesToDisable());
		mMenuTree.updateUI();

	}
		
	/**
	 * This method adds individual fields of stratification variables, cluster Vars and weight variables to the panel
	 * along with there labels and scroll bar for scrolling. It also adds the arrow buttons between the lists.
	 * This arrow buttons move the selected variables from one list to another.
	 */
	private void addComponentsToWelcomePanel()
	{
		JPanel pan = new JPanel(new GridBagLayout());
		pan.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin() * 4, 0, 0);
		DialogUtil.addUsingGBL(pan, mVariablesLabel, gbc, 0, 0, 1, 1, anchor, insets);
				
		gbc.weightx = 0.5;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(0,DialogUtil.getGroupBoxInnerMargin() * 4, DialogUtil.getGroupBoxInnerMargin() * 2, 0);
		DialogUtil.addUsingGBL(pan, mSrcScrollPane, gbc, 0, 1, 1, 6, anchor, insets);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin(),0, 0);
		DialogUtil.addUsingGBL(pan, mStrataLabel, gbc, 2, 0, 1, 1, anchor, insets);

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(0,DialogUtil.getGroupBoxInnerMargin(), 0, 40);
		DialogUtil.addUsingGBL(pan, mStrataScrollPane, gbc, 2, 1, 1, 1, anchor, insets);

		gbc.weightx = 0;
		gbc.weighty = 0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(15,DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(pan, mClustersLabel, gbc, 2, 2, 1, 1, anchor, insets);
		
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(0,DialogUtil.getGroupBoxInnerMargin(), 0, 40);
		DialogUtil.addUsingGBL(pan, mClusterScrollPane, gbc, 2, 3, 1, 1, anchor, insets);
	
		gbc.weightx = 0;
		gbc.weighty = 0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(15,DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(pan, mSampleWtLabel, gbc, 2, 4, 1, 1, anchor, insets);
		
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0,DialogUtil.getGroupBoxInnerMargin(), 0, 40);

		DialogUtil.addUsingGBL(pan, mSampleWtScrollPane, gbc, 2, 5, 1, 1, anchor, insets);
				
		anchor = GridBagConstraints.CENTER;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(pan, mStrataArrowButton, gbc, 1, 1, 1, 1, anchor, arrowButtonInsets);
		
		DialogUtil.addUsingGBL(pan, mClusterArrowButton, gbc, 1, 3, 1, 1, GridBagConstraints.CENTER, arrowButtonInsets);
		
		anchor = GridBagConstraints.PAGE_END;
		Insets sampleWtArrowInsets = new Insets(0, arrowButtonInsets.left, 0, arrowButtonInsets.right);
		// The arrow spans rows 4 and 5 and is anchored to the page end, so it lines up with the
		// weight field instead of its label.
		DialogUtil.addUsingGBL(pan, mSampleWtArrowButton, gbc, 1, 4, 1, 2, anchor, sampleWtArrowInsets);
		
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.LAST_LINE_START;
		insets.set(15,20,DialogUtil.getGroupBoxInnerMargin() * 2, 40);
		// The stage label panel spans the arrow and target columns below the lists.
		DialogUtil.addUsingGBL(pan, setupStagePanel(), gbc, 1, 6, 2, 1, anchor, insets);
				
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap());
		DialogUtil.addUsingGBL(mWizardPage, pan, gbc, 1, 1, 1, 1, anchor, insets);
	}

	/**
	 * This method is used to set up tree panel of the wizard.
	 * It replaces the first component of the image panel with the
	 * tree wrapped in a scroll pane.
	 */
	private void setupTreePanel() 
	{
        // Component 0 of the image panel is replaced with the tree each time this runs, so the
        // panel never holds two trees.
        PFAWizardDlg.sImagePanel.remove(0);
        
        JScrollPane treeScrollPane = new JScrollPane(mMenuTree);
        // The tree pane is 180 pixels wide and takes its height from the tree's minimum size.
        treeScrollPane.setPreferredSize(new Dimension(180,mMenuTree.getMinimumSize().height));
        
        GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(DialogUtil.getComponentGroupGap(),0,0,0);
		gbc.weightx = .5;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(PFAWizardDlg.sImagePanel, treeScrollPane, gbc, 0, 0, 1, 1, anchor, insets);
   }

}
