/*
 * Callback contract for objects that follow a data manager across all its datasets. Most callbacks
 * carry the LocallyUniqueId of the dataset they concern, so one observer can tell events for
 * several open datasets apart. Several callbacks also carry an ORIGINATOR_ID naming the source of
 * the change. The interface also has one query, getActiveClientDatasetId, and a few callbacks not
 * tied to a dataset: errors, update and preference changes.
 */
package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.core.server.messages.DataEditorMsg.FindValuesMsg;
import com.qualara.java_client.core.server.messages.ReportedErrorDataMsg;

import java.util.Vector;

public interface IDataMgrObserver 
{
	// open, active/inactive
	void onNewDataSet(LocallyUniqueId dataSetId, boolean isActive, String dataSetName);
    /**
     * Unlike onNewDataSet, this carries two further flags for the record-manager lock and
     * filter-variable push alongside the active state.
     */
    void onActivateDataSet(LocallyUniqueId dataSetId, boolean isActive, boolean isRecdMgrLock, boolean  isPushFilterVarId);
    
	/**
	 * A query rather than a notification: the observer reports which dataset it currently treats
	 * as active.
	 */
	LocallyUniqueId getActiveClientDatasetId();
	
	void onError(String errorMessage);
	
	void onInteractiveError(ReportedErrorDataMsg errorMessage);
	
	void update();

	//variable
	void onVariableInserted(int index, LocallyUniqueId dataSetId, ORIGINATOR_ID originator);
	/**
	 * Kept separate from onVariableInserted so observers can tell server-side insertions apart.
	 */
	void onServerVariableInserted(int index, LocallyUniqueId dataSetId, ORIGINATOR_ID originator);
	void onWeightVariableIndex(int index, LocallyUniqueId dataSetId);
	void onFilterVariableId(LocallyUniqueId variableIndex, LocallyUniqueId dataSetId);
	void onTrendsInfo(ITrendsInfo trendsInfo, LocallyUniqueId dataSetId);
	void onSplitFile(LocallyUniqueId dataSetId);
	void onRowCountEstablished(LocallyUniqueId dataSetId, ORIGINATOR_ID originator);
	void onCloseDataSet(LocallyUniqueId dataSetId);
	void onModified(boolean modified, LocallyUniqueId dataSetId, boolean dirty);
	/**
	 * Paired with onEndOfDictionaryMods to bracket a batch of dictionary changes for the same
	 * dataset.
	 */
	void onStartOfDictionaryMods(LocallyUniqueId dataSetId);
	void onEndOfDictionaryMods(LocallyUniqueId dataSetId);
	void onVariableModified(int index, LocallyUniqueId dataSetId, ORIGINATOR_ID originator);
	void onFileName(String fullPathname, LocallyUniqueId dataSetId);
	void onResetUndo(LocallyUniqueId dataSetId);
	void onStopFind(boolean abort, LocallyUniqueId dataSetId);
	void onCellValueFound(LocallyUniqueId variableindex, long caseIndex, String stringValue, LocallyUniqueId dataSetId);
	void onCellValuesFound(Vector<FindValuesMsg.ColumnFind> columnFinds, String stringValue,  LocallyUniqueId dataSetId);
	void onDatasetAttributesModified(ExtensionType extensionType, LocallyUniqueId dataSetId);
	void onReplaceResult(Vector<CellValue> cellValues, LocallyUniqueId dataSetId); 
	/**
	 * Deletion is a contiguous range starting at firstVariableIndex; newNumberOfVariables gives
	 * the count left afterwards.
	 */
	void onVariablesDeleted(int firstVariableIndex, int numVariablesDeleted, LocallyUniqueId dataSetId, int newNumberOfVariables, ORIGINATOR_ID originator);
	/**
	 * Here the dataset id comes first, unlike the other callbacks, and the moved block is a
	 * contiguous run of numberVarsMoved variables.
	 */
	void onVariablesMoved(LocallyUniqueId datasetClientId, int firstMovedVarIndex, int firstTargetVarIndex, int numberVarsMoved, ORIGINATOR_ID originator);
    void onImputationInfo(LocallyUniqueId dataSetId);
    void onDataPreferenceChange(String pref, String value);
}
