/*
 * Builds and drives one wizard page on which the user defines index variables in a five-column
 * table: serial number, name, label, levels and index values. init creates and lays out the
 * controls once, and aboutToShowPanel rebuilds the page on every showing from choices made on the
 * earlier index-variable and select-variables pages. With one group the page shows a single row
 * and a choice between a number sequence and the target variable name lists. With several groups
 * the row count follows the number typed on the earlier page, and each row's index values come
 * from its levels through the model's setLevels. validate commits any open cell edit, checks every
 * name and requires the product of all levels to equal the total target variable count. Separate
 * table models are kept for the single and multiple cases, so switching between them keeps each
 * set of edits.
 */
package com.qualara.java_client.ui.dialogs.base.data.restructure;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.font.TextAttribute;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

// This is page 5 of the Restructure Wizard

public class V2CMultipleIdxVarPage extends AbstractWizardPage implements ItemListener{

    /**
     * Five-column table whose model aboutToShowPanel swaps between mTableModel and
     * mMultiTableModel; the code addresses columns 1, 3 and 4 by fixed number throughout.
     */
    JTable                   mIndexVarTable;
    JRadioButton mSeqRadio, mVarNamesRadio;
    JComboBox mVarNamesCombo;
    JLabel mSeqVarIdxValueLabel,mVarNameIdxValueLabel, mSeqValSeriesLabel;
    /**
     * Number of index-variable rows at the current showing: 1 in the single case, otherwise the
     * count parsed from the earlier page. The table model reads it to decide whether the levels
     * column is editable.
     */
    int mVarGroupsCount;

    private JLabel mHeadLabel1,mBodyLabel1,mBodyLabel2;
    private JTextArea mHeadLabel2,mHeadLabel3,mBodyLabel3;
    /**
     * Separate models for the single and multiple cases, each created on first need and then kept,
     * so rows and edits survive when the user flips between the two choices on the earlier page.
     */
    private IdxVarTableModel mTableModel,mMultiTableModel;

    /**
     * Body sections whose visibility changes per case: the radio panel shows only for one group
     * and the footer only for several.
     */
    private JPanel mIdxValuePanel, mTablePanel,mFooterPanel;
    /**
     * Total number of target-list variables, refreshed on every showing; validate requires the
     * product of all levels to equal it.
     */
    private int mTotalVars;
    private JScrollPane mScrollPane;

    static final String SEQNUM_RADIO_KEY = "IDS_REST_V2C_MULTIVAR_SEQNUM_RADIO";
    static final String VARNAME_RADIO_KEY = "IDS_REST_V2C_MULTIVAR_VARNAME_RADIO";
    /**
     * Column indices of the name and label columns in the index-variable table.
     */
    static final int IND_VAR_TBL_NAME_COL = 1;
    static final int IND_VAR_TBL_LABEL_COL = 2;

    /**
     * Built once in setTabTraversalOrder during init and installed on the dialog at each showing.
     */
    private DialogFocusTraversalPolicy   mPolicy;
    /**
     * Help topic id chosen in aboutToShowPanel for the single or multiple case; null until the
     * page has been shown once.
     */
    private String                       mHelpIDString;

    public V2CMultipleIdxVarPage(BaseWizardDialog wizDlg)
    {
        // Registers the page under the id V2CMultipleIdxVar with its localized title; the dialog
        // is packed right after the superclass constructor returns.
        super("V2CMultipleIdxVar", wizDlg.getResString("IDS_REST_V2C_MULTIVAR_TITLE"), wizDlg, true);
        mWizardDialog.pack();       
    }


    /**
     * Returns whichever model the table shows now, so the result depends on the case chosen at the
     * last showing.
     */
    public TableModel getIndexVarTableModel()
    {
        return mIndexVarTable.getModel();
    }
    public boolean isSeqRadioSelected()
    {
        return mSeqRadio.isSelected();
    }

    /**
     * Hands out the live combo itself, so callers read the name list that is selected at the
     * moment of the call.
     */
    public JComboBox getVarNamesCombo()
    {
        return mVarNamesCombo;
    }


    public boolean isVarNamesRadioSelected()
    {
        return mVarNamesRadio.isSelected();
    }

    /**
     * initVars must run first because every setup method below places controls it creates. The
     * page grid is the header at row 0, a separator at row 1, the body at row 2 (the only row with
     * vertical weight) and a closing separator at row 3.
     */
    @Override
    public void init()
    {
        // This method lays out the controls for the page.
        initVars();
        GridBagConstraints gbcOuter = new GridBagConstraints();
        gbcOuter.weightx = 1.0;
        gbcOuter.weighty = 0.0;
        gbcOuter.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        int extraHGroupSpace = DialogUtil.getComponentGroupGap();
        // Header inset: no gap on top, and the group gap on the left, right and bottom.
        Insets pageTextInsets = new Insets(0, extraHGroupSpace, extraHGroupSpace, extraHGroupSpace);

        JPanel headerPane = setupPageHeader();
        DialogUtil.normalizeLabelWidths(headerPane);
        DialogUtil.addUsingGBL(mWizardPage, headerPane, gbcOuter, 0, 0, 1, 1, anchor, pageTextInsets);
        pageTextInsets.top = 0;

        gbcOuter.fill = GridBagConstraints.HORIZONTAL;
        JSeparator sep = new JSeparator();
        // The separator and every later row get the group gap above them.
        pageTextInsets.top = extraHGroupSpace;
        DialogUtil.addUsingGBL(mWizardPage, sep, gbcOuter, 0, 1, 1, 1, anchor, pageTextInsets);

        JPanel pageBody = setupPageBody();
        // Only the body row takes extra vertical space when the dialog grows.
        gbcOuter.weighty = 1.0;
        DialogUtil.addUsingGBL(mWizardPage, pageBody,gbcOuter, 0, 2, 1, 1, anchor, pageTextInsets);

        sep = new JSeparator();
        DialogUtil.addUsingGBL(mWizardPage, sep, gbcOuter, 0, 3, 1, 1, GridBagConstraints.LAST_LINE_START, pageTextInsets);

        // Column editors and renderers are installed on the columns the table has at this point.
        // setTabTraversalOrder then builds the focus policy that aboutToShowPanel installs.
        setupTable();
        setTabTraversalOrder();
    }


    public String getDialogHelpID()
    {
        return mHelpIDString;
    }

    /**
     * Checks run in order: commit of an open editor, empty name, name syntax for each row, then
     * the levels product. The first failure shows a warning or selects the offending cell and
     * returns false.
     */
    @Override
    public boolean validate() 
    {
        // If we can continue, return true- this will cause the next page to be shown.
        // If you show a modal dialog here, be careful with the focus logic of your message dialog.

        // Get all the contents from the table and validate accordingly
        // If valid, return true; else return false;

        JTable table = mIndexVarTable;
        // getEditingColumn returns -1 when no cell is open, so the commit step runs only for an
        // open name, label or levels editor.
        int col = table.getEditingColumn();
        if (col == 1 || col == 2 || col == 3 ) // Check for name and label validities
        {
            // stopCellEditing returns false when the editor rejects its text. The cell is then
            // reselected on a later event-queue pass, after any message the editor shows, and the
            // page refuses to advance.
            if (!table.getCellEditor(table.getEditingRow(), col).stopCellEditing())
            {
                SwingUtilities.invokeLater(
                        new Runnable() {
                            public void run() {
                                mIndexVarTable.changeSelection(mIndexVarTable.getEditingRow(), col, false, false);
                            }
                        }
                );
                return false;
            }
        }

        TableModel model = mIndexVarTable.getModel();
        // Running product of the levels across rows. It starts at 1, so an empty levels cell
        // leaves it unchanged; for example, levels 2 and 3 give 6.
        int levelTotal = 1;
        for (int i = 0; i < model.getRowCount(); i++)
        {
            // In BTD mode the model strips bidi marks before returning the name, so the checks
            // below see the name without them.
            String varName = model.getValueAt(i, 1).toString();
            if (varName.length() == 0)
            {
                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                                       mWizardDialog.getResString("ERR_REST_V2C_MULTIVAR_EMPTYVAR_WARNING"),
                                       VersionInfo.getAppVersionString());
                return false;
            }
            int errID = VarNameValidator.validateSPSSName(model.getValueAt(i, 1).toString(), true).asInt();
            // Only validator codes from 1 through 7 block the page. The name cell of that row is
            // then selected so the user lands on it.
            if (errID > 0 && errID < 8)
            {
                DialogUtil.showBadSpssVarNameWarning(errID, mWizardDialog);
                mIndexVarTable.setRowSelectionInterval(i, i);
                mIndexVarTable.setColumnSelectionInterval(1,1);
                return false;
            }

            // An empty levels cell is skipped rather than counted; text that is not an integer
            // would make parseInt throw NumberFormatException.
            String levelStr = model.getValueAt(i, 3).toString();
            if (levelStr.length() > 0)
                levelTotal *= Integer.parseInt(levelStr);
        }
        
        // Example: 12 target variables with levels 3 and 4 pass, while levels 3 and 3 give 9 and
        // show the invalid-level warning.
        if (mTotalVars != levelTotal)
        {
            SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,  
                                   mWizardDialog.getResString("ERR_REST_V2C_MULTIVAR_INVALIDLEVEL_WARNING"),
                                   VersionInfo.getAppVersionString());
        return false;
        }

        return true;
    }
    /**
     * Id of the following page, which the wizard dialog resolves.
     */
    public String getNextPage() 
    {
        return "V2COptionsPage";
    }

    @Override
    public boolean isLastPage() 
    {
        return true;
    }

    /**
     * Both radio buttons send events on selection and on deselection, so this runs twice per
     * switch. It reads the radios' current state rather than the event, so both calls give the
     * same result and rewrite row 0's index values.
     */
    public void itemStateChanged(ItemEvent e) 
    {
        boolean isRbSel = mSeqRadio.isSelected();
        mSeqVarIdxValueLabel.setEnabled(isRbSel);
        mSeqValSeriesLabel.setEnabled(isRbSel);
        mVarNamesCombo.setEnabled(!isRbSel);
        mVarNameIdxValueLabel.setEnabled(!isRbSel);
        
        if (isRbSel) // Sequence selected
        {
            // The sequence length comes from the earlier index-variable page; for example, 4
            // target variables give 1, 2, 3, 4.
            String seq = generateSequence(((V2CIndexVarPage)((RestructureDataWizDlg)mWizardDialog).getVar2CasesIndexVarPage()).getTotalTargetListVar());
            // Skips the write when the table has no row, as during initVars when setDefaults
            // selects the sequence radio before any model row exists.
            if (mIndexVarTable.getRowCount()>0 && mIndexVarTable.getColumnCount() >=5)
            {
                // In BTD mode a sequence that does not start with a digit goes through
                // prepareStringForBidiRendering. An empty sequence, from zero variables, is stored
                // as it is.
                if (ComponentState.isBtdRtlOrLtr() && seq != null && seq.length() > 0 && !Character.isDigit(seq.charAt(0))){
                    mIndexVarTable.setValueAt(ComponentState.prepareStringForBidiRendering(seq), 0, 4);
                }else{
                    mIndexVarTable.setValueAt(seq, 0, 4);
                }
            }
        }
        else
        {
            // Takes the name list chosen in the combo, in the comma-separated form built in
            // aboutToShowPanel.
            String seq = mVarNamesCombo.getSelectedItem().toString();
            if (mIndexVarTable.getRowCount()>0 && mIndexVarTable.getColumnCount() >=5)
            mIndexVarTable.setValueAt(seq, 0, 4);
        }
    }


    @Override
    public boolean hasNextPage() 
    {
        return true;
    }

    /**
     * Commits an open cell edit so the typed value is kept when the user goes back. The result of
     * stopCellEditing is ignored, and going back is always allowed.
     */
    @Override
    public boolean validateOnBack() {
        if (mIndexVarTable.isEditing()) {
            mIndexVarTable.getCellEditor().stopCellEditing();
        }
        return true;
    }


    
    /**
     * Runs on every showing and rebuilds the page from the current choices on the earlier pages,
     * so changes made there are picked up each time.
     */
    @Override
    protected void aboutToShowPanel() {

        // Determine if the Id Variables source Index group has Single or Multiple set
        V2CIndexVarPage selectOptionsPage = 
            (V2CIndexVarPage)((RestructureDataWizDlg)mWizardDialog).getVar2CasesIndexVarPage();
        boolean isMultipleSel = selectOptionsPage.isMultipleRadioSelected();
        if (isMultipleSel)
        {
            // The multiple-case model persists across showings. Only its row count is adjusted
            // below, which keeps names and labels the user has already typed.
            if (mMultiTableModel == null)
                mMultiTableModel = new IdxVarTableModel();
            mIndexVarTable.setModel(mMultiTableModel);
            int currentRows = mMultiTableModel.getRowCount();


            // Row count typed on the earlier page; parseInt throws NumberFormatException if that
            // text is not an integer.
            mVarGroupsCount = Integer.parseInt(selectOptionsPage.getMultipleTextValue());
            if (mVarGroupsCount > currentRows)
            {
                // When growing, new rows are numbered on from the current count. For example,
                // going from 1 row to 3 adds serial numbers 2 and 3, named by the localized index
                // prefix plus that number, with empty label, levels and values.
                for (int i = currentRows; i < mVarGroupsCount; i++)
                {
                    IndexVariable iVar = new IndexVariable();
                    String num = Integer.toString(i + 1 );
                    String name = mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_INDEX") + num;
                    String levels = "", values = "";
                    iVar.setValues(i + 1, name, "", levels, values);
                    mMultiTableModel.addElement(iVar);
                }
            }
            else
            {
                // When shrinking, rows are removed from the end backwards so the indices still to
                // be removed stay valid. For example, going from 5 rows to 2 removes indices 4, 3
                // and 2.
                for (int idx = currentRows -1 ; idx >= (mVarGroupsCount); idx--)
                    mMultiTableModel.removeElement(idx);
            }
        }
        else
        {
            // Singular groups setup
            if (mTableModel == null)
            {
                // The single-case model is created once with one row, serial number 1. Later
                // showings reuse it and only its levels and index values are rewritten below.
                mTableModel = new IdxVarTableModel();
                IndexVariable iVar = new IndexVariable();
                String num = Integer.toString(1);
                String name = mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_INDEX") + num;
                String levels = "",values = "";
                iVar.setValues(1, name, "", levels, values);
                mTableModel.addElement(iVar);
            }
            mIndexVarTable.setModel(mTableModel);
            mVarGroupsCount = 1;
        }

        mTotalVars = selectOptionsPage.getTotalTargetListVar(); // Used to determine when levels are invalid
        if (mVarGroupsCount == 1)
        {
            mSeqRadio.setEnabled(true);
            mVarNamesRadio.setEnabled(true);
            // The single case gets a short table plus the radio panel; the multiple case gets a
            // taller table plus the footer and hint.
            mIndexVarTable.setPreferredScrollableViewportSize(new Dimension(400,50));
            mIdxValuePanel.setVisible(true);
            mFooterPanel.setVisible(false);
            mBodyLabel1.setText(mWizardDialog.getResString("IDS_REST_V2C_SINGLEVAR_HEADER"));
            mBodyLabel2.setVisible(false);

            // Setup Index Values: Sequence number or the list of Target by variable names
            mSeqValSeriesLabel.setText(generateSequence(mTotalVars));
            mSeqValSeriesLabel.setPreferredSize(new Dimension(100,15));

            // Setup Sequence number value
            mTableModel.setValueAt(mTotalVars, 0, 3);
            mTableModel.setValueAt(generateSequence(mTotalVars), 0, 4);

            mVarNamesCombo.setPreferredSize(new Dimension(100,20));
            // Each combo item comes from the target variable lists of the select-variables page.
            // The map is looked up by combo index, so it needs a list for every index from 0 to
            // the combo size minus 1.
            V2CSelectVarPage selectVarPage = (V2CSelectVarPage) ((RestructureDataWizDlg)mWizardDialog).getVar2CasesSelVarPage();
            ComboBoxModel comboModel = selectVarPage.getTargetVarCombo().getModel();
            Map<Integer, VarListModel> varNameList = selectVarPage.getTargetVarMap();
 
            // Cleared first so repeated showings do not pile up duplicate items.
            mVarNamesCombo.removeAllItems(); 
            for (int i=0; i<comboModel.getSize(); i++)
            {
                VarListModel vlMod = varNameList.get(i);

                String names = "";
                // Go through all the items in the VarListModel, and put together the variable names to put in Combo box
                for (int k=0; k < vlMod.getSize(); k++)
                {
                    // Names are joined with a trailing space each, and trim plus replace turn the
                    // result into the comma form. For example, age, sex and id become age, sex,
                    // id.
                    names += vlMod.getElementAt(k).getName() + " ";
                }
                
                if (ComponentState.isBtdRtlOrLtr() && names != null && names.length() > 0){
                    mVarNamesCombo.addItem(ComponentState.prepareStringForBidiRendering(names.trim().replace(" ", ", ")));
                }else{
                    mVarNamesCombo.addItem(names.trim().replace(" ", ", "));
                }
            }

            mHeadLabel1.setText(mWizardDialog.getResString("IDS_REST_V2C_ONEVAR_HEAD1"));
            mHeadLabel2.setText(mWizardDialog.getResString("IDS_REST_V2C_ONEVAR_HEAD2"));
            mHeadLabel3.setText(mWizardDialog.getResString("IDS_REST_V2C_ONEVAR_HEAD3"));
            mHelpIDString = "idh_rdwiz_v2c_step5_one";
            
            // Row 0's index values are refreshed to match whichever radio is selected now.
            if (mSeqRadio.isSelected()) // Sequence selected
            {
                String seq = generateSequence(selectOptionsPage.getTotalTargetListVar());
                
                // In BTD mode a sequence not starting with a digit needs Bidi marks
                if (ComponentState.isBtdRtlOrLtr() && seq != null && seq.length() > 0 && !Character.isDigit(seq.charAt(0))){
                    // Use ComponentState methods to prepend Bidi marks to the string, if required
                    mIndexVarTable.setValueAt(ComponentState.prepareStringForBidiRendering(seq), 0, 4);
                }else{
                    mIndexVarTable.setValueAt(seq, 0, 4);
                }
            }
            else
            {
                // Use var names combo
                String seq = mVarNamesCombo.getSelectedItem().toString();
                mIndexVarTable.setValueAt(seq, 0, 4);
            }
        }
        else         
        {
            //Multiple source index groups
            mVarNamesCombo.setEnabled(false);
            // With several groups the index values come from each row's levels, so the radio
            // choice does not apply and its controls are disabled.
            mSeqRadio.setEnabled(false);
            mVarNamesRadio.setEnabled(false);
            mIdxValuePanel.setVisible(false);
            mFooterPanel.setVisible(true);
            mIndexVarTable.setPreferredScrollableViewportSize(new Dimension(500,100));
            mBodyLabel1.setText(mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_HEADER"));  
            mBodyLabel2.setVisible(true);
            // Puts the total target variable count, the value the levels must multiply to, after
            // the localized hint.
            mBodyLabel2.setText(mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_BODY2") +
                                "  " + mTotalVars);

            // It only makes sense to set the sequence number 
            // if there is only one index var page
            
            mHeadLabel1.setText(mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_HEAD1"));
            mHeadLabel2.setText(mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_HEAD2"));
            mHeadLabel3.setText(mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_HEAD3"));
            mHelpIDString = "idh_rdwiz_v2c_step5_mult";
        }


        // Packed after the content and visibility changes so the dialog fits the chosen case
        // before focus moves.
        mWizardDialog.pack();
        
        // The policy's default component gets focus first; the branches below may then move focus
        // again.
        mWizardDialog.setFocusTraversalPolicy(mPolicy);
        mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();

            
        // With several groups, the first row's name cell is selected and opened. The table's
        // editCellAt override then selects its text so typing replaces the default name.
        if (mVarGroupsCount > 1)
        {
            int rowValue = 0;
            int colValue = 1;
            mIndexVarTable.changeSelection(rowValue, colValue, false, false);
            mIndexVarTable.editCellAt(rowValue, colValue); 
        }
        else
        {
            // If there is only one variable group, focus on the Sequence number button
            if (mSeqRadio.isSelected())
                mSeqRadio.requestFocus();
            else
            {
                // If the sequence radio is not selected, the name-list radio is selected
                // explicitly and the combo enabled, so one of the two choices is active on entry.
                mVarNamesRadio.setSelected(true);
                mVarNamesCombo.setEnabled(true);
                mVarNamesRadio.requestFocus();
            }

        }



        // Modify col widths later, once the pending layout has been done
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Set the col widths of the columns
                TableColumnModel tcm = mIndexVarTable.getColumnModel();
                // Column 0, the serial number, is kept narrow at 20 and every other column gets
                // 125. With auto-resize off these widths are used as given, and the horizontal
                // scroll bar covers any overflow.
                for (int i=0; i < tcm.getColumnCount(); i++)
                {
                    TableColumn tcol = tcm.getColumn(i);
                    if (i == 0)
                        tcol.setPreferredWidth(20);
                    else
                        tcol.setPreferredWidth(125);
                }
                mIndexVarTable.revalidate();
            }
        });
    }

    /*
     * Return the header panel
     */
    private JPanel setupPageHeader() {

        // Get the panel
        JPanel headPanel = new JPanel(new GridBagLayout());

        // Get the Layout constraints
        GridBagConstraints gbcIn = new GridBagConstraints();
        // Rows of the header panel each take the full width share; the title row does not stretch.
        gbcIn.weightx = 1.0;
        gbcIn.weighty = 0.0;
        gbcIn.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Add the headings
        int extraHGap = DialogUtil.getComponentGroupGap();
        int extraVGap = DialogUtil.getGroupBoxInnerMargin();
        // The top gap is the group box inner margin and the sides get the group gap. The bottom is
        // zero until after the second text, when it becomes the standard control bottom inset for
        // the third.
        Insets headInsets = new Insets(extraVGap, extraHGap, 0, extraHGap);

        // Title in bold 18 point, derived from the label's own font.
        mHeadLabel1.setFont(mHeadLabel1.getFont().deriveFont(Font.BOLD, 18.0f));
        DialogUtil.addUsingGBL(headPanel, mHeadLabel1, gbcIn, 0, 0, 1, 1, anchor, headInsets);

        // From here rows stretch in both directions so wrapped text gets the room it needs.
        gbcIn.weightx = 1.0;
        gbcIn.weighty = 1.0;
        gbcIn.fill = GridBagConstraints.BOTH;

        // The text areas are styled to read like wrapping labels: word wrap, no border, a
        // transparent background and no focus, so tabbing skips them.
        mHeadLabel2.setLineWrap(true);
        mHeadLabel2.setWrapStyleWord(true);
        mHeadLabel2.setBorder(null);
        mHeadLabel2.setOpaque(false);
        mHeadLabel2.setFocusable(false);
        DialogUtil.addUsingGBL(headPanel, mHeadLabel2, gbcIn, 0, 1, 1, 1, anchor, headInsets);
        headInsets.bottom = DialogUtil.getStandardControlInsets().bottom;

        gbcIn.weightx = 1.0;
        gbcIn.weighty = 1.0;
        gbcIn.fill = GridBagConstraints.BOTH;
        mHeadLabel3.setLineWrap(true);
        mHeadLabel3.setWrapStyleWord(true);
        mHeadLabel3.setBorder(null);
        mHeadLabel3.setOpaque(false);
        mHeadLabel3.setFocusable(false);
        DialogUtil.addUsingGBL(headPanel, mHeadLabel3, gbcIn, 0, 2, 1, 1, anchor, headInsets);

        return headPanel;
    }


    /*
     * Return the body panel
     */
    private JPanel setupPageBody() {

        // Get the panel
        JPanel bodyPanel = new JPanel(new GridBagLayout());

        // Get the Layout constraints
        GridBagConstraints gbcIn = new GridBagConstraints();
        gbcIn.weightx = 1.0;
        gbcIn.weighty = 0.0;
        gbcIn.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Add the radio panel and table panel
        int extraHGap = DialogUtil.getComponentGroupGap();             
        // Body content is indented by twice the group gap on the left and right.
        Insets bodyInsets = new Insets(0, extraHGap * 2, extraHGap, extraHGap * 2);

        mIdxValuePanel = setupIdxValuePanel();
        DialogUtil.addUsingGBL(bodyPanel, mIdxValuePanel, gbcIn, 0, 0, 1, 1, anchor, bodyInsets);

        mTablePanel = setupTablePanel();
        DialogUtil.addUsingGBL(bodyPanel, mTablePanel, gbcIn, 0, 1, 1, 1, anchor, bodyInsets);

        // The footer goes at grid row 3, leaving row 2 empty, with no vertical weight and no
        // bottom inset.
        mFooterPanel = setupFooterPanel();
        gbcIn.weighty = 0.0; 
        bodyInsets.bottom = 0;
        DialogUtil.addUsingGBL(bodyPanel, mFooterPanel, gbcIn, 0, 3, 1, 1, anchor, bodyInsets);

        return bodyPanel;
    }



    private JPanel setupTablePanel()
    {
        // Get the panel
        JPanel tablePanel = new JPanel(new GridBagLayout());

        // Get the Layout constraints and set parameters
        GridBagConstraints gbcIn = new GridBagConstraints();
        gbcIn.weightx = 1.0;
        gbcIn.weighty = 0.0;
        gbcIn.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;


        // Add the label for the panel
        Insets btmInsets = DialogUtil.getStandardControlInsets();
        Insets tableInsets = new Insets(0, 0, btmInsets.bottom, 0);
        // Row 0 holds the table heading label, whose mnemonic moves focus to the table through
        // setLabelFor in initVars.
        DialogUtil.addUsingGBL(tablePanel, mBodyLabel1, gbcIn, 0, 0, 1, 1, anchor, tableInsets);
    
        // The scroll pane row takes the vertical weight. Its horizontal bar is always shown
        // because the table does not auto-resize its columns.
        gbcIn.weighty = 1.0;
        mScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        mScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        mScrollPane.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight()));
        DialogUtil.addUsingGBL(tablePanel, mScrollPane, gbcIn, 0, 1, 1, 1, anchor, tableInsets);
        // The hint with the total count sits centred below the table and is hidden in the single
        // case.
        DialogUtil.addUsingGBL(tablePanel, mBodyLabel2, gbcIn, 0, 2, 1, 1, GridBagConstraints.CENTER, tableInsets);
    
        
        return tablePanel;
    }

    private JPanel setupIdxValuePanel()
    {
        // Get the panel and give a titled border
        JPanel idxValuePanel = new JPanel(new GridBagLayout());
        idxValuePanel.setBorder(new TitledBorder(mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_IDXVAL_TITLE")));

        // Get the Layout constraints
        GridBagConstraints gbcIn = new GridBagConstraints();
        gbcIn.weightx = 1.0;
        gbcIn.weighty = 0.0;
        gbcIn.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int extraHGroupSpace = DialogUtil.getComponentGroupGap();             
        Insets topInsets = DialogUtil.getStandardControlInsets();
        int extraVGroupSpace = DialogUtil.getGroupBoxInnerMargin();
        Insets innerInsets = new Insets(extraVGroupSpace, extraVGroupSpace, topInsets.bottom, 0);

        
        // The sequence radio spans both grid columns on row 0; the indented label and the
        // generated series share row 1.
        DialogUtil.addUsingGBL(idxValuePanel, mSeqRadio, gbcIn, 0, 0, 2, 1, anchor, innerInsets);
        
        // Sub-rows are indented by twice the group gap beyond the radio.
        innerInsets.left+= extraHGroupSpace * 2;
        innerInsets.top = 0;
        gbcIn.weightx = 0.0;
        DialogUtil.addUsingGBL(idxValuePanel, mSeqVarIdxValueLabel, gbcIn, 0, 1, 1, 1, anchor, innerInsets);
        gbcIn.weightx = 1.0;
        gbcIn.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(idxValuePanel, mSeqValSeriesLabel, gbcIn, 1, 1, 1, 1, anchor, innerInsets);

        // Back to the radio indent, with a group gap above the second choice.
        innerInsets.left = extraVGroupSpace;
        innerInsets.top = extraHGroupSpace;
        gbcIn.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(idxValuePanel, mVarNamesRadio, gbcIn, 0, 2, 2, 1, anchor, innerInsets);

        innerInsets.left += extraHGroupSpace * 2;
        innerInsets.top = 0;
        gbcIn.weightx = 0.0;
        // The name-list row takes the vertical weight, which keeps the rows above packed at the
        // top of the panel.
        gbcIn.weighty = 1.0;
        DialogUtil.addUsingGBL(idxValuePanel, mVarNameIdxValueLabel, gbcIn, 0, 3, 1, 1, anchor, innerInsets);
        gbcIn.weightx = 1.0;
        innerInsets.bottom = extraHGroupSpace;
        innerInsets.right = extraVGroupSpace;
        gbcIn.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(idxValuePanel, mVarNamesCombo, gbcIn, 1, 3, 1, 1, anchor, innerInsets);

        return idxValuePanel;
    }

    private JPanel setupFooterPanel()
    {
        // Get the panel
        JPanel summaryPanel = new JPanel(new GridBagLayout());

        // Get the Layout constraints
        GridBagConstraints gbcIn = new GridBagConstraints();
        gbcIn.weightx = 0.0;
        gbcIn.weighty = 1.0;
        gbcIn.fill = GridBagConstraints.NONE;  
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets standardInsets = DialogUtil.getStandardControlInsets();
        Insets innerInsets = new Insets(0, 0, 0, standardInsets.right);

        // Insert the Icon
        ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                ResUtil.getLocale());
        // The info icon's file name is read from the common dialog resource bundle for the current
        // locale and resolved inside that bundle's image folder.
        URL iconURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
                + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
        ImageIcon infoImage = new ImageIcon(iconURL);
        JLabel variableGroupRdGroup = new JLabel(infoImage);
        DialogUtil.addUsingGBL(summaryPanel, variableGroupRdGroup, gbcIn, 0, 0, 1, 1, anchor, innerInsets);


        // Insert the Label
        gbcIn.weightx = 1.0;
        // The text beside the icon takes all spare width and wraps.
        gbcIn.weighty = 1.0;
        gbcIn.fill = GridBagConstraints.BOTH;  
        mBodyLabel3.setLineWrap(true);
        mBodyLabel3.setWrapStyleWord(true);
        mBodyLabel3.setBorder(null);
        mBodyLabel3.setOpaque(false);
        mBodyLabel3.setFocusable(false);
        DialogUtil.addUsingGBL(summaryPanel, mBodyLabel3, gbcIn, 1, 0, 1, 1, anchor, innerInsets);

        return summaryPanel;
    }

    private void initVars()
    {

        // Creates every control the setup methods place; init calls it before any layout.
        mHeadLabel1 = new JLabel();
               
        // Header texts start with the multiple-case strings, and aboutToShowPanel replaces them at
        // each showing.
        mHeadLabel2 = new JTextArea(mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_HEAD2"));
        mHeadLabel3 = new JTextArea(mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_HEAD3"));

        mBodyLabel1 = new JLabel();
        // The table heading mnemonic is set on every platform except the Mac.
        if (OSInfo.getOSType() != OSInfo.OSType.MAC)
        {
            mBodyLabel1.setDisplayedMnemonic(mWizardDialog.getDlgAccessKey("IDK_REST_V2C_TABLEHEADER_KEY").intValue());
        }
        mBodyLabel2 = new JLabel(mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_BODY2"));
        mBodyLabel3 = new JTextArea(mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_BODY3"));
        // The table starts on an empty placeholder model, which aboutToShowPanel replaces with
        // mTableModel or mMultiTableModel.
        mIndexVarTable = new JTable(new IdxVarTableModel())
        {
            @Override
            public boolean editCellAt(int row, int column)
            {
                boolean retval = super.editCellAt(row, column);

                // After the editor opens, its text is selected so a keystroke replaces the whole
                // value instead of appending.
                Component c = this.getEditorComponent();
                if (c != null && c instanceof JTextComponent)
                    ((JTextComponent)c).selectAll();
                return retval;

            }

            @Override
            public Component prepareEditor(TableCellEditor editor, int row, int column)
            {
                Component component = super.prepareEditor(editor, row, column);
                if (component instanceof JTextComponent){

                    // Set the text run direction for the name and label columns
                    if (ComponentState.isBtdRtlOrLtr()){
                        // In BTD mode the name and label editors get a text run direction on their
                        // document: right-to-left when getBTD returns 1, left-to-right otherwise.
                        if ((column == 1 || column == 2) && component instanceof JTextField && ((JTextField)component).getDocument() != null) {
                            if(ComponentState.getBTD() == 1){
                                ((JTextField)component).getDocument().putProperty(TextAttribute.RUN_DIRECTION , TextAttribute.RUN_DIRECTION_RTL);
                            }else{
                                ((JTextField)component).getDocument().putProperty(TextAttribute.RUN_DIRECTION , TextAttribute.RUN_DIRECTION_LTR);
                            }
                        }
                    }
                    ((JTextField)component).selectAll();

                }
                return component;
            }

        };
        mBodyLabel1.setLabelFor(mIndexVarTable);
        // Reordering is off because the code addresses the name, levels and index-value columns by
        // fixed column numbers.
        mIndexVarTable.getTableHeader().setReorderingAllowed(false);
        // With auto-resize off, the preferred column widths are used as given.
        mIndexVarTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        IntTextField txf = new IntTextField();


        // Default editor for the Integer class, which getColumnClass reports for the levels
        // column. JTable uses a column's own editor when one is set and falls back to this one
        // otherwise.
        CellEditor intEditor = new CellEditor(txf);
        mIndexVarTable.setDefaultEditor(Integer.class, intEditor);

        mIdxValuePanel = new JPanel();
        mTablePanel = new JPanel();
        mFooterPanel = new JPanel();
        
        // The two radios share one group, so selecting one deselects the other.
        SpssButtonGroup cgroup = new SpssButtonGroup();
        ToggleButtonAction mSeqAction = new ToggleButtonAction(mWizardDialog, SEQNUM_RADIO_KEY);
        mSeqRadio = new JRadioButton(mSeqAction);
        cgroup.add(mSeqRadio);

        ToggleButtonAction mIdxNamesAction = new ToggleButtonAction(mWizardDialog, VARNAME_RADIO_KEY);
        mVarNamesRadio = new JRadioButton(mIdxNamesAction);
        // Both radios notify itemStateChanged. The listeners are attached before setDefaults, so
        // its selection of the sequence radio already fires a call.
        mVarNamesRadio.addItemListener(this);
        mSeqRadio.addItemListener(this);
        cgroup.add(mVarNamesRadio);

        mVarNamesCombo = new JComboBox();

        // In BTD mode the combo's editor document gets a run direction as well: right-to-left when
        // getBTD returns 1, left-to-right otherwise.
        if(ComponentState.isBtdRtlOrLtr() && mVarNamesCombo.getEditor() != null && mVarNamesCombo.getEditor().getEditorComponent() != null && 
                mVarNamesCombo.getEditor().getEditorComponent() instanceof JTextField && ((JTextField)mVarNamesCombo.getEditor().getEditorComponent()).getDocument() != null){
            if(ComponentState.getBTD() == 1){
                ((JTextField)mVarNamesCombo.getEditor().getEditorComponent()).getDocument().putProperty(TextAttribute.RUN_DIRECTION , TextAttribute.RUN_DIRECTION_RTL);
            }else{
                ((JTextField)mVarNamesCombo.getEditor().getEditorComponent()).getDocument().putProperty(TextAttribute.RUN_DIRECTION , TextAttribute.RUN_DIRECTION_LTR);
            }
        }

        
        mSeqValSeriesLabel = new JLabel();


        mSeqVarIdxValueLabel = new JLabel(mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_IDXVALUES"));        
        mVarNameIdxValueLabel = new JLabel(mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_IDXVALUES"));
        // The mnemonic on the second index-values label moves focus to the combo.
        mVarNameIdxValueLabel.setDisplayedMnemonic(mWizardDialog.getDlgAccessKey("IDK_REST_V2C_MULTIVAR_IDXVALUES_KEY").intValue());
        mVarNameIdxValueLabel.setLabelFor(mVarNamesCombo);
        
        

        // setDefaults must come after the labels and combo exist, because selecting the sequence
        // radio triggers itemStateChanged, which uses them.
        setDefaults();

        // The scroll pane must exist before init calls setupTablePanel, which places it.
        mScrollPane = new JScrollPane(mIndexVarTable);

        TableColumnModel tcm = mIndexVarTable.getColumnModel();
        
        TableColumn tcol = tcm.getColumn(1);
        // Narrow width for column 1 of the placeholder model; aboutToShowPanel sets every column
        // width again later.
        tcol.setPreferredWidth(20);
    }

    private void setDefaults()
    {

        // Cell selection lets a single cell be selected, as validate does for a bad name.
        mIndexVarTable.setCellSelectionEnabled(true);
                

        // The sequence choice is the default, and the enable states of both value rows follow the
        // radios.
        mSeqRadio.setSelected(true);
        mSeqVarIdxValueLabel.setEnabled(mSeqRadio.isSelected());
        mSeqValSeriesLabel.setEnabled(mSeqRadio.isSelected());
        
        mVarNamesCombo.setEnabled(mVarNamesRadio.isSelected());
        mVarNameIdxValueLabel.setEnabled(mVarNamesRadio.isSelected());

        mFooterPanel.setVisible(false);
    }

    private void setTabTraversalOrder()
    {
        // Define the tab traversal order of the controls on the page

        // first add the components we know about
        Vector<Object> vcTabOrder = new Vector<Object>();

        // A separate group holds the two radios so they enter the tab order list as one entry.
        SpssButtonGroup group = new SpssButtonGroup();
        group.add(mSeqRadio);
        group.add(mVarNamesRadio);
        vcTabOrder.add(group);
        vcTabOrder.add(mVarNamesCombo);
        vcTabOrder.add(mIndexVarTable);
 
        // Then let the wizard dialog handle the ordering 
        // for enabled and visible components

        RestructureDataWizDlg parent = (RestructureDataWizDlg)mWizardDialog;
        Vector<Object> vcVisibleTabOrder = parent.getTabTraversal(vcTabOrder);
        // The resulting policy is installed by aboutToShowPanel at each showing.
        mPolicy = new DialogFocusTraversalPolicy(vcVisibleTabOrder, false);
    }


    /**
     * Builds the numbers 1 to totVars joined by a comma and a space; for example, 3 gives 1, 2, 3.
     * Zero or a negative count gives an empty string.
     */
    private String generateSequence(int totVars)
    {
        String seq = "";
        for (int i=1; i <= totVars; i++)
        {
            seq+= i;
            if (i != totVars)
                seq+=", ";
        }

        return seq;
    }

    private void setupTable()
    {

        // Levels column uses IntVarCellEditor to check the entered levels
        TableColumn tcol = mIndexVarTable.getColumnModel().getColumn(3);
        JTextField txf = new JTextField();
        tcol.setCellEditor(new IntVarCellEditor(txf, mIndexVarTable, 
                           mWizardDialog.getResString("IDS_REST_V2C_TOO_MANY_LEVELS")));

        // Name column use svarcelleditor to do variable validation before moving to label
        tcol = mIndexVarTable.getColumnModel().getColumn(1);
        StringTextField stxf = new StringTextField();
        tcol.setCellEditor(new SpssVarCellEditor(stxf, mWizardDialog));

        // Registered for Object, so it covers the String columns. JTable's built-in Number
        // renderer is more specific and still serves the Integer columns.
        mIndexVarTable.setDefaultRenderer(Object.class, new IndexVarCellRenderer());
        
        

        TableCellRenderer tcRenderer = mIndexVarTable.getTableHeader().getDefaultRenderer();
        // Header texts are centred and bold only when the header renderer is a
        // DefaultTableCellRenderer; any other renderer is left as it is.
        if(tcRenderer instanceof DefaultTableCellRenderer)
        {
            DefaultTableCellRenderer hRenderer = (DefaultTableCellRenderer)tcRenderer;
            hRenderer.setHorizontalAlignment(JLabel.CENTER);
            hRenderer.setFont(hRenderer.getFont().deriveFont(Font.BOLD));
            hRenderer.invalidate();
        }

        
    }
    
    // Multiple variable index variable table model
    class IdxVarTableModel extends AbstractTableModel 
    {
        /**
         * Five localized headers fix the column count at five; rows are IndexVariable objects kept
         * in insertion order.
         */
        private String [] mColumnNames = {mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_COLUMN1"), mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_COLUMN2"), mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_COLUMN3"), mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_COLUMN4"), mWizardDialog.getResString("IDS_REST_V2C_MULTIVAR_COLUMN5")};
        ArrayList<Object> mArrList ;
            
        public IdxVarTableModel()
        {
            mArrList =  new ArrayList<Object>();
        }

        /**
         *  
         * @param obj
         */
        public void addElement(Object obj)
        {
            // Appends a row and tells the table that the last index was inserted.
            mArrList.add(obj);
            int col = mArrList.size() -1;
            fireTableRowsInserted(col,col); 
        }

        /**
         * 
         * @param idx
         */
        public void removeElement(int idx)
        {
            // Removes the row when idx is in range and notifies the table of that single row.
            if (idx < mArrList.size())
                mArrList.remove(idx);
            fireTableRowsDeleted(idx, idx); 
        }

        /**
         * Remove all the rows
         */
        public void removeAll()
        {
            int size = mArrList.size();
            mArrList.clear();
            fireTableRowsDeleted(0, size - 1);
        }
        /**
         * @return the number of columns used
         */
        public int getColumnCount()
        {
            return mColumnNames.length;
        }
        /**
         * @return number of rows in the table
         */
        public int getRowCount()
        {
            return mArrList.size();
        }

        /**
         * 
         * @param colNum
         * @return the column name
         */
        public String getColumnName(int colNum)
        {
            return mColumnNames[colNum];
        }


        /**
         * 
         * @param rowNum
         * @param colNum
         * @return the object from the table addressed by rownum and colnum
         */
        public Object getValueAt(int rowNum, int colNum)
        {
            // Maps the column number onto IndexVariable fields; any column from 4 up returns the
            // index values.
            IndexVariable iVar = (IndexVariable) mArrList.get(rowNum);
            switch(colNum)
            {
                case 0:
                    return iVar.getSerialNumber();
                case 1:
                    // In BTD mode strip the bidi direction marks from the name
                    if (ComponentState.isBtdRtlOrLtr() && iVar != null && iVar.getVarName() != null && iVar.getVarName().length() > 0){
                        // Stripping the marks here undoes what setValueAt adds, so readers such as
                        // validate get the name without them.
                        return ComponentState.removeBidiDirectionMarks(iVar.getVarName());
                    }
                    return iVar.getVarName();
                case 2:
                    // In BTD mode strip the bidi direction marks from the label
                    if (ComponentState.isBtdRtlOrLtr() && iVar != null && iVar.getVarLabel() != null && iVar.getVarLabel().length() > 0){
                        return ComponentState.removeBidiDirectionMarks(iVar.getVarLabel());
                    }
                    return iVar.getVarLabel();
                case 3:
                    return iVar.getLevels();
                default:
                    return iVar.getIndexValues();
            }

        }
        /**
         * 
         * @param colnum
         * @return false on the serial number and index values columns (col 0 and 4),
         * and on the levels column (col 3) when there is only one variable group
         */
        public boolean isCellEditable(int rowNum, int colNum)
        {
            // Example: with one group only columns 1 and 2 are editable; with three groups columns
            // 1, 2 and 3 are.
            return (colNum != 0 && colNum != 4 && (colNum != 3 || mVarGroupsCount != 1)); // Only variable names, labels and levels are editable for the object;
        }

        /**
         * Set the column from the values as they come from the table
         * @param val
         * @param row
         * @param col
         */
        public void setValueAt(Object val, int row, int col)
        {

            if (row > mArrList.size())
                return;
            IndexVariable iv = (IndexVariable) mArrList.get(row);

            switch (col)
            {
                case 0:
                    // The serial number is parsed from the value's text form.
                    iv.setSerialNumber(Integer.parseInt(val.toString()));
                    break;
                case 1:
                    if (ComponentState.isBtdRtlOrLtr() && val != null && val.toString().length() > 0){
                        iv.setVarName(ComponentState.prepareStringForBidiRendering(val.toString()));
                    }else{
                        iv.setVarName(val.toString());
                    }
                    break;
                case 2:
                    // Non-empty labels go through prepareStringForBidiRendering whatever the BTD
                    // mode, unlike names.
                    if (val != null && val.toString().length() > 0)
                    {
                        iv.setVarLabel(ComponentState.prepareStringForBidiRendering(val.toString()));
                    }
                    else
                        iv.setVarLabel(val.toString());
                    break;
                // Storing levels also rewrites column 4 of the same row; for example, levels 3
                // give index values 1, 2, 3.
                case 3:
                    iv.setLevels(val.toString());
                    setLevels(val, row);
                    break;
                default:
                    iv.setIndexValues(val.toString());
                    break;
            }
            // Notifies the table of the changed cell. A levels change has already fired an update
            // for column 4 through the nested setValueAt.
            fireTableCellUpdated(row, col);
        };

        /**
         * Called from setValueAt and, while the user types, from the levels editor. An empty value
         * clears the index values; otherwise the text must parse as an int, for example 4 gives 1,
         * 2, 3, 4. Only column 4 is written, never the levels cell itself.
         */
        public void setLevels(Object val, int rowNum)
        {
            if (val.equals(""))
                setValueAt("", rowNum, 4);
            else
            {
                int levels = Integer.parseInt(val.toString());
                String seqVals = generateSequence(levels);
                setValueAt(seqVals, rowNum, 4);
            }
        }


        /**
         * get the object in column
         * @return the class of of cell item
         */
        public Class<?> getColumnClass(int col)
        {
            // Levels report Integer so the Integer default editor applies. Other columns take the
            // runtime class of row 0's value, Integer for the serial number and String for the
            // text columns, so this relies on row 0 existing.
            if (col == 3)
                return Integer.class;
            else
                return getValueAt(0, col).getClass();
        }
    }


    /**
     * Row holder for the table. The string fields start empty, so the getters return empty text
     * until a value is set.
     */
    class IndexVariable
    {
        private int mSerialNumber;
        private String mVarName="", mVarLabel="", mLevels="", mIndexValues="";

        public String getIndexValues() {
            return mIndexValues;
        }

        /**
         * Sets all five fields in one call, as aboutToShowPanel does when it creates rows.
         */
        public void setValues(int num, String name, String label, String levels, String idxVal)
        {
            mSerialNumber = num;
            mVarName = name;
            mVarLabel = label;
            mLevels = levels;
            mIndexValues = idxVal;
        }

        public void setIndexValues(String indexValues) {
            this.mIndexValues = indexValues;
        }

        public String getLevels() {
            return mLevels;
        }

        public void setLevels(String levels) {
            this.mLevels = levels;
        }

        public int getSerialNumber() {
            return mSerialNumber;
        }

        public void setSerialNumber(int serialNumber) {
            this.mSerialNumber = serialNumber;
        }

        public String getVarName() {
            return mVarName;
        }

        public void setVarName(String varName) {
            this.mVarName = varName;
        }

        public String getVarLabel() {
            return mVarLabel;
        }

        public void setVarLabel(String varLabel) {
            this.mVarLabel = varLabel;
        }


    }

    /**
     * Integer editor registered by class for the levels column; besides normal editing, it updates
     * the index values while the user types.
     */
    public class CellEditor extends DefaultCellEditor
    {

        /**
         * Replaced in the constructor by the field passed in, which is also the component that
         * super wraps.
         */
        IntTextField mIntTextField = new IntTextField();

        // Updates the levels of the edited row as the text changes
        public CellEditor(IntTextField intTextField)
        {
            super(intTextField);
            mIntTextField = intTextField;
            mIntTextField.addCaretListener
            (new CaretListener(){
                // Every caret move, including each typed digit, regenerates column 4 of the edited
                // row from the current text; typing 1 then 2 shows 1 and then the series up to 12.
                // Nothing happens outside column 3 or when no row is being edited, and the levels
                // cell itself is stored only when editing stops.
                public void caretUpdate(CaretEvent e) {
                    if (mIndexVarTable.getEditingColumn() == 3 && mIndexVarTable.getEditingRow() != -1)
                    {
                        IdxVarTableModel model = (IdxVarTableModel)mIndexVarTable.getModel();
                        model.setLevels(mIntTextField.getText(), mIndexVarTable.getEditingRow());
                    }
                }
            });
        }

    }

}
