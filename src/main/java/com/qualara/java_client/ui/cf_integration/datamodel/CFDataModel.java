package com.qualara.java_client.ui.cf_integration.datamodel;

import com.obvezo.core.util.FieldListSorter;
import com.obvezo.framework.common.ExtendedValue;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.FieldGroup;
import com.obvezo.framework.common.data.FieldSortDirection;
import com.obvezo.framework.common.data.FieldSortMode;
import com.qualara.java_client.core.documents.data.dictionary.IDatasetViewObserver;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.uitools.util.TraceSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Implementation of the com.obvezo.framework.common.DataModel interface 
 * to expose PDO data to CF.
 */
public class CFDataModel implements DataModel 
{
    /** A reference to the PDO datasource that holds the data */
    private ISpssDataSrc  mDataSource ;
    /**
     * Only variables in the current set, in column order. getFieldCount and getFieldName index
     * this list, not the data source's column indices.
     */
    private ArrayList<ISpssVariable> mVariables ;
    private FieldListSorter mFieldSorter;
    private Map<ExtendedValue, Object> extendedValues = new HashMap<ExtendedValue, Object>();
    /** Cache of field name -> Field object */
    private Map<String, Field> fieldsMap = new HashMap<String, Field>();
    
    /**
     * Creates a new instance of a CFDataModel and initializes it
     * with the specified PDO DataSource.
     * 
     * @param dataSource A reference to the PDO DataSource that's used
     * as a data source for this objects Field objects.
     */
    public CFDataModel(ISpssDataSrc dataSource)
    {
        mDataSource = dataSource ;
        mFieldSorter = new FieldListSorter();
        setupFields();
    }
    
    public String getDataSrcName()
    {
        return mDataSource.getDatasetName();
    }

    /**
     * Return the variable qualifier for the field name:
     * <br/>e.g., for: [mydataset].[myvar], return: "mydataset".
     * <br/>If the variable is in the same dataset as getDataSrcName(), return "".
     * @param qualifiedFieldName the fully qualified variable name for which
     * to get the variable qualifier from.
     * @return The qualifier if it's different than the getDataSrcName()
     * result.
     */
    public String sameDataset( String qualifiedFieldName )
    {
        // Returns "" when no bracketed qualifier is found or when the qualifier names this data
        // source.
        String name = "" ;
        
        int iLBracket = qualifiedFieldName.indexOf('[');
        int iRBracket = qualifiedFieldName.indexOf(']');
        if ((iLBracket >= 0) && (iRBracket > 0) )
        {
            name = qualifiedFieldName.substring( iLBracket+1, iRBracket );
            if (name.equals( getDataSrcName() ))
                name = "" ;
        }
        return name;
    }

    /**
     * Calling this more than once does nothing after the first call, because a null data source
     * marks the model as disposed. Afterwards the source, the variable list and the cache are
     * null, so the model must not be used again.
     */
    public void dispose(IDatasetViewObserver observer) {
    	if(mDataSource == null) {
    		//Already disposed
    		return;
    	}
    	mDataSource.removeObserver(observer);
    	mVariables.clear();
    	fieldsMap.clear();
    	
    	mDataSource = null;
    	mFieldSorter = null;
    	mVariables = null;
    	fieldsMap = null;
    }
    
    // implementation of the DataModel interface
    // ==========================================
    @Override
    public Field getField(String fullyQualifiedName) {
    	// A cache hit returns the same CFField each time. Unknown names are never cached, so they
    	// are looked up and traced again on every call.
    	Field field = fieldsMap.get(fullyQualifiedName);
    	if(field != null) {
    		return field;
    	} else {
	        boolean bIsSplitVar = false ;
	        boolean bIsWeightVar = false ;
	
	        int varIndex = mDataSource.findVarIndex(fullyQualifiedName);
	        ISpssVariable var = mDataSource.getVariable(varIndex);
	
	        // A null variable means the name did not resolve in the data source.
	        if (var == null)
	        {
	            String sMsg = "Can't find CF variable: " + fullyQualifiedName ;
	            TraceSettings.trace1(sMsg, 16);
	            return null;
	        }
	        else
	        {
	            // Weight is matched by variable object identity, while split variables are matched
	            // by index below.
	            if (mDataSource.getWeightVarIndex() > -1)
	                bIsWeightVar = (mDataSource.getVariable(mDataSource.getWeightVarIndex()) == var);
	            
	            for (int idx = 0; idx < mDataSource.getNSplitVars(); idx++)
	            {
	                if (varIndex == mDataSource.getSplitVarIndex(idx))
	                {
	                    bIsSplitVar = true ;
	                    break ;
	                }
	            }
	            // The split and weight flags are fixed into the field. clearFieldsMap must run
	            // after either changes, otherwise stale roles are served from the cache.
	            field = new CFField(var, bIsSplitVar, bIsWeightVar);
	            fieldsMap.put(fullyQualifiedName, field);
	        }
	        return field;
    	}
    }

    public int getFieldGroupCount() {
        // PDO doesn't have FieldGroups
        return 0 ;
    }

    public FieldGroup getFieldGroup(int nIndex) {
        return null;
    }

    /**
     * This asks the data source directly, so it can be true for a variable outside the current set
     * that getFieldCount does not count.
     */
    public boolean containsField(String sFieldName) {
        return  (mDataSource.findVarIndex(sFieldName) > -1) ;
    }

    @Override
    public int getFieldCount() {
        return mVariables.size();
    }

    @Override
    public String getFieldName(int idx) {
        String sField = null ;
        if (idx >= 0 && idx < mVariables.size())
            sField =  (mVariables.get(idx)).getName();
        return sField ;
    }

    /**
     * Every listed field goes through getField, so iterating also fills the cache. The cast relies
     * on getField building only CFField objects.
     */
    public Iterator<Field> fieldIterator(FieldSortMode sortmode,
                                      FieldSortDirection sortdirection, 
                                      boolean useFieldGroups ) {
        // Dimension variables are left out of the enumerated fields
        Vector<Field> vec = new Vector<Field>() ;
        for ( int idx = 0 ; idx < getFieldCount() ; idx++ )
        {
            String sFieldName = getFieldName(idx);
            CFField cfField = (CFField)getField(sFieldName);
            if (!(cfField.isDimensionVar()))
                vec.add(cfField);
        }
        return  mFieldSorter.fieldIterator(
                this, vec, sortmode, sortdirection, useFieldGroups);
    }

    /**
     * Called only from the constructor. The variable list reflects the current set at construction
     * and is not rebuilt when the data set changes.
     */
    private void setupFields() {
        int nVars = mDataSource.columnCount();
        mVariables = new ArrayList<ISpssVariable>(nVars);
        
        ISpssVariable var = null;

        // the weight variable is looked up but not treated specially here
        if (mDataSource.getWeightVarIndex() > -1)
            mDataSource.getVariable(mDataSource.getWeightVarIndex());
        
        for (int idx = 0; idx < mDataSource.columnCount(); idx++) 
        {
            var = mDataSource.getVariable(idx);
            if (mDataSource.isVariableInCurrentSet(idx))
                mVariables.add(var);
        }
        // clear the cached fields
        clearFieldsMap();
    }

    public Object getExtendedValue(ExtendedValue key) {
        return extendedValues.get(key);
    }

    /**
     * The provider calls this on data set change so that later getField calls rebuild fields with
     * the current split and weight settings.
     */
    public void clearFieldsMap() {
        fieldsMap.clear();
    }

    public void setExtendedValue(ExtendedValue key, Object value) {
        extendedValues.put(key, value);
    }

    public boolean containsExtendedValue(ExtendedValue key) {
        return extendedValues.containsKey(key);
    }

    public Iterator<ExtendedValue> extendedValueTypes() {
        return extendedValues.keySet().iterator();
    }
}
