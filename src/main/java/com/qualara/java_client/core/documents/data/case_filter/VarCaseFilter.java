/*
 * Decides, case by case, whether a case is filtered by reading one variable's value and comparing
 * it with a fixed number. A case whose value equals that number, or is missing, counts as
 * filtered. The variable is looked up by id on every call.
 */
package com.qualara.java_client.core.documents.data.case_filter;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.dictionary.ColumnDataProvider;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.OBS;

public class VarCaseFilter implements ICaseFilter
{
    public VarCaseFilter( ISpssDataSrc dataSrc, LocallyUniqueId filterVarId, double filterValue)
    {
        mDataSrc = dataSrc;
        mFilterVarId = filterVarId;
        mFilterValue = filterValue;
    }
    
    /**
     * Returns false for an index outside the row range, for a variable that is not found, and for
     * a null or empty cell. For example, with a filter value of 1.0, a cell holding 1.0 is
     * filtered, while a cell holding 0.5 is filtered only if it is missing.
     */
    public boolean isCaseFiltered( long caseIndex)
    {
        boolean result = false;
        
        if ((caseIndex >= 0) && (caseIndex < mDataSrc.rowCount()))
        {
            int  varIndex = mDataSrc.findVarIndex( mFilterVarId);
            
            if (varIndex >= 0)
            {
            	OBS obs = mDataSrc.getCacheMgr().getCellValue( caseIndex, varIndex);
            	
                if ((obs != null) && !obs.isEmpty())
                {
                	// When the cell is not cached, the value is read again from the column data
                	// provider, and that value replaces the one from the cache manager.
                	if (!mDataSrc.getCacheMgr().isCellCached( caseIndex, varIndex))
                	{
                		ColumnDataProvider colDataProv = new ColumnDataProvider( mDataSrc);
                		
                		obs = colDataProv.getColumnValue( varIndex, caseIndex);
                	}
                	
                    // Uses exact double equality, so the cell must equal the filter value bit for
                    // bit.
                    result = (obs.getNum() == mFilterValue) || obs.isMissing(mDataSrc);
                }
            }
        }
        
        return result;
    }
    
    
    private ISpssDataSrc    mDataSrc;
    private LocallyUniqueId mFilterVarId;
    private double          mFilterValue;
}
