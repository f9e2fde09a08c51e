package com.qualara.modelviewer.gainstablemodel.imp;

import com.qualara.modelviewer.copyright.Copyright;

/**
 * This class holds the internal row data for {@link GainsTableModel}.
 */
@Copyright
public class RowData
{
  /**
   * Filled by update with one id per node in the row, never empty there, since the first node is
   * always read.
   */
  public int[] NodeIdList; // node ids for internal calculation; not for display
  /**
   * "---" stays only if a row is built without going through update.
   */
  public String Nodes = "---";
  public Double NodeN;
  public Double NodePercent;
  public Double Percentile;
  public Double PercentileN;
  public Double GainN;
  public Double GainPercent;
  public Double ResponsePercent;
  public Double IndexPercent;
  public Double Lift;
  public Double Profit;
  public Double ROI;
  public Double Expense;

}
