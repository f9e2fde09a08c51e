package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.validatedata.define_rules.CrossVariableRule;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The GUI and logic for the cross-variable rules tab, which lists the
 * cross-variable rules, lets the user choose which ones to apply and
 * generates the syntax for them.
 */

public class CrossVarRulesTab extends BaseProcedureTab
{
    // dimensions
    private static final int RULES_TABLE_HEIGHT = 380;
    private static final int RULES_TABLE_WIDTH = 600;

    // where to save list of selected cross rule objects
    static final String SELECTED_CROSS_VARIABLE_RULES = "IDS_SELECTED_CROSS_VARIABLE_RULES";
    static final String CROSS_VARIABLE_RULES = "IDS_CROSS_VARIABLE_RULES";

    /** Table of active Cross Variable Rules. */
    private JTable mRulesTable;

    /** Keeps track of loaded Cross Variable Rules. */
    private CrossVarRulesTableModel mTableModel;

    /** Define Rules button. */
    private JButton mDefineRulesButton;

    /** True if variable labels are generated for the outcome variables, else false.*/
    private boolean mNotTemporary;
    private int mRuleNumber;

    /** Stores the $VD.CRule attribute entries. */
    private StringBuffer mListDatafileAttrib = new StringBuffer();

    /** Stores DATAFILE ATTRIBUTE syntax. */
    private StringBuffer mDatafileAttribSyntax = new StringBuffer();

    /** Stores the list of outcome variables */
    private StringBuffer mListOutVars = new StringBuffer();

    /** Stores Custom Rules Syntax*/
    private StringBuffer mListCustomRules = new StringBuffer();
    /* Stores lines of syntax per Compute statement */
    private StringBuffer mComputeSyntax = new StringBuffer();
    private StringBuffer mVarLabelsSyntax = new StringBuffer();

    /** Stores delete syntax. */
    private StringBuffer mDatafileDeleteSyntax = new StringBuffer();

    /** Stores CROSSVARRULES syntax */
    private StringBuffer mCrossRulesSyntax = new StringBuffer();

    /** Flag to notify whether there are rules on the table (when loaded from dialog data model). */
    private boolean mRulesLoaded = false;

    /** True if rules were modified (added, deleted, etc.), else false. */
    private boolean mRulesModified = false;

    /** Stores outcome variables for cross var rules. */
    private List<String> mCrossVarLoadedOutComeVars;


    private boolean msShowPressDefineRules = false;


/**
   * Construct a cross-variable rules tab.
   *
   * @param parentDialog The Parent dialog
   *
	
   */
    public CrossVarRulesTab(BaseTabbedDialog parentDialog) {
        super(parentDialog, true);
    }

    /** 
	  * Resets this tab
	
   */
    public void reset(){
        super.reset();
        mTableModel.clear();
    }


	protected void aboutToShowTab(){
		super.aboutToShowTab();
		// The hint text is painted only while the table holds no rules; runDefineRulesSubDialog
		// clears the flag once the sub-dialog returns a new array.
		msShowPressDefineRules = mTableModel.getCrossRules().size() <= 0;
	}

    /*
     * Generates syntax into member variables.
     */
    public void generateSyntax() {
        // All buffers are emptied first, so calling this again rebuilds the syntax instead of
        // appending to the previous run.
        initializeSyntaxData();
        List crossRules = mTableModel.getCrossRules();
        Set selectedRules = mTableModel.getSelectedRules();
        if (crossRules.size() > 0) {
            // Numbering restarts at zero on each call; addRuleToSyntax increments before use, so
            // the first rule is $VD.CRule[1].
            mRuleNumber = 0;
            for (Iterator iter = crossRules.iterator(); iter.hasNext();) {
                CrossVariableRule crossRule = (CrossVariableRule)iter.next();
                // Every rule goes into the DATAFILE ATTRIBUTE list; only selected ones also
                // produce COMPUTE, outcome and label syntax.
                addRuleToSyntax(crossRule, selectedRules.contains(crossRule));
            }
        }
        assembleSyntax();
    }

    /** 
 	 * Gets the help ID of the dialog tab.
 	
 	
 	 * @return The help ID of the dialog tab.
    */
    public String getDialogHelpID() {
        return "idh_idd_vdtab_custom_rules";
    }

    /** 
 	 * Receives a list of CrossVariableRule objects and stores them in the rules
     * model for this cross variable rules tab.
 	
 	
 	 * @param rules A List of CrossVariableRule objects.
    */
    public void setRules(List<CrossVariableRule> rules) {
        if (rules != null) {
            // Records whether rules came from the saved model, which decides whether
            // assembleSyntax emits the DELETE of existing $VD.CRule attributes. Rules are
            // appended, and addRule also marks each one selected.
            mRulesLoaded = rules.size() > 0;
            for (CrossVariableRule rule: rules) {
                mTableModel.addRule(rule);
            }
        }
    }

    /**
     * Sets the table model for selected cross-variable rules.
     * @param selectedRules
     */
    public void setSelectedRules(Set<CrossVariableRule> selectedRules) {
        if (selectedRules != null) {
            // The given set replaces the model's selection set and is not copied, so later changes
            // through the table affect the caller's set.
            mTableModel.setSelections(selectedRules);
        }
    }

    /** 
 	 * Returns the cross-variable rules.
 	
 	
 	 * @return A list of the available cross-variable rules.
    */
    public List<CrossVariableRule> getCrossVariableRules() {
        return mTableModel.getCrossRules();
    }

    /**
     * Gets the selected rules values.
     * @return
     */
    public Set<CrossVariableRule> getSelectedRules() {
        return mTableModel.getSelectedRules();
    }

    /** 
 	 * Sets the flag that controls whether variable labels are generated.
 	
 	
 	 * @param isTemporary The value stored in the not-temporary flag.
    */
    public void setTemporary(boolean isTemporary) {
        // The parameter is stored unchanged even though the field means "not temporary"; when
        // true, VARIABLE LABELS syntax is generated.
        mNotTemporary = isTemporary;
    }

    /**
     * Returns list of cross variable outcome variables from previous opens of the dialog.
     * @return Returns list of cross variable outcome variables from previous opens of the dialog.
     */
    public List<String> getCrossVarLoadedOutComeVars() {
        return mCrossVarLoadedOutComeVars;
    }

    /**
     * @param list List of cross variable outcome vars before user opened up the Cross Variable Rules dialog.
     */
    public void setCrossVarLoadedOutComeVars(List<String> list) {
        mCrossVarLoadedOutComeVars = list;
    }

    /** 
 	 * Gets the cross-variable rules delete syntax.
 	
 	
 	 * @return The cross-variable rules delete syntax.
    */
    public String getDatafileDeleteSyntax() {
        return mDatafileDeleteSyntax.toString();
    }

    /** 
 	 * Gets the cross-variable rules datafile attributes syntax.
 	
 	
 	 * @return The cross-variable rules datafile attributes syntax.
    */
    public String getDatafileAttribSyntax() {
        return mDatafileAttribSyntax.toString();
    }

    /** 
 	 * Gets the cross-variable rules compute syntax.
 	
 	
 	 * @return The cross-variable rules compute syntax.
    */
    public String getComputeSyntax() {
        return mComputeSyntax.toString();
    }

    /** 
 	 * Gets the cross-variable rules variable outcome list.
 	
 	
 	 * @return The cross-variable rules outcome list.
    */
    public String getOutcomeVarsList() {
        return mListOutVars.toString();
    }

    /** 
 	 * Gets the cross-variable rules variable labels syntax.
 	
 	
 	 * @return The cross-variable rules variable labels syntax.
    */
    public String getVarLabelsSyntax() {
        return mVarLabelsSyntax.toString();
    }

    /** 
 	 * Gets the cross-variable rule syntax.
 	
 	
 	 * @return The cross-variable rule syntax.
    */
    public String getCrossRulesSyntax() {
        return mCrossRulesSyntax.toString();
    }
    
    /** 
 	 * Checks to see if a cross-variable rule is selected.
 	
 	
 	 * @return If the cross-variable rule is selected, otherwise false.
    */
    public boolean isCrossRulesApplied() {
        return mTableModel.getSelectedRules().size() > 0;
    }
    
    /** 
 	 * Checks to see if the cross-variable rule is modified.
 	
 	
 	 * @return If the cross-variable rule is modified, otherwise false.
    */
    public boolean isRulesModified() {
        return mRulesModified;
    }
    
    /** 
 	 * Returns the default focus component.
 	
 	
 	 * @return The default focus component.
    */
    protected JComponent getDefaultFocusComponent() {
        return mRulesTable;
    }

    /** 
 	 * Initializes the dialog panel manually.
    */
    protected void initPanel(){
        super.initPanel();
        initVars();

        JLabel rulesLabel = DialogUtil.createLabel(mParent, "IDS_VLD_CVR_RULES_COLON");
        // The table must already exist here, which is why initVars runs first.
        rulesLabel.setLabelFor(mRulesTable);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(this, rulesLabel,
                gbc,
                0, 0,
                1, 1,
                23, null);

        JScrollPane scrollPane = new JScrollPane(mRulesTable) {
            public void paint(Graphics g) {
                super.paint(g);
                // Draws the hint over the empty table after normal painting, at a fixed offset of
                // 50, 100 in the table's font; the original font is restored afterwards.
                if (msShowPressDefineRules) {
                    String str = getResString("IDS_VLD_CVR_PRESS_DEFINE");
                    Font origFont = g.getFont();
                    g.setFont(mRulesTable.getFont());
                    g.drawString(str, 50, 100);
                    g.setFont(origFont);
                }
            }
        };
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(this, scrollPane,
                gbc,
                0, 1,
                1, 1,
                23, null);

        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(this, mDefineRulesButton, gbc,
                0, 2,
                1, 1,
                23, null);
    }

    protected void saveTabState(DialogDataModel model) {
        super.saveTabState(model);

        Set selectedRules = mTableModel.getSelectedRules();
        List selectedRuleNames = new ArrayList();
        for(Iterator itRules = selectedRules.iterator(); itRules.hasNext(); ) {
            CrossVariableRule rule = (CrossVariableRule) itRules.next();
            selectedRuleNames.add(rule.getName());
        }
        // Only rule names are saved, not the rule objects.
        model.putArray(SELECTED_CROSS_VARIABLE_RULES, selectedRuleNames.toArray());
    }

    /*
     * Clear out the syntax Buffers.
     */
    private void initializeSyntaxData() {
        mListDatafileAttrib.setLength(0);
        mDatafileAttribSyntax.setLength(0);
        mListOutVars.setLength(0);
        mListCustomRules.setLength(0);
        mComputeSyntax.setLength(0);
        mVarLabelsSyntax.setLength(0);
        mDatafileDeleteSyntax.setLength(0);
        mCrossRulesSyntax.setLength(0);
    }

    /*
     * Assemble StringBuffers into syntax strings.
     */
    private void assembleSyntax() {
        //build delete Syntax
        if (mRulesLoaded) {
            // Emitted only when rules were loaded from the data model, so existing $VD.CRule
            // attributes are removed before being redefined.
            mDatafileDeleteSyntax.append("\n* ").append(getResString("IDS_VLD_CVR_EXISTING_CROSS_RULES_COMMENT")).append(".");
            mDatafileDeleteSyntax.append("\n" + SyntaxUtil.getMainCommand("DATAFILE ATTRIBUTE"));
            mDatafileDeleteSyntax.append(SyntaxUtil.getMainCommandParamters("DELETE=$VD.CRule."));
        }
        else {
            mDatafileDeleteSyntax.setLength(0);
        }

        //build datafile attribute syntax
        if (mTableModel.getCrossRules().size() < 1) {
            // With no rules at all, the attribute and CROSSVARRULES buffers stay empty from
            // initializeSyntaxData.
            return;
        }

        mDatafileAttribSyntax.append("\n* ");
        mDatafileAttribSyntax.append(getResString("IDS_VLD_CVR_REDEFINE_CROSS_RULES_COMMENT")).append(".");
        mDatafileAttribSyntax.append("\n" + SyntaxUtil.getMainCommand("DATAFILE ATTRIBUTE"));
        mDatafileAttribSyntax.append(SyntaxUtil.getMainCommandParamters("ATTRIBUTE=")).append(mListDatafileAttrib.toString()).append(".");

        if (mListCustomRules.length() > 0) {
            // Lists only the selected rules' attribute names; when nothing is selected the buffer
            // stays empty.
            mCrossRulesSyntax.append(" CROSSVARRULES=").append(mListCustomRules);
        }
        else mCrossRulesSyntax.setLength(0);
    }

    /**
     * Add rule to syntax.
     * @param rule The composite rule to be added
     * @param selectedRule True if the rule is applied
     */
    private void addRuleToSyntax(CrossVariableRule rule, boolean selectedRule) {
        LocallyUniqueId documentId = DataMgr.getDataMgr().getActiveDocumentId();
        // The outcome variable name comes from the rule name plus "_", made into a valid variable
        // name in the active document's data source.
        String defaultName = VarNameValidator.generateSPSSName(DataMgr.getDataMgr().getDataSource(documentId), rule.getName() + "_", 0);

        // custom rule number, note this number starts at 1.
        mRuleNumber++;
        String customRuleName = "$VD.CRule[" + mRuleNumber + "]";

        // line #1 $VD.CRule[i](...)... in the DATAFILE ATTRIBUTE syntax
        mListDatafileAttrib.append("\n   ").append(customRuleName);
        mListDatafileAttrib.append("(\"Label=");
        mListDatafileAttrib.append(CharacterUtil.smartQuote(rule.getName())).append(",");
        mListDatafileAttrib.append("OutcomeVar=");
        mListDatafileAttrib.append(CharacterUtil.smartQuote(defaultName)).append(",");
        // Quotes are doubled because the expression sits inside a single-quoted value that is
        // itself inside a double-quoted attribute string.
        String fixedExpr = fixQuotes(rule.getLogicalExpression());
        mListDatafileAttrib.append("Expression='");
        mListDatafileAttrib.append(fixedExpr).append("'\")");

        if (selectedRule) {
            // put a space between names
            if (mRuleNumber > 1) {
                mListOutVars.append(" ");
                mListCustomRules.append(" ");
            }

            // outcome variable list
            mListOutVars.append(defaultName);
            mListCustomRules.append(customRuleName);

            // compute
            mComputeSyntax.append("\n* ").append(rule.getName()).append(SyntaxUtil.terminateSyntax().toString());
            mComputeSyntax.append(SyntaxUtil.getMainCommand("COMPUTE"));
            mComputeSyntax.append(SyntaxUtil.getMainCommandParamters(defaultName)).append("=");
            // The raw expression is used here, not the quote-doubled form used in the attribute.
            mComputeSyntax.append(rule.getLogicalExpression()).append(".");

            // save labels of custom rules
            if (mNotTemporary) {
                mVarLabelsSyntax.append("\n").append(SyntaxUtil.getMainCommand("VARIABLE LABELS"));
                mVarLabelsSyntax.append(SyntaxUtil.getMainCommandParamters(defaultName)).append(" ");
                mVarLabelsSyntax.append(CharacterUtil.smartQuote(rule.getName().trim() + ":" + rule.getLogicalExpression().trim()));
                mVarLabelsSyntax.append(".");
            }
        }
    }

    /**
     * Doubles every double quote and every single quote in the expression.
     * @param srcExpr source expression
     * @return expression with quotes fixed
     */
    private String fixQuotes(String srcExpr) {
        // For example, a"b'c becomes a""b''c.
        return srcExpr
                .replace("\"", "\"\"")
                .replace("'", "''");
    }

    /** 
 	 * Creates the Define Rules button, the table model and the rules table.
    */
    private void initVars(){
        ToggleButtonAction defineRulesAction = new ToggleButtonAction(mParent, "IDS_VLD_CVR_DEFINE_RULES_3DOT") {
            public void actionPerformed(ActionEvent e) {
                runDefineRulesSubDialog();
            }
        };

        mDefineRulesButton = new JButton(defineRulesAction);

        // Initialize the data model
        mTableModel = new CrossVarRulesTableModel();

        // Create the actual table with the data model.
        List columnNames = new ArrayList();
        String applyColHeader = getResString("IDS_VLD_CVR_HEADER_APPLY");
        String nameColHeader = getResString("IDS_VLD_CVR_HEADER_NAME");
        String exprColHeader = getResString("IDS_VLD_CVR_HEADER_EXPRESSION");
        columnNames.add("<HTML><B>" + applyColHeader + "</B></HTML>");
        columnNames.add("<HTML><B>" + nameColHeader + "</B></HTML>");
        columnNames.add("<HTML><B>" + exprColHeader + "</B></HTML>");
        mTableModel.setColumnNames(columnNames);
        mRulesTable = new JTable(mTableModel);
        // Row and column selection are off; users interact only through the Apply check boxes.
        mRulesTable.setRowSelectionAllowed(false);
        mRulesTable.setColumnSelectionAllowed(false);

        // Prevent column reordering
        JTableHeader header = mRulesTable.getTableHeader();
        header.setReorderingAllowed(false);
        TableColumnModel tableColumnModel = header.getColumnModel();

        // Support tooltips for column headers
        TableHeaderToolTipDisplay toolTip = new TableHeaderToolTipDisplay();
        toolTip.addToolTip(tableColumnModel.getColumn(0), applyColHeader);
        toolTip.addToolTip(tableColumnModel.getColumn(1), nameColHeader);
        toolTip.addToolTip(tableColumnModel.getColumn(2), exprColHeader);
        header.addMouseMotionListener(toolTip);

        // Left-align column headers
        DefaultTableCellRenderer hr = (DefaultTableCellRenderer) header.getDefaultRenderer();
        hr.setHorizontalAlignment(SwingConstants.LEFT);

        setupColumnWidths();
        mRulesTable.setPreferredScrollableViewportSize(new Dimension(RULES_TABLE_WIDTH, RULES_TABLE_HEIGHT));

        // Make components focusable using keyboard.
        addToComponentOrder(mRulesTable);
        addToComponentOrder(mDefineRulesButton);
        
        // set TAB to shift focus 
        mRulesTable.setFocusable(true);
        // A null argument restores the inherited focus traversal keys, so Tab leaves the table
        // instead of moving between cells.
        mRulesTable.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
        
    }

    /*
     * Custom sizes table columns in the following proportions:
     * Apply = preferred width of its header
     * Name = 1/3 of total width at that point
     * Expression = 2/3 of total width at that point.
     */
    private void setupColumnWidths() {
        TableColumn column;
        TableColumnModel tableColumnModel = mRulesTable.getColumnModel();

        // set column 0 to its preferred width
        column = tableColumnModel.getColumn(0);
        // A column without its own header renderer is measured with the table header's default
        // renderer.
        TableCellRenderer columnHeaderRenderer = column.getHeaderRenderer();
        if (columnHeaderRenderer == null) {
            columnHeaderRenderer = mRulesTable.getTableHeader().getDefaultRenderer();
        }
        Component comp = columnHeaderRenderer.getTableCellRendererComponent(
                                mRulesTable,
                                column.getHeaderValue(),
                                false,
                                false,
                                0, 0);
        // The Apply column is sized to its header text; the other two columns share what is left
        // of the 600-pixel width.
        int cellWidth = comp.getPreferredSize().width;
        column.setPreferredWidth(cellWidth);

        //divide up the remaining space
        int remainingWidth = RULES_TABLE_WIDTH - cellWidth;
        // Set preferred widths for rest of columns
        column = tableColumnModel.getColumn(1);
        column.setPreferredWidth(remainingWidth/3);
        column = tableColumnModel.getColumn(2);
        // Integer division happens first; with 510 pixels left, Name gets 170 and Expression gets
        // 340.
        column.setPreferredWidth(remainingWidth/3 * 2);
    }

    /*
     * Invokes the "Define Rules" sub-dialog.
     */
    private void runDefineRulesSubDialog() {
        // the existing rules
        List initRules = mTableModel.getCrossRules();

        //pass in the rules array via the dialog data model
        DialogDataModel dataModel = ((ValidateDataDlg)mParent).getDialogDataModel();
        // Keep this exact array reference: afterwards, an identical reference means the sub-dialog
        // returned nothing new, which is treated as a cancel.
        SerializableObject[] valArray = (SerializableObject[])initRules.toArray(
                new SerializableObject[initRules.size()]);
        dataModel.putSerializableArray(CROSS_VARIABLE_RULES, valArray);

        ValidateDataCrossRules subDialog = new ValidateDataCrossRules((BaseProcedureDialog)mParent);
        ((ValidateDataDlg)mParent).runSubDialog(subDialog);

        //now get the rules co-returned from the subdialog
        // if the value is the same as the one we put in, then they cancelled
        SerializableObject[] retArray = dataModel.getSerializableArray(CROSS_VARIABLE_RULES);
        // Identity comparison, not equality: any returned array hides the empty-table hint, even
        // if its contents match.
        if(retArray != valArray) {
            msShowPressDefineRules = false;
        }

        // build xform for array of serializable objects into a list.
        List<CrossVariableRule> retRules = new ArrayList<CrossVariableRule>();
        for (SerializableObject object : retArray) {
            retRules.add((CrossVariableRule) object);
        }

        //first catch any deletions
        // initRules are the ones that were put in, fin Rules are the more up-to-date return.
        List finRules = mTableModel.getCrossRules();
        List<CrossVariableRule> deleteRules = new ArrayList<CrossVariableRule>();
        for (CrossVariableRule cRule : (List<CrossVariableRule>) finRules){
            // Relies on CrossVariableRule equality to match returned rules against existing ones;
            // a rule missing from the returned list is removed.
            if (!retRules.contains(cRule)){
                //we catch a deleted rule here
                deleteRules.add(cRule);
            }
        }
        if (deleteRules.size() > 0) {
            mTableModel.deleteRules(deleteRules);
        }

        List<CrossVariableRule> addedRules = new ArrayList<CrossVariableRule>();
        for (CrossVariableRule cRule : retRules){
            // add new rules only
            if (!initRules.contains(cRule)){
                addedRules.add(cRule);
            }
        }
        // Added rules are appended and selected automatically by the model.
        mTableModel.addRules(addedRules);

        // check if rule is added or deleted.
        if (!mRulesModified) {
            // Reads a flag from the shared dialog data model stored under the single-rules key; a
            // null value counts as not modified. Once true, it is never checked again.
            Boolean model = ((ValidateDataDlg)mParent).getDialogDataModel().getBoolean(ValidateDataSingleRules.SINGLE_RULES_ADDED_UPDATED);
            mRulesModified = (model == null) ? false : (boolean) model;
        }
    }

}
