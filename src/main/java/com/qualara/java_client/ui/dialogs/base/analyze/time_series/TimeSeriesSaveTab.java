/*
 * A Swing tab inside the time-series model dialogs. It shows a four-row table (description, save
 * check box, variable name prefix) and two export path fields, one for XML and one for PMML, each
 * with a browse button and an info message. The table rows are SaveTableItem objects. saveTabState
 * stores them in the DialogDataModel under one key. aboutToShowTab reads them back as clones, and
 * generateSyntax turns the checked rows into a /SAVE subcommand. validateTab checks the XML path
 * and every prefix before the dialog proceeds. The mIsApplyModel flag switches the parent dialog
 * type, the help topic, and whether the residual row and the export controls take part.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.apply_models.ApplyModelsDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models.CreateModelsMainDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.AccessibleTextAreaPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.font.TextAttribute;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.EventObject;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.JTextComponent;

/**
 * <p>The purpose of this tab is to provide controls that will save new variables
 *    that represent the result of the model created.  Each new Variable must be associated
 *    with a variable name prefix.  The controls to set that prefix exist here.</p> 
 * 
 * <p>The option is also available to export the model in XML and PMML format.  Controls for this function are 
 *    also placed on this tab.</p>
 */
public class TimeSeriesSaveTab extends BaseProcedureTab {
    static final String MIN_WIDTH_KEY = "IDS_MIN_WIDTH";

    /** Default file text field size when displayed in the dialog. */
    public final int XML_FILE_TEXT_FIELD_SIZE = 25;

    /** Key for the XML file export path. */
    public static final String XML_FILE_PATH = "IDS_TS_SAVE_TAB_SAVE_XML_FILE_PATH";

    /** Index of the "prefix" column in the save table. */
    public static final int PREFIX_COL_IND = 2;

    /**
     * Label above the table; setLabelFor ties it to mSaveTable so its mnemonic moves focus into
     * the table.
     */
    private JLabel mVariablesLabel;
    /**
     * Column 0 holds the description, column 1 a Boolean save flag, and column 2 the prefix.
     * aboutToShowTab replaces the model as a whole, so read rows through getModel() each time
     * rather than keeping an earlier model reference.
     */
    private PlainTable mSaveTable;
    /**
     * Created with both scrollbars turned off, so all four rows must fit inside the preferred
     * height set in initVars.
     */
    private JScrollPane mSaveTableScrollPane;

    // array of column names for the table.
    protected static String[] COLUMN_NAMES = new String[3];

    /**
     * Focusable so keyboard users can reach and read this text; setFocusTraversalPolicy lists it
     * right after the table.
     */
    private FocusableLabel mForEachLabel;
    private JLabel mXMLFileLabel;
    private FileTextField mXMLFilePathField;
    private JButton mXMLBrowseButton;
    /**
     * Info text shown under the XML path field; setComponentsEnableState enables and disables it
     * together with the field.
     */
    private AccessibleTextAreaPanel mXMLMessage;
    private JLabel mXMLImage;

    private JLabel mPMMLFileLabel;
    private FileTextField mPMMLFilePathField;
    private JButton mPMMLBrowseButton;
    /**
     * PMML counterpart of mXMLMessage, switched by both setComponentsEnableState and
     * setPMMLComponentsEnableState.
     */
    private AccessibleTextAreaPanel mPMMLMessage;
    private JLabel mPMMLImage;

    /**
     * True when the parent is an ApplyModelsDlg, false for a CreateModelsMainDlg. It decides the
     * cast used in aboutToShowTab, the help ID returned, and whether generateSyntax may leave out
     * NRESIDUAL.
     */
    boolean mIsApplyModel = false;

    /**
     * Constructor - builds the tab.
     * 
     * @param  parent                   dialog which contains this tab
     * @param  addChartEditorListeners  flag passed on to the base tab
     * @param  isApplyModel             indicates whether or not this tab will be part of an "applyModel"
     *                                  dialog
     */
    public TimeSeriesSaveTab(BaseDialog parent, boolean addChartEditorListeners, boolean isApplyModel) {
        // The base tab is set up before initialize creates, lays out and fills this tab's own
        // components.
        super(parent, addChartEditorListeners);

        initialize();

        // Read later by getDialogHelpID, generateSyntax and aboutToShowTab to choose between
        // apply-model and create-model behaviour.
        mIsApplyModel = isApplyModel;
    }

    /**
     * Returns the help ID for this tab.
     */
    public String getDialogHelpID() {
        // Apply-model dialogs get their own help topic; every other use of the tab returns the
        // save-tab topic.
        if (mIsApplyModel == false)
            return "idh_idd_tab_save";
        else
            return "idh_idd_tab_apply_save";
    }

    /**
     * Restore this dialog to its default state.
     */
    public void reset() {
        // The base state is reset first. setDefaults then unchecks all four rows, restores their
        // default prefixes and empties the XML path.
        super.reset();
        setDefaults();
    }

    /**
     * Appends the /SAVE subcommand for the checked rows of the save table.
     */
    public void generateSyntax(StringBuffer sb, DialogDataModel model) {
        // Built in a local string and appended to sb only when at least one keyword will be
        // written. A table with nothing checked therefore adds no text at all, not even a bare
        // /SAVE.
        String save = "\n   /SAVE  ";

        // the residual is only saved when models are not loaded from a file
        boolean isloadfromFile = false;
        if (mIsApplyModel == true) {
            // Only the apply dialog has this radio button. In the create dialog the flag stays
            // false, so the residual row is always allowed.
            isloadfromFile = model.getBoolean("IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_LOAD_FROM_FILE_RADIO")
                    .booleanValue();
        }
        // Rows come from the data model as saveTabState stored them, not from the live table, so
        // saveTabState must have run before syntax is built. A missing array produces no syntax.
        SerializableObject[] savObject = model.getSerializableArray("IDS_TS_APPLY_MODEL_SAVE_TAB_TABLE_MODEL");
        if (savObject == null) {
            return;
        }
        // Rows are read by fixed position in the order getSaveTableModel builds them: 0 PREDICTED,
        // 1 LCL, 2 UCL, 3 NRESIDUAL. The stored array must therefore hold at least four items in
        // that order.
        SaveTableItem predictedValue = (SaveTableItem) savObject[0];
        SaveTableItem lclValue = (SaveTableItem) savObject[1];
        SaveTableItem uclValue = (SaveTableItem) savObject[2];
        SaveTableItem nresidualValue = (SaveTableItem) savObject[3];
        // Row 3 counts only when models are not loaded from a file, the same rule as the inner
        // check below. Without it, a table with only row 3 checked would append a /SAVE that has
        // no keywords.
        if (predictedValue.getSave() == true || lclValue.getSave() == true || uclValue.getSave() == true
                || (isloadfromFile != true && nresidualValue.getSave() == true)) {
            if (predictedValue.getSave() == true) {
                // Example: rows 0 and 2 checked with prefixes Pred and Up give "\n   /SAVE
                // PREDICTED(Pred) UCL(Up)". The prefix is inserted as typed, without quotes, which
                // is why validateTab checks it as a variable name.
                save += "PREDICTED(" + predictedValue.getDefaultVariableNamePrefix() + ")";
            }
            if (lclValue.getSave() == true) {
                save += " LCL(" + lclValue.getDefaultVariableNamePrefix() + ")";
            }
            if (uclValue.getSave() == true) {
                save += " UCL(" + uclValue.getDefaultVariableNamePrefix() + ")";
            }
            if (isloadfromFile != true) {
                if (nresidualValue.getSave() == true) {
                    save += " NRESIDUAL(" + nresidualValue.getDefaultVariableNamePrefix() + ")";
                }
            }
            // Appended after whatever the caller already put in sb; the leading newline and spaces
            // start the subcommand on its own indented line.
            sb.append(save);
        }
    }

    /**
     * Sets the enable state of the components in the tab.
     * @param isEnable whether to enable or disable the components
     */
    public void setComponentsEnableState(boolean isEnable) {
        ((TimeSeriesSaveTableModel) mSaveTable.getModel()).setRowEnabled(!isEnable, 3);
        // The flag works inverted: true disables row 3 and every XML and PMML export control,
        // false enables them. aboutToShowTab passes the models tab's load-from-file state here.
        mXMLFileLabel.setEnabled(!isEnable);
        mXMLFilePathField.setEnabled(!isEnable);
        // Opacity follows the enabled state, so a disabled path field stops painting its own
        // background and shows the panel behind it.
        mXMLFilePathField.setOpaque(!isEnable);
        mXMLBrowseButton.setEnabled(!isEnable);
        mXMLMessage.setEnabled(!isEnable);
        mXMLImage.setEnabled(!isEnable);

        mPMMLFileLabel.setEnabled(!isEnable);
        mPMMLFilePathField.setEnabled(!isEnable);
        mPMMLFilePathField.setOpaque(!isEnable);
        mPMMLBrowseButton.setEnabled(!isEnable);
        mPMMLMessage.setEnabled(!isEnable);
        mPMMLImage.setEnabled(!isEnable);
    }

    /**
     * Sets the enable state of the PMML components in the tab.
     * @param isEnable whether to enable or disable the components
     */
    public void setPMMLComponentsEnableState(boolean isEnable) {
        // clear path field when disabling
        if (isEnable) {
            mPMMLFilePathField.setText("");
        }

        // Same inversion as setComponentsEnableState but limited to the PMML controls, leaving the
        // XML controls and table row 3 untouched.
        mPMMLFileLabel.setEnabled(!isEnable);
        mPMMLFilePathField.setEnabled(!isEnable);
        mPMMLFilePathField.setOpaque(!isEnable);
        mPMMLBrowseButton.setEnabled(!isEnable);
        mPMMLMessage.setEnabled(!isEnable);
        mPMMLImage.setEnabled(!isEnable);
    }

    /**
     * Performs necessary updates when this tab is brought to the front.
     */
    protected void aboutToShowTab() {
        // restore the table from the dialog's saved state
        DialogDataModel ddm = null;
        // The cast must match the flag. A CreateModelsMainDlg parent with the flag set, or the
        // reverse, throws ClassCastException here.
        if (mIsApplyModel == true)//for apply model dialog
            ddm = ((ApplyModelsDlg) mParent).getDialogDataModel();
        else//for create model dialog
            ddm = ((CreateModelsMainDlg) mParent).getDialogDataModel();
        if (ddm != null) {
            // Reads the array written by saveTabState, so leaving the tab and coming back keeps
            // the checked rows and edited prefixes.
            SerializableObject[] dataSaveObjects = ddm.getSerializableArray("IDS_TS_APPLY_MODEL_SAVE_TAB_TABLE_MODEL");
            if (dataSaveObjects != null) {
                Vector items = new Vector();

                for (SerializableObject item : dataSaveObjects) {
                    try {
                        // Each row is cloned so that table edits change copies, not the items held
                        // in the data model. Every field is a String or boolean, so the shallow
                        // clone already separates them.
                        items.add(((SaveTableItem) item).clone());
                    } catch (CloneNotSupportedException e) {

                        // A row that fails to clone is only logged and is left out of the new
                        // table model.
                        e.printStackTrace();
                    }
                }
                TimeSeriesSaveTableModel newTableModel = new TimeSeriesSaveTableModel(items, 
                                                                                      mSaveTable);
                // The new model replaces the old one whole; rows, check states and prefixes all
                // come from the stored array.
                mSaveTable.setModel(newTableModel);
            }
        }
        // In the apply dialog, loading models from a file disables row 3 and the export controls;
        // otherwise they are enabled again.
        if (mIsApplyModel == true)
            setComponentsEnableState(((ApplyModelsDlg) mParent).getModelsTab().isLoadFromFile());
    }

    /**
     * Stores the save table rows in the dialog data model.
     */
    protected void saveTabState(DialogDataModel ddm) {
        // The base tab saves its own state before the table rows are added under this tab's key.
        super.saveTabState(ddm);
        // save the table model, in an array, not as a vector.
        Vector v = ((TimeSeriesSaveTableModel) mSaveTable.getModel()).getTableData();
        // The array is sized exactly to the row count, so Vector.toArray fills it in place instead
        // of allocating a new array.
        SerializableObject[] dataSaveObjects = new SerializableObject[v.size()];
        v.toArray(dataSaveObjects);
        // Same key that aboutToShowTab and generateSyntax read; renaming it in one place breaks
        // the other two.
        ddm.putSerializableArray("IDS_TS_APPLY_MODEL_SAVE_TAB_TABLE_MODEL", dataSaveObjects);
    }

    /**
     * Order matters here. initVars must create the components before setupPanel places them and
     * setDefaults writes into the table, and setFocusTraversalPolicy can only list components that
     * already exist.
     */
    protected void initialize() {

        super.initPanel();

        initVars();
        setupPanel();
        setDefaults();
        // sync up with other tab for Apply model dialog
        if (mIsApplyModel == true) {
            // When split-file processing is on in the apply dialog, the XML label, field and
            // button are disabled; the PMML controls are not changed here.
            if (((ApplyModelsDlg) mParent).getIsSplitFileOn() == true) {
                mXMLFileLabel.setEnabled(false);
                mXMLFilePathField.setEnabled(false);
                mXMLBrowseButton.setEnabled(false);
            } else {
                mXMLFileLabel.setEnabled(true);
                mXMLFilePathField.setEnabled(true);
                mXMLBrowseButton.setEnabled(true);
            }

        }
        setFocusTraversalPolicy();

    }

    /**
     * Validates the export path and the variable name prefixes.
     */
    protected boolean validateTab() {

        // if the table is editing, force it to stop
        // before we validate the data in it.
        if (mSaveTable.isEditing()) {
            // Stopping the edit commits the typed text into the model. Otherwise the checks below
            // would read the prefix as it was before the edit began.
            mSaveTable.getCellEditor().stopCellEditing();
        }

        // Base validation runs first; if it fails, neither the path nor the table is checked.
        boolean tabIsOK = super.validateTab();
        if (tabIsOK) {
            // the XML path must pass path validation.
            tabIsOK = FileValidator.validatePath(this, mXMLFilePathField.getText(), true, 
                                                 DataServerProxy.getDataProxy().isRemoteConnection());
            // On a bad path, focus returns to the XML field with its text selected, and the prefix
            // table is not checked at all.
            if (!tabIsOK) {
                // if the path was invalid, put focus there so the user can easily change them.
                mXMLFilePathField.requestFocus();
                mXMLFilePathField.selectAll();
                return tabIsOK;
            }

            // every row must have a variable name prefix.  Checked rows must also
            // have a valid SPSS name that is unique among the checked rows.
            int row;
            boolean prefixOK;
            // Rows are checked top to bottom, and the loop returns at the first row with a
            // problem, so at most one warning is shown per validation.
            for (row = 0; row < mSaveTable.getModel().getRowCount(); row++) {
                prefixOK = true;
                // The value is trimmed before every test, so a prefix of only spaces counts as
                // missing, and surrounding spaces never reach the name or duplicate checks.
                String varName = mSaveTable.getModel().getValueAt(row, PREFIX_COL_IND).toString().trim();
                // Missing prefixes are rejected on every row, checked or not; the name and
                // duplicate checks below apply only to checked rows.
                if (varName.trim().length() == 0) { // not set to anything?
                    prefixOK = false;
                    // spss alert
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                            getResString("ERR_TIME_SERIES_CREATE_MODELS_SAVE_MISSING_PREFIX_WARNING"), 
                                VersionInfo.getAppVersionString());

                    tabIsOK = false;
                }

                if (prefixOK) {
                    // if this cell is checked, validate this name
                    // as an SPSS name
                    if ((Boolean) ((TimeSeriesSaveTableModel) mSaveTable.getModel()).getValueAt(row, 1)) {
                        // The prefix is checked as a variable name. A result above zero other than
                        // 100 fails the row; zero and 100 let it pass.
                        int errorResID = VarNameValidator.validateSPSSName(varName, true).asInt();
                        // check for name not being an SPSS variable name.
                        if (errorResID > 0 && errorResID != 100) {
                            // spss alert
                            SpssAlertOptionPane
                                    .showWarningMessageDialog(
                                                             this,
                                                             getResString("ERR_TIME_SERIES_CREATE_MODELS_SAVE_INVALID_PREFIX_WARNING"), 
                                                             VersionInfo.getAppVersionString());

                            tabIsOK = false;
                        }
                        if (tabIsOK) {

                            int ii;
                            // Only later rows are compared, case-insensitively, and only those
                            // that are also checked; pairs with an earlier row were covered when
                            // that row was current. Example: Pred checked in row 0 and pred
                            // checked in row 2 fail with row set to 2, so the later cell gets
                            // selected.
                            for (ii = row + 1; ii < mSaveTable.getModel().getRowCount(); ii++) {
                                if ((Boolean) ((TimeSeriesSaveTableModel) mSaveTable.getModel()).getValueAt(ii, 1)) {

                                    if (varName.equalsIgnoreCase(mSaveTable.getModel()
                                            .getValueAt(ii, PREFIX_COL_IND).toString().trim())) {

                                        // spss alert
                                        SpssAlertOptionPane
                                                .showWarningMessageDialog(
                                                                         this,
                                                                         getResString("ERR_TIME_SERIES_CREATE_MODELS_SAVE_UNIQUE_PREFIX_WARNING"), 
                                                                         VersionInfo.getAppVersionString());
                                        tabIsOK = false;
                                        row = ii;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                if (!tabIsOK) {
                    // The table gets focus at once; selecting the prefix cell waits for the event
                    // queue, as the comment below explains.
                    mSaveTable.requestFocus();

                    final JTable table = mSaveTable;

                    // select the offending prefix cell once focus has settled.
                    final int colToChange = PREFIX_COL_IND;
                    // The loop variable is copied into a final local because the anonymous
                    // Runnable can only capture final or effectively final values.
                    final int rowToChange = row;
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            table.requestFocus();
                            table.changeSelection(rowToChange, colToChange, false, false);

                        }
                    });
                    return tabIsOK;
                }
            }
        }
        // Reached when base validation failed, or when the path and every row passed.
        return tabIsOK;
    }

    /**
     * Initializes JFC components.
     */
    private void initVars() {

        // An anonymous PlainTable subclass, so editCellAt can be intercepted for every cell that
        // starts editing.
        mSaveTable = new PlainTable() {
            // Automatically select all text in text cells that are being
            // edited. This makes it easy for the user to type over
            // the previous contents. To do this we override this method.

            public boolean editCellAt(int rowIndex, int columnIndex, EventObject e) {
                boolean value = super.editCellAt(rowIndex, columnIndex, e);

                // Only text editors get the bidi and select-all handling; any other editor
                // component is returned untouched.
                final Component cmp = this.getEditorComponent();
                if (cmp != null && cmp instanceof JTextComponent) {
                    // set the text run direction of the prefix editor for bidi locales
                    if (ComponentState.isBtdRtlOrLtr() && columnIndex == TimeSeriesSaveTab.PREFIX_COL_IND &&
                                              (JTextComponent)cmp != null && ((JTextComponent)cmp).getDocument() != null) {
                        // When getBTD returns 1, the prefix editor's document runs right to left;
                        // any other value makes it run left to right.
                        if(ComponentState.getBTD() == 1) {
                            ((JTextComponent)cmp).getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
                        } else {
                            ((JTextComponent)cmp).getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
                        }
                    }
                    // With no triggering event, the text is selected at once. When an event
                    // started editing, selection waits until that event has been handled, so the
                    // event's own caret placement cannot undo it.
                    if (e == null) {
                        ((JTextComponent) cmp).selectAll();
                    } else {
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                ((JTextComponent) cmp).selectAll();
                            }
                        });
                    }
                }

                return value;
            }
        };
        // Create a handler to hide the cell editor when the left arrow key is
        // pressed.

        Action leftArrowAction = new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                // Column and row are read before moving; either is -1 when nothing is selected.
                int selCol = mSaveTable.getSelectedColumn();
                int selRow = mSaveTable.getSelectedRow();
                // The new left most column needs to be outside of the
                // editable area or the move left will automatically start the
                // cell editor.

                int newCol = selCol - 1;
                // Trace: from column 2 the selection moves to column 1. From column 1 the target
                // is 0, which fails the check below, so nothing moves. From column 0, or with no
                // selection (-1), the target wraps to 1. The description column is never reached
                // by this key.
                if (newCol < 0)
                    newCol = 1;

                if (newCol > 0 && newCol < mSaveTable.getColumnCount()) {
                    mSaveTable.changeSelection(selRow, newCol, false, false);
                }
            }
        };

        // Hide editor when left arrow key is pressed.
        mSaveTable.getInputMap(JComponent.WHEN_FOCUSED).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), "leftArrow");
        // Binding the action under the same name as the InputMap entry replaces the table's
        // default left-arrow handling while the table has focus.
        mSaveTable.getActionMap().put("leftArrow", leftArrowAction);

        // No scrollbars, so the four rows must fit in the preferred height set just below.
        mSaveTableScrollPane = new JScrollPane(mSaveTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // A component not yet laid out reports a size of 0 by 0, so only the height of 110 matters
        // here; the width comes from the grid bag fill in setupPanel.
        Dimension size = mSaveTableScrollPane.getSize();
        size.height = 110;
        mSaveTableScrollPane.setPreferredSize(size);
        mVariablesLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_VARIABLES_LABEL");
        mVariablesLabel.setLabelFor(mSaveTable);

        // The header texts are written into the model class's static array before the model is
        // installed on the table.
        TimeSeriesSaveTableModel tableModel = this.getSaveTableModel();
        TimeSeriesSaveTableModel.COLUMN_NAMES[0] = getResString("IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_VARIABLES_DESC_COL_HEADING");
        TimeSeriesSaveTableModel.COLUMN_NAMES[1] = getResString("IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_COL_HEADING");
        TimeSeriesSaveTableModel.COLUMN_NAMES[2] = getResString("IDS_TIME_SERIES_CREATE_MODELLS_SAVE_SAVE_VARIABLES_VAR_PREFIX_COL_HEADING");
        mSaveTable.setModel(tableModel);
        
        // Cell selection instead of row selection lets one prefix cell be highlighted, which
        // validateTab relies on when it calls changeSelection.
        mSaveTable.setRowSelectionAllowed(false);
        mSaveTable.setCellSelectionEnabled(true);
        // The widths 130, 15 and 150 are starting preferences. With AUTO_RESIZE_LAST_COLUMN, when
        // the user drags a column border, the change is absorbed by the prefix column.
        mSaveTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        mSaveTable.getColumnModel().getColumn(0).setPreferredWidth(130);
        mSaveTable.getColumnModel().getColumn(1).setPreferredWidth(15);
        mSaveTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        // Default renderer for every column; column 1 gets its own check box renderer further
        // down.
        mSaveTable.setDefaultRenderer(Object.class, new SaveTableRenderer());
        JTableHeader header = mSaveTable.getTableHeader();
        // Reordering is turned off because the code addresses columns by fixed index: 1 for the
        // save flag and PREFIX_COL_IND for the prefix.
        header.setReorderingAllowed(false);

        // install a renderer for the table header that centers the
        // bold heading text and draws the header cell border.
        header.setDefaultRenderer(new DefaultTableCellRenderer() {

            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column) {
                // Without a table there is no header to copy colors and font from, so the renderer
                // returns itself unconfigured.
                if (null == table) {
                    return this;
                }
                
                JLabel jl = null;
                if (ComponentState.isBtdRtlOrLtr()) {
                    // In bidi mode, a non-empty header string is prepared for bidi display before
                    // the superclass puts it on the label.
                    if (value != null && value instanceof String && ((String)value).length() > 0) {
                        value = ComponentState.prepareStringForBidiRendering((String)value);
                        jl = (JLabel) super
                                .getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

                    } else {
                        jl = (JLabel) super
                                .getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                    }
                } else {
                    jl = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                }
                // Every heading is centered, uses the look-and-feel header border, and takes the
                // header's colors with its font made bold.
                jl.setHorizontalAlignment(JLabel.CENTER);

                jl.setBorder(UIManager.getBorder("TableHeader.cellBorder"));

                jl.setBackground(table.getTableHeader().getBackground());
                jl.setForeground(table.getTableHeader().getForeground());
                jl.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
                return jl;
            }
        });
        // Column 1 draws a check box. The SaveTableRenderer passed in only supplies the colors
        // that the check box copies.
        mSaveTable.getColumnModel().getColumn(1).setCellRenderer(new CheckBoxRenderer(new SaveTableRenderer()));

        /* Tab and Shift+Tab move the focus out of the table */
        Action defaultAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        };
        Action backwardcompAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        };
        // Standard Swing client property: an edit in progress stops when focus leaves the table,
        // so a typed prefix is committed rather than left open.
        mSaveTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // Tab and Shift+Tab are rebound, away from JTable's cell-to-cell movement, so focus leaves
        // the table and follows the tab's own focus order.
        mSaveTable.getInputMap(JComponent.WHEN_FOCUSED).put(
                                                           KeyStroke.getKeyStroke(
                                                                                  KeyEvent.VK_TAB,
                                                                                  0),
                                                           "tabOut");
        mSaveTable.getInputMap(JComponent.WHEN_FOCUSED).put(
                                                           KeyStroke.getKeyStroke(
                                                                                  KeyEvent.VK_TAB,
                                                                                  KeyEvent.SHIFT_MASK),
                                                           "tabIn");
        mSaveTable.getActionMap().put("tabIn", backwardcompAction);
        mSaveTable.getActionMap().put("tabOut", defaultAction);
        // end of keyboard stroke

        mForEachLabel = new FocusableLabel(
                getResString("IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_FOR_EACH_LABEL"));

        // Both path fields use the same column count; each gets a TextFieldAction with its own
        // action name.
        mXMLFilePathField = new FileTextField();
        mXMLFilePathField.setColumns(XML_FILE_TEXT_FIELD_SIZE);
        Action filePathedAction = new TextFieldAction(mParent, "EXPORT_XML_FILE_PATH");
        mXMLFilePathField.setAction(filePathedAction);

        mXMLFileLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_FILE_LABEL");
        mXMLFileLabel.setLabelFor(mXMLFilePathField);

        mXMLBrowseButton = DialogUtil.createButton(mParent, "IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_BROWSE_BUTTON",
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // true sends the chosen file name to the XML field, false to the PMML
                        // field.
                        openFileDialog(true);
                    }
                });

        // The message panel uses the label's font, so the info text matches the field label.
        mXMLMessage = new AccessibleTextAreaPanel(
                                                  getResString("IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_BROWSE_INFO"),
                                                  null, mXMLFileLabel.getFont());

        mPMMLFilePathField = new FileTextField();
        mPMMLFilePathField.setColumns(XML_FILE_TEXT_FIELD_SIZE);
        Action pmmlFilePathedAction = new TextFieldAction(mParent, "EXPORT_PMMML_FILE_PATH");
        mPMMLFilePathField.setAction(pmmlFilePathedAction);

        mPMMLFileLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_PMML_FILE_LABEL");
        mPMMLFileLabel.setLabelFor(mPMMLFilePathField);

        mPMMLBrowseButton = DialogUtil.createButton(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_PMML_BROWSE_BUTTON", new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        openFileDialog(false);
                    }
                });

        mPMMLMessage = new AccessibleTextAreaPanel(
                                                   getResString("IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_PMML_BROWSE_INFO"),
                                                   null, mPMMLFileLabel.getFont());

    }

    /**
     * Sets default values of in dialog elements.
     */
    private void setDefaults() {
        // Save Table
        mSaveTable.getModel().setValueAt(false, 0, 1);
        // Rows 0 to 3 are unchecked with the same default-prefix resource keys that
        // getSaveTableModel uses, so after reset the table matches its first display.
        mSaveTable.getModel().setValueAt(
                                         getResString("IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_0"), 
                                         0, 2);
        mSaveTable.getModel().setValueAt(false, 1, 1);
        mSaveTable.getModel().setValueAt(
                                         getResString("IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_1"), 
                                         1, 2);
        mSaveTable.getModel().setValueAt(false, 2, 1);
        mSaveTable.getModel().setValueAt(
                                         getResString("IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_2"), 
                                         2, 2);
        mSaveTable.getModel().setValueAt(false, 3, 1);
        mSaveTable.getModel().setValueAt(
                                         getResString("IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_3"), 
                                         3, 2);

        // XML
        mXMLFilePathField.setText(null);

        // Leaves no cell highlighted once the defaults are in place.
        mSaveTable.clearSelection();

    }

    /**
     * Arranges JFC components on this panel.
     */
    private void setupPanel() {
        setLayout(new GridBagLayout());

        // Cloned so that this method works on its own copy of the standard insets.
        Insets insets = (Insets) DialogUtil.getStandardDialogInsets().clone();
        int ym = DialogUtil.getComponentGroupGap();

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JPanel saveGroupPanel;
        JPanel exportGroupPanel;

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        // The save group uses a titled border and its own grid bag; it holds the label, the table
        // and the for-each text in rows 0 to 2.
        saveGroupPanel = new JPanel(new GridBagLayout(), true);
        saveGroupPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_GROUP_BOX")));
        
        exportGroupPanel = new JPanel(new GridBagLayout(), true);
        exportGroupPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_GROUP_BOX")));

        // put the save group panel at left and growing using all the vertical space
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(this, saveGroupPanel, gbc, 0, 0, 1, 1, anchor, new Insets(insets.top, insets.left, 0,
                insets.right));

        // put then export group panel at left but only grow horizontal
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, exportGroupPanel, gbc, 0, 1, 1, 1, anchor, new Insets(ym, insets.left,
                insets.bottom, insets.right));

        // put the save groups components
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(saveGroupPanel, mVariablesLabel, gbc, 0, 0, 1, 1, anchor, new Insets(
                DialogUtil.getGroupBoxInnerMargin(), insets.left, 0, insets.right));

        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The table's scroll pane takes all extra vertical space in the save group, while the two
        // labels keep their preferred height.
        DialogUtil.addUsingGBL(saveGroupPanel, mSaveTableScrollPane, gbc, 0, 1, 1, 1, anchor, new Insets(2,
                insets.left, insets.bottom, insets.right));

        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(saveGroupPanel, mForEachLabel, gbc, 0, 2, 1, 1, anchor, insets);

        // add some extra height
        Dimension size = saveGroupPanel.getPreferredSize();
        // The preferred size is measured after all three rows are added and then fixed 30 pixels
        // taller; components added later would not enlarge it.
        size.setSize(size.getWidth(), size.getHeight() + 30.0);
        saveGroupPanel.setPreferredSize(size);

        // put the export group's components
        Insets buttonInsets = new Insets(2, 6, 2, 6);
        gbc.weightx = 0.0;
        // Export grid: row 1 holds the XML label, field and button; row 2 the XML info panel under
        // the field column; row 3 the PMML controls; row 4 the PMML info panel.
        DialogUtil.addUsingGBL(exportGroupPanel, mXMLFileLabel, gbc, 0, 1, 1, 1, anchor, buttonInsets);
        gbc.weightx = 1.0;
        // Only the path field gets horizontal weight, so it widens with the dialog while the label
        // and browse button keep their preferred widths.
        DialogUtil.addUsingGBL(exportGroupPanel, mXMLFilePathField, gbc, 1, 1, 1, 1, anchor, buttonInsets);
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(exportGroupPanel, mXMLBrowseButton, gbc, 2, 1, 1, 1, anchor, buttonInsets);

        gbc.fill = GridBagConstraints.NONE;

        // new XML export Panel
        JPanel xmlPanel = PanelFactory.getEmptyPanel("");
        ResourceBundle rb = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                ResUtil.getLocale());

        // The same info-icon URL is used for the XML and the PMML message panels.
        URL infourl = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(rb, "IDS_INFO_DOT_IMAGE"));

        mXMLImage = new JLabel();
        mXMLImage.setIcon(new ImageIcon(infourl));
        int gb_inset = DialogUtil.getGroupBoxInnerMargin();
        // The one Insets object is set to new values before each add that needs different margins.
        buttonInsets.set(0, 0, 0, 2);
        DialogUtil.addUsingGBL(xmlPanel, mXMLImage, gbc, 0, 0, 1, 1, anchor, buttonInsets);

        // Change weight and fill for following message
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        buttonInsets.set(gb_inset, 2, 0, 0);
        // The message takes the remaining width of its small panel, next to the icon.
        DialogUtil.addUsingGBL(xmlPanel, mXMLMessage, gbc, 1, 0, 1, 1, anchor, buttonInsets);
        buttonInsets.set(2, 6, 2, 6);
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(exportGroupPanel, xmlPanel, gbc, 1, 2, 1, 1, anchor, buttonInsets);
        // new PMML label and path fields

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        buttonInsets.set(2, 6, 2, 10);
        DialogUtil.addUsingGBL(exportGroupPanel, mPMMLFileLabel, gbc, 0, 3, 1, 1, anchor, buttonInsets);
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(exportGroupPanel, mPMMLFilePathField, gbc, 1, 3, 1, 1, anchor, buttonInsets);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(exportGroupPanel, mPMMLBrowseButton, gbc, 2, 3, 1, 1, anchor, buttonInsets);

        // new PMML Export Panel
        JPanel pmmlPanel = PanelFactory.getEmptyPanel("");

        mPMMLImage = new JLabel();
        mPMMLImage.setIcon(new ImageIcon(infourl));
        buttonInsets.set(0, 0, 0, 2);
        DialogUtil.addUsingGBL(pmmlPanel, mPMMLImage, gbc, 0, 0, 1, 1, anchor, buttonInsets);

        // Change weight and fill for following message
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        buttonInsets.set(gb_inset, 2, 0, 0);
        DialogUtil.addUsingGBL(pmmlPanel, mPMMLMessage, gbc, 1, 0, 1, 1, anchor, buttonInsets);

        buttonInsets.set(2, 6, 2, 6);
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The PMML info panel sits in column 1, under the PMML path field, like the XML info panel
        // in row 2.
        DialogUtil.addUsingGBL(exportGroupPanel, pmmlPanel, gbc, 1, 4, 1, 1, anchor, buttonInsets);
    }

    /**
     * This sets the order for tab-key navigation.
     */
    private void setFocusTraversalPolicy() {
        // mComponentOrder comes from the base tab, and the order added here is the Tab order:
        // table, for-each label, XML field, button, message, then the same three for PMML.
        mComponentOrder.add(mSaveTable);
        mComponentOrder.add(mForEachLabel);

        mComponentOrder.add(mXMLFilePathField);
        mComponentOrder.add(mXMLBrowseButton);
        mComponentOrder.add(mXMLMessage);

        // new PMML component
        mComponentOrder.add(mPMMLFilePathField);
        mComponentOrder.add(mPMMLBrowseButton);
        mComponentOrder.add(mPMMLMessage);

    }

    /**
     * Builds the table model with the default rows of the save table.
     * 
     * @return table model ready for display.
     */
    private TimeSeriesSaveTableModel getSaveTableModel() {
        // The row order here fixes the positions that generateSyntax reads and that
        // setComponentsEnableState addresses as row 3.
        Vector listData = new Vector();

        SaveTableItem t = new SaveTableItem(getResString("IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DESC_ROW_0"), 
                                            false, getResString("IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_0"));            
        listData.addElement(t);

        t = new SaveTableItem(getResString("IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DESC_ROW_1"), 
                                            false, getResString("IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_1"));            
        listData.addElement(t);

        t = new SaveTableItem(getResString("IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DESC_ROW_2"), 
                                            false, getResString("IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_2"));            
        listData.addElement(t);

        t = new SaveTableItem(getResString("IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DESC_ROW_3"), 
                                            false, getResString("IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_3"));            
        listData.addElement(t);
        // table model wraps the listData which we can then get back to get
        // the data when it is edited.
        TimeSeriesSaveTableModel model = new TimeSeriesSaveTableModel(listData, mSaveTable);

        // The model wraps listData, so getTableData later returns these same SaveTableItem
        // objects, including any edits.
        return model;
    }

    /**
     * Opens up file dialog box to choose a file name.
     * 
     * @param isXML true fills the XML path field, false fills the PMML path field
     */
    private void openFileDialog(boolean isXML) {
        // Create a file chooser
        boolean isRemoteConnection = DataServerProxy.getDataProxy().isRemoteConnection();
        // The chooser opens in the data files directory, and isRemoteConnection is passed so it
        // matches the current connection type.
        RemoteFileChooser fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(), 
                                                     isRemoteConnection);

        fc.setDialogTitle(getResString("IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_FILE_DIALOG_TITLE"));

        // default extension and the description
        String defaultExtension = getResString("IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_FILE_DIALOG_EXTENSION");
        // The XML and PMML browse buttons share this extension and filter.
        String fileFilter = getResString("IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_FILE_DIALOG_FILTER");

        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        RefFileFilter defaultFilter = new RefFileFilter(fileFilter, defaultExtension);
        fc.setFileFilter(defaultFilter);
        // Only the one filter is offered; the all-files filter is removed.
        fc.setAcceptAllFileFilterUsed(false);
        int returnVal = fc.showSaveDialog(mParent);

        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // The directory the user ended in is remembered through FileLocationsUtil as the
            // other-files path.
            FileLocationsUtil.setOtherFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
            // Example with an extension of .xml: report becomes report.xml, while REPORT.XML is
            // kept because the comparison ignores case. A name shorter than the extension gives a
            // negative offset, which regionMatches treats as no match, so the extension is
            // appended.
            String fileName = fc.getSelectedFilePath();
            // See if the user entered an extension, if not append the default extension
            // if there are less characters than the length of the extension there's no way it's in there
            if (!defaultExtension.regionMatches(true, 0, fileName, fileName.length() - defaultExtension.length(),
                    defaultExtension.length())) {
                fileName += defaultExtension;
            }
            if (isXML)
                mXMLFilePathField.setText(fileName);
            else
                mPMMLFilePathField.setText(fileName);

        }

    }

    // Renderer for the save table cells
    class SaveTableRenderer extends SpssFocusCellRenderer  {

        /**
         * Holds the last Boolean read from column 1. If a row's column 1 value is not a Boolean,
         * the value from the previously rendered cell is reused.
         */
        boolean mSave;
        Border mEmptyBorder = BorderFactory.createEmptyBorder();
        /**
         * Look-and-feel focus border, drawn on focused cells of enabled rows.
         */
        Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean isFocused, int row, int col) {
            if (null == table) {
                return this;
            }
            Component c = null;

            // In bidi mode, non-empty strings are prepared for bidi display before the base
            // renderer configures the component.
            if (ComponentState.isBtdRtlOrLtr()) {
                if (value != null && value instanceof String && ((String)value).length() > 0) {
                    value = ComponentState.prepareStringForBidiRendering((String)value);
                    c = super.getTableCellRendererComponent(table, value, isSelected, isFocused, row, col);

                } else {
                    c = super.getTableCellRendererComponent(table, value, isSelected, isFocused, row, col);
                }
            } else {
                c = super.getTableCellRendererComponent(table, value, isSelected, isFocused, row, col);
            }

            TimeSeriesSaveTableModel model = (TimeSeriesSaveTableModel) table.getModel();
            // The row item's enabled flag decides between normal and gray text in each column.
            SaveTableItem item = (SaveTableItem) model.getValue(row);

            if (col == 0) { // Description column
                // The description column copies the header's background and cell border, so it
                // reads as a row header; the text is gray when the row is disabled.
                c.setBackground(table.getTableHeader().getBackground());
                if (item.isEnabled() == true) {
                    c.setForeground(table.getTableHeader().getForeground());
                } else {
                    c.setForeground(Color.gray);
                }
                ((JLabel) c).setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            }

            else if (col == 1) { // SAVE column
                // The save column uses black text and, on a focused enabled cell, the highlight
                // border; disabled rows are gray.
                if (item.isEnabled() == true) {
                    c.setForeground(Color.black);
                    if (c.hasFocus() && c instanceof JLabel)
                        ((JLabel) c).setBorder(mHighLightBorder);

                } else
                    c.setForeground(Color.gray);

            }

            else if (col == 2) { // Prefix column
                // If the user toggles "SAVE" on in column 1 for a row, we must
                // make its name prefix field active.  If off, it is grayed.
                // Handle this here by getting value of SAVE column and set
                // accordingly.
                Object valueObj = table.getValueAt(row, 1);
                if (valueObj instanceof Boolean) {
                    mSave = ((Boolean) valueObj).booleanValue();
                }
                // Black text needs both the save box checked and the row enabled. If either is
                // off, the prefix turns gray and loses any border.
                if (mSave && (item.isEnabled())) {
                    c.setForeground(Color.black);
                    if (c.hasFocus() && c instanceof JLabel)
                        ((JLabel) c).setBorder(mHighLightBorder);
                } else {
                    c.setForeground(Color.gray);
                    if (c instanceof JLabel)
                        ((JLabel) c).setBorder(mEmptyBorder);
                }
                // A selected prefix cell gets the selection color only while it has focus;
                // otherwise it keeps what the base renderer set. An unselected cell always gets
                // the table background.
                if (isSelected) {
                    if (c.hasFocus())
                        c.setBackground(table.getSelectionBackground());
                } else
                    c.setBackground(table.getBackground());

            } else {
                c.setForeground(Color.black);
            }
            return c;
        }
    }

    // Rendering Check Box
    class CheckBoxRenderer extends JCheckBox implements TableCellRenderer {
        /**
         * Last checked state, shared by every cell this one renderer paints.
         */
        boolean mChecked;
        DefaultTableCellRenderer mRenderer;
        Border mEmptyBorder = BorderFactory.createEmptyBorder();
        Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");

        /**
         * The wrapped renderer is used only to work out the colors the check box then copies.
         */
        public CheckBoxRenderer(DefaultTableCellRenderer cellRenderer) {
            mRenderer = cellRenderer;
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean isFocused, int row, int col) {
            if (null == table) {
                return this;
            }
            Component c = null;
            // In bidi mode, string values are prepared for bidi display before the wrapped
            // renderer runs.
            if (ComponentState.isBtdRtlOrLtr()) {
                if (value != null && value instanceof String && ((String)value).length() > 0) {
                    value = ComponentState.prepareStringForBidiRendering((String)value);
                    c = mRenderer.getTableCellRendererComponent(table, value, isSelected, isFocused, row, col);

                } else {
                    c = mRenderer.getTableCellRendererComponent(table, value, isSelected, isFocused, row, col);
                }
            } else {
                c = mRenderer.getTableCellRendererComponent(table, value, isSelected, isFocused, row, col);
            }

            TimeSeriesSaveTableModel model = (TimeSeriesSaveTableModel) table.getModel();
            SaveTableItem item = (SaveTableItem) model.getValue(row);

            // Nothing is updated when the row item or value is null; the check box is then
            // returned as it was left by the last cell it drew.
            if (item != null && value != null) {

                c.setEnabled(item.isEnabled() == true);
                mChecked = ((Boolean) value).booleanValue();
                // Painting also writes the cell's Boolean back into the row item's save flag,
                // keeping the item in step with the model value each time the cell is drawn.
                item.setSave(mChecked);
                setSelected(mChecked);
                if (item.isEnabled() == true) {
                    if (value instanceof Boolean) {
                        setForeground(c.getForeground());
                        setBackground(c.getBackground());
                        // An enabled, checked box gets the highlight border whether or not the
                        // cell has focus; an unchecked box gets an empty border.
                        if (mChecked) {
                            setBorder(mHighLightBorder);
                        } else {
                            setBorder(mEmptyBorder);
                        }
                    }
                } else {
                    // Disabled rows copy the wrapped renderer's colors and never get the highlight
                    // border.
                    setForeground(c.getForeground());
                    setBackground(c.getBackground());
                    setBorder(mEmptyBorder);
                }
                // The box is centered in its column.
                setHorizontalAlignment(CENTER);
            }
            return this;
        }
    }

    /*------------------------------------------------------------------------
     * Inner class for the table items
     *----------------------------------------------------------------------*/

    /**
     * One row of the "save prefix table" seen in the "Time Series: Create Models: Save tab":
     * a description, whether the variable is saved, and its variable name prefix.
     */
    public static class SaveTableItem implements SerializableObject, Cloneable {
        /** description at the left column. */
        String mDescription = "";

        /** whether the variable is saved. */
        boolean mSave = false;

        /** whether the row is enabled. */
        boolean mEnable = true;

        /**variable name prefix. */
        String mVariableNamePrefix = "";

        /**
         * Leaves the field defaults: empty strings, not saved, enabled; readVersionedObject fills
         * the fields afterwards.
         */
        public SaveTableItem() {
        }

        /**
         * New rows start enabled; only the description, save flag and prefix are set.
         */
        public SaveTableItem(String description, boolean save, String prefix) {
            mDescription = description;
            mSave = save;
            mVariableNamePrefix = prefix;
        }

        /**
         * @return value of description.
         */
        public String getDescription() {
            return mDescription;
        }

        /**
         * @set value of description.
         */
        public void setDescription(String description) {
            mDescription = description;
        }

        /**
         * @return value of Save.
         */
        public boolean getSave() {
            return mSave;
        }

        /**
         * @set value of Save.
         */
        public void setSave(boolean save) {
            mSave = save;
        }

        /**
         * @return value of prefix.
         */
        public String getDefaultVariableNamePrefix() {
            // Returns whatever mVariableNamePrefix currently holds, including a value set through
            // setVariableNamePrefix; generateSyntax writes it into the syntax.
            return mVariableNamePrefix;
        }

        /**
         * @set value of prefix.
         */
        public void setVariableNamePrefix(String variableNamePrefix) {
            mVariableNamePrefix = variableNamePrefix;
        }

        /**
         * @return whether the row is enabled.
         */
        public boolean isEnabled() {
            return mEnable;
        }

        /**
         * @param enable if is enable
         *
         */
        public void setEnabled(boolean enable) {
            mEnable = enable;
        }

        protected SaveTableItem clone() throws CloneNotSupportedException {
            // The return type is narrowed so callers need no cast. A shallow copy is enough
            // because every field is a String or a boolean.
            return (SaveTableItem) super.clone();
        }

        public String getClassName() {
            // Binary name of this nested class, with $ between the outer class and SaveTableItem.
            return "com.qualara.java_client.ui.dialogs.base.analyze.time_series.TimeSeriesSaveTab$SaveTableItem";
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.qualara.shared.core_tools.utils.SerializableObject#readVersionedObject(java.io.ObjectInputStream)
         */
        public boolean readVersionedObject(ObjectInputStream in, int version) throws Exception {
            // Reads in the same order writeVersionedObject writes: description, prefix, save flag,
            // enabled flag. Changing one order without the other corrupts stored rows. The version
            // argument is not used.
            mDescription = in.readUTF();
            mVariableNamePrefix = in.readUTF();
            mSave = in.readBoolean();
            mEnable = in.readBoolean();
            return true;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.qualara.shared.core_tools.utils.SerializableObject#writeVersionedObject(java.io.ObjectOutputStream)
         */
        public boolean writeVersionedObject(ObjectOutputStream out, int version) throws Exception {
            // writeUTF throws NullPointerException for a null string and UTFDataFormatException
            // when the encoded text exceeds 65535 bytes, so both strings must be non-null and
            // short enough before saving.
            out.writeUTF(mDescription);
            out.writeUTF(mVariableNamePrefix);
            out.writeBoolean(mSave);
            out.writeBoolean(mEnable);
            return true;
        }

    }

}
