/*
 * Notification contract for views bound to a single dataset; ISpssDataSrc registers these
 * observers through addObserver and removeObserver. Because each observer belongs to one dataset,
 * the callbacks mostly omit a dataset id. They report dictionary, row, file-name, find/replace,
 * weight, filter, split and imputation changes.
 */
package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;

import java.util.Vector;

public interface IDatasetViewObserver
{

	/**
	 * One of the few callbacks here that names a dataset, taking the id of the dataset being
	 * closed.
	 */
	void notifyCloseDataSet(LocallyUniqueId datasetId);

	void notifyStartOfDictionaryMods();
	
	void notifyEndOfDictionaryMods();

	void notifyVariableInserted(int insertedIndex, ORIGINATOR_ID e_variable_inserting);

	/**
	 * Batch form of notifyVariableInserted, taking every inserted index in one call.
	 */
	void notifyVariablesInserted(Vector<Integer> indices, ORIGINATOR_ID e_variable_inserting);
	
	void notifyVariableModified(ORIGINATOR_ID e_variable_inserting, int modifiedIndex);

	void notifyDatasetAttributesModified(ExtensionType etype);

	/**
	 * Deletes a contiguous block of numVariables starting at firstVariableToDelete;
	 * numberOfRemainingVariables is the total afterwards.
	 */
	void notifyVariablesDeleted(int firstVariableToDelete, int numVariables, int numberOfRemainingVariables,
			ORIGINATOR_ID e_variable_inserting);

	void notifyVariablesMoved(int firstVarIndex, int targetVarIndex, int numberVarsMoved);

	void notifyDataModified(ORIGINATOR_ID originator);

	void notifyNewRows(long firstRow, long lastRow);

	void notifyRowCountEstablished(ORIGINATOR_ID originator);

	void notifyResetUndo();

	void notifyFileName(String fullPathname, boolean isModified);

	/**
	 * A setter rather than an event: the second flag chooses whether changing the dirty state also
	 * fires a property change.
	 */
	void setDirtyFlag(boolean isModified, boolean firePropertyChange);

	void notifyCellValueFound(int variableIndex, long caseNumber, String stringValueFound);

	void notifyStopFind(boolean abort);

	void notifyReplaceResult(Vector<CellValue> cellValues);

	void notifyWeightVar(int weightVarIndex);

	void notifyFilterVarId(LocallyUniqueId filterVarIndex);

	void notifyTrendsInfo();

	void notifySplitFile(boolean splitfqSeparate);

	/**
	 * Carries its own document key, unlike most callbacks here.
	 */
	void notifyPendingTransformation(LocallyUniqueId docKey, boolean pendingTransforms);

	void notifyVariableSetsChange(Vector<String>setNames);

    void notifyImputationInfo();

    void notifyImputationDisplayChange();
}
