/*
 * Builds and runs the Linear Regression procedure dialog. A source variable list feeds four
 * single-item target lists (dependent, selection, case labels, WLS weight) and a layered widget of
 * up to nine independent-variable blocks, each block with its own method keyword. List data, focus
 * and combo events all lead to okPasteValue and enableBootstrappingButton, so the OK/Paste and
 * Bootstrap buttons follow the current choices. Sub-dialogs store their settings in the shared
 * DialogDataModel. generateSyntax reads those settings back together with the lists and writes an
 * optional bootstrap preamble, an optional DATASET DECLARE, the REGRESSION command and the
 * trailing commands. saveDialogState and loadDialogState keep the per-block methods and the rule
 * variable set in that same model.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.linear_reg;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.LayeredListWidget;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.post_processing_output.TableStyleDlg;
import com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as its own ItemListener for the method combo and its own ListDataListener and FocusListener
 * for the source list and the four target lists, all wired in initVars. It is also the
 * IVarMoveHandler for the dependent, selection and WLS weight arrow buttons, so one instance
 * reacts to every change in its controls.
 */
public class LinearRegressionDlg extends BaseProcedureDialog implements ItemListener, ListDataListener,
                                                                        ListSelectionListener, FocusListener, IVarMoveHandler {

    /**
     * Identifier given to the layered widget's independent-variable list in setupIndependentPanel.
     */
    public static final String LAYERED_LIST_IDENTIFIER = "LINEAR_LAYERED_LIST";

    // Constants
    final static int MAX_NUMBER_OF_LAYER = 9;

    // DialogModel Data keys
    final static String DEPENDENT_KEY = "IDS_DEPENDENT_KEY";
    /**
     * The three keys below, together with DEPENDENT_KEY, are passed to setIdentifier on the
     * matching single-item target lists in initVars.
     */
    final static String SELECTION_KEY = "IDS_SELECTION_KEY";
    final static String CASELABELS_KEY = "IDS_CASELABELS_KEY";
    final static String WLSWEIGHT_KEY = "IDS_WLSWEIGHT_KEY";
    final static String RULE_KEY = "IDS_REG_LINEAR_RULE_BUTTON";
    /**
     * Key under which saveDialogState stores mCount.
     */
    final static String COUNT_KEY = "IDS_REG_LINEAR_COUNT_KEY";

    /**
     * Set back to 0 by reset and written under COUNT_KEY by saveDialogState; nothing else in this
     * class changes it.
     */
    protected int mCount; // For rule dialog

    /**
     * Variables kept for the rule dialog and returned by getVariableSet. The field is static, so
     * every instance of this dialog shares it, and initVars replaces it with a new empty set each
     * time it runs. saveDialogState writes it under MAP_KEY, loadDialogState adds the saved array
     * back, and reset clears it.
     */
    private static Set<ISpssVariable> mSet;  // For rule dialog
    /**
     * Name of the first variable in the selection list. runRuleSubDialog captures it just before
     * opening the rule dialog, and getVarName returns it.
     */
    private String mVarName;   // For rule dialog
    /**
     * True once a rule string exists under LinearRegressionRule.RULE_KEY; okPasteValue needs it
     * while the selection list holds a variable. loadDialogState and runRuleSubDialog set it.
     * setDefaults and the removal of the selection variable clear it.
     */
    private boolean mRuleSelected; // For rule dialog

    // Buttons
    private JButton mStatButton, mPlotsButton, mSaveButton, mOptionsButton,mBootstrappingButton;
    private JButton mTableStyleButton;

    /**
     * All four target lists are single_item. The dependent, selection and WLS weight lists take
     * variables out of the source list (eMoveOriginal), while the case label list leaves them
     * there (eKeepOriginal).
     */
    private TargetVariableList mDependentTargetList;
    private TargetVariableList mSelectionVarTargetList;
    private TargetVariableList mCaseLabelsTargetList;
    private TargetVariableList mWlsWeightTargetList;
    /**
     * Opens the rule sub-dialog. focusGained on the selection list turns it on or off according to
     * whether that list holds a variable. setDefaults, validateDialogDataModel and removals from
     * the selection list turn it off.
     */
    private JButton mRuleButton;

    //Common Variable Initializations
    private SrcVariableList mSrcVarList;
    /**
     * Each arrow button moves variables between mSrcVarList and its own target list. The
     * dependent, selection and WLS weight buttons first pass the move through preMoveVariables.
     */
    private ArrowButton mDependentVarArrowButton, mSelectionVarArrowButton;
    private ArrowButton mCaseLabelsArrowButton, mWlsWeightArrowButton;
    /**
     * Holds up to MAX_NUMBER_OF_LAYER independent-variable blocks. getVarListModels returns one
     * model per block, and generateSyntax pairs those models by position with mMethodStr.
     */
    private LayeredListWidget mLayerWidget;

    /**
     * A single combo shared by all blocks. It shows the current block's method, and a change
     * writes the new keyword into mMethodStr for that block.
     */
    private JComboBox   mMethodCombo;
    /**
     * Localized display items from IDS_REG_LINEAR_METHOD_COMBO. getMethodSyntaxStr and
     * indexOfCombo map positions 0 to 4 to ENTER, STEPWISE, REMOVE, BACKWARD and FORWARD.
     */
    private String[]    mMethodComboitem;
    /**
     * Method keyword for each block, sized MAX_NUMBER_OF_LAYER; entry i belongs to block i. It is
     * saved under COMBO_KEY, and on load the saved array replaces it.
     */
    private String[]    mMethodStr;
    /**
     * Only the left and right parts of these insets pad the arrow in each single-item panel.
     */
    private Insets      mArrowInsets;

    // Independent variable list of the layered widget
    private TargetVariableList mLayerList;

    //Bootstrapping
    private boolean mIsBootstrapOK;

    /**
     * Creates a new Linear Regression Dialog.
     *
     * @param frame the parent window.
     */
    public LinearRegressionDlg(JFrame frame) {
        // Resource lookups such as the title below resolve against the pro-stats bundle and image
        // folder passed here.
        super(frame, false, ProStatsResBundle.getDefaultResourceBundleName(), ProStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_REG_LINEAR_TITLE"));
        setLocationRelativeTo(getParent());
    }

    @Override
    public String getDialogHelpID() {
        return  "idh_regs";
    }

    @Override
    public boolean okPastePressed() {
        // When bootstrapping is offered and its button is enabled but
        // BootstrapDlg.isStrataVariableListEmpty is true, the bootstrap dialog opens first. The
        // method then returns false so OK/Paste does not go ahead yet. In all other cases the base
        // handling decides.
        if(mIsBootstrapOK && mBootstrappingButton.isEnabled() && BootstrapDlg.isStrataVariableListEmpty(this)) {
            runSubDialog(new BootstrapDlg(this));
            return false;
        }
        return  super.okPastePressed();
    }

    public String generateSyntax () {
        // Builds the command text in a fixed order: bootstrap preamble, DATASET DECLARE,
        // REGRESSION and its subcommands, terminator, optional extra output command, bootstrap
        // restore, DATASET ACTIVATE and table style. The bootstrap step and the METHOD step both
        // walk the block models through the iterator created here.
        StringBuffer synBuf = SyntaxUtil.startSyntax();
        ArrayList  layeredVarModels = mLayerWidget.getVarListModels();
        Iterator itr = layeredVarModels.iterator();
         int index = 0;
         boolean isBootstrapping=false;
         // Settings stored by the bootstrap sub-dialog. When the model holds nothing under
         // BootstrapDlg.DIALOG_KEY this is null, and both the bootstrap preamble and the restore
         // are skipped.
         DialogDataModel model = (DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);

        // All three conditions must hold: bootstrapping is offered, the button is enabled, and
        // bootstrap settings exist. enableBootstrappingButton keeps the button off unless every
        // block uses ENTER and there is no selection variable.
        if(mIsBootstrapOK && mBootstrappingButton.isEnabled()&& null !=model){
             isBootstrapping=true;
              String dependant      = mDependentTargetList.getVariablesStringList();
              // The variable list passed to the bootstrap syntax starts with the WLS weight and
              // selection strings, each followed by a space even when empty. The independent
              // variables are appended after them by the loop below.
              String variablesInModel=mWlsWeightTargetList.getVariablesStringList()+" "+mSelectionVarTargetList.getVariablesStringList()+" ";
              String variable;
               // Used only to remove duplicates, so a variable entered in two blocks appears once.
               // For example, blocks {x1, x2} and {x2, x3} append "x1 x2 x3 " to the list.
               Vector<String> allVariablesUsedInDialog = new Vector<String>();
               // Collect every independent variable once
               while (itr.hasNext()) {
                   VarListModel vrmodel = (VarListModel) itr.next();
                   for (int i = 0; i < vrmodel.getSize(); i++) {
                       variable = vrmodel.getElementAt(i).getName();
                       if (!allVariablesUsedInDialog.contains(variable)) {
                           allVariablesUsedInDialog.add(variable);
                           variablesInModel = variablesInModel + variable + " ";
                       }
                   }
               }
               // The bootstrap syntax comes before everything else, including DATASET DECLARE.
               synBuf.append(BootstrapDlg.getBootstrapSyntax(dependant, variablesInModel, model));
               // Recreates the iterator used up by the loop above, so the METHOD step still sees
               // every block.
               itr = layeredVarModels.iterator();
         }

        DialogDataModel dlgModel = getDialogDataModel();

        // Create dataset
        boolean isCreateDataset = false;
        String  createDatasetName = "";
        // A dataset is declared only when both the coefficient-statistics save flag and the
        // create-dataset radio flag are true. A null flag counts as false. The name read here is
        // used again by DATASET ACTIVATE at the end.
        Boolean createDatasetFlag = dlgModel.getBoolean ("IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK");
        if (createDatasetFlag != null && createDatasetFlag) {
            createDatasetFlag = dlgModel.getBoolean("IDS_REG_LINEAR_SAVE_CREATE_DATASET_RADIO");
            if (createDatasetFlag != null && createDatasetFlag) {
                synBuf.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));
                createDatasetName = dlgModel.getString("DATASET_NAME_KEY");
                synBuf.append(SyntaxUtil.getMainCommandParamters(createDatasetName));
                synBuf.append(SyntaxUtil.terminateSyntax());
                isCreateDataset = true;
            }
        }

        // REGRESSION
        synBuf.append(SyntaxUtil.getMainCommand("REGRESSION"));
        synBuf.append("\n");

        // REGRESSION DESCRIPTIVES
        Boolean descCheck = dlgModel.getBoolean ("IDS_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX");
        // A null Boolean from the model counts as off, the same as false.
        if(descCheck != null && descCheck.booleanValue())
            synBuf.append((LinearRegressionUtils.generateDescriptiveStatisticsSyntax (dlgModel))).append("\n");

        // The SELECT piece is built from the model and the selection list, and it is appended
        // without the emptiness check used for most of the other pieces.
        synBuf.append(LinearRegressionUtils.generateSelectSyntax(dlgModel, mSelectionVarTargetList));

        // REGRESSION MISSING
        synBuf.append(LinearRegressionUtils.generateMissingSyntax(dlgModel));

        // REGRESSION REGWGT
        if(mWlsWeightTargetList.getVariablesStringList().length() != 0)
            synBuf.append(SyntaxUtil.getSingleValueSubCommand(("REGWGT"), mWlsWeightTargetList.getVariablesStringList(),true));

        // REGRESSION STATISTICS
        String managedStr = LinearRegressionUtils.generateStatisticsSyntax (dlgModel);
        // Appended only when the text has non-blank content, so no blank line is added on its own.
        if(managedStr.trim().length() > 0)
            synBuf.append(managedStr).append("\n");

        // REGRESSION CRITERIA
        synBuf.append(LinearRegressionUtils.generateCriteriaSyntax(dlgModel));

        //REGRESSION Origin or No Origin
        Boolean isInclude = dlgModel.getBoolean(LinearRegressionOptions.INCLUDE_CONSTANT_KEY);
        // A true INCLUDE_CONSTANT_KEY, or a missing one (null), gives NOORIGIN; only an explicit
        // false gives ORIGIN.
        if(isInclude != null){
            if(isInclude.booleanValue()){
                synBuf.append(LinearRegressionUtils.generateOriginOrNoOriginSyntax("NOORIGIN","",true));
            }else {
                synBuf.append(LinearRegressionUtils.generateOriginOrNoOriginSyntax("ORIGIN","", true));
            }
         }else {
                     synBuf.append(LinearRegressionUtils.generateOriginOrNoOriginSyntax("NOORIGIN", "", true));
         }

        // REGRSSION DEPENDENT
        if(mDependentTargetList.getVariablesStringList().length() != 0)
            synBuf.append(SyntaxUtil.getSingleParameterSubCommand("DEPENDENT", "" + mDependentTargetList.getVariablesStringList(), false));

        // REGRESSION METHOD
        index = 0;
        // Each block becomes one METHOD subcommand: the keyword at the same position in mMethodStr
        // followed by the block's variable names. For example, STEPWISE with x3 and x4 gives
        // "STEPWISE x3 x4". Empty blocks are skipped, but index still advances, so later blocks
        // keep their own keyword.
        while(itr.hasNext()) {
            StringBuffer methodStr = new StringBuffer(mMethodStr[index++]);
            VarListModel vrmodel = (VarListModel)itr.next();
            for(int i = 0; i < vrmodel.getSize(); i++) {
                String str = vrmodel.getElementAt(i).getName();
                methodStr.append(" ").append(str);
            }
            if(vrmodel.getSize() > 0)
                synBuf.append("\n").append(SyntaxUtil.getSingleValueSubCommand("METHOD", methodStr.toString(),false));
        }

        // REGRESSION PARTIALPLOT
        String partialPlot = LinearRegressionUtils.generatePartialPlotSyntax(dlgModel);
        // Each plot piece is appended only when its generator returns a non-empty string, and it
        // goes on a new line.
        if(!partialPlot.equals(""))
            synBuf.append("\n").append(partialPlot);

        // REGRESSION SCATTERPLOT
        String scatterPlot = LinearRegressionUtils.generateScatterPlotSyntax(dlgModel);
        if(!scatterPlot.equals(""))
            synBuf.append("\n").append(scatterPlot);

        // REGRESSION RESIDUALS
        String managedResidualStati = LinearRegressionUtils.generateResidualStatisticsSyntax (dlgModel);
        // Case label IDs attach to the RESIDUALS subcommand. They are appended as ID(var) after
        // generated residual syntax. When no residual syntax was generated, a bare /RESIDUALS
        // subcommand is written only to carry the ID.
        if(!managedResidualStati.equals("")) {
            synBuf.append("\n").append(managedResidualStati);
            if(mCaseLabelsTargetList.getVariablesStringList().length() != 0) {
                synBuf.append(" ID(").append(mCaseLabelsTargetList.getVariablesStringList()).append(")") ;
            }
        }
        else if (mCaseLabelsTargetList.getVariablesStringList().length() != 0) {
            synBuf.append("\n");
            synBuf.append(SyntaxUtil.getSubCommand("/RESIDUALS"));
            synBuf.append(" ID(").append(mCaseLabelsTargetList.getVariablesStringList()).append(")");
        }

        // REGRESSION CASEWISE
        String casewiseStat = LinearRegressionUtils.generateCasewiseStatisticsSyntax(dlgModel);
        if(!casewiseStat.equals(""))
            synBuf.append("\n").append(casewiseStat);

        // SAVE
        String saveSyntax = LinearRegressionUtils.generateSaveSyntax(dlgModel);
        // Save syntax is appended without a leading newline, unlike the plot, residual and
        // casewise pieces.
        if (!saveSyntax.trim().equals (""))
            synBuf.append (saveSyntax);

        // Either output-file generator may return null. When both return text, the longer result
        // is written and a tie goes to the second. For example, lengths 40 and 40 choose the
        // second. The chosen generator is called again to get the text that is appended.
        StringBuffer outFileSyntax = LinearRegressionUtils.generateOutFileSyntax(dlgModel);
        StringBuffer outFileTwoSyntax = LinearRegressionUtils.generateOutFileTwoSyntax(dlgModel);
        if (outFileSyntax!=null) {
            if(outFileTwoSyntax!=null) {
                if (outFileSyntax.length() > outFileTwoSyntax.length()) {
                    synBuf.append("\n").append(LinearRegressionUtils.generateOutFileSyntax(dlgModel));
                } else {
                    synBuf.append("\n").append(LinearRegressionUtils.generateOutFileTwoSyntax(dlgModel));
                }
            } else {
                synBuf.append("\n").append(LinearRegressionUtils.generateOutFileSyntax(dlgModel));
            }
        } else if(outFileTwoSyntax!=null) {
                synBuf.append("\n").append(LinearRegressionUtils.generateOutFileTwoSyntax(dlgModel));
        }

        // Ends the REGRESSION command; everything after this point is a separate command.
        synBuf.append(SyntaxUtil.terminateSyntax());


        // The per-attribute command is considered only when some output-file syntax was produced,
        // and it is appended only when its generator returns non-null.
        if (outFileSyntax!=null || outFileTwoSyntax!=null) {
            // PRINT
            StringBuffer printSyntax = LinearRegressionUtils.generatePerAttributeSyntax(dlgModel);
            if (printSyntax!=null)
                synBuf.append(printSyntax);
        }

        // Appends the restore syntax from the bootstrap model, ending the bootstrap block opened
        // at the top.
        if(isBootstrapping && model!=null)
            synBuf.append(BootstrapDlg.getRestoreSyntax(model));


        // DATASET ACTIVATE
        if (isCreateDataset && CommandLine.isClementineCaller() && RemoteFileChooser.enableSaveInModeler()) {
            // Activates the declared dataset only when a dataset was declared above, the dialog
            // was started from the external caller, and RemoteFileChooser allows saving in that
            // caller.
            synBuf.append("\nDATASET ACTIVATE " + createDatasetName);
            synBuf.append(SyntaxUtil.terminateSyntax());
        }

        // Table style
        String formatSyn=TableStyleDlg.generateSyntax(dlgModel,TableStyleDlg.ConditionalFormatDlgType.LinearRegression);
        // Table style syntax is optional; a null result adds nothing, not even a terminator.
        if(formatSyn!=null) {
            synBuf.append(formatSyn);
            synBuf.append(SyntaxUtil.terminateSyntax());
        }

        return synBuf.toString();
    }

    @Override
    public String getIActionKey() {
        return "analyze_regression_linear";
    }

    public void valueChanged (ListSelectionEvent e) {
        // Any selection change rechecks whether OK/Paste may be enabled.
        enableOkPaste(okPasteValue());
    }

    /**
     * Every registered list model reports here, so adding to any list rechecks OK/Paste and the
     * Bootstrap button.
     */
    public void intervalAdded (ListDataEvent e) {
        enableOkPaste(okPasteValue());
        enableBootstrappingButton();
    }

    public void focusGained(FocusEvent e) {
        // Only the selection list matters here. Focusing it turns the rule button on when the list
        // holds a variable and off when it is empty.
        if(e.getSource().equals(mSelectionVarTargetList)) {
            if(mSelectionVarTargetList.getModel().getSize() > 0)
                mRuleButton.setEnabled(true);
            else
                mRuleButton.setEnabled(false);
        }
    }
    public void focusLost(FocusEvent e) {}

    public void intervalRemoved (ListDataEvent e) {
        DialogDataModel dataModel = getDialogDataModel();
        // Removing the selection variable discards its rule and clears mRuleSelected, so a new
        // selection variable needs a new rule before OK/Paste is allowed. The Bootstrap button is
        // rechecked because it depends on the selection list being empty.
        if(e.getSource() == mSelectionVarTargetList.getModel()) {
            dataModel.putString(LinearRegressionRule.RULE_KEY,null);
            mRuleButton.setEnabled(false);
            mRuleSelected = false;
            enableBootstrappingButton();
        }
        enableOkPaste(okPasteValue());
    }

    public void contentsChanged (ListDataEvent e) {
        enableOkPaste(okPasteValue());
    }

    public void itemStateChanged(ItemEvent e) {
        // A combo change stores the keyword for the current block. Any item event then disables
        // the dependent arrow once a dependent exists, passes the stored keyword to
        // setSelectedItem, and rechecks both buttons.
        if(e.getSource().equals(mMethodCombo))
            mMethodStr[mLayerWidget.getCurrentLayer()] = getMethodSyntaxStr();
        // The dependent list is single_item, so its arrow is switched off once a variable is in
        // it.
        if(mDependentTargetList.getModel().getSize() > 0)
            mDependentVarArrowButton.setEnabled(false);
        mMethodCombo.setSelectedItem(mMethodStr[mLayerWidget.getCurrentLayer()]);
        enableOkPaste(okPasteValue());
        enableBootstrappingButton();
    }

    public void reset() {
        // Returns the dialog to a blank state. It reloads the source variables, empties all target
        // lists and the rule set, and resets the block widget. Combo index 0 is selected first, so
        // getMethodSyntaxStr returns ENTER for all nine block entries.
        super.reset();
        mSrcVarList.removeAll();
        mSrcVarList.loadFromActiveDataset();
        mDependentTargetList.removeAll();
        mSelectionVarTargetList.removeAll();
        mCaseLabelsTargetList.removeAll();
        mWlsWeightTargetList.removeAll();
        mSet.clear();
        mMethodCombo.setSelectedIndex(0);
        mLayerWidget.resetLayeredListWidget();

        for(int i = 0; i < MAX_NUMBER_OF_LAYER; i++)
            mMethodStr[i] = getMethodSyntaxStr();
        setDefaults();
        mCount = 0;
    }

    public Set<ISpssVariable> getVariableSet() {
        // Returns the shared static set itself, not a copy, so callers read and change the same
        // set that save and load use.
        return mSet;
    }

    public LayeredListWidget getLayeredListWidget() {
        return mLayerWidget;
    }

    public void pack() {
        super.pack();
    }

    /**
     * Called before an arrow button that uses this handler moves variables. Moves into the
     * dependent, selection or WLS weight list must pass isAcceptVariable; any other target list is
     * accepted as is.
     */
    public boolean preMoveVariables(ISpssVariable[] variables, VariableList targetVL) {
        boolean retVal = true;
        if(targetVL.equals(mDependentTargetList) || targetVL.equals(mSelectionVarTargetList) || targetVL.equals(mWlsWeightTargetList)) {
            retVal = isAcceptVariable();
        }
        return retVal;
    }

    /**
     * Always returns true, whatever the superclass call found. The only extra step drops the
     * stored rule and disables the rule button when the selection list is empty.
     */
    protected boolean validateDialogDataModel(boolean forPaste) {
        super.validateDialogDataModel(forPaste);
        DialogDataModel dataModel = getDialogDataModel();
        if(mSelectionVarTargetList.getModel().getSize() == 0) {
            dataModel.putString(LinearRegressionRule.RULE_KEY,null);
            mRuleButton.setEnabled(false);
        }
        return true;
    }

    /**
     * The saved rule set, method array and rule flag are read before super.loadDialogState and
     * loadListState restore the lists. OK/Paste, focus, the combo and the Bootstrap button are
     * then refreshed from the restored state.
     */
    protected void loadDialogState() {
        // Restore the variables kept for the rule dialog.
        ISpssVariable[] mapArr = getDialogDataModel().getVarArray("MAP_KEY");
        // Saved variables are added to the existing set rather than replacing it.
        if(mapArr != null && mapArr.length > 0)
            mSet.addAll(Arrays.asList(mapArr));

        // When a saved array exists, that array object replaces mMethodStr; otherwise the keywords
        // set by initVars stay.
        if(getDialogDataModel().getArray("COMBO_KEY") != null)
            mMethodStr = (String[])getDialogDataModel().getArray("COMBO_KEY");

        mRuleSelected = getDialogDataModel().getString(LinearRegressionRule.RULE_KEY) != null ? true : false;
        super.loadDialogState();
        mLayerWidget.loadListState(getDialogDataModel());

        enableOkPaste(okPasteValue());

        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
        // indexOfCombo turns the stored keyword into its display item, so the combo shows the
        // method of the current block.
        mMethodCombo.setSelectedItem(indexOfCombo(mMethodStr[mLayerWidget.getCurrentLayer()]));
        enableBootstrappingButton();
    }

    protected void saveDialogState() {

        // The block lists, count, rule variable set and per-block methods are all stored before
        // super.saveDialogState runs.
        mLayerWidget.saveListState(getDialogDataModel());
        getDialogDataModel().putInteger (COUNT_KEY, mCount);

        // Keep the variables for the rule dialog.
        ISpssVariable[] varArray = new ISpssVariable[mSet.size()];
        // The set is copied into an array so it can be stored as a variable array, which
        // loadDialogState reads back from MAP_KEY.
        getDialogDataModel().putVarArray("MAP_KEY", mSet.toArray(varArray));

        getDialogDataModel().putArray("COMBO_KEY", mMethodStr);
        super.saveDialogState();
    }

    /**
     * Initializes GUI components.
     */
    protected void init() {
        // initVars must run first, because the layout below and setDefaults,
        // setFocusTraversalPolicy and pack all use the components it creates. Column 0 holds the
        // source label and the source list spanning rows 1 to 7. Column 1 stacks the dependent
        // panel (rows 0 to 1), the block widget (rows 2 to 4), then the selection, case label and
        // WLS weight panels (rows 5, 6, 7).
        super.init();
        initVars();

        // Add source list
        JPanel mainPanel = getViewPanel();
        mainPanel.setLayout (new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        // Add source label
        JLabel sourceLabel = DialogUtil.createLabel (this, "IDS_REG_LINEAR_SOURCE_LABEL");
        sourceLabel.setLabelFor (mSrcVarList);
        DialogUtil.addUsingGBL (mainPanel, sourceLabel, constraints, 0, 0, 1, 1, anchor, null);

        JScrollPane srcScrollPane;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        srcScrollPane = new JScrollPane (mSrcVarList);
        // The preferred size is the list's minimum, and weighty 1 with fill BOTH lets the pane
        // grow from there.
        srcScrollPane.setPreferredSize (mSrcVarList.getMinimumSize());
        DialogUtil.addUsingGBL (mainPanel, srcScrollPane, constraints, 0, 1, 1, 7, anchor, null);

        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        Insets arrowPadding = new Insets(0, 6,0,0);
        DialogUtil.addUsingGBL (mainPanel, setupDependentListPanel(), constraints, 1, 0, 1, 2, anchor, arrowPadding);

        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        // The same Insets object is reset before each later panel. It gives 5 above the block
        // widget and the selection panel, then the group box inner margin above the case label and
        // WLS weight panels.
        arrowPadding.set(5, 6, 0 ,0);
        DialogUtil.addUsingGBL (mainPanel, mLayerWidget, constraints, 1, 2, 1, 3, anchor, arrowPadding);

        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL (mainPanel, setupSelectionTargetVarsListPanel(), constraints, 1, 5, 1, 1, anchor, arrowPadding);

        arrowPadding.set(DialogUtil.getGroupBoxInnerMargin(), 6, 0 ,0);
        DialogUtil.addUsingGBL (mainPanel, setupCaseLabelPanel(), constraints, 1, 6, 1, 1, anchor, arrowPadding);

        DialogUtil.addUsingGBL (mainPanel, setupWlsWeightPanel(), constraints, 1, 7, 1, 1, anchor, arrowPadding);
        setDefaults();
        setFocusTraversalPolicy();
        pack();
    }

    protected JPanel setupOptionsButtonPanel() {

        // Adds the sub-dialog buttons to the base panel in this order: Statistics, Plots, Save,
        // Options, Table Style, and Bootstrapping only when VersionInfo allows it.
        JPanel optionsPanel = super.setupOptionsButtonPanel();

        // STATISTIC
        ToggleButtonAction statAction = new ToggleButtonAction("IDS_COMMON_STATS_3DOT") {
            public void actionPerformed(ActionEvent e) {
                runStatisticsSubDialog();
            }
        };
        mStatButton = new JButton(statAction);
        addOptionsPanelButton(optionsPanel, mStatButton);

        // PLOTS
        ToggleButtonAction plotAction = new ToggleButtonAction("IDS_COMMON_PLOTS_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                runPlotsSubDialog();
            }
        };
        mPlotsButton = new JButton(plotAction);
        addOptionsPanelButton(optionsPanel, mPlotsButton);

        // SAVE; no mnemonic is set on Mac
        AbstractAction saveAction = new AbstractAction(ResUtil.getCommonDlgString("IDS_COMMON_SAVE_BUTTON")) {
            public void actionPerformed(ActionEvent e) {
                runSaveSubDialog();
            }
        };
        mSaveButton = new JButton(saveAction);
        // The Save button gets its mnemonic only on systems other than Mac.
        if (OSInfo.getOSType() != OSInfo.OSType.MAC){
            mSaveButton.setMnemonic(getDlgAccessKey("IDK_REG_LINEAR_SAVE_BUTTON_KEY").intValue());
        }
        addOptionsPanelButton(optionsPanel, mSaveButton);

        // OPTIONS
        ToggleButtonAction optionAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
                public void actionPerformed(ActionEvent e) {
                runOptionsSubDialog();
            }
        };
        mOptionsButton = new JButton(optionAction);
        addOptionsPanelButton(optionsPanel, mOptionsButton);

        ToggleButtonAction tableStyleAction = new ToggleButtonAction("IDS_TABLE_STYLE_BUTTON_LINEAR_REGRESSION") {
            public void actionPerformed(ActionEvent e) {
                runConditionalSubDialog();
            }
        };
        mTableStyleButton = new JButton(tableStyleAction);
        addOptionsPanelButton (optionsPanel, mTableStyleButton);
        // When bootstrapping is not allowed, mIsBootstrapOK stays false and mBootstrappingButton
        // stays null; enableBootstrappingButton and setFocusTraversalPolicy both check for that
        // null. The button is created but disabled, with the flag reset to false, for MI-mode data
        // or when the external caller's file callback reports a model node.
        mIsBootstrapOK  = false;
        if(VersionInfo.allowBootstrapping()){
            mIsBootstrapOK  = true;
            // Bootstrapping Button
            ToggleButtonAction bootStrappingAction = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
                public void actionPerformed(ActionEvent e) {
                    runBootStrappingSubDialog();
                }
            };

            mBootstrappingButton = new JButton(bootStrappingAction);
            addOptionsPanelButton(optionsPanel, mBootstrappingButton);
            if(BootstrapDlg.isCurrentDatasetInMIMode() || (CommandLine.isClementineCaller() && RemoteFileChooser.getFileBrowseCallback() != null &&  RemoteFileChooser.getFileBrowseCallback().isFromModelerModelNode())){
                mBootstrappingButton.setEnabled(false);
                mIsBootstrapOK  = false;
            }
        }
        return optionsPanel;
    }


    /**
     * Returns the selection variable name that runRuleSubDialog captured.
     */
    String getVarName() {
        return mVarName;
    }

    /**
     * Sets FocusTraversalPolicy for this dialog.
     */
    private void setFocusTraversalPolicy() {
        // Sets the Tab order by hand: source list, dependent arrow and list, block widget parts
        // with the method combo among them, selection arrow, list and rule button, case label and
        // WLS weight controls, option buttons, then the command buttons.
        Vector<Component> v = new Vector<Component>();
        v.add(mSrcVarList);
        v.add(mDependentVarArrowButton);
        v.add(mDependentTargetList);
        // The widget's components are copied into an array so they can be placed out of order:
        // items 0 and 1, the method combo, then item 3 before item 2. The widget must supply at
        // least four components or the index lookups throw.
        Vector v1 = mLayerWidget.getTraversalComponent();
        int i = 0;
        Component cmp[] = new Component[v1.size()];
        for(Iterator it = v1.iterator(); it.hasNext();) {
            cmp[i] = (Component)it.next();
            i++;
        }
        v.add(cmp[0]);
        v.add(cmp[1]);
        v.add(mMethodCombo);
        v.add(cmp[3]);
        v.add(cmp[2]);
        v.add(mSelectionVarArrowButton);
        v.add(mSelectionVarTargetList);
        v.add(mRuleButton);
        v.add(mCaseLabelsArrowButton);
        v.add(mCaseLabelsTargetList);
        v.add(mWlsWeightArrowButton);
        v.add(mWlsWeightTargetList);
        v.add(mStatButton);
        v.add(mPlotsButton);
        v.add(mSaveButton);
        v.add(mOptionsButton);
        // The table style and bootstrap buttons are added only when they exist; the bootstrap
        // button is null when bootstrapping is not allowed.
        if (mTableStyleButton != null) v.add(mTableStyleButton);
        if(mBootstrappingButton != null) v.add(mBootstrappingButton);
        v.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));
        FocusTraversalPolicy focusPolicy = new DialogFocusTraversalPolicy(v, false);
        setFocusTraversalPolicy(focusPolicy);
    }

    /**
     * Puts the arrow in column 0 across both rows and the label above the list in column 1. The
     * list's scroll pane has no scroll bars and takes the minimum size of the one-item list.
     */
    private JPanel setupDependentListPanel() {
        JPanel dependentPanel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        int anchor = GridBagConstraints.PAGE_END;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        // Keeps only the left and right arrow insets, with 0 at top and bottom.
        Insets blankArrowInsets=new Insets(0,mArrowInsets.left,0,mArrowInsets.right);
        DialogUtil.addUsingGBL (dependentPanel, mDependentVarArrowButton, constraints, 0, 0, 1, 2, anchor, blankArrowInsets);

        JLabel label = DialogUtil.createLabel (this, "IDS_REG_LINEAR_DEP_VAR_LIST_LABEL");
        label.setLabelFor (mDependentTargetList);
        constraints.weightx = 1.0;
        anchor = GridBagConstraints.LINE_START;
        constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL (dependentPanel, label, constraints, 1, 0, 1, 1, anchor, null);

        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.FIRST_LINE_START;
        JScrollPane dependentScrollPane = new JScrollPane(mDependentTargetList);
        dependentScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        dependentScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        dependentScrollPane.setPreferredSize (mDependentTargetList.getMinimumSize());
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL (dependentPanel, dependentScrollPane, constraints, 1, 1, 1, 1, anchor, new Insets(0, 0, 0, 12));

        // Links the arrow to both lists, with the source registered as right and the dependent
        // list as left.
        mDependentVarArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mDependentVarArrowButton.registerVariableList(mDependentTargetList, SpssArrowButton.ButtonOrientation.left);
        return dependentPanel;
    }

    /**
     * Same layout and arrow wiring as the dependent panel, for the case label list.
     */
    private JPanel setupCaseLabelPanel() {
        JPanel caseLabelPanel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        int anchor = GridBagConstraints.PAGE_END;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        Insets blankArrowInsets=new Insets(0,mArrowInsets.left,0,mArrowInsets.right);
        DialogUtil.addUsingGBL (caseLabelPanel, mCaseLabelsArrowButton, constraints, 0, 0, 1, 2, anchor, blankArrowInsets);

        JLabel label = DialogUtil.createLabel (this, "IDS_REG_LINEAR_CASE_VAR_LIST_LABEL");
        label.setLabelFor (mCaseLabelsTargetList);
        constraints.weightx = 1.0;
        anchor = GridBagConstraints.LINE_START;
        constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL (caseLabelPanel, label, constraints, 1, 0, 1, 1, anchor, null);

        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.FIRST_LINE_START;
        JScrollPane caseScrollPane = new JScrollPane(mCaseLabelsTargetList);
        caseScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        caseScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        caseScrollPane.setPreferredSize (mCaseLabelsTargetList.getMinimumSize());
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL (caseLabelPanel, caseScrollPane, constraints, 1, 1, 1, 1, anchor, new Insets(0, 0, 0, 12));

        mCaseLabelsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCaseLabelsArrowButton.registerVariableList(mCaseLabelsTargetList, SpssArrowButton.ButtonOrientation.left);
        return caseLabelPanel;
    }

    /**
     * Same layout and arrow wiring again, for the WLS weight list.
     */
    private JPanel setupWlsWeightPanel() {
        JPanel wlsWeightPanel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        int anchor = GridBagConstraints.PAGE_END;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        Insets blankArrowInsets=new Insets(0,mArrowInsets.left,0,mArrowInsets.right);
        DialogUtil.addUsingGBL (wlsWeightPanel, mWlsWeightArrowButton, constraints, 0, 0, 1, 2, anchor, blankArrowInsets);

        JLabel label = DialogUtil.createLabel (this, "IDS_REG_LINEAR_WLS_VAR_LIST_LABEL");
        label.setLabelFor (mWlsWeightTargetList);
        constraints.weightx = 1.0;
        anchor = GridBagConstraints.LINE_START;
        constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL (wlsWeightPanel, label, constraints, 1, 0, 1, 1, anchor, null);

        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.FIRST_LINE_START;
        JScrollPane wlsWeightScrollPane = new JScrollPane(mWlsWeightTargetList);
        wlsWeightScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        wlsWeightScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        wlsWeightScrollPane.setPreferredSize (mWlsWeightTargetList.getMinimumSize());
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL (wlsWeightPanel, wlsWeightScrollPane, constraints, 1, 1, 1, 1, anchor, new Insets(0, 0, 0, 12));

        mWlsWeightArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mWlsWeightArrowButton.registerVariableList(mWlsWeightTargetList, SpssArrowButton.ButtonOrientation.left);
        return wlsWeightPanel;
    }

    /**
     * Same single-item layout as the other panels, plus the rule button in column 2 across both
     * rows.
     */
    private JPanel setupSelectionTargetVarsListPanel() {
        JPanel targetVarsListPanel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.PAGE_END;
        Insets blankArrowInsets=new Insets(0,mArrowInsets.left,0,mArrowInsets.right);
        DialogUtil.addUsingGBL (targetVarsListPanel, mSelectionVarArrowButton, constraints, 0, 0, 1, 2, anchor, blankArrowInsets);

        JLabel label = DialogUtil.createLabel (this, "IDS_REG_LINEAR_SEL_VAR_LIST_LABEL");
        label.setLabelFor (mSelectionVarTargetList);
        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL (targetVarsListPanel, label, constraints, 1, 0, 1, 1, anchor, null);

        // weighty is set to 1 and then back to 0 before the add, so the scroll pane is added with
        // weight 0.
        constraints.weighty = 1.0;
        JScrollPane targetVarsListScrollPane;
        targetVarsListScrollPane = new JScrollPane (mSelectionVarTargetList);
        targetVarsListScrollPane.setPreferredSize (mSelectionVarTargetList.getMinimumSize());
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        targetVarsListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        targetVarsListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        DialogUtil.addUsingGBL (targetVarsListPanel, targetVarsListScrollPane, constraints, 1, 1, 1, 1, anchor, null);

        mSelectionVarArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mSelectionVarArrowButton.registerVariableList(mSelectionVarTargetList, SpssArrowButton.ButtonOrientation.left);

        int buttonGap = DialogUtil.getComponentGroupGap();
        Insets buttonInsets = DialogUtil.getStandardControlInsets();
        // Top inset is the group gap plus the control bottom inset plus 4, and right inset is the
        // group gap plus the bottom inset. For example, a gap of 6 and a bottom inset of 5 give 15
        // at the top and 11 on the right.
        Insets ruleButtonInset = new Insets(buttonGap + buttonInsets.bottom + 4,
                DialogUtil.getGroupBoxInnerMargin(),
                0,
                buttonGap + buttonInsets.bottom);
        constraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL (targetVarsListPanel, mRuleButton, constraints, 2, 0, 1, 2, anchor, ruleButtonInset);
        return targetVarsListPanel;
    }

    private void runStatisticsSubDialog() {
        // Each runner builds a new sub-dialog owned by this dialog and passes it to runSubDialog.
        // The settings it edits come back through the DialogDataModel that generateSyntax reads.
        runSubDialog (new LinearRegressionStatistics(this));
    }

    private void runPlotsSubDialog() {
        runSubDialog (new LinearRegressionPlots(this));
    }

    private void runSaveSubDialog() {
        runSubDialog (new LinearRegressionSave(this));
    }

    private void runOptionsSubDialog() {
        runSubDialog (new LinearRegressionOptions(this));
    }

    private void runConditionalSubDialog() {
        runSubDialog(new TableStyleDlg(this,TableStyleDlg.ConditionalFormatDlgType.LinearRegression));
     }

    private void runBootStrappingSubDialog() {
        runSubDialog(new BootstrapDlg(this));
    }

    private void runRuleSubDialog() {
        // Captures the selection variable's name before the rule dialog is built, so that dialog
        // can read it through getVarName. Only when a rule string is then in the model does this
        // method repaint the list (its renderer shows the rule), set mRuleSelected and recheck
        // OK/Paste.
        mVarName = mSelectionVarTargetList.getModel().getElementAt(0).getName();
        LinearRegressionRule subDialog = new LinearRegressionRule(this);
        runSubDialog(subDialog);
        if(getDialogDataModel().getString(LinearRegressionRule.RULE_KEY) != null) {
            mSelectionVarTargetList.updateUI();
            mRuleSelected = true;
            enableOkPaste(okPasteValue());
        }
    }

    /**
     * Creates every control and wires the listeners before init lays them out. The source list and
     * the four target list models report to this dialog.
     */
    private void initVars() {
        // Intialize Source List
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.addFocusListener(this);
        mSrcVarList.getModel().addListDataListener(this);

        // Intialize Target List
        // Dependent List
        mDependentTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // The same SpssVarFilter arguments are used for the dependent, WLS weight and block lists;
        // the selection and case label lists get no filter.
        SpssVarFilter svf = new SpssVarFilter (8, true, false);
        mDependentTargetList.addVarFilter (svf);
        mDependentTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mDependentTargetList.setIdentifier(DEPENDENT_KEY);
        mDependentTargetList.getModel().addListDataListener(this);
        mDependentTargetList.addFocusListener(this);

        // Selection Var Target List
        mSelectionVarTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mSelectionVarTargetList.getModel().addListDataListener(this);
        mSelectionVarTargetList.addFocusListener(this);
        mSelectionVarTargetList.setIdentifier(SELECTION_KEY);
        mSelectionVarTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // Shows the selection variable as its name followed by the stored rule string, or its name
        // followed by "=?" while no rule exists. For example, a variable income reads "income=?"
        // until a rule is set.
        mSelectionVarTargetList.setCellRenderer(new LinearListCellRenderer() {
                protected String getViewText(ISpssVariable var) {
                    String str = null ;
                    if(getDialogDataModel().getString(LinearRegressionRule.RULE_KEY) != null )
                        str = var.getName() + getDialogDataModel().getString(LinearRegressionRule.RULE_KEY);
                    else
                        str = var.getName() + "=?";
                    return str;
                }
        });

        // Case Labels List
        mCaseLabelsTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // Case labels leave the variable in the source list, unlike the dependent, selection and
        // WLS weight lists.
        mCaseLabelsTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mCaseLabelsTargetList.setIdentifier(CASELABELS_KEY);
        mCaseLabelsTargetList.getModel().addListDataListener(this);
        mCaseLabelsTargetList.addFocusListener(this);

        // WLS Weight List
        mWlsWeightTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        SpssVarFilter numericOnlyFilter = new SpssVarFilter (8, true, false);
        mWlsWeightTargetList.addVarFilter (numericOnlyFilter);
        mWlsWeightTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mWlsWeightTargetList.setIdentifier(WLSWEIGHT_KEY);
        mWlsWeightTargetList.getModel().addListDataListener(this);
        mWlsWeightTargetList.addFocusListener(this);

        // Initializing For rule dialog.
        mSet = new HashSet<ISpssVariable>();
        mArrowInsets = DialogUtil.getArrowButtonInsets();
        // The rule button opens the rule sub-dialog through runRuleSubDialog.
        ToggleButtonAction statAction = new ToggleButtonAction(this,"IDS_REG_LINEAR_RULE_BUTTON") {
                public void actionPerformed(ActionEvent ae) {
                    runRuleSubDialog();
                };
            };
        mRuleButton = new JButton(statAction);

        mMethodComboitem = getResStringArray("IDS_REG_LINEAR_METHOD_COMBO");
        mMethodCombo = new JComboBox<String>(mMethodComboitem);
        mMethodCombo.addItemListener(this);
        mSelectionVarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mSelectionVarArrowButton.setVarMoveHandler(this);
        // The case label arrow further down gets no move handler, so moves into case labels skip
        // isAcceptVariable.
        mDependentVarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mDependentVarArrowButton.setVarMoveHandler(this);
        mCaseLabelsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mWlsWeightArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mWlsWeightArrowButton.setVarMoveHandler(this);
        // The layered widget must be created before its layer limit and source list can be set.
        initializeLayerPanel();
        mLayerWidget.setMaxNoOfLayers(MAX_NUMBER_OF_LAYER);
        mLayerWidget.setSrcList(mSrcVarList);

        // All nine entries start with the keyword for combo index 0, which is ENTER, in upper
        // case.
        mMethodStr = new String[MAX_NUMBER_OF_LAYER];
        mMethodCombo.setSelectedIndex(0);
        String str = getMethodSyntaxStr();
        for(int i = 0; i < MAX_NUMBER_OF_LAYER; i++)
            mMethodStr[i] = str.toUpperCase();
        setDefaults ();
    }

    private void setDefaults() {
        // Shared by initVars, init and reset. It selects and focuses the first source variable,
        // clears the rule flag, and disables OK/Paste and the rule button until the listeners turn
        // them back on.
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
        mRuleSelected = false;
        enableOkPaste(false);
        mRuleButton.setEnabled(false);
    }

    /**
     * Compares by name, not object identity; an empty model gives false.
     */
    private boolean isElementPresent(VarListModel varModel, String newVar) {
        for(int i = 0; i < varModel.getSize(); i++) {
            if(varModel.getElementAt(i).getName().equals(newVar))
                return true;
        }
        return false;
    }

    /**
     * Rejects a move when the first selected source variable is already in any block model, in the
     * current block list or in the case label list, with an information message for each case.
     * Only element 0 is checked, so at least one source variable must be selected.
     */
    private Boolean isAcceptVariable() {
        ISpssVariable[] varName = mSrcVarList.getSelectedValues();
        ArrayList layeredVarModels = getLayeredListWidget().getVarListModels();
        // Checking in Multi target List.
        for(Iterator itr = layeredVarModels.iterator(); itr.hasNext();) {
            if(isElementPresent((VarListModel)itr.next(), varName[0].getName())) {
                SpssAlertOptionPane.showInformationMessageDialog(this,ResUtil.getCommonDlgString("ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST") ,VersionInfo.getAppVersionString());
                return false;
            }
        }
        // Checking in Independent List.
        if(isElementPresent(mLayerList.getModel(), varName[0].getName())) {
            SpssAlertOptionPane.showInformationMessageDialog(this,ResUtil.getCommonDlgString("ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST") ,VersionInfo.getAppVersionString());
            return false;
        }
        // Checking in Case Label List.
        if((mCaseLabelsTargetList.getModel().getSize() > 0) && (mCaseLabelsTargetList.getModel().getElementAt(0).getName().equals(varName[0].getName()))) {
            SpssAlertOptionPane.showInformationMessageDialog(this,ResUtil.getCommonDlgString("ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST") ,VersionInfo.getAppVersionString());
            return false;
        }
        return true;
    }

    private void initializeLayerPanel() {
        // Extends LayeredListWidget so that list changes in a block recheck OK/Paste and moving
        // between blocks shows that block's method in the shared combo. Its block panel also holds
        // the method label and combo.
        mLayerWidget = new LayeredListWidget (getResString ("IDS_REG_LINEAR_INDEPENDENT_LABEL"), this) {

            public void intervalAdded (ListDataEvent evt) {
                super.intervalAdded (evt);
                enableOkPaste(okPasteValue());
            }

            public void intervalRemoved (ListDataEvent evt) {
                super.intervalRemoved (evt);
                enableOkPaste(okPasteValue());

            }

            protected void moreOperationOnNext() {
                // Before the base step runs, sets the combo to the display item of the block that
                // getCurrentLayer returns at this point; the previous-block override below does
                // the same.
                mMethodCombo.setSelectedItem(indexOfCombo(mMethodStr[getCurrentLayer()]));
                super.moreOperationOnNext();
            }

            protected void moreOperationOnPrevious() {
                mMethodCombo.setSelectedItem(indexOfCombo(mMethodStr[getCurrentLayer()]));
                super.moreOperationOnPrevious();
            }

            protected JPanel setupIndependentPanel () {
                // Makes the widget's list available as mLayerList, which okPasteValue and
                // isAcceptVariable read, and tags it with LAYERED_LIST_IDENTIFIER.
                mLayerList = mVarList;
                mVarList.setIdentifier(LAYERED_LIST_IDENTIFIER);
                mBorderTitle = getResString("IDS_REG_LINEAR_LAYERED_TITLE");
                mArrow = new ArrowButton (SpssArrowButton.ButtonOrientation.right);
                GridBagConstraints constraints = new GridBagConstraints();
                constraints.fill = GridBagConstraints.HORIZONTAL;
                int anchor = GridBagConstraints.FIRST_LINE_START;
                Insets labelInsets = new Insets (2, 8, 3, 0);
                mLayeredListPanel = new JPanel (new GridBagLayout());

                // The title is built from the base title, the current block number counted from 1,
                // a separator string and getNoOfLayers()+1. For example, the first block with
                // getNoOfLayers() at 0 shows base+"1"+separator+"1".
                String borderTitle = mBorderTitle + (getCurrentLayer() + 1) +
                       ResUtil.getCommonDlgString("IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2") + (getNoOfLayers() + 1);
                mLayeredListPanel.setBorder(new TitledBorder(borderTitle));

                DialogUtil.addUsingGBL (mLayeredListPanel, setupButtonPanel(), constraints, 0, 0, 3, 1, anchor, labelInsets);
                constraints.weightx = 1.0;
                labelInsets.set (0, 8, 0, 8);

                mIndependentListLabel = DialogUtil.createLabel (LinearRegressionDlg.this, "IDS_REG_LINEAR_LAYER_LIST_LABEL");
                mIndependentListLabel.setLabelFor (mVarList);
                DialogUtil.addUsingGBL (mLayeredListPanel, mIndependentListLabel, constraints, 1, 1, 1, 1, anchor, labelInsets);
                constraints.weightx = 0.0;
                constraints.weighty = 0.0;
                constraints.fill = GridBagConstraints.NONE;
                Insets arrowPad = new Insets(20,2,20,10);
                DialogUtil.addUsingGBL (mLayeredListPanel, mArrow, constraints, 0, 2, 1,1, GridBagConstraints.CENTER, arrowPad);
                constraints.weighty = 1.0;
                constraints.fill = GridBagConstraints.BOTH;
                // Block lists leave variables in the source list. The arrow is registered only
                // with the block list, as left, and starts disabled.
                mVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
                SpssVarFilter varFilter = new SpssVarFilter(8, true, false);
                mVarList.addVarFilter(varFilter);
                JScrollPane indepenentScrollPane = new JScrollPane (mVarList);
                indepenentScrollPane.setPreferredSize (mVarList.getMinimumSize());
                labelInsets.set (0, 0, 11, DialogUtil.getGroupBoxInnerMargin());
                DialogUtil.addUsingGBL (mLayeredListPanel, indepenentScrollPane, constraints, 1, 2, 2, 1, anchor, labelInsets);
                mArrow.registerVariableList(mVarList, SpssArrowButton.ButtonOrientation.left);

                JLabel label = DialogUtil.createLabel (LinearRegressionDlg.this, "IDS_REG_LINEAR_LAYER_METHOD_LABEL");
                label.setLabelFor (mMethodCombo);
                anchor = GridBagConstraints.FIRST_LINE_END;
                labelInsets.set(0, 58, 3, 0);
                constraints.weighty = 0.0;
                DialogUtil.addUsingGBL (mLayeredListPanel, label, constraints, 1, 4, 1, 1, anchor, labelInsets);
                constraints.weightx = 1.0;
                constraints.weighty = 0.0;
                constraints.fill = GridBagConstraints.HORIZONTAL;
                anchor = GridBagConstraints.FIRST_LINE_START;
                labelInsets.set (0, 0, 3, DialogUtil.getGroupBoxInnerMargin());
                DialogUtil.addUsingGBL (mLayeredListPanel, mMethodCombo, constraints, 2, 4, 1, 1, anchor, labelInsets);
                mArrow.setEnabled(false);
                return mLayeredListPanel;
            }
        };
    }

    /**
     * Needs a dependent variable and some independent variables. The independent check counts as
     * met once the widget has more than one block model; otherwise the current block list must be
     * non-empty. With a selection variable present, a confirmed rule is also required. For
     * example, dependent y, one block with x1, selection s and no rule gives false.
     */
    private boolean okPasteValue() {
        if (mSelectionVarTargetList.getModel().getSize() > 0) {
            return mDependentTargetList.getModel().getSize() > 0 && mRuleSelected ?
                    (mLayerWidget.getVarListModels().size() > 1 ? true
                            : mLayerList.getModel().getSize() > 0) : false;
        } else {
            return mDependentTargetList.getModel().getSize() > 0 &&
                    ((mLayerWidget.getVarListModels().size() > 1 ? true
                            : mLayerList.getModel().getSize() > 0));
        }
    }

    /*
     * Returns the method keyword of the selected combo item, used for creating the syntax.
     */
    private String getMethodSyntaxStr() {
        // Maps combo positions 0 to 4 to method keywords. Any other index, including -1 when
        // nothing is selected, gives an empty string.
        String str = "";
        switch(mMethodCombo.getSelectedIndex())
        {
        case 0:
            str = "ENTER";
            break;

        case 1:
            str = "STEPWISE";
            break;

        case 2:
            str = "REMOVE";
            break;

        case 3:
            str = "BACKWARD";
            break;

        case 4:
            str = "FORWARD";
            break;
        }
        return str;
    }

    // Maps a method keyword to its display item in mMethodComboitem.
    private String indexOfCombo(String selectedItem) {
        // Inverse of getMethodSyntaxStr. An unknown keyword, including the empty string, falls
        // back to the first item, and a null argument throws.
        if(selectedItem.equals("ENTER"))
            return mMethodComboitem[0];
        if(selectedItem.equals("STEPWISE"))
            return  mMethodComboitem[1];
        if(selectedItem.equals("REMOVE"))
             return mMethodComboitem[2];
        if(selectedItem.equals("BACKWARD"))
            return mMethodComboitem[3];
        if(selectedItem.equals("FORWARD"))
             return mMethodComboitem[4];
        return mMethodComboitem[0];
    }

    /**
     * Method for enabling the Bootstrap button.
     */
    private void enableBootstrappingButton() {
        // Does nothing while bootstrapping is not offered (the button is null). Otherwise it
        // enables the button only when every block method is ENTER and there is no selection
        // variable. It then forces the button off for MI-mode data or the external caller's
        // model-node case, the same test used in setupOptionsButtonPanel.
        if(null !=mBootstrappingButton) {

            if(areMethodAllENTER() && mSelectionVarTargetList.getModel().getSize() == 0){
                   mBootstrappingButton.setEnabled(true);
            }
            else {
                mBootstrappingButton.setEnabled(false);
            }
            //Disable in MI mode or when called from a Modeler model node
            if(BootstrapDlg.isCurrentDatasetInMIMode() || (CommandLine.isClementineCaller() && RemoteFileChooser.getFileBrowseCallback() != null &&  RemoteFileChooser.getFileBrowseCallback().isFromModelerModelNode())){
                mBootstrappingButton.setEnabled(false);
            }
        }
    }

    /**
     * return true if all methods are Enter else false
     */
    private boolean areMethodAllENTER() {
        // Checks every entry of mMethodStr case-insensitively, so unused blocks count too; after
        // initVars or reset they hold ENTER.
        for (String method : mMethodStr) {
            if (!(method.equalsIgnoreCase("ENTER"))){
                return false;
            }
        }
        return true;
    }

}
