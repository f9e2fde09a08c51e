package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.cache.IDataCache;
import com.qualara.java_client.core.documents.data.cache.RowCacheSpec;
import com.qualara.java_client.core.documents.data.case_filter.ICaseFilter;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.shared.core_tools.dictionary.IDataSrc;

import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

/**
 * Client-side dictionary and state of one dataset, plus the notifier methods that fan changes out
 * to IDatasetViewObserver instances.
 */
public interface ISpssDataSrc extends IDataSrc
{
	//resource strings for common, predefined input
	public static final String ALLVARIABLES = CoreResUtil.getString("IDS_VSETS_ALLVARIABLES");
	/**
	 * These names are looked up once, when the interface is initialized, so they follow the locale
	 * in effect at that time.
	 */
	public static final String NEWVARIABLES = CoreResUtil.getString("IDS_VSETS_NEWVARIABLES");
	public static final String VISIBLEVARIABLES = CoreResUtil.getString("IDS_VSETS_VISIBLEVARIABLES");

	/**
	 * System-missing sentinel is the most negative finite double, so it can never collide with a
	 * real data value.
	 */
	public static final double SPSS_SYSTEM_MISSING = -Double.MAX_VALUE;
	public static final int MAX_SPLIT_VARS = 8;
	
	/**
	 * Limit on a variable name's length in bytes, not characters, so multibyte names hit it
	 * sooner.
	 */
	int SPSSNAME_MAXBYTES = 64;
	
	public enum VarSetsType
	{
		kVariableSet,
		kMultipleResponseSets		
	}
	
	/**
	 * Return the SPSS dataset ID assigned to this document.
	 * @return A LocallyUniqueId object identifying the document.
	 */
	public LocallyUniqueId getDataSetId();

	
	//---- Core Data -------------------------------

	public boolean attachCache(RowCacheSpec rowCacheSpec); 

	/**
	 * Sets the number of data cases. 
	 */
	public void setRowCount(long rowCount);

	/**
	 * Maps a stable variable id to its current position; indices shift on insert, delete and move,
	 * while ids do not.
	 */
	public int findVarIndex(LocallyUniqueId variableId);
	
	//---- Variables -------------------------------
	
	public ISpssVariable getVariable(int index);

	void setVariable(int index, ISpssVariable variable);
	
	ISpssVariable insertVariable(int index, ISpssVariable variable);

	public void deleteVariables(int startIndex, int count);
	
	//---- Meta Data -------------------------------
	/**
	 * Returns the descriptive label for this document (this is usually the same as the dataset - or document - name
	 * @return
	 */
	public String getLabel();
	public void setLabel(String label);

	/**
	 * Returns the dataset name.
	 */
	public String getDatasetName();
	public void setDatasetName(String datasetName);	

	public boolean isModified();	
	public void setModified(boolean isModified);
	
	/**
	 * Update the existing variable at index with the new property settings.
	 * The modifiedVariable parameter is a copy of an existing variable with modifications to
	 * its properties. All properties are copied from the modified variable (except the variableId_value). 
	 * @param modifiedVariable the variable with new properties (other than the variable ID).
	 * @param index the index of the variable to replace. 
	 */
	public void modifyVariable(ISpssVariable modifiedVariable, int index);
	/**
	 * A XML string whose contents define various display entities such as the width of the columns 
	 * of data cells in the data viewer. It's written by the client but its contents are opaque to the server.
	 * @return the opaque string describing formatting information.
	 */
	public String getFormattingInfo(); 
	/**
	 * Set a new value for the XML string of formatting information.
	 * An empty string means the data viewer's formatting attributes should not be used, and that various defaults should be assigned.
	 * @param formattingData the new value;
	 */
	public void setFormattingInfo(String formattingData);
	
	
	/**
	 * fData and fValue both true performs a move; other combinations of the flags change what is
	 * transferred.
	 */
	public void moveVariables(Vector<Integer> fromIndices, int toIndex, boolean fData, boolean fValue); // fData=T,fValue=T means MOVE
	
	public void addObserver(IDatasetViewObserver observer);	
	public void removeObserver(IDatasetViewObserver observer);

	//cached values from engine 
	
	public double getSystemMissing();
	public void setSystemMissing(double systemMissing);
	
	public double getObslo();
	public void setObslo(double obslo);
	
	public double getObshi();
	public void setObshi(double obshi);

	//----begin case sequencing 
	/*
	 * Use next/currentSequence Number methods to assign and retrieve case
	 * sequence number information.
	 */
	int currentCaseSequenceNumber(); 
	/**
	 * Advances and returns the sequence number; currentCaseSequenceNumber reads it without
	 * advancing.
	 */
	int nextCaseSequenceNumber(); 
	//----end case sequencing 
	
	public IDataCache getCacheMgr();
	
	public IDatasourceAttributes getAttributes();
	public void setAttributes(IDatasourceAttributes attributes);
	

	//---- Split File ---------------
	int getNSplitVars();
	/**
	 * i ranges over 0 to getNSplitVars()-1, at most MAX_SPLIT_VARS.
	 */
	int getSplitVarIndex(int i);
	LocallyUniqueId getSplitVarID(int i);
	boolean getSplitqSeparate();
	
	//---- Weight Variable ---------------
	public int getWeightVarIndex();
	public void setWeightVarIndex(int weightVarIndex);	
	public LocallyUniqueId getWeightVarId();

	//---- Filter Variable -----------------------------		
	public int getFilterVarIndex();
	public void setFilterVarId(LocallyUniqueId filterId);	
	public LocallyUniqueId getFilterVarId();
	
	//---- Case Filtering			
	public boolean isCaseFiltered(long caseNo);

	public void setCaseFilter(ICaseFilter filter);
	public ICaseFilter getCaseFilter();

	//----
	public void setSplit(int nSplitVars, int[] sVarSorts, boolean splitByGroup);

	void flushMessages();
			
	/**
	 * Mutable holder used as an out parameter, because Java cannot return an index by reference.
	 * It starts at 0.
	 */
	public class ReturnIndex
	{
		private int mIndex;
		public ReturnIndex()
		{
			mIndex = 0;
		}
		public int getIndex()
		{
			return mIndex;
		}
		public void setIndex(int index)
		{
			mIndex = index;
		}
	};
	
	
	/**
	 * The index at which the new variable was placed comes back through returnIndex.
	 */
	public ISpssVariable makeVariable(int index, ReturnIndex returnIndex);
	public ISpssVariable makeVariable(ISpssVariable variable, ReturnIndex returnIndex);  
	public String goodVarName(String currentName);
	public String getUniqueVarName();
	
	public IExtension getExtension(ExtensionType etype);
	public void setExtension(ExtensionType etype,  int nVersionMajor, int nVersionMinor, String value); 
	public void setExtension(IExtension extension);
	public void extendExtension(ExtensionType etype, int nRequired, String value);
	
	public ITrendsInfo getTrendsInfo();
	public void setImputationInfo (IImputationInfo imputationInfo);
    public IImputationInfo getImputationInfo ();
	public boolean isMultipleImputation ();
	public void setTrendsInfo(ITrendsInfo trendsInfo);
	
	public boolean hasPendingTransformation();
	public void setPendingTransformation(boolean pendingTransformation);
	
	public boolean isTempTransformation();
	public void setTempTransformation(boolean isTempTransformation);
	
	public ISpssDataSrc getParentSource();
	public void setParentSource(ISpssDataSrc datasetAttributePtr);

	//------------ notifiers ------------------
    public void notifyCloseDataSet();
	public void notifyStartOfDictionaryMods();
	public void notifyEndOfDictionaryMods();
	public void notifyVariableInserted(int index, ORIGINATOR_ID whoInstigatedChange);
	public void notifyVariablesInserted(Vector<Integer> toVarIndices, ORIGINATOR_ID originator);	
	public void notifyServerVariableInserted(int index, ORIGINATOR_ID whoInstigatedChange); 
	public void notifyVariableModified(int index, ORIGINATOR_ID whoInstigatedChange);
	public void notifyDatasetAttributesModified(ExtensionType etype);
	public void notifyVariablesDeleted(int firstVariableToDelete, int numVariables, int numberOfRemainingVariables, ORIGINATOR_ID originator);
    public void notifyVariablesMoved(int firstMovedVarIndex, int firstTargetVarIndex, int numberVarsMoved, ORIGINATOR_ID originator);	
	public void notifyRowCountEstablished(ORIGINATOR_ID originator);
	public void notifyResetUndo();
	public void notifyWeightVarIndex(int weightVarIndex);
	public void notifyFilterVarId(LocallyUniqueId filterId);
	public void notifyTrendsInfo(ITrendsInfo trendsInfo);
	public void notifySplitFile();
	public void notifyDataModified(ORIGINATOR_ID originator);
	public void notifyCellValueFound(LocallyUniqueId fromVarId, long fromCaseIndex, String stringValue);
	public void notifyCellValuesFound(LocallyUniqueId fromCaseIndex, ArrayList<Long> rowIndices, String stringValue);
	public void notifyStopFind(boolean reason);	
	public void notifyReplaceResult(Vector<CellValue> cellValues);	
	public void notifyVariableSetsChange(Vector<String> varSetNames);
	public void notifyImputationInfo();
	public void notifyImputationDisplayChange();

	/**
	 * sendNotify controls whether observers are told about the dirty-state change.
	 */
	public void notifyModified(boolean isFileDirty, boolean sendNotify);
	public void notifyPendingTransformation(boolean value);
	public void notifyFileName(String newTitle);
	
	//dataView variable sets
	Vector<IVariableSet> getVariableSets(VarSetsType type);	
	IVariableSet getALLVARIABLES();
	IVariableSet getNEWVARIABLES();
	
	void saveVariableSets(Vector<IVariableSet> vsList);	
	void setIsLoaded(boolean loaded);
	boolean isVariableInCurrentSet(ISpssVariable var);
	boolean isVariableInCurrentSet(int varIndex);
	void setSelectedVariableSets(Vector<String> setNames);
	Vector<String> getVariableSetsInUse();	
	Vector<ISpssVariable> getMRVariables();	
	boolean getSuppressInteractiveErrors();
	void setSuppressInteractiveErrors(boolean val);	
	Map<String, IVariableSet> getMultiResponseVariableMap();
	String getLastEncodingSetting();
	void setlastEncodingSetting(String lastEncodingStr);

	void setVariableVisibleInCurrentSet(ISpssVariable variable, boolean fVisible);
	boolean isNewVariable (ISpssVariable pVariable);

	void activateVisibleVariablesSet();
	Vector<String> getCashedActiveVariableSetNames();
	void setCashedActiveVariableSetNames(Vector<String> variableSets);
	void removeCachedDataSourceAttributes();
	void removeCachedVariableAttributes(int index);
}
