package com.qualara.modelviewer.gainstablemodel.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.tree.gains.GainsSettings;
import com.qualara.tree.gains.SelectionRule;
import com.qualara.tree.treemodel.ITreeModel;

import javax.swing.table.AbstractTableModel;

/**
 * This class is a superclass for other classes that must extend {@link javax.swing.table.AbstractTableModel} and maintain
 * the gains table information, while allowing for derived classes.
 */
@Copyright
public abstract class AGainsTableModel extends AbstractTableModel
{
  /**
   * Forces a regeneration of the internal model values.
   */
  public abstract void update();

  /**
   * Sets the current gain settings.
   * @param pGainsSettings The current gain settings.
   */
  public abstract void setGainsSettings(GainsSettings pGainsSettings);

  /**
   * Gets the current gain settings.
   * @return The current gain settings.
   */
  public abstract GainsSettings getGainsSettings();

  /**
   * Sets the current {@link ITreeModel}.
   * @param pTreeModel The tree model to reference.
   */
  public abstract void setTreeModel(ITreeModel pTreeModel);

  /**
   * Gets the current {@link ITreeModel} model.
   * @return The current tree model.
   */
  public abstract ITreeModel getTreeModel();

  /**
   * Gets the table row based on the node id entry.
   * @param pNodeId The node id to be found.
   * @return The table row containing the specified node id.
   */
  public abstract int getRowId(int pNodeId);

  /**
   * Gets the node id's in the table row.
   * @param pRowId The table row identification.
   * @return An array of node id's in the table row.
   */
  public abstract int[] getNodeId(int pRowId);

  /**
   * Gets the selected nodes based on the current SelectionRule, rule.
   *
   * @param pRule The current set of operations for selecting and highlighting.
   * @return An array of selected nodes.
   */
  public abstract int[] getRuleBasedSelection(SelectionRule pRule);

  /**
   * Sets the TableModel from the training data.
   * @param pGainsTableModel The prior table model.
   */
  public abstract void setTrainingGainsTableModel(AGainsTableModel pGainsTableModel);

  /**
   * Gets the TableModel for the training data.
   * @return The table model from the training data.
   */
  public abstract AGainsTableModel getTrainingGainsTableModel();

  /**
   * Sets the visible columns.
   * @param pColumns The list of columns to be visible.
   */
  public abstract void setVisibleColumns(int[] pColumns);

  /**
   * Gets the selected visible columns.
   * @return The list of visible columns.
   */
  public abstract int[] getVisibleColumns();

  /**
   * Sets the column precision for the decimal separator.
   * @param pColumnId The column position to be formatted.
   * @param pPrecision The number of places after the decimal separator.
   */
  public abstract void setColumnPrecision(int pColumnId, int pPrecision);

  /**
   * Gets the column precision for the decimal separator.
   * @param pColumnId The column position to be formatted.
   * @return The number of places after the decimal separator which has been applied.
   */
  public abstract int getColumnPrecision(int pColumnId);
}
