/*
 * Lets the user choose the stage 3 estimation method from three radio buttons and keeps the
 * wizard's navigation tree and stage state in step with that choice. Choosing WR marks stage 3
 * complete and removes any stage 3 size node from the tree. Choosing equal WOR registers the size
 * page and inserts a size node, and getNextPage then routes to that size page instead of the stage
 * 3 summary. Before each display, aboutToShowPanel selects this page's tree node and rewrites the
 * shared heading panel. On a first visit while editing an unmodified plan file, it loads the stage
 * type from the plan file, then attaches listeners and focus handling. init must run before the
 * page is shown, because the controls are only created in initVars.
 */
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
import javax.swing.border.Border;
import javax.swing.text.Position;
import javax.swing.tree.DefaultTreeModel;

class PFAStage3EstimationPage extends AbstractWizardPage implements ItemListener {

    // Sample designs label
    private JLabel mSampleDesignsLabel;

    // For WR (With Replacement) radio button.
    private JRadioButton mWRRadio;

    /**
     * Wrapped, borderless description placed under the WR radio.
     */
    private JTextArea mWRLabel;

    // For Equal WOR (Without Replacement) radio button
    private JRadioButton mEqualWORRadio;

    /**
     * Single-line description placed under the equal WOR radio.
     */
    private JLabel mEqualWORLabel;

    // For UnEqual WOR (Without Replacement) radio button
    private JRadioButton mUnequalWORRadio;

    /**
     * Description under the unequal WOR radio; it is disabled together with that radio each time
     * the page is shown.
     */
    private JTextArea mUnequalWORLabel;

    //This is needed to add to the focus traversal policy.
    private SpssButtonGroup mButtonGrp;

    /**
     * Navigation tree shared with the dialog; this page selects its own node in it and inserts or
     * removes the stage 3 size node.
     */
    private PFATree mMenuTree;

    /**
     * The flag that checks whether estimation method page is visited or not.
     */
    private boolean mFirstVisit;

    /**
     * Identifies the page in the wizard model; getID() returns it, and it is also the key that
     * finds this page's tree node in the dialog's page-node map.
     */
    static final String STAGE3_ESTIMATION_PAGE_ID = "STAGE3_ESTIMATION_PAGE_ID";

    /**
     * Resource key whose resolved text, not the key itself, is used in addSize to look up the
     * stage 3 parent node in the page-node map.
     */
    static final String STAGE_THREE = "IDS_PFA_STAGE3";

    private static final String PREPARE_FOR_ANALYSIS_WIZARD_TITLE = "IDS_PFA_PREPARE_FOR_ANALYSIS_WIZARD"; // NON-NLS

    /**
     * Only stores the tree and arms the first-visit flag; no controls exist until init runs.
     */
    PFAStage3EstimationPage(BaseWizardDialog parent, PFATree tree) {
        super(STAGE3_ESTIMATION_PAGE_ID, parent.getResString(PREPARE_FOR_ANALYSIS_WIZARD_TITLE), parent, true);
        mMenuTree = tree;
        mFirstVisit = true;
    }

    @Override
    public String getDialogHelpID() {
        return "idh_idd_anal_wiz_est_method"; // NON-NLS
    }

    /**
     * Gets the selected radio.
     * @return the selected radio.
     */
    public int getSelectedRadio() {
        // Maps the selection to 1 for WR and 2 for equal WOR; any other state, including unequal
        // WOR, returns 3.
        if (mWRRadio.isSelected()) {
            return 1;
        } else if (mEqualWORRadio.isSelected()) {
            return 2;
        }
        return 3;
    }


    /*
     * (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent e) {
        // The item is the radio whose state changed; deselection events arrive here too, so each
        // branch also checks isSelected to act only on the newly chosen radio.
        Object src = e.getItem();
        // The welcome page tells whether an existing plan file is being edited, which affects both
        // the tree layout and the modified flag.
        PFAWelcomePage welcomePage = (PFAWelcomePage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID");
        if (src.equals(mWRRadio) && mWRRadio.isSelected()) {
            // WR needs no size step, so Next is enabled and stage 3 is marked complete at once.
            mWizardDialog.enableNext(true);
            ((PFAWizardDlg) mWizardDialog).markStageComplete(3, true);
            PFATreeNode stageNode;
            // When editing a plan file, the stage 3 node is taken from root child index 4;
            // otherwise it is taken from index 3.
            if (welcomePage.isEditPlanFileRadioSelected()) {
                stageNode = (PFATreeNode) mMenuTree.getModel().getChild(mMenuTree.getModel().getRoot(), 4);
            } else {
                stageNode = (PFATreeNode) mMenuTree.getModel().getChild(mMenuTree.getModel().getRoot(), 3);
            }
            // Index 2 is where addSize inserts the size node, so the third child is checked there.
            PFATreeNode sizeNode = (PFATreeNode) stageNode.getChildAt(2);
            // The label check confirms that the child really is the size node before removing it.
            // Restoring the size variable and clearing the added flag lets a later switch back to
            // equal WOR add the node again.
            if (sizeNode.getUserObject().equals(mWizardDialog.getResString("IDS_PFA_SIZE"))) {
                //Remove size node from the tree.
                ((DefaultTreeModel) mMenuTree.getModel()).removeNodeFromParent(sizeNode);
                ((PFAWizardDlg) mWizardDialog).restoreStage3SizeVariable();
                ((PFAWizardDlg) mWizardDialog).setSizeOfStage3Added(false);
            }
            //WR has no stage 3 size node, so no tree nodes stay disabled
            ((PFAWizardDlg) mWizardDialog).getNodesToDisable().clear();
            // The stage 3 modified flag matters only when a plan file is being edited.
            if (welcomePage.isEditPlanFileRadioSelected()) {
                ((PFAWizardDlg) mWizardDialog).setPlanFileModified(3, true);
            }

        } else if (src.equals(mEqualWORRadio) && mEqualWORRadio.isSelected()) {
            // Next stays enabled because the size page follows this choice.
            mWizardDialog.enableNext(true);
            PFAStage3SizePage sizePage = (PFAStage3SizePage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage(PFAStage3SizePage.STAGE3_SIZE_PAGE_ID);
            // An empty size value left on the size page marks stage 3 incomplete; a null value
            // leaves the completion state as it was.
            if (sizePage.getSizeValue() != null) {
                if (sizePage.getSizeValue().equals("")) {
                    ((PFAWizardDlg) mWizardDialog).markStageComplete(3, false);
                }
            }
            
            // The added flag keeps repeated toggling to equal WOR from inserting a second size
            // node.
            if (!((PFAWizardDlg) mWizardDialog).isSizeOfStage3Added()) {
                addSize();
                ((PFAWizardDlg) mWizardDialog).setSizeOfStage3Added(true);
            }
            //If stage3 is not marked complete, the onwards nodes of stage3 size should be disabled
            if (!((PFAWizardDlg) mWizardDialog).isStage3Complete()) {
                ((PFAWizardDlg) mWizardDialog).disableStage3SizeOnwardsTreeNodes();
            }
            if (welcomePage.isEditPlanFileRadioSelected()) {
                ((PFAWizardDlg) mWizardDialog).setPlanFileModified(3, true);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#isLastPage()
     */
    @Override
    public boolean isLastPage() {
        // This page never ends the wizard.
        return false;
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#hasNextPage()
     */
    @Override
    public boolean hasNextPage() {
        return true;
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#validate()
     */
    @Override
    public boolean validate() {
        // No check is needed here, since WR is selected at init and the button group always keeps
        // one radio chosen.
        return true;
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#getNextPage()
     */
    @Override
    public String getNextPage() {
        // For example, equal WOR gives STAGE3_SIZE_PAGE_ID, while WR or unequal WOR gives the
        // stage 3 summary page.
        String nextPage = null;

        //The next page is the size page only if we selected Equal WOR. Else it is summary.
        if (mEqualWORRadio.isSelected()) {
            nextPage = PFAStage3SizePage.STAGE3_SIZE_PAGE_ID;
        } else {
            nextPage = "STAGE3_SUMMARY_PAGE_ID";
        }

        return nextPage;
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#init()
     */
    @Override
    public void init() {
        // The controls must be created before the layout code adds them to the panel.
        initVars();
        addComponentsToWelcomePanel();
    }

    /**
     * This method is called before this panel is shown.
     */
    @Override
    protected void aboutToShowPanel() {
        // The tree selection and the shared heading text are updated before anything else, for
        // every display.
        setTreeNodeSelected();
        setupLabelPanel();
        PFAWelcomePage welcomePage = (PFAWelcomePage) mWizardDialog.getWizardModel().getPage("WELCOME_PAGE_ID");
        if (welcomePage.isEditPlanFileRadioSelected()) {
            // The plan file is read at most once, and only while the user has not changed it, so a
            // later visit does not overwrite the user's edits. mFirstVisit is cleared only after
            // an actual load.
            if (mFirstVisit && !((PFAWizardDlg) mWizardDialog).isPlanFileModified()) {
                loadPageFromPlanFile();
                mFirstVisit = false;
            }
        }
        // Unequal WOR is disabled on every display, even when the plan file selected it.
        mUnequalWORRadio.setEnabled(false);
        DialogUtil.enableHTMLComponent(mUnequalWORLabel, false);
        ((PFAWizardDlg) mWizardDialog).pushPageInStack(this);
        // Listeners are attached after any plan-file load in this call.
        addListeners();
        // The traversal policy is rebuilt on each display from the dialog's current sequence.
        mWizardDialog.setFocusTraversalPolicy(getTabTraversalPolicy());
        // The focus is placed on whichever radio is now selected.
        updateSelectedRadio();
    }

    /**
     *
     * This method is needed when user returns to this page and in that case request focus
     * on the selected radio.
     *
     */
    public void updateSelectedRadio() {
        if (mWRRadio.isSelected()) {
            mWRRadio.requestFocus();
        } else if (mEqualWORRadio.isSelected()) {
            mEqualWORRadio.requestFocus();
        } else if (mUnequalWORRadio.isSelected()) {
            mUnequalWORRadio.requestFocus();
        }
    }

    /**
     * Loads data from plan file.
     */
    void loadPageFromPlanFile() {
        // A missing specification or missing stage 3 information leaves the current selection (WR
        // by default). A key value matching none of the three types also changes nothing.
        Specification spec = ((PFAWizardDlg) mWizardDialog).getSpecification();
        if (spec != null) {
            StageInformation stage3Info = spec.getStage(3L);
            if (stage3Info != null) {
                int stageType = stage3Info.getKey().getValue();
                if (stageType == StageInformation.KeyType.WR.getValue()) {
                    mWRRadio.setSelected(true);
                }
                if (stageType == StageInformation.KeyType.EQUAL_WOR.getValue()) {
                    mEqualWORRadio.setSelected(true);
                }
                if (stageType == StageInformation.KeyType.UNEQUAL_WOR.getValue()) {
                    mUnequalWORRadio.setSelected(true);
                }
            }
        }
    }

    /**
     * Adds required Listeners to the components of this panel.
     */
    private void addListeners() {
        // Removing before adding keeps exactly one registration of this listener per radio,
        // however many times the page is shown.
        mWRRadio.removeItemListener(this);
        mEqualWORRadio.removeItemListener(this);
        mUnequalWORRadio.removeItemListener(this);
        mWRRadio.addItemListener(this);
        mEqualWORRadio.addItemListener(this);
        mUnequalWORRadio.addItemListener(this);
    }

    /**
     * Sets the Estimation Method node selected.
     */
    private void setTreeNodeSelected() {
        // The tree listens to itself, so its listener is detached while the selection is set in
        // code and then reattached.
        mMenuTree.removeTreeSelectionListener(mMenuTree);
        PFATreeNode stage3Node = ((PFAWizardDlg) mWizardDialog).getFromPageNodeMap(getID());
        stage3Node.setIsVisited(true);
        // getNextMatch searches forward from row 10 for a row whose text starts with the node's
        // menu name, and that path becomes the selection.
        mMenuTree.setSelectionPath(mMenuTree.getNextMatch(stage3Node.getMenuName(), 10, Position.Bias.Forward));
        mMenuTree.addTreeSelectionListener(mMenuTree);
    }

    /**
     * Adds all the required components to welcome panel and sets proper layout.
     */
    private void addComponentsToWelcomePanel() {
        // Builds a single column: the heading first, then each radio with its description beneath
        // it. The row counter advances once per component.
        JPanel mEstimationMethodPanel = new JPanel(new GridBagLayout());
        Border insetsDefaultBorder = BorderFactory.createLineBorder(Color.LIGHT_GRAY);
        mEstimationMethodPanel.setBorder(insetsDefaultBorder);
        GridBagConstraints gbc = new GridBagConstraints();
        int row = 0, col = 0;
        int innerGap = DialogUtil.getGroupBoxInnerMargin();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 0;

        Insets insets = new Insets(innerGap, innerGap * 4, 0, 0);
        // The set call replaces the values just built, so the heading sits 20 pixels from the top
        // and left.
        insets.set(20, 20, 0, 0);
        DialogUtil.addUsingGBL(mEstimationMethodPanel, mSampleDesignsLabel, gbc, col, row++, 1, 1, anchor, insets);

        // Radios are indented 30 pixels and their descriptions 50, so each description nests under
        // its radio.
        insets.set(20, 30, 0, 0);
        DialogUtil.addUsingGBL(mEstimationMethodPanel, mWRRadio, gbc, col, row++, 1, 1, anchor, insets);
        insets.set(5, 50, 0, 0);
        DialogUtil.addUsingGBL(mEstimationMethodPanel, mWRLabel, gbc, col, row++, 1, 1, anchor, insets);

        // Larger top gaps separate one radio-and-description pair from the next.
        insets.set(45, 30, 0, 0);
        DialogUtil.addUsingGBL(mEstimationMethodPanel, mEqualWORRadio, gbc, col, row++, 1, 1, anchor, insets);
        insets.set(5, 50, 0, 0);
        DialogUtil.addUsingGBL(mEstimationMethodPanel, mEqualWORLabel, gbc, col, row++, 1, 1, anchor, insets);

        insets.set(30, 30, 0, 0);
        DialogUtil.addUsingGBL(mEstimationMethodPanel, mUnequalWORRadio, gbc, col, row++, 1, 1, anchor, insets);
        insets.set(5, 50, 30, 0);
        // The last row takes all the spare vertical space, so the controls stay packed at the top;
        // its 30-pixel bottom inset leaves a margin inside the border.
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(mEstimationMethodPanel, mUnequalWORLabel, gbc, col, row++, 1, 1, anchor, insets);

        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.BOTH;
        insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap());
        // The bordered panel fills cell (1,1) of the page in both directions.
        DialogUtil.addUsingGBL(mWizardPage, mEstimationMethodPanel, gbc, 1, 1, 1, 1, anchor, insets);
        DialogUtil.normalizeLabelWidths(mEstimationMethodPanel);
    }

    /**
     * Set up label panel according to this dialog.
     */
    private void setupLabelPanel() {
        // The label panel is static and shared by the wizard's pages. It is rewritten only when
        // populated, and components 0, 1 and 2 are expected to be a label, a text area and a
        // label.
        if (PFAWizardDlg.sLabelPanel.getComponentCount() > 0) {
            ((JLabel) PFAWizardDlg.sLabelPanel.getComponent(0)).setText(mWizardDialog.getResString("IDS_PFA_ESTIMATION_METHOD_STAGE3_PAGE_TITLE_LABEL"));
            ((JTextArea) PFAWizardDlg.sLabelPanel.getComponent(1)).setText(mWizardDialog.getResString("IDS_PFA_ESTIMATION_METHOD_PAGE_FIRST_LABEL"));
            ((JLabel) PFAWizardDlg.sLabelPanel.getComponent(2)).setText(mWizardDialog.getResString("IDS_PFA_ESTIMATION_METHOD_PAGE_SECOND_LABEL"));
        }
        DialogUtil.normalizeLabelWidths(PFAWizardDlg.sLabelPanel);
    }

    private void initVars() {

        // Each radio takes its text from a ToggleButtonAction built on a resource key.
        ToggleButtonAction action = new ToggleButtonAction(mWizardDialog, "IDS_PFA_WR_RADIO");
        mWRRadio = new JRadioButton(action);
        action = new ToggleButtonAction(mWizardDialog, "IDS_PFA_EQUAL_WOR_RADIO");
        mEqualWORRadio = new JRadioButton(action);
        action = new ToggleButtonAction(mWizardDialog, "IDS_PFA_UNEQUAL_WOR_RADIO");
        mUnequalWORRadio = new JRadioButton(action);

        // The group keeps the three radios mutually exclusive and is also the unit added to the
        // tab order.
        mButtonGrp = new SpssButtonGroup();
        mButtonGrp.add(mWRRadio);
        mButtonGrp.add(mEqualWORRadio);
        mButtonGrp.add(mUnequalWORRadio);

        // WR is the default choice until the plan file or the user changes it.
        mWRRadio.setSelected(true);

        mWRLabel = new JTextArea();
        mWRLabel.setText(mWizardDialog.getResString("IDS_PFA_WR_LABEL"));
        mWRLabel.setLineWrap(true);
        mWRLabel.setWrapStyleWord(true);
        // Borderless, transparent and unfocusable, so the text area looks like a label and Tab
        // skips it.
        mWRLabel.setBorder(null);
        mWRLabel.setOpaque(false);
        mWRLabel.setFocusable(false);

        mEqualWORLabel = new JLabel();
        mEqualWORLabel.setText(mWizardDialog.getResString("IDS_PFA_EQUAL_WOR_LABEL"));

        mUnequalWORLabel = new JTextArea();
        mUnequalWORLabel.setText(mWizardDialog.getResString("IDS_PFA_UNEQUAL_WOR_LABEL"));
        mUnequalWORLabel.setLineWrap(true);
        mUnequalWORLabel.setWrapStyleWord(true);
        mUnequalWORLabel.setBorder(null);
        mUnequalWORLabel.setOpaque(false);
        mUnequalWORLabel.setFocusable(false);

        mSampleDesignsLabel = new JLabel();
        mSampleDesignsLabel.setText(mWizardDialog.getResString("IDS_PFA_SAMPLE_DESIGNS_LABEL"));
    }


    private FocusTraversalPolicy getTabTraversalPolicy() {
        // Only the button group is passed; the dialog's getTabTraversal merges it into the full
        // sequence used by the policy.
        Vector<Object> newComps = new Vector<Object>();

        newComps.add(mButtonGrp);

        Vector tabTraversalSequence = ((PFAWizardDlg) mWizardDialog).getTabTraversal(newComps);

        return (new DialogFocusTraversalPolicy(tabTraversalSequence, false));
    }

    /* for stage 3*/
    private void addSize(){
        ((PFAWizardDlg) mWizardDialog).unregisterStage3SizePage();
        ((PFAWizardDlg) mWizardDialog).registerStage3SizePage();
        // addSize first unregisters and then registers the size page, so only one registration
        // exists. It then inserts the new size node at child index 2 of the stage 3 node and
        // records it in the page-node map under the size page ID, where later lookups by that ID
        // find it.
        PFATreeNode size = new PFATreeNode(mWizardDialog.getResString("IDS_PFA_SIZE"), PFAStage3SizePage.STAGE3_SIZE_PAGE_ID, 1);
        ((DefaultTreeModel) mMenuTree.getModel()).insertNodeInto(size, ((PFAWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(STAGE_THREE)), 2);
        ((PFAWizardDlg) mWizardDialog).putInPageNodeMap(PFAStage3SizePage.STAGE3_SIZE_PAGE_ID, size);
    }
}
