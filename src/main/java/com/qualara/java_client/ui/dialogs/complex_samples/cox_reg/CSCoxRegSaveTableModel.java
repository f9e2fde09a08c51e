/*
 * Table model for a three-column grid of save options (a save checkbox, a description and a
 * variable name), with one row per CSCoxRegSaveVariable in mVariables. Rows are added with
 * addVariable or replaced with copyData. Table edits pass through setValueAt into the variable
 * objects themselves. setEnableFlags sets three flags that decide which cells are editable and
 * enabled, and rows from NUM_MODEL_ROWS onward also need the subject-id flag. setDefaultNames
 * snapshots the names so that resetNames can put them back later.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class CSCoxRegSaveTableModel extends AbstractTableModel
{

  /**
   * These are instance fields, but being final with constant initializers they also work as the
   * switch case labels in getValueAt and setValueAt.
   */
  public final int SAVE_COL=0;
  public final int DESC_COL=1;
  public final int NAME_COL=2;
  public final int NUM_COLS=3;

  /**
   * setDefaultNames, resetNames and resetSaveState each do nothing unless exactly this many
   * entries are present; rows 0 to 12 follow only the TDP flag, and rows 13 to 17 also need the
   * subject-id flag.
   */
  public static final int NUM_ROWS=18;
  public static final int NUM_MODEL_ROWS=13;

  private List<CSCoxRegSaveVariable> mVariables=new ArrayList<CSCoxRegSaveVariable>();

  /**
   * Holds names captured by setDefaultNames, by row index, for resetNames to restore.
   */
  private List<String> mDefaultNames=new ArrayList<String>(NUM_ROWS);

  private boolean mCustom=false;

  private boolean mEnableByTDP=true;

  private boolean mEnableBySubjectId=false;

  protected String [] mColumnNames;


  public CSCoxRegSaveTableModel()
  {
    super();
  }


  public void setColumnNames(List<String> columnNames)
  {
    mColumnNames=new String[columnNames.size()];

    for(int i=0;i<columnNames.size();i++)
    {
      mColumnNames[i]=columnNames.get(i);
    }
  }




  public void clear()
  {
    mVariables.clear();
    fireTableDataChanged();
  }


  public int getRowCount()
  {
    return(mVariables.size());
  }

  public int getColumnCount()
  {
    return NUM_COLS;
  }

  public Object getValueAt(int row, int column)
  {
    Object retValue=null;

    CSCoxRegSaveVariable var=mVariables.get(row);
    if(var!=null)
    {
      switch(column)
      {
        case SAVE_COL:
          retValue=var.isSelected();
          break;

        case DESC_COL:
          retValue=var.getDescription();
          break;

        case NAME_COL:
          retValue=var.getName();
          break;
      }
    }

    return retValue;
  }


  public String getKeyword(int row)
  {
    CSCoxRegSaveVariable var=mVariables.get(row);
    if(var!=null)
    {
      return var.getKeyword();
    }

    return "";
  }


  /**
   * Reads row 0, so column 0 reports Boolean and the table can draw it as a checkbox.
   */
  public Class<?> getColumnClass(int column)
  {
    return getValueAt(0,column).getClass();
  }

  /**
   * Example: with TDP on, subject id off and custom on, row 5 can have its checkbox and name
   * edited but row 15 can have neither; descriptions are never editable.
   */
  public boolean isCellEditable(int row,int column)
  {
    if(column==SAVE_COL)
    {
      if(row<NUM_MODEL_ROWS)
      {
        return (mEnableByTDP);
      }
      else
      {
        return (mEnableByTDP && mEnableBySubjectId);
      }
    }
    else if(column==NAME_COL)
    {
      if(row<NUM_MODEL_ROWS)
      {
        return (mEnableByTDP && mCustom);
      }
      else
      {
        return (mEnableByTDP && mEnableBySubjectId && mCustom);
      }
    }

    return false;
  }

  /**
   * Same rule as isCellEditable, except that the description column follows the save column, so a
   * description greys out together with its checkbox.
   */
  public boolean isCellEnabled(int row,int column)
  {
    if(column==SAVE_COL || column==DESC_COL)
    {
      if(row<NUM_MODEL_ROWS)
      {
        return mEnableByTDP;
      }
      else
      {
        return (mEnableByTDP && mEnableBySubjectId);
      }
    }
    else if(column==NAME_COL)
    {
      if(row<NUM_MODEL_ROWS)
      {
        return (mEnableByTDP && mCustom);
      }
      else
      {
        return (mEnableByTDP && mEnableBySubjectId && mCustom);
      }
    }

    return false;
  }

  public String getColumnName(int column)
  {
    return(mColumnNames[column]);
  }

  /**
   * Only the save and name columns are written, but a row update is fired for any column.
   */
  public void setValueAt(Object value,int row,int column)
  {
    CSCoxRegSaveVariable var=mVariables.get(row);

    switch(column)
    {
      case SAVE_COL:
        var.setSelected(((Boolean)value).booleanValue());
        break;

      case NAME_COL:
        var.setName((String)value);
        break;
    }

    fireTableRowsUpdated(row,row);

  }



  /**
   * contains compares by reference here, because CSCoxRegSaveVariable declares no equals, so only
   * the same object is skipped.
   */
  public void addVariable(CSCoxRegSaveVariable var)
  {
    if(!mVariables.contains(var))
    {
      mVariables.add(var);
      int row=mVariables.size()-1;
      fireTableRowsInserted(row,row);
    }

  }


  /**
   * A full data change makes the table query editability again and redraw every row.
   */
  public void setEnableFlags(boolean eTDP,boolean eSubj,boolean custom)
  {
    mEnableByTDP=eTDP;
    mEnableBySubjectId=eSubj;
    mCustom=custom;
    fireTableDataChanged();
  }


  public boolean isEnableByTDP()
  {
    return mEnableByTDP;
  }

  public boolean isEnableBySubjectId()
  {
    return mEnableBySubjectId;
  }


  public boolean isCustom()
  {
    return mCustom;
  }

  /**
   * Returns the list itself, so changes made through it fire no table events.
   */
  public List<CSCoxRegSaveVariable> getVariables()
  {
    return mVariables;
  }


  /**
   * Writes each saved name back through setValueAt, which fires one row update per row.
   */
  public void resetNames()
  {
    if(mDefaultNames.size()==NUM_ROWS)
    {
      for(int i=0;i<mDefaultNames.size();i++)
      {
        setValueAt(mDefaultNames.get(i),i,NAME_COL);
      }
    }
  }

  public void setDefaultNames()
  {
    if(mVariables.size()==NUM_ROWS)
    {
      mDefaultNames.clear();
      for(int i=0;i<mVariables.size();i++)
      {
        mDefaultNames.add(i,(String)getValueAt(i,NAME_COL));
      }
    }
  }


  public void resetSaveState()
  {
    if(mVariables.size()==NUM_ROWS)
    {
      for(int i=0;i<mVariables.size();i++)
      {
        setValueAt(Boolean.FALSE,i,SAVE_COL);
      }
    }
  }




  /**
   * Each element is cast to CSCoxRegSaveVariable, so an element of any other type throws
   * ClassCastException.
   */
  public void copyData(Object [] from)
  {
    mVariables.clear();
    for(Object s:from)
    {
      mVariables.add((CSCoxRegSaveVariable)s);
    }
  }
}
