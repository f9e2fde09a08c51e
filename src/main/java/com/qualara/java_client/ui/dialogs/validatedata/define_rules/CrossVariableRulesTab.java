/*
 * Swing tab for keeping a list of cross-variable rules, each a name plus a logical expression,
 * shown in a table whose selected row is edited in a rule definition panel. Calculator buttons, a
 * source variable list and a function list all insert text into the expression area through its
 * overridden replaceSelection. Table selection drives editing: valueChanged validates the
 * expression of the rule being left, then setCurrentRule saves the editors into mCurrentRule and
 * loads the newly selected rule. The one-shot flags mReverting and mDeletingRule let a
 * programmatic selection change skip that validation. Every component is created by initVars from
 * initPanel, so the listeners, reset and setRules depend on initPanel having run first.
 */
package com.qualara.java_client.ui.dialogs.validatedata.define_rules;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.ExpressionValidator;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ExpressionBuilderDescArea;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.FocusHighlighter;
import com.qualara.java_client.ui.controls.FunctionList;
import com.qualara.java_client.ui.controls.FunctionObject;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TextAreaKeyListener;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ExpressionBuilderUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.IDropListener;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

/**
 * This is the Validate Data Define Rules dialog Cross-Variable Rules tab.
 */
public class CrossVariableRulesTab extends BaseProcedureTab implements FocusListener, ListSelectionListener,
                                            MouseListener, ItemListener, ActionListener, KeyListener {

    // The table model holding the cross-variable rules
    private CrossVariableRulesTableModel mRulesTableModel;
    // The table populated with all of the CrossVariableRuleS
    private JTable mRulesTable;
    private JButton mNewButton;
    private JButton mDeleteRuleButton;
    private JButton mDuplicateRuleButton;
    private StringTextField mRuleNameField;
    private ExpressionBuilderTextArea mExpressionArea;
    private ExpressionBuilderDescArea mFunctionDescriptionArea;
    private JComboBox mFunctionGroupsComboBox;
    private PlainList mFunctionsList;
    private JButton mVarsInsertButton;
    private JButton mFunctionInsertButton;
    /**
     * Backing model of mFunctionsList; it is cleared and refilled whenever the function group
     * changes and by setDefaults.
     */
    private DefaultListModel mFunctionListModel;
    private SrcVariableList mSrcVariableList;
    private JPanel mRuleDefinitionPanel;

    /**
     * One action shared by every calculator button; it reads the operator from the clicked
     * button's text, so a single instance serves all of them.
     */
    private AbstractAction mCalculatorButtonAction;

    // An indicator that the table is switching rules, so don't try to validate the contents of the individual contents
    private boolean mReverting = false;
    /**
     * Set by deleteRules so the selection change that follows a delete skips validateRule; the
     * next table selection event clears it.
     */
    private boolean mDeletingRule = false;

    /**
     * Names of the single-variable rules that a cross-variable rule name must not repeat; may be
     * null, in which case checkNotUniqueName skips this comparison.
     */
    private List<SingleVariableRule> mSingleRules;

    /**
     * Rule currently bound to the name field and expression area; it is null until the first table
     * selection, and deleteRules does not reset it.
     */
    private CrossVariableRule mCurrentRule;
    /**
     * Built in initVars before setupLogicalExpressionPanel places it and before its child buttons
     * are added to the component order.
     */
    private JPanel mCalculatorButtonsPanel;

    /**
     * Builds no components; every field stays null until initPanel calls initVars.
     */
    public CrossVariableRulesTab(BaseDialog parent) {
        super(parent, true);
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#getDialogHelpID()
     */
    @Override
    public String getDialogHelpID() {
        return "idh_idd_page_customrules";
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#reset()
     */
    @Override
    public void reset() {
        // Empties the model's rule list, re-enables the definition panel in case deleteRules
        // disabled it, and blanks the editors; mCurrentRule is left as it was.
        super.reset();
        mRulesTableModel.getRules().clear();
        setEnableState(mRuleDefinitionPanel, true);
        setDefaults();
    }

    /**
     * rules must not be null. An empty list still yields one new rule, so after loading the table
     * always has a row to select.
     */
    public void setRules(List<CrossVariableRule> rules) {
        if (rules.isEmpty()) { // if there are no rules, just add a new one
            mRulesTableModel.addNewRule();
        }
        else { // If there are rules, add them to the model and select the first one.
            for (CrossVariableRule vr : rules) {
                mRulesTableModel.addRule(vr);
            }
        }
        // Selecting row 0 fires valueChanged; with mCurrentRule still null, validation is skipped
        // and the first rule is loaded into the editors.
        mRulesTable.getSelectionModel().setSelectionInterval(0, 0);
    }

    /**
     * Keeps the caller's list reference; checkNotUniqueName is its only reader.
     */
    public void setSingleRules(List<SingleVariableRule> singleRules) {
        mSingleRules = singleRules;
    }

    /**
     * Edits still in the editors reach these rules only through saveToCurrentRule, for example
     * during validateTab or when the selection moves.
     */
    public List<CrossVariableRule> getRules() {
        return mRulesTableModel.getRules();
    }

    /**
     * Action listener for the new, duplicate and delete rule buttons.
     *
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent ae) {
        Object source = ae.getSource();

        // A new rule is added only if the expression being edited passes validateRule, so an
        // invalid rule cannot be left behind this way.
        if (source == mNewButton) {
            if ((validateRule())) {
                // With no bound rule, the duplicate and delete buttons and the definition panel
                // may still be disabled from deleting the last rule, so they are turned back on.
                if (mCurrentRule == null) {
                    mDuplicateRuleButton.setEnabled(true);
                    mDeleteRuleButton.setEnabled(true);
                    setEnableState(mRuleDefinitionPanel, true);
                }
                // After the last rule is deleted, mCurrentRule still points at the removed rule;
                // clearing it stops setCurrentRule from saving the editors into that rule when the
                // new row is selected.
                if (mRulesTableModel.getRowCount() == 0) {
                    mCurrentRule = null;
                }
                mRulesTableModel.addNewRule();
                // The new rule is appended, so with three rules it lands at index 3, and selecting
                // it fires valueChanged, which saves the old rule and loads the new one.
                int nIndex = mRulesTableModel.getRowCount()-1;
                mRulesTable.setRowSelectionInterval( nIndex, nIndex );
            }
        }

        if (source == mDuplicateRuleButton) {
            if (validateRule()) {
                // The editors are saved first so the copy carries the text on screen, not the last
                // stored values.
                saveToCurrentRule();
                if (mRulesTable.getSelectedRow() != -1) {
                    mRulesTableModel.addDuplicateRule(mRulesTable.getSelectedRow());
                    // Selects the last row, which fires valueChanged and binds that rule to the
                    // editors.
                    mRulesTable.setRowSelectionInterval(mRulesTableModel.getRowCount() - 1, mRulesTableModel.getRowCount() - 1);
                }
            }
        }
		else if (source == mDeleteRuleButton) {
            deleteRules();
        }
    }

    /**
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent ie) {
        // Each combo change also sends a DESELECTED event for the old item; reacting only to
        // SELECTED refills the list once.
        if (ie.getStateChange() == ItemEvent.SELECTED) {
            mFunctionDescriptionArea.setText("");
            mFunctionListModel.clear();
            int selectedIndex = mFunctionGroupsComboBox.getSelectedIndex();
            // Index 0 is treated as the all-groups entry, which loadAllFunctions builds from
            // groups 1 onward.
            if (selectedIndex == 0) {
                loadAllFunctions();
            } else {
                // Any other combo index is passed straight to FunctionList, so the combo's item
                // order must match FunctionList's group numbering, as it does because initVars
                // fills the combo from getFunctionGroups.
                for (FunctionObject function : FunctionList.getInstance().getFunctionList(selectedIndex)) {
                    mFunctionListModel.addElement(function);
                }
            }
            // The refilled list has no selection, so the insert button stays disabled until a
            // function is picked.
            mFunctionsList.setSelectedIndex(-1);
            mFunctionInsertButton.setEnabled(false);
        }
    }

    /**
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    public void focusGained(FocusEvent fe) {
    }

    /**
     * If the component that is losing focus is the mRuleNameField, and if the
     * focus is not being transferred to the delete rule button or the Cancel button,
     * then check the rule name for uniqueness.
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    public void focusLost(FocusEvent fe) {
        // If the rule name is losing focus to anything but the delete rule button or the cancel button
        // check it for uniqueness and reject it if it's bad, and return the focus to it.
        if (fe.getSource() == mRuleNameField) {
            // The opposite component can be null when focus leaves the window, and that case skips
            // the check below.
            Component c = fe.getOppositeComponent();
            // Any button is captured here; it counts as Cancel only if its action command equals
            // the localized cancel string.
            JButton cancelBtn = null;
            if (c instanceof JButton) {
                cancelBtn = (JButton) c;
            }
            // The name is checked only when focus moves to a real component other than the delete
            // button or Cancel and a rule is bound, so deleting or cancelling never raises the
            // name warning.
            if (fe.getOppositeComponent() != null && fe.getOppositeComponent() != mDeleteRuleButton &&
                    mCurrentRule != null && ( cancelBtn == null || 
                    !cancelBtn.getActionCommand().equals(ResUtil.getCommonDlgString("IDS_CANCEL")))) {
                // On a bad name checkNotUniqueName has already shown the warning and queued focus
                // back to the name field.
                if (checkNotUniqueName()) {
                    int rowNum = -1;
                    if (mCurrentRule != null) {
                        rowNum = mRulesTableModel.getRules().indexOf(mCurrentRule);
                    }
                    // If the table selection already moved off the current rule's row, it is moved
                    // back; mReverting makes the resulting valueChanged rebind the same rule
                    // without validating again.
                    if (mRulesTable.getSelectedRow() != rowNum) {
                        mReverting = true;
                        mRulesTable.setRowSelectionInterval(rowNum, rowNum);
                    }
                } else {
                    // A valid name is stored at once, and the model row is refreshed so the table
                    // shows it.
                    saveToCurrentRule();
                }
            }
        }
    }

    /**
     * Make sure to validate the rule upon exiting the dialog by clicking
     * 'OK', so that a bad rule that hasn't been saved is not passed along.
     */
    protected boolean validateTab() {
        // Runs when the dialog is confirmed; returning false keeps the dialog open with the
        // current rule still editable.
        boolean valid = true;

        if (mRulesTableModel.getRowCount() > 0) {
            // The name is checked before the expression, and because of the short circuit a bad
            // name means the expression is not validated or warned about.
            if (checkNotUniqueName() || !validateRule()) {
                valid = false;
            } else {
                saveToCurrentRule();
            }
        }

        // The drag and key listeners are removed only on success, so a failed check leaves the tab
        // fully usable.
        if (valid) {
            // Clean up our drag & drop listeners.
            if (this.mParent.getGlassPane() instanceof DragPane) {
                // The drop listeners are copied into a separate list first, so removing them does
                // not change the collection being iterated.
                List<IDropListener> toBeRemoved = new ArrayList<IDropListener>();
                DragPane glassPane = (DragPane) mParent.getGlassPane();

                toBeRemoved.addAll(glassPane.getDropListeners());

                for (IDropListener l : toBeRemoved) {
                    // Only VarListDropListener instances are removed; any other drop listeners on
                    // the shared glass pane stay.
                    if (l instanceof VarListDropListener) {
                        glassPane.removeDropListener(l);
                    }
                }
            }

            // getKeyListeners returns an array, so removing listeners inside this loop is fine.
            for (KeyListener l : mFunctionDescriptionArea.getKeyListeners()) {
                if (l instanceof TextAreaKeyListener) {
                    mFunctionDescriptionArea.removeKeyListener(l);
                }
            }
        }

        return valid;
    }

    public void valueChanged(ListSelectionEvent lse) {
        // Intermediate events during a mouse drag are ignored; only the final selection is acted
        // on.
        if (lse.getValueIsAdjusting()) {
            return;
        }

        Object source = lse.getSource();
        if (source == mRulesTable.getSelectionModel()) {
            // Row index of the newly selected rule; the editors are bound to it only if leaving
            // the old rule is allowed.
            int nRowIndex = mRulesTable.getSelectedRow();
            // validateRule comes last in the condition, so it runs, and may show a warning, only
            // when no flag applies and a rule is bound.
            if (mReverting || mDeletingRule || mCurrentRule == null || validateRule()) {
                setCurrentRule(mRulesTableModel.getRule(nRowIndex));
                // Both flags are one-shot: they are cleared as soon as they have let one selection
                // change skip validation.
                mReverting = false;
                mDeletingRule = false;
            } else {
                // Don't let the user leave the rule table row before they
                // are done manipulating the components in the current rule.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        int rowNum = -1;
                        if (mCurrentRule != null) {
                            rowNum = mRulesTableModel.getRules().indexOf(mCurrentRule);
                        }
                        if (mRulesTable.getSelectedRow() != rowNum) {
                            mReverting = true;
                            mRulesTable.setRowSelectionInterval(rowNum, rowNum);
                        }
                    }
                });
            }
        }
        else if (source == mFunctionsList.getSelectionModel()) {
            // Selecting a function shows its description and enables the insert button; clearing
            // the selection disables it again.
            if (mFunctionsList.getSelectedIndex() > -1) {
                FunctionObject selectedValue = (FunctionObject) mFunctionsList.getSelectedValue();
                mFunctionDescriptionArea.setText(selectedValue.getDesciption());
                mFunctionInsertButton.setEnabled(true);
            } else {
                mFunctionInsertButton.setEnabled(false);
            }
        }
    }

    /**
     * Handles clicks on the rules table header (sorting), the source variable list
     * and the functions list (showing descriptions and inserting on double-click).
     */
    public void mouseClicked(MouseEvent me) {
        Object source = me.getSource();
        // Header clicks are converted from an x position to a view column and then to a model
        // index, so only a click on model column 0 sorts the rules.
        if (source == mRulesTable.getTableHeader()) { 
            // Sort the model when the first column header has been clicked.
            TableColumnModel columnModel = ((JTableHeader)me.getSource()).getColumnModel();
            int viewColumn = columnModel.getColumnIndexAtX(me.getX());
            if (columnModel.getColumn(viewColumn).getModelIndex() == 0) {
                mRulesTableModel.sort();
            }
        }
		else if (source == mSrcVariableList) {
            // Insert the source variable name at the caret position of the expression text area
            // on double-click.
            if (me.getClickCount() >= 2) {
                if (mSrcVariableList.getSelectedIndex() != -1) {
                    mExpressionArea.replaceSelection(((ISpssVariable)mSrcVariableList.getSelectedValue()).getName());
                    mExpressionArea.requestFocus();
                }
            }
        }
		else if (source == mFunctionsList) {
            // A single click only shows the description; a double-click also inserts the function
            // text, which replaceSelection then post-processes for '?' or "()".
            if (mFunctionsList.getSelectedIndex() != -1) {
                FunctionObject selectedValue = (FunctionObject) mFunctionsList.getSelectedValue();
                mFunctionDescriptionArea.setText(selectedValue.getDesciption());
                if (me.getClickCount() >= 2) {
                    mExpressionArea.replaceSelection(selectedValue.getInsertString());
                    mExpressionArea.requestFocus();
                }
            } else {
                mFunctionDescriptionArea.setText("");
            }
        }
    }

    /**
     * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     */
    public void mousePressed(MouseEvent me) {
    }

    /**
     * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
     */
    public void mouseReleased(MouseEvent me) { 
    }

    /**
     * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
     */
    public void mouseEntered(MouseEvent me) {
    }

    /**
     * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
     */
    public void mouseExited(MouseEvent me) {
    }

    /*
     *  (non-Javadoc)
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    public void keyTyped(KeyEvent e) {
    }

    /**
     * Registered only on the function description area, which initVars makes non-editable.
     */
    public void keyPressed(KeyEvent ke) {
        int keyCode = ke.getKeyCode();
        // Tab moves focus by the dialog's traversal policy, forward or backward with Shift. The
        // event is consumed so the text area does not handle the key itself.
        if (keyCode == KeyEvent.VK_TAB) {
            Component source = (Component) ke.getSource();
            FocusTraversalPolicy policy = mParent.getFocusTraversalPolicy();
            Component nextComp = null;

            if (policy != null) {
                if (ke.isShiftDown()) {
                    nextComp = policy.getComponentBefore(mParent, source);
                } else {
                    nextComp = policy.getComponentAfter(mParent, source);
                }
            }
            // consume the event before transferring focus
            ke.consume();
            if (nextComp != null) {
                nextComp.requestFocus();
            }
        } else if ((ke.getSource() == mFunctionDescriptionArea) && (keyCode != KeyEvent.VK_LEFT) &&
                    (keyCode != KeyEvent.VK_RIGHT) && (keyCode != KeyEvent.VK_DOWN) && (keyCode != KeyEvent.VK_UP)) {
            ke.consume();
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    /**
     * The rules table gets initial focus.
     */
    protected JComponent getDefaultFocusComponent() {
        return mRulesTable;
    }

    protected void initPanel() {
        // Tell the parent tab to initialize itself
        super.initPanel();

        // initVars must run before the layout code, because every component placed below,
        // including those inside setupRuleDefinitionPanel, is created there.
        initVars();

        GridBagConstraints gbc = new GridBagConstraints();
        Insets emptyDlgInsets = DialogUtil.getStandardDialogInsets();
        Insets insets;
        // The rules table is sized like a standard variable list.
        JScrollPane listsSp = new JScrollPane(mRulesTable);
        listsSp.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight()));

        JLabel rulesListLabel = DialogUtil.createLabel(mParent, "IDS_RULES_TABLE_TITLE");
        rulesListLabel.setLabelFor(mRulesTable);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets = new Insets(emptyDlgInsets.top, emptyDlgInsets.left, 0, 0);
        // Column 0 holds the table label in row 0, the table in row 1 and the button row in row 2;
        // column 1 holds the definition panel spanning all three rows.
        DialogUtil.addUsingGBL(this, rulesListLabel, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, insets);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        insets = new Insets(0, emptyDlgInsets.left, 0, 0);
        DialogUtil.addUsingGBL(this, listsSp, gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, insets);

        // Set the rule definition panel's constraints
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        mRuleDefinitionPanel = setupRuleDefinitionPanel();
        // The definition panel spans grid rows 0 to 2 beside the table column and shares extra
        // space with it through its weights.
        DialogUtil.addUsingGBL(this, mRuleDefinitionPanel, gbc, 1, 0, 1, 3, GridBagConstraints.CENTER, emptyDlgInsets);

        JPanel buttonPanel = new JPanel(new GridBagLayout());
        // Set the button's constraints
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(buttonPanel, mNewButton, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardButtonInsets());
        DialogUtil.addUsingGBL(buttonPanel, mDuplicateRuleButton, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardButtonInsets());
        DialogUtil.addUsingGBL(buttonPanel, mDeleteRuleButton, gbc, 2, 0, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardButtonInsets());

        // Zero weights keep the button row at its preferred height while the table above absorbs
        // extra space.
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(this, buttonPanel, gbc, 0, 2, 1, 1, GridBagConstraints.CENTER,
                new Insets(0, emptyDlgInsets.left, emptyDlgInsets.bottom, 0));

        // Drag support is installed only when the glass pane is a DragPane; validateTab later
        // removes the variable-list drop listeners from that same pane.
        if (mParent.getGlassPane() instanceof DragPane) {
            // Add an adapter for the logical expression text area for dropping variables in the area.
            ExpressionBuilderUtil.addExpressionTextAreaDragAdapter(((DragPane)mParent.getGlassPane()), mExpressionArea);

            // Add a drag adapter to the functions list.
            ExpressionBuilderUtil.addDragAdapterToList(((DragPane)mParent.getGlassPane()), mFunctionsList);
        }
    }

    /**
     * validate the expression for syntax.
     * @return true if validates, otherwise false.
     */
	protected boolean validateRule() {
        // validateContents may move the caret, so its position is saved and restored around the
        // call.
        int carotPosition = mExpressionArea.getCaretPosition();
        boolean valid = mExpressionArea.validateContents();
        mExpressionArea.setCaretPosition(carotPosition);

        // The first '?' placeholder is selected even when validation fails, so the user can type
        // straight over it.
        String expressionStr = mExpressionArea.getText();
        // If the resulting string contains the "?" placeholder, select it.
        if (expressionStr.contains("?")) {
            int startIndex = expressionStr.indexOf('?');
            int endIndex = startIndex + 1;
            mExpressionArea.select(startIndex, endIndex);
        }

        if (!valid)
            return false;

        // An empty expression is accepted without a syntax check.
        if (expressionStr.length() > 0) {
            // Prepend the expression string with a unique variable and "=".  Append a "."
	        ExpressionValidator ev = new ExpressionValidator();
            // The expression is wrapped as a full command, giving "_COMPUTE <unused name>=a > b."
            // for the expression "a > b", so the validator checks it as the right side of an
            // assignment.
            StringBuffer validateTxt = new StringBuffer("_COMPUTE ");
            validateTxt.append(getUniqueVariableName());
            validateTxt.append("=");
            validateTxt.append(expressionStr);
            validateTxt.append(".");

            // On a syntax error the validator's message is shown, focus returns to the expression,
            // and the rule counts as invalid.
            if (!ev.validateGeneralExpression(validateTxt.toString())) {
                SpssAlertOptionPane.showWarningMessageDialog(mParent, ev.checkError(), VersionInfo.getAppVersionString());
                setFocusOnExpressionField();
                return false;
            }
        }

        return true;
	}

	private String getUniqueVariableName() {
	    // The name is made unique against the lowercased variable names of the designated data
	    // window, so the assignment target in validateRule does not clash with an existing
	    // variable.
	    return VarNameValidator.generateUniqueSpssName("VAR", getVariableNames(), false);
	}

	private Set<String> getVariableNames() {
        Set<String> names = new HashSet<String>();
        // Returns an empty set when the designated window is not a DataFrame or its dataset has no
        // data source.
        SpssFrame designatedWindow = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
	   
        // Get the data source of the designated data window
        ISpssDataSrc active = null;
        if (designatedWindow instanceof DataFrame) {
            LocallyUniqueId iDatasetId = ((DataFrame)designatedWindow).getDatasetId();
            active = DataMgr.getDataMgr().getDataSource(iDatasetId);
        }
        if (active != null) {
            // Columns are read by index, null variables are skipped, and names are lowercased
            // before being added.
            for (int i = 0; i < active.columnCount(); i++) {
                ISpssVariable var = active.getVariable(i);
                if (var != null) {
                    names.add(var.getName().toLowerCase());
                }
            }
        }
        return names;
	}

	private void setFocusOnExpressionField() {
	    // The focus request is deferred until the current event, including any warning dialog just
	    // shown, has been handled.
	    SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                mExpressionArea.requestFocus();
            }
        });
	}

    /**
     * When checking the names, make sure they are unique among the list, and
     * also make sure that they don't match any of the names used by the
     * single rules (single-variable custom rules).
     * @return true if the name is empty or already used.  A warning is shown and
     * the rule name field will be highlighted.
     */
	private boolean checkNotUniqueName() {
	    // The typed name is trimmed, so a name of only spaces counts as empty and is rejected.
	    String value = mRuleNameField.getText().trim();
	    boolean notUnique = false;

	    // Comparison is exact and case-sensitive: "Rule1" and "rule1" are treated as different
	    // names.
	    for (CrossVariableRule rule : mRulesTableModel.getRules()) {
	        // Don't compare the rule name against itself.
	        if (rule == mCurrentRule)
	            continue;

	        if (rule.getName().equals(value)) {
	            notUnique = true;
	            break;
	        }
	    }

	    // compare it against the single-variable rule names also:
	    if (mSingleRules != null) {
	        for (SingleVariableRule rule : mSingleRules) {
	            if (rule.getName().equals(value)) {
	                notUnique = true;
	                break;
	            }
	        }
	    }

	    // Apart from a clash, the empty name is the only other rejected value.
	    if (!notUnique) {
	        if (value.equals("")) { // not allowed to be empty string as rule name
                notUnique = true;
	        }
	    }

	    // A rejected name triggers the warning here and then, after the event finishes, focuses
	    // and selects the whole name field so it can be retyped.
	    if (notUnique) {
            String dlgMsg = getResString("ERR_RULE_NAME_ERROR");
            SpssAlertOptionPane.showWarningMessageDialog(mParent, dlgMsg, VersionInfo.getAppVersionString());

            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    mRuleNameField.requestFocus();
                    mRuleNameField.selectAll();
                }
            });
        }

        // True means the name is bad; callers keep the user on the current rule in that case.
        return notUnique;
	}

	private void loadAllFunctions() {
        // The group count comes from the combo, so this works only after the combo is built.
        // Groups 1 and up are appended without clearing, and both callers clear the model first.
        int groupCount = mFunctionGroupsComboBox.getItemCount();
        for (int i=1; i<groupCount; i++) {
            for (FunctionObject function : FunctionList.getInstance().getFunctionList(i)) {
                mFunctionListModel.addElement(function);
            }
        }
	}

    private JButton createButtonWithAction(String labelText) {
        // Every button shares the single calculator action; setText afterwards replaces the label
        // the button takes from the action.
        JButton result = new JButton(mCalculatorButtonAction);
        // Zero margins keep short operator labels narrow before normalizeButtonSizes sets common
        // sizes.
        result.setMargin( new Insets(0, 0, 0, 0) );

        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            result.putClientProperty("JButton.buttonType", "square");
        }

        result.setText(labelText);
        return result;
    }

    private void initVars() {
        // Order matters here: the components must exist before setDefaults runs, and
        // mCalculatorButtonAction before setupCalculatorButtonsPanel.
        mRulesTableModel = new CrossVariableRulesTableModel(mParent);
        mRulesTable = new JTable(mRulesTableModel);
        DefaultTableCellRenderer renderer = new SpssFocusCellRenderer();
        renderer.setHorizontalAlignment(SwingConstants.LEFT);
        mRulesTable.setDefaultRenderer(Object.class, renderer);
        // Single selection keeps exactly one rule bound to the editors at a time.
        mRulesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mRulesTable.getSelectionModel().addListSelectionListener(this);
        mRulesTable.getTableHeader().setReorderingAllowed(false);
        mRulesTable.getTableHeader().addMouseListener(this);
        // The Delete key removes the selected rule through the same path as the delete button,
        // without validating it first.
        mRulesTable.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent ke) {
                if (ke.getKeyCode() == KeyEvent.VK_DELETE) {
                    deleteRules();
                }
            }
        });

        mNewButton = new JButton(new ToggleButtonAction(mParent, "IDS_CROSS_NEW_RULE"));
        mNewButton.addActionListener(this);
        mDuplicateRuleButton = new JButton(new ToggleButtonAction(mParent, "IDS_CROSS_DUPLICATE_RULE"));
        mDuplicateRuleButton.addActionListener(this);
        mDeleteRuleButton = new JButton(new ToggleButtonAction(mParent, "IDS_CROSS_DELETE_RULE"));
        mDeleteRuleButton.addActionListener(this);
        mRuleNameField = new StringTextField(16);
        // The focus listener runs the name uniqueness check when the field loses focus.
        mRuleNameField.addFocusListener(this);
        // After any insertion, the first '?' anywhere in the text is selected. Otherwise inserted
        // text ending in "()" puts the caret between the parentheses: inserting "MEAN()" into "x >
        // " ends at caret 10, which is moved to 9.
        mExpressionArea = new ExpressionBuilderTextArea(3, 40) {
            @Override
            public void replaceSelection(String str) {
                super.replaceSelection (str);
                String txt = getText();
                if (txt.contains("?")) { // highlight the "?"
                    int startIndex = txt.indexOf('?');
                    int endIndex = startIndex + 1;
                    select(startIndex, endIndex);
                }
                else if (str != null && str.endsWith("()")) { // If the inserted text ends with "()" position cursor between the parenthesis
                    int caretPosition = getCaretPosition();
                    setCaretPosition(caretPosition-1);
                }
            }
        };
        // Use the inherited backward traversal keys for this field.
        mExpressionArea.setFocusTraversalKeys(
                KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
                null);
        mExpressionArea.setLineWrap(true);

        mCalculatorButtonAction = new AbstractAction() {
            public void actionPerformed(ActionEvent ae) {
                // The source is a calculator JButton; its text is the operator to insert
                String labelText = ((JButton)ae.getSource()).getText();
                // Operators are padded with spaces, so "+" inserts " + "; "()" is left bare so
                // replaceSelection can place the caret inside it.
                if (labelText.compareTo("()") != 0) {
                    labelText = " " + labelText + " ";
                }
                mExpressionArea.replaceSelection(labelText);
                mExpressionArea.requestFocus();
            }
        };
        // Needs mCalculatorButtonAction above, since every calculator button is built with it.
        mCalculatorButtonsPanel = setupCalculatorButtonsPanel();

        mSrcVariableList = new SrcVariableList();
        mSrcVariableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The variables are loaded once, from the dataset active when the tab is built.
        mSrcVariableList.loadFromActiveDataset();
        mSrcVariableList.addMouseListener(this);

        // This action reads the list's current selection and does nothing when no variable is
        // selected.
        mVarsInsertButton = new JButton(new ToggleButtonAction(mParent, "IDS_INSERT_BUTTON_VARIABLES") {
            public void actionPerformed(ActionEvent ae) {
                if (mSrcVariableList.getSelectedIndex() != -1) {
                    mExpressionArea.replaceSelection(((ISpssVariable)mSrcVariableList.getSelectedValue()).getName());
                    mExpressionArea.requestFocus();
                }
            }
        });

        List<String> functionGroups = FunctionList.getInstance().getFunctionGroups();
        // The combo items are the FunctionList groups in order, which keeps combo indices equal to
        // the group numbers used in itemStateChanged.
        mFunctionGroupsComboBox = new JComboBox(new Vector(functionGroups));
        mFunctionDescriptionArea = new ExpressionBuilderDescArea(5, 20);
        mFunctionDescriptionArea.setEditable(false);
        mFunctionDescriptionArea.setLineWrap(true);
        mFunctionDescriptionArea.setWrapStyleWord(true);
        mFunctionDescriptionArea.setOpaque(false);

        mFunctionDescriptionArea.addFocusListener(new FocusHighlighter(mFunctionDescriptionArea));

        mFunctionListModel = new DefaultListModel();
        mFunctionsList = new PlainList("FUNCTION_LIST");
        mFunctionsList.setModel(mFunctionListModel);
        mFunctionInsertButton = new JButton(new ToggleButtonAction(mParent, "IDS_INSERT_BUTTON_FUNCTIONS") {
            public void actionPerformed(ActionEvent ae) {
                if (mFunctionsList.getSelectedIndex() != -1) {
                    FunctionObject functionObj = (FunctionObject) mFunctionsList.getSelectedValue();
                    mExpressionArea.replaceSelection(functionObj.getInsertString());
                    mExpressionArea.requestFocus();
                }
            }
        });

        mFunctionsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The item listener is attached before setDefaults; setDefaults reloads all functions
        // itself in case selecting index 0 fires no change.
        mFunctionGroupsComboBox.addItemListener(this);
        setDefaults();

        mFunctionsList.addMouseListener(this);
        mFunctionsList.getSelectionModel().addListSelectionListener(this);

        // Add all of the components to the order list . . .
        addToComponentOrder(mRulesTable);
        addToComponentOrder(mNewButton);
        addToComponentOrder(mDuplicateRuleButton);
        addToComponentOrder(mDeleteRuleButton);
        addToComponentOrder(mRuleNameField);
        addToComponentOrder(mExpressionArea);
        // Direct buttons are added as they are, and nested panels (the relational operators)
        // contribute their children, so the order runs arithmetic, relational, then logical
        // operators.
        for (Component subComp : mCalculatorButtonsPanel.getComponents()) {
            if (subComp instanceof JButton) {
                addToComponentOrder(subComp);
            } else if (subComp instanceof JPanel) {
                for (Component grandSubComp : ((JPanel)subComp).getComponents()) {
                    addToComponentOrder(grandSubComp);
                }
            }
        }
        addToComponentOrder(mSrcVariableList);
        addToComponentOrder(mVarsInsertButton);
        addToComponentOrder(mFunctionsList);
        addToComponentOrder(mFunctionGroupsComboBox);
        addToComponentOrder(mFunctionInsertButton);
        addToComponentOrder(mFunctionDescriptionArea);

        // Explicitly set focusability and forward traversal keys of the rules table.
        mRulesTable.setFocusable(true);
        // Passing null makes the table inherit its parent's forward traversal keys instead of its
        // own.
        mRulesTable.setFocusTraversalKeys(
            KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
            null);

        // Explicitly set focusability and forward traversal keys of the logical expression.
        mExpressionArea.setFocusable(true);
        // Passing null makes the expression area inherit its parent's forward traversal keys
        // instead of its own.
        mExpressionArea.setFocusTraversalKeys(
                KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
                null);

        // Set keylisteners on the function description area.
        mFunctionDescriptionArea.addKeyListener(this);
    }

    private void setDefaults() {
        mExpressionArea.setText("");
        mRuleNameField.setText("");
        // JComboBox fires no item event when index 0 is already selected, so the function list is
        // cleared and reloaded explicitly below.
        mFunctionGroupsComboBox.setSelectedIndex(0);
        mFunctionInsertButton.setEnabled(false);
        mFunctionListModel.clear();
        loadAllFunctions();
        mFunctionsList.clearSelection();
        // The first source variable is preselected so the variables insert button works right
        // away.
        mSrcVariableList.setSelectedIndex(0);
        mFunctionDescriptionArea.setText("");
    }

    private void loadFromCurrentRule() {
        // mCurrentRule must be non-null; setCurrentRule checks this before calling.
        mRuleNameField.setText(mCurrentRule.getName());
        mExpressionArea.setText(mCurrentRule.getLogicalExpression());
    }

    private void saveToCurrentRule() {
        // The untrimmed text is stored; mCurrentRule must be non-null, and its row for the refresh
        // is found with indexOf.
        mCurrentRule.setName(mRuleNameField.getText());
        mCurrentRule.setLogicalExpression(mExpressionArea.getText());
        mRulesTableModel.refresh(mRulesTableModel.getRules().indexOf(mCurrentRule));
    }

    private void setCurrentRule(CrossVariableRule rule) {
        // always save the current rule before we navigate away.
        if (mCurrentRule != null) {
            saveToCurrentRule();
        }
        mCurrentRule = rule;
        if (mCurrentRule != null) {
            loadFromCurrentRule();
        }
    }

    /**
     * Recursively enables or disables a component tree. Text components and the functions list
     * also have their opacity toggled and are not descended into; any other container has all its
     * children visited, which reaches views inside scroll panes.
     */
    private void setEnableState(Component component, boolean enableState) {
        component.setEnabled(enableState);
        if (component instanceof JTextComponent || component == mFunctionsList) { // toggle opacity along with the enabled state
            ((JComponent)component).setOpaque(enableState);
        }
        else if (component instanceof Container) {
            for (Component childComp : ((Container)component).getComponents()) {
                setEnableState(childComp, enableState);
            }
        }
    }

    /**
     * The Calculator buttons panel has the calculator keypad.  Layouts are handled so
     * that the relational buttons are centered in the area inbetween the left side (math
     * expressions) and right side (logical operators) of the calculator.  The buttons
     * use the square button type on mac os.
     *
     * @return a JPanel representing the Calculator Keypad buttons panel.
     */
    private JPanel setupCalculatorButtonsPanel() {
        // All buttons sit in one grid row: columns 0 to 4 hold arithmetic operators, column 5 the
        // relational panel, and columns 6 to 9 the logical operators and parentheses.
        JPanel calcPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int groupGap = DialogUtil.getComponentGroupGap();
        Insets ins = new Insets(0, 0, 0, groupGap/2);
        // Buttons get zero horizontal weight so only the relational panel takes slack.
        int buttonWeightX = 0;

        // Arithmetic operators, to the left of the relational operators.
        gbc.weightx = buttonWeightX;
        DialogUtil.addUsingGBL(calcPanel, createButtonWithAction("+"), gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, ins);
        DialogUtil.addUsingGBL(calcPanel, createButtonWithAction("-"), gbc, 1, 0, 1, 1, GridBagConstraints.LINE_START, ins);
        DialogUtil.addUsingGBL(calcPanel, createButtonWithAction("*"), gbc, 2, 0, 1, 1, GridBagConstraints.LINE_START, ins);
        DialogUtil.addUsingGBL(calcPanel, createButtonWithAction("/"), gbc, 3, 0, 1, 1, GridBagConstraints.LINE_START, ins);
        DialogUtil.addUsingGBL(calcPanel, createButtonWithAction("**"), gbc, 4, 0, 1, 1, GridBagConstraints.LINE_START, ins);

        // Relational
        // Center the relational operator buttons using a special panel.
        JPanel relationalPanel = new JPanel(new GridBagLayout());
        // The relational buttons reuse gbc while its weightx is still 0, so they stay packed
        // inside their panel.
        DialogUtil.addUsingGBL(relationalPanel, createButtonWithAction("<"), gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, ins);
        DialogUtil.addUsingGBL(relationalPanel, createButtonWithAction(">"), gbc, 1, 0, 1, 1, GridBagConstraints.LINE_START, ins);
        DialogUtil.addUsingGBL(relationalPanel, createButtonWithAction("<="), gbc, 2, 0, 1, 1, GridBagConstraints.LINE_START, ins);
        DialogUtil.addUsingGBL(relationalPanel, createButtonWithAction(">="), gbc, 3, 0, 1, 1, GridBagConstraints.LINE_START, ins);
        DialogUtil.addUsingGBL(relationalPanel, createButtonWithAction("="), gbc, 4, 0, 1, 1, GridBagConstraints.LINE_START, ins);
        DialogUtil.addUsingGBL(relationalPanel, createButtonWithAction("~="), gbc, 5, 0, 1, 1, GridBagConstraints.LINE_START, ins);

        // Add the relational panel.
        gbc.weightx = 1.0; // expand to fill width
        DialogUtil.addUsingGBL(calcPanel, relationalPanel, gbc, 5, 0, 1, 1, GridBagConstraints.CENTER,
                new Insets(0, groupGap*2, 0, groupGap*2));

        // LOGICAL
        gbc.weightx = buttonWeightX;
        DialogUtil.addUsingGBL(calcPanel, createButtonWithAction("&"), gbc, 6, 0, 1, 1, GridBagConstraints.LINE_END, ins);
        DialogUtil.addUsingGBL(calcPanel, createButtonWithAction("|"), gbc, 7, 0, 1, 1, GridBagConstraints.LINE_END, ins);
        DialogUtil.addUsingGBL(calcPanel, createButtonWithAction("~"), gbc, 8, 0, 1, 1, GridBagConstraints.LINE_END, ins);
        DialogUtil.addUsingGBL(calcPanel, createButtonWithAction("()"), gbc, 9, 0, 1, 1, GridBagConstraints.LINE_END, null);

        // Normalize the buttons, including those in the relational panel.
        normalizeButtonSizes(calcPanel, 10);
        return calcPanel;
    }

    /**
     * Two passes over direct buttons and buttons one panel level down: first find the widest
     * preferred width, then give every button that width and a fixed height. Preferred widths of
     * 20, 28 and 34 with a start of 10 make every button 34 by 25, or 34 by 30 on a Mac.
     */
    private void normalizeButtonSizes(JPanel calcPanel, int normalWidth) {
        int normalHeight = 25;

        int MAC_CONTROL_HEIGHT_INC = 5;
        boolean isMac = (OSInfo.getOSType() == OSInfo.OSType.MAC);
        if (isMac) {
            normalHeight += MAC_CONTROL_HEIGHT_INC;
        }

        // Normalize button sizes.
        // First, find maximum width of existing buttons.
        for (Component comp : calcPanel.getComponents()) {
            if (comp instanceof JButton) {
                JButton currentButton = (JButton)comp;
                // Sizes are cleared so getPreferredSize reflects each button's text rather than a
                // size set earlier.
                currentButton.setMinimumSize(null);
                currentButton.setPreferredSize(null);
                currentButton.setMaximumSize(null);
                int prefW = currentButton.getPreferredSize().width;
                normalWidth = (normalWidth > prefW ? normalWidth : prefW);
            } else if (comp instanceof JPanel) {
                for (Component compB : ((JPanel)comp).getComponents()) {
                    if (compB instanceof JButton) {
                        JButton currentButtonB = (JButton)compB;
                        currentButtonB.setMinimumSize(null);
                        currentButtonB.setPreferredSize(null);
                        currentButtonB.setMaximumSize(null);
                        int prefW = currentButtonB.getPreferredSize().width;
                        normalWidth = (normalWidth > prefW ? normalWidth : prefW);
                    }
                }
            }
        }

        // Then set the minimum, maximum, and prefered sz in one fell swoop.
        for (Component comp : calcPanel.getComponents()) {
            if (comp instanceof JButton) {
                JButton currentButton = (JButton)comp;
                Dimension normalDim = new Dimension(normalWidth, normalHeight);
                currentButton.setPreferredSize(normalDim);
                currentButton.setMaximumSize(normalDim);
                currentButton.setMinimumSize(normalDim);
            } else if (comp instanceof JPanel) {
                for (Component compB : ((JPanel)comp).getComponents()) {
                    if (compB instanceof JButton) {
                        JButton currentButtonB = (JButton)compB;
                        Dimension normalDim = new Dimension(normalWidth, normalHeight);
                        currentButtonB.setPreferredSize(normalDim);
                        currentButtonB.setMaximumSize(normalDim);
                        currentButtonB.setMinimumSize(normalDim);
                    }
                }
            }
        }
    }

    private JPanel setupFunctionsPanel() {
        JPanel functionsPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        // Grid rows: 0 is the list label, 1 the function list, 2 the group label, combo and insert
        // button, 3 the description label and 4 the description area.
        functionsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_FUNCTIONS_AND_SPECIAL_VARIABLES")));

        JLabel label = DialogUtil.createLabel(mParent, "IDS_FUNCTIONS_TITLE");
        label.setLabelFor(this.mFunctionsList);
        // Cloned before the top inset is changed, so the object DialogUtil returned is not
        // altered.
        Insets ins = (Insets)DialogUtil.getStandardControlInsets().clone();
        ins.top = DialogUtil.getComponentGroupGap();

        // Functions
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(functionsPanel, label, gbc, 0, 0, 3, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

        // Description
        JLabel descLabel = DialogUtil.createLabel(mParent, "IDS_DESCRIPTION_TITLE");
        descLabel.setLabelFor(mFunctionDescriptionArea);
        DialogUtil.addUsingGBL(functionsPanel, descLabel, gbc, 0, 3, 3, 1, GridBagConstraints.LINE_START, ins);

        // Function list area.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        JScrollPane functionsSp = new JScrollPane(mFunctionsList);
        // The function list and the description each get half the height of a standard variable
        // list.
        functionsSp.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight()/2));
        DialogUtil.addUsingGBL(functionsPanel, functionsSp, gbc, 0, 1, 3, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
        
        // Description text area.
        JScrollPane descSp = new JScrollPane(mFunctionDescriptionArea);
        // The description area always shows a vertical scrollbar, and with word wrap it never
        // needs a horizontal one.
        descSp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        descSp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        descSp.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight()/2));
        DialogUtil.addUsingGBL(functionsPanel, descSp, gbc, 0, 4, 3, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        JLabel functionsZpLabel = DialogUtil.createLabel(mParent, "IDS_DISPLAY_GROUP");
        functionsZpLabel.setLabelFor(mFunctionGroupsComboBox);

        ins = (Insets) DialogUtil.getStandardButtonInsets().clone();
        DialogUtil.addUsingGBL(functionsPanel, functionsZpLabel, gbc, 0, 2, 1, 1, GridBagConstraints.LINE_START, ins);
        DialogUtil.addUsingGBL(functionsPanel, mFunctionInsertButton, gbc, 2, 2, 1, 1, GridBagConstraints.LINE_START, ins);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        // The combo takes the row's horizontal weight between the fixed-size label and insert
        // button.
        DialogUtil.addUsingGBL(functionsPanel, mFunctionGroupsComboBox, gbc, 1, 2, 1, 1, GridBagConstraints.LINE_START, ins);

        return functionsPanel;
    }

    /**
     * Grid rows: 0 is the label, 1 the expression area and 2 the calculator buttons; only the
     * expression row gets vertical weight, so it absorbs extra height.
     */
    private JPanel setupLogicalExpressionPanel() {
        JPanel expressionPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        JLabel expressionLabel = DialogUtil.createLabel(mParent, "IDS_LOGICAL_EXPRESSION");
        expressionLabel.setLabelFor(mExpressionArea);
        JScrollPane expressionSp = new JScrollPane(mExpressionArea);
        expressionSp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        expressionSp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        // The expression area's preferred height is a quarter of a standard variable list's
        // height.
        expressionSp.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(),
                (DialogUtil.getVarListHeight()/4)));

        // The expression area is constrained to 1/4 the height of a variable list.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(expressionPanel, expressionLabel, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, null);

        DialogUtil.addUsingGBL(expressionPanel, mCalculatorButtonsPanel, gbc, 0, 2, 1, 1,
                    GridBagConstraints.LINE_START, new Insets((DialogUtil.getComponentGroupGap()/2), 0, 0, 0));
        
        // The expression area fills the remaining space.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(expressionPanel, expressionSp, gbc, 0, 1, 1, 1, GridBagConstraints.LINE_START, null);
        return expressionPanel;
    }

    private JPanel setupRuleDefinitionPanel() {
        // Grid rows: 0 is the name row spanning both columns, 1 the logical expression spanning
        // both, and 2 the variables panel in column 0 beside the functions panel in column 1.
        JPanel rdPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        rdPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_RULE_DEFINITION")));
        JLabel ruleNameLabel = DialogUtil.createLabel(mParent, "IDS_RULE_NAME");
        ruleNameLabel.setLabelFor(mRuleNameField);

        JPanel ruleNamePanel = new JPanel(new GridBagLayout());
        Insets expressionCtrlIns = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(ruleNamePanel, ruleNameLabel, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, expressionCtrlIns);
        DialogUtil.addUsingGBL(ruleNamePanel, mRuleNameField, gbc, 1, 0, 1, 1, GridBagConstraints.LINE_START, expressionCtrlIns);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(ruleNamePanel, new JPanel(), gbc, 1, 0, 1, 1, GridBagConstraints.LINE_START, expressionCtrlIns);

        // gbc still carries horizontal fill and weightx 1 from the name panel setup, so the name
        // row stretches across the panel.
        DialogUtil.addUsingGBL(rdPanel, ruleNamePanel, gbc, 0, 0, 2, 1, GridBagConstraints.LINE_START, expressionCtrlIns);

        // Logical Expression
        gbc.fill = GridBagConstraints.BOTH;
        // Rows 1 and 2 have weights 0.5 and 1.0, so of 90 extra pixels the expression row gets 30
        // and the lists row 60.
        gbc.weighty = 0.5;
        // Cloned so adjusting top and left below does not alter the standard control insets.
        Insets ins = (Insets)expressionCtrlIns.clone();
        ins.top = DialogUtil.getStandardDialogInsets().top;
        DialogUtil.addUsingGBL(rdPanel, setupLogicalExpressionPanel(), gbc, 0, 1, 2, 1, GridBagConstraints.LINE_START, ins);

        // Functions
        gbc.weighty = 1.0;
        ins.left = DialogUtil.getStandardDialogInsets().left;
        DialogUtil.addUsingGBL(rdPanel, setupFunctionsPanel(), gbc, 1, 2, 1, 1, GridBagConstraints.LINE_START, ins);

        // Variables
        gbc.fill = GridBagConstraints.VERTICAL;
        // The variables panel takes no horizontal weight, so the functions panel takes all extra
        // width.
        gbc.weightx = 0.0;
        ins.left = expressionCtrlIns.left;
        DialogUtil.addUsingGBL(rdPanel, setupVariablesPanel(), gbc, 0, 2, 1, 1, GridBagConstraints.LINE_START, ins);

        return rdPanel;
    }

    /**
     * @return a JPanel with the source variable list and the insertion button that
     * inserts the selected source variable into the logical expression text area.
     */
    private JPanel setupVariablesPanel() {
        // Grid rows: 0 is the label, 1 the list, which takes the vertical weight, and 2 the insert
        // button, aligned to the line end.
        JPanel varPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        // varName
        JLabel varNameLabel = DialogUtil.createLabel(mParent, "IDS_SOURCE_VARIABLES");
        varNameLabel.setLabelFor(mSrcVariableList);
        JScrollPane listsSp = new JScrollPane(mSrcVariableList);
        // The scroll pane's preferred and minimum sizes both follow the list's minimum size, so
        // the column does not grow beyond it.
        listsSp.setPreferredSize(mSrcVariableList.getMinimumSize());
        listsSp.setMinimumSize(mSrcVariableList.getMinimumSize());

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(varPanel, varNameLabel, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, null);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(varPanel, mVarsInsertButton, gbc, 0, 2, 1, 1, GridBagConstraints.LINE_END,
            DialogUtil.getStandardButtonInsets());
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(varPanel, listsSp, gbc, 0, 1, 1, 1, GridBagConstraints.LINE_START, null);

        return varPanel;
    }

    private void deleteRules() {
        // Nothing happens when no row is selected.
        int index = mRulesTable.getSelectedRow();
        if (index != -1) {
            // The flag is set before the model changes, so any selection event from the delete, or
            // from the reselection below, skips validating an expression that is being thrown
            // away.
            mDeletingRule = true;
            mRulesTableModel.deleteRule(index);
            // After removing the last rule the editors are blanked and disabled and mCurrentRule
            // is left in place; the New button handler handles that state. mDeletingRule stays set
            // until the next selection event.
            if (mRulesTableModel.getRules().isEmpty()) {
                mDuplicateRuleButton.setEnabled(false);
                mDeleteRuleButton.setEnabled(false);
                mRuleNameField.setText("");
                mExpressionArea.setText("");
                setEnableState(mRuleDefinitionPanel, false);
            }
            else if (index > 0) {
                mDeletingRule = true;
                mRulesTable.requestFocus();
                mRulesTable.setRowSelectionInterval(index - 1, index - 1);
                setEnableState(mRuleDefinitionPanel, true);
            }
            else {
                mDeletingRule = true;
                mRulesTable.requestFocus();
                mRulesTable.setRowSelectionInterval(0, 0);
                setEnableState(mRuleDefinitionPanel, true);
            }
            // With no rows left, the table and definition panel offer nothing to do, so focus goes
            // to the New button.
            if (mRulesTable.getRowCount() == 0)
                mNewButton.requestFocus();
        }
    }
}
