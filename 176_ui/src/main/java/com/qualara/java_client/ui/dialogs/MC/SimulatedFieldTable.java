/*
 * A Swing table that shows one simulated field per row and lets the user lock the field, pick a
 * data-source variable to fit it to, and edit its distribution parameters. Columns 0 and 1 show
 * plain or multi-line text, column 2 a lock checkbox, column 3 a combo of type-compatible
 * variables with a state image, and column 4 a DistributionParametersPanel. Columns 2 to 4 each
 * get one inner-class instance as renderer and a separate one as editor. The editors write changes
 * into the SimulatedField of their row, then call the enclosing MCSimulationTab to refresh its fit
 * buttons and related views. The table owns the scanned-variable map and the image cache and
 * passes both to the parameters panel through the callback interface, while mouse and key
 * listeners send clicks and keystrokes to the right cell editor.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class SimulatedFieldTable extends JTable {

  static String copyright() {
    return "\n\n(C) Copyright Example Vendor 1989, 2013.\n\n";
  }

  /**
   * Pixel widths: the lock column is capped at this value, and the "Fitted To" column constant is
   * not applied in init.
   */
  private final int LOCK_WIDTH = 30;
  private final int FITTO_WIDTH = 60;
  /**
   * Preferred and minimum width of the parameters column; its maximum is twice this, so 320 to
   * 640, though the renderer can raise the minimum.
   */
  private final int PARAMETERS_WIDTH = 320;
  /**
   * Every row gets this height in init, so each text cell shares the height that the parameters
   * panel gets.
   */
  private final int ROW_HEIGHT = 120;
  /**
   * Image cache handed to the parameters panel through getImageMap; emptied whenever new scan data
   * arrives and on reset.
   */
  private Map<String, BufferedImage> mImageMap = new HashMap<String, BufferedImage>();

  private ResourceBundle mBundle;

  /**
   * Holds the scanned values for each (mapped) variable in the model
   */
  private Hashtable<String, BaseMCSimulationTab.ScannedVar> mScannedVarMap;
  /**
   * One-pixel empty border used on unselected cells in columns 2 to 4, in place of the
   * focus-highlight border.
   */
  private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);
  /**
   * Localized prefix of the lock cell's accessible name, which becomes this text, a space, and
   * "true" or "false".
   */
  private String mLockString = "";

  /**
   * The model must supply at least five columns, because init reaches column indexes 0 through 4.
   * The bundle is loaded first because the renderers read mBundle and mLockString.
   */
  public SimulatedFieldTable(TableModel model) {
    super(model);
    mBundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
    mLockString = mBundle.getString("IDS_MC_SIMULATED_FIELD_TABLE_LOCK");

    init();
  }

  /**
   * Clearing before putAll drops entries for variables missing from the new scan, and the table
   * keeps its own Hashtable rather than the caller's, so later changes to the argument's entries
   * do not reach it.
   */
  public void setScannedVarMap(Hashtable<String, BaseMCSimulationTab.ScannedVar> scannedVarMap) {
    mScannedVarMap.clear();

    // Copy the scanned vars over to our own mapping.
    mScannedVarMap.putAll(scannedVarMap);

    int rowCount = getRowCount();
    for (int i = 0; i < rowCount; i++) {
      SimulatedField simField = (SimulatedField) getValueAt(i, 3);
      BaseMCSimulationTab.ScannedVar scannedVar = mScannedVarMap.get(simField.getMappedName());
      if (scannedVar != null) {
        // get the value map
        scannedVar.getValMap();
        // get the start position
        scannedVar.getStartPos();
        // get the end position
        scannedVar.getEndPos();
        // get the histogram bins
        if (scannedVar.getHistoBins() == null) {
        }
      }
    }

    // Cached images belong to the previous scan, so they are dropped and the parameters panels
    // must rebuild them.
    mImageMap.clear();

    // The selection is read before fireTableDataChanged, because a whole-table change makes JTable
    // clear its selection. With no previous selection the cell at (0, 0) is selected.
    int selRow = getSelectedRow();
    int selCol = getSelectedColumn();
    ((AbstractTableModel) getModel()).fireTableDataChanged();
    if (selRow < 0) {
      selRow = 0;
    }
    if (selCol < 0) {
      selCol = 0;
    }
    selectCell(selRow, selCol);
    getMCSimulationTab().updateFitButtons();
  }

  /**
   * Returns the field of the selected row, as read through the model.
   */
  public SimulatedField getSelectedField() {
    return ((SimulatedFieldTableModel) getModel()).getSimulatedField(getSelectedRow());
  }

  /**
   * The row is found by identity (==), not equals. If the field is not in the table, row stays 0
   * and the first row is refreshed and selected.
   */
  public void refreshParametersCell(SimulatedField simField) {
    int row = 0;
    SimulatedFieldTableModel sfModel = (SimulatedFieldTableModel) getModel();
    for (int i = 0; i < getRowCount(); i++) {
      if (sfModel.getSimulatedField(i) == simField) {
        row = i;
        break;
      }
    }

    sfModel.fireTableCellUpdated(row, 4);
    this.setRowSelectionInterval(row, row);

    // The renderer instance of column 4 is asked for its panel with selected and focus set, so it
    // is loaded with this field before its image is redrawn.
    TableCellRenderer renderer = getColumnModel().getColumn(4).getCellRenderer();
    ParametersTableCell ptCell = (ParametersTableCell) renderer;
    Component comp = ptCell.getTableCellRendererComponent(this, simField, true, true, row, 4);
    DistributionParametersPanel dtPanel = (DistributionParametersPanel) comp;
    dtPanel.updateImage();
  }

  /**
   * Uses the same identity search as refreshParametersCell and repaints only the "Fitted To" cell,
   * which holds the state image.
   */
  public void refreshFitStateImage(SimulatedField simField) {
    int row = 0;
    SimulatedFieldTableModel sfModel = (SimulatedFieldTableModel) getModel();

    for (int i = 0; i < getRowCount(); i++) {
      if (sfModel.getSimulatedField(i) == simField) {
        row = i;
        break;
      }
    }
    // validateFields takes a collection, so the single field is wrapped in a one-element Vector;
    // the cell is repainted only when validation succeeds.
    Vector<SimulatedField> simFields = new Vector<SimulatedField>();
    simFields.add(simField);
    if (SimulationHelper.validateFields(simFields, false)) {
      sfModel.fireTableCellUpdated(row, 3);
    }
  }

  /**
   * Any active cell edit is stopped before both maps are emptied; the model's rows are left
   * unchanged.
   */
  public void reset() {

    if (isEditing() && getCellEditor() != null) {
      getCellEditor().stopCellEditing();
    }

    mScannedVarMap.clear();
    mImageMap.clear();
  }

  /**
   * Row and column selection models are set apart; because column selection is allowed, together
   * they pick out one cell.
   */
  private void selectCell(int row, int column) {
    getSelectionModel().setSelectionInterval(row, row);
    getColumnModel().getSelectionModel().setSelectionInterval(column, column);
  }

  private void init() {
    // Created here because init runs from the constructor, so the map exists before
    // setScannedVarMap or a panel callback can reach it.
    mScannedVarMap = new Hashtable<String, BaseMCSimulationTab.ScannedVar>();

    // With single selection and column selection both on, a click selects one cell, and the key
    // handler uses getSelectedColumn to choose the editor.
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    setColumnSelectionAllowed(true);

    // One renderer instance is shared by columns 0 and 1.
    ModelsTableCellRenderer modelsRenderer = new ModelsTableCellRenderer();
    getColumnModel().getColumn(1).setCellRenderer(modelsRenderer);
    getColumnModel().getColumn(0).setCellRenderer(modelsRenderer);

    // Lock column
    TableColumn lockCol = getColumnModel().getColumn(2);
    lockCol.setHeaderRenderer(new LockHeaderRenderer());
    lockCol.setCellRenderer(new LockColumnRenderer());
    // A second instance serves as the editor; the key handler keeps this reference to flip the
    // editor's checkbox directly.
    final LockColumnRenderer lockColumnRenderer = new LockColumnRenderer();
    lockCol.setCellEditor(lockColumnRenderer);
    lockCol.setMaxWidth(LOCK_WIDTH);
    lockCol.setPreferredWidth(LOCK_WIDTH);

    // "Fitted To" column
    TableColumn fitToCol = getColumnModel().getColumn(3);
    fitToCol.setCellRenderer(new FitToTableCell());
    // The key handler keeps this editor reference to reach the combo it last built.
    final FitToTableCell fitToCell = new FitToTableCell();
    fitToCol.setCellEditor(fitToCell);

    // "Parameters" column
    TableColumn paramsCol = getColumnModel().getColumn(4);
    paramsCol.setCellRenderer(new ParametersTableCell());
    // The mouse and key handlers keep this editor reference to reach its combo, parameter table
    // and min/max fields.
    final ParametersTableCell cellEditHandle = new ParametersTableCell();
    paramsCol.setCellEditor(cellEditHandle);
    paramsCol.setPreferredWidth(PARAMETERS_WIDTH);
    paramsCol.setMaxWidth(PARAMETERS_WIDTH * 2);
    paramsCol.setMinWidth(PARAMETERS_WIDTH);

    setRowHeight(ROW_HEIGHT);
    getTableHeader().setReorderingAllowed(false);
    getTableHeader().setResizingAllowed(true);
    // Each press first refreshes the fit buttons, then lets the parameters editor stop an open
    // parameter-table edit if the press lands on a different cell than the previous press.
    this.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent me) {
        getMCSimulationTab().updateFitButtons();
        cellEditHandle.commitDistTable(me.getPoint());
      }
    });
    if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
      setGridColor(getGridColor().darker());
    }
    // The handler reads the selected cell before acting, so it sees the cell as it was before the
    // key's own table navigation.
    this.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent keyPressEvent) {
        int rowIndex = getSelectedRow();
        int columnIndex = getSelectedColumn();
        // Space on columns 2, 3 or 4 first starts editing that cell, so the editor components
        // below show the current row.
        if (keyPressEvent.getKeyCode() == KeyEvent.VK_SPACE) {
          if (columnIndex == 2 || columnIndex == 3 || columnIndex == 4) {
            editCellAt(rowIndex, columnIndex);
            // The editor checkbox was set from the cell value by editCellAt; its state is inverted
            // and written to the checkbox, the field and the model, so an unlocked row (false)
            // becomes locked (true) everywhere at once.
            if (columnIndex == 2) {
              boolean val = lockColumnRenderer.getLockCheckbox().isSelected();
              lockColumnRenderer.getLockCheckbox().setSelected(!val);
              SimulatedFieldTableModel model = (SimulatedFieldTableModel) getModel();
              SimulatedField simField = model.getSimulatedField(rowIndex);
              simField.setLock(!val);
              setValueAt(!val, getSelectedRow(), 2);
              getMCSimulationTab().updateFitButtons(((SimulatedFieldTableModel) getModel()).getSimulatedField(rowIndex));
            } else if (columnIndex == 3) {
              fitToCell.getComboBox().processKeyEvent(keyPressEvent);
              fitToCell.getComboBox().requestFocus();
            } else {
              cellEditHandle.getComboBox().processKeyEvent(keyPressEvent);
              cellEditHandle.getComboBox().requestFocus();
            }
          }
        } else if (keyPressEvent.getKeyCode() == KeyEvent.VK_UP
          || keyPressEvent.getKeyCode() == KeyEvent.VK_DOWN
          || keyPressEvent.getKeyCode() == KeyEvent.VK_RIGHT
          || keyPressEvent.getKeyCode() == KeyEvent.VK_LEFT) {
          int row = -1;
          if (keyPressEvent.getKeyCode() == KeyEvent.VK_UP) {
            if (rowIndex > 0) {
              row = rowIndex - 1;
            }
          } else if (keyPressEvent.getKeyCode() == KeyEvent.VK_DOWN) {
            if (rowIndex < getRowCount() - 1) {
              row = rowIndex + 1;
            }
          }
          if (row >= 0) {
            getMCSimulationTab().updateFitButtons(((SimulatedFieldTableModel) getModel()).getSimulatedField(row));
          } else {
            getMCSimulationTab().updateFitButtons();
          }
        } else if (keyPressEvent.getKeyCode() == KeyEvent.VK_T ||
          keyPressEvent.getKeyCode() == KeyEvent.VK_M ||
          keyPressEvent.getKeyCode() == KeyEvent.VK_X ||
          keyPressEvent.getKeyCode() == KeyEvent.VK_Y) {
          // The modifiers must equal ALT_MASK exactly, so Alt with Shift or Ctrl does not match;
          // each combination moves to the parameters column of the selected row and starts editing
          // it.
          if (keyPressEvent.getModifiers() == KeyEvent.ALT_MASK) {
            setColumnSelectionInterval(4, 4);
            editCellAt(rowIndex, 4);
            if (keyPressEvent.getKeyCode() == KeyEvent.VK_Y) {
              // Drop-down key combination
              cellEditHandle.getComboBox().processKeyEvent(keyPressEvent);
              cellEditHandle.getComboBox().requestFocus();
            } else if (keyPressEvent.getKeyCode() == KeyEvent.VK_T) {
              // Parameters table key combination
              cellEditHandle.getParameterTable().requestFocus();
              // Focus lands on the parameter table's first row, second column.
              cellEditHandle.getParameterTable().setRowSelectionInterval(0, 0);
              cellEditHandle.getParameterTable().setColumnSelectionInterval(1, 1);
            } else if (keyPressEvent.getKeyCode() == KeyEvent.VK_M) {
              // Min key combination
              if (cellEditHandle.getMinField() != null && cellEditHandle.getMinField().isEnabled()) {
                cellEditHandle.getMinField().requestFocus();
              }
            } else {
              // Max key combination
              if (cellEditHandle.getMaxField() != null && cellEditHandle.getMaxField().isEnabled()) {
                cellEditHandle.getMaxField().requestFocus();
              }
            }
          }
        }
      }
    });
  }

  // Walks up the parent chain to the enclosing simulation tab
  private MCSimulationTab getMCSimulationTab() {
    MCSimulationTab tab = null;
    Container parent;
    // The loop body is empty; its update clause climbs one container per step until it reaches an
    // MCSimulationTab.
    for (parent = getParent(); !(parent instanceof MCSimulationTab); parent = parent.getParent()) {
    }
    if (parent instanceof MCSimulationTab) {
      tab = (MCSimulationTab) parent;
    }
    return tab;
  }

  /**
   * One panel holding a centered checkbox serves as both renderer and editor; the UIResource
   * marker tags the renderer as look-and-feel supplied.
   */
  class LockColumnRenderer extends AbstractCellEditor
    implements TableCellRenderer, TableCellEditor, javax.swing.plaf.UIResource {

    private JPanel mPanel = new JPanel();
    private JCheckBox mCheckBox = new JCheckBox();

    public LockColumnRenderer() {
      mCheckBox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          // The write is deferred with invokeLater, and the row it targets is whichever row is
          // selected when the runnable runs.
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              mPanel.setBackground(getSelectionBackground());
              setValueAt(mCheckBox.isSelected(), getSelectedRow(), 2);
              getMCSimulationTab().updateFitButtons();
            }
          });
        }
      });
      mCheckBox.setBorder(null);
      mPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
      mPanel.setBorder(UIManager.getBorder("Table.focusSelectedCellHighlightBorder"));
      mPanel.setOpaque(true);
      mPanel.setBackground(getSelectionBackground());
      mPanel.add(mCheckBox);
      mPanel.getAccessibleContext();
    }

    public Component getTableCellRendererComponent(
      JTable table, Object value, boolean isSelected, boolean hasFocus,
      int row, int column) {

      // With no table there are no colors or value to apply, so the panel is returned as it is;
      // the other renderers do the same.
      if (null == table) {
        return mPanel;
      }
      updatePanel(table, value, isSelected);
      return mPanel;
    }

    public Component getTableCellEditorComponent(
      JTable table, Object value, boolean isSelected, int row, int column) {

      // A null value shows as unchecked.
      mCheckBox.setSelected(value != null && ((Boolean) value).booleanValue());
      return mPanel;
    }

    public Object getCellEditorValue() {
      return null;
    }

    /**
     * Selection colors and the focus border mark a selected cell; the accessible name reads the
     * lock text then the checkbox state.
     */
    private void updatePanel(JTable table, Object value, boolean isSelected) {
      if (isSelected) {
        mPanel.setForeground(table.getSelectionForeground());
        mPanel.setBackground(table.getSelectionBackground());
      } else {
        mPanel.setForeground(table.getForeground());
        mPanel.setBackground(table.getBackground());
      }
      mPanel.setBorder(isSelected ? UIManager
        .getBorder("Table.focusSelectedCellHighlightBorder") : noFocusBorder);
      mCheckBox.setSelected(value != null && ((Boolean) value).booleanValue());
      mPanel.getAccessibleContext().setAccessibleName(mLockString + " " + Boolean.toString(mCheckBox.isSelected()));
    }

    public JCheckBox getLockCheckbox() {
      return mCheckBox;
    }
  }

  /**
   * Builds a fresh combo and state image for column 3 on each render or edit; getComboBox returns
   * the combo from the latest call.
   */
  class FitToTableCell extends AbstractCellEditor
    implements TableCellEditor, TableCellRenderer {

    JPanel mPanel = new JPanel();
    private JComboBox combo;

    public FitToTableCell() {
      mPanel.setBorder(UIManager.getBorder("Table.focusSelectedCellHighlightBorder"));
      mPanel.setOpaque(true);
      mPanel.setBackground(getSelectionBackground());
      mPanel.getAccessibleContext();
    }

    public Object getCellEditorValue() {
      return "";
    }

    public Component getTableCellEditorComponent(
      JTable table, Object value, boolean isSelected, int row, int column) {

      // Bidi preparation applies only to non-empty String values; any other value goes to
      // updatePanel unchanged.
      if (ComponentState.isBtdRtlOrLtr()
          && value != null
          && value instanceof String
          && ((String) value).length() > 0) {
        updatePanel(ComponentState.prepareStringForBidiRendering((String) value), row, column);
      } else {
        updatePanel(value, row, column);
      }
      return mPanel;
    }

    public Component getTableCellRendererComponent(
      JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

      if (null == table) {
        return mPanel;
      }
      if (ComponentState.isBtdRtlOrLtr()
          && value != null
          && value instanceof String
          && ((String) value).length() > 0) {
        updatePanel(ComponentState.prepareStringForBidiRendering((String) value), row, column);
      } else {
        updatePanel(value, row, column);
      }

      if (isSelected) {
        mPanel.setForeground(table.getSelectionForeground());
        mPanel.setBackground(table.getSelectionBackground());
      } else {
        mPanel.setForeground(table.getForeground());
        mPanel.setBackground(table.getBackground());
      }
      mPanel.setBorder(isSelected ? UIManager
        .getBorder("Table.focusSelectedCellHighlightBorder") : noFocusBorder);
      // Tooltip and accessible name join the combo's selected item and the label's tooltip, each
      // prefixed by a space, e.g. " Age Fitted".
      String toolText = "";
      Component[] comps = mPanel.getComponents();
      if (comps != null) {
        for (Component comp : comps) {
          if (comp instanceof JComboBox) {
            JComboBox fullCombo = (JComboBox) comp;
            toolText = toolText + " " + fullCombo.getSelectedItem().toString();
          } else if (comp instanceof JLabel) {
            toolText = toolText + " " + ((JLabel) comp).getToolTipText();
          }
        }
      }
      if (comps != null) {
        mPanel.getAccessibleContext().setAccessibleName(toolText);
      }
      if (ComponentState.isBtdRtlOrLtr()
          && toolText != null
          && toolText.length() > 0) {
        mPanel.setToolTipText(ComponentState.prepareStringForBidiRendering(toolText));
      } else {
        mPanel.setToolTipText(toolText);
      }
      return mPanel;
    }

    /**
     * The panel is emptied first, so it stays empty for any column but 3 or a null value. A field
     * type above 0 counts as string, and only variables with the same string-ness are offered.
     */
    private void updatePanel(Object value, int row, int column) {
      mPanel.removeAll();
      if (column == 3 && null != value) {
        final SimulatedField simField = (SimulatedField) value;
        int fieldType = simField.getType();
        boolean isString = fieldType > 0;

        // Collect the variables whose type matches the field
        Vector<String> fitToItems = new Vector<String>();
        // The TreeMap sorts names and drops duplicates. For a numeric field and variables b
        // (numeric), a (string), c (numeric), the list is None, b, c; without a data source it is
        // only None.
        TreeMap<String, Integer> acceptableVariables = new TreeMap<String, Integer>();
        fitToItems.add(mBundle.getString("IDS_MC_SIMULATED_FIELD_TABLE_FITTO_NONE"));

        String mappedName = simField.getMappedName();

        // return the spss document for the active document
        ISpssDataSrc spssDataSrc = DataMgr.getDataMgr().getDataSource(
          DataMgr.getDataMgr().getActiveDocumentId());

        int columnCount = 0;
        if (spssDataSrc != null) {
          columnCount = spssDataSrc.columnCount();
          for (int i = 0; i < columnCount; i++) {
            ISpssVariable var = spssDataSrc.getVariable(i);
            boolean compatible_type = (isString == var.getFormat().getFormatType().isStringFormat());
            if (compatible_type) {
              acceptableVariables.put(var.getName(), i);
            }
          }
        }

        Iterator<String> itr = acceptableVariables.keySet().iterator();
        while (itr.hasNext()) {
          if (ComponentState.isBtdRtlOrLtr()) {
            fitToItems.add(ComponentState.prepareStringForBidiRendering(itr.next()));
          } else {
            fitToItems.add(itr.next());
          }
        }

        // A new combo is built on each call, and a locked field's combo is disabled. The mapped
        // name is selected if present; an empty or unlisted name keeps the first entry, None.
        combo = new JComboBox(fitToItems);
        if (simField.isLocked()) {
          combo.setEnabled(false);
        }
        combo.setSelectedItem(mappedName);

        // Choosing None stores an empty mapped name; any other choice stores the trimmed item
        // text.
        combo.addItemListener(new ItemListener() {
          public void itemStateChanged(ItemEvent ie) {
            if (ie.getStateChange() == ItemEvent.SELECTED) {
              JComboBox box = (JComboBox) ie.getSource();
              if (box.getSelectedItem().equals(
                mBundle.getString("IDS_MC_SIMULATED_FIELD_TABLE_FITTO_NONE"))) {
                simField.setMappedName("");
              } else {
                // remove the padding added for BIDI rendering
                simField.setMappedName(((String) box.getSelectedItem()).trim());
              }
              getMCSimulationTab().updateFitButtons();
            }
          }
        });
        // The combo sits at the top; the state label is added with no constraint, which
        // BorderLayout places in the center.
        mPanel.setLayout(new BorderLayout());
        mPanel.add(combo, BorderLayout.NORTH);

        // Look for duly mapped field and note that field has
        // been fitted before
        if ((simField.getAutoFitState() == MonteCarloSimulationDlg.FitToState.DistributionFittedBefore)
            && (0 == columnCount || simField.getMappedName().length() > 0)) {
          simField.setAutoFit(MonteCarloSimulationDlg.FitToState.MatchedAndFitted);
        }

        JLabel labelImage = SimulationHelper.createStateImageLabel(simField, false);
        mPanel.add(labelImage);
      }
    }

    public JComboBox getComboBox() {
      return combo;
    }

  }

  /**
   * Wraps a DistributionParametersPanel that calls back into this object. preRow and preCol hold
   * the cell of the last table mouse press and are -1 until the first press.
   */
  class ParametersTableCell extends AbstractCellEditor
    implements TableCellEditor, TableCellRenderer, SimulationHelper.ParametersPanelCallback {
    DistributionParametersPanel mPanel;
    private int preRow = -1, preCol = -1, currRow, currCol;

    public ParametersTableCell() {
      mPanel = new DistributionParametersPanel(this, true);

      mPanel.setBorder(UIManager.getBorder("Table.focusSelectedCellHighlightBorder"));
      mPanel.setOpaque(true);
      mPanel.setBackground(getSelectionBackground());
      // A press on the panel itself ends any open edit in its inner parameter table.
      mPanel.addMouseListener(new MouseAdapter() {
        public void mousePressed(MouseEvent me) {
          if (mPanel.getParamTable() != null) {
            if (mPanel.getParamTable().isEditing()) {
              mPanel.getParamTable().getCellEditor().stopCellEditing();
            }
          }
        }
      });
      mPanel.getAccessibleContext();
    }

    public Object getCellEditorValue() {
      return "";
    }

    public JComboBox getComboBox() {
      return mPanel.getComboBox();
    }

    public JTable getParameterTable() {
      return mPanel.getParamTable();
    }

    public JTextField getMinField() {
      return mPanel.getMinField();
    }

    public JTextField getMaxField() {
      return mPanel.getMaxField();
    }

    /**
     * After a parameter change the field's state image in column 3 is refreshed, then the fit
     * buttons and the OK/Paste enabling.
     */
    public void processTableUpdate(SimulatedField simField) {
      refreshFitStateImage(simField);
      getMCSimulationTab().updateFitButtons();
      getMCSimulationTab().enableOKPaste();
    }

    public void processDistributionSelection(Object value, SimulationHelper.DistributionType distType) {
      getMCSimulationTab().updateFitButtons();
      getMCSimulationTab().updateCorrelationTable();
      getMCSimulationTab().updateOutputInputList();
    }

    /**
     * These return the table's own map objects, so the panel sees the clearing done by reset and
     * setScannedVarMap.
     */
    public Hashtable<String, BaseMCSimulationTab.ScannedVar> getScannedVarMap() {
      return mScannedVarMap;
    }

    public Map<String, BufferedImage> getImageMap() {
      return mImageMap;
    }

    /**
     * Any open inner edit is stopped before the panel is reloaded for the new field, and the panel
     * is editable only when the field is unlocked.
     */
    public Component getTableCellEditorComponent(
      JTable table, Object value, boolean isSelected, int row, int column) {
      if (mPanel.getParamTable() != null) {
        if (mPanel.getParamTable().isEditing()) {
          mPanel.getParamTable().getCellEditor().stopCellEditing();
        }
      }
      mPanel.updatePanel((SimulatedField) value, row, column, !((SimulatedField) value).isLocked());

      return mPanel;
    }

    public Component getTableCellRendererComponent(
      JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

      if (null == table) {
        return mPanel;
      }
      // The panel is reloaded only for non-null values in columns above 1.
      if (value != null && column > 1) {
        mPanel.updatePanel((SimulatedField) value, row, column, !((SimulatedField) value).isLocked());
      }

      if (isSelected) {
        mPanel.setForeground(table.getSelectionForeground());
        mPanel.setBackground(table.getSelectionBackground());
      } else {
        mPanel.setForeground(table.getForeground());
        mPanel.setBackground(table.getBackground());
      }

      mPanel.setBorder(isSelected ? UIManager
        .getBorder("Table.focusSelectedCellHighlightBorder") : noFocusBorder);
      String accessStr = mPanel.getAccessName();
      mPanel.getAccessibleContext().setAccessibleName(accessStr);
      // The parameters column's minimum width only grows: with a minimum of 320 and a panel
      // needing 350, it becomes 350, while the maximum stays 640.
      int lenWidth = mPanel.getMinimumSize().width;
      TableColumn col = getColumnModel().getColumn(4);
      if (lenWidth > col.getMinWidth()) {
        col.setMinWidth(lenWidth);
      }
      return mPanel;
    }

    /**
     * When a press after the first lands on a different cell than the one before, e.g. (1, 4) then
     * (2, 4), any open parameter-table edit is stopped.
     */
    public void commitDistTable(Point p) {
      int row = rowAtPoint(p);
      int column = columnAtPoint(p);
      if (preRow != -1 && preCol != -1 && (preRow != row || preCol != column)) {
        if (mPanel.getParamTable() != null) {
          if (mPanel.getParamTable().isEditing()) {
            mPanel.getParamTable().getCellEditor().stopCellEditing();
          }
        }
      }
      preRow = row;
      preCol = column;
    }
  }

  /**
   * Renders columns 0 and 1 as top-aligned labels with a 5-pixel inset, since rows are tall.
   */
  class ModelsTableCellRenderer extends DefaultTableCellRenderer {

    public ModelsTableCellRenderer() {
      setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus,
                                                   int row, int column) {

      String displayValue = null;

      if (null == table) {
        return this;
      }

      ModelsTableCellRenderer renderer = null;
      if (ComponentState.isBtdRtlOrLtr()
          && value != null
          && value instanceof String
          && ((String) value).length() > 0) {
        // DefaultTableCellRenderer returns itself from this call, so the cast gives back this same
        // renderer.
        renderer = (ModelsTableCellRenderer) super.getTableCellRendererComponent(table,
                                                                                 ComponentState.prepareStringForBidiRendering((String) value),
                                                                                 isSelected, hasFocus, row, column);
      } else {
        renderer = (ModelsTableCellRenderer) super.getTableCellRendererComponent(table, value,
                                                                                 isSelected, hasFocus, row, column);
      }
      renderer.setVerticalAlignment(JLabel.TOP);

      // An array becomes HTML lines, each followed by a break: {"a", "b"} gives
      // "<html>a<br>b<br></html>".
      if (value instanceof String[]) {
        String[] strArray = (String[]) value;
        StringBuffer sb = new StringBuffer();
        sb.append("<html>");
        for (String str : strArray) {
          sb.append(str).append("<br>");
        }
        sb.append("</html>");
        renderer.setText(sb.toString());
      } else if (value instanceof String) {
        if (ComponentState.isBtdRtlOrLtr()
            && value != null
            && value instanceof String
            && ((String) value).length() > 0) {
          renderer.setText(ComponentState.prepareStringForBidiRendering((String) value));
        } else {
          renderer.setText((String) value);
        }
      }

      return renderer;
    }
  }

  /**
   * Header of the lock column: an icon with no text, loaded once from the MC image folder with a
   * file name taken from the bundle.
   */
  class LockHeaderRenderer extends JLabel implements TableCellRenderer {

    private ImageIcon mIcon;

    public LockHeaderRenderer() {
      // Init image
      ResourceBundle bundle = ResUtil.getBundle(
        MCResBundle.getDefaultResourceBundleName(),
        ResUtil.getLocale());
      URL campFolder = ResUtil.getImageResourceFullPath(MCResBundle.getImageFolder()
                                                        + ResUtil.getString(bundle, "IDS_MC_SIMULATED_FIELD_LOCK_IMAGE"));
      mIcon = new ImageIcon(campFolder);
    }

    public Component getTableCellRendererComponent(
      JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

      // The header value is ignored; the same label with the icon is returned for each call.
      this.setIcon(mIcon);
      return this;
    }
  }

}
