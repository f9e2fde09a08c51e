/*
 * Drives the stage 2 design page of the prepare-for-analysis wizard, where the user moves
 * variables from a source list into strata and cluster target lists. The source list shares its
 * model with the stage 1 design page. Showing the page sets up the drag-drop listeners and, when
 * an existing plan file is being edited, fills the lists from the plan on the first visit.
 * List-model events then mark stage 2 as modified and add new strata names to the stage 2 size
 * page's exclude list. Before each move, preMoveVariables runs editPlanFileStage2Updated, which
 * may warn the user and reset the stage 2 and stage 3 size pages; isStageUpdatedFlag carries its
 * verdict.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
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
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;

class PFAStage2DesignPage extends BasePFAStageDesignPage {
	/** Stage2 Design Page */
	public static final String STAGE2_DESIGN_PAGE_ID = "STAGE2_DESIGN_PAGE_ID"; 

	/**
	 * Resource key of the discard confirmation that aboutToHidePanel shows.
	 */
	private static final String DISACRD_THE_STAGE = "ERR_PFA_STAGE2_DISCARD_STAGE";
	
	PFAStage2DesignPage(BaseWizardDialog baseDlg, PFATree planTree) {
		super(STAGE2_DESIGN_PAGE_ID, baseDlg, planTree, 2);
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
	protected String getStageTitle() {
		return mWizardDialog.getResString("IDS_PFA_DESIGN_VAR_STAGE2_PAGE_TITLE_LABEL");
	}
	
	@Override
	public boolean validate() {
		setStageLabel();
		mSrcVariableList.clearSelection();
		// if stage3 exists and cluster variable is not available
		if (((PFAWizardDlg)mWizardDialog).isStage3Added() && !IsClusterVarAvailable()) {
			// Stage 3 needs a stage 2 cluster variable, so the user is asked to remove the stages
			// after stage 2; if removeSubsequentStages returns false, validation fails.
			if (!((PFAWizardDlg)mWizardDialog).removeSubsequentStages(2, mWizardDialog.getResString("ERR_PFA_REMOVE_ALL_STAGES_AFTER_CURR_STAGE"))) {
				return false;
			}
		}
	    return true;
	}
	
	public boolean IsClusterVarAvailable() {
		// Zero entries in the cluster target model means no cluster variable, which validate
		// treats as incompatible with an added stage 3.
		return mClustersTargetVarList.getModel().getSize() > 0;
	}
	
	@Override
	public String getNextPage() {
		return "STAGE2_ESTIMATION_PAGE_ID";
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		PFAWelcomePage welcomePage = ((PFAWelcomePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID"));
		PFAStage2SizePage sizePage = ((PFAStage2SizePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("STAGE2_SIZE_PAGE_ID"));
		// In edit-plan mode, any addition to a listened target model marks stage 2 of the plan as
		// modified.
		if (welcomePage.isEditPlanFileRadioSelected()){
			((PFAWizardDlg)mWizardDialog).setPlanFileModified(2, true);
		}
		if (e.getSource().equals(mStrataVarList.getModel()))  {
			// For additions to the strata model, the name at the event's first index is appended
			// to the vector the size page returns. The flag becomes false when that vector exists
			// and true when the size page returns null.
			Vector v = sizePage.getExcludeListData(); 
			if (v != null){
				v.addElement(((VarListModel)e.getSource()).getElementAt(e.getIndex0()).getName());
				isStageUpdatedFlag = false;
			}
			else
				isStageUpdatedFlag = true;			
		}			
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		PFAWelcomePage welcomePage = ((PFAWelcomePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID"));
		// Removals and content changes only mark stage 2 as modified in edit-plan mode; the
		// exclude list is not touched here.
		if (welcomePage.isEditPlanFileRadioSelected()){
			((PFAWizardDlg)mWizardDialog).setPlanFileModified(2, true);
		}
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		PFAWelcomePage welcomePage = ((PFAWelcomePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID"));
		if (welcomePage.isEditPlanFileRadioSelected()){
			((PFAWizardDlg)mWizardDialog).setPlanFileModified(2, true);
		}
	}
	
	public void setEditPlanFileStage2Updated(boolean b){
		isStageUpdatedFlag = b;
	}
	
	@Override
	public boolean preMoveVariables(final ISpssVariable[] variables, VariableList varList) {
		// The check runs before the move so that its dialogs appear first. The flag it leaves is
		// the return value, so a declined warning returns false.
		editPlanFileStage2Updated();
		return isStageUpdatedFlag;
	}
	
	public boolean getEditPlanFileStage2Updated(){
		return isStageUpdatedFlag;
	}
	@Override
	public void init() {
		// initVars resets isStageUpdatedFlag to true before the panel is built.
		initVars();
		addComponentsToWelcomePanel();
	}

	// stage 1 strata and cluster variables followed by the strata variables of this stage
	@Override
	public Map<String, Vector<String>> getStrataVariablesWithMissingVals(){
		// LinkedHashMap keeps insertion order: stage 1 strata, then stage 1 clusters, then stage 2
		// strata. A name that is put twice keeps its first position but takes the later value. For
		// example, a variable that is both a stage 1 cluster and a stage 2 stratum appears once,
		// in the cluster slot, with the value from the stage 2 loop.
		Map<String,Vector<String>> strataVariablesWithMissingValsList = new LinkedHashMap<String,Vector<String>>();
		PFAStage1DesignPage stage1DesignPage = ((PFAStage1DesignPage)((mWizardDialog).getWizardModel().getPage("STAGE1_DESIGN_PAGE_ID")));
		TargetVariableList stage1Strata = stage1DesignPage.getStrataTargetList();
		TargetVariableList stage1Cluster = stage1DesignPage.getClusterList();
		int stage1StgSize = stage1Strata.getModel().getSize();
		for(int s=0;s<stage1StgSize;s++){
			strataVariablesWithMissingValsList.put(stage1Strata.getModel().getElementAt(s).getName(),getVIMap((SpssVariable)stage1Strata.getModel().getElementAt(s)));
		}
		int stage1ClsSize = stage1Cluster.getModel().getSize();
		for(int c=0;c<stage1ClsSize;c++){
			strataVariablesWithMissingValsList.put(stage1Cluster.getModel().getElementAt(c).getName(),getVIMap((SpssVariable)stage1Cluster.getModel().getElementAt(c)));
		}
		int stage2StgSize = mStrataVarList.getModel().getSize();
		for(int s=0;s<stage2StgSize;s++){
			strataVariablesWithMissingValsList.put(mStrataVarList.getModel().getElementAt(s).getName(),getVIMap((SpssVariable)mStrataVarList.getModel().getElementAt(s)));
		}
		return strataVariablesWithMissingValsList;	
	}
	
	// stage 1 strata and cluster variables followed by the strata variables of this stage
	@Override
	public Map<String,Vector<String>> getStrataVariablesWithVals(){
		// Same order and duplicate rule as getStrataVariablesWithMissingVals, but each value comes
		// from getSampleValues.
		Map<String,Vector<String>> strataVariablesList = new LinkedHashMap<String,Vector<String>>();
		PFAStage1DesignPage stage1DesignPage = ((PFAStage1DesignPage)((mWizardDialog).getWizardModel().getPage("STAGE1_DESIGN_PAGE_ID")));
		TargetVariableList stage1Strata = stage1DesignPage.getStrataTargetList();
		TargetVariableList stage1Cluster = stage1DesignPage.getClusterList();
		int stage1StgSize = stage1Strata.getModel().getSize();
		for(int s=0;s<stage1StgSize;s++){
			strataVariablesList.put(stage1Strata.getModel().getElementAt(s).getName(),getSampleValues((SpssVariable)stage1Strata.getModel().getElementAt(s)));
		}
		int stage1ClsSize = stage1Cluster.getModel().getSize();
		for(int c=0;c<stage1ClsSize;c++){
			strataVariablesList.put(stage1Cluster.getModel().getElementAt(c).getName(),getSampleValues((SpssVariable)stage1Cluster.getModel().getElementAt(c)));
		}
		int stage2StgSize = mStrataVarList.getModel().getSize();
		for(int s=0;s<stage2StgSize;s++){
			strataVariablesList.put(mStrataVarList.getModel().getElementAt(s).getName(),getSampleValues((SpssVariable)mStrataVarList.getModel().getElementAt(s)));
		}
		return strataVariablesList;	
	}

	public Map<String,Map<String,String>> getVLMap(){
		return mValueLabelMap;
	}
	@Override
	protected void aboutToShowPanel() {		
		setTreeNodeSelected();
		setupLabelPanel();
		// The source list is pointed at the stage 1 model on every show, so both pages move
		// variables within one shared model.
		loadSourceList();

		/* If Edit plan file radio button in WelcomePage is selected
		 * Load the stage page from plan file on the first visit, 
		 * unless the plan file is modified by user
		 */
		if (((PFAWelcomePage)(((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID"))).isEditPlanFileRadioSelected()
				&& mFirstVisit && !(((PFAWizardDlg)mWizardDialog).isPlanFileModified())) {
				// mFirstVisit is cleared only after a plan load, so the page keeps trying to load
				// on later visits while the conditions above are not met.
				loadPageFromPlanFile();
				mFirstVisit = false;
		}

		((PFAWizardDlg)mWizardDialog).pushPageInStack(this);
		if (mWizardDialog.getGlassPane() instanceof DragPane) {
			DragPane glassPane = ((DragPane) mWizardDialog.getGlassPane());
			// Drop listeners left by another page are cleared first, so drops reach only this
			// page's three lists.
			glassPane.getDropListeners().removeAllElements();
			glassPane.addDropListener(new VarListDropListener(mSrcVariableList));
			glassPane.addDropListener(new VarListDropListener(mStrataVarList));
			glassPane.addDropListener(new VarListDropListener(mClustersTargetVarList));
		}
		mWizardDialog.setFocusTraversalPolicy(getTabTraversalPolicy());
		if (mSrcVariableList.getModel().getSize() > 0) {
			mSrcVariableList.setSelectedIndex( 0 );
		}

	}
	@Override
	protected void aboutToHidePanel() {
		
		// An index of -1 means the wizard model does not list this page at this moment; discarding
		// the stage is considered only in that case.
		if (mWizardDialog.getWizardModel().getIndexOfPage(this) == -1) {
			if (!((PFAWizardDlg)mWizardDialog).isStage2Complete() && !((PFAWizardDlg)mWizardDialog).isStage3Added()) {
				// wizard panel moved to previous, stage 2 not complete, stage 3 is not added
				if (SpssAlertOptionPane.YES_OPTION == SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString(DISACRD_THE_STAGE), VersionInfo.getAppVersionString(), 
					SpssAlertOptionPane.OptionType.YES_NO_OPTION) ) {
					
					((PFAWizardDlg)mWizardDialog).removeStage2TreeNodes();
					((PFAWizardDlg)mWizardDialog).restoreStage2Variables();
					((PFAWizardDlg)mWizardDialog).unregisterStage2Pages();
					((PFAWizardDlg)mWizardDialog).registerStage2Pages();
					((PFAWizardDlg)mWizardDialog).setStage2Added(false);
					((PFAWizardDlg)mWizardDialog).getNodesToDisable().clear();
					
					((PFAStage1SummaryPage)mWizardDialog.getWizardModel().getPage("STAGE1_SUMMARY_PAGE_ID")).aboutToShowPanel();		
				}
			}
		}
	}
	
    /**
     * Loads the data from the plan into stage2 design page
     */
   void loadPageFromPlanFile() {
    	// Listeners are removed while the lists are refilled so that these additions do not reach
    	// intervalAdded. That method would otherwise mark stage 2 as modified and append to the
    	// exclude list. addListeners at the end restores them.
    	removeListeners();

    	mStrataVarList.getModel().removeAll();
    	mClustersTargetVarList.getModel().removeAll();
			
    	PFAStage1DesignPage previousPage = (PFAStage1DesignPage)mWizardDialog.getWizardModel().getPage("STAGE1_DESIGN_PAGE_ID");

    	Specification spec = ((PFAWizardDlg) mWizardDialog).getSpecification();
		// Plan variables are looked up by name in the stage 1 page's value image map, and each
		// lookup result is added to the list as it is.
		Map varMap = previousPage.getValueImageMap();
    	// Read the plan file and populate the list boxes
    	if ( spec != null ) {
    		// If there is no specification or no stage 2 entry, both lists stay empty after the
    		// clears above and the label is left unchanged.
    		StageInformation stageInfo = spec.getStage(2L);
    		if ( stageInfo != null ) {					
    			for (int i = 0; i < stageInfo.getStrataListSize(); i++){
    				String var = stageInfo.getStrataVariable(i);
    				ISpssVariable sv = (ISpssVariable) varMap.get(var);
    				mStrataVarList.getModel().addElement(sv);
    			}			
    			for (int i = 0; i < stageInfo.getClusterListSize(); i++){
    				String var = stageInfo.getClusterVariable(i);
    				ISpssVariable sv = (ISpssVariable) varMap.get(var);
    				mClustersTargetVarList.getModel().addElement(sv);
    			}
    			mStageTextField.setText(stageInfo.getLabel());
    		}        		
    	}
		addListeners();
	}
    
    /**
     * Checks whether moving a strata variable back to the source list is allowed
     * when it is used in the Define dialog of stage 2 or stage 3, and sets
     * isStageUpdatedFlag accordingly.
     */
  private void editPlanFileStage2Updated(){   
   	WizardModel wizardModel = mWizardDialog.getWizardModel();
  	PFAStage2SizePage stage2SizePage = ((PFAStage2SizePage)wizardModel.getPage("STAGE2_SIZE_PAGE_ID"));
  	PFAStage3SizePage stage3SizePage = ((PFAStage3SizePage)wizardModel.getPage("STAGE3_SIZE_PAGE_ID"));
  	PFAStage3DesignPage stage3DesignPage = ((PFAStage3DesignPage)wizardModel.getPage("STAGE3_DESIGN_PAGE_ID"));    			
  	PFAWelcomePage welcomePage = ((PFAWelcomePage)(((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID")));
  	// stage2Declined records a refused stage 2 warning so that the stage 3 check is skipped and
  	// the refusal stands.
  	boolean stage2Declined = false;
  	// Display message if a stratum variable used in the stage 2 Define dialog is removed
  	if(stage2SizePage != null && stage2SizePage.isContinuePressedOnDefine()){
  		Vector rightTableData;
  		Vector excludeList;
  		
  		if (welcomePage.isEditPlanFileRadioSelected()){
  			// In edit-plan mode the columns come from the edit column vector and nothing counts as
  			// excluded. Otherwise new Vectors copy the table columns and the exclude list, so
  			// changes to the exclude list reach the size page only through setExcludeListData.
  			rightTableData = new Vector(stage2SizePage.getEditColumnVector());
  			excludeList = new Vector();
  		}
  		else{
  			rightTableData = new Vector(stage2SizePage.getTableColumnData());
  			excludeList = new Vector(stage2SizePage.getExcludeListData());
  		}
		SpssArrowButton.ButtonOrientation ButtonOrientation = mStrataArrowButton.getArrowOrientation();
		// Only a left-pointing arrow, a move of the selected strata variable back to the source,
		// is checked. A name found in the exclude list is removed from it without any warning.
		if((mStrataVarList.getSelectedValue() != null) && excludeList.contains(((SpssVariable)mStrataVarList.getSelectedValue()).getName()) && (ButtonOrientation.equals(SpssArrowButton.ButtonOrientation.left))) {
			excludeList.remove(((SpssVariable)mStrataVarList.getSelectedValue()).getName());
			stage2SizePage.setExcludeListData(excludeList);
			// The flag is true for the move now in progress and is set back to false once the
			// queued Runnable runs on the event thread.
			SwingUtilities.invokeLater(new Runnable(){
				@Override
				public void run() {
		            isStageUpdatedFlag = false;
				}
			});
			isStageUpdatedFlag = true;
		}
  		else if((mStrataVarList.getSelectedValue() != null) && rightTableData.contains(((SpssVariable)mStrataVarList.getSelectedValue()).getName()) && (ButtonOrientation.equals(SpssArrowButton.ButtonOrientation.left))) {
  			// A name used as a Define dialog column needs confirmation. On yes, stage 3's Define
  			// state is reset first if it was continued, then stage 2's. A radio selection of 2 is
  			// set to 1 and that stage is marked incomplete; stage 2 also disables the tree nodes
  			// from stage 2 onward. Next is then enabled.
  			if(showMessage(mWizardDialog.getResString("ERR_PFA_DEFINE_DIALOG_WARN_MSG")) == SpssAlertOptionPane.YES_OPTION){
  				if(stage3SizePage.isContinuePressedOnDefine()){
  						stage3DesignPage.setEditPlanFileStage3Updated(true);
		    			stage3SizePage.setContinuePressedOnDefine(false);
		    			if(stage3SizePage.selectedRadio() == 2){
		    				stage3SizePage.setSelectedRadio(1);
		    				((PFAWizardDlg)mWizardDialog).markStageComplete(3,false);
		    			}
  				}
  				isStageUpdatedFlag = true;
  				stage2SizePage.setContinuePressedOnDefine(false);
  				if(stage2SizePage.selectedRadio() == 2){
  					stage2SizePage.setSelectedRadio(1);
    				((PFAWizardDlg)mWizardDialog).disableStage2OnwardsNodes();
    				((PFAWizardDlg)mWizardDialog).markStageComplete(2,false);
  				}
  				mWizardDialog.enableNext(true);
  			}
  			else{
  				// On no, the flag stays false, which is the value preMoveVariables returns.
  				isStageUpdatedFlag = false;
  				stage2Declined = true;
  			}
  		}
  		else
  			isStageUpdatedFlag = true;
  	}
    // Stage 3 is checked separately and runs after stage 2 unless the stage 2 warning was
    // declined, so its result overrides isStageUpdatedFlag set above.
    if(!stage2Declined && stage3SizePage != null && stage3SizePage.isContinuePressedOnDefine()){
  		Vector rightTableData;
  		  		
  		if (welcomePage.isEditPlanFileRadioSelected())
  			rightTableData = new Vector(stage3SizePage.getEditColumnVector());
  		else
  			rightTableData = new Vector(stage3SizePage.getTableColumnData());
  		
		SpssArrowButton.ButtonOrientation ButtonOrientation = mStrataArrowButton.getArrowOrientation();
		// Same test against stage 3's Define columns; stage 3 has no exclude list.
		if(mStrataVarList.getSelectedValue() != null && rightTableData.contains(((SpssVariable)mStrataVarList.getSelectedValue()).getName()) && (ButtonOrientation.equals(SpssArrowButton.ButtonOrientation.left))){
  			// Answer 1 accepts the warning, as in the stage 2 branch.
  			if(showMessage(mWizardDialog.getResString("ERR_PFA_DEFINE_DIALOG_WARN_MSG")) == SpssAlertOptionPane.YES_OPTION){
  				stage3DesignPage.setEditPlanFileStage3Updated(true);
  				isStageUpdatedFlag = true;
  				stage3SizePage.setContinuePressedOnDefine(false);
    			if(stage3SizePage.selectedRadio() == 2){
    				stage3SizePage.setSelectedRadio(1);
    				((PFAWizardDlg)mWizardDialog).disableStage3SizeOnwardsTreeNodes();
    				((PFAWizardDlg)mWizardDialog).markStageComplete(3,false);
    			}
  				mWizardDialog.enableNext(true);
  			}
  			else{
  				// On no, stage 3 is marked not updated and the move is refused.
  				stage3DesignPage.setEditPlanFileStage3Updated(false); 
  				isStageUpdatedFlag = false;
  			}
  		}else{
  				// When stage 3 does not use the selection, the move is allowed and stage 3 is
  				// marked updated.
  				isStageUpdatedFlag = true;
  				stage3DesignPage.setEditPlanFileStage3Updated(true); 
  			 }
  		
  	}
  	
  }    
   
    private void loadSourceList()
    {
     	PFAStage1DesignPage previousPage =  (PFAStage1DesignPage)mWizardDialog.getWizardModel().getPage("STAGE1_DESIGN_PAGE_ID");
        if(previousPage!=null)
        {
        	// The same model object is installed, so moves on either page change one shared list.
        	// With no stage 1 page, the current model stays.
        	mSrcVariableList.setModel(previousPage.getSrcVarList().getModel());        	
        }
        
        mSrcVariableList.setSelectedIndex( 0 );
    }
 
    @Override
    protected void initVars() {
        super.initVars();
        // reset the edit plan file flag as on load of the dialog
        isStageUpdatedFlag = true;
    }
	private void addComponentsToWelcomePanel() {
		// Lists get weights of 1 with BOTH fill so they take up extra space. Labels get weighty 0
		// and arrow buttons get weights of 0, so they keep their natural height. The one Insets
		// object is reset before each add.
		JPanel welcomePnl = new JPanel(new GridBagLayout());
		welcomePnl.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
		GridBagConstraints c = new GridBagConstraints();
		// Variables list 
		int align = GridBagConstraints.FIRST_LINE_START;
		Insets intersts = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 4, 0, 0);
		DialogUtil.addUsingGBL(welcomePnl, mVariablesLabel,  c, 0, 0, 1, 1, align, intersts);
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		intersts.set(0, DialogUtil.getGroupBoxInnerMargin() * 4, DialogUtil.getGroupBoxInnerMargin() * 2, 0);
		DialogUtil.addUsingGBL(welcomePnl, mSrcScrollPane,  c, 0, 1, 1, 6, align, intersts);
		
		// Strata Label
		c.weightx = 1.0;
		c.weighty = 0.0;
		align = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.HORIZONTAL;
		intersts.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0); 
		DialogUtil.addUsingGBL(welcomePnl, mStrataLabel,  c, 2, 0, 1, 1, align, intersts);
		
		// Strata Drop list
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		intersts.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 40);
		DialogUtil.addUsingGBL(welcomePnl, mStrataScrollPane,  c, 2, 1, 1, 1, align, intersts);
		
		// Clusters Label	
		c.weightx = 1.0;
		c.weighty = 0.0;
		align = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.HORIZONTAL;
		intersts.set(15, DialogUtil.getGroupBoxInnerMargin(), 0, 0); 
		DialogUtil.addUsingGBL(welcomePnl, mClustersLabel,  c, 2, 2, 1, 1, align, intersts);
		
		// Clusters Drop list
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		intersts.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 40);
		DialogUtil.addUsingGBL(welcomePnl, mClusterScrollPane,  c, 2, 3, 1, 1, align, intersts);
		
		// Arrow Buttons
		c.weightx = 0;
		c.weighty = 0;
		align = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.NONE;
		Insets buttonIntersts = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(welcomePnl, mStrataArrowButton,  c, 1, 1, 1, 1, align, buttonIntersts);
		DialogUtil.addUsingGBL(welcomePnl, mClusterArrowButton,  c, 1, 3, 1, 1, align, buttonIntersts);
		
		// StagePanel
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		align = GridBagConstraints.LAST_LINE_START;
		intersts.set(15, 20, DialogUtil.getGroupBoxInnerMargin() * 2, 40);
		// The stage panel uses LAST_LINE_START with HORIZONTAL fill, so it stretches in width and
		// sits at the bottom of its area.
		DialogUtil.addUsingGBL(welcomePnl, setupStagePanel(),  c, 1, 6, 2, 1, align, intersts);
				
		//Whole Panel
		align = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.BOTH;
		intersts.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0,
				DialogUtil.getComponentGroupGap());
		// The bordered panel built above is finally placed on mWizardPage with component-group
		// gaps on three sides.
		DialogUtil.addUsingGBL(mWizardPage, welcomePnl,  c, 1, 1, 1, 1, align, intersts);

	}
}
