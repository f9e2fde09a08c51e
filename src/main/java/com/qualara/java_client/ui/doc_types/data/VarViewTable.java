package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.AlignmentRenderer;
import com.qualara.java_client.ui.controls.ButtonEditCtrl;
import com.qualara.java_client.ui.controls.IButtonEditListener;
import com.qualara.java_client.ui.controls.IconTextRenderer;
import com.qualara.java_client.ui.controls.MeasurementLevelRenderer;
import com.qualara.java_client.ui.controls.RoleRenderer;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.base.edit.find.DataFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.DataSearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.common.CustomAttributeArrayDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.documents.data.MissingValuesDlg;
import com.qualara.java_client.ui.dialogs.documents.data.ValueLabelsDlg;
import com.qualara.java_client.ui.dialogs.documents.data.VariableTypeDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.undo.MissingValueBucket;
import com.qualara.java_client.ui.doc_types.data.undo.ModifyVariableEdit;
import com.qualara.java_client.ui.doc_types.data.undo.TableColumnWidthEdit;
import com.qualara.java_client.ui.doc_types.data.undo.VarViewMissingValueEdit;
import com.qualara.java_client.ui.doc_types.data.undo.VarViewValueLabelsEdit;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.AbstractCellEditor;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.InputMap;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.NumberFormatter;
import javax.swing.undo.CompoundEdit;

public class VarViewTable extends SpssTable implements IButtonEditListener
{
  /**
   * Display strings for the measurement levels, read once from resources when the class loads; a
   * later language change does not refresh this array.
   */
  public static String[] sMeasurementValues = {
      ResUtil.getString("IDS_SCALE"),
      ResUtil.getString("IDS_ORDINAL"),
      ResUtil.getString("IDS_NOMINAL"),
      ResUtil.getCommonDlgString("IDS_MEASUREMENT_UNKNOWN")
  };
  
  private static final String[] HEADER_CONTEXT_MENU_IDS = new String[] {
    "context_sort_ascend",
    "context_sort_descend" 
  };
    
  private static final String[] TABLE_CONTEXT_MENU_IDS = new String[] {
    "context_data_copy",
    "context_data_paste",
    "separator",
    "context_var_info",
    "context_data_descriptives",
    "separator",
    "context_grid_font"
  };
    
  /**
   * These fields are static, so every var view table in the process shares them: the highlighted
   * header column, the current header column and the header borders.
   */
  private static int sHighlightColumn = -1;
  private static int sCurrentHeaderCol = -1;
  private static Border sDefaultBorder = null;
  private static Border sHighlightBorder = null;
  private static Border sLeadCellBorder = null;
  
  private static final String ENTER_ACTION_KEY = "selectNextColumnCell";
  private static final String UP_ACTION_KEY = "selectPreviousRowCell";
  private static final String DOWN_ACTION_KEY = "selectNextRowCell";
  private static final String ESC_ACTION_KEY = "escape";
  private static final String SPACE_ACTION_KEY = "space";
  /**
   * Shared between all tables: the header handler uses it to tell a second press on a column
   * selected by an earlier header press from one made after a cell click.
   */
  private static DataView.SelectMode sPrevSelMode = DataView.SelectMode.CELL_SELECT;
  
  private KeyAdapter mKeyAdapter = null;
  private Component mLabelEditor = null;
  private boolean mInLabelEdit = false;
  private boolean mDefaultWidthsSet = false;
  private CellSelectionMouseHandler mCellMouseHandler;
  private AlignmentRenderer mAlignmentRenderer = new AlignmentRenderer();
  private MeasurementLevelRenderer mMeasurementLevelRenderer = new MeasurementLevelRenderer();
  private RoleRenderer mRoleRenderer = new RoleRenderer();

  /**
   * Sets up rendering, header drag and drop, selection tracking, mouse and key handling, then
   * builds the columns with default widths (the width map is empty).
   */
  public VarViewTable( VarViewTableModel theTableModel, DataView theView)
  {
    super(theTableModel, theView);
    setIntercellSpacing(new java.awt.Dimension(3, 1));
    VarViewCellRenderer cellRenderer = new VarViewCellRenderer();
    cellRenderer.setVerticalAlignment(SwingConstants.CENTER);
    setDefaultRenderer(Object.class, cellRenderer);
    getTableHeader().setDefaultRenderer(new VarViewHeaderCellRenderer());
    // Column moves go through drag and drop: the header exports the columns and one drop target
    // handler serves both the header and the body, so a drop lands on either.
    TableColMoveTransferHandler transferHandler = new TableColMoveTransferHandler();
    VarTableColMoveDropTargetHandler myDropTargetHandler = 
            new VarTableColMoveDropTargetHandler(mDataView.getUndoManager(), this);
    TableHeaderMouseHandler headerHandler = new TableHeaderMouseHandler();
    
    // add mouse listeners to the column header to handle some mouse events
    JTableHeader header = getTableHeader();
    header.addMouseMotionListener(headerHandler);
    header.addMouseListener(headerHandler);
    
    // attach the transfer handler that will transfer columns during drag operations
    header.setTransferHandler(transferHandler);
    
    // attach drop target handler to header and table
    new DropTarget(header, DnDConstants.ACTION_MOVE, myDropTargetHandler, true, null);
    new DropTarget(this, DnDConstants.ACTION_MOVE, myDropTargetHandler, true, null);
    
    // columns are not reordered by the header itself
    header.setReorderingAllowed(false);
    
    // the header never takes the focus
    header.setFocusable(false);
    
    // remove motion listener from base class
    MouseMotionListener[] listeners = this.getMouseMotionListeners();
    // Every motion listener already on the table is removed, so the base class drag selection
    // cannot fight CellSelectionMouseHandler, which is added right after.
    for (MouseMotionListener l : listeners) {
      this.removeMouseMotionListener(l);
    }
    
    // add our own listener
    VarViewListSelectionListener listener = new VarViewListSelectionListener();
    this.getSelectionModel().addListSelectionListener(listener);
    this.getColumnModel().getSelectionModel().addListSelectionListener(listener);
        
    // add our own mouse listeners 
    mCellMouseHandler = new CellSelectionMouseHandler();
    this.addMouseListener(mCellMouseHandler);
    this.addMouseMotionListener(mCellMouseHandler);
    
    // Needs the model's displayed attributes to be filled already; an empty map means each column
    // gets getPreferredColumnWidth.
    rebuildColumns(new HashMap<String, Integer>());
    
    this.addKeyListener(new VarTableKeyHandler());
    
    // register some key actions
    InputMap inputMap = getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    ActionMap actionMap = getActionMap();

    // on escape or space release, move the focus into the current cell editor
    inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true), ESC_ACTION_KEY);
    inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE,  0, true), SPACE_ACTION_KEY);
    AbstractAction focusEditorAction = new AbstractAction() {
      public void actionPerformed(ActionEvent e) {
        int theRow = getSelectedRow();
        int theCol = getSelectedColumn();
        if (theRow >= 0 && theCol >= 0) {
            // Only spinner and generic editors take focus here; combo and button editors are left
            // alone.
            TableCellEditor theCellEditor = getCellEditor(getSelectedRow(), getSelectedColumn());
            if (theCellEditor instanceof SpinnerEditor) {
                ((JSpinner.DefaultEditor) ((SpinnerEditor) theCellEditor).mSpinner.getEditor()).getTextField().requestFocusInWindow();
            }
            else if (theCellEditor instanceof GenericEditor) {
            	((GenericEditor) theCellEditor).mEditor.requestFocusInWindow();
            }
        }
      }
    };
    actionMap.put(ESC_ACTION_KEY, focusEditorAction);
    actionMap.put(SPACE_ACTION_KEY, focusEditorAction);
}

    
  // repaint the table and the header
  public void repaint( Rectangle theRect)
  {
    super.repaint( theRect);
    if ( getTableHeader() != null)
    {
      getTableHeader().repaint();
    }
  }
  
  /**
   * tableChanged
   *
   * Event that can change the number of columns in the table
   */
  public void tableChanged( TableModelEvent theEvent)
  {
    JTable [] dataTables = null;
    int [] theRowSel0 = null;
    int [] theColSel0 = null;
    int [] theRowSel1 = null;
    int [] theColSel1 = null;
    
    // get and save the currently selected rows and cells, if any
    if (mDataView != null && mDataView.getActiveView() == DataView.VARIABLE_VIEW) {
        dataTables = mDataView.getDataTables();
        theRowSel0 = dataTables[0].getSelectedRows();
        theColSel0 = dataTables[0].getSelectedColumns();
        theRowSel1 = dataTables[1].getSelectedRows();
        theColSel1 = dataTables[1].getSelectedColumns();
    }
    super.tableChanged( theEvent);
    // restore the selected rows and cells, if any
    if (dataTables != null) {
        reselectRowsAndColumns( dataTables[0], theRowSel0, theColSel0);
        reselectRowsAndColumns( dataTables[1], theRowSel1, theColSel1);
    }
    
  }

  /**
   * Rebuilds the selection from the sorted index arrays the getters return, collapsing runs into
   * intervals; for example rows {1,2,3,7,8} become the intervals 1-3 and 7-8. Does nothing if the
   * table or either array is null.
   */
  protected void reselectRowsAndColumns(JTable theTable, int[] theRowSel, int[] theColSel)
  {
    if (theTable == null || theRowSel == null || theColSel == null) {
        return;
    }
    theTable.getSelectionModel().clearSelection();
    theTable.getColumnModel().getSelectionModel().clearSelection();
    int firstRow = -1;
    // lastRow starts at -2 so that no first element can equal lastRow + 1 by chance.
    int lastRow = -2;
    for (int element : theRowSel) {
        if (firstRow == -1) {
            firstRow = element;
        }
        else if (element != lastRow + 1) {
            theTable.getSelectionModel().addSelectionInterval(firstRow, lastRow);
            firstRow = element;
        }
        lastRow = element;
    }
    // Adds the last open run; an empty array leaves firstRow at -1 and nothing is selected.
    if (firstRow > -1) {
        theTable.getSelectionModel().addSelectionInterval(firstRow, lastRow);
    }
    
    int firstCol = -1;
    int lastCol = -2;
    for (int element : theColSel) {
        if (firstCol == -1) {
            firstCol = element;
        }
        else if (element != lastCol + 1) {
            theTable.getColumnModel().getSelectionModel().addSelectionInterval(firstCol, lastCol);
            firstCol = element;
        }
        lastCol = element;
    }
    if (firstCol > -1) {
        theTable.getColumnModel().getSelectionModel().addSelectionInterval(firstCol, lastCol);
    }
  }

  /**
   * Decides which key strokes the table handles itself and which go on to the menus, and moves
   * typed characters into spinner editors.
   */
  protected boolean processKeyBinding(KeyStroke theKS, KeyEvent theEvent,
      int theCondition, boolean thePressed) {
      
      // enable the mnemonic actions while [Ctrl] or [Meta] is held down
      if (theEvent.isControlDown() || theEvent.isMetaDown()) {
          // Mnemonic actions are enabled first, so the menu shortcuts still work when the table
          // gives the stroke back.
          ActionCatalog.getActionCatalog().enableActions(mDataView.getUndoManager()
              .getSpssFrame(), ActionCatalog.getActionCatalog().getMneumonicActions());
      }
      
      int modifiers = theKS.getModifiers();
      // [Alt] combinations are left to the menus
      if ((modifiers & java.awt.Event.ALT_MASK) != 0) {
          return false;
      }
      
      // Undo/Redo shortcuts are left to the menu commands
      KeyStroke undoShortcut = ResUtil.getShortcut("edit_undo");
      KeyStroke redoShortcut = ResUtil.getShortcut("edit_redo");
      if (theKS.equals(undoShortcut) || theKS.equals(redoShortcut)) {
          return false;
      }
      
      // Any other Ctrl combination also goes to the menus, after the explicit undo and redo check.
      if ((modifiers & java.awt.Event.CTRL_MASK) != 0) {
          return false;
      }
      
      // On the Mac, Command (Meta) shortcuts belong to the menus too.
      if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
          if ((modifiers & java.awt.Event.META_MASK) != 0) {
              return false;
          }
      }
      
      // [Application] and [Shift]+[F10] show the context menu at the selected cell
      if (theEvent.getKeyCode() == KeyEvent.VK_CONTEXT_MENU ||
          (theEvent.isShiftDown() && theEvent.getKeyCode() == KeyEvent.VK_F10)) 
      {
          DataEditContextMenu popupMenu = new DataEditContextMenu(TABLE_CONTEXT_MENU_IDS);
          Point locationPoint = theEvent.getComponent().getLocation();
          int xPosition = (int) locationPoint.getX();
          int selected_col = getSelectedColumn();
          // The popup x position is the sum of the widths of the columns left of the selection
          // plus half the selected column. For example, widths 80 and 60 with column 2 selected at
          // width 100 give x = origin + 140 + 50 = 190. With no selected column, selected_col is
          // -1 and getColumn(-1) throws.
          for (int i = 0; i < selected_col; i++) {
              xPosition += getColumnModel().getColumn(i).getWidth();
          }
          xPosition += (int) (0.5 * getColumnModel().getColumn(selected_col).getWidth());
          // The y position is the middle of the selected row, counted from a fixed row height.
          int yPosition = (int) locationPoint.getY() + (getRowHeight() * getSelectedRow()) + (int) (0.5 * getRowHeight());
          popupMenu.show(this, xPosition, yPosition);
          theEvent.consume();
          return true;
      }
      
      // hand typed non-ASCII chars on as key presses
      if (theCondition == WHEN_ANCESTOR_OF_FOCUSED_COMPONENT
              && theEvent.getKeyChar() > 0x7F && theEvent.getID() == KeyEvent.KEY_TYPED && theEvent.getModifiers() == 0)
      {
          // A typed character above 0x7F with no modifiers is turned into a KEY_PRESSED event, so
          // the base binding can start an edit with it as it does for a pressed key.
          theEvent = new KeyEvent(this, KeyEvent.KEY_PRESSED, theEvent.getWhen(), theEvent.getModifiers(), theEvent.getKeyCode(), theEvent.getKeyChar());
      }
      
      // Kept to tell whether this stroke is the one that started the edit (no editor before, one
      // after).
      Component editorComponent = this.getEditorComponent();
      boolean consumed = super.processKeyBinding(theKS, theEvent, theCondition, thePressed);
      
      Component newEditorComponent = this.getEditorComponent();
      // pass the typed char on to a spinner editor
      if (thePressed && newEditorComponent instanceof JSpinner && !theEvent.isActionKey() && theCondition == WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
      {
          // Only one character is carried over. If this stroke started the edit, the spinner value
          // is set from the digit, and a character that is not a digit is dropped. Otherwise the
          // character replaces the text only when the text field does not have focus yet.
          final String newText = new String(new char[]{theEvent.getKeyChar()});
          final boolean startEdit = editorComponent == null ? true : false;
          // Runs later, once the new editor is in place in the table and can take focus.
          SwingUtilities.invokeLater(new Runnable() {
              @Override
            public void run()
              {
                  Component theEditorComponent = getEditorComponent();
                  if (theEditorComponent instanceof JSpinner) {
                    JSpinner theSpinner = (JSpinner) theEditorComponent;
                    final JSpinner.DefaultEditor editor = ((JSpinner.DefaultEditor) theSpinner.getEditor());
                    if (startEdit) {
                        Integer theInt = null;
                        try {
                            theInt = Integer.valueOf(newText);
                        } catch (NumberFormatException ex) {
                            return;
                        }
                        theSpinner.setValue(theInt);
                        editor.getTextField().requestFocusInWindow();
                        // Runs another cycle later, after the focus change has done its own
                        // selection, so the caret ends at the end of the text and the typed digit
                        // is not overwritten.
                        SwingUtilities.invokeLater(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                int textLength = editor.getTextField().getText().length();
                                editor.getTextField().setSelectionStart(textLength);
                                editor.getTextField().setSelectionEnd(textLength);
                                editor.getTextField().setCaretPosition(textLength);
                            }
                        });
                    }
                    else {
                        if (!editor.getTextField().hasFocus()) {
                            editor.getTextField().requestFocusInWindow();
                            editor.getTextField().setText(newText);
                        }
                    }
                }
              }
                });
        }
    
    // return value from the base class
    return consumed;
}

  public void reloadStrings()
  {
    mAlignmentRenderer.updateTextResources();
    mMeasurementLevelRenderer.updateTextResources();
    mRoleRenderer.updateTextResources();
  }
  
  /**
   * A negative index is ignored. Both tables are given the whole row: every column of the main
   * table and column 0 of the row header table.
   */
  public void selectAndScrollToVariable( int theIndex)
  {
    if ( theIndex < 0)
    {
      return;
    }
    
    // scroll the view tables down so that the selected variable is visible 
    scrollToTop( theIndex);
    
    // select the variable's row in the table and in the row header table
    
    JTable [] theTables = mDataView.getDataTables();
    
    // start by clearing any previous selections
    theTables[0].clearSelection();
    theTables[1].clearSelection();
    
    // now select the entire row
    theTables[0].setColumnSelectionInterval(0, getColumnCount() - 1);
    // The row header table has a single column, so its column interval is 0..0.
    theTables[1].setColumnSelectionInterval(0, 0);
    theTables[0].setRowSelectionInterval( theIndex, theIndex);
    theTables[1].setRowSelectionInterval( theIndex, theIndex);
    
    // ensure we're always focus owner
    requestFocusInWindow();
  }

  // Clear all data table selections (VarView only)
  public void clearSelection()
  {
    super.clearSelection();
    if (mDataView != null) {
        JTable[] theTables = mDataView.getDataTables();
        
        if (theTables != null) {
            if (theTables.length > 1) {
                if (theTables[1] != null) {
                    theTables[1].clearSelection();
                }
            }
        }
    }
  }
  
  /*
   * Replace the header renderers of the clone
   * with a print-friendly version.
   */
  public JTable clone() throws CloneNotSupportedException {
      JTable returnTable = super.clone();
      TableHeaderPrintRender headerRenderer = new TableHeaderPrintRender(this);
      final int cols = returnTable.getColumnCount();
      for (int i = 0; i < cols; i++) {
          TableColumn column = returnTable.getColumnModel().getColumn(i);
          column.setHeaderRenderer(headerRenderer);
      }
      return returnTable;
  }

  /**
   * Each new edit clears any search override text on button cells. Name and Label editors get
   * Enter for next-column movement, all text selected, and a listener that widens the column while
   * the text grows.
   */
  public Component prepareEditor(TableCellEditor editor, final int row, final int column)
  {
    Component comp = super.prepareEditor(editor, row, column);
    VarViewTableModel vvModel = getVarViewTableModel();
    String colName = vvModel.columnIndexToColumnId( column);
    
    vvModel.setButtonCellOverrideText(null, null);
    
    if (colName.equals( "name") ||
        colName.equals( "label"))
    {
      JComponent vfc = (JComponent)comp;
      
      // ENTER moves on to the next column cell
      vfc.getInputMap( JComponent.WHEN_FOCUSED).put(
      KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), ENTER_ACTION_KEY);

      if ( comp instanceof JTextField)
      {
        ((JTextField)comp).selectAll();
        // On the Mac the caret is also put at the start after the select-all.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            ((JTextField)comp).setCaretPosition(0);
        }
      }
      mLabelEditor = comp;
      
      // create a key listener to handle increasing column width when we start ballooning
      mKeyAdapter = new KeyAdapter()
      {
        public void keyPressed( KeyEvent theEvent)
        {
          final int theCol = getEditingColumn();
          if (theCol < 0)
          {
            return;
          }
          
          // Measured later so that the preferred size already includes the key just typed.
          SwingUtilities.invokeLater( new Runnable()
          {
            public void run()
            {
              if ( mLabelEditor != null )
              {
                TableColumnModel colModel = getTableHeader().getColumnModel();
                TableColumn column = colModel.getColumn( theCol);
                
                Dimension theDim = mLabelEditor.getPreferredSize();
                int theSpacing = getIntercellSpacing().width;
                
                // The column only grows, never shrinks: when the text plus the cell spacing
                // reaches the width it is widened. mInLabelEdit then makes columnMarginChanged
                // ignore the change until the editor is removed.
                if ((theDim.width + theSpacing) >= column.getWidth())
                {
                  mInLabelEdit = true;
                  column.setPreferredWidth(theDim.width + theSpacing);
                }
              }
            }
          });
        }
      };
      comp.removeKeyListener(mKeyAdapter);
      comp.addKeyListener(mKeyAdapter);
      
      // The bidi run direction property is set only in BTD mode, and only on text field editors.
      if (ComponentState.isBtdRtlOrLtr() && 
          comp instanceof JTextField && checkCondForBidiRunDirProp(colName, row)) {
          DataCellEdit.setJTxtFldRunDirProp((JTextField) comp);
      }
    }
    
    // set the font in the JComponent
    if ( comp instanceof JComponent) { 
        comp.setFont(getFont());
    }

    return comp;
  }
  
  // true for Name and Label cells, and for Values cells of string variables,
  // which get the Bidi run direction property

  private boolean checkCondForBidiRunDirProp(String colID, int r) {
      return (colID.equals("name")
              || colID.equals("label") || (colID
              .equals("values") && getVarTypeFromRowInd(
              r).isStringFormat()));
  }
  
  /**
   * Removes the width-growing listener and resets the label edit flag before the base class takes
   * the editor down.
   */
  public void removeEditor()
  {
    if ( mLabelEditor != null)
    {
      mLabelEditor.removeKeyListener( mKeyAdapter);
      mLabelEditor = null;
      mKeyAdapter = null;
      mInLabelEdit = false;
    }
    
    super.removeEditor();
  }
  
  // rebuild the columns, when the user changes the displayed attributes
  public void updateDisplayedAttributes()
  {
    VarViewTableModel theModel = getVarViewTableModel();

    // remove all existing columns and track their widths so we can reuse them
    HashMap<String,Integer> widthsMap = new HashMap<String,Integer>();
    // Walks from the last column back, so each column is still at index col when it is looked up
    // and removed.
    for (int col = getColumnModel().getColumnCount()-1; col >= 0; col--)
    {
      TableColumn column = getColumnModel().getColumn(col);
      String columnName = theModel.columnIndexToColumnId( col);
      int w = column.getWidth();
      widthsMap.put( columnName, w);
      removeColumn( column);
    }

    // let the model repopulate its displayedAttributes Vector
    theModel.updateDisplayedAttributes();
    
    // rebuild the columns, reusing the existing widths
    rebuildColumns( widthsMap);
  }

  // drop the custom attribute columns that no variable has any more
  public void checkDisplayAttributes()
  {
      VarViewTableModel theModel = getVarViewTableModel();
      
      Vector<String> checkList = new Vector<String>();
      Vector<String> attributeColumns = theModel.getDisplayedAttributes();
      
      for (String colName : attributeColumns) {
          if (colName.startsWith("@")) {
              String colVal = colName.substring(1);
              if (!varsHaveAttribute(colVal)) {
                  checkList.add(colName);
              }
          }
      }
      
      if (checkList.size() > 0) {
          for (String colName : checkList) {
              attributeColumns.remove(colName);
          }
          
          if (attributeColumns.size() == 0) {
              attributeColumns.add("name");
          }
          
          ISpssDataSrc spssDS = theModel.getDataSource();
          IDatasourceAttributes dsAttributes = spssDS.getAttributes();
          dsAttributes.put("$VariableView2", attributeColumns);
          DataMgr.getDataMgr().sendDataSrcExtensionsMsg(spssDS.getDataSetId(), dsAttributes.toString(),
                  ExtensionType.kDatasetAttributes, 1);
          updateDisplayedAttributes();
      }
  }
  
  // prevent the table from changing column widths when
  // we're doing an inline column edit
  public void columnMarginChanged( ChangeEvent e)
  {
    // when we're doing a label edit, the label column width
    // has been deliberately changed to some desired width
    // and we don't mess with it!!
    if ( mInLabelEdit)
    {
      return;
    }
    
    super.columnMarginChanged( e);
  }
  
  // set the default column widths once, after the first layout
  
  public void doLayout()
  {
    super.doLayout();
    if (!mDefaultWidthsSet)
    {
      mDefaultWidthsSet = true;
      setColumnWidths();
    }
  }
  
  /**
   * isSearchableColumnSelected
   * 
   * returns true if one of the selected columns is searchable
   * or corresponds to one of the searchable attributes
   */
  
  public boolean isSearchableColumnSelected( boolean theStrictFlag)
  {
    boolean theStatus = false;
    VarViewTableModel vvModel = getVarViewTableModel();
    int [] theSelCols = this.getSelectedColumns();
    
    for ( int i=0; i<theSelCols.length; i++)
    {
      String theColName = vvModel.columnIndexToColumnId( theSelCols[i]);
      
      // labels and value labels are searchable
      // so is anything in the column for a custom attribute
      if ( theColName.equals("label") ||
           theColName.equals("values") ||
           theColName.startsWith("@"))
      {
        theStatus = true;
      }
      // without the strict flag, names and missing values count too
      else
      if ( !theStrictFlag && 
           (theColName.equals( "name") ||
            theColName.equals( "missing")))
      {
        theStatus = true;
      }
      else
      {
        theStatus = false;
        break;
      }
    }
    
    return theStatus;
  }
  
  /**
   * canSpellCheck
   * 
   * returns true if a single cell is selected, or if only
   * cells of the Label or Values column are selected.
   * Returns false otherwise.
   */
  public boolean canSpellCheck()
  {
    boolean theStatus = false;
    
    // can do spellcheck on a single selected cell in column
    int [] theSelCols = this.getSelectedColumns();
    int theRowCount = this.getSelectedRowCount();
    VarViewTableModel vvModel = getVarViewTableModel();
    int theLabelCol = vvModel.getLabelColumn();
    int theValsCol = vvModel.getValuesColumn();
    
    if ( theSelCols.length == 1 && theRowCount == 1)
    {
      theStatus = true;
    }
    else // otherwise only for Label and Values col
    {
      for ( int i=0; i<theSelCols.length; i++)
      {
        int theCol = theSelCols[i];
        if ( theCol != theLabelCol && theCol != theValsCol)
        {
          return false;
        }
        theStatus = true;
      }
    }
    
    return theStatus;
  }
  
  /**
   * findNext
   * 
   * searches for the next cell that matches the criteria set in the two arguments.
   * If found, the cell is selected.
   * 
   * @param theString - the string being searched for
   * @param theOptions - the options for the search
   * @return true if a match was found
   */
  public boolean findNext( String theString, DataSearchOptions theOptions)
  {
    int theRow, theCol, theStart;
    
    // start at the lead selected row in the focused column
    int theLeadIndex = this.getSelectionModel().getLeadSelectionIndex();
    theCol = theOptions.getFocusedCol();
    theRow = theLeadIndex;
    theStart = theOptions.getFocusedRow();
    
    VarViewTableModel vvModel = getVarViewTableModel();
    String focusedCol = vvModel.columnIndexToColumnId( theCol);
    
    if ( theRow >= getDataRowCount())
    {
      theRow = 0;
      theStart = 0;
    }
    
    // set up the matching string
    Pattern pattern = makeSearchPattern( theOptions, theString);
    
    // names and labels hold a single item, so move on to the next row first
    if ( focusedCol.equals( "name") ||
         focusedCol.equals( "label"))
    {
      theRow = getNextSearchRow( theRow, theOptions);
      
      // we've come back to where we started if this is not
      // our first search with these parameters
      if ( !theOptions.isFirstSearch() && 
           theRow == theOptions.getFocusedRow())
      {
        return false;
      }
    }
    // perform the search
    boolean theFound = false;
    // Values, Missing and attribute cells keep position in the options (item index and offset), so
    // the same row is searched again for further matches before moving on. The loop stops when the
    // row comes back to theStart.
    while ( !theFound)
    {
      theFound = findInCell( theOptions, pattern, theRow, theCol);
      // Cleared after the first cell so getNextSearchRow advances from then on.
      theOptions.setFirstSearch( false);
      
      if ( !theFound)
      {
        theRow = getNextSearchRow( theRow, theOptions);
        
        // we've come back to where we started
        if ( theRow == theStart)
        {
          break;
        }
      }
    }
    
    // select the cell if a match was found
    // the caller is the one who beeps if the return is not true
    if ( theFound)
    {
      mDataView.doSelectVarViewCell( theCol, theRow);
      Rectangle theTrimRect = this.getCellRect( theRow, theCol, false);
      this.scrollRectToVisible( theTrimRect);
      this.repaint( theTrimRect);
      
      // Move Find dialog out from under the selected cell
      DataFrame theDFrame = (DataFrame)mDataView.getUndoManager().getSpssFrame();
      DataFindDlg theFindDlg = theDFrame.getSearchDialog();
      if ( theFindDlg.isVisible())
      {
        Point thePoint = new Point( theTrimRect.x, theTrimRect.y);
        SwingUtilities.convertPointToScreen( thePoint, this);
        Rectangle theCellRect = new Rectangle( thePoint.x, thePoint.y,
                                              theTrimRect.width, theTrimRect.height);
        theFindDlg.adjustPosition( theCellRect);
      }
    }
    
    // no match: get rid of any cell override text
    else
    {
      vvModel.setButtonCellOverrideText( null,  null);
    }
    
    return theFound;
  }
  
    /**
     * replaceNext
     *
     * searches for a matching string and replaces it
     *
     * @param theString - the string being searched for
     * @param theReplaceString - the replacement string
     * @param theOptions - the options for the search/replace
     *
     * @return true if a further match was found
     */
    public boolean replaceNext( String theString, String theReplaceString, DataSearchOptions theOptions)
    {
        boolean theFound = false;
        
        // The first call of a replace only finds the match; each later call replaces the match
        // found earlier and then looks for the next one.
        if (theOptions.isFirstSearch()) {
            // Just find the next occurrence of the match, but don't do replacement.
            return findNext(theString, theOptions);
        }
        Container theAncestor = this.getTopLevelAncestor();
        theAncestor.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        try {
            // replace the matching string with the replacement in the cell
            replaceCellWith(theOptions, theString, theReplaceString);
            
            // The offset of the match is moved by the length change, so the next search starts
            // after the inserted text. For example, replacing "ab" with "abcd" adds 2 to the
            // offset.
            int theDiff = theReplaceString.length() - theString.length();
            theOptions.setItemOffset( theOptions.getItemOffset() + theDiff);
            
            // now find the next matching instance if any
            theFound = findNext( theString, theOptions);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        theAncestor.setCursor(null);
        
        return ( theFound);
    }
    
    /**
     * replaceAll
     * 
     * searches for a matching string and replaces it
     * 
     * @param theString = the string being searched for
     * @param theReplaceString - the replacement string
     * @param theOptions - the options for the search/replace
     * 
     * @return the number of instances replaced
     */
    public int replaceAll( String theString, String theReplaceString, DataSearchOptions theOptions)
    {
        int theCount = 0;
        boolean theStatus;
        
        // wrap all this code in an undo manager
        CompoundEdit compoundEdit = new CompoundEdit();
        // The compound edit is added before the edits are made, so the undo manager gives them to
        // it while it is still open.
        mDataView.getUndoManager().addEdit( compoundEdit);
        
        // find the next match in the variable view
        theStatus = replaceNext(theString, theReplaceString, theOptions);
        while ( theStatus)
        {
            theCount++;
            theOptions.setFirstSearch( false);
            theStatus = replaceNext(theString, theReplaceString, theOptions);
        }
        if (theCount > 0) {
          compoundEdit.end();
        }
        else {
          compoundEdit.die();
        }
        
        // update the toolbar buttons and menus
        Container theFrame = this.getTopLevelAncestor();
        if (theFrame instanceof SpssFrame) {
            ((SpssFrame) theFrame).updateToolbarEnableStatus();
        }
        
        return theCount;
    }
    
    /**
     * buttonPressed
     * 
     * Displays the modal dialog for the button cell that was pressed
     * and turns the cell back into an edit cell afterwards.
     * 
     * @param theRowNum - number of row being updated
     * @param theColNum - number of grid column being updated
     */
    public void buttonPressed( long theRowNum, int theColNum)
    {
        TableModel theModel = this.getModel();
        if (!(theModel instanceof VarViewTableModel)) {
            return;
        }
        
        VarViewTableModel theVVModel = (VarViewTableModel) theModel;
        
        String theColName = theVVModel.columnIndexToColumnId( theColNum);
        
        // check if this is a custom attribute column
        boolean isCustom = theColName.startsWith( "@");
        
        // cancel the previous cell override text for the column
        theVVModel.setButtonCellOverrideText( null, null);
        
        
        // update the type, values, missing, or attribute value
        if ( isCustom )
        {
            processAttributeButtonClick( theVVModel, theRowNum, theColNum);
        }
        else
        {
            ISpssVariable theVariable = theVVModel.getDataSource().getVariable((int)theRowNum);
            // A row with no variable yet becomes a new variable. The data limit is checked for the
            // number of variables that will be created, row minus the current count plus one. For
            // example, row 12 with 10 variables gives 3.
            if (theVariable == null) {
              // User is entering a new variable. Check the data limit
              // before proceeding.
              if (!((DataFrame) mDataView.getUndoManager().getSpssFrame())
                      .checkDataLimit(false,
                              theRowNum - theVVModel.getDataSource().columnCount() + 1)) {
                return;
              }
            }
            
            // A variable whose existing format the data editor cannot edit gets a warning and no
            // dialog; an empty row may always choose a type.
            if ( theColName.equals("type")) {
                // if empty, then FormatType is OK
                if (theVariable != null ) {
                    FormatType theType = theVariable.getFormat().getFormatType();
                    
                    if (!theVVModel.isDataEditorFormatType(theType)) {
                        String theMsg = ResUtil.getString("IDS_NOT_EDITABLE_FORMAT");
                        SpssAlertOptionPane.showWarningMessageDialog(
                                mDataView.getUndoManager().getSpssFrame(), theMsg, VersionInfo.getAppVersionString());
                        // turn the cell back into an edit cell for the variable to keep it selected
                        this.editCellAt( (int)theRowNum, theColNum);
                        Component theComp = getEditorComponent();
                        if ( theComp != null) {
                            theComp.requestFocusInWindow();
                        }
                        return;
                    }
                }
                
                VariableTypeDlg theDlg = new VariableTypeDlg( 
                        mDataView.getUndoManager().getSpssFrame(), 
                        theVVModel, (int)theRowNum, theColNum);
                theDlg.setVisible( true);
            }
            else
            if (theColName.equals("values"))
            {
                ValueLabelsDlg aValueLabelsDlg = new ValueLabelsDlg(
                        mDataView.getUndoManager().getSpssFrame(), 
                        theVVModel, (int)theRowNum, theColNum);
                
                aValueLabelsDlg.setVisible( true);
            }
            else
            if (theColName.equals( "missing"))
            {
                MissingValuesDlg aMissingValuesDlg = new MissingValuesDlg(
                        mDataView.getUndoManager().getSpssFrame(), 
                        theVVModel, (int)theRowNum, theColNum);
                aMissingValuesDlg.setVisible( true);
            }
            else
            {
                // Only the button columns named above come here; any other column is an error.
                assert( false);
                return;
            }

            // keep the cell that launched the dialog selected by turning it into an edit cell
            this.editCellAt( (int)theRowNum, theColNum);
            Component theComp = getEditorComponent();
            if ( theComp != null) {
              theComp.requestFocusInWindow();
            }
        }
    }
  
  // displays the attribute edit dialog corresponding to the
  // grid column and row we're in
  // called from buttonPressed
  private void processAttributeButtonClick( VarViewTableModel theModel, 
                                            long theRowNum, int theColNum)
  {
    // nothing to do without a valid row
    if ( theRowNum < 0)
     return;
      
    ISpssVariable theVar = theModel.getDataSource().getVariable( (int)theRowNum);
    
    // clone the variable for use in the dialog
    try
    {
      // If the clone fails, the trace is printed and the original variable goes on, so OK would
      // change it directly before the edit is recorded.
      theVar = theVar.clone();
    }
    catch (CloneNotSupportedException ex)
    {
      ex.printStackTrace();
    }
    
    // get the attribute values
    
    String theAttrName = theModel.getColumnName( theColNum);
    Vector<String> theValueArray = theVar.getAttributeValues( theAttrName);
    
    // if there is no current value, let's make one
    if ( theValueArray == null)
    {
      theValueArray = new Vector<String>();
    }
    
    // launch the dialog and let the user change the attribute
    CustomAttributeArrayDlg theAttrArrayDlg = new CustomAttributeArrayDlg(
        mDataView.getUndoManager().getSpssFrame(),
        theValueArray, theAttrName);
    theAttrArrayDlg.setVisible( true);
    
    // if the value was set by a press on the OK button, record that
    if ( theAttrArrayDlg.wasOkPressed())
    {
      theVar.getAttributes().put( theAttrName, theValueArray);
      // register the change for undo/redo
      Vector<ISpssVariable> variables = new Vector<ISpssVariable>();
      variables.add(theVar);
      new ModifyVariableEdit(mDataView.getUndoManager(), new int[] { (int) theRowNum },
              variables);
    }
    
    // The editor is cancelled after the dialog, so the cell does not commit its own text over the
    // dialog result.
    getColumnModel().getColumn( theColNum).getCellEditor().cancelCellEditing();
  }
  
  /**
   * 
   * @return the number of variables in the data source
   */
  protected long getDataRowCount() {
      long rowCount = 0;

      TableModel tableModel = this.getModel();
      if (tableModel instanceof VarViewTableModel) {
          rowCount = ((VarViewTableModel) tableModel).getDataSource().columnCount();
      }

      return rowCount;
  }
  
  /**
   * Number of displayed attribute columns; 0 if the model is not a VarViewTableModel.
   */
  protected int getDataColumnCount() {
      int colCount = 0;

      TableModel tableModel = this.getModel();
      if (tableModel instanceof VarViewTableModel) {
          colCount = ((VarViewTableModel) tableModel).getDisplayedAttributes().size();
      }

      return colCount;
  }
  
  /**
   * addSpinners
   *
   * add spinners/numbers with up/down arrows to any columns that should have them
   */
  protected void addSpinners()
  {
    int theColIndex;
    TableColumn theColumn;
    VarViewTableModel theModel = getVarViewTableModel();
    
    
    // add spinners to the Width, Decimals and Columns columns
    
    theColIndex = theModel.columnIdToColumnIndex( "width");
    theColumn = getColumnModel().getColumn( theColIndex);
    theColumn.setIdentifier( "width");
    // The values 1, 0, 100, 1 only set up the spinner; getTableCellEditorComponent replaces the
    // value and the limits for each cell.
    theColumn.setCellEditor( new SpinnerEditor( 1, 0, 100, 1));
    
    theColIndex = theModel.columnIdToColumnIndex( "decimals");
    theColumn = getColumnModel().getColumn( theColIndex);
    theColumn.setIdentifier( "decimals");
    theColumn.setCellEditor( new SpinnerEditor( 1, 0, 100, 1));
    
    theColIndex = theModel.columnIdToColumnIndex( "columns");
    theColumn = getColumnModel().getColumn( theColIndex);
    theColumn.setIdentifier( "columns");
    theColumn.setCellEditor( new SpinnerEditor( 1, 0, 100, 1));
  }
  
  // set the width of the columns to reasonable values
  protected void setColumnWidths()
  {
    
    for (int i = 0; i < getColumnModel().getColumnCount(); i++)
    {
      int theWidth = getPreferredColumnWidth( i);
      getColumnModel().getColumn( i).setPreferredWidth( theWidth);
    }
  }
  
  /**
   * getPreferredColumnWidth
   *
   * get the preferred column width based on the column's name
   *
   * @param theColumn - index of the column
   *
   * @return the preferred column width
   */
  protected int getPreferredColumnWidth( int theColumn)
  {
    int theIndex = 0;
    
    // default widths in characters
    int aPreferredWidths[] = { 8, 8, 6, 6, 10, 8, 8, 6, 9, 10, 8};
    
    FontMetrics fm = getFontMetrics( this.getFont());
    int theAverageCharWidth = fm.charWidth( 'Q');
    int theSpacing = getColumnModel().getColumnMargin();
    
    // get the preferred default width in characters
    String theColumnStr = ((VarViewTableModel)getModel()).columnIndexToColumnId( theColumn);
    if (theColumnStr != null) {
      if ( theColumnStr.equals( "name") ) {
           theIndex = 0;
      }
      else
        if ( theColumnStr.equals( "type") ) {
          theIndex = 1;
        }
        else
          if ( theColumnStr.equals( "width") ) {
            theIndex = 2;
          }
          else
            if ( theColumnStr.equals( "decimals") ) {
              theIndex = 3;
            }
            else
              if ( theColumnStr.equals( "label") ) {
                theIndex = 4;
              }
              else
                if ( theColumnStr.equals( "values") ) {
                  theIndex = 5;
                }
                else
                  if ( theColumnStr.equals( "missing") ) {
                    theIndex = 6;
                  }
                  else
                    if ( theColumnStr.equals( "columns") ) {
                      theIndex = 7;
                    }
                    else
                      if ( theColumnStr.equals( "alignment") ) {
                        theIndex = 8;
                      }
                      else
                        if ( theColumnStr.equals( "measure")) {
                          theIndex = 9;
                        }
                        else
                        if ( theColumnStr.equals( "role"))
                        {
                          theIndex = 10;
                        }
    } // end if !=null
    
    int theAvailable = theAverageCharWidth * aPreferredWidths[theIndex];
    
    // account for the gutter space on both sides of the field string
    theAvailable += 2 * theSpacing;
    
    theAvailable += 2;
    return theAvailable;
  }
  
  // scroll the table so that the given row index
  // is visible
  protected void scrollToTop( int theRowIndex)
  {
    // Does nothing unless the table sits directly in a viewport.
    if ( !(getParent() instanceof JViewport))
    {
      return;
    }
    
    JViewport aViewPort = (JViewport)(getParent());
    
    // get the rectangle for the row and column position
    Rectangle theRect = this.getCellRect( theRowIndex, 0, true);
    
    // get the the viewport rectangle
    Rectangle theVPRect = aViewPort.getViewRect();
    
    // translate the positions to the viewport coordinate system
    theRect.setLocation( theRect.x - theVPRect.x, theRect.y - theVPRect.y);
    
    // scroll the rectangle to the top of the viewport window
    // if the rectangle is past the bottom of the viewport
    // we scroll it to the bottom
    int theDeltaX, theDeltaY;
    
    theDeltaX = 0;
    theDeltaY = theVPRect.height - theRect.height;
    
    if ( theRect.y < 0)
    {
      theDeltaY = 0;
    }
    
    theRect.translate( theDeltaX, theDeltaY);
    
    aViewPort.scrollRectToVisible( theRect);
  }
  
  /**
   * The menu is built on every mouse press and release but only shown when the event is the popup
   * trigger for the platform (press on some, release on others). The enabled state is read again
   * each time.
   */
  public void initPopup( MouseEvent theEvent)
  {
    DataEditContextMenu popupMenu = new DataEditContextMenu( TABLE_CONTEXT_MENU_IDS);
    
    if (theEvent.isPopupTrigger()) {
      Action theAction = DocUtil.getActionFromMenu( popupMenu, "context_data_copy");
      if (theAction != null) {
        theAction.setEnabled( ((SpssAction)theAction).getMenuItemEnableStatus(
                mDataView.getUndoManager().getSpssFrame()));
      }
      theAction = DocUtil.getActionFromMenu( popupMenu, "context_data_paste");
      if (theAction != null) {
        theAction.setEnabled( ((SpssAction)theAction).getMenuItemEnableStatus(
                mDataView.getUndoManager().getSpssFrame()));
      }
      theAction = DocUtil.getActionFromMenu( popupMenu, "context_var_info");
      if (theAction != null) {
        theAction.setEnabled( ((SpssAction)theAction).getMenuItemEnableStatus(
                mDataView.getUndoManager().getSpssFrame()));
      }
      theAction = DocUtil.getActionFromMenu( popupMenu, "context_data_descriptives");
      if (theAction != null) {
        theAction.setEnabled( ((SpssAction)theAction).getMenuItemEnableStatus(
                mDataView.getUndoManager().getSpssFrame()));
      }
      
      popupMenu.show(theEvent.getComponent(), theEvent.getX(), theEvent.getY());
    }
  }
  
  /**
   * Builds the header menu. The sort items (entries 0 and 1) are only enabled when there are
   * variables; Label and Values headers also get spell check.
   */
  private void executeHeaderPopup(MouseEvent theEvent) {
      
    JTableHeader theSource = (JTableHeader)theEvent.getSource();
    int theColIdx = theSource.getTable().columnAtPoint(
            new Point(theEvent.getPoint().x, theEvent.getPoint().y));
  
    DataEditContextMenu headerPopupMenu = new DataEditContextMenu(HEADER_CONTEXT_MENU_IDS);
    boolean enableMenu = this.getDataView().getDataSrc().columnCount() > 0;

    // Only display Spell Check menu items on Label and Value cells.
    headerPopupMenu.getComponents();
    headerPopupMenu.getComponent(0).setEnabled(enableMenu);
    headerPopupMenu.getComponent(1).setEnabled(enableMenu);

    VarViewTableModel theModel = getVarViewTableModel();
    if ((theColIdx == theModel.getLabelColumn()) || (theColIdx == theModel.getValuesColumn())) {
        headerPopupMenu.addSeparator();
        headerPopupMenu.addMenuItem("utilities_spellcheck").setEnabled(canSpellCheck());
    }
    
    headerPopupMenu.show(theEvent.getComponent(), theEvent.getX(), theEvent.getY());
    theEvent.consume();
  }

  // used to validate the custom attribute list.
  private boolean varsHaveAttribute(String theAttributeName) {
      ISpssDataSrc spssDS = this.getVarViewTableModel().getDataSource();
      int size = spssDS.columnCount();
      for (int i = 0; i < size; i++) {
          ISpssVariable nextVar = spssDS.getVariable(i);
          if (nextVar.getAttributeIndex(theAttributeName) > -1) {
              return true;
          }
      }
      return false;
  }
  
  /**
   * makeSearchPattern
   * 
   * constructs a regex form of the specified search string,
   * using the specified options
   * 
   * @param theOptions
   * @param theString
   * @return - the matching pattern for the string
   */
  private Pattern makeSearchPattern( DataSearchOptions theOptions, String theString)
  {
    String thePrefix = "";
    String theSuffix = "";
    
    // modify the pattern and string as necessary
    DataSearchOptions.SearchType theType = theOptions.getSearchType();
    if ( theType == DataSearchOptions.SearchType.startsWith || theType == DataSearchOptions.SearchType.exact)
    {
      thePrefix = "^";
    }
    if ( theType == DataSearchOptions.SearchType.endsWith || theType == DataSearchOptions.SearchType.exact)
    {
      theSuffix = "$";
    }
    
    // escape some regex metacharacters in the string
    // nb - backslash must be the first one replaced, otherwise its done
    // a second time for the backslashes inserted for some of the other chars
    theString = theString.replace( "\\", "\\\\");
    // Metacharacters are replaced with \xNN escapes, so no new backslash is added that the first
    // replacement would double again. Each regex metacharacter is escaped this way.
    theString = theString.replace( ".", "\\x2E");
    theString = theString.replace( "*", "\\x2A");
    theString = theString.replace( "$", "\\x24");
    theString = theString.replace( "^", "\\x5E");
    theString = theString.replace( "(", "\\x28");
    theString = theString.replace( ")", "\\x29");
    theString = theString.replace( "?", "\\x3F");
    theString = theString.replace( "+", "\\x2B");
    theString = theString.replace( "[", "\\x5B");
    theString = theString.replace( "]", "\\x5D");
    theString = theString.replace( "{", "\\x7B");
    theString = theString.replace( "}", "\\x7D");
    theString = theString.replace( "|", "\\x7C");
    
    // match case-insensitively unless asked to match case
    if ( !theOptions.getMatchCase())
    {
      theString = "(?i)(?u)" + thePrefix + theString + theSuffix;
    }
    else
    {
      theString = thePrefix + theString + theSuffix;
    }
    
    Pattern theMatchPattern = Pattern.compile( theString);
    
    return theMatchPattern;
  }
  
  /**
   * getNextSearchRow
   * 
   * returns the item number that comes after theItemIndex
   * in a row-by-row sequential search for a match.
   * 
   * @param theItemIndex
   * @param theOptions - the search parameters
   * @return the next variable index to be searched
   */
  private int getNextSearchRow( int theItemIndex, DataSearchOptions theOptions)
  {
    int theIndex = theItemIndex;
    
    int [] theSelectedRows = theOptions.getSelectedRows();
    boolean theSearchDown = theOptions.getSearchDown();
    boolean selectedOnly = theOptions.getSearchArea()== SearchOptions.SearchArea.selected;
    
    if ( !theOptions.isFirstSearch())
    {
      if ( theSearchDown)
      {
        theIndex++;
        if ( selectedOnly)
        {
          // The wrap jumps from the last selected row to the first; rows between selected runs are
          // still visited, since the index only goes up by one.
          if ( theIndex > theSelectedRows[theSelectedRows.length - 1])
          {
            theIndex = theSelectedRows[0];
          }
        }
        else
        {
          if (theIndex >= getDataRowCount())
          {
            theIndex = 0;
          }
        }
      }
      else
      {
        theIndex--;
        if ( selectedOnly)
        {
          if ( theIndex < theSelectedRows[0])
          {
            theIndex = theSelectedRows[theSelectedRows.length - 1];
          }
        }
        else
        {
          if (theIndex < 0)
          {
            theIndex = (int) getDataRowCount() - 1;
          }
        }
      }
    }
    
    return theIndex;
  }
  
  /**
   * findInCellText
   * 
   * looks for the pattern in a single-line type cell
   * 
   * @param thePattern
   * @param theRow
   * @param theCol
   * @return true if a match was found, false otherwise
   */
  private boolean findInCellText( 
                      Pattern thePattern,    
                      int theRow, int theCol)
  {
    boolean theStatus = false;
    
    // cell in Name or Label column
    Object theDataVal = this.getModel().getValueAt( theRow, theCol);
    
    // only strings can match
    if ( !(theDataVal instanceof String))
    {
      return false;
    }
    
    Matcher theMatcher = thePattern.matcher( theDataVal.toString());
    theStatus = theMatcher.find();
    
    return theStatus;
  }
  
  /**
   * findInValueLabels
   * 
   * looks for the pattern in the keys and labels of the value labels
   * of a single variable (row)
   * 
   * @return true if a match was found 
   */
  private boolean findInValueLabels( 
                      DataSearchOptions theOptions,
                      Pattern thePattern,
                      int theItem)
  {
    boolean theStatus = false;
    String theKeyDisplayStr = null;
    String theLabel = null;
    
    VarViewTableModel vvModel = getVarViewTableModel();
    ISpssVariable var = vvModel.getDataSource().getVariable(theItem);
    Object[] theEntryArray = var.getValueLabels().getValueLabelEntries().toArray();

    SPSS_Format theFormat = var.getFormat();
    
    // get the parms we need from the options object
    boolean theSearchDown = theOptions.getSearchDown();
    int theIndex = theOptions.getItemIndex();
    
    // set starting value label index
    if ( theIndex == -1)
    {
      // An item index of -1 means this row is new to the search: start at the first entry going
      // down, at the last going up.
      theIndex = theSearchDown? 0 : theEntryArray.length - 1;
    }
    
    int thePosition = theOptions.getItemOffset();
    
    // if this is not the first instance and we were searching up
    // and added strings start from the previous item
    if ( !theSearchDown && thePosition == 0)
    {
      // Searching up with offset 0 means the last match was at the start of this text, so there is
      // nothing before it in this entry and the previous entry is used. The key search flag is not
      // changed here.
      --theIndex;
    }
    
    // set starting offset
    if ( theSearchDown)
    {
      // Down starts one character past the last match, so the same match is not found again. For
      // example, a match at offset 3 goes on from offset 4; the reset offset -1 gives 0.
      ++thePosition;
    }
    else
    {
      --thePosition;
    }
    
    int thePos = -1;
    
    // look through the value labels
    for ( int i=0; i<theEntryArray.length; i++)
    {
      int theIndex2 = theSearchDown? i : theEntryArray.length - i - 1;
      Map.Entry theEntry = (Map.Entry)theEntryArray[theIndex2];
      
      // skip all items above the specified line for searchdown
      // and all below the specified line for searchup
      if ( theSearchDown && theIndex2 < theIndex)
      {
        continue;
      }
      else
      if ( !theSearchDown && theIndex2 > theIndex)
      {
        continue;
      }
      
      // get the data and label from the current value label entry
      theKeyDisplayStr = CellValueFormatter.obsToString( (OBS) theEntry.getKey(), theFormat);
      theLabel = (String)theEntry.getValue();
      Matcher theMatcher;
      
      if ( theSearchDown)
      {
        // look for a matching key first
        if ( theOptions.getSearchingKey())
        {
          theMatcher = thePattern.matcher( theKeyDisplayStr);
          // find(int) throws if the offset is greater than the text length; findInCell catches
          // this and reports no match.
          if ( theMatcher.find( thePosition))
          {
            thePos = theMatcher.start();
            theIndex = theIndex2;
            theStatus = true;
            break;
          }
          
          // search the label from its start
          thePosition = 0;
        }
        
        // look for a matching label
        theOptions.setSearchingKey(false);
        theMatcher = thePattern.matcher( theLabel);
        if ( theMatcher.find( thePosition))
        {
          thePos = theMatcher.start();
          theIndex = theIndex2;
          theStatus = true;
          break;
        }
        
        // no match in this entry, so move on to the key of the next one
        thePosition = 0;
        theOptions.setSearchingKey(true);
        ++ theIndex;
      }
      else // search up
        // same code structure, but turning params around
      {
        int theStart = 0;
        if ( !theOptions.getSearchingKey())
        {
          // search back from the end of the label if no offset is set
          if ( thePosition <= -1)
          {
            thePosition = theLabel.length() - 1;
          }
          
          // look for the last matching label part before the offset
          theMatcher = thePattern.matcher( theLabel);
          // Up: every match in the string is checked, and the last one that starts before the
          // offset is taken.
          while ( theMatcher.find( theStart))
          {
            int theMatchStart = theMatcher.start();
            theStart = theMatcher.end();
            if ( theMatchStart < thePosition)
            {
              thePos = theMatchStart;
              theIndex = theIndex2;
              theStatus = true;
            }
          }
          
          if ( theStatus)
          {
            // break out of the loop over all the rows
            break;
          }
          
          // the key is searched as a whole
          thePosition = -1;
        }
        
        // search the key
        theOptions.setSearchingKey(true);
        if ( thePosition <= -1)
        {
          thePosition = theKeyDisplayStr.length() - 1;
        }
        
        theMatcher = thePattern.matcher( theKeyDisplayStr);
        theStart = 0;
        while ( theMatcher.find( theStart))
        {
          int theMatchStart = theMatcher.start();
          theStart = theMatcher.end();
          if ( theMatchStart < thePosition)
          {
            thePos = theMatchStart;
            theIndex = theIndex2;
            theStatus = true;
          }
        }
        
        if ( theStatus)
        {
          // break out of the loop over all the rows
          break;
        }
        
        // no match, so go on to the label of the previous entry
        theOptions.setSearchingKey(false);
        --theIndex;
        thePosition = -1;
      }
    }
    
    if ( theStatus)
    {
      // set the appropriate values in the options
      theOptions.setItemIndex( theIndex);
      theOptions.setItemOffset( thePos);
      
      // build a string for the cell
      String theResult = "{" + theKeyDisplayStr + ", " + theLabel + "}...";
      
      // find the Values cell
      int theCol = vvModel.columnIdToColumnIndex( "values");
      
      // put the string into the cell override
      // the caller will select the cell
      vvModel.setButtonCellOverrideText( new Point( theCol, theItem),
                                         theResult);
    }
    else
    {
      // there is no match, so make sure offsets are reset
      // for next search
      theOptions.setItemIndex( -1);
      theOptions.setItemOffset( -1);
    }
    
    return theStatus;
  }
  
  /**
   * findInMissingValues
   * 
   * looks for a pattern in the missing values entry for a single variable (row)
   * 
   * @param theOptions
   * @param thePattern
   * @param theItem
   * @return - true if a match is found
   */
  private boolean findInMissingValues( 
                       DataSearchOptions theOptions,
                       Pattern thePattern, 
                       int theItem)
  {
    boolean theStatus = false;
    
    VarViewTableModel vvModel = getVarViewTableModel();
    ISpssVariable var = vvModel.getDataSource().getVariable(theItem);
    OBS[] theObsArray = { new OBS(), new OBS(), new OBS() };
    ISpssVariable.Rule theRule = var.getMissingValues( theObsArray[0], theObsArray[1], theObsArray[2]);
    SPSS_Format theFormat = var.getFormat();
    
    int numValues = Math.abs( theRule.value());
    int theIndex = theOptions.getItemIndex();
    
    if ( theOptions.getSearchDown())
    {
      for ( int i=theIndex + 1; i<numValues; i++)
      {
        String theObsStr = CellValueFormatter.obsToString( theObsArray[i], theFormat);
        Matcher theMatcher = thePattern.matcher(theObsStr);
        if ( theMatcher.find())
        {
          theOptions.setItemIndex( i);
          theOptions.setItemOffset(theMatcher.start());
          theStatus = true;
          break;
        }
      }
    }
    else
    {
      // When searching up, -1 means this row is new and every value is checked from the last.
      int theCheckIndex = theIndex == -1? numValues: Math.min( theIndex, numValues);
      for ( int i=theCheckIndex - 1; i>=0; i--)
      {
        String theObsStr = CellValueFormatter.obsToString( theObsArray[i], theFormat);
        Matcher theMatcher = thePattern.matcher(theObsStr);
        if ( theMatcher.find())
        {
          theOptions.setItemIndex( i);
          theOptions.setItemOffset(theMatcher.start());
          theStatus = true;
          break;
        }
      }
    }
    
    if ( theStatus)
    {
      // we start with the matching string and add on the others
      // to comprise the cell display using , delimiters
      int theItemIndex = theOptions.getItemIndex();
      String theResult = CellValueFormatter.obsToString( theObsArray[theItemIndex], theFormat);
      
      // get all the other items in the spec
      for ( int i=0; i<numValues; i++)
      {
        // skip the already added item
        if ( i == theItemIndex)
        {
          continue;
        }
        String theObsStr = CellValueFormatter.obsToString( theObsArray[i], theFormat);
        theResult += ", " + theObsStr;
      }
      
      // get the column for the missing value specificaton
      int theCol = vvModel.columnIdToColumnIndex( "missing");
      
      // set the text in the cell override
      vvModel.setButtonCellOverrideText( new Point( theCol, theItem),
          theResult);
    }
    else
    {
      // there is no match, so make sure offsets are reset
      // for next search
      theOptions.setItemIndex( -1);
      theOptions.setItemOffset( -1);
    }
    
    return theStatus;
  }
  
  private VarViewTableModel getVarViewTableModel()
  {
    return (VarViewTableModel)this.getModel();
  }
  
  /**
   * findInCell
   * 
   * look for the pattern in the current cell value
   *  
   * @param theOptions
   * @param thePattern
   * @param theRow
   * @param theCol
   * return true if a match was found
   */
  private boolean findInCell( 
                       DataSearchOptions theOptions, 
                       Pattern thePattern, 
                       int theRow, int theCol)
  {
    boolean theStatus = false;
    
    try
    {
      VarViewTableModel vvModel = getVarViewTableModel();
      String theColName = vvModel.columnIndexToColumnId( theCol);
      
      // handle single item string cells
      if ( theColName.equals("name") ||
           theColName.equals("label"))
      {
        theStatus = findInCellText( thePattern, theRow, theCol);
      } 
      // handle cells with array of strings composed of multiple items
      else if (theColName.equals("values"))
      {
        theStatus = findInValueLabels( theOptions, thePattern, theRow);
      }
      else if (theColName.equals( "missing"))
      {
        theStatus = findInMissingValues( theOptions, thePattern, theRow);
      }
      else if (theColName.startsWith( "@"))
      {
        theStatus = findInVariableAttributes( theOptions, thePattern, 
                                              theRow, theCol);
      }
    } // end try
    catch( Exception ex)
    {
      ex.printStackTrace();
    }
    
    return theStatus;
  }
  
  /**
   * findInVariableAttributes
   * 
   * look for the pattern in the custom attribute values of a variable
   * 
   * @param theOptions
   * @param thePattern
   * @param theRow
   * @param theCol
   * @return true if a match was found
   */
  private boolean findInVariableAttributes( 
                      DataSearchOptions theOptions,
                      Pattern thePattern, 
                      int theRow, int theCol)
  {
    // can't just search table cell contents because
    // they might be truncated. need the array itself,
    // where there are the strings won't be truncated
    VarViewTableModel vvModel = getVarViewTableModel();
    ISpssVariable var = vvModel.getDataSource().getVariable(theRow);
    
    if ( var == null)
    {
      return false;
    }
    
    String theColName = vvModel.columnIndexToColumnId( theCol);
    
    Vector attrDisplayList = vvModel.getDisplayedAttributes();
    
    // only custom attribute columns are searched here
    if ((theColName == null) || !theColName.startsWith( "@")) {
        return false;
    }
    
    int attrInd = attrDisplayList.indexOf( theColName);
    // The column must still be one of the displayed attributes.
    if (attrInd < 0 || attrInd >= attrDisplayList.size()) {
        return false;
    }

    Vector theAttributeVector = var.getAttributeValues( theColName.substring(1));
    
    // return a not-found if there is no array
    if ( theAttributeVector == null || theAttributeVector.size() == 0)
    {
      return false;
    }
    
    // get the parms we need from the options object
    int theIndex = theOptions.getItemIndex();
    boolean theSearchDown = theOptions.getSearchDown();
    int thePosition = theOptions.getItemOffset();
    
    // if this is not the first instance and we were searching up
    // and added strings start from the previous item
    if ( !theSearchDown && thePosition == 0)
    {
      --theIndex;
      if ( theIndex < 0)
      {
        return false;
      }
    }
    
    // set starting offset
    if ( theSearchDown)
    {
      ++thePosition;
    }
    else
    {
      --thePosition;
    }
    
    String theResult = "";
    int thePos = -1;
    int theItem = -1;

    boolean theStatus = false;
    if ( theSearchDown)
    {
      if ( theIndex == -1)
      {
        theIndex = 0;
      }
      
      for ( int i=theIndex; i<theAttributeVector.size(); i++)
      {
        String theTestStr = (String)( theAttributeVector.get( i));
        
        // take the first match from the offset onwards
        Matcher theMatcher = thePattern.matcher( theTestStr);
        if ( theMatcher.find( thePosition))
        {
          thePos = theMatcher.start();
          theItem = i;
          theResult = theTestStr;
          theStatus = true;
          break;
        }
        
        // the next string is searched from its start
        thePosition = 0;
      }
    }
    else
    {
      if ( theIndex <= -1)
      {
        theIndex = theAttributeVector.size() - 1;
      }
      
      for ( int i=theIndex; i>=0; i--)
      {
        String theTestStr = (String)( theAttributeVector.get( i));
        
        // search back from the end of the string if no offset is set
        if ( thePosition <= -1)
        {
          thePosition = theTestStr.length() - 1;
        }
        
        // search for the pattern in the item
        Matcher theMatcher = thePattern.matcher( theTestStr);
        int theStart = 0;
        while ( theMatcher.find( theStart))
        {
          // use this item as match if it starts before original offset
          int theMatchStart = theMatcher.start();
          theStart = theMatcher.end();
          if ( theMatchStart < thePosition)
          {
            thePos = theMatchStart;
            theItem = i;
            theResult = theTestStr;
            theStatus = true;
          }
        }
        
        if ( theStatus)
        {
          break;
        }
        
        // the next string is searched as a whole
        thePosition = -1;
      }
    }
    
    if ( theStatus)
    {
      // set the appropriate values in the options
      theOptions.setItemIndex( theItem);
      theOptions.setItemOffset( thePos);
      
      vvModel.setButtonCellOverrideText( new Point( theCol, theRow),
                                         theResult);
    }
    else
    {
      // there is no match, so make sure offsets are reset
      // for next search
      theOptions.setItemIndex( -1);
      theOptions.setItemOffset( -1);
    }
    
    return theStatus;
  }
  
  /**
   * replaceCellWith
   * 
   * looks for a string in the focused cell of the lead selected row
   * and replaces it with some other string
   * 
   * @param theOptions
   * @param theString - the matching string
   * @param theReplaceString - the replacement string
   */
  private void replaceCellWith( 
                   DataSearchOptions theOptions,
                   String theString, String theReplaceString)
  {
    // set up for matching
    Pattern thePattern = makeSearchPattern( theOptions, theString);
    
    // handle cells based on which column it is located in
    int theRow = this.getSelectionModel().getLeadSelectionIndex();
    
    int theCol = theOptions.getFocusedCol();
    VarViewTableModel vvModel = getVarViewTableModel();
    String theColName = vvModel.columnIndexToColumnId( theCol);
    
    // handle single-instance cells first
    if ( theColName.equals("name") ||
         theColName.equals("label"))
    {
      replaceInCellText( thePattern, theRow, theCol, 
                         theReplaceString);
    } 
    
    // handle multiple value cells next
    else if ( theColName.equals("values"))
    {
      replaceInValueLabels( theOptions, thePattern, theRow, theString.length(), 
                            theReplaceString);
    }
    else if ( theColName.equals( "missing"))
    {
      replaceInMissingValues( theOptions, thePattern, theRow, theString.length(), 
                            theReplaceString);
    }
    else if ( theColName.startsWith( "@"))
    {
      replaceInVariableAttributes( theOptions, thePattern, theRow, 
                                   theCol, theString.length(), theReplaceString);
    }
  }
  
  /**
   * replaceInCellText
   * 
   * replaces all matches in the cell value with the replacement string.
   * this works for Name and Label cells
   * 
   * @param thePattern
   * @param theRow
   * @param theCol
   * @param theReplaceString
   */
  private void replaceInCellText( 
                   Pattern thePattern,  
                   int theRow, int theCol, String theReplaceString)
  {
    // cell in Name or Label column
    Object theDataVal = this.getModel().getValueAt( theRow, theCol);
    
    String theNewVal = thePattern.matcher( theDataVal.toString()).replaceAll( Matcher.quoteReplacement( theReplaceString));
    
    getModel().setValueAt( theNewVal, theRow, theCol);
  }
  
  /**
   * replaceInValueLabels
   * 
   * replaces a matching string with a replacement string
   * in a value label list
   * 
   * @param theOptions
   * @param thePattern
   * @param theItem
   * @param theLength
   * @param theReplaceString
   */

  private void replaceInValueLabels( 
                   DataSearchOptions theOptions,
                   Pattern thePattern,  
                   int theItem, int theLength, String theReplaceString)
  {
    VarViewTableModel model = null;
    ISpssVariable var = null;
    
    // get the value label list for the variable
    model = getVarViewTableModel();
    var = model.getDataSource().getVariable(theItem);
    IValueLabelMap theValueSpecs = var.getValueLabels();
    Object[] theEntryArray = theValueSpecs.getValueLabelEntries().toArray();
    
    HashMap<OBS, String> theMap = createDuplicateOBStoLabelMap(theValueSpecs);

    // number of items matched during search/replace
    int theItemsReplaced = 0;
    
    // get the parms we need from the options object
    int thePosition = theOptions.getItemOffset();
    
    // start at current entry
    Map.Entry<OBS, String> theEntry = (Map.Entry<OBS, String>)(theEntryArray[ theOptions.getItemIndex()]);
    
    // perform the replacement
    // if searching the key value
    // we replace the first match from the offset onwards
    if ( theOptions.getSearchingKey())
    {
      // search the key item for the matching string
      String theKeyDisplayStr = CellValueFormatter.obsToString( theEntry.getKey(), var.getFormat());
      Matcher theMatcher = thePattern.matcher( theKeyDisplayStr);
      boolean theStatus = theMatcher.find( thePosition);
      
      // replace the found match in the key
      if ( theStatus)
      {
        StringBuilder strBuf = new StringBuilder( theKeyDisplayStr);
        // The replaced text spans the search string's length from the start of the match; with
        // anchors, or with escapes that match one character each, this assumes the match is as
        // long as the search text.
        int pos = theMatcher.start(),
        len = pos + theLength;
        strBuf.replace( pos, len, theReplaceString);
        String theNewKeyStr = strBuf.toString();
        
        // convert the new string into an OBS
        OBS theNewOBS = new OBS();
        // The new key text must convert to a value for the variable's format; if not, nothing
        // changes. An empty value deletes the label instead of moving it.
        boolean isConverted = CellValueFormatter.stringToObs(theNewKeyStr,
                var.getFormat(), theNewOBS);
        
        if (isConverted) {
          // replace the key in the map, using the new OBS
          theMap.remove( theEntry.getKey());
          if (!theNewOBS.isEmpty()) {
            theMap.put( theNewOBS, theEntry.getValue());
          }
          theOptions.setItemsSearched( theOptions.getItemsSearched() + 1);
          theItemsReplaced++;
        }
      }
    }
    
    // otherwise replace in the label
    else
    {
      String theLabel = theEntry.getValue();
      Matcher theMatcher = thePattern.matcher( theLabel);
      boolean theStatus = theMatcher.find( thePosition);
      
      // replace the found match in the label
      if ( theStatus)
      {
        StringBuilder strBuf = new StringBuilder( theLabel);
        int pos = theMatcher.start(),
        len = pos + theLength;
        strBuf.replace( pos, len, theReplaceString);
        String theNewLabel = strBuf.toString();
        // replace the label in the map
        theMap.put( theEntry.getKey(), theNewLabel);
        theOptions.setItemsSearched( theOptions.getItemsSearched() + 1);
        theItemsReplaced++;
      }
    }
    
    if ( theItemsReplaced > 0)
    {
      // create an undo object that applies the changed map
      new VarViewValueLabelsEdit( model, theMap, theItem,
          model.columnIdToColumnIndex( "values"));
    }
  }
  
  /**
   * @param theValueSpecs
   * @return a copy of the value labels as a map from value to label
   */
  public HashMap<OBS, String> createDuplicateOBStoLabelMap(
          IValueLabelMap theValueSpecs) {
      HashMap<OBS, String> theMap = new HashMap<OBS, String>();
      
      Set<Map.Entry<OBS, String>> theEntries = theValueSpecs.getValueLabelEntries();
      Iterator< Map.Entry<OBS, String> > theIter = theEntries.iterator();
      while ( theIter.hasNext()) {
          Map.Entry<OBS, String> theEntry = theIter.next();
          theMap.put( theEntry.getKey(), theEntry.getValue());
          
      }
      return theMap;
  }
  
  /**
   * replaceInMissingValues
   * 
   * looks for the string in the item of the missing value list
   * indicated by the options parms indicating line and position
   * 
   * @param theOptions
   * @param thePattern
   * @param theItem
   * @param theLength
   * @param theReplaceString
   */
  private void replaceInMissingValues( 
                       DataSearchOptions theOptions,
                       Pattern thePattern, 
                       int theItem, int theLength, String theReplaceString)
  {
    VarViewTableModel vvModel = getVarViewTableModel();
    ISpssVariable var = vvModel.getDataSource().getVariable(theItem);
    OBS[] theObsArray = { new OBS(), new OBS(), new OBS() };
    ISpssVariable.Rule theRule = var.getMissingValues( theObsArray[0], theObsArray[1], theObsArray[2]);
    SPSS_Format theFormat = var.getFormat();
    
    int theIndex = theOptions.getItemIndex();
    
    // convert the missing value OBS to a string
    String theObsStr = CellValueFormatter.obsToString( theObsArray[theIndex], theFormat);
    
    // do the replacement
    Matcher theMatcher = thePattern.matcher( theObsStr);
    boolean theStatus = theMatcher.find( theOptions.getItemOffset());
    
    // nothing to do if a match was not found
    if ( theStatus)
    {
      // replace the found string
      StringBuilder strBuf = new StringBuilder( theObsStr);
      int pos = theMatcher.start(),
      len = pos + theLength;
      strBuf.replace( pos, len, theReplaceString);
      
      // convert the new string back to an OBS
      theStatus = CellValueFormatter.stringToObs(strBuf.toString(), theFormat, 
          theObsArray[theIndex]);
      
      // update the spec with the new values
      if ( theStatus)
      {
        theOptions.setItemsSearched( theOptions.getItemsSearched() + 1);
        // create a missing value bucket to wrap the spec info in
        MissingValueBucket theMVBucket = new MissingValueBucket( theRule, 
                                                                 theObsArray[0], theObsArray[1], 
                                                                 theObsArray[2]);
        new VarViewMissingValueEdit( vvModel, theMVBucket, theItem,
                                     vvModel.columnIdToColumnIndex( "missing"));
      }
    }
  }
  
  /**
   * replaceInVariableAttributes
   * 
   * replaces a matching string with a replacement string
   * in a custom attribute array of values for one variable
   * the changed clone of the variable is given to the model in an undo object
   * 
   * @param theOptions
   * @param thePattern
   * @param theItem
   * @param theCol
   * @param theLength
   * @param theReplaceString
   */
  private void replaceInVariableAttributes( 
                   DataSearchOptions theOptions,
                   Pattern thePattern, 
                   int theItem, int theCol, int theLength, String theReplaceString)
  {
    VarViewTableModel vvModel = getVarViewTableModel();
    ISpssVariable var = null;
    
    // get the clone of the variable that we will replace the old one with
    try
    {
      // Works on a clone, so the data source changes only when the ModifyVariableEdit is applied.
      var = vvModel.getDataSource().getVariable(theItem).clone();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      return;
    }
    
    // get the parms we need from the options object
    int theIndex = theOptions.getItemIndex();
    int thePosition = theOptions.getItemOffset();
    
    // attribute plus the variable that belongs to the grid column
    String theColName = vvModel.columnIndexToColumnId( theCol);
    
    Vector attrDisplayList = vvModel.getDisplayedAttributes();
    if ( theColName == null || !theColName.startsWith( "@"))
    {
      return;
    }
    
    int attrInd = attrDisplayList.indexOf( theColName);
    if (attrInd < 0 || attrInd >= attrDisplayList.size()) {
        return;
    }
    
    Vector theAttributeVector = var.getAttributeValues( theColName.substring(1));
    
    // nothing to do if there is no array
    if ( theAttributeVector == null || theAttributeVector.size() == 0)
    {
      return;
    }
    
    // get the string to be searched in
    String theTestStr = (String)( theAttributeVector.get( theIndex));
    
    // do the replacement
    Matcher theMatcher = thePattern.matcher( theTestStr);
    boolean theStatus = theMatcher.find( thePosition);
    
    // nothing to do if a match was not found
    if ( theStatus)
    {
      theOptions.setItemsSearched( theOptions.getItemsSearched() + 1);
      // replace the found string
      StringBuilder strBuf = new StringBuilder( theTestStr);
      int pos = theMatcher.start(),
      len = pos + theLength;
      strBuf.replace( pos, len, theReplaceString);
      
      // update the array with the new string
      theAttributeVector.set( theIndex, strBuf.toString());
      
      // create an undo object, which converts this to a cmd parm object
      Vector<ISpssVariable> theVarVec = new Vector<ISpssVariable>();
      theVarVec.add( var);
      new ModifyVariableEdit(vvModel.getUndoManager(), new int []{ theItem}, theVarVec);
    }
  }
  
  /**
   * rebuildColumns
   * 
   * sets up a new set of columns for the displayed attributes
   * 
   * The widths in the passed map are used for the columns that
   * have one; the others get their preferred default width.
   */
  private void rebuildColumns(HashMap<String,Integer> aWidthsMap)
  {
    VarViewTableModel theModel = getVarViewTableModel();
    TableColumn theColumn;
    int theIndex = 0;
    Vector attributeList = theModel.getDisplayedAttributes();
    for (Object aAttributeList : attributeList) {
      String theStr = (String)aAttributeList;
      String theLabelStr = theModel.getColumnName(theModel.columnIdToColumnIndex(theStr));

      theColumn = new TableColumn();
      theColumn.setModelIndex(theIndex);
      addColumn(theColumn);
      if (!theStr.startsWith("@")) {
        theColumn.setHeaderValue(theLabelStr);

        
        // add the Name column
        if (theStr.equals("name")) {
          VarTableCellRenderer theRenderer = new VarTableCellRenderer();
          GenericEditor theEditor = new GenericEditor();
          
          // Looked up by index again, which assumes no column was removed earlier in this loop; a
          // removed unknown id would shift later indexes.
          theColumn = getColumnModel().getColumn(theIndex);
          theColumn.setIdentifier("name");
          theColumn.setCellEditor(theEditor);
          
          Integer storedWidth = aWidthsMap.get( "name");
          int width = storedWidth != null? storedWidth.intValue(): getPreferredColumnWidth(theIndex);
          theColumn.setPreferredWidth(width);

          theColumn.setCellRenderer(theRenderer);
        }
        // add the Type column
        else if (theStr.equals("type")) {
          VarTableCellRenderer theRenderer = new VarTableCellRenderer();
          
          ButtonEditCtrl theEditor = new ButtonEditCtrl(theIndex);
          theEditor.getTextField().addMouseListener(new PopupMouseHandler());
          
          theColumn = getColumnModel().getColumn(theIndex);
          theColumn.setIdentifier("type");
          theColumn.setCellEditor(theEditor);

          Integer storedWidth = aWidthsMap.get( "type");
          int width = storedWidth != null? storedWidth.intValue(): getPreferredColumnWidth(theIndex);
          theColumn.setPreferredWidth(width);
          
          theEditor.addButtonListener(this);
          theEditor.addMouseListener(mCellMouseHandler);

          theColumn.setCellRenderer(theRenderer);
        }
        // add the Width column (spinner)
        else if (theStr.equals("width")) {
          VarTableCellRenderer theRenderer = new VarTableCellRenderer();
          
          theColumn = getColumnModel().getColumn(theIndex);
          theColumn.setIdentifier("width");
          theColumn.setCellEditor(new SpinnerEditor(1, 0, 100, 1));
          
          Integer storedWidth = aWidthsMap.get( "width");
          int width = storedWidth != null? storedWidth.intValue(): getPreferredColumnWidth(theIndex);
          theColumn.setPreferredWidth(width);
          
          theColumn.setCellRenderer(theRenderer);
        }
        // add the Decimals column (spinner)
        else if (theStr.equals("decimals")) {
          VarTableCellRenderer theRenderer = new VarTableCellRenderer();
          
          theColumn = getColumnModel().getColumn(theIndex);
          theColumn.setIdentifier("decimals");
          theColumn.setCellEditor(new SpinnerEditor(1, 0, 100, 1));

          Integer storedWidth = aWidthsMap.get( "decimals");
          int width = storedWidth != null? storedWidth.intValue(): getPreferredColumnWidth(theIndex);
          theColumn.setPreferredWidth(width);

          theColumn.setCellRenderer(theRenderer);
        }
        // add the Label column
        else if (theStr.equals("label")) {
          VarTableCellRenderer theRenderer = new VarTableCellRenderer();
          
          GenericEditor theEditor = new GenericEditor();
          
          theColumn = getColumnModel().getColumn(theIndex);
          theColumn.setIdentifier("label");
          theColumn.setCellEditor(theEditor);

          Integer storedWidth = aWidthsMap.get( "label");
          int width = storedWidth != null? storedWidth.intValue(): getPreferredColumnWidth(theIndex);
          theColumn.setPreferredWidth(width);

          theColumn.setCellRenderer(theRenderer);
        }
        // add the Values column
        else if (theStr.equals("values")) {
          VarTableCellRenderer theRenderer = new VarTableCellRenderer();
          
          ButtonEditCtrl theEditor = new ButtonEditCtrl(theIndex);
          theEditor.getTextField().addMouseListener(new PopupMouseHandler());
          
          theColumn = getColumnModel().getColumn(theIndex);
          theColumn.setIdentifier("values");
          theColumn.setCellEditor(theEditor);

          Integer storedWidth = aWidthsMap.get( "values");
          int width = storedWidth != null? storedWidth.intValue(): getPreferredColumnWidth(theIndex);
          theColumn.setPreferredWidth(width);
          
          theEditor.addButtonListener(this);
          theEditor.addMouseListener(mCellMouseHandler);
          theColumn.setCellRenderer(theRenderer);
        }
        // add the Missing Values column
        else if (theStr.equals("missing")) {
          VarTableCellRenderer theRenderer = new VarTableCellRenderer();
          
          ButtonEditCtrl theEditor = new ButtonEditCtrl(theIndex);
          theEditor.getTextField().addMouseListener(new PopupMouseHandler());
          
          theColumn = getColumnModel().getColumn(theIndex);
          theColumn.setIdentifier("missing");
          theColumn.setCellEditor(theEditor);
          Integer storedWidth = aWidthsMap.get( "missing");
          int width = storedWidth != null? storedWidth.intValue(): getPreferredColumnWidth(theIndex);
          theColumn.setPreferredWidth(width);
          
          theEditor.addButtonListener(this);
          theEditor.addMouseListener(mCellMouseHandler);
          theColumn.setCellRenderer(theRenderer);
        }
        // add the Columns column
        else if (theStr.equals("columns")) {
          VarTableCellRenderer theRenderer = new VarTableCellRenderer();
          
          theColumn = getColumnModel().getColumn(theIndex);
          theColumn.setIdentifier("columns");
          theColumn.setCellEditor(new SpinnerEditor(1, 0, 100, 1));
          
          Integer storedWidth = aWidthsMap.get( "columns");
          int width = storedWidth != null? storedWidth.intValue(): getPreferredColumnWidth(theIndex);
          theColumn.setPreferredWidth(width);
          
          theColumn.setCellRenderer(theRenderer);
        }
        // add the Alignment column
        else if (theStr.equals("alignment")) {
          theColumn = getColumnModel().getColumn(theIndex);
          theColumn.setIdentifier("alignment");
          Object[] aValues = { DisplayAlignment.left, DisplayAlignment.right, DisplayAlignment.center };
          theColumn.setCellEditor(new ComboEditor(mAlignmentRenderer, aValues));

          Integer storedWidth = aWidthsMap.get( "alignment");
          int width = storedWidth != null? storedWidth.intValue(): getPreferredColumnWidth(theIndex);
          theColumn.setPreferredWidth(width);
          
          theColumn.setCellRenderer(mAlignmentRenderer);
        }
        // add the Measurement column
        else if (theStr.equals("measure")) {
          theColumn = getColumnModel().getColumn(theIndex);
          theColumn.setIdentifier("measure");

          Integer storedWidth = aWidthsMap.get( "measure");
          int width = storedWidth != null? storedWidth.intValue(): getPreferredColumnWidth(theIndex);
          theColumn.setPreferredWidth(width);
          
          theColumn.setCellRenderer(mMeasurementLevelRenderer);
          // the editor for this column comes from getCellEditor
        }
        // add the Role column
        else if (theStr.equals("role")) {
          theColumn = getColumnModel().getColumn(theIndex);
          theColumn.setIdentifier("role");
          Object[] theRoleValues = {Role.input,
                                    Role.target,
                                    Role.both,
                                    Role.none,
                                    Role.partition,
                                    Role.split};
          theColumn.setCellEditor(new ComboEditor(mRoleRenderer, theRoleValues));

          Integer storedWidth = aWidthsMap.get( "role");
          int width = storedWidth != null? storedWidth.intValue(): getPreferredColumnWidth(theIndex);
          theColumn.setPreferredWidth(width);
          
          theColumn.setCellRenderer(mRoleRenderer);
        }
        else {
          // this is an attribute column we dont handle
          // don't show the column
          removeColumn(theColumn);
        }
      }
      // add the custom attribute columns
      else {
        CustomAttributeCellRenderer theRenderer = new CustomAttributeCellRenderer();
        theColumn.setCellRenderer(theRenderer);
        
        theLabelStr = "[" + theLabelStr + "]";
        theColumn.setHeaderValue(theLabelStr);
        
        CustomAttributeCellEditor theEditor = new CustomAttributeCellEditor(theIndex);
        theEditor.setReadOnlyEdit(false);
        
        theColumn = getColumnModel().getColumn(theIndex);
        theColumn.setCellEditor(theEditor);

        Integer storedWidth = aWidthsMap.get( theStr);
        int width = storedWidth != null? storedWidth.intValue(): getPreferredColumnWidth(theIndex);
        theColumn.setPreferredWidth(width);
        
        theEditor.addButtonListener(this);
        theEditor.addMouseListener(mCellMouseHandler);
      }
      
      ++theIndex;
    } // end grid columns
  }
    
  
  /**
   * Commits the edit, and cancels it if the editor refuses the value, so the table is never left
   * in a half-done edit.
   */
  public void stopCellEditing()
  {
    // commit the current edit, or cancel it if the value is not accepted
    if ( this.isEditing())
    {
      if ( ! this.getCellEditor().stopCellEditing())
      {
        this.getCellEditor().cancelCellEditing();
      }
    }
  }
  
  @Override
  public boolean isEntireColumnSelected(int colIndex)
  {
    // A column is counted as fully selected only when every table row is selected, including any
    // rows after the last variable.
    boolean result = isColumnSelected(colIndex) && getSelectedRows().length == getRowCount();
    return result;
  }
  
  @Override
  public boolean isEntireRowSelected(int rowIndex)
  {
    boolean result = isRowSelected(rowIndex) && getSelectedColumns().length == getColumnCount();
    return result;
  }

  /**
   * Returns the var type working from the row index of the var view table model.
   * @param theRowInd
   * @return the format type of the variable, or null
   */
  private FormatType getVarTypeFromRowInd(int theRowInd) {
      FormatType aType = null;
      TableModel tm = this.getModel();
      if (tm != null && tm instanceof VarViewTableModel) {
          VarViewTableModel theModel = (VarViewTableModel) tm;

          if (theModel.getDataSource() != null) {
              ISpssVariable theVar = theModel.getDataSource().getVariable(theRowInd);
              if (theVar != null && theVar.getFormat() != null
                      && theVar.getFormat().getFormatType() != null) {
                  aType = theVar.getFormat().getFormatType();
              }
          }
      }
      return aType; 
  }

  /**
   * Checks if the Format menu item is available
   * @return true if the Variabletable has row/rows and is entirely selected
   * false otherwise
   */
  public boolean canSetFormat()
  {
    boolean theRet = false;
    int theRows[] = this.getSelectedRows();
    ISpssDataSrc theDs = ((VarViewTableModel) this.getModel()).getDataSource();

    if ((theRows != null) && (theRows.length > 0)) {
      //In case of multiple selection only check the first row
      theRet = isEntireRowSelected(theRows[0]) && (theRows[0] < theDs.columnCount());
    }
    return theRet;
  }

  /*
   * Add variable measure level cell editor (combo box only includes Scale option for 
   * variables having numeric type or with Scale measure level, when in edit mode):
   * @see javax.swing.JTable#getCellEditor(int, int)
   */

  @Override
  public TableCellEditor getCellEditor( int rowIndex, int columnIndex)
  {
      VarViewTableModel vvModel = getVarViewTableModel();
      ISpssDataSrc theDS = vvModel.getDataSource();
      String colName = vvModel.columnIndexToColumnId( columnIndex);
      ComboEditor theEditor = null;
      
      // default editing for all columns except for Measurement column, which is a combo box editor.
      if ( colName.equals("measure")) {
          // assume we don't need to display Scale value in list
          boolean showScale = false;
          ISpssVariable theVar = theDS != null? theDS.getVariable( rowIndex) : null;
          if (theVar != null && (theVar.getType() == 0 || theVar.getMeasurementLevel() == MeasurementLevel.scale)) {
              // Even if the var doesn't have numeric type, if it has measure level equal to Scale, we should allow the user
              // to leave Measure level as Scale, hence we include it, rather than reset it to Nominal.
              showScale = true;
          }
          // otherwise only Ordinal and Nominal are offered
          Object[] aValues = { MeasurementLevel.ordinal, MeasurementLevel.nominal };
          if (showScale) {
              Object[] aValuesWithScale = { MeasurementLevel.scale, MeasurementLevel.ordinal, MeasurementLevel.nominal };
              aValues = aValuesWithScale;
          }
          theEditor = new ComboEditor( mMeasurementLevelRenderer, aValues);
      }
      return ( theEditor != null)? theEditor : super.getCellEditor( rowIndex, columnIndex);
  }

  /**
   * CustomAttributeCellEditor
   *
   * button editor for custom attribute cells; arrays and
   * attributes starting with '$' can't be edited in place
   */
  class CustomAttributeCellEditor
  extends ButtonEditCtrl
  {
    public CustomAttributeCellEditor( int theIndex)
    {
      super( theIndex);
    }

    public Component getTableCellEditorComponent( JTable theTable, Object theValue,
                                                  boolean isSelected, int theRow, int theColumn)
    {
      Component theComp = super.getTableCellEditorComponent( theTable, theValue, isSelected, theRow, theColumn);
      String theColName = VarViewTable.this.getVarViewTableModel().columnIndexToColumnId( theColumn);
      boolean isReserved = theColName != null && theColName.startsWith( "@")
              && theColName.length() > 1 && theColName.charAt( 1) == '$';
      // The value must be the model's AttributeDisplayInfo; array values and reserved "$"
      // attributes open read-only.
      VarViewTableModel.AttributeDisplayInfo theInfo = (VarViewTableModel.AttributeDisplayInfo) theValue;
      setReadOnlyEdit( theInfo.isArray() || isReserved);
      if ( isReserved)
      {
        mTextField.setForeground( SystemColor.textInactiveText);
      }
      else if ( isSelected)
      {
        mTextField.setForeground( theTable.getSelectionForeground());
      }
      else
      {
        mTextField.setForeground( theTable.getForeground());
      }
      if ( theInfo.isEmpty())
      {
        mTextField.setText( "");
      }
      else
      {
        mTextField.setText( theInfo.getDisplayText());
      }
      return theComp;
    }
  } // end class CustomAttributeCellEditor

  /**
   * CustomAttributeCellRenderer
   *
   * renders custom attribute cells; empty and array values
   * are shown in italics
   */
  class CustomAttributeCellRenderer
  extends DefaultTableCellRenderer
  {
    /**
     * Italics mark empty and array values; inactive colour marks empty values and reserved "$"
     * attributes. Text with bidi letters is prepared for bidi rendering in BTD mode, or when the
     * first character is a bidi letter.
     */
    public Component getTableCellRendererComponent( JTable theTable,
                                                    Object theValue, boolean isSelected, boolean hasFocus,
                                                    int row, int column)
    {
      if( null==theTable) {
          return this;
      }
      
      super.getTableCellRendererComponent( theTable, theValue, isSelected, hasFocus, row, column);
      VarViewTableModel.AttributeDisplayInfo theInfo = (VarViewTableModel.AttributeDisplayInfo) theValue;
      if ( theInfo.isEmpty() || theInfo.isArray())
      {
        setFont( getFont().deriveFont( Font.ITALIC));
      }
      
      VarViewTableModel theModel = VarViewTable.this.getVarViewTableModel();
      String theAttrName = theModel.columnIndexToColumnId( column);
      if ( theAttrName.startsWith( "@"))
      {
        theAttrName = theAttrName.substring( 1);
      }
      
      // empty values and attributes starting with '$' are shown inactive
      if ( theInfo.isEmpty() || theAttrName.startsWith( "$"))
      {
        setForeground( SystemColor.textInactiveText);
      }
      else if ( isSelected)
      {
        setForeground( theTable.getSelectionForeground());
      }
      else
      {
        setForeground( theTable.getForeground());
      }
      
      if ( theInfo != null)
      {
        if ( theModel.columnIndexToColumnId( column).startsWith( "@") && theInfo.getDisplayText() != null
                && theInfo.getDisplayText().length() > 0
                && ComponentState.containsBidiLetter( theInfo.getDisplayText()))
        {
          if ( ComponentState.isBtdRtlOrLtr())
          {
            setText( ComponentState.prepareStringForBidiRendering( theInfo.getDisplayText()));
          }
          else if ( ComponentState.isBidiLetter( theInfo.getDisplayText().charAt( 0)))
          {
            setText( ComponentState.prepareStringForBidiRendering( theInfo.getDisplayText()));
          }
          else
          {
            setText( theInfo.getDisplayText());
          }
        }
        else
        {
          setText( theInfo.getDisplayText());
        }
      }
      return this;
    }
  } // end class CustomAttributeCellRenderer

  /**
   * An integer spinner editor for the Width, Decimals and Columns cells; the limits for each cell
   * come from the model.
   */
  class SpinnerEditor    extends AbstractCellEditor
  implements TableCellEditor
  {
    private JSpinner mSpinner = new JSpinner()
    {
      // Override setFont() to set the spinner editor's font
      // to the variable view table font (e.g. grid font)
      public void setFont(Font font)
      {
        super.setFont(font);
        JSpinner.DefaultEditor editor = ((JSpinner.DefaultEditor)getEditor());
        editor.getTextField().setFont(font);
      }
      
      // Uses the number pattern of the locale set for the program, so the digits and separators
      // match the ones it parses.
      protected JComponent createEditor(SpinnerModel model)
      {
        NumberFormat aLocalizedNumberFormat = DecimalFormat.getInstance( ComponentState.getSPSSLocale());
        if (aLocalizedNumberFormat instanceof DecimalFormat) {
          return new JSpinner.NumberEditor(this, ((DecimalFormat)aLocalizedNumberFormat).toPattern());
        }
        return new JSpinner.NumberEditor(this);
      }
    };
    
    public SpinnerEditor( int value, int min, int max, int step )
    {
      mSpinner.setModel( new SpinnerNumberModel( value, min, max, step));
      JSpinner.DefaultEditor aEditor = ((JSpinner.DefaultEditor) mSpinner.getEditor());
      aEditor.getTextField().addMouseListener( new PopupMouseHandler());
      JComponent anEditor = mSpinner.getEditor();
      if (anEditor instanceof JSpinner.DefaultEditor) {
          JSpinner.DefaultEditor theEditor = (JSpinner.DefaultEditor)anEditor;
          theEditor.getTextField().setHorizontalAlignment(SwingConstants.LEADING);
          if ( theEditor instanceof JSpinner.NumberEditor) {
              NumberFormatter aNF = (NumberFormatter)theEditor.getTextField().getFormatter();
              aNF.setFormat( DecimalFormat.getInstance( ComponentState.getSPSSLocale()));
          }
          
          // The left margin is taken away so the number lines up with the text of the rendered
          // cell.
          Insets padding = theEditor.getTextField().getMargin();
          padding.left = 0;
          theEditor.getTextField().setMargin( padding);
          
          // ENTER commits and moves on to the next column cell
          AbstractAction theAction = new AbstractAction( ENTER_ACTION_KEY)
          {
            public void actionPerformed(ActionEvent theEvent)
            {
              // we have to stop editing to commit first
              if ( getCellEditor() != null)
              {
                // Editing is stopped first so the value is committed before the table's own move
                // runs.
                stopCellEditing();
                
                Action theVVAction = getActionMap().get( ENTER_ACTION_KEY);
                if (theVVAction != null)
                {
                  theVVAction.actionPerformed(
                      new ActionEvent( VarViewTable.this, 0, ENTER_ACTION_KEY));
                }
                // keep the focus in the table
                requestFocusInWindow();
              }
            }
          };
          theEditor.getTextField().getInputMap(JComponent.WHEN_FOCUSED).put(
          KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), ENTER_ACTION_KEY);
          theEditor.getTextField().getActionMap().put(ENTER_ACTION_KEY, theAction);

          
          theAction = new AbstractAction( UP_ACTION_KEY)
          {
            public void actionPerformed(ActionEvent theEvent)
            {
              int theRow = getSelectedRow();
              
              // dont do anything if we're on the first row
              if ( theRow <= 0 || getCellEditor() == null)
              {
                return;
              }
              
              // first stop editing so we can commit any changes to the variable
              stopCellEditing();
              
              Action theVVAction = getActionMap().get( UP_ACTION_KEY);
              if (theVVAction != null)
              {
                theVVAction.actionPerformed(
                    new ActionEvent( VarViewTable.this, 0, UP_ACTION_KEY));
              }
              // keep the focus in the table
              requestFocusInWindow();
            }
          };
          theEditor.getTextField().getInputMap(JComponent.WHEN_FOCUSED).put(
              KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), UP_ACTION_KEY);
          theEditor.getTextField().getActionMap().put(UP_ACTION_KEY, theAction);
          
          mSpinner.getInputMap(JComponent.WHEN_FOCUSED).put(
              KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), UP_ACTION_KEY);
          mSpinner.getActionMap().put(UP_ACTION_KEY, theAction);
          
          theAction = new AbstractAction( DOWN_ACTION_KEY)
          {
            public void actionPerformed(ActionEvent theEvent)
            {
              if ( getCellEditor() != null)
              {
                // first stop editing so we can commit any changes to the variable
                stopCellEditing();
                
                Action theVVAction = getActionMap().get( DOWN_ACTION_KEY);
                if (theVVAction != null)
                {
                  theVVAction.actionPerformed(
                      new ActionEvent( VarViewTable.this, 0, DOWN_ACTION_KEY));
                }
                // keep the focus in the table
                requestFocusInWindow();
              }
            }
          };
          theEditor.getTextField().getInputMap(JComponent.WHEN_FOCUSED).put(
              KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), DOWN_ACTION_KEY);
          theEditor.getTextField().getActionMap().put(DOWN_ACTION_KEY, theAction);
          
          mSpinner.getInputMap(JComponent.WHEN_FOCUSED).put(
              KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), DOWN_ACTION_KEY);
          mSpinner.getActionMap().put(DOWN_ACTION_KEY, theAction);
      }
    }
    
    public Component getTableCellEditorComponent( JTable theTable, Object theValue,
                                                  boolean isSelected, int theRow, int theColumn)
    {
      try
      {
        // The spinner made at construction is reused for each edit, so the key bindings and the
        // locale format of the constructor stay on it.
        // An empty or non-numeric cell starts at 0.
        if (theValue instanceof String && ((String)theValue).length() > 0) {
          mSpinner.setValue( Integer.valueOf( theValue.toString()));
        }
        else {
          mSpinner.setValue( 0);
        }
      }
      catch ( NumberFormatException ne)
      {
        mSpinner.setValue( 0);
      }
      
      // set the spinner editor's font
      mSpinner.setFont(getFont());
      
      SpinnerNumberModel theModel = (SpinnerNumberModel)mSpinner.getModel();
      
      VarViewTableModel theVarViewModel = (VarViewTableModel)theTable.getModel();
      // The maximum can depend on the row, as in the width allowed for the variable's type.
      theModel.setMinimum( theVarViewModel.getMinValue( theColumn));
      theModel.setMaximum( theVarViewModel.getMaxValue( theRow, theColumn));
      theModel.setStepSize( 1);
      
      return mSpinner;
    }
    
    public boolean isCellEditable( EventObject anEvent)
    {
      // mouse events need at least one click
      if (anEvent instanceof MouseEvent) {
          if (((MouseEvent)anEvent).getClickCount() < 1) {
              return false;
          }
      }
      return true;
    }
    
    /**
     * Returns -1 for empty text or text that won't parse; a parsed value is cut to an int, and the
     * spinner is set to it.
     */
    public Object getCellEditorValue()
    {
      String aStr = ((JSpinner.DefaultEditor)mSpinner.getEditor()).getTextField().getText();
      Number aNum;
      int aResult = -1;
      
      if (aStr != null && aStr.length() > 0) {
        try {
          aNum = DecimalFormat.getInstance(ComponentState.getSPSSLocale()).parse( aStr);
          aResult = (aNum != null)? aNum.intValue(): -1;
          mSpinner.setValue( Integer.valueOf( aResult));
        }
        catch (ParseException pe) {
          // keep -1 for text that can't be parsed
        }
      }
      return Integer.valueOf( aResult);
    }
    public boolean stopCellEditing()
    {
      boolean aRet = super.stopCellEditing();
      if (aRet) {
          VarViewTable.this.requestFocusInWindow();
      }
      return aRet;
    }
  }
  
  /**
   * A text editor for Name and Label. An edit starts on one click, and validation runs when the
   * edit is stopped, not when focus is lost.
   */
  class GenericEditor  extends DefaultCellEditor
  {
    Object mValue;
    StringTextField mEditor = null;
    
    public GenericEditor()
    {
      super(new StringTextField());
      mEditor = (StringTextField)getComponent();
      mEditor.setName( "VarLabel.editor");
      mEditor.setValidateOnFocusLost(false);
      setClickCountToStart(1);
    }
    
    public boolean stopCellEditing()
    {
      String theEditorStr = (String)super.getCellEditorValue();
      // Empty text is committed at once, and the validation below still runs.
      if ("".equals(theEditorStr)) {
          mValue = theEditorStr;
          super.stopCellEditing();
      }
      // validate the contents
      try {
          // Invalid text keeps the edit open, and the cell is selected again so the user can fix
          // it.
          if (!mEditor.validateContents()) {
              // invalid contents: clear the selection, select the
              // edited cell again and keep editing
              VarViewTable.this.clearSelection();
              mDataView.doSelectVarViewCell(getEditingColumn(), getEditingRow());
              return false;
          }
          // if everything is ok make sure get the most recent value updated
          mValue = theEditorStr;
      }
      catch (Exception ex) {
          // Make the text field border red if we couldn't get it validated.
          mEditor.setBorder(new LineBorder(Color.red));
          return false;
      }
      return super.stopCellEditing();
    }
    
    public Component getTableCellEditorComponent( JTable theTable, Object theValue,
                                                  boolean isSelected, int theRow, int theColumn)
    {
      // A stale value is cleared, so a cancelled edit does not give back the value of a former
      // one.
      mValue = null;
      
      // the Carbon look and feel gets a blue border
      if (UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
          mEditor.setBorder(new LineBorder(new Color( 15, 98, 254)));
      }
      else {
          // put a black border around the text field
          mEditor.setBorder(new LineBorder(Color.black));
      }
      
      mEditor.setEncoding( ComponentState.getCurrentCharset());
      
      return super.getTableCellEditorComponent( theTable, theValue, isSelected, theRow, theColumn);
    }
    
    /**
     * Returns the value saved at stop time, not the live text; null before a successful stop.
     */
    public Object getCellEditorValue()
    {
      return mValue;
    }
  }
  
  /**
   * VarViewCellRenderer
   *
   * renders read only cells in an inactive color
   */
  
  class VarViewCellRenderer
  extends DefaultTableCellRenderer
  {
    public VarViewCellRenderer()
    {
      super();
    }
    public Component getTableCellRendererComponent( JTable theTable,
                                                    Object theValue, boolean isSelected, boolean hasFocus,
                                                    int row, int column)
    {
      if( null==theTable) {
          return this;
      }
      
      Component c = super.getTableCellRendererComponent(theTable,
              theValue, isSelected, hasFocus, row, column);
      
      // always set foreground so that stale values don't show through
      // in 'read-only' cells
      if ( !VarViewTable.this.getModel().isCellEditable( row, column))
      {
        super.setForeground( SystemColor.textInactiveText); // inactive color
      }
      else
        if ( isSelected)
        {
          super.setForeground( theTable.getSelectionForeground());
        }
        else
        {
          super.setForeground( theTable.getForeground());
        }
      
      setIcon( null);
      return c;
    }
  } // end VarViewCellRenderer class
  
  class PopupMouseHandler  implements MouseListener
  {
    public void mouseClicked( MouseEvent theEvent)
    {
    }
    
    public void mousePressed( MouseEvent theEvent)
    {
    }
    
    public void mouseReleased( MouseEvent theEvent)
    {
      if ( theEvent.getButton() == MouseEvent.BUTTON3)
      {
        VarViewTable.this.initPopup( theEvent);
      }
    }
    
    public void mouseEntered( MouseEvent theEvent)
    {
    }
    
    public void mouseExited( MouseEvent theEvent)
    {
    }
    
  } // end PopupMouseHandler
  
  /**
   * TableHeaderMouseHandler
   * 
   * handles column selection via mouse events
   */
  
  class TableHeaderMouseHandler
  extends MouseAdapter
  implements MouseMotionListener
  {
    /**
     * mPressedCachedColIdx is the anchor for shift-click and drag ranges; it is not moved by a
     * shift-click.
     */
    int mPressedCachedColIdx = 0;
    int[] mPrevColsSelected = null;
    boolean mIsColumnMoving = false;
    int mDragColumn = -1;
    int mDragStartWidth = -1;

    public TableHeaderMouseHandler()
    {
      super();
    }
    public void mousePressed( MouseEvent theEvent)
    {
      // A pending cell edit is committed first, so no change is lost when the selection moves to
      // columns.
      mDataView.commitEdit();
      JTableHeader thisHeader = ((JTableHeader)(theEvent.getSource()));
      
      int pressedColIdx = thisHeader.getTable().columnAtPoint( new Point( theEvent.getPoint().x, theEvent.getPoint().y));
      if ( pressedColIdx < 0 || pressedColIdx >= getColumnCount()) {
          return;
      }
      
      VarViewTable.this.requestFocusInWindow();
      
      boolean theLeftButton = (theEvent.getButton() == MouseEvent.BUTTON1);
      
      TableColumn resizingColumn = null;
      // a left press on a resizing column starts a column resize
      if ((resizingColumn = thisHeader.getResizingColumn()) != null && theLeftButton) {
          mDragStartWidth = resizingColumn.getPreferredWidth();
          mDragColumn = resizingColumn.getModelIndex();
      }
      else {
          if (!mDataView.isDividerOn()) {
              // scroll into view the first row in the selected column if the Divider is off
              VarViewTable.this.scrollRectToVisible(getCellRect(0, pressedColIdx, false));
          }
          //Ignore  the double click of the left mouse button
          if (theLeftButton && theEvent.getClickCount() > 1)
            return;
          
          //Following code is applicable for both the left and right click action on 
          //column header
          List<Integer> previouslySelectedColumns = new ArrayList<Integer>();
          int [] previouslySelectedColumnIndexes = getSelectedColumns();
          for (int aColumnIndex : previouslySelectedColumnIndexes) {
              previouslySelectedColumns.add(aColumnIndex);
          }
          boolean isColumnAlreadySelected = isEntireColumnSelected(pressedColIdx);
          // a plain press on an already selected column starts a column drag
          if ((isColumnAlreadySelected)
                  && (VarViewTable.sPrevSelMode == DataView.SelectMode.COL_SELECT)
                  && (theEvent.getButton() == MouseEvent.BUTTON1 || theEvent.getButton() == MouseEvent.BUTTON2)
                  && (!theEvent.isControlDown() && !theEvent.isShiftDown())) {
        	  thisHeader.getTransferHandler().exportAsDrag(thisHeader, theEvent, TransferHandler.MOVE);
        	  mIsColumnMoving = true;
              return;
          }
          if (VarViewTable.sPrevSelMode == DataView.SelectMode.COL_SELECT) {
              // control click in selected column: remove selection
              if (theEvent.isControlDown()) {
                  if (isColumnAlreadySelected) {
                      previouslySelectedColumns.remove(Integer.valueOf(pressedColIdx));
                      VarViewTable.this.removeColumnSelectionInterval(pressedColIdx, pressedColIdx);
                      // Removing every row selection and setting it back to the remaining column
                      // keeps the remaining selection in column mode; interval calls with a higher
                      // first index are allowed.
                      VarViewTable.this.removeRowSelectionInterval(getRowCount() - 1, 0);
                      if (previouslySelectedColumns.size() > 0) {
                          int aPrevSelectedColumn = previouslySelectedColumns.get(0).intValue();
                          VarViewTable.this.addRowSelectionInterval(getRowCount() - 1, 0);
                          VarViewTable.this.addColumnSelectionInterval(aPrevSelectedColumn, aPrevSelectedColumn);
                      }
                  }
                  else {
                      VarViewTable.this.addRowSelectionInterval(getRowCount() - 1, 0);
                      VarViewTable.this.addColumnSelectionInterval(pressedColIdx, pressedColIdx);
                  }
              }
              else 
                  if (theEvent.isShiftDown()) {
                      VarViewTable.this.clearSelection();
                      VarViewTable.this.addRowSelectionInterval(getRowCount() - 1,0);
                      VarViewTable.this.addColumnSelectionInterval( mPressedCachedColIdx, pressedColIdx);
                  }
                  else if (theLeftButton || !isColumnAlreadySelected) {
                      VarViewTable.this.clearSelection();
                      mDataView.clearRowHeaderSelection(VarViewTable.this);
                      VarViewTable.this.setRowSelectionInterval(getRowCount() - 1, 0);
                      VarViewTable.this.setColumnSelectionInterval( pressedColIdx, pressedColIdx);
                   }
          }
          else {
              VarViewTable.this.clearSelection();
              mDataView.clearRowHeaderSelection(VarViewTable.this);
              VarViewTable.this.setRowSelectionInterval(getRowCount() - 1, 0);
              VarViewTable.this.setColumnSelectionInterval( pressedColIdx, pressedColIdx);
          }
          VarViewTable.sPrevSelMode = DataView.SelectMode.COL_SELECT;
          if (!theEvent.isShiftDown()) {
            mPressedCachedColIdx = pressedColIdx;
          }
      }
      // On platforms whose popup trigger is the press, the header menu is shown here, after the
      // selection change.
      if (theEvent.isPopupTrigger()) {
          executeHeaderPopup(theEvent);
      }
    }

    public void mouseReleased(MouseEvent theEvent) {
        if (theEvent.isPopupTrigger()) {
            VarViewTable.this.executeHeaderPopup(theEvent);
        } else if (mDragColumn > -1) {
            JTable theTable = ((JTableHeader) theEvent.getSource()).getTable();
            TableColumn resColumn = theTable.getColumnModel().getColumn(mDragColumn);

            // Only columns with a displayed attribute keep a resize and get an undo entry; any
            // other column goes back to its start width.
            if (mDataView.getDataColumnCount() > mDragColumn) {
                doTableColumnWidth(theTable);
            } else {
                resColumn.setPreferredWidth(mDragStartWidth);
            }
            mDragColumn = -1;
            mDragStartWidth = -1;
        }
        mDataView.updateToolbarEnableStatus();
        mPrevColsSelected = getSelectedColumns();
        mIsColumnMoving = false;
    }

    /**
     * No selection while resizing or while a column is being dragged; otherwise the selection
     * spans the anchor column to the column under the mouse.
     */
    public void mouseDragged( MouseEvent theEvent)
    {
      // nothing to select while a column is being resized
      JTableHeader theSource =(JTableHeader)theEvent.getSource();
      
      if ( theSource.getResizingColumn() != null) {
          return;
      }
      if (mIsColumnMoving) {
          return;
      }
      int pressedColIdx = theSource.columnAtPoint( theEvent.getPoint());
      if ( pressedColIdx < 0 || pressedColIdx >= getColumnCount()) {
          return;
      }
      
      if ( VarViewTable.sPrevSelMode == DataView.SelectMode.COL_SELECT) {
          // With Ctrl, the columns selected at the last release are added to the new range.
          if (theEvent.isControlDown()) {
              VarViewTable.this.setRowSelectionInterval(getRowCount() - 1,0);
              VarViewTable.this.setColumnSelectionInterval( mPressedCachedColIdx, pressedColIdx);
              if (mPrevColsSelected != null) {
                  for (int aPrevColumnSelected : mPrevColsSelected) {
                      VarViewTable.this.addColumnSelectionInterval(aPrevColumnSelected, aPrevColumnSelected);
                  }
              }
          }
          else {
              VarViewTable.this.clearSelection();
              VarViewTable.this.setRowSelectionInterval(getRowCount() - 1,0);
              VarViewTable.this.setColumnSelectionInterval( mPressedCachedColIdx, pressedColIdx);
          }
          // autoscroll the table while dragging
          Point thePoint = (Point)(theEvent.getPoint().clone());
          Object theSource1 = theEvent.getSource();
          if (theSource1 instanceof JTableHeader) {
            SwingUtilities.convertPoint((JTableHeader)theSource1, thePoint, VarViewTable.this);
          }
          else
          if (theSource1 != this) {
            return;
          }
          VarViewTable.this.autoscroll( thePoint);
      }
    }// end mouseDragged(MouseEvent)
    
    public void mouseMoved(MouseEvent e) {
    }
    
    /*
     * Records the column width change for undo; when the resized column
     * is selected, the change covers all the selected columns.
     */
    private void doTableColumnWidth(JTable theTable) {
        TableColumn theTableColumn;
        int         startWidth;
        TableColumnModel tcm = theTable.getColumnModel();
        TableColumn resColumn = theTable.getColumnModel().getColumn(mDragColumn);
        int preferredWidth = resColumn.getPreferredWidth();

        if (theTable.getColumnModel().getSelectionModel().isSelectedIndex(mDragColumn)) {
            int setColIndx[] = theTable.getColumnModel().getSelectedColumns();
            // create a compound edit object to so we can undo the width setting in one operation
            CompoundEdit compoundEdit = new CompoundEdit();
            mDataView.getUndoManager().addEdit(compoundEdit);

            for (int i : setColIndx) {
                theTableColumn = tcm.getColumn(i);
                // Only the dragged column has a real start width; the other columns record their
                // current width, not the one they had before the drag.
                startWidth = (i == mDragColumn) ? mDragStartWidth : theTableColumn.getPreferredWidth();
                new TableColumnWidthEdit(mDataView, 1, i, startWidth, preferredWidth);
            }
            compoundEdit.end();
        } else {
            new TableColumnWidthEdit(mDataView, 1, mDragColumn, mDragStartWidth, preferredWidth);
        }
    }
  } // end TableHeaderMouseHandler
  
  /**
   * class CellSelectionMouseHandler
   * 
   * handles cell mouse events such as shift click, ctrl click,
   * popups, and drag selection within the table
   */
  
  class CellSelectionMouseHandler
  extends MouseAdapter
  implements MouseMotionListener
  {
    
    int mPressedColumn = 0;
    int mPressedRow = 0;
    int mPrevPressedColumn = 0;
    int mPrevPressedRow = 0;
    
    // upon mouse press
    public void mousePressed( MouseEvent theEvent)
    {
      // The popup is tried on press and release, because the trigger differs between platforms.
      VarViewTable.this.initPopup( theEvent);
      
      // clear out any previous row selection for the row header table
      mDataView.clearRowHeaderSelection( VarViewTable.this);  // clear row header selections
      
      int colIdx = this.mPressedColumn =
        VarViewTable.this.columnAtPoint( new Point( theEvent.getPoint().x, theEvent.getPoint().y));
      int rowIdx = this.mPressedRow =
        VarViewTable.this.rowAtPoint( new Point( theEvent.getPoint().x, theEvent.getPoint().y));
      
      VarViewTable.sPrevSelMode = DataView.SelectMode.CELL_SELECT;
      // commit the edit when moving to another cell
      if (!isCellSelected(rowIdx, colIdx)) {
          mDataView.commitEdit();
      }
      
      // handle shift left click
      if ( theEvent.isShiftDown())
      {
        // A shift-click selects only the pressed cell and makes it the new anchor; there is no
        // range selection.
        VarViewTable.this.setColumnSelectionInterval( colIdx, colIdx);
        VarViewTable.this.setRowSelectionInterval( rowIdx, rowIdx);
        this.mPrevPressedColumn = colIdx;
        this.mPrevPressedRow = rowIdx;
      }
      
      else
      // handle ctrl click
      if ( theEvent.isControlDown()) {
          // A ctrl-click selects the anchor cell again and leaves the pressed cell out.
          VarViewTable.this.setColumnSelectionInterval(mPrevPressedColumn,mPrevPressedColumn);
          VarViewTable.this.setRowSelectionInterval(mPrevPressedRow,mPrevPressedRow);
      }
      else { // left, center, right click
          if ((theEvent.getButton() == MouseEvent.BUTTON3) && 
                  VarViewTable.this.isCellSelected(rowIdx, colIdx)) {
              // On right mouse down, don't reset selection if the cell clicked
              // is already part of the current selection.
          }
          else {
              // select just the pressed cell
              VarViewTable.this.setColumnSelectionInterval(colIdx, colIdx);
              VarViewTable.this.setRowSelectionInterval(rowIdx, rowIdx);
              this.mPrevPressedColumn = colIdx;
              this.mPrevPressedRow = rowIdx;
          }
      }
    } // end mousePressed
    
    
    // upon mouse release, show the popup menu if this is a popup trigger
    public void mouseReleased( MouseEvent theEvent)
    {
      VarViewTable.this.initPopup( theEvent);
    }
    
    // upon mouse drag, handle as cell selection
    // if inside the data component
    public void mouseDragged( MouseEvent theEvent)
    {
      // A drag out of a single cell commits its edit before the selection grows.
      if ( VarViewTable.this.getSelectedColumnCount() == 1 &&
         VarViewTable.this.getSelectedRowCount() == 1)
      {
        VarViewTable.this.stopCellEditing();
      }
      int theRowIndex = VarViewTable.this.rowAtPoint( new Point( theEvent.getPoint().x, theEvent.getPoint().y));
      
      if ( theRowIndex < 0 || theRowIndex >= VarViewTable.this.getRowCount())
      {
        return;
      }
      
      {
        // A drag selects rows from the pressed row to the row under the mouse, all in the pressed
        // column.
        VarViewTable.this.setColumnSelectionInterval( mPressedColumn, mPressedColumn);
        VarViewTable.this.setRowSelectionInterval( mPressedRow, theRowIndex);
        
        // autoscroll the table while dragging
        Point thePoint = (Point)(theEvent.getPoint().clone());
        Object theSource = theEvent.getSource();
        if (theSource instanceof JTableHeader) {
          SwingUtilities.convertPoint((JTableHeader)theSource, thePoint, VarViewTable.this);
        }
        else
        if (theSource != VarViewTable.this) {
          return;
        }
        VarViewTable.this.autoscroll( thePoint);
      }
    }
    
    public void mouseMoved(MouseEvent e)
    {
    }
    
  } // end class CellSelectionMouseHandler
  
  /**
   * ComboEditor
   *
   * A table cell editor for a cell in a column that has
   * predefined values to choose from. It has an IconTextRenderer
   * for rendering the icons and text available from the combo box.
   */
  class ComboEditor  extends AbstractCellEditor
  implements TableCellEditor
  {
    private JComboBox mCombo = new JComboBox();
    
    /**
     * Constructor
     * Set the combo box options and the renderer for
     * displaying each of the options
     *
     * @param aRenderer - renderer responsible for drawing the icon and text values
     * @param anOptions - option values
     */
    ComboEditor( IconTextRenderer aRenderer, Object [] anOptions)
    {
      for (int i = 0; i < anOptions.length; i++) {
          mCombo.addItem(anOptions[i]);
      }
      mCombo.setEditable(false);
      mCombo.setRenderer( aRenderer);
      
      // override keys so pressing up and down keys moves the menu selection
      // when the menu is open
      String UP_ACTION_KEY = "selectPreviousRowCell";
      AbstractAction theAction = new AbstractAction(UP_ACTION_KEY)
      {
        public void actionPerformed(ActionEvent theEvent)
        {
          if ( getCellEditor() != null)
          {
            // if the menu isnt open
            if ( ! mCombo.isPopupVisible())
            {
              // first stop editing so we can commit any changes to the variable
              stopCellEditing();
              
              Action theAction = getActionMap().get( UP_ACTION_KEY);
              if (theAction != null)
              {
                theAction.actionPerformed(
                    new ActionEvent( VarViewTable.this, 0, UP_ACTION_KEY));
              }
              // keep the focus in the table
              requestFocusInWindow();
            }
            // if it is open then we go to the previous item
            else
            {
              int theItem = mCombo.getSelectedIndex();
              if ( theItem > 0)
              {
                mCombo.setSelectedIndex( theItem - 1);
              }
            }
          }
        }
      }; 
      mCombo.getInputMap(JComponent.WHEN_FOCUSED).put(
          KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), UP_ACTION_KEY);
      mCombo.getActionMap().put(UP_ACTION_KEY, theAction);
      
      // do the same code but swap signs so it goes to the next one
      final String DOWN_ACTION_KEY = "selectNextRowCell";
      theAction = new AbstractAction(DOWN_ACTION_KEY)
      {
        public void actionPerformed(ActionEvent theEvent)
        {
          if ( getCellEditor() != null)
          {
            // if the menu isnt open
            if ( ! mCombo.isPopupVisible())
            {
              // first stop editing so we can commit any changes to the variable
              stopCellEditing();
              
              Action theAction = getActionMap().get( DOWN_ACTION_KEY);
              if (theAction != null)
              {
                theAction.actionPerformed(
                    new ActionEvent( VarViewTable.this, 0, DOWN_ACTION_KEY));
              }
              // keep the focus in the table
              requestFocusInWindow();
            }
            // if it is open then we go to the next item
            else
            {
              int theSize = mCombo.getModel().getSize();
              int theItem = mCombo.getSelectedIndex();
              if ( theItem < theSize - 1)
              {
                mCombo.setSelectedIndex( theItem + 1);
              }
            }
          }
        }
      }; 
      mCombo.getInputMap(JComponent.WHEN_FOCUSED).put(
          KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), DOWN_ACTION_KEY);
      mCombo.getActionMap().put(DOWN_ACTION_KEY, theAction);
    }
    
    // set up the combo box for the cell value
    public Component getTableCellEditorComponent( JTable theTable, Object theValue, 
                                                  boolean isSelected, int theRow, int theColumn)
    {
      if (isSelected) {
          mCombo.setForeground( theTable.getSelectionForeground());
          mCombo.setBackground( theTable.getSelectionBackground());
      }
      else {
          mCombo.setForeground( theTable.getForeground());
          mCombo.setBackground( theTable.getBackground());
      }
      // an empty value selects nothing, rather than the first item
      if ("".equals(theValue))
          theValue = null;
      mCombo.setSelectedItem( theValue);
      
      return mCombo;
    }// end getTableCellEditorComponent()
    
    /**
     * getCellEditorValue
     *
     * Return the selected item from the combo box.
     *
     * @return Selected value in the combo box.
     */
    public Object getCellEditorValue()
    {
      return mCombo.getSelectedItem();
    }
  } // end class ComboEditor
  
  /**
   * VarViewHeaderCellRenderer
   * 
   * header renderer that shows fully selected columns in the
   * selection colors and the lead column with its own border
   */
  
  class VarViewHeaderCellRenderer
  extends DragTableColumnRenderer
  {
    VarViewHeaderCellRenderer()
    {
      super( VarViewTable.this);
      updateBorders();
    }
    
    public Component getTableCellRendererComponent( JTable theTable,
                                                    Object theValue, boolean theSelectedFlag, boolean hasFocus,
                                                    int row, int col)
    {
      setFont( VarViewTable.this.getFont());
      if ( theTable != null)
      {
        JTableHeader theTableHeader = theTable.getTableHeader();
        if ( theTableHeader != null)
        {
          if ( VarViewTable.this.isEntireColumnSelected( col))
          {
            setForeground( theTable.getSelectionForeground());
            setBackground( theTable.getSelectionBackground());
          }
          else
          {
            setForeground( theTableHeader.getForeground());
            setBackground( theTableHeader.getBackground());
          }
          setFont( theTableHeader.getFont());
        }
      }
      if (theValue != null && ComponentState.containsBidiLetter(theValue.toString())) {
          if (ComponentState.isBtdRtlOrLtr()) {
              setText(ComponentState.prepareStringForBidiRendering(theValue.toString()));
          }
          else if (ComponentState.isBidiLetter(theValue.toString().charAt(0))) {
              // first character is a Bidi one
              setText(ComponentState.prepareStringForBidiRendering(theValue.toString()));
          }
          else {
              // first char is neutral or LTR - just display the string 
              setText(theValue.toString());
          }
      }
      else {
          setText( (theValue == null) ? "" : theValue.toString());
      }

      // The lead column of the selection gets the etched border; all others get the default header
      // border.
      int theColIdx = VarViewTable.this.getColumnModel().getSelectionModel().getLeadSelectionIndex();
      Border theBorder = VarViewTable.sDefaultBorder;
      if (theColIdx == col) {
          theBorder = VarViewTable.sLeadCellBorder;
      }
      setBorder( theBorder);
      
      return this;
    }
    
    public void highlightColumn( JTableHeader header, int mousePosCol,
                                 boolean theHightlightFlag)
    {
      // A position of -1 repaints the column highlighted before; the stored column is cleared when
      // the flag is false.
      int highlightCol = mousePosCol>-1? mousePosCol: VarViewTable.sHighlightColumn;
      VarViewTable.sHighlightColumn = theHightlightFlag? mousePosCol: -1;
      
      Rectangle theRect = header.getHeaderRect( highlightCol);
      header.paintImmediately( theRect);
    } // end highlightcol()
    
    void setCurrentCol( JTableHeader header, int currentCol)
    {
      // Only the old and new current header columns are repainted, and only when the current
      // column changes.
      if (VarViewTable.sCurrentHeaderCol == currentCol)
      {
        return;
      }
      
      if (VarViewTable.sCurrentHeaderCol > -1)
      {
        Rectangle theOldRect = header.getHeaderRect(VarViewTable.sCurrentHeaderCol);
        header.repaint( 100, theOldRect.x, theOldRect.y, theOldRect.width, theOldRect.height);
      }
      
      if (currentCol > -1)
      {
        Rectangle theNewRect = header.getHeaderRect(currentCol);
        header.repaint( 100, theNewRect.x, theNewRect.y, theNewRect.width, theNewRect.height);
      }
      VarViewTable.sCurrentHeaderCol = currentCol;
    } // end setcurrentcol()
    
    // when the look and feel changes, create any missing static borders
    public void updateUI()
    {
      super.updateUI();
      updateBorders();
    }
    
    // initializes the static borders shared by all header renderers
    private void updateBorders()
    {
      if (VarViewTable.sDefaultBorder == null)
      {
        VarViewTable.sDefaultBorder = javax.swing.UIManager.getBorder("TableHeader.cellBorder");
      }
      
      if (VarViewTable.sHighlightBorder == null)
      {
        VarViewTable.sHighlightBorder = new HighlightBevelBorder();
      }
      if (VarViewTable.sLeadCellBorder == null) {
          VarViewTable.sLeadCellBorder = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
      }
    }
    
  } // end VarViewHeaderCellRenderer class
  
  /**
   * class VarTableCellRenderer
   * 
   * renders cells in the table or selection colors, preparing
   * Name and Label values for Bidi rendering where needed
   */
  
  class VarTableCellRenderer
  extends DefaultTableCellRenderer
  {
      public Component getTableCellRendererComponent(JTable theTable, Object theValue,
        boolean theSelectedFlag, boolean hasFocus, int row, int column)
    {
      if(null==theTable) {
          return this;
      }
      
      // In BTD mode, non-empty Name and Label strings are prepared for bidi rendering; the label
      // text "None" is left as it is.
      if (ComponentState.isBtdRtlOrLtr() && checkCondForValueBidiRendPrep(theValue, column)) {
          // BTD mode
          super.getTableCellRendererComponent(theTable, ComponentState.prepareStringForBidiRendering((String)theValue),
                 theSelectedFlag, hasFocus, row, column);
      }
      else {
          super.getTableCellRendererComponent(theTable, theValue,
                 theSelectedFlag, hasFocus, row, column);
      }
      
      // always set background so that stale values don't show through
      if ( theSelectedFlag)
      {
        // The background and foreground are always set, so the colours of a row drawn before do
        // not show.
        setBackground( theTable.getSelectionBackground());
        setForeground( theTable.getSelectionForeground());
      }
      else
      {
        setBackground( theTable.getBackground());
        setForeground( theTable.getForeground());
      }
      
      return this;
    } // end getTableCellRendererComponent

      private boolean isVarViewNameCol(int col) {
          return (((VarViewTableModel)VarViewTable.this.getModel()).columnIndexToColumnId( col).equals( "name"));
      }

      private boolean isVarViewLabelCol(int col) {
          return (((VarViewTableModel)VarViewTable.this.getModel()).columnIndexToColumnId( col).equals( "label"));
      }

      // true for non-empty Name values and for non-empty Label values other than "None"

      private boolean checkCondForValueBidiRendPrep(Object theValue, int aCol) {
          boolean retCode = false;
          if (VarViewTable.this.getModel() instanceof VarViewTableModel
                  && theValue != null && theValue instanceof String
                  && ((String) theValue).length() > 0
                  && (isVarViewNameCol(aCol) || (isVarViewLabelCol(aCol) && !(theValue.toString().equals("None"))))) {
              retCode = true;
          }
          return retCode;
      }

  } // end class VarTableCellRenderer
  
  /**
   * class VarViewListSelectionListener
   *
   * updates the header, the row header and the enabled status
   * of menu items and toolbar buttons when the selection changes.
   */
  
  class VarViewListSelectionListener
  implements ListSelectionListener
  {
      public void valueChanged(ListSelectionEvent e)
      {
        // Waits for the end of a change, so the toolbar and row header update once.
        if ( e.getValueIsAdjusting())
        {
          return;
        }
      int theRowIndex = VarViewTable.this.getSelectedRow();
      int theColIndex = VarViewTable.this.getSelectedColumn();

      // update the highlighted header column
      TableCellRenderer cellRend = VarViewTable.this.getTableHeader().getDefaultRenderer();
      if (cellRend instanceof VarViewHeaderCellRenderer) {
          ((VarViewHeaderCellRenderer)cellRend).setCurrentCol(VarViewTable.this.getTableHeader(), theColIndex);
      }

      // Update the row header table row selection.
      JTable[] dataTables = VarViewTable.this.mDataView.getDataTables();
      // The row header table only gets the current row marked; its selection is not changed.
      if (dataTables[1] instanceof SpssRowHeaderTable) {
          ((SpssRowHeaderTable) dataTables[1]).refreshCurrentRow(theRowIndex);
      }

      VarViewTable.this.mDataView.updateToolbarEnableStatus();
      VarViewTable.this.mDataView.updateSearchDialogControls();
    }
  } // end class VarViewListSelectionListener
  
  /**
   * class VarTableKeyHandler
   * 
   * handles navigation and selection keys of the table
   */
  
  class VarTableKeyHandler
  extends KeyAdapter
  {
    public void keyReleased( KeyEvent theEvent)
    {
      switch ( theEvent.getKeyCode())
      {
      case KeyEvent.VK_TAB:
      case KeyEvent.VK_UP:
      case KeyEvent.VK_DOWN:
      case KeyEvent.VK_LEFT:
      case KeyEvent.VK_RIGHT:
      case KeyEvent.VK_ENTER:
          
        // dont change focus if in a text cell
        String theColStr = VarViewTable.this.getVarViewTableModel().columnIndexToColumnId( VarViewTable.this.getSelectedColumn());
        // In cells other than Name and Label, focus goes to the editor after a move, so typing
        // goes straight to the spinner, combo or button editor.
        if ( theColStr != null &&
               !theColStr.equals("name") &&
               !theColStr.equals("label"))
        {
          Component theComp = VarViewTable.this.getEditorComponent();
          if ( theComp != null) {
            theComp.requestFocusInWindow();
          }
        }
        break;
      }
    }
    
    public void keyPressed(KeyEvent theEvent) {
      // Up and Down without modifiers, and Enter with any modifiers, are checked first; a consumed
      // event stops all further handling.
      if (isUpDownNavKey(theEvent)) {
        doUpDownMove(theEvent);
        if (theEvent.isConsumed()) {
          return;
        }
      }

      // handle shift+space - select the entire row
      if (theEvent.isShiftDown() && theEvent.getKeyCode() == KeyEvent.VK_SPACE
          && VarViewTable.this.getDataColumnCount() != -1 && VarViewTable.this.getDataRowCount() != -1)
      {
        VarViewTable thePDTable = VarViewTable.this;
        thePDTable.stopCellEditing();
        int theRow = thePDTable.getSelectedRow();
        thePDTable.clearSelection();
        mDataView.doSelectVarViewRows(theRow, theRow);
        
        VarViewTable.this.scrollRectToVisible( VarViewTable.this.getCellRect( theRow, 0, false));
        
        theEvent.consume();
      }
            
      // handle control+space - select the entire column
      if ((theEvent.isControlDown() || theEvent.isMetaDown()) && theEvent.getKeyCode() == KeyEvent.VK_SPACE
          && VarViewTable.this.getDataColumnCount() != -1 && VarViewTable.this.getDataRowCount() != -1)
      {
        VarViewTable thePDTable = VarViewTable.this;
        thePDTable.stopCellEditing();
        int theRowStart = 0;
        // Control+space selects the rows of all variables in the column, not the empty rows after
        // them.
        int theRowEnd = (int)getDataRowCount()-1;
        int theCol = thePDTable.getSelectedColumn();
        thePDTable.clearSelection();
        thePDTable.getSelectionModel().setSelectionInterval(theRowStart,theRowEnd);
        thePDTable.getColumnModel().getSelectionModel().setSelectionInterval(theCol, theCol);
        
        VarViewTable.this.scrollRectToVisible( VarViewTable.this.getCellRect( theRowStart, theCol, false));
        
        theEvent.consume();
      }
      
      // handle control+end - select bottom rightmost cell
      if ((theEvent.isControlDown() || theEvent.isMetaDown()) && theEvent.getKeyCode() == KeyEvent.VK_END
          && VarViewTable.this.getDataRowCount() != -1)
      {
        VarViewTable thePDTable = VarViewTable.this;
        thePDTable.clearSelection();
        thePDTable.stopCellEditing();
        
        // With no variables the row is -1, and the cell selection is given a negative index.
        int theRow = (int)getDataRowCount() - 1;
        int theCol = thePDTable.getDataColumnCount() - 1;
        
        mDataView.doSelectVarViewCell(theCol, theRow);
        
        VarViewTable.this.scrollRectToVisible( VarViewTable.this.getCellRect( theRow, theCol, false));
        
        theEvent.consume();
      }
      
      // handle control+home - select top leftmost cell
      if ((theEvent.isControlDown() || theEvent.isMetaDown()) && theEvent.getKeyCode() == KeyEvent.VK_HOME)
      {
        VarViewTable thePDTable = VarViewTable.this;
        thePDTable.clearSelection();
        thePDTable.stopCellEditing();

        mDataView.doSelectVarViewCell(0, 0);
        
        VarViewTable.this.scrollRectToVisible( VarViewTable.this.getCellRect( 0, 0, false));
        theEvent.consume();
      }
      
      if ( theEvent.isControlDown())
      {
        doKeyControlArrowMove( theEvent);
      }
    }
    
    private boolean  isUpDownNavKey(KeyEvent theKeyEvt) {
      int theKeyCode = theKeyEvt.getKeyCode();
      return ((!theKeyEvt.isAltDown() && !theKeyEvt.isShiftDown() && !theKeyEvt.isControlDown() && !theKeyEvt.isMetaDown())
      &&
      (theKeyCode == KeyEvent.VK_UP || theKeyCode == KeyEvent.VK_DOWN))
      ||
      (theKeyCode == KeyEvent.VK_ENTER);
    }
    
    /**
     * When the target row has no area, a move up at row 0 is consumed. Otherwise the key press is
     * sent again later, once the table has laid out that row.
     */
    private void  doUpDownMove(KeyEvent keyEvent) {
      int selRow = getSelectedRow();
      int tmpRow;
      int theKeyCode = keyEvent.getKeyCode();
      boolean isMoveDown = theKeyCode == KeyEvent.VK_DOWN||(theKeyCode == KeyEvent.VK_ENTER);
      
      tmpRow = selRow + (isMoveDown ? 1 : -1); // +1 = down, -1 = up
      // nothing special to do above the first row
      if (tmpRow >= 0) {
        Rectangle cellRect = getCellRect(tmpRow, 0, false);
	      if (cellRect.isEmpty()) {
          // the target row has no area: stop at the top,
          // otherwise send the key press again later
	        if (tmpRow == 0 && !isMoveDown) {
		        keyEvent.consume();
	        } else {
		        final KeyEvent keyEventSaved=keyEvent;
		        SwingUtilities.invokeLater(new Runnable() {
			        public void run() {
				        KeyEvent newEvent = new KeyEvent(VarViewTable.this, KeyEvent.KEY_PRESSED, keyEventSaved.getWhen(), keyEventSaved.getModifiers(), keyEventSaved.getKeyCode(), keyEventSaved.getKeyChar());
                dispatchEvent(newEvent);
			        }
			      });
		      }
        }
      }
    } // end doUpDownMove
  } // end Class VarTableKeyHandler

  
} // end class VarViewTable
