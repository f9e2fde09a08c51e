/*
 * Builds and checks the IF condition that decides which cases are selected, in a modal-style
 * subdialog. The user puts it together in a wrapped text area, typing directly or adding variables
 * from the source list, calculator buttons and function lists. After each edit, enableButtons
 * turns Continue on only when the text is non-blank and has no question mark before its first
 * quote. On Continue the text is validated, and a warning is shown if it fails. init must run
 * first: it creates every control in initVars before the layout, tab order and drag support use
 * them. saveState and loadState carry the condition text and the function-list selections through
 * a DialogDataModel.
 */
package com.qualara.java_client.ui.dialogs.base.data.select_cases;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.ExpressionValidator;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CalcWidget;
import com.qualara.java_client.ui.controls.ExpressionAreaArrowButton;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.FunctionListControls;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TextAreaKeyListener;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ExpressionBuilderUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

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
 * Subdialog for defining the conditional action that will cause cases
 * to be included when the specified equation is TRUE.
 */
public class SelectCasesIf extends BaseSubDialog implements DocumentListener, KeyListener, MouseListener {
    /**
     * Key that saveState writes and loadState reads for the condition text in the DialogDataModel.
     */
    protected static final String IF_CONDITION_TEXT ="IF_CONDITION_TEXT";

    private SrcVariableList             mSrcVarList;
    private ExpressionBuilderTextArea   mTargetArea;
    private CalcWidget                  mCalcPanel;
    private ExpressionAreaArrowButton   mArrowButton;
    /**
     * This field and the three after it are not created here; initVars takes them from
     * mFunctionListControls, which owns them.
     */
    private JList                       mFunctionGrpList;
    private JList                       mFunctionSpecialVarsList;
    private JTextArea                   mDescriptionTextArea;
    private ArrowButton                 mFunctionListArrowButton;
    private FunctionListControls        mFunctionListControls;

    /**
     * Positions the dialog relative to the parent; the title comes from a resource string looked
     * up through the parent.
     */
    public SelectCasesIf(BaseProcedureDialog parent) {
        super(parent, parent.getResString("IDS_SELECT_CASES_IF"), true);
        this.setLocationRelativeTo(parent);
    }

    @Override
    public boolean continuePressed() {
        // The && short-circuits, so isValidComputeExpression, which may pop up a warning, runs
        // only after validateContents passes. On failure the dialog stays open, and focus and a
        // full selection go back to the text so the user can retype at once.
        if (mTargetArea.validateContents() && isValidComputeExpression()) {
            return super.continuePressed();
        } else {
            mTargetArea.requestFocus();
            mTargetArea.selectAll();
            return false;
        }
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        enableButtons();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        enableButtons();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        // Not used
    }

    @Override
    public String getDialogHelpID() {
        return "idh_sele_if";
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // Registered on the target area in setupViewPanel, so Tab moves focus instead of typing a
        // tab character. Shift+Tab moves backwards. The cast holds because init installs a
        // DialogFocusTraversalPolicy.
        if (e.getKeyCode() == KeyEvent.VK_TAB) {
            Component nextComponent;
            DialogFocusTraversalPolicy focusPolicy;
            focusPolicy = (DialogFocusTraversalPolicy) this.getFocusTraversalPolicy();
            Component component = (Component) e.getSource();

            if (e.isShiftDown()) {
                nextComponent = focusPolicy.getComponentBefore(this, component);
            } else {
                nextComponent = focusPolicy.getComponentAfter(this, component);
            }
            // The event is consumed even when no neighbour is found, so a tab is never inserted
            // into the expression.
            e.consume();
            if (nextComponent != null) {
                nextComponent.requestFocus();
            }
        }
    }
    
    @Override
    public void keyReleased(KeyEvent e) {
        // not used
    }
    
    @Override
    public void keyTyped(KeyEvent e) {
        // not used 
    }
    
    @Override
    public void mouseClicked(final MouseEvent me) {
        // Acts only on a left-button double click in the target area. It reads the current
        // selection bounds and applies them again through select.
        if (me.getSource().equals(mTargetArea)) {
            if (me.getButton() == MouseEvent.BUTTON1 && me.getClickCount() == 2) {
                int selStartPos = mTargetArea.getSelectionStart();
                int selEndPos = mTargetArea.getSelectionEnd();
                mTargetArea.select(selStartPos, selEndPos);
            }
        }
    }
    
    @Override
    public void mousePressed(MouseEvent me) {
        // not used
    }
    
    @Override
    public void mouseReleased(MouseEvent me) {
        // not used
    }
    
    @Override
    public void mouseEntered(MouseEvent me) {
        // not used
    }
    
    @Override
    public void mouseExited(MouseEvent me) {
        // not used
    }
    
    
    /**
     *  Creates the controls, lays out the dialog, sets the tab order
     *  and installs the drag and drop support.
     */
    @Override
    protected void init() {
        // Order matters: initVars creates the controls, setupViewPanel places them and
        // setTabTraversal lists them, so neither later step can run before initVars.
        super.init();

        // init needed vars
        initVars();

        // Layout dialog.
        setupViewPanel(getViewPanel());
        
        // set the tab order of the dialog.
        DialogFocusTraversalPolicy focusPolicy = new DialogFocusTraversalPolicy(setTabTraversal(),false);
        this.setFocusTraversalPolicy(focusPolicy);
        
        // Key listener to descriptionArea
        mDescriptionTextArea.addKeyListener(new TextAreaKeyListener(mDescriptionTextArea,this,focusPolicy,false));

        // Drag and Drop
        if (getGlassPane() instanceof DragPane) {
            // Target text area
            ExpressionBuilderUtil.addExpressionTextAreaDragAdapter((DragPane)getGlassPane(), mTargetArea);
            // Functions
            ExpressionBuilderUtil.addDragAdapterToList((DragPane)getGlassPane(), mFunctionSpecialVarsList);
        }
        // pack sizes the dialog after every control has been added.
        pack();
    } 
    
    @Override
    protected boolean saveState(final DialogDataModel dataModel) {
        // The condition text is stored only when the base class saved successfully. The
        // function-list state is saved in either case, and the base result is what gets returned.
        boolean success = super.saveState(dataModel);
        if (success) {
            dataModel.putString(IF_CONDITION_TEXT, mTargetArea.getText());
        }
        
        // save state of the function lists
        mFunctionListControls.saveFunctionState(dataModel);
        return success;
    }
    
    @Override
    protected void loadState(DialogDataModel data) {
        super.loadState(data);
        
        // Initialize srcList so that first variable is selected 
        mSrcVarList.setSelectedIndex(0);
        
        String targetCondition = data.getString(IF_CONDITION_TEXT);
        // With no saved condition, as on a first open, the area starts empty, so Continue stays
        // disabled.
        if (targetCondition == null) {
            targetCondition = "";
        }
        
        // reload state of the function lists
        mFunctionListControls.loadFunctionState(data);
        // setText goes through the document, so once setupViewPanel has attached the listener,
        // enableButtons re-runs for the loaded text.
        mTargetArea.setText(targetCondition);
    }
    
    private void initVars() {
        // The move type and the drag type of the source list are set separately, one in the
        // constructor and one by setDragType.
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.setIdentifier("IfSourceList");
        mSrcVarList.setDragType(VariableList.VarMoveType.eDoNothing);
        
        // Three rows by thirty columns, wrapping at word boundaries; the scroll pane in
        // setupViewPanel has no horizontal bar, so long conditions wrap rather than scroll
        // sideways.
        mTargetArea = new ExpressionBuilderTextArea(3,30);
        mTargetArea.setLineWrap(true);
        mTargetArea.setWrapStyleWord(true);
               
        // The calculator writes its symbols straight into mTargetArea.
        mCalcPanel = new CalcWidget(mTargetArea, CalcWidget.CalcType.eRelationalWithTilde );
        mArrowButton = new ExpressionAreaArrowButton(SpssArrowButton.ButtonOrientation.right);
        // FunctionListControls is linked to both the source list and the expression area, and the
        // dialog reuses its arrow, description area and two lists.
        mFunctionListControls = new FunctionListControls(true,true);
        mFunctionListControls.setSrcList(mSrcVarList);
        mFunctionListControls.setExpressionArea(mTargetArea);
        mFunctionListControls.setFunctionGroupIdentifier("Function Grp in If");
        
        mFunctionListArrowButton = mFunctionListControls.getFunctionArrow();
        mDescriptionTextArea = mFunctionListControls.getFunctionDescArea();
        mDescriptionTextArea.setLineWrap(true);
        mDescriptionTextArea.setWrapStyleWord(true);
        mDescriptionTextArea.setOpaque(false);
        mFunctionGrpList = mFunctionListControls.getFunctionGroupList();
        mFunctionGrpList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mFunctionSpecialVarsList = mFunctionListControls.getFunctionList();
        mFunctionSpecialVarsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mFunctionListControls.setFunctionListIdentifier("Function list in If");
            
        // One arrow button serves two components: pointing right it moves from the source list,
        // pointing left it moves from the target area.
        mArrowButton.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerComponents(mTargetArea, SpssArrowButton.ButtonOrientation.left);

        // The area is still empty here, so Continue starts disabled.
        enableButtons();
    }
    
    private void setupViewPanel(JPanel panel) {
        JScrollPane sourceScroller, descScroller;
        JScrollPane funcGrpScroller, funcScroller;
        GridBagConstraints gbc = new GridBagConstraints();
                
        // left side
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        sourceScroller = new JScrollPane(mSrcVarList);
        // The source scroller's preferred size is the list's minimum size.
        sourceScroller.setPreferredSize(mSrcVarList.getMinimumSize());
        
        descScroller = new JScrollPane(mDescriptionTextArea);
        descScroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        
        // Create function group label and link it to the function group list.
        JLabel functionGrpLabel = DialogUtil.createLabel("IDS_FUNCTION_GROUP_LABEL");
        functionGrpLabel.setLabelFor(mFunctionGrpList);
        
        JLabel functionSpecialLabel =  DialogUtil.createLabel("IDS_FUNCTION_SPECIAL_VARIABLES_LABEL");
        functionSpecialLabel.setLabelFor(mFunctionSpecialVarsList);
        
        funcGrpScroller = new JScrollPane(mFunctionGrpList);
        funcGrpScroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        funcGrpScroller.setPreferredSize(new Dimension(DialogUtil.getFunctionGroupListWidth(),DialogUtil.getFunctionGroupListHeight()));
        
        funcScroller = new JScrollPane(mFunctionSpecialVarsList);
        funcScroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        // Same width as the group list but twice its height.
        funcScroller.setPreferredSize(new Dimension(DialogUtil.getFunctionGroupListWidth(),DialogUtil.getFunctionGroupListHeight()*2));
        
        // listen for change events in this text area
        mTargetArea.getDocument().addDocumentListener(this);
        // listen for key events
        mTargetArea.addKeyListener(this);
        // add a mouse listener for setting cursor position
        mTargetArea.addMouseListener(this);
        
        // add to panel
        Insets simpleInsets = DialogUtil.getStandardControlInsets();
        JLabel lbl = DialogUtil.createLabel(this,"IDS_SELECT_CASES_IF_SOURCE_LIST_LABEL");
        lbl.setLabelFor(mSrcVarList);
        // Source 
        gbc.fill = GridBagConstraints.NONE;
        // Grid plan: the source label sits at column 0, row 0, and the source list fills columns
        // 0–2, rows 1–9. The arrow is at column 3, row 2, and the target area starts at column 4,
        // rows 1–2. The calculator and the function arrow sit in columns 4–5, and the function
        // label/list pairs in column 6.
        DialogUtil.addUsingGBL(panel, lbl, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,null);
        gbc.weightx=1.0;
        gbc.weighty=1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // Weights of 1.0 let the source list take up extra space when the dialog grows.
        DialogUtil.addUsingGBL(panel, sourceScroller, gbc, 0, 1, 3, 9, GridBagConstraints.FIRST_LINE_START,simpleInsets);
        // Arrow
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        Insets arrowInsets = DialogUtil.getArrowButtonInsets();            
        // Weights of 0 keep the arrow at its natural size.
        DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 3, 2, 1, 1
                              ,GridBagConstraints.CENTER,arrowInsets);
        // Target
        gbc.weightx=1.0;
        gbc.weighty=1.0;
        gbc.fill = GridBagConstraints.BOTH;
        JScrollPane targetAreaSP = new JScrollPane(mTargetArea);
        targetAreaSP.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        targetAreaSP.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        DialogUtil.addUsingGBL(panel, targetAreaSP,gbc  
                              ,4, 1, 7, 2, GridBagConstraints.CENTER,null);
        // Calculator Panel
        simpleInsets = DialogUtil.getArrowButtonInsets();
        int indivInset = DialogUtil.getGroupBoxInnerMargin();
        
        // The top and right margins are multiples of the group-box inner margin. The same Insets
        // object is reset with set before each later use rather than built again.
        Insets dispInsets = new Insets(indivInset*2,simpleInsets.left,0,indivInset*3);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx=1.0;
        gbc.weighty=1.0;
        DialogUtil.addUsingGBL(panel, descScroller, gbc, 3, 7, 3, 1
                              ,GridBagConstraints.FIRST_LINE_START,dispInsets);
        // insert the calculator panel
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx=1.0;
        gbc.weighty=1.0;
        // The calculator keeps its natural size (fill NONE) and spans rows 4–6 of column 4.
        DialogUtil.addUsingGBL(panel, mCalcPanel, gbc, 4, 4, 1, 3
                              ,GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardControlInsets() );
        // Function list arrow button              
        dispInsets.set(indivInset*2, simpleInsets.left, 0, indivInset*3);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx=0.0;
        gbc.weighty=0.0;
        DialogUtil.addUsingGBL(panel, mFunctionListArrowButton, gbc, 5, 5, 1, 2
                              ,GridBagConstraints.LINE_START, dispInsets);
        
        //Functions Group label and scrollpane on right
        gbc.weightx=1.0;
        gbc.weighty=0.0;
        DialogUtil.addUsingGBL(panel, functionGrpLabel,gbc, 6, 3, 1, 1
                              ,GridBagConstraints.FIRST_LINE_START, null);
        
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx=1.0;
        gbc.weighty=1.0;
        DialogUtil.addUsingGBL(panel, funcGrpScroller,gbc , 6, 4, 1, 1
                              ,GridBagConstraints.FIRST_LINE_START, null);
        //Special Variables label and scrollpane on right
        dispInsets.set(indivInset, 0, 0, 0);
                
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx=1.0;
        gbc.weighty=0.0;
        DialogUtil.addUsingGBL(panel, functionSpecialLabel, gbc, 6, 5, 1, 1
                              ,GridBagConstraints.LINE_START,dispInsets);
        
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx=1.0;
        gbc.weighty=1.0;
        // Spans rows 6–7, next to the description area in row 7.
        DialogUtil.addUsingGBL(panel, funcScroller,gbc, 6, 6, 1, 2
                              ,GridBagConstraints.LINE_START, null);

    }
    
    /**
     * Enables or disables buttons used to navigate through dialog
     */
    private void enableButtons() {
        String expr = mTargetArea.getText();
        // Examples: "   " trims to empty, so Continue is disabled. "x ? 'a'" has '?' at 2 before
        // the apostrophe at 4, so Continue is disabled. "x = '?'" has '?' at 5 after the
        // apostrophe at 4, so Continue is enabled.
        boolean shouldEnable = expr.trim().length() > 0 &&
                                !hasUnquotedQuestionMark(expr);
        enableContinue(shouldEnable);
    }

    /**
     * Helper method to check if a string expression has a question mark
     * that comes before any quote character.
     *
     * @return true if the string contains a question mark before the first quote
     */
    private boolean hasUnquotedQuestionMark(final String expr) {
        // 65535 simply represents any number greater than
        // the expected index of the question mark so that quotes
        // that are not found are not considered
        final int noQuotePos = 65535;
        boolean result = false;
        // Only the first question mark is compared with the first quote of either kind. For "'a' =
        // x ?" the apostrophe at 0 comes first, so this returns false.
        int questionPos = expr.indexOf("?");
        if (questionPos > -1) {
            int apostrophePos = expr.indexOf("'");
            int quotePos = expr.indexOf("\"");
            if (quotePos == -1) {
                quotePos = noQuotePos;
            }
            if (apostrophePos == -1) {
                apostrophePos = noQuotePos;
            }
            // With no quotes at all, both positions are 65535, so any question mark comes before
            // them and the result is true.
            int nextQuote = Math.min(apostrophePos, quotePos);
            if (questionPos < nextQuote) {
                result = true;
            }
        }
        return result;
    }
    
    /**
     * Checks that the "IF" condition is a valid expression and
     * shows a warning if it is not.
     *
     * @return true if this is a valid "IF" expression
     */
    private boolean isValidComputeExpression() {
        String ifClause = mTargetArea.getText();
        // A new validator is made on every check, and its checkError text becomes the warning
        // message.
        ExpressionValidator validator = new ExpressionValidator();
        boolean isValidCondition = validator.validateIfExpression(ifClause);
        if (!isValidCondition) {
            SpssAlertOptionPane.showWarningMessageDialog(
                    this,validator.checkError(),VersionInfo.getAppVersionString());
        }
        return isValidCondition;
    }
    
    /*
     *  Make sure the tab order on the dialog is
     *  set properly so it's always predictable.
     *  return Vector with order
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private Vector<Object> setTabTraversal() {
        // The order here is the Tab order: source list, arrow, target area, the calculator's
        // default focus button, function group list, function list, function arrow and
        // description. After these come the inherited command buttons, in the order they were
        // added to their panel.
        Vector components = new Vector();
        
        components.add(mSrcVarList);
        components.add(mArrowButton);
        components.add(mTargetArea);      
        components.add(mCalcPanel.getDefaultFocusButton());
        
        components.add(mFunctionGrpList);
        components.add(mFunctionSpecialVarsList);
        components.add(mFunctionListArrowButton);
        components.add(mDescriptionTextArea);
        
        for (int i = 0; i <  mCmdButtonPanel.getComponentCount(); i++){
            components.add(mCmdButtonPanel.getComponent(i));
        }
        return components;
    }
}
