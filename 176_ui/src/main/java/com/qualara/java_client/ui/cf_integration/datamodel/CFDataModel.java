/*
 * Adapts an ISpssDataSrc dataset to the framework DataModel interface, so framework code can list,
 * look up and sort its variables as Field objects. The constructor copies the variables of the
 * current variable set into mVariables. The index-based methods (getFieldCount, getFieldName,
 * fieldIterator) walk that list, while getField and containsField look names up in the whole data
 * source. getField builds CFField wrappers on first request and caches them by name in fieldsMap.
 * dispose detaches an observer and nulls every field reference.
 */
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

public class CFDataModel implements DataModel
{
	
	private ISpssDataSrc 		mDataSource;
    private FieldListSorter		mFieldSorter;
    /**
     * Values that callers attach through the ExtendedValue methods; field setup and dispose never
     * touch this map.
     */
    private Map<ExtendedValue, Object> extendedValues = new HashMap<ExtendedValue, Object>(); 
    /**
     * Cache of CFField wrappers keyed by the exact name passed to getField; setupFields empties it
     * through clearFieldsMap, and dispose clears it too.
     */
    private Map<String, Field>	fieldsMap = new HashMap<String, Field>();
    /**
     * Variables of the current variable set, in data source column order; its size sets the valid
     * index range for getFieldName.
     */
    private ArrayList<ISpssVariable> mVariables;

	public CFDataModel(ISpssDataSrc dataSrc) {
		mDataSource = dataSrc;
    	mFieldSorter = new FieldListSorter();
    	// Must run before any index-based call, since getFieldCount reads mVariables.
    	setupFields();
	}
	
	public String getDataSrcName() {
		return mDataSource.getDatasetName();
	}
	
	// Returns the dataset name found between '[' and ']' if it differs from this data source, otherwise ""
	public String sameDataset(String name) {
		String sameName = "";
		
		int min = name.indexOf('[');
		int max = name.indexOf(']');
		if (min >= 0 && max > 0) {
			
			// For "Var [Data2]" on a source named "Data1", min is 4 and max is 10, so the result
			// is "Data2"; a name without brackets, or whose bracketed text equals this source's
			// name, yields "".
			String longName = name.substring(min + 1, max);
			if (!longName.equals(getDataSrcName())) 
				sameName = longName;
		}
		return sameName;
	}

	public void dispose(IDatasetViewObserver idatasetviewobserver) {
		// A second call returns here, because the first one nulled mDataSource.
		if (mDataSource == null)
			return;
		
		// The observer is removed while mDataSource is still set, since it is nulled just below.
		mDataSource.removeObserver(idatasetviewobserver);
		
		mVariables.clear();
		fieldsMap.clear();
		
		mDataSource = null;
		mFieldSorter = null;
		mVariables = null;
        fieldsMap = null;
	}

	
	@Override
	public Field getField(String strName) {
		// A cache hit skips the data source lookups, so a field keeps the split and weight flags
		// it had when it was first built.
		Field	field = (Field)fieldsMap.get(strName);
		if (field != null)
			return field;

		final int varIndex = mDataSource.findVarIndex(strName) ;
		if (varIndex < 0)
			return null;
		
		ISpssVariable aVar = mDataSource.getVariable(varIndex);
		
		if (aVar == null) {
			TraceSettings.trace1("Can't find CF variable: " + strName, 16);
			return null;
		}
		
		boolean bSplit = false;
		boolean bWeight = false;
		
		// The weight match compares object identity with the variable at the weight index; -1
		// means there is no weight variable.
		if (mDataSource.getWeightVarIndex() >  -1)
			bWeight = mDataSource.getVariable(mDataSource.getWeightVarIndex()) == aVar;
		
		// Each split index is compared with varIndex; with split indices 3 and 7, a variable at
		// index 7 sets bSplit on the second pass.
		for (int i = 0; i < mDataSource.getNSplitVars(); i++) {
			if ( varIndex == mDataSource.getSplitVarIndex(i)) {
				bSplit = true;
				break;
			}
		}
		
		field = new CFField(aVar, bSplit, bWeight);
        fieldsMap.put(strName, field);
		return field;
	}

	/**
	 * There are no field groups: the count is 0, and getFieldGroup returns null for any index.
	 */
	public int getFieldGroupCount() {
		return 0;
	}

	public FieldGroup getFieldGroup(int arg0) {
		return null;
	}

	public boolean containsField(String name) {

		// Searches the whole data source, so this can be true for a variable outside the current
		// set that getFieldCount does not count.
		final int varIndex = mDataSource.findVarIndex(name) ;
		if (varIndex > -1)
			return true;

		return false;
	}

	@Override
	public int getFieldCount() {
		
		return mVariables.size();
	}

	@Override
	public String getFieldName(int index) {
		
		// A negative index, or one past the current set, gives null instead of throwing.
		if (index >= 0 && index < mVariables.size()) {
			return ((ISpssVariable)mVariables.get(index)).getName();
		}
			return null;
	}

	public Iterator<Field> fieldIterator(FieldSortMode fsm, FieldSortDirection fsd, boolean bSplitVars ) {
		
		Vector<Field> varVector = new Vector<Field>();
		// Fields are built through getField, which also fills the cache, and dimension variables
		// are dropped before sorting.
		for (int i = 0; i < getFieldCount(); i++) {
			Field field = getField(getFieldName(i));
			if (!((CFField)field).isDimensionVar())
				varVector.add(field); 
		}
		
		// Sorting and split-variable handling are left to FieldListSorter, which is given this
		// model.
		return mFieldSorter.fieldIterator(this, varVector, fsm, fsd, bSplitVars);
	}
	 
	private void 	setupFields() {
		
		mVariables = new ArrayList<ISpssVariable>(this.mDataSource.columnCount());
		
		ISpssVariable weightVar = null;
		if (mDataSource.getWeightVarIndex() > -1)
			weightVar =  mDataSource.getVariable(mDataSource.getWeightVarIndex());
	 
		for (int i = 0; i < mDataSource.columnCount(); ++i) {

			ISpssVariable var = mDataSource.getVariable(i);
			// Only variables in the current variable set are kept here; the others can still be
			// reached by name through getField.
			if (mDataSource.isVariableInCurrentSet(i)) mVariables.add(var);
		}

        // Drops any cached wrappers, so later getField calls rebuild them from the data source.
        clearFieldsMap();
	}
	
    public Object getExtendedValue(ExtendedValue key) {
        return extendedValues.get(key); 
    }
    
    public void clearFieldsMap() {
        fieldsMap.clear();
    }
    
    public void setExtendedValue(ExtendedValue key, Object value) {       
        extendedValues.put(key, value); 
    }
    
    public boolean containsExtendedValue(ExtendedValue key) {
        return extendedValues.containsKey(key); 
    }
    
    public Iterator<ExtendedValue> extendedValueTypes()  { 
        return extendedValues.keySet().iterator(); 
    }
}
