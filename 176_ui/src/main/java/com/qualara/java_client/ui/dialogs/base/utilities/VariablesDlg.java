/*
 * Shows the variables of the designated data editor's dataset in a sortable list, with name,
 * label, type, missing values, measurement level and value labels of the selected one in two info
 * tables. It can also select that variable in the data editor or paste the names of the selected
 * variables into the designated syntax window. initVars loads the variables into mVariables and
 * builds a parallel mSheetData list that records each variable's dataset column index and whether
 * it is in the current variable set. Selection changes call showDetails. showDetails matches the
 * selected list rows to mSheetData by variable id, because the list is sorted and its row numbers
 * do not match dataset positions. validateTableData reloads both lists and keeps the selected
 * variable where it can.
 */
package com.qualara.java_client.ui.dialogs.base.utilities;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableComparator;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.controls.TableFindManager;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class VariablesDlg extends BaseProcedureDialog implements ListSelectionListener {
   
   private static final int VAR_INFO_TABLE_WIDTH = 300;
   private static final int TABLE_WIDTH = 160;
   private static final int TABLE_HEIGHT = 200;
   private static final int LIST_WIDTH = 200;
   private static final int FIRST_COL_PREF_WIDTH = 20;
   private static final int FIRST_COL_MAX_WIDTH = 50;
   private static final int SECOND_COL_WIDTH = 130;
   private static final int ROW_HIGHT = 20;
   private static final int VISIBLE_COLUMN = 0;
   private static final int VARIABLE_COLUMN = 1;
   private static final String VAR_INFO_LABEL = "IDS_UTILITIES_VARIABLES_INFO_LABEL"; 
   private static final String VAR_INFO_LIST = "IDS_VAR_INFO_LIST";
   private static final String VAR_INFO_CONTEXT_MENU = "IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG"; //NON-NLS
   private static final int VAR_INFO_PADX = 150;
   private static final int VAR_INFO_PADY = 50;

   public static final int VAR_NAME_ROW = 0;
   public static final int VAR_LABEL_ROW = 1;
   public static final int VAR_TYPE_ROW = 2;
   public static final int VAR_MISSING_VALUE_ROW = 3;
   public static final int VAR_MEASUREMENT_LEVEL_ROW = 4;

   JTable mGeneralVarInfoTable = null;
   GeneralVarInfoTableModel mGeneralVarInfoTableModel = null;
   JScrollPane mGeneralVarInfoScrollPane = null;
   JTable mValueLabelsInfoTable = null;
   ValueLabelsInfoTableModel mValueLabelsInfoTableModel = null;
   JScrollPane mValueLabelsInfoScrollPane = null;

   private JTable mVariableTable;
   private JScrollPane mVariableTableScrollPane;
   /**
    * Current list contents in display (sorted) order; the TableModel constructor reassigns this
    * field, so the model and the dialog always share the same vector.
    */
   private Vector<ISpssVariable> mVariables;
   /**
    * One entry per dataset column in dataset order, rebuilt by loadFromActiveDataset; it is the
    * only place that keeps the data-editor index and the current-set flag of each variable.
    */
   private ArrayList<VariablesDlg.SheetData> mSheetData;
   private JFrame mParentFrame;

   public VariablesDlg(JFrame parentFrame) {
      super(parentFrame, false, UtilitiesResBundle.getDefaultResourceBundleName(), UtilitiesResBundle.getImageFolder());
      mParentFrame = parentFrame;
      setTitle(getResString("IDS_UTILITIES_VARIABLES_TITLE"));
      setLocationRelativeTo(parentFrame);
   }

   public String getIActionKey() {
      return "utilities_variables";
   }

   public String getDialogHelpID() {
      return "idh_varw";
   }

   /**
    * Loops over mSheetData on the outside and the selected rows on the inside, so names come out
    * in dataset column order, not list order. For example, with "age" and "income" both selected
    * in an alphabetical list, and income before age in the dataset, the result is " income age".
    * Each name is added with a leading space, and with no selection the result stays "".
    */
   public String privateGenerateSyntax() {
      String _defaultSyntax = "";
      int _idList[] = mVariableTable.getSelectedRows();
      ISpssVariable[] _varList = new ISpssVariable[_idList.length];
      Iterator _sheetDataIterator = mSheetData.iterator();
      while (_sheetDataIterator.hasNext()) {
         VariablesDlg.SheetData _sheetData = (VariablesDlg.SheetData)_sheetDataIterator.next();
         for (int i = 0; i < _idList.length; i++) {
            ISpssVariable iSpssVariable = (ISpssVariable)mVariableTable.getModel().getValueAt(_idList[i], 0);
            // Compare Id not reference
            if ((_sheetData.getVariable().getId()).equals(iSpssVariable.getId())) {
               _varList[i] = _sheetData.getVariable();
               
               _defaultSyntax = concatinateWithBidi( _defaultSyntax, _varList[i].getName() );              
            }
         }
      }        
        
      return _defaultSyntax;
      }
   
   /**
    * With no base text direction set, only names that contain a bidi letter and start with one (or
    * with the Hebrew point holam) get wrapped. The wrapping is left-to-right mark, space,
    * left-to-right mark, right-to-left embedding, the name, pop directional formatting; other
    * names get a plain space before them. With a direction set, every name is wrapped, using
    * right-to-left embedding when getBTD() is 1 and left-to-right embedding otherwise.
    */
   private String concatinateWithBidi(String _defaultSyntax, String varName) {

        if (!ComponentState.isBtdRtlOrLtr()) {

            if (varName != null && varName.length() > 0 && ComponentState.containsBidiLetter(varName) &&
                    (   ComponentState.isBidiLetter(varName.charAt(0)) ||
                        varName.charAt(0) == '\u05b9')  // HEBREW_POINT_HOLAM
               ) { 
               _defaultSyntax += Character.toString('\u200E') + " " + '\u200E' + '\u202B' + varName + '\u202C';
            }  
            else {
               _defaultSyntax += " " + varName;
            }
        } else { 
           String tempStr = Character.toString('\u200E') + ((ComponentState.getBTD() == 1) ? '\u202B' : '\u202A');
           _defaultSyntax += Character.toString('\u200E') + " " + tempStr + varName + '\u202C';
        } 
        
        return _defaultSyntax;
   }

   /**
    * This dialog builds its text in privateGenerateSyntax and sends it through doPaste, so this
    * override returns null.
    */
   public String generateSyntax() {
      return null;
   }
   
   public void valueChanged(ListSelectionEvent e) {
      showDetails();
   }

   /**
    * initVars must run before setDefault and addComponents, because both use the tables and scroll
    * panes it creates. The focus policy is built last, once the three tables exist to be listed by
    * setTabTraversal.
    */
   protected void init() {
      super.init();
      initVars();
      setDefault(true);
      addComponents(getViewPanel());
      setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
      pack();
   }

   /**
    * The OK button is relabelled as a go-to button in setupCmdButtonPanel. showDetails disables it
    * unless exactly one row is selected and that variable is in the current set, so a valid
    * selected row is expected here.
    */
   protected boolean okPastePressed() {
      if (getPressedButton() == getOkButton()) {
         //Launch command for go to variable in data editor
         int _index = -1;
         DataFrame _currentDataFrame = (DataFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
         if (_currentDataFrame != null) {
            int _selectedVariablRow = mVariableTable.getSelectedRow();
            ISpssVariable selectedVariable = (ISpssVariable)mVariableTable.getModel().getValueAt(_selectedVariablRow, 0);

            // The list row is in sorted order, so the dataset column index has to be looked up in
            // mSheetData by id before the data editor can be driven.
            Iterator _sheetDataIterator = mSheetData.iterator();
            while (_sheetDataIterator.hasNext()) {
               VariablesDlg.SheetData _sheetData = (VariablesDlg.SheetData)_sheetDataIterator.next();
               // Compare Id not reference
               if ((_sheetData.getVariable().getId()).equals(selectedVariable.getId())) {
                  _index = _sheetData.getIndex();
                  break;
               }
            }

            if(_index < 0){
               assert false;
               return false;
            }
            else{
               // The data editor's table 1 gets the variable as a row, keeping the current column
               // or 0. Table 0 gets it as a column, keeping the current row or 0, so both views
               // point at the same variable.
               _currentDataFrame.toFront();
               DataView _dataView = _currentDataFrame.getDataView();
               JTable _varTable = _dataView.getDataTable(1);
               _varTable.changeSelection(_index, Math.max(_varTable.getSelectedColumn(), 0), false, false);
               JTable _sheetTable = _dataView.getDataTable(0);
               _sheetTable.changeSelection(Math.max(_sheetTable.getSelectedRow(), 0), _index, false, false);   
               
               // Size and location are saved under the same action key that cancelPressed uses, so
               // the next opening restores the geometry whichever way the dialog was left.
               ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), getSize());
               ProcedureDlgMgr.getMgr().saveDialogLocation(getIActionKey(), getLocation());

               return true;
            }
         }
         return false;
      }
      else{
         // Paste inserts names into the syntax window and then returns false, like the failure
         // branches, instead of the true that the go-to branch returns.
         doPaste();
         return false;
      }
   }
   
   protected boolean cancelPressed(){
      ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), getSize());
      ProcedureDlgMgr.getMgr().saveDialogLocation(getIActionKey(), getLocation());
      return true;
   }

   /**
    * The base panel's reset button is taken out before the panel is regrouped, so the grouping
    * only covers the buttons this dialog keeps.
    */
   protected javax.swing.JPanel setupCmdButtonPanel() {
      JPanel _panel = super.setupCmdButtonPanel();
      _panel.remove(getResetButton());
      getOkButton().setText(getResString("IDS_UTILITIES_VARIABLES_GOTO_BUTTON"));
      DialogUtil.createCmdButtonGroup(_panel);
      return _panel;
   }
   
   /**
    * Replacing the model drops the column widths and the selection listener of the old one, so
    * setDefault(false) reapplies them and selects row 0. The variable that was selected before is
    * then found again by id. For example, a variable at row 5 before the reload and row 7 after it
    * ends up selected at row 7; if it is gone, row 0 stays selected.
    */
   protected void validateTableData(){
      int _variableIndex = mVariableTable.getSelectedRow();
      ISpssVariable _var = null;
      if (_variableIndex >= 0){
         _var = (ISpssVariable)mVariableTable.getModel().getValueAt(_variableIndex, 0);
      }
      Vector _vector = loadFromActiveDataset();
      sortBasedOnPrefs(_vector);
      final TableModel _tableModel = new TableModel(_vector);
      mVariableTable.setModel(_tableModel);
      // need to rebuild all the listeners, width settings, etc that is lost when the model is set to the table
      setDefault(false);
      int _index = findVariableIndex(_var);
      if (_index != -1){
         mVariableTable.getSelectionModel().setSelectionInterval(_index, _index);
      }
   }
   
   /**
    * Linear search by id over the current model; returns -1 for a null variable or when no row
    * matches.
    */
   private int findVariableIndex(ISpssVariable var) {
      int _index = -1;
      if (var != null) {
         for (int i = 0; i < mVariableTable.getModel().getRowCount(); i++) {
            ISpssVariable iSpssVariable = (ISpssVariable)mVariableTable.getModel().getValueAt(i, 0);
            if (var.getId().equals(iSpssVariable.getId())) {
               _index = i;
               break;
            }
         }
      }
      return _index;
   }
   
   /**
    * Sorts in place, so callers must sort before handing the vector to a TableModel. The
    * comparator takes the show-labels preference, presumably so that label-based display sorts
    * consistently.
    */
   private void sortBasedOnPrefs(Vector _vector){
      SpssVariableSortType _sortType = getSortOrderUserPref();
      boolean _showLabels = getShowLabelsUserPref();
      Collections.sort(_vector, new SpssVariableComparator(_sortType, _showLabels));
   }
   
   /**
    * Starts from alphabetical order and only switches for the stored values at positions 2
    * (measurement) and 1 (file) of VAR_LIST_SORT_VALUES; any other stored value, including
    * position 0, stays alphabetical.
    */
   private SpssVariableSortType getSortOrderUserPref(){
      Preferences prefs = getGeneralPreferences();
      SpssVariableSortType sortType = SpssVariableSortType.alpha;
      String _sortValue = prefs.get("var_list_sort", PrefDefaults.DEF_VAR_LIST_SORT_ORDER_FILE);  //NON-NLS
      if (_sortValue.equals(IOptionConstants.VAR_LIST_SORT_VALUES[2])) {
         sortType = SpssVariableSortType.measurement;
      }
      else if (_sortValue.equals(IOptionConstants.VAR_LIST_SORT_VALUES[1])) {
         sortType = SpssVariableSortType.file;
      }
      return sortType;
   }
   
   /**
    * True only when the stored display value equals the first entry of VAR_LIST_DISPLAY_VALUES.
    * MyTable reads the same key on its own when it is built, which is the flag its renderer uses.
    */
   private boolean getShowLabelsUserPref(){
      Preferences prefs = getGeneralPreferences();
      boolean showLabels = prefs.get("var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS).equals(IOptionConstants.VAR_LIST_DISPLAY_VALUES[0]);
      return showLabels;
   }
   
   /**
    * The left panel holds a fixed-size label above the variable list, which takes all spare space.
    * The right panel holds the info label, then the general table, then the value-label table,
    * each indented by double the left inset; the value-label table gets 10 more pixels on top to
    * set it apart. Both panels sit in a horizontal split pane.
    */
   private void addComponents(JPanel mainPane) {
      GridBagConstraints _gbc = new GridBagConstraints();
      
      // source list with title
      JLabel _source = DialogUtil.createLabel(this, "IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL");
      JPanel _sourceTab = new JPanel(new GridBagLayout(), true);
      _gbc.weightx = 0;
      _gbc.weighty = 0;
      _gbc.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(_sourceTab, _source, _gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
      
      _gbc.weightx = 1;
      _gbc.weighty = 1;
      _gbc.fill = GridBagConstraints.BOTH;    
      Insets _insets = DialogUtil.getStandardControlInsets();      
      DialogUtil.addUsingGBL(_sourceTab, mVariableTableScrollPane, _gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, _insets);
      
      JPanel _infoTab = new JPanel(new GridBagLayout(), true);
      Insets _insetsInfoHeader = new Insets(_insets.top, _insets.left * 2, _insets.bottom, _insets.right);
      _gbc.weightx = 0;
      _gbc.weighty = 0;
      _gbc.fill = GridBagConstraints.HORIZONTAL;
      JLabel _infoLabel = new JLabel(getResString(VAR_INFO_LABEL), SwingConstants.LEADING);
      DialogUtil.addUsingGBL(_infoTab, _infoLabel, _gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, _insetsInfoHeader);

      _gbc.weightx = 1;
      _gbc.weighty = 1;
      _gbc.fill = GridBagConstraints.BOTH;
      DialogUtil.addUsingGBL(_infoTab, mGeneralVarInfoScrollPane, _gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, _insetsInfoHeader);
      
      _gbc.weightx = 0;
      _gbc.weighty = 0;
      _gbc.fill = GridBagConstraints.HORIZONTAL;
      JLabel _blankLine = new JLabel(" ", SwingConstants.LEADING);

      _gbc.weightx = 1;
      _gbc.weighty = 1;
      _gbc.fill = GridBagConstraints.BOTH;
      Insets _insetsValueLabelYable = new Insets(_insets.top + 10, _insetsInfoHeader.left, _insetsInfoHeader.bottom, _insetsInfoHeader.right);
      DialogUtil.addUsingGBL(_infoTab, mValueLabelsInfoScrollPane, _gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, _insetsValueLabelYable);
      
      JSplitPane _splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, _sourceTab, _infoTab);
      _gbc.ipadx = 0;
      _gbc.ipady = 0;
      DialogUtil.addUsingGBL(mainPane, _splitPane, _gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, _insets);
      // Called after the split pane is added, so the divider is placed from the preferred sizes of
      // both sides.
      _splitPane.resetToPreferredSizes();
   }

   /**
    * mSheetData must exist before loadFromActiveDataset runs, because that method clears and
    * refills it.
    */
   private void initVars() {
      mGeneralVarInfoTableModel = new GeneralVarInfoTableModel();
      mGeneralVarInfoTable = new JTable(mGeneralVarInfoTableModel);
      mGeneralVarInfoTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      mGeneralVarInfoTable.setCellSelectionEnabled(true);
      // The popup is checked on both press and release because isPopupTrigger is true on press on
      // some platforms and on release on others.
      mGeneralVarInfoTable.addMouseListener(new MouseAdapter() {
         public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()){
               executeTablePopup(e, mGeneralVarInfoTable);
            }
         }
         public void mousePressed(MouseEvent e) {
            if (e.isPopupTrigger()){
               executeTablePopup(e, mGeneralVarInfoTable);
            }
         }
});
      mGeneralVarInfoScrollPane = new JScrollPane(mGeneralVarInfoTable);
      // The general table has five fixed rows, so its scroll pane is 90 pixels high, while the
      // value-label table, whose row count depends on the variable, gets 150.
      mGeneralVarInfoScrollPane.setPreferredSize(new Dimension(VAR_INFO_TABLE_WIDTH, 90));
      
      mValueLabelsInfoTableModel = new ValueLabelsInfoTableModel();
      mValueLabelsInfoTable = new JTable(mValueLabelsInfoTableModel);
      mValueLabelsInfoTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      mValueLabelsInfoTable.setCellSelectionEnabled(true);
      mValueLabelsInfoTable.addMouseListener(new MouseAdapter() {
         public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()){
               executeTablePopup(e, mValueLabelsInfoTable);
            }
         }
         public void mousePressed(MouseEvent e) {
            if (e.isPopupTrigger()){
               executeTablePopup(e, mValueLabelsInfoTable);
            }
         }
});
      mValueLabelsInfoScrollPane = new JScrollPane(mValueLabelsInfoTable);
      mValueLabelsInfoScrollPane.setPreferredSize(new Dimension(VAR_INFO_TABLE_WIDTH, 150));

      final JPopupMenu _popupMenu = new JPopupMenu();
      final JMenuItem _help2 = new JMenuItem(DialogUtil.applyMultiLines(getResString(VAR_INFO_CONTEXT_MENU)));
      _popupMenu.add(_help2);

      JPopupMenu _sourcePopup = new JPopupMenu();
      JMenuItem _sourceHelp = new JMenuItem(DialogUtil.applyMultiLines(getResString("IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG")));
      _sourcePopup.add(_sourceHelp);
      
      mSheetData = new ArrayList<VariablesDlg.SheetData>();
      mVariables = loadFromActiveDataset();
      mVariableTable = new MyTable();
      mVariableTable.setDefaultRenderer(Object.class, new TableRenderer());
      sortBasedOnPrefs(mVariables);
      final TableModel _tableModel = new TableModel(mVariables);
      mVariableTable.setModel(_tableModel);
      mVariableTableScrollPane = new JScrollPane(mVariableTable);
      mVariableTableScrollPane.setPreferredSize(new Dimension(TABLE_WIDTH, TABLE_HEIGHT));
      mVariableTableScrollPane.getViewport().setBackground(Color.WHITE);
      mVariableTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      mVariableTable.setShowGrid(false);
      // The default selection is set before this dialog registers as a listener, so no showDetails
      // runs yet. The row-0 selection that follows is replaced again when setVisible reapplies the
      // default selection.
      setDefaultSelection();
      ListSelectionModel listSelectionModel = mVariableTable.getSelectionModel();
      listSelectionModel.setSelectionInterval(0, 0);
      listSelectionModel.addListSelectionListener(this);
      JTableHeader _tableHeader = mVariableTable.getTableHeader();
      _tableHeader.setReorderingAllowed(false);
      // Besides the right-click help popup, the mouse listener handles single clicks (refresh
      // details) and double clicks (paste).
      mVariableTable.addMouseListener(new mouseClick(_sourcePopup));
      // Fills the info tables and sets the button states once, because the selection above was
      // made before the listener existed.
      showDetails();
   }
   
   /**
    * Moves the selection to the cell under the pointer first, so Copy takes what was
    * right-clicked; outside any cell the existing selection is kept. A new popup is built on each
    * trigger.
    */
   private void executeTablePopup(MouseEvent e, JTable table) {
      int row = table.rowAtPoint(e.getPoint());
      int col = table.columnAtPoint(e.getPoint());
      if (row != -1 && col != -1){
         table.changeSelection(row, col, false, false);
         table.getSelectionModel().setSelectionInterval(row, row);
      }
      
      // Create the popup menu.
      JPopupMenu popup = new JPopupMenu();
      popup.setName("popupMenu");
      JMenuItem _menuItem = new JMenuItem(new CopyAction(table));
      _menuItem.setText(ResUtil.getCommonDlgString("IDS_VAR_DLG_COPY"));
      _menuItem.setName(ResUtil.getCommonDlgString("IDS_VAR_DLG_COPY"));
      _menuItem.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_VAR_DLG_COPY"));
      popup.add(_menuItem);
      
      //Show the popup menu.
      popup.show(e.getComponent(), e.getX(), e.getY());
   }

   /**
    * Splits the 300-pixel info width 40/60, so the row-name column gets 120 pixels and the value
    * column 180.
    */
   protected void setGeneralVarInfoTableColumnWidths() {
      TableColumn column;
      int colCnt = mGeneralVarInfoTable.getColumnModel().getColumnCount();
      for (int i = 0; i < colCnt; i++) {
         column = mGeneralVarInfoTable.getColumnModel().getColumn(i);
         column.setPreferredWidth((int)(i == 0 ? VAR_INFO_TABLE_WIDTH * 0.4 : VAR_INFO_TABLE_WIDTH * 0.6));
      }
   }
   
   /**
    * Splits the 300-pixel width 20/80, so the value column gets 60 pixels and the label column
    * 240.
    */
   protected void setValueLabelsInfoTableColumnWidths() {
      TableColumn column;
      int colCnt = mGeneralVarInfoTable.getColumnModel().getColumnCount();
      for (int i = 0; i < colCnt; i++) {
         column = mValueLabelsInfoTable.getColumnModel().getColumn(i);
         column.setPreferredWidth((int)(i == 0 ? VAR_INFO_TABLE_WIDTH * 0.2 : VAR_INFO_TABLE_WIDTH * 0.8));
      }
   }
   
   /**
    * Run on first build and after each model swap; the info-table widths are only set on the first
    * run, since validateTableData replaces only the variable list's model. The checkbox column
    * prefers 20 pixels and is capped at 50, so spare width goes to the variable column.
    */
   private void setDefault(boolean setInfoTableColumnWidths) {
      DefaultTableColumnModel cm = (DefaultTableColumnModel)mVariableTable.getColumnModel();
      mVariableTable.setRowHeight(ROW_HIGHT);

      // set column width
            TableColumn column = cm.getColumn(VISIBLE_COLUMN);
      column.setPreferredWidth(FIRST_COL_PREF_WIDTH);
      column.setMaxWidth(FIRST_COL_MAX_WIDTH);
      cm.getColumn(VARIABLE_COLUMN).setPreferredWidth(SECOND_COL_WIDTH);
      
      // set selection index to 0
      ListSelectionModel listSelectionModel = mVariableTable.getSelectionModel();
      listSelectionModel.setSelectionInterval(0, 0);
      listSelectionModel.addListSelectionListener(this);
      
      //disable columns reorder
      JTableHeader _tableHeader = mVariableTable.getTableHeader();
      _tableHeader.setReorderingAllowed(false);
      
      // set focus
      SwingUtilities.invokeLater(new Runnable() {
         public void run() {
            mVariableTable.requestFocusInWindow();
         }
      });
      showDetails();
      
      if (setInfoTableColumnWidths){
         setGeneralVarInfoTableColumnWidths();
         setValueLabelsInfoTableColumnWidths();
      }
   }

   /**
    * The default selection is reapplied on every show, so the list follows whatever is currently
    * selected in the data editor.
    */
   public void setVisible(boolean value) {
      setDefaultSelection();
      super.setVisible(value);
   }
   
   private void setDefaultSelection() {
      ListSelectionModel selModel = mVariableTable.getSelectionModel();
      int si = getSelectionIndex();
      selModel.setSelectionInterval(si, si);
   }

   /**
    * Takes a single selected row from the variable view, or a single selected column from the data
    * view, of the parent data editor. In every other case it uses 0, including multiple selections
    * and a parent that is not a data editor. The result is then bounded by the list size; for
    * example, a single selected column 3 with only 2 list rows gives 0.
    */
   public int getSelectionIndex() {
      int index = 0;
      
      if (mParentFrame instanceof DataFrame) {
         DataView _dataView = ((DataFrame)mParentFrame).getDataView();
         if (_dataView != null) {
            JTable _activeTable = _dataView.getDataTable(_dataView.getActiveView());
            if (_activeTable instanceof VarViewTable) {
               int[] selectedRows = _activeTable.getSelectedRows();
               index = (selectedRows != null && selectedRows.length == 1) ? selectedRows[0] : 0;
            }
            else if (_activeTable instanceof DataViewTable) {
               int[] selectedColumns = _activeTable.getSelectedColumns();
               index = (selectedColumns != null && selectedColumns.length == 1) ? selectedColumns[0] : 0;
            }
         }
      }

      index = (index < mVariableTable.getModel().getRowCount()) ? index : 0;
      
      return index;
   }

   
   /**
    * With exactly one selected row, count becomes 1 and its variable lands in slot 0. That
    * variable is shown in both info tables, and Go To is enabled only if it is in the current set.
    * With more matches the loop stops at count 2 and Go To is disabled, while Paste stays enabled
    * for any selection; with no selection, both are disabled.
    */
   private void showDetails() {
      int[] _idList = mVariableTable.getSelectedRows();
      // A one-element array is used as a holder for the current-set flag of the matched variable.
      boolean _selected[] = new boolean[1];
      ISpssVariable[] _varList = new ISpssVariable[_idList.length];
      int count=0;
      outer: for(VariablesDlg.SheetData _sheetData : mSheetData) {
        for (int i = 0; i < _idList.length; i++) {
           // A selected row past the end of the model is read as row 0, which covers a selection
           // left over after the model was replaced with a shorter list.
           int myidList = (_idList[i] < mVariableTable.getModel().getRowCount()) ? _idList[i] : 0;
           ISpssVariable iSpssVariable = (ISpssVariable)mVariableTable.getModel().getValueAt(myidList, 0);
       // Compare Id not reference
            if (_sheetData.getVariable().getId().equals(iSpssVariable.getId())) {
               _varList[i] = _sheetData.getVariable();
               _selected[0] =_sheetData.isSelected();
               ++count;
               // if more than one id do not do more work
               if(count > 1){
                  break outer;
               }
            }
           }
         }
   
      
     if (_idList.length > 0) {
       if(count ==1) {
         ISpssVariable _targetVar = _varList[0];
         getOkButton().setEnabled(true);
         if(_targetVar != null) {
            ((GeneralVarInfoTableModel)mGeneralVarInfoTable.getModel()).setActiveVar(_targetVar);
            ((ValueLabelsInfoTableModel)mValueLabelsInfoTable.getModel()).setActiveVar(_targetVar);
            getOkButton().setEnabled(_selected[0]);
         }
       }
       else{
          getOkButton().setEnabled(false);
       }
        //making button enabled for multiple selection.
       getPasteButton().setEnabled(true);
   } else{
      getOkButton().setEnabled(false);
       getPasteButton().setEnabled(false);
   }
  }
   
   /**
    * Returns an empty vector when the designated window is not a data editor or has no data
    * source, and then mSheetData keeps its earlier entries. Otherwise both lists are filled in
    * dataset column order, before any sorting.
    */
   private Vector<ISpssVariable> loadFromActiveDataset() {
      SpssFrame _currentFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
      Vector<ISpssVariable> v = new Vector<ISpssVariable>();
      
      if (_currentFrame instanceof DataFrame) {
         DataMgr _dataMgr = DataMgr.getDataMgr();
         ISpssDataSrc iSpssDataSrc = _dataMgr.getDataSource(((DataFrame)_currentFrame).getDatasetId());
         if (iSpssDataSrc != null) {
            mSheetData.clear();
            for (int i = 0; i < iSpssDataSrc.columnCount(); i++) {
               ISpssVariable _var = iSpssDataSrc.getVariable(i);
               v.add(_var);
               VariablesDlg.SheetData _sheetData = new VariablesDlg.SheetData();
               _sheetData.setIndex(i);
               // The current-set flag drives both the list's checkbox column and whether Go To is
               // enabled.
               _sheetData.setSelected(iSpssDataSrc.isVariableInCurrentSet(iSpssDataSrc.getVariable(i)));
               _sheetData.setVariable(_var);
               mSheetData.add(_sheetData);
            }
         }
      }
      return v;
   }
   /**
    * A double click also delivers a click count of 1 first, so details are refreshed before the
    * paste. The right button opens the help popup given to the constructor.
    */
   class mouseClick extends MouseAdapter {
      JPopupMenu popp;

      public mouseClick(JPopupMenu pop) {
         popp = pop;
      }

      public void mouseClicked(MouseEvent e) {
         super.mouseClicked(e);
         if (e.getSource().equals(mVariableTable)) {
            if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 1) {
               showDetails();
            }
            if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2) {
               doPaste();
            }
            if (e.getButton() == MouseEvent.BUTTON3) {
               popp.show(e.getComponent(), e.getX(), e.getY());
            }
         }
      }
   }      

   /**
    * Both columns return the whole variable object for a row; the renderer decides whether to draw
    * the current-set checkbox or the icon and name. Building a model replaces the dialog's
    * mVariables, which is how validateTableData swaps in a new list.
    */
   class TableModel extends AbstractTableModel {
      private String[] columnNames;

      public TableModel(Vector<ISpssVariable> _v) {
         columnNames = new String[] { getResString("IDS_UTILITIES_VARIABLES_VISIBLE_COL"),
               getResString("IDS_UTILITIES_VARIABLES_VARIABLE_COL") };
         mVariables = _v;
         fireTableDataChanged();
      }

      public int getColumnCount() {
         return columnNames.length;
      }
      
      public boolean isCellEditable(int row, int col) {
         return false;
      }
      
      public int getRowCount() {
         return mVariables.size();
      }

      public String getColumnName(int col) {
         return columnNames[col];
      }

      public Object getValueAt(int row, int col) {
         return mVariables.get(row);
      }

      public Vector<ISpssVariable> getTableData() {
         return mVariables;
      }
   }

   /**
    * Column 0 draws the checkbox, column 1 draws the icon and text. The tooltip always shows the
    * label followed by the name in brackets.
    */
   class TableRenderer extends JLabel implements TableCellRenderer {
      JCheckBox check = new JCheckBox();

      public Component getTableCellRendererComponent(JTable table, Object icon, boolean selected, boolean hasFocus, int row, int column) {
         if (null == table) {
            return this;
         }
         ISpssVariable var = (ISpssVariable)icon;
         if (var == null) {
            return null;
         }
         String _tooltip = var.getLabel() + " [" + var.getName() + "]";
         setToolTipText(_tooltip);
         if (column == 0) {
            check.setHorizontalAlignment(SwingConstants.CENTER);
            check.setBackground(Color.white);
            // rows follow the sorted order, so look the sheet data up by variable id
            VariablesDlg.SheetData _sheetData = null;
            for (VariablesDlg.SheetData _data : mSheetData) {
               if (_data.getVariable().getId().equals(var.getId())) {
                  _sheetData = _data;
                  break;
               }
            }
            check.setSelected(_sheetData == null || _sheetData.isSelected());
            check.setToolTipText(_tooltip);
            this.setBackground(Color.lightGray);
            return check;
         } else if (column == 1) {
            setBorder(new EmptyBorder(1, 1, 1, 1));
            Icon loc_icon = var.getCustomIcon();
            // A custom icon wins when the variable has one; otherwise the list's standard icon for
            // the variable is used.
            setIcon(loc_icon != null ? loc_icon : VariableList.getStandardIcon(var));
            String _name = var.getName();
            String _label = var.getLabel();
            // The label is shown as "label [name]" only when the table shows labels and the label
            // is not empty; otherwise just the name is shown.
            if (((MyTable)table).getShowVarLabels() && _label.length() > 0) {
               setText(_label + " [" + _name + "]");
            }
            else {
               setText(_name);
            }
            if (table.isEnabled()) {
               setOpaque(true);
               // A selected row uses the table's selection colours only while the table has focus,
               // and light grey with black text otherwise, so the selection stays visible when the
               // info tables or buttons have focus.
               if (selected) {
                  if (table.hasFocus()){
                     setBackground(table.getSelectionBackground());
                     setForeground(table.getSelectionForeground());
                  }
                  else {
                     setBackground(Color.lightGray);
                     setForeground(Color.black);
                  }
               }
               else {
                  setBackground(table.getBackground());
                  setForeground(table.getForeground());
               }
            }
            else {
               setOpaque(false);
            }

            Border border = null;
            // The focused cell takes the look-and-feel's selected-cell focus border when the table
            // itself has focus, and falls back to the plain focus border; unfocused cells get a
            // one-pixel empty border.
            if (hasFocus && table.isEnabled()) {
               if (table.hasFocus())
                  border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
               if (border == null) {
                  border = UIManager.getBorder("List.focusCellHighlightBorder");
               }
            }
            else {
               border = new EmptyBorder(1, 1, 1, 1);
            }
            setBorder(border);
         }
         return this;
      }

      /**
       * Overridden so that every text the renderer sets, including its own calls above, passes
       * through bidi preparation when a base text direction is active; null or empty text is set
       * unchanged.
       */
      public void setText(String str) {
         if(ComponentState.isBtdRtlOrLtr() && str != null && str.length() > 0) {
                 super.setText(ComponentState.prepareStringForBidiRendering(str));
         } else{
              super.setText(str);
         }
      }
      
      public void setToolTipText(String str) {
         if(ComponentState.isBtdRtlOrLtr() && str != null && str.length() > 0) {
             super.setToolTipText(ComponentState.prepareStringForBidiRendering(str));
         }else{
             super.setToolTipText(str);
         }
      }   
   }

   class VariablesDlgPopupListener extends MouseAdapter {
      JPopupMenu popup;

      VariablesDlgPopupListener(JPopupMenu popupMenu) {
         popup = popupMenu;
      }

      public void mousePressed(MouseEvent e) {
         maybeShowPopup(e);
      }

      public void mouseReleased(MouseEvent e) {
         maybeShowPopup(e);
      }

      private void maybeShowPopup(MouseEvent e) {
         if (e.isPopupTrigger()) {
            popup.show(e.getComponent(), e.getX(), e.getY());
         }
      }
   }
   /**
    * Five fixed rows whose order must match the VAR_*_ROW constants 0 to 4: column 0 holds the
    * localized row name, column 1 the value for the active variable. Every cell reads "" until
    * setActiveVar is called.
    */
   private class GeneralVarInfoTableModel extends DefaultTableModel {
      ISpssVariable mActiveVar = null;
      ArrayList<String> mRowNames = new ArrayList<String>();

      public ISpssVariable getActiveVar() {
         return mActiveVar;
      }
      
      private GeneralVarInfoTableModel(){
         initRowNames();
      }
      
      private void initRowNames(){
         // With a base text direction set, the row names are prepared for bidi display once here,
         // rather than on each getValueAt call.
         if(ComponentState.isBtdRtlOrLtr()) {
            mRowNames.add(ComponentState.prepareStringForBidiRendering(ResUtil.getCommonDlgString("IDS_VAR_DLG_NAME")));
            mRowNames.add(ComponentState.prepareStringForBidiRendering(ResUtil.getCommonDlgString("IDS_VAR_DLG_LABEL")));
            mRowNames.add(ComponentState.prepareStringForBidiRendering(ResUtil.getCommonDlgString("IDS_VAR_DLG_TYPE")));
            mRowNames.add(ComponentState.prepareStringForBidiRendering(ResUtil.getCommonDlgString("IDS_VAR_DLG_MISSING_VALUES")));
            mRowNames.add(ComponentState.prepareStringForBidiRendering(ResUtil.getCommonDlgString("IDS_VAR_DLG_MEASUREMENT")));
         }
         else {
             mRowNames.add(ResUtil.getCommonDlgString("IDS_VAR_DLG_NAME"));
             mRowNames.add(ResUtil.getCommonDlgString("IDS_VAR_DLG_LABEL"));
             mRowNames.add(ResUtil.getCommonDlgString("IDS_VAR_DLG_TYPE"));
             mRowNames.add(ResUtil.getCommonDlgString("IDS_VAR_DLG_MISSING_VALUES"));
             mRowNames.add(ResUtil.getCommonDlgString("IDS_VAR_DLG_MEASUREMENT"));             
         }
      }

      public void setActiveVar(ISpssVariable var) {
         mActiveVar = var;
         fireTableDataChanged();
      }
      
      public String getColumnName(int col) {
         return "";
      }

      public int getColumnCount() {
         return 2;
      }
      
      public int getRowCount() {
         return  (mRowNames != null) && (mRowNames.size() > 0) ? mRowNames.size() : 0;
      }

      public Object getValueAt(int row, int col) {
         String value = "";
         if (col == 0){
            value = (String)mRowNames.get(row);
         }
         else{
            if(mActiveVar != null) {
               if (row == VAR_NAME_ROW){
                  value = mActiveVar.getName();
               }
               else if (row == VAR_LABEL_ROW){
                  value = mActiveVar.getLabel();
               }
               else if (row == VAR_TYPE_ROW){
                  // The format type's string form followed directly by the width, with no
                  // separator.
                  value = mActiveVar.getFormat().getFormatType() + "" + mActiveVar.getFormat().getWidth();
               }
               else if (row == VAR_MISSING_VALUE_ROW){
                  value = getMissingValue();
               }
               else if (row == VAR_MEASUREMENT_LEVEL_ROW){
                  value = getMeasurementLevel();
               }
               if(ComponentState.isBtdRtlOrLtr()) {
                      value = ComponentState.prepareStringForBidiRendering(value);
               }
            }
         }
         return value;
      }
      
      /**
       * The variable fills three holders and returns a rule that says how to read them. Discrete
       * rules list one to three values separated by ", ", with string values trimmed and put in
       * single quotes: for example "NA " becomes 'NA'. Range rules join the low and high values
       * with " - ", and range_plus adds ", " and a third value, so 1, 5 and 9 read "1 - 5, 9";
       * range values are not quoted. When nothing is built, the localized "none" text is returned.
       */
      public String getMissingValue() {
         String missingValues = "";
         if(mActiveVar != null) {
            SPSS_Format _varFormat = mActiveVar.getFormat();
            FormatType _varFormatType = _varFormat.getFormatType();
            StringBuffer __missingValues = new StringBuffer();
            OBS m1 = new OBS();
            OBS m2 = new OBS();
            OBS m3 = new OBS();
            OBS[] m_rec = new OBS[]{m1, m2, m3};                 
            ISpssVariable.Rule r = mActiveVar.getMissingValues(m_rec[0], m_rec[1], m_rec[2]);
            boolean _isStringType = _varFormatType.isStringFormat();
             if(r.equals(ISpssVariable.Rule.one)
                || r.equals(ISpssVariable.Rule.two) || r.equals(ISpssVariable.Rule.three)) {
                if(m_rec[0] != null) {
                   __missingValues.append(_isStringType ? "'" + m_rec[0].getString().trim() + "'" : CellValueFormatter.obsToString(m_rec[0], _varFormat));
                }
                 if (r.equals(ISpssVariable.Rule.two) || r.equals(ISpssVariable.Rule.three)) {
                    if(m_rec[2] != null) {
                      __missingValues.append(", ");
                      __missingValues.append(_isStringType ? "'" + m_rec[1].getString().trim() + "'" : CellValueFormatter.obsToString(m_rec[1], _varFormat));
                    }
                    if (r.equals(ISpssVariable.Rule.three)) {
                       if(m_rec[2] != null) {
                          __missingValues.append(", ");
                          __missingValues.append(_isStringType ? "'" + m_rec[2].getString().trim() + "'" : CellValueFormatter.obsToString(m_rec[2], _varFormat));
                       }
                    }
                 }
             }
            else if (r.equals(ISpssVariable.Rule.range) || r.equals(ISpssVariable.Rule.range_plus)) {
                if(m_rec[0] != null) {
                 __missingValues.append(_isStringType ? m_rec[0].getString().trim() : CellValueFormatter.obsToString(m_rec[0], _varFormat));
                }
               if(m_rec[1] != null) {
                 __missingValues.append(" - ");
                   __missingValues.append(_isStringType ? m_rec[1].getString().trim() : CellValueFormatter.obsToString(m_rec[1], _varFormat));
               }
               if (r.equals(ISpssVariable.Rule.range_plus)) {
                  if(m_rec[2] != null) {
                    __missingValues.append(", ");
                  __missingValues.append(_isStringType ? m_rec[2].getString().trim() : CellValueFormatter.obsToString(m_rec[2], _varFormat));
                  }
                }
             }
            if(__missingValues.toString().equals("")) {
               __missingValues.append(getResString("IDS_UTILITIES_VARIABLES_VARINFO_NONE"));
            }
            missingValues = __missingValues.toString();
            
         }
         return missingValues;
      }
      
      /**
       * Reuses the variable view's measurement texts so both show the same words. Nominal maps to
       * entry 2, ordinal to entry 1, and any other level to entry 0.
       */
      public String getMeasurementLevel() {
         String level = "";
         if(mActiveVar != null) {
            MeasurementLevel measurementLevel = mActiveVar.getMeasurementLevel();
            if (measurementLevel.equals(MeasurementLevel.nominal)) {
               level = VarViewTable.sMeasurementValues[2]; 
            } else if (measurementLevel.equals(MeasurementLevel.ordinal)) {
               level = VarViewTable.sMeasurementValues[1]; 
            } else{
               level = VarViewTable.sMeasurementValues[0]; 
            }
         }
         return level;
      }
   }
   
   /**
    * Rows come from the variable's sorted value-label strings, each split at its first space into
    * value and label. The row count is 0 when no variable is active or the list is null.
    */
   private class ValueLabelsInfoTableModel extends DefaultTableModel {
      ISpssVariable mActiveVar = null;
      public ISpssVariable getActiveVar() {
            return mActiveVar;
         }

      public void setActiveVar(ISpssVariable var) {
         mActiveVar = var;
         fireTableDataChanged();
      }
      
      public String getColumnName(int col) {
         return col == 0 ? ResUtil.getCommonDlgString("IDS_VAR_DLG_VALUE") : ResUtil.getCommonDlgString("IDS_VAR_DLG_LABEL");
      }

      public int getColumnCount() {
         return 2;
      }
      
      public int getRowCount() {
         return  (mActiveVar != null) && (mActiveVar.getSortedValueLabels() != null) ? mActiveVar.getSortedValueLabels().size() : 0;
      }

      public Object getValueAt(int row, int col) {
         String value = "";
         if(mActiveVar != null) {
            ArrayList _sortedValueLabels = mActiveVar.getSortedValueLabels();
            if(_sortedValueLabels != null && _sortedValueLabels.size() > 0 && row >= 0 && row < _sortedValueLabels.size()){
               value = (String)_sortedValueLabels.get(row);
               ArrayList<String> _valueLabelParts = getValueLabelParts(value);
               if(_valueLabelParts != null) {
                  // When an entry has no space the parts list is empty, so both columns show the
                  // whole entry unchanged.
                  if(_valueLabelParts.size() > 0 & col == 0) {
                     value = _valueLabelParts.get(0);
                  } else if(_valueLabelParts.size() > 1 & col == 1) {
                     value = _valueLabelParts.get(1);
                  }
               }
            }    
         }
         return value;
      }
      
      /**
       * Splits at the first space only; the label part keeps that leading space, so "1 Male" gives
       * "1" and " Male". A label that contains further spaces stays whole.
       */
      private ArrayList<String> getValueLabelParts(String valueLabel) {
         ArrayList<String> _valueLabelParts = new ArrayList<String>();
         int pos = valueLabel.indexOf(" ");
         if(pos != -1) {
            String keyPart = valueLabel.substring(0, pos);
            if(keyPart != null) {
               _valueLabelParts.add(keyPart);
               String labelPart = valueLabel.substring(pos, valueLabel.length());
               if(labelPart != null) {
                  _valueLabelParts.add(labelPart);
               }
            }
         }
         return _valueLabelParts;
      }
   }  
   
   /**
    * Puts the text of the selected cell on the system clipboard. Both info models return only
    * Strings, which makes the cast hold; the action name set here is replaced by the localized
    * menu text in executeTablePopup.
    */
   public class CopyAction extends AbstractAction{
      private JTable mTable;
      
      public CopyAction (JTable table){
         mTable = table;
         putValue(Action.NAME, "Copy");
      }
      public void actionPerformed(ActionEvent e) {
         int selectedRow = mTable.getSelectedRow();
         int selectedColumn = mTable.getSelectedColumn();
         String itemString = (String)mTable.getValueAt(selectedRow, selectedColumn);
         StringSelection selection = new StringSelection(itemString);
         final Toolkit toolkit = Toolkit.getDefaultToolkit();
         final Clipboard clipboard = toolkit.getSystemClipboard();
         clipboard.setContents(selection,null);
      }

 
   }
   
   /**
    * Adds type-ahead search over column 1, using the text its renderer draws, after the normal key
    * handling has run.
    */
   class MyTable extends JTable {
      TableFindManager findManager = new TableFindManager();
      /**
       * One encoder for the current charset is kept and reset before each test instead of being
       * created for every key.
       */
      private CharsetEncoder mEncoder = ComponentState.getCurrentCharset().newEncoder();
      private boolean mShowLabels = false;
      
      public MyTable() {
         mShowLabels = getGeneralPreferences().get("var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS).equals(IOptionConstants.VAR_LIST_DISPLAY_VALUES[0]);
      }
      
      protected void processKeyEvent(KeyEvent e) {
         super.processKeyEvent(e);
         
         TableFindManager.Callback callback = new TableFindManager.Callback() {
            public boolean isValidChar(char c) {
               return testValidChar(c);
            }
            public String getRowText(int row) {
               return findManager.getCellTextFromRenderer(MyTable.this, 1, row);
            }
         };
         findManager.processKeyEvent(MyTable.this, 1, callback, e);
      }
      
      /**
       * Encodes the single character into a 256-byte buffer; an UNDERFLOW result means all input
       * was consumed, so the character can be written in the current charset. Unmappable or
       * malformed results and any exception give false.
       */
      protected boolean testValidChar(Character ch) {
         boolean val;
         try {
            mEncoder.reset();
            ByteBuffer _buffer = ByteBuffer.allocate(256);
            CharBuffer _inChar = CharBuffer.wrap(new char[] {ch.charValue()});
            CoderResult _result = mEncoder.encode(_inChar, _buffer, true);
            val = _result.equals(CoderResult.UNDERFLOW);
            mEncoder.flush(_buffer);
         } catch (Exception e) {
            e.printStackTrace();
            val = false;
         }
         return val;
      }
      
      public void setShowVarLabels(boolean showLabels) {
         mShowLabels = showLabels;
      }
      
      public boolean getShowVarLabels() {
         return mShowLabels;
      }
   }
   
   /**
    * One record per dataset column. index is the column's position in the dataset, used by Go To,
    * and selected is the current-set flag, true until loadFromActiveDataset sets it.
    */
   class SheetData {
      private int index;
      private ISpssVariable variable;
      private boolean selected = true;
      
      public int getIndex() {
         return index;
      }
      public void setIndex(int index) {
         this.index = index;
      }
      public boolean isSelected() {
         return selected;
      }
      public void setSelected(boolean selected) {
         this.selected = selected;
      }
      public ISpssVariable getVariable() {
         return variable;
      }
      public void setVariable(ISpssVariable variable) {
         this.variable = variable;
      }
   }
   
   /**
    * The Tab cycle runs from the variable list to the two info tables and then through each
    * command button in panel order.
    */
   private Vector<Object> setTabTraversal() {
      // TAB and SHIFT TAB cycle
      Vector<Object> components = new Vector<Object>();
      components.add(mVariableTable);
      components.add(mGeneralVarInfoTable);
      components.add(mValueLabelsInfoTable);
      for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
         components.add(mCmdButtonPanel.getComponent(i));
      }
      return components;
   }
   
   /**
    * Does nothing when there are no names to paste. With no designated syntax window, a trace
    * message is written instead.
    */
   private void doPaste() {
      String _syntax = privateGenerateSyntax();
      if ((_syntax != null) && (_syntax.length() > 0)) {
         SpssFrame sf = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.SYNTAX_DOC);
         if (sf != null) {
            ((SyntaxFrame)sf).pasteSyntax(_syntax, true, true);
         }
         else {
            TraceSettings.trace1("No syntax to execute in BaseProcedureDialog!", 15);
         }
      }
   }
   
   /**
    * Preferences.node creates missing nodes, so the options/general node exists after this call
    * even on first use.
    */
   private Preferences getGeneralPreferences() {
      Preferences _prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
      _prefs = _prefs.node("options").node("general");
      return _prefs;
   }

}
