/*
 * Lets the user choose which of the computed RFM variables to keep, what to name them, and whether
 * results stay in a new dataset or are written to a file. A three-column table (save checkbox,
 * description, variable name) holds one row per variable, and every getter reads its row by a
 * fixed index. The table rows go into the dialog data model under one key in saveTabState.
 * loadTabState and aboutToShowTab restore them as clones. validateTab checks the names and then
 * the destination, and generateSyntax turns the unchecked rows into a DELETE VARIABLES command,
 * followed by SAVE OUTFILE when the file option is chosen.
 */
package com.qualara.java_client.ui.dialogs.rfm_analysis;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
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
import java.awt.font.TextAttribute;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.text.JTextComponent;

public class TransactionsSaveTab extends BaseProcedureTab
    implements ActionListener, ItemListener, FocusListener {

  private JRadioButton             mNewButton;
  private JRadioButton             mFileButton;
  private JLabel                   mDatasetNameLabel;
  private StringTextField          mDatasetNameTxt;
  private JButton                  mBrowseButton;
  /**
   * Made non-editable in initVars, so its text is set only by the browse action after the user
   * approves a file in the chooser.
   */
  private FileTextField            mFileTxt;
  private JLabel                   mVariablesLabel;
  private PlainTable               mSaveTable;
  private JScrollPane              mSaveTableScrollPane;
  /**
   * Groups the two radio buttons so that selecting one deselects the other; itemStateChanged
   * switches the dataset and file controls based on this.
   */
  private SpssButtonGroup          mDatabuttonGrp;

  public TransactionsSaveTab(RFMBaseDialog parent) {

    super(parent, true);
  }

  /**
   * If row 0 is checked, returns the name the user typed in column 2. Otherwise it returns a
   * temporary name built by RFMBaseDialog from the default recency name.
   * generateSyntaxForDeleteNotUsedScores calls this only for unchecked rows, so the deleted name
   * is the temporary one, not the table entry.
   */
  protected String getRecencyVariable() {

    SaveTableModel saveTableModel = (SaveTableModel) mSaveTable.getModel();
    String varName = "";
    
    if (isSaveRecencyVariable()) {
      varName = (String) saveTableModel.getValueAt(0, 2);
    }
    else {
      varName = RFMBaseDialog.getUniqueTempVarName(RFMBaseDialog.sDefault_recency_score);
    }
    return varName;
  }

  /**
   * Same pattern as getRecencyVariable, for row 1 and the default frequency name.
   */
  protected String getFrequencyVariable() {

    SaveTableModel saveTableModel = (SaveTableModel) mSaveTable.getModel();
    String varName = "";
    
    if (isSaveFrequencyVariable()) {
      varName = (String) saveTableModel.getValueAt(1, 2);
    }
    else {
      varName = RFMBaseDialog.getUniqueTempVarName(RFMBaseDialog.sDefault_frequency_score);
    }
    return varName;
  }

  /**
   * Same pattern for row 2, which the default model labels as monetary.
   */
  protected String getAmountVariable() {

    SaveTableModel saveTableModel = (SaveTableModel) mSaveTable.getModel();
    String varName = "";
    
    if (isSaveAmountVariable()) {
      varName = (String) saveTableModel.getValueAt(2, 2);
    }
    else {
      varName = RFMBaseDialog.getUniqueTempVarName(RFMBaseDialog.sDefault_amount);
    } 
    return varName;
  }

  /**
   * Same pattern for row 3, the recency score row.
   */
  protected String getRecencyBinVariable() {

    SaveTableModel saveTableModel = (SaveTableModel) mSaveTable.getModel();
    String varName = "";
    
    if (isSaveRecencyBinVariable()) {
      varName = (String) saveTableModel.getValueAt(3, 2);
    }
    else {
      varName = RFMBaseDialog.getUniqueTempVarName(RFMBaseDialog.sDefault_recency_bin_score);
    } 
    return varName;
  }

  /**
   * Same pattern for row 4, the frequency score row.
   */
  protected String getFrequencyBinVariable() {

    SaveTableModel saveTableModel = (SaveTableModel) mSaveTable.getModel();
    String varName = "";
    
    if (isSaveFrequencyBinVariable()) {
      varName = (String) saveTableModel.getValueAt(4, 2);
    }
    else {
      varName = RFMBaseDialog.getUniqueTempVarName(RFMBaseDialog.sDefault_frequency_bin_score);
    } 
    return varName;
  }

  /**
   * Same pattern for row 5, the monetary score row.
   */
  protected String getAmountBinVariable() {

    SaveTableModel saveTableModel = (SaveTableModel) mSaveTable.getModel();
    String varName = "";
    
    if (isSaveAmountBinVariable()) {
      varName = (String) saveTableModel.getValueAt(5, 2);
    }
    else {
      varName = RFMBaseDialog.getUniqueTempVarName(RFMBaseDialog.sDefault_amount_bin);
    }     
    return varName;
  }

  /**
   * Unlike the other getters, this has no temporary-name fallback: it returns the row 6 name
   * whatever the checkbox says. The default model disables that checkbox, so the row stays
   * checked.
   */
  protected String getRFMScoreVariable() {

    SaveTableModel saveTableModel = (SaveTableModel) mSaveTable.getModel();

    return (String) saveTableModel.getValueAt(6, 2);
  }

  /**
   * Column 0 must hold a Boolean for every row. A null or other type makes the cast or the
   * unboxing throw.
   */
  protected boolean isSaveRecencyVariable() {

    SaveTableModel saveTableModel = (SaveTableModel) mSaveTable.getModel();

    return ((Boolean) saveTableModel.getValueAt(0, 0))
        .booleanValue();
  }

  protected boolean isSaveFrequencyVariable() {

    SaveTableModel saveTableModel = (SaveTableModel) mSaveTable.getModel();

    return ((Boolean) saveTableModel.getValueAt(1, 0))
        .booleanValue();
  }

  protected boolean isSaveAmountVariable() {

    SaveTableModel saveTableModel = (SaveTableModel) mSaveTable.getModel();

    return ((Boolean) saveTableModel.getValueAt(2, 0))
        .booleanValue();
  }

  protected boolean isSaveRecencyBinVariable() {

    SaveTableModel saveTableModel = (SaveTableModel) mSaveTable.getModel();

    return ((Boolean) saveTableModel.getValueAt(3, 0))
        .booleanValue();
  }

  protected boolean isSaveFrequencyBinVariable() {

    SaveTableModel saveTableModel = (SaveTableModel) mSaveTable.getModel();

    return ((Boolean) saveTableModel.getValueAt(4, 0))
        .booleanValue();
  }

  protected boolean isSaveAmountBinVariable() {

    SaveTableModel saveTableModel = (SaveTableModel) mSaveTable.getModel();

    return ((Boolean) saveTableModel.getValueAt(5, 0))
        .booleanValue();
  }

  protected boolean isSaveRFMScoreVariable() {

    SaveTableModel saveTableModel = (SaveTableModel) mSaveTable.getModel();

    return ((Boolean) saveTableModel.getValueAt(6, 0))
        .booleanValue();
  }

  /**
   * Assumes mParent is an RFMBaseDialog; the cast throws for any other parent.
   */
  protected void enableOkPaste(boolean bEnable) {

    ((RFMBaseDialog) mParent).enableOkPaste(bEnable);
  }

  /**
   * initVars must run first because the layout below and setFocusTraversalPolicy use the
   * components it creates. The grid has one column: label in row 0, table in row 1, destination
   * panel in row 2.
   */
  protected void initPanel() {

    super.initPanel();
    initVars();

    JPanel savePanel = setupSavePanel();

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;

    int gap = DialogUtil.getComponentGroupGap();
    // Only the top inset is non-zero, which separates the destination panel from the table above
    // it.
    Insets buttonInsets = new Insets(gap, 0, 0, 0);
    int anchor = GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 1;
    gbc.weighty = 0;
    Insets labelInsets = DialogUtil.getStandardControlInsets();
    DialogUtil.addUsingGBL(this, mVariablesLabel, gbc, 0, 0, 1, 1, anchor, labelInsets);

    // Applies to both the table row and the destination panel row, so they share any extra
    // vertical space.
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(this, mSaveTableScrollPane, gbc, 0, 1, 1, 1, anchor, labelInsets);
    
    //add complex panel using supplied constraints
    DialogUtil.addUsingGBL(this, savePanel, gbc, 0, 2, 1, 1, anchor, buttonInsets);

    // Runs last so that every component listed in the order already exists.
    setFocusTraversalPolicy();
  }

  /**
   * Defines the focus order of the tab's components, taking into account
   * the mSaveTable which is not a normal JTable
   */
  private void setFocusTraversalPolicy() {

    // The order of additions is the tab order: the parent's tabbed pane (only when the parent is
    // an RFMBaseDialog), the table, the radio group, the dataset name, browse, the file field,
    // then the command panel buttons in container order.
    Vector<Object> v = new Vector<Object>();

    if (mParent instanceof RFMBaseDialog)
      v.add((((RFMBaseDialog) mParent).getTabbedPane()));

    v.add(mSaveTable);
    v.add(mDatabuttonGrp);
    v.add(mDatasetNameTxt);
    v.add(mBrowseButton);
    v.add(mFileTxt);

    JPanel cmdButtonPanel = mParent.getCmdButtonPanel();
    for (int i = 0; i < cmdButtonPanel.getComponentCount(); i++) {
      Component comp = cmdButtonPanel.getComponent(i);
      // Command panel components that are not JButtons are left out of the focus order.
      if (comp instanceof JButton)
        v.add(comp);
    }
    setComponentOrder(v);
  }

  /**
   * Returns the raw dataset name for the new-dataset option and the smart-quoted path for the file
   * option. It returns null if neither radio button is selected.
   */
  protected String getDataSetName() {

    String dataSetName = null;

    if (mNewButton.isSelected()) {
      dataSetName = mDatasetNameTxt.getText();
    }
    else if (mFileButton.isSelected()) {
      dataSetName = CharacterUtil.smartQuote(mFileTxt.getText());
    }
    return dataSetName;
  }

  protected boolean isDataSetUsed() {

    return mNewButton.isSelected();
  }

  protected boolean isDataFileUsed() {

    return mFileButton.isSelected();
  }

  /**
   * Starts again from the default rows. By default a JTable recreates its columns on setModel,
   * which drops the column 0 renderer, so the renderer is installed again here.
   */
  public void reset() {
    
    super.reset();
    mNewButton.setSelected(true);
    mSaveTable.setModel(getSaveTableModel());
    mSaveTable.getColumnModel().getColumn(0)
        .setCellRenderer(new CheckBoxRenderer(new SaveTableRenderer()));
  }

  private void initVars() {

    // editCellAt is overridden for text editors only. It sets the document run direction from the
    // BTD setting (1 means right-to-left, any other value left-to-right) and selects all of the
    // cell text.
    mSaveTable = new PlainTable() {

      public boolean editCellAt(int rowIndex, int columnIndex, EventObject e) {

        boolean retValue = super.editCellAt(rowIndex, columnIndex, e);

        Component editorComp = this.getEditorComponent();
        if (editorComp != null && editorComp instanceof JTextComponent) {
          // BTD RTL or LTR
          if (ComponentState.isBtdRtlOrLtr()) {
            if ((JTextComponent) editorComp != null
                && ((JTextComponent) editorComp).getDocument() != null) {
              if (ComponentState.getBTD() == 1) {
                ((JTextComponent) editorComp).getDocument().putProperty(
                    TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
              }
              else {
                ((JTextComponent) editorComp).getDocument().putProperty(
                    TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
              }
            }
          }// end : BTD RTL or LTR

          // select all text in table cell
          if (e == null) {
            ((JTextComponent) editorComp).selectAll();
          }
          else {
            final JTextComponent f_editorComp = (JTextComponent) editorComp;
            SwingUtilities.invokeLater(new Runnable() {

              public void run() {

                f_editorComp.selectAll();
              }
            });
          }
        }
        return retValue;
      }
    };

    // The column indices 0 to 2 used below require a model with three columns.
    mSaveTable.setModel(getSaveTableModel());
    mSaveTable.setRowSelectionAllowed(false);
    mSaveTable.setCellSelectionEnabled(true);
    // The name column takes up any change in width, so the checkbox and description columns keep
    // their preferred sizes.
    mSaveTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

    TableColumn saveColumn = mSaveTable.getColumnModel().getColumn(0);
    saveColumn.setPreferredWidth(15);

    TableColumn descriptionColumn = mSaveTable.getColumnModel().getColumn(1);
    descriptionColumn.setPreferredWidth(130);

    TableColumn valueColumn = mSaveTable.getColumnModel().getColumn(2);
    valueColumn.setPreferredWidth(150);

    // Every column uses this renderer except column 0, which gets a CheckBoxRenderer wrapping the
    // same renderer at 418.
    mSaveTable.setDefaultRenderer(Object.class, new SaveTableRenderer());
    JTableHeader tableHeader = mSaveTable.getTableHeader();
    tableHeader.setReorderingAllowed(false);

    // The header renderer returns the bare renderer when there is no table. When BTD is active it
    // prepares non-empty string titles for bidi rendering. Every header cell is centered and bold,
    // with the header's border and colors.
    tableHeader.setDefaultRenderer(new DefaultTableCellRenderer() {

      public Component getTableCellRendererComponent(JTable table, Object tableItem,
          boolean isSelected, boolean hasFocus, int row, int col) {

        JLabel l = null;

        if (table == null) {
          return this;
        }
        // changes: BTD support
        else if (ComponentState.isBtdRtlOrLtr() && tableItem != null && tableItem instanceof String
            && ((String) tableItem).length() > 0) {

          l = (JLabel) super.getTableCellRendererComponent(table,
              ComponentState.prepareStringForBidiRendering((String) tableItem), isSelected,
              hasFocus, row, col);
        }
        else {
          l = (JLabel) super.getTableCellRendererComponent(table, tableItem, isSelected, hasFocus,
              row, col);
        }
        // changes end: BTD support

        l.setHorizontalAlignment(CENTER);
        l.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        l.setBackground(table.getTableHeader().getBackground());
        l.setForeground(table.getTableHeader().getForeground());
        l.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));

        return l;
      }
    });

    mSaveTable.getColumnModel().getColumn(0)
        .setCellRenderer(new CheckBoxRenderer(new SaveTableRenderer()));

    // TAB and shift TAB are bound to these actions so that they move focus out of the table
    // instead of JTable's default of moving between cells.
    AbstractAction tabOutAction = new AbstractAction() {

      public void actionPerformed(ActionEvent arg0) {

        KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
      }
    };

    AbstractAction tabInAction = new AbstractAction() {

      public void actionPerformed(ActionEvent arg0) {

        KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
      }
    };

    // Standard JTable client property. It ends an edit in progress when the table loses focus, so
    // a name the user typed reaches the model before validation reads it.
    mSaveTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    mSaveTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke("TAB"), "tabOut");
    mSaveTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke("shift TAB"),
        "tabIn");
    mSaveTable.getActionMap().put("tabIn", tabInAction);
    mSaveTable.getActionMap().put("tabOut", tabOutAction);

    // Scrollbars are turned off, so all rows must fit in the fixed 140-pixel height. The width
    // comes from the horizontal fill in initPanel.
    mSaveTableScrollPane = new JScrollPane(mSaveTable, JScrollPane.VERTICAL_SCROLLBAR_NEVER,
        JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

    Dimension size = mSaveTableScrollPane.getSize();
    size.height = 140;
    mSaveTableScrollPane.setPreferredSize(size);

    mVariablesLabel = DialogUtil.createLabel(mParent, "IDS_RFM_SAVE_VARIABLES_LABEL");
    mVariablesLabel.setLabelFor(mSaveTable);

    ToggleButtonAction newAction = new ToggleButtonAction(mParent, "IDS_RFM_SAVE_NEW");
    mNewButton = new JRadioButton(newAction);
    mNewButton.addItemListener(this);

    mDatasetNameTxt = new StringTextField(10);
    // Pre-fills the field with the next free dataset name supplied by DataDocument, so the default
    // passes the blank check in validateTab.
    String name = DataDocument.getNextFreeDatasetName(true);
    mDatasetNameTxt.setText(name);

    mDatasetNameLabel = DialogUtil.createLabel(mParent, "IDS_RFM_DATASET_NAME");
    mDatasetNameLabel.setLabelFor(mDatasetNameTxt);

    TextFieldAction datasetNameAction = new TextFieldAction(mParent, "IDS_RFM_DATASET_NAME_TXT");
    mDatasetNameTxt.setAction(datasetNameAction);
    // The focus listener is focusGained, which selects the whole name so that typing replaces it.
    mDatasetNameTxt.addFocusListener(this);

    ToggleButtonAction fileAction = new ToggleButtonAction(mParent, "IDS_RFM_SAVE_FILE");
    mFileButton = new JRadioButton(fileAction);
    mFileButton.addItemListener(this);

    mDatabuttonGrp = new SpssButtonGroup();
    mDatabuttonGrp.add(mNewButton);
    mDatabuttonGrp.add(mFileButton);

    mFileTxt = new FileTextField();
    // The field has no border and cannot be edited, so it acts as a display for the path chosen
    // with Browse.
    mFileTxt.setBorder(BorderFactory.createEmptyBorder());
    mFileTxt.setColumns(30);
    TextFieldAction newAction1 = new TextFieldAction(mParent, "IDS_RFM_FILE_TXT");
    mFileTxt.setAction(newAction1);
    mFileTxt.setEditable(false);

    // Opens a save-mode RemoteFileChooser at the stored data-files directory, with the remote flag
    // taken from the data server proxy. Only the resource-defined extension filter is offered. On
    // approval the directory is remembered, and the extension is appended if the path does not end
    // with it. endsWith is case-sensitive, so an ending that differs only in case gets the
    // extension added again.
    ToggleButtonAction browse = new ToggleButtonAction(mParent, "IDS_RFM_BROWSE") {

      public void actionPerformed(ActionEvent e) {

        RemoteFileChooser.ChooserType chooserType = RemoteFileChooser.ChooserType.SaveFile;
        RemoteFileChooser.ChooserOption chooserOption = RemoteFileChooser.ChooserOption.Generic;

        // Figure out the current directory
        String curDir = FileLocationsUtil.getDataFilesDirectoryPath();
        RemoteFileChooser dlg =
            new RemoteFileChooser(chooserType, chooserOption, curDir,
                DataServerProxy.getDataProxy().isRemoteConnection());

        RefFileFilter filter =
            new RefFileFilter(TransactionsSaveTab.this.getResString("IDS_RFM_FILTER_DESCRIPTION"),
                TransactionsSaveTab.this.getResString("IDS_RFM_FILE_EXTENSION"));

        dlg.setFileFilter(filter);
        dlg.setAcceptAllFileFilterUsed(false);
        dlg.setDialogTitle(TransactionsSaveTab.this.getResString("IDS_RFM_FILE_DIALOG_TITLE"));

        if (dlg.showSaveDialog(TransactionsSaveTab.this.mParent) == JFileChooser.APPROVE_OPTION) {
          FileLocationsUtil.setDataFilesDirectoryPath(dlg.getCurrentDirectory().getAbsolutePath());
          String newPath = dlg.getSelectedFilePath();
          if (!newPath.endsWith(TransactionsSaveTab.this.getResString("IDS_RFM_FILE_EXTENSION"))) {
            newPath += TransactionsSaveTab.this.getResString("IDS_RFM_FILE_EXTENSION");
          }
          mFileTxt.setText(newPath);
          mFileTxt.setOpaque(true);
          mFileTxt.setFocusable(true);
        }
      }
    };
    mBrowseButton = new JButton(browse);

    // Fires itemStateChanged for mNewButton, which enables the dataset controls and disables the
    // file controls before the tab is first shown.
    mNewButton.setSelected(true);
  }

  /**
   * Stores the table rows as one serializable array. The cast of the raw Vector's array assumes
   * that every row object is a SerializableObject.
   */
  @SuppressWarnings("unchecked")
  protected void saveTabState(DialogDataModel model) {

    super.saveTabState(model);
    Vector dataVector = ((SaveTableModel) mSaveTable.getModel()).getTableData();
    model.putSerializableArray("IDS_RFM_SAVE_TAB_TABLE_MODEL", (SerializableObject[]) dataVector
        .toArray(new SerializableObject[dataVector.size()]));
  }

  /**
   * Each stored row is cloned so that table edits do not change the objects held in the data
   * model. A row whose clone fails is printed and skipped. If nothing is stored under the key, the
   * current table is left as it is.
   */
  protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption nameLabelOption) {

    super.loadTabState(model, nameLabelOption);
    SerializableObject[] objArray = model.getSerializableArray("IDS_RFM_SAVE_TAB_TABLE_MODEL");     
    if (objArray != null) {
      Vector<SaveTableItem> dataVector = new Vector<SaveTableItem>();
      for (SerializableObject obj : objArray) {
        try {
          dataVector.add((SaveTableItem) ((SaveTableItem) obj).clone());
        }
        catch (CloneNotSupportedException e) {
          e.printStackTrace();
        }
      }
      // A new model means new columns, so the checkbox renderer is set again, as in reset.
      mSaveTable.setModel(new SaveTableModel(dataVector, mSaveTable, getColumnNames()));
      mSaveTable.getColumnModel().getColumn(0)
          .setCellRenderer(new CheckBoxRenderer(new SaveTableRenderer()));
    }
  }
  
  /**
   * The titles are in column index order: 0 save, 1 description, 2 name. The getters read columns
   * 0 and 2 using these positions.
   */
  private String[] getColumnNames() {
    String[] columnNames = new String[3];
    columnNames[0] = getResString("IDS_RFM_SAVE_SAVE_COL_HEADING");
    columnNames[1] = getResString("IDS_RFM_SAVE_DESC_COL_HEADING");
    columnNames[2] = getResString("IDS_RFM_SAVE_NAME_COL_HEADING");
    
    return columnNames;
  }

  /**
   * Builds the default rows, all checked. The order of addElement calls sets the row indices the
   * getters rely on: 0 recency, 1 frequency, 2 monetary, 3 to 5 their scores, 6 the RFM score.
   */
  private SaveTableModel getSaveTableModel() {

    Vector<SaveTableItem> dataValues = new Vector<SaveTableItem>();
    SaveTableItem item;

    // Step 1: Recency
    item =new SaveTableItem(
                              getResString("IDS_RFM_SAVE_DESC_ROW_RECENCY"),
                              true,
                              getResString("IDS_RFM_SAVE_DEFAULT_NAME_ROW_RECENCY")
                                                                                  );
    dataValues.addElement(item);

    // Step 2: Frequency
    item = new SaveTableItem(
                              getResString("IDS_RFM_SAVE_DESC_ROW_FREQUENCY"),
                              true,
                              getResString("IDS_RFM_SAVE_DEFAULT_NAME_ROW_FREQUENCY")
                                                                                    );
    dataValues.addElement(item);

    // Step 3: Monetary
    item = new SaveTableItem(
                              getResString("IDS_RFM_SAVE_DESC_ROW_MONETARY"),
                              true,
                              getResString("IDS_RFM_SAVE_DEFAULT_NAME_ROW_MONETARY")
                                                                                  );
    dataValues.addElement(item);

    // Step 4: Recency score
    item = new SaveTableItem(
                              getResString("IDS_RFM_SAVE_DESC_ROW_RECENCY_SCORE"),
                              true,
                              getResString("IDS_RFM_SAVE_DEFAULT_NAME_ROW_RECENCY_SCORE")
                                                                                        );
    dataValues.addElement(item);

    // Step 5: Frequency score
    item = new SaveTableItem(
                              getResString("IDS_RFM_SAVE_DESC_ROW_FREQUENCY_SCORE"),
                              true,
                              getResString("IDS_RFM_SAVE_DEFAULT_NAME_ROW_FREQUENCY_SCORE")
                                                                                          );
    dataValues.addElement(item);

    // Step 6: Monetary score
    item = new SaveTableItem(
                              getResString("IDS_RFM_SAVE_DESC_ROW_MONETARY_SCORE"),
                              true,
                              getResString("IDS_RFM_SAVE_DEFAULT_NAME_ROW_MONETARY_SCORE")
                                                                                          );
    dataValues.addElement(item);

    // Step 7: RFM score, always saved
    item = new SaveTableItem(
                              getResString("IDS_RFM_SAVE_DESC_ROW_RFM_SCORE"),
                              true,
                              getResString("IDS_RFM_SAVE_DEFAULT_NAME_ROW_RFM_SCORE")
                                                                                      );
    // Stops the user from unchecking the RFM score row, so getRFMScoreVariable always has a
    // user-visible name to return for default rows.
    item.setCheckboxEnabled(false);
    dataValues.addElement(item);

    SaveTableModel saveTableModel =
        new SaveTableModel(dataValues, mSaveTable, getColumnNames());

    return saveTableModel;
  }

  /**
   * Restores the rows from the parent's data model in the same way as loadTabState. Nothing
   * changes if there is no model or nothing is stored under the key.
   */
  protected void aboutToShowTab() {

    DialogDataModel model = ((RFMBaseDialog) mParent).getDialogDataModel();
    if (model != null) {
      SerializableObject[] objArray = model.getSerializableArray("IDS_RFM_SAVE_TAB_TABLE_MODEL");
      if (objArray != null) {
        Vector<SaveTableItem> dataVector = new Vector<SaveTableItem>();
        for (SerializableObject obj : objArray) {
          try {
            dataVector.add((SaveTableItem) ((SaveTableItem) obj).clone());
          }
          catch (CloneNotSupportedException e) {
            e.printStackTrace();
          }
        }
        mSaveTable.setModel(new SaveTableModel(dataVector, mSaveTable, getColumnNames()));
        mSaveTable.getColumnModel().getColumn(0)
            .setCellRenderer(new CheckBoxRenderer(new SaveTableRenderer()));
      }
    }
  }

  /**
   * Lays out a titled two-row grid. Row 0 holds the new-dataset radio, the name label and the name
   * field; row 1 holds the file radio, Browse and the path field. The fields in column 2 take the
   * extra width.
   */
  private JPanel setupSavePanel() {

    JPanel savePanel = new JPanel(new GridBagLayout());
    savePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_RFM_SAVE_TITLE")));
    int topAnchor = GridBagConstraints.FIRST_LINE_START;

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;

    int inset = DialogUtil.getGroupBoxInnerMargin();
    int gap = DialogUtil.getComponentGroupGap();
    Insets labelInsets = DialogUtil.getStandardControlInsets();
    Insets buttonInsets = new Insets(labelInsets.top, inset, 0, inset);

    buttonInsets.set(labelInsets.top, inset, 0, inset);
    DialogUtil.addUsingGBL(savePanel, mNewButton, gbc, 0, 0, 1, 1, topAnchor, buttonInsets);
    gbc.weightx = 0;
    
    // The large left inset of six margins moves the dataset label away from its radio button.
    buttonInsets.set(inset, inset * 6, inset, 0);
    DialogUtil.addUsingGBL(savePanel, mDatasetNameLabel, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, buttonInsets);
    gbc.weightx = 1;
    
    buttonInsets.set(inset, gap, inset, inset);
    DialogUtil.addUsingGBL(savePanel, mDatasetNameTxt, gbc, 2, 0, 1, 1, GridBagConstraints.LINE_START, buttonInsets);

    gbc.fill = GridBagConstraints.NONE;

    buttonInsets.set(labelInsets.top, inset, 0, inset);
    DialogUtil.addUsingGBL(savePanel, mFileButton, gbc, 0, 1, 1, 1, topAnchor, buttonInsets);

    gbc.weightx = 0;
    // Row 1 takes the extra vertical space, so both rows stay at the top of the group box.
    gbc.weighty = 1;
    DialogUtil.addUsingGBL(savePanel, mBrowseButton, gbc, 1, 1, 1, 1, topAnchor, labelInsets);

    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    buttonInsets.set(inset + labelInsets.left, labelInsets.left, inset, inset);
    DialogUtil.addUsingGBL(savePanel, mFileTxt, gbc, 2, 1, 1, 1, topAnchor, labelInsets);

    return savePanel;
  }

  /**
   * The validator signals a valid name with 1. Any other result keeps the user in the field, with
   * its text selected for retyping.
   */
  private boolean checkTextValidation(StringTextField txtField) {

    boolean isValid = true;
    int error =
        DatasetNameValidator.validateDatasetName(txtField.getText(), this);

    // any result other than 1 means the dataset name is not valid
    if (error != 1) {
      isValid = false;
      txtField.selectAll();
      txtField.requestFocus();
    }
    
    return isValid;
  }

  /**
   * Order matters: the variable names are checked before the destination, so a bad name is
   * reported even when the destination is also incomplete.
   */
  protected boolean validateTab() {

    if (!isValidTable())
      return false;

    // A name made only of spaces counts as empty and gets the no-dataset warning.
    if (mNewButton.isSelected() && mDatasetNameTxt.getText().trim().length() == 0) {
      SpssAlertOptionPane.showWarningMessageDialog(
                                                    mParent,
                                                    getResString("ERR_RFM_NO_DATASET_MSG"),
                                                    VersionInfo.getAppVersionString()
                                                  );
      mDatasetNameTxt.selectAll();
      mDatasetNameTxt.requestFocus();
      return false;
    }
    else if (mNewButton.isSelected() && mDatasetNameTxt.getText().length() >= 1) {
      return checkTextValidation(mDatasetNameTxt);
    }
    else if (mFileButton.isSelected()) {
      if (mFileTxt.getText().trim().length() == 0) {
        SpssAlertOptionPane.showWarningMessageDialog(
                                                      mParent,
                                                      getResString("ERR_RFM_NO_FILE_MSG"),
                                                      VersionInfo.getAppVersionString()
                                                    );
        // Focus goes to Browse instead of the path field, since the path can only be set through
        // the chooser. The request is posted with invokeLater so it runs after the current event.
        SwingUtilities.invokeLater(new Runnable() {

          public void run() {

            mBrowseButton.requestFocus();
          }
        });
        return false;
      }
      else if(!FileValidator.validatePath(this, mFileTxt.getText(), true, DataServerProxy.getDataProxy().isRemoteConnection())) {
        mFileTxt.requestFocus();
        mFileTxt.selectAll();
        return false;
      }
    }
    return super.validateTab();
  }

  public void actionPerformed(ActionEvent actionevent) {
  }

  /**
   * The event's selected or deselected state is not checked. Swing's ButtonGroup deselects the old
   * button before selecting the new one, so the newly selected button's branch runs last and sets
   * the final enabled state.
   */
  public void itemStateChanged(ItemEvent itemevent) {

    Object obj = itemevent.getSource();
    if (obj == mNewButton) {
      mDatasetNameLabel.setEnabled(true);
      mDatasetNameTxt.setEnabled(true);
      mDatasetNameTxt.setOpaque(true);
      mFileTxt.setEnabled(false);
      mBrowseButton.setEnabled(false);
    }
    else if (obj == mFileButton) {
      mDatasetNameLabel.setEnabled(false);
      mDatasetNameTxt.setEnabled(false);
      mDatasetNameTxt.setOpaque(false);
      mFileTxt.setEnabled(true);
      mFileTxt.setOpaque(true);
      mFileTxt.setFocusable(true);
      mBrowseButton.setEnabled(true);
    }
  }

  public void focusGained(FocusEvent focusevent) {

    if (focusevent.getSource() == mDatasetNameTxt) {
      mDatasetNameTxt.selectAll();
    }
  }

  public void focusLost(FocusEvent focusevent) {
  }

  /**
   * Both destinations first delete the unchecked variables. The file option then saves the active
   * data, for example SAVE OUTFILE= followed by the quoted path, /COMPRESSED on the next line, and
   * the terminator.
   */
  protected void generateSyntax(StringBuffer buf) {
    String outfile = null;

    if (mFileButton.isSelected()) {
      generateSyntaxForDeleteNotUsedScores(buf);
      outfile = CharacterUtil.smartQuote(mFileTxt.getText());
      buf.append("SAVE OUTFILE=");
      buf.append(outfile);
      buf.append("\n /COMPRESSED");

      buf.append(SyntaxUtil.terminateSyntax());
    }

    if (mNewButton.isSelected()) {
      generateSyntaxForDeleteNotUsedScores(buf);
    }
  }

  /**
   * Generate syntax for not used Scores.
   * @param syntaxBuffer
   */
  private void generateSyntaxForDeleteNotUsedScores(StringBuffer syntaxBuffer) {
    // Emits nothing when every row is checked. For example, with only the frequency and monetary
    // score rows unchecked, it appends the DELETE VARIABLES command, then one indented line each
    // for those two rows' temporary names, then the terminator.
    if (!isSaveRecencyVariable() || !isSaveFrequencyVariable()
        || !isSaveAmountVariable() || !isSaveRecencyBinVariable()
        || !isSaveFrequencyBinVariable() || !isSaveAmountBinVariable()
        || !isSaveRFMScoreVariable()) {
      // All names are read before anything is appended. For unchecked rows they are temporary
      // names from RFMBaseDialog, not the names shown in the table.
      String R1 = getRecencyVariable();
      String F1 = getFrequencyVariable();
      String M1 = getAmountVariable();
      String R1B = getRecencyBinVariable();
      String F1B = getFrequencyBinVariable();
      String M1B = getAmountBinVariable();
      String R1S = getRFMScoreVariable();
      syntaxBuffer.append(SyntaxUtil.getCommand("DELETE VARIABLES"));
      if (!isSaveRecencyVariable()) {
        syntaxBuffer.append(" ");
        syntaxBuffer.append(R1);
        syntaxBuffer.append("\n");
      }
      if (!isSaveFrequencyVariable()) {
        syntaxBuffer.append(" ");
        syntaxBuffer.append(F1);
        syntaxBuffer.append("\n");
      }
      if (!isSaveAmountVariable()) {
        syntaxBuffer.append(" ");
        syntaxBuffer.append(M1);
        syntaxBuffer.append("\n");
      }
      if (!isSaveRecencyBinVariable()) {
        syntaxBuffer.append(" ");
        syntaxBuffer.append(R1B);
        syntaxBuffer.append("\n");
      }
      if (!isSaveFrequencyBinVariable()) {
        syntaxBuffer.append(" ");
        syntaxBuffer.append(F1B);
        syntaxBuffer.append("\n");
      }
      if (!isSaveAmountBinVariable()) {
        syntaxBuffer.append(" ");
        syntaxBuffer.append(M1B);
        syntaxBuffer.append("\n");
      }
      if (!isSaveRFMScoreVariable()) {
        syntaxBuffer.append(" ");
        syntaxBuffer.append(R1S);
        syntaxBuffer.append("\n");
      }
      syntaxBuffer.append(SyntaxUtil.terminateSyntax());
    }
  }

  public String getDialogHelpID() {

    return "idh_rfm_save_transactions";
  }

  /**
   * The table gets focus first when the tab opens, matching its place right after the tabbed pane
   * in the focus order.
   */
  public JComponent getDefaultFocusComponent() {

    return mSaveTable;
  }
  
  /**
   * checks if the entries in the variable column are valid
   * @return boolean valid or invalid data present
   */
  public boolean isValidTable()
  {
  	boolean isValidityPresent = true;
  	
  	SaveTableModel saveTableModel = (SaveTableModel)mSaveTable.getModel();
  	
  	try
  	{
  		Vector values = new Vector();
  		for (int count = 0; count < mSaveTable.getModel().getRowCount(); count++)
  		{
  			int varNameColNum = 2; //index of the Variable column
  			SaveTableItem saveTableItem = (SaveTableItem)saveTableModel.getValue(count);
  			if (saveTableItem.getSave() && saveTableItem.isEnabled())
  			{
  				//forcing the current edit to stop, this will also allow
  				//resetting the data if a cancel is requested
  		    TableCellEditor rowCellEditor =  mSaveTable.getCellEditor();
  		    if(rowCellEditor != null) {
  		      rowCellEditor.stopCellEditing();
  		      
  		      //turn off any row/column selections
  		      mSaveTable.getSelectionModel().clearSelection();
  		    }
          // toString on a null cell value throws, and the catch below turns that into the generic
          // warning with a false result.
          String newValue = mSaveTable.getModel().getValueAt(count, varNameColNum).toString();

  				isValidityPresent =  isLegalValue(newValue);
  				if(!isValidityPresent)
        {
  					changeSelection(count, varNameColNum); 
  					return false;
        }
  				
  				// The name list grows one entry per validated row, so the duplicate check compares
  				// each new name only with earlier checked rows.
  				values.add(mSaveTable.getModel().getValueAt(count, varNameColNum).toString());
  				if(isDuplicateValue(values))
  				{
  					SpssAlertOptionPane.showWarningMessageDialog(mParent,getResString("ERR_RFM_SAVE_DUPLICATE_VALUE_MSG"), VersionInfo.getAppVersionString());
  					changeSelection(count, varNameColNum);
  					return false;
  				}
  			}
  		  
  		}

      return isValidityPresent;
  	}
  	catch (Exception ex)
  	{
  	  SpssAlertOptionPane.showWarningMessageDialog(mParent,getResString("ERR_RFM_SAVE_WARNING_MESG1"), VersionInfo.getAppVersionString());  			
  		return false;
  	}
  }
  
  /**
   * Codes above zero other than 100 are rejected, with a warning chosen by DialogUtil for that
   * code. Zero, 100 and negative codes pass.
   */
  private boolean isLegalValue(String newValue) {

    boolean isValid = true;

    // Check if text entered in text field is a valid SPSS name.
    int validity = VarNameValidator.validateSPSSName(newValue, true).asInt();
    if (validity > 0 && validity != 100) {
      DialogUtil.showBadSpssVarNameWarning(validity, mParent);
      isValid = false;
    }
    return isValid;
  }
  
  /**
   * checks the values for duplicates, ignoring case and surrounding blanks
   * @param values
   * @return true if a duplicate is found
   */
  private boolean isDuplicateValue(Vector values) {

    boolean retVal = false;
    
    Object[] editedValues = values.toArray();
    for (int i = 0; i <= values.toArray().length - 1; i++) {
      for (int j = i + 1; j <= values.toArray().length - 1; j++) {
        if(editedValues[i].toString().trim().compareToIgnoreCase(editedValues[j].toString().trim()) == 0)
        {
          retVal = true;
          break;
        }
      }
      
    
    }
    return retVal;
  }
  
  /**
   * changes the current selection to the particular row, column
   * 
   * @param row
   * @param col
   */
  private void changeSelection(int row, int col) {
    final int f_row = row,f_col =col;
  	SwingUtilities.invokeLater(new Runnable()
  	{
  		public void run()
  		{

        mSaveTable.changeSelection(f_row, f_col, false, false);
        mSaveTable.editCellAt(f_row, f_col, null);
        mSaveTable.requestFocusInWindow();
  		}
  	});
  	
  }  
}
