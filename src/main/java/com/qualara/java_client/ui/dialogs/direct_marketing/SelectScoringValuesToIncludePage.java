/*
 * Shows one table row per scoring output of the model chosen on the model-selection page, and lets
 * the user tick rows, name the new field for each and, where a row has several values, pick one.
 * `updatePanel` rebuilds `ScoringValuesTableModel` from that page's output data model. The model
 * groups the model's output fields by role, drops roles outside the valid set and may add an extra
 * leading row for multi-valued roles. `ScoringValueTable` then picks a renderer and an editor per
 * row and column. Every model edit goes through `setValueAt`, which refreshes the Next/Finish
 * buttons. `validate` checks the names before the wizard moves on, and `aboutToShowPanel` sizes
 * the columns once the table has a width.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing;

import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.ModelOutputDescriptor;
import com.obvezo.framework.common.data.ModelOutputRole;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.laf.SpssPlasticXPLookAndFeel;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.TypeAheadCombo;
import com.qualara.uitools.util.AccessibilityUtil;

import info.clearthought.layout.TableLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class SelectScoringValuesToIncludePage
        extends AbstractDialogStateWizardPage
        implements FocusListener, ItemListener, ActionListener {


    /**
     * Column indexes shared by the table model, the renderers and the editors. They must match the
     * order of the header names built in `initTableColumnNames`.
     */
    public static final int    SCORING_FUNCTION_CHECK_COL  = 0;
    public static final int    SCORING_FUNCTION_COL        = 1;
    public static final int    FIELD_NAME_COL              = 2;
    public static final int    VALUE_COL                   = 3;

    /**
     * Roles allowed to become rows: `createModelDataList` drops every detected role that is not in
     * this set. The set is filled once by the static block below.
     */
    private static HashSet<ModelOutputRole>    mValidModelOutputRoles                  = new HashSet<ModelOutputRole>();
    private static HashSet<ModelOutputRole>    mModelOutputRolesWithDefault            = null;
    private static HashSet<ModelOutputRole>    mRolesWithEditableInt                   = null;

    private JLabel                       mModelNameLabel                         = null;
    private JLabel                       mModelTypeLabel                         = null;

    private DialogFocusTraversalPolicy   mPolicy                                 = null;
    private JPanel                       mPageBody                               = null;
    private JPanel                       mTablePanel                             = null;
    private ScoringValueTable            mTable                                  = null;
    /**
     * Replaced by a new instance on each `updatePanel` call, and kept identical to the table's own
     * model, which `getScoringValuesTableModel` reads back.
     */
    ScoringValuesTableModel                    mScoringValuesTableModel                = null;
    private JScrollPane                  mTableScrollPane                        = null;
    private ArrayList<String>            mTableColNames                          = null;
    private boolean                      mInRender                               = false;
    /**
     * The same dialog object as `mWizardDialog`, cast once so the scoring-specific calls need no
     * cast.
     */
    private ScoringWizardDlg             mParent;

    /**
     * A single instance is shared as the list renderer of every value combo editor.
     * `ScoringValueTable.getCellRenderer` builds new instances for table cells.
     */
    public final CategoryCellRenderer         mCatCellRenderer             = new CategoryCellRenderer();

    /**
     * The class constructor.
     *
     * @param dialog the host dialog
     */
    public SelectScoringValuesToIncludePage(BaseWizardDialog dialog)
    {

        // The header names are built here, before `init()` creates the table, because
        // `getColumnCount` reads them and reports zero columns while they are null.
        super("SelectScoringValuesToIncludePage", dialog.getResString("IDS_SCORING_WIZARD_TITLE"), dialog, true);
        mParent = (ScoringWizardDlg)dialog;
        initTableColumnNames();
    }


    static {
            // The roles are grouped as predicted/cluster/rule values, probability-like scores,
            // identifiers and errors, and residuals with confidence limits. Each group is only a
            // visual grouping; the set itself has no order.
            mValidModelOutputRoles.add(ModelOutputRole.predictedValue);
            mValidModelOutputRoles.add(ModelOutputRole.clusterId);
            mValidModelOutputRoles.add(ModelOutputRole.ruleValue);

            mValidModelOutputRoles.add(ModelOutputRole.probability);
            mValidModelOutputRoles.add(ModelOutputRole.propensity);
            mValidModelOutputRoles.add(ModelOutputRole.confidence);

            mValidModelOutputRoles.add(ModelOutputRole.entityId);
            mValidModelOutputRoles.add(ModelOutputRole.standardError);
            mValidModelOutputRoles.add(ModelOutputRole.cumulativeHazard);

            mValidModelOutputRoles.add(ModelOutputRole.recordId);
            mValidModelOutputRoles.add(ModelOutputRole.entityAffinity);

            mValidModelOutputRoles.add(ModelOutputRole.residual);
            mValidModelOutputRoles.add(ModelOutputRole.upperConfidenceLimit);
            mValidModelOutputRoles.add(ModelOutputRole.lowerConfidenceLimit);

            /* values should be prepended with "Any/Other Value" */
            mModelOutputRolesWithDefault = new HashSet<ModelOutputRole>();
            // The extra leading row is added only when the role collected more than one value, as
            // checked in `createModelDataList`.
            mModelOutputRolesWithDefault.add(ModelOutputRole.probability);
            mModelOutputRolesWithDefault.add(ModelOutputRole.propensity);
            mModelOutputRolesWithDefault.add(ModelOutputRole.entityAffinity);
            mModelOutputRolesWithDefault.add(ModelOutputRole.recordId);

            mRolesWithEditableInt = new HashSet<ModelOutputRole>();
            // Rows with these roles edit their value in an integer text field bounded by the row's
            // own values, and get numbers generated when the output descriptor carries no value
            // (see `addNewValues`).
            mRolesWithEditableInt.add(ModelOutputRole.entityAffinity);
            mRolesWithEditableInt.add(ModelOutputRole.recordId);
    }

    @Override
    public void init()
    {
        // Builds the table and its scroll pane first, because `setupPageBody` places
        // `mTableScrollPane` and points the head label at `mTable`.
        initVars();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx         = 1.0;
        gbc.weighty         = 0.0;
        gbc.fill            = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.WEST;
        int spacing = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(0, spacing, spacing, spacing);

        // The header and its separator take grid rows 0 and 1 only when the header panel has
        // children. Otherwise the body still goes into row 2.
        JPanel headerPanel = setupPageHeader();
        if (headerPanel.getComponentCount() > 0)
        {
            DialogUtil.normalizeLabelWidths(headerPanel);
            DialogUtil.addUsingGBL(mWizardPage, headerPanel, gbc, 0, 0, 1, 1, anchor, insets);
            gbc.fill            = GridBagConstraints.HORIZONTAL;
            insets.top          = spacing;
            JSeparator separator = new JSeparator();
            DialogUtil.addUsingGBL(mWizardPage, separator, gbc, 0, 1, 1, 1, anchor, insets);
        }

        mPageBody = setupPageBody();
        gbc.weightx         = 1.0;
        // Only the body row gets vertical weight, so any extra dialog height goes to the table and
        // the separators keep their natural height.
        gbc.weighty         = 1.0;
        gbc.fill            = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mWizardPage, mPageBody, gbc, 0, 2, 1, 1, anchor, insets);

        gbc.weighty         = 0.0;
        gbc.fill            = GridBagConstraints.HORIZONTAL;
        insets.top          = spacing;
        JSeparator separator = new JSeparator();
        DialogUtil.addUsingGBL(mWizardPage, separator, gbc, 0, 3, 1, 1, anchor, insets);

        // Built last so the traversal policy sees the finished table. `aboutToShowPanel` installs
        // it.
        setTabTraversalOrder();
    }

    private void initVars()
    {
        // The model starts with a null data model, so it reports zero rows until `updatePanel`
        // installs one built from the selected model.
        mScoringValuesTableModel = new ScoringValuesTableModel(null/*dataModel*/);
        mTable = new ScoringValueTable(mScoringValuesTableModel);
        mTable.setFocusable(true);
        mTable.setRowHeight(22);
        mTable.setColumnSelectionAllowed(true);
        mTable.setRowSelectionAllowed(true);
        mTable.setCellSelectionEnabled(true);
        mTable.getTableHeader().setReorderingAllowed(false);
        mTable.getTableHeader().setResizingAllowed(false);
        mTable.setGridColor(Color.darkGray);
        mTable.getTableHeader().setReorderingAllowed(false);
        mTableScrollPane = new JScrollPane(mTable);
        mTableScrollPane.setVerticalScrollBarPolicy(
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        mTableScrollPane.setHorizontalScrollBarPolicy(
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        //TODO: find a better way to set minimum size?
        mTableScrollPane.setMinimumSize(new Dimension(400, 200));
        mTableScrollPane.setPreferredSize(new Dimension(400, 200));
        
        JTableHeader header = mTable.getTableHeader();
        header.setReorderingAllowed(false);
        // Header cells are drawn as centred bold labels that use the header's own colours and cell
        // border. In bidi mode, non-empty string titles pass through
        // `prepareStringForBidiRendering` first.
        header.setDefaultRenderer(new DefaultTableCellRenderer()
        {
        	@Override
            public Component getTableCellRendererComponent(JTable table, Object value, 
                    boolean isSelected, boolean hasFocus, int row, int column)
            {
                JLabel l = null;
                if (null == table)
                    return this;
                
                // The bidi preparation runs only for non-empty strings; null, empty and non-string
                // values go to the default renderer unchanged.
                if(ComponentState.isBtdRtlOrLtr()){
                  	if(value!=null && value instanceof String && ((String)value).length()>0){
                		String mt = ComponentState.prepareStringForBidiRendering((String)value);
                		l = (JLabel) super.getTableCellRendererComponent(table, mt, isSelected,
                    			hasFocus, row, column);
                  	}else{
                		l = (JLabel) super.getTableCellRendererComponent(table, value, isSelected,
                    			hasFocus, row, column);
                  	}
                	
                }else{
                	l = (JLabel) super.getTableCellRendererComponent(table, value, isSelected,
                			hasFocus, row, column);
                }
                
                
                l.setHorizontalAlignment(SwingConstants.CENTER);
                l.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                l.setBackground(table.getTableHeader().getBackground());
                l.setForeground(table.getTableHeader().getForeground());
                l.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
                return l;
            }
        });

        setDefaults();
    }


    private void setDefaults()
    {
        return;
    }

    
    private void setTabTraversalOrder()
    {
        // The table is the only page-specific stop appended to the base wizard's traversal list.
        // The resulting policy is built again on each `updatePanel` call.
        Vector<Object> extraTabComponents = new Vector<Object>();
        extraTabComponents.add(mTable);
        Vector<Object> tabComponents = getScoringWizardDialog().addBaseWizardTabTraversal(extraTabComponents);

        this.mPolicy = new DialogFocusTraversalPolicy(tabComponents, false);
    }

    private void addComponentsFromPanel(JPanel panel, Vector<Object> extraTabComponents)
    {
        Component[] cp = panel.getComponents();
        for (int i = 0, n = cp.length; i < n; i++)
        {
            Object comp = cp[i];
            if (comp instanceof JCheckBox
                    || comp instanceof JComboBox
                    || comp instanceof StringTextField
                    || comp instanceof IntTextField )
            {
                extraTabComponents.add(comp);
            }
            else if (comp instanceof JPanel)
            {
                addComponentsFromPanel((JPanel)comp, extraTabComponents);
            }
        }
    }

    private JPanel setupPageHeader()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        return panel;
    }

    private JPanel setupPageBody()
    {
        // `TableLayout` takes column sizes first, so `r` holds two columns: an indent as wide as
        // the group gap, then a filling column. `c` holds seven rows: model name, model type, gap,
        // head, subhead, gap and the filling table row.
        double r[] = { DialogUtil.getComponentGroupGap(), TableLayout.FILL };
        double c[] = {
                TableLayout.PREFERRED, TableLayout.PREFERRED, DialogUtil.getComponentGroupGap(),
                TableLayout.PREFERRED, TableLayout.PREFERRED, DialogUtil.getComponentGroupGap(),
                TableLayout.FILL};
        TableLayout layout = new TableLayout(r, c);
        layout.setHGap(5);
        layout.setVGap(5);

        JPanel panel = new JPanel();
        panel.setLayout(layout);

        String modelName = getModelName();
        String text = MessageFormat.format(mWizardDialog.getResString("IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL"), modelName);
        mModelNameLabel = new JLabel(text);
        // The constraint "0, 0, 1, 0" spans both columns of row 0, so the name label starts at the
        // left edge. The subhead and the table, placed in column 1 only, are indented by the gap
        // column.
        panel.add(mModelNameLabel, "0, 0, 1, 0");

        String modelType = getScoringWizardDialog().getDisplayTextForModelType(getScoringWizardDialog().getModelType());
        text = MessageFormat.format(mWizardDialog.getResString("IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL"), modelType);
        mModelTypeLabel = new JLabel(text);
        panel.add(mModelTypeLabel, "0, 1, 1, 1");

        JLabel headLabel = DialogUtil.createLabel(mWizardDialog, "IDS_SCORING_WIZARD_P3_HEAD");
        headLabel.setLabelFor(mTable);
        panel.add(headLabel, "0, 3, 1, 3");

        
        JLabel subheadLabel = new JLabel(mWizardDialog.getResString("IDS_SCORING_WIZARD_P3_SUBHEAD"));
        // Placed in column 1 of row 4, so it lines up with the indented table below it.
        panel.add(subheadLabel, "1, 4");
        
        // The head label's accessible text joins head and subhead with a comma so both are
        // announced together. In bidi mode, when the head text is non-empty, direction marks are
        // stripped from both parts first.
        if(ComponentState.isBtdRtlOrLtr()){
        	if(headLabel.getText()!=null && headLabel.getText().length()>0){
        		AccessibilityUtil.setAccessibleText(headLabel, 
        				ComponentState.removeBidiDirectionMarks(headLabel.getText())+","+
        				ComponentState.removeBidiDirectionMarks(subheadLabel.getText()));
        	}else{
        		AccessibilityUtil.setAccessibleText(headLabel, headLabel.getText()+","+subheadLabel.getText());
        	}
        }else{
        	AccessibilityUtil.setAccessibleText(headLabel, headLabel.getText()+","+subheadLabel.getText());
        }

        mTablePanel = setupTablePanel();
        panel.add(mTablePanel, "1, 6");
        return panel;
    }

    private String getModelName() {
        return getScoringWizardDialog().getSelectModelPage().getModelName();
    }

    private JPanel setupTablePanel() {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(mTableScrollPane, BorderLayout.CENTER);
        return panel;
    }


    public void valueChanged(ListSelectionEvent e)
    {

    }

    private boolean validateVariableName(String name) {
        boolean result = false;
        // The name must be non-null. Surrounding blanks are ignored, so "  score " is checked as
        // "score". An empty result, or one of 65 or more characters, is rejected before the
        // validator runs.
        String newName = name.trim();
        if (newName.length() == 0 || newName.length() >= 65) {
            return false;
        }
        // The name is accepted for the standard code or the underscore-warning code only; every
        // other code from the validator rejects it.
        VarNameValidator.ValidNameCode code = VarNameValidator.validateSPSSName(newName, true);
        if (code == VarNameValidator.ValidNameCode.SPSSNAME_STANDARD
                || code == VarNameValidator.ValidNameCode.SPSSNAME_WARN_UNDERSCORE) {
            result = true;
        }
        return result;
    }

    private boolean isUniqueFieldNameAtRow(int row) {
        boolean result = true;

        if (mScoringValuesTableModel.isApplyScoringFunction(row)) {
            String fieldName = mScoringValuesTableModel.getFieldNameForRow(row);
            result = isUniqueSpssVariableName(fieldName);
            if( result) {
                result = isUniqueUserFieldName(fieldName, row);
            }
        }
        return result;
    }

    private boolean isUniqueSpssVariableName(String fieldName) {
        boolean result = true;
        // Compares against the variables of the active dataset without regard to case, so "Score"
        // clashes with an existing "SCORE". Null entries in the list are skipped.
        for (ISpssVariable spssVar : mParent.getVarsFromActiveDataset()) {
            if (spssVar != null) {
                if (spssVar.getName().equalsIgnoreCase(fieldName)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    private boolean isUniqueUserFieldName(String fieldName, int input_row) {
        boolean result = true;
        // Compares the name with every other row's field name, checked or not, without regard to
        // case. The row being tested is skipped, and rows with a null name never clash.
        for (int row = 0; row < mScoringValuesTableModel.getRowCount(); row++) {
            if (row != input_row) {
                String currentFieldName = mScoringValuesTableModel.getFieldNameForRow(row);
                if (currentFieldName != null) {
                    if (fieldName.equalsIgnoreCase(currentFieldName)) {
                        result = false;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * See ActionListener#actionPerformed()
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source instanceof JCheckBox) {
            updateItems();
        }
    }

    protected void updateItems()
    {

    }

    /**
     * See ItemListener#itemStateChanged()
     */
    @SuppressWarnings("unused")
    @Override
    public void itemStateChanged(ItemEvent e)
    {
        Object source = e.getSource();
        boolean isChecked = e.getStateChange() == ItemEvent.SELECTED ? true : false;
    }

    @Override
    public String getDialogHelpID()
    {
        return "idh_scoring_wizard_select_expressions";
    }


    @Override
    public boolean validate()
    {
        boolean isValid = true;
        boolean errorDetected = false;

        // Commits any open cell edit first, so the loop below sees text the user has typed but not
        // yet confirmed. An integer editor whose value is out of range refuses to stop and stays
        // open.
        if( mTable.isEditing()) {
            TableCellEditor currentEditor = mTable.getCellEditor();
            currentEditor.stopCellEditing();
        }

        // Names that clash with dataset variables are collected here rather than stopping the
        // loop, so all of them can be confirmed in a single prompt.
        ArrayList<String> duplicates = new ArrayList<String>();
        for (int row = 0; row < mScoringValuesTableModel.getRowCount(); row++) {
            if (mScoringValuesTableModel.isApplyScoringFunction(row)) {
                String fieldName = mScoringValuesTableModel.getFieldNameForRow(row);
                // A malformed name and a name repeated among the rows are hard errors. Each shows
                // a message, opens the offending cell for editing and stops the loop at the first
                // such row.
                if (!validateVariableName(fieldName)) {
                    String msg = mWizardDialog.getResString("IDS_SCORING_WIZARD_P3_VARIABLE_NAME_INVALID");
                    JOptionPane.showMessageDialog(mParent, msg);
                    mTable.editCellAt(row, FIELD_NAME_COL);
                    errorDetected = true;
                    isValid = false;
                    break;
                } else {
                    if (!isUniqueUserFieldName(fieldName, row)) {
                        String msg = mWizardDialog.getResString("IDS_SCORING_WIZARD_P3_FIELD_NAME_INVALID");
                        JOptionPane.showMessageDialog(mParent, msg);
                        mTable.editCellAt(row, FIELD_NAME_COL);
                        errorDetected = true;
                        isValid = false;
                        break;
                    } else {
                        // A clash with an existing dataset variable is not fatal yet. Only the
                        // first clashing row is opened for editing, because `isValid` is still
                        // true only for that row.
                        if (!isUniqueSpssVariableName(fieldName)) {
                            duplicates.add(fieldName);
                            if (isValid) {
                                mTable.editCellAt(row, FIELD_NAME_COL);
                            }
                            isValid = false;
                        }
                    }
                }
            }
        }

        // The prompt appears only when no hard error stopped the loop. For example, checked rows
        // named "score" and "prob" that both exist in the dataset give a list of "score" and
        // "prob" on separate lines.
        if (!errorDetected && duplicates.size() > 0) {
            StringBuffer duplicateList = new StringBuffer();
            for (int i = 0; i < duplicates.size(); i++) {
                duplicateList.append(duplicates.get(i));
                int next = i+1;
                if (next < duplicates.size()) {
                    duplicateList.append("\n");
                }
            }
            String errorMsg = MessageFormat.format(mWizardDialog.getResString("IDS_SCORING_WIZARD_P3_DUPLICATE_VARIABLE_NAMES"), duplicateList.toString());
            int result = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, errorMsg, "",
                    SpssAlertOptionPane.OptionType.YES_NO_OPTION);

            // Answering Yes accepts the clashes and lets the page pass. Any other answer leaves
            // `isValid` false.
            if (result == SpssAlertOptionPane.YES_OPTION) {
                isValid = true;

            }
        }
        setNextFinishButtonState();
        // The superclass check runs only when this page's own checks pass.
        return isValid && super.validate();
    }


    @Override
    public String getNextPage()
    {
        return "FinishPage";

    }

    @Override
    public boolean isLastPage()
    {
        return true;
    }

    @Override
    public boolean hasNextPage()
    {
        return true;
    }

    /**
    * See FocusListener#focusGained()
    */
    @Override
    public void focusGained(FocusEvent e)
    {
    }
    /**
    * See FocusListener#focusLost()
    */
    @Override
    public void focusLost(FocusEvent e)
    {
    }

    @Override
    protected void aboutToShowPanel()
    {
        super.aboutToShowPanel();

        mWizardDialog.setFocusTraversalPolicy(mPolicy);
        // Focus goes to the table and the selection to the first row's function column, so
        // keyboard use can start at once.
        mTable.requestFocusInWindow();
        mTable.changeSelection( 0, SCORING_FUNCTION_COL, false/*toggle*/, false/*extend*/);
        // Column widths depend on the table's current width, so they are set on each showing
        // rather than once in `init`.
        setupColumnWidths();
        setNextFinishButtonState();
    }

    private void setupColumnWidths() {
        TableColumnModel colMod = mTable.getColumnModel();
        int totalWidth = mTable.getWidth();
        // The widths split the table as 5/35/30/30 percent, truncated to int. For example, a width
        // of 400 gives 20, 140, 120 and 120 pixels.
        colMod.getColumn(SCORING_FUNCTION_CHECK_COL).setPreferredWidth((int)((double)totalWidth* .05));
        colMod.getColumn(SCORING_FUNCTION_COL).setPreferredWidth((int)((double)totalWidth* .35));
        colMod.getColumn(FIELD_NAME_COL).setPreferredWidth((int)((double)totalWidth* .30));
        colMod.getColumn(VALUE_COL).setPreferredWidth((int)((double)totalWidth* .30));
    }

    public void updatePanel()
    {
        // Each call builds a fresh model from the current output data model, so ticks, names and
        // values entered on an earlier visit are replaced by the defaults. `init` must have run
        // first, since this uses `mTable`.
        initTableModel();

        TableColumnModel colMod = mTable.getColumnModel();
        colMod.getColumn(SCORING_FUNCTION_CHECK_COL);

        setTabTraversalOrder();

        setModelNameLabel(getModelName());
        setModelTypeLabel(getModelType());
    }

    private String getModelType() {
        return getScoringWizardDialog().getModelType();
    }

    private ScoringWizardDlg getScoringWizardDialog() {
        return (ScoringWizardDlg) mWizardDialog;
    }

    protected void setModelNameLabel(String modelName)
    {
        String templateText = mWizardDialog.getResString("IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL");
        String text = MessageFormat.format(templateText, modelName);
        if(ComponentState.isBtdRtlOrLtr()){
        	if(text!=null && text.length()>0){
        		String mt = ComponentState.prepareStringForBidiRendering(text);
        		mModelNameLabel.setText(mt);
        	}else{
        		mModelNameLabel.setText(text);
        	}

        }else{
        	mModelNameLabel.setText(text);
        }
    }

    protected void setModelTypeLabel(String modelType)
    {
        String templateText = mWizardDialog.getResString("IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL");
        String text = MessageFormat.format(templateText, modelType);
        if(ComponentState.isBtdRtlOrLtr()){
        	if(text!=null && text.length()>0){
        		String mt = ComponentState.prepareStringForBidiRendering(text);
        		mModelTypeLabel.setText(mt);
        	}else{
        		mModelTypeLabel.setText(text);
        	}

        }else{
        	mModelTypeLabel.setText(text);
        }
    }

    private ScoringValuesTableModel initTableModel() {
        // The table's model is swapped for the new one, so `getScoringValuesTableModel` and this
        // field refer to the same object afterwards.
        mScoringValuesTableModel = new ScoringValuesTableModel(mParent.getSelectModelPage().getOutputDataModel());
        mTable.setModel(mScoringValuesTableModel);
        // `setValueAt` fires single-cell updates, but ticking a row changes how every cell of that
        // row is drawn (greyed or not). Repainting the whole table keeps the other cells in step.
        mScoringValuesTableModel.addTableModelListener(
                new TableModelListener() {
                    @Override
					public void tableChanged(TableModelEvent e) {
                        SelectScoringValuesToIncludePage.this.mTable.repaint();
                    }
                });
        return mScoringValuesTableModel;
    }

    private void initTableColumnNames() {
        mTableColNames = new ArrayList<String>();
        mTableColNames.add(mWizardDialog.getResString(""));  // blank column for checkbox in table
        mTableColNames.add(mWizardDialog.getResString("IDS_SCORING_WIZARD_P3_TABLE_SAVE_COL"));
        mTableColNames.add(mWizardDialog.getResString("IDS_SCORING_WIZARD_P3_TABLE_NAME_COL"));
        mTableColNames.add(mWizardDialog.getResString("IDS_SCORING_WIZARD_P3_TABLE_VALUE_COL"));
    }

    public boolean isValidTableModel() {
        return getScoringValuesTableModel().isValidModel();
    }

    public ScoringValuesTableModel getScoringValuesTableModel() {
        return (ScoringValuesTableModel) mTable.getModel();
    }

    public ArrayList<ScoringValuesTableModel.ModelDataRowInfo> getSelectedScoringFunctions() {
        return  getScoringValuesTableModel().getSelectedScoringFunctions();
    }

    public int getNumSelectedScoringFunctions() {
        // Counts the checked rows; a null result counts as zero.
        ArrayList<ScoringValuesTableModel.ModelDataRowInfo> results = getScoringValuesTableModel().getSelectedScoringFunctions();
        return results != null ? results.size() : 0;
    }

    @Override
    protected void loadDialogState()
    {
        mParent.getDialogDataModel();

        updateItems();
    }

    @Override
    protected void saveDialogState()
    {
        mParent.getDialogDataModel();
    }

    private void setNextFinishButtonState()
    {
        // Next follows this page's own readiness, while Finish is decided by the parent dialog.
        boolean enabled = isPageValidToContinue();
        mParent.enableNext(enabled);
        mParent.enableFinish(mParent.canFinish());
    }

    public boolean isPageValidToContinue() {
        int numFunctions = getNumSelectedScoringFunctions();
        boolean allFieldsHaveNames = allSelectedFieldsHaveName();
        boolean allSelectedCategoricalHaveSelectedValue = allSelectedScoringFunctionsHaveSelectedValue();
        // All three must hold. For example, one checked probability row with three values and no
        // chosen value keeps the page from continuing even though its field name is filled in.
        return (numFunctions != 0
                && allFieldsHaveNames
                && allSelectedCategoricalHaveSelectedValue);
    }

    private boolean allSelectedFieldsHaveName() {
        boolean result = true;
        for (int i = 0; i < mScoringValuesTableModel.getRowCount(); i++) {
            if (mScoringValuesTableModel.getModelDataRowInfoForRow(i).isApplyScoringFunction()) {
                // A checked row's field name must be non-null here. A name of only blanks counts
                // as missing.
                if (mScoringValuesTableModel.getFieldNameForRow(i).trim().length() == 0) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    private boolean allSelectedScoringFunctionsHaveSelectedValue() {
        boolean result = true;
        for (int i = 0; i < mScoringValuesTableModel.getRowCount(); i++) {
            ScoringValuesTableModel.ModelDataRowInfo info= mScoringValuesTableModel.getModelDataRowInfoForRow(i);
            String val = info.getSelectedValue();
            // Only checked rows that have more than one value need a chosen value. A blank or
            // whitespace-only selection counts as missing.
            if (info.isApplyScoringFunction() && info.getNumValues() > 1) {
                if (val==null || val.trim().length()==0) {
                    result = false;
                    break;
                }
            }

        }
        return result;
    }

    /*
     * Course Grained customized table model
     */
    @SuppressWarnings("serial")
    public class ScoringValuesTableModel extends DefaultTableModel
    {

        /**
         * One entry per table row, in row order. Rows are not backed by `DefaultTableModel`'s own
         * data vector.
         */
        private ArrayList<ModelDataRowInfo>       mMyModelDataList        = null;
        private DataModel                         mDataModel              = null;
        private String                            mModelType              = null;

        public ScoringValuesTableModel(DataModel dataModel)
        {
            super();
            mDataModel = dataModel;
            // Rows are built once, here. A null data model gives an empty list, but `getRowCount`
            // also reports zero while the data model is null.
            initModelData(mDataModel);
            readDisplayPrefs();
        }

        private void initModelData(DataModel dataModel) {
            HashMap<ModelOutputRole, ModelDataRowInfo> dataMap = createRoleToModelDataInfoMap(dataModel);
            // The row order comes from iterating a `HashMap`, so it follows the map's internal
            // order rather than the order of the fields in the data model.
            mMyModelDataList = createModelDataList( new ArrayList<ModelDataRowInfo>(dataMap.values()));
        }

        private ArrayList<ModelDataRowInfo> createModelDataList(ArrayList<ModelDataRowInfo> detectedInfo) {
            ArrayList<ModelDataRowInfo> results = new ArrayList<ModelDataRowInfo>();
            String modelType = getModelType();
            boolean isClusterTwoStep = false;
        	// The model type is compared exactly and may be null here, in which case
        	// `isClusterTwoStep` stays false.
        	if (modelType!=null && modelType.equals("CLUSTER_TWOSTEP")){
        	    isClusterTwoStep =true;
        	}

            for (int i=0; i<detectedInfo.size(); i++) {
                ModelDataRowInfo rowInfo = detectedInfo.get(i);
                // A role from the default set with two or more values yields two rows: a new
                // value-less row of the same role first, then the detected row. For example, a
                // probability role with three values becomes a zero-value row followed by the
                // three-value row.
                if (mModelOutputRolesWithDefault.contains(rowInfo.getRole()) && rowInfo.getNumValues() > 1) {
                    results.add(new ModelDataRowInfo(modelType, rowInfo.getRole()));
                    results.add(rowInfo);
                }
                else {
                	if (mValidModelOutputRoles.contains(rowInfo.getRole())) {
                		// For a "CLUSTER_TWOSTEP" model the entity-affinity row is left out. Every
                		// other role in the valid set is kept.
                		if (rowInfo.getRole() == ModelOutputRole.entityAffinity && 
                				isClusterTwoStep) {
                			
                		}else {
                			results.add(rowInfo);
                		}
                	}
                	
                }
            }
            return results;
        }

        private HashMap<ModelOutputRole, ModelDataRowInfo> createRoleToModelDataInfoMap(DataModel dataModel) {
            HashMap<ModelOutputRole, ModelDataRowInfo> results = new HashMap<ModelOutputRole, ModelDataRowInfo>();
            // Only fields with an output descriptor whose role is not unknown count. Ordinary data
            // fields have no descriptor and are skipped.
            if (dataModel != null) {
                for (int i=0; i< dataModel.getFieldCount(); i++) {
                    String fieldName = dataModel.getFieldName(i);
                    ModelOutputDescriptor proxy = dataModel.getField(fieldName).getModelOutputDescriptor();
                    // Filter out regular fields.
                    if (proxy != null) {
                        ModelOutputRole role = proxy.getModelOutputRole();
                        if (role != ModelOutputRole.unknown ) {
                            ModelDataRowInfo info = null;
                            // Later fields with a role already seen only add their value to the
                            // existing row, so one role gives one row however many fields carry
                            // it.
                            if (results.containsKey(role)) {
                                info = results.get(role);
                                String value = (String)proxy.getValue();
                                info.addNewValues(value);
                            }
                            else {
                                // Record-id rows of "RULESET" models and entity-affinity rows of
                                // "CLUSTER_KMEANS" models are never created (case-insensitive type
                                // match). Since no entry is stored, later fields of that role are
                                // skipped the same way.
                                boolean dontSave = (getModelType().equalsIgnoreCase("RULESET") && role == ModelOutputRole.recordId) ||
                                            	 (getModelType().equalsIgnoreCase("CLUSTER_KMEANS") && 
                                            			 role == ModelOutputRole.entityAffinity);
                                if (!dontSave) {
                                	info = new ModelDataRowInfo(getModelType(), role);
                                    String value = (String)proxy.getValue();
                                    info.addNewValues(value);
                                }
                            }

                            if (info != null) {
                                results.put(role, info);
                            }
                        }                        
                    }
                }
            }
            return results;
        }

		@Override
        public Class<?> getColumnClass(int col)
        {

            // Declaring `Boolean` for the first column makes `JTable` use its check-box renderer
            // and editor there. The other columns use the default class from `DefaultTableModel`.
            if (col == SelectScoringValuesToIncludePage.SCORING_FUNCTION_CHECK_COL) {
                return Boolean.class;
            }
            return super.getColumnClass(col);
        }

        /**
        * See TableModel#getColumnCount()
        */
        @Override
        public int getColumnCount()
        {
            // The column count comes from the page's header-name list, so the model and the
            // headers always agree on the number of columns.
            return mTableColNames != null ? mTableColNames.size(): 0;
        }

        /**
        * See TableModel#getRowCount()
        */
        @Override
        public int getRowCount()
        {
            // Reports zero rows while no data model is set, even though the row list exists.
            return mDataModel != null ? mMyModelDataList.size() : 0;
        }

        /**
        * See TableModel#getColumnName()
        */
        @Override
        public String getColumnName(int col)
        {
            return mTableColNames.get(col);
        }

        /**
         * See TableModel#isCellEditable()
         */
        @Override
        public boolean isCellEditable(int row, int col)
        {
            boolean result = false;
            // On a checked row the value cell is editable only when there are at least two values
            // to choose from, which also guarantees the editors in `ScoringValueTable` are built
            // from a non-empty value list. The function-name column is never editable.
            if (isApplyScoringFunction(row)) {
                if (col == SelectScoringValuesToIncludePage.VALUE_COL) {
                    // Ok, the data row is checked for inclusion.
                    // Now, if its value is editable, the value is editable.
                    ModelDataRowInfo info = getModelDataRowInfoForRow(row);
                    if (info.getNumValues() > 1) {
                        result = true;
                    }
                }
                else if (col == SelectScoringValuesToIncludePage.FIELD_NAME_COL ||
                        col == SelectScoringValuesToIncludePage.SCORING_FUNCTION_CHECK_COL) {
                    result = true;
                }
            }
            else {
                // Only the check-box is editable.
                result = (col == SelectScoringValuesToIncludePage.SCORING_FUNCTION_CHECK_COL);
            }
            return result;
        }

        @Override
        public void setValueAt(Object value, int row, int col)
        {
            if (col == SCORING_FUNCTION_CHECK_COL) {
                // The value is cast according to its column: `Boolean` for the tick, `String` for
                // the value and for the field name. Other columns are not stored.
                mMyModelDataList.get(row).setApplyScoringFunction((Boolean) value);
                fireTableCellUpdated(row, col);
            }
            else if (col == VALUE_COL) {
                mMyModelDataList.get(row).setSelectedValue((String)value);
                fireTableCellUpdated(row,  col);
            }
            else if (col == FIELD_NAME_COL) {
                mMyModelDataList.get(row).setFieldName((String)value);
                fireTableCellUpdated(row,  col);
            }
            // Every edit, stored or not, refreshes the Next/Finish state, so the buttons follow
            // the table as the user types and ticks.
            setNextFinishButtonState();
        }

        public String getFieldNameForRow(int row) {
            return mMyModelDataList.get(row).getFieldName();
        }

        public String getSelectedValueForRow(int row) {
            return mMyModelDataList.get(row).getSelectedValue();
        }

        public boolean isApplyScoringFunction(int row) {
            return mMyModelDataList.get(row).isApplyScoringFunction();
        }

        /**
        * See TableModel#getValueAt()
        */
        @Override
        public Object getValueAt(int row, int col)
        {
            Object value = "";
            if (mDataModel != null)
            {
                switch (col)
                {
                    case SCORING_FUNCTION_CHECK_COL:
                    {
                        value = isApplyScoringFunction(row);
                        break;
                    }
                    case SCORING_FUNCTION_COL:
                    {
                        // The dialog chooses the function text from the role and from whether the
                        // row has any values. That way the extra value-less leading row and its
                        // multi-valued partner can show different labels.
                        value = getScoringWizardDialog().getScoringDisplayTextForRole(mMyModelDataList.get(row).getRole(), mMyModelDataList.get(row).getNumValues() > 0);
                        break;
                    }
                    case FIELD_NAME_COL:
                    {
                        value = getFieldNameForRow(row);
                        break;
                    }
                    case VALUE_COL:
                    {
                        value = getSelectedValueForRow(row);
                        break;
                    }
                    default:
                        value = super.getValueAt(row, col);
                        break;
                }
            }
            return value;
        }

        public boolean isValidModel()
        {
            boolean isValid = true;
            // An empty row list, or any row with the unknown role, makes the model invalid.
            if (mMyModelDataList.size() == 0) {
                isValid = false;
            } else {
                for (int i=0; i<mMyModelDataList.size(); i++) {
                    if ( mMyModelDataList.get(i).getRole() == ModelOutputRole.unknown) {
                        isValid = false;
                        break;
                    }
                }
            }
            return isValid;
        }


        private ModelDataRowInfo getModelDataRowInfoForRow(int row) {
            return mMyModelDataList.get(row);
        }

        private void readDisplayPrefs() {
        }

        public ArrayList<ModelDataRowInfo> getSelectedScoringFunctions() {
            ArrayList<ModelDataRowInfo> results = new ArrayList<ModelDataRowInfo>();
            // Returns a new list of the checked rows, in table order.
            for (int i=0; i< mMyModelDataList.size(); i++) {
                ModelDataRowInfo info = mMyModelDataList.get(i);
                if (info.isApplyScoringFunction()) { results.add(info); }
            }
            return results;
        }

        class ValueInfo {
            ArrayList<String> mValues = new ArrayList<String>();
            TableCellEditor mTableCellEditor;
            public ArrayList<String> getValues() {
                return mValues;
            }
            public TableCellEditor getTableCellEditor() {
                return mTableCellEditor;
            }
        }


        protected class ModelDataRowInfo {

            private ModelOutputRole mOutputRole;
            private ValueInfo mValueInfo = new ValueInfo();
            private boolean mApplyScoringFunction;
            private String mFieldName;
            String selectedValue;

            public ModelDataRowInfo(String modelType, ModelOutputRole outputRole) {
                mOutputRole = outputRole;
                // The initial field name is the dialog's name for the role with the flag false.
                // `addNewValues` switches to the name with the flag true once a value is added.
                mFieldName = getScoringWizardDialog().getFieldNameForRole(outputRole, false);
                // Assigns the enclosing table model's `mModelType`, so the value is shared by
                // every row of that model rather than kept per row.
                mModelType = modelType;
                // Rows start ticked, so by default every detected output is included.
                mApplyScoringFunction = true;
            }

            public ModelOutputRole getRole() {
                return mOutputRole;
            }

            public void setFieldName(String value) {
                mFieldName = value;
            }

            public String getFieldName() {
                return mFieldName;
            }

            public void setApplyScoringFunction(boolean value) {
                mApplyScoringFunction = value;
            }

            public boolean isApplyScoringFunction() {
                return mApplyScoringFunction;
            }

            public void addNewValues(String value) {
                // A non-null value is appended as given. A null value adds a generated number, but
                // only for the integer-edited roles; for any other role a null value is ignored
                // and the field name is left unchanged.
                if (value != null) {
                    mValueInfo.getValues().add(value);
                    mFieldName = getScoringWizardDialog().getFieldNameForRole(mOutputRole, true);
                } else {
                    // We must generate one for them
                    if (mRolesWithEditableInt.contains(mOutputRole)) {
                        int val = 0;
                        // The generated value is one more than the largest so far, starting from
                        // 1. For example, three record-id fields without values give "1", "2" and
                        // "3". Every stored value must parse as an int, or `getMaxValue` throws
                        // `NumberFormatException`.
                        if (getValues().size() > 0) {
                            val = getMaxValue();
                        }
                        mValueInfo.getValues().add(String.valueOf(val + 1));
                        mFieldName = getScoringWizardDialog().getFieldNameForRole(mOutputRole, true);
                    }
                }
            }

            public boolean hasValues() {
                return (mValueInfo != null && mValueInfo.getValues() != null && mValueInfo.getValues().size() > 0);
            }

            public ArrayList<String> getValues() {
                return mValueInfo.getValues();
            }

            public int getNumValues() {
                return mValueInfo != null ? mValueInfo.getValues().size() : 0;
            }

            public void setSelectedValue(String value) {
                selectedValue = value;
            }

            public String getSelectedValue() {
                return selectedValue;
            }
        
            public int getMinValue() {
                // With no values this returns `Integer.MAX_VALUE`, and `getMaxValue` returns
                // `Integer.MIN_VALUE`. Callers shown here use them only after values exist.
                int result = Integer.MAX_VALUE;
                for (int i=0; i<mValueInfo.getValues().size(); i++) {
                    String outerVal = mValueInfo.getValues().get(i);
                    Integer intVal = new Integer(outerVal);
                    result = Math.min(result, intVal.intValue());
                }
                return result;
            }

            public int getMaxValue() {
                int result = Integer.MIN_VALUE;
                for (int i=0; i<mValueInfo.getValues().size(); i++) {
                    String outerVal = mValueInfo.getValues().get(i);
                    Integer intVal = new Integer(outerVal);
                    result = Math.max(result, intVal.intValue());
                }
                return result;
            }
        }
    }

    // utility inner classes
    class CategoryComboEditor extends AbstractCellEditor implements TableCellEditor {

        private TypeAheadCombo mCombo = new TypeAheadCombo();

        CategoryComboEditor(ArrayList<String> items)
        {
            // The items are added once, when the editor is built. `getCellEditor` builds a new
            // editor for each edit, so the list always matches the row's current values.
            for (String item : items) {
                mCombo.addItem(item);
            }

            mCombo.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    // Each selection is written straight to the cell being edited through
                    // `mTable.setValueAt`, which ends in the model's `setValueAt`. The chosen
                    // value is therefore stored before editing stops.
                    int row = mTable.getEditingRow();
                    int col = mTable.getEditingColumn();
                    Object obj = ((TypeAheadCombo)e.getSource()).getSelectedItem();
                    mTable.setValueAt(obj,row,col);
                    setNextFinishButtonState();

                }
            });

            mCombo.setEditable(false);
            mCombo.setRenderer(mCatCellRenderer);
        }

        /**
         * See TableCellEditor#getTableCellEditorComponent()
         */
        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col)
        {
            // An empty string is turned into null, so a row with no chosen value shows the combo
            // with no selection.
            if (value!=null && value.toString().length()==0) value = null;

            mInRender = true;
            mCombo.setSelectedItem(value);
            mInRender = false;
            return mCombo;
        }

        /**
         * Returns the component rendered by this editor.
         *
         * @return the component rendered by this editor
         */
        JComboBox getCombobox() {
            return mCombo;
        }

        @Override
        public Object getCellEditorValue()
        {
            return mCombo.getSelectedItem();
        }
    }


    //******************************
    // UTILITY CLASSES
    //******************************
    class CategoryCellRenderer extends JLabel
            implements ListCellRenderer, TableCellRenderer
    {

        private void prepRendererComponent(Component component, Object value,
                boolean isSelected, boolean hasFocus, boolean enabled)
        {
            // Values reach this renderer as strings; any other non-null type fails the cast.
            setText((String)value);

            // HACK! Force to white
            if (UIManager.getLookAndFeel() instanceof SpssPlasticXPLookAndFeel)
                component.setBackground(Color.white);

            setOpaque(true);
            Color foreground = getForegroundColor(component, isSelected, enabled);
            Color background = getBackgroundColor(component, isSelected);

            setForeground(foreground);
            setBackground(background);

            Border border = null;
            if (hasFocus) {
                // Anonymous and local classes have no canonical name, so the component's name is
                // used instead.
                String componentClassName = component.getClass().getCanonicalName();
                if (componentClassName == null) {
                    componentClassName = component.getName();
                }
                String preBorderKeyName = "Table";
                if (componentClassName != null) {
                    // The `UIManager` key prefix becomes "List" only when the lowercased name ends
                    // in ".list". Otherwise the "Table" border keys are used.
                    if (componentClassName.toLowerCase().endsWith(".list") ) {
                        preBorderKeyName = "List";
                    }
                }

                // A selected, focused cell first tries the focus-selected border and falls back to
                // the plain focus border when the look and feel defines none.
                if (isSelected) {
                    border = UIManager.getBorder(preBorderKeyName + ".focusSelectedCellHighlightBorder");
                }
                if (border == null) {
                    border = UIManager.getBorder(preBorderKeyName + ".focusCellHighlightBorder");
                }
            }  else {
                // Unfocused cells keep a one-pixel inset on every side.
                border = new EmptyBorder(1,1,1,1);
            }
            setBorder(border);
            setFont(component.getFont());
        }

        private Color getForegroundColor(Component component, boolean isSelected, boolean isEnabled)
        {
            // The selection colours are used only when the host is a `JTable` or a `JList`; any
            // other host keeps its own foreground.
            Color foreground = component.getForeground();
            if( isSelected )
            {
                if (component instanceof JTable) {
                    foreground =  ((JTable)component).getSelectionForeground();
                }
                else if (component instanceof JList) {
                    foreground =  ((JList)component).getSelectionForeground();
                }
            }

            // if not editable, use the disabled label foreground from the current look-n-feel.
            if(!isEnabled) {
                foreground = UIManager.getColor("Label.disabledForeground");
            }
            return foreground;
        }

        private Color getBackgroundColor(Component component, boolean isSelected)
        {
            Color background = component.getBackground();
            if( isSelected )
            {
                if (component instanceof JTable) {
                    background =  ((JTable)component).getSelectionBackground();
                }
                else if (component instanceof JList) {
                    background =  ((JList)component).getSelectionBackground();
                }
            }
            return background;
        }

        /**
         * See ListCellRenderer#getListCellRendererComponent()
         */
        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus)
        {
            prepRendererComponent(list, value, isSelected, cellHasFocus, true);

            return this;
        }

        /**
         * See TableCellRenderer#getTableCellRendererComponent()
         */
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean cellHasFocus, int row, int col)
        {
            if (null==table) return this;
            // The row's tick in column 0 of `mTable` decides the enabled state, so values of
            // unticked rows are drawn in the disabled colour.
            boolean enabled = (boolean)mTable.getValueAt(row, 0);
            prepRendererComponent(table, value, isSelected, cellHasFocus, enabled);

            return this;
        }

        @Override
        public void setText(String text){
         	// In bidi mode, only non-empty text goes through `prepareStringForBidiRendering`. Null
         	// and empty text are set as given.
         	if(ComponentState.isBtdRtlOrLtr()){
            	if(text!=null && text.length()>0){
            		String mt = ComponentState.prepareStringForBidiRendering(text);
            		super.setText(mt);
            	}else{
            		super.setText(text);
            	}
            }else{
            	super.setText(text);
            }
        }
        
        @Override
        public void setToolTipText(String text){
         	if(ComponentState.isBtdRtlOrLtr()){
            	if(text!=null && text.length()>0){
            		String mt = ComponentState.prepareStringForBidiRendering(text);
            		super.setToolTipText(mt);
            	}else{
            		super.setToolTipText(text);
            	}
            }else{
            	super.setToolTipText(text);
            }
        }

    }

    @SuppressWarnings("serial")
    private class ScoringValueTable extends JTable {

        public ScoringValueTable(ScoringValuesTableModel tm) {
            super(tm);
        }

        @Override
        public boolean editCellAt(int row, int column, EventObject e) {
            // If the superclass refuses to start editing, for example because the cell is not
            // editable, this returns false without touching focus.
            boolean result = super.editCellAt(row, column, e);
            if (!result) { return false; }

            Component editor = getEditorComponent();
            // This is to give keyboard focus as soon as the combobox editor comes into view. 
            // Otherwise the keystrokes will be ignored and using up-down arrows may change the items
            editor.requestFocus();
            // For the combo editor, the editor is a combo box; select all text in the combo's editor component
            if (editor.getClass() == JComboBox.class)
            {
                // This runs only when the editor's runtime class is exactly `JComboBox`, not a
                // subclass, because it compares classes with `==`.
                final ComboBoxEditor cbEditor = ((JComboBox) editor).getEditor();
            	
            	//  run this later on the EDT to make selectAll work
            	SwingUtilities.invokeLater(new Runnable()
            	{
            		@Override
					public void run()
            		{
	            		((JTextField)cbEditor.getEditorComponent()).selectAll();
            		}
            	});
            }
        
            return true;
        }

        /*
         * Override method from JTable to return our own cell renderer for the value and text columns.
         */
        @Override
        public TableCellRenderer getCellRenderer(int row, int column)
        {
         	TableCellRenderer cellRenderer = null;
         	
            switch (column)
            {
            case VALUE_COL:
                ScoringValuesTableModel scoringValuesTableModel = (ScoringValuesTableModel) getModel();
                ScoringValuesTableModel.ModelDataRowInfo info = scoringValuesTableModel.getModelDataRowInfoForRow(row);
                // Value cells with at most one value, or with an integer-edited role, use the
                // plain text renderer. Only multi-valued category rows get the category renderer,
                // which matches the combo editor used for them.
                if (info.getNumValues() <= 1 || 
                		mRolesWithEditableInt.contains(info.getRole())) {
                	cellRenderer = new MyDefaultTableCellRenderer();
                }
                else {
                	// multi-value fields has combo editors
                	cellRenderer = new SelectScoringValuesToIncludePage.CategoryCellRenderer();
                }
                break;
            // The tick column keeps `JTable`'s own renderer, which is the check box chosen through
            // the `Boolean` column class.
            case SCORING_FUNCTION_CHECK_COL:
                cellRenderer = super.getCellRenderer(row, column);
                break;
            default:
                // A new renderer instance is created on each call, so no rendering state carries
                // over between cells.
                cellRenderer = new MyDefaultTableCellRenderer();
                break;
            } 
           
            return cellRenderer;
        }

        @Override 
        public TableCellEditor getCellEditor(int row, int column) {
            TableCellEditor result = null; 
            if (column == VALUE_COL) {
                ScoringValuesTableModel scoringValuesTableModel = (ScoringValuesTableModel) getModel();
                ScoringValuesTableModel.ModelDataRowInfo info = scoringValuesTableModel.getModelDataRowInfoForRow(row);
                // Integer-edited roles get a text field bounded by the smallest and largest of the
                // row's values. For example, values "1", "2" and "3" allow any whole number from 1
                // to 3. Every other multi-valued row gets a combo of its values.
                if (mRolesWithEditableInt.contains(info.getRole())) {
                    result = new MyDefaultCellEditor(new IntTextField(info.getMinValue(), info.getMaxValue(), true));
                }
                else {
                    result = new SelectScoringValuesToIncludePage.CategoryComboEditor(info.getValues());
                }
            }
            else {
                // For the tick and field-name columns, `JTable` picks the editor from the column
                // class: a check box for `Boolean` and a text field otherwise.
                result = super.getCellEditor(row, column);
            }
            return result;
        }
    }

    // utility inner classes

    class MyDefaultCellEditor extends DefaultCellEditor {

        public MyDefaultCellEditor(IntTextField textField) {
            super(textField);
        }

        /**
         * Validate input and return true if stopping the edit operation was OK
         */
        @Override
        public boolean stopCellEditing()
        {
            boolean result = true;

            IntTextField comp = (IntTextField) getComponent();
            // validation
            if (!comp.checkRange()) {
                result = false;
            }

            //proceed down the chain with DefaultCellEditor, validation passed
            if (result) {
                // Only a value within range is handed to `DefaultCellEditor`, which stops editing
                // and passes the value on to the table.
                super.stopCellEditing();
            }

            return result;
        }
    }

    class MyDefaultTableCellRenderer extends DefaultTableCellRenderer {
        public MyDefaultTableCellRenderer() {
            super();
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column)
        {
            // we must call super first, or transient state like background color will be lost
            // we must be careful to return the same 'this' for all recursive calls to
            // getTableCellRendererComponent in the rendering chain, otherwise the output
            // will be whatever is rendered by the last instance called
            if (null == table) return this;
            // In bidi mode, only non-empty string values are prepared before `super` draws them.
            // Everything else goes to `super` unchanged.
            if(ComponentState.isBtdRtlOrLtr()){
            	if(value!=null && value instanceof String && ((String)value).length()>0){
            		String mt = ComponentState.prepareStringForBidiRendering((String)value);
                    super.getTableCellRendererComponent(table, mt, isSelected, hasFocus, row, column);
            	}else{
                    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            	}

            }else{
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }

            if ( column == VALUE_COL) {
                ScoringValuesTableModel model = (ScoringValuesTableModel) table.getModel();
                ScoringValuesTableModel.ModelDataRowInfo info = model.getModelDataRowInfoForRow(row);
                // A value cell with at most one value offers no choice, so it is drawn blank on a
                // light grey background. This matches `isCellEditable`, which keeps such cells
                // read-only.
                if (info.getNumValues() <= 1) {
                    setText("");
                    setBackground(Color.LIGHT_GRAY);
                }
            }

            // if row is not enabled then use the disabled label foreground from the current look-n-feel.
            if (!(boolean)mTable.getValueAt(row, 0)) {
                setForeground(UIManager.getColor("Label.disabledForeground"));
            }
            return this;
        }

        @Override
        public void setText(String text){
         	if(ComponentState.isBtdRtlOrLtr()){
            	if(text!=null && text.length()>0){
            		String mt = ComponentState.prepareStringForBidiRendering(text);
            		super.setText(mt);
            	}else{
            		super.setText(text);
            	}
            }else{
            	super.setText(text);
            }
        }
        
        @Override
        public void setToolTipText(String text){
            if(ComponentState.isBtdRtlOrLtr()){
            	if(text!=null && text.length()>0){
            		String mt = ComponentState.prepareStringForBidiRendering(text);
            		super.setToolTipText(mt);
            	}else{
            		super.setToolTipText(text);
            	}
            }else{
            	super.setToolTipText(text);
            }
        }
    }
}
