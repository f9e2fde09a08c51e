package com.qualara.modelviewer.gainstablemodel.imp;

import com.qualara.modelviewer.common.util.ViewerUtil;
import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.gainstablemodel.exceptions.GainsTableModelException;
import com.qualara.modelviewer.gainstablemodel.external.AGainsTableModel;
import com.qualara.modelviewer.gainstablemodel.external.IGainsFactorySettings;
import com.qualara.modelviewer.treeviewer.core.common.TVUtil;
import com.qualara.tree.gains.GainsSettings;
import com.qualara.tree.gains.GainsStatus;
import com.qualara.tree.gains.GainsTable;
import com.qualara.tree.gains.GainsType;
import com.qualara.tree.gains.SelectionRule;
import com.qualara.tree.treemodel.ITreeModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class presents the rows of a {@link com.qualara.tree.gains.GainsTable} as a table model with formatted values.
 */
@Copyright
public class GainsTableModel extends AGainsTableModel
{

  /**
   * Columns 0..12; column 0 is the node list and the rest come from the gains table.
   */
  private static final int NUMBER_COLUMNS = 13;
  /**
   * Held per instance, so each model keeps its own headers, including the profit/mean header.
   */
  private final String[] fColumnNames = new String[NUMBER_COLUMNS];
  /**
   * Fourteen entries for thirteen columns; index 0 is the text node column and is never used as a
   * precision.
   */
  private int fPrecisionSettings[] = {-1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2};

  private ITreeModel mTreeModel;
  private GainsSettings mGainsSettings;
  private AGainsTableModel mTrainingModel;
  private Locale mNumericLocale;
  private ResourceBundle mResourceBundle;
  private DateFormat mDateFormat;
  private int[] mAvailableColumns;
  private int[] mVisibleColumns;

  private RowData[] mRowData = null;
  private GainsTable mGainsTable = null;

  /**
   * Constructor to create a new model from a {@link com.qualara.tree.treemodel.ITreeModel}.
   *
   * @param pTreeModel The tree model to be referenced.
   * @param pFactorySettings Provides initialization settings.
   */
  public GainsTableModel(ITreeModel pTreeModel, IGainsFactorySettings pFactorySettings)
  {
    if (pTreeModel == null)
    {
      throw new GainsTableModelException("pTreeModel == null", null);
    }
    this.mTreeModel = pTreeModel;
    mGainsSettings = new GainsSettings();
    // The numeric locale can differ from the bundle locale, so column text and numbers may use
    // different locales.
    mResourceBundle = TVUtil.getBundle(pFactorySettings.getResourceName(), pFactorySettings.getLocale());
    mNumericLocale = pFactorySettings.getNumericLocale();
    mDateFormat = new SimpleDateFormat("MM/dd/yy", mResourceBundle.getLocale());
    // Headers need the resource bundle, and update needs the settings and tree model, so these
    // must come after the fields above.
    initializeColumnHeaders();
    update();
  }

  /**
   * Initializes the column headers.
   *
   */
  private void initializeColumnHeaders()
  {
    fColumnNames[0] = TVUtil.getString(mResourceBundle, "NODES");
    fColumnNames[1] = TVUtil.getString(mResourceBundle, "NODE_N");
    fColumnNames[2] = TVUtil.getString(mResourceBundle, "NODE_PERCENT");
    fColumnNames[3] = TVUtil.getString(mResourceBundle, "PERCENTILE");
    fColumnNames[4] = TVUtil.getString(mResourceBundle, "PERCENTILE_N");
    fColumnNames[5] = TVUtil.getString(mResourceBundle, "GAIN_N");
    fColumnNames[6] = TVUtil.getString(mResourceBundle, "GAIN_PERCENT");
    fColumnNames[7] = TVUtil.getString(mResourceBundle, "RESPONSE_PERCENT");
    if (mTreeModel.getStatistics().isClassification())
    {
      fColumnNames[8] = TVUtil.getString(mResourceBundle, "PROFIT");
    }
    else
    {
      fColumnNames[8] = TVUtil.getString(mResourceBundle, "MEAN");
    }
    fColumnNames[9] = TVUtil.getString(mResourceBundle, "INDEX");
    fColumnNames[10] = TVUtil.getString(mResourceBundle, "LIFT");
    fColumnNames[11] = TVUtil.getString(mResourceBundle, "ROI");
    fColumnNames[12] = TVUtil.getString(mResourceBundle, "EXPENSE");
  }

  /**
   * Sets the date format; the default is MM/dd/yy in the resource bundle's locale.
   *
   * @param pDateFormat The internal date format.
   */
  public void setDateFormat(DateFormat pDateFormat)
  {
    mDateFormat = pDateFormat;
  }

  /**
   * Gets the date format.
   *
   * @return The internal date format.
   */
  public DateFormat getDateFormat()
  {
    return mDateFormat;
  }

  /**
   * Collects the columns which the gains table provides; they also become the visible columns if none are set.
   */
  private void initAvailableColumns()
  {
    int[] columns = new int[NUMBER_COLUMNS];

    int index = 0;
    // Keeps table order, so mAvailableColumns lists the provided column ids in ascending order.
    for (int i = 0; i <= 12; i++)
    {
      if (mGainsTable.hasColumn(i))
      {
        columns[index++] = i;
      }
    }
    boolean followAvailable = mVisibleColumns == null || mVisibleColumns == mAvailableColumns;
    // Trimmed to the number of columns actually present, since getColumnCount uses the length.
    mAvailableColumns = new int[index];
    for (int i = 0; i < mAvailableColumns.length; i++)
    {
      mAvailableColumns[i] = columns[i];
    }
    if (followAvailable)
    {
      // The visible array is the same array, not a copy.
      mVisibleColumns = mAvailableColumns;
    }
  }

  /**
   * Sets the display output by selecting the columns to view.
   *  
   * @param pColumns The visible columns.
   */
  public void setVisibleColumns(int[] pColumns)
  {
    mVisibleColumns = pColumns;
  }

  /**
   * Gets the set of visible columns.
   *
   * @return The selected set of visible columns.
   */
  public int[] getVisibleColumns()
  {
    return mVisibleColumns;
  }

  /**
   * Sets the column precision for the decimal separator; the default is 2.
   * @param pColumnId The column position to be formatted.
   * @param pPrecision The number of places after the decimal separator.
   */
  public void setColumnPrecision(int pColumnId, int pPrecision)
  {
    // Only ids 0..12 and precisions 0..100 are accepted; anything else throws.
    if (!((pColumnId >= 0) && (pColumnId <= 12)))
    {
      throw new GainsTableModelException("setColumnPrecision()", null);
    }
    if (!((pPrecision >= 0) && (pPrecision <= 100)))
    {
      throw new GainsTableModelException("setColumnPrecision()", null);
    }
    fPrecisionSettings[pColumnId] = pPrecision;
  }

  /**
   * Gets the column precision for the decimal separator.
   * @param pColumnId The column position to be formatted.
   * @return The number of places after the decimal separator which has been applied.
   */
  public int getColumnPrecision(int pColumnId)
  {
    // Not range checked; an id above 13 throws ArrayIndexOutOfBoundsException.
    return fPrecisionSettings[pColumnId];
  }

  /**
   * Converts the data from the {@link com.qualara.tree.gains.GainsTable} to an internal format which is served
   * through {@link #getValueAt(int, int)}.
   * 
   */
  public void update()
  {
    // The table is rebuilt from scratch on every update, so settings changes take effect only
    // here.
    GainsStatus status = createGainsTable();
    if (status.isError())
    {
      throw new GainsTableModelException(status.toString(), null);
    }

    // Available columns are gathered on every update; visible columns set through
    // setVisibleColumns are kept.
    initAvailableColumns();
    // refresh... row data
    mRowData = null;
    mRowData = new RowData[mGainsTable.getNumRows()];   // get new row data first

    for (int i = 0; i < mGainsTable.getNumRows(); i++)
    {
      RowData rowData = new RowData();
      int numNodes = mGainsTable.getNumNodes(i);

      // comma-separated ids of all nodes in the row
      String nodeNumbers;
      // Each row is assumed to hold at least one node; an empty row throws here.
      nodeNumbers = "" + mGainsTable.getNode(i, 0).getId();
      int[] idList = new int[numNodes];
      idList[0] = mGainsTable.getNode(i, 0).getId();

      if (numNodes > 1)
      {
        for (int idListCount = 1; idListCount < idList.length; idListCount++)
        {
          // Ids 3, 7 and 9 give the text "3,7,9" and the list {3, 7, 9}.
          nodeNumbers += "," + mGainsTable.getNode(i, idListCount).getId();
          idList[idListCount] = mGainsTable.getNode(i, idListCount).getId();
        }
      }
      rowData.Nodes = nodeNumbers;
      rowData.NodeIdList = idList;

      // Columns the table lacks leave the field null, which getValueAt shows as ".".
      if (mGainsTable.hasColumn(1))
      {
        rowData.NodeN = mGainsTable.getValue(i, 1);
      }
      if (mGainsTable.hasColumn(2))
      {
        rowData.NodePercent = mGainsTable.getValue(i, 2);
      }
      if (mGainsTable.hasColumn(3))
      {
        rowData.Percentile = mGainsTable.getValue(i, 3);
      }
      if (mGainsTable.hasColumn(4))
      {
        rowData.PercentileN = mGainsTable.getValue(i, 4);
      }
      if (mGainsTable.hasColumn(5))
      {
        rowData.GainN = mGainsTable.getValue(i, 5);
      }
      if (mGainsTable.hasColumn(6))
      {
        rowData.GainPercent = mGainsTable.getValue(i, 6);
      }
      if (mGainsTable.hasColumn(7))
      {
        rowData.ResponsePercent = mGainsTable.getValue(i, 7);
      }
      if (mGainsTable.hasColumn(8))
      {
        rowData.Profit = mGainsTable.getValue(i, 8);
      }
      if (mGainsTable.hasColumn(9))
      {
        rowData.IndexPercent = mGainsTable.getValue(i, 9);
      }
      if (mGainsTable.hasColumn(10))
      {
        rowData.Lift = mGainsTable.getValue(i, 10);
      }
      if (mGainsTable.hasColumn(11))
      {
        rowData.ROI = mGainsTable.getValue(i, 11);
      }
      if (mGainsTable.hasColumn(12))
      {
        rowData.Expense = mGainsTable.getValue(i, 12);
      }
      mRowData[i] = rowData;
    }
    fireTableDataChanged();
    // The structure event is needed as well because the visible column count can change between
    // updates.
    fireTableStructureChanged();
  }

  /**
   * Creates a new gains table, using the training model's gains table if a training model is set.
   * 
   * @return The status of the regenerated table.
   */
  private GainsStatus createGainsTable()
  {
    mGainsTable = new GainsTable();
    // A training model is assumed to be a GainsTableModel; the cast fails for any other subclass.
    return mGainsTable.create(mGainsSettings, mTreeModel, mTrainingModel == null ? null : ((GainsTableModel) mTrainingModel).getGainsTable());
  }

  /**
   * Sets the current gains settings for the model.
   *
   * @param pGainsSettings The current gain settings.
   */
  public void setGainsSettings(GainsSettings pGainsSettings)
  {
    mGainsSettings = pGainsSettings;
  }

  /**
   * Gets the current gain settings.
   *
   * @return The current gains settings.
   */
  public GainsSettings getGainsSettings()
  {
    return mGainsSettings;
  }

  /**
   * Sets the tree model.
   *
   * @param pTreeModel The internal tree model.
   */
  public void setTreeModel(ITreeModel pTreeModel)
  {
    mTreeModel = pTreeModel;
  }

  /**
   * Gets the tree model.
   *
   * @return The internal tree model.
   */
  public ITreeModel getTreeModel()
  {
    return mTreeModel;
  }

  /**
   * Sets the gains table model for the training data.
   *
   * @param pGainsTableModel The gains table model for the training data.
   */
  public void setTrainingGainsTableModel(AGainsTableModel pGainsTableModel)
  {
    mTrainingModel = pGainsTableModel;
  }

  /**
   * Gets the gains table model for the training data.
   *
   * @return The gains table model for the training data.
   */
  public AGainsTableModel getTrainingGainsTableModel()
  {
    return mTrainingModel;
  }

  /**
   * Gets the internal GainsTable.
   *
   * @return The internal gains table.
   */
  private GainsTable getGainsTable()
  {
    return mGainsTable;
  }

  /**
   * Finds the row holding the given node id; returns -1 for percentile based tables
   * or when rows hold more than one node.
   *
   * @param pNodeId The node identifier to be found.
   * @return The corresponding row index, or -1.
   */
  public int getRowId(int pNodeId)
  {
    // check if it's percentile, if yes return -1;
    if (mGainsSettings.getType() == GainsType.PERCENTILE)
    {
      return -1;
    }
    for (int i = 0; i < mRowData.length; i++)
    {
      int[] nodeIdList = mRowData[i].NodeIdList;
      // The search gives up at the first row with several nodes, even if a later row holds only
      // the wanted id.
      if (nodeIdList.length > 1)
      {
        return -1;
      }
      if (pNodeId == nodeIdList[0])
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * Gets the internal reference to the node identifiers for those in the corresponding row.
   *
   * @param pRowId The row containing the corresponding node id.
   * @return The corresponding node id's.
   */
  public int[] getNodeId(int pRowId)
  {
    return mRowData[pRowId].NodeIdList;
  }

  /**
   * Gets the number of columns for the default table. See {@link javax.swing.table.TableModel#getColumnCount()}.
   *
   * @return The number of columns set according to the gain type.
   */
  public int getColumnCount()
  {
    if (mVisibleColumns != null)
    {
      return mVisibleColumns.length;
    }
    return mAvailableColumns.length;
  }

  /**
   * Gets the table data based on the row and column values. See {@link javax.swing.table.TableModel#getValueAt(int, int)}.
   *
   * @param pRowId The row index.
   * @param pColumnId The column index.
   * @return The object containing the values per row and column.
   */
  public Object getValueAt(int pRowId, int pColumnId)
  {
    RowData rd = mRowData[pRowId];
    if (rd != null)
    {
      // The view column is mapped to a model column through mVisibleColumns, so view index 0 may
      // show model column 5.
      switch (mVisibleColumns[pColumnId])
      {
        case 0:
          return rd.Nodes;
        case 1:
          if (rd.NodeN == null)
          {
            return ".";
          }
          // The value is null-checked above, so a missing value shows as "." rather than the empty
          // string ViewerUtil would return.
          return ViewerUtil.getFormattedString(rd.NodeN, fPrecisionSettings[1], mNumericLocale);
        case 2:
          if (rd.NodePercent == null)
          {
            return ".";
          }
          return ViewerUtil.getFormattedString(rd.NodePercent, fPrecisionSettings[2], mNumericLocale);
        case 3:
          if (rd.Percentile == null)
          {
            return ".";
          }
          return ViewerUtil.getFormattedString(rd.Percentile, fPrecisionSettings[3], mNumericLocale);
        case 4:
          if (rd.PercentileN == null)
          {
            return ".";
          }
          return ViewerUtil.getFormattedString(rd.PercentileN, fPrecisionSettings[4], mNumericLocale);
        case 5:
          if (rd.GainN == null)
          {
            return ".";
          }
          return ViewerUtil.getFormattedString(rd.GainN, fPrecisionSettings[5], mNumericLocale);
        case 6:
          if (rd.GainPercent == null)
          {
            return ".";
          }
          return ViewerUtil.getFormattedString(rd.GainPercent, fPrecisionSettings[6], mNumericLocale);
        case 7:
          if (rd.ResponsePercent == null)
          {
            return ".";
          }
          return ViewerUtil.getFormattedString(rd.ResponsePercent, fPrecisionSettings[7], mNumericLocale);
        case 8:
          if (rd.Profit == null)
          {
            return ".";
          }
          return ViewerUtil.getFormattedString(rd.Profit, fPrecisionSettings[8], mNumericLocale);
        case 9:
          if (rd.IndexPercent == null)
          {
            return ".";
          }
          return ViewerUtil.getFormattedString(rd.IndexPercent, fPrecisionSettings[9], mNumericLocale);
        case 10:
          if (rd.Lift == null)
          {
            return ".";
          }
          return ViewerUtil.getFormattedString(rd.Lift, fPrecisionSettings[10], mNumericLocale);
        case 11:
          if (rd.ROI == null)
          {
            return ".";
          }
          return ViewerUtil.getFormattedString(rd.ROI, fPrecisionSettings[11], mNumericLocale);
        case 12:
          if (rd.Expense == null)
          {
            return ".";
          }
          return ViewerUtil.getFormattedString(rd.Expense, fPrecisionSettings[12], mNumericLocale);
        default:
          // Ids outside 0..12 in the visible columns produce no value.
          return null;
      }
    }
    else
    {
      return null;
    }
  }

  /**
   * Gets the actual number of rows in the table.
   *
   * @return The number of rows.
   */
  public int getRowCount()
  {
    if (mRowData == null)
    {
      return 0;
    }
    return mRowData.length;
  }

  /**
   * The name for the column.
   *
   * @param pColumnId The column position.
   * @return The name associated with the column.
   */
  public String getColumnName(int pColumnId)
  {
    // Header text comes from this model's own name array.
    return fColumnNames[mVisibleColumns[pColumnId]];
  }

  /**
   * Gets the selected nodes based on the current SelectionRule, rule.
   *
   * @param pRule The current set of operations for selecting and highlighting.
   * @return An array of selected nodes.
   */
  public int[] getRuleBasedSelection(SelectionRule pRule)
  {
    int table = pRule.getColumnId();
    // The rule's column is a gains-table id; one is added because the model's column 0 is the node
    // list. Gains column 4 uses the precision of model column 5.
    int precision = getColumnPrecision(getGainsTableModelColumnId(table));
    GainsTable gt = null;

    AGainsTableModel tm = mTrainingModel;

    if (tm != null)
    {
      gt = ((GainsTableModel) tm).getGainsTable();

      // The training table is built on demand here; if creation fails, selection goes on with no
      // training table.
      if (gt == null)
      {
        GainsStatus status = ((GainsTableModel) tm).createGainsTable();
        if (!status.isError())
        {
          gt = ((GainsTableModel) tm).getGainsTable();
        }
      }
    }
    return RuleBasedSelection.getRuleBasedSelection(pRule, mTreeModel, mGainsSettings, gt, precision, mResourceBundle);
  }

  /**
   * Throws an exception for handling errors.
   * @param pKey The parameter key corresponding to the error.
   * @param pResourceBundle The default resource bundle.
   */
  public static void throwException(String pKey, ResourceBundle pResourceBundle)
  {
     throw new GainsTableModelException(TVUtil.getString(pResourceBundle, pKey), null);
  }

  /**
   * Throws an exception for handling errors.
   * @param pKey The parameter key corresponding to the error.
   * @param pArguments The array of optional elements to be applied.
   * @param pResourceBundle The default resource bundle.
   */
   public static void throwException(String pKey, Object[] pArguments, ResourceBundle pResourceBundle)
  {
     throw new GainsTableModelException(TVUtil.formatResourceString(pResourceBundle, pKey, pArguments), null);
  }

   /**
    * Converts the column id from the local table model to the gains table.
    * @param pColumnId The column identifier.
    * @return The corresponding gains table column identifier.
    */
  protected static int getGainsColumnId(int pColumnId)
  {
    // Inverse of getGainsTableModelColumnId: model column 5 is gains column 4.
    return pColumnId - 1;
  }

  /**
   * Converts the column id from the gains table to the local table model.
   * @param pColumnId The column identifier.
   * @return The corresponding local table model column identifier.
   */
  protected static int getGainsTableModelColumnId(int pColumnId)
  {
    return pColumnId + 1;
  }
}
