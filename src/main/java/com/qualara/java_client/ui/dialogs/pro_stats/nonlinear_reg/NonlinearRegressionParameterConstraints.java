/*
 * Provides a modal sub-dialog that attaches constraints to nonlinear regression parameters, or
 * leaves them unconstrained, depending on which of two radio buttons is selected. The user builds
 * each constraint from three inputs: an expression in the text area, a relational operator from
 * the combo, and a numeric bound. The constraint is then added, changed or removed through the ACR
 * widget's list. Before an expression is stored, it is scanned so that every valid name in it must
 * be a listed parameter, and then checked by ExpressionValidator inside the parent dialog's model
 * program. Document, item and list-data listeners keep the ACR buttons and the Continue button in
 * step with the inputs. init builds all components through initVars before laying them out, and
 * loadState refills the parameter list from the parent's data model.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.ExpressionValidator;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.VarNameValidator.ValidNameCode;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACREvent.EventType;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.BasicACRWidget.ButtonOrienation;
import com.qualara.java_client.ui.controls.CalcWidget;
import com.qualara.java_client.ui.controls.ExpressionAreaArrowButton;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.WidgetListNumericCellRenderer;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ExpressionBuilderUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class NonlinearRegressionParameterConstraints extends BaseSubDialog implements ItemListener, IBasicACRListener, DocumentListener,
        ListDataListener, KeyListener {

    // IDS
    static final String NONLINEAR_PARAM_CONSTRAINT_OPERATORS_COMBO_KEY = "NONLINEAR_PARAM_CONSTRAINT_OPERATORS_COMBO"; //$NON-NLS-1$
    /**
     * Resource and action keys that the action objects and the ACR widget use to bind these
     * controls to the parent dialog's data model.
     */
    static final String NONLINEAR_PARAM_CONS_CONSTRAINT_EDIT_KEY = "IDS_NONLINEAR_PARAM_CONS_CONSTRAINT_EDIT"; //$NON-NLS-1$ 
    static final String NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO_KEY = "IDS_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO"; //$NON-NLS-1$ 
    static final String NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO_KEY = "IDS_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO";
    static final String NONLINEAR_PARAM_CONS_EXPRESSION_TEXT_KEY = "IDS_NONLINEAR_PARAM_CONS_EXPRESSION_TEXT";
    static final String NONLINEAR_PARAM_CONSTRAINT_LIST_KEY="IDS_NONLINEAR_PARAM_CONSTRAINT_LIST";
    /**
     * Relational operators offered in the combo; the order in which initVars adds them fixes the
     * index-to-operator mapping used when a constraint is added.
     */
    private static final String OPERATOR_LESS_THAN_EQUAL =  "<="; //$NON-NLS-1$
    private static final String OPERATOR_GREATER_THAN_EQUAL =  ">="; //$NON-NLS-1$
    private static final String OPERATOR_EQUAL = "=";
    
    /**
     * Caption for the parameter list; enableComponents greys it out together with the list.
     */
    JLabel mParametersLabel;
    /**
     * Holds "=", "<=", ">=" in that order, so combo index 0, 1 and 2 map to these operators
     * respectively.
     */
    List<String> mRelationalOpList;
    /**
     * Copies the selected parameter from mParamList into the expression area; initVars registers
     * it between the two components, and it is enabled only when constraints are being defined and
     * a parameter is selected.
     */
    private ExpressionAreaArrowButton mArrowButton;
    private JPanel mCalcACRPanel;
    private CalcWidget mCalcPanel;
    /**
     * Numeric right-hand side of the constraint; its text must be non-empty before Add or Change
     * can act.
     */
    private FloatTextField mConstraintEdit;
    private JPanel mExpressionPanel;
    private ExpressionBuilderTextArea mExpressionTextArea;
    /**
     * Add/Change/Remove widget whose list holds the RegressionConstraint objects; the size of its
     * list model decides whether Continue is allowed.
     */
    private BasicACRWidget mParamConsACR;
    private PlainList mParamList;
    private JComboBox mRelationalCombo;
    private JRadioButton mUnconsRadio;
    private JRadioButton mDefineConsRadio;
    /**
     * Focus order built by setTabTraversal and handed to DialogFocusTraversalPolicy; the order of
     * insertion is the Tab order.
     */
    private Vector<Object> mComponentsVector;
    /**
     * Makes the two radio buttons mutually exclusive; it is the first entry in the focus order.
     */
    private SpssButtonGroup mGroup; 
    
    /**
       Constructor for the parameter constraints sub-dialog
       @param dlg -the parent procedure dialog
    */
    
    public NonlinearRegressionParameterConstraints(BaseProcedureDialog dlg){
        // Passes true as the third argument to the base sub-dialog, and the title comes from the
        // parent dialog's resources.
        super( dlg, dlg.getResString("IDS_NONLINEAR_PARAM_CONS_TITLE"),true);  //$NON-NLS-1$
        setLocationRelativeTo(dlg);
    }
    
    @Override
    public String getDialogHelpID() {
        return "IDH_NLRE_CON"; //$NON-NLS-1$
    }
    
    /**
     * Handles every ACR widget event in one method; the event type is compared against add, list
     * focus, change, remove and selection change in turn, so more than one block can never run for
     * a single event.
     */
    public void acrEventOccured(BasicACREvent event) {

        BasicACREvent.EventType eventID = event.getEventType();

        // Add builds a constraint from the three inputs and appends it at the end of the list, but
        // only if both texts are non-empty and the expression passes isValidConstraintExpression.
        if (eventID == BasicACREvent.EventType.addButtonPress ) {
            String ss_exp = mExpressionTextArea.getText();
            String ss_cons = mConstraintEdit.getText();
            String operator = null;
            boolean expressionValid = ss_exp.length() > 0;
            boolean constraintValid = ss_cons.length() > 0;
            // An unselected combo gives index -1, which leaves operator null.
            int index = mRelationalCombo.getSelectedIndex();
            if(index == 0) {
                operator = OPERATOR_EQUAL;
            }else if(index == 1 ) {
                operator = OPERATOR_LESS_THAN_EQUAL; 
            }else if(index == 2 ) {
                operator = OPERATOR_GREATER_THAN_EQUAL; 
            }
            // The constraint object is built before the validity checks, and they decide whether
            // it is ever used.
            RegressionConstraint constraint = new RegressionConstraint(ss_exp, operator, ss_cons);
            if (expressionValid && constraintValid) {
                if (isValidConstraintExpression(ss_exp))
                {
                    // Both inputs are cleared before the duplicate scan, so when an equal
                    // constraint is found the method returns with the fields empty and the list
                    // unchanged.
                    mExpressionTextArea.setText(""); //$NON-NLS-1$
                    mConstraintEdit.setText(""); //$NON-NLS-1$
                    int count = mParamConsACR.getListItemCount();
                    for (int idx =0; idx < count; idx++) {
                        Object item = mParamConsACR.getListItemAt(idx);
                        // Duplicates are looked for only when the widget disallows them; equality
                        // is whatever RegressionConstraint.equals defines.
                        if (mParamConsACR.getAllowDuplicates() == false) {
                            if (constraint.equals(item)) {
                                return;
                            }

                        }
                    }
                    // Clears the selection so the new item is not shown as selected; it is
                    // inserted at index count, the current end of the list.
                    mParamConsACR.clearItemListSelection();
                    mParamConsACR.addListItemAt(count, constraint);
                }
            }
        }
        // When the list gains focus, the selected constraint is loaded back into the editors.
        // Unlike the selection-change branch, the listeners stay attached here, so each setText
        // below fires the document listeners and re-runs enableACRButtons.
        if(eventID.equals(EventType.listGotFocus)) {
            int nIndex = mParamConsACR.getListSelectedIndex();
            mParamConsACR.setRemoveEnabled( nIndex > -1 );
            
            if ( nIndex > -1 ) {
                RegressionConstraint constraint = (RegressionConstraint)mParamConsACR.getListItemAt( nIndex );
                mExpressionTextArea.setText(constraint.getExpression());
                mConstraintEdit.setText(constraint.getConstraint()); 
                String op = constraint.getOperator();
                // Picks the combo entry whose text equals the stored operator; with no match, the
                // combo keeps its previous choice.
                for(int i=0;i<mRelationalCombo.getItemCount();i++) {
                    if(((String)mRelationalCombo.getItemAt(i)).equals(op)) {
                        mRelationalCombo.setSelectedIndex(i);
                    }
                }
            }else {
                mExpressionTextArea.setText(""); //$NON-NLS-1$
                mConstraintEdit.setText(""); //$NON-NLS-1$
            }
        }
        // Change replaces the selected item in place: it is removed, then the new constraint is
        // inserted at the same index. With no selection it does nothing.
        if(eventID == EventType.changeButtonPress) {
            String ss_exp = mExpressionTextArea.getText();
            String ss_cons = mConstraintEdit.getText();
            int listIdx = mParamConsACR.getListSelectedIndex();
            boolean expressionValid = ss_exp.length() > 0;
            boolean constraintValid = ss_cons.length() > 0;
            boolean isListItemSelected = (listIdx > -1) ? true : false;

            if (isListItemSelected) {
                if (expressionValid && constraintValid && isValidConstraintExpression(ss_exp))
                {
                    // Unlike Add, the operator here is taken from the combo item's text rather
                    // than its index.
                    String ss_rel_op = mRelationalCombo.getSelectedItem().toString();
                    RegressionConstraint cf = new RegressionConstraint(ss_exp, ss_rel_op, ss_cons);
                    mParamConsACR.removeListItemAt(listIdx);
                    mParamConsACR.addListItemAt(listIdx, cf);
                    // After a successful change, all three buttons are disabled and the editors
                    // are cleared, so nothing is left pending for continuePressed to warn about.
                    mParamConsACR.setAddEnabled(false);
                    mParamConsACR.setChangeEnabled(false);
                    mParamConsACR.setRemoveEnabled(false);
                    mExpressionTextArea.setText(""); //$NON-NLS-1$
                    mConstraintEdit.setText(""); //$NON-NLS-1$
                } else {
                    // When the input is empty or invalid, only Change stays enabled, so the user
                    // can correct the text and retry.
                    mParamConsACR.setAddEnabled(false);
                    mParamConsACR.setChangeEnabled(true);
                    mParamConsACR.setRemoveEnabled(false);
                }
            }
        }
        if (eventID == EventType.removeButtonPress) 
        {
            int nIndex = mParamConsACR.getListSelectedIndex();
            if(nIndex > -1) {
                mParamConsACR.removeListItemAt(nIndex);
            }
        }
        // Intermediate events from a selection that is still being dragged are skipped; only the
        // final selection loads the editors.
        if (eventID == EventType.listSelectionValueChange) {
            if (((ListSelectionEvent)event.getEvent()).getValueIsAdjusting()) {
                return;
            }
            // Clamps a stale index to the last valid row; for example, index 3 in a list of 3
            // items becomes 2, and an empty list gives -1.
            int nIndex = Math.min(mParamConsACR.getListSelectedIndex(), 
                                  mParamConsACR.getListItemCount() - 1);
            mParamConsACR.setRemoveEnabled( nIndex > -1 );

            // Detaches the document and item listeners while the editors are filled, so loading a
            // stored constraint does not run enableACRButtons and re-enable Add. They are attached
            // again at the end of the branch.
            mExpressionTextArea.getDocument().removeDocumentListener( this );
            mConstraintEdit.getDocument().removeDocumentListener( this );
            mRelationalCombo.removeItemListener(this);
            if ( nIndex > -1 ) {
                RegressionConstraint constraint = (RegressionConstraint)mParamConsACR.getListItemAt( nIndex );
                mExpressionTextArea.setText(constraint.getExpression());
                mConstraintEdit.setText(constraint.getConstraint());
                String op = constraint.getOperator();
                for(int i=0;i<mRelationalCombo.getItemCount();i++) {
                    if(((String)mRelationalCombo.getItemAt(i)).equals(op)) {
                        mRelationalCombo.setSelectedIndex(i);
                    }
                }
            }else { 
                mExpressionTextArea.setText(""); //$NON-NLS-1$
                mConstraintEdit.setText(""); //$NON-NLS-1$
            }
            mExpressionTextArea.getDocument().addDocumentListener( this );
            mConstraintEdit.getDocument().addDocumentListener( this );
            mRelationalCombo.addItemListener(this);
        }
    }      

    /**
     * The three document callbacks behave alike: an edit to either the expression or the bound
     * recomputes which ACR buttons are enabled.
     */
    public void insertUpdate(DocumentEvent e) {
        Document doc = e.getDocument();
        if (doc == mExpressionTextArea.getDocument() || doc == mConstraintEdit.getDocument()) {
            enableACRButtons();
        }
    }

    public void changedUpdate(DocumentEvent e) {
        Document doc = e.getDocument();
        if (doc == mExpressionTextArea.getDocument() || doc == mConstraintEdit.getDocument()) {
            enableACRButtons();
        }
    }

    public void removeUpdate(DocumentEvent e) {
        Document doc = e.getDocument();
        if (doc == mExpressionTextArea.getDocument() || doc == mConstraintEdit.getDocument()) {
            enableACRButtons();
        }
    }

    /**
     * Any insertion, removal or change in the constraint list model re-evaluates Continue, because
     * defining constraints requires at least one item.
     */
    public void intervalAdded(ListDataEvent arg0) {

        enableContinue(canEnableContinue());
    }

    public void intervalRemoved(ListDataEvent arg0) {
        enableContinue(canEnableContinue());
    }

    public void contentsChanged(ListDataEvent arg0) {
        enableContinue(canEnableContinue());
    }

    /**
     * The radio buttons switch the editing controls on or off, and the operator combo refreshes
     * the ACR buttons; both paths also re-evaluate Continue.
     */
    public void itemStateChanged(ItemEvent e) {

       Object source = e.getSource();

       if ( source == mUnconsRadio || source == mDefineConsRadio ) {
           // Uses only the define radio's state, since the group keeps exactly one of the two
           // selected.
           enableComponents(mDefineConsRadio.isSelected());
           enableContinue(canEnableContinue());
       }
       if(source == mRelationalCombo) {
           enableACRButtons();
           enableContinue(canEnableContinue());
       }
    }
    
    /**
     * Registered only on the expression text area, so pressing Tab there moves focus along the
     * dialog's traversal policy, or backwards with Shift, instead of typing a tab.
     */
    public void keyPressed(KeyEvent e) {
        if(e.getKeyCode() == KeyEvent.VK_TAB) {

            DialogFocusTraversalPolicy FTPolicy = (DialogFocusTraversalPolicy)getFocusTraversalPolicy();
            Component c = (Component)e.getSource();
            Component nextFocusComponent = null;

            if (e.isShiftDown()) {

                nextFocusComponent = FTPolicy.getComponentBefore(this, c);
            } else {

                nextFocusComponent = FTPolicy.getComponentAfter(this, c);
            }

            // The event is consumed before focus moves, so the text area never receives the tab
            // character.
            e.consume();

            if(nextFocusComponent != null) {

                nextFocusComponent.requestFocus();
            }
        }
    }
    
    public void keyReleased(KeyEvent e) {       
    }
    
    public void keyTyped(KeyEvent e) {      
    }
    
    /**
     * Runs the base class's continue handling first; the extra checks apply only when constraints
     * are being defined and the base call succeeded.
     */
    public boolean continuePressed(){
        boolean rv = false;
        rv = super.continuePressed();
        if (rv && mDefineConsRadio.isSelected()){
            DialogDataModel parentDlgModel = mParentDlg.getDialogDataModel();
            // Constraints need the sequential programming option in the parent dialog. If that
            // flag is null or false, the user is asked; Cancel aborts Continue, and OK sets the
            // flag to true in the parent model.
            Boolean sequentialChecked = parentDlgModel.getBoolean("IDS_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO");
            if (sequentialChecked==null || !sequentialChecked){
                if (SpssAlertOptionPane.OK_OPTION != 
                                     SpssAlertOptionPane.showConfirmDialog(this,
                                                                           getResString("ERR_NONLINEAR_USE_SEQUENTIAL_QUA_PROG_OPTION"), 
                                                                           VersionInfo.getAppVersionString(), 
                                                                           SpssAlertOptionPane.IconType.eInformation, 
                                                                           SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))
                {
                    return false;
                }else{
                    parentDlgModel.putBoolean("IDS_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO", true); 
                }
            }
            // If Add or Change is still enabled, the editors hold input that was never applied,
            // and the user must confirm before it is discarded.
            if ((mParamConsACR.isAddEnabled() || mParamConsACR.isChangeEnabled()) 
                    && (SpssAlertOptionPane.OK_OPTION != 
                    SpssAlertOptionPane.showConfirmDialog(this, 
                                                         ResUtil.getCommonDlgString("ERR_ACR_CONTINUE_WARNING"), //$NON-NLS-1$
                                                         VersionInfo.getAppVersionString(), 
                                                         SpssAlertOptionPane.IconType.eQuestion,
                                                         SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION)))
            {
                rv =  false;
            }
        } 
        return rv;
    }


    @Override
    protected void loadState(DialogDataModel dialogDataModel) {
        // The parameter list is filled after the base state is loaded, from the same parent data
        // model.
        super.loadState(dialogDataModel);
        populateParamList();
    }

    /**
        Initialize the dialog
    */
    @Override
    protected void init() 
    {
        // Component creation in initVars must come before any layout call below, because those
        // calls place the fields it assigns.
        super.init();

        JPanel pane = getViewPanel();            
        initVars();

        // a default constraints object.
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        int anchor = GridBagConstraints.LINE_START;
        Insets margins = DialogUtil.getStandardControlInsets();
        
        // Grid layout: column 0 holds the label in row 1 and the parameter list in rows 2 and 3;
        // column 1 holds the arrow in row 2; column 2 holds the radios in rows 0 and 1 and the
        // expression panel in row 2; row 3 holds the calculator and ACR panel from column 1.
        DialogUtil.addUsingGBL( pane, mParametersLabel, gbc, 0, 1, 1, 1, anchor, margins);
        
        JScrollPane parameterSP = new JScrollPane(mParamList);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        anchor = GridBagConstraints.FIRST_LINE_START;
        parameterSP.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(),
                                                   DialogUtil.getVarListHeight()));
        DialogUtil.addUsingGBL(pane, parameterSP, 
                               gbc, 0, 2, 1, 2, anchor, margins);
        
        
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.FIRST_LINE_START;
        
        // The radios span two columns and are not indented by the column-0 label.
        DialogUtil.addUsingGBL( pane, mUnconsRadio, gbc, 2, 0, 2, 1, anchor, margins );
        DialogUtil.addUsingGBL( pane, mDefineConsRadio, gbc, 2, 1, 2, 1, anchor, margins);
            
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.FIRST_LINE_START;
        Insets arrowMargins = DialogUtil.getArrowButtonInsets();
        
        DialogUtil.addUsingGBL(pane, mArrowButton, gbc, 1, 2, 1, 1, anchor, arrowMargins);
        
        GridBagConstraints gbc2 = new GridBagConstraints();

        gbc2.weightx = 1.0;
        gbc2.weighty = 1.0;
        gbc2.fill = GridBagConstraints.BOTH;
        anchor = GridBagConstraints.FIRST_LINE_START;
        
        DialogUtil.addUsingGBL( pane, mExpressionPanel, gbc2, 2, 2, 1, 1, anchor, margins );

        // Adds a group gap above and to the left only, separating the calculator and ACR block
        // from the controls above it.
        margins = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(),
                             0, 0);
        DialogUtil.addUsingGBL( pane, mCalcACRPanel, gbc2, 1, 3, 2, 1, anchor, margins );

        setTabTraversal();
        
        // The controls start disabled, matching the unconstrained radio that initVars selects by
        // default.
        enableComponents(false);
        // The focus policy receives the vector returned by setTabTraversal; its second argument is
        // false.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(),false));
       
        Component drag = this.getGlassPane(); 
        // Drag adapters are installed only when the glass pane is a DragPane; otherwise drag
        // support is skipped without error.
        if ( drag instanceof DragPane )
        {
            // add custom drag adapters to the expression area and the parameter list
            ExpressionBuilderUtil.addExpressionTextAreaDragAdapter((DragPane)getGlassPane(), 
                                                                   mExpressionTextArea); 
            ExpressionBuilderUtil.addDragAdapterToList((DragPane)getGlassPane(), mParamList); //$NON-NLS-1$
        }
        pack();
        
    }
    
    /**
     * Appends the focus order to mComponentsVector and returns that same vector: radio group,
     * expression, operator, bound, calculator, the ACR panel's first two children, the constraint
     * list, its third child, the command buttons, then the parameter list and arrow.
     */
    private Vector<Object> setTabTraversal() {
        
        mComponentsVector.add(mGroup);
        mComponentsVector.add(mExpressionTextArea);
        mComponentsVector.add(mRelationalCombo);
        mComponentsVector.add(mConstraintEdit);
        mComponentsVector.add(mCalcPanel.getDefaultFocusButton());

        // Assumes the ACR widget's first child panel holds at most three components; parts 0 and 1
        // go before the list and part 2 after it.
        Component parts[] = new Component [3]; 
        for( int idx = 0; idx < ((JPanel)mParamConsACR.getComponent(0)).getComponentCount(); idx++) {
            parts[idx] = ((JPanel)mParamConsACR.getComponent(0)).getComponent(idx);
        }
        
        mComponentsVector.add(parts[0]);
        mComponentsVector.add(parts[1]);
        mComponentsVector.add(mParamConsACR.getList());
        mComponentsVector.add(parts[2]);
        int buttonIdx = mCmdButtonPanel.getComponentCount();
        for(int i=0; i< buttonIdx; i++) {
            mComponentsVector.add(mCmdButtonPanel.getComponent(i));
        }
        mComponentsVector.add(mParamList);
        mComponentsVector.add(mArrowButton);
        
        return mComponentsVector;
    }
    
    /**
     * Performs two checks in order. First, validateConExprSyntax ensures the names used are known
     * parameters, showing its own warnings. Only if that passes is the expression compiled in
     * context.
     */
    private boolean isValidConstraintExpression(String expression)
    {
        boolean isValid = validateConExprSyntax(expression);
        
        if (isValid)
        {
            NonlinearRegressionDlg parentDlg = (NonlinearRegressionDlg)mParentDlg;
            ExpressionValidator expressionValidator = new ExpressionValidator();
            StringBuffer compteStatementStringBuffer = new StringBuffer();
            // The expression is wrapped in a compute statement placed after the parent's model
            // program and followed by its clear program. For example, "a+b" is appended as
            // "_COMPUTE CONSTR1_=a+b.\n". This requires the parent to be a NonlinearRegressionDlg.
            compteStatementStringBuffer.append(parentDlg.getModelProgramStringForValidation(false));
            compteStatementStringBuffer.append("_COMPUTE CONSTR1_=").append(expression).append(".\n"); //$NON-NLS-1$ //$NON-NLS-2$

            compteStatementStringBuffer.append(parentDlg.getClearModelProgram());
            isValid = expressionValidator.validateGeneralExpression(compteStatementStringBuffer.toString());
            if (!isValid)
            {
                // The validator's own error text is shown to the user, and the method returns
                // false.
                final String expressionValidatorError = expressionValidator.checkError(); //$NON-NLS-1$
                SpssAlertOptionPane.showWarningMessageDialog(this, expressionValidatorError
                        , VersionInfo.getAppVersionString());
            }
        }
        
        return isValid;
    }
        
    /**
     * Add needs both texts non-empty, and Remove needs a selected row. Change is updated only
     * while a row is selected, so with no selection it keeps whatever state it had.
     */
    private void enableACRButtons() {
        
        boolean expressionValid = mExpressionTextArea.getText().length() > 0;
        boolean constraintValid = mConstraintEdit.getText().length() > 0;
        boolean listItemValid = mParamConsACR.getListSelectedIndex() > -1;
        if(listItemValid) mParamConsACR.setChangeEnabled( listItemValid && expressionValid && constraintValid);
        mParamConsACR.setAddEnabled(expressionValid && constraintValid);
        mParamConsACR.setRemoveEnabled( listItemValid );
    }

    /**
     * Besides enabling or disabling the editors, this always clears both text fields and disables
     * all three ACR buttons, so switching radios discards unsaved input.
     */
    private void enableComponents(boolean enable) {
        setComponentEnableState(mExpressionPanel, enable);
        setComponentEnableState(mCalcPanel, enable);
        // The arrow also needs a selected parameter to copy, so enabling the controls with no
        // selection leaves it off.
        mArrowButton.setEnabled(enable && (mParamList.getSelectedIndex()>-1));
        mParamList.setEnabled(enable);
        mParamList.setOpaque(enable);
        mParametersLabel.setEnabled(enable);
        mExpressionTextArea.setText("");
        mExpressionTextArea.setOpaque(enable);
        mExpressionTextArea.setEnabled(enable);
        mConstraintEdit.setText("");

        mParamConsACR.getList().setEnabled(enable);
        mParamConsACR.setAddEnabled(false);
        mParamConsACR.setChangeEnabled(false);
        mParamConsACR.setRemoveEnabled(false);
    }

    private void populateParamList()
    {
        // Replaces the list contents with the parameter array stored under this key, so repeated
        // loads do not accumulate entries. The cast requires the PlainList to use a
        // DefaultListModel.
        SerializableObject[] params=mParentDlg.getDialogDataModel().getSerializableArray("IDS_NON_LINEAR_PARAMS");
        DefaultListModel parms=(DefaultListModel)mParamList.getModel();
        parms.clear();
        for(SerializableObject obj:params)
            parms.addElement(obj);
    }
    
    /**
     * Creates every control, sets the defaults (unconstrained selected, arrow off, "<=" chosen),
     * and only then attaches this dialog as listener, so building the controls fires no callbacks
     * here.
     */
    private void initVars()
    {   
        mComponentsVector = new Vector<Object>();
        mParamList = new PlainList("IDS_NON_LINEAR_PARAMS");
        mParamList.setCellRenderer(new WidgetListNumericCellRenderer());
        mParametersLabel = DialogUtil.createLabel(this , "IDS_NONLINEAR_PARAM_CONS_PARAMETERS_COLON"); //$NON-NLS-1$
        mParametersLabel.setLabelFor(mParamList);
        ToggleButtonAction action = new ToggleButtonAction(mParentDlg,NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO_KEY); 
        mUnconsRadio = new JRadioButton(action);
        action = new ToggleButtonAction(mParentDlg,NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO_KEY); 
        mDefineConsRadio = new JRadioButton(action);
        mGroup = new SpssButtonGroup();
        mGroup.add( mUnconsRadio );
        mGroup.add( mDefineConsRadio );
        mGroup.setSelected( mUnconsRadio.getModel(), true );
        mArrowButton =  new ExpressionAreaArrowButton(SpssArrowButton.ButtonOrientation.right);
        mArrowButton.setEnabled(false);// Since no parameters are present
        mExpressionTextArea = new ExpressionBuilderTextArea();
        mExpressionTextArea.setValidateOnFocusLost(true);
        mExpressionTextArea.setLineWrap(true);
        // Replaces the text area's document so inserted text loses every tab character, for
        // example pasted "a\t+b" becomes "a+b"; null or empty insertions are ignored.
        mExpressionTextArea.setDocument(new PlainDocument()
        {
            @Override
            public void insertString(int offset, String str, AttributeSet attrSet) throws BadLocationException
            {
                if(str == null || str.length() == 0)return;

                if(str.contains("\t")) //$NON-NLS-1$
                {
                    str = str.replaceAll("\t",""); //$NON-NLS-1$ //$NON-NLS-2$
                }
                super.insertString(offset,str,attrSet);
            }
        });
        
        mRelationalOpList = new ArrayList<String>(3);
        mRelationalOpList.add(OPERATOR_EQUAL);
        mRelationalOpList.add(OPERATOR_LESS_THAN_EQUAL);
        mRelationalOpList.add(OPERATOR_GREATER_THAN_EQUAL);
        ComboboxAction cmboAction = new ComboboxAction(mParentDlg, NONLINEAR_PARAM_CONSTRAINT_OPERATORS_COMBO_KEY);
        mRelationalCombo  = new JComboBox();
        mRelationalCombo.setAction(cmboAction);
        Iterator< String > it = mRelationalOpList.iterator();
        while(it.hasNext()) {
            String str = it.next();
            mRelationalCombo.addItem(str);
        }
        // Index 1 selects "<=" as the initial operator.
        mRelationalCombo.setSelectedIndex(1);

        TextFieldAction txtFldAction = new TextFieldAction( mParentDlg, NONLINEAR_PARAM_CONS_CONSTRAINT_EDIT_KEY );
        mConstraintEdit = new FloatTextField();
        mConstraintEdit.setAction( txtFldAction );

        mExpressionPanel = setupExpressionPanel();
        // The calculator writes into the expression area and is built without relational operator
        // keys, because the relation comes from the combo.
        mCalcPanel = new CalcWidget( mExpressionTextArea,
                                     CalcWidget.CalcType.eNoRelationalOperator );
        mParamConsACR = new BasicACRWidget(ButtonOrienation.eSOUTH,NONLINEAR_PARAM_CONSTRAINT_LIST_KEY);
        // Allows multiple selected rows, but the handlers above act only on the index that
        // getListSelectedIndex returns.
        mParamConsACR.getList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        mParamConsACR.addBasicACRListener(this);
        mParamConsACR.getList().setCellRenderer(new ListNumericCellRenderer());

        mCalcACRPanel = setupCalcACRPanel();
        
        mUnconsRadio.addItemListener(this);
        mDefineConsRadio.addItemListener(this);
        mExpressionTextArea.getDocument().addDocumentListener(this);
        mConstraintEdit.getDocument().addDocumentListener(this);
        mRelationalCombo.addItemListener(this);
        // Listens to the constraint list's model rather than the widget, so every add, remove or
        // replace re-evaluates Continue.
        mParamConsACR.getList().getModel().addListDataListener(this); 
        mExpressionTextArea.addKeyListener(this); 
        
        // Wires the arrow between the parameter list and the expression area, pointing right from
        // the former to the latter.
        mArrowButton.registerComponents(mParamList, ButtonOrientation.right);
        mArrowButton.registerComponents(mExpressionTextArea, ButtonOrientation.left);
    }

    /**
       Set up the Calculator-ACR panel
       @return the newly constructed panel
    */
    private JPanel setupCalcACRPanel()
    {
        // Places the calculator at its natural size in cell 0 and lets the ACR widget in cell 1
        // take all spare space, separated by a group gap on its left.
        JPanel retval = new JPanel();
        retval.setLayout( new GridBagLayout() );

        // a default constraints object.
        GridBagConstraints gbc = new GridBagConstraints();

        // basic configuration...
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        // calculator panel
        DialogUtil.addUsingGBL( retval, mCalcPanel, gbc, 0, 0, 1, 1, anchor, null );

        // acr panel
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        anchor = GridBagConstraints.FIRST_LINE_START;
        Insets margins = new Insets( 0, DialogUtil.getComponentGroupGap(), 0, 0 );
        
        DialogUtil.addUsingGBL( retval, mParamConsACR, gbc, 1, 0, 1, 1, anchor, margins );
        
        return retval;
    }
        
    /**
       Create the expression text area & Relational Operators (=, <=, >=) panel 
       @return the filled in panel
     */
    private JPanel setupExpressionPanel() {
        // Lays out one row: the expression scroll pane in column 0 takes all spare space in both
        // directions, followed by the operator combo and the bound field.
        JPanel retval = new JPanel();
        retval.setLayout( new GridBagLayout() );
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets margins = DialogUtil.getStandardControlInsets();
        JScrollPane expressionSP = new JScrollPane(mExpressionTextArea);
        // Horizontal scrolling is turned off because the text area wraps lines, and the scroll
        // pane starts at the area's preferred size.
        expressionSP.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        expressionSP.setPreferredSize(mExpressionTextArea.getPreferredSize());
        DialogUtil.addUsingGBL( retval, expressionSP, gbc, 0, 0, 1, 1, anchor, margins );
        
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.FIRST_LINE_START;
        
        DialogUtil.addUsingGBL(retval, mRelationalCombo,gbc,1,0,1,1,anchor,margins);
        DialogUtil.addUsingGBL(retval, mConstraintEdit,gbc,2,0,1,1,anchor,margins);
        
        return retval;
    }

    /**
     * Continue is allowed when unconstrained is chosen, or when constraints are defined and at
     * least one is listed; defining constraints with an empty list blocks it.
     */
    private boolean canEnableContinue(){
        return (mDefineConsRadio.isSelected() && mParamConsACR.getList().getModel().getSize() > 0)
                           || mUnconsRadio.isSelected();
    }

    /**
     * Scans the expression one character at a time, validating each character alone as a name. A
     * run starts at the first character whose code is STANDARD, BADFIRST or BADLAST, and it ends
     * at the first later character with none of these codes.
     */
    private boolean validateConExprSyntax(String exp) {
        boolean retVal = true;
        boolean found = false;
        int startOfVar = -1;
        int endOfVar = -1;
        int length = exp.length();
        for (int i=0;i<length;i++) {
            String tmpStr ="";
            tmpStr+=exp.charAt(i);
            VarNameValidator.ValidNameCode ec = VarNameValidator.validateSPSSName(tmpStr, false);
            if (startOfVar==-1){//no found var name
                if (ec == VarNameValidator.ValidNameCode.SPSSNAME_STANDARD
                    || ec == VarNameValidator.ValidNameCode.SPSSNAME_BADFIRST
                    || ec == VarNameValidator.ValidNameCode.SPSSNAME_BADLAST) {
                    startOfVar = i;
                }
            }else{ //found var name
                if (ec != VarNameValidator.ValidNameCode.SPSSNAME_STANDARD
                    && ec != VarNameValidator.ValidNameCode.SPSSNAME_BADFIRST
                    && ec != VarNameValidator.ValidNameCode.SPSSNAME_BADLAST) {
                    endOfVar = i;
                }
                
            }
            // When a run ends, substring(start, end) excludes the ending character; for example,
            // start 0 and end 2 give the first two characters. That text is validated as a whole
            // name, and code 0 means valid.
            if (startOfVar!=-1 && endOfVar!=-1) {//found var name
                tmpStr = exp.substring(startOfVar, endOfVar);
                ec = VarNameValidator.validateSPSSName(tmpStr, false);
                if (ec.asInt()==0){//is valid name
                    // A valid name that is not a listed parameter stops the check with a warning.
                    // A run that is not a valid name, such as a number, is ignored.
                    if (!isPresentInParamList(tmpStr)){
                        SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NOT_DEFINED_PARAM_WARNING"), VersionInfo.getAppVersionString());
                        return false;
                    }
                    found = true;
                }
                // Resets both markers so the next character can start a new run; the character
                // that ended the run was not a name character, so nothing is lost.
                startOfVar = -1;
                endOfVar = -1;
            }
        }
        // A run still open at the end of the string, with no terminating character, is checked
        // here in the same way.
        if (startOfVar!=-1){
            String variableName = exp.substring(startOfVar);
            ValidNameCode enc = VarNameValidator.validateSPSSName(variableName, false);
            if(enc.asInt() == 0){
                if (!isPresentInParamList(exp.substring(startOfVar))){
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NOT_DEFINED_PARAM_WARNING"), VersionInfo.getAppVersionString());
                    return false;
                }
                found = true;                
            }
        }
        // The expression must reference at least one valid parameter name; an expression that
        // refers to none is rejected with its own warning.
        if (!found){
            SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NO_PARAM_INVOLVED_WARNING"), VersionInfo.getAppVersionString());
            return false;
        }
        return retVal;
    }
    
    /**
     * Compares case-insensitively against the text of each list entry before its first '('
     * character; for example, an entry shown as b1(0.5) matches "B1". Each entry must contain '('.
     */
    private boolean isPresentInParamList(String variableName) {
        DefaultListModel paramMode=(DefaultListModel)mParamList.getModel();
        for(int i=0; i < paramMode.size(); i++){
            String variable = paramMode.getElementAt(i).toString();
            variable = variable.substring(0,variable.indexOf('('));
            if (variable.equalsIgnoreCase(variableName)){
                return true;
            }
        }
        return false;
    }

    /**
     * Renders constraint rows with the bound shown in locale form and sets the colours, opacity
     * and focus border to follow the list's state.
     */
    class ListNumericCellRenderer extends JLabel implements ListCellRenderer {

      protected DecimalFormatSymbols mSymbol;

      public ListNumericCellRenderer() {
          mSymbol = new DecimalFormatSymbols( UIToolResUtil.getSPSSLocale());
      }

      public Component getListCellRendererComponent( JList list, Object value,
          int index, boolean isSelected, boolean cellHasFocus) {

          // Temporarily rewrites the stored bound into locale form, takes toString for display,
          // then converts it back. This way the constraint object keeps '.' and '-' for later use.
          RegressionConstraint constraint = (RegressionConstraint)value;
          // Convert the value to a string
          constraint.setConstraint(addLocale(constraint.getConstraint()));
          setText(constraint.toString());
          constraint.setConstraint(removeLocale(constraint.getConstraint()));

          // set opaqueness based on enabled-ness
          if (list.isEnabled())
          {
              setOpaque(true);

              // set highlight colors based on selection
              if (isSelected)
              {
                  // A selected row uses the list's selection colours only while the list has
                  // focus; otherwise it is drawn light gray with black text.
                  if(list.hasFocus()){
                      setBackground(list.getSelectionBackground());
                      setForeground(list.getSelectionForeground());
                  }else{
                      setBackground(Color.lightGray);
                      setForeground(Color.black);
                  }
              }
              else
              {
                  setBackground(list.getBackground());
                  setForeground(list.getForeground());
              }
          }
          else
          {
              // Rows of a disabled list are not opaque, so they show the list's own disabled
              // background.
              setOpaque(false);
          }

          setEnabled(list.isEnabled());
          setFont(list.getFont());

          // set the border
          Border border = null;
          // A focused cell in an enabled list gets the look-and-feel focus border, preferring the
          // selected variant. Other cells get a one-pixel empty border, so text does not shift
          // when focus moves.
          if (cellHasFocus && list.isEnabled())
          {
              if (isSelected)
              {
                  border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
              }
              if (border == null)
              {
                  border = UIManager.getBorder("List.focusCellHighlightBorder");
              }
          }
          else
          {
              border = new EmptyBorder(1, 1, 1, 1);
          }
          setBorder(border);

          return this;
      }

      /**
       * When the bidirectional text mode is active, non-empty text is prepared for bidi rendering
       * before display; the tooltip override below does the same.
       */
      public void setText(String text)
      {
          if(ComponentState.isBtdRtlOrLtr() && text!=null && text.length()>0)
              super.setText(ComponentState.prepareStringForBidiRendering(text));
          else
              super.setText(text);
      }

      public void setToolTipText(String text)
      {
          if(ComponentState.isBtdRtlOrLtr() && text!=null && text.length()>0)
              super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
          else
              super.setToolTipText(text);
      }
      

      /**
       * Swaps '.' for the locale decimal separator and '-' for the locale minus sign, each only if
       * it differs, then trims. For example, with ',' as separator, "-1.5" becomes "-1,5", and
       * null returns null.
       */
      private String addLocale(final String aString) {

        String s = null;

        if(aString != null) {

            s = aString;

            char c = mSymbol.getDecimalSeparator();

            if(c != '.') {

                s = aString.replace('.', c);
            }

            c = mSymbol.getMinusSign();

            if(c != '-') {

                s = s.replace('-', c);
            }

            s = s.trim();
        }

        return s;
    }

    /**
     * Reverses addLocale by mapping the locale separator and minus sign back to '.' and '-' and
     * trimming; null returns null.
     */
    private String removeLocale(final String aString) {

        String s = null;

        if(aString != null) {

            s = aString.replace(mSymbol.getDecimalSeparator(), '.').replace(mSymbol.getMinusSign(), '-').trim();
        }

        return s;
    }


  }

}
