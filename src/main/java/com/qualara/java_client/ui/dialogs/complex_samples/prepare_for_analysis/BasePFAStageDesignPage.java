/*
 * Provides the shared layout and behaviour for the design-stage pages of a prepare-for-analysis
 * wizard. It builds a source variable list, a strata list, a clusters list with arrow buttons, and
 * a stage name field. List-model and document events flag the wizard's plan file as modified for
 * this stage, but only when the welcome page's edit-plan-file option is selected. Subclasses
 * supply the pre-move check and the strata value queries. initVars creates the controls that the
 * listener, traversal, panel and accessor methods dereference, so it runs first. The stage number
 * picks the tree row and child offsets that setTreeNodeSelected and setStageLabel use to find this
 * stage's node in the shared PFATree.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.shared.core_tools.format.CellValueFormatter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.text.Position;
import javax.swing.tree.DefaultTreeModel;

// The base for the classes which implement creation and editing of a design stage.
public abstract class BasePFAStageDesignPage extends AbstractWizardPage 
		implements ListDataListener, DocumentListener, IVarMoveHandler, FocusListener {
	
	/**
	 * Resource keys for the stage names; setStageLabel resolves one of them and uses it as the
	 * text, or text prefix, of this stage's tree node.
	 */
	static final String STAGE_ONE   = "IDS_PFA_STAGE1";
	static final String STAGE_TWO   = "IDS_PFA_STAGE2";
	static final String STAGE_THREE = "IDS_PFA_STAGE3";
	
	/**
	 * Resource keys resolved into the second and third components of the shared label panel in
	 * setupLabelPanel.
	 */
	static final String DESIGN_VAR_PAGE_FIRST_LABEL  = "IDS_PFA_DESIGN_VAR_PAGE_FIRST_LABEL";
	static final String DESIGN_VAR_PAGE_SECOND_LABEL = "IDS_PFA_DESIGN_VAR_PAGE_SECOND_LABEL";
	
	/**
	 * Resolved in the constructor and passed to the base page as the wizard title.
	 */
	private static final String PREPARE_FOR_ANALYSIS_WIZARD_TITLE = "IDS_PFA_PREPARE_FOR_ANALYSIS_WIZARD";
	
	/**
	 * Resource keys for the labels that initVars attaches to the source list, strata list,
	 * clusters list and stage field.
	 */
	private static final String VARIABLES_LABEL               = "IDS_PFA_VARIABLES_LABEL";
	private static final String STRATA_LABEL                  = "IDS_PFA_STRATIFY_LABEL";
	private static final String CLUSTERS_LABEL                = "IDS_PFA_CLUSTERS_LABEL";
	private static final String STAGE_LABEL                   = "IDS_PFA_STAGE_LABEL";
	
	protected JLabel mVariablesLabel;
	protected SrcVariableList mSrcVariableList;
	protected JScrollPane mSrcScrollPane;
	protected JLabel mStrataLabel;
	protected JScrollPane mStrataScrollPane;
	protected JLabel mClustersLabel;
	protected TargetVariableList mClustersTargetVarList;
	protected JScrollPane mClusterScrollPane;
	protected boolean mFirstVisit;
	protected PFATree mMenuTree;
	protected TargetVariableList mStrataVarList;
	protected JLabel mSampleWtLabel;
	protected TargetVariableList mSampleWtTargetVarList;
	protected JScrollPane mSampleWtScrollPane;
	protected JLabel mStageLabel;
	protected StringTextField mStageTextField;
	/**
	 * Expected to be 1, 2 or 3; any other value leaves the tree offsets in setTreeNodeSelected and
	 * setStageLabel at their zero defaults.
	 */
	protected int mStageNum = 0;
	protected ArrowButton mStrataArrowButton;
	protected ArrowButton mClusterArrowButton;
	protected ArrowButton mSampleWtArrowButton;
	/**
	 * Maps a variable name to a map from each formatted value to its label; getSampleValues fills
	 * it, and initVars replaces it with an empty map.
	 */
	protected Map<String, Map<String, String>> mValueLabelMap;
	protected boolean isStageUpdatedFlag;
	
	// Constructor
	BasePFAStageDesignPage(String id, BaseWizardDialog baseWizardDialog, PFATree menuTree, int stageNumber) {
		
		// The wizard title is passed to the base page
		super(id, baseWizardDialog.getResString(PREPARE_FOR_ANALYSIS_WIZARD_TITLE), baseWizardDialog, true);
		this.mMenuTree  = menuTree;
		this.mFirstVisit = true; 
		this.mStageNum   = stageNumber;
		// Only checked when assertions are enabled, and it rejects only zero, not numbers above
		// three.
		assert (mStageNum != 0);
	}
	
    // Returns the help id for this dialog
    public String getDialogHelpID() {
            return "idh_idd_anal_wiz_design";
    }

    /**
     * initVars registers this page as the strata arrow button's move handler; subclasses judge the
     * move of varsToMove out of fromList.
     */
    public abstract boolean preMoveVariables(ISpssVariable[] varsToMove, VariableList fromList);
    public abstract Map<String, Vector<String>> getStrataVariablesWithVals();
    public abstract Map<String, Vector<String>> getStrataVariablesWithMissingVals();
    protected abstract String getStageTitle(); 
	
	// Retrieve the names of the variables in the strata list
	public Vector<String> getStrataVarList() {
		
		// Names are collected in list order, so an empty strata list yields an empty vector.
		Vector<String> lStrataVarList = new Vector<String>();
 		for (int lnStrataVars = 0; lnStrataVars < mStrataVarList.getModel().getSize(); 
 			 lnStrataVars++) {
 			
 			lStrataVarList.add(mStrataVarList.getModel().getElementAt(lnStrataVars).getName());
 		}
 		
 		return lStrataVarList;
	}
	
	// Retrieve the names of the variables in the clusters list
	public Vector<String> getClusterVarList() {
		
		// Same as getStrataVarList but over the clusters model.
		Vector<String> lClusterVarList = new Vector<String>();
 		for (int lnClusterVars = 0; lnClusterVars < mClustersTargetVarList.getModel().getSize(); 
 			 lnClusterVars++) {
 			
 			lClusterVarList.add(mClustersTargetVarList.getModel().getElementAt(lnClusterVars).getName());
 		}
 		
 		return lClusterVarList;		
	}
	
	// FocusListener Method Implementations
	@Override
	public void focusGained(FocusEvent e) {
		;
	}

	@Override
	public void focusLost(FocusEvent e) {
    	
    	// Only the stage field triggers a relabel; other focus sources are ignored.
    	if (e.getSource().equals(mStageTextField)) {
    		
    		// The node text is changed first, and updateUI then makes the tree re-render with it.
    		setStageLabel();
    		mMenuTree.updateUI();
    	}
	}
	
	// Accessor functions
	public String getStageLabel() {
		return mStageTextField.getText();
	}
	
	public SrcVariableList getSrcVarList() {
		return mSrcVariableList;
	}
	
	public TargetVariableList getStrataTargetList() {
		return mStrataVarList;
	}
	
	public TargetVariableList getClusterList() {
		return mClustersTargetVarList;
	}
	
	public Map<String, Map<String, String>> getValueLabelMap() {
		return mValueLabelMap;
	}
	
   	/*
   	 * ListDataListener method implementations
   	 */
 	public void contentsChanged(ListDataEvent e) {
 		
		// Assumes the dialog is a PFAWizardDlg and that the page registered as WELCOME_PAGE_ID is
		// a PFAWelcomePage, otherwise the casts throw; when a new plan is being created, no
		// modification is recorded.
		if (((PFAWelcomePage)((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID")).isEditPlanFileRadioSelected()) {
 			
 			((PFAWizardDlg) mWizardDialog).setPlanFileModified(mStageNum, true);
 		}
 	}

	/*
	 * DocumentListener method implementations
	 */
	public void insertUpdate(DocumentEvent e) {
		
		// Any text inserted into the stage field marks this stage's plan-file data as modified,
		// under the same edit-mode condition as contentsChanged.
		if (((PFAWelcomePage)((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID")).isEditPlanFileRadioSelected()) {
			
			((PFAWizardDlg) mWizardDialog).setPlanFileModified(mStageNum, true);
		}
	}

	/**
	 * Deleting text from the stage field flags the stage the same way.
	 */
	public void removeUpdate(DocumentEvent e) {
		
		if (((PFAWelcomePage)((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID")).isEditPlanFileRadioSelected()) {
			
			((PFAWizardDlg) mWizardDialog).setPlanFileModified(mStageNum, true);
		}
	}

	/**
	 * Attribute changes are treated like content edits.
	 */
	public void changedUpdate(DocumentEvent e) {
		
		if (((PFAWelcomePage)((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID")).isEditPlanFileRadioSelected()) {
			
			((PFAWizardDlg) mWizardDialog).setPlanFileModified(mStageNum, true);
		}
	}
 	
	protected void initVars() {
		
        // Instantiating the source variable list
		mSrcVariableList = new SrcVariableList();
        // The scroll pane takes the list's minimum size as its preferred size, so the layout
        // starts it at that size.
        mSrcScrollPane   = new JScrollPane(mSrcVariableList);
        mSrcScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());

       	// Instantiating the label for the source variable list
        mVariablesLabel = DialogUtil.createLabel(mWizardDialog, VARIABLES_LABEL);
        mVariablesLabel.setLabelFor(mSrcVariableList);
       
        // Setting selection to the first row
        mSrcVariableList.setSelectedIndex(0);
        
        // Instantiating the "Stratify By" variable list
        mStrataVarList = new TargetVariableList();
        // The page listens to the strata model from creation onward.
        mStrataVarList.getModel().addListDataListener(this);
        mStrataScrollPane = new JScrollPane(mStrataVarList);
        // The minimum height is three rows plus two pixels; with a fixed cell height of 18 this
        // gives 18 * 3 + 2 = 56.
        mStrataVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), 
        		                                    (mStrataVarList.getFixedCellHeight() * 3) + 2));
        mStrataScrollPane.setPreferredSize(mStrataVarList.getMinimumSize());
        
        // Instantiating the label for the "Stratify By" variable list       
       	mStrataLabel = DialogUtil.createLabel(mWizardDialog, STRATA_LABEL);
        mStrataLabel.setLabelFor(mStrataVarList);
        
        // Instantiating the "Clusters" variable list
        mClustersTargetVarList = new TargetVariableList();
        mClustersTargetVarList.getModel().addListDataListener(this);
        mClusterScrollPane = new JScrollPane(mClustersTargetVarList);        
        mClustersTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), 
                                                            (mClustersTargetVarList.getFixedCellHeight() * 3) + 2));
        mClusterScrollPane.setPreferredSize(mClustersTargetVarList.getMinimumSize());
        
        // Instantiating the label for the "Clusters" variable list       
       	mClustersLabel = DialogUtil.createLabel(mWizardDialog, CLUSTERS_LABEL);
        mClustersLabel.setLabelFor(mClustersTargetVarList);
        
        // Instantiating the move buttons for the "Clusters" and "Strata" lists
        mClusterArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);        
        // Right moves the selection from the source list into clusters, and left moves it back; no
        // move handler is set on this button, unlike the strata button.
        mClusterArrowButton.registerVariableList(mSrcVariableList, 
        	 	                                 SpssArrowButton.ButtonOrientation.right);
        mClusterArrowButton.registerVariableList(mClustersTargetVarList,
            	 	                             SpssArrowButton.ButtonOrientation.left);
         
        mStrataArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);        
        mStrataArrowButton.registerVariableList(mSrcVariableList, 
        	 	                                SpssArrowButton.ButtonOrientation.right);
        mStrataArrowButton.registerVariableList(mStrataVarList,
            	 	                            SpssArrowButton.ButtonOrientation.left);
        // Only strata moves are routed through preMoveVariables.
        mStrataArrowButton.setVarMoveHandler(this);
                
         // Instantiating the stage text field
        mStageTextField = new StringTextField(12);
        mStageLabel = DialogUtil.createLabel(mWizardDialog, STAGE_LABEL);
        mStageLabel.setLabelFor(mStageTextField);
        // Losing focus on this field is what renames the stage node in the tree (see focusLost).
        mStageTextField.addFocusListener(this);
        
        // Every call to initVars starts from an empty value-label cache.
        mValueLabelMap = new HashMap<String, Map<String, String>>();
	}
	
  	/**
  	 * The document listener is attached only here, so stage-name edits are tracked only between
  	 * addListeners and removeListeners.
  	 */
  	protected void addListeners() {
 		
		mStrataVarList.getModel().addListDataListener(this);
		mClustersTargetVarList.getModel().addListDataListener(this);
		mStageTextField.getDocument().addDocumentListener(this);
  	}

  	/**
  	 * Each remove call detaches one registration of this page from the model or document.
  	 */
  	protected void removeListeners() {
 		
 		mStrataVarList.getModel().removeListDataListener(this);
 		mClustersTargetVarList.getModel().removeListDataListener(this);
 		mStageTextField.getDocument().removeDocumentListener(this);
  	}
	
    /**
     * Shows a yes/no warning titled with the application version string and returns the option the
     * user picked.
     */
    protected int showMessage(String msg) {
    	
    	return  SpssAlertOptionPane.showConfirmDialog(mWizardDialog, msg, VersionInfo.getAppVersionString(), 
                SpssAlertOptionPane.IconType.eWarning, 
                SpssAlertOptionPane.OptionType.YES_NO_OPTION);           	
    }
    
    // Method to return the value labels of the variable as a vector
    protected Vector<String> getVIMap(SpssVariable selVar) {

        // Collects only the label texts, in the set's iteration order; the values are dropped and
        // mValueLabelMap is not touched.
        Vector<String> sampleValsVector = new Vector<String>();

      for (Entry<OBS, String> selEntry : selVar.getValueLabels().getValueLabelEntries()) {
    	  
    		  sampleValsVector.add(selEntry.getValue());
    	  }

        return sampleValsVector;
    }
    
    protected Vector<String> getSampleValues(SpssVariable selVar) {
    	
        // Collects the formatted values of the variable's labelled values and caches their labels
        // by variable name.
        Vector<String>sampleValsVector = new Vector<String>();          
        Map<String, String> valLabel = new HashMap<String, String>(); // The map to store the value label values 
        Set<Entry<OBS,String>> vlSet = selVar.getValueLabels().getValueLabelEntries();

        // Collecting the formatted values of the variable and their labels
        if (vlSet.size() > 0) {
            for (Entry<OBS, String> selEntry : vlSet) {
                OBS value = selEntry.getKey();
                String label = selEntry.getValue();

                // The same formatted string is used as the vector entry and the map key, so a
                // displayed value can be looked up in mValueLabelMap; two values that format alike
                // give two vector entries but only one map entry, and the later label wins.
                sampleValsVector.add(CellValueFormatter.obsToString(value, 
                		                                            selVar.getFormat()));
                valLabel.put(CellValueFormatter.obsToString(value,
                		                                    selVar.getFormat()), 
                		                                    label);
            }
            // The cache entry is written only when the variable has value labels, so a variable
            // without labels keeps any entry it had before.
            mValueLabelMap.put(selVar.getName(), valLabel);
        }
        
        return sampleValsVector;
    }
    
  	protected FocusTraversalPolicy getTabTraversalPolicy() {
 		
 		// The order added here is the tab order of the page's own controls.
 		Vector<Component> newTraversal = new Vector<Component>();
 		newTraversal.add(mSrcVariableList);
 		newTraversal.add(mStrataArrowButton);
 		newTraversal.add(mClusterArrowButton);
 		newTraversal.add(mStrataVarList);
 		newTraversal.add(mClustersTargetVarList);
 		newTraversal.add(mStageTextField);
 		
        // Add the sample weight component when creating stage one of the plan
 		if (mStageNum == 1) {
 			
 			// These two fields are not assigned anywhere in this class.
 			newTraversal.add(mSampleWtArrowButton);
 			newTraversal.add(mSampleWtTargetVarList);
 		}
 	
        // The page's list goes through the dialog's getTabTraversal before it is wrapped in the
        // policy.
        return new DialogFocusTraversalPolicy(((PFAWizardDlg) mWizardDialog).getTabTraversal(newTraversal), false);
 	}
    
    protected void setTreeNodeSelected() {
    	
    	int start = 0;
    	
        // The tree's own listener is detached so that the selection made below does not run the
        // tree's selection handling; it is reattached after the selection is made.
        mMenuTree.removeTreeSelectionListener(mMenuTree);        

        PFATreeNode treeNode = ((PFAWizardDlg) mWizardDialog).getFromPageNodeMap(getID());
        // The visited mark is set before selecting, whether or not a match is found below.
        treeNode.setIsVisited(true);
        
        // Select the current tree node
        if (mStageNum == 1) {
        	
        	// The search starts at row 0, 5 or 9 for stages 1, 2 and 3, so rows before this
        	// stage's part of the tree are skipped.
        	start = 0;
        }
        else if (mStageNum == 2) {
        	
        	start = 5;
        }
        else if (mStageNum == 3) {
        	
        	start = 9;
        }

        // JTree.getNextMatch finds the first row at or after start whose text begins with the menu
        // name, ignoring case; when nothing matches it returns null, and the selection is cleared.
        mMenuTree.setSelectionPath(mMenuTree.getNextMatch(treeNode.getMenuName(), start, Position.Bias.Forward));
        mMenuTree.addTreeSelectionListener(mMenuTree);

        // Stage one also marks the welcome page as visited
	  if (mStageNum == 1)
            (((PFAWizardDlg) mWizardDialog).getFromPageNodeMap("WELCOME_PAGE_ID")).setIsVisited(true);
    }
    
    protected void setupLabelPanel() {
    	
        // Expects the panel to hold a label, a text area and a label, in that order; an empty
        // panel is left unchanged.
        if (PFAWizardDlg.sLabelPanel.getComponentCount() > 0) {
        	
		        ((JLabel) PFAWizardDlg.sLabelPanel.getComponent(0)).setText(getStageTitle());
		        ((JTextArea) PFAWizardDlg.sLabelPanel.getComponent(1)).setText(mWizardDialog.getResString(DESIGN_VAR_PAGE_FIRST_LABEL));
		        ((JLabel) PFAWizardDlg.sLabelPanel.getComponent(2)).setText(mWizardDialog.getResString(DESIGN_VAR_PAGE_SECOND_LABEL));
		    }

        // Label widths are normalized even when no texts were set.
        DialogUtil.normalizeLabelWidths(PFAWizardDlg.sLabelPanel);
    }
    
    // Create the stage text field and the label for it
    protected JPanel setupStagePanel() {

        JPanel stageFieldsPanel = new JPanel(new GridBagLayout());
        DialogUtil.applyTopBorder(stageFieldsPanel);

        GridBagConstraints gbc = new GridBagConstraints();
        // The label goes in column 0 and the field in column 1, each with a 15-pixel top inset and
        // the group box's inner left margin.
        DialogUtil.addUsingGBL(stageFieldsPanel, mStageLabel, gbc,
                               0, 0, 1, 1,
                               gbc.FIRST_LINE_START,
                               new Insets(15,
                                          DialogUtil.getGroupBoxInnerMargin(),
                                          0, 
                                          0));
        // The constraints object is reused, so the weights and fill are set only after the label
        // is added; this lets only the text field grow to take the spare width.
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill    = gbc.BOTH;
        DialogUtil.addUsingGBL(stageFieldsPanel, mStageTextField, gbc, 
        	                   1, 0, 1, 1, 
        	                   gbc.FIRST_LINE_START,
        	                   new Insets(15,
		                              DialogUtil.getGroupBoxInnerMargin(),
		                              0, 
		                              0));
        
        return stageFieldsPanel;
    }
    
    // Method for modifying the stage label in the tree 
    protected void setStageLabel() {
    	
    	PFATreeNode stageNode = null;
    	Object menuName = ""; 
    	 
        // The tree index of the stage node differs between editing and creating a plan file
        int treeIndexOffset = 0;
        int treeIndexOffsetSR = 0;
        if (mStageNum == 1) {
        	
	        	treeIndexOffset = 2;
	        	treeIndexOffsetSR = 1;
	              menuName = STAGE_ONE;        	}
        else if (mStageNum == 2) {
        	
	        	treeIndexOffset = 3;
	        	treeIndexOffsetSR = 2;
	              menuName = STAGE_TWO;        	}
        else if (mStageNum == 3) {
        	
	        	treeIndexOffset = 4;
	           treeIndexOffsetSR = 3;
	              menuName = STAGE_THREE;        	}
        
        DefaultTreeModel treeModel = (DefaultTreeModel)mMenuTree.getModel();
        // The welcome page's edit-plan-file option decides which offset applies.
        if (((PFAWelcomePage)mWizardDialog.getWizardModel().getPage("WELCOME_PAGE_ID")).isEditPlanFileRadioSelected()) {
        	
	        	stageNode = (PFATreeNode) ((PFATreeNode)treeModel.getRoot()).getChildAt(treeIndexOffset);
        }
        else {
        	
        		stageNode = (PFATreeNode) ((PFATreeNode)treeModel.getRoot()).getChildAt(treeIndexOffsetSR);
        }
        
        // Non-empty text yields "<stage name>: <text>", so typing North gives "<stage name>:
        // North" for both the displayed object and the menu name.
        if(mStageTextField.getText().length() > 0) {
        	
        	stageNode.setUserObject(mWizardDialog.getResString((String)menuName) + ": " + mStageTextField.getText());
        	stageNode.setMenuName(mWizardDialog.getResString((String)menuName) + ": " + mStageTextField.getText());
        }
        else {
        	
        		// Empty text resets only the displayed object to the plain stage name; the menu
        		// name that setTreeNodeSelected matches on stays as it was.
        		stageNode.setUserObject(mWizardDialog.getResString((String)menuName));
        }
    }
 }
