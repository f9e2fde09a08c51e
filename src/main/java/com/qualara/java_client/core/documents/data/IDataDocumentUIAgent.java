package com.qualara.java_client.core.documents.data;

import com.qualara.java_client.core.documents.ICoreDocumentUIAgent;

import java.util.Vector;

/**
 * UI actions for a data document's view.
 */
public interface IDataDocumentUIAgent extends ICoreDocumentUIAgent{

   public void setGridLines(boolean pShowGridLines);

   public boolean getGridLines();

   public void setValueLabels(boolean pShowValueLabels);

   public boolean getValueLabels();

   /**
    * Row and column ranges are given as start and stop index pairs.
    */
   public void selectRows(int pStart, int pStop);

   public void selectColumns(int pStart, int pStop);

   public void selectCells(int pRowStart, int pColStart, int pRowStop, int pColStop);

   public void copy();

   public void cut();

   public void clear();

   public void paste();

   /**
    * Returns the variables currently selected in the view.
    */
   public Vector<Object> getSelectedVariables();

   /**
    * Instigate activation of this data frame by turning off all others in the data wind.
    */
   public void activateDataFrame();

   /**
    * This will be called when a data frames window is about to close.  To manage UI Components.
    */
   public void runWindowCloseSequence();
}
