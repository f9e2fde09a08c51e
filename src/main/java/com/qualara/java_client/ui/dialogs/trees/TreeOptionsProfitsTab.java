/*
 * Shows and edits the revenue and expense table for the decision tree Options dialog, whose rows
 * are the categories of the dependent variable. The None and Custom radio buttons switch the table
 * between a greyed, disabled state and an editable one. ProfitsTableModel holds one RevExpVal per
 * row. It shows the stored '.'-decimal strings with the locale's separator and computes the profit
 * column as revenue minus expense. Edits are parsed back into '.' form, and a failed parse reverts
 * the cell and sets mMessageFlag, which isValidate later reads and clears. saveTabState writes the
 * row objects into the DialogDataModel under PROFIT_TABLE_KEY, and aboutToShowTab reads them back
 * and matches them by label to the current categories.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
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
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DecimalFormatSymbols;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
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
import javax.swing.text.JTextComponent;

/**
 * This is the controller for the Options subdialog Profits tab.
 * It lets the user choose no profits or enter custom revenue and
 * expense values for the categories of the dependent variable.
 */
public class TreeOptionsProfitsTab extends BaseProcedureTab implements ItemListener, FocusListener, MouseListener
    {
    /**
     * An empty string marks a revenue or expense that has not been entered, and it is also what
     * the profit column shows until both values exist.
     */
    final static String BLANK_STRING = "";
    final static int TABLE_HEIGHT = 100;
    final static int TABLE_WIDTH = 400;
    final static int TABLE_ROW = 100;
    final static int TABLE_ROWHEIGHT = 100;

    /**
     * Resource keys for the two radio actions. PROFIT_TABLE_KEY is the slot in the DialogDataModel
     * where the RevExpVal rows are saved and from which they are restored.
     */
    final static String CUSTOM_RADIO_KEY = "IDS_TREE_OPT_PROFIT_CUSTOM";
    final static String NONE_RADIO_KEY = "IDS_TREE_OPT_PROFIT_NONE";
    final static String PROFIT_TABLE_KEY = "IDS_TREE_OPTIONS_PROFIT_KEY";

    private JRadioButton mNoneRadio;
    private JRadioButton mCustomRadio;
    private SpssButtonGroup mGroup;

    private JLabel mRevenueLabel;
    private JTable mTable;
    private JScrollPane mScrollPane;
    private JLabel mEnterLabel;
    /**
     * Set to true by setValueAt when a typed value fails to parse, and by aboutToShowTab when
     * categories with no saved values were added. isValidate reads it on the first blank cell it
     * finds and resets it to false.
     */
    private boolean mMessageFlag;
    /**
     * The dependent variable whose categories are looked up when saved rows are matched in
     * aboutToShowTab.
     */
    private ISpssVariable mVar;

    protected DecimalFormatSymbols mSymbol;
    /**
     * The locale's decimal character. Values are stored with '.', and this character is swapped in
     * for display and swapped back out when parsing. For example, with ',' the stored "2.5" is
     * shown as "2,5".
     */
    private char mDecimalSeparator;

    public TreeOptionsProfitsTab(BaseTabbedSubDialog parent, ISpssVariable var)
        {
        super(parent, true);
        mVar = var;
        // Taken once at construction, so the table keeps the separator of the locale that was
        // current when the tab was created.
        mSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
        mDecimalSeparator = mSymbol.getDecimalSeparator();
        }

    public String getDialogHelpID()
        {
        return "idh_idd_options_profits";
        }

    /**
     * Delegates to isValidate, which may show a message and move the selection to the offending
     * cell.
     */
    public boolean validateTab()
        {
        return isValidate();
        }
    /**
     * Leaving the table for the None button commits any edit in progress through setValueAt before
     * the table is disabled, and it drops the row selection.
     */
    public void focusGained(FocusEvent fe)
        {
        if(fe.getSource().equals(mNoneRadio))
            {
            TableCellEditor tce = mTable.getCellEditor();
            if(null != tce)
                tce.stopCellEditing();
            mTable.getSelectionModel().clearSelection();
            }
        }
    /**
     * A click on the table ends the current cell edit, which commits its text through setValueAt,
     * and clears the selection.
     */
    public void mouseClicked(MouseEvent me)
        {
        if(me.getSource().equals(mTable))
            {
            TableCellEditor tce = mTable.getCellEditor();
            if(null != tce)
                tce.stopCellEditing();
            mTable.getSelectionModel().clearSelection();
            }
        }

    @Override
    public void mousePressed(MouseEvent e) {}

    @Override
    public void mouseReleased(MouseEvent e) {}

    @Override
    public void mouseEntered(MouseEvent e) {}

    @Override
    public void mouseExited(MouseEvent e) {}
    @Override
    public void focusLost(FocusEvent e) {}

    /**
     * Both buttons share one group, so a change fires events on both of them. The handler
     * therefore reads the current selection instead of the event's state. The vertical scroll bar
     * is toggled together with the table, because disabling the table does not disable its scroll
     * pane.
     */
    public void itemStateChanged(ItemEvent ie)
        {
        if(ie.getSource() == mNoneRadio || ie.getSource() == mCustomRadio)
            {
            // disable the table
            if(mNoneRadio.isSelected())
                {
                mRevenueLabel.setEnabled(false);
                mTable.setEnabled(false);
                mScrollPane.getVerticalScrollBar().setEnabled(false);
                }
            else
                {
                // enable the table
                mRevenueLabel.setEnabled(true);
                mTable.setEnabled(true);
                mScrollPane.getVerticalScrollBar().setEnabled(true);
                }
            }
        }

    /**
     * Validate the Profits tab.
     * If profits custom is selected then every revenue and expense cell
     * must hold a value; otherwise a message is shown and the empty cell
     * is selected for editing.
     * @return boolean validation failed or passed.
     */
    public boolean isValidate()
        {
        // Walks every row and only the Revenue and Expense columns (1 and 2). It returns false at
        // the first blank one, so later blanks are found on the next call.
        boolean success = true;
        try
            {
            if(mCustomRadio.isSelected())
                {
                for( int intCount = 0 ; intCount < mTable.getModel().getRowCount() ; intCount++)
                    {
                    for( int innIntCount = 0 ; innIntCount <mTable.getModel().getColumnCount() ; innIntCount++ )
                        {
                        if(innIntCount>0 && innIntCount<3)
                            {
                            // Stopping the editor first pushes any text still being typed into the
                            // model, so the value read just after it is up to date.
                            TableCellEditor tcl =  mTable.getCellEditor();
                            if (null != tcl)
                                {
                                tcl.stopCellEditing();
                                mTable.getSelectionModel().clearSelection();
                                }
                            String value = mTable.getModel().getValueAt(intCount, innIntCount).toString();
                            if (value.equals(BLANK_STRING))
                                {
                                // If a failed parse or newly added categories already raised the
                                // flag, the flag is cleared and validation fails without showing
                                // the dialog here or moving to the cell.
                                if (mMessageFlag == true)
                                    {
                                    mMessageFlag = false;
                                    return false;
                                    }
                                SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_ENTER_NUMBER_MSG"),
                                                                             VersionInfo.getAppVersionString());
                                // Selects the blank cell and opens it for editing once the current
                                // event has been handled, so the user can type the missing number
                                // at once.
                                changeSelection(intCount, innIntCount);
                                mMessageFlag = false;
                                return false;
                                }
                            }
                        }
                    }
                }
            }
        catch(Exception e)
            {
            // Any exception during the walk, such as a model value that is null when toString is
            // called, is reported with the same number message and fails validation.
            e.printStackTrace();
            SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_ENTER_NUMBER_MSG"),
                                                     VersionInfo.getAppVersionString());
            return false;
            }

        return success;
        }

    /**
     * Returns the default component for window.
     */
    public  JComponent getDefaultFocusComponent()
        {
        if(mNoneRadio.isSelected())
            return mNoneRadio;
        else
            return mCustomRadio;
        }

    /**
     * store state for the specific controls and pass up the chain
     *
     * @param  dialogModel - the Dialog model object to store up state
     */
    protected void saveTabState( DialogDataModel dialogModel )
        {

        // The live row vector of the model is turned into an array of the same RevExpVal objects,
        // and the array is stored. aboutToShowTab clones them again when it rebuilds the table.
        Vector contents = ((ProfitsTableModel)mTable.getModel()).getTableData();

        SerializableObject[] revExpValArray = (SerializableObject[])contents.toArray(new SerializableObject[contents.size()]);
        dialogModel.putSerializableArray(PROFIT_TABLE_KEY, revExpValArray);

        super.saveTabState(dialogModel);
        }

    protected void aboutToShowTab()
        {
        super.aboutToShowTab();
        // The sub-dialog's parent must be a TreeDlg, because both the stored profits and the
        // category map come from it.
        TreeDlg parentDlg = (TreeDlg) ((BaseTabbedSubDialog)mParent).getParent();
        SerializableObject[] serializedArray = parentDlg.getDialogDataModel().getSerializableArray(PROFIT_TABLE_KEY);
        //Reconstruct model and view if need be.
        Vector profitVector = new Vector();
        // Looks up the current categories of mVar in the formatter's map, keyed by the variable's
        // integer id. The result is expected to be a Vector of TreeDlg.Categories.
        Vector depVarVector = (Vector) parentDlg.getDepVarListFormatter().getVarMap().get(mVar.getId().asInt());

            //Match the stored profit values against the current categories of the dependent variable.
            if(null != serializedArray)
                {
                int intlength = serializedArray.length;
                int depVarsSize = depVarVector.size();
                int paramIntCtrl = 0;
                boolean paramFound=false;
                // There are more categories than saved rows. The table is rebuilt in category
                // order, taking a clone of the saved row whose label matches, or a blank row for a
                // new category. For example, categories A, B, C and saved A, C give rows A
                // (saved), B (blank), C (saved).
                if(depVarsSize > intlength)
                    {
                    for(int intloopCtrl = 0; intloopCtrl < depVarsSize ; intloopCtrl++)
                        {
                        paramFound = false;
                        for(int innerIntCtrl = 0; innerIntCtrl < intlength ; innerIntCtrl++)
                            {
                            // Labels are compared with equals, so the match is exact and
                            // case-sensitive. When several saved rows share a label, the first one
                            // wins.
                            if(((TreeDlg.Categories)depVarVector.get(intloopCtrl)).getLabel().equals(((RevExpVal)serializedArray[innerIntCtrl]).getLabel()))
                                {
                                paramFound = true;
                                paramIntCtrl = innerIntCtrl;
                                break;
                                }
                            }
                        if(paramFound)
                            {
                            try
                                {
                                // If cloning fails, the exception is swallowed and the category
                                // gets no row at all.
                                profitVector.add(((RevExpVal)serializedArray[paramIntCtrl]).clone());
                                }
                            catch(CloneNotSupportedException cnse)
                                {
                                }

                            }
                        else
                            {
                            profitVector.add(new RevExpVal(((TreeDlg.Categories)depVarVector.get(intloopCtrl)).getLabel(),((TreeDlg.Categories)depVarVector.get(intloopCtrl)).getObs()));
                            }
                        }
                    // Raised so that the next isValidate call fails quietly on a blank cell, as
                    // the new blank rows from this branch do.
                    mMessageFlag = true;
                    }
                else
                    {
                    for(int profitCounter = 0; profitCounter< intlength; profitCounter++)
                        {
                        // With equal counts, the saved rows are cloned in their saved order
                        // without checking labels, so they are assumed to line up with the
                        // categories one to one.
                        if(depVarsSize == intlength )
                            {
                            try
                                {
                                    profitVector.add(((RevExpVal)serializedArray[profitCounter]).clone());
                                }
                            catch(CloneNotSupportedException cnse)
                                {
                                }
                            }
                        else if( depVarsSize < intlength )
                            {
                            // There are fewer categories than saved rows. Only saved rows whose
                            // label matches some category are kept, in saved order. For example,
                            // saved A, B, C and categories A, C give rows A, C. A saved row is
                            // added once for each category that carries its label.
                            for(int depVarCounter = 0; depVarCounter<depVarsSize; depVarCounter++ )
                                {
                                if(((TreeDlg.Categories)depVarVector.get(depVarCounter)).getLabel().equals(((RevExpVal)serializedArray[profitCounter]).getLabel()))
                                    {
                                    try
                                        {
                                        profitVector.add(((RevExpVal)serializedArray[profitCounter]).clone());
                                        }
                                    catch(CloneNotSupportedException cnse)
                                        {
                                        }
                                    }
                                }
                            }
                        }
                    }
                ((ProfitsTableModel)mTable.getModel()).setTableData(profitVector);
                }

        // Runs whether or not saved data existed. When nothing was saved, the table keeps the rows
        // built by getTableModel in initVars.
        setFocusTraversalPolicy();
        // Focus is requested later on the event thread so that it lands after the tab has finished
        // being shown.
        SwingUtilities.invokeLater(new Runnable()
            {
            public void run()
                {
                getDefaultFocusComponent().requestFocus();
                }
            });
        }

    /**
     * Creates the tab panel.
     */
    protected void initPanel()
        {
        super.initPanel();
        // initVars has to run before setDefaults and before the layout code, because both use the
        // controls it creates.
        initVars();
        setDefaults();

        //add components for the complete Treesubdialog
        GridBagConstraints  gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        final Insets stdSectionInset = UIToolDialogUtil.getStandardDialogInsets();

        // Row 0 holds the two radio buttons stacked vertically and does not grow vertically. Row 1
        // holds the table panel, which takes all extra height and is indented by twice the
        // standard left inset so it sits under the radio text.
        gbc.weightx = 1;
        gbc.weighty = 0;

        DialogUtil.addUsingGBL(  this, PanelFactory.getBasicPanel( new JComponent[]{mNoneRadio,mCustomRadio}, PanelFactory.PanelType.yaxis, BLANK_STRING),gbc,
                                  0, 0, 1, 1, anchor, stdSectionInset);

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(this, setupTablePanel(), gbc, 0, 1, 1, 1, anchor, new Insets( 0, 2 * stdSectionInset.left, 0, stdSectionInset.right ));
        }


    private void changeSelection( final int row, final int col )
        {
        // Queued on the event thread so it runs after the current event handling has finished.
        // editCellAt is called with a null event, so the overridden editCellAt selects the cell's
        // text at once.
        SwingUtilities.invokeLater( new Runnable()
            {
            public void run()
                {
                mTable.changeSelection( row, col, false, false );
                mTable.editCellAt( row, col, null );
                mTable.requestFocusInWindow();
                }
            } );
          }
    /**
     * Sets initial defaults for all of the controls for table and panel.
     */
    private void setDefaults( )
        {
        // The item listener is already registered, so selecting None here also runs
        // itemStateChanged, which disables the scroll bar as well.
        mNoneRadio.setSelected(true);
        mRevenueLabel.setEnabled(false);
        mTable.setEnabled(false);
        }

    /**
     * Assigns the focus order to the components.
     */
    private void setFocusTraversalPolicy()
        {
        // Focus moves through the radio group, then the table, then each JButton in the parent's
        // command button panel, in panel order.
        Vector focusOrder = new Vector();
        focusOrder.add( mGroup );
        focusOrder.add(mTable);
        //Add all the command buttons to the focusOrder vector
        JPanel  cmdButtonPanel = ( (BaseTabbedSubDialog)mParent).getCmdButtonPanel();
        for( int index=0; index<cmdButtonPanel.getComponentCount(); index++ )
            {
            Component cmpt = cmdButtonPanel.getComponent( index );
            if( cmpt instanceof JButton )
                {
                focusOrder.add( cmpt );
                }
            setComponentOrder( focusOrder );
            }    }

    /**
     * Initialize all of the controls for the Profits tab
     */
    private void initVars()
        {
        // create the None and Custom radio buttons.
        ToggleButtonAction tba = new ToggleButtonAction(mParent, NONE_RADIO_KEY);
        // Only the None button gets the focus listener, because focusGained acts only on that
        // source.
        mNoneRadio  = new JRadioButton(tba);
        mNoneRadio.addItemListener(this);
        mNoneRadio.addFocusListener(this);

        tba = new ToggleButtonAction(mParent, CUSTOM_RADIO_KEY);
        mCustomRadio = new JRadioButton(tba);
        mCustomRadio.addItemListener(this);

        // create and add all radio buttons to the group
        mGroup = new SpssButtonGroup();
        mGroup.add(mNoneRadio);
        mGroup.add(mCustomRadio);

        //Need to subclass JTable so that when we tab to edit on the next available cell that
        //the contents of the cell are auto selected.
        mTable = new JTable(new ProfitsTableModel(getTableModel()))
            {
            // Starts editing as usual and then selects all of the editor's text. This happens
            // right away for programmatic edits with a null event. For edits started by a key or
            // mouse event, it is deferred so that the selection is applied after that event has
            // been handled.
            public boolean editCellAt(int row, int column, EventObject eventobject)
                {
                boolean flag = super.editCellAt(row, column, eventobject);
                final Component component = getEditorComponent();
                if(component != null && (component instanceof JTextComponent))
                    {
                    if(eventobject == null)
                        ((JTextComponent)component).selectAll();
                    else
                        SwingUtilities.invokeLater(new Runnable()
                            {
                            public void run()
                                {
                                ((JTextComponent)component).selectAll();
                                }
                            });
                    }
                return flag;
                }
            };
        // One FloatTextField-backed editor is shared by the first three columns. The model allows
        // editing only in columns 1 and 2.
        FloatTextField ftf = new FloatTextField();
        ColumnCellEditor colEditor = new ColumnCellEditor(ftf);
        mTable.getColumnModel().getColumn(0).setCellEditor(colEditor);
        mTable.getColumnModel().getColumn(1).setCellEditor(colEditor);
        mTable.getColumnModel().getColumn(2).setCellEditor(colEditor);
        // The viewport starts at 400 by 100 pixels, and the scroll pane is created after the table
        // so that it wraps it.
        mTable.setPreferredScrollableViewportSize(new Dimension(TABLE_WIDTH,TABLE_HEIGHT));
        mTable.setRowHeight(TABLE_ROW, TABLE_ROWHEIGHT);
        mScrollPane = new JScrollPane(mTable);
        // Every cell uses ProfitTableRenderer, because all model values are strings or come back
        // as Object.
        mTable.setDefaultRenderer(Object.class, new ProfitTableRenderer() );

        // With resizing and reordering turned off, column indexes in the model and the renderer
        // always match their screen positions.
        mTable.getTableHeader().setResizingAllowed(false);
        mTable.addMouseListener(this);
        mTable.setGridColor(Color.darkGray);
        // Tab and Shift+Tab are rebound so that they move keyboard focus out of the table to the
        // next or previous component. Without this they would move between cells as JTable
        // normally does.
        AbstractAction focusNext=new AbstractAction()
            {
            public void actionPerformed(ActionEvent e)
                {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
                }
            };
        AbstractAction focusPrevious=new AbstractAction()
            {
            public void actionPerformed(ActionEvent e)
                {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
                }
            };
        mTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0),"tabOut");
        mTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), "tabIn");
        mTable.getActionMap().put("tabIn", focusPrevious);
        mTable.getActionMap().put("tabOut", focusNext);
        mTable.getTableHeader().setReorderingAllowed(false);


        // create label for Table.
        mRevenueLabel = DialogUtil.createLabel(mParent, "IDS_TREE_OPT_MIS_REVENUE");
        // Tying the label to the table gives the label's mnemonic the table as its target.
        mRevenueLabel.setLabelFor(mTable);
        mEnterLabel = new JLabel(getResString("IDS_TREE_OPT_PROFIT_ENTER"));
     }

    /**
     * Builds the vector of revExpVal objects which will populate the data for the table.
     * @return Vector of RevExpVal objects, one per category of the first dependent variable
     */
    private Vector<RevExpVal> getTableModel()
        {
        // Builds the initial rows from the first variable in the dependent variable list. Each
        // category adds one RevExpVal with that category's label and OBS, and with blank revenue
        // and expense.
        TreeDlg parentDlg = (TreeDlg) ((BaseSubDialog)mParent).getParent();
        ISpssVariable[] catArray = parentDlg.getDialogDataModel().getVarArray("IDS_TREE_DEPENDENT_VAR_LIST");
        // Indexes catArray[0], so the dependent variable list must hold at least one variable when
        // the tab is built.
        Vector categoryVector = (Vector)parentDlg.getDepVarListFormatter().getVarMap().get(catArray[0].getId().asInt());
        Vector retval = new Vector();
        for (int i = 0; i < categoryVector.size(); i++)
            {
            RevExpVal retObject;
            try
                {
                // The category is cloned before its label and OBS are read, so each row holds the
                // clone's OBS instead of the map's own object.
                TreeDlg.Categories categories = (TreeDlg.Categories) ((TreeDlg.Categories) categoryVector.get(i)).clone();
                String label = categories.getLabel();
                OBS obs = categories.getObs();
                retObject = new RevExpVal( label, obs );
                retval.add(retObject);
                }
            catch (CloneNotSupportedException cloneNotSupportedException)
                {
                // A category whose clone fails is only logged, and it gets no row.
                cloneNotSupportedException.printStackTrace();
                }
            }
        return retval;
        }

    /**
     * Sets up the panel by layering into it the JLabel, JTable and
     * JLabel objects for Options Profit Custom Revenue label, the JTableObject
     * and the enter label.
     * @return JPanel object which will be added to the parent dialogs panel.
     */
    private JPanel setupTablePanel()
        {
        // Three rows in a GridBagLayout: the revenue label, then the scroll pane, which takes all
        // extra space, then the instruction label.
        JPanel internalPlotTabPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new  GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        final Insets stdSectionInset = DialogUtil.getStandardControlInsets();
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL( internalPlotTabPanel, mRevenueLabel, gbc, 0, 0, 1, 1, anchor, stdSectionInset );
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL( internalPlotTabPanel, mScrollPane, gbc, 0, 1, 1, 1, anchor, stdSectionInset);
        // Only weighty is reset here, so the instruction label keeps fill BOTH but does not take
        // extra height.
        gbc.weighty = 0;
        DialogUtil.addUsingGBL( internalPlotTabPanel, mEnterLabel, gbc, 0, 2, 1, 1, anchor, stdSectionInset);
        return internalPlotTabPanel;
        }

    /**
     * Inner class which is used as the cell editor object for the table cells.
     *
     */
    class ColumnCellEditor extends DefaultCellEditor
        {

        /**
         * The shared text field that this editor hands back for every cell it edits.
         */
        FloatTextField floatTextField;
        public ColumnCellEditor(FloatTextField ftf)
            {
            super(ftf);
            floatTextField = ftf;
            }

        /**
         * Loads the cell's display value, which already has the locale separator, into the field.
         * The text the user commits is then handed to setValueAt, which converts it back to '.'.
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                                                     int rowIndex, int vColIndex)
            {
                floatTextField.setText(value.toString());
              return floatTextField;
            }
        }
    /**
     * Inner class which is used as the cell render object for the table cells.
     *
     */
    class ProfitTableRenderer extends DefaultTableCellRenderer
        {
        JLabel mLabel;
        public ProfitTableRenderer()
            {
            }

/**
 * DefaultTableCellRenderer returns itself, so mLabel and this are the same component. Every
 * colour, opacity, border and font property is set again on each call because the next cell reuses
 * them.
 */
public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                           int row, int column)
                {
                if( null == table)
                    {
                    return this;
                    }
                // When ComponentState.isBtdRtlOrLtr() holds, a non-empty string is passed through
                // prepareStringForBidiRendering before the base renderer shows it.
                if( ComponentState.isBtdRtlOrLtr() && ((value != null) && (value instanceof String)) &&
                    (((String)value).length() > 0) )
                    {
                    mLabel = (JLabel)super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value),
                                                                             isSelected, hasFocus, row, column);
                    }
                else
                    {
                    mLabel = (JLabel)super.getTableCellRendererComponent(table, value,
                                                                             isSelected, hasFocus, row, column);
                    }
                // Each call also restyles the shared table header to bold, and below sets its text
                // colour to black or grey to match the current mode.
                table.getTableHeader().setFont( getFont().deriveFont( Font.BOLD ) );
                JTableHeader header = table.getTableHeader();

                // In Custom mode column 0 looks like a row header: bold, left-aligned and filled
                // with the header background. Columns 1 and 2 are transparent and centred, so the
                // table's own background shows through the editable cells.
                if( mCustomRadio.isSelected() )
                    {
                    header.setForeground(Color.BLACK);
                    if(column == 0)
                        {
                        setOpaque(true);
                        setBorder(UIManager.getBorder("TableCell.cellBorder"));
                        setForeground(Color.BLACK);
                        setBackground(header.getBackground());
                        setFont( getFont().deriveFont( Font.BOLD ) );
                        setHorizontalAlignment( SwingConstants.LEFT );
                        }
                    else if (column == 1)
                        {
                        setOpaque(false);
                        setForeground(Color.BLACK);
                        setHorizontalAlignment(SwingConstants.CENTER);
                        }
                    else if ( column == 2)
                        {
                        setOpaque(false);
                        setForeground(Color.BLACK);
                        setHorizontalAlignment(SwingConstants.CENTER);
                        }
                    else
                        {
                        // Column 3, the computed profit, is drawn with the header background in
                        // plain font, which sets it apart from the editable cells.
                        setOpaque(true);
                        setBorder(UIManager.getBorder("TableCell.cellBorder"));
                        setForeground(Color.BLACK);
                        setBackground(header.getBackground());
                        setFont( getFont().deriveFont(Font.PLAIN) );
                        setHorizontalAlignment(SwingConstants.CENTER);
                        }
                    }
                else
                    {
                    //When not in custom mode the whole table is drawn greyed out.
                    if(column == 0)
                        {
                        // In None mode every column is grey text on the header background, so the
                        // table looks read-only as a whole.
                        setOpaque(true);
                        setBorder(UIManager.getBorder("TableCell.cellBorder"));
                        setForeground(Color.GRAY);
                        setBackground(header.getBackground());
                        header.setForeground(Color.GRAY);
                        setFont( getFont().deriveFont( Font.BOLD ) );
                        setHorizontalAlignment( SwingConstants.LEFT );
                        }
                    else
                        {
                        // setOpaque(true) below overrides the false set here, so these cells are
                        // filled.
                        setOpaque(false);
                        setHorizontalAlignment(SwingConstants.CENTER);
                        //Reset the border to make it appear greyed out when in none mode.
                        setOpaque(true);
                        setBorder(UIManager.getBorder("TableCell.cellBorder"));
                        setForeground(Color.GRAY);
                        setBackground(header.getBackground());
                        header.setForeground(Color.GRAY);
                        setFont( getFont().deriveFont(Font.PLAIN) );
                        }
                    }
                    // Returns the same component whichever branch ran.
                    return mLabel;
                 }
        }

    /**
     * Inner class which represents the underling data model for the table,
     * getTableData() used to access the stored editable table values in
     * order to persist them in the Dialog model.
     *
     */
    class ProfitsTableModel extends AbstractTableModel
        {
        /**
         * Four columns: category label, Revenue, Expense and Profit. Column 0 has a blank header.
         */
        final static int COLUMN_COUNT = 4;

        final static String COLUMN_NAME = " ";

        /**
         * The row list. Row index i is data.get(i), and the vector itself is what saveTabState
         * serializes.
         */
        Vector<RevExpVal> data;

        public ProfitsTableModel(Vector<RevExpVal> _data)
            {
            data = _data;
            }

        /**
         * Returns the live vector, so changes made through it show up in the table without any
         * change event being fired.
         */
        public Vector<RevExpVal> getTableData( )
            {
            return this.data;
            }

        /**
         * The vector passed in is used directly as the row list, with no copy; the table is told
         * that its rows changed.
         */
        public void setTableData( Vector<RevExpVal> _data )
            {
            // fireTableDataChanged makes the table reload both the row count and all cell values.
            this.data = _data;
            fireTableDataChanged();
            }

        public int getRowCount()
            {
            return data.size();
            }

        public int getColumnCount()
            {
            return COLUMN_COUNT;
            }

        /**
         * Header text for columns 1 to 3 comes from the resource strings, and any other index gets
         * the blank name.
         */
        public String getColumnName(int column)
            {
            switch(column)
                {
                case 0:
                    return COLUMN_NAME;
                case 1:
                    return getResString("IDS_TREE_OPT_PROFIT_REVENUE"); //Revenue
                case 2:
                    return getResString("IDS_TREE_OPT_PROFIT_EXPENSE");//Expense
                case 3:
                    return getResString("IDS_TREE_OPT_PROFIT"); //Profit
                default:
                    return COLUMN_NAME;
                }
            }

        /**
         * Revenue and expense are shown with the locale separator in place of '.'. An unknown
         * column gives an empty string.
         */
        public Object getValueAt(int row, int col)
            {
            RevExpVal revExpVal = data.get(row);
            switch(col)
                {
                case 0:
                    return revExpVal.getLabel();
                case 1:
                    String revenue;
                    if(mDecimalSeparator != '.')
                        {
                         revenue = revExpVal.getRevenue().replace('.',mDecimalSeparator);
                        }
                    else
                        {
                        revenue = revExpVal.getRevenue();
                        }
                    return revenue;
                case 2:
                    String expense;
                    if(mDecimalSeparator != '.')
                        {
                        expense = revExpVal.getExpense().replace('.',mDecimalSeparator);
                        }
                    else
                        {
                        expense = revExpVal.getExpense();
                        }
                    return expense;
                case 3:
                    // Profit is shown only when both values are present. The stored '.' form is
                    // parsed, so with revenue "10.5" and expense "4" the result is 6.5, displayed
                    // as "6,5" under a ',' locale.
                    if(!revExpVal.getRevenue().equals(BLANK_STRING) && !revExpVal.getExpense().equals(BLANK_STRING))
                        {
                        Double Profit =  Double.valueOf(revExpVal.getRevenue()) - Double.valueOf(revExpVal.getExpense());
                         String profitString;
                        if(mDecimalSeparator != '.')
                            profitString = String.valueOf(Profit).replace('.',mDecimalSeparator);
                        else
                            profitString = String.valueOf(Profit);
                        return profitString;
                        }
                    else
                        {
                        return BLANK_STRING;
                        }
                default:
                    return BLANK_STRING;
                }
            }

        /**
         * Only Revenue and Expense can be edited. The label and the computed profit are read-only.
         */
        public boolean isCellEditable(int rowIndex, int colIndex)
            {
            if( colIndex == 1 || colIndex == 2)
                {
                return true;
                }
            return false;
            }

        public void setValueAt(Object value, int row, int col)
            {
            // The previous display text is captured before the edit, back with '.', so that a value
            // that fails to parse can be put back into the row.
            String oldValue = getValueAt(row,col).toString().replace(mDecimalSeparator, '.');
            // The row object is changed in place, so the profit column reflects the new value the
            // next time it is drawn.
            RevExpVal expValRef = data.get(row);

            switch(col)
                {
                case 0:
                    break;
                case 1:
                    try
                        {
                        // An empty entry is stored as blank, clearing the value and therefore the
                        // profit. isValidate rejects it later in Custom mode.
                        if(value.toString().length()<1)
                            {
                            expValRef.setRevenue(value.toString());
                            break;
                            }
                        // The parse only checks the text. What is stored is the text with its
                        // separator changed to '.', not a reformatted number. For example, with
                        // ',' the input "3,25" is stored as "3.25".
                        Double.valueOf(value.toString().replace(mDecimalSeparator, '.'));
                        expValRef.setRevenue(value.toString().replace(mDecimalSeparator, '.'));
                        }
                    catch(Exception e)
                        {
                        // On a failed parse the previous value is put back, the message is shown,
                        // the edit position stays on this cell, and mMessageFlag is raised for
                        // isValidate.
                        expValRef.setRevenue(oldValue);
                        SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_ENTER_NUMBER_MSG"), VersionInfo.getAppVersionString());
                        mTable.setEditingColumn(col);
                        mTable.setEditingRow(row);
                        mMessageFlag = true;
                        }
                    break;
                case 2:
                    try
                        {
                        // The Expense column follows the same rules as Revenue: an empty entry
                        // clears the value, a numeric one is stored in '.' form, and anything else
                        // reverts and raises the flag.
                        if(value.toString().length()<1)
                            {
                            expValRef.setExpense(value.toString());
                            break;
                            }
                        Double.valueOf(value.toString().replace(mDecimalSeparator, '.'));
                        expValRef.setExpense(value.toString().replace(mDecimalSeparator, '.'));
                        }
                    catch(Exception e)
                        {
                        expValRef.setExpense(oldValue);
                        SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_ENTER_NUMBER_MSG"), VersionInfo.getAppVersionString());
                        mTable.setEditingColumn(col);
                        mTable.setEditingRow(row);
                        mMessageFlag = true;
                        }

                    break;
                case 3:
                    break;
                default:
                    break;
                }
            }
        }

    /**
     * One row of the profit table: a category label, its OBS, and revenue and expense as
     * '.'-decimal strings. It is persisted through the SerializableObject versioned read and write
     * methods.
     */
    public static class RevExpVal implements SerializableObject
        {
        /**
         * The field initializers make revenue and expense blank even when the two-argument
         * constructor is used.
         */
        String label = BLANK_STRING;
        OBS obs;
        String revenue = BLANK_STRING;
        String expense = BLANK_STRING;

        /**
         * The no-argument form gives a blank label and a fresh OBS, which readVersionedObject then
         * overwrites.
         */
        public RevExpVal()
            {
            label = BLANK_STRING;
            expense = BLANK_STRING;
            revenue = BLANK_STRING;
            obs = new OBS();
            }

        /**
         * Keeps the given OBS object as it is. Callers pass a cloned one.
         */
        public RevExpVal(String label, OBS obs)
            {
            this.label = label;
            this.obs = obs;
            }

        public String getExpense()
            {
            return expense;
            }

        public void setExpense(String expense)
            {
            this.expense = expense;
            }

        public String getLabel()
            {
            return label;
            }

        public void setLabel(String label)
            {
            this.label = label;
            }

        public String getRevenue()
            {
            return revenue;
            }

        public void setRevenue(String revenue)
            {
            this.revenue = revenue;
            }

        public OBS getOBS()
            {
            return obs;
            }

        /**
         * Allow for the object to be cloned and unique objects.
         * @throws CloneNotSupportedException if the object cannot be cloned.
         */
        protected Object clone() throws CloneNotSupportedException
            {
            // The copy gets a clone of the OBS and the same strings, so edits to the table's rows
            // do not reach the saved rows, or the reverse.
            RevExpVal clonedRevExpVal = new RevExpVal(this.label,(OBS)this.obs.clone());
            clonedRevExpVal.setExpense(this.expense);
            clonedRevExpVal.setRevenue(this.revenue);
            return clonedRevExpVal;
            }

        public String getClassName()
            {
            return RevExpVal.class.getName();
            }

        /**
         * Reads the label, revenue, expense and OBS in exactly the order writeVersionedObject
         * writes them, and any change to one must be mirrored in the other.
         */
        public boolean readVersionedObject( ObjectInputStream is, int version) throws Exception
            {
            label = is.readUTF();
            revenue = is.readUTF();
            expense = is.readUTF();
            obs = DocUtil.readObs( is );

            // If the OBS cannot be read, a fresh one is put in its place so the object stays
            // usable, and false reports the failed read.
            if (obs == null)
                {
                //Initialize if we have a problem to be safe.
                obs = new OBS();
                return false;
                }
            else
                {
                return true;
                }
            }

        /**
         * Writes the three strings with writeUTF and then the OBS. The result is the one returned
         * by DocUtil.writeObs.
         */
        public boolean writeVersionedObject( ObjectOutputStream os, int major ) throws Exception
            {
            os.writeUTF(label);
            os.writeUTF(revenue);
            os.writeUTF(expense);
            return DocUtil.writeObs( os, obs );
            }
        }
}
