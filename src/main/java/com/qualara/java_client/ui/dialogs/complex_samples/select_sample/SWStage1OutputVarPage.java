/*
 * Builds the stage 1 output-variable step of the sample-selection wizard: four check boxes
 * (population size, sample size, sample proportion, sample weight) and two wrapped notes beside an
 * info icon. init must run before the page is shown, because initVars creates the components that
 * addListeners and the layout methods then use. Each time the page is shown, aboutToShowPanel
 * rewrites the shared label panel and syncs the menu tree. In edit mode it also enables or
 * disables the controls according to the stage 1 lock and loads the check boxes once from the
 * plan's stage data. The page listens to its own check boxes, so any later toggle marks the wizard
 * state as changed.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.tree.TreePath;

/**
 * Registers itself as the item listener of its four check boxes, so itemStateChanged is the single
 * place where toggles reach the wizard dialog.
 */
class SWStage1OutputVarPage extends AbstractWizardPage implements  ItemListener {
    
    // wizard page identifier
    final static String    SW_STAGE1_OUTPUT_VAR_PAGE_ID          =
        "SW_STAGE1_OUTPUT_VAR_PAGE_ID";

    // resource bundle constants
    private static final String     SAMPLING_WIZARD_TITLE =
        "IDS_SW_SELECT_A_SAMPLE_WIZARD";
        
    /**
     * Returned unchanged by getDialogHelpID to identify this page's help topic.
     */
    private static final String        SW_STAGE1_OUTPUT_VAR_PAGE_HELP_ID  = "idh_idd_samp_wiz_output_vars";

    /**
     * Resource keys looked up through the wizard dialog; the two FIRST_LABEL keys are
     * alternatives, chosen in loadLabelPanel by whether stage 1 is locked.
     */
    private static final String       OUTPUT_VAR_PAGE_TITLE_LABEL        = 
            "IDS_SW_OUTPUT_VAR_PAGE_TITLE_LABEL";
    private static final String        OUTPUT_VAR_PAGE_FIRST_LABEL_NOT_LOCKED = 
            "IDS_SW_OUTPUT_VAR_PAGE_FIRST_LABEL_NOT_LOCKED";
    private static final String        OUTPUT_VAR_PAGE_FIRST_LABEL_LOCKED = 
        "IDS_SW_OUTPUT_VAR_PAGE_FIRST_LABEL_LOCKED";
    private static final String       OUTPUT_VAR_QUESTION_LABEL          =
            "IDS_SW_OUTPUT_VAR_QUESTION_LABEL";
    private static final String       POPULATION_SIZE                    = 
            "IDS_SW_POPULATION_SIZE";
    private static final String       SAMPLE_SIZE                        = 
            "IDS_SW_SAMPLE_SIZE";
    private static final String       SAMPLE_PROPORTION                  = 
            "IDS_SW_SAMPLE_PROPORTION";
    private static final String       SAMPLE_WEIGHT                      = 
            "IDS_SW_SAMPLE_WEIGHT";
    private static final String       INCLUSION_LABEL                    = 
            "IDS_SW_INCLUSION_LABEL";
    private static final String       DUPLICATION_LABEL                  = 
            "IDS_SW_DUPLICATION_LABEL";
    /**
     * Key read from the common dialog resource bundle, not the wizard's, and appended to the
     * common image folder to locate the info icon.
     */
    private static final String       IMAGE_URL                          = 
            "IDS_INFO_DOT_IMAGE";

    /**
     * All components below are null until init runs initVars, so no other method may touch them
     * before then.
     */
    private JLabel                     mQuestionLabel;
    private JCheckBox                  mPopulationSizeCheckBox;
    private JCheckBox                  mSampleSizeCheckBox;
    private JCheckBox                  mSampleProportionCheckBox;
    private JCheckBox                  mSampleWeightCheckBox;
    private JTextArea                  mInclusionLabel;
    private JTextArea                  mDuplicationLabel;
    private JLabel                     mImageLabel;
    private SWCustomTree                  mMenuTree;
    /**
     * Fetched from the wizard dialog only on the first plan load, so it stays null if the page is
     * never shown in edit mode.
     */
    private Specification            mSpecification;
    /**
     * The constructor overrides this initializer to true; loadStateFromPlanFile clears it after
     * one load, so later visits keep the user's toggles instead of reloading the plan.
     */
    private boolean                    mIsFirstVisit = false;


    /**
     * Create the page.
     */
    SWStage1OutputVarPage(BaseWizardDialog dlg, SWCustomTree menu) {
        super(SW_STAGE1_OUTPUT_VAR_PAGE_ID, 
              dlg.getResString(SAMPLING_WIZARD_TITLE), 
              dlg,true);
        // The same tree object is also its own selection listener, which setTreeNodeSelected
        // relies on when it detaches and reattaches it.
        mMenuTree = menu;
        mIsFirstVisit = true;
    }

    /**
     * Marks the wizard state as changed when a check box is toggled.
     */
    public void itemStateChanged(ItemEvent e) {
        // if user makes any change the file is marked as dirty
        ((SelectASampleWizardDlg)mWizardDialog).markStateHasChanged(1);        

    }
    
    /**
     * @see AbstractWizardPage#getDialogHelpID()
     */
    public String getDialogHelpID() {
        // Lets the wizard dialog show the help topic for this page.
        return SW_STAGE1_OUTPUT_VAR_PAGE_HELP_ID;
    }
    
    /**
     * Method used to initialize the page
     */
    public void init() {
        // initialize all variables
        initVars();
        // add listeners
        addListeners();
        // Runs last because it places the components created by initVars into the page.
        addComponentsToOutputVarsPanel();
    }
    
    /**
     * @return true if the current page is last. 
     */
    public boolean isLastPage() {
        // This page is never the final step, whatever check boxes are selected.
        return false;
    }

    /**
     * @return true if the current page has a next page. 
     */
    public boolean hasNextPage() {
        // A next page always exists; navigation always continues to the summary page named by
        // getNextPage.
        return true;
    }
    
    /**
     * @return next page's identifier. 
     */
    public String getNextPage() {
        // Fixed target, independent of the check box selection.
        return "SW_STAGE1_SUMMARY_PAGE_ID";
    }

    /**
     * This method is invoked every time before a page has been displayed
     * to the user and allows page specific actions to take place. 
     */
    protected void aboutToShowPanel() {
        // load the description label, label varies depending on the new/edit
        // plan state
        loadLabelPanel();
        // Runs on every display, so the tree highlights this page even when it is reached by Next
        // or Back rather than by a tree click.
        setTreeNodeSelected();
        // if edit mode is set load values from plan file
        if (((SWWelcomePage)((SelectASampleWizardDlg)mWizardDialog).getWizardModel().
              getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID")).isEditSampleSelected()) {
            // The page's first child is treated as the panel whose components are switched on or
            // off as a whole.
            JPanel JP = (JPanel)mWizardPage.getComponent(0);
        	// A locked stage 1 makes every control read-only, and the two note areas are dimmed
        	// through a separate call. An unlocked stage re-enables all of them, which undoes an
        	// earlier lock within the same session.
        	if (((SelectASampleWizardDlg)mWizardDialog).isStage1Locked()){
        	DialogUtil.enableAllComponents(JP, false);
        	DialogUtil.enableHTMLComponent(mInclusionLabel,false);
        	DialogUtil.enableHTMLComponent(mDuplicationLabel,false);        	
        }
        	else{
        		DialogUtil.enableAllComponents(JP, true);
        		DialogUtil.enableHTMLComponent(mInclusionLabel,true);
            	DialogUtil.enableHTMLComponent(mDuplicationLabel,true);
        	}
            // after load all states are set back to false
            loadStateFromPlanFile();
        }
        ((SelectASampleWizardDlg)mWizardDialog).pushPageInStack(this);
    }
    
     /**
     * initialize fields with values from the model
     */
    void loadStateFromPlanFile() {
        // Guards against reloading on later visits. Without it, returning to the page would
        // discard toggles made since the first load.
        if (mIsFirstVisit) {
            mSpecification = ((SelectASampleWizardDlg)mWizardDialog).getSpecification();
            // Looks up the stage stored under key 1 in the plan specification; stage then supplies
            // one string per check box.
            Long zero = new Long(1);
            StageInformation stage = mSpecification.getStage(zero);
            // select each check box whose value in the plan is not an empty string
            mPopulationSizeCheckBox.setSelected((stage.getPopulationSize().length()>0)?true:false);
            // Same rule as above: an empty string clears the box, while any non-empty value such
            // as "100" selects it.
            mSampleSizeCheckBox.setSelected((stage.getSampleSize().length()>0)?true:false);
            mSampleProportionCheckBox.setSelected((stage.getRate().length()>0)?true:false);
            mSampleWeightCheckBox.setSelected((stage.getWeight().length()>0)?true:false);
            ((SelectASampleWizardDlg)mWizardDialog).setStateChanged(false);
            mIsFirstVisit = false;
        }
    }

    /**
     * These accessors read the live check box state, so a caller sees unsaved toggles as well as
     * values loaded from the plan.
     */
    boolean isPopSizeSelected() {
        return mPopulationSizeCheckBox.isSelected(); 
    }
    
    boolean isSampleProportionSelected() {
        return mSampleProportionCheckBox.isSelected(); 
    }
    
    boolean isSampleSizeSelected() {
        return mSampleSizeCheckBox.isSelected(); 
    }
    
    boolean isSampleWeightSelected() {
        return mSampleWeightCheckBox.isSelected(); 
        
    }
     /**
     * Loads the label panel with corresponding text based 
     * on the state (locked or not) of the first stage. 
     * 
     */
    private void loadLabelPanel() {
      
    // get the first text area component to set text
        JTextArea firstTextArea = 
            (JTextArea) SelectASampleWizardDlg.sLabelPanel.getComponent(0);

        // The text is the page title, a blank line, then the locked or unlocked explanation
        // followed by a newline and a space. It replaces whatever text the previous page left in
        // the shared label panel's first text area.
        StringBuilder firstLabelBuffer = new StringBuilder();
        firstLabelBuffer.append(mWizardDialog.getResString(OUTPUT_VAR_PAGE_TITLE_LABEL));
        firstLabelBuffer.append("\n\n");
        if (((SelectASampleWizardDlg)mWizardDialog).isStage1Locked()) {
        firstLabelBuffer.append(mWizardDialog.getResString(OUTPUT_VAR_PAGE_FIRST_LABEL_LOCKED));
        firstLabelBuffer.append("\n ");
        } else {
        firstLabelBuffer.append(mWizardDialog.getResString(OUTPUT_VAR_PAGE_FIRST_LABEL_NOT_LOCKED));
        firstLabelBuffer.append("\n ");
        }
        
        // set the text
        firstTextArea.setText(firstLabelBuffer.toString());
        
    }
    
    /**
     * Selects the corresponding tree node . 
     * 
     */
    private void setTreeNodeSelected() {
        //Make sure the menu reflects our location in the wizard
        mMenuTree.removeTreeSelectionListener(mMenuTree);
        // The tree listener was detached just above so that the programmatic selection below does
        // not run the tree's own selection handling and trigger navigation again.
        SWMenuTreeNode treeNode =
            ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap(getID());
        // Flags the node as visited before it is selected, so the tree can show that this step has
        // been reached.
        treeNode.setIsVisited(true);
        TreePath pathToNode = new TreePath(treeNode.getPath()); 
        mMenuTree.setSelectionPath(pathToNode);
        mMenuTree.scrollPathToVisible(pathToNode);
        // Reattached only after the selection and scrolling are done, which restores normal click
        // handling.
        mMenuTree.addTreeSelectionListener(mMenuTree);        
        
    }
    
    /*
     * Prepares main page 
     */
    private void addComponentsToOutputVarsPanel() {
     
        // The same GridBagConstraints and Insets objects are reused and mutated between the calls
        // below, so each add uses whatever weights, fill and insets were left by the previous step
        // unless they are reset first.
        JPanel outputVarPanel = new JPanel(new GridBagLayout());
        outputVarPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
        GridBagConstraints gbc = new GridBagConstraints();
        int orientation = GridBagConstraints.NORTHWEST;
        
        Insets in = new Insets(30,30,0,0);
        
        // The question label sits alone in row 0, column 0, with a 30-pixel top and left inset.
        DialogUtil.addUsingGBL(outputVarPanel,
                               mQuestionLabel,
                               gbc,
                               0,
                               0,
                               1,
                               1,
                               orientation,
                               in);
        
        //renew insets
        
         gbc.weightx = 0;
         gbc.fill = GridBagConstraints.NONE;
         in.set(20,30,0,0);
         
         // Column 0 has weightx 0 and a 30-pixel left inset, so it stays at its preferred width.
         DialogUtil.addUsingGBL(outputVarPanel,
                               mPopulationSizeCheckBox,
                               gbc,
                               0,
                               1,
                               1,
                               1,
                               orientation,
                               in);
                               
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        in.set(20,0,0,0);
         
         // Column 1 has weightx 1 and horizontal fill, so it absorbs extra width. Rows 1 and 2
         // pair population size with sample proportion, and sample size with sample weight.
         DialogUtil.addUsingGBL(outputVarPanel,
                               mSampleProportionCheckBox,
                               gbc,
                               1,
                               1,
                               1,
                               1,
                               orientation,
                               in);
       
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        in.set(20,30,0,0);
         
        DialogUtil.addUsingGBL(outputVarPanel,
                              mSampleSizeCheckBox,
                              gbc,
                              0,
                              2,
                              1,
                              1,
                              orientation,
                              in);
                              
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        in.set(20,0,0,0);
         
         DialogUtil.addUsingGBL(outputVarPanel,
                               mSampleWeightCheckBox,
                               gbc,
                               1,
                               2,
                               1,
                               1,
                               orientation,
                               in);
         
         // The notes panel goes in row 3 and spans both columns. Setting weighty to 1 lets it take
         // the spare height below the check boxes.
         JPanel inclusionDupPanel = setupInclusionDupPanel();
         
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        in.set(DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin()*2,0,0);
        
        DialogUtil.addUsingGBL(outputVarPanel,
                               inclusionDupPanel,
                               gbc,
                               0,
                               3,
                               2,
                               1,
                               orientation,
                               in);       
        
        // weighty is still 1 from the notes panel, so with fill BOTH the whole output panel
        // stretches in both directions at cell (1,1) of the page.
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.BOTH;
        in.set(DialogUtil.getComponentGroupGap(),DialogUtil.getComponentGroupGap(),0,
               DialogUtil.getGroupBoxInnerMargin()*2);
        
        DialogUtil.addUsingGBL(mWizardPage,
                               outputVarPanel,
                               gbc,
                               1,
                               1,
                               1,
                               1,
                               orientation,
                               in);       
        
        DialogUtil.createButtonGroup(outputVarPanel);
    }     

    /*
     * Prepares panel with the Inclusion and Duplication note
     */
    private JPanel setupInclusionDupPanel() {
                
        // Lays out the icon in column 0, row 0, with the inclusion note beside it and the
        // duplication note below it in column 1.
        JPanel firstHalf = new JPanel(new GridBagLayout());
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        int orientation = GridBagConstraints.NORTHWEST;
        Insets in = new Insets(30,0,0,0);
        
        DialogUtil.addUsingGBL(firstHalf,
                               mImageLabel,
                               gbc,
                               0,
                               0,
                               1,
                               1,
                               orientation,
                               in);
                               
                
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        in.set(30,DialogUtil.getGroupBoxInnerMargin(),0,0);      
        
        DialogUtil.addUsingGBL(firstHalf,
                               mInclusionLabel,
                               gbc,
                               1,
                               0,
                               1,
                               1,
                               orientation,
                               in);
                               
        // Only the duplication note gets weighty 1, so it takes any leftover height and keeps both
        // notes pinned to the top.
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        in.set(10,DialogUtil.getGroupBoxInnerMargin(),0,0);   
                            
        
        DialogUtil.addUsingGBL(firstHalf,
                               mDuplicationLabel,
                               gbc,
                               1,
                               1,
                               1,
                               1,
                               orientation,
                               in);
        
        return firstHalf;
    } 

    
    /**
     * Set values from resource bundle
     */
    private void initVars() {

        // set string values for components
        mQuestionLabel =
            new JLabel(mWizardDialog.getResString(OUTPUT_VAR_QUESTION_LABEL));
        // Each check box gets its action from the wizard dialog and one resource key; the variable
        // is reused for all four boxes.
        ToggleButtonAction action = new ToggleButtonAction(mWizardDialog, POPULATION_SIZE);
		mPopulationSizeCheckBox = new JCheckBox(action);
		action = new ToggleButtonAction(mWizardDialog, SAMPLE_SIZE);
		mSampleSizeCheckBox = new JCheckBox(action);
		action = new ToggleButtonAction(mWizardDialog, SAMPLE_PROPORTION);
		mSampleProportionCheckBox = new JCheckBox(action);
		action = new ToggleButtonAction(mWizardDialog, SAMPLE_WEIGHT);
		mSampleWeightCheckBox = new JCheckBox(action);
        
        ResourceBundle resBundle;
        // The icon name comes from the shared dialog bundle for the current locale, not from the
        // wizard's own resources.
        resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        URL imageURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()+ ResUtil.getString(resBundle, IMAGE_URL));
        mImageLabel = new JLabel(new ImageIcon(imageURL));
    
        mInclusionLabel =
            new JTextArea(mWizardDialog.getResString(INCLUSION_LABEL));
            
        // Both notes are text areas styled to read like labels: word-wrapped, borderless,
        // transparent and not focusable, so Tab skips them.
        mInclusionLabel.setLineWrap(true);
        mInclusionLabel.setWrapStyleWord(true);
        mInclusionLabel.setBorder(null);
        mInclusionLabel.setOpaque(false);
        mInclusionLabel.setFocusable(false);

        mDuplicationLabel =
            new JTextArea(mWizardDialog.getResString(DUPLICATION_LABEL));
            
        mDuplicationLabel.setLineWrap(true);
        mDuplicationLabel.setWrapStyleWord(true);
        mDuplicationLabel.setBorder(null);
        mDuplicationLabel.setOpaque(false);
        mDuplicationLabel.setFocusable(false);

    }
    
    private void addListeners() {

        // All four boxes report to this page; removing one of these calls would let that box
        // change without marking the wizard state as changed.
        mPopulationSizeCheckBox.addItemListener(this);
        mSampleProportionCheckBox.addItemListener(this);
        mSampleSizeCheckBox.addItemListener(this);
        mSampleWeightCheckBox.addItemListener(this);

    }
}
