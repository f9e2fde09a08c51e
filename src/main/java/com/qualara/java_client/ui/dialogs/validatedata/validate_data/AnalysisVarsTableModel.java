/*
 * A table model for the analysis variables. It keeps a full list of entries and a filtered view of
 * that list selected by variable kind (all, numeric, string or date), and table rows are indexes
 * into the view. Adds and removes update both lists and fire row events using view indexes. The
 * rules column shows per-variable counts from a SingleRulesTableModel, which this model listens to
 * so it can repaint that column when the rules model's column 0 changes.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

public class AnalysisVarsTableModel extends AbstractTableModel implements TableModelListener
{
    
    /**
     * Column indexes that getValueAt switches on and that the renderers use; NUM_COLS is the
     * column count reported to the table.
     */
    final static int VAR_COL = 0;
    final static int DIST_COL = 1;
    final static int MIN_COL  = 2;
    final static int MAX_COL  = 3;
    final static int RULES_COL = 4;
    final static int NUM_COLS=5;
    
    /**
     * Filled by setColumnNames; getColumnName indexes this array directly, so the names must be
     * set before the table asks for headers.
     */
    private String [] mColumnNames;

    private List< AnalysisData > mAnalysisDataList = new ArrayList< AnalysisData >();
    /**
     * The visible subset of mAnalysisDataList, kept in the same relative order.
     */
    private List< AnalysisData > mCurrentAnalysisData = new ArrayList< AnalysisData >();
    
    private SingleRulesTableModel mRulesTableModel;
    
    enum VisibleVars {eALL, eNUMERIC, eSTRING, eDATE};
    private VisibleVars mVisibleVarsType = VisibleVars.eALL;

    public AnalysisVarsTableModel()
    {
        this(null);
    }

    /**
     * The given list becomes the backing list itself, not a copy, so later adds and removes also
     * change the caller's list; the view starts with all of its elements.
     */
    public AnalysisVarsTableModel(List<AnalysisData> analysisList)
    {
        if(analysisList != null)
        {
            mAnalysisDataList = analysisList;
            mCurrentAnalysisData.addAll(analysisList);
        }
        
    }

    public void setColumnNames(List<String> names)
    {
        mColumnNames =  new String[names.size()];
        for (int i = 0; i < names.size(); i++ )
        {
            mColumnNames[i]= names.get(i);
        }
    }
    
     /**
      * Only events from the registered rules model with column 0 cause an update, and the update
      * covers every visible row in RULES_COL; for example, with 4 rows it covers rows 0 to 3.
      */
     public void tableChanged(TableModelEvent e)
    {
        if (e.getSource() == mRulesTableModel)
        {
            if (e.getColumn() == 0)
        fireTableChanged(new TableModelEvent(this, 0, (this.getRowCount())-1, AnalysisVarsTableModel.RULES_COL));

        }
    }

    /**
     * The view is rebuilt from the full list and a full data change is fired. Entries whose
     * getVarType is null match no filter except eALL.
     */
    public void setVisibleVarType(VisibleVars visibleVarType)
    {
        mVisibleVarsType = visibleVarType;
        mCurrentAnalysisData.clear();
        
        if(visibleVarType.equals(VisibleVars.eALL))
        {
            mCurrentAnalysisData.addAll(mAnalysisDataList);
        }
        else
        {
            for(AnalysisData analysisData : mAnalysisDataList)
            {
                VisibleVars varType = getVarType(analysisData.getSpssVariable());
                if(mVisibleVarsType.equals(varType))
                {
                    mCurrentAnalysisData.add(analysisData);
                }
            }
        }
        fireTableDataChanged();
        
    }

    /**
     * Registers this model as a listener; it must be set before any row's RULES_COL is read,
     * because getValueAt uses it with no null check.
     */
    public void setRulesTableModel(SingleRulesTableModel rulesTableModel)
    {
        mRulesTableModel = rulesTableModel;
        mRulesTableModel.addTableModelListener( this );
    }
    
    /**
     * A duplicate, meaning an entry with the same variable id, is ignored. A new entry always
     * joins the full list, but it is added to the view and announced only when it passes the
     * current filter; for example, a view of 3 rows gets row index 3.
     */
    public void addAnalysisData(AnalysisData anlsData)
    {
        if(mAnalysisDataList.contains(anlsData))
            return;
        
        mAnalysisDataList.add(anlsData);
        if(mVisibleVarsType.equals(VisibleVars.eALL))
        {
            mCurrentAnalysisData.add( anlsData);
            fireTableRowsInserted(mCurrentAnalysisData.size()-1, mCurrentAnalysisData.size()-1);
        }
        else
        {
          VisibleVars varType = getVarType(anlsData.getSpssVariable());
          if(mVisibleVarsType.equals(varType))
          {
              mCurrentAnalysisData.add( anlsData);
              fireTableRowsInserted(mCurrentAnalysisData.size()-1, mCurrentAnalysisData.size()-1);
          }
        }  
    }
    
    /**
     * The entry is removed from both lists, and a deletion event is fired only when it was
     * visible, using its view index.
     */
    public void removeAnalysisData(AnalysisData analysisData)
    {
        mAnalysisDataList.remove(analysisData);
        int removeIndex = mCurrentAnalysisData.indexOf( analysisData );
        if(-1 != removeIndex)
        {
            mCurrentAnalysisData.remove(removeIndex );
            fireTableRowsDeleted(removeIndex, removeIndex);
        }
    }
    
    /**
     * When no entry matches, null is passed on; the view then reports index -1 and no event is
     * fired.
     */
    public void removeAnalysisData(ISpssVariable spssVar)
    {
        removeAnalysisData(getAnalysisData(spssVar));
    }
    
    /**
     * A linear search over the full list, including hidden entries, that compares ids with == and
     * returns the first match, or null.
     */
    public AnalysisData getAnalysisData(ISpssVariable spssVar)
    {
        for(AnalysisData  anlsData : mAnalysisDataList)
        {
            if(anlsData.getSpssVariable().getId() == spssVar.getId())
                return anlsData;
        }
        return null;
    }
    
    
    
    /**
     * Both lists are cleared, and one deletion event covers every visible row; no event is fired
     * when the view was already empty.
     */
    public void removeAll()
    {
        mAnalysisDataList.clear();
        int currentNumOfRows = mCurrentAnalysisData.size(); 
        if(currentNumOfRows > 0)
        {
            mCurrentAnalysisData.clear();
            fireTableRowsDeleted(0, currentNumOfRows-1);
        }
    }
    
    /**
     * Returns the variables of every entry, including those hidden by the filter, in insertion
     * order, as a new list on each call.
     */
    public List<ISpssVariable> getSPSSVars()
    {
        List<ISpssVariable> spssVars = new ArrayList< ISpssVariable >();
        
        for(AnalysisData anlsData : mAnalysisDataList)
        {
            spssVars.add(anlsData.getSpssVariable());
        }
        
        return spssVars;
    }
   
    // Return the number of rows.
    public int getRowCount()
    {
        return mCurrentAnalysisData != null ? mCurrentAnalysisData.size() : 0;
    }
        // Return the number of columns.
    public int getColumnCount()
    {
        return NUM_COLS; 
    }

    public String getColumnName(int col)
    {
        return mColumnNames[col];
    }
        
    /**
     * rowIndex refers to the filtered view, not the full list.
     */
    public Object getValueAt(int rowIndex, int colIndex)
    {
        AnalysisData anlsData = mCurrentAnalysisData.get(rowIndex);
        Object retVal = null;
        switch (colIndex)
        {
            case VAR_COL:
                retVal = anlsData != null ? anlsData.getSpssVariable() : null;
                break;

            case DIST_COL:
                retVal = anlsData != null ?anlsData.getHistogramImage():null;
                break;
            case MIN_COL:
                retVal = anlsData != null ?anlsData.getMinimum():null;
                break;
            case MAX_COL:
                retVal = anlsData != null ?anlsData.getMaximum():null;
                break;
            case RULES_COL:
                retVal =  mRulesTableModel.getRulesCount(anlsData.getSpssVariable());
                break;
            default:
                break;
        } 
        return retVal;
    }
    
    public Class<?> getColumnClass(int columnIndex)
    {
        // Each column's class is taken from the value in the first visible row.
        return getValueAt( 0,columnIndex ).getClass();
    }
 
    public boolean isCellEditable(int row, int col)
    {
            return false;
    }


    /**
     * A positive type maps to eSTRING. Type 0 maps to eDATE when the format is a date or time
     * format, otherwise to eNUMERIC. A negative type maps to null.
     */
    private VisibleVars getVarType(ISpssVariable spssVar)
    {
        if(spssVar.getType() > 0)
            return VisibleVars.eSTRING;
        
        if(spssVar.getType()== 0)
        {
            if(spssVar.getFormat().getFormatType().isDateOrTimeFormat())
                return VisibleVars.eDATE;
            
            return VisibleVars.eNUMERIC;
        }
        
        return null;
    }

}
