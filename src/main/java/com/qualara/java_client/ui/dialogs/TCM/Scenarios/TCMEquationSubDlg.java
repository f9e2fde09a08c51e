/*
 * Provides a sub-dialog where the user writes a scenario equation from source fields, a calculator
 * widget and a restricted function list, and the caller reads the result back through getEquation.
 * The constructor stores the gating info first, because both field creation in initVars and the
 * layout in setupViewPanel read it. It then fills the expression text and loads the field list. A
 * document listener and itemStateChanged keep Continue disabled while the text is empty or still
 * holds a "?" placeholder. continuePressed repeats the syntax and IF checks before handing off to
 * the base dialog, and saveState stores the text along with the function-list selections.
 */
package com.qualara.java_client.ui.dialogs.TCM.Scenarios;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CalcWidget;
import com.qualara.java_client.ui.controls.ExpressionAreaArrowButton;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.FunctionList;
import com.qualara.java_client.ui.controls.FunctionListControls;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.TextAreaKeyListener;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMSrcVariableList;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ExpressionBuilderUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Sub-dialog for editing one equation; it listens to item events so Continue can be re-evaluated
 * against the current expression text.
 */
public class TCMEquationSubDlg extends BaseSubDialog implements ItemListener {

    /**
     * Wrapped info text; it is added to the layout only when the gating info reports
     * multi-dimensional data.
     */
    FocusableTextArea mMultiDimInfoLabel;

    JLabel mSrcVarListLabel;

    JLabel mExpressionTextAreaLabel;

    private TCMSrcVariableList mSrcVarList;

    private ExpressionAreaArrowButton mExpressionArrowButton;

    private ArrowButton mFunctionListArrowButton;

    private ExpressionBuilderTextArea mExpressionTextArea;

    private JScrollPane mExpressionTextAreaScrollPane;

    private JTextArea mDescriptionTextArea;

    private JScrollPane mDescriptionTextAreaScrollPane;

    private JLabel mFunctionGrpLabel;

    private JLabel mFunctionSpecialVarsLabel;

    private JList mFunctionGrpList;

    private JScrollPane mFunctionGrpListScrollPane;

    private JList mFunctionSpecialVarsList;

    private JScrollPane mFunctionSpecialVarsListScrollPane;

    private JScrollPane mSrcScrollPane;

    private CalcWidget mCalcPanel;

    private FunctionListControls mFunctionListControls;

    /**
     * Names of the functions the function list is limited to, built once by getSupportedFunctions.
     */
    private Vector<String> mSupportedFunctions;

    /**
     * Gating info supplied by the caller; it is shared with the source field list and decides
     * whether the multi-dimensional info panel is shown.
     */
    private TCMForecastGatingInfo mTCMForecastGatingInfo;


    /**
     * The order matters: the gating info must be assigned before myInit, because initVars passes
     * it to TCMSrcVariableList and setupViewPanel calls isMultiDimensionalData on it. Setting the
     * initial text fires the document listener, so a non-empty expression with no "?" enables
     * Continue. setDefaults then disables Continue if the text is still empty.
     */
    public TCMEquationSubDlg(BaseProcedureDialog parentDlg, TCMForecastGatingInfo TCMForecastGatingInfo, String initialExpression) {
        super(parentDlg, parentDlg.getResString("IDS_TCM_FUNCTION_DLG_TITLE"), true);
        mTCMForecastGatingInfo = TCMForecastGatingInfo;
        myInit();
        mExpressionTextArea.setText(initialExpression);
        mSrcVarList.setTCMForecastGatingInfo(mTCMForecastGatingInfo);
        setDefaults();
    }

    @Override
        public boolean continuePressed() {
        boolean rtnValue;

        String expressionEntered = mExpressionTextArea.getText();

        if (!mExpressionTextArea.validateContents()) {
            mExpressionTextArea.requestFocus();
            mExpressionTextArea.selectAll();
            rtnValue = false;
        } else {
            //If we have a IF command then we need to do some additional validation
            if (DialogUtil.isValidIfExpression(expressionEntered, this)) {
                rtnValue = super.continuePressed();
            } else {
                mExpressionTextArea.requestFocus();
                mExpressionTextArea.selectAll();
                rtnValue = false;
            }
        }

        return rtnValue;
    }


    /**
     * Returns the expression exactly as it stands in the text area, with no trimming or
     * re-validation; callers normally read it after Continue succeeds.
     */
    public String getEquation() {
        return mExpressionTextArea.getText();
    }

    public void setExpressionText(String exp) {
        mExpressionTextArea.setText(exp);
    }


    @Override
    public void itemStateChanged(ItemEvent e) {
        String txt = mExpressionTextArea.getText();
        if (txt.equals("")) {
            enableContinue(false);
        } else if (txt.contains("?")) {
            enableContinue(false);
        } else {
            enableContinue(true);
        }

        mDescriptionTextArea.setEnabled(true);
    }

    @Override
    public String getDialogHelpID() {
        return ("idh_tcm_scenarios_expressions");
    }

    /**
     * Creates the controls, lays them out, and attaches drag support only when the glass pane is a
     * DragPane. pack runs last so the window is sized from the finished layout.
     */
    protected void myInit() {

        initVars();

        setupViewPanel(getViewPanel());

        if (getGlassPane() instanceof DragPane) {
            ExpressionBuilderUtil.addExpressionTextAreaDragAdapter((DragPane) getGlassPane(), mExpressionTextArea);
            ExpressionBuilderUtil.addDragAdapterToList((DragPane) getGlassPane(), mFunctionSpecialVarsList);
        }

        pack();
    }

    @Override
    protected void loadState(DialogDataModel dataModel) {
        mFunctionListControls.loadFunctionState(dataModel);
    }


    @Override
    protected boolean saveState(DialogDataModel dataModel) {

        super.saveState(dataModel);

        String key = "IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL";
        String val = mExpressionTextArea.getText();
        dataModel.putString(key, val);
        key = "IDS_TC_TOP_TEXTAREA_VALUE";
        dataModel.putString(key, val);


        //set the state of the lists here
        mFunctionListControls.saveFunctionState(dataModel);

        return (true);

    }


    /**
     * Builds every control and wires the links between them. It must finish before setupViewPanel,
     * which places these fields, and before setDefaults, which enables them.
     */
    private void initVars() {

        // Three function type codes passed to FunctionListControls together with the name subset
        // below.
        Vector<Integer> supportedFunctionTypes = new Vector<Integer>();
        supportedFunctionTypes.add(Integer.valueOf(0));
        supportedFunctionTypes.add(Integer.valueOf(1));
        supportedFunctionTypes.add(Integer.valueOf(15));


        // Restrict the functions shown in the functions list to this subset.
        mSupportedFunctions = getSupportedFunctions();
        // Reset the shared function list data since a restricted subset is used here.
        FunctionList.getInstance();
        FunctionList.reset();


        // The two true flags and the type and name lists configure which functions the controls
        // offer; this object supplies the function group list, the function list, the description
        // area and the function arrow used later.
        mFunctionListControls = new FunctionListControls(true, true, supportedFunctionTypes, mSupportedFunctions);

        //Information text about multi-dimensional data
        mMultiDimInfoLabel = new FocusableTextArea(getResString("IDS_TCM_FUNCTION_MULTI_DIM_INFO_TEXT"),null);


        //Source Variable Area
        mSrcVarListLabel = DialogUtil.createLabel(mParentDlg, "IDS_TCM_FUNCTION_FIELD_LIST_LABEL");
        // The field list gets the gating info assigned in the constructor. It is then switched to
        // single selection, and its drag type is set to eDoNothing.
        mSrcVarList = new TCMSrcVariableList(VariableList.VarMoveType.eMoveOriginal, this.mTCMForecastGatingInfo, true, false);
        mSrcVarList.setIdentifier("SourceListIdentifier");
        mSrcVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mSrcVarList.setDragType(VariableList.VarMoveType.eDoNothing);

        mSrcScrollPane = new JScrollPane(mSrcVarList);
        // Preferred size is taken from the list's minimum size.
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        // Links the function controls to the source list.
        mFunctionListControls.setSrcList(mSrcVarList);

        //Expression Area
        mSrcVarListLabel.setLabelFor(mSrcVarList);
        mExpressionArrowButton = new ExpressionAreaArrowButton();
        mFunctionListArrowButton = mFunctionListControls.getFunctionArrow();

        mExpressionTextAreaLabel = DialogUtil.createLabel(mParentDlg, "IDS_TCM_FUNCTION_EXPRESSIONS_AREA_LABEL");
        mExpressionTextArea = new ExpressionBuilderTextArea();
        mExpressionTextArea.setLineWrap(true);
        mExpressionTextArea.setWrapStyleWord(true);
        mExpressionTextAreaLabel.setLabelFor(mExpressionTextArea);

        // Continue stays disabled while the expression is empty or has unfilled "?" placeholders
        mExpressionTextArea.getDocument().addDocumentListener(new DocumentListener() {

            public void insertUpdate(DocumentEvent e) {
                if (mExpressionTextArea.getText().contains("?")) {
                    enableContinue(false);
                } else {
                    enableContinue(true);
                }
            }

            public void removeUpdate(DocumentEvent e) {
                if (mExpressionTextArea.getText().equals("") || mExpressionTextArea.getText().contains("?")) {
                    enableContinue(false);
                } else {
                    enableContinue(true);
                }

            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
        mExpressionTextAreaScrollPane = new JScrollPane(mExpressionTextArea);

        mExpressionTextAreaScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);


        // The calculator writes into the same expression text area.
        mCalcPanel = new CalcWidget(mExpressionTextArea);

        //Function List
        mFunctionListControls.setExpressionArea(mExpressionTextArea);

        mDescriptionTextArea = mFunctionListControls.getFunctionDescArea();
        mDescriptionTextArea.setLineWrap(true);
        mDescriptionTextArea.setWrapStyleWord(true);
        mDescriptionTextArea.setOpaque(false);
        // Starts disabled; itemStateChanged and enableComponents enable it later.
        mDescriptionTextArea.setEnabled(false);
        mDescriptionTextAreaScrollPane = new JScrollPane(mDescriptionTextArea);
        mDescriptionTextAreaScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);


        mFunctionGrpList = mFunctionListControls.getFunctionGroupList();
        mFunctionGrpList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mFunctionGrpListScrollPane = new JScrollPane(mFunctionGrpList);
        mFunctionGrpListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

        Dimension tempDim = new Dimension(DialogUtil.getFunctionGroupListWidth(), DialogUtil.getFunctionGroupListHeight());

        mFunctionGrpListScrollPane.setPreferredSize(tempDim);
        mFunctionListControls.setFunctionGroupIdentifier("TCM function groups");

        mFunctionSpecialVarsList = mFunctionListControls.getFunctionList();
        mFunctionSpecialVarsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mFunctionSpecialVarsListScrollPane = new JScrollPane(mFunctionSpecialVarsList);
        mFunctionSpecialVarsListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        // The function list is given twice the group list's height at the same width.
        tempDim = new Dimension(DialogUtil.getFunctionGroupListWidth(), 2 * DialogUtil.getFunctionGroupListHeight());
        mFunctionSpecialVarsListScrollPane.setPreferredSize(tempDim);
        mFunctionListControls.setFunctionListIdentifier("TCM functions");

        //Label/List relationships for the function lists
        mFunctionGrpLabel = DialogUtil.createLabel(mParentDlg, "IDS_TCM_FUNCTION_GROUP_LABEL");
        mFunctionGrpLabel.setLabelFor(mFunctionGrpList);
        mFunctionSpecialVarsLabel = DialogUtil.createLabel(mParentDlg, "IDS_TCM_FUNCTIONS_LABEL");
        mFunctionSpecialVarsLabel.setLabelFor(mFunctionSpecialVarsList);

        //Custom focus traversal policy for the text Areas
        DialogFocusTraversalPolicy aDialogFocusTraversalPolicy = new DialogFocusTraversalPolicy(setTabTraversal(), false);
        setFocusTraversalPolicy(aDialogFocusTraversalPolicy);
        mExpressionTextArea.addKeyListener(new TextAreaKeyListener(mDescriptionTextArea, this, aDialogFocusTraversalPolicy));
        mDescriptionTextArea.addKeyListener(new TextAreaKeyListener(mDescriptionTextArea, this, aDialogFocusTraversalPolicy, false));

        //Register listeners
        mExpressionArrowButton.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mExpressionArrowButton.registerComponents(mExpressionTextArea, SpssArrowButton.ButtonOrientation.left);

    }

    //Create our list of functions
    private Vector<String> getSupportedFunctions() {
        Vector<String> myFunctions = new Vector<String>();
        myFunctions.add("Abs");
        myFunctions.add("Exp");
        myFunctions.add("Lg10");
        myFunctions.add("Ln");
        myFunctions.add("Max");
        myFunctions.add("Min");
        myFunctions.add("Mod");
        myFunctions.add("Rnd(1)");
        myFunctions.add("Rnd(2)");
        myFunctions.add("Rnd(3)");
        myFunctions.add("Sqrt");
        myFunctions.add("Trunc(1)");
        myFunctions.add("Trunc(2)");
        myFunctions.add("Trunc(3)");
        return myFunctions;

    }

    /**
     * Runs after the gating info reaches the field list. It loads fields from the active dataset
     * and selects the first one so the arrow button has something to move. The final
     * enableComponents call disables Continue if no initial text was given.
     */
    private void setDefaults() {
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);  //Make sure a field is selected
        mSrcVarList.requestFocus();
        enableComponents(true);
    }

    /**
     * With multi-dimensional data the info panel takes row 0 and the main panel row 1; otherwise y
     * stays 0 and the main panel takes row 0. The info panel gets zero weight so only the main
     * panel grows on resize.
     */
    private void setupViewPanel(JPanel viewPanel) {

        JPanel selectModelPanel = TCMUtilities.createInfoPanel(mMultiDimInfoLabel);

        // Add to the view panel
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.fill = GridBagConstraints.HORIZONTAL;

        int anchor = GridBagConstraints.FIRST_LINE_START;

        int y = 0;
        if (mTCMForecastGatingInfo.isMultiDimensionalData()) {
            gbc.weightx = 0;
            gbc.weighty = 0;

            DialogUtil.addUsingGBL(viewPanel, selectModelPanel, gbc, 0, y++, 1, 1, anchor, null);
        }

        JPanel tcmMainPanel = createMainPanel();

        //Add the items we create
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, tcmMainPanel, gbc, 0, y++, 1, 7, anchor, null);

    }

    /**
     * Lays the controls on one GridBagLayout grid. Column 0 holds the field list (rows 1–7) and
     * column 1 the expression arrow (row 2). The expression area starts at column 2, rows 1–2,
     * spanning three columns, with the calculator under it. Column 3 holds the function arrow, and
     * column 4 the group and function lists. The description area starts at column 1 in row 7 and
     * spans three columns.
     */
    private JPanel createMainPanel() {
        int anchor;
        Insets insets;
        JPanel tcmMainPanel = new JPanel(new GridBagLayout(), true);
        GridBagConstraints bag = new GridBagConstraints();
        // Source Variable List
        bag.weightx = 1;
        bag.weighty = 0;
        bag.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.FIRST_LINE_START;
        insets = null;
        DialogUtil.addUsingGBL(tcmMainPanel, mSrcVarListLabel, bag, 0, 0, 1, 1, anchor, insets);
        bag.weightx = 1;
        bag.weighty = 1;
        bag.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(tcmMainPanel, mSrcScrollPane, bag, 0, 1, 1, 7, anchor, insets);

        //Expression Area
        bag.weightx = 1;
        bag.weighty = 0;
        bag.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(tcmMainPanel, mExpressionTextAreaLabel, bag, 2, 0, 1, 1, anchor, insets);
        bag.fill = GridBagConstraints.BOTH;
        bag.weighty = 1;

        // A new scroll pane wraps the expression area here. Horizontal scrolling is turned off so
        // wrapped lines fit the width.
        JScrollPane expressionScrollPane = new JScrollPane(mExpressionTextArea);
        expressionScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        expressionScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        DialogUtil.addUsingGBL(tcmMainPanel, expressionScrollPane, bag, 2, 1, 3, 2, anchor, insets);

        //Arrow button for expression area
        bag.weightx = 0;
        bag.weighty = 0;
        bag.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.CENTER;
        insets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(tcmMainPanel, mExpressionArrowButton, bag, 1, 2, 1, 1, anchor, insets);

        //Description text area
        insets = DialogUtil.getArrowButtonInsets();
        int buffer = DialogUtil.getGroupBoxInnerMargin();
        anchor = GridBagConstraints.FIRST_LINE_START;
        // The description area's top and right margins are derived from the group-box margin. For
        // example, a margin of 5 gives a top of 10 and a right of 15, and the left matches the
        // arrow-button inset.
        insets = new Insets(buffer * 2, insets.left, 0, buffer * 3);
        bag.fill = GridBagConstraints.BOTH;
        bag.weightx = 1;
        bag.weighty = 1;
        DialogUtil.addUsingGBL(tcmMainPanel, mDescriptionTextAreaScrollPane, bag, 1, 7, 3, 1, anchor, insets);


        // calculator
        bag.fill = GridBagConstraints.NONE;
        bag.weightx = 1;
        bag.weighty = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(tcmMainPanel, mCalcPanel, bag, 2, 4, 1, 3, anchor, DialogUtil.getStandardControlInsets());


        // Function list arrow :-
        insets.set(2 * buffer, insets.left, 0, 3 * buffer);
        bag.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.LINE_START;
        bag.weightx = 0;
        bag.weighty = 0;
        DialogUtil.addUsingGBL(tcmMainPanel, mFunctionListArrowButton, bag, 3, 5, 1, 2, anchor, insets);

        //Function Group list
        anchor = GridBagConstraints.FIRST_LINE_START;
        bag.weightx = 1;
        bag.weighty = 0;
        DialogUtil.addUsingGBL(tcmMainPanel, mFunctionGrpLabel, bag, 4, 3, 1, 1, anchor, null);
        bag.fill = GridBagConstraints.BOTH;
        bag.weightx = 1;
        bag.weighty = 1;
        DialogUtil.addUsingGBL(tcmMainPanel, mFunctionGrpListScrollPane, bag, 4, 4, 1, 1, anchor, null);


        //Function list
        insets.set(buffer, 0, 0, 0);
        anchor = GridBagConstraints.LINE_START;

        bag.fill = GridBagConstraints.NONE;
        bag.weightx = 1;
        bag.weighty = 0;
        DialogUtil.addUsingGBL(tcmMainPanel, mFunctionSpecialVarsLabel, bag, 4, 5, 1, 1, anchor, insets);
        bag.fill = GridBagConstraints.BOTH;
        bag.weightx = 1;
        bag.weighty = 1;
        DialogUtil.addUsingGBL(tcmMainPanel, mFunctionSpecialVarsListScrollPane, bag, 4, 6, 1, 2, anchor, null);

        return tcmMainPanel;
    }


    /**
     * Switches the main controls on or off together. The function arrow is enabled only when a
     * function is selected as well, since getSelectedIndex returns -1 when none is selected. This
     * method can disable Continue for empty text but never enables it; the listeners handle that.
     */
    private void enableComponents(boolean enableControls) {
        mSrcVarList.setEnabled(enableControls);
        mExpressionArrowButton.setEnabled(enableControls);
        mFunctionListArrowButton.setEnabled(enableControls
                && mFunctionListControls.getFunctionList().getSelectedIndex() > -1);
        setComponentEnableState(mCalcPanel, enableControls);
        mExpressionTextArea.setEnabled(enableControls);
        mExpressionTextArea.setOpaque(enableControls);
        mFunctionGrpList.setEnabled(enableControls);
        mFunctionSpecialVarsList.setEnabled(enableControls);

        mFunctionGrpLabel.setEnabled(enableControls);
        mFunctionSpecialVarsLabel.setEnabled(enableControls);

        mExpressionTextAreaScrollPane.getVerticalScrollBar().setEnabled(enableControls);
        mExpressionTextAreaScrollPane.getHorizontalScrollBar().setEnabled(enableControls);
        mExpressionTextAreaScrollPane.setWheelScrollingEnabled(enableControls);

        mDescriptionTextAreaScrollPane.getVerticalScrollBar().setEnabled(enableControls);
        mDescriptionTextAreaScrollPane.getHorizontalScrollBar().setEnabled(enableControls);
        mDescriptionTextAreaScrollPane.setWheelScrollingEnabled(enableControls);
        mDescriptionTextAreaScrollPane.setOpaque(enableControls);
        mDescriptionTextArea.setEnabled(enableControls);

        if (mExpressionTextArea.getText().equals("")) {
            enableContinue(false);
        }
    }


    /**
     * Tab order runs through the field list, expression arrow, expression area, calculator, group
     * list, function list, function arrow and description area. It ends with every JButton found
     * in the command button panel at the moment this is called.
     */
    private Vector<Object> setTabTraversal() {

        Vector<Object> aDialogTabTranversal = new Vector<Object>();
        aDialogTabTranversal.add(mSrcVarList);
        aDialogTabTranversal.add(mExpressionArrowButton);
        aDialogTabTranversal.add(mExpressionTextArea);
        aDialogTabTranversal.add(mCalcPanel.getDefaultFocusButton());
        aDialogTabTranversal.add(mFunctionGrpList);
        aDialogTabTranversal.add(mFunctionSpecialVarsList);
        aDialogTabTranversal.add(mFunctionListArrowButton);
        aDialogTabTranversal.add(mDescriptionTextArea);
        for (int index = 0; index < mCmdButtonPanel.getComponentCount(); index++) {
            if (mCmdButtonPanel.getComponent(index) instanceof JButton) {
                aDialogTabTranversal.add(mCmdButtonPanel.getComponent(index));
            }
        }
        return aDialogTabTranversal;

    }
}
