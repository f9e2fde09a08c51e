package com.qualara.java_client.ui.dialogs.base.utilities.production;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.production.ProductionDocument;
import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.common.BaseSpssTab;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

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
import java.awt.event.KeyEvent;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.text.JTextComponent;

/**
* Production Facility Tab to enter symbols and values
*/
public class ProductionRuntimeTab extends BaseSpssTab
                                  implements ActionListener, FocusListener, TableModelListener {
   public final int OUTPUT_FILE_TEXT_FIELD_SIZE = 25;
   private Border                  mDefaultScrollPaneBorder = UIManager.getBorder("Table.ScrollPaneBorder");
   private PlainTable              mRuntimeValuesTable;
   private RuntimeValuesTableModel mRuntimeValuesTableModel;
   private JScrollPane             mRuntimeValuesTableScrollPane;

   // The top area of the dialog contains a text area which describes how the dialog works
   private JTextArea               mNote;

   ProductionJobDlg                mParentDlg;

/**
* Production Job runtime values tab dialog
* 
* @param parent ProductionJobDlg
* @param modal boolean
*/
   public ProductionRuntimeTab(ProductionJobDlg parent, boolean modal) {
      super(parent, modal);
      mParentDlg = parent;
   }

   @Override
   public String getDialogHelpID() {
      return "idh_prod_substitute";
   }

   @Override
   public void reset() {
      super.reset();
      // Reset reloads with no document, which leaves only the single blank row.
      loadTabState(null);
   }

   @Override
   protected void initPanel() {
      super.initPanel();
      initVariables();
      setupPanel();
      loadTabState(null);
      enableUIItems();
      setFocusTraversalPolicy();
   } // End initPanel()

   void enableUIItems() {
      enableRuntimeValuesTable();
   } // End enableUIItems()

   /**
   * Enable the runtime values table only when the parent dialog has a document.
   */
   private boolean enableRuntimeValuesTable() {
      // The table is editable only when the parent dialog holds a document.
      boolean predicate = (mParentDlg != null) && mParentDlg.hasDocument();
      mRuntimeValuesTable.setEnabled(predicate);
      return predicate;
   } // End enableRuntimeValuesTable()

   /**
   * Invoked when an action occurs on a component that has an attached listener.
   */
   public void actionPerformed(ActionEvent e) {
      // Any action event from a component this tab listens to marks the parent job as modified.
      mParentDlg.setModified(true);
   } // End actionPerformed

   private void initVariables() {
      mNote = new JTextArea(getResString("IDS_PRODUCTION_JOB_RUNTIME_VALUES_TAB_NOTE"));
      mNote.setLineWrap(true);
      mNote.setWrapStyleWord(true);
      mNote.setBorder(null);
      mNote.setOpaque(false);
      mNote.setFocusable(false);
      // The fixed preferred size keeps the wrapped note at a set height instead of growing it to
      // fit its text.
      mNote.setPreferredSize(new Dimension(400, 70));
      // Explicitly use the parent's font for the note
         Font textAreaFont = mParent.getFont();
         if (textAreaFont != null) {
            mNote.setFont(textAreaFont);
         }

          mRuntimeValuesTable = new PlainTable() {
         private int mRow = -1;
         private int mCol = -1;

         //  Override editCellAt if we want the textComponent of a text field to be automatically
         //  selected when then editor is set. This selects the text in the text field when it gains
         //  focus
         public boolean editCellAt(int row, int column, java.util.EventObject e) {
            boolean result = super.editCellAt(row, column, e);
            if (!result) {
               return false;
            }

            // Selecting all the text when an edit starts means that typing replaces the cell's
            // contents rather than adding to them.
            final Component editor = getEditorComponent();
            if (editor != null && editor instanceof JTextComponent) {
               ((JTextComponent)editor).selectAll();
            }

            return result;
         } // End editCellAt

         //  Override editingStopped so we know where we are coming from
         public void editingStopped(ChangeEvent e) {
            // The selected cell is captured before super.editingStopped(), because
            // validateSymbol() needs the row and column of the edit that just ended.
            mRow = getSelectedRow();
            mCol = getSelectedColumn();
            super.editingStopped(e);
            validateSymbol();
         } // End editingStopped

         private void validateSymbol() {
            // Only the symbol-name column (0) is validated. The other columns accept any value.
            if (mCol != 0 || mRow == -1) {
               return;
            }
            String symbolName = (String)mRuntimeValuesTable.getValueAt(mRow, mCol);
            if (symbolName == null || symbolName.trim().length() == 0) {
               mRuntimeValuesTableModel.removeRow(mRow);
               return;
            }
            int nameLoc = 0;
            // Only a leading '@' is checked here. An empty string never reaches this test, because
            // blank names are removed above.
            if (symbolName.length() < nameLoc + 1 || symbolName.charAt(nameLoc) != '@') {
               String msg = ProductionRuntimeTab.this.getResString("ERR_PRODUCTION_JOB_RUNTIME_VALUES_TAB_SYMBOL_ERROR");
               SpssAlertOptionPane.showConfirmDialog(mParentDlg,
                                                     msg,
                                                     VersionInfo.getAppVersionString(),
                                                     null);
               // This is deferred so it runs after super.editingStopped() has finished. If it ran
               // right away, the editor it reopens would be torn down by the edit that is still
               // completing.
               SwingUtilities.invokeLater(new Runnable() {
                  public void run() {
                     changeSelection(mRow, mCol, false, false);
                     editCellAt(mRow, mCol, null);
                     getEditorComponent().requestFocusInWindow();
                  }
               });
               return;
            }

            ProductionSymbol symbol = new ProductionSymbol();
            // The '@' is stripped before validateName(), so the rule is applied to the bare name.
            // For example, "@outdir" is checked as "outdir".
            symbol.setName(symbolName.substring(nameLoc+1));
            if (!symbol.validateName()) {
               // No message is shown on this path. Editing is simply reopened on the same cell.
               SwingUtilities.invokeLater(new Runnable() {
                  public void run() {
                     changeSelection(mRow, mCol, false, false);
                     editCellAt(mRow, mCol, null);
                     getEditorComponent().requestFocusInWindow();
                  }
               });
            }
         } // End validateSymbol
      };

      mRuntimeValuesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      mRuntimeValuesTable.setRowSelectionAllowed(false);
      mRuntimeValuesTable.setCellSelectionEnabled(true);
      mRuntimeValuesTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
      //  The column names are stored in the RuntimeValuesTableModel
      RuntimeValuesTableModel.COLUMN_NAMES[0] = getResString("IDS_PRODUCTION_JOB_RUNTIME_VALUES_TAB_TABLE_COLUMN_HEADER_1");
      RuntimeValuesTableModel.COLUMN_NAMES[1] = getResString("IDS_PRODUCTION_JOB_RUNTIME_VALUES_TAB_TABLE_COLUMN_HEADER_2");
      RuntimeValuesTableModel.COLUMN_NAMES[2] = getResString("IDS_PRODUCTION_JOB_RUNTIME_VALUES_TAB_TABLE_COLUMN_HEADER_3");
      RuntimeValuesTableModel.COLUMN_NAMES[3] = getResString("IDS_PRODUCTION_JOB_RUNTIME_VALUES_TAB_TABLE_COLUMN_HEADER_4");

      // The first load runs with no document. It gives the table its four columns and one blank
      // row before sizeRuntimeValuesTable() reads column 3.
      loadRuntimeValuesTableModel(null);

      mRuntimeValuesTable.setDefaultRenderer(Object.class, new DefaultTableCellRenderer());
      // With this set to false, a cell edit stays open when focus leaves the table. validateTab()
      // stops any open edit explicitly instead.
      mRuntimeValuesTable.putClientProperty("terminateEditOnFocusLost", Boolean.FALSE);
      mRuntimeValuesTable.setPreferredSize(new Dimension(500, mRuntimeValuesTable.getRowHeight()*mRuntimeValuesTable.getRowCount()));
      mRuntimeValuesTable.getTableHeader().setPreferredSize(new Dimension(500, mRuntimeValuesTable.getRowHeight()));
      if (mRuntimeValuesTableScrollPane == null) {
         mRuntimeValuesTableScrollPane = new JScrollPane(mRuntimeValuesTable,
                                                         ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                         ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      }
      mRuntimeValuesTableScrollPane.setBorder(mDefaultScrollPaneBorder);
      sizeRuntimeValuesTable();

      AbstractAction tabOutAction = new AbstractAction() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
               KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        };

      AbstractAction tabInAction = new AbstractAction() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
               KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        };

      // Tab and Shift+Tab are rebound to move focus out of the table, rather than moving between
      // its cells.
      mRuntimeValuesTable.getInputMap(JTable.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB,0), "tabOut");
      mRuntimeValuesTable.getInputMap(JTable.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB,KeyEvent.SHIFT_MASK), "tabIn");
      mRuntimeValuesTable.getActionMap().put("tabIn", tabInAction);
      mRuntimeValuesTable.getActionMap().put("tabOut", tabOutAction);

   } // end initVariables()

   private void setupPanel() {
      // Main container
      this.setLayout(new GridBagLayout());

      Insets origInsets = DialogUtil.getStandardDialogInsets();
      Insets insets = (Insets) origInsets.clone();

      GridBagConstraints gbc = new GridBagConstraints();
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weighty = 0.0;
      gbc.weightx = 1.0;
      DialogUtil.addUsingGBL(this, mNote, gbc,
                             0, 0, // position
                             1, 1, // span
                             GridBagConstraints.CENTER,
                             new Insets(insets.top, insets.left + 15, 0, 0)); //Indent the top note

      gbc.weighty = 1.0;
      gbc.weighty = 1.0;
      gbc.weightx = 1.0;
      DialogUtil.addUsingGBL(this, mRuntimeValuesTableScrollPane, gbc,
                             0, 1, //position
                             1, 1, //span
                             GridBagConstraints.FIRST_LINE_START,
                             insets);

      gbc.weightx = 0.0;
   } // End setupPanel()

   /**
   * Set the order of widgets for focus traversal.
   */
   private void setFocusTraversalPolicy() {
      // The focus order runs from the table to the parent dialog's Close button and then to its
      // Help button.
      mComponentOrder.add(mRuntimeValuesTable);
      mComponentOrder.add(((ProductionJobDlg)mParent).getCloseButton());
      mComponentOrder.add(((ProductionJobDlg)mParent).getHelpButton());
   } // End setFocusTraversalPolicy()

   /**
   * Invoked when a component gains the keyboard focus.
   */
   public void focusGained(FocusEvent e) {

   } // End focusGained()

   /**
   * Invoked when a component loses the keyboard focus.
   */
   public void focusLost(FocusEvent e) {
      if (e.getSource() == mRuntimeValuesTable) {
      } // End if
   } // End focusLost()

   /**
   * Make sure that the tab state is valid.
   */
   protected boolean validateTab() {
      // Stopping the edit commits the pending cell value into the model before the tab is
      // validated and saved. The commit also triggers validateSymbol().
      if (mRuntimeValuesTable.isEditing()) {
         mRuntimeValuesTable.getCellEditor().stopCellEditing();
      }
      for (int i = 0; i < mRuntimeValuesTableModel.getRowCount(); ++i) {
         String name = (String)mRuntimeValuesTableModel.getValueAt(i, 0);
         if (name != null && name.length() > 0 && name.charAt(0) != '@') {
            return false;
         }
      }
      return super.validateTab();
   }

   /**
   * Load the tab from the passed in detail object.
   */
   void loadTabState(ProductionDocument producDoc) {
      loadRuntimeValuesTableModel(producDoc);
      sizeRuntimeValuesTable();
   } // End loadTabState()

   /**
   * Save the state of the tab to the specified detail object.
   */
   void saveTabState(ProductionDocument producDoc) {
      // With no document there is nothing to save into, so the table contents are left unsaved.
      if (producDoc == null) {
         return;
      }
      saveRuntimeValuesTableModel(producDoc);
   } // End saveTabState()

   private void saveRuntimeValuesTableModel(ProductionDocument producDoc) {
      if (producDoc == null) {
         return;
      }
      LinkedHashMap<String, ProductionSymbol> map = producDoc.getJob().getSymbols();
      // The job's symbol map is rebuilt from the table on every save. Any symbol that was removed
      // from the table disappears from the document.
      map.clear();

      for (int i = 0; i < mRuntimeValuesTableModel.getRowCount(); ++i) {
         String name = (String)mRuntimeValuesTableModel.getValueAt(i, 0);
         // Rows with an empty name, such as the trailing blank row that is always present, are
         // skipped and never saved.
         if (name != null && name.length() > 0) {
            ProductionSymbol symbol = new ProductionSymbol();
            // This drops the first character, which is taken to be the '@' that validateSymbol()
            // requires. For example, "@outdir" is stored under "outdir".
            name = name.substring(1);
            symbol.setName(name);
            symbol.setDefault((String)mRuntimeValuesTableModel.getValueAt(i, 1));
            symbol.setPrompt((String)mRuntimeValuesTableModel.getValueAt(i, 2));
            symbol.setQuoteValue ((Boolean)mRuntimeValuesTableModel.getValueAt(i, 3));
            // The map is keyed by the stripped name, so two rows with the same name keep only the
            // later row's values.
            map.put(name, symbol);
         }
      }
   }

   private void loadRuntimeValuesTableModel(ProductionDocument producDoc) {
      Vector<RuntimeValuesTableItem> data = new Vector<RuntimeValuesTableItem>();
      if (producDoc != null) {

         // Remove the listeners from the current model as the data is about to change.
         TableModelListener[] listeners = mRuntimeValuesTableModel.getTableModelListeners();
         for (TableModelListener currentListener : listeners) {
            mRuntimeValuesTableModel.removeTableModelListener(currentListener);
         }
         LinkedHashMap<String, ProductionSymbol> map = producDoc.getJob().getSymbols();
         for (Map.Entry<String, ProductionSymbol> entry : map.entrySet()) {
            ProductionSymbol symbol = entry.getValue();
            // Names are shown with a leading '@', which matches what validateSymbol() requires and
            // what saveRuntimeValuesTableModel() strips off again.
            String name = String.format("@%s", symbol.getName());
            data.addElement(new RuntimeValuesTableItem(name, symbol.getDefault(), symbol.getPrompt(), symbol.quoteValue()));
         }
         // Always add one for user data
         data.addElement(new RuntimeValuesTableItem("", "", "", false));
      }
      // If no production document, then there is no default data - add one blank row when no table row data
      else {
         data.addElement(new RuntimeValuesTableItem("", "", "", false));
      }
      // A new model is created on every load instead of refilling the old one. This tab is
      // registered as the only listener on it.
      mRuntimeValuesTableModel = new RuntimeValuesTableModel(data, mRuntimeValuesTable);
      mRuntimeValuesTableModel.addTableModelListener(this);
      mRuntimeValuesTable.setModel(mRuntimeValuesTableModel);
   }

   private void sizeRuntimeValuesTable() {
      mRuntimeValuesTable.getColumnModel().getColumn(0).setPreferredWidth(65);
      mRuntimeValuesTable.getColumnModel().getColumn(1).setPreferredWidth(65);
      mRuntimeValuesTable.getColumnModel().getColumn(2).setPreferredWidth(300);
      mRuntimeValuesTable.getColumnModel().getColumn(3).setPreferredWidth(65);

      // Height is the rows plus one for the header, plus 2 for the border. For example, 3 rows at
      // a height of 16 gives 4*16+2 = 66.
      int rowCount = (mRuntimeValuesTable.getRowCount() + 1); // Extra row for Header
      // getSize() returns a fresh Dimension. A copy is passed for each of the preferred, minimum
      // and maximum sizes, so later height changes do not alter the sizes already set.
      Dimension preferredSize = mRuntimeValuesTableScrollPane.getSize();
      preferredSize.height = (rowCount*mRuntimeValuesTable.getRowHeight()) + 2;
      mRuntimeValuesTableScrollPane.setPreferredSize(new Dimension(preferredSize));

      // The minimum height leaves room for the header and one row. The maximum height covers 17
      // row heights, which is the header plus 16 rows.
      preferredSize.height = (2*mRuntimeValuesTable.getRowHeight()) + 2;
      mRuntimeValuesTableScrollPane.setMinimumSize(new Dimension(preferredSize)); //Need room for header
      preferredSize.height = (17*mRuntimeValuesTable.getRowHeight()) + 2;
      mRuntimeValuesTableScrollPane.setMaximumSize(new Dimension(preferredSize));
   }

   @Override
   public void tableChanged(TableModelEvent e) {
      // Every change to the model marks the job as modified. This includes row removal from
      // validateSymbol().
      mParentDlg.setModified(true);
   }

} // end class ProductionRuntimeTab
