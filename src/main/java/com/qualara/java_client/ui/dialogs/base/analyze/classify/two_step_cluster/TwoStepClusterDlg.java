/*
 * Builds a Swing dialog that collects categorical and continuous variables, a distance measure and
 * a cluster-count mode, then turns them into TWOSTEP CLUSTER command syntax together with option
 * and output values read from the DialogDataModel. List-data events on the two target lists keep
 * the two standardization counters current, and they force log-likelihood distance whenever a
 * categorical variable is present. Typed spinner text reaches each spinner model through a
 * document listener, and the static sSpinnerChanged flag stops stateChanged from writing back into
 * text that the listener is still handling. generateSyntax must call generateOutputSyntax before
 * it reads mModelFileName and mTreeFileName, because that call fills them in so persistence
 * attributes can follow the terminated command.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.two_step_cluster;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * SPSS Java Client dialog implementation.
 */
public class TwoStepClusterDlg extends BaseProcedureDialog implements
        ListDataListener, ItemListener, ListSelectionListener,ChangeListener{


    /**
     * Source list loaded from the active dataset; each arrow button moves variables between it and
     * one of the two target lists.
     */
    private SrcVariableList mSrcVarList;

    /**
     * Continuous-variable target list. It is static, so every dialog instance shares it and each
     * initVars call replaces it; events from its model drive the To be Standardized counter.
     */
    public static TargetVariableList mTargetVarList2;
    final static String TARGETLIST1KEY = "TARGET_LIST_1";
    /**
     * Categorical-variable target list; while it holds at least one variable the Euclidean radio
     * stays disabled.
     */
    private TargetVariableList mTargetVarList1;
    /**
     * Read-only count of continuous variables to be standardized, static like mTargetVarList2,
     * updated by the list-data handlers and saved under TO_BE_STD_KEY.
     */
    public static JTextField mToBeStd ;
    /**
     * Read-only count of continuous variables assumed standardized, derived from the
     * IDS_TARGET_LIST array in the data model.
     */
    public static JTextField mAssumedStd ;

    private JScrollPane mSrcScrollPane;
    private JScrollPane mTargetScrollPane1;
    private JScrollPane mTargetScrollPane2;

    private ArrowButton mCategArrow;
    private ArrowButton mContArrow;

    private JLabel mCategVarLabel;
    private JLabel mContVarLabel;
    private JPanel mContVarPanel;
    /**
     * Titled border of the clustering-criterion panel; itemStateChanged recolors its title when
     * the cluster mode changes.
     */
    private Border mClusterCriteriaBorder;

    private JRadioButton mLogRadio;
    private JRadioButton mEuclideanRadio;

    private JRadioButton mAutoRadio;
    private JRadioButton mFixedRadio;
    private JRadioButton mAicRadio;
    private JRadioButton mBicRadio;

    private SpssButtonGroup mDistanceRadioGroup;
    private SpssButtonGroup mClusterRadioGroup;
    private SpssButtonGroup mCriterionRadioGroup;

    private JSpinner mAutoMaxSpin;
    private JSpinner mFixedNoSpin;
    private JLabel mAutoMaxLabel;
    private JLabel mFixedNoLabel;

    /**
     * Shared by all instances. The spinner document listener clears it before pushing typed text
     * into the model, so the resulting stateChanged skips writing the value back into the editor;
     * stateChanged sets it true again after every event.
     */
    public static boolean sSpinnerChanged = true;

    // Action keys of the radio buttons:
    final static String IDS_LOG_LIKELIHOOD_KEY = "IDS_LOG_LIKELIHOOD_RADIO";
    final static String IDS_EUCLIDEAN_KEY = "IDS_EUCLIDEAN_RADIO";
    final static String IDS_DET_AUTO_KEY = "IDS_DET_AUTO_RADIO";
    final static String IDS_SPECIFY_FIXED_KEY = "IDS_SPECIFY_FIXED_RADIO";
    /**
     * These two values equal the literal keys given to the BIC and AIC actions in initVars, which
     * generateSyntax reads back from the model.
     */
    final static String IDS_BIC_RADIO_KEY = "IDS_BIC_RADIO";
    final static String IDS_AIC_RADIO_KEY = "IDS_AIC_RADIO";

    final static String TARGETLIST2KEY = "TARGET_LIST_2";
    /**
     * Data-model keys under which saveDialogState stores the two counters and the raw spinner
     * editor text, and loadDialogState reads them back.
     */
    static String TO_BE_STD_KEY = "TO_BE_STD";
    static String TO_BE_ASSUMED_STD_KEY = "TO_BE_ASSUMED_STD";
    static String AUTO_SPIN_KEY = "AUTO_SPIN";
    static String FIXED_SPIN_KEY = "FIXED_SPIN";

    static final Integer ZERO = 0;
    /**
     * Initial values of the automatic-maximum and fixed-number spinners, also restored by reset.
     */
    static final Integer AUTOSPIN = 15;
    static final Integer FIXEDSPIN = 5;
    /**
     * Bounds of both spinner models, also passed to the document listeners, which only trace typed
     * values outside them.
     */
    static final Integer MINLIMIT = 1;
    static final Integer MAXLIMIT = 99999;

    static Boolean mSave = false;

    // Saves the exported file names for the persistence attribute syntax
    private String mModelFileName;
    private String mTreeFileName;

    /**
     * The constructor only sets the title and position; the components are created in init, not
     * here.
     */
    public TwoStepClusterDlg(JFrame aParentFrame) {
        super(aParentFrame, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle
                .getImageFolder());
        setTitle(getResString("IDS_TWO_STEP_CLUSTER"));
        setLocationRelativeTo(getParent());
    }


    /**
     * Registered on the continuous list in initVars, but selection changes take no action.
     */
    public void valueChanged(ListSelectionEvent e) {



    }

    /**
     * Re-evaluates OK/Paste first, then updates the counter or the distance radios depending on
     * which target list grew.
     */
    public void intervalAdded(ListDataEvent e) {

        canEnableOkPaste();

        if (e.getSource()== mTargetVarList2.getModel()) {

            // Adds the number of inserted rows to the shown count, with null text read as 0:
            // index0 4 and index1 6 mean three rows, so a count of 2 becomes 5.
            Integer count = Integer.parseInt(mToBeStd.getText() == null ? "0"
                    : mToBeStd.getText())
                    + (e.getIndex1() - e.getIndex0() + 1);
            mToBeStd.setText(count.toString());
        }

        if (e.getSource() == mTargetVarList1.getModel()) {

            // A categorical variable rules out Euclidean distance: if Euclidean was selected,
            // log-likelihood is selected before Euclidean is disabled; an empty list re-enables
            // Euclidean without changing the selection.
            if (mTargetVarList1.getModel().getSize() > 0) {
                if (mEuclideanRadio.isSelected()) {
                    mLogRadio.setSelected(true);
                }
                mEuclideanRadio.setEnabled(false);
            } else {
                mEuclideanRadio.setEnabled(true);
            }
        }

    }

    /**
     * After continuous variables are removed, prunes the model's variable arrays down to variables
     * still in the list and recounts both standardization counters from them.
     */
    public void intervalRemoved(ListDataEvent e) {

        canEnableOkPaste();

        if (e.getSource()== mTargetVarList2.getModel()) {

            DialogDataModel lModel = getDialogDataModel();

            // IDS_SOURCE_LIST feeds the To be Standardized count and IDS_TARGET_LIST the Assumed
            // Standardized count, as the setText calls below show; srcLucList is built from the
            // target array and targetLucList from the source array.
            ISpssVariable lSrcVarArr[] = lModel
                    .getVarArray("IDS_SOURCE_LIST");
            ISpssVariable lTargetVarArr[] = lModel
                    .getVarArray("IDS_TARGET_LIST");

            List<LocallyUniqueId> srcLucList = getLocallyUniqueIdList(lTargetVarArr);
            List<LocallyUniqueId> targetLucList = getLocallyUniqueIdList(lSrcVarArr);

            // With no assumed-standardized ids recorded, the assumed count is 0 and every
            // continuous variable counts as to be standardized: the IDS_SOURCE_LIST length when
            // that array exists, otherwise the list size. The model arrays are left unchanged in
            // this branch.
            if(srcLucList.size() == 0){

                mAssumedStd.setText("0");

                if(lSrcVarArr!=null){

                    mToBeStd.setText("" + lSrcVarArr.length);
                }else
                mToBeStd.setText("" + mTargetVarList2.getModel().getSize());
            }

            else{
                // calculate src list in target list to update "To be Standardized" and "Assumed Standardized"

                List<LocallyUniqueId> srcListInTarget = new ArrayList<LocallyUniqueId>();

                // Keeps each IDS_SOURCE_LIST id that still appears in the list; the break stops
                // the scan at the first matching row. Example: ids a and b recorded, b removed
                // from the list, so only a is kept.
                VarListModel model = mTargetVarList2.getModel();
                for (LocallyUniqueId locallyUniqueId : targetLucList) {
                    for (int i = 0; i < model.getSize(); i++) {
                        if (model.getElementAt(i).getId().equals(
                                locallyUniqueId)) {
                            srcListInTarget.add(locallyUniqueId);
                            break;
                        }
                    }
                }

                // Same scan for the IDS_TARGET_LIST ids, giving the variables still assumed
                // standardized.
                List<LocallyUniqueId> targetListInTarget = new ArrayList<LocallyUniqueId>();
                for (LocallyUniqueId locallyUniqueId : srcLucList) {
                    for (int i = 0; i < model.getSize(); i++) {
                        if (model.getElementAt(i).getId().equals(
                                locallyUniqueId)) {
                            targetListInTarget.add(locallyUniqueId);
                            break;
                        }
                    }
                }

                // Example: IDS_SOURCE_LIST holds a and b, IDS_TARGET_LIST holds c, and the list
                // holds a and c after b is removed, so both Assumed and To be Standardized show 1.
                mAssumedStd.setText(""+targetListInTarget.size());
                mToBeStd.setText(""+srcListInTarget.size());

                int index = 0;
                // Surviving ids are turned back into variables through the active document's data
                // source, each located with findVarIndex and fetched with getVariable.
                LocallyUniqueId luc = DataMgr.getDataMgr().getActiveDocumentId();
                ISpssDataSrc varSrc = DataMgr.getDataMgr().getDataSource(luc);

                ISpssVariable[] lSrcVar =new ISpssVariable[srcListInTarget.size()];
                for (LocallyUniqueId locallyUniqueId : srcListInTarget) {


                    lSrcVar[index++] = varSrc.getVariable(varSrc.findVarIndex(locallyUniqueId));
                }
                // Writing the pruned arrays back means generateOptionsSyntax and
                // validateDialogDataModel only see variables that are still in the continuous
                // list.
                lModel.putVarArray("IDS_SOURCE_LIST", lSrcVar);

                index = 0;
                ISpssVariable[] lTargetVar =new ISpssVariable[targetListInTarget.size()];
                for (LocallyUniqueId locallyUniqueId : targetListInTarget) {
                    lTargetVar[index++] = varSrc.getVariable(varSrc.findVarIndex(locallyUniqueId));
                }
                lModel.putVarArray("IDS_TARGET_LIST", lTargetVar);

            }
        }

        // Same distance rule as in intervalAdded, applied after categorical variables are removed.
        if (e.getSource() == mTargetVarList1.getModel()) {

            if (mTargetVarList1.getModel().getSize() > 0) {
                if (mEuclideanRadio.isSelected()) {
                    mLogRadio.setSelected(true);
                }
                mEuclideanRadio.setEnabled(false);
            } else {
                mEuclideanRadio.setEnabled(true);
            }
        }
    }

    /**
     * A content change in the continuous list resets the counter to the full list size instead of
     * adjusting it by a delta; the distance rule runs for events from either list.
     */
    public void contentsChanged(ListDataEvent e) {

        canEnableOkPaste();

        if(e.getSource()==mTargetVarList2.getModel()){

            mToBeStd.setText(Integer.valueOf(mTargetVarList2.getModel().getSize()).toString());
        }


        if (mTargetVarList1.getModel().getSize() > 0) {
            if (mEuclideanRadio.isSelected()) {
                mLogRadio.setSelected(true);
            }
            mEuclideanRadio.setEnabled(false);
        } else {
            mEuclideanRadio.setEnabled(true);
        }

    }

    /**
     * Only mAutoRadio and mFixedRadio carry this listener. They share a button group, so switching
     * between them delivers a deselect for one and a select for the other, and each event enables
     * or disables that radio's own label and spinner.
     */
    public void itemStateChanged(ItemEvent e) {

        Object object = e.getItem();

        boolean enable = e.getStateChange()== ItemEvent.SELECTED;

        if(object==mAutoRadio){

            // Auto mode owns the maximum spinner and the BIC/AIC choice, so deselecting Auto
            // disables all of them; the editor is opaque only while enabled.
            mAutoMaxLabel.setEnabled(enable);
            mAutoMaxSpin.setEnabled(enable);
            mAutoMaxSpin.getEditor().setOpaque(enable);
            mBicRadio.setEnabled(enable);
            mAicRadio.setEnabled(enable);

            ((TitledBorder)mClusterCriteriaBorder).setTitleColor(UIManager.getColor("TitledBorder.titleColor"));

            // Re-checks OK/Paste because the active spinner, whose text canEnableOkPaste inspects,
            // has just changed.
            canEnableOkPaste();

            repaint();

        }

        // Fixed's events set a title color derived from the darker panel background and Auto's
        // events set the look-and-feel default, on select and deselect alike, so the final color
        // comes from whichever event is handled last.
        if(object==mFixedRadio){

            mFixedNoLabel.setEnabled(enable);
            mFixedNoSpin.setEnabled(enable);
            mFixedNoSpin.getEditor().setOpaque(enable);

            ((TitledBorder)mClusterCriteriaBorder).setTitleColor(mContVarPanel.getBackground().darker());

            canEnableOkPaste();

            repaint();
        }

    }

    /**
     * Runs for arrow clicks, for model changes made by the document listener, and through
     * fireStateChanged. When sSpinnerChanged is true the new value is copied into the editor text;
     * after typing it is skipped so the document is not changed while its own listener is still
     * running, which Swing text documents refuse.
     */
    public void stateChanged(ChangeEvent e) {

        Object source = e.getSource();

        if(source == mAutoMaxSpin){

            JTextField textField = (JTextField)mAutoMaxSpin.getEditor();


            if(sSpinnerChanged)
                textField.setText(mAutoMaxSpin.getValue()+"");
            // Focus moves to the editor after every change, including arrow clicks.
            textField.requestFocus();

        }else if(source == mFixedNoSpin){

            JTextField textField = (JTextField)mFixedNoSpin.getEditor();


            if(sSpinnerChanged)
                textField.setText(mFixedNoSpin.getValue()+"");
            textField.requestFocus();

        }

        // Reset here so only the single change event that follows typed text skips the write-back.
        sSpinnerChanged = true;
    }

    /**
     * Resets the dialog to its default startup state.
     */
    public void reset() {
        // Restores startup defaults: empty target lists, a reloaded source list, log-likelihood,
        // automatic mode with BIC, zero counters and the initial spinner values.
        super.reset();
        mTargetVarList1.removeAll();
        mTargetVarList2.requestFocus();
        mTargetVarList2.removeAll();
        mSrcVarList.loadFromActiveDataset();
        // Select index 0
        mSrcVarList.setSelectedIndex(ZERO);
        mLogRadio.setSelected(true);
        // Euclidean can be re-enabled because the categorical list was just emptied.
        mEuclideanRadio.setEnabled(true);
        mAutoRadio.setSelected(true);
        mBicRadio.setSelected(true);
        mAssumedStd.setText(ZERO.toString());
        mToBeStd.setText(ZERO.toString());
        ((JTextField)mAutoMaxSpin.getEditor()).setText(AUTOSPIN.toString());
        ((JTextField)mFixedNoSpin.getEditor()).setText(FIXEDSPIN.toString());

        // Setting the editor text above runs the document listeners, which can change OK/Paste, so
        // it is disabled last; with both target lists empty there is nothing to run yet.
        enableOkPaste(false);
        mSrcVarList.requestFocus();
    }

    /**
     * Returns an identifier for helpID
     */
    public String getDialogHelpID() {
        return "idh_twostep_main";
    }


    /**
     * Returns the action key associated with this dialog.
     */
    public String getIActionKey() {
        return "analyze_classify_two_cluster";
    }

    /**
     * Validates the number of clusters and the output selections when OK or Paste is pressed
     */
    public boolean okPastePressed() {

        // Only the selected mode's spinner is checked, using its editor text rather than the model
        // value. A value of 0 gets the leading-zero message, 1 or a negative number gets the
        // greater-than-one message, focus goes back to that editor and false is returned.
        if(mAutoRadio.isSelected()){

            int input = Integer.parseInt(((JTextField)mAutoMaxSpin.getEditor()).getText());

            if(input <= 1){
                SpssAlertOptionPane.showWarningMessageDialog(this,
                        (input==0)?getResString("ERR_LEADING_ZERO_NOT_ALLOWED_MSG"):
                            getResString("ERR_VALUE_SHLD_GREATER_THAN_ONE_ERROR"),
                            VersionInfo.getAppVersionString());

                mAutoMaxSpin.getEditor().requestFocus();

                return false;
            }

        }else if(mFixedRadio.isSelected()){

            int input = Integer.parseInt(((JTextField)mFixedNoSpin.getEditor()).getText());

            if(input <= 1){
                SpssAlertOptionPane.showWarningMessageDialog(this,
                        (input==0)? getResString("ERR_LEADING_ZERO_NOT_ALLOWED_MSG"):
                            getResString("ERR_VALUE_SHLD_GREATER_THAN_ONE_ERROR"),
                            VersionInfo.getAppVersionString());

                mFixedNoSpin.getEditor().requestFocus();

                return false;
            }
        }

        // Cluster counts passed, so the result now depends only on whether at least one output is
        // selected.
        return checkOutputSelections();
    }

    /**
     * Returns TSC_ followed by a random integer from 0 to 9999 with no zero padding: Math.random()
     * of 0.12345 gives TSC_1234 and 0.0005 gives TSC_5. Separate calls can yield the same value.
     */
    public String createGroupID(){

        String groupId = "TSC_";
        Integer randomNumber = (int)(Math.random() * 10000);
        groupId += randomNumber.toString();

        return groupId;
    }

    public String generateSyntax(){

        // One id per run, passed to generateOutputSyntax, where it names the saved cluster
        // variable.
        String groupId = this.createGroupID();

        // Cleared first so names left from an earlier run add no persistence attributes when
        // nothing is exported this time; generateOutputSyntax sets them again.
        mModelFileName = null;
        mTreeFileName = null;

        StringBuffer sb = SyntaxUtil.startSyntax();

        sb.append(SyntaxUtil.getMainCommand("TWOSTEP CLUSTER"));

        DialogDataModel lModel = getDialogDataModel();

        // Categ vars
        String treeList = mTargetVarList1.getVariablesStringList();
        // The subcommand is written only when the list holds variables; an empty string means
        // none.
        if (!treeList.equals("")) {
            sb.append("\n");
            sb.append(SyntaxUtil.getSubCommand("/CATEGORICAL VARIABLES="));
            sb.append(treeList);
        }

        // Cont vars
        String contList = mTargetVarList2.getVariablesStringList();
        if (!contList.equals("")) {
            sb.append("\n");
            sb.append(SyntaxUtil.getSubCommand("/CONTINUOUS VARIABLES="));
            sb.append(contList);
        }

        sb.append("\n");
        sb.append(SyntaxUtil.getSubCommand("/DISTANCE "));

        // A missing flag counts as false, so EUCLIDEAN is written unless the log-likelihood flag
        // is explicitly true.
        Boolean logRadio = lModel.getBoolean(IDS_LOG_LIKELIHOOD_KEY);
        if (logRadio != null && logRadio) {
            sb.append("LIKELIHOOD");
        } else {
            sb.append("EUCLIDEAN");
        }

        sb.append("\n");
        sb.append(SyntaxUtil.getSubCommand("/NUMCLUSTERS "));

        // AUTO writes the maximum and then the criterion, e.g. /NUMCLUSTERS AUTO 15 BIC, otherwise
        // FIXED=5; spinner model values are used rather than editor text, and a missing BIC flag
        // gives AIC.
        Boolean radio = lModel.getBoolean(IDS_DET_AUTO_KEY);
        if (radio != null && radio) {

            sb.append("AUTO");
            sb.append(" ");
            sb.append(mAutoMaxSpin.getValue());

            radio = lModel.getBoolean(IDS_BIC_RADIO_KEY);
            if(radio != null && radio){
                sb.append(" BIC");
            }else{
                //AIC selected
                sb.append(" AIC");
            }
        } else {

            sb.append("FIXED");
            sb.append("=");
            sb.append(mFixedNoSpin.getValue());
        }

        // generate return sb for options button syntax
        sb.append(this.generateOptionsSyntax(lModel));

        // generate return sb for output button syntax
        sb.append(this.generateOutputSyntax(lModel,groupId));


        sb.append(SyntaxUtil.terminateSyntax());

        // the persistence attribute syntax of the exported files follows the terminated command
        PesFile v = PES_Repository.getPesFile(mModelFileName);
        // The model file's attributes come before the tree file's; each is appended only when the
        // repository returns a file whose attribute syntax is not null.
        if (v != null) {
            String perAttrs = v.getPerAttributesSyntax();
            if (perAttrs != null) {
                sb.append(perAttrs);
            }
        }

        v = PES_Repository.getPesFile(mTreeFileName);
        if (v != null) {
            String perAttrs = v.getPerAttributesSyntax();
            if (perAttrs != null) {
                sb.append(perAttrs);
            }
        }

        return sb.toString();
    }

    /**
     * Adds /NOSTANDARDIZE, /HANDLENOISE, /MEMALLOCATE, /CRITERIA and optionally /INFILE, each on a
     * new line, falling back to TwoStepClusterOptions defaults when a model value is missing.
     */
    public String generateOptionsSyntax(DialogDataModel model) {

        StringBuffer s = new StringBuffer();

        LocallyUniqueId luc = ProcedureDlgMgr.getMgr().getActiveDatasetId();


        // Variables held in IDS_TARGET_LIST are listed as not to be standardized; the subcommand
        // is skipped when the array is missing or empty.
        ISpssVariable[] lContinuousVariables = model
        .getVarArray("IDS_TARGET_LIST");
        if ((lContinuousVariables != null) && lContinuousVariables.length > 0) {
            s.append("\n");
            s.append(SyntaxUtil.getSubCommand("/NOSTANDARDIZE VARIABLES="));
            DataMgr.getDataMgr().getDataSource(luc);


            // Each name is followed by a space, then the buffer is rebuilt without its last
            // character to drop the final space: a and b give "a b " and then "a b". At this point
            // the buffer holds only this subcommand.
            for(ISpssVariable x : lContinuousVariables)
                s.append(x.getName()+" ");


            String s1 = s.toString();
            s = new StringBuffer(s1.substring(0, s1.length()-1));
        }

        // /HANDLENOISE is always written: the noise edit value when noise handling is on, nothing
        // after the keyword if that value is null, and 0 when handling is off or unset.
        Boolean b = model.getBoolean("IDS_NOISE_HANDLING");
        if(b != null && b){
            s.append("\n");
            s.append(SyntaxUtil.getSubCommand("/HANDLENOISE "));
            if(model.getString("IDS_NOISE_EDIT") != null)
                s.append(model.getString("IDS_NOISE_EDIT"));
        }else{
            s.append("\n");
            s.append(SyntaxUtil.getSubCommand("/HANDLENOISE "));
            s.append(ZERO);
        }

        s.append("\n");
        s.append(SyntaxUtil.getSubCommand("/MEMALLOCATE "));
        // Only null selects the default; an empty string would be appended as it is.
        if(model.getString("IDS_MEMORY_EDIT") != null)
            s.append(model.getString("IDS_MEMORY_EDIT"));
        else s.append(TwoStepClusterOptions.MEMORY);

        s.append("\n");
        s.append(SyntaxUtil.getSubCommand("/CRITERIA"));


        // The three criteria share one line, such as /CRITERIA INITHRESHOLD(t) MXBRANCH(b)
        // MXLEVEL(d), each taken from its edit string or its default.
        s.append(" INITHRESHOLD");
        s.append("(");
        if(model.getString("IDS_THRESHOLD_EDIT") != null)
            s.append(model.getString("IDS_THRESHOLD_EDIT"));
        else s.append(TwoStepClusterOptions.THRESHOLD);
        s.append(")");

        s.append(" MXBRANCH");
        s.append("(");
        if(model.getString("IDS_MXBRANCH_EDIT") != null)
            s.append(model.getString("IDS_MXBRANCH_EDIT"));
        else s.append(TwoStepClusterOptions.MAXBRANCHES);
        s.append(")");

        s.append(" MXLEVEL");
        s.append("(");
        if(model.getString("IDS_MXDEPTH_EDIT") != null)
            s.append(model.getString("IDS_MXDEPTH_EDIT"));
        else
            s.append(TwoStepClusterOptions.MAXTREEDEPTH);
        s.append(")");

        // /INFILE needs both the import flag and a non-empty path, which is passed through
        // smartQuote.
        b = model.getBoolean("IDS_IMPORT_CF_TREE");
        if(b != null && b){

            String sIn = model.getString("IDS_IMPORT_CF_TREE_EDIT");

            if(sIn != null && sIn.length() > 0){

                s.append("\n");
                s.append(SyntaxUtil.getSubCommand("/INFILE FILE="));
                s.append(CharacterUtil.smartQuote(sIn));
            }
        }

        return s.toString();
    }

    /**
     * Writes /OUTFILE, /VIEWMODEL and optional /PRINT and /SAVE subcommands, and records exported
     * paths in mModelFileName and mTreeFileName for generateSyntax.
     */
    public String generateOutputSyntax(DialogDataModel model, String groupId) {

        StringBuffer s = new StringBuffer();

        StringBuffer outCmd = new StringBuffer();
        Boolean b = model.getBoolean("IDS_EXPORT_FINAL_MODEL");

        // When RemoteFileChooser.enableSaveInModeler() returns false the export flag is forced
        // true, so the model is exported whenever a path is set.
        if(!RemoteFileChooser.enableSaveInModeler())
            b = true;

        if( b != null && b){
            String s_model = model.getString("EXPORT_XML_FILE_PATH_MODEL");

            // Only a non-empty path produces the subcommand; the raw, unquoted path is kept for
            // the persistence lookup.
            if(s_model != null && s_model.length() > 0){

                s.append("\n");
                s.append(SyntaxUtil.getSubCommand("/OUTFILE MODEL="));

                s.append(CharacterUtil.smartQuote(s_model));


                mModelFileName = s_model;

            }
        }

        Boolean bTree = model.getBoolean("IDS_EXPORT_CF_TREE");
        if(bTree != null && bTree){

            // The tree export also needs a non-empty path; together with a model export the line
            // reads /OUTFILE MODEL= with the quoted model path, then STATE= with the quoted tree
            // path.
            String s_tree = model.getString("EXPORT_XML_FILE_PATH_CF");

            if(s_tree != null && s_tree.length() > 0){

                // When the model /OUTFILE was written above, STATE is appended to that same
                // subcommand instead of starting a new one.
                if(s.length() > 0){
                    s.append(" STATE=");
                }else{
                    s.append("\n");
                    s.append(SyntaxUtil.getSubCommand("/OUTFILE STATE="));
                }

                s.append(CharacterUtil.smartQuote(s_tree));

                mTreeFileName = s_tree;
            }
        }


        s.append("\n");
        s.append(SyntaxUtil.getSubCommand("/VIEWMODEL"));

        // Display stays on unless the flag is explicitly false, so a missing value writes
        // DISPLAY=YES; evaluation field names follow only for a non-empty TARGET_LIST_EVAL array,
        // each with a trailing space.
        b =  model.getBoolean("IDS_CHARTS_AND_TABLES");

        if(b != null && !b){
            s.append(" DISPLAY=NO");
        }else{
            s.append(" DISPLAY=YES");

            ISpssVariable[] variables =  model.getVarArray("TARGET_LIST_EVAL");

            if( (variables) != null){
                if(variables.length > 0){
                    s.append(" EVALUATIONFIELDS=");

                    for(ISpssVariable x : variables)
                        s.append(x.getName()+" ");

                }}
        }


        // /PRINT is written when outCmd holds text or pivot tables are checked, and it always
        // lists IC, COUNT and SUMMARY.
        b = model.getBoolean("IDS_PIVOT_TABLES_CHECK");
        if(outCmd.length() > 0 || (b != null && b == true)){
            s.append("\n");
            s.append(SyntaxUtil.getSubCommand("/PRINT"));
            s.append(outCmd);
            s.append(" IC");
            s.append(" COUNT");
            s.append(" SUMMARY");

        }

        // The saved variable is named after the group id, e.g. /SAVE VARIABLE=TSC_1234.
        b = model.getBoolean("IDS_CREATE_CLUST_VAR");

        if( b != null && b){

            s.append("\n");
            s.append(SyntaxUtil.getSubCommand("/SAVE VARIABLE="));
            s.append(groupId);
        }


        return s.toString();

    }

    /**
     * Builds a separate, terminated AIM command for the given group id over the same categorical
     * and continuous lists, with fixed /CRITERIA keywords ADJUST=BONFERRONI, SHOWREFLINE=NO and
     * HIDENOTSIG=NO.
     */
    public String generateAIMSyntax(DialogDataModel model, String groupId) {

        StringBuffer s = new StringBuffer();

        s.append(SyntaxUtil.getMainCommand("AIM "));
        s.append(SyntaxUtil.getMainCommandParamters(groupId));

        // Categ vars
        String treeList = mTargetVarList1.getVariablesStringList();
        if (!treeList.equals("")) {
            s.append("\n");
            s.append(SyntaxUtil.getSubCommand("/CATEGORICAL "));
            s.append(treeList);
        }

        // Cont vars
        String contList = mTargetVarList2.getVariablesStringList();
        if (!contList.equals("")) {
            s.append("\n");
            s.append(SyntaxUtil.getSubCommand("/CONTINUOUS "));
            s.append(contList);
        }


        s.append("\n");

        s.append(SyntaxUtil.getSubCommand("/CRITERIA ADJUST=BONFERRONI "));
        s.append(" SHOWREFLINE=NO");
        s.append(" HIDENOTSIG=NO");
        s.append(SyntaxUtil.terminateSyntax());

        return s.toString();
    }

    public SrcVariableList getSourceVarList() {
        return mSrcVarList;
    }


    /**
     * Copies counts derived from the model's variable arrays into the TO_BE_STD and
     * TO_BE_ASSUMED_STD strings, then returns true whatever the base validation found.
     */
    protected boolean validateDialogDataModel(boolean isFakeRun) {
        super.validateDialogDataModel(isFakeRun);

        DialogDataModel lModel = getDialogDataModel();

        // setting the value of to be standardized
        ISpssVariable[] lVariablesList = lModel
        .getVarArray(TARGETLIST2KEY);
        // To be Standardized is updated only when the model holds continuous variables; it becomes
        // the IDS_SOURCE_LIST length, or 0 when that array is missing or empty.
        if (lVariablesList != null && lVariablesList.length > 0) {
            ISpssVariable[] lSrcList = lModel
            .getVarArray("IDS_SOURCE_LIST");
            if (lSrcList != null && lSrcList.length != 0) {
                lModel.putString(TO_BE_STD_KEY, "" + lSrcList.length);

            } else {
                lModel.putString(TO_BE_STD_KEY, "0");
            }
        }


        // setting the value of to be assumed standardized
        ISpssVariable[] lContVariablesList = lModel
        .getVarArray("IDS_TARGET_LIST");
        // Assumed Standardized is left untouched when IDS_TARGET_LIST is missing; otherwise it is
        // the array length, including 0.
        if (lContVariablesList != null) {
            if (lContVariablesList.length == 0) {
                lModel.putString(TO_BE_ASSUMED_STD_KEY, "0");
            } else {
                lModel.putString(TO_BE_ASSUMED_STD_KEY, ""
                        + lContVariablesList.length);
            }
        }

        return true;
    }

    /**
     * Valid as soon as any one of the five output flags is true. Charts and tables also count when
     * unset, so a fresh model passes; only when charts and tables is explicitly false and no other
     * flag is true is the message shown and false returned.
     */
    private boolean checkOutputSelections() {
        final DialogDataModel lModel = getDialogDataModel();
        final String[] outputSelections = {
                "IDS_PIVOT_TABLES_CHECK", "IDS_CHARTS_AND_TABLES",
                "IDS_CREATE_CLUST_VAR", "IDS_EXPORT_FINAL_MODEL", "IDS_EXPORT_CF_TREE" };

        boolean isValid = false;
        for (String outputSelection : outputSelections) {
            Boolean lSelection = lModel.getBoolean(outputSelection);
            // charts and tables count as selected until the user changes them
            boolean isChartsAndTables = outputSelection.equals("IDS_CHARTS_AND_TABLES");
            if ((lSelection != null && lSelection)
                    || (isChartsAndTables && lSelection == null)) {
                isValid = true;
                break;
            }
        }

        if (!isValid)
            SpssAlertOptionPane.showInformationMessageDialog(this,
                    getResString("ERR_NO_OUTPUT_WARNING"), VersionInfo
                    .getAppVersionString());

        return isValid;
    }

    /**
     * Stores the two counters and the raw spinner editor text in the model, then lets the base
     * class save the state.
     */
    protected void saveDialogState() {
        DialogDataModel lModel = getDialogDataModel();
        lModel.putString(TO_BE_STD_KEY, mToBeStd.getText());
        lModel.putString(TO_BE_ASSUMED_STD_KEY, mAssumedStd.getText());
        lModel.putString(AUTO_SPIN_KEY, ((JTextField)mAutoMaxSpin.getEditor()).getText());
        lModel.putString(FIXED_SPIN_KEY, ((JTextField)mFixedNoSpin.getEditor()).getText());
        super.saveDialogState();
    }

    /**
     * Runs after the base class restores the model. All four values are restored only when
     * TO_BE_STD was saved, and setting the spinner editor text also pushes it into the spinner
     * models through the document listeners.
     */
    protected void loadDialogState() {
        super.loadDialogState();
        DialogDataModel lModel = getDialogDataModel();
        String value = lModel.getString(TO_BE_STD_KEY);
        if (value != null) {
            mToBeStd.setText(value);
            mAssumedStd.setText(lModel.getString(TO_BE_ASSUMED_STD_KEY));
            ((JTextField)mAutoMaxSpin.getEditor()).setText(lModel.getString(AUTO_SPIN_KEY));
            ((JTextField)mFixedNoSpin.getEditor()).setText(lModel.getString(FIXED_SPIN_KEY));
        }
        // The source list gets focus and its first row whether or not any state was restored.
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Order matters: initVars creates the components that the focus policy and every panel builder
     * below use.
     */
    protected void init() {
        super.init();

        initVars();

        // The traversal list also reads the inherited option and command button panels, so they
        // must already hold their buttons here.
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
                setTabTraversal(),false));

        // put the components in the view panel and place the buttons
        JPanel jp = getViewPanel();

        // mContVarPanel is kept in a field because itemStateChanged uses its background to color
        // the criterion title.
        JPanel varAssnPanel = setupLists();
        JPanel distanceMeasurePanel = setupDistanceMeasurePanel();
        mContVarPanel = setupContVarCountsPanel();
        JPanel clustersPanel = setupClustersPanel();
        JPanel clustersCriteriaPanel = setupClustCriteriaPanel();

        GridBagConstraints c = new GridBagConstraints();

        // ----- variable selection and assignment area --------------------------
        // --- col 1
        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;

        int lAnchor = GridBagConstraints.FIRST_LINE_START;

        // The variable lists span both columns of row 0 and take all spare height; the rows below
        // only stretch horizontally.
        DialogUtil.addUsingGBL(jp, varAssnPanel, c, 0, 0, 2, 1, lAnchor,
                new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0));

        // --- distance measure and continuous variables row
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;

        // Row 1 pairs the distance measure with the continuous counters and row 2 pairs clusters
        // with the criterion panel; left cells get a right gap and upper rows a bottom gap.
        DialogUtil.addUsingGBL(jp, distanceMeasurePanel, c, 0, 1, 1, 1,
                lAnchor, new Insets(0, 0,
                        DialogUtil.getComponentGroupGap(), DialogUtil
                        .getComponentGroupGap()));

        Insets lInset = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
        DialogUtil.addUsingGBL(jp, mContVarPanel, c, 1, 1, 1, 1,
                lAnchor, lInset);

        DialogUtil.addUsingGBL(jp, clustersPanel, c, 0, 2, 1, 1,
                lAnchor, new Insets(0,0,0, DialogUtil.getComponentGroupGap()));

        lInset = new Insets(0, 0, 0, 0);
        c.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(jp, clustersCriteriaPanel, c, 1, 2, 1, 1,
                lAnchor, lInset);


        // Sizes the dialog to the preferred sizes of the laid-out panels.
        this.pack();

    }

    /**
     * Creates Specialized Option Panel. In this case, adds the Options... and
     * Output... buttons to the button panel which aligns with the OK button.
     *
     * @return Control strip panel with OK Paste, Reset, Cancel and Help buttons
     * and the additional buttons.
     */
    protected JPanel setupOptionsButtonPanel() {

        JPanel jp = super.setupOptionsButtonPanel();

        // Each action builds a new sub-dialog every time it fires.
        ToggleButtonAction optionsSubAction = new ToggleButtonAction(
        "IDS_COMMON_OPTIONS_3DOT") {
            public void actionPerformed(ActionEvent e) {
                runOptionsSubDialog();
            }
        };

        JButton btnOptions = new JButton(optionsSubAction);
        addOptionsPanelButton(jp, btnOptions);

        ToggleButtonAction outputSubAction = new ToggleButtonAction(
        "IDS_COMMON_OUTPUT_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                runOutputSubDialog();
            }
        };

        JButton btnOutput = new JButton(outputSubAction);
        addOptionsPanelButton(jp, btnOutput);

        return jp;
    }

    /**
     * Returns the ids in array order; a null array gives an empty list, which intervalRemoved
     * treats as no recorded variables.
     */
    private List<LocallyUniqueId> getLocallyUniqueIdList(ISpssVariable varArr[]){

        List<LocallyUniqueId> lucList = new ArrayList<LocallyUniqueId>();

        if(varArr!=null){

            for (ISpssVariable var : varArr) {

                lucList.add(var.getId());
            }
        }

        return lucList;
    }

    /**
     * Creates every control and wires the listeners: list-data listeners on both target lists and
     * item listeners on the two cluster radios feed the handlers above.
     */
    private void initVars() {

        mDistanceRadioGroup = new SpssButtonGroup();
        mClusterRadioGroup = new SpssButtonGroup();
        mCriterionRadioGroup = new SpssButtonGroup();

        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.loadFromActiveDataset();

        mTargetVarList1 = new TargetVariableList();

        mTargetVarList1.getModel().addListDataListener(this);
        mTargetVarList1.setIdentifier(TARGETLIST1KEY);

        // Assigned to the static field, so this instance's list replaces any list created by
        // another instance.
        mTargetVarList2 = new TargetVariableList();
        mTargetVarList2.getModel().addListDataListener(this);

        mTargetVarList2.addListSelectionListener(this);
        mTargetVarList2.setIdentifier(TARGETLIST2KEY);

        // The continuous list accepts only variables that pass SpssVarFilter(8, false).
        mTargetVarList2.addVarFilter(new SpssVarFilter(8, false));

        // create scroll panes for the variables lists
        mSrcScrollPane = new JScrollPane(mSrcVarList);
        // Preferred sizes start from the lists' minimum sizes, and the grid layout grows them from
        // there.
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        mTargetScrollPane1 = new JScrollPane(mTargetVarList1);
        mTargetScrollPane1.setPreferredSize(mTargetVarList1.getMinimumSize());

        mTargetScrollPane2 = new JScrollPane(mTargetVarList2);
        mTargetScrollPane2.setPreferredSize(mTargetVarList2.getMinimumSize());

        mCategVarLabel = DialogUtil.createLabel(this, "IDS_CATEGEGORICAL_VARIABLES_COLON");
        mCategVarLabel.setLabelFor(mTargetVarList1);

        mContVarLabel = DialogUtil.createLabel(this, "IDS_CONTINUOUS_VARIABLES_COLON");
        mContVarLabel.setLabelFor(mTargetVarList2);

        // Each arrow links the source list on its right orientation with one target list on its
        // left, so one arrow serves the categorical list and the other the continuous list.
        mCategArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mCategArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCategArrow.registerVariableList(mTargetVarList1, SpssArrowButton.ButtonOrientation.left);

        mContArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mContArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mContArrow.registerVariableList(mTargetVarList2, SpssArrowButton.ButtonOrientation.left);

        //Action for log likelihood radio
        ToggleButtonAction logAction = new ToggleButtonAction(this,IDS_LOG_LIKELIHOOD_KEY);
        // Its action key is IDS_LOG_LIKELIHOOD_KEY, the flag generateSyntax reads to choose
        // LIKELIHOOD; log-likelihood starts selected.
        mLogRadio = new JRadioButton(logAction);
        mLogRadio.setSelected(true);
        mDistanceRadioGroup.add(mLogRadio);

        //Action for euclidean radio
        ToggleButtonAction lEuclideanAction =   new ToggleButtonAction(this,IDS_EUCLIDEAN_KEY);
        mEuclideanRadio = new JRadioButton(lEuclideanAction);
        mDistanceRadioGroup.add(mEuclideanRadio);

        // The counters are read-only, borderless and transparent so they look like labels, yet
        // stay enabled and appear in the tab order.
        mToBeStd = new JTextField();
        mToBeStd.setEditable(false);
        mToBeStd.setEnabled(true);
        mToBeStd.setText(ZERO.toString());
        mToBeStd.setOpaque(false);
        mToBeStd.setBorder(null);

        mAssumedStd = new JTextField();
        mAssumedStd.setEditable(false);
        mAssumedStd.setEnabled(true);
        mAssumedStd.setText(ZERO.toString());
        mAssumedStd.setOpaque(false);
        mAssumedStd.setBorder(null);

        //Action for auto radio button
        ToggleButtonAction autoAction = new ToggleButtonAction(this,IDS_DET_AUTO_KEY);
        // Auto starts selected and carries the item listener, so its spinner starts enabled while
        // Fixed's starts disabled.
        mAutoRadio = new JRadioButton(autoAction);
        mAutoRadio.setSelected(true);
        mAutoRadio.addItemListener(this);
        mClusterRadioGroup.add(mAutoRadio);

        mAutoMaxLabel = DialogUtil.createLabel(this, "IDS_MAXIMUM_COLON");
        Integer t_int = new Integer(1);
        // Initial value 15, range 1 to 99999, step 1.
        SpinnerNumberModel autoSpinModel = new SpinnerNumberModel(AUTOSPIN, MINLIMIT, MAXLIMIT , t_int);
        mAutoMaxSpin = new JSpinner(autoSpinModel); 

        mAutoMaxSpin.setPreferredSize(new Dimension(55, 22));
        mAutoMaxSpin.addChangeListener(this);
        // The IntTextField replaces the default spinner editor; its document listener is attached
        // before setEditor and before the text is set, so setting 15 already flows into the model
        // and the OK/Paste state.
        IntTextField autoMaxEditor = new IntTextField(true);
        autoMaxEditor.getDocument().addDocumentListener(getDocumentListener(
                MINLIMIT, MAXLIMIT, autoMaxEditor, mAutoMaxSpin));

        mAutoMaxSpin.setEditor(autoMaxEditor);

        ((IntTextField)mAutoMaxSpin.getEditor()).setText(AUTOSPIN.toString());

        DialogUtil.leftAlignSpinnerText(mAutoMaxSpin);
        mAutoMaxLabel.setLabelFor(mAutoMaxSpin.getEditor());

        //Action for fixed radio button
        ToggleButtonAction fixedAction = new ToggleButtonAction(this,IDS_SPECIFY_FIXED_KEY);
        mFixedRadio = new JRadioButton(fixedAction);
        mFixedRadio.addItemListener(this);
        mClusterRadioGroup.add(mFixedRadio);

        mFixedNoLabel = DialogUtil.createLabel(this, "IDS_NUMBER_COLON");
        // The Fixed label, spinner and opaque editor start off to match Auto being selected;
        // itemStateChanged turns them on when Fixed is chosen.
        mFixedNoLabel.setEnabled(false);

        SpinnerNumberModel fixedSpinModel = new SpinnerNumberModel(FIXEDSPIN, MINLIMIT, MAXLIMIT,t_int);
        mFixedNoSpin = new JSpinner(fixedSpinModel);

        mFixedNoSpin.setPreferredSize(new Dimension(55, 22));
        mFixedNoSpin.setEnabled(false);
        mFixedNoSpin.addChangeListener(this);

        IntTextField fixedNoEditor = new IntTextField(true);
        fixedNoEditor.getDocument().addDocumentListener(getDocumentListener(
                MINLIMIT, MAXLIMIT, fixedNoEditor, mFixedNoSpin));

        mFixedNoSpin.setEditor(fixedNoEditor);
        mFixedNoSpin.getEditor().setOpaque(false);
        ((IntTextField)mFixedNoSpin.getEditor()).setText(FIXEDSPIN.toString());

        DialogUtil.leftAlignSpinnerText(mFixedNoSpin);
        mFixedNoLabel.setLabelFor(mFixedNoSpin.getEditor());


        //Action for bic radioButton
        ToggleButtonAction bicAction = new ToggleButtonAction(this,"IDS_BIC_RADIO");
        // The literal keys equal IDS_BIC_RADIO_KEY and IDS_AIC_RADIO_KEY; BIC starts selected.
        mBicRadio = new JRadioButton(bicAction);
        mBicRadio.setSelected(true);
        mCriterionRadioGroup.add(mBicRadio);

        ToggleButtonAction aicAction = new ToggleButtonAction(this,"IDS_AIC_RADIO");
        mAicRadio = new JRadioButton(aicAction);
        mCriterionRadioGroup.add(mAicRadio);

        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);

    }

    /**
     * Tab order runs through the source list, arrows, target lists, distance group, counters,
     * cluster group, both spinner editors and criterion group, then the button panels.
     */
    private Vector<Object> setTabTraversal(){

        Vector<Object> tabTraversal = new Vector<Object>();

        tabTraversal.add(mSrcVarList);
        tabTraversal.add(mCategArrow);
        tabTraversal.add(mContArrow);
        tabTraversal.add(mTargetVarList1);
        tabTraversal.add(mTargetVarList2);
        tabTraversal.add(mDistanceRadioGroup);
        tabTraversal.add(mToBeStd);
        tabTraversal.add(mAssumedStd);
        tabTraversal.add(mClusterRadioGroup);
        tabTraversal.add(mAutoMaxSpin.getEditor());
        tabTraversal.add(mFixedNoSpin.getEditor());
        tabTraversal.add(mCriterionRadioGroup);

        // Only JButton children of the option panel are added, while the command panel contributes
        // every child.
        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                tabTraversal.add(mOptionButtonPanel.getComponent(i));
            }
        }

        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            tabTraversal.add(mCmdButtonPanel.getComponent(i));
        }

        return tabTraversal;
    }

    /**
     * The source list in column 0 spans three rows; the arrows in column 1 sit beside the
     * categorical list in row 1 and the continuous list in row 3; labels and target lists fill
     * column 2.
     */
    private JPanel setupLists(){

        JPanel varAssnPanel = new JPanel(true);
        varAssnPanel.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();

        // --- source label
        c.weightx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;

        JLabel tcL = DialogUtil.createLabel(this,
        "IDS_TWO_STEP_CLUSTER_SOURCE_LABEL");
        tcL.setLabelFor(mSrcVarList);

        DialogUtil.addUsingGBL(varAssnPanel, tcL, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                null);

        // --- source list cell
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;

        Insets lInset = new Insets(0, 0, 0, 0);
        DialogUtil.addUsingGBL(varAssnPanel, mSrcScrollPane, c, 0, 1, 1, 3,
                GridBagConstraints.FIRST_LINE_START, lInset);

        // --- arrows
        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;

        int lAnchor = GridBagConstraints.CENTER;
        Insets lArrowButtonInsets = DialogUtil.getArrowButtonInsets();

        DialogUtil.addUsingGBL(varAssnPanel, mCategArrow, c, 1, 1, 1, 1,
                lAnchor, lArrowButtonInsets);
        DialogUtil.addUsingGBL(varAssnPanel, mContArrow, c, 1, 3, 1,
                1, lAnchor, lArrowButtonInsets);

        // --- categ var label
        c.weightx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(varAssnPanel, mCategVarLabel, c, 2, 0, 2, 1, lAnchor,
                lInset);

        // --- categ var cell
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        lAnchor = GridBagConstraints.FIRST_LINE_START;

        Insets lListInset = new Insets(0, 0, 0, DialogUtil.getGroupBoxInnerMargin());

        DialogUtil.addUsingGBL(varAssnPanel, mTargetScrollPane1, c, 2, 1, 1, 1,
                lAnchor, lListInset);

        // --- cont var label

        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;

        // The zero Insets object used above is changed in place here to put a top gap above the
        // continuous label.
        lInset.set(DialogUtil.getComponentGroupGap(),0,0,0);
        DialogUtil.addUsingGBL(varAssnPanel, mContVarLabel, c, 2, 2, 2, 1,
                lAnchor, lInset);

        // --- cont var cell
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(varAssnPanel, mTargetScrollPane2, c, 2, 3, 1, 1,
                lAnchor, lListInset);

        return varAssnPanel;

    }

    /**
     * Log-likelihood sits above Euclidean, and the second row takes the spare height so both stay
     * at the top.
     */
    private JPanel setupDistanceMeasurePanel(){

        JPanel distanceMeasurePanel = new JPanel(true);

        distanceMeasurePanel.setLayout(new GridBagLayout());
        TitledBorder tb = new TitledBorder(getResString("IDS_DIST_MEASURE"));
        distanceMeasurePanel.setBorder(tb);

        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 1;
        c.weighty = 0;

        Insets lInset = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(distanceMeasurePanel, mLogRadio, c, 0, 0,
                1, 1, GridBagConstraints.FIRST_LINE_START, lInset);

        c.weighty = 1;
        DialogUtil.addUsingGBL(distanceMeasurePanel, mEuclideanRadio,
                c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, lInset);

        return distanceMeasurePanel;

    }

    /**
     * Two label and value rows; the values get 10 extra pixels of left inset beyond the group gap,
     * and only the value column stretches.
     */
    private JPanel setupContVarCountsPanel(){

        JPanel contVarCountsPanel = new JPanel(true);

        contVarCountsPanel.setLayout(new GridBagLayout());
        TitledBorder tb = new TitledBorder(getResString("IDS_CONT_VAR"));
        contVarCountsPanel.setBorder(tb);

        GridBagConstraints c = new GridBagConstraints();
        Insets lInset = new Insets(0,DialogUtil.getComponentGroupGap(),
                DialogUtil.getComponentGroupGap(),0);

        int lAnchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weighty = 0;

        JLabel toBeStdLable = new JLabel(getResString("IDS_TO_BE_STD"));
        toBeStdLable.setLabelFor(mToBeStd);

        DialogUtil.addUsingGBL(contVarCountsPanel,toBeStdLable, c, 0, 0, 1, 1, lAnchor, lInset);

        lInset = new Insets(0,DialogUtil.getComponentGroupGap() + 10,
                DialogUtil.getComponentGroupGap(),0);
        c.weightx = 1;
        DialogUtil.addUsingGBL(contVarCountsPanel,mToBeStd,c, 1, 0, 1, 1, lAnchor, lInset);

        JLabel assumedStdLable = new JLabel(getResString("IDS_ASSUMED_STD"));
        assumedStdLable.setLabelFor(mAssumedStd);

        lInset = new Insets(0,DialogUtil.getComponentGroupGap(),
                DialogUtil.getComponentGroupGap(),0);
        c.weightx = 0;
        c.weighty = 1;

        DialogUtil.addUsingGBL(contVarCountsPanel, assumedStdLable, c, 0, 1, 1, 1, lAnchor,
                lInset);

        lInset = new Insets(0,DialogUtil.getComponentGroupGap() + 10,
                DialogUtil.getComponentGroupGap(),0);
        c.weightx = 1;
        DialogUtil.addUsingGBL(contVarCountsPanel,mAssumedStd,c, 1, 1, 1, 1, lAnchor, lInset);


        return contVarCountsPanel;

    }

    /**
     * Each radio has its own row, with its label and spinner indented on the next row; the label
     * is right-aligned after three group gaps and the spinner keeps its preferred size.
     */
    private JPanel setupClustersPanel(){

        JPanel clustersPanel = new JPanel(true);

        clustersPanel.setLayout(new GridBagLayout());
        TitledBorder tb = new TitledBorder(getResString("IDS_CLUSTERS"));
        clustersPanel.setBorder(tb);

        GridBagConstraints c = new GridBagConstraints();
        Insets lInset = new Insets(0,DialogUtil.getGroupBoxInnerMargin(),
                DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin());

        int lAnchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        c.weighty = 0;

        lInset = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(clustersPanel,mAutoRadio, c, 0, 0, 2, 1, lAnchor, lInset);

        c.weightx = 0;

        lAnchor = GridBagConstraints.FIRST_LINE_END;
        lInset = new Insets(0,DialogUtil.getComponentGroupGap()*3,0,0);
        DialogUtil.addUsingGBL(clustersPanel,mAutoMaxLabel, c, 0, 1, 1, 1, lAnchor, lInset);

        c.fill = GridBagConstraints.NONE;

        lAnchor = GridBagConstraints.FIRST_LINE_START;
        lInset = new Insets(0,DialogUtil.getGroupBoxInnerMargin(),
                DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin());

        DialogUtil.addUsingGBL(clustersPanel,mAutoMaxSpin, c, 1, 1, 1, 1, lAnchor, lInset);

        c.fill = GridBagConstraints.HORIZONTAL;
        c.weighty = 0;

        lAnchor = GridBagConstraints.FIRST_LINE_START;
        lInset = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(clustersPanel,mFixedRadio, c, 0, 2, 1, 1, lAnchor, lInset);

        c.weightx = 0;
        c.weighty = 1;

        lAnchor = GridBagConstraints.FIRST_LINE_END;
        lInset = new Insets(0,DialogUtil.getComponentGroupGap()*3,0,0);
        DialogUtil.addUsingGBL(clustersPanel,mFixedNoLabel, c, 0, 3, 1, 1, lAnchor, lInset);

        c.fill = GridBagConstraints.NONE;

        lAnchor = GridBagConstraints.FIRST_LINE_START;
        lInset = new Insets(0,DialogUtil.getGroupBoxInnerMargin(),
                DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin());

        DialogUtil.addUsingGBL(clustersPanel,mFixedNoSpin, c, 1, 3, 1, 1, lAnchor, lInset);


        return clustersPanel;

    }

    private JPanel setupClustCriteriaPanel(){

        JPanel clustersCriteriaPanel = new JPanel(true);

        clustersCriteriaPanel.setLayout(new GridBagLayout());
        // Kept in a field so itemStateChanged can recolor the title when the cluster mode changes.
        mClusterCriteriaBorder = new TitledBorder(getResString("IDS_CLUSTERING_CRITERIAN"));

        clustersCriteriaPanel.setBorder(mClusterCriteriaBorder);

        int lAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets lInset = DialogUtil.getStandardControlInsets();
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1;
        c.weighty = 0;

        DialogUtil.addUsingGBL(clustersCriteriaPanel,mBicRadio, c, 0, 0, 1, 1, lAnchor, lInset);

        c.weighty = 1;
        DialogUtil.addUsingGBL(clustersCriteriaPanel,mAicRadio, c, 0, 1, 1, 1, lAnchor, lInset);

        return clustersCriteriaPanel;

    }

    /**
     * Each click builds a fresh options sub-dialog bound to this dialog.
     */
    private void runOptionsSubDialog() {
        TwoStepClusterOptions options = new TwoStepClusterOptions(this);
        runSubDialog(options);

    }

    private void runOutputSubDialog() {
        TwoStepClusterOutput output = new TwoStepClusterOutput(this);
        runSubDialog(output);

    }

    /**
     * Creates a listener that pushes each edit of a spinner's text into its model and updates
     * OK/Paste; removals are handled exactly like insertions.
     */
    private DocumentListener getDocumentListener(final int minLimit, final int maxLimit,
            final JTextField text, final JSpinner spinner){


        DocumentListener documentListener = new DocumentListener(){

            public void changedUpdate(DocumentEvent e) {



            }

            public void insertUpdate(DocumentEvent e) {

                // Cleared so the model change below does not make stateChanged rewrite the text of
                // the document being edited.
                sSpinnerChanged = false;

                int oldvalue = Integer.parseInt(spinner.getModel().getValue().toString());

                // Kept when parsing fails, so unparseable text sets the model to 5.
                int newvalue = 5; //default value of newvalue

                // Empty text only disables OK/Paste and leaves the model unchanged, for example
                // after every digit is deleted.
                if(text.getText().equals("")){
                    enableOkPaste(false);
                }else{

                    try {
                        newvalue = Integer.parseInt(text.getText());

                        // Out-of-range values are only traced; the value is still set on the model
                        // below.
                        if(newvalue < minLimit || newvalue > maxLimit){
                            TraceSettings.trace1(getResString("ERR_LIMIT_EXCEED_ERROR_MSG"),
                                    TraceSettings.TRACE_GENERAL);
                        }
                    } catch (NumberFormatException e1) {
                        TraceSettings.trace1(getResString("ERR_NUMBERFORMAT_ERROR_MSG"),
                                TraceSettings.TRACE_GENERAL);
                    }

                    spinner.getModel().setValue(newvalue);

                    // OK/Paste also requires a variable in either target list.
                    if(!(mTargetVarList1.getModel().getSize() > 0 ||
                            mTargetVarList2.getModel().getSize() > 0)){
                        enableOkPaste(false);
                    }else
                        enableOkPaste(true);

                    // the spinner fires no change event when the value stays the same
                    if(newvalue == oldvalue){

                        // Firing by hand still runs stateChanged, which resets sSpinnerChanged to
                        // true; for example, retyping 15 over 15 leaves the model unchanged.
                        fireStateChanged(spinner);
                    }
                }
            }

            public void removeUpdate(DocumentEvent e) {
                // Deleting text counts as an edit: removing the 5 from 15 leaves 1, which is set
                // on the model.
                this.insertUpdate(e);
            }};

            return documentListener;

    }

    /**
     * OK/Paste is enabled only when the active mode's spinner text is non-empty and at least one
     * target list holds a variable; Auto with text 15 and both lists empty stays disabled. With
     * neither cluster radio selected nothing changes.
     */
    private void canEnableOkPaste(){

        if(mAutoRadio.isSelected()){

            String text = ((JTextField)mAutoMaxSpin.getEditor()).getText();

            if(!(text.equals("") || (!(mTargetVarList1.getModel().getSize() >= 1 ||
                    mTargetVarList2.getModel().getSize() >= 1)))){
                enableOkPaste(true);
            }else{
                enableOkPaste(false);
            }

        }else if(mFixedRadio.isSelected()){

            String text = ((JTextField)mFixedNoSpin.getEditor()).getText();

            if(!(text.equals("") || (!(mTargetVarList1.getModel().getSize() >= 1 ||
                    mTargetVarList2.getModel().getSize() >= 1)))){
                enableOkPaste(true);
            }else{
                enableOkPaste(false);
            }
        }
    }

    /**
     * Delivers a new ChangeEvent with the spinner as its source to each registered listener in
     * turn, and this dialog's stateChanged is one of them.
     */
    private void fireStateChanged(JSpinner spinner){

        ChangeListener [] changeListeners = spinner.getChangeListeners();

        for (Object changeListener : changeListeners) {
            ChangeListener cL = (ChangeListener)changeListener;
            ChangeEvent changeEvent = new ChangeEvent(spinner);
            cL.stateChanged(changeEvent);

        }
    }
}
