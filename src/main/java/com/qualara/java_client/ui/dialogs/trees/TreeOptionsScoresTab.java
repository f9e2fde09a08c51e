/*
 * Shows a tree-dialog options tab where the user either keeps ordinal scores or types a custom
 * numeric score for each category of the dependent variable. The table model holds one row per
 * category, built from the dialog's dependent-variable category map. When the tab is shown,
 * aboutToShowTab merges those rows with scores saved in the dialog data model, and saveTabState
 * writes them back under the same key. Values are shown with the locale's decimal separator but
 * are stored with '.' once an edit parses. The flag mMessageFlag is shared by setValueAt,
 * isDuplicateValue, isValidate and aboutToShowTab so that isValidate can skip a second error
 * message or return early.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.text.DecimalFormatSymbols;
import java.util.EventObject;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;

/**
 * Trees options scores tab.
 */

public class TreeOptionsScoresTab extends BaseProcedureTab implements ItemListener, FocusListener
{

    /**
     * Used both as the empty-value test in isValidate and as the empty title of the radio panel.
     */
    static final String BLANK_STRING = "";
    /**
     * Width and height of the table's preferred scrollable viewport, applied in initVars.
     */
    static final int TABLE_HEIGHT = 120;
    static final int TABLE_WIDTH = 400;
    static final int TABLE_ROW = 100;
    static final int TABLE_ROWHEIGHT = 100;
    static final String USE_ORDINAL_RADIO_KEY = "IDS_TREE_OPT_SCR_USE_ORDINAL";
    static final String CUSTOM_RADIO_KEY = "IDS_TREE_OPT_SCR_CUSTOM";
    /**
     * Dialog data model key under which the score rows are saved and reloaded.
     */
    static final String SCORE_TABLE_KEY = "IDS_TREE_OPTIONS_SCORE_KEY";
    private JRadioButton mUseOrdinalRadio;
    private JRadioButton mCustomRadio;
    private SpssButtonGroup mButtonGroup;
    private JLabel mCategoryLabel;
    private JTable mTable;
    private JScrollPane mScrollPane;
    private JLabel mScoresLabel;
    /**
     * Set to true after setValueAt or isDuplicateValue has already shown an error, and by
     * aboutToShowTab when categories were added. isValidate reads it to return false without
     * showing another message, and resets it only on its blank or negative path.
     */
    private boolean mMessageFlag;
    /**
     * Dependent variable whose id selects the category list that aboutToShowTab reconciles
     * against.
     */
    private ISpssVariable mVar;
    protected DecimalFormatSymbols mSymbol;
    /**
     * Locale decimal separator from mSymbol. getValueAt swaps '.' for it on display, while
     * setValueAt and isValidate swap it back to '.' before parsing with Double.valueOf.
     */
    private char mDecimalSeparator;

    public TreeOptionsScoresTab(BaseTabbedSubDialog parent, TreeDlg treedlg, ISpssVariable var)
    {
        super(parent, true);
        mVar = var;
        mSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
        mDecimalSeparator = mSymbol.getDecimalSeparator();
    }

    /**
     * empty implementation - focus lost Event
     *
     * @param fe FocusEvent
     */
    public void focusLost(java.awt.event.FocusEvent fe)
    {
    }


    public void focusGained(FocusEvent fe)
    {

        // Commits any edit in progress so the model holds the typed text before focus moves to the
        // radio button or the table, then drops the table selection.
        TableCellEditor cellEditor = mTable.getCellEditor();
        if (cellEditor != null)
        {
            cellEditor.stopCellEditing();
            mTable.getSelectionModel().clearSelection();
        }
    }

    /**
     * Method is used to handle the item state changes
     *
     * @param ie: ItemEvent
     */
    public void itemStateChanged(ItemEvent ie)
    {
        // Both radios send an event on deselect and on select. Because the branch tests
        // mUseOrdinalRadio.isSelected() rather than the event state, both events leave the
        // controls in the same state.
        if (ie.getSource() == mUseOrdinalRadio || ie.getSource() == mCustomRadio)
        {
            if (mUseOrdinalRadio.isSelected())
            {
                mCategoryLabel.setEnabled(false);
                mTable.setEnabled(false);
                mScrollPane.getVerticalScrollBar().setEnabled(false);
                mScoresLabel.setEnabled(false);
            }
            else
            {
                mCategoryLabel.setEnabled(true);
                mTable.setEnabled(true);
                mScrollPane.getVerticalScrollBar().setEnabled(true);
                mScoresLabel.setEnabled(true);
            }
        }

    }

    /**
     * Returns the Help Context string for the Dialog
     *
     * @return help context string
     */
    public String getDialogHelpID()
    {
        return "idh_idd_options_scores";
    }

    /**
     * Checks the custom scores only through isValidate. When the ordinal radio is selected,
     * isValidate returns true without looking at the table.
     */
    public boolean validateTab()
    {
        // Validation of the CUSTOM table
        boolean b = isValidate();
        return b;
    }

    /**
     * Reads column 1 of each row, turns the locale separator into '.', and requires each value to
     * be non-blank, non-negative, numeric and unique among the rows read so far. Example with ','
     * as separator: rows "1,5", "2" and "1,5" become 1.5, 2 and 1.5, so the third row fails the
     * duplicate check. A non-numeric entry makes Double.valueOf throw, and the outer catch reports
     * it.
     */
    public boolean isValidate()
    {
        boolean b = true;
        try
        {

            Vector table = new Vector();

            if (mCustomRadio.isSelected())
            {
                for (int row = 0; row < mTable.getModel().getRowCount(); row++)
                {
                    String val = BLANK_STRING;

                    // Column 0 holds the category label and is skipped by the continue below, so
                    // only the score column is checked.
                    for (int col = 0; col < mTable.getModel().getColumnCount(); col++)
                    {
                        if (col > 0)
                        {
                            if (mDecimalSeparator != '.')
                            {
                                val = mTable.getModel().getValueAt(row, col).toString().replace(mDecimalSeparator, '.');
                            }
                            else
                            {
                                val = mTable.getModel().getValueAt(row, col).toString();
                            }
                        }
                        else
                        {
                            continue;
                        }

                        // The editor is stopped only after val has been read from the model. If
                        // stopping it runs setValueAt and that reports an error, the flag is set
                        // and the method returns false, since a message was already shown.
                        TableCellEditor cellEditor = mTable.getCellEditor();
                        if (cellEditor != null)
                        {
                            cellEditor.stopCellEditing();
                            mTable.getSelectionModel().clearSelection();
                            if (mMessageFlag)
                            {
                                return false;
                            }
                        }

                        //We want to add the values into the vector
                        table.add(val);

                        //Check if the value is Blank or less than Zero, show validation message
                        if (val.equals(BLANK_STRING) || (Double.valueOf(val)) < 0)
                        {
                            // When an earlier error message was already shown, the method only
                            // moves the selection to the bad row, without showing a second dialog.
                            if (mMessageFlag)
                            {
                                changeSelection(row);
                                mMessageFlag = false;
                                return false;
                            }
                            SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_ENTER_NUMBER_MSG"), VersionInfo.getAppVersionString());
                            mMessageFlag = false;
                            changeSelection(row);
                            return false;

                        }

                        //Check if value is repeated and show validation message
                        if (isDuplicateValue(table))
                        {
                            SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_UNIQUE_MSG"), VersionInfo.getAppVersionString());
                            changeSelection(row);
                            return false;
                        }

                    }

                }
            }
        }
        //if any other than number entered show validation message
        catch (Exception e)
        {
            SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_ENTER_NUMBER_MSG"), VersionInfo.getAppVersionString());
            b = false;
        }
        return b;
    }

    /**
     * Get the component that should receive the focus first in the tab.
     *
     * @return component that gains initial focus.
     */
    public JComponent getDefaultFocusComponent()
    {
        // Focus goes to whichever radio is currently selected.
        if (mUseOrdinalRadio.isSelected())
        {
            return mUseOrdinalRadio;
        }
        else
        {
            return mCustomRadio;
        }
    }

    /**
     * This method supplies means to populate the tab when it's about to be displayed.
     */
    protected void aboutToShowTab()
    {
        super.aboutToShowTab();

        // mParent is this tab's sub-dialog, and its parent is the tree dialog that owns the data
        // model and the category formatter.
        TreeDlg tree = (TreeDlg) mParent.getParent();

        SerializableObject serializableObjectArray[] = tree.getDialogDataModel().getSerializableArray(SCORE_TABLE_KEY);
        Vector tableData = new Vector();
        int categorykey = 0;
        boolean isMatch = false;
        int varMapSize;
        int scoreTableObjLength;
        // Current categories of mVar. Each element is a TreeDlg.Categories whose observed value is
        // matched against the observed value of each saved TableVariable.
        Vector depVarListDialogData = (Vector) tree.getDepVarListFormatter().getVarMap().get(mVar.getId().asInt());

        if (serializableObjectArray != null)
        {
            scoreTableObjLength = serializableObjectArray.length;
            varMapSize = depVarListDialogData.size();
            // When there are more categories than saved rows, the table follows category order.
            // Each category reuses the saved row with the same observed value, or else gets a new
            // row from its label and observed value. Example: categories 1, 2, 3 and saved rows 1,
            // 3 give saved 1, new 2, saved 3.
            if (varMapSize > scoreTableObjLength)
            {
                for (int i = 0; i < varMapSize; ++i)
                {
                    isMatch = false;
                    for (int j = 0; j < scoreTableObjLength; ++j)
                    {
                        if (((TreeDlg.Categories) depVarListDialogData.get(i)).getObs().equals(((TableVariable) serializableObjectArray[j]).getObs()))
                        {
                            isMatch = true;
                            categorykey = j;
                            break;
                        }
                    }
                    if (isMatch)
                    {
                        tableData.add((((TableVariable) serializableObjectArray[categorykey])));
                    }
                    else
                    {
                        tableData.add(new TableVariable(((TreeDlg.Categories) depVarListDialogData.get(i)).getLabel(), ((TreeDlg.Categories) depVarListDialogData.get(i)).getObs()));

                    }
                }
                // Marks that rows were added, which changes how isValidate reports problems.
                mMessageFlag = true;
            }
            else
            {
                for (int i = 0; i < scoreTableObjLength; ++i)
                {
                    // When the counts are equal, the saved rows are taken in saved order with no
                    // matching. When there are fewer categories, only saved rows whose observed
                    // value matches a category are kept, again in saved order.
                    if (varMapSize == scoreTableObjLength)
                    {
                        tableData.add((((TableVariable) serializableObjectArray[i])));
                    }
                    else if (varMapSize < scoreTableObjLength)
                    {
                        for (int j = 0; j < varMapSize; ++j)
                        {
                            if (((TreeDlg.Categories) depVarListDialogData.get(j)).getObs().equals(((TableVariable) serializableObjectArray[i]).getObs()))
                            {
                                tableData.add((((TableVariable) serializableObjectArray[i])));
                            }
                        }
                    }
                }
            }
            ((ScoreTableModel) mTable.getModel()).setTableData(tableData);
        }
        setFocusTraversalPolicy();
        // Put focus on first element when about to show to set initial default focus properly
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                getDefaultFocusComponent().requestFocus();
            }
        });


    }

    /**
     * This method updates the dialog data model from this tab.
     *
     * @param dm dialog data model
     */
    protected void saveTabState(DialogDataModel dm)
    {
        super.saveTabState(dm);
        Vector tableData = ((ScoreTableModel) mTable.getModel()).getTableData();
        // The rows are copied into a SerializableObject array, so each TableVariable must be a
        // SerializableObject or the array copy fails.
        dm.putSerializableArray(SCORE_TABLE_KEY, ((SerializableObject[]) tableData.toArray(new SerializableObject[tableData.size()])));
    }

    /**
     * Method to initialize panel for this tab.
     */
    protected void initPanel()
    {
        // initVars must run before setDefaults and the layout code, because both use the controls
        // it creates.
        super.initPanel();

        // init dialog control vars
        initVars();

        // set default values
        setDefaults();

        GridBagConstraints gbc = new GridBagConstraints();
        int anch = GridBagConstraints.FIRST_LINE_START;
        Insets inset = UIToolDialogUtil.getStandardDialogInsets();

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        // Row 0 holds the two radios stacked vertically and takes no extra height.
        DialogUtil.addUsingGBL(this, PanelFactory.getBasicPanel(new JComponent[]{mUseOrdinalRadio, mCustomRadio}, PanelFactory.PanelType.yaxis, BLANK_STRING),
                gbc, 0, 0, 1, 1, anch, inset);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // The table panel takes all extra space, and its left inset is three times the standard
        // one so it sits indented under the radios.
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(this, setupTablePanel(), gbc,
                0, 1, 1, 1, anch, new Insets(0, 3 * inset.left, 0, inset.right));
    }


    /**
     * Method to change the current selection in the table based on parameter "row"
     *
     * @param row :int
     */
    private void changeSelection(int row)
    {
        // Deferred so that it runs after the current event and any message dialog have been
        // handled. It then selects the score cell of the row and opens its editor with a null
        // event, so the editCellAt override selects all of the text at once.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                mTable.changeSelection(row, 1, false, false);
                mTable.editCellAt(row, 1, null);
                mTable.requestFocusInWindow();
                return;
            }

        });
    }

    /**
     * Method does the duplication check for the data in the table
     *
     * @param table: Vector
     * @return boolean value if there is any duplicate data
     */
    private boolean isDuplicateValue(Vector table)
    {
        // Compares every pair of entries once as Double values, so "1" and "1.0" count as
        // duplicates. A value that does not parse shows the number message, sets mMessageFlag and
        // returns false instead of true.
        Object obj[] = table.toArray();

        try
        {

            for (int i = 0; i <= table.toArray().length - 1; i++)
            {
                for (int k = i + 1; k <= table.toArray().length - 1; k++)
                {
                    if (Double.valueOf(obj[i].toString()).equals(Double.valueOf(obj[k].toString())))
                    {
                        return true;
                    }
                }
            }
        }
        //if any other than number entered
        catch (Exception e)
        {
            SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_ENTER_NUMBER_MSG"), VersionInfo.getAppVersionString());
            mMessageFlag = true;
        }

        return false;
    }

    /**
     * Set input defaults;
     */
    private void setDefaults()
    {
        // "use ordinal" is the default
        mUseOrdinalRadio.setSelected(true);
        // The scroll bar is left enabled here, unlike in itemStateChanged.
        mCategoryLabel.setEnabled(false);
        mTable.setEnabled(false);
        mScoresLabel.setEnabled(false);
    }

    /**
     * Method used to set the policy to Focus the components with single tab
     */
    private void setFocusTraversalPolicy()
    {
        // The button group is one stop in the order, followed by the table, so Tab passes from the
        // radios to the table as a whole.
        Vector order = new Vector();
        order.add(mButtonGroup);
        order.add(mTable);
        setComponentOrder(order);
    }

    /**
     * Init the java controls to be used in this sub-dialog.
     */
    private void initVars()
    {
        // use ordinal radio
        Action action = new ToggleButtonAction(mParent, USE_ORDINAL_RADIO_KEY);
        mUseOrdinalRadio = new JRadioButton(action);
        mUseOrdinalRadio.addItemListener(this);
        // Only the ordinal radio gets the focus listener; the table registers it further down.
        mUseOrdinalRadio.addFocusListener(this);

        // custom radio
        action = new ToggleButtonAction(mParent, CUSTOM_RADIO_KEY);
        mCustomRadio = new JRadioButton(action);
        mCustomRadio.addItemListener(this);

        // Create button group and add radio buttons
        mButtonGroup = new SpssButtonGroup();
        mButtonGroup.add(mUseOrdinalRadio);
        mButtonGroup.add(mCustomRadio);

        // Jtable to show the scores
        mTable = new JTable();
        // The model is built from getTableModel, so the rows come from the current dependent
        // variable's categories before any saved scores are merged in.
        mTable = new JTable(new ScoreTableModel(getTableModel()))
        {

            // After the base class starts editing, selects all text in a text editor so that
            // typing replaces the old score. A null event means a programmatic call such as
            // changeSelection, which selects at once. For a user event the selection is posted to
            // run after that event is processed.
            public boolean editCellAt(int rowIndex, int vColIndex, EventObject e)
            {
                boolean b = super.editCellAt(rowIndex, vColIndex, e);
                final Component editor = getEditorComponent();
                if (editor != null && editor instanceof javax.swing.text.JTextComponent)
                {
                    if (e == null)
                    {
                        ((javax.swing.text.JTextComponent) editor).selectAll();
                    }
                    else
                    {
                        SwingUtilities.invokeLater(
                                new Runnable()
                                {
                                    public void run()
                                    {
                                        ((javax.swing.text.JTextComponent) editor).selectAll();
                                    }

                                });
                    }
                }
                return b;
            }


        };

        FloatTextField txtfield = new FloatTextField();
        // Only column 1 gets the FloatTextField editor; column 0 is not editable according to the
        // model.
        ColumnCellEditor cellEditor = new ColumnCellEditor(txtfield);
        mTable.getColumnModel().getColumn(1).setCellEditor(cellEditor);
        mTable.addFocusListener(this);
        // The model does not override getColumnClass, so every column reports Object and this
        // renderer draws both columns.
        mTable.setDefaultRenderer(Object.class, new ScoresTableRenderer());
        mTable.setPreferredScrollableViewportSize(new Dimension(TABLE_WIDTH, TABLE_HEIGHT));

        mTable.setGridColor(Color.darkGray);
        mTable.setRowHeight(TABLE_ROW, TABLE_ROWHEIGHT);
        mTable.getTableHeader().setReorderingAllowed(false);
        // Row and column selection together allow single cells to be selected, which
        // changeSelection relies on for column 1.
        mTable.setColumnSelectionAllowed(true);
        mTable.setRowSelectionAllowed(true);

        mScrollPane = new JScrollPane(mTable);

        // the JTable is focusable component, but it will not traverse number of cells.
        // therefore, use AbstractAction for focus traverse through the JTable
        AbstractAction focusNextAction = new AbstractAction()
        {
            public void actionPerformed(ActionEvent ae)
            {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        };
        AbstractAction focusPreviousAction = new AbstractAction()
        {
            public void actionPerformed(ActionEvent ae)
            {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        };
        // Tab and Shift+Tab are rebound to move focus out of the table, rather than letting the
        // table move between its cells.
        mTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        mTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, ActionEvent.SHIFT_MASK), "tabIn");
        mTable.getActionMap().put("tabIn", focusPreviousAction);
        mTable.getActionMap().put("tabOut", focusNextAction);

        mCategoryLabel = DialogUtil.createLabel(mParent, "IDS_TREE_OPT_SCR_CATEGORY");
        // Lets the category label's mnemonic move focus to the table.
        mCategoryLabel.setLabelFor(mTable);
        mScoresLabel = new JLabel(getResString("IDS_TREE_OPT_SCORES_LABEL"));
    }

    /**
     * Get the dialog component for user to input the table data.
     *
     * @return component
     */
    private JPanel setupTablePanel()
    {
        // Stacks the category label, the scroll pane and the scores label in one column. Only the
        // scroll pane stretches to take extra space.
        JPanel panel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        int anch = GridBagConstraints.FIRST_LINE_START;
        Insets inset = DialogUtil.getStandardControlInsets();

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mCategoryLabel, gbc, 0, 0, 1, 1, anch, inset);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, mScrollPane, gbc, 0, 1, 1, 1, anch, inset);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mScoresLabel, gbc, 0, 2, 1, 1, anch, inset);

        return panel;
    }

    /**
     * function to get table Vector model
     *
     * @return returns the Vector
     */
    private Vector<TableVariable> getTableModel()
    {
        // Uses the first entry of the dialog's dependent-variable list, so at least one dependent
        // variable must be present or the array index fails.
        ISpssVariable depVarListSpssVariable[] = ((TreeDlg) ((BaseSubDialog) mParent).getParent()).getDialogDataModel().getVarArray("IDS_TREE_DEPENDENT_VAR_LIST");

        Vector depVarListDialogData = (Vector) ((TreeDlg) ((BaseSubDialog) mParent).getParent()).getDepVarListFormatter().getVarMap().get(depVarListSpssVariable[0].getId().asInt());
        TableVariable tableObject;
        Vector<TableVariable> tableData = new Vector<TableVariable>();

        for (Iterator i = depVarListDialogData.iterator(); i.hasNext(); )
        {
            TreeDlg.Categories cat = (TreeDlg.Categories) i.next();
            tableObject = new TableVariable(cat.getLabel(), cat.getObs());
            tableData.add(tableObject);
        }
        return tableData;
    }


    /**
     * TableModel Class for the scores table
     */
    class ScoreTableModel extends AbstractTableModel
    {
        static final int COLUMN_COUNT = 2;
        static final String COLUMN_NAME = " ";
        Vector<TableVariable> data;

        /**
         * Method for the ScoreTableModel constructor
         *
         * @param data :Vector type
         */
        public ScoreTableModel(Vector<TableVariable> data)
        {
            this.data = data;
        }

        /**
         * Replaces the rows and fires a data change so the table redraws from the new vector.
         */
        public void setTableData(Vector<TableVariable> aData)
        {
            data = aData;
            fireTableDataChanged();
        }

        /**
         * getRowCount Method
         *
         * @return int
         */
        public int getRowCount()
        {
            return data.size();
        }

        /**
         * getColumnCount() method
         *
         * @return int
         */
        public int getColumnCount()
        {
            return COLUMN_COUNT;
        }

        /**
         * getColumnName() method  returns the name of each column based on the index
         *
         * @param col :int
         * @return String
         */
        public String getColumnName(int col)
        {
            // Column 0 has a blank header. Every other index gets the resource text for the score
            // heading.
            switch (col)
            {
                case 0:
                    return COLUMN_NAME;
                default:

                    return getResString("IDS_TREE_OPT_SCORES_VALUE");

            }

        }

        /**
         * getValueAt() method  returns the Value based on the index by  getting the data from Collection
         *
         * @param row :int
         * @param col :int
         * @return String
         */
        public Object getValueAt(int row, int col)
        {
            // Returned unchanged for a column index other than 0 or 1.
            String localizedVal = BLANK_STRING;

            // get value object for the specified row
            TableVariable tblVar = data.get(row);

            switch (col)
            {
                case 0:
                {
                    return tblVar.getLabel();
                }
                case 1:
                {
                    String val = tblVar.getValue();
                    // Show the value with the locale's decimal separator
                    if (mDecimalSeparator != '.')
                    {
                        // Stored values use '.', so with a ',' locale "2.5" is shown as "2,5".
                        localizedVal = val.replace('.', mDecimalSeparator);
                    }
                    else
                    {
                        localizedVal = val;
                    }
                    return localizedVal;
                }
            }
            return localizedVal;

        }

        /**
         * getTableData() method which returns the data vector
         *
         * @return Vector<TableVariable>
         */
        public Vector<TableVariable> getTableData()
        {
            return data;
        }

        /**
         * isCellEditable method which returns by checking the col values
         *
         * @return boolean
         */
        public boolean isCellEditable(int rowIndex, int columnIndex)
        {
            // Only the score column can be edited.
            return (columnIndex > 0);
        }

        /**
         * setValueAt() Method
         *
         * @param val :Object
         * @param row :int
         * @param col :int
         */
        public void setValueAt(Object val, int row, int col)
        {
            String oldValue;
            // Holds the value as shown by getValueAt, with the locale separator, and is restored
            // when parsing fails.
            oldValue = getValueAt(row, col).toString();
            // get the value object and set the new value
            TableVariable tblVar = data.get(row);

            switch (col)
            {
                case 0:
                {
                    break;
                }
                case 1:
                {
                    // Text starting with "-" is rejected with a message and the flag set, leaving
                    // the stored value unchanged.
                    if (!val.toString().startsWith("-"))
                    {
                        try
                        {
                            // An empty entry is stored as-is; isValidate later reports it as
                            // blank.
                            if (val.toString().length() < 1)
                            {
                                tblVar.setValue(val.toString());
                            }
                            else
                            {
                                // This parse only checks the text: if it throws, the catch
                                // restores the old value. Example with ',': "3,25" parses as 3.25
                                // and is stored as "3.25".
                                Double.valueOf(val.toString().replace(mDecimalSeparator, '.'));
                                tblVar.setValue(val.toString().replace(mDecimalSeparator, '.'));
                            }
                        }
                        //if any other than number entered
                        catch (Exception e)
                        {
                            mTable.getSelectionModel().clearSelection();
                            tblVar.setValue(oldValue);
                            SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_ENTER_NUMBER_MSG"), VersionInfo.getAppVersionString());
                            mMessageFlag = true;
                        }
                        break;
                    }
                    SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_ENTER_NUMBER_MSG"), VersionInfo.getAppVersionString());
                    mMessageFlag = true;
                    break;
                }
            }

        }

    }

    /**
     * ScoresTableRenderer class made for table renderer
     */
    class ScoresTableRenderer extends DefaultTableCellRenderer
    {
        /**
         * DefaultTableCellRenderer returns itself, so this field and this renderer are the same
         * object, and the set calls below style the component that is returned.
         */
        JLabel mLabel;

        /**
         * getTableCellRendererComponent() method with parameters set to the Table cell renderer
         *
         * @param table      :JTable
         * @param value      :Object
         * @param isSelected :boolean
         * @param hasFocus   :boolean
         * @param row        :int
         * @param column     :int
         * @return Component
         */
        public Component getTableCellRendererComponent(
                JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column)
        {

            // With no table there is no header to read colours from, so the bare renderer is
            // returned.
            if (null == table)
            {
                return this;
            }

            // Prepare non-empty strings for bidi rendering
            if(ComponentState.isBtdRtlOrLtr() && 
            (null != value) &&
            (value instanceof String) &&
            ((String)value).length() > 0){
                String tmpValue = ComponentState.prepareStringForBidiRendering((String)value);
                mLabel = (JLabel)super.getTableCellRendererComponent(table, tmpValue, isSelected, hasFocus, row, column);                
            } else {
                mLabel = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }    

            // The header font is made bold again on every cell paint.
            table.getTableHeader().setFont(getFont().deriveFont(Font.BOLD));
            JTableHeader header = table.getTableHeader();

            // In custom mode, labels are styled like header cells and scores are centred in black.
            // In ordinal mode, every cell is grey on the header background to look disabled, with
            // scores in a plain centred font.
            if (mCustomRadio.isSelected())
            {
                if (column == 0)
                {
                    setOpaque(true);
                    setBorder(UIManager.getBorder("TableCell.cellBorder"));
                    setForeground(Color.BLACK);
                    setBackground(header.getBackground());
                    setFont(getFont().deriveFont(Font.BOLD));
                    setHorizontalAlignment(SwingConstants.LEFT);

                }
                else if (column == 1)
                {
                    setOpaque(false);
                    setForeground(Color.BLACK);
                    setHorizontalAlignment(SwingConstants.CENTER);
                }
                header.setForeground(Color.BLACK);
            }
            else
            {
                // make objects appear disabled.
                setOpaque(true);
                setBorder(UIManager.getBorder("TableCell.cellBorder"));
                setForeground(Color.GRAY);
                setBackground(header.getBackground());
                header.setForeground(Color.GRAY);
                setFont(getFont().deriveFont(Font.BOLD));
                setHorizontalAlignment(SwingConstants.LEFT);


                // Handle alignment for disabled case
                if (column == 0)
                {
                    setFont(getFont().deriveFont(Font.BOLD));
                    setHorizontalAlignment(SwingConstants.LEFT);
                }
                else if (column == 1)
                {
                    setFont(getFont().deriveFont(Font.PLAIN));
                    setHorizontalAlignment(SwingConstants.CENTER);
                }

            }

            return mLabel;

        }

    }

    /**
     * Table Cell editor class
     */
    class ColumnCellEditor extends DefaultCellEditor
    {
        FloatTextField ftfield;

        public ColumnCellEditor(FloatTextField field)
        {
            super(field);
            ftfield = field;
        }

        /**
         * Loads the editor with the cell's displayed text, which already carries the locale
         * separator, and reuses the one FloatTextField for every row.
         */
        public Component getTableCellEditorComponent(JTable table, Object obj, boolean selected, int row, int column)
        {
            ftfield.setText(obj.toString());
            return ftfield;
        }

    }


}
