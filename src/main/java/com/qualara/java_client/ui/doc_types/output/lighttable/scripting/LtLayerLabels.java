package com.qualara.java_client.ui.doc_types.output.lighttable.scripting;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.table.IPvtLayerLabels;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtLayerControlData;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionProcessor;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Object model that provides scripted access to layer labels in the Light Table.
 */
public class LtLayerLabels implements IPvtLayerLabels
{


    /** Editor info object from which the pivot table model is obtained. */
    private LtEditorInfo mInfo;

    /** Light pivot table of the associated editor instance. */
    private LightPivotTable mLPTable;

    /** Pivot table model of the associated editor instance. */
    private LtPivotTable mTable;

    /** Layer control data of the associated editor instance. */
    LtLayerControlData mLCData;



    /**
     * Constructor for the layer labels object model.
     */
    public LtLayerLabels(LtEditorInfo edInfo, LtPivotTable pvtTable)
    {
        mInfo = edInfo;
        mLPTable = mInfo.getLightPivotTable();
        mTable = pvtTable;
        mLCData = mInfo.getLayerControlData();
    }


    // BEGIN IPvtLayerLabels

    /**
     * Hides footnotes for the specified layer label.
     */
    public void HideFootnotesAt(int labelIndex)
    {
    }


    /*
     * @see com.qualara.java_client.core.documents.output.table.IPvtLayerLabels#InsertNewFootnoteAt(int, java.lang.String)
     */
    public int InsertNewFootnoteAt(int labelIndex, String text)
    {
        // Rejects an out-of-range label index before the user's selection is backed up, so a bad
        // index throws without touching the selection.
        checkDimIndex(labelIndex);
        int retVal = -1;
        // The label is selected by changing the live selection, so the user's selection is saved
        // first and restored after the footnote is added.
        LtScriptingUtil.backupSelection(mInfo); //Back up user's selection
        SelectLabelAt(labelIndex);  //Select the specified layer label
        // This list is empty when no layer label is showing, because SelectLabelAt then makes no
        // selection.
        ArrayList cells = mInfo.getSelectionMgr().getSelectedCells();

        //Add the footnote
        if(cells.size() > 0)
        {
            long[] selectedCellData = new long[cells.size()];
            int i = 0;
            for(Iterator it = cells.iterator(); it.hasNext(); )
            {
                CellData cell = (CellData)it.next();
                selectedCellData[i] = cell.getCellHandle();
                i++;
            }
            // All selected cell handles go to one call, so the one new footnote is attached to
            // each of them; its result is returned, and -1 means nothing was selected.
            retVal = CellText.AddFootnote(mLPTable.getTableHandle(), selectedCellData, text, null);
            // The table is reloaded before the selection is restored, so the restored selection
            // applies to the updated table.
            LtScriptingUtil.reloadTable(mInfo);
        }

        // Runs whether or not a footnote was added, so the user's selection is always put back.
        LtScriptingUtil.restoreSelection(mInfo);   //Restore the user's selection

        return retVal;
    }


    /**
     * Adds an existing footnote to the specified layer label.
     */
    public void InsertSharedFootnoteAt(int labelIndex, int footnoteIndex)
    {
        checkDimIndex(labelIndex);
        long cellHandle = 0;
        LtScriptingUtil.backupSelection(mInfo); //Back up user's selection
        SelectLabelAt(labelIndex);      //Select the specified layer label
        if(mInfo.getSelectionMgr().hasSelection())  //Don't bother doing anything unless we have a selected label
        {
            // The loop keeps only the last cell handle; a shared footnote goes on one cell even
            // when several are selected.
            for( CellData cell :  mInfo.getSelectionMgr().getSelectedCells())
            {
                cellHandle = cell.getCellHandle();  //Keeps the handle of the last selected cell
            }
            // cellHandle is always set here, because hasSelection() held above and SelectLabelAt
            // selects cells only from the table.
            CellText.AddExistingFootnote(mLPTable.getTableHandle(), cellHandle, footnoteIndex); //Add the footnote
            LtScriptingUtil.reloadTable(mInfo);
        }
        LtScriptingUtil.restoreSelection(mInfo);  //Reset user's selection
    }


    /**
     * Selects the layer label by simulating a mouse click near the top-left corner of the table.
     * labelIndex is not used, so the click always lands on the first layer label row.
     */
    public void SelectLabelAt(int labelIndex)
    {
        //Calculate the mouse click coordinates
        int x = 5;
        int y = 5;

        // With the title showing, the click point moves down by the title row height; a title row
        // of 20 puts the click at (5, 25).
        int[] rowHeights = mLPTable.getTableMeasurer().getRowHeights();
        if(mLPTable.isTitleShowing())
        {
            y += rowHeights[0];
        }

        if (mLPTable.isLayerLabelShowing())  //Make sure we actually have layer labels
        {
            //Now we select the layer label by faking a click on it
            Point loc = new Point(x,y);
            LtSelectionProcessor lsp = new LtSelectionProcessor(); //Create a new processor object
            // The processor replaces the current selection, which is why callers back up the
            // selection first.
            lsp.process(mInfo,loc,true);    //Simulate a click on our label
        }

        return;
    }


    /**
     * Unimplemented
     */
    public void SelectReferredFootnotesAt(int labelIndex)
    {

    }


    /**
     * Shows footnotes for the specified layer label.
     */
    public void ShowFootnotesAt(int labelIndex)
    {
        checkDimIndex(labelIndex);
        // Shows footnotes for the whole table; labelIndex is only range-checked.
        mTable.ShowAllFootnotes();
    }


    //*****************************************************************************************
    //Unimplemented methods
    //*****************************************************************************************
    /**
     * Unimplemented
     */
    public int getBackgroundColorAt(int labelIndex)
    {
        return 0;
    }


    public void setBackgroundColorAt(int labelIndex, int value)
    {
    }

    /**
     * Unimplemented
     */
    public int getBottomMarginAt(int labelIndex)
    {
        return 0;
    }

  /**
   * Unimplemented
   */
  public void setBottomMarginAt(int labelIndex, int value)
  {
        return;
  }

  /**
   * Unimplemented
   */
  public int getForegroundColorAt(int labelIndex)
  {
        return 0;
  }

  /**
   * Unimplemented
   */
  public void setForegroundColorAt(int labelIndex, int value)
  {

  }

  /**
   * Unimplemented
   */
  public int getHAlignAt(int labelIndex)
  {
      return 0;
  }

  /**
   * Unimplemented
   */
  public void setHAlignAt(int labelIndex, int value)
  {

  }

  /**
   * Unimplemented
   */
  public int getLeftMarginAt(int labelIndex)
  {
      return 0;
  }

  /**
   * Unimplemented
   */
  public void setLeftMarginAt(int labelIndex, int value)
  {

  }

  /**
   * Unimplemented
   */
  public int getRightMarginAt(int labelIndex)
  {
        return 0;
  }

  /**
   * Unimplemented
   */
  public void setRightMarginAt(int labelIndex, int value)
  {

  }

  /**
   * Unimplemented
   */
  public int getTextColorAt(int labelIndex)
  {
        return 0;
  }

  /**
   * Unimplemented
   */
  public void setTextColorAt(int labelIndex, int value)
  {

  }

  /**
   * Unimplemented
   */
  public String getTextFontAt(int labelIndex)
  {
        return null;
  }

  /**
   * Unimplemented
   */
  public void setTextFontAt(int labelIndex, String value)
  {

  }

  /**
   * Unimplemented
   */
  public int getTextSizeAt(int labelIndex)
  {
        return 0;
  }
  /**
   * Unimplemented
   */
  public void setTextSizeAt(int labelIndex, int value)
  {

  }
  /**
   * Unimplemented
   */
  public boolean getTextHiddenAt(int labelIndex)
  {
        return false;
  }
  /**
   * Unimplemented
   */
  public void setTextHiddenAt(int labelIndex, boolean value)
  {

  }

  /**
   * Unimplemented
   */
  public boolean getTextUnderlinedAt(int labelIndex)
  {
    return false;
  }

  /**
   * Unimplemented
   */
  public void setTextUnderlinedAt(int labelIndex, boolean value)
  {

  }

  /**
   * Unimplemented
   */
  public int getTextStyleAt(int labelIndex)
  {
        return 0;
  }

  /**
   * Unimplemented
   */
  public void setTextStyleAt(int labelIndex, int value)
  {

  }

  /**
   * Unimplemented
   */
  public int getTopMarginAt(int labelIndex)
  {
        return 0;
  }

  /**
   * Unimplemented
   */
  public void setTopMarginAt(int labelIndex, int value)
  {

  }

  /**
   * Unimplemented
   */
  public int getVAlignAt(int labelIndex)
  {
        return 0;
  }

  /**
   * Unimplemented
   */
  public void setVAlignAt(int labelIndex, int value)
  {
  }


    // END IPvtLayerLabels


    /*
     * Returns the full dimension label (0), the dimension label (1) or the
     * current category value (2) of the given layer dimension.
     */
    public Object getValueAt(int rowOrColumnLabelIndex,
        int prefixInfoColumnIndex)
    {
        // prefixInfoColumnIndex takes values from 0 to getNumLabelsWide() - 1; any other value
        // returns an empty string.
        checkDimIndex(rowOrColumnLabelIndex);
        Object value = "";

        switch(prefixInfoColumnIndex)
        {
            case 0:
                value = mTable.PivotManager().
                    getLayerDimension((short)rowOrColumnLabelIndex).getFullDimensionLabel();
                break;
            case 1:
                value = mLCData.getDimensionLabels().get(rowOrColumnLabelIndex);
                break;
            case 2:
                // Reads the category currently displayed for this layer dimension, then returns
                // its value.
                short layerIndex = mTable.PivotManager().getLayerDimension((short)rowOrColumnLabelIndex).getCurrentCategory();
                value = mTable.PivotManager().getLayerDimension((short)rowOrColumnLabelIndex).getCategoryValueAt(layerIndex);

                break;
            default:
                value = "";
        }
        return value;
    }

    /*
     * Unimplemented
     */
    public void setValueAt(int rowOrColumnLabelIndex,
        int prefixInfoColumnIndex, String value)
    {

    }


    /*
     * Returns the number of label columns per layer dimension.
     */
    public int getNumLabelsWide()
    {
        // Matches the three cases handled in getValueAt.
        return 3;
    }


    /*
     * Returns the number of layer dimensions.
     */
    public int getNumDimensions()
    {
        int numDim = 0;
        // With no layer control data there are zero dimensions, so checkDimIndex rejects every
        // index.
        if(mLCData != null)
        {
            numDim = mLCData.getDimensionLabels().size();
        }
        return numDim;
    }

    /**
     * Throws ArrayIndexOutOfBounds if the dimension index is out of range.
     * @param dimIndex A dimension index.
     */
    private void checkDimIndex(int dimIndex)
    {
        int numDims = getNumDimensions();
        // Valid indexes run from 0 to getNumDimensions() - 1; with two dimensions, 0 and 1 pass
        // and 2 throws.
        if(dimIndex < 0 || dimIndex >= numDims)
        {
            throw new ArrayIndexOutOfBoundsException();
        }
    }
}
