package com.qualara.java_client.ui.controls.data_tip;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;

/**
 * A class for managing the format the string displayed in a {@link ListDataTip}.
 *
 * These are used to gain access to the row in the List, which the tips is displaying.
 *
 */
public class ListTipCell
{
  /**
   *  Instances of ListTipCell classes are created automatically.
   */
  ListTipCell( JList parent, int rowIdx ) { mList = parent; mRowIdx = rowIdx; }

  /**
   * @return
   *     return true if this cell refers to a row, false otherwise.
   */
  public boolean isInUse() { return mRowIdx >= 0; }

  /**
   * get the bounds of row relative to the List control.
   */
  public Rectangle getCellBounds()
  { 
    // JList returns null when the index is outside the model.
    return mList.getCellBounds(mRowIdx, mRowIdx);
  }
  
  /**
   * Returns the list's renderer component configured for this row.
   */
  public Component getCellRenderer()
  {
    // Call only while the row exists in the model, as the model receives the index unchecked.
    ListModel listModel = mList.getModel();
    Object val = listModel.getElementAt(mRowIdx);
    boolean isSelected = mList.isSelectedIndex(mRowIdx);
    // Focus is drawn only on the lead row while the list has focus, matching the list's own
    // rendering.
    boolean cellHasFocus = mList.hasFocus() && (mRowIdx == mList.getLeadSelectionIndex());
    javax.swing.ListCellRenderer tablecellrenderer = mList.getCellRenderer();
    // prepare non-empty strings for bidirectional rendering when required
    if (ComponentState.isBtdRtlOrLtr() && (val != null) && (val instanceof String) && (((String) val).length() > 0))
    {
      String currentCellDataString = (String) val;
      currentCellDataString = ComponentState.prepareStringForBidiRendering(currentCellDataString);
      Component comp = tablecellrenderer.getListCellRendererComponent(mList, currentCellDataString, mRowIdx, isSelected, cellHasFocus);
      return comp;
    }
    return tablecellrenderer.getListCellRendererComponent(mList, val, mRowIdx, isSelected, cellHasFocus);
  }

  /**
   * Equality compares only the row index. Cells of different lists with the same row are equal.
   */
  @Override
  public boolean equals( Object other )
  {
    if( this == other )
      return true;
    if( other == null || getClass() != other.getClass() )
      return false;

    ListTipCell cell = (ListTipCell) other;
    return mRowIdx == cell.mRowIdx;
  }

  /**
   * The list control which created and posted this cells rectangle.
   */
  private final JList mList;
  /**
   * Index of the row represented by this tip cell.
   */
  private final int mRowIdx;

}
