/*
 * Builds the Variables tab of a nearest-neighbor dialog: a source list of the active dataset's
 * variables, four target lists (one target, any number of features, one focal-case variable, one
 * case-label variable) filled through arrow buttons, and a normalization check box. The tab
 * listens to its list models, and when the feature list grows or shrinks it mirrors the change
 * into the Features tab's forward-entry and forced-entry lists and then recomputes whether OK and
 * Paste are enabled. validateTab checks an empty target against options on the Neighbors and
 * Features tabs, and getVariablesTabSyntax turns the lists into the opening KNN command text. The
 * constructor runs initVars before setDefaults and the layout, because both use the components it
 * creates. A single split-variable filter is shared by all five lists, so split-file variables
 * never appear in them.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.nearest_neighbor;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.IVarFilter;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The tab registers itself as the data listener of all five list models in initVars and as the
 * item listener of the check box, but only feature-list events do any work; itemStateChanged and
 * contentsChanged are empty.
 */
public class KNNVariablesTab extends BaseProcedureTab implements ItemListener, ListDataListener {

    /**
     * Identifier given to the source list through setIdentifier, alongside the package-visible
     * keys below that identify the four target lists.
     */
    private static final String SRC_VAR_LIST = "IDS_KNN_VARIABLE_SRC_VARLIST"; //$NON-NLS-1$ 

    /**
     * Package-visible so other classes in this package can refer to the same list identifiers.
     */
    static final String FEATURE_TARGET_LIST_KEY = "IDS_KNN_VARIABLE_FEATURE_TARGET_LIST"; //$NON-NLS-1$
    static final String TARGET_LIST_KEY = "IDS_KNN_VARIABLE_TARGET_LIST"; //$NON-NLS-1$
    static final String CASE_IDENTIFICATION_KEY = "IDS_KNN_VARIABLE_CASE_IDENTIFICATION_TARGET_LIST_KEY"; //$NON-NLS-1$
    static final String FOCAL_CASE_IDENTIFIER_KEY = "IDS_KNN_VARIABLE_FOCAL_CASE_IDENTIFIER_TARGET_LIST_KEY"; //$NON-NLS-1$

    // autoDesc is description that should be same width as others but need to wrap the text, so using JTextArea
    private ConstextTextArea mAutoDesc;

    private SrcVariableList mVariableSrcList; // Variables original variable List
    private JLabel mSrcListLabel; // Variables label
    private JScrollPane mSrcScrollPane;

    private TargetVariableList mDepVarList; // target list - only 1 can be selected
    private TargetVariableList mFeatureVarList; // feature variables list - more than 1 variable can be listed
    private TargetVariableList mCaseIdenVarList; // case identification variable - only 1 can be selected
    private TargetVariableList mFocalCaseIdenVarList; // Focal case Identifier variable - only 1 can be selected
    private JScrollPane mDepVarListScrollPane;
    private JScrollPane mFeatureVarListScrollPane;
    private JScrollPane mCaseIdenScrollPane;
    private JScrollPane mFocalCaseIdenVarListScrollPane;

    private ArrowButton mDepArrowButton;
    private ArrowButton mFeatureArrowButton;
    private ArrowButton mCaseIdenArrowButton;
    private ArrowButton mFocalCaseArrowButton;

    /**
     * Backed by a ToggleButtonAction keyed "IDS_NEAREST_NEIGHBOR_NORM_LABEL", the same key
     * getVariablesTabSyntax reads from the data model to choose the RESCALE subcommand.
     */
    private JCheckBox mNormCovarCheckBox;

    public KNNVariablesTab(BaseTabbedDialog parent) {
        super(parent, true);

        // Builds components, loads defaults and lays out the tab; mParent must already be set by
        // the superclass, since initVars, the labels and the focus order all use it.
        initialize();
    }

    @Override
    public JComponent getDefaultFocusComponent() {
        // The source list takes focus first when the tab is shown.
        return mVariableSrcList;
    }

    @Override
    public void intervalAdded(ListDataEvent e) {
        // Events from the source, target, focal-case and case-label models reach here too but fall
        // through untouched; only feature-model additions are mirrored.
        if (e.getSource().equals(mFeatureVarList.getModel())) {
            VarListModel featureVarListModel = mFeatureVarList.getModel();
            int count = 0;
            ISpssVariable Var = null;
            // Variables to copy are gathered first and added after the scan, so the forward list
            // is not changed while membership is still being checked.
            Vector<ISpssVariable> v = new Vector<ISpssVariable>();

            // reflect feature variables to Forward entry and forced entry
            VarListModel forwardListModel = ((NearestNeighborAnalysisDlg) mParent).getFeaturesTab().getForwardVarListModel();
            VarListModel forcedListModel = ((NearestNeighborAnalysisDlg) mParent).getFeaturesTab().getForcedVarListModel();
            int forwardListCount = forwardListModel.getSize();
            int forcedListCount = forcedListModel.getSize();

            // Mirroring happens only when the Features tab already holds something. Example:
            // forward holds A, forced is empty, the feature list becomes A, B; B is found in
            // neither list and is appended to forward. If both lists were empty, B would not be
            // copied at all.
            if ((forwardListCount > 0) || (forcedListCount > 0)) {
                for (int index = 0; index < featureVarListModel.getSize(); index++) {
                    // count works as a found flag and is reset for each feature variable; it never
                    // goes above 1.
                    count = 0;
                    Var = featureVarListModel.getElementAt(index);
                    if (forwardListCount > 0) {
                        if (forwardListModel.findElementIndex(Var) >= 0)
                            count++;
                    }

                    if (forcedListCount > 0) {
                        // The forced lookup is skipped when the variable was already found in the
                        // forward list, so a variable present in both is still counted once.
                        if ((count == 0) && (forcedListModel.findElementIndex(Var) >= 0))
                            count++;
                    }
                    // Only variables absent from both lists are queued, so repeated events never
                    // add a duplicate to the forward list.
                    if (count == 0) { // if it's not already there
                        v.add(Var);
                    }
                }

                for (ISpssVariable value : v) {
                    forwardListModel.addElement(value); // add this one to the forward entry list
                }
                v.clear();
            }
            // Runs for every feature-model addition, even when nothing was mirrored, so the OK and
            // Paste state always follows the feature count.
            setEnabledOkPaste();
        }
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
        // Any removal from the feature list prunes both Features tab lists down to variables still
        // present in the feature list.
        if (e.getSource().equals(mFeatureVarList.getModel())) {
            VarListModel featureVarListModel = mFeatureVarList.getModel();
            ISpssVariable Var = null;
            Vector<ISpssVariable> v = new Vector<ISpssVariable>();
            int count = 0;

            // reflect feature variables to Forward entry and forced entry
            VarListModel forwardListModel = ((NearestNeighborAnalysisDlg) mParent).getFeaturesTab().getForwardVarListModel();
            VarListModel forcedListModel = ((NearestNeighborAnalysisDlg) mParent).getFeaturesTab().getForcedVarListModel();
            int forwardListCount = forwardListModel.getSize();
            int forcedListCount = forcedListModel.getSize();

            // With both Features tab lists empty there is nothing to prune, and only the OK/Paste
            // state is refreshed.
            if ((forwardListCount > 0) || (forcedListCount > 0)) {
                if (forwardListCount > 0) {
                    // The loop bound is the size captured before any removal, and removals are
                    // deferred to v, so the indexes stay valid while scanning. Example: forward
                    // holds A, B, C and the feature list now holds A, C; v becomes {B}, which is
                    // removed after the scan.
                    for (int index = 0; index < forwardListCount; index++) {
                        Var = forwardListModel.getElementAt(index);
                        if (featureVarListModel.findElementIndex(Var) < 0) { // no longer in the feature list
                            v.add(Var);
                        }
                    }
                    for (ISpssVariable value : v) {
                        forwardListModel.removeElement(value); // remove this one from the forward entry list
                    }
                    // Emptied so the forced-list pass below starts with no leftovers from the
                    // forward pass.
                    v.clear();
                }
                if (forcedListCount > 0) {
                    for (int index = 0; index < forcedListCount; index++) {
                        Var = forcedListModel.getElementAt(index);
                        if (featureVarListModel.findElementIndex(Var) < 0) { // no longer in the feature list
                            v.add(Var);
                        }
                    }
                    for (ISpssVariable value : v) {
                        forcedListModel.removeElement(value); // remove this one from the forced entry list
                    }
                    v.clear();
                }

            }
            // The feature list may now be empty, which turns OK and Paste off.
            setEnabledOkPaste();

        }
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
    }

    @Override
    protected boolean validateTab() {
        // if target variable is empty (no target variable selected) 
        // either Auto or PerformFeatureSelection check box is selected and the message dialog will be displayed 
        // so alert the user. If YES is clicked then move the focus to the source, if NO (go to Neighbor panel and select "Specify K" radio button as default)
        if (mDepVarList.getModel().getSize() == 0) {
            // Automatic K is checked before feature selection, so at most one alert is shown per
            // validation.
            if (((NearestNeighborAnalysisDlg) mParent).getNeighborsTab().isAutomaticallySelectedK()) {

                String[] buttonLabels = getResStringArray("ERR_NEAREST_NEIGHBOR_AUTO_SELECT_ALERTS_BUTTON_LABEL"); //$NON-NLS-1$

                // The first button label doubles as the default choice, so pressing Enter behaves
                // like YES.
                int result = SpssAlertOptionPane.showOptionDialog(this, getResString("ERR_NEAREST_NEIGHBOR_AUTO_SELECT_ALERTS_MESG"), //$NON-NLS-1$
                        VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion, buttonLabels, buttonLabels[0]);
                // Index 0 is the first entry of the button label array, treated here as YES.
                if (result == 0) { // YES 
                    mVariableSrcList.requestFocusInWindow();
                }
                else { // NO
                    ((NearestNeighborAnalysisDlg) mParent).getNeighborsTab().selectSpecifyKRadio(true);
                    // go to Nearest Neighbor tab, check Specify K radio button and set focus to K value
                    ((NearestNeighborAnalysisDlg) mParent).getTabbedPane().setSelectedComponent(((NearestNeighborAnalysisDlg) mParent).getNeighborsTab());
                    ((NearestNeighborAnalysisDlg) mParent).getNeighborsTab().setFocusOnKvalue();
                }
                // Validation fails on both answers: after NO has switched to Specify K, the user
                // still has to confirm again, and this time the check passes because automatic K
                // is off.
                return false;
            }
            else if (((NearestNeighborAnalysisDlg) mParent).getFeaturesTab().isPerformFeatureSelected()) {
                String[] buttonLabels = getResStringArray("ERR_NEAREST_NEIGHBOR_PERFORM_FEATURE_ALERTS_BUTTON_LABEL"); //$NON-NLS-1$

                int result = SpssAlertOptionPane.showOptionDialog(this, getResString("ERR_NEAREST_NEIGHBOR_PERFORM_FEATURE_ALERTS_MESG"), //$NON-NLS-1$
                        VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion, buttonLabels, buttonLabels[0]);
                if (result == 0) { // YES 
                    mVariableSrcList.requestFocusInWindow();
                }
                else { // NO
                    // go to Features tab and unselect Perform Feature Selection button.
                    ((NearestNeighborAnalysisDlg) mParent).getFeaturesTab().selectPerformFeatureCheckbox(false);
                    ((NearestNeighborAnalysisDlg) mParent).getTabbedPane().setSelectedComponent(((NearestNeighborAnalysisDlg) mParent).getFeaturesTab());
                }
                // As above, NO only changes the Features tab setting; the dialog stays open until
                // the user confirms again.
                return false;
            }
        }
        // Passes when a target is present or when neither option that needs a target is set.
        return true;
    }

    @Override
    public void itemStateChanged(ItemEvent event) {
    }

    @Override
    public String getDialogHelpID() {
        return "IDH_IDD_KNN_VARIABLES"; //$NON-NLS-1$
    }

    /**
     * Accessors hand out the live list models, so callers that change them fire this tab's list
     * listeners.
     */
    public VarListModel getTargetListModel() {
        return mDepVarList.getModel();
    }

    public VarListModel getSrcListModel() {
        return mVariableSrcList.getModel();
    }

    public VarListModel getFeatureListModel() {
        return mFeatureVarList.getModel();
    }

    public VarListModel getFocalCaseIdentifierListModel() {
        return mFocalCaseIdenVarList.getModel();
    }

    /**
     * Builds only this tab's part of the command. Example: target y (nominal), features a
     * (nominal) and b (scale), focal-case f, case label c, normalization on gives "KNN y
     * (MLEVEL=N) BY a  WITH b " followed by the lines "/FOCALCASES VARIABLE=f", "/CASELABELS
     * VARIABLE=c" and "/RESCALE COVARIATE=ADJNORMALIZED", each on its own line after two spaces.
     */
    public String getVariablesTabSyntax(DialogDataModel dataModel) {
        StringBuffer sbuf = new StringBuffer(""); //$NON-NLS-1$
        sbuf.append("KNN "); //$NON-NLS-1$

        VarListModel targetVars = getTargetListModel();

        // The target and its MLEVEL clause are written only when exactly one target variable is
        // present; with none, "KNN " is followed directly by the feature clauses.
        if (targetVars.getSize() == 1) {
            ISpssVariable var = targetVars.getElementAt(0);

            sbuf.append(var.getName()).append(" "); //$NON-NLS-1$

            MeasurementLevel currentMLevel = var.getDisplayMeasurementLevel();
            sbuf.append("(MLEVEL="); //$NON-NLS-1$

            if (currentMLevel == MeasurementLevel.scale) {
                sbuf.append("S"); //$NON-NLS-1$
            }
            else if (currentMLevel == MeasurementLevel.nominal) {
                sbuf.append("N"); //$NON-NLS-1$
            }
            else if (currentMLevel == MeasurementLevel.ordinal) {
                sbuf.append("O"); //$NON-NLS-1$
            }
            else {
                // Any level other than scale, nominal or ordinal is written as S, the same as
                // scale.
                sbuf.append("S"); //$NON-NLS-1$
            }
            sbuf.append(") "); //$NON-NLS-1$
        }

        VarListModel featureVars = getFeatureListModel();
        StringBuffer byVars = new StringBuffer(""); //$NON-NLS-1$
        StringBuffer withVars = new StringBuffer(""); //$NON-NLS-1$
        boolean hasFeatureVars = false;

        for (int i = 0; i < featureVars.getSize(); i++) {
            ISpssVariable var = featureVars.getElementAt(i);

            MeasurementLevel level = var.getDisplayMeasurementLevel();

            // Nominal and ordinal features go after BY, all other levels after WITH.
            if (level == MeasurementLevel.nominal || level == MeasurementLevel.ordinal) {
                byVars.append(var.getName()).append(" "); //$NON-NLS-1$
            }
            else {
                withVars.append(var.getName()).append(" "); //$NON-NLS-1$
                // Despite its name, the flag is set only by WITH (non-categorical) variables, so
                // RESCALE is written only when at least one covariate exists.
                hasFeatureVars = true;
            }
        }

        if (byVars.length() > 0) {
            // An extra space follows the BY group, so the output holds two spaces before WITH.
            sbuf.append("BY ").append(byVars).append(" ");  //$NON-NLS-1$//$NON-NLS-2$
        }
        if (withVars.length() > 0) {
            sbuf.append("WITH ").append(withVars);  //$NON-NLS-1$
        }

        VarListModel focalCaseVars = mFocalCaseIdenVarList.getModel();
        // Each single-item list contributes its subcommand only when it holds a variable.
        if (focalCaseVars.getSize() == 1) {
            sbuf.append("\n  /FOCALCASES VARIABLE="); //$NON-NLS-1$
            ISpssVariable var = focalCaseVars.getElementAt(0);

            sbuf.append(var.getName());

        }
        VarListModel caseIdentifierVars = mCaseIdenVarList.getModel();
        if (caseIdentifierVars.getSize() == 1) {
            sbuf.append("\n  /CASELABELS VARIABLE="); //$NON-NLS-1$
            ISpssVariable var = caseIdentifierVars.getElementAt(0);
            sbuf.append(var.getName());
        }
        if (hasFeatureVars) {
            Boolean covarNormBool = dataModel.getBoolean("IDS_NEAREST_NEIGHBOR_NORM_LABEL"); //$NON-NLS-1$
            // A missing value counts as false, so an unset option writes COVARIATE=NONE.
            if (covarNormBool != null && covarNormBool.booleanValue()) {
                sbuf.append("\n  /RESCALE COVARIATE=ADJNORMALIZED"); //$NON-NLS-1$
            }
            else {
                sbuf.append("\n  /RESCALE COVARIATE=NONE"); //$NON-NLS-1$
            }
        }
        // Nothing terminates the command here; the string ends with the last subcommand written.
        return sbuf.toString();
    }

    /**
     * True only when exactly one target exists and its display level is nominal or ordinal; an
     * empty target or any other level gives false.
     */
    boolean hasCategoricalTarget() {
        boolean categorical = false;

        VarListModel targetModel = getTargetListModel();
        if (targetModel.getSize() == 1) {

            MeasurementLevel level = targetModel.getElementAt(0).getDisplayMeasurementLevel();
            if (level == MeasurementLevel.nominal || level == MeasurementLevel.ordinal) {
                categorical = true;
            }
        }
        return categorical;
    }

    @Override
    public void reset() {
        // Target and feature lists are emptied through their models; setDefaults then reloads the
        // source list from the active dataset.
        mDepVarList.getModel().removeAll();
        mFeatureVarList.getModel().removeAll();
        mFocalCaseIdenVarList.removeAll();
        mCaseIdenVarList.removeAll();
        setDefaults();

        // The partitions tab can be null here, in which case only the clearing and default reload
        // happen.
        KNNPartitionsTab partitionsTab = ((NearestNeighborAnalysisDlg) mParent).getPartitionsTab();
        if (partitionsTab != null) {
            TargetVariableList partioningVariable = partitionsTab.getPartioningVariable();
            // Returns early when the partitions tab has no partitioning list, skipping the
            // source-list adjustment.
            if (partioningVariable == null) {
                return;
            }

            VarListModel model = partioningVariable.getModel();

            // A partitioning variable already chosen on the partitions tab is taken back out of
            // the freshly reloaded source list, so it is not offered here as well.
            if (model.getSize() > 0) {
                VarListModel varListModel = mVariableSrcList.getModel();
                varListModel.removeElement(model.getElementAt(0));
            }
        }
    }

    /**
     * OK and Paste follow the feature list alone: at least one feature enables them, an empty list
     * disables them. The same flag is returned to the caller.
     */
    public boolean setEnabledOkPaste() {
        boolean enable = false;
        if ((mFeatureVarList.getModel().getSize() > 0)) {

            enable = true;
        }
        ((NearestNeighborAnalysisDlg) mParent).enableOkPaste(enable); // paste is enabled even if no variables in Target or case label list
        return enable;
    }

    @Override
    protected void aboutToShowTab() {
        // Nothing beyond the superclass behavior is added here.
        super.aboutToShowTab();
    }

    /**
     * Three columns are laid out: column 0 holds the source list and its text, column 1 the arrow
     * buttons, column 2 the target lists. The numeric arguments to addUsingGBL read as column,
     * row, width and height throughout this method.
     */
    private void initialize() {
        initVars();
        setDefaults();

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;

        // Read once here to size the info text at twice the source pane's width.
        Dimension OriVarSize = mSrcScrollPane.getPreferredSize();
        int AnchorType = GridBagConstraints.FIRST_LINE_START;

        // table insets
        int nLeftMargin = DialogUtil.getGroupBoxInnerMargin();
        // One Insets object is reused and reset with set before each placement, as are the shared
        // constraints.
        Insets newInsets = new Insets(nLeftMargin, 0, 0, 0);
        constraints.fill = GridBagConstraints.NONE;

        //Information explanation
        JPanel mCntPanel = PanelFactory.getEmptyPanel(""); //$NON-NLS-1$
        // Information explanation panel 
        ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        URL url = null;
        final String infoDotIconName = ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE");//$NON-NLS-1$ 
        url = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + infoDotIconName);
        JLabel infoImage = new JLabel();
        infoImage.setIcon(new ImageIcon(url));
        // Row 0 of the inner panel: the info icon in column 0, the wrapping text in column 1.
        DialogUtil.addUsingGBL(mCntPanel, infoImage, constraints, 0, 0, 1, 1, AnchorType, newInsets);

        // Auto desc string.. 
        String autoStr = getResString("IDS_NEAREST_NEIGHBOR_VARIABLES_TARGET_VAR_MESG"); //$NON-NLS-1$ 
        mAutoDesc = new ConstextTextArea(autoStr);
        mAutoDesc.setOpaque(false);
        mAutoDesc.setFont(mSrcListLabel.getFont());
        mAutoDesc.setLineWrap(true);
        mAutoDesc.setWrapStyleWord(true);
        mAutoDesc.setRows(2);
        mAutoDesc.setEditable(false);
        // Unlike the lower description, this text can take focus, though it is not in the focus
        // order built below.
        mAutoDesc.setFocusable(true);
        // Fixed height of 32 pixels with rows set to 2; the width is twice the source pane's
        // preferred width.
        mAutoDesc.setMinimumSize(new Dimension(OriVarSize.width * 2, 32));
        mAutoDesc.setPreferredSize(new Dimension(OriVarSize.width * 2, 32));

        StringTextField strLabel = new StringTextField();

        // Adding explaining msg.
        newInsets.set(nLeftMargin, 0, 0, 0);
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mCntPanel, mAutoDesc, constraints, 1, 0, 1, 1, AnchorType, newInsets);

        newInsets.set(nLeftMargin, 0, 0, 0);
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // The info panel spans all three columns of row 0.
        DialogUtil.addUsingGBL(this, mCntPanel, constraints, 0, 0, 3, 1, AnchorType, newInsets);

        // arrow button insets
        Insets arrowBtnInsets = DialogUtil.getArrowButtonInsets();

        // adding source variable list
        DialogUtil.addUsingGBL(this, mSrcListLabel, constraints, 0, 1, 1, 1, AnchorType, newInsets);

        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        // The source pane spans rows 2 through 7 and takes all extra space in both directions.
        DialogUtil.addUsingGBL(this, mSrcScrollPane, constraints, 0, 2, 1, 6, AnchorType, null);

        // Adding variables description text.
        String desc = getResString("IDS_NEAREST_NEIGHBOR_VARIABLES_MESG"); //$NON-NLS-1$
        JTextArea mdesc = new JTextArea(desc);
        mdesc.setOpaque(false);
        mdesc.setFont(mSrcListLabel.getFont());
        mdesc.setLineWrap(true);
        mdesc.setRows(3);
        mdesc.setWrapStyleWord(true);
        mdesc.setFocusable(false);
        mdesc.setEditable(false);

        // Read again, but the source pane's preferred size was set in initVars and has not changed
        // since.
        OriVarSize = mSrcScrollPane.getPreferredSize();
        int EdiVarWidth = OriVarSize.width;
        mdesc.setMinimumSize(new Dimension(EdiVarWidth, 32));
        mdesc.setPreferredSize(new Dimension(EdiVarWidth, 32));

        // Guide text.. 
        newInsets.set(nLeftMargin, nLeftMargin, 0, 0);
        constraints.weightx = 0.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // The description spans rows 8 and 9 below the source list, beside the case-label
        // controls.
        DialogUtil.addUsingGBL(this, mdesc, constraints, 0, 8, 1, 2, AnchorType, newInsets);

        // Adding Dependent variable 
        JLabel depVarLabel = DialogUtil.createLabel(mParent, "IDS_NEAREST_NEIGHBOR_TARGET_VAR_LABEL");//$NON-NLS-1$
        depVarLabel.setLabelFor(mDepVarList);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        Insets insets = new Insets(nLeftMargin, arrowBtnInsets.left, 1, nLeftMargin);
        // 01 is an octal literal with the value 1, the same width as the other single-column
        // placements.
        DialogUtil.addUsingGBL(this, depVarLabel, constraints, 2, 1, 01, 1, AnchorType, insets);

        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;

        insets.set(nLeftMargin * 2, arrowBtnInsets.left, 0, 0);
        // The target arrow spans rows 1 and 2, beside the target label and list.
        DialogUtil.addUsingGBL(this, mDepArrowButton, constraints, 1, 1, 1, 2, AnchorType, insets);

        // Variable Dependent list panel
        constraints.fill = GridBagConstraints.HORIZONTAL;
        insets.set(1, arrowBtnInsets.left, nLeftMargin, nLeftMargin);
        constraints.weighty = 0.0;
        constraints.weightx = 1.0;
        DialogUtil.addUsingGBL(this, mDepVarListScrollPane, constraints, 2, 2, 1, 1, AnchorType, insets);

        //	 Feature List 
        JLabel featureVarLabel = DialogUtil.createLabel(mParent, "IDS_NEAREST_NEIGHBOR_COVARIATE_VAR_LABEL");//$NON-NLS-1$
        featureVarLabel.setLabelFor(mFeatureVarList);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weighty = 0.0;
        insets.set(nLeftMargin, arrowBtnInsets.left, 1, nLeftMargin);
        DialogUtil.addUsingGBL(this, featureVarLabel, constraints, 2, 3, 01, 1, AnchorType, insets);
        constraints.weightx = 0.0;
        constraints.weighty = 1.0;

        constraints.fill = GridBagConstraints.NONE;
        insets.set(0, arrowBtnInsets.left, 0, 0);
        // Centered vertically beside the feature list, which alone among the target lists grows
        // with the window.
        DialogUtil.addUsingGBL(this, mFeatureArrowButton, constraints, 1, 4, 1, 1, GridBagConstraints.CENTER, insets);

        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        insets.set(1, arrowBtnInsets.left, 0, nLeftMargin);
        DialogUtil.addUsingGBL(this, mFeatureVarListScrollPane, constraints, 2, 4, 1, 1, AnchorType, insets);

        // normalize covariate
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        insets.set(0, arrowBtnInsets.left - 2, nLeftMargin, 0);
        // The left inset is two pixels smaller than the arrow inset used by the other controls in
        // column 2.
        DialogUtil.addUsingGBL(this, mNormCovarCheckBox, constraints, 2, 5, 1, 1, AnchorType, insets);

        //	 Focal Case Identifier  
        JLabel focalCaseVarLabel = DialogUtil.createLabel(mParent, "IDS_NEAREST_NEIGHBOR_FOCAL_CASE_VAR_LABEL");//$NON-NLS-1$

        focalCaseVarLabel.setLabelFor(mFocalCaseIdenVarList);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weighty = 0.0;
        insets.set(nLeftMargin, arrowBtnInsets.left, 1, nLeftMargin);
        DialogUtil.addUsingGBL(this, focalCaseVarLabel, constraints, 2, 6, 01, 1, AnchorType, insets);

        //	 Focal Case ArrowButton
        constraints.fill = GridBagConstraints.NONE;
        insets.set(0, arrowBtnInsets.left, 10, 0);
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        // Anchored to the bottom of rows 6 and 7, next to the focal-case list rather than its
        // label.
        DialogUtil.addUsingGBL(this, mFocalCaseArrowButton, constraints, 1, 6, 1, 2, GridBagConstraints.PAGE_END, insets);
        //	 Focal Case Identifier List 
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        insets.set(1, arrowBtnInsets.left, 10, nLeftMargin);
        DialogUtil.addUsingGBL(this, mFocalCaseIdenVarListScrollPane, constraints, 2, 7, 1, 1, AnchorType, insets);

        //	 Case Label
        JLabel caseVarLabel = DialogUtil.createLabel(mParent, "IDS_NEAREST_NEIGHBOR_CASE_VAR_LABEL");//$NON-NLS-1$

        caseVarLabel.setLabelFor(mCaseIdenVarList);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weighty = 0.0;
        insets.set(6, arrowBtnInsets.left, 1, nLeftMargin);
        DialogUtil.addUsingGBL(this, caseVarLabel, constraints, 2, 8, 01, 1, AnchorType, insets);

        //	 Case Identifier ArrowButton
        constraints.fill = GridBagConstraints.NONE;
        insets.set(10, arrowBtnInsets.left, 0, 0);
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        // Spans rows 8 and 9, matching the case-label label and list.
        DialogUtil.addUsingGBL(this, mCaseIdenArrowButton, constraints, 1, 8, 1, 2, AnchorType, insets);

        //	 Case Identifier List 
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        insets.set(1, arrowBtnInsets.left, 0, nLeftMargin);
        DialogUtil.addUsingGBL(this, mCaseIdenScrollPane, constraints, 2, 9, 1, 1, AnchorType, insets);

        setFocusTraversalPolicy();
    }

    /**
     * Order: source list, the four arrow buttons, the four target lists with the check box after
     * the feature list, then every JButton in the parent's command panel in panel order. The
     * returned vector is not used by initialize.
     */
    private Vector<Object> setFocusTraversalPolicy() {
        Vector<Object> v = new Vector<Object>();
        v.add(mVariableSrcList); //Variables
        v.add(mDepArrowButton); // Target
        v.add(mFeatureArrowButton); // Covariate
        v.add(mFocalCaseArrowButton); // Focal Cases Variable
        v.add(mCaseIdenArrowButton); // CaseLabels
        v.add(mDepVarList);
        v.add(mFeatureVarList);
        v.add(mNormCovarCheckBox);
        v.add(mFocalCaseIdenVarList);
        v.add(mCaseIdenVarList);

        JPanel panel = mParent.getCmdButtonPanel();
        for (int i = 0; i < panel.getComponentCount(); i++) {
            Component mButton = panel.getComponent(i);
            if (mButton instanceof JButton) {
                v.add(mButton);
            }
        }

        //set the new TraversalPolicy
        setComponentOrder(v);
        return v;
    }

    /**
     * Also called from reset, so it must work on components that already exist; it reloads the
     * source list and restores the selection, arrow directions and check box.
     */
    private void setDefaults() {
        mVariableSrcList.loadFromActiveDataset();

        // set Src variable Autoselection and default selection button
        mVariableSrcList.setSelectedIndex(0);
        mVariableSrcList.getModel();

        mDepArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mDepArrowButton.setEnabled(true);

        mFeatureArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

        // Covariate normalization starts on, which makes the syntax write ADJNORMALIZED unless the
        // user clears it.
        mNormCovarCheckBox.setSelected(true);
    }

    private void initVars() {
        // One filter instance is shared by all five lists; it holds no state and reads the active
        // dataset's split variables on each check.
        SplitVarFilter svf = new SplitVarFilter(); // splitvar filter

        mVariableSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mVariableSrcList.getModel().addListDataListener(this);
        mVariableSrcList.addVarFilter(svf);
        mVariableSrcList.setIdentifier(SRC_VAR_LIST);
        // Keeps the list's existing context-menu flags and ORs in one more bit.
        mVariableSrcList.setContextMenuFlags(mVariableSrcList.getContextMenuFlags() | 8);

        mSrcListLabel = DialogUtil.createLabel(mParent, "IDS_KMEANS_VARIABLES");//$NON-NLS-1$
        mSrcListLabel.setLabelFor(mVariableSrcList);

        mSrcScrollPane = new JScrollPane(mVariableSrcList);
        mSrcScrollPane.setPreferredSize(mVariableSrcList.getMinimumSize());
        mSrcScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mSrcScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        mDepVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mDepVarList.addVarFilter(svf);
        mDepVarList.getModel().addListDataListener(this);
        mDepVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mDepVarList.setIdentifier(TARGET_LIST_KEY);

        // Single-item lists are one row high with both scroll bars off; the feature list below is
        // eight rows plus two pixels.
        mDepVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mDepVarList.getFixedCellHeight()));

        mDepVarListScrollPane = new JScrollPane(mDepVarList);
        mDepVarListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mDepVarListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mDepVarListScrollPane.setPreferredSize(mDepVarList.getMaximumSize());

        mFeatureVarList = new TargetVariableList(); // more than one variable listed.
        mFeatureVarList.getModel().addListDataListener(this);
        mFeatureVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mFeatureVarList.addVarFilter(svf);
        mFeatureVarList.setIdentifier(FEATURE_TARGET_LIST_KEY);
        mFeatureVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mFeatureVarList.getFixedCellHeight()) * 8 + 2));

        mFeatureVarListScrollPane = new JScrollPane(mFeatureVarList);
        mFeatureVarListScrollPane.setPreferredSize(mFeatureVarList.getMinimumSize());

        mCaseIdenVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mCaseIdenVarList.getModel().addListDataListener(this);
        mCaseIdenVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mCaseIdenVarList.addVarFilter(svf);
        mCaseIdenVarList.setIdentifier(CASE_IDENTIFICATION_KEY);
        mCaseIdenVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mCaseIdenVarList.getFixedCellHeight()));
        mCaseIdenScrollPane = new JScrollPane(mCaseIdenVarList);
        mCaseIdenScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mCaseIdenScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mCaseIdenScrollPane.setPreferredSize(mCaseIdenVarList.getMinimumSize());

        mFocalCaseIdenVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mFocalCaseIdenVarList.getModel().addListDataListener(this);
        mFocalCaseIdenVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mFocalCaseIdenVarList.addVarFilter(svf);
        // The focal-case list also gets a second filter besides the split-variable filter.
        mFocalCaseIdenVarList.addVarFilter(new SpssVarFilter(8, true, false));
        mFocalCaseIdenVarList.setIdentifier(FOCAL_CASE_IDENTIFIER_KEY);
        mFocalCaseIdenVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mFocalCaseIdenVarList.getFixedCellHeight()));

        mFocalCaseIdenVarListScrollPane = new JScrollPane(mFocalCaseIdenVarList);
        mFocalCaseIdenVarListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mFocalCaseIdenVarListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mFocalCaseIdenVarListScrollPane.setPreferredSize(mFocalCaseIdenVarList.getMinimumSize());

        // Each arrow button pairs the source list with one target list, registering the right
        // direction for the source and left for the target.
        mDepArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mDepArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
        mDepArrowButton.registerVariableList(mDepVarList, SpssArrowButton.ButtonOrientation.left);

        mFeatureArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mFeatureArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
        mFeatureArrowButton.registerVariableList(mFeatureVarList, SpssArrowButton.ButtonOrientation.left);

        mCaseIdenArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mCaseIdenArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
        mCaseIdenArrowButton.registerVariableList(mCaseIdenVarList, SpssArrowButton.ButtonOrientation.left);

        mFocalCaseArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mFocalCaseArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
        mFocalCaseArrowButton.registerVariableList(mFocalCaseIdenVarList, SpssArrowButton.ButtonOrientation.left);

        ToggleButtonAction NormCovarAction = new ToggleButtonAction(mParent, "IDS_NEAREST_NEIGHBOR_NORM_LABEL"); //$NON-NLS-1$
        mNormCovarCheckBox = new JCheckBox(NormCovarAction);
        // Registered, but itemStateChanged does nothing; the check box's value reaches the syntax
        // through its action.
        mNormCovarCheckBox.addItemListener(this);
    }

    // split var filter
    public SplitVarFilter getSplitVarFilter() {
        return new SplitVarFilter();
    }

    /**
     * A text area whose initial text is also used as its accessible name and description.
     */
    class ConstextTextArea extends JTextArea {

        ConstextTextArea(String accessibleName) {
            super(accessibleName);
            // accessibleContext is the field inherited from JComponent; when it is still null,
            // super.getAccessibleContext creates it before the name and description are set.
            if (accessibleContext == null) {
                accessibleContext = super.getAccessibleContext();
                accessibleContext.setAccessibleName(accessibleName);
                accessibleContext.setAccessibleDescription(accessibleName);
            }
        }

        /**
         * The context exists by the time the constructor returns, so both setters can be called on
         * any constructed instance.
         */
        public void setAccessibleContextName(String accessibleName) {
            accessibleContext.setAccessibleName(accessibleName);
        }

        public void setAccessibleContextDescription(String accessibleDescription) {
            accessibleContext.setAccessibleDescription(accessibleDescription);
        }
    }

    //// filter to prevent split variables from showing up in list and available to be added to other boxes
    private class SplitVarFilter implements IVarFilter {
        /**
         * Looks up the active client dataset on each call and rejects pVar when its id matches the
         * id of any of the dataset's split variables.
         */
        @Override
        public boolean canIncludeVariable(ISpssVariable pVar) {
            int nCnt = 0;
            ISpssVariable spssVar;
            ISpssDataSrc dataSource;

            boolean bCanInclude = true;

            // check for split variables
            LocallyUniqueId activeClientDatasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();

            dataSource = DataMgr.getDataMgr().getDataSource(activeClientDatasetId);

            // With no split variables the loop body never runs and every variable is accepted.
            int nNumberSplitVars = dataSource.getNSplitVars();

            while (nCnt < nNumberSplitVars) {
                // Split variables are stored as dataset indexes, so each index is resolved to its
                // variable before the ids are compared.
                spssVar = dataSource.getVariable(dataSource.getSplitVarIndex(nCnt));

                // A null candidate or an unresolved split variable is not treated as a match, so a
                // null pVar is always accepted.
                if (pVar != null && spssVar != null) {
                    if (pVar.getId().equals(spssVar.getId())) {
                        bCanInclude = false; // it's a split variable
                        break;
                    }
                }
                nCnt++;
            }
            return bCanInclude;
        }
    }
}
