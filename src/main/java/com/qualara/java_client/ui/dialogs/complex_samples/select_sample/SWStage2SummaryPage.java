package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.SummaryTableCellRenderer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Wizard page that summarises stages 1 and 2 in a read-only table and, only when stage 2 samples
 * without replacement, offers to add stage 3 or, once it exists, to view it. Its choice decides
 * the next page and which tree nodes and dialog buttons are enabled.
 */
class SWStage2SummaryPage extends AbstractWizardPage implements ItemListener {
    static final String SW_STAGE2_SUMMARY_PAGE_ID = "SW_STAGE2_SUMMARY_PAGE_ID";
    private static final String sSAMPING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD";
    private static final String sSW_STAGE1_SUMMARY_PAGE_HELP_ID = "idh_idd_samp_wiz_stage_summary";
    private static final String sSTAGE2_SUMMARY_PAGE_TITLE_LABEL = "IDS_SW_STAGE2_SUMMARY_PAGE_TITLE_LABEL";
    private static final String sSUMMARY_PAGE_FIRST_LABEL_TYPE_ONE = "IDS_SW_SUMMARY_PAGE_FIRST_LABEL_TYPE_ONE";
    private static final String sSUMMARY_PAGE_SECOND_LABEL_TYPE_ONE = "IDS_SW_SUMMARY_PAGE_SECOND_LABEL_TYPE_ONE";
    private static final String sSUMMARY_PAGE_FIRST_LABEL_TYPE_TWO = "IDS_SW_SUMMARY_PAGE_FIRST_LABEL_TYPE_TWO";
    private static final String sSUMMARY_PAGE_SECOND_LABEL_TYPE_TWO = "IDS_SW_SUMMARY_PAGE_SECOND_LABEL_TYPE_TWO";
    private static final String sSUMMARY_LABEL = "IDS_SW_SUMMARY_LABEL";
    private static final String sFILE_LABEL = "IDS_SW_FILE_LABEL";
    private static final String sSUMMARY_QUESTION_LABEL_ADD_STAGE_THREE = "IDS_SW_SUMMARY_QUESTION_LABEL_ADD_STAGE_THREE";
    private static final String sSUMMARY_QUESTION_LABEL_VIEW_STAGE_THREE = "IDS_SW_SUMMARY_QUESTION_LABEL_VIEW_STAGE_THREE";
    private static final String sADD_STAGE_THREE = "IDS_SW_ADD_STAGE_THREE";
    private static final String sDO_NOT_ADD_STAGE_THREE = "IDS_SW_DO_NOT_ADD_STAGE_THREE";
    private static final String sVIEW_STAGE_THREE = "IDS_SW_VIEW_STAGE_THREE";
    private static final String sDO_NOT_VIEW_STAGE_THREE = "IDS_SW_DO_NOT_VIEW_STAGE_THREE";
    private static final String sADD_STAGE_THREE_LABEL = "IDS_SW_ADD_STAGE_THREE_LABEL";
    private static final String sDO_NOT_ADD_STAGE_THREE_LABEL = "IDS_SW_DO_NOT_ADD_STAGE_THREE_LABEL";
    private static final String sCOLUMN_NAMES = "IDS_SW_COLUMN_NAMES";
    private static final String sSTAGE1_CLUSTER_VAR_NECESSARY_VIA_NEXT = "ERR_SW_STAGE1_CLUSTER_VAR_NECESSARY_VIA_NEXT";
    private static final String sSIMPLE_RANDOM_SAMPLING = "IDS_SW_SIMPLE_RANDOM_SAMPLING";
    private static final String sPPS = "IDS_SW_PPS";
    private static final String sWOR = "IDS_SW_WOR";
    private static final String sWR = "IDS_SW_WR";
    private static final String sREAD_FROM = "IDS_SW_READ_FROM";
    private static final String sVARIES_BY_STRATUM = "IDS_SW_VARIES_BY_STRATUM";
    private static final String sLABEL_NONE = "IDS_SW_LABEL_NONE";
    private static final String sDRAW_SAMPLE_NODE = "IDS_SW_DRAW_SAMPLE_NODE";
    private static final String sSTAGE_THREE_NODE = "IDS_SW_STAGE_THREE_NODE";
    private static final String sNA_SIZE_STR = "IDS_SW_NA_SIZE_STR";
    private JLabel mSummaryLabel;
    private PlainTable mSummaryTable;
    private JScrollPane mTableScroll;
    private DefaultTableModel mTableModel;
    private JLabel mFileLabel;
    private FileTextField mFileTextField;
    private JLabel mQuestionLabel;
    private JRadioButton mAddStage3Radio;
    private JRadioButton mDoNotAddStage3Radio;
    private JTextArea mAddStage3Label;
    private JTextArea mDoNotAddStage3Label;
    private JLabel mEmptyLabel;
    private SWCustomTree mMenuTree;
    private Object[][] mRowData = null;
    private Vector<SWMenuTreeNode> mNodesToDisable;
    private SummaryTableCellRenderer mSummaryTableCellRenderer;
    private boolean mIsFirstVisit = false;
    private int mDefaultRowHeight;
    
    
    SWStage2SummaryPage (BaseWizardDialog parent, SWCustomTree menuTree) {
        super (SW_STAGE2_SUMMARY_PAGE_ID, parent.getResString(sSAMPING_WIZARD_TITLE), parent, true);
        // This flag makes the default row height be captured on the first visit only.
        mMenuTree = menuTree;
        // the default row height of the summary table is taken on the first visit only
        mIsFirstVisit = true;
    }

    
    /** 
     * Return the help ID specific to this dialog
     * @return help ID.
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#getDialogHelpID()
     */
    public String getDialogHelpID () {
        return sSW_STAGE1_SUMMARY_PAGE_HELP_ID;
    }

    
    /**
     * Listener for radio buttons
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged (ItemEvent e) {
        // ItemEvents arrive for both selection and deselection. The isSelected checks make only
        // the newly selected button act, so each click is handled once.
        if (e.getSource ().equals (mDoNotAddStage3Radio)) {
            if (mDoNotAddStage3Radio.isSelected ()) {
                // if stage 3 was added then we can go to the next page only if the stage 3 sample
                // size page is complete. If we have not added stage 3 then we always can go 
                // to the next page
                if (((SelectASampleWizardDlg)mWizardDialog).isStage3Added ()) {
                    // When stage 3 already exists, choosing not to view it still depends on the
                    // stage 3 sample size page being complete. If that page is not in the model,
                    // the buttons and nodes keep their current state.
                    SWStage3SampleSizePage stage3SampleSizePage = 
                            (SWStage3SampleSizePage)((SelectASampleWizardDlg)mWizardDialog).
                                                getWizardModel ().getPage ("SW_STAGE3_SAMPLE_SIZE_ID");
                    if (stage3SampleSizePage != null) {
                        if (stage3SampleSizePage.isPageComplete ()) {
                            mWizardDialog.enableNext (true);
                            setTreeNodesEnabled (true);
                            mWizardDialog.enableFinish (true);
                        }
                        else {
                            mWizardDialog.enableNext (false);
                            setTreeNodesEnabled (false);
                            mWizardDialog.enableFinish (false);
                        }
                    }
                }
                else {
                    mWizardDialog.enableNext (true);
                    setTreeNodesEnabled (true);
                    mWizardDialog.enableFinish (true);
                }
            }
        }
        else if (e.getSource ().equals (mAddStage3Radio)) {
            if (mAddStage3Radio.isSelected ()) {
                // Adding or viewing stage 3 always allows Next, but Finish stays off while this
                // choice is selected.
                mWizardDialog.enableNext (true);
                setTreeNodesEnabled (true);
                mWizardDialog.enableFinish (false);
            }
        }
    }


    /** 
     * Method for initialization and setting defaults.
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#init()
     */
    public void init () {
        initVars ();
        setDefaults ();
        addListeners ();
        addComponentsToSummaryPanel ();
    }
    

    /**
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#isLastPage()
     */
    public boolean isLastPage() {
        return false;
    }


    /**
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#hasNextPage()
     */
    public boolean hasNextPage () {
        return true;
    }

    
    /**
     * If stage 3 was added and its radio button is selected then the next page is the
     * stage 3 design variables page, otherwise the selection options page.
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#getNextPage()
     */
    public String getNextPage () {
        String nextPage;
        // Only an added stage 3 with its radio selected leads into the stage 3 pages. Every other
        // case continues to the selection options page.
        if (((SelectASampleWizardDlg)mWizardDialog).isStage3Added ()) {
            if (mAddStage3Radio.isSelected ()) {
                nextPage = "SW_STAGE3_DESIGN_VAR_PAGE_ID";
            }
            else {
                nextPage = "SW_SELECTION_OPTIONS_PAGE_ID";
            }
        }
        else{
            nextPage = "SW_SELECTION_OPTIONS_PAGE_ID";
        }
        return nextPage;
    }


   
    /**
     * Adds stage 3 when it is chosen via the next button, provided stage 2 has
     * a cluster variable.
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#validate()
     */
    public boolean validate () {
        // if stage 3 was not added and we now want to add it
        if (mAddStage3Radio.isVisible () && mAddStage3Radio.isSelected () && 
                                                !((SelectASampleWizardDlg)mWizardDialog).isStage3Added ()) {
            // if stage 2 has no cluster variable then ask them to add it
            SWStage2DesignVarPage designVarPage = (SWStage2DesignVarPage)((SelectASampleWizardDlg)mWizardDialog).getWizardModel ().
                                                                            getPage ("SW_STAGE2_DESIGN_VAR_PAGE_ID");
            // Stage 3 requires stage 2 to have at least one cluster variable. An empty cluster
            // list shows a message and blocks Next.
            if (designVarPage.getClusterListModel ().getSize () <= 0) {
                SpssAlertOptionPane.showInformationMessageDialog (mWizardDialog, 
                                                                                mWizardDialog.getResString (sSTAGE1_CLUSTER_VAR_NECESSARY_VIA_NEXT), 
                                                                                VersionInfo.getAppVersionString ());
                return false;
            }
            // else add the nodes
            int indexOfStage3Node = ((SelectASampleWizardDlg)mWizardDialog).getIndexofNode (
                                                                                SelectASampleWizardDlg.TreeNodeType.ADD_STAGE_THREE.getValue ());
            // The add-stage-3 node is looked up as a direct child of the tree root at the index
            // reported by the dialog.
            SWMenuTreeNode addStage3Node = (SWMenuTreeNode)((SWMenuTreeNode)((DefaultTreeModel)mMenuTree.getModel ()).getRoot ()).
                                            getChildAt (indexOfStage3Node);
            ((SelectASampleWizardDlg)mWizardDialog).addStage3TreeNodes (addStage3Node);
            // unregister the stage 3 pages
            ((SelectASampleWizardDlg)mWizardDialog).unregisterStage3Pages ();
            // register the stage3 pages 
            ((SelectASampleWizardDlg)mWizardDialog).registerStage3Pages ();
            // expand to show stage 3
            mMenuTree.expandRow (indexOfStage3Node + 10);
            // mark stage 3 as added
            ((SelectASampleWizardDlg)mWizardDialog).setStage3Added (true);
            // change the label of the add stage3 node
            addStage3Node.setUserObject (mWizardDialog.getResString (sSTAGE_THREE_NODE));
            addStage3Node.setMenuName (mWizardDialog.getResString (sSTAGE_THREE_NODE));
            // mark stage 3 as not complete
            ((SelectASampleWizardDlg)mWizardDialog).markStageComplete (3, false);
            // add the stage 3 page node into the map
            ((SelectASampleWizardDlg)mWizardDialog).putInPageNodeMap (mWizardDialog.getResString (sSTAGE_THREE_NODE), addStage3Node);
        }
        return true;
    }

    
    /**
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#aboutToShowPanel()
     */
    protected void aboutToShowPanel () {
        // The order matters. loadNextStageLabels selects a radio button, and that fires
        // itemStateChanged to update Next, Finish and the tree nodes. loadSummaryTable must have
        // filled row 0 before the renderer reads the default row height.
        loadLabelPanel ();
        loadNextStageLabels ();
        loadSummaryTable ();
        loadFileName ();
        setTreeNodeSelected ();
        // push the page into the stack
        ((SelectASampleWizardDlg)mWizardDialog).pushPageInStack (this);
    }

    
    /**
     * Loads values for each of the stages
     */
    void loadSummaryTable () {
        addStage1Row ();
        addStage2Row ();
        if (((SelectASampleWizardDlg)mWizardDialog).isStage3Added ()) {
            addStage3Row ();
        }
        setRendererToSummaryTable ();
    }


    /**
     * Loads the proper labels for the last stage 
     */
    void loadNextStageLabels () {
        // if generate sample using is with replacement, then there is no stage 3, so don't show 
        // the question label, the radio buttons and their labels.
        if (!((SWStage2MethodPage)((SelectASampleWizardDlg)mWizardDialog).getWizardModel ().
                            getPage ("SW_STAGE2_METHOD_PAGE_ID")).getWORRadio ().isSelected ()) {
            mQuestionLabel.setVisible (false);
            mAddStage3Radio.setVisible (false);
            mDoNotAddStage3Radio.setVisible (false);
            mAddStage3Label.setVisible (false);
            mDoNotAddStage3Label.setVisible (false);
        }
        else {
            if (((SelectASampleWizardDlg)mWizardDialog).isStage3Added ()) {
                mQuestionLabel.setVisible (true);
                mQuestionLabel.setText (mWizardDialog.getResString (sSUMMARY_QUESTION_LABEL_VIEW_STAGE_THREE));
                mAddStage3Radio.setVisible (true);
                mAddStage3Radio.setText (mWizardDialog.getResString (sVIEW_STAGE_THREE));
                mDoNotAddStage3Radio.setVisible (true);
                mDoNotAddStage3Radio.setText (mWizardDialog.getResString (sDO_NOT_VIEW_STAGE_THREE));
                mAddStage3Label.setVisible (false);
                mDoNotAddStage3Label.setVisible (false);
                // With stage 3 already added, the same radios are relabelled as view or don't
                // view, the default is to view it, and the descriptive labels are hidden.
                mAddStage3Radio.setSelected (true);
            }
            else {
                mQuestionLabel.setVisible (true);
                mQuestionLabel.setText (mWizardDialog.getResString (sSUMMARY_QUESTION_LABEL_ADD_STAGE_THREE));
                mAddStage3Radio.setVisible (true);
                mAddStage3Radio.setText (mWizardDialog.getResString (sADD_STAGE_THREE));
                mDoNotAddStage3Radio.setVisible (true);
                mDoNotAddStage3Radio.setText (mWizardDialog.getResString (sDO_NOT_ADD_STAGE_THREE));
                mAddStage3Label.setVisible (true);
                mDoNotAddStage3Label.setVisible (true);
                // When stage 3 has not been added, the default is not to add it. This selection
                // fires itemStateChanged through the listener registered in init.
                mDoNotAddStage3Radio.setSelected (true);
            }
        }
    }
    

    /**
     * @return the add stage 3 radio button
     */
    JRadioButton getAddStage3Radio () {
        return mAddStage3Radio;
    }
    
    
    /**
     * Enables the tree nodes
     * @param enabled
     */
    void setTreeNodesEnabled (boolean enabled) {
        // remove all elements
        mNodesToDisable.removeAllElements ();
        // This becomes false when stage 3 exists but its sample size page is incomplete. The nodes
        // after the stages are then disabled even when enabled is true.
        boolean addRemaining = true;
        // if stage 3 was added.
        if (((SelectASampleWizardDlg)mWizardDialog).isStage3Added ()) {
            // add stage 3 nodes (if present .. also disable
            addRemaining = addStage3Nodes (enabled);
            if (!enabled) {
                // if not enabled then disable the stage 3 node
                mNodesToDisable.add (((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap ("Stage 3"));
            }
        }
        else {
            // if we are not going to enable remaining nodes then add the stage3 node itself into the 
            // vector to be disabled
            if (!enabled) {
                mNodesToDisable.add (((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap ("Add Stage 3"));
            }
        }
        // now add all the remaining nodes
        addRemainingNodes (enabled && addRemaining);
        // set the disable nodes vector to the renderer
        ((SWCustomTreeCellRenderer)mMenuTree.getCellRenderer ()).setNodesToDisableVector (mNodesToDisable);
        
        // refresh the tree later so the new node states show
        SwingUtilities.invokeLater (new Runnable () {
            public void run () {
                mMenuTree.updateUI ();
            }
        });

        // the incomplete stage label gets shown based on whether nodes are disabled or not
        ((SelectASampleWizardDlg)mWizardDialog).getIncompleteStageLabel ().setVisible (!enabled);
    }


    /**
     * Sets a new cell renderer on the summary table
     */
    private void setRendererToSummaryTable () {
        // Row 0 always exists here, because addStage1Row ran first. The height is captured only
        // once, so later renderers, which may change row heights, do not feed back into the
        // default.
        if (mIsFirstVisit) {
            // get the height of the first row that gets displayed
            mDefaultRowHeight = mSummaryTable.getRowHeight (0);
            mIsFirstVisit = false;
        }
        mSummaryTableCellRenderer = new SummaryTableCellRenderer 
                                                            (mSummaryTable, 
                                                             mDefaultRowHeight);
        // we need to clear the row height map so that if there is addition in the rows of the 
        // summarytable the renderer will consider the new row heights
        mSummaryTableCellRenderer.clearRowHeightHashMap ();
        mSummaryTable.setDefaultRenderer (Object.class,  mSummaryTableCellRenderer);
    }


    /**
     * Sets the name of the selected welcome page radio button 
     */
    private void loadFileName () {
        SWWelcomePage welcomePage = (SWWelcomePage)((SelectASampleWizardDlg)mWizardDialog).getWizardModel ().getPage (
        "SAMPLING_WIZARD_WELCOME_PAGE_ID");
        if (welcomePage.isDesignSampleSelected ()) {
            mFileTextField.setText (welcomePage.getDesignSampleFileName ());
        }
        else if (welcomePage.isEditSampleSelected ()) {
            mFileTextField.setText (welcomePage.getEditSampleFileName ());
        }
        else {
            mFileTextField.setText (welcomePage.getDrawSampleFileName ());
        }
    }


    /**
     * Fills the stage 1 row of the summary table
     */
    private void addStage1Row () {
        // Setting the row count to 1 drops any rows left from an earlier visit. If stage 3 is no
        // longer added, its old row does not survive, because only the stage 3 path sets the count
        // to 3.
        mTableModel.setRowCount (1);
        mTableModel.setValueAt ("1", 0, 0); 
        SWStage1DesignVarPage p = (SWStage1DesignVarPage)((SelectASampleWizardDlg)mWizardDialog).
        getWizardModel ().getPage ("SW_STAGE1_DESIGN_VAR_PAGE_ID");
        String label = p.getStage1Label ();
        if (label.length () == 0) {
            mTableModel.setValueAt (mWizardDialog.getResString (sLABEL_NONE), 0, 1);
        }
        else {
            mTableModel.setValueAt (label,0, 1);
        }
        Vector <String>stratifyVarNameList = getStage1StratifyVarsList (p);
        mTableModel.setValueAt (stratifyVarNameList, 0, 2);
        Vector <String> clusterVarNameList = getStage1ClusterVarsList (p);
        mTableModel.setValueAt (clusterVarNameList, 0, 3);
        String samplingSize = getStage1SamplingSize ();
        // append per stratum to the sampling size string only if there are stratify variables
        // and the sample size has a numeric value.
        if (stratifyVarNameList.size () > 0) {
            try {
                Double.parseDouble (samplingSize); 
                samplingSize += " " + SelectASampleWizardDlg.sPerStratum; 
            } 
            catch (NumberFormatException nfe) {
                // do here nothing 
            }
        }
        mTableModel.setValueAt (samplingSize, 0, 4);
        String samplingMethod = getStage1SamplingMethod ();
        mTableModel.setValueAt (samplingMethod, 0, 5);
        
    }

    /**
     * get the stage 1 stratification vars list
     * @param p 
     * @return the var list for stage 1
     */
    private Vector <String> getStage1StratifyVarsList (SWStage1DesignVarPage p) {
        Vector <String>result = new Vector <String>();
        for (int i = 0; i < p.getStratifyListModel ().getSize (); i++) {
            String name = p.getStratifyListModel ().getElementAt (i).getName ();
            result.add (name);
        }
        return result;
    }


    /**
     * get the stage 1 cluster vars list
     * @param p 
     * @return the var list for stage 1
     */
    private Vector <String> getStage1ClusterVarsList (SWStage1DesignVarPage p) {
        Vector <String>result = new Vector <String>();
        for (int i = 0; i < p.getClusterListModel ().getSize (); i++) {
            String name = p.getClusterListModel ().getElementAt (i).getName ();
            result.add (name);
        }
        return result;
    }


    /**
     * get sampling size for stage 1
     * @return the sampling size text for stage 1
     */
    private String getStage1SamplingSize () {
        SWStage1SampleSizePage p = (SWStage1SampleSizePage)((SelectASampleWizardDlg)mWizardDialog).
        getWizardModel ().getPage ("SW_STAGE1_SAMPLE_SIZE_ID");
        // If the stage 1 sample size page is not registered in the model, the cell shows the
        // not-applicable text instead of a size.
        if (p != null) {
            if (p.getValueRadio ().isSelected ()) {
                return p.getValueTextField ().getText ();
            }
            else if (p.getReadFromVarRadio ().isSelected ()) {
                // When ComponentState.getBTD() returns 1, the read-from text is built by
                // SWStage1SummaryPage.buildReadFromTextForBidiRTL. Otherwise it is the resource
                // text and the variable name inside parentheses.
                if (ComponentState.getBTD () == 1) {
                    return SWStage1SummaryPage.buildReadFromTextForBidiRTL (mWizardDialog.getResString (sREAD_FROM), 
                                                                            p.getReadFromVarName ());
                }
                else {
                    return "(" + mWizardDialog.getResString (sREAD_FROM) + p.getReadFromVarName() + ")";
                }
            }
            else {
                return mWizardDialog.getResString (sVARIES_BY_STRATUM); 
            }
        }
        else {
            return mWizardDialog.getResString (sNA_SIZE_STR);
        }
    }


    /**
     * get sampling method for stage 1.
     * @return the sampling method text for stage 1
     */
    private String getStage1SamplingMethod () {
        SWStage1MethodPage p = (SWStage1MethodPage)((SelectASampleWizardDlg)mWizardDialog).
        getWizardModel ().getPage ("SW_STAGE1_METHOD_PAGE_ID");
        String selectedMethod = (String)p.getMethodTypeComboBox ().getSelectedItem ();
        // Only simple random sampling and PPS get a with- or without-replacement suffix. It is
        // concatenated with no separator, so any spacing must come from the resource strings.
        // Other methods are shown as selected.
        if (selectedMethod.equals (mWizardDialog.getResString (sSIMPLE_RANDOM_SAMPLING)) || 
                                                    selectedMethod.equals (mWizardDialog.getResString (sPPS))) {
            if (p.getWORRadio ().isSelected ()) {
                selectedMethod = selectedMethod.concat (mWizardDialog.getResString (sWOR));
            }
            else {
                selectedMethod = selectedMethod.concat (mWizardDialog.getResString (sWR));
            }
        }
        return selectedMethod;
    }


    /**
     * Fills the stage 2 row of the summary table
     */
    private void addStage2Row () {
        mTableModel.setRowCount (2);
        mTableModel.setValueAt ("2", 1, 0);
        SWStage2DesignVarPage p = (SWStage2DesignVarPage)((SelectASampleWizardDlg)mWizardDialog).
                        getWizardModel ().getPage ("SW_STAGE2_DESIGN_VAR_PAGE_ID");
        String label = p.getStage2Label ();
        if (label.length () == 0) {
            mTableModel.setValueAt (mWizardDialog.getResString (sLABEL_NONE), 1, 1);
        }
        else {
            mTableModel.setValueAt (label,1, 1);
        }
        Vector <String> stratifyVarNameList = getStage2StratifyVarsList (p);
        mTableModel.setValueAt (stratifyVarNameList, 1, 2);
        Vector <String> clusterVarNameList = getStage2ClusterVarsList (p);
        mTableModel.setValueAt (clusterVarNameList, 1, 3);
        String samplingSize = getStage2SamplingSize ();
        // append per stratum to the sampling size string only if there are stratify variables
        // and the sample size has a numeric value.
        if (stratifyVarNameList.size () > 0) {
            try {
                Double.parseDouble (samplingSize); 
                samplingSize += " " + SelectASampleWizardDlg.sPerStratum; 
            } 
            catch (NumberFormatException nfe) {
                // do here nothing 
            }
        }
        mTableModel.setValueAt (samplingSize, 1, 4);
        String samplingMethod = getStage2SamplingMethod ();
        mTableModel.setValueAt (samplingMethod, 1, 5);
    }


    /**
     * get the stage 2 stratification vars list
     * @param p 
     * @return the var list for stage 2
     */
    private Vector <String> getStage2StratifyVarsList (SWStage2DesignVarPage p) {
        Vector <String>result = new Vector <String>();
        for (int i = 0; i < p.getStratifyListModel ().getSize (); i++) {
            String name = p.getStratifyListModel ().getElementAt (i).getName ();
            result.add (name);
        }
        return result;
    }


    /**
     * get the stage 2 cluster vars list
     * @param p 
     * @return the var list for stage 2
     */
    private Vector <String> getStage2ClusterVarsList (SWStage2DesignVarPage p) {
        Vector <String>result = new Vector <String>();
        for (int i = 0; i < p.getClusterListModel ().getSize (); i++) {
            String name = p.getClusterListModel ().getElementAt (i).getName ();
            result.add (name);
        }
        return result;
    }


    /**
     * get stage 2 sampling size
     * @return the sampling size text for stage 2
     */
    private String getStage2SamplingSize () {
        SWStage2SampleSizePage p = (SWStage2SampleSizePage)((SelectASampleWizardDlg)mWizardDialog).
                                getWizardModel ().getPage ("SW_STAGE2_SAMPLE_SIZE_ID");
        if (p.getValueRadio ().isSelected ()) {
            return p.getValueTextField ().getText ();
        }
        else if (p.getReadFromVarRadio ().isSelected ()) {
            if (ComponentState.getBTD () == 1) {
                return SWStage1SummaryPage.buildReadFromTextForBidiRTL (mWizardDialog.getResString (sREAD_FROM), 
                                                                        p.getReadFromVarName ());
            }
            else {
                return "(" + mWizardDialog.getResString (sREAD_FROM) + p.getReadFromVarName() + ")";
            }
        }
        else {
            return mWizardDialog.getResString (sVARIES_BY_STRATUM);
        }
    }


    /**
     * get stage 2 sampling method
     * @return the sampling method text for stage 2
     */
    private String getStage2SamplingMethod () {
        SWStage2MethodPage p = (SWStage2MethodPage)((SelectASampleWizardDlg)mWizardDialog).
        getWizardModel ().getPage ("SW_STAGE2_METHOD_PAGE_ID");
        String selectedMethod = (String)p.getMethodTypeComboBox ().getSelectedItem ();
        if (selectedMethod.equals (mWizardDialog.getResString (sSIMPLE_RANDOM_SAMPLING)) || 
                selectedMethod.equals (mWizardDialog.getResString (sPPS))) {
            if (p.getWORRadio ().isSelected ()) {
                selectedMethod = selectedMethod.concat (mWizardDialog.getResString (sWOR));
            }
            else {
                selectedMethod = selectedMethod.concat (mWizardDialog.getResString (sWR));
            }
        }
        return selectedMethod;
    }

    
    /**
     * Fills the stage 3 row of the summary table
     */
    private void addStage3Row () {
        mTableModel.setRowCount (3);
        mTableModel.setValueAt ("3", 2, 0);
        SWStage3DesignVarPage p = (SWStage3DesignVarPage)((SelectASampleWizardDlg)mWizardDialog).
                        getWizardModel ().getPage ("SW_STAGE3_DESIGN_VAR_PAGE_ID");
        String label = p.getStage3Label ();
        if (label.length () == 0) {
            mTableModel.setValueAt (mWizardDialog.getResString (sLABEL_NONE), 2, 1);
        }
        else {
            mTableModel.setValueAt (label,2, 1);
        }
        Vector <String> stratifyVarNameList = getStage3StratifyVarsList (p);
        mTableModel.setValueAt (stratifyVarNameList, 2, 2);
        Vector <String> clusterVarNameList = getStage3ClusterVarsList (p);
        mTableModel.setValueAt (clusterVarNameList, 2, 3);
        String samplingSize = getStage3SamplingSize ();
        if (stratifyVarNameList.size () > 0) {
            try {
                Double.parseDouble (samplingSize); 
                samplingSize += " " + SelectASampleWizardDlg.sPerStratum; 
            } 
            catch (NumberFormatException nfe) {
                // do here nothing 
            }
        }
        mTableModel.setValueAt (samplingSize, 2, 4);
        String samplingMethod = getStage3SamplingMethod ();
        mTableModel.setValueAt (samplingMethod, 2, 5);
    }
    
    
    /**
     * get the stage 3 stratification vars list
     * @param p 
     * @return the var list for stage 3
     */
    private Vector <String> getStage3StratifyVarsList (SWStage3DesignVarPage p) {
        Vector <String>result = new Vector <String>();
        for (int i = 0; i < p.getStratifyListModel ().getSize (); i++) {
            String name = p.getStratifyListModel ().getElementAt (i).getName ();
            result.add (name);
        }
        return result;
    }

    
    /**
     * get the stage 3 cluster vars list
     * @param p 
     * @return the var list for stage 3
     */
    private Vector <String> getStage3ClusterVarsList (SWStage3DesignVarPage p) {
        Vector <String>result = new Vector <String>();
        for (int i = 0; i < p.getClusterListModel ().getSize (); i++) {
            String name = p.getClusterListModel ().getElementAt (i).getName ();
            result.add (name);
        }
        return result;
    }
    
    
    /**
     * get stage 3 sampling size
     * @return the sampling size text for stage 3
     */
    private String getStage3SamplingSize () {
        SWStage3SampleSizePage p = (SWStage3SampleSizePage)((SelectASampleWizardDlg)mWizardDialog).
                                getWizardModel ().getPage ("SW_STAGE3_SAMPLE_SIZE_ID");
        if (p.getValueRadio ().isSelected ()) {
            return p.getValueTextField ().getText ();
        }
        else if (p.getReadFromVarRadio ().isSelected ()) {
            if (ComponentState.getBTD () == 1) {
                return SWStage1SummaryPage.buildReadFromTextForBidiRTL (mWizardDialog.getResString (sREAD_FROM), 
                                                                            p.getReadFromVarName ());
            }
            else {
                return "(" + mWizardDialog.getResString (sREAD_FROM) + p.getReadFromVarName() + ")";
            }
        }
        else {
            return mWizardDialog.getResString (sVARIES_BY_STRATUM);
        }
    }


    /**
     * get stage 3 sampling method
     * @return the sampling method text for stage 3
     */
    private String getStage3SamplingMethod () {
        SWStage3MethodPage p = (SWStage3MethodPage)((SelectASampleWizardDlg)mWizardDialog).
        getWizardModel ().getPage ("SW_STAGE3_METHOD_PAGE_ID");
        String selectedMethod = (String)p.getMethodTypeComboBox ().getSelectedItem ();
        if (selectedMethod.equals (mWizardDialog.getResString (sSIMPLE_RANDOM_SAMPLING)) || 
                selectedMethod.equals (mWizardDialog.getResString (sPPS))) {
            if (p.getWORRadio ().isSelected ()) {
                selectedMethod = selectedMethod.concat (mWizardDialog.getResString (sWOR));
            }
            else {
                selectedMethod = selectedMethod.concat (mWizardDialog.getResString (sWR));
            }
        }
        return selectedMethod;
    }


    /**
     * add or disable nodes using the state of the caller
     * @param enabled
     * @return false if enabled and the stage 3 sample size page is not complete, otherwise true
     */
    private boolean addStage3Nodes (boolean enabled) {
        // With enabled false, every stage 3 node is disabled. With enabled true, only the stage 3
        // output variables and summary nodes are disabled, and only when the stage 3 sample size
        // page is incomplete.
        if (!enabled) {
            mNodesToDisable.add (((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap 
                                                        ("SW_STAGE3_DESIGN_VAR_PAGE_ID"));
            mNodesToDisable.add (((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap 
                    ("SW_STAGE3_METHOD_PAGE_ID"));
            mNodesToDisable.add (((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap 
                                                                    ("SW_STAGE3_SAMPLE_SIZE_ID"));
        }
        // disable the output variables and summary nodes based on the page complete state of samplesize page
        SWStage3SampleSizePage p = (SWStage3SampleSizePage)((SelectASampleWizardDlg)mWizardDialog).
                                getWizardModel ().getPage ("SW_STAGE3_SAMPLE_SIZE_ID");
        if (enabled) {
            if (!p.isPageComplete ()) {
                // summary and output variables page nodes should be disabled
                mNodesToDisable.add (((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap 
                                                            ("SW_STAGE3_OUTPUT_VAR_PAGE_ID"));
                mNodesToDisable.add (((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap 
                                                                ("SW_STAGE3_SUMMARY_PAGE_ID"));  
                // if sample size page is incomplete return false indicating that we do not want to proceed
                return false;
            }
            else {
                return true;
            }
        }
        else {
            // summary and output variables page nodes should be disabled
            mNodesToDisable.add (((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap 
                                                        ("SW_STAGE3_OUTPUT_VAR_PAGE_ID"));
            mNodesToDisable.add (((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap 
                                                            ("SW_STAGE3_SUMMARY_PAGE_ID"));
        }
        return true;
    }
    

    /**
     * Disables the nodes after the stages when not enabled
     * @param enabled
     */
    private void addRemainingNodes (boolean enabled) {
        // These are the nodes that follow the stages: draw sample, selection options, output files
        // and completion. They are disabled together and never individually.
        if (!enabled) {
            mNodesToDisable.add (((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap 
                                                        (mWizardDialog.getResString (sDRAW_SAMPLE_NODE)));
            mNodesToDisable.add (((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap 
                                                        ("SW_SELECTION_OPTIONS_PAGE_ID"));
            mNodesToDisable.add (((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap 
                                                        ("SW_OUTPUT_FILES_PAGE_ID"));
            mNodesToDisable.add (((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap 
                                                        ("SW_COMPLETION_PAGE_ID"));
        }
    }
    

    /**
     * set the correct label in the label panel
     */
    private void loadLabelPanel () {
        StringBuilder sb = new StringBuilder ();
        sb.append (mWizardDialog.getResString (sSTAGE2_SUMMARY_PAGE_TITLE_LABEL));
        sb.append ("\n\n");
        // A locked stage 2 uses the second set of explanatory texts. The title and the two texts
        // are separated by blank lines.
        if (((SelectASampleWizardDlg)mWizardDialog).isStage2Locked ()) {
            sb.append (mWizardDialog.getResString (sSUMMARY_PAGE_FIRST_LABEL_TYPE_TWO));
            sb.append ("\n\n");
            sb.append (mWizardDialog.getResString (sSUMMARY_PAGE_SECOND_LABEL_TYPE_TWO));
        }
        else {
            sb.append (mWizardDialog.getResString (sSUMMARY_PAGE_FIRST_LABEL_TYPE_ONE));
            sb.append ("\n\n");
            sb.append (mWizardDialog.getResString (sSUMMARY_PAGE_SECOND_LABEL_TYPE_ONE));
        }
        ((JTextArea)SelectASampleWizardDlg.sLabelPanel.getComponent (0)).setText (sb.toString ());
    }


    /**
     * Selects the tree node of this page
     */
    private void setTreeNodeSelected () {
        // remove the listener so that selecting the node in the tree does not trigger a page change
        mMenuTree.removeTreeSelectionListener (mMenuTree);
        // select the tree node - corresponding to the selected page
        SWMenuTreeNode nodeToBeSelected = ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap (getID ());
        // set the selected node to visited
        nodeToBeSelected.setIsVisited (true);
        TreePath nodeToBeSelectedPath = new TreePath (nodeToBeSelected.getPath ());
        mMenuTree.setSelectionPath (nodeToBeSelectedPath);
        // ensure the node is visible
        mMenuTree.scrollPathToVisible (nodeToBeSelectedPath);
        // reregister the selection listener now
        mMenuTree.addTreeSelectionListener (mMenuTree);
    }
    

    /**
	 * Add the components to the wizard page.
	 */
    private void addComponentsToSummaryPanel () {
        JPanel summaryPanel = new JPanel (new GridBagLayout ());
        summaryPanel.setBorder (BorderFactory.createLineBorder (Color.LIGHT_GRAY));

        GridBagConstraints summaryGBC = new GridBagConstraints ();
        int currentRow = 0;
        Insets summaryInsets = new Insets (DialogUtil.getGroupBoxInnerMargin (), 
                DialogUtil.getGroupBoxInnerMargin () * 2, 0, 0);
        // summary label
        DialogUtil.addUsingGBL (summaryPanel, mSummaryLabel, summaryGBC, 0, currentRow++, 1, 1, 
                GridBagConstraints.FIRST_LINE_START, summaryInsets);
        // scroll -- summary box
        summaryGBC.weightx = 1;
        // Rows do not take extra height. The empty label at the bottom takes it all.
        summaryGBC.weighty = 0;
        summaryGBC.fill = GridBagConstraints.BOTH;
        summaryInsets.set (0, DialogUtil.getGroupBoxInnerMargin () * 2, 0, 
                                                DialogUtil.getGroupBoxInnerMargin () * 2);
        DialogUtil.addUsingGBL (summaryPanel, mTableScroll, summaryGBC, 0, currentRow++, 2, 1, 
                GridBagConstraints.FIRST_LINE_START, summaryInsets);

        // GBags for file panel
        JPanel filePanel = setupFilePanel ();
        summaryGBC.weightx = 1;
        summaryGBC.weighty = 0;
        summaryGBC.fill = GridBagConstraints.HORIZONTAL;
        summaryInsets.set (DialogUtil.getGroupBoxInnerMargin (), DialogUtil.getGroupBoxInnerMargin () * 2,
                0, DialogUtil.getGroupBoxInnerMargin () * 2);
        
        DialogUtil.addUsingGBL (summaryPanel, filePanel, summaryGBC, 0, currentRow++, 2, 1, 
                GridBagConstraints.FIRST_LINE_START, summaryInsets);
        // question label
        summaryGBC.weightx = 1;
        summaryGBC.fill = GridBagConstraints.HORIZONTAL;
        summaryInsets.set (DialogUtil.getGroupBoxInnerMargin () * 2, 
                DialogUtil.getGroupBoxInnerMargin () * 2, 0, 0);
        DialogUtil.addUsingGBL (summaryPanel, mQuestionLabel, summaryGBC, 0, currentRow++, 1, 1, 
                GridBagConstraints.FIRST_LINE_START, summaryInsets);
        

        // add stage 3 radio button
        summaryGBC.weightx = 1;
        summaryGBC.fill = GridBagConstraints.HORIZONTAL;
        summaryInsets.set (DialogUtil.getGroupBoxInnerMargin (), 
                15, 0, 0);
        // The two radios share one grid row, in columns 0 and 1. Only the second call advances
        // currentRow.
        DialogUtil.addUsingGBL (summaryPanel, mAddStage3Radio, summaryGBC, 0, currentRow, 1, 1, 
                GridBagConstraints.FIRST_LINE_START, summaryInsets);
        // do not add stage 3 radio button
        summaryGBC.weightx = 1;
        summaryGBC.fill = GridBagConstraints.HORIZONTAL;
        summaryInsets.set (DialogUtil.getGroupBoxInnerMargin (), 
                0, 0, 0);
        DialogUtil.addUsingGBL (summaryPanel, mDoNotAddStage3Radio, summaryGBC, 1, currentRow++, 1, 1, 
                GridBagConstraints.FIRST_LINE_START, summaryInsets);
        
        // add stage 3 radio label
        summaryGBC.weightx = 1;
        summaryGBC.fill = GridBagConstraints.HORIZONTAL;
        summaryInsets.set (DialogUtil.getGroupBoxInnerMargin (), 
                35, 20, DialogUtil.getGroupBoxInnerMargin () * 2);
        // Each description sits under its radio in the same column, on a shared row.
        DialogUtil.addUsingGBL (summaryPanel, mAddStage3Label, summaryGBC, 0, currentRow, 1, 1, 
                GridBagConstraints.FIRST_LINE_START, summaryInsets);
        // do not add stage 3 radio label
        summaryGBC.weightx = 1;
        summaryGBC.fill = GridBagConstraints.HORIZONTAL;
        summaryInsets.set (DialogUtil.getGroupBoxInnerMargin (), 
                20, 20, DialogUtil.getGroupBoxInnerMargin () * 2);
        DialogUtil.addUsingGBL (summaryPanel, mDoNotAddStage3Label, summaryGBC, 1, currentRow++, 1, 1, 
                GridBagConstraints.FIRST_LINE_START, summaryInsets);
        
        // empty label
        summaryGBC.weightx = 1;
        // The empty label has weighty 1, so it absorbs leftover height and keeps the content at
        // the top.
        summaryGBC.weighty = 1;
        summaryGBC.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL (summaryPanel, mEmptyLabel, summaryGBC, 0, currentRow++, 2, 1, 
                GridBagConstraints.FIRST_LINE_START, null);
        // add the summary panel to the wizard page
        summaryGBC.weightx = 1;
        summaryGBC.fill = GridBagConstraints.BOTH;
        summaryInsets.set (DialogUtil.getComponentGroupGap (), DialogUtil.getComponentGroupGap (), 0, 
                DialogUtil.getGroupBoxInnerMargin () * 2);
        // The whole summary panel fills cell 0,0 of the wizard page.
        DialogUtil.addUsingGBL (mWizardPage, summaryPanel, summaryGBC, 0, 0, 1, 1, 
                GridBagConstraints.FIRST_LINE_START, summaryInsets);
        DialogUtil.createButtonGroup (summaryPanel);
    }


    /**
     * Set up the file panel with components
     * @return the file panel
     */
    private JPanel setupFilePanel () {
        JPanel filePanel = new JPanel (new GridBagLayout ());
        GridBagConstraints fileGBC = new GridBagConstraints ();
        int fileCurrentRow = 0;
        // file label
        DialogUtil.addUsingGBL (filePanel, mFileLabel, fileGBC, 0, fileCurrentRow, 1, 1, 
                GridBagConstraints.FIRST_LINE_START, null);
        // file text field
        fileGBC.weightx = 1;
        fileGBC.fill = GridBagConstraints.HORIZONTAL;
        Insets fileInsets = new Insets (0, DialogUtil.getGroupBoxInnerMargin (), 0, 0);
        DialogUtil.addUsingGBL (filePanel, mFileTextField, fileGBC, 1, fileCurrentRow++, 1, 1, 
                GridBagConstraints.FIRST_LINE_START, fileInsets);
        return filePanel;
    }
    

    /**
     * Initialise variables
     */
    private void initVars () {
        mSummaryLabel = DialogUtil.createLabel (mWizardDialog, sSUMMARY_LABEL);

        // table label
        String tableColumnNamesArray [] = mWizardDialog.getResStringArray (sCOLUMN_NAMES).clone ();
        // allow HTML formatting to the column headings
        for (int i = 0; i < tableColumnNamesArray.length; i++) {
        	String columnName = tableColumnNamesArray [i];
        	// Wrapping in html lets headers render as HTML. For example, "Stage" becomes
        	// "<html>Stage</html>".
        	tableColumnNamesArray [i] = "<html>" + columnName + "</html>";
        }
        mTableModel = new DefaultTableModel (mRowData, tableColumnNamesArray) {
            // Every cell is read-only, so the table only displays values.
            public boolean isCellEditable (int row, int column) {
                return false;
            }
        };
        mSummaryTable = new PlainTable (mTableModel);
        // With auto-resize off, the fixed column widths hold, and extra width scrolls instead of
        // squeezing the columns.
        mSummaryTable.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
        mSummaryTable.setMinimumSize (new Dimension (300, 120));
        // set column widths
        TableColumnModel colModel = mSummaryTable.getColumnModel ();
        // The first column is 70 wide, the last is 111 and the rest are 93. With six columns that
        // totals 70 + 4 × 93 + 111 = 553.
        for (int i = 0 ; i < mSummaryTable.getColumnCount (); i ++) {
            // set stage column width
            if (i == 0) {
                colModel.getColumn (i).setPreferredWidth (70);
            }
            // set method column width
            else if (i == (mSummaryTable.getColumnCount () - 1)) {
                colModel.getColumn (i).setPreferredWidth (111);
            }
            // set width for all columns except method
            else {
                colModel.getColumn (i).setPreferredWidth (93);
            }
        }
        mSummaryLabel.setLabelFor (mSummaryTable);
        mTableScroll = new JScrollPane (mSummaryTable);
        // The scroll pane is sized to the table's 300 × 120 minimum, so the table scrolls inside
        // the group box.
        mTableScroll.setPreferredSize (mSummaryTable.getMinimumSize ());

        // file label
        mFileLabel = new JLabel (mWizardDialog.getResString (sFILE_LABEL)); 
        // file text field
        mFileTextField = new FileTextField ();
        // no border for file text field
        mFileTextField.setBorder (null);
        // question label   
        mQuestionLabel = new JLabel (mWizardDialog.getResString (sSUMMARY_QUESTION_LABEL_ADD_STAGE_THREE));
        // add stage 3 radio button
        ToggleButtonAction addStage3Act = new ToggleButtonAction (mWizardDialog, sADD_STAGE_THREE);
        mAddStage3Radio = new JRadioButton (addStage3Act);
        // do not add stage 3 radio button
        ToggleButtonAction doNotAddStage3Act = new ToggleButtonAction (mWizardDialog, sDO_NOT_ADD_STAGE_THREE);
        mDoNotAddStage3Radio = new JRadioButton (doNotAddStage3Act);
        // add stage 3 radio label
        mAddStage3Label = new JTextArea (mWizardDialog.getResString (sADD_STAGE_THREE_LABEL));
        mAddStage3Label.setLineWrap (true);
        mAddStage3Label.setWrapStyleWord (true);
        // The descriptive texts are borderless, transparent, unfocusable text areas. They read as
        // wrapped labels, and tab skips them.
        mAddStage3Label.setBorder (null);
        mAddStage3Label.setOpaque (false);
        mAddStage3Label.setFocusable (false);
        // set preferred size for width to 70, so that the string wraps
        mAddStage3Label.setPreferredSize (new Dimension (70, 45));
        // do not add stage 3 radio label
        mDoNotAddStage3Label = new JTextArea (mWizardDialog.getResString (sDO_NOT_ADD_STAGE_THREE_LABEL));
        mDoNotAddStage3Label.setLineWrap (true);
        mDoNotAddStage3Label.setWrapStyleWord (true);
        mDoNotAddStage3Label.setBorder (null);
        mDoNotAddStage3Label.setOpaque (false);
        mDoNotAddStage3Label.setFocusable (false);
        // set preferred size for width to 70, so that the string wraps
        mDoNotAddStage3Label.setPreferredSize (new Dimension (70, 45));
        
        // empty lable for glue
        mEmptyLabel = new JLabel ();

        // nodes to disable in the tree
        mNodesToDisable = new Vector<SWMenuTreeNode> ();
        
        // tab out of the table moves focus to the selected radio button
        AbstractAction unvisitAct = new AbstractAction () {
            public void actionPerformed (ActionEvent arg0) {
                // Tab goes to whichever radio is selected, matching the focus order of a button
                // group.
                if (mAddStage3Radio.isSelected ()) {
                    mAddStage3Radio.requestFocusInWindow ();
                }
                else {
                    mDoNotAddStage3Radio.requestFocusInWindow ();
                }
                
            }
        };
        
        // shift-tab in the table moves focus to the previous component
        AbstractAction unvisitTableAct = new AbstractAction () {
            public void actionPerformed (ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager ().focusPreviousComponent ();
            }
        };

        // tab out for table
        mSummaryTable.getInputMap (JComponent.WHEN_FOCUSED).put (KeyStroke.getKeyStroke (KeyEvent.VK_TAB, 0), "tabOut");
        // tab in for table
        mSummaryTable.getInputMap (JComponent.WHEN_FOCUSED).put (KeyStroke.getKeyStroke (KeyEvent.VK_TAB, 
                KeyEvent.SHIFT_MASK), "tabIn");
        // table actions
        mSummaryTable.getActionMap ().put ("tabIn", unvisitTableAct);
        mSummaryTable.getActionMap ().put ("tabOut", unvisitAct);
    }
    
    
    /**
     * Set the defaults
     */
    private void setDefaults () {
        // select the do not add stage 3 radio button
        mDoNotAddStage3Radio.setSelected (true);
        // set text field of file to uneditable and transparent
        mFileTextField.setEditable (false);
        mFileTextField.setOpaque (false);
    }
    
    
    /**
     * Add listeners for the stage2 summary page
     */
    private void addListeners () {
        // Both radios report to itemStateChanged, which tells them apart by event source.
        mDoNotAddStage3Radio.addItemListener (this);
        mAddStage3Radio.addItemListener (this);
    }
}
