/*
 * Drives a tree-navigated wizard that builds complex-sample syntax in one of three modes chosen on
 * the welcome page: design a new plan, edit an existing plan, or draw a sample from one. For each
 * mode, a setup*Pages method clears the wizard model and registers that mode's pages, and a
 * setup*Tree method builds a menu tree whose nodes are found through mPageNodeMap by page ID or by
 * resolved label. Adding or removing stages 2 and 3 has to keep three things in step: the tree
 * nodes, the registered pages and the stage flags, because getIndexofNode works out child
 * positions from those flags, the mode and the labels of probe nodes. Completeness flags set
 * through markStageComplete feed updateFinish, which enables or disables Finish. On Finish,
 * validateOnFinish may record a rename or delete choice for clashing variable names, and
 * generateSyntax then joins the plan command, the stage blocks, optional variable deletion, the
 * selection command and any PES attribute syntax.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.uitools.dialogs.ResizeConstrainer;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

@SuppressWarnings("serial")
public class SelectASampleWizardDlg extends BaseWizardDialog {

    //common
    static String sPerStratum;

    //labels and Images
    static JPanel sLabelPanel;
    /**
     * sLabelPanel above and this panel are static and are reassigned by setupLabelsPanel and
     * setupImagePanel during init, so with more than one wizard instance they refer to the panels
     * of whichever instance ran init last.
     */
    static JPanel sImagePanel;

    /**
     * These are resource keys, not variable names; getResString resolves them. validateOnFinish
     * resolves SAMPLE_WEIGHT_CUMULATIVE_VAR_NAME and adds a stage suffix, while the stage syntax
     * builders write fixed literal names such as SampleWeightCumulative_1_ without resolving these
     * keys.
     */
    final static String INCLUSION_PROBABILITY_VAR_NAME      = "IDS_SW_INCLUSION_PROBABILITY_VAR_NAME";
    final static String SAMPLE_WEIGHT_CUMULATIVE_VAR_NAME   = "IDS_SW_SAMPLE_WEIGHT_CUMULATIVE_VAR_NAME";
    final static String POPULATION_SIZE_VAR_NAME            = "IDS_SW_POPULATION_SIZE_VAR_NAME";
    final static String SAMPLE_SIZE_VAR_NAME                = "IDS_SW_SAMPLE_SIZE_VAR_NAME";
    final static String SAMPLING_RATE_VAR_NAME              = "IDS_SW_SAMPLING_RATE_VAR_NAME";
    final static String SAMPLE_WEIGHT_VAR_NAME              = "IDS_SW_SAMPLE_WEIGHT_VAR_NAME";
    final static String SAMPLE_WEIGHT_FINAL_VAR_NAME        = "IDS_SW_SAMPLE_WEIGHT_FINAL_VAR_NAME";
    final static String INDEX_VAR_NAME                      = "IDS_SW_INDEX_VAR_NAME";

    /**
     * Image keys resolved with getResImageURL. Each setup*Tree method passes them to
     * SWCustomTreeCellRenderer in the order default, selected, empty, incomplete, locked, and
     * setupImagePanel reuses the incomplete-section image for the warning label.
     */
    private static final String DEFAULT_IMAGE_URL               = "IDS_SW_DEFAULT_IMAGE_URL";
    private static final String SELECTED_IMAGE_URL              = "IDS_SW_SELECTED_IMAGE_URL";
    private static final String EMPTY_IMAGE_URL                 = "IDS_SW_EMPTY_IMAGE_URL";
    private static final String INCOMPLETE_SECTION_IMAGE_URL    = "IDS_SW_INCOMPLETE_SECTION_IMAGE_URL";
    private static final String LOCKED_IMAGE_URL                = "IDS_SW_LOCKED_IMAGE_URL";

    /**
     * Text for mIncompleteStageLabel, shown next to the incomplete-section image while some stage
     * keeps Finish disabled.
     */
    private static final String INCOMPLETE_SECTION_LABEL        = "IDS_SW_INCOMPLETE_SECTION_LABEL";

    //Tree Nodes
    private static final String WELCOME_NODE                    = "IDS_SW_WELCOME_NODE";
    /**
     * Menu label keys. Group nodes (stage groups, draw sample, add-stage entries) use the resolved
     * label as both menu name and map key, so getFromPageNodeMap(getResString(...)) and the
     * menu-name probes in getIndexofNode depend on these labels resolving to the same strings for
     * the whole session.
     */
    private static final String DESIGN_VARIABLES_NODE           = "IDS_SW_DESIGN_VARIABLES_NODE";
    private static final String SAMPLING_METHOD_NODE            = "IDS_SW_SAMPLING_METHOD_NODE";
    private static final String SAMPLE_SIZE_NODE                = "IDS_SW_SAMPLE_SIZE_NODE";
    private static final String OUTPUT_VARIABLES_NODE           = "IDS_SW_OUTPUT_VARIABLES_NODE";
    private static final String SUMMARY_NODE                    = "IDS_SW_SUMMARY_NODE";
    private static final String DRAW_SAMPLE_NODE_NAME           = "IDS_SW_DRAW_SAMPLE_NODE";
    private static final String SELECTION_OPTIONS_NODE          = "IDS_SW_SELECTION_OPTIONS_NODE";
    private static final String OUTPUT_FILES_NODE               = "IDS_SW_OUTPUT_FILES_NODE";
    private static final String COMPLETION_NODE_NAME            = "IDS_SW_COMPLETION_NODE";
    private static final String PLAN_SUMMARY_NODE               = "IDS_SW_PLAN_SUMARY_NODE";

    /**
     * STAGE_TWO_NODE and STAGE_THREE_NODE label real stage groups built from an existing plan in
     * edit mode. The ADD_* keys label the placeholder entries that a stage group takes over, and
     * that stage removal restores by relabelling the same node in place.
     */
    private static final String STAGE_ONE_NODE_NAME             = "IDS_SW_STAGE_ONE_NODE";
    private static final String STAGE_TWO_NODE                  = "IDS_SW_STAGE_TWO_NODE";
    private static final String STAGE_THREE_NODE                = "IDS_SW_STAGE_THREE_NODE";
    private static final String ADD_STAGE_TWO_NODE              = "IDS_SW_ADD_STAGE_TWO_NODE";
    private static final String ADD_STAGE_THREE_NODE            = "IDS_SW_ADD_STAGE_THREE_NODE";

    //Error Messages
    private static final String REMOVE_ALL_STAGES_AFTER_CURRENT = "ERR_SW_REMOVE_ALL_STAGES_AFTER_CURRENT";
    /**
     * Confirmation texts for removeSubsequentStages. The WR variant is chosen when the caller
     * passes wrSelected, a case that also removes the following "add stage" entry so that no
     * further stage can be added.
     */
    private static final String DISCARD_SUBSEQUENT_STAGES_WR_SELECTED   = "ERR_SW_DISCARD_SUBSEQUENT_STAGES_WR_SELECTED";
    /**
     * RESET_METHOD_TO_SRS is used as a format string whose one argument is the current method
     * name. The cluster message is shown as it is, with no argument.
     */
    private static final String RESET_METHOD_TO_SRS             = "ERR_SW_RESET_METHOD_TO_SRS";
    private static final String CLUSTER_VAR_NECESSARY_FOR_COUNT_DATA_RECORDS = "ERR_SW_CLUSTER_VAR_NECESSARY_FOR_COUNT_DATA_RECORDS";

    //Simple Random Sampling method name
    private static final String SIMPLE_RANDOM_SAMPLING          = "IDS_SW_SIMPLE_RANDOM_SAMPLING";

    //Labels
    private static final String PPS                             = "IDS_SW_PPS";
    /**
     * Resolved labels compared with the stage 1 method combo's selected item in
     * resetStage1MethodType. An item matches only if it equals the resolved text exactly, so the
     * combo has to be filled from the same bundle.
     */
    private static final String PPS_SYSTEMATIC                  = "IDS_SW_PPS_SYSTEMATIC";
    private static final String PPS_SEQUENTIAL                  = "IDS_SW_PPS_SEQUENTIAL";
    private static final String PPS_BREWER                      = "IDS_SW_PPS_BREWER";
    private static final String PPS_MURTHY                      = "IDS_SW_PPS_MURTHY";
    private static final String PPS_SAMPFORD                    = "IDS_SW_PPS_SAMPFORD";

    /**
     * Confirmation text that doCancel shows when the wizard has recorded a change.
     */
    private static final String CLOSE_THE_WIZARD                = "IDS_SW_CLOSE_THE_WIZARD";

    /**
     * Added in parentheses after the PPS name in the reset prompt, so the message argument reads
     * like "<PPS label> (<WOR label>)".
     */
    private static final String WOR                             = "IDS_SW_WOR";

    //Error Messages part2
    private static final String STAGEWISE_WEIGHT_VAR_NEEDED     = "ERR_SW_STAGEWISE_WEIGHT_VAR_NEEDED";

    /**
     * Rebuilt by each setup*Tree method. Pages receive whatever tree this field holds when they
     * are constructed, so pages created before a tree is rebuilt were handed the earlier instance.
     */
    private SWCustomTree    mMenuTree;
    /**
     * Replaced by each create*TreeNodes method. The stage add and remove methods insert and remove
     * nodes through this model rather than on the nodes directly, so the tree receives
     * structure-change events for each edit.
     */
    private DefaultTreeModel    mMenuTreeModel;
    /**
     * Keys are page IDs for page nodes and resolved labels for group nodes. create*TreeNodes adds
     * entries without clearing the map; only cleanUp replaces it, so old entries survive a tree
     * rebuild unless cleanUp runs first.
     */
    private HashMap<String, SWMenuTreeNode> mPageNodeMap = new HashMap<String, SWMenuTreeNode>();
    /**
     * Created once in init and registered again by every setup*Pages method after clearPageMap.
     * Its mode selection is read by getIndexofNode and the syntax builders, and updateFinish
     * compares its ID with the current page's ID.
     */
    private SWWelcomePage       mWelcomePage;
    /**
     * Supplied from outside this class. createEditTreeNodes and setupEditTree branch on its stage
     * count of 1, 2 or 3, and getRemainingSyntax falls back to that count in draw mode, so it has
     * to be set before the edit tree is built.
     */
    private Specification       mSpecification;
    /**
     * Variables released by removed stages, filled by restoreStage2ListVars and
     * restoreStage3ListVars. Callers read it with getVarsToBeAdded and empty it with
     * clearVarsTobeAdded; cleanUp swaps in a new vector instead of emptying this one.
     */
    private Vector<ISpssVariable>   mVarsToBeAdded = new Vector<ISpssVariable>();
    /**
     * Holds at most one page: pushPageInStack clears the stack before pushing, and showWizardPage
     * pops before it pushes anything back.
     */
    private Stack<AbstractWizardPage>       mCurrentPageStack = new Stack<AbstractWizardPage>();
    /**
     * Null until cleanUp or setTreeNodesEnabled assigns it. setTreeNodesEnabled hands this vector
     * to the cell renderer as the list of nodes to show disabled.
     */
    private Vector<SWMenuTreeNode>          mNodesToDisable;
    /**
     * Created in init and reused on every Finish attempt. Its table model is also the source of
     * the DELETE VARIABLES list, so the table must still hold the last conflicts when
     * generateSyntax runs.
     */
    private SWVariableNameConflictsAlertDialog  mVarNameConflictsAlertDlg;

    /**
     * Hidden at first. updateFinish shows it whenever Finish is disabled, except while the welcome
     * page is current.
     */
    private JLabel      mIncompleteStageLabel;
    /**
     * Stage count used in edit mode; it starts at 0 until setNumStages is called. Within this
     * class only removeSubsequentStages lowers it, and only while it is above 1, so stage removals
     * alone never take it below 1.
     */
    private long        mNumStages = 0;

    /**
     * True while the tree holds the stage 2 or stage 3 group node. getIndexofNode, getStagesSyntax
     * and the CRITERIA fallback in getRemainingSyntax all read them, so they have to change
     * together with the tree.
     */
    private boolean mStage2Added            = false;
    private boolean mStage3Added            = false;
    /**
     * Stored and returned for callers outside this class; cleanUp resets both to false.
     */
    private boolean mStage1Locked           = false;
    private boolean mStage2Locked           = false;
    /**
     * Set by removeSubsequentStages when a stage is removed while an existing plan is being
     * edited; cleanUp resets both.
     */
    private boolean mStage2RemovedViaEdit   = false;
    private boolean mStage3RemovedViaEdit   = false;
    /**
     * Stored for callers outside this class. cleanUp does not reset these, nor the stratify error
     * flags below.
     */
    private boolean mStage1Sampled          = false;
    private boolean mStage2Sampled          = false;
    private boolean mStage1StratifyErrorOccurred        = false;
    private boolean mStage1StratifySizeZeroAndUnequal   = false;
    private boolean mStage2StratifyErrorOccurred        = false;
    private boolean mStage3StratifyErrorOccurred        = false;
    /**
     * Drives the close prompt in doCancel. In edit mode it also decides whether the plan can go to
     * a new file and whether updateEditedSettingChange marks the completion node incomplete.
     */
    private boolean mStateChanged           = false;
    /**
     * All start true. markStageComplete changes one at a time, and updateFinish enables Finish
     * only while all five are true; setupDesignTree clears the stage 1 flag straight away.
     */
    private boolean mStage1Complete         = true;
    private boolean mStage2Complete         = true;
    private boolean mStage3Complete         = true;
    private boolean mDrawSampleNode         = true;
    private boolean mCompletionNode         = true;
    /**
     * Stored here for callers outside this class; registerSampleSizePage is the matching way to
     * put a new stage 1 sample size page back.
     */
    private boolean mSampleSizePageUnregistered = false;

    /**
     * Set by validateOnFinish from the conflicts sub-dialog and read by getRemainingSyntax and
     * generateSyntax. cleanUp does not reset them, so a later syntax generation in the same dialog
     * sees the same choice.
     */
    private boolean mRenamePressed = false;
    private boolean mDeletePressed = false;

    /**
     * Filled as side effects while generateSyntax runs: the plan path by
     * getDesignSampleCommonSyntax and the output path by getRemainingSyntax. Both feed the PES
     * lookups at the end of generateSyntax.
     */
    private String  mCreatePlanFileName = null;
    private String  mSampleOutFile = null;

    /**
     * Created on demand by getSizeConstraints or setSizeConstraints. init registers it as a
     * component listener once the minimum size is known.
     */
    private ResizeConstrainer   mResizeConstrainer = null;

    /**
     * Text and images come from the complex samples resource bundle name and image folder passed
     * to the base class.
     */
    public SelectASampleWizardDlg(JFrame iParentFrame) {
        super(iParentFrame, true, ComplexSamplesResBundle.getDefaultResourceBundleName(), ComplexSamplesResBundle.getImageFolder());
        setLocationRelativeTo(iParentFrame);

        // sPerStratum is static, so every new wizard overwrites the shared value with its bundle's
        // text.
        sPerStratum = getResString("IDS_SW_PER_STRATUM_STR");
    }

    /**
     * Builds the full command text for the chosen mode. The plan and sample output file fields are
     * cleared first, because the helpers below set them as a side effect and the PES lookups must
     * see only this run's values.
     */
    @Override
    public String generateSyntax() {

        mCreatePlanFileName = null;
        mSampleOutFile      = null;

        // The text is built in a fixed order: title comment, plan command with its stage blocks,
        // optional DELETE VARIABLES, the selection command, then PES attribute syntax for the plan
        // file and for the external sample file.
        StringBuffer retval = SyntaxUtil.startSyntax();
        final String slashn = "\n";

        // The title is written as a "*" comment line ending with a period.
        retval.append("* ").append(getResString("IDS_SW_SELECT_A_SAMPLE_SYNTAX_TITLE")).append(".");
        retval.append(slashn);

        // Design mode writes the plan to the welcome page's design file name, turned into a full
        // path.
        if(mWelcomePage.isDesignSampleSelected()) {
            retval.append(getDesignSampleCommonSyntax());
            // getStagesSyntax ends with the terminator, which closes the plan command before any
            // DELETE VARIABLES or CSSELECT text is added.
            retval.append(getStagesSyntax());
            // Variable deletion is emitted after the plan command and before the selection command
            // that recreates those variables.
            if (mDeletePressed)
                retval.append(getDeleteVarsSyntax());
            // Empty when drawing a sample is not requested on the selection page; in that case
            // only the plan command is written.
            final String remainingSyntax = getRemainingSyntax();
            if (remainingSyntax.length() > 0)
                retval.append(remainingSyntax);
            // mCreatePlanFileName was set by getDesignSampleCommonSyntax just above, so this
            // lookup must stay after that call.
            final PesFile pes = PES_Repository.getPesFile(mCreatePlanFileName);
            if (pes != null) {
                // Attribute syntax from the PES entry for the new plan file goes after the
                // selection command. Nothing is added when no PesFile comes back for that path.
                final String PerAttrSyntax = pes.getPerAttributesSyntax();
                if (PerAttrSyntax != null)
                    retval.append(PerAttrSyntax);

            }

        } else if(mWelcomePage.isEditSampleSelected()) {
            // Edit mode writes the plan either back to the edited file or to a new file chosen on
            // the completion page; no PES lookup is made for the plan here.
            retval.append(getEditSampleCommonSyntax());
            retval.append(getStagesSyntax());
            if (mDeletePressed)
                retval.append(getDeleteVarsSyntax());
            final String remainingSyntax = getRemainingSyntax();
            if (remainingSyntax.length() > 0)
                retval.append(remainingSyntax);

        } else {
            // Draw mode writes no plan command: only the optional deletion of clashing variables
            // and the selection against the drawn plan file.
            if (mDeletePressed)
                retval.append(getDeleteVarsSyntax());
            final String remainingSyntax = getRemainingSyntax();
            if (remainingSyntax.length() > 0)
                retval.append(remainingSyntax);
        }

        // mSampleOutFile is set only when an external output file is chosen; otherwise it stays
        // null from the reset at the top.
        final PesFile pes = PES_Repository.getPesFile(mSampleOutFile);
        // Attribute syntax for the external sample output file comes last, after every command.
        if (pes != null) {
            final String PerAttrSyntax = pes.getPerAttributesSyntax();
            if (PerAttrSyntax != null)
                retval.append(PerAttrSyntax);
        }

        return retval.toString();
    }

    @Override
    public String getIActionKey() {
        return "analyze_complex_samples_sel";
    }

    /**
     * Side panels are built before the welcome page. Then the packed width is widened by 20%, and
     * the resulting size becomes the minimum resize size; for example, a packed 500x400 becomes a
     * 600x400 minimum.
     */
    @Override
    protected void init() {
        // Runs before the side panels are built; both of them attach to the parent container of
        // mViewPanel.
        super.init();

        setupLabelsPanel();
        setupImagePanel();

        // Only the welcome page is registered here. The mode-specific pages are registered later
        // by the setup*Pages methods, each of which clears the page map first.
        setupWelcomePage();

        // One conflicts sub-dialog per init, shared by validateOnFinish and getDeleteVarsSyntax.
        mVarNameConflictsAlertDlg = new SWVariableNameConflictsAlertDialog(this);

        // justPack sizes the dialog to its contents; the width is widened next.
        justPack();

        Dimension s = this.getSize();
        // The width grows by 20% and is truncated to int; the height is kept. For example, 517
        // wide becomes 620, since 620.4 is truncated.
        this.setSize((int)(s.getWidth() * 1.2), (int) s.getHeight());

        // Creates the constrainer with a 0x0 minimum on first use, so the comparisons below pick
        // the current size unless a larger minimum was set earlier.
        Dimension minSize = this.getSizeConstraints();
        Dimension curSize = this.getSize();

        // Each dimension keeps the larger of the current size and the existing minimum, so the
        // widened size becomes the recorded minimum.
        minSize.width = curSize.width > minSize.width ? curSize.width : minSize.width;
        minSize.height = curSize.height > minSize.height ? curSize.height : minSize.height;
        this.setSizeConstraints(minSize);
        // The listener is added only after the minimum is set.
        this.addComponentListener(mResizeConstrainer);
    }

    /**
     * Creates the constrainer on first use with a 0x0 minimum, so callers never see null.
     */
    @Override
    public Dimension getSizeConstraints() {
        if (mResizeConstrainer == null)
            mResizeConstrainer = new ResizeConstrainer(this, new Dimension(0,0));

        return mResizeConstrainer.getSizeConstraints();
    }

    @Override
    public void setSizeConstraints(Dimension s) {
        // The first call creates the constrainer with the given size as its minimum; later calls
        // update the existing constrainer.
        if (mResizeConstrainer == null)
            mResizeConstrainer = new ResizeConstrainer(this, s);
        else
            mResizeConstrainer.setSizeConstraints(s);
    }

    /**
     * Paste returns ePaste. Otherwise, the plan file chosen on the welcome page becomes the
     * selected complex samples plan.
     */
    @Override
    protected DoFinishAction doFinish() {
        DoFinishAction ret = DoFinishAction.eOK;

        // Every setup*Pages method registers the completion page, so this lookup finds it in all
        // three modes.
        SWCompletionPage page = (SWCompletionPage) getWizardModel().getPage("SW_COMPLETION_PAGE_ID");
        // Pasting returns ePaste without recording a plan file. Only the OK path stores the
        // welcome page's file name through ComplexSamplesPlan.
        if(page.isPasteRadioSelected())
            ret = DoFinishAction.ePaste;
        else {
            SWWelcomePage welcomePage = (SWWelcomePage)getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID");
            ComplexSamplesPlan.setSelectedPlanFileName(welcomePage.fileName());
        }

        return ret;
    }

    /**
     * Validates the current page, then the follow-up checks. When output variable names clash, the
     * user picks rename, delete or cancel (0, 1, 2), and cancel aborts Finish. When drawing later
     * stages of an existing plan, the cumulative weight variable of the preceding stage must
     * already be in the active dataset.
     */
    @Override
    protected boolean validateOnFinish() {
        boolean ret = true;
        // If the current page fails validation, Finish stops before any name-conflict or
        // weight-variable check runs.
        if (getWizardModel().getCurrentPage().validate()) {

            //deal with var name conflicts
            final SWSelectionOptionsPage page = (SWSelectionOptionsPage) getWizardModel().getPage("SW_SELECTION_OPTIONS_PAGE_ID");
            // Name conflicts are checked only when the selection page asks to draw a sample now.
            // The draw-mode weight check below runs only when this branch is not taken.
            if (page.isYesRadioSelected() && mVarNameConflictsAlertDlg.isVarNameConflict()) {
                switch (runVarNameConflictsSubDialog(mVarNameConflictsAlertDlg)) {
                case 2: ret = false;
                        break;
                // Rename makes getRemainingSyntax add RENAMEVARS to the /DATA subcommand.
                case 0: mRenamePressed = true;
                        break;
                // Delete makes generateSyntax write DELETE VARIABLES with the conflicting names
                // ahead of CSSELECT.
                case 1: mDeletePressed = true;
                        break;
                default :
                        break;
                }
            }else if(mWelcomePage.isDrawSampleSelected()){
                // The combo holds the text of the chosen stage set, such as "2" or "2,3", and the
                // comparisons below use exact string equality.
                String selection = (String)page.getSampledStagesComboBox().getSelectedItem();
                // With no selection, neither weight check runs and Finish goes ahead.
                if(selection != null){
                    // Drawing stage 2 needs the stage 1 cumulative weight, and drawing stage 3
                    // needs the stage 2 weight. The name is the resource name plus the stage
                    // suffix, for example "1_".
                    if(selection.equals("2") || selection.equals("2,3")){//user requesting to draw stage 2 sample
                        // If the key resolves to R, the variable looked up is R followed by "1_";
                        // the warning formats that same name into the message using the
                        // application locale.
                        if(varNotInDataSrc(getResString(SAMPLE_WEIGHT_CUMULATIVE_VAR_NAME)+"1_")){
                            SpssAlertOptionPane.showWarningMessageDialog(this, String.format(ComponentState.getSPSSLocale(),
                                    getResString(STAGEWISE_WEIGHT_VAR_NEEDED),getResString(SAMPLE_WEIGHT_CUMULATIVE_VAR_NAME) + "1_"), VersionInfo.getAppVersionString());
                            // A missing weight variable blocks Finish after the warning.
                            ret = false;
                        }
                    }else if(selection.equals("3")){
                        // Drawing stage 3 alone needs the stage 2 cumulative weight instead.
                        if(varNotInDataSrc(getResString(SAMPLE_WEIGHT_CUMULATIVE_VAR_NAME)+"2_")){
                            SpssAlertOptionPane.showWarningMessageDialog(this, String.format(ComponentState.getSPSSLocale(),
                                    getResString(STAGEWISE_WEIGHT_VAR_NEEDED),getResString(SAMPLE_WEIGHT_CUMULATIVE_VAR_NAME) + "2_"), VersionInfo.getAppVersionString());
                            ret = false;
                        }
                    }
                }
            }
        } else {
            ret = false;
        }
        return ret;
    }

    @Override
    protected boolean canDispose() {
        // Closing the window goes through the same confirmation as Cancel.
        return doCancel();
    }

    /**
     * Closing the wizard after changes needs a Yes answer (option 1). An unchanged wizard closes
     * without asking.
     */
    @Override
    protected boolean doCancel() {
        boolean ret = true;
        // Without a recorded change the wizard closes without asking.
        if (hasStateChanged()) {
            if (SpssAlertOptionPane.YES_OPTION == SpssAlertOptionPane.showConfirmDialog(this, getResString(CLOSE_THE_WIZARD),
                    VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.YES_NO_OPTION))
                ret = true;
            else
                ret = false;
        }
        return ret;
    }

    /**
     * Handles both Back/Next navigation and clicks in the menu tree. mCurrentPageStack holds the
     * page that was current before a tree jump. If that page has since been unregistered (a stage
     * was removed), it is shown instead of the requested page.
     */
    @Override
    public void showWizardPage(AbstractWizardPage page,AbstractWizardPage newCurrnetPage) {
        // A null page skips all stack handling and validation.
        if (page != null) {
            boolean bManual = false;
            AbstractWizardPage p1 = null;
            // Popping empties the stack, so the remembered page affects only this navigation
            // unless it is pushed back below.
            if (mCurrentPageStack.size() > 0) {
                p1 = mCurrentPageStack.pop();
                // -1 from getIndexOfPage means the remembered page is no longer registered, for
                // example after its stage was removed.
                if (getWizardModel().getIndexOfPage(p1) == -1) {
                    // The remembered page is no longer registered
                    bManual = true;
                    page = p1;
                } else {
                    // Already on the requested page: show it without validating again
                    if (getWizardModel().getCurrentPage().getID().equals(newCurrnetPage.getID())) {
                        super.showWizardPage(page,newCurrnetPage);
                        updateFinish();
                        return;
                    }

                }
            }

            // These lookups return null for pages the current mode does not register, such as the
            // stage summaries in draw mode. page.equals(null) is false, so only registered pages
            // can match below.
            SWStage1SummaryPage s1 = (SWStage1SummaryPage)getWizardModel().getPage("SW_STAGE1_SUMMARY_PAGE_ID");
            SWStage2SummaryPage s2 = (SWStage2SummaryPage)getWizardModel().getPage("SW_STAGE2_SUMMARY_PAGE_ID");
            SWStage3SummaryPage s3 = (SWStage3SummaryPage)getWizardModel().getPage("SW_STAGE3_SUMMARY_PAGE_ID");
            SWSelectionOptionsPage oPage = (SWSelectionOptionsPage)getWizardModel().getPage("SW_SELECTION_OPTIONS_PAGE_ID");
            SWOutputFilesPage oFilePage = (SWOutputFilesPage)getWizardModel().getPage("SW_OUTPUT_FILES_PAGE_ID");
            SWCompletionPage cPage = (SWCompletionPage)getWizardModel().getPage("SW_COMPLETION_PAGE_ID");

            // Summary, selection, output-file and completion pages are entered without validating
            // the page being left.
            if (page.equals(s1) || page.equals(s2) || page.equals(s3) ||
                    page.equals(oPage) || page.equals(oFilePage) || page.equals(cPage)) {
                // A remembered page that was unregistered is shown without rebuilding the back
                // stack.
                if (bManual) {
                    super.showWizardPage(page,newCurrnetPage);
                    updateFinish();
                    return;
                }

                // The result of resetStack is not checked here, so these pages are shown even when
                // newCurrnetPage is not on the getNextPage chain.
                resetStack(newCurrnetPage);
                super.showWizardPage(page,newCurrnetPage);
                updateFinish();
                return;
            } else if (page.equals(getWizardModel().getPage("SW_PLAN_SUMMARY_PAGE_ID")) &&
                      newCurrnetPage.equals(getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID"))) {
                // Going from the welcome page to the plan summary skips validation. The page is
                // shown only if resetStack finds it on the chain from the first tree node.
                if (resetStack(newCurrnetPage)) {
                    super.showWizardPage(page,newCurrnetPage);
                }

                updateFinish();
                return;
            } else if (page.validate()) {
                // After validation passes, the page is shown only if resetStack finds it on the
                // chain; otherwise nothing is shown and only Finish is refreshed.
                if (resetStack(newCurrnetPage)) {
                    super.showWizardPage(page,newCurrnetPage);
                }

                updateFinish();

            } else {
              // On failed validation no new page is shown. The back stack is rebuilt up to the
              // failed page, and p1 is pushed back so that the next navigation sees it again.
              if (bManual) {
                  resetStackForTree(page,p1);
                  mCurrentPageStack.push(p1);
              } else {
                  resetStackForTree(page,p1);
                  mCurrentPageStack.push(p1);
                  // The selection listener is detached while the tree selection is moved back to
                  // the failed page, so that setSelectionPath does not start another navigation.
                  mMenuTree.removeTreeSelectionListener(mMenuTree);
                  // The node is found through mPageNodeMap by the failed page's ID.
                  SWMenuTreeNode treeNode = getFromPageNodeMap(page.getID());
                  TreePath treePath = new TreePath(treeNode.getPath());
                  mMenuTree.setSelectionPath(treePath);
                  mMenuTree.addTreeSelectionListener(mMenuTree);
              }
          }
        } else {
            super.showWizardPage(page,newCurrnetPage);
            updateFinish();
            return;
        }
    }

    /**
     * Converts the sub-dialog outcome to 0 for rename, 1 for delete and 2 for anything else.
     * validateOnFinish switches on these codes.
     */
    int runVarNameConflictsSubDialog(SWVariableNameConflictsAlertDialog vnc) {
        int ret;
        // The outcome is read from the dialog's flags after setVisible returns. If both flags were
        // set, rename wins because it is tested first.
        vnc.setVisible(true);
        if (vnc.wasRenamePressed())
            ret = 0;
        else if (vnc.wasDeletePressed())
            ret = 1;
        else
            ret = 2;

        return ret;
    }

    /**
     * Updates the model.
     * Since swing is not thread-safe, the tree is refreshed on the
     * Swing event dispatch thread via invokeLater.
     *
     */
    void markStageComplete(int stage, boolean iStage1Complete) {

        // Child positions come from getIndexofNode, so the mode and stage flags must already match
        // the tree's current shape when this runs.
        SWMenuTreeNode menuTreeRoot = (SWMenuTreeNode)mMenuTree.getModel().getRoot();

        switch (stage) {
          // The boolean argument sets the completeness of whichever node the case picks, not only
          // stage 1.
          case 1 : mStage1Complete = iStage1Complete;
                   ((SWMenuTreeNode)menuTreeRoot.getChildAt(getIndexofNode(TreeNodeType.STAGE_ONE_NODE.getValue()))).
                           setStageComplete(iStage1Complete);

                   break;
         // The stage 2 flag is stored on the node at the add-stage-two slot, which holds the stage
         // 2 group once that stage exists.
         case 2 : mStage2Complete = iStage1Complete;
                 ((SWMenuTreeNode)menuTreeRoot.getChildAt(getIndexofNode(TreeNodeType.ADD_STAGE_TWO.getValue()))).
                         setStageComplete(iStage1Complete);
                 break;
         // Likewise, the stage 3 flag sits on the node at the add-stage-three slot.
         case 3 : mStage3Complete = iStage1Complete;
                 ((SWMenuTreeNode)menuTreeRoot.getChildAt(getIndexofNode(TreeNodeType.ADD_STAGE_THREE.getValue()))).
                         setStageComplete(iStage1Complete);

                 break;
         // Cases 4 and 5 use the draw sample and completion positions. Any other stage number
         // changes no flag, but Finish and the tree are still refreshed below.
         case 4 : mDrawSampleNode = iStage1Complete;
                 ((SWMenuTreeNode)menuTreeRoot.getChildAt(getIndexofNode(TreeNodeType.DRAW_SAMPLE_NODE.getValue()))).
                         setStageComplete(iStage1Complete);

                 break;
         case 5 : mCompletionNode = iStage1Complete;
                 ((SWMenuTreeNode)menuTreeRoot.getChildAt(getIndexofNode(TreeNodeType.COMPLETION_NODE.getValue()))).
                         setStageComplete(iStage1Complete);

                 break;
        }

        // Finish is enabled only while all five completeness flags are true.
        updateFinish();

        // updateUI resets the tree's UI delegate, which makes it draw every node again with its
        // current state.
        SwingUtilities.invokeLater(new Runnable(){
            @Override
            public void run(){
                mMenuTree.updateUI();
            }
        });
    }

    /**
     * Stage 5 is the completion page itself. It is excluded so that editing that page does not
     * re-check its own plan file name.
     */
    void markStateHasChanged(int stage) {
        // The change is recorded for every stage, including 5.
        setStateChanged(true);

        if (stage != 5) {
            // In edit mode this can mark the completion node incomplete when a new plan file is
            // wanted but not yet named.
            updateEditedSettingChange();
        }
    }

    /**
     * Only edit mode treats removing a stage as a change that needs a new plan file decision.
     */
    void setStageRemoved() {
        SWWelcomePage welcomePage = (SWWelcomePage)getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID");

        // Design and draw modes leave the state flag and the completion node unchanged.
        if (welcomePage.isEditSampleSelected()) {
            setStateChanged(true);
            // Stage 5 is the completion node, so Finish stays disabled until that node is marked
            // complete again.
            markStageComplete(5, false);
        }
    }


    /**
     * Returns the field itself, so a caller's changes affect the wizard's list; cleanUp later
     * replaces the field rather than clearing it.
     */
    Vector<ISpssVariable> getVarsToBeAdded(){
       return mVarsToBeAdded;
    }

    void clearVarsTobeAdded() {
       mVarsToBeAdded.removeAllElements();
    }


    void pushPageInStack(AbstractWizardPage page) {
      // After this call the stack holds exactly this one page.
      if(mCurrentPageStack !=null){
          mCurrentPageStack.removeAllElements();
          mCurrentPageStack.push(page);
      }
    }

    /**
     * Clears all pages and registers the full three-stage page set for design mode. Stage 2 and 3
     * pages are registered up front, even though their tree nodes appear only when those stages
     * are added.
     */
    void setupDesignPages() {
        // Pages from any earlier mode are dropped, so each mode switch starts with new page
        // objects.
        getWizardModel().clearPageMap();

        // Each page receives this dialog and the tree that mMenuTree holds at this moment.
        SWStage1DesignVarPage stage1DesignVarPge = new SWStage1DesignVarPage(this, mMenuTree);
        SWStage1MethodPage stage1MethodPge = new SWStage1MethodPage(this, mMenuTree);
        SWStage1SampleSizePage sampleSizePage = new SWStage1SampleSizePage(this, mMenuTree);
        SWStage1OutputVarPage stage1OutputVarPg = new SWStage1OutputVarPage(this, mMenuTree);
        SWStage1SummaryPage summary1Pg = new SWStage1SummaryPage(this, mMenuTree);
        //Stage 2
        SWStage2DesignVarPage stage2DesignVarPge = new SWStage2DesignVarPage(this, mMenuTree);
        SWStage2MethodPage stage2MethodPge = new SWStage2MethodPage(this, mMenuTree);
        SWStage2SampleSizePage stage2SampleSizePage = new SWStage2SampleSizePage(this, mMenuTree);
        SWStage2OutputVarPage stage2OutputVarPage = new SWStage2OutputVarPage(this, mMenuTree);
        SWStage2SummaryPage summary2Page = new SWStage2SummaryPage(this, mMenuTree);
        //Stage 3
        SWStage3DesignVarPage stage3DesignVarPge = new SWStage3DesignVarPage(this, mMenuTree);
        SWStage3MethodPage stage3MethodPge = new SWStage3MethodPage(this, mMenuTree);
        SWStage3SampleSizePage stage3SampleSizePage = new SWStage3SampleSizePage(this, mMenuTree);
        SWStage3OutputVarPage stage3OutputVarPg = new SWStage3OutputVarPage(this, mMenuTree);
        SWStage3SummaryPage summary3Page = new SWStage3SummaryPage(this, mMenuTree);
        //Stage 4
        SWSelectionOptionsPage selectionOptionsPge = new SWSelectionOptionsPage(this, mMenuTree);
        //Stage 5
        SWOutputFilesPage oFilesPage = new SWOutputFilesPage(this, mMenuTree);
        //Stage 6
        SWCompletionPage completionPage = new SWCompletionPage(this, mMenuTree);
        // If one registration throws, the pages after it in this block are not registered, because
        // the exception leaves the block and is only printed.
        try {
            registerPage(mWelcomePage);
            registerPage(stage1DesignVarPge);
            registerPage(stage1MethodPge);
            registerPage(sampleSizePage);
            registerPage(stage1OutputVarPg);
            registerPage(summary1Pg);
            registerPage(stage2DesignVarPge);
            registerPage(stage2MethodPge);
            registerPage(stage2SampleSizePage);
            registerPage(stage2OutputVarPage);
            registerPage(summary2Page);
            registerPage(stage3DesignVarPge);
            registerPage(stage3MethodPge);
            registerPage(stage3SampleSizePage);
            registerPage(stage3OutputVarPg);
            registerPage(summary3Page);
            registerPage(selectionOptionsPge);
            registerPage(oFilesPage);
            registerPage(completionPage);
        } catch (PageAlreadyRegistered e) {
            e.printStackTrace();
        }
    }

    /**
     * The tree starts with stage 1 incomplete. The later stage 1 pages, "add stage two", and the
     * draw and completion nodes are disabled until stage 1 is filled in. Rows 2 and 9 are expanded
     * to open the stage 1 and draw sample branches.
     */
    void setupDesignTree() {
        // The model has to exist before the tree is constructed on it.
        createDesignTreeNodes();
        URL defaultIcon = getResImageURL(DEFAULT_IMAGE_URL);
        URL closedIcon = getResImageURL(SELECTED_IMAGE_URL);
        URL emptyIcon = getResImageURL(EMPTY_IMAGE_URL);
        URL incompleteIcon = getResImageURL(INCOMPLETE_SECTION_IMAGE_URL);
        URL lockedIcon = getResImageURL(LOCKED_IMAGE_URL);
        // A new tree replaces the previous one; pages built earlier keep the reference they were
        // given.
        mMenuTree = new SWCustomTree(mMenuTreeModel, this);
        mMenuTree.setEditable(false);
        mMenuTree.setCellRenderer(new SWCustomTreeCellRenderer(this, new ImageIcon(defaultIcon), new ImageIcon(closedIcon), new ImageIcon(emptyIcon),
                new ImageIcon(incompleteIcon), new ImageIcon(lockedIcon)));
        mMenuTree.putClientProperty("JTree.lineStyle", "None");
        // Rows are counted with the root still visible: root 0, welcome 1, stage 1 at 2. Once
        // stage 1 is expanded, its five children take rows 3 to 7, add stage two is 8 and draw
        // sample is 9, so the order of these two calls matters.
        mMenuTree.expandRow(2);
        mMenuTree.expandRow(9);
        mMenuTree.setRootVisible(false);

        // Needs mMenuTree, so it follows the tree's creation. Through updateFinish it also
        // disables Finish straight away.
        markStageComplete(1, false);

        setTreeNodesEnabled(false);
    }

    /**
     * Edit mode adds the plan summary page after the welcome page, which shifts all tree indices
     * by one relative to design mode.
     */
    void setupEditPages() {
        // As in design mode, pages from an earlier mode are dropped.
        getWizardModel().clearPageMap();

        // The plan summary page is extra in edit mode and is registered right after the welcome
        // page.
        SWPlanSummaryPage planSummPage = new SWPlanSummaryPage(this, mMenuTree);
        //Stage 1
        SWStage1DesignVarPage stage1DesignVarPage = new SWStage1DesignVarPage(this, mMenuTree);
        SWStage1MethodPage stage1MethodPage = new SWStage1MethodPage(this, mMenuTree);
        SWStage1SampleSizePage sampleSizePage = new SWStage1SampleSizePage(this, mMenuTree);
        SWStage1OutputVarPage stage1OutputVarPage = new SWStage1OutputVarPage(this, mMenuTree);
        SWStage1SummaryPage summaryPage = new SWStage1SummaryPage(this, mMenuTree);
        //Stage 2
        SWStage2DesignVarPage stage2DesignVarPage = new SWStage2DesignVarPage(this, mMenuTree);
        SWStage2MethodPage stage2MethodPage = new SWStage2MethodPage(this, mMenuTree);
        SWStage2SampleSizePage stage2SampleSizePage = new SWStage2SampleSizePage(this, mMenuTree);
        SWStage2OutputVarPage stage2OutputVarPage = new SWStage2OutputVarPage(this, mMenuTree);
        SWStage2SummaryPage s2SummPage = new SWStage2SummaryPage(this, mMenuTree);
        //Stage 3
        SWStage3DesignVarPage stage3DesignVarPage = new SWStage3DesignVarPage(this, mMenuTree);
        SWStage3MethodPage stage3MethodPage = new SWStage3MethodPage(this, mMenuTree);
        SWStage3SampleSizePage stage3SampleSizePage = new SWStage3SampleSizePage(this, mMenuTree);
        SWStage3OutputVarPage stage3OutputVarPage = new SWStage3OutputVarPage(this, mMenuTree);
        SWStage3SummaryPage s3SummPage = new SWStage3SummaryPage(this, mMenuTree);
        //Stage 4
        SWSelectionOptionsPage selectionOptionsPage = new SWSelectionOptionsPage(this, mMenuTree);
        //Stage 5
        SWOutputFilesPage outputFilesPage = new SWOutputFilesPage(this, mMenuTree);
        //Stage 6
        SWCompletionPage completionPage = new SWCompletionPage(this, mMenuTree);
        try {
            registerPage(mWelcomePage);
            registerPage(planSummPage);
            registerPage(stage1DesignVarPage);
            registerPage(stage1MethodPage);
            registerPage(sampleSizePage);
            registerPage(stage1OutputVarPage);
            registerPage(summaryPage);
            registerPage(stage2DesignVarPage);
            registerPage(stage2MethodPage);
            registerPage(stage2SampleSizePage);
            registerPage(stage2OutputVarPage);
            registerPage(s2SummPage);
            registerPage(stage3DesignVarPage);
            registerPage(stage3MethodPage);
            registerPage(stage3SampleSizePage);
            registerPage(stage3OutputVarPage);
            registerPage(s3SummPage);
            registerPage(selectionOptionsPage);
            registerPage(outputFilesPage);
            registerPage(completionPage);
        } catch (PageAlreadyRegistered e) {
            e.printStackTrace();
        }
    }

    void setupEditTree() {
        // Builds the edit tree, including stage 2 and 3 groups when the plan has them.
        createEditTreeNodes();
        URL defaultIcon = getResImageURL(DEFAULT_IMAGE_URL);
        URL closedIcon = getResImageURL(SELECTED_IMAGE_URL);
        URL emptyIcon = getResImageURL(EMPTY_IMAGE_URL);
        URL incompleteIcon = getResImageURL(INCOMPLETE_SECTION_IMAGE_URL);
        URL lockedIcon = getResImageURL(LOCKED_IMAGE_URL);
        mMenuTree = new SWCustomTree(mMenuTreeModel, this);
        mMenuTree.setEditable(false);
        mMenuTree.setCellRenderer(new SWCustomTreeCellRenderer(this, new ImageIcon(defaultIcon), new ImageIcon(closedIcon), new ImageIcon(emptyIcon),
                new ImageIcon(incompleteIcon), new ImageIcon(lockedIcon)));
        mMenuTree.putClientProperty("JTree.lineStyle", "None");

        // Row numbers refer to visible rows after earlier expansions, so they depend on the stage
        // count. Each branch expands the stage and draw sample nodes for that many stages.
        if (getSpecification().getStageListSize() == 1) {
            mMenuTree.expandRow(3);
            mMenuTree.expandRow(9);
        } else if (getSpecification().getStageListSize() == 2) {
            // Two stages, root visible: welcome 1, plan summary 2, stage 1 at 3 with children 4 to
            // 8, stage 2 at 9 with children 10 to 14, add stage three 15, draw sample 16.
            mMenuTree.expandRow(3);
            mMenuTree.expandRow(9);
            mMenuTree.expandRow(16);

            // Stage groups read from the plan start complete, so they do not block Finish.
            markStageComplete(2, true);
        } else if (getSpecification().getStageListSize() == 3) {
            // Three stages: stage 1 at 3 with children 4 to 8, stage 2 at 9 with children 10 to
            // 14, stage 3 at 15 with children 16 to 20, draw sample 21.
            mMenuTree.expandRow(3);
            mMenuTree.expandRow(9);
            mMenuTree.expandRow(15);
            mMenuTree.expandRow(21);

            markStageComplete(2, true);
            markStageComplete(3, true);
        }

        mMenuTree.setRootVisible(false);
    }

    /**
     * Draw mode needs only the plan summary, selection, output-file and completion pages.
     */
    void setupDrawPages() {
        // Draw mode registers no stage pages.
        getWizardModel().clearPageMap();

        SWPlanSummaryPage planSummPage = new SWPlanSummaryPage(this, mMenuTree);
        //Selection Page
        SWSelectionOptionsPage selectionOptionsPage = new SWSelectionOptionsPage(this, mMenuTree);
        //Output Files Page
        SWOutputFilesPage outputFilePage = new SWOutputFilesPage(this, mMenuTree);
        //Completion Page
        SWCompletionPage completionPage = new SWCompletionPage(this, mMenuTree);
        try {
            registerPage(mWelcomePage);
            registerPage(planSummPage);
            registerPage(selectionOptionsPage);
            registerPage(outputFilePage);
            registerPage(completionPage);
        } catch (PageAlreadyRegistered e) {
            e.printStackTrace();
        }
    }

    void setupDrawTree() {
        createDrawTreeNodes();
        URL defaultIcon = getResImageURL(DEFAULT_IMAGE_URL);
        URL closedIcon = getResImageURL(SELECTED_IMAGE_URL);
        URL emptyIcon = getResImageURL(EMPTY_IMAGE_URL);
        URL incompleteIcon = getResImageURL(INCOMPLETE_SECTION_IMAGE_URL);
        URL lockedIcon = getResImageURL(LOCKED_IMAGE_URL);
        mMenuTree = new SWCustomTree(mMenuTreeModel, this);
        mMenuTree.setEditable(false);
        mMenuTree.setCellRenderer(new SWCustomTreeCellRenderer(this, new ImageIcon(defaultIcon), new ImageIcon(closedIcon), new ImageIcon(emptyIcon),
                new ImageIcon(incompleteIcon), new ImageIcon(lockedIcon)));
        mMenuTree.putClientProperty("JTree.lineStyle", "None");
        // With the root still visible: root 0, welcome 1, plan summary 2, draw sample 3.
        mMenuTree.expandRow(3);
        mMenuTree.setRootVisible(false);
    }

    /**
     * Child order 0 to 4 must match stage 1 (design variables, method, size, output, summary). The
     * "add stage three" entry is inserted at the index the completion node would occupy, which
     * puts it just after stage 2.
     */
    void addStage2TreeNodes(SWMenuTreeNode iStage2TreeNode ){
        //Stage 2
        SWMenuTreeNode stage2DesignVarChild = new SWMenuTreeNode(getResString(DESIGN_VARIABLES_NODE),"SW_STAGE2_DESIGN_VAR_PAGE_ID", 2);
        // Inserting through the model notifies the tree of each new child.
        mMenuTreeModel.insertNodeInto(stage2DesignVarChild, iStage2TreeNode, 0);
        // Mapped by page ID so that removeStage2TreeNodes can find the same node objects later.
        putInPageNodeMap("SW_STAGE2_DESIGN_VAR_PAGE_ID", stage2DesignVarChild);

        SWMenuTreeNode stage2MethodChild = new SWMenuTreeNode(getResString(SAMPLING_METHOD_NODE),"SW_STAGE2_METHOD_PAGE_ID", 2);
        mMenuTreeModel.insertNodeInto(stage2MethodChild, iStage2TreeNode, 1);
        putInPageNodeMap("SW_STAGE2_METHOD_PAGE_ID", stage2MethodChild);

        SWMenuTreeNode stage2sampleSizeChild = new SWMenuTreeNode(getResString(SAMPLE_SIZE_NODE),"SW_STAGE2_SAMPLE_SIZE_ID", 2);
        mMenuTreeModel.insertNodeInto(stage2sampleSizeChild, iStage2TreeNode, 2);
        putInPageNodeMap("SW_STAGE2_SAMPLE_SIZE_ID", stage2sampleSizeChild);

        SWMenuTreeNode stage2OutputVarChild = new SWMenuTreeNode(getResString(OUTPUT_VARIABLES_NODE),"SW_STAGE2_OUTPUT_VAR_PAGE_ID", 2);
        mMenuTreeModel.insertNodeInto(stage2OutputVarChild, iStage2TreeNode, 3);
        putInPageNodeMap("SW_STAGE2_OUTPUT_VAR_PAGE_ID", stage2OutputVarChild);

        SWMenuTreeNode stage2SummaryChild = new SWMenuTreeNode(getResString(SUMMARY_NODE),"SW_STAGE2_SUMMARY_PAGE_ID", 2);
        mMenuTreeModel.insertNodeInto(stage2SummaryChild, iStage2TreeNode, 4);
        putInPageNodeMap("SW_STAGE2_SUMMARY_PAGE_ID", stage2SummaryChild);

        // Add Stage 3 ListBox Item
        int addStage3NodeIndex = getIndexofNode(TreeNodeType.ADD_STAGE_THREE.getValue());
        // The entry's map key and menu name are both the resolved label, which the menu-name
        // probes in getIndexofNode compare against.
        SWMenuTreeNode addStage3Node = new SWMenuTreeNode(getResString(ADD_STAGE_THREE_NODE ),
                getResString(ADD_STAGE_THREE_NODE), -1);
        // Inserted among the root's children, since the stage 2 node's parent is the root. In
        // design mode, for example, welcome is 0, stage 1 is 1 and stage 2 is 2, so the entry goes
        // to 3.
        mMenuTreeModel.insertNodeInto(addStage3Node, (MutableTreeNode)iStage2TreeNode.getParent(), addStage3NodeIndex);

        // Later lookups by this label return this new entry and replace any earlier mapping.
        putInPageNodeMap(getResString(ADD_STAGE_THREE_NODE), addStage3Node);
    }
    /**
     * No "add stage four" entry follows, because three stages is the maximum.
     */
    void addStage3TreeNodes(SWMenuTreeNode iStage3TreeNode ){
        //Stage 3
        SWMenuTreeNode stage3DesignVarChild = new SWMenuTreeNode(getResString(DESIGN_VARIABLES_NODE),"SW_STAGE3_DESIGN_VAR_PAGE_ID",3);
        // Same pattern as stage 2, using the stage 3 page IDs; children go in at positions 0 to 4.
        mMenuTreeModel.insertNodeInto(stage3DesignVarChild, iStage3TreeNode, 0);
        putInPageNodeMap("SW_STAGE3_DESIGN_VAR_PAGE_ID", stage3DesignVarChild);

        SWMenuTreeNode stage3MethodChild = new SWMenuTreeNode(getResString(SAMPLING_METHOD_NODE),"SW_STAGE3_METHOD_PAGE_ID",3);
        mMenuTreeModel.insertNodeInto(stage3MethodChild, iStage3TreeNode, 1);
        putInPageNodeMap("SW_STAGE3_METHOD_PAGE_ID", stage3MethodChild);

        SWMenuTreeNode stage3sampleSizeChild = new SWMenuTreeNode(getResString(SAMPLE_SIZE_NODE),"SW_STAGE3_SAMPLE_SIZE_ID",3);
        mMenuTreeModel.insertNodeInto(stage3sampleSizeChild, iStage3TreeNode, 2);
        putInPageNodeMap("SW_STAGE3_SAMPLE_SIZE_ID", stage3sampleSizeChild);

        SWMenuTreeNode stage3OutputVarChild = new SWMenuTreeNode(getResString(OUTPUT_VARIABLES_NODE),"SW_STAGE3_OUTPUT_VAR_PAGE_ID",3);
        mMenuTreeModel.insertNodeInto(stage3OutputVarChild, iStage3TreeNode, 3);
        putInPageNodeMap("SW_STAGE3_OUTPUT_VAR_PAGE_ID", stage3OutputVarChild);

        SWMenuTreeNode stage3SummaryChild = new SWMenuTreeNode(getResString(SUMMARY_NODE),"SW_STAGE3_SUMMARY_PAGE_ID",3);
        mMenuTreeModel.insertNodeInto(stage3SummaryChild, iStage3TreeNode, 4);
        putInPageNodeMap("SW_STAGE3_SUMMARY_PAGE_ID", stage3SummaryChild);
    }

    /**
     * Removes stage 2's children and turns the stage 2 node back into the "add stage two" entry.
     * The node's label and user object are both reset, since index lookups compare the menu name.
     * The tree listener is off meanwhile so that removals do not trigger navigation.
     */
    void removeStage2TreeNodes() {
        mMenuTree.removeTreeSelectionListener(mMenuTree);
        // Each child is found through mPageNodeMap. The map entries are kept, so they still point
        // at these detached nodes until a later add replaces them.
        SWMenuTreeNode stage2DesignVarChild = getFromPageNodeMap("SW_STAGE2_DESIGN_VAR_PAGE_ID");
        mMenuTreeModel.removeNodeFromParent(stage2DesignVarChild);
        SWMenuTreeNode stage2MethodChild = getFromPageNodeMap("SW_STAGE2_METHOD_PAGE_ID");
        mMenuTreeModel.removeNodeFromParent(stage2MethodChild);
        SWMenuTreeNode stage2sampleSizeChild = getFromPageNodeMap("SW_STAGE2_SAMPLE_SIZE_ID");
        mMenuTreeModel.removeNodeFromParent(stage2sampleSizeChild);
        SWMenuTreeNode stage2OutputVarChild = getFromPageNodeMap("SW_STAGE2_OUTPUT_VAR_PAGE_ID");
        mMenuTreeModel.removeNodeFromParent(stage2OutputVarChild);
        SWMenuTreeNode stage2SummaryChild = getFromPageNodeMap("SW_STAGE2_SUMMARY_PAGE_ID");
        mMenuTreeModel.removeNodeFromParent(stage2SummaryChild);

        // While stage 2 exists, this slot holds the stage 2 group node.
        int AddState2TreeNodeIndex = getIndexofNode(TreeNodeType.ADD_STAGE_TWO.getValue());
        SWMenuTreeNode root = (SWMenuTreeNode)mMenuTreeModel.getRoot();
        SWMenuTreeNode AddStage2Node = (SWMenuTreeNode)root.getChildAt(AddState2TreeNodeIndex);
        AddStage2Node.setMenuName(getResString(ADD_STAGE_TWO_NODE));
        AddStage2Node.setUserObject(getResString(ADD_STAGE_TWO_NODE));

        // The restored placeholder counts as complete, so a removed stage 2 no longer keeps Finish
        // disabled.
        markStageComplete(2, true);

        mMenuTree.addTreeSelectionListener(mMenuTree);
    }

    /**
     * Same as removeStage2TreeNodes for stage 3. Stage 3 is marked complete so that its stale
     * state does not block Finish.
     */
    void removeStage3TreeNodes() {
        mMenuTree.removeTreeSelectionListener(mMenuTree);
        SWMenuTreeNode stage3DesignVarChild = getFromPageNodeMap("SW_STAGE3_DESIGN_VAR_PAGE_ID");
        mMenuTreeModel.removeNodeFromParent(stage3DesignVarChild);
        SWMenuTreeNode stage3MethodChild = getFromPageNodeMap("SW_STAGE3_METHOD_PAGE_ID");
        mMenuTreeModel.removeNodeFromParent(stage3MethodChild);
        SWMenuTreeNode stage3sampleSizeChild = getFromPageNodeMap("SW_STAGE3_SAMPLE_SIZE_ID");
        mMenuTreeModel.removeNodeFromParent(stage3sampleSizeChild);
        SWMenuTreeNode stage3OutputVarChild = getFromPageNodeMap("SW_STAGE3_OUTPUT_VAR_PAGE_ID");
        mMenuTreeModel.removeNodeFromParent(stage3OutputVarChild);
        SWMenuTreeNode stage3SummaryChild = getFromPageNodeMap("SW_STAGE3_SUMMARY_PAGE_ID");
        mMenuTreeModel.removeNodeFromParent(stage3SummaryChild);

        // While stage 3 exists, this slot holds the stage 3 group: index 3 in design mode, 4 in
        // edit mode.
        int AddState3TreeNodeIndex = getIndexofNode(TreeNodeType.ADD_STAGE_THREE.getValue());
        SWMenuTreeNode root = (SWMenuTreeNode)mMenuTreeModel.getRoot();
        SWMenuTreeNode AddStage3Node = (SWMenuTreeNode)root.getChildAt(AddState3TreeNodeIndex);
        AddStage3Node.setUserObject(getResString(ADD_STAGE_THREE_NODE));
        AddStage3Node.setMenuName(getResString(ADD_STAGE_THREE_NODE));

        markStageComplete(3, true);

        mMenuTree.addTreeSelectionListener(mMenuTree);
    }

    /**
     * Collects the variables that were assigned on the removed stage's pages into mVarsToBeAdded,
     * so they can return to the source lists. The sample size page is read only if it was
     * initialized.
     */
    void restoreStage2ListVars() {
        // The page is absent when stage 2 pages were never registered or have been unregistered,
        // as in draw mode.
        SWStage2DesignVarPage stage2DesignVarPage = (SWStage2DesignVarPage) getWizardModel().getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID");

        if (stage2DesignVarPage != null) {
            // Variables are appended in the order stratify, cluster, then the sample size
            // read-from list; no duplicate check is made.
            VarListModel vlm = stage2DesignVarPage.getStratifyListModel();
            for (int i = 0; i < vlm.getSize(); i++)
                mVarsToBeAdded.add(vlm.getElementAt(i));

            vlm = stage2DesignVarPage.getClusterListModel();
            for (int i = 0; i < vlm.getSize(); i++)
                mVarsToBeAdded.add(vlm.getElementAt(i));
        }

        SWStage2SampleSizePage stage2SampleSizePage = (SWStage2SampleSizePage) getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID");

        // The read-from list is taken only from a sample size page that reports it was
        // initialized.
        if (stage2SampleSizePage != null && stage2SampleSizePage.isInitialized()) {
            VarListModel vlm = stage2SampleSizePage.getReadFromListModel();
            for (int i = 0; i < vlm.getSize(); i++)
            mVarsToBeAdded.add(vlm.getElementAt(i));
        }
    }

    void restoreStage3ListVars() {
        // Same collection for stage 3: stratify, cluster, then the read-from list of an
        // initialized sample size page.
        SWStage3DesignVarPage stage3DesignVarPage = (SWStage3DesignVarPage) getWizardModel().getPage("SW_STAGE3_DESIGN_VAR_PAGE_ID");

        if (stage3DesignVarPage != null) {
            VarListModel vlm = stage3DesignVarPage.getStratifyListModel();
            for (int i = 0; i < vlm.getSize(); i++)
                mVarsToBeAdded.add(vlm.getElementAt(i));

            vlm = stage3DesignVarPage.getClusterListModel();
            for (int i = 0; i < vlm.getSize(); i++)
                mVarsToBeAdded.add(vlm.getElementAt(i));
        }

        SWStage3SampleSizePage stage3SampleSizePage = (SWStage3SampleSizePage) getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID");

        if (stage3SampleSizePage != null && stage3SampleSizePage.isInitialized()) {
            VarListModel vlm = stage3SampleSizePage.getReadFromListModel();
            for (int i = 0; i < vlm.getSize(); i++)
            mVarsToBeAdded.add(vlm.getElementAt(i));
        }
    }

    void registerStage2Pages(){
        // New page objects are created, so settings from earlier stage 2 pages are not carried
        // over.
        SWStage2DesignVarPage stage2DesignVarPge = new SWStage2DesignVarPage(this, mMenuTree);
        SWStage2MethodPage stage2MethodPge = new SWStage2MethodPage(this, mMenuTree);
        SWStage2SampleSizePage stage2SampleSizePage = new SWStage2SampleSizePage(this, mMenuTree);
        SWStage2OutputVarPage stage2OutputVarPage = new SWStage2OutputVarPage(this, mMenuTree);
        SWStage2SummaryPage summary2Page = new SWStage2SummaryPage(this, mMenuTree);
        try {
            registerPage(stage2DesignVarPge);
            registerPage(stage2MethodPge);
            registerPage(stage2SampleSizePage);
            registerPage(stage2OutputVarPage);
            registerPage(summary2Page);
        } catch (PageAlreadyRegistered e) {
            e.printStackTrace();
        }
    }

    void registerStage3Pages(){
        // Same as registerStage2Pages, for stage 3.
        SWStage3DesignVarPage stage3DesignVarPge = new SWStage3DesignVarPage(this, mMenuTree);
        SWStage3MethodPage stage3MethodPge = new SWStage3MethodPage(this, mMenuTree);
        SWStage3SampleSizePage stage3SampleSizePage = new SWStage3SampleSizePage(this, mMenuTree);
        SWStage3OutputVarPage stage3OutputVarPage = new SWStage3OutputVarPage(this, mMenuTree);
        SWStage3SummaryPage summary3Page = new SWStage3SummaryPage(this, mMenuTree);

        try {
            registerPage(stage3DesignVarPge);
            registerPage(stage3MethodPge);
            registerPage(stage3SampleSizePage);
            registerPage(stage3OutputVarPage);
            registerPage(summary3Page);
        } catch (PageAlreadyRegistered e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-registers a fresh stage 1 sample size page, for example after it was unregistered (see
     * mSampleSizePageUnregistered).
     */
    void registerSampleSizePage() {
        // Any earlier stage 1 sample size page must already be unregistered, or registration
        // throws and only the stack trace is printed.
        SWStage1SampleSizePage sampleSizePage = new SWStage1SampleSizePage(this, mMenuTree);

        try {
            registerPage(sampleSizePage);
        } catch (PageAlreadyRegistered e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing if stage 2 pages are not registered. The design variable page stands in for the
     * whole set.
     */
    void unregisterStage2Pages() {
        // The design variable page stands as the marker for the whole stage 2 set.
        AbstractWizardPage s2Page = getWizardModel().getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID");

        if (s2Page != null) {
            // Each page is fetched by its ID and unregistered; the cast repeats the lookup made
            // above.
            SWStage2DesignVarPage stage2DesignVarPge = (SWStage2DesignVarPage)getWizardModel().getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID");
            getWizardModel().unregisterPage(stage2DesignVarPge);
            SWStage2MethodPage stage2MethodPge = (SWStage2MethodPage)getWizardModel().getPage("SW_STAGE2_METHOD_PAGE_ID");
            getWizardModel().unregisterPage(stage2MethodPge);
            SWStage2SampleSizePage stage2SampleSizePage = (SWStage2SampleSizePage) getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID");
            getWizardModel().unregisterPage(stage2SampleSizePage);
            SWStage2OutputVarPage stage2OutputVarPage = (SWStage2OutputVarPage)getWizardModel().getPage("SW_STAGE2_OUTPUT_VAR_PAGE_ID");
            getWizardModel().unregisterPage(stage2OutputVarPage);
            SWStage2SummaryPage summary2Page = (SWStage2SummaryPage)getWizardModel().getPage("SW_STAGE2_SUMMARY_PAGE_ID");
            getWizardModel().unregisterPage(summary2Page);
        }
    }

    void unregisterStage3Pages() {
        // Same as unregisterStage2Pages, with the stage 3 design variable page as the marker.
        AbstractWizardPage s3Page = getWizardModel().getPage("SW_STAGE3_DESIGN_VAR_PAGE_ID");

        if (s3Page != null) {
            SWStage3DesignVarPage stage3DesignVarPge = (SWStage3DesignVarPage)getWizardModel().getPage("SW_STAGE3_DESIGN_VAR_PAGE_ID");
            getWizardModel().unregisterPage(stage3DesignVarPge);
            SWStage3MethodPage stage3MethodPge = (SWStage3MethodPage)getWizardModel().getPage("SW_STAGE3_METHOD_PAGE_ID");
            getWizardModel().unregisterPage(stage3MethodPge);
            SWStage3SampleSizePage stage3SampleSizePage = (SWStage3SampleSizePage) getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID");
            getWizardModel().unregisterPage(stage3SampleSizePage);
            SWStage3OutputVarPage stage3OutputVarPage = (SWStage3OutputVarPage)getWizardModel().getPage("SW_STAGE3_OUTPUT_VAR_PAGE_ID");
            getWizardModel().unregisterPage(stage3OutputVarPage);
            SWStage3SummaryPage summary3Page = (SWStage3SummaryPage)getWizardModel().getPage("SW_STAGE3_SUMMARY_PAGE_ID");
            getWizardModel().unregisterPage(summary3Page);
        }
    }

    /**
     * Maps a TreeNodeType value (0 to 5) to the position of that node among the root's children,
     * which differs by mode. Edit mode has an extra plan summary node at index 1, so most edit
     * indices are one higher than in design mode. Returns -1 for any other input.
     */
    int getIndexofNode(int nodeIndex) {
        // -1 for a selector outside 0 to 5. Most callers pass the result straight to getChildAt,
        // so only TreeNodeType values should come in.
        int treeNodeIndex = -1;

        switch (nodeIndex) {
        // The "add stage two" entry follows stage 1, which is at index 2 in edit mode and 1 in
        // design mode.
        case 0 : if (mWelcomePage.isEditSampleSelected())
                  treeNodeIndex = 3;
               else
                 treeNodeIndex = 2;

               break;
        // The "add stage three" entry follows stage 2, so it is one slot further down than the
        // "add stage two" entry.
        case 1: if (mWelcomePage.isEditSampleSelected())
                  treeNodeIndex = 4;
              else
                  treeNodeIndex = 3;

              break;
        // The SAMPLE_SIZE selector yields the same positions as the stage one selector: 2 in edit
        // mode, 1 in design mode.
        case 2: if (mWelcomePage.isEditSampleSelected())
                  treeNodeIndex = 2;
              else
                  treeNodeIndex = 1;

              break;
        // Completion node index. When stage 3 is added, it sits after welcome, (plan summary,)
        // stage 1, stage 2 and stage 3. That gives 6 in edit mode and 5 in design mode; draw mode
        // has no stages, so it is 3.
        case 3: if (isStage3Added()) {
                    // Design mode with three stages: welcome 0, stage 1 at 1, stage 2 at 2, stage
                    // 3 at 3, draw sample 4, completion 5.
                    if (mWelcomePage.isEditSampleSelected()) {
                        treeNodeIndex = 6;
                    } else if (mWelcomePage.isDrawSampleSelected()) {
                    treeNodeIndex = 3;
                } else
                    treeNodeIndex = 5;
            } else {
                if (isStage2Added()) {
                    if (mWelcomePage.isEditSampleSelected()) {
                        // Stage 2 is present but stage 3 may not be. Child 4 in edit mode holds
                        // the "add stage three" entry when one exists, and that entry pushes
                        // completion one slot further down.
                        SWMenuTreeNode menuTreeRoot = (SWMenuTreeNode)((DefaultMutableTreeNode)mMenuTree.getModel().getRoot()).getChildAt(4);

                        if (menuTreeRoot.getMenuName().equals(getResString(ADD_STAGE_THREE_NODE)))
                            treeNodeIndex = 6;
                    else
                        treeNodeIndex = 5;
                } else if (mWelcomePage.isDrawSampleSelected()) {
                    treeNodeIndex = 3;
                } else {
                    // Design mode with stage 2: welcome 0, stage 1 at 1, stage 2 at 2. Child 3 is
                    // then either the add-stage-three entry, which puts completion at 5, or the
                    // draw sample node, which puts it at 4.
                    SWMenuTreeNode menuTreeRoot = (SWMenuTreeNode)((DefaultMutableTreeNode)mMenuTree.getModel().getRoot()).getChildAt(3);

                    if (menuTreeRoot.getMenuName().equals(getResString(ADD_STAGE_THREE_NODE)))
                        treeNodeIndex = 5;
                else
                    treeNodeIndex = 4;
                }
            } else {
                if (mWelcomePage.isEditSampleSelected()) {
                    // With no stage 2, child 3 in edit mode is either the "add stage two" entry,
                    // which shifts completion to 5, or already the draw sample node.
                    SWMenuTreeNode menuTreeRoot = (SWMenuTreeNode)((DefaultMutableTreeNode)mMenuTree.getModel().getRoot()).getChildAt(3);

                    if (menuTreeRoot.getMenuName().equals(getResString(ADD_STAGE_TWO_NODE)))
                        treeNodeIndex = 5;
                    else
                        treeNodeIndex = 4;
                } else {
                    // Design mode without stage 2: child 2 is the add-stage-two entry unless it
                    // was removed, giving completion 4 or 3. In draw mode child 2 is the draw
                    // sample node, which never matches, so this also yields 3.
                    SWMenuTreeNode menuTreeRoot = (SWMenuTreeNode)((DefaultMutableTreeNode)mMenuTree.getModel().getRoot()).getChildAt(2);

                    if (menuTreeRoot.getMenuName().equals(getResString(ADD_STAGE_TWO_NODE)))
                        treeNodeIndex = 4;
                else
                    treeNodeIndex = 3;
                }
            }
        }

            break;
        // Draw sample node index. In draw mode, root children are welcome, plan summary, draw
        // sample and completion, so it is always 2.
        case 4 : if (mWelcomePage.isDrawSampleSelected()) {
                 treeNodeIndex = 2;
              } else if (isStage3Added()) {
                 // Edit mode with three stages: welcome, plan summary, stages 1 to 3, then draw
                 // sample at 5.
                 if (mWelcomePage.isEditSampleSelected())
                     treeNodeIndex = 5;
                 else
                     treeNodeIndex = 4;
             } else if (isStage2Added()) {
                 if (mWelcomePage.isEditSampleSelected()) {
                         // Same add-entry probes as for the completion node. The draw sample node
                         // lies directly before completion, so each result is one lower.
                         SWMenuTreeNode menuTreeRoot = (SWMenuTreeNode)((DefaultMutableTreeNode)mMenuTree.getModel().getRoot()).getChildAt(4);

                      if (menuTreeRoot.getMenuName().equals(getResString(ADD_STAGE_THREE_NODE)))
                           treeNodeIndex = 5;
                      else
                           treeNodeIndex = 4;
                   } else {
                       // Design mode with stage 2: draw sample is 4 when the add-stage-three entry
                       // is at 3, otherwise 3.
                       SWMenuTreeNode menuTreeRoot = (SWMenuTreeNode)((DefaultMutableTreeNode)mMenuTree.getModel().getRoot()).getChildAt(3);

                       if (menuTreeRoot.getMenuName().equals(getResString(ADD_STAGE_THREE_NODE)))
                       treeNodeIndex = 4;
                    else
                        treeNodeIndex = 3;
                }
           } else {
               if (mWelcomePage.isEditSampleSelected()) {
                   SWMenuTreeNode menuTreeRoot = (SWMenuTreeNode)((DefaultMutableTreeNode)mMenuTree.getModel().getRoot()).getChildAt(3);

                   if (menuTreeRoot.getMenuName().equals(getResString(ADD_STAGE_TWO_NODE)))
                       treeNodeIndex = 4;
                   else
                       treeNodeIndex = 3;
               } else {
                   // Design mode without stage 2: draw sample is 3 when the add-stage-two entry is
                   // at 2, otherwise 2.
                   SWMenuTreeNode menuTreeRoot = (SWMenuTreeNode)((DefaultMutableTreeNode)mMenuTree.getModel().getRoot()).getChildAt(2);

                   if (menuTreeRoot.getMenuName().equals(getResString(ADD_STAGE_TWO_NODE)))
                       treeNodeIndex = 3;
                   else
                       treeNodeIndex = 2;
               }
           }

            break;
        // Stage 1 node index. It is 2 in edit mode because the plan summary node sits ahead of it.
        case 5: if (mWelcomePage.isEditSampleSelected())
                  treeNodeIndex = 2;
              else
                  treeNodeIndex = 1;

              break;
        }

        return treeNodeIndex;
    }


    /**
     * Removes every stage after stageIndex (1 or 2) once the user confirms. Returns false if the
     * user declines, and true otherwise, including for any other stageIndex. With wrSelected the
     * "add next stage" entry is removed as well, so no further stage can be added.
     */
    boolean removeSubsequentStages(int stageIndex, boolean wrSelected) {

    // The welcome page decides whether the edit-mode bookkeeping below runs.
    SWWelcomePage page = (SWWelcomePage) getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID");
        // Null when no stage 1 sample size page is registered; the completeness checks below then
        // mark the stage incomplete.
        SWStage1SampleSizePage sampleSizePage = (SWStage1SampleSizePage) getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID");

    String msg;
        // msg holds a resource key, which is resolved only when the dialog is shown.
        if (wrSelected)
           msg = DISCARD_SUBSEQUENT_STAGES_WR_SELECTED;
        else
           msg = REMOVE_ALL_STAGES_AFTER_CURRENT;

        switch (stageIndex) {
          // Case 1 removes stages 2 and 3, keeping only stage 1.
          case 1: if (SpssAlertOptionPane.YES_OPTION == SpssAlertOptionPane.showConfirmDialog(this, getResString(msg), VersionInfo.getAppVersionString(),
                    SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.YES_NO_OPTION)) {
                // Stage 3 goes before stage 2, because both removals locate nodes by position.
                if (isStage3Added()) {
                    removeStage3TreeNodes();
                    restoreStage3ListVars();
                    // Has an effect only in edit mode.
                    setStageRemoved();
                    // The tree nodes are already removed, so this index is computed against the
                    // reduced tree.
                    int addStage2_3NodeIndex = getIndexofNode(TreeNodeType.ADD_STAGE_THREE.getValue());
                    // The node at that slot is the former stage 3 group, already relabelled by
                    // removeStage3TreeNodes; removing it leaves the draw sample node directly
                    // after stage 2.
                    SWMenuTreeNode AddStage2_3node = (SWMenuTreeNode) ((DefaultTreeModel) mMenuTree.getModel()).getRoot();
                    AddStage2_3node = (SWMenuTreeNode)AddStage2_3node.getChildAt(addStage2_3NodeIndex);
                    ((DefaultTreeModel) mMenuTree.getModel()).removeNodeFromParent(AddStage2_3node);

                    // In edit mode the stage count tracks the plan's stages. It is never
                    // decremented below 1.
                    if (page.isEditSampleSelected()){
                        //Decrement the stage when we are removing the third stage
                        if (getNumStages() > 1)
                            decrementNumStages();

                        if (!isStage3RemovedViaEdit())
                            setStage3RemovedViaEdit(true);
                    }

                    // From here on, getIndexofNode treats stage 3 as absent.
                    setStage3Added(false);
                } else {
                    // Without stage 3, the add-stage-three entry still follows stage 2 and is
                    // removed together with it; in design mode it sits at index 3.
                    int addStage2_3NodeIndex = getIndexofNode(TreeNodeType.ADD_STAGE_THREE.getValue());
                    SWMenuTreeNode AddStage2_3node = (SWMenuTreeNode) ((DefaultTreeModel) mMenuTree.getModel()).getRoot();
                    AddStage2_3node = (SWMenuTreeNode)AddStage2_3node.getChildAt(addStage2_3NodeIndex);
                    ((DefaultTreeModel) mMenuTree.getModel()).removeNodeFromParent(AddStage2_3node);
                }

                // Stage 2 removal must follow stage 3 removal, because the "add stage three" index
                // above is derived from stage 2 still being present.
                removeStage2TreeNodes();
                // When stage 3 was also removed, this sets the same edit-mode values a second
                // time.
                setStageRemoved();
                // Stage 2's variables return to mVarsToBeAdded after its tree nodes are removed.
                restoreStage2ListVars();

                // With wrSelected the add-stage-two entry goes too: index 2 in design mode, 3 in
                // edit mode. After that no second stage can be added.
                if (wrSelected) {
                    int addStage2NodeIndex = getIndexofNode(TreeNodeType.ADD_STAGE_TWO.getValue());
                    SWMenuTreeNode addStage2Node = (SWMenuTreeNode) ((DefaultTreeModel) mMenuTree.getModel()).getRoot();
                addStage2Node = (SWMenuTreeNode)addStage2Node.getChildAt(addStage2NodeIndex);
                ((DefaultTreeModel) mMenuTree.getModel()).removeNodeFromParent(addStage2Node);
            }

                // In edit mode the stage count drops by one for each removed stage, but not below
                // 1.
                if (page.isEditSampleSelected()) {
                    //Decrement the stage when we are removing the second stage
                    if (getNumStages() > 1)
                        decrementNumStages();

                    if (!isStage2RemovedViaEdit())
                        setStage2RemovedViaEdit(true);
                }

                // From here on, getIndexofNode treats stage 2 as absent, so the completion and
                // draw positions move up accordingly.
                setStage2Added(false);

                // With later stages gone, stage 1 completeness depends only on its sample size
                // page.
                if (sampleSizePage != null && sampleSizePage.isPageComplete())
                    markStageComplete(1, true);
                else
                    markStageComplete(1, false);
            } else
                return false;

            break;
            // Case 2 keeps stages 1 and 2 and removes only stage 3.
            case 2: if (SpssAlertOptionPane.YES_OPTION == SpssAlertOptionPane.showConfirmDialog(this, getResString(msg), VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.YES_NO_OPTION)) {
                        // The stage 3 group turns back into the add-stage-three entry before its
                        // variables are collected.
                        removeStage3TreeNodes();
                        restoreStage3ListVars();
                        setStageRemoved();

                    // With wrSelected that entry is then removed, so no third stage can be added.
                    if (wrSelected) {
                        int addStage2_3NodeIndex = getIndexofNode(TreeNodeType.ADD_STAGE_THREE.getValue());
                        SWMenuTreeNode AddStage2_3node = (SWMenuTreeNode) ((DefaultTreeModel) mMenuTree.getModel()).getRoot();
                        AddStage2_3node = (SWMenuTreeNode)AddStage2_3node.getChildAt(addStage2_3NodeIndex);
                    ((DefaultTreeModel) mMenuTree.getModel()).removeNodeFromParent(AddStage2_3node);
                }

                if (page.isEditSampleSelected()) {
                    //Decrement the stage when we are removing the third stage

                    if(getNumStages() > 1)
                        decrementNumStages();

                    if (!isStage3RemovedViaEdit())
                        setStage3RemovedViaEdit(true);
                }

                // Stage 2 completeness is worked out again just below.
                setStage3Added(false);
                // Stage 2 counts as complete only if both the stage 1 and stage 2 sample size
                // pages are complete.
                SWStage2SampleSizePage sampleSize2Page = (SWStage2SampleSizePage) getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID");
                    if (sampleSizePage != null && sampleSizePage.isPageComplete() &&
                        sampleSize2Page != null && sampleSize2Page.isPageComplete())
                        markStageComplete(2, true);
                    else
                        markStageComplete(2, false);
                } else
                    return false;

                break;
        } //end switch

        // Also returned for any stageIndex other than 1 or 2, without showing a prompt.
        return true;
    }

    /**
     * Methods that only work for a single stage (Brewer, Sampford, Murthy, PPS without
     * replacement) fall back to simple random sampling, optionally after a confirmation.
     * Count-data-records size measures are reset, since they need a cluster variable. Returns
     * false only when the user declines one of these prompts.
     */
    boolean resetStage1MethodType(boolean showSRSMsgBox) {
        // The cast assumes the stage 1 method page is registered. A page that is not yet
        // initialized leaves everything unchanged and returns true.
        SWStage1MethodPage method1Page = (SWStage1MethodPage) getWizardModel().getPage("SW_STAGE1_METHOD_PAGE_ID");

        if (method1Page.isInitialized()) {
            String currentMethodName;
            String selectedItem = (String)method1Page.getMethodTypeComboBox().getSelectedItem();
            // With no selected method there is nothing to reset.
            if(selectedItem == null){
                return true;
            }
            // The comparisons use resolved resource labels, not method codes.
            if (selectedItem.equals(getResString(PPS_BREWER)) ||
                selectedItem.equals(getResString(PPS_SAMPFORD)) ||
                selectedItem.equals(getResString(PPS_MURTHY))) {
                // With showSRSMsgBox false, the switch to simple random sampling happens without
                // asking.
                if (showSRSMsgBox) {
                    currentMethodName = (String)method1Page.getMethodTypeComboBox().getSelectedItem();

                    if (SpssAlertOptionPane.YES_OPTION == SpssAlertOptionPane.showConfirmDialog(this,
                        String.format(ComponentState.getSPSSLocale(), getResString(RESET_METHOD_TO_SRS), currentMethodName),
                        VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION)) {
                        // Switching to simple random sampling also marks stage 1 complete and
                        // records a change.
                        method1Page.getMethodTypeComboBox().setSelectedItem(getResString(SIMPLE_RANDOM_SAMPLING));
                        markStageComplete(1, true);
                        markStateHasChanged(1);
                    } else
                        return false;
                } else {
                    method1Page.getMethodTypeComboBox().setSelectedItem(getResString(SIMPLE_RANDOM_SAMPLING));
                    markStageComplete(1, true);
                    markStateHasChanged(1);
                }

                // Returns true whether the switch was confirmed or made silently.
                return true;
            } else if (selectedItem.equals(getResString(PPS))) {
                // For plain PPS only the without-replacement choice forces the reset; PPS with
                // replacement is kept.
                if (method1Page.getWORRadio().isSelected()) {
                    // Same prompt as above, with the without-replacement label added after the
                    // method name.
                    if (showSRSMsgBox) {
                        currentMethodName = (String) method1Page.getMethodTypeComboBox().getSelectedItem();

                        if (SpssAlertOptionPane.YES_OPTION == SpssAlertOptionPane.showConfirmDialog(this,
                            String.format(ComponentState.getSPSSLocale(), getResString(RESET_METHOD_TO_SRS),
                            currentMethodName + " ("+getResString(WOR)+")"),
                                    VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION)) {
                            method1Page.getMethodTypeComboBox().setSelectedItem(getResString(SIMPLE_RANDOM_SAMPLING));
                        // After the method switches to simple random sampling, the
                        // without-replacement radio is kept selected.
                        method1Page.getWORRadio().setSelected(true);
                        // A count-data-records size measure is reset only on this confirmed path;
                        // the silent path below changes only the method.
                        if (method1Page.getCountDataRecordsRadio().isSelected())
                            method1Page.resetMOSControls(true);
                        markStageComplete(1, true);
                        markStateHasChanged(1);
                    } else
                        return false;
                } else {
                    method1Page.getMethodTypeComboBox().setSelectedItem(getResString(SIMPLE_RANDOM_SAMPLING));
                    markStageComplete(1, true);
                    markStateHasChanged(1);
                }

                // Reached only when without-replacement was selected. PPS with replacement goes on
                // to the count-data check instead.
                return true;
            } else if (method1Page.getCountDataRecordsRadio().isSelected()) {
                if (SpssAlertOptionPane.YES_OPTION == SpssAlertOptionPane.showConfirmDialog(this,
                        getResString(CLUSTER_VAR_NECESSARY_FOR_COUNT_DATA_RECORDS),
                        VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION)) {
                    method1Page.resetMOSControls(true);
                } else {
                    return false;
                }

            }
            } else if ((selectedItem.equals(getResString(PPS_SYSTEMATIC))
                           || selectedItem.equals(getResString(PPS_SEQUENTIAL)))
                && method1Page.getCountDataRecordsRadio().isSelected()) {
                // Systematic and sequential PPS keep their method; only a count-data-records
                // measure is reset, with a prompt when showSRSMsgBox is true.
                if (showSRSMsgBox) {
                    if (SpssAlertOptionPane.YES_OPTION == SpssAlertOptionPane.showConfirmDialog(this,
                            getResString(CLUSTER_VAR_NECESSARY_FOR_COUNT_DATA_RECORDS),
                            VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION)) {
                        method1Page.resetMOSControls(true);
                    } else {
                        return false;
                    }
                } else {
                    method1Page.resetMOSControls(true);
                }
            }
        }

        // Any other method, and PPS with replacement without count-data records, returns true with
        // nothing changed.
        return true;
    }

    /**
     * Resets the per-session stage flags and collections before a mode is rebuilt. The sampled,
     * stratify-error, sample-size-page and rename/delete flags and mNumStages are not reset here.
     */
    void cleanUp() {
        // The flags go back to their field defaults: no later stages, nothing locked, no change
        // recorded, all nodes complete.
        mStage2Added = false;
        mStage3Added = false;
        mStage1Locked = false;
        mStage2Locked = false;
        mStage2RemovedViaEdit = false;
        mStage3RemovedViaEdit = false;
        mStateChanged = false;
        mStage1Complete = true;
        mStage2Complete = true;
        mStage3Complete = true;
        mDrawSampleNode = true;
        mCompletionNode = true;

        // New objects replace the old ones, so a vector obtained earlier from getVarsToBeAdded
        // keeps its old contents.
        mNodesToDisable = new Vector<SWMenuTreeNode>();
        mVarsToBeAdded = new Vector<ISpssVariable>();
        mPageNodeMap = new HashMap<String, SWMenuTreeNode>();
    }

    Specification getSpecification() {
        return mSpecification;
    }

    void setSpecification(Specification iSpecification) {
        mSpecification = iSpecification;
    }

    JLabel getIncompleteStageLabel() {
        return mIncompleteStageLabel;
    }

    /**
     * A later put under the same key replaces the previous node.
     */
    void putInPageNodeMap(String id, SWMenuTreeNode node) {
        mPageNodeMap.put(id, node);
    }

    /**
     * Returns null for an unknown key.
     */
    SWMenuTreeNode getFromPageNodeMap(String id) {
        return mPageNodeMap.get(id);
    }

    void removeFromPageNodeMap(String id) {
        mPageNodeMap.remove(id);
    }

    boolean isStage2Added() {
        return mStage2Added;
    }

    void setStage2Added(boolean iStage2Added) {
        mStage2Added = iStage2Added;
    }

    boolean isStage3Added() {
        return mStage3Added;
    }

    void setStage3Added(boolean iStage3Added) {
        mStage3Added = iStage3Added;
    }

    boolean isStage1Locked() {
        return mStage1Locked;
    }

    void setStage1Locked(boolean iStage1Locked) {
        mStage1Locked = iStage1Locked;
    }

    boolean isStage2Locked() {
        return mStage2Locked;
    }

    void setStage2Locked(boolean iStage2Locked) {
        mStage2Locked = iStage2Locked;
    }

    boolean isStage2RemovedViaEdit() {
        return mStage2RemovedViaEdit;
    }

    void setStage2RemovedViaEdit(boolean iStage2RemovedViaEdit) {
        mStage2RemovedViaEdit = iStage2RemovedViaEdit;
    }

    boolean isStage3RemovedViaEdit() {
        return mStage3RemovedViaEdit;
    }

    void setStage3RemovedViaEdit(boolean iStage3RemovedViaEdit) {
        mStage3RemovedViaEdit = iStage3RemovedViaEdit;
    }

    boolean isStage1Sampled() {
        return mStage1Sampled;
    }

    void setStage1Sampled(boolean iStage1Sampled) {
        mStage1Sampled = iStage1Sampled;
    }

    boolean isStage2Sampled() {
        return mStage2Sampled;
    }

    void setStage2Sampled(boolean iStage2Sampled) {
        mStage2Sampled = iStage2Sampled;
    }

    boolean hasStage1StratifyErrorOccurred() {
        return mStage1StratifyErrorOccurred;
    }

    boolean isStage1StratifySizeZeroAndUnequal() {
        return mStage1StratifySizeZeroAndUnequal;
    }

    void setStage1StratifyErrorOccurred(boolean iStage1StratifyErrorOccurred) {
        mStage1StratifyErrorOccurred = iStage1StratifyErrorOccurred;
    }

    void setStage1StratifySizeZeroAndUnequal(boolean iStage1StratifySizeZeroAndUnequal) {
        mStage1StratifySizeZeroAndUnequal = iStage1StratifySizeZeroAndUnequal;
    }

    boolean hasStage2StratifyErrorOccurred() {
        return mStage2StratifyErrorOccurred;
    }

    void setStage2StratifyErrorOccurred(boolean iStage2StratifyErrorOccurred) {
        mStage2StratifyErrorOccurred = iStage2StratifyErrorOccurred;
    }

    boolean hasStage3StratifyErrorOccurred() {
        return mStage3StratifyErrorOccurred;
    }

    void setStage3StratifyErrorOccurred(boolean iStage3StratifyErrorOccurred) {
        mStage3StratifyErrorOccurred = iStage3StratifyErrorOccurred;
    }

    boolean hasStateChanged() {
        return mStateChanged;
    }

    void setStateChanged(boolean iStateChanged) {
        mStateChanged = iStateChanged;
    }

    boolean isSampleSizePageUnregistered(){
        return mSampleSizePageUnregistered;
    }

    void setSampleSizePageUnregistered(boolean iSampleSizePageUnregistered){
        mSampleSizePageUnregistered = iSampleSizePageUnregistered;
    }

    long getNumStages() {
        return mNumStages;
    }

    void setNumStages(long iNumStages) {
        mNumStages = iNumStages;
    }

    /**
     * No lower bound here; callers in this class decrement only while the count is above 1.
     */
    void decrementNumStages() {
        --mNumStages;
    }

    /**
     * In edit mode a changed plan needs a target. If "new plan file" is chosen with an empty name,
     * the completion node is marked incomplete.
     */
    private void updateEditedSettingChange() {
        // Runs only in edit mode and only after a change has been recorded.
        if (mWelcomePage.isEditSampleSelected() && hasStateChanged()) {
            // This only ever marks the completion node incomplete; it never marks it complete
            // again.
            SWCompletionPage completionPage = (SWCompletionPage)getWizardModel().getPage("SW_COMPLETION_PAGE_ID");

        if (completionPage.isNewPlanFileRadioSelected() && completionPage.getNewPlanFileName().length()==0)
            markStageComplete(5, false);
        }
    }

    /**
     * The incomplete-stage label stays hidden on the welcome page even while Finish is disabled.
     */
    private void updateFinish() {
        // These five are the flags that markStageComplete sets and cleanUp resets.
        if (mStage1Complete   && mStage2Complete &&
            mStage3Complete   && mDrawSampleNode &&
            mCompletionNode) {
            mIncompleteStageLabel.setVisible(false);
            enableFinish(true);
        } else {
            // The welcome page is recognised by comparing page IDs.
            if (getWizardModel().getCurrentPage().getID().equals(mWelcomePage.getID()))
                mIncompleteStageLabel.setVisible(false);
            else
                mIncompleteStageLabel.setVisible(true);

        enableFinish(false);
        }
    }

    /**
     * Rebuilds the wizard's back stack as the chain of pages from the first tree node to newPage,
     * following getNextPage. Returns false and leaves the stack unchanged if newPage is not on
     * that chain.
     */
    private boolean resetStack(AbstractWizardPage newPage) {
          // The chain starts at the root's first child, which every create*TreeNodes method makes
          // the welcome node.
          SWMenuTreeNode root = (SWMenuTreeNode)((DefaultTreeModel)mMenuTree.getModel()).getRoot();
          SWMenuTreeNode firstNode = (SWMenuTreeNode)root.getChildAt(0);
          // firstNode.getPageId() names the welcome page in every mode.
          AbstractWizardPage currentPage = getWizardModel().getPage(firstNode.getPageId());
          Vector<AbstractWizardPage> vec = new Vector<AbstractWizardPage>();

          vec.add(currentPage);

          // If newPage is the first page, the stack becomes just that page.
          if(currentPage.equals(newPage)){
              getWizardModel().resetStackForTreeTraversal(vec);
          } else {
              // Follows getNextPage links. For example, with a chain A, B, C and newPage C, the
              // stack becomes A, B, C.
              AbstractWizardPage nextPge = getWizardModel().getPage(currentPage.getNextPage());

              // Stops at newPage or when the chain runs out; a null nextPge means newPage was not
              // found.
              while (nextPge != null && !newPage.getID().equals(nextPge.getID())) {
                  vec.add(nextPge);
                  nextPge = getWizardModel().getPage(nextPge.getNextPage());
              }

              if (nextPge != null) {
                  // newPage itself is appended, having matched the chain element by ID.
                  vec.add(newPage);
                  getWizardModel().resetStackForTreeTraversal(vec);
              } else {
                  return false;
              }
          }

          return true;
    }

    /**
     * Rebuilds the back stack up to, but not including, page, then appends previousPage as the top
     * entry. The loop assumes page is reachable; if the chain runs out first, nextPge becomes null
     * and the ID comparison throws.
     */
    private void resetStackForTree(AbstractWizardPage page, AbstractWizardPage previousPage) {
          // Same chain walk as resetStack, starting at the welcome page.
          SWMenuTreeNode root = (SWMenuTreeNode)((DefaultTreeModel)mMenuTree.getModel()).getRoot();
          SWMenuTreeNode firstNode = (SWMenuTreeNode)root.getChildAt(0);
          AbstractWizardPage currentPage = getWizardModel().getPage(firstNode.getPageId());
          Vector<AbstractWizardPage> vec = new Vector<AbstractWizardPage>();

          vec.add(currentPage);

          // When page is the first page, nothing changes and previousPage is not added.
          if (!currentPage.equals(page)) {
              AbstractWizardPage nextPge = getWizardModel().getPage(currentPage.getNextPage());

              // For example, chain A, B, C with page C and previousPage P gives the stack A, B, P.
              while (!page.getID().equals(nextPge.getID())) {
                  vec.add(nextPge);
                  nextPge = getWizardModel().getPage(nextPge.getNextPage());
              }


              if (previousPage != null)
                  vec.add(previousPage); // add last used page

              getWizardModel().resetStackForTreeTraversal(vec);
          }
    }

    /**
     * The label panel is placed above the page view, in the view panel's parent BorderLayout.
     */
    private void setupLabelsPanel() {
        // Text layout: title, a blank line, then two explanatory lines.
        StringBuilder sb = new StringBuilder();
        sb.append(getResString("IDS_SW_SAMPLE_SIZE_PAGE_TITLE_LABEL"));
        sb.append("\n\n");
        sb.append(getResString("IDS_SW_SAMPLE_SIZE_PAGE_FIRST_LABEL_NOT_LOCKED"));
        sb.append("\n");
        sb.append(getResString("IDS_SW_SAMPLE_SIZE_PAGE_SECOND_LABEL_NOT_LOCKED"));



        // The text area is styled as a wrapped label: no border, transparent background, not
        // focusable, wrapping at word boundaries.
        JTextArea labelArea = new JTextArea(sb.toString());
        labelArea.setLineWrap(true);
        labelArea.setWrapStyleWord(true);
        labelArea.setBorder(null);
        labelArea.setOpaque(false);
        labelArea.setFocusable(false);


        sLabelPanel = new JPanel();

        sLabelPanel.setLayout(new GridBagLayout());

        // The single cell fills both directions and takes all spare space.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;

        // Insets add the group-box inner margin on the top and left only.
        Insets gbInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin(),0,0);

        DialogUtil.addUsingGBL(sLabelPanel,labelArea,gbc,0,0,1,1,GridBagConstraints.FIRST_LINE_START,gbInsets);


        mViewPanel.getParent().add(sLabelPanel, BorderLayout.PAGE_START);
    }

    private void setupImagePanel() {
        // tPanel stacks the image panel in row 0 and the incomplete-stage label in row 1.
        JPanel tPanel = new JPanel(new GridBagLayout());
        URL incompleteIcon = getResImageURL(INCOMPLETE_SECTION_IMAGE_URL);
        mIncompleteStageLabel = new JLabel(getResString(INCOMPLETE_SECTION_LABEL));
        mIncompleteStageLabel.setIcon(new ImageIcon(incompleteIcon));
        // Stays hidden until updateFinish finds an incomplete stage while a page other than the
        // welcome page is current.
        mIncompleteStageLabel.setVisible(false);


        sImagePanel = new JPanel();
        sImagePanel.setLayout(new GridBagLayout());
        // The image column is given a fixed preferred width of 180 pixels; its height follows the
        // panel's minimum.
        sImagePanel.setPreferredSize(new Dimension(180, sImagePanel.getMinimumSize().height));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;

        Insets gbInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(),0,0,0);

        // The image panel fills its cell and takes all spare height, with no insets.
        DialogUtil.addUsingGBL(tPanel,sImagePanel,gbc,0,0,1,1,GridBagConstraints.FIRST_LINE_START,null);

        // The label row takes no extra height and stretches only horizontally, below the image
        // with a top margin.
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(tPanel,mIncompleteStageLabel,gbc,0,1,1,1,GridBagConstraints.FIRST_LINE_START,gbInsets);

        // BEFORE_LINE_BEGINS places the column at the line start of the view panel's parent.
        mViewPanel.getParent().add(tPanel, BorderLayout.BEFORE_LINE_BEGINS);
    }

    /**
     * Creates and registers the welcome wizard page.
     */
    private void setupWelcomePage(){
        // Created once per init and registered again by each setup*Pages method after
        // clearPageMap.
        mWelcomePage = new SWWelcomePage(this);
        try {
            registerPage(mWelcomePage);
        } catch (PageAlreadyRegistered e) {
            e.printStackTrace();
        }
    }
    /**
     * Design tree root order: welcome 0, stage 1 at 1, "add stage two" at 2, draw sample at 3,
     * completion at 4. getIndexofNode depends on this order.
     */
    private void createDesignTreeNodes() {
        // The root has an empty name and ID and is hidden after the tree is built.
        SWMenuTreeNode root = new SWMenuTreeNode("","",-1);
        mMenuTreeModel = new DefaultTreeModel(root);

        SWMenuTreeNode welcomeNode = new SWMenuTreeNode(getResString(WELCOME_NODE), "SAMPLING_WIZARD_WELCOME_PAGE_ID",-1);
        // The welcome node starts as visited.
        welcomeNode.setIsVisited(true);
        mMenuTreeModel.insertNodeInto(welcomeNode, root, 0);
        putInPageNodeMap("SAMPLING_WIZARD_WELCOME_PAGE_ID", welcomeNode);

        // The stage 1 group uses its resolved label as both page ID and map key.
        SWMenuTreeNode stage1Node = new SWMenuTreeNode(getResString(STAGE_ONE_NODE_NAME), getResString(STAGE_ONE_NODE_NAME),-1);
        mMenuTreeModel.insertNodeInto(stage1Node, root, 1);
        putInPageNodeMap(getResString(STAGE_ONE_NODE_NAME), stage1Node);

        // Stage 1 Tree Nodes
        SWMenuTreeNode stage1DesignVarChild = new SWMenuTreeNode(getResString(DESIGN_VARIABLES_NODE),"SW_STAGE1_DESIGN_VAR_PAGE_ID",1);
        mMenuTreeModel.insertNodeInto(stage1DesignVarChild, stage1Node, 0);
        putInPageNodeMap("SW_STAGE1_DESIGN_VAR_PAGE_ID", stage1DesignVarChild);

        SWMenuTreeNode stage1MethodChild = new SWMenuTreeNode(getResString(SAMPLING_METHOD_NODE),"SW_STAGE1_METHOD_PAGE_ID",1);
        mMenuTreeModel.insertNodeInto(stage1MethodChild, stage1Node, 1);
        putInPageNodeMap("SW_STAGE1_METHOD_PAGE_ID", stage1MethodChild);

        SWMenuTreeNode stage1SampleSizeChild = new SWMenuTreeNode(getResString(SAMPLE_SIZE_NODE),"SW_STAGE1_SAMPLE_SIZE_ID",1);
        mMenuTreeModel.insertNodeInto(stage1SampleSizeChild, stage1Node, 2);
        putInPageNodeMap("SW_STAGE1_SAMPLE_SIZE_ID", stage1SampleSizeChild);

        SWMenuTreeNode stage1OutputVarChild = new SWMenuTreeNode(getResString(OUTPUT_VARIABLES_NODE),"SW_STAGE1_OUTPUT_VAR_PAGE_ID",1);
        mMenuTreeModel.insertNodeInto(stage1OutputVarChild, stage1Node, 3);
        putInPageNodeMap("SW_STAGE1_OUTPUT_VAR_PAGE_ID", stage1OutputVarChild);

        SWMenuTreeNode stage1SummaryChild = new SWMenuTreeNode(getResString(SUMMARY_NODE),"SW_STAGE1_SUMMARY_PAGE_ID",1);
        mMenuTreeModel.insertNodeInto(stage1SummaryChild, stage1Node, 4);
        putInPageNodeMap("SW_STAGE1_SUMMARY_PAGE_ID", stage1SummaryChild);

        // Add Stage 2 ListBox Item
        SWMenuTreeNode addStage2Page = new SWMenuTreeNode(getResString(ADD_STAGE_TWO_NODE),
                getResString(ADD_STAGE_TWO_NODE), -1);
        // Position 2 matches getIndexofNode's design-mode value for ADD_STAGE_TWO.
        mMenuTreeModel.insertNodeInto(addStage2Page, root, 2);
        putInPageNodeMap(getResString(ADD_STAGE_TWO_NODE), addStage2Page);

        // Draw sample group, keyed by its resolved label.
        SWMenuTreeNode drawSamplePge = new SWMenuTreeNode(getResString(DRAW_SAMPLE_NODE_NAME), getResString(DRAW_SAMPLE_NODE_NAME),-1);
        mMenuTreeModel.insertNodeInto(drawSamplePge, root, 3);
        putInPageNodeMap(getResString(DRAW_SAMPLE_NODE_NAME), drawSamplePge);


        // Selection Node Tree Nodes
        SWMenuTreeNode selectionOptionsChild = new SWMenuTreeNode(getResString(SELECTION_OPTIONS_NODE),"SW_SELECTION_OPTIONS_PAGE_ID",4);
        // Selection options and output files are children of the draw sample group, in that order.
        mMenuTreeModel.insertNodeInto(selectionOptionsChild, drawSamplePge, 0);
        putInPageNodeMap("SW_SELECTION_OPTIONS_PAGE_ID", selectionOptionsChild);

        SWMenuTreeNode outputFilesChild = new SWMenuTreeNode(getResString(OUTPUT_FILES_NODE),"SW_OUTPUT_FILES_PAGE_ID",4);
        mMenuTreeModel.insertNodeInto(outputFilesChild, drawSamplePge, 1);
        putInPageNodeMap("SW_OUTPUT_FILES_PAGE_ID", outputFilesChild);


        //Completion Node
        SWMenuTreeNode completionPge = new SWMenuTreeNode(getResString(COMPLETION_NODE_NAME), "SW_COMPLETION_PAGE_ID",4);
        // Completion is the last root child, at 4.
        mMenuTreeModel.insertNodeInto(completionPge, root, 4);
        putInPageNodeMap("SW_COMPLETION_PAGE_ID", completionPge);

    }

    /**
     * Edit tree order: welcome 0, plan summary 1, stage 1 at 2, then the stages from the plan,
     * then draw sample and completion. The draw and completion nodes are created first but
     * inserted only after the stage count is known.
     */
    private void createEditTreeNodes() {
        // Same hidden root as in design mode.
        SWMenuTreeNode root = new SWMenuTreeNode("","",-1);
        mMenuTreeModel = new DefaultTreeModel(root);

        SWMenuTreeNode welcomeNodeChild = new SWMenuTreeNode(getResString(WELCOME_NODE), "SAMPLING_WIZARD_WELCOME_PAGE_ID",-1);
        welcomeNodeChild.setIsVisited(true);
        mMenuTreeModel.insertNodeInto(welcomeNodeChild, root, 0);
        putInPageNodeMap("SAMPLING_WIZARD_WELCOME_PAGE_ID", welcomeNodeChild);

        SWMenuTreeNode planSummNodeChild = new SWMenuTreeNode(getResString(PLAN_SUMMARY_NODE), "SW_PLAN_SUMMARY_PAGE_ID",-1);
        // Plan summary starts as visited, like the welcome node.
        planSummNodeChild.setIsVisited(true);
        mMenuTreeModel.insertNodeInto(planSummNodeChild, root, 1);
        putInPageNodeMap("SW_PLAN_SUMMARY_PAGE_ID", planSummNodeChild);

        SWMenuTreeNode stage1Node = new SWMenuTreeNode(getResString(STAGE_ONE_NODE_NAME),getResString(STAGE_ONE_NODE_NAME),-1);
        mMenuTreeModel.insertNodeInto(stage1Node, root, 2);
        putInPageNodeMap(getResString(STAGE_ONE_NODE_NAME), stage1Node);

        // Stage 1 Tree Nodes
        SWMenuTreeNode stage1DesignVarChild = new SWMenuTreeNode(getResString(DESIGN_VARIABLES_NODE),"SW_STAGE1_DESIGN_VAR_PAGE_ID",1);
        mMenuTreeModel.insertNodeInto(stage1DesignVarChild, stage1Node, 0);
        putInPageNodeMap("SW_STAGE1_DESIGN_VAR_PAGE_ID", stage1DesignVarChild);

        SWMenuTreeNode stage1MethodChild = new SWMenuTreeNode(getResString(SAMPLING_METHOD_NODE),"SW_STAGE1_METHOD_PAGE_ID",1);
        mMenuTreeModel.insertNodeInto(stage1MethodChild, stage1Node, 1);
        putInPageNodeMap("SW_STAGE1_METHOD_PAGE_ID", stage1MethodChild);

        SWMenuTreeNode stage1SampleSizeChild = new SWMenuTreeNode(getResString(SAMPLE_SIZE_NODE),"SW_STAGE1_SAMPLE_SIZE_ID",1);
        mMenuTreeModel.insertNodeInto(stage1SampleSizeChild, stage1Node, 2);
        putInPageNodeMap("SW_STAGE1_SAMPLE_SIZE_ID", stage1SampleSizeChild);

        SWMenuTreeNode stage1OutputVarChild = new SWMenuTreeNode(getResString(OUTPUT_VARIABLES_NODE),"SW_STAGE1_OUTPUT_VAR_PAGE_ID",1);
        mMenuTreeModel.insertNodeInto(stage1OutputVarChild, stage1Node, 3);
        putInPageNodeMap("SW_STAGE1_OUTPUT_VAR_PAGE_ID", stage1OutputVarChild);

        SWMenuTreeNode stage1SummaryChild = new SWMenuTreeNode(getResString(SUMMARY_NODE),"SW_STAGE1_SUMMARY_PAGE_ID",1);
        mMenuTreeModel.insertNodeInto(stage1SummaryChild, stage1Node, 4);
        putInPageNodeMap("SW_STAGE1_SUMMARY_PAGE_ID", stage1SummaryChild);

        // Created and mapped now but inserted only after the stage groups, since its index depends
        // on the stage count.
        SWMenuTreeNode drawSamplePge = new SWMenuTreeNode(getResString(DRAW_SAMPLE_NODE_NAME), getResString(DRAW_SAMPLE_NODE_NAME),-1);
        putInPageNodeMap(getResString(DRAW_SAMPLE_NODE_NAME), drawSamplePge);


        //Completion Node
        SWMenuTreeNode completionPge = new SWMenuTreeNode(getResString(COMPLETION_NODE_NAME), "SW_COMPLETION_PAGE_ID",4);
        putInPageNodeMap("SW_COMPLETION_PAGE_ID", completionPge);


        // One stage: add-stage-two entry at 3, draw sample at 4, completion at 5.
        if (getSpecification().getStageListSize() == 1) {
            SWMenuTreeNode addStage2Page = new SWMenuTreeNode(getResString(ADD_STAGE_TWO_NODE),
                    getResString(ADD_STAGE_TWO_NODE), -1);
            mMenuTreeModel.insertNodeInto(addStage2Page, root, 3);
            putInPageNodeMap(getResString(ADD_STAGE_TWO_NODE), addStage2Page);

            mMenuTreeModel.insertNodeInto(drawSamplePge, root, 4);
            mMenuTreeModel.insertNodeInto(completionPge, root, 5);
        } else if (getSpecification().getStageListSize() == 2) {
            SWMenuTreeNode stage2Node = new SWMenuTreeNode(getResString(STAGE_TWO_NODE), getResString(STAGE_TWO_NODE),-1);
            // Inserted at the "add stage two" slot, which is 3 in edit mode. addStage2TreeNodes
            // then places the "add stage three" entry after it.
            int addStage2Index = getIndexofNode(TreeNodeType.ADD_STAGE_TWO.getValue());
            // getIndexofNode returns 3 here because the welcome page is in edit mode.
            mMenuTreeModel.insertNodeInto(stage2Node, root, addStage2Index);
            putInPageNodeMap(getResString(STAGE_TWO_NODE), stage2Node);
            // This also inserts the add-stage-three entry at index 4, before draw sample and
            // completion are added.
            addStage2TreeNodes(stage2Node);
            setStage2Added(true);
            // Two stages: stage 2 at 3, add-stage-three at 4, draw sample at 5, completion at 6.
            mMenuTreeModel.insertNodeInto(drawSamplePge, root, 5);
            mMenuTreeModel.insertNodeInto(completionPge, root, 6);
        } else  if (getSpecification().getStageListSize() == 3) {
            SWMenuTreeNode stage2Node = new SWMenuTreeNode(getResString(STAGE_TWO_NODE), getResString(STAGE_TWO_NODE),-1);
            int addStage2Index = getIndexofNode(TreeNodeType.ADD_STAGE_TWO.getValue());
            mMenuTreeModel.insertNodeInto(stage2Node, root, addStage2Index);
            putInPageNodeMap(getResString(STAGE_TWO_NODE), stage2Node);
            addStage2TreeNodes(stage2Node);
            setStage2Added(true);

            // For three stages, the "add stage three" entry just created is relabelled into the
            // stage 3 node rather than replaced.
            int addStage3Index = getIndexofNode(TreeNodeType.ADD_STAGE_THREE.getValue());
            SWMenuTreeNode stage3 = (SWMenuTreeNode)mMenuTreeModel.getRoot();
            // Index 4 in edit mode, where addStage2TreeNodes just put the add-stage-three entry.
            stage3 = (SWMenuTreeNode)stage3.getChildAt(addStage3Index);
            stage3.setUserObject(getResString(STAGE_THREE_NODE));
            stage3.setMenuName(getResString(STAGE_THREE_NODE));
            putInPageNodeMap(getResString(STAGE_THREE_NODE), stage3);
            addStage3TreeNodes(stage3);
            setStage3Added(true);
            // Three stages: stage 2 at 3, stage 3 at 4, draw sample at 5, completion at 6.
            mMenuTreeModel.insertNodeInto(drawSamplePge, root, 5);
            mMenuTreeModel.insertNodeInto(completionPge, root, 6);
        }

      // Selection Node Tree Nodes
        SWMenuTreeNode selectionOptionsChild = new SWMenuTreeNode(getResString(SELECTION_OPTIONS_NODE),"SW_SELECTION_OPTIONS_PAGE_ID",4);
        // The children are added to the draw node in every case; if the stage count is not 1 to 3,
        // the draw and completion nodes were never attached to the root.
        mMenuTreeModel.insertNodeInto(selectionOptionsChild, drawSamplePge, 0);
        putInPageNodeMap("SW_SELECTION_OPTIONS_PAGE_ID", selectionOptionsChild);

        SWMenuTreeNode outputFilesChild = new SWMenuTreeNode(getResString(OUTPUT_FILES_NODE),"SW_OUTPUT_FILES_PAGE_ID",4);
        mMenuTreeModel.insertNodeInto(outputFilesChild, drawSamplePge, 1);
        putInPageNodeMap("SW_OUTPUT_FILES_PAGE_ID", outputFilesChild);

    }

    /**
     * Draw tree order: welcome 0, plan summary 1, draw sample 2, completion 3.
     */
    private void createDrawTreeNodes() {
        // The draw tree has no stage groups.
        SWMenuTreeNode root = new SWMenuTreeNode("","",-1);
        mMenuTreeModel = new DefaultTreeModel(root);

        SWMenuTreeNode welcomeNodeChild = new SWMenuTreeNode(getResString(WELCOME_NODE), "SAMPLING_WIZARD_WELCOME_PAGE_ID",-1);
        welcomeNodeChild.setIsVisited(true);
        mMenuTreeModel.insertNodeInto(welcomeNodeChild, root, 0);
        putInPageNodeMap("SAMPLING_WIZARD_WELCOME_PAGE_ID", welcomeNodeChild);

        SWMenuTreeNode planSummNodeChild = new SWMenuTreeNode(getResString(PLAN_SUMMARY_NODE), "SW_PLAN_SUMMARY_PAGE_ID",-1);
        planSummNodeChild.setIsVisited(true);
        mMenuTreeModel.insertNodeInto(planSummNodeChild, root, 1);
        putInPageNodeMap("SW_PLAN_SUMMARY_PAGE_ID", planSummNodeChild);

        SWMenuTreeNode drawSamplePge = new SWMenuTreeNode(getResString(DRAW_SAMPLE_NODE_NAME), getResString(DRAW_SAMPLE_NODE_NAME),-1);
        // Placed at 2, the value getIndexofNode returns for the draw sample node in draw mode.
        mMenuTreeModel.insertNodeInto(drawSamplePge, root, 2);
        putInPageNodeMap(getResString(DRAW_SAMPLE_NODE_NAME), drawSamplePge);

        // Selection Node Tree Nodes
        SWMenuTreeNode selectionOptionsChild = new SWMenuTreeNode(getResString(SELECTION_OPTIONS_NODE),"SW_SELECTION_OPTIONS_PAGE_ID",4);
        mMenuTreeModel.insertNodeInto(selectionOptionsChild, drawSamplePge, 0);
        putInPageNodeMap("SW_SELECTION_OPTIONS_PAGE_ID", selectionOptionsChild);

        SWMenuTreeNode outputFilesChild = new SWMenuTreeNode(getResString(OUTPUT_FILES_NODE),"SW_OUTPUT_FILES_PAGE_ID",4);
        mMenuTreeModel.insertNodeInto(outputFilesChild, drawSamplePge, 1);
        putInPageNodeMap("SW_OUTPUT_FILES_PAGE_ID", outputFilesChild);


        //Completion Node
        SWMenuTreeNode completionPge = new SWMenuTreeNode(getResString(COMPLETION_NODE_NAME), "SW_COMPLETION_PAGE_ID",4);
        // Completion at 3, matching getIndexofNode in draw mode.
        mMenuTreeModel.insertNodeInto(completionPge, root, 3);
        putInPageNodeMap("SW_COMPLETION_PAGE_ID", completionPge);
    }

    /**
     * The plan file path is saved in mCreatePlanFileName for the PES lookup in generateSyntax.
     * MATRIX is printed only when the stage 1 size is defined per stratum, that is, when neither a
     * single value nor a variable is selected.
     */
    private String getDesignSampleCommonSyntax() {
        StringBuffer retval = new StringBuffer();

        // Each subcommand below starts on its own line.
        retval.append(SyntaxUtil.getMainCommand("CSPLAN SAMPLE"));
        retval.append("\n");
        retval.append(SyntaxUtil.getSubCommand("/PLAN FILE="));
        // addDirectoryPath is told whether the data server connection is remote, and the resulting
        // path is quoted.
        mCreatePlanFileName = FileValidator.addDirectoryPath(mWelcomePage.getDesignSampleFileName(), DataServerProxy.getDataProxy().isRemoteConnection());
        retval.append(CharacterUtil.smartQuote(mCreatePlanFileName));
        retval.append("\n");
        // The final sample weight variable name is fixed.
        retval.append(SyntaxUtil.getSubCommand("/PLANVARS SAMPLEWEIGHT=SampleWeight_Final_"));
        //Retriving the Previous Stage Weight Variable at sub-command planvars/sampleweight
        String prevStageWeightVar = ((SWStage1DesignVarPage)getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID")).getPreviousWeightVarName();
        // PREVIOUSWEIGHT is emitted only when a previous-stage weight variable was named on the
        // stage 1 page.
        if(prevStageWeightVar.length() > 0){
            retval.append(" PREVIOUSWEIGHT=");
            retval.append(prevStageWeightVar);
        }
        retval.append("\n");
        retval.append(SyntaxUtil.getSubCommand("/PRINT PLAN"));

        // Without a registered stage 1 sample size page, MATRIX is never printed.
        SWStage1SampleSizePage p = (SWStage1SampleSizePage)getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID");
        if(p!=null){
            if(!p.getValueRadio().isSelected() && !p.getReadFromVarRadio().isSelected() ){
                retval.append(" MATRIX");
            }
        }

        retval.append("\n");

        return retval.toString();
    }

    private String getEditSampleCommonSyntax() {
        // Unlike design mode, file names are quoted as entered, without addDirectoryPath, and
        // mCreatePlanFileName is left null.
        StringBuffer retval = new StringBuffer();

        retval.append(SyntaxUtil.getMainCommand("CSPLAN SAMPLE"));

        // An edited plan is written to the new file name if one was chosen; otherwise it is
        // written back over the edited plan file.
        if (hasStateChanged()) {
            SWCompletionPage completionPzge = (SWCompletionPage)getWizardModel().getPage("SW_COMPLETION_PAGE_ID");
            if (completionPzge.isNewPlanFileRadioSelected())
                retval.append("\n").append(SyntaxUtil.getSubCommand("/PLAN FILE=")).append(CharacterUtil.smartQuote(completionPzge.getNewPlanFileName()));
            else
                retval.append("\n").append(SyntaxUtil.getSubCommand("/PLAN FILE=")).append(CharacterUtil.smartQuote(mWelcomePage.getEditSampleFileName()));
        } else {
            retval.append("\n").append(SyntaxUtil.getSubCommand("/PLAN FILE=")).append(CharacterUtil.smartQuote(mWelcomePage.getEditSampleFileName()));
        }

        // Same fixed final weight name and optional PREVIOUSWEIGHT as in design mode.
        retval.append("\n").append(SyntaxUtil.getSubCommand("/PLANVARS SAMPLEWEIGHT=SampleWeight_Final_"));
        //Retriving the Previous Stage Weight Variable at sub-command planvars/sampleweight
        String prevStageWeightVar = ((SWStage1DesignVarPage)getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID")).getPreviousWeightVarName();
        if(prevStageWeightVar.length() > 0){
            retval.append(" PREVIOUSWEIGHT=");
            retval.append(prevStageWeightVar);
        }
        retval.append("\n").append(SyntaxUtil.getSubCommand("/PRINT PLAN"));

        // The MATRIX rule is the same as in design mode.
        SWStage1SampleSizePage p = (SWStage1SampleSizePage)getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID");
        if(p!=null){
            if(!p.getValueRadio().isSelected() && !p.getReadFromVarRadio().isSelected()){
                retval.append(" MATRIX");
            }
        }

        retval.append("\n");

        return retval.toString();
    }

    /**
     * Stage blocks follow the order stage 1, 2, 3, and a single terminator closes the whole
     * command.
     */
    private String getStagesSyntax() {
        StringBuffer retval = new StringBuffer();

        // Stage 1 is always written.
        retval.append(getStage1Syntax());

        // The stage 2 and 3 blocks depend on the added flags, not on which pages are registered.
        if (isStage2Added()) {
            retval.append("\n");
            retval.append(getStage2Syntax());
        }

        if (isStage3Added()) {
            retval.append("\n");
            retval.append(getStage3Syntax());
        }

        // The terminator closes the whole CSPLAN command.
        retval.append(SyntaxUtil.terminateSyntax());

        return retval.toString();
    }


    /**
     * Lists the conflicting variables from column 0 of the conflicts table, separated by single
     * spaces.
     */
    private String getDeleteVarsSyntax() {
        StringBuffer retval = new StringBuffer();

        retval.append(SyntaxUtil.getMainCommand("DELETE VARIABLES "));
        DefaultTableModel tableModel = mVarNameConflictsAlertDlg.getTableModel();
        // For example, rows "a" and "b" give "a b"; an empty table writes the command with no
        // names.
        for (int i=0; i<tableModel.getRowCount();++i) {
            retval.append((String)tableModel.getValueAt(i, 0));
            if (i < tableModel.getRowCount() - 1)
                retval.append(" ");
        }

        retval.append(SyntaxUtil.terminateSyntax());
        return retval.toString();
    }

    private String getStage1Syntax() {
        StringBuffer retval = new StringBuffer();

        // Writes /DESIGN, /METHOD, an optional /MOS, an optional /SIZE or /RATE, and /STAGEVARS
        // for stage 1.
        SWStage1DesignVarPage stage1DesignVarPage = (SWStage1DesignVarPage) getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");

        retval.append(SyntaxUtil.getSubCommand("/DESIGN"));

        // The stage label is quoted and written only when non-empty.
        if (stage1DesignVarPage.getStage1Label().length() > 0)
            retval.append(" STAGELABEL=").append(CharacterUtil.smartQuote(stage1DesignVarPage.getStage1Label()));

        // Strata and cluster lists are written only when non-empty.
        if (stage1DesignVarPage.getStratifyListModel().getSize() > 0)
            retval.append(" STRATA=").append(getVarList(stage1DesignVarPage.getStratifyListModel()));

        if (stage1DesignVarPage.getClusterListModel().getSize() > 0)
            retval.append(" CLUSTER=").append(getVarList(stage1DesignVarPage.getClusterListModel()));

        retval.append("\n");
        SWStage1MethodPage stage1MethodPage = (SWStage1MethodPage) getWizardModel().getPage("SW_STAGE1_METHOD_PAGE_ID");
        retval.append(SyntaxUtil.getSubCommand("/METHOD TYPE="));
        String tMethodName = stage1MethodPage.getMethodName();
        retval.append(tMethodName);
        retval.append(" ESTIMATION=");
        // Only stage 1 writes ESTIMATION: WR when the with-replacement estimation box is ticked,
        // otherwise DEFAULT.
        if (stage1MethodPage.getUseWREstimationCheckBox().isSelected())
            retval.append("WR");
        else
            retval.append("DEFAULT");

        retval.append("\n");
        // Only PPS method names carry a /MOS subcommand.
        if (tMethodName.contains("PPS_")) {
            retval.append(SyntaxUtil.getSubCommand("/MOS "));
            // The size measure either counts data records or reads a variable.
            if (stage1MethodPage.getCountDataRecordsRadio().isSelected())
                retval.append("SOURCE=FROMDATA");
            else
                retval.append("VARIABLE=").append(stage1MethodPage.getReadFromVarName());

            // MIN and MAX are copied as typed, and only when non-empty.
            if (stage1MethodPage.getMinText().length() > 0)
                retval.append(" MIN=").append(stage1MethodPage.getMinText());
            if (stage1MethodPage.getMaxText().length() > 0)
                retval.append(" MAX=").append(stage1MethodPage.getMaxText());

            retval.append("\n");
        }

        // Without a registered stage 1 sample size page, /SIZE and /RATE are left out entirely.
        SWStage1SampleSizePage sampleSizePage = (SWStage1SampleSizePage) getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID");
        if (sampleSizePage != null) {
        // Units index 0 means counts (/SIZE); any other index means proportions (/RATE), which
        // also allow MINSIZE and MAXSIZE.
        if (sampleSizePage.getUnitsComboBox().getSelectedIndex() == 0) {
            retval.append(SyntaxUtil.getSubCommand("/SIZE "));
            // Value, variable or per-stratum matrix, tested in that order.
            if (sampleSizePage.getValueRadio().isSelected())
                retval.append("VALUE=").append(sampleSizePage.getValueTextField().getText());
            else if (sampleSizePage.getReadFromVarRadio().isSelected())
                retval.append("VARIABLE=").append(sampleSizePage.getReadFromVarName());
            else
                retval.append("MATRIX=").append(getStage1DefineSyntax());
        } else {
            retval.append(SyntaxUtil.getSubCommand("/RATE "));
            if (sampleSizePage.getValueRadio().isSelected())
                retval.append("VALUE=").append(sampleSizePage.getValueTextField().getText());
            else if (sampleSizePage.getReadFromVarRadio().isSelected())
                retval.append("VARIABLE=").append(sampleSizePage.getReadFromVarName());
            else
                retval.append("MATRIX=").append(getStage1DefineSyntax());

            // MINSIZE and MAXSIZE are written only for rates.
            if (sampleSizePage.getMinCountSize().length() > 0)
                retval.append(" MINSIZE=").append(sampleSizePage.getMinCountSize());
            if (sampleSizePage.getMaxCountSize().length() > 0)
                retval.append(" MAXSIZE=").append(sampleSizePage.getMaxCountSize());

        }
            retval.append("\n");

        }

        // The output variable page decides which optional stage variables are saved.
        SWStage1OutputVarPage stage1OutputVarpage = (SWStage1OutputVarPage) getWizardModel().getPage("SW_STAGE1_OUTPUT_VAR_PAGE_ID");

        retval.append(SyntaxUtil.getSubCommand("/STAGEVARS"));
        // Inclusion probability and cumulative weight are always saved, because later stages and
        // draws read SampleWeightCumulative_n_.
        retval.append(" INCLPROB(InclusionProbability_1_)");
        retval.append(" CUMWEIGHT(SampleWeightCumulative_1_)");

        if (stage1OutputVarpage.isPopSizeSelected())
            retval.append(" POPSIZE(PopulationSize_1_)");
        if (stage1OutputVarpage.isSampleSizeSelected())
            retval.append(" SAMPSIZE(SampleSize_1_)");
        if (stage1OutputVarpage.isSampleProportionSelected())
            retval.append(" RATE(SamplingRate_1_)");
        if (stage1OutputVarpage.isSampleWeightSelected())
            retval.append(" WEIGHT(SampleWeight_1_)");
        // INDEX is requested only for with-replacement methods. Stage 1 also allows PPS_WR, while
        // stages 2 and 3 check only SIMPLE_WR.
        if (tMethodName.equals("SIMPLE_WR") || tMethodName.equals("PPS_WR"))
            retval.append(" INDEX(Index_1_)");


        return retval.toString();
    }

    private String getStage2Syntax() {
        StringBuffer retval = new StringBuffer();

        // Stage 2 writes no ESTIMATION keyword and no /MOS; a non-empty label is followed by an
        // extra space.
        SWStage2DesignVarPage stage2DesignVarPage = (SWStage2DesignVarPage) getWizardModel().getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID");

        retval.append(SyntaxUtil.getSubCommand("/DESIGN"));

        if (stage2DesignVarPage.getStage2Label().length() > 0)
            retval.append(" STAGELABEL=").append(CharacterUtil.smartQuote(stage2DesignVarPage.getStage2Label())).append(" ");

        if (stage2DesignVarPage.getStratifyListModel().getSize() > 0)
            retval.append(" STRATA=").append(getVarList(stage2DesignVarPage.getStratifyListModel()));

        if (stage2DesignVarPage.getClusterListModel().getSize() > 0)
            retval.append(" CLUSTER=").append(getVarList(stage2DesignVarPage.getClusterListModel()));

        retval.append("\n");

        SWStage2MethodPage stage2MethodPage = (SWStage2MethodPage) getWizardModel().getPage("SW_STAGE2_METHOD_PAGE_ID");

        retval.append(SyntaxUtil.getSubCommand("/METHOD TYPE="));
        String tMethodName = stage2MethodPage.getMethodName();
        retval.append(tMethodName);

        retval.append("\n");

        // Sample size rules match stage 1, but the matrix text comes from getStage2DefineSyntax.
        SWStage2SampleSizePage sampleSizePage = (SWStage2SampleSizePage) getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID");
        if (sampleSizePage.getUnitsComboBox().getSelectedIndex() == 0) {
            retval.append(SyntaxUtil.getSubCommand("/SIZE "));
            if (sampleSizePage.getValueRadio().isSelected())
                retval.append("VALUE=").append(sampleSizePage.getValueTextField().getText());
            else if (sampleSizePage.getReadFromVarRadio().isSelected())
                retval.append("VARIABLE=").append(sampleSizePage.getReadFromVarName());
            else
                retval.append("MATRIX=").append(getStage2DefineSyntax());
        } else {
            retval.append(SyntaxUtil.getSubCommand("/RATE "));
            if (sampleSizePage.getValueRadio().isSelected())
                retval.append("VALUE=").append(sampleSizePage.getValueTextField().getText());
            else if (sampleSizePage.getReadFromVarRadio().isSelected())
                retval.append("VARIABLE=").append(sampleSizePage.getReadFromVarName());
            else
                retval.append("MATRIX=").append(getStage2DefineSyntax());

            if (sampleSizePage.getMinCountSize().length() > 0)
                retval.append(" MINSIZE=").append(sampleSizePage.getMinCountSize());
            if (sampleSizePage.getMaxCountSize().length() > 0)
                retval.append(" MAXSIZE=").append(sampleSizePage.getMaxCountSize());

        }

        retval.append("\n");

        // Stage variables carry the suffix _2_.
        SWStage2OutputVarPage stage2OutputVarpage = (SWStage2OutputVarPage) getWizardModel().getPage("SW_STAGE2_OUTPUT_VAR_PAGE_ID");

        retval.append(SyntaxUtil.getSubCommand("/STAGEVARS"));
        retval.append(" INCLPROB(InclusionProbability_2_)");
        retval.append(" CUMWEIGHT(SampleWeightCumulative_2_)");

        if (stage2OutputVarpage.isPopSizeSelected())
            retval.append(" POPSIZE(PopulationSize_2_)");
        if (stage2OutputVarpage.isSampleSizeSelected())
            retval.append(" SAMPSIZE(SampleSize_2_)");
        if (stage2OutputVarpage.isSampleProportionSelected())
            retval.append(" RATE(SamplingRate_2_)");
        if (stage2OutputVarpage.isSampleWeightSelected())
            retval.append(" WEIGHT(SampleWeight_2_)");
        // INDEX is written only for SIMPLE_WR.
        if (tMethodName.equals("SIMPLE_WR"))
            retval.append(" INDEX(Index_2_)");

        return retval.toString();
    }

    private String getStage3Syntax() {
        StringBuffer retval = new StringBuffer();

        // Same structure as stage 2, with the suffix _3_ and getStage3DefineSyntax.
        SWStage3DesignVarPage stage3DesignVarPage = (SWStage3DesignVarPage) getWizardModel().getPage("SW_STAGE3_DESIGN_VAR_PAGE_ID");

        retval.append(SyntaxUtil.getSubCommand("/DESIGN"));

        if (stage3DesignVarPage.getStage3Label().length() > 0)
            retval.append(" STAGELABEL=").append(CharacterUtil.smartQuote(stage3DesignVarPage.getStage3Label()));

        if (stage3DesignVarPage.getStratifyListModel().getSize() > 0)
            retval.append(" STRATA=").append(getVarList(stage3DesignVarPage.getStratifyListModel()));

        if (stage3DesignVarPage.getClusterListModel().getSize() > 0)
            retval.append(" CLUSTER=").append(getVarList(stage3DesignVarPage.getClusterListModel()));

        retval.append("\n");

        SWStage3MethodPage stage3MethodPage = (SWStage3MethodPage) getWizardModel().getPage("SW_STAGE3_METHOD_PAGE_ID");

        retval.append(SyntaxUtil.getSubCommand("/METHOD TYPE="));
        String tMethodName = stage3MethodPage.getMethodName();
        retval.append(tMethodName);

        retval.append("\n");

        SWStage3SampleSizePage sampleSizePage = (SWStage3SampleSizePage) getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID");
        if (sampleSizePage.getUnitsComboBox().getSelectedIndex() == 0) {
            retval.append(SyntaxUtil.getSubCommand("/SIZE "));
            if (sampleSizePage.getValueRadio().isSelected())
                retval.append("VALUE=").append(sampleSizePage.getValueTextField().getText());
            else if (sampleSizePage.getReadFromVarRadio().isSelected())
                retval.append("VARIABLE=").append(sampleSizePage.getReadFromVarName());
            else
                retval.append("MATRIX=").append(getStage3DefineSyntax());
        } else {
            retval.append(SyntaxUtil.getSubCommand("/RATE "));
            if (sampleSizePage.getValueRadio().isSelected())
                retval.append("VALUE=").append(sampleSizePage.getValueTextField().getText());
            else if (sampleSizePage.getReadFromVarRadio().isSelected())
                retval.append("VARIABLE=").append(sampleSizePage.getReadFromVarName());
            else
                retval.append("MATRIX=").append(getStage3DefineSyntax());

            if (sampleSizePage.getMinCountSize().length() > 0)
                retval.append(" MINSIZE=").append(sampleSizePage.getMinCountSize());
            if (sampleSizePage.getMaxCountSize().length() > 0)
                retval.append(" MAXSIZE=").append(sampleSizePage.getMaxCountSize());

        }

        retval.append("\n");

        SWStage3OutputVarPage stage3OutputVarpage = (SWStage3OutputVarPage) getWizardModel().getPage("SW_STAGE3_OUTPUT_VAR_PAGE_ID");

        retval.append(SyntaxUtil.getSubCommand("/STAGEVARS"));
        retval.append(" INCLPROB(InclusionProbability_3_)");
        retval.append(" CUMWEIGHT(SampleWeightCumulative_3_)");

        if (stage3OutputVarpage.isPopSizeSelected())
            retval.append(" POPSIZE(PopulationSize_3_)");
        if (stage3OutputVarpage.isSampleSizeSelected())
            retval.append(" SAMPSIZE(SampleSize_3_)");
        if (stage3OutputVarpage.isSampleProportionSelected())
            retval.append(" RATE(SamplingRate_3_)");
        if (stage3OutputVarpage.isSampleWeightSelected())
            retval.append(" WEIGHT(SampleWeight_3_)");
        if (tMethodName.equals("SIMPLE_WR"))
            retval.append(" INDEX(Index_3_)");

        return retval.toString();
    }

    private String getVarList(VarListModel varListModel) {
        StringBuffer retval = new StringBuffer();

        // For example, variables region and city give "region city"; an empty model gives an empty
        // string.
        for (int i = 0; i < varListModel.getSize(); ++i) {
            retval.append(varListModel.getElementAt(i).getName());
            if (i < varListModel.getSize() - 1)
                retval.append(" ");
        }

        return retval.toString();
    }

    /**
     * Returns an empty string when selection is not requested, and otherwise a complete CSSELECT
     * command. The terminator is added only when something was written.
     */
    private String getRemainingSyntax() {
        StringBuffer retval = new StringBuffer("");

        // Both pages are registered by every setup*Pages method, so these lookups succeed in all
        // modes.
        SWSelectionOptionsPage page = (SWSelectionOptionsPage) getWizardModel().getPage("SW_SELECTION_OPTIONS_PAGE_ID");
        SWOutputFilesPage filesPage = (SWOutputFilesPage) getWizardModel().getPage("SW_OUTPUT_FILES_PAGE_ID");
        // Kept so the same name can be reused for /SAMPLEFILE.
        String tempOutputDataSetName = "";

        // Nothing is written when the user chose not to draw a sample now.
        if (page.isYesRadioSelected()) {
            // The new dataset must be declared before CSSELECT can write to it.
            if (filesPage.isNewDataSetSelected()) {
                retval.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));
                tempOutputDataSetName = filesPage.getNewDataSetName();
                retval.append(SyntaxUtil.getMainCommandParamters(tempOutputDataSetName));
                retval.append(SyntaxUtil.terminateSyntax());
            }

            retval.append(SyntaxUtil.getMainCommand("CSSELECT"));

            // Design mode uses the full plan path, edit mode the new or edited plan file as
            // entered, and draw mode the draw file name.
            if (mWelcomePage.isDesignSampleSelected())
                retval.append("\n").append(SyntaxUtil.getSubCommand("/PLAN FILE="))
                        .append(CharacterUtil.smartQuote(FileValidator.addDirectoryPath(mWelcomePage.getDesignSampleFileName(),
                                  DataServerProxy.getDataProxy().isRemoteConnection() )));
            else if (mWelcomePage.isEditSampleSelected()) {
                if (hasStateChanged()) {
                    SWCompletionPage completionPzge = (SWCompletionPage) getWizardModel().getPage("SW_COMPLETION_PAGE_ID");

                    if (completionPzge.isNewPlanFileRadioSelected())
                        retval.append("\n").append(SyntaxUtil.getSubCommand("/PLAN FILE="))
                                .append(CharacterUtil.smartQuote(completionPzge.getNewPlanFileName()));
                    else
                        retval.append("\n").append(SyntaxUtil.getSubCommand("/PLAN FILE="))
                                .append(CharacterUtil.smartQuote(mWelcomePage.getEditSampleFileName()));
                } else {
                    retval.append("\n").append(SyntaxUtil.getSubCommand("/PLAN FILE="))
                                .append(CharacterUtil.smartQuote(mWelcomePage.getEditSampleFileName()));
                }
            } else
                retval.append("\n").append(SyntaxUtil.getSubCommand("/PLAN FILE="))
                        .append(CharacterUtil.smartQuote(mWelcomePage.getDrawSampleFileName()));

            // STAGES lists stage numbers each followed by a space, and SEED follows on the same
            // line.
            retval.append("\n").append(SyntaxUtil.getSubCommand("/CRITERIA STAGES="));

            // Combo items ending in " (1)", " (1,2)" or " (1,2,3)" become space-separated stage
            // lists. For example, "All (1,2)" yields "1 2 ". Other items are copied as they are.
            String theResponse=(String)page.getSampledStagesComboBox().getSelectedItem();
            if (theResponse != null) {
                if (theResponse.indexOf(" (1)") != -1)
                    retval.append("1 ");
                else if (theResponse.indexOf(" (1,2)") != -1)
                    retval.append("1 2 ");
                else if (theResponse.indexOf(" (1,2,3)") != -1)
                    retval.append("1 2 3 ");
                else
                    retval.append(theResponse).append(" ");
            } else if (!(mWelcomePage.isDesignSampleSelected() || mWelcomePage.isEditSampleSelected())) { //Draw Sample
                // In draw mode with no combo selection, the plan's stage count decides; for
                // example, 2 gives "1 2 ".
                long numStages = getSpecification().getStageListSize();
                if (numStages == 3)
                    retval.append("1 2 3 ");
                else if (numStages == 2)
                    retval.append("1 2 ");
                else
                    retval.append("1 ");
            } else {
                // In design and edit mode with no selection, the stages present in the tree
                // decide.
                if (isStage3Added())
                    retval.append("1 2 3 ");
                else if (isStage2Added())
                    retval.append("1 2 ");
                else
                    retval.append("1 ");
            }

            // RANDOM, or the custom seed text as typed.
            retval.append("SEED=");
            if (page.isRandomRadioSelected())
                retval.append("RANDOM");
            else
                retval.append(page.getCustomSeedValue());

            retval.append("\n");
            // INCLUDE or EXCLUDE, from the include check box.
            retval.append(SyntaxUtil.getSubCommand("/CLASSMISSING"));
            if (page.isIncludeCheckBoxSelected())
                retval.append(" INCLUDE");
            else
                retval.append(" EXCLUDE");

            retval.append("\n");

            // RENAMEVARS comes from choosing rename in the name-conflict sub-dialog.
            if (page.isSortCheckBoxSelected() || mRenamePressed) {
                // Written only when presorted data or renaming applies.
                retval.append(SyntaxUtil.getSubCommand("/DATA"));
                if (page.isSortCheckBoxSelected())
                    retval.append(" PRESORTED");

                if (mRenamePressed)
                    retval.append(" RENAMEVARS");
                retval.append("\n");
            }

            // A new dataset reuses the name declared at the top.
            if (filesPage.isNewDataSetSelected()) {
                retval.append(SyntaxUtil.getSubCommand("/SAMPLEFILE OUTFILE="));
                retval.append(CharacterUtil.smartQuote(tempOutputDataSetName));
                retval.append("\n");
            } else if (filesPage.isExternalFileSelected()) {
                retval.append(SyntaxUtil.getSubCommand("/SAMPLEFILE OUTFILE="));

                // Saved so that generateSyntax can append the PES attributes for this output file.
                mSampleOutFile = FileValidator.addDirectoryPath(filesPage.getExternalFileName(), DataServerProxy.getDataProxy().isRemoteConnection());
                retval.append(CharacterUtil.smartQuote(mSampleOutFile));
                retval.append("\n");
            }

            // Joint probabilities and the selection rule each get their own output file, resolved
            // like the plan path.
            if (filesPage.isJointProbEnabled()) {
                retval.append(SyntaxUtil.getSubCommand("/JOINTPROB OUTFILE="));
                retval.append(CharacterUtil.smartQuote(FileValidator.addDirectoryPath(filesPage.getJointProbFileName(), DataServerProxy.getDataProxy().isRemoteConnection())));
                retval.append("\n");
            }

            if (filesPage.isSaveCaseSelectionCheckBoxSelected()) {
                retval.append(SyntaxUtil.getSubCommand("/SELECTRULE OUTFILE="));
                retval.append(CharacterUtil.smartQuote(FileValidator.addDirectoryPath(filesPage.getSaveCaseSelectionFileName(), DataServerProxy.getDataProxy().isRemoteConnection())));
                retval.append("\n");
            }

            // /PRINT SELECTION ends the list of subcommands.
            retval.append(SyntaxUtil.getSubCommand("/PRINT SELECTION"));
        }

        // An empty result gets no terminator, so generateSyntax can test its length.
        if (retval.length() > 0)
            retval.append(SyntaxUtil.terminateSyntax());

        return retval.toString();
    }


    /**
     * Builds the MATRIX text for per-stratum sizes. First comes the header with every column name
     * except the last (the size column), then one ";"-separated row per table row. Column lists
     * are kept in LinkedHashMap order, so cell order matches the header.
     */
    private String getStage1DefineSyntax() {
        Vector<String> tableColumnData;

        // The stage 1 sample size page supplies the table, and the define sub-dialog turns
        // displayed values into keys through getKey.
        SWStage1SampleSizePage sampleSizePage = (SWStage1SampleSizePage) getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID");

        // This will return the OK table data.
        SWStage1SampleSizeDefineSubDialog subDialog = ((SWStage1SampleSizeDefineSubDialog)sampleSizePage.getSubDialog());
        Map<String, Vector<Object>> tableRowData;

        // Edit mode reads the tables loaded from the plan; the other modes read those built on the
        // page.
        if (((SWWelcomePage)getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID")).isEditSampleSelected()) {
            tableRowData = sampleSizePage.getEditColumnDataMap();
            tableColumnData = sampleSizePage.getEditColumnVector();
        } else {
            tableRowData = sampleSizePage.getTableRowData();
            tableColumnData = sampleSizePage.getTableColumnData();
        }

        List<Vector<Object>> rowData = new ArrayList<Vector<Object>>();
        StringBuffer sample = new StringBuffer();
        Vector<ISpssVariable> varInfo = new Vector<ISpssVariable>();// stores variable information eg stratma & cluster.
        // Variable types and formats come from the active dataset.
        LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc datasrc = DataMgr.getDataMgr().getDataSource(datasetId);//get ISpssDataSrc object for the active dataset.
        Vector<Integer> varIndexInfo = new Vector<Integer>();//stores variable index

        // Find variable indices
        for (int i = 0; i < tableColumnData.size(); i++)
            varIndexInfo.add(datasrc.findVarIndex(tableColumnData.get(i)));

        // Retrieve variable informations
        for (int i = 0; i < tableColumnData.size(); i++)
            varInfo.add(datasrc.getVariable(varIndexInfo.get(i)));

        // Keys follow column order. The loop bound is the row map's key count, so it expects
        // exactly one entry per column.
        LinkedHashMap<Object, Vector<Object>> edit = new LinkedHashMap<Object, Vector<Object>>();
        for (int i = 0; i < tableRowData.keySet().size(); i++)
            edit.put(tableColumnData.get(i), tableRowData.get(tableColumnData.get(i)));

        Set<Object> key = edit.keySet();

        // Each element of rowData is a whole column: rowData.get(j).get(i) is entry i of column j.
        for (Iterator<Object> iterator = key.iterator(); iterator.hasNext();) {
            String keyValue = (String) iterator.next();
            Vector<Object> data = edit.get(keyValue);
            rowData.add(data);
        }

        // The column list prints as "[a, b, size]". Cutting after "[" and up to the last "," and
        // removing commas leaves "a b": every column but the last, separated by spaces.
        int colsep = tableColumnData.toString().lastIndexOf(",");

        String fields = tableColumnData.toString().substring(1, colsep + 1).replace(",", "");

        // With no header columns, nothing is written before the rows.
        if(fields.length()>0){
            sample.append(fields).append(";");
        }

        // Print the table data in syntax format.
        for(int i=0; i<rowData.get(0).size()-3; i++){//Single Quote should be used only in the case of string columns(char/date/time/date&time).
            // j is declared outside the loop so the check after it can see whether every column
            // was visited.
            int j;

            //Setting the proper Variable Format to cell values
            for (j = 0; j < rowData.size(); j++) {
                // Non-final columns are strata values. Numeric values are written through the
                // sub-dialog key with "," turned into "."; datetime-format and string values are
                // quoted; an empty cell becomes a blank, quoted for non-numeric columns.
                if(j < rowData.size() - 1 && varInfo.get(j).getType() == 0 && (varInfo.get(j).getFormat()).asInt() != 1509888){
                    // A non-empty value is turned into a key through subDialog.getKey for column
                    // j, and a String key has "," replaced by "."; an empty value becomes a single
                    // space.
                    if(!rowData.get(j).get(i).toString().equals(""))
                        if(subDialog.getKey(rowData.get(j).get(i).toString(), j) instanceof String){
                            String keyValue;
                            keyValue = subDialog.getKey(rowData.get(j).get(i).toString(), j).toString().replace(',', '.');
                            sample.append(keyValue);
                        }else{
                            // A key that is not a String is appended in its string form.
                            sample.append(subDialog.getKey(rowData.get(j).get(i).toString(), j));
                        }
                    else
                        sample.append(" ");

                    // Each strata value is followed by a space.
                    sample.append (" ");
                } else if(j < rowData.size() - 1 && varInfo.get(j).getType() == 0 && (varInfo.get(j).getFormat()).asInt() == 1509888){//If Column type is a datetime variable, single quote is required.
                    // Non-empty values of this format are quoted after the key lookup; an empty
                    // one becomes a quoted space.
                    if(!rowData.get(j).get(i).toString().equals(""))
                        sample.append(CharacterUtil.smartQuote(subDialog.getKey(rowData.get(j).get(i).toString(), j).toString()));
                    else
                        sample.append(CharacterUtil.smartQuote(" "));

                    sample.append (" ");
                } else if (j < rowData.size() - 1 && varInfo.get(j).getType() != 0)  {//If the Column is String(char/datetime/date/time), single quote is required.
                    // String-typed columns are quoted in the same way.
                    if(!rowData.get(j).get(i).toString().equals(""))
                        sample.append(CharacterUtil.smartQuote(subDialog.getKey(rowData.get(j).get(i).toString(), j).toString()));
                    else
                        sample.append(CharacterUtil.smartQuote(" "));

                    sample.append (" ");

                } else if(j == rowData.size() - 1){//Stored data in String format,date format,etc. should be get back to Numerical format
                    // The last column is the size. With digit grouping on, "1,000" becomes "1000";
                    // with it off, "2,5" becomes "2.5".
                    String theWeightValue = rowData.get(j).get(i).toString();
                    if(theWeightValue  instanceof String)
                    	if(getDigitGrouping() == true){
                    		theWeightValue = theWeightValue.toString().replaceAll(",","");
                    	}else{
                    	 theWeightValue = theWeightValue.toString().replace(',', '.');
                    	}
                    sample.append(theWeightValue);
                }
            }

            // After a full pass j equals the column count, so every row ends with ";".
            if(j == rowData.size())
                sample.append(";");
        }

        // Drops the last ";" and anything after it so that the matrix has no trailing separator.
        sample.replace(sample.lastIndexOf(";"), sample.length(), "");

        // For example, columns [region, size] with rows (1, 10) and (2, 20), and getKey returning
        // the values unchanged, give "region;1 10;2 20".
        return sample.toString();
    }

    /**
     * True only when the general "digit_grouping" preference is "Yes", ignoring case; the default
     * is "No".
     */
    private static boolean getDigitGrouping() {
        // Reads the options/general node of the UI user preferences.
        return  PrefsMgr.getPrefsMgr()
            .getUIUserPrefs()
            .node("options")
            .node("general")
            .get("digit_grouping","No")
            .equalsIgnoreCase("Yes");
    }

    private String getStage2DefineSyntax() {
        Vector<String> tableColumnData;
        // Same algorithm as stage 1, reading the stage 2 page; its sub-dialog is cast to the stage
        // 1 define sub-dialog type.
        SWStage2SampleSizePage sampleSizePage = (SWStage2SampleSizePage) getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID");

        // This will return the OK table data.
        SWStage1SampleSizeDefineSubDialog subDialog = ((SWStage1SampleSizeDefineSubDialog)sampleSizePage.getSubDialog());
        Map<String, Vector<Object>> tableRowData;

        if (((SWWelcomePage)getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID")).isEditSampleSelected()) {
            tableRowData = sampleSizePage.getEditColumnDataMap();
            tableColumnData = sampleSizePage.getEditColumnVector();
        } else {
            tableRowData = sampleSizePage.getTableRowData();
            tableColumnData = sampleSizePage.getTableColumnData();
        }

        List<Vector<Object>> rowData = new ArrayList<Vector<Object>>();
        StringBuffer sample = new StringBuffer();
        Vector<ISpssVariable> varInfo = new Vector<ISpssVariable>();// stores variable information eg stratma & cluster.
        LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc datasrc = DataMgr.getDataMgr().getDataSource(datasetId);//get ISpssDataSrc object for the active dataset.
        Vector<Integer> varIndexInfo = new Vector<Integer>();//stores variable index

        // Find variable indices
        for (int i = 0; i < tableColumnData.size(); i++)
            varIndexInfo.add(datasrc.findVarIndex(tableColumnData.get(i)));

        // Retrieve variable informations
        for (int i = 0; i < tableColumnData.size(); i++)
            varInfo.add(datasrc.getVariable(varIndexInfo.get(i)));

        LinkedHashMap<Object, Vector<Object>> edit = new LinkedHashMap<Object, Vector<Object>>();
        for (int i = 0; i < tableRowData.keySet().size(); i++)
            edit.put(tableColumnData.get(i), tableRowData.get(tableColumnData.get(i)));

        Set<Object> key = edit.keySet();

        for (Iterator<Object> iterator = key.iterator(); iterator.hasNext();) {
            String keyValue = (String) iterator.next();
            Vector<Object> data = edit.get(keyValue);
            rowData.add(data);
        }

        int colsep = tableColumnData.toString().lastIndexOf(",");

        String fields = tableColumnData.toString().substring(1, colsep + 1).replace(",", "");

        if(fields.length()>0){
            sample.append(fields).append(";");
        }

        // Print the table data in syntax format.
        for(int i=0; i<rowData.get(0).size()-3; i++){//Single Quote should be used only in the case of string columns(char/date/time/date&time).
            int j;

            //Setting the proper Variable Format to cell values
            for (j = 0; j < rowData.size(); j++) {
                if(j < rowData.size() - 1 && varInfo.get(j).getType() == 0 && (varInfo.get(j).getFormat()).asInt() != 1509888){
                    if(!rowData.get(j).get(i).toString().equals(""))
                        if(subDialog.getKey(rowData.get(j).get(i).toString(), j) instanceof String){
                            String keyValue;
                            keyValue = subDialog.getKey(rowData.get(j).get(i).toString(), j).toString().replace(',', '.');
                            sample.append(keyValue);
                        }else{
                            sample.append(subDialog.getKey(rowData.get(j).get(i).toString(), j));
                        }
                    else
                        sample.append(" ");

                    sample.append (" ");
                } else if(j < rowData.size() - 1 && varInfo.get(j).getType() == 0 && (varInfo.get(j).getFormat()).asInt() == 1509888){//If Column type is a datetime variable, single quote is required.
                    if(!rowData.get(j).get(i).toString().equals(""))
                        sample.append(CharacterUtil.smartQuote(subDialog.getKey(rowData.get(j).get(i).toString(), j).toString()));
                    else
                        sample.append(CharacterUtil.smartQuote(" "));

                    sample.append (" ");
                } else if (j < rowData.size() - 1 && varInfo.get(j).getType() != 0)  {//If the Column is String(char/datetime/date/time), single quote is required.
                    if(!rowData.get(j).get(i).toString().equals(""))
                        sample.append(CharacterUtil.smartQuote(subDialog.getKey(rowData.get(j).get(i).toString(), j).toString()));
                    else
                        sample.append(CharacterUtil.smartQuote(" "));

                    sample.append (" ");

                } else if(j == rowData.size() - 1){//Stored data in String format,date format,etc. should be get back to Numerical format
                    String cellValue = rowData.get(j).get(i).toString();
                   // Unlike stage 1, stages 2 and 3 always treat "," in the size value as a
                   // decimal mark.
                   if(cellValue  instanceof String)
                    	cellValue = cellValue.toString().replace(',','.');

                    sample.append(cellValue);
                }
            }

            if(j == rowData.size())
                sample.append(";");
        }

        sample.replace(sample.lastIndexOf(";"), sample.length(), "");

        return sample.toString();
    }

    private String getStage3DefineSyntax() {
        Vector<String> tableColumnData;

        // Same as the stage 2 version, reading the stage 3 page.
        SWStage3SampleSizePage sampleSizePage = (SWStage3SampleSizePage) getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID");

        // This will return the OK table data.
        SWStage1SampleSizeDefineSubDialog subDialog = ((SWStage1SampleSizeDefineSubDialog)sampleSizePage.getSubDialog());
        Map<String, Vector<Object>> tableRowData;

        if (((SWWelcomePage)getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID")).isEditSampleSelected()) {
            tableRowData = sampleSizePage.getEditColumnDataMap();
            tableColumnData = sampleSizePage.getEditColumnVector();
        } else {
            tableRowData = sampleSizePage.getTableRowData();
            tableColumnData = sampleSizePage.getTableColumnData();
        }

        List<Vector<Object>> rowData = new ArrayList<Vector<Object>>();
        StringBuffer sample = new StringBuffer();
        Vector<ISpssVariable> varInfo = new Vector<ISpssVariable>();// stores variable information eg stratma & cluster.
        LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc datasrc = DataMgr.getDataMgr().getDataSource(datasetId);//get ISpssDataSrc object for the active dataset.
        Vector<Integer> varIndexInfo = new Vector<Integer>();//stores variable index

        // Find variable indices
        for (int i = 0; i < tableColumnData.size(); i++)
            varIndexInfo.add(datasrc.findVarIndex(tableColumnData.get(i)));

        // Retrieve variable informations
        for (int i = 0; i < tableColumnData.size(); i++)
            varInfo.add(datasrc.getVariable(varIndexInfo.get(i)));

        LinkedHashMap<Object, Vector<Object>> edit = new LinkedHashMap<Object, Vector<Object>>();
        for (int i = 0; i < tableRowData.keySet().size(); i++)
            edit.put(tableColumnData.get(i), tableRowData.get(tableColumnData.get(i)));

        Set<Object> key = edit.keySet();

        for (Iterator<Object> iterator = key.iterator(); iterator.hasNext();) {
            String keyValue = (String) iterator.next();
            Vector<Object> data = edit.get(keyValue);
            rowData.add(data);
        }

        int colsep = tableColumnData.toString().lastIndexOf(",");

        String fields = tableColumnData.toString().substring(1, colsep + 1).replace(",", "");

        if(fields.length()>0){
            sample.append(fields).append(";");
        }

        // Print the table data in syntax format.
        for(int i=0; i<rowData.get(0).size()-3; i++){//Single Quote should be used only in the case of string columns(char/date/time/date&time).
            int j;

            //Setting the proper Variable Format to cell values
            for (j = 0; j < rowData.size(); j++) {
                if(j < rowData.size() - 1 && varInfo.get(j).getType() == 0 && (varInfo.get(j).getFormat()).asInt() != 1509888){
                    if(!rowData.get(j).get(i).toString().equals(""))
                        if(subDialog.getKey(rowData.get(j).get(i).toString(), j) instanceof String){
                            String keyValue;
                            keyValue = subDialog.getKey(rowData.get(j).get(i).toString(), j).toString().replace(',', '.');
                            sample.append(keyValue);
                        }else{
                            sample.append(subDialog.getKey(rowData.get(j).get(i).toString(), j));
                        }
                    else
                        sample.append(" ");

                    sample.append (" ");
                } else if(j < rowData.size() - 1 && varInfo.get(j).getType() == 0 && (varInfo.get(j).getFormat()).asInt() == 1509888){//If Column type is a datetime variable, single quote is required.
                    if(!rowData.get(j).get(i).toString().equals(""))
                        sample.append(CharacterUtil.smartQuote(subDialog.getKey(rowData.get(j).get(i).toString(), j).toString()));
                    else
                        sample.append(CharacterUtil.smartQuote(" "));

                    sample.append (" ");
                } else if (j < rowData.size() - 1 && varInfo.get(j).getType() != 0)  {//If the Column is String(char/datetime/date/time), single quote is required.
                    if(!rowData.get(j).get(i).toString().equals(""))
                        sample.append(CharacterUtil.smartQuote(subDialog.getKey(rowData.get(j).get(i).toString(), j).toString()));
                    else
                        sample.append(CharacterUtil.smartQuote(" "));

                    sample.append (" ");
                } else if(j == rowData.size() - 1){//Stored data in String format,date format,etc. should be get back to Numerical format
                    String cellValue = rowData.get(j).get(i).toString();
                   if(cellValue  instanceof String)
                    	cellValue = cellValue.toString().replace(',','.');

                    sample.append(cellValue);
                }
            }

            if(j == rowData.size())
                sample.append(";");
        }

        sample.replace(sample.lastIndexOf(";"), sample.length(), "");

        return sample.toString();
    }

    /**
     * Checks the active dataset. findVarIndex returns -1 when the name is absent.
     */
    private boolean varNotInDataSrc(String varName){
        // Looks in whichever dataset is active at the time of the call.
        LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc datasrc = DataMgr.getDataMgr().getDataSource(datasetId);//get ISpssDataSrc object for the active dataset.
        return datasrc.findVarIndex(varName) == -1;
    }

    /**
     * Builds the renderer's disabled-node list. Passing false disables the later stage 1 pages,
     * "add stage two", and the draw and completion nodes; passing true enables everything.
     */
    private void setTreeNodesEnabled(boolean stage1NodeClicked) {

        // A new vector on each call, so passing true hands the renderer an empty list.
        mNodesToDisable = new Vector<SWMenuTreeNode>();

        addStage1Nodes(stage1NodeClicked);

        if (!stage1NodeClicked)
            mNodesToDisable.add(getFromPageNodeMap(getResString(ADD_STAGE_TWO_NODE)));

        addRemainingNodes(stage1NodeClicked);

        ((SWCustomTreeCellRenderer)mMenuTree.getCellRenderer()).setNodesToDisableVector(mNodesToDisable);
    }

    private void addStage1Nodes(boolean stage1NodeClicked) {
        // Design variables, method and sample size stay enabled; only the output variable and
        // summary nodes are disabled.
        if (!stage1NodeClicked) {
            mNodesToDisable.add(getFromPageNodeMap("SW_STAGE1_OUTPUT_VAR_PAGE_ID"));
            mNodesToDisable.add(getFromPageNodeMap("SW_STAGE1_SUMMARY_PAGE_ID"));
        }
    }

    private void addRemainingNodes(boolean stage1NodeClicked) {
        if (!stage1NodeClicked) {
            // The draw sample group, its two children and the completion node are disabled.
            mNodesToDisable.add(getFromPageNodeMap(getResString(DRAW_SAMPLE_NODE_NAME)));
            mNodesToDisable.add(getFromPageNodeMap("SW_SELECTION_OPTIONS_PAGE_ID"));
            mNodesToDisable.add(getFromPageNodeMap("SW_OUTPUT_FILES_PAGE_ID"));
            mNodesToDisable.add(getFromPageNodeMap("SW_COMPLETION_PAGE_ID"));
        }
    }
    /**
     * Tab order is the default order, then the menu tree, then the command buttons in panel order.
     */
    @SuppressWarnings("unchecked")
    public <T> Vector<T> getTabTraversal(Vector<T> defaultTabOrder) {
        // The caller's vector is copied, not changed.
        Vector<T> tabOrder = new Vector<T>();
        for (int i = 0; i < defaultTabOrder.size(); ++i) {
            tabOrder.add(defaultTabOrder.elementAt(i));
        }

        // The unchecked cast puts the menu tree right after the default order.
        tabOrder.add((T) mMenuTree);

        // Buttons follow in the order of mCmdButtonPanel's children.
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); ++i) {
            tabOrder.add((T) mCmdButtonPanel.getComponent(i));
        }

        return tabOrder;
    }

    /**
     * Each value is a selector passed to getIndexofNode, not a tree position. The real child index
     * depends on the wizard mode and on which stages are present.
     */
    static enum TreeNodeType {
        /**
         * ADD_STAGE_TWO and ADD_STAGE_THREE locate either the placeholder entry or the stage group
         * that took its place.
         */
        ADD_STAGE_TWO(0),
        ADD_STAGE_THREE(1),
        SAMPLE_SIZE(2),
        COMPLETION_NODE(3),
        DRAW_SAMPLE_NODE(4),
        STAGE_ONE_NODE(5);

        private final int mValue;

        TreeNodeType(int iValue) {
            mValue = iValue;
        }

        int getValue() {
            return mValue;
        }
    }

}
