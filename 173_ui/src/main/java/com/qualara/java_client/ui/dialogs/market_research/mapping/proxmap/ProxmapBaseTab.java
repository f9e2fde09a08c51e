/*
 * Shared base for the proximity mapping tabs. It supplies the reset behaviour, overridable hooks
 * for validity and for the define buttons, and helpers that turn a list into syntax, check a
 * variable count against the dialog's case count and run sub-dialogs. Tabs reach their owning
 * dialog through getParentDlg, which casts the parent to LeidenProxmapDlg, so these helpers work
 * only inside that dialog. It also holds TransformationTable, a read-only table with a bold,
 * header-coloured heading.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

public class ProxmapBaseTab extends BaseProcedureTab {

  public ProxmapBaseTab(BaseDialog parentDialog, boolean supportsPaste) {
    super(parentDialog, supportsPaste);
  }

  @Override
  public void reset(){
    super.reset();
    setDefaults();
  }
  
  /**
   * Space separated names of the list's items, empty if the list is disabled
   * @param myPlainList
   * @return 
   */
  String getPlainListVarsSyntax(PlainList myPlainList){
    // For an enabled list holding a, b and c the result is "a b c". A disabled or empty list gives
    // an empty string.
    StringBuilder ret = new StringBuilder();
    DefaultListModel model = (DefaultListModel) myPlainList.getModel();
    if (myPlainList.isEnabled() && model.getSize() > 0 ){   
        int maxId = model.getSize();
        for (int i=0;i<maxId;++i){
            if (i>0){
               ret.append(" ");
            }
            ret.append(model.get(i));
        }  
    }    
    return ret.toString().trim();
}
  
  protected void setDefaults(){ };
  
  /**
   * By default a tab is valid, so tabs without required input never block OK/Paste.
   */
  protected boolean canEnableOKPaste(){return true;}
  
  protected void addListeners(){
  }
  /**
   * Define button for tab which has a sub dialog
   * @return 
   */
  JButton createDefineTransformationButton() {
        // The anonymous action forwards the click to a hook. The three button factories differ
        // only in resource key and hook, and a subclass overrides the hook matching the button it
        // creates.
        ToggleButtonAction buttonAction = new ToggleButtonAction(this.mParent, "IDS_PROXMAP_MODEL_DEFINE") {
            @Override
            public void actionPerformed(ActionEvent e) {
                onDefineTransformationButton();
            }
        };
      
        return new JButton(buttonAction);
    }
  
  JButton createDefineTransformationButtonRestriction() {
        ToggleButtonAction buttonAction = new ToggleButtonAction(this.mParent, "IDS_PROXMAP_RESTRICTIONS_DEFINE") {
            @Override
            public void actionPerformed(ActionEvent e) {
                onDefineTransformationRestrictionButton();
            }
        };
      
        return new JButton(buttonAction);
    }
  
  JButton createDefineTransformationButtonSupplementary() {
        ToggleButtonAction buttonAction = new ToggleButtonAction(this.mParent, "IDS_PROXMAP_SUPPLE_DEFINE") {
            @Override
            public void actionPerformed(ActionEvent e) {
                onDefineTransformationSuppleButton();
            }
        };
      
        return new JButton(buttonAction);
    }
  
  
  /**
   * Shows a warning, moves focus to the given component and always returns false, so a validation
   * method can return this call directly.
   */
  static boolean alertEmptyEdit(JDialog dialog, JComponent component) {
        SpssAlertOptionPane.showWarningMessageDialog(dialog, UIToolResUtil.getString("IDS_DEF_WARNING_TITLE"), VersionInfo.getAppVersionString());
        
        component.requestFocusInWindow();
        return false;
    }
  
  /**
   * For proximity data, warns when the variable count differs from the number of cases
   * @param count
   * @param targetList
   * @return 
   */
   protected boolean validateVarCount(int count, TargetVariableList targetList) {
        // The check runs only for proximity data. With 10 cases and 8 variables it warns, focuses
        // the target list and returns false; for any other data type it returns true.
        boolean rtn = true; 
        if (getParentDlg().isProximityDataType()){
          if ( getParentDlg().getNumberCases() != count ) {
            SpssAlertOptionPane.showWarningMessageDialog(this, this.getResString("ERR_PROXMAP_DATAVAR_NOT_SQUARE_WARNING"), VersionInfo.getAppVersionString());
            targetList.requestFocusInWindow();
            rtn = false;
          }      
        }
             
        return rtn;
    }
  
  protected boolean runSubDialog(BaseSubDialog subDialog){
        // Shows the sub-dialog and reports whether Continue was pressed, reading that flag right
        // after setVisible returns.
        subDialog.setVisible(true);
          if ( subDialog.wasContinuePressed()) {
        return true;
         }
         return false;
    }  
   
  protected void onDefineTransformationButton(){};
  
  protected void onDefineTransformationRestrictionButton(){};
  
  protected void onDefineTransformationSuppleButton(){}; 

    void setEnableStateOKPaste() {
        // Delegates to the dialog, which recomputes every tab's flag rather than just this tab's.
        getParentDlg().setEnableStateOKPaste();
    }
    
    LeidenProxmapDlg getParentDlg(){
        // Requires the parent to be a LeidenProxmapDlg; any other parent makes the cast throw.
        return (LeidenProxmapDlg)this.mParent;
    }
   /**
   * Read-only table with custom header and cell renderers
   */
  static class TransformationTable extends PlainTable {

    public TransformationTable(TableModel tableModel) {
      super(tableModel);
      initTable();
    }
    
    /**
     * Builds an empty model with the given column names. Each column's class is taken from the
     * value in its first row.
     */
    public TransformationTable(String[] columnNames) {
      super(new DefaultTableModel(columnNames, 0) {
            @Override
            public Class<?> getColumnClass(int columnIndex) {
              return getValueAt(0, columnIndex).getClass();
            }
          });
      initTable();
    }
    
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
      // Every cell is read-only regardless of the model.
      return false;
    }

    private void initTable() {
      JTableHeader tableHeader = this.getTableHeader();
      tableHeader.setReorderingAllowed(false);
      tableHeader.setDefaultRenderer(new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int col) {
              JLabel cell;
              // Strings are prepared for bidirectional rendering only when they are non-empty and
              // ComponentState reports that mode. Other values render as given.
              if (ComponentState.isBtdRtlOrLtr() && value instanceof String && ((String) value).length() > 0) {
                cell = (JLabel) super.getTableCellRendererComponent(table,
                                                            ComponentState.prepareStringForBidiRendering((String)value),
                                                            selected,
                                                            focus,
                                                            row,
                                                            col);
              } else {
                cell = (JLabel) super.getTableCellRendererComponent(table,
                                                                    value,
                                                                    selected,
                                                                    focus,
                                                                    row,
                                                                    col);
              }
              // Header cells are left-aligned and take the header's border, colours and a bold
              // font.
              cell.setHorizontalAlignment(SwingConstants.LEFT);
              cell.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
              cell.setBackground(table.getTableHeader().getBackground());
              cell.setForeground(table.getTableHeader().getForeground());
              cell.setFont(cell.getFont().deriveFont(Font.BOLD));
              if(!table.isEnabled()){
                // DefaultTableCellRenderer returns itself, so cell and this are one object, and
                // the disabled colour here overrides the foreground set above.
                this.setForeground(UIManager.getColor("Label.disabledForeground"));
              }
              return cell;
            }
          });
      this.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
                                                           boolean focus, int row, int col) {
              super.getTableCellRendererComponent(table, value, selected, focus, row, col);
              // Body cells use the table header's font and follow the table's enabled state.
              this.setFont(table.getTableHeader().getFont());
              this.setEnabled(table.isEnabled());
              return this;
            }
          });
      // Rows are made 4 pixels taller than the default.
      this.setRowHeight(this.getRowHeight()+4);
      this.setAutoscrolls(true);
      this.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      // On macOS the grid colour is darkened one step.
      if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
        this.setGridColor(this.getGridColor().darker());
      }
      tableHeader.setResizingAllowed(true);
      // Setting widths on columns 0 and 1 requires the model to have at least two columns.
      this.getColumnModel().getColumn(0).setPreferredWidth(5);
      this.getColumnModel().getColumn(1).setPreferredWidth(100);
      
    }
  }
}
