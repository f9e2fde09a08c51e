/*
 * A Swing dialog that builds one variable assignment from a target name and a typed expression,
 * and turns the dialog's stored values into command syntax. The source list, the arrow button, the
 * calculator pad and the function lists all feed text into the expression area through
 * FunctionListControls and the arrow registrations. Two document listeners keep the Type & Label
 * and OK/Paste buttons in step with the fields. The type/label and case-condition sub-dialogs
 * write into the shared DialogDataModel, which generateSyntax reads back. okPastePressed validates
 * the name and the expression and confirms overwriting an existing variable before handing off to
 * the base class.
 */
package com.qualara.java_client.ui.dialogs.base.transform.compute;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.ExpressionValidator;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CalcWidget;
import com.qualara.java_client.ui.controls.ExpressionAreaArrowButton;
import com.qualara.java_client.ui.controls.ExpressionBuilderDescArea;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.FunctionListControls;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TextAreaKeyListener;
import com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ExpressionBuilderUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import org.apache.commons.lang.StringUtils;

/**
 * Listens to the target field's document itself, and this class's callbacks refresh the type/label
 * sub-dialog, if one has been created, whenever the target name changes.
 */
public class ComputeDlg extends BaseProcedureDialog implements DocumentListener {

    /**
     * A single constraints object is reused for every grid placement, so each placement must set
     * weightx, weighty and fill first, or it inherits whatever the previous placement left.
     */
    private GridBagConstraints mConstraints;
    /**
     * Mutable insets shared by all placements and overwritten with set(...) before each use; the
     * same object is passed to each addUsingGBL call.
     */
    private Insets mInsets;
    private StringTextField mTargetTextField;
    private ExpressionBuilderTextArea mNumericTextArea;
    private ExpressionBuilderDescArea mDescriptionTextArea;
    private JButton mTypeLabelButton;
    private SrcVariableList mSrcList;
    private ExpressionAreaArrowButton mNumericArrowButton;
    private CalcWidget mCalcPanel;
    private ArrowButton mFunctionArrowButton;
    private JList mFunctionGroupList;
    private JList mSpecialVariableList;
    /**
     * Read-only display of the case condition; its text changes only through the If sub-dialog,
     * reset and loadDialogState.
     */
    private ExpressionTextField mIfTextField;
    private FunctionListControls mFunctionControls;
    /**
     * Full, untruncated condition text last given to mIfTextField; ExpressionTextField.getText
     * returns it and paint re-applies it.
     */
    private String mOriginalExpression;
    private JButton mIfButton;
    /**
     * Stays null until the Type & Label button is first pressed, which is why the document
     * callbacks check it before use.
     */
    private ComputeTypeLabel mComputeTypeLabel;
    /**
     * Kept as a field because updateExpressionLabel switches its text and mnemonic between numeric
     * and string wording.
     */
    private JLabel mNumericExpressionLabel;

    /**
     * Sets the title from the transform resource bundle and centres the dialog on its parent
     * frame.
     */
    public ComputeDlg(JFrame fr) throws HeadlessException {
        super(fr, false, TransformResBundle.getDefaultResourceBundleName(), TransformResBundle.getImageFolder());
        this.setTitle(getResString("IDS_COMPUTE_DIALOG_TITLE"));     //$NON-NLS-1$
        this.setLocationRelativeTo(getParent());
    }

    /**
     * Looks the current target name up case-insensitively in the source list; if several entries
     * match, the last match's type wins. The sub-dialog is told whether that type is nonzero, so a
     * name that matches no entry is reported the same as a match of type 0.
     */
    @Override
    public void insertUpdate(DocumentEvent docEvent) {
        if (mComputeTypeLabel != null) {
            short type = 0;
            for (int i = 0; i < mSrcList.getModel().getSize(); i++) {
                if (mSrcList.getModel().getElementAt(i).getName().equalsIgnoreCase(mTargetTextField.getText())) {
                    type = mSrcList.getModel().getElementAt(i).getType();
                }
            }
            mComputeTypeLabel.resetCTLDataModel(getDialogDataModel(), (type == 0) ? false : true);
        }
    }

    /**
     * Runs the same lookup as insertUpdate, so deleting characters from the target name also
     * refreshes the type/label sub-dialog.
     */
    @Override
    public void removeUpdate(DocumentEvent docEvent) {
        if (mComputeTypeLabel != null) {
            short type = 0;
            for (int i = 0; i < mSrcList.getModel().getSize(); i++) {
                if (mSrcList.getModel().getElementAt(i).getName().equalsIgnoreCase(mTargetTextField.getText())) {
                    type = mSrcList.getModel().getElementAt(i).getType();
                }
            }
            mComputeTypeLabel.resetCTLDataModel(getDialogDataModel(), (type == 0) ? false : true);
        }
    }

    /**
     * Runs the same lookup again for attribute changes, so all three document events leave the
     * sub-dialog in the same state.
     */
    @Override
    public void changedUpdate(DocumentEvent docEvent) {
        if (mComputeTypeLabel != null) {
            short type = 0;
            for (int i = 0; i < mSrcList.getModel().getSize(); i++) {
                if (mSrcList.getModel().getElementAt(i).getName().equalsIgnoreCase(mTargetTextField.getText())) {
                    type = mSrcList.getModel().getElementAt(i).getType();
                }
            }
            mComputeTypeLabel.resetCTLDataModel(getDialogDataModel(),  (type == 0) ? false : true);
        }
    }

    /**
     * Builds the commands in a fixed order: an optional STRING declaration, then COMPUTE or IF,
     * then an optional VARIABLE LABELS, then an optional EXECUTE. Each command is closed by
     * terminateSyntax.
     */
    @Override
    public String generateSyntax() {
        final StringBuffer buff = SyntaxUtil.startSyntax();

        final DialogDataModel ddm = getDialogDataModel();
        final String ifCondition = ddm.getString("IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL");         //$NON-NLS-1$
        final String targetVarName = ddm.getString("IDS_COMPUTE_TARGET_VARIABLE_LABEL");               //$NON-NLS-1$
        final Boolean labelRadio = ddm.getBoolean("IDS_COMPUTE_TYPELABEL_LABEL_RADIO");
        final Boolean useExpressionRadio = ddm.getBoolean("IDS_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO");
        final String labelTextBox = ddm.getString("IDS_LABEL_TEXTFIELD");
        final Boolean stringTypeRadio = ddm.getBoolean("IDS_COMPUTE_TYPELABEL_STRING_RADIO");
        // A STRING declaration is emitted only when the string type is chosen and the active
        // dataset has no variable of that name yet. For example, target "name" with width "8"
        // yields STRING name (A8).
        if (stringTypeRadio != null && stringTypeRadio) {
            if (DataMgr.getDataMgr().getDataSource(DataMgr.getDataMgr().getActiveDocumentId()).findVarIndex(targetVarName) < 0) {
                final String stringWidth = ddm.getString("IDS_COMPUTE_TYPELABEL_WIDTH_TEXT");
                buff.append(SyntaxUtil.getMainCommand("STRING "));
                buff.append(SyntaxUtil.getMainCommandParamters(targetVarName)).append(" (");
                buff.append("A").append(stringWidth);
                buff.append(")");
                buff.append(SyntaxUtil.terminateSyntax());
            }
        }

        // The condition field holds the resource placeholder text until the If sub-dialog stores a
        // real condition, so a value equal to that placeholder means no condition and a plain
        // COMPUTE.
        if (ifCondition.equals(getResString("IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL"))) {            //$NON-NLS-1$
            // use COMPUTE

            buff.append(SyntaxUtil.getMainCommand("COMPUTE"));                  //$NON-NLS-1$
            buff.append(SyntaxUtil.getMainCommandParamters(targetVarName));
            buff.append("=");                                                   //$NON-NLS-1$
            String numericExpression = ddm.getString("IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL");
            // Strips trailing newlines only; interior ones stay. For "x+1\n\n" the loop cuts to
            // "x+1\n", then to "x+1", and stops at '1'. An empty expression skips the loop because
            // location starts at -1.
            int location = numericExpression.length() - 1;
            while (location >= 0 && numericExpression.charAt(location) == '\n') {
                numericExpression = numericExpression.substring(0, location--);
            }
            buff.append(numericExpression);
            buff.append(SyntaxUtil.terminateSyntax());

            // Typed label text takes priority over labelling with the expression; an empty or
            // missing label falls through to the else-if branch.
            if (labelRadio != null && labelRadio && labelTextBox != null && !labelTextBox.equals("")) {
                buff.append(SyntaxUtil.getMainCommand("VARIABLE LABELS "));
                buff.append(SyntaxUtil.getMainCommandParamters(targetVarName)).append(" ");
                buff.append(CharacterUtil.smartQuote(labelTextBox));
                buff.append(SyntaxUtil.terminateSyntax());
            } else if (useExpressionRadio != null && useExpressionRadio) {
                buff.append(SyntaxUtil.getMainCommand("VARIABLE LABELS "));
                buff.append(SyntaxUtil.getMainCommandParamters(targetVarName)).append(" ");
                String exp = "COMPUTE" + " " + targetVarName; //$NON-NLS-1$
                exp += "=";
                // Every newline is removed here so the quoted label built from the COMPUTE
                // expression stays on one line.
                String temp = numericExpression.replaceAll("\n", "");
                exp += temp;
                buff.append(CharacterUtil.smartQuote(exp));
                buff.append(SyntaxUtil.terminateSyntax());
            }
        } else {
            // use IF
            buff.append(SyntaxUtil.getMainCommand("IF "));                      //$NON-NLS-1$
            // In the IF form the condition is wrapped in parentheses ahead of the assignment, e.g.
            // IF (age>18) adult=1.
            buff.append(SyntaxUtil.getMainCommandParamters("("));
            buff.append(ifCondition);
            buff.append(")");
            buff.append(" ").append(targetVarName);
            buff.append("=");                                                   //$NON-NLS-1$
            String numericExpression = ddm.getString("IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL");
            int location = numericExpression.length() - 1;
            while (location >= 0 && numericExpression.charAt(location) == '\n') {
                numericExpression = numericExpression.substring(0, location--);
            }
            buff.append(numericExpression);
            buff.append(SyntaxUtil.terminateSyntax());

            if (labelRadio != null && labelRadio && labelTextBox != null && !labelTextBox.equals("")) {
                buff.append(SyntaxUtil.getMainCommand("VARIABLE LABELS "));
                buff.append(SyntaxUtil.getMainCommandParamters(targetVarName)).append(" ");
                buff.append(CharacterUtil.smartQuote(labelTextBox));
                buff.append(SyntaxUtil.terminateSyntax());
            } else if (useExpressionRadio != null && useExpressionRadio) {
                buff.append(SyntaxUtil.getMainCommand("VARIABLE LABELS "));
                buff.append(SyntaxUtil.getMainCommandParamters(targetVarName)).append(" ");
                // The label echoes the whole IF command, with a trailing space after the
                // expression; only trailing newlines are stripped from the re-read expression
                // before it is quoted.
                String exp = "IF" + " (";
                exp += ifCondition;
                exp += ")";
                exp += " " + targetVarName;
                exp += "=";
                String temp = ddm.getString("IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL");
                int l = temp.length() - 1;
                while (l >= 0 && temp.charAt(l) == '\n') {
                    temp = temp.substring(0, l--);
                }
                exp += temp;
                exp += " ";
                buff.append(CharacterUtil.smartQuote(exp));
                buff.append(SyntaxUtil.terminateSyntax());
            }
        }
        // EXECUTE is appended only when the transformation merge preference read by SyntaxUtil
        // returns true.
        if (SyntaxUtil.readTransformationMergePrefs()) {
            buff.append(SyntaxUtil.getMainCommand("EXECUTE"));
            buff.append(SyntaxUtil.terminateSyntax());
        }

        return buff.toString();
    }

    @Override
    public String getIActionKey() {
        return "transform_compute_variable";                                                           //$NON-NLS-1$
    }

    @Override
    protected boolean okPastePressed() {
        if (!mNumericTextArea.validateContents() || !mTargetTextField.validateContents()) {
            return false;
        }
        String numericText = mNumericTextArea.getText();
        final DialogDataModel ddm = getDialogDataModel();
        String targetTextField = mTargetTextField.getText();
        // The warning helper is given the validator's numeric result and returns false to stop the
        // command; it is then left open for editing.
        if (!DialogUtil.showBadSpssVarNameWarning(VarNameValidator.validateSPSSName(targetTextField, true).asInt(), this)) {
            return false;
        }
        // An unset string-type flag counts as numeric, so the validator receives false rather than
        // a null unboxing.
        if (isValidExpression(numericText, targetTextField,
                ddm.getBoolean("IDS_COMPUTE_TYPELABEL_STRING_RADIO") == null ? false : ddm.getBoolean(
                        "IDS_COMPUTE_TYPELABEL_STRING_RADIO").booleanValue())) {
            mTargetTextField.requestFocus();
            mTargetTextField.selectAll();
            // The confirmation is shown for each case-insensitive match in the source list; Cancel
            // or closing the prompt aborts, and OK lets the command go on.
            for (int i = 0; i < mSrcList.getModel().getSize(); i++) {
                if (mSrcList.getModel().getElementAt(i).getName().equalsIgnoreCase(mTargetTextField.getText())) {
                    int ans = SpssAlertOptionPane.showConfirmDialog(this,
                            getResString("ERR_COMPUTE_CHANGE_VARIABLE_ERROR"),
                            VersionInfo.getAppVersionString(),
                            SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
                    if (SpssAlertOptionPane.CANCEL_OPTION == ans || ans == SpssAlertOptionPane.CLOSED_OPTION) {
                        return false;
                    }
                }
            }
            // Only a command that passed every check closes an unnamed dataset, so a refused one
            // leaves its data open.
            closeUnNamedDataset();
            // The base class completes OK/Paste only after every check above has passed.
            return super.okPastePressed();
        }
        // On an invalid expression, focus returns to the expression area with all of its text
        // selected so the user can retype it.
        mNumericTextArea.requestFocus();

        mNumericTextArea.selectAll();
        return false;
    }

    /**
     * Acts only when the active dataset has a non-empty name and more than one dataset is open. It
     * then destroys the first dataset whose name is empty and stops, so at most one is removed per
     * call. With three datasets, the active one named "main" and index 1 unnamed, only index 1 is
     * destroyed.
     */
    public static void closeUnNamedDataset() {
        int noOfDatasets = DataMgr.getDataMgr().dataSourceCount();
        LocallyUniqueId activeDS = SpssMgr.getSpssMgr().getActiveClientDatasetId();
        if ((DataMgr.getDataMgr().getDataSource(activeDS).getDatasetName()).length() != 0 && noOfDatasets > 1) {
            for (int i = 0; i < noOfDatasets; i++) {
                final ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(i);
                final String dsName = dataSrc.getDatasetName();
                if (dsName.length() == 0) {
                    DataMgr.getDataMgr().destroyClientDataSet(dataSrc.getDataSetId(), true);
                    break;
                }
            }
        }
    }

    @Override
    public void reset() {
        super.reset();
        setDefaults();
        mTargetTextField.setText("");                             //$NON-NLS-1$
        mFunctionControls.reset();
        mIfTextField.setText(getResString("IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL"));         //$NON-NLS-1$
        if (mNumericArrowButton != null) {
            mNumericArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
            mNumericArrowButton.setEnabled(true);
        }
        updateExpressionLabel();
    }

    /**
     * Overridden so we can change the text in if field
     */
    @Override
    public void paint(Graphics g) {
        // Re-applying the stored full text on each paint makes ExpressionTextField re-fit the
        // "..." truncation to the field's current width, for example after a resize.
        if (mOriginalExpression != null) {
            mIfTextField.setText(mOriginalExpression);
        }
        super.paint(g);
    }

    // allow test script access to source list
    public SrcVariableList getSourceList() {
        return mSrcList;
    }

    /**
     * Validates the COMPUTE expression and shows a warning if it is invalid.
     */
    public boolean isValidExpression(final String numericExpression, String targetName, final boolean isStringExpr) {
        ExpressionValidator expressionValidator = new ExpressionValidator();
        final boolean isValidExpression = expressionValidator.validateComputeExpression(numericExpression, targetName, isStringExpr);

        if (!isValidExpression) {
            SpssAlertOptionPane.showWarningMessageDialog(this, expressionValidator.checkError(),
                    VersionInfo.getAppVersionString());
        }
        return isValidExpression;
    }

    @Override
    public String getDialogHelpID() {
        return "idh_comp";                                                                                          //$NON-NLS-1$
    }

    /**
     * Switches the expression label and its mnemonic between numeric and string wording. An unset
     * radio counts as numeric, and the mnemonic is not set on Mac.
     */
    public void updateExpressionLabel() {
        final Boolean numericTypeRadio = getDialogDataModel().getBoolean("IDS_COMPUTE_TYPELABEL_NUMERIC_RADIO");
        String labelText = null;
        int mnemonic;
        if (numericTypeRadio != null) {
            labelText = (numericTypeRadio.booleanValue()) ? getResString("IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL")
                    : getResString("IDS_COMPUTE_STRING_EXPRESSION_LABEL");
            mnemonic = (numericTypeRadio) ? getDlgAccessKey("IDK_COMPUTE_NUMERIC_EXPRESSION_LABEL_KEY") : getDlgAccessKey("IDK_COMPUTE_STRING_EXPRESSION_LABEL_KEY");
        } else {
            labelText = getResString("IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL");
            mnemonic = getDlgAccessKey("IDK_COMPUTE_NUMERIC_EXPRESSION_LABEL_KEY");
        }
        mNumericExpressionLabel.setText(labelText);
        if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
            mNumericExpressionLabel.setDisplayedMnemonic(mnemonic);
        }
    }

    //========================================================================================
    // PROTECTED and PRIVATE METHODS
    //---------------------------
    @Override
    protected void init() {
        super.init();
        final JPanel viewPanel = getViewPanel();
        initVars();
        setDefaults();
        setUpUI(viewPanel);

        // drag support is only available when the glass pane is a drag pane
        if (getGlassPane() instanceof DragPane) {
            ExpressionBuilderUtil.addExpressionTextAreaDragAdapter((DragPane) getGlassPane(), mNumericTextArea);
            ExpressionBuilderUtil.addDragAdapterToList((DragPane) getGlassPane(), mSpecialVariableList);
        }
        pack();
    }

    @Override
    protected void loadDialogState() {
        super.loadDialogState();
        boolean enableOkPaste = isTextPresentInTextComponent(mNumericTextArea)
                && isTextPresentInTextComponent(mTargetTextField);
        enableOkPaste(enableOkPaste);
        final DialogDataModel ddm = getDialogDataModel();
        mNumericTextArea.setText(ddm.getString("IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL"));
        mTargetTextField.setText(ddm.getString("IDS_COMPUTE_TARGET_VARIABLE_LABEL"));
        // With no stored condition, the field falls back to the placeholder text that
        // generateSyntax reads as no condition.
        if (ddm.getString("IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL") != null) {
            mIfTextField.setText(ddm.getString("IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL"));
        } else {
            mIfTextField.setText(getResString("IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL"));
        }
        mFunctionControls.loadFunctionState(ddm);
        mTargetTextField.requestFocus();
        mTargetTextField.selectAll();
        updateExpressionLabel();
    }

    @Override
    protected void saveDialogState() {
        super.saveDialogState();
        final DialogDataModel ddm = getDialogDataModel();
        ddm.putString("IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL", mNumericTextArea.getText());
        ddm.putString("IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL", mIfTextField.getText());
        mFunctionControls.saveFunctionState(ddm);
    }

    // ======================================================================================
    private void initVars() {
        // FunctionListControls owns the function group list, the function list, the description
        // area and the function arrow, so those are taken from it rather than built here.
        mFunctionControls = new FunctionListControls(true, true);
        mConstraints = new GridBagConstraints();
        mInsets = new Insets(0, 0, 0, 0);

        mTargetTextField = new StringTextField();
        // Validation is not run on focus loss; okPastePressed calls validateContents explicitly
        // instead.
        mTargetTextField.setValidateOnFocusLost(false);
        mTargetTextField.setAction(new TextFieldAction(this, "IDS_COMPUTE_TARGET_VARIABLE_LABEL"));
        // This listener toggles Type & Label and OK/Paste. The dialog itself is also added to the
        // same document at the end of this method to refresh the type/label sub-dialog.
        mTargetTextField.getDocument().addDocumentListener(new TextDocumentListener());

        mNumericTextArea = new ExpressionBuilderTextArea(3, 30);
        mNumericTextArea.setLineWrap(true);

        mDescriptionTextArea = (ExpressionBuilderDescArea) mFunctionControls.getFunctionDescArea();
        mDescriptionTextArea.setLineWrap(true);
        mDescriptionTextArea.setWrapStyleWord(true);
        setHelpAreaBackgroundColor();

        // Each press creates a fresh type/label sub-dialog and keeps it in mComputeTypeLabel, so
        // later target-name edits update the latest instance.
        mTypeLabelButton = new JButton(new ToggleButtonAction(this, "IDS_COMPUTE_TYPE_LABEL_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent e) {
                mComputeTypeLabel = new ComputeTypeLabel(ComputeDlg.this, ComputeDlg.this.getResString("IDS_COMPUTE_TYPELABEL_DIALOG_TITLE"), true);
                ComputeDlg.this.runSubDialog(mComputeTypeLabel);
            }
        });

        mSrcList = new SrcVariableList();
        mSrcList.setIdentifier("SourceList");
        mSrcList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        mNumericArrowButton = new ExpressionAreaArrowButton();
        // The calculator pad types its buttons straight into the expression area.
        mCalcPanel = new CalcWidget(mNumericTextArea, CalcWidget.CalcType.eRelationalWithTilde);
        mFunctionArrowButton = mFunctionControls.getFunctionArrow();

        mSpecialVariableList = mFunctionControls.getFunctionList();
        mSpecialVariableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mIfTextField = new ExpressionTextField(getResString("IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL"));
        // The field is read-only and borderless; on Mac its background is set to match the dialog.
        mIfTextField.setEditable(false);
        mIfTextField.setBorder(BorderFactory.createEmptyBorder());
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            mIfTextField.setBackground(getBackground());
        }

        mFunctionGroupList = mFunctionControls.getFunctionGroupList();
        mFunctionGroupList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        mFunctionControls.setExpressionArea(mNumericTextArea);
        mFunctionControls.setSrcList(mSrcList);
        mFunctionControls.setFunctionGroupIdentifier("Function Grp");
        mFunctionControls.setFunctionListIdentifier("Function list");
        // The condition field is refreshed from the data model after runSubDialog returns, picking
        // up whatever the If sub-dialog stored there.
        mIfButton = new JButton(new ToggleButtonAction("IDS_COMMON_IF_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent e) {
                ComputeIf computeIf = new ComputeIf(ComputeDlg.this);

                ComputeDlg.this.runSubDialog(computeIf);
                final DialogDataModel ddm = ComputeDlg.this.getDialogDataModel();
                mIfTextField.setText(ddm.getString("IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL"));
            }
        });

        // The traversal policy is built from setTabTraversal, which reads every control and
        // mCmdButtonPanel, so it must come after all the controls above exist.
        DialogFocusTraversalPolicy ft = new DialogFocusTraversalPolicy(setTabTraversal(), false);
        setFocusTraversalPolicy(ft);
        mNumericTextArea.addKeyListener(new TextAreaKeyListener(mNumericTextArea, this, ft, true));
        mNumericTextArea.getDocument().addDocumentListener(new TextDocumentListener());
        mDescriptionTextArea.addKeyListener(new TextAreaKeyListener(mDescriptionTextArea, this, ft, false));

        // One arrow button links the source list on its right-pointing side and the expression
        // area on its left-pointing side.
        mNumericArrowButton.registerComponents(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mNumericArrowButton.registerComponents(mNumericTextArea, SpssArrowButton.ButtonOrientation.left);

        mTargetTextField.getDocument().addDocumentListener(this);
    }

    /**
     * Only on Windows: the description area turns black when the high-contrast desktop property is
     * on and white otherwise, a null property counting as off. Other systems keep the component
     * default.
     */
    private void setHelpAreaBackgroundColor() {
        if (OSCheck.getOSType() == OSInfo.OSType.WIN) {
            Object obj = Toolkit.getDefaultToolkit().getDesktopProperty("win.highContrast.on");
            if (obj == null || !(Boolean) obj) {
                mDescriptionTextArea.setBackground(Color.white);
            } else {
                mDescriptionTextArea.setBackground(Color.black);
            }
            return;
        }
    }

    // ======================================================================================

    private Vector<Object> setTabTraversal() {
        Vector<Object> v = new Vector<Object>();
        v.add(mTargetTextField);					// Target Variable
        v.add(mTypeLabelButton);					// Type & Label
        v.add(mSrcList);                            // Source List
        v.add(mNumericArrowButton);					// Numeric Arrow
        v.add(mNumericTextArea);					// Numeric Text Area
        v.add(mCalcPanel.getDefaultFocusButton());	// Calc Panel
        v.add(mFunctionGroupList);					// Function group list
        v.add(mFunctionArrowButton);				// Function Arrow
        v.add(mFunctionControls.getFunctionList());	// Function list

        v.add(mDescriptionTextArea);					// Function Description
        v.add(mIfButton);								// If Button
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            if (!(mCmdButtonPanel.getComponent(i) instanceof JButton)) {
                continue;
            }
            v.add(mCmdButtonPanel.getComponent(i));
        }
        return v;
    }

    // ======================================================================================

    private void setDefaults() {
        mNumericTextArea.setText("");
        mTypeLabelButton.setEnabled(false);
        mFunctionArrowButton.setEnabled(false);
        mSrcList.loadFromActiveDataset();
        mSrcList.setSelectedIndex(0);
        mTargetTextField.requestFocus();
    }

    // ======================================================================================
    private void setUpUI(JPanel viewPanel) {
        JPanel ifPanel = setupIfPanel();

        // horizontal inner margin used intermittently in the code
        final int groupboxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        Insets ctrlInsets = DialogUtil.getStandardControlInsets();
        Insets arrInsets = DialogUtil.getArrowButtonInsets();

        int anchor = GridBagConstraints.FIRST_LINE_START;
        mConstraints.weightx = 0;
        mConstraints.weighty = 0;
        mConstraints.fill = GridBagConstraints.NONE;
        JLabel targetVarLabel = DialogUtil.createLabel(this, "IDS_COMPUTE_TARGET_VARIABLE_LABEL");
        targetVarLabel.setLabelFor(mTargetTextField);
        mNumericExpressionLabel = DialogUtil.createLabel(this, "IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL");
        mNumericExpressionLabel.setLabelFor(mNumericTextArea);
        JLabel equalLabel = new JLabel("    =");
        JScrollPane jspNumexp = new JScrollPane(mNumericTextArea);
        jspNumexp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        JScrollPane jspSource = new JScrollPane(mSrcList);
        jspSource.setPreferredSize(mSrcList.getMinimumSize());

        JScrollPane jspHelp = new JScrollPane(mDescriptionTextArea);
        jspHelp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        jspHelp.setPreferredSize(new Dimension(110, 110));
        JLabel functionLabel = DialogUtil.createLabel("IDS_FUNCTION_GROUP_LABEL");
        functionLabel.setLabelFor(mFunctionGroupList);
        JScrollPane jspFunction = new JScrollPane(mFunctionGroupList);
        jspFunction.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        jspFunction.setPreferredSize(new Dimension(DialogUtil.getFunctionGroupListWidth(), DialogUtil.getFunctionGroupListHeight()));
        JLabel varLabel = DialogUtil.createLabel("IDS_FUNCTION_SPECIAL_VARIABLES_LABEL");
        varLabel.setLabelFor(mSpecialVariableList);
        JScrollPane jspVar = new JScrollPane(mSpecialVariableList);
        jspVar.setPreferredSize(new Dimension(DialogUtil.getFunctionGroupListWidth(), (DialogUtil.getFunctionGroupListHeight() * 2)));

        mInsets.set(groupboxInnerMargin, groupboxInnerMargin, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, targetVarLabel, mConstraints, 0, 0, 1, 1, anchor, mInsets);
        mConstraints.weightx = 1;
        mInsets.set(groupboxInnerMargin, ctrlInsets.left, 0, groupboxInnerMargin);
        DialogUtil.addUsingGBL(viewPanel, mNumericExpressionLabel, mConstraints, 2, 0, 1, 1, anchor, mInsets);
        mConstraints.weightx = 0;
        mConstraints.fill = GridBagConstraints.HORIZONTAL;
        mInsets.set(ctrlInsets.top, groupboxInnerMargin, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, mTargetTextField, mConstraints, 0, 1, 1, 1, anchor, mInsets);
        mInsets.set(groupboxInnerMargin, arrInsets.left, 0, arrInsets.right);		// treat this like arrow button
        DialogUtil.addUsingGBL(viewPanel, equalLabel, mConstraints, 1, 1, 1, 1, anchor, mInsets);
        mConstraints.weightx = 1;
        mConstraints.weighty = 1;
        mConstraints.fill = GridBagConstraints.BOTH;
        // The expression scroll pane spans three columns and three rows with both weights 1, so it
        // takes most of the extra space on resize.
        DialogUtil.addUsingGBL(viewPanel, jspNumexp, mConstraints, 2, 1, 3, 3, anchor, null);
        mConstraints.weightx = 0;
        mConstraints.weighty = 0;
        mConstraints.fill = GridBagConstraints.NONE;
        mInsets.set(groupboxInnerMargin, groupboxInnerMargin, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, mTypeLabelButton, mConstraints, 0, 2, 1, 1, anchor, mInsets);
        mConstraints.weightx = 1;
        mConstraints.weighty = 1;
        mConstraints.fill = GridBagConstraints.BOTH;
        mInsets.set(groupboxInnerMargin, groupboxInnerMargin, 0, 0);
        // The source list spans seven rows, from row 3 down to row 9, alongside the arrow, the
        // calculator and the description area.
        DialogUtil.addUsingGBL(viewPanel, jspSource, mConstraints, 0, 3, 1, 7, anchor, mInsets);
        mConstraints.weightx = 0;
        mConstraints.weighty = 0;
        mConstraints.fill = GridBagConstraints.NONE;
        mInsets.set(groupboxInnerMargin, arrInsets.left, 0, arrInsets.right);
        DialogUtil.addUsingGBL(viewPanel, mNumericArrowButton, mConstraints, 1, 3, 1, 1, GridBagConstraints.PAGE_START, mInsets);
        DialogUtil.addUsingGBL(viewPanel, mCalcPanel, mConstraints, 2, 6, 1, 3, anchor, null);
        mConstraints.weightx = 0;
        mConstraints.weighty = 0;
        mConstraints.fill = GridBagConstraints.NONE;
        mInsets.set(groupboxInnerMargin * 2, arrInsets.left, 0, groupboxInnerMargin * 3);
        DialogUtil.addUsingGBL(viewPanel, mFunctionArrowButton, mConstraints, 3, 7, 1, 2, GridBagConstraints.LINE_START, mInsets);
        mConstraints.weightx = 1;
        mConstraints.weighty = 1;
        mConstraints.fill = GridBagConstraints.BOTH;
        mInsets.set(groupboxInnerMargin * 2, arrInsets.left, 0, groupboxInnerMargin * 3);
        anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(viewPanel, jspHelp, mConstraints, 1, 9, 3, 1, anchor, mInsets);
        mConstraints.fill = GridBagConstraints.NONE;
        mConstraints.weightx = 1;
        mConstraints.weighty = 0;
        DialogUtil.addUsingGBL(viewPanel, functionLabel, mConstraints, 4, 5, 1, 1, anchor, null);
        mConstraints.weightx = 1;
        mConstraints.weighty = 1;
        mConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, jspFunction, mConstraints, 4, 6, 1, 1, anchor, null);
        mConstraints.fill = GridBagConstraints.NONE;
        mConstraints.weightx = 1;
        mConstraints.weighty = 0;
        mInsets.set(groupboxInnerMargin, 0, 0, 0);
        anchor = GridBagConstraints.LINE_START;
        DialogUtil.addUsingGBL(viewPanel, varLabel, mConstraints, 4, 7, 1, 1, anchor, mInsets);
        mConstraints.weightx = 1;
        mConstraints.weighty = 1;
        mConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, jspVar, mConstraints, 4, 8, 1, 3, anchor, null);
        mInsets.set(groupboxInnerMargin * 2, ctrlInsets.left, 0, groupboxInnerMargin * 3);
        DialogUtil.addUsingGBL(viewPanel, ifPanel, mConstraints, 0, 10, 4, 1, anchor, mInsets);
    }

    /**
     * Puts the If button in column 0 and the condition field in column 1; the field alone has
     * weightx 1 and horizontal fill, so it takes the panel's spare width.
     */
    private JPanel setupIfPanel() {
        JPanel ifPanel = new JPanel(new GridBagLayout());
        ifPanel.setBorder(BorderFactory.createTitledBorder(""));

        int anchor = GridBagConstraints.FIRST_LINE_START;

        // horizontal inner margin used intermittently in the code
        final int groupboxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        Insets ctrlInsets = DialogUtil.getStandardControlInsets();
        mConstraints.weightx = 0;
        mConstraints.weighty = 1;
        mConstraints.fill = GridBagConstraints.NONE;
        mInsets.set(groupboxInnerMargin, groupboxInnerMargin, groupboxInnerMargin, 0);
        DialogUtil.addUsingGBL(ifPanel, mIfButton, mConstraints, 0, 0, 1, 1, anchor, mInsets);
        mInsets.set(groupboxInnerMargin, ctrlInsets.left, groupboxInnerMargin, groupboxInnerMargin);
        mConstraints.weightx = 1;
        mConstraints.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(ifPanel, mIfTextField, mConstraints, 1, 0, 1, 1, anchor, mInsets);
        return ifPanel;
    }

    /**
     * Shows a condition shortened to fit its width while keeping the full text for getText, so
     * saving and syntax generation never see the "...".
     */
    private class ExpressionTextField extends JTextField {

        public ExpressionTextField(String aText) {
            super(aText);
        }

        // keeps the full expression and shows a shortened "..." version when it does not fit
        @Override
        public void setText(String text) {
            // The full text is stored before any truncation, so getText returns it whatever the
            // field displays.
            mOriginalExpression = text;
            FontMetrics fm = getFontMetrics(getFont());
            if (fm.stringWidth(text) <= getWidth()) {
                super.setText(text);
                return;
            }
            String append = "...";
            String subText = "";
            int currentLength = 1;
            int currentWidth = 0;
            // Grows the shown prefix one character at a time until it plus "..." measures at least
            // ten pixels less than the field's width. In a 100-pixel field, this stops at the
            // first prefix whose "...". form is 90 pixels or wider.
            while (currentWidth < getWidth() - 10) {
                subText = mOriginalExpression.substring(0, currentLength);
                subText += append;
                currentWidth = fm.stringWidth(subText);
                currentLength++;
            }
            super.setText(subText);
        }

        @Override
        public String getText() {
            return mOriginalExpression;
        }
    }

    /**
     * Type & Label is enabled only while the target has text, and OK/Paste only while both fields
     * have text and the expression has no placeholder.
     */
    private class TextDocumentListener implements DocumentListener {
        @Override
        public void insertUpdate(DocumentEvent e) {
            if (e.getDocument() == mTargetTextField.getDocument()) {
                mTypeLabelButton.setEnabled(isTextPresentInTextComponent(mTargetTextField));
            }
            enableOkPaste(isTextPresentInTextComponent(mNumericTextArea)
                    && isTextPresentInTextComponent(mTargetTextField));
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            if (e.getDocument() == mTargetTextField.getDocument()) {
                mTypeLabelButton.setEnabled(isTextPresentInTextComponent(mTargetTextField));
            }
            enableOkPaste(isTextPresentInTextComponent(mNumericTextArea)
                    && isTextPresentInTextComponent(mTargetTextField));
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
        }
    }

    /**
     * Any text counts for the target field; the expression area must also pass the placeholder
     * check in isValidExpression().
     */
    private boolean isTextPresentInTextComponent(JTextComponent component) {
        boolean enable = (component.getText().length() > 0);
        if (component == mNumericTextArea) {
            enable = enable && isValidExpression();
        }
        return enable;
    }

    // an expression is incomplete while any parenthesised part still contains a '?' placeholder
    private boolean isValidExpression() {
        boolean result = true;
        String text = mNumericTextArea.getText();
        int paranthesisIdx = text.indexOf('(');
        String target = text;
        // Walks each '(' in turn and checks the text up to the next ')'. For "(a)+(b?)" the first
        // pass sees "a" and the second, from index 4, sees "b?", giving false. A '?' outside
        // parentheses does not count, and text without '(' is always accepted.
        while (paranthesisIdx > -1) {
            String subExp = StringUtils.substringBetween(target, "(", ")");
            if (subExp != null && subExp.indexOf('?') > -1) {
                result = false;
                break; //if one expression is bad throw rest all.
            }
            paranthesisIdx = text.indexOf('(', paranthesisIdx + 1);
            if (paranthesisIdx > -1) {
                target = text.substring(paranthesisIdx);
            }
        }
        return result;
    }
}
