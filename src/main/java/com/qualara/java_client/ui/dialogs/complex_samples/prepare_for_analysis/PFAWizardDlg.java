/*
 * Runs a tree-navigated wizard dialog that prepares a complex-samples analysis plan of up to three
 * stages and turns its pages into CSPLAN ANALYSIS syntax. The user either creates a plan or edits
 * one held in the Specification given to setSpecification. Each path builds its own
 * DefaultTreeModel, registers its pages with the base wizard model, and fills mPageNodeMap so page
 * IDs, and resolved stage labels, lead back to tree nodes. Stage pages call back into this dialog
 * to add or remove stage 2 and 3 nodes and pages, to return variables to the stage 1 source list,
 * and to mark stages complete. The completion flags, mNodesToDisable and the one-entry page stack
 * decide which nodes render disabled, whether Finish is enabled and whether the incomplete-stage
 * label shows; generateSyntax then reads the summary pages to build the command.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;
import com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Relies on BaseWizardDialog for the wizard model, page registration, showWizardPage, enableFinish
 * and resource lookups. Most state is per instance, but sPerStratum, the label and image panels
 * and the incomplete-stage label are static, so each new dialog overwrites the values used by any
 * other open instance.
 */
public class PFAWizardDlg extends BaseWizardDialog{
    
    public static final String ANALYSIS_PREPARATION_WIZARD_TITLE = "IDS_PREPARE_FOR_ANALYSIS_WIZARD";
    
    // These strings are resource keys for the tree node labels.
    
    static final String STAGE_ONE = "IDS_PFA_STAGE1";
    
    /**
     * The resolved text of STAGE_TWO, not a page ID, is the mPageNodeMap key for the stage 2
     * header node, so every lookup of that header depends on the current resource text.
     */
    static final String STAGE_TWO = "IDS_PFA_STAGE2";
    
    /**
     * Like STAGE_TWO, the resolved text of STAGE_THREE is the map key for the stage 3 header,
     * which several methods remove and unmap under this text.
     */
    static final String STAGE_THREE = "IDS_PFA_STAGE3";
    
    /**
     * Becomes the stage 2 header's label when removeStage2TreeNodes strips its children, turning
     * the header back into an add-stage entry.
     */
    static final String ADD_STAGE_2 = "IDS_PFA_ADD_STAGE2";
    
    static final String ADD_STAGE_3 = "IDS_PFA_ADD_STAGE3";
    
    /**
     * The three labels below are reused for every stage: design at child index 0, estimation at 1
     * and summary at 2 under each stage header.
     */
    static final String DESIGN_VARIABLES = "IDS_PFA_DESIGN_VARS";
    
    static final String ESTIMATION_METHOD = "IDS_PFA_EST_METHOD";
    
    static final String SIZE = "IDS_PFA_SIZE";
    
    static final String SUMMARY = "IDS_PFA_SUMMARY";
    
    static final String COMPLETION = "IDS_PFA_COMPLETION";
    
    // Confirmation shown when the wizard is closed after stages were changed
    static final String CLOSE_THE_WIZARD = "ERR_PFA_CLOSE_WIZARD";
    
    // Resources for the incomplete stage image
    private static final String INCOMPLETE_SECTION_IMAGE_URL = "IDS_PFA_INCOMPLETE_IMAGE_URL";
    
    /**
     * Text of mIncompleteStageLabel, shown with the incomplete icon under the side image;
     * updateFinishAndIncompleteLabel toggles its visibility.
     */
    private static final String INCOMPLETE_SECTION_LABEL = "IDS_PFA_INCOMPLETE_IMAGE_LABEL";
    
    /**
     * Placed in the label column of a summary row when a stage's label is the empty string.
     */
    private static final String LABEL_NONE = "IDS_PFA_NONE";
    
    /**
     * WR, EQUALWOR and UNEQUALWOR are the method texts for estimation radios 1, 2 and 3, or plan
     * key values 15, 12 and 13.
     */
    private static final String WR = "IDS_PFA_WR";
    
    private static final String EQUALWOR = "IDS_PFA_EQUAL_WOR";
    
    private static final String UNEQUALWOR = "IDS_PFA_UNEQUAL_WOR";
    
    /**
     * Prefix text for a size read from a variable; the size methods wrap it and the variable name
     * in parentheses.
     */
    private static final String READ_FROM = "IDS_PFA_READ_FROM";
    
    /**
     * Size text for size radio 2 on a page, or parameter kind 3 in a loaded plan.
     */
    private static final String VARIES_BY_STRATUM = "IDS_PFA_VARIES_BY_STRATUM";
    
    /**
     * Size text whenever a stage is not estimated with radio 2, or its plan key is not EQUAL_WOR.
     */
    private static final String NOT_APPLICABLE = "IDS_PFA_NOT_APPLICABLE";
    
    // These strings refer to entries in the resource bundle.
    
    static final String WELCOME_PAGE_TITLE_LABEL = "IDS_PFA_WELCOME_PAGE_TITLE";
    
    static final String WELCOME_PAGE_FIRST_LABEL = "IDS_PFA_WELCOME_PAGE_FIRST_LABEL";
    
    static final String WELCOME_PAGE_SECOND_LABEL = "IDS_PFA_WELCOME_PAGE_SECOND_LABEL";
    
    // PFA help ids
    static final String PFA_DESIGN_PAGE_HELP_ID = "idh_idd_anal_wiz_design";
    static final String PFA_ESTIMATION_METHOD_PAGE_HELP_ID = "idh_idd_anal_wiz_est_method";
    static final String PFA_SIZE_PAGE_HELP_ID = "idh_idd_anal_wiz_size";
    static final String PFA_SUMMARY_PAGE_HELP_ID = "idh_idd_anal_wiz_stage_summary";
    static final String PFA_DEFINE_SUB_DIALOG_HELP_ID = "idh_idd_define_unequal_sizes";   
    
    /**
     * True while the stage 1 size node and/or the stage 2 header exist; disableStage1Nodes then
     * also disables the stage 1 size node and the stage 2 header.
     */
    private boolean mSizeAndOrStage2Added = false;
    /**
     * Same idea one stage later: when true, disableStage2nodes adds the stage 2 size node and
     * stage 3 header, and removeStage2TreeNodes removes the size node, possibly the stage 3
     * header, then clears this flag.
     */
    private boolean mSizeAndOrStage3Added = false;
    /**
     * Whether a stage 3 size node exists; disableStage3nodes only disables it, and
     * removeStage3TreeNodes only removes it, when this is set.
     */
    private boolean mSizeOfStage3Added = false;
    /**
     * Whether stage 2 pages and nodes are in use; generateSyntax appends the stage 2 summary
     * syntax only when set.
     */
    private boolean mStage2Added = false;
    /**
     * Whether stage 3 is in use; it gates stage 3 syntax and decides whether disabling and removal
     * touch stage 3 children or only its header.
     */
    private boolean mStage3Added = false;
    /**
     * Changed by setPlanFileModified; in edit mode a true value makes generateSyntax follow the
     * completion page's file choice and makes Finish depend on that page.
     */
    private boolean mPlanFileModified = false;
    /**
     * Set by every setPlanFileModified(int, boolean) call in either mode; it makes doCancel ask
     * before closing. Only cleanUpFlags, or reaching the completion page of a modified edited plan
     * with all stages complete, clears it.
     */
    private boolean mStagesAreHammered = false;
    /**
     * Per-stage completion; updateFinishAndIncompleteLabel enables Finish only when all three are
     * true, so stages that are not in use are kept true (cleanUpFlags sets all three).
     */
    private boolean mStage1Complete = false;
    private boolean mStage2Complete = false;
    private boolean mStage3Complete = false;
    
    /**
     * The navigation tree, rebuilt by either setup-tree method and given to every page; it is also
     * its own selection listener, which several methods detach around programmatic changes.
     */
    private PFATree mMenuTree;
    /**
     * Create-mode model built by createPlanFileTreeNodes; setCreatePlanTreeModel swaps it into
     * mMenuTree.
     */
    private DefaultTreeModel mCreatePlanTreeModel;
    private DefaultTreeModel mEditPlanTreeModel;
    /**
     * Nodes the cell renderer draws as disabled. The ...Onwards methods clear it and refill it,
     * while disableStage1Nodes, disableStage2nodes and disableStage3nodes only append; it is null
     * until setupEditPlanFileTree or cleanUpFlags creates it.
     */
    private Vector<PFATreeNode> mNodesToDisable;
    /**
     * Maps page IDs, and resolved stage-header labels, to tree nodes. createPlanFileTreeNodes
     * writes into it without creating it, so setupEditPlanFileTree or cleanUpFlags must run first.
     */
    private HashMap<String, PFATreeNode> mPageNodeMap;
    /**
     * Emptied by restoreSourceList after every transfer, so it only holds variables between a
     * collect and the following restore.
     */
    private Vector<ISpssVariable> mRestoreVars = new Vector<ISpssVariable>();   // variables to return to the source list
    /**
     * Set through setNumStages or decrementNumStages; markCompletionNodeComplete reads it to pick
     * which node marks completion.
     */
    private int mNumStages = 0;
    /**
     * Loaded plan for edit mode; the ...FromPlan loaders read stages 1 to 3 from it, and
     * setPlanFileModified compares stage numbers with its stage count.
     */
    private Specification mSpecification;
    /**
     * Never holds more than one entry: every push follows either removeAllElements or a pop, and
     * showWizardPage pops it on each call with a non-null page.
     */
    private Stack<AbstractWizardPage> mCurrentPageStack = new Stack<AbstractWizardPage>();
    //Label to append per stratum string when the stage has variables in strata box and the size text is an integer
    static String sPerStratum;
    JScrollPane treeScroll;
    /**
     * Created once by setupWelcomePage during init and registered again by both page-setup
     * methods; its edit radio decides whether a plan-summary node shifts every stage index by one.
     */
    PFAWelcomePage mWelcomePage;
    /**
     * Static, so building a second dialog replaces the panel this one refers to.
     */
    public static JPanel  sLabelPanel;
    static JPanel sImagePanel;
    static JLabel mIncompleteStageLabel;

    /**
     * The base dialog receives the parent frame, the complex-samples resource bundle name and its
     * image folder; the per-stratum suffix is fetched after super so getResString can use that
     * bundle.
     */
    public PFAWizardDlg(JFrame i_parent)
    {
        super(i_parent,true,ComplexSamplesResBundle.getDefaultResourceBundleName(),ComplexSamplesResBundle.getImageFolder()); 
        setLocationRelativeTo(getParent()); 
        sPerStratum = getResString("IDS_SW_PER_STRATUM_STR");
    }
    
    
    /**
     *  Builds the CSPLAN ANALYSIS syntax for the wizard.
     *  
     * @return the generated syntax
     */
    public String generateSyntax()
    {
    	// Holds the plan path named in /PLAN FILE and is reused at the end as the repository key
    	// for per-attribute syntax, so both must always name the same file.
    	String fileNameWithPath=null;
    	// Start the syntax string	
    	StringBuffer syntaxString =  SyntaxUtil.startSyntax();
    
    	// Get access to summary pages for each stage
    	PFAStage1SummaryPage stage1SummaryPage = (PFAStage1SummaryPage) getWizardModel().getPage("STAGE1_SUMMARY_PAGE_ID");
    	// Stage 2 and 3 summary pages are dereferenced in the MATRIX test below even when those
    	// stages were never added, so they must be registered whenever syntax is generated.
    	PFAStage2SummaryPage stage2SummaryPage = (PFAStage2SummaryPage) getWizardModel().getPage("STAGE2_SUMMARY_PAGE_ID");
    	PFAStage3SummaryPage stage3SummaryPage = (PFAStage3SummaryPage) getWizardModel().getPage("STAGE3_SUMMARY_PAGE_ID");
    	PFAWelcomePage welcomePage = (PFAWelcomePage) getWizardModel().getPage("WELCOME_PAGE_ID");
    	PFAStage1DesignPage stage1DesignPage =  (PFAStage1DesignPage) getWizardModel().getPage("STAGE1_DESIGN_PAGE_ID");
    	
    	// Add the preamble
    	syntaxString.append("* ").append(getResString("IDS_PFA_PREPARE_FOR_ANALYSIS_SYNTAX_TITLE")).append(SyntaxUtil.terminateSyntax());
    	
    	// Add the main command
    	syntaxString.append(SyntaxUtil.getMainCommand("CSPLAN ANALYSIS")).append("\n");
    	
    	// Determine the plan file
    	if(welcomePage.isEditPlanFileRadioSelected()&& isPlanFileModified())
    	{
    		// A modified plan file is saved either under a new name or over the original
    		fileNameWithPath = welcomePage.fileName();
    		// Only an edited plan that was changed consults the completion page; its new-file
    		// radio chooses between the new name and the welcome page's file.
    		PFACompletionPage completionPage = (PFACompletionPage) getWizardModel().getPage("COMPLETION_PAGE_ID");
    		if (completionPage.isNewPlanFileRadioSelected())
    		{
    			// fileNameWithPath follows the new name, so the per-attribute lookup at the end
    			// reads the file that the /PLAN FILE subcommand names.
    			fileNameWithPath = completionPage.getNewPlanFileName();
    			syntaxString.append(SyntaxUtil.getSubCommand("/PLAN FILE=")).append(CharacterUtil.smartQuote(completionPage.getNewPlanFileName())).append("\n");	
    		}   		
    		else {
    			syntaxString.append(SyntaxUtil.getSubCommand("/PLAN FILE=")).append(CharacterUtil.smartQuote(welcomePage.fileName())).append("\n");
    		}
    	}
    	else
    	{  
    		// either the plan file has not been touched, or a new plan file is being created 
            fileNameWithPath = welcomePage.fileName();
            syntaxString.append(SyntaxUtil.getSubCommand("/PLAN FILE=")).append(CharacterUtil.smartQuote(fileNameWithPath)).append("\n");
    	}
    	
    	// Add any planvar keywords. Stage 1 only.
    	syntaxString.append(SyntaxUtil.getSubCommand("/PLANVARS ANALYSISWEIGHT=" ));
        // The analysis weight comes from the stage 1 design page alone; later stages carry no
        // weight, matching the empty weight cells in their summary rows.
        syntaxString.append(stage1DesignPage.getSampleWtList()).append("\n");
    	
    	// Radio 1 is the choice that getStage1EstMethod shows as WR, and only then is the checkbox
    	// text appended.
    	PFAStage1EstimationPage stage1Estimation = (PFAStage1EstimationPage) getWizardModel().getPage("STAGE1_ESTIMATION_PAGE_ID");
    	//Add the checkbox syntax when stage 1 is estimated with replacement
    	if(stage1Estimation.getSelectedRadio() == 1)
    		syntaxString.append(stage1Estimation.getSyntaxForCheckBoxString()).append("\n");
		
    	// Add the /PRINT PLAN subcommand
    	if(stage1SummaryPage.getGeneratedSyntax().contains("MATRIX") || stage2SummaryPage.getGeneratedSyntax().contains("MATRIX") 
    			|| stage3SummaryPage.getGeneratedSyntax().contains("MATRIX"))
    	{
    		// A plain substring test: MATRIX anywhere in any stage's summary syntax, including an
    		// unused stage 2 or 3 page, switches the print keyword.
    		syntaxString.append(SyntaxUtil.getSubCommand("/PRINT PLAN MATRIX"));
    	}
    	else
    	{
    		syntaxString.append(SyntaxUtil.getSubCommand("/PRINT PLAN"));
    	}
    	// Each stage block starts on its own line because stages 2 and 3 are prefixed with a
    	// newline only when added.
    	syntaxString.append("\n");
        
        // Add subcommands relating to each stage 

    	// Add stage 1
    	syntaxString.append(stage1SummaryPage.getGeneratedSyntax());
    	//Add stage 2    	
    	if(mStage2Added)
    		syntaxString.append("\n").append(stage2SummaryPage.getGeneratedSyntax());
    	
    	//Add stage 3
    	if(mStage3Added)
    		syntaxString.append("\n").append(stage3SummaryPage.getGeneratedSyntax());
    	
    	// Terminate syntax
    	syntaxString.append(SyntaxUtil.terminateSyntax());
        
        //Read the plan file that the syntax names and append per-attributes if any.
        PesFile pesFile = PES_Repository.getPesFile(fileNameWithPath);
        // getPesFile may return null; then, as with a null attribute string, nothing follows the
        // terminator. Otherwise the attribute text comes after the terminated main command.
        String attr = null;
        if(pesFile != null){
        attr = pesFile.getPerAttributesSyntax();
        if(attr != null)
        	syntaxString.append(attr); 
		}

        return syntaxString.toString();
        
    }
    
    /**
     * Method getIActionKey.
     * 
     * @return String
     */
    public String getIActionKey()
    {
        return "analyze_complex_samples_prepare";
    }
    
    /**
     * This method removes the subsequent stage tree nodes and variables when a previous stage is changed.
     * @param removeThisStage - the stage the user is going back to change.
     * @param messageNumber - message text of the confirmation dialog
     * @return false if the user declines the confirmation, otherwise true.
     */ 
    public boolean removeSubsequentStages(int removeThisStage, String messageNumber)
    {
        // Only stage 1 and 2 do any work; any other number returns true without asking.
        switch(removeThisStage) {
            case 1:
                // Declining the confirmation returns false with the tree, variables and flags
                // unchanged.
                if(SpssAlertOptionPane.YES_OPTION != SpssAlertOptionPane.showConfirmDialog(this,
                        messageNumber,
                        VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.OptionType.YES_NO_OPTION)) 
                    return false;
                // Stage 2's child nodes are removed and its header relabelled, its design and size
                // variables go back to the stage 1 source list, and the stage count drops to 1.
                removeStage2TreeNodes();
                restoreStage2Variables();
                setStage2Added(false);
                setNumStages(1);
                // An added stage 3 loses its child nodes and variables as well, and its header
                // node is deleted and unmapped under the resolved STAGE_THREE text.
                if(isStage3Added()) {
                    removeStage3TreeNodes();
                    restoreStage3Variables();
                    DefaultTreeModel di_tree_model = (DefaultTreeModel) mMenuTree.getModel();
                    PFATreeNode listNode = getFromPageNodeMap(getResString(PFAWizardDlg.STAGE_THREE));
                    if(listNode != null) {
                        di_tree_model.removeNodeFromParent(listNode);
                        removeFromPageNodeMap(getResString(PFAWizardDlg.STAGE_THREE));
                    }
                    setStage3Added(false);
                }
                return true;
                
            case 2:
                if(SpssAlertOptionPane.YES_OPTION != SpssAlertOptionPane.showConfirmDialog(this,
                        messageNumber,
                        VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.OptionType.YES_NO_OPTION)) 
                    return false;
                // Stage 3's children go and its header is relabelled as ADD_STAGE_3; the header
                // itself survives unless stage 2 now uses radio 1.
                removeStage3TreeNodes()  ;
                restoreStage3Variables();
                setNumStages(2);
                // With replacement in stage 2 there is no further stage, so the stage 3 node is removed
                //Get the tree model
                DefaultTreeModel di_tree_model = (DefaultTreeModel) mMenuTree.getModel();
                PFAStage2EstimationPage estTwoPage = (PFAStage2EstimationPage)getWizardModel().getPage("STAGE2_ESTIMATION_PAGE_ID");
                // Radio 1 on stage 2 estimation leaves no place for stage 3, so its header is
                // deleted: root child 4 in edit mode (welcome, plan summary, stage 1, stage 2,
                // stage 3) or child 3 in create mode.
                if(estTwoPage.getSelectedRadio() == 1) {
                    PFATreeNode removeStage3Node = null;
                    if(mWelcomePage.isEditPlanFileRadioSelected())
                        removeStage3Node = (PFATreeNode)((PFATreeNode)(di_tree_model.getRoot())).getChildAt(4);
                    else
                        removeStage3Node = (PFATreeNode)((PFATreeNode)(di_tree_model.getRoot())).getChildAt(3);
                    di_tree_model.removeNodeFromParent(removeStage3Node);
                    removeFromPageNodeMap(getResString(PFAWizardDlg.STAGE_THREE));
                }
                // Cleared in both branches, since stage 3's pages and nodes were removed either
                // way.
                setStage3Added(false);
                return true;
        }
        return true;
    }
    
    
    /**
     * Returns the field itself, so changes made by a caller reach the disabled set directly.
     */
    public Vector<PFATreeNode> getNodesToDisable()
    {
        return mNodesToDisable;
    }
    
    /**
     * Rebuilds the disabled set for going back into stage 1: its summary, the completion node, the
     * stage 2 header if mapped, and every stage 2 and 3 node for added stages; then hands the list
     * to the renderer and repaints.
     */
    public void disableStage1OnwardsTreeNodes()
    {
        mNodesToDisable.clear();
        mNodesToDisable.add(getFromPageNodeMap("STAGE1_SUMMARY_PAGE_ID"));
        mNodesToDisable.add(getFromPageNodeMap("COMPLETION_PAGE_ID"));
        PFATreeNode addStage2Node = getFromPageNodeMap(getResString(PFAWizardDlg.STAGE_TWO));
		// The stage 2 header is looked up by its resolved label and may be unmapped, so it is only
		// added when found.
		if(addStage2Node  != null) 
            mNodesToDisable.add(addStage2Node);
		if (isStage2Added())
			disableStage2nodes();
		if (isStage3Added())
			disableStage3nodes();
		
		((PFATreeCellRenderer)mMenuTree.getCellRenderer()).setNodesToDisable(mNodesToDisable);
        // Refresh the tree
        mMenuTree.updateUI();
        
		
    }
    
    /**
     * Rebuilds the disabled set for going back into stage 2: its summary and the completion node,
     * the stage 3 header when mSizeAndOrStage3Added is set, and all stage 3 nodes when stage 3 is
     * added.
     */
    public void disableStage2OnwardsNodes()
    {
        mNodesToDisable.clear();
        mNodesToDisable.add(getFromPageNodeMap("STAGE2_SUMMARY_PAGE_ID"));
        mNodesToDisable.add(getFromPageNodeMap("COMPLETION_PAGE_ID"));
        if(isSizeAndOrStage3Added())  
        	mNodesToDisable.add(getFromPageNodeMap(getResString(PFAWizardDlg.STAGE_THREE)));
       			       
        		if (isStage3Added())
			disableStage3nodes();
		
		((PFATreeCellRenderer)mMenuTree.getCellRenderer()).setNodesToDisable(mNodesToDisable);
        // Refresh the tree
        mMenuTree.updateUI();
        
    }
    
    /**
     * Only the stage 3 summary and completion nodes are disabled; every other node becomes enabled
     * because the list is cleared first.
     */
    public void disableStage3SizeOnwardsTreeNodes()
    {
        mNodesToDisable.clear();
        mNodesToDisable.add(getFromPageNodeMap("STAGE3_SUMMARY_PAGE_ID"));
        mNodesToDisable.add(getFromPageNodeMap("COMPLETION_PAGE_ID"));
       	
		((PFATreeCellRenderer)mMenuTree.getCellRenderer()).setNodesToDisable(mNodesToDisable);
        // Refresh the tree
        mMenuTree.updateUI();
        
    }
    /**
     * Appends to the current list without clearing it and passes the list to the renderer, but
     * does not repaint the tree.
     */
    public void disableStage1Nodes()
    {
    	// add stage1 nodes to get disabled along with the other nodes
		
        mNodesToDisable.add(getFromPageNodeMap("STAGE1_ESTIMATION_PAGE_ID"));
        mNodesToDisable.add(getFromPageNodeMap("STAGE1_SUMMARY_PAGE_ID"));
        mNodesToDisable.add(getFromPageNodeMap("COMPLETION_PAGE_ID"));
        // The stage 1 size node and the stage 2 header are included only while
        // mSizeAndOrStage2Added says they exist.
        if (isSizeAndOrStage2Added())
        {
        	mNodesToDisable.add(getFromPageNodeMap("STAGE1_SIZE_PAGE_ID"));
            mNodesToDisable.add(getFromPageNodeMap(getResString(PFAWizardDlg.STAGE_TWO)));
        }
       
        ((PFATreeCellRenderer)mMenuTree.getCellRenderer()).setNodesToDisable(mNodesToDisable);
    }
    
    /**
     * Appends only: the list is neither passed to the renderer nor repainted here, which callers
     * such as disableStage1OnwardsTreeNodes do afterwards.
     */
    public void disableStage2nodes()
    {
    	 mNodesToDisable.add(getFromPageNodeMap(getResString(PFAWizardDlg.STAGE_TWO)));
         mNodesToDisable.add(getFromPageNodeMap("STAGE2_DESIGN_PAGE_ID"));
         mNodesToDisable.add(getFromPageNodeMap("STAGE2_ESTIMATION_PAGE_ID"));
         mNodesToDisable.add(getFromPageNodeMap("STAGE2_SUMMARY_PAGE_ID"));
         if (isSizeAndOrStage3Added())
         {
        	 mNodesToDisable.add(getFromPageNodeMap("STAGE2_SIZE_PAGE_ID"));
        	 mNodesToDisable.add(getFromPageNodeMap(getResString(PFAWizardDlg.STAGE_THREE)));
         }
    }
    /**
     * Appends stage 3's header, children and, when mSizeOfStage3Added is set, its size node; like
     * disableStage2nodes it leaves rendering to the caller.
     */
    public void disableStage3nodes()
    {
    	 mNodesToDisable.add(getFromPageNodeMap(getResString(PFAWizardDlg.STAGE_THREE)));
         mNodesToDisable.add(getFromPageNodeMap("STAGE3_DESIGN_PAGE_ID"));
         mNodesToDisable.add(getFromPageNodeMap("STAGE3_ESTIMATION_PAGE_ID"));
         mNodesToDisable.add(getFromPageNodeMap("STAGE3_SUMMARY_PAGE_ID"));
         if (isSizeOfStage3Added())
        	 mNodesToDisable.add(getFromPageNodeMap("STAGE3_SIZE_PAGE_ID"));
    }
    /**
     * Clears every disabled node, then keeps the stage 3 summary and completion disabled only
     * while an added stage 3 is incomplete.
     */
    public void enableStage2OnwardsNodes()
    {
    	 mNodesToDisable.clear();
    	 if (isStage3Added() && !isStage3Complete())
    	 {
        	 mNodesToDisable.add(getFromPageNodeMap("STAGE3_SUMMARY_PAGE_ID"));
             mNodesToDisable.add(getFromPageNodeMap("COMPLETION_PAGE_ID"));
    	 }
    	 ((PFATreeCellRenderer)mMenuTree.getCellRenderer()).setNodesToDisable(mNodesToDisable);
         // Refresh the tree
         mMenuTree.updateUI();
    }
    
    /**
     * An incomplete added stage 2 keeps its summary and the completion node disabled, plus all
     * stage 3 nodes if stage 3 is added or else the stage 3 header; stage 3's own completion is
     * only checked when stage 2 is complete or not added.
     */
    public void enableStage1OnwardsNodes()
    {
    	 mNodesToDisable.clear();
    	
    	//for stage2 and stage3
    	if (isStage2Added() && !isStage2Complete())
    	 {
        	 mNodesToDisable.add(getFromPageNodeMap("STAGE2_SUMMARY_PAGE_ID"));
        	 if (isStage3Added() )
        	 {
        		 
        		 // With stage 3 added, all its nodes are disabled; without it only the header,
        		 // found by resolved label, which may be absent from the map.
        		 disableStage3nodes();
        	}
        	 else
        		 mNodesToDisable.add(getFromPageNodeMap(getResString(PFAWizardDlg.STAGE_THREE)));
        	 
             mNodesToDisable.add(getFromPageNodeMap("COMPLETION_PAGE_ID"));
    	 }
         else //only for stage3
    	 if (isStage3Added() && !isStage3Complete() )
    	 {
    		 mNodesToDisable.add(getFromPageNodeMap("STAGE3_SUMMARY_PAGE_ID"));
             mNodesToDisable.add(getFromPageNodeMap("COMPLETION_PAGE_ID"));
    	 }
        ((PFATreeCellRenderer)mMenuTree.getCellRenderer()).setNodesToDisable(mNodesToDisable);
          //Refresh the tree
        mMenuTree.updateUI();
    }
    
    /**
     * Records completion for stages 1 to 3; any other number changes no flag but still marks a
     * node. The number doubles as the root child index, plus one in edit mode where the plan
     * summary sits at index 1: stage 2 is child 2 in create mode and child 3 in edit mode.
     */
    public void markStageComplete(int stageNum,boolean flag)
    {
        switch(stageNum)
        {
            case 1 : mStage1Complete = flag;
                     break;
            case 2 : mStage2Complete = flag;
                     break;
            case 3: mStage3Complete = flag;
            		break;
            default:break;
        }
        PFATreeNode stageNode;
        if(mWelcomePage.isEditPlanFileRadioSelected())
             stageNode = (PFATreeNode)mMenuTree.getModel().getChild(mMenuTree.getModel().getRoot(), stageNum+1);//Plan summary node: +1
        else
             stageNode = (PFATreeNode)mMenuTree.getModel().getChild(mMenuTree.getModel().getRoot(), stageNum);
       
        stageNode.setStageComplete(flag);
        // Finish and the label are recomputed at once, while invokeLater queues the repaint on the
        // event dispatch thread to run after the current event has been handled.
        updateFinishAndIncompleteLabel();
		SwingUtilities.invokeLater(new Runnable() {  
			  public void run() {  
				     mMenuTree.updateUI();  
				  }
			}); 
    }
    
    /**
     * The complete stage node marker depends on the number of stages in the model.
     * @param flag - true mark node as complete
     */
    public void markCompletionNodeComplete(boolean flag)
    {
        // The stage count and the last stage's estimation radio choose the number passed on: one
        // stage with radio 1 passes 2, otherwise 3; two stages with radio 1 pass 3, otherwise 4;
        // three stages pass 4. Passing 2 or 3 also sets that stage's flag, while 4 sets none.
        switch(getNumStages())
        {
            case 1:
            	if(((PFAStage1EstimationPage)getWizardModel().getPage("STAGE1_ESTIMATION_PAGE_ID")).getSelectedRadio() == 1)
            	{
            		markStageComplete(2, flag);
            	}
            	else
            		markStageComplete(3, flag);
                break;
            case 2: 
            	if(((PFAStage2EstimationPage)getWizardModel().getPage("STAGE2_ESTIMATION_PAGE_ID")).getSelectedRadio() == 1)
            	{
            		markStageComplete(3, flag);
            	}
            	else
            		markStageComplete(4, flag);
                 break;
            case 3: markStageComplete(4, flag);
    	            break;
            default:break;
        }
    }
    
    /**
     * Wraps the prefix and variable name in parentheses with left-to-right and right-to-left marks
     * so the parts keep their order under right-to-left layout: prefix P and name v give "(", LRM,
     * P, RLM, v, LRM, ")".
     */
    public static String buildReadFromTextForBidiRTL(String readFrom, String varNameReadFrom)
	{		  //LRM                                  //RLM                //LRM
		return "(" + '\u200e' +  readFrom +'\u200f' +varNameReadFrom+ '\u200e'+ ')';  

	}
    
    
    /**
     * overrides meth from BaseWizardDialog.
     * The return value should be one of the following:
     * - ePaste
     * - eOK.
     * <br>
     * For ePaste, the generated syntax is pasted.
     * <br>
     * In case of eOK, the plan file chosen on the welcome page
     * becomes the selected plan file.
     *
     * @return BaseWizardDialog.DoFinishAction
     */
	protected DoFinishAction doFinish() {
        
      //  ok or paste syntax?
        PFACompletionPage cp = (PFACompletionPage)getWizardModel().getPage("COMPLETION_PAGE_ID");
        // Completion radio 2 means paste; every other value records the welcome page's file as the
        // selected plan file and returns eOK.
        if(cp.getSelectedRadio() == 2) {
            return DoFinishAction.ePaste;
        }

        ComplexSamplesPlan.setSelectedPlanFileName(((PFAWelcomePage)getWizardModel().getPage("WELCOME_PAGE_ID")).fileName());
        return DoFinishAction.eOK;
    }
	
	/**
	 * Closing the dialog goes through the same confirmation as Cancel and is refused when the user
	 * declines.
	 */
	protected boolean canDispose()
	{
		return doCancel();
	}
	/**
	 * Asks for confirmation only when mStagesAreHammered is set; any answer other than yes returns
	 * false and skips the base cancel.
	 */
	protected boolean doCancel() 
    {
    	int action = 1;
        if(isStageHammered())
        {
            action = SpssAlertOptionPane.showConfirmDialog(this,
                    getResString(CLOSE_THE_WIZARD),
                    VersionInfo.getAppVersionString(),
                    SpssAlertOptionPane.OptionType.YES_NO_OPTION);
            if(SpssAlertOptionPane.YES_OPTION != action) 
                return false;
        }
    	return super.doCancel();
    }

	/**
	 * super.init() runs before the panels are attached to mViewPanel's parent, and
	 * setupImageTreePanel must precede any tree building because createPlanFileTreeNodes shows the
	 * incomplete label it creates. The welcome page is registered last, then pack sizes the
	 * dialog.
	 */
	protected void init()
	{
		 super.init();
		 setupLabelsPanel();
		 setupImageTreePanel();
		 setupWelcomePage();	//add the first page to the model and set pointer to active page
		
		pack(); 
	}
	
	/**
	 * Decides whether the wizard moves to i_page. A stacked page no longer registered replaces
	 * i_page; a still-current i_oldPage moves at once. Summary and completion pages are shown
	 * without validation, the plan summary after welcome needs a rebuilt stack, and any other page
	 * must validate, with the stack and tree selection reset when it does not.
	 */
	public void showWizardPage(AbstractWizardPage i_page, AbstractWizardPage i_oldPage)
	{
		if(i_page!=null)
		{
			boolean lacking = false;
			AbstractWizardPage current_page = null;
			// Popping consumes the single stacked page on every non-null navigation, whatever
			// branch follows.
			if(mCurrentPageStack.size() > 0)
			{
				 current_page = mCurrentPageStack.pop();
				 // An index of -1 means the stacked page was unregistered, for example by
				 // unregisterStage2Pages; it then becomes the page to show and lacking is set.
				 if(getWizardModel().getIndexOfPage(current_page) == -1) {
					 lacking = true;
					 i_page = current_page;
				 }
				 else {
					 // If the model still shows i_oldPage, the move happens without the summary or
					 // validation checks below; i_oldPage must be non-null here.
					 if(getWizardModel().getCurrentPage().getID().equals(i_oldPage.getID()) ){
						 super.showWizardPage(i_page, i_oldPage);
						 updateFinishAndIncompleteLabel();
						 return;
					 }
				 }
			}
			PFAStage1SummaryPage stage1SummaryPage = (PFAStage1SummaryPage)getWizardModel().getPage("STAGE1_SUMMARY_PAGE_ID");
			PFAStage2SummaryPage stage2SummaryPage = (PFAStage2SummaryPage)getWizardModel().getPage("STAGE2_SUMMARY_PAGE_ID");
			PFAStage3SummaryPage stage3SummaryPage = (PFAStage3SummaryPage)getWizardModel().getPage("STAGE3_SUMMARY_PAGE_ID");
   			PFACompletionPage completionsPage = (PFACompletionPage)getWizardModel().getPage("COMPLETION_PAGE_ID");
			
   			// Summary and completion pages are shown without validating them;
   			// other pages are only shown when they validate
   			PFAPlanSummaryPage planSummaryPage = (PFAPlanSummaryPage)getWizardModel().getPage("PLAN_SUMMARY_PAGE_ID");
			if (i_page.equals(stage1SummaryPage)|| i_page.equals(stage2SummaryPage)|| i_page.equals(stage3SummaryPage)|| i_page.equals(completionsPage))
			{
				if(lacking)
				{
					super.showWizardPage(i_page, i_oldPage);
					updateFinishAndIncompleteLabel();
					return;
				}
				else
				{
					
					// The model's back stack is rebuilt as the chain from welcome up to i_oldPage;
					// the result is ignored, so the page is shown even when i_oldPage is off that
					// chain.
					resetStack(i_oldPage);
					super.showWizardPage(i_page, i_oldPage);
					updateFinishAndIncompleteLabel();
					return;
				}
			}
			else if(i_page.equals(planSummaryPage) && i_oldPage.equals(getWizardModel().getPage("WELCOME_PAGE_ID")))
			{
				// Here i_oldPage is the welcome page, so resetStack takes its first branch and
				// returns true, and the plan summary is always shown.
				if(resetStack(i_oldPage))
				{
					super.showWizardPage(i_page, i_oldPage);
				}
					updateFinishAndIncompleteLabel();
			}
			else
			{
    			// Validation runs on the target page, not on the page being left.
    			if(i_page.validate())
    			{	
    				// The move happens only when i_oldPage lies on the next-page chain; the Finish
    				// state is refreshed either way.
    				if(resetStack(i_oldPage))
    				{
    					super.showWizardPage(i_page, i_oldPage);
    				}
    					updateFinishAndIncompleteLabel();
    			}
    			else
    			{
    				if(lacking)
    				{
    					// current_page is null if the stack was empty, in which case
    					// resetStackForTree appends nothing after i_page's predecessors; pushing
    					// it back lets the next call see it again.
    					resetStackForTree(i_page, current_page);
    					mCurrentPageStack.push(current_page);
    				}
    				else
    				{
    					resetStackForTree(i_page, current_page);
    					mCurrentPageStack.push(current_page);
    					// The tree's own listener is detached while i_page's node is selected, so
    					// that selection starts no further navigation, then reattached.
    					mMenuTree.removeTreeSelectionListener(mMenuTree);
    					PFATreeNode currentNode = getFromPageNodeMap(i_page.getID());
    					TreePath newPath = new TreePath(currentNode.getPath());
    					mMenuTree.setSelectionPath(newPath);
    					mMenuTree.addTreeSelectionListener(mMenuTree);
    					
    				}
    				
    			}
			}
		}//if page != null
		else
		{
			// A null page skips all checks and is passed straight to the base dialog.
			super.showWizardPage(i_page, i_oldPage);
			updateFinishAndIncompleteLabel();
		}
	}
	
	//Check if necessary to display incomplete label and disable or enable finish
	void updateFinishAndIncompleteLabel()
	{
		// Finish is enabled and the incomplete label hidden only when all three stage flags are
		// true and, for a modified edited plan, the completion page holds a usable choice.
		if ((isStage1Complete() && isStage2Complete() && isStage3Complete()))
		{
			
			// Create mode, or an edited plan that was not changed, needs no save target and can
			// finish from any page.
			if(mWelcomePage.isEditPlanFileRadioSelected() && isPlanFileModified())
			{
				PFACompletionPage completionPage = (PFACompletionPage)getWizardModel().getPage("COMPLETION_PAGE_ID");
				// Reaching the completion page clears mStagesAreHammered, so Cancel stops asking
				// and later checks away from that page can pass.
				if(getWizardModel().getCurrentPage().getID().equals(completionPage.getID()))
					mStagesAreHammered = false;
				// A new-file choice counts only with a non-empty name, an existing-file choice
				// with nothing more; on the completion page either one enables Finish, elsewhere
				// only while mStagesAreHammered is false.
				if(completionPage.isNewPlanFileRadioSelected() && completionPage.getNewPlanFileName().length() > 0 && (getWizardModel().getCurrentPage().getID().equals(completionPage.getID())))
				{
					getInCompleteStageLabel().setVisible(false);
					enableFinish(true);   
				}
				else
					if(completionPage.isExistingPlanFileRadioSelected() && (getWizardModel().getCurrentPage().getID().equals(completionPage.getID())))
					{
						getInCompleteStageLabel().setVisible(false);
						enableFinish(true);
					}
					else
						if(completionPage.isNewPlanFileRadioSelected() && completionPage.getNewPlanFileName().length() > 0 && (!getWizardModel().getCurrentPage().getID().equals(completionPage.getID())) && !isStageHammered())
						{
							getInCompleteStageLabel().setVisible(false);
							enableFinish(true);
						}
						else
							if(completionPage.isExistingPlanFileRadioSelected() && (!getWizardModel().getCurrentPage().getID().equals(completionPage.getID())) && !isStageHammered())
							{
								getInCompleteStageLabel().setVisible(false);
								enableFinish(true);
							}
							else
							{
								// Reached with no usable radio, an empty new name, or stage edits
								// made since the completion page was last shown.
								getInCompleteStageLabel().setVisible(true);
								enableFinish(false);
							}
			}// can finish from new plan summary menu
			else
			{
				getInCompleteStageLabel().setVisible(false);
				enableFinish(true);
			}
		}
		else
		{
			getInCompleteStageLabel().setVisible(true);
			enableFinish(false);
		}
	}
	
	/**
	 * Inserts design, estimation and summary under the given stage 2 header at indexes 0 to 2,
	 * maps each by page ID and marks stage 2 complete; no stage 2 size node is created here.
	 */
	void addStage2TreeNodes(PFATreeNode addStage2Node)
	{
		// Get the tree model
        DefaultTreeModel di_tree_model = (DefaultTreeModel) mMenuTree.getModel(); 
		PFATreeNode newNode = new PFATreeNode(getResString(PFAWizardDlg.DESIGN_VARIABLES), "STAGE2_DESIGN_PAGE_ID", 2);
			di_tree_model.insertNodeInto(newNode,addStage2Node,  0);
            putInPageNodeMap("STAGE2_DESIGN_PAGE_ID", newNode);
			
			newNode = new PFATreeNode(getResString(PFAWizardDlg.ESTIMATION_METHOD), "STAGE2_ESTIMATION_PAGE_ID", 2);
			di_tree_model.insertNodeInto(newNode,addStage2Node, 1);
            putInPageNodeMap("STAGE2_ESTIMATION_PAGE_ID", newNode);
			
			newNode = new PFATreeNode(getResString(PFAWizardDlg.SUMMARY), "STAGE2_SUMMARY_PAGE_ID", 2);
			di_tree_model.insertNodeInto(newNode,addStage2Node,2);
            putInPageNodeMap("STAGE2_SUMMARY_PAGE_ID", newNode);
            markStageComplete(2, true);
	}
	
	/**
	 * Same as addStage2TreeNodes for stage 3: three children, their map entries, and stage 3
	 * marked complete.
	 */
	void addStage3TreeNodes(PFATreeNode addStage3Node)
	{
		
		// Get the tree model
        DefaultTreeModel di_tree_model = (DefaultTreeModel) mMenuTree.getModel();  
        
		PFATreeNode newNode = new PFATreeNode(getResString(PFAWizardDlg.DESIGN_VARIABLES), "STAGE3_DESIGN_PAGE_ID", 3);
			di_tree_model.insertNodeInto(newNode, addStage3Node, 0);
            putInPageNodeMap("STAGE3_DESIGN_PAGE_ID", newNode);
			
			newNode = new PFATreeNode(getResString(PFAWizardDlg.ESTIMATION_METHOD), "STAGE3_ESTIMATION_PAGE_ID", 3);
			di_tree_model.insertNodeInto(newNode, addStage3Node, 1);
            putInPageNodeMap("STAGE3_ESTIMATION_PAGE_ID", newNode);
			
			newNode = new PFATreeNode(getResString(PFAWizardDlg.SUMMARY), "STAGE3_SUMMARY_PAGE_ID", 3);
			di_tree_model.insertNodeInto(newNode, addStage3Node,2);
            putInPageNodeMap("STAGE3_SUMMARY_PAGE_ID", newNode);
            markStageComplete(3, true);
	}
	
	boolean isStage1Complete()
	{
		return mStage1Complete;
	}
	
	boolean isStage2Complete()
	{
		return mStage2Complete;
	}
	
	boolean isStage3Complete()
	{
		return mStage3Complete;
	}
   
   
    /**
    * <p>Get the "incomplete stage" label.</p>
     */
    JLabel getInCompleteStageLabel()
    {
        // Static and null until setupImageTreePanel has run.
        return mIncompleteStageLabel;
    }
	
	void setStage2Added(boolean flag)
	{
		mStage2Added = flag;
	}
	
	boolean isStage2Added()
	{
		return mStage2Added;
	}
	
	void setStage3Added(boolean flag)
	{
		mStage3Added = flag;
	}
	
	boolean isStage3Added()
	{
		return mStage3Added;
	}
    
    void setSizeAndOrStage2Added(boolean flag)
    {
        mSizeAndOrStage2Added = flag;
    }
    
    boolean isSizeAndOrStage2Added()
    {
        return mSizeAndOrStage2Added;
    }
    
    void setSizeAndOrStage3Added(boolean flag)
    {
        mSizeAndOrStage3Added = flag;
    }
    
    boolean isSizeAndOrStage3Added()
    {
        return mSizeAndOrStage3Added;
    }
    
    void setSizeOfStage3Added(boolean flag)
    {
        mSizeOfStage3Added = flag;
    }
    
    boolean isSizeOfStage3Added()
    {
        return mSizeOfStage3Added;
    }
    
    /**
     * Every call sets mStagesAreHammered. The modified flag changes only in edit mode and only for
     * a stage the loaded plan already has: with a two-stage plan, a stage 3 edit leaves it alone.
     * A true value also unmarks the completion target through markCompletionNodeComplete, which
     * turns Finish off.
     */
    void setPlanFileModified(int stageNum, boolean flag)
    {
    	mStagesAreHammered = true;
        if(mWelcomePage.isEditPlanFileRadioSelected() && stageNum<=(int)mSpecification.getStageListSize())
        {
            mPlanFileModified = flag;
                if(flag)
                {
                	markCompletionNodeComplete(false);
    			      	
                }
        }
    }
	
	/**
	 * Sets the flag alone, without touching mStagesAreHammered or any node.
	 */
	void setPlanFileModified(boolean flag)
	{
		mPlanFileModified = flag;
	}
	
	boolean isPlanFileModified()
	{
		return mPlanFileModified;
	}
    
    boolean isStageHammered()
    {
    	    return mStagesAreHammered;
    }
	
	int getNumStages()
	{
		return mNumStages;
	}
	
	void setNumStages(int stageNum)
	{
		mNumStages = stageNum;
	}
	
	void decrementNumStages()
	{
		mNumStages--;
	}
    
    void setSpecification ( Specification spec)
    {
        mSpecification = spec;
    }
    
    Specification getSpecification()
    {
        return mSpecification;
    }
    
    void putInPageNodeMap(String pageId, PFATreeNode node)
    {
        mPageNodeMap.put(pageId, node);
    }
    
    /**
     * Returns null for keys that are not mapped, such as a stage header that has been removed.
     */
    PFATreeNode getFromPageNodeMap(String pageId)
    {
        return mPageNodeMap.get(pageId);
    }
    
    void removeFromPageNodeMap(String pageId)
    {
        mPageNodeMap.remove(pageId);
    }
    
    /**
     * Starts a fresh node map and disabled list, builds the edit tree of welcome and plan summary
     * only, and creates a new PFATree with the selected, default, empty and incomplete icons.
     */
    void setupEditPlanFileTree()
    {
    	mPageNodeMap = new HashMap<String, PFATreeNode>();
        mNodesToDisable = new Vector<PFATreeNode>();
        createEditPlanFileTreeNodes();
        java.net.URL url1 = getResImageURL("IDS_PFA_SELECTED_IMAGE_URL");
        java.net.URL url2 = getResImageURL("IDS_PFA_DEFAULT_IMAGE_URL");
        java.net.URL url3 = getResImageURL("IDS_PFA_EMPTY_IMAGE_URL");
        java.net.URL url4 = getResImageURL("IDS_PFA_INCOMPLETE_IMAGE_URL");

        mMenuTree = new PFATree(mEditPlanTreeModel,this);
        mMenuTree.setEditable(false);
        mMenuTree.setCellRenderer(new PFATreeCellRenderer(this, new ImageIcon(url1), new ImageIcon(url2), new ImageIcon(url3), new ImageIcon(url4)) ); 
        
        mMenuTree.putClientProperty("JTree.lineStyle","None");
        // The root is still visible here, so row 0 is the root and row 2 is its third child;
        // hiding the root afterwards does not undo the expansion.
        mMenuTree.expandRow(2);
        mMenuTree.setRootVisible(false);
    }
    
    /**
     * Clears the model's pages and registers a complete set, plan summary and all stage 2 and 3
     * pages included. Pages receive mMenuTree, so the edit tree must be built first, and
     * mWelcomePage comes from init. An exception from registerPage is only printed and stops the
     * remaining registrations.
     */
    void setupEditPlanFilePages()
    {
        getWizardModel().clearPageMap();
        PFAPlanSummaryPage planSummaryPage = new PFAPlanSummaryPage(this,mMenuTree);
        PFAStage1DesignPage stage1DesignPage = new PFAStage1DesignPage(this,mMenuTree);
        PFAStage1EstimationPage stage1EstimationPage = new PFAStage1EstimationPage(this,mMenuTree);
        PFAStage1SizePage stage1SizePage = new PFAStage1SizePage(this, mMenuTree);
        PFAStage1SummaryPage stage1SummaryPage = new PFAStage1SummaryPage(this,mMenuTree);
		
		PFAStage2DesignPage stage2DesignPage = new PFAStage2DesignPage(this, mMenuTree);
		PFAStage2EstimationPage stage2EstimationPage = new PFAStage2EstimationPage(this,mMenuTree);
		PFAStage2SizePage stage2SizePage = new PFAStage2SizePage(this,mMenuTree); 
		PFAStage2SummaryPage stage2SummaryPage = new PFAStage2SummaryPage(this,mMenuTree);
	
		PFAStage3DesignPage stage3DesignPage =  new PFAStage3DesignPage(this,mMenuTree);
		PFAStage3EstimationPage stage3EstimationPage = new PFAStage3EstimationPage(this,mMenuTree);
		PFAStage3SizePage stage3SizePage = new PFAStage3SizePage(this,mMenuTree);
		PFAStage3SummaryPage stage3SummaryPage = new PFAStage3SummaryPage(this,mMenuTree);
		
		PFACompletionPage completionsPage = new PFACompletionPage(this, mMenuTree);
      
        try 
		{
			//register the pages to the model    	
        	registerPage(mWelcomePage);
        	registerPage(planSummaryPage);
        	
			registerPage(stage1DesignPage);
			registerPage(stage1EstimationPage);
			registerPage(stage1SizePage);
			registerPage(stage1SummaryPage);
			registerPage(stage2DesignPage);
			registerPage(stage2EstimationPage);
			registerPage(stage2SizePage);
			registerPage(stage2SummaryPage);
			registerPage(stage3DesignPage);
			registerPage(stage3EstimationPage);
			registerPage(stage3SizePage);
			registerPage(stage3SummaryPage);
			registerPage(completionsPage);
		}
		catch(PageAlreadyRegistered e)
		{
			e.printStackTrace();
		}
      
    }
    
    /**
     * Unlike the edit setup it does not recreate mPageNodeMap or mNodesToDisable, so cleanUpFlags
     * or setupEditPlanFileTree must have created them before the nodes are mapped.
     */
    void setupCreatePlanFileTree()
    {
        createPlanFileTreeNodes();
        java.net.URL url1 = getResImageURL("IDS_PFA_SELECTED_IMAGE_URL");
        java.net.URL url2 = getResImageURL("IDS_PFA_DEFAULT_IMAGE_URL");
        java.net.URL url3 = getResImageURL("IDS_PFA_EMPTY_IMAGE_URL");
        java.net.URL url4 = getResImageURL("IDS_PFA_INCOMPLETE_IMAGE_URL");

        mMenuTree = new PFATree(mCreatePlanTreeModel,this);
        mMenuTree.setEditable(false);
        mMenuTree.setCellRenderer(new PFATreeCellRenderer(this, new ImageIcon(url1), new ImageIcon(url2), new ImageIcon(url3), new ImageIcon(url4)) ); 
        
        mMenuTree.putClientProperty("JTree.lineStyle","None");
        // In the create tree, row 2 with the root still visible is the stage 1 header, so its
        // three children start expanded.
        mMenuTree.expandRow(2);
        mMenuTree.setRootVisible(false);
    }
    
    /**
     * Same as setupEditPlanFilePages without the plan summary page; the create tree must already
     * exist because every page receives mMenuTree.
     */
    void setupCreatePlanFilePages()
    {
        getWizardModel().clearPageMap();
        PFAStage1DesignPage stage1DesignPage = new PFAStage1DesignPage(this,mMenuTree);
        PFAStage1EstimationPage stage1EstimationPage = new PFAStage1EstimationPage(this,mMenuTree);
        PFAStage1SizePage stage1SizePage = new PFAStage1SizePage(this, mMenuTree);
        PFAStage1SummaryPage stage1SummaryPage = new PFAStage1SummaryPage(this,mMenuTree);
		
		PFAStage2DesignPage stage2DesignPage = new PFAStage2DesignPage(this, mMenuTree);
		PFAStage2EstimationPage stage2EstimationPage = new PFAStage2EstimationPage(this,mMenuTree);
		PFAStage2SizePage stage2SizePage = new PFAStage2SizePage(this,mMenuTree); 
		PFAStage2SummaryPage stage2SummaryPage = new PFAStage2SummaryPage(this,mMenuTree);
	
		PFAStage3DesignPage stage3DesignPage =  new PFAStage3DesignPage(this,mMenuTree);
		PFAStage3EstimationPage stage3EstimationPage = new PFAStage3EstimationPage(this,mMenuTree);
		PFAStage3SizePage stage3SizePage = new PFAStage3SizePage(this,mMenuTree);
		PFAStage3SummaryPage stage3SummaryPage = new PFAStage3SummaryPage(this,mMenuTree);
		
		PFACompletionPage completionsPage = new PFACompletionPage(this, mMenuTree);
        
        try 
		{
			//register the pages to the model
        	registerPage(mWelcomePage);
			registerPage(stage1DesignPage);
			registerPage(stage1EstimationPage);
			registerPage(stage1SizePage);
			registerPage(stage1SummaryPage);
			registerPage(stage2DesignPage);
			registerPage(stage2EstimationPage);
			registerPage(stage2SizePage);
			registerPage(stage2SummaryPage);
			registerPage(stage3DesignPage);
			registerPage(stage3EstimationPage);
			registerPage(stage3SizePage);
			registerPage(stage3SummaryPage);
			registerPage(completionsPage);
		}
		catch(PageAlreadyRegistered e)
		{
			e.printStackTrace();
		}
    }
    
    /**
     * Builds new stage 2 page instances and registers them; an exception stops the rest, for
     * instance when a stage 2 page ID is still registered.
     */
    void registerStage2Pages()
    {
    	PFAStage2DesignPage stage2DesignPage = new PFAStage2DesignPage(this, mMenuTree);
    	PFAStage2EstimationPage stage2EstimationPage = new PFAStage2EstimationPage(this, mMenuTree);
    	PFAStage2SizePage stage2SizePage = new PFAStage2SizePage(this, mMenuTree);
    	PFAStage2SummaryPage stage2SummaryPage = new PFAStage2SummaryPage(this, mMenuTree);
    	
    	try
    	{
	    	registerPage(stage2DesignPage);
	    	registerPage(stage2EstimationPage);
	    	registerPage(stage2SizePage);
	    	registerPage(stage2SummaryPage);
    	}
    	catch(PageAlreadyRegistered e)
    	{
    		e.printStackTrace();
    	}
    }
    
    void registerStage3Pages()
    {
    	PFAStage3DesignPage stage3DesignPage = new PFAStage3DesignPage(this, mMenuTree);
    	PFAStage3EstimationPage stage3EstimationPage = new PFAStage3EstimationPage(this, mMenuTree);
    	PFAStage3SizePage stage3SizePage = new PFAStage3SizePage(this, mMenuTree);
    	PFAStage3SummaryPage stage3SummaryPage = new PFAStage3SummaryPage(this, mMenuTree);

    	try
    	{
	    	registerPage(stage3DesignPage);
	    	registerPage(stage3EstimationPage);
	    	registerPage(stage3SizePage);
	    	registerPage(stage3SummaryPage);
    	}
    	catch(PageAlreadyRegistered e)
    	{
    		e.printStackTrace();
    	}
    }
    
    /**
     * Each single size-page register method follows the same pattern: a new page, registered, with
     * an exception only printed.
     */
    void registerStage1SizePage()
    {
    	PFAStage1SizePage stage1SizePage = new PFAStage1SizePage(this, mMenuTree);
    	try 
		{
			registerPage(stage1SizePage);
		}
		catch(PageAlreadyRegistered e)
		{
			e.printStackTrace();
		}
    }
    
    void registerStage2SizePage()
    {
    	PFAStage2SizePage stage2SizePage = new PFAStage2SizePage(this, mMenuTree);
    	try 
		{
			registerPage(stage2SizePage);
		}
		catch(PageAlreadyRegistered e)
		{
			e.printStackTrace();
		}
    }
    
    void registerStage3SizePage()
    {
    	PFAStage3SizePage stage3SizePage = new PFAStage3SizePage(this, mMenuTree);
    	try 
		{
			registerPage(stage3SizePage);
		}
		catch(PageAlreadyRegistered e)
		{
			e.printStackTrace();
		}
    }
    
    /**
     * Only the design page is checked; the estimation, size and summary pages are assumed
     * registered whenever it is.
     */
    void unregisterStage2Pages()
    {
    	if(getWizardModel().getPage("STAGE2_DESIGN_PAGE_ID") != null)
    	{
    		PFAStage2DesignPage stage2DesignPage = (PFAStage2DesignPage)getWizardModel().getPage("STAGE2_DESIGN_PAGE_ID");
    		getWizardModel().unregisterPage(stage2DesignPage);
    		PFAStage2EstimationPage stage2EstimationPage = (PFAStage2EstimationPage)getWizardModel().getPage("STAGE2_ESTIMATION_PAGE_ID");
    		getWizardModel().unregisterPage(stage2EstimationPage);
    		PFAStage2SizePage stage2SizePage = (PFAStage2SizePage)getWizardModel().getPage("STAGE2_SIZE_PAGE_ID");
    		getWizardModel().unregisterPage(stage2SizePage);
    		PFAStage2SummaryPage stage2SummaryPage = (PFAStage2SummaryPage)getWizardModel().getPage("STAGE2_SUMMARY_PAGE_ID");
    		getWizardModel().unregisterPage(stage2SummaryPage);
    	}
    }
    
    void unregisterStage3Pages()
    {
    	if(getWizardModel().getPage("STAGE3_DESIGN_PAGE_ID") != null)
    	{
    		PFAStage3DesignPage stage3DesignPage = (PFAStage3DesignPage)getWizardModel().getPage("STAGE3_DESIGN_PAGE_ID");
    		getWizardModel().unregisterPage(stage3DesignPage);
    		PFAStage3EstimationPage stage3EstimationPage = (PFAStage3EstimationPage)getWizardModel().getPage("STAGE3_ESTIMATION_PAGE_ID");
    		getWizardModel().unregisterPage(stage3EstimationPage);
    		PFAStage3SizePage stage3SizePage = (PFAStage3SizePage)getWizardModel().getPage("STAGE3_SIZE_PAGE_ID");
    		getWizardModel().unregisterPage(stage3SizePage);	
    		PFAStage3SummaryPage stage3SummaryPage = (PFAStage3SummaryPage)getWizardModel().getPage("STAGE3_SUMMARY_PAGE_ID");
    		getWizardModel().unregisterPage(stage3SummaryPage);
    	}
    }
    
    /**
     * Each size page is checked on its own, so calling these when the page is absent does nothing.
     */
    void unregisterStage1SizePage()
    {
    	PFAStage1SizePage stage1SizePage = (PFAStage1SizePage)getWizardModel().getPage("STAGE1_SIZE_PAGE_ID");
    	if(stage1SizePage != null)
    		getWizardModel().unregisterPage(stage1SizePage);
    }

    void unregisterStage2SizePage()
    {
    	PFAStage2SizePage stage2SizePage =  (PFAStage2SizePage)getWizardModel().getPage("STAGE2_SIZE_PAGE_ID");
    	if(stage2SizePage != null)
    		getWizardModel().unregisterPage(stage2SizePage);
    }
    
    void unregisterStage3SizePage()
    {
    	PFAStage3SizePage stage3SizePage = (PFAStage3SizePage)getWizardModel().getPage("STAGE3_SIZE_PAGE_ID");
    	if(stage3SizePage != null)
    		getWizardModel().unregisterPage(stage3SizePage);
    }
    
   
    /**
     * The listener is detached so the model swap triggers no navigation. With the root hidden, row
     * 0 is welcome and row 1 the stage 1 header, which is expanded.
     */
    void setCreatePlanTreeModel()
    {
        mMenuTree.removeTreeSelectionListener(mMenuTree);
        mMenuTree.setModel(mCreatePlanTreeModel);
        mMenuTree.addTreeSelectionListener(mMenuTree);
        mMenuTree.expandRow(1);
    }
    
    /**
     * Resets to a plan with nothing pending: stage flags true so unused stages do not block
     * Finish, size and stage flags false, and a new node map and disabled list that the renderer
     * and tree code use afterwards.
     */
    void cleanUpFlags()
    {
    	mStage2Added = false;
        mStage3Added = false;
        mSizeAndOrStage2Added = false;
        mSizeAndOrStage3Added = false;
        mSizeOfStage3Added = false;
        mPlanFileModified = false;
        mStage1Complete = true;
        mStage2Complete = true;
        mStage3Complete = true;
        mStagesAreHammered = false;
        mNodesToDisable = new Vector<PFATreeNode>();
        mPageNodeMap = new HashMap<String, PFATreeNode>();
    }
    
   
    
    /**
     * Builds the pages from welcome along getNextPage links up to i_oldPage and gives that list to
     * the model as its back stack. Example: welcome, design, estimation with i_oldPage estimation
     * gives those three pages. If the chain ends in null first, it returns false and leaves the
     * model unchanged.
     */
    private boolean resetStack(AbstractWizardPage i_oldPage)
    {
    	DefaultTreeModel di_tree_model = (DefaultTreeModel) mMenuTree.getModel();
    	PFATreeNode root = (PFATreeNode) di_tree_model.getRoot();  
    	// The welcome page is found through the page ID of root child 0, which both tree layouts
    	// keep as the welcome node.
    	PFATreeNode welcomeNode = (PFATreeNode)root.getChildAt(0);
        AbstractWizardPage welcomePage = getWizardModel().getPage(welcomeNode.getPageId());
      	Vector<AbstractWizardPage> pageVect = new Vector<AbstractWizardPage>();
      	pageVect.add(welcomePage );
      	if(welcomePage.equals(i_oldPage))
      	{
      		getWizardModel().resetStackForTreeTraversal(pageVect);
      	}
      	else
      	{
      		AbstractWizardPage currentPage = getWizardModel().getPage(welcomePage.getNextPage());
      		// Pages are compared by ID here, while resetStackForTree compares page objects with
      		// equals.
      		while(currentPage!= null && !i_oldPage.getID().equals(currentPage.getID()))
      		{
      			pageVect.add(currentPage);
      			currentPage = getWizardModel().getPage(currentPage.getNextPage());
      		}
      		if(currentPage != null)
      		{
      			pageVect.add(i_oldPage);
      			getWizardModel().resetStackForTreeTraversal(pageVect);
      		}
      		else
      			return false;
        }
      	return true;
    }
    
    /**
     * Builds welcome and every page before i_newPage on the next-page chain, then appends
     * i_oldPage when non-null: chain welcome, A, B with new B and old X gives welcome, A, X.
     * Nothing changes when i_newPage is welcome, and i_newPage must lie on the chain.
     */
    void resetStackForTree(AbstractWizardPage i_newPage, AbstractWizardPage i_oldPage)
    {
    	DefaultTreeModel di_tree_model = (DefaultTreeModel) mMenuTree.getModel();
    	PFATreeNode root = (PFATreeNode) di_tree_model.getRoot();  
    	PFATreeNode welcomeNode = (PFATreeNode)root.getChildAt(0);
        AbstractWizardPage welcomePage = getWizardModel().getPage(welcomeNode.getPageId());
      	Vector<AbstractWizardPage> pageVect = new Vector<AbstractWizardPage>();
      	pageVect.add(welcomePage);
      	if(welcomePage.equals(i_newPage))
      	{	
      	}
      	else
      	{
    		AbstractWizardPage currentPage = getWizardModel().getPage(welcomePage.getNextPage());
      		while( !i_newPage.equals(currentPage))
      		{
      			pageVect.add(currentPage);
      			currentPage = getWizardModel().getPage(currentPage.getNextPage());
      		}
      		if(i_oldPage != null)
      			pageVect.add(i_oldPage);
      		getWizardModel().resetStackForTreeTraversal(pageVect);
      	}
    }
    /**
     * Replaces the stacked entry with this single page, which the next showWizardPage call pops.
     */
    void pushPageInStack(AbstractWizardPage i_page)
    {
    	if(mCurrentPageStack != null)
    	{	
    		mCurrentPageStack.removeAllElements();
    		mCurrentPageStack.push(i_page);
    	}	
    }
	/**
	 * Removes the three stage 2 children, which must all be mapped, then the size node and
	 * possibly the stage 3 header, relabels the stage 2 header as an add entry and marks it
	 * complete. The listener is off throughout so removals trigger no navigation.
	 */
	void removeStage2TreeNodes()
	{
        // Remove all stage two nodes
        // if size exists remove it and the stage 3 node when stage 3 was not added
        // Change the display on the stage two node and mark it complete
		
		mMenuTree.removeTreeSelectionListener(mMenuTree);
		 DefaultTreeModel di_tree_model = (DefaultTreeModel) mMenuTree.getModel();
		 PFATreeNode removeNode = getFromPageNodeMap("STAGE2_DESIGN_PAGE_ID");//In the wiz map hash table
         di_tree_model.removeNodeFromParent(removeNode);
         
         removeNode = getFromPageNodeMap("STAGE2_ESTIMATION_PAGE_ID");
         di_tree_model.removeNodeFromParent(removeNode);

         removeNode = getFromPageNodeMap("STAGE2_SUMMARY_PAGE_ID");
         di_tree_model.removeNodeFromParent(removeNode);
         
         if(isSizeAndOrStage3Added())
         {
             removeNode = getFromPageNodeMap("STAGE2_SIZE_PAGE_ID");
             di_tree_model.removeNodeFromParent(removeNode);
             
            // The stage 3 header goes only when stage 3 itself was never added; it is root child 3
            // in create mode and 4 in edit mode.
            if(!isStage3Added())
             {
                 // remove the Stage 3 node
                 PFATreeNode compStageNode;
                 if(mWelcomePage.isEditPlanFileRadioSelected())
                     compStageNode = (PFATreeNode)((PFATreeNode)(di_tree_model.getRoot())).getChildAt(4);
                 else
                     compStageNode = (PFATreeNode)((PFATreeNode)(di_tree_model.getRoot())).getChildAt(3);
                 di_tree_model.removeNodeFromParent(compStageNode);
                 removeFromPageNodeMap(getResString(PFAWizardDlg.STAGE_THREE));
             }
            setSizeAndOrStage3Added(false);
         }
       
        // The stage 2 header follows welcome, the edit-only plan summary and stage 1: child 2 in
        // create mode, 3 in edit mode.
        PFATreeNode compStageNode;
        if(mWelcomePage.isEditPlanFileRadioSelected())
             compStageNode = (PFATreeNode)((PFATreeNode)(di_tree_model.getRoot())).getChildAt(3);
        else
             compStageNode = (PFATreeNode)((PFATreeNode)(di_tree_model.getRoot())).getChildAt(2);
        compStageNode.setUserObject(getResString(PFAWizardDlg.ADD_STAGE_2));//In the wiz nodetable
        
        markStageComplete(2, true);
        mMenuTree.addTreeSelectionListener(mMenuTree);
        
	}
	
	/**
	 * Removes the three stage 3 children and, when mSizeOfStage3Added is set, the size node, then
	 * relabels the stage 3 header as an add entry and marks stage 3 complete, with the listener
	 * detached.
	 */
	void removeStage3TreeNodes()
	{
		mMenuTree.removeTreeSelectionListener(mMenuTree);
		DefaultTreeModel di_tree_model = (DefaultTreeModel) mMenuTree.getModel();
		 PFATreeNode removeNode = getFromPageNodeMap("STAGE3_DESIGN_PAGE_ID");//In the wiz map hash table
         di_tree_model.removeNodeFromParent(removeNode);
         
         removeNode = getFromPageNodeMap("STAGE3_ESTIMATION_PAGE_ID");
         di_tree_model.removeNodeFromParent(removeNode);

         removeNode = getFromPageNodeMap("STAGE3_SUMMARY_PAGE_ID");
         di_tree_model.removeNodeFromParent(removeNode);
         
         
         if(isSizeOfStage3Added())
         {
             removeNode = getFromPageNodeMap("STAGE3_SIZE_PAGE_ID");
             di_tree_model.removeNodeFromParent(removeNode);
             setSizeOfStage3Added(false);
         }
         
	
         PFATreeNode compStageNode;
         if(mWelcomePage.isEditPlanFileRadioSelected())
             compStageNode = (PFATreeNode)((PFATreeNode)(di_tree_model.getRoot())).getChildAt(4);
         else
             compStageNode = (PFATreeNode)((PFATreeNode)(di_tree_model.getRoot())).getChildAt(3);
         compStageNode.setUserObject(getResString(PFAWizardDlg.ADD_STAGE_3));
         markStageComplete(3, true);
         mMenuTree.addTreeSelectionListener(mMenuTree);
	}
	
	//restore the variables to the source list
	void restoreStage2Variables()
	{
		// Collects stage 2 strata and cluster variables and the size page's read-from variables,
		// then appends them to the stage 1 source list; an unregistered page is skipped, and
		// nothing is removed from the stage 2 lists here.
		PFAStage2DesignPage designPage = (PFAStage2DesignPage) getWizardModel().getPage("STAGE2_DESIGN_PAGE_ID");
		if(designPage != null)
		{
			VarListModel strataList = designPage.getStrataTargetList().getModel();
			for(int ix=0; ix<strataList.getSize(); ix++)
			{
				ISpssVariable spssVar = strataList.getElementAt(ix);
				mRestoreVars.add(spssVar);
			}
			
			VarListModel clusterList = designPage.getClusterList().getModel();
			for(int ix=0; ix<clusterList.getSize(); ix++)
			{
				ISpssVariable spssVar = clusterList.getElementAt(ix);
				mRestoreVars.add(spssVar);
			}
		}
		
		PFAStage2SizePage sizePage = (PFAStage2SizePage)getWizardModel().getPage("STAGE2_SIZE_PAGE_ID");
		if(sizePage != null)
		{
			VarListModel readList = sizePage.getReadValueModel();
			for(int ix=0; ix<readList.getSize(); ix++)
			{
				ISpssVariable spssVar = readList.getElementAt(ix);
				mRestoreVars.add(spssVar);
			}
		}
		restoreSourceList();
	}

	Vector<ISpssVariable> getRestoreVars()
	{
		return mRestoreVars;
	}
	void clearRestoreVars()
	{
		mRestoreVars.removeAllElements();
	}
    /**
     * Fills row 0 of the seven-column summary grid: stage number, label or LABEL_NONE, strata
     * list, cluster list, weight, size and method.
     */
    void addStage1Row(DefaultTableModel i_tableModel)
    {
        // setRowCount(1) drops rows for later stages, so stage rows must be added in order, stage
        // 1 first.
        i_tableModel.setRowCount(1);
        i_tableModel.setValueAt("1", 0, 0);
        PFAStage1DesignPage stage1DesignPage = (PFAStage1DesignPage)getWizardModel().getPage("STAGE1_DESIGN_PAGE_ID");
        String userLabel = stage1DesignPage.getStageLabel();
        // Store user label in summary grid
        if(userLabel.length() == 0) 
        	i_tableModel.setValueAt(getResString(LABEL_NONE) , 0, 1);
        else
        	i_tableModel.setValueAt(userLabel, 0, 1);
        // Store strata vars in the summary grid
        Vector<String> strataVariableList = stage1DesignPage.getStrataVarList();
        i_tableModel.setValueAt(strataVariableList , 0, 2);
       	// Store cluster vars in the summary grid
        Vector<String> clusterVariableList = stage1DesignPage.getClusterVarList();
  		i_tableModel.setValueAt(clusterVariableList, 0, 3);
        // Store analysis weight in summary grid
        String strSampleWgt = stage1DesignPage.getSampleWtList();
    	i_tableModel.setValueAt(strSampleWgt , 0, 4);
        // Store size string in the summary grid
        String size = getStage1Size();
        // A numeric size with strata gets the per-stratum suffix: 50 becomes 50 followed by a
        // space and sPerStratum. Text such as VARIES_BY_STRATUM fails parseDouble and is kept as
        // it is.
        if(strataVariableList.size() > 0)
     	{   
     		try
    		{
    			Double.parseDouble(size);
    			size += " " + sPerStratum;
    		}
     		catch(NumberFormatException e)
     	    {
     			;//do nothing
     	    }
     	}		    	    
     	i_tableModel.setValueAt(size  , 0, 5);
        // Store the estimation method in the summary grid
        String estMethod = getStage1EstMethod();
        i_tableModel.setValueAt(estMethod , 0, 6);
    }
    
	void addStage2Row(DefaultTableModel tableModel)
    {
        // setRowCount(2) keeps row 0 and makes row 1 the stage 2 row, dropping any stage 3 row.
        tableModel.setRowCount(2);
        tableModel.setValueAt("2", 1, 0);
		PFAStage2DesignPage stage2DesignPage = (PFAStage2DesignPage)getWizardModel().getPage("STAGE2_DESIGN_PAGE_ID");
		String userLabel = stage2DesignPage.getStageLabel();
		// Store user label in summary grid
		if(userLabel.length() == 0) 
		   	tableModel.setValueAt(getResString(LABEL_NONE) , 1, 1);
		else
		   	tableModel.setValueAt(userLabel, 1, 1);
		// Store strata vars in the summary grid
		Vector<String> strataVariableList = stage2DesignPage.getStrataVarList();
		tableModel.setValueAt(strataVariableList , 1, 2);
		// Store cluster vars in the summary grid
		Vector<String> clusterVariableList = stage2DesignPage.getClusterVarList();
		tableModel.setValueAt(clusterVariableList , 1, 3);
		// Store analysis weight in the summary grid, this is empty for stage2
		String analysisWgt = "";
		tableModel.setValueAt(analysisWgt , 1, 4);
		// Store size string in the summary grid
		String size = getStage2Size();
		if(strataVariableList.size() > 0)
     	{   
     	   try
     	   {
     	     	Double.parseDouble(size);
     	     	size += " " + sPerStratum;
     	   }
     	   catch(NumberFormatException e)
     	   {
     			;//do nothing
     	   }
     	}
		tableModel.setValueAt(size , 1, 5);
		// Store the estimation method in the summary grid
		String estMethod = getStage2EstMethod();
		tableModel.setValueAt(estMethod , 1, 6);
    }
    
    void addStage3Row(DefaultTableModel tableModel)
    {
        // setRowCount(3) keeps the first two rows and makes row 2 the stage 3 row.
        tableModel.setRowCount(3);
        tableModel.setValueAt("3", 2, 0);
		PFAStage3DesignPage stage3DesignPage = (PFAStage3DesignPage)getWizardModel().getPage("STAGE3_DESIGN_PAGE_ID");
		String userLabel = stage3DesignPage.getStageLabel();
		// Store user label in the summary grid
		if(userLabel.length() == 0) 
		   	tableModel.setValueAt(getResString(LABEL_NONE) , 2, 1);
		else
		   	tableModel.setValueAt(userLabel, 2, 1);
		// Store strata vars in the summary grid
		Vector<String> strataVariableList = stage3DesignPage.getStrataVarList();
		tableModel.setValueAt(strataVariableList , 2, 2);
		// Store cluster vars in the summary grid
		Vector<String> clusterVariableList = stage3DesignPage.getClusterVarList();
		tableModel.setValueAt(clusterVariableList , 2, 3);
		// Store analysis weight in the summary grid, this is empty for stage3
		String analysisWgt = "";
		tableModel.setValueAt(analysisWgt , 2, 4);
		// Store size string in the summary grid
		String size = getStage3Size();	
		if(strataVariableList.size() > 0)
     	{   
     		try
     		{
     			Double.parseDouble(size);
     			size += " " + sPerStratum;
     		}
     		catch(NumberFormatException e)
     		{
     			;//do nothing
     		}
     	}
		tableModel.setValueAt(size , 2, 5);
		// Store the estimation method in the summary grid
		String estMethod = getStage3EstMethod();
		tableModel.setValueAt(estMethod , 2, 6);
    }
	
	void restoreStage3Variables()
	{
		PFAStage3DesignPage designPage = (PFAStage3DesignPage) getWizardModel().getPage("STAGE3_DESIGN_PAGE_ID");
		if(designPage != null)
		{
			VarListModel strataList = designPage.getStrataTargetList().getModel();
			for(int ix=0; ix<strataList.getSize(); ix++)
			{
				ISpssVariable spssVar = strataList.getElementAt(ix);
				mRestoreVars.add(spssVar);
			}
			
			VarListModel clusterList = designPage.getClusterList().getModel();
			for(int ix=0; ix<clusterList.getSize(); ix++)
			{
				ISpssVariable spssVar = clusterList.getElementAt(ix);
				mRestoreVars.add(spssVar);
			}
		}
		
		PFAStage3SizePage sizePage = (PFAStage3SizePage)getWizardModel().getPage("STAGE3_SIZE_PAGE_ID");
		// Unlike stage 2, stage 3 read-from variables are only collected once the size page
		// reports itself initialized.
		if(sizePage != null && sizePage.isInitialized())
		{
			VarListModel readList = sizePage.getReadValueModel();
			for(int ix=0; ix<readList.getSize(); ix++)
			{
				ISpssVariable spssVar = readList.getElementAt(ix);
				mRestoreVars.add(spssVar);
			}
		}
		restoreSourceList();
	}
	
	/**
	 * The single size restores each return one size page's read-from variables to the stage 1
	 * source list.
	 */
	void restoreStage1SizeVariable()
	{
		PFAStage1SizePage sizePage = (PFAStage1SizePage)getWizardModel().getPage("STAGE1_SIZE_PAGE_ID");
		if(sizePage != null)
		{
			VarListModel readList = sizePage.getReadValueModel();
			for(int ix=0; ix<readList.getSize(); ix++)
			{
				ISpssVariable spssVar = readList.getElementAt(ix);
				mRestoreVars.add(spssVar);
			}
		}
		restoreSourceList();
	}
	
	void restoreStage2SizeVariable()
	{
		PFAStage2SizePage sizePage = (PFAStage2SizePage)getWizardModel().getPage("STAGE2_SIZE_PAGE_ID");
		if(sizePage != null)
		{
			VarListModel readList = sizePage.getReadValueModel();
			for(int ix=0; ix<readList.getSize(); ix++)
			{
				ISpssVariable spssVar = readList.getElementAt(ix);
				mRestoreVars.add(spssVar);
			}
		}
		restoreSourceList();
	}
	
	void restoreStage3SizeVariable()
	{
		PFAStage3SizePage sizePage = (PFAStage3SizePage)getWizardModel().getPage("STAGE3_SIZE_PAGE_ID");
		if(sizePage != null)
		{
			VarListModel readList = sizePage.getReadValueModel();
			for(int ix=0; ix<readList.getSize(); ix++)
			{
				ISpssVariable spssVar = readList.getElementAt(ix);
				mRestoreVars.add(spssVar);
			}
		}
		restoreSourceList();
	}
	
	/**
	 * Same row layout as addStage1Row, but every value comes from the plan's stage 1
	 * StageInformation and the plan weight; mSpecification must hold a stage 1.
	 */
	void loadStage1SummaryFromPlan(DefaultTableModel i_tableModel)
    {
		StageInformation stageInfo = mSpecification.getStage(1L);
	
        i_tableModel.setRowCount(1);
        i_tableModel.setValueAt("1", 0, 0);
        String userLabel = stageInfo.getLabel(); 
        // Store user label in summary grid        
        if(userLabel.length() == 0)
        	i_tableModel.setValueAt(getResString(LABEL_NONE), 0, 1);
        else
        	i_tableModel.setValueAt(userLabel, 0, 1);
        // Store strata vars in the summary grid
        Vector<String> strataVariableList = getStrataListFromPlan(stageInfo);
        i_tableModel.setValueAt(strataVariableList, 0, 2);
       	// Store cluster vars in the summary grid
        Vector<String> clustreVariable = getClusterListFromPlan(stageInfo);
  		i_tableModel.setValueAt(clustreVariable, 0, 3);
        // Store the analysis weight in the summary grid
        String strSampleWgt = getSpecification().getWeight();
      
        	i_tableModel.setValueAt(strSampleWgt , 0, 4);
        
        // Store size string in the summary grid
        String size = getSizeFromPlan(stageInfo);
        
     	if(strataVariableList.size() > 0)
     	{   
     		try
     		{
     			Double.parseDouble(size);
     			size += " " + sPerStratum;
     		}
     		catch(NumberFormatException e)
     		{
     			;//do nothing
     		}
     	}   
    	
        i_tableModel.setValueAt(size  , 0, 5);
  
        
        // Store the estimation method in the summary grid
        String estMethod = getEstMethodFromPlan(stageInfo);
        i_tableModel.setValueAt(estMethod , 0, 6);
    }
    
    void loadStage2SummaryFromPlan(DefaultTableModel tableModel)
    {
    	// The plan must contain a stage 2; the weight cell is left empty as for page-built rows.
    	StageInformation stageInfo = mSpecification.getStage(2L);
    	
        tableModel.setRowCount(2);
        tableModel.setValueAt("2", 1, 0);
        String userLabel = stageInfo.getLabel(); 
        // Store user label in the summary grid        
        if(userLabel.length() == 0) 
         	tableModel.setValueAt(getResString(LABEL_NONE), 1, 1);
        else
         	tableModel.setValueAt(userLabel, 1, 1);
        // Store strata vars in the summary grid
        Vector<String> strataVariableList = getStrataListFromPlan(stageInfo);
        tableModel.setValueAt(strataVariableList , 1, 2);
        
        // Store cluster vars in the summary grid
        Vector<String> clustreVariable = getClusterListFromPlan(stageInfo);
        tableModel.setValueAt(clustreVariable, 1, 3);
        // Store the analysis weight in the summary grid
        tableModel.setValueAt("" , 1, 4);
       	// Store size string in the summary grid
        String size = getSizeFromPlan(stageInfo);
     	if(strataVariableList.size() > 0)
     	{   
     		try
     		{
     			Double.parseDouble(size);
     			size += " " + sPerStratum;
     		}
     		catch(NumberFormatException e)
     		{
     			;//do nothing
     		}
     	}   	    	    
        tableModel.setValueAt(size , 1, 5);
        // Store the estimation method in the summary grid
        String estMethod = getEstMethodFromPlan(stageInfo);
        tableModel.setValueAt(estMethod , 1, 6);
    
    
   }
    
    void loadStage3SummaryFromPlan(DefaultTableModel tableModel)
    {
    	// The plan must contain a stage 3; its row is filled the same way as the stage 2 row.
    	StageInformation stageInfo = mSpecification.getStage(3L);
    	
        tableModel.setRowCount(3);
        tableModel.setValueAt("3", 2, 0);
        String userLabel = stageInfo.getLabel(); 
        // Store user label in the summary grid        
        if(userLabel.length() == 0) 
         	tableModel.setValueAt(getResString(LABEL_NONE) , 2, 1);
        else
         	tableModel.setValueAt(userLabel, 2, 1);
        // Store strata vars in the summary grid
        Vector<String> strataVariableList = getStrataListFromPlan(stageInfo);
        tableModel.setValueAt(strataVariableList , 2, 2);
       	// Store cluster vars in the summary grid
        Vector<String> clustreVariable = getClusterListFromPlan(stageInfo);
  		tableModel.setValueAt(clustreVariable, 2, 3);
        // Store the analysis weight in the summary grid
       	tableModel.setValueAt("" , 2, 4);
       	// Store size string in the summary grid
        String size = getSizeFromPlan(stageInfo);
       	if(strataVariableList.size() > 0)
     	{   
     		try
     		{
     			Double.parseDouble(size);
     			size += " " + sPerStratum;
     		}
     		catch(NumberFormatException e)
     		{
     			;//do nothing
     		}
     	}	    	    
     	tableModel.setValueAt(size , 2, 5);
        // Store the estimation method in the summary grid
        String estMethod = getEstMethodFromPlan(stageInfo);
        tableModel.setValueAt(estMethod , 2, 6);
    }
    
    //These meths retreive the size value to display in the summary table.
    String getStage1Size()
    {
        // Size applies only to estimation radio 2, shown as EQUALWOR; other radios give
        // NOT_APPLICABLE. Size radio 1 gives the typed value, 2 VARIES_BY_STRATUM, and any other
        // value the read-from text; the size page must be registered whenever radio 2 is chosen.
        PFAStage1EstimationPage estimationPage = (PFAStage1EstimationPage)getWizardModel().getPage("STAGE1_ESTIMATION_PAGE_ID");
        PFAStage1SizePage sizePage = (PFAStage1SizePage)getWizardModel().getPage("STAGE1_SIZE_PAGE_ID");
        String size = "";
        if(estimationPage.getSelectedRadio() == 2) {
            if(sizePage.selectedRadio() == 1) 
                size = sizePage.getSizeValue();
            else {
                if(sizePage.selectedRadio() == 2) 
                    size = getResString(PFAWizardDlg.VARIES_BY_STRATUM);
                else
                {
                	// Without the right-to-left setting, prefix P and variable v give (Pv); with
                	// getBTD returning 1 the directional marks are added.
                	if(ComponentState.getBTD() == 1)
                		size = buildReadFromTextForBidiRTL(getResString(READ_FROM), sizePage.readValueFromVariable());
                	else	
                		size = '(' + getResString(READ_FROM) + sizePage.readValueFromVariable() + ')';
                }
            }
        }
        else 
            size = getResString( NOT_APPLICABLE);
        return size;
    }
    
    String getStage2Size()
    {
        // Same rules as getStage1Size, applied to the stage 2 estimation and size pages.
        PFAStage2EstimationPage estimationPage = (PFAStage2EstimationPage)getWizardModel().getPage("STAGE2_ESTIMATION_PAGE_ID");
        PFAStage2SizePage sizePage = (PFAStage2SizePage)getWizardModel().getPage("STAGE2_SIZE_PAGE_ID");
        String size = "";
        if(estimationPage.getSelectedRadio() == 2) {
            if(sizePage.selectedRadio() == 1) 
                size = sizePage.getSizeValue();
            else {
                if(sizePage.selectedRadio() == 2) 
                    size = getResString(PFAWizardDlg.VARIES_BY_STRATUM);
                else
                {
                	if(ComponentState.getBTD() == 1)
                		size = buildReadFromTextForBidiRTL(getResString(READ_FROM), sizePage.readValueFromVariable());
                	else	
                		size = '(' + getResString(READ_FROM) + sizePage.readValueFromVariable() + ')';
                }
                    
            }
        }
        else 
            size = getResString(NOT_APPLICABLE);
        return size;
    }
    
    String getStage3Size()
    {
        // Same rules as getStage1Size, applied to the stage 3 estimation and size pages.
        PFAStage3EstimationPage estimationPage = (PFAStage3EstimationPage)getWizardModel().getPage("STAGE3_ESTIMATION_PAGE_ID");
        PFAStage3SizePage sizePage = (PFAStage3SizePage)getWizardModel().getPage("STAGE3_SIZE_PAGE_ID");
        String size = "";
        if(estimationPage.getSelectedRadio() == 2) {
            if(sizePage.selectedRadio() == 1) 
                size = sizePage.getSizeValue();
            else {
                if(sizePage.selectedRadio() == 2) 
                    size = getResString(PFAWizardDlg.VARIES_BY_STRATUM);
                else
                {
                	if(ComponentState.getBTD() == 1)
                		size = buildReadFromTextForBidiRTL(getResString(READ_FROM), sizePage.readValueFromVariable());
                	else	
                		size = '(' + getResString(READ_FROM) + sizePage.readValueFromVariable() + ')';
                }
            }
        }
        else 
            size = getResString(NOT_APPLICABLE);
        return size;
    }

    /**
     * Builds the create tree: welcome as root child 0, the stage 1 header at 1 with design,
     * estimation and summary beneath it, and completion at 2. The stage 1 header uses its resolved
     * label as both text and map key and starts incomplete, so the incomplete label is shown at
     * once.
     */
    private void createPlanFileTreeNodes()
    {
        PFATreeNode rootNode = new PFATreeNode("Root", "", -1);
        mCreatePlanTreeModel = new DefaultTreeModel(rootNode);
        
        //Everything after this should be added as a child of the root.
        //Welcome
        PFATreeNode welcomeNode = new PFATreeNode(getResString("IDS_PFA_WELCOME"), "WELCOME_PAGE_ID", -1);
        mCreatePlanTreeModel.insertNodeInto(welcomeNode, rootNode,0);
        putInPageNodeMap("WELCOME_PAGE_ID", welcomeNode);
        
        // Stage 1
        PFATreeNode stage1Node = new PFATreeNode(getResString(STAGE_ONE), getResString(STAGE_ONE), -1);
        mCreatePlanTreeModel.insertNodeInto(stage1Node, rootNode, 1);
        putInPageNodeMap(getResString(STAGE_ONE), stage1Node);
        stage1Node.setStageComplete(false);
        getInCompleteStageLabel().setVisible(true);
        
        PFATreeNode  newNode = new PFATreeNode(getResString(DESIGN_VARIABLES), "STAGE1_DESIGN_PAGE_ID", 1);
        mCreatePlanTreeModel.insertNodeInto(newNode,stage1Node,0);
        putInPageNodeMap("STAGE1_DESIGN_PAGE_ID", newNode);
        
        newNode = new PFATreeNode(getResString(ESTIMATION_METHOD), "STAGE1_ESTIMATION_PAGE_ID", 1);
        mCreatePlanTreeModel.insertNodeInto(newNode,stage1Node,1);
        putInPageNodeMap("STAGE1_ESTIMATION_PAGE_ID", newNode);
        
        newNode = new PFATreeNode(getResString(SUMMARY), "STAGE1_SUMMARY_PAGE_ID", 1);
        mCreatePlanTreeModel.insertNodeInto(newNode,stage1Node,2);
        putInPageNodeMap("STAGE1_SUMMARY_PAGE_ID", newNode);
        
        //Completion node
        newNode = new PFATreeNode(getResString(COMPLETION), "COMPLETION_PAGE_ID", -1);
        mCreatePlanTreeModel.insertNodeInto(newNode,rootNode,2);
        putInPageNodeMap("COMPLETION_PAGE_ID", newNode);
    }
    
    /**
     * Builds only welcome and the plan summary, the latter already marked visited; no stage nodes
     * are created here.
     */
    private void createEditPlanFileTreeNodes()
    {
    	PFATreeNode rootNode = new PFATreeNode("Root", "", -1);
        mEditPlanTreeModel = new DefaultTreeModel(rootNode);
        
        //Everything after this should be added as a child of the root.
        //Welcome
        PFATreeNode welcomeNode = new PFATreeNode(getResString("IDS_PFA_WELCOME"), "WELCOME_PAGE_ID", -1);
        mEditPlanTreeModel.insertNodeInto(welcomeNode, rootNode,0);
        putInPageNodeMap("WELCOME_PAGE_ID", welcomeNode);
        
        //Plan file summary node
        PFATreeNode  newNode = new PFATreeNode(getResString("IDS_PFA_PLAN_SUMMARY"), "PLAN_SUMMARY_PAGE_ID", -1);
        newNode.setIsVisited(true);
        mEditPlanTreeModel.insertNodeInto(newNode,rootNode,1);
        putInPageNodeMap("PLAN_SUMMARY_PAGE_ID", newNode);        
    }
    
    /**
     * Radios 1, 2 and 3 map to WR, EQUALWOR and UNEQUALWOR; any other value yields an empty
     * string.
     */
    private String getStage1EstMethod()
    {
        PFAStage1EstimationPage stage1EstPage = (PFAStage1EstimationPage)getWizardModel().getPage("STAGE1_ESTIMATION_PAGE_ID");
        String estMethod = "";
		switch(stage1EstPage.getSelectedRadio())
		{
			case 1: estMethod = getResString(PFAWizardDlg.WR);
										 break;

            case 2: estMethod = getResString(PFAWizardDlg.EQUALWOR);
										 break;
		    case 3: estMethod = getResString(PFAWizardDlg.UNEQUALWOR);
										 break;
            default: break;
		}
        return estMethod;
    }
    
     private String getStage2EstMethod()
    {
        PFAStage2EstimationPage stage2EstPage = (PFAStage2EstimationPage)getWizardModel().getPage("STAGE2_ESTIMATION_PAGE_ID");
        String estMethod = "";
		switch(stage2EstPage.getSelectedRadio())
		{
			case 1: estMethod = getResString(PFAWizardDlg.WR);
										 break;
			
            case 2: estMethod = getResString(PFAWizardDlg.EQUALWOR);
										 break;
		    case 3: estMethod = getResString(PFAWizardDlg.UNEQUALWOR);
										 break;
            default: break;
		}
        return estMethod;
    }
    
     private String getStage3EstMethod()
    {
        PFAStage3EstimationPage stage3EstPage = (PFAStage3EstimationPage)getWizardModel().getPage("STAGE3_ESTIMATION_PAGE_ID");
        String estMethod = "";
		switch(stage3EstPage.getSelectedRadio())
		{
			case 1: estMethod = getResString(PFAWizardDlg.WR);
										 break;
			
            case 2: estMethod = getResString(PFAWizardDlg.EQUALWOR);
										 break;
		    case 3: estMethod = getResString(PFAWizardDlg.UNEQUALWOR);
										 break;
            default: break;
		}
        return estMethod;
    }
    
    /**
     * Copies the stage's strata names in index order; a stage without strata returns an empty
     * vector, which keeps the per-stratum suffix off in the loaders.
     */
    private Vector<String> getStrataListFromPlan(StageInformation stageInfo)
    {
        Vector<String> strataList = new Vector<String>();
        
        long size = stageInfo.getStrataListSize();
        
        for(int ix=0; ix<size; ix++)
        {
            String str = stageInfo.getStrataVariable(ix);
            strataList.add(str);
        }
        
        return strataList;
    }
    
    private Vector<String> getClusterListFromPlan(StageInformation stageInfo)
    {
        Vector<String> clusterList = new Vector<String>();
        
        long size = stageInfo.getClusterListSize();
        
        for(int ix=0; ix<size; ix++)
        {
            String str = stageInfo.getClusterVariable(ix);
            clusterList.add(str);
        }
        
        return clusterList;
    }
    
    /**
     * Only EQUAL_WOR stages carry a size. Parameter kind 1 gives the stored number as text, 2 the
     * read-from text, 3 VARIES_BY_STRATUM, anything else an empty string. Both read-from forms
     * start with a parenthesis, so parseDouble fails and they never get the per-stratum suffix.
     */
    private String getSizeFromPlan(StageInformation stageInfo)
    {
        String size = "";
        
        if(stageInfo.getKey().equals(StageInformation.KeyType.EQUAL_WOR))
      	{
        	switch(stageInfo.getParameterGiven().getValue())
        	{
            case 1: size = String.valueOf(stageInfo.getParameterValue());
      	                                                 break;
            case 2: if(ComponentState.getBTD() == 1)//Bidi_RTL
            											return buildReadFromTextForBidiRTL(getResString(PFAWizardDlg.READ_FROM), stageInfo.getParameterVariable());
            										else
            											 size = '(' + getResString(PFAWizardDlg.READ_FROM) + stageInfo.getParameterVariable() + ')';
      	                                                 break;
            case 3: size = getResString(PFAWizardDlg.VARIES_BY_STRATUM);
							                         break;
            default: break;
        
      	    }	
      	}
     	else
            size = getResString(PFAWizardDlg.NOT_APPLICABLE);
        
        return size;
    }
    
    private String getEstMethodFromPlan(StageInformation stageInfo)
    {
        String estMethod = "";
        
        StageInformation.KeyType keyType = stageInfo.getKey();
        
        // Key values other than the three listed give an empty method string.
        switch(keyType.getValue())
        {
        case 15: // with replacement
        	estMethod = getResString(PFAWizardDlg.WR);
        	break;
		
        case 12: // equal without replacement
        	estMethod = getResString(PFAWizardDlg.EQUALWOR);
        	break;
        	
        case 13: // unequal without replacement
        	estMethod = getResString(PFAWizardDlg.UNEQUALWOR);
        	break;	
        default:
        	 break;	
        }
        
        return estMethod;
    }
    
    /**
     * Appends each collected variable to the stage 1 design page's source list model, then empties
     * mRestoreVars so the next collection starts clean; the stage 1 design page must be registered
     * even when nothing was collected.
     */
    private void restoreSourceList()
    {
    	PFAStage1DesignPage planSumPage = (PFAStage1DesignPage)getWizardModel().getPage("STAGE1_DESIGN_PAGE_ID");
    	Iterator<ISpssVariable> iter = getRestoreVars().iterator();
    	while(iter.hasNext())
    	{
    		ISpssVariable spssVar = iter.next();
    		planSumPage.getSrcVarList().getModel().addElement(spssVar);
    	}
    	clearRestoreVars();
    }
    /**
     * Builds a left column: the wizard image in a 180 by 340 panel that takes all spare space, and
     * below it the hidden incomplete label with a top inset and no vertical stretch. The column is
     * added at LINE_START of mViewPanel's parent, which must use BorderLayout.
     */
    private void setupImageTreePanel()
    {
    	JPanel mainPanel = new JPanel (new GridBagLayout());
    	URL url = getResImageURL(INCOMPLETE_SECTION_IMAGE_URL);
    	mIncompleteStageLabel = new JLabel(getResString(INCOMPLETE_SECTION_LABEL));
    	mIncompleteStageLabel.setIcon(new ImageIcon(url));
    	mIncompleteStageLabel.setVisible(false);
    	sImagePanel =  new JPanel();
        sImagePanel.setLayout(new GridBagLayout());
        Dimension dim = new Dimension(180, 340);  
        sImagePanel.setPreferredSize(dim); 
        URL imageUrl = getResImageURL("IDS_PREPARE_FOR_ANALYSIS_IMAGE");
        JLabel imageLab = new JLabel(" ");
        imageLab.setIcon(new ImageIcon(imageUrl));
        GridBagConstraints mPanelConst  = new GridBagConstraints();
        int mAnchor = GridBagConstraints.FIRST_LINE_START;
        mPanelConst.weightx = 1.0;
        mPanelConst.weighty = 1.0;
        mPanelConst.fill   = GridBagConstraints.BOTH;
        Insets mInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(),0,0,0);
        DialogUtil.addUsingGBL(sImagePanel,imageLab,mPanelConst,0,0,1,1,mAnchor,null); 
        
        DialogUtil.addUsingGBL(mainPanel,sImagePanel,mPanelConst,0,0,1,1,mAnchor,null);
        // One constraints object is reused, so weighty and fill are changed before the label is
        // added; GridBagLayout keeps its own copy of the constraints given for each component.
        mPanelConst.weightx = 1.0;
        mPanelConst.weighty = 0.0;
        mPanelConst.fill   = GridBagConstraints.HORIZONTAL;
        
        DialogUtil.addUsingGBL(mainPanel,mIncompleteStageLabel,mPanelConst,0,1,1,1,mAnchor,mInsets);
        
        mViewPanel.getParent().add(mainPanel,BorderLayout.LINE_START);
    }
    /**
     * Stacks the welcome title, a wrapped, transparent, non-focusable text area and a second label
     * in a GridBag panel, placed at PAGE_START of mViewPanel's parent. One Insets object is
     * changed between adds, so each row gets the gap set just before it.
     */
    private void setupLabelsPanel()
    {
		JLabel welcomeLabel = new JLabel(getResString(WELCOME_PAGE_TITLE_LABEL));
		JTextArea firstLabel = new JTextArea(getResString(WELCOME_PAGE_FIRST_LABEL));
		firstLabel.setLineWrap(true);
		firstLabel.setWrapStyleWord(true);
		firstLabel.setBorder(null);
		firstLabel.setOpaque(false);
		firstLabel.setFocusable(false);
		JLabel secondLabel = new JLabel(getResString(WELCOME_PAGE_SECOND_LABEL));
		sLabelPanel = new JPanel();
		sLabelPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;
		gbc.fill= GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(DialogUtil.getComponentGroupGap(),0, 0,0);
		  
		  
		// add label to panel
		DialogUtil.addUsingGBL(sLabelPanel, welcomeLabel, gbc, 0, 0, 2, 1, anchor, insets);
		insets.set(DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0, 0);

		DialogUtil.addUsingGBL(sLabelPanel, firstLabel, gbc, 0, 1, 2, 1, anchor, insets);
		insets.set(DialogUtil.getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap(), 0);

		DialogUtil.addUsingGBL(sLabelPanel, secondLabel, gbc, 0, 2, 2, 1, anchor, insets);
		   
		// normalize the label widths
		DialogUtil.normalizeLabelWidths(sLabelPanel);
		Dimension d = firstLabel.getPreferredSize();
		d.height = 30;
		firstLabel.setPreferredSize(d);
		 
		d = secondLabel.getPreferredSize();
		d.height = 30;
		d.width = d.width + 80;
		firstLabel.setPreferredSize(d);
		mViewPanel.getParent().add(sLabelPanel,BorderLayout.PAGE_START);
		 
    }
    /**
     * Created during init, before either page set is built; both setup-page methods register this
     * same instance again after clearing the page map.
     */
    private void setupWelcomePage()
	{
		mWelcomePage = new PFAWelcomePage(this);
		try 
		{
			registerPage(mWelcomePage);
		}
		catch(PageAlreadyRegistered e)
		{
			e.printStackTrace();
		}
		
	}
    
    /**
     * Builds the focus order: the page's own components first, then the tree, then each component
     * of the command button panel in container order. The casts are unchecked, so T must be a type
     * that components fit, and the input vector is not changed.
     */
    @SuppressWarnings("unchecked")
    public <T> Vector<T> getTabTraversal(Vector<T> i_page_tab_objects )
	{
		Vector<T> full_list = new Vector<T>();
		
		for(int i=0;i<i_page_tab_objects.size();i++)
		    full_list.add(i_page_tab_objects.elementAt(i));
		
		// Now the dlg tab traversals
		// the tree
		full_list.add((T) mMenuTree);
		
		// the command button panel
		for(int i=0;i<mCmdButtonPanel.getComponentCount();i++)
		    full_list.add((T) mCmdButtonPanel.getComponent(i));
		
		return full_list;
	}
}
