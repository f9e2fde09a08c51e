/*
 * Builds the Save tab of the vector autoregression dialog: a two-row table where the user ticks
 * whether to save predicted values and residuals and edits a variable name prefix for each, plus a
 * chooser for the data file they are written to. initialize creates and lays out the widgets and
 * applies defaults; aboutToShowTab loads cloned items from the parent dialog's data model;
 * saveTabState writes the live items and path back. validateTab checks prefixes and the file
 * choice, and generateSyntax turns the stored items into a /SAVE subcommand. Table-model, editor
 * and property listeners keep the file field and button enabled only while at least one row is
 * ticked.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.multivariate_timeseries;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap.LeidenProxmapDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.font.TextAttribute;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

/**
 * This dialog implements the Save tab of the V-A-R dialog
 */
public class VectorAutoRegressiveSaveTab extends BaseProcedureTab
{
    /** size of the XML file text field */
    public final int    XML_FILE_TEXT_FIELD_SIZE = 25;

    /** key used to access dialog data model persistent data */
    public static final String XML_FILE_PATH   = "IDS_TS_SAVE_TAB_SAVE_XML_FILE_PATH";

    /** key for the minimum width */
    static final String MIN_WIDTH_KEY = "IDS_MIN_WIDTH";

    /** GUI components */
    private JLabel                  mVariablesLabel;
    private PlainTable              mSaveTable;
    private JScrollPane             mSaveTableScrollPane;

    /** Column names used for the table */
    protected static String[]       COLUMN_NAMES = new String[3];

    /** required column indices */
    public static final int PREFIX_COL_IND = 2;

    /** components of the save-to-dataset group */
    private FocusableLabel          mForEachLabel;
    private JLabel                  mNewDataSetLabelSave;
    private JButton                 mNewDataSetFileButtonSave;
    private FileTextField           mNewDataSetFilePathFieldSave;

    /**
     * Describes the active dataset; built at the end of initVars only when a data document is
     * found for the active id, so it stays null otherwise. generateSyntax uses its dataset name
     * when no file path was chosen.
     */
    private DatasetInfoHolder       mActiveDatasetIdBagSave;

    /**
     * Holds the same key string that aboutToShowTab and saveTabState use as literals to store the
     * chosen file path.
     */
    private static final String IDS_VAR_SAVE_FILE_PATH = "IDS_VAR_SAVE_FILE_PATH";

    /**
     * Creates the Save tab for the VAR dialog
     */
    public VectorAutoRegressiveSaveTab(BaseDialog parent, boolean backup)
    {
        super(parent, backup);
        initialize();
    }
    
    public String getDialogHelpID()
    {
    	return "idh_var_save";
    }

    /**
     * Resets the Save tab to the default values
     */
    public void reset()
    {
    	super.reset();
        // Unticks both rows, restores the default prefixes and disables the file controls; the
        // file path text is not cleared here.
        setDefaults();
    }

    /**
     * Build the syntax for the Save subtab
     *
     * @param sbuf  StringBuffer object to be populated
     * @param model DialogDataModel object for the dialog
     */
    public void generateSyntax(StringBuffer sbuf, DialogDataModel model)
    {
        // Reads the items last stored by saveTabState rather than the live table, so the syntax
        // reflects the state at the time the tab was saved; nothing is appended when no array was
        // stored.
        SerializableObject[] modelArray = model.getSerializableArray("IDS_TS_VAR_SAVE_TAB_TABLE_MODEL");

        if (modelArray == null)
        {
            return;
        }

        // Relies on the row order fixed by getSaveTableModel: index 0 is the predicted-values row
        // and index 1 the residuals row.
        SaveTableItem predictV = (SaveTableItem)modelArray[0];
        SaveTableItem residualV = (SaveTableItem)modelArray[1];

        // If not saving any variables, skip this
        if (predictV.getSave() || residualV.getSave())
        {
            // The whole subcommand is written only when at least one of the two rows is ticked.
            sbuf.append(SyntaxUtil.getSubCommand("\n   /SAVE "));

            sbuf.append("FILE =");
            // The path comes from the live text field, not from the stored model; a blank field
            // falls back to the active dataset's name, which is appended unquoted.
            if(mNewDataSetFilePathFieldSave.getText().isEmpty() == false)
            	sbuf.append(CharacterUtil.smartQuote(mNewDataSetFilePathFieldSave.getText()));
            else
            	sbuf.append(mActiveDatasetIdBagSave.getDatasetName());
            sbuf.append("");
            // Example: predicted ticked with prefix Pred, residuals unticked and path C:\out.sav
            // give "FILE =" + smartQuote(path) + " PREDICTED =" + smartQuote("Pred").
            String varNameKeyword = " ";

            if (predictV.getSave())
            {
            	varNameKeyword = varNameKeyword + "PREDICTED =" + CharacterUtil.smartQuote(predictV.getDefaultVariableNamePrefix());
            }
            if (residualV.getSave())
            {
            	// The leading space separates this keyword from a preceding PREDICTED clause; when
            	// only residuals are ticked the text starts with two spaces.
            	varNameKeyword = varNameKeyword + " NRESIDUAL =" + CharacterUtil.smartQuote(residualV.getDefaultVariableNamePrefix());
            }
            sbuf.append(varNameKeyword);
        }
    }

    /**
     * Called just before Save tab is shown. Load table model from saved data
     */
    protected void aboutToShowTab()
    {
        // This tab only works inside a VectorAutoRegressiveDlg, whose data model holds the
        // persisted save items and file path.
        VectorAutoRegressiveDlg parentDialog = (VectorAutoRegressiveDlg)mParent;
        DialogDataModel generalSubDlgModel = parentDialog.getDialogDataModel();

        if (generalSubDlgModel != null)
        {
            // Null until saveTabState has stored the table at least once, in which case the table
            // keeps its current model.
            SerializableObject[] dataModelArray = generalSubDlgModel.getSerializableArray("IDS_TS_VAR_SAVE_TAB_TABLE_MODEL");

            if (dataModelArray != null)
            {
                // copy the saved items into a new table data vector
                Vector tableVector = new Vector();
                SaveTableItem singleItem = null;

                for(SerializableObject element : dataModelArray)
                {
                    try
                    {
                        // Each stored element must be a SaveTableItem; any other type would end
                        // the loop with a ClassCastException.
                        singleItem = (SaveTableItem)element;
                        tableVector.add(singleItem.clone());  // need to copy object, otherwise it changes the persistent data
                    }
                    catch (CloneNotSupportedException e)
                    {
                        // An item whose clone fails is printed and left out of the new table data.
                        e.printStackTrace();
                    }
                }

                // reset the table model with the new data object, keeping the configured columns
                mSaveTable.setAutoCreateColumnsFromModel(false);
                // Because automatic column creation is off, the existing columns keep their
                // widths, header texts and the checkbox renderer set on column 1 in initVars.
                mSaveTable.setModel(new VectorAutoRegressiveSaveTabModel(tableVector, mSaveTable));

                // add the listener back to the table
                ((VectorAutoRegressiveSaveTabModel)mSaveTable.getModel()).addTableModelListener(new TableModelListener()
                        {
			    // A new model was installed, so the listener that initVars attached to the old
			    // model must be attached again here.
			    public void tableChanged(TableModelEvent evt)
                            {
				// The enable-state update is queued so it reads the check flags after the current
				// event has finished.
				SwingUtilities.invokeLater(new Runnable()
                                    {
								public void run()
                                    {
										  updateFilePathFieldEnableState();
									}
								});
							}
                        });
            }

            // A missing or empty stored path leaves whatever text the field already shows.
            String filePath = generalSubDlgModel.getString("IDS_VAR_SAVE_FILE_PATH");
            if(filePath != null && filePath.isEmpty() == false)
            {
            	mNewDataSetFilePathFieldSave.setText(filePath);
            }
        }

        // Brings the file field and button in line with the check flags just loaded.
        updateFilePathFieldEnableState();
    }

    protected void saveTabState(DialogDataModel model)
    {
        super.saveTabState(model);

        // save the contents of the table
        TableModel tableModel = ((VectorAutoRegressiveSaveTabModel)mSaveTable.getModel());
        // These are the live items of the table, either the clones made in aboutToShowTab or the
        // originals from getSaveTableModel.
        Vector dataVector = ((VectorAutoRegressiveSaveTabModel)tableModel).getTableData();
        SerializableObject[] dataArray = new SerializableObject[dataVector.size()];
        dataArray = (SerializableObject[])dataVector.toArray(dataArray);
        // Items are stored in table row order, which generateSyntax and aboutToShowTab depend on.
        model.putSerializableArray("IDS_TS_VAR_SAVE_TAB_TABLE_MODEL", dataArray);
        
        String pathFile = mNewDataSetFilePathFieldSave.getText().trim();
        // A blank path is not stored, so any path stored earlier under the same key stays in the
        // model.
        if(pathFile.isEmpty() == false)
        {
        	model.putString("IDS_VAR_SAVE_FILE_PATH", pathFile);
        }
    }

    /**
     * Calls the methods to create and initialize the contents of the tab
     */
    protected void initialize()
    {
        // Order matters: initVars creates the table and fields, setupPanel places them,
        // setDefaults writes into the table model, and the focus order needs the table and label
        // to exist.
        super.initPanel();
        initVars();
        setupPanel();
        setDefaults();
        setFocusTraversalPolicy();
    }

    /**
     * Basic validation for this sub-dialog.
     *
     * @return value/ok ( boolean ). true if this dialog has no errors and false if it does.
     */
    protected boolean validateTab()
    {
        // Commit the edit before validating
        if (mSaveTable.isEditing())
        {
            // Stopping the editor commits a prefix that is still being typed into the model, so
            // the checks below see it.
            mSaveTable.getCellEditor().stopCellEditing();
        }

        // Do super validate
        boolean valid = super.validateTab();

        if (valid)
        {
            // A target dataset file is required when any variable is saved
            VectorAutoRegressiveSaveTabModel model = (VectorAutoRegressiveSaveTabModel)(mSaveTable.getModel());

            // Column 1 of rows 0 and 1 holds the Boolean save flags.
            boolean saveVar1Vals = ((Boolean)model.getValueAt(0, 1)).booleanValue();
            boolean saveVar1SEs  = ((Boolean)model.getValueAt(1, 1)).booleanValue();

            // Prefix checks run when nothing is ticked or when a file path is present; a ticked
            // row with a blank path goes to the else branch instead.
            if (!(saveVar1Vals || saveVar1SEs) || ((mNewDataSetFilePathFieldSave.getText() != null) && !(mNewDataSetFilePathFieldSave.getText().trim().isEmpty())))
            {
	            // Validate the prefix field
	            int row = 0;
	            // Every row is visited, so an empty prefix is rejected even on a row that is not
	            // ticked.
	            for (row = 0; row < mSaveTable.getModel().getRowCount(); row++)
	            {
	            	String prefix = mSaveTable.getModel().getValueAt(row, PREFIX_COL_IND).toString().trim();
	
	                if (prefix.trim().length() == 0)
	                {
	                    SpssAlertOptionPane.showWarningMessageDialog(this,
	                    		getResString("ERR_TIME_SERIES_CREATE_MODELS_SAVE_MISSING_PREFIX_WARNING"), VersionInfo.getAppVersionString());
	                    valid = false;
	                }
	
	                // Name and uniqueness checks apply only to ticked rows.
	                if (valid && ((Boolean)((VectorAutoRegressiveSaveTabModel)mSaveTable.getModel()).getValueAt(row, 1)).booleanValue())
	                {
	                    // Only validate if this row is active
	                    int ret = VarNameValidator.validateSPSSName(prefix, true).asInt();
	                    // A result greater than zero counts as an invalid name, except for the
	                    // value 100, which is accepted.
	                    if ((ret > 0) && (ret != 100))
	                    {
	                        // Bad name.
	                        SpssAlertOptionPane.showWarningMessageDialog(
	                            this,
	                            getResString("ERR_TIME_SERIES_CREATE_MODELS_SAVE_INVALID_PREFIX_WARNING"),
	                            VersionInfo.getAppVersionString());
	                        valid = false;
	                    }
	
	                    if (valid)
	                    {
	                        // Make sure it is unique
	                        for (int i = row + 1; i < mSaveTable.getModel().getRowCount(); i++)
	                        {
	                            // Only later ticked rows are compared, so each ticked pair is
	                            // checked once.
	                            if (((Boolean)((VectorAutoRegressiveSaveTabModel)mSaveTable.getModel()).getValueAt(i, 1)).booleanValue())
	                            {
	                                // Comparison ignores case and surrounding spaces, so "Pred"
	                                // and " PRED" count as duplicates.
	                                if (prefix.equalsIgnoreCase(mSaveTable.getModel().getValueAt(i, PREFIX_COL_IND).toString().trim()))
	                                {
	                                    SpssAlertOptionPane.showWarningMessageDialog(
	                                        this,
	                                        getResString("ERR_TIME_SERIES_CREATE_MODELS_SAVE_UNIQUE_PREFIX_WARNING"),
	                                        VersionInfo.getAppVersionString());
	                                    // Focus goes to the later of the two duplicate rows.
	                                    row = i;
	                                    valid = false;
	                                    break;
	                                }
	                            }
	                        }
	                    }
	                }
	
	                if (!valid)
	                {
	                    // Focus is requested now and again after pending events, so the table
	                    // holds focus after the warning dialog closes.
	                    mSaveTable.requestFocus();
	                    final PlainTable table = mSaveTable;
	                    final int focusRow = row;
	                    SwingUtilities.invokeLater(
	                        new Runnable()
	                        {
	                            public void run()
	                            {
	                                table.requestFocus();
	                                // Selects the prefix cell of the offending row so the user can
	                                // correct it.
	                                table.changeSelection(focusRow, PREFIX_COL_IND, false, false);
	                            }
	                        });
	                    // Stops at the first error, so only one warning is shown per validation.
	                    break;
	                }
	            }
            }
            else
            {
            	// Reached when at least one row is ticked but no file path is set; focus is sent
            	// to the path field.
            	SpssAlertOptionPane.showWarningMessageDialog(this, getResString("IDS_TIME_SERIES_MULTIVARIATE_SAVE_CHOOSE_DATASET_REQUIRED"), VersionInfo.getAppVersionString());
                mNewDataSetFilePathFieldSave.requestFocus();

                valid = false;
            }
        }

        return valid;
    }

    /**
     * Initializes the subclass variables
     */
    private void initVars()
    {
        // The table overrides editCellAt so that a text editor starts with its whole content
        // selected and, in right-to-left or left-to-right bidi mode, the prefix editor gets a
        // matching run direction.
        mSaveTable = new PlainTable()
            {
                public boolean editCellAt(final int row, final int column, EventObject e)
                {
                    boolean   result =  super.editCellAt(row, column, e);
                    final Component    editor = getEditorComponent();

                    if (editor != null && editor instanceof JTextComponent)
                    {
                        // Run direction is set only when a bidi mode is active and only for the
                        // prefix column; BTD value 1 selects right-to-left, any other selects
                        // left-to-right.
                        if (ComponentState.isBtdRtlOrLtr())
                        {
                            if (column == PREFIX_COL_IND && ((JTextComponent)editor) != null && ((JTextComponent)editor).getDocument() != null)
                            {
                                if (ComponentState.getBTD() == 1) {
                                    ((JTextComponent)editor).getDocument().putProperty(
                                            TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
                                } else {
                                    ((JTextComponent)editor).getDocument().putProperty(
                                            TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
                                }
                            }

                        }

                        // Invoke this later to ensure that all text is selected properly
                        if (e == null)
                        {
                            // This isn't hand over (tab) to edit field
                            ((JTextComponent)editor).selectAll();
                        }
                        else
                        {
                            // An edit started by an event is selected after queued events run; an
                            // edit with no event is selected at once.
                            SwingUtilities.invokeLater(new Runnable(){
                                public void run(){
                                    ((JTextComponent)editor).selectAll();
                                }
                                });
                      }
                    }

                      return result;
                }

                }; // mSaveTable

        // Override the left arrow key so that it never moves into the description column
        AbstractAction leftArrowAction = new AbstractAction()
            {
                // Keeps the selection out of the description column: from column 2 it moves to 1,
                // from column 1 the target 0 fails the check below and nothing moves, and from
                // column 0 it moves to 1.
                public void actionPerformed(ActionEvent e)
                {
                	int col, row = -1;
                    row = mSaveTable.getSelectedRow();
                    col = mSaveTable.getSelectedColumn();

                    if(((col-1) < 0))
                        col = 1;
                    else
                        col--;

                    // Check that the column to be selected is a valid one before advancing
                    if (col > 0 && col < mSaveTable.getColumnCount())
                    {
                        mSaveTable.changeSelection(row, col, false, false);
                    }
                }
            };
        // Binds the plain left arrow while the table has focus, replacing the table's default left
        // move.
        mSaveTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), "leftArrow");
        mSaveTable.getActionMap().put("leftArrow", leftArrowAction);

        // Create the scroll pane
        mSaveTableScrollPane = new JScrollPane(mSaveTable, JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // A newly created pane has a zero size, so only the forced height of 110 carries meaning
        // in the preferred size.
        Dimension origSize = mSaveTableScrollPane.getSize();
        origSize.height = 110;
        mSaveTableScrollPane.setPreferredSize(origSize);

        mVariablesLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_LABEL");
        // Links the label to the table for its mnemonic and accessible name.
        mVariablesLabel.setLabelFor(mSaveTable);
        
        // The model is created before the headers are named; the names below are set before
        // setModel builds the columns that show them.
        VectorAutoRegressiveSaveTabModel saveTabModel = getSaveTableModel();

        // Set the column name resource strings, then set the model.
        VectorAutoRegressiveSaveTabModel.COLUMN_NAMES[0] = getResString("IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_DESC_COL_HEADING");
        VectorAutoRegressiveSaveTabModel.COLUMN_NAMES[1] = getResString("IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_SAVE_COL_HEADING");
        VectorAutoRegressiveSaveTabModel.COLUMN_NAMES[2] = getResString("IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_VAR_PREFIX_COL_HEADING");
        // setModel creates the three columns from the model, so the width and renderer settings
        // below must come after it.
        mSaveTable.setModel(saveTabModel);

        // Add the table model listener
        saveTabModel.addTableModelListener(new TableModelListener()
            {
			    // Any change to the model, such as ticking a row, re-evaluates the file control
			    // enable state after the event.
			    public void tableChanged(TableModelEvent evt)
                            {
				SwingUtilities.invokeLater(new Runnable()
                                    {
						public void run()
                                    {
										  updateFilePathFieldEnableState();
									}
								});
							}
                        });

        mSaveTable.addPropertyChangeListener(new PropertyChangeListener()
            {
                public void propertyChange(PropertyChangeEvent pce)
                {
                    // The table fires this property when an editor is installed or removed, so the
                    // enable state is also refreshed when an edit starts or ends.
                    if ("tableCellEditor".equals(pce.getPropertyName()))
                    { //NON-NLS
                        SwingUtilities.invokeLater(new Runnable()
                            {
                                public void run()
                                {
								updateFilePathFieldEnableState();
                                        }
                                    });
                        }
                    }
                });

        mSaveTable.setRowSelectionAllowed(false);
        // Single cells are selected rather than whole rows, which the arrow action and the focus
        // handling in validateTab rely on.
        mSaveTable.setCellSelectionEnabled(true);
        // Only the last column absorbs width changes; the widths below are the starting
        // preferences.
        mSaveTable.setAutoResizeMode(PlainTable.AUTO_RESIZE_LAST_COLUMN);
        mSaveTable.getColumnModel().getColumn(0).setPreferredWidth(130);
        mSaveTable.getColumnModel().getColumn(1).setPreferredWidth(15);
        mSaveTable.getColumnModel().getColumn(2).setPreferredWidth(150);

        // Set the renderers for the tables
        mSaveTable.setDefaultRenderer(Object.class, new SaveTableRenderer());
        JTableHeader header = mSaveTable.getTableHeader();
        header.setReorderingAllowed(false);
        // Column headers are centred and bold and use the header's own colours and border.
        header.setDefaultRenderer(new DefaultTableCellRenderer()
            {
                public Component getTableCellRendererComponent(JTable table, Object value,
                    boolean isSelected, boolean hasFocus, int row, int column)
                {
                    JLabel cell = null;

                    if (null == table)
                    {
                        return this;
                    }

                    if (ComponentState.isBtdRtlOrLtr() && (value != null) && (value instanceof String) && (((String)value).length() > 0))
                    {
                        // In bidi mode non-empty header text is prepared for bidirectional display
                        // before rendering.
                        Object newVal = (String) ComponentState.prepareStringForBidiRendering((String)value);
                        cell =(JLabel)super.getTableCellRendererComponent(table,newVal,isSelected,hasFocus,row,column);
                    }
                    else
                    {
                        cell =(JLabel)super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
                    }

                    cell.setHorizontalAlignment( SwingConstants.CENTER ) ;

                    cell.setBorder(UIManager.getBorder("TableHeader.cellBorder")); //$NON-NLS-1$
                    cell.setBackground(table.getTableHeader().getBackground());
                    cell.setForeground(table.getTableHeader().getForeground());
                    cell.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));

                    return cell;
                }
            });
        // Column 1 is drawn as a checkbox that takes its colours from a SaveTableRenderer.
        mSaveTable.getColumnModel().getColumn(1).setCellRenderer(new CheckBoxRenderer(new SaveTableRenderer()));

        // Need to handle hand over to address the change in behavior of jtable.
        AbstractAction tabOutAction = new AbstractAction()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Tab moves focus to the next component instead of to the next cell.
                    KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
                }
            };

        AbstractAction tabInAction = new AbstractAction()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Shift+Tab moves focus to the previous component.
                    KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
                }
            };

        // A standard JTable client property: an edit in progress is ended when the table loses
        // focus.
        mSaveTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        mSaveTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        mSaveTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), "tabIn");
        mSaveTable.getActionMap().put("tabIn", tabInAction);
        mSaveTable.getActionMap().put("tabOut", tabOutAction);
        // The label after the table is focusable, which lets it take part in the tab's focus
        // order.
        mForEachLabel = new FocusableLabel(getResString("IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_FOR_EACH_LABEL"));
        
        mNewDataSetLabelSave = new JLabel(getResString("IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_NEW_DATA_SET_LABEL"));
        mNewDataSetFileButtonSave = new JButton(getResString("IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_NEW_DATA_SET_BUTTON_LABEL"));
        mNewDataSetFileButtonSave.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                // The button is the only way for the user to set the path, since the field below
                // is read-only.
                openSaveDataSetFileChooser();
            }
        });
        mNewDataSetFileButtonSave.setEnabled(true);
        mNewDataSetFilePathFieldSave = new FileTextField();
        // The path is only set by the file chooser or restored from the data model in
        // aboutToShowTab.
        mNewDataSetFilePathFieldSave.setEditable(false);
        mNewDataSetFilePathFieldSave.setColumns(20);
        mNewDataSetFilePathFieldSave.setOpaque(true);
        mNewDataSetFilePathFieldSave.setEnabled(true);
        
        // Create the potential dataset list
        DataMgr dataMgr = DataMgr.getDataMgr();
        // Collects every open data window whose data source is missing or has at least
        // LeidenProxmapDlg.MINIMUM_NUMBER_OBJECTS_REQUIRED rows.
        ArrayList mExistingDatasetList = new ArrayList();
        LocallyUniqueId uniqueIdActive = SpssMgr.getSpssMgr().getActiveClientDatasetId();
        IDataDocument dataDoc = dataMgr.findDataDocument(uniqueIdActive);
        for (SpssFrame frm : SpssFrameMgr.getSpssFrameMgr().getOpenDocuments())
        {
            if (frm instanceof DataFrame)
            {
                LocallyUniqueId id = ((DataFrame)frm).getDatasetId();
    
                ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
              
              if((dataSrc == null) || ( dataSrc.rowCount() >= LeidenProxmapDlg.MINIMUM_NUMBER_OBJECTS_REQUIRED))
                {
                    IDataDocument doc = dataMgr.findDataDocument(id);
                    // Display text has the form "datasetName [docName]".
                    String textName = doc.getDatasetName() + " [" + doc.getDocName() + "]";
                    DatasetInfoHolder ds = new DatasetInfoHolder(id, doc.getDatasetName(), textName);
                    mExistingDatasetList.add(ds);
                }
            }
        }
        // When no document matches the active dataset id the holder stays unset.
        if(dataDoc != null)
        {
            String textName = dataDoc.getDatasetName() + " [" + dataDoc.getDocName() + "]";
            mActiveDatasetIdBagSave = new DatasetInfoHolder(uniqueIdActive, dataDoc.getDatasetName(), textName);
        }
    }

    private void setDefaults()
    {
        // Both rows start unticked with their resource default prefixes; the table must already
        // have two rows.
        mSaveTable.getModel().setValueAt(false, 0, 1);
        mSaveTable.getModel().setValueAt(getResString("IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_0"), 0, PREFIX_COL_IND);
        mSaveTable.getModel().setValueAt(false, 1, 1);
        mSaveTable.getModel().setValueAt(getResString("IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_1"), 1, PREFIX_COL_IND);
        // Clears selection so no cell appears active when the tab is first shown.
        mSaveTable.clearSelection();

        // With both rows unticked this disables the file field and button.
        updateFilePathFieldEnableState();
    }

    private void updateFilePathFieldEnableState()
    {
        // Does nothing until the table, its model, the field and the button all exist.
        if (mSaveTable != null && mSaveTable.getModel() != null &&
            mNewDataSetFilePathFieldSave != null && mNewDataSetFileButtonSave != null)
        {
            VectorAutoRegressiveSaveTabModel model = (VectorAutoRegressiveSaveTabModel)(mSaveTable.getModel());

            boolean b1 = false, b2 = false;
            boolean bar = false;

            // A non-Boolean value counts as unticked, and any exception while reading leaves both
            // flags false, which disables the controls.
            try
            {
                Object tableObj_b1 = model.getValueAt(0, 1);
                Object tableObj_b2 = model.getValueAt(1, 1);

                if (tableObj_b1 instanceof Boolean)
                {
                    b1 = ((Boolean)tableObj_b1).booleanValue();
                }
                if (tableObj_b2 instanceof Boolean)
                {
                    b2 = ((Boolean)tableObj_b2).booleanValue();
                }
            }
            catch (Exception e)
            {
                b1 = false;
                b2 = false;
            }

            // Enabled when either row is ticked; example: row 0 false and row 1 true gives true.
            bar = (b1 || b2);

            mNewDataSetFilePathFieldSave.setEnabled(bar);
            mNewDataSetFileButtonSave.setEnabled(bar);
        }
    }

    private void setupPanel()
    {
        setLayout(new GridBagLayout());

        // The standard insets are cloned so later use cannot alter the shared object.
        Insets x_insets = (Insets)DialogUtil.getStandardDialogInsets().clone();
        int componentGroupInset = DialogUtil.getComponentGroupGap();

        GridBagConstraints gbc = new GridBagConstraints();
        final int STANDARD_ANCHOR = GridBagConstraints.FIRST_LINE_START;

        //----------------------------------------------------------
        // General Panel
        //
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1;
        gbc.weighty = 0;

        // Save variables group box
        JPanel mainPanel = new JPanel(new GridBagLayout(), true);
        // The first titled group holds the variables label, the table and the for-each label in a
        // single column.
        mainPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_GROUP_BOX")));

        // Variables label
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.LINE_START;
        // Top inset uses the group box inner margin so the label sits clear of the titled border.
        DialogUtil.addUsingGBL(mainPanel, mVariablesLabel, gbc, 0, 0, 1, 1, gbc.anchor,
            new Insets(DialogUtil.getGroupBoxInnerMargin(), x_insets.left, 2, x_insets.right));

        // Save table
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mainPanel, mSaveTableScrollPane, gbc, 0, 1, 1, 1, gbc.anchor,
            new Insets(2, x_insets.left, 2, x_insets.right));
        
        // Label
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mainPanel, mForEachLabel, gbc, 0, 2, 1, 1, gbc.anchor,
            new Insets(2, x_insets.left, DialogUtil.getGroupBoxInnerMargin(), x_insets.right));
        
        //----------------------------------------------------------
        // Group box to choose the data file to save values

	JPanel saveGroupBox = new JPanel(new GridBagLayout(), true);

        // The second titled group holds the label, path field and chooser button on one row.
        saveGroupBox.setBorder(BorderFactory.createTitledBorder(
                getResString("IDS_TIME_SERIES_MULTIVARIATE_SAVE_CHOOSE_DATASET_GROUP_BOX")));

        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.LINE_START;
        DialogUtil.addUsingGBL(
            saveGroupBox, mNewDataSetLabelSave,
            gbc, 0, 0, 1, 1, gbc.anchor,
            new Insets( DialogUtil.getGroupBoxInnerMargin(), x_insets.left, DialogUtil.getGroupBoxInnerMargin(), 5 ));
	
        // Only the path field takes extra width, so the label and button keep their preferred
        // sizes.
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(
            saveGroupBox, mNewDataSetFilePathFieldSave,
            gbc, 1, 0, 1, 1, gbc.anchor,
            new Insets( DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin(),5 ));

        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(saveGroupBox, mNewDataSetFileButtonSave,
            gbc, 2, 0, 1, 1, gbc.anchor,
            new Insets(DialogUtil.getGroupBoxInnerMargin(), 0,  DialogUtil.getGroupBoxInnerMargin(), x_insets.right));



        //----------------------------------------------------------------
        // General panel

        // Main panel
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = STANDARD_ANCHOR;
        // Both groups stretch horizontally but not vertically.
        DialogUtil.addUsingGBL(this, mainPanel, gbc, 0, 0, 1, 1, gbc.anchor,
            new Insets(x_insets.top, x_insets.left, 0, x_insets.right));


        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
	DialogUtil.addUsingGBL(this, saveGroupBox, gbc, 0, 1, 1, 1, gbc.anchor,
            new Insets( componentGroupInset, x_insets.left, 0, x_insets.right));

        JPanel fillPanel = new JPanel();
        fillPanel.setOpaque(false);
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        // The filler takes all spare vertical space, keeping both groups at the top of the tab.
        DialogUtil.addUsingGBL(this, fillPanel, gbc, 0, 2, 1, 1, gbc.anchor, new Insets(0, 0, 0, 0));
    }

    private void setFocusTraversalPolicy()
    {
        // Only the table and the for-each label are added to the tab's component order.
        mComponentOrder.add(mSaveTable);
        mComponentOrder.add(mForEachLabel);
    }

    //----------------------------------------------------------
    //
    // Sub-components
    //
    private VectorAutoRegressiveSaveTabModel getSaveTableModel()
    {
        Vector tableData = new Vector();
        // The prefix given here for row 0 is replaced by setDefaults, which runs later in
        // initialize.
        tableData.addElement(new SaveTableItem(getResString("IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_SAVE_DESC_ROW_0"), false, getResString("SE")));
        tableData.addElement(new SaveTableItem(getResString("IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_SAVE_DESC_ROW_1"), false,
            getResString("IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_1")));
        // The model gets the table too; mSaveTable already exists at this point because initVars
        // creates it first.
        return new VectorAutoRegressiveSaveTabModel(tableData, mSaveTable);
    }

    /**
     * Opens a file chooser to pick the data file the values are saved to
     */
    private void openSaveDataSetFileChooser()
    {
        // The chooser saves data files and browses remotely when the data server connection is
        // remote.
        RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
            RemoteFileChooser.ChooserOption.Data, FileLocationsUtil.getDataFilesDirectoryPath(),
            DataServerProxy.getDataProxy().isRemoteConnection());
        RefFileFilter dataFileFilter = new RefFileFilter(getResString("IDS_OS_SPSS_DATAFILE_FILTER"), getResString("IDS_OS_SPSS_DATAFILE_EXT"));
        fileChooser.addChoosableFileFilter(dataFileFilter);
        // The all-files filter is removed, so only the data file filter is offered.
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.setFileFilter(dataFileFilter);

        int returnVal = fileChooser.showSaveDialog(mParent);

        // Cancelling leaves the field and its tooltip unchanged.
        if(returnVal == JFileChooser.APPROVE_OPTION)
        {
            mNewDataSetFilePathFieldSave.setText(fileChooser.getSelectedFilePath());
            // The tooltip repeats the full path, which may be wider than the 20-column field.
            mNewDataSetFilePathFieldSave.setToolTipText(fileChooser.getSelectedFilePath());
        }
    }

    /**
     * Class definition of a row of elements for the table model and data descriptions returned by the save tab
     */
    public static class SaveTableItem implements SerializableObject, Cloneable{
        /**
         * Sets the same values as the field initializers: empty description and prefix, unticked
         * and enabled.
         */
        public SaveTableItem(){
            mDescription = "";
            mSave = false;
            mEnable = true;
            mVariableNamePrefix = "";
        }

        /**
         * mEnable keeps its initializer value of true.
         */
        public SaveTableItem(String info, boolean value, String name){
            mDescription = info;
            mSave = value;
            mVariableNamePrefix = name;
        }

        // description - save t-value, std error, etc.
        public String getDescription(){
            return mDescription;
        }
        public void setDescription(String info){
            mDescription = info;
        }

        // save column - checkbox - save variable?
        public boolean getSave(){
            return mSave;
        }
        public void setSave(boolean value){
            mSave = value;
        }

        // variable name prefix
        public String getDefaultVariableNamePrefix(){
            return mVariableNamePrefix;
        }
        public void setVariableNamePrefix(String name){
            mVariableNamePrefix = name;
        }

        // is enabled - is this variable enabled
        public boolean isEnabled(){
            return mEnable;
        }
        public void setEnabled(boolean value){
            mEnable = value;
        }

        protected SaveTableItem clone() throws CloneNotSupportedException{
            // Object.clone copies the four fields; the Strings are immutable and the booleans are
            // copied, so changes made through the setters do not reach the stored original.
            SaveTableItem element = (SaveTableItem)super.clone();
            return element;
        }

        /**
         * private data
         */
        String  mDescription = "";
        boolean mSave = false;
        boolean mEnable = true;
        String  mVariableNamePrefix = "";

        /**
         * Return string version of identity
         */
        public String getClassName()
        {
            return "com.qualara.java_client.ui.dialogs.base.analyze.time_series.VectorAutoRegressiveSaveTab$SaveTableItem"; //NON-NLS
        }


        /**
         * Read this object in from the object input stream.
         * @param in stream to read object from.
         * @param version version number of the string from which this object is being constructed.
         * @return true if successful, else false.
         * @throws java.lang.Exception thrown from subcomponent.
         */
        public boolean readVersionedObject(ObjectInputStream in, int version) throws Exception
        {
            // Fields are read in the order writeVersionedObject writes them; changing either
            // method alone breaks stored items. The version is not consulted.
            mDescription = in.readUTF();
            mVariableNamePrefix = in.readUTF();
            mSave = in.readBoolean();
            mEnable = in.readBoolean();
            return true;
        }

        public boolean writeVersionedObject(ObjectOutputStream out, int version) throws Exception
        {
            // Write order is description, prefix, save flag, enable flag, matching
            // readVersionedObject.
            out.writeUTF(mDescription);
            out.writeUTF(mVariableNamePrefix);
            out.writeBoolean(mSave);
            out.writeBoolean(mEnable);

        return true;
    }

}

    /**
     * Stores metadata on an open dataset: its id, name and display title.
     */
    static class DatasetInfoHolder
    {
        /**
         * All three fields are final and set once in the constructor.
         */
        private final LocallyUniqueId mId;
        private final String          mTitle;
        private final String          mDatasetName;

        DatasetInfoHolder(LocallyUniqueId id, String datasetName, String title)
        {
            this.mId = id;
            this.mTitle = title;
            this.mDatasetName = datasetName;
        }

        public String toString()
        {
            // List and combo controls show an item by its toString, so the display title appears
            // there.
            return mTitle;
        }

        LocallyUniqueId getId()
        {
            return mId;
        }

        String getDatasetName()
        {
            return mDatasetName;
        }
    }
    /**
    * this is a custom cell renderer for save time series sub tab
    */
    class SaveTableRenderer extends SpssFocusCellRenderer
    {
        /**
         * Holds the save flag of the row being drawn; it is updated only when column 1 holds a
         * Boolean.
         */
        boolean mSave;
        Border mEmptyBorder = BorderFactory.createEmptyBorder();
        /**
         * Focus border taken from the look and feel's table settings.
         */
        Border mHighLightBorder   = (Border)UIManager.getBorder("Table.focusCellHighlightBorder"); //NON-NLS

        public SaveTableRenderer()
        {
            super();
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                    boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex)
        {
            Component cell = null;

            if (null == table)
            {
                return this;
            }
            
            // Non-empty strings in bidi mode are prepared for bidirectional display before the
            // base renderer uses them.
            if (ComponentState.isBtdRtlOrLtr() && (value != null) && (value instanceof String) && (((String)value).length() > 0))
            {
                Object newVal = (String) ComponentState.prepareStringForBidiRendering((String)value);
                cell = super.getTableCellRendererComponent(table,newVal,isSelected,hasFocus,rowIndex,vColIndex);
            }
            else
            {
                // Configure the component with the specified value
                cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIndex, vColIndex);
            }

            if (vColIndex == 0)
            {
                // The description column is drawn like a header cell and greyed when its item is
                // disabled.
                SaveTableItem item = (SaveTableItem)((VectorAutoRegressiveSaveTabModel)table.getModel()).getValue(rowIndex) ;

                cell.setBackground(table.getTableHeader().getBackground());
                (cell).setForeground(table.getTableHeader().getForeground());
                ((JLabel)cell).setBorder(UIManager.getBorder("TableHeader.cellBorder")); //$NON-NLS-1$

                if (item.isEnabled())
                {
                    (cell).setForeground( table.getTableHeader().getForeground());
                }
                else
                {
                    (cell).setForeground(Color.gray);
                }
            }
            else if (vColIndex == 1)
            {
                    // The save column is black when enabled and gets the focus border when the
                    // cell itself has focus; disabled items are grey.
                    SaveTableItem item = (SaveTableItem)((VectorAutoRegressiveSaveTabModel)table.getModel()).getValue(rowIndex) ;
                    // The save column
                    if (item.isEnabled())
                    {
                        cell.setForeground(Color.black);

                        if (cell.hasFocus())
                        {
                            if (cell instanceof JLabel)
                                ((JLabel)cell).setBorder(mHighLightBorder);
                        }
                    }
                    else
                    {
                        // Not enabled
                        cell.setForeground(Color.gray);
                    }
            }
            else if (vColIndex == 2)
            {
                // The prefix column reads the row's save flag from column 1 to decide its look.
                Object tmpSave = table.getValueAt(rowIndex, 1);
                if (tmpSave instanceof Boolean)
                {
                    mSave = ((Boolean)tmpSave).booleanValue();
                }


                SaveTableItem item = (SaveTableItem)((VectorAutoRegressiveSaveTabModel)table.getModel()).getValue(rowIndex) ;

                // A prefix is shown black only when its row is ticked and the item enabled;
                // otherwise it is grey with no border.
                if (mSave && item.isEnabled())
                {
                    cell.setForeground(Color.black);

                    if (cell.hasFocus())
                    {
                        if (cell instanceof JLabel)
                            ((JLabel)cell).setBorder(mHighLightBorder);
                    }
                }
                else
                {
                    cell.setForeground (Color.gray);

                    if (cell instanceof JLabel)
                        ((JLabel)cell).setBorder(mEmptyBorder);
                }

                // The selection colour is used only when the selected cell also has focus;
                // unselected cells use the table background.
                if (isSelected)
                {
                    if (cell.hasFocus())
                    {
                        cell.setBackground(table.getSelectionBackground());
                    }
                }
                else
                {
                    cell.setBackground(table.getBackground());
                }
            }
            else
            {
                // Columns beyond the three known ones are drawn black.
                cell.setForeground(Color.black);
            }

            return cell;
        }
    }

    /**
     * Renders the save column of the table as a checkbox
     */
    class CheckBoxRenderer extends JCheckBox implements TableCellRenderer
    {
        boolean mChecked;
        /**
         * The wrapped renderer supplies the foreground and background that this checkbox copies.
         */
        DefaultTableCellRenderer mRenderer;
        Border mEmptyBorder = BorderFactory.createEmptyBorder();
        Border mHighLightBorder   = (Border)UIManager.getBorder("Table.focusCellHighlightBorder"); //NON-NLS

        public CheckBoxRenderer(DefaultTableCellRenderer renderer)
        {
            // Set the renderer
            mRenderer = renderer;
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus, int rowIndex, int colIndex)
        {
            if (null == table)
            {
                return this;
            }
            Component cell = null;
            
            if (ComponentState.isBtdRtlOrLtr() && (value != null) && (value instanceof String) && (((String)value).length() > 0))
            {
                Object newVal = (String) ComponentState.prepareStringForBidiRendering((String)value);
                // The wrapped renderer is run first so its colours can be copied onto the
                // checkbox.
                cell = mRenderer.getTableCellRendererComponent(table,newVal,isSelected,hasFocus,rowIndex,colIndex);
            }
            else
            {
                // Configure the component with the specified value
                cell = mRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIndex, colIndex);
            }

            SaveTableItem item = (SaveTableItem)(((VectorAutoRegressiveSaveTabModel)table.getModel()).getValue(rowIndex));

            // A missing item or null value draws the checkbox in whatever state it last had.
            if (item == null || value == null)
            {
                // Don't paint anything
                return this;
            }

            cell.setEnabled(item.isEnabled());

            // The value must be a Boolean here; it is cast before the instanceof check below.
            mChecked = ((Boolean)value).booleanValue() ;

            // Set to selected box
            item.setSave(mChecked);
            setSelected(mChecked);

            if (item.isEnabled())
            {
                if (value instanceof Boolean)
                {
                    setForeground(cell.getForeground());
                    setBackground(cell.getBackground());
                    // A ticked enabled box gets the focus highlight border, an unticked one an
                    // empty border.
                    if (mChecked)
                    {
                        setBorder(mHighLightBorder);
                    }
                    else
                    {
                        setBorder(mEmptyBorder);
                    }
                }
            }
            else
            {
                // Disabled items copy the wrapped renderer's colours and never get the highlight
                // border.
                setForeground(cell.getForeground());
                setBackground(cell.getBackground());
                setBorder(mEmptyBorder);                
            }

            // The checkbox is centred in its cell and the same component is returned for every
            // row.
            setHorizontalAlignment(SwingConstants.CENTER);
            return this;
        }
    }

}
