package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.DataViewTableModel;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;

import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.prefs.Preferences;

import javax.swing.JTable;

/**
 * Turns the data or variable view selection into FREQUENCIES syntax. Selected variables are
 * grouped into four buckets by measurement level, and each non-empty bucket gets its own command
 * with statistics suited to that level.
 */
public class QuickDescriptivesAction extends SpssAction {

  /**
   * These values are both bucket indices into mVarLists and the index argument of
   * makeFreqenciesSyntax. They must stay 0..3 and contiguous, because the array is sized
   * VAR_TYPE_SCALE+1.
   */
  private int VAR_TYPE_STRING_UNKNOWN_NOMINAL   = 0;
  private int VAR_TYPE_NUMERIC_UNKNOWN_NOMINAL  = 1;
  private int VAR_TYPE_ORDINAL_NOMINAL          = 2;
  private int VAR_TYPE_SCALE                    = 3;

  // contains ISpssVariable objects
  private ArrayList[] mVarLists = new ArrayList[VAR_TYPE_SCALE+1];

  public QuickDescriptivesAction() {
    super("context_data_descriptives");
    configureAction(false);
    // create separate variable lists by variable type
    for(int i = 0; i < mVarLists.length; i++) {
      mVarLists[i] = new ArrayList();
    }
  }

  /**
   * Responds to user actions on the Quick Descriptives menu items.
   */
  public void actionPerformed(ActionEvent e) {
    String syntax = generateQuickSyntax(e);

    // With the workbook enabled, the syntax is routed to the designated workbook window and the
    // viewer-raise step below is skipped. The cast assumes a workbook window is designated.
    if (VersionInfo.workbookEnabled()) {
      ((WorkbookFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.WORKBOOK_DOC)).runProcDialogSyntax(syntax, true);
    } else {
      SyntaxMgr.getSyntaxMgr().executeSyntax(syntax);
  
      // don't bring viewer to the front if the user has opted not to
      Preferences uiUserPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
      Preferences optionsPrefs = uiUserPrefs.node("options");
      Preferences genPrefs = optionsPrefs.node("general");
      boolean bRaise = genPrefs.getBoolean("raise_viewer_window", true);
      // The viewer is raised only if the preference allows it (default true) and at least one
      // output document is open.
      if (bRaise && SpssFrameMgr.getSpssFrameMgr().openDocumentCount(DocType.OUTPUT_DOC) > 0) {
        ViewerFrame viewerFrame = (ViewerFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.OUTPUT_DOC);
        if (viewerFrame != null) {
          // NORMAL would un-maximize the frame, so it is applied only when the viewer is not
          // maximized in both directions.
          if (viewerFrame.getExtendedState() != Frame.MAXIMIZED_BOTH) { // keep a maximized viewer maximized
              viewerFrame.setExtendedState(Frame.NORMAL);
          }
          viewerFrame.toFront();
        } 
      }
    }
  }

  /**
   * Determine which variables are selected in the data table, and set
   * the enable/disable status of the menu items accordingly.
   */
  public boolean getMenuItemEnableStatus(ITopWindow iFrame) {
    boolean bEnable = false;
    if (iFrame instanceof DataFrame) {
      DataView dataView = ((DataFrame)iFrame).getDataView();
      if (dataView != null) {
        // Enables the item only when the active table exists, a data source exists, and at least
        // one selected index maps to a real variable.
        JTable table = dataView.getDataTable(dataView.getActiveView());

        //at least one valid column of data must be selected enable Descriptives menu
        if (table != null && dataView.getDataSrc() != null) {
          int numColumns = dataView.getDataSrc().columnCount();
          bEnable = hasValidSelection(table, numColumns);
        }
      }
    }
    return bEnable;
  }

  /**
   * Go through all of the selected columns or rows in the data (or variable) view and
   * stack the selected variables by type into 4 separate variable lists 
   * (to be used by the Frequencies procedure).
   * 
   * @param e
   */
  protected void initVariableLists(ActionEvent e) {
    // The lists are reused between invocations, so they are cleared first. Otherwise variables
    // from the previous run would be appended again.
    clearVarLists();

    // The cast assumes the action fires from inside a DataFrame. getMenuItemEnableStatus only
    // enables it there.
    DataFrame dataFrame = (DataFrame)getFrame((Container)e.getSource());
    DataView dataView = dataFrame.getDataView();
    if (dataView == null) {
      return;
    }

    JTable dataTable = dataView.getDataTable(dataView.getActiveView());
    if (dataTable == null) {
      return;
    }

    int[] columns = dataTable.getSelectedColumns();
    int[] rows = dataTable.getSelectedRows();

    if (dataTable instanceof DataViewTable) {
      DataViewTableModel dataViewModel = (DataViewTableModel)dataTable.getModel();
      ISpssDataSrc dataSrc = dataViewModel.getDataSource();
      // In data view each selected column index is used directly as a variable index in the
      // model's data source.
      for (int column:columns) {
        ISpssVariable var = dataSrc.getVariable(column);
        addVarToVarLists(var);
      }
    }
    else if (dataTable instanceof VarViewTable) {
      // In variable view each row is one variable, so the selected row index is the variable
      // index.
      for (int row:rows) {
        ISpssVariable var = dataView.getDataSrc().getVariable(row);
        addVarToVarLists(var);
      }
    }
  }

  /**
   * Clear each variable list.
   */
  protected void clearVarLists() {
    for (ArrayList list:mVarLists) {
      list.clear();
    }
  }

  /**
   * Stack the variable into the appropriate variable list, by variable type.
   * 
   * @param var
   */
  protected void addVarToVarLists(ISpssVariable var) {
    // A null variable from an out-of-range index is skipped rather than added.
    if (var == null) {
      return;
    }

    MeasurementLevel measureLevel = var.getMeasurementLevel();
    short numericVarType = var.getType();

    // Any measurement level not matched below stays at 0 and is grouped with the string
    // unknown/nominal bucket.
    int stackedCount = 0; // index within mVarLists

    // for unknown or nominal measure type
    if (measureLevel == MeasurementLevel.unknown || measureLevel == MeasurementLevel.nominal) {
      // getType() of 0 marks a numeric variable. Any other value is treated as a string.
      if (numericVarType == 0) { // numeric variable
        stackedCount = VAR_TYPE_NUMERIC_UNKNOWN_NOMINAL;
      }
      else {
        stackedCount = VAR_TYPE_STRING_UNKNOWN_NOMINAL;          
      }
    }
    // for ordinal measure type
    else if (measureLevel == MeasurementLevel.ordinal) {
      stackedCount = VAR_TYPE_ORDINAL_NOMINAL;          
    }
    // for scale measure level
    else if (measureLevel == MeasurementLevel.scale) {
        stackedCount = VAR_TYPE_SCALE; 
    }

    // add the variable into the appropriate list
    mVarLists[stackedCount].add(var);
  }

  /**
   * Convert the array of variables to a string of names, separated by a blank character.
   * 
   * @param varList
   * @return
   */
  private StringBuffer getVarList(ArrayList varList) {
    StringBuffer var = new StringBuffer();

    // The separator is added only before a following element. Example: three variables a, b, c
    // give "a b c". If a non-ISpssVariable were last, a trailing blank would remain.
    for (int i = 0; i < varList.size(); i++) {
      if (varList.get(i) instanceof ISpssVariable) {
        var.append(((ISpssVariable)varList.get(i)).getName());
        // separate each variable that is not the last variable with a blank space
        if (i < varList.size()-1) {
          var.append(" ");
        }
      }           
    }
    return var;
  }

  /**
   * Generate the frequencies syntax, one command for each non-empty variable list.
   * 
   * @param e
   * @return
   */
  private String generateQuickSyntax(ActionEvent e) {
    Preferences uiUserPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
    Preferences labelPrefs = uiUserPrefs.node("output_labels");
    // fill up each variable array list with selected variables in the data/variable view
    initVariableLists(e);
    StringBuffer syntax = SyntaxUtil.startSyntax();

    // With no variables selected, only the start of the syntax from SyntaxUtil.startSyntax() is
    // returned.
    if(!isVarListsEmpty()){
       // Lists are emitted in index order, so the string nominal group comes first and the scale
       // group last.
       for (int i = 0; i < mVarLists.length; i++) {
        if(!mVarLists[i].isEmpty()){
        makeFreqenciesSyntax(syntax,labelPrefs,getVarList(mVarLists[i]),i);
        }
      }
    }
    return syntax.toString();
  }

  /**
   * 
   * @return true if all the four variable arrayList are empty
   */
  private boolean isVarListsEmpty() {
      boolean empty = true;
      for (ArrayList list:mVarLists) {
        if(!list.isEmpty()){
          empty = false;
          break; 
        }
      }
      return empty;
  }

  private void makeFreqenciesSyntax(StringBuffer syntax, Preferences labelPrefs, StringBuffer varList, int index) {
    syntax.append(SyntaxUtil.getMainCommand("FREQUENCIES"));
    // append "variables=" and the selected variables
    syntax.append(SyntaxUtil.getMainCommandParamters("VARIABLES="));
    syntax.append(varList);
    // the string variables with unknown or nominal measurement type make up (STRING_UNKNOWN_NOMINAL)
    // the numeric variables with unknown or nominal measurement type make up (NUMERIC_UNKNOWN_NOMINAL)
    // the ordinal variables make up (ORDINAL_NOMINAL)
    // the scale variables make up (SCALE)
    if (index == VAR_TYPE_NUMERIC_UNKNOWN_NOMINAL) {
      syntax.append("\n");
      syntax.append(SyntaxUtil.getSubCommand("/STATISTICS=RANGE MINIMUM MAXIMUM MODE"));
    }
    else if (index == VAR_TYPE_ORDINAL_NOMINAL) {
      syntax.append("\n");
      syntax.append(SyntaxUtil.getSubCommand("/STATISTICS=RANGE MINIMUM MAXIMUM MEDIAN MEAN MODE"));
    }
    else if (index == VAR_TYPE_SCALE) {
      syntax.append("\n");
      syntax.append(SyntaxUtil.getSubCommand("/STATISTICS=RANGE MINIMUM MAXIMUM STDDEV MEAN MEDIAN"));
    }

    // suppress the frequency tables for scale variables if the user has opted to
    Boolean bSuppressDescrTables = labelPrefs.getBoolean("descriptives_suppress_tables", true);
    // /FORMAT=NOTABLE is applied only to the scale bucket. The preference defaults to true when
    // unset.
    if (bSuppressDescrTables != null && bSuppressDescrTables && index == VAR_TYPE_SCALE) {
      syntax.append("\n");
      syntax.append(SyntaxUtil.getSubCommand("/FORMAT=NOTABLE"));
    }
    Boolean bIncludeChart = labelPrefs.getBoolean("descriptives_include_chart", false);
    if (bIncludeChart != null && bIncludeChart) {
      syntax.append("\n");
      // When charts are enabled, scale variables get a histogram with a normal curve and every
      // other bucket gets a bar chart.
      if (index == VAR_TYPE_SCALE) {
        syntax.append(SyntaxUtil.getSubCommand("/HISTOGRAM NORMAL "));
      } else {
        syntax.append(SyntaxUtil.getSubCommand("/BARCHART FREQ "));
      }
    }

    syntax.append("\n");
    syntax.append(SyntaxUtil.getSubCommand("/ORDER=ANALYSIS"));
    syntax.append(SyntaxUtil.terminateSyntax());
  }

  
  /**
   * Determine if the selected row or column pointers actually point to a real
   * variable and thus if the menu item should be enabled to the user.
   * 
   * @param table data/variable view table
   * @param numColumns number of variable columns
   * @return true if a valid variable is selected
   */
  private boolean hasValidSelection(JTable table, int numColumns) {
    boolean isValid = false;
    if (table instanceof DataViewTable) { // data view table
      int[] selcCols = table.getSelectedColumns();
      int viewColumns = table.getColumnCount();

      // When every view column is selected (a whole-table select, or an empty table where 0 == 0),
      // this counts as no selection and the item stays disabled.
      if (selcCols.length == viewColumns) {
        return isValid; //or no data, or no selection
      }

      return hasValidIndex(selcCols, numColumns);
    } else if (table instanceof VarViewTable) { //var view table
      int[] selcRows = table.getSelectedRows();
      int viewRows = table.getRowCount();

      if (selcRows.length == viewRows) {
        // all rows selected is treated as no selection
        return isValid; //or no data, or no selection
      }

      return hasValidIndex(selcRows, numColumns);
    } else {
      return isValid;
    }
  }

  /**
   * Determine if the row or column selections (arr) are valid: at
   * least one must be below the number of variables and represent an actual variable
   * and not an "inserted variable" or some other column.
   * 
   * @param arr array of selected rows or columns
   * @param numColumns number of variables in the data
   * @return true if any one of the rows or columns is a valid variable, false otherwise.
   */
  private boolean hasValidIndex(int[] arr, int numColumns) {
    boolean isValid = false;
    for (int index:arr) {
      // Indices at or beyond the variable count refer to empty or inserted columns past the last
      // variable. One in-range index is enough.
      if (index < numColumns) {
        isValid = true;
        break;
      }
    }
    return isValid;
  }
}
